package app.platform.provider;

import android.content.Context;

import com.dalrivo.moc.directservice.runtime.model.AppInfo;

import java.io.File;

import org.json.JSONObject;

/** Makes a game's AppInfo from its installed manifest, a manifest file or its JSON. */
public interface AppInfoFactory {
    AppInfo create(Context context, String packageName);

    AppInfo fromFile(File file);

    AppInfo parse(JSONObject json);
}
