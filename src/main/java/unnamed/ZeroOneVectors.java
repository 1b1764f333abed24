package unnamed;

import kotlinx.collections.immutable.ImmutableList;

public abstract class ZeroOneVectors {
    public static final ImmutableList vectors = wga.j0(new PathPoint[]{
            new PathPoint((((long) Float.floatToRawIntBits(0.0f)) << 32) | (((long) Float.floatToRawIntBits(0.0f)) & 4294967295L)),
            new PathPoint((((long) Float.floatToRawIntBits(1.0f)) << 32) | (((long) Float.floatToRawIntBits(1.0f)) & 4294967295L))
    });
}
