/*
 * An action that, when invoked with a ResultCallback, reads the current offset and reports a
 * selection handle event under SelectionResultKeys.CHANGE. The constructor flags choose the start
 * or end anchor and the left or right side. The offset is read on every invoke, not at
 * construction.
 */
package unnamed;

import kotlin.Unit;

public final class SelectionChangeHandler implements DatabaseAction {
    public final OffsetProvider offsetProvider;
    public final boolean isStartHandle;
    public final boolean isLeftHandle;

    public SelectionChangeHandler(OffsetProvider offsetProvider, boolean isStartHandle, boolean isLeftHandle) {
        this.offsetProvider = offsetProvider;
        this.isStartHandle = isStartHandle;
        this.isLeftHandle = isLeftHandle;
    }

    @Override
    public final Object invoke(Object target) {
        ResultCallback resultCallback = (ResultCallback) target;
        long offset = this.offsetProvider.offset();
        // The last flag tells whether the packed offset differs from the unspecified marker value
        SelectionHandleEvent selectionHandleEvent = new SelectionHandleEvent(this.isStartHandle ? AnchorType.SelectionStart : AnchorType.SelectionEnd, offset, this.isLeftHandle ? HandleSide.Left : HandleSide.Right, (0x7fffffff7fffffffL & offset) != 9205357640488583168L);
        resultCallback.onResult(SelectionResultKeys.CHANGE, selectionHandleEvent);
        return Unit.INSTANCE;
    }
}
