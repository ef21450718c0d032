// Stand-in for emoji2's MetadataRepo.Node: a trie over codepoints whose nodes keep the emoji ending there.
package androidx.emoji2.text;

import java.util.HashMap;

public class q_2 {
    public final HashMap<Integer, q_2> children;
    public m_2 data;

    public q_2(int capacity) {
        children = new HashMap<>(capacity);
    }

    // Adds the emoji under its codepoints from start to end (inclusive).
    public void a(m_2 metadata, int start, int end) {
        int codepoint = metadata.a(start);
        q_2 node = children.get(codepoint);
        if (node == null) {
            node = new q_2(1);
            children.put(codepoint, node);
        }
        if (end > start) {
            node.a(metadata, start + 1, end);
        } else {
            node.data = metadata;
        }
    }
}
