package unnamed;

/**
 * Compose's SelectionLayout for a single selectable: its info, whether the start handle is the one
 * moving, and whether start and end are crossed.
 */
public class LegacyLazyInit {
    public final Object selectableInfo;
    public final boolean isStartHandle;

    public LegacyLazyInit(SelectableInfo selectableInfo, boolean isStartHandle) {
        this.selectableInfo = selectableInfo;
        this.isStartHandle = isStartHandle;
    }

    public CrossedState crossStatus() {
        SelectableInfo info = (SelectableInfo) selectableInfo;
        return info.rawStartOffset < info.rawEndOffset ? CrossedState.NOT_CROSSED
                : info.rawStartOffset > info.rawEndOffset ? CrossedState.CROSSED : CrossedState.COLLAPSED;
    }
}
