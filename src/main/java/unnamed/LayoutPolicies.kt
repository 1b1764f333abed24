package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** How a layout measures and places its children (Compose's MeasurePolicy), as some screens name it. */
interface MeasurePolicy2 : MeasurePolicy

/** How a layout measures and places its children (Compose's MeasurePolicy), as some screens name it. */
interface LayoutPolicy : MeasurePolicy

/** How a layout measures and places its children (Compose's MeasurePolicy), as some screens name it. */
interface LayoutMeasurePolicy : MeasurePolicy

/** How a layout measures and places its children (Compose's MeasurePolicy), as some screens name it. */
interface ComposableFactory : MeasurePolicy

/** How a layout measures and places its children (Compose's MeasurePolicy), as some screens name it. */
interface oo5 : MeasurePolicy

/** A box's measure policy (Compose's MeasurePolicy), as some screens name it. */
interface BoxPolicy : MeasurePolicy

/** A box's measure policy (Compose's MeasurePolicy), as some screens name it. */
interface BoxMeasure : MeasurePolicy

/** A column's measure policy (Compose's MeasurePolicy), as some screens name it. */
interface ColumnPolicy : MeasurePolicy

/** A column's measure policy (Compose's MeasurePolicy), as some screens name it. */
interface ColumnMeasurePolicy : MeasurePolicy

/** A column's measure policy (Compose's MeasurePolicy), as some screens name it. */
interface ColumnMeasure : MeasurePolicy {
    companion object {
        /** A column's remembered policy: arrangement down, alignment across. */
        @JvmStatic fun columnMeasurePolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: androidx.compose.ui.Alignment.Horizontal, composer: androidx.compose.runtime.Composer, changed: Int): PolicyValue =
            ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, changed)
    }
}

/** A column's measure policy (Compose's MeasurePolicy), as some screens name it. */
interface ColumnLayoutPolicy : MeasurePolicy

/** A column's measure policy (Compose's MeasurePolicy), as some screens name it. */
interface e81 : MeasurePolicy

/** A row's measure policy (Compose's MeasurePolicy), as some screens name it. */
interface RowPolicy : MeasurePolicy

/** A row's measure policy (Compose's MeasurePolicy), as some screens name it. */
interface RowMeasurePolicy : MeasurePolicy

/** A row's measure policy (Compose's MeasurePolicy), as some screens name it. */
interface RowMeasure : MeasurePolicy {
    companion object {
        /** A row's remembered policy: arrangement across, alignment down. */
        @JvmStatic fun rowMeasurePolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, alignment: androidx.compose.ui.Alignment.Vertical, composer: androidx.compose.runtime.Composer, changed: Int): PolicyValue =
            RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, changed)
    }
}

/** A row's measure policy (Compose's MeasurePolicy), as some screens name it. */
interface RowLayoutPolicy : MeasurePolicy

/** A row's measure policy (Compose's MeasurePolicy), as some screens name it. */
interface cu7 : MeasurePolicy

/**
 * A measure policy of Compose (a box's, a row's, a column's) under every name the screens give
 * one. It measures and places as the policy it holds, and equals another holding the same policy,
 * so a node's policy is set again only when it really changed.
 */
class PolicyValue(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy, MeasurePolicy2, LayoutPolicy,
    LayoutMeasurePolicy, ComposableFactory, oo5, BoxPolicy, BoxMeasure, ColumnPolicy, ColumnMeasurePolicy,
    ColumnMeasure, ColumnLayoutPolicy, e81, RowPolicy, RowMeasurePolicy, RowMeasure, RowLayoutPolicy, cu7 {
    override fun equals(other: Any?): Boolean =
        if (other is PolicyValue) other.policy == policy else other == policy

    override fun hashCode(): Int = policy.hashCode()

    override fun toString(): String = policy.toString()

    companion object {
        @JvmStatic
        fun of(policy: MeasurePolicy): PolicyValue = policy as? PolicyValue ?: PolicyValue(policy)
    }
}
