/*
 * Implements the platform AppInfoFactory by passing each way of building an AppInfo (from a
 * package name, a file or parsed JSON) straight to AppInfo's static factories.
 */
package app.data.source;

import android.content.Context;

import app.platform.provider.AppInfoFactory;

import com.dalrivo.moc.directservice.runtime.model.AppInfo;

import java.io.File;

import org.json.JSONObject;

public class AppInfoProvider implements AppInfoFactory {

  @Override
  public AppInfo create(Context context, String packageName) {
    return AppInfo.create(context, packageName);
  }

  @Override
  public AppInfo fromFile(File file) {
    return AppInfo.fromFile(file);
  }

  @Override
  public AppInfo parse(JSONObject json) {
    return AppInfo.parse(json);
  }
}
