package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds pieces of the Russian Format menu for Unix. Each buildMenuN sets the text and mnemonic on
 * the menu it is given and fills it in. Each buildItemN returns a wired item, or null when its
 * command cannot be provided.
 */
public class FormatMenuUnix_ru implements WmiMenuBuilder {
    /**
     * All item builders follow this pattern. A null return means "leave this entry out", and every
     * caller checks for null before calling add.
     */
    private JMenuItem buildItem7590(JMenu menu) {
		JMenuItem out = null;
		// The proxy lookup can yield null. When it does, nothing is created and the method returns
		// null, so the menu simply lacks this entry.
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
		if (cmd != null) {
			out = cmd.createMenuItem("Единожды (S) (S)");
			if (out != null) {
				 out.addActionListener(cmd);
				 out.setToolTipText("Проиграть один раз");
				 // Swing underlines the first occurrence of the mnemonic letter in the label. In
				 // these Cyrillic labels the only Latin letter is usually the one in parentheses,
				 // so the underline lands there.
				 out.setMnemonic('S');
				 // The parent menu is passed in before this item has been added to it. The caller
				 // adds the item only after this method returns, so registration here must not
				 // assume the item is already in the menu.
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    private JMenuItem buildItem7591(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
		if (cmd != null) {
			out = cmd.createMenuItem("Непрерывно (C)");
			if (out != null) {
				 out.addActionListener(cmd);
				 out.setToolTipText("Проигрывать непрерывно");
				 out.setMnemonic('C');
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    private JMenuItem buildItem7592(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
		if (cmd != null) {
			// The label already contains the Latin "FPS". A mnemonic of 'F', 'P' or 'S' would be
			// underlined inside "FPS" rather than at the "(I)", and the same holds for the slower
			// item's 'D'.
			out = cmd.createMenuItem("Увеличить скорость FPS (I)");
			if (out != null) {
				 out.addActionListener(cmd);
				 out.setToolTipText("Увеличить скорость анимации");
				 out.setMnemonic('I');
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    private JMenuItem buildItem7593(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
		if (cmd != null) {
			out = cmd.createMenuItem("Уменьшить скорость FPS (D)");
			if (out != null) {
				 out.addActionListener(cmd);
				 out.setToolTipText("Уменьшить скорость анимации");
				 out.setMnemonic('D');
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    /**
     * Export menu. The 2D formats come first, then the 3D formats, in call order. With no
     * separators here, a skipped null item leaves no gap.
     */
    private void buildMenu905(JMenu menu) {
		menu.setText("Экспорт (E)");
		menu.setMnemonic('E');
		JMenuItem item = null;
		JMenu subMenu = null;
		// The one variable is reused for each entry. Each value is added at most once, and only
		// when it is not null.
		item = buildItem7594(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7595(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7596(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7597(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7598(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7599(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7600(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7601(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7602(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7603(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7604(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7605(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7606(menu);
		if (item != null)
			menu.add(item);

	}

    /**
     * The export items set no mnemonic and no tooltip. They are reached with the mouse or the
     * arrow keys only.
     */
    private JMenuItem buildItem7594(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.SVG", true);
		if (cmd != null) {
			out = cmd.createMenuItem("SVG");
			if (out != null) {
				 out.addActionListener(cmd);
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    private JMenuItem buildItem7595(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
		if (cmd != null) {
			out = cmd.createMenuItem("BMP");
			if (out != null) {
				 out.addActionListener(cmd);
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    private JMenuItem buildItem7596(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
		if (cmd != null) {
			out = cmd.createMenuItem("PNG");
			if (out != null) {
				 out.addActionListener(cmd);
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    private JMenuItem buildItem7597(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
		if (cmd != null) {
			out = cmd.createMenuItem("GIF");
			if (out != null) {
				 out.addActionListener(cmd);
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    private JMenuItem buildItem7598(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
		if (cmd != null) {
			out = cmd.createMenuItem("JPEG");
			if (out != null) {
				 out.addActionListener(cmd);
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    private JMenuItem buildItem7599(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
		if (cmd != null) {
			out = cmd.createMenuItem("EPS");
			if (out != null) {
				 out.addActionListener(cmd);
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    private JMenuItem buildItem7600(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
		if (cmd != null) {
			out = cmd.createMenuItem("PDF");
			if (out != null) {
				 out.addActionListener(cmd);
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    private JMenuItem buildItem7601(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
		if (cmd != null) {
			out = cmd.createMenuItem("WMF");
			if (out != null) {
				 out.addActionListener(cmd);
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    private JMenuItem buildItem7602(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
		if (cmd != null) {
			out = cmd.createMenuItem("X3D");
			if (out != null) {
				 out.addActionListener(cmd);
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    private JMenuItem buildItem7603(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
		if (cmd != null) {
			out = cmd.createMenuItem("X3DG");
			if (out != null) {
				 out.addActionListener(cmd);
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    private JMenuItem buildItem7604(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
		if (cmd != null) {
			out = cmd.createMenuItem("COLLADA");
			if (out != null) {
				 out.addActionListener(cmd);
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    private JMenuItem buildItem7605(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
		if (cmd != null) {
			out = cmd.createMenuItem("POV");
			if (out != null) {
				 out.addActionListener(cmd);
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    private JMenuItem buildItem7606(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
		if (cmd != null) {
			out = cmd.createMenuItem("DXF");
			if (out != null) {
				 out.addActionListener(cmd);
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    /**
     * Table menu. Submenus are added unconditionally, even if every item inside them was skipped.
     * Separators are also added regardless of whether the neighbouring entries exist.
     */
    private void buildMenu906(JMenu menu) {
		menu.setText("Таблица (A)");
		menu.setMnemonic('A');
		JMenuItem item = null;
		JMenu subMenu = null;
		// Each submenu needs a fresh JMenu. A Swing component has a single parent, so adding the
		// same instance again would move it rather than add a second copy.
		subMenu = new JMenu();
		buildMenu907(subMenu);
		menu.add(subMenu);
		menu.addSeparator();

		subMenu = new JMenu();
		buildMenu911(subMenu);
		menu.add(subMenu);

		subMenu = new JMenu();
		buildMenu912(subMenu);
		menu.add(subMenu);

		menu.addSeparator();

		subMenu = new JMenu();
		buildMenu913(subMenu);
		menu.add(subMenu);

		subMenu = new JMenu();
		buildMenu914(subMenu);
		menu.add(subMenu);

		item = buildItem7631(menu);
		if (item != null)
			menu.add(item);

		menu.addSeparator();

		item = buildItem7632(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7633(menu);
		if (item != null)
			menu.add(item);

	}

    /**
     * This forms a third level: Table, then Alignment, then Columns, Rows or Table. Each child
     * builder sets its own text and mnemonic.
     */
    private void buildMenu907(JMenu menu) {
		menu.setText("Выравнивание (A)");
		menu.setMnemonic('A');
		JMenuItem item = null;
		JMenu subMenu = null;
		subMenu = new JMenu();
		buildMenu908(subMenu);
		menu.add(subMenu);

		subMenu = new JMenu();
		buildMenu909(subMenu);
		menu.add(subMenu);

		subMenu = new JMenu();
		buildMenu910(subMenu);
		menu.add(subMenu);

	}

    /**
     * Column alignment offers left, centre and right. The mnemonics L, C and R are unique within
     * this menu, which is the only scope where they must differ.
     */
    private void buildMenu908(JMenu menu) {
		menu.setText("Столбцы (C)");
		menu.setMnemonic('C');
		JMenuItem item = null;
		JMenu subMenu = null;
		item = buildItem7607(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7608(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7609(menu);
		if (item != null)
			menu.add(item);

	}

    private JMenuItem buildItem7607(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Columns.Left", true);
		if (cmd != null) {
			out = cmd.createMenuItem("Слева (L)");
			if (out != null) {
				 out.addActionListener(cmd);
				 out.setMnemonic('L');
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    private JMenuItem buildItem7608(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Columns.Center", true);
		if (cmd != null) {
			// The same 'C' is used by "Центр" in the rows and table submenus too. There is no
			// clash, because each lives in a different JMenu.
			out = cmd.createMenuItem("Центр (C)");
			if (out != null) {
				 out.addActionListener(cmd);
				 out.setMnemonic('C');
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    private JMenuItem buildItem7609(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Columns.Right", true);
		if (cmd != null) {
			out = cmd.createMenuItem("Справа (R)");
			if (out != null) {
				 out.addActionListener(cmd);
				 out.setMnemonic('R');
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    /**
     * Row alignment has four entries. Baseline uses 'L' because 'B' is already taken by Снизу in
     * this menu.
     */
    private void buildMenu909(JMenu menu) {
		menu.setText("Строки (R)");
		menu.setMnemonic('R');
		JMenuItem item = null;
		JMenu subMenu = null;
		item = buildItem7610(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7611(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7612(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7613(menu);
		if (item != null)
			menu.add(item);

	}

    private JMenuItem buildItem7610(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Rows.Top", true);
		if (cmd != null) {
			out = cmd.createMenuItem("Сверху (T)");
			if (out != null) {
				 out.addActionListener(cmd);
				 out.setMnemonic('T');
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    private JMenuItem buildItem7611(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Rows.Center", true);
		if (cmd != null) {
			out = cmd.createMenuItem("Центр (C)");
			if (out != null) {
				 out.addActionListener(cmd);
				 out.setMnemonic('C');
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    private JMenuItem buildItem7612(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Rows.Bottom", true);
		if (cmd != null) {
			out = cmd.createMenuItem("Снизу (B)");
			if (out != null) {
				 out.addActionListener(cmd);
				 out.setMnemonic('B');
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    private JMenuItem buildItem7613(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Rows.Baseline", true);
		if (cmd != null) {
			out = cmd.createMenuItem("Базовая линия (L)");
			if (out != null) {
				 out.addActionListener(cmd);
				 out.setMnemonic('L');
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    /**
     * This submenu reuses the text "Таблица" of its grandparent but has mnemonic 'T'. That keeps
     * it distinct from Rows 'R' and Columns 'C' within Alignment.
     */
    private void buildMenu910(JMenu menu) {
		menu.setText("Таблица (T)");
		menu.setMnemonic('T');
		JMenuItem item = null;
		JMenu subMenu = null;
		item = buildItem7614(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7615(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7616(menu);
		if (item != null)
			menu.add(item);

	}

    private JMenuItem buildItem7614(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Table.Left", true);
		if (cmd != null) {
			out = cmd.createMenuItem("Слева (L)");
			if (out != null) {
				 out.addActionListener(cmd);
				 out.setMnemonic('L');
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    private JMenuItem buildItem7615(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Table.Center", true);
		if (cmd != null) {
			out = cmd.createMenuItem("Центр (C)");
			if (out != null) {
				 out.addActionListener(cmd);
				 out.setMnemonic('C');
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    private JMenuItem buildItem7616(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Table.Right", true);
		if (cmd != null) {
			out = cmd.createMenuItem("Справа (R)");
			if (out != null) {
				 out.addActionListener(cmd);
				 out.setMnemonic('R');
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    /**
     * Insert menu. The separators split the entries into three groups: columns (L, R), rows (A,
     * B), then paragraph inserts. Each group's mnemonics stay distinct across the whole menu.
     */
    private void buildMenu911(JMenu menu) {
		menu.setText("Вставить (I)");
		menu.setMnemonic('I');
		JMenuItem item = null;
		JMenu subMenu = null;
		item = buildItem7617(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7618(menu);
		if (item != null)
			menu.add(item);

		menu.addSeparator();

		item = buildItem7619(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7620(menu);
		if (item != null)
			menu.add(item);

		menu.addSeparator();

		item = buildItem7621(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7622(menu);
		if (item != null)
			menu.add(item);

	}

    private JMenuItem buildItem7617(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Insert.Left", true);
		if (cmd != null) {
			out = cmd.createMenuItem("Столбец слева (L)");
			if (out != null) {
				 out.addActionListener(cmd);
				 out.setMnemonic('L');
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    private JMenuItem buildItem7618(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Insert.Right", true);
		if (cmd != null) {
			out = cmd.createMenuItem("Столбец справа (R)");
			if (out != null) {
				 out.addActionListener(cmd);
				 out.setMnemonic('R');
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    private JMenuItem buildItem7619(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Insert.Above", true);
		if (cmd != null) {
			out = cmd.createMenuItem("Строка сверху (A)");
			if (out != null) {
				 out.addActionListener(cmd);
				 out.setMnemonic('A');
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    private JMenuItem buildItem7620(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Insert.Below", true);
		if (cmd != null) {
			out = cmd.createMenuItem("Строка снизу (B)");
			if (out != null) {
				 out.addActionListener(cmd);
				 out.setMnemonic('B');
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    private JMenuItem buildItem7621(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Insert.ParagraphAbove", true);
		if (cmd != null) {
			// Mnemonic 'E' is used because the other letters in this menu are already taken by the
			// column and row inserts.
			out = cmd.createMenuItem("Параграф перед таблицей (E)");
			if (out != null) {
				 out.addActionListener(cmd);
				 out.setMnemonic('E');
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

}
