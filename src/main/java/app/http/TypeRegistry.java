/*
 * Maps a triple of classes to a TypeEntry and stores defaultValue when register is given null;
 * each write locks on the registry map.
 */
package app.http;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import maps.TypeMap;

import processing.ProcessorFactory;

import keys.TypeKey;

import types.TypeEntry;
import types.TypeProcessor;

public final class TypeRegistry {

	/**
	 * Shared fallback entry whose classes are all Object, holding a single processor whose classes
	 * are all Object.
	 */
	public static final TypeEntry defaultValue = new TypeEntry((Class)Object.class, (Class)Object.class, (Class)Object.class, Collections.singletonList(new TypeProcessor((Class)Object.class, (Class)Object.class, (Class)Object.class, Collections.emptyList(), new ProcessorFactory(0), null)), null);
	public final TypeMap registry = new TypeMap();
	public final AtomicReference cache = new AtomicReference();

	public final void register(Class class1, Class class2, Class class3, TypeEntry typeentry) {
		synchronized(registry) {
			registry.put(new TypeKey(class1, class2, class3), typeentry == null ? defaultValue : typeentry);
		}
	}
}
