package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Builds parts of the View menu with Russian labels. Each item is looked up by a command key. An
 * item whose command or menu item can't be obtained comes back as null and is left out, so a
 * missing command shrinks the menu instead of failing.
 */
public class ViewMenuWin_ru implements WmiMenuBuilder {

	/**
	 * Returns null when no command proxy exists for the key or the command yields no menu item.
	 * Callers must check for null before adding.
	 */
	private JMenuItem buildItem4016(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.AnnotationMarkers", true);
		if (command != null) {
			menuItem = command.createMenuItem("Маркеры аннотаций (A)");
			// The listener, tooltip, mnemonic and menu listeners are set only on an item that was
			// actually created.
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Переключить отображение маркеров аннотаций");
				// The mnemonic must match the Latin letter in parentheses in the label. Swing
				// underlines the first matching letter in the text, and the Russian words hold
				// none, so the underline lands on the "(A)". If one changes without the other, the
				// key still works but shows no hint.
				menuItem.setMnemonic('A');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem4017(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.TypesettingRules", true);
		if (command != null) {
			menuItem = command.createMenuItem("Правила набора... (Y)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Включить парсинг и отображение правил набора");
				menuItem.setMnemonic('Y');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Items are added in call order. A null item is skipped without leaving a gap.
	 */
	private void buildMenu400(JMenu menu) {
		menu.setText("Навигатор Workbook (G)");
		menu.setMnemonic('G');

		JMenuItem menuItem = null;
		JMenu subMenu = null;
		menuItem = buildItem4018(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem4019(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		// The zoom submenu is added even if none of its three items is built. In that case it
		// shows as an empty entry.
		subMenu = new JMenu();
		buildMenu401(subMenu);
		menu.add(subMenu);
	}

	private JMenuItem buildItem4018(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowHiddenContent", true);
		if (command != null) {
			menuItem = command.createMenuItem("Показать скрытое содержимое (H)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Показать скрытое содержимое в Навигаторе");
				menuItem.setMnemonic('H');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem4019(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowNumbering", true);
		if (command != null) {
			menuItem = command.createMenuItem("Нумерация (N)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Показать нумерацию в Навигаторе");
				menuItem.setMnemonic('N');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Shares the mnemonic 'Z' with buildMenu402. The two stay distinct only as long as they are
	 * not placed in the same parent menu.
	 */
	private void buildMenu401(JMenu menu) {
		menu.setText("Масштаб (Z)");
		menu.setMnemonic('Z');

		JMenuItem menuItem = null;
		JMenu subMenu = null;
		menuItem = buildItem4020(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem4021(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem4022(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
	}

	/**
	 * These zoom items use the WorkbookExplorer command keys, separate from the View.ZoomFactor
	 * keys further down. They carry no tooltip, mnemonic or accelerator.
	 */
	private JMenuItem buildItem4020(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom100", true);
		if (command != null) {
			menuItem = command.createMenuItem("100%");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem4021(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom125", true);
		if (command != null) {
			menuItem = command.createMenuItem("125%");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem4022(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom150", true);
		if (command != null) {
			menuItem = command.createMenuItem("150%");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Ctrl plus a digit picks a fixed zoom in list order: ctrl 0 is the default, ctrl 1 is 75%,
	 * ctrl 2 is 100%, and so on up to ctrl 7 for 400%. Inserting a level between two others means
	 * shifting every later digit.
	 */
	private void buildMenu402(JMenu menu) {
		menu.setText("Значение масштаба (Z)");
		menu.setMnemonic('Z');

		JMenuItem menuItem = null;
		JMenu subMenu = null;
		menuItem = buildItem4023(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem4024(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem4025(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem4026(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem4027(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem4028(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem4029(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem4030(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		// The separator is added whether or not the zoom in and zoom out items below it are built.
		menu.addSeparator();
		menuItem = buildItem4031(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem4032(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
	}

	private JMenuItem buildItem4023(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomDefault", true);
		if (command != null) {
			menuItem = command.createMenuItem("По умолчанию (D)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Масштаб по умолчанию");
				menuItem.setMnemonic('D');
				// KeyStroke.getKeyStroke returns null for a string it cannot parse, and
				// setAccelerator(null) leaves the item with no shortcut. A misspelled key name
				// therefore drops the shortcut without any error.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 0"));
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem4024(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom75", true);
		if (command != null) {
			menuItem = command.createMenuItem("75%");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Масштаб 75%");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 1"));
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem4025(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom100", true);
		if (command != null) {
			menuItem = command.createMenuItem("100%");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Масштаб 100%");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 2"));
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem4026(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom125", true);
		if (command != null) {
			menuItem = command.createMenuItem("125%");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Масштаб 125%");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 3"));
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem4027(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom150", true);
		if (command != null) {
			menuItem = command.createMenuItem("150%");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Масштаб 150%");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 4"));
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem4028(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom200", true);
		if (command != null) {
			menuItem = command.createMenuItem("200%");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Масштаб 200%");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 5"));
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem4029(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom300", true);
		if (command != null) {
			menuItem = command.createMenuItem("300%");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Масштаб 300%");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 6"));
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem4030(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom400", true);
		if (command != null) {
			menuItem = command.createMenuItem("400%");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Масштаб 400%");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 7"));
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem4031(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn", true);
		if (command != null) {
			menuItem = command.createMenuItem("Увеличить масштаб (I)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Увеличить масштаб");
				menuItem.setMnemonic('I');
				// Zoom in and out use alt with PLUS and MINUS, apart from the ctrl digit keys used
				// for the fixed levels.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("alt PLUS"));
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem4032(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomOut", true);
		if (command != null) {
			menuItem = command.createMenuItem("Уменьшить масштаб (O)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Уменьшить масштаб");
				menuItem.setMnemonic('O');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("alt MINUS"));
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Back, Home and Forward follow the same pattern and return null when their command key has no
	 * proxy.
	 */
	private JMenuItem buildItem4033(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Back", true);
		if (command != null) {
			menuItem = command.createMenuItem("Назад (B)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Перемещение назад к следующему документу в истории ссылок");
				menuItem.setMnemonic('B');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem4034(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Home", true);
		if (command != null) {
			menuItem = command.createMenuItem("Домой (E)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Открыть начальную страницу");
				menuItem.setMnemonic('E');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem4035(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Forward", true);
		if (command != null) {
			menuItem = command.createMenuItem("Вперед (F)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Перемещение вперед к следующему документу в истории ссылок");
				menuItem.setMnemonic('F');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem4036(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ExpandCode", true);
		if (command != null) {
			menuItem = command.createMenuItem("Развернуть область редактирования кода (X)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('X');
				// Expand uses alt X and collapse uses alt C, while collapse's mnemonic is R.
				// Mnemonic and accelerator are set independently and need not share a letter.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("alt X"));
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem4037(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.CollapseCode", true);
		if (command != null) {
			menuItem = command.createMenuItem("Свернуть область редактирования кода (R)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('R');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("alt C"));
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

}
