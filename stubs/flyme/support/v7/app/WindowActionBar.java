/*
 * Stand-in for the vendor's UI library (its AppCompat fork): the tree's abstract ActionBar, made
 * concrete over the platform's action bar of the window.
 */
package flyme.support.v7.app;

import android.content.Context;
import android.graphics.drawable.Drawable;

class WindowActionBar extends ActionBar {

    private final android.app.ActionBar bar;

    WindowActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    @Override public void setElevation(float elevation) { bar.setElevation(elevation); }

    @Override public Context getThemedContext() { return bar.getThemedContext(); }

    @Override public void setIcon(Drawable icon) { bar.setIcon(icon); }

    @Override public void setLogo(Drawable logo) { bar.setLogo(logo); }

    @Override public void setTitle(CharSequence title) { bar.setTitle(title); }

    @Override public void setTitle(int resId) { bar.setTitle(resId); }

    @Override public void setSubtitle(CharSequence subtitle) { bar.setSubtitle(subtitle); }

    @Override public void setSubtitle(int resId) { bar.setSubtitle(resId); }

    @Override public void setHomeButtonEnabled(boolean enable) { bar.setHomeButtonEnabled(enable); }

    @Override public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) { bar.setDisplayHomeAsUpEnabled(showHomeAsUp); }

    @Override public void setDisplayShowHomeEnabled(boolean showHome) { bar.setDisplayShowHomeEnabled(showHome); }

    @Override public void setDisplayUseLogoEnabled(boolean useLogo) { bar.setDisplayUseLogoEnabled(useLogo); }

    @Override public void setDisplayShowTitleEnabled(boolean showTitle) { bar.setDisplayShowTitleEnabled(showTitle); }

    @Override public void setDisplayShowCustomEnabled(boolean showCustom) { bar.setDisplayShowCustomEnabled(showCustom); }

    @Override public void setBackgroundDrawable(Drawable background) { bar.setBackgroundDrawable(background); }

    @Override public int getDisplayOptions() { return bar.getDisplayOptions(); }

    @Override public void show() { bar.show(); }

    @Override public boolean isShowing() { return bar.isShowing(); }

    /** The platform bar keeps its own show/hide animation. */
    @Override public void setShowHideAnimationEnabled(boolean enabled) { }
}
