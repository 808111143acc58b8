package unnamed;

import kotlin.jvm.functions.Function1;

/** A click on a summary's timestamp (kind 3): hands its time to the link action (the player's seek). */
public final class LinkClickHandler implements Function1<Object, Object> {
    public final DatabaseAction action;
    public final Long time;
    public final byte kind;

    public LinkClickHandler(DatabaseAction action, Long time, byte kind) {
        this.action = action;
        this.time = time;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object link) {
        action.invoke(time);
        return kotlin.Unit.INSTANCE;
    }
}
