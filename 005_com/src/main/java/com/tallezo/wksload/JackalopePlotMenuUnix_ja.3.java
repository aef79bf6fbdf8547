package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Japanese-labelled plot menus for Unix. Each buildItem method looks up one command
 * proxy by name and wraps it in a menu item. Each buildMenu method fills a menu that the caller
 * supplies.
 */
public class JackalopePlotMenuUnix_ja implements WmiMenuBuilder
{
	/**
	 * Every buildItem method follows the same pattern. Look up the command, create its item, make
	 * the command the item's action listener, and register menu listeners against the parent
	 * popup. The item is only returned, never added here, so the caller must add it or it will not
	 * appear.
	 */
	private JMenuItem buildItem10395( JMenu popup )
	{
	    JMenuItem mi = null;
	    // A null proxy means no item is built, and the method returns null rather than throwing.
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Linestyle._SPACEDASH" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u758e\u7834\u7dda(C)");
	        // createMenuItem can also yield null. Listeners and the mnemonic are only attached to
	        // an item that exists.
	        if (mi != null)
	        {
	            // The command itself is the action listener, so choosing the item dispatches
	            // straight to this command.
	            mi.addActionListener(command);
	            // The mnemonic repeats the letter shown in parentheses at the end of the label. If
	            // the label changes, this character has to change with it.
	            mi.setMnemonic('C');
	            // The parent popup is passed so the command can hook menu events on it. This does
	            // not attach the item to the popup.
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    // Returns null when either the lookup or the item creation failed. Callers test for null
	    // before adding.
	    return mi;
	}

