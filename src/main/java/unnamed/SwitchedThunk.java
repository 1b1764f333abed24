/*
 * A no-argument function whose behaviour kind picks, over one stored list. Kind 0 returns the
 * third element as an Integer and throws on null. Kind 1 returns the list itself. Kinds 3 and 4
 * both return the first element's KType classifier. Any kind above 4 returns
 * AppUtils2.hasLinkedEntries of the list.
 */
package unnamed;

import androidx.xr.scenecore.spatial.core.LoggingEntityImpl;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SwitchedThunk implements Function0 {
   public final int kind;
   public final List arguments;

   public SwitchedThunk(List arguments, int kind) {
      this.kind = kind;
      this.arguments = arguments;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         Object value = this.arguments.get(2);
         value.getClass();
         return (Integer)value;
      case 1:
         return this.arguments;
      case 2:
         return LoggingEntityImpl.a(this.arguments);
      case 3:
         return ((kotlin.reflect.KType)this.arguments.get(0)).getClassifier();
      case 4:
         return ((kotlin.reflect.KType)this.arguments.get(0)).getClassifier();
      default:
         return AppUtils2.hasLinkedEntries(this.arguments);
      }
   }
}
