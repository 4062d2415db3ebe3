/*
 * Shows the watermark choices in a two-column grid and reports the user's choices to a listener
 * set by the host. Adapter item clicks pass their tag on unchanged, while the arrow and empty
 * images both pass -1. The hide image instead clears the stored selection to WMTag.EMPTY itself
 * and redraws the grid.
 */
package com.syderia.camera.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.syderia.camera.R;
import com.syderia.camera.base.BaseFragment;
import com.syderia.camera.databinding.FragmentWatermarkBinding;
import com.syderia.camera.myinterface.ViewClickListener;
import com.syderia.camera.ui.adapter.WaterMarkAdapter;
import com.syderia.camera.wm.data.WMData;
import com.syderia.camera.wm.data.WMTag;

public class WaterMarkFragment extends BaseFragment<FragmentWatermarkBinding> implements View.OnClickListener {
    private WaterMarkAdapter waterMarkAdapter;
    /**
     * May stay null, in which case clicks are dropped instead of reported.
     */
    private ViewClickListener viewClickListener;

    @Override
    protected FragmentWatermarkBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentWatermarkBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initContentView() {
        waterMarkAdapter = new WaterMarkAdapter(getContext(), new ViewClickListener() {
            @Override
            public void viewClick(int tag) {
                // The check is made at click time, so a listener set after initContentView still
                // receives adapter clicks.
                if (viewClickListener != null) {
                    viewClickListener.viewClick(tag);
                }
            }
        });

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.setAdapter(waterMarkAdapter);

        viewBinding.emptyImg.setOnClickListener(this);
        viewBinding.wmhideImg.setOnClickListener(this);
        viewBinding.arrowDownImg.setOnClickListener(this);
    }

    /**
     * Redraws the grid from the current data; waterMarkAdapter exists only after initContentView
     * has run.
     */
    public void show() {
        waterMarkAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wmhideImg:
                // Stores the empty selection and redraws without telling the listener.
                WMData.setSelectWMTG(WMTag.EMPTY);
                waterMarkAdapter.notifyDataSetChanged();
                break;

            case R.id.arrowDownImg:
            case R.id.emptyImg:
                if (viewClickListener != null) {
                    // Both images send the same -1, so the listener cannot tell them apart.
                    viewClickListener.viewClick(-1);
                }
                break;
        }
    }

    public void setViewClickListener(ViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }
}
