package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

/**
 * Loads the Korean resource strings for the plot command set. One Plot command is created and
 * registered here. Every other command is found by its dotted name and given a 13-slot resource
 * array.
 */
public class JackalopePlotMenuWin_ko implements WmiMenuBuilder {

    /**
     * Always returns true, even when some names resolve to no command; such an entry is skipped
     * without any report. Each block follows the same order: reset isGlobal, look in cmds, fall
     * back to getCommandProxy, set resources, and register only when the command came from cmds.
     */
    @Override
    public boolean loadCommands(){
        // create Plot command
        WmiWorksheet.progress("loadCommands in JackalopePlotMenuWin_ko.java");
        // Shared by every block. Each block assigns it before reading it, so a command from the
        // previous block is never updated by mistake.
        WmiCommand command = null;
        HashMap cmds = new HashMap();
        // True only while the current command came from cmds. Each block sets it back to true
        // first, so a fallback in one block does not carry into the next.
        boolean isGlobal = true;
        // Switched off before the first command is built and back on only after the last block.
        // Any new block must sit between these two calls so it runs under the same setting as the
        // others.
        WmiCommand.setAutoRegister(false);

        // The command class and its resource bundle are named by strings, so renaming PlotCommand
        // or its Plot resources is not caught at compile time.
        command = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand",
                "", "default", 0, false, false, 1, 0,
                "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
        // Same 13-slot shape as every array below. Only slot 9 is set, to "default", which every
        // array in this method also carries.
        command.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
        // Unlike every command after it, Plot is built in this method and registered
        // unconditionally, not looked up.
        WmiCommand.registerCommand(command);

        // create Axes Normal command
        isGlobal = true;
        // A command found in cmds is registered after its resources change. One returned by
        // getCommandProxy only has its resources replaced and is not registered here. If both
        // lookups give null, the whole block does nothing.
        command = (WmiCommand)cmds.get("Plot.Axes.NORMAL");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
        }
        if (command != null) {
            // Layout used by the 2D axis styles: slot 0 Korean text with a (~N) style marker, slot
            // 1 English text, slot 2 a p2-prefixed name, slot 5 a Korean description, slot 7
            // "WRITE", slot 9 "default". New arrays must keep all 13 positions, padding with null.
            String[] items = new String[] { "정상(~N)", "Axis style Normal", "p2axnorm", null, null, "정상 축 스타일", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Axes Box command
        isGlobal = true;
        command = (WmiCommand)cmds.get("Plot.Axes.BOX");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX");
        }
        if (command != null) {
            // Slot 0 here is the same text as the Symbol BOX entry further down; change both
            // together if they are meant to match.
            String[] items = new String[] { "상자(~B)", "Axis style Box", "p2axbox", null, null, "상자 축 스타일", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Axes Frame command
        isGlobal = true;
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
        // The 3D axis styles keep English text in slots 0, 1 and 5. They place ~ inside the word
        // rather than in a bracketed suffix, and use p3-prefixed slot-2 names.
        command = (WmiCommand)cmds.get("Plot.Axes.BOX3D");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
        }
        if (command != null) {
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
            String[] items = new String[] { "~Normal", "Axis style normal", "p3axnorm", null, null, "Axis style Normal", null, "WRITE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Axes Mode command
        isGlobal = true;
        // Axes MODE receives only the slot-9 value. The Plot command, the legend positions, the
        // views and ZERO_ROTATION are given the same shape.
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
        // The patch styles use p2-prefixed slot-2 names and Korean text. The surface styles that
        // follow use p3 names and English text.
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
        // The three surface variants differ only in their text and slot-2 names (p3patch,
        // p3ptchng, p3ptcont). All keep "WRITE" in slot 7.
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
        // Line and point styles return to Korean text with a bracketed ~ marker and p2-prefixed
        // slot-2 names.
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
        // The grid, line and symbol style entries leave slots 1 and 2 null. Only slots 0, 5, 7 and
        // 9 are filled.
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
        // The five line style entries share one layout. Slot 5 pairs the slot-0 word with a common
        // suffix, and slot 7 is "WRITE".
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
        // The default line style and the default symbol further down share the same slot-0 text,
        // including the (~D) marker.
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
        // The six symbol entries use the same null-heavy layout as the line styles, with a
        // different suffix in slot 5.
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
        // The two scaling entries are the only Korean entries here that leave slot 7 null rather
        // than "WRITE".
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
        // The four frame-step entries use "READ" in slot 7, repeat the slot-0 text in slot 1,
        // leave slot 5 null, and carry no ~ marker.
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
        // FRAMERATE returns to "WRITE" in slot 7 and gives different texts in slots 0 and 1.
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
        // The six title and caption entries have no slot-2 name. Each repeats one text in slots 0,
        // 1 and 5.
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
        // The legend positions get only the slot-9 value. The leading underscore in _TOP, _BOTTOM,
        // _LEFT and _RIGHT is part of the looked-up name and must be kept exactly.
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
        // VIEW0, VIEW1 and the two second-axis entries receive only the slot-9 value.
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
        // The light entries keep English text, with slot 1 and slot 2 null. LIGHT_1 to LIGHT_4
        // repeat the slot-0 text in slot 5.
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
        command = (WmiCommand)cmds.get("Plot.Light.USER");
        if (command == null) {
            isGlobal = false;
            command = WmiCommand.getCommandProxy("Plot.Light.USER");
        }
        if (command != null) {
            // USER is the only entry in this method with "NONE" in slot 7. It also leaves slot 5
            // null, unlike the other light entries.
            String[] items = new String[] { "User", null, null, null, null, null, null, "NONE", null, "default", null, null, null };
            command.setResources(items);
            if (isGlobal) {
                WmiCommand.registerCommand(command);
            }
        }
        // create Orient DefaultOrientation command
        isGlobal = true;
        // The four orientation resets use English text in slots 0 and 5, with slot 5 capitalised
        // differently from slot 0.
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
        // ZERO_ROTATION receives only the slot-9 value, unlike the other orientation entries.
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
        // The axis label names pair an action with an axis. Going by their slot-1 text, 0X is
        // horizontal, 0Y is vertical and 1Y is secondary. All nine share one slot-5 text per
        // action.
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
        // The transform modes fill slots 0 to 2 and leave slot 5 null. Only MODE_PPROBE,
        // MODE_TRANSLATE and MODE_SCALE have Korean text.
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
        // ZOOM_IN reuses the slot-2 name "scale_plus" from MODE_SCALE; ZOOM_OUT uses
        // "scale_minus".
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
        // CLICK_AND_DRAG uses "clickonplot" in slot 2 and keeps its ~ marker at the start of the
        // English text.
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
        // The four probe entries use mixed-case slot-2 names (FreeCursor, ExtendedFreeCursor,
        // ExtendedSnapDataCursor, ExtendedSnapCursor). Keep their case exactly as written.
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
        // SET_DEFAULT_VIEW sits under Plot.Axes but is handled last. It repeats one text in slots
        // 0, 1 and 5 and uses "defaxes" in slot 2.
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

        // Restores auto-registration only after every block has run. A block placed after this
        // line would run with it back on.
        WmiCommand.setAutoRegister(true);
        // Returned no matter how many lookups found no command.
        return true;
    }
}
