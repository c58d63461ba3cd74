/*
 * Stand-in for the vendor's UI library (its AppCompat fork): an androidx FragmentActivity, so
 * getSupportFragmentManager() serves androidx fragments, whose getSupportActionBar() wraps the
 * window's own action bar in the tree's ActionBar.
 */
package flyme.support.v7.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {

    private ActionBar supportActionBar;

    /** Null when the activity's theme gives it no action bar. */
    public ActionBar getSupportActionBar() {
        if (supportActionBar == null && getActionBar() != null) {
            supportActionBar = new WindowActionBar(getActionBar());
        }
        return supportActionBar;
    }
}
