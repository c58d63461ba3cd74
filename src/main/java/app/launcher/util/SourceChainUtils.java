/*
 * Extracts source-chain values from the extra map of a Source, either one passed in or one parsed
 * from the runtime.source system property.
 */
package app.launcher.util;

import android.text.TextUtils;
import android.util.Log;

import com.dalrivo.moc.directservice.statistics.Source;

public class SourceChainUtils {

    public static String buildSourceChain(Source source) {
        if (source == null) {
            Log.e("PlatformUtil", "Source is null");
            return "";
        }
        String source_chain_channel = source.getExtra()
                .get("source_chain_channel");
        String source_chain_pre =
                source.getExtra().get("source_chain_pre");
        // The result always contains one comma, with missing parts as empty strings: channel
        // "feed" with no pre gives "feed,", and a non-null Source with neither value gives ",",
        // whereas a null Source gives "".
        return (TextUtils.isEmpty(source_chain_channel) ? "" : source_chain_channel)
                + ","
                + (TextUtils.isEmpty(source_chain_pre) ? "" : source_chain_pre);
    }

    public static String getRuntimeSourceChannel() {
        String jsonSource = System.getProperty("runtime.source");
        String sourceChannel = "";
        Source source = Source.fromJson(jsonSource);
        if (source != null && source.getExtra() != null) {
            sourceChannel =
                source.getExtra().get("source_chain_channel");
        }
        // Returns an empty string when the parsed Source or its extra map is null.
        return sourceChannel;
    }
}
