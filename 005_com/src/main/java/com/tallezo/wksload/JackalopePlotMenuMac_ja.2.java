package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Japanese plot menu tree for the Mac.
 */
public class JackalopePlotMenuMac_ja implements WmiMenuBuilder {

	/**
	 * Entry point for WmiMenuBuilder. It fills the menu passed in, appending after anything that
	 * menu already holds.
	 */
	public void buildMenu( JMenu menu )
	{
		buildMenu1914( menu );
	}

	/**
	 * Top-level plot menu: groups of submenus split by separators, with on-screen order fixed by
	 * the sequence of add calls.
	 */
	private void buildMenu1914( JMenu menu )
	{
		// Overwrites whatever text the caller gave the menu.
		menu.setText("プロット");
		JMenuItem i;
		
		JMenu m;
		
		// Each add needs its own JMenu instance, since a Swing component can sit in only one place
		// in a container hierarchy; that is why m is reassigned before every submenu. A submenu is
		// added even if its builder put no items in it.
		m = new JMenu();
		this.buildMenu1915( m );
		menu.add(m);
		m = new JMenu();
		this.buildMenu1916( m );
		menu.add(m);
		m = new JMenu();
		this.buildMenu1917( m );
		menu.add(m);
		m = new JMenu();
		this.buildMenu1918( m );
		menu.add(m);
		m = new JMenu();
		this.buildMenu1919( m );
		menu.add(m);
		m = new JMenu();
		this.buildMenu1920( m );
		menu.add(m);
		m = new JMenu();
		this.buildMenu1921( m );
		menu.add(m);
		m = new JMenu();
		this.buildMenu1922( m );
		menu.add(m);
		m = new JMenu();
		this.buildMenu1923( m );
		menu.add(m);
		// Separators are added unconditionally, whether or not the neighbouring submenus or items
		// produced any entries.
		menu.addSeparator();
		m = new JMenu();
		this.buildMenu1924( m );
		menu.add(m);
		m = new JMenu();
		this.buildMenu1926( m );
		menu.add(m);
		m = new JMenu();
		this.buildMenu1928( m );
		menu.add(m);
		// The only plain item at the top level. It sits after the second group of submenus and
		// before the next separator, and is left out when its builder returns null.
		i = this.buildItem14135(menu);
		if (i!=null) menu.add(i);
		menu.addSeparator();
		m = new JMenu();
		this.buildMenu1929( m );
		menu.add(m);
		m = new JMenu();
		this.buildMenu1930( m );
		menu.add(m);
		menu.addSeparator();
		m = new JMenu();
		this.buildMenu1931( m );
		menu.add(m);
		m = new JMenu();
		this.buildMenu1932( m );
		menu.add(m);
		
	}

