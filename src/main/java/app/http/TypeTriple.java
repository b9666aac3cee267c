/*
 * Immutable holder that ties a type and its element type to a handler factory.
 */
package app.http;

import handlers.Factory;

public final class TypeTriple {

	public final Class type;
	public final Factory handler;
	public final Class elementType;

	public TypeTriple(Class cls, Class elementCls, Factory factory) {
		type = cls; 
		elementType = elementCls;
		handler = factory;
	}
}
