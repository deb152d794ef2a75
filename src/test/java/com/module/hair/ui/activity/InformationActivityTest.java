/*
 * Builds the article screen from the first Information row of the stub cloud store, passed as
 * key_data. It checks that the title view shows the fixture title, the detail view shows the
 * article's content unchanged, and the banner holds its two images.
 */
package com.module.hair.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norbeno.ydhairpaint.R;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import isay.bmoblib.appmm.hair.Information;
import testsupport.Servers;

/**
 * The V3 article screen, started by an Intent with an article of the cloud store: its images in the
 * banner, its title and its text.
 */
@RunWith(RobolectricTestRunner.class)
public class InformationActivityTest {

    @Test
    public void showsTheArticle() {
        // The article is parsed with Gson from the raw row, so the screen receives the same fields
        // the cloud store holds.
        Information article = new Gson().fromJson(Servers.cloud().rows("Information").get(0), Information.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InformationActivity.class).putExtra("key_data", article);
        InformationActivity activity = Robolectric.buildActivity(InformationActivity.class, intent).setup().get();

        assertEquals("圆脸适合什么发型", ((TextView) activity.findViewById(R.id.information_title)).getText().toString());
        assertEquals(article.getContent(), ((TextView) activity.findViewById(R.id.information_detail)).getText().toString());
        // 2 is the number of images in the fixture article.
        assertEquals(2, ((Banner<?, ?>) activity.findViewById(R.id.information_banner)).getRealCount());
    }
}
