package unnamed;

import java.util.List;
import java.util.Map;

/** What an interview's transcript page shows: its lines and speakers, the player's place, a search, and whether it is busy. */
public final class TranscriptState {
    public final List entries;
    public final List segments;
    public final List speakers;
    public final WordSelection selection;
    public final String query;
    public final String title;
    public final List highlights;
    public final Map metadata;
    public final boolean busy;

    public TranscriptState(List entries, List segments, List speakers, WordSelection selection, String query, String title, List highlights, Map metadata, boolean busy) {
        this.entries = entries;
        this.segments = segments;
        this.speakers = speakers;
        this.selection = selection;
        this.query = query;
        this.title = title;
        this.highlights = highlights;
        this.metadata = metadata;
        this.busy = busy;
    }
}
