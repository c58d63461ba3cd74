/*
 * Copies the NewMessageView attribute array and six attribute indexes from the app's generated R
 * into constants of the same names.
 */
package app.animation;

import com.dalrivo.moc.directservice.R;

/**
 * NewMessageView's attribute set and the index of each attribute in it, as the app's R gives them.
 */
public final class MessageViewStyleableIds {
    /**
     * Pass this array to obtainStyledAttributes; the index constants below are positions in the
     * TypedArray it returns, not attribute IDs, so they are only valid together with this array.
     */
    public static final int[] NewMessageView = R.styleable.NewMessageView;
    public static final int NewMessageView_mcNewMessageTextColor = R.styleable.NewMessageView_mcNewMessageTextColor;
    public static final int NewMessageView_mcNewMessageTextSize = R.styleable.NewMessageView_mcNewMessageTextSize;
    public static final int NewMessageView_mcNewMessageRadius = R.styleable.NewMessageView_mcNewMessageRadius;
    public static final int NewMessageView_mcNewMessageColor = R.styleable.NewMessageView_mcNewMessageColor;
    public static final int NewMessageView_mcNewMessageBorderColor = R.styleable.NewMessageView_mcNewMessageBorderColor;
    public static final int NewMessageView_mcNewMessageBorderWidth = R.styleable.NewMessageView_mcNewMessageBorderWidth;
}
