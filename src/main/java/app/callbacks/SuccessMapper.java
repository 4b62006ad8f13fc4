/*
 * Runs many unrelated callback interfaces through one class: the constructor stores an integer
 * kind and a target object, and the switches in apply, onSuccess and accept use kind to pick a
 * branch that casts target to the type it needs. The other interface methods each serve one target
 * type and ignore kind. Callers must pair each kind with a matching target, or the cast throws
 * ClassCastException. In apply, kind 1 posts a gzip-compressed JSON batch over HttpURLConnection
 * and turns the outcome into a response holding a status, an optional redirect URL and a wait
 * time. Other kinds map auth errors, deep links and payment-method loads into Rx singles, or store
 * incoming values on view models and holders.
 */
package app.callbacks;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.emoji2.text.DispatchTask;
import androidx.work.ListenableWorker;

import analytics.AnalyticsRelay;
import app.auth.SgwAuthenticator;
import cache.CacheHolder;
import cct.CctBackend;
import cctmodel.BatchedLogRequest;
import cctmodel.LogResponse;
import cctmodel.LogResponseData;
import consent.ConsentHolder;
import app.deeplink.DeepLinkResolver;
import dispatch.ResultDispatcher;
import dropped.DroppedEvent;
import encoders.DataEncoder;
import errorhandling.AuthErrorHandler;
import app.support2.ErrorCode;
import executors.MessagingExecutors;
import io.reactivex.internal.operators.single.SingleOnErrorReturn;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import futures.Completer;
import jobs.CompleterCallback;
import jobs.JobDispatcher;
import jobs.JobFinishedCallback;
import jobs.JobInfo;
import jobs.JobResult;
import jobs.JobRunner;
import jobs.RateLimiter;
import jobs.WorkData;
import jsonencoding.JsonDataEncoder;
import linkdata.LinkData;
import links.PendingLink;
import logging.Logging;
import mapping.Mapper;
import messaging.WakefulIntents;
import observers.SessionObserver;
import util.optional.Optional;
import payload.Payload;
import permission.PermissionManager;
import persistence.EventStore;
import results.ResultHolder;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.internal.functions.Functions;
import session.SessionHolder;
import session.SessionSource;
import sessionstate.SessionState;
import sessionstate.SessionValue;
import io.reactivex.internal.operators.single.SingleError;
import io.reactivex.internal.operators.single.SingleJust;
import state.StateSource;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import support.Logger;
import support.Validator;
import tariff.TariffDetailsHolder;
import tasks.JobCallback;
import tasks.JobHandler;
import tasks.JobStarter;
import tasks.Task;
import topup2.TopUpOperation;
import transaction.Transaction;
import transport.EventType;
import app.support.AppUtils;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.urbanairship.job.AirshipWorker;
import com.urbanairship.json.JsonException;

import hu.ixvoza.apps.models.common.Money;
import hu.ixvoza.apps.models.login.ApigeeTokenResponse;
import hu.ixvoza.apps.models.privacy.ConsentInfo;
import hu.ixvoza.apps.models.product.TariffProductDetails;
import hu.ixvoza.apps.myvodafone.ui.addnewcard.AddNewCardViewModel;
import hu.ixvoza.apps.myvodafone.ui.billconfirm.BillConfirmViewModel;
import hu.ixvoza.apps.myvodafone.ui.billpayment.BillPaymentViewModel;
import hu.ixvoza.apps.myvodafone.ui.createtransactionresult.CreateTransactionResultViewModel;
import hu.ixvoza.apps.myvodafone.ui.customeraccounts.CustomerAccountsViewModel;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import retrofit2.HttpException;

/**
 * Shared callback adapter; {@code kind} selects which behaviour runs against {@code target}.
 */
