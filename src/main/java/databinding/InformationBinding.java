/*
 * Inflates the layout with no parent and looks up the banner, title and content views once in the
 * constructor. Screens then read these fields instead of calling findViewById, and attach
 * getRoot() themselves.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import com.youth.banner.Banner;

import com.norbeno.ydhairpaint.R;

/**
 * Binding of layout h_activity_information: the root view and the views the screen reads.
 */
public final class InformationBinding {
    private final View root;
    public final Banner banner;
    public final TextView title;
    public final TextView content;

    private InformationBinding(View root) {
        this.root = root;
        banner = root.findViewById(R.id.information_banner);
        title = root.findViewById(R.id.information_title);
        content = root.findViewById(R.id.information_detail);
    }

    public static InformationBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root unattached, so the caller must
        // place it, for example as the activity content.
        return new InformationBinding(inflater.inflate(R.layout.h_activity_information, null, false));
    }

    public View getRoot() {
        return root;
    }
}
