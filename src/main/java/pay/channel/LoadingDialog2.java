/*
 * Loading-dialog contract that LoadingFactory returns, so channels need no concrete dialog class.
 */
package pay.channel;

public interface LoadingDialog2 {

    void setCancelable(boolean cancelable);

    void setMessage(String message);

    void show();

    boolean isShowing();

    void dismiss();

}
