/*
 * Empty marker interface; adds nothing beyond what FileSettings already declares.
 */
package app.functional;

import core.FileSettings;

public interface CallbackMarker extends FileSettings {}
