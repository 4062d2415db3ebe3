/*
 * Pages through every album entry read from the database, showing each saved image in a zoomable
 * PhotoView, or an empty placeholder when the file check fails. The list is loaded once in the
 * constructor, so later database changes appear only in a new adapter. Pages leaving the ViewPager
 * are detached and queued, and instantiateItem takes from that queue before inflating a new
 * layout. Because getItemPosition returns POSITION_NONE, every page is rebuilt on
 * notifyDataSetChanged.
 */
package com.syderia.camera.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.syderia.camera.R;
import com.syderia.camera.data.db.ALbumBean;
import com.syderia.camera.db.util.DBALbumUtil;
import com.syderia.camera.util.FileUtil;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

public class AlbumAdapter extends PagerAdapter {

    /**
     * Detached page views waiting for reuse; only destroyItem adds to it and only instantiateItem
     * takes from it.
     */
    private LinkedList<View> mViewCache;
    private Context mContext;
    private List<ALbumBean> list;

    public AlbumAdapter(Context mContext) {
        this.mContext = mContext;

        list = DBALbumUtil.getAllData();
        mViewCache = new LinkedList<>();
    }

    @Override
    public int getCount() {
        // A null result from the database read is treated as an empty album with no pages.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return (view == object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        View view = null;

        // A reused view still holds the previous page's visibility state, so both views are set
        // again below for each position.
        if (mViewCache.size() == 0) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_album, null);
        } else {
            view = mViewCache.removeFirst();
        }

        PhotoView photoView = view.findViewById(R.id.photoView);
        View emptyView = view.findViewById(R.id.empty);

        ALbumBean aLbum = list.get(position);

        // Example: an entry whose file fails FileUtil.checkFile hides the PhotoView and shows the
        // empty view, and Glide is not called for it.
        if (FileUtil.checkFile(aLbum.albumPath)) {
            photoView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);

            Glide.with(mContext).load(new File(aLbum.albumPath)).into(photoView);

        } else {
            photoView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }

        // The view is added to the container before being returned, as isViewFromObject matches a
        // page by comparing this same view object.
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;

        container.removeView(view);
        mViewCache.add(view);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }


}
