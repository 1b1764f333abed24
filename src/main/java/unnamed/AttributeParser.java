/*
 * Reads a set of XML attributes into the public fields of one parser instance. The static
 * CONFIG_INDEX table turns each styleable index from Styleables.parserAttrs into a case number,
 * and parse walks the attributes present in the AttributeSet and switches on that number to read a
 * float, int, id or interpolator reference. A field keeps its earlier value when its attribute is
 * absent, so parse can run on an instance that already holds values.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class AttributeParser {
    /**
     * Keyed by the index within Styleables.parserAttrs, with values 1 to 10 selecting the switch
     * cases in parse. SparseIntArray.get returns 0 for an index with no entry, which falls into
     * the default branch, so that attribute is ignored.
     */
    public static final SparseIntArray CONFIG_INDEX = new SparseIntArray();
    public int targetId;
    public int angleMode;
    public int arcMode;
    public float rotation;
    public float stagger;
    public float phase;
    public int steps;
    public String interpolatorName;
    public int interpolatorId;

    static {
        CONFIG_INDEX.append(3, 1);
        CONFIG_INDEX.append(5, 2);
        CONFIG_INDEX.append(9, 3);
        CONFIG_INDEX.append(2, 4);
        CONFIG_INDEX.append(1, 5);
        CONFIG_INDEX.append(0, 6);
        CONFIG_INDEX.append(4, 7);
        CONFIG_INDEX.append(8, 8);
        CONFIG_INDEX.append(7, 9);
        CONFIG_INDEX.append(6, 10);
    }

    /**
     * getIndexCount counts only attributes that actually carry a value, so the loop visits set
     * attributes alone. Each read passes the current field as its fallback.
     */
    public final void parse(Context context, AttributeSet attributeSet) {
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.parserAttrs);
        int indexCount = typedArrayObtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = typedArrayObtainStyledAttributes.getIndex(i);
            switch (CONFIG_INDEX.get(index)) {
                case 1:
                    this.stagger = typedArrayObtainStyledAttributes.getFloat(index, this.stagger);
                    break;
                case 2:
                    this.arcMode = typedArrayObtainStyledAttributes.getInt(index, this.arcMode);
                    break;
                case 3:
                    if (typedArrayObtainStyledAttributes.peekValue(index).type != 3) {
                        String easing = CanvasUtils.easingNames[typedArrayObtainStyledAttributes.getInteger(index, 0)];
                        break;
                    } else {
                        typedArrayObtainStyledAttributes.getString(index);
                        break;
                    }
                case 4:
                    typedArrayObtainStyledAttributes.getInt(index, 0);
                    break;
                case 5:
                    // lookupId gets the current targetId as the fallback for when no id can be
                    // read.
                    this.targetId = AttributeUtils.lookupId(typedArrayObtainStyledAttributes, index, this.targetId);
                    break;
                case 6:
                    this.angleMode = typedArrayObtainStyledAttributes.getInteger(index, this.angleMode);
                    break;
                case 7:
                    this.rotation = typedArrayObtainStyledAttributes.getFloat(index, this.rotation);
                    break;
                case 8:
                    this.steps = typedArrayObtainStyledAttributes.getInteger(index, this.steps);
                    break;
                case 9:
                    this.phase = typedArrayObtainStyledAttributes.getFloat(index, this.phase);
                    break;
                case 10:
                    // TypedValue type 1 is a reference and type 3 is a string. Any other type
                    // leaves interpolatorId as it was.
                    int type = typedArrayObtainStyledAttributes.peekValue(index).type;
                    if (type != 1) {
                        if (type != 3) {
                            typedArrayObtainStyledAttributes.getInteger(index, this.interpolatorId);
                            break;
                        } else {
                            String string = typedArrayObtainStyledAttributes.getString(index);
                            this.interpolatorName = string;
                            // A string containing "/" names a resource, so resolve its id
                            if (string.indexOf("/") > 0) {
                                // Example: "@anim/x" has "/" at position 5, so its resource id is
                                // looked up, and the id becomes -1 when none resolves. A plain
                                // name such as "linear" sets only interpolatorName. A slash at
                                // position 0 does not count.
                                this.interpolatorId = typedArrayObtainStyledAttributes.getResourceId(index, -1);
                                break;
                            }
                        }
                    } else {
                        this.interpolatorId = typedArrayObtainStyledAttributes.getResourceId(index, -1);
                        break;
                    }
                    break;
                default:
                    break;
            }
        }
        // Returns the TypedArray to the framework, so it must not be read after this call.
        typedArrayObtainStyledAttributes.recycle();
    }
}
