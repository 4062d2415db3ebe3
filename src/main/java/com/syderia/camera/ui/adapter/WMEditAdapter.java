/*
 * Lists the editable fields of the currently selected watermark and lets the user toggle each
 * field's selection and edit its content. The list starts empty, so setData must be called after
 * construction and again whenever the selected watermark changes; it reloads rows for the tag from
 * WMData.getSelectWMTG and keeps those with show equal to 1. Each row's text is its stored
 * content, or a computed value chosen by its position when that is empty. A tap on the content
 * opens the matching editor, and selection toggles are saved straight back through
 * DBWMEditInfoUtil.
 */
package com.syderia.camera.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syderia.camera.R;
import com.syderia.camera.data.db.WMEditInfoBean;
import com.syderia.camera.databinding.ItemWmeditBinding;
import com.syderia.camera.db.util.DBWMEditInfoUtil;
import com.syderia.camera.myinterface.ViewClickListener;
import com.syderia.camera.ui.ContentEditActivity;
import com.syderia.camera.util.AddressUtil;
import com.syderia.camera.util.DialogUtil;
import com.syderia.camera.util.TimeUtil;
import com.syderia.camera.wm.data.WMData;
import com.syderia.camera.wm.data.WMUtil;

import java.util.ArrayList;
import java.util.List;

public class WMEditAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * The activity is needed for the address picker, while the plain context serves inflation, the
     * date dialog and starting ContentEditActivity.
     */
    private FragmentActivity mActivity;
    private List<WMEditInfoBean> data;

    public WMEditAdapter(Context context, FragmentActivity activity) {
        this.mContext = context;
        this.mActivity = activity;
        data = new ArrayList<>();
    }

    /**
     * Clearing first makes repeated calls replace the rows instead of appending; rows whose show
     * is not 1 are skipped.
     */
    public void setData() {
        data.clear();
        List<WMEditInfoBean> allData = DBWMEditInfoUtil.getAllData(WMData.getSelectWMTG());
        for (int i = 0; i < allData.size(); i++) {
            WMEditInfoBean item = allData.get(i);
            if (item.show == 1) {
                data.add(item);
            }
        }

        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // data is created in the constructor, so in practice the count is the number of kept rows,
        // or 0 before setData runs.
        if (data != null) {
            return data.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemWmeditBinding viewBinding = ItemWmeditBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new MyViewHolder(viewBinding);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;

        // Final so the click handlers below act on the bean bound here, and their changes mutate
        // the same object held in data.
        final WMEditInfoBean wmEditInfoBean = data.get(position);

        // select has three states: 1 and 0 choose the selected and unselected icons, and any other
        // value shows the third icon and, since the toggle below acts only on 0 or 1, cannot be
        // changed by a tap.
        if (wmEditInfoBean.select == 1) {
            myViewHolder.binding.selectImg.setImageResource(R.drawable.icon_select_p);
        } else if (wmEditInfoBean.select == 0) {
            myViewHolder.binding.selectImg.setImageResource(R.drawable.icon_select_n);
        } else {
            myViewHolder.binding.selectImg.setImageResource(R.drawable.icon_select_j);
        }

        myViewHolder.binding.titleText.setText(wmEditInfoBean.title);

        // TextUtils.isEmpty also treats null as empty, so a row with no stored content shows
        // freshly computed time or address text on each bind.
        if (!TextUtils.isEmpty(wmEditInfoBean.content)) {
            myViewHolder.binding.contentText.setText(wmEditInfoBean.content);
        } else {
            // The time row shows the current formatted time, the address row the current address,
            // and any other row the watermark's default text.
            if (wmEditInfoBean.position == WMUtil.WMDATA_POSITION_TIME) {
                //选择时间
                myViewHolder.binding.contentText.setText(TimeUtil.getFormateTime());

            } else if (wmEditInfoBean.position == WMUtil.WMDATA_POSITION_ADDRESS) {
                //选择位置
                myViewHolder.binding.contentText.setText(AddressUtil.getShowAddress());

            } else {
                //其他数据
                myViewHolder.binding.contentText.setText(WMData.getDefaultContent(wmEditInfoBean.wmTag));
            }
        }

        myViewHolder.binding.contentRootRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same positions choose the editor: time opens a date dialog, address an
                // address picker, and any other row opens ContentEditActivity with its position.
                if (wmEditInfoBean.position == WMUtil.WMDATA_POSITION_TIME) {
                    //选择时间
                    DialogUtil.showDatePickerDialog(mContext, new ViewClickListener() {
                        // After a date is picked the whole list rebinds so the time row shows the
                        // new value; the position argument is not used.
                        @Override
                        public void viewClick(int position) {
                            notifyDataSetChanged();
                        }
                    });

                } else if (wmEditInfoBean.position == WMUtil.WMDATA_POSITION_ADDRESS) {
                    //选择位置
                    AddressUtil.selectAddress(mActivity);

                } else {
                    //其他数据
                    ContentEditActivity.jump(mContext, wmEditInfoBean.position);
                }
            }
        });

        myViewHolder.binding.selectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: select 0 becomes 1 and 1 becomes 0, the bean is saved and the list
                // redraws, while any other value leaves the tap with no effect.
                if (wmEditInfoBean.select == 0 || wmEditInfoBean.select == 1) {
                    if (wmEditInfoBean.select == 0) {
                        wmEditInfoBean.select = 1;

                    } else {
                        wmEditInfoBean.select = 0;
                    }

                    // Saving before the redraw keeps the stored value and the icon shown after the
                    // tap in agreement.
                    DBWMEditInfoUtil.saveItem(wmEditInfoBean);

                    notifyDataSetChanged();
                }
            }
        });
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ItemWmeditBinding binding;

        public MyViewHolder(ItemWmeditBinding viewBinding) {
            // The binding root becomes the holder's item view, so the binding must come from this
            // adapter's inflate call with parent passed and attach set to false.
            super(viewBinding.getRoot());

            this.binding = viewBinding;
        }
    }
}
