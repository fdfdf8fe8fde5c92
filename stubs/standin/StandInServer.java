/*
 * Stand-in server for the app's remote hosts: the card API (http://cards.example/mingpian/), the
 * Qiniu upload token (https://api.example/app/qntoken), Qiniu's zone query (https://uc.qbox.me) and
 * form upload (up.qiniup.com, upload.qiniup.com), the picture host (cdn.example) and WeChat's OAuth
 * API (https://api.weixin.qq.com/sns/...). One JDK-only HTTP proxy on 127.0.0.1 at a free port:
 * absolute-form requests are answered directly; CONNECT host:443 is answered with 200 and TLS is
 * ended here with the key store named by -Dstandin.keystore (password "changeit"). Every answer is
 * computed from the state kept in memory; banners and card backgrounds come from data.json beside
 * this file. One request per connection (Connection: close).
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.*;
import java.net.*;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.*;

public final class StandInServer implements AutoCloseable {
    private static final String ISO = "ISO-8859-1";
    private static final String AK = "standin-ak", SK = "standin-sk", BUCKET = "mp-cards";
    /** card fields a client may set (createCard, editUser); the int ones are kept as Integer */
    private static final List<String> FIELDS = Arrays.asList("name", "mobile", "email", "comName", "workName",
            "industry", "city", "street", "selfIntroduce", "comIntroduce", "headImgUrl", "backgroud", "nickName",
            "longitude", "latitude");
    private static final List<String> INTS = Arrays.asList("open", "showMobile", "showEmail", "showComName",
            "showWorkName", "showCity");

    /** "METHOD url" of every request answered, in order */
    public final List<String> seen = new CopyOnWriteArrayList<>();
    private final ServerSocket server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
    private final SSLContext tls = SSLContext.getInstance("TLS");
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, Map<String, Object>> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final List<long[]> visits = new ArrayList<>();       // {viewer uid, viewed uid, millis}
    private final List<long[]> collections = new ArrayList<>();  // {collector uid, collected uid, millis}
    private final List<Map<String, Object>> advice = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();   // uploaded, by key
    private final Map<String, String> wxCodes = new HashMap<>(); // code -> access_token
    private final Map<String, String> wxTokens = new HashMap<>(); // access_token -> openid
    private final Map<String, Object> data;                     // data.json
    private final Map<String, Integer> pictures = new HashMap<>(); // key -> colour, from data.json
    private boolean proxied;

    public StandInServer() throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("standin.keystore"))) {
            ks.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "changeit".toCharArray());
        tls.init(kmf.getKeyManagers(), null, null);
        InputStream in = StandInServer.class.getResourceAsStream("data.json");
        if (in == null) in = new FileInputStream(new File("stubs/standin/data.json"));
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, new TypeToken<Map<String, Object>>() { }.getType());
        }
        for (String list : new String[] {"banner", "backgroudList"}) {
            for (Object o : (List<?>) data.get(list)) {
                Map<?, ?> m = (Map<?, ?>) o;
                pictures.put((String) m.get("key"), Integer.parseInt((String) m.get("color"), 16));
            }
        }
        Thread t = new Thread(() -> {
            try {
                while (true) {
                    Socket s = server.accept();
                    new Thread(() -> serve(s), "stand-in request").start();
                }
            } catch (IOException closed) {
                // close() ends the server
            }
        }, "stand-in");
        t.setDaemon(true);
        t.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    /** Points the JVM's http and https proxy properties at this server; close() clears them. */
    public void useAsProxy() {
        for (String p : new String[] {"http", "https"}) {
            System.setProperty(p + ".proxyHost", "127.0.0.1");
            System.setProperty(p + ".proxyPort", String.valueOf(port()));
        }
        proxied = true;
    }

    @Override
    public void close() throws IOException {
        if (proxied) {
            for (String p : new String[] {"http", "https"}) {
                System.clearProperty(p + ".proxyHost");
                System.clearProperty(p + ".proxyPort");
            }
        }
        server.close();
    }

    // ---- for tests: arrange and inspect the state ----

    /** Adds a user with the given fields (any keys; a new uid; a new token unless one is given); returns the token. */
    public synchronized String addUser(Map<String, Object> fields) {
        Map<String, Object> u = newUser();
        Object uid = u.get("uid");
        u.putAll(fields);
        u.put("uid", uid);
        tokens.put((String) u.get("token"), (Integer) u.get("uid"));
        return (String) u.get("token");
    }

    /** A copy of the user that holds this token (null for an unknown token). */
    public synchronized Map<String, Object> user(String token) {
        Integer uid = tokens.get(token);
        return uid == null ? null : new LinkedHashMap<>(users.get(uid));
    }

    /** Visits as {viewer uid, viewed uid, time millis}, oldest first. */
    public synchronized List<long[]> visits() {
        return new ArrayList<>(visits);
    }

    /** Current collections as {collector uid, collected uid, time millis}. */
    public synchronized List<long[]> collections() {
        return new ArrayList<>(collections);
    }

    /** The holder of this token collects the card of uid, as the collection endpoint keeps it. */
    public synchronized void addCollection(String token, int uid) {
        collections.add(new long[] {tokens.get(token), uid, System.currentTimeMillis()});
    }

    /** Feedback kept by addAdvice: {id, uid, content, cTime}. */
    public synchronized List<Map<String, Object>> advice() {
        return new ArrayList<>(advice);
    }

    /** The file uploaded under this key (null if none). */
    public synchronized byte[] file(String key) {
        return files.get(key);
    }

    // ---- the proxy ----

    private static final class Req {
        String method, target;
        URI uri;
        final Map<String, String> head = new HashMap<>();
        byte[] body = new byte[0];
        final Map<String, String> q = new HashMap<>();
    }

    private static final class Reply {
        final int code;
        final String type;
        final byte[] body;
        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    private void serve(Socket sock) {
        try (Socket s = sock) {
            Req r = read(s.getInputStream(), null);
            if (r == null) return;
            if (!r.method.equals("CONNECT")) {
                answer(s.getOutputStream(), r);
                return;
            }
            s.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(ISO));
            String host = r.target.substring(0, r.target.lastIndexOf(':'));
            // The same key store certificate is presented for every host, so the client must trust
            // it, whereas each real host presents its own certificate.
            SSLSocket ssl = (SSLSocket) tls.getSocketFactory().createSocket(s, host, s.getPort(), true);
            ssl.setUseClientMode(false);
            Req inner = read(ssl.getInputStream(), "https://" + host);
            if (inner != null) answer(ssl.getOutputStream(), inner);   // null: the client gave up
            ssl.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Reads the head byte by byte (nothing past a CONNECT head is consumed), then the body. */
    private static Req read(InputStream in, String base) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1) {
            head.write(b);
            if (head.size() >= 4 && head.toString(ISO).endsWith("\r\n\r\n")) break;
        }
        String[] lines = head.toString(ISO).split("\r\n");
        String[] first = lines[0].split(" ");
        if (first.length < 2) return null;
        Req r = new Req();
        r.method = first[0];
        r.target = first[1];
        for (int i = 1; i < lines.length; i++) {
            int c = lines[i].indexOf(':');
            if (c > 0) r.head.put(lines[i].substring(0, c).trim().toLowerCase(), lines[i].substring(c + 1).trim());
        }
        if (r.method.equals("CONNECT")) return r;
        r.uri = URI.create(base == null ? r.target : base + r.target);
        if (r.head.containsKey("content-length")) {
            r.body = new byte[Integer.parseInt(r.head.get("content-length"))];
            new DataInputStream(in).readFully(r.body);
        }
        form(r.uri.getRawQuery(), r.q);
        if (String.valueOf(r.head.get("content-type")).startsWith("application/x-www-form-urlencoded")) {
            form(new String(r.body, ISO), r.q);
        }
        return r;
    }

    private static void form(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int e = pair.indexOf('=');
            String k = e < 0 ? pair : pair.substring(0, e), v = e < 0 ? "" : pair.substring(e + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private void answer(OutputStream out, Req r) throws IOException {
        seen.add(r.method + " " + r.uri);
        Reply rep;
        try {
            rep = route(r);
        } catch (Exception e) {
            e.printStackTrace();
            rep = json(500, Collections.singletonMap("error", String.valueOf(e)));
        }
        out.write(("HTTP/1.1 " + rep.code + " " + (rep.code == 200 ? "OK" : "Error") + "\r\nContent-Type: " + rep.type
                + "\r\nContent-Length: " + rep.body.length + "\r\nX-Reqid: standin" + seen.size()
                + "\r\nConnection: close\r\n\r\n").getBytes(ISO));
        out.write(rep.body);
        out.flush();
    }

    private Reply json(int code, Object o) {
        return new Reply(code, "application/json", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private synchronized Reply route(Req r) throws Exception {
        String host = r.uri.getHost(), path = r.uri.getPath();
        switch (host) {
            case "cards.example":
                if (path.startsWith("/mingpian/")) return json(200, cards(path.substring(10), r));
                break;
            case "api.example":
                if (path.equals("/app/qntoken")) return json(200, Collections.singletonMap("token", uploadToken()));
                break;
            case "uc.qbox.me":
                if (path.equals("/v2/query")) return zone(r.q.get("ak"), r.q.get("bucket"));
                break;
            case "up.qiniup.com":
            case "upload.qiniup.com":
                if (r.method.equals("POST")) return upload(r);
                break;
            case "cdn.example":
                byte[] pic = picture(path.substring(1));
                if (pic != null) return new Reply(200, pic == files.get(path.substring(1))
                        ? "application/octet-stream" : "image/png", pic);
                break;
            case "api.weixin.qq.com":
                if (path.equals("/sns/oauth2/access_token")) return json(200, wxAccessToken(r.q.get("code")));
                if (path.equals("/sns/userinfo")) return json(200, wxUserInfo(r.q.get("access_token"), r.q.get("openid")));
                break;
            default:
        }
        return json(404, Collections.singletonMap("error", "no such resource: " + r.uri));
    }

    // ---- cards.example/mingpian ----

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> reply(int code, String msg, String endpoint, Object data) {
        return map("code", code, "msg", msg, "interfaceName", endpoint, "data", data);
    }

    private Object cards(String ep, Req r) {
        Map<String, String> q = r.q;
        if (ep.equals("wxLogin")) return reply(2000, "success", ep, userBean(wxLogin(q)));
        Map<String, Object> me = byToken(ep.equals("tokenLogin") ? q.get("token") : r.head.get("token"));
        if (me == null) return reply(4010, "token invalid", ep, null);
        int uid = (Integer) me.get("uid");
        switch (ep) {
            case "tokenLogin":
                me.put("longitude", q.get("longitude"));
                me.put("latitude", q.get("latitude"));
                return reply(2000, "success", ep, userBean(me));
            case "createCard":
                for (String f : FIELDS) if (q.containsKey(f)) me.put(f, q.get(f));
                return reply(2000, "success", ep, String.valueOf(uid));
            case "editUser":
                String name = q.get("filedName");
                if (!FIELDS.contains(name) && !INTS.contains(name)) return reply(4000, "unknown field " + name, ep, null);
                me.put(name, INTS.contains(name) ? Integer.valueOf(q.get("filedValue").trim()) : q.get("filedValue"));
                return reply(2000, "success", ep, null);
            case "showSwitch":
                Map<String, Object> sw = new LinkedHashMap<>();
                for (String f : INTS) if (!f.equals("open")) sw.put(f, me.get(f));
                return reply(2000, "success", ep, sw);
            case "cardInfo":
                Map<String, Object> other = users.get(Integer.valueOf(q.get("uid")));
                if (other == null) return reply(4040, "no such card", ep, null);
                int ouid = (Integer) other.get("uid");
                if (ouid != uid) visits.add(new long[] {uid, ouid, System.currentTimeMillis()});
                Map<String, Object> card = new LinkedHashMap<>(other);
                card.remove("token");
                card.put("is_col", collected(uid, ouid) == null ? 0 : 1);
                return reply(2000, "success", ep, card);
            case "collection":
                int target = Integer.parseInt(q.get("uid"));
                if (!users.containsKey(target)) return reply(4040, "no such card", ep, null);
                long[] c = collected(uid, target);
                if (c != null) collections.remove(c);
                else collections.add(new long[] {uid, target, System.currentTimeMillis()});
                return reply(2000, c != null ? "取消收藏成功" : "收藏成功", ep, null);
            case "hotCard":
                List<Map<String, Object>> hot = cardList(null);
                hot.sort(Comparator.comparingInt((Map<String, Object> u) -> -views((Integer) u.get("uid"))));
                return reply(2000, "success", ep, page(hot, q));
            case "nearCard":
                double lon = Double.parseDouble(q.get("longitude")), lat = Double.parseDouble(q.get("latitude"));
                double radius = Double.parseDouble(q.get("raidus"));
                List<Map<String, Object>> near = new ArrayList<>();
                Map<Map<String, Object>, Double> dist = new HashMap<>();
                for (Map<String, Object> u : cardList(null)) {
                    Double d = distance(u, lat, lon);
                    if (d != null && d <= radius) {
                        near.add(u);
                        dist.put(u, d);
                    }
                }
                near.sort(Comparator.comparingDouble(dist::get));
                return reply(2000, "success", ep, page(near, q));
            case "industryCard":
                List<Map<String, Object>> ind = new ArrayList<>();
                for (Map<String, Object> u : cardList(null)) {
                    if (q.get("industry") == null || q.get("industry").equals(u.get("industry"))) ind.add(u);
                }
                return reply(2000, "success", ep, page(ind, q));
            case "searchCard":
                return reply(2000, "success", ep, page(cardList(q.get("keyWord")), q));
            case "colList":
                Map<String, List<Object>> groups = new LinkedHashMap<>();
                for (long[] col : collections) {
                    if (col[0] != uid) continue;
                    Map<String, Object> u = users.get((int) col[1]);
                    String industry = u.get("industry") == null ? "" : (String) u.get("industry");
                    if (!groups.containsKey(industry)) groups.put(industry, new ArrayList<>());
                    groups.get(industry).add(item(u));
                }
                List<Object> grouped = new ArrayList<>();
                for (Map.Entry<String, List<Object>> g : groups.entrySet()) {
                    grouped.add(map("industry", g.getKey(), "list", g.getValue()));
                }
                return reply(2000, "success", ep, grouped);
            case "myInfoList":
                String type = q.get("type");
                List<Map<String, Object>> people = type.equals("1") ? people(visits, uid, true)
                        : type.equals("2") ? people(visits, uid, false) : people(collections, uid, true);
                return reply(2000, "success", ep, page(people, q));
            case "myInfoCount":
                return reply(2000, "success", ep, map("readMe", people(visits, uid, true).size(),
                        "readOther", people(visits, uid, false).size(), "col", people(collections, uid, true).size()));
            case "addAdvice":
                advice.add(map("id", advice.size() + 1, "uid", uid, "content", q.get("content"), "cTime", now()));
                List<Object> mine = new ArrayList<>();
                for (Map<String, Object> a : advice) if (a.get("uid").equals(uid)) mine.add(a);
                return reply(2000, "success", ep, mine);
            case "tokenLayout":
                tokens.remove(me.get("token"));
                me.put("token", null);
                return reply(2000, "success", ep, null);
            case "banner":
                List<Object> banners = new ArrayList<>();
                for (Object o : (List<?>) data.get("banner")) {
                    Map<?, ?> b = (Map<?, ?>) o;
                    banners.add(map("href", b.get("href"), "pic", "http://cdn.example/" + b.get("key")));
                }
                return reply(2000, "success", ep, banners);
            case "backgroudList":
                List<Object> bgs = new ArrayList<>();
                for (Object o : (List<?>) data.get("backgroudList")) {
                    String url = "http://cdn.example/" + ((Map<?, ?>) o).get("key");
                    bgs.add(map("url", url, "is_check", url.equals(me.get("backgroud")) ? "1" : "0"));
                }
                return reply(2000, "success", ep, bgs);
            default:
                return reply(4040, "no such endpoint " + ep, ep, null);
        }
    }

    private Map<String, Object> newUser() {
        Map<String, Object> u = new LinkedHashMap<>();
        int uid = users.size() + 1;
        u.put("uid", uid);
        u.put("token", newToken());
        u.put("ctime", now());
        for (String f : INTS) u.put(f, 1);
        // every card has a background: the first of the list until the user picks another
        u.put("backgroud", "http://cdn.example/" + ((Map<?, ?>) ((List<?>) data.get("backgroudList")).get(0)).get("key"));
        users.put(uid, u);
        return u;
    }

    private String newToken() {
        byte[] b = new byte[12];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private Map<String, Object> byToken(String token) {
        Integer uid = token == null ? null : tokens.get(token);
        return uid == null ? null : users.get(uid);
    }

    /** The user of this openId (a new one for a new openId); a signed-out user gets a new token. */
    private Map<String, Object> wxLogin(Map<String, String> q) {
        Map<String, Object> u = null;
        for (Map<String, Object> x : users.values()) if (q.get("openId") != null && q.get("openId").equals(x.get("openid"))) u = x;
        if (u == null) {
            u = newUser();
            u.put("openid", q.get("openId"));
            u.put("headImgUrl", q.get("headImgUrl"));
        } else if (u.get("token") == null) {
            u.put("token", newToken());
        }
        if (u.get("headImgUrl") == null) u.put("headImgUrl", q.get("headImgUrl"));
        u.put("nickName", q.get("nickName"));
        u.put("longitude", q.get("longitude"));
        u.put("latitude", q.get("latitude"));
        tokens.put((String) u.get("token"), (Integer) u.get("uid"));
        return u;
    }

    private static Map<String, Object> userBean(Map<String, Object> u) {
        Map<String, Object> info = new LinkedHashMap<>(u);
        info.remove("token");
        info.put("is_col", 0);
        return map("token", u.get("token"), "userInfo", info);
    }

    /** Open cards (a name set, open != 0), by uid; with a keyWord only those whose name or company holds it. */
    private List<Map<String, Object>> cardList(String keyWord) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> u : users.values()) {
            if (u.get("name") == null || Integer.valueOf(0).equals(u.get("open"))) continue;
            String k = keyWord == null ? null : keyWord.toLowerCase();
            if (k == null || ((String) u.get("name")).toLowerCase().contains(k)
                    || (u.get("comName") != null && ((String) u.get("comName")).toLowerCase().contains(k))) list.add(u);
        }
        return list;
    }

    private static Map<String, Object> item(Map<String, Object> u) {
        return map("uid", u.get("uid"), "nickName", u.get("nickName"), "name", u.get("name"),
                "headImgUrl", u.get("headImgUrl"), "comName", u.get("comName"), "mobile", u.get("mobile"),
                "industry", u.get("industry"), "workName", u.get("workName"));
    }

    /** page counts from 1, as the app's lists start (page = 1); count is the total before paging */
    private static Map<String, Object> page(List<Map<String, Object>> all, Map<String, String> q) {
        int page = q.get("page") == null ? 1 : Integer.parseInt(q.get("page"));
        int size = q.get("pageSize") == null ? 10 : Integer.parseInt(q.get("pageSize"));
        List<Object> list = new ArrayList<>();
        for (int i = Math.max(0, (page - 1) * size); i < Math.min(all.size(), page * size); i++) {
            list.add(all.get(i).containsKey("Ctime") ? all.get(i) : item(all.get(i)));
        }
        return map("count", all.size(), "list", list);
    }

    private int views(int uid) {
        int n = 0;
        for (long[] v : visits) if (v[1] == uid) n++;
        return n;
    }

    private long[] collected(int collector, int uid) {
        for (long[] c : collections) if (c[0] == collector && c[1] == uid) return c;
        return null;
    }

    /** The other side of each relation that has me on the given side, newest first, once each, with its time as Ctime. */
    private List<Map<String, Object>> people(List<long[]> rel, int me, boolean iAmTarget) {
        Map<Integer, Long> latest = new LinkedHashMap<>();
        for (int i = rel.size() - 1; i >= 0; i--) {
            long[] r = rel.get(i);
            if ((iAmTarget ? r[1] : r[0]) == me) {
                int other = (int) (iAmTarget ? r[0] : r[1]);
                if (!latest.containsKey(other)) latest.put(other, r[2]);
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<Integer, Long> e : latest.entrySet()) {
            Map<String, Object> m = item(users.get(e.getKey()));
            m.put("Ctime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(e.getValue())));
            out.add(m);
        }
        return out;
    }

    /** haversine metres from the user's last known location, null when it has none */
    private static Double distance(Map<String, Object> u, double lat, double lon) {
        try {
            double lat2 = Double.parseDouble((String) u.get("latitude")), lon2 = Double.parseDouble((String) u.get("longitude"));
            double dLat = Math.toRadians(lat2 - lat), dLon = Math.toRadians(lon2 - lon);
            double a = Math.pow(Math.sin(dLat / 2), 2)
                    + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
            return 2 * 6371000 * Math.asin(Math.sqrt(a));
        } catch (NullPointerException | NumberFormatException | ClassCastException none) {
            return null;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- Qiniu: upload token, zone query, form upload ----

    private static String b64(byte[] b) {
        return Base64.getUrlEncoder().encodeToString(b);
    }

    private static String sign(String s) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(SK.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return b64(mac.doFinal(s.getBytes(StandardCharsets.UTF_8)));
    }

    /** ak:sign:base64url(putPolicy), the form the SDK reads ak and bucket from */
    private String uploadToken() throws Exception {
        String policy = b64(gson.toJson(map("scope", BUCKET, "deadline", System.currentTimeMillis() / 1000 + 3600))
                .getBytes(StandardCharsets.UTF_8));
        return AK + ":" + sign(policy) + ":" + policy;
    }

    /** the put policy of a token this server signed and that has not expired, else null */
    private Map<String, Object> policy(String token) throws Exception {
        String[] p = token == null ? new String[0] : token.split(":");
        if (p.length != 3 || !p[0].equals(AK) || !p[1].equals(sign(p[2]))) return null;
        Map<String, Object> policy = gson.fromJson(new String(Base64.getUrlDecoder().decode(p[2]), StandardCharsets.UTF_8),
                new TypeToken<Map<String, Object>>() { }.getType());
        return ((Number) policy.get("deadline")).longValue() * 1000 < System.currentTimeMillis() ? null : policy;
    }

    /**
     * Unlike Qiniu's answer, there is no io section and no backup hosts; every upload kind points
     * at one of the two upload hosts this server answers.
     */
    private Reply zone(String ak, String bucket) {
        if (!AK.equals(ak) || !BUCKET.equals(bucket)) return json(631, Collections.singletonMap("error", "no such bucket"));
        Map<String, Object> up = new LinkedHashMap<>();
        for (String kind : new String[] {"acc", "src", "old_acc", "old_src"}) {
            up.put(kind, map("main", Collections.singletonList(kind.endsWith("acc") ? "up.qiniup.com" : "upload.qiniup.com")));
        }
        return json(200, map("ttl", 86400, "up", up));
    }

    private Reply upload(Req r) throws Exception {
        String type = String.valueOf(r.head.get("content-type"));
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String body = new String(r.body, ISO);
        Map<String, String> fields = new HashMap<>();
        for (int at = body.indexOf(boundary); at >= 0; ) {
            int next = body.indexOf(boundary, at + boundary.length());
            if (next < 0) break;
            String part = body.substring(at + boundary.length() + 2, next - 2);
            int split = part.indexOf("\r\n\r\n");
            String head = part.substring(0, split);
            int n = head.indexOf("; name=\"") + 8;
            fields.put(head.substring(n, head.indexOf('"', n)), part.substring(split + 4));
            at = next;
        }
        Map<String, Object> policy = policy(fields.get("token"));
        if (policy == null) return json(401, Collections.singletonMap("error", "bad token"));
        byte[] file = fields.get("file") == null ? new byte[0] : fields.get("file").getBytes(ISO);
        String hash = etag(file);
        String key = fields.containsKey("key") ? new String(fields.get("key").getBytes(ISO), StandardCharsets.UTF_8) : hash;
        // Only scope and deadline of the put policy are honoured here; Qiniu also applies policy
        // fields such as returnBody, saveKey and fsizeLimit.
        String scope = (String) policy.get("scope");
        if (scope.contains(":") && !scope.endsWith(":" + key)) return json(403, Collections.singletonMap("error", "key doesn't match scope"));
        // Any earlier file under the key is replaced; Qiniu, when the scope names only the bucket,
        // refuses different content under an existing key with error 614.
        files.put(key, file);
        return json(200, map("key", key, "hash", hash));
    }

    /** Qiniu's etag: sha1 of the data (4 MB blocks: sha1 of the blocks' sha1s), prefixed, base64url */
    private static String etag(byte[] data) throws Exception {
        int block = 4 << 20, blocks = Math.max(1, (data.length + block - 1) / block);
        ByteArrayOutputStream sums = new ByteArrayOutputStream();
        for (int i = 0; i < blocks; i++) {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            sha1.update(data, i * block, Math.min(block, data.length - i * block));
            sums.write(sha1.digest());
        }
        byte[] sum = blocks == 1 ? sums.toByteArray() : MessageDigest.getInstance("SHA-1").digest(sums.toByteArray());
        return b64(ByteBuffer.allocate(21).put((byte) (blocks == 1 ? 0x16 : 0x96)).put(sum).array());
    }

    // ---- cdn.example ----

    /** an uploaded file, a data.json picture, or a head picture (head-<name>.png) in a colour from its name */
    private byte[] picture(String key) throws IOException {
        if (files.containsKey(key)) return files.get(key);
        if (pictures.containsKey(key)) return png(pictures.get(key));
        return key.startsWith("head-") ? png(key.hashCode() & 0xffffff) : null;
    }

    /** a 16x16 solid-colour PNG */
    private static byte[] png(int rgb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < 16; y++) {
                z.write(0);
                for (int x = 0; x < 16; x++) z.write(new byte[] {(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(png);
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(16).putInt(16).put((byte) 8).put((byte) 2).array());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(ISO));
        crc.update(data);
        out.writeInt(data.length);
        out.write(type.getBytes(ISO));
        out.write(data);
        out.writeInt((int) crc.getValue());
    }

    // ---- api.weixin.qq.com ----

    /** code -> openid by rule ("code-alice" -> "openid-alice", other codes "openid-" + code); the pair is kept */
    private Map<String, Object> wxAccessToken(String code) {
        // Unlike WeChat, appid, secret and grant_type are not checked, and a code may be used
        // again and gets the same access_token, where WeChat accepts each code only once.
        if (code == null || code.isEmpty()) return map("errcode", 40029, "errmsg", "invalid code");
        String openid = "openid-" + (code.startsWith("code-") ? code.substring(5) : code);
        if (!wxCodes.containsKey(code)) wxCodes.put(code, "wxat-" + newToken());
        wxTokens.put(wxCodes.get(code), openid);
        return map("access_token", wxCodes.get(code), "expires_in", 7200, "refresh_token", "wxrt-" + newToken(),
                "openid", openid, "scope", "snsapi_userinfo");
    }

    /** nickname from the openid ("openid-alice" -> "alice"), headimgurl a cdn.example head picture */
    private Map<String, Object> wxUserInfo(String accessToken, String openid) {
        // WeChat answers an unknown access_token with its own token error and adds fields such as
        // province, city, country and privilege; here any mismatch gives 40003 and only four
        // fields come back.
        if (openid == null || !openid.equals(wxTokens.get(accessToken))) return map("errcode", 40003, "errmsg", "invalid openid");
        String nick = openid.startsWith("openid-") ? openid.substring(7) : openid;
        return map("openid", openid, "nickname", nick, "sex", 0,
                "headimgurl", "http://cdn.example/head-" + nick + ".png");
    }
}
