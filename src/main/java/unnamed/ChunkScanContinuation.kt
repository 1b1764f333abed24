package unnamed

suspend fun scanChunks(source: HashSetView, target: IteratorState, scope: YieldScope) {
  val metadata = source.table.metadata

  // Tables with fewer than two metadata words yield nothing.
  val scanLimit = metadata.size - 2

  if (scanLimit < 0) {
    return
  }

  // Each metadata word holds one control byte per slot.
  for (segmentIndex in 0..scanLimit) {
    var segment = metadata[segmentIndex]

    // Skip words in which every control byte marks an unused slot.
    if (((segment.inv() shl 7) and segment and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
      // The last word only has 7 slots to check.
      val byteCount = 8 - ((segmentIndex - scanLimit).inv() ushr 31)

      for (i in 0 until byteCount) {
        // A control byte below 128 marks a used slot.
        if ((segment and 0xFFL) < 128L) {
          // Word index times 8 plus byte index: word 2, byte 3 gives slot 19.
          val localIndex = (segmentIndex shl 3) + i

          // Set before yielding so the iterator state points at the element being handed out.
          target.current = localIndex

          scope.yieldValue(source.table.elements[localIndex])
        }

        segment = segment shr 8
      }

      if (byteCount != 8) {
        return
      }
    }

    if (segmentIndex == scanLimit) {
      break
    }
  }
}
