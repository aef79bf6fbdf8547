/*
 * Drives workbooks through the command classes: each test opens one or more workbook clients on
 * files in a temporary folder, builds trees of worksheets, folders, math models and attachments,
 * and often saves, closes and reopens the file to check what was kept. Every client made through
 * newWorkbook or reopen is recorded and closed after the test. Commands name the workbook by the
 * client's name, and new nodes are appended with position -1 unless a test gives a position.
 */
package com.tallezo.worksheet.workbook.jni;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tallezo.worksheet.workbook.commands.WmiAddWorkbookAttachment;
import com.tallezo.worksheet.workbook.commands.WmiAddWorkbookModelChild;
import com.tallezo.worksheet.workbook.commands.WmiAddWorkbookModelShortcut;
import com.tallezo.worksheet.workbook.commands.WmiCheckOpenedAttachments;
import com.tallezo.worksheet.workbook.commands.WmiCreateWorkbookModelFromURI;
import com.tallezo.worksheet.workbook.commands.WmiCreateWorkbookModelFromWorkbook;
import com.tallezo.worksheet.workbook.commands.WmiDeleteWorkbookModel;
import com.tallezo.worksheet.workbook.commands.WmiDuplicateWorkbookModel;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookDatabase;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookDocumentsToOpenAutomatically;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelById;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelByURI;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelChildren;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelContents;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelContentsByURI;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelProperty;
import com.tallezo.worksheet.workbook.commands.WmiMoveWorkbookModel;
import com.tallezo.worksheet.workbook.commands.WmiNewWorkbookModel;
import com.tallezo.worksheet.workbook.commands.WmiOpenDocumentFromWorkbook;
import com.tallezo.worksheet.workbook.commands.WmiOpenWorkbookAttachment;
import com.tallezo.worksheet.workbook.commands.WmiSaveWorkbook;
import com.tallezo.worksheet.workbook.commands.WmiSaveWorkbookAttachment;
import com.tallezo.worksheet.workbook.commands.WmiSetAsThumbnail;
import com.tallezo.worksheet.workbook.commands.WmiSetWorkbookModelName;
import com.tallezo.worksheet.workbook.commands.WmiSetWorkbookModelProperty;
import com.tallezo.worksheet.workbook.commands.WmiUpdateWorkbookModelXML;
import com.tallezo.worksheet.workbook.commands.WmiWorkbookContainsURI;
import com.tallezo.worksheet.workbook.commands.WmiWorkbookStoreDotM;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.explorer.WmiProperty;
import com.tallezo.worksheet.workbook.explorer.tree.WmiConfigurableTreeNodeModel.Mode;
import com.tallezo.worksheet.workbook.model.WmiWorkbookMetadata;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol.WorkbookModel.ModelType;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Workbooks as the file and explorer commands keep them, through the client's own commands and
 * the native library's stand-in.
 */
