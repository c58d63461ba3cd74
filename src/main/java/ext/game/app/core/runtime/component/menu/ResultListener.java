package ext.game.app.core.runtime.component.menu;

/** The result of a menu config request. */
public interface ResultListener {

    void onSuccess(Object result);

    void onError(Exception ex);
}
