/*
 * A shared, stateless transcoder that returns its input object unchanged, so no conversion takes
 * place.
 */
package app.transcode;

/**
 * The transcoder between a class and one it already is: it gives the resource back.
 */
public final class IdentityTranscoder implements Transcoder {
    public static final IdentityTranscoder INSTANCE = new IdentityTranscoder();

    @Override
    public Object transcode(Object resource) {
        return resource;
    }
}
