/*
 * Reads the source_chain_channel extra from the runtime.source system property, giving an empty
 * string when the source or its extras are missing.
 */
package app.recommend.chain;

import com.dalrivo.moc.directservice.statistics.Source;

public class SourceChannelUtil {
    public static String getSourceChannel() {
        Source source = Source.fromJson(System.getProperty("runtime.source"));
        if (null != source && null != source.getExtra()) {
            return source.getExtra().get("source_chain_channel");
        }

        return "";
    }

}
