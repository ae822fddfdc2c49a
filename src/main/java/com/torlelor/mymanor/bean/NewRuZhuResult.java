/*
 * Declares an empty result type; no response field is kept.
 */
package com.torlelor.mymanor.bean;

public class NewRuZhuResult {
}
