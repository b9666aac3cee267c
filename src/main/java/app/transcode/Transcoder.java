/*
 * One method maps a resource object to another, both typed as Object.
 */
package app.transcode;

/**
 * Turns a decoded resource of one class into a resource of another.
 */
public interface Transcoder {
    Object transcode(Object resource);
}
