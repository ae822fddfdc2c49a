// Stand-in for AllenVersionChecker's VersionParams (renamed com.allenliu.versionchecklib.e_2): what the version check requests.
package com.allenliu.versionchecklib;

import java.io.Serializable;

public class e_2 implements Serializable {
    String requestUrl;
    d_2 requestMethod = d_2.GET;

    public e_2 a(String requestUrl) {
        this.requestUrl = requestUrl;
        return this;
    }

    public e_2 a(d_2 requestMethod) {
        this.requestMethod = requestMethod;
        return this;
    }
}
