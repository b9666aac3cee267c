package progress;

import app.functional.UnaryFunction;

/**
 * Another name of the result handler that the large-files loader reports each found file to (read by CacheLoader).
 */
public interface ProgressLambda extends UnaryFunction {}
