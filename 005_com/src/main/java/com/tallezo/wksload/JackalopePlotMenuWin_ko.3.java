package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds plot submenus whose labels and tooltips are in Korean. Every entry is backed by a command
 * proxy looked up by name. When the command or its menu item can't be created, that entry is left
 * out, so a menu can come out shorter than its list of calls.
 */
public class JackalopePlotMenuWin_ko implements WmiMenuBuilder {

    // Build the Spaced Dot linestyle item.
    private JMenuItem buildItem12676(JMenu menu) {
        JMenuItem item = null;
        // getCommandProxy may return null. In that case this method returns null and the caller
        // skips the item, so the command name must match a registered command for the entry to
        // appear.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (cmd != null) {
            String label = "공간 도트(o)";
            // The letter in parentheses at the end of the label is the one passed to setMnemonic
            // below. Change both together so the shortcut matches what the user sees.
            item = cmd.createMenuItem(label);
            if (item != null) {
                // The command object itself receives the click, so the item holds no action logic
                // of its own.
                item.addActionListener(cmd);
                // Swing maps a lowercase mnemonic letter to the same key as its uppercase form, so
                // 'o' responds to the O key. The underline still goes on the "o" in the label.
                item.setMnemonic('o');
                // This runs before the caller adds the item to the menu. The item is given the
                // menu it will belong to rather than looking it up.
                cmd.addMenuListeners(menu, item);
            }
        }
        // Returns null when either the command or its menu item could not be created.
        return item;
    }
    
    // Build the default linestyle item.
    private JMenuItem buildItem12677(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (cmd != null) {
            String label = "디폴트(D)";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('D');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the thickness item.
    private JMenuItem buildItem12678(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (cmd != null) {
            // The trailing "..." is the usual menu hint that choosing the item asks for more input
            // instead of applying a fixed value.
            String label = "선 폭(W)...";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('W');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Build the grid style menu.
     */
    private void buildMenu1747(JMenu menu) {
        // The mnemonic letter here belongs to the parent level. It only needs to be distinct among
        // that level's siblings, not among this menu's items.
        menu.setText("그리드 스타일(G)");
        menu.setMnemonic('G');

        Object icon = null;
        Object id = null;

        // Rectangular grid.
        JMenuItem rectangularItem = buildItem12679(menu);
        if (rectangularItem != null) {
            menu.add(rectangularItem);
        }

        // Triangular grid.
        JMenuItem triangularItem = buildItem12680(menu);
        if (triangularItem != null) {
            menu.add(triangularItem);
        }
    }
    
    // Build the rectangular grid item.
    private JMenuItem buildItem12679(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (cmd != null) {
            String label = "직사각혛(R)";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('R');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the triangular grid item.
    private JMenuItem buildItem12680(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (cmd != null) {
            String label = "삼각형(T)";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('T');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Build the color menu.
     */
    private void buildMenu1748(JMenu menu) {
        menu.setText("색상(C)");
        menu.setMnemonic('C');

        Object icon = null;
        Object id = null;

        // XY Shading.
        JMenuItem xyShadingItem = buildItem12681(menu);
        if (xyShadingItem != null) {
            menu.add(xyShadingItem);
        }

        // XYZ Shading.
        JMenuItem xyzShadingItem = buildItem12682(menu);
        if (xyzShadingItem != null) {
            menu.add(xyzShadingItem);
        }

        // Z Shading.
        JMenuItem zShadingItem = buildItem12683(menu);
        if (zShadingItem != null) {
            menu.add(zShadingItem);
        }

        // Z Shading (Hue).
        JMenuItem zHueItem = buildItem12684(menu);
        if (zHueItem != null) {
            menu.add(zHueItem);
        }

        // Z Shading (Grayscale).
        JMenuItem zGrayscaleItem = buildItem12685(menu);
        if (zGrayscaleItem != null) {
            menu.add(zGrayscaleItem);
        }

        // Default color.
        JMenuItem defaultColorItem = buildItem12686(menu);
        if (defaultColorItem != null) {
            menu.add(defaultColorItem);
        }

        // No color.
        JMenuItem noColorItem = buildItem12687(menu);
        if (noColorItem != null) {
            menu.add(noColorItem);
        }
        // The separator is added unconditionally. If every item above it was null, the menu starts
        // with a separator.
        menu.addSeparator();

        // Blue.
        JMenuItem blueItem = buildItem12688(menu);
        if (blueItem != null) {
            menu.add(blueItem);
        }

        // Black.
        JMenuItem blackItem = buildItem12689(menu);
        if (blackItem != null) {
            menu.add(blackItem);
        }
        
        // Cyan.
        JMenuItem cyanItem = buildItem12690(menu);
        if (cyanItem != null) {
            menu.add(cyanItem);
        }

        // Gold.
        JMenuItem goldItem = buildItem12691(menu);
        if (goldItem != null) {
            menu.add(goldItem);
        }

        // Gray.
        JMenuItem grayItem = buildItem12692(menu);
        if (grayItem != null) {
            menu.add(grayItem);
        }
        
        // Green.
        JMenuItem greenItem = buildItem12693(menu);
        if (greenItem != null) {
            menu.add(greenItem);
        }

        // Orange.
        JMenuItem orangeItem = buildItem12694(menu);
        if (orangeItem != null) {
            menu.add(orangeItem);
        }
        
        // Red.
        JMenuItem redItem = buildItem12695(menu);
        if (redItem != null) {
            menu.add(redItem);
        }

        // Yellow.
        JMenuItem yellowItem = buildItem12696(menu);
        if (yellowItem != null) {
            menu.add(yellowItem);
        }

        // NIAGARA_Azure.
        JMenuItem niagaraAzureItem = buildItem12697(menu);
        // The Niagara colors come last, after the basic named colors.
        if (niagaraAzureItem != null) {
            menu.add(niagaraAzureItem);
        }

        // NIAGARA_BlueGreen.
        JMenuItem niagaraBlueGreenItem = buildItem12698(menu);
        if (niagaraBlueGreenItem != null) {
            menu.add(niagaraBlueGreenItem);
        }

        // NIAGARA_Burgundy.
        JMenuItem niagaraBurgundyItem = buildItem12699(menu);
        if (niagaraBurgundyItem != null) {
            menu.add(niagaraBurgundyItem);
        }

        // NIAGARA_LeafGreen.
        JMenuItem niagaraLeafGreenItem = buildItem12700(menu);
        if (niagaraLeafGreenItem != null) {
            menu.add(niagaraLeafGreenItem);
        }

        // NIAGARA_Navy.
        JMenuItem niagaraNavyItem = buildItem12701(menu);
        if (niagaraNavyItem != null) {
            menu.add(niagaraNavyItem);
        }

        // NIAGARA_Purple.
        JMenuItem niagaraPurpleItem = buildItem12702(menu);
        if (niagaraPurpleItem != null) {
            menu.add(niagaraPurpleItem);
        }
    }
    
    // Build the XY shading item.
    private JMenuItem buildItem12681(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (cmd != null) {
            String label = "XY 그늘 설계(X)";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('X');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the XYZ shading item.
    private JMenuItem buildItem12682(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (cmd != null) {
            // This label has no parenthesized letter, so no mnemonic is set. The same holds for
            // the Z, Z (Hue) and Z (Grayscale) items that follow.
            String label = "XYZ";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the Z shading item.
    private JMenuItem buildItem12683(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (cmd != null) {
            String label = "Z";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    // Build the Z shading (Hue) item.
    private JMenuItem buildItem12684(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (cmd != null) {
            String label = "Z (Hue)";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the Z shading (grayscale) item.
    private JMenuItem buildItem12685(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (cmd != null) {
            String label = "Z (Grayscale)";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the default color item.
    private JMenuItem buildItem12686(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (cmd != null) {
            // 'D' is also used by the default linestyle item. That is fine only because the two
            // items are built into different menus.
            String label = "디폴트 색(D)";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('D');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the no color item.
    private JMenuItem buildItem12687(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (cmd != null) {
            String label = "무색(N)";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('N');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the blue item.
    private JMenuItem buildItem12688(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (cmd != null) {
            String label = "파랑색(B)";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('B');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the black item.
    private JMenuItem buildItem12689(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (cmd != null) {
            // Lowercase 'l' matches the "(l)" in the label and is triggered by the L key.
            String label = "검정색(l)";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('l');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the cyan item.
    private JMenuItem buildItem12690(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (cmd != null) {
            String label = "청록색(C)";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('C');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the gold item.
    private JMenuItem buildItem12691(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (cmd != null) {
            // The label shows a lowercase "(o)", so the lowercase char keeps the underline on that
            // letter.
            String label = "금색(o)";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('o');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the gray item.
    private JMenuItem buildItem12692(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (cmd != null) {
            // Lowercase 'a' matches the "(a)" suffix rather than the first letter of the color
            // name.
            String label = "회색(a)";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('a');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    // Build the green item.
    private JMenuItem buildItem12693(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (cmd != null) {
            String label = "초록색(G)";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('G');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the orange item.
    private JMenuItem buildItem12694(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (cmd != null) {
            String label = "오렌지색(O)";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('O');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the red item.
    private JMenuItem buildItem12695(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (cmd != null) {
            String label = "빨강색(R)";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('R');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the yellow item.
    private JMenuItem buildItem12696(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (cmd != null) {
            String label = "노랑색(Y)";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('Y');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the NIAGARA_Azure item.
    private JMenuItem buildItem12697(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (cmd != null) {
            // The Niagara labels carry no parenthesized letter. Swing underlines the first
            // case-insensitive occurrence of the mnemonic in the text.
            String label = "Niagara Azure";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                // Each Niagara mnemonic is a letter that does not occur in "Niagara ", so the
                // underline lands inside the color word. For 'z' it marks the "z" of "Azure".
                // Choosing a letter such as 'a' or 'g' would instead underline inside "Niagara".
                item.setMnemonic('z');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the NIAGARA_BlueGreen item.
    private JMenuItem buildItem12698(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (cmd != null) {
            String label = "Niagara BlueGreen";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                // 'e' first occurs in "Blue", so that letter is underlined, not the one in
                // "Green".
                item.setMnemonic('e');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the NIAGARA_Burgundy item.
    private JMenuItem buildItem12699(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (cmd != null) {
            String label = "Niagara Burgundy";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                // 'u' first occurs in "Burgundy", just after the B.
                item.setMnemonic('u');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the NIAGARA_LeafGreen item.
    private JMenuItem buildItem12700(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (cmd != null) {
            String label = "Niagara LeafGreen";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                // 'f' occurs once, in "Leaf".
                item.setMnemonic('f');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the NIAGARA_Navy item.
    private JMenuItem buildItem12701(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (cmd != null) {
            String label = "Niagara Navy";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                // 'v' occurs once, in "Navy".
                item.setMnemonic('v');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the NIAGARA_Purple item.
    private JMenuItem buildItem12702(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (cmd != null) {
            String label = "Niagara Purple";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                // Uppercase 'P' is found case-insensitively at the start of "Purple", since
                // "Niagara " contains no p.
                item.setMnemonic('P');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Build the transparency menu.
     */
    private void buildMenu1749(JMenu menu) {
        // No mnemonic is set for this menu, so it can only be reached by navigating, not by a
        // letter key.
        menu.setText("투명도");

        Object icon = null;
        Object id = null;

        // Transparency=0.0.
        JMenuItem transparency00Item = buildItem12703(menu);
        if (transparency00Item != null) {
            menu.add(transparency00Item);
        }

        // Transparency=0.25.
        JMenuItem transparency25Item = buildItem12704(menu);
        if (transparency25Item != null) {
            menu.add(transparency25Item);
        }

        // Transparency=0.5.
        JMenuItem transparency50Item = buildItem12705(menu);
        if (transparency50Item != null) {
            menu.add(transparency50Item);
        }

        // Transparency=0.75.
        JMenuItem transparency75Item = buildItem12706(menu);
        if (transparency75Item != null) {
            menu.add(transparency75Item);
        }

        // Transparency=1.0.
        JMenuItem transparency100Item = buildItem12707(menu);
        if (transparency100Item != null) {
            menu.add(transparency100Item);
        }
        // The separator divides the fixed values from the settings entry. Like the color menu
        // separator, it is added even when all items above it were null.
        menu.addSeparator();

        // Transparency settings.
        JMenuItem transparencySettingsItem = buildItem12708(menu);
        if (transparencySettingsItem != null) {
            menu.add(transparencySettingsItem);
        }
    }
    
    // Build the transparency=0.0 item.
    private JMenuItem buildItem12703(JMenu menu) {
        JMenuItem item = null;
        // The numeric suffix in the command name is the transparency times 100. For example,
        // TRANSPARENCY00 is 0.0, TRANSPARENCY25 is 0.25 and TRANSPARENCY100 is 1.0. The label and
        // tooltip must state the same value.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (cmd != null) {
            // The label is just the number, so no mnemonic is set. The tooltip carries the wording
            // instead.
            String label = "0.0";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                // The tooltip repeats the value from the label. Keep the two strings in step when
                // editing either one.
                item.setToolTipText("투명도=0.0로 설정");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the transparency=0.25 item.
    private JMenuItem buildItem12704(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (cmd != null) {
            String label = "0.25";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("투명도=0.25로 설정");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the transparency=0.5 item.
    private JMenuItem buildItem12705(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (cmd != null) {
            String label = "0.5";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("투명도=0.5로 설정");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the transparency=0.75 item.
    private JMenuItem buildItem12706(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (cmd != null) {
            String label = "0.75";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("투명도=0.75로 설정");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the transparency=1.0 item.
    private JMenuItem buildItem12707(JMenu menu) {
        JMenuItem item = null;
        // The suffix is 100, not 10. This keeps 1.0 consistent with the percentage-style names
        // used for 0.25, 0.5 and 0.75.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (cmd != null) {
            String label = "1.0";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("투명도=1.0로 설정");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the transparency settings item.
    private JMenuItem buildItem12708(JMenu menu) {
        JMenuItem item = null;
        // Unlike the fixed values, this command name has no numeric suffix, so it is not tied to
        // any particular transparency.
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (cmd != null) {
            // The trailing "..." is the usual menu hint that the item asks for more input instead
            // of applying a fixed value.
            final String label = "설정...";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("투명도 설정");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
}
