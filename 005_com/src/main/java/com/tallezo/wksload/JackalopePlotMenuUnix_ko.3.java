package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds plot submenus (grid style, color, transparency) plus line-style items from named
 * commands. Each buildItem method creates one item and each buildMenu method adds items to the
 * menu it is given, so the order of the calls in a buildMenu method is the order shown on screen.
 */
public class JackalopePlotMenuUnix_ko implements WmiMenuBuilder
{
    /**
     * Returns null when no command is found for the name or the command makes no item. Callers
     * skip a null result, so a missing command drops the entry with no gap left in the menu.
     */
    private JMenuItem buildItem10852(JMenu menu) {
	JMenuItem retItem = null;
	// The text passed here is the key that links this item to its command. It must match the
	// command's registered name exactly, or the lookup returns null and the item is dropped.
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
	if (cmd != null) {
	    // The letter in parentheses at the end of the label is meant to match the setMnemonic call
	    // below. Change both together when editing either.
	    retItem = cmd.createMenuItem("\uACF5\uAC04 \uB3C4\uD2B8(o)");
	    if (retItem != null) {
		// The command object is its own action listener, so choosing the item calls straight into
		// the command.
		retItem.addActionListener(cmd);
		// AbstractButton.setMnemonic(char) treats a lower-case letter as its upper-case key, so
		// 'o' here means the O key.
		retItem.setMnemonic('o');
		// Gets the parent menu as well as the item, which is why every builder takes the menu even
		// though it never adds to it.
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    private JMenuItem buildItem10853(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("\uB514\uD3F4\uD2B8(D)");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setMnemonic('D');
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    private JMenuItem buildItem10854(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("\uC120 \uD3ED(W)...");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setMnemonic('W');
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    /**
     * Sets the submenu's text and mnemonic before filling it. The menu object itself comes from
     * the caller.
     */
    private void buildMenu1519(JMenu menu) {
	String menuText = "\uADF8\uB9AC\uB4DC \uC2A4\uD0C0\uC77C(G)";
	boolean isHelpMenu = false;
	JMenuItem retItem = null;

	menu.setText(menuText);
	menu.setMnemonic('G');

	// A null item is skipped rather than added, so the menu holds only the commands that resolved.
	retItem = this.buildItem10855(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10856(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
    }

    private JMenuItem buildItem10855(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("\uC9C1\uC0AC\uAC01\uD61B(R)");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setMnemonic('R');
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    private JMenuItem buildItem10856(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("\uC0BC\uAC01\uD615(T)");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setMnemonic('T');
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    /**
     * Color submenu. Shading, default and none options come first, then a separator, then the
     * fixed named colors.
     */
    private void buildMenu1520(JMenu menu) {
	String menuText = "\uC0C9\uC0C1(C)";
	boolean isHelpMenu = false;
	JMenuItem retItem = null;

	menu.setText(menuText);
	menu.setMnemonic('C');

	retItem = this.buildItem10857(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10858(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10859(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10860(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10861(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10862(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10863(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	// Added whether or not any item before or after it was built. If every item on one side is
	// dropped, the separator still shows.
	menu.addSeparator();
	retItem = this.buildItem10864(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10865(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10866(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10867(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10868(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10869(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10870(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10871(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10872(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10873(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10874(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10875(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10876(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10877(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10878(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
    }

    private JMenuItem buildItem10857(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("XY \uADF8\uB298 \uC124\uACC4(X)");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setMnemonic('X');
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    private JMenuItem buildItem10858(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
	if (cmd != null) {
	    // The shading items XYZ, Z, Z (Hue) and Z (Grayscale) set no mnemonic, and their labels
	    // carry no letter in parentheses.
	    retItem = cmd.createMenuItem("XYZ");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    private JMenuItem buildItem10859(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("Z");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    private JMenuItem buildItem10860(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("Z (Hue)");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    private JMenuItem buildItem10861(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("Z (Grayscale)");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    private JMenuItem buildItem10862(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("\uB514\uD3F4\uD2B8 \uC0C9(D)");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setMnemonic('D');
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    private JMenuItem buildItem10863(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("\uBB34\uC0C9(N)");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setMnemonic('N');
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    private JMenuItem buildItem10864(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("\uD30C\uB791\uC0C9(B)");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setMnemonic('B');
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    private JMenuItem buildItem10865(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("\uAC80\uC815\uC0C9(l)");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setMnemonic('l');
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    private JMenuItem buildItem10866(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("\uCCAD\uB85D\uC0C9(C)");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setMnemonic('C');
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    private JMenuItem buildItem10867(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("\uAE08\uC0C9(o)");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setMnemonic('o');
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    private JMenuItem buildItem10868(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("\uD68C\uC0C9(a)");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setMnemonic('a');
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    private JMenuItem buildItem10869(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("\uCD08\uB85D\uC0C9(G)");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setMnemonic('G');
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    private JMenuItem buildItem10870(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("\uC624\uB80C\uC9C0\uC0C9(O)");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setMnemonic('O');
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    private JMenuItem buildItem10871(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.RED", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("\uBE68\uAC15\uC0C9(R)");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setMnemonic('R');
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    private JMenuItem buildItem10872(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("\uB178\uB791\uC0C9(Y)");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setMnemonic('Y');
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    private JMenuItem buildItem10873(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
	if (cmd != null) {
	    // These labels have no parenthesized letter. Swing underlines the first match of the
	    // mnemonic in the text, ignoring case, so here it marks the 'z' in "Azure".
	    retItem = cmd.createMenuItem("Niagara Azure");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		// The mnemonic letter must appear in the label text, or no letter gets underlined even
		// though the key still works.
		retItem.setMnemonic('z');
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    private JMenuItem buildItem10874(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("Niagara BlueGreen");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setMnemonic('e');
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    private JMenuItem buildItem10875(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("Niagara Burgundy");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setMnemonic('u');
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    private JMenuItem buildItem10876(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("Niagara LeafGreen");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setMnemonic('f');
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    private JMenuItem buildItem10877(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("Niagara Navy");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setMnemonic('v');
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    private JMenuItem buildItem10878(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("Niagara Purple");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setMnemonic('P');
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    /**
     * Transparency submenu. Unlike the others it sets no mnemonic on the menu, and its items use
     * tooltips instead of mnemonics.
     */
    private void buildMenu1521(JMenu menu) {
	String menuText = "\uD22C\uBA85\uB3C4";
	boolean isHelpMenu = false;
	JMenuItem retItem = null;

	menu.setText(menuText);

	retItem = this.buildItem10879(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10880(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10881(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10882(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10883(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	menu.addSeparator();
	retItem = this.buildItem10884(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
    }

    private JMenuItem buildItem10879(JMenu menu) {
	JMenuItem retItem = null;
	// The command name suffix is the label value times 100. For example, TRANSPARENCY25 goes with
	// the label "0.25", and TRANSPARENCY100 goes with "1.0". Keep the suffix, label and tooltip
	// value in step when adding a level.
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("0.0");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		// The tooltip repeats the numeric value from the label.
		retItem.setToolTipText("\uD22C\uBA85\uB3C4=0.0\uB85C \uC124\uC815");
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    private JMenuItem buildItem10880(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("0.25");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setToolTipText("\uD22C\uBA85\uB3C4=0.25\uB85C \uC124\uC815");
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    private JMenuItem buildItem10881(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("0.5");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setToolTipText("\uD22C\uBA85\uB3C4=0.5\uB85C \uC124\uC815");
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    private JMenuItem buildItem10882(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("0.75");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setToolTipText("\uD22C\uBA85\uB3C4=0.75\uB85C \uC124\uC815");
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    private JMenuItem buildItem10883(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("1.0");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setToolTipText("\uD22C\uBA85\uB3C4=1.0\uB85C \uC124\uC815");
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    private JMenuItem buildItem10884(JMenu menu) {
	JMenuItem retItem = null;
	// The bare TRANSPARENCY command, with no numeric suffix, sits after the separator and apart
	// from the fixed levels.
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("\uC124\uC815...");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setToolTipText("\uD22C\uBA85\uB3C4 \uC124\uC815");
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

}
