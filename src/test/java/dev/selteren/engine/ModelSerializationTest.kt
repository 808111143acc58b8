/*
 * Runs the Gemini and Groq data classes through kotlinx.serialization, with unknown keys ignored.
 * The first test encodes a request and parses it back into a JsonObject to check field names and
 * that nulls are left out. The second decodes sample response, error and transcription JSON and
 * checks each field the clients read. No network or Android runtime is involved.
 */
package dev.selteren.engine

import dev.selteren.engine.gemini.Content
import dev.selteren.engine.gemini.GenerateContentRequest
import dev.selteren.engine.gemini.GenerateContentResponse
import dev.selteren.engine.gemini.GenerationConfig
import dev.selteren.engine.gemini.GoogleErrorBody
import dev.selteren.engine.gemini.Part
import dev.selteren.engine.groq.GroqSegment
import dev.selteren.engine.groq.GroqTranscription
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class ModelSerializationTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun requestEncodesToTheDescriptorsFieldNamesAndLeavesNullsOut() {
        // Only contents and generationConfig are non-null here, so only those two may appear as
        // keys.
        val request = GenerateContentRequest(
            null,
            listOf(Content("user", listOf(Part("Summarize this.", null, null, 6)))),
            GenerationConfig(0.2, null, null, 26),
            null,
        )
        // Parsing the encoded text back into a JsonObject lets the checks ignore key order and
        // whitespace.
        val encoded = json.parseToJsonElement(json.encodeToString(GenerateContentRequest.serializer(), request)).jsonObject

        // Set equality fails if a null field were written out as a "null" entry.
        assertEquals(setOf("contents", "generationConfig"), encoded.keys)
        val content = encoded["contents"]!!.jsonArray[0].jsonObject
        assertEquals("user", content["role"]!!.jsonPrimitive.content)
        assertEquals("Summarize this.", content["parts"]!!.jsonArray[0].jsonObject["text"]!!.jsonPrimitive.content)
        val config = encoded["generationConfig"]!!.jsonObject
        assertEquals(0.2, config["temperature"]!!.jsonPrimitive.content.toDouble(), 0.0)
        // responseMimeType comes out as application/json although no string was passed to
        // GenerationConfig, while the null thinkingConfig is omitted.
        assertEquals("application/json", config["responseMimeType"]!!.jsonPrimitive.content)
        assertFalse(config.containsKey("thinkingConfig"))
    }

    @Test
    fun responsesDecodeFromJsonText() {
        val response = json.decodeFromString(
            GenerateContentResponse.serializer(),
            """{"candidates":[{"content":{"role":"model","parts":[{"text":"Hello"},{"text":"plan","thought":true}]},
               "finishReason":"STOP"}],"modelVersion":"gemini-x"}""",
        )
        assertEquals("STOP", response.candidates.single().finishReason)
        // Parts flagged as thought are decoded like the others, and both texts keep their order.
        assertEquals(listOf("Hello", "plan"), response.candidates.single().content.parts.map { it.text })
        assertEquals("gemini-x", response.modelVersion)
        // A missing promptFeedback decodes to null.
        assertNull(response.promptFeedback)

        val error = json.decodeFromString(
            GoogleErrorBody.serializer(),
            """{"error":{"code":429,"message":"Quota","status":"RESOURCE_EXHAUSTED","details":[{"retryDelay":"3s"}]}}""",
        ).error
        assertEquals(429, error.code)
        assertEquals("RESOURCE_EXHAUSTED", error.status)
        // details stays raw JSON, so its text reproduces the array; the Gemini client reads
        // retryDelay from it.
        assertEquals("""[{"retryDelay":"3s"}]""", error.details.toString())

        val transcription = json.decodeFromString(
            GroqTranscription.serializer(),
            """{"text":" hi there","language":"english","segments":[{"id":0,"start":0.0,"end":1.5,"text":" hi there"}]}""",
        )
        // The leading space of the text is kept as received.
        assertEquals(" hi there", transcription.text)
        // The cast is needed because segments holds a wider element type than GroqSegment.
        assertEquals(1.5, (transcription.segments.single() as GroqSegment).end, 0.0)
    }
}
