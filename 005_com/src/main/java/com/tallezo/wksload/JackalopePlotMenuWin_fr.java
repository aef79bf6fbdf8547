/*
 * Gives a worksheet its French plot menu, in two separate passes. loadCommands looks up plot
 * commands by dotted name and gives each one a fresh 13-slot array of French texts and flags
 * through setResources. buildMenu fills a caller-supplied JMenu with nested submenus, and each
 * item is tied to a command fetched from WmiCommand by name. The two passes share only
 * WmiCommand's static registry and the literal strings they repeat, and nothing in the class makes
 * one run before the other. The class has no fields, so all state lives in WmiCommand and in the
 * Swing components passed in.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Implements WmiMenuBuilder with two public entry points; every other method is a private helper
 * that fills one submenu or returns one item. Since the instance holds no state, the same object
 * can run loadCommands once and then build any number of menus.
 */
public class JackalopePlotMenuWin_fr implements WmiMenuBuilder
{
    /**
     * Runs the same steps for each plot command name. It looks the name up, builds a new
     * String[13], fills a few slots and passes the array to setResources. Unassigned slots stay
     * null because Java fills new object arrays with null. Across the blocks, slot 0 holds a label
     * with an optional tilde, slots 1 and 5 hold descriptive texts, and slot 7 holds WRITE, READ
     * or NONE. Slot 9 is "default" in every block. A name that resolves to null is skipped
     * silently.
     */
    public boolean loadCommands()
    {
        // The message is built by concatenation and sent before any command work starts, so it is
        // still reported if a later lookup or setResources call throws.
        WmiWorksheet.progress("loadCommands in " + "JackalopePlotMenuWin_fr.java");
        // The same variable is reused by every block. Each block assigns it before reading it, so
        // no block acts on the command from the block above.
        WmiCommand command = null;
        // Each block checks this table first and falls back to the registry. The table is created
        // empty here, so the first get for any name returns null and the registry path is taken.
        HashMap commandTable = new HashMap();
        // Each block assigns a new array to this variable rather than clearing the old one.
        // Whatever setResources does with its argument, edits made for one command therefore never
        // reach another.
        String[] styleValues;
        // Auto-registration is off for the whole load and is turned back on just before the
        // return. The two calls must stay paired, and any command created in between is registered
        // only by an explicit registerCommand call.
        WmiCommand.setAutoRegister(false);

        // The only command in this method that is constructed rather than looked up. Its
        // constructor gets a class-name string, a resource-bundle path string and several literal
        // flags and counts, and it enters the registry only through the registerCommand call
        // below.
        command = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
        // Only slot 9 is set for this command, so slots 0 to 8 and 10 to 12 are null.
        styleValues = new String[13];
        styleValues[9] = "default";
        command.setResources(styleValues);
        // Registration comes after setResources, so the command already carries its array when the
        // registry first exposes it.
        WmiCommand.registerCommand(command);


        // registerCmd is reset to true at the start of every block. It is cleared only when the
        // command comes from getCommandProxy, because that command is already in the registry and
        // only needs its resources replaced.
        boolean registerCmd = true;
        // The raw HashMap returns Object, so this cast is checked only at run time. A value of
        // another type stored under this key would throw ClassCastException here.
        command = (WmiCommand) commandTable.get("Plot.Axes.NORMAL");
        if (command == null){
            // Uses the one-argument lookup. Every menu builder further down uses the two-argument
            // form with true instead.
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
            registerCmd = false;
        }
        // If both the table and the registry yield null, the block does nothing. A missing command
        // therefore gets no texts, and no exception is thrown.
        if (command != null) {
            styleValues = new String[13];
            // The tilde marks one letter of the label. For the 3D twin below, the builder passes
            // "Normal" without the tilde and sets mnemonic 'N', which is the marked letter.
            styleValues[0] = "~Normal";
            // Slots 1 and 5 both hold the text that buildAxesNormal3DItem later uses as its
            // tooltip.
            styleValues[1] = "Style axe normal";
            // Slot 2 is a short identifier. The 2D axis commands use values starting "p2" and
            // their 3D twins use the same value with "p3", e.g. p2axnorm here and p3axnorm for
            // NORMAL3D.
            styleValues[2] = "p2axnorm";
            styleValues[5] = "Style axe normal";
            // Slot 7 is "WRITE" for most commands here. The four frame-navigation commands use
            // "READ" and Plot.Light.USER uses "NONE".
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            // Registers only a command that came from commandTable. A command fetched from the
            // registry already has an entry there, and registering it again is avoided.
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Same pattern for the boxed 2D axes. Only slot 2 and the label text differ from the
        // NORMAL block above.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Axes.BOX");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "En ~bo\u00eete";
            styleValues[1] = "Style axe en bo\u00eete";
            styleValues[2] = "p2axbox";
            styleValues[5] = "Style axe en bo\u00eete";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Framed 2D axes. The marked letter is wrapped in parentheses because 'F' does not occur
        // in "Cadré".
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Axes.FRAME");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "Cadr\u00e9 (~F)";
            styleValues[1] = "Style axe cadr\u00e9";
            styleValues[2] = "p2axfrme";
            styleValues[5] = "Style axe cadr\u00e9";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // "No axes" for 2D. As with FRAME, the marked letter O is appended in parentheses because
        // "Aucun" has no o.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Axes.NONE");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "Aucun (~O)";
            styleValues[1] = "Style aucun axe";
            styleValues[2] = "p2axnone";
            styleValues[5] = "Style aucun axe";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // The 3D blocks repeat the 2D texts word for word, changing only slot 2 from p2… to p3….
        // Editing a label means changing both twins to keep them in step.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Axes.BOX3D");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "En ~bo\u00eete";
            styleValues[1] = "Style axe en bo\u00eete";
            // "p3axbox" is the 3D counterpart of "p2axbox" in the BOX block. Slots 0, 1 and 5 are
            // identical to that block.
            styleValues[2] = "p3axbox";
            styleValues[5] = "Style axe en bo\u00eete";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // 3D framed axes, with the same texts as FRAME and only slot 2 changed.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Axes.FRAME3D");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "Cadr\u00e9 (~F)";
            styleValues[1] = "Style axe cadr\u00e9";
            styleValues[2] = "p3axfrme";
            styleValues[5] = "Style axe cadr\u00e9";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // 3D "no axes", with the same texts as NONE. buildAxesNone3DItem passes "Aucun (O)" and
        // mnemonic 'O'.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Axes.NONE3D");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "Aucun (~O)";
            styleValues[1] = "Style aucun axe";
            styleValues[2] = "p3axnone";
            styleValues[5] = "Style aucun axe";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // 3D normal axes, which buildAxesMenu places first in the Axes submenu. Its label, tooltip
        // and mnemonic agree with slots 0, 1 and the tilde here.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Axes.NORMAL3D");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "~Normal";
            styleValues[1] = "Style axe normal";
            styleValues[2] = "p3axnorm";
            styleValues[5] = "Style axe normal";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Only slot 9 is set, so Plot.Axes.MODE gets no label or descriptive text from this
        // method. None of the builders in this class looks this name up.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Axes.MODE");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Axes.MODE");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // First of the plot-style commands. It fills slots 0, 1, 2, 5, 7 and 9, and slots 1 and 5
        // repeat the same sentence.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Style.PATCH");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Style.PATCH");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            // This label has no tilde, and buildStylePatchItem sets no mnemonic. Label, tooltip
            // and missing mnemonic all agree.
            styleValues[0] = "Polygone avec contour";
            styleValues[1] = "Style graphique Polygone avec contour";
            styleValues[2] = "p2patch";
            styleValues[5] = "Style graphique Polygone avec contour";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Filled polygons without a grid. Slot 2 "p2ptchng" differs from PATCH's "p2patch", and
        // the shared "p2" start follows the 2D pattern of the axis commands.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Style.PATCHNOGRID");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "Polygone";
            styleValues[1] = "Style graphique Polygone";
            styleValues[2] = "p2ptchng";
            styleValues[5] = "Style graphique Polygone";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Surface with lines. Slot 2 "p3patch" is the "p3" form of PATCH's "p2patch", mirroring
        // the axis commands' 2D/3D naming.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Style.SURFACE");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "Surface avec ligne";
            styleValues[1] = "Style graphique Surface avec ligne";
            styleValues[2] = "p3patch";
            styleValues[5] = "Style graphique Surface avec ligne";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Surface without lines. Slot 2 "p3ptchng" pairs with PATCHNOGRID's "p2ptchng" the same
        // way.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Style.SURFACENOGRID");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "Surface";
            styleValues[1] = "Style graphique Surface";
            styleValues[2] = "p3ptchng";
            styleValues[5] = "Style graphique Surface";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Surface with contour lines. There is no 2D twin, and buildStyleSurfaceContourItem uses
        // the same label and tooltip.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Style.SURFACECONTOUR");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "Surface avec courbes de niveau";
            styleValues[1] = "Style graphique Surface avec courbes de niveau";
            styleValues[2] = "p3ptcont";
            styleValues[5] = "Style graphique Surface avec courbes de niveau";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Line style. "~Ligne" marks L, which is the mnemonic buildStyleLineItem sets.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Style.LINE");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Style.LINE");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            // Swing underlines the first occurrence of the mnemonic letter, and here that is the
            // first character of "Ligne".
            styleValues[0] = "~Ligne";
            styleValues[1] = "Style graphique Ligne";
            styleValues[2] = "p2line";
            styleValues[5] = "Style graphique Ligne";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Point style. The tilde sits before o, not P, because buildStylePointItem sets mnemonic
        // 'o'. That keeps 'P' free for "Ligne et Point" in the same submenu.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Style.POINT");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Style.POINT");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "P~oint";
            styleValues[1] = "Style graphique Point";
            styleValues[2] = "p2point";
            styleValues[5] = "Style graphique Point";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Grid-style commands fill only slots 0, 5, 7 and 9. Slots 1 and 2 stay null, and their
        // builders set no tooltip.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Gridstyle.RECTANGULAR");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            // "~Rectangulaire" marks R, the mnemonic used by buildGridRectangularItem.
            styleValues[0] = "~Rectangulaire";
            styleValues[5] = "Style du quadrillage Rectangulaire";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Triangular grid. "~Triangulaire" marks T, and buildGridTriangularItem uses 'T'.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Gridstyle.TRIANGULAR");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "~Triangulaire";
            styleValues[5] = "Style du quadrillage Triangulaire";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Line-style commands fill slots 0, 5, 7 and 9. The slot 5 texts all start "Style de
        // lignes".
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Linestyle.SOLID");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            // "~Solide" marks S, matching buildLineSolidItem.
            styleValues[0] = "~Solide";
            styleValues[5] = "Style de lignes Solide";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Dash. The tilde in "Tr~ait" marks a, and buildLineDashItem's mnemonic 'a' underlines
        // that letter.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Linestyle.DASH");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "Tr~ait";
            styleValues[5] = "Style de lignes Trait";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Dot. "P~oint" marks o, the same choice as the plot-style POINT block and the mnemonic
        // buildLineDotItem sets.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Linestyle.DOT");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "P~oint";
            styleValues[5] = "Style de lignes Point";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Dash-dot. The label ends "(~H)" because "Trait Point" has no h, and buildLineDashDotItem
        // passes "Trait Point (H)" with 'H'.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Linestyle.DASHDOT");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "Trait Point (~H)";
            styleValues[5] = "Style de lignes Trait Point";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Linestyle.DEFAULT");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "~D\u00e9faut";
            styleValues[5] = "Style de lignes D\u00e9faut";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // First symbol command. Symbol entries fill slots 0, 5, 7 and 9.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Symbol.BOX");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "~Bo\u00eete";
            styleValues[5] = "Symbole ~Bo\u00eete";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Circle. "~Cercle" marks C, and buildSymbolCircleItem sets 'C'.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Symbol.CIRCLE");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "~Cercle";
            styleValues[5] = "Symbole Cercle";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Cross. "C~roix" marks r, matching buildSymbolCrossItem's 'r'. 'C' is already taken by
        // the circle item.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Symbol.CROSS");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "C~roix";
            styleValues[5] = "Symbole Croix";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Diamond. "Losange (~M)" has the letter appended because "Losange" has no m, and
        // buildSymbolDiamondItem passes "Losange (M)" with 'M'.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Symbol.DIAMOND");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "Losange (~M)";
            styleValues[5] = "Symbole Losange";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Point symbol. Unlike the point style, the tilde marks P, and buildSymbolPointItem uses
        // 'P'.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Symbol.POINT");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "~Point";
            styleValues[5] = "Symbole Point";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Symbol.DEFAULT");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "D\u00e9~faut";
            styleValues[5] = "Symbole par D\u00e9faut";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Scaling commands set only slots 0, 5 and 9, so slot 7 stays null for both of them.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Scaling.CONSTRAINED");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "~Contrainte";
            styleValues[5] = "\u00c9chelle contrainte";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Unconstrained scaling. "Sans contrainte (~U)" appends U in parentheses. The menu built
        // below uses the single Plot.SCALING item rather than these two names.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Scaling.UNCONSTRAINED");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "Sans contrainte (~U)";
            styleValues[5] = "\u00c9chelle sans contrainte";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Frame-navigation commands put the same text in slots 0 and 1, leave slot 5 null and
        // store "READ" in slot 7.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Animation.FIRSTFRAME");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "Premier cadre";
            styleValues[1] = "Premier cadre";
            // Slot 2 for the four frame commands is animforw, animback, animnext and animprev, in
            // block order.
            styleValues[2] = "animforw";
            styleValues[7] = "READ";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Last frame, with the same slot layout as FIRSTFRAME.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Animation.LASTFRAME");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "Dernier cadre";
            styleValues[1] = "Dernier cadre";
            styleValues[2] = "animback";
            styleValues[7] = "READ";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Next frame. Of the four navigation commands, this is the one buildAnimationMenu wires
        // in, with the same label and tooltip "Cadre suivant".
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Animation.NEXTFRAME");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "Cadre suivant";
            styleValues[1] = "Cadre suivant";
            styleValues[2] = "animnext";
            styleValues[7] = "READ";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Animation.PREVFRAME");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "Cadre pr\u00e9c\u00e9dent";
            styleValues[1] = "Cadre pr\u00e9c\u00e9dent";
            styleValues[2] = "animprev";
            styleValues[7] = "READ";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Frame rate. Unlike the navigation commands, slot 7 is "WRITE" and slot 1 carries a
        // longer description than the label.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Animation.FRAMERATE");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            // "Changer CPS (~F)" appends F because the label has no f.
            styleValues[0] = "Changer CPS (~F)";
            styleValues[1] = "Sp\u00e9cifier la vitesse de l'animation";
            styleValues[2] = "animrate";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Title and caption commands put one text in slots 0, 1 and 5. The builders below reuse it
        // as both label and tooltip.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Title.ADDTITLE");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "Ajouter un titre";
            styleValues[1] = "Ajouter un titre";
            styleValues[5] = "Ajouter un titre";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Title.EDITTITLE");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "\u00c9diter le titre";
            styleValues[1] = "\u00c9diter le titre";
            styleValues[5] = "\u00c9diter le titre";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Remove title, with the same three-slot layout.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Title.REMOVETITLE");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "Enlever le titre";
            styleValues[1] = "Enlever le titre";
            styleValues[5] = "Enlever le titre";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Add caption. "sous-titre" is used for the caption texts throughout.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Title.ADDCAPTION");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "Ajouter un sous-titre";
            styleValues[1] = "Ajouter un sous-titre";
            styleValues[5] = "Ajouter un sous-titre";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Edit caption.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Title.EDITCAPTION");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "\u00c9diter le sous-titre";
            styleValues[1] = "\u00c9diter le sous-titre";
            styleValues[5] = "\u00c9diter le sous-titre";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Remove caption, the last of the six title and caption commands.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Title.REMOVECAPTION");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "Enlever le sous-titre";
            styleValues[1] = "Enlever le sous-titre";
            styleValues[5] = "Enlever le sous-titre";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Legend-position commands get only slot 9. Their builders pass labels and tooltips
        // directly instead.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.LegendPosition._TOP");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Bottom legend position, with slot 9 only.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.LegendPosition._BOTTOM");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Left legend position, with slot 9 only.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.LegendPosition._LEFT");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Right legend position, with slot 9 only.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.LegendPosition._RIGHT");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // The View commands set only slot 9 and carry no French text from this method.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.View.VIEW0");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.View.VIEW0");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Second of the View pair, with slot 9 only.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.View.VIEW1");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.View.VIEW1");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Removal of the second axis, with slot 9 only. The Axes submenu builder passes its own
        // label "Enlever le deuxième axe".
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.View.REMOVE_SECOND_AXIS");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Creation of the second axis, with slot 9 only.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.View.CREATE_SECOND_AXIS");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Lighting commands fill slots 0, 5, 7 and 9. For NONE, slot 5 prefixes "Aucun" to
        // "Éclairage".
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Light.NONE");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Light.NONE");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "Aucun";
            styleValues[5] = "Aucun \u00c9clairage";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Light scheme 1. Slots 0 and 5 hold the same "Éclairage 1".
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Light.LIGHT_1");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "\u00c9clairage 1";
            styleValues[5] = "\u00c9clairage 1";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Light scheme 2, with the same layout as scheme 1.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Light.LIGHT_2");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "\u00c9clairage 2";
            styleValues[5] = "\u00c9clairage 2";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Light scheme 3.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Light.LIGHT_3");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "\u00c9clairage 3";
            styleValues[5] = "\u00c9clairage 3";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Light scheme 4.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Light.LIGHT_4");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "\u00c9clairage 4";
            styleValues[5] = "\u00c9clairage 4";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // User lighting. Slot 7 is "NONE" rather than WRITE, and slot 5 is left null.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Light.USER");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Light.USER");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "Utilisateur";
            styleValues[7] = "NONE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Orientation commands fill slots 0, 5, 7 and 9. Slots 0 and 5 differ only for
        // DEFAULT_SETTINGS, where slot 5 is the longer "Orientation par défaut".
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Orient.DEFAULT_SETTINGS");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "D\u00e9faut";
            styleValues[5] = "Orientation par d\u00e9faut";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Default rotation. Slots 0 and 5 are identical.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Orient.DEFAULT_ROTATION");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "Rotation par d\u00e9faut";
            styleValues[5] = "Rotation par d\u00e9faut";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Orient.DEFAULT_TRANSLATION");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "D\u00e9placement par d\u00e9faut";
            styleValues[5] = "D\u00e9placement par d\u00e9faut";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Default scale.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Orient.DEFAULT_SCALE");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "Taille par d\u00e9faut";
            styleValues[5] = "Taille par d\u00e9faut";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Only slot 9 is set. No builder in this class looks up Plot.Orient.ZERO_ROTATION.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Orient.ZERO_ROTATION");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Axis-label commands fill slots 0, 1, 5, 7 and 9. Slot 1 names the axis, while slot 5 is
        // one generic text shared by all three ADD entries.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Axes.Labels.ADD0X");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "Ajouter l'horizontal";
            styleValues[1] = "Ajouter une \u00e9tiquette \u00e0 l'axe horizontal";
            styleValues[5] = "Ajouter l'\u00e9tiquette de l'axe";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Edit the horizontal label. Slot 5 is the shared generic edit text.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Axes.Labels.EDIT0X");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "\u00c9diter l'horizontal";
            styleValues[1] = "\u00c9diter l'\u00e9tiquette de l'axe horizontal";
            styleValues[5] = "\u00c9diter l'\u00e9tiquette de l'axe";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Remove the horizontal label.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Axes.Labels.REMOVE0X");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "Enlever l'horizontal";
            styleValues[1] = "Enlever l'\u00e9tiquette de l'axe horizontal";
            styleValues[5] = "Enlever l'\u00e9tiquette de l'axe";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Add the vertical label, with the same slot 5 as ADD0X.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Axes.Labels.ADD0Y");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "Ajouter le vertical";
            styleValues[1] = "Ajouter une \u00e9tiquette \u00e0 l'axe vertical";
            styleValues[5] = "Ajouter l'\u00e9tiquette de l'axe";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Edit the vertical label.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Axes.Labels.EDIT0Y");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "\u00c9diter le vertical";
            styleValues[1] = "\u00c9diter l'\u00e9tiquette de l'axe vertical";
            styleValues[5] = "\u00c9diter l'\u00e9tiquette de l'axe";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Remove the vertical label.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Axes.Labels.REMOVE0Y");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "Enlever le vertical";
            styleValues[1] = "Enlever l'\u00e9tiquette de l'axe vertical";
            styleValues[5] = "Enlever l'\u00e9tiquette de l'axe";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Add the secondary-axis label. The "1Y" names cover the secondary axis, as slot 1's
        // wording shows.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Axes.Labels.ADD1Y");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "Ajouter un axe secondaire";
            styleValues[1] = "Ajouter l'\u00e9tiquette de l'axe secondaire";
            styleValues[5] = "Ajouter l'\u00e9tiquette de l'axe";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Edit the secondary-axis label.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Axes.Labels.EDIT1Y");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "\u00c9diter l'axe secondaire";
            styleValues[1] = "\u00c9dite une \u00e9tiquette \u00e0 l'axe secondaire";
            styleValues[5] = "\u00c9diter l'\u00e9tiquette de l'axe";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Remove the secondary-axis label, the last of the nine axis-label commands.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Axes.Labels.REMOVE1Y");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "Enlever l'axe secondaire";
            styleValues[1] = "Enlever l'\u00e9tiquette de l'axe secondaire";
            styleValues[5] = "Enlever l'\u00e9tiquette de l'axe";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Manipulator modes fill slots 0, 1, 2, 7 and 9 and leave slot 5 null.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Transform.MODE_PPROBE");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            // "Sonde de ~point" marks the p of "point", and buildManipulatorPprobeItem sets 'p'.
            styleValues[0] = "Sonde de ~point";
            styleValues[1] = "Sonde de point";
            styleValues[2] = "pprobe";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Rotate mode. "Pivote~r" marks the final r, matching the mnemonic 'r' in
        // buildManipulatorRotateItem.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Transform.MODE_ROTATE");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "Pivote~r";
            styleValues[1] = "Pivoter le graphique";
            styleValues[2] = "rotate";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Translate mode. "Tr~anslation" marks a, and buildManipulatorTranslateItem sets 'a'.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Transform.MODE_TRANSLATE");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "Tr~anslation";
            styleValues[1] = "Translation";
            styleValues[2] = "translate";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Scale mode. Slot 2 "scale_plus" is also used by MODE_SCALE_ZOOM_IN. The Manipulator
        // submenu builds items for the zoom commands but not for this one.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Transform.MODE_SCALE");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "Per~spective";
            styleValues[1] = "Changer la perspective des axes du graphique";
            styleValues[2] = "scale_plus";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Zoom in. The label has no tilde, and buildManipulatorZoomInItem sets no mnemonic.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "Agrandir";
            styleValues[1] = "Agrandir";
            styleValues[2] = "scale_plus";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "R\u00e9tr\u00e9cir";
            styleValues[1] = "R\u00e9tr\u00e9cir";
            styleValues[2] = "scale_minus";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Click-and-drag mode. "~Cliquer" marks C, and buildManipulatorClickAndDragItem sets 'C'.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Transform.MODE_CLICK_AND_DRAG");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "~Cliquer et Glisser";
            styleValues[1] = "Ex\u00e9cuter le code Cliquer et Glisser";
            styleValues[2] = "clickonplot";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Probe modes fill slots 0, 1, 2, 7 and 9. Slot 1 equals the tooltip that buildProbeMenu's
        // items use.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Probe.PROBE_NONE");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "Aucun";
            styleValues[1] = "Outil s\u00e9lection";
            styleValues[2] = "FreeCursor";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Probe.PROBE_CURSOR");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "Position du curseur";
            styleValues[1] = "Position du curseur en coordonn\u00e9s graphiques";
            styleValues[2] = "ExtendedFreeCursor";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Nearest-datum probe. Loading order does not affect the menu, where buildProbeMenu places
        // this after the nearest-line probe.
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Probe.PROBE_NEARDATUM");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "Donn\u00e9e la plus pr\u00e8s";
            styleValues[1] = "Le point le plus pr\u00e8s d\u00e9finie dans la structure graphique";
            styleValues[2] = "ExtendedSnapDataCursor";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Nearest-point-on-line probe. Slot 2 is "ExtendedSnapCursor".
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Probe.PROBE_NEARLINE");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "Point le plus pr\u00e8s sur la ligne";
            styleValues[1] = "Le point le plus pr\u00e8s sur la ligne";
            styleValues[2] = "ExtendedSnapCursor";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }


        // Reset of the default view, the last loaded command. Slots 0, 1 and 5 hold the same text,
        // and slot 2 is "defaxes".
        registerCmd = true;
        command = (WmiCommand) commandTable.get("Plot.Axes.SET_DEFAULT_VIEW");
        if (command == null){
            command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
            registerCmd = false;
        }
        if (command != null) {
            styleValues = new String[13];
            styleValues[0] = "R\u00e9initialiser l'affichage";
            styleValues[1] = "R\u00e9initialiser l'affichage";
            styleValues[2] = "defaxes";
            styleValues[5] = "R\u00e9initialiser l'affichage";
            styleValues[7] = "WRITE";
            styleValues[9] = "default";
            command.setResources(styleValues);
            if (registerCmd)
                WmiCommand.registerCommand(command);
        }

        // Restores auto-registration once every block has run, so commands created after loading
        // no longer depend on the explicit registerCommand calls above.
        WmiCommand.setAutoRegister(true);
        // The result is true even when some names were not found, because a null lookup only skips
        // its own block.
        return true;
    }


    /**
     * Fills the menu it is given instead of creating one, so the caller decides where it sits. All
     * the work is delegated to buildPlotMenu.
     */
    public void buildMenu(JMenu theMenu)
    {
        buildPlotMenu(theMenu);
    }


    /**
     * Sets the top-level text and mnemonic, then appends 16 submenus and one plain item in a fixed
     * order. Three separators split them into four groups: appearance, plot decoration with
     * scaling, interaction, and animation with export. Every submenu is added even if its helper
     * added no items, so an empty submenu can appear, while the lone item is added only when
     * non-null.
     */
    private void buildPlotMenu(JMenu theMenu)
    {
        // setMnemonic(char) upper-cases a to z, so 'p' selects the same key as 'P'. Swing
        // underlines the first matching letter, the p in "Graphique".
        theMenu.setText("Graphique");
        theMenu.setMnemonic('p');
        JMenuItem theItem = null;
        JMenu theSubMenu = null;
        // A new JMenu is created for each submenu and filled before it is attached. Each helper
        // therefore starts from an empty menu and sets its own text.
        theSubMenu = new JMenu();
        buildStyleMenu(theSubMenu);
        theMenu.add(theSubMenu);
        theSubMenu = new JMenu();
        buildSymbolMenu(theSubMenu);
        theMenu.add(theSubMenu);
        theSubMenu = new JMenu();
        buildLineMenu(theSubMenu);
        theMenu.add(theSubMenu);
        theSubMenu = new JMenu();
        buildGridStyleMenu(theSubMenu);
        theMenu.add(theSubMenu);
        theSubMenu = new JMenu();
        buildColorMenu(theSubMenu);
        theMenu.add(theSubMenu);
        theSubMenu = new JMenu();
        buildTransparencyMenu(theSubMenu);
        theMenu.add(theSubMenu);
        theSubMenu = new JMenu();
        buildGlossinessMenu(theSubMenu);
        theMenu.add(theSubMenu);
        theSubMenu = new JMenu();
        buildOrientationMenu(theSubMenu);
        theMenu.add(theSubMenu);
        theSubMenu = new JMenu();
        buildLightMenu(theSubMenu);
        theMenu.add(theSubMenu);
        // First separator, between the nine appearance submenus (Style through Éclairage) and the
        // Axes group.
        theMenu.addSeparator();
        theSubMenu = new JMenu();
        buildAxesMenu(theSubMenu);
        theMenu.add(theSubMenu);
        theSubMenu = new JMenu();
        buildLegendMenu(theSubMenu);
        theMenu.add(theSubMenu);
        theSubMenu = new JMenu();
        buildTitleMenu(theSubMenu);
        theMenu.add(theSubMenu);
        // The only direct item at the top level. The null check means a missing Plot.SCALING
        // command simply leaves the item out.
        theItem = buildScalingItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        // Second separator, before the interaction submenus Manipulateur and Info de la sonde.
        theMenu.addSeparator();
        theSubMenu = new JMenu();
        buildManipulatorMenu(theSubMenu);
        theMenu.add(theSubMenu);
        theSubMenu = new JMenu();
        buildProbeMenu(theSubMenu);
        theMenu.add(theSubMenu);
        // Third separator. Animation and Exporter form the last group.
        theMenu.addSeparator();
        theSubMenu = new JMenu();
        buildAnimationMenu(theSubMenu);
        theMenu.add(theSubMenu);

        //Export Menu
        theSubMenu = new JMenu();
        // Export is built last, so it is the final entry of the top-level menu.
        buildExportMenu(theSubMenu);
        theMenu.add(theSubMenu);

    }

    /**
     * Adds up to ten plot-style items in a fixed order. Each builder returns null when its command
     * or created item is unavailable, and the checks skip those without leaving a gap. No
     * separators are used in this submenu.
     */
    private void buildStyleMenu(JMenu theMenu)
    {
        theMenu.setText("Style");
        theMenu.setMnemonic('S');
        JMenuItem theItem = null;
        theItem = buildStylePatchItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildStylePatchNoGridItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildStyleLineItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildStylePointItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildStylePointLineItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildStyleSurfaceItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildStyleSurfaceNoGridItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildStyleSurfaceContourItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildStyleContourItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildStyleHiddenItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }

    }

    /**
     * Every item builder follows this shape: fetch the command with the two-argument
     * getCommandProxy, ask it for an item with a fixed label, make the command the item's action
     * listener, set optional tooltip and mnemonic, then call addMenuListeners. A null command or
     * null item makes the builder return null. Here the label and tooltip repeat slots 0 and 1
     * stored for Plot.Style.PATCH.
     */
    private JMenuItem buildStylePatchItem(JMenu parent)
    {
        JMenuItem result = null;
        // Every builder passes true here, unlike loadCommands. A null return skips everything
        // below and the method returns null.
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if (theCommand != null) {
            // The command creates the item itself, and the label is passed without the tilde used
            // in the loaded slot 0 text.
            result = theCommand.createMenuItem("Polygone avec contour");
            if (result != null) {
                // WmiCommand is accepted here as an ActionListener, so choosing the item invokes
                // the command's actionPerformed.
                result.addActionListener(theCommand);
                result.setToolTipText("Style graphique Polygone avec contour");
                // Called last, once text and tooltip are set, with the submenu the caller will add
                // this item to.
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the no-grid polygon item with the same label and tooltip as slots 0 and 1 loaded for
     * Plot.Style.PATCHNOGRID. It sets no mnemonic, matching the label without a tilde.
     */
    private JMenuItem buildStylePatchNoGridItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Polygone");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Style graphique Polygone");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the line-style item "Ligne" with mnemonic 'L', the letter "~Ligne" marks in
     * loadCommands. Underlining falls on the first character.
     */
    private JMenuItem buildStyleLineItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Ligne");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Style graphique Ligne");
                result.setMnemonic('L');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the point-style item "Point" with mnemonic 'o', so the underline lands on the second
     * letter. That leaves 'P' for the point-and-line item that follows.
     */
    private JMenuItem buildStylePointItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Point");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Style graphique Point");
                result.setMnemonic('o');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the point-and-line item for Plot.Style._POINTLINE. Mnemonic 'P' underlines the P of
     * "Point" in "Ligne et Point". No block in loadCommands sets texts for this name, so this
     * method's label and tooltip are the only French text for it here.
     */
    private JMenuItem buildStylePointLineItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Ligne et Point");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Style graphique point ligne");
                result.setMnemonic('P');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the surface-with-lines item. Label and tooltip match slots 0 and 1 loaded for
     * Plot.Style.SURFACE, and no mnemonic is set.
     */
    private JMenuItem buildStyleSurfaceItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Surface avec ligne");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Style graphique Surface avec ligne");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the plain surface item for Plot.Style.SURFACENOGRID, without a mnemonic. Its texts
     * equal the loaded slots 0 and 1.
     */
    private JMenuItem buildStyleSurfaceNoGridItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Surface");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Style graphique Surface");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the surface-with-contours item, whose label and tooltip repeat loadCommands'
     * SURFACECONTOUR texts.
     */
    private JMenuItem buildStyleSurfaceContourItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Surface avec courbes de niveau");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Style graphique Surface avec courbes de niveau");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the contour-only item for Plot.Style.CONTOUR. Label "Courbes de niveau" and its
     * tooltip are given only here, and no mnemonic is set.
     */
    private JMenuItem buildStyleContourItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Courbes de niveau");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Style graphique Courbes de niveau");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    private JMenuItem buildStyleHiddenItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Masqu\u00e9");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Style graphique Masqu\u00e9");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Adds ten symbol shapes, a separator, the default-symbol item, another separator and the size
     * item. Apart from the separators, a missing command only drops its own entry. The mnemonics
     * used here are all different letters.
     */
    private void buildSymbolMenu(JMenu theMenu)
    {
        theMenu.setText("Symbole");
        theMenu.setMnemonic('y');
        JMenuItem theItem = null;
        theItem = buildSymbolAsteriskItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildSymbolDiagonalCrossItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildSymbolBoxItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildSymbolSolidBoxItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildSymbolCircleItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildSymbolSolidCircleItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildSymbolCrossItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildSymbolDiamondItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildSymbolSolidDiamondItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildSymbolPointItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theMenu.addSeparator();
        theItem = buildSymbolDefaultItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theMenu.addSeparator();
        theItem = buildSymbolSizeItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }

    }

    /**
     * Builds the asterisk item with mnemonic 'A', the first letter of "Astérisque". No tooltip is
     * set, as with all symbol items.
     */
    private JMenuItem buildSymbolAsteriskItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Ast\u00e9risque");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setMnemonic('A');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the diagonal-cross item. Mnemonic 'd' skips "Croix" and underlines the d of
     * "diagonale", since 'C' and 'r' belong to other symbol items.
     */
    private JMenuItem buildSymbolDiagonalCrossItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Croix diagonale");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setMnemonic('d');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the box item "Boîte" with mnemonic 'B', agreeing with "~Boîte" in loadCommands.
     */
    private JMenuItem buildSymbolBoxItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Bo\u00eete");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setMnemonic('B');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the solid-box item. Mnemonic 'o' underlines the o of "Boîte", the first o in "Boîte
     * (pleine)", because 'B' is used by the plain box.
     */
    private JMenuItem buildSymbolSolidBoxItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Bo\u00eete (pleine)");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setMnemonic('o');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the circle item "Cercle" with mnemonic 'C', the letter "~Cercle" marks in
     * loadCommands.
     */
    private JMenuItem buildSymbolCircleItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Cercle");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setMnemonic('C');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the solid-circle item. Mnemonic 'i' underlines the i in "plein", since c and e are
     * taken or earlier in the list.
     */
    private JMenuItem buildSymbolSolidCircleItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Cercle (plein)");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setMnemonic('i');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the cross item. Mnemonic 'r' underlines the r of "Croix", matching "C~roix" in
     * loadCommands.
     */
    private JMenuItem buildSymbolCrossItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Croix");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setMnemonic('r');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the diamond item "Losange (M)" with mnemonic 'M'. The letter is appended because
     * "Losange" has none, as in the loaded "Losange (~M)".
     */
    private JMenuItem buildSymbolDiamondItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Losange (M)");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setMnemonic('M');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the solid-diamond item. Mnemonic 'l' is matched without regard to case, so the
     * underline falls on the capital L of "Losange".
     */
    private JMenuItem buildSymbolSolidDiamondItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Losange (plein)");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setMnemonic('l');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the point-symbol item with mnemonic 'P'. In this submenu P is free, unlike in the
     * Style submenu where the point item uses 'o'.
     */
    private JMenuItem buildSymbolPointItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Point");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setMnemonic('P');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the default-symbol item "Défaut" with mnemonic 'f', the letter "Dé~faut" marks in
     * loadCommands.
     */
    private JMenuItem buildSymbolDefaultItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("D\u00e9faut");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setMnemonic('f');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the symbol-size item, which sits after the second separator. Mnemonic 's' underlines
     * the s of "symbole", since the label begins with T.
     */
    private JMenuItem buildSymbolSizeItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Taille du symbole...");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setMnemonic('s');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Adds seven dash patterns, a separator, the default line style, another separator and the
     * thickness item, skipping any builder that returns null.
     */
    private void buildLineMenu(JMenu theMenu)
    {
        theMenu.setText("Ligne");
        theMenu.setMnemonic('L');
        JMenuItem theItem = null;
        theItem = buildLineSolidItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildLineDotItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildLineDashItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildLineDashDotItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildLineLongDashItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildLineSpaceDashItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildLineSpaceDotItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theMenu.addSeparator();
        theItem = buildLineDefaultItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theMenu.addSeparator();
        theItem = buildLineThicknessItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }

    }

    /**
     * Builds the solid line item with mnemonic 'S', matching "~Solide".
     */
    private JMenuItem buildLineSolidItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Solide");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setMnemonic('S');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the dotted line item "Point" with mnemonic 'o', the same letter as "P~oint" in
     * loadCommands.
     */
    private JMenuItem buildLineDotItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Point");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setMnemonic('o');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the dashed line item "Trait" with mnemonic 'a', underlining the a that "Tr~ait"
     * marks.
     */
    private JMenuItem buildLineDashItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Trait");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setMnemonic('a');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the dash-dot item "Trait Point (H)" with mnemonic 'H'. It is the appended letter
     * because neither word contains h.
     */
    private JMenuItem buildLineDashDotItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Trait Point (H)");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setMnemonic('H');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the long-dash item for Plot.Linestyle._LONGDASH with mnemonic 'L', the first letter
     * of "Long Trait". No loaded texts exist for this name.
     */
    private JMenuItem buildLineLongDashItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Long Trait");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setMnemonic('L');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the space-dash item. Mnemonic 'c' underlines the c in "Espace", since E, s, p and a
     * are used or earlier elsewhere in the list.
     */
    private JMenuItem buildLineSpaceDashItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Espace Trait");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setMnemonic('c');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the space-dot item. Mnemonic 't' underlines the t at the end of "Point", the first t
     * in "Espace Point".
     */
    private JMenuItem buildLineSpaceDotItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Espace Point");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setMnemonic('t');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the default line-style item "Défaut" with mnemonic 'D', consistent with "~Défaut".
     */
    private JMenuItem buildLineDefaultItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("D\u00e9faut");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setMnemonic('D');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    private JMenuItem buildLineThicknessItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("\u00c9paisseur de la ligne... (W)");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setMnemonic('W');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Holds the two grid-style choices, with no separators.
     */
    private void buildGridStyleMenu(JMenu theMenu)
    {
        theMenu.setText("Style de la grille");
        theMenu.setMnemonic('g');
        JMenuItem theItem = null;
        theItem = buildGridRectangularItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildGridTriangularItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }

    }

    /**
     * Builds the rectangular-grid item with mnemonic 'R', matching "~Rectangulaire".
     */
    private JMenuItem buildGridRectangularItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Rectangulaire");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setMnemonic('R');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the triangular-grid item with mnemonic 'T', matching "~Triangulaire".
     */
    private JMenuItem buildGridTriangularItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Triangulaire");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setMnemonic('T');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Adds seven shading and default choices, a separator, then nine named colours and six Niagara
     * colours in one run. No block in loadCommands sets texts for any Plot.Color name, so each
     * label comes only from its builder.
     */
    private void buildColorMenu(JMenu theMenu)
    {
        theMenu.setText("Couleur");
        theMenu.setMnemonic('C');
        JMenuItem theItem = null;
        theItem = buildColorXyItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildColorXyzItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildColorZItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildColorZHueItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildColorZGreyscaleItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildColorDefaultItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildColorNoneItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theMenu.addSeparator();
        theItem = buildColorBlueItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildColorBlackItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildColorCyanItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildColorGoldItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildColorGrayItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildColorGreenItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildColorOrangeItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildColorRedItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildColorYellowItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildColorNiagaraAzureItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildColorNiagaraBlueGreenItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildColorNiagaraBurgundyItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildColorNiagaraLeafGreenItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildColorNiagaraNavyItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildColorNiagaraPurpleItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }

    }

    /**
     * Builds the XY shading item with mnemonic 'X', the first letter of "XY".
     */
    private JMenuItem buildColorXyItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("XY");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setMnemonic('X');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the XYZ shading item. No mnemonic is set, since X is already used by the XY item.
     */
    private JMenuItem buildColorXyzItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("XYZ");
            if (result != null) {
                result.addActionListener(theCommand);
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the Z shading item without a mnemonic.
     */
    private JMenuItem buildColorZItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Z");
            if (result != null) {
                result.addActionListener(theCommand);
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the Z hue item, labelled "Z Nuance", without a mnemonic.
     */
    private JMenuItem buildColorZHueItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Z Nuance");
            if (result != null) {
                result.addActionListener(theCommand);
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    private JMenuItem buildColorZGreyscaleItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Z \u00c9chelle de gris");
            if (result != null) {
                result.addActionListener(theCommand);
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the default-colour item. Mnemonic 'd' underlines the d of "défaut", since "Couleur
     * par" has no d.
     */
    private JMenuItem buildColorDefaultItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Couleur par d\u00e9faut");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setMnemonic('d');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the no-colour item. Mnemonic 'n' underlines the n of "Sans", the first n in "Sans
     * couleur".
     */
    private JMenuItem buildColorNoneItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Sans couleur");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setMnemonic('n');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the blue item "Bleu" with mnemonic 'B'. It is the first entry after the separator.
     */
    private JMenuItem buildColorBlueItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Bleu");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setMnemonic('B');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the black item "Noire (L)". The label appends L because "Noire" has no l, and
     * mnemonic 'L' follows it.
     */
    private JMenuItem buildColorBlackItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Noire (L)");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setMnemonic('L');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the cyan item with mnemonic 'C', its first letter.
     */
    private JMenuItem buildColorCyanItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Cyan");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setMnemonic('C');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the gold item "Or (D)". D is appended because "Or" has no d, and mnemonic 'D' follows
     * it.
     */
    private JMenuItem buildColorGoldItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Or (D)");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setMnemonic('D');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the grey item "Gris (A)". A is appended because "Gris" has no a, and mnemonic 'A'
     * follows it.
     */
    private JMenuItem buildColorGrayItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Gris (A)");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setMnemonic('A');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the green item "Vert (G)", appending G for the same reason, with mnemonic 'G'.
     */
    private JMenuItem buildColorGreenItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Vert (G)");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setMnemonic('G');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the orange item with mnemonic 'O', its first letter.
     */
    private JMenuItem buildColorOrangeItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Orange");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setMnemonic('O');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the red item "Rouge" with mnemonic 'R', its first letter.
     */
    private JMenuItem buildColorRedItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Rouge");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setMnemonic('R');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the yellow item "Jaune (Y)", appending Y because "Jaune" has no y, with mnemonic 'Y'.
     */
    private JMenuItem buildColorYellowItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Jaune (Y)");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setMnemonic('Y');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the Niagara azure item. Mnemonic 'z' underlines the z in "Azure", since the Niagara
     * prefix gives no letter not already in use.
     */
    private JMenuItem buildColorNiagaraAzureItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Niagara Azure");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setMnemonic('z');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the Niagara blue-green item. Mnemonic 'e' underlines the first e, in "Bleu".
     */
    private JMenuItem buildColorNiagaraBlueGreenItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Niagara BleuVert");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setMnemonic('e');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the Niagara burgundy item. Mnemonic 'u' underlines the u in "Bourgogne", the first u
     * in the label.
     */
    private JMenuItem buildColorNiagaraBurgundyItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Niagara Bourgogne");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setMnemonic('u');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the Niagara leaf-green item. Mnemonic 'F' underlines the F of "FeuilleVerte".
     */
    private JMenuItem buildColorNiagaraLeafGreenItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Niagara FeuilleVerte");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setMnemonic('F');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the Niagara navy item "Niagara Marine (V)", appending V because the label has none,
     * with mnemonic 'V'.
     */
    private JMenuItem buildColorNiagaraNavyItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Niagara Marine (V)");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setMnemonic('V');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the Niagara purple item. Mnemonic 'P' underlines the P of "Pourpre", the last colour
     * in the submenu.
     */
    private JMenuItem buildColorNiagaraPurpleItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Niagara Pourpre");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setMnemonic('P');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Adds five fixed transparency levels, a separator and a "Fixer..." item for any other value.
     * Mnemonic 'r' underlines the r of "Transparence".
     */
    private void buildTransparencyMenu(JMenu theMenu)
    {
        theMenu.setText("Transparence");
        theMenu.setMnemonic('r');
        JMenuItem theItem = null;
        theItem = buildTransparency00Item(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildTransparency25Item(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildTransparency50Item(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildTransparency75Item(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildTransparency100Item(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theMenu.addSeparator();
        theItem = buildTransparencySetItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }

    }

    /**
     * Builds the 0.0 transparency item. Each builder's name suffix is the level times 100, so
     * TRANSPARENCY00 is 0.0, TRANSPARENCY25 is 0.25, and so on up to TRANSPARENCY100 for 1.0.
     */
    private JMenuItem buildTransparency00Item(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("0.0");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Fixer la transparence=0.0");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the 0.25 level; 25 divided by 100 gives 0.25, which matches both label and tooltip.
     */
    private JMenuItem buildTransparency25Item(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("0.25");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Fixer la transparence=0.25");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the 0.5 level. The label drops the trailing zero, so it reads "0.5" rather than
     * "0.50".
     */
    private JMenuItem buildTransparency50Item(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("0.5");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Fixer la transparence=0.5");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the 0.75 level, with the tooltip repeating the value after "Fixer la transparence=".
     */
    private JMenuItem buildTransparency75Item(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("0.75");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Fixer la transparence=0.75");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the 1.0 level, the last fixed value before the separator.
     */
    private JMenuItem buildTransparency100Item(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("1.0");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Fixer la transparence=1.0");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the free-entry item for Plot.Transparency.TRANSPARENCY, the name without a numeric
     * suffix. Its tooltip omits a value, unlike the five fixed levels.
     */
    private JMenuItem buildTransparencySetItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Fixer...");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Fixer la transparence");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    private void buildGlossinessMenu(JMenu theMenu)
    {
        theMenu.setText("Lustre (I)");
        theMenu.setMnemonic('I');
        JMenuItem theItem = null;
        theItem = buildGlossiness00Item(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildGlossiness25Item(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildGlossiness50Item(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildGlossiness75Item(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildGlossiness100Item(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theMenu.addSeparator();
        theItem = buildGlossinessSetItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }

    }

    /**
     * Builds the 0.0 glossiness item. Suffixes follow the transparency scheme, where GLOSSINESS00
     * is 0.0 and GLOSSINESS100 is 1.0.
     */
    private JMenuItem buildGlossiness00Item(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("0.0");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Fixer le lustre=0.0");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the 0.25 glossiness level; 25 divided by 100 gives 0.25.
     */
    private JMenuItem buildGlossiness25Item(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("0.25");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Fixer le lustre=0.25");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the 0.5 glossiness level.
     */
    private JMenuItem buildGlossiness50Item(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("0.5");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Fixer le lustre=0.5");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the 0.75 glossiness level.
     */
    private JMenuItem buildGlossiness75Item(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("0.75");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Fixer le lustre=0.75");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the 1.0 glossiness level.
     */
    private JMenuItem buildGlossiness100Item(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("1.0");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Fixer le lustre=1.0");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the free-entry item for Plot.Glossiness.GLOSSINESS, the name without a numeric
     * suffix.
     */
    private JMenuItem buildGlossinessSetItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Fixer...");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Fixer le lustre");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Adds four reset items and three axis items, then a separator and the projection item. None
     * of these items sets a mnemonic.
     */
    private void buildOrientationMenu(JMenu theMenu)
    {
        theMenu.setText("Orientation");
        theMenu.setMnemonic('O');
        JMenuItem theItem = null;
        theItem = buildOrientDefaultSettingsItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildOrientDefaultRotationItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildOrientDefaultTranslationItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildOrientDefaultScaleItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildOrientXAxisItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildOrientYAxisItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildOrientZAxisItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theMenu.addSeparator();
        theItem = buildOrientProjectionItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }

    }

    /**
     * Builds the reset-all item "Défaut", the same text as slot 0 loaded for
     * Plot.Orient.DEFAULT_SETTINGS.
     */
    private JMenuItem buildOrientDefaultSettingsItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("D\u00e9faut");
            if (result != null) {
                result.addActionListener(theCommand);
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the rotation reset item, whose label equals loaded slot 0 for DEFAULT_ROTATION.
     */
    private JMenuItem buildOrientDefaultRotationItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Rotation par d\u00e9faut");
            if (result != null) {
                result.addActionListener(theCommand);
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the translation reset item "Déplacement par défaut".
     */
    private JMenuItem buildOrientDefaultTranslationItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("D\u00e9placement par d\u00e9faut");
            if (result != null) {
                result.addActionListener(theCommand);
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the scale reset item "Taille par défaut".
     */
    private JMenuItem buildOrientDefaultScaleItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Taille par d\u00e9faut");
            if (result != null) {
                result.addActionListener(theCommand);
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the X-axis item for Plot.Orient.X_AXIS. No texts are loaded for this name, so "Axe X"
     * comes only from here.
     */
    private JMenuItem buildOrientXAxisItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Axe X");
            if (result != null) {
                result.addActionListener(theCommand);
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the Y-axis item, with its label given only here.
     */
    private JMenuItem buildOrientYAxisItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Axe Y");
            if (result != null) {
                result.addActionListener(theCommand);
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the Z-axis item, the last before the separator.
     */
    private JMenuItem buildOrientZAxisItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Axe Z");
            if (result != null) {
                result.addActionListener(theCommand);
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the projection item, the only entry after the separator.
     */
    private JMenuItem buildOrientProjectionItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Projection");
            if (result != null) {
                result.addActionListener(theCommand);
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    private void buildLightMenu(JMenu theMenu)
    {
        theMenu.setText("\u00c9clairage (H)");
        theMenu.setMnemonic('H');
        JMenuItem theItem = null;
        theItem = buildLightNoneItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildLight1Item(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildLight2Item(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildLight3Item(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildLight4Item(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildLightUserItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }

    }

    /**
     * Builds the no-lighting item "Aucun", matching slot 0 loaded for Plot.Light.NONE.
     */
    private JMenuItem buildLightNoneItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Aucun");
            if (result != null) {
                result.addActionListener(theCommand);
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds light scheme 1, with its label equal to loaded slot 0.
     */
    private JMenuItem buildLight1Item(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("\u00c9clairage 1");
            if (result != null) {
                result.addActionListener(theCommand);
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds light scheme 2.
     */
    private JMenuItem buildLight2Item(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("\u00c9clairage 2");
            if (result != null) {
                result.addActionListener(theCommand);
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds light scheme 3.
     */
    private JMenuItem buildLight3Item(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("\u00c9clairage 3");
            if (result != null) {
                result.addActionListener(theCommand);
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds light scheme 4.
     */
    private JMenuItem buildLight4Item(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("\u00c9clairage 4");
            if (result != null) {
                result.addActionListener(theCommand);
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the user-lighting item, whose command was loaded with "NONE" in slot 7.
     */
    private JMenuItem buildLightUserItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Utilisateur");
            if (result != null) {
                result.addActionListener(theCommand);
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Adds four 3D axis styles, then default view, properties, second-axis items, the Étiquettes
     * submenu and gridline items, separated into six groups by five separators. The labels submenu
     * is always added, while each item appears only when its builder returns non-null.
     */
    private void buildAxesMenu(JMenu theMenu)
    {
        theMenu.setText("Axes");
        theMenu.setMnemonic('A');
        JMenuItem theItem = null;
        JMenu theSubMenu = null;
        theItem = buildAxesNormal3DItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildAxesBox3DItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildAxesFrame3DItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildAxesNone3DItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theMenu.addSeparator();
        theItem = buildAxesSetDefaultViewItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theMenu.addSeparator();
        theItem = buildAxesPropertiesItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theMenu.addSeparator();
        theItem = buildAxesCreateSecondAxisItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildAxesRemoveSecondAxisItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildAxesView0Item(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildAxesView1Item(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theMenu.addSeparator();
        theSubMenu = new JMenu();
        buildAxisLabelsMenu(theSubMenu);
        theMenu.add(theSubMenu);
        theMenu.addSeparator();
        theItem = buildAxesDefaultGridlinesItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildAxesGridlinePropertiesItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }

    }

    /**
     * Builds the normal-axes item from Plot.Axes.NORMAL3D. Label, tooltip and mnemonic 'N' agree
     * with "~Normal" and "Style axe normal" loaded for that name.
     */
    private JMenuItem buildAxesNormal3DItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Normal");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Style axe normal");
                result.setMnemonic('N');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the boxed-axes item. Mnemonic 'b' underlines the b of "boîte", the letter "En ~boîte"
     * marks.
     */
    private JMenuItem buildAxesBox3DItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("En bo\u00eete");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Style axe en bo\u00eete");
                result.setMnemonic('b');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the framed-axes item "Cadré (F)", with 'F' appended and used as mnemonic.
     */
    private JMenuItem buildAxesFrame3DItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Cadr\u00e9 (F)");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Style axe cadr\u00e9");
                result.setMnemonic('F');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the no-axes item "Aucun (O)", whose mnemonic 'O' matches the appended letter.
     */
    private JMenuItem buildAxesNone3DItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Aucun (O)");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Style aucun axe");
                result.setMnemonic('O');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the reset-view item. Label and tooltip are both the text loaded into slots 0 and 1 of
     * SET_DEFAULT_VIEW, and no mnemonic is set.
     */
    private JMenuItem buildAxesSetDefaultViewItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("R\u00e9initialiser l'affichage");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("R\u00e9initialiser l'affichage");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    private JMenuItem buildAxesPropertiesItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Propri\u00e9t\u00e9s...");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Changer les propri\u00e9t\u00e9s de l'axe");
                result.setMnemonic('P');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    private JMenuItem buildAxesCreateSecondAxisItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Cr\u00e9er un deuxi\u00e8me axe");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Cr\u00e9er un deuxi\u00e8me axe");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the remove-second-axis item, with the same text in label and tooltip.
     */
    private JMenuItem buildAxesRemoveSecondAxisItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Enlever le deuxi\u00e8me axe");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Enlever le deuxi\u00e8me axe");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the item labelled "Déplacer au premier axe" for Plot.Axes.VIEW0.
     */
    private JMenuItem buildAxesView0Item(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("D\u00e9placer au premier axe");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("D\u00e9placer au premier axe");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the item labelled "Déplacer au deuxième axe" for Plot.Axes.VIEW1.
     */
    private JMenuItem buildAxesView1Item(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("D\u00e9placer au deuxi\u00e8me axe");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("D\u00e9placer au deuxi\u00e8me axe");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    private void buildAxisLabelsMenu(JMenu theMenu)
    {
        theMenu.setText("\u00c9tiquettes");
        JMenuItem theItem = null;
        theItem = buildLabelsAdd0XItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildLabelsEdit0XItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildLabelsRemove0XItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theMenu.addSeparator();
        theItem = buildLabelsAdd0YItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildLabelsEdit0YItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildLabelsRemove0YItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theMenu.addSeparator();
        theItem = buildLabelsAdd0ZItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildLabelsEdit0ZItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildLabelsRemove0ZItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theMenu.addSeparator();
        theItem = buildLabelsAdd1YItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildLabelsEdit1YItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildLabelsRemove1YItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }

    }

    /**
     * Builds the add-horizontal-label item. Label and tooltip equal slots 0 and 1 loaded for
     * ADD0X.
     */
    private JMenuItem buildLabelsAdd0XItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Ajouter l'horizontal");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Ajouter une \u00e9tiquette \u00e0 l'axe horizontal");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the edit-horizontal-label item, matching the EDIT0X texts from loadCommands.
     */
    private JMenuItem buildLabelsEdit0XItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("\u00c9diter l'horizontal");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("\u00c9diter l'\u00e9tiquette de l'axe horizontal");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the remove-horizontal-label item, the last of the horizontal group.
     */
    private JMenuItem buildLabelsRemove0XItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Enlever l'horizontal");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Enlever l'\u00e9tiquette de l'axe horizontal");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the add-vertical-label item, which opens the second group.
     */
    private JMenuItem buildLabelsAdd0YItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Ajouter le vertical");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Ajouter une \u00e9tiquette \u00e0 l'axe vertical");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the edit-vertical-label item.
     */
    private JMenuItem buildLabelsEdit0YItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("\u00c9diter le vertical");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("\u00c9diter l'\u00e9tiquette de l'axe vertical");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the remove-vertical-label item.
     */
    private JMenuItem buildLabelsRemove0YItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Enlever le vertical");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Enlever l'\u00e9tiquette de l'axe vertical");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the add-Z-label item. Its label "Ajouter Z" and tooltip are given only here.
     */
    private JMenuItem buildLabelsAdd0ZItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Ajouter Z");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Ajouter une \u00e9tiquette \u00e0 l'axe Z");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the edit-Z-label item.
     */
    private JMenuItem buildLabelsEdit0ZItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("\u00c9diter Z");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("\u00c9diter l'\u00e9tiquette de l'axe Z");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the remove-Z-label item.
     */
    private JMenuItem buildLabelsRemove0ZItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Enlever Z");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Enlever une \u00e9tiquette \u00e0 l'axe Z");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the add-secondary-axis-label item. Label and tooltip match slots 0 and 1 loaded for
     * ADD1Y.
     */
    private JMenuItem buildLabelsAdd1YItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Ajouter un axe secondaire");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Ajouter l'\u00e9tiquette de l'axe secondaire");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the edit-secondary-axis-label item, whose tooltip equals the slot 1 text loaded for
     * EDIT1Y.
     */
    private JMenuItem buildLabelsEdit1YItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("\u00c9diter l'axe secondaire");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("\u00c9dite une \u00e9tiquette \u00e0 l'axe secondaire");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the remove-secondary-axis-label item, the last entry in the Étiquettes submenu.
     */
    private JMenuItem buildLabelsRemove1YItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Enlever l'axe secondaire");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Enlever l'\u00e9tiquette de l'axe secondaire");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the gridline toggle item. Mnemonic 'g' underlines the g in "quadrillage", since
     * "Basculer le" has no g.
     */
    private JMenuItem buildAxesDefaultGridlinesItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Basculer le quadrillage");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Basculer le quadrillage");
                result.setMnemonic('g');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the gridline-properties item, the last entry in the Axes submenu. Its mnemonic 'g'
     * also falls on "quadrillage".
     */
    private JMenuItem buildAxesGridlinePropertiesItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Propri\u00e9t\u00e9s du quadrillage");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Changer les propri\u00e9t\u00e9s du quadrillage");
                result.setMnemonic('g');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Adds four legend items and then always appends the Position submenu. Mnemonic 'd' underlines
     * the d in "Légende".
     */
    private void buildLegendMenu(JMenu theMenu)
    {
        theMenu.setText("L\u00e9gende");
        theMenu.setMnemonic('d');
        JMenuItem theItem = null;
        JMenu theSubMenu = null;
        theItem = buildLegendShowItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildLegendEditItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildLegendAddItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildLegendRemoveItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theSubMenu = new JMenu();
        buildLegendPositionMenu(theSubMenu);
        theMenu.add(theSubMenu);

    }

    /**
     * Builds the show-legend item "Afficher la légende (S)". The label has no s before the
     * appended letter, so mnemonic 'S' underlines the one in parentheses.
     */
    private JMenuItem buildLegendShowItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Afficher la l\u00e9gende (S)");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setMnemonic('S');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the edit-legends item. Mnemonic 'e' ignores the accented É and underlines the e in
     * "Éditer".
     */
    private JMenuItem buildLegendEditItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("\u00c9diter les l\u00e9gendes...");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setMnemonic('e');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the add-legend item without a mnemonic.
     */
    private JMenuItem buildLegendAddItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Ajouter une l\u00e9gende");
            if (result != null) {
                result.addActionListener(theCommand);
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the remove-legend item without a mnemonic.
     */
    private JMenuItem buildLegendRemoveItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Enlever une l\u00e9gende");
            if (result != null) {
                result.addActionListener(theCommand);
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Adds the four legend positions in top, bottom, left, right order. Each label and tooltip is
     * supplied here, since the loaded legend-position commands carry only slot 9.
     */
    private void buildLegendPositionMenu(JMenu theMenu)
    {
        theMenu.setText("Position");
        theMenu.setMnemonic('P');
        JMenuItem theItem = null;
        theItem = buildLegendPositionTopItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildLegendPositionBottomItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildLegendPositionLeftItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildLegendPositionRightItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }

    }

    /**
     * Builds the top-position item "Haut". Mnemonic 't' underlines the final t.
     */
    private JMenuItem buildLegendPositionTopItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Haut");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Haut");
                result.setMnemonic('t');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the bottom-position item "Bas" with mnemonic 'B'.
     */
    private JMenuItem buildLegendPositionBottomItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Bas");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Bas");
                result.setMnemonic('B');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the left-position item "Gauche (F)". F is appended because "Gauche" has no f, and the
     * tooltip is just "Gauche".
     */
    private JMenuItem buildLegendPositionLeftItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Gauche (F)");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Gauche");
                result.setMnemonic('F');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the right-position item "Droite". Mnemonic 'r' underlines the r, since D is not used
     * here but r comes right after.
     */
    private JMenuItem buildLegendPositionRightItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Droite");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Droite");
                result.setMnemonic('r');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Adds three title items, a separator and three caption items. Each builder's label and
     * tooltip equal the text loaded into slots 0, 1 and 5 for its command.
     */
    private void buildTitleMenu(JMenu theMenu)
    {
        theMenu.setText("Titre");
        theMenu.setMnemonic('T');
        JMenuItem theItem = null;
        theItem = buildTitleAddItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildTitleEditItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildTitleRemoveItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theMenu.addSeparator();
        theItem = buildCaptionAddItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildCaptionEditItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildCaptionRemoveItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }

    }

    /**
     * Builds the add-title item with the same text as label and tooltip.
     */
    private JMenuItem buildTitleAddItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Ajouter un titre");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Ajouter un titre");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the edit-title item "Éditer le titre".
     */
    private JMenuItem buildTitleEditItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("\u00c9diter le titre");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("\u00c9diter le titre");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the remove-title item.
     */
    private JMenuItem buildTitleRemoveItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Enlever le titre");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Enlever le titre");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the add-caption item, the first after the separator.
     */
    private JMenuItem buildCaptionAddItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Ajouter un sous-titre");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Ajouter un sous-titre");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the edit-caption item.
     */
    private JMenuItem buildCaptionEditItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("\u00c9diter le sous-titre");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("\u00c9diter le sous-titre");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the remove-caption item, the last in the Titre submenu.
     */
    private JMenuItem buildCaptionRemoveItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Enlever le sous-titre");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Enlever le sous-titre");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the one top-level item, for Plot.SCALING. Mnemonic 'n' underlines the first n, in
     * "contrainte", and the tooltip describes switching between constrained and unconstrained
     * scaling.
     */
    private JMenuItem buildScalingItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("\u00c9chelle contrainte");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Basculer l'\u00e9chelle avec/sans contrainte");
                result.setMnemonic('n');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Adds six interaction-mode items with no separators, in probe, rotate, translate, zoom in,
     * zoom out and click-and-drag order.
     */
    private void buildManipulatorMenu(JMenu theMenu)
    {
        theMenu.setText("Manipulateur");
        theMenu.setMnemonic('M');
        JMenuItem theItem = null;
        theItem = buildManipulatorPprobeItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildManipulatorRotateItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildManipulatorTranslateItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildManipulatorZoomInItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildManipulatorZoomOutItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildManipulatorClickAndDragItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }

    }

    /**
     * Builds the point-probe item. Mnemonic 'p' underlines the p of "point", matching "Sonde de
     * ~point" loaded for MODE_PPROBE.
     */
    private JMenuItem buildManipulatorPprobeItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Sonde de point");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Sonde de point");
                result.setMnemonic('p');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the rotate item "Pivoter" with mnemonic 'r', the last letter, matching "Pivote~r".
     */
    private JMenuItem buildManipulatorRotateItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Pivoter");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Pivoter le graphique");
                result.setMnemonic('r');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the translate item with mnemonic 'a', matching "Tr~anslation".
     */
    private JMenuItem buildManipulatorTranslateItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Translation");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Translation");
                result.setMnemonic('a');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the zoom-in item without a mnemonic, matching the loaded label that has no tilde.
     */
    private JMenuItem buildManipulatorZoomInItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Agrandir");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Agrandir");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the zoom-out item "Rétrécir" without a mnemonic.
     */
    private JMenuItem buildManipulatorZoomOutItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("R\u00e9tr\u00e9cir");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("R\u00e9tr\u00e9cir");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the click-and-drag item with mnemonic 'C'. Its tooltip equals slot 1 loaded for
     * MODE_CLICK_AND_DRAG.
     */
    private JMenuItem buildManipulatorClickAndDragItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Cliquer et Glisser");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Ex\u00e9cuter le code Cliquer et Glisser");
                result.setMnemonic('C');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Adds four probe choices. "Info de la sonde (P)" appends P because the words have no p,
     * matching mnemonic 'P'.
     */
    private void buildProbeMenu(JMenu theMenu)
    {
        theMenu.setText("Info de la sonde (P)");
        theMenu.setMnemonic('P');
        JMenuItem theItem = null;
        theItem = buildProbeNoneItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildProbeCursorItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildProbeNearLineItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildProbeNearDatumItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }

    }

    /**
     * Builds the no-probe item "Aucun", whose tooltip equals slot 1 loaded for PROBE_NONE.
     */
    private JMenuItem buildProbeNoneItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Aucun");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Outil s\u00e9lection");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the cursor-position probe item. The tooltip repeats the loaded slot 1 text.
     */
    private JMenuItem buildProbeCursorItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Position du curseur");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Position du curseur en coordonn\u00e9s graphiques");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the nearest-point-on-line probe item. In the menu it comes before the nearest-datum
     * item, the reverse of the loading order.
     */
    private JMenuItem buildProbeNearLineItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Point le plus pr\u00e8s sur la ligne");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Le point le plus pr\u00e8s sur la ligne");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    private JMenuItem buildProbeNearDatumItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Donn\u00e9e la plus pr\u00e8s");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Le point le plus pr\u00e8s d\u00e9finie dans la structure graphique");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Adds play and stop, next frame, three direction items, two cycle items and two speed items,
     * separated into five groups by four separators. No mnemonic is set on the submenu itself.
     */
    private void buildAnimationMenu(JMenu theMenu)
    {
        theMenu.setText("Animation");
        JMenuItem theItem = null;
        theItem = buildAnimationPlayItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildAnimationStopItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theMenu.addSeparator();
        theItem = buildAnimationNextFrameItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theMenu.addSeparator();
        theItem = buildAnimationForwardItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildAnimationBackwardItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildAnimationOscillateItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theMenu.addSeparator();
        theItem = buildAnimationSingleItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildAnimationContinuousItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theMenu.addSeparator();
        theItem = buildAnimationFasterItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildAnimationSlowerItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }

    }

    /**
     * Builds the play item "Jouer (L)". L is appended because "Jouer" has no l, and mnemonic 'L'
     * follows it.
     */
    private JMenuItem buildAnimationPlayItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Jouer (L)");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("D\u00e9marrer/Poursuivre l'animation");
                result.setMnemonic('L');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    private JMenuItem buildAnimationStopItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Arr\u00eater");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Arr\u00eater/Pauser l'animation");
                result.setMnemonic('t');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the next-frame item, the only frame-navigation item placed in the menu. Label and
     * tooltip equal the texts loaded for NEXTFRAME.
     */
    private JMenuItem buildAnimationNextFrameItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Cadre suivant");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Cadre suivant");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the forward item "Vers l'avant (F)", appending F and using it as mnemonic.
     */
    private JMenuItem buildAnimationForwardItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Vers l'avant (F)");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Jouer l'animation vers l'avant");
                result.setMnemonic('F');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the backward item "Vers l'arrière (B)", appending B and using it as mnemonic.
     */
    private JMenuItem buildAnimationBackwardItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Vers l'arri\u00e8re (B)");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Jouer l'animation vers l'arri\u00e8re");
                result.setMnemonic('B');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the oscillate item with mnemonic 'O', its first letter.
     */
    private JMenuItem buildAnimationOscillateItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Osciller");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("L'animation joue dans les deux directions");
                result.setMnemonic('O');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the single-cycle item "Simple" with mnemonic 'S'.
     */
    private JMenuItem buildAnimationSingleItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Simple");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Cycle simple");
                result.setMnemonic('S');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the continuous-cycle item "Continu" with mnemonic 'C'.
     */
    private JMenuItem buildAnimationContinuousItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Continu");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Cycle continu");
                result.setMnemonic('C');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    private JMenuItem buildAnimationFasterItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Augmenter CPS (I)");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Acc\u00e9l\u00e9rer l'animation");
                result.setMnemonic('I');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the slower item "Diminuer CPS" with mnemonic 'D', its first letter. It is the last
     * animation entry.
     */
    private JMenuItem buildAnimationSlowerItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Diminuer CPS");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Ralentir l'animation");
                result.setMnemonic('D');
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Adds twelve export formats with no separators. The first six use Plot2D.Export names and the
     * last six use Plot3D.Export names, and every item is skipped independently when unavailable.
     */
    private void buildExportMenu(JMenu theMenu)
    {
        theMenu.setText("Exporter");
        theMenu.setMnemonic('E');
        JMenuItem theItem = null;
        theItem = buildExportBmpItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildExportPngItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildExportGifItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildExportJpegItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildExportEpsItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildExportPdfItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildExportWmfItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildExportX3dItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildExportX3dGeometryItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildExportColladaItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildExportPovItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
        theItem = buildExportDxfItem(theMenu);
        if (theItem != null) {
            theMenu.add(theItem);
        }
    }

    /**
     * Builds the BMP export item. It sets no tooltip but an accelerator, passing a string to
     * KeyStroke.getKeyStroke.
     */
    private JMenuItem buildExportBmpItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Format BMP");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setAccelerator(KeyStroke.getKeyStroke("~B"));
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the PNG export item with a tooltip and an accelerator, both set before
     * addMenuListeners runs.
     */
    private JMenuItem buildExportPngItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("PNG");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Portable Network Graphics");
                result.setAccelerator(KeyStroke.getKeyStroke("~P"));
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the GIF export item with tooltip "Format GIF" and an accelerator from a string.
     */
    private JMenuItem buildExportGifItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("GIF");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Format GIF");
                result.setAccelerator(KeyStroke.getKeyStroke("~G"));
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the JPEG export item with an accelerator and no tooltip.
     */
    private JMenuItem buildExportJpegItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("JPEG");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setAccelerator(KeyStroke.getKeyStroke("~J"));
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the EPS export item. The format name appears in the label rather than a tooltip.
     */
    private JMenuItem buildExportEpsItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Format EPS");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setAccelerator(KeyStroke.getKeyStroke("~E"));
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the PDF export item with a tooltip spelling out the format and an accelerator.
     */
    private JMenuItem buildExportPdfItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("PDF");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Portable Document Format");
                result.setAccelerator(KeyStroke.getKeyStroke("~F"));
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the WMF export item, the last of the six Plot2D export entries.
     */
    private JMenuItem buildExportWmfItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("WMF");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Format WMF");
                result.setAccelerator(KeyStroke.getKeyStroke("~W"));
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the X3D export item, the first Plot3D entry, with a tooltip and an accelerator.
     */
    private JMenuItem buildExportX3dItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("X3D");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Extensible 3D");
                result.setAccelerator(KeyStroke.getKeyStroke("~X"));
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    private JMenuItem buildExportX3dGeometryItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("G\u00e9om\u00e9trie X3D");
            if (result != null) {
                result.addActionListener(theCommand);
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the COLLADA export item with an accelerator from a string and no tooltip.
     */
    private JMenuItem buildExportColladaItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("COLLADA");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setAccelerator(KeyStroke.getKeyStroke("~D"));
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the POV export item labelled "Persistance de la Vision", with neither tooltip nor
     * accelerator.
     */
    private JMenuItem buildExportPovItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("Persistance de la Vision");
            if (result != null) {
                result.addActionListener(theCommand);
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the DXF export item, the final entry of the whole menu, with a tooltip and no
     * accelerator.
     */
    private JMenuItem buildExportDxfItem(JMenu parent)
    {
        JMenuItem result = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (theCommand != null) {
            result = theCommand.createMenuItem("DXF");
            if (result != null) {
                result.addActionListener(theCommand);
                result.setToolTipText("Format DXF");
                theCommand.addMenuListeners(parent, result);
            }
        }
        return result;
    }
}
