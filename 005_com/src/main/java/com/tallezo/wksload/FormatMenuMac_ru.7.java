package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds menus and items whose visible text is Russian. Each item is bound to a command looked up
 * by its string key, so the key, not the label, decides what an entry does.
 */
public class FormatMenuMac_ru implements WmiMenuBuilder
{

  /**
   * Every buildItem method here follows one contract. It returns null when the command lookup
   * gives null or when the command makes no item, and the caller then leaves the entry out.
   * Nothing else signals that the entry was dropped.
   */
  private JMenuItem buildItem12495(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Plot.Animation.OSCILLATE", true);
        if (command != null) {
         // The trailing space is part of the label and is passed through exactly as written.
         retval = command.createMenuItem("Цикл ");
         if (retval != null) {
          // The command object is the item's action listener, so choosing the item dispatches to
          // the command found above.
          retval.addActionListener(command);
          retval.setToolTipText("Проиграть анимацию в обе стороны");
          // The parent menu is passed here before the item has been added to it. The caller adds
          // the item only after this method returns a non-null value.
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }

  private JMenuItem buildItem12496(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Plot.Animation.SINGLE", true);
        if (command != null) {
         retval = command.createMenuItem("Единожды  ");
         if (retval != null) {
          retval.addActionListener(command);
          retval.setToolTipText("Проиграть один раз");
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }

  private JMenuItem buildItem12497(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Plot.Animation.CONTINUOUS", true);
        if (command != null) {
         retval = command.createMenuItem("Непрерывно ");
         if (retval != null) {
          retval.addActionListener(command);
          retval.setToolTipText("Проигрывать непрерывно");
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }

  private JMenuItem buildItem12498(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Plot.Animation.FASTER", true);
        if (command != null) {
         retval = command.createMenuItem("Увеличить скорость FPS ");
         if (retval != null) {
          retval.addActionListener(command);
          retval.setToolTipText("Увеличить скорость анимации");
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }

  private JMenuItem buildItem12499(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Plot.Animation.SLOWER", true);
        if (command != null) {
         retval = command.createMenuItem("Уменьшить скорость FPS ");
         if (retval != null) {
          retval.addActionListener(command);
          retval.setToolTipText("Уменьшить скорость анимации");
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }

  /**
   * Call order is display order. There are no separators in this menu, so a skipped format leaves
   * no visible gap.
   */
  private void buildMenu1697(JMenu menu)
  {
        menu.setText("Экспорт ");
        JMenuItem item = null;
        JMenu subMenu = null;
        // The unconditional null checks let any format whose command is absent drop out without
        // affecting the others.
        item = this.buildItem12500(menu);
        if (null != item) {
            menu.add(item);
        }
        item = this.buildItem12501(menu);
        if (null != item) {
            menu.add(item);
        }
        item = this.buildItem12502(menu);
        if (null != item) {
            menu.add(item);
        }
        item = this.buildItem12503(menu);
        if (null != item) {
            menu.add(item);
        }
        item = this.buildItem12504(menu);
        if (null != item) {
            menu.add(item);
        }
        item = this.buildItem12505(menu);
        if (null != item) {
            menu.add(item);
        }
        item = this.buildItem12506(menu);
        if (null != item) {
            menu.add(item);
        }
        item = this.buildItem12507(menu);
        if (null != item) {
            menu.add(item);
        }
        // From here the keys switch from Plot2D to Plot3D. Both key families share this one menu.
        item = this.buildItem12508(menu);
        if (null != item) {
            menu.add(item);
        }
        item = this.buildItem12509(menu);
        if (null != item) {
            menu.add(item);
        }
        item = this.buildItem12510(menu);
        if (null != item) {
            menu.add(item);
        }
        item = this.buildItem12511(menu);
        if (null != item) {
            menu.add(item);
        }
        item = this.buildItem12512(menu);
        if (null != item) {
            menu.add(item);
        }
    }

  /**
   * Unlike the animation items, the export items set no tooltip.
   */
  private JMenuItem buildItem12500(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Plot2D.Export.SVG", true);
        if (command != null) {
         retval = command.createMenuItem("SVG");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  private JMenuItem buildItem12501(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Plot2D.Export.BMP", true);
        if (command != null) {
         retval = command.createMenuItem("BMP");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  private JMenuItem buildItem12502(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Plot2D.Export.PNG", true);
        if (command != null) {
         retval = command.createMenuItem("PNG");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  private JMenuItem buildItem12503(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Plot2D.Export.GIF", true);
        if (command != null) {
         retval = command.createMenuItem("GIF");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  private JMenuItem buildItem12504(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Plot2D.Export.JPEG", true);
        if (command != null) {
         retval = command.createMenuItem("JPEG");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  private JMenuItem buildItem12505(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Plot2D.Export.EPS", true);
        if (command != null) {
         retval = command.createMenuItem("EPS");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  private JMenuItem buildItem12506(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Plot2D.Export.PDF", true);
        if (command != null) {
         retval = command.createMenuItem("PDF");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  private JMenuItem buildItem12507(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Plot2D.Export.WMF", true);
        if (command != null) {
         retval = command.createMenuItem("WMF");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  private JMenuItem buildItem12508(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Plot3D.Export.X3D", true);
        if (command != null) {
         retval = command.createMenuItem("X3D");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  private JMenuItem buildItem12509(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Plot3D.Export.X3DG", true);
        if (command != null) {
         retval = command.createMenuItem("X3DG");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  private JMenuItem buildItem12510(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Plot3D.Export.COLLADA", true);
        if (command != null) {
         retval = command.createMenuItem("COLLADA");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  private JMenuItem buildItem12511(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Plot3D.Export.POV", true);
        if (command != null) {
         retval = command.createMenuItem("POV");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  private JMenuItem buildItem12512(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Plot3D.Export.DXF", true);
        if (command != null) {
         retval = command.createMenuItem("DXF");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }

  /**
   * Separators are added whether or not the entries around them were built. If every entry on one
   * side is absent, the separator still shows, next to another separator or at an edge. Submenus
   * are always attached, even when all of their items came back null, and then they show as empty.
   */
  private void buildMenu1698(JMenu menu)
  {
        menu.setText("Таблица ");
        JMenuItem item = null;
        JMenu subMenu = null;
        // Each submenu is a new JMenu that is filled, including its title, before it is attached.
        // The variable is reused, but every add gets a separate instance.
        subMenu = new JMenu();
        this.buildMenu1699(subMenu);
        menu.add(subMenu);
        // This separator splits alignment from the insert group that follows.
        menu.addSeparator();
        subMenu = new JMenu();
        this.buildMenu1703(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        this.buildMenu1704(subMenu);
        menu.add(subMenu);
        menu.addSeparator();
        subMenu = new JMenu();
        this.buildMenu1705(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        this.buildMenu1706(subMenu);
        menu.add(subMenu);
        // This item goes straight into the table menu after the submenus, not into any of them.
        item = this.buildItem12537(menu);
        if (null != item) {
            menu.add(item);
        }
        menu.addSeparator();
        item = this.buildItem12538(menu);
        if (null != item) {
            menu.add(item);
        }
        item = this.buildItem12539(menu);
        if (null != item) {
            menu.add(item);
        }
    }

  /**
   * Holds only the three nested submenus, for columns, rows and the whole table. It adds no items
   * of its own.
   */
  private void buildMenu1699(JMenu menu)
  {
        menu.setText("Выравнивание ");
        JMenuItem item = null;
        JMenu subMenu = null;
        subMenu = new JMenu();
        this.buildMenu1700(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        this.buildMenu1701(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        this.buildMenu1702(subMenu);
        menu.add(subMenu);
    }

  /**
   * The labels "Слева ", "Центр " and "Справа " repeat across the column, row and table submenus.
   * Only the command key tells them apart, so a copied builder needs a new key, not just a new
   * label.
   */
  private void buildMenu1700(JMenu menu)
  {
        menu.setText("Столбцы ");
        JMenuItem item = null;
        JMenu subMenu = null;
        item = this.buildItem12513(menu);
        if (null != item) {
            menu.add(item);
        }
        item = this.buildItem12514(menu);
        if (null != item) {
            menu.add(item);
        }
        item = this.buildItem12515(menu);
        if (null != item) {
            menu.add(item);
        }
    }

  private JMenuItem buildItem12513(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Table.Alignment.Columns.Left", true);
        if (command != null) {
         retval = command.createMenuItem("Слева ");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  private JMenuItem buildItem12514(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Table.Alignment.Columns.Center", true);
        if (command != null) {
         retval = command.createMenuItem("Центр ");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  private JMenuItem buildItem12515(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Table.Alignment.Columns.Right", true);
        if (command != null) {
         retval = command.createMenuItem("Справа ");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }

  private void buildMenu1701(JMenu menu)
  {
        menu.setText("Строки ");
        JMenuItem item = null;
        JMenu subMenu = null;
        item = this.buildItem12516(menu);
        if (null != item) {
            menu.add(item);
        }
        item = this.buildItem12517(menu);
        if (null != item) {
            menu.add(item);
        }
        item = this.buildItem12518(menu);
        if (null != item) {
            menu.add(item);
        }
        item = this.buildItem12519(menu);
        if (null != item) {
            menu.add(item);
        }
    }

  /**
   * Row alignment offers four choices, and the shown column and table submenus offer three. The
   * extra choice is baseline.
   */
  private JMenuItem buildItem12516(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Table.Alignment.Rows.Top", true);
        if (command != null) {
         retval = command.createMenuItem("Сверху ");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  private JMenuItem buildItem12517(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Table.Alignment.Rows.Center", true);
        if (command != null) {
         retval = command.createMenuItem("Центр ");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  private JMenuItem buildItem12518(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Table.Alignment.Rows.Bottom", true);
        if (command != null) {
         retval = command.createMenuItem("Снизу ");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  private JMenuItem buildItem12519(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Table.Alignment.Rows.Baseline", true);
        if (command != null) {
         retval = command.createMenuItem("Базовая линия ");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }

  /**
   * This submenu has the same title as the outer table menu. Its keys use the
   * Table.Alignment.Table prefix, which applies alignment to the table as a whole rather than to
   * rows or columns.
   */
  private void buildMenu1702(JMenu menu)
  {
        menu.setText("Таблица ");
        JMenuItem item = null;
        JMenu subMenu = null;
        item = this.buildItem12520(menu);
        if (null != item) {
            menu.add(item);
        }
        item = this.buildItem12521(menu);
        if (null != item) {
            menu.add(item);
        }
        item = this.buildItem12522(menu);
        if (null != item) {
            menu.add(item);
        }
    }

  private JMenuItem buildItem12520(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Table.Alignment.Table.Left", true);
        if (command != null) {
         retval = command.createMenuItem("Слева ");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  private JMenuItem buildItem12521(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Table.Alignment.Table.Center", true);
        if (command != null) {
         retval = command.createMenuItem("Центр ");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  private JMenuItem buildItem12522(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Table.Alignment.Table.Right", true);
        if (command != null) {
         retval = command.createMenuItem("Справа ");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }

  /**
   * The separators group the entries in pairs: columns left and right, rows above and below, then
   * paragraph insertion. A separator appears even when both entries of its neighbouring pair are
   * missing.
   */
  private void buildMenu1703(JMenu menu)
  {
        menu.setText("Вставить ");
        JMenuItem item = null;
        JMenu subMenu = null;
        item = this.buildItem12523(menu);
        if (null != item) {
            menu.add(item);
        }
        item = this.buildItem12524(menu);
        if (null != item) {
            menu.add(item);
        }
        menu.addSeparator();
        item = this.buildItem12525(menu);
        if (null != item) {
            menu.add(item);
        }
        item = this.buildItem12526(menu);
        if (null != item) {
            menu.add(item);
        }
        menu.addSeparator();
        item = this.buildItem12527(menu);
        if (null != item) {
            menu.add(item);
        }
        item = this.buildItem12528(menu);
        if (null != item) {
            menu.add(item);
        }
    }

  /**
   * The label and key name a column to the left. Its partner below uses Table.Insert.Right, and
   * the two must stay in that order to match the pair layout.
   */
  private JMenuItem buildItem12523(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Table.Insert.Left", true);
        if (command != null) {
         retval = command.createMenuItem("Столбец слева ");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  private JMenuItem buildItem12524(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Table.Insert.Right", true);
        if (command != null) {
         retval = command.createMenuItem("Столбец справа ");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  /**
   * The row pair begins here. The keys are Above and Below, while the labels read as top and
   * bottom.
   */
  private JMenuItem buildItem12525(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Table.Insert.Above", true);
        if (command != null) {
         retval = command.createMenuItem("Строка сверху ");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  private JMenuItem buildItem12526(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Table.Insert.Below", true);
        if (command != null) {
         retval = command.createMenuItem("Строка снизу ");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  /**
   * This entry inserts a paragraph before the table, not a row or column, even though it sits in
   * the table insert submenu.
   */
  private JMenuItem buildItem12527(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Table.Insert.ParagraphAbove", true);
        if (command != null) {
         retval = command.createMenuItem("Параграф перед таблицей ");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }

}
