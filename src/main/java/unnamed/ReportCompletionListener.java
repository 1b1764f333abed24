package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ReportCompletionListener implements OnCompleteListener {

    public final ApiManager manager;
    public final int methodId;
    public final ApiKey apiKey;
    public final long startTime;
    public final long startRealtime;

    public ReportCompletionListener(ApiManager manager, int methodId, ApiKey apiKey, long startTime, long startRealtime) {
        this.manager = manager;
        this.methodId = methodId;
        this.apiKey = apiKey;
        this.startTime = startTime;
        this.startRealtime = startRealtime;
    }

    public static StatusParcelable resolveTelemetry(ApiClient apiClient, BaseClient baseClient, int methodId) {
        ConnectionInfo info = baseClient.connectionInfo;
        StatusParcelable telemetry;
        if (info == null) {
            telemetry = null;
        } else {
            telemetry = info.telemetry;
        }
        if (telemetry != null && telemetry.enabled) {
            int[] ids = telemetry.ids;
            int index = 0;
            if (ids != null) {
                while (true) {
                    if (index >= ids.length) {
                        return null;
                    }
                    if (ids[index] == methodId) {
                        break;
                    }
                    index++;
                }
            } else {
                int[] tags = telemetry.tags;
                if (tags != null) {
                    for (; index < tags.length; index++) {
                        if (tags[index] == methodId) {
                            return null;
                        }
                    }
                }
            }
            if (apiClient.invocationCount < telemetry.priority) {
                return telemetry;
            }
        }
        return null;
    }

    @Override
    public final void onComplete(Task task) {
        ApiManager manager = this.manager;
        if (manager.canReport()) {
            RootConfig config = (RootConfig) NativeCanvas.getInstance().config;
            if (config == null || config.enabled) {
                ApiClient apiClient = (ApiClient) manager.clients.get(this.apiKey);
                if (apiClient != null) {
                    ApiConnection connection = apiClient.connection;
                    if (connection instanceof BaseClient) {
                        BaseClient baseClient = (BaseClient) connection;
                        long startTime = this.startTime;
                        int connectionCode = 0;
                        boolean reportTiming = startTime > 0L;
                        int apiVersion = baseClient.apiVersion;
                        int maxCalls;
                        int version;
                        int batchPeriod;
                        if (config != null) {
                            reportTiming &= config.timingEnabled;
                            batchPeriod = config.batchPeriod;
                            maxCalls = config.maxCalls;
                            version = config.version;
                            if (baseClient.connectionInfo != null && !baseClient.isReady()) {
                                StatusParcelable telemetry = resolveTelemetry(apiClient, baseClient, this.methodId);
                                if (telemetry == null) {
                                    return;
                                }
                                reportTiming = telemetry.visible && startTime > 0L;
                                maxCalls = telemetry.priority;
                            }
                        } else {
                            batchPeriod = 5000;
                            version = 0;
                            maxCalls = 100;
                        }
                        boolean isSuccessful = task.isSuccessful();
                        int elapsed = -1;
                        int statusCode;
                        if (isSuccessful) {
                            statusCode = 0;
                        } else if (task.isCanceled()) {
                            connectionCode = -1;
                            statusCode = 100;
                        } else {
                            Exception exception = task.getException();
                            if (exception instanceof StatusException) {
                                Status status = ((StatusException) exception).getStatus();
                                statusCode = status.a;
                                ConnectionResultInfo result = status.d;
                                if (result != null) {
                                    connectionCode = result.errorCode;
                                } else {
                                    connectionCode = -1;
                                }
                            } else {
                                statusCode = 101;
                                connectionCode = -1;
                            }
                        }
                        long currentTimeMillis;
                        if (reportTiming) {
                            long startRealtime = this.startRealtime;
                            currentTimeMillis = System.currentTimeMillis();
                            elapsed = (int) (SystemClock.elapsedRealtime() - startRealtime);
                        } else {
                            startTime = 0L;
                            currentTimeMillis = 0L;
                        }
                        MethodInvocation invocation = new MethodInvocation(this.methodId, statusCode, connectionCode, startTime, currentTimeMillis, null, null, apiVersion, elapsed);
                        InvocationMessage message = new InvocationMessage(invocation, version, batchPeriod, maxCalls);
                        Handler handler = manager.handler;
                        handler.sendMessage(handler.obtainMessage(18, message));
                    }
                }
            }
        }
    }
}
