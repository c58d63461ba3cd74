/*
 * Decides whether to show a guide dialog that points the user to the assistant, and shows it if
 * so. A chain of checks returns false early for any of these: two excluded packages, a
 * non-portrait screen, an assistant below a minimum version code, Fresco not yet initialised, or a
 * stored guide record showing three prior displays or the current guide version. When shown, the
 * dialog plays an animated GIF through Fresco. Its button hands the incremented record to
 * GuideDialogClickListener, which saves it and finishes the activity.
 */
package app.shortcut2;

import android.app.Activity;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrivo.moc.directservice.R;

import e.j.a.a.b.storage.StorageUtil;
import e.j.a.a.b.util.AppUtil;

import flyme.support.v7.app.AlertDialog;

public class AssistantGuideDialog {
    public static boolean showAssistantGuide(final Activity activity, String pkn, String type) {
        //快应用中心不弹出提示
        if ("com.meizu.quick.center".equals(pkn) || "com.meizu.quick.game".equals(pkn)) {
            return false;
        }

        //横屏模式不弹出提示
        int oritation = activity.getResources().getConfiguration().orientation;
        if (oritation != Configuration.ORIENTATION_PORTRAIT) {
            return false;
        }

        //助手版本低于目标版本号时不弹出提示
        int curAssistantVersion = AppUtil.getVersionCode(activity, "com.meizu.assistant");
        if (curAssistantVersion < 2001000) {
            return false;
        }

        // The GIF view needs Fresco's pipeline, so without it no dialog is built.
        if (!Fresco.hasBeenInitialized()) {
            return false;
        }

        String guideData = StorageUtil.getStorage().getGuideBackAssistant(activity);
        //xx-xxxxxx count-version
        int showCnt = 0;
        int oldVer = 0;
        if (!TextUtils.isEmpty(guideData)) {
            // The record has the form count-version, so "2-11000002" gives showCnt 2 and oldVer
            // 11000002. Any other shape leaves both at 0, as if the guide was never shown.
            String[] gdArr = guideData.split("-");
            if (gdArr != null && gdArr.length == 2) {
                showCnt = Integer.valueOf(gdArr[0]);
                oldVer = Integer.valueOf(gdArr[1]);
            }
        }
        //大于最大引导次数或目标版本时不再提示
        if (showCnt >= 3 || oldVer >= 11000002) {
            return false;
        }

        //记录引导数据
        String newGuideData = (showCnt + 1) + "-11000002";
        View dialogview = View.inflate(activity, R.layout.layout_dialog_guide_assistant, null);
        String typeStr;
        // Any type other than "game", including null, uses the app wording.
        if ("game".equals(type)) {
            typeStr = activity.getResources().getString(R.string.dialog_msg_guide_assistant_type_game);
        } else {
            typeStr = activity.getResources().getString(R.string.dialog_msg_guide_assistant_type_app);
        }

        TextView dialogTitle = (TextView) dialogview.findViewById(R.id.msg_title);
        TextView dialogDsc = (TextView) dialogview.findViewById(R.id.msg_dsc);
        String guideMsg1 = activity.getResources().getString(R.string.dialog_msg_guide_assistant_content_1, typeStr);
        String guideMsg2 = activity.getResources().getString(R.string.dialog_msg_guide_assistant_content_2, typeStr);
        dialogTitle.setText(guideMsg1);
        dialogDsc.setText(guideMsg2);

        DraweeController mDraweeController = Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(true)
                .setUri(Uri.parse("res://" + activity.getPackageName() +
                        "/" + R.drawable.gif_assistant_guide))
                .build();

        SimpleDraweeView gifView = (SimpleDraweeView) dialogview.findViewById(R.id.guide_gif);
        gifView.setController(mDraweeController);

        String buttonString = activity.getResources().getString(R.string.dialog_btn_known);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, org.cocos2dx.lib.R.style.Theme_Flyme_AppCompat_Light_Dialog_Alert);
        builder.b(dialogview)
                .b(buttonString, new GuideDialogClickListener(activity, newGuideData))
                .a(false).a(Gravity.CENTER).a()
                .show();

        return true;
    }
}
