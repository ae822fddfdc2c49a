package com.torlelor.mymanor.bean;

import java.util.List;

/**
 * 购买信息列表装载类
 *  sid : 20  // 主键
 gongjuid : 22   // 工具id
 gongjum : 牧神草皮        // 工具名称
 gongjutp : upload/image/20170718/1500367237700437.png   // 工具图片
 maijiaid : 1      //买家id
 maijiazh : 1934   // 买家账户
 */

public class MyToolSalesRecordResult {
    /**
     * sid : 20
     * gongjuid : 22
     * gongjum : 牧神草皮
     * gongjutp : upload/image/20170718/1500367237700437.png
     * maijiaid : 1
     * maijiazh : 1934
     * danjia : 0.5
     * //zitisj : null                 1500366990439
     * geshu : 2
     * feiyong : 1
     * zhuangtai : 0 // 0付款 1 购买成功 2购买失败（退款）
     * shijian : 1500366990439   //购买时间
     */

    /**
     * status : 1
     * data : [{"sid":"20","gongjuid":"22","gongjum":"牧神草皮","gongjutp":"upload/image/20170718/1500367237700437.png","maijiaid":"1","maijiazh":"1934","danjia":"0.5","zitisj":null,"geshu":"2","feiyong":"1","zhuangtai":"0","shijian":"1500366990439"}]
     * msg :
     */

    public int status;
    public Object msg;
    public List<DataBean> data;

    public static class DataBean {
        public String sid;//主键
        public String gongjuid;//工具id
        public String gongjum;// 工具名称
        public String gongjutp;//    upload/image/20170718/1500367237700437.png   // 工具图片
        public String maijiaid;// 买家id
        public String maijiazh;// 买家账户
        public String danjia;   // 单价
        public Object zitisj; //  自提时间
        public String geshu;   // 数量
        /**
         * The sample fee equals unit price times count: danjia 0.5 × geshu 2 = feiyong 1. All
         * three are Strings, so parse them before checking this.
         */
        public String feiyong;  // 费用
        /**
         * zhuangtai is held as text, "0", "1" or "2", so compare it as a String, not an int.
         */
        public String zhuangtai; // // 0付款 1 购买成功 2购买失败（退款）
        public String shijian; //   //购买时间
    }
}
