package unnamed;

import com.google.android.gms.common.Feature;

/** A Play services API feature and its version (Play services' Feature), as the app names it. */
public class ApiFeature extends Feature {
    public ApiFeature(String name, long version) {
        super(name, version);
    }
}
