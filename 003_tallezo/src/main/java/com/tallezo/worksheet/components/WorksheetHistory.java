/*
 * Worksheet navigation history whose entries hold a file name or a help topic. Stepping back or
 * forward through the skip methods opens that file or help page, and the buffer size comes from a
 * resource setting.
 */
package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen;
import com.tallezo.worksheet.help.HelpTopic;
import com.tallezo.worksheet.help.WmiHelpManager;

import java.awt.Point;
import java.io.File;

public class WorksheetHistory extends HistoryBuffer {

    WmiWorksheetWindow window;

    public WorksheetHistory(WmiWorksheetWindow window)
    {
        super();
        this.window = window;
    }

    public void skipInvalidBackward()
    {
        // isValid does the navigation here. If back returns null or a tag with another payload
        // type, forward is called once.
        if (!isValid(back())) {
            forward();
        }
    }

    public void skipInvalidForward()
    {
        if (!isValid(forward())) {
            back();
        }
    }

    protected int getCapacity()
    {
        // Runs from the base constructor before window is set, so it reads only the resource. A
        // History_Size that does not parse as an integer, including null, falls back to the base
        // capacity of 10.
        int capacity;
        final String repoName = "com.tallezo.worksheet.components.resources.Components";
        WmiResourcePackage stringRepo = WmiResourcePackage.getResourcePackage(repoName);
        String userBufferCap = stringRepo.getStringForKey("History_Size");
        try {
            capacity = Integer.parseInt(userBufferCap);
        } catch (NumberFormatException nfe) {
            capacity = super.getCapacity();
        }
        return capacity;
    }

    private static File toFile(String path)
    {
        File result = new File(path);
        if (!result.isAbsolute()) {
            // relative paths are left unresolved
        }
        return result;
    }

    /**
     * This opens the file or shows the topic as its check, so calling it navigates. It returns
     * false for null or for other payload types.
     */
    private boolean isValid(PositionTag tag)
    {

        boolean result = false;

        if (tag != null) {
            Object payload = tag.getPayload();

            if (payload instanceof String) {

                String fileName = (String)payload;
                if (fileName != null) {
                    File fileToOpen = toFile(fileName);
                    // currentPoint reads the entry at current, which back or forward has already
                    // moved to, so that entry's stored row and column are passed to loadFile.
                    Point p = currentPoint();
                    WmiWorksheetFileOpen.loadFile(fileToOpen, window, p);
                    result = true;
                }
            } else if (payload instanceof HelpTopic) {
                HelpTopic topic = (HelpTopic)payload;
                WmiHelpManager.getInstance().displayHelpPage(topic.getTitle());
                result = true;
            }
        }
        return result;
    }

}
