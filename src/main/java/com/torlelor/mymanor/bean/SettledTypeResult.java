package com.torlelor.mymanor.bean;

import java.util.List;

public class SettledTypeResult {

    public String msg;
    public int status;
    public List<SettledType> data;

    /**
     * All three fields are Strings.
     */
    public static class SettledType {

        public String ids;
        public String enter_type;
        public String add_time;
    }
}
