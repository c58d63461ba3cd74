/*
 * Positive-button handler of the clear-data dialog that asks the fragment's presenter to clear all
 * data; the pressed button index is ignored.
 */
package app.manage;

import android.content.DialogInterface;

public class ClearDataClickListener implements DialogInterface.OnClickListener {

  public final AppManageFragment fragment;

  public ClearDataClickListener(AppManageFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(DialogInterface dialogInterface, int i) {
    AppManagePresenter presenter = AppManageFragment.getPresenter(fragment);
    presenter.clearAllData();
  }
}
