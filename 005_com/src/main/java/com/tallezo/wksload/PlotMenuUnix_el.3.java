package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the plot Symbol, Line, Grid style and Color menus with Greek labels. Each menu item is
 * tied to a command looked up by name. Any entry whose command or menu item can't be made is left
 * out rather than added as null.
 */
public class PlotMenuUnix_el implements WmiMenuBuilder {

  /**
   * Every buildItem method follows one pattern. It looks up the named command, makes its menu
   * item, wires it, and returns null if either step yields nothing. Callers must check for null
   * before adding.
   */
  private JMenuItem buildItem19811(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
    // A null command means no item at all, so the menu simply skips this entry.
    if (command != null) {
      item = command.createMenuItem("Σημείο (P)");
      if (item != null) {
        // The command itself is the action listener, so choosing the item runs that command.
        item.addActionListener(command);
        // The letter matches the one shown in brackets in the label. Keep the two in step when
        // changing either.
        item.setMnemonic('P');
        // parentMenu is the menu this item is about to be added to, not the item's own submenu.
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  private JMenuItem buildItem19812(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
    if (command != null) {
      item = command.createMenuItem("Προεπιλογή (F)");
      if (item != null) {
        item.addActionListener(command);
        item.setMnemonic('F');
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  private JMenuItem buildItem19813(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
    if (command != null) {
      item = command.createMenuItem("Μέγεθος Συμβόλου... (S)");
      if (item != null) {
        item.addActionListener(command);
        item.setMnemonic('S');
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  /**
   * Fills the menu passed in as the Line menu. Order of the add calls is display order: line
   * styles, separator, default, separator, thickness. If all items are present the menu holds 9
   * items and 2 separators, 11 components in all.
   */
  private void buildMenu2639(JMenu menu)
  {
    menu.setText("Γραμμή (L)");
    menu.setMnemonic('L');
    JMenu subMenu = null;
    JMenuItem item = buildItem19814(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19815(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19816(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19817(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19818(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19819(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19820(menu);
    if (item != null) {
      menu.add(item);
    }
    // Separators are added whether or not the neighbouring items were built. If an item comes back
    // null, a separator can end up next to another separator or at an edge.
    menu.addSeparator();
    item = buildItem19821(menu);
    if (item != null) {
      menu.add(item);
    }
    menu.addSeparator();
    item = buildItem19822(menu);
    if (item != null) {
      menu.add(item);
    }
  }

  private JMenuItem buildItem19814(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
    if (command != null) {
      item = command.createMenuItem("Συμπαγές (S)");
      if (item != null) {
        item.addActionListener(command);
        item.setMnemonic('S');
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  private JMenuItem buildItem19815(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
    if (command != null) {
      item = command.createMenuItem("Στιγμή (o)");
      if (item != null) {
        item.addActionListener(command);
        // setMnemonic(char) maps 'a' to 'z' onto the uppercase key code, so this item answers to
        // the O key. Mnemonic letters therefore need to differ within one menu ignoring case, not
        // just as written.
        item.setMnemonic('o');
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  private JMenuItem buildItem19816(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
    if (command != null) {
      item = command.createMenuItem("Διακεκομμένη (a)");
      if (item != null) {
        item.addActionListener(command);
        item.setMnemonic('a');
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  private JMenuItem buildItem19817(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
    if (command != null) {
      item = command.createMenuItem("Διακεκομμένη με Στιγμή (h)");
      if (item != null) {
        item.addActionListener(command);
        item.setMnemonic('h');
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  private JMenuItem buildItem19818(JMenu parentMenu)
  {
    JMenuItem item = null;
    // The leading underscore is part of the command name, which must match the registered name
    // exactly or the lookup gives no command.
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
    if (command != null) {
      item = command.createMenuItem("Μακρά Διακεκομμένη (L)");
      if (item != null) {
        item.addActionListener(command);
        item.setMnemonic('L');
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  private JMenuItem buildItem19819(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
    if (command != null) {
      item = command.createMenuItem("Κενό Διακεκομμένη (c)");
      if (item != null) {
        item.addActionListener(command);
        item.setMnemonic('c');
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  private JMenuItem buildItem19820(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
    if (command != null) {
      // The label mixes escaped and literal characters. It is passed unchanged to createMenuItem,
      // so edit it as a whole string.
      item = command.createMenuItem("K\u03b5\u03bd\u03cc - Στιγμή (t)");
      if (item != null) {
        item.addActionListener(command);
        item.setMnemonic('t');
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  private JMenuItem buildItem19821(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
    if (command != null) {
      item = command.createMenuItem("Προεπιλογή (D)");
      if (item != null) {
        item.addActionListener(command);
        item.setMnemonic('D');
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  private JMenuItem buildItem19822(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
    if (command != null) {
      item = command.createMenuItem("Πλάτος Γραμμής... (W)");
      if (item != null) {
        item.addActionListener(command);
        item.setMnemonic('W');
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  /**
   * Fills the Grid style menu with two choices, rectangular then triangular, and no separators.
   */
  private void buildMenu2640(JMenu menu)
  {
    menu.setText("Στυλ Πλέγματος (G)");
    menu.setMnemonic('G');
    JMenu subMenu = null;
    JMenuItem item = buildItem19823(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19824(menu);
    if (item != null) {
      menu.add(item);
    }
  }

  private JMenuItem buildItem19823(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
    if (command != null) {
      item = command.createMenuItem("Ορθογωνικό (R)");
      if (item != null) {
        item.addActionListener(command);
        item.setMnemonic('R');
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  private JMenuItem buildItem19824(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
    if (command != null) {
      item = command.createMenuItem("Τριγωνικό (T)");
      if (item != null) {
        item.addActionListener(command);
        item.setMnemonic('T');
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  /**
   * Fills the Color menu. First come the shading modes plus default and no color, then a
   * separator, then the named colors. Items are added in call order, and null items are skipped.
   */
  private void buildMenu2641(JMenu menu)
  {
    menu.setText("Χρώμα (C)");
    menu.setMnemonic('C');
    JMenu subMenu = null;
    JMenuItem item = buildItem19825(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19826(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19827(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19828(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19829(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19830(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19831(menu);
    if (item != null) {
      menu.add(item);
    }
    // The only separator here splits the mode entries from the named color entries. It is added
    // even if every item on one side came back null.
    menu.addSeparator();
    item = buildItem19832(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19833(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19834(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19835(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19836(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19837(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19838(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19839(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19840(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19841(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19842(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19843(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19844(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19845(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildItem19846(menu);
    if (item != null) {
      menu.add(item);
    }
  }

  private JMenuItem buildItem19825(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
    if (command != null) {
      item = command.createMenuItem("XY Σκίαση");
      if (item != null) {
        item.addActionListener(command);
        item.setMnemonic('X');
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  private JMenuItem buildItem19826(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
    if (command != null) {
      // The shading items from here through ZGREYSCALE get no mnemonic, so they can be reached
      // only by arrow keys or the mouse.
      item = command.createMenuItem("XYZ");
      if (item != null) {
        item.addActionListener(command);
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  private JMenuItem buildItem19827(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
    if (command != null) {
      item = command.createMenuItem("\u0396");
      if (item != null) {
        item.addActionListener(command);
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  private JMenuItem buildItem19828(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
    if (command != null) {
      item = command.createMenuItem("Z (Χροιά)");
      if (item != null) {
        item.addActionListener(command);
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  private JMenuItem buildItem19829(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
    if (command != null) {
      item = command.createMenuItem("Z (Αποχρ.Γκρι)");
      if (item != null) {
        item.addActionListener(command);
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  private JMenuItem buildItem19830(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
    if (command != null) {
      item = command.createMenuItem("Προεπιλεγέν Χρώμα (D)");
      if (item != null) {
        item.addActionListener(command);
        // This 'D' and the lowercase 'd' used for the gold entry map to the same key code.
        item.setMnemonic('D');
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  private JMenuItem buildItem19831(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
    if (command != null) {
      item = command.createMenuItem("Άνευ Χρώματος (N)");
      if (item != null) {
        item.addActionListener(command);
        item.setMnemonic('N');
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  private JMenuItem buildItem19832(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
    if (command != null) {
      item = command.createMenuItem("Μπλε (B)");
      if (item != null) {
        item.addActionListener(command);
        item.setMnemonic('B');
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  private JMenuItem buildItem19833(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
    if (command != null) {
      item = command.createMenuItem("Μαύρο (l)");
      if (item != null) {
        item.addActionListener(command);
        item.setMnemonic('l');
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  private JMenuItem buildItem19834(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
    if (command != null) {
      item = command.createMenuItem("Θαλασσί (C)");
      if (item != null) {
        item.addActionListener(command);
        item.setMnemonic('C');
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  private JMenuItem buildItem19835(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
    if (command != null) {
      item = command.createMenuItem("Χρυσαφί (d)");
      if (item != null) {
        item.addActionListener(command);
        item.setMnemonic('d');
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

  private JMenuItem buildItem19836(JMenu parentMenu)
  {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
    if (command != null) {
      item = command.createMenuItem("Γκρι (a)");
      if (item != null) {
        item.addActionListener(command);
        item.setMnemonic('a');
        command.addMenuListeners(parentMenu, item);
      }
    }
    return item;
  }

}
