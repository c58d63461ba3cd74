package app.platform.pkg.util;

import java.util.regex.Pattern;

public class PackageUtils {
    // Two or more dot-separated names, each starting with a letter.
    private static final Pattern PACKAGE = Pattern.compile("[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z][A-Za-z0-9_]*)+");

    public static boolean isValidPackage(String packageName) {
        return packageName != null && PACKAGE.matcher(packageName).matches();
    }
}
