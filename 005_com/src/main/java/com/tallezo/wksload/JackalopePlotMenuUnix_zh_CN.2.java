package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

public class JackalopePlotMenuUnix_zh_CN implements WmiMenuBuilder {

    /**
     * Implements WmiMenuBuilder by filling the JMenu it is given rather than creating one, so the
     * caller owns the menu and decides where it is placed.
     */
    public void buildMenu(JMenu menu) {
        buildMenu1344(menu);
    }

    /**
     * The order of the add and addSeparator calls below is the on-screen order. The three
     * separators split the top level into four groups. Submenus are attached even when they end up
     * empty, because nothing checks their contents after they are built.
     */
    private void buildMenu1344(JMenu jackalopeRootMenu) {
        // The label ends in "(P)" to match the mnemonic. Swing underlines the first character in
        // the text that matches the mnemonic, which here is the letter in parentheses.
        jackalopeRootMenu.setText("\u56FE\u5F62(P)");
        // setMnemonic(char) maps a lower-case letter to the same key code as its upper-case form,
        // so the case of the letter makes no difference.
        jackalopeRootMenu.setMnemonic('P');

        /* SUB ELEMENTS SECTION */
        JMenuItem jackalopeMenuItem = null;
        JSeparator jackalopeSeparator = null;

        /* MENU 1345 */
        JMenu subMenu1Level0 = new JMenu();
        // Each submenu is fully populated before it is attached to this menu.
        buildMenu1345(subMenu1Level0);
        jackalopeRootMenu.add(subMenu1Level0);

        /* MENU 1346 */
        JMenu subMenu2Level0 = new JMenu();
        buildMenu1346(subMenu2Level0);
        jackalopeRootMenu.add(subMenu2Level0);

        /* MENU 1347 */
        JMenu subMenu3Level0 = new JMenu();
        buildMenu1347(subMenu3Level0);
        jackalopeRootMenu.add(subMenu3Level0);

        /* MENU 1348 */
        JMenu subMenu4Level0 = new JMenu();
        buildMenu1348(subMenu4Level0);
        jackalopeRootMenu.add(subMenu4Level0);

        /* MENU 1349 */
        JMenu subMenu5Level0 = new JMenu();
        buildMenu1349(subMenu5Level0);
        jackalopeRootMenu.add(subMenu5Level0);

        /* MENU 1350 */
        JMenu subMenu6Level0 = new JMenu();
        buildMenu1350(subMenu6Level0);
        jackalopeRootMenu.add(subMenu6Level0);

        /* MENU 1351 */
        JMenu subMenu7Level0 = new JMenu();
        buildMenu1351(subMenu7Level0);
        jackalopeRootMenu.add(subMenu7Level0);

        /* MENU 1352 */
        JMenu subMenu8Level0 = new JMenu();
        buildMenu1352(subMenu8Level0);
        jackalopeRootMenu.add(subMenu8Level0);

        /* MENU 1353 */
        JMenu subMenu9Level0 = new JMenu();
        buildMenu1353(subMenu9Level0);
        jackalopeRootMenu.add(subMenu9Level0);

        /* SEPARATOR 0 */
        jackalopeRootMenu.addSeparator();

        /* MENU 1354 */
        JMenu subMenu10Level0 = new JMenu();
        buildMenu1354(subMenu10Level0);
        jackalopeRootMenu.add(subMenu10Level0);

        /* MENU 1356 */
        JMenu subMenu11Level0 = new JMenu();
        buildMenu1356(subMenu11Level0);
        jackalopeRootMenu.add(subMenu11Level0);

        /* MENU 1358 */
        JMenu subMenu12Level0 = new JMenu();
        buildMenu1358(subMenu12Level0);
        jackalopeRootMenu.add(subMenu12Level0);

        /* COMMAND 9575 */
        jackalopeMenuItem = buildItem9575(jackalopeRootMenu);
        // This is the only plain command at the top level. Its build method returns null when the
        // command or its item cannot be made. JMenu.add with null would fail with a
        // NullPointerException inside Container.add, so the item is skipped instead.
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* SEPARATOR 1 */
        jackalopeRootMenu.addSeparator();

        /* MENU 1359 */
        JMenu subMenu13Level0 = new JMenu();
        buildMenu1359(subMenu13Level0);
        jackalopeRootMenu.add(subMenu13Level0);

        /* MENU 1360 */
        JMenu subMenu14Level0 = new JMenu();
        buildMenu1360(subMenu14Level0);
        jackalopeRootMenu.add(subMenu14Level0);

        /* SEPARATOR 2 */
        jackalopeRootMenu.addSeparator();

        /* MENU 1361 */
        JMenu subMenu15Level0 = new JMenu();
        buildMenu1361(subMenu15Level0);
        jackalopeRootMenu.add(subMenu15Level0);

        /* MENU 1362 */
        JMenu subMenu16Level0 = new JMenu();
        buildMenu1362(subMenu16Level0);
        jackalopeRootMenu.add(subMenu16Level0);
    }

