package unnamed

import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The catalog's HDR merge of [items] (the confirmation's Merge, through the workflow's
 * HdrMergeRequest): the engine merges their files into one HDR image (HdrImageDataEntity), which is
 * saved as a JPEG in the cache and opened as a single picked photo opens (imported, then shown in
 * the editor).
 */
suspend fun CatalogViewModel.mergeHdr(items: List<ImageUIEntity>) {
    val lib = (imageUseCase.repository as ThumbnailRepository).nativeLib
    val result = lib.generateHDRImageData(items.mapNotNull { it.filePath }.toTypedArray())
    val hdr = HdrImageDataEntity(result.rawData, result.size.height, result.size.width)
    val file = File(context.cacheDir, "HDR_${System.currentTimeMillis()}.jpg")
    withContext(Dispatchers.IO) {
        val bitmap = Bitmap.createBitmap(hdr.getWidth(), hdr.getHeight(), Bitmap.Config.ARGB_8888)
        // ARGB_8888 keeps its pixels as R, G, B, A bytes, the engine's order.
        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(hdr.rawData))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    }
    importImages(listOf(Uri.fromFile(file)), ImportSource.FILES)
}
