/*
 * A DatabaseAction whose apply behaviour is fixed by a kind byte, with payload holding the object
 * that kind needs. Kind 0 feeds a player's state to a callback. Kind 1 draws a Drawable at the
 * drawing scope's size. Kind 2 applies the input action to the payload. Kind 3 forwards menu data
 * from a traversed node. Kind 4 clamps a scroll delta, kind 5 fills in missing link styles, and
 * kind 6 formats a transcript line. Any other kind describes a triple's three elements.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.Unit;

import java.util.LinkedHashMap;

public final class MultiActionNode implements DatabaseAction {
    public final byte kind;
    /**
     * The payload is cast to a different type in each branch, so a payload that does not match its
     * kind throws ClassCastException.
     */
    public final Object payload;

    @Override
    public final Object apply(Object input) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.payload;
        switch (b) {
            case 0:
                BiSuspendAction biSuspendAction = (BiSuspendAction) target;
                ConverterSet converters = RuntimeHelpers.DEFAULT_CONVERTERS;
                PlayerImpl player = (PlayerImpl) input;
                // The callback receives the current valueState value and the player's rawValue
                // converted through the default converter set.
                biSuspendAction.accept(player.valueState.getValue(), converters.converter.convert(player.rawValue));
                return unit;
            case 1:
                Drawable drawable = (Drawable) target;
                DrawingScope drawingScope = (DrawingScope) input;
                CanvasHandle canvas = drawingScope.getDrawContext().getCanvas();
                // getSize packs two floats into one long, the upper 32 bits giving the right edge
                // and the lower 32 bits the bottom edge, each truncated to int. For example, a
                // size of 100.7 by 50.2 gives bounds 0, 0, 100, 50.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawingScope.getSize() >> 32)), (int) Float.intBitsToFloat((int) (drawingScope.getSize() & 4294967295L)));
                drawable.draw(CanvasAdapter.toAndroidCanvas(canvas));
                return unit;
            case 2:
                ((DatabaseAction) input).apply((CallbackValue) target);
                return unit;
            case 3:
                MultiActionNode multiActionNode = (MultiActionNode) target;
                TraversableNode traversableNode = (TraversableNode) input;
                Object result = null;
                // The payload is itself a MultiActionNode, so its own kind decides what happens to
                // menuData. A node of any other type is logged and the result is null.
                if (traversableNode instanceof MenuDataNode) {
                    multiActionNode.apply(((MenuDataNode) traversableNode).menuData);
                    result = Boolean.TRUE;
                } else {
                    Logger.reportError("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }
                return result;
            case 4:
                BoundedOffset boundedOffset = (BoundedOffset) target;
                float floatValue = (Float) input;
                FloatState offset = boundedOffset.offset;
                // The delta is clamped so the offset stays between 0 and limit, and the amount
                // actually applied is returned. For example, with offset 80, limit 100 and delta
                // 30, the sum 110 exceeds 100, so the delta becomes 20 and the offset 100. With a
                // delta of -90, the delta becomes -80 and the offset 0.
                float sum = offset.getFloat() + floatValue;
                FloatState limit = boundedOffset.limit;
                if (sum > limit.getFloat()) {
                    floatValue = limit.getFloat() - offset.getFloat();
                } else if (sum < 0.0f) {
                    floatValue = -offset.getFloat();
                }
                offset.setFloat(offset.getFloat() + floatValue);
                return Float.valueOf(floatValue);
            case 5:
                LinkStyles linkStyles = (LinkStyles) target;
                AnnotatedRange range = (AnnotatedRange) input;
                LinkAnnotation annotation = (LinkAnnotation) range.item;
                // Only links with no styles get linkStyles, and links that already have styles
                // keep them. A UrlLink returns its copy immediately, and any other annotation type
                // comes back unchanged.
                if (annotation instanceof UrlLink) {
                    UrlLink urlLink = (UrlLink) annotation;
                    if (urlLink.styles == null) {
                        return AnnotatedRange.copy(range, new UrlLink(urlLink.value, linkStyles, urlLink.listener), 0, 14);
                    }
                }
                if (annotation instanceof ClickableLink) {
                    ClickableLink clickableLink = (ClickableLink) annotation;
                    if (clickableLink.styles == null) {
                        range = AnnotatedRange.copy(range, new ClickableLink(clickableLink.value, linkStyles, clickableLink.listener), 0, 14);
                    }
                }
                return range;
            case 6:
                LinkedHashMap linkedHashMap = (LinkedHashMap) target;
                TranscriptLine transcriptLine = (TranscriptLine) input;
                transcriptLine.getClass();
                String str = transcriptLine.speakerId;
                // A null speakerId, or one missing from the map, gives no speaker prefix. With a
                // speaker mapped to Host and text hi, the result is [<time>] Host: hi, where
                // <time> is TimestampFormat.format of startMs and the text passes through
                // TextHelpers.trim.
                String str2 = str != null ? (String) linkedHashMap.get(str) : null;
                TimeFormatter formatter = TimestampFormat.FORMATTER;
                return TextConcat.concat("[", TimestampFormat.format(transcriptLine.startMs), "] ", str2 != null ? str2.concat(": ") : "", TextHelpers.trim(transcriptLine.text).toString());
            default:
                TripleSerializer tripleSerializer = (TripleSerializer) target;
                ClassDescriptorBuilder descriptorBuilder = (ClassDescriptorBuilder) input;
                descriptorBuilder.getClass();
                // The three elements are added in the order first, second, third, each with its
                // own serializer's descriptor.
                ClassDescriptorBuilder.element(descriptorBuilder, "first", tripleSerializer.firstSerializer.getDescriptor());
                ClassDescriptorBuilder.element(descriptorBuilder, "second", tripleSerializer.secondSerializer.getDescriptor());
                ClassDescriptorBuilder.element(descriptorBuilder, "third", tripleSerializer.thirdSerializer.getDescriptor());
                return unit;
        }
    }

    /**
     * Kinds 0 to 6 have their own branch; every other value runs the triple-descriptor branch.
     */
    public MultiActionNode(Object obj, byte b) {
        this.kind = b;
        this.payload = obj;
    }

    /**
     * The function reference is ignored; kind 3 makes apply forward menu data to the given node.
     */
    public MultiActionNode(MultiActionNode node, FunctionRef functionRef) {
        this.kind = (byte) 3;
        this.payload = node;
    }
}
