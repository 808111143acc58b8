/*
 * Supplies, through invoke, the ObjectSerializer for one of two object routes.
 */
package unnamed;

import com.jalteno.app.ui.navigation.RespondentsRoute;
import com.jalteno.app.ui.navigation.SettingsRoute;
import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

/** The serializers of two argument-less routes, built lazily; kind selects the route. */
public final class TupleSerializerProvider implements Function0<Object> {
    public final byte kind;

    public TupleSerializerProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only kind 15 selects RespondentsRoute; every other kind falls through to SettingsRoute
        // rather than failing.
        if (kind == 15) {
            // Each call builds a new serializer, with the route's full class name as serial name
            // and no annotations.
            return new ObjectSerializer("com.jalteno.app.ui.navigation.RespondentsRoute", RespondentsRoute.INSTANCE, new Annotation[0]);
        }
        return new ObjectSerializer("com.jalteno.app.ui.navigation.SettingsRoute", SettingsRoute.INSTANCE, new Annotation[0]);
    }
}
