package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Menu-building methods for the plot menu: each item builder creates one
 * menu item from a command proxy and wires its listeners and tooltip; the
 * menu builders add the items that could be built to their menu.
 */
public class JackalopePlotMenuMac_el implements WmiMenuBuilder {

    /**
     * Builds the item for the "Plot.Animation.PLAY" command. It returns null when no proxy exists
     * for that name or the proxy creates no item, so callers must check for null before adding it.
     * The listeners and tooltip are set only on a non-null item.
     */
    private JMenuItem buildItem14450(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            // A null proxy here means the item is left out, not that the method fails.
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("Παίξε ");
                if (buildTargetItem != null) {
                    // The command object is the item's action listener, so choosing the item runs
                    // this command directly.
                    buildTargetItem.addActionListener(cmd);
                    buildTargetItem.setToolTipText("Εκκίνηση/Επανεκκίνηση της κίνησης");
                    // This gets both the target menu and the item. It runs before the caller adds
                    // the item to the menu, so the item is fully wired when it is added.
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * Same pattern as the play item, for "Plot.Animation.STOP". It returns null when the command
     * or its item is unavailable.
     */
    private JMenuItem buildItem14451(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("Στάση ");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    buildTargetItem.setToolTipText("Στάση/παύση της κίνησης");
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * Builds the single-step "Plot.Animation.NEXTFRAME" item, or returns null when unavailable.
     */
    private JMenuItem buildItem14452(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("Επόμενο Καρρέ");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    buildTargetItem.setToolTipText("Επόμενο καρρέ");
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * Builds the "Plot.Animation.FORWARD" direction item, or returns null when unavailable.
     */
    private JMenuItem buildItem14453(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("Eμπρός ");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    buildTargetItem.setToolTipText("Παίξε την κίνηση προς τα εμπρός");
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * Builds the "Plot.Animation.BACKWARD" direction item, or returns null when unavailable.
     */
    private JMenuItem buildItem14454(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("Ανάποδα ");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    buildTargetItem.setToolTipText("Παίξε την κίνηση προς τα πίσω");
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * Builds the "Plot.Animation.OSCILLATE" direction item, or returns null when unavailable.
     */
    private JMenuItem buildItem14455(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("Ταλάντωση ");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    buildTargetItem.setToolTipText("Η κίνηση παίζει και προς τις δύο κατευθύνσεις");
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * Builds the "Plot.Animation.SINGLE" cycle-mode item, or returns null when unavailable.
     */
    private JMenuItem buildItem14456(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("Μονός ");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    buildTargetItem.setToolTipText("Μονός Κύκλος");
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * Builds the "Plot.Animation.CONTINUOUS" cycle-mode item, or returns null when unavailable.
     */
    private JMenuItem buildItem14457(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("Συνεχής ");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    buildTargetItem.setToolTipText("Συνεχής Κύκλος");
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * Builds the "Plot.Animation.FASTER" item, or returns null when unavailable. Its label refers
     * to frames per second.
     */
    private JMenuItem buildItem14458(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("Αύξησε τα Καρέ ανά δευτερόλεπτο (FPS) ");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    buildTargetItem.setToolTipText("Επιτάχυνση κίνησης");
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * Builds the "Plot.Animation.SLOWER" item, the counterpart of the faster item, or returns null
     * when unavailable.
     */
    private JMenuItem buildItem14459(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("Μείωσε τα Καρέ ανά δευτερόλεπτο (FPS) ");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    buildTargetItem.setToolTipText("Eπιβράδυνση κίνησης");
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * Fills the animation menu in a fixed order. The groups are play/stop, next frame,
     * forward/backward/oscillate, single/continuous, and faster/slower. Items that could not be
     * built are skipped. The separators are added whatever the neighbouring items returned, so a
     * group with no built items still leaves its separator.
     */
    private void buildMenu1969(JMenu menu) {
        // This replaces any title the passed menu already had.
        menu.setText("Κίνηση");
        JMenuItem tmpItem = null;
        Object tmpSep = null;

        // The order of these calls is the order of the items in the menu. Moving a call moves the
        // item.
        tmpItem = buildItem14450(menu);
        if (tmpItem != null) {
            menu.add(tmpItem);
        }

        tmpItem = buildItem14451(menu);
        if (tmpItem != null) {
            menu.add(tmpItem);
        }

        // This separator is added unconditionally, even if the item before or after it is null.
        menu.addSeparator();
        tmpItem = buildItem14452(menu);
        if (tmpItem != null) {
            menu.add(tmpItem);
        }

        menu.addSeparator();
        tmpItem = buildItem14453(menu);
        if (tmpItem != null) {
            menu.add(tmpItem);
        }

        tmpItem = buildItem14454(menu);
        if (tmpItem != null) {
            menu.add(tmpItem);
        }

        tmpItem = buildItem14455(menu);
        if (tmpItem != null) {
            menu.add(tmpItem);
        }

        menu.addSeparator();
        tmpItem = buildItem14456(menu);
        if (tmpItem != null) {
            menu.add(tmpItem);
        }

        tmpItem = buildItem14457(menu);
        if (tmpItem != null) {
            menu.add(tmpItem);
        }

        menu.addSeparator();
        tmpItem = buildItem14458(menu);
        if (tmpItem != null) {
            menu.add(tmpItem);
        }

        tmpItem = buildItem14459(menu);
        if (tmpItem != null) {
            menu.add(tmpItem);
        }

    }

    /**
     * Builds the "Plot2D.Export.BMP" item, or returns null when unavailable. This item gets no
     * tooltip.
     */
    private JMenuItem buildItem14460(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("Bitmap");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * Builds the "Plot2D.Export.PNG" item, or returns null when unavailable.
     */
    private JMenuItem buildItem14461(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("PNG");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    buildTargetItem.setToolTipText("Φορητά Γραφικά Δικτύου (PNG)");
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * Builds the "Plot2D.Export.GIF" item, or returns null when unavailable.
     */
    private JMenuItem buildItem14462(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("Μορφή GIF");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    buildTargetItem.setToolTipText("Μορφή Ανταλλαγής Γραφικών");
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * Builds the "Plot2D.Export.JPEG" item, or returns null when unavailable. This item gets no
     * tooltip.
     */
    private JMenuItem buildItem14463(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("Μορφή JPEG");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * Builds the "Plot2D.Export.EPS" item, or returns null when unavailable. This item gets no
     * tooltip.
     */
    private JMenuItem buildItem14464(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("Ενθυλακωμένο Postscript");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * Builds the "Plot2D.Export.PDF" item, or returns null when unavailable.
     */
    private JMenuItem buildItem14465(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("Μορφοποίηση Φορητού Εγγράφου (PDF)");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    buildTargetItem.setToolTipText("Portable Document Format");
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * Builds the "Plot2D.Export.WMF" item, or returns null when unavailable.
     */
    private JMenuItem buildItem14466(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("Μετα-αρχείο Windows");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    buildTargetItem.setToolTipText("Windows Metafile");
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * Builds the "Plot3D.Export.X3D" item, or returns null when unavailable.
     */
    private JMenuItem buildItem14467(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("Eπεκτάσιμο 3D");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    buildTargetItem.setToolTipText("Extensible 3D");
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * Builds the "Plot3D.Export.X3DG" item, or returns null when unavailable. This item gets no
     * tooltip.
     */
    private JMenuItem buildItem14468(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("Γεωμετρία X3D");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * Builds the "Plot3D.Export.COLLADA" item, or returns null when unavailable. This item gets no
     * tooltip.
     */
    private JMenuItem buildItem14469(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("COLLADA");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * Builds the "Plot3D.Export.POV" item, or returns null when unavailable. This item gets no
     * tooltip.
     */
    private JMenuItem buildItem14470(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("Εμμονή Όρασης (Persistence of Vision)");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * Builds the "Plot3D.Export.DXF" item, or returns null when unavailable.
     */
    private JMenuItem buildItem14471(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("Μορφή Ανταλ.Σχεδίων (DXF)");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    buildTargetItem.setToolTipText("Drawing Exchange Format");
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * Fills the export menu as one flat list with no separators. The Plot2D formats come first and
     * the Plot3D formats follow. Only the items that could be built appear, so the menu may end up
     * empty if none of the commands exist.
     */
    private void buildMenu1970(JMenu menu) {
        // This overwrites any existing title on the passed menu.
        menu.setText("Εξαγωγή ");
        JMenuItem tmpItem = null;
        Object tmpSep = null;

        tmpItem = buildItem14460(menu);
        if (tmpItem != null) {
            menu.add(tmpItem);
        }

        tmpItem = buildItem14461(menu);
        if (tmpItem != null) {
            menu.add(tmpItem);
        }

        tmpItem = buildItem14462(menu);
        if (tmpItem != null) {
            menu.add(tmpItem);
        }

        tmpItem = buildItem14463(menu);
        if (tmpItem != null) {
            menu.add(tmpItem);
        }

        tmpItem = buildItem14464(menu);
        if (tmpItem != null) {
            menu.add(tmpItem);
        }

        tmpItem = buildItem14465(menu);
        if (tmpItem != null) {
            menu.add(tmpItem);
        }

        tmpItem = buildItem14466(menu);
        if (tmpItem != null) {
            menu.add(tmpItem);
        }

        // From here on the list switches from Plot2D to Plot3D export commands, with nothing in
        // the menu marking the change.
        tmpItem = buildItem14467(menu);
        if (tmpItem != null) {
            menu.add(tmpItem);
        }

        tmpItem = buildItem14468(menu);
        if (tmpItem != null) {
            menu.add(tmpItem);
        }

        tmpItem = buildItem14469(menu);
        if (tmpItem != null) {
            menu.add(tmpItem);
        }

        tmpItem = buildItem14470(menu);
        if (tmpItem != null) {
            menu.add(tmpItem);
        }

        tmpItem = buildItem14471(menu);
        if (tmpItem != null) {
            menu.add(tmpItem);
        }

    }

    /**
     * Builds the "Plot.Probe.PROBE_NEARLINE" item, or returns null when no proxy or item is
     * available.
     */
    private JMenuItem buildItem14448(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("Πλησιέστερο σημείο στη γραμμή");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    buildTargetItem.setToolTipText("Tο πλησιέστερο σημείο επί της γραμμής");
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

    /**
     * Builds the "Plot.Probe.PROBE_NEARDATUM" item, or returns null when no proxy or item is
     * available.
     */
    private JMenuItem buildItem14449(JMenu buildTarget) {
        JMenuItem buildTargetItem = null;

        
            WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
            if (cmd != null) {
                buildTargetItem = cmd.createMenuItem("Εγγύτερο δεδομένο");
                if (buildTargetItem != null) {
                    buildTargetItem.addActionListener(cmd);
                    buildTargetItem.setToolTipText("Tο εγγύτερο οριζόμενο σημείο στη δομή του διαγράμματος");
                    cmd.addMenuListeners(buildTarget, buildTargetItem);
                }
            }
        
        return buildTargetItem;
    }

}
