/*
 * Reads the newest last-known fix across the enabled providers and stores it at once as a position
 * string, then fills in the city asynchronously with Geocoder. The two volatile fields are the
 * state shared between the caller's thread and the geocoding thread. The getters return whatever
 * has been written so far.
 */
package com.dalvetor.support.helper;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.dalvetor.utils.LogUtils;

import java.util.List;

/**
 * 取系统最近一次的定位结果（不持续定位）。还没有定位时城市和位置都是 ""。
 */
public class LocationHelper {
    private final Context context;
    private volatile String applyCity = "";
    private volatile String devicePosition = "";

    public LocationHelper(Context context) {
        // Only the application context is kept, and the background Geocoder also uses it.
        this.context = context.getApplicationContext();
    }

    /**
     * 从各定位源中取最新的一次位置；城市由 Geocoder 在后台线程查出
     */
    public void startLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                // Picks the fix with the greatest timestamp. With fixes at times 1000 and 5000,
                // the one at 5000 wins whatever the provider order.
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            LogUtils.e("没有定位权限");
        }
        // Without any fix, both fields keep their earlier values.
        if (best == null) {
            return;
        }
        final Location fix = best;
        devicePosition = fix.getLongitude() + "," + fix.getLatitude();
        if (Geocoder.isPresent()) {
            new Thread(() -> {
                try {
                    List<Address> addresses = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                    if (addresses != null && !addresses.isEmpty() && addresses.get(0).getLocality() != null) {
                        // Written only when a locality exists, so a failed or empty lookup leaves
                        // the previous city, which starts as empty.
                        applyCity = addresses.get(0).getLocality();
                    }
                } catch (Exception e) {
                    LogUtils.e("城市查询失败: " + e.getMessage());
                }
            }).start();
        }
    }

    public String getApplyCity() {
        return applyCity;
    }

    /**
     * 经度,纬度
     */
    public String getDevicePosition() {
        return devicePosition;
    }
}
