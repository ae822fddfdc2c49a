/*
 * Produces a Base64 RSA signature for a text. It decodes a Base64 PKCS#8 private key, builds an
 * RSA key from it, signs the UTF-8 bytes of the content with SHA-1 or SHA-256, and Base64-encodes
 * the result. Any failure along the way is logged and turned into a null return, so callers have
 * to check for null.
 */
package com.torlelor.mymanor.Utils;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

import logging.ErrorLogger;

/**
 * RSA签名工具
 */
public class RsaSigner {

    private static final String KEY_ALGORITHM = "RSA";

    private static final String SIGN_ALGORITHM_SHA1 = "SHA1WithRSA";

    private static final String SIGN_ALGORITHM_SHA256 = "SHA256WithRSA";

    private static final String CHARSET_UTF8 = "UTF-8";


    /**
     * 使用私钥对需要签名的数据进行签名
     *
     * @param content    待签名内容
     * @param privateKey 私钥
     * @param isSHA256   是否使用SHA256WithRSA
     * @return 签名值，失败时为null
     */
    public static String sign(String content, String privateKey, boolean isSHA256) {
        try {
            // The key string has to be Base64 of a PKCS#8 key; any other key form fails here and
            // the method returns null.
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(Base64Util.decode(privateKey));
            KeyFactory keyf = KeyFactory.getInstance(KEY_ALGORITHM);
            PrivateKey priKey = keyf.generatePrivate(priPKCS8);

            java.security.Signature signature = java.security.Signature
                    .getInstance(signatureAlgorithm(isSHA256));

            signature.initSign(priKey);
            // The bytes are fixed to UTF-8, so a verifier has to hash the same UTF-8 bytes for the
            // signature to match.
            signature.update(content.getBytes(CHARSET_UTF8));

            byte[] signed = signature.sign();

            return Base64Util.encode(signed);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }

        return null;
    }

    /**
     * 签名算法
     */
    private static String signatureAlgorithm(boolean isSHA256) {
        // false selects SHA1WithRSA.
        return isSHA256 ? SIGN_ALGORITHM_SHA256 : SIGN_ALGORITHM_SHA1;
    }
}
