package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the plot menus: transparency, glossiness, orientation, lighting and axes.
 */
public class PlotMenuMac_el implements WmiMenuBuilder
{
    /**
     * Builds the 0.0 transparency item. Returns null if no command proxy is found or the proxy
     * makes no item, and the caller then leaves the entry out.
     */
    private JMenuItem buildItem16199( JMenu submenu ) // Plot.Transparency.TRANSPARENCY00
    {
        // This stays null unless both the proxy lookup and the item creation succeed. Every
        // buildItem method follows this same pattern.
        JMenuItem menuItem = null;

        // The command is looked up by its full dotted name with the flag set to true. A null proxy
        // gives no item and no listeners.
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("0.0");
            if( menuItem != null)
            {
                // The proxy is the item's action listener, so choosing the item runs this command.
                // The tooltip repeats the value shown in the label.
                menuItem.addActionListener( proxy);
                menuItem.setToolTipText("Όρισε διαφάνεια=0.0");
                // addMenuListeners gets the menu the item is meant for. The caller adds the item
                // to that menu only after this method returns.
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * The command suffix is the value times 100. For example, TRANSPARENCY25 has the label "0.25",
     * and TRANSPARENCY100 has "1.0".
     */
    private JMenuItem buildItem16200( JMenu submenu ) // Plot.Transparency.TRANSPARENCY25
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("0.25");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                menuItem.setToolTipText("Όρισε διαφάνεια=0.25");
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    private JMenuItem buildItem16201( JMenu submenu ) // Plot.Transparency.TRANSPARENCY50
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("0.5");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                menuItem.setToolTipText("Όρισε διαφάνεια=0.5");
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    private JMenuItem buildItem16202( JMenu submenu ) // Plot.Transparency.TRANSPARENCY75
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("0.75");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                menuItem.setToolTipText("Όρισε διαφάνεια=0.75");
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    private JMenuItem buildItem16203( JMenu submenu ) // Plot.Transparency.TRANSPARENCY100
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("1.0");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                menuItem.setToolTipText("Ορισε διαφάνεια=1.0");
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Unlike the fixed-value items, this command name carries no number. Its label ends in an
     * ellipsis, and its tooltip differs from the label.
     */
    private JMenuItem buildItem16204( JMenu submenu ) // Plot.Transparency.TRANSPARENCY
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("Ορισμός...");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                menuItem.setToolTipText("Ορισμός Διαφάνειας");
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Sets the title of the given menu and fills it with the glossiness values 0.0, 0.25, 0.5,
     * 0.75 and 1.0, followed by a separator and the open-ended entry.
     */
    private void buildMenu2187( JMenu menu )
    {
        menu.setText("Στιλπνότητα  ");
        Object proxy = null;
        Object menuItem = null;

        // Each item is built and added in turn, so the menu order follows the call order. A null
        // result only drops that one entry.
        JMenuItem menuItem1 = buildItem16205(menu);
        if (menuItem1 != null)
        {
            menu.add(menuItem1);
        }

        JMenuItem menuItem2 = buildItem16206(menu);
        if (menuItem2 != null)
        {
            menu.add(menuItem2);
        }

        JMenuItem menuItem3 = buildItem16207(menu);
        if (menuItem3 != null)
        {
            menu.add(menuItem3);
        }

        JMenuItem menuItem4 = buildItem16208(menu);
        if (menuItem4 != null)
        {
            menu.add(menuItem4);
        }

        JMenuItem menuItem5 = buildItem16209(menu);
        if (menuItem5 != null)
        {
            menu.add(menuItem5);
        }

        // The separator is added whether or not buildItem16210 returns an item. If it returns
        // null, the separator is the last entry in the menu.
        menu.addSeparator();
        JMenuItem menuItem6 = buildItem16210(menu);
        if (menuItem6 != null)
        {
            menu.add(menuItem6);
        }

    }


    /**
     * The command suffixes map to labels just as they do for transparency: GLOSSINESS50 has the
     * label "0.5".
     */
    private JMenuItem buildItem16205( JMenu submenu ) // Plot.Glossiness.GLOSSINESS00
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("0.0");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                menuItem.setToolTipText("Όρισε στιλπνότητα=0.0");
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    private JMenuItem buildItem16206( JMenu submenu ) // Plot.Glossiness.GLOSSINESS25
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("0.25");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                menuItem.setToolTipText("Όρισε στιλπνότητα=0.25");
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    private JMenuItem buildItem16207( JMenu submenu ) // Plot.Glossiness.GLOSSINESS50
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("0.5");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                menuItem.setToolTipText("Όρισε στιλπνότητα=0.5");
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    private JMenuItem buildItem16208( JMenu submenu ) // Plot.Glossiness.GLOSSINESS75
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("0.75");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                menuItem.setToolTipText("Όρισε στιλπνότητα=0.75");
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    private JMenuItem buildItem16209( JMenu submenu ) // Plot.Glossiness.GLOSSINESS100
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("1.0");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                menuItem.setToolTipText("Όρισε στιλπνότητα=1.0");
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Like the transparency counterpart, this entry has no number in its command name. It uses the
     * same "Ορισμός..." label.
     */
    private JMenuItem buildItem16210( JMenu submenu ) // Plot.Glossiness.GLOSSINESS
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("Ορισμός...");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                menuItem.setToolTipText("Ορισμός στιλπνότητας");
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Orientation menu. It holds the three default commands, then the X, Y and Z axis commands,
     * then a separator and the projection command.
     */
    private void buildMenu2188( JMenu menu )
    {
        menu.setText("Προσανατολισμός κατά ");
        Object proxy = null;
        Object menuItem = null;

        JMenuItem menuItem7 = buildItem16211(menu);
        if (menuItem7 != null)
        {
            menu.add(menuItem7);
        }

        JMenuItem menuItem8 = buildItem16212(menu);
        if (menuItem8 != null)
        {
            menu.add(menuItem8);
        }

        JMenuItem menuItem9 = buildItem16213(menu);
        if (menuItem9 != null)
        {
            menu.add(menuItem9);
        }

        JMenuItem menuItem10 = buildItem16214(menu);
        if (menuItem10 != null)
        {
            menu.add(menuItem10);
        }

        JMenuItem menuItem11 = buildItem16215(menu);
        if (menuItem11 != null)
        {
            menu.add(menuItem11);
        }

        JMenuItem menuItem12 = buildItem16216(menu);
        if (menuItem12 != null)
        {
            menu.add(menuItem12);
        }

        JMenuItem menuItem13 = buildItem16217(menu);
        if (menuItem13 != null)
        {
            menu.add(menuItem13);
        }

        // If buildItem16218 returns null, this separator is left as the last entry in the menu.
        menu.addSeparator();
        JMenuItem menuItem14 = buildItem16218(menu);
        if (menuItem14 != null)
        {
            menu.add(menuItem14);
        }

    }


    /**
     * None of the orientation items set a tooltip, so only the label is shown. The transparency,
     * glossiness and NORMAL3D items do set one.
     */
    private JMenuItem buildItem16211( JMenu submenu ) // Plot.Orient.DEFAULT_SETTINGS
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("Προεπιλογή");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    private JMenuItem buildItem16212( JMenu submenu ) // Plot.Orient.DEFAULT_ROTATION
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("Προεπιλεγμένη Περιστροφή");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    private JMenuItem buildItem16213( JMenu submenu ) // Plot.Orient.DEFAULT_TRANSLATION
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("Προεπιλεγμένη Μετάθεση");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    private JMenuItem buildItem16214( JMenu submenu ) // Plot.Orient.DEFAULT_SCALE
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("Προεπιλεγμένο Μέγεθος");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * The X, Y and Z axis items differ only in their command name and the final letter of the
     * label.
     */
    private JMenuItem buildItem16215( JMenu submenu ) // Plot.Orient.X_AXIS
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("Αξων κατά X");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    private JMenuItem buildItem16216( JMenu submenu ) // Plot.Orient.Y_AXIS
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("Αξων κατά Y");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    private JMenuItem buildItem16217( JMenu submenu ) // Plot.Orient.Z_AXIS
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("Αξων κατά Z");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    private JMenuItem buildItem16218( JMenu submenu ) // Plot.Orient.PROJECTION
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("Προβολή");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Lighting menu. It has six entries in a fixed order (NONE, LIGHT_1 to LIGHT_4, then USER) and
     * no separators, so missing items leave no gaps.
     */
    private void buildMenu2189( JMenu menu )
    {
        menu.setText("Φωτισμός ");
        Object proxy = null;
        Object menuItem = null;

        JMenuItem menuItem15 = buildItem16219(menu);
        if (menuItem15 != null)
        {
            menu.add(menuItem15);
        }

        JMenuItem menuItem16 = buildItem16220(menu);
        if (menuItem16 != null)
        {
            menu.add(menuItem16);
        }

        JMenuItem menuItem17 = buildItem16221(menu);
        if (menuItem17 != null)
        {
            menu.add(menuItem17);
        }

        JMenuItem menuItem18 = buildItem16222(menu);
        if (menuItem18 != null)
        {
            menu.add(menuItem18);
        }

        JMenuItem menuItem19 = buildItem16223(menu);
        if (menuItem19 != null)
        {
            menu.add(menuItem19);
        }

        JMenuItem menuItem20 = buildItem16224(menu);
        if (menuItem20 != null)
        {
            menu.add(menuItem20);
        }

    }


    /**
     * Like the other lighting items, this sets no tooltip. A null return leaves it out of the
     * lighting menu.
     */
    private JMenuItem buildItem16219( JMenu submenu ) // Plot.Light.NONE
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("Κανένα");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    private JMenuItem buildItem16220( JMenu submenu ) // Plot.Light.LIGHT_1
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("Φωτισμός 1");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    private JMenuItem buildItem16221( JMenu submenu ) // Plot.Light.LIGHT_2
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("Φωτισμός 2");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    private JMenuItem buildItem16222( JMenu submenu ) // Plot.Light.LIGHT_3
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("Φωτισμός 3");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    private JMenuItem buildItem16223( JMenu submenu ) // Plot.Light.LIGHT_4
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("Φωτισμός 4");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * USER is the last lighting entry. Its position comes only from being built after LIGHT_4.
     */
    private JMenuItem buildItem16224( JMenu submenu ) // Plot.Light.USER
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("Χρήστης");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Axes menu. Separators split it into groups: four items, one item, one item, four items, the
     * sub-menu, then two items.
     */
    private void buildMenu2190( JMenu menu )
    {
        menu.setText("Aξονες ");
        Object proxy = null;
        Object menuItem = null;

        JMenuItem menuItem21 = buildItem16225(menu);
        if (menuItem21 != null)
        {
            menu.add(menuItem21);
        }

        JMenuItem menuItem22 = buildItem16226(menu);
        if (menuItem22 != null)
        {
            menu.add(menuItem22);
        }

        JMenuItem menuItem23 = buildItem16227(menu);
        if (menuItem23 != null)
        {
            menu.add(menuItem23);
        }

        JMenuItem menuItem24 = buildItem16228(menu);
        if (menuItem24 != null)
        {
            menu.add(menuItem24);
        }

        // Separators are added with no check on the items around them. If buildItem16229 and
        // buildItem16230 both return null, the separators on either side end up next to each
        // other.
        menu.addSeparator();
        JMenuItem menuItem25 = buildItem16229(menu);
        if (menuItem25 != null)
        {
            menu.add(menuItem25);
        }

        menu.addSeparator();
        JMenuItem menuItem26 = buildItem16230(menu);
        if (menuItem26 != null)
        {
            menu.add(menuItem26);
        }

        menu.addSeparator();
        JMenuItem menuItem27 = buildItem16231(menu);
        if (menuItem27 != null)
        {
            menu.add(menuItem27);
        }

        JMenuItem menuItem28 = buildItem16232(menu);
        if (menuItem28 != null)
        {
            menu.add(menuItem28);
        }

        JMenuItem menuItem29 = buildItem16233(menu);
        if (menuItem29 != null)
        {
            menu.add(menuItem29);
        }

        JMenuItem menuItem30 = buildItem16234(menu);
        if (menuItem30 != null)
        {
            menu.add(menuItem30);
        }

        menu.addSeparator();
        // The sub-menu is added with no null or empty check, once buildMenu2191 has set it up. Its
        // entries come from that method, not from this one.
        JMenu submenu40 = new JMenu();
        buildMenu2191( submenu40);
        // It goes between two separators, so it sits in its own group whatever the neighbouring
        // items return.
        menu.add( submenu40);

        menu.addSeparator();
        // The last two axes entries are built with the axes menu itself as their target, not with
        // submenu40.
        JMenuItem menuItem44 = buildItem16247(menu);
        if (menuItem44 != null)
        {
            menu.add(menuItem44);
        }

        JMenuItem menuItem45 = buildItem16248(menu);
        if (menuItem45 != null)
        {
            menu.add(menuItem45);
        }

    }


    /**
     * Builds the NORMAL3D entry. Its label ends in a space, and its tooltip gives a longer text
     * than the label. A null proxy or item leaves it out of the axes menu.
     */
    private JMenuItem buildItem16225( JMenu submenu ) // Plot.Axes.NORMAL3D
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("Τυπικό ");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                menuItem.setToolTipText("Τυπικό Στυλ άξονα");
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }

	
}
