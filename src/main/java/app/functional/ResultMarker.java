/*
 * Marker interface extending FileSettings with no declared members at all.
 */
package app.functional;

import core.FileSettings;

public interface ResultMarker extends FileSettings {}
