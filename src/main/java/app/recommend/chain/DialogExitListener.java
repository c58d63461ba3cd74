/*
 * Handles a click on the recommendation dialog's exit button. It passes the same request to the
 * handler after the one that showed the dialog, finishes that handler's activity if the rest of
 * the chain declines, and then records an exit statistic.
 */
package app.recommend.chain;

import android.content.DialogInterface;

import com.dalrivo.moc.directservice.statistics.RuntimeStatisticsManager;

public class DialogExitListener implements DialogInterface.OnClickListener{

    public final ShowRecommendHandler handler;

    public final RequestInfo request;

    public DialogExitListener(ShowRecommendHandler handler,RequestInfo request) {
        this.handler = handler;
        this.request = request;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (handler.getNext() != null) {
            boolean handlerResult = handler.getNext().handleRequest(request);

            if (!handlerResult) {
                ShowRecommendHandler.getActivity(handler).finish();
            }
        }

        RuntimeStatisticsManager.getDefault().recordRecommendExit();
    }
}
