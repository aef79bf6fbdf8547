package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds plot menus whose labels and tooltips are stored as Unicode escapes. Every item is backed
 * by a WmiCommand looked up by string name, so a name with no matching command drops its item
 * without raising an error.
 */
public class PlotMenuWin_ja implements WmiMenuBuilder {

	/**
	 * All item builders follow this pattern. They return null when no proxy exists for the name or
	 * the command creates no item, and callers skip null. The menu argument is only used to
	 * register listeners; the caller adds the item.
	 */
	private JMenuItem buildItem17724(JMenu menu) {
		JMenuItem menuItem = null;
		// The name must match a registered command exactly; a miss yields null and the item is
		// left out.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u8a2d\u5b9a...");
			if (menuItem != null) {
				// The command itself handles the click; no separate listener is attached to the
				// item.
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText("\u900f\u660e\u5ea6\u306e\u8a2d\u5b9a");
				// Links the command to both the parent menu and this item, and only when item
				// creation succeeded.
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Glossiness menu: five fixed values in ascending order, a separator, then the entry from
	 * buildItem17730. The label ends in "(I)" to match the mnemonic below.
	 */
	private void buildMenu2377(JMenu menu) {
		menu.setText("\u5149\u6ca2\u5ea6(I)");
		// The mnemonic character has to appear in the label set above, here as the "(I)" suffix.
		menu.setMnemonic('I');
		JMenuItem menuItem = null;
		JMenu subMenu = null;
		menuItem = buildItem17725(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem17726(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem17727(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem17728(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem17729(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		// This separator is added whether or not any preceding item was created. If all five are
		// skipped, the menu opens with a separator.
		menu.addSeparator();
		menuItem = buildItem17730(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

	} // buildMenu2377()

	private JMenuItem buildItem17725(JMenu menu) {
		JMenuItem menuItem = null;
		// The command suffix is the value times 100: GLOSSINESS00 is 0.0, GLOSSINESS25 is 0.25,
		// GLOSSINESS100 is 1.0. The label and tooltip text must stay in step with the suffix.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
		if (command != null) {
			menuItem = command.createMenuItem("0.0");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText("\u5149\u6ca2\u5ea6=0.0 \u306b\u8a2d\u5b9a");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem17726(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
		if (command != null) {
			menuItem = command.createMenuItem("0.25");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText("\u5149\u6ca2\u5ea6=0.25 \u306b\u8a2d\u5b9a");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem17727(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
		if (command != null) {
			menuItem = command.createMenuItem("0.5");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText("\u5149\u6ca2\u5ea6=0.5 \u306b\u8a2d\u5b9a");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem17728(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
		if (command != null) {
			menuItem = command.createMenuItem("0.75");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText("\u5149\u6ca2\u5ea6=0.75 \u306b\u8a2d\u5b9a");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem17729(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
		if (command != null) {
			menuItem = command.createMenuItem("1.0");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText("\u5149\u6ca2\u5ea6=1.0 \u306b\u8a2d\u5b9a");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem17730(JMenu menu) {
		JMenuItem menuItem = null;
		// The name without a numeric suffix is the entry separate from the five fixed values,
		// placed after the separator.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u8a2d\u5b9a...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText("\u5149\u6ca2\u5ea6\u306e\u8a2d\u5b9a");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Orientation menu: seven reset and axis-view commands, a separator, then the projection item.
	 * None of these items set a tooltip or mnemonic, and the label ends in "(O)" to match 'O'.
	 */
	private void buildMenu2378(JMenu menu) {
		menu.setText("\u8ef8\u65b9\u5411 (O)");
		menu.setMnemonic('O');
		JMenuItem menuItem = null;
		JMenu subMenu = null;
		menuItem = buildItem17731(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem17732(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem17733(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem17734(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem17735(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem17736(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem17737(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		// Added whether or not the axis items above were created.
		menu.addSeparator();
		menuItem = buildItem17738(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

	} // buildMenu2378()

	private JMenuItem buildItem17731(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u30c7\u30d5\u30a9\u30eb\u30c8");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem17732(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u56de\u8ee2\u72b6\u614b\u3078\u623b\u3059");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem17733(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u79fb\u52d5\u4f4d\u7f6e\u306b\u623b\u3059");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem17734(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30b5\u30a4\u30ba\u306b\u623b\u3059");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem17735(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
		if (command != null) {
			menuItem = command.createMenuItem("X \u8ef8\u65b9\u5411");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem17736(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
		if (command != null) {
			menuItem = command.createMenuItem("Y \u8ef8\u65b9\u5411");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem17737(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
		if (command != null) {
			menuItem = command.createMenuItem("Z \u8ef8\u65b9\u5411");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem17738(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u6295\u5f71\u6cd5");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Lighting menu: NONE, four numbered lights and USER, with no separators between them. The
	 * label ends in "(H)" to match 'H'.
	 */
	private void buildMenu2379(JMenu menu) {
		menu.setText("\u7167\u660e(H)");
		menu.setMnemonic('H');
		JMenuItem menuItem = null;
		JMenu subMenu = null;
		menuItem = buildItem17739(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem17740(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem17741(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem17742(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem17743(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem17744(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

	} // buildMenu2379()

	private JMenuItem buildItem17739(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u306a\u3057");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem17740(JMenu menu) {
		JMenuItem menuItem = null;
		// The digit in the command name matches the digit in the label: LIGHT_1 pairs with the
		// label containing " 1".
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u7167\u660e 1");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem17741(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u7167\u660e 2");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem17742(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u7167\u660e 3");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem17743(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u7167\u660e 4");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem17744(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.USER", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u30e6\u30fc\u30b6\u5b9a\u7fa9");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Axes menu, ordered as follows: four style items with mnemonics, view reset, properties, the
	 * second-axis group, a submenu filled by buildMenu2381, then two more items. Each group is
	 * fenced by separators that are added whether or not its items exist.
	 */
	private void buildMenu2380(JMenu menu) {
		menu.setText("\u8ef8(A)");
		menu.setMnemonic('A');
		JMenuItem menuItem = null;
		JMenu subMenu = null;
		menuItem = buildItem17745(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem17746(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem17747(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem17748(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		// Added even when all four style items were skipped, which can leave two separators next
		// to each other.
		menu.addSeparator();
		menuItem = buildItem17749(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menu.addSeparator();
		menuItem = buildItem17750(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menu.addSeparator();
		menuItem = buildItem17751(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem17752(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem17753(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem17754(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menu.addSeparator();
		// The submenu is created here and never null, so it is added without a check, even if
		// buildMenu2381 puts nothing in it.
		subMenu = new JMenu();
		buildMenu2381(subMenu);
		menu.add(subMenu);
		menu.addSeparator();
		menuItem = buildItem17767(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem17768(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

	} // buildMenu2380()

	/**
	 * The four style commands carry a 3D suffix. Each mnemonic set here matches the letter in its
	 * label's parentheses, for example 'N' with "(N)".
	 */
	private JMenuItem buildItem17745(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u6a19\u6e96(N)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText("\u8ef8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u6a19\u6e96\u306b\u8a2d\u5b9a");
				// Must stay one of N, B, F, O and P so that no two items in this menu share a
				// mnemonic.
				menuItem.setMnemonic('N');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem17746(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u30dc\u30c3\u30af\u30b9(B)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText("\u8ef8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u30dc\u30c3\u30af\u30b9\u306b\u8a2d\u5b9a");
				menuItem.setMnemonic('B');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem17747(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u30d5\u30ec\u30fc\u30e0(F)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText("\u8ef8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u30d5\u30ec\u30fc\u30e0\u306b\u8a2d\u5b9a");
				menuItem.setMnemonic('F');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem17748(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
		if (command != null) {
			// The label reads "(O)" to match 'O' rather than the command's initial letter, because
			// 'N' is already taken by the first style item.
			menuItem = command.createMenuItem("\u306a\u3057(O)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText("\u8ef8\u3092\u30b9\u30bf\u30a4\u30eb\u306a\u3057\u306b\u8a2d\u5b9a");
				menuItem.setMnemonic('O');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem17749(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u8868\u793a\u306e\u30ea\u30bb\u30c3\u30c8");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText("\u8868\u793a\u306e\u30ea\u30bb\u30c3\u30c8");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem17750(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u30d7\u30ed\u30d1\u30c6\u30a3(P)...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText("\u8ef8\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u306e\u5909\u66f4");
				menuItem.setMnemonic('P');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem17751(JMenu menu) {
		JMenuItem menuItem = null;
		// Create and remove are both built whenever their commands exist; this builder shows or
		// hides neither based on current state.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u7b2c 2 \u8ef8\u3092\u4f5c\u6210");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText("\u7b2c 2 \u8ef8\u3092\u4f5c\u6210");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem17752(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u7b2c 2 \u8ef8\u3092\u524a\u9664");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText("\u7b2c 2 \u8ef8\u3092\u524a\u9664");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem17753(JMenu menu) {
		JMenuItem menuItem = null;
		// Command names count axes from zero and labels from one: VIEW0 pairs with the label
		// containing " 1", and VIEW1 with " 2".
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u7b2c 1 \u8ef8\u3078\u79fb\u52d5");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText("\u7b2c 1 \u8ef8\u3078\u79fb\u52d5");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem17754(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u7b2c 2 \u8ef8\u3078\u79fb\u52d5");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText("\u7b2c 2 \u8ef8\u3078\u79fb\u52d5");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

} // end of class PlotMenuWin_ja
