/*
 * Shows the watermark catalogue from WMData as rows of preview image and name, marking the row
 * whose tag equals WMData's selected tag. The selection lives in WMData rather than in the
 * adapter, so a tap writes the row's tag there, redraws every row so the mark moves, and then
 * tells the optional listener the tapped position.
 */
package com.syderia.camera.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syderia.camera.data.info.WaterMarkItemBean;
import com.syderia.camera.databinding.ItemWatermarkBinding;
import com.syderia.camera.myinterface.ViewClickListener;
import com.syderia.camera.wm.data.WMData;

import java.util.List;

public class WaterMarkAdapter extends RecyclerView.Adapter {

    private Context mContext;

    private List<WaterMarkItemBean> list;
    private ViewClickListener viewClickListener;

    public WaterMarkAdapter(Context context, ViewClickListener viewClickListener) {
        this.mContext = context;
        this.viewClickListener = viewClickListener;


        // The list is read once here and kept, so the row count and content come from this one
        // call to WMData.getWMData.
        list = WMData.getWMData();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemWatermarkBinding viewBinding=ItemWatermarkBinding.inflate(LayoutInflater.from(mContext),parent,false);
        return new MyViewHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;

        final WaterMarkItemBean waterMarkItemBean = list.get(position);

        myViewHolder.binding.watermarkImg.setImageResource(waterMarkItemBean.drawableID);
        myViewHolder.binding.bottomTitle.setText(waterMarkItemBean.name);

        // Selection is worked out on every bind from WMData, so a change made elsewhere shows
        // after the next rebind.
        if (WMData.getSelectWMTG().equals(waterMarkItemBean.waterMarkTag)) {
            myViewHolder.binding.watermarkSelect.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.binding.watermarkSelect.setVisibility(View.GONE);
        }


        myViewHolder.binding.contentRootRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择水印
                WMData.setSelectWMTG(waterMarkItemBean.waterMarkTag);
                // A full refresh is needed because the previously selected row must also hide its
                // mark, not just the tapped one.
                notifyDataSetChanged();

                // The listener fires after the new tag is stored, so it can already read the new
                // selection from WMData.getSelectWMTG.
                if (viewClickListener != null) {
                    viewClickListener.viewClick(position);
                }
            }
        });
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ItemWatermarkBinding binding;

        public MyViewHolder(ItemWatermarkBinding viewBinding) {
            super(viewBinding.getRoot());

            this.binding = viewBinding;
        }
    }

}
