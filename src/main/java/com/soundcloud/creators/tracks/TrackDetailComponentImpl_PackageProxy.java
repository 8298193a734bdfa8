/*
 * Public holder of providers for the track detail dependency chain: item renderer and play-count
 * formatter, operations, detail renderer, presenter and the authenticated presenter wrapper. Other
 * code assigns and reads these fields.
 */
package com.soundcloud.creators.tracks;

import javax.inject.Provider;

import com.soundcloud.android.account.AuthenticatedFragmentLightCycle;

public final class TrackDetailComponentImpl_PackageProxy {

    public Provider<TrackItemRenderer> trackItemRendererProvider;
    public Provider<PlaybackCountFormatter> playbackCountFormatterProvider;
    public Provider<TrackDetailOperations> trackDetailOperationsProvider;
    public Provider<TrackDetailRenderer> trackDetailRendererProvider;
    public Provider<TrackDetailPresenter> trackDetailPresenterProvider;
    public Provider<AuthenticatedFragmentLightCycle<TrackDetailPresenter>> authenticatedPresenterProvider;

}
