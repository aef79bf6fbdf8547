package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class JackalopePlotMenuMac_hu implements WmiMenuBuilder {

    /**
     * Every buildItem method follows this pattern: look up the proxy, let it create the item, then
     * wire the item to it. It returns null if either the proxy or the created item is null, and
     * leaves adding the item to the caller.
     */
    private JMenuItem buildItem14897(JMenu menu) {
        JMenuItem menuItem = null;
        // Only the command name, label and tooltip differ between builders. The second argument is
        // true in every lookup in this class.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Elforgat\u00e1s");
            if (menuItem != null) {
                // The command itself receives the click, so no separate listener is written per
                // item.
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Az \u00e1br\u00e1zol\u00e1s elforgat\u00e1sa");
                // The item is not yet in the menu here, because the menu builder adds it only
                // after this method returns. The parent menu is therefore passed in explicitly.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14898(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (command != null) {
            // This label is English while its tooltip is Hungarian.
            menuItem = command.createMenuItem("Pan");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Tengelyek \u00e1br\u00e1zol\u00e1s\u00e1nak leford\u00edt\u00e1sa");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14899(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (command != null) {
            menuItem = command.createMenuItem("Zoom in");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Zoom in");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14900(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (command != null) {
            menuItem = command.createMenuItem("Zoom out");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Zoom out");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14901(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (command != null) {
            menuItem = command.createMenuItem("Kattint\u00e1s \u00e9s H\u00faz\u00e1s");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Kattint\u00e1s \u00e9s H\u00faz\u00e1s k\u00f3d v\u00e9grehajt\u00e1sa");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Sets the title, then appends the four probe items in a fixed order. Items are only ever
     * appended, never cleared. Running this twice on the same menu lists each item twice, while
     * the title is simply replaced.
     */
    private void buildMenu2025(JMenu menu) {
        menu.setText("Vizsg\u00e1lat Inform\u00e1ci\u00f3");
        JMenuItem menuItem = null;
        JMenu submenu = null;
        // Each builder is called on its own, so a null from one does not stop the rest from being
        // added.
        menuItem = buildItem14902(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem14903(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem14904(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem14905(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * The NONE probe is added first, so it heads the probe list.
     */
    private JMenuItem buildItem14902(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Semelyik");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("V\u00e1laszt\u00e1s eszk\u00f6z");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14903(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (command != null) {
            menuItem = command.createMenuItem("Kurzor poz\u00edci\u00f3ja");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Kurzor poz\u00edci\u00f3ja az \u00e1br\u00e1zol\u00e1si koordin\u00e1t\u00e1kban");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14904(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (command != null) {
            menuItem = command.createMenuItem("A legk\u00f6zelebbi pont a vonalon");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("A legk\u00f6zelebbi pont a vonalon");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14905(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (command != null) {
            menuItem = command.createMenuItem("Legk\u00f6zelebbi d\u00e1tum");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Az \u00e1br\u00e1zol\u00e1si stukt\u00far\u00e1ban az legk\u00f6zelebb defini\u00e1lt pont");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Laid out as play/stop, next frame, direction, cycle mode and speed, with a separator between
     * each group.
     */
    private void buildMenu2026(JMenu menu) {
        menu.setText("Anim\u00e1ci\u00f3");
        JMenuItem menuItem = null;
        JMenu submenu = null;
        menuItem = buildItem14906(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem14907(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // Separators are added whether or not the items beside them exist. If every item of a
        // group is null, two separators end up next to each other, or one leads or ends the menu.
        menu.addSeparator();
        menuItem = buildItem14908(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = buildItem14909(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem14910(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem14911(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = buildItem14912(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem14913(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = buildItem14914(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem14915(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    private JMenuItem buildItem14906(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (command != null) {
            menuItem = command.createMenuItem("Lej\u00e1tsz\u00e1s");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Anim\u00e1ci\u00f3 lej\u00e1tsz\u00e1sa Start/Folytat");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14907(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (command != null) {
            menuItem = command.createMenuItem("Stop");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Anim\u00e1ci\u00f3 stop/le\u00e1ll\u00edt\u00e1s");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Next frame forms a group of its own, between two separators.
     */
    private JMenuItem buildItem14908(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (command != null) {
            menuItem = command.createMenuItem("K\u00f6vetkez\u0151 Keret");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("K\u00f6vetkez\u0151 Keret");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14909(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (command != null) {
            menuItem = command.createMenuItem("Tov\u00e1bb");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Anim\u00e1ci\u00f3 lej\u00e1tsz\u00e1sa el\u0151re");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14910(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (command != null) {
            menuItem = command.createMenuItem("Visszafele");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Anim\u00e1ci\u00f3 lej\u00e1tsz\u00e1sa visszafele");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14911(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Oszcill\u00e1l");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Anim\u00e1ci\u00f3 lej\u00e1tsz\u00e1sa mindk\u00e9t ir\u00e1nyba");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Single and continuous form their own group, apart from the direction group above.
     */
    private JMenuItem buildItem14912(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Egyetlen");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Egy ciklus");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14913(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (command != null) {
            menuItem = command.createMenuItem("Folytonos");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Folytonos Ciklus");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Faster and slower form the last group, and no separator follows them.
     */
    private JMenuItem buildItem14914(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (command != null) {
            menuItem = command.createMenuItem("FPS N\u00f6vel\u00e9se");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Anim\u00e1ci\u00f3 felgyors\u00edt\u00e1sa");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14915(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (command != null) {
            menuItem = command.createMenuItem("FPS Cs\u00f6kkent\u00e9se");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Animc\u00e1i\u00f3 Lass\u00edt\u00e1sa");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * One flat list with no separators. Plot2D formats come first, then Plot3D formats. Each entry
     * appears only if its own command resolves, so the set shown depends on which proxies exist.
     */
    private void buildMenu2027(JMenu menu) {
        menu.setText("Export\u00e1l\u00e1s");
        JMenuItem menuItem = null;
        JMenu submenu = null;
        menuItem = buildItem14916(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem14917(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem14918(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem14919(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem14920(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem14921(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem14922(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem14923(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem14924(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem14925(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem14926(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem14927(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * No tooltip is set here, unlike PNG or PDF. The JPEG, EPS, X3D geometry, COLLADA and POV
     * entries are the same.
     */
    private JMenuItem buildItem14916(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (command != null) {
            menuItem = command.createMenuItem("Bit -t\u00e9rk\u00e9p");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14917(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (command != null) {
            menuItem = command.createMenuItem("PNG");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Portable Network Graphics");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14918(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (command != null) {
            menuItem = command.createMenuItem("GIF");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Grafikus \u00c1tv\u00e1lt\u00e1s\u00ed Form\u00e1tum");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14919(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (command != null) {
            menuItem = command.createMenuItem("JPEG form\u00e1tum");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14920(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (command != null) {
            menuItem = command.createMenuItem("Betokosodott Ut\u00f3szrkiptek");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14921(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (command != null) {
            menuItem = command.createMenuItem("PDF");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Portable Document Format");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14922(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (command != null) {
            menuItem = command.createMenuItem("Windows Metafile");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Windows Metafile");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * This is the first Plot3D command in the export list. From here on the names use the Plot3D
     * prefix rather than Plot2D.
     */
    private JMenuItem buildItem14923(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (command != null) {
            menuItem = command.createMenuItem("Kitejeszthet\u0151 3D");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Extensible 3D");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14924(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (command != null) {
            menuItem = command.createMenuItem("X3D Geometria");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14925(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (command != null) {
            menuItem = command.createMenuItem("COLLADA");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14926(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (command != null) {
            menuItem = command.createMenuItem("L\u00e1tv\u00e1ny \u00e1ll\u00f3k\u00e9pess\u00e9ge");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * This is the last export entry, and the menu ends without a trailing separator.
     */
    private JMenuItem buildItem14927(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (command != null) {
            menuItem = command.createMenuItem("Rajzol\u00f3 V\u00e1lt\u00e1si Form\u00e1tum");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Drawing Exchange Format");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
}
