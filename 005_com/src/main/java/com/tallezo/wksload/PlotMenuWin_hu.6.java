package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

// Private helpers that fill the plot-related menus (manipulator, inspection, animation and
// export) with their items.
public class PlotMenuWin_hu implements WmiMenuBuilder {


	

	/**
	 * Fills the Manipulátor menu in a fixed order: probe, rotate, pan, zoom in, zoom out,
	 * click-and-drag. An item whose command is unavailable is left out, and the remaining items
	 * keep their relative order.
	 */
	private void buildMenu2480(JMenu menu) {
		menu.setText("Manipulátor");
		menu.setMnemonic('M');
		String condition;
		JMenuItem item;
		
		condition = null;
		item = buildItem18544(menu);
		// Only an item that was actually built is added. A null here means the command lookup or
		// the item creation gave nothing, and that entry is silently dropped.
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18545(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18546(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18547(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18548(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18549(menu);
		if (item != null) {
			menu.add(item);
		}
		
	}

	/**
	 * Builds the point-probe item. This returns null when either the command lookup or
	 * createMenuItem yields nothing. Every buildItem method in this class follows that same
	 * contract, and the menu builders rely on it.
	 */
	private JMenuItem buildItem18544(JMenu parent) {
		JMenuItem item = null;
		
		// The lookup can return null. The item then stays null rather than throwing, so a command
		// that isn't registered makes only this one entry disappear.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
      	if (command != null) {
     		item = command.createMenuItem("Pont Vizsgálat");
     	 	if (item != null) {
     			// The command is registered as its own item's action listener, so choosing the
     			// item runs the same command object that created it.
     			item.addActionListener(command);
     			item.setToolTipText("Pont Vizsgálat");
     			item.setMnemonic('P');
     			// This is reached only after the item exists and is wired to the command. It
     			// receives the parent menu as well as the item.
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	private JMenuItem buildItem18545(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
      	if (command != null) {
     		item = command.createMenuItem("Elforgatás");
     	 	if (item != null) {
     			item.addActionListener(command);
     			item.setToolTipText("Az ábrázolás elforgatása");
     			item.setMnemonic('E');
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	private JMenuItem buildItem18546(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
      	if (command != null) {
     		item = command.createMenuItem("Pan");
     	 	if (item != null) {
     			item.addActionListener(command);
     			item.setToolTipText("Tengelyek ábrázolásának lefordítása");
     			// setMnemonic(char) treats a lowercase letter as its uppercase key, so the A key
     			// selects this item. The underline goes on the first 'a' in "Pan".
     			item.setMnemonic('a');
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	private JMenuItem buildItem18547(JMenu parent) {
		JMenuItem item = null;
		
		// Both zoom items get no mnemonic. They are reachable by keyboard only through menu
		// navigation.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
      	if (command != null) {
     		item = command.createMenuItem("Zoom in");
     	 	if (item != null) {
     			item.addActionListener(command);
     			item.setToolTipText("Zoom in");
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	private JMenuItem buildItem18548(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
      	if (command != null) {
     		item = command.createMenuItem("Zoom out");
     	 	if (item != null) {
     			item.addActionListener(command);
     			item.setToolTipText("Zoom out");
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	private JMenuItem buildItem18549(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
      	if (command != null) {
     		item = command.createMenuItem("Kattintás és Húzás");
     	 	if (item != null) {
     			item.addActionListener(command);
     			item.setToolTipText("Kattintás és Húzás kód végrehajtása");
     			item.setMnemonic('K');
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	/**
	 * Fills the Vizsgálat Információ menu with the four probe modes. Neither the menu nor any of
	 * its items gets a mnemonic.
	 */
	private void buildMenu2481(JMenu menu) {
		menu.setText("Vizsgálat Információ");
		String condition;
		JMenuItem item;
		
		condition = null;
		item = buildItem18550(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18551(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18552(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18553(menu);
		if (item != null) {
			menu.add(item);
		}
		
	}

	private JMenuItem buildItem18550(JMenu parent) {
		JMenuItem item = null;
		
		// The label and the tooltip differ here. The tooltip describes the mode, not the label
		// text.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
      	if (command != null) {
     		item = command.createMenuItem("Semelyik");
     	 	if (item != null) {
     			item.addActionListener(command);
     			item.setToolTipText("Választás eszköz");
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	private JMenuItem buildItem18551(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
      	if (command != null) {
     		item = command.createMenuItem("Kurzor pozíciója");
     	 	if (item != null) {
     			item.addActionListener(command);
     			item.setToolTipText("Kurzor pozíciója az ábrázolási koordinátákban");
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	private JMenuItem buildItem18552(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
      	if (command != null) {
     		item = command.createMenuItem("A legközelebbi pont a vonalon");
     	 	if (item != null) {
     			item.addActionListener(command);
     			item.setToolTipText("A legközelebbi pont a vonalon");
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	private JMenuItem buildItem18553(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
      	if (command != null) {
     		item = command.createMenuItem("Legközelebbi dátum");
     	 	if (item != null) {
     			item.addActionListener(command);
     			item.setToolTipText("Az ábrázolási stuktúrában az legközelebb definiált pont");
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	/**
	 * Fills the Animáció menu as separated groups: play and stop; next frame; forward, backward
	 * and oscillate; single and continuous; faster and slower. The menu itself gets no mnemonic.
	 */
	private void buildMenu2482(JMenu menu) {
		menu.setText("Animáció");
		String condition;
		JMenuItem item;
		
		condition = null;
		item = buildItem18554(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18555(menu);
		if (item != null) {
			menu.add(item);
		}
		// Separators are added unconditionally. They stay in place even when the items on either
		// side were skipped for lack of a command.
		menu.addSeparator();

		
		condition = null;
		item = buildItem18556(menu);
		if (item != null) {
			menu.add(item);
		}
		menu.addSeparator();

		
		condition = null;
		item = buildItem18557(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18558(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18559(menu);
		if (item != null) {
			menu.add(item);
		}
		menu.addSeparator();

		
		condition = null;
		item = buildItem18560(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18561(menu);
		if (item != null) {
			menu.add(item);
		}
		menu.addSeparator();

		
		condition = null;
		item = buildItem18562(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18563(menu);
		if (item != null) {
			menu.add(item);
		}
		
	}

	private JMenuItem buildItem18554(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
      	if (command != null) {
     		item = command.createMenuItem("Lejátszás");
     	 	if (item != null) {
     			item.addActionListener(command);
     			item.setToolTipText("Animáció lejátszása Start/Folytat");
     			// A lowercase mnemonic maps to the same key code as its uppercase form, so this
     			// item is selected with the E key.
     			item.setMnemonic('e');
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	private JMenuItem buildItem18555(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
      	if (command != null) {
     		item = command.createMenuItem("Stop");
     	 	if (item != null) {
     			item.addActionListener(command);
     			item.setToolTipText("Animáció stop/leállítás");
     			item.setMnemonic('t');
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	private JMenuItem buildItem18556(JMenu parent) {
		JMenuItem item = null;
		
		// The next-frame item gets no mnemonic. It is the only entry in its separator group.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
      	if (command != null) {
     		item = command.createMenuItem("Következő Keret");
     	 	if (item != null) {
     			item.addActionListener(command);
     			item.setToolTipText("Következő Keret");
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	private JMenuItem buildItem18557(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
      	if (command != null) {
     		item = command.createMenuItem("Tovább");
     	 	if (item != null) {
     			item.addActionListener(command);
     			item.setToolTipText("Animáció lejátszása előre");
     			// Stop uses 't' and this item uses 'T'. Both resolve to the same T key.
     			item.setMnemonic('T');
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	private JMenuItem buildItem18558(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
      	if (command != null) {
     		item = command.createMenuItem("Visszafele");
     	 	if (item != null) {
     			item.addActionListener(command);
     			item.setToolTipText("Animáció lejátszása visszafele");
     			item.setMnemonic('V');
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	private JMenuItem buildItem18559(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
      	if (command != null) {
     		item = command.createMenuItem("Oszcillál");
     	 	if (item != null) {
     			item.addActionListener(command);
     			item.setToolTipText("Animáció lejátszása mindkét irányba");
     			item.setMnemonic('O');
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	private JMenuItem buildItem18560(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
      	if (command != null) {
     		item = command.createMenuItem("Egyetlen");
     	 	if (item != null) {
     			item.addActionListener(command);
     			item.setToolTipText("Egy ciklus");
     			item.setMnemonic('E');
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	private JMenuItem buildItem18561(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
      	if (command != null) {
     		item = command.createMenuItem("Folytonos");
     	 	if (item != null) {
     			item.addActionListener(command);
     			item.setToolTipText("Folytonos Ciklus");
     			item.setMnemonic('F');
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	private JMenuItem buildItem18562(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
      	if (command != null) {
     		item = command.createMenuItem("FPS Növelése");
     	 	if (item != null) {
     			item.addActionListener(command);
     			item.setToolTipText("Animáció felgyorsítása");
     			item.setMnemonic('F');
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	private JMenuItem buildItem18563(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
      	if (command != null) {
     		item = command.createMenuItem("FPS Csökkentése");
     	 	if (item != null) {
     			item.addActionListener(command);
     			item.setToolTipText("Animcáió Lassítása");
     			item.setMnemonic('F');
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	/**
	 * Fills the Exportálás menu with image and document formats from the Plot2D command group (BMP
	 * to WMF), followed by scene formats from the Plot3D group (X3D to DXF). The list is not
	 * filtered by plot type here. Each entry appears only if its command resolves.
	 */
	private void buildMenu2483(JMenu menu) {
		menu.setText("Exportálás");
		menu.setMnemonic('E');
		String condition;
		JMenuItem item;
		
		condition = null;
		// The export items are appended in call order, with no separator between the Plot2D and
		// Plot3D groups.
		item = buildItem18564(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18565(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18566(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18567(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18568(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18569(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18570(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18571(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18572(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18573(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18574(menu);
		if (item != null) {
			menu.add(item);
		}
		

		
		condition = null;
		item = buildItem18575(menu);
		if (item != null) {
			menu.add(item);
		}
		
	}

	/**
	 * Export items carry neither a tooltip nor a mnemonic. The format name is the whole label.
	 */
	private JMenuItem buildItem18564(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
      	if (command != null) {
     		item = command.createMenuItem("BMP");
     	 	if (item != null) {
     			item.addActionListener(command);
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	private JMenuItem buildItem18565(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
      	if (command != null) {
     		item = command.createMenuItem("PNG");
     	 	if (item != null) {
     			item.addActionListener(command);
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	private JMenuItem buildItem18566(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
      	if (command != null) {
     		item = command.createMenuItem("GIF");
     	 	if (item != null) {
     			item.addActionListener(command);
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	private JMenuItem buildItem18567(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
      	if (command != null) {
     		item = command.createMenuItem("JPEG");
     	 	if (item != null) {
     			item.addActionListener(command);
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	private JMenuItem buildItem18568(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
      	if (command != null) {
     		item = command.createMenuItem("EPS");
     	 	if (item != null) {
     			item.addActionListener(command);
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	private JMenuItem buildItem18569(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
      	if (command != null) {
     		item = command.createMenuItem("PDF");
     	 	if (item != null) {
     			item.addActionListener(command);
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	private JMenuItem buildItem18570(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
      	if (command != null) {
     		item = command.createMenuItem("WMF");
     	 	if (item != null) {
     			item.addActionListener(command);
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	private JMenuItem buildItem18571(JMenu parent) {
		JMenuItem item = null;
		
		// From this item on, commands come from the Plot3D group instead of Plot2D. Only the
		// lookup key differs; the item is built the same way.
		WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
      	if (command != null) {
     		item = command.createMenuItem("X3D");
     	 	if (item != null) {
     			item.addActionListener(command);
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	private JMenuItem buildItem18572(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
      	if (command != null) {
     		item = command.createMenuItem("X3DG");
     	 	if (item != null) {
     			item.addActionListener(command);
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	private JMenuItem buildItem18573(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
      	if (command != null) {
     		item = command.createMenuItem("COLLADA");
     	 	if (item != null) {
     			item.addActionListener(command);
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	private JMenuItem buildItem18574(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
      	if (command != null) {
     		item = command.createMenuItem("POV");
     	 	if (item != null) {
     			item.addActionListener(command);
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}

	private JMenuItem buildItem18575(JMenu parent) {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
      	if (command != null) {
     		item = command.createMenuItem("DXF");
     	 	if (item != null) {
     			item.addActionListener(command);
     			command.addMenuListeners(parent, item);
      		} 
     	 } 
     	return item;
	}


	
}
