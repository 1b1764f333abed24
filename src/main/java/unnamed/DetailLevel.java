/*
 * Four detail-adjustment options. Each carries a fixed English label and a string resource id,
 * exposed through NamedOption and TitledOption.
 */
package unnamed;

import com.galrotra.luminar.R;

public enum DetailLevel implements NamedOption, TitledOption {
    SMALL("Small Detail", R.string.small_details),
    MEDIUM("Medium Detail", R.string.medium_details),
    LARGE("Large Detail", R.string.large_details),
    SHARPEN("Sharpen", R.string.sharpen);

    public final String label;
    public final int labelRes;

    DetailLevel(String str, int i) {
        this.label = str;
        this.labelRes = i;
    }

    @Override // unnamed.NamedOption
    public final String getName() {
        // Returns the fixed English label, not the localized text; the localized text is only
        // reachable via getTitleRes.
        return this.label;
    }

    @Override // unnamed.TitledOption
    public final int getTitleRes() {
        return this.labelRes;
    }
}
