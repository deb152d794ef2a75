/*
 * Inflates the list screen's layout with no parent and resolves the pager and its indicator once.
 * The caller reads the two fields and places getRoot() itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.viewpager.widget.ViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

import com.norbeno.ydhairpaint.R;

/**
 * Binding of layout h_activity_informations_list_activity: the root view and the views the screen reads.
 */
public final class InformationListBinding {
    private final View root;
    public final ViewPager viewPager;
    public final MagicIndicator magicIndicator;

    private InformationListBinding(View root) {
        this.root = root;
        // findViewById returns null when an id is absent from the layout, so a field is null in
        // that case; nothing here checks it.
        viewPager = root.findViewById(R.id.view_pager_sex);
        magicIndicator = root.findViewById(R.id.sex_magic_indicator);
    }

    public static InformationListBinding inflate(LayoutInflater inflater) {
        // Null parent and false mean the root is not added to any container here.
        return new InformationListBinding(inflater.inflate(R.layout.h_activity_informations_list_activity, null, false));
    }

    public View getRoot() {
        return root;
    }
}
