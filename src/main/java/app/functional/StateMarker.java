/*
 * Marker interface whose body is empty; it extends FileSettings.
 */
package app.functional;

import core.FileSettings;

public interface StateMarker extends FileSettings {}
