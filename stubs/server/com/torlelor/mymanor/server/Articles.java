// Part of the stand-in for the app's backend, which can't be had (see StubServer).
package com.torlelor.mymanor.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static com.torlelor.mymanor.server.Handlers.fail;
import static com.torlelor.mymanor.server.Handlers.ok;

/**
 * The handlers of articles and the friend circle that compute. Articles are table
 * "article" (user_id, category_id, channel_id, title, content, img_url list, click, love, with
 * the writer's names copied in), their likes "article_like", photo posts "album" (user_id,
 * remark, img list), follows "follow" (user_id follows friend_id).
 */
class Articles {

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static JSONObject user(Store store, String userid) {
        JSONObject user = store.find("user", "userid", userid);
        return user == null ? new JSONObject() : user;
    }

    private static void writer(JSONObject row, JSONObject user) {
        row.put("nick_name", user.getString("nick_name"));
        row.put("user_name", user.getString("username"));
        row.put("avatar", user.getString("avatar"));
    }

    /** article/saveArticle: a travel guide or hometown article with its uploaded cover. */
    static Object save(Request request, Store store) {
        JSONObject user = store.find("user", "userid", request.get("user_id"));
        if (user == null || request.get("title").trim().isEmpty() || request.files.isEmpty()) {
            return fail("发表失败");
        }
        JSONObject article = new JSONObject(true);
        for (String field : Arrays.asList("category_id", "channel_id", "article_site_id", "title", "content", "user_id")) {
            article.put(field, request.get(field));
        }
        article.put("zhaiyao", request.get("content").replaceAll("<[^>]*>", "").trim());
        article.put("img_url", Arrays.asList(request.files.get(0)));
        article.put("click", 0);
        article.put("love", 0);
        article.put("add_time", now());
        writer(article, user);
        store.insert("article", article, null);
        return ok("发表成功", null);
    }

    /** article/show: the article (cover as one URL) in a one-element list; each read counts a click. */
    static Object show(Request request, Store store) {
        JSONObject article = store.find("article", "ids", request.get("id"));
        if (article == null) {
            return fail("文章不存在");
        }
        article.put("click", article.getIntValue("click") + 1);
        JSONObject view = new JSONObject(true);
        view.putAll(article);
        JSONArray images = article.getJSONArray("img_url");
        view.put("img_url", images == null || images.isEmpty() ? "" : images.getString(0));
        return ok(Arrays.asList(view));
    }

    private static JSONObject like(Request request, Store store) {
        for (JSONObject like : store.table("article_like")) {
            if (request.get("userid").equals(like.getString("userid")) && request.get("articleid").equals(like.getString("articleid"))) {
                return like;
            }
        }
        return null;
    }

    /** article/getUpLog: status 1 when the user has liked the article. */
    static Object liked(Request request, Store store) {
        return like(request, store) == null ? fail("未点赞") : ok(null);
    }

    /** article/saveUpLog: one like per user and article. */
    static Object saveLike(Request request, Store store) {
        JSONObject article = store.find("article", "ids", request.get("articleid"));
        if (article == null || store.find("user", "userid", request.get("userid")) == null) {
            return fail("请先登录");
        }
        if (like(request, store) != null) {
            return fail("您已经点过赞了");
        }
        JSONObject like = new JSONObject(true);
        like.put("userid", request.get("userid"));
        like.put("articleid", request.get("articleid"));
        like.put("add_time", now());
        store.insert("article_like", like, null);
        article.put("love", article.getIntValue("love") + 1);
        return ok("点赞成功", null);
    }

    /** article/saveShaiShai: a short text with the uploaded photos (URLs joined by "-`-"). */
    static Object saveAlbum(Request request, Store store) {
        if (store.find("user", "userid", request.get("user_id")) == null || request.get("original_path").isEmpty()) {
            return fail("发表失败");
        }
        JSONObject album = new JSONObject(true);
        album.put("user_id", request.get("user_id"));
        album.put("remark", request.get("remark"));
        album.put("img", Arrays.asList(request.get("original_path").split("-`-")));
        album.put("add_time", now());
        store.insert("album", album, null);
        return ok("发表成功", null);
    }

    /** article/deleteAlbums: the user deletes one of their own photo posts. */
    static Object deleteAlbum(Request request, Store store) {
        JSONObject album = store.find("album", "ids", request.get("albumsid"));
        if (album == null || !request.get("userid").equals(album.getString("user_id"))) {
            return fail("只能删除自己的晒晒");
        }
        store.table("album").remove(album);
        return ok("删除成功", null);
    }

