/*
 * Turns a transcript into one of two Gemini prompts and returns the model's text reply.
 * requestCredentials builds a Markdown study-summary prompt for a lecture. requestTokens builds a
 * prompt asking for a JSON analysis of an interview, with an optional guide and project context.
 * Both pass their prompt to requestContent, which reads the model name through requestSession,
 * picks generation settings for that model, sends one user message through the shared GeminiClient
 * and strips code fences from the reply. An empty reply becomes an AuthException with
 * ErrorCode.BLOCKED.
 */
package unnamed

import dev.selteren.engine.gemini.Content
import dev.selteren.engine.gemini.GeminiClient
import dev.selteren.engine.gemini.GenerateContentRequest
import dev.selteren.engine.gemini.GenerationConfig
import dev.selteren.engine.gemini.Part
import dev.selteren.engine.gemini.ThinkingConfig

/**
 * Builds prompts for lecture study summaries and interview analyses and sends them to Gemini.
 */
class GeminiSummaryGenerator(
    @JvmField val client: GeminiClient,
    @JvmField val source: ModelSettingsSource,
) : RemoteAuthService {

    /** Returns the model name from the current settings. */
    override suspend fun requestSession(): String = source.load().modelName

    /**
     * The title is used twice, quoted in the opening sentence and as the top-level heading. The
     * language sets the summary language and also asks for the listed section titles to be
     * translated.
     */
    override suspend fun requestCredentials(transcript: String, title: String, language: String): String {
        val prompt = buildString {
            append(
                "\n" +
                        "You are an expert academic note\u2011taker. Below is a full transcript of a lecture titled \""
            )
            append(title)
            append("\". Write a study summary in ")
            append(language)
            append(".\n\n" +
                    "Structure (use Markdown headings, skip a section if the lecture has nothing for it; " +
                    "translate the section titles below into ")
            append(language)
            append("):\n" +
                    "# ")
            append(title)
            append("\n" +
                    "## Тема и контекст – 2–4 предложения: о чём лекция, как она связана с курсом.\n" +
                    "## Ключевые тезисы – 5–15 пунктов, каждый самодостаточен; после пункта укажи таймкод [mm:ss], где это обсуждалось.\n" +
                    "## Термины и определения – термин: определение, как дал лектор.\n" +
                    "## Формулы, даты, цифры, имена – всё, что нужно запомнить точно.\n" +
                    "## Примеры и разборы – кратко, с сутью примера.\n" +
                    "## Вопросы студентов и ответы – если были.\n" +
                    "## На что лектор сделал акцент – что «будет на экзамене», «важно», «запомните».\n" +
                    "## Что осталось непонятным – места, где лектор был неясен или тема требует доработки.\n" +
                    "\n" +
                    "Rules: be faithful to the transcript, do not add facts that are not in it; " +
                    "keep the original terms in the lecture's language in parentheses if you translate them; " +
                    "be concise but complete – 400–900 words for a 90\u2011minute lecture. " +
                    "Timecodes in the transcript look like [mm:ss] or [h:mm:ss]; copy them exactly.\n" +
                    "\n" +
                    "Transcript:\n"
            )
            // The transcript is appended verbatim and last, so everything after "Transcript:" is
            // lecture text, and the prompt tells the model to copy its [mm:ss] or [h:mm:ss]
            // timecodes.
            append(transcript)
            // The leading newline and this newline-plus-spaces make the first and last lines
            // blank, and trimIndent removes them. The "You are…" line has no indentation, so the
            // common indent is zero and transcript lines keep their own leading spaces.
            append("\n    ")
        }.trimIndent()

        return requestContent(prompt)
    }

    @Throws(AuthException::class)
    override suspend fun requestTokens(
        transcript: String,
        title: String,
        language: String,
        guide: String?,
        context: String?
    ): String {
        // A blank or whitespace-only guide or context counts as absent. For example, "  " trims to
        // "", takeIf turns that into null, and the matching block is left out of the prompt.
        val guide_ = guide?.trim()?.takeIf { it.isNotEmpty() }
        val context_ = context?.trim()?.takeIf { it.isNotEmpty() }
        // With context "Fitness app" this yields "Study / project: Fitness app." followed by a
        // newline, placed right after the title line.
        val contextBlock = if (context_ != null) "Study / project: $context_.\n" else ""
        // The guide follows the speaker-role paragraph so the model can give one guide_answers
        // entry per question, in order; the prompt asks for [] when no guide is given.
        val guideBlock =
            if (guide_ != null) "Interview guide (questions the interviewer planned to ask):\n$guide_\n" else ""
        val prompt = buildString {
            append("\nYou are an experienced UX researcher. Below is a transcript of an in-depth (customer development) interview titled \"")
            append(title)
            append("\".\n")
            append(contextBlock)
            append("Speakers are named in the transcript (e.g. «Интервьюер», «Респондент», «Спикер 1»); the respondent is the person who answers the questions and tells about their life. If roles are not named, infer them from who asks and who answers. Timecodes look like [mm:ss] or [h:mm:ss].\n")
            append(guideBlock)
            append("\nReturn ONLY a JSON object, no Markdown, no comments. Write every value in ")
            append(language)
            // The reply shape is described only in prose. F stands for a profile field and E for
            // an evidence item, and each carries a verbatim quote and a mm:ss time so a finding
            // can be traced back to the transcript.
            append(", except \"quote\" fields: they are verbatim fragments of the respondent's speech in the original language (5–30 words, copied exactly, never paraphrased). \"time\" is the timecode «mm:ss» of the nearest preceding [mm:ss] mark, copied from the transcript.\n" +
                    "{\"summary\": 3–6 sentences: who the respondent is, their situation, the main findings,\n" +
                    " \"respondent\": {\"name\": F, \"age\": F, \"gender\": F, \"city\": F, \"occupation\": F, \"position\": F, \"experience\": F}\n" +
                    "   where F = {\"value\": \"...\", \"quote\": \"...\", \"time\": \"mm:ss\"} or null. occupation = sphere of activity / what they do; experience = years or level in that sphere; age = exact age or a range exactly as said («34», «около 30»). Gender only if the respondent stated it or it is unambiguous from their own grammar (e.g. «я сама»), otherwise null.\n" +
                    " \"empathy_map\": {\"can\": [E], \"loves\": [E], \"dreams\": [E], \"fears\": [E], \"confused\": [E], \"no_time\": [E], \"category\": [E], \"confident\": [E]}\n" +
                    "   where E = {\"text\": a short statement about the respondent, \"quote\": \"...\", \"time\": \"mm:ss\"}.\n" +
                    "   can = Умеет: skills, what they already do well; loves = Любит: what they enjoy, value, prefer; dreams = Мечтает о: wishes, goals, ideal outcome;\n" +
                    "   fears = Боится: fears, risks, worries; confused = Не понимает: what is unclear, confusing or unknown to them;\n" +
                    "   no_time = Не успевает: what they lack time or energy for, what they postpone; confident = Уверен(а) в том, что: firm beliefs and convictions;\n" +
                    "   category = Ваша категория: ONE item — which segment / user category of the study this respondent belongs to and why (text = \"category — reason\"), based on the project and the guide; [] if there is not enough material.\n" +
                    " \"insights\": [E] 3–8 non-obvious findings useful for the product,\n" +
                    " \"needs\": [E] jobs-to-be-done and needs («when …, I want …, so that …» where possible),\n" +
                    " \"pains\": [E] problems and frustrations,\n" +
                    " \"objections\": [E] doubts, objections, reasons not to buy / use,\n" +
                    " \"quotes\": [{\"text\": verbatim striking phrase of the respondent, \"time\": \"mm:ss\", \"speaker\": name as in the transcript}] 3–10 items,\n" +
                    " \"guide_answers\": [{\"question\": the guide question, \"answer\": what the respondent answered, short, or \"\" if it was not asked, \"time\": \"mm:ss\"}] — one per guide question, in the guide's order; [] when there is no guide,\n" +
                    " \"follow_up\": [\"question to ask this respondent or the next ones\"] 3–7 items: gaps, things to dig deeper,\n" +
                    " \"interview_flow\": {\"stages\": [{\"stage\": \"intro\" | \"project\" | \"rapport\" | \"stories\" | \"emotions\" | \"questions\" | \"thanks\", \"present\": true/false, \"time\": \"mm:ss\" or null, \"note\": one short remark}] — all 7 stages in this order: intro = the interviewer introduced themselves; project = said two words about the project; rapport = built rapport, small talk; stories = asked for real stories from the respondent's experience; emotions = explored emotions («что вы почувствовали»); questions = asked specific questions; thanks = thanked and summed up,\n" +
                    "   \"issues\": [E] moments where the interviewer rushed, interrupted, asked leading or closed (yes/no) questions, talked about the product too early, or answered for the respondent — \"quote\" is the interviewer's words,\n" +
                    "   \"tips\": 2–3 short practical tips for the interviewer}}\n" +
                    "Rules:\n" +
                    "- Use only what is in the transcript. Never invent names, ages, facts or quotes. A profile field that was not said is null; an empathy-map cell or a list without material is [].\n" +
                    "- Every item must be supported by the transcript; put the supporting quote and its time.\n" +
                    "- Profile and empathy map are about the RESPONDENT, never about the interviewer.\n" +
                    "- Keep the respondent's terms and names in their original form.\n" +
                    "\n" +
                    "Transcript:\n"
            )
            append(transcript)
            // Unlike the lecture prompt, this one is finished with trim(). That drops the leading
            // newline, this trailing one and any trailing whitespace of the transcript.
            append("\n")
        }.trim()

        // Asks for a JSON response first and retries without it on server or bad-request errors.
        return try {
            // Setting plain only changes the response MIME type to application/json; the model and
            // the other settings match the fallback call.
            requestContent(prompt, plain = true)
        } catch (e: AuthException) {
            // Other codes, including BLOCKED for an empty reply, are rethrown unchanged. An
            // exception from the second call is not caught, so there is at most one retry.
            if (e.code == ErrorCode.SERVER || e.code == ErrorCode.BAD_REQUEST) {
                requestContent(prompt)
            } else throw e
        }
    }

    /**
     * Sends [prompt] after [parts] to the configured model and returns the text without Markdown
     * code fences. With [plain] set the response is requested as `application/json`.
     */
    suspend fun requestContent(prompt: String, parts: List<Part> = emptyList(), plain: Boolean = false): String {
        // The model name is read from the settings source on every request, so a changed setting
        // applies to the next call without rebuilding this object.
        val model = requestSession()
        // Extra parts come first and the prompt text last, all in one user turn. With the default
        // empty list, the request holds only the prompt.
        val contents = listOf(Content("user", parts + Part(text = prompt)))
        // Models accepted by GeminiResponses.supportsThinking get a default ThinkingConfig and no
        // explicit temperature. All other models get temperature 0.3.
        val config = if (GeminiResponses.supportsThinking(model)) {
            GenerationConfig(
                thinkingConfig = ThinkingConfig(),
            )
        } else {
            GenerationConfig(temperature = 0.3)
        }
        // Copies every field of config by position and sets only the third, the response MIME
        // type, to application/json. When plain is false, config is used as is.
        val requestConfig = if (plain) GenerationConfig(
            config.temperature,
            config.maxOutputTokens,
            "application/json",
            config.responseJsonSchema,
            config.thinkingConfig,
        ) else config
        val request = GenerateContentRequest(null, contents, requestConfig, GeminiResponses.safetySettings)
        val response = client.generateContent(model, request)
        // The text is trimmed before fence removal, so a closing ``` followed by a newline still
        // counts as a suffix.
        val text = GeminiClient.extractText(response).trim()
        if (text.isBlank()) throw AuthException(ErrorCode.BLOCKED, "Empty summary")
        // The tagged prefixes are tried before the bare fence; otherwise "```json" would lose only
        // its backticks and leave "json" at the start. For example, "```json\n{"a":1}\n```" loses
        // its prefix and suffix, and trim then leaves {"a":1}.
        val notes_ = text
            .removePrefix("```markdown")
            .removePrefix("```json")
            .removePrefix("```")
            .removeSuffix("```")
            .trim()

        return notes_
    }
}
