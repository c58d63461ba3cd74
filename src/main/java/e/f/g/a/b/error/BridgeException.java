/*
 * Checked exception for bridge failures, built either by wrapping a cause or from a message alone.
 */
package e.f.g.a.b.error;

/**
 * Base BridgeException
 */
@SuppressWarnings("WeakerAccess")
public class BridgeException extends Exception {

    public BridgeException(Throwable cause) {
        super(cause);
    }

    public BridgeException(String message) {
        super(message);
    }
}
