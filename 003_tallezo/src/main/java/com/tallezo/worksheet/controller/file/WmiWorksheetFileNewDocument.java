/*
 * Creates document windows, meaning worksheets whose presentation attribute is set to "true", and
 * schedules the quick help popup for each. The command form clears the active window before
 * opening the new one.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.components.WorksheetWindow;
import com.tallezo.worksheet.model.WorksheetSettings;

import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;

/**
 * Creates a new document window.
 */
public class WmiWorksheetFileNewDocument extends WmiWorksheetFileNew
{

    public WmiWorksheetFileNewDocument()
    {
        super("File.New.Document");
    }

    /**
     * The window is returned before the popup shows, because showQuickHelp is queued on the Swing
     * event thread and runs after the current event finishes; profile markers trace each step.
     */
    public static WorksheetWindow newDocument(boolean keepExisting, boolean withAttributes)
    {
        WorksheetApplication.profile("newDocument: start");
        WorksheetSettings attributes = new WorksheetSettings();
        WorksheetApplication.profile("newDocument: got attributes");
        attributes.setAttribute("presentation", "true");
        final WorksheetWindow window = newWorksheetWindow(keepExisting, withAttributes, attributes);
        WorksheetApplication.profile("newDocument: made window");
        SwingUtilities.invokeLater(new Runnable() {
            public void run()
            {
                WorksheetApplication.profile("newDocument: show keyboard popup window");
                WmiWorksheetFileNew.showQuickHelp(window);
            }
        });

        WorksheetApplication.profile("newDocument: done");
        return window;
    }

    public void runCommand(ActionEvent e)
    {
        // Passing keepExisting false clears the active window before the new one opens.
        newDocument(false, true);

    }

}
