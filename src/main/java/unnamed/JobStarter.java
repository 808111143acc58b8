/*
 * Action holding an AudioPlayer whose execute launches a coroutine in that player's scope and
 * returns Unit at once, without waiting for it to finish. Mode 0 launches an AudioPlayerBlock
 * built with code 2. Any other mode launches an AudioExportBlock for ExportFormat.MARKDOWN.
 */
package unnamed;

import kotlin.Unit;

public final class JobStarter implements Action2 {
    public final byte mode;
    public final AudioPlayer controller;

    public JobStarter(AudioPlayer audioPlayer, byte b) {
        this.mode = b;
        this.controller = audioPlayer;
    }

    @Override
    public final Object execute() {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        AudioPlayer audioPlayer = this.controller;
        switch (b) {
            case 0:
                audioPlayer.getClass();
                // launch only starts the block; any failure inside it surfaces in the coroutine,
                // not in execute.
                CoroutineHelpers.launch(ScopeProvider.scopeOf(audioPlayer), null, null, new AudioPlayerBlock(audioPlayer, null, (byte) 2), 3);
                return unit;
            default:
                CoroutineHelpers.launch(ScopeProvider.scopeOf(audioPlayer), null, null, new AudioExportBlock(audioPlayer, ExportFormat.MARKDOWN, null, (byte) 9), 3);
                return unit;
        }
    }
}
