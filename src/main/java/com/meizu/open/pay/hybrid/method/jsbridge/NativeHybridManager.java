/*
 * Supplies the pay page's paths and stored version. The native copy sits in a fixed directory on
 * external storage, and the unpacked and cached copies sit in two directories under the app cache
 * dir. The version comes from ResourcePrefs. getInstance lazily creates one shared instance.
 */
package com.meizu.open.pay.hybrid.method.jsbridge;

import android.content.Context;
import android.os.Environment;

/**
 * Native Hybrid resource
 */
public class NativeHybridManager extends HybridManager {

    public String localDir;
    /**
     * This is static, so it already holds its value when the HybridManager constructor calls
     * getNativePath(), before localDir is set.
     */
    public static final String NATIVE_DIR = Environment.getExternalStorageDirectory() + "/OpenPay/native/";

    public static NativeHybridManager instance;

    public NativeHybridManager(Context context) {
        super(context);
        localDir = getContext().getCacheDir().getPath() + "/payNative/";
    }

    public static NativeHybridManager getInstance(Context context) {
        // The first context creates the instance, and contexts passed later are ignored.
        if (instance == null) {
            instance = new NativeHybridManager(context);
        }
        return instance;
    }

    @Override public long getVersion(Context context) {
        return ResourcePrefs.getResourceModify(context);
    }

    @Override public String getCachePath() {
        return getContext().getCacheDir().getPath() + "/payNativeCache/";
    }

    @Override public String getNativePath() {
        return NATIVE_DIR;
    }

    @Override public String getLocalPath() {
        return localDir;
    }

    @Override
    public String getConfigPath() {
        // These paths are relative to the app's assets and are opened through AssetManager by
        // ResourceLoadTask.
        return "hybrid/pay/config.json";
    }

    @Override
    public String getZipPath() {
        return "hybrid/pay/flyme5_pay_h5.zip";
    }

}
