/*
 * ArticleAddResult declares no fields or methods, so it carries no data.
 */
package com.torlelor.mymanor.tourism.view;

public class ArticleAddResult {

}
