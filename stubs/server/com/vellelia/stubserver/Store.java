// Stand-in for the company's backend (not available): the in-memory data of the server stand-in, loaded from
// the seed file at start; submissions change it, so later calls see them. Lost when the server stops.
package com.vellelia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The seed is read from the file system: the setting -Dbutler.seed=FILE, else stubs/server/seed.json relative to
 * the working directory (the project root under Maven). Top-level arrays are the tables (users, organs, projects,
 * menus ...); a user reaches an organ whose code starts with one of the user's "organs" and holds the menu and
 * module codes in "perms" ("*" = all).
 */
final class Store {
    final JsonObject seed;
    private final Map<String, String> sessions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Store(Path file) {
        try {
            seed = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
            // Each module's data may stand in a file of its own beside it: seed-NAME.json, merged by top-level key.
            try (java.util.stream.Stream<Path> more = Files.list(file.toAbsolutePath().getParent())) {
                for (Path f : (Iterable<Path>) more.filter(f -> f.getFileName().toString().matches("seed-.+\\.json")).sorted()::iterator) {
                    JsonParser.parseString(new String(Files.readAllBytes(f), StandardCharsets.UTF_8)).getAsJsonObject()
                            .entrySet().forEach(e -> seed.add(e.getKey(), e.getValue()));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException("seed data not readable: " + file.toAbsolutePath(), e);
        }
    }

    static Path defaultSeed() {
        return Path.of(System.getProperty("butler.seed", "stubs/server/seed.json"));
    }

    /** The named table; created empty when the seed has none. */
    JsonArray table(String name) {
        if (!seed.has(name)) seed.add(name, new JsonArray());
        return seed.getAsJsonArray(name);
    }

    List<JsonObject> rows(String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : table(name)) list.add(e.getAsJsonObject());
        return list;
    }

    JsonObject find(String table, String key, String value) {
        for (JsonObject o : rows(table)) if (s(o, key).equalsIgnoreCase(value)) return o;
        return null;
    }

    JsonObject user(String account) {
        return account.isEmpty() ? null : find("users", "account", account);
    }

    JsonObject userByCode(String userCode) {
        return userCode.isEmpty() ? null : find("users", "userCode", userCode);
    }

    String login(JsonObject user) {
        String token = String.format("%032x", new java.math.BigInteger(128, random));
        sessions.put(token, s(user, "account"));
        return token;
    }

    void logout(String token) {
        sessions.remove(token);
    }

    /** Ends every session, as the server does when sessions time out. */
    void expireSessions() {
        sessions.clear();
    }

    JsonObject userByToken(String token) {
        String account = token == null ? null : sessions.get(token);
        return account == null ? null : user(account);
    }

    static boolean has(JsonObject o, String listKey, String value) {
        if (o == null || !o.has(listKey)) return false;
        for (JsonElement e : o.getAsJsonArray(listKey)) if (e.getAsString().equals(value)) return true;
        return false;
    }

    /** Whether the user holds the permission code. */
    static boolean can(JsonObject user, String code) {
        return has(user, "perms", "*") || has(user, "perms", code);
    }

    /** Whether the organ (by code) lies within the user's organs. */
    static boolean reaches(JsonObject user, String organCode) {
        if (user == null || !user.has("organs")) return false;
        for (JsonElement e : user.getAsJsonArray("organs")) if (organCode.startsWith(e.getAsString())) return true;
        return false;
    }

    /** The projects (communities) the user may work in, in seed order. */
    List<JsonObject> projects(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : rows("projects")) if (reaches(user, s(p, "OrganCode"))) list.add(p);
        return list;
    }

    JsonObject project(JsonObject user, String commId) {
        for (JsonObject p : projects(user)) if (s(p, "CommID").equals(commId)) return p;
        return null;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Page number from 1; a size below 1 means all. */
    static StubServer.Paged page(List<? extends JsonElement> rows, int page, int size) {
        JsonArray out = new JsonArray();
        int from = size < 1 ? 0 : Math.max(0, page - 1) * size, to = size < 1 ? rows.size() : Math.min(rows.size(), from + size);
        for (int i = from; i < to; i++) out.add(rows.get(i));
        return new StubServer.Paged(out, rows.size());
    }

    /** A copy of o with only the given members. */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject c = new JsonObject();
        for (String k : keys) if (o.has(k)) c.add(k, o.get(k).deepCopy());
        return c;
    }
}
