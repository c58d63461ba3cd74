/*
 * Unchecked exception that keeps the given throwable as its cause.
 */
package app.reflect.exception;

public class ReflectLookupException extends RuntimeException {
    public ReflectLookupException(Throwable t) {
        super(t);
    }
}
