/*
 * Insertion-ordered map that can be frozen: ensureMutable checks the isMutable flag before clear,
 * put, putAll and remove, and EMPTY is a shared instance frozen once at class load. put and putAll
 * reject null keys and values by calling getClass on them. equals compares byte[] values by
 * content, and hashCode hashes byte[] keys and values by content. mutableCopy gives a writable
 * copy, including of EMPTY.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FrozenMap extends LinkedHashMap {
    public static final FrozenMap EMPTY = new FrozenMap();
    /**
     * Only the no-argument constructor sets this to true; the copying constructor leaves it false,
     * which is why mutableCopy sets it afterwards.
     */
    public boolean isMutable;

    static {
        // EMPTY is built through the no-argument constructor, so it starts mutable and is frozen
        // here.
        EMPTY.isMutable = false;
    }

    public FrozenMap() {
        this.isMutable = true;
    }

    public final FrozenMap mutableCopy() {
        // An empty source, such as EMPTY, yields a fresh mutable map instead of a copy.
        if (isEmpty()) {
            return new FrozenMap();
        }
        FrozenMap copy = new FrozenMap(this);
        copy.isMutable = true;
        return copy;
    }

    @Override
    public final void clear() {
        ensureMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        if (this == map) {
            return true;
        }
        if (size() != map.size()) {
            return false;
        }
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object otherValue = map.get(entry.getKey());
            // A pair of byte[] values is compared by content with Arrays.equals; any other pair
            // uses the value's own equals.
            if ((value instanceof byte[]) && (otherValue instanceof byte[])) {
                if (!Arrays.equals((byte[]) value, (byte[]) otherValue)) {
                    return false;
                }
            } else if (!value.equals(otherValue)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int valueHash;
        int length;
        int keyHash;
        int result = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            Object key = entry.getKey();
            if (key instanceof byte[]) {
                byte[] keyBytes = (byte[]) key;
                int keyLength = keyBytes.length;
                Charset charset = ProtoCharsets.CHARSET;
                keyHash = keyLength;
                for (int index = 0; index < keyLength; index++) {
                    // Seeded with the length, each byte folds in as h*31+b: {1, 2} gives 2, then
                    // 63, then 1955; a result of 0 becomes 1.
                    keyHash = (keyHash * 31) + keyBytes[index];
                }
                if (keyHash == 0) {
                    keyHash = 1;
                }
            } else {
                keyHash = key.hashCode();
            }
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                byte[] valueBytes = (byte[]) value;
                length = valueBytes.length;
                Charset charset2 = ProtoCharsets.CHARSET;
                valueHash = length;
                for (int index = 0; index < length; index++) {
                    valueHash = (valueHash * 31) + valueBytes[index];
                }
                if (valueHash == 0) {
                    valueHash = 1;
                }
            } else {
                valueHash = value.hashCode();
            }
            // Each entry adds keyHash XOR valueHash, so the total does not depend on iteration
            // order.
            result += keyHash ^ valueHash;
        }
        return result;
    }

    @Override
    public final Object put(Object key, Object value) {
        ensureMutable();
        Charset charset = ProtoCharsets.CHARSET;
        // These getClass calls only force a NullPointerException for a null key or value before
        // anything is stored.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        ensureMutable();
        // Every key and value is null-checked before super.putAll writes any of them, so a null
        // entry leaves this map unchanged.
        for (Object key : map.keySet()) {
            Charset charset = ProtoCharsets.CHARSET;
            key.getClass();
            map.get(key).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object key) {
        ensureMutable();
        return super.remove(key);
    }

    public final void ensureMutable() {
        if (this.isMutable) {
            return;
        }
        // When the map is frozen, control passes to MapGuards.throwUnsupported.
        MapGuards.throwUnsupported();
    }

    public FrozenMap(Map map) {
        super(map);
    }
}
