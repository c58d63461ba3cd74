package app.client.main.core.rpk;

import java.util.Comparator;
import java.util.Locale;

/**
 * An installed game as the lists and the update check see it. Status 4: installed and not yet
 * checked against the platform server in this process; 0: the server has no newer version.
 */
public class InstalledPackage {
    private final String packageName;
    private final String name;
    private final int versionCode;
    private final String iconPath;
    private int status;

    public InstalledPackage(String packageName, String name, int versionCode, String iconPath, int status) {
        this.packageName = packageName;
        this.name = name;
        this.versionCode = versionCode;
        this.iconPath = iconPath;
        this.status = status;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getName() {
        return name;
    }

    public int getVersionCode() {
        return versionCode;
    }

    /** The icon's file path. */
    public String getIconPath() {
        return iconPath;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** "A" to "Z" after the name's first letter, "#" for any other name. */
    public String getIndexLetter() {
        String first = name == null || name.isEmpty() ? "#" : name.substring(0, 1).toUpperCase(Locale.ROOT);
        return first.charAt(0) >= 'A' && first.charAt(0) <= 'Z' ? first : "#";
    }

    /** By index letter, "#" last, then by name. */
    public static class SortComparator implements Comparator<InstalledPackage> {
        @Override
        public int compare(InstalledPackage a, InstalledPackage b) {
            String x = a.getIndexLetter();
            String y = b.getIndexLetter();
            if (!x.equals(y)) {
                return x.equals("#") ? 1 : y.equals("#") ? -1 : x.compareTo(y);
            }
            return String.valueOf(a.getName()).compareToIgnoreCase(String.valueOf(b.getName()));
        }
    }
}
