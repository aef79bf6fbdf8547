package com.tallezo.worksheet.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.tallezo.util.StringTools;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.document.WorksheetTask;

import org.junit.Test;

/**
 * The older application's File, Edit, View and Insert dialogs and messages find their texts: the
 * commands' own bundles through the commands, the others through the bundles their dialogs name.
 */
public class MapleFileEditDialogResourcesTest {

    private static final String[][] COMMAND_KEYS = {
        {"File.Open", "All_worksheets"}, {"File.Save As", "Save_As"}, {"File.Print", "Generic_Printer_Error"},
        {"File.Send", "save_prompt_new"}, {"Edit.Find", "find_next"}, {"Edit.Hyperlinks", "Hyperlink_Editor"},
        {"Edit.Bookmarks.Create Bookmark", "Enter_bookmark_name"}, {"Edit.Restart", "Edit.Restart.dlg.msg"},
        {"Insert.Hyperlink", "Link_Text"}, {"Insert.Spreadsheet", "Enter_spreadsheet_name"},
        {"View.Show/Hide Contents", "Show_Contents"}
    };

    private static final String[][] BUNDLE_KEYS = {
        {"com.tallezo.worksheet.document.resources.Document", "OpenHyperlinkDialog.msg"},
        {"com.tallezo.worksheet.command.file.worksheettransform.resources.Transform", "HTML_Options"},
        {"com.tallezo.worksheet.command.resources.EntryErrorDialog", "EntryErrorDialog.title"},
        {"com.tallezo.worksheet.document.plot.resources.Plot", "Plot_Drop_Error"}
    };

    @Test
    public void dialogsHaveTheirTexts() {
        MapleApp.getInstance().setProperty();
        for (int i = 0; i < COMMAND_KEYS.length; i++) {
            String key = COMMAND_KEYS[i][1];
            assertNotEquals(key, MapleCommand.getCommand(COMMAND_KEYS[i][0]).getResource(key));
        }
        for (int i = 0; i < BUNDLE_KEYS.length; i++) {
            String key = BUNDLE_KEYS[i][1];
            assertNotEquals(key, StringTools.mapString(key, StringTools.getResourceBundle(BUNDLE_KEYS[i][0])));
        }
        assertNotEquals("Open_Hyperlink_Task", new WorksheetTask(null).getResource("Open_Hyperlink_Task"));
        assertEquals("a.mw already exists. Replace it?", StringTools.mapString("Overwrite", "a.mw",
                StringTools.getResourceBundle("com.tallezo.worksheet.command.file.resources.File")));
        // without this answer a worksheet of a newer version does not open
        assertEquals("YESNO", StringTools.mapString("NewerVersionOption",
                StringTools.getResourceBundle("com.tallezo.worksheet.document.resources.Document")));
    }
}
