/*
 * Builds each new Editable as an emoji2 SpannableBuilder for the static editableClass when that
 * class is set, and otherwise as the platform default.
 */
package unnamed;

import android.text.Editable;

public final class CustomEditableFactory extends Editable.Factory {
   public static Class editableClass;
   public static volatile CustomEditableFactory instance;
   public static final Object lock = new Object();

   public final Editable newEditable(CharSequence source) {
      // The static field is read once into a local, so the null check and the create call see one
      // value.
      Class watcherClass = editableClass;
      return (Editable)(watcherClass != null ? androidx.emoji2.text.SpannableBuilder.create(watcherClass, source) : super.newEditable(source));
   }
}
