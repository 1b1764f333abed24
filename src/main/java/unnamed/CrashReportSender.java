/*
 * Gathers several unrelated callbacks in one class, where variant only changes which Component
 * createComponents returns, plus static helpers that join a prefix with arguments into a message
 * and throw. apply reads the transport contexts that have events from a SQLite database. then
 * turns a report send Task into a Boolean success flag, and onResult logs a failed identifier call
 * with its error code.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.BadParcelableException;
import android.util.Base64;

import com.adapty.errors.AdaptyError;
import com.adapty.utils.ErrorCallback;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.ArrayList;

public final class CrashReportSender implements ObjectCallback, ComponentArrayProvider, ErrorCallback, DoubleConverter, ObjectHandler, EventDataListener, Continuation {
    /**
     * Read only by createComponents, where 2 selects AlternateComponent and every other value
     * selects StandardComponent.
     */
    public final int variant;

    public CrashReportSender(int variant) {
        this.variant = variant;
    }

    /**
     * The context is not used; this constructor always yields variant 28, which createComponents
     * treats like any value other than 2.
     */
    public CrashReportSender(FactoryContext context) {
        this.variant = 28;
    }

    /**
     * Each static helper from here on throws on every call and never returns normally.
     */
    public static void throwParcelableOverflow() {
        throw new BadParcelableException("Overflow in the size of parcelable");
    }

    /**
     * Example: code 404 with prefix "status " gives the message "status 404".
     */
    public static void throwIllegalStateWithCode(int code, String prefix) {
        String message = new StringBuilder(prefix).append(code).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void throwIllegalState(Object message) {
        throw new IllegalStateException(message.toString());
    }

    /**
     * String concatenation renders null arguments as "null"; the given cause is kept as the
     * exception's cause.
     */
    public static void throwIllegalStateWithCause(Object first, Object second, Object third, Throwable cause) {
        String message = "" + first + second + third;
        throw new IllegalStateException(message, cause);
    }

    public static void throwIllegalStateFor(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message.toString());
    }

    /**
     * Throws the checked GeneralSecurityException, so callers must declare or catch it, unlike the
     * unchecked helpers around it.
     */
    public static void throwSecurityException(String prefix, Object first, Object second) throws GeneralSecurityException {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(second);
        throw new GeneralSecurityException(builder.toString());
    }

    /**
     * The last argument is appended as a char, not a number: 65 adds "A" to the message.
     */
    public static void throwIllegalArgumentWithChar(String prefix, Object first, Object second, Object third, int character) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append((char) character);
        throw new IllegalArgumentException(builder.toString());
    }

    public static void throwIllegalArgumentJoined(String prefix, Object first, Object second, Object third, Object fourth) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        throw new IllegalArgumentException(builder.toString());
    }

    public static void throwRuntime(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwIllegalArgumentFor(Object value, String prefix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        throw new IllegalArgumentException(builder.toString().toString());
    }

    /**
     * The message is prefix, first and second joined with no separators, passed to CodedException
     * together with 2.
     */
    public static void throwCoded(String prefix, Object first, Object second) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(second);
        throw new CodedException(builder.toString(), 2);
    }

    public static void throwIllegalArgumentConcat(String prefix, Object first, Object second, Object third, Object fourth) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwSecurityExceptionFor(Object value, String prefix) throws GeneralSecurityException {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        throw new GeneralSecurityException(builder.toString());
    }

    public static void throwIllegalArgumentPair(String prefix, Object first, Object second) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIllegalStateWithValue(Object value, String prefix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        throw new IllegalStateException(builder.toString());
    }


	/**
	 * Only dereferences brush: getClass throws NullPointerException when brush is null, and
	 * otherwise nothing happens.
	 */
	@Override
	public void accept(Object value)
	{
        ((LayoutHolder) value).brush.getClass();
	}

	@Override
	public Object apply(Object database)
	{
		// Joining with events keeps only contexts that have at least one event, and DISTINCT
		// returns each such context once. Column 0, the id, is selected but not read below.
		Cursor cursor = ((SQLiteDatabase) database).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
		try
		{
			ArrayList list = new ArrayList<>();
			while(cursor.moveToNext())
			{
				CanvasHolder builder = ContextBuilderFactory.newBuilder();
				builder.setBackendName(cursor.getString(1));
				// Priority is stored as an int and mapped back through PriorityMapper.fromValue.
				builder.priority = PriorityMapper.fromValue(cursor.getInt(2));
				String extras = cursor.getString(3);
				// Extras are Base64 text decoded with default flags; a NULL column stays null
				// rather than becoming an empty array.
				builder.extras = extras == null ? null : Base64.decode(extras, 0);
				list.add(builder.build());
			}
			// With no matching rows this is an empty list, never null.
			return list;
		}
		finally
		{
			// Closing in finally releases the cursor even when decoding or building a row throws.
			cursor.close();
		}
	}

	@Override
	public Component[] createComponents()
	{
        // Example: variant 2 gives a one-element array holding AlternateComponent, while 0 or 28
        // give StandardComponent.
        switch(this.variant) {
            case 2: {
                return new Component[]{new AlternateComponent()};
            }
            default: {
                return new Component[]{new StandardComponent()};
            }
        }
	}

	@Override
	public double convert(double value)
	{
		return value;
	}

	@Override
	public void onEvent(EventData event)
	{
	}

	@Override
	public void onResult(AdaptyError error)
	{
		// A null error means the call succeeded and nothing is logged; otherwise the numeric error
		// code is appended to the message.
		if(error != null)
		{
			String errorCode = String.valueOf(error.getAdaptyErrorCode());
			io.sentry.android.core.k0.d("jp6", "Failed to set integration identifier: " + errorCode);
		}
	}

	@Override
	public Object then(Task task)
	{
		boolean success = false;
		// getResult is read only for a successful task; on failure the task's exception is passed
		// along with the message and false is returned.
		if(task.isSuccessful())
		{
			// The result's id is logged before its report file is deleted.
			ReportSendResult result = (ReportSendResult) task.getResult();
			CrashLogger logger = CrashLogger.instance;
			logger.logDebug("Crashlytics report successfully enqueued to DataTransport: " + result.reportId);
			File reportFile = result.reportFile;
			// The report counts as sent even when its file could not be deleted
			success = true;
			if(reportFile.delete())
			{
				logger.logDebug("Deleted report file: " + reportFile.getPath());
			}
			else
			{
				String path = reportFile.getPath();
				logger.logError("Crashlytics could not delete report file: " + path, null);
			}
		}
		else
		{
			io.sentry.android.core.k0.q("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
		}
		// Boxed to Boolean as the continuation's result: true only when the task succeeded.
		return success;
	}
}
