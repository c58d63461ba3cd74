/*
 * Unchecked exception that keeps the given throwable as its cause.
 */
package app.reflect.exception;

public class ReflectWrapException extends RuntimeException {
    public ReflectWrapException(Throwable t) {
        super(t);
    }
}
