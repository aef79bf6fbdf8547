package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class PlotMenuWin_el implements WmiMenuBuilder {

  /**
   * Returns null when no command proxy exists for the key or the proxy yields no menu item.
   * Callers must skip a null rather than add it. Every item builder in this class follows the same
   * pattern.
   */
  private JMenuItem buildItem18059(JMenu parent) {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Προσθήκη οριζοντίου");
      if (item != null) {
        // The command itself receives the item's action events. Without this listener the item
        // shows but does nothing when chosen.
        item.addActionListener(cmd);
        item.setToolTipText("Προσθήκη επιγραφής οριζοντίου άξονα");
        // This is called only once the item exists, and with the same parent menu the item is
        // later added to.
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }

  private JMenuItem buildItem18060(JMenu parent) {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Επεξεργασία οριζοντίου");
      if (item != null) {
        item.addActionListener(cmd);
        item.setToolTipText("Επεξεργασία επιγραφής οριζοντίου άξονα");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }

  private JMenuItem buildItem18061(JMenu parent) {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Αφαίρεση οριζοντίου");
      if (item != null) {
        item.addActionListener(cmd);
        item.setToolTipText("Αφαίρεση επιγραφής οριζοντίου άξονα");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }

  private JMenuItem buildItem18062(JMenu parent) {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Προσθήκη κατακορύφου");
      if (item != null) {
        item.addActionListener(cmd);
        item.setToolTipText("Προσθήκη επιγραφής κατακορύφου άξονα");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }

  private JMenuItem buildItem18063(JMenu parent) {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Επεξεργασία κατακορύφου");
      if (item != null) {
        item.addActionListener(cmd);
        item.setToolTipText("Επεξεργασία επιγραφής κατακορύφου άξονα");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }

  private JMenuItem buildItem18064(JMenu parent) {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Αφαίρεση κατακορύφου");
      if (item != null) {
        item.addActionListener(cmd);
        item.setToolTipText("Αφαίρεση επιγραφής κατακορύφου άξονα");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }

  private JMenuItem buildItem18065(JMenu parent) {
    JMenuItem item = null;
    // Keys ending in 0X, 0Y and 0Z go with the horizontal, vertical and Z axis labels; 1Y goes
    // with the secondary axis, as the tooltips state.
    WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Προσθήκη Z");
      if (item != null) {
        item.addActionListener(cmd);
        item.setToolTipText("Προσθήκη επιγραφής άξονα Z");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }

  private JMenuItem buildItem18066(JMenu parent) {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Επεξεργασία Z");
      if (item != null) {
        item.addActionListener(cmd);
        item.setToolTipText("Επεξεργασία επιγραφής άξονα Z");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }

  private JMenuItem buildItem18067(JMenu parent) {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Αφαίρεση Z");
      if (item != null) {
        item.addActionListener(cmd);
        item.setToolTipText("Αφαίρεση επιγραφής άξονα Z");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }

  private JMenuItem buildItem18068(JMenu parent) {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Προσθήκη δευτερεύοντος");
      if (item != null) {
        item.addActionListener(cmd);
        item.setToolTipText("Προσθήκη επιγραφής δευτερεύοντα άξονα");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }

  private JMenuItem buildItem18069(JMenu parent) {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Επεξεργασία δευτερεύοντος");
      if (item != null) {
        item.addActionListener(cmd);
        item.setToolTipText("Επεξεργασία επιγραφής δευτερεύοντα άξονα");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }

  private JMenuItem buildItem18070(JMenu parent) {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Αφαίρεση δευτερεύοντος");
      if (item != null) {
        item.addActionListener(cmd);
        item.setToolTipText("Αφαίρεση επιγραφής δευτερεύοντα άξονα");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }

  private JMenuItem buildItem18071(JMenu parent) {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Εναλλαγή Εμφάνισης Γραμμών Πλέγματος (G)");
      if (item != null) {
        item.addActionListener(cmd);
        item.setToolTipText("Εναλλαγή  εμφάνισης γραμμών πλέγματος");
        // The mnemonic letter matches the "(G)" marker in the label. The gridline properties item
        // below also uses 'G'.
        item.setMnemonic('G');
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }

  private JMenuItem buildItem18072(JMenu parent) {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Ορισμός Ιδιοτήτων Πλέγματος... (G)");
      if (item != null) {
        item.addActionListener(cmd);
        item.setToolTipText("Αλλαγή ιδιοτήτων πλέγματος");
        item.setMnemonic('G');
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }

  /**
   * Builds the legend menu. Each item is added only when its builder returns non-null, so a
   * missing command shortens the menu instead of leaving a placeholder.
   */
  private void buildMenu2420(JMenu parent) {
    // The "(d)" in the text and the mnemonic 'd' go together; change both at once.
    parent.setText("Υπόμνημα (d)");
    parent.setMnemonic('d');
    JMenuItem targetItem = null;
    JMenu targetMenu = null;
    JMenuItem item = buildItem18073(parent);
    if (item != null) {
      parent.add(item);
    }
    item = buildItem18074(parent);
    if (item != null) {
      parent.add(item);
    }
    item = buildItem18075(parent);
    if (item != null) {
      parent.add(item);
    }
    item = buildItem18076(parent);
    if (item != null) {
      parent.add(item);
    }
    // The position submenu is always appended after the four legend items, even when none of its
    // own items could be built, so it can show up empty.
    JMenu newTargetMenu = new JMenu();
    buildMenu2421(newTargetMenu);
    parent.add(newTargetMenu);
  }

  private JMenuItem buildItem18073(JMenu parent) {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Προβολή Υπομνήματος (S)");
      if (item != null) {
        item.addActionListener(cmd);
        item.setMnemonic('S');
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }

  private JMenuItem buildItem18074(JMenu parent) {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Επεξεργασία Υπομνήματος... (E)");
      if (item != null) {
        item.addActionListener(cmd);
        item.setMnemonic('E');
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }

  private JMenuItem buildItem18075(JMenu parent) {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
    if (cmd != null) {
      // Unlike show and edit, the add and remove legend items get neither a mnemonic nor a
      // tooltip.
      item = cmd.createMenuItem("Προσθήκη Υπομνήματος");
      if (item != null) {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }

  private JMenuItem buildItem18076(JMenu parent) {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Αφαίρεση Υπομνήματος");
      if (item != null) {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }

  /**
   * Builds the position submenu with the same null-skipping rule as its parent.
   */
  private void buildMenu2421(JMenu parent) {
    // The "(P)" in the text and the mnemonic 'P' go together; change both at once.
    parent.setText("Θέση (P)");
    parent.setMnemonic('P');
    JMenuItem targetItem = null;
    JMenu targetMenu = null;
    JMenuItem item = buildItem18077(parent);
    if (item != null) {
      parent.add(item);
    }
    item = buildItem18078(parent);
    if (item != null) {
      parent.add(item);
    }
    item = buildItem18079(parent);
    if (item != null) {
      parent.add(item);
    }
    item = buildItem18080(parent);
    if (item != null) {
      parent.add(item);
    }
  }

}
