/*
 * Marker interface extending FileSettings, with no members of its own.
 */
package app.functional;

import core.FileSettings;

public interface ListenerMarker extends FileSettings {}
