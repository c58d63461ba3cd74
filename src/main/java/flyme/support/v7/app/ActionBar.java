/*
 * Defines the abstract action bar API: a subclass must supply the abstract methods for title,
 * subtitle, icon, logo, display flags, background, elevation and showing, while optional hooks
 * default to doing nothing, returning false or returning null. Nested types add layout params that
 * carry a gravity, an abstract Tab whose setters are typed to return a Tab, and several listener
 * and callback interfaces. LayoutParams gets its gravity either from XML attributes or from
 * constructor arguments, and each constructor path picks its own default.
 */
package flyme.support.v7.app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.res.ids.Styleable;

import flyme.support.v7.view.ActionMode;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class ActionBar {

    @Retention(RetentionPolicy.SOURCE)
    public @interface DisplayOptions {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface NavigationMode {
    }

    public interface NavigationListener {

        void onItemSelected(int position);
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {

        /**
         * Starts as NO_GRAVITY, and any constructor that does not assign gravity keeps this value.
         */
        public int gravity = Gravity.NO_GRAVITY;

        public LayoutParams(@NonNull Context c, AttributeSet attrs) {
            super(c, attrs);
            // Reads layout_gravity from the ActionBarLayout attribute set and falls back to
            // NO_GRAVITY when it is absent. The array is recycled right after the single read
            // because TypedArray instances are pooled.
            final TypedArray a = c.obtainStyledAttributes(attrs, Styleable.ActionBarLayout);
            this.gravity = a.getInt(Styleable.ActionBarLayout_android_layout_gravity, Gravity.NO_GRAVITY);
            a.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
            // Unlike the XML path, this size-only constructor defaults to vertically centered and
            // start-aligned.
            this.gravity = Gravity.CENTER_VERTICAL |  Gravity.START;
        }

        public LayoutParams(int width, int height, int gravity) {
            super(width, height);
            this.gravity = gravity;
        }

        public LayoutParams(int gravity) {
            // Uses wrap-content width and match-parent height with the given gravity.
            this(WRAP_CONTENT, MATCH_PARENT, gravity);
        }

        public LayoutParams(LayoutParams source) {
            // The superclass copies the size and margins, and gravity is copied here as well.
            super(source);
            this.gravity = source.gravity;
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            // Only the size, plus margins where the superclass copies them, come from the source.
            // Gravity stays NO_GRAVITY because overloads are chosen by the static type, so this
            // constructor runs whenever the argument is typed as ViewGroup.LayoutParams.
            super(source);
        }
    }

    public interface ActionModeListener {
        void onPrimaryStateChanged(boolean show);

        void onSecondaryStateChanged(boolean show);
    }

    public interface OnMenuVisibilityListener {

        void onMenuVisibilityChanged(boolean isVisible);
    }

    /**
     * Empty by default, so subclasses override it only if they react to configuration changes.
     */
    public void onConfigurationChanged(Configuration globleConfig) {
    }

    public abstract void setElevation(float elevation);

    public abstract Context getThemedContext();

    public abstract void setIcon(@Nullable Drawable icon);

    public abstract void setLogo(@Nullable Drawable logo);

    public abstract void setTitle(CharSequence title);

    public abstract void setTitle(@StringRes int resId);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setSubtitle(@StringRes int resId);

    public abstract void setHomeButtonEnabled(boolean enable);

    public abstract void setDisplayHomeAsUpEnabled(boolean showHomeAsUp);

    public abstract void setDisplayShowHomeEnabled(boolean showHome);

    public abstract void setDisplayUseLogoEnabled(boolean useLogo);

    public abstract void setDisplayShowTitleEnabled(boolean showTitle);

    public abstract void setDisplayShowCustomEnabled(boolean showCustom);

    public abstract void setBackgroundDrawable(@Nullable Drawable background);

    /**
     * The base class ignores the requested mode.
     */
    public void setNavigationMode(@NavigationMode int mode) {
    }

    public abstract int getDisplayOptions();

    public abstract void show();

    public abstract boolean isShowing();

    public abstract void setShowHideAnimationEnabled(boolean enabled);

    /**
     * Returns false by default, which reports the shortcut as unhandled.
     */
    public boolean onKeyShortcut(int keyCode, KeyEvent ev) {
        return false;
    }

    /**
     * Both action mode starters return null by default, so callers must treat null as no mode
     * started.
     */
    public ActionMode startActionMode(ActionMode.Callback callback) {
        return null;
    }

    public ActionMode startSupportActionMode(ActionMode.Callback callback) {
        return null;
    }

    /**
     * Defaults to false, meaning no split menu at the bottom unless a subclass says otherwise.
     */
    public boolean hasSplitActionMenuOnBottom() {
        return false;
    }

    public void dispatchMenuModeChanged() {
    }

    public interface AloneTabListener {
        void onTabSelected(Tab tab);
        void onTabUnselected(Tab tab);
        void onTabReselected(Tab tab);
    }

    public interface TabCallback {
    }

    public interface TabCallbackSDK {
    }

    public abstract static class Tab {

        /**
         * Sentinel value for a tab that has no position.
         */
        public static final int INVALID_POSITION = -1;

        public abstract int getPosition();

        public abstract Drawable getIcon();

        public abstract CharSequence getText();

        public abstract CharSequence getContentDescription();

        public abstract View getCustomView();

        public abstract boolean isEnabled();

        /**
         * The setters are declared to return a Tab, which allows calls to be chained.
         */
        public abstract Tab setIcon(Drawable icon);

        public abstract Tab setIcon(@DrawableRes int resId);

        public abstract Tab setText(CharSequence text);

        public abstract Tab setText(int resId);

        public abstract Tab setContentDescription(CharSequence contentDesc);

        public abstract Tab setContentDescription(int resId);

        public abstract Tab setCustomView(View view);

        public abstract Tab setCustomView(int layoutId);

        public abstract Tab setEnabled(boolean enabled);

        public abstract void select();

        public abstract Tab setTabListener(TabCallback listener);

        public abstract Tab setTabListenerSDK(TabCallbackSDK listener);

        /**
         * The base version keeps nothing and returns null, and the getter below also returns null,
         * so a subclass must override both before the listener is usable.
         */
        public Tab setAloneTabListener(AloneTabListener listener) {
            return null;
        }

        public abstract Tab setTextColor(ColorStateList colors);

        public abstract ColorStateList getTextColor();

        public abstract Tab setTag(Object tag);

        public abstract Object getTag();

        public abstract void select(boolean fakeSelect);

        public abstract TabCallback getCallback();

        public abstract TabCallbackSDK getCallbackSDK();

        public AloneTabListener getAloneTabListenerCallback() {
            return null;
        }

        public abstract void setPadding(int paddingStart, int paddingEnd);

        public abstract int getPaddingStart();

        public abstract int getPaddingEnd();

        public abstract void setMinWidth(int minWidth);

        public abstract int getMinWidth();
    }

    public interface TransactionCallback {

        void onTransactionSelected(int position, TransactionHandle handle);
    }

    /**
     * Hiding is reported in stages (start, end, cancelled), while showing is reported as one
     * event.
     */
    public interface VisibilityCallback {

        void onShow();

        void onHideStart();

        void onHideEnd();

        void onHideCancelled();
    }

    public interface TransactionHandle {
    }
}
