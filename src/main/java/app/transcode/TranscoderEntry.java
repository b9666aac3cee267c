/*
 * Pairs a transcoder with its source and target classes in final fields, each set once by the
 * constructor.
 */
package app.transcode;

/**
 * A registered transcoder with the class it reads and the class it gives.
 */
public final class TranscoderEntry {
    public final Class fromClass;
    public final Class toClass;
    public final Transcoder transcoder;

    public TranscoderEntry(Class fromClass, Class toClass, Transcoder transcoder) {
        this.fromClass = fromClass;
        this.toClass = toClass;
        this.transcoder = transcoder;
    }
}
