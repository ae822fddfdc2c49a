/*
 * Serializable pair of address and location strings with no behaviour, so an instance can be
 * passed whole between components.
 */
package com.torlelor.mymanor.bean;

import java.io.Serializable;

/**
 * 类型 地址最前面
 */

public class AddressPiaoResult implements Serializable{
    public String address;
    public String location;
}
