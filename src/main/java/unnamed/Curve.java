/*
 * An abstract base whose three fields take three unrelated layouts, chosen by which constructor
 * runs. The factory constructor stores a read-only class-to-factory map and records the first
 * factory's class. The string constructor holds two strings and an IntRange used to map values to
 * and from 0..1. The single-object constructor keeps a stack of earlier values in an ArrayList for
 * push, pop and reset. Each method assumes one layout, so calling it on another fails with
 * ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import com.google.crypto.tink.proto.KeyData;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import kotlin.ranges.IntRange;

public abstract class Curve implements EffectParams {
    public final Object keyType;
    public Object current;
    public final Object history;

    public Curve(Class cls, KeyPrimitiveFactory... factories) {
        this.keyType = cls;
        HashMap hashMap = new HashMap();
        for (KeyPrimitiveFactory factory : factories) {
            // A repeated primitive class is rejected through throwIllegalArgument before any map
            // is stored.
            boolean containsKey = hashMap.containsKey(factory.primitiveClass);
            Class primitiveClass = factory.primitiveClass;
            if (containsKey) {
                Errors2.throwIllegalArgument(Errors.appendClassName(primitiveClass, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
                throw null;
            }
            hashMap.put(primitiveClass, factory);
        }
        if (factories.length > 0) {
            // With no factories, history falls back to Void.class.
            this.history = factories[0].primitiveClass;
        } else {
            this.history = Void.class;
        }
        this.current = Collections.unmodifiableMap(hashMap);
    }

    @Override
    public Object getCurrent() {
        return this.current;
    }

    /**
     * Empties the saved stack and returns current to the value given at construction, then lets
     * the subclass react through onReset.
     */
    public void reset() {
        ((ArrayList) this.history).clear();
        this.current = this.keyType;
        onReset();
    }

    public int getVersion() {
        return 1;
    }

    @Override
    public void push(Object target) {
        ((ArrayList) this.history).add(this.current);
        // The old current value goes onto the stack first, so pop can restore it.
        this.current = target;
    }

    public float normalizeValue(float value) {
        IntRange range = (IntRange) this.history;
        int first = range.getFirst();
        // Maps a value into 0..1 across the range, so range 10..30 and value 20 give 0.5. A range
        // whose first equals its last divides by zero and yields NaN or infinity.
        return (value - first) / (range.getLast() - first);
    }

    public EffectParameter toValueRange(Float value) {
        String str = (String) this.keyType;
        String str2 = (String) this.current;
        Float scaled;
        if (value != null) {
            float floatValue = value.floatValue();
            IntRange range = (IntRange) this.history;
            int first = range.getFirst();
            // The inverse of normalizeValue: 0.5 over 10..30 gives 20. A null input stays null.
            scaled = floatValue * (range.getLast() - first) + first;
        } else {
            scaled = null;
        }
        return new EffectParameter(str, str2, scaled);
    }

    @Override
    public void pop() {
        ArrayList arrayList = (ArrayList) this.history;
        // Popping an empty stack calls remove(-1), which throws IndexOutOfBoundsException.
        this.current = arrayList.remove(arrayList.size() - 1);
    }

    public Curve(String str, String str2, IntRange intRange) {
        // Fails with NullPointerException if the second string is null.
        str2.getClass();
        this.keyType = str;
        this.current = str2;
        this.history = intRange;
    }

    public Curve(Object obj) {
        this.keyType = obj;
        this.history = new ArrayList();
        this.current = obj;
    }

    public abstract String getTypeUrl();

    public abstract KeyData.KeyMaterialType keyMaterialType();

    public abstract KeyFactoryHandle keyFactory();

    public abstract void onReset();

    public abstract MessageLite parseKey(ByteString bytes);

    public abstract void validateKey(MessageLite key);
}
