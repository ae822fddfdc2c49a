package com.torlelor.mymanor.bean;

/**
 * The reply to submitting the back office data for audit; the screen reads none of it.
 */
public class SubmitAuditResult {
}
