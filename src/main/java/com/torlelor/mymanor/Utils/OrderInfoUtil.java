package com.torlelor.mymanor.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Builds the Alipay order string from the fields the server returned. The server signs the order,
 * so the sign part only carries that signature, URL-encoded.
 */
public class OrderInfoUtil {

    // key=encodedValue pairs, keys in sorted order, joined by &
    public static String buildOrderParam(Map<String, String> map) {
        List<String> keys = new ArrayList<>(map.keySet());
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(key).append('=').append(encode(map.get(key)));
        }
        return sb.toString();
    }

    public static String buildSign(Map<String, String> map, String sign, boolean rsa2) {
        return "sign=" + encode(sign);
    }

    public static String getSign(Map<String, String> map, String sign, boolean rsa2) {
        return buildSign(map, sign, rsa2);
    }

    public static String buildSignParam(Map<String, String> map, String sign, boolean rsa2) {
        return buildSign(map, sign, rsa2);
    }

    public static String signOrderParam(Map<String, String> map, String sign, boolean rsa2) {
        return buildSign(map, sign, rsa2);
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
