/*
 * Stand-in for Glide's load priority under the obfuscated name the app calls; hands on to
 * Glide's Priority.
 */
package com.bumptech.glide;

public enum Iu4e28iL {
    HIGH(Priority.HIGH);

    private final Priority priority;

    Iu4e28iL(Priority priority) {
        this.priority = priority;
    }

    public Priority getPriority() {
        return priority;
    }
}
