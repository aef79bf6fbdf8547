package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds plot menus with Hungarian labels. Every entry is bound to a WmiCommand found by name, and
 * an entry whose command is not available is left out instead of failing the whole menu.
 */
public class JackalopePlotMenuMac_hu implements WmiMenuBuilder {

	/**
	 * Builds the entry for one command name. Every buildItem method below has the same shape, and
	 * only the command name, label and tooltip differ, so a change to the wiring has to be made in
	 * all of them.
	 */
	private JMenuItem buildItem14867(JMenu parent) {
		JMenuItem menuItem = null;
		// Every lookup in this class passes the same second argument. A change here would make
		// this entry behave differently from its neighbours.
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
		// getCommandProxy can return null, and in that case the entry is skipped rather than built
		// without a command behind it.
		if (command != null) {
			menuItem = command.createMenuItem("Vízszintes hozzáadása");
			// createMenuItem can also return null. Nothing is wired up in that case and the method
			// returns null.
			if (menuItem != null) {
				// The command itself is the action listener, so choosing the entry runs the
				// command looked up by the name above.
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Vízszintes tengely címkéjenek hozzáadás");
				// This receives the menu the entry is meant for. The caller adds the entry to that
				// same menu only after this method returns.
				command.addMenuListeners(parent, menuItem);
			}
		}
		// Null means "leave this entry out", and the callers never add a null entry.
		return menuItem;
	}

