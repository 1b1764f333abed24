/*
 * Dispatches on Override to one of many small bodies that take an untyped input: several only cast
 * it and return Unit, while others format bytes, build CEL parts, read the cloud_sync table, or
 * find and lazily create the XR subspace state for an activity. Each branch casts input to the
 * type it expects, so a mismatched input throws ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.LifecycleOwner
import androidx.xr.scenecore.GroupEntity
import androidx.xr.scenecore.scene
import com.galrotra.luminar.R
import com.dornetia.sdk.models.entitlements.Entitlement
import com.dornetia.sdk.network.device.Capability
import com.dornetia.sdk.network.device.CapabilityKt
import com.dornetia.sdk.paywall.presentation.rule_logic.cel.models.ast.CELAtom
import com.dornetia.sdk.paywall.presentation.rule_logic.cel.models.ast.CELExpression
import com.dornetia.sdk.paywall.presentation.rule_logic.cel.models.ast.CELMember
import com.dornetia.sdk.store.AutomaticPurchaseController

/** Several unrelated lambda bodies in one class; [Override] selects the one that runs. */
class XrSubspaceInitializer(val Override: Int) : Function1<Any?, Any?> {
    override operator fun invoke(input: Any?): Any? {
        return when (this.Override) {
            0 -> input as be2
            1 -> input as t06
            2 -> {
                input as wy6
                Unit
            }
            3 -> input as t10
            // A Byte is formatted as two lowercase hex digits with negatives taken as unsigned: 10
            // gives 0a, -1 gives ff.
            4 -> String.format("%02x", input as Byte)
            5 -> AutomaticPurchaseController.a(input as Entitlement)
            6 -> {
                xq5.A(input as wc0)
                Unit
            }
            7 -> {
                (input as wc0).o1()
                Unit
            }
            8 -> {
                input as vf9
                Unit
            }
            9 -> {
                ((input as uj1) as fy4).a()
                Unit
            }
            10, 11 -> {
                input as wy6
                Unit
            }
            12 -> {
                val context = (input as pe1).q0(LocalContext) as Context
                // Returns sm0.c when the device lacks the leanback feature, otherwise vm0.b.
                if (!context.packageManager.hasSystemFeature("android.software.leanback")) sm0.c else vm0.b
            }
            13 -> {
                val layer = (input as ot3) as nq7
                layer.k(270.0f)
                layer.z(mq4.q(0.0f, 0.0f))
                Unit
            }
            14 -> CELAtom.Bytes.b(input as Byte)
            15 -> CELExpression.FunctionCall.b(input as CELExpression)
            16 -> CELExpression.List.b(input as CELExpression)
            17 -> CELExpression.Map.b(input as Pair<*, *>)
            18 -> CELMember.Fields.b(input as Pair<*, *>)
            19 -> CapabilityKt.a(input as Capability)
            // Increments the count, e.g. 4 becomes 5.
            20 -> (input as Int) + 1
            21 -> {
                input as r05
                xt3(UnidentifiedLibraryCalls2.a(r05.b))
            }
            22 -> (input as x84).a
            23 -> {
                input as l38
                Unit
            }
            24 -> {
                val node = (input as uq9) as sl6
                node.N = false
                hw4.E(node)
                // This branch returns false after hw4.E, not Unit.
                false
            }
            25 -> {
                val connection = input as mu7
                // Reads every row of cloud_sync into a list, which is empty when the table has no
                // rows.
                val statement = connection.J0("SELECT * FROM cloud_sync")
                try {
                    // Column positions are looked up once by name and reused for each row.
                    val tableNameIndex = iu4.D(statement, "table_name")
                    val lastSyncTimeIndex = iu4.D(statement, "last_sync_time")
                    val records = ArrayList<CloudSyncRecord>()
                    while (statement.C0()) {
                        val tableName = statement.n0(tableNameIndex)
                        val lastSyncTime = statement.getLong(lastSyncTimeIndex)
                        records.add(CloudSyncRecord(tableName, lastSyncTime))
                    }
                    records
                } finally {
                    // Closing in finally releases the statement both after the loop and when a
                    // read throws.
                    statement.close()
                }
            }
            26 -> {
                input as Float
                Unit
            }
            27 -> {
                input as Long
                Unit
            }
            28 -> {
                val node = input as androidx.compose.ui.node.ComposeUiNode
                // Only a LayoutNode can trigger the sc4.b report; other node types fall through to
                // Unit.
                if (node is LayoutNode && node.n0) {
                    sc4.b("Apply is called on deactivated node $node")
                }
                Unit
            }
            else -> {
                // Reached for Override 29 and any value not listed above; returns null when no
                // activity, XR feature or session is available.
                val context = (input as pe1).q0(LocalContext) as Context
                var activity: Activity? = null

                // Unwrap context wrappers until the hosting activity is found.
                var curr: Context? = context
                // Stops at the first Activity; a non-wrapper context or a null base ends the walk
                // with activity still null.
                while (curr != null) {
                    if (curr is Activity) {
                        activity = curr
                        break
                    }
                    curr = (curr as? ContextWrapper)?.baseContext
                }

                if (activity == null) return null

                val window = activity.window

                // A cached fd1 on the decor view is returned as is, so the setup below runs once
                // per window.
                val tag = window.decorView.getTag(R.id.compose_xr_owner_locals)

                if (tag is fd1) {
                    return tag
                }

                // Without the spatial XR feature nothing is cached, so each later call repeats
                // these checks.
                if (!activity.packageManager.hasSystemFeature("android.software.xr.api.spatial"))
                    return null

                val session = hd1.a(activity)

                if (session == null) {
                    return null
                }

                // The gd1 observer is attached only when the activity exposes a lifecycle.
                if (activity is LifecycleOwner) {
                    (activity as LifecycleOwner).lifecycle.addObserver(
                        gd1(activity, 1)
                    )
                }
                val xrManager = r68(session)
                val entityManager = q68(session)
                val subspaceSession = hm1(session)
                // The root group is made the scene's key entity before it is stored in the result.
                val root = GroupEntity.Companion.create(session, "SubspaceRootContainer")
                session.scene.setKeyEntity(root)
                val pose = f02()

                val res = fd1(session, xrManager, entityManager, subspaceSession, root, pose)
                // Storing the result under the same tag sends later calls down the cached path
                // above.
                activity.window.decorView.setTag(
                    R.id.compose_xr_owner_locals, res
                )
                res
            }
        }
    }
}