	private JMenuItem buildItem10396( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Linestyle._SPACEDOT" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u758e\u70b9\u7dda(T)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('T');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	private JMenuItem buildItem10397( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Linestyle.DEFAULT" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u30c7\u30d5\u30a9\u30eb\u30c8(D)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('D');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	private JMenuItem buildItem10398( JMenu popup )
	{
	    JMenuItem mi = null;
	    // The label ends in an ellipsis after its mnemonic letter. The mnemonic still matches the
	    // parenthesized letter before the ellipsis.
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Linestyle.THICKNESS" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u7dda\u306e\u592a\u3055(W)...");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('W');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	/**
	 * Sets the label and mnemonic of the menu the caller passes in, then appends its items in call
	 * order. An item whose command or menu item could not be created is skipped, so the menu can
	 * come out shorter than the list of calls, or empty.
	 */
	private void buildMenu1462( JMenu popup )
	{
	    JMenuItem mi ;
	    // Invoke the following method on the Japanese menu string
	    popup.setText( "\u30b0\u30ea\u30c3\u30c9\u306e\u30b9\u30bf\u30a4\u30eb(G)" );
	    popup.setMnemonic( 'G' );

	    JMenu subPopup = null ;
	    JMenu subSubPopup = null ;

	    // The order of these calls is the order the items appear on screen.
	    mi = buildItem10399( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10400( popup );
	    if (mi != null)
	        popup.add( mi );

	}
	private JMenuItem buildItem10399( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Gridstyle.RECTANGULAR" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u9577\u65b9\u5f62(R)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('R');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	private JMenuItem buildItem10400( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Gridstyle.TRIANGULAR" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u4e09\u89d2\u5f62(T)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('T');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	/**
	 * Fills the color menu. The shading, default and no-color items come first, followed by the
	 * named colors after a separator.
	 */
	private void buildMenu1463( JMenu popup )
	{
	    JMenuItem mi ;
	    // Invoke the following method on the Japanese menu string
	    popup.setText( "\u8272(C)" );
	    popup.setMnemonic( 'C' );

	    JMenu subPopup = null ;
	    JMenu subSubPopup = null ;

	    mi = buildItem10401( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10402( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10403( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10404( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10405( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10406( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10407( popup );
	    if (mi != null)
	        popup.add( mi );

	    // The separator is added unconditionally. It stays even if every item on one side of it
	    // was skipped, which can leave a separator at the start or end of the visible items.
	    popup.addSeparator();

	    mi = buildItem10408( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10409( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10410( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10411( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10412( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10413( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10414( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10415( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10416( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10417( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10418( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10419( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10420( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10421( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10422( popup );
	    if (mi != null)
	        popup.add( mi );

	}
	private JMenuItem buildItem10401( JMenu popup )
	{
	    JMenuItem mi = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.XYSHADING" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("XY \u30b7\u30a7\u30fc\u30c7\u30a3\u30f3\u30b0(X)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('X');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	private JMenuItem buildItem10402( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.XYZSHADING" , true); 
	    if (command != null)
	    {
	        // No mnemonic is set because this label has no parenthesized letter. The same holds
	        // for the other Z shading items that follow.
	        mi= command.createMenuItem("XYZ");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	private JMenuItem buildItem10403( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.ZSHADING" , true); 
	    if (command != null)
	    {
	        mi= command.createMenuItem("Z");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	private JMenuItem buildItem10404( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.ZHUE" , true); 
	    if (command != null)
	    {
	        mi= command.createMenuItem("Z (Hue)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	private JMenuItem buildItem10405( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.ZGREYSCALE" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("Z (\u30b0\u30ec\u30fc\u30b9\u30b1\u30fc\u30eb)");
	        // This label mixes a plain prefix with localized text but has no parenthesized letter,
	        // so no mnemonic is set.
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	private JMenuItem buildItem10406( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.DEFAULT" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u8272(D)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('D');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	private JMenuItem buildItem10407( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NONE" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u8272\u306a\u3057(N)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('N');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	private JMenuItem buildItem10408( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.BLUE" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u9752(B)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('B');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	private JMenuItem buildItem10409( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.BLACK" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u9ed2(L)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('L');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	private JMenuItem buildItem10410( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.CYAN" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u30b7\u30a2\u30f3(C)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('C');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	private JMenuItem buildItem10411( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.GOLD" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u30b4\u30fc\u30eb\u30c9(D)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('D');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	private JMenuItem buildItem10412( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.GRAY" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u30b0\u30ec\u30fc(A)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('A');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	private JMenuItem buildItem10413( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.GREEN" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u7dd1(G)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('G');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	private JMenuItem buildItem10414( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.ORANGE" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u30aa\u30ec\u30f3\u30b8(O)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('O');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	private JMenuItem buildItem10415( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.RED" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u8d64(R)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('R');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	private JMenuItem buildItem10416( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.YELLOW" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u9ec4(Y)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('Y');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	private JMenuItem buildItem10417( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_AZURE" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30a2\u30ba\u30fc\u30eb(Z)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('Z');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	private JMenuItem buildItem10418( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_BLUEGREEN" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30d6\u30eb\u30fc\u30b0\u30ea\u30fc\u30f3(E)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('E');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	private JMenuItem buildItem10419( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_BURGUNDY" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30d0\u30fc\u30ac\u30f3\u30c7\u30a3(U)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('U');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	private JMenuItem buildItem10420( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_LEAFGREEN" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30ea\u30fc\u30d5\u30b0\u30ea\u30fc\u30f3(F)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('F');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	private JMenuItem buildItem10421( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_NAVY" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30cd\u30a4\u30d3\u30fc(V)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('V');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	private JMenuItem buildItem10422( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_PURPLE" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30d1\u30fc\u30d7\u30eb(P)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('P');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	/**
	 * Fills the transparency menu. Five fixed levels come first, then a separator, then one item
	 * for entering a value.
	 */
	private void buildMenu1464( JMenu popup )
	{
	    JMenuItem mi ;
	    // Invoke the following method on the Japanese menu string
	    popup.setText( "\u900f\u660e\u5ea6(R)" );
	    popup.setMnemonic( 'R' );

	    JMenu subPopup = null ;
	    JMenu subSubPopup = null ;

	    mi = buildItem10423( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10424( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10425( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10426( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10427( popup );
	    if (mi != null)
	        popup.add( mi );

	    // Keeps the fixed levels apart from the open-ended setting item. Like the other
	    // separators, it is added whether or not the items around it exist.
	    popup.addSeparator();

	    mi = buildItem10428( popup );
	    if (mi != null)
	        popup.add( mi );

	}
	/**
	 * The fixed transparency items use the bare number as the label, and the localized wording
	 * goes into the tooltip. The command suffix divided by 100 gives the label value. For example,
	 * TRANSPARENCY25 gives 25 / 100 = 0.25, and TRANSPARENCY00 gives 0.0.
	 */
	private JMenuItem buildItem10423( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY00" , true); 
	    if (command != null)
	    {
	        mi= command.createMenuItem("0.0");
	        if (mi != null)
	        {
	            // These numeric labels carry no parenthesized letter, so no mnemonic is set. The
	            // tooltip is the only localized text on the item.
	            mi.addActionListener(command);
		    	// Invoke the following method on the Japanese menu string
	            mi.setToolTipText("\u900f\u660e\u5ea6=0.0 \u306b\u8a2d\u5b9a");
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	private JMenuItem buildItem10424( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY25" , true); 
	    if (command != null)
	    {
	        mi= command.createMenuItem("0.25");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
		    	// Invoke the following method on the Japanese menu string
	            mi.setToolTipText("\u900f\u660e\u5ea6=0.25 \u306b\u8a2d\u5b9a");
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	private JMenuItem buildItem10425( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY50" , true); 
	    if (command != null)
	    {
	        mi= command.createMenuItem("0.5");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
		    	// Invoke the following method on the Japanese menu string
	            mi.setToolTipText("\u900f\u660e\u5ea6=0.5 \u306b\u8a2d\u5b9a");
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	private JMenuItem buildItem10426( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY75" , true); 
	    if (command != null)
	    {
	        mi= command.createMenuItem("0.75");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
		    	// Invoke the following method on the Japanese menu string
	            mi.setToolTipText("\u900f\u660e\u5ea6=0.75 \u306b\u8a2d\u5b9a");
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	private JMenuItem buildItem10427( JMenu popup )
	{
	    JMenuItem mi = null;
	    // The suffix here is three digits, 100 / 100 = 1.0. A name built from the label value by
	    // dropping the decimal point would not match it.
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY100" , true); 
	    if (command != null)
	    {
	        mi= command.createMenuItem("1.0");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
		    	// Invoke the following method on the Japanese menu string
	            mi.setToolTipText("\u900f\u660e\u5ea6=1.0 \u306b\u8a2d\u5b9a");
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	private JMenuItem buildItem10428( JMenu popup )
	{
	    JMenuItem mi = null;
	    // This command name has no numeric suffix, unlike the fixed levels above it. Its label
	    // ends in an ellipsis and it carries no mnemonic.
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY" , true); 
	    if (command != null)
	    {
		    // Invoke the following method on the Japanese menu string
	        mi= command.createMenuItem("\u8a2d\u5b9a...");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
		    	// Invoke the following method on the Japanese menu string
	            mi.setToolTipText("\u900f\u660e\u5ea6\u306e\u8a2d\u5b9a");
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	/**
	 * Fills the menu with the same layout as the transparency menu: five items, a separator, then
	 * a final item. Its label and mnemonic are set first, before any items are added.
	 */
	private void buildMenu1465( JMenu popup )
	{
	    JMenuItem mi ;
	    // Invoke the following method on the Japanese menu string
	    popup.setText( "\u5149\u6ca2\u5ea6(I)" );
	    popup.setMnemonic( 'I' );

	    JMenu subPopup = null ;
	    JMenu subSubPopup = null ;

	    // Items are added in call order and null results are skipped, as in the other buildMenu
	    // methods.
	    mi = buildItem10429( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10430( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10431( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10432( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10433( popup );
	    if (mi != null)
	        popup.add( mi );

	    // Added unconditionally, so it stays even when the items on either side were not created.
	    popup.addSeparator();

	    mi = buildItem10434( popup );
	    if (mi != null)
	        popup.add( mi );

	}
}
