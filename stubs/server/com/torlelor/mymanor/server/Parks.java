// Part of the stand-in for the app's backend, which can't be had (see StubServer).
package com.torlelor.mymanor.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.torlelor.mymanor.server.Handlers.fail;
import static com.torlelor.mymanor.server.Handlers.ok;

/**
 * The park handlers that compute. A park is table "site" (title, image list, address,
 * lng/lat, tel, jieshao, zhaiyao, category labels, areacode, recommend, click, weatherid); its
 * menu nodes "menu_node" (site_id, super_id "0" or empty for the top row, name, type, url, remark),
 * features "characteristic" (scenic_id, characteristic, content, image), sights "spot", reviews
 * "site_comment", and per user (the "__u" of a signed request) "footmark", "search_log" and
 * "collect" (categoryid H = activity, W = article; collect_id = its ids).
 */
class Parks {

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A field held as a list of URLs or, as the back office uploads it, one URL. */
    private static JSONArray images(JSONObject row, String field) {
        Object value = row.get(field);
        JSONArray list = new JSONArray();
        if (value instanceof List) {
            list.addAll((List<?>) value);
        } else if (value != null && !value.toString().isEmpty()) {
            list.add(value.toString());
        }
        return list;
    }

    private static String first(JSONObject row, String field) {
        JSONArray list = images(row, field);
        return list.isEmpty() ? "" : list.getString(0);
    }

    private static JSONArray siteImages(JSONObject site) {
        return site.get("image") != null ? images(site, "image") : images(site, "show_img");
    }

    /** A park as the detail beans read it: name and one show_img besides the stored fields. */
    private static JSONObject view(JSONObject site) {
        JSONObject view = new JSONObject(true);
        view.putAll(site);
        view.put("name", site.getString("title"));
        JSONArray images = siteImages(site);
        view.put("show_img", images.isEmpty() ? "" : images.getString(0));
        if (site.getString("app_ico") == null) {
            view.put("app_ico", view.getString("show_img"));
        }
        return view;
    }

    /** Kilometres between the sent "lng;lat" (or "lng,lat") and the park, or -1 when unknown. */
    private static double distance(String location, JSONObject site) {
        String[] at = location.split("[;,]");
        if (at.length < 2 || site.get("lng") == null || site.get("lat") == null) {
            return -1;
        }
        double lat1 = Math.toRadians(Double.parseDouble(at[1])), lat2 = Math.toRadians(site.getDoubleValue("lat"));
        double dLng = Math.toRadians(site.getDoubleValue("lng") - Double.parseDouble(at[0]));
        double cos = Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(dLng);
        return 6371 * Math.acos(Math.min(1, cos));
    }

    /** Nearest first; parks without a position last. */
    private static final Comparator<JSONObject> NEAREST =
            Comparator.comparingDouble(row -> row.getDoubleValue("km") < 0 ? Double.MAX_VALUE : row.getDoubleValue("km"));

    /** A copy of the park with its distance from location: km, and as text in "distance". */
    private static JSONObject located(JSONObject site, String location) {
        JSONObject row = new JSONObject(true);
        row.putAll(site);
        double km = distance(location, site);
        row.put("km", km);
        row.put("distance", km < 0 ? "" : String.format("%.1fkm", km));
        return row;
    }

