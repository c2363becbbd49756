/*
 * Uses Robolectric to check that the package's launch intent opens MainActivity and that its
 * manifest theme is the splash theme, whose splash background is the app's splash colour. It then
 * checks that the created activity runs under a theme with the app's edit text drawable, and that
 * the app label matches app_name.
 */
package com.minenex.app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void theLauncherOpensMainActivityUnderTheSplashThemeThenAppTheme() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage("com.minenex.app");
    // The class comes from the launch intent's component, so the test follows whatever the
    // manifest declares; setup() drives the activity through its create and resume steps.
    Activity activity = Robolectric.buildActivity(
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
    assertEquals(MainActivity.class, activity.getClass());

    // The manifest still records the splash theme, because MainActivity swaps themes only at
    // runtime.
    int splash = app.getPackageManager().getActivityInfo(launch.getComponent(), 0).theme;
    assertEquals(R.style.Theme_App_SplashScreen, splash);
    // A fresh theme built from the splash style alone keeps the activity's runtime theme out of
    // this check.
    Resources.Theme theme = app.getResources().newTheme();
    theme.applyStyle(splash, true);
    TypedArray a = theme.obtainStyledAttributes(new int[] {android.R.attr.windowSplashScreenBackground});
    assertEquals(app.getColor(R.color.splashscreen_background), a.getColor(0, 0));

    TypedValue edit = new TypedValue();
    // With resolveRefs false, data keeps the reference id itself, so it can be compared to the
    // drawable id.
    activity.getTheme().resolveAttribute(android.R.attr.editTextBackground, edit, false);
    assertEquals(R.drawable.rn_edit_text_material, edit.data);
    assertEquals(app.getString(R.string.app_name), activity.getPackageManager().getApplicationLabel(app.getApplicationInfo()).toString());
  }
}
