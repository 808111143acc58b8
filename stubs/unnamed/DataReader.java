package unnamed;

/** media3's DataReader: something a track output reads sample bytes from. */
public interface DataReader {}
