// Part of the stand-in for the "jianke" backend (see JiankeServer): its data, kept in memory as the
// tables of seed.json (rows in the keys the app reads), plus the uploaded images.
package com.lannotec.jianke;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class JiankeState {
    static final long DAY = 24L * 60 * 60 * 1000;

    private final JsonObject data;
    final Map<String, byte[]> images = new HashMap<String, byte[]>();
    /** wallets whose pay password was just checked (the next salary payment may go ahead) */
    final Set<Long> payChecked = new HashSet<Long>();
    private long lastId = 100;

    JiankeState() {
        try (InputStream in = seed()) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stubs/server/seed.json", e);
        }
        for (JsonObject bonus : rows("bonuses")) {
            bonus.addProperty("modifyTime", System.currentTimeMillis() - bonus.get("daysAgo").getAsLong() * DAY);
        }
    }

    private static InputStream seed() throws IOException {
        InputStream in = JiankeState.class.getResourceAsStream("/seed.json");
        return in != null ? in : new FileInputStream("stubs/server/seed.json");
    }

    /** The rows of one table (companyUsers, wallets, jobs, consumers, deliveries, ...), live. */
    public synchronized List<JsonObject> rows(String table) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonElement row : data.getAsJsonArray(table)) {
            rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    /** The row of a table with that tId, or null. */
    public synchronized JsonObject row(String table, long tId) {
        for (JsonObject row : rows(table)) {
            if (row.get("tId").getAsLong() == tId) {
                return row;
            }
        }
        return null;
    }

    /** The rows of a table whose key holds that value. */
    List<JsonObject> where(String table, String key, long value) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject row : rows(table)) {
            if (row.has(key) && row.get(key).getAsLong() == value) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** A consumer's delivery (application) to a job, or null. */
    JsonObject delivery(long jobsId, long consumerId) {
        for (JsonObject d : where("deliveries", "jobsId", jobsId)) {
            if (d.get("consumerId").getAsLong() == consumerId) {
                return d;
            }
        }
        return null;
    }

    /** Adds a row under a new tId (101, 102, ... in the order rows are added, whatever the table). */
    public JsonObject add(String table, JsonObject row) {
        row.addProperty("tId", ++lastId);
        data.getAsJsonArray(table).add(row);
        return row;
    }

    void remove(String table, JsonObject row) {
        data.getAsJsonArray(table).remove(row);
    }

    static long id(Map<String, String> p, String key) {
        return Long.parseLong(text(p, key));
    }

    static String text(Map<String, String> p, String key) {
        String value = p.get(key);
        return value == null ? "" : value.trim();
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    /** One page of rows: nextPage counts from 0. */
    static JsonArray page(List<JsonObject> rows, Map<String, String> p) {
        int size = (int) id(p, "pageSize");
        int from = (int) id(p, "nextPage") * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < rows.size() && i < from + size; i++) {
            page.add(rows.get(i));
        }
        return page;
    }
}
