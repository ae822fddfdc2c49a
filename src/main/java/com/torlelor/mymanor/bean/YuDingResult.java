package com.torlelor.mymanor.bean;

/**
 * The type the booking view is declared on; nothing delivers or reads one.
 */
public class YuDingResult {
}
