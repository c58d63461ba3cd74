package e.j.a.a.b.network;

/** The result of a platform request. */
public interface ResultCallback<T> {
    void onSuccess(T result);

    void onError(Exception e);
}
