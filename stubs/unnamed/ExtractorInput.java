package unnamed;

/** media3's ExtractorInput: the input an extractor reads a container from. */
public interface ExtractorInput extends DataReader {}
