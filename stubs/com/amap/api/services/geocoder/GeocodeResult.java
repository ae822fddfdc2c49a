// Stand-in for AMap search's GeocodeResult; only named as a type by the app.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
