/*
 * Holder of a status and one data object that pairs a site's details with its channel submenus;
 * each submenu has a name and a list of entries with name, url, type and remark strings.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class SubmenuResult {

    public int status;
    public DataBean data;

    public static class DataBean {

        public ChannelSiteBean ChannelSite;
        public List<ChannelSubmenuBean> ChannelSubmenu;

        public static class ChannelSiteBean {

            public String title;
            public String tel;
            /**
             * Coordinates are doubles here, unlike the string lat and lng of XiangCunBean.
             */
            public double lat;
            public double lng;
            public String app_ico;
            public String weatherid;
            public String is_reserve;
        }

        public static class ChannelSubmenuBean {

            public String name;
            public List<SubmenulistBean> submenulist;

            public static class SubmenulistBean {

                public String name;
                public String url;
                public String type;
                public String remark;
            }
        }
    }
}
