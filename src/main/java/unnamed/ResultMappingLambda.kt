/*
 * Implements a four-argument suspend lambda whose kind picks its behaviour. invoke never runs
 * logic on the receiver: it creates a fresh instance of the same kind, stores the arguments in
 * first, second and flag, and runs invokeSuspend at once. Kinds 0, 1 and 2 return a current list
 * either unchanged or combined with values from PrimaryItemSet, SecondaryItemSet or
 * TertiaryItemSet respectively. Kind 3 turns a selection rule, an index and a load state into a
 * result object, or into null.
 */
package unnamed

import java.util.ArrayList

import kotlin.Pair
import kotlin.Unit

/**
 * The arity of 4 is passed to SuspendBlock to match the four parameters of invoke.
 */
class ResultMappingLambda(
    arity: Int,
    @JvmField val kind: Int,
    continuation: ResumeHandle?,
) : SuspendBlock(arity, continuation), QuadFunction {
    /**
     * first, second and flag are per-invocation inputs whose meaning depends on kind. Kinds 0 to 2
     * use them for two lists and a flag, and kind 3 uses them for a rule/index pair, a load state
     * and a flag.
     */
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var flag: Boolean = false

    /**
     * A new instance per call keeps concurrent invocations from sharing the three fields. Passing
     * the receiver's kind on keeps invokeSuspend in the matching branch.
     */
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?, obj4: Any?): Any? {
        when (kind) {
            0 -> {
                val z94Var = obj as ValueList?
                val z94Var2 = obj2 as ValueList?
                val booleanValue = obj3 as Boolean
                val continuation = obj4 as ResumeHandle?
                val z94Var3 = ResultMappingLambda(4, 0, continuation)
                z94Var3.first = z94Var
                z94Var3.second = z94Var2
                z94Var3.flag = booleanValue
                return z94Var3.invokeSuspend(Unit)
            }
            1 -> {
                val z94Var = obj as ValueList?
                val z94Var2 = obj2 as ValueList?
                val booleanValue = obj3 as Boolean
                val continuation = obj4 as ResumeHandle?
                val z94Var3 = ResultMappingLambda(4, 1, continuation)
                z94Var3.first = z94Var
                z94Var3.second = z94Var2
                z94Var3.flag = booleanValue
                return z94Var3.invokeSuspend(Unit)
            }
            2 -> {
                val z94Var = obj as ValueList?
                val z94Var2 = obj2 as ValueList?
                val booleanValue = obj3 as Boolean
                val continuation = obj4 as ResumeHandle?
                val z94Var3 = ResultMappingLambda(4, 2, continuation)
                z94Var3.first = z94Var
                z94Var3.second = z94Var2
                z94Var3.flag = booleanValue
                return z94Var3.invokeSuspend(Unit)
            }
            else -> {
                // Kind 3 takes its arguments in a different order: the boolean comes first, then
                // the pair and then the load state.
                val booleanValue = obj as Boolean
                val pair = obj2 as Pair<*, *>?
                val m76Var = obj3 as LoadState?
                val continuation = obj4 as ResumeHandle?
                val z94Var3 = ResultMappingLambda(4, 3, continuation)
                z94Var3.flag = booleanValue
                z94Var3.first = pair
                z94Var3.second = m76Var
                return z94Var3.invokeSuspend(Unit)
            }
        }
    }

    /**
     * The resume value obj goes through throwOnFailure in every branch before any result is built.
     */
    override fun invokeSuspend(obj: Any?): Any? {
        var result: Any? = null
        when (this.kind) {
            0 -> {
                val current = this.first as ValueList?
                val z94Var = this.second as ValueList?
                val z = this.flag
                ResultChecks.throwOnFailure(obj)
                // A null current list gives a null result without looking at the second list.
                if (current != null) {
                    // When current is non-null, second must also be non-null or !! throws
                    // NullPointerException. The merge runs only if second is non-empty, fails
                    // ListChecks.matchesAll and flag is false; any other case returns current
                    // wrapped unchanged.
                    result = if (!z94Var!!.isEmpty() && !ListChecks.matchesAll(z94Var) && !z) {
                        val arrayList = ArrayList<ItemValue>()
                        // Items with a null value are skipped, so items valued a, null and b
                        // contribute [a, b].
                        for (next in PrimaryItemSet.items as Iterable<CatalogItem>) {
                            val value = next.value
                            if (value != null) {
                                arrayList.add(value)
                            }
                        }
                        ResultValues.wrap(arrayList.toMutableSet().toList() + current)
                    } else {
                        ResultValues.wrap(current)
                    }
                }
                return result
            }
            1 -> {
                val current = this.first as ValueList?
                val z94Var = this.second as ValueList?
                val z = this.flag
                ResultChecks.throwOnFailure(obj)
                if (current != null) {
                    // Same rule as kind 0, but the values come from SecondaryItemSet.
                    result = if (!z94Var!!.isEmpty() && !ListChecks.matchesAll(z94Var) && !z) {
                        val arrayList = ArrayList<ItemValue>()
                        for (next in SecondaryItemSet.items as Iterable<CatalogItem>) {
                            val value = next.value
                            if (value != null) {
                                arrayList.add(value)
                            }
                        }
                        ResultValues.wrap(arrayList.toMutableSet().toList() + current)
                    } else {
                        ResultValues.wrap(current)
                    }
                }
                return result
            }
            2 -> {
                val current = this.first as ValueList?
                val z94Var = this.second as ValueList?
                val z = this.flag
                ResultChecks.throwOnFailure(obj)
                if (current != null) {
                    // Same rule as kind 0, but the values come from TertiaryItemSet.
                    result = if (!z94Var!!.isEmpty() && !ListChecks.matchesAll(z94Var) && !z) {
                        val arrayList = ArrayList<ItemValue>()
                        for (next in TertiaryItemSet.items as Iterable<CatalogItem>) {
                            val value = next.value
                            if (value != null) {
                                arrayList.add(value)
                            }
                        }
                        ResultValues.wrap(arrayList.toMutableSet().toList() + current)
                    } else {
                        ResultValues.wrap(current)
                    }
                }
                return result
            }
            else -> {
                val z = this.flag
                val pair = this.first as Pair<*, *>
                val m76Var = this.second as LoadState?
                ResultChecks.throwOnFailure(obj)
                // pair must be non-null and its second element a Number, and the index is
                // truncated to Int.
                val rule = pair.first as PackStatus?
                val intValue = (pair.second as Number).toInt()
                // With flag false, or with NoSelectionRule, the result stays null.
                if (z) {
                    // No connection and a limited one both count as busy. A busy state turns every rule
                    // into ActiveResult, except a range whose count is at most zero.
                    val z2 = m76Var is OfflineState || m76Var is LimitedState
                    if (rule != NoSelectionRule.instance) {
                        val plain = PlainResult.instance
                        val active = ActiveResult.instance
                        if (rule == SingleSelectionRule.instance) {
                            if (!z2) {
                                return plain
                            }
                        } else if (rule == IndexedSelectionRule.instance) {
                            if (!z2) {
                                return IndexResult(intValue)
                            }
                        } else if (rule !is CustomSelectionRule) {
                            if (rule !is RangeSelectionRule) {
                                Errors2.noWhenBranchMatched()
                                return result
                            }
                            // A range with count <= 0 returns StartResult(start) even while busy.
                            // Otherwise, when idle, start <= 0 gives EmptyRangeResult and any
                            // other start gives RangeResult: start 3 with count 5 yields
                            // RangeResult(3, 5), while start 0 with count 5 yields
                            // EmptyRangeResult.
                            val i = rule.start
                            val i2 = rule.count
                            if (i2 <= 0) {
                                return StartResult(i)
                            }
                            if (!z2) {
                                if (i <= 0) {
                                    return EmptyRangeResult.instance
                                }
                                return RangeResult(i, i2)
                            }
                        } else if (!z2) {
                            return plain
                        }
                        // Reached only when busy under a Single, Indexed or Custom rule, or a
                        // Range rule with a positive count.
                        result = active
                    }
                }
                return result
            }
        }
    }
}
