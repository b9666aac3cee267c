package app.scan.result;

import app.functional.ThunkSupplier;

/**
 * Another name of ChromeClientImpl, the junk result screen's list factory, read by MultiTypeAdapter.
 */
public interface ScanResultBindingLambda extends ThunkSupplier {}
