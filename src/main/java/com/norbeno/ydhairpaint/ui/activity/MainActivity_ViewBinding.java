/*
 * Assigns MainActivity's pager and bottom tab layout from the root view; a missing id or a wrong
 * view type fails with the named field.
 */
package com.norbeno.ydhairpaint.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbeno.frameworklib.widget.tab.BottomTabLayout;
import com.norbeno.ydhairpaint.R;

public class MainActivity_ViewBinding implements Unbinder {


    public MainActivity_ViewBinding(final MainActivity target, View source) {

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", BottomTabLayout.class);
    }

    @Override
    public void unbind() {
    }
}
