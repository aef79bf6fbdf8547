package com.tallezo.wksload;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds plot menus from registered commands, with zh_CN labels, tooltips and mnemonics. Each
 * item's behavior comes entirely from the command looked up by its key string. If getCommandProxy
 * returns null for a key, that entry is dropped silently rather than shown disabled.
 */
public class JackalopePlotMenuWin_zh_CN implements com.tallezo.mathdoc.controller.WmiMenuBuilder
{

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11371(JMenu containerMenu)
	{
		// This stays null when either the command or its menu item is unavailable. Every caller in
		// this class treats null as "leave this entry out", so null is a normal result, not an
		// error.
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		// The key must match the command's registered name character for character, including case
		// and digits. It is the only link between this menu item and what it does, so renaming it
		// here alone detaches the item.
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("添加水平轴标签");
			// createMenuItem may also return null. In that case nothing is wired, and the method
			// returns null just as it does for a missing command.
			if( menuItem != null ) {
				// The command itself is the action listener, so choosing the item runs the command
				// with no adapter in between.
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("添加水平轴标签");
				// This links the command to both the item and the menu that holds it. It runs only
				// after the item exists and has its listener, and it is skipped entirely on either
				// null path.
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		// Returning null instead of throwing lets each menu builder skip an unavailable entry with
		// one null check. The remaining entries keep their relative order.
		return menuItem;
	} // buildItem11371

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11372(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("编辑水平轴标签");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("编辑水平轴标签");
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11372

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11373(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("移除水平轴标签");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("移除水平轴标签");
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11373

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11374(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("添加垂直轴标签");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("添加垂直轴标签");
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11374

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11375(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("编辑垂直轴标签");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("编辑垂直轴标签");
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11375

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11376(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("移除垂直轴标签");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("移除垂直轴标签");
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11376

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11377(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("添加Z轴标签");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("添加Z轴标签");
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11377

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11378(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("编辑Z轴标签");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("编辑Z轴标签");
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11378

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11379(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("移除Z轴标签");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("移除Z轴标签");
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11379

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11380(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
		if( cmd != null ) {
			// The label and the tooltip are separate literals. Here the label omits the word the
			// tooltip ends with, so editing one never updates the other.
			menuItem = cmd.createMenuItem("添加第2个轴");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("添加第2个轴标签");
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11380

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11381(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("编辑第2个轴");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("编辑第2个轴标签");
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11381

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11382(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("移除第2个轴");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("移除第2个轴标签");
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11382

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11383(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
		if( cmd != null ) {
			// The "(G)" in the label is plain text. The actual mnemonic is set separately below,
			// and Swing underlines the first matching character in the text. Change the letter in
			// both places together, or the underline and the key stop matching.
			menuItem = cmd.createMenuItem("切换网格线(G)");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("切换网格线");
				menuItem.setMnemonic('G');
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11383

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11384(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("网格线属性(G)");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("修改坐标轴属性");
				menuItem.setMnemonic('G');
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11384

	////////////////////////////////////////////////////////////////////////////////
	private void buildMenu1584(JMenu containerMenu)
	{
		// The menu's text and mnemonic are set here rather than by the caller. Whoever creates
		// this menu only has to supply an empty JMenu.
		containerMenu.setText("图例 (D)");
		containerMenu.setMnemonic('D');
		JMenu menu = null;
		JMenu subMenu = null;
		// Items are added in build order, and only when non-null. An unavailable command therefore
		// shortens the menu without leaving a blank slot, and the order of the calls below is the
		// on-screen order.
		JMenuItem menuItem = buildItem11385(containerMenu);
		if( menuItem != null )
			containerMenu.add( menuItem );
		menuItem = buildItem11386(containerMenu);
		if( menuItem != null )
			containerMenu.add( menuItem );
		menuItem = buildItem11387(containerMenu);
		if( menuItem != null )
			containerMenu.add( menuItem );
		menuItem = buildItem11388(containerMenu);
		if( menuItem != null )
			containerMenu.add( menuItem );
		// The position submenu is filled completely before it is attached. It is attached even if
		// none of its four commands produces an item, in which case an empty submenu appears after
		// the legend items.
		JMenu menu1 = new JMenu();
		buildMenu1585(menu1);
		containerMenu.add( menu1 );
	} // buildMenu1584

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11385(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("显示图例(S)");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('S');
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11385

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11386(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("编辑图例(E)...");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('E');
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11386

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11387(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("添加图例");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11387

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11388(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("移去图例");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11388

	////////////////////////////////////////////////////////////////////////////////
	private void buildMenu1585(JMenu containerMenu)
	{
		// Like the legend menu, this submenu sets its own text and mnemonic. The 'P' is scoped to
		// this submenu, so it only has to be distinct among the four position items.
		containerMenu.setText("位置(P)");
		containerMenu.setMnemonic('P');
		JMenu menu = null;
		JMenu subMenu = null;
		JMenuItem menuItem = buildItem11389(containerMenu);
		if( menuItem != null )
			containerMenu.add( menuItem );
		menuItem = buildItem11390(containerMenu);
		if( menuItem != null )
			containerMenu.add( menuItem );
		menuItem = buildItem11391(containerMenu);
		if( menuItem != null )
			containerMenu.add( menuItem );
		menuItem = buildItem11392(containerMenu);
		if( menuItem != null )
			containerMenu.add( menuItem );
	} // buildMenu1585

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11389(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		// The position keys share the prefix "Plot.Legend.LegendPosition." and differ only in the
		// suffix after it. Keep the suffix exactly as written, leading underscore included.
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("顶部(T)");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("顶部");
				menuItem.setMnemonic('T');
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11389

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11390(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("底部(B)");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("底部");
				menuItem.setMnemonic('B');
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11390

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11391(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
		if( cmd != null ) {
			// The mnemonic is 'F' rather than the first letter of the side. It must stay distinct
			// from 'T', 'B' and 'R' used by the sibling position items.
			menuItem = cmd.createMenuItem("靠左(F)");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("靠左");
				menuItem.setMnemonic('F');
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11391

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11392(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
		if( cmd != null ) {
			// The label and tooltip wording differ for this item. They are independent strings, so
			// a translation change has to be made in both.
			menuItem = cmd.createMenuItem("右边(R)");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("靠右");
				menuItem.setMnemonic('R');
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11392

	////////////////////////////////////////////////////////////////////////////////
	private void buildMenu1586(JMenu containerMenu)
	{
		// This menu holds two groups of three items each: add, edit and remove for titles, then
		// the same for captions. The separator below divides the groups.
		containerMenu.setText("标题(T)");
		containerMenu.setMnemonic('T');
		JMenu menu = null;
		JMenu subMenu = null;
		JMenuItem menuItem = buildItem11393(containerMenu);
		if( menuItem != null )
			containerMenu.add( menuItem );
		menuItem = buildItem11394(containerMenu);
		if( menuItem != null )
			containerMenu.add( menuItem );
		menuItem = buildItem11395(containerMenu);
		if( menuItem != null )
			containerMenu.add( menuItem );
		// The separator is added unconditionally. If every title item or every caption item comes
		// back null, the menu begins or ends with a bare separator.
		containerMenu.addSeparator();
		menuItem = buildItem11396(containerMenu);
		if( menuItem != null )
			containerMenu.add( menuItem );
		menuItem = buildItem11397(containerMenu);
		if( menuItem != null )
			containerMenu.add( menuItem );
		menuItem = buildItem11398(containerMenu);
		if( menuItem != null )
			containerMenu.add( menuItem );
	} // buildMenu1586

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11393(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("添加标题");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("添加标题");
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11393

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11394(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("编辑标题");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("编辑标题");
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11394

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11395(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("移除标题");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("移除标题");
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11395

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11396(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("添加说明");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("添加说明");
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11396

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11397(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("编辑说明");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("编辑说明");
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11397

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11398(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("移除说明");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("移除说明");
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11398

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11399(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.SCALING", true);
		if( cmd != null ) {
			// The label names the setting while the tooltip describes switching to it. The single
			// key "Plot.SCALING" carries the toggle, so the same item serves both directions.
			menuItem = cmd.createMenuItem("约束比例(N)");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("切换到约束比例");
				menuItem.setMnemonic('N');
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11399

	////////////////////////////////////////////////////////////////////////////////
	private void buildMenu1587(JMenu containerMenu)
	{
		// This is the interaction-mode menu. Its entries are added in call order and only when
		// non-null, exactly as in the other menus here.
		containerMenu.setText("操作(M)");
		containerMenu.setMnemonic('M');
		JMenu menu = null;
		JMenu subMenu = null;
		JMenuItem menuItem = buildItem11400(containerMenu);
		if( menuItem != null )
			containerMenu.add( menuItem );
		menuItem = buildItem11401(containerMenu);
		if( menuItem != null )
			containerMenu.add( menuItem );
		menuItem = buildItem11402(containerMenu);
		if( menuItem != null )
			containerMenu.add( menuItem );
		menuItem = buildItem11403(containerMenu);
		if( menuItem != null )
			containerMenu.add( menuItem );
		menuItem = buildItem11404(containerMenu);
		if( menuItem != null )
			containerMenu.add( menuItem );
		menuItem = buildItem11405(containerMenu);
		if( menuItem != null )
			containerMenu.add( menuItem );
	} // buildMenu1587

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11400(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		// Mode items follow the same pattern as the other items: the key selects the mode, and the
		// item's mnemonic matches the letter in parentheses in its label.
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("点探针(P)");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("点探针");
				menuItem.setMnemonic('P');
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11400

	////////////////////////////////////////////////////////////////////////////////
	private JMenuItem buildItem11401(JMenu containerMenu)
	{
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd;
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
		if( cmd != null ) {
			menuItem = cmd.createMenuItem("旋转(R)");
			if( menuItem != null ) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("旋转图形");
				menuItem.setMnemonic('R');
				cmd.addMenuListeners(containerMenu, menuItem);
			}
		}
		return menuItem;
	} // buildItem11401

}
