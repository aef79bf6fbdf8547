package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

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
    	
    	// loadCommands always returns true. A command id that can be found neither in map nor
    	// through getCommandProxy is skipped without any report, so a mistyped id fails silently
    	// here.
    	WmiWorksheet.progress( "loadCommands in PlotMenuUnix_pt_BR.java" );
    			
		// cmd is reused by every block below. Each block reassigns it before touching it, so
		// nothing carries over from the previous command.
		WmiCommand cmd = null;
		// map is created empty and nothing in this method puts anything into it. Every map.get
		// below therefore returns null, and each block falls through to getCommandProxy.
		HashMap map = new HashMap();

		// Auto-registration stays off from here until just before the return. The only
		// registrations this method makes itself are the explicit registerCommand calls, including
		// the one for the proxy below.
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


	  // The proxy gets no localized text. Only slot 9 is set, to "default", the same value every
	  // array in this method puts there. All resource arrays here have exactly 13 slots and are
	  // filled by position, so adding or dropping one element shifts every later value into the
	  // wrong slot.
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
	  // The proxy is registered explicitly because auto-registration was switched off above.
	  WmiCommand.registerCommand(cmd);




   /************************************************************
    * Command: Plot.Axes.NORMAL
    *
    ************************************************************/

    cmd = (WmiCommand)map.get("Plot.Axes.NORMAL");
    // registerCommand starts true and is cleared when the command comes from getCommandProxy
    // instead of map. A command fetched with getCommandProxy is updated in place and not
    // registered a second time.
    boolean registerCommand = true;

    // With map empty, this branch is always taken, so registerCommand ends false for every command
    // in this method.
    if (cmd == null) {
        registerCommand = false;
        // A null result here skips the whole block through the check below, leaving that command
        // without these resources.
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
    }

    // Every block is guarded the same way, so one unknown id never stops the commands after it
    // from being loaded.
    if (cmd != null) {

	    // This is the slot layout used throughout the file. Slot 0 is the menu label, usually with
	    // a "(~X)" suffix. Slot 1 is a longer phrase, and slot 2 a short lowercase name that
	    // differs between the 2D and 3D variants. Slot 5 is a phrase such as "Estilo de eixo
	    // Normal", and slot 7 is "WRITE", "READ", "NONE" or null. Slot 9 is always "default".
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

        // A command that came from map would be registered only after its resources are set, so it
        // would enter the registry with its text already in place.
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
    // registerCommand is reset to true for each block. Keeping the previous block's value would
    // register, or fail to register, the wrong command.
    registerCommand = true;

    if (cmd == null) {
        registerCommand = false;
        cmd = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.BOX");
    }

    if (cmd != null) {

	    // This has the same label and slot 1 as Plot.Axes.BOX3D. Only slot 2 tells them apart:
	    // "p2axbox" here against "p3axbox".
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

	    // This pairs with Plot.Axes.FRAME3D. Label and slots 1 and 5 match; slot 2 is "p2axfrme"
	    // against "p3axfrme".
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

	    // This pairs with Plot.Axes.NONE3D, differing only in slot 2: "p2axnone" against
	    // "p3axnone".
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

	    // This is the 3D twin of Plot.Axes.BOX. Changing the label of one without the other makes
	    // the 2D and 3D menus read differently.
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

	    // This is the 3D twin of Plot.Axes.FRAME, with slot 2 using the "p3" prefix.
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

	    // This is the 3D twin of Plot.Axes.NONE, with slot 2 using the "p3" prefix.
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

	    // This is the 3D twin of Plot.Axes.NORMAL, with slot 2 "p3axnorm" against "p2axnorm".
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

	    // Plot.Axes.MODE gets no text, only "default" in slot 9, the same shape as the proxy array
	    // above.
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

	    // The plot style commands come in 2D/3D pairs by slot 2 prefix. "p2patch" here matches
	    // "p3patch" on Plot.Style.SURFACE.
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

	    // The 2D counterpart of Plot.Style.SURFACENOGRID is paired through slot 2: "p2ptchng"
	    // against "p3ptchng".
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

	    // Slot 2 "p3patch" pairs this with Plot.Style.PATCH, although the labels differ
	    // ("Superfície com Reta" against "Polígono com Linha de Contorno").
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

	    // Slot 2 "p3ptchng" pairs this with Plot.Style.PATCHNOGRID.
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

	    // Slot 2 "p3ptcont" has no "p2" counterpart among the styles loaded here.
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

	    // Slot 2 "p2line" has no "p3" counterpart among the styles loaded here.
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

	    // Slot 2 "p2point" has no "p3" counterpart among the styles loaded here.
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

	    // The grid style commands set no slot 1 or slot 2, only the label, slot 5, "WRITE" in slot
	    // 7 and slot 9.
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

	    // This has the same shape as Plot.Gridstyle.RECTANGULAR, with only the label and slot 5
	    // changing.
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

	    // The line style commands follow the grid style shape: slots 1 and 2 are null.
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

	    // This has the same shape as Plot.Linestyle.SOLID; only the label and slot 5 change.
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

	    // The label "Ponto (~O)" repeats the text and suffix letter of Plot.Style.POINT's label
	    // apart from spacing, and Plot.Axes.NONE's label also uses "(~O)".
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

	    // Slot 5 here starts with "Estilo de Linha", while SOLID, DASH and DOT use "Estilo de
	    // Reta".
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

	    // The suffix letter is D here, while Plot.Symbol.DEFAULT uses F for the same word
	    // "Padrão".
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

	    // The symbol commands have the same shape as the line style commands: only the label, slot
	    // 5, slot 7 and slot 9 are set.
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

	    // This has the same shape as Plot.Symbol.BOX; only the label and slot 5 change.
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

	    // The suffix letter is R, the second letter of "Cruz", since C is already taken by
	    // Plot.Symbol.CIRCLE's label.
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

	    // This has the same shape as Plot.Symbol.BOX, with the suffix letter taken from inside the
	    // word "Losango".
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

	    // The label text matches Plot.Linestyle.DOT's label, but the suffix letter differs: P here
	    // against O there.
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

	    // The suffix letter is F, not D as on Plot.Linestyle.DEFAULT, although both labels say
	    // "Padrão".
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

	    // The two scaling commands are the only text-bearing commands here with slot 7 left null
	    // instead of "WRITE", "READ" or "NONE".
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

	    // This has the same shape as Plot.Scaling.CONSTRAINED, with slot 7 null as well.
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

	    // The animation frame commands put "READ" in slot 7 and leave slot 5 null. Slot 2
	    // "animforw" belongs to the first-frame command, not the next-frame one.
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

	    // Slot 2 "animback" goes with the last-frame command, mirroring "animforw" on
	    // Plot.Animation.FIRSTFRAME.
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

	    // This uses "READ" like the other frame-stepping commands, with slot 2 "animnext".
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

	    // This uses "READ" like the other frame-stepping commands, with slot 2 "animprev".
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

	    // Unlike the four frame-stepping commands above, this one carries "WRITE" in slot 7.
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

	    // The title and caption commands set no slot 2. Slot 5 repeats the label text without any
	    // suffix letter.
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

	    // This has the same shape as Plot.Title.ADDTITLE; slot 0 and slot 5 are both "Editar
	    // Título".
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

	    // This has the same shape as Plot.Title.ADDTITLE; slot 0 and slot 5 are both "Remover
	    // Título".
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

	    // This is the caption counterpart of Plot.Title.ADDTITLE, with the same slot layout.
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

	    // This is the caption counterpart of Plot.Title.EDITTITLE, with the same slot layout.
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

	    // This is the caption counterpart of Plot.Title.REMOVETITLE, with the same slot layout.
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

	    // The four legend position commands get no text, only "default" in slot 9.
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

	    // This has the same empty shape as Plot.LegendPosition._TOP.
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

	    // This has the same empty shape as Plot.LegendPosition._TOP.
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

	    // This has the same empty shape as Plot.LegendPosition._TOP.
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

	    // The view commands get no text either, only slot 9.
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

	    // This has the same empty shape as Plot.View.VIEW0.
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

	    // This has the same empty shape as Plot.View.VIEW0.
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

	    // This has the same empty shape as Plot.View.VIEW0.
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

	    // The light commands set no slot 1 or slot 2. Here slot 5 is "Nenhuma Luz" while the label
	    // is "Nenhum".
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

	    // Label and slot 5 are the same text, "Luz1". The LIGHT_2 to LIGHT_4 blocks follow this
	    // with only the digit changed.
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

	    // This follows Plot.Light.LIGHT_1, with "Luz2" in both slots.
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

	    // This follows Plot.Light.LIGHT_1, with "Luz3" in both slots.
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

	    // This follows Plot.Light.LIGHT_1, with "Luz4" in both slots.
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

	    // This is the only command in this method with "NONE" in slot 7, and the only light
	    // command with slot 5 left null.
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

	    // The orientation commands set only the label, slot 5, "WRITE" and slot 9. Slot 5
	    // capitalizes "Padrão" while the label of the rotation, translation and size commands
	    // below does not.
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

	    // Slot 0 "Rotação padrão" and slot 5 "Rotação Padrão" differ only in capitalization.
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

	    // Slot 0 and slot 5 differ only in the capital P of "Padrão".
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

	    // Slot 0 and slot 5 differ only in the capital P of "Padrão".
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

	    // Plot.Orient.ZERO_ROTATION is the one orientation command given no text, only slot 9.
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

	    // The axis label commands set no slot 2. The three "add" commands share slot 5 "Adicionar
	    // rótulo do eixo", so only slots 0 and 1 tell the axes apart.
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

	    // The three "edit" commands share slot 5 "Editar o rótulo do eixo".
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

	    // The three "remove" commands share slot 5 "Remover rótulo do eixo".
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

	    // This is the vertical-axis counterpart of Plot.Axes.Labels.ADD0X, with the same slot
	    // layout.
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

	    // This is the vertical-axis counterpart of Plot.Axes.Labels.EDIT0X, with the same slot
	    // layout.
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

	    // This is the vertical-axis counterpart of Plot.Axes.Labels.REMOVE0X, with the same slot
	    // layout.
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

	    // The "1Y" commands use "secundário" in slots 0 and 1 and keep the shared slot 5 text.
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

	    // Slot 5 matches the other "edit" label commands; only slots 0 and 1 name the secondary
	    // axis.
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

	    // Slot 5 matches the other "remove" label commands; only slots 0 and 1 name the secondary
	    // axis.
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

	    // The transform mode commands set slot 2 but leave slot 5 null, the reverse of the style
	    // groups above.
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

	    // This has the same shape as Plot.Transform.MODE_PPROBE, with slot 2 "rotate".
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

	    // Slot 0 and slot 1 share the word "Panorâmica"; slot 2 is "translate".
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

	    // Slot 2 "scale_plus" is the same value as on Plot.Transform.MODE_SCALE_ZOOM_IN.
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

	    // This shares slot 2 "scale_plus" with Plot.Transform.MODE_SCALE. The labels in slots 0
	    // and 1 are not translated.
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

	    // Slot 2 "scale_minus" is the counterpart of "scale_plus" on the zoom-in command. Slots 0
	    // and 1 are not translated.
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

	    // This has the same shape as the other transform modes, with slot 2 "clickonplot".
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

	    // The probe commands set slots 0, 1 and 2, leave slot 5 null, and use "WRITE". Slot 2
	    // values here are mixed-case, unlike the other groups.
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

	    // Slot 2 "ExtendedFreeCursor" is "FreeCursor" from Plot.Probe.PROBE_NONE with a prefix.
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

	    // Slot 2 "ExtendedSnapDataCursor" differs from Plot.Probe.PROBE_NEARLINE's slot 2 only by
	    // "Data".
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

	    // Slot 2 "ExtendedSnapCursor" follows the same naming as the other extended probe values.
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

	    // This command belongs to the Plot.Axes group but is loaded last. Slots 0, 1 and 5 all
	    // hold "Reiniciar visualizar".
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

   // Auto-registration was switched back on just above, so anything running after this method sees
   // it on again. The result is true whether or not any command was found.
   return true;
  }
  
  
  
   
	
  
}
