package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the plot menus for orientation, lighting, and axes, where the axes menu holds a labels
 * submenu. Each entry's behaviour belongs to the WmiCommand it is built from, so the text and
 * tooltips set here only change what is shown.
 */
public class PlotMenuMac_hu implements WmiMenuBuilder {

    // Begin Menu.
    private void buildMenu2245(javax.swing.JMenu build) {
        // Variable Declarations

        // Menu properties
        build.setText("Orientáció");
        // Fills the given menu in place, and entries appear in call order. The item variables are
        // only scratch holders. Each result is added before the variable is reassigned, so reusing
        // one never removes an earlier entry.
        JMenuItem item913 = null;
        JMenuItem item914 = null;
        JMenuItem item915 = null;

        // Menu Contents
        item913 = this.buildItem16667(build);
        // A null item means the command could not be resolved or produced no item. That entry is
        // left out and the rest of the menu is still built.
        if (item913 != null) {
            build.add(item913);
        }
        item914 = this.buildItem16668(build);
        if (item914 != null) {
            build.add(item914);
        }
        item913 = this.buildItem16669(build);
        if (item913 != null) {
            build.add(item913);
        }
        item914 = this.buildItem16670(build);
        if (item914 != null) {
            build.add(item914);
        }
        item913 = this.buildItem16671(build);
        if (item913 != null) {
            build.add(item913);
        }
        item914 = this.buildItem16672(build);
        if (item914 != null) {
            build.add(item914);
        }
        item913 = this.buildItem16673(build);
        if (item913 != null) {
            build.add(item913);
        }
        // This separator is added unconditionally. If buildItem16674 returns null, the menu ends
        // with a trailing separator.
        build.addSeparator();
        item913 = this.buildItem16674(build);
        if (item913 != null) {
            build.add(item913);
        }
    }


    // Begin Menu.
    private void buildMenu2246(javax.swing.JMenu build) {
        // Variable Declarations

        // Menu properties
        build.setText("Világítás");
        // Six lighting entries follow the same skip-on-null pattern, with no separators between
        // them.
        JMenuItem item913 = null;
        JMenuItem item914 = null;
        JMenuItem item915 = null;

        // Menu Contents
        item915 = this.buildItem16675(build);
        if (item915 != null) {
            build.add(item915);
        }
        item913 = this.buildItem16676(build);
        if (item913 != null) {
            build.add(item913);
        }
        item914 = this.buildItem16677(build);
        if (item914 != null) {
            build.add(item914);
        }
        item915 = this.buildItem16678(build);
        if (item915 != null) {
            build.add(item915);
        }
        item913 = this.buildItem16679(build);
        if (item913 != null) {
            build.add(item913);
        }
        item914 = this.buildItem16680(build);
        if (item914 != null) {
            build.add(item914);
        }
    }


    // Begin Menu.
    private void buildMenu2247(javax.swing.JMenu build) {
        // Variable Declarations

        // Menu properties
        build.setText("Tengelyek");
        // The separators in this menu are added whether or not the neighbouring items were built.
        // If every item between two separators resolves to null, those separators end up adjacent.
        JMenuItem item913 = null;
        JMenuItem item914 = null;
        JMenuItem item915 = null;
        JMenu submenu1 = null;
        JMenuItem item2 = null;
        JMenuItem item3 = null;

        // Menu Contents
        item915 = this.buildItem16681(build);
        if (item915 != null) {
            build.add(item915);
        }
        item913 = this.buildItem16682(build);
        if (item913 != null) {
            build.add(item913);
        }
        item914 = this.buildItem16683(build);
        if (item914 != null) {
            build.add(item914);
        }
        item915 = this.buildItem16684(build);
        if (item915 != null) {
            build.add(item915);
        }
        build.addSeparator();
        item913 = this.buildItem16685(build);
        if (item913 != null) {
            build.add(item913);
        }
        build.addSeparator();
        item914 = this.buildItem16686(build);
        if (item914 != null) {
            build.add(item914);
        }
        build.addSeparator();
        item915 = this.buildItem16687(build);
        if (item915 != null) {
            build.add(item915);
        }
        item913 = this.buildItem16688(build);
        if (item913 != null) {
            build.add(item913);
        }
        item914 = this.buildItem16689(build);
        if (item914 != null) {
            build.add(item914);
        }
        item915 = this.buildItem16690(build);
        if (item915 != null) {
            build.add(item915);
        }
        build.addSeparator();
        // The submenu is always created and added, even when none of its items resolve. In that
        // case it shows only its title and separators. It is filled before it is added, so its
        // text is set by the time it joins this menu.
        submenu1 = new JMenu();
        buildMenu2248(submenu1);
        build.add(submenu1);
        build.addSeparator();
        // These two entries sit after the labels submenu. Moving them above line 155 would change
        // the visible order.
        item2 = this.buildItem16703(build);
        if (item2 != null) {
            build.add(item2);
        }
        item3 = this.buildItem16704(build);
        if (item3 != null) {
            build.add(item3);
        }
    }


