/*
 * Turns parcels into one of three record types, picked by the kind given at construction.
 * createFromParcel reads the record header to learn where the record ends, then reads field
 * headers in a loop until that position, handling each field by its id. It then checks that
 * reading stopped exactly at the end and builds the record. newArray makes typed arrays for the
 * same kinds.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads the header-framed parcelables picked by kind (6: PlayGamesOrigin, 14: ComplianceOptions, 16: EmptyParcelable). */
public final class SafeParcelCreator implements Parcelable.Creator {
    /**
     * Only 6, 14 and 16 are handled; any other kind throws in both methods, not in the
     * constructor.
     */
    public final int kind;

    public SafeParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // This is the absolute position just past the record, so each loop below stops there
        // whatever the fields' order.
        int end = SafeParcelReads.validateObjectHeader(parcel);
        switch (this.kind) {
            case 6: {
                // Stays null if field 1 is missing or has size 0, since createString returns null
                // for an empty field.
                String accountId = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReads.readHeader(parcel);
                    if (SafeParcelReads.getFieldId(header) == 1) {
                        accountId = SafeParcelReads.createString(parcel, header);
                    } else {
                        // Skipping by the field's declared size keeps the position on the next
                        // header.
                        SafeParcelReads.skipUnknownField(parcel, header);
                    }
                }
                // Throws if the last field ran past the end, for example when the end is 40 and a
                // field's size carries reading to 44.
                SafeParcelReads.ensureAtEnd(parcel, end);
                return new PlayGamesOrigin(accountId);
            }
            case 14: {
                // Fields missing from the parcel keep these defaults of 0 and false.
                int callerProductId = 0;
                int dataOwnerProductId = 0;
                int processingReason = 0;
                boolean userData = false;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReads.readHeader(parcel);
                    switch (SafeParcelReads.getFieldId(header)) {
                        case 1:
                            callerProductId = SafeParcelReads.readInt(parcel, header);
                            break;
                        case 2:
                            dataOwnerProductId = SafeParcelReads.readInt(parcel, header);
                            break;
                        case 3:
                            processingReason = SafeParcelReads.readInt(parcel, header);
                            break;
                        case 4:
                            // A size other than 4 throws, and any nonzero int reads as true.
                            userData = SafeParcelReads.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReads.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReads.ensureAtEnd(parcel, end);
                return new ComplianceOptions(callerProductId, dataOwnerProductId, processingReason, userData);
            }
            case 16: {
                // An empty record: any field in it is skipped.
                while (parcel.dataPosition() < end) {
                    SafeParcelReads.skipUnknownField(parcel, SafeParcelReads.readHeader(parcel));
                }
                SafeParcelReads.ensureAtEnd(parcel, end);
                return new EmptyParcelable();
            }
            default:
                throw new IllegalArgumentException("No parcelable of kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // The array element types match what createFromParcel returns for the same kind.
        switch (this.kind) {
            case 6:
                return new PlayGamesOrigin[size];
            case 14:
                return new ComplianceOptions[size];
            case 16:
                return new EmptyParcelable[size];
            default:
                throw new IllegalArgumentException("No parcelable of kind " + this.kind);
        }
    }
}
