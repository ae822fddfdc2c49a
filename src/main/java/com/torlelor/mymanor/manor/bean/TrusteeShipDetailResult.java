package com.torlelor.mymanor.manor.bean;

/**
 data:{
 sid:,
 zuowuid:,
 zuowumc:,
 fuwurid:,
 fuwurname:,
 fuwurzh:,
 shenqingrid:,
 shenqingrzh:,
 shenqingsj:,
 tuoguansj_kaishi:,
 zhuangtai:
 pingjia:,
 caozuo:,
 dapengid:,
 dapengm:,
 zuowudd:,
 zhifufs:,
 fahuofs:,
 shouhuosl:,
 baozhuangfs:,
 shenqingnr:,,
 biaoti:,
 bianhao:,
 zuowumc:,
 jindu_days:,
 shenqing_days:,
 beizhu:备注（已支持多行，不能显示该字段则不显示）,
 tuoguanlx:,
 fuwurid_zhiding:,
 fuwurname_zhiding:,
 fuwurzh_zhiding:,
 book_time:,
 haoyouid:（fuwurid和haoyouid至少存在一个）,
 tixing:（是否显示该提醒（1：显示，2：不显示）
 }
 msg:,
 status:（非0，1）
 */
public class TrusteeShipDetailResult {

    /**
     * data : {"sid":"","zuowuid":"","zuowumc":"","fuwurid":"","fuwurname":"","fuwurzh":"","shenqingrid":"","shenqingrzh":"","shenqingsj":"","tuoguansj_kaishi":"","zhuangtai":0,"shouhuosl":"","dapengid":"","dapengm":"","zuowudd":"","zhifufs":"","fahuofs":"","caozuo":"露天耕作","baozhuangfs":"","fuwurid_zhiding":"","fuwurname_zhiding":"","fuwurzh_zhiding":"","bianhao":"","biaoti":"","pingjia":1,"shenqingnr":"","jindu_days":1234,"shenqing_days":2345,"beizhu":"","tuoguanlx":0,"book_time":"","haoyouid":""}
     * status : 0
     * msg :
     */

    public DataEntity data;
    public int status;
    public String msg;

    /**
     * Numeric fields default to 0 when absent, so 0 here can't be told apart from a missing value.
     */
    public static class DataEntity {
        /**
         * sid :
         * zuowuid :
         * zuowumc :
         * fuwurid :
         * fuwurname :
         * fuwurzh :
         * shenqingrid :
         * shenqingrzh :
         * shenqingsj :
         * tuoguansj_kaishi :
         * zhuangtai : 0
         * shouhuosl :
         * dapengid :
         * dapengm :
         * zuowudd :
         * zhifufs :
         * fahuofs :
         * caozuo : 露天耕作
         * baozhuangfs :
         * fuwurid_zhiding :
         * fuwurname_zhiding :
         * fuwurzh_zhiding :
         * bianhao :
         * biaoti :
         * pingjia : 1
         * shenqingnr :
         * jindu_days : 1234
         * shenqing_days : 2345
         * beizhu :
         * tuoguanlx : 0
         * book_time :
         * haoyouid :
         */

        public String sid;
        public String zuowuid;
        public String zuowumc;
        public String fuwurid;
        public String fuwurname;
        public String fuwurzh;
        public String shenqingrid;
        public String shenqingrzh;
        public String shenqingsj;
        public String tuoguansj_kaishi;
        /**
         * zhuangtai and pingjia are ints, unlike the String fields around them.
         */
        public int zhuangtai;
        public String shouhuosl;
        public String dapengid;
        public String dapengm;
        public String zuowudd;
        public String zhifufs;
        public String fahuofs;
        public String caozuo;
        public String baozhuangfs;
        public String fuwurid_zhiding;
        public String fuwurname_zhiding;
        public String fuwurzh_zhiding;
        public String bianhao;
        public String biaoti;
        public int pingjia;
        public String shenqingnr;
        public int jindu_days;
        public int shenqing_days;
        public String beizhu;
        public int tuoguanlx;
        public String book_time;
        /**
         * Either haoyouid or fuwurid may be null, so check both before relying on one.
         */
        public String haoyouid;
        /**
         * tixing is a String, so the 1/2 flags from the header must be compared as text, e.g.
         * "1".equals(tixing).
         */
        public String tixing;
    }
}
