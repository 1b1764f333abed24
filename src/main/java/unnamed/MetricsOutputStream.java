package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Forwards every call to the wrapped stream and reports the byte count and any IOException to the
 * metrics recorder.
 */
public final class MetricsOutputStream extends OutputStream {
    public final Clock clock;
    /**
     * -1 marks that nothing has been written yet; close records no count while it is still -1.
     */
    public long bytesWritten = -1L;
    public final MetricsRecorder metrics;
    public final OutputStream out;

    public MetricsOutputStream(OutputStream out, MetricsRecorder metrics, Clock clock) {
        this.out = out;
        this.metrics = metrics;
        this.clock = clock;
    }

    @Override
    public final void close() throws IOException {
        // The count and completion time are recorded before the underlying close, so they are set
        // even when that close throws.
        long bytesWritten = this.bytesWritten;
        MetricsRecorder metricsRecorder = this.metrics;
        if (bytesWritten != -1L) {
            metricsRecorder.record(bytesWritten);
        }
        Clock clock = this.clock;
        long elapsed = clock.elapsed();
        MessageBuilder builder = metricsRecorder.builder;
        builder.copyOnWrite();
        RequestMetric.setRequestCompletedTime((RequestMetric) builder.instance, elapsed);
        try {
            out.close();
            return;
        } catch (IOException e) {
            RequestErrorLogger.logFailure(clock, metricsRecorder, metricsRecorder);
            throw e;
        }
    }

    @Override
    public final void flush() throws IOException {
        try {
            out.flush();
            return;
        } catch (IOException e) {
            Clock clock = this.clock;
            MetricsRecorder metricsRecorder = this.metrics;
            RequestErrorLogger.logFailure(clock, metricsRecorder, metricsRecorder);
            throw e;
        }
    }

    @Override
    public final void write(int b) throws IOException {
        MetricsRecorder metricsRecorder = this.metrics;
        try {
            this.out.write(b);
            // The count is advanced and recorded only after the underlying write returns; a failed
            // write leaves it unchanged.
            this.bytesWritten = this.bytesWritten + 1L;
            metricsRecorder.record(this.bytesWritten);
        } catch (IOException e) {
            RequestErrorLogger.logFailure(this.clock, metricsRecorder, metricsRecorder);
            throw e;
        }
    }

    @Override
    public final void write(byte[] b) throws IOException {
        MetricsRecorder metricsRecorder = this.metrics;
        try {
            this.out.write(b);
            this.bytesWritten = this.bytesWritten + (long) b.length;
            metricsRecorder.record(this.bytesWritten);
        } catch (IOException e) {
            RequestErrorLogger.logFailure(this.clock, metricsRecorder, metricsRecorder);
            throw e;
        }
    }

    @Override
    public final void write(byte[] b, int off, int len) throws IOException {
        MetricsRecorder metricsRecorder = this.metrics;
        try {
            this.out.write(b, off, len);
            this.bytesWritten = this.bytesWritten + (long) len;
            metricsRecorder.record(this.bytesWritten);
        } catch (IOException e) {
            RequestErrorLogger.logFailure(this.clock, metricsRecorder, metricsRecorder);
            throw e;
        }
    }
}
