/*
 * Credential origin for a Play Games account id; it reports a fixed host and writes the id as
 * parcel field 1 inside an object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlayGamesOrigin extends CredentialOrigin {
    public static final Parcelable.Creator<PlayGamesOrigin> CREATOR = new SafeParcelCreator(6);
    public final String accountId;

    public PlayGamesOrigin(String accountId) {
        super();
        InterpolationUtil.checkNotNull(accountId);
        this.accountId = accountId;
    }

    @Override
    public final CredentialOrigin copy() {
        return new PlayGamesOrigin(this.accountId);
    }

    @Override
    public final String getHost() {
        return "playgames.google.com";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header position returned here is handed to endObjectHeader, which closes the object
        // after the field is written.
        int header = ComposeParcelUtils.beginObjectHeader(20293, parcel);
        ComposeParcelUtils.writeString(parcel, 1, this.accountId);
        ComposeParcelUtils.endObjectHeader(header, parcel);
    }
}
