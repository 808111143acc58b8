/*
 * Bundles the transcript page's collaborators in public final fields, each set once by the
 * constructor from the argument of the same name; the class adds no behavior, so callers read the
 * fields directly.
 */
package unnamed;

import android.content.Context;

/** What an interview's transcript page does: play from a line, pick a line's speaker, and its item actions. */
public final class TranscriptActions {
    public final AudioPlayer player;
    public final dg2 segmentPicker;
    public final Context context;
    public final NoteRepository repository;
    public final ItemCallback onSave;
    public final ItemCallback onShare;
    public final dg2 highlightPicker;
    public final ItemCallback onExport;
    public final ItemCallback onRename;

    /**
     * Parameter types repeat (two dg2, four ItemCallback), so swapping two of the same type at a
     * call site still compiles but wires the wrong action.
     */
    public TranscriptActions(AudioPlayer player, dg2 segmentPicker, Context context, NoteRepository repository, ItemCallback onSave, ItemCallback onShare, dg2 highlightPicker, ItemCallback onExport, ItemCallback onRename) {
        this.player = player;
        this.segmentPicker = segmentPicker;
        this.context = context;
        this.repository = repository;
        this.onSave = onSave;
        this.onShare = onShare;
        this.highlightPicker = highlightPicker;
        this.onExport = onExport;
        this.onRename = onRename;
    }
}
