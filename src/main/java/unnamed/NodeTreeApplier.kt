/*
 * Builds a JSON request body from String fields, and also edits a doubly linked chain of
 * LayoutNode3 nodes. insertNode and removeNode splice one node into or out of that chain and
 * report each change through applyNodeChange, which asks the EntityBinding held in phoneNumber to
 * invalidate or relayout. applyChildDiff runs a Myers diff between old and new NodeDescriptor
 * lists, then walks the chain from a cursor node, removing, inserting and updating nodes so the
 * chain follows the new list. The ChildDiffState it needs is kept in tenantId and reused by later
 * calls.
 */
package unnamed

import android.text.TextUtils
import kotlin.jvm.internal.Intrinsics
import org.json.JSONException
import org.json.JSONObject

class NodeTreeApplier : JsonRequest {
    /**
     * Each field read here is cast to String?, so a field holding any other type makes the cast
     * throw ClassCastException; a null value adds no key, because JSONObject.put with null removes
     * the mapping.
     */
    @Throws(JSONException::class)
    override fun toJson(): String {
        val jsonObject = JSONObject()
        // TextUtils.isEmpty is true for null and for an empty string, so only a non-empty
        // temporaryProof selects the phoneNumber and temporaryProof pair; otherwise sessionInfo
        // and code are written and the other two are left out.
        if (!TextUtils.isEmpty(this.temporaryProof as String?)) {
            jsonObject.put("phoneNumber", this.phoneNumber as String?)
            jsonObject.put("temporaryProof", this.temporaryProof as String?)
        } else {
            jsonObject.put("sessionInfo", this.sessionInfo as String?)
            jsonObject.put("code", this.code as String?)
        }
        val getIdToken = this.idToken as String?
        if (getIdToken != null) {
            jsonObject.put("idToken", getIdToken)
        }
        // The operation key is written, always with 2, only when withOperation is false; setting
        // the flag to true leaves the key out.
        if (!this.withOperation) {
            jsonObject.put("operation", 2)
        }
        val tenant = this.tenantId as String?
        if (tenant != null) {
            jsonObject.put("tenantId", tenant)
        }
        return jsonObject.toString()
    }

    /**
     * Read only by toJson; the default false adds the operation key.
     */
    @JvmField
    var withOperation: Boolean = false
    var sessionInfo: Any? = null
    /**
     * Apart from its JSON use, applyNodeChange and insertNode cast this to EntityBinding, so it
     * must hold one before any node is inserted, removed or updated.
     */
    var phoneNumber: Any? = null
    var code: Any? = null
    var temporaryProof: Any? = null
    var idToken: Any? = null
    /**
     * applyChildDiff stores its ChildDiffState here on the first call and reuses it afterwards,
     * overwriting node, offset and both lists on each call.
     */
    var tenantId: Any? = null

    /** The first node of the layout node's modifier chain (its head, a ChildrenList). */
    @JvmField
    var head: Any? = null

    /** The last node of the layout node's modifier chain (its tail, a ChainEndNode). */
    @JvmField
    var tail: Any? = null

    /**
     * phase is 0 after insertNode, 1 after applyChildDiff updates a matched node, and 2 from
     * removeNode before detaching. Nothing happens for a detached node, and in phase 1 only when
     * getShouldAutoInvalidate is true. An InvalidatingNode invalidates the binding itself in phase
     * 1 and otherwise invalidates the binding's parent, if there is one. A LayoutDirtyNode always
     * requests relayout, and a MeasuringNode does so except in phase 2. A node of several of these
     * types triggers each matching request.
     */
    fun applyNodeChange(node: LayoutNode3, phase: Int) {
        val binding = (phoneNumber as EntityBinding)
        if (node.isAttached() && (phase != 1 || node.getShouldAutoInvalidate())) {
            if (node is InvalidatingNode) {
                if (phase == 1) {
                    binding.invalidateNode()
                } else {
                    val parent = binding.parent
                    if (parent != null) {
                        parent.invalidateNode()
                    }
                }
            }
            if (node is LayoutDirtyNode) {
                binding.requestRelayout()
            }
            if ((node is MeasuringNode) && phase != 2) {
                binding.requestRelayout()
            }
        }
    }


