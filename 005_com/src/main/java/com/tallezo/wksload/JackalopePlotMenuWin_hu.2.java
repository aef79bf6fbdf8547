package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Hungarian-labelled plot menu. Each entry is bound to a command looked up by its
 * identifier string, and any entry whose command or menu item comes back null is left out, so the
 * built menu can hold fewer entries than are listed here.
 */
public class JackalopePlotMenuWin_hu implements WmiMenuBuilder {
    /**
     * Entry point called through WmiMenuBuilder. It fills the menu passed in rather than creating
     * a new one.
     */
    public void buildMenu(JMenu menu) {
        buildMenu1781(menu);
    }
    /**
     * Top-level builder. The order of the add and addSeparator calls is the order the user sees,
     * and separators split the entries into groups. Submenus are added whether or not their
     * builders put anything in them; only the single plain item here is checked for null.
     */
    private void buildMenu1781(JMenu menu) {
        JMenuItem dummyMenuItem1781;
        // set menu text and mnemonic
        menu.setText("Ábrázol");
        // A character outside a to z is passed to Swing as its own char value, so 'Á' becomes key
        // code 193 and is not changed to another case.
        menu.setMnemonic('Á');
        // add the menu items
        String toolTip = null;
        String iconId = null;
        // submenu Stílus
        dummyMenuItem1781 = new JMenu();
        buildMenu1782((JMenu)dummyMenuItem1781);
        menu.add(dummyMenuItem1781);
        // submenu Szimbólum
        dummyMenuItem1781 = new JMenu();
        buildMenu1783((JMenu)dummyMenuItem1781);
        menu.add(dummyMenuItem1781);
        // submenu Vonal
        dummyMenuItem1781 = new JMenu();
        buildMenu1784((JMenu)dummyMenuItem1781);
        menu.add(dummyMenuItem1781);
        // The submenus from here to the next separator follow the same rule: they are created,
        // filled and added with no null check.
        dummyMenuItem1781 = new JMenu();
        buildMenu1785((JMenu)dummyMenuItem1781);
        menu.add(dummyMenuItem1781);
        dummyMenuItem1781 = new JMenu();
        buildMenu1786((JMenu)dummyMenuItem1781);
        menu.add(dummyMenuItem1781);
        dummyMenuItem1781 = new JMenu();
        buildMenu1787((JMenu)dummyMenuItem1781);
        menu.add(dummyMenuItem1781);
        dummyMenuItem1781 = new JMenu();
        buildMenu1788((JMenu)dummyMenuItem1781);
        menu.add(dummyMenuItem1781);
        dummyMenuItem1781 = new JMenu();
        buildMenu1789((JMenu)dummyMenuItem1781);
        menu.add(dummyMenuItem1781);
        dummyMenuItem1781 = new JMenu();
        buildMenu1790((JMenu)dummyMenuItem1781);
        menu.add(dummyMenuItem1781);
        // Separators are added unconditionally, whatever the neighbouring builders produced.
        menu.addSeparator();
        dummyMenuItem1781 = new JMenu();
        buildMenu1791((JMenu)dummyMenuItem1781);
        menu.add(dummyMenuItem1781);
        dummyMenuItem1781 = new JMenu();
        buildMenu1793((JMenu)dummyMenuItem1781);
        menu.add(dummyMenuItem1781);
        dummyMenuItem1781 = new JMenu();
        buildMenu1795((JMenu)dummyMenuItem1781);
        menu.add(dummyMenuItem1781);
        // This is the only plain item at this level. It is added only when its builder returns
        // non-null.
        dummyMenuItem1781 = buildItem13071(menu);
        if (dummyMenuItem1781 != null) {
            menu.add(dummyMenuItem1781);
        }
        menu.addSeparator();
        dummyMenuItem1781 = new JMenu();
        buildMenu1796((JMenu)dummyMenuItem1781);
        menu.add(dummyMenuItem1781);
        dummyMenuItem1781 = new JMenu();
        buildMenu1797((JMenu)dummyMenuItem1781);
        menu.add(dummyMenuItem1781);
        menu.addSeparator();
        dummyMenuItem1781 = new JMenu();
        buildMenu1798((JMenu)dummyMenuItem1781);
        menu.add(dummyMenuItem1781);
        dummyMenuItem1781 = new JMenu();
        buildMenu1799((JMenu)dummyMenuItem1781);
        menu.add(dummyMenuItem1781);
    }
    /**
     * Fills the plot style submenu. Each entry is added only if its builder returns non-null, so a
     * missing command removes just that line and keeps the others in order.
     */
    private void buildMenu1782(JMenu menu) {
        JMenuItem dummyMenuItem1782;
        // set menu text and mnemonic
        menu.setText("Stílus");
        menu.setMnemonic('S');
        // add the menu items
        String toolTip = null;
        String iconId = null;
        // menu item Sokszög Körvonallal
        dummyMenuItem1782 = buildItem12952(menu);
        if (dummyMenuItem1782 != null) {
            menu.add(dummyMenuItem1782);
        }
        // menu item Sokszög
        dummyMenuItem1782 = buildItem12953(menu);
        if (dummyMenuItem1782 != null) {
            menu.add(dummyMenuItem1782);
        }
        // menu item Vonal
        dummyMenuItem1782 = buildItem12954(menu);
        if (dummyMenuItem1782 != null) {
            menu.add(dummyMenuItem1782);
        }
        // menu item Pont
        dummyMenuItem1782 = buildItem12955(menu);
        if (dummyMenuItem1782 != null) {
            menu.add(dummyMenuItem1782);
        }
        // menu item Point and Line
        dummyMenuItem1782 = buildItem12956(menu);
        if (dummyMenuItem1782 != null) {
            menu.add(dummyMenuItem1782);
        }
        // menu item Felület Vonallal
        dummyMenuItem1782 = buildItem12957(menu);
        if (dummyMenuItem1782 != null) {
            menu.add(dummyMenuItem1782);
        }
        // menu item Felület
        dummyMenuItem1782 = buildItem12958(menu);
        if (dummyMenuItem1782 != null) {
            menu.add(dummyMenuItem1782);
        }
        // menu item Felület Kontúrral
        dummyMenuItem1782 = buildItem12959(menu);
        if (dummyMenuItem1782 != null) {
            menu.add(dummyMenuItem1782);
        }
        // menu item Kontúr
        dummyMenuItem1782 = buildItem12960(menu);
        if (dummyMenuItem1782 != null) {
            menu.add(dummyMenuItem1782);
        }
        // menu item Rejtett
        dummyMenuItem1782 = buildItem12961(menu);
        if (dummyMenuItem1782 != null) {
            menu.add(dummyMenuItem1782);
        }
    }
    /**
     * Shared pattern for every item builder. It returns null when no command is found for the
     * identifier or when the command creates no item, and in either case nothing else is
     * configured.
     */
    private JMenuItem buildItem12952(JMenu menu) {
        JMenuItem item = null;
        // set up the Sokszög Körvonallal menu item
        String itemIdentifier = "Plot.Style.PATCH";
        // The identifier has to match the command name exactly. If the lookup yields null, the
        // entry disappears from the menu without an error.
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Sokszög Körvonallal";
            // The command creates the item from the label text. The listeners, tool tip and
            // mnemonic are only set when this returns non-null.
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                // set the tool tip
                item.setToolTipText("Sokszog Ábrázolása Körvonallal");
                // Called last, once the item is fully set up. It receives the parent menu as well
                // as the item.
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem12953(JMenu menu) {
        JMenuItem item = null;
        // set up the Sokszög menu item
        String itemIdentifier = "Plot.Style.PATCHNOGRID";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Sokszög";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                // set the tool tip
                item.setToolTipText("Ábrázolási Stílus Sokszög");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem12954(JMenu menu) {
        JMenuItem item = null;
        // set up the Vonal menu item
        String itemIdentifier = "Plot.Style.LINE";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Vonal";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                // set the tool tip
                item.setToolTipText("Ábrázolási Stílus Vonal");
                // An upper-case letter is used directly as the key code; 'V' gives 86.
                item.setMnemonic('V');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem12955(JMenu menu) {
        JMenuItem item = null;
        // set up the Pont menu item
        String itemIdentifier = "Plot.Style.POINT";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Pont";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                // set the tool tip
                item.setToolTipText("Ábrázolási Stílus Pont");
                // Swing changes lower-case a to z into upper-case key codes, so 'o' (111) becomes
                // 79, the same key as 'O'. The first matching letter in the label is the one
                // underlined, here the "o" in "Pont".
                item.setMnemonic('o');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem12956(JMenu menu) {
        JMenuItem item = null;
        // set up the Point and Line menu item
        String itemIdentifier = "Plot.Style._POINTLINE";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Point and Line";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                // set the tool tip
                item.setToolTipText("Plot style pointline");
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem12957(JMenu menu) {
        JMenuItem item = null;
        // set up the Felület Vonallal menu item
        String itemIdentifier = "Plot.Style.SURFACE";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Felület Vonallal";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                // set the tool tip
                item.setToolTipText("Felület Ábrázolási Stílus Vonallal");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem12958(JMenu menu) {
        JMenuItem item = null;
        // set up the Felület menu item
        String itemIdentifier = "Plot.Style.SURFACENOGRID";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Felület";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                // set the tool tip
                item.setToolTipText("Ábrázolási Stílus Felület");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem12959(JMenu menu) {
        JMenuItem item = null;
        // set up the Felület Kontúrral menu item
        String itemIdentifier = "Plot.Style.SURFACECONTOUR";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Felület Kontúrral";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                // set the tool tip
                item.setToolTipText("Ábrázolási Stílus Feület Kontúrral");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem12960(JMenu menu) {
        JMenuItem item = null;
        // set up the Kontúr menu item
        String itemIdentifier = "Plot.Style.CONTOUR";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Kontúr";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                // set the tool tip
                item.setToolTipText("Ábrázolásai Stílus Kontúr");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem12961(JMenu menu) {
        JMenuItem item = null;
        // set up the Rejtett menu item
        String itemIdentifier = "Plot.Style.HIDDEN";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Rejtett";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                // set the tool tip
                item.setToolTipText("Ábrázolási Stílus Rejtett");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Fills the symbol submenu in three groups: the shapes, then the default entry, then the size
     * entry. Each group is divided by an unconditional separator.
     */
    private void buildMenu1783(JMenu menu) {
        JMenuItem dummyMenuItem1783;
        // set menu text and mnemonic
        menu.setText("Szimbólum");
        menu.setMnemonic('S');
        // add the menu items
        String toolTip = null;
        String iconId = null;
        // menu item Asterisk
        dummyMenuItem1783 = buildItem12962(menu);
        if (dummyMenuItem1783 != null) {
            menu.add(dummyMenuItem1783);
        }
        // menu item Átlós Keresztezés
        dummyMenuItem1783 = buildItem12963(menu);
        if (dummyMenuItem1783 != null) {
            menu.add(dummyMenuItem1783);
        }
        // menu item Doboz
        dummyMenuItem1783 = buildItem12964(menu);
        if (dummyMenuItem1783 != null) {
            menu.add(dummyMenuItem1783);
        }
        // menu item Doboz (Szolíd)
        dummyMenuItem1783 = buildItem12965(menu);
        if (dummyMenuItem1783 != null) {
            menu.add(dummyMenuItem1783);
        }
        // menu item Kör
        dummyMenuItem1783 = buildItem12966(menu);
        if (dummyMenuItem1783 != null) {
            menu.add(dummyMenuItem1783);
        }
        // menu item Kör (Szolíd)
        dummyMenuItem1783 = buildItem12967(menu);
        if (dummyMenuItem1783 != null) {
            menu.add(dummyMenuItem1783);
        }
        // menu item Keresztezés
        dummyMenuItem1783 = buildItem12968(menu);
        if (dummyMenuItem1783 != null) {
            menu.add(dummyMenuItem1783);
        }
        // menu item Gyémánt
        dummyMenuItem1783 = buildItem12969(menu);
        if (dummyMenuItem1783 != null) {
            menu.add(dummyMenuItem1783);
        }
        // menu item Gyémánt (Szolíd)
        dummyMenuItem1783 = buildItem12970(menu);
        if (dummyMenuItem1783 != null) {
            menu.add(dummyMenuItem1783);
        }
        // menu item Pont
        dummyMenuItem1783 = buildItem12971(menu);
        if (dummyMenuItem1783 != null) {
            menu.add(dummyMenuItem1783);
        }
        // The separator stays even if the entry after it is left out.
        menu.addSeparator();
        // menu item Alapbeállítás
        dummyMenuItem1783 = buildItem12972(menu);
        if (dummyMenuItem1783 != null) {
            menu.add(dummyMenuItem1783);
        }
        menu.addSeparator();
        // menu item Szimbólum mérete...
        dummyMenuItem1783 = buildItem12973(menu);
        if (dummyMenuItem1783 != null) {
            menu.add(dummyMenuItem1783);
        }
    }
    /**
     * Symbol items follow the same null rules as the style items. No tool tip is set on them, so
     * the label alone describes the entry.
     */
    private JMenuItem buildItem12962(JMenu menu) {
        JMenuItem item = null;
        // set up the Asterisk menu item
        String itemIdentifier = "Plot.Symbol._ASTERISK";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Asterisk";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem12963(JMenu menu) {
        JMenuItem item = null;
        // set up the Átlós Keresztezés menu item
        String itemIdentifier = "Plot.Symbol._DIAGONALCROSS";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Átlós Keresztezés";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                // As on the top menu, 'Á' reaches Swing unchanged as code 193 rather than as an a
                // to z key.
                item.setMnemonic('Á');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem12964(JMenu menu) {
        JMenuItem item = null;
        // set up the Doboz menu item
        String itemIdentifier = "Plot.Symbol.BOX";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Doboz";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem12965(JMenu menu) {
        JMenuItem item = null;
        // set up the Doboz (Szolíd) menu item
        String itemIdentifier = "Plot.Symbol._SOLIDBOX";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Doboz (Szolíd)";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                item.setMnemonic('o');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem12966(JMenu menu) {
        JMenuItem item = null;
        // set up the Kör menu item
        String itemIdentifier = "Plot.Symbol.CIRCLE";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Kör";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                item.setMnemonic('K');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem12967(JMenu menu) {
        JMenuItem item = null;
        // set up the Kör (Szolíd) menu item
        String itemIdentifier = "Plot.Symbol._SOLIDCIRCLE";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Kör (Szolíd)";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                // 'ö' is outside a to z, so its char value 246 is used as the key code with no
                // case change.
                item.setMnemonic('ö');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem12968(JMenu menu) {
        JMenuItem item = null;
        // set up the Keresztezés menu item
        String itemIdentifier = "Plot.Symbol.CROSS";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Keresztezés";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                item.setMnemonic('e');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem12969(JMenu menu) {
        JMenuItem item = null;
        // set up the Gyémánt menu item
        String itemIdentifier = "Plot.Symbol.DIAMOND";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Gyémánt";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                item.setMnemonic('m');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem12970(JMenu menu) {
        JMenuItem item = null;
        // set up the Gyémánt (Szolíd) menu item
        String itemIdentifier = "Plot.Symbol._SOLIDDIAMOND";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Gyémánt (Szolíd)";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                item.setMnemonic('l');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem12971(JMenu menu) {
        JMenuItem item = null;
        // set up the Pont menu item
        String itemIdentifier = "Plot.Symbol.POINT";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Pont";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem12972(JMenu menu) {
        JMenuItem item = null;
        // set up the Alapbeállítás menu item
        String itemIdentifier = "Plot.Symbol.DEFAULT";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Alapbeállítás";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem12973(JMenu menu) {
        JMenuItem item = null;
        // set up the Szimbólum mérete... menu item
        String itemIdentifier = "Plot.Symbol.SYMBOLSIZE";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Szimbólum mérete...";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Fills the line style submenu with the dash patterns first, followed by two further entries,
     * each set apart by its own separator.
     */
    private void buildMenu1784(JMenu menu) {
        JMenuItem dummyMenuItem1784;
        // set menu text and mnemonic
        menu.setText("Vonal");
        menu.setMnemonic('V');
        // add the menu items
        String toolTip = null;
        String iconId = null;
        // menu item Szolíd
        dummyMenuItem1784 = buildItem12974(menu);
        if (dummyMenuItem1784 != null) {
            menu.add(dummyMenuItem1784);
        }
        // menu item Pont
        dummyMenuItem1784 = buildItem12975(menu);
        if (dummyMenuItem1784 != null) {
            menu.add(dummyMenuItem1784);
        }
        // menu item Kötőjel
        dummyMenuItem1784 = buildItem12976(menu);
        if (dummyMenuItem1784 != null) {
            menu.add(dummyMenuItem1784);
        }
        // menu item Kötőjel Pont
        dummyMenuItem1784 = buildItem12977(menu);
        if (dummyMenuItem1784 != null) {
            menu.add(dummyMenuItem1784);
        }
        // menu item Hosszú Kötőjel
        dummyMenuItem1784 = buildItem12978(menu);
        if (dummyMenuItem1784 != null) {
            menu.add(dummyMenuItem1784);
        }
        // menu item Szóköz Kötőjel
        dummyMenuItem1784 = buildItem12979(menu);
        if (dummyMenuItem1784 != null) {
            menu.add(dummyMenuItem1784);
        }
        // menu item Szóköz Pont
        dummyMenuItem1784 = buildItem12980(menu);
        if (dummyMenuItem1784 != null) {
            menu.add(dummyMenuItem1784);
        }
        // Both separators here are added whether or not the entry that follows is built.
        menu.addSeparator();
        // Like the other entries, this one is added only when its builder returns non-null.
        dummyMenuItem1784 = buildItem12981(menu);
        if (dummyMenuItem1784 != null) {
            menu.add(dummyMenuItem1784);
        }
        menu.addSeparator();
        dummyMenuItem1784 = buildItem12982(menu);
        if (dummyMenuItem1784 != null) {
            menu.add(dummyMenuItem1784);
        }
    }
    /**
     * Line style items carry no tool tip. Each one still returns null, and is skipped, when its
     * command or menu item is missing.
     */
    private JMenuItem buildItem12974(JMenu menu) {
        JMenuItem item = null;
        // set up the Szolíd menu item
        String itemIdentifier = "Plot.Linestyle.SOLID";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Szolíd";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem12975(JMenu menu) {
        JMenuItem item = null;
        // set up the Pont menu item
        String itemIdentifier = "Plot.Linestyle.DOT";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Pont";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                // The lower-case 'o' becomes key code 79, and the "o" in "Pont" is the letter
                // underlined.
                item.setMnemonic('o');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem12976(JMenu menu) {
        JMenuItem item = null;
        // set up the Kötőjel menu item
        String itemIdentifier = "Plot.Linestyle.DASH";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Kötőjel";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                item.setMnemonic('ö');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem12977(JMenu menu) {
        JMenuItem item = null;
        // set up the Kötőjel Pont menu item
        String itemIdentifier = "Plot.Linestyle.DASHDOT";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Kötőjel Pont";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                item.setMnemonic('e');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem12978(JMenu menu) {
        JMenuItem item = null;
        // set up the Hosszú Kötőjel menu item
        String itemIdentifier = "Plot.Linestyle._LONGDASH";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Hosszú Kötőjel";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                item.setMnemonic('H');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem12979(JMenu menu) {
        JMenuItem item = null;
        // set up the Szóköz Kötőjel menu item
        String itemIdentifier = "Plot.Linestyle._SPACEDASH";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Szóköz Kötőjel";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                item.setMnemonic('ö');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem12980(JMenu menu) {
        JMenuItem item = null;
        // set up the Szóköz Pont menu item
        String itemIdentifier = "Plot.Linestyle._SPACEDOT";
        WmiCommand command = WmiCommand.getCommandProxy(itemIdentifier, true);
        if (command != null) {
            String itemText = "Szóköz Pont";
            item = command.createMenuItem(itemText);
            if (item != null) {
                // set the listeners
                item.addActionListener(command);
                item.setMnemonic('o');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
}
