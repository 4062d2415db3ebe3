/*
 * Shows the current watermark's editable entries in a vertical RecyclerView backed by
 * WMEditAdapter. The adapter reloads its data on every resume, so changes made while another
 * screen was on top are listed again on return. Back and complete both only close the screen,
 * after which PictureEditActivity rebuilds its watermark in its own onResume.
 */
package com.syderia.camera.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderia.camera.R;
import com.syderia.camera.base.BaseActivity;
import com.syderia.camera.databinding.ActivityWmeditBinding;
import com.syderia.camera.ui.adapter.WMEditAdapter;

public class WMEditActivity extends BaseActivity<ActivityWmeditBinding> implements View.OnClickListener {

    private WMEditAdapter wmEditAdapter;

    public static void jump(Context context){
        Intent intent = new Intent(context, WMEditActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivityWmeditBinding initViewBinding() {
        return ActivityWmeditBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initContentView() {
        wmEditAdapter = new WMEditAdapter(this,this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        viewBinding.recyclerView.setAdapter(wmEditAdapter);

        viewBinding.backImg.setOnClickListener(this);
        viewBinding.completeBtn.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // setData runs on each resume rather than once in setup, keeping the list in step with
        // edits made elsewhere.
        wmEditAdapter.setData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.backImg:
                finish();
                break;

            // Complete behaves like back: this class saves nothing itself and only finishes.
            case R.id.completeBtn:
                finish();
                break;
        }
    }
}
