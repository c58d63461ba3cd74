/*
 * Turns a bound IBinder into IMzSystemPayService for ServiceBinder by passing it to
 * IMzSystemPayService.a_2.a, and holds the controller it was built for.
 */
package meizu.pay.ext;

import android.os.IBinder;

import com.meizu.account.pay.service.IMzSystemPayService;

import pay.sdk.system.ext.service.ServiceBinder;

public class PayServiceConverter implements ServiceBinder.ServiceConverter<IMzSystemPayService> {

	public final PayServiceController controller;

	public PayServiceConverter(PayServiceController controller) {
		this.controller = controller;
	}
	
	@Override
	public IMzSystemPayService toService(IBinder service) {
		return IMzSystemPayService.a_2.a(service);
	}
	
}
