package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Greek plot menus.
 */
public class PlotMenuWin_el implements WmiMenuBuilder {

    /**
     * Each buildItem method follows one pattern: look up the command proxy by its key, let the
     * command create the item, then wire it up. A null proxy or a null item makes the method
     * return null. The calling buildMenu method skips null, so the entry is left out of the menu
     * rather than shown disabled or causing an exception.
     */
    private JMenuItem buildItem18038( JMenu parentElement ) {
        JMenuItem element = null;
        // The key string is the only link between this item and its command. It must match the key
        // the command is found under, or the lookup returns null and the item silently disappears.
        WmiCommand commandAction = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_SCALE", true );
        if ( commandAction != null ) {
            element = commandAction.createMenuItem( "\u03A0\u03C1\u03BF\u03B5\u03C0\u03B9\u03BB\u03B5\u03B3\u03BC\u03AD\u03BD\u03BF \u039C\u03AD\u03B3\u03B5\u03B8\u03BF\u03C2" );
            if ( element != null ) {
                // The command itself is the action listener, so choosing the item runs that
                // command directly. This class has no separate handler.
                element.addActionListener( commandAction );
                // This call comes last, after the item is fully set up. It takes the parent menu
                // as well as the item, which is why every builder receives the menu the item will
                // end up in, even though the builder never adds the item itself.
                commandAction.addMenuListeners( parentElement, element );
            }
        }
        return element;
    }

    private JMenuItem buildItem18039( JMenu parentElement ) {
        JMenuItem element = null;
        WmiCommand commandAction = WmiCommand.getCommandProxy( "Plot.Orient.X_AXIS", true );
        if ( commandAction != null ) {
            element = commandAction.createMenuItem( "\u0391\u03BE\u03C9\u03BD \u03BA\u03B1\u03C4\u03AC X" );
            if ( element != null ) {
                element.addActionListener( commandAction );
                commandAction.addMenuListeners( parentElement, element );
            }
        }
        return element;
    }

    private JMenuItem buildItem18040( JMenu parentElement ) {
        JMenuItem element = null;
        WmiCommand commandAction = WmiCommand.getCommandProxy( "Plot.Orient.Y_AXIS", true );
        if ( commandAction != null ) {
            element = commandAction.createMenuItem( "\u0391\u03BE\u03C9\u03BD \u03BA\u03B1\u03C4\u03AC Y" );
            if ( element != null ) {
                element.addActionListener( commandAction );
                commandAction.addMenuListeners( parentElement, element );
            }
        }
        return element;
    }

    private JMenuItem buildItem18041( JMenu parentElement ) {
        JMenuItem element = null;
        WmiCommand commandAction = WmiCommand.getCommandProxy( "Plot.Orient.Z_AXIS", true );
        if ( commandAction != null ) {
            element = commandAction.createMenuItem( "\u0391\u03BE\u03C9\u03BD \u03BA\u03B1\u03C4\u03AC Z" );
            if ( element != null ) {
                element.addActionListener( commandAction );
                commandAction.addMenuListeners( parentElement, element );
            }
        }
        return element;
    }

    private JMenuItem buildItem18042( JMenu parentElement ) {
        JMenuItem element = null;
        WmiCommand commandAction = WmiCommand.getCommandProxy( "Plot.Orient.PROJECTION", true );
        if ( commandAction != null ) {
            element = commandAction.createMenuItem( "\u03A0\u03C1\u03BF\u03B2\u03BF\u03BB\u03AE" );
            if ( element != null ) {
                element.addActionListener( commandAction );
                commandAction.addMenuListeners( parentElement, element );
            }
        }
        return element;
    }

