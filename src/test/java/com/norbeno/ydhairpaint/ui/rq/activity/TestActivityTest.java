package com.norbeno.ydhairpaint.ui.rq.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.norbeno.ydhairpaint.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.init.AppContext;
import io.reactivex.plugins.RxJavaPlugins;
import testsupport.MainLooperWait;
import testsupport.Servers;

/**
 * The config screen, started by an Intent as Android would: its two buttons dump all config, or the "ad"
 * config, from the backend; answers that come after the screen closed are dropped.
 */
@RunWith(RobolectricTestRunner.class)
// Until MApplication is in the build: a plain Application and the AppContext it sets.
@Config(application = android.app.Application.class)
public class TestActivityTest {

    @Test
    public void dumpsAllConfigOrTheAdConfig() {
        AppContext.init(RuntimeEnvironment.getApplication());
        Servers.backend();
        TestActivity activity = Robolectric.setupActivity(TestActivity.class);
        TextView info = activity.findViewById(R.id.tv_info);

        activity.findViewById(R.id.btn_config_all).performClick();
        MainLooperWait.until(() -> info.getText().toString().contains("hair_notice"), 10000);
        assertTrue(info.getText().toString().contains("{\"paramcode\":\"ad\",\"paramvalue\":\"splash_off\"}"));

        activity.findViewById(R.id.btn_config_type).performClick();
        MainLooperWait.until(() -> !info.getText().toString().contains("hair_notice"), 10000);
        assertEquals("{\"paramcode\":\"ad\",\"paramvalue\":\"splash_off\"}", info.getText().toString());
    }

    @Test
    public void anAnswerAfterTheScreenClosedIsDropped() {
        AppContext.init(RuntimeEnvironment.getApplication());
        Servers.backend();
        ActivityController<TestActivity> screen = Robolectric.buildActivity(TestActivity.class).setup();
        screen.get().findViewById(R.id.btn_config_all).performClick();
        screen.get().findViewById(R.id.btn_config_type).performClick();
        screen.pause().stop().destroy();
        List<Throwable> crashes = new ArrayList<>(); // what would end the app's process
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            MainLooperWait.settle(1500);
        } finally {
            RxJavaPlugins.reset();
        }
        assertEquals(Collections.emptyList(), crashes);
    }
}
