package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * The Unix implementation of the Plot menu.
 */
public class PlotMenuUnix_hu implements WmiMenuBuilder {

	/**
	 * Builds the Labels menu.
	 */
	private void buildMenu2704(JMenu menu) {
		
		// The menu is built as four groups in a fixed order: horizontal, vertical, Z and
		// secondary. Each group holds Add, Edit and Remove, with a separator between groups. Any
		// builder that returns null is skipped, and the remaining items keep their relative order.
		menu.setText("Címkék");
 
		
		// horizontal
		JMenuItem add0Xitem = null;
		JMenuItem edit0Xitem = null;
		JMenuItem remove0Xitem = null;

		// vertical
		JMenuItem add0Yitem = null;
		JMenuItem edit0Yitem = null;
		JMenuItem remove0Yitem = null;

		// z
		JMenuItem add0Zitem = null;
		JMenuItem edit0Zitem = null;
		JMenuItem remove0Zitem = null;

		// second
		JMenuItem add1Yitem = null;
		JMenuItem edit1Yitem = null;
		JMenuItem remove1Yitem = null;

		// Add Horizontal Label to the menu
		add0Xitem = buildItem20339(menu);
		if (add0Xitem != null) {
			menu.add(add0Xitem);
		}//if

		// Edit Horizontal Label to the menu
		edit0Xitem = buildItem20340(menu);
		if (edit0Xitem != null) {
			menu.add(edit0Xitem);
		}//if
		
		// Remove Horizontal Label to the menu
		remove0Xitem = buildItem20341(menu);
		if (remove0Xitem != null) {
			menu.add(remove0Xitem);
		}//if

		// Separators are added regardless of how many items the group above produced. A group
		// whose items all come back null still leaves its separator in place.
		menu.addSeparator();

		// Add Vertical Label to the menu
		add0Yitem = buildItem20342(menu);
		if (add0Yitem != null) {
			menu.add(add0Yitem);
		}//if

		// Edit Vertical Label to the menu
		edit0Yitem = buildItem20343(menu);
		if (edit0Yitem != null) {
			menu.add(edit0Yitem);
		}//if
		
		// Remove Vertical Label to the menu
		remove0Yitem = buildItem20344(menu);
		if (remove0Yitem != null) {
			menu.add(remove0Yitem);
		}//if
		
		menu.addSeparator();

		// Add Z Label to the menu
		add0Zitem = buildItem20345(menu);
		if (add0Zitem != null) {
			menu.add(add0Zitem);
		}

		// Edit Z Label to the menu
		edit0Zitem = buildItem20346(menu);
		if (edit0Zitem != null) {
			menu.add(edit0Zitem);
		}
		
		// Remove Z Label to the menu
		remove0Zitem = buildItem20347(menu);
		if (remove0Zitem != null) {
			menu.add(remove0Zitem);
		}

		menu.addSeparator();

		// Add Secondary Label to the menu
		add1Yitem = buildItem20348(menu);
		if (add1Yitem != null) {
			menu.add(add1Yitem);
		}//if

		// Edit Secondary Label to the menu
		edit1Yitem = buildItem20349(menu);
		if (edit1Yitem != null) {
			menu.add(edit1Yitem);
		}//if
		
		// Remove Secondary Label to the menu
		remove1Yitem = buildItem20350(menu);
		if (remove1Yitem != null) {
			menu.add(remove1Yitem);
		}//if
	}
	
	
	/**
	 * Builds the Add Horizontal Label menu item.
	 * 
	 * Returns the created horizontal Label menu item
	 */
	private JMenuItem buildItem20339(JMenu menu) {
		JMenuItem add0Xitem = null;
		
		// Add Horizontal Label to the menu
		WmiCommand plotAdd0Xcommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);				
		// A null proxy means the command is not available. The method then returns null, and
		// buildMenu2704 leaves this slot out without shifting the order of the rest.
		if (plotAdd0Xcommand != null) {
			add0Xitem = plotAdd0Xcommand.createMenuItem("Vízszintes hozzáadása");
			// createMenuItem can also return null. In that case no listener or tooltip is set, and
			// null is returned.
			if (add0Xitem != null) {
				// The command is also the item's action listener, so choosing the item runs the
				// command directly.
				add0Xitem.addActionListener(plotAdd0Xcommand);
				add0Xitem.setToolTipText("Vízszintes tengely címkéjenek hozzáadás");
				// The listeners go on the menu passed in, and the caller adds the item to that
				// same menu. Passing a different menu would hook the item to a menu that does not
				// hold it.
				plotAdd0Xcommand.addMenuListeners(menu, add0Xitem);
			}
		}
		return add0Xitem;
		
	}
	
	/**
	 * Builds the Edit Horizontal Label menu item.
	 * 
	 * Returns the created horizontal Label menu item
	 */
	private JMenuItem buildItem20340(JMenu menu) {
		JMenuItem edit0Xitem = null;
		
		// Edit Horizontal Label to the menu
		WmiCommand plotEdit0Xcommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);								
		if (plotEdit0Xcommand != null) {
			edit0Xitem = plotEdit0Xcommand.createMenuItem("Vízszintes módosítása");
			if (edit0Xitem != null) {
				edit0Xitem.addActionListener(plotEdit0Xcommand);
				edit0Xitem.setToolTipText("Vízszintes tengely címkéjenek módosítása");
				plotEdit0Xcommand.addMenuListeners(menu, edit0Xitem);
			}
		}
		return edit0Xitem;
		
	}
	
	/**
	 * Builds the Remove Horizontal Label menu item.
	 * 
	 * Returns the created horizontal Label menu item
	 */
	private JMenuItem buildItem20341(JMenu menu) {
		JMenuItem remove0Xitem = null;
		
		// Remove Horizontal Label to the menu
		WmiCommand plotRemove0Xcommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);								
		if (plotRemove0Xcommand != null) {
			remove0Xitem = plotRemove0Xcommand.createMenuItem("Vízszintes eltávolítása");
			if (remove0Xitem != null) {
				remove0Xitem.addActionListener(plotRemove0Xcommand);
				remove0Xitem.setToolTipText("Vízszintes tengely címkéjenek eltávolítása");
				plotRemove0Xcommand.addMenuListeners(menu, remove0Xitem);
			}
		}
		return remove0Xitem;
		
	}
	
	/**
	 * Builds the Add Vertical Label menu item.
	 * 
	 * Returns the created vertical Label menu item
	 */
	private JMenuItem buildItem20342(JMenu menu) {
		JMenuItem add0Yitem = null;
		
		// Add Vertical Label to the menu
		WmiCommand plotAdd0Ycommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);				
		if (plotAdd0Ycommand != null) {
			add0Yitem = plotAdd0Ycommand.createMenuItem("Függőleges hozzáadása");
			if (add0Yitem != null) {
				add0Yitem.addActionListener(plotAdd0Ycommand);
				add0Yitem.setToolTipText("Függőleges tengely címkéjének hozzáadás");
				plotAdd0Ycommand.addMenuListeners(menu, add0Yitem);
			}
		}
		return add0Yitem;
		
	}
	
	/**
	 * Builds the Edit Vertical Label menu item.
	 * 
	 * Returns the created vertical Label menu item
	 */
	private JMenuItem buildItem20343(JMenu menu) {
		JMenuItem edit0Yitem = null;
		
		// Edit Vertical Label to the menu
		WmiCommand plotEdit0Ycommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);								
		if (plotEdit0Ycommand != null) {
			edit0Yitem = plotEdit0Ycommand.createMenuItem("Függőleges módosítása");
			if (edit0Yitem != null) {
				edit0Yitem.addActionListener(plotEdit0Ycommand);
				edit0Yitem.setToolTipText("Függőleges tengely címkéjének módosítása");
				plotEdit0Ycommand.addMenuListeners(menu, edit0Yitem);
			}
		}
		return edit0Yitem;
		
	}
	
	/**
	 * Builds the Remove Vertical Label menu item.
	 * 
	 * Returns the created vertical Label menu item
	 */
	private JMenuItem buildItem20344(JMenu menu) {
		JMenuItem remove0Yitem = null;
		
		// Remove Vertical Label to the menu
		WmiCommand plotRemove0Ycommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);								
		if (plotRemove0Ycommand != null) {
			remove0Yitem = plotRemove0Ycommand.createMenuItem("Függőleges eltávolítása");
			if (remove0Yitem != null) {
				remove0Yitem.addActionListener(plotRemove0Ycommand);
				remove0Yitem.setToolTipText("Függőleges tengely címkéjének eltávolítása");
				plotRemove0Ycommand.addMenuListeners(menu, remove0Yitem);
			}
		}
		return remove0Yitem;
		
	}
	
	/**
	 * Builds the Add Z Label menu item.
	 * 
	 * Returns the created Z Label menu item
	 */
	private JMenuItem buildItem20345(JMenu menu) {
		JMenuItem add0Zitem = null;
		
		// Add Z Label to the menu
		WmiCommand plotAdd0Zcommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);				
		if (plotAdd0Zcommand != null) {
			add0Zitem = plotAdd0Zcommand.createMenuItem("Z Hozzáadás");
			if (add0Zitem != null) {
				add0Zitem.addActionListener(plotAdd0Zcommand);
				add0Zitem.setToolTipText("Z tengely címke hozzáadás");
				plotAdd0Zcommand.addMenuListeners(menu, add0Zitem);
			}
		}	
		return add0Zitem;	
	}
	
	/**
	 * Builds the Edit Z Label menu item.
	 * 
	 * Returns the created Z Label menu item
	 */
	private JMenuItem buildItem20346(JMenu menu) {
		JMenuItem edit0Zitem = null;
		
		// Edit Z Label to the menu
		WmiCommand plotEdit0Zcommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);								
		if (plotEdit0Zcommand != null) {
			edit0Zitem = plotEdit0Zcommand.createMenuItem("Z módosítása");
			if (edit0Zitem != null) {
				edit0Zitem.addActionListener(plotEdit0Zcommand);
				edit0Zitem.setToolTipText("Z tengely címke módosítása");
				plotEdit0Zcommand.addMenuListeners(menu, edit0Zitem);
			}
		}	
		return edit0Zitem;	
	}
	
	/**
	 * Builds the Remove Z Label menu item.
	 * 
	 * Returns the created Z Label menu item
	 */
	private JMenuItem buildItem20347(JMenu menu) {
		JMenuItem remove0Zitem = null;
		
		// Remove Z Label to the menu
		WmiCommand plotRemove0Zcommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);								
		if (plotRemove0Zcommand != null) {
			remove0Zitem = plotRemove0Zcommand.createMenuItem("Z eltávolítása");
			if (remove0Zitem != null) {
				remove0Zitem.addActionListener(plotRemove0Zcommand);
				remove0Zitem.setToolTipText("Z tengely címke eltávolítása");
				plotRemove0Zcommand.addMenuListeners(menu, remove0Zitem);
			}
		}	
		return remove0Zitem;	
	}
	
	/**
	 * Builds the Add Secondary Label menu item.
	 * 
	 * Returns the created Secondary Label menu item
	 */
	private JMenuItem buildItem20348(JMenu menu) {
		JMenuItem add1Yitem = null;
		
		// Add Secondary Label to the menu
		WmiCommand plotAdd1Ycommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);				
		if (plotAdd1Ycommand != null) {
			add1Yitem = plotAdd1Ycommand.createMenuItem("Másodlagos hozzáadása");
			if (add1Yitem != null) {
				add1Yitem.addActionListener(plotAdd1Ycommand);
				add1Yitem.setToolTipText("Másodlagos tengely címke hozzáadása");
				plotAdd1Ycommand.addMenuListeners(menu, add1Yitem);
			}
		}	
		return add1Yitem;	
	}
	
	/**
	 * Builds the Edit Secondary Label menu item.
	 * 
	 * Returns the created Secondary Label menu item
	 */
	private JMenuItem buildItem20349(JMenu menu) {
		JMenuItem edit1Yitem = null;
		
		// Edit Secondary Label to the menu
		WmiCommand plotEdit1Ycommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);								
		if (plotEdit1Ycommand != null) {
			edit1Yitem = plotEdit1Ycommand.createMenuItem("Másodlagos módosítása");
			if (edit1Yitem != null) {
				edit1Yitem.addActionListener(plotEdit1Ycommand);
				edit1Yitem.setToolTipText("Másodlagos tengely címke módosítása");
				plotEdit1Ycommand.addMenuListeners(menu, edit1Yitem);
			}
		}	
		return edit1Yitem;	
	}
	
	/**
	 * Builds the Remove Secondary Label menu item.
	 * 
	 * Returns the created Secondary Label menu item
	 */
	private JMenuItem buildItem20350(JMenu menu) {
		JMenuItem remove1Yitem = null;
		
		// Remove Secondary Label to the menu
		WmiCommand plotRemove1Ycommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);								
		if (plotRemove1Ycommand != null) {
			remove1Yitem = plotRemove1Ycommand.createMenuItem("Másodlagos eltávolítása");
			if (remove1Yitem != null) {
				remove1Yitem.addActionListener(plotRemove1Ycommand);
				remove1Yitem.setToolTipText("Másodlagos tengely címke eltávolítása");
				plotRemove1Ycommand.addMenuListeners(menu, remove1Yitem);
			}
		}	
		return remove1Yitem;	
	}
	
	/**
	 * Builds the Gridlines Toggle menu item.
	 * 
	 * Returns the created Gridlines Toggle menu item
	 */
    private JMenuItem buildItem20351(JMenu menu) {
        // Gridlines
        JMenuItem gridLines = null;

        // Toggle Gridlines to the menu
        WmiCommand gridlinesTogglecommand = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        // As with the label items, a missing command or menu item makes this return null. This
        // item is the only one whose command name sits directly under Plot.Axes.
        if (gridlinesTogglecommand != null) {
            gridLines = gridlinesTogglecommand.createMenuItem("Kapcsoló  Rácsvonalak");
            if (gridLines != null) {
                gridLines.addActionListener(gridlinesTogglecommand);
                gridLines.setToolTipText("Kapcsoló Rácsvonalak");
                gridLines.setMnemonic(' ');
                gridlinesTogglecommand.addMenuListeners(menu, gridLines);
            }//if
        }//if

        return gridLines;
    }
    
    /**
	 * Builds the Gridline Properties menu item.
	 * 
	 * Returns the created Gridline Properties menu item
	 */
	private JMenuItem buildItem20352(JMenu menu) {
		JMenuItem gridLinesProperties =  null;
		
		// Gridline Properties to the menu
		WmiCommand gridlinePropertiesCommand = WmiCommand
				.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);

		// Returns null when either the GRIDLINE_PROPERTIES proxy or its menu item is missing.
		if (gridlinePropertiesCommand != null) {
			gridLinesProperties = gridlinePropertiesCommand
					.createMenuItem("Rácsvonalak Beállításai...");

			if (gridLinesProperties != null) {
				gridLinesProperties.addActionListener(gridlinePropertiesCommand);
				gridLinesProperties.setToolTipText("Rácsvonalak Beállításainak Módosítása");
				// 'R' matches the first letter of the label, so the underline falls on its opening
				// character.
				gridLinesProperties.setMnemonic('R');
				gridlinePropertiesCommand.addMenuListeners(menu, gridLinesProperties);
			}//if
		}//if

		return gridLinesProperties;
	}
	
	/**
	 * Builds the Legend menu.
	 */
	private void buildMenu2705(JMenu menu) {
		JMenuItem legendCheckBox = null;
		JMenuItem editLegend = null;
		JMenuItem addLegend = null;
		JMenuItem removeLegend = null;
		// The Position submenu is created here and always filled and added below. Unlike the
		// items, it does not depend on any command proxy.
		JMenu legendPosition = new JMenu();

		menu.setText("Jelmagyarázat");
		// This mnemonic applies to the menu's own entry in its parent. The 'J' items inside it
		// form a separate mnemonic scope.
		menu.setMnemonic('J');
		
		// Show the Legend to the menu
		legendCheckBox = buildItem20353(menu);
		if (legendCheckBox != null) {
			menu.add(legendCheckBox);
		}
				
		// Edit Legend to the menu
		editLegend = buildItem20354(menu);
		if (editLegend != null) {
			menu.add(editLegend);
		}

		// Add Legend to the menu
		addLegend = buildItem20355(menu);
		if (addLegend != null) {
			menu.add(addLegend);
		}

		// Remove Legend to the menu
		removeLegend = buildItem20356(menu);
		if (removeLegend != null) {
			menu.add( removeLegend );
		}

		// Legend Position to the menu
		buildMenu2706(legendPosition);
		// The submenu is added even when none of its four items were built, so an empty Position
		// entry can appear.
		menu.add(legendPosition);
	}
	
	/**
	 * Builds the Show Legend menu item.
	 * 
	 * Returns the created Show Legend menu item
	 */
	private JMenuItem buildItem20353(JMenu menu) {
		JMenuItem legendCheckBox = null;
		
		// The Show item sets a mnemonic but no tooltip. Whatever kind of item createMenuItem
		// builds is returned unchanged.
		WmiCommand legendShowCommand = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
		if (legendShowCommand != null) {
			legendCheckBox = legendShowCommand.createMenuItem("Jelmagyarázat mutatása");
			if (legendCheckBox != null) {  
			    legendCheckBox.addActionListener(legendShowCommand);
			    // Shares 'J' with the Edit Legend item. When several items in one popup have the
			    // same mnemonic, Swing moves the selection between them rather than firing either
			    // one.
			    legendCheckBox.setMnemonic('J');
				legendShowCommand.addMenuListeners(menu, legendCheckBox);		
			}
		}
		
		return legendCheckBox;
	}
 	
	   /**
     * Builds the Edit Legend menu item.
     * 
     * Returns the created Edit Legend menu item
     */
    private JMenuItem buildItem20354(JMenu menu) {
       JMenuItem editLegend = null;
        
        WmiCommand editLegendCommand = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (editLegendCommand != null) {
            editLegend = editLegendCommand.createMenuItem("Jelmagyarázat Módosítása...");
            if (editLegend != null) {
                editLegend.addActionListener(editLegendCommand);
                editLegend.setMnemonic('J');
                editLegendCommand.addMenuListeners(menu, editLegend);
            }
        }
        
        return editLegend;
    }

    /**
	 * Builds the Add Legend menu item.
	 * 
	 * Returns the created Add Legend menu item
	 */
	private JMenuItem buildItem20355(JMenu menu) {
        JMenuItem addLegend = null;
        
        WmiCommand addLegendCommand = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (addLegendCommand != null) {
            addLegend = addLegendCommand.createMenuItem("Jelmagyarázat hozzáadása");
            if (addLegend != null) {
                // Unlike Show and Edit, Add and Remove get neither a mnemonic nor a tooltip.
                addLegend.addActionListener(addLegendCommand);
                addLegendCommand.addMenuListeners(menu, addLegend);
            }
        }
		return addLegend;
	}

	/**
	 * Builds the Remove Legend menu item.
	 * 
	 * Returns the created Remove Legend menu item
	 */
	private JMenuItem buildItem20356(JMenu menu) {
        JMenuItem removeLegend = null;
        
        WmiCommand removeLegendCommand = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (removeLegendCommand != null) {
            removeLegend = removeLegendCommand.createMenuItem("Jelmagyarázat Eltávolítása");
            if (removeLegend != null) {
                removeLegend.addActionListener(removeLegendCommand);                
                removeLegendCommand.addMenuListeners(menu, removeLegend);
            }
        }
		return removeLegend;
	}
	
     /**
      * Builds the Legend Position submenu.
      */
     private void buildMenu2706(JMenu menu) {
    	 
 
         // Text and mnemonic are set on the menu passed in by buildMenu2705, so its caller does
         // not set them.
         menu.setText("Pozíció");
         menu.setMnemonic('P');
         JMenuItem legendTop = null;
         JMenuItem legendBottom = null;
         JMenuItem legendLeft = null;
         JMenuItem legendRight = null;
 
         // legend position
         legendTop = buildItem20357(menu);
         if (legendTop != null) {
             menu.add(legendTop);
         }//if
 
         legendBottom = buildItem20358(menu);
         if (legendBottom != null) {
             menu.add(legendBottom);
         }
         legendLeft = buildItem20359(menu);
         if (legendLeft != null) {
             menu.add(legendLeft);
         }//if
         legendRight = buildItem20360(menu);
         if (legendRight != null) {
             menu.add(legendRight);
         }//if
     }	
 
     /**
      * Builds the Legend Position Top menu item.
      *
      * Returns the created Legend Position Top menu item
      */
     private JMenuItem buildItem20357(JMenu menu) {
         JMenuItem legendTop = null;
 
         // Each position has its own command name under Plot.Legend.LegendPosition. A missing one
         // yields null, and buildMenu2706 drops only that entry.
         WmiCommand legendTopCommand = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
         if (legendTopCommand != null) {
             legendTop = legendTopCommand.createMenuItem("Teteje");
             if (legendTop != null) {
                 legendTop.addActionListener(legendTopCommand);
                 legendTop.setToolTipText("Teteje");
                 legendTop.setMnemonic('T');
                 legendTopCommand.addMenuListeners(menu, legendTop);
             }
         }
         return legendTop;
     }
 
     /**
      * Builds the Legend Position Bottom menu item.
      *
      * Returns the created Legend Position Bottom menu item
      */
     private JMenuItem buildItem20358(JMenu menu) {
         JMenuItem legendBottom = null;
 
         WmiCommand legendBottomCommand = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
         if (legendBottomCommand != null) {
             legendBottom = legendBottomCommand.createMenuItem("Alul");
             if (legendBottom != null) {
                 legendBottom.addActionListener(legendBottomCommand);
                 legendBottom.setToolTipText("Alul");
                 legendBottom.setMnemonic('A');
                 legendBottomCommand.addMenuListeners(menu, legendBottom);
             }
         }
         return legendBottom;
     }
 
     /**
      * Builds the Legend Position Left menu item.
      *
      * Returns the created Legend Position Left menu item
      */
     private JMenuItem buildItem20359(JMenu menu) {
         JMenuItem legendLeft = null;
 
         WmiCommand legendLeftCommand = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
         if (legendLeftCommand != null) {
             legendLeft = legendLeftCommand.createMenuItem("Bal");
             if (legendLeft != null) {
                 legendLeft.addActionListener(legendLeftCommand);
                 legendLeft.setToolTipText("Bal");
                 // setMnemonic(char) turns 'a' into the same key code as 'A', so Left and Bottom
                 // share one mnemonic key in this submenu.
                 legendLeft.setMnemonic('a');
                 legendLeftCommand.addMenuListeners(menu, legendLeft);
             }
         }
         return legendLeft;
     }
 
     /**
      * Builds the Legend Position Right menu item.
      *
      * Returns the created Legend Position Right menu item
      */
     private JMenuItem buildItem20360(JMenu menu) {
         JMenuItem legendRight = null;
 
         WmiCommand legendRightCommand = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
         if (legendRightCommand != null) {
             legendRight = legendRightCommand.createMenuItem("Jobb");
             if (legendRight != null) {
                 legendRight.addActionListener(legendRightCommand);
                 legendRight.setToolTipText("Jobb");
                 // This 'J' belongs to the Position submenu, so it is separate from the 'J' items
                 // of the Legend menu itself.
                 legendRight.setMnemonic('J');
                 legendRightCommand.addMenuListeners(menu, legendRight);
             }
         }
         return legendRight;
     }
 

	
	/**
	 * Builds the Title menu.
	 */
	private void buildMenu2707(JMenu menu) {

		// The menu has two groups, title then caption, each Add, Edit and Remove, with one
		// separator between them. Null items are skipped the same way as in the Labels menu.
		menu.setText("Cím");
		menu.setMnemonic('C');

		// edit menu items
		JMenuItem addTitle = null;
		JMenuItem editTitle = null;
		JMenuItem removeTitle = null;
		JMenuItem addCaption = null;
		JMenuItem editCaption = null;
		JMenuItem removeCaption = null;
		
		
		// Add Title to the menu
		addTitle = buildItem20361(menu);
		if (addTitle != null) {
			menu.add(addTitle);
		}

		// Edit Title to the menu
		editTitle = buildItem20362(menu);
		if (editTitle != null) {
			menu.add(editTitle);
		}
		
		// Remove Title to the menu
		removeTitle = buildItem20363(menu);
		if (removeTitle != null) {
			menu.add(removeTitle);	
		}

		// The separator is added even if no title item or no caption item was built.
		menu.addSeparator();

		// Add Caption to the menu
		addCaption = buildItem20364(menu);
		if (addCaption != null) {
			menu.add(addCaption);
		}

		// Edit Caption to the menu
		editCaption = buildItem20365(menu);
		if (editCaption != null) {
			menu.add(editCaption);
		}

		// Remove Caption to the menu
		removeCaption = buildItem20366(menu);
		if (removeCaption != null) {
			menu.add(removeCaption);
		}
	}

	
	/**
	 * Builds the Add Title menu item.
	 * 
	 * Returns the created Add Title menu item
	 */
	private JMenuItem buildItem20361(JMenu menu) {
		JMenuItem addTitle = null;
		
		// The title and caption commands all live under Plot.Title. Each builder returns null
		// independently, so any subset of the six items can appear.
		WmiCommand addTitlecommand = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
		if (addTitlecommand != null) {
			addTitle = addTitlecommand.createMenuItem("Cím hozzáadása");
			if (addTitle != null) {
				addTitle.addActionListener(addTitlecommand);
				addTitle.setToolTipText("Cím hozzáadása");
				addTitlecommand.addMenuListeners(menu, addTitle);
			}
		}
		return addTitle;
	}
	
	
	/**
	 * Builds the Edit Title menu item.
	 * 
	 * Returns the created Edit Title menu item
	 */
	private JMenuItem buildItem20362(JMenu menu) {
		JMenuItem editTitle = null;
		
		WmiCommand editTitlecommand = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
		if (editTitlecommand != null) {
			editTitle = editTitlecommand.createMenuItem("Cím szerkesztése");
			if (editTitle != null) {
				editTitle.addActionListener(editTitlecommand);
				editTitle.setToolTipText("Cím szerkesztése");
				editTitlecommand.addMenuListeners(menu, editTitle);
			}
		}
		return editTitle;
	}
	
	
	/**
	 * Builds the Remove Title menu item.
	 * 
	 * Returns the created Remove Title menu item
	 */
	private JMenuItem buildItem20363(JMenu menu) {
		JMenuItem removeTitle = null;
		
		WmiCommand removeTitlecommand = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
		if (removeTitlecommand != null) {
			removeTitle = removeTitlecommand.createMenuItem("Cím Eltávolítása");
			if (removeTitle != null) {
				removeTitle.addActionListener(removeTitlecommand);
				removeTitle.setToolTipText("Cím Eltávolítása");
				removeTitlecommand.addMenuListeners(menu, removeTitle);
			}
		}
		return removeTitle;
	}
	
	/**
	 * Builds the Add Caption menu item.
	 * 
	 * Returns the created Add Caption menu item
	 */
	private JMenuItem buildItem20364(JMenu menu) {
		JMenuItem addCaption = null;
		
		WmiCommand addCaptioncommand = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
		if (addCaptioncommand != null) {
			addCaption = addCaptioncommand.createMenuItem("Felirat Hozzáadása");
			if (addCaption != null) {
				addCaption.addActionListener(addCaptioncommand);
				addCaption.setToolTipText("Felirat Hozzáadása");
				addCaptioncommand.addMenuListeners(menu, addCaption);
			}
		}
		return addCaption;
	}
	
	
	/**
	 * Builds the Edit Caption menu item.
	 * 
	 * Returns the created Edit Caption menu item
	 */
	private JMenuItem buildItem20365(JMenu menu) {
		JMenuItem editCaption = null;
		
		
		WmiCommand editCaptioncommand = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
		if (editCaptioncommand != null) {
			editCaption = editCaptioncommand.createMenuItem("Felirat Módosítása");
			if (editCaption != null) {
				editCaption.addActionListener(editCaptioncommand);
				editCaption.setToolTipText("Felirat Módosítása");
				editCaptioncommand.addMenuListeners(menu, editCaption);
			}
		}
		return editCaption;
	}
	
	/**
	 * Builds the Remove Caption menu item.
	 * 
	 * Returns the created Remove Caption menu item
	 */
	private JMenuItem buildItem20366(JMenu menu) {
		JMenuItem removeCaption = null;
		
		
		WmiCommand removeCaptioncommand = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
		if (removeCaptioncommand != null) {
			removeCaption = removeCaptioncommand.createMenuItem("Felirat eltávolítása");
			if (removeCaption != null) {
				removeCaption.addActionListener(removeCaptioncommand);
				removeCaption.setToolTipText("Felirat eltávolítása");
				removeCaptioncommand.addMenuListeners(menu, removeCaption);
			}
		}
		return removeCaption;
	}
	

	/**
	 * Builds the Scaling menu item.
	 * 
	 * Returns the created scaling menu item
	 */
	private JMenuItem buildItem20367(JMenu menu) {
		JMenuItem scaling = null;

		// Scaling to the menu
		WmiCommand scalingCommand = WmiCommand
				.getCommandProxy("Plot.SCALING", true);

		// Returns null when Plot.SCALING has no proxy or yields no menu item. The caller must
		// handle the null.
		if (scalingCommand != null) {
			scaling = scalingCommand
					.createMenuItem("Arányosítás kényszerített");

			if (scaling != null) {
				scaling.addActionListener(scalingCommand);
				scaling.setToolTipText("Váltás Arányosítás Kényszerítve");
				// 'o' folds to the 'O' key, and Swing underlines the first matching letter of the
				// label, regardless of case.
				scaling.setMnemonic('o');
				scalingCommand.addMenuListeners(menu, scaling);
			}//if
		}//if

		return scaling;
	}
	
}
