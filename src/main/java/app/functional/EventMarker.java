/*
 * Marker interface with an empty body, extending FileSettings only.
 */
package app.functional;

import core.FileSettings;

public interface EventMarker extends FileSettings {}
