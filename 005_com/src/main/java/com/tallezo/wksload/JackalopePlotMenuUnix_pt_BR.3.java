package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the pt_BR Unix plot submenus: line style items, grid style, colour and transparency. Each
 * buildMenu method fills a JMenu passed in by the caller, and each buildItem method returns one
 * item, or null when it cannot be built.
 */
public class JackalopePlotMenuUnix_pt_BR implements WmiMenuBuilder
{
	/**
	 * Every buildItem method follows the same pattern: look up the command proxy, create the item
	 * from it, then wire it to that proxy. A null from either step comes back as null, and the
	 * menu-building code leaves that entry out without reporting it.
	 */
	private JMenuItem buildItem11003(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		// The key string picks the command, so it must match a registered command name exactly. If
		// the lookup gives null, this entry is left out of the menu rather than failing.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Espaço Traço (C)");
			// createMenuItem may give null. The listener and mnemonic are only attached to an item
			// that exists, so a null is passed straight back.
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				// Swing underlines the first letter in the label that matches the mnemonic,
				// ignoring case. Here that is the C inside the parentheses, because the two
				// earlier letters are ç, not c. The letter in parentheses must match this
				// character, or the label shows a different key from the one that works.
				menuItem.setMnemonic('C');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		// The caller must check for null before adding. Every buildMenu method here does.
		return menuItem;
	}


	private JMenuItem buildItem11004(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Espaço Ponto  (T)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('T');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	private JMenuItem buildItem11005(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Padrão (D)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('D');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	private JMenuItem buildItem11006(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Largura da Reta... (W)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('W');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Sets the title and appends items to the given menu. JMenu.add appends, so running this twice
	 * on the same menu would list every item twice. Give it a fresh menu each time.
	 */
	private void buildMenu1538(JMenu menu)
	{
		// Add the SubMenu... 
		menu.setText("Estilo de Grade (G)");
		// The underline falls on the G of "Grade", its first matching letter, not on the G in
		// parentheses.
		menu.setMnemonic('G');
		WmiCommand cmd = null;
		WmiCommand proxy = null;
		// Items are added in call order, and that is the order shown on screen. An item that comes
		// back null leaves no gap.
		JMenuItem menuItem = buildItem11007(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11008(menu);
		if (menuItem != null)
			menu.add(menuItem);
	}

	private JMenuItem buildItem11007(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Retangular  (R)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('R');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	private JMenuItem buildItem11008(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Triangular  (T)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('T');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Shading and default entries come first, then a separator, then the named colours. The
	 * mnemonic C underlines the C of "Cor".
	 */
	private void buildMenu1539(JMenu menu)
	{
		// Add the SubMenu... 
		menu.setText("Cor...  (C)");
		menu.setMnemonic('C');
		WmiCommand cmd = null;
		WmiCommand proxy = null;
		JMenuItem menuItem = buildItem11009(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11010(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11011(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11012(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11013(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11014(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11015(menu);
		if (menuItem != null)
			menu.add(menuItem);
		// Always added, even if every item above came back null. In that case the separator would
		// be the first entry in the menu.
		menu.addSeparator();
		menuItem = buildItem11016(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11017(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11018(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11019(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11020(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11021(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11022(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11023(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11024(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11025(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11026(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11027(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11028(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11029(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11030(menu);
		if (menuItem != null)
			menu.add(menuItem);
	}

	private JMenuItem buildItem11009(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("XY (X)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('X');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	private JMenuItem buildItem11010(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		// This label and the next three have no letter in parentheses, so they get no mnemonic.
		// Only items whose label shows a key call setMnemonic.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("XYZ");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	private JMenuItem buildItem11011(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Z");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	private JMenuItem buildItem11012(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Z (Hue)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	private JMenuItem buildItem11013(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Z (Escala de cinza)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	private JMenuItem buildItem11014(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Cor Padrão (D)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('D');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	private JMenuItem buildItem11015(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Sem Cores (N)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('N');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	private JMenuItem buildItem11016(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Azul (B)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('B');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	private JMenuItem buildItem11017(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Preto (L)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('L');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	private JMenuItem buildItem11018(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Ciano (C)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('C');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	private JMenuItem buildItem11019(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Dourada (D)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('D');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	private JMenuItem buildItem11020(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Cinza (A)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('A');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	private JMenuItem buildItem11021(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Verde (G)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('G');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	private JMenuItem buildItem11022(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Laranja (O)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('O');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	private JMenuItem buildItem11023(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.RED", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Vermelho (R)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('R');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	private JMenuItem buildItem11024(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Amarelo (Y)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('Y');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	private JMenuItem buildItem11025(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
		if (proxy != null)
		{
			// Shows how the underline is placed: the first z in "Niagara Azul (Z)" is at index 9,
			// inside "Azul", so that letter is underlined instead of the Z in parentheses.
			menuItem = proxy.createMenuItem("Niagara Azul (Z)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('Z');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	private JMenuItem buildItem11026(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Niagara Anis (E)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('E');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	private JMenuItem buildItem11027(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Niagara Vinho (U)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('U');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	private JMenuItem buildItem11028(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Niagara Verde (F)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('F');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	private JMenuItem buildItem11029(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Niagara Azul Marinho (V)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('V');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	private JMenuItem buildItem11030(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Niagara Roxo (P)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('P');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * The mnemonic R underlines the r at index 1 of "Transparência". Five fixed levels come first,
	 * then a separator, then one last item.
	 */
	private void buildMenu1540(JMenu menu)
	{
		// Add the SubMenu... 
		menu.setText("Transparência (R)");
		menu.setMnemonic('R');
		WmiCommand cmd = null;
		WmiCommand proxy = null;
		JMenuItem menuItem = buildItem11031(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11032(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11033(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11034(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11035(menu);
		if (menuItem != null)
			menu.add(menuItem);
		// Puts the last item apart from the fixed levels. As with the colour menu, the separator
		// is added whether or not any items were added above it.
		menu.addSeparator();
		menuItem = buildItem11036(menu);
		if (menuItem != null)
			menu.add(menuItem);
	}

	private JMenuItem buildItem11031(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
		if (proxy != null)
		{
			// The label uses the Brazilian decimal comma, while the tooltip uses a dot. Leave both
			// as they are, so the label reads correctly in this locale and the tooltip shows the
			// value as written in plot settings.
			menuItem = proxy.createMenuItem("0,0.");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				// The transparency items get a tooltip instead of a mnemonic, because their labels
				// contain no letter to use as a key.
				menuItem.setToolTipText("Configurar transparência=0.0");
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	private JMenuItem buildItem11032(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("0,25.");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setToolTipText("Configurar transparência=0.25");
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	private JMenuItem buildItem11033(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("0,5.");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setToolTipText("Configurar transparência=0.5");
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	private JMenuItem buildItem11034(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("0,75.");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setToolTipText("Configurar transparência=0.75");
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	private JMenuItem buildItem11035(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("1,0.");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setToolTipText("Configurar transparência=1.0");
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

}
