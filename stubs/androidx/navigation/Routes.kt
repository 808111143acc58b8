/**
 * Stand-in for the type-safe routes of androidx.navigation (not served): a route object's fields
 * become its back stack entry's arguments, one per serial element under the element's name
 * (androidx.savedstate's serialization), and [toRoute] reads them back through the route's
 * serializer.
 */
@file:JvmName("Routes")

package androidx.navigation

import androidx.lifecycle.SavedStateHandle
import androidx.savedstate.SavedState
import androidx.savedstate.savedState
import androidx.savedstate.serialization.decodeFromSavedState
import androidx.savedstate.serialization.encodeToSavedState
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.serializer

/** The route that the SavedStateHandle's arguments (a back stack entry's) describe. */
inline fun <reified T : Any> SavedStateHandle.toRoute(): T = decodeRoute(serializer<T>(), this)

/** The route read from [handle] with [deserializer]. */
fun <T : Any> decodeRoute(deserializer: DeserializationStrategy<T>, handle: SavedStateHandle): T =
    decodeFromSavedState(deserializer, savedState(handle.keys().associateWith { handle.get<Any?>(it) }))

/** The arguments of [route]: each of its serial elements under the element's name. */
fun routeArguments(route: Any): SavedState {
    @Suppress("UNCHECKED_CAST")
    return encodeToSavedState(serializer(route.javaClass) as SerializationStrategy<Any>, route)
}
