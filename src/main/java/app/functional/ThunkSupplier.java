/*
 * No-argument supplier: invoke takes nothing and returns an object.
 */
package app.functional;

import core.FileSettings;

public interface ThunkSupplier extends FileSettings {
    Object invoke();
}
