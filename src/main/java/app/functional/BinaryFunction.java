/*
 * Two-argument function type: combine takes two objects, returns one object.
 */
package app.functional;

import core.FileSettings;

public interface BinaryFunction extends FileSettings {
    Object combine(Object a, Object b);
}
