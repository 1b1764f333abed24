/*
 * Wraps an OutputStream to record a request's payload size and timing in a network request metric
 * builder. Each write goes to the wrapped stream first and then updates the running byte count in
 * the builder. close records the final count and the completion time before closing the wrapped
 * stream. Any IOException from the wrapped stream is logged through RequestErrorLogger with the
 * clock and builder, then rethrown.
 */
package unnamed;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;
import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.OutputStream;

public final class MetricsOutputStream extends OutputStream {
    public final Timer clock;
    /**
     * -1 means nothing has been written. Writes lift it to 0 before adding, so a first 3-byte
     * write gives max(-1, 0) + 3 = 3.
     */
    public long bytesWritten = -1L;
    public final NetworkRequestMetricBuilder metrics;
    public final OutputStream out;

    public MetricsOutputStream(OutputStream out, NetworkRequestMetricBuilder metrics, Timer clock) {
        this.out = out;
        this.metrics = metrics;
        this.clock = clock;
    }

    @Override
    public final void close() throws IOException {
        long bytesWritten = this.bytesWritten;
        NetworkRequestMetricBuilder metricsRecorder = this.metrics;
        // Payload size is recorded here only if some write ran; a zero-length write still sets it
        // to 0.
        if (bytesWritten != -1L) {
            metricsRecorder.setRequestPayloadBytes(bytesWritten);
        }
        Timer clock = this.clock;
        // Completion time is read before the wrapped close, so it does not include time spent
        // closing.
        long elapsed = clock.getDurationMicros();
        metricsRecorder.setTimeToRequestCompletedMicros(elapsed);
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
            Timer clock = this.clock;
            NetworkRequestMetricBuilder metricsRecorder = this.metrics;
            RequestErrorLogger.logFailure(clock, metricsRecorder, metricsRecorder);
            throw e;
        }
    }

    @Override
    public final void write(int b) throws IOException {
        NetworkRequestMetricBuilder metricsRecorder = this.metrics;
        try {
            this.out.write(b);
            // The count changes only after the wrapped write returns, so a failed write adds
            // nothing to it.
            this.bytesWritten = Math.max(this.bytesWritten, 0L) + 1L;
            metricsRecorder.setRequestPayloadBytes(this.bytesWritten);
        } catch (IOException e) {
            RequestErrorLogger.logFailure(this.clock, metricsRecorder, metricsRecorder);
            throw e;
        }
    }

    @Override
    public final void write(byte[] b) throws IOException {
        NetworkRequestMetricBuilder metricsRecorder = this.metrics;
        try {
            this.out.write(b);
            this.bytesWritten = Math.max(this.bytesWritten, 0L) + (long) b.length;
            metricsRecorder.setRequestPayloadBytes(this.bytesWritten);
        } catch (IOException e) {
            RequestErrorLogger.logFailure(this.clock, metricsRecorder, metricsRecorder);
            throw e;
        }
    }

    @Override
    public final void write(byte[] b, int off, int len) throws IOException {
        NetworkRequestMetricBuilder metricsRecorder = this.metrics;
        try {
            this.out.write(b, off, len);
            this.bytesWritten = Math.max(this.bytesWritten, 0L) + (long) len;
            metricsRecorder.setRequestPayloadBytes(this.bytesWritten);
        } catch (IOException e) {
            RequestErrorLogger.logFailure(this.clock, metricsRecorder, metricsRecorder);
            throw e;
        }
    }
}
