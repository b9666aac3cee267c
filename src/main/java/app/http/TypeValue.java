/*
 * Immutable pairing of a class with its ValueCodec.
 */
package app.http;

import handlers.ValueCodec;

public final class TypeValue {

	public final Class type;
	public final ValueCodec value;

	public TypeValue(Class cls, ValueCodec valuecodec) {
		type = cls;
		value = valuecodec;
	}
}
