package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Korean plot submenus for line style, grid style, color and transparency. Each entry
 * is bound to a named command proxy. An entry whose proxy or menu item cannot be obtained is left
 * out rather than shown disabled, so a built menu may hold fewer entries than are listed here.
 */
public class PlotMenuUnix_ko implements WmiMenuBuilder {

    private JMenuItem buildItem19971(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        // A null proxy means the command is not available. The method then returns null and the
        // caller adds nothing for it. Every item builder below follows this same pattern.
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("공간 대쉬(c)");
            // createMenuItem can also yield null. The listener, mnemonic and menu-listener steps
            // run only on a real item, and a null item is handed back unchanged.
            if (menuItem2 != null) {
                // The command itself is the action listener, so choosing the item runs the same
                // command that created it. No separate handler exists here.
                menuItem2.addActionListener(command2);
                // Swing maps a lowercase letter to the same key code as its uppercase form, so 'c'
                // here is the C key. Swing underlines the first matching letter in the label,
                // ignoring case, which here is the "c" inside "(c)". Changing the label without
                // keeping that letter removes the underline but not the key.
                menuItem2.setMnemonic('c');
                // This runs last, once the item is fully set up. It receives the parent menu as
                // well as the item, which is why every builder takes the menu as its argument.
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    private JMenuItem buildItem19972(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("공간 도트(o)");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('o');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    private JMenuItem buildItem19973(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        // This 'D' and the one on the default color item do not meet, because the two items sit in
        // different submenus. A mnemonic only applies among the entries of the open menu.
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("디폴트(D)");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('D');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    private JMenuItem buildItem19974(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("선 폭(W)...");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('W');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    /**
     * This fills in a menu supplied by the caller, setting its text and mnemonic here. Items
     * appear in the order they are added, so reordering these calls reorders the menu.
     */
    private void buildMenu2659(JMenu jMenu) {
        // This menu's 'G' does not compete with the green item's 'G', because that item lives in
        // the color menu. A mnemonic only applies among the entries of the menu that is open.
        jMenu.setText("그리드 스타일(G)");
        jMenu.setMnemonic('G');
        JMenuItem item, subMenu;
        item = subMenu = null;

        item = this.buildItem19975(jMenu);
        // Skipping a null item keeps an unavailable command out of the menu without leaving a gap
        // or placeholder.
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem19976(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
    }

    private JMenuItem buildItem19975(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        // The grid style entries use 'R' and 'T', matching the letters shown in parentheses in
        // their labels.
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("직사각혛(R)");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('R');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    private JMenuItem buildItem19976(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("삼각형(T)");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('T');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    /**
     * Shading modes, default and no color come first, then the fixed named colors after a
     * separator. The separator is added unconditionally, so it still shows even when every item on
     * one side of it is missing.
     */
    private void buildMenu2660(JMenu jMenu) {
        // The cyan entry inside this menu also uses 'C', but it only acts once this menu is open.
        // On the menu that contains this one, 'C' selects this menu itself.
        jMenu.setText("색상(C)");
        jMenu.setMnemonic('C');
        JMenuItem item, subMenu;
        item = subMenu = null;

        item = this.buildItem19977(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem19978(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem19979(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem19980(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem19981(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem19982(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem19983(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        // This divides the shading and default choices above from the fixed colors below.
        jMenu.addSeparator();
        item = this.buildItem19984(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem19985(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem19986(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem19987(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem19988(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem19989(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem19990(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem19991(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem19992(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem19993(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem19994(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem19995(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem19996(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem19997(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem19998(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
    }

    private JMenuItem buildItem19977(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("XY 그늘 설계(X)");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('X');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    private JMenuItem buildItem19978(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (command2 != null) {
            // This item and the next three set no mnemonic. They can be reached from the keyboard
            // only by moving through the open menu.
            menuItem2 = command2.createMenuItem("XYZ");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    private JMenuItem buildItem19979(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("Z");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    private JMenuItem buildItem19980(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("Z (Hue)");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    private JMenuItem buildItem19981(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("Z (Grayscale)");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    private JMenuItem buildItem19982(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("디폴트 색(D)");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('D');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    private JMenuItem buildItem19983(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("무색(N)");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('N');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    private JMenuItem buildItem19984(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("파랑색(B)");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('B');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    private JMenuItem buildItem19985(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("검정색(l)");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('l');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    private JMenuItem buildItem19986(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("청록색(C)");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('C');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    private JMenuItem buildItem19987(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("금색(o)");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('o');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    private JMenuItem buildItem19988(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("회색(a)");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('a');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    private JMenuItem buildItem19989(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("초록색(G)");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('G');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    private JMenuItem buildItem19990(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("오렌지색(O)");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('O');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    private JMenuItem buildItem19991(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("빨강색(R)");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('R');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    private JMenuItem buildItem19992(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("노랑색(Y)");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('Y');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    private JMenuItem buildItem19993(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("Niagara Azure");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                // The mnemonic letter here is not in parentheses, so Swing underlines the first
                // "z" it finds in "Niagara Azure", the one in "Azure". The Niagara entries below
                // work the same way: "e" in "Blue", "u" in "Burgundy", "f" in "Leaf", "v" in
                // "Navy" and "P" in "Purple". Renaming a label can move or drop the underlined
                // letter.
                menuItem2.setMnemonic('z');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    private JMenuItem buildItem19994(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("Niagara BlueGreen");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('e');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    private JMenuItem buildItem19995(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("Niagara Burgundy");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('u');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    private JMenuItem buildItem19996(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("Niagara LeafGreen");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('f');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    private JMenuItem buildItem19997(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("Niagara Navy");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('v');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    private JMenuItem buildItem19998(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("Niagara Purple");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('P');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    /**
     * Unlike the grid style and color menus, this menu gets no mnemonic, so no letter key selects
     * it. The level entries come before the separator, and one further entry follows it.
     */
    private void buildMenu2661(JMenu jMenu) {
        jMenu.setText("투명도");
        JMenuItem item, subMenu;
        item = subMenu = null;

        item = this.buildItem19999(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem20000(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem20001(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem20002(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem20003(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        jMenu.addSeparator();
        item = this.buildItem20004(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
    }

    private JMenuItem buildItem19999(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        // For the lowest level, 0.0 times 100 gives the two-digit suffix 00 rather than a single
        // 0.
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (command2 != null) {
            // The label is only the numeric level and no mnemonic is set. The tooltip repeats the
            // value in a sentence, so the label and tooltip must be changed together.
            menuItem2 = command2.createMenuItem("0.0");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setToolTipText("투명도=0.0로 설정");
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    private JMenuItem buildItem20000(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        // The command suffix is the level times 100, so 0.25 pairs with TRANSPARENCY25 and 0.5
        // with TRANSPARENCY50. Keep the label, the tooltip value and the suffix in step when
        // adding a level.
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("0.25");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setToolTipText("투명도=0.25로 설정");
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    private JMenuItem buildItem20001(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("0.5");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setToolTipText("투명도=0.5로 설정");
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    private JMenuItem buildItem20002(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("0.75");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setToolTipText("투명도=0.75로 설정");
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

}
