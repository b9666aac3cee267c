/*
 * Wraps a list of topics with an equality test that ignores order.
 */
package topics;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import runtime.AppWidgetHelper;

public final class TopicList {
    public final List topics;

    public TopicList(List topics) {
        AppWidgetHelper.checkParam(topics, "topics");
        this.topics = topics;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TopicList)) return false;
        List a = topics;
        // Sizes are compared first, then both lists as sets, so [a, b] equals [b, a]. Repeats are
        // not counted, so [a, a, b] also equals [a, b, b].
        if (a.size() != ((TopicList) other).topics.size()) return false;
        List b = ((TopicList) other).topics;
        return new HashSet((Collection) a).equals(new HashSet((Collection) b));
    }

    @Override
    public final int hashCode() {
        return Objects.hash(topics);
    }

    @Override
    public final String toString() {
        return "Topics=" + topics;
    }
}
