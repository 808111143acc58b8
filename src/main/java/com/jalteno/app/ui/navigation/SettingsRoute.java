/*
 * Route with no fields, reached through INSTANCE; serializer() returns a KSerializer created on
 * first use by a TupleSerializerProvider.
 */
package com.jalteno.app.ui.navigation;

import kotlinx.serialization.KSerializer;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import unnamed.SerializableMarker;
import kotlin.Lazy;
import unnamed.TupleSerializerProvider;

@SerializableMarker
public final class SettingsRoute {
    public static final SettingsRoute INSTANCE = new SettingsRoute();
    public static final Lazy serializerLazy$delegate;
    
    static {
        TupleSerializerProvider provider = new TupleSerializerProvider((byte) 24);
        // Under PUBLICATION, concurrent first access may invoke the provider more than once, but
        // only the first result is kept.
        serializerLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, provider);
    }
    
    public final KSerializer serializer() {
        return (KSerializer) serializerLazy$delegate.getValue();
    }
}
