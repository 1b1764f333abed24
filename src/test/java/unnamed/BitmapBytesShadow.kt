// The host's Bitmap (Robolectric's legacy graphics) with Android's byte order for ARGB_8888's byte buffers: R, G, B, A
// bytes per pixel, where the legacy shadow reads and writes them as big-endian ARGB ints (an engine render's red came
// out blue). Native graphics, which has it right, does not start on Linux on Arm.
package unnamed

import android.graphics.Bitmap
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.IntBuffer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLegacyBitmap

@Implements(Bitmap::class)
class BitmapBytesShadow : ShadowLegacyBitmap() {
    @Implementation
    override fun copyPixelsFromBuffer(dst: Buffer) {
        if (dst !is ByteBuffer) return super.copyPixelsFromBuffer(dst)
        val colors = IntArray(dst.remaining() / 4) { i ->
            val p = dst.position() + i * 4
            (dst.get(p + 3).toInt() and 255 shl 24) or (dst.get(p).toInt() and 255 shl 16) or
                (dst.get(p + 1).toInt() and 255 shl 8) or (dst.get(p + 2).toInt() and 255)
        }
        super.copyPixelsFromBuffer(IntBuffer.wrap(colors))
        dst.position(dst.position() + colors.size * 4)
    }

    @Implementation
    override fun copyPixelsToBuffer(dst: Buffer) {
        if (dst !is ByteBuffer) return super.copyPixelsToBuffer(dst)
        val colors = IntBuffer.allocate(dst.remaining() / 4)
        super.copyPixelsToBuffer(colors)
        for (c in colors.array().copyOf(colors.position())) {
            dst.put((c shr 16).toByte()).put((c shr 8).toByte()).put(c.toByte()).put((c ushr 24).toByte())
        }
    }
}