    /**
     * Fills the lighting menu with six items in a fixed order: no lighting, four numbered lights,
     * then the user setting. An item whose command cannot be found is omitted, and the remaining
     * items close up.
     */
    private void buildMenu2417( JMenu parentElement ) {
        JMenuItem currentElement;
        // The parenthesised letter at the end of this label and the mnemonic below must stay the
        // same letter, so edit them together.
        parentElement.setText( "\u03A6\u03C9\u03C4\u03B9\u03C3\u03BC\u03CC\u03C2 (h)" );
        parentElement.setMnemonic( 'h' );
        {
            JMenu generatedSubMenu;
            JMenu generatedSubSubMenu = null;
        }
        // Items are added here, not in the builders, so the order of these calls is the order of
        // the entries in the menu.
        currentElement = buildItem18043( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        currentElement = buildItem18044( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        currentElement = buildItem18045( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        currentElement = buildItem18046( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        currentElement = buildItem18047( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        currentElement = buildItem18048( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
    }

    private JMenuItem buildItem18043( JMenu parentElement ) {
        JMenuItem element = null;
        WmiCommand commandAction = WmiCommand.getCommandProxy( "Plot.Light.NONE", true );
        if ( commandAction != null ) {
            element = commandAction.createMenuItem( "\u039A\u03B1\u03BD\u03AD\u03BD\u03B1" );
            if ( element != null ) {
                element.addActionListener( commandAction );
                commandAction.addMenuListeners( parentElement, element );
            }
        }
        return element;
    }

    private JMenuItem buildItem18044( JMenu parentElement ) {
        JMenuItem element = null;
        WmiCommand commandAction = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_1", true );
        if ( commandAction != null ) {
            element = commandAction.createMenuItem( "\u03A6\u03C9\u03C4\u03B9\u03C3\u03BC\u03CC\u03C2 1" );
            if ( element != null ) {
                element.addActionListener( commandAction );
                commandAction.addMenuListeners( parentElement, element );
            }
        }
        return element;
    }

    private JMenuItem buildItem18045( JMenu parentElement ) {
        JMenuItem element = null;
        WmiCommand commandAction = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_2", true );
        if ( commandAction != null ) {
            element = commandAction.createMenuItem( "\u03A6\u03C9\u03C4\u03B9\u03C3\u03BC\u03CC\u03C2 2" );
            if ( element != null ) {
                element.addActionListener( commandAction );
                commandAction.addMenuListeners( parentElement, element );
            }
        }
        return element;
    }

    private JMenuItem buildItem18046( JMenu parentElement ) {
        JMenuItem element = null;
        WmiCommand commandAction = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_3", true );
        if ( commandAction != null ) {
            element = commandAction.createMenuItem( "\u03A6\u03C9\u03C4\u03B9\u03C3\u03BC\u03CC\u03C2 3" );
            if ( element != null ) {
                element.addActionListener( commandAction );
                commandAction.addMenuListeners( parentElement, element );
            }
        }
        return element;
    }

    private JMenuItem buildItem18047( JMenu parentElement ) {
        JMenuItem element = null;
        WmiCommand commandAction = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_4", true );
        if ( commandAction != null ) {
            element = commandAction.createMenuItem( "\u03A6\u03C9\u03C4\u03B9\u03C3\u03BC\u03CC\u03C2 4" );
            if ( element != null ) {
                element.addActionListener( commandAction );
                commandAction.addMenuListeners( parentElement, element );
            }
        }
        return element;
    }

    private JMenuItem buildItem18048( JMenu parentElement ) {
        JMenuItem element = null;
        WmiCommand commandAction = WmiCommand.getCommandProxy( "Plot.Light.USER", true );
        if ( commandAction != null ) {
            element = commandAction.createMenuItem( "\u03A7\u03C1\u03AE\u03C3\u03C4\u03B7\u03C2" );
            if ( element != null ) {
                element.addActionListener( commandAction );
                commandAction.addMenuListeners( parentElement, element );
            }
        }
        return element;
    }

    /**
     * Builds the axes menu with these groups: four axis styles, the default-view item, properties,
     * four second-axis items, the submenu built by buildMenu2419, then two more items. Separators
     * divide the groups.
     */
    private void buildMenu2418( JMenu parentElement ) {
        JMenuItem currentElement;
        // As in the lighting menu, the parenthesised label letter and the mnemonic must match.
        parentElement.setText( "A\u03BE\u03BF\u03BD\u03B5\u03C2 (A)" );
        parentElement.setMnemonic( 'A' );
        {
            JMenu generatedSubMenu;
            JMenu generatedSubSubMenu = null;
        }
        currentElement = buildItem18049( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        currentElement = buildItem18050( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        currentElement = buildItem18051( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        currentElement = buildItem18052( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        // Separators are added unconditionally. If every item in a group is omitted because its
        // command is missing, the menu can show two separators in a row or a separator at its
        // edge.
        parentElement.addSeparator();
        currentElement = buildItem18053( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        parentElement.addSeparator();
        currentElement = buildItem18054( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        parentElement.addSeparator();
        currentElement = buildItem18055( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        currentElement = buildItem18056( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        currentElement = buildItem18057( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        currentElement = buildItem18058( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        parentElement.addSeparator();
        // A fresh JMenu is created on every call and filled by buildMenu2419, which also sets its
        // text, before it is attached. It is attached even if none of its items could be built,
        // which leaves an empty submenu.
        JMenu subMenu = new JMenu();
        buildMenu2419( subMenu );
        parentElement.add( subMenu );
        parentElement.addSeparator();
        currentElement = buildItem18071( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        currentElement = buildItem18072( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
    }

    private JMenuItem buildItem18049( JMenu parentElement ) {
        JMenuItem element = null;
        WmiCommand commandAction = WmiCommand.getCommandProxy( "Plot.Axes.NORMAL3D", true );
        if ( commandAction != null ) {
            // The letter in the label, "(N)", and the mnemonic 'N' set below are kept equal by
            // hand. The same holds for B, F, O and P on the sibling items, so change the label and
            // the mnemonic together.
            element = commandAction.createMenuItem( "\u03A4\u03C5\u03C0\u03B9\u03BA\u03CC (N)" );
            if ( element != null ) {
                element.addActionListener( commandAction );
                // The tooltip and mnemonic are applied only inside the null check, so a missing
                // command never leaves a half-configured item.
                element.setToolTipText( "\u03A4\u03C5\u03C0\u03B9\u03BA\u03CC \u03A3\u03C4\u03C5\u03BB \u03AC\u03BE\u03BF\u03BD\u03B1" );
                element.setMnemonic( 'N' );
                commandAction.addMenuListeners( parentElement, element );
            }
        }
        return element;
    }

    private JMenuItem buildItem18050( JMenu parentElement ) {
        JMenuItem element = null;
        WmiCommand commandAction = WmiCommand.getCommandProxy( "Plot.Axes.BOX3D", true );
        if ( commandAction != null ) {
            element = commandAction.createMenuItem( "\u03A3\u03B5 \u039A\u03CD\u03B2\u03BF (B)" );
            if ( element != null ) {
                element.addActionListener( commandAction );
                element.setToolTipText( "\u039A\u03C5\u03B2\u03B9\u03BA\u03CC \u03C3\u03C4\u03C5\u03BB \u03AC\u03BE\u03BF\u03BD\u03B1" );
                element.setMnemonic( 'B' );
                commandAction.addMenuListeners( parentElement, element );
            }
        }
        return element;
    }

    private JMenuItem buildItem18051( JMenu parentElement ) {
        JMenuItem element = null;
        WmiCommand commandAction = WmiCommand.getCommandProxy( "Plot.Axes.FRAME3D", true );
        if ( commandAction != null ) {
            element = commandAction.createMenuItem( "\u03A0\u03B5\u03C1\u03B9\u03B3\u03B5\u03B3\u03C1\u03B1\u03BC\u03BC\u03AD\u03BD\u03BF (F)" );
            if ( element != null ) {
                element.addActionListener( commandAction );
                element.setToolTipText( "\u03A0\u03B5\u03C1\u03B9\u03B3\u03B5\u03B3\u03C1\u03B1\u03BC\u03BC\u03AD\u03BD\u03BF \u03C3\u03C4\u03C5\u03BB \u03AC\u03BE\u03BF\u03BD\u03B1" );
                element.setMnemonic( 'F' );
                commandAction.addMenuListeners( parentElement, element );
            }
        }
        return element;
    }

    private JMenuItem buildItem18052( JMenu parentElement ) {
        JMenuItem element = null;
        WmiCommand commandAction = WmiCommand.getCommandProxy( "Plot.Axes.NONE3D", true );
        if ( commandAction != null ) {
            element = commandAction.createMenuItem( "\u039A\u03B1\u03BD\u03AD\u03BD\u03B1 (O)" );
            if ( element != null ) {
                element.addActionListener( commandAction );
                element.setToolTipText( "\u039A\u03B1\u03BD\u03AD\u03BD\u03B1 \u03C3\u03C4\u03C5\u03BB \u0386\u03BE\u03BF\u03BD\u03B1" );
                element.setMnemonic( 'O' );
                commandAction.addMenuListeners( parentElement, element );
            }
        }
        return element;
    }

    private JMenuItem buildItem18053( JMenu parentElement ) {
        JMenuItem element = null;
        WmiCommand commandAction = WmiCommand.getCommandProxy( "Plot.Axes.SET_DEFAULT_VIEW", true );
        if ( commandAction != null ) {
            // This item and the four second-axis items below set no mnemonic and carry no letter
            // in their labels. Their tooltip text is the same string as the label.
            element = commandAction.createMenuItem( "\u0394\u03B5\u03AF\u03BE\u03B5 \u03C4\u03B7\u03BD \u03C0\u03C1\u03BF\u03B5\u03C0\u03B9\u03BB\u03B5\u03B3\u03BC\u03AD\u03BD\u03B7 \u03C0\u03C1\u03BF\u03B2\u03BF\u03BB\u03AE" );
            if ( element != null ) {
                element.addActionListener( commandAction );
                element.setToolTipText( "\u0394\u03B5\u03AF\u03BE\u03B5 \u03C4\u03B7\u03BD \u03C0\u03C1\u03BF\u03B5\u03C0\u03B9\u03BB\u03B5\u03B3\u03BC\u03AD\u03BD\u03B7 \u03C0\u03C1\u03BF\u03B2\u03BF\u03BB\u03AE" );
                commandAction.addMenuListeners( parentElement, element );
            }
        }
        return element;
    }

    private JMenuItem buildItem18054( JMenu parentElement ) {
        JMenuItem element = null;
        WmiCommand commandAction = WmiCommand.getCommandProxy( "Plot.Axes.PROPERTIES", true );
        if ( commandAction != null ) {
            element = commandAction.createMenuItem( "\u0399\u03B4\u03B9\u03CC\u03C4\u03B7\u03C4\u03B5\u03C2... (P)" );
            if ( element != null ) {
                element.addActionListener( commandAction );
                element.setToolTipText( "\u0391\u03BB\u03BB\u03B1\u03B3\u03AE \u03B9\u03B4\u03B9\u03BF\u03C4\u03AE\u03C4\u03C9\u03BD \u03AC\u03BE\u03BF\u03BD\u03B1" );
                element.setMnemonic( 'P' );
                commandAction.addMenuListeners( parentElement, element );
            }
        }
        return element;
    }

    private JMenuItem buildItem18055( JMenu parentElement ) {
        JMenuItem element = null;
        // The create and remove second-axis items are both added whenever their commands exist.
        // This class does not choose between them based on the plot.
        WmiCommand commandAction = WmiCommand.getCommandProxy( "Plot.Axes.CREATE_SECOND_AXIS", true );
        if ( commandAction != null ) {
            element = commandAction.createMenuItem( "\u0394\u03B7\u03BC\u03B9\u03BF\u03C5\u03C1\u03B3\u03AF\u03B1 \u03B4\u03B5\u03CD\u03C4\u03B5\u03C1\u03BF\u03C5 \u03AC\u03BE\u03BF\u03BD\u03B1" );
            if ( element != null ) {
                element.addActionListener( commandAction );
                element.setToolTipText( "\u0394\u03B7\u03BC\u03B9\u03BF\u03C5\u03C1\u03B3\u03AF\u03B1 \u03B4\u03B5\u03CD\u03C4\u03B5\u03C1\u03BF\u03C5 \u03AC\u03BE\u03BF\u03BD\u03B1" );
                commandAction.addMenuListeners( parentElement, element );
            }
        }
        return element;
    }

    private JMenuItem buildItem18056( JMenu parentElement ) {
        JMenuItem element = null;
        WmiCommand commandAction = WmiCommand.getCommandProxy( "Plot.Axes.REMOVE_SECOND_AXIS", true );
        if ( commandAction != null ) {
            element = commandAction.createMenuItem( "\u0391\u03C6\u03B1\u03AF\u03C1\u03B5\u03C3\u03B7 \u03B4\u03B5\u03CD\u03C4\u03B5\u03C1\u03BF\u03C5 \u03AC\u03BE\u03BF\u03BD\u03B1" );
            if ( element != null ) {
                element.addActionListener( commandAction );
                element.setToolTipText( "\u0391\u03C6\u03B1\u03AF\u03C1\u03B5\u03C3\u03B7 \u03B4\u03B5\u03CD\u03C4\u03B5\u03C1\u03BF\u03C5 \u03AC\u03BE\u03BF\u03BD\u03B1" );
                commandAction.addMenuListeners( parentElement, element );
            }
        }
        return element;
    }

    private JMenuItem buildItem18057( JMenu parentElement ) {
        JMenuItem element = null;
        WmiCommand commandAction = WmiCommand.getCommandProxy( "Plot.Axes.VIEW0", true );
        if ( commandAction != null ) {
            element = commandAction.createMenuItem( "\u039C\u03B5\u03C4\u03B1\u03BA\u03AF\u03BD\u03B7\u03C3\u03B7 \u03C3\u03C4\u03BF\u03BD \u03C0\u03C1\u03CE\u03C4\u03BF \u03AC\u03BE\u03BF\u03BD\u03B1" );
            if ( element != null ) {
                element.addActionListener( commandAction );
                element.setToolTipText( "\u039C\u03B5\u03C4\u03B1\u03BA\u03AF\u03BD\u03B7\u03C3\u03B7 \u03C3\u03C4\u03BF\u03BD \u03C0\u03C1\u03CE\u03C4\u03BF \u03AC\u03BE\u03BF\u03BD\u03B1" );
                commandAction.addMenuListeners( parentElement, element );
            }
        }
        return element;
    }

    private JMenuItem buildItem18058( JMenu parentElement ) {
        JMenuItem element = null;
        WmiCommand commandAction = WmiCommand.getCommandProxy( "Plot.Axes.VIEW1", true );
        if ( commandAction != null ) {
            element = commandAction.createMenuItem( "\u039C\u03B5\u03C4\u03B1\u03BA\u03AF\u03BD\u03B7\u03C3\u03B7 \u03C3\u03C4\u03BF \u03B4\u03B5\u03CD\u03C4\u03B5\u03C1\u03BF \u03AC\u03BE\u03BF\u03BD\u03B1" );
            if ( element != null ) {
                element.addActionListener( commandAction );
                element.setToolTipText( "\u039C\u03B5\u03C4\u03B1\u03BA\u03AF\u03BD\u03B7\u03C3\u03B7 \u03C3\u03C4\u03BF \u03B4\u03B5\u03CD\u03C4\u03B5\u03C1\u03BF \u03AC\u03BE\u03BF\u03BD\u03B1" );
                commandAction.addMenuListeners( parentElement, element );
            }
        }
        return element;
    }

    /**
     * Builds the submenu attached inside the axes menu. Only its text is set. Unlike the two
     * top-level menus here, it has no mnemonic. Its items fall into four groups of three, split by
     * separators, and as elsewhere an item whose command is missing is dropped while its
     * separators stay.
     */
    private void buildMenu2419( JMenu parentElement ) {
        JMenuItem currentElement;
        parentElement.setText( "\u0395\u03C0\u03B9\u03B3\u03C1\u03B1\u03C6\u03AD\u03C2" );
        {
            JMenu generatedSubMenu;
            JMenu generatedSubSubMenu = null;
        }
        currentElement = buildItem18059( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        currentElement = buildItem18060( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        currentElement = buildItem18061( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        parentElement.addSeparator();
        currentElement = buildItem18062( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        currentElement = buildItem18063( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        currentElement = buildItem18064( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        parentElement.addSeparator();
        currentElement = buildItem18065( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        currentElement = buildItem18066( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        currentElement = buildItem18067( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        parentElement.addSeparator();
        currentElement = buildItem18068( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        currentElement = buildItem18069( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        currentElement = buildItem18070( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
    }
}
