/*
 * Drives AppActivity under Robolectric and checks what the app does at launch and on the script
 * bridge's static calls, with the vivo SDKs as stubs or Mockito mocks. setUp resets each ad
 * class's cached _interface and mocks the bridge statically, so that script calls can be counted.
 * tearDown closes that mock, because Mockito refuses a second static mock of the same class on the
 * same thread. Where a test needs an SDK callback, it captures the listener the project handed
 * over and calls it directly, then idles the main looper to run posted work.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockConstruction;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.oblevia.tglxx.vivo.R;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.video.VivoVideoAd;
import com.vivo.unionsdk.open.FillRealNameCallback;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.mockito.MockedConstruction;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** What the app does, from the launch of AppActivity and the game script's calls. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /**
     * The static mock makes evalString do nothing, and verifyScript counts its calls.
     */
    private MockedStatic<Cocos2dxJavascriptJavaBridge> script;

    @Before
    public void setUp() {
        // Statics survive from one test to the next, so each ad's cached _interface is cleared
        // here, before any launch.
        Ad_banner._interface = null;
        Ad_interst._interface = null;
        Ad_RewardVideo._interface = null;
        Ad_Native_Interst._interface = null;
        Ad_Native_icon._interface = null;
        script = mockStatic(Cocos2dxJavascriptJavaBridge.class);
    }

    @After
    public void tearDown() {
        script.close();
    }

    private static AppActivity launch() {
        // setup() takes the activity through create, start and resume, so onCreate's SDK and ad
        // initialisation is done when this returns.
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private static void idle() {
        // Runs the work posted to the main looper, which is where the stubs deliver their
        // callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void verifyScript(String js, int times) {
        // times(times) checks the exact count, so a count of 0 asserts that the string was never
        // evaluated.
        script.verify(() -> Cocos2dxJavascriptJavaBridge.evalString(js), times(times));
    }

    private static boolean logged(String tag, String msg) {
        // startsWith lets a message carry trailing detail, such as the error after "failed: ".
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.startsWith(msg));
    }

    private static ViewGroup content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    // Start.
    @Test
    public void start() throws Exception {
        AppActivity activity;
        // CALLS_REAL_METHODS lets the calls reach the real static methods while they are recorded,
        // so the login flow still proceeds.
        try (MockedStatic<VivoUnionSDK> union = mockStatic(VivoUnionSDK.class, CALLS_REAL_METHODS)) {
            activity = launch();
            // Both initSdk overloads are expected at launch: the one with a VivoConfigInfo and the
            // three-argument one.
            union.verify(() -> VivoUnionSDK.initSdk(any(), eq("YOUR_VIVO_APP_ID"), eq(false), any(VivoConfigInfo.class)));
            union.verify(() -> VivoUnionSDK.initSdk(any(), eq("YOUR_VIVO_APP_ID"), eq(false)));
            union.verify(() -> VivoUnionSDK.login(activity));
        }
        assertNotNull(Mapplication.getInstance());
        assertTrue(UMConfigure.getInitStatus());
        assertEquals("YOUR_UMENG_APP_KEY", UMConfigure.sAppkey);
        assertEquals("vivo", UMConfigure.sChannel);

        // The content view's first child is the banner, centred at the bottom and GONE until
        // shown. The second child is the native interstitial overlay that holds fl_container.
        View banner = content(activity).getChildAt(0);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        assertEquals(View.GONE, banner.getVisibility());
        View overlay = content(activity).getChildAt(1);
        assertNotNull(overlay.findViewById(R.id.fl_container));
        assertEquals(View.INVISIBLE, overlay.getVisibility());

        // The ad SDK reports readiness later, so this polls up to 150 rounds of 100 ms, which is
        // 15 seconds, and idles the looper each round.
        for (int i = 0; i < 150 && !logged("test", "onAdReady................"); i++) {
            Thread.sleep(100);
            idle();
        }
        assertTrue(logged("SDKInit", "suceess"));
        assertTrue(logged("test", "onAdReady................"));
    }

    // Sign-in, real-name check, login refused.
    private VivoAccountCallback accountCallback;

    /**
     * With VivoUnionSDK fully mocked no login answer ever comes, so the account callback
     * registered at launch is captured and the test plays the SDK's answers itself.
     */
    private AppActivity launchSignedOut(MockedStatic<VivoUnionSDK> union) {
        AppActivity activity = launch();
        ArgumentCaptor<VivoAccountCallback> callback = ArgumentCaptor.forClass(VivoAccountCallback.class);
        union.verify(() -> VivoUnionSDK.registerAccountCallback(eq(activity), callback.capture()));
        accountCallback = callback.getValue();
        return activity;
    }

    @Test
    public void loginChecksRealName() {
        // With the union SDK calls running for real, launch ends in a login whose real-name check
        // shows the toast for an already verified user, and the activity stays open.
        AppActivity activity = launch();
        idle();
        assertEquals("用户已实名制", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void realNameStatusKeepsOrFinishes() {
        // Indexed by status. The loop runs from 1 to 6, so index 0 is not checked here, and status
        // 6 expects no toast at all.
        String[] toasts = {"用户已实名制", "实名制成功", "实名制失败", "实名状态未知",
                "apk版本不支持，请去应用商店更新vivo服务安全插件", "非vivo手机不支持", null};
        for (int status = 1; status <= 6; status++) {
            // The reset keeps a toast left over from the previous status from passing the check,
            // which matters for status 6's null.
            ShadowToast.reset();
            try (MockedStatic<VivoUnionSDK> union = mockStatic(VivoUnionSDK.class)) {
                AppActivity activity = launchSignedOut(union);
                accountCallback.onVivoAccountLogin("player", "open-id", "token");
                ArgumentCaptor<FillRealNameCallback> realName = ArgumentCaptor.forClass(FillRealNameCallback.class);
                union.verify(() -> VivoUnionSDK.fillRealNameInfo(eq(activity), realName.capture()));
                realName.getValue().onRealNameStatus(status);
                assertEquals(toasts[status], ShadowToast.getTextOfLatestToast());
                // Statuses 2 to 5 are expected to finish the activity, and 1 and 6 to keep it. The
                // message names the failing status.
                assertEquals("status " + status, status >= 2 && status <= 5, activity.isFinishing());
            }
        }
    }

    @Test
    public void logoutOrCancelAsksToLogInAgain() {
        try (MockedStatic<VivoUnionSDK> union = mockStatic(VivoUnionSDK.class)) {
            AppActivity activity = launchSignedOut(union);
            // Logout must open a dialog that cannot be cancelled. Its positive button logs in
            // again, and that is the second login call after the one at launch.
            accountCallback.onVivoAccountLogout(0);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertFalse(shadowOf(dialog).isCancelable());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            union.verify(() -> VivoUnionSDK.login(activity), times(2));

            // Dismissing the first dialog means the next getLatestDialog check can only pass on a
            // new dialog raised by the cancel callback.
            dialog.dismiss();
            accountCallback.onVivoAccountLoginCancel();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertFalse(activity.isFinishing());
        }
    }

    // Exit.
    private static void pressBack(Activity activity) {
        // Both down and up are sent, because Android calls onBackPressed when a tracked back key
        // is released.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backKeyAsksAndConfirmFinishes() {
        AppActivity activity = launch();
        idle();
        pressBack(activity);
        // The exit confirmation comes through the main looper, so the activity keeps running until
        // idle() lets it finish.
        assertFalse(activity.isFinishing());
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitCancelKeepsTheGame() {
        try (MockedStatic<VivoUnionSDK> union = mockStatic(VivoUnionSDK.class)) {
            AppActivity activity = launch();
            pressBack(activity);
            ArgumentCaptor<VivoExitCallback> exit = ArgumentCaptor.forClass(VivoExitCallback.class);
            union.verify(() -> VivoUnionSDK.exit(eq(activity), exit.capture()));
            // Only the cancel answer is played, and the activity must stay open.
            exit.getValue().onExitCancel();
            assertFalse(activity.isFinishing());
        }
    }

    // Ad SDK init.
    @Test
    public void adSdkInitFailureLogsAndRetries() {
        // getInstance returns this mock, so init records its callback instead of succeeding.
        VivoAdManager manager = mock(VivoAdManager.class);
        try (MockedStatic<VivoAdManager> managers = mockStatic(VivoAdManager.class)) {
            managers.when(VivoAdManager::getInstance).thenReturn(manager);
            Platform.init_game_ad();
            ArgumentCaptor<VInitCallback> callback = ArgumentCaptor.forClass(VInitCallback.class);
            verify(manager).init(any(), eq("YOUR_VIVO_AD_MEDIA_ID"), callback.capture());
            // One failure must not retry at once. The retry is expected only once the main looper
            // has advanced 5 seconds.
            callback.getValue().failed(new VivoAdError(1, "no network"));
            verify(manager, times(1)).init(any(), any(), any());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            verify(manager, times(2)).init(any(), eq("YOUR_VIVO_AD_MEDIA_ID"), any());
            assertTrue(logged("SDKInit", "failed: "));
        }
    }

    // Banner.
    @Test
    public void bannerShowsAndCloses() {
        AppActivity activity = launch();
        View banner = content(activity).getChildAt(0);
        // Showing makes the banner visible. Closing leaves it INVISIBLE, not GONE as it was at
        // launch.
        AppActivity.show_ad(0);
        assertEquals(View.VISIBLE, banner.getVisibility());
        AppActivity.close_ad(0);
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }

    // Interstitial.
    @Test
    public void interstitialLoadsAndShows() {
        launch();
        AppActivity.show_ad(1);
        // get_ad_state is 1 right after show_ad and 2 once the looper runs the stub's posted
        // callbacks, and by then the fail event is cleared.
        assertEquals(1, AppActivity.get_ad_state(1));
        idle();
        assertEquals(2, AppActivity.get_ad_state(1));
        assertNull(Ad_interst.get_interface()._fail_event);
    }

    /**
     * Listeners are kept in construction order, so listener(0) belongs to the first show and
     * listener(1) to the second.
     */
    private final List<Object> listeners = new CopyOnWriteArrayList<>();

    /** Mocks the SDK class and keeps the listener that the project's code hands to it. */
    private <T> MockedConstruction<T> capture(Class<T> type) {
        // The listener is taken as the third constructor argument, as it is for each SDK class
        // captured here. The mock itself does nothing, so only the test calls the listener.
        return mockConstruction(type, (mock, context) -> listeners.add(context.arguments().get(2)));
    }

    @SuppressWarnings("unchecked")
    private <T> T listener(int index) {
        return (T) listeners.get(index);
    }

    @Test
    public void interstitialFailsOnceAndCloses() {
        launch();
        try (MockedConstruction<VivoInterstitialAd> ads = capture(VivoInterstitialAd.class)) {
            AppActivity.show_ad(1);
            IAdListener failing = listener(0);
            // Two failures in a row must reach the script only once, and the state returns to 0.
            failing.onAdFailed(new com.vivo.mobilead.model.VivoAdError(1, "no fill"));
            failing.onAdFailed(new com.vivo.mobilead.model.VivoAdError(1, "no fill"));
            verifyScript("ad_fail(1)", 1);
            assertEquals(0, AppActivity.get_ad_state(1));

            AppActivity.show_ad(1);
            IAdListener shown = listener(1);
            shown.onAdShow();
            // After onAdShow a failure is ignored, so ad_fail(1) still counts once in total.
            shown.onAdFailed(new com.vivo.mobilead.model.VivoAdError(1, "late"));
            verifyScript("ad_fail(1)", 1);
            assertEquals(0, AppActivity.get_ad_state(1));
            shown.onAdClosed();
            verifyScript("ad_close(1)", 1);
        }
    }

    // Reward video.
    @Test
    public void rewardVideoPlaysAndRewards() {
        launch();
        // After idling, the script must have received video_end(true) exactly once.
        AppActivity.show_ad(2);
        idle();
        verifyScript("video_end(true)", 1);
    }

    @Test
    public void rewardVideoLoadFailureTellsThePlayer() {
        launch();
        try (MockedConstruction<VivoVideoAd> ads = capture(VivoVideoAd.class)) {
            AppActivity.show_ad(2);
            // A load failure must show a toast and report video_end(false), and never true.
            this.<VideoAdListener>listener(0).onAdFailed("no fill");
            assertEquals("暂无广告", ShadowToast.getTextOfLatestToast());
            verifyScript("video_end(false)", 1);
            verifyScript("video_end(true)", 0);
        }
    }

    // Native interstitial. Its loader thread builds the SDK object, so a shadow takes the
    // listener there, by the activity it was built for; the test then plays what the SDK reports.
    @Implements(UnifiedVivoNativeExpressAd.class)
    public static class ShadowNativeExpressAd {
        /**
         * These maps are static and outlive a test, so loads are kept per activity and a test sees
         * only the listeners built for its own activity.
         */
        static final Map<Activity, List<UnifiedVivoNativeExpressAdListener>> loads = new ConcurrentHashMap<>();
        /**
         * Records the thread that built each listener, so a test can join it and know the loader
         * is done before it reports events.
         */
        static final Map<UnifiedVivoNativeExpressAdListener, Thread> loaders = new ConcurrentHashMap<>();

        @Implementation
        protected void __constructor__(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
            loaders.put(listener, Thread.currentThread());
            loads.computeIfAbsent(activity, key -> new CopyOnWriteArrayList<>()).add(listener);
        }

        /**
         * Empty, so no ad arrives by itself, and the test calls the listener instead.
         */
        @Implementation
        protected void loadAd() {
        }
    }

    /** Waits for the count-th load for this activity, and for its loader thread to end. */
    private static UnifiedVivoNativeExpressAdListener awaitLoad(Activity activity, int count) throws InterruptedException {
        List<UnifiedVivoNativeExpressAdListener> mine =
                ShadowNativeExpressAd.loads.computeIfAbsent(activity, key -> new CopyOnWriteArrayList<>());
        // Polls for up to 15 seconds (150 × 100 ms), and the assert below fails if the count was
        // not reached.
        for (int i = 0; i < 150 && mine.size() < count; i++) {
            Thread.sleep(100);
        }
        assertEquals(count, mine.size());
        UnifiedVivoNativeExpressAdListener listener = mine.get(count - 1);
        ShadowNativeExpressAd.loaders.get(listener).join();
        return listener;
    }

    @Test
    @Config(shadows = ShadowNativeExpressAd.class, instrumentedPackages = "com.vivo")
    public void nativeInterstitialShowsThePreloadedAd() throws Exception {
        AppActivity activity = launch();
        View overlay = content(activity).getChildAt(1);
        ViewGroup container = activity.findViewById(R.id.fl_container);
        // A spy, so that destroy() can be verified when the ad closes.
        VivoNativeExpressView ad = spy(new VivoNativeExpressView(activity));
        UnifiedVivoNativeExpressAdListener preload = awaitLoad(activity, 1);
        // Plays the preload finishing before any show.
        preload.onAdReady(ad);

        AppActivity.show_ad(3);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertSame(ad, container.getChildAt(0));
        // Showing the preloaded ad sets state 2, clears the fail event and starts a second load.
        assertEquals(2, AppActivity.get_ad_state(3));
        assertNull(Ad_Native_Interst.get_interface()._fail_event);
        awaitLoad(activity, 2);

        AppActivity.close_ad(3);
        assertEquals(View.INVISIBLE, overlay.getVisibility());
        assertEquals(0, AppActivity.get_ad_state(3));

        // The preloaded ad is used up, so this show fails at once. The first listener then
        // delivers the ad again, the next show succeeds, and the SDK's close reports ad_close(3),
        // hides the overlay, resets the state to 0 and destroys the view.
        AppActivity.show_ad(3);
        verifyScript("ad_fail(3)", 1);
        preload.onAdReady(ad);
        AppActivity.show_ad(3);
        preload.onAdClose(ad);
        verifyScript("ad_close(3)", 1);
        assertEquals(View.INVISIBLE, overlay.getVisibility());
        assertEquals(0, AppActivity.get_ad_state(3));
        verify(ad).destroy();
    }

    @Test
    @Config(shadows = ShadowNativeExpressAd.class, instrumentedPackages = "com.vivo")
    public void nativeInterstitialMissFailsAndLoads() throws Exception {
        AppActivity activity = launch();
        awaitLoad(activity, 1);
        // A show before any ad is ready fails, keeps the overlay hidden and starts another load.
        AppActivity.show_ad(3);
        verifyScript("ad_fail(3)", 1);
        assertEquals(0, AppActivity.get_ad_state(3));
        assertEquals(View.INVISIBLE, content(activity).getChildAt(1).getVisibility());
        UnifiedVivoNativeExpressAdListener next = awaitLoad(activity, 2);

        // A failed load and a ready callback with a null view each still lead to a new load, which
        // are loads 3 and 4.
        next.onAdFailed(new VivoAdError(1, "no fill"));
        awaitLoad(activity, 3).onAdReady(null);
        awaitLoad(activity, 4);
    }

    // Native icon.
    @Test
    public void nativeIconShowsAtItsMarginsAndReplacesTheOldOne() {
        AppActivity activity = launch();
        // The icon is expected with the screen width as the right margin and 0 as the bottom
        // margin.
        DisplayMetrics screen = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(screen);
        try (MockedConstruction<UnifiedVivoFloatIconAd> icons = capture(UnifiedVivoFloatIconAd.class)) {
            AppActivity.show_ad(4);
            UnifiedVivoFloatIconAdListener first = listener(0);
            first.onAdReady();
            verify(icons.constructed().get(0)).showAd(activity, screen.widthPixels, 0);
            first.onAdShow();
            assertEquals(2, AppActivity.get_ad_state(4));
            // A failure after the show is ignored, and the close reaches the script once.
            first.onAdFailed(new VivoAdError(1, "late"));
            verifyScript("ad_fail(4)", 0);
            first.onAdClose();
            verifyScript("ad_close(4)", 1);

            // A new show destroys the previous icon before building the next one.
            AppActivity.show_ad(4);
            verify(icons.constructed().get(0)).destroy();
            UnifiedVivoFloatIconAdListener second = listener(1);
            second.onAdFailed(new VivoAdError(1, "no fill"));
            second.onAdFailed(new VivoAdError(1, "no fill"));
            verifyScript("ad_fail(4)", 1);
            assertEquals(0, AppActivity.get_ad_state(4));

            // close_ad destroys the icon that is showing now.
            AppActivity.close_ad(4);
            verify(icons.constructed().get(1)).destroy();
        }
    }

    // The script bridge reaches each ad by its type, and each show's events reach the
    // script with that type.
    @Test
    public void scriptCallsReachTheAdOfTheirType() {
        AppActivity activity = launch();
        // Mocks replace the cached singletons after launch, so the bridge's calls land on them.
        Ad_banner._interface = mock(Ad_banner.class);
        Ad_interst._interface = mock(Ad_interst.class);
        Ad_RewardVideo._interface = mock(Ad_RewardVideo.class);
        Ad_Native_Interst._interface = mock(Ad_Native_Interst.class);
        Ad_Native_icon._interface = mock(Ad_Native_icon.class);
        Ad_Interface[] ads = {Ad_banner._interface, Ad_interst._interface, Ad_RewardVideo._interface,
                Ad_Native_Interst._interface, Ad_Native_icon._interface};
        for (int type = 0; type < ads.length; type++) {
            // Distinct states 10 to 14 show that each type reads its own ad.
            when(ads[type].get_state()).thenReturn(10 + type);
            assertEquals(10 + type, AppActivity.get_ad_state(type));

            AppActivity.show_ad(type);
            verify(ads[type]).show_ad(activity);
            ArgumentCaptor<Runnable> fail = ArgumentCaptor.forClass(Runnable.class);
            ArgumentCaptor<Runnable> close = ArgumentCaptor.forClass(Runnable.class);
            verify(ads[type]).set_fail_event(fail.capture());
            verify(ads[type]).set_close_event(close.capture());
            // Running the captured events must send ad_fail and ad_close with the same type
            // number.
            fail.getValue().run();
            close.getValue().run();
            verifyScript("ad_fail(" + type + ")", 1);
            verifyScript("ad_close(" + type + ")", 1);

            AppActivity.close_ad(type);
            verify(ads[type]).close_ad(activity);
        }
    }
}
