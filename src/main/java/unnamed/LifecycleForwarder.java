/*
 * Lifecycle observer that forwards events to a LifecycleTarget, with the behaviour chosen by kind.
 * With kind 0, ON_RESUME resumes every helper and starts a refresh job, ON_PAUSE cancels that job
 * and pauses the helpers, and ON_DESTROY releases the target. Any other kind reacts only to
 * ON_DESTROY, by releasing the target.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Iterator;

public final class LifecycleForwarder implements LifecycleEventObserver {
	public final int kind;
	public final LifecycleTarget target;

	public LifecycleForwarder(LifecycleTarget downloadService, int kind) {
		this.kind = kind;
		this.target = downloadService;
	}

	@Override
	public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
		int kind = this.kind;
		LifecycleTarget target = this.target;
		switch (kind) {
			case 0:
				LifecycleTarget service = this.target;
				ArrayList<PausableHelper> helpers = service.helpers;
				// The getClass() calls throw NullPointerException on a null owner or event before
				// any work is done.
				lifecycleOwner.getClass();
				event.getClass();
				switch (event) {
					case ON_RESUME: {
						Iterator<PausableHelper> resumeIterator = helpers.iterator();
						while (resumeIterator.hasNext()) {
							resumeIterator.next().resume();
						}
						// The new job replaces refreshJob; the matching ON_PAUSE cancels it and
						// sets the field back to null.
						service.refreshJob =
							CommonUtils2.launch(service.scope, null, null, new InterruptibleAwait(15, null, service), 3);
						return;
					}
					case ON_PAUSE: {
						kotlinx.coroutines.Job job = service.refreshJob;
						// The null check covers a pause that arrives with no earlier resume.
						if (job != null) {
							job.cancel(null);
						}
						service.refreshJob = null;
						Iterator<PausableHelper> pauseIterator = helpers.iterator();
						while (pauseIterator.hasNext()) {
							pauseIterator.next().pause();
						}
						return;
					}
					case ON_DESTROY:
						service.release();
						return;
					default:
						return;
				}
			default:
				switch (event) {
					case ON_DESTROY:
						target.release();
						return;
					default:
						return;
				}
		}
	}
}
