/*
 * Packs four composable UI bodies into one two-argument callable, with the key byte picking the
 * body. Each body takes the composer and a boxed int of change flags and returns Unit. Case 0
 * draws a button wired to a remembered state update, case 1 a button with text content, case 2 a
 * labeled text, and any other key the screen scaffold. second and value are cast per case, so each
 * caller must pass the types its case expects.
 */
package unnamed;

import kotlin.Unit;

public final class ScreenContentLambda implements BiSuspendAction {
    public final byte key;
    public final Object second;
    public final Object value;
    public final boolean label;

    public ScreenContentLambda(Action action, Object obj, boolean flag, byte key) {
        this.key = key;
        this.second = action;
        this.value = obj;
        this.label = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte key = this.key;
        boolean fallback = false;
        Unit unit = Unit.INSTANCE;
        boolean label = this.label;
        Object value = this.value;
        Object second = this.second;
        switch (key) {
            case 0: {
                Callback callback = (Callback) second;
                StateHolder state = (StateHolder) value;
                UiComposer $composer = (UiComposer) obj;
                int $changed = (Integer) obj2;
                // Runs the body only when the composer's shouldExecute agrees, given bit 0 and
                // whether the two low flag bits differ from 2; otherwise the group is skipped.
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    // Rebuilds the action when the callback or state changed, or when the slot
                    // still holds the EMPTY marker. Otherwise the cached StateUpdateAction is
                    // reused.
                    boolean invalid = $composer.changed(callback) | $composer.changed(state);
                    Object rememberedValue = $composer.nextSlot();
                    if (invalid || rememberedValue == EmptyMarker2.EMPTY) {
                        rememberedValue = new StateUpdateAction(callback, state, (byte) 0);
                        $composer.updateValue(rememberedValue);
                    }
                    // The button is enabled when label is true or the state's text is not blank;
                    // with label false and text "  " it is disabled.
                    Buttons.button((Runnable2) rememberedValue, null, (!label && StringOps.isBlank((String) state.getValue())) ? false : true, null, null, null, ValueChecks.noOp, $composer, 805306368, 506);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }

            case 1: {
                Runnable2 runnable2 = (Runnable2) second;
                String str = (String) value;
                UiComposer $composer2 = (UiComposer) obj;
                int $changed2 = (Integer) obj2;
                if ($composer2.shouldExecute($changed2 & 1, ($changed2 & 3) == 2 ? fallback : true)) {
                    Buttons.button(runnable2, null, false, null, null, null, ContentLambdas.composableLambda(-1725216293, new TextLambda((byte) 1, str, label), $composer2), $composer2, 805306368, 510);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return unit;
            }

            case 2: {
                String str2 = (String) second;
                String str3 = (String) value;
                UiComposer $composer3 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                // Passes updateChangedFlags(1) instead of the incoming flags, which are only
                // unboxed.
                LabeledTexts.labeledText(str2, str3, label, $composer3, ComposeFlags.updateChangedFlags(1));
                return unit;
            }

            default: {
                ScreenState screenState = (ScreenState) second;
                Runnable2 runnable22 = (Runnable2) value;
                UiComposer $composer4 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                ScreenScaffold.show(screenState, runnable22, label, $composer4, ComposeFlags.updateChangedFlags(1));
                return unit;
            }
        }
    }

    /**
     * Wires the same fields as the first constructor but takes an untyped second argument; the int
     * parameter is not stored.
     */
    public ScreenContentLambda(Object obj, Object obj2, boolean flag, int ignored, byte key) {
        this.key = key;
        this.second = obj;
        this.value = obj2;
        this.label = flag;
    }
}
