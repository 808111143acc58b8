/*
 * Runs one of sixteen small suspendable tasks, chosen by the $id$ byte. Examples are reading an
 * audio duration, swapping a running job, refreshing an auth user id, preparing playback, and
 * downloading and verifying an update package. Calling i is the entry point. It has q build a
 * fresh instance bound to i's first parameter, then calls s on that instance with Unit to run the
 * body for the same id. State passes between them through two fields. argument is fixed at
 * construction. captured comes either from the constructor or from i's first parameter, which q
 * stores there.
 */
package unnamed;

import android.content.Context;

import com.jalteno.app.R;
import com.jalteno.app.data.audio.RecordingService;
import com.jalteno.app.data.processing.ProcessLectureWorker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.GlobalScope;
import okhttp3.RequestBody;
import sun.misc.Unsafe;

public final class ResumableTask extends fz3 implements h31 {
    /**
     * Chooses the branch in i, q and s, and q copies it unchanged into each new instance. The
     * exception is an id above 14: q rebuilds it as 15.
     */
    public final byte $id$;
    /**
     * Not final because q assigns i's first parameter here after construction, for ids 1 to 7, 9,
     * 12 and 13. For the other ids it comes from the four-argument constructor and is carried
     * forward by q.
     */
    public Object captured;
    public final Object argument;

    public ResumableTask(Object captured, Object argument, v60 continuation, byte b) {
        super(2, continuation);
        this.$id$ = b;
        this.captured = captured;
        this.argument = argument;
    }

