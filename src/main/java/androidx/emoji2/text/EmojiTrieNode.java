/*
 * Builds a trie keyed by codepoints. VvVvVw walks or creates one child per codepoint of an emoji
 * and stores the emoji at the node of its last codepoint.
 */
package androidx.emoji2.text;

import android.util.SparseArray;

/**
 * A node of the emoji trie (the app's own class despite its package): its children by codepoint, and the
 * emoji whose sequence ends here.
 */
public final class EmojiTrieNode {
    private final SparseArray<EmojiTrieNode> children;
    private EmojiMetadataItem data;

    public EmojiTrieNode() {
        // New child nodes start with room for a single child, and the SparseArray grows as needed.
        this(1);
    }

    public EmojiTrieNode(int defaultChildrenSize) {
        this.children = new SparseArray<>(defaultChildrenSize);
    }

    /** Adds the emoji under its codepoints from start to end (inclusive), one level per codepoint. */
    public void VvVvVw(EmojiMetadataItem emoji, int start, int end) {
        int codepoint = emoji.codepointAt(start);
        EmojiTrieNode node = children.get(codepoint);
        if (node == null) {
            node = new EmojiTrieNode();
            children.put(codepoint, node);
        }
        // For example, with codepoints A then B, start 0 and end 1, the call creates or reuses A's
        // node, recurses with start 1, and stores the emoji in B's node under A. A second emoji
        // with the same sequence replaces the first.
        if (end > start) {
            node.VvVvVw(emoji, start + 1, end);
        } else {
            node.data = emoji;
        }
    }
}
