/*
 * Lets the user choose the address used for the watermark from nearby places, a keyword search, or
 * a typed custom address. Each choice is handed to AddressUtil.setCustomAddress before the screen
 * closes. On start one high-accuracy location fix is requested, and its coordinates drive a nearby
 * search. Text later typed in the search box reuses those coordinates, with the text as keyword.
 * Both searches share one reply handler, onPoiSearched, which fills the nearby list or the search
 * list according to searchType. A typed custom address is kept in shared preferences and shown
 * again on the next visit.
 */
package com.syderia.camera.ui;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.syderia.camera.R;
import com.syderia.camera.base.BaseActivity;
import com.syderia.camera.databinding.ActivitySelectAddressBinding;
import com.syderia.camera.ui.adapter.PoiAddressListAdapter;
import com.syderia.camera.util.AddressUtil;
import com.syderia.camera.util.InputAddressDialog;
import com.syderia.camera.util.SharedPreUtil;

import java.util.ArrayList;

public class SelectAddressActivity extends BaseActivity<ActivitySelectAddressBinding> implements
        View.OnClickListener, AMapLocationListener, PoiSearchV2.OnPoiSearchListener {

    /**
     * Routing tags passed to startPoiLatLngSearch: ADDRESS_POI sends the reply to the nearby list,
     * ADDRESS_SEARCH to the keyword list.
     */
    private static int ADDRESS_POI = 1;
    private static int ADDRESS_SEARCH = 2;
    /**
     * Set from each search's own reply just before it is read, so a late nearby reply still fills
     * the nearby list.
     */
    private int searchType;

    /**
     * The activity itself, used as the Context for the location client, the dialog and the
     * adapters.
     */
    private Context mContext = this;

    private InputAddressDialog inputAddressDialog;//输入地址Dialog
    private static final String KEY_DIY_ADDRESS = "key_diy_address"; //自定义地址

    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;

    private PoiAddressListAdapter poiAddressListAdapter;
    private PoiAddressListAdapter searchAddressListAdapter;

    private ImageView ivBack;
    private TextView tvAddAddress;

    private PoiSearchV2.Query query;
    private PoiSearchV2 poiSearch;

    /**
     * Coordinates of the last successful fix; keyword searches are centred on them, so they are
     * unset until the first fix arrives.
     */
    private double latitude;
    private double longitude;
    /**
     * Keyword for the next search: empty for the nearby search, taken from the search box while
     * typing, and reset to empty on cancel.
     */
    private String address = "";

    public static void jump(Context context){
        Intent intent = new Intent(context,SelectAddressActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivitySelectAddressBinding initViewBinding() {
        return ActivitySelectAddressBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initContentView() {
        // Default routing until a search reply sets it.
        searchType = ADDRESS_POI; //默认定位搜索

        viewBinding.back.setOnClickListener(this);
        viewBinding.addAddress.setOnClickListener(this);
        viewBinding.layoutSearchAddress.setOnClickListener(this);
        viewBinding.addressShow.setOnClickListener(this);
        viewBinding.updateAddress.setOnClickListener(this);
        viewBinding.layoutSearchAddress.setOnClickListener(this);
        viewBinding.cancelSearch.setOnClickListener(this);

        viewBinding.etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each non-empty edit starts a fresh keyword search around the last fix; an
                // emptied box starts none.
                if (editable.toString().length() > 0) {
                    address = editable.toString();
                    startPoiLatLngSearch(new LatLonPoint(latitude, longitude), ADDRESS_SEARCH);
                }
            }
        });

        // A saved custom address replaces the add button with the address row, so it can be reused
        // or edited.
        String diyAddress = SharedPreUtil.instance().getStringValue(KEY_DIY_ADDRESS);
        if (diyAddress != null) {
            viewBinding.addressShow.setVisibility(View.VISIBLE);
            viewBinding.addAddress.setVisibility(View.GONE);
            viewBinding.tvAddress.setText(diyAddress);
        }

        // Requests one location fix; its callback starts the nearby search.
        startLocation();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Tapping the saved address makes it the custom address, then falls through to the
            // back case so the screen also finishes.
            case R.id.addressShow:
                AddressUtil.setCustomAddress(viewBinding.tvAddress.getText().toString());
            case R.id.back:
                finish();
                break;

            // Adding and editing open the same input dialog.
            case R.id.addAddress:
            case R.id.updateAddress:
                showInputDialog();
                break;

            // Leaving search mode restores the nearby list, empties the box and keyword, clears
            // the search results and hides the keyboard; emptying the box fires afterTextChanged
            // with no text, which starts no search.
            case R.id.cancelSearch:
                viewBinding.layoutPoi.setVisibility(View.VISIBLE);
                viewBinding.layoutSearch.setVisibility(View.GONE);
                viewBinding.etAddress.setText("");
                address = "";
                if(searchAddressListAdapter != null){
                    searchAddressListAdapter.clear();
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(viewBinding.etAddress.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
                break;

            case R.id.layoutSearchAddress:
                viewBinding.layoutPoi.setVisibility(View.GONE);
                viewBinding.layoutSearch.setVisibility(View.VISIBLE);
                // Focus is enabled and requested before the keyboard is shown so typing goes to
                // the search box.
                viewBinding.etAddress.setFocusable(true);
                viewBinding.etAddress.setFocusableInTouchMode(true);
                viewBinding.etAddress.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(viewBinding.etAddress, InputMethodManager.SHOW_IMPLICIT);
                }
                break;
        }
    }

    //显示自定义地址对话框
    private void showInputDialog() {
        // A new dialog is built on each call; the field keeps the latest one so onDestroy can
        // dismiss it.
        inputAddressDialog = new InputAddressDialog(mContext, new InputAddressDialog.onInputAddressDialog() {
            @Override
            public void onCommitAddressClick(String address) {
                //表明已经编辑过地址
                viewBinding.addressShow.setVisibility(View.VISIBLE);
                viewBinding.addAddress.setVisibility(View.GONE);
                viewBinding.tvAddress.setText(address);

                // Stored under KEY_DIY_ADDRESS so initContentView shows it next time; committing
                // only updates the row, and the address is passed on when the row is tapped.
                SharedPreUtil.instance().setStringValue(KEY_DIY_ADDRESS, address);
            }
        });
        inputAddressDialog.show();
    }

    //初始化地图定位
    private void startLocation() {
        // The location library's constructor throws unless these privacy consent calls come first,
        // which is why they precede it.
        AMapLocationClient.updatePrivacyShow(mContext, true, true);
        AMapLocationClient.updatePrivacyAgree(mContext, true);
        try {
            mLocationClient = new AMapLocationClient(mContext);
        }catch (Exception e){
            e.printStackTrace();
        }
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(true);
        //不允许模拟定位
        mLocationOption.setMockEnable(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    //定位信息回调
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null result or a non-zero error code only logs; the nearby list then stays empty.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                latitude = aMapLocation.getLatitude();//获取纬度
                longitude = aMapLocation.getLongitude();//获取经度
                // A successful fix starts the nearby search with the current keyword, which is
                // empty unless text has been typed, so results are places around the fix.
                startPoiLatLngSearch(new LatLonPoint(latitude, longitude), ADDRESS_POI);
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    //POI关键字查询
    private void startPoiLatLngSearch(LatLonPoint latlng, int type ) {
        // Each call builds a fresh query and search object and overwrites the fields, while
        // replies from earlier searches still arrive through their own listeners.
        try {

            //第一个参数表示搜索字符串，第二个参数表示poi搜索类型
            query = new PoiSearchV2.Query(address, "");
            //设置每页最多返回多少条个
            query.setPageSize(10);
            //设置查询页码
            query.setPageNum(0);

            //构造 PoiSearch 对象，并设置监听
            poiSearch = new PoiSearchV2(this, query);
            poiSearch.setOnPoiSearchListener(new PoiSearchV2.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResultV2 poiResultV2, int i) {
                    // Each listener captures its own type and sets searchType just before
                    // delegating, so a reply lands in the list its search was made for, even when
                    // replies arrive out of order.
                    searchType = type;
                    SelectAddressActivity.this.onPoiSearched(poiResultV2, i);
                }

                @Override
                public void onPoiItemSearched(PoiItemV2 poiItemV2, int i) {
                }
            });

            //构造 PoiSearch 对象，设置搜索区域为更加精准
            poiSearch.setBound(new PoiSearchV2.SearchBound(latlng, 200, true));
            //异步搜索
            poiSearch.searchPOIAsyn();

        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    //POI搜索回调
    @Override
    public void onPoiSearched(PoiResultV2 poiResultV2, int i) {
        // Only reply code 1000 with a non-null, non-empty list changes anything; any other reply
        // leaves both lists as they are.
        if (1000 == i && poiResultV2 != null && poiResultV2.getPois() != null) {
            if (poiResultV2.getPois().size() > 0) {

                if(searchType == ADDRESS_POI){
                    if (poiAddressListAdapter != null) {
                        // The old adapter is emptied and a new adapter and layout manager are set
                        // for every reply.
                        poiAddressListAdapter.clear();
                    }
                    ArrayList<PoiItemV2> list = poiResultV2.getPois();
                    poiAddressListAdapter = new PoiAddressListAdapter(mContext, list, new PoiAddressListAdapter.OnClcik() {
                        @Override
                        public void click(String address) {
                            // Choosing a nearby place sets it as the custom address and closes, as
                            // tapping the saved address row does.
                            AddressUtil.setCustomAddress(address);
                            finish();
                        }
                    });
                    viewBinding.listViewPoi.setLayoutManager(new LinearLayoutManager(mContext));
                    viewBinding.listViewPoi.setAdapter(poiAddressListAdapter);

                }else{
                    if (searchAddressListAdapter != null) {
                        searchAddressListAdapter.clear();
                    }
                    ArrayList<PoiItemV2> list = poiResultV2.getPois();
                    searchAddressListAdapter = new PoiAddressListAdapter(mContext, list, new PoiAddressListAdapter.OnClcik() {
                        @Override
                        public void click(String address) {
                            AddressUtil.setCustomAddress(address);
                            finish();
                        }
                    });
                    viewBinding.listViewSearch.setLayoutManager(new LinearLayoutManager(mContext));
                    viewBinding.listViewSearch.setAdapter(searchAddressListAdapter);
                }
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItemV2 poiItemV2, int i) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (inputAddressDialog != null) {
            inputAddressDialog.dismiss();
        }

        if (null != mLocationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            mLocationClient.onDestroy();
            // Fields are cleared after release so nothing goes on using the destroyed client.
            mLocationClient = null;
            mLocationOption = null;
        }

    }
}
