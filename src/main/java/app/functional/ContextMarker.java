/*
 * Empty interface that only extends FileSettings, adding no members.
 */
package app.functional;

import core.FileSettings;

public interface ContextMarker extends FileSettings {}
