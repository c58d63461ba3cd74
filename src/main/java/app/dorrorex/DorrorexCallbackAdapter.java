package app.dorrorex;

/**
 * Adapts DorrorexResult.PayCallback onto a DorrorexHelper. The helper has the same three methods but
 * does not implement that interface, so each call is forwarded unchanged.
 */
public class DorrorexCallbackAdapter implements DorrorexResult.PayCallback {

    public final DorrorexHelper helper;

    public DorrorexCallbackAdapter(DorrorexHelper holder) {
        this.helper = holder;
    }

    @Override
    public void onSuccess(String message) {
        helper.onSuccess(message);
    }

    @Override
    public void onCancel() {
        helper.onCancel();
    }

    @Override
    public void onFailure(String code, String message) {
        helper.onFailure(code, message);
    }
}
