package com.soundcloud.creators.tracks;

import c.a.a_2;

import com.soundcloud.android.account.AuthenticatedFragmentLightCycle;

/**
 * Public holder for providers of this package's track detail types. Its fields start as null until
 * assigned.
 */
public final class TrackDetailComponentImpl_PackageProxy {

    public a_2<TrackItemRenderer> trackItemRendererProvider;
    public a_2<PlaybackCountFormatter> playbackCountFormatterProvider;
    public a_2<TrackDetailOperations> trackDetailOperationsProvider;
    public a_2<TrackDetailRenderer> trackDetailRendererProvider;
    public a_2<TrackDetailPresenter> trackDetailPresenterProvider;
    public a_2<AuthenticatedFragmentLightCycle<TrackDetailPresenter>> authenticatedPresenterProvider;

}