    // Begin Menu.
    private void buildMenu2248(javax.swing.JMenu build1) {
        // Variable Declarations

        // Menu properties
        build1.setText("Címkék");
        // Labels are built as four groups of three items, split by separators. item371 to item373
        // are reused across groups, which is only safe because each result is added before
        // reassignment.
        JMenuItem item367 = null;
        JMenuItem item368 = null;
        JMenuItem item369 = null;
        JMenuItem item370 = null;
        JMenuItem item371 = null;
        JMenuItem item372 = null;
        JMenuItem item373 = null;
        JMenuItem item374 = null;
        JMenuItem item375 = null;
        JMenuItem item376 = null;
        JMenuItem item377 = null;

        // Menu Contents
        item367 = this.buildItem16691(build1);
        if (item367 != null) {
            build1.add(item367);
        }
        item368 = this.buildItem16692(build1);
        if (item368 != null) {
            build1.add(item368);
        }
        item369 = this.buildItem16693(build1);
        if (item369 != null) {
            build1.add(item369);
        }
        build1.addSeparator();
        item370 = this.buildItem16694(build1);
        if (item370 != null) {
            build1.add(item370);
        }
        item371 = this.buildItem16695(build1);
        if (item371 != null) {
            build1.add(item371);
        }
        item372 = this.buildItem16696(build1);
        if (item372 != null) {
            build1.add(item372);
        }
        build1.addSeparator();
        item371 = this.buildItem16697(build1);
        if (item371 != null) {
            build1.add(item371);
        }
        item372 = this.buildItem16698(build1);
        if (item372 != null) {
            build1.add(item372);
        }
        item373 = this.buildItem16699(build1);
        if (item373 != null) {
            build1.add(item373);
        }
        build1.addSeparator();
        item372 = this.buildItem16700(build1);
        if (item372 != null) {
            build1.add(item372);
        }
        item373 = this.buildItem16701(build1);
        if (item373 != null) {
            build1.add(item373);
        }
        item374 = this.buildItem16702(build1);
        if (item374 != null) {
            build1.add(item374);
        }
    }


