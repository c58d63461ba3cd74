package app.stream;

import android.net.Uri;

import app.core.AppEnvironment;
import app.core.archive.AppRecord;
import app.core.provider.ProviderUris;

public class UriProvider implements AppRecord.UriBuilder {

    @Override
    public Uri buildUri(String pkg, String entrance) {
        return ProviderUris.build(
            AppEnvironment.getInstance().getContext().getPackageName(), pkg, entrance);
    }
}
