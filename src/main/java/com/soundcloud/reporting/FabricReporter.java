package com.soundcloud.reporting;

import b.a.a.a.d_2;

import com.a.a.a.a_2;
import com.a.a.a.o;

public class FabricReporter implements ReportingBackend {

    /**
     * Keys repeat only if two data points share a key with different values. Set order decides
     * which value is written last.
     */
    private static o buildCustomEvent(Metric metric) {
        final o event = new o(metric.name());
        for (DataPoint<?> dataPoint : metric.dataPoints()) {
            final Object dataPointValue = dataPoint.value();
            if (dataPointValue instanceof Number) {
                event.a(dataPoint.key(), (Number) dataPointValue);
            } else {
                event.a(dataPoint.key(), dataPointValue.toString());
            }
        }
        return event;
    }

    @Override
    public void post(Metric metric) {
        // When j() returns false, the metric is dropped and nothing is queued.
        if (d_2.j()) {
            a_2.a().a(buildCustomEvent(metric));
        }
    }
}