public class WmiWorkbookClientTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private final List<WmiWorkbookClient> clients = new ArrayList<>();

    @After
    public void closeClients() {
        clients.forEach(WmiWorkbookClient::close);
    }

    /** A new workbook as Save As Workbook makes one: the root, the workbook and its first worksheet. */
    private WmiExplorerNode newWorkbook(File file) throws Exception {
        // The client is registered for closing before any command can fail.
        WmiWorkbookClient client = WmiWorkbookClient.newInstance(file.getAbsolutePath());
        clients.add(client);
        String name = client.getName();
        WmiExplorerNode root = WmiExplorerNode.nodeFactory(name, ModelType.MPLWB_ROOT);
        // The workbook node, named book, goes under the root at position 0; the tests add their
        // documents to it.
        return new WmiAddWorkbookModelChild(name, root, WmiExplorerNode.nodeFactory(name, ModelType.MPLWB_WORKBOOK, "book"), 0L, null).execute();
    }

    private WmiExplorerNode add(WmiExplorerNode parent, ModelType type, String name) {
        String workbook = parent.getWorkbookName();
        // Position -1 appends, which is why children come back in the order they were added.
        return new WmiAddWorkbookModelChild(workbook, parent, WmiExplorerNode.nodeFactory(workbook, type, name), -1L, null).execute();
    }

    /**
     * Display names in the list's order, for comparing whole child lists at once.
     */
    private List<String> names(List<WmiExplorerNode> nodes) {
        List<String> names = new ArrayList<>();
        nodes.forEach(n -> names.add(n.getDisplayName()));
        return names;
    }

    private String reopen(File file) throws Exception {
        // The returned client name, not the file path, is what later commands take as the workbook
        // name.
        WmiWorkbookClient client = WmiWorkbookClient.newInstanceFromExistingWorkbook(file);
        clients.add(client);
        return client.getName();
    }

    @Test
    public void savedWorkbookReopensWithItsTreeDocumentsAndAttachment() throws Exception {
        File file = new File(dir.getRoot(), "book.maple");
        WmiExplorerNode book = newWorkbook(file);
        String name = book.getWorkbookName();
        // A worksheet may share the workbook's name, book.
        WmiExplorerNode first = add(book, ModelType.MPLWB_WORKSHEET, "book");
        new WmiUpdateWorkbookModelXML(name, "<Worksheet>1+2;</Worksheet>", first.getId()).execute();
        WmiExplorerNode second = add(book, ModelType.MPLWB_WORKSHEET, "Untitled (2)");
        // Renaming changes the display name that names() later reads.
        new WmiSetWorkbookModelName(name, second.getId(), "second").execute();
        // The open property marks this worksheet as one to open automatically; only second gets
        // it, and it alone comes back from the check after reopening.
        new WmiSetWorkbookModelProperty(name, second.getId(), new WmiProperty<Boolean>("open", true), -1L).execute();
        WmiExplorerNode folder = add(book, ModelType.MPLWB_FOLDER, "Notes");
        File notes = dir.newFile("notes.txt");
        Files.write(notes.toPath(), "hello".getBytes(StandardCharsets.UTF_8));
        // Adds notes.txt to the Notes folder, appended.
        new WmiAddWorkbookAttachment(name, folder.getId(), ModelType.MPLWB_ATTACHMENT, notes.getPath(), -1L).execute();
        // The changes leave the workbook dirty; a successful save clears it.
        assertTrue(book.isDirty());
        // execute returns true when the save succeeds.
        assertTrue(new WmiSaveWorkbook(name, file.getPath()).execute());
        assertFalse(book.isDirty());
        // The file's client is closed before the same file is reopened as a new client.
        WmiWorkbookClient.getInstance(name).close();

        String reopened = reopen(file);
        // The database is reported by its canonical path.
        assertEquals(file.getCanonicalPath(), new WmiGetWorkbookDatabase(reopened).execute());
        List<WmiExplorerNode> books = WmiExplorerNode.nodeFactory(reopened, ModelType.MPLWB_ROOT).getChildren();
        assertEquals(List.of("book"), names(books));
        List<WmiExplorerNode> children = books.get(0).getChildren();
        // Children reopen in the order they were added: the sheet named book, second, then Notes.
        assertEquals(List.of("book", "second", "Notes"), names(children));
        assertEquals(ModelType.MPLWB_FOLDER, children.get(2).getModelType());
        WmiExplorerNode attachment = children.get(2).getChildren().get(0);
        assertEquals("notes.txt", attachment.getDisplayName());
        // Opening an attachment yields a file path whose contents are the attached bytes.
        String path = new WmiOpenWorkbookAttachment(reopened, attachment.getId()).execute();
        assertEquals("hello", new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
        List<WmiExplorerNode> toOpen = new WmiGetWorkbookDocumentsToOpenAutomatically(reopened, false).execute();
        assertEquals(List.of("second"), names(toOpen));
        // The stored XML comes back byte for byte as UTF-8 text.
        assertEquals("<Worksheet>1+2;</Worksheet>",
                new String(new WmiOpenDocumentFromWorkbook(reopened, children.get(0).getId()).execute(), StandardCharsets.UTF_8));
    }

    @Test
    public void outputMathTheDocumentRefersToIsKeptWhenSaving() throws Exception {
        File file = new File(dir.getRoot(), "math.maple");
        WmiExplorerNode book = newWorkbook(file);
        String name = book.getWorkbookName();
        WmiExplorerNode sheet = add(book, ModelType.MPLWB_WORKSHEET, "sheet");
        // the workbook formatter stores an output's math in a model of its own and refers to its id
        WmiExplorerNode math = new WmiNewWorkbookModel(name, "", ModelType.MPLWB_DOTM).execute();
        // Stores three raw bytes as the math model's contents.
        new WmiWorkbookStoreDotM(name, math.getId(), new byte[] {1, 2, 3}).execute();
        // A second math model that nothing refers to; after saving and reopening, looking up its
        // id returns null.
        WmiExplorerNode unused = new WmiNewWorkbookModel(name, "", ModelType.MPLWB_DOTM).execute();
        // The sheet's XML refers to the math model by its numeric id, which keeps that model when
        // saving.
        new WmiUpdateWorkbookModelXML(name, "<Equation reference=\"" + math.getId() + "\"/>", sheet.getId()).execute();
        new WmiSaveWorkbook(name, file.getPath()).execute();
        WmiWorkbookClient.getInstance(name).close();

        String reopened = reopen(file);
        // The referenced model keeps its bytes 1, 2, 3 across the save.
        assertArrayEquals(new byte[] {1, 2, 3}, new WmiGetWorkbookModelContents(reopened, math.getId(), false).execute());
        assertNull(new WmiGetWorkbookModelById(reopened, unused.getId()).execute());
    }

    @Test
    public void movedModelTakesItsPlaceAndDeletingAFolderTakesItsDocuments() throws Exception {
        WmiExplorerNode book = newWorkbook(new File(dir.getRoot(), "move.maple"));
        String name = book.getWorkbookName();
        WmiExplorerNode first = add(book, ModelType.MPLWB_WORKSHEET, "first");
        WmiExplorerNode folder = add(book, ModelType.MPLWB_FOLDER, "Notes");
        add(folder, ModelType.MPLWB_WORKSHEET, "inside");

        // Moving first into Notes at position 0 puts it before inside and removes it from the
        // workbook's own children.
        WmiExplorerNode moved = new WmiMoveWorkbookModel(name, folder, first, 0L).execute();
        // The returned node reports its new position.
        assertEquals(0, moved.getPosition());
        assertEquals(List.of("first", "inside"), names(folder.getChildren()));
        assertEquals(List.of("Notes"), names(book.getChildren()));

        // Deleting the folder also removes the moved worksheet inside it, so its id no longer
        // resolves.
        new WmiDeleteWorkbookModel(name, folder.getId()).execute();
        assertTrue(book.getChildren().isEmpty());
        assertNull(new WmiGetWorkbookModelById(name, first.getId()).execute());
    }

    @Test
    public void editedOpenAttachmentIsOfferedForSavingUntilTakenBack() throws Exception {
        WmiExplorerNode book = newWorkbook(new File(dir.getRoot(), "code.maple"));
        String name = book.getWorkbookName();
        File code = dir.newFile("code.mpl");
        Files.write(code.toPath(), "f := 1;".getBytes(StandardCharsets.UTF_8));
        WmiExplorerNode attachment = new WmiAddWorkbookAttachment(name, book.getId(), ModelType.MPLWB_MAPLEATTACHMENT, code.getPath(), -1L).execute();
        // A root in OPEN_ATTACHMENTS mode lists opened attachments with unsaved edits; just after
        // opening it lists none.
        WmiExplorerNode root = WmiExplorerNode.nodeFactory(name, ModelType.MPLWB_ROOT, Mode.OPEN_ATTACHMENTS);
        String path = new WmiOpenWorkbookAttachment(name, attachment.getId()).execute();
        // Merely opening the attachment does not list it.
        assertTrue(root.getChildren().isEmpty());

        Files.write(Paths.get(path), "f := 2;".getBytes(StandardCharsets.UTF_8));
        // The edit is only seen after this check runs; then code.mpl is listed.
        new WmiCheckOpenedAttachments(name).execute();
        assertEquals(List.of("code.mpl"), names(root.getChildren()));
        // Saving the attachment takes it off the list and stores the edited bytes in the workbook.
        new WmiSaveWorkbookAttachment(name, attachment.getId()).execute();
        assertTrue(root.getChildren().isEmpty());
        assertEquals("f := 2;", new String(new WmiGetWorkbookModelContents(name, attachment.getId(), false).execute(), StandardCharsets.UTF_8));
    }

    @Test
    public void fileThatIsNoWorkbookAndCommandsNotAnsweredGiveErrors() throws Exception {
        File bad = dir.newFile("bad.maple");
        Files.write(bad.toPath(), "not a workbook".getBytes(StandardCharsets.UTF_8));
        // Reopening a file that is not a workbook still gives a client name; the error only shows
        // when a command runs.
        String name = reopen(bad);
        List<String> errors = new ArrayList<>();
        // With an error callback, the command returns null and passes its message to errors::add.
        assertNull(new WmiGetWorkbookDocumentsToOpenAutomatically(name, false, null, errors::add).execute());
        // The message begins with the file's canonical path.
        assertTrue(errors.get(0), errors.get(0).startsWith(bad.getCanonicalPath() + " is not a workbook"));

        WmiExplorerNode book = newWorkbook(new File(dir.getRoot(), "copy.maple"));
        WmiExplorerNode sheet = add(book, ModelType.MPLWB_WORKSHEET, "sheet");
        // A shortcut from the workbook to its own sheet fails: the command returns null and adds
        // exactly one more error.
        assertNull(new WmiAddWorkbookModelShortcut(book.getWorkbookName(), book, sheet, -1L, null, errors::add).execute());
        assertEquals(2, errors.size());
        // The shortcut left no child behind: sheet is still the only one.
        assertEquals(1, book.getChildren().size());
    }

    @Test
    public void madeCopyHoldsTheWorksheetsContent() throws Exception {
        WmiExplorerNode book = newWorkbook(new File(dir.getRoot(), "copy.maple"));
        String name = book.getWorkbookName();
        WmiExplorerNode sheet = add(book, ModelType.MPLWB_WORKSHEET, "sheet");
        new WmiUpdateWorkbookModelXML(name, "<Worksheet>1+2;</Worksheet>", sheet.getId()).execute();

        // The copy goes in at position 0, ahead of the original, and holds the same XML.
        WmiExplorerNode copy = new WmiDuplicateWorkbookModel(name, book, sheet, 0L).execute();
        // Children are compared by id: the copy first, the original second.
        assertEquals(List.of(copy.getId(), sheet.getId()), List.of(book.getChildren().get(0).getId(), book.getChildren().get(1).getId()));
        assertEquals("<Worksheet>1+2;</Worksheet>", new String(new WmiGetWorkbookModelContents(name, copy.getId(), false).execute(), StandardCharsets.UTF_8));
    }

    @Test
    public void copiedUriNamesTheWorksheetAndAUriNamingNothingIsNotFound() throws Exception {
        WmiExplorerNode book = newWorkbook(new File(dir.getRoot(), "links.maple"));
        String name = book.getWorkbookName();
        // The folder's name contains a slash, which the URI encodes as %2F so it stays one path
        // segment.
        WmiExplorerNode sheet = add(add(book, ModelType.MPLWB_FOLDER, "a/b"), ModelType.MPLWB_WORKSHEET, "sheet");

        String uri = sheet.getURI(false);
        assertEquals("this:///book/a%2Fb/sheet", uri);
        // A fragment after # does not change which model the URI finds.
        assertEquals(sheet.getId(), new WmiGetWorkbookModelByURI(name, uri + "#bookmark").execute().getId());
        WmiWorkbookClient client = WmiWorkbookClient.getInstance(name);
        assertFalse(new WmiWorkbookContainsURI(client, "this:///book/a%2Fb/nothing").execute());
        assertNull(new WmiGetWorkbookModelByURI(name, "this:///book/a%2Fb/nothing").execute());
    }

    @Test
    public void imageAttachmentIsReadThroughItsUri() throws Exception {
        WmiExplorerNode book = newWorkbook(new File(dir.getRoot(), "images.maple"));
        String name = book.getWorkbookName();
        File png = dir.newFile("dot.png");
        Files.write(png.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        WmiExplorerNode image = new WmiAddWorkbookAttachment(name, book.getId(), ModelType.MPLWB_IMAGEATTACHMENT, png.getPath(), -1L).execute();

        String uri = image.getURI(false);
        // The URI of an image attachment is found in its workbook.
        assertTrue(new WmiWorkbookContainsURI(WmiWorkbookClient.getInstance(name), uri).execute());
        // The attachment's bytes come back unchanged when read by its URI.
        assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, new WmiGetWorkbookModelContentsByURI(name, uri).execute());
    }

    @Test
    public void thumbnailAndAttachmentFromAnotherWorkbookAreKeptAfterSaving() throws Exception {
        File otherFile = new File(dir.getRoot(), "other.maple");
        WmiExplorerNode other = newWorkbook(otherFile);
        File notes = dir.newFile("notes.txt");
        Files.write(notes.toPath(), "hello".getBytes(StandardCharsets.UTF_8));
        WmiExplorerNode attached = new WmiAddWorkbookAttachment(other.getWorkbookName(), other.getId(), ModelType.MPLWB_ATTACHMENT, notes.getPath(), -1L).execute();
        // The other workbook is saved before its attachment's URI is taken and copied from.
        new WmiSaveWorkbook(other.getWorkbookName(), otherFile.getPath()).execute();
        // The URI from getURI(true) is what the new workbook copies from below.
        String otherUri = attached.getURI(true);

        File file = new File(dir.getRoot(), "book.maple");
        WmiExplorerNode book = newWorkbook(file);
        String name = book.getWorkbookName();
        // An image attachment made from the text file, then marked as the thumbnail; after
        // reopening its thumb property reads TRUE.
        WmiExplorerNode image = new WmiAddWorkbookAttachment(name, book.getId(), ModelType.MPLWB_IMAGEATTACHMENT, notes.getPath(), -1L).execute();
        new WmiSetAsThumbnail(name, image, true).execute();
        // Copying through the URI adds a second child named notes.txt with the same text.
        WmiExplorerNode copy = new WmiCreateWorkbookModelFromURI(name, otherUri, book, -1L, null).execute();
        new WmiSaveWorkbook(name, file.getPath()).execute();
        WmiWorkbookClient.getInstance(name).close();

        String reopened = reopen(file);
        assertEquals(Boolean.TRUE, new WmiGetWorkbookModelProperty(reopened, image.getId(), "thumb", null).execute().getValue());
        WmiExplorerNode reopenedBook = WmiExplorerNode.nodeFactory(reopened, ModelType.MPLWB_ROOT).getChildren().get(0);
        assertEquals(List.of("notes.txt", "notes.txt"), names(reopenedBook.getChildren()));
        assertEquals("hello", new String(new WmiGetWorkbookModelContents(reopened, copy.getId(), false).execute(), StandardCharsets.UTF_8));
    }

    @Test
    public void worksheetCopiedFromAnotherWorkbookKeepsItsOutputMath() throws Exception {
        File otherFile = new File(dir.getRoot(), "other.maple");
        WmiExplorerNode other = newWorkbook(otherFile);
        String otherName = other.getWorkbookName();
        WmiExplorerNode sheet = add(other, ModelType.MPLWB_WORKSHEET, "sheet");
        WmiExplorerNode math = new WmiNewWorkbookModel(otherName, "", ModelType.MPLWB_DOTM).execute();
        new WmiWorkbookStoreDotM(otherName, math.getId(), new byte[] {1, 2, 3}).execute();
        // As in the math test above, the sheet refers to the model by id, and the file is saved
        // before being imported.
        new WmiUpdateWorkbookModelXML(otherName, "<Equation reference=\"" + math.getId() + "\"/>", sheet.getId()).execute();
        new WmiSaveWorkbook(otherName, otherFile.getPath()).execute();

        WmiExplorerNode book = newWorkbook(new File(dir.getRoot(), "book.maple"));
        String name = book.getWorkbookName();
        add(book, ModelType.MPLWB_WORKSHEET, "first");
        // Imports the other workbook's file into book after first; the first returned node is
        // switched to BROWSER mode before its children are read, and its first child is the copied
        // sheet.
        List<WmiExplorerNode> copies = new WmiCreateWorkbookModelFromWorkbook(name, otherFile.getPath(), book, -1L, null).execute();
        copies.get(0).setMode(Mode.BROWSER);
        WmiExplorerNode copied = copies.get(0).getChildren().get(0);
        String xml = new String(new WmiGetWorkbookModelContents(name, copied.getId(), false).execute(), StandardCharsets.UTF_8);
        // Removing every non-digit from the copied XML leaves the reference id, e.g. <Equation
        // reference="12"/> gives 12; that id must name a model in this workbook holding 1, 2, 3.
        long reference = Long.parseLong(xml.replaceAll("\\D", ""));
        assertArrayEquals(new byte[] {1, 2, 3}, new WmiGetWorkbookModelContents(name, reference, false).execute());
    }

    @Test
    public void workbookMetadataIsReadAsItWasSet() throws Exception {
        WmiExplorerNode book = newWorkbook(new File(dir.getRoot(), "meta.maple"));
        // Metadata is read and written through the workbook's name.
        WmiWorkbookMetadata metadata = new WmiWorkbookMetadata(book.getWorkbookName());
        // setInfo takes language, title, description, the thumbnail reference 7 and the screenshot
        // references 8 and 9; each getter returns them unchanged.
        metadata.setInfo("en", "Title", "About it", 7L, List.of(8L, 9L));
        assertEquals(List.of("en", "Title", "About it"), List.of(metadata.getLanguage(), metadata.getTitle(), metadata.getDescription()));
        assertEquals(Long.valueOf(7), metadata.getThumbnailReference());
        assertEquals(List.of(8L, 9L), metadata.getScreenshotReferences());
        // Tags are set separately and read back in the order given.
        metadata.setTags(List.of("algebra", "sets"));
        assertEquals(List.of("algebra", "sets"), metadata.getTags());
    }
}
