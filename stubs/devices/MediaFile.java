package devices;

import android.media.MediaFormat;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.mp4parser.Box;
import org.mp4parser.boxes.iso14496.part1.objectdescriptors.AudioSpecificConfig;
import org.mp4parser.boxes.iso14496.part1.objectdescriptors.BaseDescriptor;
import org.mp4parser.boxes.iso14496.part1.objectdescriptors.DecoderConfigDescriptor;
import org.mp4parser.boxes.iso14496.part1.objectdescriptors.ESDescriptor;
import org.mp4parser.boxes.iso14496.part1.objectdescriptors.ObjectDescriptorFactory;
import org.mp4parser.boxes.iso14496.part14.ESDescriptorBox;
import org.mp4parser.boxes.sampleentry.AudioSampleEntry;
import org.mp4parser.boxes.sampleentry.SampleEntry;
import org.mp4parser.muxer.FileDataSourceImpl;
import org.mp4parser.muxer.FileRandomAccessSourceImpl;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.container.mp4.MovieCreator;
import org.mp4parser.muxer.tracks.AACTrackImpl;
import org.mp4parser.muxer.tracks.MP3TrackImpl;

/**
 * A media file as the platform's media framework sees it, for the device stand-ins in this
 * package: its tracks with their formats, sample times and sample bytes. Reads MP4/M4A (any
 * track), ADTS AAC and MP3 files through mp4parser; anything else is refused with an
 * IOException, as the platform's extractor refuses a file it cannot read.
 */
