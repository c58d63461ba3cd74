/*
 * Single-method contract: implementers display themselves when show() is called.
 */
package app.pay.hybrid.bridge;

public interface Displayable
{
    void show();
}
