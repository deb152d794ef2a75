/*
 * Builds a swipeable tab bar with one InformationFragment for each information type that
 * InformationTypePresenter loads. initViews only finds the indicator and the pager. onViewReady
 * asks the presenter for the types, and showInformationTypes creates the tabs, sets the pager
 * adapter and then wires the indicator to the pager.
 */
package app.hair.fragment;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseFragment;
import ui.tab.TabFragmentAdapter;
import ui.tab.TabIndicatorHelper;
import app.hair.style.R;
import app.hair.presenter.InformationTypePresenter;
import app.hair.presenter.InformationTypeView;

import isay.bmoblib.appmm.hair.InformationType;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class InfoTypesFragment extends BaseFragment<InformationTypePresenter> implements InformationTypeView {
    private MagicIndicator indicator;
    private ViewPager viewPager;

    public static InfoTypesFragment newInstance() {
        return new InfoTypesFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h_fragment_infos;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        presenter.loadInformationTypes();
    }

    @Override
    protected void initViews() {

        indicator = rootView.findViewById(R.id.face_indicator);
        viewPager = rootView.findViewById(R.id.face_view_pager);

    }

    @Override
    public InformationTypePresenter createPresenter() {
        return new InformationTypePresenter(this);
    }

    @Override
    public void showInformationTypes(List<InformationType> types) {
        // The child fragment manager is used because the tab fragments are nested in this one;
        // with this behaviour only the visible tab is resumed.
        TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        for (InformationType type : types) {
            // The type string is both the argument for the tab's fragment and the tab's title.
            adapter.addTab(InformationFragment.newInstance(type.getType()), type.getType());
        }
        viewPager.setAdapter(adapter);

        // Titles follow the same order as the tabs added above, so title i names page i. The pager
        // already has its adapter before the indicator helper and the binding are created.
        String[] titles = new String[types.size()];
        for (int i = 0; i < types.size(); i++) {
            titles[i] = types.get(i).getType();
        }
        new TabIndicatorHelper(getContext(), titles, viewPager, indicator);
        ViewPagerHelper.bind(indicator, viewPager);
    }
}
