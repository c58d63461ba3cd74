/*
 * Shows installed apps in a list and backs an A to Z fast scroller. setApps copies the sorted list
 * and records, for each index letter, the first position where it appears and a color from a
 * seven-entry palette. The scroller calls getOverlayText and getScrollPosition with a fraction
 * from 0 to 1. That fraction is mapped onto the 27 characters of indexChars and resolved to the
 * nearest letter at or above that point that has apps. Rows show an icon and a name, and clicks go
 * to the fragment's listener.
 */
package app.manage;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.client.main.core.rpk.InstalledPackage;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrivo.moc.directservice.R;

import flyme.support.v7.widget.RecyclerFastScrollLetter;
import flyme.support.v7.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.AppViewHolder>
    implements RecyclerFastScrollLetter.IScrollIndexer {

  public final AppManageFragment.AppItemListener listener;
  public final List<InstalledPackage> apps = new ArrayList<>();
  /**
   * Index 0 is '#', then A to Z at 1 to 26, giving 27 slots.
   */
  public final String indexChars = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";
  public final String[] colors = new String[] {
      "#fdbd3b", "#f95c30", "#ee2931", "#6053ea", "#258fea", "#21c0ce", "#42bf6e",
  };
  public Map<String, String> letterColors;
  /**
   * Letter to first adapter position in apps; a missing key means no app uses that letter.
   */
  public Map<String, Integer> letterPositions;
  @Override
  public String getOverlayText(float scrollValue) {
    if (apps.isEmpty()) {
      return "#";
    }
    String indexLetter = getLetter(scrollValue);
    int position = getFirstPositionForLetter(indexLetter);
    // Example: a scroll value of 0.5 maps to 'M'; if no app starts with M but some start with K,
    // the walk back checks L, then K, and shows K.
    if (position == -1) {
      // 当前字母没有对应条目时，向表头方向查找最近一个有条目的字母
      String key = null;
      int index = indexChars.indexOf(indexLetter) - 1;
      while (index >= 0) {
        key = String.valueOf(indexChars.charAt(index));
        if (letterPositions.containsKey(key)) {
          position = getFirstPositionForLetter(key);
          break;
        }
        index--;
      }
      if (position != -1) {
        indexLetter = key;
      } else {
        // Reached when no earlier letter, including '#' at index 0, has apps.
        indexLetter = "#";
      }
    }
    return indexLetter;
  }

  @Override
  public int getScrollPosition(float scrollValue) {
    // Empty or unset positions scroll to the top.
    if (letterPositions == null || letterPositions.isEmpty()) {
      return 0;
    }
    String letter = getOverlayText(scrollValue);
    int startPosition = 0;
    // getOverlayText can return '#' when no app has a '#' entry, and that case falls back to
    // position 0.
    if (letterPositions.containsKey(letter))
      startPosition = getFirstPositionForLetter(letter);
    return startPosition;
  }

  public AppListAdapter(AppManageFragment.AppItemListener listener) {
    this.listener = listener;
    letterColors = new HashMap<>();
    letterPositions = new HashMap<>();
  }

  @Override public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Context context = parent.getContext();
    View view = LayoutInflater.from(context).inflate(R.layout.item_app_list, parent, false);
    return new AppViewHolder(view, listener);
  }

  @Override public void onBindViewHolder(AppViewHolder holder, int position) {
    InstalledPackage app = apps.get(position);
    holder.app = app;
    holder.icon.setImageURI(Uri.fromFile(new File(app.getIconPath())));
    holder.title.setText(app.getName());
  }

  @Override public int getItemCount() {
    return apps.size();
  }

  public void setApps(List<InstalledPackage> newApps) {
    apps.clear();

    if(letterPositions.size() > 0){
      letterPositions.clear();
    }
    letterColors.clear();

    if (newApps == null || newApps.isEmpty()) {
      return;
    }

    apps.addAll(newApps);
    // The first app's letter is recorded before the loop, so the loop's first pass (i = 0) changes
    // nothing.
    String previousLetter = apps.get(0).getIndexLetter();
    letterPositions.put(previousLetter,0);
    letterColors.put(previousLetter, colors[0]);

    // the list is sorted, so each letter starts where it first differs from the previous one
    for (int i = 0; i < apps.size(); i++) {

      String newLetter = apps.get(i).getIndexLetter();
      if (!newLetter.equals(previousLetter)) {
        // A later run of the same letter would overwrite the earlier position, so equal letters
        // must be adjacent.
        letterPositions.put(newLetter,i);
        // Colors follow the position, not the letter order: a letter starting at position 9 gets
        // colors[2].
        letterColors.put(newLetter,colors[i%7]);
      }
      previousLetter = newLetter;
    }

    notifyDataSetChanged();
  }

  public final int indexForPosition(float scrollValue) {
    // Example with 27 characters: 0.5 gives 13.5 and index 13 ('M'); 1.0 gives 27, clamped to 26
    // ('Z'); negative values clamp to 0 ('#').
    return (int) clamp(0, indexChars.length() - 1, scrollValue * indexChars
        .length());
  }

  public final String getLetter(float scrollValue) {
    int charIndex = indexForPosition(scrollValue);
    return String.valueOf(indexChars.charAt(charIndex));
  }

  private int getFirstPositionForLetter(String letter) {

    return letterPositions.containsKey(letter) ? letterPositions.get(letter) : -1;
  }

  public final float clamp(float min, float max, float value) {
    return Math.min(Math.max(min, value), max);
  }

  public Map<String, String> getLetterColors() {
    return letterColors;
  }

  static class AppViewHolder extends RecyclerView.ViewHolder {

    public final View itemView;
    public final TextView title;
    public final SimpleDraweeView icon;
    public final AppManageFragment.AppItemListener listener;
    public InstalledPackage app;

    public AppViewHolder(View itemView, AppManageFragment.AppItemListener listener) {
      super(itemView);
      this.itemView = itemView;
      this.listener = listener;

      icon = (SimpleDraweeView) itemView.findViewById(R.id.icon);
      title = (TextView) itemView.findViewById(R.id.title);
      this.itemView.setOnClickListener(new AppItemClickListener(this));
    }

    public static AppManageFragment.AppItemListener getListener(AppViewHolder appViewHolder) {
      return appViewHolder.listener;
    }
  }
}
