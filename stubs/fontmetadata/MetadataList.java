// Stand-in for emoji2's flatbuffer MetadataList: the root table, whose field 1 is the vector of MetadataItem tables.
package fontmetadata;

import flatdata.MetadataItem;
import flatdata.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class MetadataList extends Table {
    public static MetadataList getRoot(ByteBuffer buffer) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return (MetadataList) new MetadataList().assign(buffer.getInt(buffer.position()) + buffer.position(), buffer);
    }

    public MetadataItem list(int index) {
        int element = vector(offset(6)) + index * 4;
        return (MetadataItem) new MetadataItem().assign(element + buffer.getInt(element), buffer);
    }
}
