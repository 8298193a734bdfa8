/*
 * A named event with a set of data points. create gathers its arguments into a set, so equal data
 * points collapse into one.
 */
package com.soundcloud.reporting;

import com.soundcloud.java.collections.Sets;

import java.util.Set;

public abstract class Metric {
    public static Metric create(String name, DataPoint<?>... dataPoints) {
        return new AutoValue_Metric(name, Sets.newHashSet(dataPoints));
    }

    public abstract String name();

    public abstract Set<DataPoint<?>> dataPoints();
}
