/*
 * Interface with no methods; implementing it adds no behavior.
 */
package app.ui.dialog;

public interface EmptyMarker {
}
