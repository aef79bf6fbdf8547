package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

// Builds the Hungarian plot menu items and the menus that group them (legend, legend
// position, title, and manipulator).
public class JackalopePlotMenuUnix_hu
    implements WmiMenuBuilder
{

    /**
     * Every buildItem method has this shape. It looks up the command proxy by its dotted key,
     * builds the item from that command, and returns null when either step yields nothing. Callers
     * test for null and skip the item, so a missing command leaves no gap. The menu argument is
     * the menu the caller adds the item to, and here it is only passed on to addMenuListeners.
     */
    private JMenuItem buildItem11220(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        // No item is built without a command, so the tooltip, mnemonic and listeners below are
        // only ever set on an item that has a command behind it.
        if (command != null) {
            item = command.createMenuItem("V\u00EDzszintes m\u00F3dos\u00EDt\u00E1sa");
            // createMenuItem can also yield null. This second check keeps the setters and the
            // listener wiring off a null item, and the method then returns null as well.
            if (item != null) {
                // The command is its own action listener, so choosing the item runs the same
                // command object that created it. There is no separate handler to keep in step.
                item.addActionListener(command);
                item.setToolTipText("V\u00EDzszintes tengely c\u00EDmk\u00E9jenek m\u00F3dos\u00EDt\u00E1sa");
                // The command is handed both the enclosing menu and the item, so an item must be
                // built with the menu it will actually be added to.
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11221(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (command != null) {
            item = command.createMenuItem("V\u00EDzszintes elt\u00E1vol\u00EDt\u00E1sa");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("V\u00EDzszintes tengely c\u00EDmk\u00E9jenek elt\u00E1vol\u00EDt\u00E1sa");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11222(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (command != null) {
            item = command.createMenuItem("F\u00FCgg\u0151leges hozz\u00E1ad\u00E1sa");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("F\u00FCgg\u0151leges tengely c\u00EDmk\u00E9j\u00E9nek hozz\u00E1ad\u00E1s");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11223(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (command != null) {
            item = command.createMenuItem("F\u00FCgg\u0151leges m\u00F3dos\u00EDt\u00E1sa");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("F\u00FCgg\u0151leges tengely c\u00EDmk\u00E9j\u00E9nek m\u00F3dos\u00EDt\u00E1sa");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11224(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (command != null) {
            item = command.createMenuItem("F\u00FCgg\u0151leges elt\u00E1vol\u00EDt\u00E1sa");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("F\u00FCgg\u0151leges tengely c\u00EDmk\u00E9j\u00E9nek elt\u00E1vol\u00EDt\u00E1sa");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11225(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (command != null) {
            item = command.createMenuItem("Z Hozz\u00E1ad\u00E1s");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Z tengely c\u00EDmke hozz\u00E1ad\u00E1s");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11226(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (command != null) {
            item = command.createMenuItem("Z m\u00F3dos\u00EDt\u00E1sa");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Z tengely c\u00EDmke m\u00F3dos\u00EDt\u00E1sa");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11227(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (command != null) {
            item = command.createMenuItem("Z elt\u00E1vol\u00EDt\u00E1sa");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Z tengely c\u00EDmke elt\u00E1vol\u00EDt\u00E1sa");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11228(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (command != null) {
            item = command.createMenuItem("M\u00E1sodlagos hozz\u00E1ad\u00E1sa");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("M\u00E1sodlagos tengely c\u00EDmke hozz\u00E1ad\u00E1sa");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11229(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (command != null) {
            item = command.createMenuItem("M\u00E1sodlagos m\u00F3dos\u00EDt\u00E1sa");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("M\u00E1sodlagos tengely c\u00EDmke m\u00F3dos\u00EDt\u00E1sa");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11230(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (command != null) {
            item = command.createMenuItem("M\u00E1sodlagos elt\u00E1vol\u00EDt\u00E1sa");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("M\u00E1sodlagos tengely c\u00EDmke elt\u00E1vol\u00EDt\u00E1sa");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11231(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (command != null) {
            // The label and the tooltip on this item use the same wording apart from spacing. Both
            // are plain literals, so a change to one does not carry over to the other.
            item = command.createMenuItem("Kapcsol\u00F3  R\u00E1csvonalak");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Kapcsol\u00F3 R\u00E1csvonalak");
                item.setMnemonic(' ');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11232(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (command != null) {
            item = command.createMenuItem("R\u00E1csvonalak Be\u00E1ll\u00EDt\u00E1sai...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("R\u00E1csvonalak Be\u00E1ll\u00EDt\u00E1sainak M\u00F3dos\u00EDt\u00E1sa");
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fills a caller-supplied menu, so the caller owns it and decides where it is attached. The
     * order is fixed: show, edit, add and remove legend, then the position submenu last.
     */
    private void buildMenu1565(JMenu menu)
    {
        menu.setText("Jelmagyar\u00E1zat");
        menu.setMnemonic('J');
        JPopupMenu popupMenu = null;
        JMenu subMenu = null;
        JMenuItem item = buildItem11233(menu);
        if (item != null) menu.add(item);
        item = buildItem11234(menu);
        if (item != null) menu.add(item);
        item = buildItem11235(menu);
        if (item != null) menu.add(item);
        item = buildItem11236(menu);
        if (item != null) menu.add(item);
        // The Pozíció submenu is created and added on every call, even when none of its four
        // position commands yield an item, so the legend menu can show an empty submenu. It always
        // sits after the four legend items.
        subMenu = new JMenu();
        buildMenu1566(subMenu);
        menu.add(subMenu);
    }

    /**
     * The four legend items set no tooltip, unlike the position items in the submenu, so only the
     * label is shown for them.
     */
    private JMenuItem buildItem11233(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (command != null) {
            item = command.createMenuItem("Jelmagyar\u00E1zat mutat\u00E1sa");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('J');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11234(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (command != null) {
            item = command.createMenuItem("Jelmagyar\u00E1zat M\u00F3dos\u00EDt\u00E1sa...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('J');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11235(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (command != null) {
            item = command.createMenuItem("Jelmagyar\u00E1zat hozz\u00E1ad\u00E1sa");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11236(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (command != null) {
            item = command.createMenuItem("Jelmagyar\u00E1zat Elt\u00E1vol\u00EDt\u00E1sa");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Filled from buildMenu1565 on a fresh JMenu. The order is top, bottom, left, right, and any
     * position whose command is absent is dropped without a placeholder.
     */
    private void buildMenu1566(JMenu menu)
    {
        menu.setText("Poz\u00EDci\u00F3");
        menu.setMnemonic('P');
        JPopupMenu popupMenu = null;
        JMenu subMenu = null;
        JMenuItem item = buildItem11237(menu);
        if (item != null) menu.add(item);
        item = buildItem11238(menu);
        if (item != null) menu.add(item);
        item = buildItem11239(menu);
        if (item != null) menu.add(item);
        item = buildItem11240(menu);
        if (item != null) menu.add(item);
    }

    private JMenuItem buildItem11237(JMenu menu)
    {
        JMenuItem item = null;
        // The leading underscore in "_TOP" and the other position keys is part of the key string
        // passed to the lookup, so it has to be kept when the key is edited.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (command != null) {
            item = command.createMenuItem("Teteje");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Teteje");
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11238(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (command != null) {
            item = command.createMenuItem("Alul");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Alul");
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11239(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (command != null) {
            item = command.createMenuItem("Bal");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Bal");
                // JMenuItem.setMnemonic(char) turns 'a' to 'z' into the upper-case key code, so
                // this lower-case 'a' registers the same key as the 'A' on the Alul item.
                item.setMnemonic('a');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11240(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (command != null) {
            item = command.createMenuItem("Jobb");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Jobb");
                item.setMnemonic('J');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Title menu in two groups of three, add, edit and remove for the title and then for the
     * caption, with a separator between the groups.
     */
    private void buildMenu1567(JMenu menu)
    {
        menu.setText("C\u00EDm");
        menu.setMnemonic('C');
        JPopupMenu popupMenu = null;
        JMenu subMenu = null;
        JMenuItem item = buildItem11241(menu);
        if (item != null) menu.add(item);
        item = buildItem11242(menu);
        if (item != null) menu.add(item);
        item = buildItem11243(menu);
        if (item != null) menu.add(item);
        // The separator is added whatever the neighbouring lookups return, so it stays between the
        // title group and the caption group even when every item on one side came back null.
        menu.addSeparator();
        item = buildItem11244(menu);
        if (item != null) menu.add(item);
        item = buildItem11245(menu);
        if (item != null) menu.add(item);
        item = buildItem11246(menu);
        if (item != null) menu.add(item);
    }

    private JMenuItem buildItem11241(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (command != null) {
            item = command.createMenuItem("C\u00EDm hozz\u00E1ad\u00E1sa");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("C\u00EDm hozz\u00E1ad\u00E1sa");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11242(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (command != null) {
            item = command.createMenuItem("C\u00EDm szerkeszt\u00E9se");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("C\u00EDm szerkeszt\u00E9se");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11243(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (command != null) {
            item = command.createMenuItem("C\u00EDm Elt\u00E1vol\u00EDt\u00E1sa");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("C\u00EDm Elt\u00E1vol\u00EDt\u00E1sa");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11244(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (command != null) {
            item = command.createMenuItem("Felirat Hozz\u00E1ad\u00E1sa");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Felirat Hozz\u00E1ad\u00E1sa");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11245(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (command != null) {
            item = command.createMenuItem("Felirat M\u00F3dos\u00EDt\u00E1sa");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Felirat M\u00F3dos\u00EDt\u00E1sa");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11246(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (command != null) {
            item = command.createMenuItem("Felirat elt\u00E1vol\u00EDt\u00E1sa");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Felirat elt\u00E1vol\u00EDt\u00E1sa");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11247(JMenu menu)
    {
        JMenuItem item = null;
        // The tooltip reads as a switch while the label names the state. Both are fixed strings,
        // and any on or off display is left to the command's own item.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (command != null) {
            item = command.createMenuItem("Ar\u00E1nyos\u00EDt\u00E1s k\u00E9nyszer\u00EDtett");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("V\u00E1lt\u00E1s Ar\u00E1nyos\u00EDt\u00E1s K\u00E9nyszer\u00EDtve");
                item.setMnemonic('o');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Manipulator menu built from six commands in a fixed order. As elsewhere, each command that
     * yields no item is left out and the rest close up.
     */
    private void buildMenu1568(JMenu menu)
    {
        menu.setText("Manipul\u00E1tor");
        menu.setMnemonic('M');
        JPopupMenu popupMenu = null;
        JMenu subMenu = null;
        JMenuItem item = buildItem11248(menu);
        if (item != null) menu.add(item);
        item = buildItem11249(menu);
        if (item != null) menu.add(item);
        item = buildItem11250(menu);
        if (item != null) menu.add(item);
        item = buildItem11251(menu);
        if (item != null) menu.add(item);
        item = buildItem11252(menu);
        if (item != null) menu.add(item);
        item = buildItem11253(menu);
        if (item != null) menu.add(item);
    }

    private JMenuItem buildItem11248(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (command != null) {
            item = command.createMenuItem("Pont Vizsg\u00E1lat");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Pont Vizsg\u00E1lat");
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11249(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (command != null) {
            item = command.createMenuItem("Elforgat\u00E1s");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Az \u00E1br\u00E1zol\u00E1s elforgat\u00E1sa");
                item.setMnemonic('E');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

}
