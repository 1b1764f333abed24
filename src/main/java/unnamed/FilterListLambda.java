/*
 * Three coroutine lambdas share one class, chosen by variant; each takes an item list, a flag and
 * a continuation and returns an immutable list. invoke builds a fresh instance with the same
 * variant, stores the list and flag in its fields, and runs invokeSuspend at once; the shown code
 * never returns COROUTINE_SUSPENDED. The variants differ only in which leadingItems go in front:
 * LeadingEntryGroup for 0, LeadingOptionGroup for 1 and LeadingChoiceGroup for any other value.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
public final class FilterListLambda extends SuspendLambdaBase implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on the fresh instance just before invokeSuspend reads it; it is null on an
     * instance built only through the constructor.
     */
    public ImmutableItemList items;
    /**
     * When true, the list is returned without leading items even if none of its items is selected.
     */
    public boolean replaceIndexSelected;
    /**
     * Fixed at construction and copied into every instance that invoke creates, so a lambda keeps
     * its group across calls.
     */
    public final int variant;

    /**
     * The first argument goes to SuspendLambdaBase (invoke always passes 3, matching the three
     * parameters of Function3); the second argument picks the variant.
     */
    public FilterListLambda(int i, int i1, Continuation continuation) {
        super(i, continuation);
        this.variant = i1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each call creates a new instance rather than filling in this one, so separate calls
        // never share items or flag.
        switch (this.variant) {
            case 0:
                ImmutableItemList list = (ImmutableItemList) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                FilterListLambda filterListLambda = new FilterListLambda(3, 0, (Continuation) obj3);
                filterListLambda.items = list;
                filterListLambda.replaceIndexSelected = booleanValue;
                return filterListLambda.invokeSuspend(Unit.INSTANCE);
            case 1:
                ImmutableItemList list2 = (ImmutableItemList) obj;
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                FilterListLambda filterListLambda2 = new FilterListLambda(3, 1, (Continuation) obj3);
                filterListLambda2.items = list2;
                filterListLambda2.replaceIndexSelected = booleanValue2;
                return filterListLambda2.invokeSuspend(Unit.INSTANCE);
            default:
                ImmutableItemList list3 = (ImmutableItemList) obj;
                boolean booleanValue3 = ((Boolean) obj2).booleanValue();
                FilterListLambda filterListLambda3 = new FilterListLambda(3, 2, (Continuation) obj3);
                filterListLambda3.items = list3;
                filterListLambda3.replaceIndexSelected = booleanValue3;
                return filterListLambda3.invokeSuspend(Unit.INSTANCE);
        }
    }

    // Prepends the default entries unless the list is empty, already holds a selection or the flag is set.
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The resume value goes to CommonUtils.throwIfFailure before any field is read.
                CommonUtils.throwIfFailure(obj);
                List items = this.items;
                boolean replaceIndexSelected = this.replaceIndexSelected;
                // Example: items [a, b] with no selected item and the flag false yield
                // leadingItems followed by a, b. An empty list, a list that already holds a
                // selected item, or a true flag yields the items unchanged, converted to an
                // immutable list.
                if (!items.isEmpty() && !AppUtils.containsSelectedItem(items) && !replaceIndexSelected) {
                    LeadingEntryGroup.Companion.getClass();
                    // CollectionsKt.plus returns a new list with leadingItems first, leaving both
                    // inputs unmodified.
                    return FloatStateFactory.toImmutableList(CollectionsKt.plus(LeadingEntryGroup.leadingItems, items));
                }
                return FloatStateFactory.toImmutableList(items);
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CommonUtils.throwIfFailure(obj);
                List items2 = this.items;
                boolean replaceIndexSelected2 = this.replaceIndexSelected;
                if (!items2.isEmpty() && !AppUtils.containsSelectedItem(items2) && !replaceIndexSelected2) {
                    LeadingOptionGroup.Companion.getClass();
                    return FloatStateFactory.toImmutableList(CollectionsKt.plus(LeadingOptionGroup.leadingItems, items2));
                }
                return FloatStateFactory.toImmutableList(items2);
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CommonUtils.throwIfFailure(obj);
                List items3 = this.items;
                boolean replaceIndexSelected3 = this.replaceIndexSelected;
                if (!items3.isEmpty() && !AppUtils.containsSelectedItem(items3) && !replaceIndexSelected3) {
                    LeadingChoiceGroup.Companion.getClass();
                    return FloatStateFactory.toImmutableList(CollectionsKt.plus(LeadingChoiceGroup.leadingItems, items3));
                }
                return FloatStateFactory.toImmutableList(items3);
        }
    }
}
