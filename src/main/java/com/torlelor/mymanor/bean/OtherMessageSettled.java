/*
 * Maps a list of merchant entries, each with a name and three image paths under upload/image; the
 * paths are relative, so they must be joined to a host before loading.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

//其他信息
//商家入驻：商家邀请码,商家法人身份证：前后两张,商家名字,商家营业执照,商家商标,商家logo
//参数   inviteCode,cardTwelve,shopName,base64Image,trademarkpaper,logo
public class OtherMessageSettled {


    /**
     * data : [{"logo":"upload/image/20170619/1497835412187042.jpg","name":"开了个玩笑","trademarkpaper":"upload/image/20170619/1497835420698559.jpg","litteraecredentiales":"upload/image/20170619/1497835432123821.jpg"}]
     */

    public List<DataBean> data;

    public static class DataBean {
        /**
         * logo : upload/image/20170619/1497835412187042.jpg
         * name : 开了个玩笑
         * trademarkpaper : upload/image/20170619/1497835420698559.jpg
         * litteraecredentiales : upload/image/20170619/1497835432123821.jpg
         */

        public String logo;
        public String name;
        public String trademarkpaper;
        public String litteraecredentiales;
    }
}
