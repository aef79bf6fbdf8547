/*
 * Menu bar for reader windows on a HelpHost. It adds the reader's file, edit, view, history and
 * help menus, and its constructor also makes the plot commands available by calling
 * registerCommands on three plot command classes and instantiating three axis and gridline
 * commands.
 */
package com.tallezo.worksheet.reader;

import com.tallezo.mathdoc.controller.plot.Plot2DTransformCommand;
import com.tallezo.mathdoc.controller.plot.PlotAnimationCommand;
import com.tallezo.mathdoc.controller.plot.PlotAxisDefaultGridlinesCommand;
import com.tallezo.mathdoc.controller.plot.PlotAxisPropertiesCommand;
import com.tallezo.mathdoc.controller.plot.PlotSingleAttributeCommand;
import com.tallezo.mathdoc.controller.plot.axis.PlotGridlinesPropertiesCommand;
import com.tallezo.worksheet.help.HelpHost;
import com.tallezo.worksheet.reader.menu.ReaderEditCommand;
import com.tallezo.worksheet.reader.menu.ReaderFileCommand;
import com.tallezo.worksheet.reader.menu.ReaderHelpCommand;
import com.tallezo.worksheet.reader.menu.ReaderHistoryCommand;
import com.tallezo.worksheet.reader.menu.ReaderViewCommand;

import javax.swing.JMenuBar;

/**
 * Menu Bar for Maple Reader
 */
public class WmiReaderMenuBar extends JMenuBar
{
    /**
     * Constructor
     * 
     * @param helpHost
     *            - the HelpHost on which this menubar resides
     */
    public WmiReaderMenuBar( HelpHost helpHost )
    {
        // Menus appear left to right in this order. Only the edit and history menus receive
        // helpHost.
        add( new ReaderFileCommand() );
        add( new ReaderEditCommand( helpHost ) );
        add( new ReaderViewCommand() );
        add( new ReaderHistoryCommand( helpHost ) );
        add( new ReaderHelpCommand() );
        
        
        // Load the plot command classes so that their commands are registered.
        PlotSingleAttributeCommand.registerCommands();
        PlotAnimationCommand.registerCommands();
        Plot2DTransformCommand.registerCommands();
        // These three are instantiated and then dropped, so only their constructors' side effects
        // count.
        new PlotAxisPropertiesCommand();
        new PlotAxisDefaultGridlinesCommand();
        new PlotGridlinesPropertiesCommand();
    }
}
