/*
 * Reads flatbuffer tables in place. root finds the first table, offsetOf resolves a field through
 * the table's vtable, and vectorStart and vectorLength follow a vector field's offset to its data.
 */
package metadata;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A table of a flatbuffer (the emoji font's metadata): the buffer and the position of the table in it,
 * whose fields are found through its vtable.
 */
public class MetadataTable {
    public ByteBuffer buffer;
    public int position;

    public MetadataTable(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /** The root table of a little-endian flatbuffer that starts at the buffer's position. */
    public static MetadataTable root(ByteBuffer buffer) {
        // This also sets the byte order of the caller's buffer.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // The int at the current position is the root table's offset from that position.
        return new MetadataTable(buffer, buffer.getInt(buffer.position()) + buffer.position());
    }

    /** The offset of the field (by its vtable offset) from the table's position; 0 when it is absent. */
    public int offsetOf(int vtableOffset) {
        // A table begins with a signed offset back to its vtable.
        int vtable = position - buffer.getInt(position);
        // The vtable's first short is its size in bytes. For example, with size 8, field 4 reads
        // the short at vtable+4, while field 10 gives 0.
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }

    /** Where the elements of the vector field at the offset start. */
    public int vectorStart(int offset) {
        int at = offset + position;
        // The int at the field is the vector's offset from that field; adding 4 skips the length
        // word that comes before the elements.
        return at + buffer.getInt(at) + 4;
    }

    /** The length of the vector field at the offset. */
    public int vectorLength(int offset) {
        int at = offset + position;
        // The word at the vector's start is its element count.
        return buffer.getInt(at + buffer.getInt(at));
    }
}
