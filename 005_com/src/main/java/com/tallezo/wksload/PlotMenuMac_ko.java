/*
 * Registers display resources for a set of plot commands and assembles a nested Swing plot menu,
 * as an implementation of WmiMenuBuilder; most labels are Korean and some are English.
 * loadCommands switches automatic command registration off, then constructs and registers one
 * WmiCommandProxy. Next, for each name in a long run of dotted command names, it obtains a command
 * and hands it a 13-slot string array, and at the end it switches auto-registration back on.
 * buildMenu fills the caller's JMenu through buildMenu2199, which creates each submenu, lets a
 * buildMenuNNNN method populate it, and appends it in a fixed order with separators. Each
 * buildItemNNNN method resolves a proxy by name, asks it for a JMenuItem and wires the command in
 * as listener, returning null when either step yields nothing. The two halves share no fields: the
 * builders pass their own literal labels and tooltips instead of reading the arrays set in
 * loadCommands.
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
 * Builds the Plot menu in korean for the Mac OS
 */
public class PlotMenuMac_ko implements WmiMenuBuilder {
    /**
     * Returns true whenever it finishes; the only other outcome is an exception escaping from one
     * of the calls. All of the work sits between setAutoRegister(false) and setAutoRegister(true).
     * In that window the method registers commands itself only through explicit registerCommand
     * calls: one for the PlotCommand proxy, and one in each later block for a command that came
     * from bundleCommands. Blocks are independent, so a name that neither lookup resolves is
     * skipped and the next block runs as normal.
     */
    @Override
    public boolean loadCommands() {
        // Emits a progress note naming this loader through WmiWorksheet before any command is
        // created or fetched.
        WmiWorksheet.progress("loadCommands in PlotMenuMac_ko.java");
        // Raw HashMap that every block below consults by command name. An entry found here is cast
        // to WmiCommand, so a value of any other type would throw ClassCastException. A found
        // entry is also the only kind of command that a later block passes to registerCommand.
        HashMap bundleCommands = new HashMap();
        // Shared across all blocks as the command being configured. Each block reassigns it from
        // its own lookups before using it, so a command from the previous block is never
        // configured a second time.
        WmiCommand command = null;
        /**
        * Get the commands defined in this bundle
        */
        WmiCommand.setAutoRegister(false);
        //
        // add command: <NOTATTRIBUTED [Plot, 0]>
        //
        command = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
        // The proxy just constructed gets an array whose only non-null slot is index 9, holding
        // "default". Index 9 holds "default" in every array in this method. The same
        // otherwise-empty shape recurs for Plot.Axes.MODE, the legend positions, the view entries
        // and Plot.Orient.ZERO_ROTATION. Resources are set before registerCommand, so the command
        // already carries them when it is registered.
        command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
        // Registered unconditionally, unlike the later blocks, which call registerCommand only for
        // a command that came out of bundleCommands.
        WmiCommand.registerCommand(command);
        //
        // add command: <NOTATTRIBUTED [Plot.Axes.NORMAL, 0]>
        //
        // commands found in the bundle are registered; a proxy looked up by name is not
        command = (WmiCommand)bundleCommands.get("Plot.Axes.NORMAL");
        // True only when bundleCommands supplied the command. The flag decides whether the proxy
        // fallback runs and whether registerCommand is called at the end of the block. It is
        // reassigned at the top of every block, so it never carries over from one name to the
        // next.
        boolean addCommand = (command != null);
        if (!addCommand)
        {
            // Fallback lookup by the same dotted name using the one-argument getCommandProxy;
            // every builder method further down uses the two-argument form with true. If this
            // lookup also yields null, the block configures nothing for the name.
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
        }
        // Guards against both lookups failing. Without it, setResources would throw
        // NullPointerException, which would abort every later block and skip the final
        // setAutoRegister(true).
        if (command != null)
        {
            // Slot layout for this array: slot 0 is Korean text with a ~ placed before one letter
            // inside trailing parentheses, slot 1 is English text, slot 2 a short lowercase token,
            // slot 5 a Korean phrase, slot 7 the string WRITE and slot 9 "default". Across this
            // method, only slots 0, 1, 2, 5, 7 and 9 are ever non-null.
            command.setResources(new String[]{"정상(~N)", "Axis style Normal", "p2axnorm", null, null, "정상 축 스타일", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                // Runs only for a command taken from bundleCommands. A proxy reached through
                // getCommandProxy has its resources replaced by the call above but is not passed
                // to registerCommand here.
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Axes.BOX, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Axes.BOX");
        // Same decision as in the previous block, recomputed from this block's own lookup.
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX");
        }
        if (command != null)
        {
            // Same slot layout as the normal axis style; only slots 0, 1, 2 and 5 change. The slot
            // 0 text 상자(~B) is identical to the one given to Plot.Symbol.BOX further down, so the
            // two commands differ by name and by slot 5, not by that text.
            command.setResources(new String[]{"상자(~B)", "Axis style Box", "p2axbox", null, null, "상자 축 스타일", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Axes.FRAME, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Axes.FRAME");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
        }
        if (command != null)
        {
            // Slot 1 is English and slot 5 is Korean. They are separate literals, and neither is
            // derived from the other or from slot 0.
            command.setResources(new String[]{"프레임(~F)", "Axis style Framed", "p2axfrme", null, null, "프레임 축 스타일", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Axes.NONE, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Axes.NONE");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE");
        }
        if (command != null)
        {
            // The ~ here precedes a lowercase o inside the parentheses. Several other commands in
            // this method mark the same character, for example Plot.Style.POINT and
            // Plot.Linestyle.DOT, and nothing in this class compares these markers for repeats.
            command.setResources(new String[]{"없음(~o)", "Axis style None", "p2axnone", null, null, "축 스타일 없음", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Axes.BOX3D, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Axes.BOX3D");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
        }
        if (command != null)
        {
            // First of the three-dimensional axis styles, which are all English only. "~Boxed"
            // puts the ~ before the first letter instead of in a parenthesised suffix.
            // buildItem16378 later builds its item as "Boxed" and uses slot 1's text as its
            // tooltip.
            command.setResources(new String[]{"~Boxed", "Axis style box", "p3axbox", null, null, "Axis style Box", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Axes.FRAME3D, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Axes.FRAME3D");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
        }
        if (command != null)
        {
            // buildItem16379 passes "Framed" and "Axis style framed", the same strings as slots 0
            // and 1 here without the ~. The builder uses its own literals, so editing this array
            // alone does not change the item it builds.
            command.setResources(new String[]{"~Framed", "Axis style framed", "p3axfrme", null, null, "Axis style Framed", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Axes.NONE3D, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Axes.NONE3D");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
        }
        if (command != null)
        {
            // The ~ falls on the second letter of N~one rather than the first. buildItem16380
            // labels its item "None" and reuses slot 1 as its tooltip.
            command.setResources(new String[]{"N~one", "Axis style none", "p3axnone", null, null, "Axis style None", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Axes.NORMAL3D, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Axes.NORMAL3D");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
        }
        if (command != null)
        {
            // Configured last of the four 3D styles, yet buildMenu2209 adds its item first. The
            // order of blocks in this method has no bearing on menu order, which the builders fix
            // separately.
            command.setResources(new String[]{"~Normal", "Axis style normal", "p3axnorm", null, null, "Axis style Normal", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Axes.MODE, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Axes.MODE");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Axes.MODE");
        }
        if (command != null)
        {
            // Only slot 9 is set, so this command gets no text, token or slot 7 value from this
            // method, and no builder method below creates an item for this name.
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Style.PATCH, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Style.PATCH");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Style.PATCH");
        }
        if (command != null)
        {
            // buildItem16296 gives its item the label 패치, which is slot 0 without the (~P) suffix,
            // and the tooltip "Plot style Polygon with Outline", which is identical to slot 1.
            command.setResources(new String[]{"패치(~P)", "Plot style Polygon with Outline", "p2patch", null, null, "플롯 스타일 패치", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Style.PATCHNOGRID, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Style.PATCHNOGRID");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
        }
        if (command != null)
        {
            // buildItem16297 uses the Korean phrase before (~G) as its label and slot 1's "Plot
            // style Polygon" as its tooltip. Slot 5 extends the phrase further and is not used by
            // the builder.
            command.setResources(new String[]{"그리드 없음 패치(~G)", "Plot style Polygon", "p2ptchng", null, null, "그리드 없음 플롯 스타일 패치", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Style.SURFACE, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Style.SURFACE");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
        }
        if (command != null)
        {
            // Slots 0, 1 and 5 are all English and slot 0 carries no ~, so no character of this
            // text is marked. buildItem16301 passes the same "Surface with Outline" text
            // unchanged.
            command.setResources(new String[]{"Surface with Outline", "Plot style Surface with Outline", "p3patch", null, null, "Plot style Surface with Outline", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Style.SURFACENOGRID, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Style.SURFACENOGRID");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
        }
        if (command != null)
        {
            // buildItem16302 labels its item "Surface", the slot 0 text. Its tooltip equals slot
            // 1, which slot 5 repeats.
            command.setResources(new String[]{"Surface", "Plot style Surface", "p3ptchng", null, null, "Plot style Surface", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Style.SURFACECONTOUR, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Style.SURFACECONTOUR");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
        }
        if (command != null)
        {
            // Slots 1 and 5 hold the same sentence, which buildItem16303 uses as its tooltip. The
            // style submenu also shows Plot.Style.CONTOUR, Plot.Style.HIDDEN and
            // Plot.Style._POINTLINE, and none of these gets resources in this method.
            command.setResources(new String[]{"Surface with Contour", "Plot style Surface with Contour", "p3ptcont", null, null, "Plot style Surface with Contour", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Style.LINE, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Style.LINE");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Style.LINE");
        }
        if (command != null)
        {
            // Dropping (~L) from slot 0 leaves 선, the label that buildItem16298 passes.
            // buildMenu2202 gives the line submenu the same single character as its title.
            command.setResources(new String[]{"선(~L)", "Plot style Line", "p2line", null, null, "선 플롯 스타일", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Style.POINT, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Style.POINT");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Style.POINT");
        }
        if (command != null)
        {
            // The slot 0 text 점(~o) shows the same character as Plot.Symbol.POINT, which is set to
            // 점(~P) further down. The two commands differ in the marked letter and in slot 5, not
            // in the word itself.
            command.setResources(new String[]{"점(~o)", "Plot style Point", "p2point", null, null, "점 플롯 스타일", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Gridstyle.RECTANGULAR, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Gridstyle.RECTANGULAR");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
        }
        if (command != null)
        {
            // Grid styles leave slots 1 and 2 null, so there is no English text for a tooltip, and
            // buildItem16327 sets none.
            command.setResources(new String[]{"직사각혛(~R)", null, null, null, null, "그리드형 직사각", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Gridstyle.TRIANGULAR, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Gridstyle.TRIANGULAR");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
        }
        if (command != null)
        {
            // Same shape as the rectangular grid entry. buildItem16328 labels its item with slot 0
            // minus the (~T) suffix.
            command.setResources(new String[]{"삼각형(~T)", null, null, null, null, "그리드형 삼각", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Linestyle.SOLID, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Linestyle.SOLID");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
        }
        if (command != null)
        {
            // Line styles follow the grid-style shape: text in slot 0, a Korean phrase in slot 5
            // and WRITE in slot 7, with no English text or token.
            command.setResources(new String[]{"솔리드(~S)", null, null, null, null, "솔리드 선형", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Linestyle.DASH, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Linestyle.DASH");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
        }
        if (command != null)
        {
            // This method configures the line styles in the order SOLID, DASH, DOT, DASHDOT,
            // DEFAULT, but buildMenu2202 adds SOLID, DOT, DASH, DASHDOT. Only the builder's
            // sequence decides where the items appear.
            command.setResources(new String[]{"대쉬(~a)", null, null, null, null, "대쉬 선형", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Linestyle.DOT, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Linestyle.DOT");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
        }
        if (command != null)
        {
            // buildItem16319 passes 도트, which is slot 0 without (~o). It sets no tooltip,
            // consistent with slot 1 being null.
            command.setResources(new String[]{"도트(~o)", null, null, null, null, "도트 선형", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Linestyle.DASHDOT, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Linestyle.DASHDOT");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
        }
        if (command != null)
        {
            // buildItem16321 labels its item 대쉬 도트, the slot 0 text with (~h) removed. Slot 5 is a
            // separate literal that the builder does not show.
            command.setResources(new String[]{"대쉬 도트(~h)", null, null, null, null, "데쉬 도트 선형", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Linestyle.DEFAULT, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Linestyle.DEFAULT");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
        }
        if (command != null)
        {
            // 디폴트(~D) is also the slot 0 text of Plot.Symbol.DEFAULT below, so slot 5 is what
            // tells the two default entries apart here. buildItem16325 places this one after a
            // separator in the line submenu.
            command.setResources(new String[]{"디폴트(~D)", null, null, null, null, "디폴트 선형", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Symbol.BOX, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Symbol.BOX");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
        }
        if (command != null)
        {
            // Symbol entries reuse the grid-style shape. This method configures only six symbol
            // names. buildMenu2201 also builds items for names that receive no resources here,
            // such as Plot.Symbol._ASTERISK, Plot.Symbol._SOLIDBOX and Plot.Symbol.SYMBOLSIZE.
            command.setResources(new String[]{"상자(~B)", null, null, null, null, "상자 기호", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Symbol.CIRCLE, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Symbol.CIRCLE");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
        }
        if (command != null)
        {
            // buildItem16310 shows 원, which is slot 0 without (~C). It sets no tooltip, matching
            // the null slot 1.
            command.setResources(new String[]{"원(~C)", null, null, null, null, "원 기호", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Symbol.CROSS, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Symbol.CROSS");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
        }
        if (command != null)
        {
            // The marked letter r sits in the (~r) suffix after the Korean word. buildItem16312
            // passes only the word.
            command.setResources(new String[]{"십자가(~r)", null, null, null, null, "십자가 기호", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Symbol.DIAMOND, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Symbol.DIAMOND");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
        }
        if (command != null)
        {
            // Same shape as the other symbols; the label that buildItem16313 passes leaves out the
            // (~m) suffix.
            command.setResources(new String[]{"다이아몬드(~m)", null, null, null, null, "다이아몬드 기호", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Symbol.POINT, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Symbol.POINT");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
        }
        if (command != null)
        {
            // Mirrors Plot.Style.POINT apart from the ~P marker and slot 5. buildItem16315 adds
            // the resulting item to the symbol submenu just before its first separator.
            command.setResources(new String[]{"점(~P)", null, null, null, null, "점 기호", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Symbol.DEFAULT, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Symbol.DEFAULT");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
        }
        if (command != null)
        {
            // buildMenu2201 places the item built from this name on its own, between two
            // separators. If that item comes back null, both separators are still added and end up
            // adjacent.
            command.setResources(new String[]{"디폴트(~D)", null, null, null, null, "디폴트 기호", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Scaling.CONSTRAINED, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Scaling.CONSTRAINED");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
        }
        if (command != null)
        {
            // Scaling entries leave slot 7 null, where the other labelled commands hold WRITE,
            // READ or NONE. Neither scaling name has a builder method; the top-level menu's only
            // scaling item is built from Plot.SCALING by buildItem16415.
            command.setResources(new String[]{"제한(~C)", null, null, null, null, "제한 크기", null, null, null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Scaling.UNCONSTRAINED, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Scaling.UNCONSTRAINED");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
        }
        if (command != null)
        {
            // Same shape as the constrained entry; only slots 0 and 5 differ.
            command.setResources(new String[]{"무제한(~U)", null, null, null, null, "무제한 크기", null, null, null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Animation.FIRSTFRAME, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Animation.FIRSTFRAME");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
        }
        if (command != null)
        {
            // Frame-stepping commands put one Korean phrase in both slots 0 and 1, leave slot 5
            // null, hold READ rather than WRITE in slot 7, and carry no ~ in slot 0.
            command.setResources(new String[]{"첫 프레임", "첫 프레임", "animforw", null, null, null, null, "READ", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Animation.LASTFRAME, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Animation.LASTFRAME");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
        }
        if (command != null)
        {
            // Same READ shape as the first-frame entry. Of the four frame-stepping names, only
            // NEXTFRAME gets a menu item below, in buildItem16428.
            command.setResources(new String[]{"마지막 프레임", "마지막 프레임", "animback", null, null, null, null, "READ", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Animation.NEXTFRAME, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Animation.NEXTFRAME");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
        }
        if (command != null)
        {
            // buildItem16428 passes slot 0's text as its label and the same text as its tooltip,
            // so both agree with slots 0 and 1 here.
            command.setResources(new String[]{"다음 프레임", "다음 프레임", "animnext", null, null, null, null, "READ", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Animation.PREVFRAME, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Animation.PREVFRAME");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
        }
        if (command != null)
        {
            // Last of the READ entries; FRAMERATE below returns to WRITE in slot 7.
            command.setResources(new String[]{"이전 프레임", "이전 프레임", "animprev", null, null, null, null, "READ", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Animation.FRAMERATE, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Animation.FRAMERATE");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
        }
        if (command != null)
        {
            // Slot 0 mixes an English prefix with Korean and ends in a (~F) suffix, and slot 5 is
            // null. The animation submenu builds its faster and slower items from other names, and
            // none from this one.
            command.setResources(new String[]{"FPS 변경(~F)", "애니메이션 속도 지정", "animrate", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Title.ADDTITLE, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Title.ADDTITLE");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
        }
        if (command != null)
        {
            // Title and caption entries repeat one Korean phrase in slots 0, 1 and 5, with no ~
            // and no token. buildItem16409 uses the same phrase as both label and tooltip.
            command.setResources(new String[]{"타이틀 추가", "타이틀 추가", null, null, null, "타이틀 추가", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Title.EDITTITLE, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Title.EDITTITLE");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
        }
        if (command != null)
        {
            // Same three-slot repetition; buildItem16410 passes the phrase as both label and
            // tooltip.
            command.setResources(new String[]{"타이틀 편집", "타이틀 편집", null, null, null, "타이틀 편집", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Title.REMOVETITLE, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Title.REMOVETITLE");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
        }
        if (command != null)
        {
            // buildItem16411 builds the matching item, the last one before the title submenu's
            // separator.
            command.setResources(new String[]{"타이틀 삭제", "타이틀 삭제", null, null, null, "타이틀 삭제", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Title.ADDCAPTION, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Title.ADDCAPTION");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
        }
        if (command != null)
        {
            // Caption entries mirror the title entries. buildItem16412 builds the matching item,
            // which follows the separator in buildMenu2213.
            command.setResources(new String[]{"캡션 추가", "캡션 추가", null, null, null, "캡션 추가", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Title.EDITCAPTION, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Title.EDITCAPTION");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
        }
        if (command != null)
        {
            // buildItem16413 uses this phrase for both label and tooltip.
            command.setResources(new String[]{"캡션 편집", "캡션 편집", null, null, null, "캡션 편집", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Title.REMOVECAPTION, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Title.REMOVECAPTION");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
        }
        if (command != null)
        {
            // Last of the six title and caption entries; buildItem16414 closes the title submenu
            // with the matching item.
            command.setResources(new String[]{"캡션 삭제", "캡션 삭제", null, null, null, "캡션 삭제", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.LegendPosition._TOP, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.LegendPosition._TOP");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
        }
        if (command != null)
        {
            // Legend positions get only slot 9. The position items that buildMenu2212 builds use
            // names with an extra Legend segment, such as Plot.Legend.LegendPosition._TOP, and
            // pass their own Korean labels.
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.LegendPosition._BOTTOM, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.LegendPosition._BOTTOM");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
        }
        if (command != null)
        {
            // Same slot-9-only shape as the top position, so this call adds no text to the
            // command.
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.LegendPosition._LEFT, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.LegendPosition._LEFT");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
        }
        if (command != null)
        {
            // Third position entry, again with only slot 9 set.
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.LegendPosition._RIGHT, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.LegendPosition._RIGHT");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
        }
        if (command != null)
        {
            // Fourth and last position entry; like the others, it adds no text.
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.View.VIEW0, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.View.VIEW0");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.View.VIEW0");
        }
        if (command != null)
        {
            // View entries also get only slot 9. The axes submenu builds its first-axis item from
            // Plot.Axes.VIEW0 with English literals of its own.
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.View.VIEW1, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.View.VIEW1");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.View.VIEW1");
        }
        if (command != null)
        {
            // Same shape. buildItem16386 builds the second-axis item from Plot.Axes.VIEW1.
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.View.REMOVE_SECOND_AXIS, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.View.REMOVE_SECOND_AXIS");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
        }
        if (command != null)
        {
            // Only slot 9 again. The axes submenu builds its remove item from
            // Plot.Axes.REMOVE_SECOND_AXIS.
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.View.CREATE_SECOND_AXIS, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.View.CREATE_SECOND_AXIS");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
        }
        if (command != null)
        {
            // Last of the view entries. buildItem16383 builds the create item from
            // Plot.Axes.CREATE_SECOND_AXIS.
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Light.NONE, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Light.NONE");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Light.NONE");
        }
        if (command != null)
        {
            // Lighting entries are English only and carry no token. buildItem16371 to
            // buildItem16376 pass the slot 0 text as the label and set no tooltip, so the builder
            // never shows slot 5.
            command.setResources(new String[]{"None", null, null, null, null, "Light off", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Light.LIGHT_1, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Light.LIGHT_1");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
        }
        if (command != null)
        {
            // buildItem16372 labels its item with this slot 0 text, which slot 5 repeats.
            command.setResources(new String[]{"Light 1", null, null, null, null, "Light 1", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Light.LIGHT_2, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Light.LIGHT_2");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
        }
        if (command != null)
        {
            // Same pattern for the second light, which buildItem16373 builds.
            command.setResources(new String[]{"Light 2", null, null, null, null, "Light 2", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Light.LIGHT_3, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Light.LIGHT_3");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
        }
        if (command != null)
        {
            // Same pattern for the third light, which buildItem16374 builds.
            command.setResources(new String[]{"Light 3", null, null, null, null, "Light 3", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Light.LIGHT_4, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Light.LIGHT_4");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
        }
        if (command != null)
        {
            // Same pattern for the fourth light, which buildItem16375 builds.
            command.setResources(new String[]{"Light 4", null, null, null, null, "Light 4", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Light.USER, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Light.USER");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Light.USER");
        }
        if (command != null)
        {
            // Unlike the numbered lights, slot 5 is null and slot 7 holds NONE instead of WRITE.
            // buildItem16376 still builds an item labelled with slot 0.
            command.setResources(new String[]{"User", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Orient.DEFAULT_SETTINGS, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Orient.DEFAULT_SETTINGS");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
        }
        if (command != null)
        {
            // Orientation entries are English. Slot 0 equals the label that buildItem16363 passes;
            // slot 5 holds longer wording that the builder does not use.
            command.setResources(new String[]{"Default", null, null, null, null, "Default Orientation", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Orient.DEFAULT_ROTATION, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Orient.DEFAULT_ROTATION");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
        }
        if (command != null)
        {
            // buildItem16364 passes "Default rotation", which is slot 0 here; slot 5 differs only
            // in capitalisation.
            command.setResources(new String[]{"Default rotation", null, null, null, null, "Default Rotation", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Orient.DEFAULT_TRANSLATION, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Orient.DEFAULT_TRANSLATION");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
        }
        if (command != null)
        {
            // Same relation between slot 0 and the label that buildItem16365 passes.
            command.setResources(new String[]{"Default translation", null, null, null, null, "Default Translation", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Orient.DEFAULT_SCALE, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Orient.DEFAULT_SCALE");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
        }
        if (command != null)
        {
            // Same relation between slot 0 and the label that buildItem16366 passes.
            command.setResources(new String[]{"Default size", null, null, null, null, "Default Size", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Orient.ZERO_ROTATION, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Orient.ZERO_ROTATION");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
        }
        if (command != null)
        {
            // Only slot 9 is set, and the orientation submenu has no item for this name. Its X, Y
            // and Z axis items and its projection item come from names that get no resources here.
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Axes.Labels.ADD0X, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Axes.Labels.ADD0X");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
        }
        if (command != null)
        {
            // Axis-label entries are English. buildItem16387 passes slot 0 as its label and slot 1
            // as its tooltip; slot 5 holds the generic phrase that all three add entries share.
            command.setResources(new String[]{"Add horizontal", "Add horizontal axis label", null, null, null, "Add axis label", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Axes.Labels.EDIT0X, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Axes.Labels.EDIT0X");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
        }
        if (command != null)
        {
            // Slot 5 is the generic edit phrase that the vertical and secondary edit entries also
            // use. buildItem16388 uses slots 0 and 1.
            command.setResources(new String[]{"Edit horizontal", "Edit horizontal axis label", null, null, null, "Edit axis label", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Axes.Labels.REMOVE0X, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Axes.Labels.REMOVE0X");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
        }
        if (command != null)
        {
            // buildItem16389 uses slots 0 and 1; slot 5 is shared with the other remove entries.
            command.setResources(new String[]{"Remove horizontal", "Remove horizontal axis label", null, null, null, "Remove axis label", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Axes.Labels.ADD0Y, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Axes.Labels.ADD0Y");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
        }
        if (command != null)
        {
            // Vertical add entry. Its slot 5 is identical to the horizontal one, so only slots 0
            // and 1 tell them apart, and those are exactly what buildItem16390 uses.
            command.setResources(new String[]{"Add vertical", "Add vertical axis label", null, null, null, "Add axis label", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Axes.Labels.EDIT0Y, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Axes.Labels.EDIT0Y");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
        }
        if (command != null)
        {
            // buildItem16391 mirrors slots 0 and 1.
            command.setResources(new String[]{"Edit vertical", "Edit vertical axis label", null, null, null, "Edit axis label", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Axes.Labels.REMOVE0Y, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Axes.Labels.REMOVE0Y");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
        }
        if (command != null)
        {
            // buildItem16392 mirrors slots 0 and 1. The Z-axis label names that follow it in
            // buildMenu2210 get no resources in this method.
            command.setResources(new String[]{"Remove vertical", "Remove vertical axis label", null, null, null, "Remove axis label", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Axes.Labels.ADD1Y, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Axes.Labels.ADD1Y");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
        }
        if (command != null)
        {
            // Secondary add entry. buildItem16396 shows it after the third separator of the label
            // submenu.
            command.setResources(new String[]{"Add secondary", "Add secondary axis label", null, null, null, "Add axis label", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Axes.Labels.EDIT1Y, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Axes.Labels.EDIT1Y");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
        }
        if (command != null)
        {
            // buildItem16397 passes slots 0 and 1.
            command.setResources(new String[]{"Edit secondary", "Edit secondary axis label", null, null, null, "Edit axis label", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Axes.Labels.REMOVE1Y, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Axes.Labels.REMOVE1Y");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
        }
        if (command != null)
        {
            // Last axis-label entry; buildItem16398 closes the label submenu with the matching
            // item.
            command.setResources(new String[]{"Remove secondary", "Remove secondary axis label", null, null, null, "Remove axis label", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Transform.MODE_PPROBE, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Transform.MODE_PPROBE");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
        }
        if (command != null)
        {
            // Transform entries put a token in slot 2 and leave slot 5 null. buildItem16416 labels
            // its item with slot 0 minus (~P) and uses slot 1 as its tooltip; here slot 1 is the
            // same phrase.
            command.setResources(new String[]{"탐침 점(~P)", "탐침 점", "pprobe", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Transform.MODE_ROTATE, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Transform.MODE_ROTATE");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
        }
        if (command != null)
        {
            // English entry among Korean neighbours, with the ~ before its first letter.
            // buildItem16417 passes "Rotate" as the label and slot 1 as the tooltip.
            command.setResources(new String[]{"~Rotate", "Rotate the plot", "rotate", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Transform.MODE_TRANSLATE, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Transform.MODE_TRANSLATE");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
        }
        if (command != null)
        {
            // buildItem16418 drops (~a) from slot 0 and uses slot 1 as its tooltip.
            command.setResources(new String[]{"이동(~a)", "플롯 축 이동", "translate", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Transform.MODE_SCALE, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Transform.MODE_SCALE");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
        }
        if (command != null)
        {
            // Shares the scale_plus token with ZOOM_IN below. buildMenu2214 builds no item for
            // this name, only for the zoom-in and zoom-out modes.
            command.setResources(new String[]{"크기(~S)", "플롯 축 크기", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Transform.MODE_SCALE_ZOOM_IN, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
        }
        if (command != null)
        {
            // Slots 0 and 1 hold the same text, which buildItem16419 uses for both label and
            // tooltip.
            command.setResources(new String[]{"Zoom in", "Zoom in", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Transform.MODE_SCALE_ZOOM_OUT, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        }
        if (command != null)
        {
            // Carries scale_minus instead of ZOOM_IN's token. buildItem16420 uses slots 0 and 1.
            command.setResources(new String[]{"Zoom out", "Zoom out", "scale_minus", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Transform.MODE_CLICK_AND_DRAG, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Transform.MODE_CLICK_AND_DRAG");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
        }
        if (command != null)
        {
            // The ~ sits before the first letter of slot 0. buildItem16421 passes the text without
            // it and uses slot 1 as its tooltip.
            command.setResources(new String[]{"~Click and Drag", "Execute click and drag code", "clickonplot_mac", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Probe.PROBE_NONE, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Probe.PROBE_NONE");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
        }
        if (command != null)
        {
            // Probe entries use mixed-case tokens and leave slot 5 null. buildItem16422 passes
            // slot 0 as its label and slot 1 as its tooltip.
            command.setResources(new String[]{"None", "Selection tool", "FreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Probe.PROBE_CURSOR, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Probe.PROBE_CURSOR");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
        }
        if (command != null)
        {
            // buildItem16423 uses both texts unchanged.
            command.setResources(new String[]{"Cursor position", "Position of the cursor in plot coordinates", "ExtendedFreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Probe.PROBE_NEARDATUM, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Probe.PROBE_NEARDATUM");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
        }
        if (command != null)
        {
            // Configured here before NEARLINE, but buildMenu2215 adds NEARLINE first.
            // buildItem16425 uses slots 0 and 1.
            command.setResources(new String[]{"Nearest datum", "The nearest point defined in the plot structure", "ExtendedSnapDataCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Probe.PROBE_NEARLINE, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Probe.PROBE_NEARLINE");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
        }
        if (command != null)
        {
            // buildItem16424 passes slots 0 and 1 unchanged.
            command.setResources(new String[]{"Nearest point on line", "The nearest point on the line", "ExtendedSnapCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        //
        // add command: <NOTATTRIBUTED [Plot.Axes.SET_DEFAULT_VIEW, 0]>
        //
        command = (WmiCommand)bundleCommands.get("Plot.Axes.SET_DEFAULT_VIEW");
        addCommand = (command != null);
        if (!addCommand)
        {
            command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
        }
        if (command != null)
        {
            // Slots 0, 1 and 5 hold the same English text, and buildItem16381 uses it for both
            // label and tooltip.
            command.setResources(new String[]{"Reset view", "Reset view", "defaxes", null, null, "Reset view", null, "WRITE", null, "default", null, null, null});
            if (addCommand)
            {
                WmiCommand.registerCommand(command);
            }
        }
        // Reached only if every step above returns normally. It reverses the
        // setAutoRegister(false) made at the start, so an exception in between leaves
        // auto-registration off.
        WmiCommand.setAutoRegister(true);
        // Returns true however many names were resolved, so unresolved names leave no trace in the
        // result.
        return true;
    }

    /**
     * Entry point required by WmiMenuBuilder. It returns nothing and fills the caller's JMenu in
     * place by handing it to buildMenu2199. It does not call loadCommands, so the items it builds
     * depend on which proxies getCommandProxy can resolve at the moment it runs.
     */
    @Override
    public void buildMenu(JMenu menu)
    {
        buildMenu2199(menu);
    }

    /**
     * Sets the top-level title, then appends submenus in a fixed order: style, symbol, line, grid
     * style, colour, transparency, glossiness, orientation and lighting. After a separator come
     * axes, legend, title and the single scaling item; after another come manipulator and probe
     * info; after a third come animation and export. Separators are added unconditionally, while
     * the scaling item is added only when it is built.
     */
    private void buildMenu2199(JMenu menu)
    {
        menu.setText("플롯");
        // Used only for the scaling item; every other entry at this level is a submenu created
        // locally.
        JMenuItem current = null;
        //
        // Add menu builds for sub-menu: <NOTATTRIBUTED [ , 1]>
        //
        JMenu menu2200 = new JMenu();
        // Each submenu is populated before it is attached, so it joins the parent already titled
        // and filled. A submenu whose item builders all return null is still attached, titled but
        // empty.
        buildMenu2200(menu2200);
        // JMenu is itself a JMenuItem, so this add nests the submenu inside the parent rather than
        // adding a plain item.
        menu.add(menu2200);
        //
        // Add menu builds for sub-menu: <NOTATTRIBUTED [ , 1]>
        //
        JMenu menu2201 = new JMenu();
        buildMenu2201(menu2201);
        menu.add(menu2201);
        //
        // Add menu builds for sub-menu: <NOTATTRIBUTED [ , 1]>
        //
        JMenu menu2202 = new JMenu();
        buildMenu2202(menu2202);
        menu.add(menu2202);
        //
        // Add menu builds for sub-menu: <NOTATTRIBUTED [ , 1]>
        //
        JMenu menu2203 = new JMenu();
        buildMenu2203(menu2203);
        menu.add(menu2203);
        //
        // Add menu builds for sub-menu: <NOTATTRIBUTED [ , 1]>
        //
        JMenu menu2204 = new JMenu();
        buildMenu2204(menu2204);
        menu.add(menu2204);
        //
        // Add menu builds for sub-menu: <NOTATTRIBUTED [ , 1]>
        //
        JMenu menu2205 = new JMenu();
        buildMenu2205(menu2205);
        menu.add(menu2205);
        //
        // Add menu builds for sub-menu: <NOTATTRIBUTED [ , 1]>
        //
        JMenu menu2206 = new JMenu();
        buildMenu2206(menu2206);
        menu.add(menu2206);
        //
        // Add menu builds for sub-menu: <NOTATTRIBUTED [ , 1]>
        //
        JMenu menu2207 = new JMenu();
        buildMenu2207(menu2207);
        menu.add(menu2207);
        //
        // Add menu builds for sub-menu: <NOTATTRIBUTED [ , 1]>
        //
        JMenu menu2208 = new JMenu();
        buildMenu2208(menu2208);
        menu.add(menu2208);
        //
        // menu separator
        //
        menu.addSeparator();
        //
        // Add menu builds for sub-menu: <NOTATTRIBUTED [ , 1]>
        //
        JMenu menu2209 = new JMenu();
        // First submenu after the separator. buildMenu2209 nests a label submenu inside it; the
        // legend submenu, which holds the position submenu, is the only other place where one
        // submenu contains another.
        buildMenu2209(menu2209);
        menu.add(menu2209);
        //
        // Add menu builds for sub-menu: <NOTATTRIBUTED [ , 1]>
        //
        JMenu menu2211 = new JMenu();
        // Legend submenu; buildMenu2211 appends its position submenu after the four legend items.
        buildMenu2211(menu2211);
        menu.add(menu2211);
        //
        // Add menu builds for sub-menu: <NOTATTRIBUTED [ , 1]>
        //
        JMenu menu2213 = new JMenu();
        // Title submenu, followed directly by the one plain item at this level.
        buildMenu2213(menu2213);
        menu.add(menu2213);
        // The scaling item is built against this top-level menu, so it is the only item whose
        // addMenuListeners call receives the caller's menu rather than a submenu. It is dropped
        // when its builder returns null.
        current = buildItem16415(menu);
        if (current != null)
        {
            menu.add(current);
        }
        //
        // menu separator
        //
        menu.addSeparator();
        //
        // Add menu builds for sub-menu: <NOTATTRIBUTED [ , 1]>
        //
        JMenu menu2214 = new JMenu();
        // Manipulator submenu, built from Plot.Transform names.
        buildMenu2214(menu2214);
        menu.add(menu2214);
        //
        // Add menu builds for sub-menu: <NOTATTRIBUTED [ , 1]>
        //
        JMenu menu2215 = new JMenu();
        // Probe info submenu, the last one before the final separator.
        buildMenu2215(menu2215);
        menu.add(menu2215);
        //
        // menu separator
        //
        menu.addSeparator();
        //
        // Add menu builds for sub-menu: <NOTATTRIBUTED [ , 1]>
        //
        JMenu menu2216 = new JMenu();
        // Animation submenu, whose builder divides its items with four separators of its own.
        buildMenu2216(menu2216);
        menu.add(menu2216);
        //
        // Add menu builds for sub-menu: <NOTATTRIBUTED [ , 1]>
        //
        JMenu menu2217 = new JMenu();
        // Export submenu, last in the menu. Its items use Plot2D and Plot3D command names rather
        // than the Plot prefix that every other item here uses.
        buildMenu2217(menu2217);
        menu.add(menu2217);
    }

    /**
     * Fills the style submenu with up to ten items in a fixed order. Each is added only when its
     * builder returns non-null, and there are no separators, so a missing item simply closes up.
     */
    private void buildMenu2200(JMenu menu)
    {
        menu.setText("스타일");
        JMenuItem current = null;
        // Every builder receives the submenu so the command can attach its menu listeners to it;
        // the item itself is added here, after the builder returns.
        current = buildItem16296(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16297(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16298(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16299(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16300(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16301(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16302(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16303(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16304(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16305(menu);
        if (current != null)
        {
            menu.add(current);
        }
    }

    /**
     * Builds the patch style item. It resolves the proxy and asks it for an item labelled 패치, then
     * adds the command as ActionListener, sets an English tooltip and calls addMenuListeners. It
     * returns null when either the proxy or the item is missing, which buildMenu2200 treats as no
     * item.
     */
    private JMenuItem buildItem16296(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Style.PATCH, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        // Every builder method in this class passes true here, unlike the one-argument lookup in
        // loadCommands.
        command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        // Null means there is no proxy for this name; current stays null and the caller adds
        // nothing.
        if (command != null)
        {
            // createMenuItem may itself return null, hence the separate check before the item is
            // used.
            current = command.createMenuItem("패치");
            if (current != null)
            {
                // Passing the command as ActionListener compiles only because WmiCommand
                // implements that interface, so selecting the item calls the command's
                // actionPerformed.
                current.addActionListener(command);
                current.setToolTipText("Plot style Polygon with Outline");
                // Runs after the listener and tooltip are set and before the caller adds the item;
                // it receives both the enclosing submenu and the item.
                command.addMenuListeners(menu, current);
            }
        }
        // Null on either failure path; every caller tests for that before adding.
        return current;
    }

    /**
     * Same steps as the patch item, for Plot.Style.PATCHNOGRID. The label is the Korean phrase
     * that precedes (~G) in loadCommands' slot 0, and the tooltip is "Plot style Polygon".
     */
    private JMenuItem buildItem16297(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Style.PATCHNOGRID, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (command != null)
        {
            current = command.createMenuItem("그리드 없음 패치");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("Plot style Polygon");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Line style item labelled 선 with the tooltip "Plot style Line". The same character titles the
     * line submenu that buildMenu2202 builds, which holds line-pattern items under different
     * command names.
     */
    private JMenuItem buildItem16298(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Style.LINE, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (command != null)
        {
            current = command.createMenuItem("선");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("Plot style Line");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Point style item. Its label 점 is the same text the symbol submenu uses for
     * Plot.Symbol.POINT, so only the submenu they sit in separates the two.
     */
    private JMenuItem buildItem16299(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Style.POINT, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (command != null)
        {
            current = command.createMenuItem("점");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("Plot style Point");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Builds an item for Plot.Style._POINTLINE, a name that loadCommands gives no resources; its
     * English label and tooltip exist only here.
     */
    private JMenuItem buildItem16300(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Style._POINTLINE, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (command != null)
        {
            current = command.createMenuItem("Point and Line");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("Plot style pointline");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Surface style item. Its label and tooltip are the same English strings held in slots 0 and 1
     * of its loadCommands array.
     */
    private JMenuItem buildItem16301(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Style.SURFACE, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (command != null)
        {
            current = command.createMenuItem("Surface with Outline");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("Plot style Surface with Outline");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * "Surface" item. Its tooltip equals slot 1 of the Plot.Style.SURFACENOGRID array.
     */
    private JMenuItem buildItem16302(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Style.SURFACENOGRID, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (command != null)
        {
            current = command.createMenuItem("Surface");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("Plot style Surface");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Surface-with-contour item; its label and tooltip both repeat English text from its
     * loadCommands array.
     */
    private JMenuItem buildItem16303(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Style.SURFACECONTOUR, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (command != null)
        {
            current = command.createMenuItem("Surface with Contour");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("Plot style Surface with Contour");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Contour item for Plot.Style.CONTOUR, which has no block in loadCommands, so its label and
     * tooltip exist only as these literals.
     */
    private JMenuItem buildItem16304(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Style.CONTOUR, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (command != null)
        {
            current = command.createMenuItem("Contour");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("Plot style Contour");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Hidden item for Plot.Style.HIDDEN, last in the style submenu and likewise absent from
     * loadCommands.
     */
    private JMenuItem buildItem16305(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Style.HIDDEN, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (command != null)
        {
            current = command.createMenuItem("Hidden");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("Plot style Hidden");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Fills the symbol submenu with ten symbol items, a separator, the default item, another
     * separator, then the size item. The separators are unconditional, so if the default item is
     * null the two separators sit next to each other.
     */
    private void buildMenu2201(JMenu menu)
    {
        menu.setText("심벌");
        JMenuItem current = null;
        // By command name, plain and solid variants interleave: asterisk, diagonal cross, box,
        // solid box, circle, solid circle, cross, diamond, solid diamond, point.
        current = buildItem16306(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16307(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16308(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16309(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16310(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16311(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16312(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16313(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16314(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16315(menu);
        if (current != null)
        {
            menu.add(current);
        }
        //
        // menu separator
        //
        menu.addSeparator();
        current = buildItem16316(menu);
        if (current != null)
        {
            menu.add(current);
        }
        //
        // menu separator
        //
        menu.addSeparator();
        current = buildItem16317(menu);
        if (current != null)
        {
            menu.add(current);
        }
    }

    /**
     * Asterisk symbol item, with no tooltip; Plot.Symbol._ASTERISK has no block in loadCommands.
     */
    private JMenuItem buildItem16306(JMenu menu)
    {
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (command != null)
        {
            current = command.createMenuItem("별표");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Diagonal cross item; it also has no tooltip and no loadCommands block.
     */
    private JMenuItem buildItem16307(JMenu menu)
    {
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (command != null)
        {
            current = command.createMenuItem("대각선 교차");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Box symbol item. Its label is slot 0 of the Plot.Symbol.BOX array without (~B), and no
     * tooltip is set, consistent with that array's null slot 1.
     */
    private JMenuItem buildItem16308(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Symbol.BOX, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (command != null)
        {
            current = command.createMenuItem("상자");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Solid box item, built from a name with a leading underscore after Symbol like the other
     * solid variants; it sets no tooltip.
     */
    private JMenuItem buildItem16309(JMenu menu)
    {
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (command != null)
        {
            current = command.createMenuItem("속찬 상자");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Circle symbol item, labelled with slot 0 of its loadCommands array minus (~C).
     */
    private JMenuItem buildItem16310(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Symbol.CIRCLE, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (command != null)
        {
            current = command.createMenuItem("원");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Solid circle item; loadCommands sets no resources for this name.
     */
    private JMenuItem buildItem16311(JMenu menu)
    {
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (command != null)
        {
            current = command.createMenuItem("속찬 원");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Cross symbol item. Its label is the Korean word from slot 0 of Plot.Symbol.CROSS without
     * (~r).
     */
    private JMenuItem buildItem16312(JMenu menu)
    {
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (command != null)
        {
            current = command.createMenuItem("십자가");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Diamond symbol item. Its loadCommands slot 0 carries a (~m) suffix that is left out here.
     */
    private JMenuItem buildItem16313(JMenu menu)
    {
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (command != null)
        {
            current = command.createMenuItem("다이아몬드");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Solid diamond item, the last solid variant in the submenu.
     */
    private JMenuItem buildItem16314(JMenu menu)
    {
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (command != null)
        {
            current = command.createMenuItem("속찬 다이아몬드");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Point symbol item, the last one before the first separator; its label matches the point
     * style item in buildMenu2200.
     */
    private JMenuItem buildItem16315(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Symbol.POINT, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if (command != null)
        {
            current = command.createMenuItem("점");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Default symbol item, the only entry between the two separators of the symbol submenu.
     */
    private JMenuItem buildItem16316(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Symbol.DEFAULT, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if (command != null)
        {
            current = command.createMenuItem("디폴트");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Symbol size item after the second separator. Its label ends in an ellipsis, and
     * Plot.Symbol.SYMBOLSIZE has no block in loadCommands.
     */
    private JMenuItem buildItem16317(JMenu menu)
    {
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if (command != null)
        {
            current = command.createMenuItem("기호 크기...");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Fills the line submenu with seven pattern items, a separator, the default item, another
     * separator and the thickness item; each is added only when it is built.
     */
    private void buildMenu2202(JMenu menu)
    {
        menu.setText("선");
        JMenuItem current = null;
        current = buildItem16318(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16319(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16320(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16321(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16322(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16323(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16324(menu);
        if (current != null)
        {
            menu.add(current);
        }
        //
        // menu separator
        //
        menu.addSeparator();
        current = buildItem16325(menu);
        if (current != null)
        {
            menu.add(current);
        }
        //
        // menu separator
        //
        menu.addSeparator();
        current = buildItem16326(menu);
        if (current != null)
        {
            menu.add(current);
        }
    }

    /**
     * Solid line item, first in the line submenu; its label is slot 0 of Plot.Linestyle.SOLID
     * minus (~S).
     */
    private JMenuItem buildItem16318(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Linestyle.SOLID, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (command != null)
        {
            current = command.createMenuItem("솔리드");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Dotted line item, placed second here although loadCommands configures DASH before DOT.
     */
    private JMenuItem buildItem16319(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Linestyle.DOT, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (command != null)
        {
            current = command.createMenuItem("도트");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Dash item. loadCommands gives it the slot 0 text 대쉬(~a), of which only the word is used
     * here.
     */
    private JMenuItem buildItem16320(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Linestyle.DASH, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (command != null)
        {
            current = command.createMenuItem("대쉬");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Dash-dot item, the last of the four configured patterns in this submenu.
     */
    private JMenuItem buildItem16321(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Linestyle.DASHDOT, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (command != null)
        {
            current = command.createMenuItem("대쉬 도트");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Long dash item, for a name that loadCommands leaves without resources.
     */
    private JMenuItem buildItem16322(JMenu menu)
    {
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (command != null)
        {
            current = command.createMenuItem("긴 대쉬");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Spaced dash item, also without a loadCommands block.
     */
    private JMenuItem buildItem16323(JMenu menu)
    {
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (command != null)
        {
            current = command.createMenuItem("공간 대쉬");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Spaced dot item, the last one before the separator and likewise absent from loadCommands.
     */
    private JMenuItem buildItem16324(JMenu menu)
    {
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (command != null)
        {
            current = command.createMenuItem("공간 도트");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Default line item between the two separators of the line submenu; its label is the same as
     * the default symbol item's.
     */
    private JMenuItem buildItem16325(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Linestyle.DEFAULT, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (command != null)
        {
            current = command.createMenuItem("디폴트");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Thickness item after the second separator. Its label ends in an ellipsis, and the name has
     * no loadCommands block.
     */
    private JMenuItem buildItem16326(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Linestyle.THICKNESS, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (command != null)
        {
            current = command.createMenuItem("선 폭...");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Fills the grid style submenu with its two items and no separators. If both builders return
     * null, buildMenu2199 still attaches the submenu, empty.
     */
    private void buildMenu2203(JMenu menu)
    {
        menu.setText("그리드 스타일");
        JMenuItem current = null;
        current = buildItem16327(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16328(menu);
        if (current != null)
        {
            menu.add(current);
        }
    }

    /**
     * Rectangular grid item. Its label is slot 0 of its loadCommands array without (~R), and it
     * sets no tooltip.
     */
    private JMenuItem buildItem16327(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Gridstyle.RECTANGULAR, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (command != null)
        {
            current = command.createMenuItem("직사각혛");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Triangular grid item, built the same way as the rectangular one.
     */
    private JMenuItem buildItem16328(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Gridstyle.TRIANGULAR, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (command != null)
        {
            current = command.createMenuItem("삼각형");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Fills the colour submenu with seven shading and special entries, a separator, nine colours
     * with Korean labels and six further entries with English labels. None of these command names
     * has a block in loadCommands, and no item sets a tooltip.
     */
    private void buildMenu2204(JMenu menu)
    {
        menu.setText("색상");
        JMenuItem current = null;
        current = buildItem16329(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16330(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16331(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16332(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16333(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16334(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16335(menu);
        if (current != null)
        {
            menu.add(current);
        }
        //
        // menu separator
        //
        menu.addSeparator();
        current = buildItem16336(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16337(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16338(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16339(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16340(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16341(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16342(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16343(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16344(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16345(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16346(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16347(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16348(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16349(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16350(menu);
        if (current != null)
        {
            menu.add(current);
        }
    }

    /**
     * XY shading item, first in the colour submenu.
     */
    private JMenuItem buildItem16329(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Color.XYSHADING, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (command != null)
        {
            current = command.createMenuItem("XY 그늘 설계");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * XYZ shading item, labelled just "XYZ".
     */
    private JMenuItem buildItem16330(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Color.XYZSHADING, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (command != null)
        {
            current = command.createMenuItem("XYZ");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Z shading item, labelled "Z".
     */
    private JMenuItem buildItem16331(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Color.ZSHADING, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (command != null)
        {
            current = command.createMenuItem("Z");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Z hue item; its label is English, with the qualifier in parentheses.
     */
    private JMenuItem buildItem16332(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Color.ZHUE, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (command != null)
        {
            current = command.createMenuItem("Z (Hue)");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Z greyscale item with an English label in the same parenthesised form as the hue item.
     */
    private JMenuItem buildItem16333(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Color.ZGREYSCALE, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (command != null)
        {
            current = command.createMenuItem("Z (Grayscale)");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Default colour item.
     */
    private JMenuItem buildItem16334(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Color.DEFAULT, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (command != null)
        {
            current = command.createMenuItem("디폴트 색");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * No-colour item, the last one before the separator.
     */
    private JMenuItem buildItem16335(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Color.NONE, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (command != null)
        {
            current = command.createMenuItem("무색");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Blue, the first of the colour items after the separator.
     */
    private JMenuItem buildItem16336(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Color.BLUE, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (command != null)
        {
            current = command.createMenuItem("파랑색");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Black colour item.
     */
    private JMenuItem buildItem16337(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Color.BLACK, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (command != null)
        {
            current = command.createMenuItem("검정색");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Cyan colour item.
     */
    private JMenuItem buildItem16338(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Color.CYAN, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (command != null)
        {
            current = command.createMenuItem("청록색");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Gold colour item.
     */
    private JMenuItem buildItem16339(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Color.GOLD, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (command != null)
        {
            current = command.createMenuItem("금색");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Gray colour item.
     */
    private JMenuItem buildItem16340(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Color.GRAY, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (command != null)
        {
            current = command.createMenuItem("회색");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Green colour item.
     */
    private JMenuItem buildItem16341(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Color.GREEN, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (command != null)
        {
            current = command.createMenuItem("초록색");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Orange colour item.
     */
    private JMenuItem buildItem16342(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Color.ORANGE, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (command != null)
        {
            current = command.createMenuItem("오렌지색");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Red colour item.
     */
    private JMenuItem buildItem16343(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Color.RED, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (command != null)
        {
            current = command.createMenuItem("빨강색");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Yellow, the last colour with a Korean label; the items after it are labelled in English.
     */
    private JMenuItem buildItem16344(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Color.YELLOW, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (command != null)
        {
            current = command.createMenuItem("노랑색");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * First of six entries whose names share one prefix after Color and whose English labels
     * repeat that prefix.
     */
    private JMenuItem buildItem16345(JMenu menu)
    {
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (command != null)
        {
            current = command.createMenuItem("Niagara Azure");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Second entry of that prefixed group.
     */
    private JMenuItem buildItem16346(JMenu menu)
    {
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (command != null)
        {
            current = command.createMenuItem("Niagara BlueGreen");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Third entry of that prefixed group.
     */
    private JMenuItem buildItem16347(JMenu menu)
    {
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (command != null)
        {
            current = command.createMenuItem("Niagara Burgundy");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Fourth entry of that prefixed group.
     */
    private JMenuItem buildItem16348(JMenu menu)
    {
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (command != null)
        {
            current = command.createMenuItem("Niagara LeafGreen");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Fifth entry of that prefixed group.
     */
    private JMenuItem buildItem16349(JMenu menu)
    {
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (command != null)
        {
            current = command.createMenuItem("Niagara Navy");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Last item in the colour submenu.
     */
    private JMenuItem buildItem16350(JMenu menu)
    {
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (command != null)
        {
            current = command.createMenuItem("Niagara Purple");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Fills the transparency submenu with five preset values in ascending order, a separator, and
     * an entry labelled with an ellipsis. Every item here sets a Korean tooltip.
     */
    private void buildMenu2205(JMenu menu)
    {
        menu.setText("투명도");
        JMenuItem current = null;
        current = buildItem16351(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16352(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16353(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16354(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16355(menu);
        if (current != null)
        {
            menu.add(current);
        }
        //
        // menu separator
        //
        menu.addSeparator();
        current = buildItem16356(menu);
        if (current != null)
        {
            menu.add(current);
        }
    }

    /**
     * Preset 0.0. The command name's suffix pairs with the label value: 00, 25, 50, 75 and 100 go
     * with 0.0, 0.25, 0.5, 0.75 and 1.0. The tooltip embeds the same number as the label.
     */
    private JMenuItem buildItem16351(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Transparency.TRANSPARENCY00, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (command != null)
        {
            current = command.createMenuItem("0.0");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("투명도=0.0로 설정");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Preset 0.25, with suffix 25.
     */
    private JMenuItem buildItem16352(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Transparency.TRANSPARENCY25, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (command != null)
        {
            current = command.createMenuItem("0.25");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("투명도=0.25로 설정");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Preset 0.5, with suffix 50.
     */
    private JMenuItem buildItem16353(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Transparency.TRANSPARENCY50, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (command != null)
        {
            current = command.createMenuItem("0.5");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("투명도=0.5로 설정");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Preset 0.75, with suffix 75.
     */
    private JMenuItem buildItem16354(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Transparency.TRANSPARENCY75, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (command != null)
        {
            current = command.createMenuItem("0.75");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("투명도=0.75로 설정");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Preset 1.0, the last preset, with suffix 100.
     */
    private JMenuItem buildItem16355(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Transparency.TRANSPARENCY100, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (command != null)
        {
            current = command.createMenuItem("1.0");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("투명도=1.0로 설정");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Open-ended transparency entry after the separator, labelled with an ellipsis; its name has
     * no numeric suffix.
     */
    private JMenuItem buildItem16356(JMenu menu)
    {
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (command != null)
        {
            current = command.createMenuItem("설정...");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("투명도 설정");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Fills the glossiness submenu in the same layout as transparency: five presets from 0.0 to
     * 1.0, a separator, then an open entry. Titles and tooltips here are English throughout.
     */
    private void buildMenu2206(JMenu menu)
    {
        menu.setText("Glossiness");
        JMenuItem current = null;
        current = buildItem16357(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16358(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16359(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16360(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16361(menu);
        if (current != null)
        {
            menu.add(current);
        }
        //
        // menu separator
        //
        menu.addSeparator();
        current = buildItem16362(menu);
        if (current != null)
        {
            menu.add(current);
        }
    }

    /**
     * Glossiness preset 0.0, with name suffix 00.
     */
    private JMenuItem buildItem16357(JMenu menu)
    {
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (command != null)
        {
            current = command.createMenuItem("0.0");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("Set glossiness=0.0");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Glossiness preset 0.25, with suffix 25.
     */
    private JMenuItem buildItem16358(JMenu menu)
    {
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (command != null)
        {
            current = command.createMenuItem("0.25");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("Set glossiness=0.25");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Glossiness preset 0.5, with suffix 50.
     */
    private JMenuItem buildItem16359(JMenu menu)
    {
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (command != null)
        {
            current = command.createMenuItem("0.5");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("Set glossiness=0.5");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Glossiness preset 0.75, with suffix 75.
     */
    private JMenuItem buildItem16360(JMenu menu)
    {
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (command != null)
        {
            current = command.createMenuItem("0.75");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("Set glossiness=0.75");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Glossiness preset 1.0, with suffix 100, the last one before the separator.
     */
    private JMenuItem buildItem16361(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Glossiness.GLOSSINESS100, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (command != null)
        {
            current = command.createMenuItem("1.0");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("Set glossiness=1.0");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Open glossiness entry with an ellipsis label, after the separator.
     */
    private JMenuItem buildItem16362(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Glossiness.GLOSSINESS, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (command != null)
        {
            current = command.createMenuItem("Set...");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("Set glossiness");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Fills the orientation submenu with four default-reset items, X, Y and Z axis items, a
     * separator and the projection item. All labels are English, and no item sets a tooltip.
     */
    private void buildMenu2207(JMenu menu)
    {
        menu.setText("Orientation");
        JMenuItem current = null;
        current = buildItem16363(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16364(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16365(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16366(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16367(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16368(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16369(menu);
        if (current != null)
        {
            menu.add(current);
        }
        //
        // menu separator
        //
        menu.addSeparator();
        current = buildItem16370(menu);
        if (current != null)
        {
            menu.add(current);
        }
    }

    /**
     * Default settings item; its label matches slot 0 of the Plot.Orient.DEFAULT_SETTINGS array.
     */
    private JMenuItem buildItem16363(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Orient.DEFAULT_SETTINGS, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (command != null)
        {
            current = command.createMenuItem("Default");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Default rotation item, labelled with slot 0 of its loadCommands array.
     */
    private JMenuItem buildItem16364(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Orient.DEFAULT_ROTATION, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (command != null)
        {
            current = command.createMenuItem("Default rotation");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Default translation item, labelled with slot 0 of its loadCommands array.
     */
    private JMenuItem buildItem16365(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Orient.DEFAULT_TRANSLATION, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (command != null)
        {
            current = command.createMenuItem("Default translation");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Default size item, labelled with slot 0 of the Plot.Orient.DEFAULT_SCALE array.
     */
    private JMenuItem buildItem16366(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Orient.DEFAULT_SCALE, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (command != null)
        {
            current = command.createMenuItem("Default size");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * X axis item; Plot.Orient.X_AXIS has no block in loadCommands.
     */
    private JMenuItem buildItem16367(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Orient.X_AXIS, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (command != null)
        {
            current = command.createMenuItem("X Axis");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Y axis item, also without a loadCommands block.
     */
    private JMenuItem buildItem16368(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Orient.Y_AXIS, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (command != null)
        {
            current = command.createMenuItem("Y Axis");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Z axis item, the last one before the separator.
     */
    private JMenuItem buildItem16369(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Orient.Z_AXIS, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (command != null)
        {
            current = command.createMenuItem("Z Axis");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Projection item, alone after the separator and absent from loadCommands.
     */
    private JMenuItem buildItem16370(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Orient.PROJECTION, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (command != null)
        {
            current = command.createMenuItem("Projection");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Fills the lighting submenu with six items and no separators, all English and without
     * tooltips. Every name here has a block in loadCommands.
     */
    private void buildMenu2208(JMenu menu)
    {
        menu.setText("Lighting");
        JMenuItem current = null;
        current = buildItem16371(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16372(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16373(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16374(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16375(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16376(menu);
        if (current != null)
        {
            menu.add(current);
        }
    }

    /**
     * No-light item, first in the lighting submenu.
     */
    private JMenuItem buildItem16371(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Light.NONE, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (command != null)
        {
            current = command.createMenuItem("None");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * First numbered light.
     */
    private JMenuItem buildItem16372(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Light.LIGHT_1, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (command != null)
        {
            current = command.createMenuItem("Light 1");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Second numbered light.
     */
    private JMenuItem buildItem16373(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Light.LIGHT_2, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (command != null)
        {
            current = command.createMenuItem("Light 2");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Third numbered light.
     */
    private JMenuItem buildItem16374(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Light.LIGHT_3, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (command != null)
        {
            current = command.createMenuItem("Light 3");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Fourth numbered light.
     */
    private JMenuItem buildItem16375(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Light.LIGHT_4, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (command != null)
        {
            current = command.createMenuItem("Light 4");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * User light item. Its loadCommands array holds NONE in slot 7, unlike the numbered lights.
     */
    private JMenuItem buildItem16376(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Light.USER, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (command != null)
        {
            current = command.createMenuItem("User");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Fills the axes submenu in groups divided by separators: four 3D axis styles, reset view,
     * properties, the second-axis commands, the nested label submenu and two gridline entries.
     * Separators are unconditional, so an empty group still leaves its separators.
     */
    private void buildMenu2209(JMenu menu)
    {
        menu.setText("축");
        JMenuItem current = null;
        current = buildItem16377(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16378(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16379(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16380(menu);
        if (current != null)
        {
            menu.add(current);
        }
        //
        // menu separator
        //
        menu.addSeparator();
        current = buildItem16381(menu);
        if (current != null)
        {
            menu.add(current);
        }
        //
        // menu separator
        //
        menu.addSeparator();
        current = buildItem16382(menu);
        if (current != null)
        {
            menu.add(current);
        }
        //
        // menu separator
        //
        menu.addSeparator();
        current = buildItem16383(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16384(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16385(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16386(menu);
        if (current != null)
        {
            menu.add(current);
        }
        //
        // menu separator
        //
        menu.addSeparator();
        //
        // Add menu builds for sub-menu: <NOTATTRIBUTED [ , 1]>
        //
        JMenu menu2210 = new JMenu();
        // The label submenu is built and then attached in the middle of the axes submenu, between
        // two separators.
        buildMenu2210(menu2210);
        menu.add(menu2210);
        //
        // menu separator
        //
        menu.addSeparator();
        current = buildItem16399(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16400(menu);
        if (current != null)
        {
            menu.add(current);
        }
    }

    /**
     * Normal 3D axis style item, first in the axes submenu, with an English tooltip matching slot
     * 1 of its loadCommands array.
     */
    private JMenuItem buildItem16377(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Axes.NORMAL3D, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (command != null)
        {
            current = command.createMenuItem("Normal");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("Axis style normal");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Boxed 3D axis item; its label is slot 0 of Plot.Axes.BOX3D without the ~.
     */
    private JMenuItem buildItem16378(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Axes.BOX3D, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (command != null)
        {
            current = command.createMenuItem("Boxed");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("Axis style box");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Framed 3D axis item; its label and tooltip match slots 0 and 1 of its array without the ~.
     */
    private JMenuItem buildItem16379(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Axes.FRAME3D, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (command != null)
        {
            current = command.createMenuItem("Framed");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("Axis style framed");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * No-axes 3D item, the last style before the first separator.
     */
    private JMenuItem buildItem16380(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Axes.NONE3D, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (command != null)
        {
            current = command.createMenuItem("None");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("Axis style none");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Reset view item between two separators, using the text that its loadCommands array repeats
     * in three slots.
     */
    private JMenuItem buildItem16381(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Axes.SET_DEFAULT_VIEW, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (command != null)
        {
            current = command.createMenuItem("Reset view");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("Reset view");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Properties item with Korean label and tooltip; Plot.Axes.PROPERTIES has no block in
     * loadCommands.
     */
    private JMenuItem buildItem16382(JMenu menu)
    {
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (command != null)
        {
            current = command.createMenuItem("속성...");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("축 속성 변경");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Create second axis item. loadCommands configures Plot.View.CREATE_SECOND_AXIS, not this
     * name, so the English label and tooltip exist only here.
     */
    private JMenuItem buildItem16383(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Axes.CREATE_SECOND_AXIS, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (command != null)
        {
            current = command.createMenuItem("Create second axis");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("Create second axis");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Remove second axis item, which likewise has no loadCommands block under this name.
     */
    private JMenuItem buildItem16384(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Axes.REMOVE_SECOND_AXIS, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (command != null)
        {
            current = command.createMenuItem("Remove second axis");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("Remove second axis");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Move-to-first-axis item with identical label and tooltip.
     */
    private JMenuItem buildItem16385(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Axes.VIEW0, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (command != null)
        {
            current = command.createMenuItem("Move to first axis");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("Move to first axis");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Move-to-second-axis item, the last entry before the label submenu's separator.
     */
    private JMenuItem buildItem16386(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Axes.VIEW1, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (command != null)
        {
            current = command.createMenuItem("Move to second axis");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("Move to second axis");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Fills the label submenu with four groups of add, edit and remove items, for horizontal,
     * vertical, Z and secondary axes, divided by three separators. Every item sets an English
     * tooltip.
     */
    private void buildMenu2210(JMenu menu)
    {
        menu.setText("라벨");
        JMenuItem current = null;
        current = buildItem16387(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16388(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16389(menu);
        if (current != null)
        {
            menu.add(current);
        }
        //
        // menu separator
        //
        menu.addSeparator();
        current = buildItem16390(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16391(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16392(menu);
        if (current != null)
        {
            menu.add(current);
        }
        //
        // menu separator
        //
        menu.addSeparator();
        current = buildItem16393(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16394(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16395(menu);
        if (current != null)
        {
            menu.add(current);
        }
        //
        // menu separator
        //
        menu.addSeparator();
        current = buildItem16396(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16397(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16398(menu);
        if (current != null)
        {
            menu.add(current);
        }
    }

    /**
     * Add horizontal label item; its label and tooltip match slots 0 and 1 of the
     * Plot.Axes.Labels.ADD0X array.
     */
    private JMenuItem buildItem16387(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Axes.Labels.ADD0X, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if (command != null)
        {
            current = command.createMenuItem("Add horizontal");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("Add horizontal axis label");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Edit horizontal label item; its label and tooltip match slots 0 and 1 of its array.
     */
    private JMenuItem buildItem16388(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Axes.Labels.EDIT0X, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (command != null)
        {
            current = command.createMenuItem("Edit horizontal");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("Edit horizontal axis label");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Remove horizontal label item, the last one before the first separator.
     */
    private JMenuItem buildItem16389(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Axes.Labels.REMOVE0X, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (command != null)
        {
            current = command.createMenuItem("Remove horizontal");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("Remove horizontal axis label");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Add vertical label item, opening the second group.
     */
    private JMenuItem buildItem16390(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Axes.Labels.ADD0Y, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (command != null)
        {
            current = command.createMenuItem("Add vertical");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("Add vertical axis label");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Edit vertical label item.
     */
    private JMenuItem buildItem16391(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Axes.Labels.EDIT0Y, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (command != null)
        {
            current = command.createMenuItem("Edit vertical");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("Edit vertical axis label");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Remove vertical label item, closing the second group.
     */
    private JMenuItem buildItem16392(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Axes.Labels.REMOVE0Y, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (command != null)
        {
            current = command.createMenuItem("Remove vertical");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("Remove vertical axis label");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Add Z label item. None of the three Z label names has a block in loadCommands.
     */
    private JMenuItem buildItem16393(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Axes.Labels.ADD0Z, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (command != null)
        {
            current = command.createMenuItem("Add Z");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("Add Z axis label");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Edit Z label item.
     */
    private JMenuItem buildItem16394(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Axes.Labels.EDIT0Z, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (command != null)
        {
            current = command.createMenuItem("Edit Z");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("Edit Z axis label");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Remove Z label item, closing the third group.
     */
    private JMenuItem buildItem16395(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Axes.Labels.REMOVE0Z, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (command != null)
        {
            current = command.createMenuItem("Remove Z");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("Remove Z axis label");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Add secondary label item, opening the last group.
     */
    private JMenuItem buildItem16396(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Axes.Labels.ADD1Y, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (command != null)
        {
            current = command.createMenuItem("Add secondary");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("Add secondary axis label");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Edit secondary label item.
     */
    private JMenuItem buildItem16397(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Axes.Labels.EDIT1Y, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (command != null)
        {
            current = command.createMenuItem("Edit secondary");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("Edit secondary axis label");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Remove secondary label item, the last entry in the label submenu.
     */
    private JMenuItem buildItem16398(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Axes.Labels.REMOVE1Y, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (command != null)
        {
            current = command.createMenuItem("Remove secondary");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("Remove secondary axis label");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Default gridlines item with a Korean label and tooltip; its name has no block in
     * loadCommands.
     */
    private JMenuItem buildItem16399(JMenu menu)
    {
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (command != null)
        {
            current = command.createMenuItem("디폴트 그리드선");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("그리드선 반전");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Gridline properties item, the last entry in the axes submenu; its label ends in an ellipsis.
     */
    private JMenuItem buildItem16400(JMenu menu)
    {
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (command != null)
        {
            current = command.createMenuItem("그리드선 속성 설정...");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("그리드선 속성 변경");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Fills the legend submenu with show, edit, add and remove items, then appends the position
     * submenu. There are no separators, and none of these items sets a tooltip.
     */
    private void buildMenu2211(JMenu menu)
    {
        menu.setText("레전드");
        JMenuItem current = null;
        current = buildItem16401(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16402(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16403(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16404(menu);
        if (current != null)
        {
            menu.add(current);
        }
        //
        // Add menu builds for sub-menu: <NOTATTRIBUTED [ , 1]>
        //
        JMenu menu2212 = new JMenu();
        // The position submenu is built last and attached after the four legend items.
        buildMenu2212(menu2212);
        menu.add(menu2212);
    }

    /**
     * Show legend item; Plot.Legend.SHOW has no block in loadCommands.
     */
    private JMenuItem buildItem16401(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Legend.SHOW, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (command != null)
        {
            current = command.createMenuItem("레전드 보이기");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Edit legend item, whose label ends in an ellipsis.
     */
    private JMenuItem buildItem16402(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Legend.EDIT, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (command != null)
        {
            current = command.createMenuItem("레전드 편집...");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Add legend item.
     */
    private JMenuItem buildItem16403(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Legend.ADD, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (command != null)
        {
            current = command.createMenuItem("레전드 추가");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Remove legend item, the last plain item before the position submenu.
     */
    private JMenuItem buildItem16404(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Legend.REMOVE, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (command != null)
        {
            current = command.createMenuItem("레전드 삭제");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Fills the position submenu with four items whose tooltips repeat their labels.
     */
    private void buildMenu2212(JMenu menu)
    {
        menu.setText("위치");
        JMenuItem current = null;
        current = buildItem16405(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16406(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16407(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16408(menu);
        if (current != null)
        {
            menu.add(current);
        }
    }

    /**
     * Top position item; its name carries the Legend segment that the loadCommands position names
     * lack.
     */
    private JMenuItem buildItem16405(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Legend.LegendPosition._TOP, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (command != null)
        {
            current = command.createMenuItem("위");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("위");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Bottom position item, with tooltip equal to its label.
     */
    private JMenuItem buildItem16406(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Legend.LegendPosition._BOTTOM, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (command != null)
        {
            current = command.createMenuItem("아래");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("아래");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Left position item, with tooltip equal to its label.
     */
    private JMenuItem buildItem16407(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Legend.LegendPosition._LEFT, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (command != null)
        {
            current = command.createMenuItem("왼쪽");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("왼쪽");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Right position item, the last in the position submenu.
     */
    private JMenuItem buildItem16408(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Legend.LegendPosition._RIGHT, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (command != null)
        {
            current = command.createMenuItem("오른쪽");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("오른쪽");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Fills the title submenu with three title items, a separator and three caption items.
     */
    private void buildMenu2213(JMenu menu)
    {
        menu.setText("타이틀");
        JMenuItem current = null;
        current = buildItem16409(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16410(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16411(menu);
        if (current != null)
        {
            menu.add(current);
        }
        //
        // menu separator
        //
        menu.addSeparator();
        current = buildItem16412(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16413(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16414(menu);
        if (current != null)
        {
            menu.add(current);
        }
    }

    /**
     * Add title item; its label and tooltip equal the phrase that loadCommands repeats in slots 0,
     * 1 and 5.
     */
    private JMenuItem buildItem16409(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Title.ADDTITLE, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (command != null)
        {
            current = command.createMenuItem("타이틀 추가");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("타이틀 추가");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Edit title item, whose label and tooltip match its loadCommands phrase.
     */
    private JMenuItem buildItem16410(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Title.EDITTITLE, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (command != null)
        {
            current = command.createMenuItem("타이틀 편집");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("타이틀 편집");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Remove title item, the last before the separator.
     */
    private JMenuItem buildItem16411(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Title.REMOVETITLE, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (command != null)
        {
            current = command.createMenuItem("타이틀 삭제");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("타이틀 삭제");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Add caption item, first after the separator.
     */
    private JMenuItem buildItem16412(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Title.ADDCAPTION, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (command != null)
        {
            current = command.createMenuItem("캡션 추가");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("캡션 추가");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Edit caption item.
     */
    private JMenuItem buildItem16413(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Title.EDITCAPTION, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (command != null)
        {
            current = command.createMenuItem("캡션 편집");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("캡션 편집");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Remove caption item, closing the title submenu.
     */
    private JMenuItem buildItem16414(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Title.REMOVECAPTION, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (command != null)
        {
            current = command.createMenuItem("캡션 삭제");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("캡션 삭제");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Scaling toggle for the top-level menu. buildMenu2199 calls this builder directly, so
     * addMenuListeners receives the top-level menu here.
     */
    private JMenuItem buildItem16415(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.SCALING, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (command != null)
        {
            current = command.createMenuItem("크기 조정");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("크기 조정 반전");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Fills the manipulator submenu with six mode items and no separators.
     * Plot.Transform.MODE_SCALE, which loadCommands configures, is not among them.
     */
    private void buildMenu2214(JMenu menu)
    {
        menu.setText("조종기");
        JMenuItem current = null;
        current = buildItem16416(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16417(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16418(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16419(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16420(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16421(menu);
        if (current != null)
        {
            menu.add(current);
        }
    }

    /**
     * Probe point mode item, with identical Korean label and tooltip.
     */
    private JMenuItem buildItem16416(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Transform.MODE_PPROBE, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (command != null)
        {
            current = command.createMenuItem("탐침 점");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("탐침 점");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Rotate mode item with an English label and tooltip.
     */
    private JMenuItem buildItem16417(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Transform.MODE_ROTATE, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (command != null)
        {
            current = command.createMenuItem("Rotate");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("Rotate the plot");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Translate mode item, with a Korean label and a tooltip equal to slot 1 of its array.
     */
    private JMenuItem buildItem16418(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Transform.MODE_TRANSLATE, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (command != null)
        {
            current = command.createMenuItem("이동");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("플롯 축 이동");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Zoom-in mode item.
     */
    private JMenuItem buildItem16419(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Transform.MODE_SCALE_ZOOM_IN, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (command != null)
        {
            current = command.createMenuItem("Zoom in");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("Zoom in");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Zoom-out mode item.
     */
    private JMenuItem buildItem16420(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Transform.MODE_SCALE_ZOOM_OUT, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (command != null)
        {
            current = command.createMenuItem("Zoom out");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("Zoom out");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Click-and-drag mode item, the last in the manipulator submenu.
     */
    private JMenuItem buildItem16421(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Transform.MODE_CLICK_AND_DRAG, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (command != null)
        {
            current = command.createMenuItem("Click and Drag");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("Execute click and drag code");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Fills the probe info submenu with four items in the order none, cursor position, nearest
     * point on line, nearest datum.
     */
    private void buildMenu2215(JMenu menu)
    {
        menu.setText("Probe Info");
        JMenuItem current = null;
        current = buildItem16422(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16423(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16424(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16425(menu);
        if (current != null)
        {
            menu.add(current);
        }
    }

    /**
     * Probe-off item, whose tooltip equals slot 1 of Plot.Probe.PROBE_NONE.
     */
    private JMenuItem buildItem16422(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Probe.PROBE_NONE, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (command != null)
        {
            current = command.createMenuItem("None");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("Selection tool");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Cursor position item.
     */
    private JMenuItem buildItem16423(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Probe.PROBE_CURSOR, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (command != null)
        {
            current = command.createMenuItem("Cursor position");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("Position of the cursor in plot coordinates");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Nearest-point-on-line item, placed third although loadCommands configures it fourth.
     */
    private JMenuItem buildItem16424(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Probe.PROBE_NEARLINE, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (command != null)
        {
            current = command.createMenuItem("Nearest point on line");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("The nearest point on the line");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Nearest datum item, the last in the probe submenu.
     */
    private JMenuItem buildItem16425(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Probe.PROBE_NEARDATUM, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (command != null)
        {
            current = command.createMenuItem("Nearest datum");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("The nearest point defined in the plot structure");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Fills the animation submenu in five groups divided by unconditional separators: play and
     * stop, next frame, the three direction items, the two cycle items, and faster and slower.
     */
    private void buildMenu2216(JMenu menu)
    {
        menu.setText("애니메이션");
        JMenuItem current = null;
        current = buildItem16426(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16427(menu);
        if (current != null)
        {
            menu.add(current);
        }
        //
        // menu separator
        //
        menu.addSeparator();
        current = buildItem16428(menu);
        if (current != null)
        {
            menu.add(current);
        }
        //
        // menu separator
        //
        menu.addSeparator();
        current = buildItem16429(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16430(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16431(menu);
        if (current != null)
        {
            menu.add(current);
        }
        //
        // menu separator
        //
        menu.addSeparator();
        current = buildItem16432(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16433(menu);
        if (current != null)
        {
            menu.add(current);
        }
        //
        // menu separator
        //
        menu.addSeparator();
        current = buildItem16434(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16435(menu);
        if (current != null)
        {
            menu.add(current);
        }
    }

    /**
     * Play item, whose Korean tooltip describes starting or resuming playback.
     */
    private JMenuItem buildItem16426(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Animation.PLAY, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (command != null)
        {
            current = command.createMenuItem("재생");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("애니메이션 재생 시작/재개");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Stop item, the last one before the first separator.
     */
    private JMenuItem buildItem16427(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Animation.STOP, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (command != null)
        {
            current = command.createMenuItem("정지");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("애니메이션 정지/멈춤");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Next frame item, alone between two separators; its loadCommands array holds READ in slot 7.
     */
    private JMenuItem buildItem16428(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Animation.NEXTFRAME, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (command != null)
        {
            current = command.createMenuItem("다음 프레임");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("다음 프레임");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Forward direction item.
     */
    private JMenuItem buildItem16429(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Animation.FORWARD, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (command != null)
        {
            current = command.createMenuItem("앞으로");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("애니메이션을 앞으로 재생");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Backward direction item.
     */
    private JMenuItem buildItem16430(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Animation.BACKWARD, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (command != null)
        {
            current = command.createMenuItem("뒤로");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("애니메이션을 뒤로 재생");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Oscillate item, closing the direction group.
     */
    private JMenuItem buildItem16431(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Animation.OSCILLATE, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (command != null)
        {
            current = command.createMenuItem("왕복");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("애니메이션을 양방으로 재생");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Single-cycle item.
     */
    private JMenuItem buildItem16432(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Animation.SINGLE, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (command != null)
        {
            current = command.createMenuItem("일회");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("일회 순환");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Continuous-cycle item, closing the cycle group.
     */
    private JMenuItem buildItem16433(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Animation.CONTINUOUS, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (command != null)
        {
            current = command.createMenuItem("연속");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("연속 순환");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Faster item. Its label literal ends with a space, which becomes part of the item text.
     */
    private JMenuItem buildItem16434(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Animation.FASTER, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (command != null)
        {
            current = command.createMenuItem("FPS 증가 ");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("애니메이션 속도 증가");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Slower item, the last in the animation submenu; its label also ends with a space.
     */
    private JMenuItem buildItem16435(JMenu menu)
    {
        /**
        * Build menu item for: <NOTATTRIBUTED [Plot.Animation.SLOWER, 0]>
        */
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (command != null)
        {
            current = command.createMenuItem("FPS 감소 ");
            if (current != null)
            {
                current.addActionListener(command);
                current.setToolTipText("애니메이션 속도 감소");
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * Fills the export submenu with twelve format items, seven under Plot2D names and five under
     * Plot3D names, with no separators and no tooltips.
     */
    private void buildMenu2217(JMenu menu)
    {
        menu.setText("내보내기");
        JMenuItem current = null;
        current = buildItem16436(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16437(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16438(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16439(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16440(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16441(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16442(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16443(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16444(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16445(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16446(menu);
        if (current != null)
        {
            menu.add(current);
        }
        current = buildItem16447(menu);
        if (current != null)
        {
            menu.add(current);
        }
    }

    /**
     * BMP export item, the first of the Plot2D formats.
     */
    private JMenuItem buildItem16436(JMenu menu)
    {
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (command != null)
        {
            current = command.createMenuItem("BMP");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * PNG export item.
     */
    private JMenuItem buildItem16437(JMenu menu)
    {
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (command != null)
        {
            current = command.createMenuItem("PNG");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * GIF export item.
     */
    private JMenuItem buildItem16438(JMenu menu)
    {
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (command != null)
        {
            current = command.createMenuItem("GIF");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * JPEG export item.
     */
    private JMenuItem buildItem16439(JMenu menu)
    {
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (command != null)
        {
            current = command.createMenuItem("JPEG");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * EPS export item.
     */
    private JMenuItem buildItem16440(JMenu menu)
    {
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (command != null)
        {
            current = command.createMenuItem("EPS");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * PDF export item.
     */
    private JMenuItem buildItem16441(JMenu menu)
    {
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (command != null)
        {
            current = command.createMenuItem("PDF");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * WMF export item, the last of the Plot2D formats.
     */
    private JMenuItem buildItem16442(JMenu menu)
    {
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (command != null)
        {
            current = command.createMenuItem("WMF");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * X3D export item, the first of the Plot3D formats.
     */
    private JMenuItem buildItem16443(JMenu menu)
    {
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (command != null)
        {
            current = command.createMenuItem("X3D");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * X3DG export item.
     */
    private JMenuItem buildItem16444(JMenu menu)
    {
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (command != null)
        {
            current = command.createMenuItem("X3DG");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * COLLADA export item.
     */
    private JMenuItem buildItem16445(JMenu menu)
    {
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (command != null)
        {
            current = command.createMenuItem("COLLADA");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * POV export item.
     */
    private JMenuItem buildItem16446(JMenu menu)
    {
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (command != null)
        {
            current = command.createMenuItem("POV");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

    /**
     * DXF export item, the last entry in the export submenu and in the whole menu.
     */
    private JMenuItem buildItem16447(JMenu menu)
    {
        JMenuItem current = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (command != null)
        {
            current = command.createMenuItem("DXF");
            if (current != null)
            {
                current.addActionListener(command);
                command.addMenuListeners(menu, current);
            }
        }
        return current;
    }

}
