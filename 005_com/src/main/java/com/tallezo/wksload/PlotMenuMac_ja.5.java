package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds plot menus and submenus from command proxies. Every item follows one pattern: look up the
 * command by ID, let it create the item with the given text, wire the command as its listener, and
 * return null if either step fails. A null result means the menu omits that entry.
 */
public class PlotMenuMac_ja implements WmiMenuBuilder {

    private JMenuItem buildItem15931(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        // The ID decides which action runs, and the string passed below is only the item's text.
        // Changing the ID changes what the item does; changing the text does not.
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        // A null proxy means no item is built. The method then returns null and the caller leaves
        // that entry out of the menu.
        if (command != null) {
            result = command.createMenuItem("\u6c34\u5e73\u65b9\u5411\u3078\u8ffd\u52a0");
            // createMenuItem can also return null. In that case no listener or tooltip is attached
            // and null is returned.
            if (result != null) {
                // The command is its own ActionListener, so choosing the item runs the command
                // that was looked up by ID.
                result.addActionListener(command);
                
                result.setToolTipText("\u6c34\u5e73\u65b9\u5411\u3078\u8ef8\u306e\u30e9\u30d9\u30eb\u3092\u8ffd\u52a0");
                
                // This runs after the action listener and only once the item exists, so the
                // command gets both the parent menu and the item it acts on. The item is not added
                // to that menu here; the caller does that.
                command.addMenuListeners(complete, result);
            }
        }
        
        // Null when either the command or its item could not be created. The caller checks for
        // this before adding.
        return result;
    }

