/*
 * Handler whose visits yield strings; subclasses override handle for each event they serialize.
 */
package com.soundcloud.tracking.events;

public abstract class TrackingEventSerializer extends TrackingEventHandler<String> {
}
