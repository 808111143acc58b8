/*
 * Packs many unrelated two-argument callbacks into one BiSuspendAction. The kind byte, fixed at
 * construction, picks one branch of invoke, which casts the captured target and both arguments to
 * the types that branch expects. Most branches are composition callbacks that take a Composer and
 * an Integer of flags and either render something or skip to the group end. Others compare file
 * names in natural order, test rectangles, fold modifiers or coroutine context elements, react to
 * sets of changed state objects, or search a character sequence. Branches that react to changed
 * sets take a lock on the target, collect whatever must be woken, and resume it, some of them only
 * after releasing the lock.
 */
package unnamed;

import android.graphics.RectF;
import android.net.Uri;
import android.view.textclassifier.TextClassification;

import com.jalteno.app.R;

import java.io.File;
import java.math.BigInteger;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.Unit;
import unnamed.dispatch.Continuation;
import unnamed.dispatch.Mapper;
import unnamed.dispatch.ScreenState;

public final class LambdaDispatcher implements BiSuspendAction {
    /**
     * Chooses the branch in invoke. Values 0 through 28 have their own case; any other value runs
     * the TextClassification branch.
     */
    public final byte kind;
    /**
     * The type of this object depends on kind. A mismatched kind and target fails with
     * ClassCastException when invoke runs.
     */
    public final Object target;

