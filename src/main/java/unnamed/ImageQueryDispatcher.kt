/*
 * Implements a single one-argument function whose behavior is picked by the kind passed at
 * construction, so one class can stand in for many unrelated callbacks. Kinds 0, 1, 20 and 21 only
 * cast their argument and return Unit, and kind 2 answers true. Kinds 3 to 10, 28 and the fallback
 * hand their argument to identity, paywall and entitlement helpers. Kinds 11 to 18 take an open
 * database connection, run one fixed query on the images table and close the statement in a
 * finally block, returning either a list of rows or a boolean. Kinds 19 and 22 to 27 are
 * predicates over a sync entry or a single character.
 */
package unnamed

import com.dornetia.sdk.analytics.internal.trackable.InternalDornetiaEvent
import com.dornetia.sdk.identity.IdentityManager
import com.dornetia.sdk.identity.IdentityState
import com.dornetia.sdk.models.entitlements.Entitlement
import com.dornetia.sdk.paywall.presentation.get_paywall.InternalGetPaywallKt
import com.dornetia.sdk.paywall.presentation.internal.state.PaywallState
import kotlin.jvm.internal.Ref
import unnamed.ImageLightEntity as ImageEntity

// One class for many small lambdas; kind selects which body runs.
class ImageQueryDispatcher(val kind: Int) : Function1<Any?, Any?> {
/**
 * The argument is not stored, and every instance built this way gets kind 2, the branch that
 * returns true for any list item.
 */
constructor(dispatch: Ref.ObjectRef<*>) : this(2)

/**
 * A wrong argument type for the chosen kind fails with ClassCastException at the cast, before any
 * other work; kinds outside 0 to 28, including negatives, fall through to the last branch.
 */
override fun invoke(p: Any?): Any? {
    when (kind) {
0 -> {
                // The cast only checks the argument type; the value itself is not used.
                p as Float
                return Unit
}

        1 -> {
                p as Boolean
                return Unit
}

        2 -> {
                p as ListItem
                return true
}

        3 -> {
                return IdentityManager.a(p as String)
}

        4 -> {
                return IdentityState.Updates.AssignmentsCompleted.a(p as IdentityState)
}

        5 -> {
                return IdentityState.Updates.BeginAttributes.a(p as IdentityState)
}

        6 -> {
                return IdentityState.Updates.BeginReset.a(p as IdentityState)
}

        7 -> {
                return IdentityState.Updates.EndAttributes.a(p as IdentityState)
}

        8 -> {
                return IdentityState.Updates.EndReset.a(p as IdentityState)
}

        9 -> {
                return IdentityState.Updates.Reset.a(p as IdentityState)
}

        10 -> {
                return IdentityState.Updates.SeedSkipped.a(p as IdentityState)
}

        11 -> {
                // Returns every image that is not soft-deleted, newest import first with
                // descending name as tie-breaker. The select order differs from the constructor
                // order, so indices are remapped below: upload_state is column 10 but the sixth
                // argument, path is column 5 but the seventh, and the two thumbnail paths come
                // from columns 12 and 13.
                val query = (p as DbConnection).prepare("SELECT id, name, state_id, width, height, path, exif_is_raw, exif_is_hdr, cloud_id, syncedAt, upload_state, deletedAt, thumbnail_1024_path, thumbnail_edited_1024_path FROM images WHERE deletedAt IS NUll ORDER BY importDate DESC, name DESC")
                try {
                    val list = mutableListOf<ImageEntity>()
                    while (query.step()) {
                        // Nullable columns are checked with isNull before they are read; width,
                        // height and both exif flags are read as longs and narrowed to Int.
                        list.add(ImageEntity(query.getText(0), query.getText(1), if (query.isNull(2)) null else query.getText(2), query.getLong(3).toInt(), query.getLong(4).toInt(), if (query.isNull(10)) null else query.getText(10), if (query.isNull(5)) null else query.getText(5), query.getLong(6).toInt(), query.getLong(7).toInt(), if (query.isNull(8)) null else query.getText(8), query.getLong(9), if (query.isNull(11)) null else query.getLong(11), if (query.isNull(12)) null else query.getText(12), if (query.isNull(13)) null else query.getText(13)))
                    }
                    return list
                } finally {
                    // Runs on every exit, including when reading a row throws, so the statement is
                    // always released.
                    query.close()
                }
}

        12 -> {
                // Selects rows that still carry an upload state; here the select order matches the
                // constructor up to deletedAt, so indices run 0 to 11 in sequence and both
                // thumbnail paths are passed as null.
                val query = (p as DbConnection).prepare("SELECT id, name, state_id, width, height, upload_state, path, exif_is_raw, exif_is_hdr, cloud_id, syncedAt, deletedAt FROM images WHERE upload_state IS NOT NULL")
                try {
                    val list = mutableListOf<ImageEntity>()
                    while (query.step()) {
                        list.add(ImageEntity(query.getText(0), query.getText(1), if (query.isNull(2)) null else query.getText(2), query.getLong(3).toInt(), query.getLong(4).toInt(), if (query.isNull(5)) null else query.getText(5), if (query.isNull(6)) null else query.getText(6), query.getLong(7).toInt(), query.getLong(8).toInt(), if (query.isNull(9)) null else query.getText(9), query.getLong(10), if (query.isNull(11)) null else query.getLong(11), null, null))
                    }
                    return list
                } finally {
                    query.close()
                }
}

        13 -> {
                // Uses the same column layout and mapping as kind 12 but selects rows that have no
                // cloud_id yet.
                val query = (p as DbConnection).prepare("SELECT id, name, state_id, width, height, upload_state, path, exif_is_raw, exif_is_hdr, cloud_id, syncedAt, deletedAt FROM images WHERE cloud_id is null")
                try {
                    val list = mutableListOf<ImageEntity>()
                    while (query.step()) {
                        list.add(ImageEntity(query.getText(0), query.getText(1), if (query.isNull(2)) null else query.getText(2), query.getLong(3).toInt(), query.getLong(4).toInt(), if (query.isNull(5)) null else query.getText(5), if (query.isNull(6)) null else query.getText(6), query.getLong(7).toInt(), query.getLong(8).toInt(), if (query.isNull(9)) null else query.getText(9), query.getLong(10), if (query.isNull(11)) null else query.getLong(11), null, null))
                    }
                    return list
                } finally {
                    query.close()
                }
}

        14 -> {
                // Returns at most six images that belong to a state, newest first, each as its id
                // plus an optional edited thumbnail path; an empty table yields an empty list.
                val query = (p as DbConnection).prepare("SELECT id, thumbnail_edited_1024_path FROM images WHERE state_id is NOT NULL ORDER BY importDate DESC, name DESC LIMIT 6")
                try {
                    val list = mutableListOf<ImageThumbnail>()
                    while (query.step()) {
                        list.add(ImageThumbnail(query.getText(0), if (query.isNull(1)) null else query.getText(1)))
                    }
                    return list
                } finally {
                    query.close()
                }
}

        15 -> {
                // EXISTS yields a single row holding 0 or 1, and LIMIT 1 on the union lets the
                // check stop at the first soft-deleted row found in any of the three tables.
                val query = (p as DbConnection).prepare("\n    SELECT EXISTS(\n        SELECT 1 FROM images WHERE deletedAt IS NOT NULL\n        UNION ALL\n        SELECT 1 FROM states WHERE deletedAt IS NOT NULL\n        UNION ALL\n        SELECT 1 FROM resources WHERE deletedAt IS NOT NULL\n        LIMIT 1\n    )\n")
                try {
                    var result = false
                    // If no row comes back the result stays false; a stored 1 gives true and 0
                    // gives false.
                    if (query.step() && query.getLong(0).toInt() != 0) {
                        result = true
                    }
                    return result
                } finally {
                    query.close()
                }
}

        16 -> {
                // Boolean form of kind 13's filter: true as soon as one image lacks a cloud_id.
                val query = (p as DbConnection).prepare("SELECT EXISTS(SELECT 1 FROM images WHERE cloud_id IS NULL)")
                try {
                    var result = false
                    if (query.step() && query.getLong(0).toInt() != 0) {
                        result = true
                    }
                    return result
                } finally {
                    query.close()
                }
}

        17 -> {
                // Boolean form of kind 12's filter: true as soon as one image has an upload state.
                val query = (p as DbConnection).prepare("SELECT EXISTS(SELECT 1 FROM images WHERE upload_state IS NOT NULL)")
                try {
                    var result = false
                    if (query.step() && query.getLong(0).toInt() != 0) {
                        result = true
                    }
                    return result
                } finally {
                    query.close()
                }
}

        18 -> {
                // Lists soft-deleted images; upload_state is not selected, so the sixth argument
                // is null, and from path onward each column index is one lower than in kind 12.
                val query = (p as DbConnection).prepare("SELECT id, name, state_id, width, height, path, exif_is_raw, exif_is_hdr, cloud_id, syncedAt, deletedAt from images WHERE deletedAt IS NOT NULL")
                try {
                    val list = mutableListOf<ImageEntity>()
                    while (query.step()) {
                        list.add(ImageEntity(query.getText(0), query.getText(1), if (query.isNull(2)) null else query.getText(2), query.getLong(3).toInt(), query.getLong(4).toInt(), null, if (query.isNull(5)) null else query.getText(5), query.getLong(6).toInt(), query.getLong(7).toInt(), if (query.isNull(8)) null else query.getText(8), query.getLong(9), if (query.isNull(10)) null else query.getLong(10), null, null))
                    }
                    return list
                } finally {
                    query.close()
                }
}

        19 -> {
                // Returns false only on an exact match with the fixed string and true for any
                // other local state.
                return (p as SyncEntry).record.localState != "luminar-images"
}

        20 -> {
                // Nullable cast: a null argument passes, while any other type throws.
                p as IgnoredEvent?
                return Unit
}

        21 -> {
                p as IgnoredUpdate?
                return Unit
}

        22 -> {
                return (p as Char) == '-'
}

        23 -> {
                return (p as Char) == '-'
}

        24 -> {
                val charValue = p as Char
                // Accepts the separator in either case, so both 'T' and 't' return true.
                return charValue == 'T' || charValue == 't'
}

        25 -> {
                return (p as Char) == ':'
}

        26 -> {
                return (p as Char) == ':'
}

        27 -> {
                // Digit check: ':' follows '9'
                val charValue = p as Char
                // For example, '5' passes, while ':' itself and '/', the character just below '0',
                // fail.
                return '0' <= charValue && charValue < ':'
}

        28 -> {
                return InternalGetPaywallKt.a(p as PaywallState)
}

        else -> {
                // Reached for every kind not listed above; the argument must be an Entitlement or
                // the cast throws.
                return InternalDornetiaEvent.SubscriptionStatusDidChange.a(p as Entitlement)
        }

}
}
}
