package unnamed;

/**
 * Changed flags of restarting composables and sp text sizes by their short names (see
 * ComposeChangedFlags); some classes take it as a plain base.
 */
public class vo4 {
    public vo4() {
    }

    /** The changed flags a restarting group passes on (Compose's updateChangedFlags). */
    public static int p0(int flags) {
        return ComposeChangedFlags.updateChangedFlags(flags);
    }

    /** A text size of value sp, packed as Compose packs a TextUnit. */
    public static long O(int value) {
        return ComposeChangedFlags.sp(value);
    }

    /** The job of a coroutine context; a context without one has no job to cancel it. */
    public static kotlinx.coroutines.Job H(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.JobKt.getJob(context);
    }

    /**
     * Runs [handler] once [job] starts cancelling (at once when it already is); the handle takes
     * it off again.
     */
    public static kotlinx.coroutines.DisposableHandle T(kotlinx.coroutines.Job job, kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> handler) {
        return job.invokeOnCompletion(true, true, handler);
    }

    /** Runs block in a transaction of db (Room's withTransaction); returns COROUTINE_SUSPENDED when it suspends. */
    public static Object s(androidx.room.RoomDatabase db, kotlin.jvm.functions.Function1 block, kotlin.coroutines.Continuation continuation) {
        return androidx.room.RoomDatabaseKt.withTransaction(db, block, continuation);
    }
}
