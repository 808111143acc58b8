package servers

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The `filter` and `sort` of [AppServer]'s records list, in the collections API's syntax:
 * comparisons `operand op operand` (=, !=, >, >=, <, <=, ~ contains, !~ does not contain) joined
 * by && and || with parentheses; an operand is a quoted string, a number, true/false/null, a
 * field name, or @request.auth.id (the caller's user id). Null, a missing field and "" are equal;
 * two numbers compare as numbers, anything else as text. A sort is field names, comma-separated,
 * each with an optional "-" (descending) or "+".
 */
internal class RecordFilter(text: String) {
    private val tokens: List<String> = tokenize(text)
    private var pos = 0
    private val root: (JsonObject, String) -> Boolean =
        parseOr().also { require(pos == tokens.size) { "unexpected ${tokens[pos]}" } }

    fun matches(record: JsonObject, userId: String): Boolean = root(record, userId)

    private fun parseOr(): (JsonObject, String) -> Boolean {
        var test = parseAnd()
        while (next("||")) {
            val left = test
            val right = parseAnd()
            test = { r, u -> left(r, u) || right(r, u) }
        }
        return test
    }

    private fun parseAnd(): (JsonObject, String) -> Boolean {
        var test = parseTerm()
        while (next("&&")) {
            val left = test
            val right = parseTerm()
            test = { r, u -> left(r, u) && right(r, u) }
        }
        return test
    }

    private fun parseTerm(): (JsonObject, String) -> Boolean {
        if (next("(")) return parseOr().also { require(next(")")) { "missing )" } }
        val left = operand()
        val op = tokens.getOrNull(pos++)?.takeIf { it in OPERATORS } ?: throw IllegalArgumentException("expected an operator")
        val right = operand()
        return { r, u -> compare(left(r, u), op, right(r, u)) }
    }

    private fun operand(): (JsonObject, String) -> String {
        val token = tokens.getOrNull(pos++) ?: throw IllegalArgumentException("expected an operand")
        require(token !in OPERATORS && token !in PUNCTUATION) { "unexpected $token" }
        return when {
            token.startsWith("'") || token.startsWith("\"") -> {
                val value = token.substring(1, token.length - 1).replace(ESCAPE, "$1");
                { _, _ -> value }
            }
            token == "null" -> { _, _ -> "" }
            token == "true" || token == "false" || token.toDoubleOrNull() != null -> { _, _ -> token }
            // Other @ names, such as @now, fall through to fieldText and read as a missing field,
            // giving "", where the collections API resolves them.
            token == "@request.auth.id" -> { _, user -> user }
            else -> { record, _ -> fieldText(record, token) }
        }
    }

    private fun next(token: String): Boolean = (tokens.getOrNull(pos) == token).also { if (it) pos++ }

    companion object {
        private val OPERATORS = setOf("=", "!=", ">", ">=", "<", "<=", "~", "!~")
        private val PUNCTUATION = setOf("&&", "||", "(", ")")
        /**
         * The collections API also has ?= style any-of operators, which this pattern cannot read,
         * so tokenize throws on them.
         */
        private val TOKEN = Regex("""\s*('(?:[^'\\]|\\.)*'|"(?:[^"\\]|\\.)*"|&&|\|\||!=|>=|<=|!~|[=><~()]|[@\w.:+-]+)\s*""")
        private val ESCAPE = Regex("""\\(.)""")

        private fun tokenize(text: String): List<String> {
            val tokens = ArrayList<String>()
            var at = 0
            while (at < text.length) {
                val m = TOKEN.matchAt(text, at) ?: throw IllegalArgumentException("cannot read the filter at $at")
                tokens += m.groupValues[1]
                at = m.range.last + 1
            }
            return tokens
        }

        /** A field as text: "" for null or missing, a primitive's content, else its JSON. */
        fun fieldText(record: JsonObject, name: String): String = when (val value = record[name]) {
            null, JsonNull -> ""
            is JsonPrimitive -> value.content
            else -> value.toString()
        }

        /**
         * ~ and !~ drop leading and trailing % and match the rest literally, while the collections
         * API treats a % inside the operand as a wildcard.
         */
        private fun compare(a: String, op: String, b: String): Boolean {
            val order = order(a, b)
            return when (op) {
                "=" -> order == 0
                "!=" -> order != 0
                ">" -> order > 0
                ">=" -> order >= 0
                "<" -> order < 0
                "<=" -> order <= 0
                "~" -> a.contains(b.trim('%'), ignoreCase = true)
                else -> !a.contains(b.trim('%'), ignoreCase = true)
            }
        }

        private fun order(a: String, b: String): Int {
            val x = a.toDoubleOrNull()
            val y = b.toDoubleOrNull()
            return if (x != null && y != null) x.compareTo(y) else a.compareTo(b)
        }

        /** The order a `sort` parameter asks for. */
        fun sortOrder(sort: String): Comparator<JsonObject> = sort.split(',').map { it.trim() }.filter { it.isNotEmpty() }
            .map { field ->
                val name = field.trimStart('-', '+')
                val ascending = Comparator<JsonObject> { a, b -> order(fieldText(a, name), fieldText(b, name)) }
                if (field.startsWith("-")) ascending.reversed() else ascending
            }
            .fold(Comparator { _, _ -> 0 }) { all, next -> all.then(next) }
    }
}
