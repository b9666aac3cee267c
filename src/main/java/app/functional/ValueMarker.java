/*
 * Empty marker interface; declares nothing beyond inheriting FileSettings.
 */
package app.functional;

import core.FileSettings;

public interface ValueMarker extends FileSettings {}
