package com.soundcloud.creators.stats;

/**
 * Injects the stats fragment's dependencies.
 */
public interface StatsComponent {
    void inject(StatsFragment statsFragment);
}
