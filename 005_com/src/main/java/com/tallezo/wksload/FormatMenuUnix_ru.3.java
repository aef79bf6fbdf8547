package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds a menu tree with Russian labels from command proxies looked up by name. Every item
 * builder can return null, and every caller adds only non-null items. A command that cannot be
 * found therefore drops its entry without stopping the rest of the menu.
 */
public class FormatMenuUnix_ru 
	implements WmiMenuBuilder
{
	/**
	 * Every buildItem method follows the same steps. It looks up the command by name, creates the
	 * item from it, makes the command the item's action listener, and then sets the tooltip,
	 * mnemonic and menu listeners.
	 */
	private JMenuItem buildItem7447(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Отображение меток (L)
		cmd = WmiCommand.getCommandProxy("Format.Label.Display", true);
		// The proxy lookup can yield null. The method then returns null and no item is built.
		if (cmd != null) {
			// Swing underlines the first case-insensitive match of the mnemonic in the text. In a
			// Cyrillic label, the only Latin letter is the one in parentheses, so that letter is
			// the one underlined.
			ret = cmd.createMenuItem("Отображение меток (L)");
			// When no item was created there is nothing to configure. The listener, tooltip,
			// mnemonic and menu listeners are all skipped.
			if (ret != null) {
				// The command receives the item's action events directly, so choosing the item
				// runs the command.
				ret.addActionListener(cmd);
				// command info
				ret.setToolTipText("Изменить схему нумерации для отображаемых меток");
				// hotkeys
				ret.setMnemonic('L');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		// The result is null when either the command or its item could not be created. Callers
		// must check for null before adding it.
		return ret;
	}
	private JMenuItem buildItem7448(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Выполняемая группа (E)
		cmd = WmiCommand.getCommandProxy("Format.Label.Execution", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Выполняемая группа (E)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// hotkeys
				ret.setMnemonic('E');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	private JMenuItem buildItem7449(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Выбранное (S)
		cmd = WmiCommand.getCommandProxy("Format.Label.Selection", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Выбранное (S)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// hotkeys
				ret.setMnemonic('S');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	private JMenuItem buildItem7450(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Worksheet (W)
		cmd = WmiCommand.getCommandProxy("Format.Label.Worksheet", true);
		if (cmd != null) {
			// The label has a Latin W at index 0. With the rule above, the first letter of
			// "Worksheet" is underlined, not the W in parentheses.
			ret = cmd.createMenuItem("Worksheet (W)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// hotkeys
				ret.setMnemonic('W');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	private JMenuItem buildItem7451(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Ссылка на метку (R)
		cmd = WmiCommand.getCommandProxy("Format.Label.ReferenceView", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Ссылка на метку (R)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// hotkeys
				ret.setMnemonic('R');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	private void buildMenu886(JMenu parentMenu)
	{
		// human label : Гиперссыки (H)
		parentMenu.setText("Гиперссыки (H)");
		// menu info
		parentMenu.setMnemonic('H');
		JMenuItem fmi = null;
		JMenu subMenu = null;
		// The parent menu is passed in so the command can register its menu listeners on it. Those
		// listeners are registered before the item is added here.
		fmi = buildItem7452(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
		// The separator is added whether or not the items around it were built. If both commands
		// are missing, this menu holds only a separator.
		parentMenu.addSeparator();
		fmi = buildItem7453(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
	}
	private JMenuItem buildItem7452(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Редактор гиперссылок… (E)
		cmd = WmiCommand.getCommandProxy("Format.Hyperlink.Editor", true);
		if (cmd != null) {
			// Item mnemonics apply within their own menu. E is used here and also in another
			// builder, and the two do not clash because they sit in separate menus.
			ret = cmd.createMenuItem("Редактор гиперссылок… (E)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// hotkeys
				ret.setMnemonic('E');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	private JMenuItem buildItem7453(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Свойства гиперссылки… (P)
		cmd = WmiCommand.getCommandProxy("Format.Hyperlink.Properties", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Свойства гиперссылки… (P)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// command info
				ret.setToolTipText("Редактировать свойства гиперссылки");
				// hotkeys
				ret.setMnemonic('P');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	/**
	 * The order of the add and addSeparator calls is the display order. The separators split the
	 * submenus into groups, so moving a call moves that entry into another group.
	 */
	private void buildMenu887(JMenu parentMenu)
	{
		// human label : График (P)
		parentMenu.setText("График (P)");
		// menu info
		parentMenu.setMnemonic('P');
		JMenuItem fmi = null;
		JMenu subMenu = null;
		// Style
		subMenu = new JMenu();
		// A submenu is added even when its builder puts no items into it, so an empty submenu can
		// appear in the menu.
		buildMenu888(subMenu);
		parentMenu.add(subMenu);
		// Symbol
		subMenu = new JMenu();
		buildMenu889(subMenu);
		parentMenu.add(subMenu);
		subMenu = new JMenu();
		buildMenu890(subMenu);
		parentMenu.add(subMenu);
		subMenu = new JMenu();
		buildMenu891(subMenu);
		parentMenu.add(subMenu);
		subMenu = new JMenu();
		buildMenu892(subMenu);
		parentMenu.add(subMenu);
		subMenu = new JMenu();
		buildMenu893(subMenu);
		parentMenu.add(subMenu);
		subMenu = new JMenu();
		buildMenu894(subMenu);
		parentMenu.add(subMenu);
		subMenu = new JMenu();
		buildMenu895(subMenu);
		parentMenu.add(subMenu);
		subMenu = new JMenu();
		buildMenu896(subMenu);
		parentMenu.add(subMenu);
		parentMenu.addSeparator();
		subMenu = new JMenu();
		buildMenu897(subMenu);
		parentMenu.add(subMenu);
		subMenu = new JMenu();
		buildMenu899(subMenu);
		parentMenu.add(subMenu);
		subMenu = new JMenu();
		buildMenu901(subMenu);
		parentMenu.add(subMenu);
		// This is the only plain item among the submenus here. Like the items, it is added only
		// when it was built.
		fmi = buildItem7573(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
		parentMenu.addSeparator();
		subMenu = new JMenu();
		buildMenu902(subMenu);
		parentMenu.add(subMenu);
		subMenu = new JMenu();
		buildMenu903(subMenu);
		parentMenu.add(subMenu);
		parentMenu.addSeparator();
		subMenu = new JMenu();
		buildMenu904(subMenu);
		parentMenu.add(subMenu);
		subMenu = new JMenu();
		buildMenu905(subMenu);
		parentMenu.add(subMenu);
	}
	/**
	 * The mnemonics in this submenu are Y, G, L, O, P, W, S, U and C, and none repeats. A new item
	 * needs a letter outside this set, or the key will reach more than one entry.
	 */
	private void buildMenu888(JMenu parentMenu)
	{
		// human label : Стиль (S)
		parentMenu.setText("Стиль (S)");
		// menu info
		parentMenu.setMnemonic('S');
		JMenuItem fmi = null;
		JMenu subMenu = null;
		fmi = buildItem7454(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
		fmi = buildItem7455(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
		fmi = buildItem7456(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
		fmi = buildItem7457(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
		fmi = buildItem7458(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
		fmi = buildItem7459(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
		fmi = buildItem7460(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
		fmi = buildItem7461(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
		fmi = buildItem7462(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
		fmi = buildItem7463(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
	}
	private JMenuItem buildItem7454(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Полигон с контуром (Y)
		cmd = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Полигон с контуром (Y)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// command info
				ret.setToolTipText("Стиль - полигон с контуром");
				// hotkeys
				ret.setMnemonic('Y');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	private JMenuItem buildItem7455(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Полигон (G)
		cmd = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Полигон (G)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// command info
				ret.setToolTipText("Стиль - полигон");
				// hotkeys
				ret.setMnemonic('G');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	private JMenuItem buildItem7456(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Линия (L)
		cmd = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Линия (L)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// command info
				ret.setToolTipText("Стиль - линия");
				// hotkeys
				ret.setMnemonic('L');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	private JMenuItem buildItem7457(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Точки (O)
		cmd = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Точки (O)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// command info
				ret.setToolTipText("Стиль - точки");
				// hotkeys
				ret.setMnemonic('O');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	private JMenuItem buildItem7458(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Точечная линия (P)
		cmd = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Точечная линия (P)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// command info
				ret.setToolTipText("Стиль - точечная линия");
				// hotkeys
				ret.setMnemonic('P');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	private JMenuItem buildItem7459(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Поверхность с каркасом (W)
		cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Поверхность с каркасом (W)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// command info
				ret.setToolTipText("Стиль - поверхность с каркасом");
				// hotkeys
				ret.setMnemonic('W');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	private JMenuItem buildItem7460(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Поверхность (S)
		cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Поверхность (S)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// command info
				ret.setToolTipText("Стиль - поверхность");
				// hotkeys
				ret.setMnemonic('S');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	private JMenuItem buildItem7461(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Контур поверхности (U)
		cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Контур поверхности (U)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// command info
				ret.setToolTipText("Стиль - контур поверхности");
				// hotkeys
				ret.setMnemonic('U');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	private JMenuItem buildItem7462(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Контур (C)
		cmd = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Контур (C)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// command info
				ret.setToolTipText("Стиль - контур");
				// hotkeys
				ret.setMnemonic('C');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	private JMenuItem buildItem7463(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Непрозрачный каркас
		cmd = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
		if (cmd != null) {
			// No mnemonic is set on this item. It can be reached only by pointer or arrow keys.
			ret = cmd.createMenuItem("Непрозрачный каркас");
			if (ret != null) {
				ret.addActionListener(cmd);
				// command info
				ret.setToolTipText("Стиль - непрозрачный каркас");
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	/**
	 * The mnemonic Y belongs to the parent menu level. Inside the Style submenu, Y is used by a
	 * different item, and the two do not clash.
	 */
	private void buildMenu889(JMenu parentMenu)
	{
		// human label : Символ (Y)
		parentMenu.setText("Символ (Y)");
		// menu info
		parentMenu.setMnemonic('Y');
		JMenuItem fmi = null;
		JMenu subMenu = null;
		// The separators below split the symbol shapes from the items that follow them. They are
		// added even when a neighbouring item is missing.
		fmi = buildItem7464(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
		fmi = buildItem7465(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
		fmi = buildItem7466(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
		fmi = buildItem7467(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
		fmi = buildItem7468(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
		fmi = buildItem7469(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
		fmi = buildItem7470(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
		fmi = buildItem7471(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
		fmi = buildItem7472(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
		fmi = buildItem7473(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
		parentMenu.addSeparator();
		fmi = buildItem7474(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
		parentMenu.addSeparator();
		fmi = buildItem7475(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
	}
	/**
	 * The symbol items use the mnemonics A, D, B, O, C, I, R, M and L. The filled variants need
	 * letters different from their outline forms, such as B and O for the two boxes.
	 */
	private JMenuItem buildItem7464(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Астериск (A)
		cmd = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Астериск (A)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// hotkeys
				ret.setMnemonic('A');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	private JMenuItem buildItem7465(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Диагональный крест (D)
		cmd = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Диагональный крест (D)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// hotkeys
				ret.setMnemonic('D');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	private JMenuItem buildItem7466(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Ящик (B)
		cmd = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Ящик (B)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// hotkeys
				ret.setMnemonic('B');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	private JMenuItem buildItem7467(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Ящик (заливка) (O)
		cmd = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Ящик (заливка) (O)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// hotkeys
				ret.setMnemonic('O');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	private JMenuItem buildItem7468(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Окружность (C)
		cmd = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Окружность (C)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// hotkeys
				ret.setMnemonic('C');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	private JMenuItem buildItem7469(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Окружность (заливка) (I)
		cmd = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Окружность (заливка) (I)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// hotkeys
				ret.setMnemonic('I');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	private JMenuItem buildItem7470(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Крест (R)
		cmd = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Крест (R)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// hotkeys
				ret.setMnemonic('R');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	private JMenuItem buildItem7471(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Ромб (M)
		cmd = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Ромб (M)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// hotkeys
				ret.setMnemonic('M');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	private JMenuItem buildItem7472(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Ромб (заливка) (L)
		cmd = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Ромб (заливка) (L)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// hotkeys
				ret.setMnemonic('L');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
}
