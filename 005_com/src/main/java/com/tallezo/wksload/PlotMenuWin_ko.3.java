package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the plot line-style, grid-style, color and transparency menus with Korean labels. Each
 * entry looks up its command by name through WmiCommand.getCommandProxy, so an entry whose command
 * is not available is left out rather than shown.
 */
public class PlotMenuWin_ko implements WmiMenuBuilder {

	/**
	 * Returns the menu item for the space-dash line style, or null when no command exists under
	 * that name or the command yields no item. The parent menu is passed only so the command can
	 * attach its listeners; the caller decides whether to add the returned item. Every buildItem
	 * method below keeps this same contract.
	 */
	private JMenuItem buildItem18147(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
		if (command != null) {
			item = command.createMenuItem("공간 대쉬(c)");
			if (item != null) {
				item.addActionListener(command);
				// The letter in parentheses at the end of the label is the character given to
				// setMnemonic. A changed or translated label must keep the two in step, here and
				// in every item below.
				item.setMnemonic('c'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18148(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
		if (command != null) {
			item = command.createMenuItem("공간 도트(o)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('o'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18149(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
		if (command != null) {
			item = command.createMenuItem("디폴트(D)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('D'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18150(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
		if (command != null) {
			item = command.createMenuItem("선 폭(W)...");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('W'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	/**
	 * Fills the grid-style submenu. Items that come back null are skipped, so the submenu can end
	 * up with fewer entries, or none, without raising an error.
	 */
	private void buildMenu2431(JMenu popupMenu) {
		popupMenu.setText("그리드 스타일(G)");
		popupMenu.setMnemonic('G'); //I18N
		JMenuItem item;

		item = buildItem18151(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18152(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
	}

	private JMenuItem buildItem18151(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
		if (command != null) {
			// The label is written as Unicode escapes, and only the trailing "(R)" is plain text.
			// That suffix must still match the mnemonic below.
			item = command.createMenuItem("\uc9c1\uc0ac\uac01\ud61b(R)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('R'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18152(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
		if (command != null) {
			item = command.createMenuItem("삼각형(T)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('T'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	/**
	 * Fills the color submenu in display order: the shading modes, default and none, then a
	 * separator, then the named colors.
	 */
	private void buildMenu2432(JMenu popupMenu) {
		popupMenu.setText("색상(C)");
		popupMenu.setMnemonic('C'); //I18N
		JMenuItem item;

		item = buildItem18153(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18154(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18155(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18156(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18157(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18158(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18159(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		// The separator is added unconditionally, so it appears even when none of the seven items
		// above it were built.
		popupMenu.addSeparator();
		item = buildItem18160(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18161(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18162(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18163(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18164(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18165(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18166(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18167(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18168(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18169(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18170(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18171(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18172(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18173(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18174(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
	}

	private JMenuItem buildItem18153(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
		if (command != null) {
			item = command.createMenuItem("XY 그늘 설계(X)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('X'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18154(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
		if (command != null) {
			// No mnemonic is set for the XYZ, Z, Z (Hue) and Z (Grayscale) items. None of their
			// labels has a letter in parentheses.
			item = command.createMenuItem("XYZ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18155(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
		if (command != null) {
			item = command.createMenuItem("Z");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18156(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
		if (command != null) {
			item = command.createMenuItem("Z (Hue)");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18157(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
		if (command != null) {
			item = command.createMenuItem("Z (Grayscale)");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18158(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
		if (command != null) {
			item = command.createMenuItem("디폴트 색(D)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('D'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18159(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
		if (command != null) {
			item = command.createMenuItem("무색(N)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('N'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18160(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
		if (command != null) {
			item = command.createMenuItem("파랑색(B)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('B'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18161(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
		if (command != null) {
			// Swing maps a lowercase mnemonic letter to the same key as its uppercase form, so 'l'
			// here responds to the L key.
			item = command.createMenuItem("검정색(l)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('l'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18162(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
		if (command != null) {
			item = command.createMenuItem("청록색(C)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('C'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18163(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
		if (command != null) {
			item = command.createMenuItem("금색(o)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('o'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18164(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
		if (command != null) {
			item = command.createMenuItem("회색(a)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('a'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18165(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
		if (command != null) {
			item = command.createMenuItem("초록색(G)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('G'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18166(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
		if (command != null) {
			item = command.createMenuItem("오렌지색(O)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('O'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18167(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
		if (command != null) {
			item = command.createMenuItem("빨강색(R)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('R'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18168(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
		if (command != null) {
			item = command.createMenuItem("노랑색(Y)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('Y'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18169(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
		if (command != null) {
			// The Niagara labels have no letter in parentheses. The mnemonic is a letter taken
			// from inside the name, for example 'z' from "Azure", and Swing underlines its first
			// occurrence in the label. The letter must occur in the label to be shown.
			item = command.createMenuItem("Niagara Azure");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('z'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18170(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
		if (command != null) {
			item = command.createMenuItem("Niagara BlueGreen");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('e'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18171(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
		if (command != null) {
			item = command.createMenuItem("Niagara Burgundy");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('u'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18172(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
		if (command != null) {
			item = command.createMenuItem("Niagara LeafGreen");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('f'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18173(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
		if (command != null) {
			item = command.createMenuItem("Niagara Navy");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('v'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18174(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
		if (command != null) {
			item = command.createMenuItem("Niagara Purple");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('P'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	/**
	 * Unlike the grid-style and color submenus, this submenu has no mnemonic, and its items carry
	 * tooltips instead of mnemonics.
	 */
	private void buildMenu2433(JMenu popupMenu) {
		popupMenu.setText("투명도");
		JMenuItem item;

		item = buildItem18175(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18176(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18177(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18178(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18179(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		// As in the color menu, this separator is added whether or not any item above it was
		// built.
		popupMenu.addSeparator();
		item = buildItem18180(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
	}

	/**
	 * The command suffix is the transparency times 100: TRANSPARENCY00 is 0.0, TRANSPARENCY25 is
	 * 0.25, TRANSPARENCY50 is 0.5 and TRANSPARENCY75 is 0.75. The command name, the label and the
	 * tooltip value must change together.
	 */
	private JMenuItem buildItem18175(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
		if (command != null) {
			item = command.createMenuItem("0.0");
			if (item != null) {
				item.addActionListener(command);
				// The tooltip repeats the label's value. If one changes, the other must change
				// with it.
				item.setToolTipText("투명도=0.0로 설정");
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18176(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
		if (command != null) {
			item = command.createMenuItem("0.25");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("투명도=0.25로 설정");
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18177(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
		if (command != null) {
			item = command.createMenuItem("0.5");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("투명도=0.5로 설정");
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18178(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
		if (command != null) {
			item = command.createMenuItem("0.75");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("투명도=0.75로 설정");
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

}
