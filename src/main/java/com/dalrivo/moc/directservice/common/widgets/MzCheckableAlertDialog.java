/*
 * An alert dialog with a fixed theme can carry a checkbox and a message in an inflated content
 * view. showCheckable inflates the layout, looks up the checkbox and message view, hands the view
 * to a, and fills both. isCheckboxChecked reports true only when that view exists, is visible and
 * has its box ticked, and reports false otherwise. setButtonByResId resolves a text resource and
 * wraps the listener in a ClickForwarder bound to this dialog.
 */
package com.dalrivo.moc.directservice.common.widgets;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalrivo.moc.directservice.R;

import app.ui.dialog.ClickForwarder;
import app.ui.dialog.EmptyMarker;

import flyme.support.v7.app.AlertDialog;

public class MzCheckableAlertDialog extends AlertDialog implements EmptyMarker {

    public View contentView;
    public CheckBox checkBox;
    public TextView messageView;
    public MzCheckableAlertDialog(Context context) {
        super(context, R.style.Theme_Flyme_AppCompat_Light_Dialog_Alert);
    }

    public void showCheckable(boolean checked, CharSequence message) {
        // Each call inflates a fresh view and replaces the stored references, so reads after a
        // second call see only the latest view.
        contentView = LayoutInflater.from(getContext()).inflate(
                R.layout.mz_alert_dialog, null);
        checkBox = contentView
                .findViewById(android.R.id.checkbox);
        messageView = contentView
                .findViewById(R.id.describe);
        a(contentView);
        contentView.setVisibility(View.VISIBLE);
        checkBox.setChecked(checked);
        messageView.setText(message);
    }

    public boolean isCheckboxChecked(){
        if (contentView != null && checkBox != null){
            if (contentView.getVisibility() == View.VISIBLE && checkBox.isChecked()){
                return true;
            }
        }
        return false;
    }

    public void showCheckableRes(boolean checked, int resId) {
        this.showCheckable(checked, getContext().getString(resId));
    }

    public void setButtonByResId(int whichButton, int textId, DialogInterface.OnClickListener listener) {
        CharSequence text = getContext().getText(textId);
        a(whichButton, text, new ClickForwarder(this, listener));
    }

}
