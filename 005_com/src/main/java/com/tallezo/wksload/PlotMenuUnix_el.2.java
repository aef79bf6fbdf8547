package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Greek-language plot menu: the top-level plot menu, the style and symbol
 * submenus, and their item builders.
 */
public class PlotMenuUnix_el implements WmiMenuBuilder
{
    /**
     * Entry point of the builder contract. The menu passed in is configured in place by the helper
     * rather than replaced.
     */
    @Override
    public void buildMenu(JMenu _Menu) {       buildMenu2636(_Menu); }

    /**
     * Fills the top-level plot menu. Children appear on screen in the order they are added here,
     * and the separators split them into groups, so moving a call moves the entry. The label ends
     * in "(P)" because the Latin mnemonic letter does not occur in the Greek text. Swing
     * underlines the first matching character, which is then the one in parentheses.
     */
    private void buildMenu2636(JMenu _Menu) {        
        _Menu.setText("\u0394\u03b9\u03ac\u03b3\u03c1\u03b1\u03bc\u03bc\u03b1 (P)");        
        _Menu.setMnemonic('P');
        Object _Object = null;
        Object _Object1 = null;

        // Submenus are added whether or not any of their items could be built, so a submenu can
        // show up empty. Only single items are null-checked before being added.
        JMenu _Menu37 = new JMenu();
        buildMenu2637(_Menu37);
        _Menu.add(_Menu37);

        JMenu _Menu38 = new JMenu();
        buildMenu2638(_Menu38);
        _Menu.add(_Menu38);

        JMenu _Menu39 = new JMenu();
        buildMenu2639(_Menu39);
        _Menu.add(_Menu39);

        JMenu _Menu40 = new JMenu();
        buildMenu2640(_Menu40);
        _Menu.add(_Menu40);

        JMenu _Menu314 = new JMenu();
        buildMenu2641(_Menu314);
        _Menu.add(_Menu314);

        JMenu _Menu315 = new JMenu();
        buildMenu2642(_Menu315);
        _Menu.add(_Menu315);

        JMenu _Menu316 = new JMenu();
        buildMenu2643(_Menu316);
        _Menu.add(_Menu316);

        JMenu _Menu317 = new JMenu();
        buildMenu2644(_Menu317);
        _Menu.add(_Menu317);

        JMenu _Menu318 = new JMenu();
        buildMenu2645(_Menu318);
        _Menu.add(_Menu318);

        // Separator
        _Menu.addSeparator();

        JMenu _Menu321 = new JMenu();
        buildMenu2646(_Menu321);
        _Menu.add(_Menu321);

        JMenu _Menu322 = new JMenu();
        buildMenu2648(_Menu322);
        _Menu.add(_Menu322);

        JMenu _Menu328 = new JMenu();
        buildMenu2650(_Menu328);
        _Menu.add(_Menu328);

        // The only plain item at this level. Like every item builder it can return null, and then
        // nothing is added between the submenus around it.
        JMenuItem _MenuItem1991 = buildItem19911(_Menu);
        if (_MenuItem1991 != null) _Menu.add(_MenuItem1991);

        // Separator
        _Menu.addSeparator();

        JMenu _Menu329 = new JMenu();
        buildMenu2651(_Menu329);
        _Menu.add(_Menu329);

        JMenu _Menu330 = new JMenu();
        buildMenu2652(_Menu330);
        _Menu.add(_Menu330);

        // Separator
        _Menu.addSeparator();

        JMenu _Menu365 = new JMenu();
        buildMenu2653(_Menu365);
        _Menu.add(_Menu365);

        JMenu _Menu366 = new JMenu();
        buildMenu2654(_Menu366);
        _Menu.add(_Menu366);
    }

