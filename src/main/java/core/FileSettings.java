package core;

/**
 * The marker that every function type of app.functional extends.
 */
public interface FileSettings {}
