package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

/**
 * Fills the Brilho, Orientação, Iluminação and Eixos plot menus with pt_BR labels. Each menu's
 * rows appear in the order of the builder calls. Reordering calls reorders the menu.
 */
public class JackalopePlotMenuUnix_pt_BR implements WmiMenuBuilder {
	
    /**
     * All buildItem methods follow one contract. Each looks up the command proxy by its dotted
     * name and creates the item with the localized label. It then registers the command as the
     * item's action listener and through addMenuListeners on the parent. It returns null when the
     * proxy lookup or createMenuItem gives null, and callers check for that before adding.
     */
    private JMenuItem buildItem11036(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Configurar...");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		menuItem.setToolTipText("Configurar Transparência");
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    /**
     * Builds the glossiness menu: five fixed levels, a separator, then the dialog item. A row is
     * added only when its builder returns non-null, so an unavailable command leaves that row out
     * instead of leaving an empty slot.
     */
    private void buildMenu1541(JMenu parent) {
	// The letter in parentheses in the title matches the mnemonic. Keep the two in step when
	// changing the text.
	parent.setText("Brilho (I)");
	parent.setMnemonic('I');
	JMenuItem menuItem = null;
	JSeparator separator = null;
	menuItem = buildItem11037(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	menuItem = buildItem11038(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	menuItem = buildItem11039(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	menuItem = buildItem11040(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	menuItem = buildItem11041(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	// The separator is added unconditionally, even when every level item above it or the item
	// below it is null.
	parent.addSeparator();
	separator = null;
	menuItem = buildItem11042(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
    }

    /**
     * Labels use the pt_BR comma as decimal separator, while the tooltip uses a dot. The command
     * name carries the level without a separator: 0,0 maps to GLOSSINESS00, 0,25 to GLOSSINESS25,
     * and 1,0 to GLOSSINESS100.
     */
    private JMenuItem buildItem11037(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("0,0.");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		menuItem.setToolTipText("Configurar brilho =0.0");
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    private JMenuItem buildItem11038(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("0,25.");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		menuItem.setToolTipText("Configurar brilho =0.25");
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    private JMenuItem buildItem11039(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("0,5.");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		menuItem.setToolTipText("Configurar brilho =0.5");
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    private JMenuItem buildItem11040(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("0,75.");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		menuItem.setToolTipText("Configurar brilho =0.75");
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    private JMenuItem buildItem11041(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("1,0.");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		menuItem.setToolTipText("Configurar brilho =1.0");
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    /**
     * This dialog item sits after the separator. It is the only glossiness entry with no value in
     * its command name.
     */
    private JMenuItem buildItem11042(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Configurar...");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		menuItem.setToolTipText("Configurar brilho");
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    /**
     * Builds the orientation menu: seven reset and axis items, a separator, then projection. A
     * missing item just drops its row, but the separator before projection is always present.
     */
    private void buildMenu1542(JMenu parent) {
	parent.setText("Orientação (O)");
	parent.setMnemonic('O');
	JMenuItem menuItem = null;
	JSeparator separator = null;
	menuItem = buildItem11043(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	menuItem = buildItem11044(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	menuItem = buildItem11045(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	menuItem = buildItem11046(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	menuItem = buildItem11047(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	menuItem = buildItem11048(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	menuItem = buildItem11049(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	parent.addSeparator();
	separator = null;
	menuItem = buildItem11050(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
    }

    /**
     * Orientation and lighting items set only the label, with no tooltip or mnemonic.
     */
    private JMenuItem buildItem11043(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Padrão");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    private JMenuItem buildItem11044(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Rotação padrão");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    private JMenuItem buildItem11045(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Translação padrão");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    private JMenuItem buildItem11046(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Tamanho padrão");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    private JMenuItem buildItem11047(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Eixo X");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    private JMenuItem buildItem11048(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Eixo Y");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    private JMenuItem buildItem11049(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Eixo Z");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    private JMenuItem buildItem11050(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Projeção");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    /**
     * Builds the lighting menu: six items with no separators. NONE comes first and USER last, and
     * every row is optional.
     */
    private void buildMenu1543(JMenu parent) {
	parent.setText("Iluminação (H)");
	parent.setMnemonic('H');
	JMenuItem menuItem = null;
	JSeparator separator = null;
	menuItem = buildItem11051(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	menuItem = buildItem11052(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	menuItem = buildItem11053(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	menuItem = buildItem11054(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	menuItem = buildItem11055(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	menuItem = buildItem11056(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
    }

    /**
     * The label is the only text on this item. Nothing else identifies it to the user, because no
     * tooltip is set.
     */
    private JMenuItem buildItem11051(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Nenhum");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    private JMenuItem buildItem11052(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Luz1");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    private JMenuItem buildItem11053(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Luz2");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    private JMenuItem buildItem11054(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Luz3");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    private JMenuItem buildItem11055(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Luz4");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    private JMenuItem buildItem11056(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.USER", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Usuário");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    /**
     * Builds the axes menu in this order: four axis styles, reset view, properties, four
     * second-axis items, the submenu, then two more items. Separators split these groups.
     */
    private void buildMenu1544(JMenu parent) {
	parent.setText("Eixos (A)");
	parent.setMnemonic('A');
	JMenuItem menuItem = null;
	JSeparator separator = null;
	menuItem = buildItem11057(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	menuItem = buildItem11058(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	menuItem = buildItem11059(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	menuItem = buildItem11060(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	// Every separator in this menu is added whether or not the items around it exist. If
	// SET_DEFAULT_VIEW yields null, for example, the separators before and after it end up next to
	// each other.
	parent.addSeparator();
	separator = null;
	menuItem = buildItem11061(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	parent.addSeparator();
	separator = null;
	menuItem = buildItem11062(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	parent.addSeparator();
	separator = null;
	menuItem = buildItem11063(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	menuItem = buildItem11064(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	menuItem = buildItem11065(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	menuItem = buildItem11066(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	parent.addSeparator();
	separator = null;
	// buildMenu1545 sets up the submenu before it is attached. The submenu is added to parent
	// whatever it contains, and it sits between two unconditional separators.
	JMenu subMenu = new JMenu();
	buildMenu1545(subMenu);
	parent.add(subMenu);
	parent.addSeparator();
	separator = null;
	menuItem = buildItem11079(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	menuItem = buildItem11080(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
    }

    /**
     * The mnemonic char must match the letter shown in parentheses in the label, here 'N' for
     * "(N)".
     */
    private JMenuItem buildItem11057(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Normal  (N)");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		menuItem.setToolTipText("Estilo de eixo normal");
		menuItem.setMnemonic('N');
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    private JMenuItem buildItem11058(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Em caixa (B)");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		menuItem.setToolTipText("Estilo de eixo em caixa");
		menuItem.setMnemonic('B');
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    private JMenuItem buildItem11059(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Emoldurado (F)");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		menuItem.setToolTipText("Estilo de eixo em moldura");
		menuItem.setMnemonic('F');
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    /**
     * 'O' here does not conflict with the Orientação menu's 'O'. An item mnemonic only acts while
     * its own menu is open.
     */
    private JMenuItem buildItem11060(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Nenhum (O)");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		menuItem.setToolTipText("Nenhum estilo de eixo");
		menuItem.setMnemonic('O');
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    /**
     * The label and tooltip carry the same text. Change both together when retranslating.
     */
    private JMenuItem buildItem11061(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Reiniciar visualizar");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		menuItem.setToolTipText("Reiniciar visualizar");
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    private JMenuItem buildItem11062(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Propriedades... (P)");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		menuItem.setToolTipText("Alterar propriedades dos eixos");
		menuItem.setMnemonic('P');
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    /**
     * The four second-axis items are added back to back with no separator between them. Any of
     * them can be missing independently.
     */
    private JMenuItem buildItem11063(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Criar o segundo eixo");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		menuItem.setToolTipText("Criar o segundo eixo");
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    private JMenuItem buildItem11064(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Remover o segundo eixo");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		menuItem.setToolTipText("Remover o segundo eixo");
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    private JMenuItem buildItem11065(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Mover para o primeiro eixo");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		menuItem.setToolTipText("Mover para o primeiro eixo");
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    private JMenuItem buildItem11066(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Mover para o segundo eixo");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		menuItem.setToolTipText("Mover para o segundo eixo");
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

}
