package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Kind 22: the lecture screen's tabs, one per title (string resource ids) in page order; a tap
 * shows its page.
 */
public final class ListContent implements Function2<Object, Object, Object> {
    public final List<?> titles;
    public final rt2 pagerState;
    public final byte kind;

    public ListContent(List<?> titles, rt2 pagerState, byte kind) {
        this.titles = titles;
        this.pagerState = pagerState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int selected = pagerState.g();
        for (int index = 0; index < titles.size(); index++) {
            final int page = index;
            c.startMovableGroup(0x54414253, index);
            String title = c.getContext().getString((Integer) titles.get(index));
            Object modifier = Modifiers.clickable(Modifiers.weight(Modifiers.paddingSymmetric(null, 8f, 12f), 1f, true), true, new ClickAction(() -> {
                pagerState.scrollToPage(page);
                return kotlin.Unit.INSTANCE;
            }));
            Nodes.text(c, title, modifier, Colors.UNSPECIFIED, null, 3, 2, true, 1);
            c.endGroup();
            if (index == selected) {
                c.startReplaceGroup(1);
                c.endReplaceGroup();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
