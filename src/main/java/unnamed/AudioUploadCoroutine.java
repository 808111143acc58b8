/*
 * Runs one of four coroutine bodies chosen by the kind byte set in the constructor, with the same
 * five Object fields holding different types for each kind. Kind 0 copies audio from a content URI
 * into a file, checks it, then moves it or converts it to the destination. Kind 1 launches two
 * child jobs in the scope. Kind 2 posts an audio file for transcription, and kind 3 posts a
 * multipart record upload. The invoke method calls create for a fresh copy with the same kind and
 * fields, then runs invokeSuspend on that copy.
 */
package unnamed;

import android.media.MediaExtractor;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Single-step bodies: invokeSuspend never suspends itself, so each kind runs straight through to
 * its return or throw.
 */
public final class AudioUploadCoroutine extends SuspendLambda implements BiSuspendAction {
    /**
     * Chooses the branch in invoke, create and invokeSuspend; only the values 0 to 3 are set by
     * the constructors, and anything else falls to the kind 3 default.
     */
    public final byte kind;
    public final Object uri;
    public final Object outputFile;
    /**
     * Not final because create for kind 1 assigns the coroutine scope here after construction,
     * while the other kinds set it in their constructors.
     */
    public Object context;
    public final Object label;
    public final Object extra;

    /**
     * Kind 0: the file is the temporary copy target, the extension decides move versus convert,
     * and the destination is the final output.
     */
    public AudioUploadCoroutine(AudioImporter audioImporter, Uri uri, File file, String extension, File destination, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.context = audioImporter;
        this.uri = uri;
        this.outputFile = file;
        this.label = extension;
        this.extra = destination;
    }

    /**
     * Each call works on a new instance from create, so this object's fields are reused without
     * being changed by a run.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope specProvider = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (b) {
            case 0:
                ((AudioUploadCoroutine) create(continuation, specProvider)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((AudioUploadCoroutine) create(continuation, specProvider)).invokeSuspend(unit);
            case 2:
                return ((AudioUploadCoroutine) create(continuation, specProvider)).invokeSuspend(unit);
            default:
                return ((AudioUploadCoroutine) create(continuation, specProvider)).invokeSuspend(unit);
        }
    }

    /**
     * Rebuilds the instance through the constructor that matches the kind, passing the fields back
     * in the slots that constructor reads them from.
     */
    @Override
    public final Continuation create(Continuation continuation, Object value) {
        byte b = this.kind;
        Object extraValue = this.extra;
        Object fileValue = this.outputFile;
        Object labelValue = this.label;
        Object uriValue = this.uri;
        switch (b) {
            case 0:
                return new AudioUploadCoroutine((AudioImporter) this.context, (Uri) uriValue, (File) fileValue, (String) labelValue, (File) extraValue, continuation);
            case 1:
                AudioUploadCoroutine audioUploadCoroutine = new AudioUploadCoroutine((TaskHost) uriValue, (TaskInput) fileValue, (TaskOutput) extraValue, (TaskListener) labelValue, continuation);
                // Only kind 1 keeps the incoming value, the launching scope, which its body later
                // reads from context.
                audioUploadCoroutine.context = value;
                return audioUploadCoroutine;
            case 2:
                ParserContext parserContext = (ParserContext) this.context;
                return new AudioUploadCoroutine((File) fileValue, parserContext, (String) labelValue, (String) uriValue, (String) extraValue, continuation);
            default:
                RemoteDataClient remoteDataClient = (RemoteDataClient) this.context;
                return new AudioUploadCoroutine(remoteDataClient, (FieldMap) uriValue, (String) labelValue, (File) fileValue, (String) extraValue, continuation);
        }
    }

