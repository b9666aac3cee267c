package com.facebook;

/**
 * Takes the name and value of one query parameter.
 */
public interface NwWMvvmmmwVM_2 {
    void VvVvVw(String name, String value);
}
