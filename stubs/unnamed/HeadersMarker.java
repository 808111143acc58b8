package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Kotlin's marker for a read-only collection type seen from Java (KMappedMarker) under another name. */
public interface HeadersMarker extends KMappedMarker {}
