/*
 * Collects standalone helpers that share one companion object, beside a small abstract base that
 * checks a ByteBuffer before handing it to a subclass decoder. The largest group builds a catalog
 * list. withInsertedItems turns items into entries with optional category headers and an insert
 * slot, the lookup helpers search those entries by name, key or position, and CatalogGrid ties
 * them to InitialScrollEffect, ScrollToSelectionEffect and ItemListPresenter. Every composable
 * here follows the same pattern: it folds argument-change bits into a dirty mask, reuses values
 * from P() unless an input changed, and registers a restart lambda built from its original
 * arguments. The rest are independent routines: scrollbar arithmetic over RecyclerView views, a
 * Poly1305 tag over little-endian words, SQLite table checks, nested trace sections, text boundary
 * lookup with an emoji-aware path, and a transform matrix builder.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package unnamed

import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.net.NetworkRequest
import android.os.Build
import android.os.Trace
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.node.LayoutNode
import androidx.recyclerview.widget.RecyclerView.LayoutManager as e
import androidx.xr.runtime.math.Quaternion
import androidx.xr.runtime.math.Vector3
import java.io.File
import java.nio.ByteBuffer
import java.security.InvalidAlgorithmParameterException
import java.text.BreakIterator
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.regex.Pattern
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Subclasses supply decodeBuffer, and decode is the checked entry point that validates the buffer
 * taken from the input before delegating.
 */
abstract class AppUtils2 {
    /**
     * Receives the same ByteBuffer that decode read from inputBuffer.e, after that buffer has
     * passed decode's checks.
     */
    abstract fun decodeBuffer(inputBuffer: zu5, byteBuffer: ByteBuffer): wu5

