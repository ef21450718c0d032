// Stand-in for emoji2's TypefaceEmojiRasterizer: the emoji at an index of its metadata repo.
package androidx.emoji2.text;

import app.crashlytics.AnalyticsBridge;

import flatdata.MetadataItem;

import fontmetadata.MetadataList;

public class TypefaceEmojiRasterizer {
    public final AnalyticsBridge repo;
    public final int index;

    public TypefaceEmojiRasterizer(AnalyticsBridge repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    public MetadataItem getMetadataItem() {
        return ((MetadataList) repo.delegate).list(index);
    }

    // The number of codepoints.
    public int getCodepointsLength() {
        return getMetadataItem().codepointsLength();
    }

    public int getCodepointAt(int index) {
        return getMetadataItem().codepoint(index);
    }
}
