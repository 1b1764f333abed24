/*
 * A single shared static WeakHashMap whose entries drop once their keys are garbage collected.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class TagCache {
  public static final WeakHashMap cache = new WeakHashMap<>();
}
