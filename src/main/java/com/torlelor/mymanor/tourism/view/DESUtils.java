/*
 * Encrypts and decrypts text with DES in CBC mode and PKCS5 padding, using the key's UTF-8 bytes
 * as both the key and the IV. jiaMi turns the ciphertext into uppercase hex and Base64-encodes
 * that hex on one line; jieMi passes its input through ebotongDecrypto, parses it as hex, decrypts
 * it and URL-decodes it. Errors are logged through ErrorLogger and replaced by fallback strings.
 */
package com.torlelor.mymanor.tourism.view;

import android.util.Base64;

import logging.ErrorLogger;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DESUtils {
    private static String PASSWORD = "XXXXXXXX";

    public static void main(String[] args) {

        String a = jiaMi("username=demo_user&password=123456", PASSWORD);
        System.out.println(a);
    }

    /**
     * 解密
     *
     * @param src      数据源
     * @param password 密码，长度须为8位
     */
    private static String decrypt(String src, String password) throws Exception {
        byte[] bufSrc = convertHexString(src);
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        // DESKeySpec uses the first 8 key bytes and throws InvalidKeyException if fewer are given.
        DESKeySpec desKey = new DESKeySpec(password.getBytes("UTF-8"));
        // 创建一个密匙工厂，然后用它把DESKeySpec转换成一个SecretKey对象
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey securekey = keyFactory.generateSecret(desKey);
        // 现在，获取数据并解密
        // 初始化Cipher对象，设置为解密模式
        IvParameterSpec iv = new IvParameterSpec(password.getBytes("UTF-8"));
        cipher.init(Cipher.DECRYPT_MODE, securekey, iv);
        // 执行解密操作
        byte[] buf = cipher.doFinal(bufSrc);
        return new String(buf);
    }

    /**
     * 加密
     *
     * @param src      数据源
     * @param password 密码，长度须为8位
     */
    private static byte[] encrypt(String src, String password) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        DESKeySpec desKey = new DESKeySpec(password.getBytes("UTF-8"));
        // 创建一个密匙工厂，然后用它把DESKeySpec对象转换成一个SecretKey对象
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey securekey = keyFactory.generateSecret(desKey);
        // Cipher对象实际完成加密操作
        // 用密匙初始化Cipher对象
        IvParameterSpec iv = new IvParameterSpec(password.getBytes("UTF-8"));
        cipher.init(Cipher.ENCRYPT_MODE, securekey, iv);
        // 现在，获取数据并加密：正式执行加密操作
        return cipher.doFinal(src.getBytes("UTF-8"));
    }

    private static byte[] convertHexString(String ss) {

        // Each pair of hex digits becomes one byte, e.g. "0AFF" gives 0x0A and (byte) 0xFF; an odd
        // last digit is dropped, and non-hex text throws NumberFormatException.
        byte digest[] = new byte[ss.length() / 2];
        for (int i = 0; i < digest.length; i++) {
            String byteString = ss.substring(2 * i, 2 * i + 2);
            int byteValue = Integer.parseInt(byteString, 16);
            digest[i] = (byte) byteValue;

        }

        return digest;

    }

    private static String toHexString(byte b[]) {

        StringBuffer hexString = new StringBuffer();

        for (int i = 0; i < b.length; i++) {

            // Masking with 0xff maps negative bytes to 0 to 255, so (byte) -1 prints as "ff"
            // rather than "ffffffff".
            String plainText = Integer.toHexString(0xff & b[i]);

            // Zero-padding keeps every byte at two characters, e.g. 10 becomes "0a", which
            // convertHexString relies on when it reads pairs.
            if (plainText.length() < 2)
                plainText = "0" + plainText;

            hexString.append(plainText);

        }
        return hexString.toString();
    }

    public static String jiaMi(String result, String PASSWORD) {
        String data = result;
        try {
            if (PASSWORD.length() != 8) {
                return "秘钥必须为8位字符";
            }

            // Worked size: 24 cipher bytes give 48 hex characters, whose Base64 form is 64
            // characters.
            String results = DESUtils.ebotongEncrypto(new String(toHexString(encrypt(data, PASSWORD)).toUpperCase()));
            return results;

        } catch (UnsupportedEncodingException e) {

            ErrorLogger.log(e);
        } catch (Exception e) {

            ErrorLogger.log(e);
        }
        // Reached only after an exception, and returns the input text unchanged.
        return result;
    }

    public static String jieMi(String result, String PASSWORD) {

        String s = "error";
        // An UnsupportedEncodingException returns the input as given; any other exception leaves
        // the result as "error".
        try {
            s = DESUtils.ebotongDecrypto(result);
            s = URLDecoder.decode(new String(decrypt(s, PASSWORD)), "utf-8");
        } catch (UnsupportedEncodingException e) {
            ErrorLogger.log(e);
            System.out.println("111");
            return result;
        } catch (Exception e) {
            ErrorLogger.log(e);
            s = "error";
        }
        return s;

    }

    public static String ebotongEncrypto(String value) {
        // Null or empty input is returned untouched.
        if (null == value || value.length() <= 0)
            return value;
        try {


            value = Base64.encodeToString(value.getBytes("UTF-8"), Base64.DEFAULT);
        } catch (Exception e) {
            ErrorLogger.log(e);

        }
        // Base64.DEFAULT adds line breaks at the end and every 76 output characters; removing them
        // gives a single line.
        return value.replaceAll("\r\n", "").replaceAll("\r", "").replaceAll("\n", "");
    }

    public static String ebotongDecrypto(String value) {

        return value;
    }
}
