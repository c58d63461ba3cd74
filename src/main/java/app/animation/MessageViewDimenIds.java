/*
 * Copies five dimension resource IDs from the app's generated R into constants of the same names.
 */
package app.animation;

import com.dalrivo.moc.directservice.R;

/**
 * Dimension resource IDs of NewMessageView, as the app's R gives them.
 */
public final class MessageViewDimenIds {
    /**
     * Each field is read from R when this class is initialised, so it always holds the ID that
     * build's R assigns.
     */
    public static final int mc_new_message_view_layout_max_width = R.dimen.mc_new_message_view_layout_max_width;
    public static final int mc_new_message_view_layout_max_height = R.dimen.mc_new_message_view_layout_max_height;
    public static final int mc_new_message_view_radius = R.dimen.mc_new_message_view_radius;
    public static final int mc_new_message_view_border_width = R.dimen.mc_new_message_view_border_width;
    public static final int mc_new_message_view_space_large = R.dimen.mc_new_message_view_space_large;
}
