package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Simplified Chinese plot menu for the WmiMenuBuilder interface. Only the visible
 * labels, tooltips and mnemonics are localized. The command keys passed to getCommandProxy stay in
 * English, so they must match the keys the commands are registered under, whatever language this
 * menu uses.
 */
public class JackalopePlotMenuWin_zh_CN 
    implements WmiMenuBuilder
{


	@Override
	public void buildMenu(JMenu menu)
	{
		// All construction is delegated to one top-level builder so the public entry point stays a
		// single call.
		buildMenu1572(menu);
	}

	private void buildMenu1572(JMenu menu)
	{
		// The mnemonic must be the letter shown in parentheses in the label. If the label text
		// changes, the mnemonic has to change with it, or the underlined letter and the keyboard
		// shortcut will disagree.
		menu.setText("图形(P)");
		menu.setMnemonic('P');

		// used to retrieve the various menu components
		JMenu tmpMenu;
		JMenuItem tmpMenuItem;

		// A new JMenu is created for every submenu. Swing removes a component from its previous
		// parent when it is added again, so reusing one instance would leave only the last submenu
		// in the menu.
		tmpMenu = new JMenu();
		// Each submenu is filled before it is added. It is added even if none of its items could
		// be built, in which case it shows up empty.
		buildMenu1573(tmpMenu);
		menu.add(tmpMenu);

		tmpMenu = new JMenu();
		buildMenu1574(tmpMenu);
		menu.add(tmpMenu);

		tmpMenu = new JMenu();
		buildMenu1575(tmpMenu);
		menu.add(tmpMenu);

		tmpMenu = new JMenu();
		buildMenu1576(tmpMenu);
		menu.add(tmpMenu);

		tmpMenu = new JMenu();
		buildMenu1577(tmpMenu);
		menu.add(tmpMenu);

		tmpMenu = new JMenu();
		buildMenu1578(tmpMenu);
		menu.add(tmpMenu);

		tmpMenu = new JMenu();
		buildMenu1579(tmpMenu);
		menu.add(tmpMenu);

		tmpMenu = new JMenu();
		buildMenu1580(tmpMenu);
		menu.add(tmpMenu);

		tmpMenu = new JMenu();
		buildMenu1581(tmpMenu);
		menu.add(tmpMenu);

		// Separators are added unconditionally. When an item or submenu between two of them is not
		// built, the separators end up next to each other.
		menu.addSeparator();

		tmpMenu = new JMenu();
		buildMenu1582(tmpMenu);
		menu.add(tmpMenu);

		tmpMenu = new JMenu();
		buildMenu1584(tmpMenu);
		menu.add(tmpMenu);

		tmpMenu = new JMenu();
		buildMenu1586(tmpMenu);
		menu.add(tmpMenu);

		// This is the only plain item at this level. It is added only when the builder returns
		// one, so a missing command just shortens the menu instead of throwing.
		tmpMenuItem = buildItem11399(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}

		menu.addSeparator();

		tmpMenu = new JMenu();
		buildMenu1587(tmpMenu);
		menu.add(tmpMenu);

		tmpMenu = new JMenu();
		buildMenu1588(tmpMenu);
		menu.add(tmpMenu);

		menu.addSeparator();

		tmpMenu = new JMenu();
		buildMenu1589(tmpMenu);
		menu.add(tmpMenu);

		tmpMenu = new JMenu();
		buildMenu1590(tmpMenu);
		menu.add(tmpMenu);

	}

	/**
	 * Plot style submenu: one item per style command, added in the order listed. Only the line,
	 * point and point-and-line items have a mnemonic, because only their labels carry a letter in
	 * parentheses.
	 */
	private void buildMenu1573(JMenu menu)
	{
		menu.setText("样式(S)");
		menu.setMnemonic('S');
		JMenuItem tmpMenuItem;
		JMenuItem target = null;
		tmpMenuItem = buildItem11280(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		tmpMenuItem = buildItem11281(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		tmpMenuItem = buildItem11282(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		tmpMenuItem = buildItem11283(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		tmpMenuItem = buildItem11284(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		tmpMenuItem = buildItem11285(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		tmpMenuItem = buildItem11286(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		tmpMenuItem = buildItem11287(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		tmpMenuItem = buildItem11288(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		tmpMenuItem = buildItem11289(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
	}

	/**
	 * Shared pattern for every item builder. Look up the command proxy; if either the proxy or the
	 * menu item it creates is null, return null so the caller skips the item. Otherwise the
	 * command is attached as the item's action listener and registered with the parent menu. The
	 * parent menu is passed in only for that registration.
	 */
	private JMenuItem buildItem11280(JMenu menu)
	{
		JMenuItem result = null;
		// The key is the command name as written, including any leading underscore. Changing the
		// string makes the lookup fail quietly, and the item disappears from the menu.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
		if (command != null) {
			result = command.createMenuItem("带轮廓线的多边形");
			if (result != null) {
				// The command object handles the click itself, so no separate listener class is
				// needed.
				result.addActionListener(command);
				result.setToolTipText("绘图类型 带轮廓线的多边形");
				// This is called only after the listener and display properties are set, so the
				// command sees a fully configured item.
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	private JMenuItem buildItem11281(JMenu menu)
	{
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
		if (command != null) {
			result = command.createMenuItem("多边形");
			if (result != null) {
				result.addActionListener(command);
				result.setToolTipText("绘图类型 多边形");
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	private JMenuItem buildItem11282(JMenu menu)
	{
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
		if (command != null) {
			result = command.createMenuItem("线(L)");
			if (result != null) {
				result.addActionListener(command);
				// The mnemonic 'L' matches the "(L)" in the label. Within this submenu the letters
				// L, O and P are used once each.
				result.setToolTipText("绘图类型 线");				result.setMnemonic('L');
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	private JMenuItem buildItem11283(JMenu menu)
	{
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
		if (command != null) {
			result = command.createMenuItem("点(O)");
			if (result != null) {
				result.addActionListener(command);
				result.setToolTipText("绘图类型 点");				result.setMnemonic('O');
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	private JMenuItem buildItem11284(JMenu menu)
	{
		JMenuItem result = null;
		// The leading underscore belongs to the key and must be kept exactly as written.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
		if (command != null) {
			result = command.createMenuItem("点和线(P)");
			if (result != null) {
				result.addActionListener(command);
				result.setToolTipText("绘图类型 点线");				result.setMnemonic('P');
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	private JMenuItem buildItem11285(JMenu menu)
	{
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
		if (command != null) {
			result = command.createMenuItem("带线的曲面");
			if (result != null) {
				result.addActionListener(command);
				result.setToolTipText("绘图类型 带线的曲面");
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	private JMenuItem buildItem11286(JMenu menu)
	{
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
		if (command != null) {
			result = command.createMenuItem("曲面");
			if (result != null) {
				result.addActionListener(command);
				result.setToolTipText("绘图类型 曲面");
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	private JMenuItem buildItem11287(JMenu menu)
	{
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
		if (command != null) {
			result = command.createMenuItem("带等高线的曲面");
			if (result != null) {
				result.addActionListener(command);
				result.setToolTipText("绘图类型 等高线的曲面");
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	private JMenuItem buildItem11288(JMenu menu)
	{
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
		if (command != null) {
			result = command.createMenuItem("等高线");
			if (result != null) {
				result.addActionListener(command);
				result.setToolTipText("绘图类型 等高线");
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	private JMenuItem buildItem11289(JMenu menu)
	{
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
		if (command != null) {
			result = command.createMenuItem("隐藏");
			if (result != null) {
				result.addActionListener(command);
				result.setToolTipText("绘图类型 隐藏");
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	/**
	 * Symbol submenu. The mnemonics A, D, B, O, C, I, R, M, L, P, F and S are all distinct within
	 * this menu, and a new item needs an unused letter. These items set no tooltip, unlike the
	 * style items.
	 */
	private void buildMenu1574(JMenu menu)
	{
		menu.setText("符号(Y)");
		menu.setMnemonic('Y');
		JMenuItem tmpMenuItem;
		JMenuItem target = null;
		tmpMenuItem = buildItem11290(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		tmpMenuItem = buildItem11291(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		tmpMenuItem = buildItem11292(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		tmpMenuItem = buildItem11293(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		tmpMenuItem = buildItem11294(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		tmpMenuItem = buildItem11295(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		tmpMenuItem = buildItem11296(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		tmpMenuItem = buildItem11297(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		tmpMenuItem = buildItem11298(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		tmpMenuItem = buildItem11299(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		// The separator divides the shape choices from the default choice, and the next separator
		// divides that from the size item. Both are added whether or not the neighbouring items
		// exist.
		menu.addSeparator();
		tmpMenuItem = buildItem11300(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		menu.addSeparator();
		tmpMenuItem = buildItem11301(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
	}

	private JMenuItem buildItem11290(JMenu menu)
	{
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
		if (command != null) {
			result = command.createMenuItem("星号(A)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('A');
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	private JMenuItem buildItem11291(JMenu menu)
	{
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
		if (command != null) {
			result = command.createMenuItem("斜十字(D)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('D');
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	private JMenuItem buildItem11292(JMenu menu)
	{
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
		if (command != null) {
			result = command.createMenuItem("立方体(B)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('B');
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	private JMenuItem buildItem11293(JMenu menu)
	{
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
		if (command != null) {
			result = command.createMenuItem("实心立方体(O)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('O');
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	private JMenuItem buildItem11294(JMenu menu)
	{
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
		if (command != null) {
			result = command.createMenuItem("圆圈(C)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('C');
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	private JMenuItem buildItem11295(JMenu menu)
	{
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
		if (command != null) {
			result = command.createMenuItem("实心圆圈(I)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('I');
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	private JMenuItem buildItem11296(JMenu menu)
	{
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
		if (command != null) {
			result = command.createMenuItem("十字(R)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('R');
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	private JMenuItem buildItem11297(JMenu menu)
	{
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
		if (command != null) {
			result = command.createMenuItem("棱形(M)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('M');
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	private JMenuItem buildItem11298(JMenu menu)
	{
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
		if (command != null) {
			result = command.createMenuItem("实心棱形(L)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('L');
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	private JMenuItem buildItem11299(JMenu menu)
	{
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
		if (command != null) {
			// The same label text "点" appears in the style submenu under a different command key.
			// Each item dispatches to its own command, so the identical labels do not conflict.
			result = command.createMenuItem("点(P)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('P');
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	private JMenuItem buildItem11300(JMenu menu)
	{
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
		if (command != null) {
			// The label contains a space before "(F)". The mnemonic is still 'F'.
			result = command.createMenuItem("默认 (F)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('F');
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	private JMenuItem buildItem11301(JMenu menu)
	{
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
		if (command != null) {
			// The trailing "..." is part of the label.
			result = command.createMenuItem("符号大小(S)...");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('S');
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	/**
	 * Line style submenu. Its mnemonics S, O, A, H, L and C are distinct here. 'L' is also the
	 * mnemonic of this submenu in the parent menu, which is allowed because mnemonics apply per
	 * menu level.
	 */
	private void buildMenu1575(JMenu menu)
	{
		menu.setText("线(L)");
		menu.setMnemonic('L');
		JMenuItem tmpMenuItem;
		JMenuItem target = null;
		tmpMenuItem = buildItem11302(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		tmpMenuItem = buildItem11303(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		tmpMenuItem = buildItem11304(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		tmpMenuItem = buildItem11305(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		tmpMenuItem = buildItem11306(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		tmpMenuItem = buildItem11307(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		tmpMenuItem = buildItem11308(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		// As in the symbol submenu, the separators are unconditional and frame the items that
		// follow them.
		menu.addSeparator();
		tmpMenuItem = buildItem11309(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
		menu.addSeparator();
		tmpMenuItem = buildItem11310(menu);
		if(tmpMenuItem != null)
		{
			menu.add(tmpMenuItem);
		}
	}

	private JMenuItem buildItem11302(JMenu menu)
	{
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
		if (command != null) {
			result = command.createMenuItem("实线(S)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('S');
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	private JMenuItem buildItem11303(JMenu menu)
	{
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
		if (command != null) {
			result = command.createMenuItem("点(O)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('O');
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	private JMenuItem buildItem11304(JMenu menu)
	{
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
		if (command != null) {
			result = command.createMenuItem("虚线(A)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('A');
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	private JMenuItem buildItem11305(JMenu menu)
	{
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
		if (command != null) {
			result = command.createMenuItem("点划线(H)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('H');
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	private JMenuItem buildItem11306(JMenu menu)
	{
		JMenuItem result = null;
		// The leading underscore is part of the registered key. The keys without an underscore in
		// this submenu are spelled as written too, so none of them can be normalized.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
		if (command != null) {
			result = command.createMenuItem("长划线(L)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('L');
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	private JMenuItem buildItem11307(JMenu menu)
	{
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
		if (command != null) {
			result = command.createMenuItem("间隔划线(C)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('C');
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

}
