/*
 * Reads the item children of one state-list XML element into parallel arrays. Each item yields a
 * state spec of attribute ids and a holder carrying the item's dimension or fraction value.
 * Parsing starts at the parser's current position, appends after whatever count already holds, and
 * records a default item.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;

import com.galrotra.luminar.R;

public final class StateListParser {
    /**
     * Number of used slots in stateSpecs and items; both arrays must exist before inflate runs,
     * with items at least as long as stateSpecs.
     */
    public int count;
    public int[][] stateSpecs;
    public PresetFlowHolder[] items;
    public PresetFlowHolder defaultItem;

    public final void inflate(Context context, XmlResourceParser xmlResourceParser, AttributeSet attributeSet, Resources.Theme theme) {
        try {
            TypedArray typedArrayObtainAttributes;
            int next;
            // Only direct children are read: the loop ends at end of document (1) or at an end tag
            // (3) shallower than child depth, and deeper start tags (2) are skipped.
            int depth = xmlResourceParser.getDepth() + 1;
            while (true) {
                next = xmlResourceParser.next();
                if (next == 1) {
                    break;
                }
                int depth2 = xmlResourceParser.getDepth();
                if (depth2 < depth && next == 3) {
                    break;
                }
                if (next == 2 && depth2 <= depth && xmlResourceParser.getName().equals("item")) {
                    Resources resources = context.getResources();
                    int[] iArr = Styleables.STATE_ITEM;
                    if (theme == null) {
                        typedArrayObtainAttributes = resources.obtainAttributes(attributeSet, iArr);
                    } else {
                        typedArrayObtainAttributes = theme.obtainStyledAttributes(attributeSet, iArr, 0, 0);
                    }
                    TypedValue typedValuePeekValue = typedArrayObtainAttributes.peekValue(0);
                    // Type 5 (dimension) becomes whole pixels via the display metrics, tagged 2;
                    // type 6 (fraction) uses base 1, tagged 1; any other type, or no value, gives
                    // null.
                    DimensionValue dimension = typedValuePeekValue != null ? typedValuePeekValue.type == 5 ? new DimensionValue(TypedValue.complexToDimensionPixelSize(typedValuePeekValue.data, typedArrayObtainAttributes.getResources().getDisplayMetrics()), 2) : typedValuePeekValue.type == 6 ? new DimensionValue(typedValuePeekValue.getFraction(1.0f, 1.0f), 1) : null : null;
                    // Recycled only after the value has been copied out, since a recycled array
                    // must not be read.
                    typedArrayObtainAttributes.recycle();
                    int attributeCount = attributeSet.getAttributeCount();
                    int[] iArr2 = new int[attributeCount];
                    int i2 = 0;
                    for (int i3 = 0; i3 < attributeCount; i3++) {
                        int attributeNameResource = attributeSet.getAttributeNameResource(i3);
                        // Every attribute except widthChange counts as a state; for example,
                        // pressed=true, enabled=false, widthChange=4dp yields [pressed, -enabled]
                        // after trimming to two entries.
                        if (attributeNameResource != R.attr.widthChange) {
                            int i4 = i2 + 1;
                            // States declared false are stored as negative ids
                            if (!attributeSet.getAttributeBooleanValue(i3, false)) {
                                attributeNameResource = -attributeNameResource;
                            }
                            iArr2[i2] = attributeNameResource;
                            i2 = i4;
                        }
                    }
                    int[] iArrTrimStateSet = StateSet.trimStateSet(iArr2, i2);
                    PresetFlowHolder presetFlowHolder = new PresetFlowHolder();
                    presetFlowHolder.value = dimension;
                    int i5 = this.count;
                    // The first item becomes the default, and any later item with an empty spec
                    // replaces it.
                    if (i5 == 0 || iArrTrimStateSet.length == 0) {
                        this.defaultItem = presetFlowHolder;
                    }
                    int[][] iArr3 = this.stateSpecs;
                    // When full, both arrays grow by ten slots and the used entries are copied
                    // over.
                    if (i5 >= iArr3.length) {
                        int i6 = i5 + 10;
                        int[][] iArr4 = new int[i6][];
                        System.arraycopy(iArr3, 0, iArr4, 0, i5);
                        this.stateSpecs = iArr4;
                        PresetFlowHolder[] presetFlowHolderArr = new PresetFlowHolder[i6];
                        System.arraycopy(this.items, 0, presetFlowHolderArr, 0, i5);
                        this.items = presetFlowHolderArr;
                    }
                    int[][] iArr5 = this.stateSpecs;
                    int i7 = this.count;
                    iArr5[i7] = iArrTrimStateSet;
                    this.items[i7] = presetFlowHolder;
                    this.count = i7 + 1;
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked parser exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable is thrown as-is; the return
        // type only lets the caller write throw.
        throw (T) thrown;
    }
}