    /**
     * Style submenu: ten "Plot.Style" commands with no separators. These are the only items in
     * this file that get tool tips. Items whose label has no letter in parentheses get no
     * mnemonic.
     */
    private void buildMenu1345(JMenu jackalopeRootMenu) {
        jackalopeRootMenu.setText("\u6837\u5F0F(S)");
        jackalopeRootMenu.setMnemonic('S');

        /* SUB ELEMENTS SECTION */
        JMenuItem jackalopeMenuItem = null;
        JSeparator jackalopeSeparator = null;

        /* COMMAND 9456 */
        jackalopeMenuItem = buildItem9456(jackalopeRootMenu);
        // A null result leaves this entry out, and the remaining items keep their relative order.
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9457 */
        jackalopeMenuItem = buildItem9457(jackalopeRootMenu);
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9458 */
        jackalopeMenuItem = buildItem9458(jackalopeRootMenu);
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9459 */
        jackalopeMenuItem = buildItem9459(jackalopeRootMenu);
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9460 */
        jackalopeMenuItem = buildItem9460(jackalopeRootMenu);
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9461 */
        jackalopeMenuItem = buildItem9461(jackalopeRootMenu);
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9462 */
        jackalopeMenuItem = buildItem9462(jackalopeRootMenu);
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9463 */
        jackalopeMenuItem = buildItem9463(jackalopeRootMenu);
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9464 */
        jackalopeMenuItem = buildItem9464(jackalopeRootMenu);
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9465 */
        jackalopeMenuItem = buildItem9465(jackalopeRootMenu);
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

    }

