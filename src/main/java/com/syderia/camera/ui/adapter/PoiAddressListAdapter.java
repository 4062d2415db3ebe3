/*
 * Lists POI search results from the AMap services SDK, each row showing the title and a detail
 * line built from city name, area name and snippet. The list is the caller's own instance, stored
 * without copying, so clear empties it for the caller too. Tapping a row hands the OnClcik
 * callback one label string and then redraws the list.
 */
package com.syderia.camera.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItemV2;
import com.syderia.camera.R;

import java.util.List;

/**
 * 适配器
 */
public class PoiAddressListAdapter extends RecyclerView.Adapter<PoiAddressListAdapter.ViewHolder> {

    List<PoiItemV2> data;
    private Context context;
    private OnClcik onClcik;
    private int currPosition = 0;

    public PoiAddressListAdapter(Context context, List<PoiItemV2> data, OnClcik onClcik) {
        this.context = context;
        this.data = data;
        this.onClcik = onClcik;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_address, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PoiItemV2 bean = data.get(position);
        holder.tvAddress.setText(bean.getTitle());
        // The three parts are joined with no separator, so city "A", area "B" and snippet "C" show
        // as "ABC".
        holder.tvDetail.setText(bean.getCityName() + bean.getAdName() + bean.getSnippet());
        holder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label puts a middle dot before the title, so city "A", area "B" and title
                // "T" give "AB·T"; the callback must be non-null because it is called without a
                // check.
                onClcik.click(bean.getCityName() + bean.getAdName() + "·" + bean.getTitle());
                // The data list is not changed by the tap, so this refresh only rebinds the same
                // rows.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout layoutItem;
        private TextView tvAddress;
        private TextView tvDetail;


        private ViewHolder(View view) {
            super(view);
            layoutItem = view.findViewById(R.id.layout_item);
            tvAddress = view.findViewById(R.id.tv_address);
            tvDetail = view.findViewById(R.id.tv_address_detail);
        }
    }

    /**
     * Empties the shared list in place and redraws, leaving no rows until the caller's list is
     * refilled and the adapter notified.
     */
    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public interface OnClcik {
        void click(String name);
    }
}
