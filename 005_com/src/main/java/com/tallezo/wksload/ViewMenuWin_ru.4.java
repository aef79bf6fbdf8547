package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Builds the Russian-language View submenus. Every item is tied to a command looked up by its
 * string id, so the id, not the label, decides what the item does.
 */
public class ViewMenuWin_ru implements WmiMenuBuilder {
	


/**
 * Returns null when no command proxy exists for the id or the command creates no menu item. The
 * menu builders rely on that null to omit the item.
 */
private JMenuItem buildItem3999(JMenu parent) {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.CollapseAllPalettes", true); //$NON-NLS-1$
	if (command != null) {
		// The Russian label has no Latin letters, so the letter in parentheses is what the
		// mnemonic matches. Swing underlines the first occurrence of the mnemonic character in the
		// text. Keep the parenthesised letter and the setMnemonic argument the same.
		item = command.createMenuItem("Свернуть все палитры (O)"); //$NON-NLS-1$
		if (item != null) {
			// The command itself is the action listener, so choosing the item runs the command.
			item.addActionListener(command);
			item.setMnemonic('O');
			command.addMenuListeners(parent, item);
		}
	}
	return item;
}

private JMenuItem buildItem4000(JMenu parent) {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ExpandAllDocks", true); //$NON-NLS-1$
	if (command != null) {
		item = command.createMenuItem("Развернуть Dock (E)"); //$NON-NLS-1$
		if (item != null) {
			item.addActionListener(command);
			item.setToolTipText("Развернуть панель Dock"); //$NON-NLS-1$
			item.setMnemonic('E');
			command.addMenuListeners(parent, item);
		}
	}
	return item;
}

private JMenuItem buildItem4001(JMenu parent) {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.CollapseAllDocks", true); //$NON-NLS-1$
	if (command != null) {
		item = command.createMenuItem("Свернуть Dock (C)"); //$NON-NLS-1$
		if (item != null) {
			item.addActionListener(command);
			item.setToolTipText("Свернуть панель Dock"); //$NON-NLS-1$
			item.setMnemonic('C');
			command.addMenuListeners(parent, item);
		}
	}
	return item;
}


/**
 * Fills the sections submenu. Items appear in the order they are added here. An item whose builder
 * returns null is left out rather than leaving a gap. The mnemonics used here (E, L, X, H, S, B)
 * must stay distinct within this menu, or one key would match more than one item.
 */
private void buildMenu398(JMenu parent) {
		parent.setText("Секции (I)"); //$NON-NLS-1$
		parent.setMnemonic('I');
		JMenuItem item = null;
		JMenu menu = null;
		item = buildItem4002( parent);
		if (item != null) {
			parent.add(item);
		}
		item = buildItem4003( parent);
		if (item != null) {
			parent.add(item);
		}
		item = buildItem4004( parent);
		if (item != null) {
			parent.add(item);
		}
		item = buildItem4005( parent);
		if (item != null) {
			parent.add(item);
		}
		item = buildItem4006( parent);
		if (item != null) {
			parent.add(item);
		}
		item = buildItem4007( parent);
		if (item != null) {
			parent.add(item);
		}
		item = buildItem4008( parent);
		if (item != null) {
			parent.add(item);
		}
}

private JMenuItem buildItem4002(JMenu parent) {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ExpandAllSections", true); //$NON-NLS-1$
	if (command != null) {
		item = command.createMenuItem("Развернуть все секции (E)"); //$NON-NLS-1$
		if (item != null) {
			item.addActionListener(command);
			item.setToolTipText("Открытие всех секций в документе"); //$NON-NLS-1$
			item.setMnemonic('E');
			command.addMenuListeners(parent, item);
		}
	}
	return item;
}

private JMenuItem buildItem4003(JMenu parent) {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("View.Sections.CollapseAllSections", true); //$NON-NLS-1$
	if (command != null) {
		item = command.createMenuItem("Свернуть все секции (L)"); //$NON-NLS-1$
		if (item != null) {
			item.addActionListener(command);
			item.setToolTipText("Свернуть все секции в документе"); //$NON-NLS-1$
			item.setMnemonic('L');
			command.addMenuListeners(parent, item);
		}
	}
	return item;
}

private JMenuItem buildItem4004(JMenu parent) {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("View.Sections.AutoExpandSections", true); //$NON-NLS-1$
	if (command != null) {
		item = command.createMenuItem("Автооткрытие секций (X)"); //$NON-NLS-1$
		if (item != null) {
			item.addActionListener(command);
			item.setToolTipText("Включить или выключить автооткрытие секций"); //$NON-NLS-1$
			item.setMnemonic('X');
			command.addMenuListeners(parent, item);
		}
	}
	return item;
}

private JMenuItem buildItem4005(JMenu parent) {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("View.Sections.DrawButton", true); //$NON-NLS-1$
	if (command != null) {
		// This label carries no letter in parentheses and the item sets no mnemonic, so no key
		// selects it from the open menu.
		item = command.createMenuItem("Скрыть стрелку и оставить раскрытой"); //$NON-NLS-1$
		if (item != null) {
			item.addActionListener(command);
			item.setToolTipText("Снять галочку, чтобы показать стрелки и границы  и разрешить открытие/закрытие"); //$NON-NLS-1$
			command.addMenuListeners(parent, item);
		}
	}
	return item;
}

private JMenuItem buildItem4006(JMenu parent) {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("View.Sections.HideAllButtons", true); //$NON-NLS-1$
	if (command != null) {
		item = command.createMenuItem("Скрыть все стрелки и оставить открытыми (H)"); //$NON-NLS-1$
		if (item != null) {
			item.addActionListener(command);
			item.setToolTipText("Скрыть все стрелки и границы и оставить открытыми"); //$NON-NLS-1$
			item.setMnemonic('H');
			command.addMenuListeners(parent, item);
		}
	}
	return item;
}

private JMenuItem buildItem4007(JMenu parent) {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ShowAllButtons", true); //$NON-NLS-1$
	if (command != null) {
		item = command.createMenuItem("Показать все стрелки секций (S)"); //$NON-NLS-1$
		if (item != null) {
			item.addActionListener(command);
			item.setToolTipText("Показать все стрелки и границы и разрешить открытие/закрытие"); //$NON-NLS-1$
			item.setMnemonic('S');
			command.addMenuListeners(parent, item);
		}
	}
	return item;
}

private JMenuItem buildItem4008(JMenu parent) {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ShowSectionRanges", true); //$NON-NLS-1$
	if (command != null) {
		item = command.createMenuItem("Показать границы секции (B)"); //$NON-NLS-1$
		if (item != null) {
			item.addActionListener(command);
			item.setToolTipText("Переключить отображение границ секций"); //$NON-NLS-1$
			item.setMnemonic('B');
			// Shift+F9 sits next to the plain F9 used for group boundaries in the contents
			// submenu. A new accelerator must not reuse either keystroke. KeyStroke.getKeyStroke
			// returns null for a string it cannot parse, and the item then gets no shortcut.
			item.setAccelerator(KeyStroke.getKeyStroke("shift F9")); //$NON-NLS-1$
			command.addMenuListeners(parent, item);
		}
	}
	return item;
}


/**
 * Fills the contents submenu, with mnemonics C, S, I, O, G, B and T that must stay distinct within
 * it. Builders that return null are skipped, so the menu may be shorter than the list of calls.
 */
private void buildMenu399(JMenu parent) {
		parent.setText("Показать/скрыть содержимое (W)"); //$NON-NLS-1$
		parent.setMnemonic('W');
		JMenuItem item = null;
		JMenu menu = null;
		item = buildItem4009( parent);
		if (item != null) {
			parent.add(item);
		}
		item = buildItem4010( parent);
		if (item != null) {
			parent.add(item);
		}
		item = buildItem4011( parent);
		if (item != null) {
			parent.add(item);
		}
		item = buildItem4012( parent);
		if (item != null) {
			parent.add(item);
		}
		item = buildItem4013( parent);
		if (item != null) {
			parent.add(item);
		}
		// Splits the content toggles above from the boundary toggles below. The separator is added
		// even if every item on one side came back null.
		parent.addSeparator();
		item = buildItem4014( parent);
		if (item != null) {
			parent.add(item);
		}
		item = buildItem4015( parent);
		if (item != null) {
			parent.add(item);
		}
		item = buildItem4016( parent);
		if (item != null) {
			parent.add(item);
		}
}

private JMenuItem buildItem4009(JMenu parent) {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.Captions", true); //$NON-NLS-1$
	if (command != null) {
		item = command.createMenuItem("Подписи (C)"); //$NON-NLS-1$
		if (item != null) {
			item.addActionListener(command);
			item.setToolTipText("Переключить отображение подписей"); //$NON-NLS-1$
			item.setMnemonic('C');
			command.addMenuListeners(parent, item);
		}
	}
	return item;
}

private JMenuItem buildItem4010(JMenu parent) {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.Spreadsheets", true); //$NON-NLS-1$
	if (command != null) {
		item = command.createMenuItem("Электронные таблицы (S)"); //$NON-NLS-1$
		if (item != null) {
			item.addActionListener(command);
			item.setToolTipText("Переключить отображение электронных таблиц"); //$NON-NLS-1$
			item.setMnemonic('S');
			command.addMenuListeners(parent, item);
		}
	}
	return item;
}

private JMenuItem buildItem4011(JMenu parent) {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.Input", true); //$NON-NLS-1$
	if (command != null) {
		item = command.createMenuItem("Ввод (I)"); //$NON-NLS-1$
		if (item != null) {
			item.addActionListener(command);
			item.setToolTipText("Переключить отображение ввода"); //$NON-NLS-1$
			item.setMnemonic('I');
			command.addMenuListeners(parent, item);
		}
	}
	return item;
}

private JMenuItem buildItem4012(JMenu parent) {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.Output", true); //$NON-NLS-1$
	if (command != null) {
		item = command.createMenuItem("Вывод (O)"); //$NON-NLS-1$
		if (item != null) {
			item.addActionListener(command);
			item.setToolTipText("Переключить отображение вывода"); //$NON-NLS-1$
			item.setMnemonic('O');
			command.addMenuListeners(parent, item);
		}
	}
	return item;
}

private JMenuItem buildItem4013(JMenu parent) {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.Graphics", true); //$NON-NLS-1$
	if (command != null) {
		item = command.createMenuItem("Графика (G)"); //$NON-NLS-1$
		if (item != null) {
			item.addActionListener(command);
			item.setToolTipText("Переключить отображение графики"); //$NON-NLS-1$
			item.setMnemonic('G');
			command.addMenuListeners(parent, item);
		}
	}
	return item;
}

private JMenuItem buildItem4014(JMenu parent) {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.GroupBoundaries", true); //$NON-NLS-1$
	if (command != null) {
		item = command.createMenuItem("Границы выполняемой группы (B)"); //$NON-NLS-1$
		if (item != null) {
			item.addActionListener(command);
			item.setToolTipText("Переключить отображение границ выполняемой группы"); //$NON-NLS-1$
			item.setMnemonic('B');
			// Plain F9 toggles group boundaries, while Shift+F9 is bound to section ranges.
			// Changing either keystroke must keep the two apart.
			item.setAccelerator(KeyStroke.getKeyStroke("F9")); //$NON-NLS-1$
			command.addMenuListeners(parent, item);
		}
	}
	return item;
}

private JMenuItem buildItem4015(JMenu parent) {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.TableBorders", true); //$NON-NLS-1$
	if (command != null) {
		item = command.createMenuItem("Скрытые границы таблиц (T)"); //$NON-NLS-1$
		if (item != null) {
			item.addActionListener(command);
			item.setToolTipText("Переключить отображение скрытых границ таблиц"); //$NON-NLS-1$
			item.setMnemonic('T');
			command.addMenuListeners(parent, item);
		}
	}
	return item;
}

}
