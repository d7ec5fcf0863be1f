/*
 * Stand-in for the Baidu location SDK's LocationClient, on the device's own services: the position
 * is the last known one of the GPS or network provider of android.location.LocationManager (or,
 * when there is none, the next one either reports), the city is Address.getLocality of
 * android.location.Geocoder (the shared instance of getGeocoder). start() works on the next pass
 * of the main looper; the listener may be called on another thread.
 */
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

public class LocationClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    private static Context geocoderOwner;
    private static Geocoder geocoder;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final LocationListener updates = this::onLocation;
    private BDAbstractLocationListener listener;
    private volatile boolean started;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The Geocoder every client of this application uses. */
    public static synchronized Geocoder getGeocoder(Context context) {
        Context app = context.getApplicationContext();
        if (geocoder == null || geocoderOwner != app) {
            geocoderOwner = app;
            geocoder = new Geocoder(app, Locale.CHINA);
        }
        return geocoder;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        // Registering replaces the single listener in this stub; the SDK keeps every registered
        // listener and calls each of them.
        this.listener = listener;
    }

    public void start() {
        if (!started) {
            started = true;
            main.post(this::locate);
        }
    }

    public void stop() {
        started = false;
        main.removeCallbacksAndMessages(null);
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm != null) {
            lm.removeUpdates(updates);
        }
    }

    private void locate() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (!started || lm == null) {
            return;
        }
        try {
            for (String provider : PROVIDERS) {
                Location last = lm.getLastKnownLocation(provider);
                if (last != null) {
                    onLocation(last);
                    return;
                }
            }
            List<String> all = lm.getAllProviders();
            for (String provider : PROVIDERS) {
                if (all.contains(provider)) {
                    lm.requestLocationUpdates(provider, 0, 0, updates, Looper.getMainLooper());
                }
            }
        } catch (SecurityException e) {
            started = false;
        }
    }

    private void onLocation(Location location) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        lm.removeUpdates(updates);
        if (!started) {
            return;
        }
        double lat = location.getLatitude();
        double lng = location.getLongitude();
        if (!Geocoder.isPresent()) {
            report(lat, lng, null);
        } else if (Build.VERSION.SDK_INT >= 33) {
            getGeocoder(context).getFromLocation(lat, lng, 1, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    report(lat, lng, addresses);
                }

                @Override
                public void onError(String errorMessage) {
                    report(lat, lng, null);
                }
            });
        } else {
            new Thread(() -> {
                List<Address> addresses = null;
                try {
                    addresses = getGeocoder(context).getFromLocation(lat, lng, 1);
                } catch (Exception ignored) {
                }
                report(lat, lng, addresses);
            }).start();
        }
    }

    private void report(double lat, double lng, List<Address> addresses) {
        String city = addresses == null || addresses.isEmpty() ? null : addresses.get(0).getLocality();
        BDAbstractLocationListener l = listener;
        if (started && l != null) {
            l.onReceiveLocation(new BDLocation(lat, lng, city));
        }
    }
}
