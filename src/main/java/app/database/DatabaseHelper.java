/*
 * Builds the provider's SQLite helper on version 1 of "Mocquickapp.db" and registers the history
 * and favourite tables with the base helper.
 */
package app.database;

import android.content.ContentProvider;

public class DatabaseHelper extends BaseDatabaseHelper {

    public ContentProvider provider;

    public DatabaseHelper(ContentProvider provider) {
        super(provider.getContext(), "Mocquickapp.db", null, 1);
        this.provider = provider;

        addTable(new HistoryTable(this));
        addTable(new FavouriteTable(this));
    }
}