    /**
     * Every kind first rethrows a failed resume result through ResultUtils.throwOnFailure, and
     * only then does its work.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object uriValue = this.uri;
            Object fileValue = this.outputFile;
            Object labelValue = this.label;
            Object extraValue = this.extra;
            String transcriptionKind = null;
            switch (this.kind) {
                case 0: {
                    ResultUtils.throwOnFailure(result);
                    AudioImporter audioImporter = (AudioImporter) this.context;
                    // A null stream from the resolver is reported as an IOException naming the
                    // URI, not left to fail later during the copy.
                    InputStream inputStream = audioImporter.context.getContentResolver().openInputStream((Uri) uriValue);
                    if (inputStream == null) {
                        throw new IOException("Cannot open ".concat(String.valueOf(uriValue)));
                    }
                    // The nested blocks close the output stream first and then the input stream;
                    // on a failure the original error is rethrown after closing.
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream((File) fileValue);
                        try {
                            Coroutines.copyTo(inputStream, fileOutputStream, 262144);
                        } catch (Throwable copyError) {
                            try {
                                throw copyError;
                            } catch (Throwable rethrown) {
                                CloseableUtils.closeFinally(fileOutputStream, copyError);
                                throw rethrown;
                            }
                        }
                        fileOutputStream.close();
                    } catch (Throwable writeError) {
                        try {
                            throw writeError;
                        } finally {
                            CloseableUtils.closeFinally(inputStream, writeError);
                        }
                    }
                    inputStream.close();
                    File file = (File) fileValue;
                    // A zero-length copy fails as "Empty file", and an unreadable duration fails
                    // as "Unknown duration", before any probing or conversion.
                    if (file.length() != 0) {
                        audioImporter.settings.getClass();
                        Long duration = Preferences.readDuration(file);
                        if (duration != null) {
                            long durationMs = duration.longValue();
                            Map mimeTable = MimeTypeTable.entries;
                            String extension = (String) labelValue;
                            String audioMime = null;
                            // Probes the copied file's tracks to find the MIME type of its first
                            // audio track.
                            MediaExtractor extractor = new MediaExtractor();
                            try {
                                extractor.setDataSource(file.getAbsolutePath());
                                // Reads one "mime" string per track index from 0 to
                                // getTrackCount() minus 1; a track may yield null, and null
                                // entries are skipped in the search below.
                                IntSpan trackRange = RangeUtils.until(0, extractor.getTrackCount());
                                ArrayList mimeTypes = new ArrayList(IdUtil.collectionSizeOrDefault(trackRange, 10));
                                Iterator trackIterator = trackRange.iterator();
                                while (((IntSpanIterator) trackIterator).hasNext) {
                                    mimeTypes.add(extractor.getTrackFormat(((IntValueIterator) trackIterator).nextInt()).getString("mime"));
                                }
                                Object found;
                                Iterator mimeIterator = mimeTypes.iterator();
                                // Stops at the first entry whose MIME starts with "audio/",
                                // ignoring case; found is null if no track matches.
                                while (true) {
                                    if (!mimeIterator.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = mimeIterator.next();
                                    String mime = (String) found;
                                    if (mime != null && StringMatching.startsWith(mime, "audio/", false)) {
                                        break;
                                    }
                                }
                                try {
                                    extractor.release();
                                } catch (Throwable ignored) {
                                }
                                audioMime = (String) found;
                            } catch (Exception e) {
                                try {
                                    extractor.release();
                                } catch (Throwable ignored) {
                                }
                            } catch (Throwable th) {
                                try {
                                    extractor.release();
                                } catch (Throwable ignored) {
                                }
                                throw th;
                            }
                            // Only an m4a or m4b extension with an AAC track ("audio/mp4a-latm")
                            // is moved unchanged. For example, an "m4a" file whose track is
                            // "audio/mpeg" is converted instead.
                            if (IterableUtils.contains((Iterable) ArrayUtils.toList(new String[]{"m4a", "m4b"}), extension)
                                    && Intrinsics.areEqual(audioMime, "audio/mp4a-latm")) {
                                // If the rename fails, for example across volumes, the file is
                                // copied to the destination and the temporary copy is deleted.
                                if (!file.renameTo((File) extraValue)) {
                                    FileUtils.copy(file, (File) extraValue);
                                    file.delete();
                                }
                            } else {
                                // Converts from 0 to one second past the measured duration; a
                                // 60000 ms recording gets an end of 61000, so the tail is not cut
                                // off.
                                MediaConverter.convert(file, (File) extraValue, 0L, durationMs + 1000);
                            }
                            return Unit.INSTANCE;
                        }
                        SerializationErrors.fail("Unknown duration");
                        return null;
                    }
                    SerializationErrors.fail("Empty file");
                    return null;
                }

                // Kind 1 starts a forwarding job and a listening job in the same scope and returns
                // the second job; neither launch waits for the other.
                case 1:
                    ResultUtils.throwOnFailure(result);
                    CoroutineScope specProvider = (CoroutineScope) this.context;
                    TaskHost taskHost = (TaskHost) uriValue;
                    TaskInput taskInput = (TaskInput) fileValue;
                    TaskOutput taskOutput = (TaskOutput) extraValue;
                    BuildersKt.launch(specProvider, null, null, new ForwardingTask(taskHost, taskInput, taskOutput, null, (byte) 2), 3);
                    TaskListener taskListener = (TaskListener) labelValue;
                    return BuildersKt.launch(specProvider, null, null, new ListeningTask(taskHost, taskListener, null, (byte) 5), 3);
                case 2:
                    ParserContext parserContext = (ParserContext) this.context;
                    ResultUtils.throwOnFailure(result);
                    File audioFile = (File) fileValue;
                    // Files over 220200960 bytes (210 MiB) skip the request and throw a
                    // bad-request AuthException whose message carries the file length.
                    if (audioFile.length() <= 220200960) {
                        // The file part always comes first, then the optional hints, language and
                        // kind fields in that order.
                        MultipartBuilder formBuilder = new MultipartBuilder((byte) 18);
                        formBuilder.setType(MultipartRequestBody.FORM);
                        String name = audioFile.getName();
                        int formMarker = RequestBodyFactory.marker;
                        ContentType contentType = ParserContext.defaultContentType;
                        MultipartPart filePart = TimeFormatKt.formData("file", name, new FileRequestBody(contentType, audioFile));
                        ((ArrayList) formBuilder.parts).add(filePart);
                        String hints = (String) labelValue;
                        // Null or blank hints and language values are left out of the form
                        // entirely, rather than sent as empty fields.
                        if (hints != null) {
                            Object nonBlankHints = StringsKt.isBlank(hints) ? null : hints;
                            if (nonBlankHints != null) {
                                formBuilder.addFormField("hints", (String) nonBlankHints);
                            }
                        }
                        String language = (String) uriValue;
                        if (language != null) {
                            Object nonBlankLanguage = StringsKt.isBlank(language) ? null : language;
                            if (nonBlankLanguage != null) {
                                formBuilder.addFormField("language", (String) nonBlankLanguage);
                            }
                        }
                        String kindText = (String) extraValue;
                        if (kindText != null && !StringsKt.isBlank(kindText)) {
                            transcriptionKind = kindText;
                        }
                        if (transcriptionKind != null) {
                            formBuilder.addFormField("kind", transcriptionKind);
                        }
                        MultipartRequestBody requestBody = formBuilder.build();
                        // Posts the form to the transcribe endpoint and hands the response to a
                        // TranscriptParser.
                        RequestBuilder requestBuilder = parserContext.newRequest("https://service.example/worker/transcribe");
                        requestBuilder.method("POST", requestBody);
                        HttpRequest request = new HttpRequest(requestBuilder);
                        return parserContext.execute(request, new TranscriptParser(parserContext, (byte) 2));
                    }
                    throw new AuthException(ErrorCode.BAD_REQUEST, StringConcat.concat(audioFile.length(), "bulkanotes:TOO_LARGE:"), null, null, null, 28);
                // Kind 3: each entry of the field map becomes a text form field, followed by a
                // single file part.
                default:
                    RemoteDataClient remoteDataClient = (RemoteDataClient) this.context;
                    ResultUtils.throwOnFailure(result);
                    MultipartBuilder recordBuilder = new MultipartBuilder((byte) 18);
                    recordBuilder.setType(MultipartRequestBody.FORM);
                    FieldMap fields = (FieldMap) uriValue;
                    String fileName = (String) labelValue;
                    File uploadFile = (File) fileValue;
                    String mimeType = (String) extraValue;
                    for (Map.Entry entry : (Iterable<Map.Entry>) (FieldEntrySet) fields.entrySet()) {
                        recordBuilder.addFormField((String) entry.getKey(), (String) entry.getValue());
                    }
                    int recordMarker = RequestBodyFactory.marker;
                    ContentTypeCompanion companion = ContentType.companion;
                    // The file part's content type comes from the given MIME string, not from the
                    // client's default type.
                    ContentType fileType = NavigationEntry.toContentType(mimeType);
                    MultipartPart uploadPart = TimeFormatKt.formData("file", fileName, new FileRequestBody(fileType, uploadFile));
                    ((ArrayList) recordBuilder.parts).add(uploadPart);
                    MultipartRequestBody recordBody = recordBuilder.build();
                    ContentType defaultType = RemoteDataClient.defaultContentType;
                    RequestBuilder recordRequestBuilder = remoteDataClient.newRequest("https://service.example/api/collections/interview_files/records");
                    recordRequestBuilder.method("POST", recordBody);
                    HttpRequest recordRequest = new HttpRequest(recordRequestBuilder);
                    // Sends the call on the client's HTTP client and returns what
                    // ResponseReader.read makes of the response.
                    return ResponseReader.read(remoteDataClient.httpClient.send(remoteDataClient.newCall(recordRequest)));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Kind 1 leaves context unset; create assigns it the scope.
     */
    public AudioUploadCoroutine(TaskHost taskHost, TaskInput taskInput, TaskOutput taskOutput, TaskListener taskListener, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.uri = taskHost;
        this.outputFile = taskInput;
        this.extra = taskOutput;
        this.label = taskListener;
    }

    /**
     * Kind 3 stores the field map in uri and the MIME type in extra, the slots its branch reads
     * them from.
     */
    public AudioUploadCoroutine(RemoteDataClient remoteDataClient, FieldMap fields, String fileName, File file, String mimeType, Continuation continuation) {
        super(2, continuation);
        this.kind = 3;
        this.context = remoteDataClient;
        this.uri = fields;
        this.label = fileName;
        this.outputFile = file;
        this.extra = mimeType;
    }

    /**
     * Kind 2 stores the language in uri and the transcription kind in extra.
     */
    public AudioUploadCoroutine(File file, ParserContext parserContext, String hints, String language, String transcriptionKind, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.outputFile = file;
        this.context = parserContext;
        this.label = hints;
        this.uri = language;
        this.extra = transcriptionKind;
    }

    /**
     * Uses erased generics so a checked Throwable can be thrown from a method that declares none.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
