// Stand-in for AllenVersionChecker's VersionParams: what the version check requests.
package com.allenliu.versionchecklib;

import java.io.Serializable;

public class VersionParams implements Serializable {
    String requestUrl;
    HttpRequestMethod requestMethod = HttpRequestMethod.GET;

    public VersionParams setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
        return this;
    }

    public VersionParams setRequestMethod(HttpRequestMethod requestMethod) {
        this.requestMethod = requestMethod;
        return this;
    }
}
