package e.j.a.a.b.callback;

/** Told of a failure: its code, a message and the exception, if any. */
public interface ErrorCallback {
    void onFailure(int code, String message, Exception e);
}
