/*
 * Drives WmiWorksheetFileAutosave the way the timer does, then reads the result back from disk,
 * from the settings profile and through WmiAutosaveManager. Before each test StaticState snapshots
 * the statics of WmiWorksheet and WmiWorksheetPropertiesManager. After each test they are restored
 * and the profile file at the MapleINIPath property is deleted, so entries written here do not
 * reach other tests. Backups are tracked in the Files section: BackupList holds the slots in use,
 * comma separated, and BackupSaveN holds the backup path of slot N.
 */
package com.tallezo.worksheet.controller.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.util.StaticState;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.application.WmiAutosaveManager;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Autosave as the autosave timer runs it: the backup is written beside the worksheet, recorded in
 * the settings profile, found again by the autosave manager at the next start and dropped on close.
 */
public class WmiWorksheetFileAutosaveTest {
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private StaticState shared;

    @Before
    public void keepTheSharedSettings() throws Exception {
        shared = new StaticState(WmiWorksheet.class, WmiWorksheetPropertiesManager.class);
    }

    @After
    public void restoreTheSharedSettings() throws Exception {
        shared.restore();
        // The saves write the profile to this path, and deleting it leaves the next test without
        // one.
        new File(System.getProperty("MapleINIPath")).delete();
    }

    /**
     * Runs one autosave for the given slot and worksheet path under the model's read lock, using
     * the shared properties of the running instance.
     */
    private static void autosave(WmiWorksheetModel model, int slot, String viewPath) throws Exception {
        WmiModelLock.readLock(model, true);
        try {
            new WmiWorksheetFileAutosave().performAutosave(model, slot, viewPath, 0, WmiWorksheet.getInstance().getProperties());
        } finally {
            WmiModelLock.readUnlock(model);
        }
    }

    @Test
    public void backupIsWrittenRecordedFoundAndDeleted() throws Exception {
        WmiWorksheetModel model = WorksheetFixture.open(WorksheetFixture.sample());
        File sheet = new File(dir.getRoot(), "calc.mw");
        autosave(model, 7, sheet.getPath());

        // For calc.mw the backup is calc_MAS.bak in the same folder.
        File backup = new File(dir.getRoot(), "calc_MAS.bak");
        assertTrue(backup.exists());
        // Reopening the backup gives back the sample's texts, so the whole sheet was written.
        assertEquals(List.of("Intro", "Costs 5% & more", "a+b/c;", "42", "Details", "x := 1"),
                WorksheetFixture.texts(WorksheetFixture.open(new String(Files.readAllBytes(backup.toPath()), StandardCharsets.UTF_8))));
        // A fresh properties object is loaded from the file, so the checks read what is on disk
        // rather than what is in memory.
        WmiWorksheetProperties saved = new WmiWorksheetProperties(false);
        assertTrue("the profile is saved at once", saved.load(System.getProperty("MapleINIPath")));
        assertEquals(backup.getPath(), saved.getProperty("Files", "BackupSave7", true));
        // Only slot 7 is in use so far.
        assertEquals("7", saved.getProperty("Files", "BackupList", true));

        // the next autosave of the same worksheet reuses its backup; another slot gets a new name
        autosave(model, 7, sheet.getPath());
        autosave(model, 8, sheet.getPath());
        WmiWorksheetProperties props = WmiWorksheet.getInstance().getProperties();
        assertEquals("7,8", props.getProperty("Files", "BackupList", true));
        // Slot 8 cannot take calc_MAS.bak, which slot 7 holds, so it gets calc0_MAS.bak.
        assertEquals(new File(dir.getRoot(), "calc0_MAS.bak").getPath(), props.getProperty("Files", "BackupSave8", true));

        WmiAutosaveManager manager = new WmiAutosaveManager(5);
        // Both slots are listed, so a backup is found.
        assertTrue(manager.checkIfBackupExist());
        // Deleting slot 7 removes its file, its BackupSave7 entry and the 7 from the list.
        manager.deleteBackupFile("7");
        assertFalse(backup.exists());
        assertEquals("8", props.getProperty("Files", "BackupList", true));
        assertNull(props.getProperty("Files", "BackupSave7", true));
        manager.deleteBackupFile("8");
        // With both slots gone the list is an empty string rather than missing, and no backup is
        // found.
        assertEquals("", props.getProperty("Files", "BackupList", true));
        assertFalse(manager.checkIfBackupExist());
    }

    @Test
    public void backupThatCannotGoBesideTheWorksheetGoesToTheUserFolder() throws Exception {
        WmiWorksheetModel model = WorksheetFixture.open(WorksheetFixture.sample());
        File home = dir.newFolder("home");
        // The old value is saved to be restored later. clearProperty is needed when the property
        // was unset, since System.setProperty throws on a null value.
        String savedHome = System.getProperty("maple.user.home");
        System.setProperty("maple.user.home", home.getPath());
        try {
            // a plain file stands where the worksheet's folder was, so the backup cannot go beside it
            autosave(model, 9, new File(dir.newFile("gone"), "calc.mw").getPath());
        } finally {
            if (savedHome == null) {
                System.clearProperty("maple.user.home");
            } else {
                System.setProperty("maple.user.home", savedHome);
            }
        }
        // The backup keeps its name, taken from the worksheet, inside the user folder.
        File backup = new File(home, "calc_MAS.bak");
        assertTrue(backup.exists());
        assertEquals(backup.getPath(), WmiWorksheet.getInstance().getProperties().getProperty("Files", "BackupSave9", true));
        // Removes slot 9 from the shared properties so later checks do not see it.
        WmiWorksheet.getInstance().getProperties().removeProperty("Files", "BackupSave9");
        WmiWorksheet.getInstance().getProperties().removeProperty("Files", "BackupList");
    }

    @Test
    public void slotsAreListedOnceAndRestoredBackupsNamedAfterTheirWorksheet() {
        // A separate properties object, so the shared settings are not touched.
        WmiWorksheetProperties props = new WmiWorksheetProperties(false);
        WmiWorksheetFileAutosave autosave = new WmiWorksheetFileAutosave();
        autosave.updateProperties("a", 1, props);
        autosave.updateProperties("b", 10, props);
        // Slot 1 again: it is not listed twice, and its path becomes c, the latest one given.
        autosave.updateProperties("c", 1, props);
        assertEquals("1,10", props.getProperty("Files", "BackupList", true));
        assertEquals("c", props.getProperty("Files", "BackupSave1", true));
        // a restored backup is captioned with the worksheet's name
        assertEquals("calc", WmiAutosaveManager.getShortName(new File(new File("dir"), "calc_MAS.bak").getPath()));
    }
}
