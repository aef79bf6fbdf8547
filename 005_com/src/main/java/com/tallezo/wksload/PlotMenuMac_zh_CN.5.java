package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/*
 * Builds the plot menus for the Chinese Mac locale: axis label, gridline,
 * legend, title, scaling and transform menu items.
 */
public class PlotMenuMac_zh_CN implements WmiMenuBuilder {

	/**
	 * Builds the item for one command. Every buildItem method below has the same shape. It returns
	 * null when either the command or its menu item is unavailable, and each caller then leaves
	 * that slot out of the menu.
	 */
	private JMenuItem buildItem15019(JMenu menu) {
		JMenuItem item = null;
		// The command is looked up by its exact string name, so this string must match the name
		// the command was registered under. If it does not, the proxy is null and the item
		// silently disappears instead of raising an error.
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
		if (cmd != null) {
			item = cmd.createMenuItem("添加水平轴标签");
			// createMenuItem is checked separately because a command that was found can still
			// yield no item. Both null checks must pass before the item is touched.
			if (item != null) {
				// The command itself is the action listener, so choosing the item runs the command
				// without any extra code here.
				item.addActionListener(cmd);
				item.setToolTipText("添加水平轴标签");
				// The parent menu is passed in so the command can attach its listeners to the menu
				// that will hold this item. Callers must add the returned item to that same menu.
				cmd.addMenuListeners(menu, item);
			}
		}
		// A null return is normal and means the item is left out, not that something failed.
		return item;
	}

	private JMenuItem buildItem15020(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
		if (cmd != null) {
			item = cmd.createMenuItem("编辑水平轴标签");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("编辑水平轴标签");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem15021(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
		if (cmd != null) {
			item = cmd.createMenuItem("移除水平轴标签");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("移除水平轴标签");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem15022(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
		if (cmd != null) {
			item = cmd.createMenuItem("添加垂直轴标签");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("添加垂直轴标签");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem15023(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
		if (cmd != null) {
			item = cmd.createMenuItem("编辑垂直轴标签");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("编辑垂直轴标签");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem15024(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
		if (cmd != null) {
			item = cmd.createMenuItem("移除垂直轴标签");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("移除垂直轴标签");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem15025(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
		if (cmd != null) {
			item = cmd.createMenuItem("添加Z轴标签");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("添加Z轴标签");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem15026(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
		if (cmd != null) {
			item = cmd.createMenuItem("编辑Z轴标签");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("编辑Z轴标签");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem15027(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
		if (cmd != null) {
			item = cmd.createMenuItem("移除Z轴标签");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("移除Z轴标签");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * The three items for the second vertical axis have shorter labels than their tooltips; only
	 * the tooltips mention the label.
	 */
	private JMenuItem buildItem15028(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
		if (cmd != null) {
			item = cmd.createMenuItem("添加第2个轴");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("添加第2个轴标签");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem15029(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
		if (cmd != null) {
			item = cmd.createMenuItem("编辑第2个轴");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("编辑第2个轴标签");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem15030(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
		if (cmd != null) {
			item = cmd.createMenuItem("移除第2个轴");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("移除第2个轴标签");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem15031(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
		if (cmd != null) {
			item = cmd.createMenuItem("切换网格线");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("切换网格线");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem15032(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
		if (cmd != null) {
			item = cmd.createMenuItem("网格线属性");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("修改坐标轴属性");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Fills the legend menu with four command items in a fixed order, followed by the position
	 * submenu. The order of the calls is the order the user sees.
	 */
	private void buildMenu2040(JMenu menu) {
		menu.setText("图例 ");
		JMenuItem item = null;
		JMenu submenu = null;
		item = buildItem15033(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem15034(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem15035(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem15036(menu);
		if (item != null) {
			menu.add(item);
		}
		// The position submenu is built and added unconditionally. If none of its four commands
		// resolve, an empty submenu still appears.
		submenu = new JMenu();
		buildMenu2041(submenu);
		menu.add(submenu);
	}

	/**
	 * This item and the next three legend items set no tooltip, unlike the other items in this
	 * class.
	 */
	private JMenuItem buildItem15033(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
		if (cmd != null) {
			item = cmd.createMenuItem("显示图例");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem15034(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
		if (cmd != null) {
			item = cmd.createMenuItem("编辑图例...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem15035(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
		if (cmd != null) {
			item = cmd.createMenuItem("添加图例");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem15036(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
		if (cmd != null) {
			item = cmd.createMenuItem("移去图例");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Fills the legend position submenu in the order top, bottom, left, right. An item whose
	 * command is missing is skipped, and the remaining items close up with no gap.
	 */
	private void buildMenu2041(JMenu menu) {
		menu.setText("位置");
		JMenuItem item = null;
		JMenu submenu = null;
		item = buildItem15037(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem15038(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem15039(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem15040(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	private JMenuItem buildItem15037(JMenu menu) {
		JMenuItem item = null;
		// The four position commands differ only in their trailing suffix. Each suffix must stay
		// in step with the name its command was registered under.
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
		if (cmd != null) {
			item = cmd.createMenuItem("顶部");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("顶部");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	private JMenuItem buildItem15038(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
		if (cmd != null) {
			item = cmd.createMenuItem("底部");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("底部");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	private JMenuItem buildItem15039(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
		if (cmd != null) {
			item = cmd.createMenuItem("靠左");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("靠左");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	private JMenuItem buildItem15040(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
		if (cmd != null) {
			item = cmd.createMenuItem("右边");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("靠右");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Fills the title menu with the three title items, a separator, and then the three caption
	 * items.
	 */
	private void buildMenu2042(JMenu menu) {
		menu.setText("标题");
		JMenuItem item = null;
		JMenu submenu = null;
		item = buildItem15041(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem15042(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem15043(menu);
		if (item != null) {
			menu.add(item);
		}
		// The separator is added no matter which items resolved. If all three title items or all
		// three caption items are missing, it ends up at the top or bottom edge of the menu.
		menu.addSeparator();
		item = buildItem15044(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem15045(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem15046(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	private JMenuItem buildItem15041(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
		if (cmd != null) {
			item = cmd.createMenuItem("添加标题");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("添加标题");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem15042(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
		if (cmd != null) {
			item = cmd.createMenuItem("编辑标题");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("编辑标题");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem15043(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
		if (cmd != null) {
			item = cmd.createMenuItem("移除标题");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("移除标题");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem15044(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
		if (cmd != null) {
			item = cmd.createMenuItem("添加说明");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("添加说明");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem15045(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
		if (cmd != null) {
			item = cmd.createMenuItem("编辑说明");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("编辑说明");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem15046(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
		if (cmd != null) {
			item = cmd.createMenuItem("移除说明");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("移除说明");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	/**
	 * Builds a single toggle item for constrained scaling. Whichever menu is passed in here must
	 * also be the one the returned item is added to.
	 */
	private JMenuItem buildItem15047(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.SCALING", true);
		if (cmd != null) {
			item = cmd.createMenuItem("约束比例");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("切换到约束比例");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Fills the transform menu with six mode items in call order. Items whose commands are missing
	 * drop out, and the rest close up without gaps.
	 */
	private void buildMenu2043(JMenu menu) {
		menu.setText("操作");
		JMenuItem item = null;
		JMenu submenu = null;
		item = buildItem15048(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem15049(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem15050(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem15051(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem15052(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem15053(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	private JMenuItem buildItem15048(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
		if (cmd != null) {
			item = cmd.createMenuItem("点探针");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("点探针");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem15049(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
		if (cmd != null) {
			item = cmd.createMenuItem("旋转");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("旋转图形");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

}
