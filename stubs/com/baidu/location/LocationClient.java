// Stand-in for the Baidu location SDK's LocationClient (com.baidu.location), which no public registry serves.
// The location comes from a setting, the system properties stub.location.latitude and
// stub.location.longitude (degrees; with stub.location.province and stub.location.city as the address).
// Without them each report says no location could be found (TypeCriteriaException).
// Reports go to the listeners on the main thread: once per start(), or every scan span while started.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = readLocation();
            for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (started && option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        handler.removeCallbacks(report);
        started = true;
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    private BDLocation readLocation() {
        String latitude = System.getProperty("stub.location.latitude");
        String longitude = System.getProperty("stub.location.longitude");
        if (latitude == null || longitude == null) {
            return new BDLocation(BDLocation.TypeCriteriaException, 0, 0, null, null);
        }
        String province = option.needAddress ? System.getProperty("stub.location.province") : null;
        String city = option.needAddress ? System.getProperty("stub.location.city") : null;
        return new BDLocation(BDLocation.TypeGpsLocation, Double.parseDouble(latitude),
                Double.parseDouble(longitude), province, city);
    }
}
