package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Each menu entry is bound to a WmiCommand looked up by its dotted name. Labels and tooltips are
 * kept as Unicode escapes, so the source file itself stays ASCII.
 */
public class PlotMenuUnix_el implements WmiMenuBuilder {

    /**
     * Builds a single probe item for the given menu. It follows the same null handling as the
     * other builders and sets a tooltip but no mnemonic.
     */
    private JMenuItem buildItem19921(JMenu pm) {
        JMenuItem item = null;
        // A null proxy means no item is built and null is returned. Callers skip null items, so a
        // missing command quietly drops its entry instead of failing the whole menu build.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u0395\u03b3\u03b3\u03cd\u03c4\u03b5\u03c1\u03bf \u03b4\u03b5\u03b4\u03bf\u03bc\u03ad\u03bd\u03bf");
            // createMenuItem may also yield null. The listener, tooltip and menu listeners are
            // attached only to an item that was actually created.
            if (item != null) {
                // The command is itself the action listener, so choosing the item dispatches
                // straight to the command proxy.
                item.addActionListener(cmd);
                item.setToolTipText("T\u03bf \u03b5\u03b3\u03b3\u03cd\u03c4\u03b5\u03c1\u03bf \u03bf\u03c1\u03b9\u03b6\u03cc\u03bc\u03b5\u03bd\u03bf \u03c3\u03b7\u03bc\u03b5\u03af\u03bf \u03c3\u03c4\u03b7 \u03b4\u03bf\u03bc\u03ae \u03c4\u03bf\u03c5 \u03b4\u03b9\u03b1\u03b3\u03c1\u03ac\u03bc\u03bc\u03b1\u03c4\u03bf\u03c2");
                // Called last, once the label, listener and tooltip are set. It receives both the
                // parent menu and the item.
                cmd.addMenuListeners(pm, item);
            }
        }
        return item;
    }

    // Animation menu: play controls, frame stepping, direction, cycle mode and speed
    private void buildMenu2653(JMenu am) {
        // Only the menu text is set here. Unlike the export menu, no mnemonic is assigned.
        am.setText("\u039a\u03af\u03bd\u03b7\u03c3\u03b7");

        Object qualityMenu = null;
        Object groupMenu = null;

        JMenuItem it = null;
        // The order of these calls is the order of entries in the menu. A null result shifts later
        // entries up rather than leaving a gap.
        it = buildItem19922(am);
        if (it != null)
            am.add(it);

        it = buildItem19923(am);
        if (it != null)
            am.add(it);

        // Separators are added whatever the neighbouring builders returned. The grouping is fixed
        // even if some commands are absent.
        am.addSeparator();

        it = buildItem19924(am);
        if (it != null)
            am.add(it);

        am.addSeparator();

        it = buildItem19925(am);
        if (it != null)
            am.add(it);

        it = buildItem19926(am);
        if (it != null)
            am.add(it);

        it = buildItem19927(am);
        if (it != null)
            am.add(it);

        am.addSeparator();

        // Single and continuous cycle modes sit together in their own separator-bounded group.
        it = buildItem19928(am);
        if (it != null)
            am.add(it);

        it = buildItem19929(am);
        if (it != null)
            am.add(it);

        am.addSeparator();

        it = buildItem19930(am);
        if (it != null)
            am.add(it);

        it = buildItem19931(am);
        if (it != null)
            am.add(it);
    }

    private JMenuItem buildItem19922(JMenu am) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u03a0\u03b1\u03af\u03be\u03b5 (l)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u0395\u03ba\u03ba\u03af\u03bd\u03b7\u03c3\u03b7/\u0395\u03c0\u03b1\u03bd\u03b5\u03ba\u03ba\u03af\u03bd\u03b7\u03c3\u03b7 \u03c4\u03b7\u03c2 \u03ba\u03af\u03bd\u03b7\u03c3\u03b7\u03c2");
                // The Latin letter in parentheses at the end of the label gives Swing a character
                // to underline for this mnemonic. setMnemonic with a lower-case char maps to the
                // same key code as its upper-case letter. Keep the label suffix and the mnemonic
                // letter in step when editing either.
                item.setMnemonic('l');
                cmd.addMenuListeners(am, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem19923(JMenu am) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u03a3\u03c4\u03ac\u03c3\u03b7 (t)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u03a3\u03c4\u03ac\u03c3\u03b7/\u03c0\u03b1\u03cd\u03c3\u03b7 \u03c4\u03b7\u03c2 \u03ba\u03af\u03bd\u03b7\u03c3\u03b7\u03c2");
                item.setMnemonic('t');
                cmd.addMenuListeners(am, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem19924(JMenu am) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (cmd != null) {
            // This item sets no mnemonic, and its label carries no parenthesised letter to
            // underline.
            item = cmd.createMenuItem("\u0395\u03c0\u03cc\u03bc\u03b5\u03bd\u03bf \u039a\u03b1\u03c1\u03c1\u03ad");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u0395\u03c0\u03cc\u03bc\u03b5\u03bd\u03bf \u03ba\u03b1\u03c1\u03c1\u03ad");
                cmd.addMenuListeners(am, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem19925(JMenu am) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (cmd != null) {
            item = cmd.createMenuItem("E\u03bc\u03c0\u03c1\u03cc\u03c2 (F)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u03a0\u03b1\u03af\u03be\u03b5 \u03c4\u03b7\u03bd \u03ba\u03af\u03bd\u03b7\u03c3\u03b7 \u03c0\u03c1\u03bf\u03c2 \u03c4\u03b1 \u03b5\u03bc\u03c0\u03c1\u03cc\u03c2");
                item.setMnemonic('F');
                cmd.addMenuListeners(am, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem19926(JMenu am) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u0391\u03bd\u03ac\u03c0\u03bf\u03b4\u03b1 (B)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u03a0\u03b1\u03af\u03be\u03b5 \u03c4\u03b7\u03bd \u03ba\u03af\u03bd\u03b7\u03c3\u03b7 \u03c0\u03c1\u03bf\u03c2 \u03c4\u03b1 \u03c0\u03af\u03c3\u03c9");
                item.setMnemonic('B');

                cmd.addMenuListeners(am, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem19927(JMenu am) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u03a4\u03b1\u03bb\u03ac\u03bd\u03c4\u03c9\u03c3\u03b7 (O)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u0397 \u03ba\u03af\u03bd\u03b7\u03c3\u03b7 \u03c0\u03b1\u03af\u03b6\u03b5\u03b9 \u03ba\u03b1\u03b9 \u03c0\u03c1\u03bf\u03c2 \u03c4\u03b9\u03c2 \u03b4\u03cd\u03bf \u03ba\u03b1\u03c4\u03b5\u03c5\u03b8\u03cd\u03bd\u03c3\u03b5\u03b9\u03c2");
                item.setMnemonic('O');
                cmd.addMenuListeners(am, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem19928(JMenu am) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u039c\u03bf\u03bd\u03cc\u03c2 (S)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u039c\u03bf\u03bd\u03cc\u03c2 \u039a\u03cd\u03ba\u03bb\u03bf\u03c2");
                item.setMnemonic('S');
                cmd.addMenuListeners(am, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem19929(JMenu am) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u03a3\u03c5\u03bd\u03b5\u03c7\u03ae\u03c2 (C)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u03a3\u03c5\u03bd\u03b5\u03c7\u03ae\u03c2 \u039a\u03cd\u03ba\u03bb\u03bf\u03c2");
                item.setMnemonic('C');
                cmd.addMenuListeners(am, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem19930(JMenu am) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u0391\u03cd\u03be\u03b7\u03c3\u03b5 \u03c4\u03b1 \u039a\u03b1\u03c1\u03ad \u03b1\u03bd\u03ac \u03b4\u03b5\u03c5\u03c4\u03b5\u03c1\u03cc\u03bb\u03b5\u03c0\u03c4\u03bf (FPS) (I)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u0395\u03c0\u03b9\u03c4\u03ac\u03c7\u03c5\u03bd\u03c3\u03b7 \u03ba\u03af\u03bd\u03b7\u03c3\u03b7\u03c2");
                // The label also contains "(FPS)". The mnemonic letter is the one in the final
                // parentheses, and it does not occur in "FPS".
                item.setMnemonic('I');
                cmd.addMenuListeners(am, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem19931(JMenu am) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u039c\u03b5\u03af\u03c9\u03c3\u03b5 \u03c4\u03b1 \u039a\u03b1\u03c1\u03ad \u03b1\u03bd\u03ac \u03b4\u03b5\u03c5\u03c4\u03b5\u03c1\u03cc\u03bb\u03b5\u03c0\u03c4\u03bf (FPS) (D)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("E\u03c0\u03b9\u03b2\u03c1\u03ac\u03b4\u03c5\u03bd\u03c3\u03b7 \u03ba\u03af\u03bd\u03b7\u03c3\u03b7\u03c2");
                item.setMnemonic('D');
                cmd.addMenuListeners(am, item);
            }
        }
        return item;
    }

    // Export menu: one item per supported 2D and 3D file format
    private void buildMenu2654(JMenu em) {
        em.setText("\u0395\u03be\u03b1\u03b3\u03c9\u03b3\u03ae (E)");
        // Matches the "(E)" suffix in the menu text just set.
        em.setMnemonic('E');

        Object twoDImageFormatsMenu = null;

        Object imageFormatsMenu = null;

        JMenuItem it = null;
        // The Plot2D export commands come first, followed by the Plot3D ones, with no separator
        // between the two groups.
        it = buildItem19932(em);
        if (it != null)
            em.add(it);

        it = buildItem19933(em);
        if (it != null)
            em.add(it);

        it = buildItem19934(em);
        if (it != null)
            em.add(it);

        it = buildItem19935(em);
        if (it != null)
            em.add(it);

        it = buildItem19936(em);
        if (it != null)
            em.add(it);

        it = buildItem19937(em);
        if (it != null)
            em.add(it);

        it = buildItem19938(em);
        if (it != null)
            em.add(it);

        it = buildItem19939(em);
        if (it != null)
            em.add(it);

        it = buildItem19940(em);
        if (it != null)
            em.add(it);

        it = buildItem19941(em);
        if (it != null)
            em.add(it);

        it = buildItem19942(em);
        if (it != null)
            em.add(it);

        it = buildItem19943(em);
        if (it != null)
            em.add(it);
    }

    private JMenuItem buildItem19932(JMenu pm) {
        JMenuItem item = null;
        // Export items get neither a tooltip nor a mnemonic. The label is the bare format name,
        // and the entry appears only if this command proxy exists.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (cmd != null) {
            item = cmd.createMenuItem("BMP");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(pm, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem19933(JMenu pm) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (cmd != null) {
            item = cmd.createMenuItem("PNG");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(pm, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem19934(JMenu pm) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (cmd != null) {
            item = cmd.createMenuItem("GIF");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(pm, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem19935(JMenu pm) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (cmd != null) {
            item = cmd.createMenuItem("JPEG");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(pm, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem19936(JMenu pm) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (cmd != null) {
            item = cmd.createMenuItem("EPS");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(pm, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem19937(JMenu pm) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (cmd != null) {
            item = cmd.createMenuItem("PDF");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(pm, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem19938(JMenu pm) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (cmd != null) {
            item = cmd.createMenuItem("WMF");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(pm, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem19939(JMenu pm) {
        JMenuItem item = null;
        // From here on, the command names use the Plot3D prefix rather than Plot2D. They still go
        // into the same export menu passed in.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (cmd != null) {
            item = cmd.createMenuItem("X3D");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(pm, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem19940(JMenu pm) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (cmd != null) {
            item = cmd.createMenuItem("X3DG");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(pm, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem19941(JMenu pm) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (cmd != null) {
            item = cmd.createMenuItem("COLLADA");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(pm, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem19942(JMenu pm) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (cmd != null) {
            item = cmd.createMenuItem("POV");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(pm, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem19943(JMenu pm) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (cmd != null) {
            item = cmd.createMenuItem("DXF");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(pm, item);
            }
        }
        return item;
    }
}
