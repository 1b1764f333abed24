package unnamed

/** A place in a text, by its character offset. */
data class TextAnchor(@JvmField val offset: Int)

/** A stretch of a text: from [start] to [end] (exclusive), with its [text] when it was read. */
data class Segment(@JvmField val start: Int, @JvmField val text: String?, @JvmField val end: Int)

/** The segments read so far and whether the text was read to its end. */
data class SegmentResult(@JvmField val segments: List<Segment>, @JvmField val complete: Boolean)

/** A cursor over a text, moved line by line. */
class LineMeasurer(@JvmField val text: String) {
    var position = 0
        private set

    /** The offset of [anchor] within the text. */
    fun offsetOf(anchor: TextAnchor): Int = anchor.offset.coerceIn(0, text.length)

    /** Moves the cursor by [by] characters (backwards when negative). */
    fun advance(by: Int) {
        position = (position + by).coerceIn(0, text.length)
    }
}

/** Segments already known for a text, and whether they reach its end. */
class SegmentSource(private val segments: List<Segment>, private val complete: Boolean) {
    /** The segments that end after [offset]; all of them when there is none. */
    fun segmentsAfter(offset: Int?): List<Segment> = if (offset == null) segments else segments.filter { it.end > offset }

    fun isComplete(): Boolean = complete
}

object SegmentBuilder {
    /**
     * The lines of [measurer]'s text from [from] to [limit] (the text's end when null), one segment each, each with
     * its text; [prefix], when given, is put before the first line's text.
     */
    @JvmStatic
    fun collect(measurer: LineMeasurer, limit: Int?, from: Int, prefix: String?): List<Segment> {
        val text = measurer.text
        val end = (limit ?: text.length).coerceIn(0, text.length)
        val segments = ArrayList<Segment>()
        var start = from.coerceIn(0, end)
        while (start < end) {
            val newline = text.indexOf('\n', start)
            val lineEnd = if (newline < 0 || newline >= end) end else newline + 1
            val line = text.substring(start, lineEnd)
            segments.add(Segment(start, if (segments.isEmpty() && prefix != null) prefix + line else line, lineEnd))
            start = lineEnd
        }
        return segments
    }
}
