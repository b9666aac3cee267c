/*
 * Empty interface whose only content is inheriting from FileSettings.
 */
package app.functional;

import core.FileSettings;

public interface ObserverMarker extends FileSettings {}
