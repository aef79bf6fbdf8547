package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Provides a customized plot menu bar.
 */
public class PlotMenuWin_el implements WmiMenuBuilder {
	
	/**
	 * Builds the item for the Plot.Probe.PROBE_NEARDATUM command, with a Greek label and tooltip.
	 * It returns null when the command is not registered or no item can be created.
	 */
	private JMenuItem buildItem18097(JMenu menu) {
        JMenuItem probeNearDatumItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);

        // getCommandProxy can return null when no command is registered under this identifier. The
        // method then returns null and the caller leaves the entry out of the menu.
        if (command != null) {
            // We have a registered command with the near datum probe identifier
            // so we'll generate its menu item

            probeNearDatumItem = command.createMenuItem("Εγγύτερο δεδομένο");

            // createMenuItem may also return null. Listeners and the tooltip are attached only to
            // an item that was actually created.
            if (probeNearDatumItem != null) {
                // All is good, set up the action listener and menu listener
                // for the items

                probeNearDatumItem.addActionListener(command);
                probeNearDatumItem.setToolTipText("Tο εγγύτερο οριζόμενο σημείο στη δομή του διαγράμματος");

                // The enclosing menu is passed in only so the command can attach its listeners to
                // that menu as well as to the item.
                command.addMenuListeners(menu, probeNearDatumItem);
            }
        }
        // The result is null unless both the command lookup and the item creation succeeded.
        return probeNearDatumItem;
    }

	/**
	 * Fills the motion menu in a fixed order. Play/stop come first, then next frame, then
	 * forward/backward/oscillate, then single/continuous, then faster/slower, with separators
	 * between the groups. Any item whose builder returns null is skipped.
	 */
	private void buildMenu2425(JMenu motionMenu) {
    	
        // Unlike the export menu, this menu gets no mnemonic of its own; its items carry the
        // mnemonics.
        motionMenu.setText("Κίνηση");
        
        JMenuItem playItem  = null;
        JMenuItem stopItem = null;
        
        // Each item is added right after it is built, so the order of these calls is the order
        // shown in the menu.
        playItem = buildItem18098(motionMenu);
        if (playItem != null) {
            motionMenu.add(playItem);
        }
        stopItem = buildItem18099(motionMenu);
        if (stopItem != null) {
            motionMenu.add(stopItem);
        }
        
        // Separators are added whether or not the items around them were built. Groups stay
        // divided as laid out only while each group adds at least one item; an empty group leaves
        // two separators next to each other.
        motionMenu.addSeparator();

        JMenuItem nextItem  = null;
        
        nextItem = buildItem18100(motionMenu);
        if (nextItem != null) {
            motionMenu.add(nextItem);
        }
        
        motionMenu.addSeparator();
        
        JMenuItem forwardItem  = null;
        JMenuItem backwardItem = null;
        JMenuItem oscillateItem = null;
        
        forwardItem = buildItem18101(motionMenu);
        if (forwardItem != null) {
            motionMenu.add(forwardItem);
        }
        backwardItem = buildItem18102(motionMenu);
        if (backwardItem != null) {
            motionMenu.add(backwardItem);
        }
        oscillateItem = buildItem18103(motionMenu);
        if (oscillateItem != null) {
            motionMenu.add(oscillateItem);
        }
        
        motionMenu.addSeparator();

        JMenuItem singleItem  = null;
        JMenuItem continuousItem = null;
        
        singleItem = buildItem18104(motionMenu);
        if (singleItem != null) {
            motionMenu.add(singleItem);
        }
        continuousItem = buildItem18105(motionMenu);
        if (continuousItem != null) {
            motionMenu.add(continuousItem);
        }
        
        motionMenu.addSeparator();

        JMenuItem fasterItem  = null;
        JMenuItem slowerItem = null;
        
        fasterItem = buildItem18106(motionMenu);
        if (fasterItem != null) {
            motionMenu.add(fasterItem);
        }
        slowerItem = buildItem18107(motionMenu);
        if (slowerItem != null) {
            motionMenu.add(slowerItem);
        }
        
    }

    /**
     * Builds the Plot.Animation.PLAY item with mnemonic 'l'. It returns null when the command or
     * its item is unavailable.
     */
    private JMenuItem buildItem18098(JMenu menu) {
        JMenuItem playItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);

        if (command != null) {
            playItem = command.createMenuItem("Παίξε (l)");
            if (playItem != null) {
                playItem.addActionListener(command);
                playItem.setToolTipText("Εκκίνηση/Επανεκκίνηση της κίνησης");
                // Swing underlines the first case-insensitive match of the mnemonic in the label
                // and maps 'l' to the L key. The Latin letter is therefore repeated as "(l)" at
                // the end of the Greek label. The other animation items follow the same rule.
                playItem.setMnemonic('l');
                command.addMenuListeners(menu, playItem);
            }
        }

        return playItem;
    }
    
    /**
     * Builds the Plot.Animation.STOP item with mnemonic 't'. As with play, the lowercase char maps
     * to the T key.
     */
    private JMenuItem buildItem18099(JMenu menu) {
        JMenuItem stopItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);

        if (command != null) {
            stopItem = command.createMenuItem("Στάση (t)");
            if (stopItem != null) {
                stopItem.addActionListener(command);
                stopItem.setToolTipText("Στάση/παύση της κίνησης");
                stopItem.setMnemonic('t');
                command.addMenuListeners(menu, stopItem);
            }
        }

        return stopItem;
    }
    
    /**
     * Builds the Plot.Animation.NEXTFRAME item. It sets no mnemonic, so the label carries no
     * parenthesised letter.
     */
    private JMenuItem buildItem18100(JMenu menu) {
        JMenuItem stopItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);

        if (command != null) {
            stopItem = command.createMenuItem("Επόμενο Καρρέ");
            if (stopItem != null) {
                stopItem.addActionListener(command);
                stopItem.setToolTipText("Επόμενο καρρέ");
                command.addMenuListeners(menu, stopItem);
            }
        }

        return stopItem;
    }
    
    private JMenuItem buildItem18101(JMenu menu) {
        JMenuItem playItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);

        if (command != null) {
            // The mnemonic 'F' matches only the "(F)" in this label, since no earlier letter is an
            // F.
            playItem = command.createMenuItem("Eμπρός (F)");
            if (playItem != null) {
                playItem.addActionListener(command);
                playItem.setToolTipText("Παίξε την κίνηση προς τα εμπρός");
                playItem.setMnemonic('F');
                command.addMenuListeners(menu, playItem);
            }
        }

        return playItem;
    }
    
    private JMenuItem buildItem18102(JMenu menu) {
        JMenuItem playItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);

        if (command != null) {
            playItem = command.createMenuItem("Ανάποδα (B)");
            if (playItem != null) {
                playItem.addActionListener(command);
                playItem.setToolTipText("Παίξε την κίνηση προς τα πίσω");
                playItem.setMnemonic('B');
                command.addMenuListeners(menu, playItem);
            }
        }

        return playItem;
    }
    
    private JMenuItem buildItem18103(JMenu menu) {
        JMenuItem oscillateItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);

        if (command != null) {
            oscillateItem = command.createMenuItem("Ταλάντωση (O)");
            if (oscillateItem != null) {
                oscillateItem.addActionListener(command);
                oscillateItem.setToolTipText("Η κίνηση παίζει και προς τις δύο κατευθύνσεις");
                oscillateItem.setMnemonic('O');
                command.addMenuListeners(menu, oscillateItem);
            }
        }

        return oscillateItem;
    }
    
    private JMenuItem buildItem18104(JMenu menu) {
        JMenuItem singleItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);

        if (command != null) {
            singleItem = command.createMenuItem("Μονός (S)");
            if (singleItem != null) {
                singleItem.addActionListener(command);
                singleItem.setToolTipText("Μονός Κύκλος");
                singleItem.setMnemonic('S');
                command.addMenuListeners(menu, singleItem);
            }
        }

        return singleItem;
    }
    
    private JMenuItem buildItem18105(JMenu menu) {
        JMenuItem continuousItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);

        if (command != null) {
            continuousItem = command.createMenuItem("Συνεχής (C)");
            if (continuousItem != null) {
                continuousItem.addActionListener(command);
                continuousItem.setToolTipText("Συνεχής Κύκλος");
                continuousItem.setMnemonic('C');
                command.addMenuListeners(menu, continuousItem);
            }
        }

        return continuousItem;
    }
    
    private JMenuItem buildItem18106(JMenu menu) {
        JMenuItem fasterItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);

        if (command != null) {
            fasterItem = command.createMenuItem("\u0391\u03cd\u03be\u03b7\u03c3\u03b5 τα Καρέ ανά δευτερόλεπτο (FPS) (I)");
            if (fasterItem != null) {
                fasterItem.addActionListener(command);
                fasterItem.setToolTipText("Επιτάχυνση κίνησης");
                fasterItem.setMnemonic('I');
                command.addMenuListeners(menu, fasterItem);
            }
        }

        return fasterItem;
    }
    
    private JMenuItem buildItem18107(JMenu menu) {
        JMenuItem slowerItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);

        if (command != null) {
            // The mnemonic 'D' matches only the trailing "(D)". No earlier letter in the label is
            // a D.
            slowerItem = command.createMenuItem("\u039c\u03b5\u03af\u03c9\u03c3\u03b5 τα Καρέ ανά δευτερόλεπτο (FPS) (D)");
            if (slowerItem != null) {
                slowerItem.addActionListener(command);
                slowerItem.setToolTipText("E\u03c0\u03b9\u03b2\u03c1\u03ac\u03b4\u03c5\u03bd\u03c3\u03b7 κίνησης");
                slowerItem.setMnemonic('D');
                command.addMenuListeners(menu, slowerItem);
            }
        }

        return slowerItem;
    }
    
    /**
     * Lists the export formats in a fixed order. The raster and vector formats come from Plot2D
     * commands and the 3D scene formats come from Plot3D commands. Only formats whose command
     * proxy resolves, and whose item is created, appear, so the menu can hold any subset,
     * including none.
     */
    private void buildMenu2426(JMenu exportMenu) {
    	
        // The menu mnemonic 'E' is tied to the "(E)" written in the title, in the same way as the
        // item mnemonics.
        exportMenu.setText("Εξαγωγή (E)");
        exportMenu.setMnemonic('E');

        JMenuItem bmpItem    = null;
        JMenuItem pngItem    = null;
        JMenuItem gifItem    = null;
        JMenuItem jpgItem    = null;
        JMenuItem epsItem    = null;
        JMenuItem pdfItem    = null;
        JMenuItem wmfItem    = null;
        JMenuItem x3dItem    = null;
        JMenuItem x3dgItem    = null;
        JMenuItem colladaItem    = null;
        JMenuItem povItem    = null;
        JMenuItem dxfItem    = null;

    	// Items are added in this order, so moving these calls reorders the menu.
    	bmpItem = buildItem18108(exportMenu);
        if (bmpItem != null) {
            exportMenu.add(bmpItem);
        }
        pngItem = buildItem18109(exportMenu);
        if (pngItem != null) {
            exportMenu.add(pngItem);
        }
        gifItem = buildItem18110(exportMenu);
        if (gifItem != null) {
            exportMenu.add(gifItem);
        }
        jpgItem = buildItem18111(exportMenu);
        if (jpgItem != null) {
            exportMenu.add(jpgItem);
        }
        epsItem = buildItem18112(exportMenu);
        if (epsItem != null) {
            exportMenu.add(epsItem);
        }
        pdfItem = buildItem18113(exportMenu);
        if (pdfItem != null) {
            exportMenu.add(pdfItem);
        }
        wmfItem = buildItem18114(exportMenu);
        if (wmfItem != null) {
            exportMenu.add(wmfItem);
        }
        x3dItem = buildItem18115(exportMenu);
        if (x3dItem != null) {
            exportMenu.add(x3dItem);
        }
        x3dgItem = buildItem18116(exportMenu);
        if (x3dgItem != null) {
            exportMenu.add(x3dgItem);
        }
        colladaItem = buildItem18117(exportMenu);
        if (colladaItem != null) {
            exportMenu.add(colladaItem);
        }
        povItem = buildItem18118(exportMenu);
        if (povItem != null) {
            exportMenu.add(povItem);
        }
        dxfItem = buildItem18119(exportMenu);
        if (dxfItem != null) {
            exportMenu.add(dxfItem);
        }
        
    }

    /**
     * The export item builders set no tooltip or mnemonic. Only the label, the action listener and
     * the menu listeners are attached.
     */
    private JMenuItem buildItem18108(JMenu menu) {
        JMenuItem bmpItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);

        if (command != null) {
            bmpItem = command.createMenuItem("BMP");
            if (bmpItem != null) {
                bmpItem.addActionListener(command);
                command.addMenuListeners(menu, bmpItem);
            }
        }

        return bmpItem;
    }
    
    private JMenuItem buildItem18109(JMenu menu) {
        JMenuItem pngItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);

        if (command != null) {
            pngItem = command.createMenuItem("PNG");
            if (pngItem != null) {
                pngItem.addActionListener(command);
                command.addMenuListeners(menu, pngItem);
            }
        }

        return pngItem;
    }    
    
    private JMenuItem buildItem18110(JMenu menu) {
        JMenuItem gifItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);

        if (command != null) {
        	gifItem = command.createMenuItem("GIF");
            if (gifItem != null) {
                gifItem.addActionListener(command);
                command.addMenuListeners(menu, gifItem);
            }
        }

        return gifItem;
    } 
    
    private JMenuItem buildItem18111(JMenu menu) {
        JMenuItem jpegItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);

        if (command != null) {
        	jpegItem = command.createMenuItem("JPEG");
            if (jpegItem != null) {
                jpegItem.addActionListener(command);
                command.addMenuListeners(menu, jpegItem);
            }
        }

        return jpegItem;
    } 
    
    private JMenuItem buildItem18112(JMenu menu) {
        JMenuItem epsItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);

        if (command != null) {
        	epsItem = command.createMenuItem("EPS");
            if (epsItem != null) {
                epsItem.addActionListener(command);
                command.addMenuListeners(menu, epsItem);
            }
        }

        return epsItem;
    } 
    
    private JMenuItem buildItem18113(JMenu menu) {
        JMenuItem pdfItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);

        if (command != null) {
        	pdfItem = command.createMenuItem("PDF");
            if (pdfItem != null) {
                pdfItem.addActionListener(command);
                command.addMenuListeners(menu, pdfItem);
            }
        }

        return pdfItem;
    }
    
    private JMenuItem buildItem18114(JMenu menu) {
        JMenuItem wmfItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);

        if (command != null) {
        	wmfItem = command.createMenuItem("WMF");
            if (wmfItem != null) {
                wmfItem.addActionListener(command);
                command.addMenuListeners(menu, wmfItem);
            }
        }

        return wmfItem;
    }
    
    /**
     * From here on the commands are looked up under Plot3D rather than Plot2D, but null handling
     * is the same.
     */
    private JMenuItem buildItem18115(JMenu menu) {
        JMenuItem x3dItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);

        if (command != null) {
        	x3dItem = command.createMenuItem("X3D");
            if (x3dItem != null) {
                x3dItem.addActionListener(command);
                command.addMenuListeners(menu, x3dItem);
            }
        }

        return x3dItem;
    }
    
    private JMenuItem buildItem18116(JMenu menu) {
        JMenuItem x3dgItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);

        if (command != null) {
        	x3dgItem = command.createMenuItem("X3DG");
            if (x3dgItem != null) {
                x3dgItem.addActionListener(command);
                command.addMenuListeners(menu, x3dgItem);
            }
        }

        return x3dgItem;
    }
    
    private JMenuItem buildItem18117(JMenu menu) {
        JMenuItem colladaItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);

        if (command != null) {
        	colladaItem = command.createMenuItem("COLLADA");
            if (colladaItem != null) {
                colladaItem.addActionListener(command);
                command.addMenuListeners(menu, colladaItem);
            }
        }

        return colladaItem;
    }
    
    private JMenuItem buildItem18118(JMenu menu) {
        JMenuItem povItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);

        if (command != null) {
        	povItem = command.createMenuItem("POV");
            if (povItem != null) {
                povItem.addActionListener(command);
                command.addMenuListeners(menu, povItem);
            }
        }

        return povItem;
    }
    
    private JMenuItem buildItem18119(JMenu menu) {
        JMenuItem dxfItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);

        if (command != null) {
        	dxfItem = command.createMenuItem("DXF");
            if (dxfItem != null) {
                dxfItem.addActionListener(command);
                command.addMenuListeners(menu, dxfItem);
            }
        }

        return dxfItem;
    }
    
}
