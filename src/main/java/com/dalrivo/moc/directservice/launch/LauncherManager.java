package com.dalrivo.moc.directservice.launch;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Launcher management:
 * 1.Launcher implementations can be added and removed
 * 2.Use {@link #launch(Context context, Intent intent)} to dispatch a launch to a responsive Launcher
 */
public class LauncherManager {
    public static final String TAG = "LauncherManager";
    /**
     * Registration order is priority order: launch uses the first client whose respond returns
     * true.
     */
    public static List<LauncherClient> sLauncherClients = new ArrayList<>();

    public interface LauncherClient {
        /**
         * Get the package of the launcher
         *
         * @param intent An intent containing target launching information
         * @return The package of launcher
         */
        String getPackage(Intent intent);

        /**
         * Get class name of the launcher
         *
         * @param id Instance id of the launcher
         * @return Class name of the launcher
         */
        String getClassName(int id);

        /**
         * Notify the launcher about target launching
         *
         * @param context Context of application
         * @param intent  An intent containing target launching information
         */
        void launch(Context context, Intent intent);

        /**
         * Judge whether the launcher should respond or not
         *
         * @param intent An intent containing target launching information
         * @return Whether the {@link LauncherClient} is responsive
         */
        boolean respond(Intent intent);
    }

    /**
     * Add a launcher
     */
    public static void addClient(LauncherClient client) {
        sLauncherClients.add(client);
    }

    /**
     * Remove a launcher
     */
    public static void removeClient(LauncherClient client) {
        sLauncherClients.remove(client);
    }

    /**
     * Try to launch a game
     *
     * @param context Context of application
     * @param intent  An intent containing target launching information
     */
    public static void launch(Context context, Intent intent) {
        LauncherClient target = null;
        for (LauncherClient client : sLauncherClients) {
            if (client.respond(intent)) {
                target = client;
                break;
            }
        }
        if (target == null) {
            Log.w(TAG, "Fail to find responsible LauncherClient");
            return;
        }

        String packag = target.getPackage(intent);
        if (packag == null || packag.isEmpty()) {
            Log.w(TAG, "Package can't be empty");
            return;
        }

        // Packages containing "mm_" are refused before any slot is chosen.
        if (!TextUtils.isEmpty(packag) && packag.contains("mm_")) {
            Log.e(TAG, "invalid package = " + packag);
            return;
        }

        // This must run before setClassName, because the chosen slot id decides the activity
        // class. selectGame also puts GAME_CONFIG into the intent.
        GameLauncher.LauncherInfo selectGame = GameLauncher.selectGame(context, packag, intent);
        // A package that does not yet own a slot gets a cleared task, and that slot's old process
        // is killed so the previous game there does not resume. A package already in a slot keeps
        // its task.
        if (!selectGame.isAlive) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            GameLauncher.prepareGameProcess(context, selectGame.id);
        }
        intent.setClassName(context, target.getClassName(selectGame.id));
        target.launch(context, intent);
    }
}
