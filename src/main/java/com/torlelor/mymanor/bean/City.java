/*
 * Plain mutable holder of seven strings, place names and their codes, which can travel in an
 * Intent because it implements Parcelable; the Parcel constructor and writeToParcel must stay in
 * step field for field.
 */
package com.torlelor.mymanor.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The province / city / district chosen in CityActivity, handed between screens as a Parcelable.
 */
public class City implements Parcelable {

    private String province;
    private String city;
    private String district;
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    private String regionId;

    public City() {
    }

    /**
     * Reads the seven strings in exactly the order writeToParcel writes them; Parcel values are
     * positional, so adding or moving a field in only one of the two methods shifts every later
     * value, e.g. cityCode would come back holding the district code.
     */
    protected City(Parcel in) {
        province = in.readString();
        city = in.readString();
        district = in.readString();
        provinceCode = in.readString();
        cityCode = in.readString();
        districtCode = in.readString();
        regionId = in.readString();
    }

    /**
     * Android's Parcelable contract requires this public static CREATOR field; it rebuilds a City
     * from a Parcel and makes typed arrays of the requested size.
     */
    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel in) {
            return new City(in);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are allowed: writeString stores null and readString returns it, so unset
        // fields come back as null.
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeString(provinceCode);
        dest.writeString(cityCode);
        dest.writeString(districtCode);
        dest.writeString(regionId);
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }
}
