package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Builds the Russian-labelled Format menu. Each item is backed by a WmiCommand proxy, and items
 * whose command or menu item cannot be created are left out.
 */
public class FormatMenuWin_ru implements WmiMenuBuilder {

    /**
     * Fills the character submenu with three groups: style toggles, super/subscript, and colours,
     * followed by Attributes.
     */
    private void buildMenu1278(JMenu menu) {
        menu.setText("Символ (C)");
        menu.setMnemonic('C');

        JMenuItem menuItem = null;
        JMenu menu2;

        // A null return means the command or its menu item is unavailable. The entry is then
        // skipped, and the remaining items keep their order.
        menuItem = buildItem9879(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem9880(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem9881(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }

        // Separators are added whether or not the items around them were created.
        menu.addSeparator();
        menuItem = buildItem9882(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem9883(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }

        menu.addSeparator();
        menuItem = buildItem9884(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem9885(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }

        menu.addSeparator();
        menuItem = buildItem9886(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }

    }

    /**
     * Every buildItem method follows the same steps: look up the command proxy, create the item
     * with its label, attach the command as the action listener, then set the tooltip, mnemonic
     * and any accelerator.
     */
    private JMenuItem buildItem9879(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Bold", true);
        // When there is no proxy, null is returned and nothing is registered on the menu.
        if(command != null)
        {
            menuItem = command.createMenuItem("Жирный (B)");
            // createMenuItem may also return null. In that case the listener and properties are
            // not set, and the caller skips the entry.
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Переключить жирный стиль выбранного");
                // setMnemonic(char) upper-cases a-z and underlines the first matching character in
                // the label. The Russian text has no Latin letters, so the underline lands on the
                // bracketed letter, for example the B in "(B)".
                menuItem.setMnemonic('B');
                // KeyStroke strings use the "modifier key" form: "control B" is Ctrl+B. Only Bold,
                // Italic and Underline get accelerators, and these fire even while the menu is
                // closed.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control B"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem9880(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Italic", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("Курсив (I)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Переключить стиль курсив для выбранного");
                menuItem.setMnemonic('I');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control I"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem9881(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Underline", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("Подчеркивание(U)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Переключить подчеркивание для выбранного");
                menuItem.setMnemonic('U');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control U"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem9882(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Superscript", true);
        if(command != null)
        {
            // Superscript, Subscript and the Attributes entries set no tooltip or accelerator,
            // only a mnemonic.
            menuItem = command.createMenuItem("Верхний индекс (P)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('P');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem9883(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Subscript", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("Нижний индекс (S)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem9884(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Color", true);
        if(command != null)
        {
            // This 'C' does not clash with the submenu's own 'C'. Mnemonics only act within the
            // menu that is currently open.
            menuItem = command.createMenuItem("Цвет… (C)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Установить цвет шрифта для выбранного набора символов");
                menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem9885(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.HighlightColor", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("Цвет выделения… (H)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Установить цвет выделения для выбранного набора символов");
                menuItem.setMnemonic('H');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem9886(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Attributes", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("Атрибуты… (A)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('A');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Fills the paragraph submenu: the three alignment items, a separator, then Attributes.
     */
    private void buildMenu1279(JMenu menu)
    {
        menu.setText("Параграф (G)");
        menu.setMnemonic('G');

        JMenuItem menuItem = null;
        JMenu menu2;

        menuItem = buildItem9887(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem9888(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem9889(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }

        menu.addSeparator();
        menuItem = buildItem9890(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }
    }

    private JMenuItem buildItem9887(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.LeftAlign", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("Выровнять по левому краю (L)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Выровнять параграф по левому краю");
                menuItem.setMnemonic('L');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem9888(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.Center", true);
        if(command != null)
        {
            // 'C' is unique within this submenu. The character submenu's 'C' belongs to a
            // different menu.
            menuItem = command.createMenuItem("Центр (C)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Центрировать параграф");
                menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem9889(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.RightAlign", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("Выровнять по правому краю (R)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Выровнять параграф по правому краю");
                menuItem.setMnemonic('R');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem9890(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.Attributes", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("Атрибуты… (A)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('A');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Numeric formatting, units, styles and style set sit directly in the Format menu rather than
     * in a submenu.
     */
    private JMenuItem buildItem9891(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Numeric", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("Числовое форматирование...(U)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Формат числового вывода");
                menuItem.setMnemonic('U');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem9892(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Units", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("Конвертировать единицы измерения результата…(O)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Конвертировать единицы измерения результата");
                menuItem.setMnemonic('O');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem9893(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Styles", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("Стили… (S)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Изменить стиль параграфа");
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem9894(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.StyleSet", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("Управлять набором стилей");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Управлять набором стилей");
                // Unlike the other items, this label has no bracketed Latin letter. The mnemonic
                // is the Cyrillic first letter of the label itself.
                menuItem.setMnemonic('У');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Fills the annotations submenu with annotate, delete and edit, with no separators.
     */
    private void buildMenu1280(JMenu menu)
    {
        menu.setText("Аннотации (N)");
        menu.setMnemonic('N');

        JMenuItem menuItem = null;
        JMenu menu2;

        menuItem = buildItem9895(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem9896(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem9897(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }
    }

    private JMenuItem buildItem9895(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Annotations.Annotate", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("Аннотирование выбранного (A)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('A');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem9896(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Annotations.DeleteAnnotation", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("Удалить аннотации (I)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('I');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem9897(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Annotations.EditAnnotation", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("Редактировать аннотацию (O)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('O');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The bookmarks and captions items are added to the Format menu directly, after the
     * annotations submenu.
     */
    private JMenuItem buildItem9898(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Bookmarks", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("Закладки… (K)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('K');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem9899(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Caption", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("Подписи (I)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Формат подписей для таблиц, графиков и др.");
                menuItem.setMnemonic('I');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Fills the equation-labels submenu: one item, a separator, three items, a separator, and a
     * final item.
     */
    private void buildMenu1281(JMenu menu)
    {
        menu.setText("Метки уравнений (L)");
        menu.setMnemonic('L');

        JMenuItem menuItem = null;
        JMenu menu2;

        menuItem = buildItem9900(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();
        menuItem = buildItem9901(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem9902(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem9903(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }

        menu.addSeparator();
        menuItem = buildItem9904(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }
    }

    @Override
    public void buildMenu(JMenu menu)
    {
        buildMenu1277(menu);
    }

    /**
     * The order of the add calls here is the order shown in the Format menu. Separators split the
     * entries into groups.
     */
    private void buildMenu1277(JMenu menu)
    {
        menu.setText("Формат (R)");
        menu.setMnemonic('R');

        JMenuItem menuItem = null;
        JMenu menu2;

        // Each submenu gets its own new JMenu. Reusing one instance would move it in Swing rather
        // than add a second copy.
        menu2 = new JMenu();
        buildMenu1278(menu2);
        // The submenu is added even when none of its items were created, so an empty submenu still
        // appears.
        menu.add(menu2);

        menu2 = new JMenu();
        buildMenu1279(menu2);
        menu.add(menu2);

        // These items take the top-level Format menu as their parent, so addMenuListeners
        // registers them against that menu rather than a submenu.
        menuItem = buildItem9891(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem9892(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem9893(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem9894(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }

        // Starts the annotations/bookmarks/captions group and the submenus that follow it.
        menu.addSeparator();
        menu2 = new JMenu();
        buildMenu1280(menu2);
        menu.add(menu2);

        menuItem = buildItem9898(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem9899(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }

        menu2 = new JMenu();
        buildMenu1281(menu2);
        menu.add(menu2);

        menu2 = new JMenu();
        buildMenu1282(menu2);
        menu.add(menu2);

        menu2 = new JMenu();
        buildMenu1283(menu2);
        menu.add(menu2);

        menu2 = new JMenu();
        buildMenu1302(menu2);
        menu.add(menu2);

        menu2 = new JMenu();
        buildMenu1311(menu2);
        menu.add(menu2);

        menu.addSeparator();
        menu2 = new JMenu();
        buildMenu1312(menu2);
        menu.add(menu2);

        menuItem = buildItem10100(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem10101(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }
    }

}
