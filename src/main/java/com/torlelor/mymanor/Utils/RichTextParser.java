/*
 * Converts a restricted HTML fragment into a flat list of RichedEditModel items (paragraph text,
 * link, image, horizontal line) and turns such a list back into HTML. parseRichText first strips
 * strong, span and br markup. It then consumes one leading element per call, appends an item to
 * the caller's list and recurses on the rest. toHtmlBody renders each item by its type, and
 * buildHtmlPage wraps that body in a full page; headings come back as paragraphs because they are
 * stored with type "p".
 */
package com.torlelor.mymanor.Utils;

import com.torlelor.mymanor.bean.RichedEditModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:解析html对象成RichedEditModel对象
 */

public class RichTextParser {

    /**
     * These are element prefixes tested against the start of the remaining text: "<h", "<p" and
     * "<a" are compared with its first two characters and "<img" with its first four. The strong,
     * span and br prefixes are instead searched anywhere and stripped.
     */
    private static final String IMG_STRING = "<img";
    private static final String ADDRESS_STRING = "<a";
    private static final String LINE_STRING = "<p";
    private static final String TAGLIST = "<h";
    private static final String BR_STRING = "<br";
    private static final String STRONG_STRING = "<strong";
    private static final String SPAN_STRING = "<span";
    /**
     * 解析html对象成RichedEditModel对象
     *
     * @param inputContent 输入的html对象
     * @return 解析一个列表出来
     */
    public static List<RichedEditModel> parseRichText(String inputContent, List<RichedEditModel> richlist) {
        // Adds to richlist in place and returns it on success. Any exception returns a new empty
        // list instead, while items already added stay in richlist. That includes an index error
        // from a missing closing tag, text shorter than the prefix being compared, and a null or
        // empty input.
        try {
            String content = inputContent;
            while (content.indexOf(STRONG_STRING) >= 0) {
                //把<strong > replace掉
                int _strong_start = content.indexOf(STRONG_STRING);
                String _strong_str1 = content.substring(0, _strong_start);
                String _strong_str2 = content.substring(_strong_start);
                //去掉对闭标签
                String _strong_str3 = _strong_str2.substring(_strong_str2.indexOf(">") + 1);
                content = _strong_str1 + _strong_str3;
                content = content.replaceAll("</strong>", "");
            }
            while (content.indexOf(SPAN_STRING) >= 0) {
                //把<span > replace掉
                int _strong_start = content.indexOf(SPAN_STRING);
                String _strong_str1 = content.substring(0, _strong_start);
                String _strong_str2 = content.substring(_strong_start);
                //去掉对闭标签
                String _strong_str3 = _strong_str2.substring(_strong_str2.indexOf(">") + 1);
                content = _strong_str1 + _strong_str3;
                content = content.replaceAll("</span>", "");
            }
            while (content.indexOf(BR_STRING) >= 0) {
                // The three plain line-break spellings are removed everywhere. A remaining "<br"
                // with attributes is cut through its next ">", or only its three characters if no
                // ">" follows.
                content = content.replace("<br>", "").replace("<br/>", "").replace("<br />", "");
                int _br_start = content.indexOf(BR_STRING);
                if (_br_start >= 0) {
                    int _br_end = content.indexOf(">", _br_start);
                    content = content.substring(0, _br_start) + (_br_end >= 0 ? content.substring(_br_end + 1) : content.substring(_br_start + BR_STRING.length()));
                }
            }
            // A heading becomes a "p" item holding the text between the first ">" and the first
            // "</h". Skipping 5 characters matches a closing tag like "</h2>", so
            // <h2>Title</h2><p>x</p> yields "Title" and leaves <p>x</p>.
            if (TAGLIST.equals(content.substring(0, 2)) && !content.startsWith("<hr/>")) {
                RichedEditModel model = new RichedEditModel();
                model.setType("p");
                model.setContent(content.substring(content.indexOf(">") + 1, content.indexOf("</h")));
                model.setHrefurl("");
                model.setOrderid(0);
                model.setAlt("");
                richlist.add(model);
                content = content.substring(content.indexOf("</h") + 5);
            } else if (LINE_STRING.equals(content.substring(0, 2))) {
                RichedEditModel model = new RichedEditModel();
                String _label_p_str1 = content.substring(content.indexOf(">") + 1, content.indexOf("</p>"));
                content = content.substring(content.indexOf("</p>") + 4);
                // A paragraph containing markup is unwrapped: its inner text is put back in front
                // of the rest and parsed again, so <p><img src="a.png"/></p> yields one img item
                // and no paragraph item.
                if (_label_p_str1.contains("<")) {
                    content = _label_p_str1 + content;
                    content = content.trim();
                    return parseRichText(content, richlist);
                } else {
                    model.setType("p");
                    model.setContent(_label_p_str1);
                    model.setHrefurl("");
                    model.setOrderid(0);
                    model.setAlt("");
                    richlist.add(model);
                }
            } else if (IMG_STRING.equals(content.substring(0, 4))) {
                RichedEditModel model = new RichedEditModel();
                model.setType("img");
                // Takes the attribute text between "<img" and the first "/>", so only self-closing
                // tags parse, and src and alt are each read up to the next quote. Alt is read from
                // a fresh copy because the src step cut the string, so <img src="a.png"
                // alt="cat"/> gives content "a.png" and alt "cat".
                String _label_img_str1 = content.substring(4, content.indexOf("/>"));
                _label_img_str1 = _label_img_str1.substring(_label_img_str1.indexOf("src=\"") + 5);
                model.setContent(_label_img_str1.substring(0, _label_img_str1.indexOf("\"")));
                _label_img_str1 = content.substring(4, content.indexOf("/>"));
                if (_label_img_str1.contains("alt=\"")) {
                    _label_img_str1 = _label_img_str1.substring(_label_img_str1.indexOf("alt=\"") + 5);
                    model.setAlt(_label_img_str1.substring(0, _label_img_str1.indexOf("\"")));
                } else {
                    model.setAlt("");
                }
                model.setHrefurl("");
                model.setOrderid(0);
                richlist.add(model);
                content = content.substring(content.indexOf("/>") + 2);
            } else if (ADDRESS_STRING.equals(content.substring(0, 2))) {
                RichedEditModel model = new RichedEditModel();
                model.setType("a");
                // For <a href="u">go</a>, the href value up to the next quote gives hrefurl "u",
                // and the text between the first ">" and "</a>" gives content "go".
                String _label_a_str1 = content.substring(2, content.indexOf("</a>") + 4);
                _label_a_str1 = _label_a_str1.substring(_label_a_str1.indexOf("href=\"") + 6);
                model.setHrefurl(_label_a_str1.substring(0, _label_a_str1.indexOf("\"")));
                _label_a_str1 = content.substring(2, content.indexOf("</a>") + 4);
                model.setContent(_label_a_str1.substring(_label_a_str1.indexOf(">") + 1, _label_a_str1.indexOf("</a>")));
                model.setOrderid(0);
                model.setAlt("");
                richlist.add(model);
                content = content.substring(content.indexOf("</a>") + 4);
            } else if ("<hr/>".equals(content.substring(0, 5))) {
                RichedEditModel model = new RichedEditModel();
                model.setType("line");
                model.setHrefurl("");
                model.setOrderid(0);
                model.setAlt("");
                richlist.add(model);
                content = content.substring(content.indexOf("<hr/>") + 5);
            }
            // Each call consumes one leading element and recurses on the trimmed remainder with
            // the same list. Once five or fewer characters remain, they are dropped and the list
            // is returned.
            if (content != null && content.length() > 5) {
                try {
                    content = content.trim();
                    return parseRichText(content,richlist);
                } catch (Exception e) {
                    return new ArrayList<>();
                }
            } else {
                return richlist;
            }

        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * 把处理结果生成HTML对象
     *
     * @param richlist 处理完成的列表
     * @return 返回生成的HTML对象
     */
    public static String toHtmlBody(List<RichedEditModel> richlist) {
        // Renders each item by type: "p" as an indented paragraph, "a" with href only when hrefurl
        // is non-empty, "img" with src from content and alt when non-empty, and "line" as <hr/>.
        // Null items, null types and other types add nothing, and a null list gives an empty
        // string.
        StringBuffer mSttrBuffer = new StringBuffer();
        if (richlist != null) {

            for (RichedEditModel model : richlist) {
                if (model != null && model.getType() != null) {
                    if ("p".equals(model.getType())) {
                        mSttrBuffer.append("\t\t<p style=\"text-indent: 32px\">");
                        mSttrBuffer.append(model.getContent());
                        mSttrBuffer.append("</p>\n");

                    } else if ("a".equals(model.getType())) {
                        mSttrBuffer.append("\t\t<a ");
                        if (model.getHrefurl() != null && !"".equals(model.getHrefurl())) {
                            mSttrBuffer.append(" href=\"" + model.getHrefurl() + "\" ");
                        }
                        mSttrBuffer.append(" >");
                        if (model.getContent() != null && !"".equals(model.getContent())) {
                            mSttrBuffer.append(model.getContent());
                        }
                        mSttrBuffer.append("</a>\n");
                    } else if ("img".equals(model.getType())) {
                        mSttrBuffer.append("\t\t<img ");
                        if (model.getContent() != null && !"".equals(model.getContent())) {
                            mSttrBuffer.append(" src=\"" + model.getContent() + "\" ");
                        }
                        if (model.getAlt() != null && !"".equals(model.getAlt())) {
                            mSttrBuffer.append(" alt=\"" + model.getAlt() + "\" ");
                        }
                        mSttrBuffer.append(" />\n");
                    } else if ("line".equals(model.getType())) {
                        mSttrBuffer.append("\t\t<hr/>\n");
                    }
                }
            }
        }
        return mSttrBuffer.toString();
    }

    /**
     * 把一个标准的HTML对象，根据解析结果，生成网页
     *
     * @param richlist 解析的结果对象
     * @return 返回生成的网页对象
     */
    public static String buildHtmlPage(List<RichedEditModel> richlist) {
        // Wraps the toHtmlBody output in a complete UTF-8 page with a viewport meta tag, a fixed
        // title and a style that makes images full width.
        return new StringBuffer().append("<!DOCTYPE HTML>\n")
                .append("<html>\n")
                .append("\t<head>\n")
                .append("\t\t<meta content=\"text/html; charset=utf-8\" http-equiv=\"Content-Type\">\n")
                .append("\t\t<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=yes\">\n")
                .append("\t\t<title>商品详情</title>\n")
                .append("\t\t<style>img{width:100%;height100%;}p,a{margin:5px 0px;}</style>\n")
                .append("\t</head>\n")
                .append("\t<body>\n")
                .append(RichTextParser.toHtmlBody(richlist))
                .append("\t</body>\n")
                .append("</html>\n")
                .toString();
    }
}
