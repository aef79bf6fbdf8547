package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * This builds the Traditional Chinese plot submenus: line style, grid style, colour, transparency
 * and glossiness. Each entry is bound to a named plot command. Labels and mnemonics are fixed in
 * the code here and are not looked up at run time.
 */
public class JackalopePlotMenuWin_zh_TW implements WmiMenuBuilder {
	/**
	 * Each buildItem method follows one pattern: look up the command by name, build the item from
	 * that command, wire it, and return it. A null return means the command or its item was not
	 * available, and every caller then leaves that entry out of the menu.
	 */
	private JMenuItem buildItem12372(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Linestyle._SPACEDOT");
		// A null proxy skips all item setup, and the method returns null.
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("\u7A7A\u683C+\u9EDE (T)");
			// If the command yields no item, the listener, mnemonic and menu hooks are all
			// skipped, and null is returned.
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				// The command itself is the item's action listener, so choosing the item runs the
				// command directly. No separate handler exists.
				mnuNew.addActionListener(theCmd);
				// The mnemonic letter matches the letter shown in parentheses at the end of the
				// label. Change both together, or the underlined key and the visible hint drift
				// apart.
				mnuNew.setMnemonic('T');
				// This is called only after the item exists and has its listener, and it is given
				// the parent menu as well. The command therefore sees the item in the context of
				// the menu it sits in.
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	private JMenuItem buildItem12373(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Linestyle.DEFAULT");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("\u9810\u8A2D (D)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setMnemonic('D');
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	private JMenuItem buildItem12374(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Linestyle.THICKNESS");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("\u7DDA\u689D\u5BEC\u5EA6... (W)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setMnemonic('W');
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	/**
	 * This fills the grid style submenu. It sets the menu's own title and mnemonic first, then
	 * appends the rectangular and triangular entries in that order. Any entry whose command is
	 * unavailable is left out.
	 */
	private void buildMenu1709(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String strName = null;
		String strCmdName = null;

		// Set menu text and mnemonic
		strName = new String("\u683C\u7DDA\u5F62\u5F0F (G)");
		// The title and mnemonic are set on the menu passed in, so the caller owns the JMenu and
		// places it in its own parent.
		parentMenu.setText(strName);
		parentMenu.setMnemonic('G');

		// Create all menu items
		strCmdName = null;
		strName = null;
		// Items appear in the order of these calls. Only non-null results are added, so a missing
		// command leaves no gap.
		mnuNew = buildItem12375(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12376(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
	}
	private JMenuItem buildItem12375(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Gridstyle.RECTANGULAR");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("\u65B9\u5F62 (R)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setMnemonic('R');
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	private JMenuItem buildItem12376(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Gridstyle.TRIANGULAR");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("\u4E09\u89D2\u5F62 (T)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setMnemonic('T');
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;

	}
	/**
	 * This fills the colour submenu. It takes the shading modes, default and none first, then a
	 * separator, then the fixed named colours in call order.
	 */
	private void buildMenu1710(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String strName = null;
		String strCmdName = null;

		// Set menu text and mnemonic
		strName = new String("\u984F\u8272 (C)");
		parentMenu.setText(strName);

		parentMenu.setMnemonic('C');

		// Create all menu items
		strCmdName = null;
		strName = null;
		mnuNew = buildItem12377(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12378(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12379(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12380(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12381(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12382(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12383(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		// This separator is added even when items around it were skipped. If every item above it
		// returned null, the menu opens with a separator. It splits the shading, default and none
		// choices above from the named colours below.
		parentMenu.addSeparator();
		mnuNew = buildItem12384(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12385(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12386(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12387(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12388(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12389(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12390(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12391(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12392(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12393(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12394(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12395(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12396(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12397(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12398(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
	}
	/**
	 * The shading entries use short axis labels such as XY, XYZ and Z, which are the same in every
	 * language.
	 */
	private JMenuItem buildItem12377(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Color.XYSHADING");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("XY");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setMnemonic('X');
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	private JMenuItem buildItem12378(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Color.XYZSHADING");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("XYZ");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				// XYZ, Z, Z hue and Z greyscale get no mnemonic, so only the mouse or arrow keys
				// reach them. The XY item does get 'X'.
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	private JMenuItem buildItem12379(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Color.ZSHADING");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("Z");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	private JMenuItem buildItem12380(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Color.ZHUE");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("Z (色調)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	private JMenuItem buildItem12381(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Color.ZGREYSCALE");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("Z (灰色調)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	private JMenuItem buildItem12382(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Color.DEFAULT");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("預設色彩 (D)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setMnemonic('D');
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	private JMenuItem buildItem12383(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Color.NONE");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("無色彩 (N)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setMnemonic('N');
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	private JMenuItem buildItem12384(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Color.BLUE");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("藍色 (B)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setMnemonic('B');
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	private JMenuItem buildItem12385(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		// The black entry uses the lowercase letter l as its mnemonic, in both the label and the
		// key.
		String commandName = new String("Plot.Color.BLACK");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("黑色 (l)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				// Swing turns a lowercase mnemonic into the same key as its uppercase letter, so
				// 'l' underlines the "l" shown in the label and is triggered by the L key.
				mnuNew.setMnemonic('l');
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;

	}
	private JMenuItem buildItem12386(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Color.CYAN");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("青綠色 (C)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setMnemonic('C');
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	private JMenuItem buildItem12387(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Color.GOLD");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("金色 (D)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setMnemonic('D');
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	private JMenuItem buildItem12388(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Color.GRAY");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("灰色 (A)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setMnemonic('A');
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	private JMenuItem buildItem12389(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Color.GREEN");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("綠色 (G)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setMnemonic('G');
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	private JMenuItem buildItem12390(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Color.ORANGE");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("橘色 (O)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setMnemonic('O');
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	private JMenuItem buildItem12391(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Color.RED");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("紅色 (R)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setMnemonic('R');
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	private JMenuItem buildItem12392(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Color.YELLOW");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("黃色 (Y)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setMnemonic('Y');
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	private JMenuItem buildItem12393(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Color.NIAGARA_AZURE");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("Niagara 天藍色 (Z)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setMnemonic('Z');
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	private JMenuItem buildItem12394(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Color.NIAGARA_BLUEGREEN");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("Niagara 藍綠色 (E)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setMnemonic('E');
				theCmd.addMenuListeners(parentMenu, mnuNew);


			}
		}
		return mnuNew;
	}
	private JMenuItem buildItem12395(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Color.NIAGARA_BURGUNDY");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("Niagara 酒紅色 (U)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setMnemonic('U');
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	private JMenuItem buildItem12396(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Color.NIAGARA_LEAFGREEN");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("Niagara 葉綠色 (F)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setMnemonic('F');
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;

	}
	private JMenuItem buildItem12397(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Color.NIAGARA_NAVY");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("Niagara 深藍色 (V)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setMnemonic('V');
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	private JMenuItem buildItem12398(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Color.NIAGARA_PURPLE");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("Niagara 紫色 (P)");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setMnemonic('P');
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	/**
	 * This fills the transparency submenu. Five fixed levels from 0.0 to 1.0 come in steps of
	 * 0.25, then a separator, then an entry that opens a dialog for any value.
	 */
	private void buildMenu1711(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String strName = null;
		String strCmdName = null;

		// Set menu text and mnemonic
		strName = new String("透明度 (R)");
		parentMenu.setText(strName);
		parentMenu.setMnemonic('R');

		// Create all menu items
		strCmdName = null;
		strName = null;
		mnuNew = buildItem12399(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12400(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12401(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12402(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12403(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		// This separator is also added unconditionally. It sets the fixed transparency levels
		// apart from the item that opens the free-value setting below it.
		parentMenu.addSeparator();

		mnuNew = buildItem12404(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
	}
	private JMenuItem buildItem12399(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		// The command suffix is the level times 100, and it must stay in step with the label and
		// tooltip. For example, TRANSPARENCY25 goes with the label "0.25" and the tooltip value
		// 0.25. TRANSPARENCY100 goes with 1.0.
		String commandName = new String("Plot.Transparency.TRANSPARENCY00");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("0.0");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				// The transparency items set no mnemonic, because their labels are plain numbers
				// with no parenthesised letter. The tooltip states the level that will be set.
				mnuNew.setToolTipText("設定透明度=0.0");
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	private JMenuItem buildItem12400(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Transparency.TRANSPARENCY25");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("0.25");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setToolTipText("設定透明度=0.25");
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	private JMenuItem buildItem12401(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Transparency.TRANSPARENCY50");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("0.5");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setToolTipText("設定透明度=0.5");
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	private JMenuItem buildItem12402(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Transparency.TRANSPARENCY75");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("0.75");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setToolTipText("設定透明度=0.75");
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	private JMenuItem buildItem12403(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Transparency.TRANSPARENCY100");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("1.0");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setToolTipText("設定透明度=1.0");
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	/**
	 * The trailing "..." in the label marks that this entry opens a dialog rather than applying a
	 * value at once.
	 */
	private JMenuItem buildItem12404(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String commandName = new String("Plot.Transparency.TRANSPARENCY");
		WmiCommand theCmd = WmiCommand.getCommandProxy(commandName, true);
		if (theCmd != null) {
			String str = new String("設定...");
			mnuNew = theCmd.createMenuItem(str);
			if (mnuNew != null) {
				mnuNew.addActionListener(theCmd);
				mnuNew.setToolTipText("設定透明度");
				theCmd.addMenuListeners(parentMenu, mnuNew);
			}
		}
		return mnuNew;
	}
	/**
	 * This fills the glossiness submenu in the same layout as transparency: five preset entries, a
	 * separator, then one more entry.
	 */
	private void buildMenu1712(JMenu parentMenu) {
		JMenuItem mnuNew = null;
		String strName = null;
		String strCmdName = null;

		// Set menu text and mnemonic
		strName = new String("光澤度 (I)");
		parentMenu.setText(strName);
		parentMenu.setMnemonic('I');

		// Create all menu items
		strCmdName = null;
		strName = null;
		mnuNew = buildItem12405(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12406(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12407(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12408(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		mnuNew = buildItem12409(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}
		// This separator is added even if the entries before or after it are skipped, like the
		// ones in the other submenus.
		parentMenu.addSeparator();

		mnuNew = buildItem12410(parentMenu);
		if (mnuNew != null) {
			parentMenu.add(mnuNew);
		}

	}
}
