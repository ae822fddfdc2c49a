// Part of the stand-in for the app's backend, which can't be had (see StubServer).
package com.torlelor.mymanor.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The stand-in's data: tables of records (field -> value), ids handed out in order, and the
 * uploaded files. It starts from seed.json (dictionaries such as categories, regions, banners).
 */
class Store {

    static final String SEED = "stubs/server/com/torlelor/mymanor/server/seed.json";

    private final Map<String, List<JSONObject>> tables = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private int nextId = 1000;

    Store(JSONObject seed) {
        for (String table : seed.keySet()) {
            JSONArray rows = seed.getJSONArray(table);
            for (int i = 0; i < rows.size(); i++) {
                table(table).add(rows.getJSONObject(i));
            }
        }
    }

    static JSONObject readSeed() throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8);
        return JSON.parseObject(text, Feature.OrderedField);
    }

    List<JSONObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    JSONObject find(String table, String field, String value) {
        for (JSONObject row : table(table)) {
            if (value.equals(row.getString(field))) {
                return row;
            }
        }
        return null;
    }

    /** Adds the record under a new id, kept in its "ids" field and, if given, in idField too. */
    JSONObject insert(String table, JSONObject row, String idField) {
        String id = String.valueOf(nextId++);
        row.put("ids", id);
        if (idField != null) {
            row.put(idField, id);
        }
        table(table).add(row);
        return row;
    }

    /** Keeps the file and returns the path it is served under. */
    String saveFile(String filename, byte[] content) {
        String name = (nextId++) + "-" + filename.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, content);
        return "/files/" + name;
    }

    /** An uploaded file, or for the seed's images ("seed/..."), a small PNG of one colour. */
    byte[] file(String name) throws IOException {
        if (files.containsKey(name) || !name.startsWith("seed/")) {
            return files.get(name);
        }
        BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
