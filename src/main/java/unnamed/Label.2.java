package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Retained at runtime so it can be read by reflection. The value defaults to an empty string.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Label {
    String value() default "";
}
