package app.core.archive;

/** A game package that can't be read or installed; the code tells why. */
public class PackageException extends Exception {
    public final int code;

    public PackageException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
