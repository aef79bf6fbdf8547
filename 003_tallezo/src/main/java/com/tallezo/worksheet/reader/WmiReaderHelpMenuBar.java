/*
 * Menu bar for a help window on a HelpHost. It adds file, edit, view, history and help menus from
 * left to right, and only the edit and history menus are given the host.
 */
package com.tallezo.worksheet.reader;

import com.tallezo.worksheet.help.HelpHost;
import com.tallezo.worksheet.help.menu.HelpFileMenu;
import com.tallezo.worksheet.help.menu.HelpEditMenu;
import com.tallezo.worksheet.help.menu.HelpHistoryMenu;
import com.tallezo.worksheet.reader.menu.HelpViewCommand;
import com.tallezo.worksheet.reader.menu.ReaderHelpCommand;

import javax.swing.JMenuBar;

public class WmiReaderHelpMenuBar extends JMenuBar { 
    public WmiReaderHelpMenuBar( HelpHost host ) {
        add( new HelpFileMenu() );
        add( new HelpEditMenu( host ) );
        add( new HelpViewCommand() );
        add( new HelpHistoryMenu( host ) );
        add( new ReaderHelpCommand() );
    }
}
