/*
 * Checks the two dialog helpers. DialogUtils shows a titled message dialog and routes its positive
 * and negative buttons to the listeners set beforehand. MzCheckableAlertDialog shows a describe
 * text with a checkbox and hands itself to the button listener. Each click is followed by idling
 * the main looper so the dismissal and listener calls have run before the assertions.
 */
package com.dalrivo.moc.directservice.common.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalrivo.moc.directservice.R;
import com.meizu.play.quickgame.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import flyme.support.v7.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlertDialogTest {

    /**
     * Each click is recorded as the listener's name followed by the which value it received.
     */
    private final List<String> clicks = new ArrayList<>();

    private DialogInterface.OnClickListener record(String name) {
        return (dialog, which) -> clicks.add(name + which);
    }

    @Test
    public void dialogUtilsDialogsShowTheirTextsAndTheirButtonsCallTheirListeners() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        DialogUtils utils = new DialogUtils(activity);
        utils.setPositiveListener(record("positive"));
        utils.setNegativeListener(record("negative"));

        // The four-argument form shows title, message and one button label. The three-argument
        // form below puts its second argument on the negative button.
        utils.showDialog("Title", "Message", "Allow", false);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Title", shadowOf(dialog).getTitle().toString());
        assertEquals("Message", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("Allow", dialog.b(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.b(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the click's dismissal run, so isShowing is checked after it.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        utils.showDialog("Title", "Cancel", "Allow");
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Cancel", dialog.b(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.b(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // BUTTON_POSITIVE is -1 and BUTTON_NEGATIVE is -2, so the expected list reads positive-1
        // then negative-2, in click order.
        assertEquals(List.of("positive" + DialogInterface.BUTTON_POSITIVE, "negative" + DialogInterface.BUTTON_NEGATIVE), clicks);
    }

    @Test
    public void checkableDialogHandsItselfToTheButtonListener() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        MzCheckableAlertDialog dialog = new MzCheckableAlertDialog(activity);
        // Passing true shows the checkbox already checked, and isCheckboxChecked reports the same
        // state.
        dialog.showCheckable(true, "Add a shortcut?");
        List<DialogInterface> seen = new ArrayList<>();
        dialog.setButtonByResId(DialogInterface.BUTTON_POSITIVE, android.R.string.ok, (d, which) -> seen.add(d));
        dialog.show();

        assertEquals("Add a shortcut?", ((TextView) dialog.findViewById(R.id.describe)).getText().toString());
        assertTrue(((CheckBox) dialog.findViewById(android.R.id.checkbox)).isChecked());
        assertTrue(dialog.isCheckboxChecked());
        dialog.b(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, seen.size());
        // The listener's DialogInterface is the MzCheckableAlertDialog itself, so a listener can
        // read its checkbox state.
        assertSame(dialog, seen.get(0));
    }
}
