/*
 * Single-method contract for objects whose subscriptions are released by unsubscribe.
 */
package app.contract;

public interface Subscription {

  void unsubscribe();

}