    open fun decode(inputBuffer: zu5): wu5 {
        val byteBuffer = inputBuffer.e
        // The buffer must sit at position 0 and expose a backing array at offset 0, so an
        // implementation can index the array directly from 0 instead of adding an offset. The
        // combined condition is passed to AppUtils.requireTrue.
        AppUtils.requireTrue(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0)
        return decodeBuffer(inputBuffer, byteBuffer)
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** ComposableInvoker's chip group: its content on [modifier] (the plainest form its parameters imply). */
        @JvmStatic
        fun ItemChipGroup(
            modifier: Modifier, items: List<*>?, state: ProjectItem?, scope: OptionalHolder?, interactionSource: qk2?,
            onSelect: Function1<*, *>?, onDismiss: Function0<*>?, onLongPress: Function1<*, *>?, onDoubleTap: Function0<*>?,
            tint: sa9?, onOpen: Function0<*>?, onClose: Function0<*>?, content: Function2<*, *, *>?, header: Function3<*, *, *, *>?,
            isSelected: Boolean, sizeIndex: Int, layoutParams: ChipLayoutParams?, weight: Float, enabledFlag: Boolean,
            expanded: Boolean, contentPadding: CacheEntry?, composer: Composer, changed: Int, changed2: Int,
        ) = boxed(modifier, content, composer)

        /**
         * When reverseLayout is false, the result is an item count: the items before the earlier
         * of the two views, or the items after the later one when scrollToEnd is set. When
         * reverseLayout is true, that count is turned into a pixel-like amount, using the average
         * extent per item between the two views plus orientation.k() minus
         * orientation.e(startView).
         */
        fun computeScrollOffset(
            state: ak7,
            orientation: ym2,
            startView: View?,
            endView: View?,
            layoutManager: e,
            reverseLayout: Boolean,
            scrollToEnd: Boolean
        ): Int {
            // Any one of these gives 0: a zero layoutManager.w(), a zero state.b(), or a missing
            // view. The arithmetic below therefore never sees a null view.
            if (layoutManager.w() == 0 || state.b() == 0 || startView == null || endView == null) {
                return 0
            }
            val index1 = layoutManager.getPosition(startView)
            val index2 = layoutManager.getPosition(endView)
            val minIndex = min(index1, index2)
            val maxIndex = max(index1, index2)
            // Example: with state.b() = 50 and positions 10 and 14, scrollToEnd gives 50 - 14 - 1
            // = 35 and otherwise gives 10. The max(0, …) keeps the count from going negative.
            val totalItems = if (scrollToEnd) {
                max(0, state.b() - maxIndex - 1)
            } else {
                max(0, minIndex)
            }
            if (!reverseLayout) {
                return totalItems
            }
            // The span orientation.b(endView) - orientation.e(startView) is divided by the number
            // of positions it covers. A span of 300 over positions 10..14 gives 60 per item, so 35
            // items give 2100 before the start offset term is added and the total is rounded.
            return Math.round(
                totalItems.toFloat() *
                        (abs(orientation.b(endView) - orientation.e(startView))
                            .toFloat() / (abs(index1 - index2) + 1)) +
                        (orientation.k() -
                            orientation.e(startView)).toFloat()
            )
        }

        /**
         * Always throws android.database.SQLException with a message such as "Error code: 5,
         * message: busy" and never returns normally.
         */
        fun throwSqlError(errorCode: Int, message: String) {
            val s = "Error code: $errorCode" + ", message: $message"
            throw SQLException(s)
        }

        /**
         * Folds a 64-bit value into 32 bits by XOR-ing its high half into its low half. For
         * 0x1_0000_0002 the high half is 1, so the result is 2 xor 1 = 3.
         */
        @JvmStatic
        fun hashLong(value: Long): Int {
            return (value xor (value ushr 32)).toInt()
        }

        /**
         * Returns the 5-bit field that starts at bit position shift. For value 0b1111100000 and
         * shift 5 the result is 31, and bits above the field are discarded.
         */
        fun extractFiveBits(value: Int, shift: Int): Int {
            return (value shr shift) and 0x1f
        }

        /**
         * Maps 0 through 3 to a display name, and any other value, including negatives, falls
         * through to "Unknown".
         */
        fun tileModeName(mode: Int): String {
            if (mode == 0) {
                return "Clamp"
            }
            if (mode == 1) {
                return "Repeated"
            }
            if (mode == 2) {
                return "Mirror"
            }
            if (mode == 3) {
                return "Decal"
            }
            return "Unknown"
        }

        /**
         * Appends the item, preceded by a CategoryHeaderEntry only when the item is a ProjectItem
         * with showsCategoryHeader set and a non-null category. Every other NamedValue2 is added
         * with no header.
         */
        fun addWithOptionalHeader(entries: MutableList<CatalogListEntry>, item: NamedValue2) {
            val omrTarget = item as? ProjectItem
            // A ProjectItem with showsCategoryHeader false is treated the same as a
            // non-ProjectItem, so its category is never read.
            val omr = if (omrTarget != null) if (omrTarget.showsCategoryHeader) omrTarget else null else null
            val cat = omr?.category
            if (cat != null) {
                entries.add(CategoryHeaderEntry(cat))
            }
            entries.add(CatalogItemEntry(item))
        }

        /**
         * Returns the index within the whole entries list, headers and insert entry included, of
         * the first CatalogItemEntry whose name equals selectedId. A null id or no match gives -1.
         */
        fun indexOfNamedItem(selectedId: String?, items: List<CatalogListEntry>): Int {
            var idx = 0
            if (selectedId != null) {
                for (eol in items) {
                    if (eol is CatalogItemEntry && eol.item.name == selectedId) {
                        return idx
                    }
                    idx++
                }
            }
            return -1
        }

        @JvmStatic
        fun hasLinkedEntries(itemList: List<CatalogListEntry>): Boolean {
            val items = ArrayList<NamedValue2>()
            for (eol in itemList) {
                val item = if (eol is CatalogItemEntry) eol.item else null
                if (item != null) {
                    items.add(item)
                }
            }
            // Only CatalogItemEntry values are passed on; headers and the insert entry are ignored.
            return AppUtils.hasLinkedItems(items)
        }

        /**
         * Returns the index of the first CatalogItemEntry that AppUtils.isAlwaysVisible rejects,
         * or -1 if none is rejected. An InsertEntry found earlier takes precedence, provided it is
         * not at index 0.
         */
        fun countLeadingItems(itemList: List<CatalogListEntry>, skipHidden: Boolean): Int {
            var itemCount = -1
            var idx = 0
            for (eol in itemList) {
                if (eol is CatalogItemEntry && !AppUtils.isAlwaysVisible(eol.item, skipHidden)) {
                    itemCount = idx
                    break
                }
                idx++
            }
            var index = -1
            idx = 0
            for (eol in itemList) {
                if (eol is InsertEntry) {
                    index = idx
                    break
                }
                idx++
            }
            // Example: with the first rejected item at 5, an insert entry at 3 gives 3. An insert
            // entry at 0 or at 6 gives 5. With no rejected item, the range 1..<-1 is empty, so the
            // result is -1 whatever the insert position.
            return if (index in 1..<itemCount) index else itemCount
        }

        /**
         * Copies each key/value pair of source into a reusable ListSource of capacity 999 and
         * calls function once per full batch, then once more for any remainder. An empty source
         * never calls function.
         */
        fun forEachChunk(source: ListSource, function: (Any?) -> Any?) {
            val chunk: xe8 = ListSource(999)
            val size = source.c
            var i = 0
            var count = 0
            while (i < size) {
                chunk.put(source.g(i), source.j(i))
                i++
                count++
                if (count == 999) {
                    function(chunk)
                    // The same chunk instance is passed to every call and is emptied right
                    // afterwards. A callback that keeps a reference will see its contents
                    // replaced, so it must copy whatever it needs.
                    chunk.clear()
                    count = 0
                }
            }
            // This flushes the final partial batch. An exact multiple of 999 leaves count at 0, so
            // no empty chunk is delivered.
            if (count > 0) {
                function(chunk)
            }
        }

        /**
         * Callbacks are kept per layout node id as a singly linked chain of nh9 entries. A new
         * entry becomes the head if none exists, or is appended to the tail through the d links.
         * The new entry is returned in both cases.
         */
        fun registerRectChangedCallback(node: hw5, callback: (Any?) -> Any?): nh9 {
            val layoutNode: LayoutNode = w42.h(node)
            val nodeId = layoutNode.b
            val rectManager: androidx.compose.ui.spatial.RectManager = gy4.rectManagerOf(gy4.a(layoutNode))
            val callbacks: androidx.compose.ui.spatial.ThrottledCallbacks = rectManager.d
            val callbacksById = callbacks.a
            val entry: nh9 = nh9(callbacks, nodeId, node, callback)
            // When no chain exists, existing becomes the new entry itself, and the `last != entry`
            // test below skips the tail walk.
            var existing: nh9? = callbacksById.b(nodeId)
            if (existing == null) {
                callbacksById.i(nodeId, entry)
                existing = entry
            }
            // Append the new callback to the end of the chain for this node
            var last = existing as nh9
            if (last != entry) {
                // Walks the d links to the tail. The length of this walk grows with the number of
                // callbacks already registered for this node.
                while (true) {
                    val next = last.d ?: break
                    last = next
                }
                last.d = entry
            }
            val parentNode: LayoutNode = w42.h(node.a_2)
            // Only when cj7.d accepts the parent node is its flag word in rectManager.c marked.
            // The slot is index + 2 for the index returned by rectManager.e.
            if (cj7.d(parentNode)) {
                val rects = rectManager.c
                val index = rectManager.e(parentNode)
                val flags = rects.c as LongArray
                val slot = index + 2
                // The and-mask clears bits 63 and 60, and the or-value sets them again, so the net
                // effect is that both bits are set and every other bit is kept.
                flags[slot] = flags[slot] and 0x6fffffffffffffffL or -0x7000000000000000L
            }
            // Setting f before calling k() lets k observe the change made above. Both steps run
            // even when the parent branch was skipped.
            rectManager.f = true
            rectManager.k()
            return entry
        }

        /**
         * Returns the stored kx8 unless one of the checked inputs changed or the slot still holds
         * SlotSentinels.a. In that case a new kx8 is built from function, the mx4 from ze1.n, flag
         * and the tm0 from vm0.a, and passed to o0.
         */
        fun rememberLayoutDirectionState(
            flag: Boolean, function: () -> Any?, composer: Composer, changed: Int
        ): kx8 {
            val li = vm0.a
            val impl = composer as fm3
            val placement = impl.j(li) as tm0
            val mx = impl.j(ze1.n) as mx4
            // Because these parts are joined with non-short-circuit or, the impl.d and impl.f
            // calls always run. Only the impl.f(function), impl.g(false) and impl.g(flag) calls
            // sit behind && and depend on their own changed-bit group.
            val needsUpdate = ((changed and 0x380 xor 0x180) > 256 && impl.f(function) || (changed and 0x180) == 256) or
                    ((changed and 0xe xor 6) > 4 && impl.g(false) || (changed and 6) == 4) or
                    impl.d(mx.ordinal) or impl.f(placement) or
                    ((changed and 0x70 xor 0x30) > 32 && impl.g(flag) || (changed and 0x30) == 32)
            var it1 = impl.P()
            // needsUpdate is tested first, and the sentinel comparison covers the first pass, when
            // nothing has been stored yet.
            if (needsUpdate || it1 == SlotSentinels.a) {
                it1 = kx8(function, mx, flag, placement)
                impl.o0(it1)
            }
            return it1 as kx8
        }

        /**
         * With a null base, the result is null, the single named set taken straight from sets, or
         * a fresh ls9 merged from all names. With a non-null base, the named sets are merged into
         * base in place and base is returned.
         */
        fun mergeSetsByNames(
            base: ls9?,
            aliases: Array<String?>?,
            sets: Map<String?, ls9?>
        ): ls9? {
            if (base == null) {
                if (aliases == null) {
                    return null
                }

                // A single alias returns the map's own ls9 instance rather than a merged copy. A
                // name missing from sets gives null.
                if (aliases.size == 1) {
                    return sets[aliases[0]]
                }

                // An empty aliases array matches neither branch and ends at `return base`, which
                // is null here.
                if (aliases.size > 1) {
                    val result = ls9()
                    for (s in aliases) {
                        result.a(sets[s])
                    }
                    return result
                }
            } else {
                // Names that are absent from sets pass null into base.a, just as they do in the
                // multi-name branches.
                if (aliases != null && aliases.size == 1) {
                    base.a(sets[aliases[0]])
                    return base
                }

                if (aliases != null && aliases.size > 1) {
                    for (s in aliases) {
                        base.a(sets[s])
                    }
                }
            }
            // Reached with base non-null and aliases null or empty, returning base unchanged, and
            // with base null and an empty aliases array.
            return base
        }

        /**
         * Computes a 16-byte Poly1305 tag. The first 16 key bytes give the multiplier r and the
         * last 16 give the value s added at the end. The 130-bit accumulator is held in five
         * 26-bit limbs inside Longs. An empty message skips the loop and yields just s.
         */
        fun poly1305Mac(poly1305Key: ByteArray, message: ByteArray): ByteArray? {
            // A key of any other length is reported through Errors.k, and the method then returns
            // null instead of a tag.
            if (poly1305Key.size != 32) {
                Errors.k("The key length in bytes must be 32.")
                return null
            }
            // Extract r and clamp
            val r0 = readLittleEndianInt(poly1305Key, 0) and 0x3ffffffL
            // Limb i starts at bit 26*i, which is byte 3*i plus 2*i bits, so the reads use byte
            // offsets 0, 3, 6, 9, 12 with shifts 0, 2, 4, 6, 8. Each mask keeps 26 bits and also
            // clears the clamped bits of r.
            val r1 = readLittleEndianInt(poly1305Key, 3) shr 2 and 0x3ffff03L
            val r2 = readLittleEndianInt(poly1305Key, 6) shr 4 and 0x3ffc0ffL
            val r3 = readLittleEndianInt(poly1305Key, 9) shr 6 and 0x3f03fffL
            val r4 = readLittleEndianInt(poly1305Key, 12) shr 8 and 0xfffffL
            // Since 2^130 ≡ 5 modulo 2^130 - 5, a product term landing at limb 5 or above folds
            // back down multiplied by 5. These premultiplied values are used for exactly those
            // terms.
            val sr1 = r1 * 5L
            val sr2 = r2 * 5L
            val sr3 = r3 * 5L
            val sr4 = r4 * 5L
            // Byte 16 holds the padding 1 for a full 16-byte block. For shorter blocks the 1 lands
            // inside bytes 0..15 instead.
            val blockBytes = ByteArray(17) // 16 bytes + 1 additional byte
            var h0 = 0L
            var h1 = 0L
            var h2 = 0L
            var h3 = 0L
            var h4 = 0L
            var messagePos = 0
            while (messagePos < message.size) {
                // Every block is 16 bytes except possibly the last. For a 20-byte message the
                // blocks have lengths 16 and 4.
                val len = min(16, message.size - messagePos)
                message.copyInto(
                    destination = blockBytes,
                    destinationOffset = 0,
                    startIndex = messagePos,
                    endIndex = messagePos + len
                )
                // The 1 byte placed right after the data marks the block length, so blocks that
                // differ only in trailing zeros give different sums.
                blockBytes[len] = 1
                if (len != 16) {
                    // Bytes left over from the previous block must be zeroed here. A full block
                    // overwrites bytes 0..16 itself and needs no clearing.
                    blockBytes.fill(element = 0, fromIndex = len + 1, toIndex = 17)
                }
                // The block is split into limbs the same way as r and added to the accumulator.
                // These sums may exceed 26 bits until the multiply and carry steps below reduce
                // them.
                val t0 = h0 + (readLittleEndianInt(blockBytes, 0) and 0x3ffffffL)
                val t1 = h1 + (readLittleEndianInt(blockBytes, 3) shr 2 and 0x3ffffffL)
                val t2 = h2 + (readLittleEndianInt(blockBytes, 6) shr 4 and 0x3ffffffL)
                val t3 = h3 + (readLittleEndianInt(blockBytes, 9) shr 6 and 0x3ffffffL)
                // Byte 16 is shifted left by 24 because limb 4 starts at bit 104, and 104 + 24 =
                // 128 is the bit where a full block's padding 1 belongs.
                val t4 = h4 + (readLittleEndianInt(blockBytes, 12) shr 8 and 0x3ffffffL or
                        (blockBytes[16].toInt() shl 24).toLong())
                // h = h * r
                val d0 = t4 * sr1 + (t3 * sr2 + (t2 * sr3 + (t1 * sr4 + t0 * r0)))
                // Each d adds the bits of the previous d above 26, so carries move upward through
                // the five limbs in a single pass.
                val d1 = t4 * sr2 + (t3 * sr3 + (t2 * sr4 + (t1 * r0 + t0 * r1))) + (d0 shr 26)
                val d2 = t4 * sr3 + (t3 * sr4 + (t2 * r0 + (t1 * r1 + t0 * r2))) + (d1 shr 26)
                val d3 = t4 * sr4 + (t3 * r0 + (t2 * r1 + (t1 * r2 + t0 * r3))) + (d2 shr 26)
                val d4 = t4 * r0 + (t3 * r1 + (t2 * r2 + (t1 * r3 + t0 * r4))) + (d3 shr 26)
                // Partial reduction, in which carries are propagated.
                h4 = d4 and 0x3ffffffL
                // The overflow above limb 4 is worth 2^130 per unit, and it is folded into limb 0
                // times 5 for the same reason the sr values exist.
                val carry = (d4 shr 26) * 5L + (d0 and 0x3ffffffL)
                // The position always advances by 16, so a short final block ends the loop.
                messagePos += 16
                h2 = d2 and 0x3ffffffL
                h3 = d3 and 0x3ffffffL
                h0 = carry and 0x3ffffffL
                h1 = (d1 and 0x3ffffffL) + (carry shr 26)
            }

            // One more carry pass brings every limb below 2^26 before the final comparison. The
            // overflow from limb 4 again wraps into limb 0 times 5.
            val c2 = h2 + (h1 shr 26)
            h2 = c2 and 0x3ffffffL
            val c3 = h3 + (c2 shr 26)
            h3 = c3 and 0x3ffffffL
            val c4 = h4 + (c3 shr 26)
            h4 = c4 and 0x3ffffffL
            val c0 = (c4 shr 26) * 5L + h0
            h0 = c0 and 0x3ffffffL
            h1 = (h1 and 0x3ffffffL) + (c0 shr 26)

            // compute g = h + 5 - 2^130, and select h if the value is negative, g otherwise.
            val b0 = h0 + 5L
            val b1 = h1 + (b0 shr 26)
            val b2 = h2 + (b1 shr 26)
            val b3 = h3 + (b2 shr 26)
            // Subtracting 2^26 from limb 4 subtracts 2^130 from the whole value, because limb 4
            // starts at bit 104.
            val b4 = h4 + (b3 shr 26) - 67108864L
            val selectH = b4 shr 63 // All 1s if b4 is negative, 0 otherwise
            val selectB = selectH.inv()
            // The choice between h and g is made with bit masks rather than a branch. selectH is
            // all ones when g went negative, which keeps h.
            h0 = h0 and selectH or (b0 and 0x3ffffffL and selectB)
            h1 = h1 and selectH or (b1 and 0x3ffffffL and selectB)
            h2 = h2 and selectH or (b2 and 0x3ffffffL and selectB)
            h3 = h3 and selectH or (b3 and 0x3ffffffL and selectB)
            h4 = h4 and selectH or (b4 and selectB)

            // Finally compute key + (h % 2^128)
            val out0 = readLittleEndianInt(poly1305Key, 16) + ((h0 or (h1 shl 26)) and 0xffffffffL)
            // The limbs are repacked into 32-bit words, and each word adds the matching s word
            // plus the carry out of the previous word. For example, h1 covers bits 26..51, so h1
            // shr 6 supplies word 1 from bit 32.
            val out1 = readLittleEndianInt(poly1305Key, 20) + ((h1 shr 6 or (h2 shl 20)) and 0xffffffffL) + (out0 shr 32)
            val out2 = readLittleEndianInt(poly1305Key, 24) + ((h2 shr 12 or (h3 shl 14)) and 0xffffffffL) + (out1 shr 32)
            // The final mask drops any carry above 2^128. This is why the tag is the sum taken
            // modulo 2^128.
            val out3 = readLittleEndianInt(poly1305Key, 28) + ((h3 shr 18 or (h4 shl 8)) and 0xffffffffL) + (out2 shr 32) and
                    0xffffffffL

            // The four words are written in little-endian order, giving the 16-byte tag.
            val result = ByteArray(16)
            writeLittleEndianInt(0, out0 and 0xffffffffL, result)
            writeLittleEndianInt(4, out1 and 0xffffffffL, result)
            writeLittleEndianInt(8, out2 and 0xffffffffL, result)
            writeLittleEndianInt(12, out3, result)

            return result
        }

        /**
         * Creates the table when it is absent, then requires every comma-separated name in columns
         * to exist on it. Each missing optional column named in extraColumns is added with its
         * paired statement, and leftover columns are only logged. A null monitor is reported
         * through Errors.k and nothing is touched.
         */
        fun ensureTable(
            monitor: c9b?,
            database: SQLiteDatabase,
            table: String,
            createSql: String,
            columns: String,
            extraColumns: Array<String>?
        ) {
            if (monitor == null) {
                Errors.k("Monitor must not be null")
                return
            }
            var exists: Boolean
            var cursor: Cursor? = null
            try {
                // SQLITE_MASTER lists schema objects by name. One matching row is enough to treat
                // the table as present.
                val queried = database.query("SQLITE_MASTER", arrayOf("name"), "name=?", arrayOf(table), null, null, null)
                cursor = queried
                exists = queried.moveToFirst()
            } catch (error: SQLiteException) {
                monitor.v.c("Error querying for table", table, error)
                // A failed lookup is logged and treated as "absent", so the next step runs
                // createSql. Any exception from that statement is not caught here.
                exists = false
            } finally {
                cursor?.close()
            }
            if (!exists) {
                database.execSQL(createSql)
            }
            try {
                val set = HashSet<String>()
                // LIMIT 0 returns no rows but still exposes the column names of the table.
                val columnCursor = database.rawQuery("SELECT * FROM " + table + " LIMIT 0", null)
                try {
                    Collections.addAll(set, *columnCursor.columnNames)
                } finally {
                    columnCursor.close()
                }
                // The split is on "," only, with no trimming, so "a, b" looks for a column named "
                // b" and fails.
                for (column in Pattern.compile(",").split(columns)) {
                    // Removing each found name means a name listed twice in columns fails on its
                    // second occurrence. Whatever remains in set afterwards counts as an extra
                    // column.
                    if (!set.remove(column)) {
                        throw SQLiteException("Table " + table + " is missing required column: " + column)
                    }
                }
                if (extraColumns != null) {
                    // Pairs of column name and the statement that adds the column
                    var index = 0
                    // extraColumns alternates column name and the statement that adds it, so it
                    // must hold an even number of entries. A column already present is removed
                    // from set, and its statement is skipped.
                    while (index < extraColumns.size) {
                        if (!set.remove(extraColumns[index])) {
                            database.execSQL(extraColumns[index + 1])
                        }
                        index += 2
                    }
                }
                // Extra columns are only logged and never cause an error.
                if (set.isNotEmpty()) {
                    monitor.v.c("Table has extra columns. table, columns", table, TextUtils.join(", ", set))
                }
            } catch (error: SQLiteException) {
                // Every SQLiteException raised during verification, including the missing-column
                // case, is reported through monitor.g and then rethrown to the caller.
                monitor.g.b(table, "Failed to verify columns on table that was just created")
                throw error
            }
        }

        /**
         * Clears the read and write bits of the database file for everyone, then grants them back
         * to the owner alone. A failed step is logged and the remaining steps still run. A null
         * monitor is reported through Errors.k and the file is left untouched.
         */
        fun restrictDatabasePermissions(monitor: c9b?, database: SQLiteDatabase) {
            if (monitor != null) {
                val logger = monitor.v
                val file = File(database.path)
                // The order matters. Clearing for all users with ownerOnly false must come before
                // the owner-only grants, because running it later would also remove the owner's
                // bits.
                if (!file.setReadable(false, false)) {
                    logger.a("Failed to turn off database read permission")
                }
                if (!file.setWritable(false, false)) {
                    logger.a("Failed to turn off database write permission")
                }
                // setReadable(true, true) and setWritable(true, true) affect only the owner, so
                // other users stay without access after the earlier clears.
                if (!file.setReadable(true, true)) {
                    logger.a("Failed to turn on database read permission for owner")
                }
                if (!file.setWritable(true, true)) {
                    logger.a("Failed to turn on database write permission for owner")
                }
                return
            }
            Errors.k("Monitor must not be null")
        }

        /**
         * Opens a trace section named by the vsb's d field. Names longer than 127 characters are
         * cut to their first 127 because android.os.Trace rejects longer section names.
         */
        fun beginTraceSafe(trace: tub) {
            val a4 = (trace as vsb).d
            val traceReference = ltb.a
            Trace.beginSection(if (a4.length > 127) a4.substring(
                0,
                127
            ) else a4)
        }

        /**
         * Remembers a float state starting at 0.0f and a coroutine scope, reporting placement
         * through a callback built from the state and f. It then emits a layout node whose content
         * is a k75 lambda given all the slider inputs and shown through UiHelpers.tooltip. When
         * every input is unchanged the body is skipped through X().
         */
        fun DrawScrollableBar(
            modifier: Modifier,
            f: Float,
            f2: Float,
            list: q5a,
            onValueChange: (Any?) -> Any?,
            onValueChangeFinished: (Any?) -> Any?,
            onDragStarted: () -> Any?,
            onDragStopped: () -> Any?,
            orientation: p75,
            iconSize: d75,
            flag: Boolean,
            composer: Composer,
            changed: Int
        ) {
            val impl = composer as fm3
            impl.g0(1621595453)
            // Each argument contributes 4 to its group when impl reports it changed, and 2
            // otherwise. list is not checked, so its group keeps only what changed already
            // carries.
            val dirty = changed or (if (impl.f(modifier)) 4 else 2) or (if (impl.c(f)) 32 else 16) or
                    (if (impl.c(f2)) 256 else 128) or (if (impl.h(onValueChange)) 16384 else 8192) or
                    (if (impl.h(onValueChangeFinished)) 131072 else 65536) or
                    (if (impl.h(onDragStarted)) 1048576 else 524288) or
                    (if (impl.h(onDragStopped)) 8388608 else 4194304) or
                    (if (impl.f(orientation)) 67108864 else 33554432) or
                    (if (impl.f(iconSize)) 536870912 else 268435456)
            // flag has its own two-bit mask (2 unchanged, 4 changed) because the main mask has no
            // room left for another group.
            val extraDirty = if (!impl.g(flag)) 2 else 4
            // The body runs unless bit 0 is clear, every masked group reads as unchanged
            // (0x12492493 must equal 0x12492492), and flag's mask is 2.
            if (impl.U(dirty and 1, (0x12492493 and dirty) != 306783378 || (extraDirty and 3) != 2)) {
                val f3 = orientation.b * 1.65f
                var stateSlot = impl.P()
                val dVar9 = SlotSentinels.a
                // The state and the scope are created only once, on the first pass, when the slot
                // still holds SlotSentinels.a. After that they survive every recomposition
                // unchanged.
                if (stateSlot == dVar9) {
                    stateSlot = ChannelFactory.F(0.0f)
                    impl.o0(stateSlot)
                }
                val state = stateSlot as StateValue
                var scopeSlot = impl.P()
                if (scopeSlot == dVar9) {
                    scopeSlot = ComposeRuntime.B(kotlin.coroutines.g.a, impl)
                    impl.o0(scopeSlot)
                }
                val coroutineScope2 = scopeSlot as CoroutineScope2
                // The placement callback is rebuilt when the state instance changes or when f's
                // group reports changed ((dirty and 0x70) == 32), so it always closes over the
                // current f.
                val placedChanged = impl.h(state) or ((dirty and 0x70) == 32)
                var placedSlot = impl.P()
                if (placedChanged || placedSlot == dVar9) {
                    placedSlot = i75(state, f, 0)
                    impl.o0(placedSlot)
                }
                val layoutCoordinates = AppUtils.onPlacedCallback(modifier, placedSlot as (Any?) -> Any?)
                val measurePolicy = MeasurePolicies.d(Alignments.b, false)
                val hashCode = java.lang.Long.hashCode(impl.T)
                val localMap = impl.l()
                val materialized = ModifierComposer.composeModifier(impl, layoutCoordinates)
                impl.i0()
                // impl.S chooses between k(LayoutNode.p0) and r0(). Either way, the setter calls
                // below then apply the measure policy, the local map, the hash code and the
                // composed modifier, in that order.
                if (impl.S) {
                    impl.k(LayoutNode.p0)
                } else {
                    impl.r0()
                }
                // The measure policy comes from MeasurePolicies.d(Alignments.b, false), and the
                // hash code is derived from impl.T through Long.hashCode.
                ComposerSetters.Q(impl, measurePolicy, NodeSetterKeys.q)
                ComposerSetters.Q(impl, localMap, NodeSetterKeys.i)
                ComposerSetters.Q(impl, hashCode, NodeSetterKeys.v)
                ComposerSetters.M(impl)
                ComposerSetters.Q(impl, materialized, NodeSetterKeys.g)
                UiHelpers.tooltip(
                    list.b,
                    3072,
                    6,
                    ComposeRuntime.R(
                        1462061941,
                        k75(
                            f,
                            orientation,
                            iconSize,
                            f3,
                            onDragStarted,
                            state,
                            coroutineScope2,
                            onDragStopped,
                            onValueChangeFinished,
                            onValueChange,
                            f2,
                            flag
                        ),
                        impl
                    ),
                    null,
                    impl,
                    null
                )
                impl.q(true)
            } else {
                impl.X()
            }
            // When impl.u() returns a scope, it receives an l75 holding every original argument
            // and changed, not dirty, so a rerun recomputes the change bits from scratch.
            val block = impl.u()
            if (block != null) {
                block.d = l75(
                    modifier,
                    f,
                    f2,
                    list,
                    onValueChange,
                    onValueChangeFinished,
                    onDragStarted,
                    onDragStopped,
                    orientation,
                    iconSize,
                    flag,
                    changed
                )
            }
        }

        /**
         * Shows the category's label resource upper-cased as a single text element, with the
         * padding and text style built below. When the category is unchanged and bit 0 is clear,
         * X() is called instead.
         */
        fun DisplayTitle(
            category: CategoryEntity,
            composer: Composer,
            invoke: Int
        ) {
            val composerImpl = composer as fm3
            composerImpl.g0(823855711)
            // The category contributes 4 when it changed and 2 otherwise, and the skip test
            // requires its group to read 2.
            val mergedFlags2 = (if (composerImpl.f(category)) 4 else 2) or invoke
            if (composerImpl.U(
                    mergedFlags2 and 1,
                    (mergedFlags2 and 3) != 2
                )
            ) {
                // Upper-casing with Locale.ROOT keeps the title independent of the device
                // language. Under a Turkish locale, for example, "i" would otherwise become a
                // dotted capital İ.
                val str = DialogContent.k0(composerImpl, category.labelRes).uppercase(Locale.ROOT)
                val fVar = xx1.E(
                    androidx.compose.foundation.layout.b.f(Modifier, 1.0f),
                    0.0f,
                    32.0f,
                    0.0f,
                    8.0f,
                    5
                )
                val tVar = TextStyleFactory.b(
                    us1.b(composerImpl).b.j,
                    us1.b(composerImpl).a.D.b,
                    0L,
                    null,
                    null,
                    ll2.b_2,
                    null,
                    0L,
                    null,
                    null,
                    16777086
                )
                TextComposable.d(
                    str,
                    fVar,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    ub9(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    tVar,
                    composerImpl,
                    48,
                    0,
                    130044
                )
            } else {
                composerImpl.X()
            }
            // hk8 receives the category and the original invoke flags, so a rerun starts from the
            // same inputs.
            val block = composerImpl.u()
            if (block != null) {
                block.d = hk8(
                    category,
                    invoke,
                    8
                )
            }
        }

        fun hasLinkedItemFrom(startIndex: Int, items: List<CatalogListEntry>, isLinked: Boolean): Boolean {
            // A negative start is treated as 0. Only the first CatalogItemEntry at or after it is
            // checked, and a range without items gives false.
            val remaining = items.drop(if (startIndex < 0) 0 else startIndex)
            val linked = remaining
                .mapNotNull { eol ->
                    if (eol is CatalogItemEntry) eol.item else null
                }
                .firstOrNull()
            // If the first item found is rejected by AppUtils.isAlwaysVisible, the result is false
            // even when a later item would pass.
            return linked != null && AppUtils.isAlwaysVisible(
                linked,
                isLinked
            )
        }

        /**
         * Chooses where the grid should start. The position of the selected item wins, and without
         * a selection a library tab with a qualifying item uses countLeadingItems. Every other
         * case gives 0.
         */
        fun findInsertIndex(
            items: List<CatalogListEntry>,
            selectedId: String?,
            placement: CatalogMode
        ): Int {
            val selectedIndex = indexOfNamedItem(selectedId, items)
            val isLinked = hasLinkedEntries(items)
            // isLinked is computed before this check, so the list is scanned once for linked
            // entries even when a selection makes the result unneeded.
            if (selectedIndex != -1) {
                return selectedIndex
            }
            // Only CatalogMode.LIBRARY looks past index 0. Every other mode, when nothing is
            // selected, always starts at the top.
            return if (placement == CatalogMode.LIBRARY &&
                hasLinkedItemFrom(0, items, isLinked)
            ) {
                val leading = countLeadingItems(items, isLinked)
                // countLeadingItems can return -1, for example when no item is rejected, and that
                // value is clamped to 0 here.
                if (leading < 0) 0 else leading
            } else {
                0
            }
        }

        /**
         * Without reverseLayout, returns how many adapter positions the two views span, inclusive.
         * With reverseLayout, returns the measured distance between them, capped at
         * orientation.l(). It is 0 under the same empty conditions as computeScrollOffset.
         */
        fun countVisibleItemsBetween(
            state: ak7,
            orientation: ym2,
            startView: View?,
            endView: View?,
            layoutManager: e,
            reverseLayout: Boolean
        ): Int {
            if (layoutManager.w() == 0 || state.b() == 0 || startView == null || endView == null) {
                return 0
            }

            if (!reverseLayout) {
                // Example: positions 4 and 9 give |4 - 9| + 1 = 6, and the order of the two views
                // does not matter.
                return abs(layoutManager.getPosition(startView) - layoutManager.getPosition(endView)) + 1
            }

            // This is orientation.b(endView) minus orientation.e(startView), so it can be negative
            // when the views are reversed on screen, and the min keeps such a value.
            val itemsBetween = orientation.b(endView) -
                    orientation.e(startView)
            return min(
                orientation.l(),
                itemsBetween
            )
        }

        /**
         * Without reverseLayout, the range is simply state.b(). With reverseLayout, the average
         * extent per position between the two views is multiplied by state.b(). It is 0 under the
         * same empty conditions as the other scrollbar helpers.
         */
        fun computeScrollRange(
            state: ak7,
            orientation: ym2,
            startView: View?,
            endView: View?,
            layoutManager: e,
            reverseLayout: Boolean
        ): Int {
            if (layoutManager.w() == 0 || state.b() == 0 || startView == null || endView == null) {
                return 0
            }

            if (!reverseLayout) {
                return state.b()
            }

            // Example: a span of 300 across positions 10..14 gives 300 / 5 = 60.0, and with
            // state.b() = 50 the result is 3000. The fraction is computed in float and truncated
            // toward zero.
            return ((orientation.b(endView) - orientation.e(startView)).toFloat() /
                    (abs(layoutManager.getPosition(startView) - layoutManager.getPosition(endView)) + 1) * state.b()).toInt()
        }

        /**
         * Collects every gt whose a equals the feature name. An unknown name is reported through
         * Errors.s and gives false. Otherwise the result is true as soon as one match passes its
         * code check or its own a() check.
         */
        fun isFeatureSupported(feature: String): Boolean {
            val featureRegistry = kca.a
            val knownFeatures = Collections.unmodifiableSet(gt.d)
            val knownFeatureNames =
                HashSet<gt>()
            for (knownFeature: gt in knownFeatures) {
                if (knownFeature.a == feature) {
                    knownFeatureNames.add(knownFeature)
                }
            }
            // Both the name comparison and this empty check run against the unmodifiable view of
            // gt.d, so nothing is added to the known set here.
            if (knownFeatureNames.isEmpty()) {
                Errors.s("Unknown feature $feature")
                return false
            }
            for (knownFeature: gt in knownFeatureNames) {
                val osIsSupported: Boolean
                osIsSupported =
                    when (knownFeature.c) {
                        0, 1, 4, 5, 6, 7 -> true
                        2, 3 -> false
                        else -> Build.VERSION.SDK_INT >= 33
                    }
                // A match that fails its code check still counts when knownFeature.a() returns
                // true.
                if (osIsSupported || knownFeature.a()) {
                    return true
                }
            }
            return false
        }

        /**
         * Returns the first boundary after offset. It prefers the end of an emoji found by the
         * initialized emoji support, and falls back to a character BreakIterator when there is
         * none or no emoji covers offset.
         */
        fun findFollowingBoundary(offset: Int, text: String): Int {
            val emojiCompat =
                getEmojiCompat()
            var result: Int? = null
            if (emojiCompat != null) {
                val dn = emojiCompat
                val z = dn.c() == 1
                // getEmojiCompat already returns only an instance whose c() is 1, so this branch
                // reports through Errors.r and yields 0 only if that state changes between the two
                // reads.
                if (!z) {
                    Errors.r("Not initialized yet")
                    return 0
                }
                IconContent.k(text, "charSequence cannot be null")
                val c = dn.e.b as EmojiSpanFinder
                var spanEnd = -1
                // An offset outside 0 until text.length skips the emoji lookup entirely, leaving
                // spanEnd at -1, so the BreakIterator decides.
                if (offset >= 0 && offset < text.length) {
                    var found = false
                    if ((text as Any) is Spanned) {
                        val spanned = (text as Any) as Spanned
                        val spans = spanned.getSpans(offset, offset + 1, iu9::class.java)
                        if (spans.isNotEmpty()) {
                            spanEnd = spanned.getSpanEnd(spans[0])
                            found = true
                        }
                    }
                    // The search window reaches at most 16 characters on each side of offset,
                    // clipped to the text. For offset 5 in a 40-character string it covers 0 until
                    // 21, and the end is read from the returned nn2's c.
                    if (!found) {
                        spanEnd = (c.G(
                            text,
                            max(0, offset - 16),
                            min(text.length, offset + 16),
                            Int.MAX_VALUE,
                            true,
                            nn2(offset)
                        ) as nn2).c
                    }
                }
                if (spanEnd != -1) {
                    result = spanEnd
                }
            }
            if (result != null) {
                return result
            }

            val extendedBoundary =
                BreakIterator.getCharacterInstance()
            extendedBoundary.setText(text)
            // following returns BreakIterator.DONE (-1) when offset is at the last boundary, and
            // it throws IllegalArgumentException for an offset past the end of the text.
            return extendedBoundary.following(offset)
        }

        /**
         * For a vsb created on the current thread that has a parent, the parent's sections are
         * opened first through recursion, then this one's d name. Otherwise c and d are opened
         * together. A chain root, child and grandchild on this thread opens 4 sections.
         */
        fun beginTraceSection(name: tub?) {
            if (!isNotCurrentThread(name) && (name as vsb).a != null) {
                beginTraceSection(name.a)
                beginTraceSafe(name)
            } else {
                Trace.beginSection((name as vsb).c)
                beginTraceSafe(name)
            }
        }

        /**
         * Mirrors beginTraceSection so that the counts match: one end per nested same-thread
         * level, then two ends at the level that opened both c and d. The grandchild example
         * closes 1 + 1 + 2 = 4 sections.
         */
        fun endTraceSection(name: tub?) {
            if (!isNotCurrentThread(name) && (name as vsb).a != null) {
                Trace.endSection()
                endTraceSection(name.a)
                return
            }
            // Two ends are needed because beginTraceSection opened both c and the truncated d at
            // this level.
            Trace.endSection()
            Trace.endSection()
        }

        /**
         * Keeps an ar7 effect built from the selection state, the callback and the grid state, and
         * hands it to ComposeRuntime.r keyed on state and selectionState. When all three inputs
         * are unchanged the body is skipped.
         */
        fun ScrollToSelectionEffect(
            state: y05,
            selectionState: sa9?,
            onSelection: (() -> Any?)?,
            composer: Composer,
            changed: Int
        ) {
            val impl = composer as fm3
            impl.g0(2139135824)
            // A parameter whose group in changed is already set keeps that value. Only groups that
            // are still 0 are computed here, 4 for changed and 2 for unchanged.
            var dirty = if ((changed and 6) == 0) (if (impl.f(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.f(selectionState)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.h(onSelection)) 256 else 128)
            }
            // The body runs unless bit 0 is clear and all three groups report unchanged: bits 0x93
            // must equal 0x92.
            if (impl.U(dirty and 1, (dirty and 0x93) != 146)) {
                // Each comparison tests for the "changed" value in its group, 4, 32 or 256, so any
                // changed input rebuilds the effect before it is passed on.
                val effectChanged = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
                var effectSlot = impl.P()
                if (effectChanged || effectSlot == SlotSentinels.a) {
                    val effect = ar7(selectionState, onSelection, state, null, 11)
                    impl.o0(effect)
                    effectSlot = effect
                }
                // The effect is rebuilt only when effectChanged is true or the slot still holds
                // SlotSentinels.a. Otherwise the stored one is reused.
                ComposeRuntime.r(state, selectionState, effectSlot as (Any?, Any?) -> Any?, impl)
            } else {
                impl.X()
            }
            // cn receives the original changed flags rather than dirty, so the restart recomputes
            // every group.
            val scope = impl.u()
            if (scope != null) {
                scope.d = cn(state, selectionState, onSelection, changed, 26)
            }
        }

        /**
         * Builds a map from id to ProjectItem plus a long-lived set, and passes both into a g7
         * effect together with the two callbacks. ComposeRuntime.r receives that effect keyed on
         * ackCommand and the map size. Items that are not ProjectItem are ignored.
         */
        fun ItemListPresenter(
            ackCommand: y05,
            items: List<Any?>,
            allowDeletion: ((Any?) -> Any?)?,
            onReorder: (() -> Any?)?,
            composer: Composer,
            i: Int
        ) {
            val impl =
                composer as fm3

            impl.g0(-545585457)

            var dirtyFlags: Int
            if (i and 6 == 0) {
                dirtyFlags = (if (impl.f(
                        ackCommand
                    )
                ) 4 else 2) or i
            } else {
                dirtyFlags = i
            }

            dirtyFlags = dirtyFlags or
                    if (i and 48 == 0) {
                        // When bit 64 of i is set, items is compared with h instead of f, the same
                        // split used for items in InitialScrollEffect and CatalogGrid.
                        if (if (i and 64 == 0) impl.f(items) else impl.h(items))
                            32 else 16
                    } else {
                        0
                    }

            dirtyFlags = dirtyFlags or
                    if (i and 384 == 0) {
                        if (impl.h(allowDeletion)) 256 else 128
                    } else {
                        0
                    }

            dirtyFlags = dirtyFlags or
                    if (i and 3072 == 0) {
                        if (impl.h(onReorder)) 2048 else 1024
                    } else {
                        0
                    }

            if (impl.U(
                    dirtyFlags and 1,
                    dirtyFlags and 1171 != 1170,
                )
            ) {
                // The map is rebuilt when items reported changed, or when bit 64 asked for a fresh
                // comparison that now finds a change.
                val updateRemember =
                    (dirtyFlags and 112 == 32) ||
                            ((dirtyFlags and 64 != 0) && impl.f(items))

                var itemsByKey = impl.P()

                // The map is built only when updateRemember is true or the slot is empty;
                // otherwise the stored map is reused.
                if (updateRemember || itemsByKey == SlotSentinels.a) {
                    val configSupplier =
                        ArrayList<ProjectItem>()
                    for (item in items) {
                        if (item is ProjectItem) {
                            configSupplier.add(item)
                        }
                    }

                    val collectionSizeOrDefault =
                        CollectionUtil.n(
                            configSupplier,
                            10,
                        )
                    val initialCapacity =
                        MapFactory.a(collectionSizeOrDefault)

                    val capacity =
                        if (initialCapacity >= 16) initialCapacity else 16
                    val destination =
                        LinkedHashMap<Any?, Any?>(capacity)

                    // A LinkedHashMap keeps the first-seen order of ids. A duplicate id keeps its
                    // original position but takes the later item as its value.
                    for (item in configSupplier) {
                        destination[item.id] = item
                    }

                    itemsByKey = destination
                    impl.o0(destination)
                }

                val itemsByKey2 =
                    itemsByKey as Map<*, *>

                // The set is created once and never replaced, so the same instance is given to
                // every g7 built later.
                var pagerState = impl.P()
                if (pagerState == SlotSentinels.a) {
                    val lazyFeatureCheck =
                        LinkedHashSet<Any?>()
                    pagerState = lazyFeatureCheck
                    impl.o0(lazyFeatureCheck)
                }

                val composition =
                    pagerState as Set<*>

                val itemCount = itemsByKey2.size
                // The effect is rebuilt when ackCommand, onReorder or allowDeletion reports
                // changed, or when impl.h reports the set or map instance as changed.
                val allowReorder =
                    (dirtyFlags and 14 == 4) or
                            (dirtyFlags and 7168 == 2048) or
                            impl.h(composition) or
                            impl.h(itemsByKey2) or
                            (dirtyFlags and 896 == 256)

                var wrapFloat =
                    impl.P()
                if (allowReorder ||
                    wrapFloat == SlotSentinels.a
                ) {
                    val restartLogic =
                        g7(
                            onReorder,
                            ackCommand,
                            composition,
                            itemsByKey2,
                            allowDeletion,
                            null,
                            10
                        )
                    impl.o0(restartLogic)
                    wrapFloat = restartLogic
                }

                // itemCount is the number of distinct ids, not items.size, so an update that keeps
                // the count the same does not change this key.
                ComposeRuntime.r(
                    ackCommand,
                    itemCount,
                    wrapFloat as (Any?, Any?) -> Any?,
                    impl,
                )
            } else {
                impl.X()
            }

            val adjusterFactory =
                impl.u()
            if (adjusterFactory != null) {
                adjusterFactory.d =
                    tg0(
                        ackCommand,
                        items,
                        allowDeletion,
                        onReorder,
                        i,
                        14
                    )
            }
        }

        /**
         * Remembers a done flag starting at false. Until that flag is set, it passes a ps3 effect
         * built from every input and the flag to ComposeRuntime.t, and it does nothing when there
         * are no entries or no tab.
         */
        fun InitialScrollEffect(
            state: y05,
            entries: List<CatalogListEntry>,
            selectedId: String?,
            tab: CatalogMode?,
            onScrolled: (() -> Any?)?,
            onPositioned: (() -> Any?)?,
            composer: Composer,
            changed: Int
        ) {
            val impl = composer as fm3
            impl.g0(-444020591)
            var dirty = if ((changed and 6) == 0) (if (impl.f(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) impl.f(entries) else impl.h(entries)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.f(selectedId)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.d(tab?.ordinal ?: -1)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.h(onScrolled)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (impl.h(onPositioned)) 131072 else 65536)
            }
            if (impl.U(dirty and 1, (dirty and 0x12493) != 74898)) {
                val empty = SlotSentinels.a
                // The flag is created only on the first pass, when the slot still holds the
                // sentinel, so its value carries across recompositions.
                var doneSlot = impl.P()
                if (doneSlot == empty) {
                    doneSlot = hw4.J(false)
                    impl.o0(doneSlot)
                }
                val done = doneSlot as g26
                // On this early exit, the restart lambda is registered with a final argument of 0,
                // instead of the 1 used at the end of the method, and no effect slot is read.
                if (done.value as Boolean || entries.isEmpty() || tab == null) {
                    val scope = impl.u()
                    if (scope != null) {
                        scope.d = c89(state, entries, selectedId, tab, onScrolled, onPositioned, changed, 0)
                    }
                    return
                }
                // Every input except done itself can trigger a rebuild. entries counts as changed
                // when its group reads 32, or when bit 64 is set and h reports a new instance.
                val effectChanged = ((dirty and 0xe) == 4) or
                        ((dirty and 0x70) == 32 || (dirty and 0x40) != 0 && impl.h(entries)) or
                        ((dirty and 0x70000) == 131072) or
                        ((dirty and 0x380) == 256) or
                        ((dirty and 0x1c00) == 2048) or
                        ((dirty and 0xe000) == 16384)
                var effectSlot = impl.P()
                if (effectChanged || effectSlot == empty) {
                    val effect = ps3(onPositioned, entries, selectedId, tab, state, onScrolled, done)
                    impl.o0(effect)
                    effectSlot = effect
                }
                ComposeRuntime.t(effectSlot as () -> Any?, impl)
            } else {
                impl.X()
            }
            // Same c89 restart as the early exit above, but with a final argument of 1.
            val scope = impl.u() ?: return
            scope.d = c89(state, entries, selectedId, tab, onScrolled, onPositioned, changed, 1)
        }

        /**
         * Turns items into entries with headers and an optional insert slot, and finds the
         * selected index. It then sets up or takes a grid state, starts the scroll, selection and
         * presenter effects, computes bottom padding, and draws the grid through rq4.d with an a89
         * content lambda. rendered is reported as true after a full pass.
         */
        fun CatalogGrid(
            modifier: Modifier,
            items: List<NamedValue2>,
            selectedItem: ProjectItem?,
            tab: CatalogMode?,
            controller: qk2?,
            onItem: (Any?) -> Any?,
            onSelection: () -> Any?,
            onVisibleItems: ((Any?) -> Any?)?,
            onListChanged: (() -> Any?)?,
            selectionState: sa9?,
            onScrolled: (() -> Any?)?,
            onPositioned: (() -> Any?)?,
            insertContent: ((Any?, Any?) -> Any?)?,
            itemContent: ((Any?, Any?, Any?) -> Any?)?,
            enabled: Boolean,
            columns: Int,
            gridState: y05?,
            spacing: Float,
            avoidOverlap: Boolean,
            rendered: Boolean,
            decorations: pb1?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val impl = composer as fm3
            impl.g0(558845213)
            var dirty = if ((changed and 6) == 0) (if (impl.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) impl.f(items) else impl.h(items)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (if ((changed and 0x200) == 0) impl.f(selectedItem) else impl.h(selectedItem)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.d(tab?.ordinal ?: -1)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.f(controller)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (impl.h(onItem)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (impl.h(onSelection)) 1048576 else 524288)
            }
            // Bits 0x80 and 0x100 of defaults mean onVisibleItems or onListChanged was not
            // supplied. In that case the argument is ignored in favour of a remembered f39 or n62
            // created once, and its group is forced to 0xc00000 or 0x6000000.
            val visibleItemsDefault = defaults and 0x80
            var visibleItemsCallback = onVisibleItems
            if (visibleItemsDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (impl.h(onVisibleItems)) 8388608 else 4194304)
            }
            val listChangedDefault = defaults and 0x100
            var listChangedCallback = onListChanged
            if (listChangedDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (impl.h(onListChanged)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (impl.f(selectionState)) 536870912 else 268435456)
            }
            // Groups for onScrolled, onPositioned, enabled and gridState are compared directly.
            // The other positions in this second mask are filled with fixed values.
            val extraDirty = 0x6c30d80 or (if (impl.h(onScrolled)) 4 else 2) or (if (impl.h(onPositioned)) 32 else 16) or
                    (if (impl.g(enabled)) 16384 else 8192) or (if (impl.f(gridState)) 1048576 else 524288) or 0x30000000
            var renderedFlag = rendered
            if (impl.U(dirty and 1, (dirty and 0x12492493) != 306783378 || (extraDirty and 0x12492493) != 306783378)) {
                val empty = SlotSentinels.a
                // The default callbacks are created only when their slot holds SlotSentinels.a, so
                // the same default instance is reused on every later pass.
                if (visibleItemsDefault != 0) {
                    var slot = impl.P()
                    if (slot == empty) {
                        slot = f39(8)
                        impl.o0(slot)
                    }
                    visibleItemsCallback = slot as (Any?) -> Any?
                }
                if (listChangedDefault != 0) {
                    var slot = impl.P()
                    if (slot == empty) {
                        slot = n62(14)
                        impl.o0(slot)
                    }
                    listChangedCallback = slot as () -> Any?
                }
                val hasInsert = insertContent != null
                val itemsDirty = dirty and 0x70
                // Entries are rebuilt when items changed or when insertContent switches between
                // null and non-null, since hasInsert decides whether withInsertedItems adds the
                // insert slot.
                val entriesChanged = (itemsDirty == 32 || (dirty and 0x40) != 0 && impl.f(items)) or impl.g(hasInsert)
                var entriesSlot = impl.P()
                if (entriesChanged || entriesSlot == empty) {
                    entriesSlot = withInsertedItems(items, hasInsert)
                    impl.o0(entriesSlot)
                }
                val entries = entriesSlot as List<CatalogListEntry>
                val selectedId = selectedItem?.id
                val entriesKeyChanged = impl.f(entries)
                // The selected index is recomputed when the selected id or the entries change. Its
                // -1 result for no selection becomes 0 when the state is created below.
                val indexChanged = impl.f(selectedId) or entriesKeyChanged
                var indexSlot = impl.P()
                if (indexChanged || indexSlot == empty) {
                    indexSlot = indexOfNamedItem(selectedItem?.id, entries)
                    impl.o0(indexSlot)
                }
                val selectedIndex = (indexSlot as Number).toInt()
                val state: y05
                // The two branches enter groups with different keys. Both close with q(false), so
                // the state source can switch between passes without the groups getting out of
                // step.
                if (gridState == null) {
                    impl.e0(179393028)
                    state = b15.a(if (selectedIndex < 0) 0 else selectedIndex, impl, 2)
                    impl.q(false)
                } else {
                    impl.e0(179392625)
                    impl.q(false)
                    state = gridState
                }
                val shiftedExtra = extraDirty shl 12
                // The flags are repositioned for InitialScrollEffect. tab already sits in 0x1c00,
                // and shifting extraDirty left by 12 moves onScrolled's bits 4/2 to 16384/8192 and
                // onPositioned's bits 32/16 into 0x70000, which matches its fifth and sixth
                // parameters.
                InitialScrollEffect(
                    state,
                    entries,
                    selectedItem?.id,
                    tab,
                    onScrolled,
                    onPositioned,
                    impl,
                    (dirty and 0x1c00) or (shiftedExtra and 0xe000) or (shiftedExtra and 0x70000)
                )
                // The list of keys follows entries through getItemKey, so it is rebuilt whenever
                // entries is.
                val keysChanged = impl.f(entries)
                var keysSlot = impl.P()
                if (keysChanged || keysSlot == empty) {
                    val keys = ArrayList<String?>(CollectionUtil.n(entries, 10))
                    keysSlot = keys
                    for (entry in entries) {
                        keys.add(getItemKey(entry))
                    }
                    impl.o0(keysSlot)
                }
                val keys = keysSlot as List<String?>
                // The state itself is checked with f before reusing each remembered lambda, so a
                // new gridState yields fresh e05 and t05 wrappers.
                val firstChanged = impl.f(state)
                var firstSlot = impl.P()
                if (firstChanged || firstSlot == empty) {
                    firstSlot = e05(state, 1)
                    impl.o0(firstSlot)
                }
                val firstVisible = firstSlot as () -> Any?
                val scrollChanged = impl.f(state)
                var scrollSlot = impl.P()
                if (scrollChanged || scrollSlot == empty) {
                    scrollSlot = t05(state, 1)
                    impl.o0(scrollSlot)
                }
                mt4.a(items, keys, firstVisible, scrollSlot as (Any?) -> Any?, impl, (dirty shr 3) and 0xe)
                // Shifting right by 24 moves selectionState's group from bit 29 to 32, its second
                // position, and shifting right by 12 moves onSelection from bit 20 to 256. The
                // state's own group is left at 0.
                ScrollToSelectionEffect(
                    state,
                    selectionState,
                    onSelection,
                    impl,
                    ((dirty shr 24) and 0x70) or ((dirty shr 12) and 0x380)
                )
                // itemsDirty stays in place as the second group. Shifting right by 15 moves
                // onVisibleItems from bit 23 to 256 and onListChanged from bit 26 to 2048,
                // matching the presenter's third and fourth groups.
                val shiftedDirty = dirty shr 15
                ItemListPresenter(
                    state,
                    items,
                    visibleItemsCallback,
                    listChangedCallback,
                    impl,
                    itemsDirty or (shiftedDirty and 0x380) or (shiftedDirty and 0x1c00)
                )
                val insetsHolders = uea.y
                // Starts from the inset value read through ms7.U and adds the fixed amounts. It is
                // later used as the bottom padding of the grid content.
                var bottomPadding = ms7.U(d53.i(impl).e, impl).a() + 10.0f + 0.0f + 24.0f
                if (avoidOverlap) {
                    impl.e0(1267382701)
                    val minPadding = xd2(bottomPadding)
                    val density = impl.j(ze1.h) as d62
                    val startChanged = impl.f(state)
                    val startSlot = impl.P()
                    val startValue = (if (startChanged || startSlot == empty) ic1.e(0, impl) else startSlot) as a16
                    val endChanged = impl.f(state)
                    val endSlot = impl.P()
                    val endValue = (if (endChanged || endSlot == empty) ic1.e(0, impl) else endSlot) as a16
                    val effectChanged = impl.f(state) or impl.f(startValue) or impl.f(endValue)
                    var effectSlot = impl.P()
                    if (effectChanged || effectSlot == empty) {
                        effectSlot = ar7(state, startValue, endValue, null, 12)
                        impl.o0(effectSlot)
                    }
                    ComposeRuntime.p(impl, state, effectSlot as (Any?, Any?) -> Any?)
                    // A negative difference is clamped to 0 before density.Y converts it, and the
                    // padding becomes aa1.d of the minimum and that converted value.
                    val overlap = (startValue as ll6).h() - (endValue as ll6).h()
                    val overlapDp = density.Y(if (overlap < 0) 0 else overlap)
                    bottomPadding = (aa1.d(minPadding, xd2(overlapDp)) as xd2).a
                    impl.q(false)
                } else {
                    impl.e0(1267474337)
                    impl.q(false)
                }
                val gridColumns = ut3(columns)
                val contentPadding = xx1.i(0.0f, 0.0f, 0.0f, bottomPadding, 5)
                val zeroSpacing = hz(0.0f, true, vp0(14))
                val itemSpacing = hz(spacing, true, vp0(14))
                val entriesInstanceChanged = impl.h(entries)
                // The content lambda is rebuilt when selectedItem, the entries instance, enabled
                // (extraDirty 0xe000), controller (dirty 0xe000) or onItem (dirty 0x70000) reports
                // changed.
                val contentChanged = ((dirty and 0x380) == 256 || (dirty and 0x200) != 0 && impl.h(selectedItem)) or
                        entriesInstanceChanged or ((extraDirty and 0xe000) == 16384) or
                        ((dirty and 0xe000) == 16384) or ((dirty and 0x70000) == 131072)
                var contentSlot = impl.P()
                if (contentChanged || contentSlot == empty) {
                    val content = a89(entries, insertContent, selectedItem, enabled, controller, onItem, decorations, itemContent)
                    impl.o0(content)
                    contentSlot = content
                }
                rq4.d(
                    gridColumns,
                    modifier,
                    state,
                    contentPadding,
                    zeroSpacing,
                    itemSpacing,
                    null,
                    false,
                    null,
                    contentSlot as (Any?) -> Any?,
                    impl,
                    (dirty shl 3) and 0x70,
                    912
                )
                // Set only after a full pass, so a skipped pass passes the caller's rendered value
                // through unchanged to b89.
                renderedFlag = true
            } else {
                impl.X()
            }
            // b89 receives the resolved callbacks, which may be the remembered defaults, together
            // with renderedFlag, the original changed value and defaults.
            val scope = impl.u()
            if (scope != null) {
                scope.d = b89(
                    modifier,
                    items,
                    selectedItem,
                    tab,
                    controller,
                    onItem,
                    onSelection,
                    visibleItemsCallback,
                    listChangedCallback,
                    selectionState,
                    onScrolled,
                    onPositioned,
                    insertContent,
                    itemContent,
                    enabled,
                    columns,
                    gridState,
                    spacing,
                    avoidOverlap,
                    renderedFlag,
                    decorations,
                    changed,
                    defaults
                )
            }
        }

        /**
         * Returns silently for any non-null value and reports through r71.d for null.
         */
        @JvmStatic
        fun checkNotNullProvides(o: Any?) {
            if (o != null) {
                return
            }
            r71.d("Cannot return null from a non-@Nullable @Provides method")
        }

        /**
         * Builds a NetworkRequest from the given capabilities. A capability the builder refuses is
         * logged and skipped, each of the three entries of o91.P that was not requested is
         * removed, and every transport type is added. The request is wrapped in o76.
         */
        fun buildNetworkRequest(
            capabilities: IntArray,
            transportTypes: IntArray
        ): o76 {
            val tcpRange =
                NetworkRequest.Builder()
            for (capability: Int in capabilities) {
                // An IllegalArgumentException here only causes a log call, and only when yd5.k().b
                // is 5 or less. The remaining capabilities are still processed.
                try {
                    tcpRange.addCapability(capability)
                } catch (e1: IllegalArgumentException) {
                    val log = yd5.k()
                    val message =
                        "Ignoring adding capability '$capability'"
                    if (log.b <= 5) {
                        io.sentry.android.core.k0.q(
                            o76.b,
                            message,
                            e1
                        )
                    }
                }
            }

            val profiler = o91.P
            // Reads exactly indices 0 to 2 of o91.P, and an entry already present in capabilities
            // is kept.
            for (i in 0..<3) {
                val capability = profiler[i]
                if (!CollectionsUtils.contains(
                        capabilities,
                        capability
                    )
                ) {
                    try {
                        tcpRange.removeCapability(
                            capability
                        )
                    } catch (e1: IllegalArgumentException) {
                        val log = yd5.k()
                        val message =
                            "Ignoring removing default capability '$capability'"
                        if (log.b <= 5) {
                            io.sentry.android.core.k0.q(
                                o76.b,
                                message,
                                e1
                            )
                        }
                    }
                }
            }

            // Unlike capabilities, transport types are added without a catch, so a rejected type
            // propagates out of this method.
            for (transportType: Int in transportTypes) {
                tcpRange.addTransportType(transportType)
            }

            val request = tcpRange.build()
            return o76(
                Objects.requireNonNull(
                    request
                )
            )
        }

        /**
         * Splits items at AppUtils.countLeadingSelectable: the leading part comes first, then
         * InsertEntry.INSTANCE when requested, then the rest, each item optionally preceded by its
         * header. For example, 5 items with 2 leading give i0, i1, Insert, i2, i3, i4 plus
         * headers.
         */
        fun withInsertedItems(itemList: List<NamedValue2>, configUriArg: Boolean): List<CatalogListEntry> {
            // An empty list returns no entries at all, not even the insert entry when configUriArg
            // is true.
            if (itemList.isEmpty()) return emptyList()
            val configComponent =
                itemList.take(AppUtils.countLeadingSelectable(itemList))
            val navTarget = itemList.drop(configComponent.size)
            return buildList {
                for (item in configComponent) {
                    addWithOptionalHeader(this, item)
                }
                if (configUriArg) add(InsertEntry.INSTANCE)
                for (item in navTarget) {
                    addWithOptionalHeader(this, item)
                }
            }
        }

        /**
         * Casts to vsb, so any other tub or null fails the cast. The result is true when the
         * thread stored in e is not the calling thread.
         */
        fun isNotCurrentThread(tub1: tub?) = (tub1 as vsb).e != Thread.currentThread()

        /**
         * Gives each entry kind a key: a header's key is built from "category:" and its category
         * id, the insert slot has a fixed key, and an item uses its name. Any other entry type
         * goes through Errors.g and gives null.
         */
        fun getItemKey(
            eol: CatalogListEntry
        ): String? {
            if (eol is CategoryHeaderEntry) {
                return StringFormatter.v("category:", eol.category.id)
            }
            if (eol == InsertEntry.INSTANCE) {
                return "insert-component"
            }
            if (eol is CatalogItemEntry) {
                return eol.item.name
            }
            Errors.g()
            return null
        }

        /**
         * Accepts only 16- or 32-byte keys. The message reports the size in bits, so 24 bytes
         * reads "invalid key size 192".
         */
        fun checkAesKeySize(keySize: Int) {
            if (keySize != 16 && keySize != 32) {
                throw InvalidAlgorithmParameterException(
                    String.format(
                        "invalid key size %d; only 128-bit and 256-bit AES keys are supported",
                        keySize * 8,
                    )
                )
            }
        }

        /**
         * Picks one end of the selection packed in buttonState.n().b, finds a line-based value r
         * at that offset in the current layout, and draws AppUtils.ButtonRow with a pointer input
         * handler built from a remembered Settings2.
         */
        fun SelectionHighlight(
            z: Boolean,
            buttonAction: xo7,
            buttonState: ButtonState,
            composer: Composer,
            invoke: Int,
        ) {
            val dVar =
                composer as fm3
            dVar.g0(-1344558920)
            var mergedFlags2 =
                if (invoke and 6 == 0) (if (dVar.g(z)) 4 else 2) or invoke else invoke
            if (invoke and 0x30 == 0) {
                mergedFlags2 = mergedFlags2 or
                        if (dVar.d(buttonAction.ordinal)) 32 else 16
            }
            if (invoke and 0x180 == 0) {
                mergedFlags2 = mergedFlags2 or
                        if (dVar.h(buttonState)) 256 else 128
            }
            if (dVar.U(
                    mergedFlags2 and 1,
                    mergedFlags2 and 147 != 146,
                )
            ) {
                // Settings2 is rebuilt when z's group reports changed or f reports buttonState
                // changed. pe9 below uses h for buttonState instead.
                val emptySpec =
                    (mergedFlags2 and 14 == 4) or
                            dVar.f(buttonState)
                var cursor =
                    dVar.P()
                val iTimelineItem =
                    SlotSentinels.a
                if (emptySpec || cursor == iTimelineItem) {
                    cursor =
                        Settings2(buttonState, z)
                    dVar.o0(cursor)
                }
                val frameFunction2 =
                    cursor as dd9
                val emptySpec2 =
                    (mergedFlags2 and 14 == 4) or
                            dVar.h(buttonState)
                var secondIndex =
                    dVar.P()
                if (emptySpec2 || secondIndex == iTimelineItem) {
                    secondIndex =
                        pe9(buttonState, z)
                    dVar.o0(secondIndex)
                }
                val strBuilder2 =
                    secondIndex as kc6
                val cmp2 =
                    SelectionUtils.g(
                        buttonState.n().b
                    )
                val selectionStart =
                    buttonState.n().b
                // The Long packs two 32-bit offsets, and z selects the upper one. For (5 shl 32)
                // or 9, z true gives 5 and z false gives 9.
                val hit: Int =
                    (if (z) selectionStart shr 32 else selectionStart and 0xffffffffL).toInt()
                val reminderData =
                    buttonState.d
                var r = 0.0f
                if (reminderData != null) {
                    val result2 =
                        reminderData.d()
                    if (result2 != null) {
                        val g =
                            result2.a
                        if (hit >= 0) {
                            val input = g.a
                            val paragraph = g.b
                            if (input.a.b.length != 0) {
                                // The line from paragraph.d(hit) is clamped to the smaller of b -
                                // 1 and f - 1, so an offset past the last line still maps to a
                                // valid line.
                                val line = min(paragraph.d(hit), min(paragraph.b - 1, paragraph.f - 1))
                                // r is only computed when hit is at or before the line boundary
                                // given by paragraph.c(line, false). Otherwise, and for a negative
                                // hit or empty text, it stays 0.0f.
                                if (hit <= paragraph.c(line, false)) {
                                    paragraph.m(line)
                                    val infos = paragraph.h
                                    val info = infos[ww4.m(line, infos)] as kk6
                                    r = info.a.d(line - info.d)
                                }
                            }
                        }
                    }
                }
                val emptySpec3 =
                    dVar.h(frameFunction2)
                var cursor2 =
                    dVar.P()
                if (emptySpec3 || cursor2 == iTimelineItem) {
                    cursor2 =
                        OverscrollLambda(frameFunction2, 9)
                    dVar.o0(cursor2)
                }
                // Shifting left by 3 and masking with 1008 moves z's and buttonAction's groups to
                // ButtonRow's second and third positions and drops the rest.
                AppUtils.ButtonRow(
                    strBuilder2,
                    z,
                    buttonAction,
                    cmp2,
                    0L,
                    r,
                    c59.a(
                        Modifier,
                        frameFunction2,
                        cursor2 as PointerInputEventHandler,
                    ),
                    dVar,
                    mergedFlags2 shl 3 and 1008,
                )
            } else {
                dVar.X()
            }
            val recompositionScope =
                dVar.u()
            if (recompositionScope != null) {
                recompositionScope.d =
                    rt0(
                        invoke,
                        6,
                        buttonAction,
                        buttonState,
                        z,
                    )
            }
        }

        /**
         * Reads the Boolean from h88.a and shows either PlaceholderContent.p for l88.Account or
         * f88.b, each inside its own keyed group.
         */
        @JvmStatic
        fun PreviewAccountPlaceholder(composer: Composer, invoke: Int) {
            val impl1 =
                composer as fm3
            impl1.g0(1222884777)

            if (impl1.U(
                    invoke and 1,
                    invoke != 0,
                )
            ) {
                val configComponent =
                    impl1.j(
                        h88.a
                    )
                // The value from impl1.j is cast directly, so it must be a non-null Boolean.
                if (configComponent as Boolean) {
                    impl1.e0(1047859601)

                    PlaceholderContent.p(
                        l88.Account,
                        impl1,
                        6
                    )

                    impl1.q(false)
                } else {
                    impl1.e0(1047935861)

                    f88.b(
                        null,
                        impl1,
                        0
                    )

                    impl1.q(false)
                }
            } else {
                impl1.X()
            }

            val factory =
                impl1.u()
            if (factory != null) {
                factory.d =
                    cx7(
                        invoke,
                        24
                    )
            }
        }

        /**
         * Reads 4 bytes at offset as an unsigned little-endian value. For the bytes 01 02 03 04
         * the result is 0x04030201. offset + 3 must lie inside src.
         */
        fun readLittleEndianInt(src: ByteArray, offset: Int): Long {
            val low = (src[offset].toInt() and 0xff) or
                    ((src[offset + 1].toInt() and 0xff) shl 8) or
                    ((src[offset + 2].toInt() and 0xff) shl 16)
            // A top byte of 0x80 or more makes the Int negative. Masking after toLong removes the
            // sign extension, so the result always stays between 0 and 2^32 - 1.
            return (((src[offset + 3].toInt() and 0xff) shl 24) or low).toLong() and 0xffffffffL
        }

        /**
         * Writes the low 32 bits of value into dest at pos, least significant byte first, and
         * ignores higher bits. 0x1_0403_0201 writes 01 02 03 04.
         */
        fun writeLittleEndianInt(pos: Int, value: Long, dest: ByteArray) {
            var value = value
            for (i in 0..<4) {
                dest[pos + i] = (value and 0xffL).toByte()
                value = value shr 8
            }
        }

        /**
         * Returns the boundary before cursorPos. It asks the initialized emoji support at
         * cursorPos - 1, never below 0, and falls back to a character BreakIterator when that
         * support is absent or returns -1.
         */
        fun findPrecedingBoundary(cursorPos: Int, text: String): Int {
            val emojiCompat =
                getEmojiCompat()
            var result: Int? = null
            if (emojiCompat != null) {
                val res = emojiCompat
                    .b(text, max(0, cursorPos - 1))
                result = if (res != -1) res else null
            }

            if (result != null) {
                return result
            }

            val extendedBoundary =
                BreakIterator.getCharacterInstance()
            extendedBoundary.setText(text)
            // preceding returns BreakIterator.DONE (-1) at the start of the text, and it throws
            // IllegalArgumentException for a position outside the text.
            return extendedBoundary.preceding(
                cursorPos
            )
        }

        /**
         * Returns the bn2 instance only when bn2.d() is true and the instance's c() is 1, and
         * returns null in every other case.
         */
        fun getEmojiCompat(): bn2? {
            if (bn2.d()) {
                val emojiCompat = bn2.a()
                if (emojiCompat.c() == 1) {
                    return emojiCompat
                }
            }
            return null
        }

        /**
         * Builds a 4x4 matrix in column-major order: rotation from the quaternion, each column
         * scaled by one scale component, and translation in the last column. The formula assumes a
         * unit quaternion. For identity rotation, scale (2, 3, 4) and translation (5, 6, 7), the
         * diagonal holds 2, 3, 4, 1 and elements 12 to 14 hold 5, 6, 7.
         */
        fun composeTransformMatrix(
            translation: Vector3,
            rotation: Quaternion,
            scale: Vector3,
        ): do5 {
            val x2 = rotation.x * rotation.x * 2.0f
            val y2 = rotation.y * rotation.y * 2.0f
            val z2 = rotation.z * rotation.z * 2.0f

            val xy = 2.0f * rotation.x * rotation.y
            val xz = 2.0f * rotation.x * rotation.z
            val xw = 2.0f * rotation.x * rotation.w
            val yz = 2.0f * rotation.y * rotation.z
            val yw = 2.0f * rotation.y * rotation.w
            val zw = 2.0f * rotation.z * rotation.w

            // Each group of four floats is one column, the rotated x, y or z axis scaled by its
            // own factor, with 0 in the fourth row.
            return do5(
                floatArrayOf(
                    scale.x * (1.0f - y2 - z2),
                    scale.x * (xy + zw),
                    scale.x * (xz - yw),
                    0.0f,
                    scale.y * (xy - zw),
                    scale.y * (1.0f - x2 - z2),
                    scale.y * (yz + xw),
                    0.0f,
                    scale.z * (xz + yw),
                    scale.z * (yz - xw),
                    scale.z * (1.0f - x2 - y2),
                    0.0f,
                    translation.x,
                    translation.y,
                    translation.z,
                    1.0f
                )
            )
        }

        /**
         * eol.q() packs two floats as raw bits in a Long. A Horizontal orientation reads the upper
         * 32 bits, any other reads the lower 32, and the bits are turned back into a float
         * unchanged.
         */
        fun getOrientedFloat(eol: DeferredRecord): Float {
            val bVar =
                eol.l()
            val orientation =
                bVar.e
            val bits: Int
            if (orientation == wg6.Horizontal) {
                bits = (eol.q() shr 32).toInt()
            } else {
                bits = (eol.q() and 0xffffffffL).toInt()
            }
            return java.lang.Float.intBitsToFloat(bits)
        }

        fun requireInternalAlias(keyUri: String): String? {
            if (keyUri.lowercase(Locale.US).startsWith("android-keystore://")) {
                return keyUri.substring("android-keystore://".length)
            }
            Errors.k("key URI must start with android-keystore://")
            return null
        }

        /**
         * Prepares sql through J0 and runs it with C0. ButtonStyles.m is called exactly once with
         * the statement, receiving the thrown error on failure and null on success, and the error
         * is then rethrown.
         */
        @JvmStatic
        fun runWithCursor(database: Database, sql: String) {
            val statement = database.J0(sql)
            try {
                statement.C0()
            } catch (error: Throwable) {
                ButtonStyles.m(statement, error)
                throw error
            }
            ButtonStyles.m(statement, null)
        }

        /**
         * Scans from offset, with a negative offset read as 0, and returns the first non-null key.
         * A header gives its category id, an item gives key(), and InsertEntry is skipped. An
         * unknown entry type goes through Errors.g and ends the scan with null.
         */
        fun findFirstKey(offset: Int, items: List<CatalogListEntry>): String? {
            val operatorEntries =
                items.drop(if (offset >= 0) offset else 0)

            // An entry whose key is null does not stop the scan, so the next entry is tried.
            for (eol in operatorEntries) {
                val rContext: String? =
                    when (eol) {
                        is CategoryHeaderEntry -> eol.category.id
                        is CatalogItemEntry -> eol.item.key()
                        is InsertEntry -> continue
                        else -> {
                            Errors.g()
                            return null
                        }
                    }

                if (rContext != null) {
                    return rContext
                }
            }

            return null
        }

        /**
         * eol.l() is called first even though its result is unused here. The tested value is -f
         * when r() is true and otherwise the oriented float.
         */
        fun hasNoOverflow(eol: DeferredRecord, f: Float): Boolean {
            eol.l()
            val text =
                if (eol.r()) -f else getOrientedFloat(eol)
            // True for zero, negative values and NaN, because NaN > 0 is false. For f = 3 with r()
            // true the value is -3, which gives true.
            return text > 0.0f == false
        }

    }

}
