/*
 * Value type for one topic holding taxonomy version, model version and topic code, compared and
 * hashed field by field.
 */
package topics;

import app.util.StringUtils;

public final class Topic {
    public final long taxonomyVersion;
    public final long modelVersion;
    public final int topicCode;

    public Topic(long taxonomyVersion, long modelVersion, int topicCode) {
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicCode = topicCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Topic)) return false;
        Topic topic = (Topic) other;
        return taxonomyVersion == topic.taxonomyVersion
                && modelVersion == topic.modelVersion
                && topicCode == topic.topicCode;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XORing its high and low halves, as Long.hashCode does,
        // and the fields are then combined with 31. For example, versions 1 and 2 with code 3 give
        // (1*31+2)*31+3 = 1026.
        return ((int) (taxonomyVersion ^ (taxonomyVersion >>> 32)) * 31
                + (int) (modelVersion ^ (modelVersion >>> 32))) * 31
                + topicCode;
    }

    @Override
    public final String toString() {
        return StringUtils.appendString("Topic { ", StringUtils.appendAndGet(new StringBuilder("TaxonomyVersion=").append(taxonomyVersion).append(", ModelVersion=").append(modelVersion).append(", TopicCode="), topicCode, " }"));
    }
}
