package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds plot context menus from named commands: axis labels, gridlines, legend and its position,
 * title and caption, scaling and manipulator. Each entry is looked up by command name, so an entry
 * appears only if its command resolves. Label and tooltip text is literal, so wording changes are
 * made here.
 */
public class PlotMenuMac_hu implements WmiMenuBuilder
{

    /**
     * Add vertical
     *
     */
    private JMenuItem buildItem16691(JMenu root)
    {
        // Returns null if no command resolves under this name or the command creates no item.
        // Every builder caller skips a null item, so an unresolved command drops the entry without
        // raising an error.
        JMenuItem _tempMenuItem = null;
        // The command name is the only link between this entry and its behaviour. Renaming the
        // command without changing this string makes the entry silently disappear.
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);

        if (_tempWmiCommand != null) {
            // The visible label is passed to the command, which creates the item, so the returned
            // item may be null.
            _tempMenuItem = _tempWmiCommand.createMenuItem("Vízszintes hozzáadása");

            if (_tempMenuItem != null) {
                // The command itself is the action listener, so choosing the item runs this
                // command. No listener is attached when the item is null.
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Vízszintes tengely címkéjenek hozzáadás");
                // Receives both the parent menu and the item, so the item must be built with the
                // menu it will be added to.
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    
    
    /**
     * Edit
     *
     */
    private JMenuItem buildItem16692(JMenu root)
    {
        // Same pattern as the horizontal add entry; only the command name and the text differ. A
        // null result leaves the entry out.
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Vízszintes módosítása");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Vízszintes tengely címkéjenek módosítása");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Remove
     *
     */
    private JMenuItem buildItem16693(JMenu root)
    {
        // Same pattern; the command is looked up by its own name, so this entry can be missing
        // while the add and edit entries remain.
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Vízszintes eltávolítása");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Vízszintes tengely címkéjenek eltávolítása");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Add label y
     *
     */
    private JMenuItem buildItem16694(JMenu root)
    {
        // First of three vertical-axis entries. Each resolves independently, so any subset of add,
        // edit and remove can appear.
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Függőleges hozzáadása");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Függőleges tengely címkéjének hozzáadás");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Edit
     *
     */
    private JMenuItem buildItem16695(JMenu root)
    {
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Függőleges módosítása");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Függőleges tengely címkéjének módosítása");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Remove
     *
     */
    private JMenuItem buildItem16696(JMenu root)
    {
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Függőleges eltávolítása");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Függőleges tengely címkéjének eltávolítása");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Add label z
     *
     */
    private JMenuItem buildItem16697(JMenu root)
    {
        // Z-axis entries follow the same pattern. The menu shows them only where those commands
        // resolve.
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Z Hozzáadás");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Z tengely címke hozzáadás");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Edit
     *
     */
    private JMenuItem buildItem16698(JMenu root)
    {
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Z módosítása");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Z tengely címke módosítása");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Remove
     *
     */
    private JMenuItem buildItem16699(JMenu root)
    {
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Z eltávolítása");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Z tengely címke eltávolítása");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Add label 1y
     *
     */
    private JMenuItem buildItem16700(JMenu root)
    {
        // Secondary-axis entries use their own command names and follow the same null rules as the
        // other axes.
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Másodlagos hozzáadása");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Másodlagos tengely címke hozzáadása");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Edit
     *
     */
    private JMenuItem buildItem16701(JMenu root)
    {
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Másodlagos módosítása");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Másodlagos tengely címke módosítása");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Remove
     *
     */
    private JMenuItem buildItem16702(JMenu root)
    {
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Másodlagos eltávolítása");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Másodlagos tengely címke eltávolítása");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Toggle grid lines
     *
     */
    private JMenuItem buildItem16703(JMenu root)
    {
        // Toggle entry. The command creates the item, and a null item or command means no entry.
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Kapcsoló  Rácsvonalak");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Kapcsoló Rácsvonalak");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Grid line properties dialog
     *
     */
    private JMenuItem buildItem16704(JMenu root)
    {
        // Opens gridline settings. The trailing ellipsis in the label is part of the literal text.
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Rácsvonalak Beállításai...");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Rácsvonalak Beállításainak Módosítása");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    




    /*########################
*   Legend Menu
#########################*/


    private void buildMenu2249(JMenu root)
    {
        // Legend menu. Show, edit, add and remove appear in call order, each only if it resolved,
        // followed by the position submenu.
        root.setText("Jelmagyarázat");

        JMenuItem _tempMenuItem;
        JMenu _tempSubMenu;

        _tempMenuItem = null;
        _tempSubMenu = null;

        // Each item is added only when non-null, so a missing command shifts the later entries up
        // instead of leaving a gap.
        _tempMenuItem = buildItem16705(root);
        if (_tempMenuItem != null)
            root.add(_tempMenuItem);

        _tempMenuItem = buildItem16706(root);
        if (_tempMenuItem != null)
            root.add(_tempMenuItem);

        _tempMenuItem = buildItem16707(root);
        if (_tempMenuItem != null)
            root.add(_tempMenuItem);

        _tempMenuItem = buildItem16708(root);
        if (_tempMenuItem != null)
            root.add(_tempMenuItem);

        // The position submenu is always added, without a null or emptiness check. It appears even
        // when none of its four entries resolved.
        _tempSubMenu = new JMenu();
        // The submenu is filled before it is attached, so its label and entries are already set
        // when it joins the legend menu.
        buildMenu2250(_tempSubMenu);
        root.add(_tempSubMenu);
    }





    /**
     * Show
     *
     */
    private JMenuItem buildItem16705(JMenu root)
    {
        // Legend entries set no tooltip, unlike the axis, title and position entries. Otherwise
        // they follow the same lookup and null rules.
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Jelmagyarázat mutatása");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Edit
     *
     */
    private JMenuItem buildItem16706(JMenu root)
    {
        // Same pattern as the show entry; a null command or item leaves this entry out.
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Jelmagyarázat Módosítása...");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Add
     *
     */
    private JMenuItem buildItem16707(JMenu root)
    {
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Jelmagyarázat hozzáadása");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Remove
     *
     */
    private JMenuItem buildItem16708(JMenu root)
    {
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Jelmagyarázat Eltávolítása");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    


    /*########################
*   Legend Position Menu
#########################*/


    private void buildMenu2250(JMenu root)
    {
        // Position submenu. Top, bottom, left and right appear in that call order, and any entry
        // that does not resolve is left out.
        root.setText("Pozíció");

        JMenuItem _tempMenuItem;
        JMenu _tempSubMenu;

        _tempMenuItem = null;
        _tempSubMenu = null;

        _tempMenuItem = buildItem16709(root);
        if (_tempMenuItem != null)
            root.add(_tempMenuItem);

        _tempMenuItem = buildItem16710(root);
        if (_tempMenuItem != null)
            root.add(_tempMenuItem);

        _tempMenuItem = buildItem16711(root);
        if (_tempMenuItem != null)
            root.add(_tempMenuItem);

        _tempMenuItem = buildItem16712(root);
        if (_tempMenuItem != null)
            root.add(_tempMenuItem);
    }





    /**
     * Top
     *
     */
    private JMenuItem buildItem16709(JMenu root)
    {
        // The tooltip repeats the label. A changed label needs a matching tooltip change.
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Teteje");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Teteje");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Bottom
     *
     */
    private JMenuItem buildItem16710(JMenu root)
    {
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Alul");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Alul");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Left
     *
     */
    private JMenuItem buildItem16711(JMenu root)
    {
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Bal");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Bal");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Right
     *
     */
    private JMenuItem buildItem16712(JMenu root)
    {
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Jobb");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Jobb");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    





    /*########################
*   Title Menu
#########################*/


    private void buildMenu2251(JMenu root)
    {
        // Title menu. Title entries come first, then a separator, then caption entries, each entry
        // added only when non-null.
        root.setText("Cím");

        JMenuItem _tempMenuItem;
        JMenu _tempSubMenu;

        _tempMenuItem = null;
        _tempSubMenu = null;

        _tempMenuItem = buildItem16713(root);
        if (_tempMenuItem != null)
            root.add(_tempMenuItem);

        _tempMenuItem = buildItem16714(root);
        if (_tempMenuItem != null)
            root.add(_tempMenuItem);

        _tempMenuItem = buildItem16715(root);
        if (_tempMenuItem != null)
            root.add(_tempMenuItem);

        // The separator is added unconditionally. If every title or caption entry is missing, it
        // still appears at the start or end of the menu.
        root.addSeparator();

        _tempMenuItem = buildItem16716(root);
        if (_tempMenuItem != null)
            root.add(_tempMenuItem);

        _tempMenuItem = buildItem16717(root);
        if (_tempMenuItem != null)
            root.add(_tempMenuItem);

        _tempMenuItem = buildItem16718(root);
        if (_tempMenuItem != null)
            root.add(_tempMenuItem);
    }





    /**
     * Add title
     *
     */
    private JMenuItem buildItem16713(JMenu root)
    {
        // Title and caption entries use the same lookup pattern, with the tooltip equal to the
        // label.
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Cím hozzáadása");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Cím hozzáadása");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Edit title
     *
     */
    private JMenuItem buildItem16714(JMenu root)
    {
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Cím szerkesztése");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Cím szerkesztése");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Remove title
     *
     */
    private JMenuItem buildItem16715(JMenu root)
    {
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Cím Eltávolítása");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Cím Eltávolítása");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Add caption
     *
     */
    private JMenuItem buildItem16716(JMenu root)
    {
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Felirat Hozzáadása");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Felirat Hozzáadása");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Edit caption
     *
     */
    private JMenuItem buildItem16717(JMenu root)
    {
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Felirat Módosítása");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Felirat Módosítása");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    
    /**
     * Remove caption
     *
     */
    private JMenuItem buildItem16718(JMenu root)
    {
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Felirat eltávolítása");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Felirat eltávolítása");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    

    /**
     * Toggle constrained scaling
     *
     */
    private JMenuItem buildItem16719(JMenu root)
    {
        // Toggle entry for constrained scaling. A null command or item yields null and no entry.
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.SCALING", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Arányosítás kényszerített");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Váltás Arányosítás Kényszerítve");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    





    /*########################
*   Manipulator Menu
#########################*/


    private void buildMenu2252(JMenu root)
    {
        // Manipulator menu. Six entries are added in call order, each skipped when its builder
        // returns null.
        root.setText("Manipulátor");

        JMenuItem _tempMenuItem;
        JMenu _tempSubMenu;

        _tempMenuItem = null;
        _tempSubMenu = null;

        _tempMenuItem = buildItem16720(root);
        if (_tempMenuItem != null)
            root.add(_tempMenuItem);

        _tempMenuItem = buildItem16721(root);
        if (_tempMenuItem != null)
            root.add(_tempMenuItem);

        _tempMenuItem = buildItem16722(root);
        if (_tempMenuItem != null)
            root.add(_tempMenuItem);

        _tempMenuItem = buildItem16723(root);
        if (_tempMenuItem != null)
            root.add(_tempMenuItem);

        _tempMenuItem = buildItem16724(root);
        if (_tempMenuItem != null)
            root.add(_tempMenuItem);

        _tempMenuItem = buildItem16725(root);
        if (_tempMenuItem != null)
            root.add(_tempMenuItem);
    }





    /**
     * Point probe
     *
     */
    private JMenuItem buildItem16720(JMenu root)
    {
        // Mode entry for point probing. It is built like the others, and its absence only removes
        // it from the manipulator menu.
        JMenuItem _tempMenuItem = null;
        WmiCommand _tempWmiCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);

        if (_tempWmiCommand != null) {
            _tempMenuItem = _tempWmiCommand.createMenuItem("Pont Vizsgálat");

            if (_tempMenuItem != null) {
                _tempMenuItem.addActionListener(_tempWmiCommand);
                _tempMenuItem.setToolTipText("Pont Vizsgálat");
                _tempWmiCommand.addMenuListeners(root, _tempMenuItem);
            }
        }
        return _tempMenuItem;
    }    

}
