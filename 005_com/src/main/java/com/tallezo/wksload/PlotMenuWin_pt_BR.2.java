package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Portuguese (Brazil) plot menu as a fixed tree of submenus. Each leaf item is bound to
 * a command found by its name, and item order, separators and keyboard letters are all fixed by
 * the calls below.
 */
public class PlotMenuWin_pt_BR implements WmiMenuBuilder
{

	@Override
	public void buildMenu(JMenu menu)
	{
		// Everything is appended to the menu passed in, and nothing here removes existing entries,
		// so building twice into one menu would list every entry twice.
		buildMenu2446(menu);
	}

	private void buildMenu2446(JMenu menu)
	{
		// "Gráfico" contains no p, so the underline lands on the "(P)" suffix.
		menu.setText("Gráfico (P)");
		menu.setMnemonic('P');
		Object unused = null;
		Object unused1 = null;
		JMenuItem menuitem = null;
		JMenu menu1 = new JMenu();
		buildMenu2447(menu1);
		menu.add(menu1);
		JMenu menu2 = new JMenu();
		buildMenu2448(menu2);
		menu.add(menu2);
		JMenu menu3 = new JMenu();
		buildMenu2449(menu3);
		menu.add(menu3);
		JMenu menu4 = new JMenu();
		buildMenu2450(menu4);
		menu.add(menu4);
		JMenu menu5 = new JMenu();
		buildMenu2451(menu5);
		menu.add(menu5);
		JMenu menu6 = new JMenu();
		buildMenu2452(menu6);
		menu.add(menu6);
		JMenu menu7 = new JMenu();
		buildMenu2453(menu7);
		menu.add(menu7);
		JMenu menu8 = new JMenu();
		buildMenu2454(menu8);
		menu.add(menu8);
		JMenu menu9 = new JMenu();
		buildMenu2455(menu9);
		menu.add(menu9);
		// Separators are added whether or not the neighbouring entries were built, so one stays in
		// place even if every item on one side of it was skipped.
		menu.addSeparator();
		JMenu menu10 = new JMenu();
		buildMenu2456(menu10);
		menu.add(menu10);
		JMenu menu11 = new JMenu();
		buildMenu2458(menu11);
		menu.add(menu11);
		JMenu menu12 = new JMenu();
		buildMenu2460(menu12);
		menu.add(menu12);
		// This entry goes directly into the top menu, after the submenus and before the next
		// separator. Like any other entry, it is left out when its builder returns null.
		menuitem = buildItem18391(menu);
		if(menuitem != null)
			menu.add(menuitem);
		menu.addSeparator();
		JMenu menu13 = new JMenu();
		buildMenu2461(menu13);
		menu.add(menu13);
		JMenu menu14 = new JMenu();
		buildMenu2462(menu14);
		menu.add(menu14);
		menu.addSeparator();
		JMenu menu15 = new JMenu();
		buildMenu2463(menu15);
		menu.add(menu15);
		JMenu menu16 = new JMenu();
		buildMenu2464(menu16);
		menu.add(menu16);
	}

