/*
 * Routes many unrelated callbacks through one class. Each constructor stores a target object with
 * a kind code, and every callback method casts target to the type its branch expects. Methods that
 * serve several targets switch on kind. Others, such as onConfigureTab, onEvent,
 * setNativeComponent, refresh and onPurchasesUpdated, cast without checking. So a handler must
 * only be passed where its constructor's target type is expected, or the cast throws
 * ClassCastException. Both fields are final and set in the constructor, so a handler holds no
 * other state.
 */
package app.task;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import adapter.ItemListAdapter;

import api.ApiException;
import api.ResolvableApiException;

import appupdate.UpdateInfo;

import authcore.AuthCredential;
import authcore.AuthResult;
import authcore.ReportException;

import backend.CrashReportData;
import backend.JsonParser;
import backend.ReportTimestamp;

import app.billing.BillingRepository;
import app.billing.SkuDetailsUpdateCoroutine;

import billingapi.BillingResult;

import cct.CctTransportBackend;

import coins.CoinsLevel;

import collections.EmptyList;

import com.android.billingclient.api.SkuDetails;
import com.firebase.ui.auth.KickoffActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import coroutinecontext.CoroutineContext;

import wb.DispatcherProvider;
import wb.IoDispatcher;
import wb.Job;
import wb.ScopeJob;

import crash.CrashExecutors;
import crash.CrashReport;
import crash.CrashReportController;

import crashfiles.ReportFileStore;
import crashfiles.SessionFileFilter;

import crashnative.NativeComponent;
import crashnative.NativeComponentProxy;

import app.databinding.CoinsBinding;
import app.databinding.ExamSettingsBinding;

import email.EmailViewModel;

import encoders.DataEncoder;
import encoders.EncodingException;

import encoding.Encoding;

import errors.AuthResponse;
import errors.BaseError;

import app.clicks.InputHolderFragment;
import app.clicks.StatusFragment;

import renlalin.memo.R;
import renlalin.memo.ui.main.MainActivity;
import renlalin.memo.ui.main.donut.DonutFragment;
import renlalin.memo.ui.main.lesson.LessonGroup;
import renlalin.memo.ui.main.preStart.PreStartCardsFragment;
import renlalin.memo.ui.main.result.ResultFragment;
import renlalin.memo.ui.main.tutorial.TutorialFragment;

import helper.HelperActivity;

import home.HomeViewModel;

import idp.IdpViewModel;

import inject.Deferred;
import inject.Provider;

import intrinsics.KotlinIntrinsics;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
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
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import json.JsonDataEncoder;

import logging.Logging;

import logs.AppLogger;

import app.memorise.UpdateSnackbar;

import app.model.PendingIntentError;
import app.model.Resource;
import app.model.ResourceState;

import playtasks.OnSuccessListener;

import resolve.ResolvingViewModel;

import retries.Retries;

import runtime.TransportContext;

import scheduling.WorkInitializer;

import signin.SignInClient;

import signinflow.SignInCompleteListener;

import smartlock.SmartLockViewModel;

import store.CardRepository;
import store.EventStore;

import sync.SynchronizationGuard;

import tasks.Continuation;
import tasks.LifecycleCallback;
import tasks.OnCompleteListener;
import tasks.OnFailureListener;
import tasks.SuccessContinuation;
import tasks.Task;
import tasks.TaskCompletionListener;
import tasks.TaskExecutors;
import tasks.TaskImpl;
import tasks.TaskUtils;

import util.ConfigLocales;
import util.CoroutineUtils;

import viewmodel.OperableViewModel;

