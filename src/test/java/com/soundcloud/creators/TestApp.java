package com.soundcloud.creators;

import android.accounts.AccountManager;
import android.app.Application;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.soundcloud.android.account.AccountTypeConverter;
import com.soundcloud.android.account.AddAccountOptions;
import com.soundcloud.android.account.AddAccountOptionsBundler;
import com.soundcloud.android.account.AuthenticationToken;
import com.soundcloud.android.account.EmailAndPassword;
import com.soundcloud.android.account.UserAccount;
import com.soundcloud.rx.eventbus.EventBus;
import com.soundcloud.stubs.server.LocalApiServer;
import com.soundcloud.tracking.TrackingBroker;
import com.soundcloud.tracking.TrackingSink;
import com.soundcloud.tracking.events.TrackingEvent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import rx.functions.Action1;
import rx.observers.Observers;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Provider;

/**
 * Test support: the local API server with the app pointed at it, and a user signed in through the
 * app's own sign-in.
 */
public final class TestApp {

    public static final String USER_URN = "soundcloud:users:1";
    public static final String EMAIL = "test-user@mail.example";
    public static final String PASSWORD = "<test-user-password>";

    private static LocalApiServer server;
    private static Application serverApp;

    private TestApp() {
    }

    /**
     * The local API server, started afresh from its seed for each test (each test has its own
     * Application), with the app's settings pointed at it.
     */
    public static synchronized LocalApiServer server() {
        if (server == null || serverApp != RuntimeEnvironment.getApplication()) {
            if (server != null) {
                server.stop();
            }
            try {
                server = LocalApiServer.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            serverApp = RuntimeEnvironment.getApplication();
        }
        server.pointAppHere();
        return server;
    }

    /**
     * Signs the seeded test user in with email and password as the login screen's storage does:
     * AccountManager.addAccount with the app's options, answered by the app's authenticator.
     */
    public static void signIn() throws Exception {
        signIn(server(), EMAIL, PASSWORD);
    }

    /** As signIn(), for any seeded user and at the given server, which the app is pointed at. */
    public static void signIn(LocalApiServer at, String email, String password) throws Exception {
        at.pointAppHere();
        Application app = RuntimeEnvironment.getApplication();
        AccountTypeConverter types = AccountTypeConverter.create(app.getResources());
        AddAccountOptions options = AddAccountOptions.create(EmailAndPassword.create(email, password),
                UserAccount.Type.CREATORS, AuthenticationToken.Type.ACCESS_TOKEN);
        AccountManager.get(app).addAccount(types.accountType(UserAccount.Type.CREATORS),
                types.tokenType(AuthenticationToken.Type.ACCESS_TOKEN), null,
                new AddAccountOptionsBundler().wrap(options), null, null, null).getResult();
    }

    /**
     * Runs the main looper (where the app's Rx work is delivered) until the condition holds; fails
     * after 30 s.
     */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 30000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for the app");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    /** A finger dragged down the view and lifted, far enough for a pull-to-refresh layout to refresh. */
    public static void pull(View layout) throws Exception {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 20; y <= 400; y += 20) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 400, 0));
        // The spinner settles in a view animation, which ends (and starts the refresh) as frames
        // are drawn; Robolectric draws none, so it is ended here.
        ViewGroup group = (ViewGroup) layout;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getAnimation() != null) {
                Method end = View.class.getDeclaredMethod("onAnimationEnd");
                end.setAccessible(true);
                end.invoke(group.getChildAt(i));
            }
        }
    }

    /** From now on, every event published on the app's tracking queue, in order. */
    @SuppressWarnings("unchecked")
    public static List<TrackingEvent> trackedEvents() throws Exception {
        Field field = CreatorsApplication.getComponent().getClass().getDeclaredField("eventBusProvider");
        field.setAccessible(true);
        EventBus eventBus = ((Provider<EventBus>) field.get(CreatorsApplication.getComponent())).get();
        final List<TrackingEvent> events = Collections.synchronizedList(new ArrayList<TrackingEvent>());
        eventBus.subscribe(TrackingEvent.QUEUE, Observers.create(new Action1<TrackingEvent>() {
            @Override
            public void call(TrackingEvent event) {
                events.add(event);
            }
        }));
        return events;
    }

    /** A new main screen, as the launcher opens it, with the tab of the given title selected. */
    public static MainActivity openTab(int titleId) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        selectTab(activity, titleId);
        return activity;
    }

    /** Selects the main screen's tab of the given title, as a tap on it does. */
    public static void selectTab(MainActivity activity, int titleId) {
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.main_tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (activity.getString(titleId).contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** What the tracking broker's timer does every two minutes: each sink flushes. */
    @SuppressWarnings("unchecked")
    public static void flushTracking() throws ReflectiveOperationException {
        Field sinks = TrackingBroker.class.getDeclaredField("sinks");
        sinks.setAccessible(true);
        for (TrackingSink sink : (Collection<TrackingSink>) sinks.get(trackingBroker())) {
            sink.flush();
        }
    }

    /** The app's tracking broker as CreatorsApplication holds it (its timer flushes the broker's sinks). */
    private static TrackingBroker trackingBroker() {
        return ((CreatorsApplication) RuntimeEnvironment.getApplication()).trackingBroker;
    }
}
