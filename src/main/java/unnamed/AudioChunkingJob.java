/*
 * Splits an audio source into consecutive ranges and writes each range to its own chunk file,
 * returning a list of AudioChunk entries. invokeSuspend computes the ranges, then for each range
 * reuses a non-empty existing file or cuts one with AudioChunker.cutByCopy, falling back to
 * MediaReencoder.reencode. When only one range results, nothing is written and the source itself
 * is returned. create copies the inputs into a new job for a given completion, and invoke runs
 * that copy.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

public final class AudioChunkingJob extends SuspendingLambda implements ContinuationMarker {
    public Object result;
    public final long totalLength;
    public final long chunkLength;
    public final File sourceFile;
    public final AudioChunker chunker;
    public final String outputName;

    public AudioChunkingJob(long totalLength, long chunkLength, File sourceFile, AudioChunker chunker, String outputName, CoroutineContinuation completion) {
        super(2, completion);
        this.totalLength = totalLength;
        this.chunkLength = chunkLength;
        this.sourceFile = sourceFile;
        this.chunker = chunker;
        this.outputName = outputName;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        TaskScope taskScope = (TaskScope) scope;
        return ((AudioChunkingJob) this.create((CoroutineContinuation) completion, taskScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation completion, Object scope) {
        AudioChunker chunker = this.chunker;
        String outputName = this.outputName;
        AudioChunkingJob job = new AudioChunkingJob(this.totalLength, this.chunkLength, this.sourceFile, chunker, outputName, completion);
        job.result = scope;
        return job;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        ResultChecks.throwOnFailure(result);
        long chunkLength = this.chunkLength;
        // chunkLength must be positive; zero or a negative value goes to Failures.fail.
        if (!(chunkLength > 0)) {
            Failures.fail("Failed requirement.");
            return null;
        }
        long totalLength = this.totalLength;
        List ranges;
        // A non-positive length yields one empty range, which sends the source back whole below.
        if (totalLength <= 0) {
            ranges = ListUtils.listOf(new ChunkRange(0, 0L, 0L));
        } else if (totalLength <= chunkLength * 115 / 100) {
            ranges = ListUtils.listOf(new ChunkRange(0, 0L, totalLength));
        } else {
            ArrayList splitRanges = new ArrayList<>();
            int index = 0;
            long start = 0L;
            // Example with chunkLength 300 and totalLength 1000: ranges 0-300, 300-600, 600-900,
            // 900-1000. With totalLength 950, the third step sees remainder 50, under 60, so the
            // ranges are 0-300, 300-600, 600-950.
            while (start < totalLength) {
                long end = Math.min(start + chunkLength, totalLength);
                long remainder = totalLength - end;
                // A tail shorter than a fifth of a chunk is merged into the current chunk
                if (1L <= remainder && remainder < chunkLength / 5L) {
                    end = totalLength;
                }
                splitRanges.add(new ChunkRange(index, start, end));
                index++;
                start = end;
            }
            ranges = splitRanges;
        }
        // One range means no cutting, and the source file becomes chunk 0 with totalLength as its
        // length.
        if (ranges.size() == 1) {
            return ListUtils.listOf(new AudioChunk(this.sourceFile, 0, 0L, this.totalLength));
        }
        File chunksDir = new File(this.chunker.outputDir, this.outputName);
        chunksDir.mkdirs();
        ArrayList outputs = new ArrayList<>(ListUtils.collectionSizeOrDefault(ranges, 10));
        for (ChunkRange range : (List<ChunkRange>) ranges) {
            int chunkIndex = range.index;
            // Names are zero-padded to three digits, so chunk 7 becomes chunk_007.m4a.
            File chunkFile = new File(chunksDir, String.format("chunk_%03d.m4a", Arrays.copyOf(new Object[] {Integer.valueOf(chunkIndex)}, 1)));
            // An existing non-empty chunk file is reused
            if (!chunkFile.exists() || chunkFile.length() == 0L) {
                Object cutOutcome;
                try {
                    // A failure is captured as a ResultFailure instead of propagating, so the
                    // re-encode fallback can run.
                    AudioChunker.cutByCopy(this.sourceFile, chunkFile, range.start, range.end);
                    cutOutcome = unit;
                } catch (Throwable th) {
                    cutOutcome = new ResultFailure(th);
                }
                Throwable muxError = ResultValues.exceptionOrNull(cutOutcome);
                if (muxError != null) {
                    chunkFile.delete();
                    this.chunker.logger.warn("MediaAudioChunker", StringHelpers.surround(chunkIndex, "Muxer cut failed for chunk ", ", re-encoding"), muxError);
                    Object reEncodeOutcome;
                    try {
                        MediaReencoder.reencode(this.sourceFile, chunkFile, range.start, range.end);
                        reEncodeOutcome = unit;
                    } catch (Throwable th) {
                        reEncodeOutcome = new ResultFailure(th);
                    }
                    Throwable reEncodeError = ResultValues.exceptionOrNull(reEncodeOutcome);
                    if (reEncodeError != null) {
                        // Deleting here keeps a partial file from passing the non-empty reuse
                        // check on a later run.
                        chunkFile.delete();
                        String message = "Cannot cut chunk " + chunkIndex + ": " + muxError.getMessage() + "; re-encode: "
                                + reEncodeError.getMessage();
                        // Both messages are joined and the re-encode error is kept as the cause;
                        // sneakyThrow lets the checked IOException leave a method that declares
                        // none.
                        throw sneakyThrow(new IOException(message, reEncodeError));
                    }
                }
            }
            long start = range.start;
            long length = range.end - start;
            outputs.add(new AudioChunk(chunkFile, range.index, start, length));
        }
        return outputs;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is not checked at runtime, so the given throwable is thrown as is.
        throw (T) thrown;
    }
}
