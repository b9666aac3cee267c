/*
 * Adds no members of its own; it reads its fields through MetadataTable's vtable lookups at the
 * position it is given.
 */
package metadata;

import java.nio.ByteBuffer;

/**
 * The metadata of one emoji in the font's metadata list: its id (the codepoint the font maps it to, field
 * 4) and its codepoints (field 16).
 */
public final class MetadataEntry extends MetadataTable {
    public MetadataEntry(ByteBuffer buffer, int position) {
        super(buffer, position);
    }
}
