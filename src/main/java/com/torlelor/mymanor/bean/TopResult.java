package com.torlelor.mymanor.bean;

import java.util.List;

/**
 * Holder of a status and one data object with two lists, banner entries and ico entries, both with
 * name, imgsrc and link.
 */
public class TopResult {

    public int status;
    public DataBean data;

    public static class DataBean {

        public List<BannerBean> banner;
        public List<IcoBean> ico;

        public static class BannerBean {

            public String name;
            public String imgsrc;
            public String link;
            public String resume;
            public String type;
        }

        public static class IcoBean {

            public String name;
            public String imgsrc;
            public String link;
            /**
             * The ico entry's type is an int, while the banner entry's type is a string.
             */
            public int type;
        }
    }
}
