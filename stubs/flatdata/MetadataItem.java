// Stand-in for emoji2's flatbuffer MetadataItem: one emoji, its id at field 0 and its codepoints vector at field 6.
package flatdata;

public class MetadataItem extends Table {
    public int codepointsLength() {
        int o = offset(16);
        return o != 0 ? vectorLength(o) : 0;
    }

    public int codepoint(int index) {
        int o = offset(16);
        return o != 0 ? buffer.getInt(vector(o) + index * 4) : 0;
    }
}
