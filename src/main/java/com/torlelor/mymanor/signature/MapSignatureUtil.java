/*
 * Builds and checks request signatures. createSignature copies the parameters into a key-sorted
 * map, and makeSign adds a random number, a timestamp and the shared key. makeSign then joins the
 * entries as key=value pairs separated by "&", hashes that string twice with MD5.MD5Encode,
 * removes the key and stores the hash under "__sign". validateSignature rebuilds the same string
 * from the received map and compares the result with "__sign". The timestamp comes from the static
 * serverTime, which getBaiduDate sets before makeSign reads it.
 */
package com.torlelor.mymanor.signature;

import android.util.Log;

import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.http.OkHttpClientManager;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 使用MD5、map数据结构组合来做签名
 */
public class MapSignatureUtil {
	/**
	 *
	 * @param params
	 *            需要签名的请求参数
	 * @param token
	 *            双方协议的签名加密key
	 * @param servertime
	 *            时间参数，仅用于日志输出
	 * @return Map 携带签名的请求参数
	 */
    
	public static Map createSignature(Map<String, String> params, String token,
									  String servertime) {

		// A TreeMap orders keys by String order, so both sides build the same string whatever the
		// input order; for example {b=2, a=1} gives "a=1&b=2".
		SortedMap<String, String> sp = new TreeMap<>();
		for (Map.Entry<String, String> entry : params.entrySet()) {
			sp.put(entry.getKey(), entry.getValue());
		}
		return makeSign(sp, token, servertime);
	}

	/**
	 *
	 * @param sp
	 *            已排序的要签名的请求参数
	 * @param key
	 *            双方协议的签名加密key
	 * @param servertime
	 *            时间参数，仅用于日志输出
	 * @return 携带签名的请求参数
	 */
	private static Map makeSign(SortedMap<String, String> sp, String key,
			String servertime) {
		int random = new Random().nextInt(1024); // 生成[0,1024)的随机数字
		getBaiduDate(servertime);
		// serverTime is 0 when the connection reported no Date header, and the local clock is used
		// then.
		long servertime_num = serverTime != 0 ? serverTime : System
				.currentTimeMillis();
		Log.i("请求时间", servertime_num + "");
		sp.put("__r", String.valueOf(random));
		sp.put("__t", String.valueOf(servertime_num));
		// The key takes part only in the hashed string and is removed again before the map is
		// returned.
		sp.put("__s", key);

		Iterator it = sp.entrySet().iterator();
		StringBuffer exceptSingBuffer = new StringBuffer();
		while (it.hasNext()) {
			Map.Entry en = (Map.Entry) it.next();
			exceptSingBuffer.append((String) en.getKey() + "=" + (String) en.getValue() + "&");
		}
		// This drops the trailing "&". The string is never empty, because three entries were just
		// added.
		String expectSingStr = exceptSingBuffer.substring(0,
				exceptSingBuffer.length() - 1);

		sp.remove("__s");
		sp.put("__sign", MD5.MD5Encode(MD5.MD5Encode(expectSingStr)));
		// The returned map is the sorted copy, not the caller's map.
		return sp;
	}

	/**
	 *
	 * @param sp
	 *            要验证签名的请求参数
	 * @param token
	 *            双方协议的签名加密key
	 * @return 传递过来的签名是否成功校验
	 */
	public static boolean validateSignature(Map sp, String token) {
		// Copying leaves the caller's map unchanged by the put and remove below.
		sp = new HashMap(sp);
		sp.put("__s", token);
		// If "__sign" is absent, srcSing is null and getBytes throws, so the generic catch returns
		// false.
		String srcSing = (String) sp.get("__sign");
		// 校验签名前去除sign
		sp.remove("__sign");

		try {
			SortedMap sp1 = new TreeMap<>();
			for (Map.Entry entry : ((Set<Map.Entry>) sp
					.entrySet())) {
				sp1.put(entry.getKey(), entry.getValue());
			}

			Iterator it = sp1.entrySet().iterator();
			StringBuffer exceptSingBuffer = new StringBuffer();
			while (it.hasNext()) {
				Map.Entry en = (Map.Entry) it.next();
				// A key that is not a String raises ClassCastException. Values go through string
				// concatenation, so a non-String value is appended via toString.
				exceptSingBuffer.append((String) en.getKey() + "=" + en.getValue() + "&");
			}
			String expectSingStr = exceptSingBuffer.substring(0,
					exceptSingBuffer.length() - 1);

			String expectSignMySelf = MD5.MD5Encode(MD5
					.MD5Encode(expectSingStr));

			System.out.println("未校验的签名：" + srcSing);
			System.out.println("真实签名：" + expectSignMySelf);
			// MessageDigest.isEqual compares the two byte arrays without stopping at the first
			// difference.
			return MessageDigest.isEqual(srcSing.getBytes("UTF-8"),
					expectSignMySelf.getBytes("UTF-8"));
		} catch (ClassCastException e) {
			System.out.println("Map中参数格式不正确" + e);
		} catch (Exception e) {
			System.out.println("验签发生错误" + e);
		}
		return false;
	}

	/**
	 * Shared static state, written by getBaiduDate and read by makeSign.
	 */
	static long serverTime;
	public static void getBaiduDate(String servertime) {
		long time = 0L;
		URLConnection uc = null;
		try {
			Log.i("接收的时间参数",servertime);
			URL url = new URL(OkHttpClientManager.rewrite(MyApplication.getUserEmail()));
			Log.i("接收的时间参数",MyApplication.getUserEmail());
			// 生成连接对象
			uc = url.openConnection();
			uc.setConnectTimeout(2000);
			// 发出连接
			uc.connect();
			// 取得网站日期时间
			time = uc.getDate();
		} catch (Exception e) {
			time = new Date().getTime();
			Log.i("网络请求时间","eee");
		} finally {
			// Set in finally, so serverTime is always written: with the header time, or with the
			// current time after any exception.
			serverTime = time;
			if (uc instanceof HttpURLConnection) {
				((HttpURLConnection) uc).disconnect();
			}
		}
	}

	public static void main(String[] args) {
	}
}
