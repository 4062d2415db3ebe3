/*
 * Shows a fixed set of four bundled preview drawables in a RecyclerView and reports taps by
 * position to one optional ViewClickListener. The listener may be set at any time after
 * construction, and taps before that are ignored because each click checks it for null.
 */
package com.syderia.camera.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syderia.camera.R;
import com.syderia.camera.databinding.ItemMainPreviewBinding;
import com.syderia.camera.myinterface.ViewClickListener;

public class ImageAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private int[] data;

    private ViewClickListener viewClickListener;

    public ImageAdapter(Context context) {
        this.mContext = context;

        // The array order is the display order, and the index passed to viewClick is the index
        // into this array.
        data = new int[]{
                R.drawable.icon_main_pre0,
                R.drawable.icon_main_pre1,
                R.drawable.icon_main_pre2,
                R.drawable.icon_main_pre3};
    }


    @Override
    public int getItemCount() {
        return data.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMainPreviewBinding viewBinding=ItemMainPreviewBinding.inflate(LayoutInflater.from(mContext),parent,false);
        return new MyViewHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;

        // Each bind replaces the click listener, so a recycled holder reports the position it was
        // last bound to rather than an earlier one.
        myViewHolder.binding.img.setImageResource(data[position]);

        myViewHolder.binding.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewClickListener != null) {
                    viewClickListener.viewClick(position);
                }
            }
        });
    }

    /**
     * Keeps the generated binding so each bind reaches the image view without a view lookup.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        ItemMainPreviewBinding binding;

        public MyViewHolder(ItemMainPreviewBinding viewBinding) {
            super(viewBinding.getRoot());

            this.binding=viewBinding;
        }
    }

    /**
     * Takes effect on the next tap without a rebind, because click handlers read this field when
     * they fire.
     */
    public void setViewClickListener(ViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }
}
