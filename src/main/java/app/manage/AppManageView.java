/*
 * Callbacks a presenter uses to switch the app management screen between loading, empty, error and
 * list states.
 */
package app.manage;

import app.client.main.core.rpk.InstalledPackage;
import app.contract.PageView;

import java.util.List;

public interface AppManageView extends PageView<AppManagePresenter> {

  void showLoading();

  void showEmpty();

  void showError();

  void showApps(List<InstalledPackage> apps);
}
