/*
 * Sets up the Portuguese-language Plot menu in two steps that share only string command keys.
 * loadCommands turns WmiCommand auto-registration off, registers a proxy for the plot command
 * class, gives each plot command it finds a thirteen-slot resource array of labels, tooltips,
 * shortcut names and roles, then turns auto-registration back on. buildMenu fills a caller's JMenu
 * through private builders: submenu builders set text and mnemonic, and item builders fetch a
 * proxy by key, ask it for a JMenuItem and make the proxy its ActionListener. A null proxy or item
 * is left out of the menu.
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
 * Loads the plot menu commands, configuring each one's resources.
 */
public class JackalopePlotMenuUnix_pt_BR implements WmiMenuBuilder
{
    /**
     * Configures each plot command key named below and returns true, its only return value. All
     * work happens between the two setAutoRegister calls: first the plot command proxy is built,
     * given resources and registered, then each key is resolved and, when a command exists, given
     * its localized resource array. Key blocks do not depend on one another, so one can be removed
     * or moved without touching the rest, and a key for which no command is found is skipped
     * without error.
     */
    @Override
    public boolean loadCommands()
    {
        // The progress text names this class and method as a literal, so it will not follow a
        // rename of either.
        WmiWorksheet.progress("loadCommands in JackalopePlotMenuUnix_pt_BR.java");

        // cmd is reassigned by every key block, and each block reads it only after its own lookup,
        // so no value carries from one block into the next.
        WmiCommand cmd = null;
        // Recomputed in every key block; it is true only when that block's command came out of
        // commandMap.
        boolean oldVal;
        // Raw HashMap local to this call and created empty. Each key block checks it before
        // WmiCommand.getCommandProxy, so an entry stored here under a key would win over the
        // global proxy and would also be passed to registerCommand after its resources change.
        HashMap commandMap = new HashMap();
        // Auto-registration stays off until the setAutoRegister(true) just before the return. An
        // early return added between the two, or an exception from any call below, leaves it off,
        // because nothing else in this method turns it back on.
        WmiCommand.setAutoRegister(false);

        // The first argument names the command class by its fully qualified name and the ninth
        // gives the resources base name; the others carry the values their inline comments mark as
        // defaults. The proxy is built while auto-registration is off, and the registerCommand
        // call below registers it once its resources are in place.
        cmd = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand",           //the class name of the command
                                         "",               //default
                                         "default",        //default
                                         0,                //default
                                         false,            //default
                                         false,            //default
                                         1,                //default
                                         0,                //default
                                         "com.tallezo.mathdoc.controller.plot.resources.Plot", //default
                                         null,             //default
                                         true); 
        // Resource arrays are positional: 0 Label, 1 Context Label, 2 Shortcut, 3 SvgIcon, 4
        // Accelerator, 5 Tool Tip, 6 Description, 7 Role, 8 State, 9 State family, 10 Category, 11
        // Reference group, 12 Objectives, as the inline slot comments mark. Every array in this
        // method has these thirteen entries, so inserting or dropping one shifts each later value
        // into the wrong slot. For this proxy only the State family is set.
        cmd.setResources(new String[] {
             null,             /* Label key */
             null,             /* Context Label key */
             null,             /* Shortcut key */
             null,             /* SvgIcon key */
             null,             /* Accelerator Key */
             null,             /* Tool Tip key */
             null,             /* Desription key */
             null,             /* Role key */
             null,             /* State key */
             "default",        /* State family   */
             null,             /* Category key   */
             null,            /* Reference group key */ 
             null,            /* Objectives key */ 
        });
        // Registration follows setResources, so the proxy already carries its resources when
        // registered; this is the only registerCommand call in the method that runs
        // unconditionally.
        WmiCommand.registerCommand(cmd);

