package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Kind 6: the tab row's indicator under the selected tab (given the tabs' positions). The stand-in
 * TabRow marks no indicator (see x51), so this draws nothing.
 */
public final class PagerContent implements Function3<Object, Object, Object, Object> {
    public final rt2 pagerState;
    public final byte kind;

    public PagerContent(rt2 pagerState, byte kind) {
        this.pagerState = pagerState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object tabPositions, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
