/*
 * Searches a view tree breadth-first for a target that one of several finders recognizes, with a
 * variant that runs the search through a blocking runner.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ViewFinderKt {

    /**
     * Walks the tree level by level from viewTree, asking the finders in list order about each
     * view with pair. The walk goes on after a match, so a later match replaces an earlier one:
     * the result is the last matching view in breadth-first order, or null.
     */
    public static final ViewTarget findTarget(final View viewTree, final Pair pair, final List finders, ConfigLogger logger) {
        ViewQueue queue = new ViewQueue();
        queue.addLast(viewTree);
        ViewTarget viewTarget = null;
        while (!queue.isEmpty()) {
            View view;
            try {
                view = (View) queue.removeFirst();
            } catch (NoSuchElementException unused) {
                logger.log("Unable to get view from queue");
                continue;
            }

            boolean found;

            // Children are queued before the finder check, so the whole tree is visited even when
            // no finders are given.
            if (view instanceof ViewGroup) {
                Iterator children = new ViewGroupSequence((ViewGroup) view).iterator();
                while (children.hasNext()) {
                    queue.addLast(children.next());
                }
            }
            try {
                // With a null or empty finder list, each view is skipped without matching and the
                // result stays null.
                if (finders == null || finders.isEmpty()) {
                    continue;
                }
                for (Object obj2 : finders) {
                    ViewTargetFinder viewTargetFinder = (ViewTargetFinder) obj2;
                    ViewTarget find = viewTargetFinder.find(view, pair);
                    ViewTarget viewTarget2 = find;

                    if (viewTarget2 != null) {
                        found = true;
                    } else {
                        found = false;
                    }

                    if (found) {
                        viewTarget = find;
                        break;
                    }
                }

            } catch (ClassCastException e) {
                // A list entry that is not a ViewTargetFinder ends the check for this view only;
                // the error is logged and the walk goes on.
                logger.log("Error while locating target in view hierarchy: " + e);
            }

        }
        return viewTarget;
    }

    public static final ViewTarget findTargetBlocking(final View view, final Pair pair, final List list, final ConfigLogger logger) {
        // Builds FindTargetContinuation from the same inputs and casts what runBlocking returns,
        // run with an empty coroutine context, to ViewTarget.
        FindTargetContinuation task = new FindTargetContinuation(null, logger, view, list, pair);
        return (ViewTarget) BlockingRunner.runBlocking(EmptyCoroutineContext.INSTANCE, task);
    }
}
