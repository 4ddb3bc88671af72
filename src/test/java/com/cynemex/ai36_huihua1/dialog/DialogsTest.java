/*
 * Robolectric tests for two DialogFragments. Each dialog is shown in a bare AppCompatActivity and
 * driven through its AlertDialog buttons. The callbacks append to got, so each test can check
 * which buttons call back and with what value.
 */
package com.cynemex.ai36_huihua1.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private final List<String> got = new ArrayList<>();
    /**
     * A new host is built for each test, since JUnit creates a fresh instance for every test
     * method.
     */
    private final AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    private AlertDialog show(DialogFragment f) {
        f.show(host.getSupportFragmentManager(), "t");
        // Idling runs the pending fragment transaction, so getDialog returns the created dialog
        // and it is showing.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) f.getDialog();
    }

    private void click(AlertDialog d, int which) {
        d.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void auditTipStaysOnBackAndItsButtonUnlocksTheCaller() {
        DialogTipAi2 tip = DialogTipAi2.newTextTipInstance();
        tip.setCallBack(got::add);
        AlertDialog d = show(tip);
        // Back is pressed on the dialog itself; the test expects the dialog to stay open with no
        // callback.
        d.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(d.isShowing());
        assertTrue(got.isEmpty());
        click(d, DialogInterface.BUTTON_POSITIVE);
        // The positive button calls back exactly once with an empty string and closes the dialog.
        assertEquals(List.of(""), got);
        assertFalse(d.isShowing());
    }

    @Test
    public void publicDialogCancelOnlyClosesAndConfirmCallsBack() {
        // The integer selects a variant inside PublicDialog; this test only checks that "alice"
        // appears in the message.
        PublicDialog delete = PublicDialog.newInstanceWithText(4, "alice");
        delete.setCallBack(got::add);
        AlertDialog d = show(delete);
        assertTrue(((TextView) d.findViewById(android.R.id.message)).getText().toString().contains("alice"));
        // The negative button closes the dialog without any callback.
        click(d, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(got.isEmpty());
        assertFalse(d.isShowing());

        PublicDialog logout = PublicDialog.newInstance(12);
        logout.setCallBack(got::add);
        d = show(logout);
        click(d, DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of(""), got);
        assertFalse(d.isShowing());
    }
}
