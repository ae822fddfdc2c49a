package com.torlelor.mymanor.tourism.presenter;

/**
 * Declares no members. It is package-private, so only this package can see it.
 */
class JingQuResult {
}
