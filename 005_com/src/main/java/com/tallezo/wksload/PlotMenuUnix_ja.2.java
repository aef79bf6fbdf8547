package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the plot menu and its submenus (style, symbol and line style) by
 * adding menu items that are bound to plot commands.
 */
public class PlotMenuUnix_ja implements WmiMenuBuilder {
    /**
     * This is the entry point required by WmiMenuBuilder. It fills the given menu in place and
     * only ever appends, so calling it twice on the same menu adds a second copy of every entry.
     */
    public void buildMenu(JMenu thisMenu) {
        buildMenu2598( thisMenu );
    }

    /**
     * This fills the top-level plot menu. Entries appear in the order they are added: nine
     * submenus, a separator, three submenus and one plain item, a separator, two submenus, a
     * separator, and two more submenus.
     */
    private void buildMenu2598( JMenu thisMenu ) {
        // The mnemonic is the letter shown in parentheses at the end of the label, so the key and
        // the underlined character agree. Change both together.
        thisMenu.setText("\u30d7\u30ed\u30c3\u30c8(P)");
        thisMenu.setMnemonic('P');
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = null;
        // Each submenu gets a fresh JMenu. A Swing component has only one parent, so adding the
        // same instance again would move it instead of adding a second submenu.
        JMenu nextMenu = new javax.swing.JMenu();
        buildMenu2599( nextMenu );
        thisMenu.add( nextMenu );
        nextMenu = new javax.swing.JMenu();
        buildMenu2600( nextMenu );
        thisMenu.add( nextMenu );
        nextMenu = new javax.swing.JMenu();
        buildMenu2601( nextMenu );
        thisMenu.add( nextMenu );
        nextMenu = new javax.swing.JMenu();
        buildMenu2602( nextMenu );
        thisMenu.add( nextMenu );
        nextMenu = new javax.swing.JMenu();
        buildMenu2603( nextMenu );
        thisMenu.add( nextMenu );
        nextMenu = new javax.swing.JMenu();
        buildMenu2604( nextMenu );
        thisMenu.add( nextMenu );
        nextMenu = new javax.swing.JMenu();
        buildMenu2605( nextMenu );
        thisMenu.add( nextMenu );
        nextMenu = new javax.swing.JMenu();
        buildMenu2606( nextMenu );
        thisMenu.add( nextMenu );
        nextMenu = new javax.swing.JMenu();
        buildMenu2607( nextMenu );
        thisMenu.add( nextMenu );
        // Separators and submenus are added whatever their contents turn out to be. A submenu
        // whose items were all skipped still shows up here, empty, and this separator stays even
        // if the entries around it are missing.
        thisMenu.addSeparator();
        nextMenu = new javax.swing.JMenu();
        buildMenu2608( nextMenu );
        thisMenu.add( nextMenu );
        nextMenu = new javax.swing.JMenu();
        buildMenu2610( nextMenu );
        thisMenu.add( nextMenu );
        nextMenu = new javax.swing.JMenu();
        buildMenu2612( nextMenu );
        thisMenu.add( nextMenu );
        // This is the only plain item at the top level. Unlike the submenus, it is dropped
        // entirely when its builder returns null.
        thisMenuItem = buildItem19607( thisMenu );
        if (thisMenuItem != null) {
            thisMenu.add( thisMenuItem );
        }
        thisMenu.addSeparator();
        nextMenu = new javax.swing.JMenu();
        buildMenu2613( nextMenu );
        thisMenu.add( nextMenu );
        nextMenu = new javax.swing.JMenu();
        buildMenu2614( nextMenu );
        thisMenu.add( nextMenu );
        thisMenu.addSeparator();
        nextMenu = new javax.swing.JMenu();
        buildMenu2615( nextMenu );
        thisMenu.add( nextMenu );
        nextMenu = new javax.swing.JMenu();
        buildMenu2616( nextMenu );
        thisMenu.add( nextMenu );
    }

