/*
 * RecyclerView adapter for bill entries; each row shows the time, the description, the price with
 * a currency suffix, and a divider line. Callers fill the internal list with addBills and empty it
 * with clear. Neither method notifies the RecyclerView, so the caller has to call a notify method
 * afterwards for the change to appear.
 */
package ui.bill.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norbeno.ydhairpaint.R;
import com.torrilia.commonlib.bean.MineBillInfo;

import java.util.ArrayList;
import java.util.List;

public class MineBillAdapter extends RecyclerView.Adapter<MineBillAdapter.BillViewHolder> {
    private ArrayList<MineBillInfo> bills = new ArrayList<>();

    public void clear(){
        bills.clear();
    }

    /**
     * Appends rather than replaces, so successive pages accumulate; a null list is ignored.
     */
    public void addBills(List<MineBillInfo> value) {
        if (value != null) {
            bills.addAll(value);
        }
    }


    @Override
    public BillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapter_mine_bill, parent, false);
        return new BillViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BillViewHolder holder, int position) {
        MineBillInfo bill = bills.get(position);
        holder.timeText.setText(bill.getTime());
        holder.descText.setText(bill.getDesc());
        holder.priceText.setText(bill.isRecharge() ? bill.getPrice() + "元" : bill.getPrice() + "元");
        // The last row hides its divider with INVISIBLE, which keeps the divider's space so every
        // row has the same height; with five bills, only position 4 hides it.
        int bottomIndex = getItemCount() - 1;
        if (position == bottomIndex) {
            holder.dividerView.setVisibility(View.INVISIBLE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return bills.size();
    }

    /**
     * Looks up the four child views once per inflated row, so binding does not repeat
     * findViewById.
     */
    protected class BillViewHolder extends RecyclerView.ViewHolder {
        private TextView timeText;
        private TextView descText;
        private TextView priceText;
        private View dividerView;

        public BillViewHolder(View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.tv_bill_time);
            descText = itemView.findViewById(R.id.tv_bill_desc);
            priceText = itemView.findViewById(R.id.tv_bill_price);
            dividerView = itemView.findViewById(R.id.view_bill_line);
        }

    }
}
