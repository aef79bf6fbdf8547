package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/*
 * Private helpers that build individual plot menu items and the menus that group them
 * (probe, animation, export).
 */
public class JackalopePlotMenuUnix_ja implements WmiMenuBuilder {

    /**
     * Every buildItem method follows the same pattern. It looks up a command by its dotted name,
     * creates the menu item from that command, sends clicks back to the command, and registers the
     * item with the enclosing menu. If the command lookup returns null, or createMenuItem returns
     * null, the method returns null. Callers then skip the entry instead of adding an empty slot.
     */
    private JMenuItem buildItem10491(JMenu mainMenu) {
        JMenuItem item = null;
        // The command name string is the only link between this item and its behaviour. If the
        // name does not resolve to a proxy, the item quietly vanishes from the menu and nothing
        // reports it.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("\u62e1\u5927");
            if (item != null) {
                // The command proxy is itself the action listener, so this class holds no separate
                // click handler for any item.
                item.addActionListener(commandProxy);
                item.setToolTipText("\u62e1\u5927");
                // addMenuListeners is given both the enclosing menu and the item. It runs only
                // after the item exists and already has its action listener.
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10492(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("\u7e2e\u5c0f");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("\u7e2e\u5c0f");
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10493(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("\u30af\u30ea\u30c3\u30af\u30fb\u30c9\u30e9\u30c3\u30b0(C)");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("\u30af\u30ea\u30c3\u30af\u30fb\u30c9\u30e9\u30c3\u30b0\u7528\u30b3\u30fc\u30c9\u306e\u5b9f\u884c");
                // The mnemonic letter must match the letter in parentheses at the end of the
                // label. If one changes without the other, the underlined letter and the key that
                // triggers the item no longer agree.
                item.setMnemonic('C');
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    /**
     * This fills the menu passed in rather than creating a new one. It overwrites the menu's text
     * and mnemonic, then appends the four probe items after anything the menu already holds. Items
     * whose command cannot be resolved are skipped, so the menu can end up with fewer than four
     * entries, or none.
     */
    private void buildMenu1474(JMenu mainMenu) {
        JMenuItem item;
        JMenu menu = mainMenu;
        menu.setText("\u30d7\u30ed\u30fc\u30d6\u60c5\u5831(P)");
        menu.setMnemonic('P');
        JMenuItem item10494 = null;
        JMenuItem item10495 = null;
        // The order of these calls is the order the items appear on screen.
        item = buildItem10494(menu);
            if (item != null) {
                menu.add(item);
            }
        item = buildItem10495(menu);
            if (item != null) {
                menu.add(item);
            }
        item = buildItem10496(menu);
            if (item != null) {
                menu.add(item);
            }
        item = buildItem10497(menu);
            if (item != null) {
                menu.add(item);
            }
    }

    private JMenuItem buildItem10494(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("\u306a\u3057");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("\u9078\u629e\u30c4\u30fc\u30eb");
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10495(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("\u30ab\u30fc\u30bd\u30eb\u4f4d\u7f6e");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("\u30d7\u30ed\u30c3\u30c8\u5ea7\u6a19\u306e\u30ab\u30fc\u30bd\u30eb\u4f4d\u7f6e");
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10496(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("\u7dda\u4e0a\u306e\u6700\u8fd1\u70b9");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("\u7dda\u4e0a\u306e\u6700\u8fd1\u70b9");
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10497(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("\u6700\u3082\u8fd1\u3044\u30c7\u30fc\u30bf");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("\u30d7\u30ed\u30c3\u30c8\u69cb\u9020\u5185\u3067\u5b9a\u7fa9\u3055\u308c\u305f\u6700\u8fd1\u70b9");
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    /**
     * This fills the passed-in menu with the animation items, in five groups divided by
     * separators: play and stop; next frame; forward, backward and oscillate; single and
     * continuous; faster and slower. Unlike the other two menus here, no mnemonic is set on the
     * menu itself.
     */
    private void buildMenu1475(JMenu mainMenu) {
        JMenuItem item;
        JMenu menu = mainMenu;
        menu.setText("\u30a2\u30cb\u30e1\u30fc\u30b7\u30e7\u30f3");
        JMenuItem item10498 = null;
        JMenuItem item10499 = null;
        item = buildItem10498(menu);
            if (item != null) {
                menu.add(item);
            }
        item = buildItem10499(menu);
            if (item != null) {
                menu.add(item);
            }
        // Separators are added unconditionally, whether or not the items around them were built.
        // If every item in a group is skipped, two separators end up next to each other. If faster
        // and slower are both skipped, the menu ends with a separator.
        menu.addSeparator();
        item = buildItem10500(menu);
            if (item != null) {
                menu.add(item);
            }
        menu.addSeparator();
        item = buildItem10501(menu);
            if (item != null) {
                menu.add(item);
            }
        item = buildItem10502(menu);
            if (item != null) {
                menu.add(item);
            }
        item = buildItem10503(menu);
            if (item != null) {
                menu.add(item);
            }
        menu.addSeparator();
        item = buildItem10504(menu);
            if (item != null) {
                menu.add(item);
            }
        item = buildItem10505(menu);
            if (item != null) {
                menu.add(item);
            }
        menu.addSeparator();
        item = buildItem10506(menu);
            if (item != null) {
                menu.add(item);
            }
        item = buildItem10507(menu);
            if (item != null) {
                menu.add(item);
            }
    }

    private JMenuItem buildItem10498(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("\u518d\u751f(L)");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("\u30a2\u30cb\u30e1\u30fc\u30b7\u30e7\u30f3\u3092\u518d\u751f");
                item.setMnemonic('L');
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10499(JMenu mainMenu) {
        JMenuItem item = null;
        // Stop is built as its own item, separate from play. Each has its own command name, so
        // either one can be missing without affecting the other.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("\u505c\u6b62(T)");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("\u30a2\u30cb\u30e1\u30fc\u30b7\u30e7\u30f3\u3092\u505c\u6b62/\u4e00\u6642\u505c\u6b62");
                item.setMnemonic('T');
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10500(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("\u6b21\u306e\u30d5\u30ec\u30fc\u30e0");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("\u6b21\u306e\u30d5\u30ec\u30fc\u30e0");
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10501(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("\u9806\u65b9\u5411(F)");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("\u30a2\u30cb\u30e1\u30fc\u30b7\u30e7\u30f3\u3092\u9806\u65b9\u5411\u306b\u518d\u751f");
                item.setMnemonic('F');
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10502(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("\u9006\u65b9\u5411(B)");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("\u30a2\u30cb\u30e1\u30fc\u30b7\u30e7\u30f3\u3092\u9006\u65b9\u5411\u306b\u518d\u751f");
                item.setMnemonic('B');
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10503(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("\u5f80\u5fa9(O)");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("\u30a2\u30cb\u30e1\u30fc\u30b7\u30e7\u30f3\u3092\u5f80\u5fa9\u3057\u3066\u518d\u751f");
                item.setMnemonic('O');
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10504(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (commandProxy != null) {
            // The mnemonic S does not come from the leading digit. It comes from the letter in
            // parentheses, like the other labelled items.
            item = commandProxy.createMenuItem("1 \u56de(S)");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("1 \u56de\u518d\u751f");
                item.setMnemonic('S');
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10505(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("\u7e70\u308a\u8fd4\u3057(C)");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("\u7e70\u308a\u8fd4\u3057\u518d\u751f");
                item.setMnemonic('C');
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10506(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("FPS \u306e\u5897\u52a0(I)");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("\u30a2\u30cb\u30e1\u30fc\u30b7\u30e7\u30f3\u306e\u52a0\u901f");
                item.setMnemonic('I');
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10507(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("FPS \u306e\u6e1b\u5c11(D)");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("\u30a2\u30cb\u30e1\u30fc\u30b7\u30e7\u30f3\u306e\u6e1b\u901f");
                item.setMnemonic('D');
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    /**
     * This fills the passed-in menu with the export formats as twelve items in one flat list, with
     * no separators. Command names from the Plot2D.Export and Plot3D.Export groups share this
     * single menu. Each item is built independently, so one unresolved command removes only its
     * own entry.
     */
    private void buildMenu1476(JMenu mainMenu) {
        JMenuItem item;
        JMenu menu = mainMenu;
        menu.setText("\u51fa\u529b(E)");
        menu.setMnemonic('E');
        JMenuItem item10508 = null;
        JMenuItem item10509 = null;
        // The 2D formats are appended first, in the order BMP, PNG, GIF, JPEG, EPS, PDF, WMF. The
        // 3D formats follow from X3D onward.
        item = buildItem10508(menu);
            if (item != null) {
                menu.add(item);
            }
        item = buildItem10509(menu);
            if (item != null) {
                menu.add(item);
            }
        item = buildItem10510(menu);
            if (item != null) {
                menu.add(item);
            }
        item = buildItem10511(menu);
            if (item != null) {
                menu.add(item);
            }
        item = buildItem10512(menu);
            if (item != null) {
                menu.add(item);
            }
        item = buildItem10513(menu);
            if (item != null) {
                menu.add(item);
            }
        item = buildItem10514(menu);
            if (item != null) {
                menu.add(item);
            }
        item = buildItem10515(menu);
            if (item != null) {
                menu.add(item);
            }
        item = buildItem10516(menu);
            if (item != null) {
                menu.add(item);
            }
        item = buildItem10517(menu);
            if (item != null) {
                menu.add(item);
            }
        item = buildItem10518(menu);
            if (item != null) {
                menu.add(item);
            }
        item = buildItem10519(menu);
            if (item != null) {
                menu.add(item);
            }
    }

    /**
     * No tooltip is set for this item. The same is true of the JPEG, EPS, X3DG, COLLADA and POV
     * items. Every other export item sets one.
     */
    private JMenuItem buildItem10508(JMenu mainMenu) {
        JMenuItem item = null;
        // The Plot2D prefix selects a command distinct from any Plot3D command of the same format,
        // even though both kinds appear in the one menu.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("BMP \u5f62\u5f0f");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10509(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("PNG");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("PNG \u5f62\u5f0f");
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10510(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("GIF");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("GIF \u5f62\u5f0f");
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10511(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("JPEG");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10512(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("EPS \u5f62\u5f0f");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10513(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("PDF");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("PDF \u5f62\u5f0f");
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10514(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("WMF");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("WMF \u5f62\u5f0f");
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10515(JMenu mainMenu) {
        JMenuItem item = null;
        // This is the first Plot3D.Export command in the list. X3D and X3DG are separate commands
        // with separate items, so either can appear without the other.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("X3D");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("\u62e1\u5f35 3D \u5f62\u5f0f");
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10516(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("X3D \u5f62\u5f0f");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10517(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("COLLADA \u5f62\u5f0f");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10518(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("POV \u5f62\u5f0f");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    /**
     * This is the last item in the export menu. An item added after it would appear at the bottom,
     * and no separator sets it apart from the 3D formats above.
     */
    private JMenuItem buildItem10519(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("DXF");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("DXF \u5f62\u5f0f");
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }
}
