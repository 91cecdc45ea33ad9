/*
 * Pairs an AnalyticsPropertyName with any value. The enum constant's name becomes the parameter
 * key, and the value is kept raw until its toString is called.
 */
package com.quavilix.android.analytics;

public class AnalyticsProperty{
    AnalyticsPropertyName _property;
    Object _value;

    public AnalyticsProperty(AnalyticsPropertyName property, Object value) {
        this._property = property;
        this._value = value;
    }

    public String name(){
        return this._property.name();
    }

    public Object value(){
        return this._value;
    }
}
