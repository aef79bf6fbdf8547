/*
 * Attaches Brazilian Portuguese text to plot commands and builds the matching Swing plot menu. The
 * commands live in a registry reached only through static WmiCommand methods. loadCommands runs as
 * one straight sequence: it turns auto-registration off, registers a WmiCommandProxy for a plot
 * command class, then fetches each of a fixed list of command names and gives it a 13-slot string
 * array, and finally turns auto-registration back on. buildMenu fills a caller-supplied JMenu with
 * a tree of submenus; each leaf item comes from asking the registry for a proxy by name and wiring
 * that command as the item's action listener. The class has no fields, so its two halves meet only
 * through the command-name strings and the shared registry.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

/**
 * The PlotMenuUnix_pt_BR class sets the Brazilian Portuguese resources of the plot commands and registers them.
 * 
 */
public class PlotMenuUnix_pt_BR implements WmiMenuBuilder
{
    /**
     * set the resources of the plot commands and register them
     *
     */
    @Override
    public boolean loadCommands()
    {
    	
    	// Only emits a progress message through WmiWorksheet naming this loader. Nothing below
    	// reads a result from it, and no command state set later depends on it.
    	WmiWorksheet.progress( "loadCommands in PlotMenuUnix_pt_BR.java" );
    			
		// A single variable reused by every block below. Each block assigns it before reading it,
		// so no command carries over from one block to the next, and the initial null is never
		// read.
		WmiCommand cmd = null;
		// A raw HashMap that every block below checks first, by command name, before going to the
		// registry. Because it is raw, get returns Object, so each lookup casts to WmiCommand. A
		// name with no entry sends that block to the registry fallback.
		HashMap map = new HashMap();

		// Switches the static auto-register flag off for the rest of the method. The matching
		// setAutoRegister(true) sits just before return true, so a new early return added between
		// them must restore the flag itself. Between the two calls, the registrations this method
		// makes itself are the explicit registerCommand calls below.
		WmiCommand.setAutoRegister(false);


   /************************************************************
    * Register the proxy for com.tallezo.mathdoc.controller.plot.PlotCommand
    ************************************************************/
	  cmd = new WmiCommandProxy(
	               "com.tallezo.mathdoc.controller.plot.PlotCommand", 
	               "", 
	               "default", 
	               0, 
	               false, 
	               false, 
	               1, 
	               0, 
	               "com.tallezo.mathdoc.controller.plot.resources.Plot", 
	               null, 
	               true);


	  // The proxy built just above names its target class and a resource base only as strings, so
	  // nothing here loads that class directly. Its array has 13 slots with only index 9 set, to
	  // "default". Every array in this method uses the same 13-slot layout with "default" at index
	  // 9, so new entries must keep that length and keep each value in its slot.
	  cmd.setResources(new String[] { null,
	                                  null,
	                                  null,
	                                  null,
	                                  null,
	                                  null,
	                                  null,
	                                  null,
	                                  null,
	                                  "default",
	                                  null,
	                                  null,
	                                  null});
	  // Registered explicitly because auto-registration is off at this point. Unlike the
	  // per-command blocks that follow, this registration happens unconditionally.
	  WmiCommand.registerCommand(cmd);




   /************************************************************
    * Command: Plot.Axes.NORMAL
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Axes.NORMAL");
    // Declared here with true and reset to true at the top of each following block. It is cleared
    // whenever the map has no entry, so only a command that came from the map ever reaches
    // registerCommand.
    boolean registerCommand = true;

    // This branch handles a map miss, which sends the block to the registry's proxy for the same
    // name.
    if (cmd == null) {
        // Cleared before the fallback lookup. A command fetched from the registry is then only
        // given resources and is never passed to registerCommand by this block.
        registerCommand = false;
        // Uses the one-argument getCommandProxy, while every menu builder below uses the (name,
        // true) form. The result is cast to WmiCommand and can be null.
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
    }

    // Covers the case where neither the map nor the registry knows the name. The whole block is
    // then skipped silently: no resources are set and nothing is registered. The method still
    // continues with the next command and still returns true.
    if (cmd != null) {

	    // Index 0 is a label with "~" before the letter in parentheses. Index 1 is the same text
	    // that buildItem20177 sets as the tooltip of the NORMAL3D item. Index 2 is a short key:
	    // "p2axnorm" here against "p3axnorm" for NORMAL3D, so the p2/p3 prefix follows the name
	    // without or with 3D. Index 5 is a longer phrase, index 7 is "WRITE" and index 9 is
	    // "default". The remaining slots stay null.
	    cmd.setResources(new String[] { "Normal  (~N)",
	                                    "Estilo de eixo normal",
	                                    "p2axnorm",
	                                    null,
	                                    null,
	                                    "Estilo de eixo Normal",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        // True only on the map path. A map-supplied command is registered here, while a
        // registry-supplied one keeps its existing entry and only receives the new resources.
        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Axes.NORMAL



   /************************************************************
    * Command: Plot.Axes.BOX
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Axes.BOX");
    // Reset before each lookup so the map/registry decision of the previous block cannot leak into
    // this one. The same reset opens every later block.
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.BOX");
    }

    if (cmd != null) {

	    // Index 0, "Em caixa (~B)", matches the label "Em caixa (B)" and mnemonic 'B' that
	    // buildItem20178 gives the BOX3D item. This array and the BOX3D one differ only at index 2
	    // ("p2axbox" against "p3axbox"). Both keep the double space before "Caixa" at index 5, so
	    // copying one array to make the other needs only the key changed.
	    cmd.setResources(new String[] { "Em caixa (~B)",
	                                    "Estilo de eixo em caixa",
	                                    "p2axbox",
	                                    null,
	                                    null,
	                                    "Estilo de eixo em  Caixa",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Axes.BOX



   /************************************************************
    * Command: Plot.Axes.FRAME
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Axes.FRAME");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.FRAME");
    }

    if (cmd != null) {

	    // Index 1, "Estilo de eixo em moldura", is also the tooltip that buildItem20179 sets for
	    // FRAME3D. The "~F" in index 0 lines up with that item's mnemonic 'F'. The key "p2axfrme"
	    // is the 2D partner of "p3axfrme" below.
	    cmd.setResources(new String[] { "Emoldurado (~F)",
	                                    "Estilo de eixo em moldura",
	                                    "p2axfrme",
	                                    null,
	                                    null,
	                                    "Estilo de eixo em Moldura",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Axes.FRAME



   /************************************************************
    * Command: Plot.Axes.NONE
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Axes.NONE");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.NONE");
    }

    if (cmd != null) {

	    // Index 0, "Nenhum (~O)", marks 'O' even though the word starts with N. buildItem20180
	    // likewise sets mnemonic 'O' on "Nenhum (O)", so the letter in parentheses, not the first
	    // letter, is what the two places agree on.
	    cmd.setResources(new String[] { "Nenhum (~O)",
	                                    "Nenhum estilo de eixo",
	                                    "p2axnone",
	                                    null,
	                                    null,
	                                    "Nenhum estilo de Eixo",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Axes.NONE



   /************************************************************
    * Command: Plot.Axes.BOX3D
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Axes.BOX3D");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
    }

    if (cmd != null) {

	    // The first of the 3D axis blocks. Apart from the "p3" key at index 2, its text equals
	    // Plot.Axes.BOX. Indexes 0 and 1 are the same label and tooltip that buildItem20178 hands
	    // to Swing, with the "~" dropped from the label.
	    cmd.setResources(new String[] { "Em caixa (~B)",
	                                    "Estilo de eixo em caixa",
	                                    "p3axbox",
	                                    null,
	                                    null,
	                                    "Estilo de eixo em  Caixa",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Axes.BOX3D



   /************************************************************
    * Command: Plot.Axes.FRAME3D
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Axes.FRAME3D");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
    }

    if (cmd != null) {

	    // FRAME3D carries the same text as FRAME, with the key "p3axfrme". buildItem20179 builds
	    // its menu item from "Emoldurado (F)" with mnemonic 'F', which is index 0 without the "~".
	    cmd.setResources(new String[] { "Emoldurado (~F)",
	                                    "Estilo de eixo em moldura",
	                                    "p3axfrme",
	                                    null,
	                                    null,
	                                    "Estilo de eixo em Moldura",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Axes.FRAME3D



   /************************************************************
    * Command: Plot.Axes.NONE3D
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Axes.NONE3D");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
    }

    if (cmd != null) {

	    // NONE3D repeats the NONE text with the key "p3axnone". buildItem20180 reads the same name
	    // and uses index 1's text as its tooltip.
	    cmd.setResources(new String[] { "Nenhum (~O)",
	                                    "Nenhum estilo de eixo",
	                                    "p3axnone",
	                                    null,
	                                    null,
	                                    "Nenhum estilo de Eixo",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Axes.NONE3D



   /************************************************************
    * Command: Plot.Axes.NORMAL3D
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Axes.NORMAL3D");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
    }

    if (cmd != null) {

	    // NORMAL3D is the axis style that buildItem20177 puts first in the Eixos submenu. Its
	    // label "Normal  (~N)" keeps the double space that the builder's "Normal  (N)" also has.
	    cmd.setResources(new String[] { "Normal  (~N)",
	                                    "Estilo de eixo normal",
	                                    "p3axnorm",
	                                    null,
	                                    null,
	                                    "Estilo de eixo Normal",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Axes.NORMAL3D



   /************************************************************
    * Command: Plot.Axes.MODE
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Axes.MODE");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.MODE");
    }

    if (cmd != null) {

	    // Plot.Axes.MODE gets no visible text: every slot except index 9 is null, the same shape
	    // the proxy received at the top. If MODE is unknown to both lookups, the guard above skips
	    // even this.
	    cmd.setResources(new String[] { null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Axes.MODE



   /************************************************************
    * Command: Plot.Style.PATCH
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Style.PATCH");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Style.PATCH");
    }

    if (cmd != null) {

	    // Index 0 has no "~" letter, and buildItem20096 sets no mnemonic, so the two agree. Index
	    // 1 matches that builder's tooltip exactly. The keys vary within the style family:
	    // "p2patch" here, "p2ptchng" for PATCHNOGRID, and "p3patch"/"p3ptchng" for SURFACE and
	    // SURFACENOGRID.
	    cmd.setResources(new String[] { "Polígono com Linha de Contorno",
	                                    "Estilo de gráfico polígono com linha de contorno",
	                                    "p2patch",
	                                    null,
	                                    null,
	                                    "Estilo de gráfico Polígono com Linha de Contorno",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Style.PATCH



   /************************************************************
    * Command: Plot.Style.PATCHNOGRID
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Style.PATCHNOGRID");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
    }

    if (cmd != null) {

	    // The polygon style without a contour line. "Polígono" and "Estilo de gráfico polígono"
	    // are the label and tooltip buildItem20097 uses; the key is "p2ptchng".
	    cmd.setResources(new String[] { "Polígono",
	                                    "Estilo de gráfico polígono",
	                                    "p2ptchng",
	                                    null,
	                                    null,
	                                    "Estilo de gráfico Polígono",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Style.PATCHNOGRID



   /************************************************************
    * Command: Plot.Style.SURFACE
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Style.SURFACE");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Style.SURFACE");
    }

    if (cmd != null) {

	    // Index 0, "Superfície com Reta", and index 1 match buildItem20101. The key "p3patch"
	    // reuses the "patch" stem of Plot.Style.PATCH with the "p3" prefix.
	    cmd.setResources(new String[] { "Superfície com Reta",
	                                    "Estilo de gráfico de superfície com reta",
	                                    "p3patch",
	                                    null,
	                                    null,
	                                    "Estilo de gráfico de Superfície com Reta",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Style.SURFACE



   /************************************************************
    * Command: Plot.Style.SURFACENOGRID
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Style.SURFACENOGRID");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
    }

    if (cmd != null) {

	    // The surface style without lines. Its key "p3ptchng" pairs with "p2ptchng" from
	    // PATCHNOGRID, and its text matches buildItem20102.
	    cmd.setResources(new String[] { "Superfície",
	                                    "Estilo de gráfico de superfície",
	                                    "p3ptchng",
	                                    null,
	                                    null,
	                                    "Estilo de gráfico de Superfície",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Style.SURFACENOGRID



   /************************************************************
    * Command: Plot.Style.SURFACECONTOUR
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Style.SURFACECONTOUR");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
    }

    if (cmd != null) {

	    // Surface with contour has its own key, "p3ptcont", which no other array in this method
	    // uses. buildItem20103 repeats indexes 0 and 1 as its label and tooltip.
	    cmd.setResources(new String[] { "Superfície com Contorno",
	                                    "Estilo de gráfico de superfície com contorno",
	                                    "p3ptcont",
	                                    null,
	                                    null,
	                                    "Estilo de gráfico de Superfície com Contorno",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Style.SURFACECONTOUR



   /************************************************************
    * Command: Plot.Style.LINE
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Style.LINE");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Style.LINE");
    }

    if (cmd != null) {

	    // "Reta (~L)" becomes "Reta (L)" with mnemonic 'L' in buildItem20098. Index 5 capitalises
	    // "Gráfico" while index 1 does not, since each slot holds its own literal text.
	    cmd.setResources(new String[] { "Reta (~L)",
	                                    "Estilo de gráfico de reta",
	                                    "p2line",
	                                    null,
	                                    null,
	                                    "Estilo de Gráfico de reta",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Style.LINE



   /************************************************************
    * Command: Plot.Style.POINT
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Style.POINT");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Style.POINT");
    }

    if (cmd != null) {

	    // The double space in "Ponto  (~O)" is kept by buildItem20099's "Ponto  (O)".
	    // Plot.Symbol.POINT and Plot.Linestyle.DOT later reuse the word "Ponto" with their own
	    // letters, which causes no clash because each command name owns its own array.
	    cmd.setResources(new String[] { "Ponto  (~O)",
	                                    "Estilo de gráfico com pontos",
	                                    "p2point",
	                                    null,
	                                    null,
	                                    "Estilo de gráfico com Pontos",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Style.POINT



   /************************************************************
    * Command: Plot.Gridstyle.RECTANGULAR
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Gridstyle.RECTANGULAR");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
    }

    if (cmd != null) {

	    // The grid-style arrays leave index 1 null, and buildItem20127 sets no tooltip, so both
	    // places agree that this command has no tooltip text. Index 5, "Estilo de grade
	    // Retangular", has no counterpart in the menu builders.
	    cmd.setResources(new String[] { "Retangular  (~R)",
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "Estilo de grade Retangular",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Gridstyle.RECTANGULAR



   /************************************************************
    * Command: Plot.Gridstyle.TRIANGULAR
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Gridstyle.TRIANGULAR");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
    }

    if (cmd != null) {

	    // Same layout as RECTANGULAR. Index 0, "Triangular  (~T)", keeps a double space before the
	    // parentheses, matching buildItem20128's label.
	    cmd.setResources(new String[] { "Triangular  (~T)",
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "Estilo de grade Triangular",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Gridstyle.TRIANGULAR



   /************************************************************
    * Command: Plot.Linestyle.SOLID
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Linestyle.SOLID");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
    }

    if (cmd != null) {

	    // The line-style arrays follow the grid-style shape: label at index 0, nothing at index 1
	    // and 2, and a description at index 5. buildItem20118 uses "Sólido (S)" with mnemonic 'S'.
	    cmd.setResources(new String[] { "Sólido (~S)",
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "Estilo de Reta Sólido",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Linestyle.SOLID



   /************************************************************
    * Command: Plot.Linestyle.DASH
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Linestyle.DASH");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
    }

    if (cmd != null) {

	    // "Traço (~A)" uses 'A', the third letter of the word, and buildItem20120 sets the same
	    // mnemonic.
	    cmd.setResources(new String[] { "Traço (~A)",
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "Estilo de Reta com Traços",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Linestyle.DASH



   /************************************************************
    * Command: Plot.Linestyle.DOT
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Linestyle.DOT");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
    }

    if (cmd != null) {

	    // Plot.Linestyle.DOT reuses the label "Ponto (~O)". buildItem20119 builds the dotted-line
	    // item from "Ponto (O)" with 'O', placing it second in the Reta submenu, ahead of DASH,
	    // although DOT comes after DASH here.
	    cmd.setResources(new String[] { "Ponto (~O)",
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "Estilo de Reta Ponto",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Linestyle.DOT



   /************************************************************
    * Command: Plot.Linestyle.DASHDOT
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Linestyle.DASHDOT");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
    }

    if (cmd != null) {

	    // Index 5 says "Linha" where SOLID, DASH and DOT say "Reta". That is plain text and
	    // affects no lookup. "Traço Ponto (~H)" pairs with buildItem20121's mnemonic 'H'.
	    cmd.setResources(new String[] { "Traço Ponto (~H)",
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "Estilo de Linha Traço Ponto",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Linestyle.DASHDOT



   /************************************************************
    * Command: Plot.Linestyle.DEFAULT
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Linestyle.DEFAULT");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
    }

    if (cmd != null) {

	    cmd.setResources(new String[] { "Padrão (~D)",
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "Estilo de Linha Padrão",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Linestyle.DEFAULT



   /************************************************************
    * Command: Plot.Symbol.BOX
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Symbol.BOX");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Symbol.BOX");
    }

    if (cmd != null) {

	    // The symbol arrays use the same shape as the line styles. "Caixa (~B)" pairs with
	    // buildItem20108's "Caixa (B)" and mnemonic 'B'.
	    cmd.setResources(new String[] { "Caixa (~B)",
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "Símbolo de Caixa",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Symbol.BOX



   /************************************************************
    * Command: Plot.Symbol.CIRCLE
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Symbol.CIRCLE");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
    }

    if (cmd != null) {

	    // "Círculo (~C)" matches buildItem20110. Here the mnemonic letter is also the first letter
	    // of the word.
	    cmd.setResources(new String[] { "Círculo (~C)",
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "Símbolo de Círculo",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Symbol.CIRCLE



   /************************************************************
    * Command: Plot.Symbol.CROSS
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Symbol.CROSS");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
    }

    if (cmd != null) {

	    // "Cruz (~R)" corresponds to buildItem20112's "Cruz (R) ". The builder's label has a
	    // trailing space that this slot lacks, so the two strings are not identical even though
	    // they show the same words.
	    cmd.setResources(new String[] { "Cruz (~R)",
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "Símbolo de Cruz",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Symbol.CROSS



   /************************************************************
    * Command: Plot.Symbol.DIAMOND
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Symbol.DIAMOND");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
    }

    if (cmd != null) {

	    // "Losango (~M)" and index 5 "Símbolo de Losango" are the diamond symbol's text.
	    // buildItem20113 sets mnemonic 'M'.
	    cmd.setResources(new String[] { "Losango (~M)",
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "Símbolo de Losango",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Symbol.DIAMOND



   /************************************************************
    * Command: Plot.Symbol.POINT
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Symbol.POINT");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Symbol.POINT");
    }

    if (cmd != null) {

	    // The symbol POINT uses "Ponto (~P)" with 'P'. The style POINT above uses "Ponto  (~O)"
	    // with 'O', so the letters differ per command even though the word is the same.
	    cmd.setResources(new String[] { "Ponto (~P)",
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "Símbolo de Ponto",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Symbol.POINT



   /************************************************************
    * Command: Plot.Symbol.DEFAULT
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Symbol.DEFAULT");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
    }

    if (cmd != null) {

	    // "Padrão (~F)" uses 'F' here, while the line-style DEFAULT uses 'D'. buildItem20116
	    // matches this one with mnemonic 'F'.
	    cmd.setResources(new String[] { "Padrão (~F)",
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "Símbolo Padrão",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Symbol.DEFAULT



   /************************************************************
    * Command: Plot.Scaling.CONSTRAINED
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Scaling.CONSTRAINED");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
    }

    if (cmd != null) {

	    // Index 7 is null here, where most labelled commands carry "WRITE". The scaling item that
	    // the menu does build, buildItem20215, uses the separate name "Plot.SCALING" and its own
	    // label.
	    cmd.setResources(new String[] { "Vinculada (~C)",
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "Escala Vinculada",
	                                    null,
	                                    null,
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Scaling.CONSTRAINED



   /************************************************************
    * Command: Plot.Scaling.UNCONSTRAINED
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Scaling.UNCONSTRAINED");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
    }

    if (cmd != null) {

	    // UNCONSTRAINED mirrors CONSTRAINED, including the null at index 7. "Não Vinculada (~U)"
	    // marks 'U' as its letter.
	    cmd.setResources(new String[] { "Não Vinculada (~U)",
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "Escala Não Vinculada",
	                                    null,
	                                    null,
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Scaling.UNCONSTRAINED



   /************************************************************
    * Command: Plot.Animation.FIRSTFRAME
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Animation.FIRSTFRAME");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
    }

    if (cmd != null) {

	    // The frame-stepping commands put "READ" at index 7, unlike the "WRITE" of the style
	    // commands, and leave index 5 null. Index 0 has no "~" letter; index 1 repeats the label
	    // in lower case.
	    cmd.setResources(new String[] { "Primeiro Quadro",
	                                    "Primeiro quadro",
	                                    "animforw",
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "READ",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Animation.FIRSTFRAME



   /************************************************************
    * Command: Plot.Animation.LASTFRAME
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Animation.LASTFRAME");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
    }

    if (cmd != null) {

	    // The key at index 2 is "animback", while FIRSTFRAME uses "animforw". The rest of the
	    // array follows FIRSTFRAME, including "READ".
	    cmd.setResources(new String[] { "Último Quadro",
	                                    "Último quadro",
	                                    "animback",
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "READ",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Animation.LASTFRAME



   /************************************************************
    * Command: Plot.Animation.NEXTFRAME
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Animation.NEXTFRAME");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
    }

    if (cmd != null) {

	    // NEXTFRAME is the one frame command that a menu builder also uses. buildItem20228 takes
	    // "Próximo Quadro" and the tooltip "Próximo quadro", which are indexes 0 and 1 here.
	    cmd.setResources(new String[] { "Próximo Quadro",
	                                    "Próximo quadro",
	                                    "animnext",
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "READ",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Animation.NEXTFRAME



   /************************************************************
    * Command: Plot.Animation.PREVFRAME
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Animation.PREVFRAME");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
    }

    if (cmd != null) {

	    // Previous frame uses the key "animprev" alongside NEXTFRAME's "animnext", with "READ" at
	    // index 7 like the other three frame commands.
	    cmd.setResources(new String[] { "Quadro Anterior",
	                                    "Quadro anterior",
	                                    "animprev",
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "READ",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Animation.PREVFRAME



   /************************************************************
    * Command: Plot.Animation.FRAMERATE
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Animation.FRAMERATE");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
    }

    if (cmd != null) {

	    // The frame-rate entry returns to "WRITE" at index 7. It is also the only animation array
	    // here with a "~" letter, in "Alterar QPS (~F)".
	    cmd.setResources(new String[] { "Alterar QPS (~F)",
	                                    "Especificar a velocidade da animação",
	                                    "animrate",
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Animation.FRAMERATE



   /************************************************************
    * Command: Plot.Title.ADDTITLE
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Title.ADDTITLE");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
    }

    if (cmd != null) {

	    // Indexes 0 and 5 both read "Adicionar Título", and index 1 is the lower-case form used as
	    // the tooltip by buildItem20209. No key is set at index 2.
	    cmd.setResources(new String[] { "Adicionar Título",
	                                    "Adicionar título",
	                                    null,
	                                    null,
	                                    null,
	                                    "Adicionar Título",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Title.ADDTITLE



   /************************************************************
    * Command: Plot.Title.EDITTITLE
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Title.EDITTITLE");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
    }

    if (cmd != null) {

	    // Edit-title follows the add-title layout exactly. buildItem20210 repeats "Editar Título"
	    // and "Editar título".
	    cmd.setResources(new String[] { "Editar Título",
	                                    "Editar título",
	                                    null,
	                                    null,
	                                    null,
	                                    "Editar Título",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Title.EDITTITLE



   /************************************************************
    * Command: Plot.Title.REMOVETITLE
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Title.REMOVETITLE");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
    }

    if (cmd != null) {

	    // Remove-title completes the title trio. Its label and tooltip match buildItem20211.
	    cmd.setResources(new String[] { "Remover Título",
	                                    "Remover título",
	                                    null,
	                                    null,
	                                    null,
	                                    "Remover Título",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Title.REMOVETITLE



   /************************************************************
    * Command: Plot.Title.ADDCAPTION
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Title.ADDCAPTION");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
    }

    if (cmd != null) {

	    // The caption commands reuse the word "Legenda", so "Adicionar Legenda" here has the same
	    // text as the label of Plot.Legend.ADD in buildItem20203. Only the command names tell them
	    // apart.
	    cmd.setResources(new String[] { "Adicionar Legenda",
	                                    "Adicionar legenda",
	                                    null,
	                                    null,
	                                    null,
	                                    "Adicionar Legenda",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Title.ADDCAPTION



   /************************************************************
    * Command: Plot.Title.EDITCAPTION
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Title.EDITCAPTION");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
    }

    if (cmd != null) {

	    // "Editar Legenda" and "Editar legenda" are the label and tooltip buildItem20213 applies
	    // to the caption item.
	    cmd.setResources(new String[] { "Editar Legenda",
	                                    "Editar legenda",
	                                    null,
	                                    null,
	                                    null,
	                                    "Editar Legenda",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Title.EDITCAPTION



   /************************************************************
    * Command: Plot.Title.REMOVECAPTION
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Title.REMOVECAPTION");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
    }

    if (cmd != null) {

	    // The caption remove entry; indexes 0, 1 and 5 follow the other five title and caption
	    // blocks.
	    cmd.setResources(new String[] { "Remover Legenda",
	                                    "Remover legenda",
	                                    null,
	                                    null,
	                                    null,
	                                    "Remover Legenda",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Title.REMOVECAPTION



   /************************************************************
    * Command: Plot.LegendPosition._TOP
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.LegendPosition._TOP");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
    }

    if (cmd != null) {

	    // The four legend-position blocks give their commands no text at all: only index 9 holds
	    // "default". The menu items for positions build their labels in buildItem20205 to
	    // buildItem20208.
	    cmd.setResources(new String[] { null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.LegendPosition._TOP



   /************************************************************
    * Command: Plot.LegendPosition._BOTTOM
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.LegendPosition._BOTTOM");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
    }

    if (cmd != null) {

	    // Same all-null shape as _TOP, for the bottom position.
	    cmd.setResources(new String[] { null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.LegendPosition._BOTTOM



   /************************************************************
    * Command: Plot.LegendPosition._LEFT
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.LegendPosition._LEFT");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
    }

    if (cmd != null) {

	    // All-null array for the left position.
	    cmd.setResources(new String[] { null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.LegendPosition._LEFT



   /************************************************************
    * Command: Plot.LegendPosition._RIGHT
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.LegendPosition._RIGHT");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
    }

    if (cmd != null) {

	    // All-null array for the right position, the last of the four.
	    cmd.setResources(new String[] { null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.LegendPosition._RIGHT



   /************************************************************
    * Command: Plot.View.VIEW0
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.View.VIEW0");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.View.VIEW0");
    }

    if (cmd != null) {

	    // The Plot.View commands also receive only "default" at index 9, so no label, tooltip or
	    // key is set for them here.
	    cmd.setResources(new String[] { null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.View.VIEW0



   /************************************************************
    * Command: Plot.View.VIEW1
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.View.VIEW1");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.View.VIEW1");
    }

    if (cmd != null) {

	    // Same shape as VIEW0.
	    cmd.setResources(new String[] { null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.View.VIEW1



   /************************************************************
    * Command: Plot.View.REMOVE_SECOND_AXIS
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.View.REMOVE_SECOND_AXIS");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
    }

    if (cmd != null) {

	    // All slots null except index 9.
	    cmd.setResources(new String[] { null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.View.REMOVE_SECOND_AXIS



   /************************************************************
    * Command: Plot.View.CREATE_SECOND_AXIS
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.View.CREATE_SECOND_AXIS");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
    }

    if (cmd != null) {

	    // Same as REMOVE_SECOND_AXIS, the last of the four Plot.View blocks.
	    cmd.setResources(new String[] { null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.View.CREATE_SECOND_AXIS



   /************************************************************
    * Command: Plot.Light.NONE
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Light.NONE");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Light.NONE");
    }

    if (cmd != null) {

	    // The lighting arrays put the label at index 0 and a description at index 5, with "WRITE"
	    // at index 7. "Nenhum" matches buildItem20171's label, and index 5 reads "Nenhuma Luz".
	    cmd.setResources(new String[] { "Nenhum",
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "Nenhuma Luz",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Light.NONE



   /************************************************************
    * Command: Plot.Light.LIGHT_1
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Light.LIGHT_1");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
    }

    if (cmd != null) {

	    // "Luz1" fills both index 0 and index 5. buildItem20172 uses the same label and sets no
	    // tooltip, matching the null at index 1.
	    cmd.setResources(new String[] { "Luz1",
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "Luz1",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Light.LIGHT_1



   /************************************************************
    * Command: Plot.Light.LIGHT_2
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Light.LIGHT_2");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
    }

    if (cmd != null) {

	    // Same pattern as LIGHT_1, with "Luz2".
	    cmd.setResources(new String[] { "Luz2",
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "Luz2",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Light.LIGHT_2



   /************************************************************
    * Command: Plot.Light.LIGHT_3
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Light.LIGHT_3");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
    }

    if (cmd != null) {

	    // Same pattern, with "Luz3".
	    cmd.setResources(new String[] { "Luz3",
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "Luz3",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Light.LIGHT_3



   /************************************************************
    * Command: Plot.Light.LIGHT_4
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Light.LIGHT_4");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
    }

    if (cmd != null) {

	    // Same pattern, with "Luz4", the last numbered light.
	    cmd.setResources(new String[] { "Luz4",
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "Luz4",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Light.LIGHT_4



   /************************************************************
    * Command: Plot.Light.USER
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Light.USER");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Light.USER");
    }

    if (cmd != null) {

	    cmd.setResources(new String[] { "Usuário",
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "NONE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Light.USER



   /************************************************************
    * Command: Plot.Orient.DEFAULT_SETTINGS
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Orient.DEFAULT_SETTINGS");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
    }

    if (cmd != null) {

	    // The orientation arrays set label and description and leave index 1 null. The matching
	    // builders, buildItem20163 to buildItem20166, set no tooltip.
	    cmd.setResources(new String[] { "Padrão",
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "Orientação Padrão",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Orient.DEFAULT_SETTINGS



   /************************************************************
    * Command: Plot.Orient.DEFAULT_ROTATION
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Orient.DEFAULT_ROTATION");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
    }

    if (cmd != null) {

	    cmd.setResources(new String[] { "Rotação padrão",
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "Rotação Padrão",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Orient.DEFAULT_ROTATION



   /************************************************************
    * Command: Plot.Orient.DEFAULT_TRANSLATION
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Orient.DEFAULT_TRANSLATION");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
    }

    if (cmd != null) {

	    // Same form as the rotation entry. "Translação padrão" equals the escaped label in
	    // buildItem20165.
	    cmd.setResources(new String[] { "Translação padrão",
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "Translação Padrão",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Orient.DEFAULT_TRANSLATION



   /************************************************************
    * Command: Plot.Orient.DEFAULT_SCALE
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Orient.DEFAULT_SCALE");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
    }

    if (cmd != null) {

	    // "Tamanho padrão" at index 0 equals the escaped label in buildItem20166. Index 5 is
	    // "Tamanho Padrão".
	    cmd.setResources(new String[] { "Tamanho padrão",
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "Tamanho Padrão",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Orient.DEFAULT_SCALE



   /************************************************************
    * Command: Plot.Orient.ZERO_ROTATION
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Orient.ZERO_ROTATION");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
    }

    if (cmd != null) {

	    // ZERO_ROTATION gets only "default" at index 9, like the legend-position and view
	    // commands.
	    cmd.setResources(new String[] { null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Orient.ZERO_ROTATION



   /************************************************************
    * Command: Plot.Axes.Labels.ADD0X
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Axes.Labels.ADD0X");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
    }

    if (cmd != null) {

	    // The axis-label arrays use index 0 for the menu label, index 1 for the tooltip that
	    // buildItem20187 sets, and index 5 for a short description. Index 5 is shared text across
	    // the add entries: "Adicionar rótulo do eixo".
	    cmd.setResources(new String[] { "Adicionar na horizontal",
	                                    "Adicionar o rótulo do eixo",
	                                    null,
	                                    null,
	                                    null,
	                                    "Adicionar rótulo do eixo",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Axes.Labels.ADD0X



   /************************************************************
    * Command: Plot.Axes.Labels.EDIT0X
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Axes.Labels.EDIT0X");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
    }

    if (cmd != null) {

	    // Index 1 names the horizontal axis explicitly, which the add entry's tooltip does not.
	    // Index 5 is "Editar o rótulo do eixo", the same for all three edit entries.
	    cmd.setResources(new String[] { "Editar na horizontal",
	                                    "Editar o rótulo do eixo horizontal",
	                                    null,
	                                    null,
	                                    null,
	                                    "Editar o rótulo do eixo",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Axes.Labels.EDIT0X



   /************************************************************
    * Command: Plot.Axes.Labels.REMOVE0X
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Axes.Labels.REMOVE0X");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
    }

    if (cmd != null) {

	    // The horizontal remove entry; buildItem20189 uses indexes 0 and 1 as its label and
	    // tooltip.
	    cmd.setResources(new String[] { "Remover na horizontal",
	                                    "Remover o rótulo do eixo horizontal",
	                                    null,
	                                    null,
	                                    null,
	                                    "Remover rótulo do eixo",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Axes.Labels.REMOVE0X



   /************************************************************
    * Command: Plot.Axes.Labels.ADD0Y
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Axes.Labels.ADD0Y");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
    }

    if (cmd != null) {

	    // The vertical add entry. Index 1 "Adicionar o rótulo de eixo vertical" is the tooltip
	    // buildItem20190 sets.
	    cmd.setResources(new String[] { "Adicionar na vertical",
	                                    "Adicionar o rótulo de eixo vertical",
	                                    null,
	                                    null,
	                                    null,
	                                    "Adicionar rótulo do eixo",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Axes.Labels.ADD0Y



   /************************************************************
    * Command: Plot.Axes.Labels.EDIT0Y
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Axes.Labels.EDIT0Y");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
    }

    if (cmd != null) {

	    // The vertical edit entry; the tooltip in buildItem20191 is the same text as index 1.
	    cmd.setResources(new String[] { "Editar na vertical",
	                                    "Editar rótulo de eixo vertical",
	                                    null,
	                                    null,
	                                    null,
	                                    "Editar o rótulo do eixo",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Axes.Labels.EDIT0Y



   /************************************************************
    * Command: Plot.Axes.Labels.REMOVE0Y
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Axes.Labels.REMOVE0Y");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
    }

    if (cmd != null) {

	    // The vertical remove entry, mirroring the horizontal one.
	    cmd.setResources(new String[] { "Remover na vertical",
	                                    "Remover o rótulo de eixo vertical",
	                                    null,
	                                    null,
	                                    null,
	                                    "Remover rótulo do eixo",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Axes.Labels.REMOVE0Y



   /************************************************************
    * Command: Plot.Axes.Labels.ADD1Y
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Axes.Labels.ADD1Y");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
    }

    if (cmd != null) {

	    // The secondary-axis group uses the suffix 1Y where the others use 0X and 0Y. "Adicionar
	    // secundário" and its tooltip feed buildItem20196.
	    cmd.setResources(new String[] { "Adicionar secundário",
	                                    "Adicionar rótulo do eixo secundário",
	                                    null,
	                                    null,
	                                    null,
	                                    "Adicionar rótulo do eixo",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Axes.Labels.ADD1Y



   /************************************************************
    * Command: Plot.Axes.Labels.EDIT1Y
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Axes.Labels.EDIT1Y");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
    }

    if (cmd != null) {

	    // The secondary edit entry; indexes 0 and 1 match buildItem20197.
	    cmd.setResources(new String[] { "Editar secundário",
	                                    "Editar rótulo do eixo secundário",
	                                    null,
	                                    null,
	                                    null,
	                                    "Editar o rótulo do eixo",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Axes.Labels.EDIT1Y



   /************************************************************
    * Command: Plot.Axes.Labels.REMOVE1Y
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Axes.Labels.REMOVE1Y");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
    }

    if (cmd != null) {

	    // The secondary remove entry, the last of the nine axis-label arrays.
	    cmd.setResources(new String[] { "Remover secundário",
	                                    "Remover rótulo do eixo secundário",
	                                    null,
	                                    null,
	                                    null,
	                                    "Remover rótulo do eixo",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Axes.Labels.REMOVE1Y



   /************************************************************
    * Command: Plot.Transform.MODE_PPROBE
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Transform.MODE_PPROBE");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
    }

    if (cmd != null) {

	    // The transform-mode arrays set a label, a tooltip and a key, and leave index 5 null.
	    // "Ponto de Verificação (~P)" pairs with buildItem20216's 'P'.
	    cmd.setResources(new String[] { "Ponto de Verificação (~P)",
	                                    "Ponto de verificação",
	                                    "pprobe",
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Transform.MODE_PPROBE



   /************************************************************
    * Command: Plot.Transform.MODE_ROTATE
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Transform.MODE_ROTATE");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
    }

    if (cmd != null) {

	    // "Girar (~R)" and the key "rotate" belong to the rotate mode. buildItem20217 sets
	    // mnemonic 'R' and the index 1 tooltip.
	    cmd.setResources(new String[] { "Girar (~R)",
	                                    "Girar o gráfico",
	                                    "rotate",
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Transform.MODE_ROTATE



   /************************************************************
    * Command: Plot.Transform.MODE_TRANSLATE
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Transform.MODE_TRANSLATE");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
    }

    if (cmd != null) {

	    // Index 1 repeats the label word "Panorâmica" as the tooltip. The key is "translate".
	    cmd.setResources(new String[] { "Panorâmica (~A)",
	                                    "Panorâmica",
	                                    "translate",
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Transform.MODE_TRANSLATE



   /************************************************************
    * Command: Plot.Transform.MODE_SCALE
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Transform.MODE_SCALE");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
    }

    if (cmd != null) {

	    // The scale mode has the key "scale_plus", which ZOOM_IN below uses as well, so keys are
	    // not unique across commands.
	    cmd.setResources(new String[] { "Redimensionar (~S)",
	                                    "Redimensionar eixos do gráfico",
	                                    "scale_plus",
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Transform.MODE_SCALE



   /************************************************************
    * Command: Plot.Transform.MODE_SCALE_ZOOM_IN
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
    }

    if (cmd != null) {

	    // Label and tooltip are both "Zoom in", and no "~" letter is given; buildItem20219
	    // likewise sets no mnemonic.
	    cmd.setResources(new String[] { "Zoom in",
	                                    "Zoom in",
	                                    "scale_plus",
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Transform.MODE_SCALE_ZOOM_IN



   /************************************************************
    * Command: Plot.Transform.MODE_SCALE_ZOOM_OUT
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
    }

    if (cmd != null) {

	    // The zoom-out entry uses the key "scale_minus", the counterpart of ZOOM_IN's
	    // "scale_plus".
	    cmd.setResources(new String[] { "Zoom out",
	                                    "Zoom out",
	                                    "scale_minus",
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Transform.MODE_SCALE_ZOOM_OUT



   /************************************************************
    * Command: Plot.Transform.MODE_CLICK_AND_DRAG
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Transform.MODE_CLICK_AND_DRAG");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
    }

    if (cmd != null) {

	    // "Clicar e Arrastar (~C)" and its tooltip are what buildItem20221 applies. The key is
	    // "clickonplot".
	    cmd.setResources(new String[] { "Clicar e Arrastar (~C)",
	                                    "Executar clicar e arrastar o código",
	                                    "clickonplot",
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Transform.MODE_CLICK_AND_DRAG



   /************************************************************
    * Command: Plot.Probe.PROBE_NONE
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Probe.PROBE_NONE");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
    }

    if (cmd != null) {

	    // The probe arrays put a mixed-case key at index 2, here "FreeCursor". The label "Nenhum"
	    // is shared with Plot.Light.NONE, but the command names keep them apart.
	    cmd.setResources(new String[] { "Nenhum",
	                                    "Ferramenta de Seleção",
	                                    "FreeCursor",
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Probe.PROBE_NONE



   /************************************************************
    * Command: Plot.Probe.PROBE_CURSOR
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Probe.PROBE_CURSOR");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
    }

    if (cmd != null) {

	    // The cursor-position probe uses the key "ExtendedFreeCursor". Index 1 is the tooltip that
	    // buildItem20223 sets.
	    cmd.setResources(new String[] { "Posição do cursor",
	                                    "Posição do cursor nas coordenadas gráfica",
	                                    "ExtendedFreeCursor",
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Probe.PROBE_CURSOR



   /************************************************************
    * Command: Plot.Probe.PROBE_NEARDATUM
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Probe.PROBE_NEARDATUM");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
    }

    if (cmd != null) {

	    // The nearest-datum probe uses the key "ExtendedSnapDataCursor". In the menu,
	    // buildMenu2690 places this item after NEARLINE, reversing the order used here.
	    cmd.setResources(new String[] { "Dado mais próximo",
	                                    "O ponto mais próximo definido na estrutura gráfica",
	                                    "ExtendedSnapDataCursor",
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Probe.PROBE_NEARDATUM



   /************************************************************
    * Command: Plot.Probe.PROBE_NEARLINE
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Probe.PROBE_NEARLINE");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
    }

    if (cmd != null) {

	    // The nearest-point-on-line probe uses the key "ExtendedSnapCursor". Its label and tooltip
	    // match buildItem20224.
	    cmd.setResources(new String[] { "Ponto mais próximo na linha",
	                                    "O ponto mais próximo na linha",
	                                    "ExtendedSnapCursor",
	                                    null,
	                                    null,
	                                    null,
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Probe.PROBE_NEARLINE



   /************************************************************
    * Command: Plot.Axes.SET_DEFAULT_VIEW
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Axes.SET_DEFAULT_VIEW");
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
    }

    if (cmd != null) {

	    // SET_DEFAULT_VIEW puts the same text, "Reiniciar visualizar", in indexes 0, 1 and 5, with
	    // the key "defaxes". buildItem20181 uses that text for both label and tooltip.
	    cmd.setResources(new String[] { "Reiniciar visualizar",
	                                    "Reiniciar visualizar",
	                                    "defaxes",
	                                    null,
	                                    null,
	                                    "Reiniciar visualizar",
	                                    null,
	                                    "WRITE",
	                                    null,
	                                    "default",
	                                    null,
	                                    null,
	                                    null});

        if (registerCommand) {
           WmiCommand.registerCommand(cmd);
        }

    }

  // end Plot.Axes.SET_DEFAULT_VIEW

            
       

	   
	WmiCommand.setAutoRegister(true);

   // Returns true unconditionally, even when some names were found by neither lookup and their
   // blocks were skipped. The caller cannot tell from the result how many commands received
   // resources.
   return true;
  }


    //
    // Maple Menu methods
    //

    public void buildMenu(JMenu menu)
    {
        // The public WmiMenuBuilder entry point. The caller's JMenu is relabeled and filled in
        // place, and JMenu.add appends, so any entries already in it stay ahead of the new ones.
        this.buildMenu2674(menu);
    }
    
    /**
     * Fills the top-level menu in a fixed order: nine appearance submenus, a separator, the axes,
     * legend and title submenus plus the scaling item, a separator, two interaction submenus, a
     * separator, and the animation and export submenus. Each submenu is a fresh JMenu filled by
     * its own builder before being added. It is added even if every item in it came back null,
     * which leaves an empty submenu.
     */
    private void buildMenu2674(JMenu menu)
    {
        // "Gráfico" contains no p. Swing underlines the first case-insensitive match of the
        // mnemonic in the text, so with 'P' set below, the underline falls on the P inside "(P)",
        // at index 9.
        menu.setText("Gráfico (P)");
        menu.setMnemonic('P');
        // Both locals are reused for every child. subMenu is always a new JMenu when used, while
        // item may come back null and is checked before adding.
        JMenuItem item = null;
        JMenu subMenu = null;
        {
            // A new JMenu per submenu is needed because a Swing component can have only one
            // parent; reusing one instance would move it instead of adding a second entry.
            subMenu = new JMenu();
            this.buildMenu2675(subMenu);
            menu.add(subMenu);
        }
        {
            subMenu = new JMenu();
            this.buildMenu2676(subMenu);
            menu.add(subMenu);
        }
        {
            subMenu = new JMenu();
            this.buildMenu2677(subMenu);
            menu.add(subMenu);
        }
        {
            subMenu = new JMenu();
            this.buildMenu2678(subMenu);
            menu.add(subMenu);
        }
        {
            subMenu = new JMenu();
            this.buildMenu2679(subMenu);
            menu.add(subMenu);
        }
        {
            subMenu = new JMenu();
            this.buildMenu2680(subMenu);
            menu.add(subMenu);
        }
        {
            subMenu = new JMenu();
            this.buildMenu2681(subMenu);
            menu.add(subMenu);
        }
        {
            subMenu = new JMenu();
            this.buildMenu2682(subMenu);
            menu.add(subMenu);
        }
        {
            subMenu = new JMenu();
            this.buildMenu2683(subMenu);
            menu.add(subMenu);
        }
        // Separators are added unconditionally, so they appear even when the neighbouring entries
        // are empty submenus.
        menu.addSeparator();
        {
            subMenu = new JMenu();
            this.buildMenu2684(subMenu);
            menu.add(subMenu);
        }
        {
            subMenu = new JMenu();
            this.buildMenu2686(subMenu);
            menu.add(subMenu);
        }
        {
            subMenu = new JMenu();
            this.buildMenu2688(subMenu);
            menu.add(subMenu);
        }
        {
            // The one direct item at this level. Unlike the submenus, it is added only when
            // buildItem20215 returns non-null.
            item = this.buildItem20215(menu);
            if (item != null)
                menu.add(item);
        }
        menu.addSeparator();
        {
            subMenu = new JMenu();
            this.buildMenu2689(subMenu);
            menu.add(subMenu);
        }
        {
            subMenu = new JMenu();
            this.buildMenu2690(subMenu);
            menu.add(subMenu);
        }
        menu.addSeparator();
        {
            subMenu = new JMenu();
            this.buildMenu2691(subMenu);
            menu.add(subMenu);
        }
        {
            subMenu = new JMenu();
            this.buildMenu2692(subMenu);
            menu.add(subMenu);
        }
    }

    /**
     * The style submenu: ten items in one run with no separators, each skipped when its builder
     * returns null. AbstractButton.setMnemonic(char) converts a lowercase 'a' to 'z' to the
     * uppercase key code, so 's' acts like 'S'. The underline then lands on the s at index 1 of
     * "Estilos", not on the one in "(S)".
     */
    private void buildMenu2675(JMenu menu)
    {
        menu.setText("Estilos... (S)");
        menu.setMnemonic('s');
        JMenuItem item = null;
        {
            // Items appear in call order, so reordering these blocks reorders the menu. Each item
            // is added only when its builder returns non-null.
            item = this.buildItem20096(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20097(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20098(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20099(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20100(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20101(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20102(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20103(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20104(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20105(menu);
            if (item != null)
                menu.add(item);
        }
    }

    /**
     * The pattern shared by every buildItem method: look up the proxy for one command name, ask it
     * for an item with a fixed label, and, only when both are non-null, register the command as
     * the item's ActionListener, apply any tooltip or mnemonic, and call addMenuListeners last. A
     * null from either step is returned as is, and the caller then leaves the entry out.
     */
    private JMenuItem buildItem20096(JMenu menu)
    {
        JMenuItem item = null;
        // Every builder uses this two-argument lookup with true, while loadCommands uses the
        // one-argument form. Either way the proxy may be null.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if (cmd != null)
        {
            // The label matches index 0 of the Plot.Style.PATCH array. Neither has a "~" letter,
            // and no mnemonic is set below.
            item = cmd.createMenuItem("Polígono com Linha de Contorno");

            if (item != null)
            {
                // Because the command itself is the listener, choosing the item delivers the
                // ActionEvent to this command. No other listener is attached here.
                item.addActionListener(cmd);
                // The same text as index 1 of Plot.Style.PATCH's array in loadCommands.
                item.setToolTipText("Estilo de gráfico polígono com linha de contorno");
                // Called after the listener and tooltip are in place, and given both the parent
                // menu and the new item.
                cmd.addMenuListeners(menu, item);
            }
        }

        // Null when either the proxy or the item could not be made; buildMenu2675 checks for that
        // before adding.
        return item;
    }

    /**
     * Builds the polygon item without the contour line. The label "Polígono" and the tooltip are
     * slots 0 and 1 of Plot.Style.PATCHNOGRID's array. No mnemonic is set, matching the absence of
     * a "~" letter there.
     */
    private JMenuItem buildItem20097(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Polígono");

            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Estilo de gráfico polígono");
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * "Reta (L)" with mnemonic 'L' is the resource label "Reta (~L)" with the "~" removed. Reta
     * has no l, so if the item keeps this text, the underline falls inside the parentheses at
     * index 6.
     */
    private JMenuItem buildItem20098(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Reta (L)");

            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Estilo de gráfico de reta");
                item.setMnemonic('L');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * The two spaces before "(O)" match Plot.Style.POINT's array. The first case-insensitive match
     * for 'O' is the o at index 1 of "Ponto", so that letter is underlined if the item keeps this
     * text.
     */
    private JMenuItem buildItem20099(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Ponto  (O)");

            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Estilo de gráfico com pontos");
                item.setMnemonic('O');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Looks up "Plot.Style._POINTLINE", a name with a leading underscore that has no array in
     * loadCommands. Its label, tooltip and mnemonic 'P' are set only in this method.
     */
    private JMenuItem buildItem20100(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Ponto e Reta (P)");

            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Estilo gráfico ponto da reta");
                item.setMnemonic('P');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * The surface-with-lines item. Label and tooltip equal indexes 0 and 1 of Plot.Style.SURFACE,
     * and no mnemonic is set.
     */
    private JMenuItem buildItem20101(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Superfície com Reta");

            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Estilo de gráfico de superfície com reta");
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * The plain surface item, built from Plot.Style.SURFACENOGRID's text. It returns null without
     * side effects when the proxy is missing.
     */
    private JMenuItem buildItem20102(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Superfície");

            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Estilo de gráfico de superfície");
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * The surface-with-contour item. Its tooltip repeats index 1 of the SURFACECONTOUR array.
     */
    private JMenuItem buildItem20103(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Superfície com Contorno");

            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Estilo de gráfico de superfície com contorno");
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Plot.Style.CONTOUR has no array in loadCommands, so "Contorno" and its tooltip come only
     * from this method.
     */
    private JMenuItem buildItem20104(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Contorno");

            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Estilo de gráfico com contorno");
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Plot.Style.HIDDEN is the last style item, and its text, "Oculto" and "Estilo de gráfico
     * oculto", is likewise set only here.
     */
    private JMenuItem buildItem20105(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Oculto");

            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Estilo de gráfico oculto");
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * The symbol submenu: ten symbol items, a separator, the default symbol, another separator,
     * and the size item. The underscore names (_ASTERISK, _DIAGONALCROSS, _SOLIDBOX, _SOLIDCIRCLE,
     * _SOLIDDIAMOND) and SYMBOLSIZE have no arrays in loadCommands, while BOX, CIRCLE, CROSS,
     * DIAMOND, POINT and DEFAULT do. Símbolo has no y, so the 'Y' underline lands inside "(Y)", at
     * index 9.
     */
    private void buildMenu2676(JMenu menu)
    {
        menu.setText("Símbolo (Y)");
        menu.setMnemonic('Y');
        JMenuItem item = null;
        {
            item = this.buildItem20106(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20107(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20108(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20109(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20110(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20111(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20112(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20113(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20114(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20115(menu);
            if (item != null)
                menu.add(item);
        }
        // Sets the default-symbol item apart from the ten specific symbols. A second separator
        // below does the same for the size item.
        menu.addSeparator();
        {
            item = this.buildItem20116(menu);
            if (item != null)
                menu.add(item);
        }
        menu.addSeparator();
        {
            item = this.buildItem20117(menu);
            if (item != null)
                menu.add(item);
        }
    }

    /**
     * Symbol items set a mnemonic but no tooltip, and for the symbols that also have arrays, index
     * 1 is null, so both places agree there is no tooltip. 'A' is the first letter of "Asterisco".
     */
    private JMenuItem buildItem20106(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Asterisco (A)");

            if (item != null)
            {
                
                item.addActionListener(cmd);
                item.setMnemonic('A');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * The diagonal cross uses 'D', which first occurs as the capital D of "Diagonal" at index 5.
     */
    private JMenuItem buildItem20107(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Cruz Diagonal (D)");

            if (item != null)
            {
                
                item.addActionListener(cmd);
                item.setMnemonic('D');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * "Caixa (B)" is the resource label "Caixa (~B)" without the "~". Caixa has no b, so the
     * underline falls inside the parentheses.
     */
    private JMenuItem buildItem20108(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Caixa (B)");

            if (item != null)
            {
                
                item.addActionListener(cmd);
                item.setMnemonic('B');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * The accented ó in "Sólida" is a different character from o, so the first match for 'O' is
     * the one inside the final "(O)", at index 16.
     */
    private JMenuItem buildItem20109(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Caixa (Sólida) (O)");

            if (item != null)
            {
                
                item.addActionListener(cmd);
                item.setMnemonic('O');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * 'C' matches the first character of "Círculo", so index 0 is underlined. The proxy name is
     * Plot.Symbol.CIRCLE.
     */
    private JMenuItem buildItem20110(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Círculo (C)");

            if (item != null)
            {
                
                item.addActionListener(cmd);
                item.setMnemonic('C');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * In "Círculo (Sólido) (I) ", í does not match i, so the first case-insensitive match for 'I'
     * is the i in "Sólido" at index 12. The label also ends with a space.
     */
    private JMenuItem buildItem20111(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Círculo (Sólido) (I) ");

            if (item != null)
            {
                
                item.addActionListener(cmd);
                item.setMnemonic('I');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * "Cruz (R) " has a trailing space that the resource label lacks. 'R' first matches the r at
     * index 1 of "Cruz".
     */
    private JMenuItem buildItem20112(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Cruz (R) ");

            if (item != null)
            {
                
                item.addActionListener(cmd);
                item.setMnemonic('R');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Losango has no m, so the 'M' mnemonic is shown by the M inside the parentheses.
     */
    private JMenuItem buildItem20113(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Losango (M)");

            if (item != null)
            {
                
                item.addActionListener(cmd);
                item.setMnemonic('M');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * The solid diamond uses 'L', which matches the first character of "Losango" even though the
     * symbol itself is the solid one.
     */
    private JMenuItem buildItem20114(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Losango (Sólido) (L)");

            if (item != null)
            {
                
                item.addActionListener(cmd);
                item.setMnemonic('L');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Plot.Symbol.POINT, labelled "Ponto (P)" with 'P' at index 0. Plot.Style.POINT in the style
     * menu uses 'O' instead.
     */
    private JMenuItem buildItem20115(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Ponto (P)");

            if (item != null)
            {
                
                item.addActionListener(cmd);
                item.setMnemonic('P');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * The default-symbol item sits alone between two separators. 'F' does not occur in "Padrão",
     * so the letter inside the parentheses carries the mnemonic.
     */
    private JMenuItem buildItem20116(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Padrão (F)");

            if (item != null)
            {
                
                item.addActionListener(cmd);
                item.setMnemonic('F');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * The symbol-size item; Plot.Symbol.SYMBOLSIZE has no array in loadCommands. The "..." and the
     * double space in the label are literal text.
     */
    private JMenuItem buildItem20117(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Tamanho do Símbolo...  (S)");

            if (item != null)
            {
                
                item.addActionListener(cmd);
                item.setMnemonic('S');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * The line-style submenu: seven dash patterns, a separator, the default style, another
     * separator, and the width item. The menu shows SOLID, DOT, DASH, DASHDOT in that order, which
     * differs from loadCommands. _LONGDASH, _SPACEDASH, _SPACEDOT and THICKNESS have no arrays
     * there. Reta has no l, so the 'L' underline sits in "(L)".
     */
    private void buildMenu2677(JMenu menu)
    {
        menu.setText("Reta (L)");
        menu.setMnemonic('L');
        JMenuItem item = null;
        {
            item = this.buildItem20118(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20119(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20120(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20121(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20122(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20123(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20124(menu);
            if (item != null)
                menu.add(item);
        }
        menu.addSeparator();
        {
            item = this.buildItem20125(menu);
            if (item != null)
                menu.add(item);
        }
        menu.addSeparator();
        {
            item = this.buildItem20126(menu);
            if (item != null)
                menu.add(item);
        }
    }

    /**
     * "Sólido (S)" with 'S' at index 0, taken from the "Sólido (~S)" label of
     * Plot.Linestyle.SOLID.
     */
    private JMenuItem buildItem20118(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Sólido (S)");

            if (item != null)
            {
                
                item.addActionListener(cmd);
                item.setMnemonic('S');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * The dotted line, "Ponto (O)", where 'O' matches the o at index 1 of "Ponto". The Symbol
     * menu's POINT item uses 'P' instead.
     */
    private JMenuItem buildItem20119(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Ponto (O)");

            if (item != null)
            {
                
                item.addActionListener(cmd);
                item.setMnemonic('O');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * The dashed line. 'A' first matches the a at index 2 of "Traço", not the A in the
     * parentheses.
     */
    private JMenuItem buildItem20120(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Traço (A)");

            if (item != null)
            {
                
                item.addActionListener(cmd);
                item.setMnemonic('A');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * The dash-dot line uses 'H'. Neither word contains an h, so the H in the parentheses is the
     * one shown.
     */
    private JMenuItem buildItem20121(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Traço Ponto (H)");

            if (item != null)
            {
                
                item.addActionListener(cmd);
                item.setMnemonic('H');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Plot.Linestyle._LONGDASH uses 'L', whose first match is the capital L of "Longo" at index 6.
     */
    private JMenuItem buildItem20122(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Traço Longo (L)");

            if (item != null)
            {
                
                item.addActionListener(cmd);
                item.setMnemonic('L');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    
    private javax.swing.JMenuItem buildItem20123(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("Espa\u00E7o Tra\u00E7o (C)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('C');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    /**
     * Plot.Linestyle._SPACEDOT; the label keeps two spaces before "(T)". 'T' does not occur in
     * "Espaço" but does in "Ponto", so its t at index 10 is the first match.
     */
    private javax.swing.JMenuItem buildItem20124(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("Espa\u00E7o Ponto  (T)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('T');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    private javax.swing.JMenuItem buildItem20125(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("Padr\u00E3o (D)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('D');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    /**
     * The width item, Plot.Linestyle.THICKNESS, has no array in loadCommands. The label contains
     * no w, so 'W' is shown by the parenthesised letter.
     */
    private javax.swing.JMenuItem buildItem20126(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("Largura da Reta... (W)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('W');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    /**
     * The grid-style submenu has two items and no separator. menuItem is declared without an
     * initializer, which Java allows because every read follows an assignment. The 'G' underline
     * falls on the G of "Grade", at index 10.
     */
    private void buildMenu2678(javax.swing.JMenu menu) { 
        menu.setText("Estilo de Grade (G)");
        menu.setMnemonic('G');
        javax.swing.JMenuItem menuItem;
        menuItem = buildItem20127(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20128(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }
    /**
     * "Retangular  (R)" keeps the double space of the resource label "Retangular  (~R)". No
     * tooltip is set, matching the null at index 1 of that array.
     */
    private javax.swing.JMenuItem buildItem20127(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("Retangular  (R)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('R');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    /**
     * The triangular grid item mirrors the rectangular one, with 'T' at index 0 of "Triangular".
     */
    private javax.swing.JMenuItem buildItem20128(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("Triangular  (T)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('T');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    /**
     * The colour submenu: seven shading, default and no-colour items, a separator, then fifteen
     * named colours in a fixed order. None of the Plot.Color names has an array in loadCommands,
     * so this method and its builders hold all of the menu's colour text. 'C' matches index 0 of
     * "Cor...".
     */
    private void buildMenu2679(javax.swing.JMenu menu) { 
        menu.setText("Cor...  (C)");
        menu.setMnemonic('C');
        javax.swing.JMenuItem menuItem;
        menuItem = buildItem20129(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20130(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20131(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20132(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20133(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20134(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20135(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // Separates the shading and special entries from the named colours.
        menu.addSeparator();
        menuItem = buildItem20136(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20137(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20138(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20139(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20140(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20141(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20142(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20143(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20144(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20145(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20146(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20147(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20148(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20149(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20150(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }
    /**
     * "XY (X)" with 'X' at index 0. It is the first of the shading items.
     */
    private javax.swing.JMenuItem buildItem20129(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("XY (X)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('X');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    /**
     * The XYZ item sets no mnemonic, like the next three shading items.
     */
    private javax.swing.JMenuItem buildItem20130(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("XYZ");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    /**
     * The Z shading item, labelled "Z" with neither tooltip nor mnemonic.
     */
    private javax.swing.JMenuItem buildItem20131(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("Z");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    /**
     * The label "Z (Hue)" is literal text. The item has no mnemonic.
     */
    private javax.swing.JMenuItem buildItem20132(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("Z (Hue)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    /**
     * The Plot.Color.ZGREYSCALE item, labelled "Z (Escala de cinza)".
     */
    private javax.swing.JMenuItem buildItem20133(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("Z (Escala de cinza)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    private javax.swing.JMenuItem buildItem20134(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("Cor Padr\u00E3o (D)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('D');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    /**
     * "Sem Cores (N)" contains no n before the parentheses, so 'N' is shown at index 11 inside
     * them.
     */
    private javax.swing.JMenuItem buildItem20135(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("Sem Cores (N)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('N');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    /**
     * "Azul (B)" with 'B' inside the parentheses, since Azul has no b. It is the first of the
     * named colours.
     */
    private javax.swing.JMenuItem buildItem20136(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("Azul (B)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('B');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    /**
     * Black uses 'L', which does not occur in "Preto", so the L in the parentheses carries it.
     */
    private javax.swing.JMenuItem buildItem20137(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("Preto (L)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('L');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    /**
     * "Ciano (C)" with 'C' at index 0.
     */
    private javax.swing.JMenuItem buildItem20138(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("Ciano (C)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('C');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    /**
     * Gold uses 'D', matching the first letter of "Dourada". 'D' is also the mnemonic of the
     * default-colour item above.
     */
    private javax.swing.JMenuItem buildItem20139(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("Dourada (D)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('D');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    /**
     * Grey uses 'A', whose first match is the a at index 4 of "Cinza".
     */
    private javax.swing.JMenuItem buildItem20140(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("Cinza (A)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('A');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    /**
     * Green uses 'G', which "Verde" lacks, so the letter in the parentheses is shown.
     */
    private javax.swing.JMenuItem buildItem20141(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("Verde (G)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('G');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    /**
     * Orange uses 'O'; "Laranja" has no o, so the parenthesised O is the match.
     */
    private javax.swing.JMenuItem buildItem20142(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("Laranja (O)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('O');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    /**
     * Red uses 'R', first matched by the r at index 2 of "Vermelho".
     */
    private javax.swing.JMenuItem buildItem20143(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("Vermelho (R)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('R');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    /**
     * Yellow uses 'Y', shown inside the parentheses because "Amarelo" has none.
     */
    private javax.swing.JMenuItem buildItem20144(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("Amarelo (Y)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('Y');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    /**
     * Plot.Color.NIAGARA_AZURE uses 'Z', first matched by the z at index 9, in "Azul".
     */
    private javax.swing.JMenuItem buildItem20145(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("Niagara Azul (Z)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('Z');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    /**
     * Plot.Color.NIAGARA_BLUEGREEN uses 'E'. Its label has no e before the parentheses, so the E
     * there is shown.
     */
    private javax.swing.JMenuItem buildItem20146(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("Niagara Anis (E)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('E');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    /**
     * Plot.Color.NIAGARA_BURGUNDY uses 'U', which appears only inside "(U)".
     */
    private javax.swing.JMenuItem buildItem20147(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("Niagara Vinho (U)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('U');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    /**
     * Plot.Color.NIAGARA_LEAFGREEN uses 'F', which appears only inside "(F)".
     */
    private javax.swing.JMenuItem buildItem20148(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("Niagara Verde (F)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('F');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    /**
     * Plot.Color.NIAGARA_NAVY uses 'V', which appears only inside "(V)".
     */
    private javax.swing.JMenuItem buildItem20149(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("Niagara Azul Marinho (V)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('V');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    /**
     * Plot.Color.NIAGARA_PURPLE, the last colour, uses 'P', which appears only inside "(P)".
     */
    private javax.swing.JMenuItem buildItem20150(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("Niagara Roxo (P)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('P');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    private void buildMenu2680(javax.swing.JMenu menu) { 
        menu.setText("Transpar\u00EAncia (R)");
        menu.setMnemonic('R');
        javax.swing.JMenuItem menuItem;
        menuItem = buildItem20151(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20152(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20153(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20154(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20155(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = buildItem20156(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }
    /**
     * The label "0,0." uses a decimal comma while the tooltip writes 0.0; both are display text
     * only and nothing parses them. The name suffixes 00, 25, 50, 75 and 100 in this and the next
     * four items pair with the tooltip values 0.0, 0.25, 0.5, 0.75 and 1.0.
     */
    private javax.swing.JMenuItem buildItem20151(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("0,0.");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setToolTipText("Configurar transpar\u00EAncia=0.0");
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    /**
     * Suffix 25 pairs with the label "0,25." and the tooltip value 0.25.
     */
    private javax.swing.JMenuItem buildItem20152(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("0,25.");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setToolTipText("Configurar transpar\u00EAncia=0.25");
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    /**
     * Suffix 50 pairs with "0,5." and 0.5; the label has no trailing zero.
     */
    private javax.swing.JMenuItem buildItem20153(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("0,5.");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setToolTipText("Configurar transpar\u00EAncia=0.5");
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    /**
     * Suffix 75 pairs with "0,75." and 0.75.
     */
    private javax.swing.JMenuItem buildItem20154(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("0,75.");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setToolTipText("Configurar transpar\u00EAncia=0.75");
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    /**
     * Suffix 100 pairs with "1,0." and 1.0, the last fixed value before the separator.
     */
    private javax.swing.JMenuItem buildItem20155(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("1,0.");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setToolTipText("Configurar transpar\u00EAncia=1.0");
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    private JMenuItem buildItem20156(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Configurar...");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Configurar Transpar\u00eancia");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The glossiness submenu follows the transparency layout exactly: five fixed values, a
     * separator, and a settings item. 'I' first matches the i at index 2 of "Brilho".
     */
    private void buildMenu2681(JMenu menu) {
        menu.setText("Brilho (I)");
        menu.setMnemonic('I');
        JMenuItem item = null;

        item = buildItem20157(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20158(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20159(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20160(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20161(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();
        item = buildItem20162(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * As with transparency, the suffix 00 pairs with the label "0,0." and the tooltip value 0.0.
     * The tooltip keeps a space before "=".
     */
    private JMenuItem buildItem20157(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (proxy != null) {
            item = proxy.createMenuItem("0,0.");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Configurar brilho =0.0");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Suffix 25 gives "0,25." and 0.25.
     */
    private JMenuItem buildItem20158(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (proxy != null) {
            item = proxy.createMenuItem("0,25.");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Configurar brilho =0.25");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Suffix 50 gives "0,5." and 0.5.
     */
    private JMenuItem buildItem20159(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (proxy != null) {
            item = proxy.createMenuItem("0,5.");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Configurar brilho =0.5");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Suffix 75 gives "0,75." and 0.75.
     */
    private JMenuItem buildItem20160(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (proxy != null) {
            item = proxy.createMenuItem("0,75.");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Configurar brilho =0.75");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Suffix 100 gives "1,0." and 1.0.
     */
    private JMenuItem buildItem20161(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (proxy != null) {
            item = proxy.createMenuItem("1,0.");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Configurar brilho =1.0");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The suffix-free Plot.Glossiness.GLOSSINESS name backs the settings item after the separator.
     */
    private JMenuItem buildItem20162(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Configurar...");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Configurar brilho");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private void buildMenu2682(JMenu menu) {
        menu.setText("Orienta\u00e7\u00e3o (O)");
        menu.setMnemonic('O');
        JMenuItem item = null;

        item = buildItem20163(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20164(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20165(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20166(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20167(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20168(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20169(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();
        item = buildItem20170(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    private JMenuItem buildItem20163(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Padr\u00e3o");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The escaped label equals "Rotação padrão" from the DEFAULT_ROTATION array. The item sets
     * only a listener.
     */
    private JMenuItem buildItem20164(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Rota\u00e7\u00e3o padr\u00e3o");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The escaped label equals "Translação padrão" from the DEFAULT_TRANSLATION array.
     */
    private JMenuItem buildItem20165(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Transla\u00e7\u00e3o padr\u00e3o");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The escaped label equals "Tamanho padrão" from the DEFAULT_SCALE array.
     */
    private JMenuItem buildItem20166(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Tamanho padr\u00e3o");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Orient.X_AXIS, labelled "Eixo X", with no tooltip or mnemonic.
     */
    private JMenuItem buildItem20167(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Eixo X");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Orient.Y_AXIS, labelled "Eixo Y".
     */
    private JMenuItem buildItem20168(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Eixo Y");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Orient.Z_AXIS, labelled "Eixo Z", the last item before the separator.
     */
    private JMenuItem buildItem20169(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Eixo Z");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The escaped label reads "Projeção". It is the only orientation item after the separator.
     */
    private JMenuItem buildItem20170(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Proje\u00e7\u00e3o");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The lighting submenu lists six items with no separator, in the same order as their arrays in
     * loadCommands. "Iluminação" has no h, so 'H' is shown inside the parentheses, at index 12.
     */
    private void buildMenu2683(JMenu menu) {
        menu.setText("Ilumina\u00e7\u00e3o (H)");
        menu.setMnemonic('H');
        JMenuItem item = null;

        item = buildItem20171(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20172(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20173(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20174(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20175(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20176(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * "Nenhum" is index 0 of Plot.Light.NONE's array. No tooltip is set, and index 1 there is null
     * too.
     */
    private JMenuItem buildItem20171(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Nenhum");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The label "Luz1" is index 0 of Plot.Light.LIGHT_1's array. The item sets only the listener.
     */
    private JMenuItem buildItem20172(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Luz1");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * "Luz2", from Plot.Light.LIGHT_2.
     */
    private JMenuItem buildItem20173(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Luz2");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * "Luz3", from Plot.Light.LIGHT_3.
     */
    private JMenuItem buildItem20174(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Luz3");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * "Luz4", from Plot.Light.LIGHT_4.
     */
    private JMenuItem buildItem20175(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Luz4");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem20176(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Usu\u00e1rio");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The axes submenu: four 3D axis styles, a separator, reset view, a separator, properties, a
     * separator, four second-axis items, a separator, the labels submenu, a separator, and two
     * gridline items. The labels submenu is added unconditionally, even if all its items are null.
     * "Eixos" has no a, so 'A' sits at index 7.
     */
    private void buildMenu2684(JMenu menu) {
        menu.setText("Eixos (A)");
        menu.setMnemonic('A');
        JMenuItem item = null;
        JMenu sub = null;

        item = buildItem20177(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20178(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20179(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20180(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();
        item = buildItem20181(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();
        item = buildItem20182(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();
        item = buildItem20183(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20184(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20185(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20186(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();
        sub = new JMenu();
        buildMenu2685(sub);
        menu.add(sub);

        menu.addSeparator();
        item = buildItem20199(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20200(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * Uses the 3D name Plot.Axes.NORMAL3D. The label "Normal  (N)", the tooltip and mnemonic 'N'
     * match that array in loadCommands, minus the "~".
     */
    private JMenuItem buildItem20177(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Normal  (N)");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Estilo de eixo normal");
                item.setMnemonic('N');
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Axes.BOX3D, with "Em caixa (B)" and 'B'. Caixa has no b, so the underline goes inside
     * the parentheses.
     */
    private JMenuItem buildItem20178(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Em caixa (B)");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Estilo de eixo em caixa");
                item.setMnemonic('B');
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Axes.FRAME3D, with "Emoldurado (F)" and 'F', shown inside the parentheses because the
     * word has no f.
     */
    private JMenuItem buildItem20179(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Emoldurado (F)");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Estilo de eixo em moldura");
                item.setMnemonic('F');
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Axes.NONE3D uses 'O'. Its first match is the o... no: "Nenhum" has no o, so the O
     * inside "(O)" is shown.
     */
    private JMenuItem buildItem20180(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Nenhum (O)");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Nenhum estilo de eixo");
                item.setMnemonic('O');
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The reset-view item uses the same text for label and tooltip, as the SET_DEFAULT_VIEW array
     * does at indexes 0 and 1. It sits alone between separators.
     */
    private JMenuItem buildItem20181(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Reiniciar visualizar");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Reiniciar visualizar");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Axes.PROPERTIES has no array in loadCommands. 'P' first matches the P of "Propriedades"
     * at index 0.
     */
    private JMenuItem buildItem20182(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Propriedades... (P)");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Alterar propriedades dos eixos");
                item.setMnemonic('P');
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Label and tooltip are both "Criar o segundo eixo". No mnemonic is set on the second-axis
     * items.
     */
    private JMenuItem buildItem20183(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Criar o segundo eixo");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Criar o segundo eixo");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The remove-second-axis item, again using one string for label and tooltip.
     */
    private JMenuItem buildItem20184(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Remover o segundo eixo");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Remover o segundo eixo");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Looks up "Plot.Axes.VIEW0" and uses "Mover para o primeiro eixo" for both label and tooltip.
     */
    private JMenuItem buildItem20185(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Mover para o primeiro eixo");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Mover para o primeiro eixo");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Looks up "Plot.Axes.VIEW1", the counterpart that moves to the second axis.
     */
    private JMenuItem buildItem20186(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Mover para o segundo eixo");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Mover para o segundo eixo");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    /**
     * The axis-label submenu has no mnemonic. It holds four groups of add, edit and remove items,
     * separated by three separators. Only the Z group's names (ADD0Z, EDIT0Z, REMOVE0Z) have no
     * arrays in loadCommands.
     */
    private void buildMenu2685(JMenu menu) {
        menu.setText("Rótulos");

        JMenuItem menuItem;

        // build the Horizontal sub-menus
        menuItem = buildItem20187(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20188(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20189(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        // build the Vertical sub-menus
        menuItem = buildItem20190(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20191(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20192(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        // build the z-axis sub-menus
        menuItem = buildItem20193(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20194(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20195(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        // build the Secondary axis sub-menus
        menuItem = buildItem20196(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20197(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20198(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * The label and tooltip match indexes 0 and 1 of Plot.Axes.Labels.ADD0X's array. The tooltip
     * does not mention the horizontal axis, while the edit and remove tooltips do.
     */
    private JMenuItem buildItem20187(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if (command != null) {
            menuItem = command.createMenuItem("Adicionar na horizontal");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Adicionar o rótulo do eixo");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The horizontal edit item. The tooltip equals index 1 of the EDIT0X array.
     */
    private JMenuItem buildItem20188(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (command != null) {
            menuItem = command.createMenuItem("Editar na horizontal");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Editar o rótulo do eixo horizontal");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The horizontal remove item, built the same way from REMOVE0X.
     */
    private JMenuItem buildItem20189(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (command != null) {
            menuItem = command.createMenuItem("Remover na horizontal");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Remover o rótulo do eixo horizontal");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The vertical add item; its tooltip equals index 1 of the ADD0Y array.
     */
    private JMenuItem buildItem20190(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (command != null) {
            menuItem = command.createMenuItem("Adicionar na vertical");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Adicionar o rótulo de eixo vertical");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The vertical edit item, from EDIT0Y.
     */
    private JMenuItem buildItem20191(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (command != null) {
            menuItem = command.createMenuItem("Editar na vertical");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Editar rótulo de eixo vertical");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The vertical remove item, from REMOVE0Y.
     */
    private JMenuItem buildItem20192(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (command != null) {
            menuItem = command.createMenuItem("Remover na vertical");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Remover o rótulo de eixo vertical");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Plot.Axes.Labels.ADD0Z; "Adicionar Z" and its tooltip are set only here.
     */
    private JMenuItem buildItem20193(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (command != null) {
            menuItem = command.createMenuItem("Adicionar Z");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Adicionar rótulo de eixo Z");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The Z-axis edit item, whose text is likewise set only in this method.
     */
    private JMenuItem buildItem20194(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (command != null) {
            menuItem = command.createMenuItem("Editar Z");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Editar rótulo de eixo Z");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The Z-axis remove item, closing the Z group before the separator.
     */
    private JMenuItem buildItem20195(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (command != null) {
            menuItem = command.createMenuItem("Remover Z");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Remover rótulo de eixo Z");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The secondary-axis add item. It uses the 1Y suffix, and its label and tooltip match the
     * ADD1Y array.
     */
    private JMenuItem buildItem20196(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (command != null) {
            menuItem = command.createMenuItem("Adicionar secundário");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Adicionar rótulo do eixo secundário");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The secondary edit item, from EDIT1Y.
     */
    private JMenuItem buildItem20197(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (command != null) {
            menuItem = command.createMenuItem("Editar secundário");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Editar rótulo do eixo secundário");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The secondary remove item, the last entry of the labels submenu.
     */
    private JMenuItem buildItem20198(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (command != null) {
            menuItem = command.createMenuItem("Remover secundário");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Remover rótulo do eixo secundário");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Plot.Axes.DEFAULT_GRIDLINES with 'G', shown at the G of "Grade". The next item uses the same
     * mnemonic.
     */
    private JMenuItem buildItem20199(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (command != null) {
            menuItem = command.createMenuItem("Alternar Linhas de Grade (G)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Alternar linhas de grade");
                menuItem.setMnemonic('G');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;    
    }

    /**
     * The gridline-properties item also sets 'G', matched at index 24, at the G of "Grade". Its
     * tooltip is set only here.
     */
    private JMenuItem buildItem20200(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (command != null) {
            menuItem = command.createMenuItem("Propriedades de Linhas de Grade (G)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Alterar propriedades das linhas de grade");
                menuItem.setMnemonic('G');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The legend submenu holds four items, then the position submenu with no separator before it.
     * The position submenu is always added. 'D' first matches the d at index 5 of "Legenda".
     */
    private void buildMenu2686(JMenu menu) {
        menu.setText("Legenda  (D)");
        menu.setMnemonic('D');

        JMenuItem menuItem;

        menuItem = buildItem20201(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20202(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20203(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20204(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
                
        JMenu legendMenu = new JMenu();
        buildMenu2687(legendMenu);
        menu.add(legendMenu);
    }

    /**
     * Plot.Legend.SHOW, with 'S'. "Mostrar" has its s at index 2, which would be the underlined
     * one.
     */
    private JMenuItem buildItem20201(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (command != null) {
            menuItem = command.createMenuItem("Mostrar Legenda  (S)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;  
    }

    /**
     * Plot.Legend.EDIT, with 'E' at index 0. The label's "..." is literal.
     */
    private JMenuItem buildItem20202(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (command != null) {
            menuItem = command.createMenuItem("Editar Legenda... (E)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('E');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;  
    }

    /**
     * Plot.Legend.ADD; its label "Adicionar Legenda" is the same text as the caption-add item in
     * the title menu.
     */
    private JMenuItem buildItem20203(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (command != null) {
            menuItem = command.createMenuItem("Adicionar Legenda");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;  
    }

    /**
     * Plot.Legend.REMOVE, with no tooltip or mnemonic.
     */
    private JMenuItem buildItem20204(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Remover Legenda");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;  
    }

    /**
     * The position submenu has four items and no separators. 'P' matches index 0 of "Posição".
     */
    private void buildMenu2687(JMenu menu) {
        menu.setText("Posição (P)");
        menu.setMnemonic('P');

        JMenuItem menuItem;

        menuItem = buildItem20205(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20206(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20207(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20208(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Uses the Plot.Legend.LegendPosition prefix. The tooltip is the label without "(T)", and 'T'
     * first matches the S... no: the first t is at index 9 of "Parte Superior"? Rather, "Parte"
     * has its t at index 3, which is the match.
     */
    private JMenuItem buildItem20205(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (command != null) {
            menuItem = command.createMenuItem("Parte Superior (T)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Parte Superior");
                menuItem.setMnemonic('T');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The bottom position. 'B' does not occur in "Parte Inferior", so the B in the parentheses is
     * shown.
     */
    private JMenuItem buildItem20206(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (command != null) {
            menuItem = command.createMenuItem("Parte Inferior (B)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Parte Inferior");
                menuItem.setMnemonic('B');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The left position, "Esquerda (F)". 'F' appears only inside the parentheses.
     */
    private JMenuItem buildItem20207(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (command != null) {
            menuItem = command.createMenuItem("Esquerda (F)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Esquerda");
                menuItem.setMnemonic('F');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The right position, "Direita (R)". 'R' first matches the r at index 2.
     */
    private JMenuItem buildItem20208(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (command != null) {
            menuItem = command.createMenuItem("Direita (R)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Direita");
                menuItem.setMnemonic('R');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The title submenu: title add, edit and remove, a separator, then the three caption items.
     * The menu text keeps a trailing space, and 'T' matches index 0.
     */
    private void buildMenu2688(JMenu menu) {       
        menu.setText("Título (T) ");
        menu.setMnemonic('T');

        JMenuItem menuItem = null;

        menuItem = buildItem20209(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20210(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20211(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildItem20212(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20213(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20214(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Label and tooltip equal indexes 0 and 1 of the Plot.Title.ADDTITLE array.
     */
    private JMenuItem buildItem20209(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Adicionar Título");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Adicionar título");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The edit-title item, from the EDITTITLE array's label and tooltip.
     */
    private JMenuItem buildItem20210(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Editar Título");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Editar título");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The remove-title item, from REMOVETITLE.
     */
    private JMenuItem buildItem20211(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Remover Título");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Remover título");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The caption add item. Its label matches Plot.Legend.ADD's, so only the command name
     * distinguishes the two.
     */
    private JMenuItem buildItem20212(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (command != null) {
            menuItem = command.createMenuItem("Adicionar Legenda");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Adicionar legenda");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The caption edit item; "Editar legenda" is index 1 of the EDITCAPTION array.
     */
    private JMenuItem buildItem20213(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (command != null) {
            menuItem = command.createMenuItem("Editar Legenda");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Editar legenda");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The caption remove item, the last entry of the title submenu.
     */
    private JMenuItem buildItem20214(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (command != null) {
            menuItem = command.createMenuItem("Remover Legenda");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Remover legenda");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Looks up "Plot.SCALING", with its label and tooltip set only here. 'N' first matches the n
     * of "Vinculada" at index 9, and the label ends with a space.
     */
    private JMenuItem buildItem20215(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (command != null) {
            menuItem = command.createMenuItem("Escala Vinculada (N) ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Alternar escala vinculada");
                menuItem.setMnemonic('N');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }    

    /**
     * The manipulator submenu has six items and no separators. 'M' matches index 0 of
     * "Manipulador".
     */
    private void buildMenu2689(JMenu menu) {
        menu.setText("Manipulador (M)");
        menu.setMnemonic('M');

        JMenuItem menuItem; 

        menuItem = buildItem20216(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20217(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20218(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20219(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20220(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20221(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        } 
    }


    /**
     * The parameter is named parentMenu here and in later builders, but it plays the same part as
     * menu: it is passed to addMenuListeners. 'P' matches index 0 of the label.
     */
    private JMenuItem buildItem20216(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (command != null) {
            item = command.createMenuItem("Ponto de Verificação (P)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Ponto de verificação");
                item.setMnemonic('P');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * The rotate item, with 'R' at index 1 of "Girar" being the first match.
     */
    private JMenuItem buildItem20217(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (command != null) {
            item = command.createMenuItem("Girar (R)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Girar o gráfico");
                item.setMnemonic('R');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * The pan item, with 'A' first matching the a at index 3 of "Panorâmica".
     */
    private JMenuItem buildItem20218(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (command != null) {
            item = command.createMenuItem("Panorâmica (A)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Panorâmica");
                item.setMnemonic('A');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * The zoom-in item sets a tooltip but no mnemonic, consistent with the absent "~" letter in
     * its array.
     */
    private JMenuItem buildItem20219(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (command != null) {
            item = command.createMenuItem("Zoom in");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Zoom in");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Zoom out follows zoom in, likewise with no mnemonic.
     */
    private JMenuItem buildItem20220(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (command != null) {
            item = command.createMenuItem("Zoom out");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Zoom out");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * The click-and-drag item, with 'C' at index 0 of "Clicar". Its tooltip matches index 1 of
     * MODE_CLICK_AND_DRAG.
     */
    private JMenuItem buildItem20221(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (command != null) {
            item = command.createMenuItem("Clicar e Arrastar (C)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Executar clicar e arrastar o código");
                item.setMnemonic('C');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * The probe submenu uses one named local per item instead of a shared variable, which behaves
     * the same. 'P' first matches the p of "para" at index 11.
     */
    private void buildMenu2690(JMenu menu)
    {
        menu.setText("Informação para Verificação (P)");
        menu.setMnemonic('P');



        JMenuItem item20222 = this.buildItem20222(menu);
        if (item20222 != null) {
            menu.add(item20222);
        }
        JMenuItem item20223 = this.buildItem20223(menu);
        if (item20223 != null) {
            menu.add(item20223);
        }
        JMenuItem item20224 = this.buildItem20224(menu);
        if (item20224 != null) {
            menu.add(item20224);
        }
        JMenuItem item20225 = this.buildItem20225(menu);
        if (item20225 != null) {
            menu.add(item20225);
        }

    }
    /**
     * The no-probe item; its tooltip "Ferramenta de Seleção" equals index 1 of
     * Plot.Probe.PROBE_NONE.
     */
    private JMenuItem buildItem20222(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (command != null) {
            item = command.createMenuItem("Nenhum");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Ferramenta de Seleção");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * The cursor-position probe; its text matches indexes 0 and 1 of PROBE_CURSOR.
     */
    private JMenuItem buildItem20223(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (command != null) {
            item = command.createMenuItem("Posição do cursor");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Posição do cursor nas coordenadas gráfica");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * NEARLINE comes third in the menu, ahead of NEARDATUM, which reverses the loadCommands order.
     */
    private JMenuItem buildItem20224(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (command != null) {
            item = command.createMenuItem("Ponto mais próximo na linha");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("O ponto mais próximo na linha");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * The nearest-datum probe, the last entry. Its tooltip is index 1 of PROBE_NEARDATUM.
     */
    private JMenuItem buildItem20225(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (command != null) {
            item = command.createMenuItem("Dado mais próximo");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("O ponto mais próximo definido na estrutura gráfica");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * The animation submenu has no mnemonic. Its groups, each separated, are: play/stop, next
     * frame, forward/backward/oscillate, single/continuous, and faster/slower. Only NEXTFRAME
     * among these names has an array in loadCommands.
     */
    private void buildMenu2691(JMenu menu)
    {
        menu.setText("Animação");



        JMenuItem item20226 = this.buildItem20226(menu);
        if (item20226 != null) {
            menu.add(item20226);
        }
        JMenuItem item20227 = this.buildItem20227(menu);
        if (item20227 != null) {
            menu.add(item20227);
        }
        menu.addSeparator();
        JMenuItem item20228 = this.buildItem20228(menu);
        if (item20228 != null) {
            menu.add(item20228);
        }
        menu.addSeparator();
        JMenuItem item20229 = this.buildItem20229(menu);
        if (item20229 != null) {
            menu.add(item20229);
        }
        JMenuItem item20230 = this.buildItem20230(menu);
        if (item20230 != null) {
            menu.add(item20230);
        }
        JMenuItem item20231 = this.buildItem20231(menu);
        if (item20231 != null) {
            menu.add(item20231);
        }
        menu.addSeparator();
        JMenuItem item20232 = this.buildItem20232(menu);
        if (item20232 != null) {
            menu.add(item20232);
        }
        JMenuItem item20233 = this.buildItem20233(menu);
        if (item20233 != null) {
            menu.add(item20233);
        }
        menu.addSeparator();
        JMenuItem item20234 = this.buildItem20234(menu);
        if (item20234 != null) {
            menu.add(item20234);
        }
        JMenuItem item20235 = this.buildItem20235(menu);
        if (item20235 != null) {
            menu.add(item20235);
        }

    }
    /**
     * Plot.Animation.PLAY uses 'L', first matched by the l... no: "Executar" has none, so the L
     * inside the parentheses is shown.
     */
    private JMenuItem buildItem20226(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (command != null) {
            item = command.createMenuItem("Executar (L)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Iniciar/Reiniciar animação");
                item.setMnemonic('L');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Stop uses 'T', first matched by the r... rather, the first t in "Parar (T)" is the one
     * inside the parentheses.
     */
    private JMenuItem buildItem20227(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (command != null) {
            item = command.createMenuItem("Parar (T)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Parar/pausar a animação");
                item.setMnemonic('T');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Next frame sits alone between separators, with no mnemonic. Its text matches
     * Plot.Animation.NEXTFRAME's array.
     */
    private JMenuItem buildItem20228(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (command != null) {
            item = command.createMenuItem("Próximo Quadro");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Próximo quadro");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Forward uses 'F', shown in the parentheses because "Avançar" has no f.
     */
    private JMenuItem buildItem20229(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (command != null) {
            item = command.createMenuItem("Avançar (F)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Avançar Animação");
                item.setMnemonic('F');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Backward uses 'B', shown in the parentheses because "Voltar" has no b.
     */
    private JMenuItem buildItem20230(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (command != null) {
            item = command.createMenuItem("Voltar (B)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Retroceder Animação");
                item.setMnemonic('B');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Oscillate uses 'O', matching index 0 of "Oscilar".
     */
    private JMenuItem buildItem20231(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (command != null) {
            item = command.createMenuItem("Oscilar (O)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Executa animação em ambas as direções");
                item.setMnemonic('O');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Single cycle uses 'S', shown in the parentheses because "Único" has no s.
     */
    private JMenuItem buildItem20232(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (command != null) {
            item = command.createMenuItem("Único (S)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Ciclo Único");
                item.setMnemonic('S');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Continuous cycle uses 'C', at index 0 of "Contínuo". The label ends with a space.
     */
    private JMenuItem buildItem20233(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (command != null) {
            item = command.createMenuItem("Contínuo (C) ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Ciclo Contínuo");
                item.setMnemonic('C');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
   

    /**
     * Faster uses 'I', shown in the parentheses since "Aumentar QPS" has no i.
     */
    private JMenuItem buildItem20234(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (command != null) {
            item = command.createMenuItem("Aumentar QPS (I)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Acelerar a animação");
                item.setMnemonic('I');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Slower uses 'D', at index 0 of "Diminuir".
     */
    private JMenuItem buildItem20235(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (command != null) {
            item = command.createMenuItem("Diminuir QPS (D)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Diminuir a velocidade da animação");
                item.setMnemonic('D');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
   
  

  
    
    /**
     * The export submenu lists twelve items with no separators: six Plot2D.Export names followed
     * by six Plot3D.Export names. 'E' matches index 0 of "Exportar".
     */
    private void buildMenu2692(JMenu menu)
    {
        menu.setText("Exportar  (E)");
        menu.setMnemonic('E');



        JMenuItem item20236 = this.buildItem20236(menu);
        if (item20236 != null) {
            menu.add(item20236);
        }
        JMenuItem item20237 = this.buildItem20237(menu);
        if (item20237 != null) {
            menu.add(item20237);
        }
        JMenuItem item20238 = this.buildItem20238(menu);
        if (item20238 != null) {
            menu.add(item20238);
        }
        JMenuItem item20239 = this.buildItem20239(menu);
        if (item20239 != null) {
            menu.add(item20239);
        }
        JMenuItem item20240 = this.buildItem20240(menu);
        if (item20240 != null) {
            menu.add(item20240);
        }
        JMenuItem item20241 = this.buildItem20241(menu);
        if (item20241 != null) {
            menu.add(item20241);
        }
        JMenuItem item20242 = this.buildItem20242(menu);
        if (item20242 != null) {
            menu.add(item20242);
        }
        JMenuItem item20243 = this.buildItem20243(menu);
        if (item20243 != null) {
            menu.add(item20243);
        }
        JMenuItem item20244 = this.buildItem20244(menu);
        if (item20244 != null) {
            menu.add(item20244);
        }
        JMenuItem item20245 = this.buildItem20245(menu);
        if (item20245 != null) {
            menu.add(item20245);
        }
        JMenuItem item20246 = this.buildItem20246(menu);
        if (item20246 != null) {
            menu.add(item20246);
        }
        JMenuItem item20247 = this.buildItem20247(menu);
        if (item20247 != null) {
            menu.add(item20247);
        }

    }
    /**
     * The export items use the format name as label and set neither tooltip nor mnemonic. This one
     * looks up "Plot2D.Export.BMP".
     */
    private JMenuItem buildItem20236(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (command != null) {
            item = command.createMenuItem("BMP");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * PNG export under the Plot2D prefix.
     */
    private JMenuItem buildItem20237(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (command != null) {
            item = command.createMenuItem("PNG");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * GIF export under the Plot2D prefix.
     */
    private JMenuItem buildItem20238(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (command != null) {
            item = command.createMenuItem("GIF");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * JPEG export under the Plot2D prefix.
     */
    private JMenuItem buildItem20239(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (command != null) {
            item = command.createMenuItem("JPEG");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * EPS export under the Plot2D prefix.
     */
    private JMenuItem buildItem20240(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (command != null) {
            item = command.createMenuItem("EPS");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * PDF export under the Plot2D prefix.
     */
    private JMenuItem buildItem20241(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (command != null) {
            item = command.createMenuItem("PDF");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * WMF export, the last Plot2D name.
     */
    private JMenuItem buildItem20242(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (command != null) {
            item = command.createMenuItem("WMF");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * The first Plot3D export item, looked up as "Plot3D.Export.X3D".
     */
    private JMenuItem buildItem20243(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (command != null) {
            item = command.createMenuItem("X3D");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * X3DG export under the Plot3D prefix.
     */
    private JMenuItem buildItem20244(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (command != null) {
            item = command.createMenuItem("X3DG");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * COLLADA export under the Plot3D prefix.
     */
    private JMenuItem buildItem20245(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (command != null) {
            item = command.createMenuItem("COLLADA");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * POV export under the Plot3D prefix.
     */
    private JMenuItem buildItem20246(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (command != null) {
            item = command.createMenuItem("POV");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * DXF export, the last item of the menu tree; a null result simply leaves it out of the export
     * submenu.
     */
    private JMenuItem buildItem20247(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (command != null) {
            item = command.createMenuItem("DXF");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
}
