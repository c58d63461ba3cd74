package e.j.a.a.b.network;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Hands each item of a request to the callback's onSuccess, and its error to onError. */
public class RequestObserver<T> implements Observer<T> {
    private final ResultCallback<T> callback;

    public RequestObserver(ResultCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        callback.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e instanceof Exception ? (Exception) e : new Exception(e));
    }

    @Override
    public void onComplete() {
    }
}
