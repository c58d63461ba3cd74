/*
 * Interprets a game launch intent by reading its app id, source, version, type and URL extras,
 * then decides whether to download, install a local package, or do nothing. The URL scheme picks
 * the route: http or https goes to a remote download, file goes to a local install, and an empty
 * URL means a download with no URL. An installed app may first get its version updated, but only
 * when isTaskNotRunning finds no recent task whose base activity is the intent's target class. The
 * result is written back into the same intent as an APP_STATUS extra.
 */
package app.launcher.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RequiresApi;

import app.service.DistributionManager;
import app.client.main.core.rpk.GameDownloadHelper;
import app.request.DownloadManager;
import com.dalrivo.moc.directservice.statistics.Source;

import java.io.File;
import java.util.List;

public class LaunchIntentHandler {

    public static void handleLaunchIntent(Context context, Intent intent) {
        if (intent == null) return;
        String appId = intent.getStringExtra("EXTRA_APP");
        intent.getStringExtra("EXTRA_PATH");
        Source source = Source.fromJson(intent.getStringExtra("EXTRA_SOURCE"));
        int apkVersionCode = intent.getIntExtra("EXTRA_VERSION", 0);
        String appType = intent.getStringExtra("EXTRA_APP_TYPE");
        source.getExtra().put("app_type", appType);

        DistributionManager distributionManager = DistributionManager.getInstance();
        String apkUrl = intent.getStringExtra("EXTRA_URL");
        boolean isHttpUrl = false;
        boolean isFileUrl = false;
        // Schemes other than http, https and file leave both flags false; such a URL is then
        // neither downloaded nor installed below, although the status is still set.
        if (!TextUtils.isEmpty(apkUrl)) {
            Uri uri = Uri.parse(apkUrl);
            if ("http".equals(uri.getScheme())
                || "https".equals(uri.getScheme())) {
                isHttpUrl = true;
            } else if ("file".equals(uri.getScheme())) {
                isFileUrl = true;
            }

        }

        boolean isInstalled = distributionManager.isInstalled(appId);
        // Apps that are not installed are handed to GameDownloadHelper.prepare before any update
        // or download decision.
        if (!isInstalled) {
            GameDownloadHelper.prepare(appId);
        }

        // 仅在 Android Q 及以上且对应任务未在运行时更新版本
        if (!isFileUrl &&
            isInstalled &&
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && isTaskNotRunning(context, intent, appType))) {
            distributionManager.updateVersion(appId, apkVersionCode);
        }

        // A file URL skips the in-progress check, so a local install goes ahead even while work is
        // in progress for this app; otherwise an in-progress app is only logged and APP_STATUS is
        // left unset.
        boolean isLaunchErrorState = !isFileUrl && distributionManager.isInProgress(appId);
        if (isLaunchErrorState) {
            Log.e("LauncherUtils", "Launch error state");
        } else if (isFileUrl || DownloadManager.getInstance().needsUpdate(appId)) {
            if (!TextUtils.isEmpty(apkUrl)) {
                if (isHttpUrl) {
                    distributionManager.download(apkUrl, appId, source);
                } else if (isFileUrl) {
                    distributionManager.setLocalApk(new File(Uri.parse(apkUrl).getPath()));
                    distributionManager.installLocal(appId, source, false);
                }
            } else {
                distributionManager.download(null, appId, source);
            }
            // Installation is checked again after the download or install call, so the status
            // reflects whatever that call finished before returning; the two managers are asked
            // separately, giving three possible values.
            if (distributionManager.isInstalled(appId)) {
                if (DownloadManager.getInstance().isInstalled(appId)) {
                    intent.putExtra("APP_STATUS", 9);
                } else {
                    intent.putExtra("APP_STATUS", 7);
                }
            } else {
                intent.putExtra("APP_STATUS", 6);
            }
        } else {
            // Reached when there is no file URL and DownloadManager reports that no update is
            // needed.
            intent.putExtra("APP_STATUS", 2);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static boolean isTaskNotRunning(Context context, Intent intent, String appType) {
        boolean taskNotRunning = true;
        String clsName = intent.getComponent().getClassName();
        if (!TextUtils.isEmpty(clsName)) {
            try {
                final int TASK_COUNT = 10;
                ActivityManager am =
                    (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                // Only the first ten tasks are inspected; a matching task further down the list is
                // missed and the app counts as not running.
                List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(TASK_COUNT);

                for (ActivityManager.RunningTaskInfo task : tasks) {
                    String baseActivityStr = task.baseActivity.getClassName();
                    if (clsName.equals(baseActivityStr)) {
                        taskNotRunning = false;
                        break;
                    }
                }
            } catch (NumberFormatException nfe) {
                // If this exception escapes the lookup the result is false, which suppresses the
                // version update in handleLaunchIntent.
                taskNotRunning = false;
            }
        }
        return taskNotRunning;
    }
}
