/*
 * Runs a decode and encode loop that pumps each stage a little on every pass. Samples from the
 * extractor go into the decoder. The decoded PCM is copied into a queue. The queued PCM is
 * repacked into the encoder's input buffers. The encoded frames are written by a muxer, which is
 * created when the encoder reports its output format. Each pass repeats until the encoder emits
 * end of stream. All three codec objects and the extractor are released in the finally block,
 * whether the loop succeeds or fails. Writing no sample at all counts as a failure.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;

/**
 * Decodes the audio of a file between two times and encodes it again as AAC in an M4A file: the
 * chunking's fallback when copying samples fails, and the import's conversion of other formats.
 */
public class MediaReencoder {
    /**
     * The AAC encoder's bit rate in bits per second.
     */
    static final int BIT_RATE = 48000;
    /**
     * Each dequeue waits at most 10 ms, so a pass of the loop never blocks long on any one codec.
     */
    private static final long TIMEOUT_US = 10_000L;

    /**
     * Re-encodes the audio of source from startMs up to endMs into target (AAC, the source's
     * sample rate and channels); times in target start at 0. Throws UnsupportedFormatException
     * when the source has no audio track or this device has no codec for it.
     */
    public static void reencode(File source, File target, long startMs, long endMs) throws IOException {
        // Both ends are converted to microseconds, the unit of MediaExtractor and MediaCodec
        // timestamps.
        long startUs = startMs * 1000L;
        long endUs = endMs * 1000L;
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec decoder = null;
        MediaCodec encoder = null;
        MediaMuxer muxer = null;
        try {
            int track = AudioChunker.openAudio(extractor, source);
            MediaFormat inputFormat = extractor.getTrackFormat(track);
            String mime = inputFormat.getString(MediaFormat.KEY_MIME);
            extractor.selectTrack(track);
            // The seek lands on the sync sample at or before the start, so decoding can begin
            // cleanly; the output decoded before startUs is dropped further down.
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            try {
                decoder = MediaCodec.createDecoderByType(mime);
                decoder.configure(inputFormat, null, null, 0);
            } catch (IOException | IllegalArgumentException e) {
                throw new UnsupportedFormatException("No decoder for " + mime, e);
            }
            decoder.start();
            // These are the container's values; a format change reported by the decoder replaces
            // them before the encoder is created.
            int sampleRate = inputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            int channels = inputFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);

            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            ArrayDeque<ByteBuffer> pcm = new ArrayDeque<>();
            long encodedFrames = 0;
            boolean inputDone = false;
            boolean decoderDone = false;
            boolean encoderInputDone = false;
            int muxerTrack = -1;
            int written = 0;
            while (true) {
                // Compressed samples of the range into the decoder.
                if (!inputDone) {
                    int index = decoder.dequeueInputBuffer(TIMEOUT_US);
                    if (index >= 0) {
                        ByteBuffer buffer = decoder.getInputBuffer(index);
                        long timeUs = extractor.getSampleTime();
                        // A negative sample time means the extractor has no more samples; that
                        // case and any sample at or past the end both send end of stream.
                        int size = timeUs < 0 || timeUs >= endUs ? -1 : extractor.readSampleData(buffer, 0);
                        if (size < 0) {
                            decoder.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            decoder.queueInputBuffer(index, 0, size, timeUs, 0);
                            extractor.advance();
                        }
                    }
                }
                // Decoded PCM of the range, kept until the encoder takes it.
                if (!decoderDone) {
                    int index = decoder.dequeueOutputBuffer(info, TIMEOUT_US);
                    if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        MediaFormat decoded = decoder.getOutputFormat();
                        sampleRate = decoded.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                        channels = decoded.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                    } else if (index >= 0) {
                        // Empty buffers and the lead-in decoded from the earlier sync sample are
                        // skipped.
                        if (info.size > 0 && info.presentationTimeUs >= startUs) {
                            ByteBuffer out = decoder.getOutputBuffer(index);
                            out.position(info.offset);
                            out.limit(info.offset + info.size);
                            // The PCM is copied because the codec's output buffer goes back to the
                            // decoder right after this.
                            ByteBuffer copy = ByteBuffer.allocate(info.size);
                            copy.put(out);
                            copy.flip();
                            pcm.add(copy);
                        }
                        decoder.releaseOutputBuffer(index, false);
                        if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                            decoderDone = true;
                        }
                    }
                }
                // The encoder starts once the decoded format is known.
                if (encoder == null && (decoderDone || !pcm.isEmpty())) {
                    MediaFormat outputFormat = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, sampleRate, channels);
                    outputFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
                    outputFormat.setInteger(MediaFormat.KEY_BIT_RATE, BIT_RATE);
                    outputFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 64 * 1024);
                    try {
                        encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
                        encoder.configure(outputFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                    } catch (IOException | IllegalArgumentException e) {
                        throw new UnsupportedFormatException("No AAC encoder", e);
                    }
                    encoder.start();
                }
                // Until the encoder exists, the pass only feeds and drains the decoder.
                if (encoder == null) {
                    continue;
                }
                // PCM into the encoder, timed by the number of frames handed over.
                if (!encoderInputDone && (!pcm.isEmpty() || decoderDone)) {
                    int index = encoder.dequeueInputBuffer(TIMEOUT_US);
                    if (index >= 0) {
                        ByteBuffer buffer = encoder.getInputBuffer(index);
                        buffer.clear();
                        int size = 0;
                        // Fills the input buffer from as many queued chunks as fit; a partly used
                        // chunk stays at the head with its position advanced.
                        while (!pcm.isEmpty() && buffer.hasRemaining()) {
                            ByteBuffer head = pcm.peek();
                            int take = Math.min(head.remaining(), buffer.remaining());
                            ByteBuffer part = head.duplicate();
                            part.limit(part.position() + take);
                            buffer.put(part);
                            head.position(head.position() + take);
                            size += take;
                            if (!head.hasRemaining()) {
                                pcm.poll();
                            }
                        }
                        // Timestamps count frames from zero, at two bytes per sample per channel;
                        // for example 4096 stereo bytes are 1024 frames, so at 44100 Hz the next
                        // buffer is timed at 1024 × 1,000,000 / 44100 ≈ 23219 µs.
                        long timeUs = encodedFrames * 1_000_000L / sampleRate;
                        encodedFrames += size / (2L * channels);
                        // The last buffer may carry no bytes at all; it is still queued so that
                        // the end-of-stream flag reaches the encoder.
                        boolean last = decoderDone && pcm.isEmpty();
                        encoder.queueInputBuffer(index, 0, size, timeUs, last ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
                        encoderInputDone = last;
                    }
                }
                // Encoded frames into the file.
                int index = encoder.dequeueOutputBuffer(info, TIMEOUT_US);
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    // The muxer can only add the track once the encoder's output format is known,
                    // so it is created at that point; samples that arrive earlier are not written.
                    muxer = new MediaMuxer(target.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                    muxerTrack = muxer.addTrack(encoder.getOutputFormat());
                    muxer.start();
                } else if (index >= 0) {
                    ByteBuffer out = encoder.getOutputBuffer(index);
                    // Codec-config buffers are not written as samples; the track format added to
                    // the muxer carries that setup.
                    if (info.size > 0 && muxer != null && (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
                        muxer.writeSampleData(muxerTrack, out, info);
                        written++;
                    }
                    encoder.releaseOutputBuffer(index, false);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        // The loop ends only on the encoder's end of stream, after every frame has
                        // been written.
                        break;
                    }
                }
            }
            // For example, a range lying wholly past the end of the audio yields no frames and
            // fails here.
            if (muxer == null || written == 0) {
                throw new IOException("No audio between " + startMs + " and " + endMs + " ms");
            }
            // The muxer is stopped only on success; the finally block releases it in every case.
            muxer.stop();
        } finally {
            if (decoder != null) {
                decoder.release();
            }
            if (encoder != null) {
                encoder.release();
            }
            if (muxer != null) {
                try {
                    // A failure while releasing the muxer is ignored, so it cannot replace an
                    // exception already leaving the method.
                    muxer.release();
                } catch (RuntimeException ignored) {
                }
            }
            extractor.release();
        }
    }
}
