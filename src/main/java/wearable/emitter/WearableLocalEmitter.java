/*
 * Emitter that hands every payload to an EmitterWorker for storing and later upload. Real-time,
 * near-time and normal payloads all take the same path, and config, flush and enable calls are
 * forwarded to the worker.
 */
package wearable.emitter;

import android.content.Context;

import com.meizu.statsapp.v3.lib.plugin.payload.TrackerPayload;

import stats.emitter.BaseEmitter;
import stats.log.Logger;
import stats.net.EndpointProvider;

public class WearableLocalEmitter extends BaseEmitter {
	public EmitterWorker worker;

	public WearableLocalEmitter(Context context, String appId) {
		super(context, appId);
		// Built after super(...) so it can be handed the inherited config.
		worker = new EmitterWorker(context,config);
	}

	@Override
	public String getEndpoint() {
		return EndpointProvider.getInstance(context).getEndpoint();
	}

	@Override
	public void initEmitter(){
		Logger.log("WereableLocalEmitter", "init");
		worker.init();
	}

	@Override
	public void addPayload(TrackerPayload payload) {
		Logger.log("WereableLocalEmitter", "add payload: " + payload.toString());
		// Payloads reach the worker only while config.f() is true; otherwise they are dropped
		// after logging.
		if(this.config.f()){
			worker.addPayload(payload);
		}
	}

	@Override
	public void addRealtimePayload(TrackerPayload payload) {
		Logger.log("WereableLocalEmitter", "addRealtime payload: " + payload.toString());
		if(this.config.f()){
			worker.addPayload(payload);
		}
	}

	@Override
	public void addNearTimePayload(TrackerPayload payload) {
		Logger.log("WereableLocalEmitter", "addNeartime payload: " + payload.toString());
		if(this.config.f()){
			worker.addPayload(payload);
		}
	}

	@Override
	public void updateConfig(boolean enabled, boolean rt_enabled, boolean nt_enabled, boolean log, long rtWaitTime, int rtCount, long ntWaitTime, int ntCount) {
		// The base update runs first so applyConfig passes on the config as just updated.
		super.updateConfig(enabled, rt_enabled, nt_enabled, log, rtWaitTime, rtCount, ntWaitTime, ntCount);
		worker.applyConfig(config);
	}

	@Override
	public void flushPayloads(){
		Logger.log("WereableLocalEmitter","flush");
		worker.flush();
	}

	@Override
	public void setEnabled(boolean enabled) {
		worker.setEnabled(enabled);
	}
}
