package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Greek-labelled plot menu as a fixed sequence of submenus and items, split into groups
 * by separators. An entry whose command cannot be resolved is left out instead of raising an
 * error.
 */
public class JackalopePlotMenuWin_el implements WmiMenuBuilder
{

    /**
     * This is the WmiMenuBuilder entry point. It fills the given menu in place and returns
     * nothing, so callers see the result only through the menu they passed in.
     */
    public void buildMenu(JMenu pBarItem1125488)
    {

        buildMenu1724(pBarItem1125488);
    }
    
    /**
     * The order of the add and addSeparator calls below is the order shown on screen. Submenus are
     * added without any null check, so a submenu appears even if its builder puts no items in it.
     * Only the single item further down is skipped when its builder returns null.
     */
    private void buildMenu1724(JMenu pMenuItem1124635)
    {

        JMenu tmpMenu;
        JMenuItem tmpMenuItem;

        // set the menu text
        pMenuItem1124635.setText("Διάγραμμα (P)"); //$NON-NLS-1$
        
        // set the mnemonic
        pMenuItem1124635.setMnemonic('P'); //$NON-NLS-1$

        // unused placeholder variables
        JMenu mMenuItem1124639 = null;
        JMenuItem mMenuItem12499 = null;

        // create the submenu Στυλ
        tmpMenu = new JMenu();
        // Each submenu gets a fresh JMenu. Adding the same instance again would move it within its
        // parent rather than add a second submenu.
        buildMenu1725(tmpMenu);
        pMenuItem1124635.add(tmpMenu);

        // create the submenu Σύμβολο
        tmpMenu = new JMenu();
        buildMenu1726(tmpMenu);
        pMenuItem1124635.add(tmpMenu);

        tmpMenu = new JMenu();
        buildMenu1727(tmpMenu);
        pMenuItem1124635.add(tmpMenu);

        tmpMenu = new JMenu();
        buildMenu1728(tmpMenu);
        pMenuItem1124635.add(tmpMenu);
        
        tmpMenu = new JMenu();
        buildMenu1729(tmpMenu);
        pMenuItem1124635.add(tmpMenu);
        
        tmpMenu = new JMenu();
        buildMenu1730(tmpMenu);
        pMenuItem1124635.add(tmpMenu);
        
        tmpMenu = new JMenu();
        buildMenu1731(tmpMenu);
        pMenuItem1124635.add(tmpMenu);
        
        tmpMenu = new JMenu();
        buildMenu1732(tmpMenu);
        pMenuItem1124635.add(tmpMenu);
        
        tmpMenu = new JMenu();
        buildMenu1733(tmpMenu);
        pMenuItem1124635.add(tmpMenu);
        
        // Separators are added unconditionally, so one still appears even when every entry on one
        // side of it was skipped.
        pMenuItem1124635.addSeparator();

        tmpMenu = new JMenu();
        buildMenu1734(tmpMenu);
        pMenuItem1124635.add(tmpMenu);
        
        tmpMenu = new JMenu();
        buildMenu1736(tmpMenu);
        pMenuItem1124635.add(tmpMenu);
        
        tmpMenu = new JMenu();
        buildMenu1738(tmpMenu);
        pMenuItem1124635.add(tmpMenu);
        
        // Returns null when the command or its menu item is unavailable. The check keeps a null
        // entry out of the menu.
        tmpMenuItem = buildItem12615(pMenuItem1124635);
        if (tmpMenuItem != null) {
            pMenuItem1124635.add(tmpMenuItem);
        }

        pMenuItem1124635.addSeparator();
        
        tmpMenu = new JMenu();
        buildMenu1739(tmpMenu);
        pMenuItem1124635.add(tmpMenu);
        
        tmpMenu = new JMenu();
        buildMenu1740(tmpMenu);
        pMenuItem1124635.add(tmpMenu);

        pMenuItem1124635.addSeparator();

        tmpMenu = new JMenu();
        buildMenu1741(tmpMenu);
        pMenuItem1124635.add(tmpMenu);
        
        tmpMenu = new JMenu();
        buildMenu1742(tmpMenu);
        pMenuItem1124635.add(tmpMenu);

    }

