package app.core.archive;

/** A game package (rpk) ready to be installed. */
public interface AppPackage {
    /** Unpacks the package into the game's folder. */
    void install() throws PackageException;
}
