/*
 * Writes a request's work records, dependency rows, tags and name entries to the work database,
 * and reports whether anything needs scheduling. Prerequisites come from the request itself or,
 * when it has a name and lists none, from existing work under that name, as the existing-work
 * policy decides. The combined states of those prerequisites set each new record's starting state
 * before it is inserted. Every return path sets request.enqueued, so the request counts as
 * processed even when false is returned.
 */
package unnamed;

import android.text.TextUtils;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import androidx.work.WorkInfo;

public abstract class EnqueueRunnableHelper {

    public static final String TAG = Logger.create("EnqueueRunnable");

    public static boolean enqueueContinuation(EnqueueRequest request) {
        Set<String> prerequisites = EnqueueRequest.prerequisites(request);
        EnqueueState enqueueState = request.enqueueState;
        List<WorkRequestRef> workRequestRefs = request.specs;
        String[] prerequisiteIdsArray = prerequisites.toArray(new String[0]);
        String name = request.name;
        ExistingWorkPolicy existingWorkPolicy = request.policy;
        long currentTimeMillis = System.currentTimeMillis();
        WorkDatabase workDatabase = enqueueState.database;

        boolean containsPrerequisites = prerequisiteIdsArray != null && prerequisiteIdsArray.length > 0;
        boolean needsScheduling = false;
        // Starts true and is ANDed with each state == SUCCEEDED test, so it stays true only while
        // every prerequisite seen has succeeded; one SUCCEEDED and one CANCELLED prerequisite
        // leave it false and set newWorkCancelled, so the new work is stored CANCELLED.
        boolean newWorkNotSucceeded = true;
        boolean newWorkFailed = false;
        boolean newWorkCancelled = false;

        if (containsPrerequisites) {
            for (final String prerequisiteId : prerequisiteIdsArray) {
                WorkSpecRecord prerequisiteWorkSpec = workDatabase.g().getWorkSpec(prerequisiteId);
                // A missing prerequisite stops the whole request before anything is written; it is
                // still marked enqueued, and false means nothing to schedule.
                if (prerequisiteWorkSpec == null) {
                    Logger.get().log(TAG,
                            "Prerequisite " + prerequisiteId + " doesn't exist; not enqueuing");
                    request.enqueued = true;
                    return false;
                } else {
                    WorkInfo.State prerequisiteState = prerequisiteWorkSpec.state;
                    newWorkNotSucceeded &= prerequisiteState == WorkInfo.State.SUCCEEDED;
                    // Failure and cancellation are tracked separately, and the failed flag is
                    // checked first later on, so one FAILED prerequisite makes the new work FAILED
                    // even if another was cancelled.
                    if (prerequisiteState == WorkInfo.State.FAILED) {
                        newWorkFailed = true;
                    } else if (prerequisiteState == WorkInfo.State.CANCELLED) {
                        newWorkCancelled = true;
                    }
                }
            }
        }

        final boolean hasName = !TextUtils.isEmpty(name);

        // Existing work under the name is consulted only when the request lists no prerequisites;
        // otherwise the name is just recorded for the new work at the end.
        if (hasName && !containsPrerequisites) {
            List<WorkInfoRow> workWithName = workDatabase.g().getWorkForName(name);

            if (!workWithName.isEmpty()) {
                // Both append policies chain the new work after the named work: each existing row
                // whose blocking query returns false becomes a prerequisite, and its state feeds
                // the same success, failure and cancellation flags.
                if (existingWorkPolicy == ExistingWorkPolicy.APPEND ||
                        existingWorkPolicy == ExistingWorkPolicy.APPEND_OR_REPLACE) {
                    List<String> ids = new ArrayList<>();
                    DependencyDao dependencyDao = workDatabase.b();
                    for (WorkInfoRow oldWorkSpec : workWithName) {
                        final String id = oldWorkSpec.id;
                        boolean hasDependents = (Boolean) ButtonContent.performBlocking(
                                dependencyDao.database, true, false, new IdQueryCall(id, 5));
                        if (!hasDependents) {
                            WorkInfo.State oldState = oldWorkSpec.state;
                            newWorkNotSucceeded &= (oldState == WorkInfo.State.SUCCEEDED);
                            if (oldState == WorkInfo.State.FAILED) {
                                newWorkFailed = true;
                            } else if (oldState == WorkInfo.State.CANCELLED) {
                                newWorkCancelled = true;
                            }
                            ids.add(oldWorkSpec.id);
                        }
                    }

                    // When appending would inherit a failed or cancelled prerequisite,
                    // APPEND_OR_REPLACE instead deletes every row under the name and starts the
                    // new work with no prerequisites and cleared flags.
                    if (existingWorkPolicy == ExistingWorkPolicy.APPEND_OR_REPLACE &&
                            (newWorkCancelled || newWorkFailed)) {
                        WorkSpecDao workSpecDao = workDatabase.g();
                        for (WorkInfoRow id : workSpecDao.getWorkForName(name)) {
                            workSpecDao.delete(id.id);
                        }

                        ids = Collections.emptyList();
                        newWorkCancelled = false;
                        newWorkFailed = false;
                    }
                    // The array is empty here because containsPrerequisites was false, so toArray
                    // allocates one sized to ids; an empty ids list leaves zero prerequisites.
                    prerequisiteIdsArray = ids.toArray(prerequisiteIdsArray);
                    containsPrerequisites = prerequisiteIdsArray.length > 0;
                } else {
                    // The remaining policies replace the named work; KEEP differs only in first
                    // checking for unfinished work.
                    if (existingWorkPolicy == ExistingWorkPolicy.KEEP) {
                        // If any existing work is enqueued or running, keep it and enqueue nothing.
                        boolean doNothing = false;

                        for (WorkInfoRow oldWorkSpec : workWithName) {
                            WorkInfo.State oldState = oldWorkSpec.state;
                            if (oldState == WorkInfo.State.ENQUEUED || oldState == WorkInfo.State.RUNNING) {
                                doNothing = true;
                                break;
                            }
                        }

                        // Enqueued or running work under the name wins: the request is marked
                        // processed and nothing is written.
                        if (doNothing) {
                            request.enqueued = true;
                            return false;
                        }
                    }

                    // The named work is cancelled inside a transaction and its rows are then
                    // deleted, so the new work takes the name over; scheduling is requested even
                    // if no new record ends up ENQUEUED.
                    workDatabase.runInTransaction(new CancelByNameCall(workDatabase, name, enqueueState, 0));

                    WorkSpecDao workSpecDao = workDatabase.g();
                    for (WorkInfoRow spec : workWithName) {
                        workSpecDao.delete(spec.id);
                    }
                    needsScheduling = true;
                }
            }
        }

        for (final WorkRequestRef ref : workRequestRefs) {
            WorkSpecRecord workSpec = ref.record;

            // New work takes a blocking state only when prerequisites exist and not all succeeded:
            // FAILED over CANCELLED over BLOCKED. Otherwise its state is kept and it gets the time
            // read once at the start, so every record in the request shares it.
            if (containsPrerequisites && !newWorkNotSucceeded) {
                if (newWorkFailed) {
                    workSpec.state = WorkInfo.State.FAILED;
                } else if (newWorkCancelled) {
                    workSpec.state = WorkInfo.State.CANCELLED;
                } else {
                    workSpec.state = WorkInfo.State.BLOCKED;
                }
            } else {
                workSpec.enqueueTime = currentTimeMillis;
            }
            // Any record left ENQUEUED makes the method report that scheduling is needed.
            if (workSpec.state == WorkInfo.State.ENQUEUED) {
                needsScheduling = true;
            }

            WorkSpecDao workSpecDao = workDatabase.g();

            // The inserted record is whatever addRemoteWorkerArguments returns for the state's
            // extra arguments and this spec.
            WorkSpecRecord actualWorkSpec = WorkSpecHelpers.addRemoteWorkerArguments(
                    enqueueState.extraArgs,
                    workSpec
            );

            ButtonContent.performBlocking(workSpecDao.database, false, true,
                    new DaoInsertCall(29, workSpecDao, actualWorkSpec));

            // One dependency row is written for each pair of this work's id and a prerequisite id,
            // so two new records with three prerequisites give six rows.
            if (containsPrerequisites) {
                final String workSpecId = ref.id.toString();
                for (String prerequisiteId : prerequisiteIdsArray) {
                    WorkNameEntry rec = new WorkNameEntry(Objects.requireNonNull(workSpecId), prerequisiteId);

                    DependencyDao dependencyDao = workDatabase.b();
                    ButtonContent.performBlocking(dependencyDao.database, false, true,
                            new DaoWriteCall(23, dependencyDao, rec));
                }

            }

            WorkTagDao workTagDao = workDatabase.h();
            final String id = ref.id.toString();
            // Each tag gets its own row, keyed by the tag and this work's id.
            for (String tag : ref.tags) {
                WorkTagEntry tagEntry = new WorkTagEntry(tag, id);
                ButtonContent.performBlocking(workTagDao.database, false, true,
                        new TagDaoCall(1, workTagDao, tagEntry));
            }

            // Named requests link every new record to the name, whether or not existing work under
            // it was consulted.
            if (hasName) {
                SystemIdInfoDao systemIdInfoDao = workDatabase.e();
                SystemIdInfo systemIdInfo = new SystemIdInfo(
                        name,
                        Objects.requireNonNull(ref.id.toString())
                );

                ButtonContent.performBlocking(systemIdInfoDao.database, false, true,
                        new DaoInsertCall(26, systemIdInfoDao, systemIdInfo));
            }
        }

        request.enqueued = true;
        return needsScheduling;
    }
}
