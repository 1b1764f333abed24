package unnamed;

import android.net.Uri;

/**
 * One font a font provider serves: where to open it ([uri]; the "systemfont" scheme names a system
 * font), its index in a collection file, weight, style and font variation settings.
 */
public final class FontSpec {
    public final Uri uri;
    public final int ttcIndex;
    public final int weight;
    public final boolean italic;
    public final String variationSettings;

    public FontSpec(Uri uri, int ttcIndex, int weight, boolean italic, String variationSettings) {
        this.uri = uri;
        this.ttcIndex = ttcIndex;
        this.weight = weight;
        this.italic = italic;
        this.variationSettings = variationSettings;
    }
}
