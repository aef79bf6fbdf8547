package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the plot sub-menus for axis labels, legend, legend position, title and manipulator. Every
 * item is bound to a command looked up by key through WmiCommand.getCommandProxy. An item whose
 * command or menu item cannot be obtained is left out of its menu, and nothing fails.
 */
public class PlotMenuWin_ko implements WmiMenuBuilder {

	/**
	 * Builds the axis label menu, which is the sub-menu of the Plot menu.
	 * (This menu is available only when you are editing a plot.)
	 * 
	 * @param aMenu
	 *            the axis label menu
	 */
	private void buildMenu2438(JMenu aMenu) {
		// Only the text is set for this menu. Unlike the other sub-menus built in this class, it
		// gets no mnemonic.
		aMenu.setText("라벨");

		JMenuItem menuItem = null;
		// [Add Horizontal Label]
		menuItem = buildItem18211(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}
		// [Edit Horizontal Label]
		menuItem = buildItem18212(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}
		// [Remove Horizontal Label]
		menuItem = buildItem18213(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}

		// Separators are added unconditionally. If all three builders of a group return null, the
		// separator still appears with nothing between it and its neighbour.
		aMenu.addSeparator();
		// [Add Vertical Label]
		menuItem = buildItem18214(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}
		// [Edit Vertical Label]
		menuItem = buildItem18215(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}
		// [Remove Vertical Label]
		menuItem = buildItem18216(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}

		aMenu.addSeparator();
		// [Add Z Label]
		menuItem = buildItem18217(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}
		// [Edit Z Label]
		menuItem = buildItem18218(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}
		// [Remove Z Label]
		menuItem = buildItem18219(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}

		aMenu.addSeparator();
		// [Add Secondary Label]
		menuItem = buildItem18220(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}
		// [Edit Secondary Label]
		menuItem = buildItem18221(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}
		// [Remove Secondary Label]
		menuItem = buildItem18222(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}
	}

	/**
	 * Builds the menu item that allows adding a horizontal axis label
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18211(JMenu aMenu) {
		JMenuItem menuItem = null;
		// The proxy lookup can return null. In that case no item is made, this method returns
		// null, and the caller's null check leaves the entry out. Every item builder in this class
		// follows the same rule.
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Add horizontal");
			// createMenuItem may also return null. The listener, tooltip and menu listeners are
			// only attached to an item that exists, so a null result skips all three.
			if (menuItem != null) {
				// The command itself is the action listener, so choosing the item runs the command
				// named by the proxy key. The item is not added to aMenu here; aMenu is only
				// passed on to addMenuListeners, and the caller does the add.
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Add horizontal axis label");
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item that allows editing the horizontal axis label
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18212(JMenu aMenu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Edit horizontal");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Edit horizontal axis label");
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item that allows removing the horizontal axis label
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18213(JMenu aMenu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Remove horizontal");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Remove horizontal axis label");
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item that allows adding a vertical axis label
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18214(JMenu aMenu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Add vertical");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Add vertical axis label");
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item that allows editing the vertical axis label
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18215(JMenu aMenu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Edit vertical");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Edit vertical axis label");
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item that allows removing the vertical axis label
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18216(JMenu aMenu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Remove vertical");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Remove vertical axis label");
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}
	
	
	/**
	 * Builds the menu item that allows adding the Z axis label
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18217(JMenu aMenu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Add Z");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Add Z axis label");
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item that allows editing the Z axis label
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18218(JMenu aMenu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Edit Z");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Edit Z axis label");
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item that allows removing the Z axis label
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18219(JMenu aMenu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Remove Z");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Remove Z axis label");
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item that allows adding a secondary axis label
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18220(JMenu aMenu) {
		JMenuItem menuItem = null;
		// The secondary items use command keys ending in 1Y, while the vertical items use keys
		// ending in 0Y. Swapping them would wire the secondary texts to the vertical-axis
		// commands.
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Add secondary");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Add secondary axis label");
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item that allows editing the secondary axis label
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18221(JMenu aMenu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Edit secondary");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Edit secondary axis label");
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item that allows removing the secondary axis label
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18222(JMenu aMenu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Remove secondary");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Remove secondary axis label");
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item that toggles the default gridlines
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18223(JMenu aMenu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("디폴트 그리드선(G)");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("그리드선 반전");
				// The mnemonic letter matches the one in parentheses in the text. The text has no
				// other Latin letter, so that is the one Swing underlines. Changing the letter in
				// only one of the two places loses the underline.
				menuItem.setMnemonic('G');
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item that allows customizing the gridlines
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18224(JMenu aMenu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("그리드선 속성 설정(S)...");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("그리드선 속성 변경");
				menuItem.setMnemonic('S');
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the legend menu, which is the sub-menu of the Plot menu.
	 * (This menu is available only when you are editing a plot.)
	 * 
	 * @param aMenu
	 *            The legend menu
	 */
	private void buildMenu2439(JMenu aMenu) {
		aMenu.setText("레전드(L)");
		// Inside this menu the keys S and E belong to the items and P to the position sub-menu. A
		// new entry here needs a letter not already taken.
		aMenu.setMnemonic('L');

		// The legend entries are added in a fixed order: show, edit, add and remove, then the
		// position sub-menu last.
		JMenuItem menuItem = buildItem18225(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}

		menuItem = buildItem18226(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}

		menuItem = buildItem18227(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}

		menuItem = buildItem18228(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}

		// Build the sub menu
		JMenu sub = new JMenu();
		// The position sub-menu is filled before it is attached. It is added even when none of its
		// four items could be built, so it can appear as an empty sub-menu.
		buildMenu2440(sub);
		aMenu.add(sub);
	}

