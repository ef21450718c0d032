// Stand-in for FlatBuffers' Table: a table at position in a little-endian buffer, read through its vtable.
package flatdata;

import java.nio.ByteBuffer;

public class Table {
    public ByteBuffer buffer;
    public int position;

    public Table assign(int position, ByteBuffer buffer) {
        this.buffer = buffer;
        this.position = position;
        return this;
    }

    // The field's offset within the table, or 0 when the field is absent.
    public int offset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }

    // Where the vector held by the field at this offset starts.
    protected int vector(int offset) {
        offset += position;
        return offset + buffer.getInt(offset) + 4;
    }

    protected int vectorLength(int offset) {
        offset += position;
        return buffer.getInt(offset + buffer.getInt(offset));
    }
}
