/*
 * Stand-in for the vendor's UI library (its AppCompat fork): only the types that the tree names.
 */
package flyme.support.v7.view;

public abstract class ActionMode {

    /** Handed to ActionBar.startActionMode; the tree calls none of its members. */
    public interface Callback {
    }

    public interface BackPressedListener {
        boolean onBackPressed();
    }
}
