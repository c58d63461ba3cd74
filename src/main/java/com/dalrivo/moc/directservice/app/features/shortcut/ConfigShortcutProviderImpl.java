/*
 * Supplies a config-driven shortcut prompt for games, using the latched check in the parent class.
 * requestPin first waits up to two seconds for that check, then asks the GameActivity to show its
 * create-shortcut dialog. The getters read fields of the loaded config and return null or 0 while
 * config or its value is null. The nested dialog fragment builds a non-cancelable checkable alert,
 * records accept or reject statistics, may install a shortcut or store a refusal, and finally
 * leaves the game.
 */
package com.dalrivo.moc.directservice.app.features.shortcut;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.meizu.play.quickgame.utils.Utils;
import com.dalrivo.moc.directservice.R;
import com.dalrivo.moc.directservice.activity.GameActivity;
import com.dalrivo.moc.directservice.common.network.data.ShortcutConfigBean;
import com.dalrivo.moc.directservice.common.widgets.MzCheckableAlertDialog;
import com.dalrivo.moc.directservice.runtime.model.AppInfo;
import com.dalrivo.moc.directservice.statistics.PlatformStatisticsManager;
import com.dalrivo.moc.directservice.statistics.Source;

import app.request.RequestManager;
import app.shortcut.ShortcutConfigCallback;
import app.shortcut2.ShortcutUtils;
import app.launcher.util.ShortcutPrefs;
import e.j.a.a.b.shortcut.ShortcutSupport;
import lib.quickapp.base.core.runtime.install.InstalledAppManager;
import ext.game.platform.core.runtime.registry.AppInfoRepository;
import ext.game.app.core.runtime.registry.ComponentRegistry;

import java.util.List;

public class ConfigShortcutProviderImpl extends ShortcutProviderImpl{

    /**
     * Returns false without waiting when pkgName is empty. The cast means context must be a
     * GameActivity, or a ClassCastException follows.
     */
    @Override
    public boolean requestPin(Activity context, String pkgName, int type, String dlgTitle) {
        // dlgTitle is passed as the shortcut title for the background check. awaitShortcutCheck
        // also returns false when another check is already running.
        if(!TextUtils.isEmpty(pkgName) && awaitShortcutCheck(context, pkgName, dlgTitle)) {
            // show create shortcut dialog
            ((GameActivity)context).showCreateShortcutDialog(pkgName, "exitApp",type);
            return true;
        }
        Utils.log("ConfigShortcut","remindMzShortcut return false");
        return false;
    }

    @Override
    public void removeShortcut(Context context, String pkgName) {
        Utils.log("ConfigShortcut","initShortcutConfig context pkg =" + pkgName);
        // Nothing is removed here. The shortcut config for pkgName is requested with type 1, and a
        // ShortcutConfigCallback holding this provider receives the result.
        RequestManager.getInstance().loadShortcutConfig(context, 1, pkgName, new ShortcutConfigCallback(this));
    }

    @Override
    public List<ShortcutConfigBean.Value.RecommandGameInfo> getRecommendGames() {
        // May return null, so callers must handle a missing recommendation list.
        if(config != null && config.getValue() != null) {
            return config.getValue().gameShowVos;
        }
        return null;
    }

    @Override
    public int getRetryCount() {
        if(config != null && config.getValue() != null) {
            return config.getValue().exitFrequency;
        }
        return 0;
    }

    /**
     * Reports exitActionType from the config as the badge count, or 0 without config.
     */
    @Override
    public int getBadgeCount() {
        if(config != null && config.getValue() != null) {
            return config.getValue().exitActionType;
        }
        return 0;
    }

    @Override
    public ShortcutDialogFragment createDialogFragment() {
        return new ShortcutDialogFragmentImpl();
    }

    /**
     * Repeats the parent's answer: every package counts as shown.
     */
    @Override
    public boolean isShortcutShown(Context context, String pkgName) {
        return true;
    }

    /**
     * Dialog half of the prompt. pkgName, exitType and subScene must be set before show, because
     * createDialog and the click handler both read them.
     */
    public static class ShortcutDialogFragmentImpl extends ShortcutDialogFragment<MzCheckableAlertDialog> {

