package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a class that carries a generated serializer (kotlinx.serialization's @Serializable). */
@Retention(RetentionPolicy.CLASS)
public @interface SerializableMarker {}