	/**
	 * Builds the menu item that shows the legend
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18225(JMenu aMenu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("레전드 보이기(S)");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('S');
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item that edits the legend
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18226(JMenu aMenu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("레전드 편집(E)...");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('E');
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item that adds a legend
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18227(JMenu aMenu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("레전드 추가");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item that removes the legend
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18228(JMenu aMenu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("레전드 삭제");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the legend positioning menu, which is the sub-menu of the Legend menu.
	 * (This menu is available only when you are editing a plot.)
	 * 
	 * @param aMenu
	 *            The legend position menu
	 */
	private void buildMenu2440(JMenu aMenu) {
		aMenu.setText("위치(P)");
		// The position items use T, B, f and R. The top-level title menu also uses T, but that
		// does not clash because mnemonics only apply within the menu that is open.
		aMenu.setMnemonic('P');

		JMenuItem menuItem = buildItem18229(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}

		menuItem = buildItem18230(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}

		menuItem = buildItem18231(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}

		menuItem = buildItem18232(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}
	}

	/**
	 * Builds the menu item for the position of the legend
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18229(JMenu aMenu) {
		JMenuItem menuItem = null;
		// The four position commands share the prefix Plot.Legend.LegendPosition. and differ only
		// in the suffix. Each item's text and tooltip must match its own suffix.
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("위(T)");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("위");
				menuItem.setMnemonic('T');
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item for the position of the legend
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18230(JMenu aMenu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("아래(B)");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("아래");
				menuItem.setMnemonic('B');
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item for the position of the legend
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18231(JMenu aMenu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("왼쪽(f)");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("왼쪽");
				// setMnemonic(char) maps a lowercase letter to its uppercase key code. So 'f' is
				// triggered by the F key, the same as an uppercase mnemonic would be.
				menuItem.setMnemonic('f');
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item for the position of the legend
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18232(JMenu aMenu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("오른쪽(R)");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("오른쪽");
				menuItem.setMnemonic('R');
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the title menu, which is the sub-menu of the Plot menu.
	 * (This menu is available only when you are editing a plot.)
	 * 
	 * @param aMenu
	 *            The title menu
	 */
	private void buildMenu2441(JMenu aMenu) {
		aMenu.setText("타이틀(T)");
		// T here is the mnemonic of the title menu itself, within its parent menu. None of the six
		// title and caption items sets a mnemonic.
		aMenu.setMnemonic('T');

		JMenuItem menuItem = buildItem18233(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}

		menuItem = buildItem18234(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}

		menuItem = buildItem18235(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}

		// This separator is also added unconditionally. It stays even when the title group or the
		// caption group builds no items at all.
		aMenu.addSeparator();

		menuItem = buildItem18236(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}

		menuItem = buildItem18237(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}

		menuItem = buildItem18238(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}
	}

	/**
	 * Builds the menu item that adds a title
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18233(JMenu aMenu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("타이틀 추가");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("타이틀 추가");
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item that edits a title
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18234(JMenu aMenu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("타이틀 편집");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("타이틀 편집");
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item that removes a title
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18235(JMenu aMenu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("타이틀 삭제");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("타이틀 삭제");
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item that adds a caption
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18236(JMenu aMenu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("캡션 추가");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("캡션 추가");
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item that edits a caption
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18237(JMenu aMenu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("캡션 편집");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("캡션 편집");
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item that removes a caption
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18238(JMenu aMenu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("캡션 삭제");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("캡션 삭제");
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item that scales the plot
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18239(JMenu aMenu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.SCALING", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("크기 조정(n)");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("크기 조정 반전");
				// As with the lowercase legend mnemonic, 'n' is mapped to the N key code by
				// setMnemonic(char).
				menuItem.setMnemonic('n');
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the manipulator menu, which is the sub-menu of the Plot menu.
	 * 
	 * @param aMenu
	 *            The manipulator menu
	 */
	private void buildMenu2442(JMenu aMenu) {
		aMenu.setText("조종기(M)");
		aMenu.setMnemonic('M');

		// The items are added in builder order, 18240 through 18245. Each one is added only when
		// its builder returns non-null, so missing commands shorten the menu without leaving gaps.
		JMenuItem menuItem = buildItem18240(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}

		menuItem = buildItem18241(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}

		menuItem = buildItem18242(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}

		menuItem = buildItem18243(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}

		menuItem = buildItem18244(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}

		menuItem = buildItem18245(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}
	}

}
