package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

/**
 * Loads the plot menu commands, configuring each one's resources.
 */
public class JackalopePlotMenuUnix_pt_BR implements WmiMenuBuilder
{
    /**
     * Sets the resource strings of each plot command looked up by name. The return value is always
     * true: a name that yields no command is skipped and does not change it.
     */
    @Override
    public boolean loadCommands()
    {
        // The progress message names this class's file, so a copy of this builder for another menu
        // needs its own text here.
        WmiWorksheet.progress("loadCommands in JackalopePlotMenuUnix_pt_BR.java");

        WmiCommand cmd = null;
        boolean oldVal;
        // For each name, an entry here takes precedence over WmiCommand.getCommandProxy. Only
        // commands taken from this map are re-registered after their resources are set. The map is
        // raw, so its values must be WmiCommand instances or the casts in the lookups fail.
        HashMap commandMap = new HashMap();
        // Auto-registration is off before any command is built or updated, so the explicit
        // registerCommand calls are the only registrations this method makes.
        WmiCommand.setAutoRegister(false);

        // The command class is named by a string, so a rename or move of PlotCommand is not caught
        // at compile time here.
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
        // The slots are positional, as the trailing labels mark, and there are thirteen of them in
        // this order. Adding or dropping one shifts the meaning of every later key. This command
        // sets only the state family.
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
        // Registration is explicit because auto-registration is off. Without this call the method
        // would not register this command.
        WmiCommand.registerCommand(cmd);

        /**
         * style_2d_axes
         */
        cmd = commandMap.containsKey("Plot.Axes.NORMAL") ? (WmiCommand)commandMap.get("Plot.Axes.NORMAL") : WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
        // oldVal is true only when a command was found and came from commandMap. A command from
        // getCommandProxy, or no command at all, leaves it false.
        oldVal = cmd != null ? commandMap.containsKey("Plot.Axes.NORMAL") : false;
        // A null here skips this name entirely: no resources are set, nothing is registered, and
        // the method goes on to the next command without reporting it.
        if (cmd != null)
        {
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
 
            // Only a command taken from commandMap is registered again after its resources change.
            // A command from getCommandProxy is updated in place and not re-registered here.
            if (oldVal)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = commandMap.containsKey("Plot.Axes.BOX") ? (WmiCommand)commandMap.get("Plot.Axes.BOX") : WmiCommand.getCommandProxy("Plot.Axes.BOX");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Axes.BOX") : false;
        if (cmd != null)
        {
            // The text here matches the 3D box command below. Only the shortcut key tells them
            // apart, p2axbox here and p3axbox there.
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

        cmd = commandMap.containsKey("Plot.Axes.BOX3D") ? (WmiCommand)commandMap.get("Plot.Axes.BOX3D") : WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Axes.BOX3D") : false;
        if (cmd != null)
        {
            // The 3D axes commands repeat the label, context label and tool tip text of their 2D
            // counterparts. Only the shortcut key differs, p3 in place of p2. Change the wording
            // in both blocks to keep the two menus alike.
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

        cmd = commandMap.containsKey("Plot.Axes.MODE") ? (WmiCommand)commandMap.get("Plot.Axes.MODE") : WmiCommand.getCommandProxy("Plot.Axes.MODE");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Axes.MODE") : false;
        if (cmd != null)
        {
            // Every slot but the state family is null, so this builder gives Plot.Axes.MODE no
            // label, tool tip, shortcut key or role.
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
        oldVal = cmd != null ? commandMap.containsKey("Plot.Style.PATCH") : false;
        if (cmd != null)
        {
            // PATCH and PATCHNOGRID differ in label and in shortcut key, p2patch versus p2ptchng.
            // The tool tip repeats the context label with different capitals.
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
        oldVal = cmd != null ? commandMap.containsKey("Plot.Style.SURFACE") : false;
        if (cmd != null)
        {
            // The surface styles follow the same pattern as the 2D polygons, with p3 shortcut keys
            // in place of p2.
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
        oldVal = cmd != null ? commandMap.containsKey("Plot.Gridstyle.RECTANGULAR") : false;
        if (cmd != null)
        {
            // From the grid style group on, many commands leave the context label and shortcut key
            // null. They set only the label, tool tip and role.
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
        oldVal = cmd != null ? commandMap.containsKey("Plot.Scaling.CONSTRAINED") : false;
        if (cmd != null)
        {
            // Both scaling commands leave the role key null, while the neighbouring style commands
            // use WRITE.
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
        oldVal = cmd != null ? commandMap.containsKey("Plot.Animation.FIRSTFRAME") : false;
        if (cmd != null)
        {
            // The frame-stepping commands use the READ role and set no tool tip, unlike the WRITE
            // commands around them.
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

        cmd = commandMap.containsKey("Plot.Animation.FRAMERATE") ? (WmiCommand)commandMap.get("Plot.Animation.FRAMERATE") : WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Animation.FRAMERATE") : false;
        if (cmd != null)
        {
            // The frame-rate command uses WRITE, unlike the four READ frame commands before it.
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
        oldVal = cmd != null ? commandMap.containsKey("Plot.Title.ADDTITLE") : false;
        if (cmd != null)
        {
            // The title and caption commands set a label, context label and tool tip but no
            // shortcut key.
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
        oldVal = cmd != null ? commandMap.containsKey("Plot.LegendPosition._TOP") : false;
        if (cmd != null)
        {
            // The legend position commands get only the state family. Every text, shortcut key and
            // role slot is null.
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
        oldVal = cmd != null ? commandMap.containsKey("Plot.View.VIEW0") : false;
        if (cmd != null)
        {
            // The view and secondary-axis commands get only the state family. Every other slot is
            // null.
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

        cmd = commandMap.containsKey("Plot.Light.LIGHT_1") ? (WmiCommand)commandMap.get("Plot.Light.LIGHT_1") : WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Light.LIGHT_1") : false;
        if (cmd != null)
        {
            // The numbered light commands use the same string for label and tool tip.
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

        cmd = commandMap.containsKey("Plot.Light.USER") ? (WmiCommand)commandMap.get("Plot.Light.USER") : WmiCommand.getCommandProxy("Plot.Light.USER");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Light.USER") : false;
        if (cmd != null)
        {
            // The user light command sets the role key to NONE and gives no tool tip, unlike the
            // other light commands, which use WRITE.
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
        oldVal = cmd != null ? commandMap.containsKey("Plot.Orient.ZERO_ROTATION") : false;
        if (cmd != null)
        {
            // Only the state family is set; this builder gives ZERO_ROTATION no text or role.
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

        cmd = commandMap.containsKey("Plot.Axes.Labels.ADD1Y") ? (WmiCommand)commandMap.get("Plot.Axes.Labels.ADD1Y") : WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Axes.Labels.ADD1Y") : false;
        if (cmd != null)
        {
            // The secondary-axis label commands reuse the tool tip text of the horizontal and
            // vertical ones; only the label and context label name the secondary axis.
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
        oldVal = cmd != null ? commandMap.containsKey("Plot.Transform.MODE_PPROBE") : false;
        if (cmd != null)
        {
            // The transform mode commands give a shortcut key but no tool tip.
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

        cmd = commandMap.containsKey("Plot.Transform.MODE_SCALE_ZOOM_IN") ? (WmiCommand)commandMap.get("Plot.Transform.MODE_SCALE_ZOOM_IN") : WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Transform.MODE_SCALE_ZOOM_IN") : false;
        if (cmd != null)
        {
            // The zoom-in command shares the shortcut key scale_plus with MODE_SCALE above. A
            // change to one of them leaves the other's shortcut key as it was.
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

        cmd = commandMap.containsKey("Plot.Transform.MODE_SCALE_ZOOM_OUT") ? (WmiCommand)commandMap.get("Plot.Transform.MODE_SCALE_ZOOM_OUT") : WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        oldVal = cmd != null ? commandMap.containsKey("Plot.Transform.MODE_SCALE_ZOOM_OUT") : false;
        if (cmd != null)
        {
            // Zoom out uses scale_minus, the counterpart of the scale_plus key above.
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
        oldVal = cmd != null ? commandMap.containsKey("Plot.Probe.PROBE_NONE") : false;
        if (cmd != null)
        {
            // The probe commands each set a distinct shortcut key and no tool tip.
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
        oldVal = cmd != null ? commandMap.containsKey("Plot.Axes.SET_DEFAULT_VIEW") : false;
        if (cmd != null)
        {
            // Label, context label and tool tip all carry the same string.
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

        // Reached only on normal completion. An exception thrown by any step above leaves the
        // method with auto-registration still off for the code that follows.
        WmiCommand.setAutoRegister(true);
        // No path returns false, whatever number of the named commands were found.
        return true;
    }


}
