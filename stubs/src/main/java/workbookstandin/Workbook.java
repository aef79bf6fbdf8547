package workbookstandin;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Part of the workbook engine stand-in (see WorkbookStandIn): one open workbook. A workbook file is
 * an SQLite database (through sqlite-jdbc) with a table of models (the root, workbooks, folders,
 * worksheets and attachments: parent, place among the parent's children, type, name, expanded and
 * hidden in the explorer, dirty, contents) and a table of their properties. The workbook is worked
 * on in a copy, the temporary database; saving copies that to the workbook file. A model made by
 * newModel has no parent until it is added to one; the parts of a worksheet that its file refers
 * to by id (the math of outputs, images) are such models. Saving drops models that are neither in
 * the tree nor referred to.
 * Dirty marks a model changed since the workbook was saved; a model counts as dirty when it or a
 * model below it is. An opened attachment is written to a file of its own, whose changes are taken
 * back into the workbook when the attachment is saved.
 * Id 0 names the workbook itself (its root); its properties are the workbook's metadata. A model's
 * URI is the path of names from the root down to it, in this workbook (this:///book/folder/sheet)
 * or in the workbook's file (maple:///dir/file.maple/book/folder/sheet); a '#' ends the path.
 * A copy takes the model's properties and the models below it along; a worksheet copied from
 * another workbook file also takes the parts it refers to, under new ids.
 */
final class Workbook {
    static final int WORKBOOK = 2;
    static final int WORKSHEET = 7;
    static final int IMAGE = 72;
    static final int ROOT = 103;
    /** The property that marks the workbook's thumbnail; a copy is not the thumbnail. */
    static final String THUMB = "thumb";
    private static final long THE_WORKBOOK = 0;

    private static final String[] SCHEMA = {
        "CREATE TABLE model (id INTEGER PRIMARY KEY, parent INTEGER, position INTEGER NOT NULL, type INTEGER NOT NULL,"
            + " name TEXT NOT NULL, expanded INTEGER NOT NULL DEFAULT 0, hidden INTEGER NOT NULL DEFAULT 0,"
            + " dirty INTEGER NOT NULL DEFAULT 0, contents BLOB)",
        "CREATE TABLE property (model INTEGER NOT NULL, name TEXT NOT NULL, value BLOB NOT NULL, PRIMARY KEY (model, name))",
    };
    private static final String COLUMNS = "SELECT id, parent, position, type, name, expanded, hidden FROM model ";
    /** How a worksheet refers to a model that holds a part of it (an output's math, an image). */
    private static final Pattern REFERENCE = Pattern.compile("reference=\"(\\d+)\"");
    /** The ids of a model and of every model below it. */
    private static final String SUBTREE = "WITH RECURSIVE t(id) AS (SELECT ? UNION ALL SELECT m.id FROM model m JOIN t ON m.parent = t.id) ";

    /** A model as the explorer sees it. */
    static final class Model {
        final long id;
        final Long parent;
        final long position;
        final int type;
        final String name;
        final boolean expanded;
        final boolean hidden;

        private Model(ResultSet r) throws SQLException {
            id = r.getLong(1);
            long p = r.getLong(2);
            parent = r.wasNull() ? null : p;
            position = r.getLong(3);
            type = r.getInt(4);
            name = r.getString(5);
            expanded = r.getInt(6) != 0;
            hidden = r.getInt(7) != 0;
        }
    }

    private Connection db;
    private Path working;
    private String file = "";
    private String notOpen = "No workbook is open";
    private Path attachmentFiles;
    private final Map<Long, Path> opened = new TreeMap<>();

    /** Opens the workbook file at path, or a new workbook for an empty path. */
    void open(String path) throws IOException, SQLException {
        close();
        try {
            working = Files.createTempFile("workbook", ".maple");
            working.toFile().deleteOnExit();
            if (!path.isEmpty()) {
                Files.copy(Paths.get(path), working, StandardCopyOption.REPLACE_EXISTING);
            }
            db = DriverManager.getConnection("jdbc:sqlite:" + working);
            if (path.isEmpty()) {
                try (Statement s = db.createStatement()) {
                    for (String sql : SCHEMA) {
                        s.executeUpdate(sql);
                    }
                }
                update("INSERT INTO model (parent, position, type, name) VALUES (NULL, 0, ?, '')", ROOT);
            }
            root();
            file = path;
        } catch (IOException | SQLException | RuntimeException e) {
            close();
            notOpen = path + " is not a workbook: " + e.getMessage();
            throw new IllegalStateException(notOpen, e);
        }
    }

    void close() throws IOException, SQLException {
        opened.clear();
        file = "";
        if (db != null) {
            db.close();
            db = null;
        }
        if (working != null) {
            Files.deleteIfExists(working);
            working = null;
        }
        if (attachmentFiles != null) {
            try (Stream<Path> files = Files.walk(attachmentFiles)) {
                for (Path f : (Iterable<Path>) files.sorted(Comparator.reverseOrder())::iterator) {
                    Files.deleteIfExists(f);
                }
            }
            attachmentFiles = null;
        }
    }

    /**
     * Copies the workbook to its file at path, all its models saved. Models that are neither in
     * the tree nor referred to by a worksheet in it are dropped.
     */
    void save(String path) throws IOException, SQLException {
        update("UPDATE model SET dirty = 0");
        Set<Long> kept = new HashSet<>(subtree(root()));
        for (Model m : models(COLUMNS + "WHERE type = ?", WORKSHEET)) {
            if (kept.contains(m.id)) {
                Matcher reference = REFERENCE.matcher(new String(contents(m.id), StandardCharsets.UTF_8));
                while (reference.find()) {
                    kept.add(Long.parseLong(reference.group(1)));
                }
            }
        }
        for (Model m : models(COLUMNS)) {
            if (!kept.contains(m.id)) {
                update("DELETE FROM property WHERE model = ?", m.id);
                update("DELETE FROM model WHERE id = ?", m.id);
            }
        }
        try (OutputStream out = Files.newOutputStream(Paths.get(path))) {
            Files.copy(working, out);
        }
        file = path;
    }

    /** The workbook file, empty until a new workbook is saved. */
    String file() throws SQLException {
        require();
        return file;
    }

    String temporaryDatabase() throws SQLException {
        require();
        return working.toString();
    }

    long root() throws SQLException {
        List<Model> roots = models(COLUMNS + "WHERE type = ? AND parent IS NULL", ROOT);
        if (roots.isEmpty()) {
            throw new SQLException("it has no root");
        }
        return roots.get(0).id;
    }

    Model model(long id) throws SQLException {
        List<Model> found = models(COLUMNS + "WHERE id = ?", id == THE_WORKBOOK ? root() : id);
        if (found.isEmpty()) {
            throw new IllegalArgumentException("The workbook has no model " + id);
        }
        return found.get(0);
    }

    /** A new model without a parent; asked for the root, the workbook's root. */
    Model newModel(String name, int type) throws SQLException {
        if (type == ROOT) {
            return model(root());
        }
        return insert(name, type, null);
    }

    /** Puts the model at position among the children of parent (at the end for -1), taking it from where it was. */
    Model place(long id, long parent, long position) throws SQLException {
        model(parent);
        if (subtree(id).contains(parent)) {
            throw new IllegalArgumentException("A model can't go into itself");
        }
        detach(model(id));
        long count = models(COLUMNS + "WHERE parent = ?", parent).size();
        if (position < 0 || position > count) {
            position = count;
        }
        update("UPDATE model SET position = position + 1 WHERE parent = ? AND position >= ?", parent, position);
        update("UPDATE model SET parent = ?, position = ?, dirty = 1 WHERE id = ?", parent, position, id);
        update("UPDATE model SET dirty = 1 WHERE id = ?", parent);
        return model(id);
    }

    /** A new model of the given type holding the file's contents, placed under parent. */
    Model addAttachment(long parent, int type, String fileName, long position) throws IOException, SQLException {
        Path path = Paths.get(fileName);
        return addDocument(path.getFileName().toString(), type, Files.readAllBytes(path), parent, position);
    }

    /** A new model holding contents, placed under parent if there is one. */
    Model addDocument(String name, int type, byte[] contents, Long parent, long position) throws SQLException {
        Model added = insert(name, type, contents);
        return parent == null ? added : place(added.id, parent, position);
    }

    void delete(long id) throws IOException, SQLException {
        Model m = model(id);
        if (m.parent == null && m.type == ROOT) {
            throw new IllegalArgumentException("The root of a workbook can't be deleted");
        }
        List<Long> ids = subtree(id);
        detach(m);
        for (long gone : ids) {
            discardAttachment(gone);
            update("DELETE FROM property WHERE model = ?", gone);
            update("DELETE FROM model WHERE id = ?", gone);
        }
    }

    /** The children of parent of the given types (all for none), hidden ones only if asked, with query those that match it or hold a model that does. */
    List<Model> children(long parent, Set<Integer> types, boolean withHidden, String query) throws SQLException {
        List<Model> shown = new ArrayList<>();
        for (Model m : models(COLUMNS + "WHERE parent = ? ORDER BY position", parent)) {
            if ((types.isEmpty() || types.contains(m.type)) && (withHidden || !m.hidden)
                    && (query.isEmpty() || matches(m, withHidden, query.toLowerCase(Locale.ROOT)))) {
                shown.add(m);
            }
        }
        return shown;
    }

    private boolean matches(Model m, boolean withHidden, String query) throws SQLException {
        return m.name.toLowerCase(Locale.ROOT).contains(query) || !children(m.id, Set.of(), withHidden, query).isEmpty();
    }

    /** The worksheets of the workbook in the order of its tree. */
    List<Model> worksheets() throws SQLException {
        List<Model> found = new ArrayList<>();
        collectWorksheets(root(), found);
        return found;
    }

    private void collectWorksheets(long parent, List<Model> found) throws SQLException {
        for (Model m : models(COLUMNS + "WHERE parent = ? ORDER BY position", parent)) {
            if (m.type == WORKSHEET) {
                found.add(m);
            }
            collectWorksheets(m.id, found);
        }
    }

    /** The number of models of the type in the workbook's tree. */
    long count(int type) throws SQLException {
        try (PreparedStatement s = prepare(SUBTREE + "SELECT COUNT(*) FROM model WHERE type = ? AND id IN (SELECT id FROM t)", root(), type);
                ResultSet r = s.executeQuery()) {
            return r.next() ? r.getLong(1) : 0;
        }
    }

    byte[] contents(long id) throws SQLException {
        model(id);
        try (PreparedStatement s = prepare("SELECT contents FROM model WHERE id = ?", id); ResultSet r = s.executeQuery()) {
            byte[] contents = r.next() ? r.getBytes(1) : null;
            return contents == null ? new byte[0] : contents;
        }
    }

    void setContents(long id, byte[] contents) throws SQLException {
        model(id);
        update("UPDATE model SET contents = ?, dirty = 1 WHERE id = ?", contents, id);
    }

    void setName(long id, String name) throws SQLException {
        model(id);
        update("UPDATE model SET name = ?, dirty = 1 WHERE id = ?", name, id);
    }

    void setHidden(long id, boolean hidden) throws SQLException {
        model(id);
        update("UPDATE model SET hidden = ?, dirty = 1 WHERE id = ?", hidden ? 1 : 0, id);
    }

    void setExpanded(long id, boolean expanded) throws SQLException {
        model(id);
        update("UPDATE model SET expanded = ? WHERE id = ?", expanded ? 1 : 0, id);
    }

    boolean isDirty(long id) throws SQLException {
        model(id);
        try (PreparedStatement s = prepare(SUBTREE + "SELECT COUNT(*) FROM model WHERE dirty = 1 AND id IN (SELECT id FROM t)", id);
                ResultSet r = s.executeQuery()) {
            return r.next() && r.getInt(1) > 0;
        }
    }

    void setDirty(long id, boolean dirty) throws SQLException {
        model(id);
        update("UPDATE model SET dirty = ? WHERE id = ?", dirty ? 1 : 0, id);
    }

    void markAllClean() throws SQLException {
        update("UPDATE model SET dirty = 0");
    }

    /** The properties of the model as they were set, each with its name. */
    List<byte[]> properties(long id) throws SQLException {
        id = model(id).id;
        List<byte[]> values = new ArrayList<>();
        try (PreparedStatement s = prepare("SELECT value FROM property WHERE model = ? ORDER BY rowid", id); ResultSet r = s.executeQuery()) {
            while (r.next()) {
                values.add(r.getBytes(1));
            }
        }
        return values;
    }

    /** The property of that name, null if the model has none. */
    byte[] property(long id, String name) throws SQLException {
        id = model(id).id;
        try (PreparedStatement s = prepare("SELECT value FROM property WHERE model = ? AND name = ?", id, name); ResultSet r = s.executeQuery()) {
            return r.next() ? r.getBytes(1) : null;
        }
    }

    void setProperty(long id, String name, byte[] value) throws SQLException {
        id = model(id).id;
        update("INSERT INTO property (model, name, value) VALUES (?, ?, ?) ON CONFLICT (model, name) DO UPDATE SET value = excluded.value", id, name, value);
        update("UPDATE model SET dirty = 1 WHERE id = ?", id);
    }

    void removeProperty(long id, String name) throws SQLException {
        id = model(id).id;
        update("DELETE FROM property WHERE model = ? AND name = ?", id, name);
        update("UPDATE model SET dirty = 1 WHERE id = ?", id);
    }

    /** The models that have a property of that name. */
    List<Long> withProperty(String name) throws SQLException {
        return ids("SELECT model FROM property WHERE name = ?", name);
    }

    /** The model's URI, in this workbook or, absolute, in the workbook's file. */
    String uri(long id, boolean absolute) throws SQLException {
        StringBuilder path = new StringBuilder();
        Model m = model(id);
        for (; m.parent != null; m = model(m.parent)) {
            path.insert(0, "/" + m.name.replace("%", "%25").replace("/", "%2F").replace("#", "%23"));
        }
        if (m.type != ROOT) {
            throw new IllegalArgumentException("The model " + id + " is not in the workbook's tree");
        }
        if (!absolute) {
            return "this://" + (path.length() == 0 ? "/" : path);
        }
        if (file().isEmpty()) {
            throw new IllegalStateException("The workbook is not saved in a file yet");
        }
        return "maple://" + real(file) + path;
    }

    /** The model that the URI names in this workbook, null if it names none here. */
    Model find(String uri) throws SQLException {
        String path = pathHere(uri);
        Long id = path == null ? null : idAt("main", path);
        return id == null ? null : model(id);
    }

    /** A copy of the model under parent (none for null), at position. */
    Model copy(long id, Long parent, long position) throws SQLException {
        return model(copy("main", model(id).id, parent, position, null));
    }

    /** A copy under parent of the model that the URI names, in this workbook or in another workbook file. */
    Model copy(String uri, Long parent, long position) throws IOException, SQLException {
        String path = pathHere(uri);
        if (path != null) {
            return copy(at("main", path, uri), parent, position);
        }
        String[] other = fileAndPath(uri);
        if (other == null) {
            throw new IllegalArgumentException(uri + " is no workbook URI");
        }
        attach(other[0]);
        try {
            return model(copy("other", at("other", other[1], uri), parent, position, new HashMap<>()));
        } finally {
            update("DETACH DATABASE other");
        }
    }

    /** Copies of the models at the top of the workbook file at path, under parent from position on. */
    List<Model> copyWorkbook(String path, Long parent, long position) throws IOException, SQLException {
        attach(path);
        try {
            List<Model> copies = new ArrayList<>();
            Map<Long, Long> parts = new HashMap<>();
            for (long top : ids("SELECT id FROM other.model WHERE parent IN (SELECT id FROM other.model WHERE type = ? AND parent IS NULL) ORDER BY position", ROOT)) {
                copies.add(model(copy("other", top, parent, position, parts)));
                position = position < 0 ? position : position + 1;
            }
            return copies;
        } finally {
            update("DETACH DATABASE other");
        }
    }

    /** The first workbook model under the root, or the root if there is none. */
    long firstWorkbook() throws SQLException {
        List<Long> books = ids("SELECT id FROM model WHERE parent = ? AND type = ? ORDER BY position", root(), WORKBOOK);
        return books.isEmpty() ? root() : books.get(0);
    }

    /**
     * Copies the model of the database from ("main" or "other"), with its properties and the
     * models below it. For a copy from another workbook, parts maps the parts its worksheets
     * refer to onto their copies.
     */
    private long copy(String from, long id, Long parent, long position, Map<Long, Long> parts) throws SQLException {
        Object[] row;
        try (PreparedStatement s = prepare("SELECT type, name, expanded, hidden, contents FROM " + from + ".model WHERE id = ?", id);
                ResultSet r = s.executeQuery()) {
            r.next();
            row = new Object[] {r.getInt(1), r.getString(2), r.getInt(3), r.getInt(4), r.getBytes(5)};
        }
        if (parts != null && (int) row[0] == WORKSHEET && row[4] != null) {
            row[4] = copyParts(from, (byte[]) row[4], parts);
        }
        update("INSERT INTO model (parent, position, type, name, expanded, hidden, dirty, contents) VALUES (NULL, 0, ?, ?, ?, ?, 1, ?)", row);
        long copy = lastId();
        update("INSERT INTO property (model, name, value) SELECT ?, name, value FROM " + from + ".property WHERE model = ? AND name <> ?", copy, id, THUMB);
        for (long child : ids("SELECT id FROM " + from + ".model WHERE parent = ? ORDER BY position", id)) {
            copy(from, child, copy, -1, parts);
        }
        return parent == null ? copy : place(copy, parent, position).id;
    }

    /** The worksheet's contents referring to copies of the parts it refers to in the database from. */
    private byte[] copyParts(String from, byte[] contents, Map<Long, Long> parts) throws SQLException {
        Matcher reference = REFERENCE.matcher(new String(contents, StandardCharsets.UTF_8));
        StringBuffer copied = new StringBuffer();
        while (reference.find()) {
            long part = Long.parseLong(reference.group(1));
            if (!parts.containsKey(part) && !ids("SELECT id FROM " + from + ".model WHERE id = ?", part).isEmpty()) {
                parts.put(part, copy(from, part, null, 0, parts));
            }
            if (parts.containsKey(part)) {
                reference.appendReplacement(copied, "reference=\"" + parts.get(part) + "\"");
            }
        }
        reference.appendTail(copied);
        return copied.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** The path of the URI in this workbook (this:// or maple:// and the workbook's file), null for another workbook. */
    private String pathHere(String uri) throws SQLException {
        require();
        if (uri.startsWith("this://")) {
            return uri.substring("this://".length()).split("#", 2)[0];
        }
        String[] other = fileAndPath(uri);
        return other != null && !file.isEmpty() && real(other[0]).equals(real(file)) ? other[1] : null;
    }

    /** A maple:// URI's workbook file and the path in it up to a '#', null for another URI. */
    private static String[] fileAndPath(String uri) {
        String rest = uri.startsWith("maple://") ? uri.substring("maple://".length()).split("#", 2)[0] : "";
        int end = rest.indexOf(".maple");
        return end < 0 ? null : new String[] {rest.substring(0, end + ".maple".length()), rest.substring(end + ".maple".length())};
    }

    private static Path real(String path) {
        try {
            return Paths.get(path).toRealPath();
        } catch (IOException e) {
            return Paths.get(path).toAbsolutePath().normalize();
        }
    }

    /** The id of the model at the path of names in the database, null if none is there. */
    private Long idAt(String schema, String path) throws SQLException {
        List<Long> at = ids("SELECT id FROM " + schema + ".model WHERE type = ? AND parent IS NULL", ROOT);
        for (String name : path.split("/")) {
            if (at.isEmpty()) {
                return null;
            }
            if (name.isEmpty()) {
                continue;
            }
            try {
                name = URLDecoder.decode(name.replace("+", "%2B"), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                return null;
            }
            at = ids("SELECT id FROM " + schema + ".model WHERE parent = ? AND name = ? ORDER BY position", at.get(0), name);
        }
        return at.isEmpty() ? null : at.get(0);
    }

    private long at(String schema, String path, String uri) throws SQLException {
        Long id = idAt(schema, path);
        if (id == null) {
            throw new IllegalArgumentException("The workbook holds nothing at " + uri);
        }
        return id;
    }

    /** Attaches the workbook file at path to the database as "other". */
    private void attach(String path) throws IOException, SQLException {
        if (!Files.isRegularFile(Paths.get(path))) {
            throw new IOException("There is no workbook file " + path);
        }
        update("ATTACH DATABASE ? AS other", path);
    }

    /** Writes the attachment to a file of its own (once while it is open) and gives its path. */
    String openAttachment(long id) throws IOException, SQLException {
        Path path = opened.get(id);
        if (path == null) {
            path = writeFile(id, Long.toString(id));
            opened.put(id, path);
        }
        return path.toString();
    }

    /** Writes the model's contents to a new file and gives its path. */
    String contentsAsFile(long id) throws IOException, SQLException {
        return writeFile(id, id + "-copy").toString();
    }

    private Path writeFile(long id, String folder) throws IOException, SQLException {
        String name = model(id).name.replace('/', '_').replace('\\', '_');
        if (attachmentFiles == null) {
            attachmentFiles = Files.createTempDirectory("workbook-attachments");
        }
        Path path = Files.createDirectories(attachmentFiles.resolve(folder)).resolve(name.isEmpty() ? "attachment" : name);
        return Files.write(path, contents(id));
    }

    /** The opened attachments whose files were changed and not yet taken back. */
    List<Model> changedAttachments() throws IOException, SQLException {
        List<Model> changed = new ArrayList<>();
        for (Map.Entry<Long, Path> e : opened.entrySet()) {
            if (Files.exists(e.getValue()) && !Arrays.equals(Files.readAllBytes(e.getValue()), contents(e.getKey()))) {
                changed.add(model(e.getKey()));
            }
        }
        return changed;
    }

    /** Marks the changed opened attachments dirty and gives those that were not yet. */
    List<Long> checkOpenedAttachments() throws IOException, SQLException {
        List<Long> marked = new ArrayList<>();
        if (db != null) {
            for (Model m : changedAttachments()) {
                if (update("UPDATE model SET dirty = 1 WHERE id = ? AND dirty = 0", m.id) > 0) {
                    marked.add(m.id);
                }
            }
        }
        return marked;
    }

    /** Takes the opened attachment's file back into the workbook. */
    void saveAttachment(long id) throws IOException, SQLException {
        Path path = opened.get(id);
        if (path == null) {
            throw new IllegalArgumentException("The attachment " + model(id).name + " is not open");
        }
        setContents(id, Files.readAllBytes(path));
    }

    void discardAttachment(long id) throws IOException {
        Path path = opened.remove(id);
        if (path != null) {
            Files.deleteIfExists(path);
        }
    }

    void require() throws SQLException {
        if (db == null) {
            throw new SQLException(notOpen);
        }
    }

    private Model insert(String name, int type, byte[] contents) throws SQLException {
        update("INSERT INTO model (parent, position, type, name, dirty, contents) VALUES (NULL, 0, ?, ?, 1, ?)", type, name, contents);
        return model(lastId());
    }

    private long lastId() throws SQLException {
        try (Statement s = db.createStatement(); ResultSet r = s.executeQuery("SELECT last_insert_rowid()")) {
            r.next();
            return r.getLong(1);
        }
    }

    private void detach(Model m) throws SQLException {
        if (m.parent != null) {
            update("UPDATE model SET position = position - 1 WHERE parent = ? AND position > ?", m.parent, m.position);
            update("UPDATE model SET parent = NULL, dirty = 1 WHERE id = ?", m.id);
            update("UPDATE model SET dirty = 1 WHERE id = ?", m.parent);
        }
    }

    private List<Long> subtree(long id) throws SQLException {
        List<Long> ids = new ArrayList<>();
        try (PreparedStatement s = prepare(SUBTREE + "SELECT id FROM t", id); ResultSet r = s.executeQuery()) {
            while (r.next()) {
                ids.add(r.getLong(1));
            }
        }
        return ids;
    }

    private List<Long> ids(String sql, Object... values) throws SQLException {
        require();
        List<Long> found = new ArrayList<>();
        try (PreparedStatement s = prepare(sql, values); ResultSet r = s.executeQuery()) {
            while (r.next()) {
                found.add(r.getLong(1));
            }
        }
        return found;
    }

    private List<Model> models(String sql, Object... values) throws SQLException {
        require();
        List<Model> found = new ArrayList<>();
        try (PreparedStatement s = prepare(sql, values); ResultSet r = s.executeQuery()) {
            while (r.next()) {
                found.add(new Model(r));
            }
        }
        return found;
    }

    private int update(String sql, Object... values) throws SQLException {
        require();
        try (PreparedStatement s = prepare(sql, values)) {
            return s.executeUpdate();
        }
    }

    private PreparedStatement prepare(String sql, Object... values) throws SQLException {
        PreparedStatement s = db.prepareStatement(sql);
        for (int i = 0; i < values.length; i++) {
            s.setObject(i + 1, values[i]);
        }
        return s;
    }
}
