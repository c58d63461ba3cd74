/*
 * Drives one UI call per test through JsBridge, with a game started before each test and finished
 * after it, then finds what it showed through Robolectric's toast and dialog shadows. The toast
 * and modal tests check text and the script the game gets back. The loading test checks the
 * dialog's text and that hideLoading dismisses it. The confirm dialog test reads its layout views
 * by id and expects a right-button press to reach the game and close the dialog.
 */
package com.meizu.play.quickgame.helper;

import static com.meizu.play.quickgame.RunningGame.complete;
import static com.meizu.play.quickgame.RunningGame.success;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.meizu.play.quickgame.JsBridge;
import com.meizu.play.quickgame.RunningGame;

import org.cocos2dx.lib.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The UI calls of a running game: toast, modal, loading (UiHelper) and the confirm dialog (AppActivity). */
@RunWith(RobolectricTestRunner.class)
public class UiHelperTest {
    private RunningGame game;

    @Before
    public void startGame() throws Exception {
        game = RunningGame.start("com.example.ui");
    }

    @After
    public void finish() {
        game.finish();
    }

    @Test
    public void toastShowsTheTitle() throws Exception {
        JsBridge.showToast(0, "Saved");
        game.run(() -> "Saved".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The modal answers complete at once, and the button pressed later. */
    @Test
    public void modalAnswersConfirmOrCancel() throws Exception {
        // "Stay" in black and "Quit" in red are the two buttons' texts and colours; the assertion
        // below shows "Quit" is the positive button.
        JsBridge.showModal(true, "Quit?", "Progress is kept", "Stay", "#000000", "Quit", "#ff0000");
        game.await(complete("showModal"));
        AlertDialog modal = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Quit", modal.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        modal.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button gives confirm true and cancel false.
        game.await(success("showModal", "{\"confirm\":true,\"cancel\":false}"));

        JsBridge.showModal(true, "Quit?", "Progress is kept", "Stay", "#000000", "Quit", "#ff0000");
        // The first modal stays the latest dialog until the second one shows, so the test waits
        // for a different one.
        game.run(() -> ShadowDialog.getLatestDialog() != modal);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button reverses both flags.
        game.await(success("showModal", "{\"confirm\":false,\"cancel\":true}"));
    }

    @Test
    public void loadingShowsAndHides() throws Exception {
        JsBridge.showLoading("Loading level");
        game.await(success("showLoading", ""), complete("showLoading"));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // The message is shown in the tv_loading view.
        assertEquals("Loading level", ((TextView) loading.findViewById(R.id.tv_loading)).getText().toString());

        JsBridge.hideLoading();
        // Polled rather than asserted at once, so the dismissal has time to happen.
        game.run(() -> !loading.isShowing());
    }

    @Test
    public void confirmDialogAnswersTheButtonPressed() throws Exception {
        JsBridge.showDialog("Rate us?", "Later", "Rate");
        // The null check covers the time before any dialog exists.
        game.run(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The title and the left button's text come from the first two arguments; the third,
        // "Rate", is on the right button pressed below.
        assertEquals("Rate us?", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("Later", ((TextView) dialog.findViewById(R.id.left_button)).getText().toString());
        dialog.findViewById(R.id.right_button).performClick();
        game.await("Meizu.onDialogRightCallBack()");
        // The same press also closes the dialog.
        assertFalse(dialog.isShowing());
    }
}
