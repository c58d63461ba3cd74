/*
 * Receives the pay service's replies for one ServiceBindTask. onError and onResult wrap them in
 * ErrorNotifier and ResultNotifier and post them through the task's controller. onStartIntent
 * passes an included Intent to PayServiceController.startIntent.
 */
package meizu.pay.ext;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import com.meizu.account.pay.service.IMzSystemPayResponse;

public class PayResponseCallback extends IMzSystemPayResponse.a_2 {
	public final ServiceBindTask task;

	public PayResponseCallback(ServiceBindTask task) {
		this.task = task;
	}

	@Override
	public void onError(int errorCode, String message)
			throws RemoteException {
		task.controller.post(new ErrorNotifier(this, errorCode, message));
	}
	
	@Override
	public void onResult(Bundle response)
			throws RemoteException {
		task.controller.post(new ResultNotifier(this, response));
	}

	@Override
	public void onStartIntent(Bundle bundle) throws RemoteException {
		// Bundles without an "intent" key are ignored.
		if(bundle.containsKey("intent")) {
			PayServiceController.startIntent(task.controller, (Intent)bundle.getParcelable("intent"));
		}
	}

}
