/*
 * Computes status bar and action bar heights and adds them to, or removes them from, the padding
 * of a tagged view so content clears the system bars. Heights are cached in static fields that
 * start at -1 and are filled on first request, so later calls reuse values from the first context.
 * applyFitWindowPadding finds the view under the activity content whose tag matches a string
 * resource, and applyPadding picks the adjustments from insetMask.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

import app.res2.StringIds;

public class StatusBarUtils {
    public static int statusBarHeight = -1;
    public static String fitViewTag;
    public static int actionBarHeight = -1;
    public static int actionBarHeightPx = -1;

	public static void applyFitWindowPadding(Activity activity, int insetMask){
		if(fitViewTag == null){
			// The tag string is resolved once and then reused for every activity.
			fitViewTag = activity.getString(StringIds.fit_action_view);
		}
		View v = activity.findViewById(android.R.id.content);
			v = v.findViewWithTag(fitViewTag);
		// If no view carries the tag, padding is left unchanged. The cast assumes a match is a
		// ViewGroup.
		if(v != null){
			applyPadding(activity,(ViewGroup)v,insetMask);
		}
	}

	/**
	 * 得到顶部bar高度
	 */
	public static int getTopBarHeight(Context context) {
		// Uses the pixel-sized action bar height, not the truncated value from getActionBarHeight.
		return getActionBarHeightPx(context) + getStatusBarHeight(context);
	}

	public static int getActionBarHeight(Context context) {
		if (actionBarHeight < 0) {
			TypedValue tv = new TypedValue();
			if (context.getTheme().resolveAttribute(
					android.R.attr.actionBarSize, tv, true)) {
				// complexToDimension gives a float that the cast truncates, while
				// getActionBarHeightPx rounds, so the two cached heights can differ by one pixel.
				actionBarHeight = (int) TypedValue.complexToDimension(tv.data,
						context.getResources().getDisplayMetrics());
			} else {
				actionBarHeight = 120;
			}
		}
		return actionBarHeight;
	}

	/**
	 * 获取系统状态栏高度
	 */
	public static int getStatusBarHeight(Context context) {
		if (statusBarHeight < 0) {
			try {
				// Reads the internal dimen resource id through reflection and resolves it to
				// pixels. Any failure caches 62 instead, and that value is never retried.
				Class<?> c = Class.forName("com.android.internal.R$dimen");
				Object obj = c.newInstance();
				Field field = c.getField("status_bar_height");
				int x = Integer.parseInt(field.get(obj).toString());
				statusBarHeight = context.getResources()
						.getDimensionPixelSize(x);
			} catch (Exception e) {
				e.printStackTrace();
				statusBarHeight = 62;
			}
		}
		return statusBarHeight;
	}

	public static int getActionBarHeightPx(Context context) {
		if (actionBarHeightPx < 0) {
			TypedValue tv = new TypedValue();
			if (context.getTheme().resolveAttribute(
					android.R.attr.actionBarSize, tv, true)) {
				actionBarHeightPx = TypedValue.complexToDimensionPixelSize(tv.data,
						context.getResources().getDisplayMetrics());
			} else {
				actionBarHeightPx = 120;
			}
		}
		return actionBarHeightPx;
	}

	public static void applyPadding(Context context, ViewGroup target, int insetMask) {
		target.setClipChildren(true);
		target.setClipToPadding(true);
		// modes 2 and 4 add the top bar height to the top padding, 5 and 7 remove it
		int top = target.getPaddingTop();
		// For example, mask 4 with a top bar of 168 and top padding 0 gives top 168. On KitKat and
		// above, mask 4 also adds the action bar height to the bottom.
		if (insetMask == 4 || insetMask == 2) {
			top += StatusBarUtils.getTopBarHeight(context);
		}
		else if (insetMask == 7 || insetMask == 5) {
			top -= StatusBarUtils.getTopBarHeight(context);
		}
		int bottom = target.getPaddingBottom();
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
			// modes 3 and 4 add the action bar height to the bottom padding, 6 and 7 remove it
			if (insetMask == 4 || insetMask == 3) {
				bottom += StatusBarUtils.getActionBarHeight(context);
			}
			else if (insetMask == 7 || insetMask == 6) {
				bottom -= StatusBarUtils.getActionBarHeight(context);
			}
		}

		// The navigation bar height is added for every insetMask whenever the screen is not full
		// screen and a navigation bar exists.
		if(!DeviceInfo.isFullScreen() && DeviceInfo.hasNavigationBar(context)){
			bottom += DeviceInfo.getNavigationBarHeight(context);
		}
		
		// Adjustments add to the current padding, so applying the same mask twice doubles them.
		target.setPadding(target.getPaddingLeft(), top, target.getPaddingRight(), bottom);
	}
}
