/*
 * Wraps a location client built on the app context. The listener registered in the constructor
 * moves each fix to the main thread, where deliver reads the current listener. Set a listener with
 * setBaiduLocatinListener before startLocation; a fix arriving with no listener, or a null fix, is
 * dropped.
 */
package com.cyteria.bmark.helper;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.cyteria.bmark.App;
import com.cyteria.lib_core.util.HandlerUtil;

/**
 * Locates the device and reports, on the main thread, each fix whose city is known to
 * onReceiveLocation, and for every fix the outcome of finding its city to onGetReverseGeoCodeResult
 * (NO_ERROR, or RESULT_NOT_FOUND when no city was found).
 */
public class LocationHelper {
    public interface BaiduLocationListener {
        void onReceiveLocation(BDLocation bdLocation);

        void onGetReverseGeoCodeResult(LatLng latlng, ReverseGeoCodeResult reverseGeoCodeResult);
    }

    private final LocationClient client = new LocationClient(App.getContext());
    private BaiduLocationListener listener;

    public LocationHelper() {
        client.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                HandlerUtil.runOnUiThread(() -> deliver(location));
            }
        });
    }

    private void deliver(BDLocation location) {
        BaiduLocationListener l = listener;
        if (l == null || location == null) {
            return;
        }
        // A fix with a null or empty city isn't passed on as a location, but it is still reported,
        // with its coordinates, as RESULT_NOT_FOUND.
        boolean found = location.getCity() != null && !location.getCity().isEmpty();
        if (found) {
            l.onReceiveLocation(location);
        }
        // Runs for every delivered fix, found or not, so callers wanting only the outcome can rely
        // on this one call.
        l.onGetReverseGeoCodeResult(new LatLng(location.getLatitude(), location.getLongitude()),
                new ReverseGeoCodeResult(found ? SearchResult.ERRORNO.NO_ERROR : SearchResult.ERRORNO.RESULT_NOT_FOUND));
    }

    public void setBaiduLocatinListener(BaiduLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        client.start();
    }

    public void stopLocation() {
        client.stop();
    }
}