    /**
     * Fills the style submenu. Each entry is optional, and a null from its builder simply drops
     * that style from the list. Mnemonics used here are L, O and P. A new entry needs a letter not
     * already taken, or two entries share one key.
     */
    private void buildMenu2637(JMenu _Menu) {        
        _Menu.setText("\u03a3\u03c4\u03c5\u03bb (S)");        
        _Menu.setMnemonic('S');
        Object _Object = null;
        Object _Object1 = null;

        JMenuItem _MenuItem1979 = buildItem19792(_Menu);
        if (_MenuItem1979 != null) _Menu.add(_MenuItem1979);

        JMenuItem _MenuItem1980 = buildItem19793(_Menu);
        if (_MenuItem1980 != null) _Menu.add(_MenuItem1980);

        JMenuItem _MenuItem1951 = buildItem19794(_Menu);
        if (_MenuItem1951 != null) _Menu.add(_MenuItem1951);

        JMenuItem _MenuItem1952 = buildItem19795(_Menu);
        if (_MenuItem1952 != null) _Menu.add(_MenuItem1952);

        JMenuItem _MenuItem1953 = buildItem19796(_Menu);
        if (_MenuItem1953 != null) _Menu.add(_MenuItem1953);

        JMenuItem _MenuItem1981 = buildItem19797(_Menu);
        if (_MenuItem1981 != null) _Menu.add(_MenuItem1981);

        JMenuItem _MenuItem1982 = buildItem19798(_Menu);
        if (_MenuItem1982 != null) _Menu.add(_MenuItem1982);

        JMenuItem _MenuItem1983 = buildItem19799(_Menu);
        if (_MenuItem1983 != null) _Menu.add(_MenuItem1983);

        JMenuItem _MenuItem1984 = buildItem19800(_Menu);
        if (_MenuItem1984 != null) _Menu.add(_MenuItem1984);

        JMenuItem _MenuItem1985 = buildItem19801(_Menu);
        if (_MenuItem1985 != null) _Menu.add(_MenuItem1985);
    }

    /**
     * Builds the style entry for "Plot.Style.PATCH". Every item builder in this class follows one
     * pattern. It looks up the command proxy by name and lets the command create the item with its
     * localized label. It then wires the command as the item's action listener and hands parent
     * menu and item to addMenuListeners. It returns null when either the proxy or the item is
     * null, and callers skip a null result.
     */
    private JMenuItem buildItem19792(JMenu _Menu) {
        JMenuItem _MenuItem = null;
        // The name selects the command. A null result here leaves this entry out of the menu
        // instead of showing one that cannot act.
        WmiCommand _Command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if (_Command != null) {
            _MenuItem = _Command.createMenuItem("\u03a0\u03bf\u03bb\u03cd\u03b3\u03c9\u03bd\u03bf \u03bc\u03b5 \u03a0\u03b5\u03c1\u03af\u03b3\u03c1\u03b1\u03bc\u03bc\u03b1");
            if (_MenuItem != null) {
                // The command itself receives the action event. Without this listener, choosing
                // the entry would do nothing.
                _MenuItem.addActionListener(_Command);
                _MenuItem.setToolTipText("\u03a3\u03c4\u03c5\u03bb \u03a3\u03c7\u03b5\u03b4\u03af\u03b1\u03c3\u03b7\u03c2 \u03a0\u03bf\u03bb\u03c5\u03b3\u03ce\u03bd\u03bf\u03c5 \u03bc\u03b5 \u03a0\u03b5\u03c1\u03af\u03b3\u03c1\u03b1\u03bc\u03bc\u03b1");
                // Reached only for an item that was actually created, after its tooltip is set.
                // Both the parent menu and the item are passed in.
                _Command.addMenuListeners(_Menu, _MenuItem);
            }
        }
        return _MenuItem;
    } // buildItem19792

    private JMenuItem buildItem19793(JMenu _Menu) {
        JMenuItem _MenuItem = null;
        WmiCommand _Command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (_Command != null) {
            _MenuItem = _Command.createMenuItem("\u03a0\u03bf\u03bb\u03cd\u03b3\u03c9\u03bd\u03bf");
            if (_MenuItem != null) {
                _MenuItem.addActionListener(_Command);
                _MenuItem.setToolTipText("\u03a3\u03c4\u03c5\u03bb \u03c3\u03c7\u03b5\u03b4\u03af\u03b1\u03c3\u03b7\u03c2 \u03c0\u03bf\u03bb\u03c5\u03b3\u03ce\u03bd\u03bf\u03c5");
                _Command.addMenuListeners(_Menu, _MenuItem);
            }
        }
        return _MenuItem;
    } // buildItem19793

