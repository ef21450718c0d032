// Stand-in for emoji2's MetadataRepo.Node: a trie over codepoints whose nodes keep the emoji ending there.
package androidx.emoji2.text;

import java.util.HashMap;

public class MetadataRepoNode {
    public final HashMap<Integer, MetadataRepoNode> children;
    public TypefaceEmojiRasterizer data;

    public MetadataRepoNode(int capacity) {
        children = new HashMap<>(capacity);
    }

    // Adds the emoji under its codepoints from start to end (inclusive).
    public void put(TypefaceEmojiRasterizer metadata, int start, int end) {
        int codepoint = metadata.getCodepointAt(start);
        MetadataRepoNode node = children.get(codepoint);
        if (node == null) {
            node = new MetadataRepoNode(1);
            children.put(codepoint, node);
        }
        if (end > start) {
            node.put(metadata, start + 1, end);
        } else {
            node.data = metadata;
        }
    }
}