	private void buildMenu2447(JMenu menu)
	{
		menu.setText("Estilos... (S)");
		// setMnemonic(char) upper-cases a lowercase letter, so 's' acts as S. Swing underlines the
		// first matching letter regardless of case, which is the s in "Estilos", not the one in
		// "(S)".
		menu.setMnemonic('s');
		Object unused = null;
		Object unused1 = null;
		JMenuItem menuitem1 = buildItem18272(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18273(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18274(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18275(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18276(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18277(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18278(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18279(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18280(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18281(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
	}

	/**
	 * Pattern shared by every buildItem method: look up the named command, let it create the item,
	 * then wire it. It returns null when either the command or its item is unavailable. Callers
	 * then leave the entry out instead of adding an item with no action.
	 */
	private JMenuItem buildItem18272(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			// The first two style items get no mnemonic, so the keyboard reaches them only by
			// moving through the list.
			menuitem = command.createMenuItem("Polígono com Linha de Contorno");
			if(menuitem != null)
			{
				// The command itself is the action listener, so choosing the item runs that
				// command directly.
				menuitem.addActionListener(command);
				menuitem.setToolTipText("Estilo de gráfico polígono com linha de contorno");
				// The submenu is passed in before the item has been added to it. The caller adds
				// the item only after this method returns.
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	private JMenuItem buildItem18273(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Polígono");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setToolTipText("Estilo de gráfico polígono");
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	private JMenuItem buildItem18274(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			// The key comes from setMnemonic, not from the "(L)" text. Change both together, or
			// the label will advertise a key that does nothing.
			menuitem = command.createMenuItem("Reta (L)");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setToolTipText("Estilo de gráfico de reta");
				menuitem.setMnemonic('L');
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	private JMenuItem buildItem18275(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Ponto  (O)");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setToolTipText("Estilo de gráfico com pontos");
				menuitem.setMnemonic('O');
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	private JMenuItem buildItem18276(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			// 'P' matches the P of "Ponto" first, so that letter is underlined. A mnemonic only
			// has to be unique within its own menu, so sharing P with the top-level "Gráfico (P)"
			// is not a clash.
			menuitem = command.createMenuItem("Ponto e Reta (P)");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setToolTipText("Estilo gráfico ponto da reta");
				menuitem.setMnemonic('P');
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	private JMenuItem buildItem18277(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Superfície com Reta");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setToolTipText("Estilo de gráfico de superfície com reta");
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	private JMenuItem buildItem18278(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Superfície");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setToolTipText("Estilo de gráfico de superfície");
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	private JMenuItem buildItem18279(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Superfície com Contorno");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setToolTipText("Estilo de gráfico de superfície com contorno");
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	private JMenuItem buildItem18280(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Contorno");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setToolTipText("Estilo de gráfico com contorno");
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	private JMenuItem buildItem18281(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Oculto");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setToolTipText("Estilo de gráfico oculto");
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	/**
	 * Every mnemonic in this submenu is distinct: A, D, B, O, C, I, R, M, L, P, F and S. If a
	 * letter repeats, Swing moves between the matching items on that key instead of firing one.
	 */
	private void buildMenu2448(JMenu menu)
	{
		menu.setText("Símbolo (Y)");
		menu.setMnemonic('Y');
		Object unused = null;
		Object unused1 = null;
		JMenuItem menuitem1 = buildItem18282(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18283(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18284(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18285(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18286(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18287(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18288(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18289(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18290(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18291(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		// The default symbol sits in its own group between separators, and the size item sits
		// alone at the end.
		menu.addSeparator();
		menuitem1 = buildItem18292(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menu.addSeparator();
		menuitem1 = buildItem18293(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
	}

	/**
	 * Symbol items set no tooltip, unlike the style items.
	 */
	private JMenuItem buildItem18282(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Asterisco (A)");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setMnemonic('A');
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	private JMenuItem buildItem18283(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Cruz Diagonal (D)");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setMnemonic('D');
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	private JMenuItem buildItem18284(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Caixa (B)");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setMnemonic('B');
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	private JMenuItem buildItem18285(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			// 'O' matches the first o in the text, so the underline falls inside "Caixa (Sólida)"
			// rather than on the suffix.
			menuitem = command.createMenuItem("Caixa (Sólida) (O)");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setMnemonic('O');
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	private JMenuItem buildItem18286(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Círculo (C)");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setMnemonic('C');
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	private JMenuItem buildItem18287(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Círculo (Sólido) (I) ");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setMnemonic('I');
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	private JMenuItem buildItem18288(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Cruz (R) ");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setMnemonic('R');
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	private JMenuItem buildItem18289(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Losango (M)");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setMnemonic('M');
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	private JMenuItem buildItem18290(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Losango (Sólido) (L)");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setMnemonic('L');
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	private JMenuItem buildItem18291(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Ponto (P)");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setMnemonic('P');
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	private JMenuItem buildItem18292(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Padrão (F)");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setMnemonic('F');
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	private JMenuItem buildItem18293(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Tamanho do Símbolo...  (S)");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setMnemonic('S');
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	/**
	 * Both this submenu and the "Estilos" line item use L, but they live in different menus and do
	 * not interfere.
	 */
	private void buildMenu2449(JMenu menu)
	{
		menu.setText("Reta (L)");
		menu.setMnemonic('L');
		Object unused = null;
		Object unused1 = null;
		JMenuItem menuitem1 = buildItem18294(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18295(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18296(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18297(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18298(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18299(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18300(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menu.addSeparator();
		menuitem1 = buildItem18301(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menu.addSeparator();
		menuitem1 = buildItem18302(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
	}

	private JMenuItem buildItem18294(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Sólido (S)");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setMnemonic('S');
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	private JMenuItem buildItem18295(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			// "Ponto" is also the label of a style item, but that one sits in another submenu and
			// is bound to a different command name.
			menuitem = command.createMenuItem("Ponto (O)");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setMnemonic('O');
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	private JMenuItem buildItem18296(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Traço (A)");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setMnemonic('A');
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	private JMenuItem buildItem18297(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Traço Ponto (H)");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setMnemonic('H');
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	private JMenuItem buildItem18298(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Traço Longo (L)");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setMnemonic('L');
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

}
