/*
 * Builds and immediately shows flyme AlertDialogs from the Context passed to the constructor. Each
 * showDialog overload makes a fresh builder and differs only in taking strings or resource ids,
 * and in which of title, message, listeners and cancelable flag it passes. The listener fields are
 * read at the moment a dialog is built, so setPositiveListener and setNegativeListener must run
 * before the show call. showPermissionDialog skips the dialog when PermissionHelper already
 * reports the scope as granted; otherwise its click handlers store the choice through
 * PermissionHelper and then report it to a PermissionDialogListener.
 */
package com.meizu.play.quickgame.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.meizu.play.quickgame.helper.PermissionHelper;

import flyme.support.v7.app.AlertDialog;

import org.cocos2dx.lib.R;

public class DialogUtils
{
    public static final String SUB_TAG = "DialogUtils";
    /**
     * Millisecond durations: 5 * 1000 = 5000 here, then 7000 and 10000 for the two below.
     */
    public static final long TIME_OUT_SHORT = 5 * 1000;
    public static final long TIME_OUT_NORMAL = 7 * 1000;
    public static final long TIME_OUT_LONG = 10 * 1000;
    public Context mContext = null;
    /**
     * Null until the matching setter runs; each show call passes the value current at that moment,
     * so changing it later leaves dialogs already shown untouched.
     */
    public DialogInterface.OnClickListener mPositiveListener = null;
    public DialogInterface.OnClickListener mNegativeListener = null;

    public DialogUtils(Context context)
    {
        mContext = context;
    }

    public void setNegativeListener(DialogInterface.OnClickListener listener)
    {
        mNegativeListener = listener;
    }

    public void setPositiveListener(DialogInterface.OnClickListener listener)
    {
        mPositiveListener = listener;
    }

    public void showDialog(String title, String negative, String positive){

        Utils.log(SUB_TAG,"showDialog ");
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.b(title)
                .b(positive, mPositiveListener)
                .a(negative, mNegativeListener);
        Dialog dialog = builder.a();
        dialog.show();
    }

    /**
     * The cancelable flag goes to the builder here, whereas showPermissionDialog sets it on the
     * built Dialog instead.
     */
    public void showDialog( String title, String message, String positive, boolean cancelable)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.b(title)
                .a(message)
                .b(positive, mPositiveListener)
                .a(cancelable);

        Dialog dialog = builder.a();
        dialog.show();
    }

    public void showDialog(String title, String positive, boolean cancelable)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.b(title)
                .b(positive, mPositiveListener)
                .a(cancelable);
        Dialog dialog = builder.a();
        dialog.show();
    }

    public void showDialog(String title, String positive)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.b(title)
                .b(positive, mPositiveListener);
        Dialog dialog = builder.a();
        dialog.show();
    }

    public void showPermissionDialog(final String scope, final PermissionDialogListener permissionDialogListener){
        Utils.log(SUB_TAG,"showPermissionDialog scope ="+scope);
        // An existing grant calls allowed() at once on the calling thread, with no dialog and no
        // update to the stored permission list.
        if(PermissionHelper.checkPermission(scope)){
            Utils.log(SUB_TAG,"checkPermission true scope ="+scope);
            permissionDialogListener.allowed();
            return;
        }
        // The title is chosen per scope: PermissionHelper supplies a string resource id, which is
        // resolved against mContext.
        int messageRes = PermissionHelper.getDialogTitle(scope);
        String title = mContext.getResources().getString(messageRes);
        String positive =  mContext.getResources().getString(R.string.allow);
        String negative = mContext.getResources().getString(R.string.cancel);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.b(title)
                .b(positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The choice is stored before the callback runs, so the stored list
                        // already reflects it when allowed() is entered.
                        PermissionHelper.updatePermissionList(mContext,scope,true);
                        permissionDialogListener.allowed();
                    }
                })
                .a(negative, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PermissionHelper.updatePermissionList(mContext,scope,false);
                        permissionDialogListener.refused();
                    }
                });
        Dialog dialog = builder.a();
        // Non-cancelable, so back presses and outside touches do not close it without a callback;
        // the listener hears the result only through one of the two click handlers.
        dialog.setCancelable(false);
        dialog.show();
    }

    public void showDialog( int title, int negative, int positive)
    {

        Utils.log(SUB_TAG,"showDialog");
        // Each id is resolved through mContext's Resources; an unknown id throws
        // Resources.NotFoundException before any dialog is built.
        String titleStr = mContext.getResources().getString(title);
        String positiveStr =  mContext.getResources().getString(positive);
        String negativeStr = mContext.getResources().getString(negative);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.b(titleStr)
                .b(positiveStr, mPositiveListener)
                .a(negativeStr, mNegativeListener);
        Dialog dialog = builder.a();
        dialog.show();

    }

    /**
     * 显示授权界面回调
     */
    public interface PermissionDialogListener{
        /**
         * allowed() runs both for a grant found up front and after a click that stores a grant;
         * refused() runs only after a click that stores a refusal.
         */
        void allowed();
        void refused();
    }
}
