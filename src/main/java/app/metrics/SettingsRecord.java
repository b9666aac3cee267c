/*
 * Plain mutable holder of eight public fields with no behavior; numbers default to zero and the
 * label to null.
 */
package app.metrics;

public final class SettingsRecord {
    public float maxWidth;
    public float minValue;
    public int count;
    public String label;
    public int index;
    public float scale;
    public float threshold;
    public int level;
}
