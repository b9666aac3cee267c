/*
 * Empty type for the activity handle that the scan steps cast to VirusScanningActivity.
 */
package app.virusscan;

public interface ScanActivityHandle {}
