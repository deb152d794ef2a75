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
import org.robolectric.annotation.Config;

import app.init.AppContext;
import testsupport.MainLooperWait;
import testsupport.Servers;

/**
 * The config screen, started by an Intent as Android would: its two buttons dump all config, or the "ad"
 * config, from the backend.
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
}
