package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

// Builds the Japanese plot menus (axis labels, gridlines, legend, title and
// scaling) by creating menu items from command proxies and attaching them to
// the given menus.
public class PlotMenuUnix_ja implements WmiMenuBuilder {

    /**
     * Builds the item for "Plot.Axes.Labels.ADD0X". It returns null when no proxy exists for the
     * key or when the proxy creates no item, and the caller then leaves the entry out. Every
     * buildItem method here follows this pattern, each with its own key, label and tooltip.
     */
    private JMenuItem buildItem19579( JMenu menu ) {
        JMenuItem menuItem = null;
        // If this lookup yields null, nothing is built and nothing is reported, so a key that does
        // not resolve only shows up as a missing menu entry.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD0X",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u6C34\u5E73\u65B9\u5411\u3078\u8FFD\u52A0" );
            if ( menuItem != null ) {
                // The command is the item's action listener, so selecting the item delivers its
                // ActionEvent straight to the command.
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "\u6C34\u5E73\u65B9\u5411\u3078\u8EF8\u306E\u30E9\u30D9\u30EB\u3092\u8FFD\u52A0" );
                // This call receives the parent menu as well as the item, which is why every
                // buildItem method takes the menu it is about to be added to.
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Edit entry of the 0X group. The null rules are the same as for the add entry.
     */
    private JMenuItem buildItem19580( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT0X",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u6C34\u5E73\u65B9\u5411\u3092\u7DE8\u96C6" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "\u6C34\u5E73\u65B9\u5411\u306E\u8EF8\u306E\u30E9\u30D9\u30EB\u3092\u7DE8\u96C6" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Remove entry of the 0X group, which closes the first group in the label menu.
     */
    private JMenuItem buildItem19581( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE0X",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u6C34\u5E73\u65B9\u5411\u3092\u524A\u9664" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "\u6C34\u5E73\u65B9\u5411\u306E\u8EF8\u306E\u30E9\u30D9\u30EB\u3092\u524A\u9664" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * First entry of the 0Y group. The three 0Y items sit between the first two separators of the
     * label menu.
     */
    private JMenuItem buildItem19582( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD0Y",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u5782\u76F4\u65B9\u5411\u3078\u8FFD\u52A0" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "\u5782\u76F4\u65B9\u5411\u3078\u8EF8\u306E\u30E9\u30D9\u30EB\u3092\u8FFD\u52A0" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19583( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT0Y",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u5782\u76F4\u65B9\u5411\u3092\u7DE8\u96C6" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "\u5782\u76F4\u65B9\u5411\u306E\u8EF8\u306E\u30E9\u30D9\u30EB\u3092\u7DE8\u96C6" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19584( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE0Y",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u5782\u76F4\u65B9\u5411\u3092\u524A\u9664" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "\u5782\u76F4\u65B9\u5411\u306E\u8EF8\u306E\u30E9\u30D9\u30EB\u3092\u524A\u9664" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * First entry of the 0Z group. Its label and tooltip start with a literal "Z " before the
     * escaped text.
     */
    private JMenuItem buildItem19585( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD0Z",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "Z \u8EF8\u3092\u8FFD\u52A0" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "Z \u8EF8\u30E9\u30D9\u30EB\u3092\u8FFD\u52A0" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19586( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT0Z",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "Z \u8EF8\u3092\u7DE8\u96C6" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "Z \u8EF8\u30E9\u30D9\u30EB\u3092\u7DE8\u96C6" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19587( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE0Z",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "Z \u8EF8\u3092\u524A\u9664" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "Z \u8EF8\u30E9\u30D9\u30EB\u3092\u524A\u9664" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * First entry of the 1Y group, which is the last group of the label menu and has no separator
     * after it.
     */
    private JMenuItem buildItem19588( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD1Y",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u7B2C 2 \u8EF8\u3092\u8FFD\u52A0" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "\u7B2C 2 \u8EF8\u306E\u30E9\u30D9\u30EB\u3092\u8FFD\u52A0" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19589( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT1Y",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u7B2C 2 \u8EF8\u3092\u7DE8\u96C6" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "\u7B2C 2 \u8EF8\u306E\u30E9\u30D9\u30EB\u3092\u7DE8\u96C6" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19590( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE1Y",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u7B2C 2 \u8EF8\u3092\u524A\u9664" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "\u7B2C 2 \u8EF8\u306E\u30E9\u30D9\u30EB\u3092\u524A\u9664" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19591( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.DEFAULT_GRIDLINES",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u30B0\u30EA\u30C3\u30C9\u7DDA\u306E\u5207\u308A\u66FF\u3048(G)" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "\u30B0\u30EA\u30C3\u30C9\u7DDA\u306E\u5207\u308A\u66FF\u3048" );
                menuItem.setMnemonic( 'G' );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19592( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.GRIDLINE_PROPERTIES",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u30B0\u30EA\u30C3\u30C9\u7DDA\u306E\u30D7\u30ED\u30D1\u30C6\u30A3\u306E\u8A2D\u5B9A(G)..." );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "\u30B0\u30EA\u30C3\u30C9\u7DDA\u306E\u30D7\u30ED\u30D1\u30C6\u30A3\u306E\u5909\u66F4" );
                menuItem.setMnemonic( 'G' );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Fills the label menu with four groups of three items (add, edit, remove), in key order 0X,
     * 0Y, 0Z, 1Y. Unavailable commands are skipped, but each separator is added unconditionally,
     * so a group that yields no items still leaves its separator behind. Unlike the other menus
     * here, this menu gets no mnemonic.
     */
    private void buildMenu2609( JMenu menu ) {
        menu.setText( "\u30E9\u30D9\u30EB" ); //$NON-NLS-1$
        JMenu childMenu = null;
        Object style = null;
        JMenuItem menuItem = null;
        menuItem = buildItem19579(menu);
        // A command that could not be built drops out here without affecting the rest of the
        // group.
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem19580(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem19581(menu);
        if (menuItem != null) menu.add(menuItem);
        // Added even when the groups on either side came out empty.
        menu.addSeparator();

        menuItem = buildItem19582(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem19583(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem19584(menu);
        if (menuItem != null) menu.add(menuItem);
        menu.addSeparator();

        menuItem = buildItem19585(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem19586(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem19587(menu);
        if (menuItem != null) menu.add(menuItem);
        menu.addSeparator();

        menuItem = buildItem19588(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem19589(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem19590(menu);
        if (menuItem != null) menu.add(menuItem);
    }

    /**
     * Builds the legend show item. Like all legend items, it sets no tooltip.
     */
    private JMenuItem buildItem19593( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.SHOW",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u51E1\u4F8B\u306E\u8868\u793A (S)" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                // Swing underlines the first occurrence of the mnemonic character in the item
                // text, so this letter has to match the "(S)" in the label. If only one of them is
                // changed, the key still works but the underline no longer matches.
                menuItem.setMnemonic( 'S' );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Builds the legend edit item. Its mnemonic 'E' matches the "(E)" in its label.
     */
    private JMenuItem buildItem19594( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.EDIT",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u51E1\u4F8B\u306E\u7DE8\u96C6(E)..." );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setMnemonic( 'E' );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * The legend add and remove items set neither a tooltip nor a mnemonic, so they can only be
     * reached by pointer or arrow keys.
     */
    private JMenuItem buildItem19595( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.ADD",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u51E1\u4F8B\u306E\u8FFD\u52A0" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19596( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.REMOVE",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u51E1\u4F8B\u306E\u524A\u9664" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * The four legend position items each set a tooltip and a mnemonic, and each mnemonic matches
     * the letter in parentheses in its label: T, B, F and R.
     */
    private JMenuItem buildItem19597( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.LegendPosition._TOP",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u4E0A\u90E8(T)" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "\u4E0A\u90E8" );
                menuItem.setMnemonic( 'T' );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19598( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.LegendPosition._BOTTOM",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u5E95\u90E8(B)" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "\u5E95\u90E8" );
                menuItem.setMnemonic( 'B' );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19599( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.LegendPosition._LEFT",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u5DE6(F)" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "\u5DE6" );
                // 'F' is the letter shown in this label's parentheses. The mnemonic has to follow
                // the label, not the command key.
                menuItem.setMnemonic( 'F' );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19600( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.LegendPosition._RIGHT",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u53F3(R)" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "\u53F3" );
                menuItem.setMnemonic( 'R' );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Fills the legend position submenu with top, bottom, left and right, in that order, with no
     * separators. The submenu's own mnemonic 'P' matches the "(P)" in its text.
     */
    private void buildMenu2611( JMenu menu ) {
        menu.setText( "\u4F4D\u7F6E(P)" ); //$NON-NLS-1$
        menu.setMnemonic( 'P' );
        JMenu childMenu = null;
        Object style = null;
        JMenuItem menuItem = null;
        menuItem = buildItem19597(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem19598(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem19599(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem19600(menu);
        if (menuItem != null) menu.add(menuItem);
    }

    /**
     * Fills the legend menu with four legend commands followed by the position submenu. The
     * submenu is built and added on every call, even when none of its items exist, so it can
     * appear with no entries.
     */
    private void buildMenu2610( JMenu menu ) {
        // The mnemonic set below is 'D', matching the "(D)" in this text.
        menu.setText( "\u51E1\u4F8B (D)" ); //$NON-NLS-1$
        menu.setMnemonic( 'D' );
        JMenu childMenu = null;
        Object style = null;
        JMenuItem menuItem = null;
        menuItem = buildItem19593(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem19594(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem19595(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem19596(menu);
        if (menuItem != null) menu.add(menuItem);
        // A new JMenu is created on each call, so the position submenu belongs only to the legend
        // menu being built.
        childMenu = new JMenu();
        buildMenu2611(childMenu);
        menu.add(childMenu);
    }

    /**
     * Builds the caption add item. The caption items form the second group of the title menu and
     * set no mnemonic.
     */
    private JMenuItem buildItem19604( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Title.ADDCAPTION",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u30AD\u30E3\u30D7\u30B7\u30E7\u30F3\u306E\u8FFD\u52A0" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "\u30AD\u30E3\u30D7\u30B7\u30E7\u30F3\u306E\u8FFD\u52A0" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19605( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Title.EDITCAPTION",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u30AD\u30E3\u30D7\u30B7\u30E7\u30F3\u306E\u7DE8\u96C6" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "\u30AD\u30E3\u30D7\u30B7\u30E7\u30F3\u306E\u7DE8\u96C6" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19606( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Title.REMOVECAPTION",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u30AD\u30E3\u30D7\u30B7\u30E7\u30F3\u306E\u524A\u9664" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "\u30AD\u30E3\u30D7\u30B7\u30E7\u30F3\u306E\u524A\u9664" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Fills the title menu with title add, edit and remove, then a separator, then caption add,
     * edit and remove. The helpers for the title items are declared after this method, which Java
     * allows, so their position in the file does not matter.
     */
    private void buildMenu2612( JMenu menu ) {
        menu.setText( "\u30BF\u30A4\u30C8\u30EB(T)" ); //$NON-NLS-1$
        // 'T' matches the "(T)" in the menu text.
        menu.setMnemonic( 'T' );
        JMenu childMenu = null;
        Object style = null;
        JMenuItem menuItem = null;
        menuItem = buildItem19601(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem19602(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem19603(menu);
        if (menuItem != null) menu.add(menuItem);
        // Added unconditionally, as in the label menu, so it stays even when no title or caption
        // item was built.
        menu.addSeparator();

        menuItem = buildItem19604(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem19605(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem19606(menu);
        if (menuItem != null) menu.add(menuItem);
    }

    /**
     * Builds the title add item, which is the first entry of the title menu. Its tooltip text is
     * identical to its label.
     */
    private JMenuItem buildItem19601( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Title.ADDTITLE",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u30BF\u30A4\u30C8\u30EB\u306E\u8FFD\u52A0" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "\u30BF\u30A4\u30C8\u30EB\u306E\u8FFD\u52A0" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19602( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Title.EDITTITLE",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u30BF\u30A4\u30C8\u30EB\u306E\u7DE8\u96C6" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "\u30BF\u30A4\u30C8\u30EB\u306E\u7DE8\u96C6" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19603( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Title.REMOVETITLE",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u30BF\u30A4\u30C8\u30EB\u306E\u524A\u9664" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "\u30BF\u30A4\u30C8\u30EB\u306E\u524A\u9664" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19607( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.SCALING",  true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "\u7D76\u5BFE\u8EF8(N)" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "\u30B9\u30B1\u30FC\u30EB\u306E\u5207\u308A\u66FF\u3048" );
                menuItem.setMnemonic( 'N' );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

}
