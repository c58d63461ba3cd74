package app.res.ids;

/**
 * Attribute sets read with obtainStyledAttributes, each with the index of its attributes.
 */
public final class Styleable {

    public static final int[] ActionBarLayout = {android.R.attr.layout_gravity};
    public static final int ActionBarLayout_android_layout_gravity = 0;
}
