package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the plot-related menu entries for glossiness, orientation,
 * lighting, axes and axis labels.
 */
public class JackalopePlotMenuWin_hu 
    implements WmiMenuBuilder
{
    /**
     * Every buildItem method follows the same steps: look up the command proxy by name, let it
     * create the item with the given label, then wire the item to the command. The result is null
     * when either lookup or creation yields nothing.
     */
    private JMenuItem buildItem13013(JMenu parentMenu)
    {
        JMenuItem item = null;

        // A null proxy means no command is available under this name. The method then returns
        // null, and the calling menu builder leaves the entry out rather than adding a
        // placeholder.
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Glossiness.GLOSSINESS00", true);
        if (command != null)
        {
            // The label is the glossiness value itself, which is the command suffix divided by
            // 100. For example, GLOSSINESS00 shows 0.0, GLOSSINESS25 shows 0.25 and GLOSSINESS100
            // shows 1.0.
            item = command.createMenuItem("0.0");
            // The listeners and tooltip are attached only to a real item. When createMenuItem
            // returns null, nothing is registered on the command.
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Fényesség=0.0");
                // The item is not in parentMenu yet at this point. The caller adds it only after
                // this method has returned it non-null.
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem13014(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Glossiness.GLOSSINESS25", true);
        if (command != null)
        {
            item = command.createMenuItem("0.25");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Fényesség beállítása=0.25");
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem13015(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Glossiness.GLOSSINESS50", true);
        if (command != null)
        {
            item = command.createMenuItem("0.5");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Fényesség beállítása=0.5");
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem13016(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Glossiness.GLOSSINESS75", true);
        if (command != null)
        {
            item = command.createMenuItem("0.75");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Fényesség beállítása=0.75");
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem13017(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Glossiness.GLOSSINESS100", true);
        if (command != null)
        {
            item = command.createMenuItem("1.0");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Fényesség beállítása=1.0");
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem13018(JMenu parentMenu)
    {
        JMenuItem item = null;

        // This is the only glossiness command without a numeric suffix. Its label ends in an
        // ellipsis instead of naming a value.
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Glossiness.GLOSSINESS", true);
        if (command != null)
        {
            item = command.createMenuItem("Beállít...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Fényesség beállítása");
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Builds the orientation submenu: the four default entries, then the X, Y and Z axis entries,
     * a separator and the projection entry. Items appear in call order, and a skipped item leaves
     * no empty slot.
     */
    private void buildMenu1789(JMenu parentMenu)
    {
        parentMenu.setText("Orientáció");

        JMenuItem item = null;
        JMenu submenu = null;

        // Items are appended in the order they are built, so reordering these calls reorders the
        // menu.
        item = buildItem13019(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13020(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13021(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13022(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13023(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13024(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13025(parentMenu);
        if (item != null)
            parentMenu.add(item);
        // This separator is added unconditionally. If the items around it are skipped, the menu
        // can start or end with a separator, or show one with no group on one side.
        parentMenu.addSeparator();

        item = buildItem13026(parentMenu);
        if (item != null)
            parentMenu.add(item);
    }

    private JMenuItem buildItem13019(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Orient.DEFAULT_SETTINGS", true);
        if (command != null)
        {
            // Orientation and lighting items get neither a tooltip nor a mnemonic, unlike the
            // glossiness and axes items.
            item = command.createMenuItem("Alapbeállítás");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem13020(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Orient.DEFAULT_ROTATION", true);
        if (command != null)
        {
            item = command.createMenuItem("Alapvető Elforgatás");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem13021(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Orient.DEFAULT_TRANSLATION", true);
        if (command != null)
        {
            item = command.createMenuItem("Alap fordítás");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem13022(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Orient.DEFAULT_SCALE", true);
        if (command != null)
        {
            item = command.createMenuItem("Alap méret");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem13023(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Orient.X_AXIS", true);
        if (command != null)
        {
            item = command.createMenuItem("X Tengely");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem13024(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Orient.Y_AXIS", true);
        if (command != null)
        {
            item = command.createMenuItem("Y Tengely");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem13025(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Orient.Z_AXIS", true);
        if (command != null)
        {
            item = command.createMenuItem("Z Tengely");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem13026(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Orient.PROJECTION", true);
        if (command != null)
        {
            item = command.createMenuItem("Kivetítés");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Builds the lighting submenu with NONE, LIGHT_1 to LIGHT_4 and USER, in that order and with
     * no separators.
     */
    private void buildMenu1790(JMenu parentMenu)
    {
        parentMenu.setText("Világítás");

        JMenuItem item = null;
        JMenu submenu = null;

        item = buildItem13027(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13028(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13029(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13030(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13031(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13032(parentMenu);
        if (item != null)
            parentMenu.add(item);
    }

    private JMenuItem buildItem13027(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Light.NONE", true);
        if (command != null)
        {
            item = command.createMenuItem("Semelyik");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem13028(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Light.LIGHT_1", true);
        if (command != null)
        {
            item = command.createMenuItem("Fény 1");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem13029(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Light.LIGHT_2", true);
        if (command != null)
        {
            item = command.createMenuItem("Fény 2");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem13030(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Light.LIGHT_3", true);
        if (command != null)
        {
            item = command.createMenuItem("Fény 3");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem13031(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Light.LIGHT_4", true);
        if (command != null)
        {
            item = command.createMenuItem("Fény 4");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem13032(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Light.USER", true);
        if (command != null)
        {
            item = command.createMenuItem("Felhasználó");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Builds the axes submenu and gives it a keyboard mnemonic. This 'T' works in whichever menu
     * contains this one, while the 'T' on the properties item applies only while this menu is
     * open.
     */
    private void buildMenu1791(JMenu parentMenu)
    {
        parentMenu.setText("Tengelyek");
        parentMenu.setMnemonic('T');

        JMenuItem item = null;
        JMenu submenu = null;

        item = buildItem13033(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13034(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13035(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13036(parentMenu);
        if (item != null)
            parentMenu.add(item);
        // Separators are added whether or not the neighbouring items were built. They split the
        // menu into axis style, view reset, properties, second-axis handling, the labels submenu
        // and the last two entries.
        parentMenu.addSeparator();

        item = buildItem13037(parentMenu);
        if (item != null)
            parentMenu.add(item);
        parentMenu.addSeparator();

        item = buildItem13038(parentMenu);
        if (item != null)
            parentMenu.add(item);
        parentMenu.addSeparator();

        item = buildItem13039(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13040(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13041(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13042(parentMenu);
        if (item != null)
            parentMenu.add(item);
        parentMenu.addSeparator();

        // The labels submenu is always created and added, even when every item inside it is
        // skipped. It is filled before being attached, so buildMenu1792 receives an empty JMenu
        // and has to set its own text.
        submenu = new JMenu();
        buildMenu1792(submenu);
        parentMenu.add(submenu);
        parentMenu.addSeparator();
        item = buildItem13055(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13056(parentMenu);
        if (item != null)
            parentMenu.add(item);
    }

    /**
     * The four axis-style items each set a tooltip and a mnemonic. Those mnemonics have to stay
     * distinct within this menu so that each key picks one entry in a single keystroke.
     */
    private JMenuItem buildItem13033(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.NORMAL3D", true);
        if (command != null)
        {
            item = command.createMenuItem("Normális");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Tengely stílusa Normális");
                item.setMnemonic('N');
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem13034(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.BOX3D", true);
        if (command != null)
        {
            item = command.createMenuItem("Dobozos");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Tengely stílus Doboz");
                item.setMnemonic('D');
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem13035(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.FRAME3D", true);
        if (command != null)
        {
            item = command.createMenuItem("Keretes");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Tengely stílus Keretes");
                item.setMnemonic('K');
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem13036(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.NONE3D", true);
        if (command != null)
        {
            item = command.createMenuItem("Egyik sem");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Tengely stílus egyik sem");
                // setMnemonic(char) maps the lowercase 'g' to the G key, and Swing underlines the
                // first letter of the label that matches it case-insensitively, so the second
                // letter of "Egyik sem" is marked. The other axis-style items use their initial
                // letters N, D and K.
                item.setMnemonic('g');
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem13037(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.SET_DEFAULT_VIEW", true);
        if (command != null)
        {
            item = command.createMenuItem("Reset view");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Reset view");
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem13038(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.PROPERTIES", true);
        if (command != null)
        {
            item = command.createMenuItem("Tulajdonságok...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Tengely tulajdonságainak módosítása");
                // This 'T' applies among the items of the axes menu, so it does not clash with the
                // 'T' set on the axes menu itself.
                item.setMnemonic('T');
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem13039(JMenu parentMenu)
    {
        JMenuItem item = null;

        // The create and remove entries and the two move entries after them are added between the
        // same pair of separators. Keep the four together when reordering.
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.CREATE_SECOND_AXIS", true);
        if (command != null)
        {
            item = command.createMenuItem("Második tengely létrehozása");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Második tengely létrehozása");
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem13040(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (command != null)
        {
            item = command.createMenuItem("Második tengely eltávolítása");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Második tengely eltávolítása");
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem13041(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.VIEW0", true);
        if (command != null)
        {
            item = command.createMenuItem("Első tengelyhez mozgatás");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Első tengelyhez mozgatás");
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem13042(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.VIEW1", true);
        if (command != null)
        {
            item = command.createMenuItem("Második tengelyhez mozgatás");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Második tengelyhez mozgatás");
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Builds the axis-labels submenu as four groups of three entries split by separators. Each
     * separator is added even when the items of its group are skipped.
     */
    private void buildMenu1792(JMenu parentMenu)
    {
        // This is the only label the submenu gets, because buildMenu1791 creates it with a bare
        // new JMenu().
        parentMenu.setText("Címkék");

        JMenuItem item = null;
        JMenu submenu = null;

        item = buildItem13043(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13044(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13045(parentMenu);
        if (item != null)
            parentMenu.add(item);
        parentMenu.addSeparator();

        item = buildItem13046(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13047(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13048(parentMenu);
        if (item != null)
            parentMenu.add(item);
        parentMenu.addSeparator();

        item = buildItem13049(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13050(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13051(parentMenu);
        if (item != null)
            parentMenu.add(item);
        parentMenu.addSeparator();

        item = buildItem13052(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13053(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildItem13054(parentMenu);
        if (item != null)
            parentMenu.add(item);
    }

    /**
     * Horizontal-axis label entry; its command is looked up under the Plot.Axes.Labels prefix
     * rather than Plot.Axes.
     */
    private JMenuItem buildItem13043(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.Labels.ADD0X", true);
        if (command != null)
        {
            item = command.createMenuItem("Vízszintes hozzáadása");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Vízszintes tengely címkéjének hozzáadás");
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

}
