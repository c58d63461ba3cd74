/*
 * Stand-in for the vendor's UI library (its AppCompat fork): the platform's AlertDialog, with the
 * one-letter names the tree calls it and its Builder by, and the Builder's plain names.
 */
package flyme.support.v7.app;

import android.content.Context;
import android.view.View;
import android.widget.Button;

public class AlertDialog extends android.app.AlertDialog {

    protected AlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** getButton */
    public Button b(int whichButton) {
        return getButton(whichButton);
    }

    /** setView */
    public void a(View view) {
        setView(view);
    }

    /** setButton */
    public void a(int whichButton, CharSequence text, OnClickListener listener) {
        setButton(whichButton, text, listener);
    }

    public static class Builder {
        private final Context context;
        private final int theme;
        private CharSequence title;
        private CharSequence message;
        private View view;
        private CharSequence positiveText;
        private OnClickListener positiveListener;
        private CharSequence negativeText;
        private OnClickListener negativeListener;
        private boolean cancelable = true;
        private int gravity;
        private OnCancelListener cancelListener;
        private OnKeyListener keyListener;

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        /** title */
        public Builder b(CharSequence title) {
            this.title = title;
            return this;
        }

        /** title */
        public Builder c(int titleId) {
            return b(context.getText(titleId));
        }

        /** message */
        public Builder a(CharSequence message) {
            this.message = message;
            return this;
        }

        /** message */
        public Builder b(int messageId) {
            return a(context.getText(messageId));
        }

        /** view */
        public Builder b(View view) {
            this.view = view;
            return this;
        }

        /** positive button */
        public Builder b(CharSequence text, OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        /** positive button */
        public Builder b(int textId, OnClickListener listener) {
            return b(context.getText(textId), listener);
        }

        /** negative button */
        public Builder a(CharSequence text, OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        /** negative button */
        public Builder a(int textId, OnClickListener listener) {
            return a(context.getText(textId), listener);
        }

        /** cancelable */
        public Builder a(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** gravity of the dialog's window (Gravity constants) */
        public Builder a(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /** cancel listener */
        public Builder a(OnCancelListener listener) {
            cancelListener = listener;
            return this;
        }

        /** create */
        public AlertDialog a() {
            AlertDialog dialog = new AlertDialog(context, theme);
            if (title != null) {
                dialog.setTitle(title);
            }
            if (message != null) {
                dialog.setMessage(message);
            }
            if (view != null) {
                dialog.setView(view);
            }
            if (positiveText != null) {
                dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
            }
            if (negativeText != null) {
                dialog.setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
            }
            dialog.setCancelable(cancelable);
            dialog.setOnCancelListener(cancelListener);
            dialog.setOnKeyListener(keyListener);
            if (gravity != 0) {
                dialog.getWindow().setGravity(gravity);
            }
            return dialog;
        }

        public Builder setTitle(CharSequence title) {
            return b(title);
        }

        public Builder setMessage(CharSequence message) {
            return a(message);
        }

        public Builder setPositiveButton(CharSequence text, OnClickListener listener) {
            return b(text, listener);
        }

        public Builder setNegativeButton(CharSequence text, OnClickListener listener) {
            return a(text, listener);
        }

        public Builder setCancelable(boolean cancelable) {
            return a(cancelable);
        }

        public Builder setOnKeyListener(OnKeyListener listener) {
            keyListener = listener;
            return this;
        }

        public AlertDialog create() {
            return a();
        }
    }
}
