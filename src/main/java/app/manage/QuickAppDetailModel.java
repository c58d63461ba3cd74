/*
 * Plain holder for one package's detail. DetailInfoOnSubscribe fills it and bindDetail reads it.
 */
package app.manage;

import android.net.Uri;

import com.dalrivo.moc.directservice.runtime.model.AppInfo;

class QuickAppDetailModel {

    AppInfo appInfo;
    Uri icon;
    long appSize;
    long userDataSize;
    boolean pushEnabled;
    boolean urlEnabled;

}
