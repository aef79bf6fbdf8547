/*
 * Builds the reader's main menu bar with the reader versions of the File, Edit, View, History and
 * Help menus, from left to right, with Edit and History tied to the given window. The constructor
 * also loads the plot attribute, animation and 2-D transform commands and creates the axis,
 * default-gridline and gridline property commands. It runs this each time a menu bar is built, and
 * the frame window builds one both in createMenu and in getDatabaseWindowMenuBar.
 */
package com.tallezo.worksheet.reader;

import com.tallezo.mathdoc.controller.plot.Plot2DTransformCommand;
import com.tallezo.mathdoc.controller.plot.PlotAnimationCommand;
import com.tallezo.mathdoc.controller.plot.PlotAxisDefaultGridlinesCommand;
import com.tallezo.mathdoc.controller.plot.PlotAxisPropertiesCommand;
import com.tallezo.mathdoc.controller.plot.PlotSingleAttributeCommand;
import com.tallezo.mathdoc.controller.plot.axis.PlotGridlinesPropertiesCommand;
import com.tallezo.worksheet.help.WmiHelpWindow;
import com.tallezo.worksheet.reader.menu.WmiWorksheetReaderEditMenu;
import com.tallezo.worksheet.reader.menu.WmiWorksheetReaderFileMenu;
import com.tallezo.worksheet.reader.menu.WmiWorksheetReaderHelpMenu;
import com.tallezo.worksheet.reader.menu.WmiWorksheetReaderHistoryMenu;
import com.tallezo.worksheet.reader.menu.WmiWorksheetReaderViewMenu;

import javax.swing.JMenuBar;

public class WmiReaderMenuBar extends JMenuBar 
{

    private static final long serialVersionUID = -5723332304688209883L;

    public WmiReaderMenuBar(WmiHelpWindow window)
    {
        super();
        add(new WmiWorksheetReaderFileMenu());
        add(new WmiWorksheetReaderEditMenu(window));
        add(new WmiWorksheetReaderViewMenu());
        add(new WmiWorksheetReaderHistoryMenu(window));
        add(new WmiWorksheetReaderHelpMenu());
        
        //Load up reader commands
        PlotSingleAttributeCommand.loadCommands();
        PlotAnimationCommand.loadCommands();
        Plot2DTransformCommand.loadCommands();
        // These objects are not stored anywhere; constructing them is the only effect here.
        new PlotAxisPropertiesCommand();
        new PlotAxisDefaultGridlinesCommand();
        new PlotGridlinesPropertiesCommand();
    }
}