	private JMenuItem buildItem14868(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
		if (command != null) {
			menuItem = command.createMenuItem("Vízszintes módosítása");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Vízszintes tengely címkéjenek módosítása");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14869(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
		if (command != null) {
			menuItem = command.createMenuItem("Vízszintes eltávolítása");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Vízszintes tengely címkéjenek eltávolítása");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14870(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
		if (command != null) {
			menuItem = command.createMenuItem("Függőleges hozzáadása");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Függőleges tengely címkéjének hozzáadás");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14871(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
		if (command != null) {
			menuItem = command.createMenuItem("Függőleges módosítása");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Függőleges tengely címkéjének módosítása");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14872(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
		if (command != null) {
			menuItem = command.createMenuItem("Függőleges eltávolítása");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Függőleges tengely címkéjének eltávolítása");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14873(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
		if (command != null) {
			menuItem = command.createMenuItem("Z Hozzáadás");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Z tengely címke hozzáadás");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14874(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
		if (command != null) {
			menuItem = command.createMenuItem("Z módosítása");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Z tengely címke módosítása");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14875(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
		if (command != null) {
			menuItem = command.createMenuItem("Z eltávolítása");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Z tengely címke eltávolítása");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14876(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
		if (command != null) {
			menuItem = command.createMenuItem("Másodlagos hozzáadása");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Másodlagos tengely címke hozzáadása");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14877(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
		if (command != null) {
			menuItem = command.createMenuItem("Másodlagos módosítása");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Másodlagos tengely címke módosítása");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14878(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
		if (command != null) {
			menuItem = command.createMenuItem("Másodlagos eltávolítása");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Másodlagos tengely címke eltávolítása");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14879(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
		if (command != null) {
			menuItem = command.createMenuItem("Kapcsoló  Rácsvonalak");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Kapcsoló Rácsvonalak");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14880(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
		if (command != null) {
			menuItem = command.createMenuItem("Rácsvonalak Beállításai...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Rácsvonalak Beállításainak Módosítása");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	private void buildMenu2021(JMenu parent) {
		// The text is set on the menu that is passed in. The caller owns that JMenu and decides
		// where it is attached.
		parent.setText("Jelmagyarázat");
		JMenuItem menuItem = null;
		JMenu submenu = null;
		// Each builder returns null when its command cannot be found or yields no item. The null
		// check drops only that entry and keeps the rest, and the call order here is the order the
		// entries appear in the menu.
		JMenuItem menuItem_14881 = buildItem14881(parent);
		if (menuItem_14881 != null) {
			parent.add(menuItem_14881);
		}
		JMenuItem menuItem_14882 = buildItem14882(parent);
		if (menuItem_14882 != null) {
			parent.add(menuItem_14882);
		}
		JMenuItem menuItem_14883 = buildItem14883(parent);
		if (menuItem_14883 != null) {
			parent.add(menuItem_14883);
		}
		JMenuItem menuItem_14884 = buildItem14884(parent);
		if (menuItem_14884 != null) {
			parent.add(menuItem_14884);
		}
		// The nested menu is filled before it is attached, and it is always attached, so it shows
		// up even if none of its entries could be built.
		JMenu submenu2 = new JMenu();
		// buildMenu2022 sets the submenu's own text, which is why it is left untitled here.
		buildMenu2022(submenu2);
		parent.add(submenu2);
	}

	/**
	 * The legend entries set no tooltip, unlike the other entries in this class.
	 */
	private JMenuItem buildItem14881(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Legend.SHOW", true);
		if (command != null) {
			menuItem = command.createMenuItem("Jelmagyarázat mutatása");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14882(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Legend.EDIT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Jelmagyarázat Módosítása...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14883(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Legend.ADD", true);
		if (command != null) {
			menuItem = command.createMenuItem("Jelmagyarázat hozzáadása");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14884(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Legend.REMOVE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Jelmagyarázat Eltávolítása");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Fills the position submenu of the legend menu. It is reached only through buildMenu2021,
	 * which attaches the result.
	 */
	private void buildMenu2022(JMenu parent) {
		parent.setText("Pozíció");
		JMenuItem menuItem = null;
		JMenu submenu = null;
		JMenuItem menuItem_14885 = buildItem14885(parent);
		if (menuItem_14885 != null) {
			parent.add(menuItem_14885);
		}
		JMenuItem menuItem_14886 = buildItem14886(parent);
		if (menuItem_14886 != null) {
			parent.add(menuItem_14886);
		}
		JMenuItem menuItem_14887 = buildItem14887(parent);
		if (menuItem_14887 != null) {
			parent.add(menuItem_14887);
		}
		JMenuItem menuItem_14888 = buildItem14888(parent);
		if (menuItem_14888 != null) {
			parent.add(menuItem_14888);
		}
	}

	/**
	 * In the position entries the tooltip repeats the label.
	 */
	private JMenuItem buildItem14885(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
		if (command != null) {
			menuItem = command.createMenuItem("Teteje");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Teteje");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14886(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
		if (command != null) {
			menuItem = command.createMenuItem("Alul");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Alul");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14887(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Bal");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Bal");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14888(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Jobb");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Jobb");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Entries before the separator act on the title and those after it act on the caption, so new
	 * entries belong on the matching side.
	 */
	private void buildMenu2023(JMenu parent) {
		parent.setText("Cím");
		JMenuItem menuItem = null;
		JMenu submenu = null;
		JMenuItem menuItem_14889 = buildItem14889(parent);
		if (menuItem_14889 != null) {
			parent.add(menuItem_14889);
		}
		JMenuItem menuItem_14890 = buildItem14890(parent);
		if (menuItem_14890 != null) {
			parent.add(menuItem_14890);
		}
		JMenuItem menuItem_14891 = buildItem14891(parent);
		if (menuItem_14891 != null) {
			parent.add(menuItem_14891);
		}
		// The separator is added unconditionally, so it stays in the menu even when every entry on
		// one side of it was left out.
		parent.addSeparator();
		JMenuItem menuItem_14892 = buildItem14892(parent);
		if (menuItem_14892 != null) {
			parent.add(menuItem_14892);
		}
		JMenuItem menuItem_14893 = buildItem14893(parent);
		if (menuItem_14893 != null) {
			parent.add(menuItem_14893);
		}
		JMenuItem menuItem_14894 = buildItem14894(parent);
		if (menuItem_14894 != null) {
			parent.add(menuItem_14894);
		}
	}

	private JMenuItem buildItem14889(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Title.ADDTITLE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Cím hozzáadása");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Cím hozzáadása");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14890(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Title.EDITTITLE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Cím szerkesztése");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Cím szerkesztése");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14891(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Title.REMOVETITLE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Cím Eltávolítása");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Cím Eltávolítása");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14892(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Title.ADDCAPTION", true);
		if (command != null) {
			menuItem = command.createMenuItem("Felirat Hozzáadása");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Felirat Hozzáadása");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14893(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Title.EDITCAPTION", true);
		if (command != null) {
			menuItem = command.createMenuItem("Felirat Módosítása");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Felirat Módosítása");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14894(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Title.REMOVECAPTION", true);
		if (command != null) {
			menuItem = command.createMenuItem("Felirat eltávolítása");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Felirat eltávolítása");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14895(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.SCALING", true);
		if (command != null) {
			menuItem = command.createMenuItem("Arányosítás kényszerített");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Váltás Arányosítás Kényszerítve");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * This follows the same pattern as the other buildMenu methods: entries are appended in call
	 * order and a null entry is skipped.
	 */
	private void buildMenu2024(JMenu parent) {
		parent.setText("Manipulátor");
		JMenuItem menuItem = null;
		JMenu submenu = null;
		JMenuItem menuItem_14896 = buildItem14896(parent);
		if (menuItem_14896 != null) {
			parent.add(menuItem_14896);
		}
		JMenuItem menuItem_14897 = buildItem14897(parent);
		if (menuItem_14897 != null) {
			parent.add(menuItem_14897);
		}
		JMenuItem menuItem_14898 = buildItem14898(parent);
		if (menuItem_14898 != null) {
			parent.add(menuItem_14898);
		}
		JMenuItem menuItem_14899 = buildItem14899(parent);
		if (menuItem_14899 != null) {
			parent.add(menuItem_14899);
		}
		JMenuItem menuItem_14900 = buildItem14900(parent);
		if (menuItem_14900 != null) {
			parent.add(menuItem_14900);
		}
		JMenuItem menuItem_14901 = buildItem14901(parent);
		if (menuItem_14901 != null) {
			parent.add(menuItem_14901);
		}
	}

	private JMenuItem buildItem14896(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Pont Vizsgálat");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Pont Vizsgálat");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

}
