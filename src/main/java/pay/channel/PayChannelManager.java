/*
 * Static registry mapping channel names to PayChannelFactory instances, plus the LoadingFactory
 * for progress dialogs. registerChannel adds factories and getChannel finds them by name; the
 * loading factory is created lazily unless set first.
 */
package pay.channel;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class PayChannelManager {

    /**
     * Plain HashMap without synchronization, keyed by factory.getName(); a second factory with the
     * same name replaces the first.
     */
    public static Map<String, PayChannelFactory> channels = new HashMap<>();
    public static LoadingFactory loadingFactory;

    /**
     * Returns the map's live key view, so later registrations appear in it.
     */
    public static Set<String> getChannelNames() {
        final Set<String> channelNames = channels.keySet();
        PayLog.logInfo("get channels : " + channelNames.toString());
        return channelNames;
    }

    public static LoadingFactory getLoadingFactory() {
        if (null == loadingFactory) {
            loadingFactory = new DefaultLoadingFactory();
        }
        return loadingFactory;
    }

    public static void registerChannel(PayChannelFactory factory) {
        if (factory != null) {
            PayLog.logInfo("add factory : " + factory.getName());
            channels.put(factory.getName(), factory);
        } else {
            PayLog.logError("channelName or factory can not be null !!!");
        }
    }

    /**
     * Returns null for a name never registered.
     */
    public static PayChannelFactory getChannel(String channelName) {
        return channels.get(channelName);
    }

    public static void setLoadingFactory(LoadingFactory loadingFactory) {
        if (loadingFactory == null) {
            throw new IllegalArgumentException("PayChannelManager : ProgressDialogBuilder can't be null !!!");
        }
        PayLog.logInfo("set channels pay progress dialog builder");
        PayChannelManager.loadingFactory = loadingFactory;
    }
}
