/*
 * Robolectric tests of IrisApplication's foreground tracking and analytics, observed only through
 * what it logs under the Answers and Apptentive tags and read back from ShadowLog. Each test
 * drives ScreenActivity through its lifecycle and moves the main looper's clock by hand, because
 * Apptentive engagements fire a second after the tag. JUnit makes a new instance per test, so
 * start fills a fresh attributes map each time.
 */
package com.teltelin.iris.i2app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;

import com.apptentive.android.sdk.Apptentive;
import com.crashlytics.android.answers.Answers;
import com.teltelin.iris.i2app.common.analytics.EventNames;
import com.teltelin.iris.i2app.common.fragments.BaseFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The app, created by its host from the manifest, tags its presence, and its tags
 * reach the Answers and Apptentive stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class IrisApplicationTest {

   /**
    * A screen with a BaseFragment on top and the window's progress indicator.
    */
   public static class ScreenActivity extends FragmentActivity {
      @Override
      protected void onCreate(Bundle savedInstanceState) {
         // The theme and window feature come before super.onCreate, because a feature must be
         // requested before content is added; the feature creates the progress indicator that
         // progressBar looks up.
         setTheme(android.R.style.Theme_DeviceDefault_NoActionBar);
         requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
         super.onCreate(savedInstanceState);
         getSupportFragmentManager().beginTransaction().add(android.R.id.content, new BaseFragment()).commit();
      }

      View progressBar() {
         // Resolves the framework's progress_circular id by name in the android package and finds
         // that view in the decor view.
         return getWindow().getDecorView().findViewById(getResources().getIdentifier("progress_circular", "id", "android"));
      }
   }

   private IrisApplication app;
   private final Map<String, Object> attributes = new LinkedHashMap<String, Object>();

   @Before
   public void start() {
      app = (IrisApplication) RuntimeEnvironment.getApplication();
      // Insertion order matters: the expected Answers JSON and Apptentive strings list device.name
      // before zones.
      attributes.put("device.name", "Sprinklers");
      attributes.put("zones", 2);
   }

   @Test
   public void theAppTagsForegroundedAndBackgroundedAsAnActivityStartsAndStops() {
      // setup runs create, start and resume, after which the app reports this activity as in
      // front.
      ActivityController<ScreenActivity> screen = Robolectric.buildActivity(ScreenActivity.class).setup();
      assertTrue(app.isForegrounded());
      assertSame(screen.get(), app.getForegroundActivity());
      idleOneSecond();
      Configuration landscape = new Configuration(screen.get().getResources().getConfiguration());
      landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
      // After the configuration change the app's foreground activity is still whatever
      // screen.get() now returns, and the final asserts show that no extra tags were logged.
      screen.configurationChange(landscape);
      assertSame(screen.get(), app.getForegroundActivity());
      idleOneSecond();
      screen.pause().stop();
      assertNull(app.getForegroundActivity());
      idleOneSecond();
      assertEquals(Arrays.asList("logCustom app.foregrounded {}", "logCustom app.backgrounded {}"), messages(Answers.TAG));
      List<String> apptentive = messages(Apptentive.TAG);
      assertEquals(1, apptentive.size());
      // Apptentive is engaged once, for foregrounded only; startsWith leaves the rest of the
      // message unchecked.
      assertTrue(apptentive.get(0), apptentive.get(0).startsWith("engage app.foregrounded on ScreenActivity with data {}"));
   }

   @Test
   public void aTagReachesAnswersAsOneCustomEventWithItsNumbersAndTexts() {
      // A Boolean goes next to a String and an Integer: the expected JSON keeps zones as 2 but
      // turns paired into the text true.
      attributes.put("paired", true);
      app.getAnalytics().commitTag(EventNames.PAIRING_COMPLETE, attributes);
      // Checked without idling the looper, so Answers receives the tag at once.
      assertEquals(Arrays.asList("logCustom pairing.complete {\"device.name\":\"Sprinklers\",\"zones\":2,\"paired\":\"true\"}"), messages(Answers.TAG));
   }

   @Test
   public void aTagEngagesApptentiveOneSecondLaterAndHidesTheTopFragmentsProgressBar() {
      ScreenActivity screen = foregroundedScreen().get();
      app.getAnalytics().commitTag(EventNames.PAIRING_COMPLETE, attributes);
      // At 999 ms the engagement is still pending, with the progress indicator showing and nothing
      // logged; the next millisecond reaches the one-second delay.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
      assertEquals(View.VISIBLE, screen.progressBar().getVisibility());
      assertEquals(0, messages(Apptentive.TAG).size());
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
      assertEquals(View.GONE, screen.progressBar().getVisibility());
      List<String> apptentive = messages(Apptentive.TAG);
      // Person data comes first, one entry per attribute in map order, with the dot in device.name
      // turned into an underscore.
      assertEquals(Arrays.asList("addCustomPersonData device_name=Sprinklers", "addCustomPersonData zones=2"), apptentive.subList(0, 2));
      // The engagement data keeps the original keys, and the underscored form also appears in the
      // same message.
      assertTrue(apptentive.get(2), apptentive.get(2).startsWith("engage pairing.complete on ScreenActivity with data {device.name=Sprinklers, zones=2}"));
      assertTrue(apptentive.get(2), apptentive.get(2).contains("device_name=Sprinklers, zones=2"));
   }

   @Test
   public void apptentiveDoesNothingWhileAnAlertIsActiveOrInTheBackground() {
      ActivityController<ScreenActivity> screen = foregroundedScreen();
      // While the alert is active the tag is committed, but the progress indicator stays up.
      app.setAlertActive(true);
      app.getAnalytics().commitTag(EventNames.PAIRING_COMPLETE, attributes);
      idleOneSecond();
      assertEquals(View.VISIBLE, screen.get().progressBar().getVisibility());
      app.setAlertActive(false);
      screen.pause().stop();
      // In the background the tag again engages nothing; the zero count covers both tags, since
      // the log wasn't cleared between them.
      app.getAnalytics().commitTag(EventNames.PAIRING_COMPLETE, attributes);
      idleOneSecond();
      assertEquals(0, messages(Apptentive.TAG).size());
   }

   /**
    * A screen in the foreground, its progress indicator showing, after FOREGROUNDED's engagement.
    */
   private static ActivityController<ScreenActivity> foregroundedScreen() {
      ActivityController<ScreenActivity> screen = Robolectric.buildActivity(ScreenActivity.class).setup();
      // Lets foregrounded's engagement fire before the log is cleared, so each test sees only the
      // output of its own tag.
      idleOneSecond();
      screen.get().setProgressBarIndeterminateVisibility(true);
      ShadowLog.clear();
      return screen;
   }

   private static void idleOneSecond() {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
   }

   private static List<String> messages(String tag) {
      List<String> messages = new ArrayList<String>();
      for(ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
         messages.add(item.msg);
      }
      return messages;
   }
}
