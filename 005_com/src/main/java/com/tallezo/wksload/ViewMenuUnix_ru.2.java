package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Builds the Russian-labelled View menu from named commands. The order of the calls below is the
 * order in which entries appear on screen.
 */
public class ViewMenuUnix_ru implements WmiMenuBuilder {

    /**
     * Entry point for the menu builder. It only appends to the given menu and never clears it, so
     * calling it twice on the same menu duplicates every entry.
     */
    @Override
    public void buildMenu(JMenu menu) {
        buildMenu307(menu);
    }
    
    /**
     * Fills the top-level View menu. Any item whose command cannot be resolved is dropped, but
     * separators and submenus are still added around it.
     */
    private void buildMenu307(JMenu menu) {
        // The Latin letter in parentheses gives the mnemonic something to underline, because Swing
        // marks the first matching character of the text and the Cyrillic words contain no 'V'.
        menu.setText("Вид (V)");
        menu.setMnemonic('V');
        JMenuItem childItem = null;
        JMenu childMenu = null;
        
        // A null result means the command or its menu item is unavailable. The entry is skipped
        // rather than shown as a placeholder.
        childItem = buildItem3006(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3007(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        // Separators are added whether or not the items around them were built. If a whole group
        // is skipped, two separators can end up next to each other.
        menu.addSeparator();
        childItem = buildItem3008(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3009(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3010(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3011(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3012(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3013(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3014(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3015(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        menu.addSeparator();
        childItem = buildItem3016(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        menu.addSeparator();
        // A fresh JMenu is made for each submenu and filled before it is attached. Submenus are
        // added even if every entry inside them was skipped.
        childMenu = new JMenu();
        buildMenu308(childMenu);
        menu.add(childMenu);
        childMenu = new JMenu();
        buildMenu310(childMenu);
        menu.add(childMenu);
        childMenu = new JMenu();
        buildMenu311(childMenu);
        menu.add(childMenu);
        childItem = buildItem3071(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childMenu = new JMenu();
        buildMenu312(childMenu);
        menu.add(childMenu);
        childMenu = new JMenu();
        buildMenu314(childMenu);
        menu.add(childMenu);
        menu.addSeparator();
        childItem = buildItem3087(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3088(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3089(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        menu.addSeparator();
        childItem = buildItem3090(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3091(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
    }
    
    /**
     * Every buildItem method follows the same pattern. It resolves the command by name, builds the
     * item through the command, wires the command as the item's action listener, then registers
     * listeners with the parent menu. It returns null if either the command or the item is
     * missing.
     */
    private JMenuItem buildItem3006(JMenu menu) {
        JMenuItem item = null;
        // A null proxy leaves item null, so the caller adds nothing for this entry.
        WmiCommand command = WmiCommand.getCommandProxy("View.NextTab", true);
        if (command != null) {
            item = command.createMenuItem("Следующая вкладка (N)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('N');
                // The keystroke is parsed from a string. KeyStroke.getKeyStroke returns null for
                // text it cannot parse, and that leaves the item with no accelerator.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl TAB"));
                // This receives the menu the item is about to be added to, not the top-level menu.
                // For items in submenus, that is the submenu.
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem3007(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.PreviousTab", true);
        if (command != null) {
            // This mnemonic only applies while the View menu is open, so it does not clash with
            // the 'V' on the menu title itself.
            item = command.createMenuItem("Предыдущая вкладка (V)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('V');
                // Adding shift to the previous item's Ctrl+Tab gives the reverse direction.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift TAB"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem3008(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ContextPanel", true);
        if (command != null) {
            // This item has no mnemonic or tooltip. Users can reach it only by pointer or arrow
            // keys.
            item = command.createMenuItem("Контекстное меню");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem3009(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ToolBar", true);
        if (command != null) {
            item = command.createMenuItem("Панель инструментов (T)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Переключить отображение главной панели инструментов");
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem3010(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ContextBar", true);
        if (command != null) {
            item = command.createMenuItem("Контекстное меню (C)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Переключить отображение контекстного меню");
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem3011(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.StatusBar", true);
        if (command != null) {
            item = command.createMenuItem("Строка состояния (S)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Переключить отображение строки состояния");
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem3012(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Markers", true);
        if (command != null) {
            item = command.createMenuItem("Маркеры (M)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Переключить отображение маркеров");
                item.setMnemonic('M');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3013(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.HighlightTaskElements", true);
        if (command != null) {
            item = command.createMenuItem("Элементы задания");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Включить выделение для различных элементов задания.");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3014(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ToggleAtomicVariables", true);
        if (command != null) {
            item = command.createMenuItem("Атомарные переменные (L)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Переключить форматирование атомарных переменных");
                item.setMnemonic('L');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem3015(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Assignment", true);
        if (command != null) {
            item = command.createMenuItem("Задание (A)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Смотреть документ в режиме задания");
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem3016(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Slides", true);
        if (command != null) {
            item = command.createMenuItem("Слайдшоу (D)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Смотреть в режиме слайдшоу");
                item.setMnemonic('D');
                // F11 has no modifier, so it fires from anywhere the menu bar's accelerators are
                // active.
                item.setAccelerator(KeyStroke.getKeyStroke("F11"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Fills the palettes submenu. Its own nested submenu comes first, followed by items grouped by
     * separators.
     */
    private void buildMenu308(JMenu menu) {
        menu.setText("Палитры (P)");
        menu.setMnemonic('P');
        JMenuItem childItem = null;
        JMenu childMenu = null;
        
        // The nested "show palette" submenu is built here and always attached, even if none of its
        // items resolve.
        childMenu = new JMenu();
        buildMenu309(childMenu);
        menu.add(childMenu);
        childItem = buildItem3050(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3051(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        menu.addSeparator();
        childItem = buildItem3052(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3053(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        menu.addSeparator();
        childItem = buildItem3054(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3055(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
    }
    
    /**
     * Fills the list of palettes that can be shown. Its three groups are split by separators, and
     * each item is skipped on its own if its command is unavailable.
     */
    private void buildMenu309(JMenu menu) {
        menu.setText("Показать палитру (P)");
        menu.setMnemonic('P');
        JMenuItem childItem = null;
        JMenu childMenu = null;
        
        childItem = buildItem3017(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3018(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3019(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3020(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3021(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3022(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3023(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3024(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3025(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3026(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3027(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3028(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3029(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3030(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        menu.addSeparator();
        childItem = buildItem3031(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3032(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3033(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3034(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3035(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3036(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3037(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3038(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        menu.addSeparator();
        childItem = buildItem3039(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3040(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3041(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3042(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3043(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3044(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3045(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3046(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3047(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3048(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3049(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
    }
    
    /**
     * Palette entries set only a label and their listeners. They have no mnemonic, accelerator or
     * tooltip.
     */
    private JMenuItem buildItem3017(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites", true);
        if (command != null) {
            item = command.createMenuItem("Избранное");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3018(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager", true);
        if (command != null) {
            item = command.createMenuItem("Переменные");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3019(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager", true);
        if (command != null) {
            item = command.createMenuItem("Выражения-переменные");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

}