    private JMenuItem buildItem19794(JMenu _Menu) {
        JMenuItem _MenuItem = null;
        WmiCommand _Command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (_Command != null) {
            _MenuItem = _Command.createMenuItem("\u0393\u03c1\u03b1\u03bc\u03bc\u03ae (L)");
            if (_MenuItem != null) {
                _MenuItem.addActionListener(_Command);
                _MenuItem.setToolTipText("\u03a3\u03c4\u03c5\u03bb \u03c3\u03c7\u03b5\u03b4\u03af\u03b1\u03c3\u03b7\u03c2 \u03b3\u03c1\u03b1\u03bc\u03bc\u03ae\u03c2");
                // The label ends in "(L)" to match this mnemonic. If one changes without the
                // other, the underline moves to some other letter or disappears, since Swing only
                // marks a character that occurs in the text.
                _MenuItem.setMnemonic('L');
                _Command.addMenuListeners(_Menu, _MenuItem);
            }
        }
        return _MenuItem;
    } // buildItem19794

    private JMenuItem buildItem19795(JMenu _Menu) {
        JMenuItem _MenuItem = null;
        WmiCommand _Command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (_Command != null) {
            _MenuItem = _Command.createMenuItem("\u03a3\u03b7\u03bc\u03b5\u03af\u03b1 (O)");
            if (_MenuItem != null) {
                _MenuItem.addActionListener(_Command);
                _MenuItem.setToolTipText("\u03a3\u03c4\u03c5\u03bb \u03a3\u03c7\u03b5\u03b4\u03af\u03b1\u03c3\u03b7\u03c2 \u03a3\u03b7\u03bc\u03b5\u03af\u03bf\u03c5");
                _MenuItem.setMnemonic('O');
                _Command.addMenuListeners(_Menu, _MenuItem);
            }
        }
        return _MenuItem;
    } // buildItem19795

    private JMenuItem buildItem19796(JMenu _Menu) {
        JMenuItem _MenuItem = null;
        WmiCommand _Command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (_Command != null) {
            _MenuItem = _Command.createMenuItem("Point and Line");
            if (_MenuItem != null) {
                _MenuItem.addActionListener(_Command);
                _MenuItem.setToolTipText("Plot style pointline");
                // This label has no parenthesised letter, so Swing underlines the first 'P' of the
                // label itself.
                _MenuItem.setMnemonic('P');
                _Command.addMenuListeners(_Menu, _MenuItem);
            }
        }
        return _MenuItem;
    } // buildItem19796

    private JMenuItem buildItem19797(JMenu _Menu) {
        JMenuItem _MenuItem = null;
        // This entry and several others in this submenu set no mnemonic and carry no parenthesised
        // letter. They are reachable from the keyboard only by moving through the menu.
        WmiCommand _Command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (_Command != null) {
            _MenuItem = _Command.createMenuItem("\u0395\u03c0\u03b9\u03c6\u03ac\u03bd\u03b5\u03b9\u03b1 \u03bc\u03b5 \u0393\u03c1\u03b1\u03bc\u03bc\u03ad\u03c2");
            if (_MenuItem != null) {
                _MenuItem.addActionListener(_Command);
                _MenuItem.setToolTipText("\u03a3\u03c4\u03c5\u03bb \u03c3\u03c7\u03b5\u03b4\u03af\u03b1\u03c3\u03b7\u03c2 \u03b5\u03c0\u03b9\u03c6\u03b1\u03bd\u03b5\u03af\u03b1\u03c2 \u03bc\u03b5 \u03b3\u03c1\u03b1\u03bc\u03bc\u03ad\u03c2");
                _Command.addMenuListeners(_Menu, _MenuItem);
            }
        }
        return _MenuItem;
    } // buildItem19797

