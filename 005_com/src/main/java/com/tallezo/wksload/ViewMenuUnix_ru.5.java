package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Builds View menu entries with Russian labels. Every item builder returns null when its command
 * is unavailable, and each menu builder adds only the items that are not null.
 */
public class ViewMenuUnix_ru implements WmiMenuBuilder {

    /**
     * Returns null if the command proxy cannot be found or creates no item. Callers must check the
     * result before adding it.
     */
    private JMenuItem buildItem3070(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.AnnotationMarkers", true);
        if (command != null) {
            // Swing underlines the first match of the mnemonic character in the label. The
            // Cyrillic text has no Latin letters, so the "(A)" suffix is the only place the
            // mnemonic can show. Keep each suffix and its setMnemonic letter in step.
            item = command.createMenuItem("Маркеры аннотаций (A)");
            if (item != null) {
                // The listener is wired before addMenuListeners, so the item already dispatches to
                // its command once it is registered with the parent menu.
                item.addActionListener(command);
                item.setToolTipText("Переключить отображение маркеров аннотаций");
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3071(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.TypesettingRules", true);
        if (command != null) {
            item = command.createMenuItem("Правила набора... (Y)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Включить парсинг и отображение правил набора");
                item.setMnemonic('Y');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Adds the two toggle items only when their commands exist, then always adds the zoom submenu.
     */
    private void buildMenu312(JMenu menu) {
        menu.setText("Навигатор Workbook (G)");
        menu.setMnemonic('G');
        JMenuItem childItem = null;
        JMenu childMenu = null;
        childItem = buildItem3072(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3073(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        // This submenu has no null check. It is added even if none of its three zoom items could
        // be built, in which case it shows as an empty entry.
        childMenu = new JMenu();
        buildMenu313(childMenu);
        menu.add(childMenu);
    }

    private JMenuItem buildItem3072(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowHiddenContent", true);
        if (command != null) {
            item = command.createMenuItem("Показать скрытое содержимое (H)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Показать скрытое содержимое в Навигаторе");
                item.setMnemonic('H');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3073(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowNumbering", true);
        if (command != null) {
            item = command.createMenuItem("Нумерация (N)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Показать нумерацию в Навигаторе");
                item.setMnemonic('N');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Navigator zoom levels. These items take no tooltip, mnemonic or accelerator, so the
     * Ctrl+digit keys stay with the main zoom factor menu.
     */
    private void buildMenu313(JMenu menu) {
        menu.setText("Масштаб (Z)");
        menu.setMnemonic('Z');
        JMenuItem childItem = null;
        JMenu childMenu = null;
        childItem = buildItem3074(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3075(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3076(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
    }

    /**
     * The navigator zoom commands are separate from the View.ZoomFactor ones, even where the
     * percentages match.
     */
    private JMenuItem buildItem3074(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom100", true);
        if (command != null) {
            item = command.createMenuItem("100%");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3075(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom125", true);
        if (command != null) {
            item = command.createMenuItem("125%");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3076(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom150", true);
        if (command != null) {
            item = command.createMenuItem("150%");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Eight fixed zoom levels, a separator, then the relative zoom in and out steps. The separator
     * is always added, even if every item around it is missing.
     */
    private void buildMenu314(JMenu menu) {
        menu.setText("Значение масштаба (Z)");
        menu.setMnemonic('Z');
        JMenuItem childItem = null;
        JMenu childMenu = null;
        childItem = buildItem3077(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3078(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3079(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3080(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3081(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3082(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3083(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3084(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        menu.addSeparator();
        childItem = buildItem3085(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3086(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
    }

    /**
     * The accelerators run Ctrl+0 through Ctrl+7 in menu order. For example, Ctrl+0 is the
     * default, Ctrl+3 is 125% and Ctrl+7 is 400%. Adding or reordering a level means renumbering
     * the later keys so each digit stays unique.
     */
    private JMenuItem buildItem3077(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomDefault", true);
        if (command != null) {
            item = command.createMenuItem("По умолчанию (D)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Масштаб по умолчанию");
                item.setMnemonic('D');
                // KeyStroke.getKeyStroke(String) returns null for text it cannot parse, and
                // setAccelerator(null) leaves the item with no shortcut. The key names must match
                // Swing's syntax.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 0"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3078(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom75", true);
        if (command != null) {
            // Only the default level has a mnemonic. The percentage labels carry no Latin letter
            // to underline.
            item = command.createMenuItem("75%");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Масштаб 75%");
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 1"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3079(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom100", true);
        if (command != null) {
            item = command.createMenuItem("100%");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Масштаб 100%");
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 2"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3080(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom125", true);
        if (command != null) {
            item = command.createMenuItem("125%");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Масштаб 125%");
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 3"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3081(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom150", true);
        if (command != null) {
            item = command.createMenuItem("150%");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Масштаб 150%");
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 4"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3082(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom200", true);
        if (command != null) {
            item = command.createMenuItem("200%");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Масштаб 200%");
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 5"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3083(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom300", true);
        if (command != null) {
            item = command.createMenuItem("300%");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Масштаб 300%");
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 6"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3084(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom400", true);
        if (command != null) {
            item = command.createMenuItem("400%");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Масштаб 400%");
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 7"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Steps the zoom in by one increment instead of jumping to a fixed level. It uses Alt rather
     * than Ctrl, so it does not clash with the digit shortcuts above.
     */
    private JMenuItem buildItem3085(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn", true);
        if (command != null) {
            item = command.createMenuItem("Увеличить масштаб (I)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Увеличить масштаб");
                item.setMnemonic('I');
                // PLUS and MINUS are KeyEvent key names. Some keyboards need Shift to type plus,
                // and those users may not be able to trigger this stroke as written.
                item.setAccelerator(KeyStroke.getKeyStroke("alt PLUS"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3086(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomOut", true);
        if (command != null) {
            item = command.createMenuItem("Уменьшить масштаб (O)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Уменьшить масштаб");
                item.setMnemonic('O');
                item.setAccelerator(KeyStroke.getKeyStroke("alt MINUS"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Link-history navigation. Back, Home and Forward use mnemonics B, E and F and have no
     * accelerators.
     */
    private JMenuItem buildItem3087(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Back", true);
        if (command != null) {
            item = command.createMenuItem("Назад (B)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Перемещение назад к следующему документу в истории ссылок");
                item.setMnemonic('B');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3088(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Home", true);
        if (command != null) {
            item = command.createMenuItem("Домой (E)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Открыть начальную страницу");
                item.setMnemonic('E');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3089(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Forward", true);
        if (command != null) {
            item = command.createMenuItem("Вперед (F)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Перемещение вперед к следующему документу в истории ссылок");
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The mnemonic X and the accelerator Alt+X use the same letter, so the shortcut matches the
     * underlined letter.
     */
    private JMenuItem buildItem3090(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ExpandCode", true);
        if (command != null) {
            item = command.createMenuItem("Развернуть область редактирования кода (X)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('X');
                item.setAccelerator(KeyStroke.getKeyStroke("alt X"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The mnemonic here is R, but the accelerator is Alt+C. The underlined letter does not show
     * the keyboard shortcut.
     */
    private JMenuItem buildItem3091(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.CollapseCode", true);
        if (command != null) {
            item = command.createMenuItem("Свернуть область редактирования кода (R)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');
                item.setAccelerator(KeyStroke.getKeyStroke("alt C"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

}
