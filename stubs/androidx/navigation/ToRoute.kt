package androidx.navigation

import androidx.lifecycle.SavedStateHandle
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/*
 * Stand-in for androidx.navigation's SavedStateHandle.toRoute (navigation is not served; helper
 * `start` writes the navigation host; reconcile at merge): the destination's route rebuilt from
 * its arguments in the handle, one argument per route field under the field's name, decoded with
 * the route's generated serializer (its Companion's serializer()).
 */
inline fun <reified T : Any> SavedStateHandle.toRoute(): T = toRoute(T::class)

fun <T : Any> SavedStateHandle.toRoute(route: KClass<T>): T {
    val companion = route.java.getField("Companion").get(null)
    @Suppress("UNCHECKED_CAST")
    val serializer = companion.javaClass.getMethod("serializer").invoke(companion) as KSerializer<T>
    return serializer.deserialize(ArgumentDecoder(this, serializer.descriptor))
}

/** Reads a route's fields from the handle; a field without an argument keeps its default. */
private class ArgumentDecoder(private val handle: SavedStateHandle, private val descriptor: SerialDescriptor) : AbstractDecoder() {
    private var index = -1
    private var name = ""

    override val serializersModule: SerializersModule = EmptySerializersModule()

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        while (++index < this.descriptor.elementsCount) {
            name = this.descriptor.getElementName(index)
            if (handle.contains(name)) return index
        }
        return CompositeDecoder.DECODE_DONE
    }

    private fun value(): Any? = handle.get<Any?>(name)

    override fun decodeNotNullMark(): Boolean = value() != null
    override fun decodeString(): String = value().toString()
    override fun decodeBoolean(): Boolean = value().let { it as? Boolean ?: it.toString().toBoolean() }
    override fun decodeInt(): Int = value().let { it as? Int ?: it.toString().toInt() }
    override fun decodeLong(): Long = value().let { it as? Long ?: it.toString().toLong() }
}
