/*
 * Implementations receive both strings through VvVvVw. It returns nothing, so any result must be
 * kept by the implementation.
 */
package com.facebook;

/**
 * Takes the name and value of one query parameter.
 */
public interface QueryParameterConsumer {
    void VvVvVw(String name, String value);
}
