// Stand-in for AllenVersionChecker's HttpRequestMethod (renamed com.allenliu.versionchecklib.d_2).
package com.allenliu.versionchecklib;

public enum d_2 {
    GET
}