    /**
     * Every buildItem method follows this pattern. It looks up the command proxy by name and
     * returns null with no item made if the lookup fails. Otherwise it creates the item, makes the
     * command its action listener, sets tool tip or mnemonic, and registers the item with the
     * command along with its parent menu. Everything after creation is skipped if createMenuItem
     * returns null.
     */
    private JMenuItem buildItem9456(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9456
        // *********************************************************************
        WmiCommand jackalopeCommand;
        // The name string is the only link to the command. If it does not match a command
        // WmiCommand knows, the proxy is null and the entry quietly disappears from the menu.
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u5E26\u8F6E\u5ED3\u7EBF\u7684\u591A\u8FB9\u5F62");
            if (jackalopeMenuItem != null) {
                // Without this listener the item would still be shown but would do nothing when
                // chosen.
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u5E26\u8F6E\u5ED3\u7EBF\u7684\u591A\u8FB9\u5F62");
                // The menu passed here is the submenu the item is added to, not the top-level plot
                // menu.
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * Same pattern for "Plot.Style.PATCHNOGRID". The label has no letter in parentheses, so no
     * mnemonic is set.
     */
    private JMenuItem buildItem9457(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9457
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u591A\u8FB9\u5F62");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u591A\u8FB9\u5F62");
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * Mnemonic 'L' matches "(L)" in the label. Within this submenu only 'L', 'O' and 'P' are in
     * use, so a new entry needs a different letter.
     */
    private JMenuItem buildItem9458(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9458
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u7EBF(L)");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u7EBF");
                jackalopeMenuItem.setMnemonic('L');
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * Mnemonic 'O' matches "(O)" in the label and differs from the other letters in this submenu.
     */
    private JMenuItem buildItem9459(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9459
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u70B9(O)");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u70B9");
                jackalopeMenuItem.setMnemonic('O');
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * The command name begins with an underscore and must be kept exactly as written for the
     * lookup. Mnemonic 'P' matches "(P)" in the label.
     */
    private JMenuItem buildItem9460(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9460
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u70B9\u548C\u7EBF(P)");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u70B9\u7EBF");
                jackalopeMenuItem.setMnemonic('P');
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * Uses "Plot.Style.SURFACE". The label carries no parenthesized letter, so no mnemonic is set.
     */
    private JMenuItem buildItem9461(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9461
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u5E26\u7EBF\u7684\u66F2\u9762");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u5E26\u7EBF\u7684\u66F2\u9762");
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * Uses "Plot.Style.SURFACENOGRID". Like the other unlettered labels, it sets a tool tip but no
     * mnemonic.
     */
    private JMenuItem buildItem9462(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9462
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u66F2\u9762");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u66F2\u9762");
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * Uses "Plot.Style.SURFACECONTOUR". It sets a tool tip but no mnemonic.
     */
    private JMenuItem buildItem9463(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9463
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u5E26\u7B49\u9AD8\u7EBF\u7684\u66F2\u9762");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u7B49\u9AD8\u7EBF\u7684\u66F2\u9762");
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * Uses "Plot.Style.CONTOUR". It sets a tool tip but no mnemonic.
     */
    private JMenuItem buildItem9464(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9464
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u7B49\u9AD8\u7EBF");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u7B49\u9AD8\u7EBF");
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * Last style entry, using "Plot.Style.HIDDEN". It sets a tool tip but no mnemonic.
     */
    private JMenuItem buildItem9465(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9465
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u9690\u85CF");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u9690\u85CF");
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * Symbol submenu: ten shapes, then a separator, the default entry, another separator, and the
     * size entry. The mnemonics A, D, B, O, C, I, R, M, L, P, F and S are all distinct here, so
     * each letter reaches one item. Separators are added even if the items next to them were
     * skipped.
     */
    private void buildMenu1346(JMenu jackalopeRootMenu) {
        jackalopeRootMenu.setText("\u7B26\u53F7(Y)");
        jackalopeRootMenu.setMnemonic('Y');

        /* SUB ELEMENTS SECTION */
        JMenuItem jackalopeMenuItem = null;
        JSeparator jackalopeSeparator = null;

        /* COMMAND 9466 */
        jackalopeMenuItem = buildItem9466(jackalopeRootMenu);
        // The symbol items set a mnemonic but never a tool tip.
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9467 */
        jackalopeMenuItem = buildItem9467(jackalopeRootMenu);
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9468 */
        jackalopeMenuItem = buildItem9468(jackalopeRootMenu);
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9469 */
        jackalopeMenuItem = buildItem9469(jackalopeRootMenu);
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9470 */
        jackalopeMenuItem = buildItem9470(jackalopeRootMenu);
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9471 */
        jackalopeMenuItem = buildItem9471(jackalopeRootMenu);
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9472 */
        jackalopeMenuItem = buildItem9472(jackalopeRootMenu);
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9473 */
        jackalopeMenuItem = buildItem9473(jackalopeRootMenu);
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9474 */
        jackalopeMenuItem = buildItem9474(jackalopeRootMenu);
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9475 */
        jackalopeMenuItem = buildItem9475(jackalopeRootMenu);
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* SEPARATOR 0 */
        jackalopeRootMenu.addSeparator();

        /* COMMAND 9476 */
        jackalopeMenuItem = buildItem9476(jackalopeRootMenu);
        // Placed between the two separators, so this entry forms a group of its own.
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* SEPARATOR 1 */
        jackalopeRootMenu.addSeparator();

        /* COMMAND 9477 */
        jackalopeMenuItem = buildItem9477(jackalopeRootMenu);
        // The size entry comes after the second separator and closes the submenu.
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

    }

    /**
     * The command name begins with an underscore and is kept as written. Mnemonic 'A' matches
     * "(A)" in the label.
     */
    private JMenuItem buildItem9466(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9466
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u661F\u53F7(A)");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setMnemonic('A');
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * Mnemonic 'D' matches "(D)" in the label. The underscore-prefixed command name is kept as
     * written.
     */
    private JMenuItem buildItem9467(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9467
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u659C\u5341\u5B57(D)");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setMnemonic('D');
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * Uses "Plot.Symbol.BOX" with mnemonic 'B'.
     */
    private JMenuItem buildItem9468(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9468
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u7ACB\u65B9\u4F53(B)");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setMnemonic('B');
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * Mnemonic 'O' is used because 'S' is taken by the size entry in this submenu. The label
     * carries "(O)" to match.
     */
    private JMenuItem buildItem9469(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9469
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u5B9E\u5FC3\u7ACB\u65B9\u4F53(O)");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setMnemonic('O');
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * Uses "Plot.Symbol.CIRCLE" with mnemonic 'C'.
     */
    private JMenuItem buildItem9470(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9470
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u5706\u5708(C)");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setMnemonic('C');
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * Mnemonic 'I' is used because 'C' and 'S' are already taken in this submenu. The label
     * carries "(I)" to match.
     */
    private JMenuItem buildItem9471(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9471
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u5B9E\u5FC3\u5706\u5708(I)");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setMnemonic('I');
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * Mnemonic 'R' is used because 'C' belongs to the circle entry. The label carries "(R)" to
     * match.
     */
    private JMenuItem buildItem9472(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9472
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u5341\u5B57(R)");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setMnemonic('R');
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * Mnemonic 'M' is used because 'D' belongs to the diagonal cross entry. The label carries
     * "(M)" to match.
     */
    private JMenuItem buildItem9473(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9473
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u68F1\u5F62(M)");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setMnemonic('M');
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * Mnemonic 'L' is used because 'D', 'S' and 'O' are taken. The label carries "(L)" to match.
     */
    private JMenuItem buildItem9474(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9474
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u5B9E\u5FC3\u68F1\u5F62(L)");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setMnemonic('L');
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * Uses "Plot.Symbol.POINT" with mnemonic 'P'. The name shares its last part with
     * "Plot.Style.POINT" but is a separate command.
     */
    private JMenuItem buildItem9475(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9475
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u70B9(P)");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setMnemonic('P');
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * The label has a space before "(F)". Swing still underlines the F, because it is the first
     * matching character in the text.
     */
    private JMenuItem buildItem9476(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9476
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u9ED8\u8BA4 (F)");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setMnemonic('F');
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * Mnemonic 'S' matches "(S)" in the label. That letter is free here because the solid shapes
     * use other letters.
     */
    private JMenuItem buildItem9477(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9477
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u7B26\u53F7\u5927\u5C0F(S)...");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setMnemonic('S');
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * Line-style submenu: seven styles, then a separator, one entry, a separator, and a last
     * entry. The submenu's own mnemonic 'L' belongs to the parent level and does not clash with
     * the 'L' item inside it.
     */
    private void buildMenu1347(JMenu jackalopeRootMenu) {
        jackalopeRootMenu.setText("\u7EBF(L)");
        jackalopeRootMenu.setMnemonic('L');

        /* SUB ELEMENTS SECTION */
        JMenuItem jackalopeMenuItem = null;
        JSeparator jackalopeSeparator = null;

        /* COMMAND 9478 */
        jackalopeMenuItem = buildItem9478(jackalopeRootMenu);
        // The line-style items set a mnemonic but never a tool tip, and each is added only when
        // its build method returns non-null.
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9479 */
        jackalopeMenuItem = buildItem9479(jackalopeRootMenu);
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9480 */
        jackalopeMenuItem = buildItem9480(jackalopeRootMenu);
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9481 */
        jackalopeMenuItem = buildItem9481(jackalopeRootMenu);
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9482 */
        jackalopeMenuItem = buildItem9482(jackalopeRootMenu);
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9483 */
        jackalopeMenuItem = buildItem9483(jackalopeRootMenu);
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9484 */
        jackalopeMenuItem = buildItem9484(jackalopeRootMenu);
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* SEPARATOR 0 */
        jackalopeRootMenu.addSeparator();

        /* COMMAND 9485 */
        jackalopeMenuItem = buildItem9485(jackalopeRootMenu);
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* SEPARATOR 1 */
        jackalopeRootMenu.addSeparator();

        /* COMMAND 9486 */
        jackalopeMenuItem = buildItem9486(jackalopeRootMenu);
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

    }

    /**
     * Uses "Plot.Linestyle.SOLID" with mnemonic 'S'.
     */
    private JMenuItem buildItem9478(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9478
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u5B9E\u7EBF(S)");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setMnemonic('S');
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * Uses "Plot.Linestyle.DOT" with mnemonic 'O'. This shares a letter with entries in other
     * submenus, which is fine because mnemonics only act within the open menu.
     */
    private JMenuItem buildItem9479(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9479
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u70B9(O)");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setMnemonic('O');
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * Uses "Plot.Linestyle.DASH" with mnemonic 'A'. The label carries "(A)" to match.
     */
    private JMenuItem buildItem9480(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9480
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u865A\u7EBF(A)");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setMnemonic('A');
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * Mnemonic 'H' is used because 'D' and 'A' are not free for this entry. The label carries
     * "(H)" to match.
     */
    private JMenuItem buildItem9481(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9481
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u70B9\u5212\u7EBF(H)");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setMnemonic('H');
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * The command name begins with an underscore and is kept as written. Mnemonic 'L' matches
     * "(L)" in the label.
     */
    private JMenuItem buildItem9482(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9482
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u957F\u5212\u7EBF(L)");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setMnemonic('L');
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * The command name begins with an underscore and is kept as written. Mnemonic 'C' matches
     * "(C)" in the label and is not used by another item in this submenu.
     */
    private JMenuItem buildItem9483(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9483
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u95F4\u9694\u5212\u7EBF(C)");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setMnemonic('C');
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

}
