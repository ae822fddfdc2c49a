package com.torlelor.mymanor.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text checks used by the forms, and the image addresses of an HTML fragment. Screens call several
 * of the checks under more than one name; each group gives one answer.
 */
public class HtmlImageParser {

    private static final Pattern IMG_SRC = Pattern.compile("<img[^>]*?src\\s*=\\s*[\"']?([^\"'\\s>]+)", Pattern.CASE_INSENSITIVE);
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(String text) {
        return isEmpty(text);
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }

    // mobile phone numbers
    public static boolean isValidPhone(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    public static boolean isPhoneValid(String phone) {
        return isValidPhone(phone);
    }

    public static boolean isMobileNumber(String phone) {
        return isValidPhone(phone);
    }

    public static boolean isPhoneNumber(String phone) {
        return isValidPhone(phone);
    }

    public static boolean isMobile(String phone) {
        return isValidPhone(phone);
    }

    // prices: more than two digits after the point
    public static boolean hasMoreThanTwoDecimals(String price) {
        int dot = price == null ? -1 : price.indexOf('.');
        return dot >= 0 && price.length() - dot - 1 > 2;
    }

    public static boolean hasTooManyDecimals(String price) {
        return hasMoreThanTwoDecimals(price);
    }

    public static boolean isDecimalTooLong(String price) {
        return hasMoreThanTwoDecimals(price);
    }

    // prices: a point with no digit after it
    public static boolean lacksDecimalDigit(String price) {
        return price != null && price.endsWith(".");
    }

    public static boolean lacksDecimalDigits(String price) {
        return lacksDecimalDigit(price);
    }

    public static boolean hasNoDigitAfterDot(String price) {
        return lacksDecimalDigit(price);
    }

    public static boolean isDecimalMissing(String price) {
        return lacksDecimalDigit(price);
    }

    public static boolean isMissingDecimal(String price) {
        return lacksDecimalDigit(price);
    }

    public static boolean lacksDecimalPlace(String price) {
        return lacksDecimalDigit(price);
    }

    /**
     * Every caller passes (original price, discount price) and rejects the form when this is true:
     * the discount is above the original price.
     */
    public static boolean isDiscountHigher(String price, String discount) {
        return new BigDecimal(discount.trim()).compareTo(new BigDecimal(price.trim())) > 0;
    }

    public static boolean isGreaterThan(String price, String discount) {
        return isDiscountHigher(price, discount);
    }

    public static boolean isLessThan(String price, String discount) {
        return isDiscountHigher(price, discount);
    }

    public static boolean isPriceHigher(String price, String discount) {
        return isDiscountHigher(price, discount);
    }

    public static boolean isPriceGreater(String price, String discount) {
        return isDiscountHigher(price, discount);
    }

    // the src of each <img> tag, in order
    public static String[] getImageUrls(String html) {
        List<String> urls = new ArrayList<>();
        if (html != null) {
            Matcher matcher = IMG_SRC.matcher(html);
            while (matcher.find()) {
                urls.add(matcher.group(1));
            }
        }
        return urls.toArray(new String[0]);
    }

    public static String[] extractImageUrls(String html) {
        return getImageUrls(html);
    }

    public static String[] parseImageUrls(String html) {
        return getImageUrls(html);
    }

    public static String[] parse(String html) {
        return getImageUrls(html);
    }

    public static String[] parseImages(String html) {
        return getImageUrls(html);
    }
}
