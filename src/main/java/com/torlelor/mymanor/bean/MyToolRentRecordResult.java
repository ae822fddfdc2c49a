package com.torlelor.mymanor.bean;

import java.util.List;

/**
 * 数据装载类
 *   sid : 19  // 主键
 gongjuid : 45  // 工具id
 gongjum : 每日拖拉机维修租金  // 工具名称
 gongjutp : upload/image/20170718/1500366062536457.jpg  // 工具图片
 zuyongrid : 1   // 租用人id
 zuyongrzh : 1934   // 租用人账户
 shijian : 1500776929425  // 租用时间
 danjia : 2    // 单价
 geshu : 1   // 数量
 tianshu : 1   // 租用天数
 feiyong : null  // 费用
 yuqi : 余量                     -0.06             // 余量
 yuqify : 逾期罚款            0    // 逾期罚款金额
 fanhuan : 返还                      12               //  返还钱
 fanhuansj : 返还时间             null        //  返还时间
 zitisj : 自提时间              1500776929425   // 自提时间
 */

public class MyToolRentRecordResult {

    /**
     * status : 1
     * data : [{"sid":"19","gongjuid":"45","gongjum":"每日拖拉机维修租金","gongjutp":"upload/image/20170718/1500366062536457.jpg",
     * "zuyongrid":"1","zuyongrzh":"1934","shijian":"1500776929425","danjia":"2","geshu":"1","tianshu":"1","feiyong":null,"yuqi":"-0.06",
     *           "yuqify":"0","fanhuan":"12","fanhuansj":null,"zitisj":"1500776929425"}]
     * msg :
     */

    public int status;
    public Object msg;
    public List<DataBean> data;

    /**
     * One rental record. Every value, numeric ones included, arrives as a String and needs parsing
     * before arithmetic.
     */
    public static class DataBean {
        /**
         * sid : 19
         * gongjuid : 45
         * gongjum : 每日拖拉机维修租金
         * gongjutp : upload/image/20170718/1500366062536457.jpg
         * zuyongrid : 1
         * zuyongrzh : 1934
         * shijian : 1500776929425
         * danjia : 2
         * geshu : 1
         * tianshu : 1
         * feiyong : null
         * yuqi : -0.06
         * yuqify : 0
         * fanhuan : 12
         * fanhuansj : null
         * zitisj : 1500776929425
         */

        public String sid;
        public String gongjuid;
        public String gongjum;
        public String gongjutp;
        public String zuyongrid;
        public String zuyongrzh;
        /**
         * shijian and zitisj carry 13-digit time values.
         */
        public String shijian;
        public String danjia;
        public String geshu;
        public String tianshu;
        /**
         * feiyong and fanhuansj are null in the sample, hence Object.
         */
        public Object feiyong;
        /**
         * yuqi may be negative, as -0.06 in the sample, so parse it as a signed decimal.
         */
        public String yuqi;
        public String yuqify;
        public String fanhuan;
        public Object fanhuansj;
        public String zitisj;
        public String zhuangtai;
    }
}