public final class MediaFile implements Closeable {
    /** AAC sampling frequencies by the index an AudioSpecificConfig holds. */
    static final int[] AAC_RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};

    public final String containerMime;
    private final List<Track> tracks;
    private final List<long[]> times = new ArrayList<>();
    private final List<Closeable> resources;

    private MediaFile(String containerMime, List<Track> tracks, List<Closeable> resources) {
        this.containerMime = containerMime;
        this.tracks = tracks;
        this.resources = resources;
        for (Track track : tracks) {
            long timescale = track.getTrackMetaData().getTimescale();
            long[] durations = track.getSampleDurations();
            long[] starts = new long[durations.length + 1];
            long ticks = 0;
            for (int i = 0; i < durations.length; i++) {
                starts[i] = ticks * 1_000_000L / timescale;
                ticks += durations[i];
            }
            // The last entry is the track's end.
            starts[durations.length] = ticks * 1_000_000L / timescale;
            times.add(starts);
        }
    }

    /** Opens the file at path; an IOException when it is missing or no reader knows it. */
    public static MediaFile open(String path) throws IOException {
        File file = new File(path);
        byte[] head = new byte[12];
        int read;
        try (FileInputStream in = new FileInputStream(file)) {
            read = in.readNBytes(head, 0, head.length);
        }
        if (read < 4) {
            throw new IOException("Failed to instantiate extractor.");
        }
        String boxType = read >= 8 ? new String(head, 4, 4, StandardCharsets.ISO_8859_1) : "";
        List<Closeable> resources = new ArrayList<>();
        try {
            if (boxType.equals("ftyp") || boxType.equals("moov") || boxType.equals("mdat") || boxType.equals("free")
                    || boxType.equals("wide") || boxType.equals("skip")) {
                FileInputStream in = new FileInputStream(file);
                resources.add(in);
                FileRandomAccessSourceImpl source = new FileRandomAccessSourceImpl(new RandomAccessFile(file, "r"));
                resources.add(source);
                Movie movie = MovieCreator.build(in.getChannel(), source, path);
                if (movie.getTracks().isEmpty()) {
                    throw new IOException("No tracks in " + path);
                }
                resources.addAll(movie.getTracks());
                return new MediaFile("audio/mp4", movie.getTracks(), resources);
            }
            int b0 = head[0] & 0xFF;
            int b1 = head[1] & 0xFF;
            if (b0 == 0xFF && (b1 & 0xF6) == 0xF0) {
                FileDataSourceImpl source = new FileDataSourceImpl(file);
                resources.add(source);
                List<Track> list = new ArrayList<>();
                list.add(new AACTrackImpl(source));
                return new MediaFile("audio/aac", list, resources);
            }
            if ((head[0] == 'I' && head[1] == 'D' && head[2] == '3') || (b0 == 0xFF && (b1 & 0xE0) == 0xE0 && (b1 & 0x06) != 0)) {
                FileChannel channel = FileChannel.open(file.toPath());
                resources.add(channel);
                // The frames start after an ID3v2 tag, whose size is stored 7 bits a byte.
                if (head[0] == 'I') {
                    int tagSize = ((head[6] & 0x7F) << 21) | ((head[7] & 0x7F) << 14) | ((head[8] & 0x7F) << 7) | (head[9] & 0x7F);
                    channel.position(10 + tagSize + ((head[5] & 0x10) != 0 ? 10 : 0));
                }
                FileDataSourceImpl source = new FileDataSourceImpl(channel);
                List<Track> list = new ArrayList<>();
                list.add(new MP3TrackImpl(source));
                return new MediaFile("audio/mpeg", list, resources);
            }
        } catch (IOException | RuntimeException e) {
            closeAll(resources);
            throw new IOException("Failed to instantiate extractor.", e);
        }
        // The platform's MediaExtractor also reads WAV, Ogg, FLAC, AMR and MPEG-TS files; those
        // files, like any file whose head matches none of the checks above, end here.
        throw new IOException("Failed to instantiate extractor.");
    }

    public int trackCount() {
        return tracks.size();
    }

    public int sampleCount(int track) {
        return tracks.get(track).getSampleDurations().length;
    }

    /** Start of sample index in microseconds; index == sampleCount gives the track's end. */
    public long timeUs(int track, int index) {
        return times.get(track)[index];
    }

    /** The track's duration in microseconds. */
    public long durationUs(int track) {
        long[] starts = times.get(track);
        return starts[starts.length - 1];
    }

    /** The longest track's duration in microseconds. */
    public long durationUs() {
        long longest = 0;
        for (int i = 0; i < tracks.size(); i++) {
            longest = Math.max(longest, durationUs(i));
        }
        return longest;
    }

    /** The bytes of one sample, from position 0. */
    public ByteBuffer sample(int track, int index) {
        ByteBuffer data = tracks.get(track).getSamples().get(index).asByteBuffer();
        data.rewind();
        return data;
    }

    /** Index of the first sample starting at or after timeUs, or sampleCount. */
    public int indexAt(int track, long timeUs) {
        long[] starts = times.get(track);
        int low = 0;
        int high = starts.length - 1;
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (starts[mid] < timeUs) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        return low;
    }

    /** The track's format with the keys the platform's extractor gives. */
    public MediaFormat format(int track) {
        Track t = tracks.get(track);
        SampleEntry entry = t.getSampleEntries().get(0);
        String mime = mimeOf(t, entry);
        MediaFormat format;
        if (entry instanceof AudioSampleEntry) {
            AudioSampleEntry audio = (AudioSampleEntry) entry;
            int rate = (int) audio.getSampleRate();
            int channels = audio.getChannelCount();
            byte[] config = audioConfig(audio);
            if (config != null && config.length >= 2) {
                int rateIndex = ((config[0] & 0x07) << 1) | ((config[1] & 0x80) >> 7);
                if (rateIndex < AAC_RATES.length) {
                    rate = AAC_RATES[rateIndex];
                }
                int channelConfig = (config[1] & 0x78) >> 3;
                if (channelConfig > 0 && channelConfig < 7) {
                    channels = channelConfig;
                }
            }
            format = MediaFormat.createAudioFormat(mime, rate, channels);
            if (config != null && mime.equals(MediaFormat.MIMETYPE_AUDIO_AAC)) {
                format.setByteBuffer("csd-0", ByteBuffer.wrap(config));
            }
            DecoderConfigDescriptor decoderConfig = decoderConfig(audio);
            if (decoderConfig != null && decoderConfig.getAvgBitRate() > 0) {
                format.setInteger(MediaFormat.KEY_BIT_RATE, (int) decoderConfig.getAvgBitRate());
            }
        } else {
            // A non-audio track gets only its mime type, duration and max input size, while the
            // platform's MediaExtractor also gives width and height for a video track.
            format = new MediaFormat();
            format.setString(MediaFormat.KEY_MIME, mime);
        }
        format.setLong(MediaFormat.KEY_DURATION, durationUs(track));
        int largest = 0;
        int count = sampleCount(track);
        for (int i = 0; i < count; i++) {
            largest = (int) Math.max(largest, t.getSamples().get(i).getSize());
        }
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, largest);
        return format;
    }

    private static String mimeOf(Track track, SampleEntry entry) {
        String type = entry.getType();
        if (entry instanceof AudioSampleEntry) {
            DecoderConfigDescriptor decoderConfig = decoderConfig((AudioSampleEntry) entry);
            if (decoderConfig != null) {
                int objectType = decoderConfig.getObjectTypeIndication();
                if (objectType == 0x69 || objectType == 0x6B) {
                    return MediaFormat.MIMETYPE_AUDIO_MPEG;
                }
                return MediaFormat.MIMETYPE_AUDIO_AAC;
            }
            switch (type) {
                case ".mp3":
                    return MediaFormat.MIMETYPE_AUDIO_MPEG;
                case "samr":
                    return MediaFormat.MIMETYPE_AUDIO_AMR_NB;
                case "sawb":
                    return MediaFormat.MIMETYPE_AUDIO_AMR_WB;
                case "Opus":
                    return MediaFormat.MIMETYPE_AUDIO_OPUS;
                case "fLaC":
                    return MediaFormat.MIMETYPE_AUDIO_FLAC;
                case "ac-3":
                    return MediaFormat.MIMETYPE_AUDIO_AC3;
                case "ec-3":
                    return MediaFormat.MIMETYPE_AUDIO_EAC3;
                default:
                    return "audio/unknown";
            }
        }
        switch (type) {
            case "avc1":
            case "avc3":
                return MediaFormat.MIMETYPE_VIDEO_AVC;
            case "hvc1":
            case "hev1":
                return MediaFormat.MIMETYPE_VIDEO_HEVC;
            case "mp4v":
                return MediaFormat.MIMETYPE_VIDEO_MPEG4;
            default:
                return "vide".equals(track.getHandler()) ? "video/unknown" : "application/octet-stream";
        }
    }

    private static DecoderConfigDescriptor decoderConfig(AudioSampleEntry entry) {
        for (Box box : entry.getBoxes()) {
            if (box instanceof ESDescriptorBox) {
                ESDescriptorBox esds = (ESDescriptorBox) box;
                if (esds.getEsDescriptor() != null) {
                    return esds.getEsDescriptor().getDecoderConfigDescriptor();
                }
                // A box built in memory (the MP3 reader's) holds its descriptor as bytes.
                if (esds.getData() != null) {
                    try {
                        ByteBuffer data = esds.getData().duplicate();
                        data.rewind();
                        BaseDescriptor descriptor = ObjectDescriptorFactory.createFrom(-1, data);
                        if (descriptor instanceof ESDescriptor) {
                            return ((ESDescriptor) descriptor).getDecoderConfigDescriptor();
                        }
                    } catch (IOException ignored) {
                    }
                }
            }
        }
        return null;
    }

    private static byte[] audioConfig(AudioSampleEntry entry) {
        DecoderConfigDescriptor decoderConfig = decoderConfig(entry);
        if (decoderConfig == null) {
            return null;
        }
        AudioSpecificConfig config = decoderConfig.getAudioSpecificInfo();
        return config != null ? config.getConfigBytes() : null;
    }

    @Override
    public void close() {
        closeAll(resources);
    }

    private static void closeAll(List<Closeable> resources) {
        for (Closeable resource : resources) {
            try {
                resource.close();
            } catch (IOException ignored) {
            }
        }
    }
}
