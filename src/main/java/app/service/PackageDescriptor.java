/*
 * Mutable value holder for a package's name, version, download URL and total size, with getters
 * and a debug string.
 */
package app.service;

public class PackageDescriptor {
    public String packageName;
    public int version;
    public String downloadUrl;
    public long totalSize;

    /**
     * Leaves version and totalSize at 0 and downloadUrl null.
     */
    public PackageDescriptor(String pkg) {
        this.packageName = pkg;
    }

    /**
     * Delegates with a totalSize of 0.
     */
    public PackageDescriptor(String pkg, int version, String downloadUrl) {
        this(pkg, version, downloadUrl, 0L);
    }

    public PackageDescriptor(String pkg, int version, String url, long total) {
        packageName = pkg;
        this.version = version;
        this.downloadUrl = url;
        this.totalSize = total;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public int getVersion() {
        return version;
    }

    @Override
    public String toString() {
        // Labels use the m-prefixed names, e.g. "mPackage:a, mVersion=1, mDownloadUrl=null,
        // mTotalSize:0".
        return "mPackage:" + packageName +
               ", mVersion=" + version +
               ", mDownloadUrl=" + downloadUrl +
               ", mTotalSize:" + totalSize;
    }
}
