/*
 * Destination for Metric objects; FabricReporter posts them to Answers.
 */
package com.soundcloud.reporting;

public interface ReportingBackend {
    void post(Metric metric);
}
