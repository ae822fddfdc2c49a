// Stand-in for AMap's AMapLocation: a platform Location plus the error and address fields callers read.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private int errorCode;
    private String errorInfo = "success";
    private String locationDetail = "";
    String city = "";
    String district = "";
    String street = "";
    String adCode = "";
    private final AMapLocationQualityReport qualityReport;

    /**
     * Both constructors are package-private here, while the SDK's AMapLocation has public
     * constructors, so only classes in this package can create one.
     */
    AMapLocation(Location location, AMapLocationQualityReport qualityReport) {
        super(location);
        this.qualityReport = qualityReport;
    }

    AMapLocation(int errorCode, String errorInfo, String locationDetail, AMapLocationQualityReport qualityReport) {
        super("lbs");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.locationDetail = locationDetail;
        this.qualityReport = qualityReport;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getLocationDetail() {
        return locationDetail;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getAdCode() {
        return adCode;
    }

    public AMapLocationQualityReport getLocationQualityReport() {
        return qualityReport;
    }
}
