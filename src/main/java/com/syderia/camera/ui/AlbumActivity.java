/*
 * Shows the album screen. It has a pager backed by AlbumAdapter, an empty-state view shown when
 * the adapter has no items, and a close button that finishes the activity. jump starts it from any
 * context.
 */
package com.syderia.camera.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.syderia.camera.base.BaseActivity;
import com.syderia.camera.databinding.ActivityAlbumBinding;
import com.syderia.camera.ui.adapter.AlbumAdapter;

public class AlbumActivity extends BaseActivity<ActivityAlbumBinding>  {

    private AlbumAdapter albumAdapter;
    public static void jump(Context context) {
        Intent intent = new Intent(context, AlbumActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivityAlbumBinding initViewBinding() {
        return ActivityAlbumBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initContentView() {
        albumAdapter = new AlbumAdapter(this);
        viewBinding.viewpage.setAdapter(albumAdapter);
        // The count is checked only once, during setup, so the empty view reflects the adapter as
        // it was built here.
        if (albumAdapter.getCount() == 0) {
            viewBinding.empty.setVisibility(View.VISIBLE);
        } else {
            viewBinding.empty.setVisibility(View.GONE);
        }

        viewBinding.closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
