package com.torlelor.mymanor.bean;

import java.util.List;

/**
 * 载入历史缴费记录数据类
 * sid : 40   // 主键
 dapengid : 48       // 大棚id
 qishijs : 10      // 起始读数
 jieshujs : 20      // 结束读数
 yongliang : 10     // 用量
 danjia : 2       // 单价
 feiyong : 20      // 费用
 jiaofeirid : 1     // 交费人id
 jiaofeirzh : 1934   // 交费人账户
 jiaofeisj : 1500341376530  // 交费时间
 kaishisj : 1500341305000    // 开始时间
 jieshusj : 1500341310000   // 结束时间
 jiaofei : 0          // 是否交费  1已经交费  0未交费
 shijian : 1500341376531  // 记录创建时间
 */

public class PayWaterElectricHistoryResult {
    /**
     * status : 1
     * data : [{"sid":"40","dapengid":"48","qishijs":"10","jieshujs":"20","yongliang":"10","danjia":"2","feiyong":"20",
     * "jiaofeirid":"1","jiaofeirzh":"1934","jiaofeisj":"1500341376530","kaishisj":"1500341305000","jieshusj":"1500341310000",
     * "jiaofeissj":null,"jiaofeissr":null,"jiaofei":"1","shijian":"1500341376531"}]
     * msg :
     */

    public int status;
    public Object msg;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * sid : 40
         * dapengid : 48
         * qishijs : 10
         * jieshujs : 20
         * yongliang : 10
         * danjia : 2
         * feiyong : 20
         * jiaofeirid : 1
         * jiaofeirzh : 1934
         * jiaofeisj : 1500341376530
         * kaishisj : 1500341305000
         * jieshusj : 1500341310000
         * jiaofeissj : null
         * jiaofeissr : null
         * jiaofei : 1
         * shijian : 1500341376531
         */

        public String sid;
        public String dapengid;
        public String qishijs;
        public String jieshujs;
        /**
         * The sample satisfies yongliang = jieshujs − qishijs = 20 − 10 = 10 and feiyong =
         * yongliang × danjia = 10 × 2 = 20. All are Strings, so parse them before checking.
         */
        public String yongliang;
        public String danjia;
        public String feiyong;
        public String jiaofeirid;
        public String jiaofeirzh;
        /**
         * Time fields here have 13 digits.
         */
        public String jiaofeisj;
        public String kaishisj;
        public String jieshusj;
        /**
         * jiaofei is the text "1" or "0", compared as a String.
         */
        public String jiaofei;
        public String shijian;
    }
}
