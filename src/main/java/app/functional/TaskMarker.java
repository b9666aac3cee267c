/*
 * Empty marker interface, extending FileSettings and declaring no members.
 */
package app.functional;

import core.FileSettings;

public interface TaskMarker extends FileSettings {}
