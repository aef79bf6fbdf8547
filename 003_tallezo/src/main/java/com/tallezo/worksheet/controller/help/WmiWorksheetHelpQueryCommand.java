package com.tallezo.worksheet.controller.help;

import com.tallezo.worksheet.help.HelpWindow;
import com.tallezo.worksheet.help.HelpWorksheetManager2;
import com.tallezo.worksheet.help.WmiHelpWorksheetView;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

/**
 * This is the parent class of commands that query the help.
 */
public abstract class WmiWorksheetHelpQueryCommand extends WmiWorksheetHelpCommand {
    /**
     * The default help class, shared by every subclass that does not override getHelpClass.
     */
    private static Class helpClass;

    public WmiWorksheetHelpQueryCommand( String id ) {
        super(id);
        // Every query command registers this same related command.
        addRelatedCommand("Edit.Execute.RepeatAutoexecute");
    }

    /**
     * Override the parent's <code>handleAction()</code> to open the
     * help window for this command's search terms.
     */
    public void handleAction( ActionEvent e ) {
        String query = getSearchTerms();
        HelpWindow topic = getHelpWorksheetView(e);
        // topic is null unless the command was invoked from a help worksheet view.
        WmiWorksheetView view = HelpWorksheetManager2.getInstance().openHelpWindow(topic, query, false, 0, true, null, false);
        // Only a help worksheet view has a host whose dialog can be hidden.
        if (view instanceof WmiHelpWorksheetView) {
            // This will hide the dialog associated with this command
            ( (WmiHelpWorksheetView) view).getHelpHost().hideDialog(getHelpClass());
        }
    }

    /**
     * @return The class of the help dialog associated with this command
     */
    protected Class getHelpClass(){
        if (helpClass == null) {
            helpClass = loadHelpClass("com.tallezo.worksheet.help.v"); //$NON-NLS-1$
        }
        return helpClass;
    }

    protected abstract String getSearchTerms();

    /**
     * Loads a help class by name; a missing class is reported as a
     * <code>NoClassDefFoundError</code>.
     */
    static Class loadHelpClass(String className) {
        // Class.forName also initializes the loaded class.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // The original exception is kept as the cause. The error is unchecked, so callers need
            // no throws clause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
