package workbookstandin;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the workbook engine of the native library "workbookjni" (which can't be had). The
 * library's stand-in (src/main/c/workbookjni.c) hands the workbook client's native calls to the
 * static methods here: open gives each client a handle to its own workbook (see Workbook), execute
 * answers one command of the client's protocol (005_com/src/main/proto, WorkbookCommandProtocol)
 * with its result, workbookFile and nodePath split a workbook URI. Commands and results are read
 * and written by their field numbers (protobuf's UnknownFieldSet), so nothing of the program is
 * needed: a command's type is field 1, its request the field two past its type, its result value
 * the field four past it. Answered are the commands of the workbook jobs: opening, saving and
 * closing a workbook, making, adding, moving, renaming, hiding, deleting and copying models (also
 * from another workbook file or a model's URI), their contents (also from a file), properties and
 * dirty state, children lists, models' URIs and the models and contents that URIs name, opening
 * documents and attachments, storing the math of a document's outputs, its images and videos (the
 * workbook formatter's references), the thumbnail and the workbook's metadata. The workbook keeps
 * no saved variables and no cache of dirty models, so deleting its variables and rebuilding that
 * cache change nothing. The workbook has no password: the password and encryption questions say
 * so, and setting or giving a password is answered with an error, as is every other command.
 */
public final class WorkbookStandIn {
    private static final int ADD_ATTACHMENT = 0;
    private static final int ADD_CHILD = 1;
    private static final int CHECK_OPENED_ATTACHMENTS = 3;
    private static final int CLOSE = 4;
    private static final int FROM_MW = 7;
    private static final int FROM_URI = 8;
    private static final int FROM_WORKBOOK = 9;
    private static final int FROM_XML = 10;
    private static final int DELETE_ALL_VARIABLES = 11;
    private static final int DELETE = 12;
    private static final int DISCARD_ATTACHMENT = 13;
    private static final int DUPLICATE = 14;
    private static final int TEMPORARY_DATABASE = 17;
    private static final int VISIBLE_FILTERS = 19;
    private static final int DATABASE = 20;
    private static final int TO_OPEN_AUTOMATICALLY = 21;
    private static final int BY_ID = 22;
    private static final int BY_URI = 24;
    private static final int CHILDREN = 25;
    private static final int CONTENTS = 26;
    private static final int CONTENTS_AS_FILE = 27;
    private static final int CONTENTS_AS_FILE_BY_URI = 28;
    private static final int CONTENTS_BY_URI = 29;
    private static final int COUNT = 30;
    private static final int IS_DIRTY = 31;
    private static final int PROPERTIES = 32;
    private static final int PROPERTY = 33;
    private static final int URI = 34;
    private static final int PASSWORD_LOCK = 35;
    private static final int ENCRYPTED = 36;
    private static final int PASSWORD_AUTHENTICATED = 37;
    private static final int MARK_ALL_AS_CLEAN = 38;
    private static final int MOVE = 39;
    private static final int NEW_MODEL = 40;
    private static final int OPEN_DOCUMENT = 41;
    private static final int OPEN_DOCUMENT_BYPASS_SECURITY = 42;
    private static final int OPEN_SQLITE = 43;
    private static final int OPEN_ATTACHMENT = 45;
    private static final int REBUILD_DIRTY_CACHE = 46;
    private static final int REMOVE_PROPERTY = 47;
    private static final int SAVE = 48;
    private static final int SAVE_ATTACHMENT = 49;
    private static final int SET_AS_THUMBNAIL = 50;
    private static final int SET_METADATA = 51;
    private static final int SET_CONTENTS = 52;
    private static final int SET_CONTENTS_FROM_FILE = 53;
    private static final int SET_EXPANDED = 54;
    private static final int SET_HIDDEN = 55;
    private static final int SET_DIRTY = 56;
    private static final int SET_NAME = 57;
    private static final int SET_PROPERTY = 58;
    private static final int SET_PASSWORD = 59;
    private static final int SET_PASSWORD_LOCK = 60;
    private static final int UPDATE_XML = 61;
    private static final int CONTAINS_URI = 62;
    private static final int PASSWORD_AUTHENTICATE = 63;
    private static final int PASSWORD_LOCK_EXISTS = 64;
    private static final int STORE_DOTM = 65;
    private static final int STORE_IMAGE = 66;
    private static final int STORE_VIDEO = 67;

    private static final int VIDEO_ATTACHMENT = 6;
    /** Property types: boolean, list of integers, integer, text. */
    private static final int BOOLEAN = 0;
    private static final int CSV_INT = 3;
    private static final int INTEGER = 6;
    private static final int TEXT = 7;

    /** Browser modes: hidden models are listed in the first, the opened changed attachments in the second. */
    private static final int HIDDEN_CONTENT = 6;
    private static final int OPEN_ATTACHMENTS = 5;
    /** The explorer shows workbooks, folders, worksheets, attachments and table-of-contents entries in every mode. */
    private static final int[] SHOWN_TYPES = {2, 3, 1, 8, 9, 4, 5, 6, 7};

    private static final Map<Long, Workbook> WORKBOOKS = new ConcurrentHashMap<>();
    private static final AtomicLong HANDLES = new AtomicLong();

    private WorkbookStandIn() {
    }

    /** A handle to a new client's workbook, open once the client opens a file. */
    public static long open() {
        long handle = HANDLES.incrementAndGet();
        WORKBOOKS.put(handle, new Workbook());
        return handle;
    }

    /** Answers a WorkbookCommand with its WorkbookCommandResult. */
    public static byte[] execute(long handle, byte[] command) {
        Reply reply = new Reply();
        try {
            UnknownFieldSet c = UnknownFieldSet.parseFrom(command);
            int type = (int) number(c, 1);
            Workbook workbook = WORKBOOKS.get(handle);
            if (workbook == null) {
                throw new IllegalStateException("No workbook is open");
            }
            synchronized (workbook) {
                answer(workbook, type, message(c, type + 2), type + 4, reply);
            }
            if (type == CLOSE) {
                WORKBOOKS.remove(handle);
            }
            reply.number(1, 1);
        } catch (Exception e) {
            reply = new Reply().number(1, 0).text(2, e.getMessage() != null ? e.getMessage() : e.toString());
        }
        return reply.build().toByteArray();
    }

    /** The workbook file of a workbook URI: its path up to the end of the file name; none for a URI in this workbook (this://). */
    public static String workbookFile(String uri) {
        if (uri.startsWith("this://")) {
            return "";
        }
        String path = nodePath(uri);
        int end = path.indexOf(".maple");
        return end < 0 ? path : path.substring(0, end + ".maple".length());
    }

    /** A workbook URI without its scheme: the workbook file and the path in it (maple://), or the path in this workbook (this://). */
    public static String nodePath(String uri) {
        for (String scheme : new String[] {"maple://", "this://"}) {
            if (uri.startsWith(scheme)) {
                return uri.substring(scheme.length());
            }
        }
        return uri;
    }

    private static void answer(Workbook wb, int type, UnknownFieldSet request, int value, Reply reply) throws Exception {
        switch (type) {
        case OPEN_SQLITE:
            wb.open(text(request, 1));
            break;
        case CLOSE:
            wb.close();
            break;
        case CHECK_OPENED_ATTACHMENTS:
            for (long id : wb.checkOpenedAttachments()) {
                reply.changed(id);
            }
            break;
        case DATABASE:
            reply.text(value, wb.file());
            break;
        case TEMPORARY_DATABASE:
            reply.text(value, wb.temporaryDatabase());
            break;
        case SAVE:
            wb.save(text(request, 1));
            reply.number(value, 1);
            break;
        case MARK_ALL_AS_CLEAN:
            wb.markAllClean();
            break;
        case NEW_MODEL:
            reply.model(value, wb.newModel(text(request, 1), (int) number(request, 2)));
            break;
        case ADD_CHILD:
        case MOVE: {
            // both: the parent, the model, its position
            long parent = number(message(request, 1), 1);
            Workbook.Model before = wb.model(number(message(request, 2), 1));
            Workbook.Model placed = wb.place(before.id, parent, number(request, 3, -1));
            if (before.parent != null && before.parent != parent) {
                reply.changed(before.parent);
            }
            reply.changed(parent).model(value, placed);
            break;
        }
        case ADD_ATTACHMENT: {
            long parent = number(request, 1);
            reply.changed(parent).model(value, wb.addAttachment(parent, (int) number(request, 2), text(request, 3), number(request, 4, -1)));
            break;
        }
        case FROM_MW:
            addDocument(wb, text(request, 2), Files.readAllBytes(Paths.get(text(request, 1))), request, value, reply);
            break;
        case FROM_XML:
            addDocument(wb, text(request, 1), bytes(request, 2).toByteArray(), request, value, reply);
            break;
        case DUPLICATE: {
            // the parent, the model, its position
            long parent = number(message(request, 1), 1);
            reply.changed(parent).model(value, wb.copy(number(message(request, 2), 1), parent, number(request, 3, -1)));
            break;
        }
        case FROM_URI: {
            // the URI, then parent and position
            Long parent = request.hasField(2) ? number(message(request, 2), 1) : null;
            Workbook.Model copy = wb.copy(text(request, 1), parent, number(request, 3, -1));
            if (parent != null) {
                reply.changed(parent);
            }
            reply.model(value, copy);
            break;
        }
        case FROM_WORKBOOK: {
            // the workbook file, then parent and position
            Long parent = request.hasField(2) ? number(message(request, 2), 1) : null;
            List<Workbook.Model> copies = wb.copyWorkbook(text(request, 1), parent, number(request, 3, -1));
            if (parent != null) {
                reply.changed(parent);
            }
            reply.models(value, copies);
            break;
        }
        case DELETE: {
            Workbook.Model m = wb.model(number(request, 1));
            wb.delete(m.id);
            reply.changed(m.parent != null ? m.parent : m.id);
            break;
        }
        case BY_ID:
            reply.model(value, wb.model(number(request, 1)));
            break;
        case URI:
            // the model, whether the URI names the workbook's file
            reply.text(value, wb.uri(number(request, 1), number(request, 2) != 0));
            break;
        case BY_URI:
            reply.model(value, held(wb, text(request, 1)));
            break;
        case CONTENTS_BY_URI:
            reply.bytes(value, ByteString.copyFrom(wb.contents(held(wb, text(request, 1)).id)));
            break;
        case CONTENTS_AS_FILE_BY_URI:
            reply.text(value, wb.contentsAsFile(held(wb, text(request, 1)).id));
            break;
        case CONTAINS_URI:
            reply.number(value, wb.find(text(request, 1)) != null ? 1 : 0);
            break;
        case CHILDREN: {
            int mode = (int) number(request, 2);
            Set<Integer> types = new TreeSet<>();
            for (long t : request.getField(4).getVarintList()) {
                types.add((int) t);
            }
            reply.models(value, mode == OPEN_ATTACHMENTS ? wb.changedAttachments()
                    : wb.children(number(message(request, 1), 1), types, mode == HIDDEN_CONTENT, text(request, 3)));
            break;
        }
        case VISIBLE_FILTERS:
            wb.require();
            for (int t : SHOWN_TYPES) {
                reply.number(value, t);
            }
            break;
        case TO_OPEN_AUTOMATICALLY:
            reply.models(value, documentsToOpen(wb));
            break;
        case CONTENTS:
        case OPEN_DOCUMENT:
        case OPEN_DOCUMENT_BYPASS_SECURITY:
            reply.bytes(value, ByteString.copyFrom(wb.contents(number(request, 1))));
            break;
        case CONTENTS_AS_FILE:
            reply.text(value, wb.contentsAsFile(number(request, 1)));
            break;
        case OPEN_ATTACHMENT:
            reply.text(value, wb.openAttachment(number(request, 1)));
            break;
        case SAVE_ATTACHMENT:
            wb.saveAttachment(number(request, 1));
            reply.changed(number(request, 1));
            break;
        case DISCARD_ATTACHMENT:
            wb.model(number(request, 1));
            wb.discardAttachment(number(request, 1));
            break;
        case COUNT:
            reply.number(value, wb.count((int) number(request, 1)));
            break;
        case IS_DIRTY:
            reply.number(value, wb.isDirty(number(request, 1)) ? 1 : 0);
            break;
        case SET_DIRTY:
            wb.setDirty(number(request, 1), number(request, 2) != 0);
            reply.changed(number(request, 1));
            break;
        case SET_NAME:
            wb.setName(number(request, 1), text(request, 2));
            reply.changed(number(request, 1)).model(value, wb.model(number(request, 1)));
            break;
        case SET_CONTENTS:
            wb.setContents(number(request, 1), bytes(request, 2).toByteArray());
            reply.changed(number(request, 1));
            break;
        case SET_CONTENTS_FROM_FILE:
            // the model, the file
            wb.setContents(number(request, 1), Files.readAllBytes(Paths.get(text(request, 2))));
            reply.changed(number(request, 1));
            break;
        case UPDATE_XML:
            // the xml, the worksheet's id
            wb.setContents(number(request, 2), bytes(request, 1).toByteArray());
            reply.changed(number(request, 2)).number(value, 1);
            break;
        case SET_EXPANDED:
            wb.setExpanded(number(request, 1), number(request, 2) != 0);
            break;
        case SET_HIDDEN: {
            wb.setHidden(number(request, 1), number(request, 2) != 0);
            Workbook.Model m = wb.model(number(request, 1));
            reply.changed(m.parent != null ? m.parent : m.id);
            break;
        }
        case PROPERTIES: {
            Reply list = new Reply();
            for (byte[] property : wb.properties(number(request, 1))) {
                list.bytes(1, ByteString.copyFrom(property));
            }
            reply.bytes(value, list.build().toByteString());
            break;
        }
        case PROPERTY: {
            byte[] property = wb.property(number(request, 1), text(request, 2));
            if (property != null) {
                reply.bytes(value, ByteString.copyFrom(property));
            }
            break;
        }
        case SET_PROPERTY: {
            ByteString property = bytes(request, 2);
            wb.setProperty(number(request, 1), text(UnknownFieldSet.parseFrom(property), 1), property.toByteArray());
            reply.changed(number(request, 1)).propertyChanged(number(request, 1));
            break;
        }
        case REMOVE_PROPERTY:
            wb.removeProperty(number(request, 1), text(message(request, 2), 1));
            reply.changed(number(request, 1)).propertyChanged(number(request, 1));
            break;
        case STORE_DOTM:
            // the model made for an output's math, the math in .m form
            wb.setContents(number(request, 1), bytes(request, 2).toByteArray());
            break;
        case STORE_IMAGE:
            // the image, its name
            reply.number(value, wb.addDocument(text(request, 2), Workbook.IMAGE, bytes(request, 1).toByteArray(), null, -1).id);
            break;
        case STORE_VIDEO: {
            // the video's file, its name: kept as a video attachment of the workbook, answered with its URI
            Path video = Paths.get(text(request, 1));
            String name = request.hasField(2) ? text(request, 2) : video.getFileName().toString();
            long parent = wb.firstWorkbook();
            Workbook.Model kept = wb.addDocument(name, VIDEO_ATTACHMENT, Files.readAllBytes(video), parent, -1);
            reply.changed(parent).text(value, wb.uri(kept.id, false));
            break;
        }
        case SET_AS_THUMBNAIL: {
            // the image, whether it is the thumbnail: there is one, marked by its property "thumb" and named by the workbook's "thumbnail"
            long id = wb.model(number(message(request, 1), 1)).id;
            boolean thumbnail = number(request, 2) != 0;
            for (long marked : thumbnail ? wb.withProperty(Workbook.THUMB) : List.of(id)) {
                wb.removeProperty(marked, Workbook.THUMB);
                reply.changed(marked).propertyChanged(marked);
            }
            if (thumbnail) {
                wb.setProperty(id, Workbook.THUMB, property(Workbook.THUMB, BOOLEAN).number(7, 1).build().toByteArray());
                wb.setProperty(0, "thumbnail", property("thumbnail", INTEGER).number(8, id).build().toByteArray());
                reply.changed(id).propertyChanged(id);
            } else {
                wb.removeProperty(0, "thumbnail");
            }
            break;
        }
        case SET_METADATA: {
            // locale, title, description, thumbnail, screenshots: properties of the workbook (id 0) as WmiWorkbookMetadata reads them
            String[] texts = {"language", "title", "description"};
            for (int i = 0; i < texts.length; i++) {
                wb.setProperty(0, texts[i], property(texts[i], TEXT).text(10, text(request, i + 1)).build().toByteArray());
            }
            if (request.hasField(4)) {
                wb.setProperty(0, "thumbnail", property("thumbnail", INTEGER).number(8, number(request, 4)).build().toByteArray());
            } else {
                wb.removeProperty(0, "thumbnail");
            }
            Reply screenshots = property("screenshots", CSV_INT);
            for (long screenshot : request.getField(5).getVarintList()) {
                screenshots.number(12, screenshot);
            }
            wb.setProperty(0, "screenshots", screenshots.build().toByteArray());
            reply.changed(wb.model(0).id).propertyChanged(wb.model(0).id);
            break;
        }
        case DELETE_ALL_VARIABLES:
        case REBUILD_DIRTY_CACHE:
            // no variables are saved in the workbook, and dirty is read from the models each time
            wb.require();
            break;
        case PASSWORD_LOCK:
        case ENCRYPTED:
        case PASSWORD_LOCK_EXISTS:
            wb.require();
            reply.number(value, 0);
            break;
        case PASSWORD_AUTHENTICATED:
            wb.require();
            reply.number(value, 1);
            break;
        case SET_PASSWORD:
        case SET_PASSWORD_LOCK:
        case PASSWORD_AUTHENTICATE:
            throw new UnsupportedOperationException("The workbook has no password and takes none");
        default:
            throw new UnsupportedOperationException("The workbook stand-in does not answer command " + type);
        }
    }

    /** The model that the URI names in the workbook; an error if it names none there. */
    private static Workbook.Model held(Workbook wb, String uri) throws Exception {
        Workbook.Model m = wb.find(uri);
        if (m == null) {
            throw new IllegalArgumentException("The workbook holds nothing at " + uri);
        }
        return m;
    }

    /** A WorkbookModelProperty that the stand-in keeps for a job, not shown in the properties panel: its name and type; the value is added. */
    private static Reply property(String name, int type) {
        return new Reply().text(1, name).number(3, type).number(4, 0).number(5, 0).number(6, 0);
    }

    /** A document from a file's contents (name, contents; then parent and position at 3 and 4). */
    private static void addDocument(Workbook wb, String name, byte[] contents, UnknownFieldSet request, int value, Reply reply) throws Exception {
        Long parent = request.hasField(3) ? number(message(request, 3), 1) : null;
        Workbook.Model added = wb.addDocument(name, Workbook.WORKSHEET, contents, parent, number(request, 4, -1));
        if (parent != null) {
            reply.changed(parent);
        }
        reply.model(value, added);
    }

    /** The worksheets whose property "open" is true; if there are none, the first worksheet. */
    private static List<Workbook.Model> documentsToOpen(Workbook wb) throws Exception {
        List<Workbook.Model> worksheets = wb.worksheets();
        List<Workbook.Model> open = new ArrayList<>();
        for (Workbook.Model m : worksheets) {
            byte[] property = wb.property(m.id, "open");
            // property type 0 is boolean, its value field 7
            if (property != null && number(UnknownFieldSet.parseFrom(property), 3) == BOOLEAN && number(UnknownFieldSet.parseFrom(property), 7) != 0) {
                open.add(m);
            }
        }
        return open.isEmpty() && !worksheets.isEmpty() ? worksheets.subList(0, 1) : open;
    }

    private static long number(UnknownFieldSet m, int field, long absent) {
        List<Long> values = m.getField(field).getVarintList();
        return values.isEmpty() ? absent : values.get(values.size() - 1);
    }

    private static long number(UnknownFieldSet m, int field) {
        return number(m, field, 0);
    }

    private static ByteString bytes(UnknownFieldSet m, int field) {
        List<ByteString> values = m.getField(field).getLengthDelimitedList();
        return values.isEmpty() ? ByteString.EMPTY : values.get(values.size() - 1);
    }

    private static String text(UnknownFieldSet m, int field) {
        return bytes(m, field).toStringUtf8();
    }

    private static UnknownFieldSet message(UnknownFieldSet m, int field) throws InvalidProtocolBufferException {
        return UnknownFieldSet.parseFrom(bytes(m, field));
    }

    /** A message written field by field; repeated fields are added to. */
    private static final class Reply {
        private final UnknownFieldSet.Builder fields = UnknownFieldSet.newBuilder();

        Reply number(int field, long value) {
            fields.mergeField(field, UnknownFieldSet.Field.newBuilder().addVarint(value).build());
            return this;
        }

        Reply bytes(int field, ByteString value) {
            fields.mergeField(field, UnknownFieldSet.Field.newBuilder().addLengthDelimited(value).build());
            return this;
        }

        Reply text(int field, String value) {
            return bytes(field, ByteString.copyFromUtf8(value));
        }

        /** A WorkbookModel: id, type, position, and its explorer name, expanded and hidden. */
        Reply model(int field, Workbook.Model m) {
            Reply tree = new Reply().text(1, m.name).number(2, m.expanded ? 1 : 0).number(3, m.hidden ? 1 : 0);
            return bytes(field, new Reply().number(1, m.id).number(2, m.type).number(3, m.position).bytes(4, tree.build().toByteString())
                    .build().toByteString());
        }

        /** A WorkbookModelList. */
        Reply models(int field, List<Workbook.Model> models) {
            Reply list = new Reply();
            for (Workbook.Model m : models) {
                list.model(1, m);
            }
            return bytes(field, list.build().toByteString());
        }

        /** A WorkbookEvent: the model changed, so the explorer shows it anew. */
        Reply changed(long id) {
            return bytes(3, new Reply().number(1, 0).number(2, id).build().toByteString());
        }

        /** A WorkbookEvent: the model's properties changed. */
        Reply propertyChanged(long id) {
            return bytes(3, new Reply().number(1, 1).number(2, id).build().toByteString());
        }

        UnknownFieldSet build() {
            return fields.build();
        }
    }
}
