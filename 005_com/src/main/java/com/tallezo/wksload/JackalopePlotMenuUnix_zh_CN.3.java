package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the zh_CN plot submenus for Unix: line style, grid style, color, transparency and gloss.
 * Each label carries its access key as a Latin letter in parentheses, since the Chinese text has
 * no letter Swing could underline.
 */
public class JackalopePlotMenuUnix_zh_CN implements WmiMenuBuilder {

	/**
	 * Every buildItem method follows one pattern. It looks up the command proxy by name, lets the
	 * command create its own item, and wires the item to both the command and the parent menu. It
	 * returns null when either step yields nothing, and callers then leave that entry out.
	 */
	private JMenuItem buildItem9484(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
		// A command name with no proxy gives a null item instead of an exception, so one absent
		// command drops a single entry, not the whole menu.
		if (command != null) {
			item = command.createMenuItem("间隔点线 (T)");
			// createMenuItem can itself return null; the listeners are attached only to an item
			// that exists.
			if (item != null) {
				// The command is the item's ActionListener, so choosing the entry runs the command
				// directly.
				item.addActionListener(command);
				item.setMnemonic('T');
				// This is passed the parent menu, not just the item, so the command can also react
				// to events on the submenu that holds the entry.
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem9485(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
		if (command != null) {
			item = command.createMenuItem("默认(D)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('D');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem9486(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
		if (command != null) {
			item = command.createMenuItem("线粗(W)...");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('W');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Fills the grid style submenu. Entries are appended in call order, and a null from a builder
	 * simply closes the gap, so the menu may hold fewer than two items or none at all.
	 */
	private void buildMenu1348(JMenu menu) {
		menu.setText("网格样式(G)");
		menu.setMnemonic('G');

		JMenuItem item = null;
		item = buildItem9487(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9488(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	private JMenuItem buildItem9487(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
		if (command != null) {
			item = command.createMenuItem("矩形(R)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('R');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem9488(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
		if (command != null) {
			item = command.createMenuItem("三角形(T)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('T');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Fills the color submenu in two groups: shading modes, default and none first, then the fixed
	 * named colors. Item order on screen follows call order here.
	 */
	private void buildMenu1349(JMenu menu) {
		menu.setText("颜色(C)");
		menu.setMnemonic('C');

		JMenuItem item = null;
		item = buildItem9489(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9490(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9491(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9492(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9493(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9494(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9495(menu);
		if (item != null) {
			menu.add(item);
		}
		// The separator is added unconditionally. If every builder after it returns null, the menu
		// ends with a bare separator, and if every builder before it returns null, the menu starts
		// with one.
		menu.addSeparator();
		item = buildItem9496(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9497(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9498(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9499(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9500(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9501(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9502(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9503(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9504(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9505(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9506(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9507(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9508(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9509(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9510(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	private JMenuItem buildItem9489(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
		if (command != null) {
			// Swing underlines the first character matching the mnemonic, ignoring case. In "XY
			// 阴影(X)" that is the leading X at index 0, not the one in parentheses.
			item = command.createMenuItem("XY 阴影(X)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('X');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem9490(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
		if (command != null) {
			// This entry and the next three carry no letter in their labels and set no mnemonic,
			// so they can be reached only by mouse or arrow keys.
			item = command.createMenuItem("XYZ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem9491(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
		if (command != null) {
			item = command.createMenuItem("Z");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem9492(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
		if (command != null) {
			item = command.createMenuItem("Z (色调)");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem9493(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
		if (command != null) {
			item = command.createMenuItem("Z (灰度模式)");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem9494(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
		if (command != null) {
			// 'D' is also the mnemonic of the gold entry below, in the same submenu.
			item = command.createMenuItem("默认颜色(D)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('D');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem9495(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
		if (command != null) {
			item = command.createMenuItem("不着色(N)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('N');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem9496(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
		if (command != null) {
			item = command.createMenuItem("蓝色(B)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('B');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem9497(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
		if (command != null) {
			item = command.createMenuItem("黑色(L)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('L');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem9498(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
		if (command != null) {
			item = command.createMenuItem("青色(C)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('C');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem9499(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
		if (command != null) {
			item = command.createMenuItem("金色(D)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('D');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem9500(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
		if (command != null) {
			item = command.createMenuItem("灰色(A)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('A');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem9501(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
		if (command != null) {
			item = command.createMenuItem("绿色(G)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('G');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem9502(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
		if (command != null) {
			item = command.createMenuItem("橙色(O)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('O');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem9503(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
		if (command != null) {
			item = command.createMenuItem("红色(R)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('R');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem9504(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
		if (command != null) {
			item = command.createMenuItem("黄色(Y)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('Y');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem9505(JMenu menu) {
		JMenuItem item = null;
		// The NIAGARA_* commands form the second half of the named colors. Their labels put a
		// space before the parenthesized letter, unlike the entries above.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
		if (command != null) {
			item = command.createMenuItem("蔚蓝 (Z)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('Z');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem9506(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
		if (command != null) {
			item = command.createMenuItem("蓝绿 (E)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('E');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem9507(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
		if (command != null) {
			item = command.createMenuItem("酒红 (U)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('U');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem9508(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
		if (command != null) {
			item = command.createMenuItem("叶绿 (F)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('F');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem9509(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
		if (command != null) {
			item = command.createMenuItem("深蓝 (V)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('V');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem9510(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
		if (command != null) {
			item = command.createMenuItem("紫色 (P)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('P');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Fills the transparency submenu: five fixed levels, a separator, then an entry that takes a
	 * custom value.
	 */
	private void buildMenu1350(JMenu menu) {
		menu.setText("透明度 (R)");
		menu.setMnemonic('R');

		JMenuItem item = null;
		item = buildItem9511(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9512(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9513(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9514(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9515(menu);
		if (item != null) {
			menu.add(item);
		}
		menu.addSeparator();
		item = buildItem9516(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * The suffix of the command name is the level in percent, and the label shows the same value
	 * as a fraction. TRANSPARENCY25 is shown as "0.25", and TRANSPARENCY100 as "1.0".
	 */
	private JMenuItem buildItem9511(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
		if (command != null) {
			item = command.createMenuItem("0.0");
			if (item != null) {
				item.addActionListener(command);
				// The transparency entries use tooltips in place of mnemonics. Their numeric
				// labels hold no letter to underline.
				item.setToolTipText("设置透明度为0.0");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem9512(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
		if (command != null) {
			item = command.createMenuItem("0.25");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("设置透明度为0.25");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem9513(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
		if (command != null) {
			item = command.createMenuItem("0.5");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("设置透明度为0.5");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem9514(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
		if (command != null) {
			item = command.createMenuItem("0.75");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("设置透明度为0.75");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem9515(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
		if (command != null) {
			item = command.createMenuItem("1.0");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("设置透明度为1.0");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * The bare TRANSPARENCY command, with no numeric suffix, backs the "设置..." entry, which opens
	 * for input rather than applying a fixed level.
	 */
	private JMenuItem buildItem9516(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
		if (command != null) {
			item = command.createMenuItem("设置...");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("设置透明度");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Fills the gloss submenu with the same shape as transparency: five entries, a separator, then
	 * one more entry. Mnemonic 'I' matches the letter in "光泽度 (I)".
	 */
	private void buildMenu1351(JMenu menu) {
		menu.setText("光泽度 (I)");
		menu.setMnemonic('I');

		JMenuItem item = null;
		item = buildItem9517(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9518(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9519(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9520(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9521(menu);
		if (item != null) {
			menu.add(item);
		}
		// As in the transparency menu, the separator stays even when the builders around it return
		// null.
		menu.addSeparator();
		item = buildItem9522(menu);
		if (item != null) {
			menu.add(item);
		}
	}

}
