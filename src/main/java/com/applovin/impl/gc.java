/*
 * Never instantiated; it only serves as the namespace of the nested interface, whose single method
 * takes one untyped value.
 */
package com.applovin.impl;

/**
 * The app's own callback holder (despite its package): its one-argument callback interface a, which
 * BackendContextWriter implements.
 */
public final class gc {
    private gc() {
    }

    public interface a {
        void a(Object value);
    }
}
