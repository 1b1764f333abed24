/*
 * Keeps a short rolling list of timestamps. Given the previous list and a new timestamp, it drops
 * entries more than 3500 ms older than the new one, appends the new timestamp and keeps at most
 * the last three.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
public final class RecentItemsFilter extends ContinuationImpl implements Function3<Object, Object, Object, Object> {
   public List items;
   public long timeWindowMillis;

   public RecentItemsFilter(int arity, Continuation continuation) {
      super(arity, continuation);
   }

   @Override
   public final Object invoke(Object changed, Object timestamp, Object continuation) {
      List list = (List)changed;
      long longValue = ((Number)timestamp).longValue();
      Continuation completion = (Continuation)continuation;
      RecentItemsFilter filter = new RecentItemsFilter(3, completion);
      filter.items = list;
      filter.timeWindowMillis = longValue;
      return filter.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      List items = this.items;
      // Despite the field's name, this holds the new timestamp, not a window length.
      long timeNow = this.timeWindowMillis;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CommonUtils.throwIfFailure(result);
      ArrayList recent = new ArrayList();

      // keep only entries at most 3500 ms older than the new timestamp
      for(Object element : items) {
         Object item = element;

         if (timeNow - ((Number)item).longValue() <= 3500L) {
            recent.add(item);
         }
      }

      // For example, previous [2000, 3000, 4000] with new 5000 keeps all three, appends 5000, then
      // takeLast leaves [3000, 4000, 5000]; previous [1000, 4500] drops 1000 and gives [4500,
      // 5000].
      return CollectionsKt.takeLast(CollectionsKt.plus(recent, new Long(timeNow)), 3);
   }
}
