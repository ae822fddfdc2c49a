// Stand-in for AllenVersionChecker's HttpRequestMethod.
package com.allenliu.versionchecklib;

public enum HttpRequestMethod {
    GET
}
