/*
 * Returns, when invoked, a kotlinx.serialization ObjectSerializer for one of three singleton
 * navigation routes, chosen by the kind byte given at construction.
 */
package unnamed;

import com.jalteno.app.ui.navigation.LecturesRoute;
import com.jalteno.app.ui.navigation.NewInterviewRoute;
import com.jalteno.app.ui.navigation.OnboardingRoute;
import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

/** The serializers of the argument-less routes, built lazily; kind selects the route. */
public final class SerializerProvider implements Function0<Object> {
    public final byte kind;

    public SerializerProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kind 11 gives LecturesRoute and 23 gives NewInterviewRoute; every other value falls to
        // OnboardingRoute. Each serializer is named by the route's fully qualified class name and
        // carries no annotations.
        switch (kind) {
            case 11:
                return new ObjectSerializer("com.jalteno.app.ui.navigation.LecturesRoute", LecturesRoute.INSTANCE, new Annotation[0]);
            case 23:
                return new ObjectSerializer("com.jalteno.app.ui.navigation.NewInterviewRoute", NewInterviewRoute.INSTANCE, new Annotation[0]);
            default:
                return new ObjectSerializer("com.jalteno.app.ui.navigation.OnboardingRoute", OnboardingRoute.INSTANCE, new Annotation[0]);
        }
    }
}
