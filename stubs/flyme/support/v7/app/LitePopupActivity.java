/*
 * Stand-in for the vendor's UI library (its AppCompat fork): an activity that shows its page as a
 * popup sliding up from the bottom (a LitePopup drives the animations).
 */
package flyme.support.v7.app;

public class LitePopupActivity extends AppCompatActivity {

    private boolean finishOnDismiss = true;

    /** The popup was dragged away; says whether the activity finishes with it. */
    public void a(boolean finish) {
        finishOnDismiss = finish;
    }

    /** The popup is gone: finish if it asked to. */
    public void i() {
        if (finishOnDismiss) {
            k();
        }
    }

    /** The popup came back to rest: it finishes on the next dismissal again. */
    public void j() {
        finishOnDismiss = true;
    }

    /** Finishes at once, the exit animation being over. */
    public void k() {
        super.finish();
    }

    /** Finishes the page once its popup is hidden. */
    public void l() {
        finish();
    }
}
