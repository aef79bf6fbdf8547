package com.tallezo.worksheet.controller.help;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.databaseworksheet.DatabaseHelpFrame;
import com.tallezo.worksheet.databaseworksheet.WmiDatabaseWorksheetView;
import com.tallezo.worksheet.help.HelpWindow;
import com.tallezo.worksheet.help.HelpWorksheetManager2;
import com.tallezo.worksheet.help.WmiHelpWorksheetView;

import java.awt.event.ActionEvent;

/**
 * This abstract type is the parent class of all Maple help commands.
 * It provides functionality to simplify common tasks in Maple help.
 */
public abstract class WmiWorksheetHelpCommand extends WmiCommand {

    /**
     * The name of the resource bundle used by the help commands.
     */
    public static String getResourceBundle() {
        // getBundleName returns this too, so every help command resolves its resource strings from
        // this one bundle.
        return "com.tallezo.worksheet.controller.help.resources.Help";
    }

    protected WmiWorksheetHelpCommand( String id ) {
        super( id );
    }

    /**
     * @inheritDoc
     *
     */
    protected String getBundleName() {
        return getResourceBundle();
    }

    /**
     * Override the parent's <code>isEnabled()</code> so that help
     * commands follow the state of the help worksheet manager.
     */
    public boolean isEnabled( WmiView view ) {
        // Enablement follows the help manager's isBusy() result alone. The view argument is not
        // consulted.
        return HelpWorksheetManager2.getInstance().isBusy();
    }

    /**
     * Returns the help topic of the database worksheet the event came from. Returns null when the
     * source is not a WmiView or its document view is not a WmiDatabaseWorksheetView.
     */
    public static DatabaseHelpFrame getDatabaseWorksheetView(ActionEvent ae)
    {
        // Get the worksheet and return its local help topic
        DatabaseHelpFrame theTopic = null;
        Object theSource = ae.getSource();

        if ( theSource instanceof WmiView )
        {
            WmiMathDocumentView docView = ((WmiView) theSource).getDocumentView();
            if ( docView instanceof WmiDatabaseWorksheetView )
            {
                theTopic = (DatabaseHelpFrame) ((WmiDatabaseWorksheetView) docView).getHelpTopic();
            }

        }

        return theTopic;
    }

    /**
     * A HelpWindow is returned only when the source itself is a help worksheet view. Otherwise
     * this returns null, and query commands pass that null on to openHelpWindow.
     */
    public static HelpWindow getHelpWorksheetView(ActionEvent ae)
    {
        // Get the worksheet and return its local help topic
        HelpWindow theTopic = null;
        Object theSource = ae.getSource();

        if ( theSource instanceof WmiHelpWorksheetView )
        {
            theTopic = (HelpWindow) ((WmiHelpWorksheetView) theSource).getHelpHost();
        }

        return theTopic;
    }

}
