/*
 * Fills the user preview layout from a UserPreview: bind looks up the header, description and
 * listen views under the given root and fills each one. The header gets the name, the joined
 * location, follower and track counts, and an avatar loaded by Urn. The description view is hidden
 * when there is no description. The listen view gets a fixed label and a click handler that hands
 * the preview to the deeplink listener.
 */
package com.soundcloud.creators.userpreview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soundcloud.creators.R;
import com.soundcloud.creators.user.UserAvatarLoader;
import com.soundcloud.creators.user.UserPreview;
import com.soundcloud.java.checks.Preconditions;
import com.soundcloud.java.optional.Optional;
import com.soundcloud.java.strings.Strings;

class UserPreviewRenderer {

  final UserDeeplinkListener userDeeplinkListener;

  private final UserAvatarLoader userAvatarLoader;

  public UserPreviewRenderer(UserAvatarLoader userAvatarLoader,
                             UserDeeplinkListener userDeeplinkListener) {
    this.userAvatarLoader = Preconditions.checkNotNull(userAvatarLoader);
    this.userDeeplinkListener = Preconditions.checkNotNull(userDeeplinkListener);
  }

  /**
   * rootView must contain the header, description and listen views with these ids. Otherwise the
   * lookups return null and the setters throw.
   */
  void bind(View rootView, final UserPreview userPreview) {
    bindHeader(headerView(rootView), userPreview);
    bindInfo(infoView(rootView), userPreview);
    bindListen(listenView(rootView), userPreview);
  }

  private void bindHeader(UserPreviewHeaderView header, UserPreview preview) {
    header.setUserName(preview.userName());
    header.setLocation(displayLocation(preview));
    header.setFollowerCount(preview.followersCount());
    header.setTrackCount(preview.tracksCount());

    loadAvatar(preview, header);
  }

  private String displayLocation(UserPreview preview) {
    String locationCity = preview.city().orNull();
    String locationCountry = preview.country().orNull();

    // skipNulls drops a missing part before joining: city "Berlin" with no country gives "Berlin",
    // and both present give "Berlin, Germany".
    return Strings.joinOn(", ").skipNulls().join(locationCity, locationCountry);
  }

  private void bindInfo(TextView info, UserPreview preview) {
    final Optional<String> description = preview.description();
    // View.GONE, rather than INVISIBLE, removes the absent description from the layout entirely.
    if (description.isPresent()) {
      info.setText(description.get());
      info.setVisibility(View.VISIBLE);
    } else {
      info.setVisibility(View.GONE);
    }
  }

  private void bindListen(TextView listen, final UserPreview preview) {
    listen.setText(listen.getResources().getString(R.string.user_preview_listen_action));
    listen.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The click passes the preview captured when bind ran, so each rebind replaces the
        // listener with one that holds the newer preview.
        userDeeplinkListener.onClick(preview, view);
      }
    });
  }

  private static TextView listenView(View rootView) {
    return (TextView) rootView.findViewById(R.id.user_preview_listen);
  }

  private static TextView infoView(View rootView) {
    return (TextView) rootView.findViewById(R.id.user_preview_description);
  }

  private static UserPreviewHeaderView headerView(View rootView) {
    return (UserPreviewHeaderView) rootView.findViewById(R.id.user_preview_header);
  }

  private void loadAvatar(UserPreview user, UserPreviewHeaderView header) {
    final ImageView avatar = header.getAvatarView();

    userAvatarLoader.loadIntoViewForUrn(avatar, user.urn());
  }
}
