package app.platform.pkg;

/** Tells which package names the installed-game store accepts. */
public interface PackageFilter {
    boolean accept(String packageName);
}
