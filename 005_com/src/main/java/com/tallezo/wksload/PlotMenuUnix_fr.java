/*
 * Supplies the French text for a plot menu in two stages that meet only through the shared command
 * registry reached by static WmiCommand calls. loadCommands switches auto-registration off and
 * registers one proxy for the plot command class. It then walks a fixed list of command names,
 * fetching each command and giving it a thirteen-slot string array of labels, descriptions and
 * flags, before switching auto-registration back on. buildMenu turns the JMenu it is handed into
 * the top plot menu: sixteen direct submenus and one direct item. Each item comes from looking up
 * a proxy by name, asking it for a menu item, and wiring the command as that item's action
 * listener; items whose command or menu item cannot be obtained are left out.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.awt.event.KeyEvent;
import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Holds no fields, so every call works only on the command registry and the Swing menus it is
 * given. Repeated calls do not depend on one another, apart from what they leave in that registry.
 */
public class PlotMenuUnix_fr implements WmiMenuBuilder {

    /**
     * Runs the whole load in one pass and returns true on every path. A name that resolves to no
     * command is passed over silently, so the result says nothing about how many commands received
     * resources.
     */
    public boolean loadCommands() {
        // Reported before any command is built, so it appears even when a later step throws.
        WmiWorksheet.progress("loadCommands in PlotMenuUnix_fr.java");

        // cmd0 is reused by every block below and holds only the command of the block being run.
        // No block reads a value left in it by the previous one, because each block assigns it
        // before using it.
        WmiCommand cmd0 = null;
        // Created empty and never filled in this method. Each commands.get below therefore returns
        // null, the flag drops to false, and the resources go onto the proxy returned by
        // getCommandProxy, with no further registerCommand call.
        HashMap commands = new HashMap();

        // Switched off before the first command object is made and switched back on just before
        // the method returns. An exception from any step in between skips that restore and leaves
        // auto-registration off.
        WmiCommand.setAutoRegister(false);

        // Register the proxy for the plot command class.
        cmd0 = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
        // The base proxy gets an array with only slot 9 set, to default. Every array in this
        // method has thirteen positional slots, and each slot carries the same kind of value
        // throughout, so a value shifted by one position lands in a different field.
        cmd0.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
        // Registered by an explicit call, because it is created while auto-registration is
        // switched off.
        WmiCommand.registerCommand(cmd0);

        //////////////////////////////////////////////////////////////
        // Set the localized resources of each plot command; only
        // commands found in the local table are registered again.
        boolean lookupIsBeingRegistered = true;
        // Every block from here on has the same shape: look the name up in the local map, fall
        // back to getCommandProxy when the map has nothing, set the resources if any command was
        // found, and call registerCommand only for an object that came from the map. Traced for
        // Plot.Axes.NORMAL: the map returns null, the flag becomes false, the proxy lookup
        // supplies the command, setResources runs, and registerCommand is skipped.
        cmd0 = (WmiCommand) commands.get("Plot.Axes.NORMAL");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            // If the registry has no command under this name either, cmd0 stays null and the whole
            // block is skipped with no resources set and no error raised.
            cmd0 = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
        }
        if (cmd0 != null) {
            // Slot 0 is the label, with a tilde before N, the letter buildAxesNormal3DItem later
            // sets as mnemonic for the 3D name. Slots 1 and 5 carry the same description, slot 2
            // holds p2axnorm and slot 7 holds WRITE. The 3D counterpart further down uses
            // identical text and differs only in slot 2 (p3axnorm). Only the 3D names are used by
            // the menu builders in this class.
            cmd0.setResources(new String[] {"~Normal", "Style axe normal", "p2axnorm", null, null, "Style axe normal", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        // The flag is reset before every lookup. The block above may have left it false, and
        // without the reset a command found in the map here would get its resources but would not
        // be registered.
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Axes.BOX");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Axes.BOX");
        }
        if (cmd0 != null) {
            // Box style for 2D axes. buildAxesBox3DItem shows the same label without the tilde, En
            // boîte, and sets VK_B, the letter the tilde marks here.
            cmd0.setResources(new String[] {"En ~boîte", "Style axe en boîte", "p2axbox", null, null, "Style axe en boîte", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Axes.FRAME");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
        }
        if (cmd0 != null) {
            // The mnemonic letter F does not occur in Cadré, so the label carries it in
            // parentheses with the tilde inside, Cadré (~F). The 3D item built later passes Cadré
            // (F) and sets VK_F.
            cmd0.setResources(new String[] {"Cadré (~F)", "Style axe cadré", "p2axfrme", null, null, "Style axe cadré", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Axes.NONE");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Axes.NONE");
        }
        if (cmd0 != null) {
            // Same parenthesised form as the framed style: Aucun has no letter O, so (~O) is
            // appended, matching the VK_O set by buildAxesNone3DItem for the 3D name.
            cmd0.setResources(new String[] {"Aucun (~O)", "Style aucun axe", "p2axnone", null, null, "Style aucun axe", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Axes.BOX3D");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
        }
        if (cmd0 != null) {
            // First of the 3D axis styles that buildAxesMenu places in the menu. Its text matches
            // the 2D BOX block word for word, and only slot 2 changes, from p2axbox to p3axbox.
            cmd0.setResources(new String[] {"En ~boîte", "Style axe en boîte", "p3axbox", null, null, "Style axe en boîte", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Axes.FRAME3D");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
        }
        if (cmd0 != null) {
            // Same text as the 2D framed style, with slot 2 set to p3axfrme in place of p2axfrme.
            cmd0.setResources(new String[] {"Cadré (~F)", "Style axe cadré", "p3axfrme", null, null, "Style axe cadré", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Axes.NONE3D");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
        }
        if (cmd0 != null) {
            // Matches the 2D none style except for slot 2, p3axnone. buildAxesNone3DItem gives its
            // menu item the tooltip that appears here in slots 1 and 5.
            cmd0.setResources(new String[] {"Aucun (~O)", "Style aucun axe", "p3axnone", null, null, "Style aucun axe", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Axes.NORMAL3D");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
        }
        if (cmd0 != null) {
            // The builder for this name passes Normal as label and Style axe normal as tooltip,
            // which are slots 0 and 1 here with the tilde removed.
            cmd0.setResources(new String[] {"~Normal", "Style axe normal", "p3axnorm", null, null, "Style axe normal", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Axes.MODE");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Axes.MODE");
        }
        if (cmd0 != null) {
            // Like the base proxy, this entry fills only slot 9, so it supplies no label or
            // description. No builder in this class creates a menu item for Plot.Axes.MODE.
            cmd0.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Style.PATCH");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Style.PATCH");
        }
        if (cmd0 != null) {
            // Slot 0 has no tilde, and buildStylePatchItem sets no mnemonic for this name; its
            // tooltip there equals slot 1 here. Slot 2, p2patch, pairs with p3patch in the SURFACE
            // block below.
            cmd0.setResources(new String[] {"Polygone avec contour", "Style graphique Polygone avec contour", "p2patch", null, null, "Style graphique Polygone avec contour", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Style.PATCHNOGRID");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
        }
        if (cmd0 != null) {
            // Polygon without outline. It differs from PATCH in slot 2 (p2ptchng against p2patch),
            // and slot 0 drops the words avec contour.
            cmd0.setResources(new String[] {"Polygone", "Style graphique Polygone", "p2ptchng", null, null, "Style graphique Polygone", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Style.SURFACE");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
        }
        if (cmd0 != null) {
            // 3D counterpart of PATCH in slot 2 (p3patch against p2patch), with its own surface
            // wording in slots 0, 1 and 5.
            cmd0.setResources(new String[] {"Surface avec ligne", "Style graphique Surface avec ligne", "p3patch", null, null, "Style graphique Surface avec ligne", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Style.SURFACENOGRID");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
        }
        if (cmd0 != null) {
            // Pairs with SURFACE the same way PATCHNOGRID pairs with PATCH: slot 2 ends in ptchng,
            // and the label drops avec ligne.
            cmd0.setResources(new String[] {"Surface", "Style graphique Surface", "p3ptchng", null, null, "Style graphique Surface", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Style.SURFACECONTOUR");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
        }
        if (cmd0 != null) {
            // Surface with level curves. It is the only style block whose slot 2 ends in cont, and
            // buildStyleSurfaceContourItem uses slot 1's text as its tooltip.
            cmd0.setResources(new String[] {"Surface avec courbes de niveau", "Style graphique Surface avec courbes de niveau", "p3ptcont", null, null, "Style graphique Surface avec courbes de niveau", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Style.LINE");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Style.LINE");
        }
        if (cmd0 != null) {
            // ~Ligne marks L, the same letter that buildStyleLineItem sets as VK_L for this
            // command.
            cmd0.setResources(new String[] {"~Ligne", "Style graphique Ligne", "p2line", null, null, "Style graphique Ligne", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Style.POINT");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Style.POINT");
        }
        if (cmd0 != null) {
            // The tilde marks the second letter, o, and buildStylePointItem sets VK_O. In the same
            // style menu, VK_P is already given to the point-and-line item.
            cmd0.setResources(new String[] {"P~oint", "Style graphique Point", "p2point", null, null, "Style graphique Point", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Gridstyle.RECTANGULAR");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
        }
        if (cmd0 != null) {
            // Slots 1 and 2 are null for both grid styles, so only the label and the slot 5 text
            // are supplied. The grid builders set no tooltip either.
            cmd0.setResources(new String[] {"~Rectangulaire", null, null, null, null, "Style du quadrillage Rectangulaire", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Gridstyle.TRIANGULAR");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
        }
        if (cmd0 != null) {
            // ~Triangulaire marks T, matching the VK_T set by buildGridstyleTriangularItem.
            cmd0.setResources(new String[] {"~Triangulaire", null, null, null, null, "Style du quadrillage Triangulaire", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Linestyle.SOLID");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
        }
        if (cmd0 != null) {
            // Line styles fill the same slots as grid styles: label in slot 0, Style de lignes
            // wording in slot 5, WRITE in slot 7, and nothing in slots 1 or 2. ~Solide matches
            // VK_S in buildLinestyleSolidItem.
            cmd0.setResources(new String[] {"~Solide", null, null, null, null, "Style de lignes Solide", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Linestyle.DASH");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
        }
        if (cmd0 != null) {
            // Tr~ait marks a, matching the VK_A mnemonic of buildLinestyleDashItem.
            cmd0.setResources(new String[] {"Tr~ait", null, null, null, null, "Style de lignes Trait", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Linestyle.DOT");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
        }
        if (cmd0 != null) {
            // P~oint marks o, matching VK_O in buildLinestyleDotItem. The symbol point entry
            // further down marks P instead.
            cmd0.setResources(new String[] {"P~oint", null, null, null, null, "Style de lignes Point", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Linestyle.DASHDOT");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
        }
        if (cmd0 != null) {
            // Trait Point contains no H, so the letter is appended as (~H), matching VK_H in
            // buildLinestyleDashDotItem.
            cmd0.setResources(new String[] {"Trait Point (~H)", null, null, null, null, "Style de lignes Trait Point", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Linestyle.DEFAULT");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
        }
        if (cmd0 != null) {
            // ~Défaut marks D, which buildLinestyleDefaultItem sets as VK_D. Slot 5 names the
            // default line style.
            cmd0.setResources(new String[] {"~Défaut", null, null, null, null, "Style de lignes Défaut", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Symbol.BOX");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
        }
        if (cmd0 != null) {
            // In this block the tilde also appears in slot 5, Symbole ~Boîte, whereas the other
            // symbol entries keep slot 5 plain. Slot 0, ~Boîte, matches VK_B in
            // buildSymbolBoxItem.
            cmd0.setResources(new String[] {"~Boîte", null, null, null, null, "Symbole ~Boîte", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Symbol.CIRCLE");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
        }
        if (cmd0 != null) {
            // ~Cercle marks C, matching VK_C in buildSymbolCircleItem. Slot 7 is WRITE here, as in
            // each symbol entry.
            cmd0.setResources(new String[] {"~Cercle", null, null, null, null, "Symbole Cercle", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Symbol.CROSS");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
        }
        if (cmd0 != null) {
            // C~roix marks r, matching VK_R in buildSymbolCrossItem. C is already the circle's
            // mnemonic in the symbol menu.
            cmd0.setResources(new String[] {"C~roix", null, null, null, null, "Symbole Croix", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Symbol.DIAMOND");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
        }
        if (cmd0 != null) {
            // Losange has no M, so it is appended as (~M). buildSymbolDiamondItem keeps Losange
            // (M) as its label and sets VK_M.
            cmd0.setResources(new String[] {"Losange (~M)", null, null, null, null, "Symbole Losange", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Symbol.POINT");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
        }
        if (cmd0 != null) {
            // Here ~Point marks P, matching VK_P in buildSymbolPointItem, unlike the style and
            // line-style point entries, which mark o.
            cmd0.setResources(new String[] {"~Point", null, null, null, null, "Symbole Point", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Symbol.DEFAULT");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
        }
        if (cmd0 != null) {
            // Dé~faut marks f, matching VK_F in buildSymbolDefaultItem. In the symbol menu, VK_D
            // belongs to the diagonal cross item.
            cmd0.setResources(new String[] {"Dé~faut", null, null, null, null, "Symbole par Défaut", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Scaling.CONSTRAINED");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
        }
        if (cmd0 != null) {
            // Slot 7 is null for both scaling entries, whereas most other labelled entries hold
            // WRITE, READ or NONE. No builder here uses Plot.Scaling.CONSTRAINED; the menu's
            // scaling item is built from the name Plot.SCALING.
            cmd0.setResources(new String[] {"~Contrainte", null, null, null, null, "Échelle contrainte", null, null, null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Scaling.UNCONSTRAINED");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
        }
        if (cmd0 != null) {
            // Sans contrainte contains no u, so the letter is appended as (~U). Slot 5 names the
            // unconstrained scale.
            cmd0.setResources(new String[] {"Sans contrainte (~U)", null, null, null, null, "Échelle sans contrainte", null, null, null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Animation.FIRSTFRAME");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
        }
        if (cmd0 != null) {
            // Animation frame steps carry READ in slot 7 and null in slot 5, where the style
            // entries above hold WRITE and a description. Slots 0 and 1 repeat the same text, and
            // slot 2 is animforw.
            cmd0.setResources(new String[] {"Premier cadre", "Premier cadre", "animforw", null, null, null, null, "READ", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Animation.LASTFRAME");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
        }
        if (cmd0 != null) {
            // Same layout as the first-frame entry, with slot 2 set to animback.
            cmd0.setResources(new String[] {"Dernier cadre", "Dernier cadre", "animback", null, null, null, null, "READ", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Animation.NEXTFRAME");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
        }
        if (cmd0 != null) {
            // The only frame-step name that buildAnimationMenu uses. buildAnimationNextFrameItem
            // passes Cadre suivant as both label and tooltip, matching slots 0 and 1 here.
            cmd0.setResources(new String[] {"Cadre suivant", "Cadre suivant", "animnext", null, null, null, null, "READ", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Animation.PREVFRAME");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
        }
        if (cmd0 != null) {
            // Same READ layout as the other frame steps, with slot 2 set to animprev.
            cmd0.setResources(new String[] {"Cadre précédent", "Cadre précédent", "animprev", null, null, null, null, "READ", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Animation.FRAMERATE");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
        }
        if (cmd0 != null) {
            // Unlike the frame steps, the frame rate entry holds WRITE in slot 7 and a longer
            // description in slot 1. Changer CPS has no F, so the letter is appended as (~F).
            cmd0.setResources(new String[] {"Changer CPS (~F)", "Spécifier la vitesse de l'animation", "animrate", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Title.ADDTITLE");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
        }
        if (cmd0 != null) {
            // Title entries put one string in slots 0, 1 and 5 and leave slot 2 null.
            // buildTitleAddItem passes that string as both label and tooltip.
            cmd0.setResources(new String[] {"Ajouter un titre", "Ajouter un titre", null, null, null, "Ajouter un titre", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Title.EDITTITLE");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
        }
        if (cmd0 != null) {
            // Same pattern as adding a title: one string repeated in slots 0, 1 and 5.
            cmd0.setResources(new String[] {"Éditer le titre", "Éditer le titre", null, null, null, "Éditer le titre", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Title.REMOVETITLE");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
        }
        if (cmd0 != null) {
            // Third title entry, again one string in three slots and no image name in slot 2.
            cmd0.setResources(new String[] {"Enlever le titre", "Enlever le titre", null, null, null, "Enlever le titre", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Title.ADDCAPTION");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
        }
        if (cmd0 != null) {
            // Caption entries mirror the three title entries, with sous-titre in place of titre.
            cmd0.setResources(new String[] {"Ajouter un sous-titre", "Ajouter un sous-titre", null, null, null, "Ajouter un sous-titre", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Title.EDITCAPTION");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
        }
        if (cmd0 != null) {
            // Edit-caption text, laid out like the edit-title entry.
            cmd0.setResources(new String[] {"Éditer le sous-titre", "Éditer le sous-titre", null, null, null, "Éditer le sous-titre", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Title.REMOVECAPTION");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
        }
        if (cmd0 != null) {
            // Remove-caption text, laid out like the remove-title entry.
            cmd0.setResources(new String[] {"Enlever le sous-titre", "Enlever le sous-titre", null, null, null, "Enlever le sous-titre", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.LegendPosition._TOP");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
        }
        if (cmd0 != null) {
            // The four legend position entries fill only slot 9, so they supply no label or
            // description. The position menu items get their French text from the builder methods
            // instead.
            cmd0.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.LegendPosition._BOTTOM");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
        }
        if (cmd0 != null) {
            // Empty apart from slot 9, like the top position entry.
            cmd0.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.LegendPosition._LEFT");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
        }
        if (cmd0 != null) {
            // Empty apart from slot 9.
            cmd0.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.LegendPosition._RIGHT");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
        }
        if (cmd0 != null) {
            // Last legend position entry, empty apart from slot 9.
            cmd0.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.View.VIEW0");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.View.VIEW0");
        }
        if (cmd0 != null) {
            // The view entries and the two second-axis entries that follow are also empty apart
            // from slot 9.
            cmd0.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.View.VIEW1");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.View.VIEW1");
        }
        if (cmd0 != null) {
            // Empty apart from slot 9, like the first view entry.
            cmd0.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.View.REMOVE_SECOND_AXIS");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
        }
        if (cmd0 != null) {
            // Filled only in slot 9.
            cmd0.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.View.CREATE_SECOND_AXIS");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
        }
        if (cmd0 != null) {
            // Filled only in slot 9, like the removal entry above.
            cmd0.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Light.NONE");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Light.NONE");
        }
        if (cmd0 != null) {
            // Aucun has no tilde, and buildLightNoneItem sets no mnemonic; none of the light
            // builders sets one. Slot 5 spells out Aucun Éclairage.
            cmd0.setResources(new String[] {"Aucun", null, null, null, null, "Aucun Éclairage", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Light.LIGHT_1");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
        }
        if (cmd0 != null) {
            // Numbered lights put the same string in slots 0 and 5 and leave slots 1 and 2 null.
            cmd0.setResources(new String[] {"Éclairage 1", null, null, null, null, "Éclairage 1", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Light.LIGHT_2");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
        }
        if (cmd0 != null) {
            // Same layout as the first numbered light.
            cmd0.setResources(new String[] {"Éclairage 2", null, null, null, null, "Éclairage 2", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Light.LIGHT_3");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
        }
        if (cmd0 != null) {
            // Same layout as the first numbered light.
            cmd0.setResources(new String[] {"Éclairage 3", null, null, null, null, "Éclairage 3", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Light.LIGHT_4");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
        }
        if (cmd0 != null) {
            // Last numbered light, same layout.
            cmd0.setResources(new String[] {"Éclairage 4", null, null, null, null, "Éclairage 4", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Light.USER");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Light.USER");
        }
        if (cmd0 != null) {
            // The user light is the only entry in this method whose slot 7 holds NONE, and it has
            // no slot 5 text.
            cmd0.setResources(new String[] {"Utilisateur", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Orient.DEFAULT_SETTINGS");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
        }
        if (cmd0 != null) {
            // Orientation entries hold the label in slot 0 and leave slots 1 and 2 null. Here slot
            // 5 is the longer Orientation par défaut, while the three entries after it repeat slot
            // 0 in slot 5.
            cmd0.setResources(new String[] {"Défaut", null, null, null, null, "Orientation par défaut", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Orient.DEFAULT_ROTATION");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
        }
        if (cmd0 != null) {
            // Slot 0 and slot 5 hold the same text; buildOrientDefaultRotationItem passes it as
            // the label.
            cmd0.setResources(new String[] {"Rotation par défaut", null, null, null, null, "Rotation par défaut", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Orient.DEFAULT_TRANSLATION");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
        }
        if (cmd0 != null) {
            // Same layout as the rotation entry, for the default translation.
            cmd0.setResources(new String[] {"Déplacement par défaut", null, null, null, null, "Déplacement par défaut", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Orient.DEFAULT_SCALE");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
        }
        if (cmd0 != null) {
            // Same layout, for the default size.
            cmd0.setResources(new String[] {"Taille par défaut", null, null, null, null, "Taille par défaut", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Orient.ZERO_ROTATION");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
        }
        if (cmd0 != null) {
            // Filled only in slot 9. No builder here creates an item for
            // Plot.Orient.ZERO_ROTATION.
            cmd0.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Axes.Labels.ADD0X");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
        }
        if (cmd0 != null) {
            // Axis label entries name the axis in slots 0 and 1 but share one generic slot 5 text
            // per action. For example, ADD0X, ADD0Y and ADD1Y all use Ajouter l'étiquette de
            // l'axe.
            cmd0.setResources(new String[] {"Ajouter l'horizontal", "Ajouter une étiquette à l'axe horizontal", null, null, null, "Ajouter l'étiquette de l'axe", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Axes.Labels.EDIT0X");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
        }
        if (cmd0 != null) {
            // Edit entries share Éditer l'étiquette de l'axe in slot 5, and slot 1 names the
            // horizontal axis.
            cmd0.setResources(new String[] {"Éditer l'horizontal", "Éditer l'étiquette de l'axe horizontal", null, null, null, "Éditer l'étiquette de l'axe", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Axes.Labels.REMOVE0X");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
        }
        if (cmd0 != null) {
            // Remove entries share Enlever l'étiquette de l'axe in slot 5.
            cmd0.setResources(new String[] {"Enlever l'horizontal", "Enlever l'étiquette de l'axe horizontal", null, null, null, "Enlever l'étiquette de l'axe", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Axes.Labels.ADD0Y");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
        }
        if (cmd0 != null) {
            // Vertical-axis counterpart of the horizontal add entry.
            cmd0.setResources(new String[] {"Ajouter le vertical", "Ajouter une étiquette à l'axe vertical", null, null, null, "Ajouter l'étiquette de l'axe", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Axes.Labels.EDIT0Y");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
        }
        if (cmd0 != null) {
            // Vertical-axis edit entry, with the shared edit text in slot 5.
            cmd0.setResources(new String[] {"Éditer le vertical", "Éditer l'étiquette de l'axe vertical", null, null, null, "Éditer l'étiquette de l'axe", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Axes.Labels.REMOVE0Y");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
        }
        if (cmd0 != null) {
            // Vertical-axis remove entry.
            cmd0.setResources(new String[] {"Enlever le vertical", "Enlever l'étiquette de l'axe vertical", null, null, null, "Enlever l'étiquette de l'axe", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Axes.Labels.ADD1Y");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
        }
        if (cmd0 != null) {
            // Secondary-axis label entries follow the same layout, with slot 0 naming the
            // secondary axis instead of a direction.
            cmd0.setResources(new String[] {"Ajouter un axe secondaire", "Ajouter l'étiquette de l'axe secondaire", null, null, null, "Ajouter l'étiquette de l'axe", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Axes.Labels.EDIT1Y");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
        }
        if (cmd0 != null) {
            // Slot 1 here reads Édite une étiquette, and buildAxesLabelsEdit1YItem uses that same
            // text as its tooltip.
            cmd0.setResources(new String[] {"Éditer l'axe secondaire", "Édite une étiquette à l'axe secondaire", null, null, null, "Éditer l'étiquette de l'axe", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Axes.Labels.REMOVE1Y");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
        }
        if (cmd0 != null) {
            // Last axis label entry, with the shared remove text in slot 5.
            cmd0.setResources(new String[] {"Enlever l'axe secondaire", "Enlever l'étiquette de l'axe secondaire", null, null, null, "Enlever l'étiquette de l'axe", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Transform.MODE_PPROBE");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
        }
        if (cmd0 != null) {
            // Manipulator modes carry an image name in slot 2 and nothing in slot 5. Sonde de
            // ~point marks p, matching VK_P in buildManipulatorPprobeItem.
            cmd0.setResources(new String[] {"Sonde de ~point", "Sonde de point", "pprobe", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Transform.MODE_ROTATE");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
        }
        if (cmd0 != null) {
            // Pivote~r marks the final r, matching VK_R in buildManipulatorRotateItem.
            cmd0.setResources(new String[] {"Pivote~r", "Pivoter le graphique", "rotate", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Transform.MODE_TRANSLATE");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
        }
        if (cmd0 != null) {
            // Tr~anslation marks a, matching VK_A in buildManipulatorTranslateItem.
            cmd0.setResources(new String[] {"Tr~anslation", "Translation", "translate", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Transform.MODE_SCALE");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
        }
        if (cmd0 != null) {
            // No builder in this class uses Plot.Transform.MODE_SCALE. Its slot 2 value,
            // scale_plus, is shared with the zoom-in entry below.
            cmd0.setResources(new String[] {"Per~spective", "Changer la perspective des axes du graphique", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
        }
        if (cmd0 != null) {
            // Zoom in and zoom out have no tilde, and their builders set no mnemonic. Slots 0 and
            // 1 hold the same word.
            cmd0.setResources(new String[] {"Agrandir", "Agrandir", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        }
        if (cmd0 != null) {
            // Slot 2 holds scale_minus, the counterpart of scale_plus above.
            cmd0.setResources(new String[] {"Rétrécir", "Rétrécir", "scale_minus", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Transform.MODE_CLICK_AND_DRAG");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
        }
        if (cmd0 != null) {
            // ~Cliquer marks C, matching VK_C in buildManipulatorClickAndDragItem. Slot 1 becomes
            // the builder's tooltip.
            cmd0.setResources(new String[] {"~Cliquer et Glisser", "Exécuter le code Cliquer et Glisser", "clickonplot", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Probe.PROBE_NONE");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
        }
        if (cmd0 != null) {
            // Probe entries hold a cursor name in slot 2 and no slot 5 text, and the probe
            // builders use slot 1's text as tooltip. None of the four labels has a tilde.
            cmd0.setResources(new String[] {"Aucun", "Outil sélection", "FreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Probe.PROBE_CURSOR");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
        }
        if (cmd0 != null) {
            // Slot 2 is ExtendedFreeCursor; slot 1 describes the cursor position in plot
            // coordinates.
            cmd0.setResources(new String[] {"Position du curseur", "Position du curseur en coordonnés graphiques", "ExtendedFreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Probe.PROBE_NEARDATUM");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
        }
        if (cmd0 != null) {
            // Nearest defined data point; slot 2 is ExtendedSnapDataCursor.
            cmd0.setResources(new String[] {"Donnée la plus près", "Le point le plus près définie dans la structure graphique", "ExtendedSnapDataCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Probe.PROBE_NEARLINE");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
        }
        if (cmd0 != null) {
            // Nearest point on the line; slot 2 is ExtendedSnapCursor.
            cmd0.setResources(new String[] {"Point le plus près sur la ligne", "Le point le plus près sur la ligne", "ExtendedSnapCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }
        
        lookupIsBeingRegistered = true;
        cmd0 = (WmiCommand) commands.get("Plot.Axes.SET_DEFAULT_VIEW");
        if (cmd0 == null) {
            lookupIsBeingRegistered = false;
            cmd0 = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
        }
        if (cmd0 != null) {
            // Last block. Slots 0, 1 and 5 hold the same text and slot 2 holds defaxes;
            // buildAxesSetDefaultViewItem uses that text as both label and tooltip.
            cmd0.setResources(new String[] {"Réinitialiser l'affichage", "Réinitialiser l'affichage", "defaxes", null, null, "Réinitialiser l'affichage", null, "WRITE", null, "default", null, null, null});
            if (lookupIsBeingRegistered) {
                WmiCommand.registerCommand(cmd0);
            }
        }

        
        // Restored only after every block above has run; this is the single place in the class
        // where auto-registration is switched back on.
        WmiCommand.setAutoRegister(true);
        return true;
    } // End loadCommands()

    /**
     * Builds the top plot menu in display order. It adds nine submenus (style through lighting), a
     * separator, the axes, legend and title submenus plus the scaling item, a separator, the
     * manipulator and probe submenus, a separator, then animation and export. Nothing is removed
     * first, so calling this twice on the same menu appends a second copy of everything.
     */
    private void buildPlotMenu(JMenu plotMenu) {
        plotMenu.setText("Graphique");
        // setMnemonic(char) maps a lowercase letter to its uppercase key code, so 'p' gives the
        // same key as VK_P.
        plotMenu.setMnemonic('p');

        JMenu tmpMenu = null;
        
        // Style
        tmpMenu = new JMenu();
        // Each submenu is a new JMenu filled by its helper before being attached. It is attached
        // even if the helper found none of its commands, so an empty submenu can appear.
        buildStyleMenu(tmpMenu);
        plotMenu.add(tmpMenu);
        
        // Symbol
        tmpMenu = new JMenu();
        // Symbol submenu; its helper also adds separators, which stay even if every symbol item is
        // missing.
        buildSymbolMenu(tmpMenu);
        plotMenu.add(tmpMenu);
        
        // LineStyle
        tmpMenu = new JMenu();
        // Line style submenu; its title is Ligne, which is also the label of one item in the style
        // submenu.
        buildLinestyleMenu(tmpMenu);
        plotMenu.add(tmpMenu);
        
        // Gridstyle
        tmpMenu = new JMenu();
        // Grid style submenu, with at most two items.
        buildGridstyleMenu(tmpMenu);
        plotMenu.add(tmpMenu);
        
        // Color
        tmpMenu = new JMenu();
        // Colour submenu, built entirely from names that loadCommands does not fill.
        buildColorMenu(tmpMenu);
        plotMenu.add(tmpMenu);
        
        // Transparency
        tmpMenu = new JMenu();
        // Transparency submenu, with fixed levels and a free setting.
        buildTransparencyMenu(tmpMenu);
        plotMenu.add(tmpMenu);
        
        // Glossiness
        tmpMenu = new JMenu();
        // Glossiness submenu, laid out like the transparency one.
        buildGlossinessMenu(tmpMenu);
        plotMenu.add(tmpMenu);
        
        // Orientation
        tmpMenu = new JMenu();
        // Orientation submenu, with reset, axis and projection items.
        buildOrientMenu(tmpMenu);
        plotMenu.add(tmpMenu);
        
        // Light
        tmpMenu = new JMenu();
        buildLightMenu(tmpMenu);
        // Lighting submenu, the last of the first group.
        plotMenu.add(tmpMenu);
        
        // Separators are added unconditionally, so they still appear when the items around them
        // are missing.
        plotMenu.addSeparator();
        
        tmpMenu = new JMenu();
        // The axes submenu itself nests a labels submenu, built inside buildAxesMenu.
        buildAxesMenu(tmpMenu);
        plotMenu.add(tmpMenu);

        // Legend
        tmpMenu = new JMenu();
        // The legend submenu nests a position submenu.
        buildLegendMenu(tmpMenu);
        plotMenu.add(tmpMenu);

        // Title
        tmpMenu = new JMenu();
        buildTitleMenu(tmpMenu);
        // Title submenu, with title and caption groups.
        plotMenu.add(tmpMenu);
        
        // Scaling
        JMenuItem scalingItem = buildScalingItem(plotMenu);
        // Unlike the submenus, the scaling entry is a single item placed straight into the top
        // menu, and it is omitted entirely when buildScalingItem returns null.
        if (scalingItem != null) {
            plotMenu.add(scalingItem);
        }
        
        plotMenu.addSeparator();
        
        // Manipulator
        tmpMenu = new JMenu();
        buildManipulatorMenu(tmpMenu);
        // Manipulator submenu, with mouse-mode items.
        plotMenu.add(tmpMenu);
        
        // Probe
        tmpMenu = new JMenu();
        buildProbeMenu(tmpMenu);
        // Probe submenu, which chooses what a probe reports.
        plotMenu.add(tmpMenu);
        
        plotMenu.addSeparator();
        
        // Animation
        tmpMenu = new JMenu();
        buildAnimationMenu(tmpMenu);
        // Animation submenu; it is the only top-level submenu here with no mnemonic.
        plotMenu.add(tmpMenu);
        
        // Export
        tmpMenu = new JMenu();
        buildExportMenu(tmpMenu);
        // Export submenu, added last, so it sits at the bottom of the plot menu.
        plotMenu.add(tmpMenu);
    }

    /**
     * Entry point required by WmiMenuBuilder. The menu passed in is itself turned into the plot
     * menu, taking its text, mnemonic and all children, rather than gaining a new child menu.
     */
    public void buildMenu(JMenu menu) {
        buildPlotMenu(menu);
    }

    /**
     * Adds up to ten style items in fixed order. A helper may return null, and a null result is
     * skipped, so later items move up with no gap; this menu has no separators.
     */
    private void buildStyleMenu(JMenu styleMenu) {
        styleMenu.setText("Style");
        styleMenu.setMnemonic('S');
        
        JMenuItem item;
        
        // Each style helper receives the style menu so it can hand it to addMenuListeners along
        // with the new item.
        item = buildStylePatchItem(styleMenu);
        if (item != null) {
            styleMenu.add(item);
        }
        
        item = buildStylePatchNoGridItem(styleMenu);
        if (item != null) {
            styleMenu.add(item);
        }
        
        item = buildStyleLineItem(styleMenu);
        if (item != null) {
            styleMenu.add(item);
        }
        
        item = buildStylePointItem(styleMenu);
        if (item != null) {
            styleMenu.add(item);
        }
        
        // The point-and-line item sits between point and surface; its name has a leading
        // underscore, unlike the other style names.
        item = buildStylePointLineItem(styleMenu);
        if (item != null) {
            styleMenu.add(item);
        }
        
        item = buildStyleSurfaceItem(styleMenu);
        if (item != null) {
            styleMenu.add(item);
        }
        
        item = buildStyleSurfaceNoGridItem(styleMenu);
        if (item != null) {
            styleMenu.add(item);
        }
        
        item = buildStyleSurfaceContourItem(styleMenu);
        if (item != null) {
            styleMenu.add(item);
        }
        
        // Contour and hidden come last, after the three surface styles.
        item = buildStyleContourItem(styleMenu);
        if (item != null) {
            styleMenu.add(item);
        }
        
        item = buildStyleHiddenItem(styleMenu);
        if (item != null) {
            styleMenu.add(item);
        }
    }
    
    /**
     * All item builders in this class follow this pattern: fetch the proxy for one fixed name and
     * return null when there is none. Otherwise ask it for a menu item with the French label; if
     * one comes back, attach the command as action listener, set a tooltip and/or mnemonic, and
     * pass both parent menu and item to addMenuListeners. Here no mnemonic is set, and the tooltip
     * equals slot 1 of the resources that loadCommands gives Plot.Style.PATCH.
     */
    private JMenuItem buildStylePatchItem(JMenu styleMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if (cmd != null) {
            // The result is checked for null before any use; when it is null, nothing else happens
            // and null goes back to buildStyleMenu.
            item = cmd.createMenuItem("Polygone avec contour");
            if (item != null) {
                // Passing cmd as an ActionListener means WmiCommand implements that interface, so
                // choosing the item invokes the command's actionPerformed.
                item.addActionListener(cmd);
                item.setToolTipText("Style graphique Polygone avec contour");
                // Receives the parent style menu as well as the item; every builder here passes
                // the menu its caller gave it.
                cmd.addMenuListeners(styleMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Polygon without outline. No mnemonic is set, and the tooltip equals slot 1 of the
     * PATCHNOGRID resources.
     */
    private JMenuItem buildStylePatchNoGridItem(JMenu styleMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Polygone");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Style graphique Polygone");
                cmd.addMenuListeners(styleMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Sets VK_L, the letter that loadCommands marks with the tilde in ~Ligne for the same name.
     */
    private JMenuItem buildStyleLineItem(JMenu styleMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Ligne");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Style graphique Ligne");
                item.setMnemonic(KeyEvent.VK_L);
                cmd.addMenuListeners(styleMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Sets VK_O rather than VK_P, matching P~oint in loadCommands; VK_P goes to the point-and-line
     * item built next.
     */
    private JMenuItem buildStylePointItem(JMenu styleMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Point");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Style graphique Point");
                item.setMnemonic(KeyEvent.VK_O);
                cmd.addMenuListeners(styleMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Plot.Style._POINTLINE has no resource block in loadCommands, so the label and tooltip passed
     * here are the only French strings this class gives it.
     */
    private JMenuItem buildStylePointLineItem(JMenu styleMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Ligne et Point");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Style graphique point ligne");
                item.setMnemonic(KeyEvent.VK_P);
                cmd.addMenuListeners(styleMenu, item);
            }
        }
        return item;
    }
    
    /**
     * None of the surface and polygon style items sets a mnemonic. The tooltip matches slot 1 of
     * Plot.Style.SURFACE.
     */
    private JMenuItem buildStyleSurfaceItem(JMenu styleMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Surface avec ligne");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Style graphique Surface avec ligne");
                cmd.addMenuListeners(styleMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Surface without lines; label and tooltip match slots 0 and 1 of SURFACENOGRID.
     */
    private JMenuItem buildStyleSurfaceNoGridItem(JMenu styleMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Surface");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Style graphique Surface");
                cmd.addMenuListeners(styleMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Label and tooltip match slots 0 and 1 of SURFACECONTOUR in loadCommands.
     */
    private JMenuItem buildStyleSurfaceContourItem(JMenu styleMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Surface avec courbes de niveau");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Style graphique Surface avec courbes de niveau");
                cmd.addMenuListeners(styleMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Plot.Style.CONTOUR, like HIDDEN below, gets no resources in loadCommands; its label and
     * tooltip come only from here.
     */
    private JMenuItem buildStyleContourItem(JMenu styleMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Courbes de niveau");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Style graphique Courbes de niveau");
                cmd.addMenuListeners(styleMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Last style item; with no mnemonic, it is reached in the menu only by pointer or arrow keys.
     */
    private JMenuItem buildStyleHiddenItem(JMenu styleMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Masqué");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Style graphique Masqué");
                cmd.addMenuListeners(styleMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Adds up to ten symbol shapes, a separator, the default symbol, another separator and the
     * size item. With every command missing, the menu still holds the two separators.
     */
    private void buildSymbolMenu(JMenu symbolMenu) {
        symbolMenu.setText("Symbole");
        // 'y' comes from Symbole and maps to VK_Y.
        symbolMenu.setMnemonic('y');
        
        JMenuItem item;
        
        item = buildSymbolAsteriskItem(symbolMenu);
        if (item != null) {
            symbolMenu.add(item);
        }
        
        item = buildSymbolDiagonalCrossItem(symbolMenu);
        if (item != null) {
            symbolMenu.add(item);
        }
        
        item = buildSymbolBoxItem(symbolMenu);
        if (item != null) {
            symbolMenu.add(item);
        }
        
        item = buildSymbolSolidBoxItem(symbolMenu);
        if (item != null) {
            symbolMenu.add(item);
        }
        
        item = buildSymbolCircleItem(symbolMenu);
        if (item != null) {
            symbolMenu.add(item);
        }
        
        item = buildSymbolSolidCircleItem(symbolMenu);
        if (item != null) {
            symbolMenu.add(item);
        }
        
        item = buildSymbolCrossItem(symbolMenu);
        if (item != null) {
            symbolMenu.add(item);
        }
        
        item = buildSymbolDiamondItem(symbolMenu);
        if (item != null) {
            symbolMenu.add(item);
        }
        
        item = buildSymbolSolidDiamondItem(symbolMenu);
        if (item != null) {
            symbolMenu.add(item);
        }
        
        item = buildSymbolPointItem(symbolMenu);
        if (item != null) {
            symbolMenu.add(item);
        }
        
        // The first separator keeps the default symbol apart from the shapes.
        symbolMenu.addSeparator();
        
        item = buildSymbolDefaultItem(symbolMenu);
        if (item != null) {
            symbolMenu.add(item);
        }
        
        // The second separator sets the size item apart from the symbol choices.
        symbolMenu.addSeparator();
        
        item = buildSymbolSizeItem(symbolMenu);
        if (item != null) {
            symbolMenu.add(item);
        }
    }
    
    /**
     * Plot.Symbol._ASTERISK has no resource block in loadCommands. As with every symbol item, no
     * tooltip is set.
     */
    private JMenuItem buildSymbolAsteriskItem(JMenu symbolMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Astérisque");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_A);
                cmd.addMenuListeners(symbolMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Takes VK_D; the default symbol item in the same menu uses VK_F instead.
     */
    private JMenuItem buildSymbolDiagonalCrossItem(JMenu symbolMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Croix diagonale");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_D);
                cmd.addMenuListeners(symbolMenu, item);
            }
        }
        return item;
    }
    
    /**
     * VK_B matches ~Boîte in the loadCommands block for Plot.Symbol.BOX.
     */
    private JMenuItem buildSymbolBoxItem(JMenu symbolMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Boîte");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_B);
                cmd.addMenuListeners(symbolMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Solid box uses VK_O, the o in Boîte, while B belongs to the open box item.
     */
    private JMenuItem buildSymbolSolidBoxItem(JMenu symbolMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Boîte (pleine)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_O);
                cmd.addMenuListeners(symbolMenu, item);
            }
        }
        return item;
    }
    
    /**
     * VK_C matches ~Cercle for Plot.Symbol.CIRCLE.
     */
    private JMenuItem buildSymbolCircleItem(JMenu symbolMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Cercle");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_C);
                cmd.addMenuListeners(symbolMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Solid circle uses VK_I; C belongs to the open circle item.
     */
    private JMenuItem buildSymbolSolidCircleItem(JMenu symbolMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Cercle (plein)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_I);
                cmd.addMenuListeners(symbolMenu, item);
            }
        }
        return item;
    }
    
    /**
     * VK_R matches C~roix; C is already the circle's mnemonic in this menu.
     */
    private JMenuItem buildSymbolCrossItem(JMenu symbolMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Croix");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_R);
                cmd.addMenuListeners(symbolMenu, item);
            }
        }
        return item;
    }
    
    /**
     * The label keeps the letter in parentheses, Losange (M), matching Losange (~M) in
     * loadCommands and the VK_M set here.
     */
    private JMenuItem buildSymbolDiamondItem(JMenu symbolMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Losange (M)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_M);
                cmd.addMenuListeners(symbolMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Solid diamond uses VK_L; Plot.Symbol._SOLIDDIAMOND gets no resources in loadCommands.
     */
    private JMenuItem buildSymbolSolidDiamondItem(JMenu symbolMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Losange (plein)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_L);
                cmd.addMenuListeners(symbolMenu, item);
            }
        }
        return item;
    }
    
    /**
     * VK_P matches ~Point for Plot.Symbol.POINT.
     */
    private JMenuItem buildSymbolPointItem(JMenu symbolMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Point");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_P);
                cmd.addMenuListeners(symbolMenu, item);
            }
        }
        return item;
    }
    
    /**
     * VK_F matches Dé~faut; D is held by the diagonal cross.
     */
    private JMenuItem buildSymbolDefaultItem(JMenu symbolMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Défaut");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_F);
                cmd.addMenuListeners(symbolMenu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Symbol.SYMBOLSIZE has no resources in loadCommands. VK_S comes from the s of symbole in
     * the label.
     */
    private JMenuItem buildSymbolSizeItem(JMenu symbolMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Taille du symbole...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_S);
                cmd.addMenuListeners(symbolMenu, item);
            }
        }
        return item;
    }

    /**
     * Seven line patterns, a separator, the default pattern, a separator and the thickness item.
     * As in the symbol menu, the separators stay even if their neighbours are absent.
     */
    private void buildLinestyleMenu(JMenu linestyleMenu) {
        linestyleMenu.setText("Ligne");
        // 'L' comes from Ligne; the same letter serves as the long-dash item's mnemonic inside
        // this submenu.
        linestyleMenu.setMnemonic('L');
        
        JMenuItem item;
        
        item = buildLinestyleSolidItem(linestyleMenu);
        if (item != null) {
            linestyleMenu.add(item);
        }
        
        item = buildLinestyleDotItem(linestyleMenu);
        if (item != null) {
            linestyleMenu.add(item);
        }
        
        item = buildLinestyleDashItem(linestyleMenu);
        if (item != null) {
            linestyleMenu.add(item);
        }
        
        item = buildLinestyleDashDotItem(linestyleMenu);
        if (item != null) {
            linestyleMenu.add(item);
        }
        
        item = buildLinestyleLongDashItem(linestyleMenu);
        if (item != null) {
            linestyleMenu.add(item);
        }
        
        item = buildLinestyleSpaceDashItem(linestyleMenu);
        if (item != null) {
            linestyleMenu.add(item);
        }
        
        item = buildLinestyleSpaceDotItem(linestyleMenu);
        if (item != null) {
            linestyleMenu.add(item);
        }
        
        linestyleMenu.addSeparator();
        
        item = buildLinestyleDefaultItem(linestyleMenu);
        if (item != null) {
            linestyleMenu.add(item);
        }

        linestyleMenu.addSeparator();
        
        item = buildLinestyleThicknessItem(linestyleMenu);
        if (item != null) {
            linestyleMenu.add(item);
        }
    }
    
    /**
     * VK_S matches ~Solide for Plot.Linestyle.SOLID.
     */
    private JMenuItem buildLinestyleSolidItem(JMenu linestyleMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Solide");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_S);
                cmd.addMenuListeners(linestyleMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Dot comes before dash in this menu, while loadCommands sets dash before dot; menu order is
     * set only by buildLinestyleMenu.
     */
    private JMenuItem buildLinestyleDotItem(JMenu linestyleMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Point");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_O);
                cmd.addMenuListeners(linestyleMenu, item);
            }
        }
        return item;
    }
    
    /**
     * VK_A matches Tr~ait.
     */
    private JMenuItem buildLinestyleDashItem(JMenu linestyleMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Trait");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_A);
                cmd.addMenuListeners(linestyleMenu, item);
            }
        }
        return item;
    }
    
    /**
     * The label Trait Point (H) carries the appended letter as in loadCommands, and VK_H is set to
     * match.
     */
    private JMenuItem buildLinestyleDashDotItem(JMenu linestyleMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Trait Point (H)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_H);
                cmd.addMenuListeners(linestyleMenu, item);
            }
        }
        return item;
    }
    
    /**
     * _LONGDASH, _SPACEDASH and _SPACEDOT have no resources in loadCommands; VK_L is the first
     * letter of Long.
     */
    private JMenuItem buildLinestyleLongDashItem(JMenu linestyleMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Long Trait");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_L);
                cmd.addMenuListeners(linestyleMenu, item);
            }
        }
        return item;
    }
    
    /**
     * VK_C comes from the c of Espace.
     */
    private JMenuItem buildLinestyleSpaceDashItem(JMenu linestyleMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Espace Trait");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_C);
                cmd.addMenuListeners(linestyleMenu, item);
            }
        }
        return item;
    }
    
    /**
     * VK_T comes from the t of Point.
     */
    private JMenuItem buildLinestyleSpaceDotItem(JMenu linestyleMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Espace Point");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_T);
                cmd.addMenuListeners(linestyleMenu, item);
            }
        }
        return item;
    }
    
    /**
     * VK_D matches ~Défaut for Plot.Linestyle.DEFAULT.
     */
    private JMenuItem buildLinestyleDefaultItem(JMenu linestyleMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Défaut");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_D);
                cmd.addMenuListeners(linestyleMenu, item);
            }
        }
        return item;
    }

    /**
     * Épaisseur de la ligne has no W, so the label ends with (W) and VK_W is set.
     * Plot.Linestyle.THICKNESS gets no resources in loadCommands.
     */
    private JMenuItem buildLinestyleThicknessItem(JMenu linestyleMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Épaisseur de la ligne... (W)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_W);
                cmd.addMenuListeners(linestyleMenu, item);
            }
        }
        return item;
    }

    /**
     * Only two items; the 'g' mnemonic comes from grille.
     */
    private void buildGridstyleMenu(JMenu gridstyleMenu) {
        gridstyleMenu.setText("Style de la grille");
        gridstyleMenu.setMnemonic('g');
        
        JMenuItem item;

        item = buildGridstyleRectangularItem(gridstyleMenu);
        if (item != null) {
            gridstyleMenu.add(item);
        }
        
        item = buildGridstyleTriangularItem(gridstyleMenu);
        if (item != null) {
            gridstyleMenu.add(item);
        }
    }
    
    /**
     * VK_R matches ~Rectangulaire; there is no tooltip, and slot 1 in loadCommands is null too.
     */
    private JMenuItem buildGridstyleRectangularItem(JMenu gridstyleMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Rectangulaire");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_R);
                cmd.addMenuListeners(gridstyleMenu, item);
            }
        }
        return item;
    }
    
    /**
     * VK_T matches ~Triangulaire.
     */
    private JMenuItem buildGridstyleTriangularItem(JMenu gridstyleMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Triangulaire");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_T);
                cmd.addMenuListeners(gridstyleMenu, item);
            }
        }
        return item;
    }

    /**
     * Seven shading and default entries, a separator, then fifteen named colours. No Plot.Color
     * name has a resource block in loadCommands, so every label and mnemonic in this menu comes
     * from the builders.
     */
    private void buildColorMenu(JMenu colorMenu) {
        colorMenu.setText("Couleur");
        colorMenu.setMnemonic('C');
        
        JMenuItem item;
        
        item = buildColorXyItem(colorMenu);
        if (item != null) {
            colorMenu.add(item);
        }
        
        item = buildColorXyzItem(colorMenu);
        if (item != null) {
            colorMenu.add(item);
        }
        
        item = buildColorZItem(colorMenu);
        if (item != null) {
            colorMenu.add(item);
        }
        
        item = buildColorZHueItem(colorMenu);
        if (item != null) {
            colorMenu.add(item);
        }
        
        item = buildColorZGreyscaleItem(colorMenu);
        if (item != null) {
            colorMenu.add(item);
        }
        
        item = buildColorDefaultItem(colorMenu);
        if (item != null) {
            colorMenu.add(item);
        }
        
        item = buildColorNoneItem(colorMenu);
        if (item != null) {
            colorMenu.add(item);
        }
        
        // The single separator divides shading schemes from fixed colours.
        colorMenu.addSeparator();
        
        item = buildColorBlueItem(colorMenu);
        if (item != null) {
            colorMenu.add(item);
        }
        
        item = buildColorBlackItem(colorMenu);
        if (item != null) {
            colorMenu.add(item);
        }
        
        item = buildColorCyanItem(colorMenu);
        if (item != null) {
            colorMenu.add(item);
        }
        
        item = buildColorGoldItem(colorMenu);
        if (item != null) {
            colorMenu.add(item);
        }
        
        item = buildColorGrayItem(colorMenu);
        if (item != null) {
            colorMenu.add(item);
        }
        
        item = buildColorGreenItem(colorMenu);
        if (item != null) {
            colorMenu.add(item);
        }
        
        item = buildColorOrangeItem(colorMenu);
        if (item != null) {
            colorMenu.add(item);
        }
        
        item = buildColorRedItem(colorMenu);
        if (item != null) {
            colorMenu.add(item);
        }
        
        item = buildColorYellowItem(colorMenu);
        if (item != null) {
            colorMenu.add(item);
        }
        
        item = buildColorNiagaraAzureItem(colorMenu);
        if (item != null) {
            colorMenu.add(item);
        }
        
        item = buildColorNiagaraBlueGreenItem(colorMenu);
        if (item != null) {
            colorMenu.add(item);
        }
        
        item = buildColorNiagaraBurgundyItem(colorMenu);
        if (item != null) {
            colorMenu.add(item);
        }
        
        item = buildColorNiagaraLeafGreenItem(colorMenu);
        if (item != null) {
            colorMenu.add(item);
        }
        
        item = buildColorNiagaraNavyItem(colorMenu);
        if (item != null) {
            colorMenu.add(item);
        }
        
        item = buildColorNiagaraPurpleItem(colorMenu);
        if (item != null) {
            colorMenu.add(item);
        }
    }
    
    /**
     * Only XY among the shading items gets a mnemonic, VK_X; XYZ, Z, Z Nuance and Z Échelle de
     * gris have none.
     */
    private JMenuItem buildColorXyItem(JMenu colorMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (cmd != null) {
            item = cmd.createMenuItem("XY");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_X);
                cmd.addMenuListeners(colorMenu, item);
            }
        }
        return item;
    }
    
    /**
     * No mnemonic; the label is simply XYZ.
     */
    private JMenuItem buildColorXyzItem(JMenu colorMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (cmd != null) {
            item = cmd.createMenuItem("XYZ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(colorMenu, item);
            }
        }
        return item;
    }
    
    /**
     * No mnemonic; the label is the single letter Z.
     */
    private JMenuItem buildColorZItem(JMenu colorMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Z");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(colorMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Z with hue shading; no mnemonic.
     */
    private JMenuItem buildColorZHueItem(JMenu colorMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Z Nuance");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(colorMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Z with greyscale shading; no mnemonic.
     */
    private JMenuItem buildColorZGreyscaleItem(JMenu colorMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Z Échelle de gris");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(colorMenu, item);
            }
        }
        return item;
    }
    
    /**
     * VK_D comes from défaut in the label.
     */
    private JMenuItem buildColorDefaultItem(JMenu colorMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Couleur par défaut");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_D);
                cmd.addMenuListeners(colorMenu, item);
            }
        }
        return item;
    }
    
    /**
     * VK_N comes from the n of Sans.
     */
    private JMenuItem buildColorNoneItem(JMenu colorMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Sans couleur");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_N);
                cmd.addMenuListeners(colorMenu, item);
            }
        }
        return item;
    }
    
    /**
     * VK_B comes from Bleu.
     */
    private JMenuItem buildColorBlueItem(JMenu colorMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Bleu");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_B);
                cmd.addMenuListeners(colorMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Noire has no L, so the label appends (L) and VK_L is set.
     */
    private JMenuItem buildColorBlackItem(JMenu colorMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Noire (L)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_L);
                cmd.addMenuListeners(colorMenu, item);
            }
        }
        return item;
    }
    
    /**
     * VK_C comes from Cyan.
     */
    private JMenuItem buildColorCyanItem(JMenu colorMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Cyan");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_C);
                cmd.addMenuListeners(colorMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Or has no D, so the label reads Or (D) with VK_D.
     */
    private JMenuItem buildColorGoldItem(JMenu colorMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Or (D)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_D);
                cmd.addMenuListeners(colorMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Gris has no A, so the label reads Gris (A) with VK_A.
     */
    private JMenuItem buildColorGrayItem(JMenu colorMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Gris (A)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_A);
                cmd.addMenuListeners(colorMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Vert has no G, so the label reads Vert (G) with VK_G.
     */
    private JMenuItem buildColorGreenItem(JMenu colorMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Vert (G)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_G);
                cmd.addMenuListeners(colorMenu, item);
            }
        }
        return item;
    }
    
    /**
     * VK_O comes from Orange.
     */
    private JMenuItem buildColorOrangeItem(JMenu colorMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Orange");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_O);
                cmd.addMenuListeners(colorMenu, item);
            }
        }
        return item;
    }
    
    /**
     * VK_R comes from Rouge.
     */
    private JMenuItem buildColorRedItem(JMenu colorMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Rouge");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_R);
                cmd.addMenuListeners(colorMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Jaune has no Y, so the label reads Jaune (Y) with VK_Y.
     */
    private JMenuItem buildColorYellowItem(JMenu colorMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Jaune (Y)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_Y);
                cmd.addMenuListeners(colorMenu, item);
            }
        }
        return item;
    }
    
    /**
     * VK_Z comes from Azure.
     */
    private JMenuItem buildColorNiagaraAzureItem(JMenu colorMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Niagara Azure");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_Z);
                cmd.addMenuListeners(colorMenu, item);
            }
        }
        return item;
    }
    
    /**
     * VK_E comes from the e of BleuVert.
     */
    private JMenuItem buildColorNiagaraBlueGreenItem(JMenu colorMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Niagara BleuVert");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_E);
                cmd.addMenuListeners(colorMenu, item);
            }
        }
        return item;
    }
    
    /**
     * VK_U comes from the u of Bourgogne.
     */
    private JMenuItem buildColorNiagaraBurgundyItem(JMenu colorMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Niagara Bourgogne");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_U);
                cmd.addMenuListeners(colorMenu, item);
            }
        }
        return item;
    }
    
    /**
     * VK_F comes from FeuilleVerte.
     */
    private JMenuItem buildColorNiagaraLeafGreenItem(JMenu colorMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Niagara FeuilleVerte");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_F);
                cmd.addMenuListeners(colorMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Marine has no V, so (V) is appended and VK_V is set.
     */
    private JMenuItem buildColorNiagaraNavyItem(JMenu colorMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Niagara Marine (V)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_V);
                cmd.addMenuListeners(colorMenu, item);
            }
        }
        return item;
    }

    /**
     * Last colour; VK_P comes from Pourpre.
     */
    private JMenuItem buildColorNiagaraPurpleItem(JMenu colorMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Niagara Pourpre");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_P);
                cmd.addMenuListeners(colorMenu, item);
            }
        }
        return item;
    }

    /**
     * Five fixed levels from 0.0 to 1.0 in steps of 0.25, a separator, then the free setting item.
     * The 'r' mnemonic comes from Transparence.
     */
    private void buildTransparencyMenu(JMenu transparencyMenu) {
        transparencyMenu.setText("Transparence");
        transparencyMenu.setMnemonic('r');
        
        JMenuItem item;

        item = buildTransparency00Item(transparencyMenu);
        if (item != null) {
            transparencyMenu.add(item);
        }
        
        item = buildTransparency25Item(transparencyMenu);
        if (item != null) {
            transparencyMenu.add(item);
        }
        
        item = buildTransparency50Item(transparencyMenu);
        if (item != null) {
            transparencyMenu.add(item);
        }
        
        item = buildTransparency75Item(transparencyMenu);
        if (item != null) {
            transparencyMenu.add(item);
        }
        
        item = buildTransparency100Item(transparencyMenu);
        if (item != null) {
            transparencyMenu.add(item);
        }
        
        transparencyMenu.addSeparator();
        
        item = buildTransparencyItem(transparencyMenu);
        if (item != null) {
            transparencyMenu.add(item);
        }
    }

    /**
     * Each fixed-level item repeats its value in label and tooltip, and none sets a mnemonic. The
     * name carries the level in hundredths: TRANSPARENCY25 gives 0.25 and TRANSPARENCY100 gives
     * 1.0.
     */
    private JMenuItem buildTransparency00Item(JMenu transparencyMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (cmd != null) {
            item = cmd.createMenuItem("0.0");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Fixer la transparence=0.0");
                cmd.addMenuListeners(transparencyMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Quarter level: label 0.25, tooltip Fixer la transparence=0.25.
     */
    private JMenuItem buildTransparency25Item(JMenu transparencyMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (cmd != null) {
            item = cmd.createMenuItem("0.25");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Fixer la transparence=0.25");
                cmd.addMenuListeners(transparencyMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Half level: TRANSPARENCY50 shows 0.5.
     */
    private JMenuItem buildTransparency50Item(JMenu transparencyMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (cmd != null) {
            item = cmd.createMenuItem("0.5");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Fixer la transparence=0.5");
                cmd.addMenuListeners(transparencyMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Three-quarter level: TRANSPARENCY75 shows 0.75.
     */
    private JMenuItem buildTransparency75Item(JMenu transparencyMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (cmd != null) {
            item = cmd.createMenuItem("0.75");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Fixer la transparence=0.75");
                cmd.addMenuListeners(transparencyMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Full level: TRANSPARENCY100 shows 1.0.
     */
    private JMenuItem buildTransparency100Item(JMenu transparencyMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (cmd != null) {
            item = cmd.createMenuItem("1.0");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Fixer la transparence=1.0");
                cmd.addMenuListeners(transparencyMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Free setting under Plot.Transparency.TRANSPARENCY, labelled Fixer...; no transparency or
     * glossiness name has resources in loadCommands.
     */
    private JMenuItem buildTransparencyItem(JMenu transparencyMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Fixer...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Fixer la transparence");
                cmd.addMenuListeners(transparencyMenu, item);
            }
        }
        return item;
    }

    /**
     * Lustre has no I, so the title reads Lustre (I) with 'I' as mnemonic; otherwise the menu
     * mirrors the transparency menu.
     */
    private void buildGlossinessMenu(JMenu glossinessMenu) {
        glossinessMenu.setText("Lustre (I)");
        glossinessMenu.setMnemonic('I');
        
        JMenuItem item;

        item = buildGlossiness00Item(glossinessMenu);
        if (item != null) {
            glossinessMenu.add(item);
        }
        
        item = buildGlossiness25Item(glossinessMenu);
        if (item != null) {
            glossinessMenu.add(item);
        }
        
        item = buildGlossiness50Item(glossinessMenu);
        if (item != null) {
            glossinessMenu.add(item);
        }
        
        item = buildGlossiness75Item(glossinessMenu);
        if (item != null) {
            glossinessMenu.add(item);
        }
        
        item = buildGlossiness100Item(glossinessMenu);
        if (item != null) {
            glossinessMenu.add(item);
        }
        
        glossinessMenu.addSeparator();
        
        item = buildGlossinessItem(glossinessMenu);
        if (item != null) {
            glossinessMenu.add(item);
        }
    }

    /**
     * Glossiness levels mirror the transparency levels: GLOSSINESS00 shows 0.0 with the tooltip
     * Fixer le lustre=0.0.
     */
    private JMenuItem buildGlossiness00Item(JMenu glossinessMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (cmd != null) {
            item = cmd.createMenuItem("0.0");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Fixer le lustre=0.0");
                cmd.addMenuListeners(glossinessMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Quarter level: 0.25.
     */
    private JMenuItem buildGlossiness25Item(JMenu glossinessMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (cmd != null) {
            item = cmd.createMenuItem("0.25");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Fixer le lustre=0.25");
                cmd.addMenuListeners(glossinessMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Half level: 0.5.
     */
    private JMenuItem buildGlossiness50Item(JMenu glossinessMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (cmd != null) {
            item = cmd.createMenuItem("0.5");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Fixer le lustre=0.5");
                cmd.addMenuListeners(glossinessMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Three-quarter level: 0.75.
     */
    private JMenuItem buildGlossiness75Item(JMenu glossinessMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (cmd != null) {
            item = cmd.createMenuItem("0.75");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Fixer le lustre=0.75");
                cmd.addMenuListeners(glossinessMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Full level: 1.0.
     */
    private JMenuItem buildGlossiness100Item(JMenu glossinessMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (cmd != null) {
            item = cmd.createMenuItem("1.0");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Fixer le lustre=1.0");
                cmd.addMenuListeners(glossinessMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Free glossiness setting, labelled Fixer... like its transparency counterpart.
     */
    private JMenuItem buildGlossinessItem(JMenu glossinessMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Fixer...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Fixer le lustre");
                cmd.addMenuListeners(glossinessMenu, item);
            }
        }
        return item;
    }

    /**
     * Four reset items, three axis items, a separator and the projection item; 'O' comes from
     * Orientation. No item in this menu sets a mnemonic or tooltip.
     */
    private void buildOrientMenu(JMenu orientMenu) {
        orientMenu.setText("Orientation");
        orientMenu.setMnemonic('O');
        
        JMenuItem item;

        item = buildOrientDefaultSettingsItem(orientMenu);
        if (item != null) {
            orientMenu.add(item);
        }
        
        item = buildOrientDefaultRotationItem(orientMenu);
        if (item != null) {
            orientMenu.add(item);
        }
        
        item = buildOrientDefaultTranslationItem(orientMenu);
        if (item != null) {
            orientMenu.add(item);
        }
        
        item = buildOrientDefaultScaleItem(orientMenu);
        if (item != null) {
            orientMenu.add(item);
        }
        
        item = buildOrientXAxisItem(orientMenu);
        if (item != null) {
            orientMenu.add(item);
        }
        
        item = buildOrientYAxisItem(orientMenu);
        if (item != null) {
            orientMenu.add(item);
        }
        
        item = buildOrientZAxisItem(orientMenu);
        if (item != null) {
            orientMenu.add(item);
        }
        
        orientMenu.addSeparator();
        
        item = buildOrientProjectionItem(orientMenu);
        if (item != null) {
            orientMenu.add(item);
        }
    }

    /**
     * The label Défaut equals slot 0 of Plot.Orient.DEFAULT_SETTINGS in loadCommands; slot 5 there
     * is longer.
     */
    private JMenuItem buildOrientDefaultSettingsItem(JMenu orientMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Défaut");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(orientMenu, item);
            }
        }
        return item;
    }
    
    /**
     * The label equals both slot 0 and slot 5 of DEFAULT_ROTATION in loadCommands.
     */
    private JMenuItem buildOrientDefaultRotationItem(JMenu orientMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Rotation par défaut");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(orientMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Same match for DEFAULT_TRANSLATION.
     */
    private JMenuItem buildOrientDefaultTranslationItem(JMenu orientMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Déplacement par défaut");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(orientMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Same match for DEFAULT_SCALE.
     */
    private JMenuItem buildOrientDefaultScaleItem(JMenu orientMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Taille par défaut");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(orientMenu, item);
            }
        }
        return item;
    }
    
    /**
     * X_AXIS, Y_AXIS, Z_AXIS and PROJECTION have no resources in loadCommands, so these labels are
     * their only text here.
     */
    private JMenuItem buildOrientXAxisItem(JMenu orientMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Axe X");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(orientMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Y axis item, built like the X axis item.
     */
    private JMenuItem buildOrientYAxisItem(JMenu orientMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Axe Y");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(orientMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Z axis item, the last before the separator.
     */
    private JMenuItem buildOrientZAxisItem(JMenu orientMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Axe Z");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(orientMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Projection item, the only entry below the separator.
     */
    private JMenuItem buildOrientProjectionItem(JMenu orientMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Projection");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(orientMenu, item);
            }
        }
        return item;
    }

    /**
     * Éclairage has no H, so the title reads Éclairage (H) with 'H' as mnemonic.
     */
    private void buildLightMenu(JMenu lightMenu) {
        lightMenu.setText("Éclairage (H)");
        lightMenu.setMnemonic('H');
        
        JMenuItem item;

        item = buildLightNoneItem(lightMenu);
        if (item != null) {
            lightMenu.add(item);
        }
        
        item = buildLightLight1Item(lightMenu);
        if (item != null) {
            lightMenu.add(item);
        }
        
        item = buildLightLight2Item(lightMenu);
        if (item != null) {
            lightMenu.add(item);
        }
        
        item = buildLightLight3Item(lightMenu);
        if (item != null) {
            lightMenu.add(item);
        }
        
        item = buildLightLight4Item(lightMenu);
        if (item != null) {
            lightMenu.add(item);
        }
        
        item = buildLightUserItem(lightMenu);
        if (item != null) {
            lightMenu.add(item);
        }
    }

    /**
     * Light items set neither tooltip nor mnemonic; their labels match slot 0 of the Plot.Light
     * entries in loadCommands.
     */
    private JMenuItem buildLightNoneItem(JMenu lightMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Aucun");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(lightMenu, item);
            }
        }
        return item;
    }
    
    /**
     * First numbered light, labelled Éclairage 1.
     */
    private JMenuItem buildLightLight1Item(JMenu lightMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Éclairage 1");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(lightMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Second numbered light.
     */
    private JMenuItem buildLightLight2Item(JMenu lightMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Éclairage 2");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(lightMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Third numbered light.
     */
    private JMenuItem buildLightLight3Item(JMenu lightMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Éclairage 3");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(lightMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Fourth numbered light.
     */
    private JMenuItem buildLightLight4Item(JMenu lightMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Éclairage 4");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(lightMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Plot.Light.USER is the entry whose slot 7 is NONE in loadCommands.
     */
    private JMenuItem buildLightUserItem(JMenu lightMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Utilisateur");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(lightMenu, item);
            }
        }
        return item;
    }

    /**
     * Four 3D axis styles, set-default-view, properties, the second-axis group, the labels submenu
     * and two gridline items, with separators between groups. The labels submenu is always added,
     * even if empty.
     */
    private void buildAxesMenu(JMenu axesMenu) {
        axesMenu.setText("Axes");
        axesMenu.setMnemonic('A');
        
        JMenuItem item;
        
        // Only the 3D axis style names are offered here; the 2D names that loadCommands also fills
        // have no builder in this class.
        item = buildAxesNormal3DItem(axesMenu);
        if (item != null) {
            axesMenu.add(item);
        }
        
        item = buildAxesBox3DItem(axesMenu);
        if (item != null) {
            axesMenu.add(item);
        }
        
        item = buildAxesFrame3DItem(axesMenu);
        if (item != null) {
            axesMenu.add(item);
        }
        
        item = buildAxesNone3DItem(axesMenu);
        if (item != null) {
            axesMenu.add(item);
        }
        
        axesMenu.addSeparator();
        
        item = buildAxesSetDefaultViewItem(axesMenu);
        if (item != null) {
            axesMenu.add(item);
        }
        
        axesMenu.addSeparator();
        
        item = buildAxesPropertiesItem(axesMenu);
        if (item != null) {
            axesMenu.add(item);
        }
        
        axesMenu.addSeparator();
        
        item = buildAxesCreateSecondAxisItem(axesMenu);
        if (item != null) {
            axesMenu.add(item);
        }
        
        item = buildAxesRemoveSecondAxisItem(axesMenu);
        if (item != null) {
            axesMenu.add(item);
        }

        item = buildAxesView0Item(axesMenu);
        if (item != null) {
            axesMenu.add(item);
        }
        
        item = buildAxesView1Item(axesMenu);
        if (item != null) {
            axesMenu.add(item);
        }

        axesMenu.addSeparator();

        // Unlike the other entries in this menu, the labels submenu is not null-checked, because
        // it is created here rather than obtained from a command.
        JMenu labelsMenu = new JMenu();
        buildAxesLabelsMenu(labelsMenu);
        axesMenu.add(labelsMenu);
       
        axesMenu.addSeparator();

        item = buildAxesDefaultGridlinesItem(axesMenu);
        if (item != null) {
            axesMenu.add(item);
        }
        
        item = buildAxesGridlinePropertiesItem(axesMenu);
        if (item != null) {
            axesMenu.add(item);
        }
    }

    /**
     * VK_N matches ~Normal, and the tooltip matches slot 1 of Plot.Axes.NORMAL3D.
     */
    private JMenuItem buildAxesNormal3DItem(JMenu axesMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Normal");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Style axe normal");
                item.setMnemonic(KeyEvent.VK_N);
                cmd.addMenuListeners(axesMenu, item);
            }
        }
        return item;
    }
    
    /**
     * VK_B matches En ~boîte; tooltip Style axe en boîte.
     */
    private JMenuItem buildAxesBox3DItem(JMenu axesMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (cmd != null) {
            item = cmd.createMenuItem("En boîte");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Style axe en boîte");
                item.setMnemonic(KeyEvent.VK_B);
                cmd.addMenuListeners(axesMenu, item);
            }
        }
        return item;
    }
    
    /**
     * VK_F matches Cadré (~F); the label keeps the parenthesised letter.
     */
    private JMenuItem buildAxesFrame3DItem(JMenu axesMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Cadré (F)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Style axe cadré");
                item.setMnemonic(KeyEvent.VK_F);
                cmd.addMenuListeners(axesMenu, item);
            }
        }
        return item;
    }
    
    /**
     * VK_O matches Aucun (~O).
     */
    private JMenuItem buildAxesNone3DItem(JMenu axesMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Aucun (O)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Style aucun axe");
                item.setMnemonic(KeyEvent.VK_O);
                cmd.addMenuListeners(axesMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Label and tooltip are the same string, the one loadCommands puts in slots 0, 1 and 5 of
     * Plot.Axes.SET_DEFAULT_VIEW.
     */
    private JMenuItem buildAxesSetDefaultViewItem(JMenu axesMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Réinitialiser l'affichage");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Réinitialiser l'affichage");
                cmd.addMenuListeners(axesMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Plot.Axes.PROPERTIES has no resources in loadCommands; VK_P comes from Propriétés.
     */
    private JMenuItem buildAxesPropertiesItem(JMenu axesMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Propriétés...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Changer les propriétés de l'axe");
                item.setMnemonic(KeyEvent.VK_P);
                cmd.addMenuListeners(axesMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Creating a second axis; label and tooltip are identical, and no mnemonic is set.
     */
    private JMenuItem buildAxesCreateSecondAxisItem(JMenu axesMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Créer un deuxième axe");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Créer un deuxième axe");
                cmd.addMenuListeners(axesMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Removing the second axis; label and tooltip are identical.
     */
    private JMenuItem buildAxesRemoveSecondAxisItem(JMenu axesMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Enlever le deuxième axe");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Enlever le deuxième axe");
                cmd.addMenuListeners(axesMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Moves to the first axis; the label is repeated as the tooltip.
     */
    private JMenuItem buildAxesView0Item(JMenu axesMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Déplacer au premier axe");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Déplacer au premier axe");
                cmd.addMenuListeners(axesMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Moves to the second axis; the label is repeated as the tooltip.
     */
    private JMenuItem buildAxesView1Item(JMenu axesMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Déplacer au deuxième axe");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Déplacer au deuxième axe");
                cmd.addMenuListeners(axesMenu, item);
            }
        }
        return item;
    }

    /**
     * Four groups of add, edit and remove for the horizontal, vertical, Z and secondary axes,
     * split by three separators. Neither this submenu nor its items get a mnemonic.
     */
    private void buildAxesLabelsMenu(JMenu labelsMenu) {
        labelsMenu.setText("Étiquettes");

        JMenuItem item;

        item = buildAxesLabelsAdd0XItem(labelsMenu);
        if (item != null) {
            labelsMenu.add(item);
        }
        
        item = buildAxesLabelsEdit0XItem(labelsMenu);
        if (item != null) {
            labelsMenu.add(item);
        }
        
        item = buildAxesLabelsRemove0XItem(labelsMenu);
        if (item != null) {
            labelsMenu.add(item);
        }
        
        labelsMenu.addSeparator();

        item = buildAxesLabelsAdd0YItem(labelsMenu);
        if (item != null) {
            labelsMenu.add(item);
        }
        
        item = buildAxesLabelsEdit0YItem(labelsMenu);
        if (item != null) {
            labelsMenu.add(item);
        }
        
        item = buildAxesLabelsRemove0YItem(labelsMenu);
        if (item != null) {
            labelsMenu.add(item);
        }

        labelsMenu.addSeparator();
        
        item = buildAxesLabelsAdd0ZItem(labelsMenu);
        if (item != null) {
            labelsMenu.add(item);
        }
        
        item = buildAxesLabelsEdit0ZItem(labelsMenu);
        if (item != null) {
            labelsMenu.add(item);
        }
        
        item = buildAxesLabelsRemove0ZItem(labelsMenu);
        if (item != null) {
            labelsMenu.add(item);
        }

        labelsMenu.addSeparator();
        
        item = buildAxesLabelsAdd1YItem(labelsMenu);
        if (item != null) {
            labelsMenu.add(item);
        }
        
        item = buildAxesLabelsEdit1YItem(labelsMenu);
        if (item != null) {
            labelsMenu.add(item);
        }
        
        item = buildAxesLabelsRemove1YItem(labelsMenu);
        if (item != null) {
            labelsMenu.add(item);
        }
    }

    /**
     * Label and tooltip match slots 0 and 1 of Plot.Axes.Labels.ADD0X in loadCommands.
     */
    private JMenuItem buildAxesLabelsAdd0XItem(JMenu labelsMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Ajouter l'horizontal");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Ajouter une étiquette à l'axe horizontal");
                cmd.addMenuListeners(labelsMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Label and tooltip match slots 0 and 1 of EDIT0X.
     */
    private JMenuItem buildAxesLabelsEdit0XItem(JMenu labelsMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Éditer l'horizontal");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Éditer l'étiquette de l'axe horizontal");
                cmd.addMenuListeners(labelsMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Label and tooltip match slots 0 and 1 of REMOVE0X.
     */
    private JMenuItem buildAxesLabelsRemove0XItem(JMenu labelsMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Enlever l'horizontal");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Enlever l'étiquette de l'axe horizontal");
                cmd.addMenuListeners(labelsMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Vertical-axis add item, matching ADD0Y in loadCommands.
     */
    private JMenuItem buildAxesLabelsAdd0YItem(JMenu labelsMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Ajouter le vertical");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Ajouter une étiquette à l'axe vertical");
                cmd.addMenuListeners(labelsMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Vertical-axis edit item, matching EDIT0Y.
     */
    private JMenuItem buildAxesLabelsEdit0YItem(JMenu labelsMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Éditer le vertical");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Éditer l'étiquette de l'axe vertical");
                cmd.addMenuListeners(labelsMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Vertical-axis remove item, matching REMOVE0Y.
     */
    private JMenuItem buildAxesLabelsRemove0YItem(JMenu labelsMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Enlever le vertical");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Enlever l'étiquette de l'axe vertical");
                cmd.addMenuListeners(labelsMenu, item);
            }
        }
        return item;
    }
    
    /**
     * The Z axis label names have no resources in loadCommands, so these three items carry text
     * only from this class's builders.
     */
    private JMenuItem buildAxesLabelsAdd0ZItem(JMenu labelsMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Ajouter Z");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Ajouter une étiquette à l'axe Z");
                cmd.addMenuListeners(labelsMenu, item);
            }
        }
        return item;
    }

    /**
     * Z axis edit item, labelled Éditer Z.
     */
    private JMenuItem buildAxesLabelsEdit0ZItem(JMenu labelsMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Éditer Z");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Éditer l'étiquette de l'axe Z");
                cmd.addMenuListeners(labelsMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Z axis remove item, labelled Enlever Z.
     */
    private JMenuItem buildAxesLabelsRemove0ZItem(JMenu labelsMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Enlever Z");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Enlever une étiquette à l'axe Z");
                cmd.addMenuListeners(labelsMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Secondary-axis add item, matching slots 0 and 1 of ADD1Y.
     */
    private JMenuItem buildAxesLabelsAdd1YItem(JMenu labelsMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Ajouter un axe secondaire");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Ajouter l'étiquette de l'axe secondaire");
                cmd.addMenuListeners(labelsMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Its tooltip reads Édite une étiquette, the same text as slot 1 of EDIT1Y.
     */
    private JMenuItem buildAxesLabelsEdit1YItem(JMenu labelsMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Éditer l'axe secondaire");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Édite une étiquette à l'axe secondaire");
                cmd.addMenuListeners(labelsMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Secondary-axis remove item, matching REMOVE1Y.
     */
    private JMenuItem buildAxesLabelsRemove1YItem(JMenu labelsMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Enlever l'axe secondaire");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Enlever l'étiquette de l'axe secondaire");
                cmd.addMenuListeners(labelsMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Basculer le quadrillage serves as both label and tooltip; this name has no resources in
     * loadCommands.
     */
    private JMenuItem buildAxesDefaultGridlinesItem(JMenu axesMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Basculer le quadrillage");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Basculer le quadrillage");
                item.setMnemonic(KeyEvent.VK_G);
                cmd.addMenuListeners(axesMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Gridline properties item, set apart only by its label and tooltip.
     */
    private JMenuItem buildAxesGridlinePropertiesItem(JMenu axesMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Propriétés du quadrillage");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Changer les propriétés du quadrillage");
                item.setMnemonic(KeyEvent.VK_G);
                cmd.addMenuListeners(axesMenu, item);
            }
        }
        return item;
    }

    /**
     * Four items followed by the position submenu, which is added last and unconditionally; 'd'
     * comes from Légende.
     */
    private void buildLegendMenu(JMenu legendMenu) {
        legendMenu.setText("Légende");
        legendMenu.setMnemonic('d');
        
        JMenuItem item;

        item = buildLegendShowItem(legendMenu);
        if (item != null) {
            legendMenu.add(item);
        }
        
        item = buildLegendEditItem(legendMenu);
        if (item != null) {
            legendMenu.add(item);
        }
        
        item = buildLegendAddItem(legendMenu);
        if (item != null) {
            legendMenu.add(item);
        }
        
        item = buildLegendRemoveItem(legendMenu);
        if (item != null) {
            legendMenu.add(item);
        }
        
        JMenu positionMenu = new JMenu();
        buildLegendPositionMenu(positionMenu);
        legendMenu.add(positionMenu);
    }
    
    /**
     * Afficher la légende has no S, so the label ends with (S) and VK_S is set.
     */
    private JMenuItem buildLegendShowItem(JMenu legendMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Afficher la légende (S)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_S);
                cmd.addMenuListeners(legendMenu, item);
            }
        }
        return item;
    }
    
    /**
     * VK_E for the edit item, whose label ends in dots.
     */
    private JMenuItem buildLegendEditItem(JMenu legendMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Éditer les légendes...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_E);
                cmd.addMenuListeners(legendMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Adding a legend; no mnemonic or tooltip.
     */
    private JMenuItem buildLegendAddItem(JMenu legendMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Ajouter une légende");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(legendMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Removing a legend; no mnemonic or tooltip.
     */
    private JMenuItem buildLegendRemoveItem(JMenu legendMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Enlever une légende");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(legendMenu, item);
            }
        }
        return item;
    }
    
    /**
     * 'P' comes from Position; each of its four items uses the same word for label and tooltip,
     * apart from the left item.
     */
    private void buildLegendPositionMenu(JMenu positionMenu) {
        positionMenu.setText("Position");
        positionMenu.setMnemonic('P');
        
        JMenuItem item;

        item = buildLegendPositionTopItem(positionMenu);
        if (item != null) {
            positionMenu.add(item);
        }
        
        item = buildLegendPositionBottomItem(positionMenu);
        if (item != null) {
            positionMenu.add(item);
        }
        
        item = buildLegendPositionLeftItem(positionMenu);
        if (item != null) {
            positionMenu.add(item);
        }
        
        item = buildLegendPositionRightItem(positionMenu);
        if (item != null) {
            positionMenu.add(item);
        }
    }
    
    /**
     * VK_T comes from the t of Haut.
     */
    private JMenuItem buildLegendPositionTopItem(JMenu positionMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Haut");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Haut");
                item.setMnemonic(KeyEvent.VK_T);
                cmd.addMenuListeners(positionMenu, item);
            }
        }
        return item;
    }
    
    /**
     * VK_B comes from Bas.
     */
    private JMenuItem buildLegendPositionBottomItem(JMenu positionMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Bas");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Bas");
                item.setMnemonic(KeyEvent.VK_B);
                cmd.addMenuListeners(positionMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Gauche has no F, so the label reads Gauche (F) while the tooltip keeps plain Gauche.
     */
    private JMenuItem buildLegendPositionLeftItem(JMenu positionMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Gauche (F)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Gauche");
                item.setMnemonic(KeyEvent.VK_F);
                cmd.addMenuListeners(positionMenu, item);
            }
        }
        return item;
    }
    
    /**
     * VK_R comes from the r of Droite.
     */
    private JMenuItem buildLegendPositionRightItem(JMenu positionMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Droite");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Droite");
                item.setMnemonic(KeyEvent.VK_R);
                cmd.addMenuListeners(positionMenu, item);
            }
        }
        return item;
    }
    /**
     * Three title items, a separator, then three caption items; 'T' comes from Titre.
     */
    private void buildTitleMenu(JMenu titleMenu) {
        titleMenu.setText("Titre");
        titleMenu.setMnemonic('T');
        
        JMenuItem item;
        
        item = buildTitleAddItem(titleMenu);
        if (item != null) {
            titleMenu.add(item);
        }
        
        item = buildTitleEditItem(titleMenu);
        if (item != null) {
            titleMenu.add(item);
        }
        
        item = buildTitleRemoveItem(titleMenu);
        if (item != null) {
            titleMenu.add(item);
        }
        
        titleMenu.addSeparator();

        item = buildTitleAddCaptionItem(titleMenu);
        if (item != null) {
            titleMenu.add(item);
        }
        
        item = buildTitleEditCaptionItem(titleMenu);
        if (item != null) {
            titleMenu.add(item);
        }
        
        item = buildTitleRemoveCaptionItem(titleMenu);
        if (item != null) {
            titleMenu.add(item);
        }
    }
    
    /**
     * Label and tooltip both equal the single string that loadCommands places in slots 0, 1 and 5
     * of Plot.Title.ADDTITLE.
     */
    private JMenuItem buildTitleAddItem(JMenu titleMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Ajouter un titre");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Ajouter un titre");
                cmd.addMenuListeners(titleMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Same single string as EDITTITLE in loadCommands.
     */
    private JMenuItem buildTitleEditItem(JMenu titleMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Éditer le titre");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Éditer le titre");
                cmd.addMenuListeners(titleMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Same single string as REMOVETITLE.
     */
    private JMenuItem buildTitleRemoveItem(JMenu titleMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Enlever le titre");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Enlever le titre");
                cmd.addMenuListeners(titleMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Caption add item, matching ADDCAPTION.
     */
    private JMenuItem buildTitleAddCaptionItem(JMenu titleMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Ajouter un sous-titre");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Ajouter un sous-titre");
                cmd.addMenuListeners(titleMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Caption edit item, matching EDITCAPTION.
     */
    private JMenuItem buildTitleEditCaptionItem(JMenu titleMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Éditer le sous-titre");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Éditer le sous-titre");
                cmd.addMenuListeners(titleMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Caption remove item, matching REMOVECAPTION.
     */
    private JMenuItem buildTitleRemoveCaptionItem(JMenu titleMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Enlever le sous-titre");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Enlever le sous-titre");
                cmd.addMenuListeners(titleMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Plot.SCALING has no resource block in loadCommands, which fills Plot.Scaling.CONSTRAINED and
     * UNCONSTRAINED. The label shows the constrained wording, and the tooltip describes toggling
     * with and without the constraint.
     */
    private JMenuItem buildScalingItem(JMenu plotMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Échelle contrainte");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Basculer l'échelle avec/sans contrainte");
                item.setMnemonic(KeyEvent.VK_N);
                cmd.addMenuListeners(plotMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Six mouse-mode items with no separators; 'M' comes from Manipulateur.
     */
    private void buildManipulatorMenu(JMenu manipulatorMenu) {
        manipulatorMenu.setText("Manipulateur");
        manipulatorMenu.setMnemonic('M');

        JMenuItem item;

        item = buildManipulatorPprobeItem(manipulatorMenu);
        if (item != null) {
            manipulatorMenu.add(item);
        }

        item = buildManipulatorRotateItem(manipulatorMenu);
        if (item != null) {
            manipulatorMenu.add(item);
        }
        
        item = buildManipulatorTranslateItem(manipulatorMenu);
        if (item != null) {
            manipulatorMenu.add(item);
        }
        
        item = buildManipulatorZoomInItem(manipulatorMenu);
        if (item != null) {
            manipulatorMenu.add(item);
        }
        
        item = buildManipulatorZoomOutItem(manipulatorMenu);
        if (item != null) {
            manipulatorMenu.add(item);
        }
        
        item = buildManipulatorClickAndDragItem(manipulatorMenu);
        if (item != null) {
            manipulatorMenu.add(item);
        }
    }
    
    /**
     * VK_P matches Sonde de ~point; label and tooltip are the same phrase.
     */
    private JMenuItem buildManipulatorPprobeItem(JMenu manipulatorMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Sonde de point");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Sonde de point");
                item.setMnemonic(KeyEvent.VK_P);
                cmd.addMenuListeners(manipulatorMenu, item);
            }
        }
        return item;
    }
    
    /**
     * VK_R matches Pivote~r; the tooltip adds le graphique.
     */
    private JMenuItem buildManipulatorRotateItem(JMenu manipulatorMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Pivoter");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Pivoter le graphique");
                item.setMnemonic(KeyEvent.VK_R);
                cmd.addMenuListeners(manipulatorMenu, item);
            }
        }
        return item;
    }
    
    /**
     * VK_A matches Tr~anslation.
     */
    private JMenuItem buildManipulatorTranslateItem(JMenu manipulatorMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Translation");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Translation");
                item.setMnemonic(KeyEvent.VK_A);
                cmd.addMenuListeners(manipulatorMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Zoom in has no mnemonic, as in its loadCommands entry.
     */
    private JMenuItem buildManipulatorZoomInItem(JMenu manipulatorMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Agrandir");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Agrandir");
                cmd.addMenuListeners(manipulatorMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Zoom out, likewise without mnemonic.
     */
    private JMenuItem buildManipulatorZoomOutItem(JMenu manipulatorMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Rétrécir");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Rétrécir");
                cmd.addMenuListeners(manipulatorMenu, item);
            }
        }
        return item;
    }
    
    /**
     * VK_C matches ~Cliquer, and the tooltip equals slot 1 of MODE_CLICK_AND_DRAG.
     */
    private JMenuItem buildManipulatorClickAndDragItem(JMenu manipulatorMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Cliquer et Glisser");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Exécuter le code Cliquer et Glisser");
                item.setMnemonic(KeyEvent.VK_C);
                cmd.addMenuListeners(manipulatorMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Info de la sonde has no P, so the title reads Info de la sonde (P) with 'P' as mnemonic.
     */
    private void buildProbeMenu(JMenu probeMenu) {
        probeMenu.setText("Info de la sonde (P)");
        probeMenu.setMnemonic('P');

        JMenuItem item;

        item = buildProbeNoneItem(probeMenu);
        if (item != null) {
            probeMenu.add(item);
        }

        item = buildProbeCursorItem(probeMenu);
        if (item != null) {
            probeMenu.add(item);
        }
        
        // Near-line comes before near-datum in this menu, the reverse of their order in
        // loadCommands.
        item = buildProbeNearLineItem(probeMenu);
        if (item != null) {
            probeMenu.add(item);
        }
        
        item = buildProbeNearDatumItem(probeMenu);
        if (item != null) {
            probeMenu.add(item);
        }
    }
    
    /**
     * Each probe item takes its tooltip from slot 1 of the matching loadCommands entry; no
     * mnemonics are set.
     */
    private JMenuItem buildProbeNoneItem(JMenu probeMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Aucun");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Outil sélection");
                cmd.addMenuListeners(probeMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Cursor position in plot coordinates.
     */
    private JMenuItem buildProbeCursorItem(JMenu probeMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Position du curseur");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Position du curseur en coordonnés graphiques");
                cmd.addMenuListeners(probeMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Nearest point on the line.
     */
    private JMenuItem buildProbeNearLineItem(JMenu probeMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Point le plus près sur la ligne");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Le point le plus près sur la ligne");
                cmd.addMenuListeners(probeMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Nearest data point defined in the plot structure.
     */
    private JMenuItem buildProbeNearDatumItem(JMenu probeMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Donnée la plus près");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Le point le plus près définie dans la structure graphique");
                cmd.addMenuListeners(probeMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Two start and stop items, the next-frame item, three direction items, two cycle items and
     * two speed items, in five groups split by separators; the submenu itself gets no mnemonic.
     */
    private void buildAnimationMenu(JMenu animationMenu) {
        animationMenu.setText("Animation");

        JMenuItem item;

        item = buildAnimationPlayItem(animationMenu);
        if (item != null) {
            animationMenu.add(item);
        }
        
        item = buildAnimationStopItem(animationMenu);
        if (item != null) {
            animationMenu.add(item);
        }
        
        animationMenu.addSeparator();
        
        item = buildAnimationNextFrameItem(animationMenu);
        if (item != null) {
            animationMenu.add(item);
        }
        
        animationMenu.addSeparator();
        
        item = buildAnimationForwardItem(animationMenu);
        if (item != null) {
            animationMenu.add(item);
        }
        
        item = buildAnimationBackwardItem(animationMenu);
        if (item != null) {
            animationMenu.add(item);
        }
        
        item = buildAnimationOscillateItem(animationMenu);
        if (item != null) {
            animationMenu.add(item);
        }
        
        animationMenu.addSeparator();
        
        item = buildAnimationSingleItem(animationMenu);
        if (item != null) {
            animationMenu.add(item);
        }
        
        item = buildAnimationContinuousItem(animationMenu);
        if (item != null) {
            animationMenu.add(item);
        }
        
        animationMenu.addSeparator();
        
        item = buildAnimationFasterItem(animationMenu);
        if (item != null) {
            animationMenu.add(item);
        }
        
        item = buildAnimationSlowerItem(animationMenu);
        if (item != null) {
            animationMenu.add(item);
        }
    }
    
    /**
     * Jouer has no L, so (L) is appended and VK_L is set.
     */
    private JMenuItem buildAnimationPlayItem(JMenu animationMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Jouer (L)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Démarrer/Poursuivre l'animation");
                item.setMnemonic(KeyEvent.VK_L);
                cmd.addMenuListeners(animationMenu, item);
            }
        }
        return item;
    }
    
    /**
     * VK_T comes from Arrêter.
     */
    private JMenuItem buildAnimationStopItem(JMenu animationMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Arrêter");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Arrêter/Pauser l'animation");
                item.setMnemonic(KeyEvent.VK_T);
                cmd.addMenuListeners(animationMenu, item);
            }
        }
        return item;
    }
    
    /**
     * No mnemonic. Plot.Animation.NEXTFRAME is the only animation name here that loadCommands also
     * fills.
     */
    private JMenuItem buildAnimationNextFrameItem(JMenu animationMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Cadre suivant");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Cadre suivant");
                cmd.addMenuListeners(animationMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Vers l'avant has no F, so the label ends with (F).
     */
    private JMenuItem buildAnimationForwardItem(JMenu animationMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Vers l'avant (F)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Jouer l'animation vers l'avant");
                item.setMnemonic(KeyEvent.VK_F);
                cmd.addMenuListeners(animationMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Vers l'arrière has no B, so the label ends with (B).
     */
    private JMenuItem buildAnimationBackwardItem(JMenu animationMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Vers l'arrière (B)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Jouer l'animation vers l'arrière");
                item.setMnemonic(KeyEvent.VK_B);
                cmd.addMenuListeners(animationMenu, item);
            }
        }
        return item;
    }
    
    /**
     * VK_O comes from Osciller.
     */
    private JMenuItem buildAnimationOscillateItem(JMenu animationMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Osciller");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("L'animation joue dans les deux directions");
                item.setMnemonic(KeyEvent.VK_O);
                cmd.addMenuListeners(animationMenu, item);
            }
        }
        return item;
    }
    
    /**
     * VK_S comes from Simple.
     */
    private JMenuItem buildAnimationSingleItem(JMenu animationMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Simple");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Cycle simple");
                item.setMnemonic(KeyEvent.VK_S);
                cmd.addMenuListeners(animationMenu, item);
            }
        }
        return item;
    }
    
    /**
     * VK_C comes from Continu.
     */
    private JMenuItem buildAnimationContinuousItem(JMenu animationMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Continu");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Cycle continu");
                item.setMnemonic(KeyEvent.VK_C);
                cmd.addMenuListeners(animationMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Augmenter CPS has no I, so (I) is appended and VK_I is set.
     */
    private JMenuItem buildAnimationFasterItem(JMenu animationMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Augmenter CPS (I)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Accélérer l'animation");
                item.setMnemonic(KeyEvent.VK_I);
                cmd.addMenuListeners(animationMenu, item);
            }
        }
        return item;
    }
    
    /**
     * VK_D comes from Diminuer, with no appended letter.
     */
    private JMenuItem buildAnimationSlowerItem(JMenu animationMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Diminuer CPS");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Ralentir l'animation");
                item.setMnemonic(KeyEvent.VK_D);
                cmd.addMenuListeners(animationMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Seven 2D formats under Plot2D.Export and five 3D formats under Plot3D.Export, with no
     * separator between them; 'E' comes from Exporter.
     */
    private void buildExportMenu(JMenu exportMenu) {
        exportMenu.setText("Exporter");
        exportMenu.setMnemonic('E');
        
        JMenuItem item;
        
        item = buildExportBmpItem(exportMenu);
        if (item != null) {
            exportMenu.add(item);
        }
        
        item = buildExportPngItem(exportMenu);
        if (item != null) {
            exportMenu.add(item);
        }
        
        item = buildExportGifItem(exportMenu);
        if (item != null) {
            exportMenu.add(item);
        }
        
        item = buildExportJpegItem(exportMenu);
        if (item != null) {
            exportMenu.add(item);
        }
        
        item = buildExportEpsItem(exportMenu);
        if (item != null) {
            exportMenu.add(item);
        }
        
        item = buildExportPdfItem(exportMenu);
        if (item != null) {
            exportMenu.add(item);
        }
        
        item = buildExportWmfItem(exportMenu);
        if (item != null) {
            exportMenu.add(item);
        }
        
        item = buildExportX3dItem(exportMenu);
        if (item != null) {
            exportMenu.add(item);
        }
        
        item = buildExportX3dgItem(exportMenu);
        if (item != null) {
            exportMenu.add(item);
        }
        
        item = buildExportColladaItem(exportMenu);
        if (item != null) {
            exportMenu.add(item);
        }
        
        item = buildExportPovItem(exportMenu);
        if (item != null) {
            exportMenu.add(item);
        }
        
        item = buildExportDxfItem(exportMenu);
        if (item != null) {
            exportMenu.add(item);
        }

    }
    
    /**
     * Export items set neither mnemonic nor tooltip and use the format name itself as label. The
     * lookup names use the Plot2D prefix rather than Plot.
     */
    private JMenuItem buildExportBmpItem(JMenu exportMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (cmd != null) {
            item = cmd.createMenuItem("BMP");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(exportMenu, item);
            }
        }
        return item;
    }
    
    /**
     * PNG export, built like the BMP item.
     */
    private JMenuItem buildExportPngItem(JMenu exportMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (cmd != null) {
            item = cmd.createMenuItem("PNG");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(exportMenu, item);
            }
        }
        return item;
    }

    /**
     * GIF export.
     */
    private JMenuItem buildExportGifItem(JMenu exportMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (cmd != null) {
            item = cmd.createMenuItem("GIF");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(exportMenu, item);
            }
        }
        return item;
    }

    /**
     * JPEG export.
     */
    private JMenuItem buildExportJpegItem(JMenu exportMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (cmd != null) {
            item = cmd.createMenuItem("JPEG");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(exportMenu, item);
            }
        }
        return item;
    }

    /**
     * EPS export.
     */
    private JMenuItem buildExportEpsItem(JMenu exportMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (cmd != null) {
            item = cmd.createMenuItem("EPS");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(exportMenu, item);
            }
        }
        return item;
    }

    /**
     * PDF export.
     */
    private JMenuItem buildExportPdfItem(JMenu exportMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (cmd != null) {
            item = cmd.createMenuItem("PDF");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(exportMenu, item);
            }
        }
        return item;
    }

    /**
     * WMF export, the last of the Plot2D names.
     */
    private JMenuItem buildExportWmfItem(JMenu exportMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (cmd != null) {
            item = cmd.createMenuItem("WMF");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(exportMenu, item);
            }
        }
        return item;
    }
    
    /**
     * First of the Plot3D export names.
     */
    private JMenuItem buildExportX3dItem(JMenu exportMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (cmd != null) {
            item = cmd.createMenuItem("X3D");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(exportMenu, item);
            }
        }
        return item;
    }
    
    /**
     * X3DG export.
     */
    private JMenuItem buildExportX3dgItem(JMenu exportMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (cmd != null) {
            item = cmd.createMenuItem("X3DG");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(exportMenu, item);
            }
        }
        return item;
    }

    /**
     * COLLADA export.
     */
    private JMenuItem buildExportColladaItem(JMenu exportMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (cmd != null) {
            item = cmd.createMenuItem("COLLADA");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(exportMenu, item);
            }
        }
        return item;
    }
    
    /**
     * POV export.
     */
    private JMenuItem buildExportPovItem(JMenu exportMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (cmd != null) {
            item = cmd.createMenuItem("POV");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(exportMenu, item);
            }
        }
        return item;
    }

    /**
     * Last export item; like the others, it is left out when Plot3D.Export.DXF has no proxy.
     */
    private JMenuItem buildExportDxfItem(JMenu exportMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (cmd != null) {
            item = cmd.createMenuItem("DXF");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(exportMenu, item);
            }
        }
        return item;
    }

}