    /**
     * This is the Style submenu, reached with S. All ten items set a tooltip, but only three set a
     * mnemonic (L, O and P), matching the only labels that end in a parenthesised letter.
     */
    private void buildMenu2599( JMenu thisMenu ) {
        thisMenu.setText("\u30b9\u30bf\u30a4\u30eb(S)");
        thisMenu.setMnemonic('S');
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = null;
        JMenuItem menuItem19488 = buildItem19488( thisMenu );
        if (menuItem19488 != null) {
            thisMenu.add( menuItem19488 );
        }
        JMenuItem menuItem19489 = buildItem19489( thisMenu );
        if (menuItem19489 != null) {
            thisMenu.add( menuItem19489 );
        }
        JMenuItem menuItem19490 = buildItem19490( thisMenu );
        if (menuItem19490 != null) {
            thisMenu.add( menuItem19490 );
        }
        JMenuItem menuItem19491 = buildItem19491( thisMenu );
        if (menuItem19491 != null) {
            thisMenu.add( menuItem19491 );
        }
        JMenuItem menuItem19492 = buildItem19492( thisMenu );
        if (menuItem19492 != null) {
            thisMenu.add( menuItem19492 );
        }
        JMenuItem menuItem19493 = buildItem19493( thisMenu );
        if (menuItem19493 != null) {
            thisMenu.add( menuItem19493 );
        }
        JMenuItem menuItem19494 = buildItem19494( thisMenu );
        if (menuItem19494 != null) {
            thisMenu.add( menuItem19494 );
        }
        JMenuItem menuItem19495 = buildItem19495( thisMenu );
        if (menuItem19495 != null) {
            thisMenu.add( menuItem19495 );
        }
        JMenuItem menuItem19496 = buildItem19496( thisMenu );
        if (menuItem19496 != null) {
            thisMenu.add( menuItem19496 );
        }
        JMenuItem menuItem19497 = buildItem19497( thisMenu );
        if (menuItem19497 != null) {
            thisMenu.add( menuItem19497 );
        }
    }

