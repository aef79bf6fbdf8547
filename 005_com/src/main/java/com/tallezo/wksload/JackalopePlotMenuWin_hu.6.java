package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Builds Hungarian-labelled plot menus for probe information, animation and export, with each
 * entry backed by a command proxy looked up by name.
 */
public class JackalopePlotMenuWin_hu
    implements WmiMenuBuilder {

    /**
     * Every buildItem method follows the same rule. It returns null when no command proxy is found
     * for the name or no menu item is created, and the caller then leaves that entry out. A
     * non-null item is already wired to its command when it is returned.
     */
    private JMenuItem buildItem13074(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE",  true);
    	if (command != null) {
    		 item = command.createMenuItem("Pan");
    		if (item != null) {
                 // The command is the item's action listener, so choosing the entry runs that
                 // command.
                 item.addActionListener(command);
    			item.setToolTipText("Tengelyek ábrázolásának lefordítása");
    			// The lowercase 'a' is stored as VK_A, and the underline lands on the first 'a' in
    			// "Pan", at index 1.
    			item.setMnemonic('a');
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    private JMenuItem buildItem13075(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN",  true);
    	if (command != null) {
    		 item = command.createMenuItem("Zoom in");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("Zoom in");
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    private JMenuItem buildItem13076(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT",  true);
    	if (command != null) {
    		 item = command.createMenuItem("Zoom out");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("Zoom out");
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    private JMenuItem buildItem13077(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG",  true);
    	if (command != null) {
    		 item = command.createMenuItem("Kattintás és Húzás");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("Kattintás és Húzás kód végrehajtása");
    			item.setMnemonic('K');
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    /**
     * Sets the title and fills the given menu in place. Entries appear in call order, and any
     * whose command cannot be resolved is skipped, so the menu can end up empty.
     */
    private void buildMenu1797(JMenu menu) {

        menu.setText("Vizsgálat Információ");

        @SuppressWarnings("unused") JMenu submenu;
		@SuppressWarnings("unused") JMenuItem localMenuItem1;
		JMenuItem menuItem = buildItem13078(menu);
		if (menuItem != null)
			menu.add(menuItem);

		menuItem = buildItem13079(menu);
		if (menuItem != null)
			menu.add(menuItem);

		menuItem = buildItem13080(menu);
		if (menuItem != null)
			menu.add(menuItem);

		menuItem = buildItem13081(menu);
		if (menuItem != null)
			menu.add(menuItem);
    }
    private JMenuItem buildItem13078(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE",  true);
    	if (command != null) {
    		 item = command.createMenuItem("Semelyik");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("Választás eszköz");
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    private JMenuItem buildItem13079(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR",  true);
    	if (command != null) {
    		 item = command.createMenuItem("Kurzor pozíciója");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("Kurzor pozíciója az ábrázolási koordinátákban");
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    private JMenuItem buildItem13080(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE",  true);
    	if (command != null) {
    		 item = command.createMenuItem("A legközelebbi pont a vonalon");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("A legközelebbi pont a vonalon");
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    private JMenuItem buildItem13081(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM",  true);
    	if (command != null) {
    		 item = command.createMenuItem("Legközelebbi dátum");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("Az ábrázolási stuktúrában az legközelebb definiált pont");
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    /**
     * Separators split the entries into play and stop, single-frame step, direction, cycle mode
     * and speed.
     */
    private void buildMenu1798(JMenu menu) {

        menu.setText("Animáció");

        @SuppressWarnings("unused") JMenu submenu;
		@SuppressWarnings("unused") JMenuItem localMenuItem1;
		JMenuItem menuItem = buildItem13082(menu);
		if (menuItem != null)
			menu.add(menuItem);

		menuItem = buildItem13083(menu);
		if (menuItem != null)
			menu.add(menuItem);

		// Separators are added whether or not the neighbouring items were built. If every command
		// in a group is unavailable, the menu can show two separators together or one at the end.
		menu.addSeparator();

		menuItem = buildItem13084(menu);
		if (menuItem != null)
			menu.add(menuItem);

		menu.addSeparator();

		menuItem = buildItem13085(menu);
		if (menuItem != null)
			menu.add(menuItem);

		menuItem = buildItem13086(menu);
		if (menuItem != null)
			menu.add(menuItem);

		menuItem = buildItem13087(menu);
		if (menuItem != null)
			menu.add(menuItem);

		menu.addSeparator();

		menuItem = buildItem13088(menu);
		if (menuItem != null)
			menu.add(menuItem);

		menuItem = buildItem13089(menu);
		if (menuItem != null)
			menu.add(menuItem);

		menu.addSeparator();

		menuItem = buildItem13090(menu);
		if (menuItem != null)
			menu.add(menuItem);

		menuItem = buildItem13091(menu);
		if (menuItem != null)
			menu.add(menuItem);
    }
    private JMenuItem buildItem13082(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot.Animation.PLAY",  true);
    	if (command != null) {
    		 item = command.createMenuItem("Lejátszás");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("Animáció lejátszása Start/Folytat");
    			// setMnemonic(char) upper-cases a to z, so this 'e' and the 'E' on Egyetlen both
    			// become VK_E. Likewise 't' on Stop and 'T' on Tovább both become VK_T. The
    			// underline goes on the first matching letter, index 1 in "Lejátszás".
    			item.setMnemonic('e');
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    private JMenuItem buildItem13083(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot.Animation.STOP",  true);
    	if (command != null) {
    		 item = command.createMenuItem("Stop");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("Animáció stop/leállítás");
    			item.setMnemonic('t');
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    private JMenuItem buildItem13084(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME",  true);
    	if (command != null) {
    		 item = command.createMenuItem("Következő Keret");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("Következő Keret");
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    private JMenuItem buildItem13085(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot.Animation.FORWARD",  true);
    	if (command != null) {
    		 item = command.createMenuItem("Tovább");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("Animáció lejátszása előre");
    			item.setMnemonic('T');
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    private JMenuItem buildItem13086(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD",  true);
    	if (command != null) {
    		 item = command.createMenuItem("Visszafele");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("Animáció lejátszása visszafele");
    			item.setMnemonic('V');
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    private JMenuItem buildItem13087(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE",  true);
    	if (command != null) {
    		 item = command.createMenuItem("Oszcillál");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("Animáció lejátszása mindkét irányba");
    			item.setMnemonic('O');
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    private JMenuItem buildItem13088(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot.Animation.SINGLE",  true);
    	if (command != null) {
    		 item = command.createMenuItem("Egyetlen");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("Egy ciklus");
    			item.setMnemonic('E');
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    private JMenuItem buildItem13089(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS",  true);
    	if (command != null) {
    		 item = command.createMenuItem("Folytonos");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("Folytonos Ciklus");
    			item.setMnemonic('F');
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    private JMenuItem buildItem13090(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot.Animation.FASTER",  true);
    	if (command != null) {
    		 item = command.createMenuItem("FPS Növelése");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("Animáció felgyorsítása");
    			// 'F' is also the mnemonic of Folytonos and FPS Csökkentése in this menu. When
    			// several items share a mnemonic, Swing's basic popup UI moves the selection among
    			// them on each key press instead of firing one.
    			item.setMnemonic('F');
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    private JMenuItem buildItem13091(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot.Animation.SLOWER",  true);
    	if (command != null) {
    		 item = command.createMenuItem("FPS Csökkentése");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("Animcáió Lassítása");
    			item.setMnemonic('F');
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    /**
     * Plot2D and Plot3D export commands share this one menu. Each is resolved on its own, so the
     * menu lists only the formats whose commands exist. Of the three menus here, only this one
     * gives its own title a mnemonic.
     */
    private void buildMenu1799(JMenu menu) {

        menu.setText("Exportálás");
        menu.setMnemonic('E');

      @SuppressWarnings("unused")
	JMenu submenu;
		@SuppressWarnings("unused") JMenuItem localMenuItem1;
		JMenuItem menuItem = buildItem13092(menu);
		if (menuItem != null)
			menu.add(menuItem);

		menuItem = buildItem13093(menu);
		if (menuItem != null)
			menu.add(menuItem);

		menuItem = buildItem13094(menu);
		if (menuItem != null)
			menu.add(menuItem);

		menuItem = buildItem13095(menu);
		if (menuItem != null)
			menu.add(menuItem);

		menuItem = buildItem13096(menu);
		if (menuItem != null)
			menu.add(menuItem);

		menuItem = buildItem13097(menu);
		if (menuItem != null)
			menu.add(menuItem);

		menuItem = buildItem13098(menu);
		if (menuItem != null)
			menu.add(menuItem);

		menuItem = buildItem13099(menu);
		if (menuItem != null)
			menu.add(menuItem);

		menuItem = buildItem13100(menu);
		if (menuItem != null)
			menu.add(menuItem);

		menuItem = buildItem13101(menu);
		if (menuItem != null)
			menu.add(menuItem);

		menuItem = buildItem13102(menu);
		if (menuItem != null)
			menu.add(menuItem);

		menuItem = buildItem13103(menu);
		if (menuItem != null)
			menu.add(menuItem);
    }
    private JMenuItem buildItem13092(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot2D.Export.BMP",  true);
    	if (command != null) {
    		 item = command.createMenuItem("Bit -térkép");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setAccelerator(KeyStroke.getKeyStroke("~B"));
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    private JMenuItem buildItem13093(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot2D.Export.PNG",  true);
    	if (command != null) {
    		 item = command.createMenuItem("PNG");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("Portable Network Graphics");
    			item.setAccelerator(KeyStroke.getKeyStroke("~P"));
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    private JMenuItem buildItem13094(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot2D.Export.GIF",  true);
    	if (command != null) {
    		 item = command.createMenuItem("GIF");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("Grafikus Átváltásí Formátum");
    			item.setAccelerator(KeyStroke.getKeyStroke("~G"));
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    private JMenuItem buildItem13095(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot2D.Export.JPEG",  true);
    	if (command != null) {
    		 item = command.createMenuItem("JPEG formátum");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setAccelerator(KeyStroke.getKeyStroke("~J"));
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    private JMenuItem buildItem13096(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot2D.Export.EPS",  true);
    	if (command != null) {
    		 item = command.createMenuItem("Betokosodott Utószrkiptek");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setAccelerator(KeyStroke.getKeyStroke("~E"));
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    private JMenuItem buildItem13097(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot2D.Export.PDF",  true);
    	if (command != null) {
    		 item = command.createMenuItem("PDF");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("Portable Document Format");
    			item.setAccelerator(KeyStroke.getKeyStroke("~F"));
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    private JMenuItem buildItem13098(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot2D.Export.WMF",  true);
    	if (command != null) {
    		 item = command.createMenuItem("Windows Metafile");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("Windows Metafile");
    			item.setAccelerator(KeyStroke.getKeyStroke("~W"));
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    private JMenuItem buildItem13099(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot3D.Export.X3D",  true);
    	if (command != null) {
    		 item = command.createMenuItem("Kitejeszthető 3D");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("Extensible 3D");
    			item.setAccelerator(KeyStroke.getKeyStroke("~X"));
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    private JMenuItem buildItem13100(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot3D.Export.X3DG",  true);
    	if (command != null) {
    		 item = command.createMenuItem("X3D Geometria");
    		if (item != null) {
                 item.addActionListener(command);
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    private JMenuItem buildItem13101(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA",  true);
    	if (command != null) {
    		 item = command.createMenuItem("COLLADA");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setAccelerator(KeyStroke.getKeyStroke("~D"));
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    private JMenuItem buildItem13102(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot3D.Export.POV",  true);
    	if (command != null) {
    		 item = command.createMenuItem("Látvány állóképessége");
    		if (item != null) {
                 item.addActionListener(command);
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
    private JMenuItem buildItem13103(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

    	command = WmiCommand.getCommandProxy("Plot3D.Export.DXF",  true);
    	if (command != null) {
    		 item = command.createMenuItem("Rajzoló Váltási Formátum");
    		if (item != null) {
                 item.addActionListener(command);
    			item.setToolTipText("Drawing Exchange Format");
	    		command.addMenuListeners(menu, item);
    		}
    	}
    	return item;
    }
}
