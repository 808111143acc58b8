/*
 * Tracks the start of an animated node's frames and records per-property float values in the
 * node's PropertyTable. Density and font scale are delegated to the owner node.
 */
package unnamed;

import java.util.Arrays;

public final class FrameTimer implements DisplayDensity {
    public final AnimatedNode owner;
    public boolean started;
    public long firstFrameNanos;
    public long durationNanos;

    public FrameTimer(AnimatedNode owner) {
        this.owner = owner;
        // Sentinel meaning that no value has been recorded yet.
        this.firstFrameNanos = 9223372034707292159L;
        this.durationNanos = 0L;
    }

    /**
     * Marks the timer as started and returns the owner's coordinates, after scheduling the node's
     * pending work. The first-frame position and size are captured only while the sentinel is
     * still in place, so later calls keep the first values.
     */
    public final NodeCoordinates start() {
        this.started = true;
        AnimatedNode owner = this.owner;
        NodeCoordinates startTime = owner.coordinates();
        if (TimeValue.same(this.firstFrameNanos, 9223372034707292159L)) {
            this.firstFrameNanos = OffsetMath.round(startTime.toRoot(0L));
            this.durationNanos = startTime.sizeBits();
        }
        owner.node().pendingWork.schedule();
        return startTime;
    }

    @Override
    public final float density() {
        return this.owner.density();
    }

    /**
     * Looks up the property across three parallel arrays (keys, values and states), creating the
     * table lazily on first use.
     */
    public final void addOrUpdate(AnimatedProperty property, float value) {
        AnimatedNode owner = this.owner;
        PropertyTable map = owner.properties;
        if (map == null) {
            map = new PropertyTable();
            owner.properties = map;
        }
        int index = ArraySearch.indexOf((AnimatedProperty[]) map.keys, property);
        if (index < 0) {
            // Append a new entry, doubling the capacity when the table is full.
            int size = map.size;
            AnimatedProperty[] keys = (AnimatedProperty[]) map.keys;
            // A full table grows all three arrays together, e.g. from 4 to 8, so that one index
            // still addresses a key, its value and its state.
            if (size == keys.length) {
                map.keys = Arrays.copyOf(keys, size * 2);
                map.values = Arrays.copyOf((float[]) map.values, size * 2);
                map.states = Arrays.copyOf((byte[]) map.states, size * 2);
            }
            ((AnimatedProperty[]) map.keys)[size] = property;
            ((byte[]) map.states)[size] = 3;
            ((float[]) map.values)[size] = value;
            map.size++;
        } else if (((float[]) map.values)[index] == value) {
            byte[] states = (byte[]) map.states;
            if (states[index] == 2) {
                states[index] = 0;
            }
        } else {
            ((float[]) map.values)[index] = value;
            ((byte[]) map.states)[index] = 1;
        }
    }

    @Override
    public final float fontScale() {
        return this.owner.fontScale();
    }
}
