/*
 * Draws an interview's player controls. Each invocation reads audioInfo's current value as an
 * AudioInfo and passes it, with the play and pause actions and the player, to PlayerControls,
 * ignoring its changed argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The top of an interview's transcript page: the player controls. */
public final class ScrollContent implements Function2<Object, Object, Object> {
    public final r21 onPlay;
    public final r21 onPause;
    public final AudioPlayer player;
    public final dg2 audioInfo;

    public ScrollContent(r21 onPlay, r21 onPause, AudioPlayer player, dg2 audioInfo) {
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.player = player;
        this.audioInfo = audioInfo;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        LectureViewsKt.PlayerControls((AudioInfo) audioInfo.getValue(), onPlay, onPause, player, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
