/*
 * Inflates hair_list without attaching it and resolves the header plus two
 * ViewPager/MagicIndicator pairs by id. One pair uses the sex-named ids and the other the
 * boy-prefixed ids.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.norbeno.frameworklib.widget.head.NormalHeadView;
import net.lucode.hackware.magicindicator.MagicIndicator;

import com.norbeno.ydhairpaint.R;

/**
 * Binding of layout hair_list: the root view and the views the screen reads.
 */
public final class HairListBinding {
    private final View root;
    public final NormalHeadView headView;
    public final ViewPager viewPagerSex;
    public final MagicIndicator sexMagicIndicator;
    /**
     * Second pager of the boy-prefixed pair, matched with boyMagicIndicator.
     */
    public final ViewPager boyViewPagerSex;
    public final MagicIndicator boyMagicIndicator;

    private HairListBinding(View root) {
        this.root = root;
        headView = root.findViewById(R.id.head_view);
        viewPagerSex = root.findViewById(R.id.view_pager_sex);
        sexMagicIndicator = root.findViewById(R.id.sex_magic_indicator);
        boyViewPagerSex = root.findViewById(R.id.boy_view_pager_sex);
        boyMagicIndicator = root.findViewById(R.id.boy_magic_indicator);
    }

    public static HairListBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the root unattached until the caller adds getRoot.
        return new HairListBinding(inflater.inflate(R.layout.hair_list, null, false));
    }

    public View getRoot() {
        return root;
    }
}
