package com.tallezo.worksheet.controller.view.palettes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.tallezo.mathdoc.controller.insert.WmiInsertMathMLCommand;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiFractionModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.WmiMathEntityNameMapper;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetDockPanel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComponent;

import org.junit.Rule;
import org.junit.Test;

/**
 * The math palettes docked west by default: in the manifest and View > Palettes, their bundles configuring the
 * items, an Expression item inserting into a worksheet. Palette panels install drag sources (not headless), so
 * each bundle is read under the palette's own key (palette path + name), its items checked as addItem uses them.
 * The Components and Handwriting palettes are in the list too.
 */
public class WmiWorksheetPaletteManagerTest {
    @Rule public WorksheetFixture fixture = new WorksheetFixture();

    @Test
    public void defaultDockedMathPalettesConfigureAndInsert() throws Exception {
        String docked = new WmiWorksheetProperties().getProperty("Palettes", "dock.west.palettelist", true);
        List<String> names = Arrays.asList(docked.split(" "));
        assertEquals(Arrays.asList("Expression", "AlphaGreek", "MathRelationalStandard", "MathOperators", "Cloud"), names);
        names = names.subList(0, 4); // the math palettes; the Cloud palette's content is the cloud panel
        WmiWorksheetPaletteManager manager = WmiWorksheetDockPanel.getPaletteManager();
        assertTrue(manager.getPaletteNames().containsAll(names));
        List<String> titles = Arrays.asList("Expression", "Greek", "Relational", "Operators");
        assertTrue(manager.getPaletteMenuDisplayNames().containsAll(titles));
        int[] counts = {7, 14, 8, 8};
        String fraction = null;
        WmiMathDocumentModel scratch = new WmiMathDocumentModel();
        WmiModelLock.writeLock(scratch, true);
        try {
            for (int i = 0; i < names.size(); i++) {
                WmiResourcePackage cfg = WmiResourcePackage.getResourcePackage(manager.getPalettePath() + names.get(i));
                assertEquals(titles.get(i), cfg.getStringForKey("palette.title"));
                assertNotNull(cfg.getStringForKey("palette.iconpath"));
                String[] ids = cfg.getStringForKey(WmiWorksheetPalette.PALETTE_BUTTON_LIST_PROPERTY).split("\\s+");
                assertEquals(names.get(i), counts[i], ids.length);
                fraction = (i == 0) ? cfg.getStringForKey("fraction.insert.2dmath") : fraction;
                for (String id : ids) {
                    String math = cfg.getStringForKey(id + WmiWorksheetPalette.PALETTE_INSERT_2D_MATH_PROPERTY);
                    if (math != null) { // MathML item: an mrow that parses, with a placeholder to type into
                        assertTrue(id, math.startsWith("<mrow"));
                        WmiModel m = WmiInsertMathMLCommand.convertMathMLToModel(math, scratch, null);
                        assertNotNull(id, m == null ? null : WmiInsertMathMLCommand.findPlaceholder(m));
                    } else { // entity item: the id names a character
                        assertNotEquals(id, 0, WmiMathEntityNameMapper.getUnicodeCharacter(id));
                    }
                }
            }
        } finally {
            WmiModelLock.writeUnlock(scratch);
        }

        // the fraction item goes in through the MathML inserter its click uses
        WmiWorksheetView view = WorksheetFixture.openInView(WorksheetFixture.sample());
        WorksheetFixture.caret(view, "Costs 5% & more", 0);
        WmiModel doc = view.getModel();
        WmiModelLock.writeLock(doc, true);
        try {
            assertTrue(WmiInsertMathMLCommand.DEFAULT_MATHML_INSERTER.doInsertionCommand(view, fraction));
            assertEquals(1, WmiModelSearcher.collectDescendants(doc,
                    WmiModelSearcher.matchModelClass(WmiFractionModel.class)).size());
        } finally {
            WmiModelLock.writeUnlock(doc);
        }
    }

    @Test
    public void componentsPaletteIsListedWithItsControlsAndComponentTags() throws Exception {
        WmiWorksheetPaletteManager manager = WmiWorksheetDockPanel.getPaletteManager();
        assertTrue(manager.getPaletteNames().containsAll(Arrays.asList("Component", "Handwriting")));
        assertTrue(manager.getPaletteMenuDisplayNames().containsAll(Arrays.asList("Components", "Handwriting")));
        // each item as WmiComponentPalette.addItem shows it (a Swing control of its class), with the
        // component tag its click asks the worksheet to make (some components need a screen to be made)
        WmiResourcePackage cfg = WmiResourcePackage.getResourcePackage(manager.getPalettePath() + "Component");
        assertEquals("Components", cfg.getStringForKey("palette.title"));
        WorksheetFixture.open(WorksheetFixture.sample()); // the worksheet's tags exist
        String[] ids = cfg.getStringForKey(WmiWorksheetPalette.PALETTE_BUTTON_LIST_PROPERTY).split("\\s+");
        assertTrue(ids.length > 0);
        for (String id : ids) {
            Object control = Class.forName(cfg.getStringForKey(id + WmiComponentPalette.CLASS_PROPERTY_SUFFIX)).getConstructor().newInstance();
            assertTrue(id, control instanceof JComponent);
            assertNotNull(id, WmiModelTag.getTag(cfg.getStringForKey(id + WmiComponentPalette.TAG_PROPERTY_SUFFIX)));
        }
    }

    @Test
    public void userPaletteDirectoryIsMadeAsADirectory() throws Exception {
        File cfg = Files.createTempDirectory("palettes").toFile();
        String old = System.getProperty("MapleINIPath");
        System.setProperty("MapleINIPath", new File(cfg, "maplerc").getPath());
        WmiWorksheetPaletteManager.userDirectory = null;
        try {
            File dir = WmiWorksheetPaletteManager.getUserPaletteDirectory();
            assertTrue(new File(cfg, "palettes").isDirectory());
            assertEquals(new File(cfg, "palettes"), dir);
        } finally {
            WmiWorksheetPaletteManager.userDirectory = null;
            if (old == null) System.clearProperty("MapleINIPath"); else System.setProperty("MapleINIPath", old);
        }
    }
}
