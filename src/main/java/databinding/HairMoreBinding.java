/*
 * Inflates hair_more without attaching it and resolves its header, a SmartRefreshLayout and a
 * RecyclerView by id once. They are exposed as final fields, and getRoot returns the inflated
 * view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.norbeno.frameworklib.widget.head.NormalHeadView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.norbeno.ydhairpaint.R;

/**
 * Binding of layout hair_more: the root view and the views the screen reads.
 */
public final class HairMoreBinding {
    private final View root;
    public final NormalHeadView headView;
    /**
     * Pull-to-refresh container from the SmartRefresh library.
     */
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    private HairMoreBinding(View root) {
        this.root = root;
        headView = root.findViewById(R.id.head_view);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    public static HairMoreBinding inflate(LayoutInflater inflater) {
        return new HairMoreBinding(inflater.inflate(R.layout.hair_more, null, false));
    }

    public View getRoot() {
        return root;
    }
}
