/*
 * Marker interface extending FileSettings, declaring no methods of its own.
 */
package app.functional;

import core.FileSettings;

public interface ConsumerMarker extends FileSettings {}
