/*
 * One suspend-lambda class hosts nine unrelated tasks picked by caseIndex 0 to 8: starting an
 * audio recording, password login, copying a computed web state into a spec provider, completing
 * pending stack entries, creating and listing remote records, navigating to a pending target,
 * launching two flow runners, and checking recording permissions. invoke calls create, which
 * copies the captured input, context and extra into a new instance bound to the given
 * continuation, and then runs invokeSuspend on that copy. Each branch of invokeSuspend first
 * rethrows any failure carried in result, and any Throwable leaving it is rethrown unchanged.
 */
package unnamed;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Build;

import com.jalteno.app.ui.navigation.LectureRoute;
import com.jalteno.app.ui.navigation.RecordRoute;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import unnamed.internal.Settings;

public final class RecordingAndApiTask extends SuspendLambda implements BiSuspendAction {
    /**
     * Fixed at construction; invoke, create and invokeSuspend all switch on it, so their case
     * lists must stay in step.
     */
    public final byte caseIndex;
    /**
     * First captured value; for tasks 2 and 7 it stays null until create stores the receiver in
     * it.
     */
    public Object input;
    public final Object context;
    public final Object extra;

    /**
     * Used by tasks that capture three values; arity 2 matches invoke's receiver and continuation.
     */
    public RecordingAndApiTask(Object first, Object second, Object third, Continuation completion, byte caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.context = second;
        this.extra = third;
        this.input = first;
    }

    /**
     * Used by tasks 2 and 7, whose input comes from the receiver passed to create instead.
     */
    public RecordingAndApiTask(Object context, Object extra, Continuation completion, byte caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.context = context;
        this.extra = extra;
    }

