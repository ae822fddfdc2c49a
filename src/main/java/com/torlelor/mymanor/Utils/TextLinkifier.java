/*
 * Turns plain text into a SpannableStringBuilder whose web links and mobile numbers can be
 * clicked. A link opens a view intent, and a number opens the dialer with that number filled in.
 * Two regular expressions scan the original string one after the other, and each match gets its
 * own span over the same character range in the builder. Null or empty input gives an empty
 * builder. If any step throws, the error is logged and the builder is returned with whatever spans
 * were set up to that point.
 */
package com.torlelor.mymanor.Utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.torlelor.mymanor.widget.SpannableClickable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import logging.ErrorLogger;

public class TextLinkifier {

    public static SpannableStringBuilder linkify(String str) {
        SpannableStringBuilder spannableStringBuilder;
        if (!TextUtils.isEmpty(str)) {
            spannableStringBuilder = new SpannableStringBuilder(str);

            try {
                //超链接正则
                Pattern pattern2 = Pattern.compile("(http|https|ftp|svn)://([a-zA-Z0-9]+[/?.?])+[a-zA-Z0-9]*\\??([a-zA-Z0-9]*=[a-zA-Z0-9]*&?)*");
                // Scans the original string, whose offsets line up with the builder because both
                // hold the same text.
                Matcher matcher2 = pattern2.matcher(str);
                while (matcher2.find()) {
                    final String url = matcher2.group();
                    if (!TextUtils.isEmpty(url)) {
                        SpannableClickable clickableUrl = new SpannableClickable() {
                            @Override
                            public void onClick(View view) {
                                Uri uri = Uri.parse(url);
                                Context context = view.getContext();
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                // Passes this app's package as the application id, so the browser
                                // can tell which app opened the link.
                                intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
                                context.startActivity(intent);
                            }
                        };
                        // Exclusive at both ends, so text inserted right at either edge does not
                        // join the link.
                        spannableStringBuilder.setSpan(clickableUrl, matcher2.start(), matcher2.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                //手机号正则
                Pattern pattern4 = Pattern.compile("[1][34578][0-9]{9}");
                // Matches a 1, then one of 3, 4, 5, 7 or 8, then nine digits; with no word
                // boundaries it also matches inside longer digit runs, including digits inside a
                // URL that already has a span.
                Matcher matcher4 = pattern4.matcher(str);
                while (matcher4.find()) {
                    final String phone = matcher4.group();
                    if (!TextUtils.isEmpty(phone)) {
                        SpannableClickable clickablePhone = new SpannableClickable() {
                            @Override
                            public void onClick(View widget) {
                                Context context = widget.getContext();
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                // NEW_TASK lets the dialer start even when the view's context is
                                // not an activity.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }
                        };
                        spannableStringBuilder.setSpan(clickablePhone, matcher4.start(), matcher4.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                return spannableStringBuilder;
            } catch (Exception exception) {
                ErrorLogger.log(exception);
            }
        } else {
            spannableStringBuilder = new SpannableStringBuilder();
        }
        // Reached for empty input or after an exception in the scan.
        return spannableStringBuilder;
    }
}
