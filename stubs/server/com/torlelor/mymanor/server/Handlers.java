// Part of the stand-in for the app's backend, which can't be had (see StubServer).
package com.torlelor.mymanor.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The envelope the app's beans read ({"status":1|0,"msg":..,"data":..}) and the generic handlers
 * the routes table is built from. A field spec is "param" (same name in the record),
 * "param=field", "param~field" (the field contains the sent text), or "strwhere" (the field='value'
 * terms of the app's SQL condition).
 */
class Handlers {

    static JSONObject ok(String msg, Object data) {
        JSONObject reply = new JSONObject(true);
        reply.put("status", 1);
        reply.put("msg", msg);
        reply.put("data", data);
        return reply;
    }

    static JSONObject ok(Object data) {
        return ok("操作成功", data);
    }

    static JSONObject fail(String msg) {
        JSONObject reply = new JSONObject(true);
        reply.put("status", 0);
        reply.put("msg", msg);
        return reply;
    }

    /** The records matching the sent filters, paged; total_count counts them before paging. */
    static Routes.Handler list(String table, String... filters) {
        return (request, store) -> {
            List<JSONObject> rows = select(request, store.table(table), filters);
            JSONObject reply = ok(page(request, rows));
            reply.put("total_count", rows.size());
            return reply;
        };
    }

    /** For beans that read the rows under "list" instead of "data". */
    static Routes.Handler inList(Routes.Handler handler) {
        return (request, store) -> {
            JSONObject reply = (JSONObject) handler.handle(request, store);
            reply.put("list", reply.remove("data"));
            return reply;
        };
    }

    /** An object of lists, one per "name=table" or "name=table?field=value" part. */
    static Routes.Handler group(String... parts) {
        return (request, store) -> {
            JSONObject data = new JSONObject(true);
            for (String part : parts) {
                String[] nameAndTable = part.split("=", 2);
                String[] tableAndFilter = nameAndTable[1].split("\\?");
                List<JSONObject> rows = store.table(tableAndFilter[0]);
                if (tableAndFilter.length > 1) {
                    String[] filter = tableAndFilter[1].split("=");
                    rows = matching(rows, filter[1], filter[0], false);
                }
                data.put(nameAndTable[0], rows);
            }
            return ok(data);
        };
    }

    static Routes.Handler get(String table, String key) {
        return (request, store) -> {
            String[] spec = spec(key);
            JSONObject row = store.find(table, spec[1], request.get(spec[0]));
            return row == null ? fail("记录不存在") : ok(row);
        };
    }

    /**
     * Updates the record named by the key param, or adds one when it is not sent. Every sent
     * field is stored; an uploaded file's path goes to fileField.
     */
    static Routes.Handler save(String table, String key, String fileField) {
        return (request, store) -> {
            String[] spec = spec(key);
            String id = request.get(spec[0]);
            JSONObject row = id.isEmpty() ? new JSONObject(true) : store.find(table, spec[1], id);
            if (row == null) {
                return fail("记录不存在");
            }
            for (Map.Entry<String, String> entry : request.params.entrySet()) {
                if (!entry.getKey().startsWith("_") && !entry.getKey().equals(spec[0])) {
                    row.put(entry.getKey(), entry.getValue());
                }
            }
            if (fileField != null && !request.files.isEmpty()) {
                row.put(fileField, request.files.get(0));
            }
            if (id.isEmpty()) {
                store.insert(table, row, spec[1]);
            }
            return ok(row);
        };
    }

    /** Removes the records named by the key param (ids separated by commas). */
    static Routes.Handler delete(String table, String key) {
        return (request, store) -> {
            String[] spec = spec(key);
            List<String> ids = Arrays.asList(request.get(spec[0]).split(","));
            boolean removed = store.table(table).removeIf(row -> ids.contains(row.getString(spec[1])));
            return removed ? ok(null) : fail("记录不存在");
        };
    }

    /** data: the URLs of the uploaded files joined by "-`-" (one file: its URL). */
    static Object upload(Request request, Store store) {
        List<String> urls = new ArrayList<>();
        request.files.forEach(path -> urls.add(request.base + path));
        return urls.isEmpty() ? fail("没有上传文件") : ok(String.join("-`-", urls));
    }

    /** Test hook: marks the pending third-party payment of orderno paid. */
    static Object confirmPayment(Request request, Store store) {
        JSONObject payment = store.find("payment", "orderno", request.get("orderno"));
        if (payment == null || !"0".equals(payment.getString("status"))) {
            return fail("没有待支付的订单");
        }
        payment.put("status", "1");
        return ok(payment);
    }

    static List<JSONObject> select(Request request, List<JSONObject> rows, String... filters) {
        for (String filter : filters) {
            if (filter.equals("strwhere")) {
                // the app's SQL condition: only its field='value' terms are applied
                Matcher term = Pattern.compile("(\\w+)\\s*=\\s*'([^']*)'").matcher(request.get("strwhere"));
                while (term.find()) {
                    rows = matching(rows, term.group(2), term.group(1), false);
                }
                continue;
            }
            String[] spec = spec(filter);
            String value = request.get(spec[0]);
            if (!value.isEmpty()) {
                rows = matching(rows, value, spec[1], filter.contains("~"));
            }
        }
        return rows;
    }

    private static List<JSONObject> matching(List<JSONObject> rows, String value, String field, boolean part) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject row : rows) {
            String stored = String.valueOf(row.get(field));
            if (part ? stored.contains(value) : stored.equals(value)) {
                found.add(row);
            }
        }
        return found;
    }

    /** One page of rows: pages count from 1; "top" asks for the first n rows. */
    static JSONArray page(Request request, List<JSONObject> rows) {
        int from = 0;
        int count = rows.size();
        String top = request.first("top");
        String index = request.first("page_index", "pageIndex", "currentPage", "pageNum", "pageNow", "page");
        if (top != null) {
            count = Integer.parseInt(top);
        } else if (index != null) {
            String size = request.first("page_size", "pageSize", "size");
            count = size == null ? 10 : Integer.parseInt(size);
            from = Math.max(0, Integer.parseInt(index) - 1) * count;
        }
        JSONArray page = new JSONArray();
        page.addAll(rows.subList(Math.min(from, rows.size()), Math.min(from + count, rows.size())));
        return page;
    }

    private static String[] spec(String spec) {
        String[] parts = spec.split("[=~]");
        return parts.length == 2 ? parts : new String[]{spec, spec};
    }
}
