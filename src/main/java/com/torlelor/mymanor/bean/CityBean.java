package com.torlelor.mymanor.bean;

/**
 * A row of the city database: name, its pinyin (sorts the city list and gives its index letter),
 * area code and the area code of its parent.
 */
public class CityBean {

    private String name;
    private String pinyin;
    private String areaCode;
    private String parentId;

    public CityBean(String name, String pinyin, String areaCode, String parentId) {
        this.name = name;
        this.pinyin = pinyin;
        this.areaCode = areaCode;
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getParentId() {
        return parentId;
    }
}
