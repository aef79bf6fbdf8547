package com.tallezo.worksheet;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileLoader;
import com.tallezo.worksheet.io.WmiWorksheetInterface;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;

/**
 * Keeps the settings file out of the user's home for a test class, and opens worksheets the way
 * File > Open does: the parser is chosen from the header and fills a write-locked model, also in a
 * headless document view on which commands run as the menus run them.
 */
public class WorksheetFixture extends ExternalResource {
    private final TemporaryFolder folder = new TemporaryFolder();
    private String savedIniPath;

    @Override
    protected void before() throws Throwable {
        folder.create();
        savedIniPath = System.getProperty("MapleINIPath");
        System.setProperty("MapleINIPath", new File(folder.getRoot(), "prefs.ini").getPath());
    }

    @Override
    protected void after() {
        if (savedIniPath == null) {
            System.clearProperty("MapleINIPath");
        } else {
            System.setProperty("MapleINIPath", savedIniPath);
        }
        folder.delete();
    }

    /** The sample worksheet: a section "Intro" with text, an input with output, and a subsection. */
    public static String sample() throws Exception {
        try (InputStream in = WorksheetFixture.class.getResourceAsStream("sample.mw")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public static WmiWorksheetModel open(String content) throws Exception {
        WmiWorksheetModel model = new WmiWorksheetModel();
        model.markConnected();
        WmiModelLock.writeLock(model, true);
        try {
            WmiWorksheetFileLoader.performParse(WmiWorksheetInterface.getParser(new StringReader(content)),
                    new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8)), null, model);
        } finally {
            WmiModelLock.writeUnlock(model);
        }
        return model;
    }

    /** Opens a worksheet into a document view, as File > Open shows it (no window: the view lays out headless). */
    public static WmiWorksheetView openInView(String content) throws Exception {
        WmiWorksheetView view = new WmiWorksheetView();
        WmiWorksheetModel model = (WmiWorksheetModel) view.getModel();
        model.markConnected();
        WmiModelLock.writeLock(model, true);
        try {
            WmiWorksheetFileLoader.performParse(WmiWorksheetInterface.getParser(new StringReader(content)),
                    new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8)), null, model);
            model.update(null);
        } finally {
            WmiModelLock.writeUnlock(model);
        }
        return view;
    }

    /** Puts the caret at offset in the first text model of the view's document that reads text. */
    public static void caret(WmiWorksheetView view, String text, int offset) throws Exception {
        WmiModel root = view.getModel();
        WmiModelLock.readLock(root, true);
        try {
            for (WmiModel m : WmiModelSearcher.collectDescendants(root, WmiModelSearcher.matchModelTag(WmiModelTag.TEXT))) {
                if (((WmiTextModel) m).getText().equals(text)) {
                    view.updatePosition(new WmiModelPosition(m, offset), 0);
                    return;
                }
            }
            throw new IllegalArgumentException("no text " + text);
        } finally {
            WmiModelLock.readUnlock(root);
        }
    }

    /** Runs a command on the event thread with the view as its source, as a menu item does. */
    public static void run(WmiCommand command, WmiView view) throws Exception {
        SwingUtilities.invokeAndWait(() -> command.actionPerformed(new ActionEvent(view, 0, command.getName())));
    }

    /** The text of every text model below root, in document order. */
    public static List<String> texts(WmiModel root) throws Exception {
        List<String> result = new ArrayList<>();
        WmiModelLock.readLock(root, true);
        try {
            for (WmiModel m : WmiModelSearcher.collectDescendants(root, WmiModelSearcher.matchModelTag(WmiModelTag.TEXT))) {
                result.add(((WmiTextModel) m).getText());
            }
        } finally {
            WmiModelLock.readUnlock(root);
        }
        return result;
    }
}
