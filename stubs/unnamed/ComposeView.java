package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function2;

/**
 * Compose's ComposeView (androidx.compose.ui.platform.ComposeView): a FrameLayout that composes
 * its content into child views while it is attached to a window, and forgets the composition when
 * detached. {@link #composeNow()} composes without a window (for a test that draws the view alone).
 */
public class ComposeView extends FrameLayout {
    private Function2 content;
    private CompositionHost host;

    public ComposeView(Context context) {
        super(context);
    }

    /** The stand-in has no parent compositions; the value is ignored. */
    public final void setParentCompositionContext(Object parent) {
    }

    public final void setContent(Function2 content) {
        this.content = content;
        if (host != null) {
            host.setContent(content);
        } else if (isAttachedToWindow()) {
            composeNow();
        }
    }

    /** Starts the composition of the content now. */
    public final void composeNow() {
        if (host == null && content != null) {
            host = new CompositionHost(getContext(), new UiNode(this, this), PersistentCompositionLocalMap.EMPTY);
            host.setContent(content);
        }
    }

    /** The composition, or null while none runs. */
    public final CompositionHost getComposition() {
        return host;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        composeNow();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (host != null) {
            host.dispose();
            host = null;
        }
        super.onDetachedFromWindow();
    }
}
