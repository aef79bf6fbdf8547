package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Builds the plot window menus and the menu items that belong to each of them.
 */
public class JackalopePlotMenuWin_pt_BR implements WmiMenuBuilder {
	
	/**
	 * Shared pattern for every buildItem method. It returns null when no command is registered
	 * under the id, or when the command yields no menu item. The calling buildMenu method then
	 * leaves that entry out of the menu.
	 */
	private JMenuItem buildItem12921(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot.Transform.MODE_ROTATE";
		// The item is built only from a non-null proxy. A null proxy skips straight to returning
		// null.
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("Girar (R)");
			if(out != null) {
				// The command itself is the action listener, so choosing the item dispatches
				// directly to it.
				out.addActionListener(command);
				out.setToolTipText("Girar o gráfico");
				// The mnemonic matches the letter in parentheses in the label: "Girar (R)" uses
				// 'R'. Changing one without the other makes the underlined letter disagree with
				// the visible hint.
				out.setMnemonic('R');

				// This runs last, once text, tooltip and mnemonic are in place, and only for a
				// non-null item.
				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}

	private JMenuItem buildItem12922(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot.Transform.MODE_TRANSLATE";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("Panorâmica (A)");
			if(out != null) {
				out.addActionListener(command);
				out.setToolTipText("Panorâmica");
				out.setMnemonic('A');

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}

	private JMenuItem buildItem12923(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot.Transform.MODE_SCALE_ZOOM_IN";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("Zoom in");
			if(out != null) {
				out.addActionListener(command);
				out.setToolTipText("Zoom in");

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	private JMenuItem buildItem12924(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot.Transform.MODE_SCALE_ZOOM_OUT";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("Zoom out");
			if(out != null) {
				out.addActionListener(command);
				out.setToolTipText("Zoom out");

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	private JMenuItem buildItem12925(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot.Transform.MODE_CLICK_AND_DRAG";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("Clicar e Arrastar (C)");
			if(out != null) {
				out.addActionListener(command);
				out.setToolTipText("Executar clicar e arrastar o código");
				out.setMnemonic('C');

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	/**
	 * The mnemonic 'P' repeats the "(P)" in the title. Items are appended in call order, and any
	 * that come back null are skipped, so the menu can end up with fewer than four entries or
	 * none.
	 */
	private void buildMenu1778(JMenu jackalopeMenu) {
		jackalopeMenu.setText("Informação para Verificação (P)");
		jackalopeMenu.setMnemonic('P');
		JMenuItem item;
		
		// probe none
		item = buildItem12926(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
		
		// probe cursor
		item = buildItem12927(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
		
		// probe near line
		item = buildItem12928(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
		
		// probe near datum
		item = buildItem12929(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
	}

	private JMenuItem buildItem12926(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		// The probe items set no mnemonic of their own, even though their menu has one.
		id = "Plot.Probe.PROBE_NONE";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("Nenhum");
			if(out != null) {
				out.addActionListener(command);
				out.setToolTipText("Ferramenta de Seleção");

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	private JMenuItem buildItem12927(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot.Probe.PROBE_CURSOR";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("Posição do cursor");
			if(out != null) {
				out.addActionListener(command);
				out.setToolTipText("Posição do cursor nas coordenadas gráfica");

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	private JMenuItem buildItem12928(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot.Probe.PROBE_NEARLINE";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("Ponto mais próximo na linha");
			if(out != null) {
				out.addActionListener(command);
				out.setToolTipText("O ponto mais próximo na linha");

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	private JMenuItem buildItem12929(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot.Probe.PROBE_NEARDATUM";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("Dado mais próximo");
			if(out != null) {
				out.addActionListener(command);
				out.setToolTipText("O ponto mais próximo definido na estrutura gráfica");

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	/**
	 * No mnemonic is set here because this title carries no letter in parentheses.
	 */
	private void buildMenu1779(JMenu jackalopeMenu) {
		jackalopeMenu.setText("Animação");
		JMenuItem item;
		
		// play
		item = buildItem12930(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
		
		// stop
		item = buildItem12931(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
		
		// separator
		jackalopeMenu.addSeparator();
		
		// go to next frame
		item = buildItem12932(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
		
		// separator
		jackalopeMenu.addSeparator();
		
		// forward
		item = buildItem12933(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
		
		// backward
		item = buildItem12934(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
		
		// oscillate
		item = buildItem12935(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
		
		// separator
		jackalopeMenu.addSeparator();
		
		// single
		item = buildItem12936(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
		
		// continuous
		item = buildItem12937(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
		
		// separator
		jackalopeMenu.addSeparator();
		
		// faster
		item = buildItem12938(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
		
		// slower
		item = buildItem12939(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
	}
	
	private JMenuItem buildItem12930(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot.Animation.PLAY";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("Executar (L)");
			if(out != null) {
				out.addActionListener(command);
				out.setToolTipText("Iniciar/Reiniciar animação");
				out.setMnemonic('L');

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	private JMenuItem buildItem12931(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot.Animation.STOP";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("Parar (T)");
			if(out != null) {
				out.addActionListener(command);
				out.setToolTipText("Parar/pausar a animação");
				out.setMnemonic('T');

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	private JMenuItem buildItem12932(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot.Animation.NEXTFRAME";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("Próximo Quadro");
			if(out != null) {
				out.addActionListener(command);
				out.setToolTipText("Próximo quadro");

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	private JMenuItem buildItem12933(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot.Animation.FORWARD";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("Avançar (F)");
			if(out != null) {
				out.addActionListener(command);
				out.setToolTipText("Avançar Animação");
				out.setMnemonic('F');

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	private JMenuItem buildItem12934(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot.Animation.BACKWARD";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("Voltar (B)");
			if(out != null) {
				out.addActionListener(command);
				out.setToolTipText("Retroceder Animação");
				out.setMnemonic('B');

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	private JMenuItem buildItem12935(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot.Animation.OSCILLATE";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("Oscilar (O)");
			if(out != null) {
				out.addActionListener(command);
				out.setToolTipText("Executa animação em ambas as direções");
				out.setMnemonic('O');

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	private JMenuItem buildItem12936(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot.Animation.SINGLE";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("Único (S)");
			if(out != null) {
				out.addActionListener(command);
				out.setToolTipText("Ciclo Único");
				out.setMnemonic('S');

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	private JMenuItem buildItem12937(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot.Animation.CONTINUOUS";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			// The label keeps a trailing space after "(C)". The mnemonic 'C' still matches the
			// letter in parentheses.
			out = command.createMenuItem("Contínuo (C) ");
			if(out != null) {
				out.addActionListener(command);
				out.setToolTipText("Ciclo Contínuo");
				out.setMnemonic('C');

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	private JMenuItem buildItem12938(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot.Animation.FASTER";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			// 'I' matches "(I)"; the slower item uses 'D' the same way.
			out = command.createMenuItem("Aumentar QPS (I)");
			if(out != null) {
				out.addActionListener(command);
				out.setToolTipText("Acelerar a animação");
				out.setMnemonic('I');

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	private JMenuItem buildItem12939(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot.Animation.SLOWER";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("Diminuir QPS (D)");
			if(out != null) {
				out.addActionListener(command);
				out.setToolTipText("Diminuir a velocidade da animação");
				out.setMnemonic('D');

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	/**
	 * The title has two spaces before "(E)", and the mnemonic 'E' matches that letter. None of the
	 * export items set a mnemonic; they rely on accelerators instead.
	 */
	private void buildMenu1780(JMenu jackalopeMenu) {
		jackalopeMenu.setText("Exportar  (E)");
		jackalopeMenu.setMnemonic('E');
		JMenuItem item;
		
		// bmp
		item = buildItem12940(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
		
		// png
		item = buildItem12941(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
		
		// gif
		item = buildItem12942(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
		
		// jpeg
		item = buildItem12943(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
		
		// eps
		item = buildItem12944(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
		
		// pdf
		item = buildItem12945(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
		
		// wmf
		item = buildItem12946(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
		
		// X3D
		item = buildItem12947(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}

		// X3DG
		item = buildItem12948(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
		
		// COLLADA
		item = buildItem12949(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
		
		// POV
		item = buildItem12950(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
		
		// DXF
		item = buildItem12951(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
	}
	
	private JMenuItem buildItem12940(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot2D.Export.BMP";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("Bitmap");
			if(out != null) {
				out.addActionListener(command);
				// KeyStroke.getKeyStroke(String) returns null for text it cannot parse, and the
				// item then carries no accelerator. Across this menu the accelerator letters B, P,
				// G, J, E, F, W, X and D are distinct, so a new export entry needs an unused
				// letter.
				out.setAccelerator(KeyStroke.getKeyStroke("~B")); 

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	private JMenuItem buildItem12941(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot2D.Export.PNG";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("PNG");
			if(out != null) {
				out.addActionListener(command);
				out.setToolTipText("Gráfico de Rede Portátil");
				out.setAccelerator(KeyStroke.getKeyStroke("~P")); 

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	private JMenuItem buildItem12942(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot2D.Export.GIF";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("GIF");
			if(out != null) {
				out.addActionListener(command);
				out.setToolTipText("Formato de Intercâmbio Gráfico");
				out.setAccelerator(KeyStroke.getKeyStroke("~G")); 

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	private JMenuItem buildItem12943(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot2D.Export.JPEG";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("JPEG");
			if(out != null) {
				out.addActionListener(command);
				// Like Bitmap, JPEG sets an accelerator but no tooltip.
				out.setAccelerator(KeyStroke.getKeyStroke("~J")); 

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	private JMenuItem buildItem12944(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot2D.Export.EPS";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("Postscript Encapsulado");
			if(out != null) {
				out.addActionListener(command);
				out.setAccelerator(KeyStroke.getKeyStroke("~E")); 

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	private JMenuItem buildItem12945(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot2D.Export.PDF";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("PDF");
			if(out != null) {
				out.addActionListener(command);
				out.setToolTipText("Formato de Documento Portável");
				out.setAccelerator(KeyStroke.getKeyStroke("~F")); 

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	private JMenuItem buildItem12946(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot2D.Export.WMF";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("WMF");
			if(out != null) {
				out.addActionListener(command); 
				out.setToolTipText("Meta Arquivo do Windows");
				out.setAccelerator(KeyStroke.getKeyStroke("~W")); 

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	private JMenuItem buildItem12947(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot3D.Export.X3D";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("X3D");
			if(out != null) {
				out.addActionListener(command); 
				out.setToolTipText("3D Extensível");
				out.setAccelerator(KeyStroke.getKeyStroke("~X")); 

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	private JMenuItem buildItem12948(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot3D.Export.X3DG";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("Geometria 3DX");
			if(out != null) {
				// Only the label and the listener are set here. There is no tooltip, mnemonic or
				// accelerator.
				out.addActionListener(command); 

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	private JMenuItem buildItem12949(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot3D.Export.COLLADA";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("COLLADA");
			if(out != null) {
				out.addActionListener(command); 
				// COLLADA takes 'D' as its accelerator letter, and no other entry in this menu
				// uses 'D'.
				out.setAccelerator(KeyStroke.getKeyStroke("~D")); 

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	private JMenuItem buildItem12950(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot3D.Export.POV";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("Persistência de Visão");
			if(out != null) {
				// Like X3DG, this entry has neither a tooltip nor an accelerator.
				out.addActionListener(command); 

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	private JMenuItem buildItem12951(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot3D.Export.DXF";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("DXF");
			if(out != null) {
				out.addActionListener(command); 
				// DXF sets a tooltip but no accelerator, so it is reachable only through the menu.
				out.setToolTipText("Desenhando Formato de Troca");

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
}
