package unnamed;

import android.content.Context;

import androidx.compose.runtime.RememberObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Compose's Composer (androidx.compose.runtime.Composer) as a plain stand-in: it runs the
 * generated composable code, keeps what the code remembers in a table of groups matched by key at
 * each position, and applies the emitted nodes to Android views ({@link UiNode}). Every pass runs
 * the whole content from the root ({@link CompositionHost} starts one when state the last pass
 * read changes), so shouldExecute always answers yes. Remembered RememberObservers (the effects)
 * are told after the pass that remembered them, and when their group goes.
 *
 * The recovered code calls it under several spellings: UiComposer and ComposerScope are other
 * names of it.
 */
public class Composer implements UiComposer, ComposerScope {
    /** Group key of a node group, as Compose uses. */
    static final int NODE_KEY = 125;
    static final int DEFAULTS_KEY = -127;

    public boolean inserting;
    public long compoundKeyHash;
    public long compositeKey;
    public long compositeKeyHash;

    final CompositionHost host;
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<NodeFrame> nodeFrames = new ArrayList<>();
    private Frame top;
    private final ArrayList<RememberObserver> remembering = new ArrayList<>();
    private final ArrayList<RememberObserver> forgetting = new ArrayList<>();
    private final ArrayList<kotlin.jvm.functions.Function0> sideEffects = new ArrayList<>();

    private static final class Frame {
        final SlotGroup group;
        final boolean inserting;
        final long hash;
        PersistentCompositionLocalMap locals;
        int child;
        int slot;

        Frame(SlotGroup group, boolean inserting, long hash, PersistentCompositionLocalMap locals) {
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
            this.locals = locals;
        }
    }

    private static final class NodeFrame {
        final UiNode node;
        int next;

        NodeFrame(UiNode node) {
            this.node = node;
        }
    }

    /** The marker rememberedValue returns for a slot never written. */
    public static final Object EMPTY = EmptyMarker2.EMPTY;

    Composer(CompositionHost host) {
        this.host = host;
    }

    public final Context getContext() {
        return host.context;
    }

    /** Runs one pass of content over the table rooted at root, emitting into rootNode. */
    final void compose(SlotGroup root, UiNode rootNode, PersistentCompositionLocalMap locals, kotlin.jvm.functions.Function2 content) {
        frames.clear();
        nodeFrames.clear();
        top = new Frame(root, false, 0, locals);
        frames.add(top);
        nodeFrames.add(new NodeFrame(rootNode));
        sync();
        try {
            startGroup(100, null);
            if (content != null) {
                content.invoke(this, 0);
            }
            endGroup();
        } finally {
            while (frames.size() > 1) {
                endGroup();
            }
            trim(top);
        }
    }

    /** Tells the remember observers and runs the side effects the pass collected. */
    final void dispatch() {
        for (int i = forgetting.size() - 1; i >= 0; i--) {
            forgetting.get(i).onForgotten();
        }
        forgetting.clear();
        ArrayList<RememberObserver> remembered = new ArrayList<>(remembering);
        remembering.clear();
        for (RememberObserver observer : remembered) {
            observer.onRemembered();
        }
        ArrayList<kotlin.jvm.functions.Function0> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (kotlin.jvm.functions.Function0 effect : effects) {
            effect.invoke();
        }
    }

    /** Forgets everything under root (the composition goes away). */
    final void disposeAll(SlotGroup root) {
        for (SlotGroup child : root.children) {
            dispose(child);
        }
        root.children.clear();
        for (Object slot : root.slots) {
            forget(slot);
        }
        root.slots.clear();
        dispatch();
    }

    private void sync() {
        boolean ins = top.inserting;
        this.inserting = ins;
        long hash = top.hash;
        this.compoundKeyHash = hash;
        this.compositeKey = hash;
        this.compositeKeyHash = hash;
    }

    // ---- groups ----

    /** Starts a group with key at the current position, reusing the group found there. */
    public final void startGroup(int key, Object dataKey) {
        Frame parent = top;
        ArrayList<SlotGroup> children = parent.group.children;
        SlotGroup group = null;
        if (!parent.inserting) {
            for (int i = parent.child; i < children.size(); i++) {
                if (children.get(i).matches(key, dataKey)) {
                    group = children.get(i);
                    if (i != parent.child) {
                        children.remove(i);
                        children.add(parent.child, group);
                    }
                    break;
                }
            }
        }
        boolean ins = parent.inserting;
        if (group == null) {
            group = new SlotGroup(key, dataKey);
            children.add(parent.child, group);
            ins = true;
        }
        parent.child++;
        long hash = Long.rotateLeft(parent.hash, 3) ^ key ^ (dataKey == null ? 0 : dataKey.hashCode());
        top = new Frame(group, ins, hash, parent.locals);
        frames.add(top);
        sync();
    }

