/*
 * Runs one Context-bound action chosen by the kind byte and returns its result. Kind 0 builds a
 * data store and kind 1 resolves the settings preferences file. Kind 2, or any other value, opens
 * one of two fixed web pages and returns Unit.
 */
package unnamed;

import android.content.Context;

import java.io.File;

import kotlin.Unit;

public final class ContextSupplier implements Runnable2 {
    public final byte kind;
    public final Context context;

    public ContextSupplier(Context context, StoreKey storeKey) {
        this.kind = 1;
        this.context = context;
    }

    public ContextSupplier(Context context, byte b) {
        this.kind = b;
        this.context = context;
    }

    @Override
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (this.kind) {
            case 0:
                Context context2 = context;
                return DataStores.createDataStore(context2);
            case 1:
                Context applicationContext = context.getApplicationContext();
                // Uses the application context, so the path is the same for any Context passed in;
                // for example, the result is filesDir/datastore/settings.preferences_pb.
                return new File(applicationContext.getFilesDir(), "datastore/" + "settings.preferences_pb");
            case 2:
                Context context3 = context;
                Links.openUrl(context3, "https://aistudio.google.com/apikey");
                return unit;
            default:
                Context context4 = context;
                Links.openUrl(context4, "https://console.groq.com/keys");
                return unit;
        }
    }
}
