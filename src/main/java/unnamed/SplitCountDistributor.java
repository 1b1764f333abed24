package unnamed;

import java.util.ArrayList;

public final class SplitCountDistributor implements PreviewSizeMode {
    public final int count;

    public SplitCountDistributor(int count) {
        this.count = count;
        boolean z = false;
        if (count > 0) {
            z = true;
        }
        if (!z) {
            PreconditionsKt.failArgument("Provided count should be larger than zero");
        }
    }

    @Override // unnamed.PreviewSizeMode
    public final ArrayList split(androidx.compose.ui.unit.Density density, int totalSize, int spacing) {
        int totalDistributableSize = totalSize - ((this.count - 1) * spacing);
        int baseItemSize = totalDistributableSize / this.count;
        int remainder = totalDistributableSize % this.count;
        ArrayList sizes = new ArrayList(this.count);
        for (int index = 0; index < this.count; index++) {
            int itemSize = baseItemSize;
            if (index < remainder) {
                itemSize++;
            }
            sizes.add(Integer.valueOf(itemSize));
        }
        return sizes;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof SplitCountDistributor) && this.count == ((SplitCountDistributor) other).count;
    }

    @Override
    public final int hashCode() {
        return -this.count;
    }
}
