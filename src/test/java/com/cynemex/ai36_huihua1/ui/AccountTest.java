/*
 * Exercises the account screens through running Robolectric activities. It covers login-form
 * validation and sign-in, one-key login from the profile, password reset by order number, logout
 * and account deletion in settings, and the share page. Every activity is opened through start,
 * which records its controller so tearDown can pause, stop and destroy it; tearDown then resets
 * the server so config changed with setConfig stays within one test. Network outcomes are awaited
 * by polling a toast, a view's visibility or the login state. DialogFragments are looked up by tag
 * after the main looper has been idled.
 */
package com.cynemex.ai36_huihua1.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.cynemex.ai36_huihua1.TestSupport;
import com.cynemex.ai36_huihua1.net.CacheUtils;
import com.cynemex.ai36_huihua1.net.NetManager;
import com.wanglilaopo.huihua.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import utils.LoginUtils;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Controllers of the activities opened by start, in start order, so that tearDown can wind
     * each one down.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> c : started) {
            c.pause().stop().destroy();
        }
        // the next test's app start loads the config before its own reset
        StubServer.reset();
    }

    /**
     * setup() runs create, start and resume, so the returned activity has its layout inflated and
     * its click listeners attached.
     */
    private <T extends Activity> T start(Class<T> type) {
        ActivityController<T> c = Robolectric.buildActivity(type).setup();
        started.add(c);
        return c.get();
    }

    /**
     * Polls instead of asserting because these toasts follow a network reply. It passes only once
     * the latest toast equals text exactly.
     */
    private static void waitToast(String text) {
        TestSupport.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Idling after the click lets work posted by the button run, such as the dismissal or the next
     * dialog, before the caller looks at the screen.
     */
    private static void ok(androidx.appcompat.app.AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The AlertDialog of the DialogFragment shown under tag. */
    private static androidx.appcompat.app.AlertDialog dialog(FragmentActivity activity, String tag) {
        // Fragment transactions commit asynchronously, so without idling first, findFragmentByTag
        // can still return null for a dialog that was just shown.
        shadowOf(Looper.getMainLooper()).idle();
        return (androidx.appcompat.app.AlertDialog) ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    @Test
    public void loginChecksInputAndSignsInWithSeededAccount() {
        LoginActivity activity = start(LoginActivity.class);
        EditText account = activity.findViewById(R.id.etAccount);
        EditText password = activity.findViewById(R.id.etPassword);
        View login = activity.findViewById(R.id.tvLogin);
        // Empty fields are rejected locally, so the toast is already there right after the click
        // and no wait is needed.
        login.performClick();
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        account.setText("test01");
        login.performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        password.setText("wrong1");
        login.performClick();
        waitToast("账号或密码错误");
        // A wrong password keeps the screen open and leaves the user logged out.
        assertFalse(activity.isFinishing());
        assertFalse(CacheUtils.isLogin());

        password.setText("abc123");
        login.performClick();
        // A successful login finishes the login screen; the cached user shows which account was
        // kept.
        TestSupport.waitUntil(activity::isFinishing);
        assertEquals("test01", CacheUtils.getUserPassword().getUserName());

        activity.findViewById(R.id.tvForget).performClick();
        assertEquals(ResetPassWordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oneKeyLoginFromProfileEndsLoggedIn() {
        // Enables one-key login on the server for this test only; tearDown's reset undoes it.
        StubServer.setConfig("onekey_login_enable", "true");
        start(MainActivity.class);
        MineNewActivity mine = start(MineNewActivity.class);
        TextView name = mine.findViewById(R.id.tvName);
        // The name row shows the login prompt while nobody is signed in.
        assertEquals("登录", name.getText().toString());
        // a config load sent before setConfig may still land: reload until it holds
        TestSupport.waitUntil(() -> {
            NetManager.loadConfig();
            return LoginUtils.isOneKeyLoginEnabled();
        });

        mine.findViewById(R.id.llUser).performClick();
        // Accepts the alert raised by tapping the user row, which starts the one-key flow traced
        // in the next comment.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // token -> MainActivity -> NetManager.logNetSingle -> AutoLoginEvent -> the profile refreshes
        TestSupport.waitUntil(() -> "13800000000".equals(name.getText().toString()));
        assertTrue(CacheUtils.isLogin());

        mine.findViewById(R.id.tvSetting).performClick();
        // Once the user is logged in, the settings and role rows open their screens.
        // getNextStartedActivity takes each intent off the queue, so the second check sees only
        // the role screen.
        assertEquals(SettingActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        mine.findViewById(R.id.tvRole).performClick();
        assertEquals(RoleActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resetPasswordByOrderNumber() {
        ResetPassWordActivity activity = start(ResetPassWordActivity.class);
        View commit = activity.findViewById(R.id.tvCommitNet);
        commit.performClick();
        assertEquals("请输入商户单号", ShadowToast.getTextOfLatestToast());

        // The order number is tied to test01, as the sign-in with newpw1 at the end of the test
        // shows; both password fields match, so only the order lookup can refuse.
        activity.viewBinding.etOrderNo.setText("2024051012345678");
        activity.viewBinding.etPassword.setText("newpw1");
        activity.viewBinding.etPasswordAgain.setText("newpw1");
        commit.performClick();
        // Success finishes the screen after showing its toast.
        TestSupport.waitUntil(activity::isFinishing);
        assertEquals("重置成功", ShadowToast.getTextOfLatestToast());

        // Signing in with the new password confirms that the reset reached the server.
        NetManager.logNet("test01", "newpw1", activity);
        TestSupport.waitUntil(CacheUtils::isLogin);
    }

    @Test
    public void settingsLogOutAndDeleteAccount() {
        SettingActivity activity = start(SettingActivity.class);
        View loginRow = activity.viewBinding.tvLogin, logoutRow = activity.viewBinding.tvLogout, deleteRow = activity.viewBinding.tvDeleteAccount;
        // In the logged-out state the login row is shown and the delete row is hidden.
        assertEquals(View.VISIBLE, loginRow.getVisibility());
        assertEquals(View.GONE, deleteRow.getVisibility());

        NetManager.logNet("huihua88", "pass888", activity);
        // The rows switch only after the asynchronous login completes, so the test waits for the
        // logout row to appear.
        TestSupport.waitUntil(() -> logoutRow.getVisibility() == View.VISIBLE);
        logoutRow.performClick();
        // Logout asks for confirmation in a PublicDialog; confirming restores the logged-out rows
        // right away, with no network wait.
        ok(dialog(activity, "PublicDialog"));
        assertEquals(View.VISIBLE, loginRow.getVisibility());
        assertEquals(View.GONE, logoutRow.getVisibility());
        assertFalse(CacheUtils.isLogin());

        NetManager.logNet("huihua88", "pass888", activity);
        TestSupport.waitUntil(() -> deleteRow.getVisibility() == View.VISIBLE);
        // Two passes. First test01 is typed while huihua88 is signed in, so deletion is refused
        // with the mismatch toast. Then the matching name is typed and the account is deleted.
        for (String typed : new String[]{"test01", "huihua88"}) {
            deleteRow.performClick();
            // Deletion first asks for the account name in a DialogCancel with an edit field, then
            // asks for confirmation again in a PublicDialog.
            androidx.appcompat.app.AlertDialog ask = dialog(activity, "DialogCancel");
            ((EditText) ask.findViewById(android.R.id.edit)).setText(typed);
            ok(ask);
            ok(dialog(activity, "PublicDialog"));
            waitToast(typed.equals("test01") ? "输入的账号与当前登录账号不一致" : "注销成功");
        }
        // After deletion the screen is back to its logged-out layout.
        assertEquals(View.VISIBLE, loginRow.getVisibility());
        assertEquals(View.GONE, deleteRow.getVisibility());
    }

    @Test
    public void shareShowsQrCodeAndSendsDownloadAddress() {
        ShareAppActivity activity = start(ShareAppActivity.class);
        // The QR bitmap is set asynchronously; once a BitmapDrawable is present it must be 160
        // pixels wide.
        TestSupport.waitUntil(() -> activity.viewBinding.ivQrCode.getDrawable() instanceof BitmapDrawable);
        assertEquals(160, ((BitmapDrawable) activity.viewBinding.ivQrCode.getDrawable()).getBitmap().getWidth());

        activity.viewBinding.tvShare.performClick();
        // Share starts a chooser; the ACTION_SEND intent it wraps is in EXTRA_INTENT, and its text
        // ends with the configured download address.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("下载地址：http://127.0.0.1:18080/app.apk"));

        // Clears the configured address and reloads the config. The default "-" in the wait tells
        // "not loaded yet" apart from "loaded and empty".
        StubServer.setConfig("app_download_url", "");
        NetManager.loadConfig();
        TestSupport.waitUntil(() -> CacheUtils.getConfig("app_download_url", "-").isEmpty());
        start(ShareAppActivity.class); // no configured address: the QR falls back to the default
        // With the address cleared, the share text no longer contains any http address.
        activity.viewBinding.tvShare.performClick();
        send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertFalse(send.getStringExtra(Intent.EXTRA_TEXT).contains("http"));
    }
}
