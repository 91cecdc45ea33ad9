/*
 * Keeps an event's name and attributes, in insertion order, for logging.
 */
package com.crashlytics.android.answers;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for a Crashlytics Answers event (not served): a name and its attributes.
 */
public class CustomEvent {
    private final String _name;
    private final Map<String, Object> _attributes = new LinkedHashMap<>();

    public CustomEvent(String name) {
        _name = name;
    }

    public CustomEvent putCustomAttribute(String key, String value) {
        _attributes.put(key, value);
        return this;
    }

    public CustomEvent putCustomAttribute(String key, Number value) {
        _attributes.put(key, value);
        return this;
    }

    @Override
    public String toString() {
        return _name + " " + _attributes;
    }
}