public final class TaskHandler implements RefreshSource.Listener, OnCompleteListener, Retries.Function, Observer,
        OnFailureListener, Continuation, SynchronizationGuard.CriticalSection, CardRepository.Function,
        Deferred.Handler, SuccessContinuation, OnSuccessListener, TabLayoutMediator.TabConfigurationStrategy {
    // the object the selected callback works on
    public final Object target;
    // selects which of the wrapped callbacks the methods run
    public final int kind;

    /**
     * Each overload fixes the kind for its target type. The codes do not follow declaration order;
     * for example, a CctTransportBackend gets 9, which is the code apply tests for to send an HTTP
     * request.
     */
    public TaskHandler(RefreshSource target) {
        this.kind = 0;
        this.target = target;
    }

    public TaskHandler(InputHolderFragment target) {
        this.kind = 3;
        this.target = target;
    }

    public TaskHandler(StatusFragment target) {
        this.kind = 4;
        this.target = target;
    }

    public TaskHandler(AuthCredential target) {
        this.kind = 5;
        this.target = target;
    }

    public TaskHandler(IdpViewModel target) {
        this.kind = 2;
        this.target = target;
    }

    public TaskHandler(EmailViewModel target) {
        this.kind = 6;
        this.target = target;
    }

    public TaskHandler(EventStore target) {
        this.kind = 10;
        this.target = target;
    }

    public TaskHandler(CrashReportController target) {
        this.kind = 16;
        this.target = target;
    }

    public TaskHandler(ResolvingViewModel target) {
        this.kind = 7;
        this.target = target;
    }

    public TaskHandler(KickoffActivity target) {
        this.kind = 1;
        this.target = target;
    }

    public TaskHandler(com.google.firebase.remoteconfig.internal.c_2.a_2 target) {
        this.kind = 18;
        this.target = target;
    }

    public TaskHandler(SmartLockViewModel target) {
        this.kind = 8;
        this.target = target;
    }

    public TaskHandler(HomeViewModel target) {
        this.kind = 20;
        this.target = target;
    }

    public TaskHandler(MainActivity target) {
        this.kind = 21;
        this.target = target;
    }

    public TaskHandler(DonutFragment.InappAdapter target) {
        this.kind = 22;
        this.target = target;
    }

    public TaskHandler(DonutFragment target) {
        this.kind = 23;
        this.target = target;
    }

    public TaskHandler(PreStartCardsFragment target) {
        this.kind = 24;
        this.target = target;
    }

    public TaskHandler(ResultFragment target) {
        this.kind = 25;
        this.target = target;
    }

    public TaskHandler(TutorialFragment target) {
        this.kind = 26;
        this.target = target;
    }

    /**
     * Kind 14 targets a map that apply's default branch fills with metadata grouped by event id.
     */
    public TaskHandler(Map target) {
        this.kind = 14;
        this.target = target;
    }

    /**
     * Kind 17 targets a latch that enqueueReport's default branch counts down.
     */
    public TaskHandler(CountDownLatch target) {
        this.kind = 17;
        this.target = target;
    }

    public TaskHandler(CctTransportBackend target) {
        this.kind = 9;
        this.target = target;
    }

    public TaskHandler(BillingRepository target) {
        this.kind = 19;
        this.target = target;
    }

    public TaskHandler(NativeComponentProxy target) {
        this.kind = 15;
        this.target = target;
    }

    public TaskHandler(WorkInitializer target) {
        this.kind = 11;
        this.target = target;
    }

    /**
     * Serves two targets. Kind 9 posts an encoded report over HTTP and returns an HttpResponse.
     * Every other kind treats target as a Map and input as a Cursor.
     */
    @Override
    public final Object apply(Object input) {
        // Wrapping the whole body lets checked exceptions, such as IOException from the
        // connection, leave this method unchanged through rethrowUnchecked, even though apply
        // declares none.
        try {
            switch (this.kind) {
                case 9: {
                    CctTransportBackend backend = (CctTransportBackend) this.target;
                    CctTransportBackend.HttpRequest request = (CctTransportBackend.HttpRequest) input;
                    Logging.debug("CctTransportBackend", "Making request to: %s", request.url);
                    HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30,000 ms, while the read timeout comes from
                    // the backend.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.readTimeout);
                    connection.setDoOutput(true);
                    // With redirects disabled, a 301, 302 or 307 reaches the status check below
                    // and is returned with its Location instead of being followed.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
                    // The body is written through a GZIPOutputStream, which is why the request
                    // declares gzip content encoding.
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    // The API key header is added only when the request carries a key.
                    String apiKey = request.apiKey;
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }

                    // The resources close in reverse order when the block ends, so the gzip stream
                    // writes its trailer before the connection stream is closed.
                    try (OutputStream connectionStream = connection.getOutputStream();
                         OutputStream gzipStream = new GZIPOutputStream(connectionStream)) {
                        DataEncoder encoder = backend.dataEncoder;
                        CrashReportData body = request.requestBody;
                        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipStream));

                        ((JsonDataEncoder) encoder).encode(body, writer);
                    } catch (ConnectException | UnknownHostException connectError) {
                        Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", connectError);
                        return new CctTransportBackend.HttpResponse(500, null, 0L);
                    } catch (EncodingException | IOException encodeError) {
                        Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", encodeError);
                        return new CctTransportBackend.HttpResponse(400, null, 0L);
                    }

                    // getResponseCode waits for the server's status, which decides which of the
                    // three kinds of response below is built.
                    int responseCode = connection.getResponseCode();
                    Logging.info("CctTransportBackend", "Status Code: " + responseCode);
                    Logging.info("CctTransportBackend", "Content-Type: " + connection.getHeaderField("Content-Type"));
                    Logging.info("CctTransportBackend", "Content-Encoding: " + connection.getHeaderField("Content-Encoding"));
                    // Redirect codes skip to the end. Any other status except 200 returns at once
                    // with no URL and a zero wait, e.g. 404 gives HttpResponse(404, null, 0).
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new CctTransportBackend.HttpResponse(responseCode, null, 0L);
                        }

                        // Only a 200 body is read. It is unzipped only when the server marks it
                        // gzip, and the parsed ReportTimestamp supplies the wait in milliseconds
                        // for the response.
                        try (InputStream inputStream = connection.getInputStream()) {
                            InputStream contentStream = inputStream;
                            if ("gzip".equals(connection.getHeaderField("Content-Encoding"))) {
                                contentStream = new GZIPInputStream(inputStream);
                            }

                            try (InputStream decodedStream = contentStream) {
                                return new CctTransportBackend.HttpResponse(responseCode, null,
                                        ((ReportTimestamp) JsonParser.parse(new BufferedReader(new InputStreamReader(decodedStream)))).waitMillis);
                            }
                        }
                    }

                    // For 301, 302 or 307, the Location header becomes the response's redirect URL
                    // and the wait stays zero.
                    return new CctTransportBackend.HttpResponse(responseCode, new URL(connection.getHeaderField("Location")), 0L);
                }
                // Groups cursor rows by event id: column 0 is the id, and columns 1 and 2 become a
                // Metadata entry in that id's set. For example, rows (5,a,b), (5,c,d) and (7,e,f)
                // leave id 5 with two entries and id 7 with one.
                default: {
                    Map metadataIndex = (Map) this.target;
                    Cursor cursor = (Cursor) input;
                    // static read only; the value is unused
                    Encoding encoding = CardRepository.ENCODING;
                    while (cursor.moveToNext()) {
                        // The long is boxed to a Long key, so later lookups on this map must also
                        // use Long keys.
                        long eventId = cursor.getLong(0);
                        Set metadata = (Set) metadataIndex.get(eventId);
                        // A set is created and stored the first time an id appears; later rows
                        // with that id reuse it.
                        if (metadata == null) {
                            metadata = new HashSet<>();
                            metadataIndex.put(eventId, metadata);
                        }
                        metadata.add(new CardRepository.Metadata(cursor.getString(1), cursor.getString(2), null));
                    }
                    // The grouped results live only in the shared map; the return value carries
                    // nothing.
                    return null;
                }
            }
        } catch (Throwable error) {
            // The generic type is inferred as RuntimeException here, so checked and unchecked
            // throwables both propagate unwrapped.
            throw rethrowUnchecked(error);
        }
    }

    /**
     * Tab titles follow LessonGroup's declaration order: the tab at position 2 shows the title of
     * the third constant. The tab count must not exceed the number of constants, or
     * values()[position] throws.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        Fragment fragment = (TutorialFragment) this.target;
        int marker = TutorialFragment.initMarker;
        tab.setText(fragment.requireContext().getString(LessonGroup.values()[position].titleRes));
    }

    /**
     * Handles an update-info result. Install status 11 shows the update snackbar. Whatever the
     * status, a silent sign-in is then attempted when the home view model has a sign-in client.
     */
    @Override
    public final void onEvent(Object result) {
        MainActivity activity = (MainActivity) this.target;
        UpdateInfo updateInfo = (UpdateInfo) result;
        int marker = MainActivity.initMarker;
        if (updateInfo.installStatus() == 11) {
            UpdateSnackbar.show(activity, activity.getSnackbarAnchor());
        }
        HomeViewModel viewModel = (HomeViewModel) activity.viewModelLazy.getValue();
        SignInClient signInClient = viewModel.signInClient;
        if (signInClient != null) {
            // silentSignIn may return null, in which case no listener is attached.
            Task<GoogleSignInAccount> signInTask = signInClient.silentSignIn();
            if (signInTask != null) {
                SignInCompleteListener listener = new SignInCompleteListener(viewModel, (Activity) activity);
                TaskImpl taskImpl = (TaskImpl) signInTask;
                // The listener is wrapped to run on the main-thread executor, queued on the task
                // and registered with the activity's lifecycle callback. This happens before
                // flushIfComplete is called, so it is already in place when the task's completion
                // is checked.
                TaskCompletionListener completionListener = new TaskCompletionListener<>(TaskExecutors.MAIN_THREAD, listener);
                taskImpl.listenerQueue.add(completionListener);
                LifecycleCallback.forActivity(activity).register(completionListener);
                taskImpl.flushIfComplete();
            }
        }
    }

    /**
     * Turns a failure into UI state. Kind 1 finishes the kickoff activity with result code 0 and
     * an error response built from BaseError code 2. Kinds 2 and 6 post a failed Resource to their
     * view model. Any other kind treats target as a ResolvingViewModel.
     */
    @Override
    public final void reportFailure(Exception exception) {
        switch (this.kind) {
            case 1: {
                HelperActivity activity = (KickoffActivity) this.target;
                int marker = KickoffActivity.t;
                activity.finishWithResult(0, AuthResponse.fromError(new BaseError(2, exception)));
                break;
            }
            case 2: {
                OperableViewModel viewModel = (IdpViewModel) this.target;
                Resource resource = Resource.failure(exception);
                viewModel.operationState.l(resource);
                break;
            }
            case 6: {
                OperableViewModel viewModel = (EmailViewModel) this.target;
                Resource resource = Resource.failure(exception);
                viewModel.operationState.l(resource);
                break;
            }
            default: {
                ResolvingViewModel viewModel = (ResolvingViewModel) this.target;
                // A ReportException carries a resolution, which is started instead of posting a
                // failure. Every other exception becomes a failed Resource.
                if (exception instanceof ReportException) {
                    viewModel.startResolution(((ReportException) exception).resolution);
                } else {
                    Resource<AuthResponse> resource = Resource.failure(exception);
                    viewModel.operationState.l(resource);
                }
                break;
            }
        }

    }

    /**
     * Kind 8 reports the result of saving a credential. Every other kind treats target as a
     * HomeViewModel and, whatever the task's outcome, clears the stored account and marks the user
     * signed out.
     */
    @Override
    public final void handleCompletion(Task task) {
        switch (this.kind) {
            case 8: {
                SmartLockViewModel viewModel = (SmartLockViewModel) this.target;
                if (task.isSuccessful()) {
                    // On success the view model's own credential response is posted, not the
                    // task's result.
                    Resource resource = Resource.success(viewModel.credentialResponse);
                    viewModel.operationState.l(resource);
                } else if (task.getException() instanceof ResolvableApiException) {
                    ApiException apiException = (ResolvableApiException) task.getException();
                    Resource<AuthResponse> resource = Resource.failure(new PendingIntentError(apiException.status.resolution, 100));
                    viewModel.operationState.l(resource);
                } else {
                    // Any other failure is logged and posted as BaseError code 0 with a fixed
                    // message, keeping the original exception as its cause.
                    Log.w("SmartLockViewModel",
                            new StringBuilder("Non-resolvable exception: ").append(task.getException()).toString());
                    Resource<AuthResponse> resource = Resource.failure(new BaseError(0, "Error when saving credential.", task.getException()));
                    viewModel.operationState.l(resource);
                }
                break;
            }
            default: {
                HomeViewModel viewModel = (HomeViewModel) this.target;
                task.isSuccessful();
                viewModel.signedInAccount = null;
                viewModel.setSignedIn(false);
                break;
            }
        }

    }

    /**
     * Once the deferred native component is provided, it is stored in the proxy's componentRef. A
     * debug message is logged first, but only when debug logging (level 3) is enabled for the tag.
     */
    @Override
    public final void setNativeComponent(Provider provider) {
        NativeComponentProxy proxy = (NativeComponentProxy) this.target;
        String message;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            message = "Crashlytics native component now available.";
            Log.d("FirebaseCrashlytics", message, (Throwable) null);
        }

        proxy.componentRef.set((NativeComponent) provider.get());
    }

    /**
     * Kind 5 links a credential, kind 16 finishes enqueuing a crash report, and any other kind
     * releases a latch.
     */
    @Override
    public final Object enqueueReport(Task task) {
        switch (this.kind) {
            case 5: {
                AuthCredential credential = (AuthCredential) this.target;
                // On success the credential is linked to the signed-in user and the linking task
                // is returned, so the chain continues with it. On failure the original task is
                // returned, so its failure passes on unchanged.
                return task.isSuccessful() ? ((AuthResult) task.getResult()).getUser().linkWithCredential(credential) : task;
            }
            case 16: {
                CrashReportController controller = (CrashReportController) this.target;
                boolean successful = task.isSuccessful();
                boolean enqueued = false;
                // On success, every file for the report's session in the regular, priority and
                // native report folders is deleted, and the result is Boolean true. On failure the
                // exception is logged and the result is false.
                if (successful) {
                    CrashReport report = (CrashReport) task.getResult();
                    String message = new StringBuilder("Crashlytics report successfully enqueued to DataTransport: ")
                            .append(report.getSessionId()).toString();
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", message, (Throwable) null);
                    }

                    ReportFileStore fileStore = controller.fileStore;
                    String sessionId = report.getSessionId();
                    SessionFileFilter filter = new SessionFileFilter(sessionId);
                    // The three matching lists are merged first, so one loop covers all three
                    // folders. File.delete returns false rather than throwing, and that result
                    // does not change the value returned.
                    for (File file : (ArrayList<File>) (ArrayList) ReportFileStore.combine(
                            ReportFileStore.listMatching(fileStore.reportsDir, filter),
                            ReportFileStore.listMatching(fileStore.priorityReportsDir, filter),
                            ReportFileStore.listMatching(fileStore.nativeReportsDir, filter))) {
                        file.delete();
                    }

                    enqueued = true;
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                }

                return enqueued;
            }
            default: {
                CountDownLatch latch = (CountDownLatch) this.target;
                ExecutorService executor = CrashExecutors.EXECUTOR;
                // Counting down lets any thread waiting on the latch continue once the count
                // reaches zero.
                latch.countDown();
                return null;
            }
        }
    }

    /**
     * Returns an already completed task that holds the object this handler was built with. The
     * incoming result is cast, but does not affect what is returned.
     */
    @Override
    public final Task fetchRemoteConfig(Object result) {
        com.google.firebase.remoteconfig.internal.c_2.a_2 response = (com.google.firebase.remoteconfig.internal.c_2.a_2) this.target;
        com.google.firebase.remoteconfig.internal.b_2 container = (com.google.firebase.remoteconfig.internal.b_2) result;
        int[] backoffDurations = com.google.firebase.remoteconfig.internal.c_2.j;
        return TaskUtils.forResult(response);
    }

    /**
     * Observer callback that switches on kind to update the screen behind each target when an
     * observed value changes.
     */
    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 4: {
                StatusFragment fragment = (StatusFragment) this.target;
                Resource resource = (Resource) value;
                int marker = StatusFragment.initMarker;
                // After a failed operation the input field is emptied; other states leave it as it
                // is.
                if (resource.state == ResourceState.FAILURE) {
                    fragment.inputField.setText("");
                }
                break;
            }
            case 22: {
                ItemListAdapter adapter = (DonutFragment.InappAdapter) this.target;
                List list = (List) value;
                int marker = DonutFragment.initMarker;
                // Items are replaced and the adapter notified only for a non-null list that is not
                // equal to the current one. Re-sending an equal list therefore causes no refresh.
                if (list != null && !KotlinIntrinsics.areEqual(list, adapter.items)) {
                    adapter.items = list;
                    adapter.a.b();
                }
                break;
            }
            case 23: {
                DonutFragment fragment = (DonutFragment) this.target;
                CoinsLevel level = (CoinsLevel) value;
                int marker = DonutFragment.initMarker;
                fragment.coinsLevel = level;
                AppLogger.Tree logger = AppLogger.TREE;
                logger.debug(KotlinIntrinsics.stringPlus("showCoinsLevel called from billingViewModel with level ",
                        level == null ? null : Integer.valueOf(level.level)));
                // The field is read back after assignment, so a null level is logged as null and
                // leaves the coin text and snackbar untouched.
                CoinsLevel current = fragment.coinsLevel;
                if (current != null) {
                    logger.debug(new StringBuilder("showCoinsStorageLevel called with level ").append(current.level)
                            .append(' ').toString());
                    CoinsBinding coinsBinding = fragment.binding;
                    coinsBinding.totalCoinsText.setText(new StringBuilder("\u0412\u0441\u0435\u0433\u043e: ").append(current.level)
                            .append(" \u043c\u043e\u043d\u0435\u0442").toString());
                    ViewDataBinding rootBinding = fragment.binding;
                    // Snackbar duration 0 is LENGTH_LONG. This thanks message appears each time a
                    // non-null level arrives.
                    Snackbar.make(rootBinding.e, fragment.requireContext().getString(R.string.thanks_for_donation), 0).show();
                }
                break;
            }
            case 24: {
                PreStartCardsFragment fragment = (PreStartCardsFragment) this.target;
                Boolean checked = (Boolean) value;
                int marker = PreStartCardsFragment.initMarker;
                // A null value leaves both options as they are. Otherwise true checks the enabled
                // option and false the disabled one.
                if (checked != null) {
                    if (checked) {
                        ExamSettingsBinding binding = fragment.binding;
                        binding.enabledOption.setChecked(true);
                    } else {
                        ExamSettingsBinding binding = fragment.binding;
                        binding.disabledOption.setChecked(true);
                    }
                }
                break;
            }
            default: {
                ResultFragment fragment = (ResultFragment) this.target;
                Boolean newRecord = (Boolean) value;
                int marker = ResultFragment.initMarker;
                // The Boolean is unboxed here, so this observer must never receive null.
                if (newRecord) {
                    ViewDataBinding binding = fragment.binding;
                    Snackbar.make(binding.e, fragment.getString(R.string.congrats), -1).show();
                    // The correct ratio is scaled to a percentage and truncated, e.g. 0.875
                    // becomes 87.
                    long score = (long) (fragment.getResultViewModel().correctRatio * 100);
                    HomeViewModel homeViewModel = fragment.getHomeViewModel();
                    Context context = fragment.requireContext();
                    // A score is submitted only when the user is signed in. Modes 0, 2 and 1 pick
                    // the numbers, words and deck leaderboards, and any other mode submits
                    // nothing.
                    if (homeViewModel.isSignedIn(context)) {
                        int mode = fragment.getSettings().getMode();
                        if (mode == 0) {
                            HomeViewModel viewModel = fragment.getHomeViewModel();
                            String leaderboardId = fragment.getString(R.string.leaderboard_numbers);
                            FragmentActivity activity = fragment.requireActivity();
                            viewModel.submitScore(leaderboardId, score, activity);
                        } else if (mode == 2) {
                            HomeViewModel viewModel = fragment.getHomeViewModel();
                            String leaderboardId = fragment.getString(R.string.leaderboard_words);
                            FragmentActivity activity = fragment.requireActivity();
                            viewModel.submitScore(leaderboardId, score, activity);
                        } else if (mode == 1) {
                            HomeViewModel viewModel = fragment.getHomeViewModel();
                            String leaderboardId = fragment.getString(R.string.leaderboard_deck);
                            FragmentActivity activity = fragment.requireActivity();
                            viewModel.submitScore(leaderboardId, score, activity);
                        }
                    }
                }
                break;
            }
        }

    }

    /**
     * Passes the refresh on to the fragment's submit.
     */
    @Override
    public final void refresh() {
        InputHolderFragment fragment = (InputHolderFragment) this.target;
        int marker = InputHolderFragment.initMarker;
        fragment.submit();
    }

    /**
     * Response code 0 is the billing OK result. For each SkuDetails entry, an update coroutine is
     * launched on the IO dispatcher in its own scope, with a fresh job for each entry. Any other
     * response code only logs the debug message.
     */
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        BillingRepository repository = (BillingRepository) this.target;
        if (billingResult.responseCode == 0) {
            // A null or empty list launches nothing.
            if (!(list != null ? list : EmptyList.INSTANCE).isEmpty() && list != null) {
                for (SkuDetails details : (List<SkuDetails>) list) {
                    ScopeJob job = CoroutineUtils.supervisorJob(null, 1, null);
                    IoDispatcher dispatcher = DispatcherProvider.IO;
                    kotlinx.coroutines.a_2.a(ConfigLocales.scopeOf(CoroutineContext.Element.DefaultImpls.plus((Job) job, dispatcher)), null, 0,
                            new SkuDetailsUpdateCoroutine(repository, details, null), 3, null);
                }
            }
        } else {
            AppLogger.TREE.error(billingResult.debugMessage);
        }
    }

    /**
     * Kind 10 returns the result of the event store's cleanUp. Any other kind schedules each
     * active transport context with the value 1 and returns null.
     */
    @Override
    public final Object fetch() {
        switch (this.kind) {
            case 10:
                return ((EventStore) this.target).cleanUp();
            default: {
                WorkInitializer initializer = (WorkInitializer) this.target;
                for (TransportContext context : initializer.store.loadActiveContexts()) {
                    initializer.scheduler.schedule(context, 1);
                }

                return null;
            }
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type lets call sites write throw before the call, so the
        // compiler treats the path as ending.
        throw (T) thrown;
    }
}
