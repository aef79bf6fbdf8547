package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/*
 * Builders for the palette, section and view-content entries of the view menu,
 * which create menu items from commands and attach them to their menus.
 */
public class ViewMenuUnix_ru implements WmiMenuBuilder {

    /**
     * Returns null when no command proxy exists for the id or the command makes no item, and the
     * caller then skips the entry. The command itself is the item's action listener, and the
     * mnemonic matches the Latin letter in brackets in the label.
     */
    private JMenuItem buildItem3053(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.CollapseAllPalettes", true);
        if (command != null) {
            item = command.createMenuItem( "Свернуть все палитры (O)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('O');
                // The menu listeners are registered before the caller adds the item, so the item
                // is wired up by the time it is shown.
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same pattern as the palette entry above, with a tooltip added. A null result leaves this
     * entry out of its menu.
     */
    private JMenuItem buildItem3054(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ExpandAllDocks", true);
        if (command != null) {
            item = command.createMenuItem( "Развернуть Dock (E)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Развернуть панель Dock");
                item.setMnemonic('E');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3055(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.CollapseAllDocks", true);
        if (command != null) {
            item = command.createMenuItem( "Свернуть Dock (C)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Свернуть панель Dock");
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Entries appear in call order, and a builder that returns null just leaves its entry out with
     * no gap. The mnemonics E, L, X, H, S and B are distinct within this menu, and the DrawButton
     * entry has none.
     */
    private void buildMenu310(JMenu menu) {
        menu.setText("Секции (I)");
        menu.setMnemonic('I');
        JMenuItem childItem = null;
        JMenu childMenu = null;
        
        // ExpandAllSections
        childItem = buildItem3056(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
            
        // CollapseAllSections
        childItem = buildItem3057(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
            
        // AutoExpandSections
        childItem = buildItem3058(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
            
        // DrawButton
        childItem = buildItem3059(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
            
        // HideAllButtons
        childItem = buildItem3060(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
            
        // ShowAllButtons
        childItem = buildItem3061(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
            
        // ShowSectionRanges
        childItem = buildItem3062(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
    }

    private JMenuItem buildItem3056(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ExpandAllSections", true);
        if (command != null) {
            item = command.createMenuItem( "Развернуть все секции (E)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Открытие всех секций в документе");
                item.setMnemonic('E');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3057(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.CollapseAllSections", true);
        if (command != null) {
            item = command.createMenuItem( "Свернуть все секции (L)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Свернуть все секции в документе");
                item.setMnemonic('L');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3058(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.AutoExpandSections", true);
        if (command != null) {
            item = command.createMenuItem( "Автооткрытие секций (X)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Включить или выключить автооткрытие секций");
                item.setMnemonic('X');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * This label has no bracketed letter and no mnemonic is set, so this entry has no mnemonic key
     * in the menu.
     */
    private JMenuItem buildItem3059(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.DrawButton", true);
        if (command != null) {
            item = command.createMenuItem( "Скрыть стрелку и оставить раскрытой");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Снять галочку, чтобы показать стрелки и границы  и разрешить открытие/закрытие");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3060(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.HideAllButtons", true);
        if (command != null) {
            item = command.createMenuItem( "Скрыть все стрелки и оставить открытыми (H)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Скрыть все стрелки и границы и оставить открытыми");
                item.setMnemonic('H');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3061(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ShowAllButtons", true);
        if (command != null) {
            item = command.createMenuItem( "Показать все стрелки секций (S)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Показать все стрелки и границы и разрешить открытие/закрытие");
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3062(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ShowSectionRanges", true);
        if (command != null) {
            item = command.createMenuItem( "Показать границы секции (B)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Переключить отображение границ секций");
                item.setMnemonic('B');
                // KeyStroke.getKeyStroke returns null for a string it cannot parse, and a null
                // accelerator leaves the item without a shortcut. Shift+F9 here must stay distinct
                // from the plain F9 given to group boundaries in the view-contents menu.
                item.setAccelerator( KeyStroke.getKeyStroke("shift F9"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The five content toggles (C, S, I, O, G) come first, then a separator, then the boundary
     * entries. Mnemonics must stay unique within this menu, and the separator splits the two
     * groups.
     */
    private void buildMenu311(JMenu menu) {
        menu.setText("Показать/скрыть содержимое (W)");
        menu.setMnemonic('W');
        JMenuItem childItem = null;
        JMenu childMenu = null;
        
        // Captions
        childItem = buildItem3063(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
            
        // Spreadsheets
        childItem = buildItem3064(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
            
        // Input
        childItem = buildItem3065(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
            
        // Output
        childItem = buildItem3066(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
            
        // Graphics
        childItem = buildItem3067(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        // The separator is added whatever the builders return, so it stays even when items on
        // either side are missing.
        menu.addSeparator();
            
        // GroupBoundaries
        childItem = buildItem3068(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
            
        // TableBorders
        childItem = buildItem3069(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
            
        // This entry is appended last, under the table-borders toggle and below the separator.
        childItem = buildItem3070(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
    }

    private JMenuItem buildItem3063(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.Captions", true);
        if (command != null) {
            item = command.createMenuItem( "Подписи (C)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Переключить отображение подписей");
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3064(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.Spreadsheets", true);
        if (command != null) {
            item = command.createMenuItem( "Электронные таблицы (S)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Переключить отображение электронных таблиц");
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3065(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.Input", true);
        if (command != null) {
            item = command.createMenuItem( "Ввод (I)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Переключить отображение ввода");
                item.setMnemonic('I');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3066(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.Output", true);
        if (command != null) {
            item = command.createMenuItem( "Вывод (O)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Переключить отображение вывода");
                item.setMnemonic('O');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3067(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.Graphics", true);
        if (command != null) {
            item = command.createMenuItem( "Графика (G)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Переключить отображение графики");
                item.setMnemonic('G');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3068(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.GroupBoundaries", true);
        if (command != null) {
            item = command.createMenuItem( "Границы выполняемой группы (B)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Переключить отображение границ выполняемой группы");
                item.setMnemonic('B');
                // F9 here pairs with Shift+F9 for section boundaries, and changing one needs the
                // other checked to avoid a clash.
                item.setAccelerator( KeyStroke.getKeyStroke("F9"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3069(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.TableBorders", true);
        if (command != null) {
            item = command.createMenuItem( "Скрытые границы таблиц (T)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Переключить отображение скрытых границ таблиц");
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

}
