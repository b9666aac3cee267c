/*
 * Captures the builder's WorkSpec and tag set once, at construction, and exposes them as fields.
 * build simply delegates, so it reflects whatever the wrapped builder holds at the moment it is
 * called.
 */
package workrequest;

import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;

import java.util.Set;

/**
 * A work request being built with the served work library: its {@link WorkSpec} and its tags are the
 * library builder's own, which the caller edits in place; {@link #build()} makes the request from them.
 */
public abstract class RequestBuilder {
    public final WorkRequest.Builder<?, ?> builder;
    public final WorkSpec spec;
    public final Set<String> tags;

    protected RequestBuilder(WorkRequest.Builder<?, ?> builder) {
        this.builder = builder;
        this.spec = builder.getWorkSpec$work_runtime_release();
        this.tags = builder.getTags$work_runtime_release();
    }

    public final WorkRequest build() {
        return builder.build();
    }
}
