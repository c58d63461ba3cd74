/*
 * Stand-in for the vendor's UI library (its AppCompat fork): the contract of a popup page shown by
 * a LitePopupActivity.
 */
package flyme.support.v7.app;

public interface LitePopup {

    /** Prepares the window and starts the enter animation. */
    void a();

    /** Starts the exit animation. */
    void b();

    /** The popup was hidden. */
    void c();

    /** Told by the popup's scrolling layout about drags. */
    interface a_2 {
        /** Dragged away; whether the page finishes with it. */
        void a(boolean finish);

        /** Dragged back to rest. */
        void a();

        /** Share of the popup dragged out of sight, 0 to 1. */
        void a(float progress);
    }
}
