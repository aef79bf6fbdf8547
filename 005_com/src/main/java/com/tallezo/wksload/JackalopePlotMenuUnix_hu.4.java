package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Hungarian-labelled plot submenus for glossiness, orientation, lighting, axes and axis
 * labels. Every entry is looked up by command name through WmiCommand, and every label is written
 * with Unicode escapes so the source stays ASCII.
 */
public class JackalopePlotMenuUnix_hu implements WmiMenuBuilder {

    /**
     * Every item builder follows one pattern: look up the command proxy, ask it for a menu item
     * with the given label, then wire the item to the proxy. The method returns null when either
     * the proxy or the item is missing, and callers then leave the entry out.
     */
    private JMenuItem buildItem11189(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (proxy != null) {
            // The label is the glossiness value itself. The command name carries the same value
            // times 100, so GLOSSINESS00 is 0.0, GLOSSINESS25 is 0.25 and GLOSSINESS100 is 1.0.
            item = proxy.createMenuItem("0.0");
            if (item != null) {
                // The proxy is also the action listener, so choosing the item runs the same
                // command object that was looked up by name.
                item.addActionListener(proxy);
                // The tooltip repeats the value shown in the label. This first entry uses a
                // shorter wording than the other four.
                item.setToolTipText("F\u00e9nyess\u00e9g=0.0");
                // The menu passed in is the parent this item will be added to. The listeners are
                // attached against that parent, so an item built for one menu should not be moved
                // to another.
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11190(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (proxy != null) {
            item = proxy.createMenuItem("0.25");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("F\u00e9nyess\u00e9g be\u00e1ll\u00edt\u00e1sa=0.25");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11191(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (proxy != null) {
            item = proxy.createMenuItem("0.5");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("F\u00e9nyess\u00e9g be\u00e1ll\u00edt\u00e1sa=0.5");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11192(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (proxy != null) {
            item = proxy.createMenuItem("0.75");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("F\u00e9nyess\u00e9g be\u00e1ll\u00edt\u00e1sa=0.75");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11193(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (proxy != null) {
            item = proxy.createMenuItem("1.0");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("F\u00e9nyess\u00e9g be\u00e1ll\u00edt\u00e1sa=1.0");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11194(JMenu menu) {
        JMenuItem item = null;
        // This is the one glossiness command without a numeric suffix. Its label carries no value,
        // unlike the five fixed settings above it.
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Be\u00e1ll\u00edt...");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("F\u00e9nyess\u00e9g be\u00e1ll\u00edt\u00e1sa");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Items appear in call order, and each null result is skipped rather than left as a gap. The
     * menu only shows the commands whose proxy and item were both created.
     */
    private void buildMenu1561(JMenu menu) {
        menu.setText("Orient\u00e1ci\u00f3");
        JMenuItem m11195 = null;
        JMenuItem m11196 = null;
    
        m11195 = buildItem11195(menu);
        if (m11195 != null) {
            menu.add(m11195);
        }
        m11196 = buildItem11196(menu);
        if (m11196 != null) {
            menu.add(m11196);
        }
        JMenuItem m11197 = buildItem11197(menu);
        if (m11197 != null) {
            menu.add(m11197);
        }
        JMenuItem m11198 = buildItem11198(menu);
        if (m11198 != null) {
            menu.add(m11198);
        }
        JMenuItem m11199 = buildItem11199(menu);
        if (m11199 != null) {
            menu.add(m11199);
        }
        JMenuItem m11200 = buildItem11200(menu);
        if (m11200 != null) {
            menu.add(m11200);
        }
        JMenuItem m11201 = buildItem11201(menu);
        if (m11201 != null) {
            menu.add(m11201);
        }
        // The separator is added unconditionally. If the items before or after it came back null,
        // the separator still appears, next to nothing or at an edge of the menu.
        menu.addSeparator();
        JMenuItem m11202 = buildItem11202(menu);
        if (m11202 != null) {
            menu.add(m11202);
        }
    }

    /**
     * The orientation and lighting items set no tooltip, so only the label is shown for them.
     */
    private JMenuItem buildItem11195(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Alapbe\u00e1ll\u00edt\u00e1s");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11196(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Alapvet\u0151 Elforgat\u00e1s");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11197(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Alap ford\u00edt\u00e1s");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11198(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Alap m\u00e9ret");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11199(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (proxy != null) {
            item = proxy.createMenuItem("X Tengely");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11200(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Y Tengely");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11201(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Z Tengely");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11202(JMenu menu) {
        JMenuItem item = null;
        // The projection command is the only orientation entry placed after a separator, which
        // sets it apart from the reset and axis-view entries.
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Kivet\u00edt\u00e9s");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The lighting menu has no separators or mnemonics. The "none" entry comes first, followed by
     * the four numbered lights and the user setting.
     */
    private void buildMenu1562(JMenu menu) {
        menu.setText("Vil\u00e1g\u00edt\u00e1s");
        JMenuItem m11203 = null;
        JMenuItem m11204 = null;
    
        m11203 = buildItem11203(menu);
        if (m11203 != null) {
            menu.add(m11203);
        }
        m11204 = buildItem11204(menu);
        if (m11204 != null) {
            menu.add(m11204);
        }
        JMenuItem m11205 = buildItem11205(menu);
        if (m11205 != null) {
            menu.add(m11205);
        }
        JMenuItem m11206 = buildItem11206(menu);
        if (m11206 != null) {
            menu.add(m11206);
        }
        JMenuItem m11207 = buildItem11207(menu);
        if (m11207 != null) {
            menu.add(m11207);
        }
        JMenuItem m11208 = buildItem11208(menu);
        if (m11208 != null) {
            menu.add(m11208);
        }
    }

    private JMenuItem buildItem11203(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Semelyik");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11204(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (proxy != null) {
            item = proxy.createMenuItem("F\u00e9ny 1");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11205(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (proxy != null) {
            item = proxy.createMenuItem("F\u00e9ny 2");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11206(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (proxy != null) {
            item = proxy.createMenuItem("F\u00e9ny 3");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11207(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (proxy != null) {
            item = proxy.createMenuItem("F\u00e9ny 4");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11208(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Felhaszn\u00e1l\u00f3");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private void buildMenu1563(JMenu menu) {
        menu.setText("Tengelyek");
        // This menu and the properties item both use 'T', but they sit at different levels: one on
        // the parent menu and one inside this menu. So the two do not compete.
        menu.setMnemonic('T');
        JMenuItem m11209 = null;
        JMenuItem m11210 = null;
    
        m11209 = buildItem11209(menu);
        if (m11209 != null) {
            menu.add(m11209);
        }
        m11210 = buildItem11210(menu);
        if (m11210 != null) {
            menu.add(m11210);
        }
        JMenuItem m11211 = buildItem11211(menu);
        if (m11211 != null) {
            menu.add(m11211);
        }
        JMenuItem m11212 = buildItem11212(menu);
        if (m11212 != null) {
            menu.add(m11212);
        }
        menu.addSeparator();
        JMenuItem m11213 = buildItem11213(menu);
        if (m11213 != null) {
            menu.add(m11213);
        }
        menu.addSeparator();
        JMenuItem m11214 = buildItem11214(menu);
        if (m11214 != null) {
            menu.add(m11214);
        }
        menu.addSeparator();
        JMenuItem m11215 = buildItem11215(menu);
        if (m11215 != null) {
            menu.add(m11215);
        }
        JMenuItem m11216 = buildItem11216(menu);
        if (m11216 != null) {
            menu.add(m11216);
        }
        JMenuItem m11217 = buildItem11217(menu);
        if (m11217 != null) {
            menu.add(m11217);
        }
        JMenuItem m11218 = buildItem11218(menu);
        if (m11218 != null) {
            menu.add(m11218);
        }
        menu.addSeparator();
        // The labels submenu is filled completely before it is attached, and it is always added,
        // even if none of its items could be built. Its items register their listeners with this
        // submenu, not with the axes menu.
        JMenu m1564 = new JMenu();
        buildMenu1564(m1564);
        menu.add(m1564);
        menu.addSeparator();
        JMenuItem m11231 = buildItem11231(menu);
        if (m11231 != null) {
            menu.add(m11231);
        }
        JMenuItem m11232 = buildItem11232(menu);
        if (m11232 != null) {
            menu.add(m11232);
        }
    }

    /**
     * Each axis-style item sets a mnemonic letter that appears in its own label: N, D, K and g.
     * Changing a label means checking that its letter still occurs in it.
     */
    private JMenuItem buildItem11209(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Norm\u00e1lis");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Tengely st\u00edlusa Norm\u00e1lis");
                item.setMnemonic('N');
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11210(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Dobozos");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Tengely st\u00edlus Doboz");
                item.setMnemonic('D');
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11211(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Keretes");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Tengely st\u00edlus Keretes");
                item.setMnemonic('K');
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11212(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Egyik sem");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Tengely st\u00edlus egyik sem");
                // The mnemonic is lowercase, but AbstractButton.setMnemonic(char) maps a to z onto
                // the uppercase key code, so this binds the G key. The letter occurs in the label,
                // so Swing can underline it.
                item.setMnemonic('g');
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11213(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (proxy != null) {
            // The label and tooltip here are plain literals with no escapes, unlike the other
            // entries in the class.
            item = proxy.createMenuItem("Reset view");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Reset view");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11214(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Tulajdons\u00e1gok...");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Tengely tulajdons\u00e1gainak m\u00f3dos\u00edt\u00e1sa");
                item.setMnemonic('T');
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11215(JMenu menu) {
        JMenuItem item = null;
        // The create and remove commands for the second axis are both always offered. Whether
        // either one can act is left to the command itself.
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (proxy != null) {
            item = proxy.createMenuItem("M\u00e1sodik tengely l\u00e9trehoz\u00e1sa");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("M\u00e1sodik tengely l\u00e9trehoz\u00e1sa");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11216(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (proxy != null) {
            item = proxy.createMenuItem("M\u00e1sodik tengely elt\u00e1vol\u00edt\u00e1sa");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("M\u00e1sodik tengely elt\u00e1vol\u00edt\u00e1sa");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11217(JMenu menu) {
        JMenuItem item = null;
        // VIEW0 and VIEW1 match the first-axis and second-axis labels, so the numbering starts at
        // zero.
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Els\u0151 tengelyhez mozgat\u00e1s");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Els\u0151 tengelyhez mozgat\u00e1s");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11218(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (proxy != null) {
            item = proxy.createMenuItem("M\u00e1sodik tengelyhez mozgat\u00e1s");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("M\u00e1sodik tengelyhez mozgat\u00e1s");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The label items form three-item groups separated by separators, in the order the builders
     * are called.
     */
    private void buildMenu1564(JMenu menu) {
        menu.setText("C\u00edmk\u00e9k");
        JMenuItem m11219 = null;
        JMenuItem m11220 = null;
    
        m11219 = buildItem11219(menu);
        if (m11219 != null) {
            menu.add(m11219);
        }
        m11220 = buildItem11220(menu);
        if (m11220 != null) {
            menu.add(m11220);
        }
        JMenuItem m11221 = buildItem11221(menu);
        if (m11221 != null) {
            menu.add(m11221);
        }
        menu.addSeparator();
        JMenuItem m11222 = buildItem11222(menu);
        if (m11222 != null) {
            menu.add(m11222);
        }
        JMenuItem m11223 = buildItem11223(menu);
        if (m11223 != null) {
            menu.add(m11223);
        }
        JMenuItem m11224 = buildItem11224(menu);
        if (m11224 != null) {
            menu.add(m11224);
        }
        menu.addSeparator();
        JMenuItem m11225 = buildItem11225(menu);
        if (m11225 != null) {
            menu.add(m11225);
        }
        JMenuItem m11226 = buildItem11226(menu);
        if (m11226 != null) {
            menu.add(m11226);
        }
        JMenuItem m11227 = buildItem11227(menu);
        if (m11227 != null) {
            menu.add(m11227);
        }
        menu.addSeparator();
        JMenuItem m11228 = buildItem11228(menu);
        if (m11228 != null) {
            menu.add(m11228);
        }
        JMenuItem m11229 = buildItem11229(menu);
        if (m11229 != null) {
            menu.add(m11229);
        }
        JMenuItem m11230 = buildItem11230(menu);
        if (m11230 != null) {
            menu.add(m11230);
        }
    }

    private JMenuItem buildItem11219(JMenu menu) {
        JMenuItem item = null;
        // The tooltip gives a longer wording of the action than the label does.
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if (proxy != null) {
            item = proxy.createMenuItem("V\u00edzszintes hozz\u00e1ad\u00e1sa");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("V\u00edzszintes tengely c\u00edmk\u00e9jenek hozz\u00e1ad\u00e1s");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

}