    /**
     * Leaves captured null. q fills it in straight after construction for the ids that take i's
     * first parameter.
     */
    public ResumableTask(Object obj, v60 continuation, byte b) {
        super(2, continuation);
        this.$id$ = b;
        this.argument = obj;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        byte b = this.$id$;
        Object unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                return ((ResumableTask) q((v60) obj2, (e80) obj)).s(unit);
            case 1:
                return ((ResumableTask) q((v60) obj2, (e80) obj)).s(unit);
            case 2:
                return ((ResumableTask) q((v60) obj2, (SizedBuffer) obj)).s(unit);
            case 3:
                return ((ResumableTask) q((v60) obj2, (e80) obj)).s(unit);
            case 4:
                ((ResumableTask) q((v60) obj2, (List) obj)).s(unit);
                return unit;
            case 5:
                return ((ResumableTask) q(v60.of((kotlin.coroutines.Continuation) obj2), obj)).s(unit);
            case 6:
                ((ResumableTask) q(v60.of((kotlin.coroutines.Continuation) obj2), (AudioInfo) obj)).s(unit);
                return unit;
            case 7:
                ((ResumableTask) q((v60) obj2, (e80) obj)).s(unit);
                return unit;
            case 8:
                return ((ResumableTask) q((v60) obj2, (e80) obj)).s(unit);
            case 9:
                ((ResumableTask) q((v60) obj2, (String) obj)).s(unit);
                return unit;
            case 10:
                return ((ResumableTask) q((v60) obj2, (e80) obj)).s(unit);
            case 11:
                ((ResumableTask) q((v60) obj2, (e80) obj)).s(unit);
                return unit;
            case 12:
                ((ResumableTask) q((v60) obj2, (List) obj)).s(unit);
                return unit;
            case 13:
                return ((ResumableTask) q((v60) obj2, (e80) obj)).s(unit);
            case 14:
                ((ResumableTask) q((v60) obj2, (e80) obj)).s(unit);
                return unit;
            default:
                return ((ResumableTask) q(v60.of((kotlin.coroutines.Continuation) obj2), obj)).s(unit);
        }
    }

    @Override
    public final v60 q(v60 continuation, Object obj) {
        byte b = this.$id$;
        Object obj2 = this.argument;
        switch (b) {
            case 0:
                return new ResumableTask((AudioImporter) this.captured, (File) obj2, continuation, (byte) 0);
            case 1:
                ResumableTask resumableTask = new ResumableTask((JobHolder) obj2, continuation, (byte) 1);
                resumableTask.captured = obj;
                return resumableTask;
            case 2:
                ResumableTask resumableTask2 = new ResumableTask((SizedBuffer) obj2, continuation, (byte) 2);
                resumableTask2.captured = obj;
                return resumableTask2;
            case 3:
                ResumableTask resumableTask3 = new ResumableTask((p9) obj2, continuation, (byte) 3);
                resumableTask3.captured = obj;
                return resumableTask3;
            case 4:
                ResumableTask resumableTask4 = new ResumableTask((NoteRepository) obj2, continuation, (byte) 4);
                resumableTask4.captured = obj;
                return resumableTask4;
            case 5:
                ResumableTask resumableTask5 = new ResumableTask((RemoteDataClient) obj2, continuation, (byte) 5);
                resumableTask5.captured = obj;
                return resumableTask5;
            case 6:
                ResumableTask resumableTask6 = new ResumableTask((AudioPlayer) obj2, continuation, (byte) 6);
                resumableTask6.captured = obj;
                return resumableTask6;
            case 7:
                ResumableTask resumableTask7 = new ResumableTask((h12) obj2, continuation, (byte) 7);
                resumableTask7.captured = obj;
                return resumableTask7;
            case 8:
                return new ResumableTask((ProcessLectureWorker) this.captured, (File) obj2, continuation, (byte) 8);
            case 9:
                ResumableTask resumableTask8 = new ResumableTask((RecordingService) obj2, continuation, (byte) 9);
                resumableTask8.captured = obj;
                return resumableTask8;
            case 10:
                return new ResumableTask((RecordingService) this.captured, (RecordingServiceHandle) obj2, continuation, (byte) 10);
            case 11:
                return new ResumableTask((dg2) this.captured, (dg2) obj2, continuation, (byte) 11);
            case 12:
                ResumableTask resumableTask9 = new ResumableTask((NoteStore) obj2, continuation, (byte) 12);
                resumableTask9.captured = obj;
                return resumableTask9;
            case 13:
                ResumableTask resumableTask10 = new ResumableTask((h31) obj2, continuation, (byte) 13);
                resumableTask10.captured = obj;
                return resumableTask10;
            case 14:
                return new ResumableTask((Runnable2) this.captured, (dg2) obj2, continuation, (byte) 14);
            default:
                // Every unlisted id, 15 included, yields a task with id 15, so s later takes its
                // default branch.
                return new ResumableTask((UpdateContext) this.captured, (UpdateInfo) obj2, continuation, (byte) 15);
        }
    }

    @Override
    public final Object s(Object o) {
        try {
            byte b = this.$id$;
            String empty = "";
            boolean result = false;
            Object unit = Unit.INSTANCE;
            Object arg = this.argument;
            switch (b) {
                case 0:
                    {
                        o51.Y(o);
                        File file = (File) arg;
                        // Returns whatever AudioProbe.readDuration gives for the argument file.
                        // Case 8 does the same for a file paired with a ProcessLectureWorker.
                        return AudioProbe.readDuration(file);
                    }
                case 1:
                    {
                        o51.Y(o);
                        e80 scope = (e80) this.captured;
                        JobHolder holder = (JobHolder) arg;
                        // Takes the running job out of the holder and leaves the slot null, so a
                        // new job can be installed.
                        so1 previous = (so1) holder.currentJob.getAndSet(null);
                        AtomicReference jobRef = holder.currentJob;
                        // Launches a JobTask in the captured scope, handing it the job just
                        // removed and the holder.
                        ru3 job = lw1.G(scope, null, null, new JobTask(previous, holder, null, (byte) 1), 3);
                        while (true) {
                            // Returns true once the new job is stored in an empty slot. If the
                            // slot is filled by another caller first, it returns false. If the
                            // compare fails but the slot reads null again, the loop retries.
                            if (jobRef.compareAndSet(null, job)) {
                                result = true;
                            } else if (jobRef.get() == null) {
                                continue;
                            }
                            return result;
                        }
                    }
                case 2:
                    {
                        o51.Y(o);
                        SizedBuffer buffer = (SizedBuffer) this.captured;
                        // True only when the captured buffer is a FixedSizeBuffer no larger than
                        // the argument. Sizes 4 and 8 give true; 8 and 4 give false. The argument
                        // is cast only when the first test passes.
                        return buffer instanceof FixedSizeBuffer
                                && ((FixedSizeBuffer) buffer).size <= ((FixedSizeBuffer) arg).size;
                    }
                case 3:
                    {
                        e80 scope = (e80) this.captured;
                        o51.Y(o);
                        v70 context = scope.m();
                        p9 block = (p9) arg;
                        try {
                            // lets the catch below compile; the block may throw it undeclared
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            a74 threadState = new a74();
                            // The thread state is set up from the captured scope's context before
                            // the block runs. The finally around the block always passes through
                            // o, even when the block throws.
                            threadState.n = a11.A(a11.u(context), true, threadState);
                            while (true) {
                                Unsafe unsafe = zf.a;
                                long offset = a74.o;
                                int state = unsafe.getIntVolatile(threadState, offset);
                                // State 0 is compare-and-swapped to itself, retrying on
                                // contention. States 2 and 3 go straight to the block. Any other
                                // state is passed to a74.p.
                                if (state != 0) {
                                    if (state != 2 && state != 3) {
                                        a74.p(state);
                                        throw null;
                                    }
                                } else if (!unsafe.compareAndSwapInt(threadState, offset, state, 0)) {
                                    continue;
                                }
                                try {
                                    return block.a();
                                } finally {
                                    threadState.o();
                                }
                            }
                        } catch (InterruptedException e) {
                            // Turns an interrupt during the blocking call into a cancellation,
                            // keeping the interrupt as its cause.
                            throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                    .initCause(e);
                        }
                    }
                case 4:
                    {
                        // Hands the captured list to the repository's items through w. Case 12
                        // does the same for a NoteStore.
                        List list = (List) this.captured;
                        o51.Y(o);
                        ((NoteRepository) arg).items.w(list);
                        return unit;
                    }
                case 5:
                    {
                        o51.Y(o);
                        RemoteDataClient client = (RemoteDataClient) arg;
                        // A missing stored id becomes the empty string. Any id for which lw3.u0
                        // holds is then treated as absent.
                        String userId = client.session.prefs.getString("user_id");
                        if (userId == null) {
                            userId = "";
                        }
                        if (lw3.u0(userId)) {
                            userId = null;
                        }
                        // no stored user id: refresh the auth session to obtain one
                        if (userId == null) {
                            cl request = client.newRequest("https://api.example/api/collections/users/auth-refresh");
                            SessionStore session = client.session;
                            // The refresh is a POST whose body is an empty JSON object. The
                            // decoded response supplies both the email and the user id.
                            request.v("POST", RequestBody.Companion.create("{}", RemoteDataClient.JSON_MEDIA_TYPE));
                            String body = client.executeForBody(new dg(request));
                            AuthSession auth = AuthJson.decode(client.json, body);
                            String email = auth.email;
                            // An email for which lw3.u0 holds is replaced by the stored email
                            // before the session is saved. If no email is stored either, the empty
                            // string is used.
                            if (lw3.u0(email)) {
                                String storedEmail = session.prefs.getString("email");
                                email = storedEmail != null ? storedEmail : empty;
                            }
                            session.save(AuthSession.withEmail(auth, email));
                            userId = auth.userId;
                            // Fails with status 401 when even the refreshed session has no usable
                            // user id. Callers then receive an HttpException instead of an id.
                            if (lw3.u0(userId)) {
                                throw new HttpException("no user id", 401);
                            }
                        }
                        return userId;
                    }
                case 6:
                    {
                        AudioInfo info = (AudioInfo) this.captured;
                        o51.Y(o);
                        Lecture lecture = info.lecture;
                        // Playback is prepared only when all four conditions hold: a lecture
                        // exists, it is not pending, the info is ready, and the status is not
                        // RECORDING. Otherwise the task does nothing.
                        if (lecture != null && !lecture.isPending() && info.ready && !LectureStatus.RECORDING.name().equals(lecture.status)) {
                            ((AudioPlayer) arg).playback.prepare(new File(lecture.audioPath), lecture.duration);
                        }
                        return unit;
                    }
                case 7:
                    {
                        o51.Y(o);
                        e80 scope = (e80) this.captured;
                        h12 lifecycleScope = (h12) arg;
                        r12 lifecycle = lifecycleScope.i;
                        // If the lifecycle state is INITIALIZED or later, the scope is handed to
                        // lifecycle.a. Otherwise the captured scope's context is passed to a11.m.
                        if (lifecycle.i.compareTo(g12.INITIALIZED) >= 0) {
                            lifecycle.a(lifecycleScope);
                        } else {
                            a11.m(scope.m(), null);
                        }
                        return unit;
                    }
                case 8:
                    {
                        o51.Y(o);
                        File file = (File) arg;
                        return AudioProbe.readDuration(file);
                    }
                case 9:
                    {
                        String title = (String) this.captured;
                        o51.Y(o);
                        RecordingService service = (RecordingService) arg;
                        RecordingServiceHandle session = service.currentSession;
                        // Renames only when a session exists and its name differs. This avoids
                        // refreshing the notification when the title is unchanged.
                        if (session != null && !Intrinsics.areEqual(session.fileName, title)) {
                            session.fileName = title;
                            service.updateNotification();
                        }
                        return unit;
                    }
                case 10:
                    {
                        o51.Y(o);
                        RecordingService service = (RecordingService) this.captured;
                        RecorderState state = service.recorderState().f();
                        // With no recorder state, active defaults to false. The pair holds that
                        // flag and the duration read from the session's file.
                        Boolean active = state != null ? state.active : result;
                        Long duration = AudioProbe.readDuration(((RecordingServiceHandle) arg).file);
                        return new Pair(active, duration);
                    }
                case 11:
                    o51.Y(o);
                    // Marks the argument true only when the captured holder has a non-null value.
                    // The argument is left untouched otherwise.
                    if (((dg2) this.captured).getValue() != null) {
                        ((dg2) arg).setValue(Boolean.TRUE);
                    }
                    return unit;
                case 12:
                    {
                        List list = (List) this.captured;
                        o51.Y(o);
                        ((NoteStore) arg).items.w(list);
                        return unit;
                    }
                case 13:
                    {
                        o51.Y(o);
                        // Takes the dispatcher from the captured scope's context and starts the
                        // argument undispatched on GlobalScope, completing a new deferred.
                        t70 element = ((e80) this.captured).m().t(h3.U);
                        x70 dispatcher = (x70) element;
                        ap1 deferred = li.c();
                        StartLambda start = new StartLambda(deferred, (h31) arg, null, (byte) 25);
                        lw1.F(GlobalScope.INSTANCE, dispatcher, h80.UNDISPATCHED, start);
                        Object value;
                        // block on the dispatcher until the deferred has completed
                        while (deferred.R() instanceof be1) {
                            try {
                                // lets the catch below compile; the call may throw it undeclared
                                if (false) {
                                    throw (InterruptedException) null;
                                }
                                // Runs the await on the dispatcher through in4.G and returns its
                                // value. An interrupt restarts the wait while the deferred is
                                // still in a be1 state.
                                value = in4.G(dispatcher, new AwaitLambda(deferred, null, (byte) 11));
                            } catch (InterruptedException e) {
                                continue;
                            }
                            return value;
                        }
                        Object state = deferred.R();
                        if (!(state instanceof be1)) {
                            if (state instanceof s00) {
                                // A deferred that ended in an s00 state rethrows its stored
                                // throwable. Any other finished state is unwrapped by so.d0.
                                throw ((s00) state).a;
                            }
                            value = so.d0(state);
                        } else {
                            ym0.k("This job has not completed yet");
                            value = null;
                        }
                        return value;
                    }
                case 14:
                    o51.Y(o);
                    // Runs the captured action only while the argument holds a TriggeredState.
                    if (((dg2) arg).getValue() instanceof TriggeredState) {
                        ((Runnable2) this.captured).run();
                    }
                    return unit;
                default:
                    {
                        UpdateInfo info = (UpdateInfo) arg;
                        o51.Y(o);
                        UpdateContext updater = (UpdateContext) this.captured;
                        Context context = updater.context;
                        // Creates the cache updates directory and deletes each entry already in
                        // it, so only the new download remains there.
                        File dir = new File(context.getCacheDir(), "updates");
                        dir.mkdirs();
                        File[] files = dir.listFiles();
                        if (files != null) {
                            for (File old : files) {
                                old.delete();
                            }
                        }
                        File target = new File(dir, sr1.h(info.version, "JalteNo-", ".apk"));
                        nn2 httpClient = updater.httpClient;
                        cl builder = new cl((byte) 7);
                        builder.B(info.downloadUrl);
                        dg request = new dg(builder);
                        ic3 response = new a63(httpClient, request).d();
                        kc3 body = response.o;
                        Throwable responseError = null;
                        try {
                            // Any unsuccessful response fails with its status code before anything
                            // is written to disk.
                            if (!response.x) {
                                throw new IOException("HTTP " + response.l);
                            }
                            Long length = new Long(body.b());
                            // A reported length of zero or less counts as unknown, so the size
                            // from the update info is used instead.
                            if (length.longValue() <= 0L) {
                                length = null;
                            }
                            // fall back to the advertised size when the server sends no length
                            long total = length != null ? length : info.sizeBytes;
                            MessageDigest digest = MessageDigest.getInstance("SHA-256");
                            InputStream input = body.m().Q();
                            Throwable inputError = null;
                            try {
                                FileOutputStream output = new FileOutputStream(target);
                                Throwable outputError = null;
                                try {
                                    byte[] buffer = new byte[65536];
                                    long written = 0L;
                                    while (true) {
                                        int read = input.read(buffer);
                                        if (read < 0) {
                                            break;
                                        }
                                        output.write(buffer, 0, read);
                                        digest.update(buffer, 0, read);
                                        written += (long) read;
                                        if (total > 0L) {
                                            // Progress is sent only when the total is known, which
                                            // avoids dividing by zero. The multiply happens in
                                            // long before the divide: 32768 written of 65536 gives
                                            // 100 × 32768 / 65536 = 50. The bounds 0 and 100 go to
                                            // r01.j along with it.
                                            updater.progressState.k(null, new DownloadProgress(info, r01.j((int) (100L * written / total), 0, 100)));
                                        }
                                    }
                                } catch (Throwable e) {
                                    outputError = e;
                                    throw e;
                                } finally {
                                    // Each stream and the response reach in4.k with the throwable
                                    // caught in their own block, or null when that block finished
                                    // normally.
                                    in4.k(output, outputError);
                                }
                            } catch (Throwable e) {
                                inputError = e;
                                throw e;
                            } finally {
                                in4.k(input, inputError);
                            }
                            byte[] hash = digest.digest();
                            // The digest covers exactly the bytes written. Its string form from
                            // yf.k0 is compared case-insensitively with the expected hash; on a
                            // mismatch the file is deleted and an IOException is thrown.
                            if (!yf.k0(hash, "", new MapperLambda((byte) 20), 30).equalsIgnoreCase(info.sha256)) {
                                target.delete();
                                throw new IOException(context.getString(R.string.update_error_checksum));
                            }
                        } catch (Throwable e) {
                            responseError = e;
                            throw e;
                        } finally {
                            in4.k(response, responseError);
                        }
                        // A file that passes the checksum but fails verifySignature is deleted and
                        // logged. The task then returns null instead of throwing.
                        if (!updater.verifySignature(target)) {
                            target.delete();
                            ErrorLog.record(context.getString(R.string.update_error_signature));
                            target = null;
                        }
                        return target;
                    }
            }
        } catch (Throwable thrown) {
            // Every failure from the branches leaves s through here, including IOException and
            // HttpException.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // declared return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