    /** Starts a restart group (the recovered code pairs it with endRestartGroup). */
    public final void startGroup(int key) {
        startRestartGroup(key);
    }

    /** Ends the current group; children and slots the pass did not reach are forgotten. */
    public final void endGroup() {
        Frame ended = frames.remove(frames.size() - 1);
        trim(ended);
        top = frames.get(frames.size() - 1);
        sync();
    }

    private void trim(Frame frame) {
        ArrayList<SlotGroup> children = frame.group.children;
        while (children.size() > frame.child) {
            dispose(children.remove(children.size() - 1));
        }
        List<Object> slots = frame.group.slots;
        while (slots.size() > frame.slot) {
            forget(slots.remove(slots.size() - 1));
        }
    }

    private void dispose(SlotGroup group) {
        if (group.node != null) {
            group.node.detach();
        }
        for (int i = group.children.size() - 1; i >= 0; i--) {
            dispose(group.children.get(i));
        }
        for (int i = group.slots.size() - 1; i >= 0; i--) {
            forget(group.slots.get(i));
        }
    }

    private void forget(Object slot) {
        if (slot instanceof Remembered) {
            forgetting.add(((Remembered) slot).observer);
        }
    }

    /** The endGroup of the recovered code: true closes a node, false any other group. */
    public final void endGroup(boolean node) {
        if (node) {
            endNode();
        } else {
            endGroup();
        }
    }

    public final void startRestartGroup(int key) {
        startGroup(key, null);
        if (top.group.scope == null) {
            top.group.scope = new ScopeUpdate();
        }
    }

    /** Ends a restart group and returns its scope, where the code stores its restart block. */
    public final ScopeUpdate endRestartGroup() {
        ScopeUpdate scope = top.group.scope;
        if (scope == null) {
            scope = top.group.scope = new ScopeUpdate();
        }
        endGroup();
        return scope;
    }

    public final ScopeUpdate currentRecomposeScope() {
        for (int i = frames.size() - 1; i >= 0; i--) {
            if (frames.get(i).group.scope != null) {
                return frames.get(i).group.scope;
            }
        }
        return null;
    }

    public final void startReplaceGroup(int key) {
        startGroup(key, null);
    }

    public final void startReplaceableGroup(int key) {
        startGroup(key, null);
    }

    public final void endReplaceGroup() {
        endGroup();
    }

    public final void endReplaceGroup(boolean node) {
        endGroup(node);
    }