    // Begin Item.
    private JMenuItem buildItem16661(JMenu menu) {
        // Returns null when the proxy lookup fails or the command yields no item. Every caller
        // treats null as "leave this entry out".
        JMenuItem item = null;
        // The proxy name is the lookup key. Changing it changes which command the entry triggers,
        // while the string passed to createMenuItem only changes the visible label.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (command != null) {
            item = command.createMenuItem("0.0");
            if (item != null) {
                // The command itself is the action listener, so selecting the item dispatches
                // straight to it.
                item.addActionListener(command);
            }

            if (item != null) {

                // Each step re-checks the item for null, so a null from createMenuItem skips the
                // tooltip and listener setup and the method returns null.
                item.setToolTipText("Fényesség=0.0");
            }

            if (item != null) {
                // This call receives both the parent menu and the item, and it is reached only for
                // a non-null item.
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16662(JMenu menu) {
        JMenuItem item = null;
        // The numeric suffix of the glossiness command names is the value times 100, and the label
        // and tooltip show the value itself. For example, 0.25 maps to GLOSSINESS25, 0.5 to
        // GLOSSINESS50, and 1.0 to GLOSSINESS100. A new step has to keep all three in agreement.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (command != null) {
            item = command.createMenuItem("0.25");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {

                item.setToolTipText("Fényesség beállítása=0.25");
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16663(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (command != null) {
            item = command.createMenuItem("0.5");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {

                item.setToolTipText("Fényesség beállítása=0.5");
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16664(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (command != null) {
            item = command.createMenuItem("0.75");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {

                item.setToolTipText("Fényesség beállítása=0.75");
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16665(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (command != null) {
            item = command.createMenuItem("1.0");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {

                item.setToolTipText("Fényesség beállítása=1.0");
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16666(JMenu menu) {
        JMenuItem item = null;
        // This is the only glossiness command without a numeric suffix, and its label ends in an
        // ellipsis rather than a value.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (command != null) {
            item = command.createMenuItem("Beállít...");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {

                item.setToolTipText("Fényesség beállítása");
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16667(JMenu menu) {
        // Orientation and lighting items set no tooltip, unlike the glossiness and axes items.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (command != null) {
            item = command.createMenuItem("Alapbeállítás");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16668(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (command != null) {
            item = command.createMenuItem("Alapvető Elforgatás");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16669(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (command != null) {
            item = command.createMenuItem("Alap fordítás");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16670(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (command != null) {
            item = command.createMenuItem("Alap méret");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16671(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("X Tengely");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16672(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Y Tengely");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16673(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Z Tengely");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16674(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (command != null) {
            item = command.createMenuItem("Kivetítés");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16675(JMenu menu) {
        JMenuItem item = null;
        // Light.NONE sits first in the lighting menu, ahead of the numbered lights and USER.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (command != null) {
            item = command.createMenuItem("Semelyik");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16676(JMenu menu) {
        JMenuItem item = null;
        // The lights are numbered from 1 to 4 in both the command names and the labels.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (command != null) {
            item = command.createMenuItem("Fény 1");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16677(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (command != null) {
            item = command.createMenuItem("Fény 2");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16678(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (command != null) {
            item = command.createMenuItem("Fény 3");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16679(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (command != null) {
            item = command.createMenuItem("Fény 4");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16680(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (command != null) {
            item = command.createMenuItem("Felhasználó");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16681(JMenu menu) {
        JMenuItem item = null;
        // All four axis-style commands carry the 3D suffix. They form the first group of the axes
        // menu, before the first separator.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (command != null) {
            item = command.createMenuItem("Normális");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {

                item.setToolTipText("Tengely stílusa Normális");
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16682(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (command != null) {
            item = command.createMenuItem("Dobozos");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {

                item.setToolTipText("Tengely stílus Doboz");
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16683(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (command != null) {
            item = command.createMenuItem("Keretes");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {

                item.setToolTipText("Tengely stílus Keretes");
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16684(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (command != null) {
            item = command.createMenuItem("Egyik sem");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {

                item.setToolTipText("Tengely stílus egyik sem");
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16685(JMenu menu) {
        JMenuItem item = null;
        // This entry sits alone between two separators. Its command lives under Plot.Axes even
        // though the label refers to the view.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (command != null) {
            item = command.createMenuItem("Reset view");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {

                item.setToolTipText("Reset view");
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16686(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (command != null) {
            item = command.createMenuItem("Tulajdonságok...");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {

                item.setToolTipText("Tengely tulajdonságainak módosítása");
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16687(JMenu menu) {
        JMenuItem item = null;
        // The four second-axis entries share one group. Their labels and tooltips repeat the same
        // text.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Második tengely létrehozása");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {

                item.setToolTipText("Második tengely létrehozása");
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16688(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Második tengely eltávolítása");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {

                item.setToolTipText("Második tengely eltávolítása");
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16689(JMenu menu) {
        JMenuItem item = null;
        // VIEW0 and VIEW1 are numbered from zero, while their labels speak of the first and second
        // axis. So VIEW0 is the first axis and VIEW1 the second.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (command != null) {
            item = command.createMenuItem("Első tengelyhez mozgatás");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {

                item.setToolTipText("Első tengelyhez mozgatás");
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.

    // Begin Item.
    private JMenuItem buildItem16690(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (command != null) {
            item = command.createMenuItem("Második tengelyhez mozgatás");
            if (item != null) {
                item.addActionListener(command);
            }

            if (item != null) {

                item.setToolTipText("Második tengelyhez mozgatás");
            }

            if (item != null) {
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }


    // End Item.


}
