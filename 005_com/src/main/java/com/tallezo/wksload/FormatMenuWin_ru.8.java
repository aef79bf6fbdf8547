package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds Russian-labelled menu content. Command keys such as "Plot.Animation.SINGLE" stay in
 * English and are looked up by name, so only labels, tooltips and mnemonics are localized here.
 * Every item builder returns null when its command or its menu item cannot be produced, and every
 * menu builder leaves such an item out rather than failing.
 */
public class FormatMenuWin_ru implements WmiMenuBuilder
{

    /**
     * Create the menu item 'Plot.Animation.SINGLE'
     */
    private JMenuItem buildItem10043(JMenu menu)
    {
        JMenuItem result = null;

        // Every lookup in this class passes true as the second argument. If no command comes back,
        // this method returns null and the caller adds nothing for this slot.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (command != null) {
            // The mnemonic underlines the first matching letter in the label. The Cyrillic text
            // holds no Latin S, so the first "(S)" gets the underline and the second one is only
            // visible text.
            result = command.createMenuItem("Единожды (S) (S)");
            if (result != null) {
                // The command is its own action listener, so choosing the item runs the command
                // directly.
                result.addActionListener(command);
                result.setToolTipText("Проиграть один раз");
                result.setMnemonic('S');
                // The item is not yet a child of menu at this point. The caller adds it only after
                // this method returns.
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Plot.Animation.CONTINUOUS'
     */
    private JMenuItem buildItem10044(JMenu menu)
    {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (command != null) {
            // The Latin letter in parentheses gives setMnemonic a character it can find in a
            // Cyrillic label. Each localized label here carries its mnemonic letter this way.
            result = command.createMenuItem("Непрерывно (C)");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Проигрывать непрерывно");
                result.setMnemonic('C');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Plot.Animation.FASTER'
     */
    private JMenuItem buildItem10045(JMenu menu)
    {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (command != null) {
            // "FPS" contains no I, so the underline falls on the "(I)" suffix.
            result = command.createMenuItem("Увеличить скорость FPS (I)");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Увеличить скорость анимации");
                result.setMnemonic('I');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Plot.Animation.SLOWER'
     */
    private JMenuItem buildItem10046(JMenu menu)
    {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (command != null) {
            // "FPS" contains no D either, so "(D)" receives the underline.
            result = command.createMenuItem("Уменьшить скорость FPS (D)");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Уменьшить скорость анимации");
                result.setMnemonic('D');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the child menu items for the FormatMenuWin.Export menu
     */
    private void buildMenu1301(JMenu menu)
    {
        // The export items get no mnemonic or tooltip. The format name is the whole label.
        menu.setText("Экспорт (E)");
        menu.setMnemonic('E');

        JMenuItem result = null;
        JMenu subMenu = null;
        
        // Items appear in call order, with the Plot2D formats first and then the Plot3D formats. A
        // format whose command is missing is skipped without leaving a gap.
        result = buildItem10047(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10048(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10049(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10050(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10051(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10052(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10053(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10054(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10055(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10056(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10057(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10058(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10059(menu);
        if (result != null) {
            menu.add(result);
        }

    }

    /**
     * Create the menu item 'Plot2D.Export.SVG' for the FormatMenuWin.Export menu
     */
    private JMenuItem buildItem10047(JMenu menu)
    {
        JMenuItem result = null;

        // Only the command key and the label differ between the export item builders. The label
        // repeats the last part of the key.
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.SVG", true);
        if (command != null) {
            result = command.createMenuItem("SVG");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Plot2D.Export.BMP' for the FormatMenuWin.Export menu
     */
    private JMenuItem buildItem10048(JMenu menu)
    {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (command != null) {
            result = command.createMenuItem("BMP");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Plot2D.Export.PNG' for the FormatMenuWin.Export menu
     */
    private JMenuItem buildItem10049(JMenu menu)
    {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (command != null) {
            result = command.createMenuItem("PNG");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Plot2D.Export.GIF' for the FormatMenuWin.Export menu
     */
    private JMenuItem buildItem10050(JMenu menu)
    {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (command != null) {
            result = command.createMenuItem("GIF");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Plot2D.Export.JPEG' for the FormatMenuWin.Export menu
     */
    private JMenuItem buildItem10051(JMenu menu)
    {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (command != null) {
            result = command.createMenuItem("JPEG");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Plot2D.Export.EPS' for the FormatMenuWin.Export menu
     */
    private JMenuItem buildItem10052(JMenu menu)
    {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (command != null) {
            result = command.createMenuItem("EPS");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Plot2D.Export.PDF' for the FormatMenuWin.Export menu
     */
    private JMenuItem buildItem10053(JMenu menu)
    {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (command != null) {
            result = command.createMenuItem("PDF");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Plot2D.Export.WMF' for the FormatMenuWin.Export menu
     */
    private JMenuItem buildItem10054(JMenu menu)
    {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (command != null) {
            result = command.createMenuItem("WMF");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Plot3D.Export.X3D' for the FormatMenuWin.Export menu
     */
    private JMenuItem buildItem10055(JMenu menu)
    {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (command != null) {
            result = command.createMenuItem("X3D");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Plot3D.Export.X3DG' for the FormatMenuWin.Export menu
     */
    private JMenuItem buildItem10056(JMenu menu)
    {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (command != null) {
            result = command.createMenuItem("X3DG");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Plot3D.Export.COLLADA' for the FormatMenuWin.Export menu
     */
    private JMenuItem buildItem10057(JMenu menu)
    {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (command != null) {
            result = command.createMenuItem("COLLADA");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Plot3D.Export.POV' for the FormatMenuWin.Export menu
     */
    private JMenuItem buildItem10058(JMenu menu)
    {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (command != null) {
            result = command.createMenuItem("POV");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Plot3D.Export.DXF' for the FormatMenuWin.Export menu
     */
    private JMenuItem buildItem10059(JMenu menu)
    {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (command != null) {
            result = command.createMenuItem("DXF");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the child menu items for the FormatMenuWin.Table menu
     */
    private void buildMenu1302(JMenu menu)
    {
        // Both the Table menu and its Alignment submenu use mnemonic 'A'. They sit on different
        // levels, so they never compete for the same key press.
        menu.setText("Таблица (A)");
        menu.setMnemonic('A');

        JMenuItem result = null;
        JMenu subMenu = null;
        // Each submenu is filled before it is attached. It is added even when none of its items
        // could be built, so it can end up empty.
        subMenu = new JMenu();
        buildMenu1303(subMenu);
        menu.add(subMenu);
        // Separators are added unconditionally, whether or not the neighbouring items or submenus
        // have anything in them.
        menu.addSeparator();

        subMenu = new JMenu();
        buildMenu1307(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1308(subMenu);
        menu.add(subMenu);
        menu.addSeparator();

        subMenu = new JMenu();
        buildMenu1309(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1310(subMenu);
        menu.add(subMenu);

        // This plain item shares a group with the two submenus above it and comes before the next
        // separator.
        result = buildItem10084(menu);
        if (result != null) {
            menu.add(result);
        }

        menu.addSeparator();
        
        result = buildItem10085(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10086(menu);
        if (result != null) {
            menu.add(result);
        }

    }

    /**
     * Create the child menu items for the FormatMenuWin.Table.Alignment menu
     */
    private void buildMenu1303(JMenu menu)
    {
        // Alignment holds only submenus. Their mnemonics 'C', 'R' and 'T' are distinct within this
        // menu.
        menu.setText("Выравнивание (A)");
        menu.setMnemonic('A');

        JMenuItem result = null;
        JMenu subMenu = null;
        subMenu = new JMenu();
        buildMenu1304(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1305(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1306(subMenu);
        menu.add(subMenu);

    }

    /**
     * Create the child menu items for the FormatMenuWin.Table.Alignment.Columns menu
     */
    private void buildMenu1304(JMenu menu)
    {
        menu.setText("Столбцы (C)");
        menu.setMnemonic('C');

        // Items are added left, center, right, which matches the order of the command keys.
        JMenuItem result = null;
        JMenu subMenu = null;
        result = buildItem10060(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10061(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10062(menu);
        if (result != null) {
            menu.add(result);
        }

    }

    /**
     * Create the menu item 'Table.Alignment.Columns.Left' for the FormatMenuWin.Table.Alignment.Columns
     * menu
     */
    private JMenuItem buildItem10060(JMenu menu)
    {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Columns.Left", true);
        if (command != null) {
            result = command.createMenuItem("Слева (L)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('L');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Table.Alignment.Columns.Center' for the FormatMenuWin.Table.Alignment.Columns
     * menu
     */
    private JMenuItem buildItem10061(JMenu menu)
    {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Columns.Center", true);
        if (command != null) {
            // "Центр (C)" with 'C' appears under Columns, Rows and Table. Each copy sits in its
            // own submenu, so the mnemonic is still unique within its menu.
            result = command.createMenuItem("Центр (C)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('C');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Table.Alignment.Columns.Right' for the FormatMenuWin.Table.Alignment.Columns
     * menu
     */
    private JMenuItem buildItem10062(JMenu menu)
    {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Columns.Right", true);
        if (command != null) {
            result = command.createMenuItem("Справа (R)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('R');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the child menu items for the FormatMenuWin.Table.Alignment.Rows menu
     */
    private void buildMenu1305(JMenu menu)
    {
        menu.setText("Строки (R)");
        menu.setMnemonic('R');

        JMenuItem result = null;
        JMenu subMenu = null;
        // Rows has four items where Columns and Table have three. Baseline exists only for rows.
        result = buildItem10063(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10064(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10065(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10066(menu);
        if (result != null) {
            menu.add(result);
        }

    }

    /**
     * Create the menu item 'Table.Alignment.Rows.Top' for the FormatMenuWin.Table.Alignment.Rows menu
     */
    private JMenuItem buildItem10063(JMenu menu)
    {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Top", true);
        if (command != null) {
            result = command.createMenuItem("Сверху (T)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('T');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Table.Alignment.Rows.Center' for the FormatMenuWin.Table.Alignment.Rows
     * menu
     */
    private JMenuItem buildItem10064(JMenu menu)
    {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Center", true);
        if (command != null) {
            result = command.createMenuItem("Центр (C)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('C');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Table.Alignment.Rows.Bottom' for the FormatMenuWin.Table.Alignment.Rows
     * menu
     */
    private JMenuItem buildItem10065(JMenu menu)
    {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Bottom", true);
        if (command != null) {
            result = command.createMenuItem("Снизу (B)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('B');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Table.Alignment.Rows.Baseline' for the FormatMenuWin.Table.Alignment.Rows
     * menu
     */
    private JMenuItem buildItem10066(JMenu menu)
    {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Baseline", true);
        if (command != null) {
            // 'B' is already used by Bottom in this submenu, so Baseline takes 'L'. Changing it to
            // 'B' would give two items in one menu the same mnemonic.
            result = command.createMenuItem("Базовая линия (L)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('L');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the child menu items for the FormatMenuWin.Table.Alignment.Table menu
     */
    private void buildMenu1306(JMenu menu)
    {
        // The title "Таблица (T)" matches the parent Table menu's text but uses 'T' rather than
        // 'A', because 'A' would clash inside Alignment.
        menu.setText("Таблица (T)");
        menu.setMnemonic('T');

        JMenuItem result = null;
        JMenu subMenu = null;
        result = buildItem10067(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10068(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10069(menu);
        if (result != null) {
            menu.add(result);
        }

    }

    /**
     * Create the menu item 'Table.Alignment.Table.Left' for the FormatMenuWin.Table.Alignment.Table
     * menu
     */
    private JMenuItem buildItem10067(JMenu menu)
    {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Table.Left", true);
        if (command != null) {
            result = command.createMenuItem("Слева (L)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('L');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Table.Alignment.Table.Center' for the FormatMenuWin.Table.Alignment.Table
     * menu
     */
    private JMenuItem buildItem10068(JMenu menu)
    {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Table.Center", true);
        if (command != null) {
            result = command.createMenuItem("Центр (C)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('C');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Table.Alignment.Table.Right' for the FormatMenuWin.Table.Alignment.Table
     * menu
     */
    private JMenuItem buildItem10069(JMenu menu)
    {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Table.Right", true);
        if (command != null) {
            result = command.createMenuItem("Справа (R)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('R');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the child menu items for the FormatMenuWin.Table.Insert menu
     */
    private void buildMenu1307(JMenu menu)
    {
        menu.setText("Вставить (I)");
        menu.setMnemonic('I');

        JMenuItem result = null;
        JMenu subMenu = null;
        // Items come in groups split by separators: columns left and right, then rows above and
        // below, then the paragraph items.
        result = buildItem10070(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10071(menu);
        if (result != null) {
            menu.add(result);
        }

        // The separator goes in even if both items of the group before it are missing.
        menu.addSeparator();
        result = buildItem10072(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10073(menu);
        if (result != null) {
            menu.add(result);
        }

        menu.addSeparator();
        result = buildItem10074(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10075(menu);
        if (result != null) {
            menu.add(result);
        }

    }

    /**
     * Create the menu item 'Table.Insert.Left' for the FormatMenuWin.Table.Insert menu
     */
    private JMenuItem buildItem10070(JMenu menu)
    {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Left", true);
        if (command != null) {
            // Column inserts use 'L' and 'R', and row inserts use 'A' and 'B', so all four stay
            // distinct within the Insert menu.
            result = command.createMenuItem("Столбец слева (L)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('L');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Table.Insert.Right' for the FormatMenuWin.Table.Insert menu
     */
    private JMenuItem buildItem10071(JMenu menu)
    {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Right", true);
        if (command != null) {
            result = command.createMenuItem("Столбец справа (R)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('R');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Table.Insert.Above' for the FormatMenuWin.Table.Insert menu
     */
    private JMenuItem buildItem10072(JMenu menu)
    {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Above", true);
        if (command != null) {
            result = command.createMenuItem("Строка сверху (A)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('A');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Table.Insert.Below' for the FormatMenuWin.Table.Insert menu
     */
    private JMenuItem buildItem10073(JMenu menu)
    {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Below", true);
        if (command != null) {
            result = command.createMenuItem("Строка снизу (B)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('B');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Table.Insert.ParagraphAbove' for the FormatMenuWin.Table.Insert menu
     */
    private JMenuItem buildItem10074(JMenu menu)
    {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.ParagraphAbove", true);
        if (command != null) {
            // 'E' appears in no other Insert item, so this paragraph item keeps a unique mnemonic.
            result = command.createMenuItem("Параграф перед таблицей (E)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('E');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

}
