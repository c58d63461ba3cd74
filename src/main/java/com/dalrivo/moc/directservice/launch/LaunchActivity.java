package com.dalrivo.moc.directservice.launch;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.dalrivo.moc.directservice.statistics.Source;

/**
 * Opens a game from outside: the deep link mzhap://mzgame/<pkg>/?__SRC__=<source JSON> (VIEW) and
 * the home-screen shortcut actions (<app package>.action.LAUNCH, org.sodajs.action.LAUNCH) with
 * EXTRA_APP and EXTRA_SOURCE. The game goes to a launcher slot through GameLauncher.
 */
public class LaunchActivity extends Activity {
    public static final String TAG = "LaunchActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String pkg;
        Source source;
        Uri data = intent.getData();
        if (Intent.ACTION_VIEW.equals(intent.getAction()) && data != null) {
            pkg = data.getPathSegments().isEmpty() ? null : data.getPathSegments().get(0);
            source = Source.fromJson(data.getQueryParameter("__SRC__"));
        } else {
            pkg = intent.getStringExtra("EXTRA_APP");
            source = Source.fromJson(intent.getStringExtra("EXTRA_SOURCE"));
        }
        if (TextUtils.isEmpty(pkg)) {
            Log.w(TAG, "no game in " + intent);
        } else {
            GameLauncher.launchGame(this, pkg, source == null ? new Source() : source, null, 0);
        }
        finish();
    }
}
