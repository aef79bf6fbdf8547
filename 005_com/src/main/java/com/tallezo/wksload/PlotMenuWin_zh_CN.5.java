package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds menu entries for plot commands, one private method per entry or submenu. Each label,
 * tooltip and mnemonic is a literal here, so editing one entry's text leaves every other entry
 * unchanged.
 */
public class PlotMenuWin_zh_CN implements WmiMenuBuilder {

	/**
	 * Pattern used by every buildItem method: look up the command proxy, create the item from it,
	 * and return the item without adding it. The caller adds it, so the item's position follows
	 * the order of calls in the buildMenu method.
	 */
	private JMenuItem buildItem16843(JMenu parentMenu)
	{
		JMenuItem item = null;

		// If no proxy exists for this command name, the method returns null and the caller leaves
		// the entry out of the menu.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
		if (proxy != null) {
			item = proxy.createMenuItem("添加水平轴标签");
			// createMenuItem can also yield null. Listeners and the tooltip are attached only to
			// an item that exists, so a null result passes straight back to the caller.
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("添加水平轴标签");
				// The parentMenu passed here must be the menu the caller later adds the item to.
				// Every caller passes its own parentMenu, which keeps the two the same.
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16844(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
		if (proxy != null) {
			item = proxy.createMenuItem("编辑水平轴标签");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("编辑水平轴标签");
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16845(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
		if (proxy != null) {
			item = proxy.createMenuItem("移除水平轴标签");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("移除水平轴标签");
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16846(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
		if (proxy != null) {
			item = proxy.createMenuItem("添加垂直轴标签");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("添加垂直轴标签");
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16847(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
		if (proxy != null) {
			item = proxy.createMenuItem("编辑垂直轴标签");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("编辑垂直轴标签");
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16848(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
		if (proxy != null) {
			item = proxy.createMenuItem("移除垂直轴标签");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("移除垂直轴标签");
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16849(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
		if (proxy != null) {
			item = proxy.createMenuItem("添加Z轴标签");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("添加Z轴标签");
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16850(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
		if (proxy != null) {
			item = proxy.createMenuItem("编辑Z轴标签");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("编辑Z轴标签");
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16851(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
		if (proxy != null) {
			item = proxy.createMenuItem("移除Z轴标签");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("移除Z轴标签");
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16852(JMenu parentMenu)
	{
		JMenuItem item = null;

		// The label and the tooltip differ for this entry. Change them independently.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
		if (proxy != null) {
			item = proxy.createMenuItem("添加第2个轴");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("添加第2个轴标签");
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16853(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
		if (proxy != null) {
			item = proxy.createMenuItem("编辑第2个轴");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("编辑第2个轴标签");
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16854(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
		if (proxy != null) {
			item = proxy.createMenuItem("移除第2个轴");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("移除第2个轴标签");
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16855(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
		if (proxy != null) {
			item = proxy.createMenuItem("切换网格线(G)");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("切换网格线");
				// The mnemonic repeats the letter shown in parentheses in the label. Keep the two
				// the same when editing either one.
				item.setMnemonic('G');
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16856(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
		if (proxy != null) {
			item = proxy.createMenuItem("网格线属性(G)");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("修改坐标轴属性");
				item.setMnemonic('G');
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	/**
	 * Fills a menu the caller has already created, setting its own title and mnemonic first.
	 * Entries appear in call order, and any entry whose builder returns null is skipped without
	 * leaving a gap.
	 */
	private void buildMenu2268(JMenu parentMenu)
	{
		parentMenu.setText("图例 (D)");
		parentMenu.setMnemonic('D');
		JMenu menu;
		JMenuItem item;

		menu = null;
		item = null;

		item = buildItem16857(parentMenu);
		if (item != null) {
			parentMenu.add(item);
		}
		item = buildItem16858(parentMenu);
		if (item != null) {
			parentMenu.add(item);
		}
		item = buildItem16859(parentMenu);
		if (item != null) {
			parentMenu.add(item);
		}
		item = buildItem16860(parentMenu);
		if (item != null) {
			parentMenu.add(item);
		}
		// The position submenu is created and added unconditionally, after the four legend items.
		// It still appears if all four of its own items come back null.
		menu = new JMenu();
		buildMenu2269(menu);
		parentMenu.add(menu);
	}


	private JMenuItem buildItem16857(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
		if (proxy != null) {
			// Legend entries set a mnemonic but no tooltip, unlike the axis entries above.
			item = proxy.createMenuItem("显示图例(S)");
			if (item != null) {
				item.addActionListener(proxy);
				item.setMnemonic('S');
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16858(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
		if (proxy != null) {
			item = proxy.createMenuItem("编辑图例(E)...");
			if (item != null) {
				item.addActionListener(proxy);
				item.setMnemonic('E');
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16859(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
		if (proxy != null) {
			item = proxy.createMenuItem("添加图例");
			if (item != null) {
				item.addActionListener(proxy);
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16860(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
		if (proxy != null) {
			item = proxy.createMenuItem("移去图例");
			if (item != null) {
				item.addActionListener(proxy);
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	/**
	 * Fills the position submenu with top, bottom, left and right entries, in that order. Nothing
	 * in this method checks whether any entry was added.
	 */
	private void buildMenu2269(JMenu parentMenu)
	{
		parentMenu.setText("位置(P)");
		parentMenu.setMnemonic('P');
		JMenu menu;
		JMenuItem item;

		menu = null;
		item = null;

		item = buildItem16861(parentMenu);
		if (item != null) {
			parentMenu.add(item);
		}
		item = buildItem16862(parentMenu);
		if (item != null) {
			parentMenu.add(item);
		}
		item = buildItem16863(parentMenu);
		if (item != null) {
			parentMenu.add(item);
		}
		item = buildItem16864(parentMenu);
		if (item != null) {
			parentMenu.add(item);
		}
	}


	private JMenuItem buildItem16861(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
		if (proxy != null) {
			item = proxy.createMenuItem("顶部(T)");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("顶部");
				item.setMnemonic('T');
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16862(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
		if (proxy != null) {
			item = proxy.createMenuItem("底部(B)");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("底部");
				item.setMnemonic('B');
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16863(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
		if (proxy != null) {
			item = proxy.createMenuItem("靠左(F)");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("靠左");
				item.setMnemonic('F');
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16864(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
		if (proxy != null) {
			item = proxy.createMenuItem("右边(R)");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("靠右");
				item.setMnemonic('R');
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	/**
	 * Title entries come first and caption entries second. The separator between the two groups is
	 * placed by call order alone.
	 */
	private void buildMenu2270(JMenu parentMenu)
	{
		parentMenu.setText("标题(T)");
		parentMenu.setMnemonic('T');
		JMenu menu;
		JMenuItem item;

		menu = null;
		item = null;

		item = buildItem16865(parentMenu);
		if (item != null) {
			parentMenu.add(item);
		}
		item = buildItem16866(parentMenu);
		if (item != null) {
			parentMenu.add(item);
		}
		item = buildItem16867(parentMenu);
		if (item != null) {
			parentMenu.add(item);
		}
		// The separator is added even when none of the three title entries exist. In that case it
		// appears as the first element of the menu.
		parentMenu.addSeparator();
		item = buildItem16868(parentMenu);
		if (item != null) {
			parentMenu.add(item);
		}
		item = buildItem16869(parentMenu);
		if (item != null) {
			parentMenu.add(item);
		}
		item = buildItem16870(parentMenu);
		if (item != null) {
			parentMenu.add(item);
		}
	}


	private JMenuItem buildItem16865(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
		if (proxy != null) {
			item = proxy.createMenuItem("添加标题");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("添加标题");
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16866(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
		if (proxy != null) {
			item = proxy.createMenuItem("编辑标题");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("编辑标题");
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16867(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
		if (proxy != null) {
			item = proxy.createMenuItem("移除标题");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("移除标题");
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16868(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
		if (proxy != null) {
			item = proxy.createMenuItem("添加说明");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("添加说明");
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16869(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
		if (proxy != null) {
			item = proxy.createMenuItem("编辑说明");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("编辑说明");
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16870(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
		if (proxy != null) {
			item = proxy.createMenuItem("移除说明");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("移除说明");
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	/**
	 * The parentMenu argument is used only for addMenuListeners. This method never adds the item
	 * to the menu itself.
	 */
	private JMenuItem buildItem16871(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.SCALING", true);
		if (proxy != null) {
			item = proxy.createMenuItem("约束比例(N)");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("切换到约束比例");
				item.setMnemonic('N');
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	/**
	 * Fills the menu with six mode entries in call order, skipping any that come back null. The
	 * menu's title and mnemonic are set before any entry is added.
	 */
	private void buildMenu2271(JMenu parentMenu)
	{
		parentMenu.setText("操作(M)");
		parentMenu.setMnemonic('M');
		JMenu menu;
		JMenuItem item;

		menu = null;
		item = null;

		item = buildItem16872(parentMenu);
		if (item != null) {
			parentMenu.add(item);
		}
		item = buildItem16873(parentMenu);
		if (item != null) {
			parentMenu.add(item);
		}
		item = buildItem16874(parentMenu);
		if (item != null) {
			parentMenu.add(item);
		}
		item = buildItem16875(parentMenu);
		if (item != null) {
			parentMenu.add(item);
		}
		item = buildItem16876(parentMenu);
		if (item != null) {
			parentMenu.add(item);
		}
		item = buildItem16877(parentMenu);
		if (item != null) {
			parentMenu.add(item);
		}
	}


	/**
	 * Same create-then-return pattern as the other item builders. Its label mnemonic 'P' matches
	 * the one the position submenu uses, and that submenu sits in a different menu.
	 */
	private JMenuItem buildItem16872(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
		if (proxy != null) {
			item = proxy.createMenuItem("点探针(P)");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("点探针");
				item.setMnemonic('P');
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}


	private JMenuItem buildItem16873(JMenu parentMenu)
	{
		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
		if (proxy != null) {
			item = proxy.createMenuItem("旋转(R)");
			if (item != null) {
				item.addActionListener(proxy);
				item.setToolTipText("旋转图形");
				item.setMnemonic('R');
				proxy.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}

}