    /** The posts (articles, photos, approved activities) of these users, newest first, as the feed shows them. */
    private static List<JSONObject> posts(Store store, List<String> users, String viewer) {
        List<JSONObject> posts = new ArrayList<>();
        for (String kind : Arrays.asList("article", "photo", "activity")) {
            for (JSONObject row : store.table("photo".equals(kind) ? "album" : kind)) {
                if (!users.contains(row.getString("user_id")) || "activity".equals(kind) && !"1".equals(row.getString("status"))) {
                    continue;
                }
                JSONObject post = new JSONObject(true);
                post.putAll(row);
                post.put("flag", kind);
                writer(post, user(store, row.getString("user_id")));
                if ("photo".equals(kind)) {
                    post.put("zhaiyao", row.getString("remark"));
                    post.put("isDelete", viewer.equals(row.getString("user_id")) ? "1" : "0");
                } else if ("article".equals(kind)) {
                    post.put("img", row.get("img_url"));
                } else {
                    post.put("img", Arrays.asList(row.getString("img")));
                    post.put("zhaiyao", row.getString("title"));
                    post.put("add_time", row.getString("create_time"));
                }
                posts.add(post);
            }
        }
        posts.sort((a, b) -> String.valueOf(b.get("add_time")).compareTo(String.valueOf(a.get("add_time"))));
        return posts;
    }

    private static List<String> followed(Store store, String userid) {
        List<String> users = new ArrayList<>();
        for (JSONObject follow : store.table("follow")) {
            if (userid.equals(follow.getString("user_id"))) {
                users.add(follow.getString("friend_id"));
            }
        }
        return users;
    }

    /** personal/getFriendNews: the posts of the users followed and the user's own. */
    static Object friendNews(Request request, Store store) {
        List<String> users = followed(store, request.get("userid"));
        users.add(request.get("userid"));
        JSONArray page = Handlers.page(request, posts(store, users, request.get("__u")));
        return page.isEmpty() ? fail("暂无动态") : ok(page);
    }

    /** personal/getTrends: one user's posts. */
    static Object trends(Request request, Store store) {
        List<JSONObject> posts = posts(store, Arrays.asList(request.get("userid")), request.get("__u"));
        return posts.isEmpty() ? fail("暂无动态") : ok(posts);
    }

    private static JSONObject following(Request request, Store store) {
        for (JSONObject follow : store.table("follow")) {
            if (request.get("user_id").equals(follow.getString("user_id")) && request.get("friend_id").equals(follow.getString("friend_id"))) {
                return follow;
            }
        }
        return null;
    }

    /** usercenter/check_guanzhu: status 1 when user_id follows friend_id, 2 when not. */
    static Object isFollowing(Request request, Store store) {
        JSONObject reply = ok(null);
        reply.put("status", following(request, store) == null ? 2 : 1);
        return reply;
    }

    /** usercenter/guanzhu */
    static Object follow(Request request, Store store) {
        if (store.find("user", "userid", request.get("friend_id")) == null || request.get("user_id").equals(request.get("friend_id"))) {
            return fail("不能关注该用户");
        }
        if (following(request, store) != null) {
            return fail("您已关注该用户");
        }
        JSONObject follow = new JSONObject(true);
        follow.put("user_id", request.get("user_id"));
        follow.put("friend_id", request.get("friend_id"));
        follow.put("add_time", now());
        store.insert("follow", follow, null);
        return ok("关注成功", null);
    }

    /** personal/cancelConcern */
    static Object unfollow(Request request, Store store) {
        JSONObject follow = following(request, store);
        if (follow == null) {
            return fail("您未关注该用户");
        }
        store.table("follow").remove(follow);
        return ok("已取消关注", null);
    }

    /** personal/getFriends and getFensi: the users followed, or the followers, with their profiles. */
    static Object people(Request request, Store store) {
        boolean fans = request.path.endsWith("getFensi");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject follow : store.table("follow")) {
            if (request.get("user_id").equals(follow.getString(fans ? "friend_id" : "user_id"))) {
                JSONObject row = new JSONObject(true);
                row.putAll(follow);
                JSONObject other = user(store, follow.getString(fans ? "user_id" : "friend_id"));
                writer(row, other);
                row.put("qianming", other.getString("qianming"));
                rows.add(row);
            }
        }
        JSONArray page = Handlers.page(request, rows);
        return page.isEmpty() ? fail("暂无数据") : ok(page);
    }

    /** personal/getFriendsNumner: how many follow the user (fensi) and how many the user follows. */
    static Object counts(Request request, Store store) {
        JSONObject data = new JSONObject(true);
        data.put("fensi", store.table("follow").stream().filter(f -> request.get("userid").equals(f.getString("friend_id"))).count());
        data.put("friends", followed(store, request.get("userid")).size());
        return ok(data);
    }
}
