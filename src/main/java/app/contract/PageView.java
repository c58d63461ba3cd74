/*
 * Contract for a page view that receives its presenter and exposes its host activity.
 */
package app.contract;

import flyme.support.v7.app.AppCompatActivity;

public interface PageView<T> {

  void setPresenter(T presenter);

  AppCompatActivity getHostActivity();

}
