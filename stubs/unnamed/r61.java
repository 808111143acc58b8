package unnamed;

import kotlin.jvm.functions.Function0;

/** A node constructor under its obfuscated name: yields the {@link NodeMaker} it holds. */
public final class r61 implements Function0<Object> {
    private final NodeMaker maker;

    public r61(NodeMaker maker) {
        this.maker = maker;
    }

    @Override
    public Object invoke() {
        return maker;
    }
}
