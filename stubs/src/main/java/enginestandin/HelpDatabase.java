package enginestandin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

/**
 * Part of the math engine stand-in (see EngineStandIn): the help database that the client reads
 * and writes through the engine. Each database is the file that the commands name, a properties
 * file holding its topics ("next" is the next topic id, "id.field" a field of topic id).
 * <ul>
 * <li>HelpTools:-Database:-Create("file") writes an empty database and returns the file's path;
 * HelpTools:-Database:-Add("file") adds it to the databases of this session.</li>
 * <li>HelpTools:-HelpCallUI(insert, topic=..., library="file", field=value ...) stores the topic
 * with its fields (a topic of the same name is updated); fields it leaves out get the defaults of
 * the client's WmiHelpDatabaseCommands (priority 0, language "en", category "Help Page", product
 * "Maple"). HelpTools:-HelpCallUI(delete, topic=..., library="file") removes it.</li>
 * <li>HelpTools:-HelpCallUI(search, topic=word, [library, language, product, category lists])
 * finds the topics whose names hold the word (any case), as records of their entry, topic, id,
 * hdb (the file), language, category, active and bestmatch (the name, or its last part after a
 * '/', is the word).</li>
 * <li>HelpTools:-HelpCallUI(get, type=...): databases and writable_databases (those of this
 * session), languages, categories and products (those stored; a product has no sub-products),
 * topics (the names, of a category if given), topic (the text stored with topicid), toc (the
 * records of all topics as search gives them, each entry its browser path); other types give an
 * empty list.</li>
 * <li>The older INTERFACE_HELP(insert, topic=..., library=..., text=TEXT("...") ...) and
 * INTERFACE_HELP(delete, topic=... or browser=..., library=...) do the same and give NULL.</li>
 * </ul>
 * HelpCallUI answers on the HELPRESULT stream with the sequence of the request's name and its
 * payload (search: a list of records; get: the list or string; insert: the topic id; delete: the
 * number of topics removed), the forms the client's WmiHelpDatabase reads. The databases named by
 * a request's library option are read together with those of the session.
 */
final class HelpDatabase {
    private static final String CREATE = "HelpTools:-Database:-Create";
    private static final String ADD = "HelpTools:-Database:-Add";
    private static final String CALL_UI = "HelpTools:-HelpCallUI";
    private static final String INTERFACE_HELP = "INTERFACE_HELP";
    private static final String NEXT = "next";
    /** The fields a topic gets when the insert leaves them out. */
    private static final Map<String, String> DEFAULTS = Map.of("priority", "0", "language", "en",
        "category", "Help Page", "product", "Maple");
    /** The topic field whose values each of these get types lists. */
    private static final Map<String, String> FIELDS = Map.of("languages", "language",
        "categories", "category", "products", "product");
    /** A record DAG ('u'): per field its name, its value and an empty sequence. */
    private static final char RECORD = 'u';

    /** The databases created or added in this session, in that order. */
    private static final Set<String> SESSION = new LinkedHashSet<>();

    /** A parsed call: its positional arguments and its keyword options. */
    private static final class Call {
        final String name;
        final List<Object> positional = new ArrayList<>();
        final Map<String, Object> options = new LinkedHashMap<>();

        Call(String name) {
            this.name = name;
        }

        String text(String key) {
            return HelpDatabase.text(options.get(key));
        }

        List<String> list(String key) {
            Object v = options.get(key);
            List<String> values = new ArrayList<>();
            if (v instanceof List) {
                for (Object o : (List<?>) v) {
                    values.add(HelpDatabase.text(o));
                }
            } else if (v != null && !HelpDatabase.text(v).isEmpty()) {
                values.add(HelpDatabase.text(v));
            }
            return values;
        }
    }

    /** A name, as opposed to a string; true and false are names. */
    private static final class Name {
        final String text;

        Name(String text) {
            this.text = text;
        }
    }

    private static final class BadCall extends Exception {
        BadCall(String message) {
            super(message);
        }
    }

    private HelpDatabase() {
    }

