/*
 * Holds a fixed 24-byte file header of two ints and two longs. The fields are read and written in
 * the same order through Data streams, and equality covers all four fields.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class CacheHeader {
    public final int version;
    public final int flags;
    public final long timestamp;
    public final long size;

    public CacheHeader(int version, int flags, long timestamp, long size) {
        this.version = version;
        this.flags = flags;
        this.timestamp = timestamp;
        this.size = size;
    }

    /**
     * Reads version, flags, timestamp and size in that order. A file shorter than 24 bytes makes
     * readInt or readLong throw EOFException, and try-with-resources closes the stream either way.
     */
    public static CacheHeader read(File file) throws IOException {
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            return new CacheHeader(in.readInt(), in.readInt(), in.readLong(), in.readLong());
        }
    }

    /**
     * Deletes any existing file first, then writes the fields big-endian in exactly the order read
     * expects, so a written header reads back equal.
     */
    public final void write(File file) throws IOException {
        file.delete();
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(version);
            out.writeInt(flags);
            out.writeLong(timestamp);
            out.writeLong(size);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof CacheHeader)) {
            return false;
        }
        CacheHeader h = (CacheHeader) other;
        return flags == h.flags && timestamp == h.timestamp && version == h.version && size == h.size;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal headers always hash alike.
        return (Objects.hash(flags, timestamp, version, size));
    }
}
