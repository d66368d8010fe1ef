/*
 * Serves JSON over HTTP on a free loopback port, built from the tab-separated goods in the
 * catalogue file; startAsProxy sets the JVM's http proxy properties to that port, so requests to
 * any http host reach handle. handle asks answer, which routes on the path: itemlist paths are
 * read as key/value segments, index.php by its query type; null becomes an empty 404, anything
 * else is Gson-encoded with status 200. Catalogue columns: 0 id, 1 title, 2 description, 3 picture
 * URL, 4 category, 5 comma-separated navs, 6 price, 7 final price, 8 sales, 9 coupon money, 10
 * coupon URL.
 */
package apiserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the coupon APIs that the app asks (v2.api.haodanku.com and api.dataoke.com), which
 * can't be had here. A JDK HttpServer on 127.0.0.1 that the JVM's http proxy setting points at, so
 * the app's URLs stay as written; it works out each answer from the request over the goods of
 * stubs/apiserver/catalogue.tsv:
 * <ul>
 * <li>/itemlist/apikey/K/nav/N/cid/C/back/B/min_id/M: the goods in nav N and category C (0: all),
 * at most B, as itemlist JSON (data);</li>
 * <li>/index.php?type=paoliang: every good, most sales first, as result JSON;</li>
 * <li>/index.php?type=search&amp;keyword=W: the goods whose title holds W, as result JSON, thumb
 * without its scheme.</li>
 * </ul>
 * Anything else is answered 404.
 */
public class ApiServer {
    private static final String CATALOGUE = "stubs/apiserver/catalogue.tsv";
    private final List<String[]> goods = new ArrayList<>();
    private final HttpServer server;

    private ApiServer() throws IOException {
        for (String line : Files.readAllLines(Paths.get(CATALOGUE), StandardCharsets.UTF_8)) {
            if (!line.startsWith("#") && !line.isEmpty()) {
                goods.add(line.split("\t"));
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Starts the server on a free port of 127.0.0.1 and points the JVM's http proxy at it.
     */
    public static ApiServer startAsProxy() throws IOException {
        ApiServer api = new ApiServer();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(api.server.getAddress().getPort()));
        return api;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Object answer = answer(exchange.getRequestURI());
        byte[] body = answer == null ? new byte[0] : new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object answer(URI uri) {
        String path = uri.getPath();
        if (path.startsWith("/itemlist/")) {
            return itemList(segments(path));
        }
        Map<String, String> query = new HashMap<>();
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? decode(kv[1]) : "");
            }
        }
        if (path.equals("/index.php") && "paoliang".equals(query.get("type"))) {
            return paoLiang();
        }
        if (path.equals("/index.php") && "search".equals(query.get("type")) && query.containsKey("keyword")) {
            return search(query.get("keyword"));
        }
        return null;
    }

    /** Pairs /key/value/key/value of a path after its first segment. */
    private static Map<String, String> segments(String path) {
        Map<String, String> map = new HashMap<>();
        String[] parts = path.substring(1).split("/");
        for (int i = 1; i + 1 < parts.length; i += 2) {
            map.put(parts[i], decode(parts[i + 1]));
        }
        return map;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private Map<String, Object> itemList(Map<String, String> params) {
        String nav = params.get("nav");
        String cid = params.get("cid");
        int back = Integer.parseInt(params.get("back"));
        List<Map<String, Object>> data = new ArrayList<>();
        for (String[] good : goods) {
            boolean inNav = Arrays.asList(good[5].split(",")).contains(nav);
            boolean inCid = "0".equals(cid) || good[4].equals(cid);
            if (inNav && inCid && data.size() < back) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("itemid", good[0]);
                item.put("itemtitle", good[1]);
                item.put("itemdesc", good[2]);
                item.put("itempic", good[3]);
                item.put("fqcat", good[4]);
                item.put("itemprice", good[6]);
                item.put("itemendprice", good[7]);
                item.put("itemsale", good[8]);
                item.put("couponmoney", good[9]);
                item.put("couponurl", good[10]);
                data.add(item);
            }
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", 1);
        reply.put("msg", "SUCCESS");
        reply.put("min_id", Integer.parseInt(params.get("min_id")));
        reply.put("total", String.valueOf(data.size()));
        reply.put("data", data);
        return reply;
    }

    private Map<String, Object> paoLiang() {
        List<String[]> bySales = new ArrayList<>(goods);
        bySales.sort(Comparator.comparingInt((String[] good) -> Integer.parseInt(good[8])).reversed());
        List<Map<String, Object>> result = new ArrayList<>();
        for (String[] good : bySales) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("GoodsID", good[0]);
            item.put("Title", good[1]);
            item.put("Introduce", good[2]);
            item.put("Pic", good[3]);
            item.put("Price", Double.parseDouble(good[7]));
            item.put("Sales_num", good[8]);
            item.put("Quan_price", good[9]);
            item.put("Quan_link", good[10]);
            result.add(item);
        }
        return Map.of("result", result);
    }

    private Map<String, Object> search(String keyword) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (String[] good : goods) {
            if (good[1].contains(keyword)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("goods_id", good[0]);
                item.put("title", good[1]);
                item.put("desc", good[2]);
                item.put("thumb", good[3].substring(good[3].indexOf("://") + 3));
                item.put("price", Double.parseDouble(good[7]));
                item.put("final_sales", good[8]);
                item.put("coupon_money", good[9]);
                item.put("coupon_url", good[10]);
                result.add(item);
            }
        }
        return Map.of("result", result);
    }
}
