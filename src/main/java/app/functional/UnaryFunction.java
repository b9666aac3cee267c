/*
 * One-argument function type: invoke maps one object to another.
 */
package app.functional;

import core.FileSettings;

public interface UnaryFunction extends FileSettings {
    Object invoke(Object input);
}
