/*
 * Opens the tapped recommended game and then sends the current game's task to the background. The
 * click builds a VIEW intent restricted to this app's own package, with a deep link carrying the
 * game's package name and a source-channel extra naming this recommendation, and then logs the
 * click position. Any exception there is printed and swallowed, so the dialog is still dismissed
 * and the task still moved back.
 */
package app.recommend.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dalrivo.moc.directservice.mzplatform.recommand.RecommendDialog;
import com.dalrivo.moc.directservice.statistics.RuntimeStatisticsManager;

import flyme.support.v7.app.AlertDialog;
import flyme.support.v7.widget.MzRecyclerView;
import flyme.support.v7.widget.RecyclerView;

public final class RecommendItemClickListener implements MzRecyclerView.OnItemClickListener {

    public final RecommendDialog.RecommendAdapter adapter;

    public final AlertDialog dialog;

    public final Activity activity;


    public RecommendItemClickListener(RecommendDialog.RecommendAdapter adapter,
                                      AlertDialog dialog,Activity activity) {

        this.adapter = adapter;
        this.dialog = dialog;
        this.activity = activity;
    }


    @Override
    public void onItemClick(RecyclerView parent, View view, int position, long id) {
        try {
            RecommendDialog.RecommendItem item = adapter.getItems().get(position);

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setPackage(view.getContext().getPackageName());
            // %3A is the URL encoding of a colon, so the __SRC__ parameter decodes to a small JSON
            // object holding extra.source_chain_channel.
            intent.setData(Uri.parse("mzhap://mzgame/" + item.packageName + "/?__SRC__={\"extra\"%3A{\"source_chain_channel\"%3A"+"\""
                    + "com.dalrivo.moc.directservice" + "_"+"gameQuitRecommend" +"\"}}"));
            view.getContext().startActivity(intent);

            // 埋一条 event
            RuntimeStatisticsManager.getDefault().recordRecommendClick(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.dismiss();

        activity.moveTaskToBack(true);

    }
}