        /**
         * style_2d_axes
         */
        cmd = commandMap.containsKey("Plot.Axes.NORMAL") ? (WmiCommand)commandMap.get("Plot.Axes.NORMAL") : WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
        // Pattern repeated for every key below: take the command from commandMap if the key is
        // there, else from WmiCommand.getCommandProxy(key); oldVal is true only for a map hit. A
        // key mapped to null in commandMap also yields a null cmd and oldVal false, and the block
        // is then skipped.
        oldVal = cmd != null ? commandMap.containsKey("Plot.Axes.NORMAL") : false;
        // A null cmd skips the whole block. After setResources, registerCommand runs only when
        // oldVal is true, so a command obtained from getCommandProxy gets its new resources
        // without a further registration call here.
        if (cmd != null)
        {
            // 2D normal axes, Role WRITE, Shortcut p2axnorm. The Label carries a tilde before N,
            // while the 3D menu item in buildItem11057 passes 'Normal  (N)' and calls setMnemonic
            // itself; the two strings are separate and must be edited separately.
            cmd.setResources(new String[] {
                 "Normal  (~N)",    /* Label key */
                 "Estilo de eixo normal",   /* Context Label key */
                 "p2axnorm",    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Estilo de eixo Normal",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // 2D box axes. Label, Context Label and Tool Tip are the same strings Plot.Axes.BOX3D
        // receives below; only the Shortcut slot differs, p2axbox here and p3axbox there. The Tool
        // Tip keeps two spaces between 'em' and 'Caixa', which the Context Label does not.
        cmd = commandMap.containsKey("Plot.Axes.BOX") ? (WmiCommand)commandMap.get("Plot.Axes.BOX") : WmiCommand.getCommandProxy("Plot.Axes.BOX");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Axes.BOX") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Em caixa (~B)",    /* Label key */
                 "Estilo de eixo em caixa",   /* Context Label key */
                 "p2axbox",    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Estilo de eixo em  Caixa",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // 2D framed axes, Shortcut p2axfrme. The Context Label 'Estilo de eixo em moldura' is also
        // the text buildItem11059 sets as the tooltip of the 3D frame item, whereas the Tool Tip
        // slot here capitalises 'Moldura'.
        cmd = commandMap.containsKey("Plot.Axes.FRAME") ? (WmiCommand)commandMap.get("Plot.Axes.FRAME") : WmiCommand.getCommandProxy("Plot.Axes.FRAME");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Axes.FRAME") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Emoldurado (~F)",    /* Label key */
                 "Estilo de eixo em moldura",   /* Context Label key */
                 "p2axfrme",    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Estilo de eixo em Moldura",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // 2D no-axes style, Shortcut p2axnone. Label 'Nenhum (~O)' has a tilde where
        // buildItem11060 uses plain 'Nenhum (O)' together with setMnemonic('O') for the 3D
        // variant.
        cmd = commandMap.containsKey("Plot.Axes.NONE") ? (WmiCommand)commandMap.get("Plot.Axes.NONE") : WmiCommand.getCommandProxy("Plot.Axes.NONE");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Axes.NONE") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Nenhum (~O)",    /* Label key */
                 "Nenhum estilo de eixo",   /* Context Label key */
                 "p2axnone",    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Nenhum estilo de Eixo",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // First of the four 3D axis keys; these, not the 2D keys above, are the ones buildMenu1544
        // places in the Eixos submenu through buildItem11057 to buildItem11060. Texts and role are
        // those of Plot.Axes.BOX, with Shortcut p3axbox.
        cmd = commandMap.containsKey("Plot.Axes.BOX3D") ? (WmiCommand)commandMap.get("Plot.Axes.BOX3D") : WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Axes.BOX3D") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Em caixa (~B)",    /* Label key */
                 "Estilo de eixo em caixa",   /* Context Label key */
                 "p3axbox",    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Estilo de eixo em  Caixa",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // 3D framed axes with the same texts and WRITE role as Plot.Axes.FRAME and Shortcut
        // p3axfrme; the menu entry reads 'Emoldurado (F)', the text buildItem11059 passes to
        // createMenuItem.
        cmd = commandMap.containsKey("Plot.Axes.FRAME3D") ? (WmiCommand)commandMap.get("Plot.Axes.FRAME3D") : WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Axes.FRAME3D") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Emoldurado (~F)",    /* Label key */
                 "Estilo de eixo em moldura",   /* Context Label key */
                 "p3axfrme",    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Estilo de eixo em Moldura",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // 3D no-axes style, Shortcut p3axnone. Its Context Label 'Nenhum estilo de eixo' is the
        // tooltip buildItem11060 sets, while the Tool Tip slot here capitalises 'Eixo'.
        cmd = commandMap.containsKey("Plot.Axes.NONE3D") ? (WmiCommand)commandMap.get("Plot.Axes.NONE3D") : WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Axes.NONE3D") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Nenhum (~O)",    /* Label key */
                 "Nenhum estilo de eixo",   /* Context Label key */
                 "p3axnone",    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Nenhum estilo de Eixo",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Configured last of the axis styles although buildItem11057 puts it first in the Eixos
        // submenu; block order in this method has no effect on menu order, which only
        // buildMenu1544 decides. Shortcut p3axnorm.
        cmd = commandMap.containsKey("Plot.Axes.NORMAL3D") ? (WmiCommand)commandMap.get("Plot.Axes.NORMAL3D") : WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Axes.NORMAL3D") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Normal  (~N)",    /* Label key */
                 "Estilo de eixo normal",   /* Context Label key */
                 "p3axnorm",    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Estilo de eixo Normal",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Plot.Axes.MODE gets only the State family; every text slot and the Role slot are null,
        // the same shape as the array given to the plot command proxy at the top. No menu builder
        // in this class looks this key up.
        cmd = commandMap.containsKey("Plot.Axes.MODE") ? (WmiCommand)commandMap.get("Plot.Axes.MODE") : WmiCommand.getCommandProxy("Plot.Axes.MODE");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Axes.MODE") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 null,    /* Label key */
                 null,   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 null,   /* Tool Tip key */
                 null,             /* Desription key */
                 null,          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        /**
         * style_2d_polygons
         */
        cmd = commandMap.containsKey("Plot.Style.PATCH") ? (WmiCommand)commandMap.get("Plot.Style.PATCH") : WmiCommand.getCommandProxy("Plot.Style.PATCH");
        // Start of the plot style keys. The Context Label equals the tooltip buildItem10976 sets,
        // and the Tool Tip slot differs from it only in capital letters. Shortcut is p2patch and
        // Role WRITE, as for every style key through Plot.Style.POINT.
        oldVal = cmd != null ? commandMap.containsKey("Plot.Style.PATCH") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Polígono com Linha de Contorno",    /* Label key */
                 "Estilo de gráfico polígono com linha de contorno",   /* Context Label key */
                 "p2patch",    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Estilo de gráfico Polígono com Linha de Contorno",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Polygon without outline, Shortcut p2ptchng. The Label 'Polígono' has no tilde or
        // bracketed letter, and buildItem10977 likewise sets no mnemonic for this entry.
        cmd = commandMap.containsKey("Plot.Style.PATCHNOGRID") ? (WmiCommand)commandMap.get("Plot.Style.PATCHNOGRID") : WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Style.PATCHNOGRID") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Polígono",    /* Label key */
                 "Estilo de gráfico polígono",   /* Context Label key */
                 "p2ptchng",    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Estilo de gráfico Polígono",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        /**
         * style_3d_surfaces
         */
        cmd = commandMap.containsKey("Plot.Style.SURFACE") ? (WmiCommand)commandMap.get("Plot.Style.SURFACE") : WmiCommand.getCommandProxy("Plot.Style.SURFACE");
        // Surface styles start here. 'Superfície com Reta' is both this Label and the text
        // buildItem10981 passes to createMenuItem; Shortcut p3patch.
        oldVal = cmd != null ? commandMap.containsKey("Plot.Style.SURFACE") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Superfície com Reta",    /* Label key */
                 "Estilo de gráfico de superfície com reta",   /* Context Label key */
                 "p3patch",    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Estilo de gráfico de Superfície com Reta",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Surface without lines, Shortcut p3ptchng. The polygon and surface 'no grid' keys use
        // parallel shortcut names, p2ptchng and p3ptchng, but are separate commands with their own
        // texts.
        cmd = commandMap.containsKey("Plot.Style.SURFACENOGRID") ? (WmiCommand)commandMap.get("Plot.Style.SURFACENOGRID") : WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Style.SURFACENOGRID") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Superfície",    /* Label key */
                 "Estilo de gráfico de superfície",   /* Context Label key */
                 "p3ptchng",    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Estilo de gráfico de Superfície",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Surface with contour, Shortcut p3ptcont. Plot.Style.CONTOUR and Plot.Style.HIDDEN, which
        // buildItem10984 and buildItem10985 look up, get no resource block in this method.
        cmd = commandMap.containsKey("Plot.Style.SURFACECONTOUR") ? (WmiCommand)commandMap.get("Plot.Style.SURFACECONTOUR") : WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Style.SURFACECONTOUR") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Superfície com Contorno",    /* Label key */
                 "Estilo de gráfico de superfície com contorno",   /* Context Label key */
                 "p3ptcont",    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Estilo de gráfico de Superfície com Contorno",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        /**
         * style_2d_lines
         */
        cmd = commandMap.containsKey("Plot.Style.LINE") ? (WmiCommand)commandMap.get("Plot.Style.LINE") : WmiCommand.getCommandProxy("Plot.Style.LINE");
        // 2D line style, Shortcut p2line. Label 'Reta (~L)' pairs with buildItem10978, which
        // passes 'Reta (L)' and calls setMnemonic('L'); Plot.Style._POINTLINE, the entry after it
        // in the Estilos submenu, is not configured here.
        oldVal = cmd != null ? commandMap.containsKey("Plot.Style.LINE") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Reta (~L)",    /* Label key */
                 "Estilo de gráfico de reta",   /* Context Label key */
                 "p2line",    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Estilo de Gráfico de reta",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        /**
         * style_2d_points
         */
        cmd = commandMap.containsKey("Plot.Style.POINT") ? (WmiCommand)commandMap.get("Plot.Style.POINT") : WmiCommand.getCommandProxy("Plot.Style.POINT");
        // 2D point style, Shortcut p2point, distinct from Plot.Symbol.POINT and
        // Plot.Linestyle.DOT, which are separate keys with their own texts further down. The Label
        // keeps two spaces before '(~O)', as the buildItem10979 text does before '(O)'.
        oldVal = cmd != null ? commandMap.containsKey("Plot.Style.POINT") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Ponto  (~O)",    /* Label key */
                 "Estilo de gráfico com pontos",   /* Context Label key */
                 "p2point",    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Estilo de gráfico com Pontos",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        /**
         * gridstyle
         */
        cmd = commandMap.containsKey("Plot.Gridstyle.RECTANGULAR") ? (WmiCommand)commandMap.get("Plot.Gridstyle.RECTANGULAR") : WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
        // Grid style keys fill only Label, Tool Tip and Role; Context Label and Shortcut stay
        // null, unlike the plot style keys above. buildItem11007 sets no tooltip of its own for
        // this key.
        oldVal = cmd != null ? commandMap.containsKey("Plot.Gridstyle.RECTANGULAR") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Retangular  (~R)",    /* Label key */
                 null,   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Estilo de grade Retangular",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Triangular grid; Label 'Triangular  (~T)' keeps two spaces before the bracket, as does
        // the 'Triangular  (T)' text of buildItem11008, which sets mnemonic T.
        cmd = commandMap.containsKey("Plot.Gridstyle.TRIANGULAR") ? (WmiCommand)commandMap.get("Plot.Gridstyle.TRIANGULAR") : WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Gridstyle.TRIANGULAR") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Triangular  (~T)",    /* Label key */
                 null,   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Estilo de grade Triangular",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        /**
         * linestyle
         */
        cmd = commandMap.containsKey("Plot.Linestyle.SOLID") ? (WmiCommand)commandMap.get("Plot.Linestyle.SOLID") : WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
        // Line style keys, like the grid keys, leave Context Label and Shortcut null.
        // buildItem10998 shows 'Sólido (S)'; its mnemonic S matches the first character, so the
        // underline falls on index 0 rather than on the bracketed letter.
        oldVal = cmd != null ? commandMap.containsKey("Plot.Linestyle.SOLID") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Sólido (~S)",    /* Label key */
                 null,   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Estilo de Reta Sólido",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Dashed line. Resources are set here in the order SOLID, DASH, DOT, DASHDOT, DEFAULT,
        // while buildMenu1537 lists DOT before DASH; only the builder's order shows in the menu.
        cmd = commandMap.containsKey("Plot.Linestyle.DASH") ? (WmiCommand)commandMap.get("Plot.Linestyle.DASH") : WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Linestyle.DASH") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Traço (~A)",    /* Label key */
                 null,   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Estilo de Reta com Traços",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Dotted line. Label 'Ponto (~O)' differs from the Plot.Symbol.POINT Label 'Ponto (~P)'
        // only in the letter, and buildItem10999 gives this key mnemonic O, which underlines index
        // 1, the 'o' of 'Ponto'.
        cmd = commandMap.containsKey("Plot.Linestyle.DOT") ? (WmiCommand)commandMap.get("Plot.Linestyle.DOT") : WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Linestyle.DOT") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Ponto (~O)",    /* Label key */
                 null,   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Estilo de Reta Ponto",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Dash-dot line. The Tool Tip reads 'Estilo de Linha' where the solid, dash and dot
        // tooltips read 'Estilo de Reta'. buildItem11001 shows 'Traço Ponto (H)' with mnemonic H
        // at index 13, as no h appears earlier.
        cmd = commandMap.containsKey("Plot.Linestyle.DASHDOT") ? (WmiCommand)commandMap.get("Plot.Linestyle.DASHDOT") : WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Linestyle.DASHDOT") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Traço Ponto (~H)",    /* Label key */
                 null,   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Estilo de Linha Traço Ponto",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Default line style. Its Label 'Padrão (~D)' differs from the Plot.Symbol.DEFAULT Label
        // 'Padrão (~F)' only in the letter, so the two blocks are easy to confuse when copied.
        cmd = commandMap.containsKey("Plot.Linestyle.DEFAULT") ? (WmiCommand)commandMap.get("Plot.Linestyle.DEFAULT") : WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Linestyle.DEFAULT") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Padrão (~D)",    /* Label key */
                 null,   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Estilo de Linha Padrão",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        /**
         * symbol
         */
        cmd = commandMap.containsKey("Plot.Symbol.BOX") ? (WmiCommand)commandMap.get("Plot.Symbol.BOX") : WmiCommand.getCommandProxy("Plot.Symbol.BOX");
        // Plot symbol keys. Only BOX, CIRCLE, CROSS, DIAMOND, POINT and DEFAULT are configured;
        // the underscore-prefixed symbol keys that buildMenu1536 also places, such as
        // Plot.Symbol._ASTERISK, get no resources here.
        oldVal = cmd != null ? commandMap.containsKey("Plot.Symbol.BOX") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Caixa (~B)",    /* Label key */
                 null,   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Símbolo de Caixa",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Circle symbol. buildItem10990 shows 'Círculo (C)' with mnemonic C, underlined at index 0
        // because setMnemonic marks the first C or c in the text.
        cmd = commandMap.containsKey("Plot.Symbol.CIRCLE") ? (WmiCommand)commandMap.get("Plot.Symbol.CIRCLE") : WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Symbol.CIRCLE") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Círculo (~C)",    /* Label key */
                 null,   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Símbolo de Círculo",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Cross symbol. buildItem10992's text 'Cruz (R) ' ends with a space this Label lacks, and
        // its mnemonic R lands at index 1, the 'r' in 'Cruz', not at the bracketed letter.
        cmd = commandMap.containsKey("Plot.Symbol.CROSS") ? (WmiCommand)commandMap.get("Plot.Symbol.CROSS") : WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Symbol.CROSS") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Cruz (~R)",    /* Label key */
                 null,   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Símbolo de Cruz",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Diamond symbol, labelled 'Losango' with Tool Tip 'Símbolo de Losango'. The menu item
        // from buildItem10993 uses mnemonic M, underlined at index 9.
        cmd = commandMap.containsKey("Plot.Symbol.DIAMOND") ? (WmiCommand)commandMap.get("Plot.Symbol.DIAMOND") : WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Symbol.DIAMOND") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Losango (~M)",    /* Label key */
                 null,   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Símbolo de Losango",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Point symbol. This key and Plot.Style.POINT are separate commands; this one is reached
        // from the Símbolo submenu through buildItem10995, with mnemonic P at index 0.
        cmd = commandMap.containsKey("Plot.Symbol.POINT") ? (WmiCommand)commandMap.get("Plot.Symbol.POINT") : WmiCommand.getCommandProxy("Plot.Symbol.POINT");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Symbol.POINT") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Ponto (~P)",    /* Label key */
                 null,   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Símbolo de Ponto",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Default symbol. The letter F matches buildItem10996, which sits between its own
        // separators in buildMenu1536 and underlines the 'F' at index 8 of 'Padrão (F)'.
        cmd = commandMap.containsKey("Plot.Symbol.DEFAULT") ? (WmiCommand)commandMap.get("Plot.Symbol.DEFAULT") : WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Symbol.DEFAULT") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Padrão (~F)",    /* Label key */
                 null,   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Símbolo Padrão",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        /**
         * scaling
         */
        cmd = commandMap.containsKey("Plot.Scaling.CONSTRAINED") ? (WmiCommand)commandMap.get("Plot.Scaling.CONSTRAINED") : WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
        // Scaling keys leave Role null, unlike the WRITE role of the style keys. The scaling entry
        // in the top menu, buildItem11095, looks up the single key Plot.SCALING rather than either
        // of these two.
        oldVal = cmd != null ? commandMap.containsKey("Plot.Scaling.CONSTRAINED") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Vinculada (~C)",    /* Label key */
                 null,   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Escala Vinculada",   /* Tool Tip key */
                 null,             /* Desription key */
                 null,          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Unconstrained scaling, same slot layout as CONSTRAINED: only Label, Tool Tip and State
        // family are set.
        cmd = commandMap.containsKey("Plot.Scaling.UNCONSTRAINED") ? (WmiCommand)commandMap.get("Plot.Scaling.UNCONSTRAINED") : WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Scaling.UNCONSTRAINED") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Não Vinculada (~U)",    /* Label key */
                 null,   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Escala Não Vinculada",   /* Tool Tip key */
                 null,             /* Desription key */
                 null,          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        /**
         * animatePlot
         */
        cmd = commandMap.containsKey("Plot.Animation.FIRSTFRAME") ? (WmiCommand)commandMap.get("Plot.Animation.FIRSTFRAME") : WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
        // Animation frame keys use Role READ, unlike the WRITE role of FRAMERATE below; their Tool
        // Tip slot is null and the Context Label repeats the Label in lower case. Shortcut
        // animforw.
        oldVal = cmd != null ? commandMap.containsKey("Plot.Animation.FIRSTFRAME") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Primeiro Quadro",    /* Label key */
                 "Primeiro quadro",   /* Context Label key */
                 "animforw",    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 null,   /* Tool Tip key */
                 null,             /* Desription key */
                 "READ",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Last frame, Shortcut animback. Neither FIRSTFRAME nor LASTFRAME is placed by
        // buildMenu1551, whose only frame entry is NEXTFRAME.
        cmd = commandMap.containsKey("Plot.Animation.LASTFRAME") ? (WmiCommand)commandMap.get("Plot.Animation.LASTFRAME") : WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Animation.LASTFRAME") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Último Quadro",    /* Label key */
                 "Último quadro",   /* Context Label key */
                 "animback",    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 null,   /* Tool Tip key */
                 null,             /* Desription key */
                 "READ",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Next frame, Shortcut animnext. buildItem11108 places it in the Animação submenu and uses
        // this Context Label text, 'Próximo quadro', as its tooltip.
        cmd = commandMap.containsKey("Plot.Animation.NEXTFRAME") ? (WmiCommand)commandMap.get("Plot.Animation.NEXTFRAME") : WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Animation.NEXTFRAME") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Próximo Quadro",    /* Label key */
                 "Próximo quadro",   /* Context Label key */
                 "animnext",    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 null,   /* Tool Tip key */
                 null,             /* Desription key */
                 "READ",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Previous frame, Shortcut animprev, Role READ like the other three frame keys; no menu
        // builder here places it.
        cmd = commandMap.containsKey("Plot.Animation.PREVFRAME") ? (WmiCommand)commandMap.get("Plot.Animation.PREVFRAME") : WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Animation.PREVFRAME") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Quadro Anterior",    /* Label key */
                 "Quadro anterior",   /* Context Label key */
                 "animprev",    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 null,   /* Tool Tip key */
                 null,             /* Desription key */
                 "READ",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Frame rate: Role WRITE, Shortcut animrate, Label 'Alterar QPS (~F)'. The Context Label
        // speaks of specifying the animation speed, and the Tool Tip is null.
        cmd = commandMap.containsKey("Plot.Animation.FRAMERATE") ? (WmiCommand)commandMap.get("Plot.Animation.FRAMERATE") : WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Animation.FRAMERATE") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Alterar QPS (~F)",    /* Label key */
                 "Especificar a velocidade da animação",   /* Context Label key */
                 "animrate",    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 null,   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        /**
         * title
         */
        cmd = commandMap.containsKey("Plot.Title.ADDTITLE") ? (WmiCommand)commandMap.get("Plot.Title.ADDTITLE") : WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
        // Title and caption keys fill Label, Context Label and Tool Tip and use Role WRITE.
        // buildItem11089 sets 'Adicionar título', the Context Label text, as the item tooltip
        // rather than the capitalised Tool Tip slot.
        oldVal = cmd != null ? commandMap.containsKey("Plot.Title.ADDTITLE") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Adicionar Título",    /* Label key */
                 "Adicionar título",   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Adicionar Título",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Edit title, same three-text shape as ADDTITLE with no Shortcut; buildItem11090 places it
        // second in the Título submenu.
        cmd = commandMap.containsKey("Plot.Title.EDITTITLE") ? (WmiCommand)commandMap.get("Plot.Title.EDITTITLE") : WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Title.EDITTITLE") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Editar Título",    /* Label key */
                 "Editar título",   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Editar Título",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Remove title, last of the title trio; buildMenu1548 inserts a separator after its item
        // and before the caption items.
        cmd = commandMap.containsKey("Plot.Title.REMOVETITLE") ? (WmiCommand)commandMap.get("Plot.Title.REMOVETITLE") : WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Title.REMOVETITLE") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Remover Título",    /* Label key */
                 "Remover título",   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Remover Título",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Caption keys use the word 'Legenda'. 'Adicionar Legenda' is also the text buildItem11083
        // gives Plot.Legend.ADD, a different key, so the two menu entries read alike but run
        // different commands.
        cmd = commandMap.containsKey("Plot.Title.ADDCAPTION") ? (WmiCommand)commandMap.get("Plot.Title.ADDCAPTION") : WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Title.ADDCAPTION") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Adicionar Legenda",    /* Label key */
                 "Adicionar legenda",   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Adicionar Legenda",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Edit caption; buildItem11093 uses the lower-case Context Label text 'Editar legenda' as
        // the item tooltip.
        cmd = commandMap.containsKey("Plot.Title.EDITCAPTION") ? (WmiCommand)commandMap.get("Plot.Title.EDITCAPTION") : WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Title.EDITCAPTION") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Editar Legenda",    /* Label key */
                 "Editar legenda",   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Editar Legenda",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Remove caption, the last caption key; its texts differ from those of REMOVETITLE only in
        // the noun.
        cmd = commandMap.containsKey("Plot.Title.REMOVECAPTION") ? (WmiCommand)commandMap.get("Plot.Title.REMOVECAPTION") : WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Title.REMOVECAPTION") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Remover Legenda",    /* Label key */
                 "Remover legenda",   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Remover Legenda",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        /**
         * _legend_position
         */
        cmd = commandMap.containsKey("Plot.LegendPosition._TOP") ? (WmiCommand)commandMap.get("Plot.LegendPosition._TOP") : WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
        // Legend position keys receive only the State family; all texts and Role are null.
        // buildItem11085 to buildItem11088 look up keys of the form
        // Plot.Legend.LegendPosition._TOP, a different string from the Plot.LegendPosition._TOP
        // used here.
        oldVal = cmd != null ? commandMap.containsKey("Plot.LegendPosition._TOP") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 null,    /* Label key */
                 null,   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 null,   /* Tool Tip key */
                 null,             /* Desription key */
                 null,          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Same all-null array as _TOP; the bottom-position menu entry takes its text 'Parte
        // Inferior (B)' from buildItem11086.
        cmd = commandMap.containsKey("Plot.LegendPosition._BOTTOM") ? (WmiCommand)commandMap.get("Plot.LegendPosition._BOTTOM") : WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
        oldVal = cmd != null ? commandMap.containsKey("Plot.LegendPosition._BOTTOM") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 null,    /* Label key */
                 null,   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 null,   /* Tool Tip key */
                 null,             /* Desription key */
                 null,          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Left position; null texts like the other three position keys.
        cmd = commandMap.containsKey("Plot.LegendPosition._LEFT") ? (WmiCommand)commandMap.get("Plot.LegendPosition._LEFT") : WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
        oldVal = cmd != null ? commandMap.containsKey("Plot.LegendPosition._LEFT") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 null,    /* Label key */
                 null,   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 null,   /* Tool Tip key */
                 null,             /* Desription key */
                 null,          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Right position, last legend position key; like the others it has no Role.
        cmd = commandMap.containsKey("Plot.LegendPosition._RIGHT") ? (WmiCommand)commandMap.get("Plot.LegendPosition._RIGHT") : WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
        oldVal = cmd != null ? commandMap.containsKey("Plot.LegendPosition._RIGHT") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 null,    /* Label key */
                 null,   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 null,   /* Tool Tip key */
                 null,             /* Desription key */
                 null,          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        /**
         * _secondary_axes
         */
        cmd = commandMap.containsKey("Plot.View.VIEW0") ? (WmiCommand)commandMap.get("Plot.View.VIEW0") : WmiCommand.getCommandProxy("Plot.View.VIEW0");
        // Secondary axes keys, all with null texts and Role. The Eixos submenu looks up
        // Plot.Axes.VIEW0 and Plot.Axes.VIEW1 in buildItem11065 and buildItem11066, which are
        // different strings from these Plot.View keys.
        oldVal = cmd != null ? commandMap.containsKey("Plot.View.VIEW0") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 null,    /* Label key */
                 null,   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 null,   /* Tool Tip key */
                 null,             /* Desription key */
                 null,          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Second view key, same null array as VIEW0.
        cmd = commandMap.containsKey("Plot.View.VIEW1") ? (WmiCommand)commandMap.get("Plot.View.VIEW1") : WmiCommand.getCommandProxy("Plot.View.VIEW1");
        oldVal = cmd != null ? commandMap.containsKey("Plot.View.VIEW1") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 null,    /* Label key */
                 null,   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 null,   /* Tool Tip key */
                 null,             /* Desription key */
                 null,          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Configured under the Plot.View prefix; buildItem11064 looks up
        // Plot.Axes.REMOVE_SECOND_AXIS, a separate string, and supplies its own text and tooltip.
        cmd = commandMap.containsKey("Plot.View.REMOVE_SECOND_AXIS") ? (WmiCommand)commandMap.get("Plot.View.REMOVE_SECOND_AXIS") : WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
        oldVal = cmd != null ? commandMap.containsKey("Plot.View.REMOVE_SECOND_AXIS") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 null,    /* Label key */
                 null,   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 null,   /* Tool Tip key */
                 null,             /* Desription key */
                 null,          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Also under Plot.View; buildItem11063 uses the key Plot.Axes.CREATE_SECOND_AXIS with its
        // own text 'Criar o segundo eixo'.
        cmd = commandMap.containsKey("Plot.View.CREATE_SECOND_AXIS") ? (WmiCommand)commandMap.get("Plot.View.CREATE_SECOND_AXIS") : WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
        oldVal = cmd != null ? commandMap.containsKey("Plot.View.CREATE_SECOND_AXIS") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 null,    /* Label key */
                 null,   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 null,   /* Tool Tip key */
                 null,             /* Desription key */
                 null,          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        /**
         * light_model
         */
        cmd = commandMap.containsKey("Plot.Light.NONE") ? (WmiCommand)commandMap.get("Plot.Light.NONE") : WmiCommand.getCommandProxy("Plot.Light.NONE");
        // Lighting keys set Label, Tool Tip and Role, leaving Context Label and Shortcut null.
        // buildItem11051 shows this Label 'Nenhum' with no mnemonic and no tooltip of its own.
        oldVal = cmd != null ? commandMap.containsKey("Plot.Light.NONE") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Nenhum",    /* Label key */
                 null,   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Nenhuma Luz",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Light 1: Label and Tool Tip are both 'Luz1', with no space before the digit, matching
        // the text buildItem11052 passes.
        cmd = commandMap.containsKey("Plot.Light.LIGHT_1") ? (WmiCommand)commandMap.get("Plot.Light.LIGHT_1") : WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Light.LIGHT_1") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Luz1",    /* Label key */
                 null,   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Luz1",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Light 2, same shape as LIGHT_1.
        cmd = commandMap.containsKey("Plot.Light.LIGHT_2") ? (WmiCommand)commandMap.get("Plot.Light.LIGHT_2") : WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Light.LIGHT_2") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Luz2",    /* Label key */
                 null,   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Luz2",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Light 3, same shape as LIGHT_1; buildItem11054 places it fourth in the Iluminação
        // submenu.
        cmd = commandMap.containsKey("Plot.Light.LIGHT_3") ? (WmiCommand)commandMap.get("Plot.Light.LIGHT_3") : WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Light.LIGHT_3") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Luz3",    /* Label key */
                 null,   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Luz3",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Light 4, the last numbered light; after it comes USER, which differs in role.
        cmd = commandMap.containsKey("Plot.Light.LIGHT_4") ? (WmiCommand)commandMap.get("Plot.Light.LIGHT_4") : WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Light.LIGHT_4") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Luz4",    /* Label key */
                 null,   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Luz4",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // User lighting is the only key in this method with Role 'NONE', and its Tool Tip slot is
        // null, unlike the other light keys.
        cmd = commandMap.containsKey("Plot.Light.USER") ? (WmiCommand)commandMap.get("Plot.Light.USER") : WmiCommand.getCommandProxy("Plot.Light.USER");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Light.USER") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Usuário",    /* Label key */
                 null,   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 null,   /* Tool Tip key */
                 null,             /* Desription key */
                 "NONE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        /**
         * View_Grp
         */
        cmd = commandMap.containsKey("Plot.Orient.DEFAULT_SETTINGS") ? (WmiCommand)commandMap.get("Plot.Orient.DEFAULT_SETTINGS") : WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
        // Orientation defaults: Label 'Padrão', Tool Tip 'Orientação Padrão'. buildItem11043 to
        // buildItem11046 set no tooltip of their own.
        oldVal = cmd != null ? commandMap.containsKey("Plot.Orient.DEFAULT_SETTINGS") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Padrão",    /* Label key */
                 null,   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Orientação Padrão",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Default rotation; the Label writes 'padrão' in lower case while the Tool Tip capitalises
        // it.
        cmd = commandMap.containsKey("Plot.Orient.DEFAULT_ROTATION") ? (WmiCommand)commandMap.get("Plot.Orient.DEFAULT_ROTATION") : WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Orient.DEFAULT_ROTATION") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Rotação padrão",    /* Label key */
                 null,   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Rotação Padrão",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Default translation, same shape as DEFAULT_ROTATION.
        cmd = commandMap.containsKey("Plot.Orient.DEFAULT_TRANSLATION") ? (WmiCommand)commandMap.get("Plot.Orient.DEFAULT_TRANSLATION") : WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Orient.DEFAULT_TRANSLATION") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Translação padrão",    /* Label key */
                 null,   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Translação Padrão",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Default size, last of the four orientation defaults. Plot.Orient.X_AXIS, Y_AXIS, Z_AXIS
        // and PROJECTION, which buildMenu1542 also places, get no resources here.
        cmd = commandMap.containsKey("Plot.Orient.DEFAULT_SCALE") ? (WmiCommand)commandMap.get("Plot.Orient.DEFAULT_SCALE") : WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Orient.DEFAULT_SCALE") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Tamanho padrão",    /* Label key */
                 null,   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Tamanho Padrão",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        /**
         * Zero_View_Grp
         */
        cmd = commandMap.containsKey("Plot.Orient.ZERO_ROTATION") ? (WmiCommand)commandMap.get("Plot.Orient.ZERO_ROTATION") : WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
        // Only the State family is set, and no menu builder in this class looks up this key.
        oldVal = cmd != null ? commandMap.containsKey("Plot.Orient.ZERO_ROTATION") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 null,    /* Label key */
                 null,   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 null,   /* Tool Tip key */
                 null,             /* Desription key */
                 null,          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        /**
         * labels_add_option_grp
         */
        cmd = commandMap.containsKey("Plot.Axes.Labels.ADD0X") ? (WmiCommand)commandMap.get("Plot.Axes.Labels.ADD0X") : WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
        // Axis label keys: those ending 0X carry 'horizontal' texts, 0Y 'vertical' and 1Y
        // 'secundário'. The Z label keys that buildMenu1545 also places get no resources here.
        // buildItem11067 uses this Context Label as its tooltip.
        oldVal = cmd != null ? commandMap.containsKey("Plot.Axes.Labels.ADD0X") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Adicionar na horizontal",    /* Label key */
                 "Adicionar o rótulo do eixo",   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Adicionar rótulo do eixo",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // The Context Label names the horizontal axis while the Tool Tip does not; buildItem11068
        // sets the Context Label text as the tooltip.
        cmd = commandMap.containsKey("Plot.Axes.Labels.EDIT0X") ? (WmiCommand)commandMap.get("Plot.Axes.Labels.EDIT0X") : WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Axes.Labels.EDIT0X") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Editar na horizontal",    /* Label key */
                 "Editar o rótulo do eixo horizontal",   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Editar o rótulo do eixo",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Remove horizontal label; Label 'Remover na horizontal' is the text buildItem11069 passes
        // to createMenuItem.
        cmd = commandMap.containsKey("Plot.Axes.Labels.REMOVE0X") ? (WmiCommand)commandMap.get("Plot.Axes.Labels.REMOVE0X") : WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Axes.Labels.REMOVE0X") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Remover na horizontal",    /* Label key */
                 "Remover o rótulo do eixo horizontal",   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Remover rótulo do eixo",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Add vertical label; the Context Label says 'rótulo de eixo' where the horizontal keys
        // say 'rótulo do eixo'.
        cmd = commandMap.containsKey("Plot.Axes.Labels.ADD0Y") ? (WmiCommand)commandMap.get("Plot.Axes.Labels.ADD0Y") : WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Axes.Labels.ADD0Y") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Adicionar na vertical",    /* Label key */
                 "Adicionar o rótulo de eixo vertical",   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Adicionar rótulo do eixo",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Edit vertical label; the Tool Tip 'Editar o rótulo do eixo' is shared word for word with
        // EDIT0X and EDIT1Y.
        cmd = commandMap.containsKey("Plot.Axes.Labels.EDIT0Y") ? (WmiCommand)commandMap.get("Plot.Axes.Labels.EDIT0Y") : WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Axes.Labels.EDIT0Y") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Editar na vertical",    /* Label key */
                 "Editar rótulo de eixo vertical",   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Editar o rótulo do eixo",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Remove vertical label, last of the 0Y group.
        cmd = commandMap.containsKey("Plot.Axes.Labels.REMOVE0Y") ? (WmiCommand)commandMap.get("Plot.Axes.Labels.REMOVE0Y") : WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Axes.Labels.REMOVE0Y") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Remover na vertical",    /* Label key */
                 "Remover o rótulo de eixo vertical",   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Remover rótulo do eixo",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Add secondary-axis label; buildItem11076 places it after the third separator of the
        // Rótulos submenu.
        cmd = commandMap.containsKey("Plot.Axes.Labels.ADD1Y") ? (WmiCommand)commandMap.get("Plot.Axes.Labels.ADD1Y") : WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Axes.Labels.ADD1Y") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Adicionar secundário",    /* Label key */
                 "Adicionar rótulo do eixo secundário",   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Adicionar rótulo do eixo",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Edit secondary-axis label, same shape as EDIT0X and EDIT0Y.
        cmd = commandMap.containsKey("Plot.Axes.Labels.EDIT1Y") ? (WmiCommand)commandMap.get("Plot.Axes.Labels.EDIT1Y") : WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Axes.Labels.EDIT1Y") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Editar secundário",    /* Label key */
                 "Editar rótulo do eixo secundário",   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Editar o rótulo do eixo",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Remove secondary-axis label, last of the axis label keys.
        cmd = commandMap.containsKey("Plot.Axes.Labels.REMOVE1Y") ? (WmiCommand)commandMap.get("Plot.Axes.Labels.REMOVE1Y") : WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Axes.Labels.REMOVE1Y") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Remover secundário",    /* Label key */
                 "Remover rótulo do eixo secundário",   /* Context Label key */
                 null,    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Remover rótulo do eixo",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        /**
         * _pplot_transform_mode_grp
         */
        cmd = commandMap.containsKey("Plot.Transform.MODE_PPROBE") ? (WmiCommand)commandMap.get("Plot.Transform.MODE_PPROBE") : WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
        // Transform mode keys set Label, Context Label, Shortcut and Role WRITE, leaving the Tool
        // Tip null; buildItem11096 to buildItem11101 set the Context Label texts as tooltips.
        // Shortcut pprobe.
        oldVal = cmd != null ? commandMap.containsKey("Plot.Transform.MODE_PPROBE") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Ponto de Verificação (~P)",    /* Label key */
                 "Ponto de verificação",   /* Context Label key */
                 "pprobe",    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 null,   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        /**
         * g2gpinspection
         */
        cmd = commandMap.containsKey("Plot.Transform.MODE_ROTATE") ? (WmiCommand)commandMap.get("Plot.Transform.MODE_ROTATE") : WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
        // Rotate mode, Shortcut rotate. Label 'Girar (~R)' pairs with buildItem11097, whose
        // mnemonic R underlines index 2, the 'r' of 'Girar'.
        oldVal = cmd != null ? commandMap.containsKey("Plot.Transform.MODE_ROTATE") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Girar (~R)",    /* Label key */
                 "Girar o gráfico",   /* Context Label key */
                 "rotate",    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 null,   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Pan mode, Shortcut translate; Label and Context Label are the same word apart from the
        // bracketed letter.
        cmd = commandMap.containsKey("Plot.Transform.MODE_TRANSLATE") ? (WmiCommand)commandMap.get("Plot.Transform.MODE_TRANSLATE") : WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Transform.MODE_TRANSLATE") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Panorâmica (~A)",    /* Label key */
                 "Panorâmica",   /* Context Label key */
                 "translate",    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 null,   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Scale mode shares the Shortcut value scale_plus with MODE_SCALE_ZOOM_IN below;
        // buildMenu1549 places the two zoom keys but not this one.
        cmd = commandMap.containsKey("Plot.Transform.MODE_SCALE") ? (WmiCommand)commandMap.get("Plot.Transform.MODE_SCALE") : WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Transform.MODE_SCALE") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Redimensionar (~S)",    /* Label key */
                 "Redimensionar eixos do gráfico",   /* Context Label key */
                 "scale_plus",    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 null,   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Label and Context Label are both 'Zoom in', left in English; Shortcut scale_plus, as for
        // MODE_SCALE.
        cmd = commandMap.containsKey("Plot.Transform.MODE_SCALE_ZOOM_IN") ? (WmiCommand)commandMap.get("Plot.Transform.MODE_SCALE_ZOOM_IN") : WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Transform.MODE_SCALE_ZOOM_IN") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Zoom in",    /* Label key */
                 "Zoom in",   /* Context Label key */
                 "scale_plus",    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 null,   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Zoom out, Shortcut scale_minus, the counterpart of the zoom-in key's scale_plus.
        cmd = commandMap.containsKey("Plot.Transform.MODE_SCALE_ZOOM_OUT") ? (WmiCommand)commandMap.get("Plot.Transform.MODE_SCALE_ZOOM_OUT") : WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Transform.MODE_SCALE_ZOOM_OUT") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Zoom out",    /* Label key */
                 "Zoom out",   /* Context Label key */
                 "scale_minus",    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 null,   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Click-and-drag mode, Shortcut clickonplot; the Context Label becomes the tooltip in
        // buildItem11101.
        cmd = commandMap.containsKey("Plot.Transform.MODE_CLICK_AND_DRAG") ? (WmiCommand)commandMap.get("Plot.Transform.MODE_CLICK_AND_DRAG") : WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Transform.MODE_CLICK_AND_DRAG") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Clicar e Arrastar (~C)",    /* Label key */
                 "Executar clicar e arrastar o código",   /* Context Label key */
                 "clickonplot",    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 null,   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        /**
         * plot_probe_mode_grp
         */
        cmd = commandMap.containsKey("Plot.Probe.PROBE_NONE") ? (WmiCommand)commandMap.get("Plot.Probe.PROBE_NONE") : WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
        // Probe keys use the Shortcut values FreeCursor, ExtendedFreeCursor,
        // ExtendedSnapDataCursor and ExtendedSnapCursor; Tool Tip is null and buildItem11102 to
        // buildItem11105 use the Context Label texts as tooltips.
        oldVal = cmd != null ? commandMap.containsKey("Plot.Probe.PROBE_NONE") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Nenhum",    /* Label key */
                 "Ferramenta de Seleção",   /* Context Label key */
                 "FreeCursor",    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 null,   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Cursor position probe; its Context Label is the longest text of the probe group and is
        // the tooltip of buildItem11103.
        cmd = commandMap.containsKey("Plot.Probe.PROBE_CURSOR") ? (WmiCommand)commandMap.get("Plot.Probe.PROBE_CURSOR") : WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Probe.PROBE_CURSOR") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Posição do cursor",    /* Label key */
                 "Posição do cursor nas coordenadas gráfica",   /* Context Label key */
                 "ExtendedFreeCursor",    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 null,   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Nearest datum probe, configured before NEARLINE although buildMenu1550 places NEARLINE
        // first.
        cmd = commandMap.containsKey("Plot.Probe.PROBE_NEARDATUM") ? (WmiCommand)commandMap.get("Plot.Probe.PROBE_NEARDATUM") : WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Probe.PROBE_NEARDATUM") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Dado mais próximo",    /* Label key */
                 "O ponto mais próximo definido na estrutura gráfica",   /* Context Label key */
                 "ExtendedSnapDataCursor",    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 null,   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Nearest point on line probe, the last probe key; Shortcut ExtendedSnapCursor.
        cmd = commandMap.containsKey("Plot.Probe.PROBE_NEARLINE") ? (WmiCommand)commandMap.get("Plot.Probe.PROBE_NEARLINE") : WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Probe.PROBE_NEARLINE") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Ponto mais próximo na linha",    /* Label key */
                 "O ponto mais próximo na linha",   /* Context Label key */
                 "ExtendedSnapCursor",    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 null,   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        /**
         * default_axes_view
         */
        cmd = commandMap.containsKey("Plot.Axes.SET_DEFAULT_VIEW") ? (WmiCommand)commandMap.get("Plot.Axes.SET_DEFAULT_VIEW") : WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
        // Label, Context Label and Tool Tip are the same string; Shortcut defaxes. buildItem11061
        // places this command alone between two separators in the Eixos submenu.
        oldVal = cmd != null ? commandMap.containsKey("Plot.Axes.SET_DEFAULT_VIEW") : false;
        if (cmd != null)
        {
            cmd.setResources(new String[] {
                 "Reiniciar visualizar",    /* Label key */
                 "Reiniciar visualizar",   /* Context Label key */
                 "defaxes",    /* Shortcut key */
                 null,             /* SvgIcon key */
                 null,             /* Accelerator Key */
                 "Reiniciar visualizar",   /* Tool Tip key */
                 null,             /* Desription key */
                 "WRITE",          /* Role key */
                 null,             /* State key */
                 "default",        /* State family   */
                 null,             /* Category key   */
                 null,             /* Reference group key */ 
                 null,             /* Objectives key */ 
            });
 
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Restores the flag switched off at the start; it has to stay after the last key block so
        // that every setResources above runs with auto-registration off.
        WmiCommand.setAutoRegister(true);
        // A key with no command is skipped rather than reported, so the result does not depend on
        // how many keys resolved.
        return true;
    }


    /**
     * Fills the given menu in place by delegating to buildMenu1534. Entries are appended to
     * whatever the menu already holds, so calling this twice on one JMenu produces every entry
     * twice.
     */
    @Override
    public void buildMenu(JMenu menu)
    {
        buildMenu1534(menu);
    }

    /**
     * Constructs all the submenus and their subsubmenus and
     *  menu items and seperators and adds them to this menu.
     */
    private void buildMenu1534(JMenu JMenu)
    {
        // Builds the top-level menu: nine property submenus, a separator, the axes, legend and
        // title submenus plus the scaling toggle, a separator, the manipulator and probe submenus,
        // a separator, then animation and export. Submenus are added even when all their items
        // came back null, so an empty submenu still shows; only the scaling item is added
        // conditionally.
        JMenu ivjTempMenu = null;
        javax.swing.JMenuItem ivjTempMenuItem = null;
    
        // The parameter is named JMenu like the Swing class, so JMenu.setText here is an instance
        // call on the caller's menu, not a static call.
        JMenu.setText("Gráfico (P)");
        // setMnemonic(char) underlines the first P or p in the text; in 'Gráfico (P)' that is
        // index 9, the bracketed letter.
        JMenu.setMnemonic('P');
    
        // Each submenu is a fresh JMenu filled by its builder before it is added, so it arrives
        // complete; the local is cleared and reused for the next one.
        ivjTempMenu = new JMenu();
        buildMenu1535(ivjTempMenu);
        JMenu.add(ivjTempMenu);
        ivjTempMenu = null;
        ivjTempMenu = new JMenu();
        buildMenu1536(ivjTempMenu);
        JMenu.add(ivjTempMenu);
        ivjTempMenu = null;
        ivjTempMenu = new JMenu();
        buildMenu1537(ivjTempMenu);
        JMenu.add(ivjTempMenu);
        ivjTempMenu = null;
        ivjTempMenu = new JMenu();
        buildMenu1538(ivjTempMenu);
        JMenu.add(ivjTempMenu);
        ivjTempMenu = null;
        ivjTempMenu = new JMenu();
        buildMenu1539(ivjTempMenu);
        JMenu.add(ivjTempMenu);
        ivjTempMenu = null;
        ivjTempMenu = new JMenu();
        buildMenu1540(ivjTempMenu);
        JMenu.add(ivjTempMenu);
        ivjTempMenu = null;
        ivjTempMenu = new JMenu();
        buildMenu1541(ivjTempMenu);
        JMenu.add(ivjTempMenu);
        ivjTempMenu = null;
        ivjTempMenu = new JMenu();
        buildMenu1542(ivjTempMenu);
        JMenu.add(ivjTempMenu);
        ivjTempMenu = null;
        ivjTempMenu = new JMenu();
        buildMenu1543(ivjTempMenu);
        JMenu.add(ivjTempMenu);
        ivjTempMenu = null;
        // Separators are added unconditionally, so if every submenu or item on one side were empty
        // the separator would still appear.
        JMenu.addSeparator();
        ivjTempMenu = new JMenu();
        buildMenu1544(ivjTempMenu);
        JMenu.add(ivjTempMenu);
        ivjTempMenu = null;
        ivjTempMenu = new JMenu();
        buildMenu1546(ivjTempMenu);
        JMenu.add(ivjTempMenu);
        ivjTempMenu = null;
        ivjTempMenu = new JMenu();
        buildMenu1548(ivjTempMenu);
        JMenu.add(ivjTempMenu);
        ivjTempMenu = null;
        ivjTempMenuItem = null;
        // The scaling toggle is the only leaf item placed directly in the top menu; buildItem11095
        // receives the top menu itself as the menu argument for addMenuListeners.
        ivjTempMenuItem = buildItem11095(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        JMenu.addSeparator();
        ivjTempMenu = new JMenu();
        buildMenu1549(ivjTempMenu);
        JMenu.add(ivjTempMenu);
        ivjTempMenu = null;
        ivjTempMenu = new JMenu();
        buildMenu1550(ivjTempMenu);
        JMenu.add(ivjTempMenu);
        ivjTempMenu = null;
        // Final group: the Animação submenu, then Exportar.
        JMenu.addSeparator();
        ivjTempMenu = new JMenu();
        buildMenu1551(ivjTempMenu);
        JMenu.add(ivjTempMenu);
        ivjTempMenu = null;
        ivjTempMenu = new JMenu();
        buildMenu1552(ivjTempMenu);
        JMenu.add(ivjTempMenu);
        ivjTempMenu = null;
    }
    
    /**
     * Estilos submenu: ten plot style items in fixed order, polygons, line, point, point-and-line,
     * three surface styles, contour and hidden. A builder that returns null is skipped with no
     * placeholder, so the remaining entries simply close up.
     */
    private void buildMenu1535(JMenu JMenu)
    {
        JMenu ivjTempMenu = null;
        javax.swing.JMenuItem ivjTempMenuItem = null;
    
        JMenu.setText("Estilos... (S)");
        // A lower-case 's' is upper-cased by setMnemonic(char), and the underline goes to the
        // first S or s in the text: index 1 of 'Estilos... (S)', the 's' of 'Estilos', not the
        // bracketed letter.
        JMenu.setMnemonic('s');
    
        ivjTempMenu = null;
        ivjTempMenuItem = null;
        // ivjTempMenuItem is reused for each item; the null test keeps a missing command from
        // passing null to JMenu.add.
        ivjTempMenuItem = buildItem10976(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem10977(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem10978(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem10979(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem10980(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem10981(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem10982(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem10983(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem10984(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem10985(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;

    }
    
    /**
     * Item-builder pattern shared by every buildItem method: look up the proxy, ask it for a
     * JMenuItem with a fixed label, attach the proxy as ActionListener, set any tooltip or
     * mnemonic, then call addMenuListeners with the parent menu. A null proxy or a null item
     * yields null, which the caller skips.
     */
    private javax.swing.JMenuItem buildItem10976(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        // Every menu builder uses this two-argument form of getCommandProxy with true, whereas
        // loadCommands uses the one-argument form.
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if (temp != null) {
            // The label is passed literally and matches the Label slot loadCommands gives
            // Plot.Style.PATCH; the two are separate strings, so editing one does not change the
            // other.
            ivjTempMenuItem1 = temp.createMenuItem("Polígono com Linha de Contorno");
            if (ivjTempMenuItem1 != null) {
                // The proxy itself listens for the item's action events, so choosing the entry
                // reaches the command object returned above.
                ivjTempMenuItem1.addActionListener(temp);
                // setToolTipText replaces any tooltip the item had when createMenuItem returned
                // it; this text equals the Context Label slot of Plot.Style.PATCH, not its
                // capitalised Tool Tip slot.
                ivjTempMenuItem1.setToolTipText("Estilo de gráfico polígono com linha de contorno");
                // Called last, after text, listener and tooltip are set, with the Estilos submenu
                // as the menu argument.
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    /**
     * Polygon without outline; no mnemonic is set, in line with the Label in loadCommands that has
     * no letter marker.
     */
    private javax.swing.JMenuItem buildItem10977(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Polígono");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setToolTipText("Estilo de gráfico polígono");
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    /**
     * Line style; mnemonic L underlines index 6 of 'Reta (L)', the bracketed letter, because
     * 'Reta' has no l.
     */
    private javax.swing.JMenuItem buildItem10978(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Reta (L)");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setToolTipText("Estilo de gráfico de reta");
                ivjTempMenuItem1.setMnemonic('L');
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    /**
     * Point style; mnemonic O falls on index 1, the 'o' of 'Ponto', since setMnemonic marks the
     * first O in either case.
     */
    private javax.swing.JMenuItem buildItem10979(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Ponto  (O)");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setToolTipText("Estilo de gráfico com pontos");
                ivjTempMenuItem1.setMnemonic('O');
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    /**
     * Point-and-line style through Plot.Style._POINTLINE, a key loadCommands does not configure,
     * so label and tooltip come only from this method. Mnemonic P at index 0.
     */
    private javax.swing.JMenuItem buildItem10980(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Ponto e Reta (P)");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setToolTipText("Estilo gráfico ponto da reta");
                ivjTempMenuItem1.setMnemonic('P');
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    /**
     * First of the surface styles; no mnemonic, and the tooltip equals the Context Label of
     * Plot.Style.SURFACE.
     */
    private javax.swing.JMenuItem buildItem10981(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Superfície com Reta");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setToolTipText("Estilo de gráfico de superfície com reta");
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    /**
     * Surface without lines; text and tooltip match the Label and Context Label of
     * Plot.Style.SURFACENOGRID.
     */
    private javax.swing.JMenuItem buildItem10982(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Superfície");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setToolTipText("Estilo de gráfico de superfície");
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    /**
     * Surface with contour; like the other surface items it sets a tooltip but no mnemonic.
     */
    private javax.swing.JMenuItem buildItem10983(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Superfície com Contorno");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setToolTipText("Estilo de gráfico de superfície com contorno");
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    /**
     * Contour style through Plot.Style.CONTOUR, which has no resource block in loadCommands; the
     * text and tooltip here are its only strings in this class.
     */
    private javax.swing.JMenuItem buildItem10984(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Contorno");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setToolTipText("Estilo de gráfico com contorno");
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    /**
     * Hidden style through Plot.Style.HIDDEN, the last Estilos entry; like CONTOUR it has no
     * resource block in loadCommands.
     */
    private javax.swing.JMenuItem buildItem10985(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Oculto");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setToolTipText("Estilo de gráfico oculto");
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    /**
     * Símbolo submenu: ten symbol items, a separator, the default-symbol item, another separator,
     * then symbol size. Both separators are added regardless of their neighbours, so a null
     * default item leaves two separators side by side.
     */
    private void buildMenu1536(JMenu JMenu)
    {
        JMenu ivjTempMenu = null;
        javax.swing.JMenuItem ivjTempMenuItem = null;
    
        JMenu.setText("Símbolo (Y)");
        // Y does not occur in 'Símbolo', so the underline lands on index 9, the bracketed Y.
        JMenu.setMnemonic('Y');
    
        ivjTempMenu = null;
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem10986(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem10987(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem10988(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem10989(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem10990(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem10991(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem10992(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem10993(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem10994(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem10995(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        JMenu.addSeparator();
        ivjTempMenuItem = buildItem10996(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        JMenu.addSeparator();
        ivjTempMenuItem = buildItem10997(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;

    }
    
    /**
     * Asterisk through Plot.Symbol._ASTERISK, not configured in loadCommands; no tooltip, mnemonic
     * A at index 0.
     */
    private javax.swing.JMenuItem buildItem10986(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Asterisco (A)");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setMnemonic('A');
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    /**
     * Diagonal cross through Plot.Symbol._DIAGONALCROSS; mnemonic D underlines index 5, the 'D' of
     * 'Diagonal', ahead of the bracketed letter.
     */
    private javax.swing.JMenuItem buildItem10987(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Cruz Diagonal (D)");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setMnemonic('D');
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    /**
     * Box symbol; B is not in 'Caixa', so index 7, the bracketed B, is underlined.
     */
    private javax.swing.JMenuItem buildItem10988(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Caixa (B)");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setMnemonic('B');
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    /**
     * Solid box through Plot.Symbol._SOLIDBOX; 'Sólida' has ó, which does not match O, so the
     * underline goes to index 16, the last bracketed O.
     */
    private javax.swing.JMenuItem buildItem10989(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Caixa (Sólida) (O)");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setMnemonic('O');
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    /**
     * Circle symbol; mnemonic C underlines index 0.
     */
    private javax.swing.JMenuItem buildItem10990(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Círculo (C)");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setMnemonic('C');
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    /**
     * Solid circle through Plot.Symbol._SOLIDCIRCLE; the accented í of 'Círculo' does not match I,
     * so the first i is at index 12 inside 'Sólido'. The label ends with a space.
     */
    private javax.swing.JMenuItem buildItem10991(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Círculo (Sólido) (I) ");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setMnemonic('I');
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    /**
     * Cross symbol; mnemonic R sits at index 1 of 'Cruz (R) ', the 'r' of 'Cruz'.
     */
    private javax.swing.JMenuItem buildItem10992(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Cruz (R) ");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setMnemonic('R');
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    /**
     * Diamond symbol; mnemonic M has no earlier match in 'Losango', so index 9 is underlined.
     */
    private javax.swing.JMenuItem buildItem10993(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Losango (M)");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setMnemonic('M');
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    /**
     * Solid diamond through Plot.Symbol._SOLIDDIAMOND; mnemonic L at index 0, the L of 'Losango'.
     */
    private javax.swing.JMenuItem buildItem10994(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Losango (Sólido) (L)");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setMnemonic('L');
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    /**
     * Point symbol; mnemonic P at index 0.
     */
    private javax.swing.JMenuItem buildItem10995(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Ponto (P)");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setMnemonic('P');
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    /**
     * Default symbol, placed between the two separators of the submenu; mnemonic F at index 8.
     */
    private javax.swing.JMenuItem buildItem10996(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Padrão (F)");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setMnemonic('F');
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    /**
     * Symbol size through Plot.Symbol.SYMBOLSIZE, not configured in loadCommands; mnemonic S
     * underlines index 11, the S of 'Símbolo'.
     */
    private javax.swing.JMenuItem buildItem10997(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Tamanho do Símbolo...  (S)");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setMnemonic('S');
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    /**
     * Reta submenu: seven line styles, a separator, the default style, a separator, then line
     * width. Its order, DOT before DASH, is independent of the block order in loadCommands.
     */
    private void buildMenu1537(JMenu JMenu)
    {
        JMenu ivjTempMenu = null;
        javax.swing.JMenuItem ivjTempMenuItem = null;
    
        JMenu.setText("Reta (L)");
        // 'Reta' has no l, so the underline falls on index 6, the bracketed L.
        JMenu.setMnemonic('L');
    
        ivjTempMenu = null;
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem10998(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem10999(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem11000(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem11001(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem11002(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem11003(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem11004(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        JMenu.addSeparator();
        ivjTempMenuItem = buildItem11005(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        JMenu.addSeparator();
        ivjTempMenuItem = buildItem11006(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;

    }
    
    /**
     * Solid line; mnemonic S at index 0.
     */
    private javax.swing.JMenuItem buildItem10998(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Sólido (S)");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setMnemonic('S');
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    /**
     * Dotted line; mnemonic O at index 1, the 'o' of 'Ponto'.
     */
    private javax.swing.JMenuItem buildItem10999(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Ponto (O)");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setMnemonic('O');
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    /**
     * Dashed line; mnemonic A at index 2, the 'a' of 'Traço'.
     */
    private javax.swing.JMenuItem buildItem11000(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Traço (A)");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setMnemonic('A');
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    /**
     * Dash-dot line; no h precedes the bracket, so index 13 is underlined. No tooltip is set here.
     */
    private javax.swing.JMenuItem buildItem11001(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Traço Ponto (H)");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setMnemonic('H');
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    /**
     * Long dash through Plot.Linestyle._LONGDASH, not configured in loadCommands; mnemonic L at
     * index 6, the L of 'Longo'.
     */
    private javax.swing.JMenuItem buildItem11002(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Traço Longo (L)");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setMnemonic('L');
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }


	/**
	 * Same steps under different local names (menu, proxy, menuItem). Plot.Linestyle._SPACEDASH
	 * has no resources in loadCommands; ç does not match C, so the mnemonic underlines index 14,
	 * the bracketed C.
	 */
	private JMenuItem buildItem11003(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Espaço Traço (C)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('C');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Spaced dot through Plot.Linestyle._SPACEDOT; the label has two spaces before '(T)', and
	 * mnemonic T underlines index 10, the 't' of 'Ponto'.
	 */
	private JMenuItem buildItem11004(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Espaço Ponto  (T)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('T');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Default line style, placed after a separator; mnemonic D at index 2, the 'd' of 'Padrão'.
	 */
	private JMenuItem buildItem11005(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Padrão (D)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('D');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Line width through Plot.Linestyle.THICKNESS, not configured in loadCommands; W occurs only
	 * in the bracket, at index 20.
	 */
	private JMenuItem buildItem11006(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Largura da Reta... (W)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('W');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Grid style submenu with two items and no separators; menuItem is reused and a null item is
	 * skipped.
	 */
	private void buildMenu1538(JMenu menu)
	{
		// Add the SubMenu... 
		menu.setText("Estilo de Grade (G)");
		// G underlines index 10, the G of 'Grade'.
		menu.setMnemonic('G');
		JMenuItem menuItem = buildItem11007(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11008(menu);
		if (menuItem != null)
			menu.add(menuItem);
	}

	/**
	 * Rectangular grid; mnemonic R at index 0. No tooltip is set here although loadCommands fills
	 * the Tool Tip slot for this key.
	 */
	private JMenuItem buildItem11007(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Retangular  (R)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('R');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Triangular grid; mnemonic T at index 0, the label keeping two spaces before the bracket.
	 */
	private JMenuItem buildItem11008(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Triangular  (T)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('T');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Cor submenu: seven shading or default options, one unconditional separator, then fifteen
	 * named colours. None of these Plot.Color keys has a resource block in loadCommands, so the
	 * texts here are their only strings in this class.
	 */
	private void buildMenu1539(JMenu menu)
	{
		// Add the SubMenu... 
		menu.setText("Cor...  (C)");
		// C underlines index 0 of 'Cor...  (C)'.
		menu.setMnemonic('C');
		JMenuItem menuItem = buildItem11009(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11010(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11011(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11012(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11013(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11014(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11015(menu);
		if (menuItem != null)
			menu.add(menuItem);
		// Splits shading and default options from the named colours.
		menu.addSeparator();
		menuItem = buildItem11016(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11017(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11018(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11019(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11020(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11021(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11022(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11023(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11024(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11025(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11026(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11027(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11028(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11029(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11030(menu);
		if (menuItem != null)
			menu.add(menuItem);
	}

	/**
	 * XY shading through Plot.Color.XYSHADING; mnemonic X at index 0.
	 */
	private JMenuItem buildItem11009(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("XY (X)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('X');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * XYZ shading; no mnemonic and no tooltip.
	 */
	private JMenuItem buildItem11010(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("XYZ");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Z shading; the label is the single letter Z, with no mnemonic.
	 */
	private JMenuItem buildItem11011(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Z");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Hue shading over Z; the label keeps the English word 'Hue'.
	 */
	private JMenuItem buildItem11012(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Z (Hue)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Greyscale shading over Z; no mnemonic.
	 */
	private JMenuItem buildItem11013(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Z (Escala de cinza)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Default colour; mnemonic D at index 6, the D of 'Padrão'.
	 */
	private JMenuItem buildItem11014(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Cor Padrão (D)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('D');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * No colours; mnemonic N has no earlier match, so index 11, the bracketed N, is underlined.
	 */
	private JMenuItem buildItem11015(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Sem Cores (N)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('N');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Blue; mnemonic B at index 6.
	 */
	private JMenuItem buildItem11016(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Azul (B)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('B');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Black; mnemonic L at index 7.
	 */
	private JMenuItem buildItem11017(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Preto (L)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('L');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Cyan; mnemonic C at index 0.
	 */
	private JMenuItem buildItem11018(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Ciano (C)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('C');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Gold; mnemonic D at index 0.
	 */
	private JMenuItem buildItem11019(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Dourada (D)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('D');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Grey; mnemonic A at index 4, the final 'a' of 'Cinza'.
	 */
	private JMenuItem buildItem11020(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Cinza (A)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('A');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Green; mnemonic G at index 7.
	 */
	private JMenuItem buildItem11021(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Verde (G)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('G');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Orange; mnemonic O at index 9.
	 */
	private JMenuItem buildItem11022(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Laranja (O)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('O');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Red; mnemonic R at index 2, the 'r' of 'Vermelho'.
	 */
	private JMenuItem buildItem11023(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.RED", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Vermelho (R)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('R');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Yellow; mnemonic Y at index 9.
	 */
	private JMenuItem buildItem11024(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Amarelo (Y)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('Y');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Key Plot.Color.NIAGARA_AZURE; mnemonic Z at index 9, the 'z' of 'Azul'.
	 */
	private JMenuItem buildItem11025(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Niagara Azul (Z)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('Z');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Key Plot.Color.NIAGARA_BLUEGREEN; mnemonic E at index 14, the bracketed letter.
	 */
	private JMenuItem buildItem11026(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Niagara Anis (E)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('E');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Key Plot.Color.NIAGARA_BURGUNDY; mnemonic U at index 15.
	 */
	private JMenuItem buildItem11027(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Niagara Vinho (U)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('U');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Key Plot.Color.NIAGARA_LEAFGREEN; mnemonic F at index 15.
	 */
	private JMenuItem buildItem11028(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Niagara Verde (F)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('F');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Key Plot.Color.NIAGARA_NAVY; mnemonic V at index 22, the bracketed letter of the longest
	 * colour label.
	 */
	private JMenuItem buildItem11029(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Niagara Azul Marinho (V)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('V');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Key Plot.Color.NIAGARA_PURPLE, the last Cor entry; mnemonic P at index 14.
	 */
	private JMenuItem buildItem11030(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("Niagara Roxo (P)");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setMnemonic('P');
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Transparência submenu: five fixed levels, a separator, then a free-setting entry.
	 */
	private void buildMenu1540(JMenu menu)
	{
		// Add the SubMenu... 
		menu.setText("Transparência (R)");
		// R underlines index 1, the 'r' of 'Transparência'.
		menu.setMnemonic('R');
		JMenuItem menuItem = buildItem11031(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11032(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11033(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11034(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menuItem = buildItem11035(menu);
		if (menuItem != null)
			menu.add(menuItem);
		menu.addSeparator();
		menuItem = buildItem11036(menu);
		if (menuItem != null)
			menu.add(menuItem);
	}

	/**
	 * Level items write the value with a decimal comma in the label and a decimal point in the
	 * tooltip, here '0,0.' and 'Configurar transparência=0.0'; no mnemonic is set.
	 */
	private JMenuItem buildItem11031(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("0,0.");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setToolTipText("Configurar transparência=0.0");
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Key suffix 25 pairs with label '0,25.' and tooltip value 0.25.
	 */
	private JMenuItem buildItem11032(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("0,25.");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setToolTipText("Configurar transparência=0.25");
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Key suffix 50 pairs with label '0,5.' and tooltip value 0.5.
	 */
	private JMenuItem buildItem11033(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("0,5.");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setToolTipText("Configurar transparência=0.5");
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Key suffix 75 pairs with label '0,75.' and tooltip value 0.75.
	 */
	private JMenuItem buildItem11034(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("0,75.");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setToolTipText("Configurar transparência=0.75");
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Key suffix 100 pairs with label '1,0.' and tooltip value 1.0, the last fixed level.
	 */
	private JMenuItem buildItem11035(JMenu menu)
	{
		// Add the MenuItem... 
		JMenuItem menuItem = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
		if (proxy != null)
		{
			menuItem = proxy.createMenuItem("1,0.");
			if (menuItem != null)
			{
				menuItem.addActionListener(proxy);
				menuItem.setToolTipText("Configurar transparência=1.0");
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	
    /**
     * Free-setting entry through Plot.Transparency.TRANSPARENCY, the key without a numeric suffix,
     * placed after the separator.
     */
    private JMenuItem buildItem11036(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Configurar...");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		menuItem.setToolTipText("Configurar Transparência");
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    private void buildMenu1541(JMenu parent) {
	parent.setText("Brilho (I)");
	parent.setMnemonic('I');
	JMenuItem menuItem = null;
	JSeparator separator = null;
	menuItem = buildItem11037(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	menuItem = buildItem11038(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	menuItem = buildItem11039(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	menuItem = buildItem11040(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	menuItem = buildItem11041(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	parent.addSeparator();
	separator = null;
	menuItem = buildItem11042(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
    }

    /**
     * Glossiness level 00; label '0,0.' with a comma, tooltip value 0.0 with a point, no mnemonic.
     */
    private JMenuItem buildItem11037(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("0,0.");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		menuItem.setToolTipText("Configurar brilho =0.0");
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    /**
     * Glossiness level 25; label '0,25.', tooltip value 0.25.
     */
    private JMenuItem buildItem11038(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("0,25.");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		menuItem.setToolTipText("Configurar brilho =0.25");
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    /**
     * Glossiness level 50; label '0,5.', tooltip value 0.5.
     */
    private JMenuItem buildItem11039(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("0,5.");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		menuItem.setToolTipText("Configurar brilho =0.5");
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    /**
     * Glossiness level 75; label '0,75.', tooltip value 0.75.
     */
    private JMenuItem buildItem11040(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("0,75.");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		menuItem.setToolTipText("Configurar brilho =0.75");
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    /**
     * Glossiness level 100; label '1,0.', tooltip value 1.0, last before the separator.
     */
    private JMenuItem buildItem11041(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("1,0.");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		menuItem.setToolTipText("Configurar brilho =1.0");
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    /**
     * Free-setting entry through Plot.Glossiness.GLOSSINESS, the key without a numeric suffix.
     */
    private JMenuItem buildItem11042(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Configurar...");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		menuItem.setToolTipText("Configurar brilho");
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    /**
     * Orientação submenu: four default items, the X, Y and Z axis items, a separator, then
     * projection. Mnemonic O at index 0.
     */
    private void buildMenu1542(JMenu parent) {
	parent.setText("Orientação (O)");
	parent.setMnemonic('O');
	JMenuItem menuItem = null;
	JSeparator separator = null;
	menuItem = buildItem11043(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	menuItem = buildItem11044(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	menuItem = buildItem11045(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	menuItem = buildItem11046(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	menuItem = buildItem11047(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	menuItem = buildItem11048(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	menuItem = buildItem11049(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	parent.addSeparator();
	separator = null;
	menuItem = buildItem11050(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
    }

    /**
     * Default orientation; no tooltip or mnemonic, though loadCommands fills a Tool Tip slot for
     * this key.
     */
    private JMenuItem buildItem11043(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Padrão");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    /**
     * Default rotation; the text matches the Label loadCommands sets for
     * Plot.Orient.DEFAULT_ROTATION.
     */
    private JMenuItem buildItem11044(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Rotação padrão");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    /**
     * Default translation; no tooltip or mnemonic.
     */
    private JMenuItem buildItem11045(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Translação padrão");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    /**
     * Default size, last of the four defaults.
     */
    private JMenuItem buildItem11046(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Tamanho padrão");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    /**
     * X axis view through Plot.Orient.X_AXIS, which has no resource block in loadCommands.
     */
    private JMenuItem buildItem11047(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Eixo X");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    /**
     * Y axis view through Plot.Orient.Y_AXIS, likewise not configured in loadCommands.
     */
    private JMenuItem buildItem11048(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Eixo Y");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    /**
     * Z axis view through Plot.Orient.Z_AXIS, the last item before the separator.
     */
    private JMenuItem buildItem11049(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Eixo Z");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    /**
     * Projection through Plot.Orient.PROJECTION, alone after the separator.
     */
    private JMenuItem buildItem11050(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Projeção");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    /**
     * Iluminação submenu: six lighting items with no separators. No h precedes the bracket, so
     * mnemonic H underlines index 12.
     */
    private void buildMenu1543(JMenu parent) {
	parent.setText("Iluminação (H)");
	parent.setMnemonic('H');
	JMenuItem menuItem = null;
	JSeparator separator = null;
	menuItem = buildItem11051(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	menuItem = buildItem11052(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	menuItem = buildItem11053(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	menuItem = buildItem11054(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	menuItem = buildItem11055(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	menuItem = buildItem11056(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
    }

    /**
     * No lighting; text equals the Label set for Plot.Light.NONE, with no tooltip of its own.
     */
    private JMenuItem buildItem11051(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Nenhum");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    /**
     * Light 1; text 'Luz1' as in loadCommands.
     */
    private JMenuItem buildItem11052(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Luz1");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    /**
     * Light 2.
     */
    private JMenuItem buildItem11053(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Luz2");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    /**
     * Light 3.
     */
    private JMenuItem buildItem11054(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Luz3");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    /**
     * Light 4.
     */
    private JMenuItem buildItem11055(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Luz4");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    /**
     * User lighting, the last entry, for the key whose Role slot is 'NONE'.
     */
    private JMenuItem buildItem11056(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.USER", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Usuário");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    /**
     * Eixos submenu: the four 3D axis styles, reset view, properties, four second-axis items, the
     * Rótulos submenu, then two gridline items, split by five unconditional separators. Mnemonic A
     * at index 7.
     */
    private void buildMenu1544(JMenu parent) {
	parent.setText("Eixos (A)");
	parent.setMnemonic('A');
	JMenuItem menuItem = null;
	JSeparator separator = null;
	menuItem = buildItem11057(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	menuItem = buildItem11058(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	menuItem = buildItem11059(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	menuItem = buildItem11060(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	parent.addSeparator();
	separator = null;
	menuItem = buildItem11061(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	parent.addSeparator();
	separator = null;
	menuItem = buildItem11062(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	parent.addSeparator();
	separator = null;
	menuItem = buildItem11063(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	menuItem = buildItem11064(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	menuItem = buildItem11065(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	menuItem = buildItem11066(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	parent.addSeparator();
	separator = null;
	// The labels submenu is filled before it is added, and it is added even if all its items are
	// null.
	JMenu subMenu = new JMenu();
	buildMenu1545(subMenu);
	parent.add(subMenu);
	parent.addSeparator();
	separator = null;
	menuItem = buildItem11079(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
	menuItem = buildItem11080(parent);
	if (menuItem != null) {
	    parent.add(menuItem);
	    separator = null;
	}
    }

    /**
     * Normal 3D axes; mnemonic N at index 0, tooltip equal to the Context Label of
     * Plot.Axes.NORMAL3D.
     */
    private JMenuItem buildItem11057(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Normal  (N)");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		menuItem.setToolTipText("Estilo de eixo normal");
		menuItem.setMnemonic('N');
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    /**
     * Box 3D axes; no b in 'Em caixa', so mnemonic B underlines index 10.
     */
    private JMenuItem buildItem11058(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Em caixa (B)");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		menuItem.setToolTipText("Estilo de eixo em caixa");
		menuItem.setMnemonic('B');
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    /**
     * Framed 3D axes; mnemonic F has no earlier match and underlines index 12.
     */
    private JMenuItem buildItem11059(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Emoldurado (F)");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		menuItem.setToolTipText("Estilo de eixo em moldura");
		menuItem.setMnemonic('F');
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    /**
     * No 3D axes; mnemonic O underlines index 8, the bracketed letter.
     */
    private JMenuItem buildItem11060(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Nenhum (O)");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		menuItem.setToolTipText("Nenhum estilo de eixo");
		menuItem.setMnemonic('O');
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    /**
     * Reset view; text and tooltip are the same string, and no mnemonic is set.
     */
    private JMenuItem buildItem11061(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Reiniciar visualizar");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		menuItem.setToolTipText("Reiniciar visualizar");
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    /**
     * Axis properties through Plot.Axes.PROPERTIES, not configured in loadCommands; mnemonic P at
     * index 0.
     */
    private JMenuItem buildItem11062(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Propriedades... (P)");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		menuItem.setToolTipText("Alterar propriedades dos eixos");
		menuItem.setMnemonic('P');
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    /**
     * Create second axis through Plot.Axes.CREATE_SECOND_AXIS; text and tooltip are identical.
     */
    private JMenuItem buildItem11063(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Criar o segundo eixo");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		menuItem.setToolTipText("Criar o segundo eixo");
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    /**
     * Remove second axis through Plot.Axes.REMOVE_SECOND_AXIS; text and tooltip are identical.
     */
    private JMenuItem buildItem11064(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Remover o segundo eixo");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		menuItem.setToolTipText("Remover o segundo eixo");
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    /**
     * Move to first axis through Plot.Axes.VIEW0.
     */
    private JMenuItem buildItem11065(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Mover para o primeiro eixo");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		menuItem.setToolTipText("Mover para o primeiro eixo");
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }

    /**
     * Move to second axis through Plot.Axes.VIEW1, last before the Rótulos submenu.
     */
    private JMenuItem buildItem11066(JMenu parent) {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Mover para o segundo eixo");
	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
		menuItem.setToolTipText("Mover para o segundo eixo");
		cmd.addMenuListeners(parent, menuItem);
	    }
	}
	return(menuItem);
    }


    /**
     * Rótulos submenu: add, edit and remove label items for the horizontal, vertical and Z axes
     * and then the secondary axis, split by three unconditional separators. No mnemonic is set for
     * this submenu, and each item has its own local checked for null.
     */
    private void buildMenu1545(JMenu menu) {
        menu.setText("Rótulos");
        
        JMenuItem item11067 = buildItem11067(menu);
        if (item11067 != null) {
            menu.add(item11067);
        }
        
        JMenuItem item11068 = buildItem11068(menu);
        if (item11068 != null) {
            menu.add(item11068);
        }
        
        JMenuItem item11069 = buildItem11069(menu);
        if (item11069 != null) {
            menu.add(item11069);
        }
        
        menu.addSeparator();
        
        JMenuItem item11070 = buildItem11070(menu);
        if (item11070 != null) {
            menu.add(item11070);
        }
        
        JMenuItem item11071 = buildItem11071(menu);
        if (item11071 != null) {
            menu.add(item11071);
        }
        
        JMenuItem item11072 = buildItem11072(menu);
        if (item11072 != null) {
            menu.add(item11072);
        }
        
        menu.addSeparator();
        
        JMenuItem item11073 = buildItem11073(menu);
        if (item11073 != null) {
            menu.add(item11073);
        }
        
        JMenuItem item11074 = buildItem11074(menu);
        if (item11074 != null) {
            menu.add(item11074);
        }
        
        JMenuItem item11075 = buildItem11075(menu);
        if (item11075 != null) {
            menu.add(item11075);
        }
        
        menu.addSeparator();
        
        JMenuItem item11076 = buildItem11076(menu);
        if (item11076 != null) {
            menu.add(item11076);
        }
        
        JMenuItem item11077 = buildItem11077(menu);
        if (item11077 != null) {
            menu.add(item11077);
        }
        
        JMenuItem item11078 = buildItem11078(menu);
        if (item11078 != null) {
            menu.add(item11078);
        }
    }
    
    /**
     * Add horizontal label; the tooltip equals the Context Label of Plot.Axes.Labels.ADD0X.
     */
    private JMenuItem buildItem11067(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.ADD0X",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Adicionar na horizontal");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Adicionar o rótulo do eixo");
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    /**
     * Edit horizontal label; the tooltip names the horizontal axis, matching the Context Label of
     * EDIT0X.
     */
    private JMenuItem buildItem11068(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.EDIT0X",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Editar na horizontal");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Editar o rótulo do eixo horizontal");
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    /**
     * Remove horizontal label, last of the first group.
     */
    private JMenuItem buildItem11069(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.REMOVE0X",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Remover na horizontal");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Remover o rótulo do eixo horizontal");
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    /**
     * Add vertical label, opening the second group.
     */
    private JMenuItem buildItem11070(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.ADD0Y",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Adicionar na vertical");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Adicionar o rótulo de eixo vertical");
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    /**
     * Edit vertical label; the tooltip drops the article 'o' that the Context Label of ADD0Y uses.
     */
    private JMenuItem buildItem11071(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.EDIT0Y",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Editar na vertical");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Editar rótulo de eixo vertical");
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    /**
     * Remove vertical label, last of the second group.
     */
    private JMenuItem buildItem11072(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.REMOVE0Y",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Remover na vertical");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Remover o rótulo de eixo vertical");
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    /**
     * Add Z label through Plot.Axes.Labels.ADD0Z, which has no resource block in loadCommands.
     */
    private JMenuItem buildItem11073(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.ADD0Z",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Adicionar Z");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Adicionar rótulo de eixo Z");
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    /**
     * Edit Z label through Plot.Axes.Labels.EDIT0Z, likewise not configured in loadCommands.
     */
    private JMenuItem buildItem11074(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.EDIT0Z",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Editar Z");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Editar rótulo de eixo Z");
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    /**
     * Remove Z label, last of the third group.
     */
    private JMenuItem buildItem11075(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.REMOVE0Z",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Remover Z");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Remover rótulo de eixo Z");
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    /**
     * Add secondary-axis label, opening the last group.
     */
    private JMenuItem buildItem11076(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.ADD1Y",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Adicionar secundário");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Adicionar rótulo do eixo secundário");
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    /**
     * Edit secondary-axis label.
     */
    private JMenuItem buildItem11077(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.EDIT1Y",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Editar secundário");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Editar rótulo do eixo secundário");
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    /**
     * Remove secondary-axis label, the last Rótulos entry.
     */
    private JMenuItem buildItem11078(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.REMOVE1Y",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Remover secundário");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Remover rótulo do eixo secundário");
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    /**
     * Gridline toggle through Plot.Axes.DEFAULT_GRIDLINES; mnemonic G underlines index 19, the G
     * of 'Grade'.
     */
    private JMenuItem buildItem11079(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Axes.DEFAULT_GRIDLINES",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Alternar Linhas de Grade (G)");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Alternar linhas de grade");
                tempItem.setMnemonic('G');
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    /**
     * Gridline properties through Plot.Axes.GRIDLINE_PROPERTIES; mnemonic G underlines index 26,
     * the G of 'Grade'.
     */
    private JMenuItem buildItem11080(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Axes.GRIDLINE_PROPERTIES",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Propriedades de Linhas de Grade (G)");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Alterar propriedades das linhas de grade");
                tempItem.setMnemonic('G');
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    /**
     * Legenda submenu: show, edit, add and remove items, then the Posição submenu, which is added
     * even if it ends up empty. Mnemonic D underlines index 5, the 'd' of 'Legenda'.
     */
    private void buildMenu1546(JMenu menu) {
        menu.setText("Legenda  (D)");
        menu.setMnemonic('D');
        
        JMenuItem item11081 = buildItem11081(menu);
        if (item11081 != null) {
            menu.add(item11081);
        }
        
        JMenuItem item11082 = buildItem11082(menu);
        if (item11082 != null) {
            menu.add(item11082);
        }
        
        JMenuItem item11083 = buildItem11083(menu);
        if (item11083 != null) {
            menu.add(item11083);
        }
        
        JMenuItem item11084 = buildItem11084(menu);
        if (item11084 != null) {
            menu.add(item11084);
        }
        
        JMenu childMenu1547 = new JMenu();
        buildMenu1547(childMenu1547);
        menu.add(childMenu1547);
    }
    
    /**
     * Show legend through Plot.Legend.SHOW; mnemonic S at index 2, the 's' of 'Mostrar'.
     */
    private JMenuItem buildItem11081(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Legend.SHOW",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Mostrar Legenda  (S)");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setMnemonic('S');
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    /**
     * Edit legend; mnemonic E at index 0.
     */
    private JMenuItem buildItem11082(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Legend.EDIT",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Editar Legenda... (E)");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setMnemonic('E');
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    /**
     * Add legend through Plot.Legend.ADD; same text as the add-caption item in the Título submenu,
     * but a different key.
     */
    private JMenuItem buildItem11083(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Legend.ADD",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Adicionar Legenda");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    /**
     * Remove legend through Plot.Legend.REMOVE; no tooltip or mnemonic.
     */
    private JMenuItem buildItem11084(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Legend.REMOVE",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Remover Legenda");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    /**
     * Posição submenu: four position items, no separators; mnemonic P at index 0.
     */
    private void buildMenu1547(JMenu menu) {
        menu.setText("Posição (P)");
        menu.setMnemonic('P');
        
        JMenuItem item11085 = buildItem11085(menu);
        if (item11085 != null) {
            menu.add(item11085);
        }
        
        JMenuItem item11086 = buildItem11086(menu);
        if (item11086 != null) {
            menu.add(item11086);
        }
        
        JMenuItem item11087 = buildItem11087(menu);
        if (item11087 != null) {
            menu.add(item11087);
        }
        
        JMenuItem item11088 = buildItem11088(menu);
        if (item11088 != null) {
            menu.add(item11088);
        }
    }
    
    /**
     * Top position; mnemonic T underlines index 3, the 't' of 'Parte'.
     */
    private JMenuItem buildItem11085(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Legend.LegendPosition._TOP",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Parte Superior (T)");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Parte Superior");
                tempItem.setMnemonic('T');
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    /**
     * Bottom position; no b earlier in the text, so index 16 is underlined.
     */
    private JMenuItem buildItem11086(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Legend.LegendPosition._BOTTOM",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Parte Inferior (B)");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Parte Inferior");
                tempItem.setMnemonic('B');
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    /**
     * Left position; mnemonic F at index 10, the bracketed letter.
     */
    private JMenuItem buildItem11087(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Legend.LegendPosition._LEFT",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Esquerda (F)");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Esquerda");
                tempItem.setMnemonic('F');
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    /**
     * Right position; mnemonic R at index 2, the 'r' of 'Direita'.
     */
    private JMenuItem buildItem11088(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Legend.LegendPosition._RIGHT",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Direita (R)");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Direita");
                tempItem.setMnemonic('R');
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    /**
     * Título submenu: three title items, a separator, three caption items. The text ends with a
     * space; mnemonic T at index 0.
     */
    private void buildMenu1548(JMenu menu) {
        menu.setText("Título (T) ");
        menu.setMnemonic('T');
        
        JMenuItem item11089 = buildItem11089(menu);
        if (item11089 != null) {
            menu.add(item11089);
        }
        
        JMenuItem item11090 = buildItem11090(menu);
        if (item11090 != null) {
            menu.add(item11090);
        }
        
        JMenuItem item11091 = buildItem11091(menu);
        if (item11091 != null) {
            menu.add(item11091);
        }
        
        menu.addSeparator();
        
        JMenuItem item11092 = buildItem11092(menu);
        if (item11092 != null) {
            menu.add(item11092);
        }
        
        JMenuItem item11093 = buildItem11093(menu);
        if (item11093 != null) {
            menu.add(item11093);
        }
        
        JMenuItem item11094 = buildItem11094(menu);
        if (item11094 != null) {
            menu.add(item11094);
        }
    }
    
    /**
     * Add title; the tooltip is the lower-case Context Label text.
     */
    private JMenuItem buildItem11089(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Title.ADDTITLE",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Adicionar Título");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Adicionar título");
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    /**
     * Edit title.
     */
    private JMenuItem buildItem11090(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Title.EDITTITLE",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Editar Título");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Editar título");
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    /**
     * Remove title, last before the separator.
     */
    private JMenuItem buildItem11091(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Title.REMOVETITLE",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Remover Título");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Remover título");
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    /**
     * Add caption; same menu text as the add-legend item but a different key.
     */
    private JMenuItem buildItem11092(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Title.ADDCAPTION",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Adicionar Legenda");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Adicionar legenda");
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    /**
     * Edit caption.
     */
    private JMenuItem buildItem11093(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Title.EDITCAPTION",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Editar Legenda");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Editar legenda");
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    /**
     * Remove caption, the last Título entry.
     */
    private JMenuItem buildItem11094(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Title.REMOVECAPTION",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Remover Legenda");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Remover legenda");
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    /**
     * Scaling toggle through Plot.SCALING, placed directly in the top menu; the text ends with a
     * space and mnemonic N underlines index 9, the 'n' of 'Vinculada'.
     */
    private JMenuItem buildItem11095(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.SCALING",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Escala Vinculada (N) ");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Alternar escala vinculada");
                tempItem.setMnemonic('N');
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    /**
     * Manipulador submenu: six transform-mode items with no separators; mnemonic M at index 0.
     */
    private void buildMenu1549(JMenu menu) {
        menu.setText("Manipulador (M)");
        menu.setMnemonic('M');
        
        JMenuItem item11096 = buildItem11096(menu);
        if (item11096 != null) {
            menu.add(item11096);
        }
        
        JMenuItem item11097 = buildItem11097(menu);
        if (item11097 != null) {
            menu.add(item11097);
        }
        
        JMenuItem item11098 = buildItem11098(menu);
        if (item11098 != null) {
            menu.add(item11098);
        }
        
        JMenuItem item11099 = buildItem11099(menu);
        if (item11099 != null) {
            menu.add(item11099);
        }
        
        JMenuItem item11100 = buildItem11100(menu);
        if (item11100 != null) {
            menu.add(item11100);
        }
        
        JMenuItem item11101 = buildItem11101(menu);
        if (item11101 != null) {
            menu.add(item11101);
        }
    }


    /**
     * Probe mode; mnemonic P at index 0, tooltip equal to the Context Label of MODE_PPROBE.
     */
    private JMenuItem buildItem11096(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (command != null){
            menuItem = command.createMenuItem("Ponto de Verificação (P)");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Ponto de verificação");
                menuItem.setMnemonic('P');
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Rotate mode; mnemonic R at index 2.
     */
    private JMenuItem buildItem11097(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (command != null){
            menuItem = command.createMenuItem("Girar (R)");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Girar o gráfico");
                menuItem.setMnemonic('R');
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Pan mode; mnemonic A at index 1, the 'a' of 'Panorâmica'.
     */
    private JMenuItem buildItem11098(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (command != null){
            menuItem = command.createMenuItem("Panorâmica (A)");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Panorâmica");
                menuItem.setMnemonic('A');
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Zoom in; no mnemonic, tooltip equal to the text.
     */
    private JMenuItem buildItem11099(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (command != null){
            menuItem = command.createMenuItem("Zoom in");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Zoom in");
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Zoom out; no mnemonic.
     */
    private JMenuItem buildItem11100(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (command != null){
            menuItem = command.createMenuItem("Zoom out");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Zoom out");
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Click-and-drag mode; mnemonic C at index 0.
     */
    private JMenuItem buildItem11101(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (command != null){
            menuItem = command.createMenuItem("Clicar e Arrastar (C)");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Executar clicar e arrastar o código");
                menuItem.setMnemonic('C');
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Probe submenu: four probe items with no separators. Mnemonic P underlines index 11, the 'p'
     * of 'para', ahead of the bracketed letter.
     */
    private void buildMenu1550(JMenu topLevelMenu){
        topLevelMenu.setText("Informação para Verificação (P)");
        topLevelMenu.setMnemonic('P');
        JMenuItem menuItem = null;

        if ((menuItem = buildItem11102(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        if ((menuItem = buildItem11103(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        if ((menuItem = buildItem11104(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        if ((menuItem = buildItem11105(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }

    }

    /**
     * No probe; the tooltip is the Context Label of PROBE_NONE.
     */
    private JMenuItem buildItem11102(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (command != null){
            menuItem = command.createMenuItem("Nenhum");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Ferramenta de Seleção");
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Cursor position probe.
     */
    private JMenuItem buildItem11103(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (command != null){
            menuItem = command.createMenuItem("Posição do cursor");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Posição do cursor nas coordenadas gráfica");
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Nearest point on line, placed before the nearest datum item.
     */
    private JMenuItem buildItem11104(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (command != null){
            menuItem = command.createMenuItem("Ponto mais próximo na linha");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("O ponto mais próximo na linha");
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Nearest datum, the last probe entry.
     */
    private JMenuItem buildItem11105(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (command != null){
            menuItem = command.createMenuItem("Dado mais próximo");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("O ponto mais próximo definido na estrutura gráfica");
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Animação submenu: play and stop, next frame, forward, backward and oscillate, single and
     * continuous, faster and slower, split by four unconditional separators. No mnemonic is set
     * for this submenu.
     */
    private void buildMenu1551(JMenu topLevelMenu){
        topLevelMenu.setText("Animação");
        JMenuItem menuItem = null;

        if ((menuItem = buildItem11106(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        if ((menuItem = buildItem11107(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        topLevelMenu.addSeparator();
        if ((menuItem = buildItem11108(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        topLevelMenu.addSeparator();
        if ((menuItem = buildItem11109(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        if ((menuItem = buildItem11110(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        if ((menuItem = buildItem11111(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        topLevelMenu.addSeparator();
        if ((menuItem = buildItem11112(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        if ((menuItem = buildItem11113(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        topLevelMenu.addSeparator();
        if ((menuItem = buildItem11114(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        if ((menuItem = buildItem11115(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }

    }

    /**
     * Play; mnemonic L has no earlier match and underlines index 10.
     */
    private JMenuItem buildItem11106(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (command != null){
            menuItem = command.createMenuItem("Executar (L)");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Iniciar/Reiniciar animação");
                menuItem.setMnemonic('L');
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Stop; mnemonic T underlines index 7.
     */
    private JMenuItem buildItem11107(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (command != null){
            menuItem = command.createMenuItem("Parar (T)");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Parar/pausar a animação");
                menuItem.setMnemonic('T');
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Next frame, alone between separators; no mnemonic.
     */
    private JMenuItem buildItem11108(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (command != null){
            menuItem = command.createMenuItem("Próximo Quadro");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Próximo quadro");
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Forward; mnemonic F underlines index 9.
     */
    private JMenuItem buildItem11109(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (command != null){
            menuItem = command.createMenuItem("Avançar (F)");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Avançar Animação");
                menuItem.setMnemonic('F');
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Backward; mnemonic B underlines index 8.
     */
    private JMenuItem buildItem11110(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (command != null){
            menuItem = command.createMenuItem("Voltar (B)");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Retroceder Animação");
                menuItem.setMnemonic('B');
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Oscillate; mnemonic O at index 0.
     */
    private JMenuItem buildItem11111(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (command != null){
            menuItem = command.createMenuItem("Oscilar (O)");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Executa animação em ambas as direções");
                menuItem.setMnemonic('O');
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Single cycle; mnemonic S underlines index 7, as Ú and the rest of 'Único' hold no s.
     */
    private JMenuItem buildItem11112(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (command != null){
            menuItem = command.createMenuItem("Único (S)");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Ciclo Único");
                menuItem.setMnemonic('S');
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Continuous cycle; text ends with a space, mnemonic C at index 0.
     */
    private JMenuItem buildItem11113(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (command != null){
            menuItem = command.createMenuItem("Contínuo (C) ");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Ciclo Contínuo");
                menuItem.setMnemonic('C');
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem11114(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (command != null){
            menuItem = command.createMenuItem("Aumentar QPS (I)");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Acelerar a animação");
                menuItem.setMnemonic('I');
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Slower, the last animation entry; mnemonic D at index 0.
     */
    private JMenuItem buildItem11115(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (command != null){
            menuItem = command.createMenuItem("Diminuir QPS (D)");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Diminuir a velocidade da animação");
                menuItem.setMnemonic('D');
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Exportar submenu: seven Plot2D.Export items then five Plot3D.Export items, with no separator
     * between the two groups; none of these keys is configured in loadCommands. Mnemonic E at
     * index 0.
     */
    private void buildMenu1552(JMenu topLevelMenu){
        topLevelMenu.setText("Exportar  (E)");
        topLevelMenu.setMnemonic('E');
        JMenuItem menuItem = null;

        if ((menuItem = buildItem11116(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        if ((menuItem = buildItem11117(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        if ((menuItem = buildItem11118(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        if ((menuItem = buildItem11119(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        if ((menuItem = buildItem11120(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        if ((menuItem = buildItem11121(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        if ((menuItem = buildItem11122(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        if ((menuItem = buildItem11123(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        if ((menuItem = buildItem11124(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        if ((menuItem = buildItem11125(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        if ((menuItem = buildItem11126(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        if ((menuItem = buildItem11127(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }

    }

    /**
     * Bitmap export; no tooltip.
     */
    private JMenuItem buildItem11116(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (command != null){
            menuItem = command.createMenuItem("Bitmap");
            if (menuItem != null){
                menuItem.addActionListener(command);
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * PNG export, with a tooltip spelling out the format name.
     */
    private JMenuItem buildItem11117(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (command != null){
            menuItem = command.createMenuItem("PNG");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Gráfico de Rede Portátil");
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * GIF export, with a tooltip spelling out the format name.
     */
    private JMenuItem buildItem11118(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (command != null){
            menuItem = command.createMenuItem("GIF");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Formato de Intercâmbio Gráfico");
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * JPEG export; no tooltip.
     */
    private JMenuItem buildItem11119(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (command != null){
            menuItem = command.createMenuItem("JPEG");
            if (menuItem != null){
                menuItem.addActionListener(command);
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * EPS export; the text spells out the format name and no tooltip is set.
     */
    private JMenuItem buildItem11120(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (command != null){
            menuItem = command.createMenuItem("Postscript Encapsulado");
            if (menuItem != null){
                menuItem.addActionListener(command);
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * PDF export, with a tooltip spelling out the format name.
     */
    private JMenuItem buildItem11121(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (command != null){
            menuItem = command.createMenuItem("PDF");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Formato de Documento Portável");
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * WMF export, the last Plot2D.Export item.
     */
    private JMenuItem buildItem11122(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (command != null){
            menuItem = command.createMenuItem("WMF");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Meta Arquivo do Windows");
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * X3D export, the first Plot3D.Export item.
     */
    private JMenuItem buildItem11123(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (command != null){
            menuItem = command.createMenuItem("X3D");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("3D Extensível");
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * X3D geometry export through Plot3D.Export.X3DG; no tooltip.
     */
    private JMenuItem buildItem11124(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (command != null){
            menuItem = command.createMenuItem("Geometria 3DX");
            if (menuItem != null){
                menuItem.addActionListener(command);
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * COLLADA export; no tooltip.
     */
    private JMenuItem buildItem11125(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (command != null){
            menuItem = command.createMenuItem("COLLADA");
            if (menuItem != null){
                menuItem.addActionListener(command);
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * POV export; the text spells out the name and no tooltip is set.
     */
    private JMenuItem buildItem11126(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (command != null){
            menuItem = command.createMenuItem("Persistência de Visão");
            if (menuItem != null){
                menuItem.addActionListener(command);
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * DXF export, the last entry of the whole menu.
     */
    private JMenuItem buildItem11127(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (command != null){
            menuItem = command.createMenuItem("DXF");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Desenhando Formato de Troca");
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }
}
