/*
 * Service component that checks network connectivity and sends serialized measurement batches to a
 * request URL. uploadBatch requires the component to be configured and initialized, validates the
 * URL, converts the batch to bytes and hands an UploadTask carrying the target, payload, headers
 * and callback to the service scheduler's worker. A URL that cannot be parsed is logged against
 * the app id and nothing is scheduled.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

public final class MeasurementUploader extends ServiceComponent {
    public final int variant;

    private final void releaseResources() {
    }

    private final void resetState() {
    }

    @Override
    public final void onInitialize() {
        int variant = this.variant;
    }

    public boolean isNetworkConnected() {
        this.checkInitialized();
        final ConnectivityManager connectivityManager = (ConnectivityManager)((MeasurementService)this.service).context.getSystemService("connectivity");
        boolean connected = false;
        NetworkInfo networkInfo = null;
        if (connectivityManager != null) {
            try {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            }
            catch (SecurityException ex) {
                // Without permission the network is treated as unavailable.
            }
        }
        // Connected only when an active network exists and reports itself connected; a missing
        // manager, no active network or a refused permission all yield false.
        if (networkInfo != null && networkInfo.isConnected()) {
            connected = true;
        }
        return connected;
    }

    public void uploadBatch(final String appId, final UploadRequest request, final MeasurementBatch batch, final UploadCallback callback) {
        final String urlString = request.url;
        final MeasurementService service = (MeasurementService)this.service;
        this.checkConfigured();
        this.checkInitialized();
        try {
            // Going through URI rejects malformed strings, and toURL throws
            // IllegalArgumentException for a relative URI such as /upload, which the catch below
            // also handles.
            final URL url = new URI(urlString).toURL();
            this.host.verifyState();
            final byte[] bytes = batch.toByteArray();
            final TaskScheduler g = service.scheduler;
            MeasurementService.requireInitialized(g);
            Map headers;
            // A request without headers gets an empty map, so the task never receives null
            // headers.
            g.runOnWorker(new UploadTask(this, appId, url, bytes, (headers = request.headers) == null ? Collections.EMPTY_MAP : headers, callback));
        }
        catch (IllegalArgumentException | MalformedURLException | URISyntaxException ex) {
            final MeasurementLogger f = service.logger;
            MeasurementService.requireInitialized(f);
            // On this path the callback is not invoked.
            f.error.log("Failed to parse URL. Not uploading MeasurementBatch. appId", MeasurementLogger.wrapAppId(appId), urlString);
        }
    }

    public MeasurementUploader(final ComponentRegistry registry, final int variant) {
        super(registry);
        this.variant = variant;
    }
}
