package androidx.emoji2.text;

import android.util.SparseArray;

/**
 * A node of the emoji trie (the app's own class despite its package): its children by codepoint, and the
 * emoji whose sequence ends here.
 */
public final class vwmmMwwwWMMN_2 {
    private final SparseArray<vwmmMwwwWMMN_2> children;
    private vwwwn_2 data;

    public vwmmMwwwWMMN_2() {
        this(1);
    }

    public vwmmMwwwWMMN_2(int defaultChildrenSize) {
        this.children = new SparseArray<>(defaultChildrenSize);
    }

    /** Adds the emoji under its codepoints from start to end (inclusive), one level per codepoint. */
    public void VvVvVw(vwwwn_2 emoji, int start, int end) {
        int codepoint = emoji.codepointAt(start);
        vwmmMwwwWMMN_2 node = children.get(codepoint);
        if (node == null) {
            node = new vwmmMwwwWMMN_2();
            children.put(codepoint, node);
        }
        if (end > start) {
            node.VvVvVw(emoji, start + 1, end);
        } else {
            node.data = emoji;
        }
    }
}
