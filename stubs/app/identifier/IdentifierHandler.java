package app.identifier;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.meizu.statsapp.v3.lib.plugin.identity.IdentityProvider;

/**
 * Stand-in for the stats SDK's identifier retry handler (the SDK core can't be had): when an id
 * was asked for and found empty, it asks the IdentifierManager again.
 */
public class IdentifierHandler extends Handler {
    private final IdentityProvider provider;

    public IdentifierHandler(IdentityProvider provider) {
        super(Looper.getMainLooper());
        this.provider = provider;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == IdentityProvider.getMsgWhat()) {
            IdentityProvider.getProvider(provider).fetch(IdentityProvider.getContext(provider));
        }
    }
}
