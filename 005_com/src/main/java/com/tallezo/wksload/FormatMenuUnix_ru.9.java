package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

// Builds the Russian Format menu on Unix.
public class FormatMenuUnix_ru implements WmiMenuBuilder
{
    /**
     * Every buildItem method follows one pattern: look up the command proxy, let the command
     * create the item, attach the command as the item's action listener, set the mnemonic, then
     * register the menu listeners. It returns null when either the proxy or the item is missing,
     * and the callers then leave that entry out of the menu.
     */
    private JMenuItem buildItem7622(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.ParagraphBelow", true);
        if (command != null)
        {
            // The Latin letter in parentheses must match the mnemonic set below. Swing underlines
            // the first occurrence of the mnemonic character in the text, and the Cyrillic words
            // never contain it, so the bracketed letter is the only visible cue. A Cyrillic
            // look-alike such as Р in place of P would not match.
            menuItem = command.createMenuItem("Параграф после таблицы (F)");
            if (menuItem != null)
            {
                // The command is its own action listener, so choosing the item calls the command's
                // actionPerformed directly.
                menuItem.addActionListener(command);
                menuItem.setMnemonic('F');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Fills the Delete submenu with Columns, then Rows. Mnemonics only need to be unique within
     * one menu, which is why the Select and Group submenus can reuse C and R. A new entry here
     * must pick a letter this parent does not already use.
     */
    private void buildMenu912(JMenu parent)
    {
        parent.setText("Удалить (D)");
        parent.setMnemonic('D');

        JMenuItem menuItem = null;
        JMenu subMenu = null;

        // Entries appear in call order. A null result shortens the menu and leaves no gap.
        menuItem = buildItem7623(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        menuItem = buildItem7624(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }
    }

    private JMenuItem buildItem7623(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Delete.Columns", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Столбцы (C)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem7624(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Delete.Rows", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Строки (R)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('R');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Fills the Select submenu with Cell, Columns, Rows and Table. Their mnemonics L, C, R and T
     * are distinct, and a new entry has to keep them so.
     */
    private void buildMenu913(JMenu parent)
    {
        parent.setText("Выбрать (S)");
        parent.setMnemonic('S');

        JMenuItem menuItem = null;
        JMenu subMenu = null;
        menuItem = buildItem7625(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        menuItem = buildItem7626(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        menuItem = buildItem7627(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        menuItem = buildItem7628(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }
    }

    private JMenuItem buildItem7625(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Cell", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Ячейка (L)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('L');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem7626(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Columns", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Столбцы (C)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem7627(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Rows", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Строки (R)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('R');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem7628(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Table", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Таблица (T)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('T');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Fills the Group submenu with Columns, then Rows, using the same C and R pair as the Delete
     * submenu.
     */
    private void buildMenu914(JMenu parent)
    {
        parent.setText("Группа (G)");
        parent.setMnemonic('G');

        JMenuItem menuItem = null;
        JMenu subMenu = null;
        menuItem = buildItem7629(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        menuItem = buildItem7630(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }
    }

    private JMenuItem buildItem7629(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Group.Columns", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Столбцы (C)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem7630(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Group.Rows", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Строки (R)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('R');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem7631(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Merge", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Объединить ячейки (M)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('M');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem7632(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Properties", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Свойства... (P)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('P');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem7633(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.CellColor", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Цвет ячейки... (C)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                // Only some items get a tool tip. It is set before addMenuListeners, like the
                // other item properties.
                menuItem.setToolTipText("Задать цвет активной ячейки или выбранной группы ячеек");
                menuItem.setMnemonic('C');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Fills the task authoring submenu with the four marking commands, a separator, then
     * Description. The mnemonics P, O, N, V and D are distinct.
     */
    private void buildMenu915(JMenu parent)
    {
        parent.setText("Разработка заданий (T)");
        parent.setMnemonic('T');

        JMenuItem menuItem = null;
        JMenu subMenu = null;
        menuItem = buildItem7634(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        menuItem = buildItem7635(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        menuItem = buildItem7636(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        menuItem = buildItem7637(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        // The separator is added unconditionally. If the Description item comes back null, the
        // separator stays as the last entry of the menu.
        parent.addSeparator();
        menuItem = buildItem7638(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }
    }

    private JMenuItem buildItem7634(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsPlaceholder", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Пометить как место для заполнения (P)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Пометить выбранный текст как место для заполнения задания");
                menuItem.setMnemonic('P');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem7635(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsOptional", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Пометить как необязательный (O)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Пометить выбранный текст для необязательного ввода когда задание вставляется в Worksheet");
                menuItem.setMnemonic('O');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem7636(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsNonInsert", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Пометить как не для ввода (N)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Пометить выбранный текст, так что он не будет вставляться при размещении задания в Worksheet");
                menuItem.setMnemonic('N');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem7637(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Удалить пометки (V)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Удалить все пометки с разработанного задания");
                menuItem.setMnemonic('V');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem7638(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.Description", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Описание… (D)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Обновить описание задания");
                menuItem.setMnemonic('D');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Fills the Convert To submenu in three groups split by separators: math forms (2, M, I), text
     * forms (H, P, L), then Inert and Atomic Identifier (N, A). All eight mnemonics are distinct,
     * so any addition must avoid them.
     */
    private void buildMenu916(JMenu parent)
    {
        parent.setText("Конвертировать в (V)");
        parent.setMnemonic('V');

        JMenuItem menuItem = null;
        JMenu subMenu = null;

        menuItem = buildItem7639(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        menuItem = buildItem7640(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        menuItem = buildItem7641(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        // Separators do not depend on the items around them. If every item in a group is null, two
        // separators end up next to each other.
        parent.addSeparator();
        menuItem = buildItem7642(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        menuItem = buildItem7643(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        menuItem = buildItem7644(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        parent.addSeparator();
        menuItem = buildItem7645(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        menuItem = buildItem7646(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }
    }

    private JMenuItem buildItem7639(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMath", true);
        if (command != null)
        {
            // A digit mnemonic maps to the matching number key. The first '2' in this text is the
            // leading one of "2-D", so that character is underlined rather than the one in
            // parentheses.
            menuItem = command.createMenuItem("2-D математика (2)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('2');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem7640(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMathInput", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("2-D математический ввод (M)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('M');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem7641(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.MapleInput", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("1-D математический ввод (I)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('I');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem7642(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.Hyperlink", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Гиперссылка (H)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('H');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem7643(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.PlainText", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Простой текст (P)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('P');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem7644(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.Label", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Ссылка на метку (L)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('L');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem7645(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.Inert", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Инертная форма (N)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('N');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem7646(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Атомарная переменная (A)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('A');
                // KeyStroke.getKeyStroke(String) returns null for a malformed string, and
                // setAccelerator(null) leaves the item with no shortcut, so a typo here fails
                // without an error. "shift control A" means Ctrl+Shift+A. Unlike a mnemonic, an
                // accelerator works without opening the menu, so this combination must not also be
                // bound by another item in the same menu bar.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("shift control A"));
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem7647(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Autoexecute", true);
        if (command != null)
        {
            // This item gets no mnemonic, so no letter key selects it once the menu is open; only
            // the arrow keys or the pointer reach it.
            menuItem = command.createMenuItem("Autoexecute");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem7648(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.TabNavigation", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Навигация между вкладками (B)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Переключить символ ввода вкладки клавишей Таб");
                menuItem.setMnemonic('B');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

}
