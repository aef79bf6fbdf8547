/*
 * Registers resource strings for named plot commands and builds a nested Swing plot menu whose
 * items dispatch to those commands. loadCommands switches WmiCommand auto-registration off and
 * registers one proxy for the plot command class. It then looks up each named plot command, writes
 * a thirteen-slot resource array into every proxy it finds, and switches auto-registration back on
 * before returning true. buildMenu titles the menu it is given and fills it through a tree of
 * private builders: each submenu builder adds items in a fixed order with separators, and each
 * item builder looks a command up by name, wraps it in a menu item and makes the command that
 * item's action listener. The class keeps no fields, so the two halves meet only through command
 * names and the static registry behind WmiCommand.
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
 * Implements WmiMenuBuilder through two public methods and holds no instance state; every private
 * builder below works only on the JMenu it is passed and on static WmiCommand lookups, and returns
 * either nothing or a single JMenuItem.
 */
public class JackalopePlotMenuMac_ko implements WmiMenuBuilder {
    // Sets the menu resources of the plot commands.
    @Override
    public boolean loadCommands() {
// Reports a progress message naming this method and file before any command work starts, so a log
// shows whether command loading was reached.
com.tallezo.worksheet.application.WmiWorksheet.progress("loadCommands in JackalopePlotMenuMac_ko.java");
WmiCommand cmd;
WmiCommand pexist;
boolean ok;
// Raw HashMap that every block below reads from; nothing in this method puts into it, so it stays
// empty and each map.get returns null, which sends each block to the registry fallback.
HashMap map = new HashMap();
// Auto-registration stays off while the proxy below is created and while every resource update
// runs; it is switched back on only at the end, so these two calls must keep bracketing all the
// blocks.
com.tallezo.mathdoc.controller.WmiCommand.setAutoRegister(false);
// ok is assigned again before each lookup, so this first value is overwritten before it is read.
ok = true;
   // cmd_name is reused: it first names the proxy built below, then is reassigned at the start of
   // each block to the command whose resources that block writes.
   String cmd_name;
        cmd_name    = "";
      pexist = null;
         
   // Builds one proxy from the plot command class name and a resource bundle path; the eleven
   // constructor arguments are passed as literals and are not changed anywhere else in this file.
   cmd = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", cmd_name, "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
   // This proxy's array leaves every slot null except index 9, which holds default, the value that
   // index 9 holds in every array passed in this method.
   cmd.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
   // Runs while auto-registration is off; it is the one registerCommand call in this method that
   // does not depend on the ok flag.
   WmiCommand.registerCommand( cmd );
        // Each block from here to the end of the method repeats one pattern for one command name:
        // look the name up in map, fall back to the registry, and overwrite the found proxy's
        // resources. A name with no proxy makes its block do nothing, so a wrong name here raises
        // no error and leaves that command without resources.
        cmd_name    = "Plot.Axes.NORMAL";
      // The cast would throw ClassCastException only if a non-WmiCommand value were stored under
      // this key; with the map empty the result is null.
      pexist = (WmiCommand)map.get("Plot.Axes.NORMAL");
      // ok is set to true before every lookup so that it describes only the current command: true
      // means the proxy came from map.
      ok     = true;
      if (pexist == null) {
         // Registry lookup by the same name; unlike the item builders below, this call uses the
         // one-argument form of getCommandProxy.
         pexist = WmiCommand.getCommandProxy(cmd_name);
         // Clearing ok means a proxy found through the registry is only updated, while
         // registerCommand below is reserved for a proxy taken from map.
         ok     = false;
      }
      // getCommandProxy can give null for a name with no proxy; this check skips the update in
      // that case instead of throwing NullPointerException.
      if (pexist != null) {
         // Thirteen slots: slot 0 holds the Korean label with a tilde before one letter, slot 1 an
         // English description, slot 2 a short identifier, slot 5 a Korean description, slot 7 the
         // string WRITE and slot 9 default. The item builders below pass their own label text
         // without the tilde part.
         pexist.setResources(new String[] { "정상(~N)", "Axis style Normal", "p2axnorm", null, null, "정상 축 스타일", null, "WRITE", null, "default", null, null, null });
         // Because map is empty, ok is false whenever execution gets here, so registration happens
         // only for a command taken from map.
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Same pattern for Plot.Axes.BOX: identifier p2axbox and WRITE in slot 7; the Korean slot
        // 0 and slot 5 texts are written here and used by whatever reads the resources.
        cmd_name    = "Plot.Axes.BOX";
      pexist = (WmiCommand)map.get("Plot.Axes.BOX");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "상자(~B)", "Axis style Box", "p2axbox", null, null, "상자 축 스타일", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Axes.FRAME follows the same slot layout as the two blocks above, with identifier
        // p2axfrme in slot 2.
        cmd_name    = "Plot.Axes.FRAME";
      pexist = (WmiCommand)map.get("Plot.Axes.FRAME");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "프레임(~F)", "Axis style Framed", "p2axfrme", null, null, "프레임 축 스타일", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Axes.NONE uses identifier p2axnone; its slot 0 carries the same tilde letter o that
        // Plot.Style.POINT and Plot.Linestyle.DOT also use further down.
        cmd_name    = "Plot.Axes.NONE";
      pexist = (WmiCommand)map.get("Plot.Axes.NONE");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "없음(~o)", "Axis style None", "p2axnone", null, null, "축 스타일 없음", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Axes.BOX3D puts English text in both label slots; buildItem14554 shows Boxed, slot
        // 0 without its tilde, and uses slot 1's Axis style box as its tooltip, so those strings
        // must be changed together.
        cmd_name    = "Plot.Axes.BOX3D";
      pexist = (WmiCommand)map.get("Plot.Axes.BOX3D");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "~Boxed", "Axis style box", "p3axbox", null, null, "Axis style Box", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Axes.FRAME3D: buildItem14555 repeats Framed and Axis style framed, the slot 0 text
        // without its tilde and the slot 1 text, as its label and tooltip.
        cmd_name    = "Plot.Axes.FRAME3D";
      pexist = (WmiCommand)map.get("Plot.Axes.FRAME3D");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "~Framed", "Axis style framed", "p3axfrme", null, null, "Axis style Framed", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Axes.NONE3D: slot 0 places the tilde inside the word, and buildItem14556 shows None
        // with the slot 1 text as tooltip.
        cmd_name    = "Plot.Axes.NONE3D";
      pexist = (WmiCommand)map.get("Plot.Axes.NONE3D");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "N~one", "Axis style none", "p3axnone", null, null, "Axis style None", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Axes.NORMAL3D pairs with buildItem14553, which uses Normal and the slot 1 text Axis
        // style normal.
        cmd_name    = "Plot.Axes.NORMAL3D";
      pexist = (WmiCommand)map.get("Plot.Axes.NORMAL3D");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "~Normal", "Axis style normal", "p3axnorm", null, null, "Axis style Normal", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Axes.MODE gets an array that is null everywhere except index 9, the same shape as
        // the first proxy's array, so no label, description or identifier is set for it.
        cmd_name    = "Plot.Axes.MODE";
      pexist = (WmiCommand)map.get("Plot.Axes.MODE");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Style.PATCH: buildItem14472 uses the slot 1 text Plot style Polygon with Outline as
        // its tooltip and the slot 0 text before the tilde part as its label.
        cmd_name    = "Plot.Style.PATCH";
      pexist = (WmiCommand)map.get("Plot.Style.PATCH");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "패치(~P)", "Plot style Polygon with Outline", "p2patch", null, null, "플롯 스타일 패치", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Style.PATCHNOGRID pairs with buildItem14473, which copies slot 1 as its tooltip.
        cmd_name    = "Plot.Style.PATCHNOGRID";
      pexist = (WmiCommand)map.get("Plot.Style.PATCHNOGRID");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "그리드 없음 패치(~G)", "Plot style Polygon", "p2ptchng", null, null, "그리드 없음 플롯 스타일 패치", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Style.SURFACE has English text in slots 0, 1 and 5 and no tilde in slot 0;
        // buildItem14477 repeats slot 0 and slot 1 exactly.
        cmd_name    = "Plot.Style.SURFACE";
      pexist = (WmiCommand)map.get("Plot.Style.SURFACE");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "Surface with Outline", "Plot style Surface with Outline", "p3patch", null, null, "Plot style Surface with Outline", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Style.SURFACENOGRID pairs with buildItem14478, whose label Surface and tooltip Plot
        // style Surface equal slots 0 and 1 here.
        cmd_name    = "Plot.Style.SURFACENOGRID";
      pexist = (WmiCommand)map.get("Plot.Style.SURFACENOGRID");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "Surface", "Plot style Surface", "p3ptchng", null, null, "Plot style Surface", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Style.SURFACECONTOUR pairs with buildItem14479 in the same way, slot 0 as label and
        // slot 1 as tooltip.
        cmd_name    = "Plot.Style.SURFACECONTOUR";
      pexist = (WmiCommand)map.get("Plot.Style.SURFACECONTOUR");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "Surface with Contour", "Plot style Surface with Contour", "p3ptcont", null, null, "Plot style Surface with Contour", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Style.LINE pairs with buildItem14474, whose tooltip Plot style Line is slot 1 here.
        cmd_name    = "Plot.Style.LINE";
      pexist = (WmiCommand)map.get("Plot.Style.LINE");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "선(~L)", "Plot style Line", "p2line", null, null, "선 플롯 스타일", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Style.POINT pairs with buildItem14475; slot 2 holds p2point, a different key from
        // the Plot.Symbol.POINT block below.
        cmd_name    = "Plot.Style.POINT";
      pexist = (WmiCommand)map.get("Plot.Style.POINT");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "점(~o)", "Plot style Point", "p2point", null, null, "점 플롯 스타일", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Gridstyle.RECTANGULAR leaves slots 1 and 2 null, so only slot 0, slot 5 and the
        // WRITE flag are filled; buildItem14503 shows the slot 0 text before its tilde part.
        cmd_name    = "Plot.Gridstyle.RECTANGULAR";
      pexist = (WmiCommand)map.get("Plot.Gridstyle.RECTANGULAR");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "직사각혛(~R)", null, null, null, null, "그리드형 직사각", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Gridstyle.TRIANGULAR has the same sparse layout as the rectangular block, and
        // buildItem14504 shows the slot 0 text before its tilde part.
        cmd_name    = "Plot.Gridstyle.TRIANGULAR";
      pexist = (WmiCommand)map.get("Plot.Gridstyle.TRIANGULAR");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "삼각형(~T)", null, null, null, null, "그리드형 삼각", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Linestyle.SOLID is the first of five line-style blocks that fill only slots 0, 5, 7
        // and 9; buildItem14494 shows the slot 0 text before its tilde part.
        cmd_name    = "Plot.Linestyle.SOLID";
      pexist = (WmiCommand)map.get("Plot.Linestyle.SOLID");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "솔리드(~S)", null, null, null, null, "솔리드 선형", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Linestyle.DASH: same sparse layout; buildItem14496 shows the slot 0 text before its
        // tilde part.
        cmd_name    = "Plot.Linestyle.DASH";
      pexist = (WmiCommand)map.get("Plot.Linestyle.DASH");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "대쉬(~a)", null, null, null, null, "대쉬 선형", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Linestyle.DOT: same sparse layout, paired with buildItem14495, which the line
        // submenu adds before the DASH item.
        cmd_name    = "Plot.Linestyle.DOT";
      pexist = (WmiCommand)map.get("Plot.Linestyle.DOT");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "도트(~o)", null, null, null, null, "도트 선형", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Linestyle.DASHDOT: same sparse layout, paired with buildItem14497 for the label.
        cmd_name    = "Plot.Linestyle.DASHDOT";
      pexist = (WmiCommand)map.get("Plot.Linestyle.DASHDOT");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "대쉬 도트(~h)", null, null, null, null, "데쉬 도트 선형", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Linestyle.DEFAULT: same sparse layout; its slot 0 text is also used by
        // Plot.Symbol.DEFAULT, so the two share the tilde letter D.
        cmd_name    = "Plot.Linestyle.DEFAULT";
      pexist = (WmiCommand)map.get("Plot.Linestyle.DEFAULT");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "디폴트(~D)", null, null, null, null, "디폴트 선형", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Symbol.BOX opens six symbol blocks that fill only slots 0, 5, 7 and 9;
        // buildItem14484 shows the slot 0 text before its tilde part.
        cmd_name    = "Plot.Symbol.BOX";
      pexist = (WmiCommand)map.get("Plot.Symbol.BOX");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "상자(~B)", null, null, null, null, "상자 기호", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Symbol.CIRCLE: same sparse layout, paired with buildItem14486.
        cmd_name    = "Plot.Symbol.CIRCLE";
      pexist = (WmiCommand)map.get("Plot.Symbol.CIRCLE");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "원(~C)", null, null, null, null, "원 기호", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Symbol.CROSS: same sparse layout, paired with buildItem14488.
        cmd_name    = "Plot.Symbol.CROSS";
      pexist = (WmiCommand)map.get("Plot.Symbol.CROSS");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "십자가(~r)", null, null, null, null, "십자가 기호", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Symbol.DIAMOND: same sparse layout, paired with buildItem14489.
        cmd_name    = "Plot.Symbol.DIAMOND";
      pexist = (WmiCommand)map.get("Plot.Symbol.DIAMOND");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "다이아몬드(~m)", null, null, null, null, "다이아몬드 기호", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Symbol.POINT: same sparse layout; slot 0 uses tilde letter P where Plot.Style.POINT
        // uses o, and buildItem14491 shows the text before the tilde part.
        cmd_name    = "Plot.Symbol.POINT";
      pexist = (WmiCommand)map.get("Plot.Symbol.POINT");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "점(~P)", null, null, null, null, "점 기호", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Symbol.DEFAULT: same sparse layout, paired with buildItem14492, which the symbol
        // submenu places between two separators.
        cmd_name    = "Plot.Symbol.DEFAULT";
      pexist = (WmiCommand)map.get("Plot.Symbol.DEFAULT");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "디폴트(~D)", null, null, null, null, "디폴트 기호", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Scaling.CONSTRAINED differs from the blocks above by leaving slot 7 null instead of
        // WRITE.
        cmd_name    = "Plot.Scaling.CONSTRAINED";
      pexist = (WmiCommand)map.get("Plot.Scaling.CONSTRAINED");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "제한(~C)", null, null, null, null, "제한 크기", null, null, null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Scaling.UNCONSTRAINED also leaves slot 7 null, matching the constrained block.
        cmd_name    = "Plot.Scaling.UNCONSTRAINED";
      pexist = (WmiCommand)map.get("Plot.Scaling.UNCONSTRAINED");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "무제한(~U)", null, null, null, null, "무제한 크기", null, null, null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Animation.FIRSTFRAME is the first block with READ in slot 7; slots 0 and 1 hold the
        // same Korean text, slot 2 holds animforw and slot 5 is null.
        cmd_name    = "Plot.Animation.FIRSTFRAME";
      pexist = (WmiCommand)map.get("Plot.Animation.FIRSTFRAME");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "첫 프레임", "첫 프레임", "animforw", null, null, null, null, "READ", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Animation.LASTFRAME: same READ layout, with animback in slot 2.
        cmd_name    = "Plot.Animation.LASTFRAME";
      pexist = (WmiCommand)map.get("Plot.Animation.LASTFRAME");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "마지막 프레임", "마지막 프레임", "animback", null, null, null, null, "READ", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Animation.NEXTFRAME: same READ layout; buildItem14604 uses the slot 0 text as its
        // label and the equal slot 1 text as its tooltip.
        cmd_name    = "Plot.Animation.NEXTFRAME";
      pexist = (WmiCommand)map.get("Plot.Animation.NEXTFRAME");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "다음 프레임", "다음 프레임", "animnext", null, null, null, null, "READ", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Animation.PREVFRAME: same READ layout, with animprev in slot 2.
        cmd_name    = "Plot.Animation.PREVFRAME";
      pexist = (WmiCommand)map.get("Plot.Animation.PREVFRAME");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "이전 프레임", "이전 프레임", "animprev", null, null, null, null, "READ", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Animation.FRAMERATE returns to WRITE in slot 7, with different Korean texts in
        // slots 0 and 1 and animrate in slot 2.
        cmd_name    = "Plot.Animation.FRAMERATE";
      pexist = (WmiCommand)map.get("Plot.Animation.FRAMERATE");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "FPS 변경(~F)", "애니메이션 속도 지정", "animrate", null, null, null, null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Title.ADDTITLE fills slots 0, 1 and 5 with one identical string and leaves slot 2
        // null; buildItem14585 uses the same string as its label and tooltip.
        cmd_name    = "Plot.Title.ADDTITLE";
      pexist = (WmiCommand)map.get("Plot.Title.ADDTITLE");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "타이틀 추가", "타이틀 추가", null, null, null, "타이틀 추가", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Title.EDITTITLE: same layout, with one string in three slots, paired with
        // buildItem14586.
        cmd_name    = "Plot.Title.EDITTITLE";
      pexist = (WmiCommand)map.get("Plot.Title.EDITTITLE");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "타이틀 편집", "타이틀 편집", null, null, null, "타이틀 편집", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Title.REMOVETITLE: same layout, paired with buildItem14587.
        cmd_name    = "Plot.Title.REMOVETITLE";
      pexist = (WmiCommand)map.get("Plot.Title.REMOVETITLE");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "타이틀 삭제", "타이틀 삭제", null, null, null, "타이틀 삭제", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Title.ADDCAPTION: same layout, paired with buildItem14588.
        cmd_name    = "Plot.Title.ADDCAPTION";
      pexist = (WmiCommand)map.get("Plot.Title.ADDCAPTION");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "캡션 추가", "캡션 추가", null, null, null, "캡션 추가", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Title.EDITCAPTION: same layout, paired with buildItem14589.
        cmd_name    = "Plot.Title.EDITCAPTION";
      pexist = (WmiCommand)map.get("Plot.Title.EDITCAPTION");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "캡션 편집", "캡션 편집", null, null, null, "캡션 편집", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Title.REMOVECAPTION: same layout, paired with buildItem14590.
        cmd_name    = "Plot.Title.REMOVECAPTION";
      pexist = (WmiCommand)map.get("Plot.Title.REMOVECAPTION");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "캡션 삭제", "캡션 삭제", null, null, null, "캡션 삭제", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.LegendPosition._TOP gets the all-null array with default at index 9, as do the next
        // three legend-position blocks, so these commands receive no text from this method.
        cmd_name    = "Plot.LegendPosition._TOP";
      pexist = (WmiCommand)map.get("Plot.LegendPosition._TOP");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.LegendPosition._BOTTOM: all slots null except index 9.
        cmd_name    = "Plot.LegendPosition._BOTTOM";
      pexist = (WmiCommand)map.get("Plot.LegendPosition._BOTTOM");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.LegendPosition._LEFT: all slots null except index 9.
        cmd_name    = "Plot.LegendPosition._LEFT";
      pexist = (WmiCommand)map.get("Plot.LegendPosition._LEFT");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.LegendPosition._RIGHT: all slots null except index 9.
        cmd_name    = "Plot.LegendPosition._RIGHT";
      pexist = (WmiCommand)map.get("Plot.LegendPosition._RIGHT");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.View.VIEW0 opens four blocks that write the all-null array with default at index 9.
        cmd_name    = "Plot.View.VIEW0";
      pexist = (WmiCommand)map.get("Plot.View.VIEW0");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.View.VIEW1: all slots null except index 9.
        cmd_name    = "Plot.View.VIEW1";
      pexist = (WmiCommand)map.get("Plot.View.VIEW1");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.View.REMOVE_SECOND_AXIS: all slots null except index 9.
        cmd_name    = "Plot.View.REMOVE_SECOND_AXIS";
      pexist = (WmiCommand)map.get("Plot.View.REMOVE_SECOND_AXIS");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.View.CREATE_SECOND_AXIS: all slots null except index 9.
        cmd_name    = "Plot.View.CREATE_SECOND_AXIS";
      pexist = (WmiCommand)map.get("Plot.View.CREATE_SECOND_AXIS");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Light.NONE has English slot 0 None with no tilde and slot 5 Light off;
        // buildItem14547 shows the same None.
        cmd_name    = "Plot.Light.NONE";
      pexist = (WmiCommand)map.get("Plot.Light.NONE");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "None", null, null, null, null, "Light off", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Light.LIGHT_1 puts Light 1 in slots 0 and 5; buildItem14548 uses the same text as
        // its label.
        cmd_name    = "Plot.Light.LIGHT_1";
      pexist = (WmiCommand)map.get("Plot.Light.LIGHT_1");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "Light 1", null, null, null, null, "Light 1", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Light.LIGHT_2: same layout as LIGHT_1, paired with buildItem14549.
        cmd_name    = "Plot.Light.LIGHT_2";
      pexist = (WmiCommand)map.get("Plot.Light.LIGHT_2");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "Light 2", null, null, null, null, "Light 2", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Light.LIGHT_3: same layout, paired with buildItem14550.
        cmd_name    = "Plot.Light.LIGHT_3";
      pexist = (WmiCommand)map.get("Plot.Light.LIGHT_3");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "Light 3", null, null, null, null, "Light 3", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Light.LIGHT_4: same layout, paired with buildItem14551.
        cmd_name    = "Plot.Light.LIGHT_4";
      pexist = (WmiCommand)map.get("Plot.Light.LIGHT_4");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "Light 4", null, null, null, null, "Light 4", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Light.USER is the only block in this method with NONE in slot 7, and it leaves slot
        // 5 null.
        cmd_name    = "Plot.Light.USER";
      pexist = (WmiCommand)map.get("Plot.Light.USER");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "User", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Orient.DEFAULT_SETTINGS: slot 0 Default is the label used by buildItem14539, and
        // slot 5 holds a longer description.
        cmd_name    = "Plot.Orient.DEFAULT_SETTINGS";
      pexist = (WmiCommand)map.get("Plot.Orient.DEFAULT_SETTINGS");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "Default", null, null, null, null, "Default Orientation", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Orient.DEFAULT_ROTATION: slot 0 equals buildItem14540's label, and slot 5 differs
        // from it only in capitalisation.
        cmd_name    = "Plot.Orient.DEFAULT_ROTATION";
      pexist = (WmiCommand)map.get("Plot.Orient.DEFAULT_ROTATION");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "Default rotation", null, null, null, null, "Default Rotation", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Orient.DEFAULT_TRANSLATION: slot 0 equals buildItem14541's label.
        cmd_name    = "Plot.Orient.DEFAULT_TRANSLATION";
      pexist = (WmiCommand)map.get("Plot.Orient.DEFAULT_TRANSLATION");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "Default translation", null, null, null, null, "Default Translation", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Orient.DEFAULT_SCALE: slot 0 Default size equals buildItem14542's label.
        cmd_name    = "Plot.Orient.DEFAULT_SCALE";
      pexist = (WmiCommand)map.get("Plot.Orient.DEFAULT_SCALE");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "Default size", null, null, null, null, "Default Size", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Orient.ZERO_ROTATION gets the all-null array with default at index 9.
        cmd_name    = "Plot.Orient.ZERO_ROTATION";
      pexist = (WmiCommand)map.get("Plot.Orient.ZERO_ROTATION");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Axes.Labels.ADD0X opens nine label blocks with English slots 0, 1 and 5 and no slot
        // 2; buildItem14563 uses slots 0 and 1 as its label and tooltip.
        cmd_name    = "Plot.Axes.Labels.ADD0X";
      pexist = (WmiCommand)map.get("Plot.Axes.Labels.ADD0X");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "Add horizontal", "Add horizontal axis label", null, null, null, "Add axis label", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Axes.Labels.EDIT0X: same layout, paired with buildItem14564.
        cmd_name    = "Plot.Axes.Labels.EDIT0X";
      pexist = (WmiCommand)map.get("Plot.Axes.Labels.EDIT0X");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "Edit horizontal", "Edit horizontal axis label", null, null, null, "Edit axis label", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Axes.Labels.REMOVE0X: same layout, paired with buildItem14565.
        cmd_name    = "Plot.Axes.Labels.REMOVE0X";
      pexist = (WmiCommand)map.get("Plot.Axes.Labels.REMOVE0X");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "Remove horizontal", "Remove horizontal axis label", null, null, null, "Remove axis label", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Axes.Labels.ADD0Y: same layout; slot 5 repeats the generic Add axis label used by
        // every add block here.
        cmd_name    = "Plot.Axes.Labels.ADD0Y";
      pexist = (WmiCommand)map.get("Plot.Axes.Labels.ADD0Y");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "Add vertical", "Add vertical axis label", null, null, null, "Add axis label", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Axes.Labels.EDIT0Y: same layout, paired with buildItem14567.
        cmd_name    = "Plot.Axes.Labels.EDIT0Y";
      pexist = (WmiCommand)map.get("Plot.Axes.Labels.EDIT0Y");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "Edit vertical", "Edit vertical axis label", null, null, null, "Edit axis label", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Axes.Labels.REMOVE0Y: same layout, paired with buildItem14568.
        cmd_name    = "Plot.Axes.Labels.REMOVE0Y";
      pexist = (WmiCommand)map.get("Plot.Axes.Labels.REMOVE0Y");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "Remove vertical", "Remove vertical axis label", null, null, null, "Remove axis label", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Axes.Labels.ADD1Y: same layout, paired with buildItem14572.
        cmd_name    = "Plot.Axes.Labels.ADD1Y";
      pexist = (WmiCommand)map.get("Plot.Axes.Labels.ADD1Y");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "Add secondary", "Add secondary axis label", null, null, null, "Add axis label", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Axes.Labels.EDIT1Y: same layout, paired with buildItem14573.
        cmd_name    = "Plot.Axes.Labels.EDIT1Y";
      pexist = (WmiCommand)map.get("Plot.Axes.Labels.EDIT1Y");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "Edit secondary", "Edit secondary axis label", null, null, null, "Edit axis label", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Axes.Labels.REMOVE1Y: same layout, paired with buildItem14574.
        cmd_name    = "Plot.Axes.Labels.REMOVE1Y";
      pexist = (WmiCommand)map.get("Plot.Axes.Labels.REMOVE1Y");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "Remove secondary", "Remove secondary axis label", null, null, null, "Remove axis label", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Transform.MODE_PPROBE opens the transform blocks, which fill slots 0, 1, 2, 7 and 9
        // and leave slot 5 null; buildItem14592 uses the slot 1 text as its tooltip.
        cmd_name    = "Plot.Transform.MODE_PPROBE";
      pexist = (WmiCommand)map.get("Plot.Transform.MODE_PPROBE");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "탐침 점(~P)", "탐침 점", "pprobe", null, null, null, null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Transform.MODE_ROTATE: slot 0 is English with a tilde and slot 2 is rotate;
        // buildItem14593 repeats slot 1 as its tooltip.
        cmd_name    = "Plot.Transform.MODE_ROTATE";
      pexist = (WmiCommand)map.get("Plot.Transform.MODE_ROTATE");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "~Rotate", "Rotate the plot", "rotate", null, null, null, null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Transform.MODE_TRANSLATE: slot 2 translate; buildItem14594 repeats slot 1 as its
        // tooltip.
        cmd_name    = "Plot.Transform.MODE_TRANSLATE";
      pexist = (WmiCommand)map.get("Plot.Transform.MODE_TRANSLATE");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "이동(~a)", "플롯 축 이동", "translate", null, null, null, null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Transform.MODE_SCALE uses scale_plus in slot 2, the same identifier as the zoom-in
        // block below.
        cmd_name    = "Plot.Transform.MODE_SCALE";
      pexist = (WmiCommand)map.get("Plot.Transform.MODE_SCALE");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "크기(~S)", "플롯 축 크기", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Transform.MODE_SCALE_ZOOM_IN shares scale_plus with MODE_SCALE; buildItem14595
        // repeats Zoom in as its label and tooltip.
        cmd_name    = "Plot.Transform.MODE_SCALE_ZOOM_IN";
      pexist = (WmiCommand)map.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "Zoom in", "Zoom in", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Transform.MODE_SCALE_ZOOM_OUT uses scale_minus in slot 2, paired with
        // buildItem14596.
        cmd_name    = "Plot.Transform.MODE_SCALE_ZOOM_OUT";
      pexist = (WmiCommand)map.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "Zoom out", "Zoom out", "scale_minus", null, null, null, null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Transform.MODE_CLICK_AND_DRAG has clickonplot_mac in slot 2; buildItem14597 shows
        // slot 0 without its tilde and slot 1 as its tooltip.
        cmd_name    = "Plot.Transform.MODE_CLICK_AND_DRAG";
      pexist = (WmiCommand)map.get("Plot.Transform.MODE_CLICK_AND_DRAG");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "~Click and Drag", "Execute click and drag code", "clickonplot_mac", null, null, null, null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Probe.PROBE_NONE opens four probe blocks with FreeCursor-style identifiers in slot
        // 2; buildItem14598 repeats slots 0 and 1.
        cmd_name    = "Plot.Probe.PROBE_NONE";
      pexist = (WmiCommand)map.get("Plot.Probe.PROBE_NONE");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "None", "Selection tool", "FreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Probe.PROBE_CURSOR: slot 2 ExtendedFreeCursor; buildItem14599 repeats slots 0 and
        // 1.
        cmd_name    = "Plot.Probe.PROBE_CURSOR";
      pexist = (WmiCommand)map.get("Plot.Probe.PROBE_CURSOR");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "Cursor position", "Position of the cursor in plot coordinates", "ExtendedFreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Probe.PROBE_NEARDATUM: slot 2 ExtendedSnapDataCursor; paired with buildItem14601,
        // which the probe submenu adds last.
        cmd_name    = "Plot.Probe.PROBE_NEARDATUM";
      pexist = (WmiCommand)map.get("Plot.Probe.PROBE_NEARDATUM");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "Nearest datum", "The nearest point defined in the plot structure", "ExtendedSnapDataCursor", null, null, null, null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Probe.PROBE_NEARLINE: slot 2 ExtendedSnapCursor; paired with buildItem14600.
        cmd_name    = "Plot.Probe.PROBE_NEARLINE";
      pexist = (WmiCommand)map.get("Plot.Probe.PROBE_NEARLINE");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "Nearest point on line", "The nearest point on the line", "ExtendedSnapCursor", null, null, null, null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
        // Plot.Axes.SET_DEFAULT_VIEW, the last block, puts Reset view in slots 0, 1 and 5 and
        // defaxes in slot 2; buildItem14557 uses the same text for label and tooltip.
        cmd_name    = "Plot.Axes.SET_DEFAULT_VIEW";
      pexist = (WmiCommand)map.get("Plot.Axes.SET_DEFAULT_VIEW");
      ok     = true;
      if (pexist == null) {
         pexist = WmiCommand.getCommandProxy(cmd_name);
         ok     = false;
      }
      if (pexist != null) {
         pexist.setResources(new String[] { "Reset view", "Reset view", "defaxes", null, null, "Reset view", null, "WRITE", null, "default", null, null, null });
         if (ok) {
            WmiCommand.registerCommand( pexist );
         }
      }
   
// Restores auto-registration once every block has run; since there is no finally block, this line
// is reached only when no call above throws.
com.tallezo.mathdoc.controller.WmiCommand.setAutoRegister(true);
// The result is true on every path that returns, even when getCommandProxy found none of the
// names, so it does not report commands that lacked a proxy.
return true;
   }

   /**
    * Public entry point that fills a caller-supplied menu; the caller keeps the JMenu, and all
    * submenus and items are created anew on each call.
    */
   @Override
   public void buildMenu(JMenu menu) {
      buildMenu1971(menu);
   }
   
   /**
    * Titles the top menu and adds sixteen submenus and one direct item, with separators after the
    * ninth submenu, after the Plot.SCALING item and after the fourteenth submenu.
    */
   private void buildMenu1971(JMenu menu) {
      menu.setText("플롯");
      // Holds the one direct item built below; the submenus use their own local JMenu variables.
      JMenuItem item = null;
      
      
      // Each submenu is filled by its builder before it is added, and a submenu builder returns
      // nothing, so these adds are unconditional even when every item inside came back null.
      JMenu m1972 = new JMenu();
      buildMenu1972(m1972);
         menu.add(m1972);
      
      JMenu m1973 = new JMenu();
      buildMenu1973(m1973);
         menu.add(m1973);
      
      JMenu m1974 = new JMenu();
      buildMenu1974(m1974);
         menu.add(m1974);
      
      JMenu m1975 = new JMenu();
      buildMenu1975(m1975);
         menu.add(m1975);
      
      JMenu m1976 = new JMenu();
      buildMenu1976(m1976);
         menu.add(m1976);
      
      JMenu m1977 = new JMenu();
      buildMenu1977(m1977);
         menu.add(m1977);
      
      JMenu m1978 = new JMenu();
      buildMenu1978(m1978);
         menu.add(m1978);
      
      JMenu m1979 = new JMenu();
      buildMenu1979(m1979);
         menu.add(m1979);
      
      JMenu m1980 = new JMenu();
      buildMenu1980(m1980);
         menu.add(m1980);
      
      // Separators are added unconditionally, so if every entry between two separators were
      // missing, the menu would show two separators side by side.
      menu.addSeparator();
      
      JMenu m1981 = new JMenu();
      buildMenu1981(m1981);
         menu.add(m1981);
      
      JMenu m1983 = new JMenu();
      buildMenu1983(m1983);
         menu.add(m1983);
      
      JMenu m1985 = new JMenu();
      buildMenu1985(m1985);
         menu.add(m1985);
      
      // The only entry placed directly on the top menu; it receives this top menu as its parent,
      // and the null check keeps a missing Plot.SCALING command from reaching menu.add.
      item = buildItem14591(menu);
      if (item != null) {
      menu.add(item);
      }

      
      menu.addSeparator();
      
      JMenu m1986 = new JMenu();
      buildMenu1986(m1986);
         menu.add(m1986);
      
      JMenu m1987 = new JMenu();
      buildMenu1987(m1987);
         menu.add(m1987);
      
      menu.addSeparator();
      
      JMenu m1988 = new JMenu();
      buildMenu1988(m1988);
         menu.add(m1988);
      
      JMenu m1989 = new JMenu();
      buildMenu1989(m1989);
         menu.add(m1989);
      
   }
   
   /**
    * Fills the style submenu with ten items in this order: PATCH, PATCHNOGRID, LINE, POINT,
    * _POINTLINE, SURFACE, SURFACENOGRID, SURFACECONTOUR, CONTOUR and HIDDEN; a null result drops
    * only that one entry.
    */
   private void buildMenu1972(JMenu menu) {
      menu.setText("스타일");
      JMenuItem item = null;
      
      // item is reassigned by each builder in turn, and every builder gets this submenu, which it
      // passes on to addMenuListeners with the new item.
      item = buildItem14472(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14473(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14474(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14475(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14476(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14477(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14478(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14479(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14480(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14481(menu);
      if (item != null) {
      menu.add(item);
      }

      
   }
   
   /**
    * Looks up Plot.Style.PATCH with getCommandProxy(name, true) and returns null when no command
    * comes back; otherwise it returns the new item, whose label is the slot 0 text of loadCommands
    * without the tilde part.
    */
   private JMenuItem buildItem14472(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Style.PATCH";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("패치");
         if (item != null) {
            // Making the command the item's ActionListener is the step that lets choosing the
            // entry reach the command; the tooltip and listener setup run only when createMenuItem
            // returned an item.
            item.addActionListener(cmd);
            item.setToolTipText("Plot style Polygon with Outline");
            // addMenuListeners receives both the parent submenu and the item, so a builder must be
            // called with the menu that the item will be added to.
            cmd.addMenuListeners(menu, item);
         }
      }
      
      // null here means that either the proxy or the item was missing, and the caller then leaves
      // the entry out.
      return item;
   }

   /**
    * Builds the Plot.Style.PATCHNOGRID item with the slot 0 text before its tilde part as label
    * and the slot 1 text as tooltip; returns null when the lookup gives no command.
    */
   private JMenuItem buildItem14473(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Style.PATCHNOGRID";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("그리드 없음 패치");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Plot style Polygon");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Style.LINE item; the tooltip repeats the slot 1 text written in loadCommands,
    * so edits there and here belong together.
    */
   private JMenuItem buildItem14474(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Style.LINE";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("선");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Plot style Line");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Style.POINT item, not Plot.Symbol.POINT, although both items show the same
    * Korean label.
    */
   private JMenuItem buildItem14475(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Style.POINT";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("점");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Plot style Point");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Style._POINTLINE item; loadCommands writes no resources for this name, so its
    * English label and tooltip come only from this method.
    */
   private JMenuItem buildItem14476(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Style._POINTLINE";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Point and Line");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Plot style pointline");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Style.SURFACE item; label and tooltip equal slots 0 and 1 written in
    * loadCommands exactly, since that slot 0 has no tilde part.
    */
   private JMenuItem buildItem14477(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Style.SURFACE";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Surface with Outline");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Plot style Surface with Outline");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Style.SURFACENOGRID item with label Surface; returns null when no proxy
    * exists.
    */
   private JMenuItem buildItem14478(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Style.SURFACENOGRID";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Surface");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Plot style Surface");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Style.SURFACECONTOUR item; label and tooltip equal the slot 0 and slot 1
    * texts written in loadCommands.
    */
   private JMenuItem buildItem14479(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Style.SURFACECONTOUR";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Surface with Contour");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Plot style Surface with Contour");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Style.CONTOUR item; this name gets no resources in loadCommands, so the
    * strings here are its only text.
    */
   private JMenuItem buildItem14480(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Style.CONTOUR";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Contour");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Plot style Contour");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Style.HIDDEN item, the last style entry; like _POINTLINE and CONTOUR it
    * relies only on the label and tooltip set here.
    */
   private JMenuItem buildItem14481(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Style.HIDDEN";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Hidden");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Plot style Hidden");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Fills the symbol submenu with ten symbol items, a separator, the DEFAULT item, another
    * separator and the SYMBOLSIZE item; no symbol item sets a tooltip.
    */
   private void buildMenu1973(JMenu menu) {
      menu.setText("심볼");
      JMenuItem item = null;
      
      item = buildItem14482(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14483(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14484(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14485(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14486(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14487(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14488(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14489(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14490(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14491(menu);
      if (item != null) {
      menu.add(item);
      }

      
      // This separator is added whether or not the item after it exists, so a missing DEFAULT
      // command still leaves both separators in place.
      menu.addSeparator();
      
      item = buildItem14492(menu);
      if (item != null) {
      menu.add(item);
      }

      
      menu.addSeparator();
      
      item = buildItem14493(menu);
      if (item != null) {
      menu.add(item);
      }

      
   }
   
   /**
    * Builds the Plot.Symbol._ASTERISK item without a tooltip; the underscore-prefixed symbol names
    * get no resources in loadCommands.
    */
   private JMenuItem buildItem14482(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Symbol._ASTERISK";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("별표");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Symbol._DIAGONALCROSS item; returns null when getCommandProxy gives no
    * command, which only removes this entry.
    */
   private JMenuItem buildItem14483(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Symbol._DIAGONALCROSS";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("대각선 교차");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Symbol.BOX item; its label is the slot 0 text from loadCommands without the
    * tilde part.
    */
   private JMenuItem buildItem14484(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Symbol.BOX";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("상자");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Symbol._SOLIDBOX item, placed right after BOX so the outline and filled forms
    * sit together.
    */
   private JMenuItem buildItem14485(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Symbol._SOLIDBOX";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("속찬 상자");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Symbol.CIRCLE item; label matches slot 0 from loadCommands without the tilde
    * part.
    */
   private JMenuItem buildItem14486(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Symbol.CIRCLE";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("원");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Symbol._SOLIDCIRCLE item, following CIRCLE in the same way that _SOLIDBOX
    * follows BOX.
    */
   private JMenuItem buildItem14487(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Symbol._SOLIDCIRCLE";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("속찬 원");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Symbol.CROSS item; label matches slot 0 from loadCommands without the tilde
    * part.
    */
   private JMenuItem buildItem14488(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Symbol.CROSS";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("십자가");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Symbol.DIAMOND item; label matches slot 0 from loadCommands without the tilde
    * part.
    */
   private JMenuItem buildItem14489(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Symbol.DIAMOND";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("다이아몬드");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Symbol._SOLIDDIAMOND item, the last filled variant before POINT.
    */
   private JMenuItem buildItem14490(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Symbol._SOLIDDIAMOND";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("속찬 다이아몬드");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Symbol.POINT item; it shows the same label as the Plot.Style.POINT item but
    * dispatches to a different command name.
    */
   private JMenuItem buildItem14491(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Symbol.POINT";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("점");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Symbol.DEFAULT item, shown between two separators; label matches slot 0 from
    * loadCommands without the tilde part.
    */
   private JMenuItem buildItem14492(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Symbol.DEFAULT";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("디폴트");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Symbol.SYMBOLSIZE item, whose label ends in three dots; no resources are
    * written for this name in loadCommands.
    */
   private JMenuItem buildItem14493(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Symbol.SYMBOLSIZE";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("기호 크기...");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Fills the line submenu with seven dash patterns, a separator, the DEFAULT item, another
    * separator and the THICKNESS item; the menu lists DOT before DASH.
    */
   private void buildMenu1974(JMenu menu) {
      menu.setText("선");
      JMenuItem item = null;
      
      item = buildItem14494(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14495(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14496(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14497(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14498(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14499(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14500(menu);
      if (item != null) {
      menu.add(item);
      }

      
      menu.addSeparator();
      
      item = buildItem14501(menu);
      if (item != null) {
      menu.add(item);
      }

      
      menu.addSeparator();
      
      item = buildItem14502(menu);
      if (item != null) {
      menu.add(item);
      }

      
   }
   
   /**
    * Builds the Plot.Linestyle.SOLID item; label is slot 0 from loadCommands without the tilde
    * part, and no tooltip is set.
    */
   private JMenuItem buildItem14494(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Linestyle.SOLID";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("솔리드");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Linestyle.DOT item; returns null when no proxy exists, which only shortens
    * the submenu.
    */
   private JMenuItem buildItem14495(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Linestyle.DOT";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("도트");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Linestyle.DASH item; label matches slot 0 from loadCommands without the tilde
    * part.
    */
   private JMenuItem buildItem14496(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Linestyle.DASH";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("대쉬");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Linestyle.DASHDOT item; its label is the slot 0 text from loadCommands
    * without the tilde part.
    */
   private JMenuItem buildItem14497(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Linestyle.DASHDOT";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("대쉬 도트");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Linestyle._LONGDASH item; underscore-prefixed line names get no resources in
    * loadCommands.
    */
   private JMenuItem buildItem14498(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Linestyle._LONGDASH";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("긴 대쉬");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Linestyle._SPACEDASH item with only the label set here.
    */
   private JMenuItem buildItem14499(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Linestyle._SPACEDASH";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("공간 대쉬");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Linestyle._SPACEDOT item, the last dash pattern before the separator.
    */
   private JMenuItem buildItem14500(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Linestyle._SPACEDOT";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("공간 도트");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Linestyle.DEFAULT item, shown between separators; it shares its label with
    * the symbol DEFAULT item.
    */
   private JMenuItem buildItem14501(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Linestyle.DEFAULT";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("디폴트");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Linestyle.THICKNESS item, whose label ends in three dots; no resources are
    * written for this name in loadCommands.
    */
   private JMenuItem buildItem14502(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Linestyle.THICKNESS";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("선 폭...");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Fills the grid style submenu with two items and no separators.
    */
   private void buildMenu1975(JMenu menu) {
      menu.setText("그리드 스타일");
      JMenuItem item = null;
      
      item = buildItem14503(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14504(menu);
      if (item != null) {
      menu.add(item);
      }

      
   }
   
   /**
    * Builds the Plot.Gridstyle.RECTANGULAR item; its label is the slot 0 text from loadCommands
    * without the tilde part.
    */
   private JMenuItem buildItem14503(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Gridstyle.RECTANGULAR";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("직사각혛");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Gridstyle.TRIANGULAR item; label matches slot 0 from loadCommands without the
    * tilde part.
    */
   private JMenuItem buildItem14504(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Gridstyle.TRIANGULAR";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("삼각형");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Fills the colour submenu with seven shading and default entries, a separator and fifteen
    * fixed colours, nine plain names followed by six NIAGARA names; no colour item sets a tooltip.
    */
   private void buildMenu1976(JMenu menu) {
      menu.setText("색상");
      JMenuItem item = null;
      
      item = buildItem14505(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14506(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14507(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14508(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14509(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14510(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14511(menu);
      if (item != null) {
      menu.add(item);
      }

      
      menu.addSeparator();
      
      item = buildItem14512(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14513(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14514(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14515(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14516(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14517(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14518(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14519(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14520(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14521(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14522(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14523(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14524(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14525(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14526(menu);
      if (item != null) {
      menu.add(item);
      }

      
   }
   
   /**
    * Builds the Plot.Color.XYSHADING item; no Plot.Color name gets resources in loadCommands, so
    * every colour label comes only from its builder.
    */
   private JMenuItem buildItem14505(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Color.XYSHADING";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("XY 그늘 설계");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Color.XYZSHADING item with the short label XYZ.
    */
   private JMenuItem buildItem14506(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Color.XYZSHADING";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("XYZ");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Color.ZSHADING item with the short label Z.
    */
   private JMenuItem buildItem14507(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Color.ZSHADING";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Z");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Color.ZHUE item; its label differs from ZSHADING's only by the parenthesised
    * suffix.
    */
   private JMenuItem buildItem14508(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Color.ZHUE";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Z (Hue)");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Color.ZGREYSCALE item; the command name spells greyscale with e while the
    * label spells it with a.
    */
   private JMenuItem buildItem14509(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Color.ZGREYSCALE";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Z (Grayscale)");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Color.DEFAULT item, the sixth of the seven entries above the separator.
    */
   private JMenuItem buildItem14510(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Color.DEFAULT";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("디폴트 색");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Color.NONE item, the last entry before the separator.
    */
   private JMenuItem buildItem14511(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Color.NONE";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("무색");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Color.BLUE item, the first fixed colour after the separator.
    */
   private JMenuItem buildItem14512(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Color.BLUE";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("파랑색");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Color.BLACK item; the fixed colours follow the alphabetical order of their
    * English names.
    */
   private JMenuItem buildItem14513(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Color.BLACK";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("검정색");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Color.CYAN item.
    */
   private JMenuItem buildItem14514(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Color.CYAN";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("청록색");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Color.GOLD item.
    */
   private JMenuItem buildItem14515(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Color.GOLD";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("금색");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Color.GRAY item.
    */
   private JMenuItem buildItem14516(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Color.GRAY";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("회색");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Color.GREEN item.
    */
   private JMenuItem buildItem14517(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Color.GREEN";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("초록색");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Color.ORANGE item.
    */
   private JMenuItem buildItem14518(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Color.ORANGE";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("오렌지색");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Color.RED item.
    */
   private JMenuItem buildItem14519(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Color.RED";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("빨강색");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Color.YELLOW item, the last of the nine plain colours.
    */
   private JMenuItem buildItem14520(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Color.YELLOW";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("노랑색");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Color.NIAGARA_AZURE item, the first of six entries whose English labels
    * repeat the name in mixed case.
    */
   private JMenuItem buildItem14521(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Color.NIAGARA_AZURE";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Niagara Azure");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Color.NIAGARA_BLUEGREEN item with label Niagara BlueGreen.
    */
   private JMenuItem buildItem14522(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Color.NIAGARA_BLUEGREEN";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Niagara BlueGreen");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Color.NIAGARA_BURGUNDY item.
    */
   private JMenuItem buildItem14523(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Color.NIAGARA_BURGUNDY";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Niagara Burgundy");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Color.NIAGARA_LEAFGREEN item.
    */
   private JMenuItem buildItem14524(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Color.NIAGARA_LEAFGREEN";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Niagara LeafGreen");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Color.NIAGARA_NAVY item.
    */
   private JMenuItem buildItem14525(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Color.NIAGARA_NAVY";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Niagara Navy");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Color.NIAGARA_PURPLE item, the last entry of the colour submenu.
    */
   private JMenuItem buildItem14526(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Color.NIAGARA_PURPLE";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Niagara Purple");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Fills the transparency submenu with five fixed levels from 0.0 to 1.0 in steps of 0.25, a
    * separator and one further item for the TRANSPARENCY command.
    */
   private void buildMenu1977(JMenu menu) {
      menu.setText("투명도");
      JMenuItem item = null;
      
      item = buildItem14527(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14528(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14529(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14530(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14531(menu);
      if (item != null) {
      menu.add(item);
      }

      
      menu.addSeparator();
      
      item = buildItem14532(menu);
      if (item != null) {
      menu.add(item);
      }

      
   }
   
   /**
    * Builds the TRANSPARENCY00 item; the digits in each name are the level times 100, so 00 pairs
    * with label 0.0, and the tooltip repeats the same number.
    */
   private JMenuItem buildItem14527(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Transparency.TRANSPARENCY00";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("0.0");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("투명도=0.0로 설정");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the TRANSPARENCY25 item: 25 in the name pairs with label 0.25, and the tooltip repeats
    * 0.25.
    */
   private JMenuItem buildItem14528(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Transparency.TRANSPARENCY25";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("0.25");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("투명도=0.25로 설정");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the TRANSPARENCY50 item: 50 in the name pairs with label 0.5 and the same value in the
    * tooltip.
    */
   private JMenuItem buildItem14529(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Transparency.TRANSPARENCY50";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("0.5");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("투명도=0.5로 설정");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the TRANSPARENCY75 item: 75 pairs with 0.75 in both label and tooltip.
    */
   private JMenuItem buildItem14530(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Transparency.TRANSPARENCY75";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("0.75");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("투명도=0.75로 설정");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the TRANSPARENCY100 item: 100 pairs with 1.0, the top of the range covered by the five
    * items.
    */
   private JMenuItem buildItem14531(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Transparency.TRANSPARENCY100";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("1.0");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("투명도=1.0로 설정");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the item for the unsuffixed TRANSPARENCY name, whose label ends in three dots; it sits
    * alone after the separator.
    */
   private JMenuItem buildItem14532(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Transparency.TRANSPARENCY";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("설정...");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("투명도 설정");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Fills the glossiness submenu with the same shape as the transparency submenu: five fixed
    * levels, a separator and an item for the unsuffixed command.
    */
   private void buildMenu1978(JMenu menu) {
      menu.setText("Glossiness");
      JMenuItem item = null;
      
      item = buildItem14533(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14534(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14535(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14536(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14537(menu);
      if (item != null) {
      menu.add(item);
      }

      
      menu.addSeparator();
      
      item = buildItem14538(menu);
      if (item != null) {
      menu.add(item);
      }

      
   }
   
   /**
    * Builds the GLOSSINESS00 item; as with transparency, the name's digits are the level times
    * 100, so 00 pairs with label and tooltip value 0.0.
    */
   private JMenuItem buildItem14533(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Glossiness.GLOSSINESS00";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("0.0");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Set glossiness=0.0");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the GLOSSINESS25 item: 25 pairs with 0.25.
    */
   private JMenuItem buildItem14534(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Glossiness.GLOSSINESS25";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("0.25");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Set glossiness=0.25");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the GLOSSINESS50 item: 50 pairs with 0.5.
    */
   private JMenuItem buildItem14535(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Glossiness.GLOSSINESS50";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("0.5");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Set glossiness=0.5");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the GLOSSINESS75 item: 75 pairs with 0.75.
    */
   private JMenuItem buildItem14536(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Glossiness.GLOSSINESS75";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("0.75");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Set glossiness=0.75");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the GLOSSINESS100 item: 100 pairs with 1.0.
    */
   private JMenuItem buildItem14537(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Glossiness.GLOSSINESS100";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("1.0");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Set glossiness=1.0");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the item for the unsuffixed GLOSSINESS name with label Set... and an English tooltip.
    */
   private JMenuItem buildItem14538(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Glossiness.GLOSSINESS";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Set...");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Set glossiness");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Fills the orientation submenu with four default-reset items, three axis items, a separator
    * and the PROJECTION item; no tooltips are set.
    */
   private void buildMenu1979(JMenu menu) {
      menu.setText("Orientation");
      JMenuItem item = null;
      
      item = buildItem14539(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14540(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14541(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14542(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14543(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14544(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14545(menu);
      if (item != null) {
      menu.add(item);
      }

      
      menu.addSeparator();
      
      item = buildItem14546(menu);
      if (item != null) {
      menu.add(item);
      }

      
   }
   
   /**
    * Builds the Plot.Orient.DEFAULT_SETTINGS item; label Default equals slot 0 written for this
    * name in loadCommands.
    */
   private JMenuItem buildItem14539(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Orient.DEFAULT_SETTINGS";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Default");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Orient.DEFAULT_ROTATION item; label equals slot 0 from loadCommands.
    */
   private JMenuItem buildItem14540(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Orient.DEFAULT_ROTATION";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Default rotation");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Orient.DEFAULT_TRANSLATION item; label equals slot 0 from loadCommands.
    */
   private JMenuItem buildItem14541(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Orient.DEFAULT_TRANSLATION";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Default translation");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Orient.DEFAULT_SCALE item; the command name says scale while label and slot 0
    * say size.
    */
   private JMenuItem buildItem14542(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Orient.DEFAULT_SCALE";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Default size");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Orient.X_AXIS item, the first of three axis entries after the default
    * entries.
    */
   private JMenuItem buildItem14543(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Orient.X_AXIS";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("X Axis");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Orient.Y_AXIS item.
    */
   private JMenuItem buildItem14544(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Orient.Y_AXIS";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Y Axis");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Orient.Z_AXIS item, the last entry before the separator.
    */
   private JMenuItem buildItem14545(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Orient.Z_AXIS";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Z Axis");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Orient.PROJECTION item, shown alone after the separator.
    */
   private JMenuItem buildItem14546(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Orient.PROJECTION";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Projection");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Fills the lighting submenu with six items and no separator: NONE, four numbered lights and
    * USER.
    */
   private void buildMenu1980(JMenu menu) {
      menu.setText("Lighting");
      JMenuItem item = null;
      
      item = buildItem14547(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14548(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14549(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14550(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14551(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14552(menu);
      if (item != null) {
      menu.add(item);
      }

      
   }
   
   /**
    * Builds the Plot.Light.NONE item; label None equals slot 0 written in loadCommands.
    */
   private JMenuItem buildItem14547(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Light.NONE";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("None");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Light.LIGHT_1 item; label equals slot 0 and slot 5 from loadCommands.
    */
   private JMenuItem buildItem14548(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Light.LIGHT_1";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Light 1");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Light.LIGHT_2 item.
    */
   private JMenuItem buildItem14549(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Light.LIGHT_2";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Light 2");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Light.LIGHT_3 item.
    */
   private JMenuItem buildItem14550(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Light.LIGHT_3";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Light 3");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Light.LIGHT_4 item.
    */
   private JMenuItem buildItem14551(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Light.LIGHT_4";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Light 4");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Light.USER item, whose resources in loadCommands carry NONE in slot 7.
    */
   private JMenuItem buildItem14552(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Light.USER";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("User");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Fills the axes submenu in five groups split by separators: four 3D axis styles, the
    * reset-view item, the properties item, four second-axis items, and the labels submenu followed
    * after another separator by two gridline items.
    */
   private void buildMenu1981(JMenu menu) {
      menu.setText("축");
      JMenuItem item = null;
      
      item = buildItem14553(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14554(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14555(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14556(menu);
      if (item != null) {
      menu.add(item);
      }

      
      menu.addSeparator();
      
      item = buildItem14557(menu);
      if (item != null) {
      menu.add(item);
      }

      
      menu.addSeparator();
      
      item = buildItem14558(menu);
      if (item != null) {
      menu.add(item);
      }

      
      menu.addSeparator();
      
      item = buildItem14559(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14560(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14561(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14562(menu);
      if (item != null) {
      menu.add(item);
      }

      
      menu.addSeparator();
      
      // The labels submenu is nested here and filled before it is added, like the top-level
      // submenus.
      JMenu m1982 = new JMenu();
      buildMenu1982(m1982);
         menu.add(m1982);
      
      menu.addSeparator();
      
      item = buildItem14575(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14576(menu);
      if (item != null) {
      menu.add(item);
      }

      
   }
   
   /**
    * Builds the Plot.Axes.NORMAL3D item; tooltip Axis style normal equals slot 1 from
    * loadCommands.
    */
   private JMenuItem buildItem14553(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Axes.NORMAL3D";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Normal");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Axis style normal");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Axes.BOX3D item; label Boxed is slot 0 from loadCommands without its tilde.
    */
   private JMenuItem buildItem14554(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Axes.BOX3D";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Boxed");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Axis style box");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Axes.FRAME3D item; tooltip equals slot 1 from loadCommands.
    */
   private JMenuItem buildItem14555(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Axes.FRAME3D";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Framed");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Axis style framed");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Axes.NONE3D item; label None is slot 0 N~one from loadCommands without its
    * tilde.
    */
   private JMenuItem buildItem14556(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Axes.NONE3D";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("None");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Axis style none");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Axes.SET_DEFAULT_VIEW item; label and tooltip equal the Reset view text
    * stored in slots 0 and 1 by loadCommands.
    */
   private JMenuItem buildItem14557(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Axes.SET_DEFAULT_VIEW";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Reset view");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Reset view");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Axes.PROPERTIES item, whose label ends in three dots and whose tooltip is
    * Korean; loadCommands writes nothing for this name.
    */
   private JMenuItem buildItem14558(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Axes.PROPERTIES";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("속성...");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("축 속성 변경");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Axes.CREATE_SECOND_AXIS item, whose label and tooltip are the same English
    * text.
    */
   private JMenuItem buildItem14559(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Axes.CREATE_SECOND_AXIS";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Create second axis");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Create second axis");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Axes.REMOVE_SECOND_AXIS item, whose label and tooltip are the same English
    * text.
    */
   private JMenuItem buildItem14560(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Axes.REMOVE_SECOND_AXIS";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Remove second axis");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Remove second axis");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Axes.VIEW0 item with the label Move to first axis.
    */
   private JMenuItem buildItem14561(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Axes.VIEW0";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Move to first axis");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Move to first axis");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Axes.VIEW1 item with the label Move to second axis.
    */
   private JMenuItem buildItem14562(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Axes.VIEW1";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Move to second axis");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Move to second axis");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Fills the labels submenu with four groups of add, edit and remove items, for 0X, 0Y, 0Z and
    * 1Y in that order, with a separator between groups.
    */
   private void buildMenu1982(JMenu menu) {
      menu.setText("라벨");
      JMenuItem item = null;
      
      item = buildItem14563(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14564(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14565(menu);
      if (item != null) {
      menu.add(item);
      }

      
      menu.addSeparator();
      
      item = buildItem14566(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14567(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14568(menu);
      if (item != null) {
      menu.add(item);
      }

      
      menu.addSeparator();
      
      item = buildItem14569(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14570(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14571(menu);
      if (item != null) {
      menu.add(item);
      }

      
      menu.addSeparator();
      
      item = buildItem14572(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14573(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14574(menu);
      if (item != null) {
      menu.add(item);
      }

      
   }
   
   /**
    * Builds the Plot.Axes.Labels.ADD0X item; label and tooltip equal slots 0 and 1 from
    * loadCommands.
    */
   private JMenuItem buildItem14563(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Axes.Labels.ADD0X";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Add horizontal");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Add horizontal axis label");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Axes.Labels.EDIT0X item; label and tooltip equal slots 0 and 1 from
    * loadCommands.
    */
   private JMenuItem buildItem14564(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Axes.Labels.EDIT0X";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Edit horizontal");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Edit horizontal axis label");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Axes.Labels.REMOVE0X item; label and tooltip equal slots 0 and 1 from
    * loadCommands.
    */
   private JMenuItem buildItem14565(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Axes.Labels.REMOVE0X";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Remove horizontal");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Remove horizontal axis label");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Axes.Labels.ADD0Y item; label and tooltip equal slots 0 and 1 from
    * loadCommands.
    */
   private JMenuItem buildItem14566(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Axes.Labels.ADD0Y";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Add vertical");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Add vertical axis label");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Axes.Labels.EDIT0Y item; label and tooltip equal slots 0 and 1 from
    * loadCommands.
    */
   private JMenuItem buildItem14567(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Axes.Labels.EDIT0Y";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Edit vertical");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Edit vertical axis label");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Axes.Labels.REMOVE0Y item; label and tooltip equal slots 0 and 1 from
    * loadCommands.
    */
   private JMenuItem buildItem14568(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Axes.Labels.REMOVE0Y";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Remove vertical");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Remove vertical axis label");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Axes.Labels.ADD0Z item; loadCommands writes no resources for the 0Z names, so
    * label and tooltip exist only here.
    */
   private JMenuItem buildItem14569(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Axes.Labels.ADD0Z";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Add Z");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Add Z axis label");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Axes.Labels.EDIT0Z item, with its text defined only here.
    */
   private JMenuItem buildItem14570(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Axes.Labels.EDIT0Z";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Edit Z");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Edit Z axis label");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Axes.Labels.REMOVE0Z item, with its text defined only here.
    */
   private JMenuItem buildItem14571(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Axes.Labels.REMOVE0Z";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Remove Z");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Remove Z axis label");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Axes.Labels.ADD1Y item; label and tooltip equal slots 0 and 1 from
    * loadCommands.
    */
   private JMenuItem buildItem14572(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Axes.Labels.ADD1Y";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Add secondary");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Add secondary axis label");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Axes.Labels.EDIT1Y item; label and tooltip equal slots 0 and 1 from
    * loadCommands.
    */
   private JMenuItem buildItem14573(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Axes.Labels.EDIT1Y";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Edit secondary");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Edit secondary axis label");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Axes.Labels.REMOVE1Y item, the last entry of the labels submenu.
    */
   private JMenuItem buildItem14574(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Axes.Labels.REMOVE1Y";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Remove secondary");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Remove secondary axis label");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Axes.DEFAULT_GRIDLINES item with Korean label and tooltip defined only here.
    */
   private JMenuItem buildItem14575(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Axes.DEFAULT_GRIDLINES";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("디폴트 그리드선");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("그리드선 반전");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Axes.GRIDLINE_PROPERTIES item, whose label ends in three dots.
    */
   private JMenuItem buildItem14576(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Axes.GRIDLINE_PROPERTIES";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("그리드선 속성 설정...");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("그리드선 속성 변경");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Fills the legend submenu with four legend items and then the nested position submenu, with no
    * separator between them.
    */
   private void buildMenu1983(JMenu menu) {
      menu.setText("레전드");
      JMenuItem item = null;
      
      item = buildItem14577(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14578(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14579(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14580(menu);
      if (item != null) {
      menu.add(item);
      }

      
      // The position submenu is filled before being added, so it appears as the last entry of the
      // legend submenu.
      JMenu m1984 = new JMenu();
      buildMenu1984(m1984);
         menu.add(m1984);
      
   }
   
   /**
    * Builds the Plot.Legend.SHOW item with no tooltip.
    */
   private JMenuItem buildItem14577(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Legend.SHOW";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("레전드 보이기");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Legend.EDIT item, whose label ends in three dots.
    */
   private JMenuItem buildItem14578(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Legend.EDIT";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("레전드 편집...");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Legend.ADD item.
    */
   private JMenuItem buildItem14579(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Legend.ADD";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("레전드 추가");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Legend.REMOVE item.
    */
   private JMenuItem buildItem14580(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Legend.REMOVE";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("레전드 삭제");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Fills the legend position submenu with top, bottom, left and right items, each showing the
    * same Korean word as label and tooltip.
    */
   private void buildMenu1984(JMenu menu) {
      menu.setText("위치");
      JMenuItem item = null;
      
      item = buildItem14581(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14582(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14583(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14584(menu);
      if (item != null) {
      menu.add(item);
      }

      
   }
   
   /**
    * Builds the item for Plot.Legend.LegendPosition._TOP; loadCommands writes to
    * Plot.LegendPosition._TOP, a different string, so whatever getCommandProxy returns for this
    * exact name is what the item uses.
    */
   private JMenuItem buildItem14581(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Legend.LegendPosition._TOP";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("위");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("위");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the item for Plot.Legend.LegendPosition._BOTTOM with the same word as label and
    * tooltip.
    */
   private JMenuItem buildItem14582(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Legend.LegendPosition._BOTTOM";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("아래");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("아래");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the item for Plot.Legend.LegendPosition._LEFT.
    */
   private JMenuItem buildItem14583(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Legend.LegendPosition._LEFT";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("왼쪽");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("왼쪽");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the item for Plot.Legend.LegendPosition._RIGHT, the last position entry.
    */
   private JMenuItem buildItem14584(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Legend.LegendPosition._RIGHT";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("오른쪽");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("오른쪽");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Fills the title submenu with three title items, a separator and three caption items.
    */
   private void buildMenu1985(JMenu menu) {
      menu.setText("타이틀");
      JMenuItem item = null;
      
      item = buildItem14585(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14586(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14587(menu);
      if (item != null) {
      menu.add(item);
      }

      
      menu.addSeparator();
      
      item = buildItem14588(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14589(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14590(menu);
      if (item != null) {
      menu.add(item);
      }

      
   }
   
   /**
    * Builds the Plot.Title.ADDTITLE item; label and tooltip equal the string that loadCommands
    * stores in slots 0, 1 and 5.
    */
   private JMenuItem buildItem14585(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Title.ADDTITLE";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("타이틀 추가");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("타이틀 추가");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Title.EDITTITLE item; label and tooltip equal the repeated string stored by
    * loadCommands.
    */
   private JMenuItem buildItem14586(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Title.EDITTITLE";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("타이틀 편집");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("타이틀 편집");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Title.REMOVETITLE item; label and tooltip equal the repeated string stored by
    * loadCommands.
    */
   private JMenuItem buildItem14587(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Title.REMOVETITLE";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("타이틀 삭제");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("타이틀 삭제");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Title.ADDCAPTION item, the first after the separator.
    */
   private JMenuItem buildItem14588(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Title.ADDCAPTION";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("캡션 추가");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("캡션 추가");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Title.EDITCAPTION item; label and tooltip equal the repeated string stored by
    * loadCommands.
    */
   private JMenuItem buildItem14589(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Title.EDITCAPTION";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("캡션 편집");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("캡션 편집");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Title.REMOVECAPTION item, the last title submenu entry.
    */
   private JMenuItem buildItem14590(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Title.REMOVECAPTION";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("캡션 삭제");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("캡션 삭제");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.SCALING item, which goes straight onto the top menu; its Korean label and
    * tooltip are defined only here.
    */
   private JMenuItem buildItem14591(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.SCALING";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("크기 조정");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("크기 조정 반전");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Fills the transform submenu with six items: probe, rotate, translate, zoom in, zoom out and
    * click and drag.
    */
   private void buildMenu1986(JMenu menu) {
      menu.setText("조종기");
      JMenuItem item = null;
      
      item = buildItem14592(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14593(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14594(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14595(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14596(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14597(menu);
      if (item != null) {
      menu.add(item);
      }

      
   }
   
   /**
    * Builds the Plot.Transform.MODE_PPROBE item; label and tooltip equal slot 1 from loadCommands,
    * and the label matches slot 0 without its tilde part.
    */
   private JMenuItem buildItem14592(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Transform.MODE_PPROBE";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("탐침 점");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("탐침 점");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Transform.MODE_ROTATE item; label Rotate is slot 0 ~Rotate without its tilde,
    * and the tooltip is slot 1.
    */
   private JMenuItem buildItem14593(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Transform.MODE_ROTATE";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Rotate");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Rotate the plot");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Transform.MODE_TRANSLATE item; tooltip equals slot 1 from loadCommands.
    */
   private JMenuItem buildItem14594(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Transform.MODE_TRANSLATE";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("이동");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("플롯 축 이동");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Transform.MODE_SCALE_ZOOM_IN item; label and tooltip both equal Zoom in, as
    * slots 0 and 1 do.
    */
   private JMenuItem buildItem14595(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Transform.MODE_SCALE_ZOOM_IN";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Zoom in");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Zoom in");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Transform.MODE_SCALE_ZOOM_OUT item with matching label and tooltip.
    */
   private JMenuItem buildItem14596(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Transform.MODE_SCALE_ZOOM_OUT";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Zoom out");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Zoom out");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Transform.MODE_CLICK_AND_DRAG item; label is slot 0 without its tilde and the
    * tooltip is slot 1.
    */
   private JMenuItem buildItem14597(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Transform.MODE_CLICK_AND_DRAG";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Click and Drag");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Execute click and drag code");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Fills the probe submenu with four items; NEARLINE comes before NEARDATUM here, the reverse of
    * their order in loadCommands.
    */
   private void buildMenu1987(JMenu menu) {
      menu.setText("Probe Info");
      JMenuItem item = null;
      
      item = buildItem14598(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14599(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14600(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14601(menu);
      if (item != null) {
      menu.add(item);
      }

      
   }
   
   /**
    * Builds the Plot.Probe.PROBE_NONE item; label and tooltip equal slots 0 and 1 from
    * loadCommands.
    */
   private JMenuItem buildItem14598(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Probe.PROBE_NONE";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("None");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Selection tool");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Probe.PROBE_CURSOR item; label and tooltip equal slots 0 and 1 from
    * loadCommands.
    */
   private JMenuItem buildItem14599(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Probe.PROBE_CURSOR";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Cursor position");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Position of the cursor in plot coordinates");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Probe.PROBE_NEARLINE item; label and tooltip equal slots 0 and 1 from
    * loadCommands.
    */
   private JMenuItem buildItem14600(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Probe.PROBE_NEARLINE";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Nearest point on line");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("The nearest point on the line");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Probe.PROBE_NEARDATUM item, the last probe entry; label and tooltip equal
    * slots 0 and 1 from loadCommands.
    */
   private JMenuItem buildItem14601(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Probe.PROBE_NEARDATUM";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Nearest datum");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("The nearest point defined in the plot structure");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Fills the animation submenu in five separator-split groups: play and stop, next frame, three
    * direction modes, two repeat modes, and two speed steps.
    */
   private void buildMenu1988(JMenu menu) {
      menu.setText("애니메이션");
      JMenuItem item = null;
      
      item = buildItem14602(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14603(menu);
      if (item != null) {
      menu.add(item);
      }

      
      menu.addSeparator();
      
      item = buildItem14604(menu);
      if (item != null) {
      menu.add(item);
      }

      
      menu.addSeparator();
      
      item = buildItem14605(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14606(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14607(menu);
      if (item != null) {
      menu.add(item);
      }

      
      menu.addSeparator();
      
      item = buildItem14608(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14609(menu);
      if (item != null) {
      menu.add(item);
      }

      
      menu.addSeparator();
      
      item = buildItem14610(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14611(menu);
      if (item != null) {
      menu.add(item);
      }

      
   }
   
   /**
    * Builds the Plot.Animation.PLAY item with Korean label and tooltip defined only here.
    */
   private JMenuItem buildItem14602(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Animation.PLAY";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("재생");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("애니메이션 재생 시작/재개");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Animation.STOP item, the second entry of the first group.
    */
   private JMenuItem buildItem14603(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Animation.STOP";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("정지");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("애니메이션 정지/멈춤");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Animation.NEXTFRAME item; label and tooltip both equal slot 0 and slot 1 from
    * loadCommands, which hold the same text.
    */
   private JMenuItem buildItem14604(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Animation.NEXTFRAME";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("다음 프레임");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("다음 프레임");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Animation.FORWARD item, the first of the three direction entries.
    */
   private JMenuItem buildItem14605(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Animation.FORWARD";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("앞으로");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("애니메이션을 앞으로 재생");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Animation.BACKWARD item.
    */
   private JMenuItem buildItem14606(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Animation.BACKWARD";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("뒤로");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("애니메이션을 뒤로 재생");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Animation.OSCILLATE item, the last direction entry.
    */
   private JMenuItem buildItem14607(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Animation.OSCILLATE";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("왕복");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("애니메이션을 양방으로 재생");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Animation.SINGLE item, the first of the two repeat-mode entries.
    */
   private JMenuItem buildItem14608(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Animation.SINGLE";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("일회");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("일회 순환");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Animation.CONTINUOUS item.
    */
   private JMenuItem buildItem14609(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Animation.CONTINUOUS";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("연속");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("연속 순환");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Animation.FASTER item; the label string ends with a space, which is passed to
    * createMenuItem unchanged.
    */
   private JMenuItem buildItem14610(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Animation.FASTER";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("FPS 증가 ");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("애니메이션 속도 증가");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot.Animation.SLOWER item; its label also ends with a space, matching FASTER.
    */
   private JMenuItem buildItem14611(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot.Animation.SLOWER";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("FPS 감소 ");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("애니메이션 속도 감소");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Fills the export submenu with twelve items and no separators: six Plot2D.Export names
    * followed by six Plot3D.Export names.
    */
   private void buildMenu1989(JMenu menu) {
      menu.setText("내보내기");
      JMenuItem item = null;
      
      item = buildItem14612(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14613(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14614(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14615(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14616(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14617(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14618(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14619(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14620(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14621(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14622(menu);
      if (item != null) {
      menu.add(item);
      }

      item = buildItem14623(menu);
      if (item != null) {
      menu.add(item);
      }

      
   }
   
   /**
    * Builds the Plot2D.Export.BMP item with a Korean label and no tooltip.
    */
   private JMenuItem buildItem14612(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot2D.Export.BMP";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("비트맵");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot2D.Export.PNG item, whose tooltip spells out the format name.
    */
   private JMenuItem buildItem14613(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot2D.Export.PNG";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("PNG");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Portable Network Graphics");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot2D.Export.GIF item, with a Korean label and the English format name as
    * tooltip.
    */
   private JMenuItem buildItem14614(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot2D.Export.GIF";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("그래픽 교환 포멧");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Graphics Interchange Format");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot2D.Export.JPEG item with no tooltip.
    */
   private JMenuItem buildItem14615(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot2D.Export.JPEG";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("JPEG 포멧");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot2D.Export.EPS item with a Korean label and no tooltip.
    */
   private JMenuItem buildItem14616(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot2D.Export.EPS";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("요약된 후기");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot2D.Export.PDF item, whose tooltip spells out the format name.
    */
   private JMenuItem buildItem14617(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot2D.Export.PDF";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("PDF");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Portable Document Format");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot2D.Export.WMF item, the last 2D export, with the English format name as
    * tooltip.
    */
   private JMenuItem buildItem14618(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot2D.Export.WMF";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("윈도우즈 메타파일");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Windows Metafile");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot3D.Export.X3D item, the first 3D export, with the same text as label and
    * tooltip.
    */
   private JMenuItem buildItem14619(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot3D.Export.X3D";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Extensible 3D");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Extensible 3D");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot3D.Export.X3DG item with no tooltip.
    */
   private JMenuItem buildItem14620(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot3D.Export.X3DG";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("X3D Geometry");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot3D.Export.COLLADA item with no tooltip.
    */
   private JMenuItem buildItem14621(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot3D.Export.COLLADA";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("COLLADA");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot3D.Export.POV item with no tooltip.
    */
   private JMenuItem buildItem14622(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot3D.Export.POV";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Persistence of Vision");
         if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }

   /**
    * Builds the Plot3D.Export.DXF item, the last export entry, with the same text as label and
    * tooltip.
    */
   private JMenuItem buildItem14623(JMenu menu) {
      String command_name = null;
      JMenuItem item       = null;
      WmiCommand cmd       = null;
      
      command_name  = "Plot3D.Export.DXF";
      cmd  = WmiCommand.getCommandProxy(command_name, true);
      if (cmd != null) {
         item = cmd.createMenuItem("Drawing Exchange Format");
         if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("Drawing Exchange Format");
            cmd.addMenuListeners(menu, item);
         }
      }
      
      return item;
   }
}