    /** index/bottom: the parks nearest to location first, each with its distance. */
    static Object nearby(Request request, Store store) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject site : store.table("site")) {
            JSONObject row = located(site, request.get("location"));
            row.put("image", siteImages(site));
            rows.add(row);
        }
        rows.sort(NEAREST);
        return ok(Handlers.page(request, rows));
    }

    /** index/center: the home's recommended lists; each activity with its pictures (stored in img) as the list image. */
    static Routes.Handler center(Routes.Handler group) {
        return (request, store) -> {
            JSONObject reply = (JSONObject) group.handle(request, store);
            List<JSONObject> activities = new ArrayList<>();
            for (Object stored : reply.getJSONObject("data").getJSONArray("activity")) {
                JSONObject row = new JSONObject(true);
                row.putAll((JSONObject) stored);
                row.put("image", images(row, "img"));
                activities.add(row);
            }
            reply.getJSONObject("data").put("activity", activities);
            return reply;
        };
    }

    /**
     * getSscenids: state1 2 = the recommended parks; category "0000" = all, else labels joined by
     * ","; areaCode "1000" = all, else the region and the regions under it; state2 sorts (1 as
     * stored, 2 nearest first, 3 most viewed first). findSscenids: titles containing keywords.
     */
    static Object scenics(Request request, Store store) {
        String category = request.get("category"), area = request.get("areaCode"), keywords = request.get("keywords");
        String prefix = area.replaceAll("(00)+$", "");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject site : store.table("site")) {
            boolean match = !"2".equals(request.get("state1")) || "1".equals(site.getString("recommend"));
            if (!category.isEmpty() && !"0000".equals(category)) {
                List<String> labels = Arrays.asList(String.valueOf(site.get("category")).split(","));
                match &= Arrays.stream(category.split(",")).anyMatch(labels::contains);
            }
            if (!area.isEmpty() && !"1000".equals(area)) {
                match &= String.valueOf(site.get("areacode")).startsWith(prefix);
            }
            match &= String.valueOf(site.get("title")).contains(keywords);
            if (match) {
                JSONObject row = located(site, request.get("location"));
                row.put("show_img", siteImages(site));
                row.put("location", row.getString("distance"));
                rows.add(row);
            }
        }
        if ("2".equals(request.get("state2"))) {
            rows.sort(NEAREST);
        } else if ("3".equals(request.get("state2"))) {
            rows.sort(Comparator.comparingInt((JSONObject row) -> row.getIntValue("click")).reversed());
        }
        JSONArray page = Handlers.page(request, rows);
        return page.isEmpty() ? fail("暂无园区") : ok(page);
    }

    /** isRecommend: names the recommended parks for the popup, or status 0 when there are none. */
    static Object recommended(Request request, Store store) {
        List<String> titles = new ArrayList<>();
        for (JSONObject site : store.table("site")) {
            if ("1".equals(site.getString("recommend"))) {
                titles.add(site.getString("title"));
            }
        }
        if (titles.isEmpty()) {
            return fail("暂无推荐景区");
        }
        JSONObject data = new JSONObject(true);
        data.put("msg", String.join("、", titles) + "上线啦");
        return ok(data);
    }

    /** getChannelSite: the park's introduction. */
    static Object site(Request request, Store store) {
        JSONObject site = store.find("site", "ids", request.get("scenic_id"));
        return site == null ? fail("园区不存在") : ok(view(site));
    }

    /**
     * getChannelSubmenu: the park and its menu (top nodes, each with its submenulist). Opening a
     * park this way is what leaves a signed-in user's footprint.
     */
    static Object submenu(Request request, Store store) {
        String siteId = request.get("site_id");
        JSONObject site = store.find("site", "ids", siteId);
        if (site == null) {
            return fail("园区不存在");
        }
        JSONArray menu = new JSONArray();
        for (JSONObject node : store.table("menu_node")) {
            String parent = node.getString("super_id");
            if (siteId.equals(node.getString("site_id")) && (parent == null || parent.isEmpty() || "0".equals(parent))) {
                JSONObject top = new JSONObject(true);
                top.putAll(node);
                JSONArray children = new JSONArray();
                for (JSONObject child : store.table("menu_node")) {
                    if (node.getString("ids").equals(child.getString("super_id"))) {
                        children.add(child);
                    }
                }
                top.put("submenulist", children);
                menu.add(top);
            }
        }
        String user = request.get("__u");
        if (!user.isEmpty() && !"0000".equals(user)) {
            JSONObject mark = null;
            for (JSONObject row : store.table("footmark")) {
                if (user.equals(row.getString("user_id")) && siteId.equals(row.getString("site_id"))) {
                    mark = row;
                }
            }
            if (mark == null) {
                mark = store.insert("footmark", new JSONObject(true).fluentPut("user_id", user).fluentPut("site_id", siteId), null);
            }
            mark.put("add_time", now());
        }
        JSONObject data = new JSONObject(true);
        data.put("ChannelSite", view(site));
        data.put("ChannelSubmenu", menu);
        return ok(data);
    }

    /** share/share: what a shared page shows; type 3-5 = a park, 6 = the app invite, 7 = a feature, 8 = a sight. */
    static Object share(Request request, Store store) {
        String type = request.get("type"), id = request.get("id");
        String table = Arrays.asList("3", "4", "5").contains(type) ? "site" : "7".equals(type) ? "characteristic" : "8".equals(type) ? "spot" : "6".equals(type) ? "share"
                : "1".equals(type) ? "activity" : "2".equals(type) ? "article" : null;
        JSONObject row = table == null ? null : store.find(table, "ids", id);
        if (row == null) {
            return fail("分享内容不存在");
        }
        JSONObject data = new JSONObject(true);
        data.put("title", row.getString("characteristic".equals(table) ? "characteristic" : "title"));
        data.put("image", "spot".equals(table) ? row.getString("img_url") : first(row, "activity".equals(table) ? "img" : "image"));
        data.put("jianjie", row.getString("zhaiyao"));
        data.put("url", request.base + ("site".equals(table) ? "/jf/appnew/infor/" + id : "/jf/appnew/share/" + type + "/" + id));
        return ok(data);
    }

    /** getCharacteristicList: a park's features with their text and images as the list shows them. */
    static Object features(Request request, Store store) {
        JSONArray data = new JSONArray();
        for (JSONObject row : Handlers.select(request, store.table("characteristic"), "scenic_id")) {
            JSONObject feature = new JSONObject(true);
            feature.putAll(row);
            feature.put("newcontent", String.valueOf(row.get("content")).replaceAll("<[^>]*>", ""));
            feature.put("newimage", images(row, "image"));
            data.add(feature);
        }
        return data.isEmpty() ? fail("暂无特色") : ok(data);
    }

    /** getCharacteristic: one feature's text and images. */
    static Object feature(Request request, Store store) {
        JSONObject row = store.find("characteristic", "ids", request.get("characteristicid"));
        if (row == null) {
            return fail("特色不存在");
        }
        JSONObject feature = new JSONObject(true);
        feature.putAll(row);
        feature.put("image", images(row, "image"));
        return ok(feature);
    }

    /** channelsitecomments/getList: a park's reviews; isDelete 1 marks the asking user's own. */
    static Object reviews(Request request, Store store) {
        String user = request.get("user_id");
        JSONArray data = new JSONArray();
        for (JSONObject row : Handlers.select(request, store.table("site_comment"), "site_id")) {
            JSONObject review = new JSONObject(true);
            review.putAll(row);
            JSONObject author = store.find("user", "userid", row.getString("proposer_id"));
            review.put("avatar", author == null ? "" : author.getString("avatar"));
            if ("1".equals(row.getString("anonymous"))) {
                review.put("proposer_name", "匿名用户");
            }
            review.put("isDelete", !user.isEmpty() && user.equals(row.getString("proposer_id")) ? 1 : 0);
            JSONArray thumbs = new JSONArray();
            for (Object id : row.getJSONArray("thumbs")) {
                JSONObject fan = store.find("user", "userid", String.valueOf(id));
                if (fan != null) {
                    thumbs.add(fan);
                }
            }
            review.put("thumblist", thumbs);
            review.put("thumb_up", thumbs.size());
            data.add(0, review);
        }
        return data.isEmpty() ? fail("暂无评价") : ok(data);
    }

    /** channelsitecomments/publish: a review; image holds the uploaded URLs joined by "-`-". */
    static Object publish(Request request, Store store) {
        if (request.get("content").isEmpty() || store.find("site", "ids", request.get("site_id")) == null) {
            return fail("评价失败");
        }
        JSONObject review = new JSONObject(true);
        for (String field : new String[]{"site_id", "proposer_id", "proposer_name", "content", "grade", "anonymous"}) {
            review.put(field, request.get(field));
        }
        String image = request.get("image");
        review.put("image", image.isEmpty() ? new JSONArray() : new JSONArray(new ArrayList<>(Arrays.asList(image.split("-`-")))));
        review.put("add_time", now());
        review.put("replylist", new JSONArray());
        review.put("thumbs", new JSONArray());
        store.insert("site_comment", review, null);
        return ok("评价成功", review.getString("ids"));
    }

    /** sscenic/saveEvaluate: a review sent under the older screen's names, kept as publish keeps one. */
    static Object evaluate(Request request, Store store) {
        request.params.put("site_id", request.get("scenic_id"));
        request.params.put("proposer_id", request.get("user_id"));
        request.params.put("grade", request.get("garde"));
        return publish(request, store);
    }

    /** channelsitecomments/reply: a reply under the review reply_id. */
    static Object reply(Request request, Store store) {
        JSONObject review = store.find("site_comment", "ids", request.get("reply_id"));
        if (review == null || request.get("content").isEmpty()) {
            return fail("回复失败");
        }
        JSONObject reply = new JSONObject(true);
        reply.put("content", request.get("content"));
        reply.put("reply_nickname", request.get("reply_nickname"));
        reply.put("replyer_id", request.get("replyer_id"));
        store.insert("site_reply", reply, null);
        review.getJSONArray("replylist").add(reply);
        return ok(null);
    }

    /** channelsitethump/save: likes the review, or takes the like back. */
    static Object thumb(Request request, Store store) {
        JSONObject review = store.find("site_comment", "ids", request.get("comments_id"));
        if (review == null || request.get("user_id").isEmpty()) {
            return fail("请先登录");
        }
        JSONArray thumbs = review.getJSONArray("thumbs");
        if (!thumbs.remove(request.get("user_id"))) {
            thumbs.add(request.get("user_id"));
        }
        return ok(null);
    }

    /** channelsitecomments/delete: a review, or a reply under one. */
    static Object deleteReview(Request request, Store store) {
        String id = request.get("ids");
        if (store.table("site_comment").removeIf(row -> id.equals(row.getString("ids")))) {
            return ok(null);
        }
        for (JSONObject review : store.table("site_comment")) {
            if (review.getJSONArray("replylist").removeIf(reply -> id.equals(((JSONObject) reply).getString("ids")))) {
                return ok(null);
            }
        }
        return fail("记录不存在");
    }

    /** footmark/findUserFootMarkList: the user's visited parks, newest first, grouped by day; footmark_id names the park. */
    static Object footmarks(Request request, Store store) {
        Map<String, JSONArray> days = new LinkedHashMap<>();
        List<JSONObject> marks = new ArrayList<>(store.table("footmark"));
        marks.sort(Comparator.comparing((JSONObject mark) -> mark.getString("add_time")).reversed());
        for (JSONObject mark : marks) {
            JSONObject site = store.find("site", "ids", mark.getString("site_id"));
            if (site != null && request.get("__u").equals(mark.getString("user_id"))) {
                JSONObject item = view(site);
                item.put("ids", mark.getString("ids"));
                item.put("footmark_id", site.getString("ids"));
                item.put("add_time", mark.getString("add_time"));
                item.put("time", mark.getString("add_time").substring(0, 10));
                days.computeIfAbsent(item.getString("time"), day -> new JSONArray()).add(item);
            }
        }
        JSONArray data = new JSONArray();
        days.forEach((day, list) -> data.add(new JSONObject(true).fluentPut("time", day).fluentPut("datalist", list)));
        return data.isEmpty() ? fail("暂无足迹") : ok(data);
    }

    /** footmark/deleteUserFootMark: the user's footprints of the named parks, or all of them when none is named. */
    static Object deleteFootmarks(Request request, Store store) {
        List<String> ids = Arrays.asList(request.get("footmark_ids").split(","));
        boolean all = request.get("footmark_ids").isEmpty();
        store.table("footmark").removeIf(mark -> request.get("__u").equals(mark.getString("user_id"))
                && (all || ids.contains(mark.getString("site_id"))));
        return ok(null);
    }

    /**
     * globalsearch/findGlobalsearch (keywords, type 1 parks, 2 activities, 3 articles, empty all)
     * and findGlobalsearchByChar (the matching titles, no paging).
     */
    static Object search(Request request, Store store) {
        String type = request.get("type"), keywords = request.get("keywords");
        String[][] kinds = {{"1", "site", "channelsite"}, {"2", "activity", "activity"}, {"3", "article", "article"}};
        List<JSONObject> rows = new ArrayList<>();
        for (String[] kind : kinds) {
            if (type.isEmpty() || type.equals(kind[0])) {
                for (JSONObject row : store.table(kind[1])) {
                    if (String.valueOf(row.get("title")).contains(keywords)) {
                        JSONObject hit = new JSONObject(true);
                        hit.putAll(row);
                        hit.put("flag", kind[2]);
                        hit.put("type", kind[2]);
                        hit.putIfAbsent("img", "site".equals(kind[1]) ? siteImages(row) : images(row, "image"));
                        hit.putIfAbsent("zhaiyao", row.getString("title"));
                        rows.add(hit);
                    }
                }
            }
        }
        JSONArray page = request.path.endsWith("ByChar") ? new JSONArray(new ArrayList<>(rows)) : Handlers.page(request, rows);
        return page.isEmpty() ? fail("暂无搜索结果") : ok(page);
    }

    /** globalsearch/findChannelSite: a page of the recommended parks to search for. */
    static Object searchSuggestions(Request request, Store store) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject site : store.table("site")) {
            if ("1".equals(site.getString("recommend"))) {
                rows.add(new JSONObject(true).fluentPut("ids", site.getString("ids")).fluentPut("title", site.getString("title")).fluentPut("type", "1"));
            }
        }
        return rows.isEmpty() ? fail("暂无推荐景区") : ok(Handlers.page(request, rows));
    }

    /** globalsearch/saveGlobalsearchLog: the user's search, newest kept once per keyword. */
    static Object saveSearch(Request request, Store store) {
        String user = request.get("__u"), keywords = request.get("keywords");
        if (keywords.isEmpty()) {
            return fail("搜索内容不能为空");
        }
        store.table("search_log").removeIf(log -> user.equals(log.getString("user_id")) && keywords.equals(log.getString("title")));
        JSONObject log = new JSONObject(true);
        log.put("user_id", user);
        log.put("search_id", request.get("search_id"));
        log.put("type", request.get("type"));
        log.put("title", keywords);
        log.put("add_time", now());
        store.insert("search_log", log, null);
        return ok(null);
    }

    /** globalsearch/findGlobalsearchLog: the user's searches, newest first ("暂无记录" when none). */
    static Object searches(Request request, Store store) {
        JSONArray data = new JSONArray();
        for (JSONObject log : store.table("search_log")) {
            if (request.get("__u").equals(log.getString("user_id"))) {
                data.add(0, log);
            }
        }
        return data.isEmpty() ? fail("暂无记录") : ok(data);
    }

    static Object clearSearches(Request request, Store store) {
        store.table("search_log").removeIf(log -> request.get("__u").equals(log.getString("user_id")));
        return ok(null);
    }

    /** mapshow/getPosition: every located park as a JSON string of {ids, lnglat: [lng, lat]}. */
    static Object positions(Request request, Store store) {
        JSONArray data = new JSONArray();
        for (JSONObject site : store.table("site")) {
            if (site.get("lng") != null && site.get("lat") != null) {
                data.add(new JSONObject(true).fluentPut("ids", site.getString("ids"))
                        .fluentPut("lnglat", Arrays.asList(site.getString("lng"), site.getString("lat"))));
            }
        }
        return ok(JSON.toJSONString(data));
    }

    /** mapshow/findSitesByPosition: the named parks (ids joined by ","), nearest to location first. */
    static Object sitesAt(Request request, Store store) {
        List<String> ids = Arrays.asList(request.get("ids").split(","));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject site : store.table("site")) {
            if (ids.contains(site.getString("ids"))) {
                rows.add(located(view(site), request.get("location")));
            }
        }
        rows.sort(NEAREST);
        return rows.isEmpty() ? fail("此处没有园区") : ok(rows);
    }

    /** share/getMapJuheShare: the park map as a shared page. */
    static Object mapShare(Request request, Store store) {
        List<JSONObject> maps = store.table("map");
        if (maps.isEmpty()) {
            return fail("暂无地图");
        }
        JSONObject map = maps.get(0);
        JSONObject data = new JSONObject(true);
        data.put("title", map.getString("title"));
        data.put("description", map.getString("title"));
        data.put("imgUrl", first(map, "image"));
        data.put("linkUrl", request.base + "/jf/appnew/mapshow");
        return ok(data);
    }

    /** collect/getCollectByUserId: the user's favourite activities (H) and articles (W), newest first. */
    static Object collects(Request request, Store store) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject collect : store.table("collect")) {
            boolean activity = "H".equals(collect.getString("categoryid"));
            JSONObject item = store.find(activity ? "activity" : "article", "ids", collect.getString("collect_id"));
            if (item != null && request.get("__u").equals(collect.getString("user_id"))) {
                JSONObject row = new JSONObject(true);
                row.putAll(item);
                row.putAll(collect);
                row.put("collect_name", item.getString("title"));
                row.putIfAbsent("img", images(item, "image"));
                rows.add(0, row);
            }
        }
        JSONArray page = Handlers.page(request, rows);
        return page.isEmpty() ? fail("暂无收藏") : ok(page);
    }
}
