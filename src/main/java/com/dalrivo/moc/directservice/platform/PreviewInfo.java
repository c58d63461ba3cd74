/*
 * Carries a game's preview fields between processes as a Parcelable. writeToParcel and the Parcel
 * constructor must keep the same field order: two strings, one int, then two strings. CREATOR
 * comes from PreviewInfoCreator.
 */
package com.dalrivo.moc.directservice.platform;

import android.os.Parcel;
import android.os.Parcelable;

import app.preview.PreviewInfoCreator;

/** What can be shown of a game before it is installed: its name, version and icon. */
public class PreviewInfo implements Parcelable {
    public static final Parcelable.Creator<PreviewInfo> CREATOR = new PreviewInfoCreator();

    public String packageName;
    public String name;
    public int versionCode;
    public String versionName;
    public String iconUrl;

    public PreviewInfo(String packageName, String name, int versionCode, String versionName, String iconUrl) {
        this.packageName = packageName;
        this.name = name;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.iconUrl = iconUrl;
    }

    public PreviewInfo(Parcel in) {
        // Reads in the order writeToParcel writes: packageName, name, versionCode, versionName,
        // iconUrl. Java evaluates the arguments left to right, so that order holds.
        this(in.readString(), in.readString(), in.readInt(), in.readString(), in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(name);
        dest.writeInt(versionCode);
        dest.writeString(versionName);
        dest.writeString(iconUrl);
    }

    @Override
    public int describeContents() {
        // 0 because the object holds no file descriptors.
        return 0;
    }
}
