package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/*
 * Builds the plot menu and its submenus (style, symbol, line style) for the
 * Traditional Chinese locale.
 */
public class JackalopePlotMenuWin_zh_TW implements WmiMenuBuilder
{
	/**
	 * Entry point from WmiMenuBuilder. The given menu is relabelled and filled in place. JMenu.add
	 * only appends, so calling this twice on the same menu leaves every submenu and item in it
	 * twice.
	 */
	@Override
	public void buildMenu(JMenu rootMenu)
	{
		buildMenu1705(rootMenu);
	}

	/**
	 * Create Menu: Plot
	 */
	private void buildMenu1705(JMenu rootMenu)
	{
		// A fresh JMenu is created for every submenu, so reusing this variable never shares one
		// submenu instance or adds it twice.
		JMenu menuToAdd = null;
		// Each label carries its mnemonic letter in parentheses. Keep the letter in the text and
		// the setMnemonic argument in step, so the underlined letter matches the key that works.
		rootMenu.setText("\u7e6a\u5716 (P)");
		// The submenus attached below use S, Y and L; a submenu's mnemonic should stay distinct
		// from its siblings at this level.
		rootMenu.setMnemonic('P');

		// style
		menuToAdd = new JMenu();
		// Each submenu is fully populated before it is attached. Moving a build/add pair moves
		// that submenu's position in the plot menu.
		buildMenu1706(menuToAdd);
		rootMenu.add(menuToAdd);

		// symbol
		menuToAdd = new JMenu();
		buildMenu1707(menuToAdd);
		rootMenu.add(menuToAdd);

		// linetype
		menuToAdd = new JMenu();
		buildMenu1708(menuToAdd);
		rootMenu.add(menuToAdd);

		menuToAdd = new JMenu();
		buildMenu1709(menuToAdd);
		rootMenu.add(menuToAdd);

		menuToAdd = new JMenu();
		buildMenu1710(menuToAdd);
		rootMenu.add(menuToAdd);

		menuToAdd = new JMenu();
		buildMenu1711(menuToAdd);
		rootMenu.add(menuToAdd);

		menuToAdd = new JMenu();
		buildMenu1712(menuToAdd);
		rootMenu.add(menuToAdd);

		menuToAdd = new JMenu();
		buildMenu1713(menuToAdd);
		rootMenu.add(menuToAdd);

		menuToAdd = new JMenu();
		buildMenu1714(menuToAdd);
		rootMenu.add(menuToAdd);
		rootMenu.addSeparator();

		menuToAdd = new JMenu();
		buildMenu1715(menuToAdd);
		rootMenu.add(menuToAdd);

		menuToAdd = new JMenu();
		buildMenu1717(menuToAdd);
		rootMenu.add(menuToAdd);

		menuToAdd = new JMenu();
		buildMenu1719(menuToAdd);
		rootMenu.add(menuToAdd);

		// Unlike the submenus, which are always non-null, this is a single command item. It may
		// come back null, and it is then left out.
		JMenuItem itemToAdd = buildItem12463(rootMenu);
		if (itemToAdd != null)
		{
			rootMenu.add(itemToAdd);
		}
		// This separator is added whether or not the item above was built. When that item is null,
		// the two separators enclose a group that is one entry shorter.
		rootMenu.addSeparator();

		menuToAdd = new JMenu();
		buildMenu1720(menuToAdd);
		rootMenu.add(menuToAdd);

		menuToAdd = new JMenu();
		buildMenu1721(menuToAdd);
		rootMenu.add(menuToAdd);
		rootMenu.addSeparator();

		// The last two submenus form their own group after the separator above. They are built and
		// attached the same way as the earlier ones, so their call order is their on-screen order.
		menuToAdd = new JMenu();
		buildMenu1722(menuToAdd);
		rootMenu.add(menuToAdd);

		menuToAdd = new JMenu();
		buildMenu1723(menuToAdd);
		rootMenu.add(menuToAdd);
	}

