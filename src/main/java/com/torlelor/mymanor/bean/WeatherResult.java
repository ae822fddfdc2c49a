package com.torlelor.mymanor.bean;

import java.util.List;

public class WeatherResult {

    public int status;
    public DataBean data;

    public static class DataBean {

        public YesterdayBean yesterday;
        public TodayBean today;
        public List<YesterdayBean> future;

        /**
         * One day of the forecast; yesterday and the future days share this shape.
         */
        public static class YesterdayBean {

            public String date;
            public String type;
            public String high;
            public String low;
        }

        public static class TodayBean {

            public String msg;
        }
    }
}