    private JMenuItem buildItem19798(JMenu _Menu) {
        JMenuItem _MenuItem = null;
        WmiCommand _Command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (_Command != null) {
            _MenuItem = _Command.createMenuItem("\u0395\u03c0\u03b9\u03c6\u03ac\u03bd\u03b5\u03b9\u03b1");
            if (_MenuItem != null) {
                _MenuItem.addActionListener(_Command);
                _MenuItem.setToolTipText("\u03a3\u03c4\u03c5\u03bb \u03a3\u03c7\u03b5\u03b4\u03af\u03b1\u03c3\u03b7\u03c2 \u0395\u03c0\u03b9\u03c6\u03b1\u03bd\u03b5\u03af\u03b1\u03c2");
                _Command.addMenuListeners(_Menu, _MenuItem);
            }
        }
        return _MenuItem;
    } // buildItem19798

    private JMenuItem buildItem19799(JMenu _Menu) {
        JMenuItem _MenuItem = null;
        WmiCommand _Command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (_Command != null) {
            _MenuItem = _Command.createMenuItem("\u0395\u03c0\u03b9\u03c6\u03ac\u03bd\u03b5\u03b9\u03b1 \u03bc\u03b5 \u0399\u03c3\u03cc\u03c4\u03b9\u03bc\u03b5\u03c2 \u03b3\u03c1\u03b1\u03bc\u03bc\u03ad\u03c2");
            if (_MenuItem != null) {
                _MenuItem.addActionListener(_Command);
                _MenuItem.setToolTipText("\u03a3\u03c4\u03c5\u03bb \u03a3\u03c7\u03b5\u03b4\u03af\u03b1\u03c3\u03b7\u03c2 \u0395\u03c0\u03b9\u03c6\u03b1\u03bd\u03b5\u03af\u03b1\u03c2 \u03bc\u03b5 \u0399\u03c3\u03cc\u03c4\u03b9\u03bc\u03b5\u03c2 \u03b3\u03c1\u03b1\u03bc\u03bc\u03ad\u03c2");
                _Command.addMenuListeners(_Menu, _MenuItem);
            }
        }
        return _MenuItem;
    } // buildItem19799

    private JMenuItem buildItem19800(JMenu _Menu) {
        JMenuItem _MenuItem = null;
        WmiCommand _Command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (_Command != null) {
            _MenuItem = _Command.createMenuItem("\u0399\u03c3\u03cc\u03c4\u03b9\u03bc\u03b5\u03c2 \u03b3\u03c1\u03b1\u03bc\u03bc\u03ad\u03c2");
            if (_MenuItem != null) {
                _MenuItem.addActionListener(_Command);
                _MenuItem.setToolTipText("\u03a3\u03c4\u03c5\u03bb \u03a3\u03c7\u03b5\u03b4\u03af\u03b1\u03c3\u03b7\u03c2 \u03bc\u03b5 \u0399\u03c3\u03cc\u03c4\u03b9\u03bc\u03b5\u03c2 \u03b3\u03c1\u03b1\u03bc\u03bc\u03ad\u03c2");
                _Command.addMenuListeners(_Menu, _MenuItem);
            }
        }
        return _MenuItem;
    } // buildItem19800

    private JMenuItem buildItem19801(JMenu _Menu) {
        JMenuItem _MenuItem = null;
        WmiCommand _Command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (_Command != null) {
            _MenuItem = _Command.createMenuItem("\u0391\u03c0\u03cc\u03ba\u03c1\u03c5\u03c8\u03b7");
            if (_MenuItem != null) {
                _MenuItem.addActionListener(_Command);
                _MenuItem.setToolTipText("\u03a3\u03c4\u03c5\u03bb \u03a3\u03c7\u03b5\u03b4\u03af\u03b1\u03c3\u03b7\u03c2 \u03bc\u03b5 \u0391\u03c0\u03cc\u03ba\u03c1\u03c5\u03c8\u03b7");
                _Command.addMenuListeners(_Menu, _MenuItem);
            }
        }
        return _MenuItem;
    } // buildItem19801

