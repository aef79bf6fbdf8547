package com.tallezo.worksheet.help;

import com.tallezo.worksheet.help.database.EntrySet;
import com.tallezo.worksheet.help.database.HelpDatabase;
import com.tallezo.worksheet.help.event.HelpPageListener;
import com.tallezo.worksheet.view.WmiWorksheetView;

import javax.swing.JFrame;

/**
 * Provides the basic functionality of a class used to support help and help related functionality
 */
public interface HelpHost {

    /**
     * Select the specified topic
     *
     * @param context
     * @param t
     */
    public void selectTopic(Object context, HelpTopic t);

    /**
     * Open the specified topic
     *
     * @param context
     * @param t
     */
    public void openTopic(Object context, HelpTopic t);

    /**
     * Show the content of the specified topic
     *
     * @param context
     * @param t
     */
    public void showTopic(Object context, HelpTopic t);

    /**
     * Hide the dialog of the specified type
     *
     * @param type
     */
    public void hideDialog(Class type);

    /**
     * @return the worksheet view component
     */
    public WmiWorksheetView getWorksheetView();

    /**
     * Refresh the state of this section of the user interface
     */
    public void refresh();

    /**
     * Handle a help event
     *
     * @param event
     */
    public void handleEvent(HelpPageListener event);

    /**
     * Returns the currently shown topic
     *
     * @return
     */
    public HelpTopic getCurrentTopic();

    /**
     * Go to the previous topic
     */
    public void goBack();

    /**
     * Go to the next topic
     */
    public void goForward();

    /**
     * Select one of the tabs of this panel
     *
     * @param tabNumber
     */
    public void selectTab(int tabNumber);

    /**
     * Open the entry in the content tree
     *
     * @param entrySet
     * @param entry
     */
    public void openEntry(EntrySet entrySet, String entry);

    /**
     * Return the parent frame
     *
     * @return
     */
    public JFrame getFrame();

    /**
     * @return true if help is visible
     */
    public boolean isHelpVisible();

    /**
     * Returns the current help database
     *
     * @return database
     */
    public HelpDatabase getDatabase();
}
