package unnamed;

/** Shortens a stack trace before it is stored; a short trace comes back as it is. */
public interface StackTraceTrimmer {
    StackTraceElement[] trimStackTrace(StackTraceElement[] trace);
}
