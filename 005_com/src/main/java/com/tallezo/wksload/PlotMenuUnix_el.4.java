package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the plot menus: colour, transparency, glossiness and orientation
 * menu items and their submenus.
 */
public class PlotMenuUnix_el implements WmiMenuBuilder
{

    /**
     * Each item builder follows the same contract. It returns null when no command proxy is
     * registered under the given name, or when the command yields no menu item. Callers must check
     * for null before adding. The command name string must match the registered name exactly.
     */
    private JMenuItem buildItem19837(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (command != null) {
            // The Latin letter in parentheses is there for the mnemonic. Swing underlines the
            // first occurrence of the mnemonic character, ignoring case, and the Greek label
            // contains no Latin letters. So the "(G)" suffix is the only place it can be shown.
            item = command.createMenuItem("Πράσινο (G)" );
            if (item != null) {
                // The command itself is the action listener, so choosing the item runs the
                // command. The parent menu is passed to addMenuListeners so that the command is
                // bound to the submenu this item lives in.
                item.addActionListener(command);
                item.setMnemonic('G');
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem19838(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (command != null) {
            item = command.createMenuItem("Πορτοκαλί (O)" );
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('O');
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem19839(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (command != null) {
            item = command.createMenuItem("Κόκκινο (R)" );
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem19840(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (command != null) {
            item = command.createMenuItem("Κίτρινο (Y)" );
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('Y');
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem19841(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (command != null) {
            // The mnemonic letters in the colour submenu must stay distinct from one another. Z is
            // used here because the obvious letters are already taken by other entries.
            item = command.createMenuItem("Γαλάζιο Νιαγάρα (Z)" );
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('Z');
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem19842(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (command != null) {
            item = command.createMenuItem("ΜπλεΠράσινο Νιαγάρα (E)" );
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('E');
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem19843(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (command != null) {
            item = command.createMenuItem("Βουργουνδί Νιαγάρα (U)" );
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('U');
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem19844(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (command != null) {
            item = command.createMenuItem("ΠράσινοΦύλλο Νιαγάρα (F)" );
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('F');
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem19845(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (command != null) {
            item = command.createMenuItem("Σκούρο Μπλε Νιαγάρα (V)" );
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('V');
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem19846(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (command != null) {
            item = command.createMenuItem("Μωβ Νιαγάρα (P)" );
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('P');
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Fills the transparency submenu in a fixed order: five preset values from 0.0 to 1.0, a
     * separator, then the free-entry item. Any builder that returns null is skipped, so the
     * submenu shows only the items whose commands resolved. The remaining items keep their
     * relative order.
     */
    private void buildMenu2642(JMenu menu)
    {
        // The menu mnemonic is lowercase 'r'. Swing maps a char mnemonic to its key code without
        // regard to case, so Alt+R triggers it. The "(r)" in the label is the occurrence that gets
        // underlined.
        menu.setText("Διαφάνεια (r)");
        menu.setMnemonic('r');
         
        Object menuItem = null;
        Object menuItem1 = null;
        
        JMenuItem menuItem2 = buildItem19847(menu);
        if (menuItem2 != null) {
            menu.add(menuItem2);
        }
        
        JMenuItem menuItem3 = buildItem19848(menu);
        if (menuItem3 != null) {
            menu.add(menuItem3);
        }
        
        JMenuItem menuItem4 = buildItem19849(menu);
        if (menuItem4 != null) {
            menu.add(menuItem4);
        }
        
        JMenuItem menuItem5 = buildItem19850(menu);
        if (menuItem5 != null) {
            menu.add(menuItem5);
        }
        
        JMenuItem menuItem6 = buildItem19851(menu);
        if (menuItem6 != null) {
            menu.add(menuItem6);
        }
        
        // The separator is added unconditionally. If the item after it fails to build, the submenu
        // ends with a trailing separator. If every preset fails, it starts with one.
        menu.addSeparator();
        
        JMenuItem menuItem7 = buildItem19852(menu);
        if (menuItem7 != null) {
            menu.add(menuItem7);
        }
    }
    
    /**
     * Command names encode the preset value in hundredths: TRANSPARENCY00 is 0.0, TRANSPARENCY25
     * is 0.25 and TRANSPARENCY100 is 1.0. The label and tooltip repeat the same value. If you add
     * a preset, all three must agree.
     */
    private JMenuItem buildItem19847(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (command != null) {
            // The numeric presets carry a tooltip but no mnemonic. Keyboard selection within this
            // submenu therefore relies on arrow keys.
            item = command.createMenuItem("0.0" );
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Όρισε διαφάνεια=0.0");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem19848(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (command != null) {
            item = command.createMenuItem("0.25" );
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Όρισε διαφάνεια=0.25");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem19849(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (command != null) {
            item = command.createMenuItem("0.5" );
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Όρισε διαφάνεια=0.5");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem19850(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (command != null) {
            item = command.createMenuItem("0.75" );
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Όρισε διαφάνεια=0.75");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem19851(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (command != null) {
            item = command.createMenuItem("1.0" );
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Ορισε διαφάνεια=1.0");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * This is the base command without a numeric suffix, reached through the "Ορισμός..." entry
     * placed after the separator. It is separate from the five fixed presets.
     */
    private JMenuItem buildItem19852(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (command != null) {
            item = command.createMenuItem("Ορισμός..." );
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Ορισμός Διαφάνειας");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Same layout as the transparency submenu: presets 0.0 to 1.0, an unconditional separator,
     * then the free-entry item. Null results are skipped in the same way.
     */
    private void buildMenu2643(JMenu menu)
    {
        // The label has two spaces before "(I)". The mnemonic underline still falls on the first
        // 'I' found, which is the one in the parentheses.
        menu.setText("Στιλπνότητα  (I)");
        menu.setMnemonic('I');
         
        Object menuItem = null;
        Object menuItem1 = null;
        
        JMenuItem menuItem2 = buildItem19853(menu);
        if (menuItem2 != null) {
            menu.add(menuItem2);
        }
        
        JMenuItem menuItem3 = buildItem19854(menu);
        if (menuItem3 != null) {
            menu.add(menuItem3);
        }
        
        JMenuItem menuItem4 = buildItem19855(menu);
        if (menuItem4 != null) {
            menu.add(menuItem4);
        }
        
        JMenuItem menuItem5 = buildItem19856(menu);
        if (menuItem5 != null) {
            menu.add(menuItem5);
        }
        
        JMenuItem menuItem6 = buildItem19857(menu);
        if (menuItem6 != null) {
            menu.add(menuItem6);
        }
        
        menu.addSeparator();
        
        JMenuItem menuItem7 = buildItem19858(menu);
        if (menuItem7 != null) {
            menu.add(menuItem7);
        }
    }
    
    /**
     * GLOSSINESS00 to GLOSSINESS100 follow the same hundredths scheme as transparency, for example
     * GLOSSINESS75 is 0.75.
     */
    private JMenuItem buildItem19853(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (command != null) {
            item = command.createMenuItem("0.0" );
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Όρισε στιλπνότητα=0.0");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem19854(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (command != null) {
            item = command.createMenuItem("0.25" );
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Όρισε στιλπνότητα=0.25");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem19855(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (command != null) {
            item = command.createMenuItem("0.5" );
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Όρισε στιλπνότητα=0.5");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem19856(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (command != null) {
            item = command.createMenuItem("0.75" );
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Όρισε στιλπνότητα=0.75");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem19857(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (command != null) {
            item = command.createMenuItem("1.0" );
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Όρισε στιλπνότητα=1.0");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * This is the base glossiness command without a numeric suffix, reached through the entry
     * after the separator.
     */
    private JMenuItem buildItem19858(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (command != null) {
            item = command.createMenuItem("Ορισμός..." );
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Ορισμός στιλπνότητας");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Fills the orientation submenu: eight items with a separator before the last one. Each item
     * is added only when its builder returns non-null.
     */
    private void buildMenu2644(JMenu menu)
    {
        menu.setText("Προσανατολισμός κατά (O)");
        // 'O' is also the mnemonic of the orange colour item. Swing resolves mnemonics per menu
        // level, so the two only conflict if both appear in the same menu.
        menu.setMnemonic('O');
         
        Object menuItem = null;
        Object menuItem1 = null;
        
        JMenuItem menuItem2 = buildItem19859(menu);
        if (menuItem2 != null) {
            menu.add(menuItem2);
        }
        
        JMenuItem menuItem3 = buildItem19860(menu);
        if (menuItem3 != null) {
            menu.add(menuItem3);
        }
        
        JMenuItem menuItem4 = buildItem19861(menu);
        if (menuItem4 != null) {
            menu.add(menuItem4);
        }
        
        JMenuItem menuItem5 = buildItem19862(menu);
        if (menuItem5 != null) {
            menu.add(menuItem5);
        }
        
        JMenuItem menuItem6 = buildItem19863(menu);
        if (menuItem6 != null) {
            menu.add(menuItem6);
        }
        
        JMenuItem menuItem7 = buildItem19864(menu);
        if (menuItem7 != null) {
            menu.add(menuItem7);
        }
        
        JMenuItem menuItem8 = buildItem19865(menu);
        if (menuItem8 != null) {
            menu.add(menuItem8);
        }
        
        menu.addSeparator();
        
        JMenuItem menuItem9 = buildItem19866(menu);
        if (menuItem9 != null) {
            menu.add(menuItem9);
        }
    }
    
    /**
     * Orientation items set neither a mnemonic nor a tooltip, unlike the colour and preset
     * entries. Only the label and the command binding are configured.
     */
    private JMenuItem buildItem19859(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (command != null) {
            item = command.createMenuItem("Προεπιλογή" );
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem19860(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (command != null) {
            item = command.createMenuItem("Προεπιλεγμένη Περιστροφή" );
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem19861(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (command != null) {
            item = command.createMenuItem("Προεπιλεγμένη Μετάθεση" );
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
}
