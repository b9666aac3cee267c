package encoders;

/**
 * An Encoder of an object: writes its fields into a protobuf.ObjectWriter.
 */
public interface ObjectEncoder extends Encoder {
}
