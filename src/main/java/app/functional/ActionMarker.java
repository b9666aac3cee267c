package app.functional;

import core.FileSettings;

public interface ActionMarker extends FileSettings {}
