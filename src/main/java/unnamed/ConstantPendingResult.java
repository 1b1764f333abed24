/*
 * Pending result built without a client whose failure result is always the Status given to the
 * constructor, whatever status the failure path passes in.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ConstantPendingResult extends BasePendingResult {

    public final Status status;

    public ConstantPendingResult(Status status) {
        // The null client is cast so the compiler picks the constructor overload that takes a
        // GoogleApiClient.
        super((GoogleApiClient) null);
        this.status = status;
    }

    @Override // com.google.android.gms.common.api.internal.BasePendingResult
    public final Result createFailedResult(Status status) {
        return this.status;
    }
}
