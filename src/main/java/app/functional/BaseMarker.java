/*
 * Marker interface with no members, only inheriting from FileSettings.
 */
package app.functional;

import core.FileSettings;

public interface BaseMarker extends FileSettings {}
