/*
 * One callback class that serves several unrelated flows. kind and the three Object slots decide
 * what each call does, and the meaning of obj0 to obj2 changes with the method and the kind.
 * onSuccess starts an in-app update flow. apply builds event-store metrics (kind 0), checks a
 * version-info response (kind 3), maps the result of a recommended-update config check (kind 4),
 * or hands a version result to an AppStartCoordinator (other kinds). onComplete waits briefly for
 * a ReportSender before completing a task. Kind 3 builds a kind 4 instance itself, so those two
 * run in sequence within one version check.
 */
package app.data;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.common.io.BaseEncoding;

import app.appupdate.AppUpdateInfo;
import app.async.TaskCompletionSource;
import app.auth.VersionCheckService;
import app.auth.VersionCheckService.VersionCheckReason;
import app.auth.VersionCheckService.VersionCheckResult;
import app.callbacks.ResultCallback;
import app.collections.ByteArrays;
import app.common.Task;
import app.common.ThreadPools;
import app.configuration.TextProvider;
import app.diagnostics.Logger;
import kotlin.jvm.functions.Function0;
import app.functions.ResultListener;
import com.google.gson.Gson;
import app.logging.Logger2;
import app.metrics.DroppedEventGroup;
import app.metrics.EventStoreMetrics;
import app.metrics.GlobalLogEventState;
import app.metrics.LogEventDropped;
import app.metrics.StorageMetrics;
import app.metrics.StorageSize;
import app.playtasks.SuccessListener;
import preferences.AppStartCoordinator;
import app.ranges.IntRange;
import app.reactive.ObservableSource;
import app.reactive.functions.Callback;
import app.reactive.operators.DeferredResult;
import app.reactive.operators.ErrorResult;
import app.reports.ReportSender;
import app.state.AppState;
import app.support.BranchIndex;
import app.tasks.MultiActionRunnable;
import app.text.Encodings;
import app.transport.CompletionListener;
import app.updates.CancelListener;
import app.updates.FailureListener;
import app.updates.InAppUpdater;

