// Stand-in for the QQ SDK's QQToken: the signed-in session's token, handed to UserInfo, which reads nothing here.
package com.tencent.connect.auth;

public class QQToken {
}
