package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import java.awt.event.KeyEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the zh_TW labels for the Unix plot submenus: line style, grid style, color, transparency
 * and intensity. Each item is bound to a named command proxy. An item whose command or menu item
 * cannot be obtained is left out and never added.
 */
public class JackalopePlotMenuUnix_zh_TW implements WmiMenuBuilder {

	/**
	 * Every buildItem method follows the same steps. It fetches the command proxy, builds the item
	 * from it, wires the command as the action listener, sets the mnemonic or tooltip, and lets
	 * the command attach its listeners to the parent menu. It returns null when either the command
	 * or the item is missing.
	 */
	private JMenuItem buildItem10548(final JMenu parentMenu) {
		JMenuItem item = null;

		// A null proxy means no command is registered under this name, so the method returns null
		// and the caller skips the entry.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
		if (command != null) {
			item = command.createMenuItem("\u7a7a\u683c+\u9ede (T)");
			if (item != null) {
				// The command is itself the ActionListener, so choosing the item runs that same
				// command.
				item.addActionListener(command);
				// The mnemonic must match the ASCII letter in parentheses at the end of the label.
				// Change both together, or the underline and the key will disagree.
				item.setMnemonic(KeyEvent.VK_T);
				command.addMenuListeners(parentMenu, item);
			}
		}

		// Null here is an expected result, not an error; callers must check for it before adding.
		return item;
	}

