/*
 * Parcelable creator that rebuilds PreviewInfo objects from a Parcel through PreviewInfo's Parcel
 * constructor and allocates typed arrays when unparcelling.
 */
package app.preview;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalrivo.moc.directservice.platform.PreviewInfo;

public final class PreviewInfoCreator implements Parcelable.Creator<PreviewInfo> {

    @Override
    public PreviewInfo createFromParcel(Parcel in) {
        return new PreviewInfo(in);
    }

    @Override
    public PreviewInfo[] newArray(int size) {
        return new PreviewInfo[size];
    }
}