import hu.ixvoza.apps.models.config.AppVersionInfo;
import hu.ixvoza.apps.models.config.RootInfo;
import hu.ixvoza.apps.models.config.VersionInfo;
import hu.ixvoza.apps.models.config.VersionInfoResponse;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class VersionConfigMapper implements SQLiteEventStore.SQLiteCallback, CompletionListener, Callback, SuccessListener<Object> {
    public final int kind;
    public final Object obj0;
    public final Object obj1;
    public final Object obj2;

    /**
     * Callers must pass the slot objects in the order and types that the chosen method and kind
     * cast them to; a mismatch fails with ClassCastException when the callback runs.
     */
    public VersionConfigMapper(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.obj0 = obj;
        this.obj1 = obj2;
        this.obj2 = obj3;
    }

    @Override
    public void onSuccess(Object o) {
        // Here the slots hold the updater, the activity and the fallback dialog function, and the
        // success value must be an AppUpdateInfo.
        InAppUpdater updater = (InAppUpdater) obj0;
        Activity activity = (Activity) obj1;
        Function0 fallbackUpdateDialog = (Function0) obj2;
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) o;
        updater.launchUpdateFlow(activity, fallbackUpdateDialog, appUpdateInfo, true, FailureListener.INSTANCE, CancelListener.INSTANCE);
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 0: {
                // Kind 0 slots are the store, a map from backend name to a list of drops, and a
                // metrics builder. The cursor rows must give backend name, reason code and event
                // count in columns 0, 1 and 2.
                SQLiteEventStore store = (SQLiteEventStore) obj0;
                Map globalMetrics = (Map) obj1;
                EventStoreMetrics.Builder eventStoreMetricsBuilder = (EventStoreMetrics.Builder) obj2;
                Cursor cursor = (Cursor) o;

                while (cursor.moveToNext()) {
                    String backendName = cursor.getString(0);
                    int reasonCode = cursor.getInt(1);
                    LogEventDropped.Reason reason;
                    // Reason codes 0 to 6 map one-to-one onto the enum; any other code is logged
                    // and counted as REASON_UNKNOWN, so an unexpected value never stops the scan.
                    switch (reasonCode) {
                        case 0:
                            reason = LogEventDropped.Reason.REASON_UNKNOWN;
                            break;
                        case 1:
                            reason = LogEventDropped.Reason.MESSAGE_TOO_OLD;
                            break;
                        case 2:
                            reason = LogEventDropped.Reason.CACHE_FULL;
                            break;
                        case 3:
                            reason = LogEventDropped.Reason.PAYLOAD_TOO_BIG;
                            break;
                        case 4:
                            reason = LogEventDropped.Reason.MAX_RETRIES_REACHED;
                            break;
                        case 5:
                            reason = LogEventDropped.Reason.INVALID_PAYLOD;
                            break;
                        case 6:
                            reason = LogEventDropped.Reason.SERVER_ERROR;
                            break;
                        default:
                            Logger.warn("SQLiteEventStore",
                                    "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                    reasonCode);
                            reason = LogEventDropped.Reason.REASON_UNKNOWN;
                    }

                    long eventCount = cursor.getLong(2);
                    // Rows are grouped by backend name. For example, two rows for "a" and one for
                    // "b" give a list of two entries under "a" and one under "b". Lists already in
                    // the passed map are appended to.
                    if (!globalMetrics.containsKey(backendName)) {
                        globalMetrics.put(backendName, new ArrayList<>());
                    }
                    ((List) globalMetrics.get(backendName)).add(new LogEventDropped(eventCount, reason));
                }

                for (Map.Entry entry : (Set<Map.Entry>) globalMetrics.entrySet()) {
                    int defaultKind = DroppedEventGroup.DEFAULT_KIND;
                    new ArrayList<>();
                    String key = (String) entry.getKey();
                    // Each group is wrapped as an unmodifiable view and added to the builder, one
                    // DroppedEventGroup per backend name.
                    List events = Collections.unmodifiableList((List) entry.getValue());
                    eventStoreMetricsBuilder.droppedEvents.add(new DroppedEventGroup(key, events));
                }
                // This time is read once and becomes the end time of the global state, next to the
                // stored last upload time.
                long now = store.clock.getTime();

                SQLiteDatabase db = store.getDatabase();
                // The single-row read runs in its own transaction, and the finally blocks close
                // the cursor and end the transaction even if the read throws.
                db.beginTransaction();
                GlobalLogEventState globalLogEventState;
                try {
                    Cursor lastMetricsUploadMs = db.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
                    try {
                        lastMetricsUploadMs.moveToNext();
                        long lastUpload = lastMetricsUploadMs.getLong(0);
                        globalLogEventState = new GlobalLogEventState(lastUpload, now);
                    } finally {
                        lastMetricsUploadMs.close();
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                eventStoreMetricsBuilder.globalState = globalLogEventState;

                long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                // Database size is page size times page count; for example, 4096-byte pages and
                // 250 pages give 1,024,000 bytes.
                long storageBytes = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                // The cast needs EventStoreConfig.DEFAULT to be an AutoValueEventStoreConfig, or
                // it throws ClassCastException.
                long maxStorageSizeInBytes = ((AutoValueEventStoreConfig) EventStoreConfig.DEFAULT).maxStorageSizeInBytes;

                StorageSize storageSize = new StorageSize(storageBytes, maxStorageSizeInBytes);
                eventStoreMetricsBuilder.storage = new StorageMetrics(storageSize);
                eventStoreMetricsBuilder.config = store.configProvider.get();

                // The dropped-event list goes out as an unmodifiable view, so the metrics object
                // cannot change the builder's list.
                return new EventStoreMetrics(eventStoreMetricsBuilder.globalState,
                        Collections.unmodifiableList(eventStoreMetricsBuilder.droppedEvents),
                        eventStoreMetricsBuilder.storage, eventStoreMetricsBuilder.config);
            }
            case 3: {
                // Kind 3 slots are the version-check service, the reason for the check and a
                // language string, and the input is the server response.
                VersionCheckService service = (VersionCheckService) obj0;
                VersionCheckReason checkReason = (VersionCheckReason) obj1;
                String language = (String) obj2;
                VersionInfoResponse response = (VersionInfoResponse) o;

                String rootInfoBase64 = response.getRootInfo();
                // When root info is present it must decrypt and pass the check below before any
                // version handling runs; when it is absent, the service logger is cleared and
                // version handling goes ahead.
                if (rootInfoBase64 != null) {
                    TextProvider configValueProvider = service.configProvider;
                    Gson gson = service.gson;

                    RootInfo rootInfo;
                    // Any exception in decoding, slicing, key setup, decryption or JSON parsing is
                    // logged and leaves rootInfo null, and a null rootInfo always fails the check
                    // below.
                    try {
                        BaseEncoding encoding = BaseEncoding.a;
                        byte[] rootInfoBytes;
                        try {
                            CharSequence trimmed = encoding.d(rootInfoBase64);
                            int length = trimmed.length();
                            // Sizes the buffer as the product rounded up to whole bytes; a product
                            // of 145 gives (145 + 7) / 8 = 19. The array is trimmed afterwards
                            // when fewer bytes were actually decoded.
                            int maxDecodedSize = (int) (((long) ((BaseEncoding.d) encoding).b.d * length + 7L) / 8L);
                            rootInfoBytes = new byte[maxDecodedSize];
                            int decodedLength = encoding.a(rootInfoBytes, trimmed);
                            if (decodedLength != maxDecodedSize) {
                                byte[] exactBytes = new byte[decodedLength];
                                System.arraycopy(rootInfoBytes, 0, exactBytes, 0, decodedLength);
                                rootInfoBytes = exactBytes;
                            }
                        } catch (BaseEncoding.DecodingException decodingException) {
                            // Decoding errors are rethrown as IllegalArgumentException so that the
                            // outer catch handles them like every other failure.
                            throw new IllegalArgumentException(decodingException);
                        }

                        // The first 16 bytes are the IV, the rest is the encrypted payload.
                        byte[] iv = ByteArrays.copyRange(rootInfoBytes, new IntRange(0, 15));
                        int lastIndex = rootInfoBytes.length - 1;
                        // The payload runs from index 16 to the last index, so a 48-byte input
                        // gives a 32-byte payload.
                        byte[] payload = ByteArrays.copyRange(rootInfoBytes, new IntRange(16, lastIndex));
                        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
                        String configuredKey = configValueProvider.getText("security_root_jailbreak_key");
                        // The configured text is used unless the provider returns the lookup name
                        // itself or an empty string. A null return makes length() throw, and the
                        // outer catch then treats the check as failed.
                        String key = Objects.equals(configuredKey, "security_root_jailbreak_key") || configuredKey.length() == 0
                                ? "PLACEHOLDER_AES_KEY_32_CHARACTER" : configuredKey;

                        Charset utf8Charset = StandardCharsets.UTF_8;
                        byte[] keyBytes = key.getBytes(utf8Charset);
                        // The key bytes are the UTF-8 form of the chosen string; an AES key must
                        // be 16, 24 or 32 bytes long, or init throws and the check fails.
                        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
                        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
                        // Mode 2 is Cipher.DECRYPT_MODE; CBC with PKCS5 padding must match how the
                        // payload was produced, or doFinal throws.
                        cipher.init(2, secretKeySpec, ivParameterSpec);
                        byte[] decrypted = cipher.doFinal(payload);

                        rootInfo = gson.fromJson(new String(decrypted, Encodings.CHARSET), RootInfo.class);
                    } catch (Exception exception) {
                        Logger2.forest.d(exception);
                        rootInfo = null;
                    }

                    // Passing needs a parsed rootInfo whose uuid equals AppState.uuid and whose
                    // toBlock is exactly Boolean.FALSE. A null toBlock also fails, and so does a
                    // null rootInfo even when AppState.uuid is null.
                    boolean allowed = Objects.equals(rootInfo == null ? null : rootInfo.getUuid(), AppState.uuid)
                            && (rootInfo != null && Objects.equals(rootInfo.getToBlock(), Boolean.FALSE));
                    if (!allowed) {
                        // Result kind 6 is the value the default branch below checks for before
                        // loading the URL from getJailbreakUrl.
                        VersionCheckResult versionCheckResult = new VersionCheckResult(6, null);
                        return new ErrorResult<>(versionCheckResult);
                    }
                } else {
                    service.logger.clear();
                }

                // Only an app-start check looks at the update flags; any other reason goes
                // straight to the config version check.
                if (checkReason == VersionCheckReason.APP_START) {
                    AppVersionInfo appVersionInfo = response.getAppVersionInfo();
                    VersionInfo configVersionInfo = response.getConfigVersionInfo();
                    if (appVersionInfo != null) {
                        // A forced update wins over everything else and ends the flow with result
                        // kind 3 carrying the update link.
                        if ((appVersionInfo.getForceUpdate() != null) && Objects.equals(appVersionInfo.getForceUpdate(), Boolean.TRUE)) {
                            return new ErrorResult<>(new VersionCheckResult(3, appVersionInfo.getLink()));
                        } else {
                            if ((appVersionInfo.getRecommendedUpdate() != null) && Objects.equals(appVersionInfo.getRecommendedUpdate(), Boolean.TRUE)) {
                                // A recommended update still runs the config check, then hands its
                                // result to a kind 4 instance that holds this service, language
                                // and app version info.
                                return new DeferredResult<>(service.checkVersionInfo(language, configVersionInfo), new VersionConfigMapper(service, language, appVersionInfo, 4));
                            } else {
                                // When both flags are null, the server config is reported as an
                                // error with result kind 5. One null flag and one FALSE flag
                                // instead falls through to the ordinary config check.
                                if ((appVersionInfo.getForceUpdate() == null) && (appVersionInfo.getRecommendedUpdate() == null)) {
                                    service.reportConfigError("AppVersionInfo forceUpdate and recommendedUpdate are null, so we need to show server error dialog.");
                                    return new ErrorResult<>(new VersionCheckResult(5, null));
                                } else {
                                    return service.checkVersionInfo(language, configVersionInfo);
                                }
                            }
                        }
                    } else {
                        service.reportConfigError("AppVersionInfo is null, so we need to show server error dialog.");
                        return new ErrorResult<>(new VersionCheckResult(5, null));
                    }
                } else {
                    return service.checkVersionInfo(language, response.getConfigVersionInfo());
                }
            }
            case 4: {
                // Kind 4 slots are the service, the language and the app version info from kind 3,
                // and the input is the config-check result.
                VersionCheckService service = (VersionCheckService) obj0;
                String language = (String) obj1;
                AppVersionInfo appVersionInfo = (AppVersionInfo) obj2;
                VersionCheckResult result = (VersionCheckResult) o;

                // Every path here ends in an ErrorResult, so a recommended update always surfaces
                // as an error outcome. Branch 4 passes the original result through; all other
                // branches produce kind 4 with the update link, and branch 1 also saves the
                // language first.
                int branch = BranchIndex.of(result.kind);
                ErrorResult errorResult;
                if (branch != 1) {
                    if (branch != 4) {
                        errorResult = new ErrorResult<>(new VersionCheckResult(4, appVersionInfo.getLink()));
                    } else {
                        errorResult = new ErrorResult<>(result);
                    }
                } else {
                    service.preferences.setLanguage(language);
                    errorResult = new ErrorResult<>(new VersionCheckResult(4, appVersionInfo.getLink()));
                }
                return errorResult;
            }
            default: {
                // Default-kind slots are the coordinator, the listener that receives version
                // results, and the language.
                AppStartCoordinator coordinator = (AppStartCoordinator) obj0;
                ResultListener versionCheckResultListener = (ResultListener) obj1;
                String language = (String) obj2;
                VersionCheckResult result = (VersionCheckResult) o;

                ObservableSource source;
                // Kind 6 means the root-info check failed. The listener is not told; forceRefresh
                // is set and the URL from getJailbreakUrl is loaded instead.
                if (result.kind == 6) {
                    coordinator.forceRefresh = true;
                    source = coordinator.loadUrl(coordinator.getJailbreakUrl());
                } else {
                    // For any other result, forceRefresh is cleared and the listener gets the
                    // result before the endpoint URL for the language is built and deferred to a
                    // ResultCallback.
                    coordinator.forceRefresh = false;
                    versionCheckResultListener.onResult(result);
                    ObservableSource endpointSource = coordinator.endpointConfig.buildUrl(language);
                    ResultCallback resultCallback = new ResultCallback(result, coordinator, 16);
                    source = new DeferredResult<>(endpointSource, resultCallback);
                }
                return source;
            }
        }
    }

    @Override
    public void onComplete(Exception e) {
        // onComplete slots are the sender, the completion source and the task, which is set as the
        // completion source's result on success.
        ReportSender sender = (ReportSender) obj0;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj1;
        Task task = (Task) obj2;

        // A null exception means success. A non-null exception skips the wait and is passed
        // straight to the completion source.
        if (e == null) {
            CountDownLatch latch = new CountDownLatch(1);
            // The runnable gets the latch and, presumably, counts it down when done; the wait
            // below ends at two seconds either way.
            new Thread(new MultiActionRunnable(sender, latch, 3)).start();

            TimeUnit unit = TimeUnit.SECONDS;
            ExecutorService executor = ThreadPools.EXECUTOR;
            boolean interrupted = false;
            // Wait up to two seconds for the sender, ignoring interrupts until the wait is over.
            try {
                long remainingNanos = unit.toNanos(2L);
                long deadline = System.nanoTime() + remainingNanos;
                while (true) {
                    try {
                        // Because the await return value is ignored, a timeout and a count-down
                        // both lead to the same success result.
                        latch.await(remainingNanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException interruptedException) {
                        // After an interrupt the wait resumes with only the time left; an
                        // interrupt at 0.5 seconds leaves about 1.5 seconds. The remaining time
                        // shrinks toward zero, so the loop always ends.
                        remainingNanos = deadline - System.nanoTime();
                        interrupted = true;
                    }
                }
            } finally {
                if (interrupted) {
                    // The interrupt flag is restored only after the wait, so callers further up
                    // still see the interrupt.
                    Thread.currentThread().interrupt();
                }
            }
            taskCompletionSource.setResult(task);
            return;
        }
        taskCompletionSource.setException(e);
    }
}
