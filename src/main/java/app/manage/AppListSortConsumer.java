/*
 * RxJava consumer that sorts the loaded app list in place with InstalledPackage.SortComparator and
 * hands it to the presenter's onAppsLoaded; the caller's own list is reordered.
 */
package app.manage;

import androidx.annotation.NonNull;

import app.client.main.core.rpk.InstalledPackage;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.List;

public class AppListSortConsumer implements Consumer<List<InstalledPackage>> {

  public final QuickAppManagerPresenter owner;

  public AppListSortConsumer(QuickAppManagerPresenter owner) {
    this.owner = owner;
  }

  @Override public void accept(@NonNull List<InstalledPackage> list)
      throws Exception {

    Collections.sort(list,//
        new InstalledPackage.SortComparator());

    QuickAppManagerPresenter
        .onAppsLoaded(owner, list);
  }
}
