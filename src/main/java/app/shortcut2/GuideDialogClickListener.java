package app.shortcut2;

import android.app.Activity;
import android.content.DialogInterface;

import e.j.a.a.b.storage.StorageUtil;

/**
 * Dialog button handler that stores its string as the assistant guide record and then closes
 * the host activity.
 */
public final class GuideDialogClickListener implements DialogInterface.OnClickListener {

    public final Activity activity;
    public final String packageName;

    public GuideDialogClickListener(Activity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // AssistantGuideDialog passes its next "count-version" guide record here, not a package
        // name.
        StorageUtil.getStorage().setGuideBackAssistant(activity, packageName);
        activity.finish();
    }
}