    /**
     * Fills the symbol submenu. Ten symbol entries come first, then two single entries, each
     * preceded by a separator. Shown entries use the mnemonics A, D, B, O, I, C, R, M and L, so
     * new ones should avoid these. The "(y)" letter is lowercase; setMnemonic maps it to the same
     * key as 'Y', and the underline is matched without regard to case.
     */
    private void buildMenu2638(JMenu _Menu) {        
        _Menu.setText("\u03a3\u03cd\u03bc\u03b2\u03bf\u03bb\u03bf (y)");        
        _Menu.setMnemonic('y');
        Object _Object = null;
        Object _Object1 = null;

        // Entries are added in this order regardless of the numbering in the builder names. The
        // order of these calls alone decides the on-screen order.
        JMenuItem _MenuItem1971 = buildItem19802(_Menu);
        if (_MenuItem1971 != null) _Menu.add(_MenuItem1971);

        JMenuItem _MenuItem1972 = buildItem19803(_Menu);
        if (_MenuItem1972 != null) _Menu.add(_MenuItem1972);

        JMenuItem _MenuItem1961 = buildItem19804(_Menu);
        if (_MenuItem1961 != null) _Menu.add(_MenuItem1961);

        JMenuItem _MenuItem1962 = buildItem19805(_Menu);
        if (_MenuItem1962 != null) _Menu.add(_MenuItem1962);

        JMenuItem _MenuItem1963 = buildItem19806(_Menu);
        if (_MenuItem1963 != null) _Menu.add(_MenuItem1963);

        JMenuItem _MenuItem1964 = buildItem19807(_Menu);
        if (_MenuItem1964 != null) _Menu.add(_MenuItem1964);

        JMenuItem _MenuItem1965 = buildItem19808(_Menu);
        if (_MenuItem1965 != null) _Menu.add(_MenuItem1965);

        JMenuItem _MenuItem1966 = buildItem19809(_Menu);
        if (_MenuItem1966 != null) _Menu.add(_MenuItem1966);

        JMenuItem _MenuItem1967 = buildItem19810(_Menu);
        if (_MenuItem1967 != null) _Menu.add(_MenuItem1967);

        JMenuItem _MenuItem1968 = buildItem19811(_Menu);
        if (_MenuItem1968 != null) _Menu.add(_MenuItem1968);

        // Separator
        _Menu.addSeparator();

        // Separators are added unconditionally. If this entry's builder returns null, two
        // separators end up next to each other.
        JMenuItem _MenuItem1969 = buildItem19812(_Menu);
        if (_MenuItem1969 != null) _Menu.add(_MenuItem1969);

        // Separator
        _Menu.addSeparator();

        JMenuItem _MenuItem1970 = buildItem19813(_Menu);
        if (_MenuItem1970 != null) _Menu.add(_MenuItem1970);
    }

    /**
     * Symbol entries follow the same pattern as the style entries, but they set only a mnemonic
     * and never a tooltip.
     */
    private JMenuItem buildItem19802(JMenu _Menu) {
        JMenuItem _MenuItem = null;
        WmiCommand _Command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (_Command != null) {
            _MenuItem = _Command.createMenuItem("\u0391\u03c3\u03c4\u03b5\u03c1\u03af\u03c3\u03ba\u03bf\u03c2 (A)");
            if (_MenuItem != null) {
                _MenuItem.addActionListener(_Command);
                _MenuItem.setMnemonic('A');
                _Command.addMenuListeners(_Menu, _MenuItem);
            }
        }
        return _MenuItem;
    } // buildItem19802

    private JMenuItem buildItem19803(JMenu _Menu) {
        JMenuItem _MenuItem = null;
        WmiCommand _Command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (_Command != null) {
            _MenuItem = _Command.createMenuItem("\u0394\u03b9\u03b1\u03b3\u03ce\u03bd\u03b9\u03bf\u03c2 \u03a3\u03c4\u03b1\u03c5\u03c1\u03cc\u03c2 (D)");
            if (_MenuItem != null) {
                _MenuItem.addActionListener(_Command);
                _MenuItem.setMnemonic('D');
                _Command.addMenuListeners(_Menu, _MenuItem);
            }
        }
        return _MenuItem;
    } // buildItem19803

    private JMenuItem buildItem19804(JMenu _Menu) {
        JMenuItem _MenuItem = null;
        WmiCommand _Command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (_Command != null) {
            _MenuItem = _Command.createMenuItem("\u03a4\u03b5\u03c4\u03c1\u03ac\u03b3\u03c9\u03bd\u03bf (B)");
            if (_MenuItem != null) {
                _MenuItem.addActionListener(_Command);
                _MenuItem.setMnemonic('B');
                _Command.addMenuListeners(_Menu, _MenuItem);
            }
        }
        return _MenuItem;
    } // buildItem19804

