/*
 * Reads the Edit and HelpDialog bundles through WmiDialog.mapResource and treats a result equal to
 * the key as a label that is not mapped.
 */
package com.tallezo.worksheet.controller.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.tallezo.mathdoc.dialog.WmiDialog;
import com.tallezo.mathdoc.util.WmiResourcePackage;

import org.junit.Test;

/** Edit > Create Task: its dialog and the help database prompts of its OK path show labels, not keys. */
public class WmiWorksheetEditCreateTaskTest {
    @Test
    public void createTaskDialogAndDatabasePromptsMapTheirKeys() {
        WmiResourcePackage edit = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.controller.edit.resources.Edit");
        // Neither loop uses braces: each key must map to something other than itself.
        for (String key : new String[] { "CreateTask_Title", "CreateTask_Name_Label", "CreateTask_AdvancedButton_Label",
                "CreateTask_TaskExists_Title", "CreateTask_TaskExists_Message" })
            assertNotEquals(key, WmiDialog.mapResource(edit, key));

        WmiResourcePackage help = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.help.dialog.resources.HelpDialog");
        for (String key : new String[] { "DBCREATE_Title", "DBCREATE_Error", "ERRSAVE_Title", "ERRSAVE_Formatting_Message",
                "ERRSAVE_Existing_Topic", "ERRSAVE_Existing_Topic_Task" })
            assertNotEquals(key, WmiDialog.mapResource(help, key));
        // The three-argument form fills the path into the message, and the expected text shows
        // where it lands.
        assertEquals("The help database /x/tasks.help does not exist. Create it?",
                WmiDialog.mapResource(help, "DBCREATE_Message", "/x/tasks.help"));
    }
}
