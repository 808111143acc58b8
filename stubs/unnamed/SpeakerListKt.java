package unnamed;

/** The base class StreamState (a media-player internal) extends, under the name it is given; it adds nothing. */
public class SpeakerListKt {
}
