// Stand-in for emoji2's flatbuffer MetadataList: the root table, whose field 1 is the vector of MetadataItem tables.
package fontmetadata;

import flatdata.MetadataItem;
import flatdata.Table;

public class MetadataList extends Table {
    public MetadataItem list(int index) {
        int element = vector(offset(6)) + index * 4;
        return (MetadataItem) new MetadataItem().assign(element + buffer.getInt(element), buffer);
    }
}
