/*
 * Chooses how to read the next element from the reader's token code. Unknown codes are reported
 * through reader.s with an error message.
 */
package unnamed

class JsonValueReader(
    private val parser: JsonParser,
) {
    suspend fun read(sink: JsonSink): JsonValue2 {
        val reader = parser.c as JsonReader2
        return when (reader.D().toInt()) {
            1 -> parser.j(true)
            0 -> parser.j(false)
            6 -> parser.i(sink)
            8 -> parser.h()
            else -> reader.s("Can't begin reading element, unexpected token", 0)
        }
    }
}
