/*
 * Shows a list of TryHair items as image cells and reports taps to a listener. setData replaces
 * the adapter's own list and redraws all cells. Each bind loads the item's first image with Glide
 * and passes that item to the listener on a tap.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norbeno.frameworklib.utils.glide.GlideUtils;
import com.norbeno.ydhairpaint.R;

import java.util.ArrayList;
import java.util.List;

import isay.bmoblib.appmm.hair.TryHair;

/**
 * Grid of hair images; a tap hands the hair to the listener.
 */
public class HairMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<TryHair> data = new ArrayList<>();
    private final OnItemClickListener listener;

    public HairMoreAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<? extends TryHair> list) {
        // The list is cleared first, so a null list empties the grid. The items are copied into
        // the adapter's list, so later changes to the caller's list only show after another
        // setData.
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.h_item_hair_style_image, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is needed; the image
        // view is found again on each bind.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TryHair item = data.get(position);
        GlideUtils.loadImage((ImageView) holder.itemView.findViewById(R.id.iv_item_hair_0), item.getImageFirst());
        holder.itemView.setOnClickListener(v -> listener.onItemClick(item));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
