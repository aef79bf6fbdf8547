package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Fills a Swing menu with the Russian-labelled View menu for the Mac variant. Each entry is tied
 * to a WmiCommand looked up by id. Entries whose command is unavailable are left out, but submenus
 * and separators are always added.
 */
public class ViewMenuMac_ru implements WmiMenuBuilder
{
	/**
	 * Builds the entry for "View.NextTab" and returns null when the command or its menu item
	 * cannot be obtained, so callers must null-check. The menu argument is the menu the item is
	 * added to, which need not be the top-level one.
	 */
	private JMenuItem buildItem4902(JMenu menu)
	{
		JMenuItem item = null;

        // A null proxy means the command is unavailable here. The method then returns null and the
        // caller leaves the slot out of the menu. Every lookup in this class passes true as the
        // second argument.
        WmiCommand command = WmiCommand.getCommandProxy("View.NextTab", true);
        if (command != null)
        {

            // Got the command! Now, use it to set up the menu
            item = command.createMenuItem("Следующая вкладка ");
            // createMenuItem may also yield null. In that case no listener, accelerator or menu
            // hook is attached, and null is returned.
            if (item != null)
            {
                item.addActionListener(command);
                // "ctrl" in the KeyStroke string is the Control key, not Command, so this binding
                // is Control+Tab even on the Mac. An unparsable string makes getKeyStroke return
                // null, which leaves the item without an accelerator.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl TAB"));
                // Receives both the parent menu the caller adds the item to and the item, after
                // the listener and accelerator are set.
                command.addMenuListeners(menu, item);
            }
        }
		return item;
	}

	private JMenuItem buildItem4903(JMenu menu)
	{
		JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.PreviousTab", true);
        if (command != null)
        {

            // Got the command! Now, use it to set up the menu
            item = command.createMenuItem("Предыдущая вкладка ");
            if (item != null)
            {
                item.addActionListener(command);
                // Shift-modified counterpart of the Control+Tab binding used for the next tab.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift TAB"));
                command.addMenuListeners(menu, item);
            }
        }
		return item;
	}

	private JMenuItem buildItem4904(JMenu menu)
	{
		JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.ContextPanel", true);
        if (command != null)
        {

            // Got the command! Now, use it to set up the menu
            item = command.createMenuItem("Контекстное меню");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
		return item;
	}

	private JMenuItem buildItem4905(JMenu menu)
	{
		JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.ToolBar", true);
        if (command != null)
        {

            // Got the command! Now, use it to set up the menu
            item = command.createMenuItem("Панель инструментов ");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Переключить отображение главной панели инструментов");
                command.addMenuListeners(menu, item);
            }
        }
		return item;
	}

