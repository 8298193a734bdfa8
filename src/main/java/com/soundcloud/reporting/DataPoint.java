/*
 * Key and value pair for a Metric. The two factories limit values to Number or String, and
 * FabricReporter maps these onto Answers attribute types.
 */
package com.soundcloud.reporting;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class DataPoint<T> {

    public static DataPoint<Number> numeric(String key, Number value) {
        return new AutoValue_DataPoint<>(key, value);
    }

    public static DataPoint<String> string(String key, String value) {
        return new AutoValue_DataPoint<>(key, value);
    }

    public abstract String key();

    public abstract T value();
}
