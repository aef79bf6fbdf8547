package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds this menu tree from named command proxies. Every item follows one pattern: look up the
 * command by its dotted name, let the command create the item, then wire it. If any step yields
 * nothing the method returns null, and callers skip that entry.
 */
public class ViewMenuMac_el implements WmiMenuBuilder
{

  /**
   * Builds the 150% zoom item for the workbook explorer. Returns null when either the command
   * proxy or its menu item cannot be obtained.
   */
  private JMenuItem buildItem5755(JMenu menu){
    JMenuItem menuItem = null;
    // The dotted string is the lookup key and must match the command's name exactly. The visible
    // label is passed separately below, so changing the label does not change which command runs.
    WmiCommand command = WmiCommand.getCommandProxy(
                                                    "View.WorkbookExplorer.Zoom.Zoom150",
                                                    true);;
    // A null proxy means no command of that name is available, and the item is left out of the
    // menu entirely.
    if (command != null) {
      menuItem = command.createMenuItem("150%");
      // createMenuItem can also give back null, so both results are checked before the item is
      // used.
      if(menuItem != null){
        // The command itself is the action listener, so choosing the item runs that command
        // directly.
        menuItem.addActionListener(command);
         // Both the parent menu and the item are passed in. The menu argument should be the same
         // menu the caller adds this item to.
         command.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  /**
   * Fills the top-level palettes menu in a fixed order: the arrange item, the palette submenu, two
   * items, a separator, two items, a separator, and two more items. The menu passed in is changed
   * in place.
   */
  private void buildMenu563(JMenu menu){
    menu.setText("\u03A0\u03B1\u03BB\u03AD\u03C4\u03B5\u03C2 ");
    JMenuItem menuItem = null;
    JMenu subMenu = null;
    menuItem = buildItem5756(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    // The submenu is always created and added, even when every item inside it came back null, so
    // it can appear with no entries.
    subMenu = new JMenu();
    // The submenu is filled before it is attached to the parent.
    buildMenu564(subMenu);
    menu.add(subMenu);
    menuItem = buildItem5792(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5793(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    // Separators do not depend on whether the neighbouring items were built. A group whose items
    // are all null still leaves its separator in place.
    menu.addSeparator();
    menuItem = buildItem5794(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5795(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menu.addSeparator();
    menuItem = buildItem5796(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5797(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
  }

  /**
   * Builds the arrange-palettes item. It is the only item in this class that also gets a tooltip.
   */
  private JMenuItem buildItem5756(JMenu menu){
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
                                                    "View.Palettes.ArrangePalettes",
                                                    true);;
    if (command != null) {
      menuItem = command.createMenuItem("\u03A4\u03B1\u03BA\u03C4\u03BF\u03C0\u03BF\u03AF\u03B7\u03C3\u03B7 \u03A0\u03B1\u03BB\u03B5\u03C4\u03CE\u03BD... ");
      if(menuItem != null){
        menuItem.addActionListener(command);
        // The tooltip is set inside the same null guard, after the action listener and before the
        // menu listeners.
        menuItem.setToolTipText("\u03A4\u03BF\u03C0\u03BF\u03B8\u03AD\u03C4\u03B7\u03C3\u03B7 \u03BA\u03B1\u03B9 \u03C0\u03C1\u03BF\u03B2\u03BF\u03BB\u03AE \u03C0\u03B1\u03BB\u03B5\u03C4\u03CE\u03BD");
         command.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  /**
   * Fills the palette submenu with three groups split by separators. Each item is added only if it
   * was built, so the visible order is this call order with any null entries dropped.
   */
  private void buildMenu564(JMenu menu){
    menu.setText("\u0395\u03BC\u03C6\u03AC\u03BD\u03B9\u03C3\u03B7 \u03A0\u03B1\u03BB\u03AD\u03C4\u03B1\u03C2");
    JMenuItem menuItem = null;
    JMenu subMenu = null;
    menuItem = buildItem5757(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5758(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5759(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5760(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5761(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5762(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5763(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5764(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5765(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5766(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5767(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5768(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5769(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5770(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5771(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5772(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    // The second group starts here. As with the separators in buildMenu563, this separator is
    // added even if the first group ended up empty.
    menu.addSeparator();
    menuItem = buildItem5773(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5774(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5775(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5776(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5777(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5778(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5779(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5780(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    // The third group starts here, under the same rule: the separator stays even when the items
    // around it are missing.
    menu.addSeparator();
    menuItem = buildItem5781(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5782(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5783(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5784(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5785(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5786(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5787(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5788(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5789(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5790(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5791(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
  }

  /**
   * This is the first single-palette item. It and the buildItem methods after it differ only in
   * command key and label, so any change to the wiring pattern has to be repeated in each one.
   */
  private JMenuItem buildItem5757(JMenu menu){
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
                                                    "View.Palettes.ShowPalette.Favorites",
                                                    true);;
    if (command != null) {
      menuItem = command.createMenuItem("\u0391\u03B3\u03B1\u03C0\u03B7\u03BC\u03AD\u03BD\u03B1");
      if(menuItem != null){
        menuItem.addActionListener(command);
         command.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem5758(JMenu menu){
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
                                                    "View.Palettes.ShowPalette.Cloud",
                                                    true);;
    if (command != null) {
      // Labels are passed to createMenuItem exactly as written, including any unescaped text mixed
      // with escaped characters.
      menuItem = command.createMenuItem("\u039D\u03AD\u03C6\u03BF\u03C2 Maple");
      if(menuItem != null){
        menuItem.addActionListener(command);
         command.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem5759(JMenu menu){
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
                                                    "View.Palettes.ShowPalette.VariableManager",
                                                    true);;
    if (command != null) {
      menuItem = command.createMenuItem("\u039C\u03B5\u03C4\u03B1\u03B2\u03BB\u03B7\u03C4\u03AD\u03C2");
      if(menuItem != null){
        menuItem.addActionListener(command);
         command.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem5760(JMenu menu){
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
                                                    "View.Palettes.ShowPalette.ENBVariableManager",
                                                    true);;
    if (command != null) {
      // Some labels are plain unescaped text. Each label is independent of its command key, so it
      // can be edited without touching the lookup.
      menuItem = command.createMenuItem("Expression-Variables");
      if(menuItem != null){
        menuItem.addActionListener(command);
         command.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem5761(JMenu menu){
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
                                                    "View.Palettes.ShowPalette.Expression",
                                                    true);;
    if (command != null) {
      menuItem = command.createMenuItem("\u03A0\u03B1\u03C1\u03AC\u03C3\u03C4\u03B1\u03C3\u03B7");
      if(menuItem != null){
        menuItem.addActionListener(command);
         command.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem5762(JMenu menu){
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
                                                    "View.Palettes.ShowPalette.Calculus",
                                                    true);;
    if (command != null) {
      menuItem = command.createMenuItem("\u0394\u03B9\u03B1\u03C6\u03BF\u03C1\u03B9\u03BA\u03CC\u03C2 \u039B\u03BF\u03B3\u03B9\u03C3\u03BC\u03CC\u03C2");
      if(menuItem != null){
        menuItem.addActionListener(command);
         command.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem5763(JMenu menu){
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
                                                    "View.Palettes.ShowPalette.Matrix",
                                                    true);;
    if (command != null) {
      menuItem = command.createMenuItem("\u03A0\u03AF\u03BD\u03B1\u03BA\u03B1\u03C2");
      if(menuItem != null){
        menuItem.addActionListener(command);
         command.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem5764(JMenu menu){
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
                                                    "View.Palettes.ShowPalette.Layout",
                                                    true);;
    if (command != null) {
      menuItem = command.createMenuItem("\u0394\u03B9\u03AC\u03C4\u03B1\u03BE\u03B7");
      if(menuItem != null){
        menuItem.addActionListener(command);
         command.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem5765(JMenu menu){
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
                                                    "View.Palettes.ShowPalette.Component",
                                                    true);;
    if (command != null) {
      menuItem = command.createMenuItem("\u03A3\u03C4\u03BF\u03B9\u03C7\u03B5\u03AF\u03B1");
      if(menuItem != null){
        menuItem.addActionListener(command);
         command.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem5766(JMenu menu){
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
                                                    "View.Palettes.ShowPalette.Handwriting",
                                                    true);;
    if (command != null) {
      menuItem = command.createMenuItem("\u0391\u03BD\u03B1\u03B3\u03BD\u03CE\u03C1\u03B9\u03C3\u03B7 \u03A7\u03B5\u03B9\u03C1\u03BF\u03B3\u03C1\u03AC\u03C6\u03BF\u03C5");
      if(menuItem != null){
        menuItem.addActionListener(command);
         command.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem5767(JMenu menu){
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
                                                    "View.Palettes.ShowPalette.UnitsSI",
                                                    true);;
    if (command != null) {
      // The SI and FPS unit items use separate command keys. Each item's label and key must stay
      // paired when items are reordered.
      menuItem = command.createMenuItem("\u039C\u03BF\u03BD\u03AC\u03B4\u03B5\u03C2 (SI)");
      if(menuItem != null){
        menuItem.addActionListener(command);
         command.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem5768(JMenu menu){
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
                                                    "View.Palettes.ShowPalette.UnitsFPS",
                                                    true);;
    if (command != null) {
      menuItem = command.createMenuItem("\u039C\u03BF\u03BD\u03AC\u03B4\u03B5\u03C2 (FPS)");
      if(menuItem != null){
        menuItem.addActionListener(command);
         command.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem5769(JMenu menu){
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
                                                    "View.Palettes.ShowPalette.Accents",
                                                    true);;
    if (command != null) {
      menuItem = command.createMenuItem("\u039C\u03B5 \u03B5\u03BC\u03C6\u03AC\u03C3\u03B5\u03B9\u03C2");
      if(menuItem != null){
        menuItem.addActionListener(command);
         command.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem5770(JMenu menu){
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
                                                    "View.Palettes.ShowPalette.StudentRandomVariables",
                                                    true);;
    if (command != null) {
      menuItem = command.createMenuItem("Student Random Variables");
      if(menuItem != null){
        menuItem.addActionListener(command);
         command.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem5771(JMenu menu){
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
                                                    "View.Palettes.ShowPalette.Trigonometry",
                                                    true);;
    if (command != null) {
      menuItem = command.createMenuItem("Trigonometric and Hyperbolic Functions");
      if(menuItem != null){
        menuItem.addActionListener(command);
         command.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem5772(JMenu menu){
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
                                                    "View.Palettes.ShowPalette.GroupConstructors",
                                                    true);;
    if (command != null) {
      menuItem = command.createMenuItem("Group Constructors");
      if(menuItem != null){
        menuItem.addActionListener(command);
         command.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem5773(JMenu menu){
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
                                                    "View.Palettes.ShowPalette.AlphaRomanExtendedUpper",
                                                    true);;
    if (command != null) {
      // The extended upper and lower items below are separate commands with separate keys, even
      // though their labels share most of their text.
      menuItem = command.createMenuItem("\u0395\u03C0\u03AD\u03BA\u03C4\u03B1\u03C3\u03B7 \u03A1\u03C9\u03BC\u03B1\u03CA\u03BA\u03CE\u03BD \u039A\u03B5\u03C6\u03B1\u03BB\u03B1\u03AF\u03B1");
      if(menuItem != null){
        menuItem.addActionListener(command);
         command.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem5774(JMenu menu){
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
                                                    "View.Palettes.ShowPalette.AlphaRomanExtendedLower",
                                                    true);;
    if (command != null) {
      menuItem = command.createMenuItem("\u0395\u03C0\u03AD\u03BA\u03C4\u03B1\u03C3\u03B7 \u03A1\u03C9\u03BC\u03B1\u03CA\u03BA\u03CE\u03BD \u03A0\u03B5\u03B6\u03AC");
      if(menuItem != null){
        menuItem.addActionListener(command);
         command.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem5775(JMenu menu){
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
                                                    "View.Palettes.ShowPalette.AlphaDiacritical",
                                                    true);;
    if (command != null) {
      menuItem = command.createMenuItem("\u0394\u03B9\u03B1\u03BA\u03C1\u03B9\u03C4\u03B9\u03BA\u03AC \u03A3\u03B7\u03BC\u03B5\u03AF\u03B1");
      if(menuItem != null){
        menuItem.addActionListener(command);
         command.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem5776(JMenu menu){
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
                                                    "View.Palettes.ShowPalette.AlphaGreek",
                                                    true);;
    if (command != null) {
      menuItem = command.createMenuItem("\u0395\u03BB\u03BB\u03B7\u03BD\u03B9\u03BA\u03AC");
      if(menuItem != null){
        menuItem.addActionListener(command);
         command.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

}