	/**
	 * Create Menu: Style
	 */
	private void buildMenu1706(JMenu rootMenu)
	{
		// Items whose builder returns null are skipped, so the items that remain close up in the
		// same relative order. The call order below is the on-screen order.
		JMenuItem commandToAdd = null;
		rootMenu.setText("\u6a23\u5f0f (S)");
		rootMenu.setMnemonic('S');

		// In this submenu only the Line, Point and Point-and-line entries set mnemonics (L, O, P).
		// The other style items have none, so a new mnemonic here must avoid those three letters.
		commandToAdd = buildItem12344(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}

		commandToAdd = buildItem12345(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}

		commandToAdd = buildItem12346(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}

		commandToAdd = buildItem12347(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}

		commandToAdd = buildItem12348(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}

		commandToAdd = buildItem12349(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}

		commandToAdd = buildItem12350(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}

		commandToAdd = buildItem12351(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}

		commandToAdd = buildItem12352(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}

		commandToAdd = buildItem12353(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}
	}

	/**
	 * Create Menu Item: Polygon with border
	 */
	private JMenuItem buildItem12344(JMenu rootMenu)
	{
		// Every item builder here follows one pattern. It looks up the command by ID and lets the
		// command create the item with its localized label, then wires the item up. It returns
		// null when either step yields null, and every caller checks for that before adding.
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Style.PATCH", true);
		// With no command for this ID, no item is built and null is returned. The caller then
		// leaves the entry out with no placeholder.
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u542b\u6846\u7dda\u7684\u591a\u908a\u5f62");
			if (commandItemToBuild != null)
			{
				// The command itself is the item's ActionListener. Without this line the item
				// still shows up, but choosing it dispatches nothing.
				commandItemToBuild.addActionListener(command);
				// The style items are the only ones in this class given tooltips. Symbol and
				// line-style items carry a label and mnemonic only.
				commandItemToBuild
					.setToolTipText("\u542b\u6846\u7dda\u7684\u591a\u908a\u5f62\u7e6a\u5716\u985e\u578b");
				// The command gets both the item and the submenu that the caller adds the item to.
				// Keep rootMenu as that same submenu when moving an item to another menu.
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Polygon
	 */
	private JMenuItem buildItem12345(JMenu rootMenu)
	{
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand.getCommandProxy(
			"Plot.Style.PATCHNOGRID", true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u591a\u908a\u5f62");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setToolTipText("\u591a\u908a\u5f62\u7e6a\u5716\u985e\u578b");
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Line
	 */
	private JMenuItem buildItem12346(JMenu rootMenu)
	{
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.LINE",
			true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u7dda\u689d (L)");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setToolTipText("\u7dda\u689d\u7e6a\u5716\u985e\u578b");
				// The letter must match the "(L)" in the label passed to createMenuItem above.
				commandItemToBuild.setMnemonic('L');
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Point
	 */
	private JMenuItem buildItem12347(JMenu rootMenu)
	{
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.POINT",
			true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u9ede (O)");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setToolTipText("\u9ede\u7e6a\u5716\u985e\u578b");
				commandItemToBuild.setMnemonic('O');
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Point and line
	 */
	private JMenuItem buildItem12348(JMenu rootMenu)
	{
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand.getCommandProxy(
			"Plot.Style._POINTLINE", true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u9ede\u8207\u7dda(P)");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setToolTipText("\u9ede\u7dda\u7e6a\u5716\u985e\u578b");
				commandItemToBuild.setMnemonic('P');
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Surface with lines
	 */
	private JMenuItem buildItem12349(JMenu rootMenu)
	{
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand.getCommandProxy(
			"Plot.Style.SURFACE", true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u542b\u7dda\u689d\u7684\u8868\u9762");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild
					.setToolTipText("\u542b\u7dda\u689d\u7684\u8868\u9762\u7e6a\u5716\u985e\u578b");
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Surface
	 */
	private JMenuItem buildItem12350(JMenu rootMenu)
	{
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand.getCommandProxy(
			"Plot.Style.SURFACENOGRID", true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u8868\u9762");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setToolTipText("\u8868\u9762\u7e6a\u5716\u985e\u578b");
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Surface with contours
	 */
	private JMenuItem buildItem12351(JMenu rootMenu)
	{
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand.getCommandProxy(
			"Plot.Style.SURFACECONTOUR", true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u542b\u7b49\u9ad8\u7dda\u7684\u66f2\u9762");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild
					.setToolTipText("\u542b\u7b49\u9ad8\u7dda\u7684\u66f2\u9762\u7e6a\u5716\u985e\u578b");
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Contour
	 */
	private JMenuItem buildItem12352(JMenu rootMenu)
	{
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand.getCommandProxy(
			"Plot.Style.CONTOUR", true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u7b49\u9ad8\u7dda");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setToolTipText("\u7b49\u9ad8\u7dda\u7e6a\u5716\u985e\u578b");
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Hidden
	 */
	private JMenuItem buildItem12353(JMenu rootMenu)
	{
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Style.HIDDEN", true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u96b1\u85cf\u7684");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setToolTipText("\u96b1\u85cf\u7e6a\u5716\u985e\u578b");
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu: Symbol
	 */
	private void buildMenu1707(JMenu rootMenu)
	{
		JMenuItem commandToAdd = null;
		rootMenu.setText("\u7b26\u865f (Y)");
		// Mnemonics inside this submenu are A, D, B, O, C, I, R, M, L (given as 'l'), P, F and S.
		// Each key is used once, so a new entry needs a free letter.
		rootMenu.setMnemonic('Y');

		// this is actually a command, not a menu
		commandToAdd = buildItem12354(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}
		// this is actually a command, not a menu
		commandToAdd = buildItem12355(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}
		// this is actually a command, not a menu
		commandToAdd = buildItem12356(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}
		// this is actually a command, not a menu
		commandToAdd = buildItem12357(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}
		// this is actually a command, not a menu
		commandToAdd = buildItem12358(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}
		// this is actually a command, not a menu
		commandToAdd = buildItem12359(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}
		// this is actually a command, not a menu
		commandToAdd = buildItem12360(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}
		// this is actually a command, not a menu
		commandToAdd = buildItem12361(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}
		// this is actually a command, not a menu
		commandToAdd = buildItem12362(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}
		// this is actually a command, not a menu
		commandToAdd = buildItem12363(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}
		// Separators split this menu into the shape entries, the Default entry and the size entry.
		// They are added unconditionally, so a null item next to one leaves the separator in
		// place.
		rootMenu.addSeparator();

		// this is actually a command, not a menu
		commandToAdd = buildItem12364(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}
		rootMenu.addSeparator();

		// this is actually a command, not a menu
		commandToAdd = buildItem12365(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}
	}

	/**
	 * Create Menu Item: Asterisk
	 */
	private JMenuItem buildItem12354(JMenu rootMenu)
	{
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand.getCommandProxy(
			"Plot.Symbol._ASTERISK", true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u661f\u865f (A)");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setMnemonic('A');
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Diagonal cross
	 */
	private JMenuItem buildItem12355(JMenu rootMenu)
	{
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand.getCommandProxy(
			"Plot.Symbol._DIAGONALCROSS", true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u659c\u5341\u5b57\u578b (D)");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setMnemonic('D');
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Box
	 */
	private JMenuItem buildItem12356(JMenu rootMenu)
	{
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.BOX",
			true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u65b9\u683c (B)");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setMnemonic('B');
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Solid box
	 */
	private JMenuItem buildItem12357(JMenu rootMenu)
	{
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand.getCommandProxy(
			"Plot.Symbol._SOLIDBOX", true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u5be6\u5fc3\u65b9\u683c (O)");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setMnemonic('O');
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Circle
	 */
	private JMenuItem buildItem12358(JMenu rootMenu)
	{
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE",
			true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u5713 (C)");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setMnemonic('C');
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Solid circle
	 */
	private JMenuItem buildItem12359(JMenu rootMenu)
	{
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand.getCommandProxy(
			"Plot.Symbol._SOLIDCIRCLE", true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u5be6\u5fc3\u5713 (I)");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setMnemonic('I');
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Cross
	 */
	private JMenuItem buildItem12360(JMenu rootMenu)
	{
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Symbol.CROSS", true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u5341\u5b57 (R)");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setMnemonic('R');
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Diamond
	 */
	private JMenuItem buildItem12361(JMenu rootMenu)
	{
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND",
			true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u83f1\u5f62 (M)");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setMnemonic('M');
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Solid diamond
	 */
	private JMenuItem buildItem12362(JMenu rootMenu)
	{
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand.getCommandProxy(
			"Plot.Symbol._SOLIDDIAMOND", true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u5be6\u5fc3\u83f1\u5f62 (l)");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				// setMnemonic(char) folds lowercase letters to uppercase, so 'l' (108) is stored
				// as the L key code (76). The item therefore answers to the L key exactly as 'L'
				// would, and the "(l)" in the label is still matched when Swing picks the letter
				// to underline.
				commandItemToBuild.setMnemonic('l');
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Point
	 */
	private JMenuItem buildItem12363(JMenu rootMenu)
	{
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Symbol.POINT", true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u9ede (P)");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setMnemonic('P');
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Default
	 */
	private JMenuItem buildItem12364(JMenu rootMenu)
	{
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand.getCommandProxy(
			"Plot.Symbol.DEFAULT", true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u9810\u8a2d (F)");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setMnemonic('F');
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Symbol size...
	 */
	private JMenuItem buildItem12365(JMenu rootMenu)
	{
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand.getCommandProxy(
			"Plot.Symbol.SYMBOLSIZE", true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u7b26\u865f\u5c3a\u5bf8... (S)");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setMnemonic('S');
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu: Line
	 */
	private void buildMenu1708(JMenu rootMenu)
	{
		JMenuItem commandToAdd = null;
		rootMenu.setText("\u7dda\u689d (L)");
		// Inside this submenu the mnemonics are S, O, A, H, L and C. The long-dash entry's L does
		// not clash with this menu's own L, because item mnemonics apply only while this submenu
		// is open.
		rootMenu.setMnemonic('L');

		// this is actually a command, not a menu
		commandToAdd = buildItem12366(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}
		// this is actually a command, not a menu
		commandToAdd = buildItem12367(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}
		// this is actually a command, not a menu
		commandToAdd = buildItem12368(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}
		// this is actually a command, not a menu
		commandToAdd = buildItem12369(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}
		// this is actually a command, not a menu
		commandToAdd = buildItem12370(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}
		// this is actually a command, not a menu
		commandToAdd = buildItem12371(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}
		// this is actually a command, not a menu
		commandToAdd = buildItem12372(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}
		// Splits the dash patterns from the entries added after them; like every separator here,
		// it is added even if the neighbouring items are null.
		rootMenu.addSeparator();

		// this is actually a command, not a menu
		commandToAdd = buildItem12373(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}
		rootMenu.addSeparator();

		// this is actually a command, not a menu
		commandToAdd = buildItem12374(rootMenu);
		if (commandToAdd != null)
		{
			rootMenu.add(commandToAdd);
		}
	}

	/**
	 * Create Menu Item: Solid
	 */
	private JMenuItem buildItem12366(JMenu rootMenu)
	{
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand.getCommandProxy(
			"Plot.Linestyle.SOLID", true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u5be6\u7dda (S)");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setMnemonic('S');
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Dot
	 */
	private JMenuItem buildItem12367(JMenu rootMenu)
	{
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Linestyle.DOT", true);
		if (command != null)
		{
			// Uses the same "(O)" letter as the style menu's point entry. That is allowed because
			// the two items sit in different submenus.
			commandItemToBuild = command.createMenuItem("\u9ede (O)");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setMnemonic('O');
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Dash
	 */
	private JMenuItem buildItem12368(JMenu rootMenu)
	{
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand
			.getCommandProxy("Plot.Linestyle.DASH", true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u865b\u7dda (A)");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setMnemonic('A');
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Dash-Dot
	 */
	private JMenuItem buildItem12369(JMenu rootMenu)
	{
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand.getCommandProxy(
			"Plot.Linestyle.DASHDOT", true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u9ede+\u865b\u7dda (H)");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setMnemonic('H');
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Long-Dash
	 */
	private JMenuItem buildItem12370(JMenu rootMenu)
	{
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand.getCommandProxy(
			"Plot.Linestyle._LONGDASH", true);
		if (command != null)
		{
			// The label's "(L)" and the mnemonic must change together if the letter is reassigned.
			commandItemToBuild = command.createMenuItem("\u9577\u865b\u7dda (L)");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setMnemonic('L');
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

	/**
	 * Create Menu Item: Dash-Space
	 */
	private JMenuItem buildItem12371(JMenu rootMenu)
	{
		JMenuItem commandItemToBuild = null;
		WmiCommand command = WmiCommand.getCommandProxy(
			"Plot.Linestyle._SPACEDASH", true);
		if (command != null)
		{
			commandItemToBuild = command.createMenuItem("\u865b\u7dda+\u7a7a\u683c (C)");
			if (commandItemToBuild != null)
			{
				commandItemToBuild.addActionListener(command);
				commandItemToBuild.setMnemonic('C');
				command.addMenuListeners(rootMenu, commandItemToBuild);
			}
		}
		return commandItemToBuild;
	}

}