    /**
     * Answers the statement into outcomes when it is a help-database call (a RESULT only when the
     * statement is shown) and returns true; returns false for any other statement.
     */
    static boolean answer(List<Arithmetic.Outcome> outcomes, String statement, boolean shown) {
        if (!statement.startsWith(CREATE) && !statement.startsWith(ADD) && !statement.startsWith(CALL_UI)
            && !statement.startsWith(INTERFACE_HELP + "(")) {
            return false;
        }
        Call call;
        try {
            call = parse(statement);
        } catch (BadCall e) {
            outcomes.add(error(e.getMessage()));
            return true;
        }
        try {
            String reply = null;
            String stream = "HELPRESULT";
            if (call.name.equals(CREATE) || call.name.equals(ADD)) {
                File file = new File(text(call.positional.isEmpty() ? null : call.positional.get(0)));
                if (call.name.equals(CREATE)) {
                    store(file, new Properties());
                    StringBuilder path = new StringBuilder();
                    Dotm.string(path, file.getPath());
                    reply = Dotm.expseq(path.toString());
                    stream = "RESULT";
                } else if (!file.isFile()) {
                    throw new BadCall("help database not found: " + file);
                }
                SESSION.add(file.getPath());
            } else {
                String request = call.positional.isEmpty() ? "" : text(call.positional.get(0));
                String payload = request(request, call);
                if (payload == null) {
                    return false; // another request: answered as any other statement
                }
                if (call.name.equals(CALL_UI)) {
                    StringBuilder name = new StringBuilder();
                    Dotm.name(name, request);
                    reply = Dotm.expseq(name.toString(), payload);
                }
            }
            if (reply != null && (shown || !"RESULT".equals(stream))) {
                outcomes.add(new Arithmetic.Outcome(stream, reply));
            }
        } catch (BadCall e) {
            outcomes.add(error(e.getMessage()));
        } catch (IOException e) {
            outcomes.add(error("cannot use help database: " + e.getMessage()));
        }
        return true;
    }

    /** The payload of an insert, delete, search or get request, or null for another request. */
    private static String request(String request, Call call) throws BadCall, IOException {
        StringBuilder sb = new StringBuilder();
        switch (request) {
            case "insert":
                Dotm.integer(sb, BigInteger.valueOf(insert(call)));
                return sb.toString();
            case "delete":
                Dotm.integer(sb, BigInteger.valueOf(delete(call)));
                return sb.toString();
            case "search":
                return search(call, false);
            case "get":
                return get(call);
            default:
                return null;
        }
    }

    private static int insert(Call call) throws BadCall, IOException {
        String topic = call.text("topic");
        if (topic.isEmpty()) {
            throw new BadCall("a topic name is required");
        }
        File file = library(call);
        Properties db = load(file);
        String id = find(db, "topic", topic);
        if (id == null) {
            id = db.getProperty(NEXT, "1");
            db.setProperty(NEXT, String.valueOf(Integer.parseInt(id) + 1));
            for (Map.Entry<String, String> d : DEFAULTS.entrySet()) {
                db.setProperty(id + "." + d.getKey(), d.getValue());
            }
        }
        for (String key : call.options.keySet()) {
            if (!key.equals("library")) {
                db.setProperty(id + "." + key, String.join(key.equals("browser") ? "/" : ",", call.list(key)));
            }
        }
        store(file, db);
        return Integer.parseInt(id);
    }

    private static int delete(Call call) throws BadCall, IOException {
        File file = library(call);
        Properties db = load(file);
        String field = call.options.containsKey("topic") ? "topic" : "browser";
        int removed = 0;
        for (String id; (id = find(db, field, call.text(field))) != null; removed++) {
            for (String key : db.stringPropertyNames()) {
                if (key.startsWith(id + ".")) {
                    db.remove(key);
                }
            }
        }
        store(file, db);
        return removed;
    }

    /**
     * The list of records of the topics whose names hold the word, best matches first; for the
     * table of contents (toc) those of all topics, each entry its browser path.
     */
    private static String search(Call call, boolean toc) throws IOException {
        String word = toc ? "" : call.text("topic").toLowerCase();
        List<String> best = new ArrayList<>();
        List<String> others = new ArrayList<>();
        for (String path : databases(call)) {
            Properties db = load(new File(path));
            for (String id : ids(db)) {
                String name = db.getProperty(id + ".topic", "");
                if ((!toc && (word.isEmpty() || !name.toLowerCase().contains(word))) || !passes(db, id, call)) {
                    continue;
                }
                String last = name.substring(name.lastIndexOf('/') + 1);
                boolean isBest = !toc && (name.equalsIgnoreCase(word) || last.equalsIgnoreCase(word));
                String browser = db.getProperty(id + ".browser", "");
                String entry = toc && !browser.isEmpty() ? browser : name;
                (isBest ? best : others).add(record(db, id, path, entry, isBest));
            }
        }
        best.addAll(others);
        StringBuilder sb = new StringBuilder();
        Dotm.list(sb, best.toArray(new String[0]));
        return sb.toString();
    }

