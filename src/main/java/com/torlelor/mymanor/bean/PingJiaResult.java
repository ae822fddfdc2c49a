/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.torlelor.mymanor.bean;

public class PingJiaResult {
}
