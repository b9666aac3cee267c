/*
 * Reads one emoji's fields from an offset-based metadata table. nVMMmwMm finds the entry through
 * the table's vector of offsets, and vwnvN and codepointAt read that entry's codepoint vector.
 * Nothing is cached, so each call walks the buffer again.
 */
package androidx.emoji2.text;

import java.nio.ByteBuffer;

import app.bridge.PanelHolder;
import metadata.MetadataEntry;
import metadata.MetadataTable;

/**
 * One emoji of the font's metadata (the app's own class despite its package): the entry at its index in the
 * metadata list that a PanelHolder (built from a typeface and the list) holds in firstRef.
 */
public final class EmojiMetadataItem {
    private final PanelHolder repo;
    private final int index;

    public EmojiMetadataItem(PanelHolder repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    /** The metadata entry of this emoji (element index of the list's vector field 6). */
    public MetadataEntry nVMMmwMm() {
        MetadataTable list = (MetadataTable) repo.firstRef;
        // An offset of zero means the table has no field 6, and so there is no entry.
        int offset = list.offsetOf(6);
        if (offset == 0) {
            return null;
        }
        ByteBuffer buffer = list.buffer;
        // Each vector element is a four-byte offset. For example, index 3 with a vector start of
        // 100 reads the int at 112.
        int element = list.vectorStart(offset) + index * 4;
        // The stored int is relative to its own position, so the entry starts at the element
        // position plus that value; for example, 40 stored at 112 gives 152.
        return new MetadataEntry(buffer, element + buffer.getInt(element));
    }

    /** How many codepoints the emoji has. */
    public int vwnvN() {
        MetadataEntry entry = nVMMmwMm();
        // Field 16 holds the codepoint vector; when the field is absent the count is 0.
        int offset = entry.offsetOf(16);
        return offset != 0 ? entry.vectorLength(offset) : 0;
    }

    /** The codepoint at the index of the emoji's sequence. */
    public int codepointAt(int at) {
        MetadataEntry entry = nVMMmwMm();
        int offset = entry.offsetOf(16);
        // Each codepoint is a four-byte int, so at 2 reads vectorStart plus 8; an absent field
        // gives 0.
        return offset != 0 ? entry.buffer.getInt(entry.vectorStart(offset) + at * 4) : 0;
    }
}
