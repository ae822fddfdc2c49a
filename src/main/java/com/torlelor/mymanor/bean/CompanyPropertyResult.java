/*
 * Holds a status, a msg and a list of CompanyNature rows, each an ids, a company_property string
 * and an add_time.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class CompanyPropertyResult {

    public int status;
    public String msg;
    public List<CompanyNature> data;

    public static class CompanyNature {
        public String ids;
        public String company_property;
        public String add_time;
    }
}