    public final void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey);
    }

    public final void startMovableGroup(int key, int ignored, Object dataKey, Object data) {
        startGroup(key, dataKey);
    }

    public final void startDefaults() {
        startGroup(DEFAULTS_KEY, null);
    }

    public final void endDefaults() {
        endGroup();
    }

    /** Default arguments are always worked out again. */
    public final boolean defaultsInvalid() {
        return true;
    }

    /** Every pass runs the whole content, so no body is skipped. */
    @Override
    public final boolean shouldExecute(int parametersChanged, boolean flags) {
        return true;
    }

    /** Keeps the rest of the current group as the last pass left it. */
    @Override
    public final void skipToGroupEnd() {
        Frame frame = top;
        if (!frame.inserting) {
            ArrayList<SlotGroup> children = frame.group.children;
            int nodes = 0;
            for (int i = frame.child; i < children.size(); i++) {
                nodes += children.get(i).topNodeCount();
            }
            nodeFrames.get(nodeFrames.size() - 1).next += nodes;
            frame.child = children.size();
            frame.slot = frame.group.slots.size();
        }
    }

    // ---- nodes ----

    public final void startNode() {
        startGroup(NODE_KEY, null);
    }

    public final void startReusableNode() {
        startNode();
    }

    /**
     * Creates the node of the group just started and puts it at the current place. The factory is
     * a node constructor (a Function0 giving a {@link NodeMaker}) or a NodeMaker.
     */
    public final void createNode(Object factory) {
        Object made = factory instanceof kotlin.jvm.functions.Function0 ? ((kotlin.jvm.functions.Function0) factory).invoke() : factory;
        UiNode node = ((NodeMaker) made).make(host.context);
        top.group.node = node;
        NodeFrame parent = nodeFrames.get(nodeFrames.size() - 1);
        parent.node.insert(parent.next, node);
        nodeFrames.add(new NodeFrame(node));
    }

    /** Takes up the node the group already has. */
    public final void useNode() {
        UiNode node = top.group.node;
        NodeFrame parent = nodeFrames.get(nodeFrames.size() - 1);
        parent.node.place(parent.next, node);
        nodeFrames.add(new NodeFrame(node));
    }

    public final void endNode() {
        nodeFrames.remove(nodeFrames.size() - 1);
        nodeFrames.get(nodeFrames.size() - 1).next++;
        endGroup();
    }

    /** The node being set up. */
    public final UiNode currentNode() {
        return nodeFrames.get(nodeFrames.size() - 1).node;
    }

    /** Runs a node setter on the current node. */
    public final void apply(Object value, Object setter) {
        ((NodeSetter) setter).set(currentNode(), value);
    }

    // ---- slots ----

    public final Object rememberedValue() {
        Frame frame = top;
        List<Object> slots = frame.group.slots;
        Object value = frame.slot < slots.size() ? slots.get(frame.slot) : EMPTY;
        frame.slot++;
        return value instanceof Remembered ? ((Remembered) value).value : value;
    }

    public final void updateRememberedValue(Object value) {
        Frame frame = top;
        List<Object> slots = frame.group.slots;
        int index = frame.slot - 1;
        Object stored = value;
        if (value instanceof RememberObserver) {
            stored = new Remembered(value);
            remembering.add((RememberObserver) value);
        }
        if (index < 0) {
            index = frame.slot++;
        }
        if (index < slots.size()) {
            forget(slots.set(index, stored));
        } else {
            while (slots.size() < index) {
                slots.add(EMPTY);
            }
            slots.add(stored);
        }
    }

    @Override
    public final boolean changed(Object value) {
        Object previous = rememberedValue();
        if (previous == EMPTY || !java.util.Objects.equals(previous, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public final boolean changed(int value) {
        return changed((Object) value);
    }

    public final boolean changed(long value) {
        return changed((Object) value);
    }

    public final boolean changed(float value) {
        return changed((Object) value);
    }

    public final boolean changed(boolean value) {
        return changed((Object) value);
    }

    public final boolean changedInstance(Object value) {
        Object previous = rememberedValue();
        if (previous != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    /** Runs effect after the pass is applied. */
    public final void recordSideEffect(kotlin.jvm.functions.Function0 effect) {
        sideEffects.add(effect);
    }

    // ---- composition locals ----

    public final Object consume(Object local) {
        return top.locals.get((LocalProvider) local);
    }

    public final PersistentCompositionLocalMap currentLocalMap() {
        return top.locals;
    }

    /** Starts a group in which values are provided for their locals. */
    public final void startProviders(Object[] values) {
        startGroup(201, null);
        top.locals = top.locals.with(values);
    }

    public final void endProviders() {
        endGroup();
    }

    // ---- the same under the other names the recovered code calls ----

    public final boolean shouldRun(int parametersChanged, boolean flags) {
        return shouldExecute(parametersChanged, flags);
    }

    public final void skipGroup() {
        skipToGroupEnd();
    }

    @Override
    public final Object nextSlot() {
        return rememberedValue();
    }

    @Override
    public final void updateValue(Object value) {
        updateRememberedValue(value);
    }

    public final void startBranch(int key) {
        startReplaceGroup(key);
    }

    public final void end(boolean node) {
        endGroup(node);
    }

    public final Object read(Object local) {
        return consume(local);
    }

    public final PersistentCompositionLocalMap localScope() {
        return currentLocalMap();
    }

    public final PersistentCompositionLocalMap currentScope() {
        return currentLocalMap();
    }

    public final PersistentCompositionLocalMap currentCompositionLocalMap() {
        return currentLocalMap();
    }

    /** A remembered RememberObserver, marked so only remembered values are told they go. */
    private static final class Remembered {
        final Object value;
        final RememberObserver observer;

        Remembered(Object value) {
            this.value = value;
            this.observer = (RememberObserver) value;
        }
    }
}
