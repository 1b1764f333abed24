/*
 * Hands eligible work specs to schedulers in two groups, with the queries and timestamp writes
 * done inside one database transaction. rescheduleEligible stamps pending specs and a
 * capacity-limited batch as scheduled at the current time, and also reads a second eligible list.
 * After the transaction closes, the combined batch goes to schedulers with limited slots and the
 * second list to all the others.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public abstract class WorkSchedulers {
    public static final String TAG = LogHelper.tagWithPrefix("Schedulers");

    public static void scheduleTimestamps(WorkSpecDao workSpecDao, Clock clock, List specs) {
        if (specs.size() > 0) {
            // One timestamp is read before the loop and shared by every spec; an empty list writes
            // nothing.
            long now = System.currentTimeMillis();
            for (WorkSpec workSpec : (List<WorkSpec>) specs) {
                workSpecDao.markScheduled(now, workSpec.id);
            }
        }
    }

    public static void rescheduleEligible(ExecutorConfig config, WorkDatabase database, List schedulers) {
        // A null or empty scheduler list returns before the database is touched.
        if (schedulers != null && schedulers.size() != 0) {
            WorkSpecDao workSpecDao = database.workSpecDao();
            // The queries and markScheduled writes commit together; endTransaction in finally
            // closes the transaction even if a query throws, and then the exception propagates and
            // nothing is scheduled.
            database.beginTransaction();

            List eligibleSpecs;
            List allEligibleSpecs;
            try {
                RoomDatabase db = workSpecDao.db;
                RoomDatabase limitedDb = workSpecDao.db;
                List pendingSpecs = (List) ButtonContent.query(db, true, false, new WorkQuery(2));
                scheduleTimestamps(workSpecDao, config.buffer, pendingSpecs);
                int capacity = config.capacity;
                eligibleSpecs = (List) ButtonContent.query(limitedDb, true, false, new LimitedWorkQuery(capacity, 10));
                scheduleTimestamps(workSpecDao, config.buffer, eligibleSpecs);
                // Pending specs are appended after the limited batch; for example, 2 limited plus
                // 3 pending sends 5 specs to limited-slot schedulers.
                eligibleSpecs.addAll(pendingSpecs);
                allEligibleSpecs = (List) ButtonContent.query(limitedDb, true, false, new WorkQuery(5));
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }

            // Scheduling runs only after endTransaction, outside the transaction.
            if (eligibleSpecs.size() > 0) {
                WorkSpec[] specs = (WorkSpec[]) eligibleSpecs.toArray(new WorkSpec[eligibleSpecs.size()]);
                for (Scheduler scheduler : (List<Scheduler>) schedulers) {
                    if (scheduler.hasLimitedSlots()) {
                        scheduler.schedule(specs);
                    }
                }
            }

            if (allEligibleSpecs.size() > 0) {
                WorkSpec[] specs = (WorkSpec[]) allEligibleSpecs.toArray(new WorkSpec[allEligibleSpecs.size()]);
                for (Scheduler scheduler : (List<Scheduler>) schedulers) {
                    if (!scheduler.hasLimitedSlots()) {
                        scheduler.schedule(specs);
                    }
                }
            }
        }
    }
}
