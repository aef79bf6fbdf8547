/*
 * Serves one request at a time: handle parses the query, reads the whole body and then runs
 * dispatch while holding the instance's lock, so requests never interleave their reads and writes
 * of the folder. Dispatch picks the action from the first path segment and answers 404 for a
 * segment it does not know. A document is a docs/<id>.properties record, and its content for each
 * version sits beside it as <id>-<version>.data; each submit raises the version by one. A group is
 * a groups/<encoded name>.properties record whose members and pending lists are comma-joined,
 * URL-encoded user names. canRead and canWrite gate access, and reply sends text with no body when
 * the text is empty.
 */
package cloudstandin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

/**
 * Stand-in for the document-sharing cloud server that the program's cloud client talks to (HTTP,
 * at the URL that the MapleCloudURL setting names). It answers the requests that the client sends
 * to sign in, list, search, save, open, like, flag and delete documents and to make, join and list
 * groups, in the line forms the client reads ("key=value&..." lines, "Error: ..." for a refusal)
 * and the JSON it reads for application types. Documents and groups are kept in a folder, one
 * properties file each, with a document's content beside it. Sign-in is a plain stand-in: a
 * user-and-password sign-in is accepted for the name it gives (the password is not checked), and a
 * Google sign-in is refused.
 *
 * Start: java cloudstandin.CloudStandIn [-port N] [-dir folder] (see stubs/bin/cloudserver).
 */
public final class CloudStandIn {
    private static final String GUEST = "guest";
    private static final String NOT_SIGNED_IN = "unable to authenticate user";

    private final File docs;
    private final File groups;
    private HttpServer server;

    public CloudStandIn(File dir) {
        docs = new File(dir, "docs");
        groups = new File(dir, "groups");
        docs.mkdirs();
        groups.mkdirs();
    }

