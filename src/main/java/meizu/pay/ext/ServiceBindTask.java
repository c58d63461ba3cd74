/*
 * AsyncTask that reads the service from the controller's connection in doInBackground and calls
 * startPay with a new PayResponseCallback. A missing service or a RemoteException is posted back
 * as a service exception. The connection is unbound afterwards.
 */
package meizu.pay.ext;

import android.os.AsyncTask;
import android.os.RemoteException;

import com.meizu.account.pay.service.IMzSystemPayService;

public class ServiceBindTask extends AsyncTask<Void, Void, Void> {
	
	public final PayServiceController controller;

	public ServiceBindTask(PayServiceController controller) {
		this.controller = controller;
	}

	@Override
	public Void doInBackground(Void... params) {
		IMzSystemPayService service = (IMzSystemPayService)PayServiceController.getConnection(controller).getService();
		if(service != null) {
			try {
				controller.startPay(service, new PayResponseCallback(this));
			} catch (RemoteException e) {
				e.printStackTrace();
				controller.post(new RemoteFailureNotifier(this));
			}
		} else {
			controller.post(new ServiceMissingNotifier(this));
		}
		return null;
	}

	@Override
	public void onPostExecute(Void result) {
		// Runs once doInBackground returns, so the connection is unbound whether the request was
		// sent or failed.
		PayServiceController.getConnection(controller).unbind();
	}
}