    /**
     * Splices the new node directly after previous, so previous's old child becomes its child, and
     * attaches it only if it is not attached yet. Returning the inserted node lets applyChildDiff
     * pass it as the next previous, which keeps consecutive insertions in list order.
     */
    fun insertNode(descriptor: NodeDescriptor, previous: LayoutNode3): LayoutNode3 {
        val inserted = (descriptor as NodeBinder).create()
        inserted.`setLayoutNode$compose`(this.phoneNumber as EntityBinding)
        val child = previous.`getChild$compose`()
        if (child != null) {
            child.`setParent$compose`(inserted)
            inserted.`setChild$compose`(child)
        }
        previous.`setChild$compose`(inserted)
        inserted.`setParent$compose`(previous)
        if (!inserted.isAttached()) {
            inserted.`markAsAttached$compose`()
            inserted.onAttach()
        }
        applyNodeChange(inserted, 0 )
        return inserted
    }



    /**
     * Joins node's parent and child directly and clears node's own links. Phase 2 runs before
     * onDetach, while isAttached is still true, because applyNodeChange ignores detached nodes.
     * The parent is returned so the caller's cursor stays just before the gap. The !! throws if
     * node has no parent.
     */
    fun removeNode(node: LayoutNode3): LayoutNode3{
        val child = node.`getChild$compose`()
        val parent = node.`getParent$compose`()

        if (child != null) {
            child.`setParent$compose`(parent)
            node.`setChild$compose`(null)
        }
        if (parent != null) {
            parent.`setChild$compose`(child)
            node.`setParent$compose`(null)
        }
        applyNodeChange(node, 2)
        if (node.isAttached()) {
            node.onDetach()
            node.`markAsDetached$compose`()
        }
        return parent!!
    }