    /**
     * Fills the Style submenu. Each item builder returns null when its command is unavailable, so
     * the submenu holds only the styles whose commands resolve, in the order below.
     */
    private void buildMenu1725(JMenu pMenuItem1125670)
    {
        JMenuItem tmpMenuItem;

        // The Latin letter in parentheses matches the mnemonic set below. Swing underlines the
        // first occurrence of the mnemonic letter in the text, and the Greek words contain no
        // Latin letters, so the underline falls on the suffix.
        pMenuItem1125670.setText("Στυλ (S)"); //$NON-NLS-1$
        
        // set the mnemonic
        pMenuItem1125670.setMnemonic('S'); //$NON-NLS-1$

        // unused placeholder variables
        JMenu mSubMenu = null;
        JMenuItem mMenuItem12527 = null;

        // menu item Πολύγωνο με Περίγραμμα
        tmpMenuItem = buildItem12496(pMenuItem1125670);
        if (tmpMenuItem != null) {
            pMenuItem1125670.add(tmpMenuItem);
        }

        // menu item Πολύγωνο
        tmpMenuItem = buildItem12497(pMenuItem1125670);
        if (tmpMenuItem != null) {
            pMenuItem1125670.add(tmpMenuItem);
        }

        // menu item Γραμμή (L)
        tmpMenuItem = buildItem12498(pMenuItem1125670);
        if (tmpMenuItem != null) {
            pMenuItem1125670.add(tmpMenuItem);
        }

        // menu item Σημεία (O)
        tmpMenuItem = buildItem12499(pMenuItem1125670);
        if (tmpMenuItem != null) {
            pMenuItem1125670.add(tmpMenuItem);
        }
        
        // menu item  Point and Line
        tmpMenuItem = buildItem12500(pMenuItem1125670);
        if (tmpMenuItem != null) {
            pMenuItem1125670.add(tmpMenuItem);
        }
        
        // menu item Επιφάνεια με Γραμμές
        tmpMenuItem = buildItem12501(pMenuItem1125670);
        if (tmpMenuItem != null) {
            pMenuItem1125670.add(tmpMenuItem);
        }
        
        // menu item Επιφάνεια
        tmpMenuItem = buildItem12502(pMenuItem1125670);
        if (tmpMenuItem != null) {
            pMenuItem1125670.add(tmpMenuItem);
        }
        
        // menu item Επιφάνεια με Ισότιμες γραμμές
        tmpMenuItem = buildItem12503(pMenuItem1125670);
        if (tmpMenuItem != null) {
            pMenuItem1125670.add(tmpMenuItem);
        }
        
        // menu item Ισότιμες γραμμές
        tmpMenuItem = buildItem12504(pMenuItem1125670);
        if (tmpMenuItem != null) {
            pMenuItem1125670.add(tmpMenuItem);
        }
        
        // menu item Απόκρυψη
        tmpMenuItem = buildItem12505(pMenuItem1125670);
        if (tmpMenuItem != null) {
            pMenuItem1125670.add(tmpMenuItem);
        }
    }

    /**
     * This is the pattern shared by every item builder. It looks up the command proxy, lets the
     * command create the item with the given label and registers the command as the item's action
     * listener. It then passes the parent menu and the item to addMenuListeners. It does not add
     * the item to the parent; the caller does that. It returns null when either the lookup or the
     * item creation yields null.
     */
    private JMenuItem buildItem12496(JMenu pMenuItem1125670)
    {
        WmiCommand tmpCommand;
        JMenuItem tmpMenuItem = null;
        
        // The command name is the lookup key. A misspelt name shows up only as a missing menu
        // entry, because null results are skipped without any error.
        tmpCommand = WmiCommand.getCommandProxy("Plot.Style.PATCH", true); //$NON-NLS-1$
        if (tmpCommand != null) {

            // initialize the menu with (default) command properties
            tmpMenuItem = tmpCommand.createMenuItem("Πολύγωνο με Περίγραμμα"); //$NON-NLS-1$

            // createMenuItem can return null even for a resolved command. That case also leaves
            // the entry out, and no listeners are attached.
            if (tmpMenuItem != null) {

                // register as an action listener for the menu item and set attributes
                tmpMenuItem.addActionListener(tmpCommand);
                tmpMenuItem.setToolTipText("Στυλ Σχεδίασης Πολυγώνου με Περίγραμμα"); //$NON-NLS-1$
                // add the menu and select listeners
                tmpCommand.addMenuListeners(pMenuItem1125670, tmpMenuItem);
            }
        }
        return tmpMenuItem;
    }

