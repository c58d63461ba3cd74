/*
 * Builds a content URI for a package entrance by passing the host app's own package name, from the
 * AppEnvironment context, to ProviderUris.build.
 */
package app.stream;

import android.net.Uri;

import lib.quickapp.base.core.runtime.AppEnvironment;
import ext.game.app.core.runtime.cache.AppRecord;
import app.core.provider.ProviderUris;

public class UriProvider implements AppRecord.UriBuilder {

    @Override
    public Uri buildUri(String pkg, String entrance) {
        return ProviderUris.build(
            AppEnvironment.getInstance().getContext().getPackageName(), pkg, entrance);
    }
}
