/*
 * Keeps a stack of hybrid page fragments in one container view, naming each fragment and its
 * back-stack entry by its url. doShowFragment replaces the container's content and records the tag
 * of the opening fragment in fragmentTags; popFragment unwinds that record and the back stack
 * together, then hands result data to the fragment that opened the closing one. The switching flag
 * keeps a show or pop from starting while another is running. Back presses go first to the newest
 * BackHandler, and otherwise pop to the previous page or finish.
 */
package com.meizu.open.pay.hybrid.ui;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import com.meizu.open.pay.base.BaseActivity;

import com.dalrivo.moc.directservice.R;
import app.res2.LayoutIds;
import app.res2.ViewIds;

import java.util.ArrayList;

public class HybridContainerActivity extends BaseActivity {

    public static final String TAG = HybridContainerActivity.class.getSimpleName();
    public ArrayList<BackHandler> backHandlers;
    /**
     * Tags of fragments that opened another page, oldest first; it grows only when a source
     * fragment is given and shrinks in popFragment.
     */
    public ArrayList<String> fragmentTags;
    public FragmentManager fragmentManager;
    public String currentTag;
    /**
     * Set around each show or pop. While it is set, doShowFragment skips unless start is true, and
     * popFragment skips the pop but still delivers its callback.
     */
    public boolean switching;

    public int getLayoutId() {
        return LayoutIds.activity_open_pay_hybrid_base;
    }

    public void openPage(String url, Bundle args, boolean animPop) {
        showFragmentAnim(null, url, args, animPop, true);
    }

    public void popToPreviousFragment() {
        // Pops to the most recently recorded source tag with an empty result, so the page that
        // opened the current one is shown again and receives an empty callback.
        int prevIndex = fragmentTags.size();
        if (prevIndex > 0) {
            String prevTag = fragmentTags.get(prevIndex - 1);
            popFragment(fragmentManager.findFragmentByTag(currentTag), prevTag, "");
        }
    }

    public int getContainerId() {
        return ViewIds.fragment_content;
    }

    @Override
    public void onBackPressed() {
        BackHandler handler = null;
        if (backHandlers != null && !backHandlers.isEmpty()) {
            // Index 0 is the newest handler, since addBackHandler inserts at the front.
            handler = backHandlers.get(0);
        }
        if (handler == null || !handler.canHandleBack()) {
            if (fragmentTags.size() > 0) {
                popToPreviousFragment();
            } else {
                finish();
            }
        }
    }

    public void showFragment(Fragment targetFragment, String url, int requestCode, Bundle args) {
        doShowFragment(targetFragment, url, args, true, false, requestCode);
    }

    public final void showFragmentAnim(Fragment sourceFragment, String url, Bundle args, boolean anim, boolean start) {
        doShowFragment(sourceFragment, url, args, anim, start, 0);
    }

    public final void doShowFragment(Fragment sourceFragment, String url, Bundle args, boolean anim, boolean start, int requestCode) {
        // skip while another transaction is running, unless forced
        if (switching && !start) {
            return;
        }
        Fragment fragment = createFragment();
        switching = true;
        if (args == null) {
            args = new Bundle();
        }
        args.putString("url", url);
        fragment.setArguments(args);
        // A target fragment is set only for a request code above zero with a source, and
        // popFragment later uses it to return results; openPage passes 0 and no source.
        if (requestCode > 0 && sourceFragment != null) {
            fragment.setTargetFragment(sourceFragment, requestCode);
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (anim) {
            ft.setCustomAnimations(R.animator.fragment_open_slide_left_enter, R.animator.fragment_open_slide_left_exit, R.animator.fragment_open_slide_right_enter, R.animator.fragment_open_slide_right_exit);
        }
        // The url serves as both the fragment tag and the back-stack name, so currentTag can find
        // this fragment and popBackStackImmediate can return to it.
        ft.replace(getContainerId(), fragment, url);
        currentTag = url;
        ft.addToBackStack(url);
        if (sourceFragment != null) {
            fragmentTags.add(sourceFragment.getTag());
        }
        try {
            // Commit failures are swallowed and switching is still cleared, so a failed show
            // neither crashes nor blocks later transitions.
            ft.commitAllowingStateLoss();
        } catch (Exception ignored) {
        }
        switching = false;
    }

    public void popFragment(Fragment targetFragment, String targetTag, String data) {
        if (!switching && fragmentTags.size() > 0) {
            switching = true;
            if (targetTag != null) {
                int pos = fragmentTags.indexOf(targetTag);
                if (pos >= 0) {
                    // Removes the target tag and everything recorded after it: with tags [A, B, C]
                    // and target B, only [A] remains.
                    for (int i = fragmentTags.size() - 1; i >= pos; i--) {
                        fragmentTags.remove(i);
                    }
                }
                int back = fragmentManager.getBackStackEntryCount();
                if (back > 0) {
                    try {
                        // Flag 0 pops the entries above the one named targetTag but keeps that
                        // entry, so the fragment with that url becomes visible again.
                        fragmentManager.popBackStackImmediate(targetTag, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e(TAG, "finish error:" + e);
                    }
                }
            } else {
                // no tag: go back to the first recorded fragment
                try {
                    // Returns to the first recorded page and forgets the whole record.
                    fragmentManager.popBackStack(fragmentTags.get(0), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "finish error:" + e);
                }
                fragmentTags.clear();
            }
            switching = false;
        }
        if (targetFragment != null) {
            // The result goes to the fragment that opened the closing one even when the pop was
            // skipped; the cast assumes that fragment is a HybridBaseFragment.
            HybridBaseFragment sourceFragment = (HybridBaseFragment)targetFragment.getTargetFragment();
            if (sourceFragment != null) {
                sourceFragment.invokePageCallback(data);
            }
        }
    }

    public HybridBaseFragment createFragment() {
        return new HybridBaseFragment();
    }

    public void addBackHandler(BackHandler handler) {
        if (backHandlers == null) {
            backHandlers = new ArrayList<>();
        }
        // Duplicates are ignored, and new handlers go in front, so the latest fragment gets back
        // presses first.
        if (!backHandlers.contains(handler)) {
            backHandlers.add(0, handler);
        }
    }

    public void removeBackHandler(HybridContainerActivity.BackHandler handler) {
        if (backHandlers != null && backHandlers.contains(handler)) {
            backHandlers.remove(handler);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        fragmentManager = getFragmentManager();
        fragmentTags = new ArrayList<>();
    }

    @Override
    public void onDestroy() {
        if (fragmentTags != null) {
            fragmentTags.clear();
        }
        if (backHandlers != null) {
            backHandlers.clear();
            backHandlers = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onBackAction() {
        BackHandler handler = null;
        if (backHandlers != null && !backHandlers.isEmpty()) {
            handler = backHandlers.get(0);
        }
        if (handler == null || !handler.handleBack()) {
            return super.onBackAction();
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home button follows the same path as the hardware back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public interface BackHandler {
        boolean handleBack();

        boolean canHandleBack();
    }
}