    private JMenuItem buildItem15932(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (command != null) {
            result = command.createMenuItem("\u6c34\u5e73\u65b9\u5411\u3092\u7de8\u96c6");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("\u6c34\u5e73\u65b9\u5411\u306e\u8ef8\u306e\u30e9\u30d9\u30eb\u3092\u7de8\u96c6");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    private JMenuItem buildItem15933(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (command != null) {
            result = command.createMenuItem("\u6c34\u5e73\u65b9\u5411\u3092\u524a\u9664");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("\u6c34\u5e73\u65b9\u5411\u306e\u8ef8\u306e\u30e9\u30d9\u30eb\u3092\u524a\u9664");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    private JMenuItem buildItem15934(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (command != null) {
            result = command.createMenuItem("\u5782\u76f4\u65b9\u5411\u3078\u8ffd\u52a0");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("\u5782\u76f4\u65b9\u5411\u3078\u8ef8\u306e\u30e9\u30d9\u30eb\u3092\u8ffd\u52a0");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    private JMenuItem buildItem15935(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (command != null) {
            result = command.createMenuItem("\u5782\u76f4\u65b9\u5411\u3092\u7de8\u96c6");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("\u5782\u76f4\u65b9\u5411\u306e\u8ef8\u306e\u30e9\u30d9\u30eb\u3092\u7de8\u96c6");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    private JMenuItem buildItem15936(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (command != null) {
            result = command.createMenuItem("\u5782\u76f4\u65b9\u5411\u3092\u524a\u9664");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("\u5782\u76f4\u65b9\u5411\u306e\u8ef8\u306e\u30e9\u30d9\u30eb\u3092\u524a\u9664");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    private JMenuItem buildItem15937(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        // The Z items and the 1Y items use the same Plot.Axes.Labels ADD, EDIT and REMOVE pattern
        // as the X and Y ones; only the suffix changes between groups.
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (command != null) {
            result = command.createMenuItem("Z \u8ef8\u3092\u8ffd\u52a0");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("Z \u8ef8\u30e9\u30d9\u30eb\u3092\u8ffd\u52a0");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    private JMenuItem buildItem15938(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (command != null) {
            result = command.createMenuItem("Z \u8ef8\u3092\u7de8\u96c6");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("Z \u8ef8\u30e9\u30d9\u30eb\u3092\u7de8\u96c6");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    private JMenuItem buildItem15939(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (command != null) {
            result = command.createMenuItem("Z \u8ef8\u3092\u524a\u9664");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("Z \u8ef8\u30e9\u30d9\u30eb\u3092\u524a\u9664");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    private JMenuItem buildItem15940(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (command != null) {
            result = command.createMenuItem("\u7b2c 2 \u8ef8\u3092\u8ffd\u52a0");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("\u7b2c 2 \u8ef8\u306e\u30e9\u30d9\u30eb\u3092\u8ffd\u52a0");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    private JMenuItem buildItem15941(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (command != null) {
            result = command.createMenuItem("\u7b2c 2 \u8ef8\u3092\u7de8\u96c6");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("\u7b2c 2 \u8ef8\u306e\u30e9\u30d9\u30eb\u3092\u7de8\u96c6");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    private JMenuItem buildItem15942(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (command != null) {
            result = command.createMenuItem("\u7b2c 2 \u8ef8\u3092\u524a\u9664");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("\u7b2c 2 \u8ef8\u306e\u30e9\u30d9\u30eb\u3092\u524a\u9664");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    private JMenuItem buildItem15943(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        // The gridline commands sit directly under Plot.Axes rather than under Plot.Axes.Labels.
        // Their items are built in the same way as the label items.
        command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (command != null) {
            result = command.createMenuItem("\u30b0\u30ea\u30c3\u30c9\u7dda\u306e\u5207\u308a\u66ff\u3048");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("\u30b0\u30ea\u30c3\u30c9\u7dda\u306e\u5207\u308a\u66ff\u3048");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    private JMenuItem buildItem15944(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (command != null) {
            result = command.createMenuItem("\u30b0\u30ea\u30c3\u30c9\u7dda\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u306e\u8a2d\u5b9a...");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("\u30b0\u30ea\u30c3\u30c9\u7dda\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u306e\u5909\u66f4");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    /**
     * Fills the given menu with the four legend items in order, followed by the position submenu.
     * Items whose command is unavailable are skipped, so the remaining ones close up with no gap.
     */
    private void buildMenu2154(JMenu complete)
    {
        // Label the menu
        complete.setText("\u51e1\u4f8b "); // Legend
        // This variable is reused for each item. Only a non-null result is added, which keeps
        // nulls out of the menu.
        JMenuItem result = null;

        result = buildItem15945(complete);
        if (result != null) {
            complete.add(result);
        }
   
        result = buildItem15946(complete);
        if (result != null) {
            complete.add(result);
        }
   
        result = buildItem15947(complete);
        if (result != null) {
            complete.add(result);
        }
   
        result = buildItem15948(complete);
        if (result != null) {
            complete.add(result);
        }
   

        // Create a submenu for the position
        JMenu submenu = new JMenu();
        // The new submenu has no text until buildMenu2155 sets it. It is also filled there, before
        // being added below.
        buildMenu2155(submenu);
        // The position submenu is added whether or not any of its items were built, so it shows in
        // this menu even when all four proxies come back null.
        complete.add(submenu);
    }

    /**
     * The legend items set no tooltip, unlike the axis, title and position items.
     */
    private JMenuItem buildItem15945(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (command != null) {
            result = command.createMenuItem("\u51e1\u4f8b\u306e\u8868\u793a ");
            if (result != null) {
                result.addActionListener(command);
                
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    private JMenuItem buildItem15946(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (command != null) {
            result = command.createMenuItem("\u51e1\u4f8b\u306e\u7de8\u96c6...");
            if (result != null) {
                result.addActionListener(command);
                
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    private JMenuItem buildItem15947(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (command != null) {
            result = command.createMenuItem("\u51e1\u4f8b\u306e\u8ffd\u52a0");
            if (result != null) {
                result.addActionListener(command);
                
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    private JMenuItem buildItem15948(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (command != null) {
            result = command.createMenuItem("\u51e1\u4f8b\u306e\u524a\u9664");
            if (result != null) {
                result.addActionListener(command);
                
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    /**
     * Fills the position submenu with four items in fixed order. Each one is skipped if its
     * command cannot be looked up.
     */
    private void buildMenu2155(JMenu complete)
    {
        // Label the menu
        complete.setText("\u4f4d\u7f6e"); // Position
        JMenuItem result = null;

        result = buildItem15949(complete);
        if (result != null) {
            complete.add(result);
        }
   
        result = buildItem15950(complete);
        if (result != null) {
            complete.add(result);
        }
   
        result = buildItem15951(complete);
        if (result != null) {
            complete.add(result);
        }
   
        result = buildItem15952(complete);
        if (result != null) {
            complete.add(result);
        }
   
    }

    private JMenuItem buildItem15949(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        // The four position IDs share the Plot.Legend.LegendPosition prefix and differ only in the
        // part after the final dot.
        command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (command != null) {
            result = command.createMenuItem("\u4e0a\u90e8");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("\u4e0a\u90e8");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    private JMenuItem buildItem15950(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (command != null) {
            result = command.createMenuItem("\u5e95\u90e8");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("\u5e95\u90e8");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    private JMenuItem buildItem15951(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (command != null) {
            result = command.createMenuItem("\u5de6");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("\u5de6");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    private JMenuItem buildItem15952(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (command != null) {
            result = command.createMenuItem("\u53f3");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("\u53f3");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    /**
     * The title items come first and the caption items after the separator. Each group keeps the
     * add, edit, remove order.
     */
    private void buildMenu2156(JMenu complete)
    {
        // Label the menu
        complete.setText("\u30bf\u30a4\u30c8\u30eb"); // Title
        JMenuItem result = null;

        result = buildItem15953(complete);
        if (result != null) {
            complete.add(result);
        }
   
        result = buildItem15954(complete);
        if (result != null) {
            complete.add(result);
        }
   
        result = buildItem15955(complete);
        if (result != null) {
            complete.add(result);
        }
   
        // The separator is added unconditionally. If none of the first three items is built it
        // sits at the top of the menu, and if none of the last three is built it ends the menu.
        complete.addSeparator();

        result = buildItem15956(complete);
        if (result != null) {
            complete.add(result);
        }
   
        result = buildItem15957(complete);
        if (result != null) {
            complete.add(result);
        }
   
        result = buildItem15958(complete);
        if (result != null) {
            complete.add(result);
        }
   
    }

    private JMenuItem buildItem15953(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (command != null) {
            result = command.createMenuItem("\u30bf\u30a4\u30c8\u30eb\u306e\u8ffd\u52a0");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("\u30bf\u30a4\u30c8\u30eb\u306e\u8ffd\u52a0");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    private JMenuItem buildItem15954(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (command != null) {
            result = command.createMenuItem("\u30bf\u30a4\u30c8\u30eb\u306e\u7de8\u96c6");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("\u30bf\u30a4\u30c8\u30eb\u306e\u7de8\u96c6");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    private JMenuItem buildItem15955(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (command != null) {
            result = command.createMenuItem("\u30bf\u30a4\u30c8\u30eb\u306e\u524a\u9664");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("\u30bf\u30a4\u30c8\u30eb\u306e\u524a\u9664");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    private JMenuItem buildItem15956(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (command != null) {
            result = command.createMenuItem("\u30ad\u30e3\u30d7\u30b7\u30e7\u30f3\u306e\u8ffd\u52a0");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("\u30ad\u30e3\u30d7\u30b7\u30e7\u30f3\u306e\u8ffd\u52a0");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    private JMenuItem buildItem15957(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (command != null) {
            result = command.createMenuItem("\u30ad\u30e3\u30d7\u30b7\u30e7\u30f3\u306e\u7de8\u96c6");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("\u30ad\u30e3\u30d7\u30b7\u30e7\u30f3\u306e\u7de8\u96c6");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    private JMenuItem buildItem15958(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (command != null) {
            result = command.createMenuItem("\u30ad\u30e3\u30d7\u30b7\u30e7\u30f3\u306e\u524a\u9664");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("\u30ad\u30e3\u30d7\u30b7\u30e7\u30f3\u306e\u524a\u9664");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    private JMenuItem buildItem15959(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (command != null) {
            result = command.createMenuItem("\u7d76\u5bfe\u8ef8");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("\u30b9\u30b1\u30fc\u30eb\u306e\u5207\u308a\u66ff\u3048");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

    /**
     * Adds six items in order. Any that return null are left out, and the rest close up.
     */
    private void buildMenu2157(JMenu complete)
    {
        // Label the menu
        complete.setText("\u64cd\u4f5c"); // Operations
        JMenuItem result = null;

        result = buildItem15960(complete);
        if (result != null) {
            complete.add(result);
        }
   
        result = buildItem15961(complete);
        if (result != null) {
            complete.add(result);
        }
   
        result = buildItem15962(complete);
        if (result != null) {
            complete.add(result);
        }
   
        result = buildItem15963(complete);
        if (result != null) {
            complete.add(result);
        }
   
        result = buildItem15964(complete);
        if (result != null) {
            complete.add(result);
        }
   
        result = buildItem15965(complete);
        if (result != null) {
            complete.add(result);
        }
   
    }

    /**
     * This is the first item of the menu built by buildMenu2157. Its ID is under Plot.Transform
     * rather than Plot.Axes.
     */
    private JMenuItem buildItem15960(JMenu complete)
    {
        JMenuItem result = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (command != null) {
            result = command.createMenuItem("\u5ea7\u6a19\u306e\u30d7\u30ed\u30fc\u30d6");
            if (result != null) {
                result.addActionListener(command);
                
                result.setToolTipText("\u5ea7\u6a19\u306e\u30d7\u30ed\u30fc\u30d6");
                
                command.addMenuListeners(complete, result);
            }
        }
        
        return result;
    }

}
