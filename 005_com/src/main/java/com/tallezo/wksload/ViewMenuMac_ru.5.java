package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Builds View menu entries with Russian labels, each entry bound to a WmiCommand looked up by its
 * command name. Every item builder returns null when it cannot obtain either the command proxy or
 * its menu item. Every menu builder checks for null and skips that entry, so one absent command
 * drops only its own entry. Fixed zoom, code region and full screen shortcuts all include the meta
 * modifier.
 */
public class ViewMenuMac_ru implements WmiMenuBuilder
{
    /**
     * Builds the Typesetting Rules Item.
     *
     * @param menu The parent Menu.
     * @return The new menu item.
     */
    private JMenuItem buildItem4967(JMenu menu)
    {
        JMenuItem item = null;
        // The command name string is the only link between this entry and its action. If no proxy
        // is found for the name, this method returns null and the caller leaves the entry out.
        WmiCommand command = WmiCommand.getCommandProxy("View.TypesettingRules", true);
        if (command != null)
        {
            // A null from createMenuItem is handled the same way as a missing command.
            item = command.createMenuItem("Правила набора... ");
            if (item != null)
            {
                // The command itself is registered as the action listener, so choosing the item
                // runs the command.
                item.addActionListener(command);
                item.setToolTipText("Включить парсинг и отображение правил набора");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Workbook Navigator Menu.
     *
     * @param menu The Workbook Navigator Menu.
     */
    private void buildMenu488(JMenu menu)
    {
        // Children are added in call order: hidden content, then numbering, then the zoom submenu
        // last.
        menu.setText("Навигатор Workbook ");

        // Get the loaded submenu items and add them.
        JMenuItem childItem = null;
        JMenu childMenu = null;

        childItem = buildItem4968(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }
        
        childItem = buildItem4969(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }
        
        // The zoom submenu is added even when all three of its items were skipped, so it can
        // appear as an empty submenu entry.
        childMenu = new JMenu();
        buildMenu489(childMenu);
        menu.add(childMenu);
    }
    
    /**
     * Builds the Show Hidden Content Item
     *
     * @param menu The parent Menu.
     * @return The new menu item.
     */
    private JMenuItem buildItem4968(JMenu menu)
    {
    	JMenuItem item = null;
    	WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowHiddenContent", true);
    	if ((command != null))
    	{
    		item = command.createMenuItem("Показать скрытое содержимое ");
    		if(item != null)
    		{
    			item.addActionListener(command);
    			item.setToolTipText("Показать скрытое содержимое в Навигаторе");
    			command.addMenuListeners(menu, item);
        	}
    	}
        return item;
    }

    /**
     * Builds the Show Numbering Item.
     *
     * @param menu The parent Menu.
     * @return The new menu item.
     */
    private JMenuItem buildItem4969(JMenu menu)
    {
    	JMenuItem item = null;
    	WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowNumbering", true);
    	if ((command != null))
    	{
    		item = command.createMenuItem("Нумерация ");
        	if(item != null)
        	{
    			item.addActionListener(command);
    			item.setToolTipText("Показать нумерацию в Навигаторе");
    			command.addMenuListeners(menu,item);
        	}
    	}
        return item;
    }

    /**
     * Builds the Explorer Zoom Menu.
     *
     * @param menu The Explorer Zoom Menu.
     */
    private void buildMenu489(JMenu menu)
    {
		// Explorer zoom uses its own command names under View.WorkbookExplorer.Zoom. These are
		// distinct from the View.ZoomFactor commands used by the zoom value menu, although the
		// labels 100%, 125% and 150% appear in both.
		menu.setText("Масштаб ");

		// Get the loaded submenu items and add them.
		JMenuItem childItem = null;
		JMenu childMenu = null;

		childItem = buildItem4970(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}

		childItem = buildItem4971(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
        
        childItem = buildItem4972(menu);
        if (childItem != null)
        {
        	menu.add(childItem);
        }
    }

	/**
	 * Builds the 100% Zoom Item for the Explorer Menu
	 *
	 * @param menu The Explorer Menu.
	 * @return The new menu item.
	 */
	private JMenuItem buildItem4970(JMenu menu)
	{
		JMenuItem item = null;
		// The explorer zoom items get no tooltip and no accelerator. The meta digit shortcuts are
		// bound only to the View.ZoomFactor items.
		WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom100", true);
		if ((command != null))
		{
			item = command.createMenuItem("100%");
			if(item != null)
			{
				item.addActionListener(command);
				command.addMenuListeners(menu,item);
			}
		}
		return item;
	}

	/**
	 * Build the 125% Zoom Item for the Explorer Menu
	 *
	 * @param menu The Explorer Menu.
	 * @return The new menu item.
	 */
	private JMenuItem buildItem4971(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom125", true);
		if ((command != null))
		{
			item = command.createMenuItem("125%");
			if(item != null)
			{
				item.addActionListener(command);
				command.addMenuListeners(menu,item);
			}
		}
		return item;
	}

	/**
	 * Build the 150% Zoom Item for the Explorer Menu
	 *
	 * @param menu The Explorer Menu.
	 * @return The new menu item.
	 */
	private JMenuItem buildItem4972(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom150", true);
		if ((command != null))
		{
			item = command.createMenuItem("150%");
			if(item != null)
			{
				item.addActionListener(command);
				command.addMenuListeners(menu,item);
			}
		}
		return item;
	}

    /**
     * Builds the Zoom Value Menu.
     *
     * @param menu The zoom value menu.
     */
    private void buildMenu490(JMenu menu)
    {
        // Fixed zoom levels come first, in ascending order, and their shortcuts follow that order.
        // meta 0 is the default, meta 1 is 75%, meta 2 is 100%, and so on up to meta 7 for 400%.
        // Adding or moving a level means renumbering these strokes so that each digit stays
        // unique.
        menu.setText("Значение масштаба ");

        // Get the loaded submenu items and add them.
        JMenuItem childItem = null;
        JMenu childMenu = null;

        childItem = buildItem4973(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }

        childItem = buildItem4974(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }

        childItem = buildItem4975(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }

        childItem = buildItem4976(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }

        childItem = buildItem4977(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }

        childItem = buildItem4978(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }

        childItem = buildItem4979(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }

        childItem = buildItem4980(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }

        // The separator is added whether or not any items were added before or after it. If every
        // item above it was skipped, the separator becomes the first entry of the menu.
        menu.addSeparator();

        childItem = buildItem4981(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }

        childItem = buildItem4982(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }
    }

    /**
     * Builds the Default Zoom Item.
     *
     * @param menu The zoom value menu.
     * @return The new menu item.
     */
    private JMenuItem buildItem4973(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomDefault", true);
        if (command != null)
        {
            // The default entry is the only fixed level labelled with text instead of a
            // percentage. It still takes the first shortcut digit, meta 0.
            item = command.createMenuItem("По умолчанию ");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Масштаб по умолчанию");
                // KeyStroke.getKeyStroke(String) returns null for a string it cannot parse, and
                // setAccelerator(null) leaves the item with no shortcut. A mistyped key string in
                // any builder here therefore gives no error, only a missing accelerator.
                item.setAccelerator(KeyStroke.getKeyStroke("meta 0"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the 75% Zoom Item.
     *
     * @param menu The zoom value menu.
     * @return The new menu item.
     */
    private JMenuItem buildItem4974(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom75", true);
        if (command != null)
        {
            item = command.createMenuItem("75%");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Масштаб 75%");
                item.setAccelerator(KeyStroke.getKeyStroke("meta 1"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the 100% Zoom Item.
     *
     * @param menu The zoom value menu.
     * @return The new menu item.
     */
    private JMenuItem buildItem4975(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom100", true);
        if (command != null)
        {
            item = command.createMenuItem("100%");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Масштаб 100%");
                item.setAccelerator(KeyStroke.getKeyStroke("meta 2"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the 125% Zoom Item.
     *
     * @param menu The zoom value menu.
     * @return The new menu item.
     */
    private JMenuItem buildItem4976(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom125", true);
        if (command != null)
        {
            item = command.createMenuItem("125%");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Масштаб 125%");
                item.setAccelerator(KeyStroke.getKeyStroke("meta 3"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the 150% Zoom Item.
     *
     * @param menu The zoom value menu.
     * @return The new menu item.
     */
    private JMenuItem buildItem4977(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom150", true);
        if (command != null)
        {
            item = command.createMenuItem("150%");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Масштаб 150%");
                item.setAccelerator(KeyStroke.getKeyStroke("meta 4"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the 200% Zoom Item.
     *
     * @param menu The zoom value menu.
     * @return The new menu item.
     */
    private JMenuItem buildItem4978(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom200", true);
        if (command != null)
        {
            item = command.createMenuItem("200%");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Масштаб 200%");
                item.setAccelerator(KeyStroke.getKeyStroke("meta 5"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Builds the 300% Zoom Item.
     *
     * @param menu The zoom value menu.
     * @return The new menu item.
     */
    private JMenuItem buildItem4979(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom300", true);
        if (command != null)
        {
            item = command.createMenuItem("300%");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Масштаб 300%");
                item.setAccelerator(KeyStroke.getKeyStroke("meta 6"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Builds the 400% Zoom Item.
     *
     * @param menu The zoom value menu.
     * @return The new menu item.
     */
    private JMenuItem buildItem4980(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom400", true);
        if (command != null)
        {
            item = command.createMenuItem("400%");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Масштаб 400%");
                item.setAccelerator(KeyStroke.getKeyStroke("meta 7"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Zoom In Item.
     *
     * @param menu The zoom value menu.
     * @return The new menu item.
     */
    private JMenuItem buildItem4981(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn", true);
        if (command != null)
        {
            item = command.createMenuItem("Увеличить масштаб ");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Увеличить масштаб");
                // Zoom in and zoom out use the Control modifier rather than meta, unlike the fixed
                // levels. Zoom in is Control with Shift and the equals key.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift EQUALS"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Zoom Out Item.
     *
     * @param menu The zoom value menu.
     * @return The new menu item.
     */
    private JMenuItem buildItem4982(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomOut", true);
        if (command != null)
        {
            item = command.createMenuItem("Уменьшить масштаб ");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Уменьшить масштаб");
                // Zoom out is Control with the minus key and no Shift, so its stroke is not the
                // zoom-in stroke with a different key.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl MINUS"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Back Item.
     *
     * @param menu The parent menu.
     * @return The new menu item.
     */
    private JMenuItem buildItem4983(JMenu menu)
    {
        JMenuItem item = null;
        // The Back, Home and Forward items set tooltips but no accelerators.
        WmiCommand command = WmiCommand.getCommandProxy("View.Back", true);
        if (command != null)
        {
            item = command.createMenuItem("Назад ");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Перемещение назад к следующему документу в истории ссылок");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Home Item.
     *
     * @param menu The parent menu.
     * @return The new menu item.
     */
    private JMenuItem buildItem4984(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Home", true);
        if (command != null)
        {
            item = command.createMenuItem("Домой ");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Открыть начальную страницу");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Forward Item.
     *
     * @param menu The parent menu.
     * @return The new menu item.
     */
    private JMenuItem buildItem4985(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Forward", true);
        if (command != null)
        {
            item = command.createMenuItem("Вперед ");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Перемещение вперед к следующему документу в истории ссылок");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Expand Code Region Item.
     *
     * @param menu The parent menu.
     * @return The new menu item.
     */
    private JMenuItem buildItem4986(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ExpandCode", true);
        if (command != null)
        {
            item = command.createMenuItem("Развернуть область редактирования кода ");

            if (item != null)
            {
                item.addActionListener(command);
                // Expand and collapse share the meta alt modifiers and differ only by letter, X
                // for expand and C for collapse.
                item.setAccelerator(KeyStroke.getKeyStroke("meta alt X"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Collapse Code Region Item.
     *
     * @param menu The parent menu.
     * @return The new menu item.
     */
    private JMenuItem buildItem4987(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.CollapseCode", true);
        if (command != null)
        {
            item = command.createMenuItem("Свернуть область редактирования кода ");

            if (item != null)
            {
                item.addActionListener(command);
                item.setAccelerator(KeyStroke.getKeyStroke("meta alt C"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Full Screen Item
     *
     * @param menu The parent menu
     * @return The new Item
     */
    private JMenuItem buildItem4988(JMenu menu)
    {
    	JMenuItem item = null;
    	WmiCommand command = WmiCommand.getCommandProxy("View.FullScreen", true);
    	if ((command != null))
    	{
    		item = command.createMenuItem("Полноэкранный режим");
    		if(item != null)
    		{
    			item.addActionListener(command);
    			// Full screen combines meta with ctrl. This keeps it apart from the meta-only zoom
    			// shortcuts and the meta alt code region shortcuts.
    			item.setAccelerator(KeyStroke.getKeyStroke("meta ctrl F"));
    			command.addMenuListeners(menu, item);
        	}
    	}
        return item;
    }

}