public final class SuccessMapper implements Mapper, EventStore.Callback, EventStore.Reporter, SessionObserver,
        SessionSource.Listener, JobHandler, StateSource.Listener, JobCallback, JobStarter, Validator,
        PermissionManager.PermissionListener, Function, Consumer {
    /**
     * Set once in the constructor and read by the switches in apply, onSuccess and accept. A value
     * with no matching case in a method falls to that method's default branch, so any unmatched
     * kind passed to apply is treated as the bill-payment load.
     */
    public final int kind;
    /**
     * Each branch casts this to its own expected type, so its meaning depends on kind.
     */
    public final Object target;

    /**
     * The arguments come in the order target then kind, the reverse of the field order.
     */
    public SuccessMapper(Object object, int n) {
        kind = n;
        target = object;
    }

    /**
     * Every branch either returns a value or throws. Anything thrown inside, checked or not,
     * leaves unchanged through sneakyThrow, so callers of this Function see the original
     * exception.
     */
    @Override
    public Object apply(Object input) {
        try {
            int currentKind = kind;
            // Only the auth-error branch sets this; it stays null unless the error is an
            // HttpException.
            Integer statusCode = null;
            switch (currentKind) {
                case 1:
                    {
                        CctBackend backend = (CctBackend) this.target;
                        CctBackend.BackendRequest request = (CctBackend.BackendRequest) input;
                        Logging.debug("CctTransportBackend", "Making request to: %s", request.url);
                        // Opening the connection does not contact the server yet. The connection
                        // is made when getOutputStream is first called below.
                        HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                        // The connect timeout is a fixed 30000 ms, while the read timeout comes
                        // from the backend's configured value.
                        connection.setConnectTimeout(30000);
                        connection.setReadTimeout(backend.readTimeout);
                        connection.setDoOutput(true);
                        // Redirects are not followed automatically, so 301, 302 and 307 reach the
                        // Location branch below and the new URL can be returned to the caller.
                        connection.setInstanceFollowRedirects(false);
                        connection.setRequestMethod("POST");
                        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
                        // The body is sent gzip-compressed. Accept-Encoding asks for a compressed
                        // reply, which is only decompressed when the server's Content-Encoding
                        // header says gzip.
                        connection.setRequestProperty("Content-Encoding", "gzip");
                        connection.setRequestProperty("Content-Type", "application/json");
                        connection.setRequestProperty("Accept-Encoding", "gzip");
                        String apiKey = request.apiKey;
                        // The API key header is added only when the request carries a key.
                        if (apiKey != null) {
                            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                        }
                        // Three labelled blocks classify failures. Breaking out of connectFailed
                        // yields a 500 response, breaking out of requestFailed yields a 400
                        // response, and breaking out of writeFailed closes the raw stream and
                        // rethrows the stored error so it can be classified.
                        connectFailed: {
                            requestFailed: {
                                OutputStream outputStream;
                                Throwable writeError;
                                Exception requestError;
                                IOException connectError;
                                writeFailed: {
                                    OutputStream stream;
                                    try {
                                        // This call opens the connection. An unreachable host or a
                                        // failed name lookup goes to the 500 path, and any other
                                        // I/O or encoding error goes to the 400 path.
                                        outputStream = connection.getOutputStream();
                                        try {
                                            // If wrapping fails, the raw stream still exists, so
                                            // control goes to writeFailed, which closes it.
                                            stream = new GZIPOutputStream(outputStream);
                                        } catch (Throwable e) {
                                            writeError = e;
                                            break writeFailed;
                                        }
                                    } catch (ConnectException | UnknownHostException e) {
                                        connectError = e;
                                        break connectFailed;
                                    } catch (EncodingException | IOException e) {
                                        requestError = e;
                                        break requestFailed;
                                    }
                                    try {
                                        DataEncoder dataEncoder = backend.dataEncoder;
                                        BatchedLogRequest requestBody = request.requestBody;
                                        // The encoder writes the batched log request as JSON text
                                        // into the gzip stream.
                                        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
                                        ((JsonDataEncoder) dataEncoder).encode(requestBody, writer);
                                    } catch (Throwable e) {
                                        // Mirrors try-with-resources: the gzip stream is closed
                                        // after an encoding failure, and any close error is
                                        // attached to the original as a suppressed exception.
                                        try {
                                            stream.close();
                                        } catch (Throwable closeError) {
                                            try {
                                                e.addSuppressed(closeError);
                                            } catch (Throwable suppressError) {
                                                writeError = suppressError;
                                                break writeFailed;
                                            }
                                        }
                                        // Throwing and catching at once moves the original failure
                                        // into writeError so the shared handler after writeFailed
                                        // deals with it.
                                        try {
                                            throw e;
                                        } catch (Throwable rethrown) {
                                            writeError = rethrown;
                                            break writeFailed;
                                        }
                                    }
                                    // Closing the gzip stream writes the compressed trailer and
                                    // closes the underlying stream. The body must be complete
                                    // before the response code is read.
                                    try {
                                        stream.close();
                                    } catch (Throwable e) {
                                        writeError = e;
                                        break writeFailed;
                                    }
                                    // Errors here are classified the same way as errors from
                                    // opening the stream: 500 for connect or host failures, 400
                                    // for other I/O or encoding errors.
                                    if (outputStream != null) {
                                        try {
                                            outputStream.close();
                                        } catch (ConnectException | UnknownHostException e) {
                                            connectError = e;
                                            break connectFailed;
                                        } catch (EncodingException | IOException e) {
                                            requestError = e;
                                            break requestFailed;
                                        }
                                    }
                                    // Reading the status waits for the server. An IOException here
                                    // is not caught by the labelled handlers, so it propagates out
                                    // of apply.
                                    int responseCode = connection.getResponseCode();
                                    Logging.debug("CctTransportBackend", "Status Code: %d", responseCode);
                                    Logging.trace("CctTransportBackend", "Content-Type: %s",
                                            connection.getHeaderField("Content-Type"));
                                    Logging.trace("CctTransportBackend", "Content-Encoding: %s",
                                            connection.getHeaderField("Content-Encoding"));
                                    // Any status other than a redirect or 200 returns right away
                                    // with no URL and zero wait; for example, 404 becomes a
                                    // response of (404, null, 0).
                                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                                        if (responseCode != 200) {
                                            return new CctBackend.BackendResponse(responseCode, null, 0L);
                                        }
                                        CctBackend.BackendResponse response;
                                        // Try-with-resources closes the raw input stream even when
                                        // parsing fails.
                                        try (InputStream inputStream = connection.getInputStream()) {
                                            InputStream responseStream;
                                            // The body is decompressed only when the reply says
                                            // gzip; otherwise it is read as is.
                                            if ("gzip".equals(connection.getHeaderField("Content-Encoding"))) {
                                                responseStream = new GZIPInputStream(inputStream);
                                            } else {
                                                responseStream = inputStream;
                                            }
                                            try {
                                                // The parsed nextRequestWaitMillis goes into the
                                                // response, telling the caller how long to wait
                                                // before the next request.
                                                long nextRequestWaitMillis = ((LogResponseData) LogResponse.fromJson(new BufferedReader(new InputStreamReader(responseStream)))).nextRequestWaitMillis;
                                                response = new CctBackend.BackendResponse(responseCode, null, nextRequestWaitMillis);
                                            } catch (Throwable e) {
                                                if (responseStream != null) {
                                                    try {
                                                        responseStream.close();
                                                    } catch (Throwable closeError) {
                                                        e.addSuppressed(closeError);
                                                    }
                                                }
                                                throw e;
                                            }
                                            if (responseStream != null) {
                                                responseStream.close();
                                            }
                                        }
                                        return response;
                                    }
                                    // Redirect: hand the new location back to the caller.
                                    String location = connection.getHeaderField("Location");
                                    // The Location header becomes the redirect URL in the
                                    // response, with zero wait. If the header is missing or
                                    // malformed, the URL constructor throws and the exception
                                    // leaves apply.
                                    return new CctBackend.BackendResponse(responseCode, new URL(location), 0L);
                                }
                                // Shared handler for write failures: it closes the raw stream,
                                // attaching any close error to writeError, then rethrows
                                // writeError so the catches below map it to 500 or 400. Other
                                // throwables escape through the outer catch.
                                try {
                                    if (outputStream != null) {
                                        try {
                                            outputStream.close();
                                        } catch (Throwable e) {
                                            writeError.addSuppressed(e);
                                        }
                                    }
                                    throw writeError;
                                } catch (ConnectException | UnknownHostException e) {
                                    connectError = e;
                                    break connectFailed;
                                } catch (EncodingException | IOException e) {
                                    requestError = e;
                                }
                            }
                            // Encoding or I/O failure while sending the request.
                            Logging.error("CctTransportBackend");
                            // Request-side failures are reported as status 400 rather than thrown.
                            return new CctBackend.BackendResponse(400, null, 0L);
                        }
                        // The host could not be reached.
                        Logging.error("CctTransportBackend");
                        // Connection and host-lookup failures are reported as status 500 rather
                        // than thrown.
                        return new CctBackend.BackendResponse(500, null, 0L);
                    }
                // Each cursor row holds an event count in column 0 and a log source in column 1.
                // For every row, that many events are recorded as dropped with reason
                // MESSAGE_TOO_OLD for that source. The branch returns null.
                case 4:
                    {
                        EventStore eventStore = (EventStore) this.target;
                        Cursor cursor = (Cursor) input;
                        EventType type = EventStore.TYPE;
                        while (cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String logSource = cursor.getString(1);
                            eventStore.drop(count, DroppedEvent.Reason.MESSAGE_TOO_OLD, logSource);
                        }
                        return null;
                    }
                // Maps an authentication failure to a single.
                case 14:
                    {
                        SgwAuthenticator authenticator = (SgwAuthenticator) this.target;
                        Throwable error = (Throwable) input;
                        HttpException httpException;
                        if (error instanceof HttpException) {
                            httpException = (HttpException) error;
                        } else {
                            httpException = null;
                        }
                        if (httpException != null) {
                            statusCode = httpException.code();
                        }
                        // The token store is cleared for every error, before the error type is
                        // checked.
                        authenticator.tokenStore.clear();
                        Single result;
                        // An HTTP failure becomes a successful single carrying its status, so a
                        // 401 yields ApigeeError(401). Any other throwable becomes a failing
                        // single that rethrows the same error to subscribers.
                        if (statusCode != null) {
                            SgwAuthenticator.AuthResult.ApigeeError apigeeError = new SgwAuthenticator.AuthResult.ApigeeError(statusCode);
                            result = new SingleJust<>(apigeeError);
                        } else {
                            java.util.concurrent.Callable errorSupplier = Functions.justCallable(error);
                            result = new SingleError<>(errorSupplier);
                        }
                        return result;
                    }
                // Ignores input and returns the stored token response, so the stream's value is
                // replaced by a fixed one.
                case 15:
                    {
                        ApigeeTokenResponse tokenResponse = (ApigeeTokenResponse) this.target;
                        return tokenResponse;
                    }
                // Unwraps the Optional: a present value is taken as a URL string, resolved through
                // the repository and wrapped again, while an absent value yields toOptional(null).
                case 23:
                    {
                        DeepLinkResolver resolver = (DeepLinkResolver) this.target;
                        Optional dynamicLink = (Optional) input;
                        Object link = dynamicLink.orNull();
                        Optional<String> resolved;
                        if (link != null) {
                            String url = (String) link;
                            resolved = resolver.toOptional(resolver.repository.resolveUrl(url));
                        } else {
                            resolved = null;
                        }
                        return resolved == null ? resolver.toOptional(null) : resolved;
                    }
                default:
                    {
                        // Loads payment methods as a single. Upstream errors are logged
                        // and then replaced by Optional.Absent, so the returned
                        // single does not fail because of them.
                        BillPaymentViewModel viewModel = (BillPaymentViewModel) this.target;
                        // The payment-method request is bound to the view model and converted to a
                        // Flowable so doOnError can log failures before they are replaced.
                        Flowable accounts = AppUtils.bindViewModelFlags(viewModel.billingService.fetchPaymentMethods(), viewModel, false, false, 6).toFlowable();
                        app.topup.viewmodel.ResultMapper onError = app.topup.viewmodel.ResultMapper.fetchPaymentMethods;
                        Flowable observed = accounts.doOnError(onError);
                        ErrorCode mapper = ErrorCode.DEFAULT;
                        // Each item is mapped with ErrorCode.DEFAULT. singleOrError fails unless
                        // exactly one item arrives, so an empty stream also ends up as
                        // Optional.Absent.
                        Single single = observed.map(mapper).singleOrError();
                        Optional.Absent absent = Optional.Absent.INSTANCE;
                        return new SingleOnErrorReturn<>(single, null, absent);
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 10 passes a fetch result to the remote config manager. Any other kind treats target as
     * a SingleEmitter and result as a PendingLink.
     */
    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 10:
                RemoteConfigManager.applyFetchResult((RemoteConfigManager) this.target, (Boolean) result);
                return;
            default:
                {
                    SingleEmitter emitter = (SingleEmitter) this.target;
                    PendingLink pendingLink = (PendingLink) result;
                    LinkData data = pendingLink.data;
                    // uri stays null when the link has no data or no deep link. String.valueOf
                    // then gives the text "null", so the emitter always receives a Present value.
                    Uri uri = null;
                    if (data != null) {
                        String deepLink = data.deepLink;
                        if (deepLink != null) {
                            uri = Uri.parse(deepLink);
                        }
                    }
                    String link = String.valueOf(uri);
                    Optional.Present present = new Optional.Present<>(link);
                    emitter.onSuccess(present);
                    return;
                }
        }
    }

    /**
     * Forwards the event name and parameters unchanged to the relay's logger.
     */
    @Override
    public void logEvent(String name, Bundle params) {
        ((AnalyticsRelay) target).logger.logEvent(name, params);
    }

    /**
     * Copies the holder's current value into the target's session reference, so later reads of
     * current see the new session.
     */
    @Override
    public void onSessionChanged(SessionHolder holder) {
        ((SessionState) target).current.set((SessionValue) holder.get());
    }

    /**
     * Parses job info from the worker's input data. A parse failure or a null result completes the
     * completer with Failure at once. On success, the job is either rescheduled because of rate
     * limits or started on the runner's executor. The return value is the job info, or the result
     * of completer.set on failure.
     */
    public Object attach(Completer completer) {
        ListenableWorker worker = (AirshipWorker) this.target;
        Object result;
        JobInfo jobInfo;
        try {
            jobInfo = WorkData.toJobInfo(worker.getInputData());
            result = jobInfo;
        } catch (JsonException e) {
            Logger.error(e, "Failed to parse jobInfo.");
            jobInfo = null;
            result = null;
        }
        if (result == null) {
            result = completer.set(new ListenableWorker.Result.Failure());
        } else {
            UUID workId = worker.getId();
            int runAttempt = worker.getRunAttemptCount();
            Logger.verbose("Running job: %s, work Id: %s run attempt: %s", result, workId, runAttempt);
            JobDispatcher dispatcher = JobDispatcher.shared(worker.getApplicationContext());
            long attempt = runAttempt;
            CompleterCallback callback = new CompleterCallback(completer);
            Logger.verbose("Running job: %s, run attempt: %s", result, attempt);
            // A positive delay means one of the job's rate limits is saturated. The run is
            // reported as failed, and the job is rescheduled after that many milliseconds.
            long delay = dispatcher.getRateLimitDelay(jobInfo);
            if (delay > 0L) {
                // Rate limited: fail this run and schedule it again later.
                callback.onFinish(JobResult.FAILURE);
                dispatcher.reschedule(jobInfo, delay);
            } else {
                // Before running, a hit at the current time is recorded for each of the job's
                // rate-limit ids, under the limiter's lock, and the hit list is trimmed according
                // to its rule. Ids with no hit list or no rule are skipped.
                for (String limitId : jobInfo.rateLimitIds) {
                    RateLimiter rateLimiter = dispatcher.rateLimiter;
                    synchronized (rateLimiter.lock) {
                        List<Long> hits = rateLimiter.hits.get(limitId);
                        RateLimiter.Rule rule = rateLimiter.rules.get(limitId);
                        long currentTimeMillis = System.currentTimeMillis();
                        if (hits != null && rule != null) {
                            hits.add(Long.valueOf(currentTimeMillis));
                            rateLimiter.trim(hits, rule, currentTimeMillis);
                        }
                    }
                }
                JobRunner runner = dispatcher.runner;
                // The finished callback gets the dispatcher, job and attempt count, and completes
                // the completer through CompleterCallback when the job ends.
                JobFinishedCallback finishedCallback = new JobFinishedCallback(dispatcher, jobInfo, attempt, callback);
                // The runner must be a DefaultRunner; any other runner type makes this cast fail.
                JobRunner.DefaultRunner defaultRunner = (JobRunner.DefaultRunner) runner;
                defaultRunner.executor.execute(new DispatchTask(defaultRunner, result, finishedCallback, 5));
            }
        }
        return result;
    }

    /**
     * Most kinds store the input on the target or clear a field. Kinds 18, 21, 22 and 25 ignore
     * the input.
     */
    @Override
    public void accept(Object input) {
        int currentKind = kind;
        // Stays null, so consent info without a list stores null in the holder.
        ArrayList noConsents = null;
        Double amountValue = null;
        switch (currentKind) {
            case 16:
                {
                    AuthErrorHandler handler = (AuthErrorHandler) this.target;
                    Throwable error = (Throwable) input;
                    handler.handle(error);
                    return;
                }
            case 17:
                {
                    TariffDetailsHolder holder = (TariffDetailsHolder) this.target;
                    TariffProductDetails details = (TariffProductDetails) input;
                    holder.details = details;
                    return;
                }
            case 18:
                {
                    ResultHolder holder = (ResultHolder) this.target;
                    holder.result = null;
                    return;
                }
            case 19:
                {
                    Transaction transaction = (Transaction) this.target;
                    Transaction.State state = (Transaction.State) input;
                    transaction.state = state;
                    return;
                }
            case 20:
                {
                    ConsentHolder holder = (ConsentHolder) this.target;
                    ConsentInfo info = (ConsentInfo) input;
                    List consents = info.getConsents();
                    // Copying into a new ArrayList means later changes to the list returned by the
                    // info object do not show up in the holder.
                    holder.consents = consents != null ? new ArrayList<>(consents) : noConsents;
                    return;
                }
            case 21:
                {
                    CacheHolder holder = (CacheHolder) this.target;
                    holder.value = null;
                    return;
                }
            case 22:
                {
                    // Clears both the contacts and the amount of the top-up operation.
                    TopUpOperation transaction = (TopUpOperation) this.target;
                    transaction.setContacts(null);
                    transaction.setAmount((Money) null);
                    return;
                }
            case 25:
                {
                    // Ignores the input; the view model updates its state and then refreshes.
                    AddNewCardViewModel viewModel = (AddNewCardViewModel) this.target;
                    viewModel.updateState();
                    viewModel.refresh();
                    return;
                }
            case 26:
                {
                    BillConfirmViewModel viewModel = (BillConfirmViewModel) this.target;
                    String confirmation = (String) input;
                    // postValue hands the confirmation string to the navigation events LiveData
                    // and can be called from a background thread.
                    viewModel.getNavigationEvents().postValue(confirmation);
                    return;
                }
            case 28:
                {
                    CreateTransactionResultViewModel viewModel = (CreateTransactionResultViewModel) this.target;
                    transactionresult.CreateTransactionResult result = (transactionresult.CreateTransactionResult) input;
                    // The result is always published, even when analytics were already sent.
                    viewModel.transactionResult.setValue(result);
                    // Track a successful result only once.
                    if (!viewModel.getSetAnalytics() && result != null) {
                        viewModel.setSetAnalytics(true);
                        if (!result.isErrorState()) {
                            app.payment.PaymentProcessor.OperationType operationType = viewModel.getOperationType();
                            if (operationType == app.payment.PaymentProcessor.OperationType.BILL_PAYMENT_OPERATION) {
                                app.analytics4.BillsAnalyticsManager billPaymentTracker = viewModel.billsAnalyticsManager;
                                app.payment.PaymentProcessor transaction = viewModel.getPaymentProcessor();
                                if (transaction != null) {
                                    Money amount = transaction.getAmount();
                                    if (amount != null) {
                                        // amountValue stays null when there is no processor or no
                                        // amount, and the tracker receives null.
                                        amountValue = amount.getValue();
                                    }
                                }
                                billPaymentTracker.trackPaymentSuccessful(amountValue, null);
                            } else if (operationType == app.payment.PaymentProcessor.OperationType.TOPUP_OPERATION) {
                                app.analytics4.LocationReporter topupTracker = viewModel.topUpAnalyticsManager;
                                app.payment.PaymentProcessor transaction = viewModel.getPaymentProcessor();
                                topup2.TopUpOperation topupTransaction;
                                if (transaction instanceof topup2.TopUpOperation) {
                                    topupTransaction = (topup2.TopUpOperation) transaction;
                                } else {
                                    topupTransaction = null;
                                }
                                // Null when the processor is not a TopUpOperation; otherwise it
                                // says whether the top-up is for someone else.
                                Boolean recurring = topupTransaction == null ? null : topupTransaction.isTopUpForSomeoneElse();
                                if (transaction != null) {
                                    Money amount = transaction.getAmount();
                                    if (amount != null) {
                                        amountValue = amount.getValue();
                                    }
                                }
                                topupTracker.recordPosition(recurring, amountValue, null);
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    // Any kind not matched above treats target as the customer-accounts view model
                    // and publishes the list as a Loaded UI state.
                    CustomerAccountsViewModel viewModel = (CustomerAccountsViewModel) this.target;
                    List accounts = (List) input;
                    BehaviorSubject<CustomerAccountsViewModel.UiState> state = viewModel.uiStateSubject;
                    state.onNext(new CustomerAccountsViewModel.UiState.Loaded(accounts));
                    return;
                }
        }
    }

    @Override
    public void onComplete(Task task) {
        // Marks the wakeful intent as complete whether the task succeeded or failed.
        WakefulIntents.complete((Intent) target);
    }

    @Override
    public Object then(Task task) {
        // Counting the latch down releases a thread waiting for this task; the continuation
        // returns null.
        CountDownLatch latch = (CountDownLatch) this.target;
        ExecutorService executor = MessagingExecutors.executor;
        latch.countDown();
        return null;
    }

    @Override
    public void onResult(Object value) {
        ((ResultDispatcher) target).dispatch((Payload) value);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site. Because of erasure the cast does
        // nothing at run time, so the original checked exception is thrown without a throws
        // clause.
        throw (T) thrown;
    }
}