	private JMenuItem buildItem10549(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
		if (command != null) {
			item = command.createMenuItem("\u9810\u8a2d (D)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic(KeyEvent.VK_D);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10550(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
		if (command != null) {
			item = command.createMenuItem("\u7dda\u689d\u5bec\u5ea6... (W)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic(KeyEvent.VK_W);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	/**
	 * Fills the grid style submenu. Its title letter G is set both in the text and as the menu's
	 * own mnemonic.
	 */
	private void buildMenu1481(final JMenu gridlinestyleMenu) {
		gridlinestyleMenu.setText("\u683c\u7dda\u5f62\u5f0f (G)");
		gridlinestyleMenu.setMnemonic(KeyEvent.VK_G);

		/* Add menu items */
		JMenuItem rectangularMenuItem = this.buildItem10551(gridlinestyleMenu);
		// JMenu.add would fail on null, so a missing command just shortens the menu instead of
		// breaking the build.
		if (rectangularMenuItem != null) {
			gridlinestyleMenu.add(rectangularMenuItem);
		}
		JMenuItem triangularMenuItem = this.buildItem10552(gridlinestyleMenu);
		if (triangularMenuItem != null) {
			gridlinestyleMenu.add(triangularMenuItem);
		}
	}

	private JMenuItem buildItem10551(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
		if (command != null) {
			item = command.createMenuItem("\u65b9\u5f62 (R)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic(KeyEvent.VK_R);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10552(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
		if (command != null) {
			item = command.createMenuItem("\u4e09\u89d2\u5f62 (T)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic(KeyEvent.VK_T);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	/**
	 * Order matters here: shading schemes come first, then the default and none entries, then a
	 * separator, then fixed colors and the Niagara schemes. Insert new entries in the matching
	 * group.
	 */
	private void buildMenu1482(final JMenu colorMenu) {
		colorMenu.setText("\u984f\u8272 (C)");
		colorMenu.setMnemonic(KeyEvent.VK_C);

		/* Add menu items */
		JMenuItem xyshadingMenuItem = this.buildItem10553(colorMenu);
		if (xyshadingMenuItem != null) {
			colorMenu.add(xyshadingMenuItem);
		}
		JMenuItem xyzshadingMenuItem = this.buildItem10554(colorMenu);
		if (xyzshadingMenuItem != null) {
			colorMenu.add(xyzshadingMenuItem);
		}
		JMenuItem zshadingMenuItem = this.buildItem10555(colorMenu);
		if (zshadingMenuItem != null) {
			colorMenu.add(zshadingMenuItem);
		}
		JMenuItem zHueMenuItem = this.buildItem10556(colorMenu);
		if (zHueMenuItem != null) {
			colorMenu.add(zHueMenuItem);
		}
		JMenuItem zgreyscaleMenuItem = this.buildItem10557(colorMenu);
		if (zgreyscaleMenuItem != null) {
			colorMenu.add(zgreyscaleMenuItem);
		}
		JMenuItem defaultColorSchemeMenuItem = this.buildItem10558(colorMenu);
		if (defaultColorSchemeMenuItem != null) {
			colorMenu.add(defaultColorSchemeMenuItem);
		}
		JMenuItem noneColorSchemeMenuItem = this.buildItem10559(colorMenu);
		if (noneColorSchemeMenuItem != null) {
			colorMenu.add(noneColorSchemeMenuItem);
		}
		// The separator is added regardless of which items above succeeded. If every item above
		// was skipped, the menu starts with a separator.
		colorMenu.addSeparator();
		JMenuItem blueColorSchemeMenuItem = this.buildItem10560(colorMenu);
		if (blueColorSchemeMenuItem != null) {
			colorMenu.add(blueColorSchemeMenuItem);
		}
		JMenuItem blackColorSchemeMenuItem = this.buildItem10561(colorMenu);
		if (blackColorSchemeMenuItem != null) {
			colorMenu.add(blackColorSchemeMenuItem);
		}
		JMenuItem cyanColorSchemeMenuItem = this.buildItem10562(colorMenu);
		if (cyanColorSchemeMenuItem != null) {
			colorMenu.add(cyanColorSchemeMenuItem);
		}
		JMenuItem goldColorSchemeMenuItem = this.buildItem10563(colorMenu);
		if (goldColorSchemeMenuItem != null) {
			colorMenu.add(goldColorSchemeMenuItem);
		}
		JMenuItem grayColorSchemeMenuItem = this.buildItem10564(colorMenu);
		if (grayColorSchemeMenuItem != null) {
			colorMenu.add(grayColorSchemeMenuItem);
		}
		JMenuItem greenColorSchemeMenuItem = this.buildItem10565(colorMenu);
		if (greenColorSchemeMenuItem != null) {
			colorMenu.add(greenColorSchemeMenuItem);
		}
		JMenuItem orangeColorSchemeMenuItem = this.buildItem10566(colorMenu);
		if (orangeColorSchemeMenuItem != null) {
			colorMenu.add(orangeColorSchemeMenuItem);
		}
		JMenuItem redColorSchemeMenuItem = this.buildItem10567(colorMenu);
		if (redColorSchemeMenuItem != null) {
			colorMenu.add(redColorSchemeMenuItem);
		}
		JMenuItem yellowColorSchemeMenuItem = this.buildItem10568(colorMenu);
		if (yellowColorSchemeMenuItem != null) {
			colorMenu.add(yellowColorSchemeMenuItem);
		}
		JMenuItem niagaraColorSchemeMenuItem = this.buildItem10569(colorMenu);
		if (niagaraColorSchemeMenuItem != null) {
			colorMenu.add(niagaraColorSchemeMenuItem);
		}
		JMenuItem niagaraBlueGreenColorSchemeMenuItem = this.buildItem10570(colorMenu);
		if (niagaraBlueGreenColorSchemeMenuItem != null) {
			colorMenu.add(niagaraBlueGreenColorSchemeMenuItem);
		}
		JMenuItem niagaraBurgundyColorSchemeMenuItem = this.buildItem10571(colorMenu);
		if (niagaraBurgundyColorSchemeMenuItem != null) {
			colorMenu.add(niagaraBurgundyColorSchemeMenuItem);
		}
		JMenuItem niagaraLeafGreenColorSchemeMenuItem = this.buildItem10572(colorMenu);
		if (niagaraLeafGreenColorSchemeMenuItem != null) {
			colorMenu.add(niagaraLeafGreenColorSchemeMenuItem);
		}
		JMenuItem niagaraNavyColorSchemeMenuItem = this.buildItem10573(colorMenu);
		if (niagaraNavyColorSchemeMenuItem != null) {
			colorMenu.add(niagaraNavyColorSchemeMenuItem);
		}
		JMenuItem niagaraPurpleColorSchemeMenuItem = this.buildItem10574(colorMenu);
		if (niagaraPurpleColorSchemeMenuItem != null) {
			colorMenu.add(niagaraPurpleColorSchemeMenuItem);
		}
	}

	private JMenuItem buildItem10553(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
		if (command != null) {
			// The label has no parenthesised letter. VK_X instead underlines the X already in the
			// text.
			item = command.createMenuItem("XY");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic(KeyEvent.VK_X);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10554(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
		if (command != null) {
			item = command.createMenuItem("XYZ");
			if (item != null) {
				// No mnemonic is set for XYZ, Z, and the two Z variants. These entries are
				// reachable only by mouse or arrow keys.
				item.addActionListener(command);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10555(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
		if (command != null) {
			item = command.createMenuItem("Z");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10556(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
		if (command != null) {
			item = command.createMenuItem("Z (\u8272\u8abf)");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10557(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
		if (command != null) {
			item = command.createMenuItem("Z (\u7070\u8272\u8abf)");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10558(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
		if (command != null) {
			item = command.createMenuItem("\u9810\u8a2d\u8272\u5f69 (D)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic(KeyEvent.VK_D);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10559(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
		if (command != null) {
			item = command.createMenuItem("\u7121\u8272\u5f69 (N)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic(KeyEvent.VK_N);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10560(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
		if (command != null) {
			item = command.createMenuItem("\u85cd\u8272 (B)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic(KeyEvent.VK_B);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10561(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
		if (command != null) {
			// The label shows a lowercase l. Swing matches mnemonic letters without regard to
			// case, so VK_L still underlines it.
			item = command.createMenuItem("\u9ed1\u8272 (l)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic(KeyEvent.VK_L);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10562(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
		if (command != null) {
			item = command.createMenuItem("\u9752\u7da0\u8272 (C)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic(KeyEvent.VK_C);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10563(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
		if (command != null) {
			item = command.createMenuItem("\u91d1\u8272 (D)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic(KeyEvent.VK_D);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10564(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
		if (command != null) {
			item = command.createMenuItem("\u7070\u8272 (A)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic(KeyEvent.VK_A);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10565(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
		if (command != null) {
			item = command.createMenuItem("\u7da0\u8272 (G)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic(KeyEvent.VK_G);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10566(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
		if (command != null) {
			item = command.createMenuItem("\u6a58\u8272 (O)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic(KeyEvent.VK_O);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10567(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
		if (command != null) {
			item = command.createMenuItem("\u7d05\u8272 (R)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic(KeyEvent.VK_R);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10568(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
		if (command != null) {
			item = command.createMenuItem("\u9ec3\u8272 (Y)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic(KeyEvent.VK_Y);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10569(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
		if (command != null) {
			// N is already the mnemonic of the none entry in this menu. So each Niagara entry
			// carries a different letter, shown in its label.
			item = command.createMenuItem("Niagara \u5929\u85cd\u8272 (Z)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic(KeyEvent.VK_Z);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10570(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
		if (command != null) {
			item = command.createMenuItem("Niagara \u85cd\u7da0\u8272 (E)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic(KeyEvent.VK_E);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10571(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
		if (command != null) {
			item = command.createMenuItem("Niagara \u9152\u7d05\u8272 (U)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic(KeyEvent.VK_U);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10572(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
		if (command != null) {
			item = command.createMenuItem("Niagara \u8449\u7da0\u8272 (F)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic(KeyEvent.VK_F);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10573(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
		if (command != null) {
			item = command.createMenuItem("Niagara \u6df1\u85cd\u8272 (V)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic(KeyEvent.VK_V);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10574(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
		if (command != null) {
			item = command.createMenuItem("Niagara \u7d2b\u8272 (P)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic(KeyEvent.VK_P);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	/**
	 * Fills the transparency submenu: five fixed levels, a separator, then one entry for a level
	 * not in the list.
	 */
	private void buildMenu1483(final JMenu transparencyMenu) {
		transparencyMenu.setText("\u900f\u660e\u5ea6 (R)");
		transparencyMenu.setMnemonic(KeyEvent.VK_R);

		/* Add menu items */
		JMenuItem Transparency_00MenuItem = this.buildItem10575(transparencyMenu);
		if (Transparency_00MenuItem != null) {
			transparencyMenu.add(Transparency_00MenuItem);
		}
		JMenuItem Transparency_25MenuItem = this.buildItem10576(transparencyMenu);
		if (Transparency_25MenuItem != null) {
			transparencyMenu.add(Transparency_25MenuItem);
		}
		JMenuItem Transparency_50MenuItem = this.buildItem10577(transparencyMenu);
		if (Transparency_50MenuItem != null) {
			transparencyMenu.add(Transparency_50MenuItem);
		}
		JMenuItem Transparency_75MenuItem = this.buildItem10578(transparencyMenu);
		if (Transparency_75MenuItem != null) {
			transparencyMenu.add(Transparency_75MenuItem);
		}
		JMenuItem Transparency_100MenuItem = this.buildItem10579(transparencyMenu);
		if (Transparency_100MenuItem != null) {
			transparencyMenu.add(Transparency_100MenuItem);
		}
		transparencyMenu.addSeparator();
		JMenuItem TransparencyEllipsisMenuItem = this.buildItem10580(transparencyMenu);
		if (TransparencyEllipsisMenuItem != null) {
			transparencyMenu.add(TransparencyEllipsisMenuItem);
		}
	}

	/**
	 * Fixed-level items carry a tooltip and no mnemonic. Their numeric labels have no letter to
	 * underline.
	 */
	private JMenuItem buildItem10575(final JMenu parentMenu) {
		JMenuItem item = null;

		// The command suffix is the level times 100. The matching label divides it back, so
		// TRANSPARENCY25 pairs with 0.25 and TRANSPARENCY100 with 1.0.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
		if (command != null) {
			item = command.createMenuItem("0.0");
			if (item != null) {
				item.addActionListener(command);
				// The tooltip repeats the label's value. Keep the command suffix, label and
				// tooltip in step when a level changes.
				item.setToolTipText("\u8a2d\u5b9a\u900f\u660e\u5ea6=0.0");
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10576(final JMenu parentMenu) {
		JMenuItem item = null;

		// Suffix 25 corresponds to the 0.25 label and tooltip below.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
		if (command != null) {
			item = command.createMenuItem("0.25");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("\u8a2d\u5b9a\u900f\u660e\u5ea6=0.25");
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10577(final JMenu parentMenu) {
		JMenuItem item = null;

		// Suffix 50 corresponds to the 0.5 label. The label drops the trailing zero, unlike 0.25
		// and 0.75.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
		if (command != null) {
			item = command.createMenuItem("0.5");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("\u8a2d\u5b9a\u900f\u660e\u5ea6=0.5");
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10578(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
		if (command != null) {
			item = command.createMenuItem("0.75");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("\u8a2d\u5b9a\u900f\u660e\u5ea6=0.75");
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10579(final JMenu parentMenu) {
		JMenuItem item = null;

		// Suffix 100 corresponds to 1.0, the top of the 0.0 to 1.0 range these entries cover.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
		if (command != null) {
			item = command.createMenuItem("1.0");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("\u8a2d\u5b9a\u900f\u660e\u5ea6=1.0");
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10580(final JMenu parentMenu) {
		JMenuItem item = null;

		// This command has no numeric suffix, so it is distinct from the five fixed levels above.
		// Renaming it to one of them would bind two entries to the same command.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
		if (command != null) {
			// The label ends in an ellipsis, unlike the plain numbers of the fixed levels.
			item = command.createMenuItem("\u8a2d\u5b9a...");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("\u8a2d\u5b9a\u900f\u660e\u5ea6");
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private void buildMenu1484(final JMenu intensityMenu) {
		intensityMenu.setText("\u5149\u6fa4\u5ea6 (I)");
		intensityMenu.setMnemonic(KeyEvent.VK_I);

		/* Add menu items */
		JMenuItem Intensity_00MenuItem = this.buildItem10581(intensityMenu);
		if (Intensity_00MenuItem != null) {
			intensityMenu.add(Intensity_00MenuItem);
		}
		JMenuItem Intensity_25MenuItem = this.buildItem10582(intensityMenu);
		if (Intensity_25MenuItem != null) {
			intensityMenu.add(Intensity_25MenuItem);
		}
		JMenuItem Intensity_50MenuItem = this.buildItem10583(intensityMenu);
		if (Intensity_50MenuItem != null) {
			intensityMenu.add(Intensity_50MenuItem);
		}
		JMenuItem Intensity_75MenuItem = this.buildItem10584(intensityMenu);
		if (Intensity_75MenuItem != null) {
			intensityMenu.add(Intensity_75MenuItem);
		}
		JMenuItem Intensity_100MenuItem = this.buildItem10585(intensityMenu);
		if (Intensity_100MenuItem != null) {
			intensityMenu.add(Intensity_100MenuItem);
		}
		// As in the other submenus, this separator does not depend on whether the items above were
		// added.
		intensityMenu.addSeparator();
		JMenuItem IntensityEllipsisMenuItem = this.buildItem10586(intensityMenu);
		if (IntensityEllipsisMenuItem != null) {
			intensityMenu.add(IntensityEllipsisMenuItem);
		}
	}

}
