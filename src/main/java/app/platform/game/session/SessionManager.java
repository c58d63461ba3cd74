package app.platform.game.session;

import com.meizu.play.quickgame.helper.SessionHelper;

/**
 * The running game's session: what the game keeps only while its activity lives (its
 * sessionStorage). GameLifecycleHandler releases it when the game activity is destroyed.
 */
public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void release() {
        SessionHelper.getSession().clear();
    }
}