    private JMenuItem buildItem12497(JMenu pMenuItem1125670)
    {
        WmiCommand tmpCommand;
        JMenuItem tmpMenuItem = null;
        
        tmpCommand = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true); //$NON-NLS-1$
        if (tmpCommand != null) {

            // initialize the menu with (default) command properties
            tmpMenuItem = tmpCommand.createMenuItem("Πολύγωνο"); //$NON-NLS-1$
            if (tmpMenuItem != null) {

                // register as an action listener for the menu item
                tmpMenuItem.addActionListener(tmpCommand);
                tmpMenuItem.setToolTipText("Στυλ σχεδίασης πολυγώνου"); //$NON-NLS-1$

                // add the menu and select listeners
                tmpCommand.addMenuListeners(pMenuItem1125670, tmpMenuItem);
            }
        }
        return tmpMenuItem;
    }

    private JMenuItem buildItem12498(JMenu pMenuItem1125670)
    {
        WmiCommand tmpCommand;
        JMenuItem tmpMenuItem = null;
        
        // The mnemonic set below must be the letter in the "(L)" suffix for the underline to land
        // on it. Style items whose labels carry no suffix get no mnemonic.
        tmpCommand = WmiCommand.getCommandProxy("Plot.Style.LINE", true); //$NON-NLS-1$
        if (tmpCommand != null) {

            // initialize the menu with (default) command properties
            tmpMenuItem = tmpCommand.createMenuItem("Γραμμή (L)"); //$NON-NLS-1$
            if (tmpMenuItem != null) {

                // register as an action listener for the menu item
                tmpMenuItem.addActionListener(tmpCommand);
                tmpMenuItem.setToolTipText("Στυλ σχεδίασης γραμμής"); //$NON-NLS-1$
                // set any additional attributes
                tmpMenuItem.setMnemonic('L');
                // add the menu and select listeners
                tmpCommand.addMenuListeners(pMenuItem1125670, tmpMenuItem);
            }
        }
        return tmpMenuItem;
    }

    private JMenuItem buildItem12499(JMenu pMenuItem1125670)
    {
        WmiCommand tmpCommand;
        JMenuItem tmpMenuItem = null;
        
        tmpCommand = WmiCommand.getCommandProxy("Plot.Style.POINT", true); //$NON-NLS-1$
        if (tmpCommand != null) {

            // initialize the menu with (default) command properties
            tmpMenuItem = tmpCommand.createMenuItem("Σημεία (O)"); //$NON-NLS-1$
            if (tmpMenuItem != null) {

                // register as an action listener for the menu item
                tmpMenuItem.addActionListener(tmpCommand);
                tmpMenuItem.setToolTipText("Στυλ Σχεδίασης Σημείου"); //$NON-NLS-1$
                // set any additional attributes
                tmpMenuItem.setMnemonic('O');
                // add the menu and select listeners
                tmpCommand.addMenuListeners(pMenuItem1125670, tmpMenuItem);
            }
        }
        return tmpMenuItem;
    }
    
    /**
     * The label has no letter suffix, so Swing underlines the leading "P" of "Point" for mnemonic
     * 'P'. Reusing 'P' from the top-level menu does not clash, because a mnemonic inside a popup
     * acts only while that popup is open.
     */
    private JMenuItem buildItem12500(JMenu pMenuItem1125670)
    {
        WmiCommand tmpCommand;
        JMenuItem tmpMenuItem = null;
        
        tmpCommand = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true); //$NON-NLS-1$
        if (tmpCommand != null) {

            // initialize the menu with (default) command properties
            tmpMenuItem = tmpCommand.createMenuItem("Point and Line"); //$NON-NLS-1$
            if (tmpMenuItem != null) {

                // register as an action listener for the menu item
                tmpMenuItem.addActionListener(tmpCommand);
                tmpMenuItem.setToolTipText("Plot style pointline"); //$NON-NLS-1$
                // set any additional attributes
                tmpMenuItem.setMnemonic('P');
                // add the menu and select listeners
                tmpCommand.addMenuListeners(pMenuItem1125670, tmpMenuItem);
            }
        }
        return tmpMenuItem;
    }
    
    private JMenuItem buildItem12501(JMenu pMenuItem1125670)
    {
        WmiCommand tmpCommand;
        JMenuItem tmpMenuItem = null;
        
        tmpCommand = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true); //$NON-NLS-1$
        if (tmpCommand != null) {

            // initialize the menu with (default) command properties
            tmpMenuItem = tmpCommand.createMenuItem("Επιφάνεια με Γραμμές"); //$NON-NLS-1$
            if (tmpMenuItem != null) {

                // register as an action listener for the menu item
                tmpMenuItem.addActionListener(tmpCommand);
                tmpMenuItem.setToolTipText("Στυλ σχεδίασης επιφανείας με γραμμές"); //$NON-NLS-1$

                // add the menu and select listeners
                tmpCommand.addMenuListeners(pMenuItem1125670, tmpMenuItem);
            }
        }
        return tmpMenuItem;
    }
    
    private JMenuItem buildItem12502(JMenu pMenuItem1125670)
    {
        WmiCommand tmpCommand;
        JMenuItem tmpMenuItem = null;
        
        tmpCommand = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true); //$NON-NLS-1$
        if (tmpCommand != null) {

            // initialize the menu with (default) command properties
            tmpMenuItem = tmpCommand.createMenuItem("Επιφάνεια"); //$NON-NLS-1$
            if (tmpMenuItem != null) {

                // register as an action listener for the menu item
                tmpMenuItem.addActionListener(tmpCommand);
                tmpMenuItem.setToolTipText("Στυλ Σχεδίασης Επιφανείας"); //$NON-NLS-1$

                // add the menu and select listeners
                tmpCommand.addMenuListeners(pMenuItem1125670, tmpMenuItem);
            }
        }
        return tmpMenuItem;
    }
    
    private JMenuItem buildItem12503(JMenu pMenuItem1125670)
    {
        WmiCommand tmpCommand;
        JMenuItem tmpMenuItem = null;
        
        tmpCommand = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true); //$NON-NLS-1$
        if (tmpCommand != null) {

            // initialize the menu with (default) command properties
            tmpMenuItem = tmpCommand.createMenuItem("Επιφάνεια με Ισότιμες γραμμές"); //$NON-NLS-1$
            if (tmpMenuItem != null) {

                // register as an action listener for the menu item
                tmpMenuItem.addActionListener(tmpCommand);
                tmpMenuItem.setToolTipText("Στυλ Σχεδίασης Επιφανείας με Ισότιμες γραμμές"); //$NON-NLS-1$

                // add the menu and select listeners
                tmpCommand.addMenuListeners(pMenuItem1125670, tmpMenuItem);
            }
        }
        return tmpMenuItem;
    }
    
    private JMenuItem buildItem12504(JMenu pMenuItem1125670)
    {
        WmiCommand tmpCommand;
        JMenuItem tmpMenuItem = null;
        
        tmpCommand = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true); //$NON-NLS-1$
        if (tmpCommand != null) {

            // initialize the menu with (default) command properties
            tmpMenuItem = tmpCommand.createMenuItem("Ισότιμες γραμμές"); //$NON-NLS-1$
            if (tmpMenuItem != null) {

                // register as an action listener for the menu item
                tmpMenuItem.addActionListener(tmpCommand);
                tmpMenuItem.setToolTipText("Στυλ Σχεδίασης με Ισότιμες γραμμές"); //$NON-NLS-1$

                // add the menu and select listeners
                tmpCommand.addMenuListeners(pMenuItem1125670, tmpMenuItem);
            }
        }
        return tmpMenuItem;
    }
    
    private JMenuItem buildItem12505(JMenu pMenuItem1125670)
    {
        WmiCommand tmpCommand;
        JMenuItem tmpMenuItem = null;
        
        tmpCommand = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true); //$NON-NLS-1$
        if (tmpCommand != null) {

            // initialize the menu with (default) command properties
            tmpMenuItem = tmpCommand.createMenuItem("Απόκρυψη"); //$NON-NLS-1$
            if (tmpMenuItem != null) {

                // register as an action listener for the menu item
                tmpMenuItem.addActionListener(tmpCommand);
                tmpMenuItem.setToolTipText("Στυλ Σχεδίασης με Απόκρυψη"); //$NON-NLS-1$

                // add the menu and select listeners
                tmpCommand.addMenuListeners(pMenuItem1125670, tmpMenuItem);
            }
        }
        return tmpMenuItem;
    }
    
    /**
     * Fills the Symbol submenu. Within this submenu the mnemonics A, D, B, O, C, I, R, M and L are
     * all distinct. An added item should take a letter not already used here, or the key would
     * match more than one entry. The last two items are each set off by a separator, and those
     * separators are added even when the items are skipped.
     */
    private void buildMenu1726(JMenu pMenuItem1125983)
    {
        JMenuItem tmpMenuItem;

        // setMnemonic(char) maps 'y' to the key code for Y, so the shortcut does not depend on
        // case. Swing also matches the underline case-insensitively, so the lowercase "y" in the
        // label is the one underlined.
        pMenuItem1125983.setText("Σύμβολο (y)"); //$NON-NLS-1$
        
        // set the mnemonic
        pMenuItem1125983.setMnemonic('y'); //$NON-NLS-1$

        // unused placeholder variables
        JMenu mSubMenu = null;
        JMenuItem mMenuItem = null;

        // menu item Αστερίσκος (A)
        tmpMenuItem = buildItem12506(pMenuItem1125983);
        if (tmpMenuItem != null) {
            pMenuItem1125983.add(tmpMenuItem);
        }

        // menu item Διαγώνιος Σταυρός (D)
        tmpMenuItem = buildItem12507(pMenuItem1125983);
        if (tmpMenuItem != null) {
            pMenuItem1125983.add(tmpMenuItem);
        }

        // menu item Τετράγωνο (B)
        tmpMenuItem = buildItem12508(pMenuItem1125983);
        if (tmpMenuItem != null) {
            pMenuItem1125983.add(tmpMenuItem);
        }

        // menu item Τετράγωνο (Συμπαγές) (O)
        tmpMenuItem = buildItem12509(pMenuItem1125983);
        if (tmpMenuItem != null) {
            pMenuItem1125983.add(tmpMenuItem);
        }
        
        // menu item Κύκλος (C)
        tmpMenuItem = buildItem12510(pMenuItem1125983);
        if (tmpMenuItem != null) {
            pMenuItem1125983.add(tmpMenuItem);
        }
        
        // menu item Κύκλος (Συμπαγής) (I)
        tmpMenuItem = buildItem12511(pMenuItem1125983);
        if (tmpMenuItem != null) {
            pMenuItem1125983.add(tmpMenuItem);
        }
        
        // menu item Σταυρός (R)
        tmpMenuItem = buildItem12512(pMenuItem1125983);
        if (tmpMenuItem != null) {
            pMenuItem1125983.add(tmpMenuItem);
        }
        
        // menu item Ρόμβος (M)
        tmpMenuItem = buildItem12513(pMenuItem1125983);
        if (tmpMenuItem != null) {
            pMenuItem1125983.add(tmpMenuItem);
        }
        
        // menu item Ρόμβος (Συμπαγής) (L)
        tmpMenuItem = buildItem12514(pMenuItem1125983);
        if (tmpMenuItem != null) {
            pMenuItem1125983.add(tmpMenuItem);
        }
        
        tmpMenuItem = buildItem12515(pMenuItem1125983);
        if (tmpMenuItem != null) {
            pMenuItem1125983.add(tmpMenuItem);
        }
        
        // menu separator
        pMenuItem1125983.addSeparator();

        tmpMenuItem = buildItem12516(pMenuItem1125983);
        if (tmpMenuItem != null) {
            pMenuItem1125983.add(tmpMenuItem);
        }
        
        // menu separator
        pMenuItem1125983.addSeparator();

        tmpMenuItem = buildItem12517(pMenuItem1125983);
        if (tmpMenuItem != null) {
            pMenuItem1125983.add(tmpMenuItem);
        }
        
    }

    /**
     * Symbol items set a mnemonic but no tooltip, unlike the Style items.
     */
    private JMenuItem buildItem12506(JMenu pMenuItem1125983)
    {
        WmiCommand tmpCommand;
        JMenuItem tmpMenuItem = null;
        
        tmpCommand = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true); //$NON-NLS-1$
        if (tmpCommand != null) {

            // initialize the menu with (default) command properties
            tmpMenuItem = tmpCommand.createMenuItem("Αστερίσκος (A)"); //$NON-NLS-1$
            if (tmpMenuItem != null) {

                // register as an action listener for the menu item
                tmpMenuItem.addActionListener(tmpCommand);

                // set any additional attributes
                tmpMenuItem.setMnemonic('A');
                // add the menu and select listeners
                tmpCommand.addMenuListeners(pMenuItem1125983, tmpMenuItem);
            }
        }
        return tmpMenuItem;
    }

    private JMenuItem buildItem12507(JMenu pMenuItem1125983)
    {
        WmiCommand tmpCommand;
        JMenuItem tmpMenuItem = null;
        
        tmpCommand = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true); //$NON-NLS-1$
        if (tmpCommand != null) {

            // initialize the menu with (default) command properties
            tmpMenuItem = tmpCommand.createMenuItem("Διαγώνιος Σταυρός (D)"); //$NON-NLS-1$
            if (tmpMenuItem != null) {

                // register as an action listener for the menu item
                tmpMenuItem.addActionListener(tmpCommand);

                // set any additional attributes
                tmpMenuItem.setMnemonic('D');
                // add the menu and select listeners
                tmpCommand.addMenuListeners(pMenuItem1125983, tmpMenuItem);
            }
        }
        return tmpMenuItem;
    }

    private JMenuItem buildItem12508(JMenu pMenuItem1125983)
    {
        WmiCommand tmpCommand;
        JMenuItem tmpMenuItem = null;
        
        tmpCommand = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true); //$NON-NLS-1$
        if (tmpCommand != null) {

            // initialize the menu with (default) command properties
            tmpMenuItem = tmpCommand.createMenuItem("Τετράγωνο (B)"); //$NON-NLS-1$
            if (tmpMenuItem != null) {

                // register as an action listener for the menu item
                tmpMenuItem.addActionListener(tmpCommand);

                // set any additional attributes
                tmpMenuItem.setMnemonic('B');
                // add the menu and select listeners
                tmpCommand.addMenuListeners(pMenuItem1125983, tmpMenuItem);
            }
        }
        return tmpMenuItem;
    }

    private JMenuItem buildItem12509(JMenu pMenuItem1125983)
    {
        WmiCommand tmpCommand;
        JMenuItem tmpMenuItem = null;
        
        // 'O' here and 'L' for the solid diamond are also used in the Style submenu. They do not
        // collide, because each mnemonic acts only in its own open popup.
        tmpCommand = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true); //$NON-NLS-1$
        if (tmpCommand != null) {

            // initialize the menu with (default) command properties
            tmpMenuItem = tmpCommand.createMenuItem("Τετράγωνο (Συμπαγές) (O)"); //$NON-NLS-1$
            if (tmpMenuItem != null) {

                // register as an action listener for the menu item
                tmpMenuItem.addActionListener(tmpCommand);

                // set any additional attributes
                tmpMenuItem.setMnemonic('O');
                // add the menu and select listeners
                tmpCommand.addMenuListeners(pMenuItem1125983, tmpMenuItem);
            }
        }
        return tmpMenuItem;
    }
    
    private JMenuItem buildItem12510(JMenu pMenuItem1125983)
    {
        WmiCommand tmpCommand;
        JMenuItem tmpMenuItem = null;
        
        tmpCommand = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true); //$NON-NLS-1$
        if (tmpCommand != null) {

            // initialize the menu with (default) command properties
            tmpMenuItem = tmpCommand.createMenuItem("Κύκλος (C)"); //$NON-NLS-1$
            if (tmpMenuItem != null) {

                // register as an action listener for the menu item
                tmpMenuItem.addActionListener(tmpCommand);

                // set any additional attributes
                tmpMenuItem.setMnemonic('C');
                // add the menu and select listeners
                tmpCommand.addMenuListeners(pMenuItem1125983, tmpMenuItem);
            }
        }
        return tmpMenuItem;
    }

    private JMenuItem buildItem12511(JMenu pMenuItem1125983)
    {
        WmiCommand tmpCommand;
        JMenuItem tmpMenuItem = null;
        
        tmpCommand = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true); //$NON-NLS-1$
        if (tmpCommand != null) {

            // initialize the menu with (default) command properties
            tmpMenuItem = tmpCommand.createMenuItem("Κύκλος (Συμπαγής) (I)"); //$NON-NLS-1$
            if (tmpMenuItem != null) {

                // register as an action listener for the menu item
                tmpMenuItem.addActionListener(tmpCommand);
                
                // set any additional attributes
                tmpMenuItem.setMnemonic('I');

                // add the menu and select listeners
                tmpCommand.addMenuListeners(pMenuItem1125983, tmpMenuItem);
            }
        }
        return tmpMenuItem;
    }

    private JMenuItem buildItem12512(JMenu pMenuItem1125983)
    {
        WmiCommand tmpCommand;
        JMenuItem tmpMenuItem = null;
        
        tmpCommand = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true); //$NON-NLS-1$
        if (tmpCommand != null) {

            // initialize the menu with (default) command properties
            tmpMenuItem = tmpCommand.createMenuItem("Σταυρός (R)"); //$NON-NLS-1$
            if (tmpMenuItem != null) {

                // register as an action listener for the menu item
                tmpMenuItem.addActionListener(tmpCommand);

                // set any additional attributes
                tmpMenuItem.setMnemonic('R');
                // add the menu and select listeners
                tmpCommand.addMenuListeners(pMenuItem1125983, tmpMenuItem);
            }
        }
        return tmpMenuItem;
    }
    
    private JMenuItem buildItem12513(JMenu pMenuItem1125983)
    {
        WmiCommand tmpCommand;
        JMenuItem tmpMenuItem = null;
        
        tmpCommand = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true); //$NON-NLS-1$
        if (tmpCommand != null) {

            // initialize the menu with (default) command properties
            tmpMenuItem = tmpCommand.createMenuItem("Ρόμβος (M)"); //$NON-NLS-1$
            if (tmpMenuItem != null) {

                // register as an action listener for the menu item
                tmpMenuItem.addActionListener(tmpCommand);

                // set any additional attributes
                tmpMenuItem.setMnemonic('M');
                // add the menu and select listeners
                tmpCommand.addMenuListeners(pMenuItem1125983, tmpMenuItem);
            }
        }
        return tmpMenuItem;
    }
    
    private JMenuItem buildItem12514(JMenu pMenuItem1125983)
    {
        WmiCommand tmpCommand;
        JMenuItem tmpMenuItem = null;
        
        tmpCommand = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true); //$NON-NLS-1$
        if (tmpCommand != null) {

            // initialize the menu with (default) command properties
            tmpMenuItem = tmpCommand.createMenuItem("Ρόμβος (Συμπαγής) (L)"); //$NON-NLS-1$
            if (tmpMenuItem != null) {

                // register as an action listener for the menu item
                tmpMenuItem.addActionListener(tmpCommand);

                // set any additional attributes
                tmpMenuItem.setMnemonic('L');
                // add the menu and select listeners
                tmpCommand.addMenuListeners(pMenuItem1125983, tmpMenuItem);
            }
        }
        return tmpMenuItem;
    }
}
