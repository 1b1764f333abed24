package unnamed

import androidx.media3.common.C
import androidx.media3.common.ParserException

/** The bit reader an AAC AudioSpecificConfig is parsed with. */
typealias BitReader = androidx.media3.common.util.ParsableBitArray

/** What an AAC AudioSpecificConfig gives: sample rate, channel count and the codecs string (mp4a.40.N). */
class AacConfig(
    @JvmField val sampleRateHz: Int,
    @JvmField val channelCount: Int,
    @JvmField val codecs: String,
)

/** A failure to parse an audio config: malformed data, or a feature that is not supported. */
class AudioConfigException(message: String?, cause: Throwable?, contentIsMalformed: Boolean) :
    ParserException(message, cause, contentIsMalformed, C.DATA_TYPE_MEDIA) {

    companion object {
        @JvmStatic
        fun malformed(message: String?, cause: Throwable?): AudioConfigException = AudioConfigException(message, cause, true)

        @JvmStatic
        fun unsupported(message: String?): AudioConfigException = AudioConfigException(message, null, false)
    }
}