	private JMenuItem buildItem4906(JMenu menu)
	{
		JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.ContextBar", true);
        if (command != null)
        {

            // Got the command! Now, use it to set up the menu
            item = command.createMenuItem("Контекстное меню ");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Переключить отображение контекстного меню");
                command.addMenuListeners(menu, item);
            }
        }
		return item;
	}

	private JMenuItem buildItem4907(JMenu menu)
	{
		JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.StatusBar", true);
        if (command != null)
        {

            // Got the command! Now, use it to set up the menu
            item = command.createMenuItem("Строка состояния ");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Переключить отображение строки состояния");
                command.addMenuListeners(menu, item);
            }
        }
		return item;
	}

	private JMenuItem buildItem4908(JMenu menu)
	{
		JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Markers", true);
        if (command != null)
        {

            // Got the command! Now, use it to set up the menu
            item = command.createMenuItem("Маркеры ");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Переключить отображение маркеров");
                command.addMenuListeners(menu, item);
            }
        }
		return item;
	}

	private JMenuItem buildItem4909(JMenu menu)
	{
		JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.HighlightTaskElements", true);
        if (command != null)
        {

            // Got the command! Now, use it to set up the menu
            item = command.createMenuItem("Элементы задания");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Включить выделение для различных элементов задания.");
                command.addMenuListeners(menu, item);
            }
        }
		return item;
	}

	private JMenuItem buildItem4910(JMenu menu)
	{
		JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.ToggleAtomicVariables", true);
        if (command != null)
        {

            // Got the command! Now, use it to set up the menu
            item = command.createMenuItem("Атомарные переменные ");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Переключить форматирование атомарных переменных");
                command.addMenuListeners(menu, item);
            }
        }
		return item;
	}

	private JMenuItem buildItem4911(JMenu menu)
	{
		JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Assignment", true);
        if (command != null)
        {

            // Got the command! Now, use it to set up the menu
            item = command.createMenuItem("Задание ");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Смотреть документ в режиме задания");
                command.addMenuListeners(menu, item);
            }
        }
		return item;
	}

	private JMenuItem buildItem4912(JMenu menu)
	{
		JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Slides", true);
        if (command != null)
        {

            // Got the command! Now, use it to set up the menu
            item = command.createMenuItem("Слайдшоу ");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Смотреть в режиме слайдшоу");
                // "meta" maps to the Command key on the Mac, so this is Command+F11.
                item.setAccelerator(KeyStroke.getKeyStroke("meta F11"));
                command.addMenuListeners(menu, item);
            }
        }
		return item;
	}

	private JMenuItem buildItem4913(JMenu menu)
	{
		JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites", true);
        if (command != null)
        {

            // Got the command! Now, use it to set up the menu
            item = command.createMenuItem("Избранное");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
		return item;
	}

	private JMenuItem buildItem4914(JMenu menu)
	{
		JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager", true);
        if (command != null)
        {

            // Got the command! Now, use it to set up the menu
            item = command.createMenuItem("Переменные");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
		return item;
	}

	private JMenuItem buildItem4915(JMenu menu)
	{
		JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager", true);
        if (command != null)
        {

            // Got the command! Now, use it to set up the menu
            item = command.createMenuItem("Выражения-переменные");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
		return item;
	}

	private JMenuItem buildItem4916(JMenu menu)
	{
		JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression", true);
        if (command != null)
        {

            // Got the command! Now, use it to set up the menu
            item = command.createMenuItem("Выражения");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
		return item;
	}

	/**
	 * Fills the palette submenu, and the call order here is the on-screen order. Separators are
	 * added whether or not the neighbouring items were built. If a whole group is unavailable, two
	 * separators end up adjacent or one sits at an edge.
	 */
	private void buildMenu485(JMenu menu)
	{
		menu.setText("Показать палитру ");

		JMenuItem childItem = null;
		JMenu childMenu = null;

		// Items are built against this submenu, so their menu listeners are tied to it rather than
		// to the parent View menu.
		childItem = buildItem4913(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4914(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4915(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4916(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4917(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4918(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4919(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4920(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4921(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4922(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4923(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4924(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4925(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4926(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		menu.addSeparator();
		childItem = buildItem4927(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4928(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4929(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4930(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4931(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4932(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4933(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4934(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		menu.addSeparator();
		childItem = buildItem4935(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4936(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4937(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4938(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4939(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4940(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4941(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4942(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4943(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4944(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4945(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
	}

	/**
	 * Builds the palettes submenu: the nested palette submenu first, then two groups of items
	 * split by separators.
	 */
	private void buildMenu484(JMenu menu)
	{
		menu.setText("Палитры ");

		JMenuItem childItem = null;
		JMenu childMenu = null;

		// The nested submenu is filled before it is attached. It is attached even when none of its
		// items were built, which leaves an empty entry.
		childMenu = new JMenu();
		buildMenu485(childMenu);
		menu.add(childMenu);
		childItem = buildItem4946(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4947(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		menu.addSeparator();
		childItem = buildItem4948(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4949(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		menu.addSeparator();
		childItem = buildItem4950(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4951(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
	}

	/**
	 * Builds the top-level View menu. Plain items come first, then the nested submenus, then
	 * further item groups. Submenus are always created and added; individual items are added only
	 * when non-null.
	 */
	private void buildMenu483(JMenu menu)
	{
		menu.setText("Вид ");

		JMenuItem childItem = null;
		JMenu childMenu = null;

		childItem = buildItem4902(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4903(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		// Added unconditionally, so if both tab items are missing the menu starts with a
		// separator.
		menu.addSeparator();
		childItem = buildItem4904(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4905(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4906(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4907(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4908(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4909(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4910(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4911(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		menu.addSeparator();
		childItem = buildItem4912(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		menu.addSeparator();
		// Each submenu gets a fresh JMenu, and its builder sets its own text before it is added
		// here.
		childMenu = new JMenu();
		buildMenu484(childMenu);
		menu.add(childMenu);
		childMenu = new JMenu();
		buildMenu486(childMenu);
		menu.add(childMenu);
		childMenu = new JMenu();
		buildMenu487(childMenu);
		menu.add(childMenu);
		// A plain item placed between submenus. When it is null, the neighbouring submenus simply
		// close up.
		childItem = buildItem4967(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childMenu = new JMenu();
		buildMenu488(childMenu);
		menu.add(childMenu);
		childMenu = new JMenu();
		buildMenu490(childMenu);
		menu.add(childMenu);
		menu.addSeparator();
		childItem = buildItem4983(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4984(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4985(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		menu.addSeparator();
		childItem = buildItem4986(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4987(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		menu.addSeparator();
		childItem = buildItem4988(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
	}

	@Override
	public void buildMenu(JMenu menu)
	{
		// The passed-in menu itself becomes the View menu, and buildMenu483 overwrites whatever
		// text it already had.
		buildMenu483(menu);
	}
}
