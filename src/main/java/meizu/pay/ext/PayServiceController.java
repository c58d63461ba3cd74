/*
 * Binds a pay service and hands it, with a response callback, to the subclass's startPay, which
 * sends the request. connect() creates the ServiceBinder and then either starts a ServiceBindTask
 * when binding succeeds or, when it fails, posts an ExceptionNotifier through the main-thread
 * handler. reset() drops the activity, after which startIntent starts nothing.
 */
package meizu.pay.ext;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.meizu.account.pay.service.IMzSystemPayResponse;
import com.meizu.account.pay.service.IMzSystemPayService;

import pay.sdk.system.ext.service.ServiceBinder;

/**
 * Binds the vendor's system pay service and runs one request on it; the outcome comes back on the
 * main thread through the on* methods.
 */
public abstract class PayServiceController implements PayHandle {
	/**
	 * Null after reset(); startIntent checks it before starting anything.
	 */
	public Activity activity;
	/**
	 * Null until connect() runs; getConnection returns it as is.
	 */
	public ServiceBinder<IMzSystemPayService> connection;
	/**
	 * Runs on the main looper, so every runnable given to post() runs on the main thread.
	 */
	public final Handler handler = new Handler(Looper.getMainLooper());

	public PayServiceController(Activity activity) {
		this.activity = activity;
	}

	public static ServiceBinder getConnection(PayServiceController controller) {
		return controller.connection;
	}

	/** Starts the vendor's pay UI that the service asks for. */
	public static void startIntent(PayServiceController controller, Intent intent) {
		Activity activity = controller.activity;
		if (activity != null && intent != null) {
			activity.startActivity(intent);
		}
	}

	public void connect() {
		Intent intent = new Intent(IMzSystemPayService.DESCRIPTOR).setPackage("com.meizu.account.pay");
		// Assigned before bind(), so the binder already exists when the service connects to it.
		connection = new ServiceBinder<>(activity, intent, new PayServiceConverter(this));
		if (connection.bind()) {
			new ServiceBindTask(this).execute();
		} else {
			post(new ExceptionNotifier(this));
		}
	}

	public void post(Runnable runnable) {
		handler.post(runnable);
	}

	public void reset() {
		activity = null;
	}

	public abstract void onServiceSuccess(Bundle results);

	public abstract void onServiceError(int errorCode, String message);

	public abstract void onServiceException();

	public abstract void startPay(IMzSystemPayService service, IMzSystemPayResponse callback) throws RemoteException;
}
