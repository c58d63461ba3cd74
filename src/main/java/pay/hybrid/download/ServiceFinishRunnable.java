/*
 * A runnable that starts the config download on the service and then calls onFinish on the
 * service's listener, in that order.
 */
package pay.hybrid.download;

import com.meizu.open.pay.hybrid.service.HybridDownloadService;

public class ServiceFinishRunnable implements Runnable {

    public final HybridDownloadService hybridDownloadService;

    public ServiceFinishRunnable(HybridDownloadService service) {
        hybridDownloadService = service;
    }

    @Override
    public void run() {
        hybridDownloadService.downloadConfig();
        hybridDownloadService.listener.onFinish();
    }
}
