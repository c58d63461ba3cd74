/*
 * Holds a quick app's parsed manifest.json. create finds the manifest through AppResourceLocator
 * and passes its URI to fromUri; fromFile reads a file path instead. Both hand the JSON to parse,
 * which fills fields with defaults for missing keys. Both return null when reading or parsing
 * throws IOException or JSONException. getMetaInfo turns a subset, plus the raw "config" object,
 * back into a JSON string. parse leaves mSignature, mTimestamp and mLocaledName unset.
 */
package com.dalrivo.moc.directservice.runtime.model;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import lib.quickapp.base.core.util.FileUtils;
import lib.quickapp.base.core.runtime.cache.resource.AppResourceLocator;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppInfo {

    public String mPackage;
    public String mName;
    public String mIcon;
    public String mVersionName;
    public int mVersionCode;
    public String mSignature;
    public long mTimestamp;
    public int mMinPlatformVersion;
    public JSONObject mRawData;
    public InternalConfigInfo mInternalConfigInfo;
    public String mType;
    public List<String> mTrustedSslDomains;
    public String getOriginalName() {
        return mName;
    }

    public Map<String, String> mLocaledName = new HashMap<>();

    public static final String TAG = "AppInfo";
    public static final String KEY_PACKAGE = "package";
    public static final String KEY_NAME = "name";
    public static final String KEY_VERSION_CODE = "versionCode";
    public static final String KEY_VERSION_NAME = "versionName";
    public static final String KEY_MIN_PLATFORM_VERSION = "minPlatformVersion";
    public static final String KEY_ICON = "icon";
    public static final String KEY_CONFIG = "config";
    public static final String KEY_INTERNAL_CONFIG = "internalConfig";
    public static final String KEY_TYPE = "type";
    public static final String KEY_TRUSTED_SSL_DOMAINS = "trustedSslDomains";

    /**
     * 创建AppInfo对象
     *
     * @param context     上下文
     * @param packageName 包名
     * @return 解析得到的AppInfo对象，失败时返回null
     */
    public static AppInfo create(Context context, String packageName) {
        AppResourceLocator locator = AppResourceLocator.forPackage(context, packageName);
        // If the locator yields a null URI, fromUri returns null.
        return fromUri(context, locator.resolveUri("manifest.json"));
    }

    public static AppInfo fromFile(File file) {
        AppInfo info = null;
        try {
            String rawData = FileUtils.readFile(file.getPath());
            JSONObject fileContent = new JSONObject(rawData);
            info = parse(fileContent);
        } catch (IOException | JSONException e) {
            // Failure is logged and null returned, so callers must null-check the result.
            Log.e(TAG, "app info parse File fail. file path: " + file.getPath(), e);
        }
        return info;

    }

    /**
     * 通过所给的manifest.json文件生成AppInfo对象
     *
     * @return 如果文件不存在，或者解析中出现错误，返回null，否则返回解析得出的AppInfo对象
     */
    public static AppInfo fromUri(Context context, Uri configUri) {
        if (configUri == null) {
            return null;
        }

        AppInfo info = null;
        try {
            InputStream is = context.getContentResolver().openInputStream(configUri);
            String rawData = FileUtils.readStream(is, true);
            JSONObject fileContent = new JSONObject(rawData);
            info = parse(fileContent);
        } catch (IOException | JSONException e) {
            // Logged at warning level, unlike fromFile; the result is null.
            Log.w(TAG, "app info parse uri fail. uri: " + configUri.toString(), e);
        }
        return info;
    }

    public static AppInfo parse(JSONObject fileContent) {
        AppInfo info = new AppInfo();
        info.mRawData = fileContent;
        info.mPackage = fileContent.optString(KEY_PACKAGE);
        // A missing name falls back to the package: {"package":"a.b"} gives mName "a.b". A missing
        // package is the empty string.
        info.mName = fileContent.optString(KEY_NAME, info.mPackage);
        info.mVersionName = fileContent.optString(KEY_VERSION_NAME);
        info.mVersionCode = fileContent.optInt(KEY_VERSION_CODE);
        // minPlatformVersion defaults to 1, while a missing versionCode becomes 0.
        info.mMinPlatformVersion = fileContent.optInt(KEY_MIN_PLATFORM_VERSION, 1);
        info.mIcon = fileContent.optString(KEY_ICON);
        // Icons are kept with a leading slash: "img/icon.png" becomes "/img/icon.png", and a
        // missing icon becomes "/".
        if (!info.mIcon.startsWith("/")) {
            info.mIcon = "/" + info.mIcon;
        }

        // Without "internalConfig" the field stays null, so getInternalConfigInfo can return null.
        JSONObject config = fileContent.optJSONObject(KEY_INTERNAL_CONFIG);
        if (config != null) {
            info.mInternalConfigInfo = InternalConfigInfo.parse(config);
        }

        info.mType = fileContent.optString(KEY_TYPE);
        // Blank entries are dropped. A missing key leaves the list null, while an array holding
        // only blanks gives an empty list.
        JSONArray domains = fileContent.optJSONArray(KEY_TRUSTED_SSL_DOMAINS);
        if (domains != null) {
            List<String> trustedSslDomains = new ArrayList<>();
            for (int i = 0; i < domains.length(); i++) {
                String s = domains.optString(i);
                if (!TextUtils.isEmpty(s)) {
                    trustedSslDomains.add(s);
                }
            }
            info.mTrustedSslDomains = trustedSslDomains;
        }
        return info;
    }

    public String getMetaInfo() {
        JSONObject result = new JSONObject();
        try {
            result.put(KEY_PACKAGE, mPackage);
            result.put(KEY_NAME, getName());
            result.put(KEY_ICON, mIcon);
            result.put(KEY_VERSION_NAME, mVersionName);
            result.put(KEY_VERSION_CODE, mVersionCode);
            result.put(KEY_MIN_PLATFORM_VERSION, mMinPlatformVersion);
            // Relies on mRawData as parse sets it; a manifest without "config" still gets an empty
            // config object, so the key is always present.
            JSONObject config = mRawData.optJSONObject(KEY_CONFIG);
            if (config == null) {
                config = new JSONObject();
            }
            result.put(KEY_CONFIG, config);
        } catch (JSONException e) {
            // On failure the partly filled object is still returned as a string.
            Log.e(TAG, "getMetaInfo fail", e);
        }
        return result.toString();
    }

    public String getPackage() {
        return mPackage;
    }

    public String getName() {
        return mName;
    }

    public String getIcon() {
        return mIcon;
    }

    public String getVersionName() {
        return mVersionName;
    }

    public JSONObject getRawData() {
        return mRawData;
    }

    public String getSignature() {
        return mSignature;
    }

    public int getVersionCode() {
        return mVersionCode;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public int getMinPlatformVersion() {
        return mMinPlatformVersion;
    }

    public InternalConfigInfo getInternalConfigInfo() {
        return mInternalConfigInfo;
    }

    public String getType() {
        return mType;
    }

    public List<String> getTrustedSslDomains() {
        return mTrustedSslDomains;
    }
}
