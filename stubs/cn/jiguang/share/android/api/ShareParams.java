// Stand-in for JShare's ShareParams; nothing reads it.
package cn.jiguang.share.android.api;

public class ShareParams {
}