        @NonNull
        @Override
        public MzCheckableAlertDialog createDialog() {
            // appName stays "" unless the package is installed and its AppInfo loads, so title and
            // message may show an empty app name.
            final String gameName = getString(R.string.app_unite_name);
            String appName = "";

            if (!TextUtils.isEmpty(pkgName) && InstalledAppManager.getInstance(getActivity()).isInstalled(pkgName)){
                AppInfo appInfo = AppInfoRepository.of(pkgName).load().getAppInfo();
                if (appInfo != null) {
                    appName = appInfo.getName();
                }
            }
            String description;
            // exitType picks the message: 0 uses the count text with game and app names, 1 uses
            // the timing text with the app name only, and 2, 3 or any other value falls to the
            // on-exit text. For example, the default exitType 2 gives
            // dlg_shortcut_message_on_exit_mz.
            switch (exitType) {
                case 0:
                    description = getString(R.string.dlg_shortcut_message_on_count_mz, gameName, appName);
                    break;
                case 1:
                    description = getString(R.string.dlg_shortcut_message_on_timing, appName);
                    break;
                case 2:
                case 3:
                default:
                    description = getString(R.string.dlg_shortcut_message_on_exit_mz, gameName, appName);
                    break;
            }
            MzCheckableAlertDialog dialog = new MzCheckableAlertDialog(getActivity());
            dialog.setTitle(getString(R.string.dlg_shortcut_title_mz, appName));
            dialog.setMessage(description);
            dialog.setButtonByResId(DialogInterface.BUTTON_POSITIVE, R.string.dlg_shortcut_ok, this);
            dialog.setButtonByResId(DialogInterface.BUTTON_NEGATIVE, R.string.dlg_shortcut_cancel, this);
            // The "silent" checkbox starts unchecked; its state is read on click to decide whether
            // to store a forbidden time.
            dialog.showCheckableRes(false, R.string.dlg_shortcut_silent);
            // Both the dialog and the fragment are made non-cancelable, so back or outside taps
            // cannot close it. Only the two buttons lead to onDialogButtonClick.
            dialog.setCancelable(false);
            setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }


        @Override
        public void onDialogButtonClick(DialogInterface dialog, int which) {
            Activity activity = getActivity();
            // Without a package nothing is recorded or stored; the task simply goes to the
            // background.
            if (TextUtils.isEmpty(pkgName)) {
                activity.moveTaskToBack(true);
                return;
            }
            // this.dialog is the field set in onCreateDialog, not the DialogInterface argument;
            // the checkbox is read before branching so both outcomes use it.
            final boolean checked = this.dialog.isCheckboxChecked();
            if (which == DialogInterface.BUTTON_POSITIVE) {
                PlatformStatisticsManager.getDefault().recordShortcutPromptAccept(pkgName, subScene);
                // Installs only when no shortcut exists yet. An existing one is logged and left
                // alone, although acceptance has already been recorded.
                if (!ShortcutUtils.isShortcutInstalled(activity, pkgName)) {
                    Source source = new Source();
                    source.putExtra("scene", "dialog");
                    source.putExtra("original", System.getProperty("runtime.source"));
                    source.putInternal("subScene", subScene);
                    source.setType("shortcut");
                    source.getExtra().put("app_type","game");
                    // The creation statistic needs the parent source parsed from the
                    // runtime.source property. If it does not parse, the shortcut is still
                    // installed but no creation event is recorded.
                    Source parentSource = Source.fromJson(System.getProperty("runtime.source"));
                    if(parentSource != null) {
                        PlatformStatisticsManager.getDefault().recordCreateShortCut(pkgName, source, parentSource.getPackageName(),"game");
                    }
                    ShortcutUtils.installShortcut(activity, pkgName, source);
                }else {
                    Log.w("ConfigShortcut", "Shortcut already existed, pkg:" + pkgName);
                }
            } else {
                //点击取消，埋点
                PlatformStatisticsManager.getDefault().recordShortcutPromptReject(pkgName, checked, subScene);
                //点击取消，记录下次需要弹窗的阈值
                ShortcutSupport shortcutSupport = (ShortcutSupport) ComponentRegistry.getInstance().get(SHORTCUT_FEATURE_NAME);
                // The refused record stores the registered ShortcutSupport's getLaunchCount; for
                // ShortcutProviderImpl that is cancelFrequencyPerDay, or 3 without config.
                if(shortcutSupport != null) {
                    ShortcutPrefs.addRefusedRecord(pkgName, shortcutSupport.getLaunchCount());
                }
            }
            // Runs after either button: a checked box stores the current time as the package's
            // forbidden time.
            if(checked) {
                ShortcutPrefs.setForbiddenTime(pkgName, System.currentTimeMillis());
            }
            // Only exitType 3 routes through GameActivity's menu-back handling, which again
            // requires a GameActivity. Every other type just moves the task to the background.
            if (exitType == 3) {
                ((GameActivity) activity).onClickMenuBack();
            } else {
                activity.moveTaskToBack(true);
            }
        }
    }

}
