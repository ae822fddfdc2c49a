/*
 * Serializable set of six public String fields with no behaviour, so an instance can be passed
 * whole between components.
 */
package com.torlelor.mymanor.bean;

import java.io.Serializable;

/**
 * 类型 报名人信息
 */

public class BaoMingRenResult implements Serializable{

//   姓名电话地址
    public String name;  //姓名
    public String tel;   //电话
    public String address;  //地址
    public String express_address;
    public String express_id;
    public String express_time;
}
