package unnamed;

/**
 * Where a credential comes from: a copy of it and the host it names; written as a header-framed
 * parcel record by each kind of origin.
 */
public abstract class CredentialOrigin extends ParcelableBase {
    public CredentialOrigin() {
        super(0);
    }

    /** A copy of this origin. */
    public abstract CredentialOrigin copy();

    /** The host this origin stands for. */
    public abstract String getHost();
}
