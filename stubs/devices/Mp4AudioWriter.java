/*
 * Accepts only an AAC format that carries csd-0, and holds every sample in memory until write()
 * builds the whole file at once with mp4parser, whereas the platform's writer puts sample data
 * into the file as it arrives. Durations come from gaps between presentation times in ticks of the
 * sample rate, so at 16 kHz, samples 64000 us apart last 1024 ticks, and the last sample repeats
 * the gap before it. The first sample is moved to time 0, and every sample shares one sample entry
 * whose buffer size is the largest sample.
 */
package devices;

import android.media.MediaFormat;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.mp4parser.Container;
import org.mp4parser.boxes.iso14496.part1.objectdescriptors.AudioSpecificConfig;
import org.mp4parser.boxes.iso14496.part1.objectdescriptors.DecoderConfigDescriptor;
import org.mp4parser.boxes.iso14496.part1.objectdescriptors.ESDescriptor;
import org.mp4parser.boxes.iso14496.part1.objectdescriptors.SLConfigDescriptor;
import org.mp4parser.boxes.iso14496.part14.ESDescriptorBox;
import org.mp4parser.boxes.sampleentry.AudioSampleEntry;
import org.mp4parser.boxes.sampleentry.SampleEntry;
import org.mp4parser.muxer.AbstractTrack;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Sample;
import org.mp4parser.muxer.SampleImpl;
import org.mp4parser.muxer.TrackMetaData;
import org.mp4parser.muxer.builder.DefaultMp4Builder;

/**
 * Writes one AAC audio track into an MP4 (M4A) file, as the platform's MP4 writer does for
 * MediaMuxer and MediaRecorder: samples with their presentation times go in, a complete file with
 * its sample tables comes out (built by mp4parser).
 */
public final class Mp4AudioWriter {
    private final MediaFormat format;
    private final int sampleRate;
    private final List<ByteBuffer> samples = new ArrayList<>();
    private final List<Long> timesUs = new ArrayList<>();

    /** format: an AAC audio format with sample rate, channel count and csd-0. */
    public Mp4AudioWriter(MediaFormat format) {
        if (!MediaFormat.MIMETYPE_AUDIO_AAC.equals(format.getString(MediaFormat.KEY_MIME))) {
            throw new IllegalArgumentException("Unsupported mime " + format.getString(MediaFormat.KEY_MIME));
        }
        if (!format.containsKey("csd-0")) {
            throw new IllegalArgumentException("AAC format without csd-0");
        }
        this.format = format;
        this.sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
    }

    /** Adds a copy of data's remaining bytes as the sample presented at timeUs. */
    public void add(ByteBuffer data, long timeUs) {
        ByteBuffer copy = ByteBuffer.allocate(data.remaining());
        copy.put(data.duplicate());
        copy.flip();
        samples.add(copy);
        timesUs.add(timeUs);
    }

    public int size() {
        return samples.size();
    }

    /** Writes the file; the samples keep their order and the first one starts at 0. */
    public void write(String path) throws IOException {
        AudioSampleEntry entry = sampleEntry();
        int count = samples.size();
        long[] durations = new long[count];
        long first = count > 0 ? timesUs.get(0) : 0L;
        long frame = 1024;
        for (int i = 0; i < count; i++) {
            if (i + 1 < count) {
                long start = ticks(timesUs.get(i) - first);
                long next = ticks(timesUs.get(i + 1) - first);
                durations[i] = Math.max(1, next - start);
                frame = durations[i];
            } else {
                // The last sample lasts as long as the one before it (one AAC frame).
                durations[i] = frame;
            }
        }
        List<Sample> list = new ArrayList<>(count);
        for (ByteBuffer sample : samples) {
            list.add(new SampleImpl(sample.duplicate(), entry));
        }
        TrackMetaData meta = new TrackMetaData();
        meta.setTimescale(sampleRate);
        meta.setLanguage("und");
        meta.setVolume(1.0f);
        meta.setCreationTime(new Date());
        meta.setModificationTime(new Date());
        meta.setTrackId(1);
        AbstractTrack track = new AbstractTrack("audio") {
            @Override
            public List<SampleEntry> getSampleEntries() {
                return Collections.singletonList(entry);
            }

            @Override
            public long[] getSampleDurations() {
                return durations;
            }

            @Override
            public TrackMetaData getTrackMetaData() {
                return meta;
            }

            @Override
            public String getHandler() {
                return "soun";
            }

            @Override
            public List<Sample> getSamples() {
                return list;
            }

            @Override
            public void close() {
            }
        };
        Movie movie = new Movie();
        movie.addTrack(track);
        Container container = new DefaultMp4Builder().build(movie);
        try (FileOutputStream out = new FileOutputStream(path); FileChannel channel = out.getChannel()) {
            container.writeContainer(channel);
        }
    }

    private long ticks(long us) {
        return Math.round(us * (double) sampleRate / 1_000_000.0);
    }

    private AudioSampleEntry sampleEntry() throws IOException {
        ByteBuffer csd = format.getByteBuffer("csd-0").duplicate();
        csd.rewind();
        // A descriptor is parsed from its size field on: one size byte, then the config bytes.
        ByteBuffer sized = ByteBuffer.allocate(csd.remaining() + 1);
        sized.put((byte) csd.remaining()).put(csd);
        sized.flip();
        AudioSpecificConfig config = new AudioSpecificConfig();
        config.parse(0x05, sized);
        long bitrate = format.containsKey(MediaFormat.KEY_BIT_RATE) ? format.getInteger(MediaFormat.KEY_BIT_RATE) : 0;
        int largest = 0;
        for (ByteBuffer sample : samples) {
            largest = Math.max(largest, sample.remaining());
        }
        DecoderConfigDescriptor decoderConfig = new DecoderConfigDescriptor();
        decoderConfig.setObjectTypeIndication(0x40);
        decoderConfig.setStreamType(5);
        decoderConfig.setBufferSizeDB(largest);
        decoderConfig.setMaxBitRate(bitrate);
        decoderConfig.setAvgBitRate(bitrate);
        decoderConfig.setAudioSpecificInfo(config);
        SLConfigDescriptor sl = new SLConfigDescriptor();
        sl.setPredefined(2);
        ESDescriptor descriptor = new ESDescriptor();
        descriptor.setEsId(1);
        descriptor.setDecoderConfigDescriptor(decoderConfig);
        descriptor.setSlConfigDescriptor(sl);
        ESDescriptorBox esds = new ESDescriptorBox();
        esds.setEsDescriptor(descriptor);
        AudioSampleEntry entry = new AudioSampleEntry("mp4a");
        entry.setDataReferenceIndex(1);
        entry.setChannelCount(format.getInteger(MediaFormat.KEY_CHANNEL_COUNT));
        entry.setSampleRate(sampleRate);
        entry.setSampleSize(16);
        entry.addBox(esds);
        return entry;
    }
}
