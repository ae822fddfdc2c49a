/*
 * Shifts every char up by 2 to encode and down by 2 to decode, so "ab" becomes "cd" and back
 * again. The char cast wraps modulo 65536, so the round trip restores any input.
 */
package com.torlelor.mymanor.signature;

/**
 * 签名密钥加解密工具类
 */
public class secretCodeUtil {
	
	
	/**
	 * 对签名密钥进行加密
	 * 
	 * @param src  原始的密钥 
	 * @return 	加密后的密钥
	 */
	
	public static String encodeSecret(String src) {
		char[] codes = src.toCharArray();
		char[] destCodes = new char[codes.length];
		for (int i = 0; i < codes.length; i++) {
			destCodes[i] = (char) (codes[i] + 2);
		}
		return new String(destCodes);
	}
	/**
	 * 对签名密钥进行解密
	 * 
	 * @param str  解密前的加密密钥
	 * @return 	原生密钥
	 */
	public static String decodeSecret(String str) {
		char[] codes = str.toCharArray();
		char[] destCodes = new char[codes.length];
		for (int i = 0; i < codes.length; i++) {
			destCodes[i] = (char) (codes[i] - 2);
		}
		return new String(destCodes);
	}

}
