/*
 * Holds a TaskCompletionSource and registers this object through attachInterface under the
 * identity-credential callbacks interface descriptor.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class CredentialCallbackStub extends BinderStub implements IInterface {

    public final TaskCompletionSource taskSource;

    public CredentialCallbackStub(TaskCompletionSource source) {
        super();
        this.taskSource = source;
        attachInterface(this, "com.google.android.gms.identitycredentials.internal.IIdentityCredentialCallbacks");
    }
}
