/*
 * Starts package and file downloads and reacts to their results. downloadUpdate sends a package
 * name through RequestManager's info, URL and file chain with an RpkDownloadCallback.
 * downloadWithName fetches a plain URL with an UpdateDownloadCallback. Both callbacks install the
 * downloaded file and then either launch the package through DistributionManager or report a
 * status code to it, and both report status 9 on failure. needsUpdate and isInstalled read the
 * installed record for a package name from GameDownloadHelper and test its status field.
 */
package app.request;

import android.util.Log;

import e.j.a.a.b.network.ResultCallback;
import app.service.DistributionManager;
import lib.quickapp.base.core.runtime.AppEnvironment;
import app.client.main.core.rpk.GameDownloadHelper;
import app.client.main.core.rpk.InstalledPackage;

import com.dalrivo.moc.directservice.statistics.Source;

import java.io.File;

public class DownloadManager {
    /**
     * Holder class, so the single instance is built only when getInstance first touches it. JVM
     * class initialisation makes that creation happen once, even across threads.
     */
    private static class InstanceHolder{
        public final static DownloadManager instance = new DownloadManager();
        public static DownloadManager getInstance(){
            return instance;
        }
    }
    public static DownloadManager getInstance(){
        return InstanceHolder.getInstance();
    }

    /**
     * True when no installed record exists for the name, or when its status is anything other than
     * 0.
     */
    public boolean needsUpdate(String packageName){
        InstalledPackage installedPackage = GameDownloadHelper.getInstalledPackage(AppEnvironment.getInstance().getContext(), packageName);
        return installedPackage == null || (installedPackage != null && installedPackage.getStatus() != 0);
    }

    public boolean isInstalled(String packageName){
        InstalledPackage installedPackage = GameDownloadHelper.getInstalledPackage(AppEnvironment.getInstance().getContext(), packageName);
        // Needs a record whose status is exactly 4; a missing record gives false.
        return installedPackage != null && installedPackage.getStatus() == 4;
    }

    public void downloadWithName(String downloadUrl,String name, Source source){
        RequestManager.getInstance().downloadFile(downloadUrl,new UpdateDownloadCallback(name,source));
    }

    public void downloadUpdate(String packageName, Source source){
        RequestManager.getInstance().downloadRpk(packageName,new RpkDownloadCallback(packageName,source));
    }


    //通过Rpk包名进行下载的回调接口
    public static class RpkDownloadCallback implements ResultCallback<File> {

        /**
         * The package name passed on to launch and reportStatus.
         */
        public String name;
        public Source source;

        public RpkDownloadCallback(String name,Source source){
            this.name = name;
            this.source = source;

        }

        @Override
        public void onSuccess(File result) {
            // Installs the downloaded file first, then launches by name with the stored source and
            // false.
            GameDownloadHelper.install(result);
            DistributionManager.getInstance().launch(name,source,false);
        }

        @Override
        public void onError(Exception e) {
            DistributionManager.getInstance().reportStatus(9,name);
            Log.e("DownloadManager","Download Error: ",e);
        }

        /**
         * Not part of ResultCallback. RequestManager.RpkFileObserver calls it when the chain
         * completes without a file, which happens when RpkUrlSource finds that the installed
         * version is not older than the server's.
         */
        public void onAlreadyLatest(){
            DistributionManager.getInstance().reportStatus(10,name);
            Log.e("DownloadManager",name+"is newest.");
        }
    }

    public static class UpdateDownloadCallback implements ResultCallback<File>{

        public String name;
        public Source source;

        public UpdateDownloadCallback(String name,Source source){
            this.name = name;
            this.source = source;
        }

        @Override
        public void onSuccess(File result) {
            GameDownloadHelper.install(result);

            // Re-reads the installed record after installing. Status 0 leads to a status 10 report
            // instead of a launch; 10 is the same code RpkDownloadCallback reports when no newer
            // version exists.
            InstalledPackage installedPackage = GameDownloadHelper.getInstalledPackage(AppEnvironment.getInstance().getContext(), name);
            if (installedPackage != null && installedPackage.getStatus() == 0) {
                DistributionManager.getInstance().reportStatus(10,name);
            }else{
                DistributionManager.getInstance().launch(name,source,false);
            }
        }

        @Override
        public void onError(Exception e) {
            DistributionManager.getInstance().reportStatus(9,name);
            Log.e("DownloadManager","Download Error: ",e);
        }
    }

}
