/*
 * Empty marker interface extending FileSettings; it declares no members itself.
 */
package app.functional;

import core.FileSettings;

public interface ArgumentMarker extends FileSettings {}
