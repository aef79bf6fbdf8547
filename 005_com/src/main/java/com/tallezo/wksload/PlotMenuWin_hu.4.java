package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

// Builds the Hungarian-language plot glossiness, orientation, lighting and axes menus and their items.
public class PlotMenuWin_hu implements WmiMenuBuilder {

    /**
     * Fills the glossiness menu with five fixed levels from 0.0 to 1.0, a separator, and a final
     * item for entering a value. Each item is added only if its command proxy and menu item could
     * both be created.
     */
    private void buildMenu2472(JMenu menu) {
        menu.setText("Fényesség");
        Object object0 = null;
        Object object1 = null;
        // Items appear in the order these builders are called, so reordering the calls reorders
        // the menu. A builder that returns null leaves no gap, and the following items move up.
        JMenuItem menuitem0 = buildItem18485(menu);
        if (menuitem0 != null) {
            menu.add(menuitem0);
        }
        JMenuItem menuitem1 = buildItem18486(menu);
        if (menuitem1 != null) {
            menu.add(menuitem1);
        }
        JMenuItem menuitem2 = buildItem18487(menu);
        if (menuitem2 != null) {
            menu.add(menuitem2);
        }
        JMenuItem menuitem3 = buildItem18488(menu);
        if (menuitem3 != null) {
            menu.add(menuitem3);
        }
        JMenuItem menuitem4 = buildItem18489(menu);
        if (menuitem4 != null) {
            menu.add(menuitem4);
        }
        // This separator is added whether or not the items on either side were built. If those
        // items are null, the menu can start with a separator or show two separators in a row.
        menu.addSeparator();
        JMenuItem menuitem5 = buildItem18490(menu);
        if (menuitem5 != null) {
            menu.add(menuitem5);
        }
    }

