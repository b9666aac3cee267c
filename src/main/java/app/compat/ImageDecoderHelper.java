/*
 * Static helpers that set ImageDecoder allocator and memory policy and build two framework
 * objects.
 */
package app.compat;

import android.graphics.ImageDecoder;
import android.webkit.TracingConfig;

public abstract class ImageDecoderHelper {
    public static void checkDecoderSource(Object source) {
        // The cast throws ClassCastException when source is not an ImageDecoder.Source; nothing
        // else is done with it.
        ImageDecoder.Source src = (ImageDecoder.Source) source;
    }
    // 1 = ImageDecoder.ALLOCATOR_SOFTWARE
    public static void setSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(1);
    }
    // 3 = ImageDecoder.ALLOCATOR_HARDWARE
    public static void setHardwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(3);
    }
    public static void createTracingBuilder() {
        TracingConfig.Builder builder = new TracingConfig.Builder();
    }
    // 0 = ImageDecoder.MEMORY_POLICY_LOW_RAM
    public static void setLowRamMemoryPolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(0);
    }
}
