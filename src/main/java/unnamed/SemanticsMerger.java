/*
 * Two-argument function whose behavior is picked by kind. Some kinds save or read values for state
 * saving (0, 1, 2, 25). Others merge a parent and a child semantics property (3 to 19). Kind 20
 * compares two items by sort index, and 21 and 22 search nodes. Kind 23 builds data from a keyed
 * item, and 27 and 28 set StyleTarget fields. Kinds 24, 26 and any unlisted kind emit placeholder
 * composables. Most merge kinds keep the parent and ignore the child, list kinds join both, and
 * kinds 6, 7 and 13 throw.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class SemanticsMerger implements Function2 {
    public final int kind;

    /**
     * kind picks the switch branch in invoke and does not change afterwards.
     */
    public SemanticsMerger(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        SearchResult noResult = null;
        switch (this.kind) {
            case 0: {
                // The saved entry is a two-item list: the range saved through Savers.rangeSaver,
                // then the raw text.
                Object[] values = new Object[2];
                SaveScope scope = (SaveScope) o;
                TextValue textValue = (TextValue) o1;
                int range = textValue.range;
                values[0] = SaverHelper.save(new PackedRange(range), Savers.rangeSaver, scope);
                values[1] = textValue.text;
                return ListHelper.listOf(values);
            }
            case 1: {
                SaveScope scope = (SaveScope) o;
                return ((PackedRange) o1).packed;
            }
            case 2: {
                SaveScope scope = (SaveScope) o;
                return ((StateHolder) o1).state.currentValue();
            }
            case 3: {
                List parent = (List) o;
                List child = (List) o1;
                // A null parent counts as an empty list, so the result is just the child's items.
                return CollectionsKt.plus(parent == null ? EmptyListValue.INSTANCE : parent, child);
            }
            case 4: {
                List parent = (List) o;
                List child = (List) o1;
                // With a null parent the child list itself is returned; otherwise a new list holds
                // the parent's items and then the child's, so [a] and [b] give [a, b].
                if (parent != null) {
                    ArrayList merged = new ArrayList<>(parent);
                    merged.addAll(child);
                    child = merged;
                }
                return child;
            }
            case 5: {
                // The child is unboxed, so it must not be null, but only the parent is returned.
                Float parent = (Float) o;
                ((Float) o1).floatValue();
                return parent;
            }
            case 6: {
                Unit parent = (Unit) o;
                Unit child = (Unit) o1;
                // Popup, dialog and pane-title properties cannot merge, so meeting two of them
                // throws.
                throw new IllegalStateException("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.");
            }
            case 7: {
                Unit parent = (Unit) o;
                Unit child = (Unit) o1;
                throw new IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.");
            }
            case 8: {
                RoleValue parent = (RoleValue) o;
                RoleValue child = (RoleValue) o1;
                // Role, string, marker, shape, tag and info properties keep the parent value; the
                // child is dropped.
                return parent;
            }
            case 9: {
                String parent = (String) o;
                String child = (String) o1;
                return parent;
            }
            case 10: {
                Unit parent = (Unit) o;
                Unit child = (Unit) o1;
                return parent;
            }
            case 11: {
                List parent = (List) o;
                List child = (List) o1;
                if (parent != null) {
                    ArrayList merged = new ArrayList<>(parent);
                    merged.addAll(child);
                    child = merged;
                }
                return child;
            }
            case 12: {
                Shape parent = (Shape) o;
                Shape child = (Shape) o1;
                return parent;
            }
            case 13: {
                String parent = (String) o;
                String child = (String) o1;
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
            }
            case 14: {
                SemanticsTag parent = (SemanticsTag) o;
                SemanticsTag child = (SemanticsTag) o1;
                return parent;
            }
            case 15: {
                SemanticsMarker parent = (SemanticsMarker) o;
                SemanticsMarker child = (SemanticsMarker) o1;
                return parent;
            }
            case 16: {
                SemanticsInfo parent = (SemanticsInfo) o;
                SemanticsInfo child = (SemanticsInfo) o1;
                return parent;
            }
            case 17: {
                Boolean parent = (Boolean) o;
                ((Boolean) o1).booleanValue();
                return parent;
            }
            case 18:
                // Returns null in every case; when either argument is non-null it first calls
                // s.k().
                if (o != null || o1 != null) {
                    com.appsflyer.internal.s.k();
                }
                return null;
            case 19:
                // First non-null wins: (null, x) gives x and (a, x) gives a.
                return o == null ? o1 : o;
            case 20: {
                SemanticsItem first = (SemanticsItem) o;
                SemanticsItem second = (SemanticsItem) o1;
                // Items without a sortIndex count as 0f, so an item with 2.0 against one without
                // gives Float.compare(2.0f, 0.0f) = 1.
                Object fallback = 0.0F;
                ItemConfig config = first.config;
                PropertyKey key = PropertyKeys.sortIndex;
                Object firstValue = config.values.get(key);
                float firstIndex = ((Number) (firstValue == null ? fallback : firstValue)).floatValue();
                Object secondValue = second.config.values.get(key);
                return Float.compare(firstIndex, ((Number) (secondValue != null ? secondValue : fallback)).floatValue());
            }
            case 21: {
                SearchRoot root = (SearchRoot) o;
                List list = (List) o1;
                root.getClass();
                list.getClass();
                // Keeps the list entries that pass Matchers.DEFAULT, then picks the best of them
                // for root with an IndexedCallback of kind 3 and returns that result unchanged.
                ArrayList matches = NodeSearch.filterMatching(Matchers.DEFAULT, list, true);
                matches.getClass();
                return NodeSearch.findBest(root, matches, new IndexedCallback(list, 3));
            }
            case 22: {
                SearchRoot root = (SearchRoot) o;
                List list = (List) o1;
                root.getClass();
                list.getClass();
                ArrayList matches = NodeSearch.filterMatching(Matchers.DEFAULT, list, true);
                matches.getClass();
                SearchResult result = NodeSearch.findBest(root, matches, new IndexedCallback(list, 4));
                // Same search with callback kind 4; a found result is wrapped by ResultMapper, and
                // a missing one yields null.
                return result != null ? ResultMapper.wrap(result) : noResult;
            }
            case 23: {
                InputFactory factory = (InputFactory) o;
                Pair[] pairs = new Pair[1];
                KeyedItem item = (KeyedItem) o1;
                factory.getClass();
                String key = item.key;
                // The item's key is stored under the name "KEY".
                pairs[0] = new Pair<>("KEY", key);
                DataBuilder builder = new DataBuilder();
                Pair pair = pairs[0];
                String name = (String) pair.getFirst();
                // put takes the pair's value first and its name second.
                builder.put(pair.getSecond(), name);
                return builder.build();
            }
            case 24: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                // The Integer argument is only null-checked; the placeholder always gets
                // updateChangedFlags(1).
                AppUtils2.PreviewAccountPlaceholder(composer, ComposeChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 25: {
                SaveScope scope = (SaveScope) o;
                return ((SheetState) o1).d();
            }
            case 26: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                LoginUiUtils.placeholderContent(composer, ComposeChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Kinds 27 and 28 write the second argument into one StyleTarget field and return
            // Unit.
            case 27:
                ((StyleTarget) o).primaryValue = ((ValueWrapper) o1).value;
                return Unit.INSTANCE;
            case 28:
                ((StyleTarget) o).secondaryValue = (SecondaryValue) o1;
                return Unit.INSTANCE;
            default: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                ComposeChangedFlags.DefaultContent(composer, ComposeChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The first int is ignored; only the second becomes the kind.
     */
    public SemanticsMerger(int i, int i1) {
        this.kind = i1;
    }
}