    public static void main(String[] args) throws IOException {
        int port = 8765;
        File dir = new File("cloud-data");
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("-port")) {
                port = Integer.parseInt(args[i + 1]);
            } else if (args[i].equals("-dir")) {
                dir = new File(args[i + 1]);
            }
        }
        CloudStandIn standIn = new CloudStandIn(dir);
        standIn.start(port);
        System.out.println("cloud stand-in at http://localhost:" + standIn.getPort() + ", folder " + dir.getAbsolutePath());
    }

    /** Listens on this machine's loopback address; port 0 takes a free port. */
    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, String> q = parseForm(ex.getRequestURI().getRawQuery(), false);
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath();
            synchronized (this) {
                dispatch(ex, path, q, body);
            }
        } finally {
            ex.close();
        }
    }

    private void dispatch(HttpExchange ex, String path, Map<String, String> q, byte[] body) throws IOException {
        String user = q.getOrDefault("user", GUEST);
        String[] parts = path.substring(1).split("/");
        switch (parts[0]) {
            case "login":
                reply(ex, user.isEmpty() || user.equals(GUEST) ? error(NOT_SIGNED_IN) : "ok " + user);
                break;
            case "settings":
                reply(ex, ""); // no poll settings: the client keeps its own
                break;
            case "list":
                reply(ex, q.containsKey("id") ? listOne(user, q.get("id")) : list(user, q));
                break;
            case "search":
                reply(ex, search(user, q));
                break;
            case "submit":
                submit(ex, parseForm(new String(body, StandardCharsets.UTF_8), true));
                break;
            case "submitdocument":
                reply(ex, submitDocument(parseForm(new String(body, StandardCharsets.UTF_8), true)));
                break;
            case "uploadDocument":
                uploadDocument(ex, parts, body);
                break;
            case "retrieve":
                reply(ex, retrieve(user, q));
                break;
            case "downloadDocument":
                download(ex, user, q);
                break;
            case "delete":
                reply(ex, delete(user, q.get("id")));
                break;
            case "like":
                reply(ex, like(user, q));
                break;
            case "flag":
                reply(ex, flag(user, q));
                break;
            case "grouplist":
                reply(ex, groupList(user, q));
                break;
            case "mygrouplist":
                reply(ex, lines(ownedGroups(user)));
                break;
            case "opengrouplist":
                reply(ex, openGroups(user, q.getOrDefault("search", "")));
                break;
            case "newgroup":
                reply(ex, newGroup(user, q));
                break;
            case "deletegroup":
                reply(ex, deleteGroup(user, q.get("group")));
                break;
            case "joingroup":
                reply(ex, joinGroup(user, q.get("group")));
                break;
            case "getgroupmembers":
                reply(ex, members(user, q.get("group"), "members"));
                break;
            case "listpending":
                reply(ex, q.containsKey("group") ? members(user, q.get("group"), "pending") : lines(pendingGroups(user)));
                break;
            case "newmember":
                reply(ex, changeMember(user, q.get("group"), q.get("member"), true));
                break;
            case "removemember":
                reply(ex, changeMember(user, q.get("group"), q.get("member"), false));
                break;
            case "rest":
                rest(ex, parts, user);
                break;
            default:
                ex.sendResponseHeaders(404, -1);
        }
    }

    private void rest(HttpExchange ex, String[] parts, String user) throws IOException {
        String what = parts.length > 2 ? parts[1] + "/" + parts[2] : "";
        if (what.equals("category/list")) {
            // the application types of the documents kept here
            Set<String> types = new TreeSet<>();
            for (Properties d : allDocs()) {
                if (!d.getProperty("appType", "").isEmpty()) {
                    types.add(d.getProperty("appType"));
                }
            }
            StringBuilder json = new StringBuilder("[");
            for (String t : types) {
                json.append(json.length() > 1 ? "," : "").append('"').append(t.replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
            }
            reply(ex, json.append(']').toString());
        } else if (what.equals("item/exists") && parts.length > 3) {
            reply(ex, String.valueOf(readDoc(parts[3]) != null));
        } else if (what.equals("google/verify")) {
            byte[] refusal = (error("Google sign-in is not available") + "\n").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(401, refusal.length);
            ex.getResponseBody().write(refusal);
        } else {
            ex.sendResponseHeaders(404, -1);
        }
    }

    // ---- documents

    private void submit(HttpExchange ex, Map<String, String> f) throws IOException {
        String user = f.getOrDefault("user", GUEST);
        String group = f.getOrDefault("group", "public");
        if (user.equals(GUEST)) {
            reply(ex, error(NOT_SIGNED_IN));
            return;
        }
        if (!canWrite(user, group)) {
            reply(ex, error(isReadOnly(group) ? "This is a read-only group" : "not a member of group " + group));
            return;
        }
        Properties d = f.containsKey("id") ? readDoc(f.get("id")) : null;
        if (d != null && !user.equals(d.getProperty("authorid"))) {
            reply(ex, error("only the author can replace document " + f.get("id")));
            return;
        }
        if (d == null) {
            d = new Properties();
            d.setProperty("id", String.valueOf(nextId()));
            d.setProperty("version", "0");
            d.setProperty("likes", "");
        }
        long version = Long.parseLong(d.getProperty("version")) + 1;
        d.setProperty("version", String.valueOf(version));
        d.setProperty("authorid", user);
        d.setProperty("author", f.getOrDefault("author", user));
        d.setProperty("group", group);
        d.setProperty("comment", f.getOrDefault("comment", ""));
        d.setProperty("doctype", f.getOrDefault("type", ""));
        d.setProperty("keywords", f.getOrDefault("keywords", ""));
        d.setProperty("lang", f.getOrDefault("lang", ""));
        d.setProperty("appType", f.getOrDefault("appType", ""));
        d.setProperty("timestamp", String.valueOf(System.currentTimeMillis()));
        writeDoc(d);
        String data = f.getOrDefault("data", "");
        if (!data.isEmpty()) {
            Files.write(content(d.getProperty("id"), version).toPath(), data.getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("X-CloudId", d.getProperty("id"));
        ex.getResponseHeaders().set("X-CloudVersion", String.valueOf(version));
        reply(ex, "ok");
    }

    /** A piece of a document's text, kept as sent (URL-encoded); pieces come in sequence order. */
    private String submitDocument(Map<String, String> f) throws IOException {
        Properties d = readDoc(f.get("id"));
        if (d == null || !d.getProperty("authorid").equals(f.get("user"))) {
            return error("no document " + f.get("id") + " of " + f.get("user"));
        }
        File file = content(f.get("id"), Long.parseLong(f.get("version")));
        try (OutputStream out = new FileOutputStream(file, !"0".equals(f.get("sequence")))) {
            out.write(f.getOrDefault("data", "").getBytes(StandardCharsets.UTF_8));
        }
        return "ok";
    }

    /** uploadDocument/id/version: a binary document in the request body. */
    private void uploadDocument(HttpExchange ex, String[] parts, byte[] body) throws IOException {
        if (parts.length < 3 || readDoc(parts[1]) == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        Files.write(content(parts[1], Long.parseLong(parts[2])).toPath(), body);
        reply(ex, "ok");
    }

    private String retrieve(String user, Map<String, String> q) throws IOException {
        Properties d = readDoc(q.get("id"));
        if (d == null || !canRead(user, d.getProperty("group"), d)) {
            return error("no document " + q.get("id"));
        }
        File file = content(d.getProperty("id"), version(d, q.get("version")));
        if (!file.exists()) {
            return "none";
        }
        return "id=" + d.getProperty("id") + "&version=" + version(d, q.get("version")) + "\n"
                + new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private void download(HttpExchange ex, String user, Map<String, String> q) throws IOException {
        Properties d = readDoc(q.get("id"));
        File file = d == null || !canRead(user, d.getProperty("group"), d) ? null
                : content(d.getProperty("id"), version(d, q.get("version")));
        if (file == null || !file.exists()) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        String name = d.getProperty("comment").replaceAll("[/\\\\]", "_");
        if (d.getProperty("doctype").startsWith("Workbook") && !name.endsWith(".maple")) {
            name += ".maple";
        }
        ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=" + name);
        byte[] bytes = Files.readAllBytes(file.toPath());
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private String delete(String user, String id) throws IOException {
        Properties d = readDoc(id);
        if (d == null || !user.equals(d.getProperty("authorid"))) {
            return error("only the author can delete document " + id);
        }
        for (File f : docs.listFiles((dir, name) -> name.startsWith(id + ".") || name.startsWith(id + "-"))) {
            f.delete();
        }
        return "";
    }

    private String list(String user, Map<String, String> q) throws IOException {
        String group = q.getOrDefault("group", "public");
        List<Properties> found = new ArrayList<>();
        if (canRead(user, group, null)) {
            for (Properties d : allDocs()) {
                if (d.getProperty("group").equals(group) && canRead(user, group, d)) {
                    found.add(d);
                }
            }
        }
        return page(found, q.getOrDefault("order", "time"), q);
    }

    private String listOne(String user, String id) throws IOException {
        Properties d = readDoc(id);
        return d != null && canRead(user, d.getProperty("group"), d) ? messageLine(d) : "";
    }

    /** Documents of the group whose title, keywords or text hold every word of the search. */
    private String search(String user, Map<String, String> q) throws IOException {
        String group = q.getOrDefault("group", "public");
        String[] words = q.getOrDefault("txt", "").toLowerCase(Locale.ROOT).trim().split("\\s+");
        List<Properties> found = new ArrayList<>();
        if (canRead(user, group, null)) {
            for (Properties d : allDocs()) {
                if (!d.getProperty("group").equals(group) || !canRead(user, group, d)) {
                    continue;
                }
                String text = (d.getProperty("comment") + " " + d.getProperty("keywords") + " " + text(d)).toLowerCase(Locale.ROOT);
                if (Arrays.stream(words).allMatch(text::contains)) {
                    found.add(d);
                }
            }
        }
        return page(found, "time", q);
    }

    private String like(String user, Map<String, String> q) throws IOException {
        String mode = q.getOrDefault("mode", "like");
        if (user.equals(GUEST)) {
            return error(NOT_SIGNED_IN);
        }
        if (mode.equals("list")) {
            List<Properties> liked = new ArrayList<>();
            for (Properties d : allDocs()) {
                if (likers(d).contains(user) && canRead(user, d.getProperty("group"), d)) {
                    liked.add(d);
                }
            }
            return page(liked, "time", Map.of());
        }
        Properties d = readDoc(q.get("id"));
        if (d == null || !canRead(user, d.getProperty("group"), d)) {
            return error("no document " + q.get("id"));
        }
        Set<String> likers = likers(d);
        if (mode.equals("unlike")) {
            likers.remove(user);
        } else {
            likers.add(user);
        }
        d.setProperty("likes", String.join(",", likers));
        writeDoc(d);
        return "";
    }

    private String flag(String user, Map<String, String> q) throws IOException {
        Properties d = readDoc(q.get("id"));
        if (user.equals(GUEST)) {
            return error(NOT_SIGNED_IN);
        }
        if (d == null || !canRead(user, d.getProperty("group"), d)) {
            return error("no document " + q.get("id"));
        }
        d.setProperty("flag", "true");
        d.setProperty("flagReason", q.getOrDefault("txt", ""));
        writeDoc(d);
        return "";
    }

    /** Sorts ("pop..." by likes, else newest first) and cuts out the page asked for. */
    private static String page(List<Properties> found, String order, Map<String, String> q) {
        Comparator<Properties> newest = Comparator.comparingLong(d -> -Long.parseLong(d.getProperty("timestamp")));
        found.sort(order.startsWith("pop") ? Comparator.<Properties>comparingInt(d -> -likers(d).size()).thenComparing(newest) : newest);
        int start = Integer.parseInt(q.getOrDefault("start", "0"));
        int max = Integer.parseInt(q.getOrDefault("maxres", String.valueOf(found.size())));
        StringBuilder sb = new StringBuilder();
        for (int i = start; i < found.size() && i < start + max; i++) {
            sb.append(messageLine(found.get(i))).append('\n');
        }
        return sb.toString();
    }

    private static String messageLine(Properties d) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("id", d.getProperty("id"));
        m.put("version", d.getProperty("version"));
        m.put("author", d.getProperty("author"));
        m.put("authorid", d.getProperty("authorid"));
        m.put("group", d.getProperty("group"));
        m.put("comment", d.getProperty("comment"));
        m.put("doctype", d.getProperty("doctype"));
        m.put("keywords", d.getProperty("keywords"));
        m.put("lang", d.getProperty("lang"));
        m.put("applicationType", d.getProperty("appType"));
        m.put("timestamp", d.getProperty("timestamp"));
        m.put("likes", String.valueOf(likers(d).size()));
        m.put("flag", d.getProperty("flag", "false"));
        m.put("flagReason", d.getProperty("flagReason", ""));
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : m.entrySet()) {
            sb.append(sb.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(enc(e.getValue()));
        }
        return sb.toString();
    }

    private static Set<String> likers(Properties d) {
        Set<String> likers = new LinkedHashSet<>();
        for (String u : d.getProperty("likes", "").split(",")) {
            if (!u.isEmpty()) {
                likers.add(u);
            }
        }
        return likers;
    }

    /** The latest version's text, decoded as the client decodes it (empty for binary documents). */
    private String text(Properties d) throws IOException {
        File file = content(d.getProperty("id"), Long.parseLong(d.getProperty("version")));
        if (!file.exists() || d.getProperty("doctype").startsWith("Workbook")) {
            return "";
        }
        try {
            return URLDecoder.decode(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), "UTF-8");
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    private static long version(Properties d, String asked) {
        return asked == null || asked.isEmpty() || Long.parseLong(asked) < 1 ? Long.parseLong(d.getProperty("version")) : Long.parseLong(asked);
    }

    private File content(String id, long version) {
        return new File(docs, Long.parseLong(id) + "-" + version + ".data");
    }

    private long nextId() {
        long max = 0;
        for (String name : docs.list((dir, n) -> n.endsWith(".properties"))) {
            max = Math.max(max, Long.parseLong(name.substring(0, name.indexOf('.'))));
        }
        return max + 1;
    }

    private List<Properties> allDocs() throws IOException {
        return loadAll(docs);
    }

    /** Every record kept in the folder. */
    private List<Properties> loadAll(File folder) throws IOException {
        List<Properties> all = new ArrayList<>();
        for (File f : folder.listFiles((dir, n) -> n.endsWith(".properties"))) {
            all.add(load(f));
        }
        return all;
    }

    private Properties readDoc(String id) throws IOException {
        if (id == null || !id.matches("\\d+")) {
            return null;
        }
        File f = new File(docs, Long.parseLong(id) + ".properties");
        return f.exists() ? load(f) : null;
    }

    private void writeDoc(Properties d) throws IOException {
        store(d, new File(docs, d.getProperty("id") + ".properties"));
    }

    // ---- groups: "public" for all, "private" for the author alone, and groups that users make,
    // named "name@owner", whose members read and write them

    private boolean canRead(String user, String group, Properties doc) throws IOException {
        if (group.equals("public")) {
            return true;
        }
        if (group.equals("private")) {
            return !user.equals(GUEST) && (doc == null || user.equals(doc.getProperty("authorid")));
        }
        Properties g = readGroup(group);
        return g != null && (set(g, "members").contains(user) || "true".equals(g.getProperty("open")) && !"true".equals(g.getProperty("opaque")));
    }

    private boolean canWrite(String user, String group) throws IOException {
        if (group.equals("public") || group.equals("private")) {
            return true;
        }
        Properties g = readGroup(group);
        return g != null && set(g, "members").contains(user) && (!isReadOnly(group) || user.equals(g.getProperty("owner")));
    }

    private boolean isReadOnly(String group) throws IOException {
        Properties g = readGroup(group);
        return g != null && "true".equals(g.getProperty("readonly"));
    }

    private String groupList(String user, Map<String, String> q) throws IOException {
        if ("true".equals(q.get("pending"))) {
            return lines(pendingGroups(user));
        }
        if ("true".equals(q.get("attention")) || "true".equals(q.get("haspending"))) {
            List<String> waiting = new ArrayList<>();
            for (String name : ownedGroups(user)) {
                if (!set(readGroup(name), "pending").isEmpty()) {
                    waiting.add(name);
                }
            }
            return lines(waiting);
        }
        List<String> names = new ArrayList<>(List.of("public"));
        if (!user.equals(GUEST)) {
            names.add("private");
            for (Properties g : allGroups()) {
                if (set(g, "members").contains(user)) {
                    names.add(g.getProperty("name"));
                }
            }
        }
        return lines(names);
    }

    private List<String> ownedGroups(String user) throws IOException {
        List<String> owned = new ArrayList<>();
        for (Properties g : allGroups()) {
            if (user.equals(g.getProperty("owner"))) {
                owned.add(g.getProperty("name"));
            }
        }
        return owned;
    }

    private List<String> pendingGroups(String user) throws IOException {
        List<String> pending = new ArrayList<>();
        for (Properties g : allGroups()) {
            if (set(g, "pending").contains(user)) {
                pending.add(g.getProperty("name"));
            }
        }
        return pending;
    }

    private String openGroups(String user, String search) throws IOException {
        List<String> open = new ArrayList<>();
        for (Properties g : allGroups()) {
            String name = g.getProperty("name");
            if ("true".equals(g.getProperty("open")) && !set(g, "members").contains(user)
                    && name.toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT))) {
                open.add(name);
            }
        }
        return lines(open);
    }

    private String newGroup(String user, Map<String, String> q) throws IOException {
        String base = q.getOrDefault("group", "").trim();
        if (user.equals(GUEST)) {
            return error(NOT_SIGNED_IN);
        }
        if (base.isEmpty() || base.contains("@")) {
            return error("invalid group name: " + base);
        }
        String name = base + "@" + user;
        if (readGroup(name) != null) {
            return error("group " + name + " already exists");
        }
        Properties g = new Properties();
        g.setProperty("name", name);
        g.setProperty("owner", user);
        g.setProperty("description", q.getOrDefault("description", ""));
        g.setProperty("open", q.getOrDefault("open", "false"));
        g.setProperty("readonly", q.getOrDefault("readonly", "false"));
        g.setProperty("opaque", q.getOrDefault("opaque", "false"));
        g.setProperty("members", user);
        g.setProperty("pending", "");
        writeGroup(g);
        return "";
    }

    private String deleteGroup(String user, String name) throws IOException {
        Properties g = readGroup(name);
        if (g == null || !user.equals(g.getProperty("owner"))) {
            return error("only the owner can delete group " + name);
        }
        groupFile(name).delete();
        return "";
    }

    /** An open group takes the user at once; another one lists the user as waiting. */
    private String joinGroup(String user, String name) throws IOException {
        Properties g = readGroup(name);
        if (user.equals(GUEST)) {
            return error(NOT_SIGNED_IN);
        }
        if (g == null) {
            return error("no group " + name);
        }
        if (!set(g, "members").contains(user)) {
            add(g, "true".equals(g.getProperty("open")) ? "members" : "pending", user);
            writeGroup(g);
        }
        return "";
    }

    /** The owner adds or removes members; a member may remove itself. */
    private String changeMember(String user, String name, String member, boolean add) throws IOException {
        Properties g = readGroup(name);
        if (g == null || member == null) {
            return error("no group " + name);
        }
        boolean owner = user.equals(g.getProperty("owner"));
        if (add ? !owner : !owner && !user.equals(member) || member.equals(g.getProperty("owner"))) {
            return error("not allowed to change the members of " + name);
        }
        remove(g, "pending", member);
        if (add) {
            add(g, "members", member);
        } else {
            remove(g, "members", member);
        }
        writeGroup(g);
        return "";
    }

    /** Pairs of lines: a user id, then its name. */
    private String members(String user, String name, String key) throws IOException {
        Properties g = readGroup(name);
        if (g == null || !set(g, "members").contains(user)) {
            return error("not a member of group " + name);
        }
        StringBuilder sb = new StringBuilder();
        for (String m : set(g, key)) {
            sb.append(enc(m)).append('\n').append(enc(m)).append('\n');
        }
        return sb.toString();
    }

    private static Set<String> set(Properties g, String key) {
        Set<String> s = new LinkedHashSet<>();
        for (String u : g.getProperty(key, "").split(",")) {
            if (!u.isEmpty()) {
                s.add(URLDecoder.decode(u, StandardCharsets.UTF_8));
            }
        }
        return s;
    }

    private static void add(Properties g, String key, String user) {
        Set<String> s = set(g, key);
        s.add(user);
        putSet(g, key, s);
    }

    private static void remove(Properties g, String key, String user) {
        Set<String> s = set(g, key);
        s.remove(user);
        putSet(g, key, s);
    }

    private static void putSet(Properties g, String key, Set<String> s) {
        List<String> encoded = new ArrayList<>();
        for (String u : s) {
            encoded.add(enc(u));
        }
        g.setProperty(key, String.join(",", encoded));
    }

    private List<Properties> allGroups() throws IOException {
        return loadAll(groups);
    }

    private Properties readGroup(String name) throws IOException {
        File f = name == null ? null : groupFile(name);
        return f != null && f.exists() ? load(f) : null;
    }

    private void writeGroup(Properties g) throws IOException {
        store(g, groupFile(g.getProperty("name")));
    }

    private File groupFile(String name) {
        return new File(groups, enc(name) + ".properties");
    }

    // ---- plain helpers

    private static Properties load(File f) throws IOException {
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(f)) {
            p.load(in);
        }
        return p;
    }

    private static void store(Properties p, File f) throws IOException {
        try (OutputStream out = new FileOutputStream(f)) {
            p.store(out, null);
        }
    }

    /** Form fields; with keepData the "data" field stays as sent (the client sends it encoded). */
    private static Map<String, String> parseForm(String form, boolean keepData) {
        Map<String, String> m = new LinkedHashMap<>();
        if (form != null && !form.isEmpty()) {
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                m.put(key, keepData && key.equals("data") ? value : URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return m;
    }

    private static String lines(List<String> values) {
        StringBuilder sb = new StringBuilder();
        for (String v : values) {
            sb.append(enc(v)).append('\n');
        }
        return sb.toString();
    }

    private static String enc(String s) {
        return URLEncoder.encode(s == null ? "" : s, StandardCharsets.UTF_8);
    }

    private static String error(String message) {
        return "Error: " + message;
    }

    private static void reply(HttpExchange ex, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            ex.getResponseBody().write(bytes);
        }
    }
}
