// Stand-in for emoji2's TypefaceEmojiRasterizer: the emoji at an index of its metadata repo.
package androidx.emoji2.text;

import app.crashlytics.AnalyticsBridge;

import flatdata.MetadataItem;

import fontmetadata.MetadataList;

public class m_2 {
    public final AnalyticsBridge repo;
    public final int index;

    public m_2(AnalyticsBridge repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    public MetadataItem c() {
        return ((MetadataList) repo.delegate).list(index);
    }

    // The number of codepoints.
    public int b() {
        return c().codepointsLength();
    }

    public int a(int index) {
        return c().codepoint(index);
    }
}