    /**
     * Each glossiness command name ends with the level times one hundred, and the label and
     * tooltip show the level itself. For example, GLOSSINESS25 is labelled "0.25" and
     * GLOSSINESS100 is labelled "1.0". A new level should keep the name, label and tooltip in
     * step.
     */
    private JMenuItem buildItem18485(JMenu menu) {
        JMenuItem item = null;
        // When no command proxy is found for this name, no item is created. The method then
        // returns null, and the caller leaves the entry out.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (command != null) {
            item = command.createMenuItem("0.0");
            if (item != null) {
                // The command is both the action listener and the source of the menu listeners, so
                // the same object handles the click and any per-menu updates for this item.
                item.addActionListener(command);
                item.setToolTipText("Fényesség=0.0");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18486(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (command != null) {
            item = command.createMenuItem("0.25");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Fényesség beállítása=0.25");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18487(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (command != null) {
            item = command.createMenuItem("0.5");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Fényesség beállítása=0.5");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18488(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (command != null) {
            item = command.createMenuItem("0.75");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Fényesség beállítása=0.75");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18489(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (command != null) {
            item = command.createMenuItem("1.0");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Fényesség beállítása=1.0");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * This is the only glossiness item without a fixed value in its label or tooltip. The
     * separator placed before it keeps it apart from the fixed levels.
     */
    private JMenuItem buildItem18490(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (command != null) {
            item = command.createMenuItem("Beállít...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Fényesség beállítása");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the orientation menu: four default resets, three axis items, a separator, then the
     * projection item. None of these items gets a tooltip, unlike the glossiness and axes items.
     */
    private void buildMenu2473(JMenu menu) {
        menu.setText("Orientáció");
        Object object2 = null;
        Object object3 = null;
        JMenuItem menuitem6 = buildItem18491(menu);
        if (menuitem6 != null) {
            menu.add(menuitem6);
        }
        JMenuItem menuitem7 = buildItem18492(menu);
        if (menuitem7 != null) {
            menu.add(menuitem7);
        }
        JMenuItem menuitem8 = buildItem18493(menu);
        if (menuitem8 != null) {
            menu.add(menuitem8);
        }
        JMenuItem menuitem9 = buildItem18494(menu);
        if (menuitem9 != null) {
            menu.add(menuitem9);
        }
        JMenuItem menuitem10 = buildItem18495(menu);
        if (menuitem10 != null) {
            menu.add(menuitem10);
        }
        JMenuItem menuitem11 = buildItem18496(menu);
        if (menuitem11 != null) {
            menu.add(menuitem11);
        }
        JMenuItem menuitem12 = buildItem18497(menu);
        if (menuitem12 != null) {
            menu.add(menuitem12);
        }
        // The projection item is always separated from the axis items above it, even when all
        // seven of those are missing.
        menu.addSeparator();
        JMenuItem menuitem13 = buildItem18498(menu);
        if (menuitem13 != null) {
            menu.add(menuitem13);
        }
    }

    /**
     * The orientation builders share one pattern. They return null when the proxy or the menu item
     * is missing, and they set only the action and menu listeners.
     */
    private JMenuItem buildItem18491(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (command != null) {
            item = command.createMenuItem("Alapbeállítás");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18492(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (command != null) {
            item = command.createMenuItem("Alapvető Elforgatás");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18493(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (command != null) {
            item = command.createMenuItem("Alap fordítás");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18494(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (command != null) {
            item = command.createMenuItem("Alap méret");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18495(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("X Tengely");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18496(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Y Tengely");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18497(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Z Tengely");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18498(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (command != null) {
            item = command.createMenuItem("Kivetítés");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the lighting menu: no light, four numbered lights and a user setting. The menu has no
     * separators, so every entry that is built sits in one block.
     */
    private void buildMenu2474(JMenu menu) {
        menu.setText("Világítás");
        Object object4 = null;
        Object object5 = null;
        JMenuItem menuitem14 = buildItem18499(menu);
        if (menuitem14 != null) {
            menu.add(menuitem14);
        }
        JMenuItem menuitem15 = buildItem18500(menu);
        if (menuitem15 != null) {
            menu.add(menuitem15);
        }
        JMenuItem menuitem16 = buildItem18501(menu);
        if (menuitem16 != null) {
            menu.add(menuitem16);
        }
        JMenuItem menuitem17 = buildItem18502(menu);
        if (menuitem17 != null) {
            menu.add(menuitem17);
        }
        JMenuItem menuitem18 = buildItem18503(menu);
        if (menuitem18 != null) {
            menu.add(menuitem18);
        }
        JMenuItem menuitem19 = buildItem18504(menu);
        if (menuitem19 != null) {
            menu.add(menuitem19);
        }
    }

    private JMenuItem buildItem18499(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (command != null) {
            item = command.createMenuItem("Semelyik");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18500(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (command != null) {
            item = command.createMenuItem("Fény 1");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18501(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (command != null) {
            item = command.createMenuItem("Fény 2");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18502(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (command != null) {
            item = command.createMenuItem("Fény 3");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18503(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (command != null) {
            item = command.createMenuItem("Fény 4");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18504(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (command != null) {
            item = command.createMenuItem("Felhasználó");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the axes menu in groups separated by separators: four axis styles, reset view,
     * properties, second-axis handling, a nested submenu, then two more items. The group
     * boundaries are fixed, while the items inside a group may be missing.
     */
    private void buildMenu2475(JMenu menu) {
        menu.setText("Tengelyek");
        // The mnemonics for this menu are 'T' for the menu itself, and 'N', 'D', 'K', 'g' and 'T'
        // for its items. A new item needs a letter not already used among those items.
        menu.setMnemonic('T');
        Object object6 = null;
        Object object7 = null;
        JMenuItem menuitem20 = buildItem18505(menu);
        if (menuitem20 != null) {
            menu.add(menuitem20);
        }
        JMenuItem menuitem21 = buildItem18506(menu);
        if (menuitem21 != null) {
            menu.add(menuitem21);
        }
        JMenuItem menuitem22 = buildItem18507(menu);
        if (menuitem22 != null) {
            menu.add(menuitem22);
        }
        JMenuItem menuitem23 = buildItem18508(menu);
        if (menuitem23 != null) {
            menu.add(menuitem23);
        }
        // This separator and the two after it are added unconditionally. If the item between two
        // of them is null, those two separators end up next to each other.
        menu.addSeparator();
        JMenuItem menuitem24 = buildItem18509(menu);
        if (menuitem24 != null) {
            menu.add(menuitem24);
        }
        menu.addSeparator();
        JMenuItem menuitem25 = buildItem18510(menu);
        if (menuitem25 != null) {
            menu.add(menuitem25);
        }
        menu.addSeparator();
        JMenuItem menuitem26 = buildItem18511(menu);
        if (menuitem26 != null) {
            menu.add(menuitem26);
        }
        JMenuItem menuitem27 = buildItem18512(menu);
        if (menuitem27 != null) {
            menu.add(menuitem27);
        }
        JMenuItem menuitem28 = buildItem18513(menu);
        if (menuitem28 != null) {
            menu.add(menuitem28);
        }
        JMenuItem menuitem29 = buildItem18514(menu);
        if (menuitem29 != null) {
            menu.add(menuitem29);
        }
        menu.addSeparator();
        // The nested submenu is added unconditionally, unlike the single items, which are skipped
        // when null. It stays in the Tengelyek menu even if buildMenu2476 adds nothing to it.
        JMenu menu3 = new JMenu();
        buildMenu2476(menu3);
        menu.add(menu3);
        menu.addSeparator();
        JMenuItem menuitem31 = buildItem18527(menu);
        if (menuitem31 != null) {
            menu.add(menuitem31);
        }
        JMenuItem menuitem32 = buildItem18528(menu);
        if (menuitem32 != null) {
            menu.add(menuitem32);
        }
    }

    /**
     * The four style items NORMAL3D, BOX3D, FRAME3D and NONE3D are the only axes items that carry
     * a mnemonic, apart from Properties.
     */
    private JMenuItem buildItem18505(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (command != null) {
            item = command.createMenuItem("Normális");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Tengely stílusa Normális");
                // The mnemonic letter is taken from the label text. If the label changes, the
                // mnemonic must change with it, or the key will no longer match any shown letter.
                item.setMnemonic('N');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18506(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (command != null) {
            item = command.createMenuItem("Dobozos");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Tengely stílus Doboz");
                item.setMnemonic('D');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18507(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (command != null) {
            item = command.createMenuItem("Keretes");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Tengely stílus Keretes");
                item.setMnemonic('K');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18508(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (command != null) {
            item = command.createMenuItem("Egyik sem");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Tengely stílus egyik sem");
                // This mnemonic is the lowercase 'g', a letter inside "Egyik sem", rather than the
                // first letter. Swing matches mnemonics without regard to case.
                item.setMnemonic('g');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The label and tooltip here are the same text, and no mnemonic is set.
     */
    private JMenuItem buildItem18509(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (command != null) {
            item = command.createMenuItem("Reset view");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Reset view");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18510(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (command != null) {
            item = command.createMenuItem("Tulajdonságok...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Tengely tulajdonságainak módosítása");
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The create and remove second-axis items are built and added separately. Either one can be
     * missing without affecting the other.
     */
    private JMenuItem buildItem18511(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Második tengely létrehozása");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Második tengely létrehozása");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18512(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Második tengely eltávolítása");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Második tengely eltávolítása");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * VIEW0 and VIEW1 match the first and second axis in their labels, "Első" and "Második". The
     * digit in each command name counts from zero.
     */
    private JMenuItem buildItem18513(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (command != null) {
            item = command.createMenuItem("Első tengelyhez mozgatás");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Első tengelyhez mozgatás");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18514(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (command != null) {
            item = command.createMenuItem("Második tengelyhez mozgatás");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Második tengelyhez mozgatás");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

}
