/*
 * Database helper that stores its settings and creates the real DatabaseOpenHelper lazily, through
 * a vu7 holder built from a DelegateFactory over this wrapper. getWritableDatabase forces that
 * creation. close and setWriteAheadLoggingEnabled reach the helper only when the holder's a()
 * returns true.
 */
package unnamed;

import android.content.Context;

public final class LazyDatabaseWrapper implements DatabaseHelper {
    public final vu7 lazyDelegate;
    public final Context context;
    public final String databaseName;
    public final p44 configuration;
    public final boolean enableForeignKeys;
    public final boolean readOnly;
    public boolean writeAheadLoggingEnabled;

    public LazyDatabaseWrapper(Context context, String str, p44 callbackConfiguration, boolean z, boolean z2) {
        // getClass acts as a null check, throwing a NullPointerException for a null configuration
        // before any field is set.
        callbackConfiguration.getClass();
        this.context = context;
        this.databaseName = str;
        this.configuration = callbackConfiguration;
        this.enableForeignKeys = z;
        this.readOnly = z2;
        this.lazyDelegate = new vu7(new DelegateFactory(this, (byte) 5));
    }

    @Override
    public final DatabaseHandle getWritableDatabase() {
        return ((DatabaseOpenHelper) this.lazyDelegate.getValue()).getDatabase(true);
    }

    @Override
    public final void close() {
        vu7 lazy = this.lazyDelegate;
        // When a() is false, close does nothing and no helper is built just to be closed.
        if (lazy.a()) {
            ((DatabaseOpenHelper) lazy.getValue()).close();
        }
    }

    @Override
    public final String getDatabaseName() {
        return this.databaseName;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean z) {
        vu7 lazy = this.lazyDelegate;
        boolean initialized = lazy.a();
        boolean enabled = z;
        if (initialized) {
            ((DatabaseOpenHelper) lazy.getValue()).setWriteAheadLoggingEnabled(z);
        }
        // The flag is stored whether or not the helper exists yet, so the value is kept in this
        // wrapper in both cases.
        this.writeAheadLoggingEnabled = enabled;
    }
}
