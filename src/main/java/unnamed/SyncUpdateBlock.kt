/*
 * A function object that carries its own arguments and picks its work by caseId. Cases 0 to 3 take
 * a MigrateDatabase and run one parameterized UPDATE that stamps syncedAt on the row whose id
 * matches, and the statement is closed even when a step throws. The three-argument constructor
 * always picks case 4, which takes a Density and turns a crop rect, a layer size and a packed
 * offset into an IntOffset.
 */
package unnamed

import java.io.Serializable
import kotlin.jvm.internal.Ref

/** Cases 0 to 3 write sync columns to the database; any other case computes an offset. */
class SyncUpdateBlock : (Any?) -> Any {
    /**
     * The three-argument constructor fixes this at 4. The four-argument one takes it as given, and
     * any value other than 0 to 3 runs the offset branch, whose casts expect the other
     * constructor's types.
     */
    @JvmField
    val caseId: Int

    /**
     * In case 0 this is bound to state_id and may be null, in cases 1 to 3 it is the cloud_id, and
     * in the offset case it is the CropRect.
     */
    @JvmField
    val payload: Any?

    @JvmField
    val syncedAt: Long

    /**
     * In cases 0 to 3 this is the row id matched by WHERE; in the offset case it is the Ref
     * holding a LayerSize.
     */
    @JvmField
    val extra: Serializable?

    constructor(syncedAt: Long, cropRect: CropRect, layerPair: Ref.ObjectRef<*>) {
        caseId = 4
        this.syncedAt = syncedAt
        payload = cropRect
        extra = layerPair
    }

    constructor(caseId: Int, payload: String?, extra: String, syncedAt: Long) {
        this.caseId = caseId
        this.payload = payload
        this.syncedAt = syncedAt
        this.extra = extra
    }

    override fun invoke(target: Any?): Any {
        when (caseId) {
            0 -> {
                val stateId = payload as String?
                val id = extra as String

                val statement =
                    (target as MigrateDatabase).prepare(
                        "UPDATE images SET state_id = ?, syncedAt = ?, modificationDate = ? WHERE id = ?",
                    )
                try {
                    // Bindings are 1-based, in the order of the ? marks, and a null payload stores
                    // SQL NULL.
                    if (stateId == null) statement.bindNull(1) else statement.bindText(1, stateId)
                    statement.bindLong(2, syncedAt)
                    // modificationDate gets the same timestamp as syncedAt.
                    statement.bindLong(3, syncedAt)
                    statement.bindText(4, id)
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
            1 -> {
                val cloudId = payload as String
                val id = extra as String

                // Unlike the image update in case 0, this one also clears upload_state.
                val statement =
                    (target as MigrateDatabase).prepare(
                        "UPDATE images SET cloud_id = ?, syncedAt = ?, upload_state = NULL WHERE id = ?",
                    )
                try {
                    statement.bindText(1, cloudId)
                    statement.bindLong(2, syncedAt)
                    statement.bindText(3, id)
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
            2 -> {
                val cloudId = payload as String
                val id = extra as String

                val statement =
                    (target as MigrateDatabase).prepare(
                        "UPDATE resources SET cloud_id = ?, syncedAt = ? WHERE id = ?",
                    )
                try {
                    statement.bindText(1, cloudId)
                    statement.bindLong(2, syncedAt)
                    statement.bindText(3, id)
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
            3 -> {
                val cloudId = payload as String
                val id = extra as String

                val statement =
                    (target as MigrateDatabase).prepare(
                        "UPDATE states SET cloud_id = ?, syncedAt = ? WHERE id = ?",
                    )
                try {
                    statement.bindText(1, cloudId)
                    statement.bindLong(2, syncedAt)
                    statement.bindText(3, id)
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
            else -> {
                val cropRect = payload as CropRect
                val layerPair = extra as Ref.ObjectRef<*>
                val density = target as Density
                // In this case syncedAt carries a packed offset, with x in the high and y in the
                // low 32 bits. Example: crop width 40, high word 100, layer width 61,
                // density.toPx(10) = 20 gives 20 + 100 - 30 - 20 = 70, since 61/2 truncates to 30.
                val x =
                    cropRect.width / 2 + (syncedAt shr 32).toInt() -
                        (layerPair.element as LayerSize).width / 2 -
                        FloatMath.roundToInt(density.toPx(10.0F))
                // The low word is read back as a signed Int, so a negative y survives the round
                // trip. Example: density.toPx(16) = 32 with a low word of 50 gives y = 82.
                val y = FloatMath.roundToInt(density.toPx(16.0F)) + (syncedAt and 0xffffffffL).toInt()
                // x goes into the high and y into the low 32 bits.
                return IntOffset((y.toLong() and 0xffffffffL) or (x.toLong() shl 32))
            }
        }
    }
}
