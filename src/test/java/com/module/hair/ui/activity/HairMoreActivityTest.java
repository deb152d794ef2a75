package com.module.hair.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.norbeno.ydhairpaint.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.hair.data.HairRepository;
import isay.bmoblib.appmm.hair.TryHair;
import testsupport.MainLooperWait;

/**
 * The V3 "more hairs" screen, started by an Intent with the type under key_gender and the gender under
 * key_type (as it reads them): the hairs of that type and gender, a tap opens the try-on with it.
 */
@RunWith(RobolectricTestRunner.class)
public class HairMoreActivityTest {

    @Test
    public void hairsOfTheTypeAndATapOpensTheTryOn() {
        HairRepository.importLocalHair();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HairMoreActivity.class)
                .putExtra("key_gender", "短发").putExtra("key_type", 1);
        HairMoreActivity activity = Robolectric.buildActivity(HairMoreActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        MainLooperWait.until(() -> list.getChildCount() == 2, 10000);

        list.getChildAt(1).performClick();
        Intent tryOn = shadowOf(activity).getNextStartedActivity();
        assertEquals(HairActivity.class.getName(), tryOn.getComponent().getClassName());
        assertEquals("短发", tryOn.getStringExtra("key_title"));
        TryHair hair = (TryHair) tryOn.getSerializableExtra("key_data");
        assertEquals(1, hair.getGender());
        assertEquals("短发", hair.getType());
    }
}
