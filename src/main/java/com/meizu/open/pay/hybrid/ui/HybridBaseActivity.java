/*
 * Runs a pay H5 flow as an activity whose pages are PayFragment instances, opening the url from
 * its intent extras on first creation. Pages opened from a page either stack as fragments through
 * startFragmentWithArgs or start another instance through createIntent. Results return through
 * finishWithResult, or, with result code 11, close each activity in the chain through
 * finishAllRequests.
 */
package com.meizu.open.pay.hybrid.ui;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import mzopenpay.channel.Logger;

import org.json.JSONObject;

public class HybridBaseActivity extends HybridContainerActivity {
    public String packageName;

    public static Bundle buildArgs(String url, String data, JSONObject display, String packageName) {
        return HybridBaseFragment.buildArgs(url, data, display, packageName);
    }

    /**
     * Extras come from HybridBaseFragment.buildArgs, so the url, data, display and package_name
     * keys are the same on the activity and fragment paths.
     */
    public static Intent createIntent(Context context, String url, String data, JSONObject display, String packageName) {
        Intent intent = new Intent(context, HybridBaseActivity.class);
        intent.putExtras(buildArgs(url, data, display, packageName));
        return intent;
    }

    @Override
    public int getPageType() {
        return 2;
    }

    public int getUrlLayerType() {
        return View.LAYER_TYPE_HARDWARE;
    }

    public int getFragmentLayerType() {
        return View.LAYER_TYPE_HARDWARE;
    }

    /**
     * Copies args so the caller's bundle gains no extra key, then adds the fragment layer type
     * before showing the page with the given request code.
     */
    public void startFragmentWithArgs(int requestCode, Fragment targetFragment, String url, Bundle args) {
        Bundle bundle = new Bundle();
        bundle.putAll(args);
        bundle.putInt("webViewLayerType", getFragmentLayerType());
        showFragment(targetFragment, url, requestCode, bundle);
    }

    @Override
    public HybridBaseFragment createFragment() {
        return new PayFragment();
    }

    public void finishFragment(Fragment fragment, String tag, String result) {
        popFragment(fragment, tag, result);
    }

    public void finishAllRequests() {
        Logger.error("request finish end all!");
        // result code 11 makes the calling page finish as well
        setResult(11);
        finish();
    }

    /**
     * HybridBaseFragment.onActivityResult turns RESULT_OK plus the data extra into a page
     * callback; for RESULT_CANCELED it sends an empty string instead.
     */
    public void finishWithResult(boolean success, String result) {
        Intent intent = new Intent();
        intent.putExtra("data", result);
        setResult(success ? RESULT_OK : RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public void cancelPay() {
        finishPay(false);
    }

    public void startInitialPage() {
        openStartUrl();
    }

    public final void readPackageName() {
        packageName = getIntent().getStringExtra("package_name");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            //don't restore pay activity from history
            Log.e("HybridBaseActivity", "cant restore pay activity from history!");
            finish();
            return;
        }
        readPackageName();
        startInitialPage();
    }

    public void openStartUrl() {
        Intent intent = getIntent();
        Bundle args = intent.getExtras();
        String urlName = null;
        if (args != null) {
            urlName = args.getString("url");
        }
        // Without extras nothing is opened and the container stays empty. animPop is false, so
        // openPage shows the first page without slide animations.
        if (args != null) {
            Bundle bundle = new Bundle();
            bundle.putAll(args);
            bundle.putInt("webViewLayerType", getUrlLayerType());
            openPage(urlName, bundle, false);
        }
    }
}
