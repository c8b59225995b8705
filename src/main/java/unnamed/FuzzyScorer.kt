package unnamed

import java.text.Normalizer
import java.util.Locale

/**
 * The text measures of the fuzzy ranking (AppHelper.findMatches): [normalize] makes labels and
 * queries comparable (lower case, accents dropped, anything but letters and digits a single space,
 * trimmed), [similarity] compares two words (1 - edit distance / longer length, 1 for equal words)
 * and [trigrams] gives a text's three-letter pieces for the overlap measure. Written from
 * the names and how findMatches combines them; the exact measures are a guess.
 */
object FuzzyScorer {
    private val MARKS = Regex("\\p{Mn}+")
    private val SEPARATORS = Regex("[^\\p{L}\\p{Nd}]+")

    @JvmStatic
    fun normalize(text: String): String {
        val lower = text.lowercase(Locale.ROOT)
        val stripped = MARKS.replace(Normalizer.normalize(lower, Normalizer.Form.NFD), "")
        return SEPARATORS.replace(stripped, " ").trim()
    }

    @JvmStatic
    fun similarity(a: String, b: String): Float {
        if (a == b) return 1.0f
        val longer = maxOf(a.length, b.length)
        if (longer == 0) return 1.0f
        var previous = IntArray(b.length + 1) { it }
        for (i in 1..a.length) {
            val current = IntArray(b.length + 1)
            current[0] = i
            for (j in 1..b.length) {
                val cost = if (a[i - 1] == b[j - 1]) 0 else 1
                current[j] = minOf(previous[j] + 1, current[j - 1] + 1, previous[j - 1] + cost)
            }
            previous = current
        }
        return 1.0f - previous[b.length].toFloat() / longer
    }

    /** The distinct three-character pieces of [text] with its spaces removed; shorter texts give themselves. */
    @JvmStatic
    fun trigrams(text: String): Set<String> {
        val compact = text.replace(" ", "")
        if (compact.isEmpty()) return emptySet()
        if (compact.length < 3) return setOf(compact)
        val grams = LinkedHashSet<String>()
        for (i in 0..compact.length - 3) grams.add(compact.substring(i, i + 3))
        return grams
    }
}

/** One candidate of the fuzzy ranking: its position in the input, the item and its score. */
class ScoredMatch(@JvmField val index: Int, @JvmField val item: Any?, @JvmField val score: Float)
