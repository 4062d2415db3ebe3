// Stand-in for the AMap search SDK's PoiSearchV2 (needs AMap's servers and a device): hands on
// to the platform's android.location.Geocoder on a worker thread and answers on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class PoiSearchV2 {

    /** Code handed to onPoiSearched when the search worked. */
    private static final int CODE_SUCCESS = 1000;
    /** Code when the search failed (no geocoder, no bound, I/O error or no answer in time). */
    private static final int CODE_FAILED = 1900;
    private static final long GEOCODE_TIMEOUT_SECONDS = 30;

    private final Context mContext;
    private final Query mQuery;
    private OnPoiSearchListener mListener;
    private SearchBound mBound;

    /**
     * Unlike the AMap SDK, whose search constructors throw AMapException until the privacy terms
     * are shown and agreed, this stub throws only on a null context or query.
     */
    public PoiSearchV2(Context context, Query query) throws AMapException {
        if (context == null || query == null) {
            throw new AMapException("context and query are required");
        }
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mQuery = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        mListener = listener;
    }

    public void setBound(SearchBound bound) {
        mBound = bound;
    }

    /**
     * No keyword: the addresses at the bound's centre. A keyword: places of that name whose
     * position lies within the bound's radius. One page of the query's size is handed back.
     */
    public void searchPOIAsyn() {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        final OnPoiSearchListener listener = mListener;
        final Query query = mQuery;
        final SearchBound bound = mBound;
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                PoiResultV2 result = null;
                int code;
                try {
                    result = search(query, bound);
                    code = CODE_SUCCESS;
                } catch (Exception e) {
                    code = CODE_FAILED;
                }
                final PoiResultV2 answer = result;
                final int answerCode = code;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onPoiSearched(answer, answerCode);
                        }
                    }
                });
            }
        }, "PoiSearchV2");
        // A daemon, so a pending request never holds up the process exiting
        worker.setDaemon(true);
        worker.start();
    }

    private PoiResultV2 search(Query query, final SearchBound bound) throws IOException {
        // Without a bound, even a keyword search fails here with CODE_FAILED, unlike the AMap SDK,
        // which can search a keyword without setBound.
        if (bound == null || bound.center == null) {
            throw new IOException("no search bound set");
        }
        if (!Geocoder.isPresent()) {
            throw new IOException("no geocoder on this device");
        }
        Geocoder geocoder = new Geocoder(mContext);
        int pageSize = Math.max(1, query.pageSize);
        int pageNum = Math.max(0, query.pageNum);
        // The geocoder is asked for every result up to the end of the wanted page, and the page is
        // cut from that list: pageSize 20 and pageNum 1 ask for 40 and keep items 20 to 39. With a
        // keyword, places outside the radius are dropped after this cap, so a page can come back
        // short or empty where a server-side search would fill it.
        int wanted = pageSize * (pageNum + 1);
        final double lat = bound.center.getLatitude();
        final double lon = bound.center.getLongitude();

        List<Address> addresses;
        if (TextUtils.isEmpty(query.query)) {
            addresses = fromLocation(geocoder, lat, lon, wanted);
        } else {
            // Keep only the named places within the radius
            addresses = new ArrayList<>();
            for (Address a : fromLocationName(geocoder, query.query, wanted)) {
                if (a.hasLatitude() && a.hasLongitude()
                        && distance(lat, lon, a) <= bound.radiusInMeters) {
                    addresses.add(a);
                }
            }
        }
        if (bound.isDistanceSort) {
            addresses = new ArrayList<>(addresses);
            Collections.sort(addresses, new Comparator<Address>() {
                @Override
                public int compare(Address a, Address b) {
                    return Float.compare(distance(lat, lon, a), distance(lat, lon, b));
                }
            });
        }

        ArrayList<PoiItemV2> pois = new ArrayList<>();
        int from = pageNum * pageSize;
        for (int i = from; i < addresses.size() && i < from + pageSize; i++) {
            pois.add(toPoiItem(addresses.get(i)));
        }
        return new PoiResultV2(pois);
    }

    @SuppressWarnings("deprecation")
    private static List<Address> fromLocation(Geocoder geocoder, double lat, double lon, int max)
            throws IOException {
        if (Build.VERSION.SDK_INT >= 33) {
            GeocodeWait wait = new GeocodeWait();
            geocoder.getFromLocation(lat, lon, max, wait);
            return wait.await();
        }
        return orEmpty(geocoder.getFromLocation(lat, lon, max));
    }

    @SuppressWarnings("deprecation")
    private static List<Address> fromLocationName(Geocoder geocoder, String name, int max)
            throws IOException {
        if (Build.VERSION.SDK_INT >= 33) {
            GeocodeWait wait = new GeocodeWait();
            geocoder.getFromLocationName(name, max, wait);
            return wait.await();
        }
        return orEmpty(geocoder.getFromLocationName(name, max));
    }

    private static List<Address> orEmpty(List<Address> list) {
        return list != null ? list : new ArrayList<Address>();
    }

    /** Metres from the point to the address; addresses without a position sort last. */
    private static float distance(double lat, double lon, Address a) {
        if (!a.hasLatitude() || !a.hasLongitude()) {
            return Float.MAX_VALUE;
        }
        float[] results = new float[1];
        Location.distanceBetween(lat, lon, a.getLatitude(), a.getLongitude(), results);
        return results[0];
    }

    private static PoiItemV2 toPoiItem(Address a) {
        String street = join(a.getThoroughfare(), a.getSubThoroughfare());
        String title = firstOf(a.getFeatureName(), street, a.getAddressLine(0));
        String city = firstOf(a.getLocality(), a.getAdminArea());
        String district = firstOf(a.getSubLocality(), a.getSubAdminArea());
        String snippet = firstOf(street, a.getAddressLine(0));
        return new PoiItemV2(title, city, district, snippet);
    }

    private static String join(String a, String b) {
        return (a != null ? a : "") + (b != null ? b : "");
    }

    private static String firstOf(String... values) {
        for (String v : values) {
            if (!TextUtils.isEmpty(v)) {
                return v;
            }
        }
        return "";
    }

    /** Waits on the worker thread for the platform's asynchronous geocoder answer. */
    private static class GeocodeWait implements Geocoder.GeocodeListener {
        private final CountDownLatch latch = new CountDownLatch(1);
        private volatile List<Address> addresses;
        private volatile String error;

        @Override
        public void onGeocode(List<Address> list) {
            addresses = list;
            latch.countDown();
        }

        @Override
        public void onError(String errorMessage) {
            error = errorMessage != null ? errorMessage : "geocoder error";
            latch.countDown();
        }

        List<Address> await() throws IOException {
            try {
                if (!latch.await(GEOCODE_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                    throw new IOException("geocoder gave no answer in time");
                }
            } catch (InterruptedException e) {
                throw new IOException("interrupted while geocoding", e);
            }
            if (error != null) {
                throw new IOException(error);
            }
            return orEmpty(addresses);
        }
    }

    public static class Query {
        private final String query;
        /**
         * The category is kept but never read in this stub, while the AMap SDK narrows the search
         * by it.
         */
        private final String ctgr;
        private int pageSize = 20;
        private int pageNum;

        public Query(String query, String ctgr) {
            this.query = query;
            this.ctgr = ctgr;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** 0 is the first page. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;
        private final boolean isDistanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
            this.isDistanceSort = isDistanceSort;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int code);

        void onPoiItemSearched(PoiItemV2 item, int code);
    }
}
