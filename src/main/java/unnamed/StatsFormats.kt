package unnamed

import java.util.Locale

/**
 * The frame generation stats line's number formats (AppHelper.logStats): a refresh rate in Hz with
 * one decimal, a timing summary (count, mean and the p50/p90/p99 of TimingStats, in ms) and the
 * present-interval histogram buckets as text. Written; the exact layouts are a guess.
 */
object RateFormat {
    @JvmStatic
    fun format(hz: Float): String = String.format(Locale.US, "%.1f Hz", hz)
}

object TimingFormat {
    @JvmStatic
    fun format(stats: TimingStats): String = String.format(
        Locale.US, "n=%d avg=%.2f p50=%.2f p90=%.2f p99=%.2f ms",
        stats.count, stats.average, stats.p50, stats.p90, stats.p99
    )
}

/** joinToString's transform for the histogram buckets (the kind is the R8 tag; each bucket as text). */
class HistogramFormatter(private val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(bucket: Any?): CharSequence = bucket.toString()
}
