/*
 * Binder client for the IPhenotypeService interface, built on as3 with the given context, looper,
 * callbacks and listeners. It supplies as3 with the interface descriptor, the service start
 * action, 9410000 from i() and the r03 array j0b.O from f(), and converts a binder into a tfb.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class PhenotypeServiceClient extends as3 {
    public PhenotypeServiceClient(Context context, Looper looper, int i, EraseCallbacks connectionCallbacks, ks3 connectedListener, ls3 failedListener, int i2) {
        super(context, looper, i, connectionCallbacks, connectedListener, failedListener, i2);
    }

    @Override
    public final IInterface b(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A local implementation returned for this descriptor is used as is when it is a tfb;
        // otherwise a new tfb wraps the binder, with 4 as its last argument.
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.phenotype.internal.IPhenotypeService");
        return iInterfaceQueryLocalInterface instanceof tfb ? (tfb) iInterfaceQueryLocalInterface : new tfb(iBinder, "com.google.android.gms.phenotype.internal.IPhenotypeService", 4);
    }

    @Override
    public final r03[] f() {
        return j0b.O;
    }

    @Override
    public final int i() {
        return 9410000;
    }

    @Override
    public final String m() {
        return "com.google.android.gms.phenotype.internal.IPhenotypeService";
    }

    @Override
    public final String n() {
        return "com.google.android.gms.phenotype.service.START";
    }
}
