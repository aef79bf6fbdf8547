package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Russian-labelled Unix format menus for plots. Every item is bound to a "Plot.*"
 * command proxy, and an item whose proxy or menu item comes back null is left out while the rest
 * of the menu still builds.
 */
public class FormatMenuUnix_ru implements WmiMenuBuilder {

    /**
     * Fills the menu in the order of the calls below, so reordering the calls reorders the menu.
     * The method numbers do not set the order.
     */
    private void buildMenu897(JMenu menu) {
        // Swing underlines the first character in the text that matches the mnemonic, ignoring
        // case. That puts the underline on the Latin letter in the trailing "(A)", so the label
        // suffix and this character must change together.
        menu.setText("\u041e\u0441\u0438 (A)");
        menu.setMnemonic('A');
        // Item Members
        JMenuItem menuItem = null;
        JMenu subMenu = null;
        menuItem = this.buildItem7535(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7536(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7537(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7538(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // Separators are added whether or not the items around them were built. If every item in a
        // group comes back null, two separators end up next to each other.
        menu.addSeparator();
        menuItem = this.buildItem7539(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = this.buildItem7540(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = this.buildItem7541(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7542(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7543(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7544(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        // A new JMenu is filled before it is attached to this menu. It is attached even if it ends
        // up with no items.
        subMenu = new JMenu();
        this.buildMenu898(subMenu);
        menu.add(subMenu);
        menu.addSeparator();
        menuItem = this.buildItem7557(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7558(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Creates the fixed 0.25 entry of the transparency submenu.
     */
    private JMenuItem buildItem7510(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        // A null proxy makes this method return null, and the caller then skips the item rather
        // than adding an empty entry.
        if (command != null) {
            // The label is the key suffix divided by 100, and the tooltip repeats it after "=".
            // For example, TRANSPARENCY25 gives 0.25 and TRANSPARENCY100 gives 1.0. The key, label
            // and tooltip have to be kept in step.
            newMenuItem = command.createMenuItem("0.25");
            // If createMenuItem gives null, no listener or tooltip is attached, and null goes back
            // to the caller.
            if (newMenuItem != null) {
                // The command itself is the action listener, so selecting the item dispatches
                // straight to the command.
                newMenuItem.addActionListener(command);
                newMenuItem.setToolTipText("\u0417\u0430\u0434\u0430\u0442\u044c \u043f\u0440\u043e\u0437\u0440\u0430\u0447\u043d\u043e\u0441\u0442\u044c=0.25");
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    private JMenuItem buildItem7511(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("0.5");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                newMenuItem.setToolTipText("\u0417\u0430\u0434\u0430\u0442\u044c \u043f\u0440\u043e\u0437\u0440\u0430\u0447\u043d\u043e\u0441\u0442\u044c=0.5");
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    private JMenuItem buildItem7512(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("0.75");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                newMenuItem.setToolTipText("\u0417\u0430\u0434\u0430\u0442\u044c \u043f\u0440\u043e\u0437\u0440\u0430\u0447\u043d\u043e\u0441\u0442\u044c=0.75");
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    private JMenuItem buildItem7513(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("1.0");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                newMenuItem.setToolTipText("\u0417\u0430\u0434\u0430\u0442\u044c \u043f\u0440\u043e\u0437\u0440\u0430\u0447\u043d\u043e\u0441\u0442\u044c=1.0");
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    private JMenuItem buildItem7514(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("\u0417\u0430\u0434\u0430\u0442\u044c...");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                newMenuItem.setToolTipText("\u0417\u0430\u0434\u0430\u0442\u044c \u043f\u0440\u043e\u0437\u0440\u0430\u0447\u043d\u043e\u0441\u0442\u044c");
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Lays out the transparency submenu as fixed values 0.0, 0.25, 0.5, 0.75 and 1.0 in ascending
     * order, then a separator, then the entry for an arbitrary value. The ascending order comes
     * from the call sequence 7509 to 7513.
     */
    private void buildMenu893(JMenu menu) {
        menu.setText("\u041f\u0440\u043e\u0437\u0440\u0430\u0447\u043d\u043e\u0441\u0442\u044c (R)");
        menu.setMnemonic('R');
        // Item Members
        JMenuItem menuItem = null;
        JMenu subMenu = null;
        // This item comes first in the submenu even though its builder appears later in the file.
        menuItem = this.buildItem7509(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7510(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7511(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7512(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7513(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // Separates the open-ended entry from the fixed quarter steps above it.
        menu.addSeparator();
        menuItem = this.buildItem7514(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Uses the same layout as the transparency submenu: five fixed values in quarter steps, a
     * separator, then the entry for an arbitrary value.
     */
    private void buildMenu894(JMenu menu) {
        menu.setText("\u0411\u043b\u0435\u0441\u043a (I)");
        menu.setMnemonic('I');
        // Item Members
        JMenuItem menuItem = null;
        JMenu subMenu = null;
        menuItem = this.buildItem7515(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7516(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7517(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7518(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7519(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = this.buildItem7520(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Lays out the orientation submenu as four default-reset items, then the X, Y and Z axis
     * items, then a separator and the projection item. None of these items sets a tooltip or a
     * mnemonic.
     */
    private void buildMenu895(JMenu menu) {
        menu.setText("\u041e\u0440\u0438\u0435\u043d\u0442\u0430\u0446\u0438\u044f (O)");
        menu.setMnemonic('O');
        // Item Members
        JMenuItem menuItem = null;
        JMenu subMenu = null;
        menuItem = this.buildItem7521(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7522(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7523(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7524(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7525(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7526(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7527(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = this.buildItem7528(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Lays out the lighting submenu as a none entry, light sources 1 to 4 and a user entry, with
     * no separators. Source order follows the calls, not the builder numbers.
     */
    private void buildMenu896(JMenu menu) {
        menu.setText("\u041e\u0441\u0432\u0435\u0449\u0435\u043d\u0438\u0435 (H)");
        menu.setMnemonic('H');
        // Item Members
        JMenuItem menuItem = null;
        JMenu subMenu = null;
        menuItem = this.buildItem7529(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7530(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7531(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7532(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7533(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7534(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Unlike the transparency and axis items, orientation items get no tooltip. Hovering shows
     * nothing beyond the label.
     */
    private JMenuItem buildItem7523(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("\u041f\u0435\u0440\u0435\u043d\u043e\u0441 \u043f\u043e \u0443\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u044e");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    private JMenuItem buildItem7521(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("\u041f\u043e \u0443\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u044e");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    private JMenuItem buildItem7522(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("\u041f\u043e\u0432\u043e\u0440\u043e\u0442 \u043f\u043e \u0443\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u044e");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    private JMenuItem buildItem7524(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("\u0420\u0430\u0437\u043c\u0435\u0440 \u043f\u043e \u0443\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u044e");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    private JMenuItem buildItem7525(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("\u041e\u0441\u044c X ");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    private JMenuItem buildItem7526(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("\u041e\u0441\u044c Y");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    private JMenuItem buildItem7527(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("\u041e\u0441\u044c Z");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    private JMenuItem buildItem7528(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("\u041f\u0440\u043e\u0435\u043a\u0446\u0438\u044f");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Creates the 0.0 transparency entry. The label shows the key suffix 00 as 0.0.
     */
    private JMenuItem buildItem7509(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("0.0");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                newMenuItem.setToolTipText("\u0417\u0430\u0434\u0430\u0442\u044c \u043f\u0440\u043e\u0437\u0440\u0430\u0447\u043d\u043e\u0441\u0442\u044c=0.0");
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    private JMenuItem buildItem7536(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("\u042f\u0449\u0438\u043a (B)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                newMenuItem.setToolTipText("\u0421\u0442\u0438\u043b\u044c \u043e\u0441\u0435\u0439 - \u042f\u0449\u0438\u043a");
                // Must match the Latin letter in the trailing "(B)" of the label for the underline
                // to land there.
                newMenuItem.setMnemonic('B');
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    private JMenuItem buildItem7537(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("\u0420\u0430\u043c\u043a\u0430 (F)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                newMenuItem.setToolTipText("\u0421\u0442\u0438\u043b\u044c \u043e\u0441\u0435\u0439 - \u0420\u0430\u043c\u043a\u0430");
                // Must match the trailing "(F)" in the label above.
                newMenuItem.setMnemonic('F');
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    private JMenuItem buildItem7520(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("\u0417\u0430\u0434\u0430\u0442\u044c...");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                newMenuItem.setToolTipText("\u0417\u0430\u0434\u0430\u0442\u044c \u0431\u043b\u0435\u0441\u043a");
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    private JMenuItem buildItem7519(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        // The key suffix 100 maps to the label and tooltip value 1.0. The same rule gives 0.0 for
        // GLOSSINESS00 and 0.75 for GLOSSINESS75.
        if (command != null) {
            newMenuItem = command.createMenuItem("1.0");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                newMenuItem.setToolTipText("\u0417\u0430\u0434\u0430\u0442\u044c \u0431\u043b\u0435\u0441\u043a=1.0");
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    private JMenuItem buildItem7516(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("0.25");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                newMenuItem.setToolTipText("\u0417\u0430\u0434\u0430\u0442\u044c \u0431\u043b\u0435\u0441\u043a=0.25");
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    private JMenuItem buildItem7517(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("0.5");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                newMenuItem.setToolTipText("\u0417\u0430\u0434\u0430\u0442\u044c \u0431\u043b\u0435\u0441\u043a=0.5");
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    private JMenuItem buildItem7515(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("0.0");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                newMenuItem.setToolTipText("\u0417\u0430\u0434\u0430\u0442\u044c \u0431\u043b\u0435\u0441\u043a=0.0");
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    private JMenuItem buildItem7531(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("\u0418\u0441\u0442\u043e\u0447\u043d\u0438\u043a 2");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    private JMenuItem buildItem7530(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("\u0418\u0441\u0442\u043e\u0447\u043d\u0438\u043a 1");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    private JMenuItem buildItem7529(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("\u041d\u0435\u0442");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    private JMenuItem buildItem7534(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("\u041f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044c\u0441\u043a\u0438\u0439");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    private JMenuItem buildItem7533(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("\u0418\u0441\u0442\u043e\u0447\u043d\u0438\u043a 4");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    private JMenuItem buildItem7532(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("\u0418\u0441\u0442\u043e\u0447\u043d\u0438\u043a 3");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    private JMenuItem buildItem7518(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("0.75");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                newMenuItem.setToolTipText("\u0417\u0430\u0434\u0430\u0442\u044c \u0431\u043b\u0435\u0441\u043a=0.75");
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    private JMenuItem buildItem7508(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("\u041d\u0438\u0430\u0433\u0430\u0440\u0430 \u0444\u0438\u043e\u043b\u0435\u0442\u043e\u0432\u044b\u0439 (P)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                // Must match the trailing "(P)" in the label above. This item sets no tooltip.
                newMenuItem.setMnemonic('P');
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Builds the first item of the axes menu, placed before the box and frame styles.
     */
    private JMenuItem buildItem7535(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("\u0421\u0442\u0430\u043d\u0434\u0430\u0440\u0442\u043d\u044b\u0439 (N)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                newMenuItem.setToolTipText("\u0421\u0442\u0430\u043d\u0434\u0430\u0440\u0442\u043d\u044b\u0439 \u0441\u0442\u0438\u043b\u044c \u043e\u0441\u0435\u0439");
                // Must match the trailing "(N)" in the label above.
                newMenuItem.setMnemonic('N');
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }
}
