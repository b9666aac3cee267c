/*
 * Marker interface, empty body, extends FileSettings and declares nothing more.
 */
package app.functional;

import core.FileSettings;

public interface ParamMarker extends FileSettings {}