    /** A topic passes the language, product and category lists that the search gives. */
    private static boolean passes(Properties db, String id, Call call) {
        for (String key : new String[] {"language", "product", "category"}) {
            List<String> wanted = call.list(key);
            if (!wanted.isEmpty() && !wanted.contains(db.getProperty(id + "." + key))) {
                return false;
            }
        }
        return true;
    }

    private static String record(Properties db, String id, String path, String entry, boolean isBest) {
        List<String> parts = new ArrayList<>();
        field(parts, "entry", string(entry));
        field(parts, "topic", string(db.getProperty(id + ".topic")));
        StringBuilder number = new StringBuilder();
        Dotm.integer(number, new BigInteger(id));
        field(parts, "id", number.toString());
        field(parts, "hdb", string(path));
        field(parts, "language", string(db.getProperty(id + ".language")));
        field(parts, "category", string(db.getProperty(id + ".category")));
        field(parts, "active", string(db.getProperty(id + ".active")));
        StringBuilder flag = new StringBuilder();
        Dotm.name(flag, String.valueOf(isBest));
        field(parts, "bestmatch", flag.toString());
        StringBuilder sb = new StringBuilder();
        sb.append(RECORD);
        Dotm.shortInt(sb, parts.size() / 3 + 1);
        for (String p : parts) {
            sb.append(p);
        }
        return sb.toString();
    }

    private static void field(List<String> parts, String name, String value) {
        StringBuilder sb = new StringBuilder();
        Dotm.name(sb, name);
        parts.add(sb.toString());
        parts.add(value);
        parts.add(Dotm.expseq());
    }

