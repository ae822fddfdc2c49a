/*
 * Serializable row holding product, imgUrl, quantity and money as Strings, plus an itemType and
 * two boolean flags.
 */
package com.torlelor.mymanor.bean;

import java.io.Serializable;

/**
 * 类型 报名票面信息
 */

public class BaoMingPiaoResult implements Serializable {

    public int itemType;
    public boolean isFirstItem;   //测试
    public boolean isDelete;   //测试
    /**
     * Constant for itemType; it is static, so it is not part of a serialized instance.
     */
    public static final int TEXT = 1;

    public String product;  //名称
    public String imgUrl;
    public String quantity;
    public String money;
}
