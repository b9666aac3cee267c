/*
 * Empty interface; its only role here is extending FileSettings.
 */
package app.functional;

import core.FileSettings;

public interface RootMarker extends FileSettings {}
