/*
 * Closed set of four file categories chosen per row; anything not recognised belongs in OTHER.
 */
package app.apk;

/**
 * What a large file found by the scan is, which picks its row's label and icon: a package file (its app's
 * label and icon), an image or a video (a thumbnail of the file), or any other file (a plain file icon).
 */
public enum AppSource {
    APK,
    IMAGE,
    VIDEO,
    OTHER
}
