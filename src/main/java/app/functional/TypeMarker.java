/*
 * Marker interface with no members, extending FileSettings alone.
 */
package app.functional;

import core.FileSettings;

public interface TypeMarker extends FileSettings {}
