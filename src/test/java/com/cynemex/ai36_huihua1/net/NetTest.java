/*
 * Drives the networking layer from a Robolectric activity through sign-in, password reset by order
 * number, the text audit and the free-use counter. Results arrive in one of two ways: as EventBus
 * events, which onLogin and onPay copy into volatile fields, or through callbacks that fill atomic
 * holders. Each test then polls with TestSupport.waitUntil until the value it needs is set. setUp
 * starts the server and registers this instance with EventBus before each test, and tearDown
 * unregisters it so a finished test's instance stops receiving events.
 */
package com.cynemex.ai36_huihua1.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.cynemex.ai36_huihua1.TestSupport;
import com.cynemex.ai36_huihua1.net.ai.AiInterface;
import com.cynemex.ai36_huihua1.net.common.vo.FindUserPasswordByOrderVO;
import com.cynemex.ai36_huihua1.net.constants.FeatureEnum;
import com.cynemex.ai36_huihua1.net.constants.SysConfigEnum;
import com.cynemex.ai36_huihua1.net.event.AutoLoginEvent;
import com.cynemex.ai36_huihua1.net.event.PayEvent;
import com.cynemex.ai36_huihua1.util.KotlinUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import utils.FeatureUtils;

@RunWith(RobolectricTestRunner.class)
public class NetTest {
    /**
     * Latest login result. It is volatile because it is written by whichever thread posts the
     * event and read by the thread polling in waitUntil.
     */
    private volatile AutoLoginEvent login;
    /**
     * Last PayEvent received. No test step clears it, so it stays null until the first one is
     * posted, and freeUsesCountDownToTheUnpaidAnswer uses that to tell free rounds from the unpaid
     * one.
     */
    private volatile PayEvent pay;
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onLogin(AutoLoginEvent event) {
        login = event;
    }

    @Subscribe
    public void onPay(PayEvent event) {
        pay = event;
    }

    /**
     * Clears login first; otherwise the event from an earlier step would satisfy the wait at once
     * and the assertions would read the old result.
     */
    private void signIn(String account, String password) {
        login = null;
        NetManager.logNet(account, password, activity);
        TestSupport.waitUntil(() -> login != null);
    }

    /**
     * Folds the two callbacks into one string: "ok " plus the account on success, or the server's
     * message on error. It waits until either callback has run, so a callback that never fires
     * makes waitUntil give up instead of returning.
     */
    private String reset(String orderNo, String password) {
        AtomicReference<String> result = new AtomicReference<>();
        HttpManager.findUserPasswordByOrder(orderNo, password, new HttpManager.IFindUserPasswordByOrderVO() {
            @Override
            public void callbackIFindUserPasswordByOrderVO(FindUserPasswordByOrderVO vo) {
                result.set("ok " + vo.getAccount());
            }

            @Override
            public void error(String msg) {
                result.set(msg);
            }
        });
        TestSupport.waitUntil(() -> result.get() != null);
        return result.get();
    }

    @Test
    public void signInKeepsTheLogin() {
        signIn("test01", "abc123");
        assertTrue(login.isSuccess());
        assertTrue(CacheUtils.isLogin());
        assertEquals("test01", CacheUtils.getUserPassword().getUserName());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServerMessage() {
        signIn("test01", "abc124");
        assertFalse(login.isSuccess());
        assertEquals("账号或密码错误", login.getMsg());
        assertFalse(CacheUtils.isLogin());
    }

    @Test
    public void resetByOrderNumberSetsTheNewPassword() {
        assertEquals("未找到该商户单号对应的账号", reset("2024061200000000", "newpw2"));
        // The second order number belongs to huihua88, so reset answers "ok huihua88".
        assertEquals("ok huihua88", reset("2024061287654321", "newpw2"));
        // The old password must now be refused and the new one accepted, which shows the reset
        // really changed the stored password.
        signIn("huihua88", "pass888");
        assertFalse(login.isSuccess());
        signIn("huihua88", "newpw2");
        assertTrue(login.isSuccess());
    }

    @Test
    public void textAuditRejectsAConfiguredBlackWord() {
        NetManager.loadConfig();
        // loadConfig is asynchronous. Waiting until the black-word list is cached makes sure the
        // audits below run against the configured words.
        TestSupport.waitUntil(() -> !CacheUtils.getConfig(SysConfigEnum.AITOOL_BLACK_WORDS.getKeyName(), "").isEmpty());
        assertTrue(CacheUtils.getConfigBoolean(SysConfigEnum.AITOOL_ENABLE_TEXTCENSOR.getKeyName(), false));
        AtomicInteger state = new AtomicInteger();
        // The callback receives -1 when the text contains a configured black word and 1 when it is
        // clean; 0 is kept to mean "no answer yet".
        AiInterface.contextAudit("一场赌博之后的清晨", state::set);
        TestSupport.waitUntil(() -> state.get() != 0);
        assertEquals(-1, state.get());
        // Back to 0 so the next wait cannot pass on the previous answer.
        state.set(0);
        AiInterface.contextAudit("湖边的清晨", state::set);
        TestSupport.waitUntil(() -> state.get() != 0);
        assertEquals(1, state.get());
    }

    @Test
    public void freeUsesCountDownToTheUnpaidAnswer() {
        signIn("test01", "abc123");
        AtomicInteger runs = new AtomicInteger();
        // Four rounds, with left = 2, 1, 0, -1. The first three use a free turn, and the cached
        // count must fall to 2, 1 and then 0. In the fourth no turn is left, so Math.max keeps the
        // expected count at 0 and a PayEvent must have arrived.
        for (int left = 2; left >= -1; left--) {
            AtomicBoolean asked = new AtomicBoolean();
            KotlinUtils.getAiUseCount(() -> {
                FeatureUtils.checkFeature(activity, FeatureEnum.AI_TOOL, runs::incrementAndGet);
                AiInterface.sendCounts("CHAT_CONSTANTUIL");
                asked.set(true);
                return Unit.INSTANCE;
            });
            int expected = Math.max(0, left);
            TestSupport.waitUntil(() -> asked.get() && CacheUtils.getUseCount() == expected);
            // pay stays null while left >= 0 and is set only in the round where left is -1.
            assertEquals(pay == null, left >= 0);
        }
        // checkFeature ran its action only in the three rounds that still had free uses.
        assertEquals(3, runs.get());
        assertFalse(pay.isSucceed());
        assertEquals("免费次数已用完，请开通会员后使用", ShadowToast.getTextOfLatestToast());
    }
}
