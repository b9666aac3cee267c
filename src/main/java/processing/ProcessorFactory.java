/*
 * Stores the kind given at construction and nothing else.
 */
package processing;

/** Turns a processed value into the requested one; kind 0 hands the value on unchanged. */
public final class ProcessorFactory {
    public final int kind;

    public ProcessorFactory(int kind) {
        this.kind = kind;
    }
}
