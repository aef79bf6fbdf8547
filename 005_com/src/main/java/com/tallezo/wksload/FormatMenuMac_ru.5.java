package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Menu builder that creates plot axis, axis label, gridline and legend items, each bound to a
 * command found by its string id. Labels and tooltips are written as Unicode escapes so the source
 * file stays ASCII-only. Each item builder returns null when its command or menu item cannot be
 * made. Callers add only non-null results, so an unavailable command is left out of the menu
 * rather than shown disabled.
 */
public class FormatMenuMac_ru implements WmiMenuBuilder {

	/**
	 * Every buildItem method follows the same steps. It looks up the proxy by id, creates the item
	 * with its label, makes the command the item's action listener, and optionally sets a tooltip.
	 * It then hands the parent menu and the item to addMenuListeners. The item is not yet in the
	 * menu at that point, because the caller adds it after this returns.
	 */
	private JMenuItem buildItem12444(JMenu menu) {
		JMenuItem menuItem = null;
		// The command id string is the only link to the command's behaviour. A misspelt id gives
		// back null and the item quietly disappears from the menu.
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Axes.NONE3D", true);
		// A null proxy skips the rest of the setup and returns null. The caller checks for null
		// before adding.
		if (cmd != null) {
			menuItem = cmd.createMenuItem( "\u041f\u0443\u0441\u0442\u043e ");
			// createMenuItem may also give back null. When it does, no listeners or tooltip are
			// attached and null is returned.
			if (menuItem != null) {
				// The command itself receives the item's action events. Without this line,
				// choosing the item would do nothing.
				menuItem.addActionListener (cmd);
				menuItem.setToolTipText("\u041d\u0435\u0442 \u0441\u0442\u0438\u043b\u044f \u043e\u0441\u0435\u0439");
				// The parent menu is passed here, not the item alone, so the command gets both the
				// item and the menu that will hold it.
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem12445(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Axes.SET_DEFAULT_VIEW", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem( "\u0412\u0438\u0434 \u043f\u043e \u0443\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u044e");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				menuItem.setToolTipText("\u0412\u0438\u0434 \u043f\u043e \u0443\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u044e");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem12446(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Axes.PROPERTIES", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem( "\u0421\u0432\u043e\u0439\u0441\u0442\u0432\u0430... ");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				menuItem.setToolTipText("\u0418\u0437\u043c\u0435\u043d\u0438\u0442\u044c \u0441\u0432\u043e\u0439\u0441\u0442\u0432\u0430 \u043e\u0441\u0435\u0439");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem12447(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Axes.CREATE_SECOND_AXIS", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem( "\u0421\u043e\u0437\u0434\u0430\u0442\u044c \u0432\u0442\u043e\u0440\u0443\u044e \u043e\u0441\u044c");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				menuItem.setToolTipText("\u0421\u043e\u0437\u0434\u0430\u0442\u044c \u0432\u0442\u043e\u0440\u0443\u044e \u043e\u0441\u044c");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem12448(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Axes.REMOVE_SECOND_AXIS", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem( "\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u0432\u0442\u043e\u0440\u0443\u044e \u043e\u0441\u044c");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				menuItem.setToolTipText("\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u0432\u0442\u043e\u0440\u0443\u044e \u043e\u0441\u044c");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem12449(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Axes.VIEW0", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem( "\u041f\u0435\u0440\u0435\u043c\u0435\u0441\u0442\u0438\u0442\u044c \u043d\u0430 \u043f\u0435\u0440\u0432\u0443\u044e \u043e\u0441\u044c");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				menuItem.setToolTipText("\u041f\u0435\u0440\u0435\u043c\u0435\u0441\u0442\u0438\u0442\u044c \u043d\u0430 \u043f\u0435\u0440\u0432\u0443\u044e \u043e\u0441\u044c");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem12450(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Axes.VIEW1", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem( "\u041f\u0435\u0440\u0435\u043c\u0435\u0441\u0442\u0438\u0442\u044c \u043d\u0430 \u0432\u0442\u043e\u0440\u0443\u044e \u043e\u0441\u044c");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				menuItem.setToolTipText("\u041f\u0435\u0440\u0435\u043c\u0435\u0441\u0442\u0438\u0442\u044c \u043d\u0430 \u0432\u0442\u043e\u0440\u0443\u044e \u043e\u0441\u044c");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Fills the axis-label submenu with four groups of three items, for the X, Y and Z axes and
	 * then the second axis. Each group has add, edit and remove items, and the groups are split by
	 * separators. Menu order follows call order, so moving a call moves its item.
	 */
	private void buildMenu1690(JMenu menu) {
		menu.setText("\u041e\u0431\u043e\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u044f");
		JMenuItem childItem = null;
		JMenu childMenu = null;

		// build all the items in this menu
		childItem = buildItem12451 (menu);
		// Skipping a null item keeps the rest of the group in place. The other items still appear
		// in their usual order.
		if (childItem != null) {
			menu.add(childItem);
		}
		childItem = buildItem12452 (menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		childItem = buildItem12453 (menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		
		// Separators are added whether or not the items around them were built. If every command
		// in a group is missing, two separators end up next to each other.
		menu.addSeparator();
		childItem = buildItem12454 (menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		childItem = buildItem12455 (menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		childItem = buildItem12456 (menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		
		menu.addSeparator();
		childItem = buildItem12457 (menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		childItem = buildItem12458 (menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		childItem = buildItem12459 (menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		
		menu.addSeparator();
		childItem = buildItem12460 (menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		childItem = buildItem12461 (menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		childItem = buildItem12462 (menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		
	}

	private JMenuItem buildItem12451(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Axes.Labels.ADD0X", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c X");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				menuItem.setToolTipText("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u043e\u0431\u043e\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u043e\u0441\u0438 X");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem12452(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Axes.Labels.EDIT0X", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("\u041f\u0440\u0430\u0432\u0438\u0442\u044c X");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				menuItem.setToolTipText("\u041f\u0440\u0430\u0432\u0438\u0442\u044c \u043e\u0431\u043e\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u043e\u0441\u0438 X ");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem12453(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Axes.Labels.REMOVE0X", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem( "\u0423\u0434\u0430\u043b\u0438\u0442\u044c X");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				menuItem.setToolTipText("\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u043e\u0431\u043e\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u043e\u0441\u0438 X");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem12454(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Axes.Labels.ADD0Y", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c Y");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				menuItem.setToolTipText("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u043e\u0431\u043e\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u043e\u0441\u0438 Y");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem12455(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Axes.Labels.EDIT0Y", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("\u041f\u0440\u0430\u0432\u0438\u0442\u044c Y");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				menuItem.setToolTipText("\u041f\u0440\u0430\u0432\u0438\u0442\u044c \u043e\u0431\u043e\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u043e\u0441\u0438 Y ");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem12456(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Axes.Labels.REMOVE0Y", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("\u0423\u0434\u0430\u043b\u0438\u0442\u044c Y");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				menuItem.setToolTipText("\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u043e\u0431\u043e\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u043e\u0441\u0438 Y ");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem12457(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Axes.Labels.ADD0Z", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem( "\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c Z");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				menuItem.setToolTipText("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u043e\u0431\u043e\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u043e\u0441\u0438 Z");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem12458(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Axes.Labels.EDIT0Z", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("\u041f\u0440\u0430\u0432\u0438\u0442\u044c Z");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				menuItem.setToolTipText("\u041f\u0440\u0430\u0432\u0438\u0442\u044c \u043e\u0431\u043e\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u043e\u0441\u0438 Z ");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem12459(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Axes.Labels.REMOVE0Z", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem( "\u0423\u0434\u0430\u043b\u0438\u0442\u044c Z");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				menuItem.setToolTipText("\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u043e\u0431\u043e\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u043e\u0441\u0438 Z ");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem12460(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Axes.Labels.ADD1Y", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0432\u0442\u043e\u0440\u043e\u0435");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				menuItem.setToolTipText("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u043e\u0431\u043e\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u0432\u0442\u043e\u0440\u043e\u0439 \u043e\u0441\u0438");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem12461(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Axes.Labels.EDIT1Y", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("\u041f\u0440\u0430\u0432\u0438\u0442\u044c \u0432\u0442\u043e\u0440\u043e\u0435");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				menuItem.setToolTipText("\u041f\u0440\u0430\u0432\u0438\u0442\u044c \u043e\u0431\u043e\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u0432\u0442\u043e\u0440\u043e\u0439 \u043e\u0441\u0438");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem12462(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Axes.Labels.REMOVE1Y", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u0432\u0442\u043e\u0440\u043e\u0435");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				menuItem.setToolTipText("\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u043e\u0431\u043e\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u0432\u0442\u043e\u0440\u043e\u0439 \u043e\u0441\u0438");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Gridline item, built in the same way as the axis items. Its label and tooltip differ
	 * slightly, since the label ends with a trailing space.
	 */
	private JMenuItem buildItem12463(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Axes.DEFAULT_GRIDLINES", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem( "\u041f\u0435\u0440\u0435\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u0441\u0435\u0442\u043a\u0443 ");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				menuItem.setToolTipText("\u041f\u0435\u0440\u0435\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u0441\u0435\u0442\u043a\u0443");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem12464(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Axes.GRIDLINE_PROPERTIES", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem( "\u0421\u0432\u043e\u0439\u0441\u0442\u0432\u0430 \u0441\u0435\u0442\u043a\u0438... ");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				menuItem.setToolTipText("\u0418\u0437\u043c\u0435\u043d\u0438\u0442\u044c \u0441\u0432\u043e\u0439\u0441\u0442\u0432\u0430 \u0441\u0435\u0442\u043a\u0438");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Fills the legend submenu with four legend items, followed by a nested submenu for legend
	 * position.
	 */
	private void buildMenu1691(JMenu menu) {
		menu.setText("\u041b\u0435\u0433\u0435\u043d\u0434\u044b ");
		JMenuItem childItem = null;
		JMenu childMenu = null;

		// build all the items in this menu
		childItem = buildItem12465 (menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		childItem = buildItem12466 (menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		childItem = buildItem12467 (menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		childItem = buildItem12468 (menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		
		// The position submenu is built on a fresh JMenu before it is attached. buildMenu1692 sets
		// its text and children first, so it is complete when it is added.
		childMenu = new JMenu();
		buildMenu1692(childMenu);
		// This submenu is always added, even if none of its position items could be built, in
		// which case it appears with no entries.
		menu.add (childMenu);
	}

	/**
	 * Legend items set no tooltip, unlike the axis and gridline items. Only the label and
	 * listeners are attached.
	 */
	private JMenuItem buildItem12465(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Legend.SHOW", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem( "\u041f\u043e\u043a\u0430\u0437\u0430\u0442\u044c \u043b\u0435\u0433\u0435\u043d\u0434\u0443 ");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem12466(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Legend.EDIT", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem( "\u041f\u0440\u0430\u0432\u0438\u0442\u044c \u043b\u0435\u0433\u0435\u043d\u0434\u0443... ");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem12467(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Legend.ADD", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem( "\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u043b\u0435\u0433\u0435\u043d\u0434\u0443");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem12468(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Legend.REMOVE", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u043b\u0435\u0433\u0435\u043d\u0434\u0443");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Sets the position submenu's text and adds up to four position items in call order. Null
	 * results are skipped, as in the other menus.
	 */
	private void buildMenu1692(JMenu menu) {
		menu.setText( "\u041f\u043e\u043b\u043e\u0436\u0435\u043d\u0438\u0435 ");
		JMenuItem childItem = null;
		JMenu childMenu = null;

		// build all the items in this menu
		childItem = buildItem12469 (menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		childItem = buildItem12470 (menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		childItem = buildItem12471 (menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		childItem = buildItem12472 (menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		
	}

	/**
	 * First position item. Unlike the other legend items it does set a tooltip, which matches its
	 * label apart from the label's trailing space.
	 */
	private JMenuItem buildItem12469(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Legend.LegendPosition._TOP", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem( "\u0421\u0432\u0435\u0440\u0445\u0443 ");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				menuItem.setToolTipText("\u0421\u0432\u0435\u0440\u0445\u0443");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

}