    /**
     * Only list elements from offset onward are compared, and diff index 0 stands for list
     * position offset. node acts as a cursor and is kept on the node just before the next position
     * to remove, insert or step over.
     */
    fun applyChildDiff(offset: Int, oldChildren: List<NodeDescriptor>, newChildren: List<NodeDescriptor>, node: LayoutNode3) {
        var diffState = this.tenantId as ChildDiffState?
        if (diffState == null) {
            diffState = ChildDiffState(this, node, offset, oldChildren, newChildren)
            this.tenantId = diffState
        } else {
            diffState.node = node
            diffState.offset = offset
            diffState.oldChildren = oldChildren
            diffState.newChildren = newChildren
        }
        // Removals and insertions run on diffState.owner, which is this applier when the state was
        // created here.
        val applier = diffState.owner as NodeTreeApplier
        // Sizes leave out the first offset elements; for example, 5 old items with offset 2 give
        // oldSize 3.
        val oldSize = oldChildren.size - offset
        val newSize = newChildren.size - offset

        // Myers diff: ranges still to search are kept as (oldStart, oldEnd, newStart, newEnd),
        // matching runs are collected as diagonals of three values each.
        val maxSize = (oldSize + newSize + 1) / 2
        // Capacity is maxSize triples for diagonals and maxSize groups of four for ranges. maxSize
        // is half of oldSize plus newSize, rounded up; for example, sizes 3 and 4 give 4.
        val diagonals = IntStack(maxSize * 3, 1)
        val ranges = IntStack(maxSize * 4, 1)
        // The whole compared span, 0..oldSize against 0..newSize, is given as the first range.
        ranges.e(0, oldSize, 0, newSize)

        // forward and backward store the furthest x reached on diagonal k at index center + k, so
        // 2 * maxSize + 1 slots cover k from -maxSize to maxSize. snake receives start x, start y,
        // end x, end y and a direction flag.
        val arraySize = maxSize * 2 + 1
        val forward = IntArray(arraySize)
        val backward = IntArray(arraySize)
        val snake = IntArray(5)
        // Each pass reads the four ints just below top as oldStart, oldEnd, newStart and newEnd
        // and lowers top by 4; the loop stops when top reaches 0.
        while (true) {
            var top = ranges.c
            if (top == 0) {
                break
            }
            val rangeValues = ranges.b
            val newEnd = rangeValues[top - 1]
            val newStart = rangeValues[top - 2]
            val oldEnd = rangeValues[top - 3]
            top -= 4
            ranges.c = top
            val oldStart = rangeValues[top]
            val oldRangeSize = oldEnd - oldStart
            val newRangeSize = newEnd - newStart
            // A range with an empty side has no matches and is dropped; its pure removals or
            // insertions lie between recorded diagonals and are done by the walk below.
            if (oldRangeSize >= 1 && newRangeSize >= 1) {
                // maxD is half the range's total size, rounded up, and bounds the number of d
                // rounds. Seeding slot center + 1 makes the d = 0 forward path start at oldStart
                // and the backward path at oldEnd, because at k = -d the code reads slot k + 1.
                val maxD = (oldRangeSize + newRangeSize + 1) / 2
                val center = arraySize / 2
                forward[center + 1] = oldStart
                backward[center + 1] = oldEnd
                var d = 0
                search@ while (d < maxD) {
                    // With an odd delta, the forward and backward paths can first meet during the
                    // forward pass; with an even delta they can first meet during the backward
                    // pass. So only that pass checks for overlap.
                    val delta = oldRangeSize - newRangeSize
                    val checkInForward = (Math.abs(delta) and 1) == 1
                    var found = false
                    var k = -d
                    while (k <= d) {
                        val startX: Int
                        var x: Int
                        // Step from diagonal k - 1 (x + 1, skipping an old item) when it has
                        // reached further; otherwise step from k + 1 (same x, taking a new item).
                        // k = -d and k = d have only one neighbour.
                        if (k != -d && (k == d || forward[k + 1 + center] <= forward[k - 1 + center])) {
                            startX = forward[k - 1 + center]
                            x = startX + 1
                        } else {
                            startX = forward[k + 1 + center]
                            x = startX
                        }
                        // On diagonal k, (x - oldStart) - (y - newStart) equals k. startY moves
                        // back one only for a d > 0 step taken from k + 1, so (startX, startY) is
                        // the point before the step.
                        var y = x - oldStart + newStart - k
                        val startY = y - ((if (d != 0) 1 else 0) and (if (x == startX) 1 else 0))
                        // Follows matching items along the diagonal as far as they go.
                        while (x < oldEnd && y < newEnd && diffState.isSameItem(x, y)) {
                            x++
                            y++
                        }
                        forward[center + k] = x
                        if (checkInForward) {
                            val backwardK = delta - k
                            // Only backward diagonals up to d - 1 are filled at this point. The
                            // paths overlap once the backward x on the matching diagonal is at or
                            // before the forward x, and the forward snake is then recorded with
                            // flag 0.
                            if (backwardK >= -d + 1 && backwardK <= d - 1 && backward[center + backwardK] <= x) {
                                snake[0] = startX
                                snake[1] = startY
                                snake[2] = x
                                snake[3] = y
                                snake[4] = 0
                                found = true
                                break
                            }
                        }
                        k += 2
                    }
                    if (!found) {
                        val checkInBackward = (delta and 1) == 0
                        var backK = -d
                        while (backK <= d) {
                            val startX: Int
                            var x: Int
                            if (backK != -d && (backK == d || backward[backK + 1 + center] >= backward[backK - 1 + center])) {
                                startX = backward[backK - 1 + center]
                                x = startX - 1
                            } else {
                                startX = backward[backK + 1 + center]
                                x = startX
                            }
                            // Backward diagonals are counted from the range end: (oldEnd - x) -
                            // (newEnd - y) equals backK.
                            var y = newEnd - (oldEnd - x - backK)
                            val startY = y + ((if (d != 0) 1 else 0) and (if (x == startX) 1 else 0))
                            while (x > oldStart && y > newStart && diffState.isSameItem(x - 1, y - 1)) {
                                x--
                                y--
                            }
                            backward[center + backK] = x
                            if (checkInBackward) {
                                val forwardK = delta - backK
                                // The forward pass for this d has finished, so forward diagonals
                                // up to d are checked. The backward snake is stored with its
                                // matched part first and flag 1.
                                if (forwardK >= -d && forwardK <= d && forward[center + forwardK] >= x) {
                                    snake[0] = x
                                    snake[1] = y
                                    snake[2] = startX
                                    snake[3] = startY
                                    snake[4] = 1
                                    found = true
                                    break
                                }
                            }
                            backK += 2
                        }
                        if (!found) {
                            d++
                            continue@search
                        }
                    }
                    // Only a snake with at least one matching pair becomes a diagonal. If its x
                    // and y spans differ, the snake includes one edit step. A forward snake has
                    // the step at its start, so the start moves one along x for a skipped item or
                    // along y for a taken one. A backward snake has the step at its end, so only
                    // its length shrinks. For example, forward (2, 3) to (5, 5) becomes length 2
                    // starting at (3, 3).
                    if (Math.min(snake[2] - snake[0], snake[3] - snake[1]) > 0) {
                        var diagonalX = snake[0]
                        var diagonalY = snake[1]
                        val yDiff = snake[3] - diagonalY
                        var length = snake[2] - diagonalX
                        if (yDiff != length) {
                            length = Math.min(length, yDiff)
                            val reverse = snake[4]
                            val isReverse = if (reverse != 0) 1 else 0
                            val isAddition = if (snake[3] - snake[1] > snake[2] - snake[0]) 1 else 0
                            diagonalX += (isAddition or isReverse) xor 1
                            diagonalY += ((if (reverse != 0) 1 else 0) or (isAddition xor 1)) xor 1
                        }
                        diagonals.d(diagonalX, diagonalY, length)
                    }
                    // The parts before and after the snake are searched later, and break ends the
                    // d loop for this range.
                    ranges.e(oldStart, snake[0], newStart, snake[1])
                    ranges.e(snake[2], oldEnd, snake[3], newEnd)
                    break
                }
            }
        }
        val diagonalCount = diagonals.c
        var oldIndex = 0
        // The walk below takes the triples in order of increasing position. A final (oldSize,
        // newSize, 0) triple makes it handle any removals and insertions after the last match.
        if (diagonalCount > 3) {
            diagonals.f(0, diagonalCount - 3)
        }
        diagonals.d(oldSize, newSize ,0 )
        var newIndex = 0
        var position = 0
        // For each triple, remove old nodes until oldIndex reaches its x, insert new nodes until
        // newIndex reaches its y, then step over length matched nodes. For example, old [A, B, C],
        // new [A, C, D] and triples (0, 0, 1), (2, 1, 1), (3, 3, 0) keep A, remove B, keep C and
        // insert D after C.
        while (position < diagonals.c) {
            val diagonalValues = diagonals.b
            var length = diagonalValues[position + 2]
            val removeUntil = diagonalValues[position]
            val insertUntil = diagonalValues[position + 1]
            position += 3
            while (oldIndex < removeUntil) {
                // Removing the cursor's child returns the cursor, so the next removal takes the
                // following old node.
                val s = (diffState.node as LayoutNode3).`getChild$compose`()
                diffState.node = applier.removeNode(s!!)
                oldIndex++
            }
            while (newIndex < insertUntil) {
                // Each inserted node becomes the cursor, so the next insertion goes after it.
                diffState.node = applier.insertNode((diffState.newChildren as List<*>)[diffState.offset + newIndex] as NodeDescriptor, diffState.node as LayoutNode3)
                newIndex++
            }
            // The cursor moves onto each matched node. Only when the old and new descriptors
            // differ (areEqual is a null-safe equals) is the new descriptor applied with update
            // and phase 1 reported.
            while (length-- > 0) {
                val s2 = (diffState.node as LayoutNode3).`getChild$compose`()
                diffState.node = s2!!
                val t = (diffState.oldChildren as List<*>)[diffState.offset + oldIndex] as NodeDescriptor?
                val t2 = (diffState.newChildren as List<*>)[diffState.offset + newIndex] as NodeDescriptor?
                if (!Intrinsics.areEqual(t, t2)) {
                    val c2 = (diffState.node as LayoutNode3)
                    (t2 as NodeBinder).update(c2)
                    applier.applyNodeChange(c2, 1)
                }
                oldIndex++
                newIndex++
            }
        }
    }

}
