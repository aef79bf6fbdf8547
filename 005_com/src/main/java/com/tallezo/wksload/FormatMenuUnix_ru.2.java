package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Builds the Russian Format menu for Unix by filling a JMenu the caller supplies. Each leaf item
 * comes from a named WmiCommand proxy. If the command or its menu item cannot be obtained, the
 * entry is left out rather than shown disabled.
 */
public class FormatMenuUnix_ru implements WmiMenuBuilder {

	/**
	 * Build the menus
	 *
	 */
	public void buildMenu(JMenu menu) {
		// The whole tree is built on every call and entries are only appended, so calling this
		// twice on the same menu adds every entry a second time.
		buildMenu881(menu);
	}

	/**
	 * Build Format menu
	 *
	 */
	private void buildMenu881(JMenu menu) {
		// Each label ends with its Latin mnemonic letter in parentheses. Swing underlines a
		// mnemonic only where that character occurs in the text, and the Cyrillic words do not
		// contain it.
		menu.setText("Формат (R)");
		menu.setMnemonic('R');

		JMenuItem childItem = null;
		JMenu childMenu = null;

		// Submenus are attached whatever their builders add, so a submenu shows even if none of
		// its items could be built. Leaf items, by contrast, are skipped when null.
		childMenu = new JMenu();
		buildMenu882(childMenu);
		menu.add(childMenu);

		childMenu = new JMenu();
		buildMenu883(childMenu);
		menu.add(childMenu);

		// Entries appear in the order they are added. The separators below split the menu into
		// groups by position alone, so moving an add call across a separator moves that entry into
		// another group.
		childItem = buildItem7438(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		childItem = buildItem7439(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		childItem = buildItem7440(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		childItem = buildItem7441(menu);
		if (childItem != null) {
			menu.add(childItem);
		}	

		menu.addSeparator();
		
		childMenu = new JMenu();
		buildMenu884(childMenu);
		menu.add(childMenu);

		childItem = buildItem7445(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		childItem = buildItem7446(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		childMenu = new JMenu();
		buildMenu885(childMenu);
		menu.add(childMenu);

		childMenu = new JMenu();
		buildMenu886(childMenu);
		menu.add(childMenu);

		childMenu = new JMenu();
		buildMenu887(childMenu);
		menu.add(childMenu);

		childMenu = new JMenu();
		buildMenu906(childMenu);
		menu.add(childMenu);

		childMenu = new JMenu();
		buildMenu915(childMenu);
		menu.add(childMenu);
		
		menu.addSeparator();
		
		childMenu = new JMenu();
		buildMenu916(childMenu);
		menu.add(childMenu);

		childItem = buildItem7647(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		childItem = buildItem7648(menu);
		if (childItem != null) {
			menu.add(childItem);
		}				
	}

	/**
	 * Build Character menu
	 *
	 */
	private void buildMenu882(JMenu menu) {
		menu.setText("Символ (C)");
		menu.setMnemonic('C');

		JMenuItem childItem = null;
		JMenu childMenu = null;

		childItem = buildItem7426(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		childItem = buildItem7427(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		childItem = buildItem7428(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		menu.addSeparator();

		childItem = buildItem7429(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		childItem = buildItem7430(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		menu.addSeparator();

		childItem = buildItem7431(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		childItem = buildItem7432(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		menu.addSeparator();

		childItem = buildItem7433(menu);
		if (childItem != null) {
			menu.add(childItem);
		}
	}

	/**
	 * Build Bold menu item
	 *
	 */
	private JMenuItem buildItem7426(JMenu menu) {
		JMenuItem item = null;
		// A null proxy means no command is found under this name. The item is then omitted and
		// null is returned to the menu builder.
		WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Bold", true);
		if (command != null) {
			// The command creates the item, so the item's kind and state come from the command. A
			// null item also drops the entry.
			item = command.createMenuItem("Жирный (B)");
			if (item != null) {
				// The command itself is the action listener, so choosing the item runs that same
				// command.
				item.addActionListener(command);
				item.setToolTipText("Переключить жирный стиль выбранного");
				item.setMnemonic('B');
				// KeyStroke.getKeyStroke returns null for a string it cannot parse, which leaves
				// the item with no shortcut. A valid accelerator fires even while the menu is
				// closed.
				item.setAccelerator(KeyStroke.getKeyStroke("control B"));
				// This gets the parent menu as well as the item, so the command can listen on
				// both. It is called last, once the item is fully set up.
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Build Italic menu item
	 *
	 */
	private JMenuItem buildItem7427(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Italic", true);
		if (command != null) {
			item = command.createMenuItem("Курсив (I)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Переключить стиль курсив для выбранного");
				item.setMnemonic('I');
				item.setAccelerator(KeyStroke.getKeyStroke("control I"));
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Build Underline menu item
	 *
	 */
	private JMenuItem buildItem7428(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Underline", true);
		if (command != null) {
			item = command.createMenuItem("Подчеркивание(U)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Переключить подчеркивание для выбранного");
				item.setMnemonic('U');
				item.setAccelerator(KeyStroke.getKeyStroke("control U"));
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Build Superscript menu item
	 *
	 */
	private JMenuItem buildItem7429(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Superscript", true);
		if (command != null) {
			// This item has no tooltip or accelerator. It is reached only through the menu or its
			// mnemonic.
			item = command.createMenuItem("Верхний индекс (P)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('P');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Build Subscript menu item
	 *
	 */
	private JMenuItem buildItem7430(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Subscript", true);
		if (command != null) {
			item = command.createMenuItem("Нижний индекс (S)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('S');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Build CharacterColor menu item
	 *
	 */
	private JMenuItem buildItem7431(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Color", true);
		if (command != null) {
			// Mnemonic C repeats the one on the Character submenu, but the two sit at different
			// menu levels, so they are not in the same list when a key is pressed.
			item = command.createMenuItem("Цвет… (C)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Установить цвет шрифта для выбранного набора символов");
				item.setMnemonic('C');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Build HighlightColor menu item
	 *
	 */
	private JMenuItem buildItem7432(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.Character.HighlightColor", true);
		if (command != null) {
			item = command.createMenuItem("Цвет выделения… (H)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Установить цвет выделения для выбранного набора символов");
				item.setMnemonic('H');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Build Attributes menu item
	 *
	 */
	private JMenuItem buildItem7433(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Attributes", true);
		if (command != null) {
			item = command.createMenuItem("Атрибуты… (A)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('A');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Build Paragraph menu
	 *
	 */
	private void buildMenu883(JMenu menu) {
		menu.setText("Параграф (G)");
		menu.setMnemonic('G');

		JMenuItem childItem = null;
		JMenu childMenu = null;

		childItem = buildItem7434(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		childItem = buildItem7435(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		childItem = buildItem7436(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		menu.addSeparator();

		childItem = buildItem7437(menu);
		if (childItem != null) {
			menu.add(childItem);
		}
	}

	/**
	 * Build ParagraphLeftAlign menu item
	 *
	 */
	private JMenuItem buildItem7434(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.LeftAlign", true);
		if (command != null) {
			item = command.createMenuItem("Выровнять по левому краю (L)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Выровнять параграф по левому краю");
				item.setMnemonic('L');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Build ParagraphCenterAlign menu item
	 *
	 */
	private JMenuItem buildItem7435(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.Center", true);
		if (command != null) {
			// Mnemonic C is also used by the Character submenu, but that one belongs to the parent
			// Format menu, not to this one.
			item = command.createMenuItem("Центр (C)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Центрировать параграф");
				item.setMnemonic('C');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Build ParagraphRightAlign menu item
	 *
	 */
	private JMenuItem buildItem7436(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.RightAlign", true);
		if (command != null) {
			item = command.createMenuItem("Выровнять по правому краю (R)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Выровнять параграф по правому краю");
				item.setMnemonic('R');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Build ParagraphAttributes menu item
	 *
	 */
	private JMenuItem buildItem7437(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.Attributes", true);
		if (command != null) {
			// This label and mnemonic match the Character Attributes item, but the two items run
			// different commands and live in different submenus.
			item = command.createMenuItem("Атрибуты… (A)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('A');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Build FormatNumeric menu item
	 *
	 */
	private JMenuItem buildItem7438(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.Numeric", true);
		if (command != null) {
			item = command.createMenuItem("Числовое форматирование...(U)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Формат числового вывода");
				item.setMnemonic('U');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Build FormatUnits menu item
	 *
	 */
	private JMenuItem buildItem7439(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.Units", true);
		if (command != null) {
			item = command.createMenuItem("Конвертировать единицы измерения результата…(O)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Конвертировать единицы измерения результата");
				item.setMnemonic('O');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Build FormatStyles menu item
	 *
	 */
	private JMenuItem buildItem7440(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.Styles", true);
		if (command != null) {
			item = command.createMenuItem("Стили… (S)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Изменить стиль параграфа");
				item.setMnemonic('S');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Build StyleSet menu item
	 *
	 */
	private JMenuItem buildItem7441(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.StyleSet", true);
		if (command != null) {
			item = command.createMenuItem("Управлять набором стилей");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Управлять набором стилей");
				// Unlike every other item here, the mnemonic is given as a Unicode escape rather
				// than a Latin letter, and the label has no parenthesized letter after it.
				item.setMnemonic('\u0423');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Build Annotations menu
	 *
	 */
	private void buildMenu884(JMenu menu) {
		menu.setText("Аннотации (N)");
		menu.setMnemonic('N');

		JMenuItem childItem = null;
		JMenu childMenu = null;

		// All three annotation items have no tooltip or accelerator, so they are reached only
		// through this submenu.
		childItem = buildItem7442(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		childItem = buildItem7443(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		childItem = buildItem7444(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

	}

	/**
	 * Build Annotate menu item
	 *
	 */
	private JMenuItem buildItem7442(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.Annotations.Annotate", true);
		if (command != null) {
			item = command.createMenuItem("Аннотирование выбранного (A)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('A');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Build DeleteAnnotation menu item
	 *
	 */
	private JMenuItem buildItem7443(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.Annotations.DeleteAnnotation", true);
		if (command != null) {
			item = command.createMenuItem("Удалить аннотации (I)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('I');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Build EditAnnotation menu item
	 *
	 */
	private JMenuItem buildItem7444(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.Annotations.EditAnnotation", true);
		if (command != null) {
			item = command.createMenuItem("Редактировать аннотацию (O)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('O');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Build Bookmarks menu item
	 *
	 */
	private JMenuItem buildItem7445(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.Bookmarks", true);
		if (command != null) {
			item = command.createMenuItem("Закладки… (K)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('K');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Build Caption menu item
	 *
	 */
	private JMenuItem buildItem7446(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.Caption", true);
		if (command != null) {
			// Caption and Bookmarks sit between the Annotations submenu and the Equation Labels
			// submenu within the same separator group.
			item = command.createMenuItem("Подписи (I)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Формат подписей для таблиц, графиков и др.");
				item.setMnemonic('I');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Build EquationLabels menu
	 *
	 */
	private void buildMenu885(JMenu menu) {
		menu.setText("Метки уравнений (L)");
		menu.setMnemonic('L');

		JMenuItem childItem = null;
		JMenu childMenu = null;

		// The first item stands alone above a separator. The next three form one group, and the
		// last stands alone below a second separator.
		childItem = buildItem7447(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		menu.addSeparator();

		childItem = buildItem7448(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		childItem = buildItem7449(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		childItem = buildItem7450(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		menu.addSeparator();

		childItem = buildItem7451(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

	}

}
