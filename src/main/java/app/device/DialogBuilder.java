/*
 * Collects dialog settings in public fields through chained setters, and createBuilder turns them
 * into an AlertDialog.Builder, which create2 builds and show displays. Empty or null fields are
 * skipped, but the positive button is always added. show builds only when the context is an
 * Activity that is not finishing, and returns null otherwise. reset clears every field so one
 * instance can be reused.
 */
package app.device;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import app.res2.StringIds;

public class DialogBuilder {
    public Context context;
    public String title;
    public String message;
    public int iconId;
    public String negativeText;
    public String positiveText;
    public View view;
    public DialogInterface.OnCancelListener cancelListener;
    public DialogInterface.OnClickListener positiveListener;
    public DialogInterface.OnClickListener negativeListener;
    public DialogInterface.OnDismissListener dismissListener;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public static DialogBuilder create3(Context context) {
        return new DialogBuilder(context);
    }

    public DialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Sets iconId to -1, not 0, but both values fail the iconId > 0 check in createBuilder, so no
     * icon is set either way.
     */
    public void reset() {
        this.title = "";

        this.message = "";

        this.iconId = -1;

        this.negativeText = "";

        this.positiveText = "";

        this.view = null;

        this.cancelListener = null;

        this.positiveListener = null;

        this.negativeListener = null;

        this.dismissListener = null;
    }

    public AlertDialog show() {
        // A non-Activity context, such as the application context, returns null without building a
        // dialog.
        if (this.context != null && this.context instanceof Activity && !((Activity) context).isFinishing()) {
            AlertDialog dialog = create2();
            dialog.show();
            return dialog;
        }
        return null;
    }

    public DialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public DialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        positiveText = text;
        positiveListener = listener;
        return this;
    }

    public DialogBuilder setNegativeButton(DialogInterface.OnClickListener listener) {
        // Needs a non-null context at call time, because the label is resolved here and not in
        // createBuilder.
        negativeText = context.getString(StringIds.cancel);
        negativeListener = listener;
        return this;
    }

    public AlertDialog create2() {
        AlertDialog.Builder builder = createBuilder();
        return builder.create();
    }

    public DialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
        return this;
    }

    public DialogBuilder setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public final AlertDialog.Builder createBuilder() {

        // Each call makes a new builder from the current fields, so setter calls after this affect
        // only builders made later.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (iconId > 0)
            builder.setIcon(iconId);
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        if (view != null)
            builder.setView(view);

        // The positive button is always present. Empty or null positiveText gives the ok string,
        // and a null listener still shows the button.
        builder.setPositiveButton(TextUtils.isEmpty(positiveText) ? context.getString(StringIds.ok) : positiveText, positiveListener);
        // The negative button appears only when a listener is set. Text set without a listener is
        // ignored.
        if (negativeListener != null)
            builder.setNegativeButton(TextUtils.isEmpty(negativeText) ? context.getString(StringIds.cancel) : negativeText, negativeListener);
        if (cancelListener != null)
            builder.setOnCancelListener(cancelListener);
        // Below API 17 the dismiss listener is dropped without notice.
        if (dismissListener != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            builder.setOnDismissListener(dismissListener);
        }
        builder.setCancelable(true);
        return builder;
    }

}