    /**
     * Builds the natural-order file name comparator (kind 3), keeping only the Uri-to-name map.
     */
    public LambdaDispatcher(AudioImporter target, LinkedHashMap names) {
        this.kind = (byte) 3;
        this.target = names;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Object comparison;
        byte kind = this.kind;
        // These are scratch values shared between branches. Case 16 counts its pending loop with
        // i. found carries the continuation in case 21 and the match in case 28, and stays null
        // when nothing is found.
        int i = 0;
        Object found = null;
        Object target = this.target;
        switch (kind) {
            case 0: {
                Slot slot = (Slot) target;
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                // Bit 0 and the low two bits of flags are passed to shouldExecute. When it
                // refuses, the whole group is skipped instead of rendered.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    slot.render(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Scope scope = (Scope) target;
                float x = ((Float) arg1).floatValue();
                float y = ((Float) arg2).floatValue();
                // The gesture is launched in the scope's coroutine scope, so TRUE is returned
                // without waiting for it to finish.
                BuildersKt.launch(scope.coroutineScope(), null, null, new GestureAction(scope, x, y, null), 3);
                return Boolean.TRUE;
            }
            case 2: {
                IteratorHelpersKt iteratorHelpersKt = (IteratorHelpersKt) target;
                RectF first = (RectF) arg1;
                RectF second = (RectF) arg2;
                // Both rectangles are converted before testing. The kind of iteratorHelpersKt
                // picks the test: 11 asks whether the two overlap, and any other kind asks whether
                // the second contains the first's center.
                TaskItem2 firstItem = RectUtils.toTaskItem(first);
                TaskItem2 secondItem = RectUtils.toTaskItem(second);
                switch (iteratorHelpersKt.kind) {
                    case 11:
                        return Boolean.valueOf(firstItem.overlaps(secondItem));
                    default:
                        return Boolean.valueOf(secondItem.contains(firstItem.center()));
                }
            }
            case 3: {
                LinkedHashMap names = (LinkedHashMap) target;
                Uri firstUri = (Uri) arg1;
                Uri secondUri = (Uri) arg2;
                // Names are looked up for both Uris in the captured map. Lowercasing with
                // Locale.ROOT keeps letter case and the device locale from affecting the order.
                String firstName = (String) CursorColumns.lookup(firstUri, names);
                String secondName = (String) CursorColumns.lookup(secondUri, names);
                // The pattern splits a name into alternating runs of digits and non-digits, so
                // "track10.mp3" yields "track", "10", ".mp3".
                Tokenizer tokenizer = new Tokenizer("\\d+|\\D+");
                Locale locale = Locale.ROOT;
                String firstLower = firstName.toLowerCase(locale);
                firstLower.getClass();
                TokenSequence firstTokens = Tokenizer.tokenize(tokenizer, firstLower);
                Mapper firstMapper = new Mapper((byte) 16);
                List firstParts = Sequences.toList(new MappedSequence(firstTokens, firstMapper, (byte) 1));
                String secondLower = secondName.toLowerCase(locale);
                secondLower.getClass();
                TokenSequence secondTokens = Tokenizer.tokenize(tokenizer, secondLower);
                Mapper secondMapper = new Mapper((byte) 17);
                List secondParts = Sequences.toList(new MappedSequence(secondTokens, secondMapper, (byte) 1));
                int min = Math.min(firstParts.size(), secondParts.size());
                // Numeric chunks compare by value, all others lexically
                for (int index = 0; index < min; index++) {
                    String left = (String) firstParts.get(index);
                    String right = (String) secondParts.get(index);
                    // When both runs are digits they are compared as BigInteger values. So
                    // "track9" sorts before "track10" (9 < 10), although "10" < "9" as strings,
                    // and runs too long for a long still compare correctly.
                    if (Character.isDigit(left.charAt(0)) && Character.isDigit(right.charAt(0))) {
                        comparison = Integer.valueOf(new BigInteger(left).compareTo(new BigInteger(right)));
                    } else {
                        comparison = Integer.valueOf(left.compareTo(right));
                    }
                    if (((Number) comparison).intValue() != 0) {
                        return comparison;
                    }
                }
                // When all shared parts are equal, the name with fewer parts sorts first. For "a"
                // and "a1": one shared part, then 1 - 2 gives -1.
                return Integer.valueOf(firstParts.size() - secondParts.size());
            }
            case 4: {
                Modifier modifier = (Modifier) target;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                LayoutUtils.applyModifier(modifier, composer, SpacerKt.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                Renderer renderer = (Renderer) target;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                renderer.render(SpacerKt.changedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) target;
                Modifier first = (Modifier) arg1;
                Modifier second = (ModifierElement) arg2;
                // A ComposedModifier is first expanded by invoking its three-argument content with
                // the empty modifier and this composer. The result goes through
                // BaseTimer.materialize before being chained after first.
                if (second instanceof ComposedModifier) {
                    ComposableContent content = ((ComposedModifier) second).content;
                    BuildersKt.checkArity(3, content);
                    second = BaseTimer.materialize(composer, (Modifier) content.invoke(Spacing.EMPTY, composer, 0));
                }
                return first.then(second);
            }
            case 7: {
                Sink sink = (Sink) target;
                ((Integer) arg1).intValue();
                Object value = arg2;
                // The three instanceof checks are independent, so a value that is both an
                // Inspection and a Disposable is recorded and then disposed.
                if (value instanceof Inspection) {
                    Inspection inspection = (Inspection) value;
                    ObjectSet inspectionSet = sink.inspections;
                    // The inspection set is created on first use and kept on the sink for later
                    // calls.
                    if (inspectionSet == null) {
                        ObjectSet emptySet = EmptyHolder.EMPTY;
                        inspectionSet = new ObjectSet();
                        sink.inspections = inspectionSet;
                    }
                    inspectionSet.add(inspection);
                    sink.listeners.add(inspection);
                }
                if (value instanceof Event) {
                    sink.onEvent((Event) value);
                }
                if (value instanceof Disposable) {
                    ((Disposable) value).dispose();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Tree tree = (Tree) target;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                Intrinsics.renderTree(tree, composer, SpacerKt.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 9: {
                Label label = (Label) target;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                composer.startReplaceGroup(666084174);
                String text = label.text;
                composer.endReplaceGroup(false);
                return text;
            }
            case 10: {
                Holder holder = (Holder) target;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                AudioPlayerKt.playerSection(holder, composer, SpacerKt.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 11: {
                Renderer2 renderer2 = (Renderer2) target;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                renderer2.render(SpacerKt.changedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    throw new NullPointerException();
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 13: {
                Renderer3 renderer3 = (Renderer3) target;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                renderer3.render(SpacerKt.changedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 14: {
                LectureInfo lectureInfo = (LectureInfo) target;
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    String title = null;
                    // The title falls back to the empty string when either the lecture info or its
                    // title is null.
                    if (lectureInfo != null) {
                        title = lectureInfo.title;
                    }
                    if (title == null) {
                        title = "";
                    }
                    TextKt.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, ((MaterialTheme) composer.consume(LocalContent.KEY)).typography, composer, 0, 24960, 110590);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Slot2 slot2 = (Slot2) target;
                PointerChange change = (PointerChange) arg1;
                PointerOffset offset = (PointerOffset) arg2;
                slot2.onDrag(offset.value);
                return Unit.INSTANCE;
            }
            case 16: {
                SetHolder setHolder = (SetHolder) target;
                Set set = (Set) arg1;
                StateSnapshot snapshot = (StateSnapshot) arg2;
                ScreenState state = new ScreenState();
                // The table is walked while holding the lock. The Resumables the visitor left in
                // state.pending are resumed before the lock is released.
                synchronized (setHolder.lock) {
                    ObjectMap table = setHolder.table;
                    Visitor visitor = new Visitor(set, setHolder, state, (byte) 16);
                    BuildersKt.checkArity(1, visitor);
                    Object[] keys = table.keys;
                    long[] metadata = table.metadata;
                    // The table keeps one metadata word per group of eight slots, and lastGroup is
                    // the index of the last word walked. With fewer than two words there is
                    // nothing to visit.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // Skip groups without any occupied slot
                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                // slotCount is 8 for every group before lastGroup and 7 for
                                // lastGroup itself. Example with lastGroup 2: at group 0, ~(0-2)
                                // is 1 and 1>>>31 is 0; at group 2, ~0 is -1 and -1>>>31 is 1.
                                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // The low byte of word describes the current slot, and a value
                                    // below 128 marks it occupied. Shifting word right by 8 moves
                                    // to the next slot's byte.
                                    if ((255 & word) < 128) {
                                        Object key = keys[(group << 3) + slot];
                                        visitor.visit(key);
                                    }
                                    word >>= 8;
                                }
                                // Only the last group has fewer than eight slots, so this ends the
                                // walk after it.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    List pending = (List) state.pending;
                    if (pending != null) {
                        int size = pending.size();
                        while (i < size) {
                            ((Resumable) pending.get(i)).resume(Unit.INSTANCE);
                            i++;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                IconSpec iconSpec = (IconSpec) target;
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Alignment center = ComposeDefaults.CENTER;
                    Spacing base = Spacing.EMPTY;
                    MeasurePolicy policy = LayoutUtils.measurePolicy(center, false);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionScope scope = composer.currentScope();
                    Modifier modifier = BaseTimer.composedWith(composer, base);
                    CompositionDefaults.COMPANION.getClass();
                    NodeFactory nodeFactory = ComposeNodes.FACTORY;
                    // The node is created when the composer is inserting and reused otherwise. The
                    // measure policy, local map and composite key hash are set before endNode, and
                    // the modifier after it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelpersKt.set(ComposeDefaults.SET_MEASURE_POLICY, composer, policy);
                    ComposerHelpersKt.set(ComposeDefaults.SET_LOCAL_MAP, composer, scope);
                    Integer boxedKeyHash = Integer.valueOf(keyHash);
                    ComposerHelpersKt.set(ComposeDefaults.SET_COMPOSITE_KEY_HASH, composer, boxedKeyHash);
                    ComposerHelpersKt.endNode(composer);
                    ComposerHelpersKt.set(ComposeDefaults.SET_MODIFIER, composer, modifier);
                    IconKt.Icon(iconSpec.painter, (String) null, PaddingModifiers.size(base, 56.0f), ((ColorScheme) composer.consume(ColorsLocal.KEY)).primary, composer, 432, 0);
                    composer.endReplaceGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                File file = (File) target;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                BaseTimer.filePreview(file, composer, SpacerKt.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 19: {
                WordSelection wordSelection = (WordSelection) target;
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Alignment center = ComposeDefaults.CENTER;
                    Spacing base = Spacing.EMPTY;
                    MeasurePolicy policy = LayoutUtils.measurePolicy(center, false);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionScope scope = composer.currentScope();
                    Modifier modifier = BaseTimer.composedWith(composer, base);
                    CompositionDefaults.COMPANION.getClass();
                    NodeFactory nodeFactory = ComposeNodes.FACTORY;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelpersKt.set(ComposeDefaults.SET_MEASURE_POLICY, composer, policy);
                    ComposerHelpersKt.set(ComposeDefaults.SET_LOCAL_MAP, composer, scope);
                    Integer boxedKeyHash = Integer.valueOf(keyHash);
                    ComposerHelpersKt.set(ComposeDefaults.SET_COMPOSITE_KEY_HASH, composer, boxedKeyHash);
                    ComposerHelpersKt.endNode(composer);
                    ComposerHelpersKt.set(ComposeDefaults.SET_MODIFIER, composer, modifier);
                    // While playing, the icon and its content description switch to pause;
                    // otherwise they show play.
                    IconKt.Icon(wordSelection.playing ? CommonKt.pauseIcon() : SpacerKt.playIcon(), StringResourcesKt.stringResource(wordSelection.playing ? R.string.player_pause : R.string.player_play, composer), PaddingModifiers.size(base, 32.0f), ((ColorScheme) composer.consume(ColorsLocal.KEY)).onPrimary, composer, 384, 0);
                    composer.endReplaceGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Renderer4 renderer4 = (Renderer4) target;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                renderer4.render(SpacerKt.changedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 21: {
                ChildSet childSet = (ChildSet) target;
                Set set = (Set) arg1;
                StateSnapshot snapshot = (StateSnapshot) arg2;
                synchronized (childSet.lock) {
                    // Changes are recorded only while the subscription state is Idle or later in
                    // its order. In earlier states the notification is dropped and nothing is
                    // resumed.
                    if (((SubscriptionState) childSet.stateFlow.getValue()).compareTo(SubscriptionState.Idle) >= 0) {
                        ObjectSet changes = childSet.changes;
                        // An ObjectSetSource is read straight from its backing table with the same
                        // group walk as case 16. Any other Set is iterated normally.
                        if (set instanceof ObjectSetSource) {
                            ObjectSet source = ((ObjectSetSource) set).set;
                            Object[] keys = source.keys;
                            long[] metadata = source.metadata;
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                        int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            if ((255 & word) < 128) {
                                                Object element = keys[(group << 3) + slot];
                                                // A Cancellable element is added only when
                                                // matches(1) holds; any other element is always
                                                // added.
                                                if (!(element instanceof Cancellable) || ((Cancellable) element).matches(1)) {
                                                    changes.addValue(element);
                                                }
                                            }
                                            word >>= 8;
                                        }
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            for (Object next : set) {
                                if ((next instanceof Cancellable) && !((Cancellable) next).matches(1)) {
                                    continue;
                                }
                                changes.addValue(next);
                            }
                        }
                        // The continuation is taken under the lock but resumed after the lock is
                        // released, so the resumed code never runs while childSet.lock is held.
                        found = childSet.takeContinuation();
                    }
                }
                if (found != null) {
                    Unit unit = Unit.INSTANCE;
                    ((Continuation) found).resume(unit);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Marker marker = (Marker) target;
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // A null marker counts as inactive, which shows the play icon.
                    boolean active = marker != null ? marker.active : false;
                    IconKt.Icon(active ? SpacerKt.playIcon() : CommonKt.pauseIcon(), (String) null, PaddingModifiers.size(Spacing.EMPTY, 40.0f), ((ColorScheme) composer.consume(ColorsLocal.KEY)).primary, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                StateFlowHolder stateFlowHolder = (StateFlowHolder) target;
                int count = ((Integer) arg1).intValue();
                ContextElement element = (ContextElement) arg2;
                ContextKey key = element.getKey();
                ContextElement current = stateFlowHolder.collectContext.get(key);
                // For the job key, the emitting job is walked up through AbstractCoroutineNode
                // parents. The walk stops at the collector's own job or at a node of another type.
                // If the node reached differs from the collector's job, the emission comes from
                // another coroutine and is rejected with IllegalStateException.
                if (key == SafeCollector.key) {
                    JobNode expected = (JobNode) current;
                    JobNode node = (JobNode) element;
                    JobNode parent = null;
                    // Walk up through scope coroutines to the first real parent job
                    while (node != null) {
                        if (node == expected || !(node instanceof AbstractCoroutineNode)) {
                            parent = node;
                            break;
                        }
                        AbstractCoroutineNode coroutine = (AbstractCoroutineNode) node;
                        ChildHandle handle = (ChildHandle) UnsafeAccess.UNSAFE.getObjectVolatile(coroutine, ChildOffsets.parentOffset);
                        if (handle != null) {
                            node = handle.getParent();
                            continue;
                        }
                        node = null;
                    }
                    if (parent != expected) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + parent + ", expected child of " + expected + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // The count goes up only when the collecting context holds a job.
                    if (expected != null) {
                        count++;
                    }
                } else if (element != current) {
                    // Any other element that differs from the collector's own element turns the
                    // result into Integer.MIN_VALUE. An identical element adds one.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return Integer.valueOf(count);
            }
            case 24: {
                Cell cell = (Cell) target;
                PointerChange change = (PointerChange) arg1;
                PointerOffset offset = (PointerOffset) arg2;
                change.consume();
                // The pointer change is consumed before the offset is stored on the cell, whereas
                // case 15 forwards the offset without consuming the change.
                cell.offset = offset.value;
                return Unit.INSTANCE;
            }
            case 25: {
                Tracked tracked = (Tracked) target;
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    boolean changed = composer.changed(tracked);
                    Object rememberedValue = composer.rememberedValue();
                    // The SubscribeAction is rebuilt when tracked changed or nothing is remembered
                    // yet (the EMPTY sentinel). Otherwise it is reused across recompositions.
                    if (changed || rememberedValue == ComposerCompanion.EMPTY) {
                        rememberedValue = new SubscribeAction(tracked, (byte) 27);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    EmptyArrays.content((Runnable2) rememberedValue, null, false, null, null, null, BuildersKt.defaultScope, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                SetGate setGate = (SetGate) target;
                Set set = (Set) arg1;
                StateSnapshot snapshot = (StateSnapshot) arg2;
                Resumable waiter = null;
                synchronized (setGate.lock) {
                    ObjectSet trackedSet = setGate.trackedSet;
                    if (trackedSet == null) {
                        // Without a tracked ObjectSet, the gate instead checks the changed set
                        // against trackedItems.
                        if (CollectionsKt.containsAny((Iterable) set, setGate.trackedItems)) {
                            waiter = setGate.waiter;
                        }
                    } else {
                        Object[] keys = trackedSet.keys;
                        long[] metadata = trackedSet.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            loop4: while (true) {
                                long word = metadata[group];
                                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((255 & word) < 128) {
                                            Object element = keys[(group << 3) + slot];
                                            if (set.contains(element)) {
                                                waiter = setGate.waiter;
                                                // The first tracked element found in the changed set
                                                // is enough; the labelled break leaves both loops at
                                                // once, and the waiter is resumed after the lock is
                                                // released.
                                                break loop4;
                                            }
                                        }
                                        word >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                }
                if (waiter != null) {
                    waiter.resume(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                NotificationHolder notificationHolder = (NotificationHolder) target;
                Set set = (Set) arg1;
                StateSnapshot snapshot = (StateSnapshot) arg2;
                AtomicReference notifications = notificationHolder.notifications;
                outer:
                while (true) {
                    Object current = notifications.get();
                    Collection collection;
                    // Pending notifications accumulate in the reference. None becomes the changed
                    // set itself, a single earlier Set becomes a two-element list, and an existing
                    // list gets the new set appended.
                    if (current == null) {
                        collection = (Collection) set;
                    } else if (current instanceof Set) {
                        collection = PlatformKt.listOf(new Set[]{(Set) current, set});
                    } else if (current instanceof List) {
                        collection = CollectionsKt.plus((Collection) current, PlatformKt.singletonListOf(set));
                    } else {
                        // Any other stored type is logged and passed to Errors.fail, and null is
                        // returned if fail returns.
                        Logger.log("Unexpected notification");
                        Errors.fail();
                        return null;
                    }
                    // If compareAndSet fails but the reference still holds current, the CAS is
                    // simply retried. If another thread replaced the value, the outer loop
                    // rebuilds collection from the new value, so no notification is lost.
                    while (!notifications.compareAndSet(current, collection)) {
                        if (notifications.get() != current) {
                            continue outer;
                        }
                    }
                    // Dispatch is scheduled only while the holder is active; the stored
                    // notifications remain in place either way.
                    if (notificationHolder.isActive()) {
                        notificationHolder.handler.dispatch(new Dispatch(notificationHolder, (byte) 1));
                    }
                    return Unit.INSTANCE;
                }
            }
            case 28: {
                char[] chars = (char[]) target;
                CharSequence sequence = (CharSequence) arg1;
                int startIndex = ((Integer) arg2).intValue();
                sequence.getClass();
                // The search starts at startIndex and looks for any single char of chars. A hit
                // returns (index, 1) because each delimiter is one character long; no hit returns
                // null.
                int index = StringsKt.indexOfAny(sequence, chars, startIndex, false);
                if (index >= 0) {
                    found = new Pair(Integer.valueOf(index), 1);
                }
                return found;
            }
            default: {
                TextClassification textClassification = (TextClassification) target;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                composer.startReplaceGroup(950061013);
                // String.valueOf turns a null label into the string "null".
                String label = String.valueOf(textClassification.getLabel());
                composer.endReplaceGroup(false);
                return label;
            }
        }
    }

    /**
     * kind must name the branch whose casts fit target.
     */
    public LambdaDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only target and kind are stored; the int argument is not kept.
     */
    public LambdaDispatcher(Object target, int unused, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
