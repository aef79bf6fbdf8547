package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

// Builds the Russian-language Format menu.
public class FormatMenuWin_ru implements WmiMenuBuilder
{

    // "Paragraph after table" menu item.
    private JMenuItem buildItem10075(JMenu menu) {
    	JMenuItem item = null;
        // The proxy may be null. The item then stays null, and the calling menu builder skips it
        // instead of adding an empty entry.
        WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.ParagraphBelow", true);
    	if (command != null) {
            // The Latin letter in parentheses is the only Latin character in the label, so Swing
            // underlines it when the mnemonic below is set. Keep the suffix and the mnemonic in
            // step.
            item = command.createMenuItem("\u041f\u0430\u0440\u0430\u0433\u0440\u0430\u0444 \u043f\u043e\u0441\u043b\u0435 \u0442\u0430\u0431\u043b\u0438\u0446\u044b (F)");
    		if (item != null) {	
    	        // The command itself receives the click, so the proxy has to outlive the item.
    	        item.addActionListener(command);
                item.setMnemonic('F');
                // This is registered last, after the label, tooltip and mnemonic are set on the
                // item.
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Delete submenu under Table menu.
    private void buildMenu1308(JMenu menu) {
        // The menu's own mnemonic must differ from those of sibling menus under the same parent
        // for the key to pick one entry.
        menu.setText("\u0423\u0434\u0430\u043b\u0438\u0442\u044c (D)");
        menu.setMnemonic('D');
        JMenuItem item = null;
        JMenu subMenu = null;

        // Add delete sub-menu items
        item = buildItem10076(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem10077(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    // Delete columns menu item.
    private JMenuItem buildItem10076(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Delete.Columns", true);
    	if (command != null) {
            item = command.createMenuItem("Столбцы (C)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Delete rows menu item.
    private JMenuItem buildItem10077(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Delete.Rows", true);
    	if (command != null) {
            item = command.createMenuItem("Строки (R)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Select submenu under Table menu.
    private void buildMenu1309(JMenu menu) {
        menu.setText("\u0412\u044b\u0431\u0440\u0430\u0442\u044c (S)");
        menu.setMnemonic('S');
        JMenuItem item = null;
        JMenu subMenu = null;

        // Add select sub-menu items
        item = buildItem10078(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem10079(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem10080(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem10081(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    // Select cell menu item.
    private JMenuItem buildItem10078(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Cell", true);
    	if (command != null) {
            // These escapes must stay valid UTF-16 code units. A stray or truncated escape breaks
            // compilation rather than the label.
            item = command.createMenuItem("\u042f\u0447\u0435\u0439\u043a\u0430 (L)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setMnemonic('L');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Select columns menu item.
    private JMenuItem buildItem10079(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Columns", true);
    	if (command != null) {
            item = command.createMenuItem("Столбцы (C)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Select rows menu item.
    private JMenuItem buildItem10080(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Rows", true);
    	if (command != null) {
            item = command.createMenuItem("Строки (R)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Select table menu item.
    private JMenuItem buildItem10081(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Table", true);
    	if (command != null) {
            item = command.createMenuItem("Таблица (T)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Group submenu under Table menu.
    private void buildMenu1310(JMenu menu) {
        menu.setText("\u0413\u0440\u0443\u043f\u043f\u0430 (G)");
        menu.setMnemonic('G');
        JMenuItem item = null;
        JMenu subMenu = null;

        // Add group sub-menu items
        item = buildItem10082(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem10083(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    // Group columns menu item.
    private JMenuItem buildItem10082(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Group.Columns", true);
    	if (command != null) {
            item = command.createMenuItem("Столбцы (C)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Group rows menu item.
    private JMenuItem buildItem10083(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Group.Rows", true);
    	if (command != null) {
            item = command.createMenuItem("Строки (R)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Merge cells menu item.
    private JMenuItem buildItem10084(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Merge", true);
    	if (command != null) {
            item = command.createMenuItem("Объединить ячейки (M)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setMnemonic('M');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Properties menu item.
    private JMenuItem buildItem10085(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Properties", true);
    	if (command != null) {
            // Only the parenthesised letter is Latin, so Swing places the underline there rather
            // than inside the Cyrillic text.
            item = command.createMenuItem("Свойства... (P)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Cell color menu item.
    private JMenuItem buildItem10086(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.CellColor", true);
    	if (command != null) {
            // 'C' here does not clash with the Columns items, since those live in different
            // submenus.
            item = command.createMenuItem("Цвет ячейки... (C)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setToolTipText("Задать цвет активной ячейки или выбранной группы ячеек");
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Task Authoring submenu under Format menu.
    private void buildMenu1311(JMenu menu) {
        menu.setText("Разработка заданий (T)");
        // 'T' must stay distinct from the mnemonics of the other Format submenus that share this
        // parent.
        menu.setMnemonic('T');
        JMenuItem item = null;
        JMenu subMenu = null;

        // Add task authoring sub-menu items
        item = buildItem10087(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem10088(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem10089(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem10090(menu);
        if (item != null) {
            menu.add(item);
        }
        // The separator is added whether or not the items around it were built. If the Description
        // item comes back null, the menu ends with a trailing separator.
        menu.addSeparator();

        // This item sits below the separator so that it stays apart from the four marking actions
        // above.
        item = buildItem10091(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    // Mark selection as placeholder menu item.
    private JMenuItem buildItem10087(JMenu menu) {
    	JMenuItem item = null;
        // Each proxy is looked up by its command name string. A name with no command gives a null
        // proxy, so the item is left out.
        WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsPlaceholder", true);
    	if (command != null) {
            item = command.createMenuItem("Пометить как место для заполнения (P)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setToolTipText("Пометить выбранный текст как место для заполнения задания");
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Mark selection as optional menu item.
    private JMenuItem buildItem10088(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsOptional", true);
    	if (command != null) {
            item = command.createMenuItem("Пометить как необязательный (O)");
    		if (item != null) {	
    	        item.addActionListener(command);
                // The tooltip text is passed as is, with no markup processing, so the Latin word
                // inside the Russian sentence shows verbatim.
                item.setToolTipText("Пометить выбранный текст для необязательного ввода когда задание вставляется в Worksheet");
                item.setMnemonic('O');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Mark selection as non-insert menu item.
    private JMenuItem buildItem10089(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsNonInsert", true);
    	if (command != null) {
            item = command.createMenuItem("Пометить как не для ввода (N)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setToolTipText("Пометить выбранный текст, так что он не будет вставляться при размещении задания в Worksheet");
                item.setMnemonic('N');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Remove marks menu item.
    private JMenuItem buildItem10090(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark", true);
    	if (command != null) {
            item = command.createMenuItem("Удалить пометки (V)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setToolTipText("Удалить все пометки с разработанного задания");
                item.setMnemonic('V');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Description menu item.
    private JMenuItem buildItem10091(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.Description", true);
    	if (command != null) {
            // The single ellipsis character counts as one character in the label. Other labels use
            // three dots.
            item = command.createMenuItem("Описание… (D)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setToolTipText("Обновить описание задания");
                item.setMnemonic('D');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Convert To submenu under Format menu.
    private void buildMenu1312(JMenu menu) {
        menu.setText("Конвертировать в (V)");
        menu.setMnemonic('V');
        JMenuItem item = null;
        JMenu subMenu = null;

        // Add convert to sub-menu items
        item = buildItem10092(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem10093(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem10094(menu);
        if (item != null) {
            menu.add(item);
        }
        // Like the other separators here, this one does not depend on whether the neighbouring
        // items were built.
        menu.addSeparator();

        item = buildItem10095(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem10096(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem10097(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();

        item = buildItem10098(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem10099(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    // 2-D Math menu item.
    private JMenuItem buildItem10092(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMath", true);
    	if (command != null) {
            // Mnemonic '2' underlines the first '2' in the label, which is the leading "2-D", not
            // the one in parentheses.
            item = command.createMenuItem("2-D математика (2)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setMnemonic('2');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // 2-D Math Input menu item.
    private JMenuItem buildItem10093(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMathInput", true);
    	if (command != null) {
            item = command.createMenuItem("2-D математический ввод (M)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setMnemonic('M');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // 1-D Math Input menu item.
    private JMenuItem buildItem10094(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.MapleInput", true);
    	if (command != null) {
            // The label starts with the digit one, not the Latin I, so the underline still lands
            // on the suffix letter.
            item = command.createMenuItem("1-D математический ввод (I)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setMnemonic('I');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Hyperlink menu item.
    private JMenuItem buildItem10095(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.Hyperlink", true);
    	if (command != null) {
            item = command.createMenuItem("Гиперссылка (H)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setMnemonic('H');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Plain Text menu item.
    private JMenuItem buildItem10096(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.PlainText", true);
    	if (command != null) {
            item = command.createMenuItem("Простой текст (P)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Label Reference menu item.
    private JMenuItem buildItem10097(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.Label", true);
    	if (command != null) {
            item = command.createMenuItem("Ссылка на метку (L)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setMnemonic('L');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Inert form menu item.
    private JMenuItem buildItem10098(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.Inert", true);
    	if (command != null) {
            item = command.createMenuItem("Инертная форма (N)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setMnemonic('N');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Atomic variable menu item.
    private JMenuItem buildItem10099(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier", true);
    	if (command != null) {
            item = command.createMenuItem("Атомарная переменная (A)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setMnemonic('A');
                // This is the only accelerator in this builder. KeyStroke.getKeyStroke(String)
                // returns null for a malformed string, so the text must keep the "modifiers key"
                // form, here Ctrl+Shift+A.
                item.setAccelerator(KeyStroke.getKeyStroke("shift control A"));
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Autoexecute menu item.
    private JMenuItem buildItem10100(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Autoexecute", true);
    	if (command != null) {
            // This label has no "(X)" suffix and no mnemonic is set, so the item has no keyboard
            // letter within its menu.
            item = command.createMenuItem("Autoexecute");
    		if (item != null) {	
    	        item.addActionListener(command);
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Tab navigation menu item.
    private JMenuItem buildItem10101(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.TabNavigation", true);
    	if (command != null) {
            item = command.createMenuItem("Навигация между вкладками (B)");
    		if (item != null) {	
    	        item.addActionListener(command);
                // The tooltip is set before addMenuListeners, as in the other items that carry
                // one.
                item.setToolTipText("Переключить символ ввода вкладки клавишей Таб");
    	        // 'B' is the only Latin letter in this label, so it is the one Swing underlines.
    	        item.setMnemonic('B');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

}
