/*
 * Turns login data into an Observable of the authenticated user's profile. The public authenticate
 * picks an HTTP request by the runtime type of the login data, email and password or a third-party
 * token, and both paths meet in the private authenticate overload. That overload runs the request
 * through the authentication backend, converts the response to an Authentication, then fetches the
 * profile with that access token and pairs the two.
 */
package com.soundcloud.android.authentication;

import static com.soundcloud.java.checks.Preconditions.checkNotNull;

import com.soundcloud.android.account.EmailAndPassword;
import com.soundcloud.android.account.LoginData;
import com.soundcloud.android.account.ThirdPartyToken;
import com.soundcloud.android.profile.UserProfile;
import com.soundcloud.android.profile.UserProfileOperations;
import com.soundcloud.api.Backend;
import com.soundcloud.http.HttpRequest;

import rx.Observable;
import rx.functions.Func1;

public class AuthenticationOperations {
    private final Backend<ApiAuthentication> authenticationBackend;
    private final EmailRequestFactory emailRequestFactory;
    private final ThirdPartyTokenRequestFactory thirdPartyTokenRequestFactory;
    private final ApiAuthenticationConverter apiAuthenticationConverter;
    /**
     * Package-private rather than private, so other classes in this package can read it; it is
     * used inside the flatMap for each authentication.
     */
    final UserProfileOperations userProfileOperations;

    public AuthenticationOperations(Backend<ApiAuthentication> authenticationBackend,
                                    EmailRequestFactory emailRequestFactory,
                                    ThirdPartyTokenRequestFactory thirdPartyTokenRequestFactory,
                                    ApiAuthenticationConverter apiAuthenticationConverter,
                                    UserProfileOperations userProfileOperations) {
        // Each dependency is checked once here, so the methods below use them without null checks;
        // a null throws at construction.
        this.authenticationBackend = checkNotNull(authenticationBackend);
        this.emailRequestFactory = checkNotNull(emailRequestFactory);
        this.thirdPartyTokenRequestFactory = checkNotNull(thirdPartyTokenRequestFactory);
        this.apiAuthenticationConverter = checkNotNull(apiAuthenticationConverter);
        this.userProfileOperations = checkNotNull(userProfileOperations);
    }

    public Observable<AuthenticatedUserProfile> authenticate(LoginData loginData) {
        final Observable<AuthenticatedUserProfile> result;
        // Dispatch is by instanceof, so null or a LoginData of neither kind reaches the
        // IllegalArgumentException, since instanceof is false for null.
        if (loginData instanceof EmailAndPassword) {
            final EmailAndPassword emailAndPassword = (EmailAndPassword) loginData;
            result = email(emailAndPassword.email(), emailAndPassword.password());
        } else if (loginData instanceof ThirdPartyToken) {
            final ThirdPartyToken thirdPartyToken = (ThirdPartyToken) loginData;
            // A token goes straight to its own request factory, while email and password go
            // through the email helper; both end in the same pipeline.
            final HttpRequest httpRequest = thirdPartyTokenRequestFactory.create(thirdPartyToken);
            result = authenticate(httpRequest);
        } else {
            throw new IllegalArgumentException("Unknown login data: " + loginData);
        }
        return result;
    }

    private Observable<AuthenticatedUserProfile> email(String email, String password) {
        final HttpRequest httpRequest = emailRequestFactory.create(email, password);
        return authenticate(httpRequest);
    }

    private Observable<AuthenticatedUserProfile> authenticate(HttpRequest httpRequest) {
        // Order matters: map turns ApiAuthentication into Authentication and flatMap then starts
        // one profile request per authentication, so an error from the backend ends the stream
        // before any profile lookup.
        return authenticationBackend
                .execute(httpRequest)
                .map(apiAuthenticationConverter)
                .flatMap(new Func1<Authentication, Observable<AuthenticatedUserProfile>>() {
                    @Override
                    public Observable<AuthenticatedUserProfile> call(final Authentication authentication) {
                        // The profile is requested with the access token from this authentication,
                        // and each emitted profile is paired with that same authentication.
                        return userProfileOperations.myProfile(authentication.accessToken())
                                .map(toAuthenticatedUserProfile(authentication));
                    }
                });
    }

    /**
     * Static and closing over a final parameter, so each returned function pairs every profile it
     * gets with one fixed authentication.
     */
    static Func1<UserProfile, AuthenticatedUserProfile> toAuthenticatedUserProfile(final Authentication authentication) {
        return new Func1<UserProfile, AuthenticatedUserProfile>() {
            @Override
            public AuthenticatedUserProfile call(UserProfile userProfile) {
                return AuthenticatedUserProfile.create(authentication, userProfile);
            }
        };
    }

}
