/*
 * Empty marker interface; implementers take on just FileSettings's members.
 */
package app.functional;

import core.FileSettings;

public interface HandlerMarker extends FileSettings {}
