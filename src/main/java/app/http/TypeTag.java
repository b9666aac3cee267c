/*
 * Pairs a class with the listener HeadersBuilder.getTag returns for it.
 */
package app.http;

import handlers.Listener;

public final class TypeTag {

	public final Class type;
	public final Listener tag;

	public TypeTag(Class cls, Listener listener) {
		type = cls;
		tag = listener;
	}
}
