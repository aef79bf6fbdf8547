package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

// Menu-building methods for plot orientation, lighting, axes and labels.
public class JackalopePlotMenuWin_el implements WmiMenuBuilder
{
	/**
	 * Builds the item but never adds it; the caller does that. Returns null when no command proxy
	 * is found for the key or the proxy makes no item, and every caller skips null, so the entry
	 * is left out of the menu with no error.
	 */
	private JMenuItem buildItem12567(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		String label;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS",
			true);

		// With no proxy, parentMenu is not touched and no listener is attached anywhere.
		if (command != null)
		{
			label = "Αξων κατά X";
			menuItem = command.createMenuItem(label);

			// Listeners go only on an item that exists. addMenuListeners is given parentMenu, so
			// the menu passed in should be the one the caller will add this item to.
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem12568(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		String label;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS",
			true);

		if (command != null)
		{
			label = "Αξων κατά Y";
			menuItem = command.createMenuItem(label);

			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem12569(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		String label;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS",
			true);

		if (command != null)
		{
			label = "Αξων κατά Z";
			menuItem = command.createMenuItem(label);

			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem12570(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		String label;

		WmiCommand command = WmiCommand.getCommandProxy(
			"Plot.Orient.PROJECTION", true);

		if (command != null)
		{
			label = "Προβολή";
			menuItem = command.createMenuItem(label);

			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Fills the lighting menu in a fixed order: none, lights 1 to 4, then user. Any entry that
	 * comes back null is skipped, so the menu can end up with fewer than six items, or none.
	 */
	private void buildMenu1733(JMenu parentMenu)
	{
		// The mnemonic letter is also written in parentheses in the label. Swing underlines a
		// mnemonic only where that character occurs in the text, and the Greek word alone has no
		// Latin 'h'.
		parentMenu.setText("Φωτισμός (h)");
		parentMenu.setMnemonic('h');

		JMenuItem menuItem = null;

		menuItem = buildItem12571(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

		menuItem = buildItem12572(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

		menuItem = buildItem12573(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

		menuItem = buildItem12574(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

		menuItem = buildItem12575(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

		menuItem = buildItem12576(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

	}

	private JMenuItem buildItem12571(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		String label;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.NONE", true);

		if (command != null)
		{
			label = "Κανένα";
			menuItem = command.createMenuItem(label);

			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem12572(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		String label;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1",
			true);

		if (command != null)
		{
			label = "Φωτισμός 1";
			menuItem = command.createMenuItem(label);

			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem12573(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		String label;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2",
			true);

		if (command != null)
		{
			label = "Φωτισμός 2";
			menuItem = command.createMenuItem(label);

			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem12574(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		String label;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3",
			true);

		if (command != null)
		{
			label = "Φωτισμός 3";
			menuItem = command.createMenuItem(label);

			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem12575(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		String label;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4",
			true);

		if (command != null)
		{
			label = "Φωτισμός 4";
			menuItem = command.createMenuItem(label);

			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem12576(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		String label;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.USER", true);

		if (command != null)
		{
			label = "Χρήστης";
			menuItem = command.createMenuItem(label);

			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Fills the axes menu in separator-divided groups: four 3D axis styles, default view,
	 * properties, the four second-axis items, the labels submenu, then two closing items.
	 * Separators are added whether or not the items around them were built, so skipped items can
	 * leave separators next to each other.
	 */
	private void buildMenu1734(JMenu parentMenu)
	{
		parentMenu.setText("Aξονες (A)");
		parentMenu.setMnemonic('A');

		JMenuItem menuItem = null;
		JMenu menu = null;

		menuItem = buildItem12577(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

		menuItem = buildItem12578(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

		menuItem = buildItem12579(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

		menuItem = buildItem12580(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}
		parentMenu.addSeparator();

		menuItem = buildItem12581(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}
		parentMenu.addSeparator();

		menuItem = buildItem12582(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}
		parentMenu.addSeparator();

		menuItem = buildItem12583(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

		menuItem = buildItem12584(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

		menuItem = buildItem12585(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

		menuItem = buildItem12586(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}
		parentMenu.addSeparator();

		// A fresh submenu is made on each call. buildMenu1735 gives it its text and items before
		// it goes into parentMenu. It is added even when none of its items could be built.
		menu = new JMenu();
		buildMenu1735(menu);
		parentMenu.add(menu);
		parentMenu.addSeparator();

		menuItem = buildItem12599(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

		menuItem = buildItem12600(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

	}

	/**
	 * Follows the same null-skipping pattern, and also sets a tooltip and a mnemonic, but only
	 * once the item exists. 'N' matches the "(N)" in the label, the one Latin N in the text, so
	 * that is the letter Swing underlines.
	 */
	private JMenuItem buildItem12577(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		String command = "Plot.Axes.NORMAL3D";
		String shortCutTip;
		String label;

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);

		if (commandObj != null)
		{
			label = "Τυπικό (N)";
			menuItem = commandObj.createMenuItem(label);

			if (menuItem != null)
			{
				menuItem.addActionListener(commandObj);
				shortCutTip = "Τυπικό Στυλ άξονα";
				menuItem.setToolTipText(shortCutTip);
				menuItem.setMnemonic('N');
				commandObj.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Mnemonic 'B' matches the "(B)" in the label, for the same reason as 'N' above.
	 */
	private JMenuItem buildItem12578(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		String command = "Plot.Axes.BOX3D";
		String shortCutTip;
		String label;

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);

		if (commandObj != null)
		{
			label = "Σε Κύβο (B)";
			menuItem = commandObj.createMenuItem(label);

			if (menuItem != null)
			{
				menuItem.addActionListener(commandObj);
				shortCutTip = "Κυβικό στυλ άξονα";
				menuItem.setToolTipText(shortCutTip);
				menuItem.setMnemonic('B');
				commandObj.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Mnemonic 'F' matches the "(F)" in the label.
	 */
	private JMenuItem buildItem12579(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		String command = "Plot.Axes.FRAME3D";
		String shortCutTip;
		String label;

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);

		if (commandObj != null)
		{
			label = "Περιγεγραμμένο (F)";
			menuItem = commandObj.createMenuItem(label);

			if (menuItem != null)
			{
				menuItem.addActionListener(commandObj);
				shortCutTip = "Περιγεγραμμένο στυλ άξονα";
				menuItem.setToolTipText(shortCutTip);
				menuItem.setMnemonic('F');
				commandObj.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Mnemonic 'O' matches the "(O)" in the label.
	 */
	private JMenuItem buildItem12580(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		String command = "Plot.Axes.NONE3D";
		String shortCutTip;
		String label;

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);

		if (commandObj != null)
		{
			label = "Κανένα (O)";
			menuItem = commandObj.createMenuItem(label);

			if (menuItem != null)
			{
				menuItem.addActionListener(commandObj);
				shortCutTip = "Κανένα στυλ Άξονα";
				menuItem.setToolTipText(shortCutTip);
				menuItem.setMnemonic('O');
				commandObj.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Sets no mnemonic, and the tooltip repeats the label text word for word.
	 */
	private JMenuItem buildItem12581(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		String command = "Plot.Axes.SET_DEFAULT_VIEW";
		String shortCutTip;
		String label;

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);

		if (commandObj != null)
		{
			label = "Δείξε την προεπιλεγμένη προβολή";
			menuItem = commandObj.createMenuItem(label);

			if (menuItem != null)
			{
				menuItem.addActionListener(commandObj);
				shortCutTip = "Δείξε την προεπιλεγμένη προβολή";
				menuItem.setToolTipText(shortCutTip);
				commandObj.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Mnemonic 'P' matches the "(P)" in the label. The trailing "..." in the label is part of the
	 * text and does not affect the mnemonic.
	 */
	private JMenuItem buildItem12582(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		String command = "Plot.Axes.PROPERTIES";
		String shortCutTip;
		String label;

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);

		if (commandObj != null)
		{
			label = "Ιδιότητες... (P)";
			menuItem = commandObj.createMenuItem(label);

			if (menuItem != null)
			{
				menuItem.addActionListener(commandObj);
				shortCutTip = "Αλλαγή ιδιοτήτων άξονα";
				menuItem.setToolTipText(shortCutTip);
				menuItem.setMnemonic('P');
				commandObj.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * The second-axis items and the two move items after them set no mnemonic, and each one's
	 * tooltip repeats its label.
	 */
	private JMenuItem buildItem12583(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		String command = "Plot.Axes.CREATE_SECOND_AXIS";
		String shortCutTip;
		String label;

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);

		if (commandObj != null)
		{
			label = "Δημιουργία δεύτερου άξονα";
			menuItem = commandObj.createMenuItem(label);

			if (menuItem != null)
			{
				menuItem.addActionListener(commandObj);
				shortCutTip = "Δημιουργία δεύτερου άξονα";
				menuItem.setToolTipText(shortCutTip);
				commandObj.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem12584(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		String command = "Plot.Axes.REMOVE_SECOND_AXIS";
		String shortCutTip;
		String label;

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);

		if (commandObj != null)
		{
			label = "Αφαίρεση δεύτερου άξονα";
			menuItem = commandObj.createMenuItem(label);

			if (menuItem != null)
			{
				menuItem.addActionListener(commandObj);
				shortCutTip = "Αφαίρεση δεύτερου άξονα";
				menuItem.setToolTipText(shortCutTip);
				commandObj.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem12585(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		String command = "Plot.Axes.VIEW0";
		String shortCutTip;
		String label;

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);

		if (commandObj != null)
		{
			label = "Μετακίνηση στον πρώτο άξονα";
			menuItem = commandObj.createMenuItem(label);

			if (menuItem != null)
			{
				menuItem.addActionListener(commandObj);
				shortCutTip = "Μετακίνηση στον πρώτο άξονα";
				menuItem.setToolTipText(shortCutTip);
				commandObj.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem12586(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		String command = "Plot.Axes.VIEW1";
		String shortCutTip;
		String label;

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);

		if (commandObj != null)
		{
			label = "Μετακίνηση στο δεύτερο άξονα";
			menuItem = commandObj.createMenuItem(label);

			if (menuItem != null)
			{
				menuItem.addActionListener(commandObj);
				shortCutTip = "Μετακίνηση στο δεύτερο άξονα";
				menuItem.setToolTipText(shortCutTip);
				commandObj.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Fills the labels submenu with four groups of three items split by separators. Unlike the
	 * other two menus it sets no mnemonic. Separators are added unconditionally here as well.
	 */
	private void buildMenu1735(JMenu parentMenu)
	{
		parentMenu.setText("Επιγραφές");

		JMenuItem menuItem = null;

		menuItem = buildItem12587(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

		menuItem = buildItem12588(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

		menuItem = buildItem12589(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}
		parentMenu.addSeparator();

		menuItem = buildItem12590(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

		menuItem = buildItem12591(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

		menuItem = buildItem12592(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}
		parentMenu.addSeparator();

		menuItem = buildItem12593(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

		menuItem = buildItem12594(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

		menuItem = buildItem12595(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}
		parentMenu.addSeparator();

		menuItem = buildItem12596(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

		menuItem = buildItem12597(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

		menuItem = buildItem12598(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

	}

	/**
	 * Same pattern as the other tooltip items, with no mnemonic. The tooltip adds the word for
	 * "label" and "axis" to the shorter menu text.
	 */
	private JMenuItem buildItem12587(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		String command = "Plot.Axes.Labels.ADD0X";
		String shortCutTip;
		String label;

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);

		if (commandObj != null)
		{
			label = "Προσθήκη οριζοντίου";
			menuItem = commandObj.createMenuItem(label);

			if (menuItem != null)
			{
				menuItem.addActionListener(commandObj);
				shortCutTip = "Προσθήκη επιγραφής οριζοντίου άξονα";
				menuItem.setToolTipText(shortCutTip);
				commandObj.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

}
