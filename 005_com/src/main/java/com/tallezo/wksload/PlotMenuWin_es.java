/*
 * Builds a Spanish-language Plot menu and sets Spanish resource strings on plot command proxies
 * that WmiCommand looks up by string key. loadCommands runs with WmiCommand auto-registration
 * switched off. During that window it registers one proxy for the plot command class, then for
 * each key in turn fetches a proxy and gives it a new thirteen-slot resource array, and at the end
 * it switches auto-registration back on. buildMenu fills a caller's JMenu with nested submenus.
 * Each item comes from a private builder that looks up the proxy for one key, has the proxy create
 * the JMenuItem, and wires the proxy in as its action listener. The class keeps no fields, so the
 * two halves meet only through the shared keys, and a key whose proxy is not found is simply
 * skipped in both halves.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Implements the two WmiMenuBuilder methods; every other method is private and is reached from
 * buildMenu through buildPlotMenu.
 */
public class PlotMenuWin_es implements WmiMenuBuilder {

    /**
     * Works as one straight sequence of independent per-key blocks, bracketed by the auto-register
     * switch, and returns true on every path. A caller therefore cannot tell from the result how
     * many keys found a proxy. A new key belongs between the two setAutoRegister calls so that its
     * lookup runs with the same flag value as the others.
     */
    @Override
    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in PlotMenuWin_es.java");
        String key = null;
        WmiCommand command = null;
        // Raw HashMap, so get returns Object and each block casts the result to WmiCommand; a
        // stored value of any other type would throw ClassCastException at that cast.
        HashMap plotCmdsAdded = new HashMap();
        // Switched off here and back on only just before the return, so the proxy construction and
        // every getCommandProxy lookup in between run with the flag false. The proxy built next is
        // then passed to registerCommand explicitly.
        WmiCommand.setAutoRegister(false);


        String proxyClass;
        String resourceName;
        String undoKey;

        // The command class and the resource name are passed as plain strings, so a renamed class
        // or resource is not caught at compile time; this method itself never loads either of
        // them.
        proxyClass = "com.tallezo.mathdoc.controller.plot.PlotCommand";
        resourceName = "com.tallezo.mathdoc.controller.plot.resources.Plot";
        undoKey = "";

