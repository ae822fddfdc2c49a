/*
 * Callbacks for a count control: success passes a number, and failure passes the current count and
 * whether the max or min bound was hit.
 */
package com.torlelor.mymanor.widget.shopcart;

public interface IOnAddDelListener {
	// 统一处理错误信息
	static enum FailType {
		COUNT_MAX, COUNT_MIN
	}

	public void onAddSuccess(int num);
	public void onAddFailed(int currentCount, FailType type);// 有错误则不执行加加
	public void onDelSuccess(int num);
	public void onDelFailure(int current, FailType type);// 有错误则不执行减减


}
