package unnamed;

/** coil's Decoder.Factory: a decoder for a fetched source, or null when it cannot decode it. */
public interface DecoderFactory {
    PlatformImageDecoder decode(SourceResult request, DecodeOptions options);
}
