/*
 * Empty marker interface extending FileSettings; it adds no methods.
 */
package app.functional;

import core.FileSettings;

public interface ProviderMarker extends FileSettings {}
