package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a generated $serializer class, as the serialization plugin does. */
@Retention(RetentionPolicy.CLASS)
public @interface GeneratedSerializerMarker {}
