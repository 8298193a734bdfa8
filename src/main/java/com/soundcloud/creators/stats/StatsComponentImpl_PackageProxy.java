/*
 * Holds public providers for StatsOperations and StatsPresenter, each null until assigned.
 */
package com.soundcloud.creators.stats;

import javax.inject.Provider;

public final class StatsComponentImpl_PackageProxy {
    public Provider<StatsOperations> statsOperationsProvider;
    public Provider<StatsPresenter> statsPresenterProvider;
}
