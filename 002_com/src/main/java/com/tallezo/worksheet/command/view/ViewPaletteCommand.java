package com.tallezo.worksheet.command.view;

import com.tallezo.util.StringTools;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.MapleAppWin;
import com.tallezo.worksheet.WorksheetProperties;
import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.command.view.palette.PaletteManager;
import com.tallezo.worksheet.command.view.palette.SideBarPalette;
import com.tallezo.worksheet.dockingtools.DockException;
import com.tallezo.worksheet.dockingtools.DockingHost;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.Component;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.MissingResourceException;

import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.SwingUtilities;

/**
 * Menu command that docks, moves or hides one named palette in the docking host.
 */
public class ViewPaletteCommand extends ViewCommand {

    /**
     * The property key is this prefix plus the palette name. The value is a 1-based location,
     * negated when hidden. For example, "3" means docked at internal location 2, and "-3" means
     * hidden, last docked at 2.
     */
    public static final String PALETTE_DOCKED = "palette.dock.location."; //$NON-NLS-1$
    public static final String DOCK_DISABLED = Integer.toString(-1);
    private int dockLocation;
    private boolean defaultDockCommand = false;
    private String paletteName;
    private boolean shouldBeDocked;

    /**
     * Builds the default dock command. At run time its location comes from the saved property,
     * with 3 as the fallback. Only this form is stateful, so only it shows a check mark.
     */
    public ViewPaletteCommand(String name, String tooltipRes) {
        this(name, tooltipRes, 3);
        defaultDockCommand = true;
    }

    public ViewPaletteCommand(String name, String tooltipRes, int dockLocation) {
        super(name, null);

        this.paletteName = tooltipRes;
        this.dockLocation = dockLocation;
    }

    public void doCommand(ActionEvent event) {
    	// Deferred with invokeLater; the active pane is captured now, when the command fires.
    	SwingUtilities.invokeLater(new ChangePalette(WorksheetPane.getActiveWorksheet()));
    }
    
    public boolean isEnabled() {
    	// The default dock command is always enabled; otherwise the command
    	// is enabled unless the palette is already docked at this location.
        WorksheetPane ws = WorksheetPane.getActiveWorksheet();
    	int whatDock = -1;
        boolean enabled = false;
        
        try {
            DockingHost dock;
            // With no active worksheet, the application window serves as the docking host.
            if (ws == null) {
                dock = MapleAppWin.getInstance();
            } else {
                dock = ws.getWindow().getDockingHost();
            }
            
            if (dock != null) {
                whatDock = dock.getWhereDocked(PaletteManager.createPalette(this.paletteName, dock));
            }
            
            // Enabled unless the palette is already docked at this command's location. A resource
            // error leaves it disabled.
            enabled = this.defaultDockCommand || (whatDock != this.dockLocation);
            
        } catch (MissingResourceException resourceError) {
          PaletteManager.reportPaletteProblem(ws, resourceError, this.paletteName);
        }
        
    	return enabled;
    }
    
    public void setShouldBeDocked(boolean shouldBeDocked) {
        this.shouldBeDocked = shouldBeDocked;
    }
    

    /**
     * Checked when the palette is docked in the active window or its saved location is positive. A
     * value that cannot be parsed counts as not shown.
     */
    public boolean isChecked() {
    	// Determine if the palette is already docked, and, also see if the preferences don't think we should
    	// be dislayed.
        int appShowing = 0;
        boolean sdShowing = false;
    	WorksheetPane ws = WorksheetPane.getActiveWorksheet();
        WorksheetProperties appProps = MapleApp.getInstance().getProperties();
        
		if (appProps != null) {
        
    	   try {
                String showString = appProps.getProperty(PALETTE_DOCKED + this.paletteName);
                if (showString != null) {                
                    appShowing = Integer.parseInt(showString);
                    appShowing = (appShowing > 0 ? 1 : 0);
                }
            } catch (Exception e) {}
		}
        
        if (ws != null) {
            DockingHost dock = ws.getWindow().getDockingHost();
            sdShowing = dock.isDocked(PaletteManager.createPalette(this.paletteName, dock));
        }
        
    	return sdShowing || (appShowing != 0);
    }

