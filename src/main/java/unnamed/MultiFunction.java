/*
 * A four-argument function whose behavior is chosen by the kind byte, with the payload cast to the
 * type each branch needs. Kind 0 resolves a typeface through a FontLoader. Kind 1 binds stored
 * arguments into an SQLite query and builds a cursor. Every other kind runs a composable Content
 * under the composer's skip rules. Callers must pass arguments of the types the chosen branch
 * casts to, or a ClassCastException follows.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import java.util.Objects;
import kotlin.Unit;

public final class MultiFunction implements QuadFunction {
    public final byte kind;
    public final Object payload;

    public MultiFunction(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        byte kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                FontLoader fontLoader = (FontLoader) payload;
                FontFamily fontFamily = (FontFamily) first;
                FontWeight fontWeight = (FontWeight) second;
                FontStyle fontStyle = (FontStyle) third;
                FontSynthesis fontSynthesis = (FontSynthesis) fourth;
                // When the result is not a LoadedTypeface, it is wrapped in a PendingTypeface
                // chained to the previous pending entry and stored on the loader, and that entry's
                // value is returned.
                LoadedTypeface result = ((PlatformFontResolver) fontLoader.resolver).match(fontFamily, fontWeight, fontStyle.value, fontSynthesis.value);
                if (!(result instanceof LoadedTypeface)) {
                    Object pendingValue = (fontLoader.pending = new PendingTypeface(result, fontLoader.pending)).value;
                    pendingValue.getClass();
                    return (Typeface) pendingValue;
                }
                Object loaded = result.typeface;
                loaded.getClass();
                return (Typeface) loaded;
            case 1:
                CursorFactory cursorFactory = (CursorFactory) payload;
                SQLiteDatabase database = (SQLiteDatabase) first;
                SQLiteCursorDriver cursorDriver = (SQLiteCursorDriver) second;
                String sql = (String) third;
                SQLiteQuery query = (SQLiteQuery) fourth;
                BindingProgram program = new SqliteBindingProgram(Objects.requireNonNull(query));
                CursorBindings cursorBindings = (CursorBindings) cursorFactory.bindings;
                int length = cursorBindings.types.length;
                // Indices start at 1, in line with SQLite's one-based parameters, so slot 0 of
                // each array is never read.
                int index = 1;
                while (index < length) {
                    // The type codes are 1 long, 2 double, 3 string, 4 blob and 5 null. Any other
                    // code binds nothing at that index.
                    int type = cursorBindings.types[index];
                    if (type != 1) {
                        if (type != 2) {
                            if (type != 3) {
                                if (type != 4) {
                                    if (type == 5) {
                                        program.bindNull(index);
                                    }
                                } else {
                                    byte[] blob = cursorBindings.blobValues[index];
                                    // Blob and string values must be non-null; getClass throws
                                    // before binding otherwise.
                                    blob.getClass();
                                    program.bindBlob(index, blob);
                                }
                            } else {
                                String value = cursorBindings.stringValues[index];
                                value.getClass();
                                program.bindString(value, index);
                            }
                        } else {
                            program.bindDouble(index, cursorBindings.doubleValues[index]);
                        }
                    } else {
                        program.bindLong(index, cursorBindings.longValues[index]);
                    }
                    index++;
                }
                // The cursor is built on the same query object that was just bound.
                return new SQLiteCursor(cursorDriver, sql, query);
            default:
                Content content = (Content) payload;
                Scope scope = (Scope) first;
                ((Integer) second).getClass();
                Composer composer = (Composer) third;
                int dirty = (Integer) fourth;
                // When the caller supplied no change bits for scope, they come from
                // composer.changed: 4 when it changed, 2 when it did not.
                if ((dirty & 6) == 0) {
                    dirty |= composer.changed(scope) ? 4 : 2;
                }
                if (!composer.shouldRun(dirty & 1, (dirty & 131) != 130)) {
                    composer.skipGroup();
                } else {
                    // Only the scope bits (dirty & 14) are forwarded to render.
                    content.render(scope, composer, dirty & 14);
                }
                return Unit.INSTANCE;
        }
    }
}
