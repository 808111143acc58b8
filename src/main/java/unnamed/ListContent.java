package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Kind 22: the lecture screen's tabs, one per title (string resource ids) in page order; a tap
 * shows its page. The compiled lazy-list code gives the same name to a list's layout as laid out
 * (the items visible now and the spacing between items); both forms are here.
 */
public final class ListContent implements Function2<Object, Object, Object> {
    public final List<?> titles;
    public final rt2 pagerState;
    public final byte kind;
    public final List<Object> visibleItems;
    public final int mainAxisItemSpacing;

    public ListContent(List<?> titles, rt2 pagerState, byte kind) {
        this.titles = titles;
        this.pagerState = pagerState;
        this.kind = kind;
        this.visibleItems = java.util.Collections.emptyList();
        this.mainAxisItemSpacing = 0;
    }

    /** A lazy list's layout as laid out. */
    public ListContent(List<Object> visibleItems, int mainAxisItemSpacing) {
        this.titles = java.util.Collections.emptyList();
        this.pagerState = null;
        this.kind = 0;
        this.visibleItems = visibleItems;
        this.mainAxisItemSpacing = mainAxisItemSpacing;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int selected = pagerState.g();
        for (int index = 0; index < titles.size(); index++) {
            final int page = index;
            c.startMovableGroup(0x54414253, index);
            String title = c.getContext().getString((Integer) titles.get(index));
            Object modifier = Modifiers.clickable(Modifiers.weight(Modifiers.paddingSymmetric(null, 8f, 12f), 1f, true), true, new ClickBlock(() -> {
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
