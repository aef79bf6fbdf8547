package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the plot-related menus and their items, each item wired to a command proxy.
 */
public class JackalopePlotMenuUnix_hu implements WmiMenuBuilder {

    /**
     * Looks up the pan command proxy and builds its item. It returns null when the proxy lookup or
     * the item creation yields nothing. Every item builder in this class follows the same
     * contract, so callers can leave the entry out instead of adding one with no command behind
     * it.
     */
    private JMenuItem buildItem11250(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Pan");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Tengelyek ábrázolásának lefordítása");
                // The lowercase 'a' binds the A key, because setMnemonic(char) folds letters to
                // their uppercase key code. The underline falls on the 'a' in "Pan".
                item.setMnemonic('a');
                // The item is registered with the menu it is about to join, and only after the
                // action listener is attached. Every builder passes on the parent menu it was
                // called with and never creates one of its own.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The zoom items set a tooltip but no mnemonic, matching the zoom-out builder below.
     */
    private JMenuItem buildItem11251(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Zoom in");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Zoom in");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11252(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Zoom out");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Zoom out");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The Hungarian label and tooltip are passed straight to the proxy and the item. The mnemonic
     * 'K' matches the first letter of the label.
     */
    private JMenuItem buildItem11253(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Kattintás és Húzás");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Kattintás és Húzás kód végrehajtása");
                item.setMnemonic('K');
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Overwrites the menu's text, then appends the four probe-mode items in a fixed order. None of
     * them sets a mnemonic, so they are reached by mouse or arrow keys only.
     */
    private void buildMenu1569(JMenu menu) {
        menu.setText("Vizsgálat Információ");
        JMenuItem menuItem = null;
        JMenu menu2 = null;
        menuItem = this.buildItem11254(menu);
        // A null item means the proxy or its item was unavailable. Skipping it drops the entry
        // while the remaining items keep their relative order.
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem11255(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem11256(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem11257(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    private JMenuItem buildItem11254(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Semelyik");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Választás eszköz");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11255(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Kurzor pozíciója");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Kurzor pozíciója az ábrázolási koordinátákban");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11256(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("A legközelebbi pont a vonalon");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("A legközelebbi pont a vonalon");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11257(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Legközelebbi dátum");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Az ábrázolási stuktúrában az legközelebb definiált pont");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Overwrites the menu's text and builds the animation menu in separator-divided groups: play
     * and stop, next frame, direction, cycle mode, then speed.
     */
    private void buildMenu1570(JMenu menu) {
        menu.setText("Animáció");
        JMenuItem menuItem = null;
        JMenu menu2 = null;
        menuItem = this.buildItem11258(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem11259(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // Separators are added whether or not the neighbouring items were built, so a group whose
        // proxies all fail still leaves its separator in place.
        menu.addSeparator();
        menuItem = this.buildItem11260(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = this.buildItem11261(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem11262(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem11263(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = this.buildItem11264(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem11265(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = this.buildItem11266(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem11267(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Play and stop form the first group of the animation menu. Their mnemonics, 'e' and 't', bind
     * the E and T keys after case folding.
     */
    private JMenuItem buildItem11258(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Lejátszás");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Animáció lejátszása Start/Folytat");
                item.setMnemonic('e');
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11259(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Stop");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Animáció stop/leállítás");
                // setMnemonic(char) maps lowercase letters to the same key code as uppercase ones.
                // This 't' and the 'T' on the Tovább item in this menu therefore bind the same
                // key.
                item.setMnemonic('t');
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Next frame stands alone between two separators. It has no mnemonic, so it is reached by
     * mouse or arrow keys only.
     */
    private JMenuItem buildItem11260(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Következő Keret");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Következő Keret");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11261(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Tovább");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Animáció lejátszása előre");
                item.setMnemonic('T');
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11262(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Visszafele");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Animáció lejátszása visszafele");
                item.setMnemonic('V');
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11263(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Oszcillál");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Animáció lejátszása mindkét irányba");
                item.setMnemonic('O');
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Single and continuous cycle mode form their own group. 'E' is not used by any other item in
     * this menu, while 'F' here is shared with the two speed items below.
     */
    private JMenuItem buildItem11264(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Egyetlen");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Egy ciklus");
                item.setMnemonic('E');
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11265(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Folytonos");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Folytonos Ciklus");
                item.setMnemonic('F');
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Faster and slower form the last group. Both reuse 'F', the same mnemonic as the continuous
     * item.
     */
    private JMenuItem buildItem11266(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("FPS Növelése");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Animáció felgyorsítása");
                item.setMnemonic('F');
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11267(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("FPS Csökkentése");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Animcáió Lassítása");
                // This item, Folytonos and FPS Növelése all use 'F' as their mnemonic in the same
                // menu.
                item.setMnemonic('F');
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * This menu holds export entries from both the Plot2D and the Plot3D command families. Each
     * entry appears only when its own proxy resolves, so the formats shown depend on which
     * commands are registered.
     */
    private void buildMenu1571(JMenu menu) {
        menu.setText("Exportálás");
        // The animation item Egyetlen also uses 'E', but it sits in a different menu, so the two
        // bindings are resolved separately.
        menu.setMnemonic('E');
        JMenuItem menuItem = null;
        JMenu menu2 = null;
        menuItem = this.buildItem11268(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem11269(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem11270(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem11271(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem11272(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem11273(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem11274(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem11275(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem11276(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem11277(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem11278(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem11279(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * The caller adds the returned item to the menu, and only when it is not null. This method
     * only reads the menu for listener registration.
     */
    private JMenuItem buildItem11268(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Bit -térkép");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11269(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("PNG");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Portable Network Graphics");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11270(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("GIF");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Grafikus Átváltásí Formátum");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11271(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("JPEG formátum");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11272(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Betokosodott Utószrkiptek");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11273(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("PDF");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Portable Document Format");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11274(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Windows Metafile");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Windows Metafile");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * From here on the items use Plot3D proxies, while the ones above use Plot2D proxies. The call
     * order in the export menu builder is the order the items appear.
     */
    private JMenuItem buildItem11275(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Kitejeszthető 3D");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Extensible 3D");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11276(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("X3D Geometria");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11277(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("COLLADA");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11278(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Látvány állóképessége");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The last entry added to the export menu, resolved from the Plot3D family like the four
     * before it.
     */
    private JMenuItem buildItem11279(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Rajzoló Váltási Formátum");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Drawing Exchange Format");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

}
