/*
 * Row click handler that hands the holder's currently bound app, set in onBindViewHolder, to the
 * fragment's AppItemListener.
 */
package app.manage;

import android.view.View;

public class AppItemClickListener implements View.OnClickListener {

  public final AppListAdapter.AppViewHolder holder;

  public AppItemClickListener(AppListAdapter.AppViewHolder appViewHolder) {
    this.holder = appViewHolder;
  }

  @Override public void onClick(View v) {
    AppManageFragment.AppItemListener listener = AppListAdapter.AppViewHolder.getListener(holder);
    listener.onAppSelected(holder.app);
  }
}
