/*
 * Checks that navigation routes survive a JSON round trip with kotlinx.serialization. Routes that
 * take an argument must compare equal after decoding, and they reject JSON that lacks their
 * required field. Object routes must decode to their single instance. RecordRoute's flag may be
 * left out, in which case it decodes as false.
 */
package com.jalteno.app.ui.navigation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class RoutesTest {
    /**
     * This is the default Json configuration, so unknown keys would fail decoding and a field that
     * equals its default is left out of the encoded string.
     */
    private val json = Json

    @Suppress("UNCHECKED_CAST")
    private fun <T> roundTrip(serializer: KSerializer<*>, route: T): T {
        // The cast is unchecked, so a serializer that does not match the route's type fails only
        // when it is used at run time.
        val s = serializer as KSerializer<T>
        return json.decodeFromString(s, json.encodeToString(s, route))
    }

    @Test
    fun routesWithArgumentsRoundTripAndRequireTheirId() {
        assertEquals(LectureRoute("l-1"), roundTrip(LectureRoute.`$serializer`.INSTANCE, LectureRoute("l-1")))
        assertEquals(RespondentRoute("r-2"), roundTrip(RespondentRoute.`$serializer`.INSTANCE, RespondentRoute("r-2")))
        assertEquals(ProjectMapRoute("Pilot"), roundTrip(ProjectMapRoute.`$serializer`.INSTANCE, ProjectMapRoute("Pilot")))
        assertEquals(RecordRoute(true), roundTrip(RecordRoute.`$serializer`.INSTANCE, RecordRoute(true)))
        // the flag is optional and defaults to false
        assertEquals(RecordRoute(false), json.decodeFromString(RecordRoute.`$serializer`.INSTANCE, "{}"))

        // Each of these three routes requires its argument, so decoding "{}" throws
        // MissingFieldException rather than producing a route with a default.
        for (serializer in listOf(LectureRoute.`$serializer`.INSTANCE, RespondentRoute.`$serializer`.INSTANCE, ProjectMapRoute.`$serializer`.INSTANCE)) {
            assertThrows(MissingFieldException::class.java) { json.decodeFromString(serializer, "{}") }
        }
    }

    @Test
    fun objectRoutesRoundTripToTheirInstance() {
        // assertSame checks identity, so decoding must return the object itself rather than a new
        // instance that is merely equal to it.
        assertSame(LecturesRoute.INSTANCE, roundTrip(LecturesRoute.INSTANCE.serializer(), LecturesRoute.INSTANCE))
        assertSame(OnboardingRoute.INSTANCE, roundTrip(OnboardingRoute.INSTANCE.serializer(), OnboardingRoute.INSTANCE))
        assertSame(NewInterviewRoute.INSTANCE, roundTrip(NewInterviewRoute.INSTANCE.serializer(), NewInterviewRoute.INSTANCE))
        assertSame(RespondentsRoute.INSTANCE, roundTrip(RespondentsRoute.INSTANCE.serializer(), RespondentsRoute.INSTANCE))
        assertSame(SettingsRoute.INSTANCE, roundTrip(SettingsRoute.INSTANCE.serializer(), SettingsRoute.INSTANCE))
    }
}
