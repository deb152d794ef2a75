/*
 * Launches the hair catalogue with key_gender 0 and checks the girl pager: it is visible, has
 * three pages starting with 长发, its tab indicator mirrors the titles, and a tab click moves the
 * page. The test then opens the gender picker from the head view and picks boys. After that the
 * two pagers swap visibility, and the boy pager's two pages and tabs are checked the same way.
 */
package com.module.hair.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.norbeno.ydhairpaint.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import testsupport.MainLooperWait;
import testsupport.Taps;
import ui.tab.TabIndicatorHelperTest;
import ui.tab.TabTitleView;

/**
 * The V3 hair catalogue, started by an Intent with a gender: one tab per hair type of that gender;
 * the gender picker in the head switches to the other gender's pages.
 */
@RunWith(RobolectricTestRunner.class)
public class HairListActivityTest {

    @Test
    public void typesPerGenderAndTheSwitch() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HairListActivity.class).putExtra("key_gender", 0);
        HairListActivity activity = Robolectric.buildActivity(HairListActivity.class, intent).setup().get();
        ViewPager girls = activity.findViewById(R.id.view_pager_sex);
        ViewPager boys = activity.findViewById(R.id.boy_view_pager_sex);
        assertEquals(View.VISIBLE, girls.getVisibility());
        assertEquals(View.GONE, boys.getVisibility());
        assertEquals(3, girls.getAdapter().getCount());
        assertEquals("长发", girls.getAdapter().getPageTitle(0).toString());
        List<TabTitleView> girlTabs = tabs(activity.findViewById(R.id.sex_magic_indicator));
        assertEquals("长发", girlTabs.get(0).getText().toString());
        assertEquals(3, girlTabs.size());
        girlTabs.get(2).performClick();
        assertEquals(2, girls.getCurrentItem());

        // The gender menu is found by position, as the third child of the head view, so a change
        // in the head layout's child order breaks this lookup.
        TextView genderMenu = (TextView) ((ViewGroup) activity.findViewById(R.id.head_view)).getChildAt(2);
        assertEquals("女生", genderMenu.getText().toString());
        Taps.ready();
        // The click shows the picker as a dialog, which is taken from ShadowDialog as the latest
        // one shown; settle lets it appear first.
        genderMenu.performClick();
        MainLooperWait.settle(100);
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.tv_select_boy).performClick();
        MainLooperWait.settle(100);

        assertEquals("男生", genderMenu.getText().toString());
        assertEquals(View.GONE, girls.getVisibility());
        assertEquals(View.VISIBLE, boys.getVisibility());
        assertEquals(2, boys.getAdapter().getCount());
        assertEquals("寸头", boys.getAdapter().getPageTitle(1).toString());
        List<TabTitleView> boyTabs = tabs(activity.findViewById(R.id.boy_magic_indicator));
        assertEquals("寸头", boyTabs.get(1).getText().toString());
        boyTabs.get(1).performClick();
        assertEquals(1, boys.getCurrentItem());
    }

    /**
     * Fills the list through TabIndicatorHelperTest.collect from the indicator's views; the
     * index-based checks above assume the list is in tab order.
     */
    private static List<TabTitleView> tabs(View indicator) {
        List<TabTitleView> titles = new ArrayList<>();
        TabIndicatorHelperTest.collect(indicator, titles);
        return titles;
    }
}
