/*
 * Renders the game's UI requests on the main thread: toasts, a modal confirm dialog, and a
 * reusable loading dialog that a later event hides. Modal and loading events report back through
 * QgApi.evalMzString. This code passes 1 on the success path, 2 with the quoted error on failure,
 * and 3 afterwards in either case. A modal's 3 call is made as soon as the dialog is shown, while
 * its 1 call waits for a button tap.
 */
package com.meizu.play.quickgame.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.meizu.play.quickgame.QgApi;
import com.meizu.play.quickgame.activity.AppActivity;
import com.meizu.play.quickgame.event.UiEvent;
import com.meizu.play.quickgame.utils.Utils;

import flyme.support.v7.app.AlertDialog;

import org.cocos2dx.lib.R;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class UiHelper extends BaseHelper{
    public final Activity mActivity;

    public static final String TAG="UiHelper";

    public UiHelper(Activity activity){
        mActivity = activity;
    }


    /**
     * One dialog is kept and reused across show calls; hiding only dismisses it, so the next show
     * reuses the same instance with fresh content.
     */
    public Dialog mProgressDialog;

    private void showLoadingDialog(Context context, String title){
        Utils.log(TAG,"showLoadingDialog message =" + title);

        if (mProgressDialog == null){
            mProgressDialog = new Dialog(context);
            mProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        // The layout is inflated again on every call, so text visibility and progress state from
        // an earlier show do not carry over.
        View viewDialog = LayoutInflater.from(context).inflate(R.layout.loading_dialog,null);

        LinearLayout progressBarLayout = (LinearLayout)viewDialog.findViewById(R.id.ll_dialog);
        ProgressBar progressBar = (ProgressBar)viewDialog.findViewById(R.id.pb_progress_bar);
        progressBar.setVisibility(View.VISIBLE);

        TextView tvLoading = (TextView)viewDialog.findViewById(R.id.tv_loading);
        // A null or empty title hides the text view and leaves only the progress bar.
        if (title != null && !title.equals("")) {
            tvLoading.setText(title);
        }else{
            tvLoading.setVisibility(View.GONE);
        }

        // Only the inner ll_dialog layout is used as content, sized to wrap its children.
        mProgressDialog.setContentView(progressBarLayout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));

        // Outside touches do not dismiss it.
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventShow(UiEvent event){
        Utils.log(TAG,"onUiEventShow =" + event.toString());
        switch (event.getType()) {
            case 1: // toast
                Toast.makeText(mActivity.getApplication(), event.getMessage(), event.getDuration()).show();
                break;

            case 2: // modal dialog
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                String title = event.getTitle();
                String content = event.getContent();
                String cancel= event.getCancelText();
                String cancelColor = event.getCancelColor();
                String confirmColor = event.getConfirmColor();
                String confirm = event.getConfirmText();
                boolean isShowCancel = event.isShowCancel();

                builder.b(title)
                .a(content)
                .b(confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // Confirm sends {"confirm":true,"cancel":false}; if building the JSON
                            // fails, the quoted exception text is reported instead.
                            JSONObject showModal = new JSONObject();
                            showModal.put("confirm", true);
                            showModal.put("cancel", false);
                            QgApi.evalMzString((AppActivity)mActivity, "showModal",showModal.toString(), 1);
                        }catch (Exception e){
                            e.printStackTrace();
                            QgApi.evalMzString((AppActivity)mActivity, "showModal",JSONObject.quote(e.toString()), 2);
                        }
                    }
                });

                // Without showCancel no negative button is added, so confirm is the only answer a
                // button tap can send.
                if (isShowCancel) {
                    builder.a(cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // Mirror of the confirm payload: {"confirm":false,"cancel":true}.
                                JSONObject showModal = new JSONObject();
                                showModal.put("confirm", false);
                                showModal.put("cancel", true);
                                QgApi.evalMzString((AppActivity)mActivity, "showModal",showModal.toString(), 1);
                            }catch (Exception e){
                                e.printStackTrace();
                                QgApi.evalMzString((AppActivity)mActivity, "showModal",JSONObject.quote(e.toString()), 2);
                            }
                        }
                    });
                }

                AlertDialog dialog = builder.a();
                dialog.show();

                // Colours are applied after show. A malformed or missing colour string throws, and
                // the catch leaves that button at its default colour; for example, "#FF0000"
                // parses while "reddish" does not.
                try {
                    dialog.b(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(confirmColor));
                    }catch (Exception e){
                    e.printStackTrace();
                }

                try {
                    dialog.b(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor(cancelColor));
                }catch (Exception e){
                    e.printStackTrace();
                }

                QgApi.evalMzString((AppActivity)mActivity, "showModal","",3);
                break;
            case 3: // show loading
                try {
                    // The 1 call is made only if the dialog was shown without an exception;
                    // otherwise the catch sends 2 with the quoted message.
                    showLoadingDialog(mActivity, event.getMessage());
                    QgApi.evalMzString((AppActivity)mActivity, "showLoading","",1);
                }catch (Exception e){
                    e.printStackTrace();
                    QgApi.evalMzString((AppActivity)mActivity, "showLoading",JSONObject.quote(e.toString()), 2);
                }
                QgApi.evalMzString((AppActivity)mActivity, "showLoading","",3);
                break;
            case 4: // hide loading
                // Hiding before any show does nothing, since no dialog exists yet.
                if(mProgressDialog != null){
                    mProgressDialog.dismiss();
                }
                break;
        }

    }
}