	public JMenuItem createMenuItem(String localeString) {
		JMenuItem item = null;
		String name = getName();
		boolean windowMenuText = false;

		// '*', '^' or stateful names give a check box whose state is re-read on every setEnabled.
		// '#' gives a radio item; anything else a plain item.
		if ((name.charAt(0) == '*') ||  (isStateful()) || (name.charAt(0) == '^')) {
            item = new MapleCheckBoxMenuItem() {
                
                public void setEnabled(boolean b) {
                    super.setEnabled(b);
                    this.setState(isChecked());
                }
                
                public Point getToolTipLocation(MouseEvent event) {
                    this.invalidate();
                    this.revalidate();

                    // Places the tooltip 5 pixels beyond the item's right edge.
                    int toolTipWidth = this.getWidth() + 5;
                    // Position menu tooltips to the right.

                    return new Point(toolTipWidth, 0);
                }
            };
         
        } else if (name.charAt(0) == '#') {
        	item = new MapleRadioButtonMenuItem();
        	((JRadioButtonMenuItem) item).setSelected(false);
		} else {
			item = new MapleMenuItem(){
				  public Point getToolTipLocation(MouseEvent event) {
					  this.invalidate();
					  this.revalidate();

					  int toolTipWidth = this.getWidth() + 5;

					  return new Point(toolTipWidth, 0);
				  }
		    };
		}

		String shortname = MapleCommand.shortName(localeString);

		// Hide items whose name starts with '@'.
		if (name.charAt(0) == '@') {
			item.setVisible(false);
		}

		// Set the mnemonic in the text of the menu item, if there is one.
		StringTools.setMnemonic(shortname, item);
		String text = StringTools.removeTilde(shortname);

		// If this command opens a dialog box of some sort, add elipsis ("...") to the menu item text.
		if (hasDialog()) {
			text = text + "..."; //$NON-NLS-1$
		}

		if (windowMenuText) {
			setItemText(item, true);
		} else {
			item.setText(text);
		}

		// If the menu item has an accelerator, set it.
		if (getKeyStroke() != null) {
			prepareAccelerator(item, getKeyStroke());
		}

		item.setToolTipText(getToolTipString());

		item.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				// While another command is marked busy, the click is refused with a beep.
				if (MapleCommand.doCommandBusy) {
					Toolkit.getDefaultToolkit().beep();
				} else {
					setDoCommandBusy(true);
					doCommand(ae);
					// some commands must take care of setting "busy" to false
					if (autoResetBusy()) {
						// When autoResetBusy is false, the command itself must clear the flag;
						// until then every menu command only beeps.
						setDoCommandBusy(false);
					}
				}
			}
		});

		return item;
	}
    
    public boolean isStateful() {
    	// palette items are stateful because they can either be 
    	// checked (i.e. they're shown), or unchecked, in the case
    	// where the corresponding docking palette is currently
    	// not emplaced in the docking host.
    	return defaultDockCommand;
    }
    
    public class ChangePalette implements Runnable {
    	
		WorksheetPane targetPane;
		
		public ChangePalette(WorksheetPane targetPane) {
			this.targetPane = targetPane;
		}
		
		public void run() {
			try {
				// Internal locations are 0-based; saved values are 1-based.
				int paletteDock = ViewPaletteCommand.this.dockLocation;
                boolean paletteToggleDock = false;
			
				if (ViewPaletteCommand.this.defaultDockCommand) {
					// Get the last dock location of this palette from the worksheet
					// preferences.
					WorksheetProperties appProps = MapleApp.getInstance().getProperties();
					appProps.setGroup("Palettes");
					String dockLoc = appProps.getProperty(ViewPaletteCommand.PALETTE_DOCKED + ViewPaletteCommand.this.paletteName);
					if (dockLoc != null) {
						try {			    		
							// For example, "-3" becomes 3 and then the internal location 2. With
							// no saved value, the constructor's location is used as it stands.
							paletteDock = Integer.parseInt(dockLoc);
			    			// A negative value marks a hidden palette; use its
			    			// absolute value as the location.
							paletteDock = paletteDock < 0 ? paletteDock * -1 : paletteDock;
		    				// Translate to zero basis for internal use.
			    			paletteDock--;
                        } catch (NumberFormatException e) {
                            // This shouldn't happen.
                		}
                	}
                }
            
    		DockingHost dockingHost;
    		SideBarPalette palette = null;

    		// With no target pane, the application window is the docking host.
    		if (this.targetPane == null && MapleAppWin.getInstance() != null) {
    			dockingHost = MapleAppWin.getInstance();
    		} else {
    			dockingHost = this.targetPane.getWindow().getDockingHost();
    		}

    		if (dockingHost != null) {
    			palette = PaletteManager.createPalette(ViewPaletteCommand.this.paletteName, dockingHost);
                
    			// For example, a saved "0" becomes -1 and falls back to 3.
    			if (paletteDock < 0) {
    				// Better default.
    				paletteDock = 3;
    			}
                                
				// Choosing the location where the palette is already docked hides it.
				if (dockingHost.isDocked(palette) && dockingHost.getWhereDocked(palette) == paletteDock) {
    				// The same menu item selected twice, means toggle the state
    				palette.undock(dockingHost);
    				paletteToggleDock = true;
    			} else if (dockingHost.isDocked(palette)) {
    				// Move it
    				palette.undock(dockingHost);
    				palette.dock(dockingHost, paletteDock);
    			} else {
    					palette.dock(dockingHost, paletteDock);
				}
                
				// Refresh the docking host's layout.
				((Component) dockingHost).invalidate();
				((Component) dockingHost).validate();
				((Component) dockingHost).repaint();
                    
                    WorksheetProperties appProps = MapleApp.getInstance().getProperties();
                    
                    appProps.setGroup("Palettes");
                    if (paletteToggleDock) {
                        // Store the location negated to mark the palette as hidden.
                        appProps.setProperty(ViewPaletteCommand.PALETTE_DOCKED + ViewPaletteCommand.this.paletteName, Integer.toString((paletteDock + 1) * -1), true);
                        ViewPaletteCommand.this.shouldBeDocked = false;
    				} else {
                        // Offset to be 1-based.
    					appProps.setProperty(ViewPaletteCommand.PALETTE_DOCKED + ViewPaletteCommand.this.paletteName, Integer.toString(paletteDock + 1), true);
                        ViewPaletteCommand.this.shouldBeDocked = true;
    				}

    			}
    			if (this.targetPane != null) {
    				this.targetPane.requestFocus();
    				this.targetPane.grabFocus();
    			}

    		} catch (DockException de) {	    		
			}

		}
	}

}
