package unnamed;

/** IntKeyMap (androidx.collection's MutableIntObjectMap) under another name. */
public final class IntObjectCache extends IntKeyMap {}
