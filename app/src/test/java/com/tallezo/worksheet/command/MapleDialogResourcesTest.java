/*
 * Looks up the texts that the older application's dialogs read, without opening the dialogs. Each
 * command in COMMAND_KEYS is checked through its own getResource, and each key in DIALOG_KEYS
 * through mapString on that row's bundle. The tips and confirmations bundles are then walked up to
 * the counts they hold. A result equal to its key counts as a missing text. setProperty on the
 * application instance runs before anything is looked up.
 */
package com.tallezo.worksheet.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import com.tallezo.util.StringTools;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.debugger.DebuggerDialog;
import com.tallezo.worksheet.document.WorksheetTask;

import java.util.ResourceBundle;

import org.junit.Test;

/**
 * The older application's dialogs find their texts: the commands' own bundles through the commands
 * (File, Edit, View, Insert), the bundles the other dialogs read give a text for their keys, the tips
 * dialog its count, tips and picture, the confirmations dialog its list, and messages take their
 * arguments in place of %1, %2 and %3.
 */
public class MapleDialogResourcesTest {

    /**
     * Each row has a bundle base name in column 0 and keys from column 1 on. Rows differ in
     * length, and the inner loop reads each row's own length.
     */
    private static final String[][] DIALOG_KEYS = {
        {"com.tallezo.worksheet.command.format.resources.Format", "Character_Styles", "Paragraph_Styles",
            "Styles_Border", "Font_Label", "Alignment_Label", "Existing_Style_Name_Error", "Highlight_Color"},
        {"com.tallezo.worksheet.resources.Worksheet", "Load_Styles", "Page_Numbers", "First_Numbered_Page"},
        {"com.tallezo.worksheet.command.tool.resources.Tool", "Options_Dialog", "Apply_to_Session", "IODisplay",
            "elision.name", "Not_Found", "spellchecking_complete", "Cant_browse_data"},
        {"com.tallezo.worksheet.command.window.resources.Window", "Select_Window"},
        {"com.tallezo.worksheet.command.help.resources.Help", "About_Maple", "No_Writable_Databases"},
        {"com.tallezo.worksheet.document.resources.Document", "OpenHyperlinkDialog.msg"},
        {"com.tallezo.worksheet.command.file.worksheettransform.resources.Transform", "HTML_Options"},
        {"com.tallezo.worksheet.command.resources.EntryErrorDialog", "EntryErrorDialog.title"},
        {"com.tallezo.worksheet.document.plot.resources.Plot", "Plot_Drop_Error"}
    };

    /**
     * Pairs of a command name, as getCommand takes it, with a key that the command must resolve.
     */
    private static final String[][] COMMAND_KEYS = {
        {"File.Open", "All_worksheets"}, {"File.Save As", "Save_As"}, {"File.Print", "Generic_Printer_Error"},
        {"File.Send", "save_prompt_new"}, {"Edit.Find", "find_next"}, {"Edit.Hyperlinks", "Hyperlink_Editor"},
        {"Edit.Bookmarks.Create Bookmark", "Enter_bookmark_name"}, {"Edit.Restart", "Edit.Restart.dlg.msg"},
        {"Insert.Hyperlink", "Link_Text"}, {"Insert.Spreadsheet", "Enter_spreadsheet_name"},
        {"View.Show/Hide Contents", "Show_Contents"}
    };

    @Test
    public void dialogsFindTheirTexts() {
        // Must run before any command or bundle is reached.
        MapleApp.getInstance().setProperty();
        for (int i = 0; i < COMMAND_KEYS.length; i++) {
            String key = COMMAND_KEYS[i][1];
            // The command is found by name and the key looked up through it. An answer equal to
            // the key fails.
            assertNotEquals(key, MapleCommand.getCommand(COMMAND_KEYS[i][0]).getResource(key));
        }
        // The task is built with null only to reach its getResource.
        assertNotEquals("Open_Hyperlink_Task", new WorksheetTask(null).getResource("Open_Hyperlink_Task"));
        // without this answer a worksheet of a newer version does not open
        assertEquals("YESNO", StringTools.mapString("NewerVersionOption",
                StringTools.getResourceBundle("com.tallezo.worksheet.document.resources.Document")));
        for (int i = 0; i < DIALOG_KEYS.length; i++) {
            ResourceBundle bundle = StringTools.getResourceBundle(DIALOG_KEYS[i][0]);
            for (int k = 1; k < DIALOG_KEYS[i].length; k++) {
                assertNotEquals(DIALOG_KEYS[i][k], StringTools.mapString(DIALOG_KEYS[i][k], bundle));
            }
        }
        // The debugger dialog's lookup is static, so no dialog is built. Any non-null text passes.
        assertNotNull(DebuggerDialog.getResource("debug.complete.message"));

        ResourceBundle tips = StringTools.getResourceBundle("com.tallezo.worksheet.resources.Tip");
        // The bound TipCount comes from the bundle itself. A missing Tip key makes getString throw
        // MissingResourceException, and an empty tip fails the assertion. A TipCount that is not a
        // number makes parseInt throw.
        for (int i = 1; i <= Integer.parseInt(tips.getString("TipCount")); i++) {
            assertNotEquals("", tips.getString("Tip" + i));
        }
        // The tips picture is found by its file name appended to the application's resource
        // directory.
        assertNotNull(MapleIcon.loadIcon(MapleApp.getInstance().getResourceDir() + "totd.gif"));

        ResourceBundle confirmations = StringTools.getResourceBundle("com.tallezo.worksheet.command.tool.resources.Confirmation");
        // numdialogs gives the count. Each dialog i needs both entries, for example dialog.1.name
        // and dialog.1.display.
        for (int i = 1; i <= Integer.parseInt(confirmations.getString("numdialogs")); i++) {
            assertNotNull(confirmations.getString("dialog." + i + ".name"));
            assertNotNull(confirmations.getString("dialog." + i + ".display"));
        }

        ResourceBundle tool = StringTools.getResourceBundle("com.tallezo.worksheet.command.tool.resources.Tool");
        // Worked example: the arguments x, 0.5 and 20.0 take the places of %1, %2 and %3 in order.
        assertEquals("The math formatting width \"x\" is not a number from 0.5 to 20.0.",
                StringTools.mapString("Numeric_Math_Format_Width", new String[] {"x", "0.5", "20.0"}, tool));
    }
}
