package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

// Fills in the probe, animation and export submenus of the plot menus.
public class PlotMenuMac_el implements WmiMenuBuilder {

    /**
     * This sets the title first and then appends the four probe items. The order of the calls
     * below is the order they appear in the menu.
     */
    private void buildMenu2196(JMenu menu) {

      // The title and all labels and tooltips are literal Greek strings in this file, so any
      // change to the displayed text is made by editing these strings.
      menu.setText("Πληροφορίες Διερεύνησης ");
      JMenuItem item;

      // Each builder returns null rather than throwing. This check is what keeps an unavailable
      // command from becoming an empty entry. The items that were created close up in call order,
      // leaving no gap.
      item = this.buildItem16270(menu);
      if (item != null) {
          menu.add(item);
      }
      item = this.buildItem16271(menu);
      if (item != null) {
          menu.add(item);
      }
      item = this.buildItem16272(menu);
      if (item != null) {
          menu.add(item);
      }
      item = this.buildItem16273(menu);
      if (item != null) {
          menu.add(item);
      }
    }

    /**
     * The same pattern is used by every buildItem method: look up the command, have it create the
     * item with its label, attach the command as listener, set the tooltip, then register the
     * menu. Only the id, label and tooltip differ from one builder to the next.
     */
    private JMenuItem buildItem16270(JMenu menu) {
        JMenuItem item = null;
        // Every builder looks up its command by this dotted id and gets back null when the lookup
        // fails. That null is passed on as the method's result, so a mismatched id only makes the
        // entry disappear; this method raises no error of its own.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Κανένα");
            // The listener, tooltip and menu hookup are applied only after the command has
            // produced an item. When createMenuItem gives null, nothing is called on it and null
            // is returned.
            if (item != null) {
                // The command itself is the action listener, so choosing the item runs this
                // command directly with no separate handler.
                item.addActionListener(cmd);
                item.setToolTipText("Εργαλείο επιλογής");
                // The parent menu is passed in together with the item. That is why every builder
                // takes the menu as a parameter, even though only the buildMenu methods add the
                // item to it.
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    private JMenuItem buildItem16271(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Θέση κέρσορα");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Tοποθέτηση κέρσορα σε συντεταγμένες διαγράμματος");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    private JMenuItem buildItem16272(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Πλησιέστερο σημείο στη γραμμή");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Tο πλησιέστερο σημείο επί της γραμμής");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    private JMenuItem buildItem16273(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Εγγύτερο δεδομένο");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Tο εγγύτερο οριζόμενο σημείο στη δομή του διαγράμματος");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }



    /**
     * The animation menu has five groups, split by separators: play and stop, next frame, playback
     * direction, cycle mode, and speed up or down.
     */
    private void buildMenu2197(JMenu menu) {

      menu.setText("Κίνηση");
      JMenuItem item;

      item = this.buildItem16274(menu);
      if (item != null) {
          menu.add(item);
      }
      item = this.buildItem16275(menu);
      if (item != null) {
          menu.add(item);
      }
      // Separators are added no matter whether the items next to them were created. If every item
      // in a group comes back null, the separator still appears at this point.
      menu.addSeparator();
      item = this.buildItem16276(menu);
      if (item != null) {
          menu.add(item);
      }
      // The three items that follow choose the playback direction. They sit between separators so
      // they read as one group.
      menu.addSeparator();
      item = this.buildItem16277(menu);
      if (item != null) {
          menu.add(item);
      }
      item = this.buildItem16278(menu);
      if (item != null) {
          menu.add(item);
      }
      item = this.buildItem16279(menu);
      if (item != null) {
          menu.add(item);
      }
      // The single and continuous cycle items form their own group, separate from direction and
      // from speed.
      menu.addSeparator();
      item = this.buildItem16280(menu);
      if (item != null) {
          menu.add(item);
      }
      item = this.buildItem16281(menu);
      if (item != null) {
          menu.add(item);
      }
      // The faster and slower speed items come last in the menu.
      menu.addSeparator();
      item = this.buildItem16282(menu);
      if (item != null) {
          menu.add(item);
      }
      item = this.buildItem16283(menu);
      if (item != null) {
          menu.add(item);
      }
    }

    /**
     * The label text, tooltip text and command id are the only parts that differ from the other
     * animation builders.
     */
    private JMenuItem buildItem16274(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Παίξε ");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Εκκίνηση/Επανεκκίνηση της κίνησης");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    private JMenuItem buildItem16275(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Στάση ");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Στάση/παύση της κίνησης");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    private JMenuItem buildItem16276(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Επόμενο Καρρέ");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Επόμενο καρρέ");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    private JMenuItem buildItem16277(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Eμπρός ");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Παίξε την κίνηση προς τα εμπρός");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    private JMenuItem buildItem16278(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Ανάποδα ");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Παίξε την κίνηση προς τα πίσω");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    private JMenuItem buildItem16279(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Ταλάντωση ");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Η κίνηση παίζει και προς τις δύο κατευθύνσεις");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    private JMenuItem buildItem16280(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Μονός ");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Μονός Κύκλος");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    private JMenuItem buildItem16281(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Συνεχής ");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Συνεχής Κύκλος");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    private JMenuItem buildItem16282(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Αύξησε τα Καρέ ανά δευτερόλεπτο (FPS) ");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Επιτάχυνση κίνησης");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    private JMenuItem buildItem16283(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Μείωσε τα Καρέ ανά δευτερόλεπτο (FPS) ");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Eπιβράδυνση κίνησης");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }


    /**
     * The export menu is one flat list with no separators. The Plot2D.Export ids come first, then
     * the Plot3D.Export ids. Adding a format means writing a new builder and calling it here in
     * the position where it should appear.
     */
    private void buildMenu2198(JMenu menu) {

      menu.setText("Εξαγωγή ");
      JMenuItem item;

      item = this.buildItem16284(menu);
      if (item != null) {
          menu.add(item);
      }
      item = this.buildItem16285(menu);
      if (item != null) {
          menu.add(item);
      }
      item = this.buildItem16286(menu);
      if (item != null) {
          menu.add(item);
      }
      item = this.buildItem16287(menu);
      if (item != null) {
          menu.add(item);
      }
      item = this.buildItem16288(menu);
      if (item != null) {
          menu.add(item);
      }
      item = this.buildItem16289(menu);
      if (item != null) {
          menu.add(item);
      }
      item = this.buildItem16290(menu);
      if (item != null) {
          menu.add(item);
      }
      item = this.buildItem16291(menu);
      if (item != null) {
          menu.add(item);
      }
      item = this.buildItem16292(menu);
      if (item != null) {
          menu.add(item);
      }
      item = this.buildItem16293(menu);
      if (item != null) {
          menu.add(item);
      }
      item = this.buildItem16294(menu);
      if (item != null) {
          menu.add(item);
      }
      item = this.buildItem16295(menu);
      if (item != null) {
          menu.add(item);
      }
    }

    /**
     * Unlike the probe and animation items, the export items set no tooltip. Each label is just
     * the format name.
     */
    private JMenuItem buildItem16284(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (cmd != null) {
            item = cmd.createMenuItem("BMP");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    private JMenuItem buildItem16285(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (cmd != null) {
            item = cmd.createMenuItem("PNG");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    private JMenuItem buildItem16286(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (cmd != null) {
            item = cmd.createMenuItem("GIF");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    private JMenuItem buildItem16287(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (cmd != null) {
            item = cmd.createMenuItem("JPEG");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    private JMenuItem buildItem16288(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (cmd != null) {
            item = cmd.createMenuItem("EPS");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    private JMenuItem buildItem16289(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (cmd != null) {
            item = cmd.createMenuItem("PDF");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    private JMenuItem buildItem16290(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (cmd != null) {
            item = cmd.createMenuItem("WMF");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    /**
     * The command ids switch from Plot2D to Plot3D from this item on. Both kinds are still listed
     * in the same menu.
     */
    private JMenuItem buildItem16291(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (cmd != null) {
            item = cmd.createMenuItem("X3D");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    private JMenuItem buildItem16292(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (cmd != null) {
            item = cmd.createMenuItem("X3DG");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    private JMenuItem buildItem16293(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (cmd != null) {
            item = cmd.createMenuItem("COLLADA");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    private JMenuItem buildItem16294(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (cmd != null) {
            item = cmd.createMenuItem("POV");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    private JMenuItem buildItem16295(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (cmd != null) {
            item = cmd.createMenuItem("DXF");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }
}
