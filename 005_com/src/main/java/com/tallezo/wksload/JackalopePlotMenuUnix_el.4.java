package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the color, transparency, glossiness and orientation plot menu
 * entries, and the menus that group them.
 */
public class JackalopePlotMenuUnix_el implements WmiMenuBuilder {


    // -- Menu Items (Plot Color) --

    /**
     * @param menu The "Plot Color" menu
     */
    private JMenuItem buildItem10718(JMenu menu) {
        //  Πορτοκαλί (O)
        JMenuItem item = null;
        // Every color entry follows the same steps. It looks the command up by its dotted name,
        // lets the command build the item, and then wires the item back to the command. If the
        // proxy or the item is null, the method returns null, and the caller must leave the entry
        // out rather than add an empty item.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (cmd != null) {
            // The command builds the item from this label, so the concrete item type comes from
            // the command and not from this class.
            item = cmd.createMenuItem("Πορτοκαλί (O)");
            if (item != null) {
                item.addActionListener(cmd);
                // The mnemonic is a Latin letter but the rest of the label is Greek, so Swing
                // finds the letter only inside the parentheses and underlines it there. If a label
                // changes, the bracketed letter and this char must change together.
                item.setMnemonic('O');
                // This runs only after the item exists, so the command is never handed a null
                // item.
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * @param menu The "Plot Color" menu
     */
    private JMenuItem buildItem10719(JMenu menu) {
        //  Κόκκινο (R)
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Κόκκινο (R)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('R');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * @param menu The "Plot Color" menu
     */
    private JMenuItem buildItem10720(JMenu menu) {
        //  Κίτρινο (Y)
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Κίτρινο (Y)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('Y');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * @param menu The "Plot Color" menu
     */
    private JMenuItem buildItem10721(JMenu menu) {
        //  Γαλάζιο Νιαγάρα (Z)
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Γαλάζιο Νιαγάρα (Z)");
            if (item != null) {
                item.addActionListener(cmd);
                // The color entries use the distinct letters O, R, Y, Z, E, U, F, V and P. A
                // repeated letter would make that keystroke ambiguous within the menu.
                item.setMnemonic('Z');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * @param menu The "Plot Color" menu
     */
    private JMenuItem buildItem10722(JMenu menu) {
        //  ΜπλεΠράσινο Νιαγάρα (E)
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (cmd != null) {
            item = cmd.createMenuItem("ΜπλεΠράσινο Νιαγάρα (E)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('E');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * @param menu The "Plot Color" menu
     */
    private JMenuItem buildItem10723(JMenu menu) {
        //  Βουργουνδί Νιαγάρα (U)
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Βουργουνδί Νιαγάρα (U)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('U');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * @param menu The "Plot Color" menu
     */
    private JMenuItem buildItem10724(JMenu menu) {
        //  ΠράσινοΦύλλο Νιαγάρα (F)
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (cmd != null) {
            item = cmd.createMenuItem("ΠράσινοΦύλλο Νιαγάρα (F)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('F');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * @param menu The "Plot Color" menu
     */
    private JMenuItem buildItem10725(JMenu menu) {
        //  Σκούρο Μπλε Νιαγάρα (V)
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Σκούρο Μπλε Νιαγάρα (V)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('V');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * @param menu The "Plot Color" menu
     */
    private JMenuItem buildItem10726(JMenu menu) {
        //  Μωβ Νιαγάρα (P)
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Μωβ Νιαγάρα (P)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('P');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot Transparency Menu
     * 
     * @param menu The "Plot Transparency" menu
     */
    private void buildMenu1502(JMenu menu) {

        //  Διαφάνεια (r)
        menu.setText("Διαφάνεια (r)");
        // A lowercase 'r' still works here. setMnemonic(char) maps 'a' to 'z' to the uppercase key
        // code, and the underline search ignores case, so the 'r' in parentheses is the one
        // marked.
        menu.setMnemonic('r');
        JMenuItem item;

        //  0.0
        item = buildItem10727(menu);
        // If a preset's command is missing, only that value drops out. The remaining values keep
        // their order from 0.0 up to 1.0.
        if (item != null) {
            menu.add(item);
        }


        //  0.25
        item = buildItem10728(menu);
        if (item != null) {
            menu.add(item);
        }


        //  0.5
        item = buildItem10729(menu);
        if (item != null) {
            menu.add(item);
        }


        //  0.75
        item = buildItem10730(menu);
        if (item != null) {
            menu.add(item);
        }


        //  1.0
        item = buildItem10731(menu);
        if (item != null) {
            menu.add(item);
        }


        //  SEPARATOR
        menu.addSeparator();

        //  Ορισμός...
        item = buildItem10732(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * @param menu The "Plot Transparency" menu
     */
    private JMenuItem buildItem10727(JMenu menu) {
        //  0.0
        JMenuItem item = null;
        // The command suffix is the value times 100. For example, TRANSPARENCY00 is 0.0,
        // TRANSPARENCY25 is 0.25 and TRANSPARENCY100 is 1.0. The label, tooltip and suffix must be
        // changed together.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (cmd != null) {
            item = cmd.createMenuItem("0.0");
            if (item != null) {
                item.addActionListener(cmd);
                // The preset items carry a tooltip with the exact value instead of a mnemonic.
                // None of the five transparency presets has a keyboard letter.
                item.setToolTipText("Όρισε διαφάνεια=0.0");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * @param menu The "Plot Transparency" menu
     */
    private JMenuItem buildItem10728(JMenu menu) {
        //  0.25
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (cmd != null) {
            item = cmd.createMenuItem("0.25");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Όρισε διαφάνεια=0.25");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * @param menu The "Plot Transparency" menu
     */
    private JMenuItem buildItem10729(JMenu menu) {
        //  0.5
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (cmd != null) {
            item = cmd.createMenuItem("0.5");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Όρισε διαφάνεια=0.5");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * @param menu The "Plot Transparency" menu
     */
    private JMenuItem buildItem10730(JMenu menu) {
        //  0.75
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (cmd != null) {
            item = cmd.createMenuItem("0.75");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Όρισε διαφάνεια=0.75");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * @param menu The "Plot Transparency" menu
     */
    private JMenuItem buildItem10731(JMenu menu) {
        //  1.0
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (cmd != null) {
            item = cmd.createMenuItem("1.0");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Ορισε διαφάνεια=1.0");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * @param menu The "Plot Transparency" menu
     */
    private JMenuItem buildItem10732(JMenu menu) {
        //  Ορισμός...
        JMenuItem item = null;
        // The command without a numeric suffix backs the item for entering any value. The
        // separator added before it keeps this item apart from the fixed presets.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Ορισμός...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Ορισμός Διαφάνειας");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot Glossiness Menu
     * 
     * @param menu The "Plot Glossiness" menu
     */
    private void buildMenu1503(JMenu menu) {

        //  Στιλπνότητα  (I)
        menu.setText("Στιλπνότητα  (I)");
        // This letter belongs to the glossiness menu itself. It needs to be unique only among the
        // entries of whatever menu this one is placed in.
        menu.setMnemonic('I');
        JMenuItem item;

        //  0.0
        item = buildItem10733(menu);
        if (item != null) {
            menu.add(item);
        }


        //  0.25
        item = buildItem10734(menu);
        if (item != null) {
            menu.add(item);
        }


        //  0.5
        item = buildItem10735(menu);
        if (item != null) {
            menu.add(item);
        }


        //  0.75
        item = buildItem10736(menu);
        if (item != null) {
            menu.add(item);
        }


        //  1.0
        item = buildItem10737(menu);
        if (item != null) {
            menu.add(item);
        }


        //  SEPARATOR
        menu.addSeparator();

        //  Ορισμός...
        item = buildItem10738(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * @param menu The "Plot Glossiness" menu
     */
    private JMenuItem buildItem10733(JMenu menu) {
        //  0.0
        JMenuItem item = null;
        // This follows the same value-times-100 naming as the transparency presets, so
        // GLOSSINESS50 is 0.5 and GLOSSINESS75 is 0.75.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (cmd != null) {
            item = cmd.createMenuItem("0.0");
            if (item != null) {
                item.addActionListener(cmd);
                // Each tooltip repeats the value of its label, so keep the label, the tooltip and
                // the command suffix in step.
                item.setToolTipText("Όρισε στιλπνότητα=0.0");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * @param menu The "Plot Glossiness" menu
     */
    private JMenuItem buildItem10734(JMenu menu) {
        //  0.25
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (cmd != null) {
            item = cmd.createMenuItem("0.25");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Όρισε στιλπνότητα=0.25");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * @param menu The "Plot Glossiness" menu
     */
    private JMenuItem buildItem10735(JMenu menu) {
        //  0.5
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (cmd != null) {
            item = cmd.createMenuItem("0.5");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Όρισε στιλπνότητα=0.5");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * @param menu The "Plot Glossiness" menu
     */
    private JMenuItem buildItem10736(JMenu menu) {
        //  0.75
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (cmd != null) {
            item = cmd.createMenuItem("0.75");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Όρισε στιλπνότητα=0.75");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * @param menu The "Plot Glossiness" menu
     */
    private JMenuItem buildItem10737(JMenu menu) {
        //  1.0
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (cmd != null) {
            item = cmd.createMenuItem("1.0");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Όρισε στιλπνότητα=1.0");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * @param menu The "Plot Glossiness" menu
     */
    private JMenuItem buildItem10738(JMenu menu) {
        //  Ορισμός...
        JMenuItem item = null;
        // This command sits after the separator and opens entry of a value that is not one of the
        // five presets.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Ορισμός...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Ορισμός στιλπνότητας");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot Orient Menu
     * 
     * @param menu The "Plot Orient Menu" menu
     */
    private void buildMenu1504(JMenu menu) {

        //  Προσανατολισμός κατά (O)
        menu.setText("Προσανατολισμός κατά (O)");
        // This 'O' does not clash with the orange entry's 'O' because that one is in the color
        // menu. A mnemonic only has to be distinct among items of the same menu.
        menu.setMnemonic('O');
        JMenuItem item;

        //  Προεπιλογή
        item = buildItem10739(menu);
        // The reset entries are added in the order settings, rotation, translation and scale. If a
        // command is missing, only its entry is left out.
        if (item != null) {
            menu.add(item);
        }


        //  Προεπιλεγμένη Περιστροφή
        item = buildItem10740(menu);
        if (item != null) {
            menu.add(item);
        }


        //  Προεπιλεγμένη Μετάθεση
        item = buildItem10741(menu);
        if (item != null) {
            menu.add(item);
        }


        //  Προεπιλεγμένο Μέγεθος
        item = buildItem10742(menu);
        if (item != null) {
            menu.add(item);
        }


        item = buildItem10743(menu);
        if (item != null) {
            menu.add(item);
        }


        item = buildItem10744(menu);
        if (item != null) {
            menu.add(item);
        }


        item = buildItem10745(menu);
        if (item != null) {
            menu.add(item);
        }


        //  SEPARATOR
        menu.addSeparator();

        item = buildItem10746(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * @param menu The "Plot Orient Menu" menu
     */
    private JMenuItem buildItem10739(JMenu menu) {
        //  Προεπιλογή
        JMenuItem item = null;
        // The orientation entries set neither a mnemonic nor a tooltip, so the label alone tells
        // the user what each reset does.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Προεπιλογή");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * @param menu The "Plot Orient Menu" menu
     */
    private JMenuItem buildItem10740(JMenu menu) {
        //  Προεπιλεγμένη Περιστροφή
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Προεπιλεγμένη Περιστροφή");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * @param menu The "Plot Orient Menu" menu
     */
    private JMenuItem buildItem10741(JMenu menu) {
        //  Προεπιλεγμένη Μετάθεση
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Προεπιλεγμένη Μετάθεση");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * @param menu The "Plot Orient Menu" menu
     */
    private JMenuItem buildItem10742(JMenu menu) {
        //  Προεπιλεγμένο Μέγεθος
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Προεπιλεγμένο Μέγεθος");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

}
