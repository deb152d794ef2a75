/*
 * Shows hair style categories as swipeable tabs for the current gender. The gender is read from
 * preferences into the static isFemale, shown as the header action, and changed through
 * GenderDialog. A change calls saveGender, which asks the presenter for that gender's type list.
 * The presenter answers through showTypeList, which removes the old pages and rebuilds the pager
 * and the tab indicator from the new names.
 */
package com.norbeno.ydhairpaint.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.norbeno.frameworklib.widget.head.NormalHeadView;
import com.norbeno.ydhairpaint.R;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.hair.fragment.HairStyleFragment;
import app.hair.gender.GenderDialog;
import app.hair.presenter.TypeListPresenter;
import app.hair.presenter.TypeListView;
import app.util.ClickUtils;
import app.util.sp.SpUtils;
import ui.tab.TabFragmentAdapter;
import ui.tab.TabIndicatorHelper;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class HairListActivity extends BaseActivity<TypeListPresenter> implements TypeListView {

    private ViewPager viewPager;
    private MagicIndicator magicIndicator;
    private NormalHeadView headView;
    /**
     * Holds the fragments currently in the pager, so the next showTypeList can remove them before
     * it builds new ones.
     */
    private List<HairStyleFragment> hairList = new ArrayList<>();
    /**
     * Static and public, so the current gender can be read from outside this activity; it is true
     * for female.
     */
    public static boolean isFemale = true;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, HairListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h_activity_hair_list_acriviry;
    }

    @Override
    public TypeListPresenter createPresenter() {
        return new TypeListPresenter(this);
    }

    @Override
    public void showTypeList(List<String> hairStyles) {
        // A null or empty list leaves the current tabs in place instead of clearing them.
        if (hairStyles == null || hairStyles.size() == 0) {
            return;
        }
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        List<String> titles = new ArrayList<>();
        // The old pages leave the pager and the FragmentManager, so the new adapter can't get them
        // back under the same tags.
        viewPager.setAdapter(null);
        FragmentTransaction removal = getSupportFragmentManager().beginTransaction();
        for (HairStyleFragment old : hairList) {
            removal.remove(old);
        }
        // Runs the removal at once, so the old fragments are gone before the new adapter adds its
        // pages.
        removal.commitNowAllowingStateLoss();
        hairList = new ArrayList<>();
        for (String hairStyle : hairStyles) {
            // Empty names are skipped for the titles, the fragments and the adapter alike, so all
            // three stay index-aligned.
            if (!TextUtils.isEmpty(hairStyle)) {
                titles.add(hairStyle);
                HairStyleFragment fragment = HairStyleFragment.newInstance(hairStyle);
                hairList.add(fragment);
                adapter.addTab(fragment, hairStyle);
            }
        }
        // Sets the limit to the page count, so every category page stays alive while the user
        // swipes.
        viewPager.setOffscreenPageLimit(hairList.size());

        viewPager.setAdapter(adapter);
        new TabIndicatorHelper(this, titles, viewPager, magicIndicator, false)
                .setTextSizes(16, 20)
                .setPadding(15, 15)
                .bindNavigator();
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    protected void initData() {
        // Defaults to female when no gender has been saved.
        isFemale = SpUtils.getBoolean("key_gender", true);
        final String gender = getString(isFemale ? R.string.str_girl : R.string.str_boy);
        headView = findViewById(R.id.head_view);
        headView.setAction(R.drawable.picture_icon_arrow_down, gender, view -> {
            // Taps within 500 ms of the previous one are ignored, so the dialog cannot be stacked.
            if (ClickUtils.isFastClickWithin(500L)) {
                return;
            }

            GenderDialog.show(getSupportFragmentManager())
                    .setGenderListener(aIsFemale -> {
                        // Only a real change updates the header text and reloads the new
                        // gender's types.
                        if (isFemale != aIsFemale) {
                            isFemale = aIsFemale;
                            headView.setActionText(getString(aIsFemale ? R.string.str_girl : R.string.str_boy));
                            saveGender();
                        }

                    });
        });
        // showTypeList uses these views, so they must be assigned before the first type list
        // arrives.
        magicIndicator = findViewById(R.id.sex_magic_indicator);
        viewPager = findViewById(R.id.view_pager_sex);
    }

    @Override
    protected void saveGender() {
        super.saveGender();

        // Each load rebuilds all tabs through showTypeList.
        presenter.loadTypeList(isFemale ? 0 : 1); // female : male
    }
}
