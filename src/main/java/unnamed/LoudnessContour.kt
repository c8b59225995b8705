package unnamed

/**
 * An equal-loudness contour over the first [bands] levels (0..100): the lowest and highest bands
 * are lifted most, the middle is left as it is, so quiet playback keeps its bass and treble.
 */
fun applyLoudnessContour(levels: IntArray, bands: Int): IntArray {
    val count = minOf(bands, levels.size)
    if (count <= 0) return levels.copyOf()
    return IntArray(count) { i ->
        // 0 at the centre band, 1 at either end.
        val edge = if (count == 1) 0f else Math.abs(2f * i / (count - 1) - 1f)
        val lift = if (i < count / 2) 10f * edge * edge else 6f * edge * edge
        (levels[i] + Math.round(lift)).coerceIn(0, 100)
    }
}
