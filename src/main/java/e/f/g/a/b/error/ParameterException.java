/*
 * BridgeException subtype built only from a message, used for parameter errors.
 */
package e.f.g.a.b.error;

/**
 * Parameter Error
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class ParameterException extends BridgeException {
    public ParameterException(String message) {
        super(message);
    }
}
