package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/*
 * Menu-building methods for the plot line style, grid style, colour and transparency menus.
 */
public class PlotMenuWin_pt_BR implements WmiMenuBuilder {
	

	/**
	 * Returns null when no command proxy exists for the key or when the command yields no menu
	 * item. Callers add only non-null items. Listeners and the mnemonic are attached only to an
	 * item that was actually created.
	 */
	private JMenuItem buildItem18299(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
		if (command != null) {
			// The mnemonic set below must match the letter in parentheses in the label. Every
			// labelled item and submenu title in this class keeps that pairing, so change both
			// together.
			menuItem = command.createMenuItem("Espa\u00e7o Tra\u00e7o (C)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('C');
				// Registers the command against both the item and the parent menu. This happens
				// after the action listener is added, so both hooks exist once the item is
				// returned.
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Space-dot line style item. The label holds two spaces before the mnemonic hint; the mnemonic
	 * is still T.
	 */
	private JMenuItem buildItem18300(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Espa\u00e7o Ponto  (T)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('T');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Default line style item; null when the command is unavailable.
	 */
	private JMenuItem buildItem18301(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Padr\u00e3o (D)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('D');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Line thickness item. The label ends in an ellipsis, unlike the other line style entries.
	 */
	private JMenuItem buildItem18302(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
		if (command != null) {
			menuItem = command.createMenuItem("Largura da Reta... (W)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('W');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Fills the grid style submenu. An item whose command proxy is not found is skipped, so the
	 * submenu may end up with one entry or none. The title and mnemonic are set either way.
	 */
	private void buildMenu2450(JMenu menu) {
		menu.setText("Estilo de Grade (G)");
		menu.setMnemonic('G');

		Object langMsg = null;
		Object langTemp = null;

		JMenuItem item;
		item = buildItem18303(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18304(menu);
		if (item != null)
		{
			menu.add(item);
		}
	}

	/**
	 * Rectangular grid item, added first in the grid style submenu.
	 */
	private JMenuItem buildItem18303(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
		if (command != null) {
			menuItem = command.createMenuItem("Retangular  (R)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('R');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Triangular grid item, the second and last entry of the grid style submenu.
	 */
	private JMenuItem buildItem18304(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
		if (command != null) {
			menuItem = command.createMenuItem("Triangular  (T)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('T');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Fills the colour submenu in a fixed order: XY, XYZ and Z shading modes, default colour and
	 * no colour, then a separator and the named colours. The separator is added unconditionally,
	 * so it still appears even if every item above it was left out.
	 */
	private void buildMenu2451(JMenu menu) {
		menu.setText("Cor...  (C)");
		menu.setMnemonic('C');

		Object langMsg = null;
		Object langTemp = null;

		JMenuItem item;
		item = buildItem18305(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18306(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18307(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18308(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18309(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18310(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18311(menu);
		if (item != null)
		{
			menu.add(item);
		}
		menu.addSeparator();
		item = buildItem18312(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18313(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18314(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18315(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18316(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18317(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18318(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18319(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18320(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18321(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18322(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18323(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18324(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18325(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18326(menu);
		if (item != null)
		{
			menu.add(item);
		}
	}

	/**
	 * XY shading item, the first entry of the colour submenu and the only shading mode with a
	 * mnemonic.
	 */
	private JMenuItem buildItem18305(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
		if (command != null) {
			menuItem = command.createMenuItem("XY (X)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('X');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem18306(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
		if (command != null) {
			// No mnemonic is set here or for the three Z shading items that follow, and their
			// labels carry no letter in parentheses.
			menuItem = command.createMenuItem("XYZ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem18307(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
		if (command != null) {
			menuItem = command.createMenuItem("Z");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem18308(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Z (Hue)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem18309(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Z (Escala de cinza)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Default colour item. Together with the no-colour item it closes the group that sits above
	 * the separator.
	 */
	private JMenuItem buildItem18310(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Cor Padr\u00e3o (D)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('D');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem18311(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Sem Cores (N)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('N');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * First named colour, placed directly after the separator. An item skipped here does not move
	 * the separator.
	 */
	private JMenuItem buildItem18312(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Azul (B)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('B');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem18313(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
		if (command != null) {
			menuItem = command.createMenuItem("Preto (L)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('L');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem18314(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
		if (command != null) {
			menuItem = command.createMenuItem("Ciano (C)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('C');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem18315(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
		if (command != null) {
			menuItem = command.createMenuItem("Dourada (D)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('D');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem18316(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
		if (command != null) {
			menuItem = command.createMenuItem("Cinza (A)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('A');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem18317(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
		if (command != null) {
			menuItem = command.createMenuItem("Verde (G)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('G');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem18318(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Laranja (O)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('O');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem18319(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
		if (command != null) {
			menuItem = command.createMenuItem("Vermelho (R)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('R');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem18320(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
		if (command != null) {
			menuItem = command.createMenuItem("Amarelo (Y)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('Y');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * The five NIAGARA_ keys close the colour submenu. Each has its own mnemonic letter, and each
	 * label keeps the Niagara prefix as it stands.
	 */
	private JMenuItem buildItem18321(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Niagara Azul (Z)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('Z');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem18322(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
		if (command != null) {
			menuItem = command.createMenuItem("Niagara Anis (E)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('E');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem18323(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
		if (command != null) {
			menuItem = command.createMenuItem("Niagara Vinho (U)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('U');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem18324(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
		if (command != null) {
			menuItem = command.createMenuItem("Niagara Verde (F)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('F');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem18325(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
		if (command != null) {
			menuItem = command.createMenuItem("Niagara Azul Marinho (V)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('V');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem18326(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Niagara Roxo (P)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('P');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Fills the transparency submenu: five fixed levels from 0,0 to 1,0 in steps of 0,25, then a
	 * separator and one more item. As in the other submenus, a null item is skipped without
	 * leaving a gap.
	 */
	private void buildMenu2452(JMenu menu) {
		menu.setText("Transpar\u00eancia (R)");
		menu.setMnemonic('R');

		Object langMsg = null;
		Object langTemp = null;

		JMenuItem item;
		item = buildItem18327(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18328(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18329(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18330(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18331(menu);
		if (item != null)
		{
			menu.add(item);
		}
		menu.addSeparator();
		item = buildItem18332(menu);
		if (item != null)
		{
			menu.add(item);
		}
	}

	/**
	 * First transparency level, 0,0. Like the other levels, it returns null if its command is
	 * unavailable.
	 */
	private JMenuItem buildItem18327(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
		if (command != null) {
			// The label uses a comma as decimal separator, while the tooltip writes the same value
			// with a point. The command key encodes it as hundredths: TRANSPARENCY25 is shown as
			// 0,25 with tooltip 0.25, and TRANSPARENCY100 is shown as 1,0.
			menuItem = command.createMenuItem("0,0.");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// Transparency items get a tooltip instead of a mnemonic, since their labels carry
				// no letter in parentheses.
				menuItem.setToolTipText("Configurar transpar\u00eancia=0.0");
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem18328(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
		if (command != null) {
			menuItem = command.createMenuItem("0,25.");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Configurar transpar\u00eancia=0.25");
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem18329(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
		if (command != null) {
			menuItem = command.createMenuItem("0,5.");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Configurar transpar\u00eancia=0.5");
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem18330(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
		if (command != null) {
			menuItem = command.createMenuItem("0,75.");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Configurar transpar\u00eancia=0.75");
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem18331(JMenu menu) {
		JMenuItem menuItem = null;

		// Highest level, shown as 1,0. It is the last item added before the separator in the
		// transparency submenu.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
		if (command != null) {
			menuItem = command.createMenuItem("1,0.");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Configurar transpar\u00eancia=1.0");
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

}
