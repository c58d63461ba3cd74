/*
 * SQLiteOpenHelper that keeps a list of ProviderTable objects and forwards the create and upgrade
 * callbacks to each one, in the order they were added. Tables must be added before the database is
 * first opened, because onCreate and onUpgrade reach only the tables in the list at that moment.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the database behind the content provider and creates and upgrades each table added to it.
 */
public class BaseDatabaseHelper extends SQLiteOpenHelper {
    private final Context context;
    private final List<ProviderTable> tables = new ArrayList<>();

    public BaseDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public final void addTable(ProviderTable table) {
        tables.add(table);
    }

    /**
     * The tables, in the order they were added.
     */
    public List<ProviderTable> createProviders() {
        // Returns a copy, so a caller changing the list doesn't change which tables get created or
        // upgraded.
        return new ArrayList<>(tables);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (ProviderTable table : tables) {
            table.createTable(db);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (ProviderTable table : tables) {
            table.upgradeTable(db, oldVersion, newVersion);
        }
    }
}