	/**
	 * Style submenu. Entries appear in the order of the calls below, and an item whose command is
	 * unavailable is dropped without leaving a gap.
	 */
	private void buildMenu1915( JMenu menu )
	{
		menu.setText("スタイル");
		JMenuItem i;
		
		i = this.buildItem14016(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14017(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14018(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14019(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14020(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14021(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14022(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14023(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14024(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14025(menu);
		if (i!=null) menu.add(i);
		
	}

	/**
	 * Returns null when the command proxy cannot be obtained or yields no menu item, and callers
	 * skip a null result, so the entry is simply absent. The item is not added to the parent here;
	 * the parent is passed only for listener registration, and the caller does the adding.
	 */
	private JMenuItem buildItem14016(JMenu menu)
	{
		JMenuItem i = null;
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
		if (c!=null)
		{
			i = c.createMenuItem("パッチ");
			if (i!=null)
			{
				// The command object itself receives the item's action events.
				i.addActionListener(c);
				// Only the Style items set a tooltip; the Symbol and Linestyle items are built
				// without one.
				i.setToolTipText("プロットのスタイルをパッチに設定");
				// Runs only for a non-null item, and only after the action listener and tooltip
				// have been attached.
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14017(JMenu menu)
	{
		JMenuItem i = null;
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
		if (c!=null)
		{
			i = c.createMenuItem("グリッドなしパッチ");
			if (i!=null)
			{
				i.addActionListener(c);
				i.setToolTipText("プロットのスタイルをグリッドなしのパッチに設定");
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14018(JMenu menu)
	{
		JMenuItem i = null;
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
		if (c!=null)
		{
			i = c.createMenuItem("ワイヤーフレーム");
			if (i!=null)
			{
				i.addActionListener(c);
				i.setToolTipText("プロットのスタイルを線に設定");
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14019(JMenu menu)
	{
		JMenuItem i = null;
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
		if (c!=null)
		{
			i = c.createMenuItem("点");
			if (i!=null)
			{
				i.addActionListener(c);
				i.setToolTipText("プロットのスタイルを点に設定");
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14020(JMenu menu)
	{
		JMenuItem i = null;
		// The command key is passed exactly as written, leading underscore included; several
		// Symbol and Linestyle keys below follow the same pattern, so renaming one changes which
		// command is looked up.
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
		if (c!=null)
		{
			i = c.createMenuItem("点と線");
			if (i!=null)
			{
				i.addActionListener(c);
				i.setToolTipText("プロットのスタイルを点線に設定");
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14021(JMenu menu)
	{
		JMenuItem i = null;
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
		if (c!=null)
		{
			i = c.createMenuItem("アウトライン付き曲面");
			if (i!=null)
			{
				i.addActionListener(c);
				i.setToolTipText("アウトライン付き曲面のプロットに設定");
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14022(JMenu menu)
	{
		JMenuItem i = null;
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
		if (c!=null)
		{
			i = c.createMenuItem("回転面");
			if (i!=null)
			{
				i.addActionListener(c);
				i.setToolTipText("曲面のプロットに設定");
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14023(JMenu menu)
	{
		JMenuItem i = null;
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
		if (c!=null)
		{
			i = c.createMenuItem("等高線付き曲面");
			if (i!=null)
			{
				i.addActionListener(c);
				i.setToolTipText("等高線付き曲面のプロットに設定");
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14024(JMenu menu)
	{
		JMenuItem i = null;
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
		if (c!=null)
		{
			i = c.createMenuItem("等高線");
			if (i!=null)
			{
				i.addActionListener(c);
				i.setToolTipText("等高線のプロットに設定");
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14025(JMenu menu)
	{
		JMenuItem i = null;
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
		if (c!=null)
		{
			i = c.createMenuItem("ワイヤーフレーム (隠線なし)");
			if (i!=null)
			{
				i.addActionListener(c);
				i.setToolTipText("ワイヤーフレーム (隠線なし) のプロットに設定");
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	/**
	 * Symbol submenu: ten shape entries, then the default entry and the size entry, each in its
	 * own separated group.
	 */
	private void buildMenu1916( JMenu menu )
	{
		menu.setText("シンボル");
		JMenuItem i;
		
		i = this.buildItem14026(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14027(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14028(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14029(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14030(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14031(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14032(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14033(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14034(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14035(menu);
		if (i!=null) menu.add(i);
		// Separators set the default symbol and the size entry apart from the concrete symbol
		// shapes.
		menu.addSeparator();
		i = this.buildItem14036(menu);
		if (i!=null) menu.add(i);
		menu.addSeparator();
		i = this.buildItem14037(menu);
		if (i!=null) menu.add(i);
		
	}

	private JMenuItem buildItem14026(JMenu menu)
	{
		JMenuItem i = null;
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
		if (c!=null)
		{
			i = c.createMenuItem("アスタリスク");
			if (i!=null)
			{
				i.addActionListener(c);
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14027(JMenu menu)
	{
		JMenuItem i = null;
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
		if (c!=null)
		{
			i = c.createMenuItem("対角クロス");
			if (i!=null)
			{
				i.addActionListener(c);
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14028(JMenu menu)
	{
		JMenuItem i = null;
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
		if (c!=null)
		{
			i = c.createMenuItem("ボックス");
			if (i!=null)
			{
				i.addActionListener(c);
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14029(JMenu menu)
	{
		JMenuItem i = null;
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
		if (c!=null)
		{
			i = c.createMenuItem("ボックス (塗りつぶし)");
			if (i!=null)
			{
				i.addActionListener(c);
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14030(JMenu menu)
	{
		JMenuItem i = null;
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
		if (c!=null)
		{
			i = c.createMenuItem("丸");
			if (i!=null)
			{
				i.addActionListener(c);
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14031(JMenu menu)
	{
		JMenuItem i = null;
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
		if (c!=null)
		{
			i = c.createMenuItem("丸 (塗りつぶし)");
			if (i!=null)
			{
				i.addActionListener(c);
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14032(JMenu menu)
	{
		JMenuItem i = null;
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
		if (c!=null)
		{
			i = c.createMenuItem("クロス");
			if (i!=null)
			{
				i.addActionListener(c);
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14033(JMenu menu)
	{
		JMenuItem i = null;
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
		if (c!=null)
		{
			i = c.createMenuItem("ダイアモンド");
			if (i!=null)
			{
				i.addActionListener(c);
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14034(JMenu menu)
	{
		JMenuItem i = null;
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
		if (c!=null)
		{
			i = c.createMenuItem("ダイアモンド (塗りつぶし)");
			if (i!=null)
			{
				i.addActionListener(c);
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14035(JMenu menu)
	{
		JMenuItem i = null;
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
		if (c!=null)
		{
			i = c.createMenuItem("点");
			if (i!=null)
			{
				i.addActionListener(c);
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14036(JMenu menu)
	{
		JMenuItem i = null;
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
		if (c!=null)
		{
			i = c.createMenuItem("デフォルト");
			if (i!=null)
			{
				i.addActionListener(c);
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14037(JMenu menu)
	{
		JMenuItem i = null;
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
		if (c!=null)
		{
			i = c.createMenuItem("シンボルサイズ...");
			if (i!=null)
			{
				i.addActionListener(c);
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	/**
	 * Every entry in this submenu uses a Plot.Linestyle command key, even though the submenu label
	 * reads ワイヤーフレーム.
	 */
	private void buildMenu1917( JMenu menu )
	{
		menu.setText("ワイヤーフレーム");
		JMenuItem i;
		
		i = this.buildItem14038(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14039(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14040(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14041(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14042(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14043(menu);
		if (i!=null) menu.add(i);
		i = this.buildItem14044(menu);
		if (i!=null) menu.add(i);
		menu.addSeparator();
		i = this.buildItem14045(menu);
		if (i!=null) menu.add(i);
		menu.addSeparator();
		i = this.buildItem14046(menu);
		if (i!=null) menu.add(i);
		
	}

	private JMenuItem buildItem14038(JMenu menu)
	{
		JMenuItem i = null;
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
		if (c!=null)
		{
			i = c.createMenuItem("実線");
			if (i!=null)
			{
				i.addActionListener(c);
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14039(JMenu menu)
	{
		JMenuItem i = null;
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
		if (c!=null)
		{
			i = c.createMenuItem("点線");
			if (i!=null)
			{
				i.addActionListener(c);
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14040(JMenu menu)
	{
		JMenuItem i = null;
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
		if (c!=null)
		{
			i = c.createMenuItem("破線");
			if (i!=null)
			{
				i.addActionListener(c);
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14041(JMenu menu)
	{
		JMenuItem i = null;
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
		if (c!=null)
		{
			i = c.createMenuItem("鎖線");
			if (i!=null)
			{
				i.addActionListener(c);
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}

	private JMenuItem buildItem14042(JMenu menu)
	{
		JMenuItem i = null;
		WmiCommand c = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
		if (c!=null)
		{
			i = c.createMenuItem("長破線");
			if (i!=null)
			{
				i.addActionListener(c);
				c.addMenuListeners(menu, i);
			}
		}
		return i;
	}


}
