package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

// Helpers that build the plot animation menu and the plot export menu,
// with one menu item per command.
public class JackalopePlotMenuWin_el implements WmiMenuBuilder {
/**
 * Fills the given menu with the animation commands in a fixed order: playback control, frame
 * stepping, direction, cycle mode, then speed. Items are only appended and the menu is never
 * cleared, so calling this twice on the same menu lists every item twice.
 */
private void buildMenu1741(JMenu menu) {
        // The title gets no mnemonic here, unlike the export menu title below.
        menu.setText("Κίνηση");
        JMenuItem menuItem = null;
        // Play
        menuItem = buildItem12626(menu);
        // A null item means either the command proxy or its menu item could not be created. The
        // entry is then left out, with no placeholder, and every later entry moves up one place.
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        // Stop
        menuItem = buildItem12627(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // Separators are added whether or not the items around them were built. A group whose
        // items all come back null still leaves its separator behind.
        menu.addSeparator();

        // Next Frame
        menuItem = buildItem12628(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        
        // Forward
        menuItem = buildItem12629(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Backward
        menuItem = buildItem12630(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
       
        // Oscillate
        menuItem = buildItem12631(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        
        // Single
        menuItem = buildItem12632(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        // Continuous
        menuItem = buildItem12633(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        
        // Speed up
        menuItem = buildItem12634(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Slow Down
        menuItem = buildItem12635(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Builds and returns the 'Play' menu item.
     * 
     * @param menu
     *            The parent menu
     * @return The 'Play' menu item
     */
    private JMenuItem buildItem12626(JMenu menu) {
        JMenuItem menuItem = null;
        // The command is looked up by its exact string name. When the lookup yields null, this
        // method returns null and the caller omits the item.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (command != null) {
            menuItem = command.createMenuItem("Παίξε (l)");
            // createMenuItem may also return null. In that case no listener, tooltip or mnemonic
            // is set, and the null is passed back.
            if (menuItem != null) {
                // Registering the command as the item's ActionListener makes choosing the item
                // call the command's actionPerformed.
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Εκκίνηση/Επανεκκίνηση της κίνησης");
                // setMnemonic(char) turns 'a' to 'z' into the matching upper-case key code. For
                // example, 'l' becomes the L key, so the user presses L regardless of case. Swing
                // underlines the first case-insensitive match of that letter in the label, which
                // is why the label carries the same letter in parentheses. Keep the two in step
                // when the text changes, or no letter is underlined.
                menuItem.setMnemonic('l');
                // The menu passed here is the same menu the caller adds the returned item to.
                command.addMenuListeners(menu, menuItem);
            }
        }
        // Callers must null-check the result before adding it, as the builder methods above do.
        return menuItem;
    }

    /**
     * Builds and returns the 'Stop' menu item.
     * 
     * @param menu
     *            The parent menu
     * @return The 'Stop' menu item
     */
    private JMenuItem buildItem12627(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (command != null) {
            menuItem = command.createMenuItem("Στάση (t)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Στάση/παύση της κίνησης");
                menuItem.setMnemonic('t');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds and returns the 'Next Frame' menu item.
     * 
     * @param menu
     *            The parent menu
     * @return The 'Next Frame' menu item
     */
    private JMenuItem buildItem12628(JMenu menu) {
        // This is the only animation item without a mnemonic, and its label has no letter in
        // parentheses to match one.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (command != null) {
            menuItem = command.createMenuItem("Επόμενο Καρρέ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Επόμενο καρρέ");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds and returns the 'Forward' menu item.
     * 
     * @param menu
     *            The parent menu
     * @return The 'Forward' menu item
     */
    private JMenuItem buildItem12629(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (command != null) {
            menuItem = command.createMenuItem("Eμπρός (F)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Παίξε την κίνηση προς τα εμπρός");
                menuItem.setMnemonic('F');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds and returns the 'Backward' menu item.
     * 
     * @param menu
     *            The parent menu
     * @return The 'Backward' menu item
     */
    private JMenuItem buildItem12630(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (command != null) {
            menuItem = command.createMenuItem("Ανάποδα (B)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Παίξε την κίνηση προς τα πίσω");
                menuItem.setMnemonic('B');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds and returns the 'Oscillate' menu item.
     * 
     * @param menu
     *            The parent menu
     * @return The 'Oscillate' menu item
     */
    private JMenuItem buildItem12631(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Ταλάντωση (O)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Η κίνηση παίζει και προς τις δύο κατευθύνσεις");
                menuItem.setMnemonic('O');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds and returns the 'Single' menu item.
     * 
     * @param menu
     *            The parent menu
     * @return The 'Single' menu item
     */
    private JMenuItem buildItem12632(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Μονός (S)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Μονός Κύκλος");
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds and returns the 'Continuous' menu item.
     * 
     * @param menu
     *            The parent menu
     * @return The 'Continuous' menu item
     */
    private JMenuItem buildItem12633(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (command != null) {
            menuItem = command.createMenuItem("Συνεχής (C)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Συνεχής Κύκλος");
                menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds and returns the 'Faster' menu item.
     * 
     * @param menu
     *            The parent menu
     * @return The 'Faster' menu item
     */
    private JMenuItem buildItem12634(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (command != null) {
            // The mnemonic 'I' is the letter in the final parentheses, not part of "(FPS)"; a
            // relabel must keep that trailing letter.
            menuItem = command.createMenuItem("Αύξησε τα Καρέ ανά δευτερόλεπτο (FPS) (I)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Επιτάχυνση κίνησης");
                menuItem.setMnemonic('I');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    /**
     * Builds and returns the 'Slower' menu item.
     * 
     * @param menu
     *            The parent menu
     * @return The 'Slower' menu item
     */
    private JMenuItem buildItem12635(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (command != null) {
            menuItem = command.createMenuItem("Μείωσε τα Καρέ ανά δευτερόλεπτο (FPS) (D)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Eπιβράδυνση κίνησης");
                menuItem.setMnemonic('D');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the export menu as one list without separators. The 2D formats come first
     * (Plot2D.Export commands), followed by the 3D scene formats (Plot3D.Export commands).
     */
    private void buildMenu1742(JMenu m) {
        m.setText("Εξαγωγή (E)");
        // The mnemonic 'E' matches the letter in parentheses in the title, following the same rule
        // as the animation items.
        m.setMnemonic('E');
        JMenuItem menuItem = null;

        // Bitmap
        menuItem = buildItem12636(m);
        // As with the animation menu, a missing command or item drops that format from the list,
        // and the remaining formats close up.
        if (menuItem != null) {
            m.add(menuItem);
        }

        // PNG
        menuItem = buildItem12637(m);
        if (menuItem != null) {
            m.add(menuItem);
        }

        // GIF
        menuItem = buildItem12638(m);
        if (menuItem != null) {
            m.add(menuItem);
        }

        // JPEG
        menuItem = buildItem12639(m);
        if (menuItem != null) {
            m.add(menuItem);
        }

        // EPS
        menuItem = buildItem12640(m);
        if (menuItem != null) {
            m.add(menuItem);
        }

        // PDF
        menuItem = buildItem12641(m);
        if (menuItem != null) {
            m.add(menuItem);
        }

        // Windows Metafile
        menuItem = buildItem12642(m);
        if (menuItem != null) {
            m.add(menuItem);
        }

        // X3D
        menuItem = buildItem12643(m);
        if (menuItem != null) {
            m.add(menuItem);
        }

        // X3DG
        menuItem = buildItem12644(m);
        if (menuItem != null) {
            m.add(menuItem);
        }

        // COLLADA
        menuItem = buildItem12645(m);
        if (menuItem != null) {
            m.add(menuItem);
        }

        // POV
        menuItem = buildItem12646(m);
        if (menuItem != null) {
            m.add(menuItem);
        }

        // DXF
        menuItem = buildItem12647(m);
        if (menuItem != null) {
            m.add(menuItem);
        }
    }

    /**
     * Builds the 'Bitmap' menu item.
     * 
     * @param menu
     *            The parent menu
     * @return The 'Bitmap' menu item
     */
    private JMenuItem buildItem12636(JMenu menu) {
        JMenuItem menuItem = null;
        // The export items follow the same null handling as the animation items, but they use
        // accelerators instead of mnemonics.
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (command != null) {
            menuItem = command.createMenuItem("Bitmap");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // Each export item that has an accelerator uses a distinct letter: B, P, G, J, E,
                // F, W, X and D. X3DG, POV and DXF get none. A new accelerator in this menu should
                // avoid those nine letters so that two items never share a key.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("~B"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the 'PNG' menu item.
     * 
     * @param menu
     *            The parent menu
     * @return The 'PNG' menu item
     */
    private JMenuItem buildItem12637(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (command != null) {
            menuItem = command.createMenuItem("PNG");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // The tooltips here give the longer or English name of the format behind the
                // shorter label, for example PNG for the PNG item.
                menuItem.setToolTipText("Φορητά Γραφικά Δικτύου (PNG)");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("~P"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the 'GIF' menu item.
     * 
     * @param menu
     *            The parent menu
     * @return The 'GIF' menu item
     */
    private JMenuItem buildItem12638(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (command != null) {
            menuItem = command.createMenuItem("Μορφή GIF");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Μορφή Ανταλλαγής Γραφικών");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("~G"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the 'JPEG' menu item.
     * 
     * @param menu
     *            The parent menu
     * @return The 'JPEG' menu item
     */
    private JMenuItem buildItem12639(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (command != null) {
            menuItem = command.createMenuItem("Μορφή JPEG");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("~J"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the 'EPS' menu item.
     * 
     * @param menu
     *            The parent menu
     * @return The 'EPS' menu item
     */
    private JMenuItem buildItem12640(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (command != null) {
            menuItem = command.createMenuItem("Ενθυλακωμένο Postscript");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("~E"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the 'PDF' menu item.
     * 
     * @param menu
     *            The parent menu
     * @return The 'PDF' menu item
     */
    private JMenuItem buildItem12641(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (command != null) {
            menuItem = command.createMenuItem("Μορφοποίηση Φορητού Εγγράφου (PDF)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // The label is Greek and the tooltip keeps the English format name. Where both
                // exist, the label and tooltip say the same thing in two forms.
                menuItem.setToolTipText("Portable Document Format");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("~F"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the 'WMF' menu item.
     * 
     * @param menu
     *            The parent menu
     * @return The 'WMF' menu item
     */
    private JMenuItem buildItem12642(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (command != null) {
            menuItem = command.createMenuItem("Μετα-αρχείο Windows");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Windows Metafile");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("~W"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the '3D X3D' menu item.
     * 
     * @param menu
     *            The parent menu
     * @return The 'X3D' menu item
     */
    private JMenuItem buildItem12643(JMenu menu) {
        JMenuItem menuItem = null;
        // From here on the commands are looked up under Plot3D.Export rather than Plot2D.Export,
        // although they are added to the same menu.
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (command != null) {
            menuItem = command.createMenuItem("Eπεκτάσιμο 3D");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Extensible 3D");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("~X"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the '3D X3DG' menu item.
     * 
     * @param menu
     *            The parent menu
     * @return The 'X3DG' menu item
     */
    private JMenuItem buildItem12644(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (command != null) {
            menuItem = command.createMenuItem("Γεωμετρία X3D");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // X3DG sets neither a tooltip nor an accelerator, so it can only be chosen with
                // the mouse or by moving through the menu with the keyboard.
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the '3D Collada' menu item.
     * 
     * @param menu
     *            The parent menu
     * @return The 'Collada' menu item
     */
    private JMenuItem buildItem12645(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (command != null) {
            menuItem = command.createMenuItem("COLLADA");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // The D key is taken here, and DXF below sets no accelerator, so D is held only by
                // COLLADA.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("~D"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    /**
     * Builds the '3D POV' menu item.
     * 
     * @param menu
     *            The parent menu
     * @return The '3D POV' menu item
     */
    private JMenuItem buildItem12646(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (command != null) {
            menuItem = command.createMenuItem("Εμμονή Όρασης (Persistence of Vision)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // POV sets no tooltip and no accelerator; its label already spells out the full
                // format name.
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the '3D DXF' menu item.
     * 
     * @param menu
     *            The parent menu
     * @return The 'DXF' menu item
     */
    private JMenuItem buildItem12647(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (command != null) {
            menuItem = command.createMenuItem("Μορφή Αντάλ.Σχεδίων (DXF)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Drawing Exchange Format");
                // DXF has a tooltip but no accelerator, which makes it the last item in the menu
                // without a shortcut key.
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
}
