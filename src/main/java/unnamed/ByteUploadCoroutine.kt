/*
 * Wraps the size and mask bytes in an EraseMask and hands it to the owner's erase service.
 */
package unnamed

class ByteUploadCoroutine(
    @JvmField
    val owner: EraseViewModel,
    @JvmField
    val width: Int,
    @JvmField
    val height: Int,
    @JvmField
    val bytes: ByteArray
) {
    suspend fun run(): Enum<*> {
        return (owner.eraser.value as EraseServiceImpl).eraseArea(EraseMask(ImageSize(width, height), bytes))
    }
}
