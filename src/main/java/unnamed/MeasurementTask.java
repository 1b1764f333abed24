/*
 * Runs one of several service operations for an app request on the measurement service held by the
 * owner, chosen by kind. Every run first makes sure the service is initialized. Kinds 0 to 2 then
 * check that they are on the worker thread and that the service has started before using the
 * request, while the default kind registers the app without those checks. Kind 0 uploads queued
 * batches, may flush pending work, and may start an immediate upload depending on the request's
 * consent flags.
 */
package unnamed;

public final class MeasurementTask implements Runnable {
    public final int kind;
    public final AppRequest request;
    public final ServiceHolder owner;

    public MeasurementTask(ServiceHolder owner, AppRequest request, int kind) {
        this.kind = kind;
        this.request = request;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        AppRequest request = this.request;
        ServiceHolder holder = this.owner;
        holder.service.ensureInitialized();
        switch (kind) {
            case 0: {
                MeasurementService service2 = holder.service;
                service2.scheduler().checkOnWorkerThread();
                service2.checkStarted();
                InterpolationUtil.checkNotNull(request);
                String str = request.appId;
                InterpolationUtil.checkNotEmpty(str);
                // Time-based mode uploads batches older than now minus the upload window, e.g. now
                // 10,000 ms and a 3,000 ms window give a cutoff of 7,000; at most maxBatches are
                // sent, stopping early once uploadBatch returns false.
                if (service2.config().isEnabled(null, FlagList.timeBasedUpload)) {
                    service2.clock().getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    int maxBatches = service2.config().getInt(null, FlagList.maxBatches);
                    service2.config();
                    long cutoff = currentTimeMillis - ((Long) FlagList.uploadWindow.get(null)).longValue();
                    int i = 0;
                    while (i < maxBatches && service2.uploadBatch(cutoff, null)) {
                        i++;
                    }
                } else {
                    // Otherwise only this app's batches are uploaded, with a cutoff of 0, up to
                    // the per-app limit and again stopping at the first false.
                    service2.config();
                    Object obj = FlagList.maxBatchesPerApp.get(null);
                    int i2 = 0;
                    while (i2 < ((Integer) obj).intValue() && service2.uploadBatch(0L, str)) {
                        i2++;
                    }
                }
                if (service2.config().isEnabled(null, FlagList.flushAfterUpload)) {
                    service2.scheduler().checkOnWorkerThread();
                    service2.flushPending();
                }
                String str2 = request.consentFlags;
                UploadPolicy policy = service2.uploadPolicy;
                int mode = StringFormatter.parseMode(str2);
                policy.checkOnWorkerThread();
                // An immediate upload happens only for mode 2, an app that is not exempt, and
                // stored app info whose upload config lists at least one endpoint; every other
                // case just returns.
                if (mode == 2 && !UploadPolicy.isExempt(str)) {
                    MetadataStore store = policy.owner.metadataStore;
                    MeasurementService.checkInitialized(store);
                    AppInfo appInfo = store.getAppInfo(str);
                    if (appInfo != null && appInfo.hasUploadConfig() && !appInfo.getUploadConfig().getEndpoints().isEmpty()) {
                        service2.logger().verbose.log(str, "[sgtm] Going background, trigger client side upload. appId");
                        service2.clock().getClass();
                        service2.uploadNow(System.currentTimeMillis(), str);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                MeasurementService service3 = holder.service;
                service3.scheduler().checkOnWorkerThread();
                service3.checkStarted();
                InterpolationUtil.checkNotEmpty(request.appId);
                service3.handleRequest(request);
                return;
            }
            case 2: {
                MeasurementService service4 = holder.service;
                service4.scheduler().checkOnWorkerThread();
                service4.checkStarted();
                InterpolationUtil.checkNotEmpty(request.appId);
                // Registration is completed in two steps, in this order.
                service4.registerApp(request);
                service4.finishRegistration(request);
                return;
            }
            default: {
                MeasurementService service5 = holder.service;
                service5.registerApp(request);
                return;
            }
        }
    }
}
