package com.tallezo.help.command.view;

import com.tallezo.help.MapleHelpWin;
import com.tallezo.worksheet.command.view.ViewCommand;

import java.awt.event.ActionEvent;
import java.util.Vector;

/**
 * Back/forward history of help pages. It is static, so every instance shares it. currentLocation
 * indexes the page being shown.
 */
public abstract class HelpHyperlinkHistory extends ViewCommand {

    private static final String category = "worksheet.command.view.HelpHyperlinkHistory";
    private static final String UPDATE_HYPERLINK_HISTORY_TASK = "Opening hyperlink...";

    private static Vector history = new Vector();
    /**
     * -1 means nothing has been recorded yet.
     */
    private static int currentLocation = -1;

    /**
     * Set during Back or Forward so the page change that follows is not recorded again.
     */
    private static boolean historyLocked = false;

    protected HelpHyperlinkHistory(String menuName, String iconName) {
        super(menuName, iconName);
    }

    protected HelpPageRecord getNextFile() {
        HelpPageRecord next = null;
        // Example: with 3 records at location 1 the next record is index 2; at location 2 there is
        // none.
        if (history.size() > currentLocation + 1) {
            next = (HelpPageRecord)history.get(currentLocation + 1);
        }
        return next;
    }

    protected HelpPageRecord getPreviousFile() {
        HelpPageRecord previous = null;
        // Location 0 has no previous record, so Back is disabled on the first page.
        if (currentLocation > 0) {
            previous = (HelpPageRecord)history.get(currentLocation - 1);
        }
        return previous;
    }

    protected void selectNext() {
        HelpPageRecord nextRecord = getNextFile();
        // The location advances even without a next record; both doCommand methods check isEnabled
        // first.
        currentLocation++;
        if (nextRecord != null) {
            String name = MapleHelpWin.topicNameTableSet.getTopicName(nextRecord.id, nextRecord.dbID);
            historyLocked = true; // Do not add this to the history table!

            // Only page changes made during this call are suppressed; the lock is cleared once it
            // returns.
            MapleHelpWin.getInstance().showHelpPage(name, nextRecord.dbID);

            historyLocked = false;
        }
    }

    protected void selectPrevious() {
        HelpPageRecord previousRecord = getPreviousFile();
        currentLocation --;

        if (previousRecord != null) {
            String name = MapleHelpWin.topicNameTableSet.getTopicName(previousRecord.id, previousRecord.dbID);
            historyLocked = true; // Do not add this to the history table!

            MapleHelpWin.getInstance().showHelpPage(name, previousRecord.dbID);

            historyLocked = false;
        }
    }

    /**
     * Adds a new help page to the Hyperlink history table, disallowing duplicates 
     * back-to-back, for example,  A->B, A->B is not allowed
     */
    public static void addWorksheet(int previousID, int previousDbID, int newID, int newDbID) {
        // Ignored while Back or Forward is showing a page.
        if( !historyLocked ) {

            HelpPageRecord selectedRec = new HelpPageRecord(previousID, previousDbID);
            HelpPageRecord newRec = new HelpPageRecord(newID, newDbID);

            // An id of -1 marks no page and is never recorded.
            if (newRec.id == -1) {
                return;
            }

            // Reloading the same page (same id and database id) adds nothing.
            if (selectedRec.equals(newRec)) {
                return;
            }

            addItem(newRec);
        }
    }

    
    /**
     * If the page equals the next forward record, the history is kept and the location advances to it.
     * Otherwise forward records are dropped and the page is appended. Example: A,B,C at location
     * 0, then opening D, gives A,D at location 1.
     */
    private static void addItem(HelpPageRecord helpRecord) {
        if (currentLocation + 1 >= history.size() || !helpRecord.equals(history.get(currentLocation + 1))) {
            while (history.size() > currentLocation + 1) {
                history.remove(currentLocation + 1);
            }

            history.add(helpRecord);
            currentLocation++;
        } else {
            currentLocation++;
        }
    }

    /**
     * Returns the name of the help page currently shown in the help window.
     */
    protected static String getCurrentHelpPageName() {
        return MapleHelpWin.getInstance().getCurrentPageName();
    }
    
    protected static int getCurrentHelpPageDatabaseID() {
        return MapleHelpWin.getInstance().getCurrentPageDatabaseID();
    }

    /*
     * Named Inner Classes
     */

    /**
     * Identifies a help page by its topic id and database id.
     */
    private static class HelpPageRecord {

        /**
         * -1 marks an unset page; addWorksheet never stores a record whose id is -1.
         */
        public int id = -1;
        public int dbID = -1;

        public HelpPageRecord(int id, int dbID) {
            this.id = id;
            this.dbID = dbID;
        }

        /**
         * Records match only when both the topic id and the database id match.
         */
        public boolean equals(Object source) {
            if( source instanceof HelpPageRecord ) {
                HelpPageRecord srcRec = (HelpPageRecord)source;
                return id == srcRec.id && dbID == srcRec.dbID;
            }
            return false;
        }
    }

    public static class PreviousWorksheet extends HelpHyperlinkHistory {
        public PreviousWorksheet() {
            super("Help:View.Back", "back");
        }

        /**
         * Back is enabled only when a record exists before the current location.
         */
        public boolean isEnabled() {
            HelpPageRecord file = getPreviousFile();
            return file != null;
        }

        public void doCommand(ActionEvent e) {
            if (isEnabled() == true) {
                selectPrevious();
            }
        }
    }

    public static class NextWorksheet extends HelpHyperlinkHistory {
        public NextWorksheet() {
            super("Help:View.Forward", "fwd");
        }

        /**
         * Forward is enabled only when a record exists after the current location.
         */
        public boolean isEnabled() {
            HelpPageRecord file = getNextFile();
            return file != null;
        }

        public void doCommand(ActionEvent e) {
            if (isEnabled() == true) {
                selectNext();
            }
        }
    }
}
