/*
 * Sends each Metric to Answers as a custom event named after the metric, with one attribute for
 * each data point.
 */
package com.soundcloud.reporting;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

import io.fabric.sdk.android.Fabric;

public class FabricReporter implements ReportingBackend {

    private static CustomEvent buildCustomEvent(Metric metric) {
        final CustomEvent event = new CustomEvent(metric.name());
        for (DataPoint<?> dataPoint : metric.dataPoints()) {
            final Object dataPointValue = dataPoint.value();
            // Example: DataPoint.numeric("size", 42) becomes a numeric attribute, while
            // DataPoint.string("format", "mp3") and any other value that is not a Number are added
            // as their toString() text.
            if (dataPointValue instanceof Number) {
                event.putCustomAttribute(dataPoint.key(), (Number) dataPointValue);
            } else {
                event.putCustomAttribute(dataPoint.key(), dataPointValue.toString());
            }
        }
        return event;
    }

    @Override
    public void post(Metric metric) {
        // When isInitialized() returns false, the metric is dropped and nothing is queued.
        if (Fabric.isInitialized()) {
            Answers.getInstance().logCustom(buildCustomEvent(metric));
        }
    }
}
