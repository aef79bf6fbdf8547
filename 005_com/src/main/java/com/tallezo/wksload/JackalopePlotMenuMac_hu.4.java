package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the plot submenus (glossiness, orientation, lighting, axes and labels) from WmiCommand
 * proxies, with Hungarian labels and tooltips. Each buildItem method makes one entry, and each
 * buildMenu method fills a JMenu it is given.
 */
public class JackalopePlotMenuMac_hu implements WmiMenuBuilder {

	/**
	 * Returns the menu item for glossiness 0.0, or null when the command or its menu item cannot
	 * be obtained. The other buildItem methods follow the same contract, so callers must handle
	 * null.
	 */
	private JMenuItem buildItem14837(JMenu menu) {
		// This stays null, so every path that does not return a built item returns null.
		final JMenuItem item = null;
		// The proxy key is the only link to the command's behaviour. The label is set separately
		// below, so renaming one does not change the other.
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);

		// A missing command proxy is not an error here. The entry is just left out of the menu.
		if (command != null) {
			JMenuItem m = command.createMenuItem("0.0");
			// createMenuItem may also refuse to build an item. That case falls through to the same
			// null result as a missing command.
			if (m != null) {
				// The command itself handles the click, so no separate listener class exists for
				// any entry.
				m.addActionListener(command);
				m.setToolTipText("Fényesség=0.0");
				// This is called with the owning menu as well as the item, so the item must be
				// built for the menu it will be added to.
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	private JMenuItem buildItem14838(JMenu menu) {
		final JMenuItem item = null;
		// The key suffix is the label value times 100. Here GLOSSINESS25 is labelled 0.25, just as
		// GLOSSINESS75 maps to 0.75 and GLOSSINESS100 to 1.0.
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("0.25");
			if (m != null) {
				m.addActionListener(command);
				m.setToolTipText("Fényesség beállítása=0.25");
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	private JMenuItem buildItem14839(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("0.5");
			if (m != null) {
				m.addActionListener(command);
				m.setToolTipText("Fényesség beállítása=0.5");
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	private JMenuItem buildItem14840(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("0.75");
			if (m != null) {
				m.addActionListener(command);
				m.setToolTipText("Fényesség beállítása=0.75");
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	private JMenuItem buildItem14841(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("1.0");
			if (m != null) {
				m.addActionListener(command);
				m.setToolTipText("Fényesség beállítása=1.0");
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	private JMenuItem buildItem14842(JMenu menu) {
		final JMenuItem item = null;
		// This key has no numeric suffix, unlike the fixed glossiness levels. It backs the
		// open-ended entry whose label ends in an ellipsis.
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Beállít...");
			if (m != null) {
				m.addActionListener(command);
				m.setToolTipText("Fényesség beállítása");
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	/**
	 * Fills the orientation menu. The order of the calls is the order shown to the user, and any
	 * entry whose builder returns null is skipped without leaving a gap.
	 */
	private void buildMenu2017(JMenu menu) {
		menu.setText("Orientáció");

		JMenuItem m = buildItem14843(menu);
		if (m != null) {
			menu.add(m);
		}
		m = buildItem14844(menu);
		if (m != null) {
			menu.add(m);
		}
		m = buildItem14845(menu);
		if (m != null) {
			menu.add(m);
		}
		m = buildItem14846(menu);
		if (m != null) {
			menu.add(m);
		}

		m = buildItem14847(menu);
		if (m != null) {
			menu.add(m);
		}
		m = buildItem14848(menu);
		if (m != null) {
			menu.add(m);
		}
		m = buildItem14849(menu);
		if (m != null) {
			menu.add(m);
		}

		// The separator is added whatever the builders above returned. It always sits between the
		// axis entries and the projection entry, even if some of them were left out.
		menu.addSeparator();

		m = buildItem14850(menu);
		if (m != null) {
			menu.add(m);
		}

	}

	/**
	 * Orientation entries set no tooltip, unlike the glossiness and axes entries.
	 */
	private JMenuItem buildItem14843(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Alapbeállítás");
			if (m != null) {
				m.addActionListener(command);
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	private JMenuItem buildItem14844(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Alapvető Elforgatás");
			if (m != null) {
				m.addActionListener(command);
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	private JMenuItem buildItem14845(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Alap fordítás");
			if (m != null) {
				m.addActionListener(command);
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	private JMenuItem buildItem14846(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Alap méret");
			if (m != null) {
				m.addActionListener(command);
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	private JMenuItem buildItem14847(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("X Tengely");
			if (m != null) {
				m.addActionListener(command);
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	private JMenuItem buildItem14848(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Y Tengely");
			if (m != null) {
				m.addActionListener(command);
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	private JMenuItem buildItem14849(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Z Tengely");
			if (m != null) {
				m.addActionListener(command);
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	private JMenuItem buildItem14850(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Kivetítés");
			if (m != null) {
				m.addActionListener(command);
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	/**
	 * Fills the lighting menu with one entry per Plot.Light proxy, in the order none, lights 1 to
	 * 4, then user. It adds no separators.
	 */
	private void buildMenu2018(JMenu menu) {
		menu.setText("Világítás");

		JMenuItem m = buildItem14851(menu);
		if (m != null) {
			menu.add(m);
		}
		m = buildItem14852(menu);
		if (m != null) {
			menu.add(m);
		}
		m = buildItem14853(menu);
		if (m != null) {
			menu.add(m);
		}
		m = buildItem14854(menu);
		if (m != null) {
			menu.add(m);
		}

		m = buildItem14855(menu);
		if (m != null) {
			menu.add(m);
		}

		m = buildItem14856(menu);
		if (m != null) {
			menu.add(m);
		}

	}

	private JMenuItem buildItem14851(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.NONE", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Semelyik");
			if (m != null) {
				m.addActionListener(command);
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	private JMenuItem buildItem14852(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Fény 1");
			if (m != null) {
				m.addActionListener(command);
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	private JMenuItem buildItem14853(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Fény 2");
			if (m != null) {
				m.addActionListener(command);
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	private JMenuItem buildItem14854(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Fény 3");
			if (m != null) {
				m.addActionListener(command);
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	private JMenuItem buildItem14855(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Fény 4");
			if (m != null) {
				m.addActionListener(command);
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	private JMenuItem buildItem14856(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.USER", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Felhasználó");
			if (m != null) {
				m.addActionListener(command);
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	/**
	 * Fills the axes menu. The groups are axis style, view reset, properties, second-axis
	 * handling, the labels submenu, and two trailing entries. The separators are added
	 * unconditionally between them.
	 */
	private void buildMenu2019(JMenu menu) {
		menu.setText("Tengelyek");

		JMenuItem m = buildItem14857(menu);
		if (m != null) {
			menu.add(m);
		}
		m = buildItem14858(menu);
		if (m != null) {
			menu.add(m);
		}
		m = buildItem14859(menu);
		if (m != null) {
			menu.add(m);
		}
		m = buildItem14860(menu);
		if (m != null) {
			menu.add(m);
		}

		menu.addSeparator();

		m = buildItem14861(menu);
		if (m != null) {
			menu.add(m);
		}

		menu.addSeparator();

		m = buildItem14862(menu);
		if (m != null) {
			menu.add(m);
		}

		menu.addSeparator();

		m = buildItem14863(menu);
		if (m != null) {
			menu.add(m);
		}

		m = buildItem14864(menu);
		if (m != null) {
			menu.add(m);
		}
		m = buildItem14865(menu);
		if (m != null) {
			menu.add(m);
		}
		m = buildItem14866(menu);
		if (m != null) {
			menu.add(m);
		}

		menu.addSeparator();

		// The labels submenu is created and added even if none of its entries could be built, so
		// it can appear empty.
		m = new JMenu();
		// m is declared as JMenuItem, so the cast is needed to pass it as a JMenu. It cannot fail
		// because m was just assigned a new JMenu.
		buildMenu2020((JMenu) m);
		menu.add(m);

		menu.addSeparator();

		m = buildItem14879(menu);
		if (m != null) {
			menu.add(m);
		}
		m = buildItem14880(menu);
		if (m != null) {
			menu.add(m);
		}
	}

	/**
	 * The four axis-style entries use the 3D proxy keys (NORMAL3D, BOX3D, FRAME3D, NONE3D).
	 */
	private JMenuItem buildItem14857(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Normális");
			if (m != null) {
				m.addActionListener(command);
				m.setToolTipText("Tengely stílusa Normális");
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	private JMenuItem buildItem14858(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Dobozos");
			if (m != null) {
				m.addActionListener(command);
				m.setToolTipText("Tengely stílus Doboz");
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	private JMenuItem buildItem14859(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Keretes");
			if (m != null) {
				m.addActionListener(command);
				m.setToolTipText("Tengely stílus Keretes");
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	private JMenuItem buildItem14860(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Egyik sem");
			if (m != null) {
				m.addActionListener(command);
				m.setToolTipText("Tengely stílus egyik sem");
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	private JMenuItem buildItem14861(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Reset view");
			if (m != null) {
				m.addActionListener(command);
				m.setToolTipText("Reset view");
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	private JMenuItem buildItem14862(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Tulajdonságok...");
			if (m != null) {
				m.addActionListener(command);
				m.setToolTipText("Tengely tulajdonságainak módosítása");
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	private JMenuItem buildItem14863(JMenu menu) {
		final JMenuItem item = null;
		// Creating and removing the second axis are separate commands. Each command decides for
		// itself whether it applies to the current plot.
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Második tengely létrehozása");
			if (m != null) {
				m.addActionListener(command);
				m.setToolTipText("Második tengely létrehozása");
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	private JMenuItem buildItem14864(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Második tengely eltávolítása");
			if (m != null) {
				m.addActionListener(command);
				m.setToolTipText("Második tengely eltávolítása");
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	private JMenuItem buildItem14865(JMenu menu) {
		final JMenuItem item = null;
		// VIEW0 and VIEW1 move to the first and second axis respectively, as their labels state.
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Első tengelyhez mozgatás");
			if (m != null) {
				m.addActionListener(command);
				m.setToolTipText("Első tengelyhez mozgatás");
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	private JMenuItem buildItem14866(JMenu menu) {
		final JMenuItem item = null;
		final WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);

		if (command != null) {
			JMenuItem m = command.createMenuItem("Második tengelyhez mozgatás");
			if (m != null) {
				m.addActionListener(command);
				m.setToolTipText("Második tengelyhez mozgatás");
				command.addMenuListeners(menu, m);
				return m;
			}
		}
		return item;
	}

	/**
	 * Fills the labels submenu given by buildMenu2019. Its twelve entries are split by separators
	 * into four groups of three. The menu text is set before any items are added, as in the other
	 * buildMenu methods.
	 */
	private void buildMenu2020(JMenu menu) {
		menu.setText("Címkék");

		JMenuItem m = buildItem14867(menu);
		if (m != null) {
			menu.add(m);
		}
		m = buildItem14868(menu);
		if (m != null) {
			menu.add(m);
		}
		m = buildItem14869(menu);
		if (m != null) {
			menu.add(m);
		}

		menu.addSeparator();

		m = buildItem14870(menu);
		if (m != null) {
			menu.add(m);
		}
		m = buildItem14871(menu);
		if (m != null) {
			menu.add(m);
		}
		m = buildItem14872(menu);
		if (m != null) {
			menu.add(m);
		}

		menu.addSeparator();

		m = buildItem14873(menu);
		if (m != null) {
			menu.add(m);
		}
		m = buildItem14874(menu);
		if (m != null) {
			menu.add(m);
		}
		m = buildItem14875(menu);
		if (m != null) {
			menu.add(m);
		}

		menu.addSeparator();

		m = buildItem14876(menu);
		if (m != null) {
			menu.add(m);
		}
		m = buildItem14877(menu);
		if (m != null) {
			menu.add(m);
		}
		m = buildItem14878(menu);
		if (m != null) {
			menu.add(m);
		}
	}

}
