/*
 * Operations the app management screen asks of its presenter, plus unsubscribe.
 */
package app.manage;

import app.contract.Subscription;

public interface AppManagePresenter extends Subscription {

  void loadApps();

  void clearAllData();

  void clearAppData(String packageName);
}
