// Part of the AMap search stand-in: its searches hand on to the platform's android.location.Geocoder,
// one per application, so the device's geocoder answers them (in a run here, Robolectric's
// ShadowGeocoder, given addresses through shadowOf(PlatformGeocoder.of(context))).
package com.amap.api.services.core;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

public final class PlatformGeocoder {
    private static Context held;
    private static Geocoder geocoder;

    public interface Answer {
        /** The addresses found, or null when the platform has no geocoder or it failed. */
        void onAddresses(List<Address> found);
    }

    public static synchronized Geocoder of(Context context) {
        if (geocoder == null || held != context.getApplicationContext()) {
            held = context.getApplicationContext();
            geocoder = new Geocoder(held, Locale.CHINA);
        }
        return geocoder;
    }

    /** Addresses of places with this name, or near the point when name is null; answered on the main thread. */
    public static void find(Context context, final String name, final double latitude, final double longitude, final int max, final Answer answer) {
        final Geocoder geocoder = of(context);
        final Handler main = new Handler(Looper.getMainLooper());
        if (!Geocoder.isPresent()) {
            main.post(() -> answer.onAddresses(null));
        } else if (Build.VERSION.SDK_INT >= 33) {
            Geocoder.GeocodeListener listener = new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> found) {
                    main.post(() -> answer.onAddresses(found));
                }

                @Override
                public void onError(String message) {
                    main.post(() -> answer.onAddresses(null));
                }
            };
            if (name == null) {
                geocoder.getFromLocation(latitude, longitude, max, listener);
            } else {
                geocoder.getFromLocationName(name, max, listener);
            }
        } else {
            new Thread(() -> {
                List<Address> found;
                try {
                    found = name == null ? geocoder.getFromLocation(latitude, longitude, max) : geocoder.getFromLocationName(name, max);
                } catch (Exception e) {
                    found = null;
                }
                final List<Address> answered = found;
                main.post(() -> answer.onAddresses(answered));
            }).start();
        }
    }

    /** The address's first line, or its parts joined. */
    public static String line(Address address) {
        if (address.getMaxAddressLineIndex() >= 0) {
            return address.getAddressLine(0);
        }
        return orEmpty(address.getAdminArea()) + orEmpty(address.getLocality()) + orEmpty(address.getSubLocality())
                + orEmpty(address.getThoroughfare()) + orEmpty(address.getSubThoroughfare());
    }

    public static String orEmpty(String text) {
        return text == null ? "" : text;
    }

    private PlatformGeocoder() {
    }
}
