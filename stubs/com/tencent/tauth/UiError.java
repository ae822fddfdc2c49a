// Stand-in for the QQ SDK's UiError; a/b/c are the names some callers use for code/message/detail.
package com.tencent.tauth;

public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;
    public int a;
    public String b;
    public String c;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = a = errorCode;
        this.errorMessage = b = errorMessage;
        this.errorDetail = c = errorDetail;
    }

    @Override
    public String toString() {
        return "errorCode: " + errorCode + ", errorMsg: " + errorMessage + ", errorDetail: " + errorDetail;
    }
}