        // The constructor takes eleven positional literals. Apart from the two names above, only
        // the third, "default", reappears in this method, as slot 9 of the resource arrays.
        command = new WmiCommandProxy(proxyClass, undoKey, "default", 0, false, false, 1, 0, resourceName, null, true);
        // Thirteen slots with only slot 9 filled. The per-key arrays below keep the same length
        // and the same slot-9 value, so a new array should keep that shape.
        command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null,
                null, null});
        // Registered by an explicit call because auto-registration was switched off just above;
        // this is the only proxy the method constructs.
        WmiCommand.registerCommand(command);

        // Commands taken from plotCmdsAdded are registered again; existing proxies only get new resources.
        key = "Plot.Axes.NORMAL";
        // Each key block below has the same steps: a lookup in the local map, a fallback to
        // getCommandProxy(key), a null check that skips the key, and setResources with a fresh
        // thirteen-element array. In this array, slot 0 holds the label with a tilde before the
        // mnemonic letter ("Normal (~N)"), slots 1 and 5 hold a description, slot 2 a short name
        // (p2axnorm), slot 7 the word WRITE and slot 9 "default".
        command = (WmiCommand) plotCmdsAdded.get(key);
        // Records where command came from: it stays true only when the map supplied the proxy, and
        // it is cleared when the lookup falls back to getCommandProxy.
        boolean replaceExisting = true;
        if (command == null) {
            // Uses the one-argument getCommandProxy, whereas the menu builders further down use
            // the two-argument form with true.
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        // A null proxy means the key is skipped: no resources are set, nothing is registered and
        // no error is raised, and the method moves on to the next key.
        if (command != null) {
            command.setResources(new String[]{"Normal (~N)", "Eje estilo Normal", "p2axnorm", null, null, "Eje estilo Normal",
                    null, "WRITE", null, "default",
                    null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot 0 "Encajonado (~B)" puts the tilde before B. Slot 2 "p2axbox" differs from the
        // BOX3D block only in its p2/p3 prefix, and slots 0, 1 and 5 are identical in the two
        // blocks.
        key = "Plot.Axes.BOX";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Encajonado (~B)", "Caja con estilo de Eje", "p2axbox", null, null,
                    "Caja con estilo de Eje", null, "WRITE", null,
                    "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slots 1 and 5 differ only in case, "enmarcado" against "Enmarcado". The FRAME3D block
        // repeats both strings and changes slot 2 from p2axfrme to p3axfrme.
        key = "Plot.Axes.FRAME";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Enmarcado (~F)", "Eje estilo enmarcado", "p2axfrme", null, null,
                    "Eje estilo Enmarcado", null, "WRITE", null, "default",
                    null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }
        // The tilde in "Ninguno (~O)" marks O, a letter that also occurs inside the word; slot 2
        // "p2axnone" pairs with p3axnone in the NONE3D block.
        key = "Plot.Axes.NONE";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Ninguno (~O)", "Eje estilo Ninguno", "p2axnone", null, null,
                    "Eje estilo Ninguno", null, "WRITE", null, "default",
                    null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // buildBox3DAxesItem shows this key as "Encajonado (B)" with mnemonic B, and its tooltip
        // equals slot 1 here. A wording change in this array may therefore need the same change in
        // that builder.
        key = "Plot.Axes.BOX3D";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Encajonado (~B)", "Caja con estilo de Eje", "p3axbox", null, null,
                    "Caja con estilo de Eje", null, "WRITE", null,
                    "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // buildFrame3DAxesItem uses the lower-case slot-1 text "Eje estilo enmarcado" as its
        // tooltip, not the capitalised slot-5 variant.
        key = "Plot.Axes.FRAME3D";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Enmarcado (~F)", "Eje estilo enmarcado", "p3axfrme", null, null,
                    "Eje estilo Enmarcado", null, "WRITE", null, "default",
                    null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }
        // Same strings as the NONE block except slot 2 (p3axnone); buildNone3DAxesItem uses
        // "Ninguno (O)" with mnemonic O and the slot-1 text as its tooltip.
        key = "Plot.Axes.NONE3D";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Ninguno (~O)", "Eje estilo Ninguno", "p3axnone", null, null,
                    "Eje estilo Ninguno", null, "WRITE", null, "default",
                    null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // The Axes submenu lists this key first; its builder shows "Normal (N)" with mnemonic N
        // and tooltip "Eje estilo Normal", which equals slot 1 here.
        key = "Plot.Axes.NORMAL3D";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Normal (~N)", "Eje estilo Normal", "p3axnorm", null, null, "Eje estilo Normal",
                    null, "WRITE", null, "default",
                    null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Only slot 9 is set, so from this method the key gets no label, description, short name
        // or access word.
        key = "Plot.Axes.MODE";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot 1 is character-for-character the tooltip that buildPatchItem sets. Slot 5 is
        // written as two literals joined with +, which the compiler folds into the single constant
        // "Graficar estilo de Polígono con Contorno".
        key = "Plot.Style.PATCH";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Polígono con Contorno", "Graficar esteilo de polígono con contorno",
                    "p2patch", null, null, "Graficar estilo de Polígono con " +
                    "Contorno", null, "WRITE", null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot 0 "Polígono" carries no tilde, and buildPatchNoGridItem sets no mnemonic either, so
        // neither source gives this key a keyboard letter.
        key = "Plot.Style.PATCHNOGRID";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Polígono", "Graficar estilo de polígono", "p2ptchng", null, null,
                    "Graficar Estilo de Polígono", null, "WRITE", null,
                    "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot 2 "p3patch" is the p3 counterpart of PATCH's p2patch. Slot 5 is again a folded
        // concatenation of two literals.
        key = "Plot.Style.SURFACE";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Superficie con Línea", "Graficar estilo de superficie con línea",
                    "p3patch", null, null, "Graficar estilo de " +
                    "Superficie con Línea", null, "WRITE", null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot 2 "p3ptchng" pairs with PATCHNOGRID's p2ptchng. Slot 1 is the tooltip
        // buildSurfaceNoGridItem sets.
        key = "Plot.Style.SURFACENOGRID";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Superficie", "Graficar estilo de superficie", "p3ptchng", null, null,
                    "Graficar Estilo de Superficie", null, "WRITE", null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot 1 equals the tooltip in buildSurfaceContourItem exactly, and slot 5 is a folded
        // concatenation.
        key = "Plot.Style.SURFACECONTOUR";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Superficie con Contorno", "Graficar estilo de supereficie con contorno",
                    "p3ptcont", null, null, "Graficar estilo de Superficie con " +
                    "Contorno", null, "WRITE", null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot 0 uses the tilde form "Línea (~L)". buildLineItem instead passes "Línea (L)" and
        // calls setMnemonic('L'), so the tilde form appears only in these arrays.
        key = "Plot.Style.LINE";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Línea (~L)", "Graficar estilo de línea", "p2line", null,
                    null, "Graficar Estilo de Línea", null,
                    "WRITE", null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot 0 "Punto (~O)" is the same text that the Plot.Linestyle.DOT block sets further
        // down. The two keys differ in slots 1, 2 and 5 and in the key itself.
        key = "Plot.Style.POINT";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Punto (~O)", "Graficar estilo de punto", "p2point", null, null,
                    "Graficar Estilo de Punto", null, "WRITE", null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slots 1 and 2 are null, so this key gets a label, slot-5 text, WRITE and "default" but
        // no description or short name. buildRectangularGridItem likewise sets no tooltip.
        key = "Plot.Gridstyle.RECTANGULAR";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Rectangular (~R)", null, null, null, null,
                    "Estilo de cuadrícula Rectangular", null, "WRITE", null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot 5 reads "Cuadrícula Triangular", whereas RECTANGULAR's slot 5 is "Estilo de
        // cuadrícula Rectangular".
        key = "Plot.Gridstyle.TRIANGULAR";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Triangular (~T)", null, null, null, null, "Cuadrícula Triangular", null,
                    "WRITE", null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // The line-style blocks from here to DEFAULT share one shape: label in slot 0, null slots
        // 1 to 4, text in slot 5, WRITE in slot 7.
        key = "Plot.Linestyle.SOLID";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Sólida (~S)", null, null, null, null, "Estilo de línea Sólida", null,
                    "WRITE", null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // The tilde marks A in "Guión (~A)" although the word contains no A. In buildDashLineItem
        // the mnemonic 'A' is underlined inside the parentheses.
        key = "Plot.Linestyle.DASH";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Guión (~A)", null, null, null, null, "Estilo de Línea con Guiones", null,
                    "WRITE", null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Shares slot 0 "Punto (~O)" with Plot.Style.POINT; slot 5 "Estilo de línea Punteada" is
        // the text that differs.
        key = "Plot.Linestyle.DOT";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Punto (~O)", null, null, null, null, "Estilo de línea Punteada", null,
                    "WRITE", null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // "Guión Punto (~H)" marks H, which again appears only inside the parentheses;
        // buildDashDotLineItem sets the matching mnemonic 'H'.
        key = "Plot.Linestyle.DASHDOT";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Guión Punto (~H)", null, null, null, null,
                    "Estilo de Línea con Guiones y Puntos", null, "WRITE", null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // The same word "Predeterminado" is marked with D here, while Plot.Symbol.DEFAULT below
        // marks it with F. buildDefaultLineStyleItem and buildSymbolDefaultItem follow the same
        // letters.
        key = "Plot.Linestyle.DEFAULT";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Predeterminado (~D)", null, null, null, null,
                    "Estilo de Línea Predeterminado", null, "WRITE", null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // The symbol blocks from here to DEFAULT set slots 0, 5, 7 and 9 only. The symbol item
        // builders also set no tooltips.
        key = "Plot.Symbol.BOX";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Caja (~B)", null, null, null, null, "Símbolo de Caja", null,
                    "WRITE", null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // "Círculo (~C)" marks the first letter; buildSymbolCircleItem passes 'C' as the mnemonic.
        key = "Plot.Symbol.CIRCLE";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Círculo (~C)", null, null, null, null, "Símbolo de Círculo", null,
                    "WRITE", null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // "Cruz (~R)" marks R, the second letter of the word; buildSymbolCrossItem sets 'R'.
        key = "Plot.Symbol.CROSS";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Cruz (~R)", null, null, null, null, "Símbolo de Cruz", null, "WRITE", null,
                    "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // "Diamante (~M)" marks M; buildSymbolDiamondItem sets 'M'.
        key = "Plot.Symbol.DIAMOND";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Diamante (~M)", null, null, null, null, "Símbolo de Diamante", null,
                    "WRITE", null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Marks P here, where Plot.Style.POINT marks O for the same word "Punto". Each label
        // follows the mnemonic its own builder sets.
        key = "Plot.Symbol.POINT";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Punto (~P)", null, null, null, null, "Símbolo de Punto", null, "WRITE",
                    null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Marks F, matching the 'F' that buildSymbolDefaultItem sets.
        key = "Plot.Symbol.DEFAULT";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Predeterminado (~F)", null, null, null, null, "Símbolo Predeterminado", null,
                    "WRITE", null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Unlike the style blocks, slot 7 is null here rather than WRITE, and slots 1 and 2 are
        // also null.
        key = "Plot.Scaling.CONSTRAINED";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Restringido (~C)", null, null, null, null, "Escalamiento Restringido",
                    null, null, null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Same shape as CONSTRAINED, with a null slot 7. Slot 0 marks U in "Sin Restricciones
        // (~U)".
        key = "Plot.Scaling.UNCONSTRAINED";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Sin Restricciones (~U)", null, null, null, null,
                    "Escalamiento sin Restricciones", null, null, null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // The frame-stepping animation blocks from here to PREVFRAME put READ in slot 7 and leave
        // slot 5 null. Slot 2 here is "animforw".
        key = "Plot.Animation.FIRSTFRAME";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Primer Marco", "Primera marco", "animforw", null, null, null, null,
                    "READ", null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot 2 "animback" and slot 7 READ, as in the other frame-stepping blocks.
        key = "Plot.Animation.LASTFRAME";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Último Marco", "Último marco", "animback", null, null, null,
                    null, "READ", null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slots 0 and 1 equal the label and tooltip that buildNextFrameItem passes for the same
        // key.
        key = "Plot.Animation.NEXTFRAME";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Siguiente Marco", "Siguiente marco", "animnext", null, null, null,
                    null, "READ", null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot 2 "animprev", slot 7 READ; slot 5 stays null.
        key = "Plot.Animation.PREVFRAME";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Marco Anterior", "Marco anterior", "animprev", null, null, null, null,
                    "READ", null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Of the five animation blocks, only this one puts WRITE in slot 7; it also fills slot 1
        // with a longer description.
        key = "Plot.Animation.FRAMERATE";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Cambie FPS (~F)", "Especifique la velocidad de la animación", "animrate",
                    null, null, null, null, "WRITE", null, "default",
                    null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // The title and caption blocks from here leave slot 2 null. Slot 0 equals
        // buildAddTitleItem's label and slot 1 its tooltip.
        key = "Plot.Title.ADDTITLE";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Agregar Título", "Agregar título", null, null, null, "Agregar Título",
                    null, "WRITE", null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot 0 equals the label and slot 1 the tooltip of buildEditTitleItem.
        key = "Plot.Title.EDITTITLE";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Editar Título", "Editar título", null, null, null, "Editar Título", null,
                    "WRITE", null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot 0 equals the label and slot 1 the tooltip of buildRemoveTitleItem.
        key = "Plot.Title.REMOVETITLE";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Eliminar Título", "Eliminar título", null, null, null, "Eliminar Título",
                    null, "WRITE", null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slots 0, 1 and 5 hold the identical string "Agregar Descripción".
        key = "Plot.Title.ADDCAPTION";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Agregar Descripción", "Agregar Descripción", null, null, null,
                    "Agregar Descripción", null, "WRITE", null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot 1 matches the tooltip in buildEditCaptionItem exactly, including its spelling, so
        // the two strings stay consistent.
        key = "Plot.Title.EDITCAPTION";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Editar Descripción", "Editar descripcición", null, null, null,
                    "Editar Descripción", null, "WRITE", null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot 1 "Remover descripción" equals the tooltip in buildRemoveCaptionItem; slot 0 uses
        // "Remover" like its label.
        key = "Plot.Title.REMOVECAPTION";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Remover Descripción", "Remover descripción", null, null, null,
                    "Remover Descripción", null, "WRITE", null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // The four legend-position blocks set only slot 9, like the first proxy's array.
        key = "Plot.LegendPosition._TOP";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null,
                    null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Only slot 9 is set; same shape as the _TOP block.
        key = "Plot.LegendPosition._BOTTOM";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Only slot 9 is set; same shape as the _TOP block.
        key = "Plot.LegendPosition._LEFT";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Only slot 9 is set; same shape as the _TOP block.
        key = "Plot.LegendPosition._RIGHT";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // The four Plot.View blocks also set only slot 9.
        key = "Plot.View.VIEW0";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Only slot 9 is set; same shape as VIEW0.
        key = "Plot.View.VIEW1";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Only slot 9 is set; same shape as VIEW0.
        key = "Plot.View.REMOVE_SECOND_AXIS";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null,
                    "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Only slot 9 is set; same shape as VIEW0.
        key = "Plot.View.CREATE_SECOND_AXIS";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot 0 "Ninguno" matches buildNoLightItem's label, while slot 5 holds different text,
        // "Apagar luz".
        key = "Plot.Light.NONE";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Ninguno", null, null, null, null, "Apagar luz", null, "WRITE", null,
                    "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slots 0 and 5 are both "Luz 1". The LIGHT_2 to LIGHT_4 blocks repeat this with their own
        // number.
        key = "Plot.Light.LIGHT_1";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Luz 1", null, null, null, null, "Luz 1", null, "WRITE", null,
                    "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slots 0 and 5 are both "Luz 2".
        key = "Plot.Light.LIGHT_2";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Luz 2", null, null, null, null, "Luz 2", null, "WRITE", null,
                    "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slots 0 and 5 are both "Luz 3".
        key = "Plot.Light.LIGHT_3";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Luz 3", null, null, null, null, "Luz 3", null, "WRITE", null,
                    "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slots 0 and 5 are both "Luz 4".
        key = "Plot.Light.LIGHT_4";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Luz 4", null, null, null, null, "Luz 4", null, "WRITE", null,
                    "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // The only light block with NONE in slot 7 and a null slot 5; slot 0 "Usuario" matches
        // buildUserLightItem's label.
        key = "Plot.Light.USER";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Usuario", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // The orientation blocks carry labels without a tilde; their builders set neither a
        // mnemonic nor a tooltip.
        key = "Plot.Orient.DEFAULT_SETTINGS";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Predeterminado", null, null, null, null, "Orientación Predeterminada",
                    null, "WRITE", null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot 0 is lower-case "predeterminada", and slot 5 capitalises it.
        key = "Plot.Orient.DEFAULT_ROTATION";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Rotación predeterminada", null, null, null, null, "Rotación Predeterminada",
                    null, "WRITE", null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot 0 matches the label buildDefaultTranslationItem passes.
        key = "Plot.Orient.DEFAULT_TRANSLATION";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Translación predeterminada", null, null, null, null,
                    "Translación Predeterminada", null, "WRITE", null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot 5 is written as "Tamaño " + "Predeterminado", which folds to one constant.
        key = "Plot.Orient.DEFAULT_SCALE";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Tamaño predeterminado", null, null, null, null, "Tamaño " +
                    "Predeterminado", null, "WRITE", null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Only slot 9 is set for this key.
        key = "Plot.Orient.ZERO_ROTATION";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }
        // Slot 5 "Agregar etiqueta de eje" is shared with ADD0Y and ADD1Y; only slots 0 and 1 name
        // which axis the label belongs to.
        key = "Plot.Axes.Labels.ADD0X";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Agregar horizontal", "Agregar etiqueta de eje horizontal", null, null,
                    null, "Agregar etiqueta de eje", null, "WRITE", null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }
        // Slot 5 "Editar etiqueta de eje" is shared with EDIT0Y and EDIT1Y.
        key = "Plot.Axes.Labels.EDIT0X";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Editar horizontal", "Editar etiqueta de eje horizontal", null, null, null,
                    "Editar etiqueta de eje", null, "WRITE", null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }
        // Slot 5 "Eliminar etiqueta de eje" is shared with REMOVE0Y and REMOVE1Y.
        key = "Plot.Axes.Labels.REMOVE0X";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Eliminar horizontal", "Eliminar etiqueta de eje horizontal", null, null,
                    null, "Eliminar etiqueta de eje", null, "WRITE", null, "default",
                    null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }
        // Slot 1 equals the tooltip in buildAddYLabelItem.
        key = "Plot.Axes.Labels.ADD0Y";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Agregar vertical", "Agregar etiqueta de eje vertical", null, null, null,
                    "Agregar etiqueta de eje", null, "WRITE", null, "default",
                    null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }
        // Slot 1 equals the tooltip in buildEditYLabelItem.
        key = "Plot.Axes.Labels.EDIT0Y";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Editar vertical", "Editar etiqueta de eje vertical", null, null, null,
                    "Editar etiqueta de eje", null, "WRITE", null, "default",
                    null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }
        // Slot 1 equals the tooltip in buildRemoveYLabelItem.
        key = "Plot.Axes.Labels.REMOVE0Y";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Eliminar vertical", "Eliminar etiqueta de eje vertical", null, null, null,
                    "Eliminar etiqueta de eje", null, "WRITE", null, "default",
                    null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }
        // The secondary-axis label blocks use "secundario" in slots 0 and 1 and the shared generic
        // slot 5.
        key = "Plot.Axes.Labels.ADD1Y";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Agregar secundario", "Agregar etiqueta de eje secundario", null, null,
                    null, "Agregar etiqueta de eje", null, "WRITE", null,
                    "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }
        // Slot 1 equals the tooltip in buildEditSecondaryLabelItem.
        key = "Plot.Axes.Labels.EDIT1Y";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Editar secundario", "Editar etiqueta de eje secundario", null, null, null,
                    "Editar etiqueta de eje", null, "WRITE", null,
                    "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }
        // Slot 1 equals the tooltip in buildRemoveSecondaryLabelItem.
        key = "Plot.Axes.Labels.REMOVE1Y";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Eliminar secundario", "Eliminar etiqueta de eje secundario", null, null,
                    null, "Eliminar etiqueta de eje", null, "WRITE", null,
                    "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }
        // The transform blocks leave slot 5 null and fill slot 2. Here slot 0 marks P, which
        // buildProbePointItem also sets as its mnemonic.
        key = "Plot.Transform.MODE_PPROBE";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Punto de Prueba (~P)", "Punto de Prueba", "pprobe", null, null, null, null,
                    "WRITE", null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot 0 "Rotar (~R)" and slot 1 "Rotar el gráfico" match buildRotateItem's label letter
        // and tooltip.
        key = "Plot.Transform.MODE_ROTATE";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Rotar (~R)", "Rotar el gráfico", "rotate", null, null, null, null,
                    "WRITE", null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Marks A in "Trasladar"; buildTranslateItem sets 'A'.
        key = "Plot.Transform.MODE_TRANSLATE";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Trasladar Ejes del Gráfico (~A)", "Trasladar Ejes del Gráfico",
                    "translate", null, null, null, null, "WRITE", null,
                    "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot 2 "scale_plus" is the same short name as in the ZOOM_IN block.
        key = "Plot.Transform.MODE_SCALE";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Escala (~S)", "Escala de los ejes del gráfico", "scale_plus", null, null, null,
                    null, "WRITE", null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slots 0 and 1 are both "Acercar"; slot 2 is shared with MODE_SCALE.
        key = "Plot.Transform.MODE_SCALE_ZOOM_IN";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Acercar", "Acercar", "scale_plus", null, null, null, null,
                    "WRITE", null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot 2 "scale_minus" is the counterpart of ZOOM_IN's scale_plus.
        key = "Plot.Transform.MODE_SCALE_ZOOM_OUT";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Alejar", "Alejar", "scale_minus", null, null, null, null,
                    "WRITE", null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot 1 equals the tooltip in buildClickAndDragItem, and slot 0 marks C.
        key = "Plot.Transform.MODE_CLICK_AND_DRAG";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Hacer Clic y Arrastrar (~C)", "Ejecutar clic y arrastrar código",
                    "clickonplot", null, null, null, null,
                    "WRITE", null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // The probe blocks use mixed-case short names in slot 2 (FreeCursor here), unlike the
        // lower-case names above.
        key = "Plot.Probe.PROBE_NONE";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Ninguno", "Seleccionar herramienta", "FreeCursor", null, null, null, null, "WRITE",
                    null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot 1 is the full tooltip that buildProbeCursorItem sets.
        key = "Plot.Probe.PROBE_CURSOR";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Posición del cursor", "Posición del cursor en las coordinadas del gráfico",
                    "ExtendedFreeCursor", null, null, null, null,
                    "WRITE", null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }


        // Slot 1 is split over two literals and folds to the same text as
        // buildProbeNearDatumItem's tooltip. This block comes before NEARLINE here, although the
        // menu lists NEARLINE first.
        key = "Plot.Probe.PROBE_NEARDATUM";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Dato más cercano", "El punto definido más cercano en la estructura " +
                    "del gráfico", "ExtendedSnapDataCursor",
                    null, null, null, null, "WRITE", null,
                    "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot 2 "ExtendedSnapCursor" differs from NEARDATUM's "ExtendedSnapDataCursor".
        key = "Plot.Probe.PROBE_NEARLINE";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Punto más cercano en la línea", "El punto más cercano en la línea",
                    "ExtendedSnapCursor", null, null, null, null,
                    "WRITE", null, "default", null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slots 0, 1 and 5 are all "Restablecer vista"; slot 2 is "defaxes".
        key = "Plot.Axes.SET_DEFAULT_VIEW";
        command = (WmiCommand) plotCmdsAdded.get(key);
        replaceExisting = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy(key);
            replaceExisting = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Restablecer vista", "Restablecer vista", "defaxes", null, null,
                    "Restablecer vista", null, "WRITE", null, "default",
                    null, null, null});
            if (replaceExisting) {
                WmiCommand.registerCommand(command);
            }
        }

        // Restores the flag cleared at the start of the method, ending the window in which the
        // lookups above ran.
        WmiCommand.setAutoRegister(true);

        // Constant result; no path in this method returns false.
        return true;
    }

    /**
     * Delegates to buildPlotMenu. The caller's menu is neither cleared nor replaced, so calling
     * this twice on the same JMenu appends a second full set of submenus.
     */
    @Override
    public void buildMenu(JMenu menu) {
        this.buildPlotMenu(menu);
    }

    /**
     * Fills the top-level menu with four groups separated by separators: appearance submenus, then
     * axes/legend/title/scaling, then manipulator and probe, then animation and export. Submenus
     * are added without a null check, so a submenu whose items all came back null still appears,
     * empty.
     */
    private void buildPlotMenu(JMenu menu) {
        // The first case-insensitive match for P in "Gráfico (P)" is at index 9, inside the
        // parentheses, so Swing underlines that letter.
        menu.setText("Gráfico (P)");
        menu.setMnemonic('P');

        JMenuItem menuItem = null;

        // A fresh JMenu is created for each submenu and filled before it is added. Reusing one
        // instance would move it rather than add a copy.
        JMenu subMenu = new JMenu();
        this.buildStyleMenu(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        this.buildSymbolMenu(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        this.buildLineMenu(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        this.buildGridstyleMenu(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        this.buildColorMenu(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        this.buildTransparencyMenu(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        this.buildGlossinessMenu(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        this.buildOrientMenu(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        this.buildLightMenu(subMenu);
        menu.add(subMenu);

        // addSeparator runs whether or not the items around it were added.
        menu.addSeparator();

        subMenu = new JMenu();
        this.buildAxesMenu(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        this.buildLegendMenu(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        this.buildTitleMenu(subMenu);
        menu.add(subMenu);

        // Scaling is a single item placed directly among the submenus. Unlike them, it is added
        // only when its builder returns non-null.
        menuItem = buildScalingItem(menu);
        if (menuItem != null) {
            // "Plot.SCALING"
            menu.add(menuItem);
        }

        menu.addSeparator();

        subMenu = new JMenu();
        this.buildManipulatorMenu(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        this.buildProbeMenu(subMenu);
        menu.add(subMenu);

        menu.addSeparator();

        subMenu = new JMenu();
        this.buildAnimationMenu(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        this.buildExportMenu(subMenu);
        menu.add(subMenu);
    }

    /**
     * Adds up to ten style items in the order shown. Each builder returns null when no proxy or no
     * item is available, and that item is then left out without affecting the rest.
     */
    private void buildStyleMenu(JMenu menu) {
        // "Estilo (S)": the first case-insensitive S is the lower-case s at index 1, so Swing
        // underlines that one rather than the S in parentheses.
        menu.setText("Estilo (S)");
        menu.setMnemonic('S');

        JMenuItem menuItem = null;

        menuItem = buildPatchItem(menu);
        if (menuItem != null) {
            // "Plot.Style.PATCH"
            menu.add(menuItem);
        }

        menuItem = buildPatchNoGridItem(menu);
        if (menuItem != null) {
            // "Plot.Style.PATCHNOGRID"
            menu.add(menuItem);
        }

        menuItem = buildLineItem(menu);
        if (menuItem != null) {
            // "Plot.Style.LINE"
            menu.add(menuItem);
        }

        menuItem = buildPointItem(menu);
        if (menuItem != null) {
            // "Plot.Style.POINT"
            menu.add(menuItem);
        }

        menuItem = buildPointLineItem(menu);
        if (menuItem != null) {
            // "Plot.Style._POINTLINE"
            menu.add(menuItem);
        }

        menuItem = buildSurfaceItem(menu);
        if (menuItem != null) {
            // "Plot.Style.SURFACE"
            menu.add(menuItem);
        }

        menuItem = buildSurfaceNoGridItem(menu);
        if (menuItem != null) {
            // "Plot.Style.SURFACENOGRID"
            menu.add(menuItem);
        }

        menuItem = buildSurfaceContourItem(menu);
        if (menuItem != null) {
            // "Plot.Style.SURFACECONTOUR"
            menu.add(menuItem);
        }

        menuItem = buildContourItem(menu);
        if (menuItem != null) {
            // "Plot.Style.CONTOUR"
            menu.add(menuItem);
        }

        menuItem = buildHiddenItem(menu);
        if (menuItem != null) {
            // "Plot.Style.HIDDEN"
            menu.add(menuItem);
        }
    }

    /**
     * Template for the item builders that follow. It looks up the proxy for one key, asks it to
     * create a JMenuItem from the given label, attaches listeners and a tooltip, and returns the
     * item or null.
     */
    private JMenuItem buildPatchItem(JMenu parent) {
        String itemString = "Polígono con Contorno";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Looks up the proxy with the two-argument getCommandProxy; a null result skips all wiring
        // and the method returns null.
        command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if (command != null) {
            // createMenuItem can itself return null, which is handled the same way as a missing
            // proxy.
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                // Registers the proxy as the item's ActionListener, so activating the item invokes
                // the proxy's actionPerformed.
                menuItem.addActionListener(command);
                // This tooltip is the same string as slot 1 of the Plot.Style.PATCH resource array
                // set in loadCommands.
                menuItem.setToolTipText("Graficar esteilo de polígono con contorno");
                // Receives the parent submenu as well as the item; this is why every builder takes
                // the parent even though the caller performs the add.
                command.addMenuListeners(parent, menuItem);
            }
        }

        // Null when either lookup failed; buildStyleMenu checks for this before adding.
        return menuItem;
    }

    /**
     * Sets a tooltip but no mnemonic, consistent with the tilde-free slot 0 "Polígono" in
     * loadCommands.
     */
    private JMenuItem buildPatchNoGridItem(JMenu parent) {
        String itemString = "Polígono";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Graficar estilo de polígono");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * In itemString "Línea (L)" the first case-insensitive L is at index 0, so when this is the
     * item's text, Swing underlines the leading L. The tooltip equals slot 1 of the
     * Plot.Style.LINE array.
     */
    private JMenuItem buildLineItem(JMenu parent) {
        String itemString = "Línea (L)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Graficar estilo de línea");
                // setMnemonic with a char maps it to the key code of the upper-case letter, so 'L'
                // and 'l' would behave the same.
                menuItem.setMnemonic('L');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * For 'O' in "Punto (O)" the first case-insensitive match is the o at index 4, at the end of
     * "Punto".
     */
    private JMenuItem buildPointItem(JMenu parent) {
        String itemString = "Punto (O)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Graficar estilo de punto");
                menuItem.setMnemonic('O');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Key Plot.Style._POINTLINE gets no resources in loadCommands. Its label, tooltip and mnemonic
     * come only from this method; P matches at index 0.
     */
    private JMenuItem buildPointLineItem(JMenu parent) {
        String itemString = "Punto y Línea (P)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Grafica estilo de punto-línea");
                menuItem.setMnemonic('P');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Sets a tooltip, which is slot 1 of the SURFACE array, and no mnemonic.
     */
    private JMenuItem buildSurfaceItem(JMenu parent) {
        String itemString = "Superficie con Línea";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Graficar estilo de superficie con línea");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label "Superficie" and tooltip match slots 0 and 1 of the SURFACENOGRID array; no mnemonic
     * is set.
     */
    private JMenuItem buildSurfaceNoGridItem(JMenu parent) {
        String itemString = "Superficie";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Graficar estilo de superficie");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The tooltip string is identical to slot 1 of the SURFACECONTOUR array.
     */
    private JMenuItem buildSurfaceContourItem(JMenu parent) {
        String itemString = "Superficie con Contorno";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Graficar estilo de supereficie con contorno");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label "Contorno" and tooltip appear only here for Plot.Style.CONTOUR; no mnemonic is set.
     */
    private JMenuItem buildContourItem(JMenu parent) {
        String itemString = "Contorno";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Graficar estilo de contorno");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label "Oculto" and tooltip appear only here for Plot.Style.HIDDEN; no mnemonic is set.
     */
    private JMenuItem buildHiddenItem(JMenu parent) {
        String itemString = "Oculto";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Graficar estilo de oculto");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Ten symbol shapes, then a separator, the default item, another separator and the size item.
     * The separators are added regardless of which items were found.
     */
    private void buildSymbolMenu(JMenu menu) {
        // "Símbolo (Y)": the word has no y, so the match is the Y inside the parentheses at index
        // 9.
        menu.setText("Símbolo (Y)");
        menu.setMnemonic('Y');

        JMenuItem menuItem = null;

        menuItem = buildAsteriskItem(menu);
        if (menuItem != null) {
            // "Plot.Symbol._ASTERISK"
            menu.add(menuItem);
        }

        menuItem = buildDiagonalCrossItem(menu);
        if (menuItem != null) {
            // "Plot.Symbol._DIAGONALCROSS"
            menu.add(menuItem);
        }

        menuItem = buildSymbolBoxItem(menu);
        if (menuItem != null) {
            // "Plot.Symbol.BOX"
            menu.add(menuItem);
        }

        menuItem = buildSolidBoxItem(menu);
        if (menuItem != null) {
            // "Plot.Symbol._SOLIDBOX"
            menu.add(menuItem);
        }

        menuItem = buildSymbolCircleItem(menu);
        if (menuItem != null) {
            // "Plot.Symbol.CIRCLE"
            menu.add(menuItem);
        }

        menuItem = buildSolidCircleItem(menu);
        if (menuItem != null) {
            // "Plot.Symbol._SOLIDCIRCLE"
            menu.add(menuItem);
        }

        menuItem = buildSymbolCrossItem(menu);
        if (menuItem != null) {
            // "Plot.Symbol.CROSS"
            menu.add(menuItem);
        }

        menuItem = buildSymbolDiamondItem(menu);
        if (menuItem != null) {
            // "Plot.Symbol.DIAMOND"
            menu.add(menuItem);
        }

        menuItem = buildSolidDiamondItem(menu);
        if (menuItem != null) {
            // "Plot.Symbol._SOLIDDIAMOND"
            menu.add(menuItem);
        }

        menuItem = buildSymbolPointItem(menu);
        if (menuItem != null) {
            // "Plot.Symbol.POINT"
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildSymbolDefaultItem(menu);
        if (menuItem != null) {
            // "Plot.Symbol.DEFAULT"
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildSymbolSizeItem(menu);
        if (menuItem != null) {
            // "Plot.Symbol.SYMBOLSIZE"
            menu.add(menuItem);
        }
    }

    /**
     * No tooltip is set for any symbol item. Here A matches at index 0 of "Asterisco (A)".
     */
    private JMenuItem buildAsteriskItem(JMenu parent) {
        String itemString = "Asterisco (A)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('A');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * For 'D' in "Cruz Diagonal (D)" the first match is at index 5, the start of "Diagonal".
     */
    private JMenuItem buildDiagonalCrossItem(JMenu parent) {
        String itemString = "Cruz Diagonal (D)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * In "Caja (B)" the only B is at index 6, inside the parentheses.
     */
    private JMenuItem buildSymbolBoxItem(JMenu parent) {
        String itemString = "Caja (B)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('B');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * For 'O' in "Caja (Sólida) (O)" the accented ó is a different character and does not match,
     * so the first match is at index 15, inside the final parentheses.
     */
    private JMenuItem buildSolidBoxItem(JMenu parent) {
        String itemString = "Caja (Sólida) (O)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('O');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * C matches at index 0 of "Círculo (C)".
     */
    private JMenuItem buildSymbolCircleItem(JMenu parent) {
        String itemString = "Círculo (C)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildSolidCircleItem(JMenu parent) {
        String itemString = "Círculo (Sólido) (I)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('I');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * For 'R' in "Cruz (R)" the match is the r at index 1.
     */
    private JMenuItem buildSymbolCrossItem(JMenu parent) {
        String itemString = "Cruz (R)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('R');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * For 'M' in "Diamante (M)" the match is the m at index 3.
     */
    private JMenuItem buildSymbolDiamondItem(JMenu parent) {
        String itemString = "Diamante (M)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('M');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * For 'L' in "Diamante (Sólido) (L)" the match is the l of "Sólido" at index 12.
     */
    private JMenuItem buildSolidDiamondItem(JMenu parent) {
        String itemString = "Diamante (Sólido) (L)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('L');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * P matches at index 0 of "Punto (P)". The same word uses O in the style and line menus.
     */
    private JMenuItem buildSymbolPointItem(JMenu parent) {
        String itemString = "Punto (P)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('P');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * "Predeterminado" contains no f, so F is underlined inside the parentheses at index 16.
     */
    private JMenuItem buildSymbolDefaultItem(JMenu parent) {
        String itemString = "Predeterminado (F)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('F');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * For 'S' in "Tamaño de Símbolo... (S)" the match is at index 10, the start of "Símbolo". The
     * ellipsis is part of the label text only.
     */
    private JMenuItem buildSymbolSizeItem(JMenu parent) {
        String itemString = "Tamaño de Símbolo... (S)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Seven dash patterns, then the default item and the thickness item, each after its own
     * separator.
     */
    private void buildLineMenu(JMenu menu) {
        // "Línea (L)" puts the L at index 0. The Style submenu's "Línea (L)" item uses the same
        // label and letter, but in a different menu.
        menu.setText("Línea (L)");
        menu.setMnemonic('L');

        JMenuItem menuItem = null;

        menuItem = buildSolidLineItem(menu);
        if (menuItem != null) {
            // "Plot.Linestyle.SOLID"
            menu.add(menuItem);
        }

        menuItem = buildDotLineItem(menu);
        if (menuItem != null) {
            // "Plot.Linestyle.DOT"
            menu.add(menuItem);
        }

        menuItem = buildDashLineItem(menu);
        if (menuItem != null) {
            // "Plot.Linestyle.DASH"
            menu.add(menuItem);
        }

        menuItem = buildDashDotLineItem(menu);
        if (menuItem != null) {
            // "Plot.Linestyle.DASHDOT"
            menu.add(menuItem);
        }

        menuItem = buildLongDashItem(menu);
        if (menuItem != null) {
            // "Plot.Linestyle._LONGDASH"
            menu.add(menuItem);
        }

        menuItem = buildSpaceDashItem(menu);
        if (menuItem != null) {
            // "Plot.Linestyle._SPACEDASH"
            menu.add(menuItem);
        }

        menuItem = buildSpaceDotItem(menu);
        if (menuItem != null) {
            // "Plot.Linestyle._SPACEDOT"
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildDefaultLineStyleItem(menu);
        if (menuItem != null) {
            // "Plot.Linestyle.DEFAULT"
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildThicknessItem(menu);
        if (menuItem != null) {
            // "Plot.Linestyle.THICKNESS"
            menu.add(menuItem);
        }
    }

    /**
     * S matches at index 0 of "Sólida (S)".
     */
    private JMenuItem buildSolidLineItem(JMenu parent) {
        String itemString = "Sólida (S)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Same label and mnemonic as the style menu's point item: O matches at index 4 of "Punto (O)".
     */
    private JMenuItem buildDotLineItem(JMenu parent) {
        String itemString = "Punto (O)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('O');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * "Guión" has no a, so A is underlined in the parentheses at index 7.
     */
    private JMenuItem buildDashLineItem(JMenu parent) {
        String itemString = "Guión (A)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('A');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * For 'H' the only match in "Guión Punto (H)" is at index 13.
     */
    private JMenuItem buildDashDotLineItem(JMenu parent) {
        String itemString = "Guión Punto (H)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('H');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * For 'L' in "Guión Largo (L)" the match is at index 6, the start of "Largo".
     */
    private JMenuItem buildLongDashItem(JMenu parent) {
        String itemString = "Guión Largo (L)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('L');

                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * For 'C' in "Guión Espacio (C)" the match is the c at index 10 inside "Espacio".
     */
    private JMenuItem buildSpaceDashItem(JMenu parent) {
        String itemString = "Guión Espacio (C)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * For 'T' in "Espacio Punto (T)" the match is the t at index 11 inside "Punto".
     */
    private JMenuItem buildSpaceDotItem(JMenu parent) {
        String itemString = "Espacio Punto (T)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('T');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * D matches the d at index 3 of "Predeterminado (D)".
     */
    private JMenuItem buildDefaultLineStyleItem(JMenu parent) {
        String itemString = "Predeterminado (D)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * For 'W' the only match in "Grosor de la Línea... (W)" is at index 23.
     */
    private JMenuItem buildThicknessItem(JMenu parent) {
        String itemString = "Grosor de la Línea... (W)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('W');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Two grid-style items, with no separator.
     */
    private void buildGridstyleMenu(JMenu menu) {
        // "Estilo de Rejilla (G)" has no other g, so the G at index 19 is underlined.
        menu.setText("Estilo de Rejilla (G)");
        menu.setMnemonic('G');

        JMenuItem menuItem = null;

        menuItem = buildRectangularGridItem(menu);
        if (menuItem != null) {
            // "Plot.Gridstyle.RECTANGULAR"
            menu.add(menuItem);
        }

        menuItem = buildTriangularGridItem(menu);
        if (menuItem != null) {
            // "Plot.Gridstyle.TRIANGULAR"
            menu.add(menuItem);
        }
    }

    /**
     * R matches at index 0. There is no tooltip, in line with the null slot 1 of the RECTANGULAR
     * array.
     */
    private JMenuItem buildRectangularGridItem(JMenu parent) {
        String itemString = "Rectangular (R)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('R');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * T matches at index 0 of "Triangular (T)". There is no tooltip, as the TRIANGULAR array
     * leaves slot 1 null.
     */
    private JMenuItem buildTriangularGridItem(JMenu parent) {
        String itemString = "Triangular (T)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('T');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Seven shading and default items, a separator, then fifteen named colours; each is added only
     * if its builder returns non-null.
     */
    private void buildColorMenu(JMenu menu) {
        // C matches at index 0 of "Color (C)".
        menu.setText("Color (C)");
        menu.setMnemonic('C');

        JMenuItem menuItem = null;

        menuItem = buildXyShadingItem(menu);
        if (menuItem != null) {
            // "Plot.Color.XYSHADING"
            menu.add(menuItem);
        }

        menuItem = buildXyzShadingItem(menu);
        if (menuItem != null) {
            // "Plot.Color.XYZSHADING"
            menu.add(menuItem);
        }

        menuItem = buildZShadingItem(menu);
        if (menuItem != null) {
            // "Plot.Color.ZSHADING"
            menu.add(menuItem);
        }

        menuItem = buildZHueItem(menu);
        if (menuItem != null) {
            // "Plot.Color.ZHUE"
            menu.add(menuItem);
        }

        menuItem = buildZGreyscaleItem(menu);
        if (menuItem != null) {
            // "Plot.Color.ZGREYSCALE"
            menu.add(menuItem);
        }

        menuItem = buildDefaultColorItem(menu);
        if (menuItem != null) {
            // "Plot.Color.DEFAULT"
            menu.add(menuItem);
        }

        menuItem = buildNoColorItem(menu);
        if (menuItem != null) {
            // "Plot.Color.NONE"
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildBlueItem(menu);
        if (menuItem != null) {
            // "Plot.Color.BLUE"
            menu.add(menuItem);
        }

        menuItem = buildBlackItem(menu);
        if (menuItem != null) {
            // "Plot.Color.BLACK"
            menu.add(menuItem);
        }

        menuItem = buildCyanItem(menu);
        if (menuItem != null) {
            // "Plot.Color.CYAN"
            menu.add(menuItem);
        }

        menuItem = buildGoldItem(menu);
        if (menuItem != null) {
            // "Plot.Color.GOLD"
            menu.add(menuItem);
        }

        menuItem = buildGrayItem(menu);
        if (menuItem != null) {
            // "Plot.Color.GRAY"
            menu.add(menuItem);
        }

        menuItem = buildGreenItem(menu);
        if (menuItem != null) {
            // "Plot.Color.GREEN"
            menu.add(menuItem);
        }

        menuItem = buildOrangeItem(menu);
        if (menuItem != null) {
            // "Plot.Color.ORANGE"
            menu.add(menuItem);
        }

        menuItem = buildRedItem(menu);
        if (menuItem != null) {
            // "Plot.Color.RED"
            menu.add(menuItem);
        }

        menuItem = buildYellowItem(menu);
        if (menuItem != null) {
            // "Plot.Color.YELLOW"
            menu.add(menuItem);
        }

        menuItem = buildNiagaraAzureItem(menu);
        if (menuItem != null) {
            // "Plot.Color.NIAGARA_AZURE"
            menu.add(menuItem);
        }

        menuItem = buildNiagaraBlueGreenItem(menu);
        if (menuItem != null) {
            // "Plot.Color.NIAGARA_BLUEGREEN"
            menu.add(menuItem);
        }

        menuItem = buildNiagaraBurgundyItem(menu);
        if (menuItem != null) {
            // "Plot.Color.NIAGARA_BURGUNDY"
            menu.add(menuItem);
        }

        menuItem = buildNiagaraLeafGreenItem(menu);
        if (menuItem != null) {
            // "Plot.Color.NIAGARA_LEAFGREEN"
            menu.add(menuItem);
        }

        menuItem = buildNiagaraNavyItem(menu);
        if (menuItem != null) {
            // "Plot.Color.NIAGARA_NAVY"
            menu.add(menuItem);
        }

        menuItem = buildNiagaraPurpleItem(menu);
        if (menuItem != null) {
            // "Plot.Color.NIAGARA_PURPLE"
            menu.add(menuItem);
        }
    }

    /**
     * Only this shading item sets a mnemonic: X, at index 0 of "XY".
     */
    private JMenuItem buildXyShadingItem(JMenu parent) {
        String itemString = "XY";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('X');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label "XYZ" with neither mnemonic nor tooltip.
     */
    private JMenuItem buildXyzShadingItem(JMenu parent) {
        String itemString = "XYZ";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label "Z" with neither mnemonic nor tooltip.
     */
    private JMenuItem buildZShadingItem(JMenu parent) {
        String itemString = "Z";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The parenthesised word is part of the label, not a mnemonic marker, and no mnemonic is set.
     */
    private JMenuItem buildZHueItem(JMenu parent) {
        String itemString = "Z (Matiz)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * As with the hue item, the parentheses hold descriptive text and no mnemonic is set.
     */
    private JMenuItem buildZGreyscaleItem(JMenu parent) {
        String itemString = "Z (Escala de Gris)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * For 'D' in "Color Predeterminado (D)" the match is at index 9.
     */
    private JMenuItem buildDefaultColorItem(JMenu parent) {
        String itemString = "Color Predeterminado (D)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * For 'N' in "Sin Color (N)" the match is the n at index 2.
     */
    private JMenuItem buildNoColorItem(JMenu parent) {
        String itemString = "Sin Color (N)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('N');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * For 'B' in "Azul (B)" the only match is at index 6.
     */
    private JMenuItem buildBlueItem(JMenu parent) {
        String itemString = "Azul (B)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('B');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * For 'L' in "Negro (L)" the only match is at index 7, in the parentheses.
     */
    private JMenuItem buildBlackItem(JMenu parent) {
        String itemString = "Negro (L)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('L');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * For 'C' in "Turquesa (C)" the match is at index 10.
     */
    private JMenuItem buildCyanItem(JMenu parent) {
        String itemString = "Turquesa (C)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * For 'D' in "Oro (D)" the match is at index 5. D is also the default-colour mnemonic in this
     * menu.
     */
    private JMenuItem buildGoldItem(JMenu parent) {
        String itemString = "Oro (D)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * For 'A' in "Gris (A)" the match is at index 6.
     */
    private JMenuItem buildGrayItem(JMenu parent) {
        String itemString = "Gris (A)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('A');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * For 'G' in "Verde (G)" the match is at index 7.
     */
    private JMenuItem buildGreenItem(JMenu parent) {
        String itemString = "Verde (G)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('G');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * For 'O' in "Naranja (O)" the match is at index 9.
     */
    private JMenuItem buildOrangeItem(JMenu parent) {
        String itemString = "Naranja (O)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('O');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * R matches at index 0 of "Rojo (R)".
     */
    private JMenuItem buildRedItem(JMenu parent) {
        String itemString = "Rojo (R)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('R');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * For 'Y' in "Amarillo (Y)" the match is at index 10.
     */
    private JMenuItem buildYellowItem(JMenu parent) {
        String itemString = "Amarillo (Y)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('Y');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * For 'Z' in "Niágara Azul (Z)" the match is the z at index 9.
     */
    private JMenuItem buildNiagaraAzureItem(JMenu parent) {
        String itemString = "Niágara Azul (Z)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('Z');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * For 'E' the first match in the label is the e at index 14, inside "AzulVerde".
     */
    private JMenuItem buildNiagaraBlueGreenItem(JMenu parent) {
        String itemString = "Niáagara AzulVerde (E)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('E');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * For 'U' in "Niágara VinoTinto (U)" the match is at index 19, in the parentheses.
     */
    private JMenuItem buildNiagaraBurgundyItem(JMenu parent) {
        String itemString = "Niágara VinoTinto (U)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('U');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * For 'F' in "Niágara HojaVerde (F)" the match is at index 19.
     */
    private JMenuItem buildNiagaraLeafGreenItem(JMenu parent) {
        String itemString = "Niágara HojaVerde (F)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('F');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * For 'V' in "Niágara AzulMarino (V)" the match is at index 20.
     */
    private JMenuItem buildNiagaraNavyItem(JMenu parent) {
        String itemString = "Niágara AzulMarino (V)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('V');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * For 'P' in "Niagara Púrpura (P)" the match is at index 8, the start of "Púrpura".
     */
    private JMenuItem buildNiagaraPurpleItem(JMenu parent) {
        String itemString = "Niagara Púrpura (P)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('P');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Five fixed values, a separator and one "Establecer..." item; the submenu has no tooltip of
     * its own.
     */
    private void buildTransparencyMenu(JMenu menu) {
        // For 'R' in "Transparencia (R)" the match is the r at index 1.
        menu.setText("Transparencia (R)");
        menu.setMnemonic('R');

        JMenuItem menuItem = null;

        menuItem = buildTransparency00Item(menu);
        if (menuItem != null) {
            // "Plot.Transparency.TRANSPARENCY00"
            menu.add(menuItem);
        }

        menuItem = buildTransparency25Item(menu);
        if (menuItem != null) {
            // "Plot.Transparency.TRANSPARENCY25"
            menu.add(menuItem);
        }

        menuItem = buildTransparency50Item(menu);
        if (menuItem != null) {
            // "Plot.Transparency.TRANSPARENCY50"
            menu.add(menuItem);
        }

        menuItem = buildTransparency75Item(menu);
        if (menuItem != null) {
            // "Plot.Transparency.TRANSPARENCY75"
            menu.add(menuItem);
        }

        menuItem = buildTransparency100Item(menu);
        if (menuItem != null) {
            // "Plot.Transparency.TRANSPARENCY100"
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildTransparencySetItem(menu);
        if (menuItem != null) {
            // "Plot.Transparency.TRANSPARENCY"
            menu.add(menuItem);
        }
    }

    /**
     * The label is the value as text, "0.0", and the tooltip repeats it after "transparencia=". No
     * mnemonic is set.
     */
    private JMenuItem buildTransparency00Item(JMenu parent) {
        String itemString = "0.0";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Establecer transparencia=0.0");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label "0.25" and tooltip "Establecer transparencia=0.25" carry the same number.
     */
    private JMenuItem buildTransparency25Item(JMenu parent) {
        String itemString = "0.25";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Establecer transparencia=0.25");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label "0.5"; the key name uses 50 and the tooltip uses 0.5.
     */
    private JMenuItem buildTransparency50Item(JMenu parent) {
        String itemString = "0.5";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Establecer transparencia=0.5");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label "0.75" with tooltip "Establecer transparencia=0.75".
     */
    private JMenuItem buildTransparency75Item(JMenu parent) {
        String itemString = "0.75";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Establecer transparencia=0.75");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label "1.0"; the key suffix is 100.
     */
    private JMenuItem buildTransparency100Item(JMenu parent) {
        String itemString = "1.0";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Establecer transparencia=1.0");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Same label "Establecer..." as the glossiness menu's last item, but under its own key,
     * Plot.Transparency.TRANSPARENCY.
     */
    private JMenuItem buildTransparencySetItem(JMenu parent) {
        String itemString = "Establecer...";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Establecer transparencia");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Mirrors the transparency submenu: five fixed values, a separator and a set item.
     */
    private void buildGlossinessMenu(JMenu menu) {
        // For 'I' in "Brillo (I)" the match is the i at index 2.
        menu.setText("Brillo (I)");
        menu.setMnemonic('I');

        JMenuItem menuItem = null;

        menuItem = buildGlossiness00Item(menu);
        if (menuItem != null) {
            // "Plot.Glossiness.GLOSSINESS00"
            menu.add(menuItem);
        }

        menuItem = buildGlossiness25Item(menu);
        if (menuItem != null) {
            // "Plot.Glossiness.GLOSSINESS25"
            menu.add(menuItem);
        }

        menuItem = buildGlossiness50Item(menu);
        if (menuItem != null) {
            // "Plot.Glossiness.GLOSSINESS50"
            menu.add(menuItem);
        }

        menuItem = buildGlossiness75Item(menu);
        if (menuItem != null) {
            // "Plot.Glossiness.GLOSSINESS75"
            menu.add(menuItem);
        }

        menuItem = buildGlossiness100Item(menu);
        if (menuItem != null) {
            // "Plot.Glossiness.GLOSSINESS100"
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildGlossinessSetItem(menu);
        if (menuItem != null) {
            // "Plot.Glossiness.GLOSSINESS"
            menu.add(menuItem);
        }
    }

    /**
     * Label "0.0" and tooltip "Establecer brillo=0.0".
     */
    private JMenuItem buildGlossiness00Item(JMenu parent) {
        String itemString = "0.0";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Establecer brillo=0.0");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label "0.25"; the key suffix 25 stands for the same value.
     */
    private JMenuItem buildGlossiness25Item(JMenu parent) {
        String itemString = "0.25";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Establecer brillo=0.25");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label "0.5" with tooltip "Establecer brillo=0.5".
     */
    private JMenuItem buildGlossiness50Item(JMenu parent) {
        String itemString = "0.5";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Establecer brillo=0.5");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label "0.75" with tooltip "Establecer brillo=0.75".
     */
    private JMenuItem buildGlossiness75Item(JMenu parent) {
        String itemString = "0.75";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Establecer brillo=0.75");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label "1.0" with tooltip "Establecer brillo=1.0".
     */
    private JMenuItem buildGlossiness100Item(JMenu parent) {
        String itemString = "1.0";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Establecer brillo=1.0");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Tooltip "Establecer brillo" without a value, unlike the five fixed items.
     */
    private JMenuItem buildGlossinessSetItem(JMenu parent) {
        String itemString = "Establecer...";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Establecer brillo");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Four default items and three axis items, then a separator and the projection item. None of
     * these items sets a mnemonic or tooltip.
     */
    private void buildOrientMenu(JMenu menu) {
        // O matches at index 0 of "Orientación (O)".
        menu.setText("Orientación (O)");
        menu.setMnemonic('O');

        JMenuItem menuItem = null;

        menuItem = buildDefaultSettingsItem(menu);
        if (menuItem != null) {
            // "Plot.Orient.DEFAULT_SETTINGS"
            menu.add(menuItem);
        }

        menuItem = buildDefaultRotationItem(menu);
        if (menuItem != null) {
            // "Plot.Orient.DEFAULT_ROTATION"
            menu.add(menuItem);
        }

        menuItem = buildDefaultTranslationItem(menu);
        if (menuItem != null) {
            // "Plot.Orient.DEFAULT_TRANSLATION"
            menu.add(menuItem);
        }

        menuItem = buildDefaultScaleItem(menu);
        if (menuItem != null) {
            // "Plot.Orient.DEFAULT_SCALE"
            menu.add(menuItem);
        }

        menuItem = buildXAxisItem(menu);
        if (menuItem != null) {
            // "Plot.Orient.X_AXIS"
            menu.add(menuItem);
        }

        menuItem = buildYAxisItem(menu);
        if (menuItem != null) {
            // "Plot.Orient.Y_AXIS"
            menu.add(menuItem);
        }

        menuItem = buildZAxisItem(menu);
        if (menuItem != null) {
            // "Plot.Orient.Z_AXIS"
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildProjectionItem(menu);
        if (menuItem != null) {
            // "Plot.Orient.PROJECTION"
            menu.add(menuItem);
        }
    }

    /**
     * Label "Predeterminado" equals slot 0 of the DEFAULT_SETTINGS array.
     */
    private JMenuItem buildDefaultSettingsItem(JMenu parent) {
        String itemString = "Predeterminado";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);

                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label equals slot 0 of the DEFAULT_ROTATION array.
     */
    private JMenuItem buildDefaultRotationItem(JMenu parent) {
        String itemString = "Rotación predeterminada";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label equals slot 0 of the DEFAULT_TRANSLATION array.
     */
    private JMenuItem buildDefaultTranslationItem(JMenu parent) {
        String itemString = "Translación predeterminada";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label equals slot 0 of the DEFAULT_SCALE array.
     */
    private JMenuItem buildDefaultScaleItem(JMenu parent) {
        String itemString = "Tamaño predeterminado";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label "Eje X" appears only here; loadCommands sets nothing for Plot.Orient.X_AXIS.
     */
    private JMenuItem buildXAxisItem(JMenu parent) {
        String itemString = "Eje X";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label "Eje Y" appears only here.
     */
    private JMenuItem buildYAxisItem(JMenu parent) {
        String itemString = "Eje Y";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label "Eje Z" appears only here.
     */
    private JMenuItem buildZAxisItem(JMenu parent) {
        String itemString = "Eje Z";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label "Proyección" appears only here, after the separator.
     */
    private JMenuItem buildProjectionItem(JMenu parent) {
        String itemString = "Proyección";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Six lighting items with no separators, mnemonics or tooltips.
     */
    private void buildLightMenu(JMenu menu) {
        // "Iluminación" has no h, so H is underlined inside the parentheses at index 13.
        menu.setText("Iluminación (H)");
        menu.setMnemonic('H');

        JMenuItem menuItem = null;

        menuItem = buildNoLightItem(menu);
        if (menuItem != null) {
            // "Plot.Light.NONE"
            menu.add(menuItem);
        }

        menuItem = buildLight1Item(menu);
        if (menuItem != null) {
            // "Plot.Light.LIGHT_1"
            menu.add(menuItem);
        }

        menuItem = buildLight2Item(menu);
        if (menuItem != null) {
            // "Plot.Light.LIGHT_2"
            menu.add(menuItem);
        }

        menuItem = buildLight3Item(menu);
        if (menuItem != null) {
            // "Plot.Light.LIGHT_3"
            menu.add(menuItem);
        }

        menuItem = buildLight4Item(menu);
        if (menuItem != null) {
            // "Plot.Light.LIGHT_4"
            menu.add(menuItem);
        }

        menuItem = buildUserLightItem(menu);
        if (menuItem != null) {
            // "Plot.Light.USER"
            menu.add(menuItem);
        }
    }

    /**
     * Label "Ninguno" matches slot 0 of the Plot.Light.NONE array.
     */
    private JMenuItem buildNoLightItem(JMenu parent) {
        String itemString = "Ninguno";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label "Luz 1" matches slots 0 and 5 of its array.
     */
    private JMenuItem buildLight1Item(JMenu parent) {
        String itemString = "Luz 1";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label "Luz 2" matches slots 0 and 5 of its array.
     */
    private JMenuItem buildLight2Item(JMenu parent) {
        String itemString = "Luz 2";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label "Luz 3" matches slots 0 and 5 of its array.
     */
    private JMenuItem buildLight3Item(JMenu parent) {
        String itemString = "Luz 3";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label "Luz 4" matches slots 0 and 5 of its array.
     */
    private JMenuItem buildLight4Item(JMenu parent) {
        String itemString = "Luz 4";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label "Usuario" matches slot 0 of the USER array.
     */
    private JMenuItem buildUserLightItem(JMenu parent) {
        String itemString = "Usuario";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Four axis styles, the reset-view item, properties, four second-axis items, a labels submenu
     * and two gridline items, in groups separated by separators. The labels submenu is added
     * unconditionally.
     */
    private void buildAxesMenu(JMenu menu) {
        // For 'A' in "Ejes (A)" the match is at index 6, inside the parentheses.
        menu.setText("Ejes (A)");
        menu.setMnemonic('A');

        JMenuItem menuItem = null;
        JMenu menuSubMenu = null;

        menuItem = buildNormal3DAxesItem(menu);
        if (menuItem != null) {
            // "Plot.Axes.NORMAL3D"
            menu.add(menuItem);
        }

        menuItem = buildBox3DAxesItem(menu);
        if (menuItem != null) {
            // "Plot.Axes.BOX3D"
            menu.add(menuItem);
        }

        menuItem = buildFrame3DAxesItem(menu);
        if (menuItem != null) {
            // "Plot.Axes.FRAME3D"
            menu.add(menuItem);
        }

        menuItem = buildNone3DAxesItem(menu);
        if (menuItem != null) {
            // "Plot.Axes.NONE3D"
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildSetDefaultViewItem(menu);
        if (menuItem != null) {
            // "Plot.Axes.SET_DEFAULT_VIEW"
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildAxesPropertiesItem(menu);
        if (menuItem != null) {
            // "Plot.Axes.PROPERTIES"
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildCreateSecondAxisItem(menu);
        if (menuItem != null) {
            // "Plot.Axes.CREATE_SECOND_AXIS"
            menu.add(menuItem);
        }

        menuItem = buildRemoveSecondAxisItem(menu);
        if (menuItem != null) {
            // "Plot.Axes.REMOVE_SECOND_AXIS"
            menu.add(menuItem);
        }

        menuItem = buildMoveToFirstAxisItem(menu);
        if (menuItem != null) {
            // "Plot.Axes.VIEW0"
            menu.add(menuItem);
        }

        menuItem = buildMoveToSecondAxisItem(menu);
        if (menuItem != null) {
            // "Plot.Axes.VIEW1"
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuSubMenu = new JMenu();
        this.buildAxesLabelsMenu(menuSubMenu);
        menu.add(menuSubMenu);

        menu.addSeparator();

        menuItem = buildGridlinesItem(menu);
        if (menuItem != null) {
            // "Plot.Axes.DEFAULT_GRIDLINES"
            menu.add(menuItem);
        }

        menuItem = buildGridlinePropertiesItem(menu);
        if (menuItem != null) {
            // "Plot.Axes.GRIDLINE_PROPERTIES"
            menu.add(menuItem);
        }
    }

    /**
     * N matches at index 0 of "Normal (N)". Both the tooltip and the letter agree with the
     * NORMAL3D array.
     */
    private JMenuItem buildNormal3DAxesItem(JMenu parent) {
        String itemString = "Normal (N)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Eje estilo Normal");
                menuItem.setMnemonic('N');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * For 'B' in "Encajonado (B)" the match is at index 12.
     */
    private JMenuItem buildBox3DAxesItem(JMenu parent) {
        String itemString = "Encajonado (B)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Caja con estilo de Eje");
                menuItem.setMnemonic('B');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * For 'F' in "Enmarcado (F)" the match is at index 11.
     */
    private JMenuItem buildFrame3DAxesItem(JMenu parent) {
        String itemString = "Enmarcado (F)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Eje estilo enmarcado");
                menuItem.setMnemonic('F');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * For 'O' in "Ninguno (O)" the match is the o at index 6, at the end of the word.
     */
    private JMenuItem buildNone3DAxesItem(JMenu parent) {
        String itemString = "Ninguno (O)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Eje estilo Ninguno");
                menuItem.setMnemonic('O');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label and tooltip are both "Restablecer vista", the same text as slots 0, 1 and 5 of
     * SET_DEFAULT_VIEW.
     */
    private JMenuItem buildSetDefaultViewItem(JMenu parent) {
        String itemString = "Restablecer vista";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Restablecer vista");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * P matches at index 0 of "Propiedades... (P)".
     */
    private JMenuItem buildAxesPropertiesItem(JMenu parent) {
        String itemString = "Propiedades... (P)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Cambiar propiedades de los ejes");
                menuItem.setMnemonic('P');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label and tooltip are the same string; no mnemonic is set.
     */
    private JMenuItem buildCreateSecondAxisItem(JMenu parent) {
        String itemString = "Crear segundo eje";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Crear segundo eje");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label and tooltip are the same string; no mnemonic is set.
     */
    private JMenuItem buildRemoveSecondAxisItem(JMenu parent) {
        String itemString = "Remover segundo eje";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Remover segundo eje");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label and tooltip are the same string; no mnemonic is set.
     */
    private JMenuItem buildMoveToFirstAxisItem(JMenu parent) {
        String itemString = "Mover a primer eje";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Mover a primer eje");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label and tooltip are the same string; no mnemonic is set.
     */
    private JMenuItem buildMoveToSecondAxisItem(JMenu parent) {
        String itemString = "Mover al segundo eje";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Mover al segundo eje");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Four groups of add/edit/remove items for the horizontal, vertical, Z and secondary axes,
     * separated by separators. The submenu itself gets text but no mnemonic.
     */
    private void buildAxesLabelsMenu(JMenu menu) {
        menu.setText("Etiquetas");

        JMenuItem menuItem = null;

        menuItem = buildAddXLabelItem(menu);
        if (menuItem != null) {
            // "Plot.Axes.Labels.ADD0X"
            menu.add(menuItem);
        }

        menuItem = buildEditXLabelItem(menu);
        if (menuItem != null) {
            // "Plot.Axes.Labels.EDIT0X"
            menu.add(menuItem);
        }

        menuItem = buildRemoveXLabelItem(menu);
        if (menuItem != null) {
            // "Plot.Axes.Labels.REMOVE0X"
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildAddYLabelItem(menu);
        if (menuItem != null) {
            // "Plot.Axes.Labels.ADD0Y"
            menu.add(menuItem);
        }

        menuItem = buildEditYLabelItem(menu);
        if (menuItem != null) {
            // "Plot.Axes.Labels.EDIT0Y"
            menu.add(menuItem);
        }

        menuItem = buildRemoveYLabelItem(menu);
        if (menuItem != null) {
            // "Plot.Axes.Labels.REMOVE0Y"
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildAddZLabelItem(menu);
        if (menuItem != null) {
            // "Plot.Axes.Labels.ADD0Z"
            menu.add(menuItem);
        }

        menuItem = buildEditZLabelItem(menu);
        if (menuItem != null) {
            // "Plot.Axes.Labels.EDIT0Z"
            menu.add(menuItem);
        }

        menuItem = buildRemoveZLabelItem(menu);
        if (menuItem != null) {
            // "Plot.Axes.Labels.REMOVE0Z"
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildAddSecondaryLabelItem(menu);
        if (menuItem != null) {
            // "Plot.Axes.Labels.ADD1Y"
            menu.add(menuItem);
        }

        menuItem = buildEditSecondaryLabelItem(menu);
        if (menuItem != null) {
            // "Plot.Axes.Labels.EDIT1Y"
            menu.add(menuItem);
        }

        menuItem = buildRemoveSecondaryLabelItem(menu);
        if (menuItem != null) {
            // "Plot.Axes.Labels.REMOVE1Y"
            menu.add(menuItem);
        }

    }

    /**
     * Tooltip equals slot 1 of the ADD0X array.
     */
    private JMenuItem buildAddXLabelItem(JMenu parent) {
        String itemString = "Agregar horizontal";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Agregar etiqueta de eje horizontal");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Tooltip equals slot 1 of the EDIT0X array.
     */
    private JMenuItem buildEditXLabelItem(JMenu parent) {
        String itemString = "Editar horizontal";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Editar etiqueta de eje horizontal");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Tooltip equals slot 1 of the REMOVE0X array.
     */
    private JMenuItem buildRemoveXLabelItem(JMenu parent) {
        String itemString = "Eliminar horizontal";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Eliminar etiqueta de eje horizontal");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Tooltip equals slot 1 of the ADD0Y array.
     */
    private JMenuItem buildAddYLabelItem(JMenu parent) {
        String itemString = "Agregar vertical";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Agregar etiqueta de eje vertical");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Tooltip equals slot 1 of the EDIT0Y array.
     */
    private JMenuItem buildEditYLabelItem(JMenu parent) {
        String itemString = "Editar vertical";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Editar etiqueta de eje vertical");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Tooltip equals slot 1 of the REMOVE0Y array.
     */
    private JMenuItem buildRemoveYLabelItem(JMenu parent) {
        String itemString = "Eliminar vertical";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Eliminar etiqueta de eje vertical");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The Z-axis label strings appear only in this method; loadCommands sets nothing for ADD0Z.
     */
    private JMenuItem buildAddZLabelItem(JMenu parent) {
        String itemString = "Agregar Z";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Agregar etiqueta de eje Z");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The Z-axis edit label and tooltip are defined only here.
     */
    private JMenuItem buildEditZLabelItem(JMenu parent) {
        String itemString = "Editar Z";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Editar etiqueta de eje Z");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The Z-axis remove label and tooltip are defined only here.
     */
    private JMenuItem buildRemoveZLabelItem(JMenu parent) {
        String itemString = "Eliminar Z";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Eliminar etiqueta de eje Z");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Tooltip equals slot 1 of the ADD1Y array.
     */
    private JMenuItem buildAddSecondaryLabelItem(JMenu parent) {
        String itemString = "Agregar secundario";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Agregar etiqueta de eje secundario");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Tooltip equals slot 1 of the EDIT1Y array.
     */
    private JMenuItem buildEditSecondaryLabelItem(JMenu parent) {
        String itemString = "Editar secundario";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Editar etiqueta de eje secundario");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Tooltip equals slot 1 of the REMOVE1Y array.
     */
    private JMenuItem buildRemoveSecondaryLabelItem(JMenu parent) {
        String itemString = "Eliminar secundario";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Eliminar etiqueta de eje secundario");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * "Cambiar Cuadrículas" has no g, so G is underlined at index 21.
     */
    private JMenuItem buildGridlinesItem(JMenu parent) {
        String itemString = "Cambiar Cuadrículas (G)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Cambiar Cuadrícula");
                menuItem.setMnemonic('G');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * For 'G' in "Propiedades de Cuadrículas... (G)" the match is at index 31; the next item in
     * this menu uses the same letter.
     */
    private JMenuItem buildGridlinePropertiesItem(JMenu parent) {
        String itemString = "Propiedades de Cuadrículas... (G)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Cambiar propiedades de cuadrículas");
                menuItem.setMnemonic('G');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Four legend items, then the position submenu, which is added unconditionally.
     */
    private void buildLegendMenu(JMenu menu) {
        // For 'D' in "Leyenda (D)" the match is the d at index 5.
        menu.setText("Leyenda (D)");
        menu.setMnemonic('D');

        JMenuItem menuItem = null;
        JMenu menuSubMenu = null;

        menuItem = buildShowLegendItem(menu);
        if (menuItem != null) {
            // 'Plot.Legend.SHOW'
            menu.add(menuItem);
        }
        menuItem = buildEditLegendItem(menu);
        if (menuItem != null) {
            // 'Plot.Legend.EDIT'
            menu.add(menuItem);
        }
        menuItem = buildAddLegendItem(menu);
        if (menuItem != null) {
            // 'Plot.Legend.ADD'
            menu.add(menuItem);
        }
        menuItem = buildRemoveLegendItem(menu);
        if (menuItem != null) {
            // 'Plot.Legend.REMOVE'
            menu.add(menuItem);
        }

        menuSubMenu = new JMenu();
        this.buildLegendPositionMenu(menuSubMenu);
        menu.add(menuSubMenu);
    }

    /**
     * For 'S' in "Mostrar Leyenda (S)" the match is the s at index 2.
     */
    private JMenuItem buildShowLegendItem(JMenu parent) {
        String itemString = "Mostrar Leyenda (S)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * E matches at index 0 of "Editar Leyenda... (E)".
     */
    private JMenuItem buildEditLegendItem(JMenu parent) {
        String itemString = "Editar Leyenda... (E)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('E');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Neither mnemonic nor tooltip is set.
     */
    private JMenuItem buildAddLegendItem(JMenu parent) {
        String itemString = "Agregar Leyenda";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Neither mnemonic nor tooltip is set.
     */
    private JMenuItem buildRemoveLegendItem(JMenu parent) {
        String itemString = "Eliminar Leyenda";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Four position items; each sets a one-word tooltip and a mnemonic.
     */
    private void buildLegendPositionMenu(JMenu menu) {
        // P matches at index 0 of "Posición (P)".
        menu.setText("Posición (P)");
        menu.setMnemonic('P');

        JMenuItem menuItem = null;

        menuItem = buildLegendTopItem(menu);
        if (menuItem != null) {
            // 'Plot.Legend.LegendPosition._TOP'
            menu.add(menuItem);
        }

        menuItem = buildLegendBottomItem(menu);
        if (menuItem != null) {
            // 'Plot.Legend.LegendPosition._BOTTOM'
            menu.add(menuItem);
        }

        menuItem = buildLegendLeftItem(menu);
        if (menuItem != null) {
            // 'Plot.Legend.LegendPosition._LEFT'
            menu.add(menuItem);
        }

        menuItem = buildLegendRightItem(menu);
        if (menuItem != null) {
            // 'Plot.Legend.LegendPosition._RIGHT'
            menu.add(menuItem);
        }

    }

    /**
     * For 'T' in "Arriba (T)" the match is at index 8, inside the parentheses.
     */
    private JMenuItem buildLegendTopItem(JMenu parent) {
        String itemString = "Arriba (T)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Arriba");
                menuItem.setMnemonic('T');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * For 'B' in "Abajo (B)" the match is the b at index 2.
     */
    private JMenuItem buildLegendBottomItem(JMenu parent) {
        String itemString = "Abajo (B)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Abajo");
                menuItem.setMnemonic('B');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * For 'F' in "Izquierda (F)" the match is at index 11.
     */
    private JMenuItem buildLegendLeftItem(JMenu parent) {
        String itemString = "Izquierda (F)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Izquierda");
                menuItem.setMnemonic('F');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * For 'R' in "Derecha (R)" the match is the r at index 2.
     */
    private JMenuItem buildLegendRightItem(JMenu parent) {
        String itemString = "Derecha (R)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Derecha");
                menuItem.setMnemonic('R');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Three title items, a separator and three caption items, each added only when non-null.
     */
    private void buildTitleMenu(JMenu menu) {
        // T matches at index 0 of "Título (T)".
        menu.setText("Título (T)");
        menu.setMnemonic('T');

        JMenuItem menuItem = null;

        menuItem = buildAddTitleItem(menu);
        if (menuItem != null) {
            // 'Plot.Title.ADDTITLE'
            menu.add(menuItem);
        }
        menuItem = buildEditTitleItem(menu);
        if (menuItem != null) {
            // 'Plot.Title.EDITTITLE'
            menu.add(menuItem);
        }
        menuItem = buildRemoveTitleItem(menu);
        if (menuItem != null) {
            // 'Plot.Title.REMOVETITLE'
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildAddCaptionItem(menu);

        if (menuItem != null) {
            // 'Plot.Title.ADDCAPTION'
            menu.add(menuItem);
        }
        menuItem = buildEditCaptionItem(menu);
        if (menuItem != null) {
            // 'Plot.Title.EDITCAPTION'
            menu.add(menuItem);
        }
        menuItem = buildRemoveCaptionItem(menu);
        if (menuItem != null) {
            // 'Plot.Title.REMOVECAPTION'
            menu.add(menuItem);
        }

    }

    /**
     * Label and tooltip equal slots 0 and 1 of the ADDTITLE array.
     */
    private JMenuItem buildAddTitleItem(JMenu parent) {
        String itemString = "Agregar Título";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Agregar título");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label and tooltip equal slots 0 and 1 of the EDITTITLE array.
     */
    private JMenuItem buildEditTitleItem(JMenu parent) {
        String itemString = "Editar Título";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Editar título");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label and tooltip equal slots 0 and 1 of the REMOVETITLE array.
     */
    private JMenuItem buildRemoveTitleItem(JMenu parent) {
        String itemString = "Eliminar Título";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Eliminar título");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label and tooltip are the same string, also used in slots 0, 1 and 5 of ADDCAPTION.
     */
    private JMenuItem buildAddCaptionItem(JMenu parent) {
        String itemString = "Agregar Descripción";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Agregar Descripción");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Tooltip text is identical to slot 1 of the EDITCAPTION array.
     */
    private JMenuItem buildEditCaptionItem(JMenu parent) {
        String itemString = "Editar Descripción";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Editar descripcición");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Tooltip text is identical to slot 1 of the REMOVECAPTION array.
     */
    private JMenuItem buildRemoveCaptionItem(JMenu parent) {
        String itemString = "Remover Descripción";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Remover descripción");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Looks up the single key Plot.SCALING. For 'N' in "Escalamiento restringido (N)" the match is
     * the n at index 9.
     */
    private JMenuItem buildScalingItem(JMenu parent) {
        String itemString = "Escalamiento restringido (N)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Cambiar Escalamiento Restringido");
                menuItem.setMnemonic('N');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Six manipulator items, each added only when non-null, with no separators.
     */
    private void buildManipulatorMenu(JMenu menu) {
        // M matches at index 0 of "Manipulador (M)".
        menu.setText("Manipulador (M)");
        menu.setMnemonic('M');
        JMenuItem menuItem;
        menuItem = buildProbePointItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildRotateItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildTranslateItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildZoomInItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildZoomOutItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildClickAndDragItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * P matches at index 0. The tooltip equals slot 1 of the MODE_PPROBE array.
     */
    private JMenuItem buildProbePointItem(JMenu parent) {
        String itemString = "Punto de Prueba (P)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Punto de Prueba");
                menuItem.setMnemonic('P');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * R matches at index 0. The tooltip equals slot 1 of the MODE_ROTATE array.
     */
    private JMenuItem buildRotateItem(JMenu parent) {
        String itemString = "Rotar (R)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Rotar el gráfico");
                menuItem.setMnemonic('R');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * For 'A' in "Trasladar Ejes del Gráfico (A)" the match is the a at index 2.
     */
    private JMenuItem buildTranslateItem(JMenu parent) {
        String itemString = "Trasladar Ejes del Gráfico (A)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Trasladar Ejes del Gráfico");
                menuItem.setMnemonic('A');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label and tooltip are both "Acercar", as in slots 0 and 1 of ZOOM_IN; no mnemonic is set.
     */
    private JMenuItem buildZoomInItem(JMenu parent) {
        String itemString = "Acercar";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Acercar");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label and tooltip are both "Alejar"; no mnemonic is set.
     */
    private JMenuItem buildZoomOutItem(JMenu parent) {
        String itemString = "Alejar";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Alejar");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * For 'C' in "Hacer Clic y Arrastrar (C)" the match is the c at index 2.
     */
    private JMenuItem buildClickAndDragItem(JMenu parent) {
        String itemString = "Hacer Clic y Arrastrar (C)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Ejecutar clic y arrastrar código");
                menuItem.setMnemonic('C');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Four probe items in the order none, cursor, nearest line point, nearest datum.
     */
    private void buildProbeMenu(JMenu menu) {
        // For 'P' in "Información de Prueba (P)" the match is at index 15, the start of "Prueba".
        menu.setText("Información de Prueba (P)");
        menu.setMnemonic('P');
        JMenuItem menuItem;
        menuItem = buildNoProbeItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildProbeCursorItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildProbeNearLineItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildProbeNearDatumItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * The tooltip equals slot 1 of PROBE_NONE; no mnemonic is set.
     */
    private JMenuItem buildNoProbeItem(JMenu parent) {
        String itemString = "Ninguno";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Seleccionar herramienta");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The tooltip equals slot 1 of PROBE_CURSOR.
     */
    private JMenuItem buildProbeCursorItem(JMenu parent) {
        String itemString = "Posición del cursor";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Posición del cursor en las coordinadas del gráfico");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The tooltip equals slot 1 of PROBE_NEARLINE.
     */
    private JMenuItem buildProbeNearLineItem(JMenu parent) {
        String itemString = "Punto más cercano en la línea";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("El punto más cercano en la línea");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The tooltip is split over two literals that fold into one constant, matching slot 1 of
     * PROBE_NEARDATUM.
     */
    private JMenuItem buildProbeNearDatumItem(JMenu parent) {
        String itemString = "Dato más cercano";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("El punto definido más cercano en la estructura del " +
                        "gráfico");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Play and stop, next frame, three direction items, two cycle items and two speed items, in
     * groups separated by separators. This submenu gets no mnemonic.
     */
    private void buildAnimationMenu(JMenu menu) {
        menu.setText("Animación");
        JMenuItem menuItem;
        menuItem = buildPlayItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildStopItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = buildNextFrameItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = buildForwardItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildBackwardItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildOscillateItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = buildSingleCycleItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildContinuousItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = buildFasterItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildSlowerItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * For 'L' in "Reproducir (L)" the match is at index 12.
     */
    private JMenuItem buildPlayItem(JMenu parent) {
        String itemString = "Reproducir (L)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Inicio/Reanudar la reproducción de la animación");
                menuItem.setMnemonic('L');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * For 'T' in "Parar (T)" the match is at index 7.
     */
    private JMenuItem buildStopItem(JMenu parent) {
        String itemString = "Parar (T)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Parar/pausar la animación");
                menuItem.setMnemonic('T');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label and tooltip match slots 0 and 1 of the NEXTFRAME array; no mnemonic is set.
     */
    private JMenuItem buildNextFrameItem(JMenu parent) {
        String itemString = "Siguiente Marco";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Siguiente marco");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * For 'F' in "Adelantar (F)" the match is at index 11.
     */
    private JMenuItem buildForwardItem(JMenu parent) {
        String itemString = "Adelantar (F)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Reproducir la animación hacia adelante");
                menuItem.setMnemonic('F');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * For 'B' in "Retroceder (B)" the match is at index 12.
     */
    private JMenuItem buildBackwardItem(JMenu parent) {
        String itemString = "Retroceder (B)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Reproducir la animación hacia atrás");
                menuItem.setMnemonic('B');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * O matches at index 0 of "Oscilar (O)".
     */
    private JMenuItem buildOscillateItem(JMenu parent) {
        String itemString = "Oscilar (O)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Reproducir la animación en ambas direcciones");
                menuItem.setMnemonic('O');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * For 'S' the accented Ú does not interfere; the match is at index 7, in the parentheses.
     */
    private JMenuItem buildSingleCycleItem(JMenu parent) {
        String itemString = "Único (S)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Ciclo Único");
                menuItem.setMnemonic('S');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * C matches at index 0 of "Continuo (C)".
     */
    private JMenuItem buildContinuousItem(JMenu parent) {
        String itemString = "Continuo (C)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Ciclo Continuo");
                menuItem.setMnemonic('C');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * For 'I' in "Aumente FPS (I)" the match is at index 13.
     */
    private JMenuItem buildFasterItem(JMenu parent) {
        String itemString = "Aumente FPS (I)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Acelerar la animación");
                menuItem.setMnemonic('I');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * D matches at index 0 of "Disminuya FPS (D)".
     */
    private JMenuItem buildSlowerItem(JMenu parent) {
        String itemString = "Disminuya FPS (D)";
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (command != null) {
            menuItem = command.createMenuItem(itemString);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Reducir la velocidad de la animación");
                menuItem.setMnemonic('D');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Twelve format items in one submenu: seven under Plot2D.Export keys and five under
     * Plot3D.Export keys. There are no separators, tooltips or mnemonics.
     */
    private void buildExportMenu(JMenu menu) {
        // E matches at index 0 of "Exportar (E)".
        menu.setText("Exportar (E)");
        menu.setMnemonic('E');
        JMenuItem menuItem = null;

        menuItem = buildBmpItem(menu);
        if (menuItem != null) {
            // "Plot2D.Export.BMP"
            menu.add(menuItem);
        }

        menuItem = buildPngItem(menu);
        if (menuItem != null) {
            // "Plot2D.Export.PNG"
            menu.add(menuItem);
        }

        menuItem = buildGifItem(menu);
        if (menuItem != null) {
            // "Plot2D.Export.GIF"
            menu.add(menuItem);
        }

        menuItem = buildJpegItem(menu);
        if (menuItem != null) {
            // "Plot2D.Export.JPEG"
            menu.add(menuItem);
        }

        menuItem = buildEpsItem(menu);
        if (menuItem != null) {
            // "Plot2D.Export.EPS"
            menu.add(menuItem);
        }

        menuItem = buildPdfItem(menu);
        if (menuItem != null) {
            // "Plot2D.Export.PDF"
            menu.add(menuItem);
        }

        menuItem = buildWmfItem(menu);
        if (menuItem != null) {
            // "Plot2D.Export.WMF"
            menu.add(menuItem);
        }

        menuItem = buildX3dItem(menu);
        if (menuItem != null) {
            // "Plot3D.Export.X3D"
            menu.add(menuItem);
        }

        menuItem = buildX3dgItem(menu);
        if (menuItem != null) {
            // "Plot3D.Export.X3DG"
            menu.add(menuItem);
        }

        menuItem = buildColladaItem(menu);
        if (menuItem != null) {
            // "Plot3D.Export.COLLADA"
            menu.add(menuItem);
        }

        menuItem = buildPovItem(menu);
        if (menuItem != null) {
            // "Plot3D.Export.POV"
            menu.add(menuItem);
        }

        menuItem = buildDxfItem(menu);
        if (menuItem != null) {
            // "Plot3D.Export.DXF"
            menu.add(menuItem);
        }
    }

    /**
     * Passes the format name straight to createMenuItem, with no label variable, tooltip or
     * mnemonic.
     */
    private JMenuItem buildBmpItem(JMenu parent) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (command != null) {
            menuItem = command.createMenuItem("BMP");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Same shape as the BMP builder, with key Plot2D.Export.PNG.
     */
    private JMenuItem buildPngItem(JMenu parent) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (command != null) {
            menuItem = command.createMenuItem("PNG");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Same shape, with key Plot2D.Export.GIF.
     */
    private JMenuItem buildGifItem(JMenu parent) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (command != null) {
            menuItem = command.createMenuItem("GIF");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Same shape, with key Plot2D.Export.JPEG.
     */
    private JMenuItem buildJpegItem(JMenu parent) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (command != null) {
            menuItem = command.createMenuItem("JPEG");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Same shape, with key Plot2D.Export.EPS.
     */
    private JMenuItem buildEpsItem(JMenu parent) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (command != null) {
            menuItem = command.createMenuItem("EPS");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Same shape, with key Plot2D.Export.PDF.
     */
    private JMenuItem buildPdfItem(JMenu parent) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (command != null) {
            menuItem = command.createMenuItem("PDF");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Same shape, with key Plot2D.Export.WMF.
     */
    private JMenuItem buildWmfItem(JMenu parent) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (command != null) {
            menuItem = command.createMenuItem("WMF");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * First of the Plot3D.Export keys in this menu; otherwise the same shape.
     */
    private JMenuItem buildX3dItem(JMenu parent) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (command != null) {
            menuItem = command.createMenuItem("X3D");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label "X3DG", key Plot3D.Export.X3DG.
     */
    private JMenuItem buildX3dgItem(JMenu parent) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (command != null) {
            menuItem = command.createMenuItem("X3DG");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label "COLLADA", key Plot3D.Export.COLLADA.
     */
    private JMenuItem buildColladaItem(JMenu parent) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (command != null) {
            menuItem = command.createMenuItem("COLLADA");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label "POV", key Plot3D.Export.POV.
     */
    private JMenuItem buildPovItem(JMenu parent) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (command != null) {
            menuItem = command.createMenuItem("POV");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Last item in the export menu and in the class; label "DXF", key Plot3D.Export.DXF.
     */
    private JMenuItem buildDxfItem(JMenu parent) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (command != null) {
            menuItem = command.createMenuItem("DXF");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }


}
