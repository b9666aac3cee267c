/*
 * Three-argument function type: apply3 takes three objects, returns one.
 */
package app.functional;

import core.FileSettings;

public interface TernaryFunction extends FileSettings {
    Object apply3(Object a, Object b, Object c);
}
