package app.largefiles;

import app.functional.UnaryFunction;

/**
 * Another name of ScanFilesLambda, the large-files screen's callback, read by CacheLoader.
 */
public interface LargeFilesScanLambda extends UnaryFunction {}
