/*
 * Has no fields or methods of its own; r0 computes the elapsed milliseconds that are passed to the
 * listener.
 */
package com.applovin.impl;

/**
 * The app's own result type (despite its package), with its listener a, which hears it with the
 * milliseconds since its request started.
 */
public class s0 {
    public interface a {
        void a(s0 result, long elapsedMillis);
    }
}
