package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the zh_CN plot submenus for line style, grid style, colour, transparency and gloss. Each
 * entry is bound to a command looked up by its string key.
 */
public class PlotMenuWin_zh_CN implements WmiMenuBuilder {
	/**
	 * Every buildItem method follows one pattern. It returns null when no command is found for the
	 * key or when the command creates no item, and the caller then leaves that entry out of the
	 * menu. The item is also wired to its parent menu through addMenuListeners before the caller
	 * adds it.
	 */
	private JMenuItem buildItem16780(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		// The command key is the only link between this label and its behaviour. Renaming the key
		// without renaming the command silently drops the entry, because the proxy comes back
		// null.
		cmd = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("间隔点线 (T)");
			if (mi != null) {
				mi.addActionListener(cmd);
				// The mnemonic must stay in step with the letter in parentheses in the label.
				// Change both together when retranslating.
				mi.setMnemonic('T');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16781(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("默认(D)");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setMnemonic('D');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16782(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		// Unlike the other line-style entries, this label ends in an ellipsis, marking the one
		// choice here that is not a fixed style.
		cmd = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("线粗(W)...");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setMnemonic('W');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	/**
	 * Grid-style submenu. It overwrites any text and mnemonic already on the menu passed in, so
	 * the caller's own settings do not survive.
	 */
	private void buildMenu2260(JMenu _mnu) {
		JMenu mnu;
		JMenuItem mi;

		mnu = _mnu;
		mnu.setText("网格样式(G)");
		mnu.setMnemonic('G');

		mi = null;
		// Entries appear in call order, and a null item is skipped without leaving a gap.
		mi = buildItem16783(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16784(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
	}

	private JMenuItem buildItem16783(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("矩形(R)");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setMnemonic('R');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16784(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("三角形(T)");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setMnemonic('T');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	/**
	 * Colour submenu. The first seven entries are shading modes plus the default and no-colour
	 * choices. The entries after the separator are fixed colours.
	 */
	private void buildMenu2261(JMenu _mnu) {
		JMenu mnu;
		JMenuItem mi;

		mnu = _mnu;
		mnu.setText("颜色(C)");
		mnu.setMnemonic('C');

		mi = null;
		mi = buildItem16785(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16786(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16787(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16788(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16789(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16790(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16791(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		// The separator is added unconditionally, so it still shows if every entry on one side of
		// it was skipped.
		mnu.addSeparator();
		mi = null;
		mi = buildItem16792(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16793(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16794(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16795(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16796(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16797(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16798(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16799(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16800(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16801(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16802(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16803(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16804(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16805(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16806(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
	}

	private JMenuItem buildItem16785(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("XY 阴影(X)");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setMnemonic('X');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16786(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
		if (cmd != null) {
			// This label carries no parenthesised letter, so no mnemonic is set. The same holds
			// for the other bare Z labels below.
			mi = cmd.createMenuItem("XYZ");
			if (mi != null) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16787(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("Z");
			if (mi != null) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16788(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("Z (色调)");
			if (mi != null) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16789(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("Z (灰度模式)");
			if (mi != null) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16790(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
		if (cmd != null) {
			// The default-colour entry and the gold entry both use 'D' in this menu, so this
			// letter is shared rather than unique.
			mi = cmd.createMenuItem("默认颜色(D)");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setMnemonic('D');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16791(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("不着色(N)");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setMnemonic('N');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16792(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("蓝色(B)");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setMnemonic('B');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16793(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("黑色(L)");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setMnemonic('L');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16794(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("青色(C)");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setMnemonic('C');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16795(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("金色(D)");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setMnemonic('D');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16796(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("灰色(A)");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setMnemonic('A');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16797(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("绿色(G)");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setMnemonic('G');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16798(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("橙色(O)");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setMnemonic('O');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16799(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Color.RED", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("红色(R)");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setMnemonic('R');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16800(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("黄色(Y)");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setMnemonic('Y');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16801(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		// The NIAGARA_ keys are labelled by colour name alone. The key prefix does not appear in
		// the label.
		cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("蔚蓝 (Z)");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setMnemonic('Z');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16802(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("蓝绿 (E)");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setMnemonic('E');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16803(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("酒红 (U)");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setMnemonic('U');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16804(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("叶绿 (F)");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setMnemonic('F');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16805(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("深蓝 (V)");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setMnemonic('V');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16806(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("紫色 (P)");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setMnemonic('P');
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	/**
	 * Transparency submenu. It holds five fixed levels in rising order, a separator, then an entry
	 * for setting any other value.
	 */
	private void buildMenu2262(JMenu _mnu) {
		JMenu mnu;
		JMenuItem mi;

		mnu = _mnu;
		mnu.setText("透明度 (R)");
		mnu.setMnemonic('R');

		mi = null;
		mi = buildItem16807(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16808(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16809(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16810(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16811(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mnu.addSeparator();
		mi = null;
		mi = buildItem16812(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
	}

	private JMenuItem buildItem16807(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		// The key suffix is the level in percent, and the label is the same level as a fraction.
		// For example, TRANSPARENCY25 is shown as 0.25 and TRANSPARENCY100 as 1.0. Keep key, label
		// and tooltip in agreement when adding a level.
		cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("0.0");
			if (mi != null) {
				mi.addActionListener(cmd);
				// These items rely on the tooltip rather than a mnemonic, since their labels are
				// bare numbers.
				mi.setToolTipText("设置透明度为0.0");
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16808(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("0.25");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setToolTipText("设置透明度为0.25");
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16809(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("0.5");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setToolTipText("设置透明度为0.5");
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16810(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("0.75");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setToolTipText("设置透明度为0.75");
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16811(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("1.0");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setToolTipText("设置透明度为1.0");
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem16812(JMenu mnu) {
		WmiCommand cmd = null;
		JMenuItem mi = null;
		// This key has no numeric suffix, unlike the fixed levels above it. It is the free-choice
		// entry, and its ellipsis label shows that it asks for further input.
		cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("设置...");
			if (mi != null) {
				mi.addActionListener(cmd);
				mi.setToolTipText("设置透明度");
				cmd.addMenuListeners(mnu, mi);
			}
		}
		return mi;
	}

	/**
	 * Gloss submenu. Like the transparency menu, it holds five entries, a separator, and one final
	 * entry, and it overwrites the passed menu's text and mnemonic.
	 */
	private void buildMenu2263(JMenu _mnu) {
		JMenu mnu;
		JMenuItem mi;

		mnu = _mnu;
		mnu.setText("光泽度 (I)");
		mnu.setMnemonic('I');

		mi = null;
		mi = buildItem16813(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16814(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16815(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16816(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		mi = null;
		mi = buildItem16817(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
		// As in the other submenus, this separator is added whether or not the entries around it
		// were built.
		mnu.addSeparator();
		mi = null;
		mi = buildItem16818(mnu);
		if (mi != null) {
			mnu.add(mi);
		}
	}

}