    private JMenuItem buildItem19805(JMenu _Menu) {
        JMenuItem _MenuItem = null;
        WmiCommand _Command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (_Command != null) {
            // This label has two parenthesised groups. Only the last one, "(O)", holds the Latin
            // mnemonic letter; the first holds Greek text that the mnemonic never matches.
            _MenuItem = _Command.createMenuItem("\u03a4\u03b5\u03c4\u03c1\u03ac\u03b3\u03c9\u03bd\u03bf (\u03a3\u03c5\u03bc\u03c0\u03b1\u03b3\u03ad\u03c2) (O)");
            if (_MenuItem != null) {
                _MenuItem.addActionListener(_Command);
                _MenuItem.setMnemonic('O');
                _Command.addMenuListeners(_Menu, _MenuItem);
            }
        }
        return _MenuItem;
    } // buildItem19805

    private JMenuItem buildItem19806(JMenu _Menu) {
        JMenuItem _MenuItem = null;
        WmiCommand _Command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (_Command != null) {
            _MenuItem = _Command.createMenuItem("\u039a\u03cd\u03ba\u03bb\u03bf\u03c2 (C)");
            if (_MenuItem != null) {
                _MenuItem.addActionListener(_Command);
                _MenuItem.setMnemonic('C');
                _Command.addMenuListeners(_Menu, _MenuItem);
            }
        }
        return _MenuItem;
    } // buildItem19806

    private JMenuItem buildItem19807(JMenu _Menu) {
        JMenuItem _MenuItem = null;
        WmiCommand _Command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (_Command != null) {
            _MenuItem = _Command.createMenuItem("\u039a\u03cd\u03ba\u03bb\u03bf\u03c2 (\u03a3\u03c5\u03bc\u03c0\u03b1\u03b3\u03ae\u03c2) (I)");
            if (_MenuItem != null) {
                _MenuItem.addActionListener(_Command);
                _MenuItem.setMnemonic('I');
                _Command.addMenuListeners(_Menu, _MenuItem);
            }
        }
        return _MenuItem;
    } // buildItem19807

    private JMenuItem buildItem19808(JMenu _Menu) {
        JMenuItem _MenuItem = null;
        WmiCommand _Command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (_Command != null) {
            _MenuItem = _Command.createMenuItem("\u03a3\u03c4\u03b1\u03c5\u03c1\u03cc\u03c2 (R)");
            if (_MenuItem != null) {
                _MenuItem.addActionListener(_Command);
                _MenuItem.setMnemonic('R');
                _Command.addMenuListeners(_Menu, _MenuItem);
            }
        }
        return _MenuItem;
    } // buildItem19808

    private JMenuItem buildItem19809(JMenu _Menu) {
        JMenuItem _MenuItem = null;
        WmiCommand _Command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (_Command != null) {
            _MenuItem = _Command.createMenuItem("\u03a1\u03cc\u03bc\u03b2\u03bf\u03c2 (M)");
            if (_MenuItem != null) {
                _MenuItem.addActionListener(_Command);
                _MenuItem.setMnemonic('M');
                _Command.addMenuListeners(_Menu, _MenuItem);
            }
        }
        return _MenuItem;
    } // buildItem19809

    private JMenuItem buildItem19810(JMenu _Menu) {
        JMenuItem _MenuItem = null;
        WmiCommand _Command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (_Command != null) {
            _MenuItem = _Command.createMenuItem("\u03a1\u03cc\u03bc\u03b2\u03bf\u03c2 (\u03a3\u03c5\u03bc\u03c0\u03b1\u03b3\u03ae\u03c2) (L)");
            if (_MenuItem != null) {
                _MenuItem.addActionListener(_Command);
                _MenuItem.setMnemonic('L');
                _Command.addMenuListeners(_Menu, _MenuItem);
            }
        }
        return _MenuItem;
    } // buildItem19810

}
