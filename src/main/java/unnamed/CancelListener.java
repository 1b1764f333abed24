/*
 * Reacts to a cancellation signal in one of two ways, chosen by the kind given at construction:
 * kind 0 cancels a coroutine Job, and any other kind reports cancellation to a request's listener.
 */
package unnamed;

import android.os.CancellationSignal;

import kotlinx.coroutines.Job;

public final class CancelListener implements CancellationSignal.OnCancelListener {

	public final int kind;
	public final Object target;

	public CancelListener(Object target, int i) {
		super();
		kind = i;
		this.target = target;
	}

	@Override
	public final void onCancel() {
		int i = kind;
		Object object = target;
		switch (i) {
			case 0:
				((Job) object).cancel(null);
				return;
			default:
				// Any kind other than 0 treats the target as a request. A null request is skipped,
				// and a set listener gets CANCELLED through onSuccess and then through onFailure.
				CancellableRequest buttonState = (CancellableRequest) object;
				if (buttonState != null) {
					ResultCallback2 callback = buttonState.listener;
					if (callback != null) {
						callback.onSuccess(CancellableRequest.CANCELLED);
					}
					callback = buttonState.listener;
					if (callback != null) {
						callback.onFailure(CancellableRequest.CANCELLED);
					}
				}
		}
	}
}