    /**
     * Every item builder follows the same steps: look up the command proxy, create the item from
     * it, then wire it up. It returns null if either the lookup or the item creation gives null.
     * Callers treat null as "omit this entry", and the remaining entries close up with no gap.
     */
    private JMenuItem buildItem19488( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        // The command name is looked up verbatim, so it must match the registered name exactly,
        // including a leading underscore where one appears. If no proxy comes back for the name,
        // this builder returns null and the entry is silently left out of the menu.
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u30d1\u30c3\u30c1");
            if (thisMenuItem != null) {
                // The command itself is registered as the ActionListener, so choosing the item
                // runs the command directly; there is no separate listener object to keep in step.
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setToolTipText("\u30d7\u30ed\u30c3\u30c8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u30d1\u30c3\u30c1\u306b\u8a2d\u5b9a");
                // Each builder receives the same menu that its item is then added to. Keep that
                // pairing if an item is moved to another submenu, so the command's menu listeners
                // are attached to the menu that actually holds the item.
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    private JMenuItem buildItem19489( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u30b0\u30ea\u30c3\u30c9\u306a\u3057\u30d1\u30c3\u30c1");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setToolTipText("\u30d7\u30ed\u30c3\u30c8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u30b0\u30ea\u30c3\u30c9\u306a\u3057\u306e\u30d1\u30c3\u30c1\u306b\u8a2d\u5b9a");
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    private JMenuItem buildItem19490( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        // Same shape as the other style items, with a mnemonic added because this label ends in a
        // parenthesised letter.
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u30ef\u30a4\u30e4\u30fc\u30d5\u30ec\u30fc\u30e0(L)");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setToolTipText("\u30d7\u30ed\u30c3\u30c8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u7dda\u306b\u8a2d\u5b9a");
                // An item sets a mnemonic only when its label ends in a parenthesised letter. The
                // patch, surface, contour and hidden entries have none and set none.
                thisMenuItem.setMnemonic('L');
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    private JMenuItem buildItem19491( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u70b9(O)");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setToolTipText("\u30d7\u30ed\u30c3\u30c8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u70b9\u306b\u8a2d\u5b9a");
                thisMenuItem.setMnemonic('O');
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    private JMenuItem buildItem19492( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        // The underscore prefix is part of the command name, not a formatting choice; dropping it
        // changes which proxy is looked up.
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u70b9\u3068\u7dda(P)");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setToolTipText("\u30d7\u30ed\u30c3\u30c8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u70b9\u7dda\u306b\u8a2d\u5b9a");
                thisMenuItem.setMnemonic('P');
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    private JMenuItem buildItem19493( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u30a2\u30a6\u30c8\u30e9\u30a4\u30f3\u4ed8\u304d\u66f2\u9762");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setToolTipText("\u30a2\u30a6\u30c8\u30e9\u30a4\u30f3\u4ed8\u304d\u66f2\u9762\u306e\u30d7\u30ed\u30c3\u30c8\u306b\u8a2d\u5b9a");
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    private JMenuItem buildItem19494( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u56de\u8ee2\u9762");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setToolTipText("\u66f2\u9762\u306e\u30d7\u30ed\u30c3\u30c8\u306b\u8a2d\u5b9a");
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    private JMenuItem buildItem19495( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u7b49\u9ad8\u7dda\u4ed8\u304d\u66f2\u9762");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setToolTipText("\u7b49\u9ad8\u7dda\u4ed8\u304d\u66f2\u9762\u306e\u30d7\u30ed\u30c3\u30c8\u306b\u8a2d\u5b9a");
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    private JMenuItem buildItem19496( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u7b49\u9ad8\u7dda");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setToolTipText("\u7b49\u9ad8\u7dda\u306e\u30d7\u30ed\u30c3\u30c8\u306b\u8a2d\u5b9a");
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    private JMenuItem buildItem19497( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u30ef\u30a4\u30e4\u30fc\u30d5\u30ec\u30fc\u30e0 (\u96a0\u7dda\u306a\u3057)");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setToolTipText("\u30ef\u30a4\u30e4\u30fc\u30d5\u30ec\u30fc\u30e0 (\u96a0\u7dda\u306a\u3057) \u306e\u30d7\u30ed\u30c3\u30c8\u306b\u8a2d\u5b9a");
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    /**
     * This is the Symbol submenu, reached with Y. Its twelve mnemonics (A, D, B, O, C, I, R, M, L,
     * P, F, S) are all distinct, so each key selects exactly one entry. None of its items sets a
     * tooltip.
     */
    private void buildMenu2600( JMenu thisMenu ) {
        thisMenu.setText("\u30b7\u30f3\u30dc\u30eb(Y)");
        thisMenu.setMnemonic('Y');
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = null;
        JMenuItem menuItem19498 = buildItem19498( thisMenu );
        if (menuItem19498 != null) {
            thisMenu.add( menuItem19498 );
        }
        JMenuItem menuItem19499 = buildItem19499( thisMenu );
        if (menuItem19499 != null) {
            thisMenu.add( menuItem19499 );
        }
        JMenuItem menuItem19500 = buildItem19500( thisMenu );
        if (menuItem19500 != null) {
            thisMenu.add( menuItem19500 );
        }
        JMenuItem menuItem19501 = buildItem19501( thisMenu );
        if (menuItem19501 != null) {
            thisMenu.add( menuItem19501 );
        }
        JMenuItem menuItem19502 = buildItem19502( thisMenu );
        if (menuItem19502 != null) {
            thisMenu.add( menuItem19502 );
        }
        JMenuItem menuItem19503 = buildItem19503( thisMenu );
        if (menuItem19503 != null) {
            thisMenu.add( menuItem19503 );
        }
        JMenuItem menuItem19504 = buildItem19504( thisMenu );
        if (menuItem19504 != null) {
            thisMenu.add( menuItem19504 );
        }
        JMenuItem menuItem19505 = buildItem19505( thisMenu );
        if (menuItem19505 != null) {
            thisMenu.add( menuItem19505 );
        }
        JMenuItem menuItem19506 = buildItem19506( thisMenu );
        if (menuItem19506 != null) {
            thisMenu.add( menuItem19506 );
        }
        JMenuItem menuItem19507 = buildItem19507( thisMenu );
        if (menuItem19507 != null) {
            thisMenu.add( menuItem19507 );
        }
        // Neither separator depends on the item between them. If the default item is skipped, the
        // two separators end up next to each other.
        thisMenu.addSeparator();
        JMenuItem menuItem19508 = buildItem19508( thisMenu );
        if (menuItem19508 != null) {
            thisMenu.add( menuItem19508 );
        }
        thisMenu.addSeparator();
        JMenuItem menuItem19509 = buildItem19509( thisMenu );
        if (menuItem19509 != null) {
            thisMenu.add( menuItem19509 );
        }
    }

    private JMenuItem buildItem19498( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u30a2\u30b9\u30bf\u30ea\u30b9\u30af(A)");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setMnemonic('A');
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    private JMenuItem buildItem19499( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u5bfe\u89d2\u30af\u30ed\u30b9(D)");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setMnemonic('D');
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    private JMenuItem buildItem19500( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u30dc\u30c3\u30af\u30b9(B)");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setMnemonic('B');
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    private JMenuItem buildItem19501( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u30dc\u30c3\u30af\u30b9 (\u5857\u308a\u3064\u3076\u3057)(O)");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setMnemonic('O');
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    private JMenuItem buildItem19502( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u4e38(C)");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setMnemonic('C');
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    private JMenuItem buildItem19503( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u4e38 (\u5857\u308a\u3064\u3076\u3057)(I)");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setMnemonic('I');
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    private JMenuItem buildItem19504( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u30af\u30ed\u30b9(R)");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setMnemonic('R');
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    private JMenuItem buildItem19505( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u30c0\u30a4\u30a2\u30e2\u30f3\u30c9(M)");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setMnemonic('M');
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    private JMenuItem buildItem19506( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u30c0\u30a4\u30a2\u30e2\u30f3\u30c9 (\u5857\u308a\u3064\u3076\u3057)(L)");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setMnemonic('L');
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    private JMenuItem buildItem19507( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        // Plot.Symbol.POINT and Plot.Style.POINT are separate commands that share only the final
        // name segment. Each is looked up on its own.
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u70b9(P)");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setMnemonic('P');
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    private JMenuItem buildItem19508( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u30c7\u30d5\u30a9\u30eb\u30c8(F)");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setMnemonic('F');
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    private JMenuItem buildItem19509( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        // S also opens the Style submenu in the parent menu. Swing applies mnemonics only within
        // the menu that is open, so the two do not clash.
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u30b7\u30f3\u30dc\u30eb\u30b5\u30a4\u30ba(S)...");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setMnemonic('S');
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    /**
     * This is the line-style submenu, reached with L; item 19490 in the Style submenu also uses L,
     * which is allowed because it sits in a different menu. Entries form three groups: seven
     * items, a separator, one item, a separator, and one final item.
     */
    private void buildMenu2601( JMenu thisMenu ) {
        thisMenu.setText("\u30ef\u30a4\u30e4\u30fc\u30d5\u30ec\u30fc\u30e0(L)");
        thisMenu.setMnemonic('L');
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = null;
        JMenuItem menuItem19510 = buildItem19510( thisMenu );
        if (menuItem19510 != null) {
            thisMenu.add( menuItem19510 );
        }
        JMenuItem menuItem19511 = buildItem19511( thisMenu );
        if (menuItem19511 != null) {
            thisMenu.add( menuItem19511 );
        }
        JMenuItem menuItem19512 = buildItem19512( thisMenu );
        if (menuItem19512 != null) {
            thisMenu.add( menuItem19512 );
        }
        JMenuItem menuItem19513 = buildItem19513( thisMenu );
        if (menuItem19513 != null) {
            thisMenu.add( menuItem19513 );
        }
        JMenuItem menuItem19514 = buildItem19514( thisMenu );
        if (menuItem19514 != null) {
            thisMenu.add( menuItem19514 );
        }
        JMenuItem menuItem19515 = buildItem19515( thisMenu );
        if (menuItem19515 != null) {
            thisMenu.add( menuItem19515 );
        }
        JMenuItem menuItem19516 = buildItem19516( thisMenu );
        if (menuItem19516 != null) {
            thisMenu.add( menuItem19516 );
        }
        thisMenu.addSeparator();
        JMenuItem menuItem19517 = buildItem19517( thisMenu );
        if (menuItem19517 != null) {
            thisMenu.add( menuItem19517 );
        }
        thisMenu.addSeparator();
        JMenuItem menuItem19518 = buildItem19518( thisMenu );
        if (menuItem19518 != null) {
            thisMenu.add( menuItem19518 );
        }
    }

    /**
     * Line-style items set a mnemonic but no tooltip, unlike the Style items. The mnemonics used
     * below, S, O, A and H, are distinct within this submenu.
     */
    private JMenuItem buildItem19510( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u5b9f\u7dda(S)");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setMnemonic('S');
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    private JMenuItem buildItem19511( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u70b9\u7dda(O)");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setMnemonic('O');
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    private JMenuItem buildItem19512( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u7834\u7dda(A)");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setMnemonic('A');
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

    private JMenuItem buildItem19513( JMenu thisMenu ) {
        JMenuItem thisMenuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand thisCommand = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (thisCommand != null) {
            thisMenuItem = thisCommand.createMenuItem("\u9396\u7dda(H)");
            if (thisMenuItem != null) {
                thisMenuItem.addActionListener(thisCommand);
                thisMenuItem.setMnemonic('H');
                thisCommand.addMenuListeners( thisMenu, thisMenuItem );
            }
        }
        return thisMenuItem;
    }

}
