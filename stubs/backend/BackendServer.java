// Stand-in for the app's backend: a small HTTP server on 127.0.0.1 (free port) answering {code,msg,data}
// (code 0 ok). It serves the catalogue in catalogue.json, runs dubbing tasks in memory, signs in any
// non-empty phone as a non-VIP user, and serves generated media (silent WAV audio, a 1x1 PNG) with Range.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendServer {
    private static final List<String> FORMATS = List.of("mp3", "mp4", "wav");
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    private final Gson gson = new Gson();
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final HttpServer server;
    private final JsonObject catalogue;
    private final Map<String, String> taskTexts = new ConcurrentHashMap<>();
    /** taskId + "." + format -> queries since submit. */
    private final Map<String, Integer> polls = new ConcurrentHashMap<>();

    private BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String json = new String(getClass().getResourceAsStream("catalogue.json").readAllBytes(), UTF_8);
        catalogue = gson.fromJson(json.replace("{base}", baseUrl()), JsonObject.class);
        server.createContext("/api/", this::api);
        server.createContext("/media/", this::media);
        server.setExecutor(executor);
    }

    public static BackendServer start() throws IOException {
        BackendServer s = new BackendServer();
        s.server.start();
        return s;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void api(HttpExchange ex) throws IOException {
        JsonObject r = new JsonObject();
        try {
            JsonElement data = gson.toJsonTree(route(ex.getRequestURI().getPath().substring(5), params(ex)));
            r.addProperty("code", 0);
            r.addProperty("msg", "ok");
            r.add("data", data);
        } catch (RuntimeException e) {
            r.addProperty("code", 1);
            r.addProperty("msg", e.getMessage());
        }
        byte[] body = gson.toJson(r).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private Object route(String path, Map<String, String> p) {
        switch (path) {
            case "dubber/videos": {
                JsonArray all = catalogue.getAsJsonArray("videos"), data = new JsonArray();
                int page = num(p, "page"), size = 10;
                for (int i = (page - 1) * size; i >= 0 && i < Math.min(all.size(), page * size); i++) data.add(all.get(i));
                JsonObject r = new JsonObject();
                r.add("data", data);
                r.addProperty("page", page);
                r.addProperty("total", (all.size() + size - 1) / size);
                return r;
            }
            case "dubber/recommend":
            case "dubber/list": {
                JsonArray r = new JsonArray();
                for (JsonElement e : catalogue.getAsJsonArray("dubbers"))
                    if (path.equals("dubber/list") || e.getAsJsonObject().get("recommend").getAsBoolean()) r.add(e);
                return r;
            }
            case "dubber/detail": {
                JsonObject d = find("dubbers", num(p, "id")), r = new JsonObject();
                r.add("id", d.get("id"));
                r.add("nickname", d.get("name"));
                r.add("avatar", d.get("avatar"));
                r.add("audios", d.get("audios"));
                return r;
            }
            case "template/categories": return catalogue.get("templateCategories");
            case "bgm/categories": return catalogue.get("bgmCategories");
            case "template/list": return byCategory("templates", num(p, "categoryId"));
            case "bgm/list": return byCategory("bgms", num(p, "categoryId"));
            case "task/create": {
                find("dubbers", num(p, "dubberId"));
                String text = p.getOrDefault("text", "").trim();
                if (text.isEmpty()) throw new IllegalArgumentException("配音内容不能为空");
                String id = UUID.randomUUID().toString().replace("-", "");
                taskTexts.put(id, text);
                return id;
            }
            case "task/submit": {
                String id = task(p), format = p.get("format");
                if (!FORMATS.contains(format)) throw new IllegalArgumentException("不支持的格式：" + format);
                polls.putIfAbsent(id + "." + format, 0);
                return null;
            }
            case "task/query": {
                String id = task(p);
                JsonObject r = new JsonObject();
                for (String f : FORMATS) {
                    Integer n = polls.computeIfPresent(id + "." + f, (k, v) -> v + 1);
                    int status = n == null ? 0 : n >= 2 ? 2 : 1;
                    JsonObject s = new JsonObject();
                    s.addProperty("status", status);
                    s.addProperty("url", status == 2 ? baseUrl() + "media/task/" + id + "." + f : "");
                    r.add(f, s);
                }
                return r;
            }
            case "user/login": {
                String phone = p.getOrDefault("phone", "").trim();
                if (phone.isEmpty()) throw new IllegalArgumentException("请输入手机号");
                JsonObject u = new JsonObject();
                u.addProperty("id", 1);
                u.addProperty("phone", phone);
                u.addProperty("isVIP", false);
                return u;
            }
            default: throw new IllegalArgumentException("未知接口：" + path);
        }
    }

    private void media(HttpExchange ex) throws IOException {
        String[] parts = ex.getRequestURI().getPath().split("/");
        String name = parts.length == 4 ? parts[3].replaceAll("\\..*", "") : "";
        String text = taskTexts.get(name);
        byte[] body = parts.length != 4 ? null : switch (parts[2]) {
            case "image" -> PNG;
            case "video" -> wav(1000);
            case "silence" -> name.matches("\\d{1,4}") ? wav(Integer.parseInt(name) * 1000) : null;
            case "task" -> text == null ? null : wav(Math.max(1000, text.length() * 200));
            default -> null;
        };
        if (body == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        int from = 0, to = body.length - 1, code = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = RANGE.matcher(range == null ? "" : range);
        if (m.matches()) {
            from = Integer.parseInt(m.group(1));
            if (!m.group(2).isEmpty()) to = Math.min(to, Integer.parseInt(m.group(2)));
            if (from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + body.length);
                ex.sendResponseHeaders(416, -1);
                ex.close();
                return;
            }
            code = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
        }
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        ex.getResponseHeaders().set("Content-Type", parts[2].equals("image") ? "image/png" : "application/octet-stream");
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(code, head ? -1 : to - from + 1);
        try (OutputStream out = ex.getResponseBody()) {
            if (!head) out.write(body, from, to - from + 1);
        }
    }

    /** Silent 8 kHz 8-bit mono WAV of the given length. */
    private static byte[] wav(int ms) {
        int n = 8 * ms;
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(UTF_8)).putInt(36 + n).put("WAVEfmt ".getBytes(UTF_8)).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1)
                .putShort((short) 8).put("data".getBytes(UTF_8)).putInt(n);
        Arrays.fill(b.array(), 44, 44 + n, (byte) 0x80);
        return b.array();
    }

    private JsonObject find(String list, int id) {
        for (JsonElement e : catalogue.getAsJsonArray(list))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        throw new IllegalArgumentException("未找到：" + list + " " + id);
    }

    private JsonArray byCategory(String list, int categoryId) {
        JsonArray r = new JsonArray();
        for (JsonElement e : catalogue.getAsJsonArray(list))
            if (e.getAsJsonObject().get("categoryId").getAsInt() == categoryId) r.add(e);
        if (r.size() == 0) throw new IllegalArgumentException("未知分类：" + categoryId);
        return r;
    }

    private String task(Map<String, String> p) {
        String id = p.getOrDefault("taskId", "");
        if (!taskTexts.containsKey(id)) throw new IllegalArgumentException("任务不存在：" + id);
        return id;
    }

    private static int num(Map<String, String> p, String name) {
        try {
            return Integer.parseInt(p.get(name));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("参数错误：" + name);
        }
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
        for (String s : new String[]{ex.getRequestURI().getRawQuery(), body}) {
            if (s == null) continue;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
            }
        }
        return p;
    }
}
