// Stand-in for the app's JSON API server: serves the API over seed.json on the JDK's HttpServer.
package com.rallabex.android.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Holds all articles, accounts, sessions and collections only in memory, rebuilt from seed.json
 * and generated filler titles on each start, so accounts and collections made against it are lost
 * when the process ends, where the app's server keeps them.
 */
public class StubServer {

    static final int PAGE_SIZE = 20;
    private static final String LOGIN_FIRST = "Please log in first";
    private static final Pattern ROUTE = Pattern.compile(
            "(GET|POST) /(banners|tree|navigation|projects|hotkeys|roast|img/\\w+\\.png|article/\\d+|articles/(?:\\d+/)?(\\d+)|search/(\\d+)"
                    + "|user/(login|register)|collect/(\\d+)|uncollect/(\\d+)|collections/(\\d+)"
                    + "|collections/add|collections/(\\d+)/remove)");

    static class Tag {
        String name;
        String url = "";
    }

    static class Article {
        long id;
        String title, link, author = "", desc = "", envelopePic = "", niceDate, chapterName, superChapterName = "";
        int chapterId;
        boolean collect;
        List<Tag> tags = new ArrayList<>();
    }

    static class Entry {
        int id, originId;
        String title, chapterName, niceDate, author, link;
    }

    static class User {
        int id;
        String username, password;
        final List<Entry> collects = new ArrayList<>();
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final HttpServer server;
    private final List<Article> articles = new ArrayList<>();
    private final Map<Long, Article> byId = new HashMap<>();
    private final Map<Integer, String> projectIds = new LinkedHashMap<>();
    private final List<Object> navigation = new ArrayList<>();
    private final List<Article> links = new ArrayList<>();
    private final JsonObject seed;
    private final String base;
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, User> sessions = new HashMap<>();
    private int nextEntryId = 1;

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        base = "http://localhost:" + port();
        try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
            seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonElement b : seed.getAsJsonArray("banners")) {
            for (String k : new String[]{"imagePath", "url"}) {
                b.getAsJsonObject().addProperty(k, base + b.getAsJsonObject().get(k).getAsString());
            }
        }
        Map<Integer, String[]> leaves = new HashMap<>();
        for (JsonElement b : seed.getAsJsonArray("tree")) {
            for (JsonElement c : b.getAsJsonObject().getAsJsonArray("children")) {
                leaves.put(c.getAsJsonObject().get("id").getAsInt(), new String[]{
                        c.getAsJsonObject().get("name").getAsString(), b.getAsJsonObject().get("name").getAsString()});
            }
        }
        for (JsonElement e : seed.getAsJsonArray("articles")) {
            JsonObject o = e.getAsJsonObject();
            Article a = add(o.get("title").getAsString(), o.get("chapterId").getAsInt(), leaves, o.get("author").getAsString());
            if (o.has("tags")) {
                for (JsonElement t : o.getAsJsonArray("tags")) {
                    Tag tag = new Tag();
                    tag.name = t.getAsString();
                    a.tags.add(tag);
                }
            }
        }
        JsonObject fillers = seed.getAsJsonObject("fillers");
        JsonArray templates = fillers.getAsJsonArray("templates"), authors = fillers.getAsJsonArray("authors");
        int k = 0;
        for (Map.Entry<String, JsonElement> c : fillers.getAsJsonObject("counts").entrySet()) {
            int cid = Integer.parseInt(c.getKey());
            for (int n = 1; n <= c.getValue().getAsInt(); n++, k++) {
                String title = String.format(templates.get(k % templates.size()).getAsString(), leaves.get(cid)[0], n);
                add(title, cid, leaves, authors.get(k % authors.size()).getAsString());
            }
        }
        for (JsonElement e : seed.getAsJsonArray("projects")) {
            JsonObject o = e.getAsJsonObject();
            int cid = o.get("id").getAsInt();
            String name = o.get("name").getAsString();
            projectIds.put(cid, name);
            leaves.put(cid, new String[]{name, "Projects"});
            for (int n = 1; n <= o.get("count").getAsInt(); n++, k++) {
                Article a = add(name + " project " + n, cid, leaves, authors.get(k % authors.size()).getAsString());
                a.desc = "Sample project " + n + " of " + name;
                a.envelopePic = base + "/img/cover" + a.id + ".png";
            }
        }
        for (JsonElement e : seed.getAsJsonArray("navigation")) {
            JsonObject o = e.getAsJsonObject();
            int cid = o.get("cid").getAsInt();
            String name = o.get("name").getAsString();
            List<Article> group = new ArrayList<>();
            for (JsonElement l : o.getAsJsonArray("articles")) {
                Article a = article(l.getAsJsonObject().get("title").getAsString(), cid, name);
                a.link = l.getAsJsonObject().get("link").getAsString();
                group.add(a);
            }
            links.addAll(group);
            navigation.add(map("cid", cid, "name", name, "articles", group));
        }
        server.createContext("/", this::handle);
        server.start();
    }

    private Article article(String title, int cid, String chapterName) {
        Article a = new Article();
        a.id = byId.size() + 1;
        a.title = title;
        a.chapterId = cid;
        a.chapterName = chapterName;
        a.link = base + "/article/" + a.id;
        // Publishing dates are made up here: each id is one day earlier, counted back from a fixed
        // day.
        a.niceDate = LocalDate.of(2024, 6, 30).minusDays(a.id).toString();
        byId.put(a.id, a);
        return a;
    }

    private Article add(String title, int cid, Map<Integer, String[]> leaves, String author) {
        Article a = article(title, cid, leaves.get(cid)[0]);
        a.superChapterName = leaves.get(cid)[1];
        a.author = author;
        articles.add(a);
        return a;
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        Map<String, String> form = decode(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
        form.putAll(decode(ex.getRequestURI().getRawQuery()));
        Matcher m = ROUTE.matcher(ex.getRequestMethod() + " " + ex.getRequestURI().getPath());
        if (!m.matches()) {
            send(ex, 404, "text/plain", "Not found");
            return;
        }
        if (m.group(2).startsWith("img/")) {
            // Pictures are drawn on request as one flat colour per path, so covers and banners
            // come out as plain blocks rather than real pictures.
            send(ex, 200, "image/png", image(m.group(2).hashCode()));
            return;
        }
        if (m.group(2).startsWith("article/")) {
            Article a = byId.get(Long.parseLong(m.group(2).substring(8)));
            send(ex, a == null ? 404 : 200, "text/html; charset=utf-8", a == null ? "Not found"
                    : "<html><head><title>" + a.title + "</title></head><body><h1>" + a.title + "</h1></body></html>");
            return;
        }
        if (m.group(2).equals("roast")) {
            send(ex, 200, "text/html; charset=utf-8", "<html><head><title>Roast</title></head><body>"
                    + "<h1>Feedback</h1><p>Tell us what you think of the app.</p><textarea></textarea></body></html>");
            return;
        }
        User user = sessions.get(cookie(ex));
        Object data;
        try {
            data = route(ex, m, form, user);
        } catch (IllegalStateException e) {
            reply(ex, e.getMessage().equals(LOGIN_FIRST) ? -1001 : -1, e.getMessage(), null);
            return;
        }
        reply(ex, 0, "", data);
    }

    private Object route(HttpExchange ex, Matcher m, Map<String, String> form, User user) {
        String path = m.group(2);
        switch (path) {
            case "banners": return seed.get("banners");
            case "tree": return seed.get("tree");
            case "navigation":
                mark(links, user);
                return navigation;
            case "projects":
                List<Object> projects = new ArrayList<>();
                for (Map.Entry<Integer, String> p : projectIds.entrySet()) {
                    projects.add(map("id", p.getKey(), "name", p.getValue()));
                }
                return projects;
            case "hotkeys":
                List<Object> keys = new ArrayList<>();
                JsonArray names = seed.getAsJsonArray("hotkeys");
                for (int i = 0; i < names.size(); i++) {
                    keys.add(map("id", i + 1, "name", names.get(i).getAsString(), "link", "", "order", i + 1));
                }
                return keys;
            case "user/login": {
                User u = users.get(form.getOrDefault("username", ""));
                if (u == null || !u.password.equals(form.get("password"))) {
                    throw new IllegalStateException("Wrong user name or password");
                }
                return signIn(ex, u);
            }
            case "user/register": {
                String name = form.getOrDefault("username", ""), pw = form.getOrDefault("password", "");
                if (name.isEmpty() || pw.isEmpty()) throw new IllegalStateException("User name and password must not be empty");
                if (!pw.equals(form.get("repassword"))) throw new IllegalStateException("Passwords differ");
                if (users.containsKey(name)) throw new IllegalStateException("User name already taken");
                User u = new User();
                u.id = users.size() + 1;
                u.username = name;
                u.password = pw;
                users.put(name, u);
                return signIn(ex, u);
            }
        }
        if (path.startsWith("articles/") || path.startsWith("search/")) {
            String[] parts = path.split("/");
            String cid = parts.length > 2 ? parts[1] : null, key = form.getOrDefault("key", "").toLowerCase();
            List<Article> found = new ArrayList<>();
            for (Article a : articles) {
                if (path.startsWith("search/") ? a.title.toLowerCase().contains(key)
                        : cid == null ? !projectIds.containsKey(a.chapterId) : cid.equals(String.valueOf(a.chapterId))) {
                    found.add(a);
                }
            }
            return page(mark(found, user), Integer.parseInt(m.group(m.group(3) != null ? 3 : 4)), PAGE_SIZE);
        }
        if (user == null) throw new IllegalStateException(LOGIN_FIRST);
        if (m.group(6) != null) {
            Article a = byId.get(Long.parseLong(m.group(6)));
            if (a == null) throw new IllegalStateException("No such article");
            if (find(user, a.id) == null) {
                user.collects.add(0, entry(a.title, a.link, a.chapterName, a.author, (int) a.id));
            }
            return null;
        }
        if (m.group(7) != null) {
            user.collects.remove(find(user, Long.parseLong(m.group(7))));
            return null;
        }
        if (m.group(8) != null) {
            return page(user.collects, Integer.parseInt(m.group(8)), Integer.parseInt(form.get("size")));
        }
        if (m.group(9) != null) {
            int id = Integer.parseInt(m.group(9));
            user.collects.removeIf(e -> e.id == id);
            return null;
        }
        String name = form.getOrDefault("name", "");
        if (name.isEmpty()) throw new IllegalStateException("Name must not be empty");
        Entry e = entry(name, form.getOrDefault("link", ""), "", user.username, -1);
        user.collects.add(0, e);
        return e;
    }

    private Entry entry(String title, String link, String chapterName, String author, int originId) {
        Entry e = new Entry();
        e.id = nextEntryId++;
        e.title = title;
        e.link = link;
        e.chapterName = chapterName;
        e.author = author;
        e.originId = originId;
        e.niceDate = LocalDate.now().toString();
        return e;
    }

    private static Entry find(User user, long articleId) {
        for (Entry e : user.collects) {
            if (e.originId == articleId) return e;
        }
        return null;
    }

    private static List<Article> mark(List<Article> list, User user) {
        for (Article a : list) a.collect = user != null && find(user, a.id) != null;
        return list;
    }

    private Object signIn(HttpExchange ex, User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, u);
        ex.getResponseHeaders().add("Set-Cookie", "session=" + token + "; Max-Age=2592000; Path=/");
        return map("id", u.id, "username", u.username, "email", "", "icon", "", "type", 0);
    }

    private static Object page(List<?> list, int page, int size) {
        int from = Math.min(page * size, list.size()), to = Math.min(from + size, list.size());
        return map("datas", new ArrayList<>(list.subList(from, to)), "curPage", page,
                "pageCount", (list.size() + size - 1) / size, "total", list.size(), "size", size);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String cookie(HttpExchange ex) {
        for (String h : ex.getRequestHeaders().getOrDefault("Cookie", Collections.emptyList())) {
            for (String c : h.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals("session")) return kv[1];
            }
        }
        return null;
    }

    private static Map<String, String> decode(String s) throws IOException {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String p : s.split("&")) {
            String[] kv = p.split("=", 2);
            m.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        return m;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private void reply(HttpExchange ex, int code, String msg, Object data) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(map("data", data, "errorCode", code, "errorMsg", msg)));
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    // A cover or banner picture: one solid colour taken from its name.
    private static byte[] image(int seed) throws IOException {
        BufferedImage img = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((seed & 0xff) / 255f, 0.5f, 0.8f));
        g.fillRect(0, 0, 160, 90);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