    private static String get(Call call) throws BadCall, IOException {
        String type = call.text("type");
        List<String> values = new ArrayList<>();
        switch (type) {
            case "databases":
            case "writable_databases":
                for (String path : SESSION) {
                    if (type.equals("databases") || new File(path).canWrite()) {
                        values.add(path);
                    }
                }
                break;
            case "languages":
            case "categories":
            case "products":
                String field = FIELDS.get(type);
                if (!call.text("parent").isEmpty()) {
                    break; // no sub-products
                }
                Set<String> found = new TreeSet<>();
                for (String path : databases(call)) {
                    Properties db = load(new File(path));
                    for (String id : ids(db)) {
                        if (db.getProperty(id + "." + field) != null) {
                            found.add(db.getProperty(id + "." + field));
                        }
                    }
                }
                values.addAll(found);
                break;
            case "topics":
                String category = call.text("category");
                for (String path : databases(call)) {
                    Properties db = load(new File(path));
                    for (String id : ids(db)) {
                        if (category.isEmpty() || category.equals(db.getProperty(id + ".category"))) {
                            values.add(db.getProperty(id + ".topic"));
                        }
                    }
                }
                break;
            case "toc":
                return search(call, true);
            case "topic":
                Properties db = load(library(call));
                return string(db.getProperty(call.text("topicid") + ".text", ""));
            default:
                break; // nothing of another type is stored
        }
        String[] strings = new String[values.size()];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = string(values.get(i));
        }
        StringBuilder sb = new StringBuilder();
        Dotm.list(sb, strings);
        return sb.toString();
    }

    /** The databases of the session and those the request names. */
    private static Set<String> databases(Call call) {
        Set<String> paths = new LinkedHashSet<>(SESSION);
        for (String path : call.list("library")) {
            if (new File(path).isFile()) {
                paths.add(path);
            }
        }
        return paths;
    }

    private static File library(Call call) throws BadCall {
        String library = call.text("library");
        if (library.isEmpty()) {
            throw new BadCall("a library is required");
        }
        return new File(library);
    }

    private static List<String> ids(Properties db) {
        List<String> ids = new ArrayList<>();
        for (String key : db.stringPropertyNames()) {
            if (key.endsWith(".topic")) {
                ids.add(key.substring(0, key.length() - ".topic".length()));
            }
        }
        ids.sort((a, b) -> Integer.parseInt(a) - Integer.parseInt(b));
        return ids;
    }

    /** The id of the first topic whose field has the value, or null. */
    private static String find(Properties db, String field, String value) {
        for (String id : ids(db)) {
            if (value.equals(db.getProperty(id + "." + field))) {
                return id;
            }
        }
        return null;
    }

    /** A file that does not exist yet is an empty database. */
    private static Properties load(File file) throws IOException {
        Properties db = new Properties();
        if (file.isFile()) {
            try (InputStream in = Files.newInputStream(file.toPath())) {
                db.load(in);
            }
        }
        return db;
    }

    private static void store(File file, Properties db) throws IOException {
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (OutputStream out = Files.newOutputStream(file.toPath())) {
            db.store(out, "help database");
        }
    }

    private static String string(String s) {
        StringBuilder sb = new StringBuilder();
        Dotm.string(sb, s == null ? "" : s);
        return sb.toString();
    }

    private static Arithmetic.Outcome error(String message) {
        StringBuilder head = new StringBuilder();
        Dotm.integer(head, BigInteger.ZERO);
        return new Arithmetic.Outcome("EXCEPT", Dotm.expseq(head.toString(), string(message)));
    }

    /** A string's or name's text, a call's first argument (TEXT("...")), or "" for none. */
    private static String text(Object value) {
        if (value instanceof Name) {
            return ((Name) value).text;
        }
        if (value instanceof Call) {
            List<Object> args = ((Call) value).positional;
            return args.isEmpty() ? "" : text(args.get(0));
        }
        if (value instanceof List) {
            List<String> parts = new ArrayList<>();
            for (Object o : (List<?>) value) {
                parts.add(text(o));
            }
            return String.join(",", parts);
        }
        return value == null ? "" : (String) value;
    }

    // ---- reading the call: name(arg, key=value, ...) with strings, names, numbers, lists, calls

    private static Call parse(String statement) throws BadCall {
        int[] pos = {0};
        Object value = value(statement, pos);
        skip(statement, pos);
        if (!(value instanceof Call) || pos[0] != statement.length()) {
            throw new BadCall("cannot read help request");
        }
        return (Call) value;
    }

    private static Object value(String s, int[] pos) throws BadCall {
        skip(s, pos);
        if (pos[0] >= s.length()) {
            throw new BadCall("cannot read help request");
        }
        char c = s.charAt(pos[0]);
        if (c == '"') {
            StringBuilder sb = new StringBuilder();
            for (pos[0]++; pos[0] < s.length() && s.charAt(pos[0]) != '"'; pos[0]++) {
                char ch = s.charAt(pos[0]);
                if (ch == '\\' && pos[0] + 1 < s.length()) {
                    ch = s.charAt(++pos[0]);
                    if (ch == 'n') {
                        ch = '\n';
                    }
                }
                sb.append(ch);
            }
            if (pos[0] >= s.length()) {
                throw new BadCall("unterminated string in help request");
            }
            pos[0]++;
            return sb.toString();
        }
        if (c == '[') {
            pos[0]++;
            List<Object> items = new ArrayList<>();
            skip(s, pos);
            if (pos[0] < s.length() && s.charAt(pos[0]) == ']') {
                pos[0]++;
                return items;
            }
            while (true) {
                items.add(value(s, pos));
                skip(s, pos);
                char next = pos[0] < s.length() ? s.charAt(pos[0]) : 0;
                pos[0]++;
                if (next == ']') {
                    return items;
                }
                if (next != ',') {
                    throw new BadCall("cannot read help request");
                }
            }
        }
        int start = pos[0];
        while (pos[0] < s.length() && (Character.isLetterOrDigit(s.charAt(pos[0]))
            || "_:-.".indexOf(s.charAt(pos[0])) >= 0)) {
            pos[0]++;
        }
        if (start == pos[0]) {
            throw new BadCall("unexpected `" + c + "` in help request");
        }
        String word = s.substring(start, pos[0]);
        skip(s, pos);
        if (pos[0] >= s.length() || s.charAt(pos[0]) != '(') {
            return new Name(word);
        }
        Call call = new Call(word);
        pos[0]++;
        skip(s, pos);
        if (pos[0] < s.length() && s.charAt(pos[0]) == ')') {
            pos[0]++;
            return call;
        }
        while (true) {
            Object arg = value(s, pos);
            skip(s, pos);
            if (arg instanceof Name && pos[0] < s.length() && s.charAt(pos[0]) == '=') {
                pos[0]++;
                call.options.put(((Name) arg).text, value(s, pos));
                skip(s, pos);
            } else {
                call.positional.add(arg);
            }
            char next = pos[0] < s.length() ? s.charAt(pos[0]) : 0;
            pos[0]++;
            if (next == ')') {
                return call;
            }
            if (next != ',') {
                throw new BadCall("cannot read help request");
            }
        }
    }

    private static void skip(String s, int[] pos) {
        while (pos[0] < s.length() && Character.isWhitespace(s.charAt(pos[0]))) {
            pos[0]++;
        }
    }
}