    /**
     * Tasks 2, 3, 6 and 8 discard invokeSuspend's result and return Unit; the others return it,
     * such as the started recorder or the parsed records.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        byte caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    return ((RecordingAndApiTask) create((Continuation) continuation, coroutineScope)).invokeSuspend(unit);
                }
            case 1:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    return ((RecordingAndApiTask) create((Continuation) continuation, coroutineScope)).invokeSuspend(unit);
                }
            case 2:
                {
                    SpecProvider spec = (SpecProvider) scope;
                    ((RecordingAndApiTask) create((Continuation) continuation, spec)).invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    ((RecordingAndApiTask) create((Continuation) continuation, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
            case 4:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    return ((RecordingAndApiTask) create((Continuation) continuation, coroutineScope)).invokeSuspend(unit);
                }
            case 5:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    return ((RecordingAndApiTask) create((Continuation) continuation, coroutineScope)).invokeSuspend(unit);
                }
            case 6:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    ((RecordingAndApiTask) create((Continuation) continuation, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
            case 7:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    return ((RecordingAndApiTask) create((Continuation) continuation, coroutineScope)).invokeSuspend(unit);
                }
            default:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    ((RecordingAndApiTask) create((Continuation) continuation, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    /**
     * The receiver is kept only by tasks 2 and 7; every other task ignores it and copies its own
     * captured input.
     */
    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        byte caseIndex = this.caseIndex;
        Object extra = this.extra;
        Object context = this.context;
        switch (caseIndex) {
            case 0:
                return new RecordingAndApiTask((AudioRecorder) this.input, (AudioSourceType) context, (File) extra, continuation, (byte) 0);
            case 1:
                return new RecordingAndApiTask((String) this.input, (String) context, (ParserContext) extra, continuation, (byte) 1);
            case 2:
                {
                    RecordingAndApiTask task = new RecordingAndApiTask((DatabaseAction) context, (SpecSnapshot) extra, continuation, (byte) 2);
                    task.input = receiver;
                    return task;
                }
            case 3:
                return new RecordingAndApiTask((MutableState) this.input, (WebHelper) context, (Settings) extra, continuation, (byte) 3);
            case 4:
                return new RecordingAndApiTask((RemoteDataClient) this.input, (String) context, (JsonMap) extra, continuation, (byte) 4);
            case 5:
                return new RecordingAndApiTask((RemoteDataClient) this.input, (String) context, (String) extra, continuation, (byte) 5);
            case 6:
                return new RecordingAndApiTask((PendingNavigation) this.input, (EventHost) context, (Runnable2) extra, continuation, (byte) 6);
            case 7:
                {
                    RecordingAndApiTask task = new RecordingAndApiTask((FlowSource) context, (FlowTarget) extra, continuation, (byte) 7);
                    task.input = receiver;
                    return task;
                }
            default:
                // Any caseIndex above 7 builds a task 8 copy, so the default branches here and in
                // invokeSuspend both mean the permission check.
                return new RecordingAndApiTask((RecordViewModel) this.input, (PermissionLauncher) context, (Context) extra, continuation, (byte) 8);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte caseIndex = this.caseIndex;
            Object returnValue = null;
            Unit unit = Unit.INSTANCE;
            Object extra = this.extra;
            Object context = this.context;
            switch (caseIndex) {
                case 0:
                    {
                        ResultUtils.throwOnFailure(result);
                        AudioRecorder audioRecorder = (AudioRecorder) this.input;
                        AudioSourceType mode = (AudioSourceType) context;
                        File file = (File) extra;
                        audioRecorder.getClass();
                        MediaRecorder recorder;
                        // From API 31 the recorder is built through Api31Impl with the
                        // AudioRecorder's context; older versions use the no-argument constructor.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            recorder = Api31Impl.createMediaRecorder(audioRecorder.context);
                        } else {
                            recorder = new MediaRecorder();
                        }
                        // Ordinal 0 records from the plain microphone and 1 from the
                        // voice-recognition source; any other ordinal makes the task return null.
                        int ordinal = mode.ordinal();
                        int audioSource;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                Logger.noWhenBranchMatched();
                                return returnValue;
                            }
                            audioSource = MediaRecorder.AudioSource.VOICE_RECOGNITION;
                        } else {
                            audioSource = MediaRecorder.AudioSource.MIC;
                        }
                        // MediaRecorder needs the source set before the output format and the
                        // format before the encoder; reordering these calls makes them throw
                        // IllegalStateException.
                        recorder.setAudioSource(audioSource);
                        // Mono 16000 Hz at 48000 bit/s follows.
                        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                        recorder.setAudioChannels(1);
                        recorder.setAudioSamplingRate(16000);
                        recorder.setAudioEncodingBitRate(48000);
                        // Output is written to the absolute path of the given file.
                        recorder.setOutputFile(file.getAbsolutePath());
                        // Errors raised while recording are reported to a listener built around
                        // the AudioRecorder.
                        recorder.setOnErrorListener(new RecorderErrorListener(audioRecorder));
                        // If prepare or start throws, the recorder is released before rethrowing,
                        // so a failed setup leaves no recorder open.
                        try {
                            recorder.prepare();
                            recorder.start();
                        } catch (Throwable setupError) {
                            recorder.release();
                            throw setupError;
                        }
                        // The caller gets a recorder that is already recording and must stop and
                        // release it itself.
                        return recorder;
                    }
                case 1:
                    {
                        ResultUtils.throwOnFailure(result);
                        RequestBuilder builder = new RequestBuilder((byte) 7);
                        builder.url("https://backend.example/api/collections/users/auth-with-password");
                        int config = RequestConfig.DEFAULT;
                        String username = (String) this.input;
                        String password = (String) context;
                        // The JSON body holds identity, the username with surrounding spaces
                        // trimmed, and password; for example " ana " is sent as "ana".
                        LinkedHashMap map = new LinkedHashMap();
                        JsonValue identity = JsonNodes.primitive(StringsKt.trim(username).toString());
                        identity.getClass();
                        JsonNode previousIdentity = (JsonNode) map.put("identity", identity);
                        JsonNode previousPassword = (JsonNode) StringConcat.putJson(password, map, "password");
                        builder.method("POST", RequestBodies.create(new JsonMap(map).toString(), ParserContext.JSON_TYPE));
                        Request request = new Request(builder);
                        ParserContext client = (ParserContext) extra;
                        // The response is turned into an AuthSession by a ResponseHandler bound to
                        // the same client.
                        AuthSession session = (AuthSession) client.execute(request, new ResponseHandler(client, (byte) 0));
                        // When the returned identity is blank, the saved session gets the trimmed
                        // username instead; the session returned to the caller is the unaltered
                        // one.
                        client.sessionStore.save(StringsKt.isBlank(session.identity) ? AuthSession.withIdentity(session, StringsKt.trim(username).toString()) : session);
                        return session;
                    }
                case 2:
                    {
                        SpecProvider sink = (SpecProvider) this.input;
                        ResultUtils.throwOnFailure(result);
                        // The action maps a snapshot of the provider to a WebState, whose twenty
                        // values are then written back under fixed keys.
                        WebState webState = (WebState) ((DatabaseAction) context).invoke(SpecSnapshot.from(sink));
                        // Enum values are stored by name, and the int fourth value below is boxed
                        // as an Integer.
                        sink.set(StringResourcesKt.firstKey, webState.first.name());
                        sink.set(StringResourcesKt.secondKey, webState.second);
                        sink.set(StringResourcesKt.thirdKey, webState.third);
                        ArgKey fourthKey = StringResourcesKt.fourthKey;
                        int fourth = webState.fourth;
                        sink.set(fourthKey, new Integer(fourth));
                        sink.set(StringResourcesKt.fifthKey, webState.fifth.name());
                        sink.set(StringResourcesKt.sixthKey, webState.sixth);
                        sink.set(StringResourcesKt.seventhKey, webState.seventh.name());
                        sink.set(StringResourcesKt.eighthKey, webState.eighth.name());
                        sink.set(StringResourcesKt.ninthKey, webState.ninth);
                        sink.set(StringResourcesKt.tenthKey, webState.tenth);
                        sink.set(StringResourcesKt.eleventhKey, webState.eleventh);
                        sink.set(StringResourcesKt.twelfthKey, webState.twelfth);
                        sink.set(StringResourcesKt.thirteenthKey, webState.thirteenth);
                        sink.set(StringResourcesKt.fourteenthKey, webState.fourteenth);
                        sink.set(StringResourcesKt.fifteenthKey, webState.fifteenth);
                        sink.set(StringResourcesKt.sixteenthKey, webState.sixteenth);
                        sink.set(StringResourcesKt.seventeenthKey, webState.seventeenth);
                        sink.set(StringResourcesKt.eighteenthKey, webState.eighteenth);
                        sink.set(StringResourcesKt.nineteenthKey, webState.nineteenth);
                        sink.set(StringResourcesKt.twentiethKey, webState.twentieth);
                        return unit;
                    }
                case 3:
                    {
                        ResultUtils.throwOnFailure(result);
                        // The state holds a set of stack entries, which are visited in that set's
                        // iteration order.
                        Iterable value = (Iterable) ((Set) ((MutableState) this.input).getValue());
                        ConfigHolder holder = (WebHelper) context;
                        Settings settings = (Settings) extra;
                        for (StackEntry entry : (Iterable<StackEntry>) value) {
                            // An entry is completed only when it is neither in the holder's
                            // current entry list nor in settings, so entries already present are
                            // left as they are.
                            if (!((List) holder.getState().entries.flow.getValue()).contains(entry) && !settings.contains(entry)) {
                                holder.getState().complete(entry);
                            }
                        }
                        return unit;
                    }
                case 4:
                    {
                        ResultUtils.throwOnFailure(result);
                        RemoteDataClient client = (RemoteDataClient) this.input;
                        MediaKind jsonType = RemoteDataClient.JSON_TYPE;
                        // The collection name from context goes into the records path, and the
                        // JsonMap in extra becomes the POST body.
                        RequestBuilder builder = client.newRequest("https://backend.example/api/collections/" + ((String) context) + "/records");
                        int config = RequestConfig.DEFAULT;
                        builder.method("POST", RequestBodies.create(((JsonMap) extra).toString(), RemoteDataClient.JSON_TYPE));
                        Request request = new Request(builder);
                        // The response text is parsed and returned as a JSON object.
                        return JsonNodes.asObject(client.json.parse(client.execute(request)));
                    }
                case 5:
                    {
                        ResultUtils.throwOnFailure(result);
                        RemoteDataClient client = (RemoteDataClient) this.input;
                        MediaKind jsonType = RemoteDataClient.JSON_TYPE;
                        client.getClass();
                        String collectionUrl = StringConcat.concat("https://backend.example/api/collections/", (String) context, "/records");
                        // The collection URL is parsed first so that query parameters can be
                        // appended to it.
                        UrlBuilder parser = new UrlBuilder();
                        parser.parse(null, collectionUrl);
                        UrlBuilder query = parser.build().newBuilder();
                        // Only page 1 is requested, at most 200 per page, ordered by updated and
                        // then id, with total counting skipped.
                        query.addQueryParameter("page", String.valueOf(1));
                        query.addQueryParameter("perPage", "200");
                        query.addQueryParameter("sort", "updated,id");
                        query.addQueryParameter("skipTotal", "1");
                        String filter = (String) extra;
                        // A null filter sends no filter parameter at all.
                        if (filter != null) {
                            query.addQueryParameter("filter", filter);
                        }
                        RequestBuilder builder = client.newRequest(query.build().url);
                        builder.method("GET", null);
                        String body = client.execute(new Request(builder));
                        Object items = JsonNodes.asObject(client.json.parse(body)).get("items");
                        Iterable iterable;
                        // A missing or non-list items value yields an empty result instead of an
                        // error.
                        if (items instanceof JsonList) {
                            iterable = (JsonList) items;
                        } else {
                            iterable = null;
                        }
                        Iterable itemsOrEmpty = iterable == null ? EmptyList.INSTANCE : iterable;
                        ArrayList list = new ArrayList<>();
                        for (JsonNode node : (Iterable<JsonNode>) itemsOrEmpty) {
                            JsonMap object;
                            // Entries of items that are not JSON objects are dropped, so the
                            // result holds only JsonMap records.
                            if (node instanceof JsonMap) {
                                object = (JsonMap) node;
                            } else {
                                object = null;
                            }
                            if (object != null) {
                                list.add(object);
                            }
                        }
                        return list;
                    }
                case 6:
                    {
                        EventHost host = (EventHost) context;
                        ResultUtils.throwOnFailure(result);
                        PendingNavigation target = (PendingNavigation) this.input;
                        // The UiState singleton opens the record screen with argument false; an
                        // OpenLecture target opens its lecture by id.
                        if (Intrinsics.areEqual(target, UiState.INSTANCE)) {
                            host.navigate(new RecordRoute(false), new NavigationOptions((byte) 9));
                        } else if (target instanceof OpenLecture) {
                            String lectureId = ((OpenLecture) target).lectureId;
                            host.navigate(new LectureRoute(lectureId), new NavigationOptions((byte) 10));
                        } else if (target != null) {
                            Logger.noWhenBranchMatched();
                            return returnValue;
                        }
                        // A null target skips both navigation and the callback but still returns
                        // Unit.
                        if (target != null) {
                            ((Runnable2) extra).run();
                        }
                        returnValue = unit;
                        return returnValue;
                    }
                case 7:
                    {
                        ResultUtils.throwOnFailure(result);
                        CoroutineScope scope = (CoroutineScope) this.input;
                        FlowSource source = (FlowSource) context;
                        FlowTarget target = (FlowTarget) extra;
                        // The two runners share source and target and differ only in their mode
                        // byte, 1 and 2; both are launched in the receiver scope with the
                        // UNDISPATCHED start value.
                        SuspendFlowRunner firstRunner = new SuspendFlowRunner(source, target, null, (byte) 1);
                        ModeState start = ModeState.UNDISPATCHED;
                        PlatformUtils.launch(scope, null, start, firstRunner, 1);
                        // The first runner is launched before the second; only the second launch's
                        // result is returned.
                        return PlatformUtils.launch(scope, null, start, new SuspendFlowRunner(source, target, null, (byte) 2), 1);
                    }
                default:
                    {
                        ResultUtils.throwOnFailure(result);
                        RecordViewModel viewModel = (RecordViewModel) this.input;
                        // Permissions are checked only while the screen state is a
                        // PermissionState; in any other state the task does nothing.
                        if (viewModel.screenState.flow.getValue() instanceof PermissionState) {
                            PermissionList permissions = IdUtil.newList();
                            permissions.add("android.permission.RECORD_AUDIO");
                            // The notification permission is added only from Android 13 (API 33),
                            // where it must be requested at runtime.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                permissions.add("android.permission.POST_NOTIFICATIONS");
                            }
                            PermissionList requested = IdUtil.buildList(permissions);
                            Context appContext = (Context) extra;
                            // Collect the permissions that are not granted yet.
                            ArrayList missing = new ArrayList<>();
                            ListIterator iterator = requested.listIterator(0);
                            while (true) {
                                PermissionIterator permissionIterator = (PermissionIterator) iterator;
                                if (!permissionIterator.hasNext()) {
                                    break;
                                }
                                Object permission;
                                Object candidate = permission = permissionIterator.next();
                                // A result other than 0, which is PERMISSION_GRANTED, marks the
                                // permission as missing.
                                if (PlatformUtils.checkSelfPermission(appContext, (String) permission) != 0) {
                                    missing.add(candidate);
                                }
                            }
                            // With nothing missing the view model proceeds at once; otherwise only
                            // the missing ones are requested, so on Android 13 with audio already
                            // granted just notifications are asked for.
                            if (missing.isEmpty()) {
                                viewModel.onPermissionsGranted();
                                return unit;
                            } else {
                                ((PermissionLauncher) context).launch((String[]) missing.toArray(new String[0]));
                                return unit;
                            }
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked exceptions included, leaves invokeSuspend unchanged through
            // sneakyRethrow.
            throw sneakyRethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception be thrown without a throws clause; the
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
