/*
 * Attaches resource arrays to plot commands held in the shared WmiCommand registry and builds a
 * nested Swing plot menu whose items are driven by those commands. loadCommands registers a
 * top-level Plot command proxy. It then visits a long list of dotted command names, finds a
 * command for each and replaces that command's resources, with automatic registration switched off
 * for the whole pass. buildMenu fills a caller-supplied JMenu with submenus in a fixed order. Each
 * item comes from a helper that fetches a command proxy by name, asks it for a JMenuItem and wires
 * the command in as listener; the helper returns null when either step yields nothing, and the
 * caller then skips that item. The two phases share no state except what the static WmiCommand
 * methods keep.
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
 * Implements WmiMenuBuilder and declares no fields, so nothing carries over from one call to the
 * next except what lives behind the static WmiCommand methods. The menu side is split into
 * numbered helpers: each buildMenuNNNN fills one JMenu, and each buildItemNNNN returns one item or
 * null. On-screen order comes only from the order of the calls in each buildMenu helper, not from
 * the numbers in the names.
 */
public class JackalopePlotMenuWin_ko implements WmiMenuBuilder {

    /**
     * Works through independent blocks keyed by dotted names, and its single return statement
     * gives true. Each block starts by resetting isGlobal and reassigning command, so a block can
     * be added, removed or moved without touching its neighbours, as long as it stays between the
     * two setAutoRegister calls that open and close the method.
     */
    @Override
    public boolean loadCommands(){
        // create Plot command
        WmiWorksheet.progress("loadCommands in JackalopePlotMenuWin_ko.java");
        // Reused by every block. Each block assigns it before reading it, so a command left over
        // from the previous block is never acted on by the next one.
        WmiCommand command = null;
        // Raw map that every block checks before the registry, which is why each get result is
        // cast to WmiCommand. A hit is treated as a command that must be registered once its
        // resources are set; a miss (null) sends the block on to getCommandProxy.
        HashMap cmds = new HashMap();
        // Records where the current block's command came from. Each block sets it to true and
        // flips it to false as soon as the map lookup misses. Only a true value leads to
        // registerCommand, so a command obtained through getCommandProxy is updated in place and
        // this method never passes it to registerCommand.
        boolean isGlobal = true;
        // Turned off here and back on just before the return at the end of the method. Any new
        // exit placed between the two calls, such as an early return, would skip the reset. Keep
        // additions inside this bracket and free of exits.
        WmiCommand.setAutoRegister(false);

        // Creates the top-level Plot command directly instead of looking it up. Its implementation
        // class and resource bundle are named by strings, and the numeric and boolean arguments go
        // straight to the WmiCommandProxy constructor. Unlike the blocks after it, this command is
        // registered without any isGlobal check.
        command = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand",
                "", "default", 0, false, false, 1, 0,
                "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
        // Every resource array in this method has thirteen slots and holds "default" at index 9.
        // For this command that is the only non-null slot, so the array gives it no label,
        // description or key.
        command.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
        // Unconditional, unlike the guarded registerCommand calls in the blocks below.
        WmiCommand.registerCommand(command);

        // create Axes Normal command
        isGlobal = true;
        // Every block from here on follows one pattern keyed by a dotted name such as
        // "Plot.Axes.NORMAL". It tries the local map first, then falls back to the registry proxy
        // under the same name. If both give null the block does nothing, so a name with no command
        // behind it is skipped silently instead of throwing.
        command = (WmiCommand)cmds.get("Plot.Axes.NORMAL");
        if (command == null) {
            isGlobal = false;
            // This is the one-argument form of getCommandProxy. The menu builders further down
            // call the two-argument form with true. Keep each form where it is, since what that
            // second argument changes is decided inside WmiCommand.
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
        }
        // Guards the case where neither lookup found a command; setResources on a null reference
        // would throw a NullPointerException.
        if (command != null) {
            // The slot layout used throughout this method is: index 0 a menu label, with ~ in
            // front of the mnemonic letter; index 1 an English description; index 2 a short key;
            // index 5 a further text; index 7 a word such as "WRITE"; index 9 "default". Here the
            // label ends in (~N). The 2D axis-style keys all begin with p2, while the 3D ones
            // further down begin with p3.
            String[] items = new String[] { "정상(~N)", "Axis style Normal", "p2axnorm", null, null, "정상 축 스타일", null, "WRITE", null, "default", null, null, null };
            // Replaces this command's resources with the array built just above. Each block
            // creates a new array, so no two commands are handed the same array object.
            command.setResources(items);
            // True only for a command that came from the local map; see isGlobal.
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Axes Box command
        isGlobal = true;
        // 2D box axis style. Its label ends in (~B), and its key p2axbox shares the p2 prefix with
        // the other 2D axis styles.
        command = (WmiCommand)cmds.get("Plot.Axes.BOX");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX");
        }
        if (command != null) {
            // Index 1 reads "Axis style Box" here, while the 3D box block below has "Axis style
            // box" at index 1 and "Axis style Box" at index 5. The exact casing differs from block
            // to block, so copy strings as they stand when editing.
            String[] items = new String[] { "상자(~B)", "Axis style Box", "p2axbox", null, null, "상자 축 스타일", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Axes Frame command
        isGlobal = true;
        // 2D framed axis style. The F after the tilde in (~F) is the same letter the 3D framed
        // block selects with "~Framed".
        command = (WmiCommand)cmds.get("Plot.Axes.FRAME");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
        }
        if (command != null) {
            String[] items = new String[] { "프레임(~F)", "Axis style Framed", "p2axfrme", null, null, "프레임 축 스타일", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Axes None command
        isGlobal = true;
        // 2D axis style with no axes. The tilde sits before a lower-case o in (~o). The 3D
        // counterpart below writes N~one, so both pick the letter o.
        command = (WmiCommand)cmds.get("Plot.Axes.NONE");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE");
        }
        if (command != null) {
            String[] items = new String[] { "없음(~o)", "Axis style None", "p2axnone", null, null, "축 스타일 없음", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Axes3D BoxedStyle command
        isGlobal = true;
        // The four 3D axis styles that follow use English text for both label and description, and
        // keys starting with p3. The Axes submenu builder fetches these four 3D names for its
        // first four items.
        command = (WmiCommand)cmds.get("Plot.Axes.BOX3D");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
        }
        if (command != null) {
            // "~Boxed" puts the tilde first, so the mnemonic letter is B. The matching menu item
            // is created with the plain label "Boxed" and setMnemonic('B'), and its tooltip "Axis
            // style box" equals index 1 here.
            String[] items = new String[] { "~Boxed", "Axis style box", "p3axbox", null, null, "Axis style Box", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Axes3D FramedStyle command
        isGlobal = true;
        command = (WmiCommand)cmds.get("Plot.Axes.FRAME3D");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
        }
        if (command != null) {
            // "~Framed" marks F, the same letter the builder passes to setMnemonic on its "Framed"
            // item.
            String[] items = new String[] { "~Framed", "Axis style framed", "p3axfrme", null, null, "Axis style Framed", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Axes3D NoBoxedStyle command
        isGlobal = true;
        command = (WmiCommand)cmds.get("Plot.Axes.NONE3D");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
        }
        if (command != null) {
            // In "N~one" the letter after the tilde is a lower-case o. The menu item built for
            // this name sets mnemonic 'o', and Swing underlines the o in "None" rather than the N.
            String[] items = new String[] { "N~one", "Axis style none", "p3axnone", null, null, "Axis style None", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Axes3D NormalStyle command
        isGlobal = true;
        command = (WmiCommand)cmds.get("Plot.Axes.NORMAL3D");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
        }
        if (command != null) {
            // "~Normal" marks N. The builder's "Normal" item sets 'N' and uses tooltip "Axis style
            // normal", the text at index 1 here.
            String[] items = new String[] { "~Normal", "Axis style normal", "p3axnorm", null, null, "Axis style Normal", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Axes Mode command
        isGlobal = true;
        // The axes mode command gets only the index 9 value, so this array gives it no label,
        // description or key.
        command = (WmiCommand)cmds.get("Plot.Axes.MODE");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.MODE");
        }
        if (command != null) {
            String[] items = new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Style Patch command
        isGlobal = true;
        // First of the plot style commands. "Plot style Polygon with Outline" at index 1 is the
        // same string the style submenu sets as the tooltip of this name's item. The label ends in
        // (~P), matching that item's mnemonic 'P'.
        command = (WmiCommand)cmds.get("Plot.Style.PATCH");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Style.PATCH");
        }
        if (command != null) {
            String[] items = new String[] { "패치(~P)", "Plot style Polygon with Outline", "p2patch", null, null, "플롯 스타일 패치", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Style PatchNoGrid command
        isGlobal = true;
        // Polygon style without grid. The mnemonic letter is G from (~G), and the description
        // "Plot style Polygon" is reused as the tooltip of the matching item.
        command = (WmiCommand)cmds.get("Plot.Style.PATCHNOGRID");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
        }
        if (command != null) {
            String[] items = new String[] { "그리드 없음 패치(~G)", "Plot style Polygon", "p2ptchng", null, null, "그리드 없음 플롯 스타일 패치", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Style Surface command
        isGlobal = true;
        // The three surface styles use English labels with no tilde, so no mnemonic letter is
        // marked, and their menu items are built without setMnemonic. Their keys switch to the p3
        // prefix.
        command = (WmiCommand)cmds.get("Plot.Style.SURFACE");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
        }
        if (command != null) {
            String[] items = new String[] { "Surface with Outline", "Plot style Surface with Outline", "p3patch", null, null, "Plot style Surface with Outline", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Style Surface NoGrid command
        isGlobal = true;
        // Surface without grid. Its key p3ptchng parallels p2ptchng in the 2D patch-without-grid
        // block.
        command = (WmiCommand)cmds.get("Plot.Style.SURFACENOGRID");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
        }
        if (command != null) {
            String[] items = new String[] { "Surface", "Plot style Surface", "p3ptchng", null, null, "Plot style Surface", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Style Surface Contour command
        isGlobal = true;
        // Surface with contour, key p3ptcont. Index 1 and index 5 carry the same text.
        command = (WmiCommand)cmds.get("Plot.Style.SURFACECONTOUR");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
        }
        if (command != null) {
            String[] items = new String[] { "Surface with Contour", "Plot style Surface with Contour", "p3ptcont", null, null, "Plot style Surface with Contour", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Style Line command
        isGlobal = true;
        // Line plot style, (~L). The style submenu item for this name sets mnemonic 'L' and
        // tooltip "Plot style Line".
        command = (WmiCommand)cmds.get("Plot.Style.LINE");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Style.LINE");
        }
        if (command != null) {
            String[] items = new String[] { "선(~L)", "Plot style Line", "p2line", null, null, "선 플롯 스타일", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Style Point command
        isGlobal = true;
        // Style point uses (~o). The symbol point block further down uses (~P); Plot.Style.POINT
        // and Plot.Symbol.POINT are separate names with separate items and mnemonics.
        command = (WmiCommand)cmds.get("Plot.Style.POINT");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Style.POINT");
        }
        if (command != null) {
            String[] items = new String[] { "점(~o)", "Plot style Point", "p2point", null, null, "점 플롯 스타일", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create GridStyle Rectangular command
        isGlobal = true;
        // Grid styles leave indexes 1 and 2 null, so they carry no description or key, and their
        // menu items are built without tooltips. Index 0 is an escaped Unicode label ending in
        // (~R).
        command = (WmiCommand)cmds.get("Plot.Gridstyle.RECTANGULAR");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
        }
        if (command != null) {
            String[] items = new String[] { "\uc9c1\uc0ac\uac01\ud61b(~R)", null, null, null, null, "그리드형 직사각", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create GridStyle Triangular command
        isGlobal = true;
        // Triangular grid style with mnemonic T. Like the rectangular one, only indexes 0, 5, 7
        // and 9 are filled.
        command = (WmiCommand)cmds.get("Plot.Gridstyle.TRIANGULAR");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
        }
        if (command != null) {
            String[] items = new String[] { "삼각형(~T)", null, null, null, null, "그리드형 삼각", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create LineStyle Solid command
        isGlobal = true;
        // The line style commands also leave indexes 1 and 2 null. Solid is marked with S, the
        // letter its menu item passes to setMnemonic.
        command = (WmiCommand)cmds.get("Plot.Linestyle.SOLID");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
        }
        if (command != null) {
            String[] items = new String[] { "솔리드(~S)", null, null, null, null, "솔리드 선형", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create LineStyle Dash command
        isGlobal = true;
        // Dash uses a lower-case a in (~a). The builder passes 'a' to setMnemonic, and Swing maps
        // that to the A key.
        command = (WmiCommand)cmds.get("Plot.Linestyle.DASH");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
        }
        if (command != null) {
            String[] items = new String[] { "대쉬(~a)", null, null, null, null, "대쉬 선형", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create LineStyle Dot command
        isGlobal = true;
        // Dot is marked with (~o). The line submenu item for this name sets 'o' as its mnemonic.
        command = (WmiCommand)cmds.get("Plot.Linestyle.DOT");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
        }
        if (command != null) {
            String[] items = new String[] { "도트(~o)", null, null, null, null, "도트 선형", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create LineStyle DashDot command
        isGlobal = true;
        // Dash-dot is marked with h, the letter after the tilde in (~h). Index 5 is its own text,
        // not copied from the plain dash block.
        command = (WmiCommand)cmds.get("Plot.Linestyle.DASHDOT");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
        }
        if (command != null) {
            String[] items = new String[] { "대쉬 도트(~h)", null, null, null, null, "데쉬 도트 선형", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create LineStyle Default command
        isGlobal = true;
        // Default line style is marked with D. The line submenu places this item after a
        // separator, apart from the dash patterns.
        command = (WmiCommand)cmds.get("Plot.Linestyle.DEFAULT");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
        }
        if (command != null) {
            String[] items = new String[] { "디폴트(~D)", null, null, null, null, "디폴트 선형", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Symbol Box command
        isGlobal = true;
        // The symbol commands use the same layout as the line styles: label at index 0, text at
        // index 5, "WRITE" at index 7, no description or key. Box is marked with B.
        command = (WmiCommand)cmds.get("Plot.Symbol.BOX");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
        }
        if (command != null) {
            String[] items = new String[] { "상자(~B)", null, null, null, null, "상자 기호", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Symbol Circle command
        isGlobal = true;
        // Circle is marked with C. The symbol submenu item for this name also passes 'C' to
        // setMnemonic.
        command = (WmiCommand)cmds.get("Plot.Symbol.CIRCLE");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
        }
        if (command != null) {
            String[] items = new String[] { "원(~C)", null, null, null, null, "원 기호", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Symbol Cross command
        isGlobal = true;
        // Cross is marked with a lower-case r, matching setMnemonic('r') on its menu item.
        command = (WmiCommand)cmds.get("Plot.Symbol.CROSS");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
        }
        if (command != null) {
            String[] items = new String[] { "십자가(~r)", null, null, null, null, "십자가 기호", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Symbol Diamond command
        isGlobal = true;
        // Diamond is marked with a lower-case m, matching the mnemonic on the symbol submenu item.
        command = (WmiCommand)cmds.get("Plot.Symbol.DIAMOND");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
        }
        if (command != null) {
            String[] items = new String[] { "다이아몬드(~m)", null, null, null, null, "다이아몬드 기호", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Symbol Point command
        isGlobal = true;
        // Symbol point is marked with P, while the style point block above uses o.
        command = (WmiCommand)cmds.get("Plot.Symbol.POINT");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
        }
        if (command != null) {
            String[] items = new String[] { "점(~P)", null, null, null, null, "점 기호", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Symbol Default command
        isGlobal = true;
        // Default symbol is marked with D. The symbol submenu sets this item apart with separators
        // on both sides.
        command = (WmiCommand)cmds.get("Plot.Symbol.DEFAULT");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
        }
        if (command != null) {
            String[] items = new String[] { "디폴트(~D)", null, null, null, null, "디폴트 기호", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Scaling Constrained command
        isGlobal = true;
        // The two scaling blocks leave index 7 null, where most other blocks have "WRITE".
        // Constrained is marked with C.
        command = (WmiCommand)cmds.get("Plot.Scaling.CONSTRAINED");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
        }
        if (command != null) {
            String[] items = new String[] { "제한(~C)", null, null, null, null, "제한 크기", null, null, null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Scaling unconstrained command
        isGlobal = true;
        // Unconstrained is marked with U. It follows the constrained block in keeping index 7
        // null.
        command = (WmiCommand)cmds.get("Plot.Scaling.UNCONSTRAINED");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
        }
        if (command != null) {
            String[] items = new String[] { "무제한(~U)", null, null, null, null, "무제한 크기", null, null, null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Animation FirstFrame command
        isGlobal = true;
        // The animation frame commands put "READ" at index 7 instead of "WRITE", leave index 5
        // null, and use an anim-prefixed key at index 2. Indexes 0 and 1 hold the same text.
        command = (WmiCommand)cmds.get("Plot.Animation.FIRSTFRAME");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
        }
        if (command != null) {
            String[] items = new String[] { "첫 프레임", "첫 프레임", "animforw", null, null, null, null, "READ", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Animation LastFrame command
        isGlobal = true;
        // Last-frame command, "READ" like the first-frame command, with key animback.
        command = (WmiCommand)cmds.get("Plot.Animation.LASTFRAME");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
        }
        if (command != null) {
            String[] items = new String[] { "마지막 프레임", "마지막 프레임", "animback", null, null, null, null, "READ", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Animation NextFrame command
        isGlobal = true;
        // Next-frame command, key animnext. The animation submenu builds an item for this name,
        // using the index 0 text as both label and tooltip.
        command = (WmiCommand)cmds.get("Plot.Animation.NEXTFRAME");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
        }
        if (command != null) {
            String[] items = new String[] { "다음 프레임", "다음 프레임", "animnext", null, null, null, null, "READ", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Animation PrevFrame command
        isGlobal = true;
        // Previous-frame command, key animprev, with "READ" at index 7 like the other three frame
        // commands.
        command = (WmiCommand)cmds.get("Plot.Animation.PREVFRAME");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
        }
        if (command != null) {
            String[] items = new String[] { "이전 프레임", "이전 프레임", "animprev", null, null, null, null, "READ", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Animation FrameRate command
        isGlobal = true;
        // The frame-rate command goes back to "WRITE". It is marked with (~F), has key animrate,
        // and has a description at index 1 that differs from its label.
        command = (WmiCommand)cmds.get("Plot.Animation.FRAMERATE");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
        }
        if (command != null) {
            String[] items = new String[] { "FPS 변경(~F)", "애니메이션 속도 지정", "animrate", null, null, null, null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Title AddTitle command
        isGlobal = true;
        // The title and caption commands hold the same text at indexes 0, 1 and 5 and leave index
        // 2 null, so they have no key. The title submenu uses these same strings as label and
        // tooltip.
        command = (WmiCommand)cmds.get("Plot.Title.ADDTITLE");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
        }
        if (command != null) {
            String[] items = new String[] { "타이틀 추가", "타이틀 추가", null, null, null, "타이틀 추가", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Title EditTitle command
        isGlobal = true;
        // Edit-title command, same layout as add-title. No mnemonic is marked in its label.
        command = (WmiCommand)cmds.get("Plot.Title.EDITTITLE");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
        }
        if (command != null) {
            String[] items = new String[] { "타이틀 편집", "타이틀 편집", null, null, null, "타이틀 편집", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Title RemoveTitle command
        isGlobal = true;
        // Remove-title command, same layout. It closes the title group, which the title submenu
        // follows with a separator.
        command = (WmiCommand)cmds.get("Plot.Title.REMOVETITLE");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
        }
        if (command != null) {
            String[] items = new String[] { "타이틀 삭제", "타이틀 삭제", null, null, null, "타이틀 삭제", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Title AddCaption command
        isGlobal = true;
        // Caption commands mirror the three title commands. The title submenu lists them after its
        // separator.
        command = (WmiCommand)cmds.get("Plot.Title.ADDCAPTION");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
        }
        if (command != null) {
            String[] items = new String[] { "캡션 추가", "캡션 추가", null, null, null, "캡션 추가", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Title EditCaption command
        isGlobal = true;
        // Edit-caption command. Its label, description and index 5 text are one string.
        command = (WmiCommand)cmds.get("Plot.Title.EDITCAPTION");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
        }
        if (command != null) {
            String[] items = new String[] { "캡션 편집", "캡션 편집", null, null, null, "캡션 편집", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Title RemoveCaption command
        isGlobal = true;
        // Remove-caption command, the last of the six title and caption blocks.
        command = (WmiCommand)cmds.get("Plot.Title.REMOVECAPTION");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
        }
        if (command != null) {
            String[] items = new String[] { "캡션 삭제", "캡션 삭제", null, null, null, "캡션 삭제", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create LegendPosition _Top command
        isGlobal = true;
        // The four legend position commands get only the index 9 value, leaving label,
        // description, key and index 7 null.
        command = (WmiCommand)cmds.get("Plot.LegendPosition._TOP");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
        }
        if (command != null) {
            String[] items = new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create LegendPosition _Bottom command
        isGlobal = true;
        // Bottom legend position, only index 9 set.
        command = (WmiCommand)cmds.get("Plot.LegendPosition._BOTTOM");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
        }
        if (command != null) {
            String[] items = new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create LegendPosition _Left command
        isGlobal = true;
        // Left legend position, only index 9 set.
        command = (WmiCommand)cmds.get("Plot.LegendPosition._LEFT");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
        }
        if (command != null) {
            String[] items = new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create LegendPosition _Right command
        isGlobal = true;
        // Right legend position, only index 9 set.
        command = (WmiCommand)cmds.get("Plot.LegendPosition._RIGHT");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
        }
        if (command != null) {
            String[] items = new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create View View0 command
        isGlobal = true;
        // The view commands, like the legend positions, get only the index 9 value.
        command = (WmiCommand)cmds.get("Plot.View.VIEW0");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.View.VIEW0");
        }
        if (command != null) {
            String[] items = new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create View View1 command
        isGlobal = true;
        command = (WmiCommand)cmds.get("Plot.View.VIEW1");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.View.VIEW1");
        }
        if (command != null) {
            String[] items = new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create View Remove2ndAxis command
        isGlobal = true;
        // The second-axis view commands under Plot.View get the same all-null array apart from
        // index 9.
        command = (WmiCommand)cmds.get("Plot.View.REMOVE_SECOND_AXIS");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
        }
        if (command != null) {
            String[] items = new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create View Create2ndAxis command
        isGlobal = true;
        command = (WmiCommand)cmds.get("Plot.View.CREATE_SECOND_AXIS");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
        }
        if (command != null) {
            String[] items = new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Light None command
        isGlobal = true;
        // The lighting commands take English text at indexes 0 and 5 and "WRITE" at index 7, with
        // no description or key. None is labelled "None" with text "Light off".
        command = (WmiCommand)cmds.get("Plot.Light.NONE");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Light.NONE");
        }
        if (command != null) {
            String[] items = new String[] { "None", null, null, null, null, "Light off", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Light Light1 command
        isGlobal = true;
        // Numbered lights 1 to 4 use the same string at indexes 0 and 5, "Light 1" through "Light
        // 4".
        command = (WmiCommand)cmds.get("Plot.Light.LIGHT_1");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
        }
        if (command != null) {
            String[] items = new String[] { "Light 1", null, null, null, null, "Light 1", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Light Light2 command
        isGlobal = true;
        command = (WmiCommand)cmds.get("Plot.Light.LIGHT_2");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
        }
        if (command != null) {
            String[] items = new String[] { "Light 2", null, null, null, null, "Light 2", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Light Light3 command
        isGlobal = true;
        command = (WmiCommand)cmds.get("Plot.Light.LIGHT_3");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
        }
        if (command != null) {
            String[] items = new String[] { "Light 3", null, null, null, null, "Light 3", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Light Light4 command
        isGlobal = true;
        command = (WmiCommand)cmds.get("Plot.Light.LIGHT_4");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
        }
        if (command != null) {
            String[] items = new String[] { "Light 4", null, null, null, null, "Light 4", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Light User command
        isGlobal = true;
        // The user light differs from the other lights: index 5 is null and index 7 is "NONE"
        // rather than "WRITE".
        command = (WmiCommand)cmds.get("Plot.Light.USER");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Light.USER");
        }
        if (command != null) {
            String[] items = new String[] { "User", null, null, null, null, null, null, "NONE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Orient DefaultOrientation command
        isGlobal = true;
        // The orientation reset commands hold a label at index 0 and a capitalised variant at
        // index 5, for example "Default rotation" against "Default Rotation".
        command = (WmiCommand)cmds.get("Plot.Orient.DEFAULT_SETTINGS");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
        }
        if (command != null) {
            String[] items = new String[] { "Default", null, null, null, null, "Default Orientation", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Orient DefaultRotation command
        isGlobal = true;
        command = (WmiCommand)cmds.get("Plot.Orient.DEFAULT_ROTATION");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
        }
        if (command != null) {
            String[] items = new String[] { "Default rotation", null, null, null, null, "Default Rotation", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Orient DefaultTranslation command
        isGlobal = true;
        command = (WmiCommand)cmds.get("Plot.Orient.DEFAULT_TRANSLATION");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
        }
        if (command != null) {
            String[] items = new String[] { "Default translation", null, null, null, null, "Default Translation", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Orient DefaultScale command
        isGlobal = true;
        command = (WmiCommand)cmds.get("Plot.Orient.DEFAULT_SCALE");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
        }
        if (command != null) {
            String[] items = new String[] { "Default size", null, null, null, null, "Default Size", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Orient ZeroRotation command
        isGlobal = true;
        // Zero rotation gets only the index 9 value, like the other blocks that carry no text.
        command = (WmiCommand)cmds.get("Plot.Orient.ZERO_ROTATION");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
        }
        if (command != null) {
            String[] items = new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Axes labels Add0X command
        isGlobal = true;
        // The axis label commands come in add, edit and remove triplets for 0X, 0Y and 1Y. Index 1
        // names the axis ("horizontal", "vertical", "secondary"), while index 5 is the same
        // generic text, such as "Add axis label", for every axis.
        command = (WmiCommand)cmds.get("Plot.Axes.Labels.ADD0X");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
        }
        if (command != null) {
            String[] items = new String[] { "Add horizontal", "Add horizontal axis label", null, null, null, "Add axis label", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Axes labels Edit0X command
        isGlobal = true;
        // Edit horizontal label. Index 5 is "Edit axis label", shared with the other two edit
        // blocks.
        command = (WmiCommand)cmds.get("Plot.Axes.Labels.EDIT0X");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
        }
        if (command != null) {
            String[] items = new String[] { "Edit horizontal", "Edit horizontal axis label", null, null, null, "Edit axis label", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Axes labels Remove0X command
        isGlobal = true;
        // Remove horizontal label, closing the 0X triplet.
        command = (WmiCommand)cmds.get("Plot.Axes.Labels.REMOVE0X");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
        }
        if (command != null) {
            String[] items = new String[] { "Remove horizontal", "Remove horizontal axis label", null, null, null, "Remove axis label", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Axes labels Add0Y command
        isGlobal = true;
        // Start of the 0Y triplet. Its strings mirror 0X with "vertical" in place of "horizontal".
        command = (WmiCommand)cmds.get("Plot.Axes.Labels.ADD0Y");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
        }
        if (command != null) {
            String[] items = new String[] { "Add vertical", "Add vertical axis label", null, null, null, "Add axis label", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Axes labels Edit0Y command
        isGlobal = true;
        command = (WmiCommand)cmds.get("Plot.Axes.Labels.EDIT0Y");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
        }
        if (command != null) {
            String[] items = new String[] { "Edit vertical", "Edit vertical axis label", null, null, null, "Edit axis label", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Axes labels Remove0Y command
        isGlobal = true;
        command = (WmiCommand)cmds.get("Plot.Axes.Labels.REMOVE0Y");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
        }
        if (command != null) {
            String[] items = new String[] { "Remove vertical", "Remove vertical axis label", null, null, null, "Remove axis label", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Axes labels Add1Y command
        isGlobal = true;
        // Start of the 1Y triplet, using "secondary" as the axis word.
        command = (WmiCommand)cmds.get("Plot.Axes.Labels.ADD1Y");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
        }
        if (command != null) {
            String[] items = new String[] { "Add secondary", "Add secondary axis label", null, null, null, "Add axis label", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Axes labels Edit1Y command
        isGlobal = true;
        command = (WmiCommand)cmds.get("Plot.Axes.Labels.EDIT1Y");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
        }
        if (command != null) {
            String[] items = new String[] { "Edit secondary", "Edit secondary axis label", null, null, null, "Edit axis label", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Axes labels Remove1Y command
        isGlobal = true;
        command = (WmiCommand)cmds.get("Plot.Axes.Labels.REMOVE1Y");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
        }
        if (command != null) {
            String[] items = new String[] { "Remove secondary", "Remove secondary axis label", null, null, null, "Remove axis label", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Transform ModePProbe command
        isGlobal = true;
        // The transform mode commands leave index 5 null and set a key at index 2. Probe point is
        // marked with (~P), and indexes 0 and 1 carry related text.
        command = (WmiCommand)cmds.get("Plot.Transform.MODE_PPROBE");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
        }
        if (command != null) {
            String[] items = new String[] { "탐침 점(~P)", "탐침 점", "pprobe", null, null, null, null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Transform ModeRotate command
        isGlobal = true;
        // "~Rotate" marks R. Its menu item in the manipulator submenu sets 'R' and uses "Rotate
        // the plot" as tooltip.
        command = (WmiCommand)cmds.get("Plot.Transform.MODE_ROTATE");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
        }
        if (command != null) {
            String[] items = new String[] { "~Rotate", "Rotate the plot", "rotate", null, null, null, null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Transform ModeTranslate command
        isGlobal = true;
        // Translate is marked with a lower-case a, matching setMnemonic('a') on its menu item.
        command = (WmiCommand)cmds.get("Plot.Transform.MODE_TRANSLATE");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
        }
        if (command != null) {
            String[] items = new String[] { "이동(~a)", "플롯 축 이동", "translate", null, null, null, null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Transform ModeScale command
        isGlobal = true;
        // Scale is marked with (~S). The zoom-in block below uses the same key, scale_plus, at
        // index 2.
        command = (WmiCommand)cmds.get("Plot.Transform.MODE_SCALE");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
        }
        if (command != null) {
            String[] items = new String[] { "크기(~S)", "플롯 축 크기", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Transform ModeScaleZoomIn command
        isGlobal = true;
        // Zoom in has no tilde in its label, and its menu item is built without a mnemonic.
        command = (WmiCommand)cmds.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
        }
        if (command != null) {
            String[] items = new String[] { "Zoom in", "Zoom in", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Transform ModeScaleZoomOut command
        isGlobal = true;
        // Zoom out uses key scale_minus. Like zoom in, it has no mnemonic letter.
        command = (WmiCommand)cmds.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        }
        if (command != null) {
            String[] items = new String[] { "Zoom out", "Zoom out", "scale_minus", null, null, null, null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Transform ModeClickAndDrag command
        isGlobal = true;
        // "~Click and Drag" marks C, the letter its menu item passes to setMnemonic.
        command = (WmiCommand)cmds.get("Plot.Transform.MODE_CLICK_AND_DRAG");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
        }
        if (command != null) {
            String[] items = new String[] { "~Click and Drag", "Execute click and drag code", "clickonplot", null, null, null, null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Probe ProbeNone command
        isGlobal = true;
        // The probe commands put cursor names at index 2 and mark no mnemonic letters. This block
        // order lists nearest datum before nearest point on line; the probe submenu builds them in
        // the reverse order.
        command = (WmiCommand)cmds.get("Plot.Probe.PROBE_NONE");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
        }
        if (command != null) {
            String[] items = new String[] { "None", "Selection tool", "FreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Probe ProbeCursor command
        isGlobal = true;
        command = (WmiCommand)cmds.get("Plot.Probe.PROBE_CURSOR");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
        }
        if (command != null) {
            String[] items = new String[] { "Cursor position", "Position of the cursor in plot coordinates", "ExtendedFreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Probe ProbeNearDatum command
        isGlobal = true;
        command = (WmiCommand)cmds.get("Plot.Probe.PROBE_NEARDATUM");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
        }
        if (command != null) {
            String[] items = new String[] { "Nearest datum", "The nearest point defined in the plot structure", "ExtendedSnapDataCursor", null, null, null, null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Probe ProbeNearLine command
        isGlobal = true;
        command = (WmiCommand)cmds.get("Plot.Probe.PROBE_NEARLINE");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
        }
        if (command != null) {
            String[] items = new String[] { "Nearest point on line", "The nearest point on the line", "ExtendedSnapCursor", null, null, null, null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Axes SetDefaultView command
        isGlobal = true;
        // Reset view sits under Plot.Axes with key defaxes. The Axes submenu places its item
        // between two separators.
        command = (WmiCommand)cmds.get("Plot.Axes.SET_DEFAULT_VIEW");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
        }
        if (command != null) {
            String[] items = new String[] { "Reset view", "Reset view", "defaxes", null, null, "Reset view", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }

        // Restores auto-registration. It must remain the last step before the return so that every
        // block above runs with the flag off.
        WmiCommand.setAutoRegister(true);
        // The only return in the method. Blocks that find no command do not change this result.
        return true;
    }


    /**
     * Entry point of the menu phase; it delegates to the builder for the top-level plot menu.
     * Submenus and items are appended, not replaced, so a second call on the same JMenu adds a
     * full second copy after the first, while the text and mnemonic are simply set again.
     */
    @Override
    public void buildMenu( javax.swing.JMenu menu ) {
        buildMenu1743( menu );
		}

    /**
     * Gives the top menu an escaped Unicode title ending in (P) and mnemonic P. It then appends
     * sixteen submenus and one item in four groups split by separators: nine appearance submenus;
     * axes, legend and title submenus plus the scaling item; manipulator and probe submenus;
     * animation and export submenus.
     */
    private void buildMenu1743( javax.swing.JMenu menu ) {
		JMenuItem itemMenu;
		JMenu newMenu = null;
        menu.setText( "\ud50c\ub86f(P)" );
        menu.setMnemonic( 'P' );
		
	    // Each submenu is created empty, filled by its builder (which also sets its text and
	    // usually a mnemonic), and then appended. Submenus are appended even if their builder
	    // added no items, so a submenu whose commands are all missing still shows up, empty.
	    newMenu = new JMenu();
	    buildMenu1744( newMenu );
	    menu.add( newMenu );
	    newMenu = new JMenu();
	    buildMenu1745( newMenu );
	    menu.add( newMenu );
	    newMenu = new JMenu();
	    buildMenu1746( newMenu );
	    menu.add( newMenu );
	    newMenu = new JMenu();
	    buildMenu1747( newMenu );
	    menu.add( newMenu );
	    newMenu = new JMenu();
	    buildMenu1748( newMenu );
	    menu.add( newMenu );
	    newMenu = new JMenu();
	    buildMenu1749( newMenu );
	    menu.add( newMenu );
	    newMenu = new JMenu();
	    buildMenu1750( newMenu );
	    menu.add( newMenu );
	    newMenu = new JMenu();
	    buildMenu1751( newMenu );
	    menu.add( newMenu );
	    newMenu = new JMenu();
	    buildMenu1752( newMenu );
	    menu.add( newMenu );
	    // Closes the appearance group: style, symbol, line, grid style, colour, transparency,
	    // glossiness, orientation and lighting, in that order.
	    menu.addSeparator();
	    newMenu = new JMenu();
	    buildMenu1753( newMenu );
	    menu.add( newMenu );
	    newMenu = new JMenu();
	    buildMenu1755( newMenu );
	    menu.add( newMenu );
	    newMenu = new JMenu();
	    buildMenu1757( newMenu );
	    menu.add( newMenu );
	    // The scaling item is built against the top menu itself, so addMenuListeners receives the
	    // top menu as its parent. Unlike the submenus, it is appended only when the helper returns
	    // non-null.
	    itemMenu = buildItem12767( menu );
	    if (itemMenu != null)
	    	menu.add( itemMenu );
	    // Separates the axes, legend, title and scaling group from the two interaction submenus
	    // that follow.
	    menu.addSeparator();
	    newMenu = new JMenu();
	    buildMenu1758( newMenu );
	    menu.add( newMenu );
	    newMenu = new JMenu();
	    buildMenu1759( newMenu );
	    menu.add( newMenu );
	    // Separates the interaction submenus from the animation and export submenus at the bottom.
	    menu.addSeparator();
	    newMenu = new JMenu();
	    buildMenu1760( newMenu );
	    menu.add( newMenu );
	    newMenu = new JMenu();
	    buildMenu1761( newMenu );
	    menu.add( newMenu );
		}

    /**
     * Style submenu with an escaped title and mnemonic S. It holds ten Plot.Style items in this
     * order: patch, patch without grid, line, point, point and line, three surface styles,
     * contour, hidden. A null from any helper just leaves that entry out.
     */
    private void buildMenu1744( javax.swing.JMenu menu ) {
        menu.setText( "\uc2a4\ud0c0\uc77c(S)" );
        menu.setMnemonic( 'S' );
		JMenuItem item;
		item = buildItem12648( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12649( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12650( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12651( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12652( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12653( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12654( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12655( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12656( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12657( menu );
		if (item != null) {
			menu.add( item );
		}
		}

    /**
     * Every buildItem helper follows this shape. It fetches the proxy with the two-argument lookup
     * and returns null if there is none. It asks the command for an item labelled with the given
     * text and returns null if none comes back. Otherwise it attaches the command and sets tooltip
     * and mnemonic where the helper has them, then finally calls addMenuListeners.
     */
    private JMenuItem buildItem12648( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
		if (cmd != null) {
			// The ASCII letter in parentheses at the end of the label is the one passed to
			// setMnemonic below. Swing underlines the first occurrence of that letter, here the P
			// inside the parentheses.
			item = cmd.createMenuItem("\ud328\uce58(P)");
			if (item != null) {
				// The command object itself is the ActionListener, so choosing the item invokes
				// the command directly. Without this call the item would show but do nothing when
				// chosen.
				item.addActionListener( cmd );
				item.setToolTipText("Plot style Polygon with Outline");
				item.setMnemonic('P');
				// Called last, once label, tooltip and mnemonic are in place, and given both the
				// parent submenu and the item.
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    /**
     * Patch-without-grid item with mnemonic G. Its tooltip matches the description held for this
     * name in loadCommands.
     */
    private JMenuItem buildItem12649( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\uadf8\ub9ac\ub4dc \uc5c6\uc74c \ud328\uce58(G)");
			if (item != null) {
				item.addActionListener( cmd );
				item.setToolTipText("Plot style Polygon");
				item.setMnemonic('G');
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    /**
     * Line style item with mnemonic L and tooltip "Plot style Line".
     */
    private JMenuItem buildItem12650( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\uc120(L)");
			if (item != null) {
				item.addActionListener( cmd );
				item.setToolTipText("Plot style Line");
				item.setMnemonic('L');
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    /**
     * Point style item. It follows the same steps as the patch item but with a lower-case
     * mnemonic.
     */
    private JMenuItem buildItem12651( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
		if (cmd != null) {
			// setMnemonic('o') is given a lower-case char. Swing converts it to the key code for O
			// and underlines the first o or O in the text, here the one inside the parentheses.
			item = cmd.createMenuItem("\uc810(o)");
			if (item != null) {
				item.addActionListener( cmd );
				item.setToolTipText("Plot style Point");
				item.setMnemonic('o');
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    /**
     * Point-and-line item. Its command name starts with an underscore after "Plot.Style.", unlike
     * the other style names. Mnemonic 'P' underlines the P of "Point", the first P in the label.
     */
    private JMenuItem buildItem12652( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Point and Line");
			if (item != null) {
				item.addActionListener( cmd );
				item.setToolTipText("Plot style pointline");
				item.setMnemonic('P');
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    /**
     * The three surface items and the contour and hidden items get a tooltip but no mnemonic, so
     * the keyboard reaches them only by arrow keys within the open submenu.
     */
    private JMenuItem buildItem12653( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Surface with Outline");
			if (item != null) {
				item.addActionListener( cmd );
				item.setToolTipText("Plot style Surface with Outline");
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    /**
     * Surface-without-grid item. Its label and tooltip match indexes 0 and 1 of this name's
     * resources.
     */
    private JMenuItem buildItem12654( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Surface");
			if (item != null) {
				item.addActionListener( cmd );
				item.setToolTipText("Plot style Surface");
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    /**
     * Surface-with-contour item, no mnemonic.
     */
    private JMenuItem buildItem12655( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Surface with Contour");
			if (item != null) {
				item.addActionListener( cmd );
				item.setToolTipText("Plot style Surface with Contour");
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    /**
     * Contour style item. Its label and tooltip are plain English.
     */
    private JMenuItem buildItem12656( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Contour");
			if (item != null) {
				item.addActionListener( cmd );
				item.setToolTipText("Plot style Contour");
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    /**
     * Hidden style item, the last entry in the style submenu.
     */
    private JMenuItem buildItem12657( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Hidden");
			if (item != null) {
				item.addActionListener( cmd );
				item.setToolTipText("Plot style Hidden");
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    /**
     * Symbol submenu with an escaped title and mnemonic S: ten symbol shapes, a separator, the
     * default symbol, another separator, then the symbol size item. Separators are appended
     * whether or not the items around them were.
     */
    private void buildMenu1745( javax.swing.JMenu menu ) {
        menu.setText( "\uc2ec\ubcfc(S)" );
        menu.setMnemonic( 'S' );
		JMenuItem item;
		item = buildItem12658( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12659( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12660( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12661( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12662( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12663( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12664( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12665( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12666( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12667( menu );
		if (item != null) {
			menu.add( item );
		}
	    menu.addSeparator();
		item = buildItem12668( menu );
		if (item != null) {
			menu.add( item );
		}
	    menu.addSeparator();
		item = buildItem12669( menu );
		if (item != null) {
			menu.add( item );
		}
		}

    /**
     * Asterisk symbol item; its command name begins with an underscore. None of the symbol items
     * set a tooltip. Mnemonic 'A' matches the (A) at the end of the escaped label.
     */
    private JMenuItem buildItem12658( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\ubcc4\ud45c(A)");
			if (item != null) {
				item.addActionListener( cmd );
				item.setMnemonic('A');
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    /**
     * Diagonal cross item, mnemonic D, underscore-prefixed name.
     */
    private JMenuItem buildItem12659( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\ub300\uac01\uc120 \uad50\ucc28(D)");
			if (item != null) {
				item.addActionListener( cmd );
				item.setMnemonic('D');
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    /**
     * Box symbol item, mnemonic B. Its name, Plot.Symbol.BOX, is one that loadCommands also sets
     * resources on.
     */
    private JMenuItem buildItem12660( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\uc0c1\uc790(B)");
			if (item != null) {
				item.addActionListener( cmd );
				item.setMnemonic('B');
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    /**
     * Solid box item. Lower-case 'o' selects the O key and underlines the o in the parentheses.
     */
    private JMenuItem buildItem12661( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\uc18d\ucc2c \uc0c1\uc790(o)");
			if (item != null) {
				item.addActionListener( cmd );
				item.setMnemonic('o');
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    /**
     * Circle symbol item with mnemonic C.
     */
    private JMenuItem buildItem12662( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\uc6d0(C)");
			if (item != null) {
				item.addActionListener( cmd );
				item.setMnemonic('C');
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    private JMenuItem buildItem12663( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\uc18d\ucc2c \uc6d0(i)");
			if (item != null) {
				item.addActionListener( cmd );
				item.setMnemonic('i');
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    /**
     * Cross symbol item with lower-case 'r'.
     */
    private JMenuItem buildItem12664( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\uc2ed\uc790\uac00(r)");
			if (item != null) {
				item.addActionListener( cmd );
				item.setMnemonic('r');
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    /**
     * Diamond symbol item with lower-case 'm'.
     */
    private JMenuItem buildItem12665( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\ub2e4\uc774\uc544\ubaac\ub4dc(m)");
			if (item != null) {
				item.addActionListener( cmd );
				item.setMnemonic('m');
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    /**
     * Solid diamond item. Mnemonic 'l' maps to the L key and underlines the l in the parentheses.
     */
    private JMenuItem buildItem12666( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\uc18d\ucc2c \ub2e4\uc774\uc544\ubaac\ub4dc(l)");
			if (item != null) {
				item.addActionListener( cmd );
				item.setMnemonic('l');
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    /**
     * Symbol point item with mnemonic P. It uses the same label letter as the symbol point
     * resources in loadCommands.
     */
    private JMenuItem buildItem12667( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\uc810(P)");
			if (item != null) {
				item.addActionListener( cmd );
				item.setMnemonic('P');
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    /**
     * Default symbol item with mnemonic D. The submenu places it between separators.
     */
    private JMenuItem buildItem12668( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\ub514\ud3f4\ud2b8(D)");
			if (item != null) {
				item.addActionListener( cmd );
				item.setMnemonic('D');
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    /**
     * Symbol size item. The trailing "..." in the label is part of the text passed to
     * createMenuItem; mnemonic S.
     */
    private JMenuItem buildItem12669( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\uae30\ud638 \ud06c\uae30(S)...");
			if (item != null) {
				item.addActionListener( cmd );
				item.setMnemonic('S');
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    /**
     * Line submenu with an escaped title and mnemonic L: seven dash patterns, a separator, the
     * default line style, a separator, then the thickness item.
     */
    private void buildMenu1746( javax.swing.JMenu menu ) {
        menu.setText( "\uc120(L)" );
        menu.setMnemonic( 'L' );
		JMenuItem item;
		item = buildItem12670( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12671( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12672( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12673( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12674( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12675( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12676( menu );
		if (item != null) {
			menu.add( item );
		}
	    menu.addSeparator();
		item = buildItem12677( menu );
		if (item != null) {
			menu.add( item );
		}
	    menu.addSeparator();
		item = buildItem12678( menu );
		if (item != null) {
			menu.add( item );
		}
		}

    /**
     * Solid line item with mnemonic S. Like the other line items, it sets no tooltip.
     */
    private JMenuItem buildItem12670( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\uc194\ub9ac\ub4dc(S)");
			if (item != null) {
				item.addActionListener( cmd );
				item.setMnemonic('S');
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    /**
     * Dot line item with lower-case 'o'.
     */
    private JMenuItem buildItem12671( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\ub3c4\ud2b8(o)");
			if (item != null) {
				item.addActionListener( cmd );
				item.setMnemonic('o');
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    /**
     * Dash line item with lower-case 'a'.
     */
    private JMenuItem buildItem12672( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\ub300\uc26c(a)");
			if (item != null) {
				item.addActionListener( cmd );
				item.setMnemonic('a');
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    /**
     * Dash-dot line item, mnemonic 'h' matching the (h) at the end of the label.
     */
    private JMenuItem buildItem12673( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\ub300\uc26c \ub3c4\ud2b8(h)");
			if (item != null) {
				item.addActionListener( cmd );
				item.setMnemonic('h');
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    /**
     * Long dash item. Its name is underscore-prefixed, and mnemonic L underlines the L in the
     * parentheses.
     */
    private JMenuItem buildItem12674( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\uae34 \ub300\uc26c(L)");
			if (item != null) {
				item.addActionListener( cmd );
				item.setMnemonic('L');
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    /**
     * Spaced dash item with lower-case 'c'.
     */
    private JMenuItem buildItem12675( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\uacf5\uac04 \ub300\uc26c(c)");
			if (item != null) {
				item.addActionListener( cmd );
				item.setMnemonic('c');
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}


    // Build the Spaced Dot linestyle item.
    private JMenuItem buildItem12676(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (cmd != null) {
            // The label ends in (o), and setMnemonic('o') below selects the O key.
            String label = "공간 도트(o)";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('o');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the default linestyle item.
    private JMenuItem buildItem12677(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (cmd != null) {
            // The label ends in (D), matching mnemonic 'D'.
            String label = "디폴트(D)";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('D');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the thickness item.
    private JMenuItem buildItem12678(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (cmd != null) {
            // Thickness item. The label ends with "..." after the (W) that matches mnemonic 'W'.
            String label = "선 폭(W)...";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('W');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Build the grid style menu.
     */
    private void buildMenu1747(JMenu menu) {
        // Grid style submenu with mnemonic G. It holds only the rectangular and triangular items,
        // with no separator.
        menu.setText("그리드 스타일(G)");
        menu.setMnemonic('G');


        // Rectangular grid.
        JMenuItem rectangularItem = buildItem12679(menu);
        if (rectangularItem != null) {
            menu.add(rectangularItem);
        }

        // Triangular grid.
        JMenuItem triangularItem = buildItem12680(menu);
        if (triangularItem != null) {
            menu.add(triangularItem);
        }
    }
    
    // Build the rectangular grid item.
    private JMenuItem buildItem12679(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (cmd != null) {
            // Label ending in (R) with mnemonic 'R'. This is the literal form of the label;
            // loadCommands writes its grid label as Unicode escapes.
            String label = "직사각혛(R)";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('R');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the triangular grid item.
    private JMenuItem buildItem12680(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (cmd != null) {
            // Triangular grid item with mnemonic T.
            String label = "삼각형(T)";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('T');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Build the color menu.
     */
    private void buildMenu1748(JMenu menu) {
        // Colour submenu with mnemonic C. It holds seven shading, default and none entries, one
        // separator, then fifteen fixed colours: nine plain ones followed by six with names
        // starting NIAGARA_.
        menu.setText("색상(C)");
        menu.setMnemonic('C');


        // XY Shading.
        JMenuItem xyShadingItem = buildItem12681(menu);
        if (xyShadingItem != null) {
            menu.add(xyShadingItem);
        }

        // XYZ Shading.
        JMenuItem xyzShadingItem = buildItem12682(menu);
        if (xyzShadingItem != null) {
            menu.add(xyzShadingItem);
        }

        // Z Shading.
        JMenuItem zShadingItem = buildItem12683(menu);
        if (zShadingItem != null) {
            menu.add(zShadingItem);
        }

        // Z Shading (Hue).
        JMenuItem zHueItem = buildItem12684(menu);
        if (zHueItem != null) {
            menu.add(zHueItem);
        }

        // Z Shading (Grayscale).
        JMenuItem zGrayscaleItem = buildItem12685(menu);
        if (zGrayscaleItem != null) {
            menu.add(zGrayscaleItem);
        }

        // Default color.
        JMenuItem defaultColorItem = buildItem12686(menu);
        if (defaultColorItem != null) {
            menu.add(defaultColorItem);
        }

        // No color.
        JMenuItem noColorItem = buildItem12687(menu);
        if (noColorItem != null) {
            menu.add(noColorItem);
        }
        menu.addSeparator();

        // Blue.
        JMenuItem blueItem = buildItem12688(menu);
        if (blueItem != null) {
            menu.add(blueItem);
        }

        // Black.
        JMenuItem blackItem = buildItem12689(menu);
        if (blackItem != null) {
            menu.add(blackItem);
        }
        
        // Cyan.
        JMenuItem cyanItem = buildItem12690(menu);
        if (cyanItem != null) {
            menu.add(cyanItem);
        }

        // Gold.
        JMenuItem goldItem = buildItem12691(menu);
        if (goldItem != null) {
            menu.add(goldItem);
        }

        // Gray.
        JMenuItem grayItem = buildItem12692(menu);
        if (grayItem != null) {
            menu.add(grayItem);
        }
        
        // Green.
        JMenuItem greenItem = buildItem12693(menu);
        if (greenItem != null) {
            menu.add(greenItem);
        }

        // Orange.
        JMenuItem orangeItem = buildItem12694(menu);
        if (orangeItem != null) {
            menu.add(orangeItem);
        }
        
        // Red.
        JMenuItem redItem = buildItem12695(menu);
        if (redItem != null) {
            menu.add(redItem);
        }

        // Yellow.
        JMenuItem yellowItem = buildItem12696(menu);
        if (yellowItem != null) {
            menu.add(yellowItem);
        }

        // NIAGARA_Azure.
        JMenuItem niagaraAzureItem = buildItem12697(menu);
        if (niagaraAzureItem != null) {
            menu.add(niagaraAzureItem);
        }

        // NIAGARA_BlueGreen.
        JMenuItem niagaraBlueGreenItem = buildItem12698(menu);
        if (niagaraBlueGreenItem != null) {
            menu.add(niagaraBlueGreenItem);
        }

        // NIAGARA_Burgundy.
        JMenuItem niagaraBurgundyItem = buildItem12699(menu);
        if (niagaraBurgundyItem != null) {
            menu.add(niagaraBurgundyItem);
        }

        // NIAGARA_LeafGreen.
        JMenuItem niagaraLeafGreenItem = buildItem12700(menu);
        if (niagaraLeafGreenItem != null) {
            menu.add(niagaraLeafGreenItem);
        }

        // NIAGARA_Navy.
        JMenuItem niagaraNavyItem = buildItem12701(menu);
        if (niagaraNavyItem != null) {
            menu.add(niagaraNavyItem);
        }

        // NIAGARA_Purple.
        JMenuItem niagaraPurpleItem = buildItem12702(menu);
        if (niagaraPurpleItem != null) {
            menu.add(niagaraPurpleItem);
        }
    }
    
    // Build the XY shading item.
    private JMenuItem buildItem12681(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (cmd != null) {
            // XY shading item with mnemonic X. It is the only shading item that sets one.
            String label = "XY 그늘 설계(X)";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('X');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the XYZ shading item.
    private JMenuItem buildItem12682(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (cmd != null) {
            // The XYZ, Z, Z (Hue) and Z (Grayscale) items carry plain labels and no mnemonic or
            // tooltip.
            String label = "XYZ";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the Z shading item.
    private JMenuItem buildItem12683(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (cmd != null) {
            // Z shading item. Its label is the single letter Z.
            String label = "Z";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    // Build the Z shading (Hue) item.
    private JMenuItem buildItem12684(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (cmd != null) {
            // Z shading by hue, command name Plot.Color.ZHUE.
            String label = "Z (Hue)";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the Z shading (grayscale) item.
    private JMenuItem buildItem12685(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (cmd != null) {
            // Grayscale Z shading. Its command name is spelled ZGREYSCALE while the label says
            // Grayscale; keep the name exactly as written when editing.
            String label = "Z (Grayscale)";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the default color item.
    private JMenuItem buildItem12686(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (cmd != null) {
            // Default colour item with mnemonic D.
            String label = "디폴트 색(D)";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('D');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the no color item.
    private JMenuItem buildItem12687(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (cmd != null) {
            // No-colour item with mnemonic N.
            String label = "무색(N)";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('N');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the blue item.
    private JMenuItem buildItem12688(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (cmd != null) {
            // Blue item with mnemonic B.
            String label = "파랑색(B)";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('B');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the black item.
    private JMenuItem buildItem12689(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (cmd != null) {
            // Black item. Lower-case 'l' maps to the L key and underlines the l in the
            // parentheses.
            String label = "검정색(l)";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('l');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the cyan item.
    private JMenuItem buildItem12690(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (cmd != null) {
            // Cyan item with mnemonic C. The colour submenu's own mnemonic is also C.
            String label = "청록색(C)";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('C');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the gold item.
    private JMenuItem buildItem12691(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (cmd != null) {
            // Gold item with lower-case 'o'.
            String label = "금색(o)";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('o');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the gray item.
    private JMenuItem buildItem12692(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (cmd != null) {
            // Gray item with lower-case 'a'.
            String label = "회색(a)";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('a');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    // Build the green item.
    private JMenuItem buildItem12693(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (cmd != null) {
            // Green item with mnemonic G.
            String label = "초록색(G)";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('G');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the orange item.
    private JMenuItem buildItem12694(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (cmd != null) {
            // Orange item with upper-case 'O'. Swing treats 'o' and 'O' as the same O key, the
            // same key given to the gold item.
            String label = "오렌지색(O)";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('O');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the red item.
    private JMenuItem buildItem12695(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (cmd != null) {
            // Red item with mnemonic R.
            String label = "빨강색(R)";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('R');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the yellow item.
    private JMenuItem buildItem12696(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (cmd != null) {
            // Yellow item with mnemonic Y.
            String label = "노랑색(Y)";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('Y');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the NIAGARA_Azure item.
    private JMenuItem buildItem12697(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (cmd != null) {
            // For the NIAGARA_ colours the mnemonic is a letter taken from inside the English
            // label. Swing underlines its first case-insensitive match; here 'z' lands on the z of
            // "Azure".
            String label = "Niagara Azure";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('z');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the NIAGARA_BlueGreen item.
    private JMenuItem buildItem12698(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (cmd != null) {
            // 'e' first matches the e in "Blue", the eleventh-index character of "Niagara
            // BlueGreen".
            String label = "Niagara BlueGreen";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('e');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the NIAGARA_Burgundy item.
    private JMenuItem buildItem12699(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (cmd != null) {
            // 'u' first matches the u in "Burgundy", right after the B.
            String label = "Niagara Burgundy";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('u');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the NIAGARA_LeafGreen item.
    private JMenuItem buildItem12700(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (cmd != null) {
            // 'f' first matches the f in "Leaf".
            String label = "Niagara LeafGreen";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('f');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the NIAGARA_Navy item.
    private JMenuItem buildItem12701(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (cmd != null) {
            // 'v' first matches the v in "Navy".
            String label = "Niagara Navy";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('v');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the NIAGARA_Purple item.
    private JMenuItem buildItem12702(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (cmd != null) {
            // 'P' matches the P that starts "Purple", since "Niagara " contains no p.
            String label = "Niagara Purple";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('P');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Build the transparency menu.
     */
    private void buildMenu1749(JMenu menu) {
        // Transparency submenu with no mnemonic: five fixed values, a separator, then a settings
        // item. Every item here carries a tooltip.
        menu.setText("투명도");


        // Transparency=0.0.
        JMenuItem transparency00Item = buildItem12703(menu);
        if (transparency00Item != null) {
            menu.add(transparency00Item);
        }

        // Transparency=0.25.
        JMenuItem transparency25Item = buildItem12704(menu);
        if (transparency25Item != null) {
            menu.add(transparency25Item);
        }

        // Transparency=0.5.
        JMenuItem transparency50Item = buildItem12705(menu);
        if (transparency50Item != null) {
            menu.add(transparency50Item);
        }

        // Transparency=0.75.
        JMenuItem transparency75Item = buildItem12706(menu);
        if (transparency75Item != null) {
            menu.add(transparency75Item);
        }

        // Transparency=1.0.
        JMenuItem transparency100Item = buildItem12707(menu);
        if (transparency100Item != null) {
            menu.add(transparency100Item);
        }
        menu.addSeparator();

        // Transparency settings.
        JMenuItem transparencySettingsItem = buildItem12708(menu);
        if (transparencySettingsItem != null) {
            menu.add(transparencySettingsItem);
        }
    }
    
    // Build the transparency=0.0 item.
    private JMenuItem buildItem12703(JMenu menu) {
        JMenuItem item = null;
        // The name suffix is the value times 100, written as digits: 0.0 gives 00, 0.25 gives 25,
        // 0.5 gives 50, 0.75 gives 75 and 1.0 gives 100. Keep that scheme if values are added.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (cmd != null) {
            String label = "0.0";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("투명도=0.0로 설정");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the transparency=0.25 item.
    private JMenuItem buildItem12704(JMenu menu) {
        JMenuItem item = null;
        // Quarter transparency. The label shows the value itself, 0.25.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (cmd != null) {
            String label = "0.25";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("투명도=0.25로 설정");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the transparency=0.5 item.
    private JMenuItem buildItem12705(JMenu menu) {
        JMenuItem item = null;
        // Half transparency, label 0.5, name suffix 50.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (cmd != null) {
            String label = "0.5";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("투명도=0.5로 설정");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the transparency=0.75 item.
    private JMenuItem buildItem12706(JMenu menu) {
        JMenuItem item = null;
        // Three-quarter transparency, label 0.75.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (cmd != null) {
            String label = "0.75";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("투명도=0.75로 설정");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the transparency=1.0 item.
    private JMenuItem buildItem12707(JMenu menu) {
        JMenuItem item = null;
        // Full transparency, label 1.0, name suffix 100.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (cmd != null) {
            String label = "1.0";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("투명도=1.0로 설정");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    // Build the transparency settings item.
    private JMenuItem buildItem12708(JMenu menu) {
        JMenuItem item = null;
        // Marked final, unlike the other helpers; this only forbids reassigning the local and does
        // not change what the item does.
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (cmd != null) {
            final String label = "설정...";
            item = cmd.createMenuItem(label);
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("투명도 설정");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    /**
     * Glossiness submenu with an English title and no mnemonic. It has the same shape as the
     * transparency submenu: five fixed values, a separator, then a "Set..." item.
     */
    private void buildMenu1750(JMenu menu_1750)
    {
        menu_1750.setText("Glossiness");
        JMenuItem item;

        // Menu 0
        item = buildItem12709( menu_1750 );
        if( item != null )
        {
            menu_1750.add( item );
        }

        // Menu 1
        item = buildItem12710( menu_1750 );
        if( item != null )
        {
            menu_1750.add( item );
        }

        // Menu 2
        item = buildItem12711( menu_1750 );
        if( item != null )
        {
            menu_1750.add( item );
        }

        // Menu 3
        item = buildItem12712( menu_1750 );
        if( item != null )
        {
            menu_1750.add( item );
        }

        // Menu 4
        item = buildItem12713( menu_1750 );
        if( item != null )
        {
            menu_1750.add( item );
        }

        menu_1750.addSeparator();

        // Menu 6
        item = buildItem12714( menu_1750 );
        if( item != null )
        {
            menu_1750.add( item );
        }

    }

    private JMenuItem buildItem12709( JMenu menu_1750 )
    {
        JMenuItem menuItem_0 = null;
        // Glossiness names use the same value-times-100 suffixes as transparency, so GLOSSINESS00
        // pairs with label "0.0".
        WmiCommand cmd_0 = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS00", true );

        if( cmd_0 != null )
        {
            menuItem_0 = cmd_0.createMenuItem( "0.0" );
            if( menuItem_0 != null )
            {
                menuItem_0.addActionListener( cmd_0 );
                menuItem_0.setToolTipText( "Set glossiness=0.0" );
                cmd_0.addMenuListeners( menu_1750, menuItem_0 );
            }
        }
        return menuItem_0;
    }

    private JMenuItem buildItem12710( JMenu menu_1750 )
    {
        JMenuItem menuItem_1 = null;
        // Glossiness 0.25, tooltip "Set glossiness=0.25".
        WmiCommand cmd_1 = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS25", true );

        if( cmd_1 != null )
        {
            menuItem_1 = cmd_1.createMenuItem( "0.25" );
            if( menuItem_1 != null )
            {
                menuItem_1.addActionListener( cmd_1 );
                menuItem_1.setToolTipText( "Set glossiness=0.25" );
                cmd_1.addMenuListeners( menu_1750, menuItem_1 );
            }
        }
        return menuItem_1;
    }

    private JMenuItem buildItem12711( JMenu menu_1750 )
    {
        JMenuItem menuItem_2 = null;
        // Glossiness 0.5, suffix 50.
        WmiCommand cmd_2 = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS50", true );

        if( cmd_2 != null )
        {
            menuItem_2 = cmd_2.createMenuItem( "0.5" );
            if( menuItem_2 != null )
            {
                menuItem_2.addActionListener( cmd_2 );
                menuItem_2.setToolTipText( "Set glossiness=0.5" );
                cmd_2.addMenuListeners( menu_1750, menuItem_2 );
            }
        }
        return menuItem_2;
    }

    private JMenuItem buildItem12712( JMenu menu_1750 )
    {
        JMenuItem menuItem_3 = null;
        // Glossiness 0.75, suffix 75.
        WmiCommand cmd_3 = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS75", true );

        if( cmd_3 != null )
        {
            menuItem_3 = cmd_3.createMenuItem( "0.75" );
            if( menuItem_3 != null )
            {
                menuItem_3.addActionListener( cmd_3 );
                menuItem_3.setToolTipText( "Set glossiness=0.75" );
                cmd_3.addMenuListeners( menu_1750, menuItem_3 );
            }
        }
        return menuItem_3;
    }

    private JMenuItem buildItem12713( JMenu menu_1750 )
    {
        JMenuItem menuItem_4 = null;
        // Glossiness 1.0, suffix 100.
        WmiCommand cmd_4 = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS100", true );

        if( cmd_4 != null )
        {
            menuItem_4 = cmd_4.createMenuItem( "1.0" );
            if( menuItem_4 != null )
            {
                menuItem_4.addActionListener( cmd_4 );
                menuItem_4.setToolTipText( "Set glossiness=1.0" );
                cmd_4.addMenuListeners( menu_1750, menuItem_4 );
            }
        }
        return menuItem_4;
    }

    private JMenuItem buildItem12714( JMenu menu_1750 )
    {
        JMenuItem menuItem_6 = null;
        // Opens the glossiness settings. Its command name has no numeric suffix.
        WmiCommand cmd_6 = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS", true );

        if( cmd_6 != null )
        {
            menuItem_6 = cmd_6.createMenuItem( "Set..." );
            if( menuItem_6 != null )
            {
                menuItem_6.addActionListener( cmd_6 );
                menuItem_6.setToolTipText( "Set glossiness" );
                cmd_6.addMenuListeners( menu_1750, menuItem_6 );
            }
        }
        return menuItem_6;
    }

    /**
     * Orientation submenu: four default-reset items, three axis items, a separator, then
     * projection. None of its items set a tooltip or mnemonic.
     */
    private void buildMenu1751( JMenu menu_1751 )
    {
        menu_1751.setText( "Orientation" );
        JMenuItem item;

        // Menu 0
        item = buildItem12715( menu_1751 );
        if( item != null )
        {
            menu_1751.add( item );
        }

        // Menu 1
        item = buildItem12716( menu_1751 );
        if( item != null )
        {
            menu_1751.add( item );
        }

        // Menu 2
        item = buildItem12717( menu_1751 );
        if( item != null )
        {
            menu_1751.add( item );
        }

        // Menu 3
        item = buildItem12718( menu_1751 );
        if( item != null )
        {
            menu_1751.add( item );
        }

        // Menu 4
        item = buildItem12719( menu_1751 );
        if( item != null )
        {
            menu_1751.add( item );
        }

        // Menu 5
        item = buildItem12720( menu_1751 );
        if( item != null )
        {
            menu_1751.add( item );
        }

        // Menu 6
        item = buildItem12721( menu_1751 );
        if( item != null )
        {
            menu_1751.add( item );
        }

        menu_1751.addSeparator();

        // Menu 8
        item = buildItem12722( menu_1751 );
        if( item != null )
        {
            menu_1751.add( item );
        }

    }

    private JMenuItem buildItem12715( JMenu menu_1751 )
    {
        JMenuItem menuItem_0 = null;
        // The four default items use the same Plot.Orient names whose labels loadCommands fills
        // in.
        WmiCommand cmd_0 = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_SETTINGS", true );

        if( cmd_0 != null )
        {
            menuItem_0 = cmd_0.createMenuItem( "Default" );
            if( menuItem_0 != null )
            {
                menuItem_0.addActionListener( cmd_0 );
                cmd_0.addMenuListeners( menu_1751, menuItem_0 );
            }
        }
        return menuItem_0;
    }

    private JMenuItem buildItem12716( JMenu menu_1751 )
    {
        JMenuItem menuItem_1 = null;
        WmiCommand cmd_1 = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_ROTATION", true );

        if( cmd_1 != null )
        {
            menuItem_1 = cmd_1.createMenuItem( "Default rotation" );
            if( menuItem_1 != null )
            {
                menuItem_1.addActionListener( cmd_1 );
                cmd_1.addMenuListeners( menu_1751, menuItem_1 );
            }
        }
        return menuItem_1;
    }

    private JMenuItem buildItem12717( JMenu menu_1751 )
    {
        JMenuItem menuItem_2 = null;
        WmiCommand cmd_2 = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_TRANSLATION", true );

        if( cmd_2 != null )
        {
            menuItem_2 = cmd_2.createMenuItem( "Default translation" );
            if( menuItem_2 != null )
            {
                menuItem_2.addActionListener( cmd_2 );
                cmd_2.addMenuListeners( menu_1751, menuItem_2 );
            }
        }
        return menuItem_2;
    }

    private JMenuItem buildItem12718( JMenu menu_1751 )
    {
        JMenuItem menuItem_3 = null;
        WmiCommand cmd_3 = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_SCALE", true );

        if( cmd_3 != null )
        {
            menuItem_3 = cmd_3.createMenuItem( "Default size" );
            if( menuItem_3 != null )
            {
                menuItem_3.addActionListener( cmd_3 );
                cmd_3.addMenuListeners( menu_1751, menuItem_3 );
            }
        }
        return menuItem_3;
    }

    private JMenuItem buildItem12719( JMenu menu_1751 )
    {
        JMenuItem menuItem_4 = null;
        // Orient about the X axis. The Y and Z items that follow differ only in name and label.
        WmiCommand cmd_4 = WmiCommand.getCommandProxy( "Plot.Orient.X_AXIS", true );

        if( cmd_4 != null )
        {
            menuItem_4 = cmd_4.createMenuItem( "X Axis" );
            if( menuItem_4 != null )
            {
                menuItem_4.addActionListener( cmd_4 );
                cmd_4.addMenuListeners( menu_1751, menuItem_4 );
            }
        }
        return menuItem_4;
    }

    private JMenuItem buildItem12720( JMenu menu_1751 )
    {
        JMenuItem menuItem_5 = null;
        WmiCommand cmd_5 = WmiCommand.getCommandProxy( "Plot.Orient.Y_AXIS", true );

        if( cmd_5 != null )
        {
            menuItem_5 = cmd_5.createMenuItem( "Y Axis" );
            if( menuItem_5 != null )
            {
                menuItem_5.addActionListener( cmd_5 );
                cmd_5.addMenuListeners( menu_1751, menuItem_5 );
            }
        }
        return menuItem_5;
    }

    private JMenuItem buildItem12721( JMenu menu_1751 )
    {
        JMenuItem menuItem_6 = null;
        WmiCommand cmd_6 = WmiCommand.getCommandProxy( "Plot.Orient.Z_AXIS", true );

        if( cmd_6 != null )
        {
            menuItem_6 = cmd_6.createMenuItem( "Z Axis" );
            if( menuItem_6 != null )
            {
                menuItem_6.addActionListener( cmd_6 );
                cmd_6.addMenuListeners( menu_1751, menuItem_6 );
            }
        }
        return menuItem_6;
    }

    private JMenuItem buildItem12722( JMenu menu_1751 )
    {
        JMenuItem menuItem_8 = null;
        // Projection item, placed after the separator.
        WmiCommand cmd_8 = WmiCommand.getCommandProxy( "Plot.Orient.PROJECTION", true );

        if( cmd_8 != null )
        {
            menuItem_8 = cmd_8.createMenuItem( "Projection" );
            if( menuItem_8 != null )
            {
                menuItem_8.addActionListener( cmd_8 );
                cmd_8.addMenuListeners( menu_1751, menuItem_8 );
            }
        }
        return menuItem_8;
    }

    /**
     * Lighting submenu: none, lights 1 to 4, then user, with no separator and no mnemonics or
     * tooltips.
     */
    private void buildMenu1752( JMenu menu_1752 )
    {
        menu_1752.setText( "Lighting" );
        JMenuItem item;

        // Menu 0
        item = buildItem12723( menu_1752 );
        if( item != null )
        {
            menu_1752.add( item );
        }

        // Menu 1
        item = buildItem12724( menu_1752 );
        if( item != null )
        {
            menu_1752.add( item );
        }

        // Menu 2
        item = buildItem12725( menu_1752 );
        if( item != null )
        {
            menu_1752.add( item );
        }

        // Menu 3
        item = buildItem12726( menu_1752 );
        if( item != null )
        {
            menu_1752.add( item );
        }

        // Menu 4
        item = buildItem12727( menu_1752 );
        if( item != null )
        {
            menu_1752.add( item );
        }

        // Menu 5
        item = buildItem12728( menu_1752 );
        if( item != null )
        {
            menu_1752.add( item );
        }

    }

    private JMenuItem buildItem12723( JMenu menu_1752 )
    {
        JMenuItem menuItem_0 = null;
        // No-light item. The "None" label matches index 0 of this name's resources.
        WmiCommand cmd_0 = WmiCommand.getCommandProxy( "Plot.Light.NONE", true );

        if( cmd_0 != null )
        {
            menuItem_0 = cmd_0.createMenuItem( "None" );
            if( menuItem_0 != null )
            {
                menuItem_0.addActionListener( cmd_0 );
                cmd_0.addMenuListeners( menu_1752, menuItem_0 );
            }
        }
        return menuItem_0;
    }

    private JMenuItem buildItem12724( JMenu menu_1752 )
    {
        JMenuItem menuItem_1 = null;
        // Light 1, named Plot.Light.LIGHT_1. Lights 2 to 4 follow with matching suffixes.
        WmiCommand cmd_1 = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_1", true );

        if( cmd_1 != null )
        {
            menuItem_1 = cmd_1.createMenuItem( "Light 1" );
            if( menuItem_1 != null )
            {
                menuItem_1.addActionListener( cmd_1 );
                cmd_1.addMenuListeners( menu_1752, menuItem_1 );
            }
        }
        return menuItem_1;
    }

    private JMenuItem buildItem12725( JMenu menu_1752 )
    {
        JMenuItem menuItem_2 = null;
        WmiCommand cmd_2 = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_2", true );

        if( cmd_2 != null )
        {
            menuItem_2 = cmd_2.createMenuItem( "Light 2" );
            if( menuItem_2 != null )
            {
                menuItem_2.addActionListener( cmd_2 );
                cmd_2.addMenuListeners( menu_1752, menuItem_2 );
            }
        }
        return menuItem_2;
    }

    private JMenuItem buildItem12726( JMenu menu_1752 )
    {
        JMenuItem menuItem_3 = null;
        WmiCommand cmd_3 = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_3", true );

        if( cmd_3 != null )
        {
            menuItem_3 = cmd_3.createMenuItem( "Light 3" );
            if( menuItem_3 != null )
            {
                menuItem_3.addActionListener( cmd_3 );
                cmd_3.addMenuListeners( menu_1752, menuItem_3 );
            }
        }
        return menuItem_3;
    }

    private JMenuItem buildItem12727( JMenu menu_1752 )
    {
        JMenuItem menuItem_4 = null;
        WmiCommand cmd_4 = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_4", true );

        if( cmd_4 != null )
        {
            menuItem_4 = cmd_4.createMenuItem( "Light 4" );
            if( menuItem_4 != null )
            {
                menuItem_4.addActionListener( cmd_4 );
                cmd_4.addMenuListeners( menu_1752, menuItem_4 );
            }
        }
        return menuItem_4;
    }

    private JMenuItem buildItem12728( JMenu menu_1752 )
    {
        JMenuItem menuItem_5 = null;
        // User light item, the last entry of the lighting submenu.
        WmiCommand cmd_5 = WmiCommand.getCommandProxy( "Plot.Light.USER", true );

        if( cmd_5 != null )
        {
            menuItem_5 = cmd_5.createMenuItem( "User" );
            if( menuItem_5 != null )
            {
                menuItem_5.addActionListener( cmd_5 );
                cmd_5.addMenuListeners( menu_1752, menuItem_5 );
            }
        }
        return menuItem_5;
    }

    /**
     * Axes submenu with an escaped title ending in (A). Its groups are: four 3D axis styles, reset
     * view, properties, second-axis items, the labels submenu, then the two gridline items, each
     * group split off by a separator.
     */
    private void buildMenu1753( JMenu menu_1753 )
    {
        menu_1753.setText( "\ucd95(A)" );
        menu_1753.setMnemonic( 'A' );
        JMenuItem item;

        // Menu 0
        item = buildItem12729( menu_1753 );
        if( item != null )
        {
            menu_1753.add( item );
        }

        // Menu 1
        item = buildItem12730( menu_1753 );
        if( item != null )
        {
            menu_1753.add( item );
        }

        // Menu 2
        item = buildItem12731( menu_1753 );
        if( item != null )
        {
            menu_1753.add( item );
        }

        // Menu 3
        item = buildItem12732( menu_1753 );
        if( item != null )
        {
            menu_1753.add( item );
        }

        menu_1753.addSeparator();

        // Menu 5
        item = buildItem12733( menu_1753 );
        if( item != null )
        {
            menu_1753.add( item );
        }

        menu_1753.addSeparator();

        // Menu 7
        item = buildItem12734( menu_1753 );
        if( item != null )
        {
            menu_1753.add( item );
        }

        menu_1753.addSeparator();

        // Menu 9
        item = buildItem12735( menu_1753 );
        if( item != null )
        {
            menu_1753.add( item );
        }

        // Menu 10
        item = buildItem12736( menu_1753 );
        if( item != null )
        {
            menu_1753.add( item );
        }

        // Menu 11
        item = buildItem12737( menu_1753 );
        if( item != null )
        {
            menu_1753.add( item );
        }

        // Menu 12
        item = buildItem12738( menu_1753 );
        if( item != null )
        {
            menu_1753.add( item );
        }

        menu_1753.addSeparator();

        //Menu 14
        JMenu menu_1754 = new JMenu();
        // The labels submenu is appended whether or not any of its items were built.
        buildMenu1754( menu_1754 );
        menu_1753.add( menu_1754 );

        menu_1753.addSeparator();

        // Menu 16
        item = buildItem12751( menu_1753 );
        if( item != null )
        {
            menu_1753.add( item );
        }

        // Menu 17
        item = buildItem12752( menu_1753 );
        if( item != null )
        {
            menu_1753.add( item );
        }

    }

    /**
     * Normal 3D axes item, tooltip "Axis style normal", mnemonic N.
     */
    private JMenuItem buildItem12729( JMenu menu_1753 )
    {
        JMenuItem menuItem_0 = null;
        WmiCommand cmd_0 = WmiCommand.getCommandProxy( "Plot.Axes.NORMAL3D", true );

        if( cmd_0 != null )
        {
            menuItem_0 = cmd_0.createMenuItem( "Normal" );
            if( menuItem_0 != null )
            {
                menuItem_0.addActionListener( cmd_0 );
                menuItem_0.setToolTipText( "Axis style normal" );
                menuItem_0.setMnemonic( 'N' );
                cmd_0.addMenuListeners( menu_1753, menuItem_0 );
            }
        }
        return menuItem_0;
    }

    /**
     * Boxed 3D axes item with mnemonic B.
     */
    private JMenuItem buildItem12730( JMenu menu_1753 )
    {
        JMenuItem menuItem_1 = null;
        WmiCommand cmd_1 = WmiCommand.getCommandProxy( "Plot.Axes.BOX3D", true );

        if( cmd_1 != null )
        {
            menuItem_1 = cmd_1.createMenuItem( "Boxed" );
            if( menuItem_1 != null )
            {
                menuItem_1.addActionListener( cmd_1 );
                menuItem_1.setToolTipText( "Axis style box" );
                menuItem_1.setMnemonic( 'B' );
                cmd_1.addMenuListeners( menu_1753, menuItem_1 );
            }
        }
        return menuItem_1;
    }

    /**
     * Framed 3D axes item with mnemonic F.
     */
    private JMenuItem buildItem12731( JMenu menu_1753 )
    {
        JMenuItem menuItem_2 = null;
        WmiCommand cmd_2 = WmiCommand.getCommandProxy( "Plot.Axes.FRAME3D", true );

        if( cmd_2 != null )
        {
            menuItem_2 = cmd_2.createMenuItem( "Framed" );
            if( menuItem_2 != null )
            {
                menuItem_2.addActionListener( cmd_2 );
                menuItem_2.setToolTipText( "Axis style framed" );
                menuItem_2.setMnemonic( 'F' );
                cmd_2.addMenuListeners( menu_1753, menuItem_2 );
            }
        }
        return menuItem_2;
    }

    /**
     * No-axes 3D item. Mnemonic 'o' underlines the o in "None".
     */
    private JMenuItem buildItem12732( JMenu menu_1753 )
    {
        JMenuItem menuItem_3 = null;
        WmiCommand cmd_3 = WmiCommand.getCommandProxy( "Plot.Axes.NONE3D", true );

        if( cmd_3 != null )
        {
            menuItem_3 = cmd_3.createMenuItem( "None" );
            if( menuItem_3 != null )
            {
                menuItem_3.addActionListener( cmd_3 );
                menuItem_3.setToolTipText( "Axis style none" );
                menuItem_3.setMnemonic( 'o' );
                cmd_3.addMenuListeners( menu_1753, menuItem_3 );
            }
        }
        return menuItem_3;
    }

    /**
     * Reset view item. It has a tooltip but no mnemonic.
     */
    private JMenuItem buildItem12733( JMenu menu_1753 )
    {
        JMenuItem menuItem_5 = null;
        WmiCommand cmd_5 = WmiCommand.getCommandProxy( "Plot.Axes.SET_DEFAULT_VIEW", true );

        if( cmd_5 != null )
        {
            menuItem_5 = cmd_5.createMenuItem( "Reset view" );
            if( menuItem_5 != null )
            {
                menuItem_5.addActionListener( cmd_5 );
                menuItem_5.setToolTipText( "Reset view" );
                cmd_5.addMenuListeners( menu_1753, menuItem_5 );
            }
        }
        return menuItem_5;
    }

    /**
     * Axes properties item. The escaped label ends in (P)... and the tooltip is also an escaped
     * string; mnemonic P.
     */
    private JMenuItem buildItem12734( JMenu menu_1753 )
    {
        JMenuItem menuItem_7 = null;
        WmiCommand cmd_7 = WmiCommand.getCommandProxy( "Plot.Axes.PROPERTIES", true );

        if( cmd_7 != null )
        {
            menuItem_7 = cmd_7.createMenuItem( "\uc18d\uc131(P)..." );
            if( menuItem_7 != null )
            {
                menuItem_7.addActionListener( cmd_7 );
                menuItem_7.setToolTipText( "\ucd95 \uc18d\uc131 \ubcc0\uacbd" );
                menuItem_7.setMnemonic( 'P' );
                cmd_7.addMenuListeners( menu_1753, menuItem_7 );
            }
        }
        return menuItem_7;
    }

    /**
     * Creates a second axis. Label and tooltip are the same English text.
     */
    private JMenuItem buildItem12735( JMenu menu_1753 )
    {
        JMenuItem menuItem_9 = null;
        WmiCommand cmd_9 = WmiCommand.getCommandProxy( "Plot.Axes.CREATE_SECOND_AXIS", true );

        if( cmd_9 != null )
        {
            menuItem_9 = cmd_9.createMenuItem( "Create second axis" );
            if( menuItem_9 != null )
            {
                menuItem_9.addActionListener( cmd_9 );
                menuItem_9.setToolTipText( "Create second axis" );
                cmd_9.addMenuListeners( menu_1753, menuItem_9 );
            }
        }
        return menuItem_9;
    }

    /**
     * Removes the second axis, next to the create item in the same group.
     */
    private JMenuItem buildItem12736( JMenu menu_1753 )
    {
        JMenuItem menuItem_10 = null;
        WmiCommand cmd_10 = WmiCommand.getCommandProxy( "Plot.Axes.REMOVE_SECOND_AXIS", true );

        if( cmd_10 != null )
        {
            menuItem_10 = cmd_10.createMenuItem( "Remove second axis" );
            if( menuItem_10 != null )
            {
                menuItem_10.addActionListener( cmd_10 );
                menuItem_10.setToolTipText( "Remove second axis" );
                cmd_10.addMenuListeners( menu_1753, menuItem_10 );
            }
        }
        return menuItem_10;
    }

    /**
     * Moves to the first axis, using the name Plot.Axes.VIEW0.
     */
    private JMenuItem buildItem12737( JMenu menu_1753 )
    {
        JMenuItem menuItem_11 = null;
        WmiCommand cmd_11 = WmiCommand.getCommandProxy( "Plot.Axes.VIEW0", true );

        if( cmd_11 != null )
        {
            menuItem_11 = cmd_11.createMenuItem( "Move to first axis" );
            if( menuItem_11 != null )
            {
                menuItem_11.addActionListener( cmd_11 );
                menuItem_11.setToolTipText( "Move to first axis" );
                cmd_11.addMenuListeners( menu_1753, menuItem_11 );
            }
        }
        return menuItem_11;
    }

    /**
     * Moves to the second axis, using the name Plot.Axes.VIEW1.
     */
    private JMenuItem buildItem12738( JMenu menu_1753 )
    {
        JMenuItem menuItem_12 = null;
        WmiCommand cmd_12 = WmiCommand.getCommandProxy( "Plot.Axes.VIEW1", true );

        if( cmd_12 != null )
        {
            menuItem_12 = cmd_12.createMenuItem( "Move to second axis" );
            if( menuItem_12 != null )
            {
                menuItem_12.addActionListener( cmd_12 );
                menuItem_12.setToolTipText( "Move to second axis" );
                cmd_12.addMenuListeners( menu_1753, menuItem_12 );
            }
        }
        return menuItem_12;
    }

    /**
     * Axis labels submenu with an escaped title and no mnemonic. It holds four add, edit and
     * remove triplets in this order: horizontal (0X), vertical (0Y), Z (0Z), secondary (1Y),
     * separated from one another.
     */
    private void buildMenu1754( JMenu menu_1754 )
    {
        menu_1754.setText( "\ub77c\ubca8" );
        JMenuItem item;

        // Menu 0
        item = buildItem12739( menu_1754 );
        if( item != null )
        {
            menu_1754.add( item );
        }

        // Menu 1
        item = buildItem12740( menu_1754 );
        if( item != null )
        {
            menu_1754.add( item );
        }

        // Menu 2
        item = buildItem12741( menu_1754 );
        if( item != null )
        {
            menu_1754.add( item );
        }

        menu_1754.addSeparator();

        // Menu 4
        item = buildItem12742( menu_1754 );
        if( item != null )
        {
            menu_1754.add( item );
        }

        // Menu 5
        item = buildItem12743( menu_1754 );
        if( item != null )
        {
            menu_1754.add( item );
        }

        // Menu 6
        item = buildItem12744( menu_1754 );
        if( item != null )
        {
            menu_1754.add( item );
        }

        menu_1754.addSeparator();

        // Menu 8
        item = buildItem12745( menu_1754 );
        if( item != null )
        {
            menu_1754.add( item );
        }

        // Menu 9
        item = buildItem12746( menu_1754 );
        if( item != null )
        {
            menu_1754.add( item );
        }

        // Menu 10
        item = buildItem12747( menu_1754 );
        if( item != null )
        {
            menu_1754.add( item );
        }

        menu_1754.addSeparator();

        // Menu 12
        item = buildItem12748( menu_1754 );
        if( item != null )
        {
            menu_1754.add( item );
        }

        // Menu 13
        item = buildItem12749( menu_1754 );
        if( item != null )
        {
            menu_1754.add( item );
        }

        // Menu 14
        item = buildItem12750( menu_1754 );
        if( item != null )
        {
            menu_1754.add( item );
        }

    }


    private JMenuItem buildItem12739(JMenu menu)
    {
        JMenuItem item = null;
        
        // Add horizontal axis label. The tooltip matches the index 1 text that loadCommands sets
        // for this name.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD0X", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "Add horizontal" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "Add horizontal axis label" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12740(JMenu menu)
    {
        JMenuItem item = null;
        
        // Edit horizontal axis label.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT0X", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "Edit horizontal" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "Edit horizontal axis label" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12741(JMenu menu)
    {
        JMenuItem item = null;
        
        // Remove horizontal axis label, last of the 0X triplet.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE0X", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "Remove horizontal" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "Remove horizontal axis label" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12742(JMenu menu)
    {
        JMenuItem item = null;
        
        // Add vertical axis label, first item after the first separator.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD0Y", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "Add vertical" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "Add vertical axis label" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12743(JMenu menu)
    {
        JMenuItem item = null;
        
        // Edit vertical axis label.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT0Y", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "Edit vertical" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "Edit vertical axis label" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12744(JMenu menu)
    {
        JMenuItem item = null;
        
        // Remove vertical axis label.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE0Y", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "Remove vertical" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "Remove vertical axis label" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12745(JMenu menu)
    {
        JMenuItem item = null;
        
        // Add Z axis label. The Z triplet uses names ending in 0Z.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD0Z", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "Add Z" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "Add Z axis label" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12746(JMenu menu)
    {
        JMenuItem item = null;
        
        // Edit Z axis label.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT0Z", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "Edit Z" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "Edit Z axis label" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12747(JMenu menu)
    {
        JMenuItem item = null;
        
        // Remove Z axis label.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE0Z", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "Remove Z" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "Remove Z axis label" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12748(JMenu menu)
    {
        JMenuItem item = null;
        
        // Add secondary axis label, first of the 1Y group.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD1Y", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "Add secondary" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "Add secondary axis label" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12749(JMenu menu)
    {
        JMenuItem item = null;
        
        // Edit secondary axis label.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT1Y", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "Edit secondary" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "Edit secondary axis label" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12750(JMenu menu)
    {
        JMenuItem item = null;
        
        // Remove secondary axis label, last item of the labels submenu.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE1Y", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "Remove secondary" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "Remove secondary axis label" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12751(JMenu menu)
    {
        JMenuItem item = null;
        
        // Default gridlines item with mnemonic G and a Korean tooltip.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.DEFAULT_GRIDLINES", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "디폴트 그리드선(G)" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "그리드선 반전" );
                item.setMnemonic( 'G' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12752(JMenu menu)
    {
        JMenuItem item = null;
        
        // Gridline properties item. The label ends with (S)... and matches mnemonic S.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.GRIDLINE_PROPERTIES", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "그리드선 속성 설정(S)..." );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "그리드선 속성 변경" );
                item.setMnemonic( 'S' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    /**
     * Legend submenu with mnemonic L: show, edit, add and remove, then the position submenu with
     * no separator in between. The position submenu is appended even if it ends up empty.
     */
    private void buildMenu1755( JMenu menu )
    {
        menu.setText( "레전드(L)");
        menu.setMnemonic( 'L' ); 
                            
        JMenuItem item;
        item = buildItem12753( menu );
           if ( item != null ) menu.add( item );
        item = buildItem12754( menu );
           if ( item != null ) menu.add( item );
        item = buildItem12755( menu );
           if ( item != null ) menu.add( item );
        item = buildItem12756( menu );
           if ( item != null ) menu.add( item );
        JMenu submenu14199 = new JMenu();
        buildMenu1756( submenu14199 );
        menu.add( submenu14199 );
    }
    
    private JMenuItem buildItem12753(JMenu menu)
    {
        JMenuItem item = null;
        
        // Show legend, mnemonic S. None of the four legend items set a tooltip.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.SHOW", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "레전드 보이기(S)" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setMnemonic( 'S' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12754(JMenu menu)
    {
        JMenuItem item = null;
        
        // Edit legend. Its label ends in (E)... and matches mnemonic E.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.EDIT", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "레전드 편집(E)..." );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setMnemonic( 'E' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12755(JMenu menu)
    {
        JMenuItem item = null;
        
        // Add legend. It has neither mnemonic nor tooltip.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.ADD", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "레전드 추가" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12756(JMenu menu)
    {
        JMenuItem item = null;
        
        // Remove legend, also with neither mnemonic nor tooltip.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.REMOVE", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "레전드 삭제" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    /**
     * Legend position submenu with mnemonic P: top, bottom, left, right. Each item has a
     * single-word tooltip and a mnemonic.
     */
    private void buildMenu1756( JMenu menu )
    {
        menu.setText( "위치(P)");
        menu.setMnemonic( 'P' );
                            
        JMenuItem item;
        item = buildItem12757( menu );
           if ( item != null ) menu.add( item );
        item = buildItem12758( menu );
           if ( item != null ) menu.add( item );
        item = buildItem12759( menu );
           if ( item != null ) menu.add( item );
        item = buildItem12760( menu );
           if ( item != null ) menu.add( item );
    }
    
    private JMenuItem buildItem12757(JMenu menu)
    {
        JMenuItem item = null;
        
        // Top position with mnemonic T.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.LegendPosition._TOP", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "위(T)" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "위" );
                item.setMnemonic( 'T' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12758(JMenu menu)
    {
        JMenuItem item = null;
        
        // Bottom position with mnemonic B.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.LegendPosition._BOTTOM", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "아래(B)" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "아래" );
                item.setMnemonic( 'B' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12759(JMenu menu)
    {
        JMenuItem item = null;
        
        // Left position. Lower-case 'f' maps to the F key and underlines the f in the parentheses.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.LegendPosition._LEFT", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "왼쪽(f)" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "왼쪽" );
                item.setMnemonic( 'f' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12760(JMenu menu)
    {
        JMenuItem item = null;
        
        // Right position with mnemonic R.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.LegendPosition._RIGHT", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "오른쪽(R)" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "오른쪽" );
                item.setMnemonic( 'R' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    /**
     * Title submenu with mnemonic T: add, edit and remove title, a separator, then add, edit and
     * remove caption. Each item's label doubles as its tooltip.
     */
    private void buildMenu1757( JMenu menu )
    {
        menu.setText( "타이틀(T)");
        menu.setMnemonic( 'T' ); 
                            
        JMenuItem item;
        item = buildItem12761( menu );
           if ( item != null ) menu.add( item );
        item = buildItem12762( menu );
           if ( item != null ) menu.add( item );
        item = buildItem12763( menu );
           if ( item != null ) menu.add( item );
        menu.addSeparator();
        item = buildItem12764( menu );
           if ( item != null ) menu.add( item );
        item = buildItem12765( menu );
           if ( item != null ) menu.add( item );
        item = buildItem12766( menu );
           if ( item != null ) menu.add( item );
    }
    
    private JMenuItem buildItem12761(JMenu menu)
    {
        JMenuItem item = null;
        
        // Add-title item. Its label and tooltip are the same text loadCommands stores at indexes 0
        // and 1 for this name.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Title.ADDTITLE", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "타이틀 추가" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "타이틀 추가" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12762(JMenu menu)
    {
        JMenuItem item = null;
        
        // Edit-title item.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Title.EDITTITLE", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "타이틀 편집" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "타이틀 편집" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12763(JMenu menu)
    {
        JMenuItem item = null;
        
        // Remove-title item, last before the separator.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Title.REMOVETITLE", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "타이틀 삭제" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "타이틀 삭제" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12764(JMenu menu)
    {
        JMenuItem item = null;
        
        // Add-caption item, first after the separator.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Title.ADDCAPTION", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "캡션 추가" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "캡션 추가" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12765(JMenu menu)
    {
        JMenuItem item = null;
        
        // Edit-caption item.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Title.EDITCAPTION", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "캡션 편집" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "캡션 편집" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12766(JMenu menu)
    {
        JMenuItem item = null;
        
        // Remove-caption item, last entry of the title submenu.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Title.REMOVECAPTION", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "캡션 삭제" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "캡션 삭제" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    /**
     * Scaling item, placed directly in the top menu rather than in a submenu. It uses the name
     * Plot.SCALING and lower-case mnemonic 'n', which Swing maps to the N key.
     */
    private JMenuItem buildItem12767(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.SCALING", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "크기 조정(n)" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "크기 조정 반전" );
                item.setMnemonic( 'n' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    /**
     * Manipulator submenu with mnemonic M: probe point, rotate, translate, zoom in, zoom out,
     * click and drag, with no separators.
     */
    private void buildMenu1758( JMenu menu )
    {
        menu.setText( "조종기(M)");
        menu.setMnemonic( 'M' ); 
                            
        JMenuItem item;
        item = buildItem12768( menu );
           if ( item != null ) menu.add( item );
        item = buildItem12769( menu );
           if ( item != null ) menu.add( item );
        item = buildItem12770( menu );
           if ( item != null ) menu.add( item );
        item = buildItem12771( menu );
           if ( item != null ) menu.add( item );
        item = buildItem12772( menu );
           if ( item != null ) menu.add( item );
        item = buildItem12773( menu );
           if ( item != null ) menu.add( item );
    }
    
    private JMenuItem buildItem12768(JMenu menu)
    {
        JMenuItem item = null;
        
        // Probe point mode with mnemonic P.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transform.MODE_PPROBE", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "탐침 점(P)" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "탐침 점" );
                item.setMnemonic( 'P' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12769(JMenu menu)
    {
        JMenuItem item = null;
        
        // Rotate mode with mnemonic R, English label and tooltip.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transform.MODE_ROTATE", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "Rotate" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "Rotate the plot" );
                item.setMnemonic( 'R' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12770(JMenu menu)
    {
        JMenuItem item = null;
        
        // Translate mode with lower-case 'a'.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transform.MODE_TRANSLATE", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "이동(a)" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "플롯 축 이동" );
                item.setMnemonic( 'a' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }


    /**
     * Zoom in. It has a tooltip but no mnemonic.
     */
    private JMenuItem buildItem12771(JMenu menu) {
        JMenuItem retVal = null;
        WmiCommand c = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);

        if (c != null) {
            retVal = c.createMenuItem("Zoom in");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setToolTipText("Zoom in");
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    /**
     * Zoom out, same shape as zoom in.
     */
    private JMenuItem buildItem12772(JMenu menu) {
        JMenuItem retVal = null;
        WmiCommand c = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);

        if (c != null) {
            retVal = c.createMenuItem("Zoom out");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setToolTipText("Zoom out");
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    /**
     * Click-and-drag mode. 'C' underlines the C of "Click".
     */
    private JMenuItem buildItem12773(JMenu menu) {
        JMenuItem retVal = null;
        WmiCommand c = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);

        if (c != null) {
            retVal = c.createMenuItem("Click and Drag");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setToolTipText("Execute click and drag code");
                retVal.setMnemonic('C');;
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    /**
     * Probe info submenu with an English title and no mnemonic: none, cursor position, nearest
     * point on line, nearest datum, in that order.
     */
    private void buildMenu1759(JMenu menu) {
        JMenuItem item;

        menu.setText("Probe Info");

        item = null;
        item = buildItem12774(menu);
        if (item != null) {
            menu.add(item);
        }

        item = null;
        item = buildItem12775(menu);
        if (item != null) {
            menu.add(item);
        }

        item = null;
        item = buildItem12776(menu);
        if (item != null) {
            menu.add(item);
        }

        item = null;
        item = buildItem12777(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    private JMenuItem buildItem12774(JMenu menu) {
        JMenuItem retVal = null;
        // No-probe item with tooltip "Selection tool".
        WmiCommand c = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);

        if (c != null) {
            retVal = c.createMenuItem("None");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setToolTipText("Selection tool");
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12775(JMenu menu) {
        JMenuItem retVal = null;
        // Cursor position probe. Its tooltip is the index 1 text set for this name.
        WmiCommand c = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);

        if (c != null) {
            retVal = c.createMenuItem("Cursor position");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setToolTipText("Position of the cursor in plot coordinates");
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12776(JMenu menu) {
        JMenuItem retVal = null;
        // Nearest point on line, placed before nearest datum in this submenu.
        WmiCommand c = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);

        if (c != null) {
            retVal = c.createMenuItem("Nearest point on line");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setToolTipText("The nearest point on the line");
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12777(JMenu menu) {
        JMenuItem retVal = null;
        // Nearest datum, the last probe entry.
        WmiCommand c = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);

        if (c != null) {
            retVal = c.createMenuItem("Nearest datum");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setToolTipText("The nearest point defined in the plot structure");
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    /**
     * Animation submenu with no mnemonic. Separators split it into play and stop; next frame;
     * forward, backward and oscillate; single and continuous; faster and slower.
     */
    private void buildMenu1760(JMenu menu) {
        JMenuItem item;

        menu.setText("애니메이션");

        item = null;
        item = buildItem12778(menu);
        if (item != null) {
            menu.add(item);
        }

        item = null;
        item = buildItem12779(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        item = null;
        item = buildItem12780(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        item = null;
        item = buildItem12781(menu);
        if (item != null) {
            menu.add(item);
        }

        item = null;
        item = buildItem12782(menu);
        if (item != null) {
            menu.add(item);
        }

        item = null;
        item = buildItem12783(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        item = null;
        item = buildItem12784(menu);
        if (item != null) {
            menu.add(item);
        }

        item = null;
        item = buildItem12785(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        item = null;
        item = buildItem12786(menu);
        if (item != null) {
            menu.add(item);
        }

        item = null;
        item = buildItem12787(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    private JMenuItem buildItem12778(JMenu menu) {
        JMenuItem retVal = null;
        // Play item with mnemonic 'l', underlining the l in the parentheses.
        WmiCommand c = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);

        if (c != null) {
            retVal = c.createMenuItem("재생(l)");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setToolTipText("애니메이션 재생 시작/재개");
                retVal.setMnemonic('l');;
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12779(JMenu menu) {
        JMenuItem retVal = null;
        // Stop item with mnemonic 't'.
        WmiCommand c = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);

        if (c != null) {
            retVal = c.createMenuItem("정지(t)");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setToolTipText("애니메이션 정지/멈춤");
                retVal.setMnemonic('t');;
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12780(JMenu menu) {
        JMenuItem retVal = null;
        // Next-frame item. It has no mnemonic, and its label doubles as its tooltip.
        WmiCommand c = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);

        if (c != null) {
            retVal = c.createMenuItem("다음 프레임");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setToolTipText("다음 프레임");
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12781(JMenu menu) {
        JMenuItem retVal = null;
        // Forward playback direction, mnemonic F.
        WmiCommand c = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);

        if (c != null) {
            retVal = c.createMenuItem("앞으로(F)");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setToolTipText("애니메이션을 앞으로 재생");
                retVal.setMnemonic('F');;
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12782(JMenu menu) {
        JMenuItem retVal = null;
        // Backward playback direction, mnemonic B.
        WmiCommand c = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);

        if (c != null) {
            retVal = c.createMenuItem("뒤로(B)");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setToolTipText("애니메이션을 뒤로 재생");
                retVal.setMnemonic('B');;
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12783(JMenu menu) {
        JMenuItem retVal = null;
        // Oscillating playback, mnemonic O.
        WmiCommand c = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);

        if (c != null) {
            retVal = c.createMenuItem("왕복(O)");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setToolTipText("애니메이션을 양방으로 재생");
                retVal.setMnemonic('O');;
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12784(JMenu menu) {
        JMenuItem retVal = null;
        // Single-cycle playback, mnemonic S.
        WmiCommand c = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);

        if (c != null) {
            retVal = c.createMenuItem("일회(S)");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setToolTipText("일회 순환");
                retVal.setMnemonic('S');;
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12785(JMenu menu) {
        JMenuItem retVal = null;
        // Continuous playback, mnemonic C.
        WmiCommand c = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);

        if (c != null) {
            retVal = c.createMenuItem("연속(C)");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setToolTipText("연속 순환");
                retVal.setMnemonic('C');;
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12786(JMenu menu) {
        JMenuItem retVal = null;
        // Faster playback. The label ends with a space after (I), and that space is passed as part
        // of the text.
        WmiCommand c = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);

        if (c != null) {
            retVal = c.createMenuItem("FPS 증가(I) ");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setToolTipText("애니메이션 속도 증가");
                retVal.setMnemonic('I');;
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12787(JMenu menu) {
        JMenuItem retVal = null;
        // Slower playback, mnemonic D. The label likewise ends with a space.
        WmiCommand c = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);

        if (c != null) {
            retVal = c.createMenuItem("FPS 감소(D) ");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setToolTipText("애니메이션 속도 감소");
                retVal.setMnemonic('D');;
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    /**
     * Export submenu with mnemonic E. It lists six names under the Plot2D prefix followed by five
     * under Plot3D, with no separator between the two groups.
     */
    private void buildMenu1761(JMenu menu) {
        JMenuItem item;

        menu.setText("내보내기(E)");
        menu.setMnemonic('E');

        item = null;
        item = buildItem12788(menu);
        if (item != null) {
            menu.add(item);
        }

        item = null;
        item = buildItem12789(menu);
        if (item != null) {
            menu.add(item);
        }

        item = null;
        item = buildItem12790(menu);
        if (item != null) {
            menu.add(item);
        }

        item = null;
        item = buildItem12791(menu);
        if (item != null) {
            menu.add(item);
        }

        item = null;
        item = buildItem12792(menu);
        if (item != null) {
            menu.add(item);
        }

        item = null;
        item = buildItem12793(menu);
        if (item != null) {
            menu.add(item);
        }

        item = null;
        item = buildItem12794(menu);
        if (item != null) {
            menu.add(item);
        }

        item = null;
        item = buildItem12795(menu);
        if (item != null) {
            menu.add(item);
        }

        item = null;
        item = buildItem12796(menu);
        if (item != null) {
            menu.add(item);
        }

        item = null;
        item = buildItem12797(menu);
        if (item != null) {
            menu.add(item);
        }

        item = null;
        item = buildItem12798(menu);
        if (item != null) {
            menu.add(item);
        }

        item = null;
        item = buildItem12799(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    private JMenuItem buildItem12788(JMenu menu) {
        JMenuItem retVal = null;
        // Bitmap export, Plot2D.Export.BMP. It has no tooltip.
        WmiCommand c = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);

        if (c != null) {
            retVal = c.createMenuItem("비트맵");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setAccelerator(KeyStroke.getKeyStroke("~B"));
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12789(JMenu menu) {
        JMenuItem retVal = null;
        // PNG export, tooltip "Portable Network Graphics".
        WmiCommand c = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);

        if (c != null) {
            retVal = c.createMenuItem("PNG");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setToolTipText("Portable Network Graphics");
                retVal.setAccelerator(KeyStroke.getKeyStroke("~P"));
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12790(JMenu menu) {
        JMenuItem retVal = null;
        // GIF export, tooltip "Graphics Interchange Format".
        WmiCommand c = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);

        if (c != null) {
            retVal = c.createMenuItem("그래픽 교환 포멧");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setToolTipText("Graphics Interchange Format");
                retVal.setAccelerator(KeyStroke.getKeyStroke("~G"));
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12791(JMenu menu) {
        JMenuItem retVal = null;
        // JPEG export. It has no tooltip.
        WmiCommand c = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);

        if (c != null) {
            retVal = c.createMenuItem("JPEG 포멧");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setAccelerator(KeyStroke.getKeyStroke("~J"));
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12792(JMenu menu) {
        JMenuItem retVal = null;
        // EPS export, Plot2D.Export.EPS. It has no tooltip.
        WmiCommand c = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);

        if (c != null) {
            retVal = c.createMenuItem("요약된 후기");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setAccelerator(KeyStroke.getKeyStroke("~E"));
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12793(JMenu menu) {
        JMenuItem retVal = null;
        // PDF export, tooltip "Portable Document Format".
        WmiCommand c = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);

        if (c != null) {
            retVal = c.createMenuItem("PDF");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setToolTipText("Portable Document Format");
                retVal.setAccelerator(KeyStroke.getKeyStroke("~F"));
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12794(JMenu menu) {
        JMenuItem retVal = null;
        // WMF export, last of the Plot2D names.
        WmiCommand c = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);

        if (c != null) {
            retVal = c.createMenuItem("윈도우즈 메타파일");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setToolTipText("Windows Metafile");
                retVal.setAccelerator(KeyStroke.getKeyStroke("~W"));
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12795(JMenu menu) {
        JMenuItem retVal = null;
        // X3D export, first of the Plot3D names. Its label and tooltip are identical.
        WmiCommand c = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);

        if (c != null) {
            retVal = c.createMenuItem("Extensible 3D");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setToolTipText("Extensible 3D");
                retVal.setAccelerator(KeyStroke.getKeyStroke("~X"));
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12796(JMenu menu) {
        JMenuItem retVal = null;
        // X3D geometry export. It has no tooltip.
        WmiCommand c = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);

        if (c != null) {
            retVal = c.createMenuItem("X3D Geometry");
            if (retVal != null) {
                retVal.addActionListener(c);
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12797(JMenu menu) {
        JMenuItem retVal = null;
        // COLLADA export, no tooltip.
        WmiCommand c = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);

        if (c != null) {
            retVal = c.createMenuItem("COLLADA");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setAccelerator(KeyStroke.getKeyStroke("~D"));
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12798(JMenu menu) {
        JMenuItem retVal = null;
        // POV export. It has no tooltip.
        WmiCommand c = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);

        if (c != null) {
            retVal = c.createMenuItem("Persistence of Vision");
            if (retVal != null) {
                retVal.addActionListener(c);
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12799(JMenu menu) {
        JMenuItem retVal = null;
        // DXF export, the final item of the export submenu.
        WmiCommand c = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);

        if (c != null) {
            retVal = c.createMenuItem("Drawing Exchange Format");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setToolTipText("Drawing Exchange Format");
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }
}
