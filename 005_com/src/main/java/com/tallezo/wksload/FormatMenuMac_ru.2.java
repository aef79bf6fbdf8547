package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Builds the Russian Format menu for the Mac: the Format submenus
 * (character, paragraph, annotations, equation labels) and their
 * command items.
 */
public class FormatMenuMac_ru implements WmiMenuBuilder
{

    /**
     * Builds the Format menu.
     */
    @Override
    public void buildMenu(JMenu menu)
    {
        // Each call overwrites the menu's text and appends a full new set of entries, since
        // JMenu.add never removes earlier children; build each menu object only once.
        buildMenu1673(menu);
    }
    

    /**
     * Builds the Format menu.
     *
     * @param menu a JMenu object to be used as the root node for 
     *             constructing the Format menu's menu hierarchy
     */
    private void buildMenu1673(JMenu menu)
    {
        // Replaces any text the caller already set on the menu.
        menu.setText("Формат ");

        // Both variables are reused for every entry; each value goes into the menu before the next
        // assignment.
        JMenuItem childItem = null;
        JMenu childMenu = null;

        // Format.Character
        childMenu = new JMenu();
        // The submenu is filled before it is attached. Submenus are added unconditionally, so a
        // submenu still appears when none of its commands could be built.
        buildMenu1674(childMenu);
        menu.add(childMenu);

        // Format.Paragraph
        childMenu = new JMenu();
        buildMenu1675(childMenu);
        menu.add(childMenu);

        // Format.Numeric ...
        childItem = buildItem12344(menu);
        // A null here means the command proxy was unavailable or produced no menu item. Skipping
        // it drops just that entry and keeps null out of JMenu.add.
        if (childItem != null) {
            menu.add(childItem);
        }

        // Format.Units ...
        childItem = buildItem12345(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Format.Styles ...
        childItem = buildItem12346(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Format.StyleSet ...
        childItem = buildItem12347(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Separators are added unconditionally, so they stay even when the items on either side
        // were skipped.
        menu.addSeparator();

        // Format.Annotations
        childMenu = new JMenu();
        buildMenu1676(childMenu);
        menu.add(childMenu);

        // Format.Bookmarks ...
        childItem = buildItem12351(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Format.Caption ...
        childItem = buildItem12352(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Format.Equation Label
        childMenu = new JMenu();
        buildMenu1677(childMenu);
        menu.add(childMenu);

        // The submenus are attached in this fixed order, and the order of these calls is the order
        // the user sees.
        childMenu = new JMenu();
        buildMenu1678(childMenu);
        menu.add(childMenu);

        childMenu = new JMenu();
        buildMenu1679(childMenu);
        menu.add(childMenu);

        childMenu = new JMenu();
        buildMenu1698(childMenu);
        menu.add(childMenu);

        childMenu = new JMenu();
        buildMenu1707(childMenu);
        menu.add(childMenu);

        // This separator is also unconditional, like the one above.
        menu.addSeparator();

        childMenu = new JMenu();
        buildMenu1708(childMenu);
        menu.add(childMenu);

        childItem = buildItem12553(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem12554(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
    }

    /**
     * Builds the Character submenu of the Format menu.
     *
     * @param menu a JMenu object to be used as the root node for 
     *             constructing the Character submenu's menu hierarchy
     */
    private void buildMenu1674(JMenu menu)
    {
        // Replaces any text already on the submenu.
        menu.setText("Символ ");

        JMenuItem childItem = null;
        JMenu childMenu = null;

        // Format.Character.Bold
        childItem = buildItem12332(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Format.Character.Italic
        childItem = buildItem12333(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Format.Character.Underline
        childItem = buildItem12334(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Separators are unconditional and remain even if the neighbouring items are omitted.
        menu.addSeparator();

        // Format.Character.Superscript
        childItem = buildItem12335(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Format.Character.Subscript
        childItem = buildItem12336(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        menu.addSeparator();

        // Format.Character.Color ...
        childItem = buildItem12337(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Format.Character.HighlightColor ...
        childItem = buildItem12338(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        menu.addSeparator();

        // Format.Character.Attributes ...
        childItem = buildItem12339(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
    }

    /**
     * Builds the Bold item of the Character menu.
     *
     * @param menu a JMenu object that the new menu item will be added to 
     *             
     */
    private JMenuItem buildItem12332(JMenu menu)
    {
        JMenuItem item = null;
        // The dotted command name, not the visible label, selects the action. Changing the label
        // never changes what the item does.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Bold", true);

        // When no command exists under this name, null is returned and the caller leaves the entry
        // out.
        if (command != null) {
            item = command.createMenuItem("Жирный ");
            // createMenuItem may also return null. In that case no listener, tooltip or
            // accelerator is attached and null is returned.
            if (item != null) {
                // The command is its own ActionListener, so choosing the item runs it.
                item.addActionListener(command);
                item.setToolTipText("Переключить жирный стиль выбранного");
                // "meta" is the Command key on the Mac, so this is Command-B.
                // KeyStroke.getKeyStroke returns null for a string it cannot parse, and
                // setAccelerator(null) leaves the item without a shortcut.
                item.setAccelerator(KeyStroke.getKeyStroke("meta B"));
                // The parent menu is passed along with the item. The item is not yet in that menu
                // when this runs, because the caller adds it only after this method returns.
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Italic item of the Character menu.
     *
     * @param menu a JMenu object that the new menu item will be added to 
     *             
     */
    private JMenuItem buildItem12333(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Italic", true);

        if (command != null) {
            item = command.createMenuItem("Курсив ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Переключить стиль курсив для выбранного");
                // This binds Command-I; the same null rules apply if the string fails to parse.
                item.setAccelerator(KeyStroke.getKeyStroke("meta I"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Underline item of the Character menu.
     *
     * @param menu a JMenu object that the new menu item will be added to 
     *             
     */
    private JMenuItem buildItem12334(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Underline", true);

        if (command != null) {
            item = command.createMenuItem("Подчеркивание");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Переключить подчеркивание для выбранного");
                // This binds Command-U.
                item.setAccelerator(KeyStroke.getKeyStroke("meta U"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Superscript item of the Character menu.
     *
     * @param menu a JMenu object that the new menu item will be added to 
     *             
     */
    private JMenuItem buildItem12335(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Superscript", true);

        if (command != null) {
            // Superscript gets no tooltip and no accelerator, unlike the three toggles above it.
            item = command.createMenuItem("Верхний индекс ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Subscript item of the Character menu.
     *
     * @param menu a JMenu object that the new menu item will be added to 
     *             
     */
    private JMenuItem buildItem12336(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Subscript", true);

        if (command != null) {
            // Subscript, like Superscript, is built with only a listener and menu listeners.
            item = command.createMenuItem("Нижний индекс ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Color item of the Character menu.
     *
     * @param menu a JMenu object that the new menu item will be added to 
     *             
     */
    private JMenuItem buildItem12337(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Color", true);

        if (command != null) {
            // This item has a tooltip but no keyboard shortcut.
            item = command.createMenuItem("Цвет… ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Установить цвет шрифта для выбранного набора символов");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Highlight Color item of the Character menu.
     *
     * @param menu a JMenu object that the new menu item will be added to 
     *             
     */
    private JMenuItem buildItem12338(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.HighlightColor", true);

        if (command != null) {
            item = command.createMenuItem("Цвет выделения… ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Установить цвет выделения для выбранного набора символов");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Attributes item of the Character menu.
     *
     * @param menu a JMenu object that the new menu item will be added to 
     *             
     */
    private JMenuItem buildItem12339(JMenu menu)
    {
        JMenuItem item = null;
        // This label matches the Paragraph Attributes item. The two stay distinct because each
        // looks up a different command name.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Attributes", true);

        if (command != null) {
            item = command.createMenuItem("Атрибуты… ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Paragraph submenu of the Format menu.
     *
     * @param menu a JMenu object to be used as the root node for 
     *             constructing the Paragraph submenu's menu hierarchy
     */
    private void buildMenu1675(JMenu menu)
    {
        // Replaces any text already on the Paragraph submenu.
        menu.setText("Параграф ");

        JMenuItem childItem = null;
        JMenu childMenu = null;

        // Format.Paragraph.LeftAlign
        childItem = buildItem12340(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Format.Paragraph.Center
        childItem = buildItem12341(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Format.Paragraph.RightAlign
        childItem = buildItem12342(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // The separator splits the three alignment items from Attributes and stays even if they
        // are all skipped.
        menu.addSeparator();

        // Format.Paragraph.Attributes ...
        childItem = buildItem12343(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
    }

    /**
     * Builds the Left Align item of the Paragraph menu.
     *
     * @param menu a JMenu object that the new menu item will be added to 
     *             
     */
    private JMenuItem buildItem12340(JMenu menu)
    {
        JMenuItem item = null;
        // Each alignment item is a separate command. None of them has an accelerator here.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.LeftAlign", true);

        if (command != null) {
            item = command.createMenuItem("Выровнять по левому краю ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Выровнять параграф по левому краю");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Center item of the Paragraph menu.
     *
     * @param menu a JMenu object that the new menu item will be added to 
     *             
     */
    private JMenuItem buildItem12341(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.Center", true);

        if (command != null) {
            item = command.createMenuItem("Центр ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Центрировать параграф");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Right Align item of the Paragraph menu.
     *
     * @param menu a JMenu object that the new menu item will be added to 
     *             
     */
    private JMenuItem buildItem12342(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.RightAlign", true);

        if (command != null) {
            item = command.createMenuItem("Выровнять по правому краю ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Выровнять параграф по правому краю");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Attributes item of the Paragraph menu.
     *
     * @param menu a JMenu object that the new menu item will be added to 
     *             
     */
    private JMenuItem buildItem12343(JMenu menu)
    {
        JMenuItem item = null;
        // This label matches the Character Attributes item, but the command name
        // "Format.Paragraph.Attributes" keeps the action separate.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.Attributes", true);

        if (command != null) {
            item = command.createMenuItem("Атрибуты… ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Numeric item of the Format menu.
     *
     * @param menu a JMenu object that the new menu item will be added to 
     *             
     */
    private JMenuItem buildItem12344(JMenu menu)
    {
        JMenuItem item = null;
        // Numeric formatting is a direct item of the Format menu, not part of a submenu, and it
        // gets the Format menu as its parent.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Numeric", true);

        if (command != null) {
            item = command.createMenuItem("Числовое форматирование...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Формат числового вывода");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Units item of the Format menu.
     *
     * @param menu a JMenu object that the new menu item will be added to 
     *             
     */
    private JMenuItem buildItem12345(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Units", true);

        if (command != null) {
            // The label and the tooltip carry the same text.
            item = command.createMenuItem("Конвертировать единицы измерения результата…");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Конвертировать единицы измерения результата");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Styles item of the Format menu.
     *
     * @param menu a JMenu object that the new menu item will be added to 
     *             
     */
    private JMenuItem buildItem12346(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Styles", true);

        if (command != null) {
            item = command.createMenuItem("Стили… ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Изменить стиль параграфа");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the StyleSet item of the Format menu.
     *
     * @param menu a JMenu object that the new menu item will be added to 
     *             
     */
    private JMenuItem buildItem12347(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.StyleSet", true);

        if (command != null) {
            // The label and the tooltip carry the same text.
            item = command.createMenuItem("Управлять набором стилей");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Управлять набором стилей");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Annotations submenu of the Format menu.
     *
     * @param menu a JMenu object to be used as the root node for 
     *             constructing the Annotations submenu's menu hierarchy
     */
    private void buildMenu1676(JMenu menu)
    {
        // Replaces any text already on the Annotations submenu.
        menu.setText("Аннотации ");

        JMenuItem childItem = null;
        JMenu childMenu = null;

        // Format.Annotations.Annotate
        childItem = buildItem12348(menu);
        // The three annotation items are added without separators. If all three are skipped, the
        // submenu is left empty but still attached.
        if (childItem != null) {
            menu.add(childItem);
        }

        // Format.Annotations.DeleteAnnotation
        childItem = buildItem12349(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Format.Annotations.EditAnnotation
        childItem = buildItem12350(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

    }

    /**
     * Builds the Annotate item of the Annotations menu.
     *
     * @param menu a JMenu object that the new menu item will be added to 
     *             
     */
    private JMenuItem buildItem12348(JMenu menu)
    {
        JMenuItem item = null;
        // This item only gets a listener and menu listeners, with no tooltip or accelerator.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Annotations.Annotate", true);

        if (command != null) {
            item = command.createMenuItem("Аннотирование выбранного ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the DeleteAnnotation item of the Annotations menu.
     *
     * @param menu a JMenu object that the new menu item will be added to 
     *             
     */
    private JMenuItem buildItem12349(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Annotations.DeleteAnnotation", true);

        if (command != null) {
            item = command.createMenuItem("Удалить аннотации ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the EditAnnotation item of the Annotations menu.
     *
     * @param menu a JMenu object that the new menu item will be added to 
     *             
     */
    private JMenuItem buildItem12350(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Annotations.EditAnnotation", true);

        if (command != null) {
            item = command.createMenuItem("Редактировать аннотацию ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Bookmarks item of the Format menu.
     *
     * @param menu a JMenu object that the new menu item will be added to 
     *             
     */
    private JMenuItem buildItem12351(JMenu menu)
    {
        JMenuItem item = null;
        // A direct item of the Format menu, placed between the Annotations and Equation Label
        // submenus.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Bookmarks", true);

        if (command != null) {
            item = command.createMenuItem("Закладки… ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Caption item of the Format menu.
     *
     * @param menu a JMenu object that the new menu item will be added to 
     *             
     */
    private JMenuItem buildItem12352(JMenu menu)
    {
        JMenuItem item = null;
        // The tooltip names tables and plots among the captioned objects.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Caption", true);

        if (command != null) {
            item = command.createMenuItem("Подписи ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Формат подписей для таблиц, графиков и др.");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Equation Label submenu of the Format menu.
     *
     * @param menu a JMenu object to be used as the root node for 
     *             constructing the Equation Label submenu's menu hierarchy
     */
    private void buildMenu1677(JMenu menu)
    {
        // Replaces any text already on the Equation Label submenu.
        menu.setText("Метки уравнений ");

        JMenuItem childItem = null;
        JMenu childMenu = null;

        // Entries are added in call order. A null result leaves the slot out, but the separators
        // around it remain.
        childItem = buildItem12353(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // This separator is unconditional, so it shows even when the first item is skipped.
        menu.addSeparator();

        childItem = buildItem12354(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem12355(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem12356(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // This separator is unconditional, so it shows even when the items on either side are
        // skipped.
        menu.addSeparator();

        childItem = buildItem12357(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
    }

}
