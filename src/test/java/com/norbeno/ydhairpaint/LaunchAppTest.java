/*
 * The launcher class is found by querying the package manager for this package's MAIN and LAUNCHER
 * intent and loaded by name, so the test follows the manifest rather than a fixed class. After the
 * consent dialog is snapped and confirmed, the activity the splash starts is built from its own
 * intent. Each bottom tab is then clicked, the test waits until the pager reaches that page, and
 * the decor view is snapped.
 */
package com.norbeno.ydhairpaint;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.viewpager.widget.ViewPager;

import com.norbeno.frameworklib.widget.tab.BottomTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import testsupport.MainLooperWait;
import testsupport.Screens;
import testsupport.Servers;

/**
 * The start command (README): launches the manifest's launcher activity with the stub servers running, accepts the
 * privacy consent as a person would, opens each tab of the main screen and writes a PNG and a view tree of each
 * screen under target/screenshots.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchAppTest {

    @Test
    public void startTheAppAndWalkItsScreens() throws Exception {
        Servers.startAll();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first match is taken as the start screen, so the query must return at least one
        // activity.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, PackageManager.MATCH_ALL);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> splashClass =
                (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
        Activity splash = Robolectric.buildActivity(splashClass).setup().get();
        // The consent dialog is shown after the splash is set up, so the test waits until
        // ShadowDialog reports one.
        MainLooperWait.until(() -> ShadowDialog.getLatestDialog() != null, 10000);
        Dialog consent = ShadowDialog.getLatestDialog();
        Screens.snap(consent, "1-consent");

        consent.findViewById(app.regular.ViewIds.tv_regular_positive).performClick();
        // Confirming consent must start the next screen directly; its class is read from the
        // intent, and the same intent builds it so its extras carry over.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> mainClass = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(mainClass, next).setup().get();
        BottomTabLayout tabs = main.findViewById(R.id.tab_layout);
        ViewPager pager = main.findViewById(R.id.view_pager);
        // The names must follow the tab order, since index i is both the clicked tab and the
        // expected pager page; screenshots are numbered from 2 because 1 is the consent dialog.
        String[] names = {"home", "hair", "face", "discover", "mine"};
        for (int i = 0; i < names.length; i++) {
            tabs.getChildAt(i).performClick();
            final int page = i;
            MainLooperWait.until(() -> pager.getCurrentItem() == page, 10000);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // lets the pager's page-turn animation run
            MainLooperWait.settle(1500);
            Screens.snap(main.getWindow().getDecorView(), (i + 2) + "-main-" + names[i]);
        }
    }
}
