/*
 * Fills in the display resources of the plot commands and then builds the Plot menu from those
 * same commands. loadCommands turns off automatic registration and registers a proxy for the plot
 * command class by name. It then goes through a fixed list of command IDs: for each one it finds
 * the command, fills its thirteen-slot resource array and registers it again only when it came
 * from the local map. buildMenu hands off to buildPlotMenu, which fills sixteen submenus and one
 * loose item. Each item method asks for a proxy by ID and wires that command as the item's
 * listener. The two halves are linked only by command ID strings, so an ID edited in one place
 * must be edited in the other.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/*
 * Builds the Plot menu for the Mac and sets the resources of the plot commands.
 */
public class PlotMenuMac_fi implements WmiMenuBuilder {
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean loadCommands() {
		// Reports this method's name as a progress message before any command is looked up or
		// changed.
		WmiWorksheet.progress("loadCommands in PlotMenuMac_fi.java");
		// One variable is reused by every block below; each block assigns it before reading it, so
		// a block never sees the command of the block before it.
		WmiCommand command = null;
		{
			// The map is local and starts empty. Each block tries it first and falls back to
			// WmiCommand.getCommandProxy only when it yields null.
			HashMap<String, WmiCommand> commandMap = new HashMap<String, WmiCommand>();
			// Automatic registration stays off until the end of this block. While it is off, the
			// explicit registerCommand calls below are the only registrations this method makes.
			WmiCommand.setAutoRegister(false);
			// The only command this method constructs; every other command below is fetched by ID
			// rather than created.
			WmiCommand plot_plotCommand = null;
			// The command class is named only as a string here, next to the resource base
			// "com.tallezo.mathdoc.controller.plot.resources.Plot". A renamed class or bundle is
			// not caught by the compiler.
			plot_plotCommand = new WmiCommandProxy(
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
			// All thirteen slots are null except the tenth, "default". Every other resource array
			// in this method also carries "default" in that same tenth slot.
			plot_plotCommand.setResources(new String [] {
					null,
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
					null
			});
			// Automatic registration is off at this point, so this explicit call is what registers
			// the new proxy.
			WmiCommand.registerCommand(
				plot_plotCommand);
			// First of the per-command blocks, which all follow one pattern. Trace for this ID:
			// the map was created just above and is still empty, so get returns null.
			// getCommandProxy then supplies the command and reregisterCommand_1 becomes false. The
			// resources are set, but registerCommand is not called a second time.
			command = commandMap.get("Plot.Axes.NORMAL");
			// The flag starts true and stays true only when commandMap supplied the command; only
			// in that case is the command registered after its resources change.
			boolean reregisterCommand_1 = true;
			if (command == null) {
				// The one-argument lookup is used throughout loadCommands, while the menu builders
				// further down use the two-argument form with true.
				command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
				reregisterCommand_1 = false;
			}
			// Command associated with style for axis.
			if (command != null) {
				// The slots are positional. Here the first, second, third, sixth and eighth slots
				// carry values and the rest are null apart from "default". Moving a value to
				// another index changes what it is read as, so new arrays must keep this layout.
				command.setResources(
						new String [] {
								"~Normal",
								"Axis style Normal",
								"p2axnorm",
								null,
								null,
								"Axis style Normal",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				// A command from getCommandProxy is not registered again here. Its resources are
				// changed on the object that getCommandProxy returned.
				if(reregisterCommand_1){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The box axis style follows the same lookup and flag rule as the block above. A null
			// from both the map and getCommandProxy skips the whole block silently, with no
			// message or failure.
			command = commandMap.get("Plot.Axes.BOX");
			boolean reregisterCommand_2 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Axes.BOX");
				reregisterCommand_2 = false;
			}
			// Command associated with box for axis.
			if (command != null) {
				command.setResources(
						new String [] {
								"~Boxed",
								"Axis style Box",
								"p2axbox",
								null,
								null,
								"Axis style Box",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_2){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The framed axis style gets the same slot layout as the normal and box styles: label,
			// tooltip-like text, identifier and repeated text in the sixth slot, with "WRITE" in
			// the eighth.
			command = commandMap.get("Plot.Axes.FRAME");
			boolean reregisterCommand_3 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
				reregisterCommand_3 = false;
			}
			// Command associated with frame for axis.
			if (command != null) {
				command.setResources(
						new String [] {
								"~Framed",
								"Axis style Framed",
								"p2axfrme",
								null,
								null,
								"Axis style Framed",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_3){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The none axis style. Its first slot puts the tilde in the middle, "N~one", whereas
			// the normal, box and framed styles put it at the start.
			command = commandMap.get("Plot.Axes.NONE");
			boolean reregisterCommand_4 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Axes.NONE");
				reregisterCommand_4 = false;
			}
			// Command associated with hidden axis or None.
			if (command != null) {
				command.setResources(
						new String [] {
								"N~one",
								"Axis style None",
								"p2axnone",
								null,
								null,
								"Axis style None",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_4){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The first of the four 3D-named axis styles. buildAxesBox3DItem uses this ID with the
			// label "Boxed" and the tooltip "Axis style box"; they match the first slot without
			// its tilde and the second slot exactly.
			command = commandMap.get("Plot.Axes.BOX3D");
			boolean reregisterCommand_5 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
				reregisterCommand_5 = false;
			}
			// Command associated with box for axis.
			if (command != null) {
				command.setResources(
						new String [] {
								"~Boxed",
								"Axis style box",
								"p3axbox",
								null,
								null,
								"Axis style Box",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_5){
					WmiCommand.registerCommand(
							command);
				}
			}
			// buildAxesFrame3DItem reuses this ID with the label "Framed" and the tooltip "Axis
			// style framed". A text change here should be mirrored there, because the builder
			// passes its own literal strings.
			command = commandMap.get("Plot.Axes.FRAME3D");
			boolean reregisterCommand_6 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
				reregisterCommand_6 = false;
			}
			// Command associated with frame for axis.
			if (command != null) {
				command.setResources(
						new String [] {
								"~Framed",
								"Axis style framed",
								"p3axfrme",
								null,
								null,
								"Axis style Framed",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_6){
					WmiCommand.registerCommand(
							command);
				}
			}
			// buildAxesNone3DItem fetches this ID and shows "None" with the tooltip "Axis style
			// none", which matches the second slot below. The sixth slot is capitalised
			// differently, "Axis style None".
			command = commandMap.get("Plot.Axes.NONE3D");
			boolean reregisterCommand_7 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
				reregisterCommand_7 = false;
			}
			// Command associated with hidden axis or None.
			if (command != null) {
				command.setResources(
						new String [] {
								"N~one",
								"Axis style none",
								"p3axnone",
								null,
								null,
								"Axis style None",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_7){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The last of the 3D-named axis styles, placed after the other three.
			// buildAxesNormal3DItem puts its item first in the Axes submenu, so the order of these
			// blocks has no bearing on menu order.
			command = commandMap.get("Plot.Axes.NORMAL3D");
			boolean reregisterCommand_8 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
				reregisterCommand_8 = false;
			}
			// Command associated with style for axis.
			if (command != null) {
				command.setResources(
						new String [] {
								"~Normal",
								"Axis style normal",
								"p3axnorm",
								null,
								null,
								"Axis style Normal",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_8){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The mode command gets an array that is null except for the tenth slot, like the
			// proxy set up at the top. Its setResources call therefore carries no text for it.
			command = commandMap.get("Plot.Axes.MODE");
			boolean reregisterCommand_9 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Axes.MODE");
				reregisterCommand_9 = false;
			}
			// Command associated with axis style mode.
			if (command != null) {
				command.setResources(
						new String [] {
								null,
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
								null
						});
				if(reregisterCommand_9){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The first plot-style command. Its label has no tilde, and it equals the text
			// buildStylePatchItem passes to createMenuItem; the tooltip there equals the second
			// slot.
			command = commandMap.get("Plot.Style.PATCH");
			boolean reregisterCommand_10 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Style.PATCH");
				reregisterCommand_10 = false;
			}
			// Command associated with polygonmeshes (2d plots).
			if (command != null) {
				command.setResources(
						new String [] {
								"Polygon with Outline",
								"Plot style Polygon with Outline",
								"p2patch",
								null,
								null,
								"Plot style Polygon with Outline",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_10){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The style without the grid outline. Its label and tooltip pair up with
			// buildStylePatchNoGridItem, whose item comes second in the Style submenu.
			command = commandMap.get("Plot.Style.PATCHNOGRID");
			boolean reregisterCommand_11 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
				reregisterCommand_11 = false;
			}
			// Command associated with polygons (2d plots).
			if (command != null) {
				command.setResources(
						new String [] {
								"Polygon",
								"Plot style Polygon",
								"p2ptchng",
								null,
								null,
								"Plot style Polygon",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_11){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The surface style with outline. The first, second and sixth slots repeat the text
			// that buildStyleSurfaceItem uses for its label and tooltip.
			command = commandMap.get("Plot.Style.SURFACE");
			boolean reregisterCommand_12 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
				reregisterCommand_12 = false;
			}
			// Command associated with polygonmeshes (3d plots).
			if (command != null) {
				command.setResources(
						new String [] {
								"Surface with Outline",
								"Plot style Surface with Outline",
								"p3patch",
								null,
								null,
								"Plot style Surface with Outline",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_12){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The surface style without outline. It is set up after the outlined surface here, and
			// buildStyleMenu shows it after that one too.
			command = commandMap.get("Plot.Style.SURFACENOGRID");
			boolean reregisterCommand_13 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
				reregisterCommand_13 = false;
			}
			// Command associated with polygons (3d plots).
			if (command != null) {
				command.setResources(
						new String [] {
								"Surface",
								"Plot style Surface",
								"p3ptchng",
								null,
								null,
								"Plot style Surface",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_13){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The contour-on-surface style. buildStyleSurfaceContourItem uses the first slot as
			// its label and the second as its tooltip, so all three strings must agree when one is
			// edited.
			command = commandMap.get("Plot.Style.SURFACECONTOUR");
			boolean reregisterCommand_14 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
				reregisterCommand_14 = false;
			}
			// Command associated with surfaces drawn with contours (3d plots).
			if (command != null) {
				command.setResources(
						new String [] {
								"Surface with Contour",
								"Plot style Surface with Contour",
								"p3ptcont",
								null,
								null,
								"Plot style Surface with Contour",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_14){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The line style. Its first slot is "~Line", while buildStyleLineItem passes plain
			// "Line", so the two differ only by the tilde.
			command = commandMap.get("Plot.Style.LINE");
			boolean reregisterCommand_15 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Style.LINE");
				reregisterCommand_15 = false;
			}
			// Command associated with line style for plot element.
			if (command != null) {
				command.setResources(
						new String [] {
								"~Line",
								"Plot style Line",
								"p2line",
								null,
								null,
								"Plot style Line",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_15){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The point style. Its tilde sits in "P~oint" after the first letter;
			// buildStylePointItem passes plain "Point". This ID is separate from Plot.Symbol.POINT
			// set up further down.
			command = commandMap.get("Plot.Style.POINT");
			boolean reregisterCommand_16 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Style.POINT");
				reregisterCommand_16 = false;
			}
			// Command associated with point style for plot element.
			if (command != null) {
				command.setResources(
						new String [] {
								"P~oint",
								"Plot style Point",
								"p2point",
								null,
								null,
								"Plot style Point",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_16){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The first grid style. Its second slot is null, unlike the plot styles above.
			// buildGridstyleRectangularItem likewise sets no tooltip on its item.
			command = commandMap.get("Plot.Gridstyle.RECTANGULAR");
			boolean reregisterCommand_17 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
				reregisterCommand_17 = false;
			}
			// Command associated with grid style.
			if (command != null) {
				command.setResources(
						new String [] {
								"~Rectangular",
								null,
								null,
								null,
								null,
								"Gridstyle Rectangular",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_17){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The triangular grid style has the same null second slot and the sixth-slot text
			// pattern "Gridstyle ..." as the rectangular one.
			command = commandMap.get("Plot.Gridstyle.TRIANGULAR");
			boolean reregisterCommand_18 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
				reregisterCommand_18 = false;
			}
			// Command associated with grid style.
			if (command != null) {
				command.setResources(
						new String [] {
								"~Triangular",
								null,
								null,
								null,
								null,
								"Gridstyle Triangular",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_18){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The first line-style command. Like the grid styles, the second through fifth slots
			// are null and only the first, sixth, eighth and tenth carry values.
			command = commandMap.get("Plot.Linestyle.SOLID");
			boolean reregisterCommand_19 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
				reregisterCommand_19 = false;
			}
			// Command associated with line style.
			if (command != null) {
				command.setResources(
						new String [] {
								"~Solid",
								null,
								null,
								null,
								null,
								"Linestyle Solid",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_19){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The dash line style is set up before dot here, while buildLineMenu lists Dot before
			// Dash. Block order does not affect menu order.
			command = commandMap.get("Plot.Linestyle.DASH");
			boolean reregisterCommand_20 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
				reregisterCommand_20 = false;
			}
			// Command associated with line style.
			if (command != null) {
				command.setResources(
						new String [] {
								"D~ash",
								null,
								null,
								null,
								null,
								"Linestyle Dash",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_20){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The dot line style. Its first slot "D~ot" and the dash style's "D~ash" both place
			// the tilde after the same leading letter.
			command = commandMap.get("Plot.Linestyle.DOT");
			boolean reregisterCommand_21 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
				reregisterCommand_21 = false;
			}
			// Command associated with line style.
			if (command != null) {
				command.setResources(
						new String [] {
								"D~ot",
								null,
								null,
								null,
								null,
								"Linestyle Dot",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_21){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The combined dash-dot line style. "Das~h Dot" places its tilde further in than the
			// other line styles, while buildLinestyleDashDotItem passes "Dash Dot".
			command = commandMap.get("Plot.Linestyle.DASHDOT");
			boolean reregisterCommand_22 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
				reregisterCommand_22 = false;
			}
			// Command associated with line style.
			if (command != null) {
				command.setResources(
						new String [] {
								"Das~h Dot",
								null,
								null,
								null,
								null,
								"Linestyle Dash Dot",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_22){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The default line style. buildLineMenu puts its item after a separator, below the
			// named styles.
			command = commandMap.get("Plot.Linestyle.DEFAULT");
			boolean reregisterCommand_23 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
				reregisterCommand_23 = false;
			}
			// Command associated with default linestyle.
			if (command != null) {
				command.setResources(
						new String [] {
								"~Default",
								null,
								null,
								null,
								null,
								"Linestyle Default",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_23){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The first symbol command. Its sixth slot follows the pattern "Symbol ...".
			// buildSymbolBoxItem sets no tooltip, which matches the null second slot here.
			command = commandMap.get("Plot.Symbol.BOX");
			boolean reregisterCommand_24 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
				reregisterCommand_24 = false;
			}
			// Command associated with small box shape.
			if (command != null) {
				command.setResources(
						new String [] {
								"~Box",
								null,
								null,
								null,
								null,
								"Symbol Box",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_24){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The circle symbol. Only its non-solid form is given resources in this method;
			// buildSymbolSolidCircleItem uses a separate underscore-prefixed ID.
			command = commandMap.get("Plot.Symbol.CIRCLE");
			boolean reregisterCommand_25 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
				reregisterCommand_25 = false;
			}
			// Command associated with circle shape.
			if (command != null) {
				command.setResources(
						new String [] {
								"~Circle",
								null,
								null,
								null,
								null,
								"Symbol Circle",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_25){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The cross symbol, labelled "C~ross" here and "Cross" in buildSymbolCrossItem. The
			// diagonal cross item uses a different ID.
			command = commandMap.get("Plot.Symbol.CROSS");
			boolean reregisterCommand_26 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
				reregisterCommand_26 = false;
			}
			// Command associated with cross shape.
			if (command != null) {
				command.setResources(
						new String [] {
								"C~ross",
								null,
								null,
								null,
								null,
								"Symbol Cross",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_26){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The diamond symbol, with its tilde in "Dia~mond". buildSymbolDiamondItem shows
			// "Diamond".
			command = commandMap.get("Plot.Symbol.DIAMOND");
			boolean reregisterCommand_27 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
				reregisterCommand_27 = false;
			}
			// Command associated with diamond shape.
			if (command != null) {
				command.setResources(
						new String [] {
								"Dia~mond",
								null,
								null,
								null,
								null,
								"Symbol Diamond",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_27){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The point symbol, distinct from the point plot style above even though both carry a
			// "~Point"-like label; each ID gets its own resources.
			command = commandMap.get("Plot.Symbol.POINT");
			boolean reregisterCommand_28 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
				reregisterCommand_28 = false;
			}
			// Command associated with point for symbol.
			if (command != null) {
				command.setResources(
						new String [] {
								"~Point",
								null,
								null,
								null,
								null,
								"Symbol Point",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_28){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The default symbol. Like the default line style, its item is placed after a
			// separator by the menu builder.
			command = commandMap.get("Plot.Symbol.DEFAULT");
			boolean reregisterCommand_29 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
				reregisterCommand_29 = false;
			}
			// Command associated with default symbol.
			if (command != null) {
				command.setResources(
						new String [] {
								"~Default",
								null,
								null,
								null,
								null,
								"Symbol Default",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_29){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The constrained scaling option. Unlike the style commands, its eighth slot is null
			// where those carry "WRITE".
			command = commandMap.get("Plot.Scaling.CONSTRAINED");
			boolean reregisterCommand_30 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
				reregisterCommand_30 = false;
			}
			// Command associated with constrained scaling.
			if (command != null) {
				command.setResources(
						new String [] {
								"~Constrained",
								null,
								null,
								null,
								null,
								"Scaling Constrained",
								null,
								null,
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_30){
					WmiCommand.registerCommand(
							command);
				}
			}
			// Unconstrained scaling, with the same null eighth slot as constrained scaling. Only
			// the first and sixth slots carry its text.
			command = commandMap.get("Plot.Scaling.UNCONSTRAINED");
			boolean reregisterCommand_31 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
				reregisterCommand_31 = false;
			}
			// Command associated with unconstrained scaling.
			if (command != null) {
				command.setResources(
						new String [] {
								"~Unconstrained",
								null,
								null,
								null,
								null,
								"Scaling Unconstrained",
								null,
								null,
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_31){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The first animation frame command. Its eighth slot is "READ", whereas the style,
			// title and label commands use "WRITE". Its sixth slot is null, unlike most commands
			// with a label.
			command = commandMap.get("Plot.Animation.FIRSTFRAME");
			boolean reregisterCommand_32 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
				reregisterCommand_32 = false;
			}
			// Command to go to the first frame.
			if (command != null) {
				command.setResources(
						new String [] {
								"First Frame",
								"First Frame",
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
								null
						});
				if(reregisterCommand_32){
					WmiCommand.registerCommand(
							command);
				}
			}
			// Last frame shares the "READ" value and the null sixth slot of first frame. Its first
			// and second slots hold the same text.
			command = commandMap.get("Plot.Animation.LASTFRAME");
			boolean reregisterCommand_33 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
				reregisterCommand_33 = false;
			}
			// Command to go to the last frame.
			if (command != null) {
				command.setResources(
						new String [] {
								"Last Frame",
								"Last Frame",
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
								null
						});
				if(reregisterCommand_33){
					WmiCommand.registerCommand(
							command);
				}
			}
			// Next frame gets the same layout as the other frame commands.
			// buildAnimationNextFrameItem fetches this ID and reuses "Next Frame" as both label
			// and tooltip.
			command = commandMap.get("Plot.Animation.NEXTFRAME");
			boolean reregisterCommand_34 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
				reregisterCommand_34 = false;
			}
			// Command to go to the next frame.
			if (command != null) {
				command.setResources(
						new String [] {
								"Next Frame",
								"Next Frame",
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
								null
						});
				if(reregisterCommand_34){
					WmiCommand.registerCommand(
							command);
				}
			}
			// Previous frame completes the four frame commands that carry "READ" in the eighth
			// slot.
			command = commandMap.get("Plot.Animation.PREVFRAME");
			boolean reregisterCommand_35 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
				reregisterCommand_35 = false;
			}
			// Command to go to the previous frame.
			if (command != null) {
				command.setResources(
						new String [] {
								"Previous Frame",
								"Previous Frame",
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
								null
						});
				if(reregisterCommand_35){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The frame-rate command is the one animation entry here with "WRITE" in the eighth
			// slot. Its first slot holds "Change ~FPS".
			command = commandMap.get("Plot.Animation.FRAMERATE");
			boolean reregisterCommand_36 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
				reregisterCommand_36 = false;
			}
			// Command associated with the frame rate.
			if (command != null) {
				command.setResources(
						new String [] {
								"Change ~FPS",
								"Specify rate of animation",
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
								null
						});
				if(reregisterCommand_36){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The first of six title and caption commands. Each fills the first, second and sixth
			// slots with the same text, which the matching builder repeats as both label and
			// tooltip.
			command = commandMap.get("Plot.Title.ADDTITLE");
			boolean reregisterCommand_37 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
				reregisterCommand_37 = false;
			}
			// Command for adding a title.
			if (command != null) {
				command.setResources(
						new String [] {
								"Add Title",
								"Add Title",
								null,
								null,
								null,
								"Add Title",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_37){
					WmiCommand.registerCommand(
							command);
				}
			}
			// Edit title. buildTitleEditItem passes "Edit Title" for both label and tooltip,
			// matching all three text slots here.
			command = commandMap.get("Plot.Title.EDITTITLE");
			boolean reregisterCommand_38 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
				reregisterCommand_38 = false;
			}
			// Command for editing the title.
			if (command != null) {
				command.setResources(
						new String [] {
								"Edit Title",
								"Edit Title",
								null,
								null,
								null,
								"Edit Title",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_38){
					WmiCommand.registerCommand(
							command);
				}
			}
			// Remove title. buildTitleMenu lists it last among the title items, before the
			// separator that leads to the caption items.
			command = commandMap.get("Plot.Title.REMOVETITLE");
			boolean reregisterCommand_39 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
				reregisterCommand_39 = false;
			}
			// Command for removing the title.
			if (command != null) {
				command.setResources(
						new String [] {
								"Remove Title",
								"Remove Title",
								null,
								null,
								null,
								"Remove Title",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_39){
					WmiCommand.registerCommand(
							command);
				}
			}
			// Add caption, the first of the caption commands. These share the Title group of IDs
			// but appear after a separator in buildTitleMenu.
			command = commandMap.get("Plot.Title.ADDCAPTION");
			boolean reregisterCommand_40 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
				reregisterCommand_40 = false;
			}
			// Command for inserting a caption.
			if (command != null) {
				command.setResources(
						new String [] {
								"Add Caption",
								"Add Caption",
								null,
								null,
								null,
								"Add Caption",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_40){
					WmiCommand.registerCommand(
							command);
				}
			}
			// Edit caption uses the same repeated-text layout as the title commands above.
			command = commandMap.get("Plot.Title.EDITCAPTION");
			boolean reregisterCommand_41 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
				reregisterCommand_41 = false;
			}
			// Command for editing a caption.
			if (command != null) {
				command.setResources(
						new String [] {
								"Edit Caption",
								"Edit Caption",
								null,
								null,
								null,
								"Edit Caption",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_41){
					WmiCommand.registerCommand(
							command);
				}
			}
			// Remove caption is the last of the six title and caption blocks.
			command = commandMap.get("Plot.Title.REMOVECAPTION");
			boolean reregisterCommand_42 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
				reregisterCommand_42 = false;
			}
			// Command for removing a caption.
			if (command != null) {
				command.setResources(
						new String [] {
								"Remove Caption",
								"Remove Caption",
								null,
								null,
								null,
								"Remove Caption",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_42){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The first of four position commands whose arrays are null except the tenth slot
			// "default", so they receive no text from this method.
			command = commandMap.get("Plot.LegendPosition._TOP");
			boolean reregisterCommand_43 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
				reregisterCommand_43 = false;
			}
			// Command associated with top position for legend.
			if (command != null) {
				command.setResources(
						new String [] {
								null,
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
								null
						});
				if(reregisterCommand_43){
					WmiCommand.registerCommand(
							command);
				}
			}
			// Bottom position, with the same default-only array as the top position above.
			command = commandMap.get("Plot.LegendPosition._BOTTOM");
			boolean reregisterCommand_44 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
				reregisterCommand_44 = false;
			}
			// Command associated with Bottom position for legend.
			if (command != null) {
				command.setResources(
						new String [] {
								null,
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
								null
						});
				if(reregisterCommand_44){
					WmiCommand.registerCommand(
							command);
				}
			}
			// Left position, again with only the tenth slot set.
			command = commandMap.get("Plot.LegendPosition._LEFT");
			boolean reregisterCommand_45 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
				reregisterCommand_45 = false;
			}
			// Command associated with left position for legend.
			if (command != null) {
				command.setResources(
						new String [] {
								null,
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
								null
						});
				if(reregisterCommand_45){
					WmiCommand.registerCommand(
							command);
				}
			}
			// Right position. It completes the four default-only position blocks.
			command = commandMap.get("Plot.LegendPosition._RIGHT");
			boolean reregisterCommand_46 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
				reregisterCommand_46 = false;
			}
			// Command associated with right position for legend.
			if (command != null) {
				command.setResources(
						new String [] {
								null,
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
								null
						});
				if(reregisterCommand_46){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The first of four view commands whose arrays carry only "default" in the tenth slot.
			command = commandMap.get("Plot.View.VIEW0");
			boolean reregisterCommand_47 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.View.VIEW0");
				reregisterCommand_47 = false;
			}
			// Command for view plot wrt to first axis
			if (command != null) {
				command.setResources(
						new String [] {
								null,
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
								null
						});
				if(reregisterCommand_47){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The second view command has the same default-only array as the first.
			command = commandMap.get("Plot.View.VIEW1");
			boolean reregisterCommand_48 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.View.VIEW1");
				reregisterCommand_48 = false;
			}
			// Command for view plot wrt to second axis
			if (command != null) {
				command.setResources(
						new String [] {
								null,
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
								null
						});
				if(reregisterCommand_48){
					WmiCommand.registerCommand(
							command);
				}
			}
			// Removing the second axis also receives only the "default" slot here.
			command = commandMap.get("Plot.View.REMOVE_SECOND_AXIS");
			boolean reregisterCommand_49 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
				reregisterCommand_49 = false;
			}
			// Command for removing dual axis.
			if (command != null) {
				command.setResources(
						new String [] {
								null,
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
								null
						});
				if(reregisterCommand_49){
					WmiCommand.registerCommand(
							command);
				}
			}
			// Creating the second axis, the last of the four default-only view blocks.
			command = commandMap.get("Plot.View.CREATE_SECOND_AXIS");
			boolean reregisterCommand_50 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
				reregisterCommand_50 = false;
			}
			// Command for creating dual axis.
			if (command != null) {
				command.setResources(
						new String [] {
								null,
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
								null
						});
				if(reregisterCommand_50){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The first lighting command. The first slot "None" has no tilde, and the sixth slot
			// reads "Light off".
			command = commandMap.get("Plot.Light.NONE");
			boolean reregisterCommand_51 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Light.NONE");
				reregisterCommand_51 = false;
			}
			// Command to turn the light off.
			if (command != null) {
				command.setResources(
						new String [] {
								"None",
								null,
								null,
								null,
								null,
								"Light off",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_51){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The first numbered light. Its first and sixth slots both hold "Light 1", and
			// buildLightOneItem passes the same label.
			command = commandMap.get("Plot.Light.LIGHT_1");
			boolean reregisterCommand_52 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
				reregisterCommand_52 = false;
			}
			// Command associated with light 1.
			if (command != null) {
				command.setResources(
						new String [] {
								"Light 1",
								null,
								null,
								null,
								null,
								"Light 1",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_52){
					WmiCommand.registerCommand(
							command);
				}
			}
			// Light 2, with the same repeated first and sixth slot text as light 1.
			command = commandMap.get("Plot.Light.LIGHT_2");
			boolean reregisterCommand_53 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
				reregisterCommand_53 = false;
			}
			// Command associated with light 2.
			if (command != null) {
				command.setResources(
						new String [] {
								"Light 2",
								null,
								null,
								null,
								null,
								"Light 2",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_53){
					WmiCommand.registerCommand(
							command);
				}
			}
			// Light 3, laid out like the other numbered lights.
			command = commandMap.get("Plot.Light.LIGHT_3");
			boolean reregisterCommand_54 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
				reregisterCommand_54 = false;
			}
			// Command associated with light 3.
			if (command != null) {
				command.setResources(
						new String [] {
								"Light 3",
								null,
								null,
								null,
								null,
								"Light 3",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_54){
					WmiCommand.registerCommand(
							command);
				}
			}
			// Light 4, the last of the numbered lights given resources here.
			command = commandMap.get("Plot.Light.LIGHT_4");
			boolean reregisterCommand_55 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
				reregisterCommand_55 = false;
			}
			// Command associated with light 4.
			if (command != null) {
				command.setResources(
						new String [] {
								"Light 4",
								null,
								null,
								null,
								null,
								"Light 4",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_55){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The user light differs from the others: its sixth slot is null and its eighth slot
			// is "NONE" rather than "WRITE".
			command = commandMap.get("Plot.Light.USER");
			boolean reregisterCommand_56 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Light.USER");
				reregisterCommand_56 = false;
			}
			// Command for user position of light source.
			if (command != null) {
				command.setResources(
						new String [] {
								"User",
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
								null
						});
				if(reregisterCommand_56){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The first orientation reset command. Its first slot "Default" matches the label in
			// buildOrientDefaultSettingsItem.
			command = commandMap.get("Plot.Orient.DEFAULT_SETTINGS");
			boolean reregisterCommand_57 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
				reregisterCommand_57 = false;
			}
			// Command to reset to default orientation.
			if (command != null) {
				command.setResources(
						new String [] {
								"Default",
								null,
								null,
								null,
								null,
								"Default Orientation",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_57){
					WmiCommand.registerCommand(
							command);
				}
			}
			// Default rotation. Its first slot is lower-case "Default rotation" while its sixth
			// slot is "Default Rotation"; the builder uses the first form.
			command = commandMap.get("Plot.Orient.DEFAULT_ROTATION");
			boolean reregisterCommand_58 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
				reregisterCommand_58 = false;
			}
			// Command to reset to default rotation.
			if (command != null) {
				command.setResources(
						new String [] {
								"Default rotation",
								null,
								null,
								null,
								null,
								"Default Rotation",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_58){
					WmiCommand.registerCommand(
							command);
				}
			}
			// Default translation, with the same lower-case/upper-case split between the first and
			// sixth slots.
			command = commandMap.get("Plot.Orient.DEFAULT_TRANSLATION");
			boolean reregisterCommand_59 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
				reregisterCommand_59 = false;
			}
			// Command to reset to default translation.
			if (command != null) {
				command.setResources(
						new String [] {
								"Default translation",
								null,
								null,
								null,
								null,
								"Default Translation",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_59){
					WmiCommand.registerCommand(
							command);
				}
			}
			// Default scale. Its text slots say "size", and buildOrientDefaultScaleItem uses
			// "Default size" as its label.
			command = commandMap.get("Plot.Orient.DEFAULT_SCALE");
			boolean reregisterCommand_60 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
				reregisterCommand_60 = false;
			}
			// Command to reset to default scale.
			if (command != null) {
				command.setResources(
						new String [] {
								"Default size",
								null,
								null,
								null,
								null,
								"Default Size",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_60){
					WmiCommand.registerCommand(
							command);
				}
			}
			// Zero rotation receives only the "default" slot, so it gets no text here.
			command = commandMap.get("Plot.Orient.ZERO_ROTATION");
			boolean reregisterCommand_62 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
				reregisterCommand_62 = false;
			}
			// Command for zero rotation.
			if (command != null) {
				command.setResources(
						new String [] {
								null,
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
								null
						});
				if(reregisterCommand_62){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The first of nine axis-label commands in three groups: add, edit and remove. All
			// three add commands share the sixth-slot text "Add axis label" and differ only in the
			// first and second slots.
			command = commandMap.get("Plot.Axes.Labels.ADD0X");
			boolean reregisterCommand_63 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
				reregisterCommand_63 = false;
			}
			// Command for adding axis labels.
			if (command != null) {
				command.setResources(
						new String [] {
								"Add horizontal",
								"Add horizontal axis label",
								null,
								null,
								null,
								"Add axis label",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_63){
					WmiCommand.registerCommand(
							command);
				}
			}
			// Edit label for the horizontal axis. Its second slot equals the tooltip in
			// buildLabelEditXItem.
			command = commandMap.get("Plot.Axes.Labels.EDIT0X");
			boolean reregisterCommand_64 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
				reregisterCommand_64 = false;
			}
			// Command for editing axis labels.
			if (command != null) {
				command.setResources(
						new String [] {
								"Edit horizontal",
								"Edit horizontal axis label",
								null,
								null,
								null,
								"Edit axis label",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_64){
					WmiCommand.registerCommand(
							command);
				}
			}
			// Remove label for the horizontal axis, the last of the horizontal group.
			command = commandMap.get("Plot.Axes.Labels.REMOVE0X");
			boolean reregisterCommand_65 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
				reregisterCommand_65 = false;
			}
			// Command for removing axis labels.
			if (command != null) {
				command.setResources(
						new String [] {
								"Remove horizontal",
								"Remove horizontal axis label",
								null,
								null,
								null,
								"Remove axis label",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_65){
					WmiCommand.registerCommand(
							command);
				}
			}
			// Add label for the vertical axis, which repeats the sixth slot "Add axis label" used
			// by the horizontal add.
			command = commandMap.get("Plot.Axes.Labels.ADD0Y");
			boolean reregisterCommand_66 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
				reregisterCommand_66 = false;
			}
			// Command for adding axis labels.
			if (command != null) {
				command.setResources(
						new String [] {
								"Add vertical",
								"Add vertical axis label",
								null,
								null,
								null,
								"Add axis label",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_66){
					WmiCommand.registerCommand(
							command);
				}
			}
			// Edit label for the vertical axis; the first slot "Edit vertical" is also the label
			// in buildLabelEditYItem.
			command = commandMap.get("Plot.Axes.Labels.EDIT0Y");
			boolean reregisterCommand_67 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
				reregisterCommand_67 = false;
			}
			// Command for editing axis labels.
			if (command != null) {
				command.setResources(
						new String [] {
								"Edit vertical",
								"Edit vertical axis label",
								null,
								null,
								null,
								"Edit axis label",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_67){
					WmiCommand.registerCommand(
							command);
				}
			}
			// Remove label for the vertical axis.
			command = commandMap.get("Plot.Axes.Labels.REMOVE0Y");
			boolean reregisterCommand_68 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
				reregisterCommand_68 = false;
			}
			// Command for removing axis labels.
			if (command != null) {
				command.setResources(
						new String [] {
								"Remove vertical",
								"Remove vertical axis label",
								null,
								null,
								null,
								"Remove axis label",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_68){
					WmiCommand.registerCommand(
							command);
				}
			}
			// Add label for the secondary axis. buildLabelMenu shows the secondary group last,
			// after the Z group, for which this method sets no resources.
			command = commandMap.get("Plot.Axes.Labels.ADD1Y");
			boolean reregisterCommand_69 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
				reregisterCommand_69 = false;
			}
			// Command for adding axis labels.
			if (command != null) {
				command.setResources(
						new String [] {
								"Add secondary",
								"Add secondary axis label",
								null,
								null,
								null,
								"Add axis label",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_69){
					WmiCommand.registerCommand(
							command);
				}
			}
			// Edit label for the secondary axis, matching the text in buildLabelEditSecondaryItem.
			command = commandMap.get("Plot.Axes.Labels.EDIT1Y");
			boolean reregisterCommand_70 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
				reregisterCommand_70 = false;
			}
			// Command for editing axis labels.
			if (command != null) {
				command.setResources(
						new String [] {
								"Edit secondary",
								"Edit secondary axis label",
								null,
								null,
								null,
								"Edit axis label",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_70){
					WmiCommand.registerCommand(
							command);
				}
			}
			// Remove label for the secondary axis, the last of the nine label blocks.
			command = commandMap.get("Plot.Axes.Labels.REMOVE1Y");
			boolean reregisterCommand_71 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
				reregisterCommand_71 = false;
			}
			// Command for removing axis labels.
			if (command != null) {
				command.setResources(
						new String [] {
								"Remove secondary",
								"Remove secondary axis label",
								null,
								null,
								null,
								"Remove axis label",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_71){
					WmiCommand.registerCommand(
							command);
				}
			}
			// Transform commands
			command = commandMap.get("Plot.Transform.MODE_PPROBE");
			// The transform commands fill the third slot with an identifier and leave the sixth
			// slot null, unlike the style commands, which repeat their text there.
			boolean reregisterCommand_74 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
				reregisterCommand_74 = false;
			}
			// Command for point probe mode.
			if (command != null) {
				command.setResources(
						new String [] {
								"~Point Probe",
								"Point Probe",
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
								null
						});
				if(reregisterCommand_74){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The rotate mode. Its label "~Rotate" and second slot "Rotate the plot" line up with
			// buildManipRotateItem's label and tooltip.
			command = commandMap.get("Plot.Transform.MODE_ROTATE");
			boolean reregisterCommand_75 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
				reregisterCommand_75 = false;
			}
			// Command to rotate plot primitives.
			if (command != null) {
				command.setResources(
						new String [] {
								"~Rotate",
								"Rotate the plot",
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
								null
						});
				if(reregisterCommand_75){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The translate mode uses the label "P~an" while its second slot describes translating
			// the axes. buildManipTranslateItem shows "Pan".
			command = commandMap.get("Plot.Transform.MODE_TRANSLATE");
			boolean reregisterCommand_76 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
				reregisterCommand_76 = false;
			}
			// Command to translate plot primitives.
			if (command != null) {
				command.setResources(
						new String [] {
								"P~an",
								"Translate plot axes",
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
								null
						});
				if(reregisterCommand_76){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The scale mode. Its third slot "scale_plus" is the same value given to the zoom-in
			// command below.
			command = commandMap.get("Plot.Transform.MODE_SCALE");
			boolean reregisterCommand_77 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
				reregisterCommand_77 = false;
			}
			// Command for scale mode.
			if (command != null) {
				command.setResources(
						new String [] {
								"~Scale",
								"Scale plot axes",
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
								null
						});
				if(reregisterCommand_77){
					WmiCommand.registerCommand(
							command);
				}
			}
			// Zoom in shares the third-slot value "scale_plus" with the scale mode above, so
			// changing one does not change the other.
			command = commandMap.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
			boolean reregisterCommand_78 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
				reregisterCommand_78 = false;
			}
			// Command to zoom in incrementally.
			if (command != null) {
				command.setResources(
						new String [] {
								"Zoom in",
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
								null
						});
				if(reregisterCommand_78){
					WmiCommand.registerCommand(
							command);
				}
			}
			// Zoom out takes "scale_minus" in the third slot and otherwise mirrors zoom in.
			command = commandMap.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
			boolean reregisterCommand_79 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
				reregisterCommand_79 = false;
			}
			// Command to zoom out incrementally.
			if (command != null) {
				command.setResources(
						new String [] {
								"Zoom out",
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
								null
						});
				if(reregisterCommand_79){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The click-and-drag mode, the last transform command here. Its second slot equals the
			// tooltip in buildManipClickAndDragItem.
			command = commandMap.get("Plot.Transform.MODE_CLICK_AND_DRAG");
			boolean reregisterCommand_82 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
				reregisterCommand_82 = false;
			}
			// Command for click and drag mode.
			if (command != null) {
				command.setResources(
						new String [] {
								"~Click and Drag",
								"Execute click and drag code",
								"clickonplot_mac",
								null,
								null,
								null,
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_82){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The first probe command. Its label "None" and second slot "Selection tool" become
			// the item text and tooltip in buildProbeNoneItem.
			command = commandMap.get("Plot.Probe.PROBE_NONE");
			boolean reregisterCommand_83 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
				reregisterCommand_83 = false;
			}
			// Command to generate no probe information.
			if (command != null) {
				command.setResources(
						new String [] {
								"None",
								"Selection tool",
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
								null
						});
				if(reregisterCommand_83){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The cursor-position probe. Its second slot is the longest tooltip text in the probe
			// group and is reused verbatim by buildProbeCursorItem.
			command = commandMap.get("Plot.Probe.PROBE_CURSOR");
			boolean reregisterCommand_84 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
				reregisterCommand_84 = false;
			}
			// Command to tell a Probe to display cursor position in plot coordinates.
			if (command != null) {
				command.setResources(
						new String [] {
								"Cursor position",
								"Position of the cursor in plot coordinates",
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
								null
						});
				if(reregisterCommand_84){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The nearest-datum probe. buildProbeInfoMenu lists it after the nearest-line probe,
			// although its block comes first here.
			command = commandMap.get("Plot.Probe.PROBE_NEARDATUM");
			boolean reregisterCommand_85 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
				reregisterCommand_85 = false;
			}
			// Command to tell a Probe to display the nearest datum point in the plot
			// structure.
			if (command != null) {
				command.setResources(
						new String [] {
								"Nearest datum",
								"The nearest point defined in the plot structure",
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
								null
						});
				if(reregisterCommand_85){
					WmiCommand.registerCommand(
							command);
				}
			}
			// The nearest-point-on-line probe, the last of the four probe blocks.
			command = commandMap.get("Plot.Probe.PROBE_NEARLINE");
			boolean reregisterCommand_86 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
				reregisterCommand_86 = false;
			}
			// Command to tell a Probe to display the nearest point on the line.
			if (command != null) {
				command.setResources(
						new String [] {
								"Nearest point on line",
								"The nearest point on the line",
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
								null
						});
				if(reregisterCommand_86){
					WmiCommand.registerCommand(
							command);
				}
			}
			// Resetting the view. All three text slots hold "Reset view", and
			// buildAxesSetDefaultViewItem uses the same string for its label and tooltip.
			command = commandMap.get("Plot.Axes.SET_DEFAULT_VIEW");
			boolean reregisterCommand_89 = true;
			if (command == null) {
				command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
				reregisterCommand_89 = false;
			}
			// Command to reset the plot view.
			if (command != null) {
				command.setResources(
						new String [] {
								"Reset view",
								"Reset view",
								"defaxes",
								null,
								null,
								"Reset view",
								null,
								"WRITE",
								null,
								"default",
								null,
								null,
								null
						});
				if(reregisterCommand_89){
					WmiCommand.registerCommand(
							command);
				}
			}
			// Automatic registration is switched back on only after the last block. Any new block
			// must be added above this line so that it is handled while registration is still off.
			WmiCommand.setAutoRegister(true);
		}
		// The method returns true whether or not each lookup found a command; a missing command
		// only skips its block.
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void buildMenu(JMenu menu) {
		// All the menu work happens in buildPlotMenu; the menu passed in becomes the top-level
		// Plot menu.
		buildPlotMenu(menu);
	}

	/**
	 * Sets the title, then adds sixteen submenus and one loose item in a fixed order, split by
	 * three separators. Each submenu is passed to its builder before it is added, so the builder
	 * fills it while it is still detached.
	 */
	private void buildPlotMenu(JMenu menu) {
		// The passed menu's text is overwritten here, so any title the caller set is lost.
		menu.setText("Plot");
		// Only buildScalingItem returns a single item at this level; every other entry is a
		// submenu built by a void helper.
		JMenuItem menuItem = null;
		{
			// A submenu is created empty and filled by its builder before being attached. It is
			// attached even when every item came back null, which leaves a titled but empty
			// submenu.
			JMenu subSubmenu = new JMenu();
			buildStyleMenu(subSubmenu);
			menu.add(subSubmenu);
		}
		{
			// The Symbol submenu, second of the nine appearance submenus before the first
			// separator.
			JMenu subSubmenu = new JMenu();
			buildSymbolMenu(subSubmenu);
			menu.add(subSubmenu);
		}
		{
			// The Line submenu, built from the line-style commands set up in loadCommands.
			JMenu subSubmenu = new JMenu();
			buildLineMenu(subSubmenu);
			menu.add(subSubmenu);
		}
		{
			// The Grid Style submenu holds just two entries.
			JMenu subSubmenu = new JMenu();
			buildGridStyleMenu(subSubmenu);
			menu.add(subSubmenu);
		}
		{
			// The Color submenu has the most entries, and loadCommands sets resources for none of
			// them.
			JMenu subSubmenu = new JMenu();
			buildColorMenu(subSubmenu);
			menu.add(subSubmenu);
		}
		{
			// The Transparency submenu holds five fixed values followed by a "Set..." entry.
			JMenu subSubmenu = new JMenu();
			buildTransparencyMenu(subSubmenu);
			menu.add(subSubmenu);
		}
		{
			// The Glossiness submenu has the same shape as Transparency: five fixed values, then
			// "Set...".
			JMenu subSubmenu = new JMenu();
			buildGlossinessMenu(subSubmenu);
			menu.add(subSubmenu);
		}
		{
			// The Orientation submenu, built from the orientation commands.
			JMenu subSubmenu = new JMenu();
			buildOrientationMenu(subSubmenu);
			menu.add(subSubmenu);
		}
		{
			// The Lighting submenu closes the appearance group before the first separator.
			JMenu subSubmenu = new JMenu();
			buildLightingMenu(subSubmenu);
			menu.add(subSubmenu);
		}
		// The separator divides the appearance submenus from the Axes, Legend and Title group.
		menu.addSeparator();
		{
			JMenu subSubmenu = new JMenu();
			// The Axes submenu is the most deeply nested, since it contains its own Labels
			// submenu.
			buildAxesMenu(subSubmenu);
			menu.add(subSubmenu);
		}
		{
			JMenu subSubmenu = new JMenu();
			// The Legend submenu, which in turn holds a Position submenu.
			buildLegendMenu(subSubmenu);
			menu.add(subSubmenu);
		}
		{
			JMenu subSubmenu = new JMenu();
			// The Title submenu covers both the title and the caption commands.
			buildTitleMenu(subSubmenu);
			menu.add(subSubmenu);
		}
		// The only non-submenu entry at this level. Unlike the submenus, it is added only when
		// non-null, so a missing scaling command leaves no trace.
		menuItem = buildScalingItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		// The second separator starts the manipulator and probe group.
		menu.addSeparator();
		{
			JMenu subSubmenu = new JMenu();
			// The Manipulator submenu, built from the transform commands.
			buildManipulatorMenu(subSubmenu);
			menu.add(subSubmenu);
		}
		{
			JMenu subSubmenu = new JMenu();
			// The Probe Info submenu, built from the four probe commands.
			buildProbeInfoMenu(subSubmenu);
			menu.add(subSubmenu);
		}
		// The third separator puts Animation and Export at the bottom of the Plot menu.
		menu.addSeparator();
		{
			JMenu subSubmenu = new JMenu();
			// The Animation submenu has the most separators of any submenu here.
			buildAnimationMenu(subSubmenu);
			menu.add(subSubmenu);
		}
		{
			JMenu subSubmenu = new JMenu();
			// The Export submenu is the last entry, and its IDs come from both a 2D and a 3D
			// family.
			buildExportMenu(subSubmenu);
			menu.add(subSubmenu);
		}
	}

	/**
	 * Adds ten style entries in a fixed order. Each entry is added only if its builder returned an
	 * item, so a missing command shortens the menu without leaving a gap. For example, if
	 * Plot.Style.CONTOUR has no proxy, Hidden directly follows Surface with Contour.
	 */
	private void buildStyleMenu(JMenu menu) {
		menu.setText("Style");
		// A single variable is reused for each entry; every builder call overwrites it before the
		// null check, so a stale item is never added twice.
		JMenuItem menuItem = null;
		menuItem = buildStylePatchItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildStylePatchNoGridItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildStyleLineItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildStylePointItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildStylePointLineItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildStyleSurfaceItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildStyleSurfaceNoGridItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildStyleSurfaceContourItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildStyleContourItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildStyleHiddenItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
	}

	/**
	 * The pattern shared by every item method below: fetch a proxy by ID, create the item with
	 * literal text, then wire listeners. A null proxy or a null item both make the method return
	 * null, which the calling menu builder treats as "add nothing".
	 */
	private JMenuItem buildStylePatchItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		// Uses the two-argument lookup with true, whereas loadCommands uses the one-argument form
		// for the same ID.
		command = WmiCommand.getCommandProxy("Plot.Style.PATCH",true);
		if(command != null){
			// The label is a literal here. It does not come from the resources set in
			// loadCommands, even though it equals their first slot.
			menuItem = command.createMenuItem("Polygon with Outline");
			if(menuItem != null){
				// The command itself is registered as the listener, so WmiCommand must be an
				// ActionListener; choosing the item notifies that command.
				menuItem.addActionListener(command);
				// The tooltip repeats the second resource slot for this ID; both literals need to
				// change together to stay consistent.
				menuItem.setToolTipText("Plot style Polygon with Outline");
				// addMenuListeners gets both the owning submenu and the item, and it runs only
				// after the action listener and tooltip are set.
				command.addMenuListeners(menu, menuItem);
			}
		}
		// Returns null when either the lookup or createMenuItem failed; only a fully wired item is
		// returned.
		return menuItem;
	}

	/**
	 * Builds the plain polygon style item, second in the Style submenu, with the same null
	 * handling as the outlined polygon item.
	 */
	private JMenuItem buildStylePatchNoGridItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID",true);
		if(command != null){
			menuItem = command.createMenuItem("Polygon");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style Polygon");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the line style item with the label "Line", which matches the resource label "~Line"
	 * apart from the tilde.
	 */
	private JMenuItem buildStyleLineItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Style.LINE",true);
		if(command != null){
			menuItem = command.createMenuItem("Line");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style Line");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the point style item for Plot.Style.POINT, not Plot.Symbol.POINT, which is the ID
	 * buildSymbolPointItem fetches.
	 */
	private JMenuItem buildStylePointItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Style.POINT",true);
		if(command != null){
			menuItem = command.createMenuItem("Point");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style Point");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the point-and-line item. loadCommands sets no resources for this underscore-prefixed
	 * ID, so the label and tooltip here are the only text this file gives it.
	 */
	private JMenuItem buildStylePointLineItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE",true);
		if(command != null){
			menuItem = command.createMenuItem("Point and Line");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style pointline");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the outlined surface item; its label and tooltip repeat the first two resource slots
	 * from loadCommands.
	 */
	private JMenuItem buildStyleSurfaceItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Style.SURFACE",true);
		if(command != null){
			menuItem = command.createMenuItem("Surface with Outline");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style Surface with Outline");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the plain surface item from Plot.Style.SURFACENOGRID.
	 */
	private JMenuItem buildStyleSurfaceNoGridItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID",true);
		if(command != null){
			menuItem = command.createMenuItem("Surface");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style Surface");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the surface-with-contour item, whose tooltip equals the resource's second slot.
	 */
	private JMenuItem buildStyleSurfaceContourItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR",true);
		if(command != null){
			menuItem = command.createMenuItem("Surface with Contour");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style Surface with Contour");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the contour-only style item. loadCommands has no block for Plot.Style.CONTOUR, so its
	 * text appears only here.
	 */
	private JMenuItem buildStyleContourItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR",true);
		if(command != null){
			menuItem = command.createMenuItem("Contour");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style Contour");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the hidden style item, the last entry in the Style submenu.
	 */
	private JMenuItem buildStyleHiddenItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN",true);
		if(command != null){
			menuItem = command.createMenuItem("Hidden");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style Hidden");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Adds ten symbol entries, a separator, the default symbol, a second separator and the size
	 * entry. The separators are added unconditionally, so if the default item is null the two
	 * separators become adjacent.
	 */
	private void buildSymbolMenu(JMenu menu) {
		menu.setText("Symbol");
		JMenuItem menuItem = null;
		menuItem = buildSymbolAsteriskItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildSymbolDiagonalCrossItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildSymbolBoxItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildSymbolSolidBoxItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildSymbolCircleItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildSymbolSolidCircleItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildSymbolCrossItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildSymbolDiamondItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildSymbolSolidDiamondItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildSymbolPointItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menu.addSeparator();
		menuItem = buildSymbolDefaultItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menu.addSeparator();
		menuItem = buildSymbolSizeItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
	}

	/**
	 * Builds the asterisk symbol item. Like the other symbol items, it sets no tooltip.
	 */
	private JMenuItem buildSymbolAsteriskItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK",true);
		if(command != null){
			menuItem = command.createMenuItem("Asterisk");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the diagonal cross item from its underscore-prefixed ID, separate from the plain
	 * cross.
	 */
	private JMenuItem buildSymbolDiagonalCrossItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS",true);
		if(command != null){
			menuItem = command.createMenuItem("Diagonal Cross");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the box symbol item from the same ID that loadCommands gives the label "~Box".
	 */
	private JMenuItem buildSymbolBoxItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Symbol.BOX",true);
		if(command != null){
			menuItem = command.createMenuItem("Box");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the solid box item. Its ID is separate from Plot.Symbol.BOX, so each has its own
	 * command.
	 */
	private JMenuItem buildSymbolSolidBoxItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX",true);
		if(command != null){
			menuItem = command.createMenuItem("Box (Solid)");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the circle symbol item, matching the resource label "~Circle" apart from the tilde.
	 */
	private JMenuItem buildSymbolCircleItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE",true);
		if(command != null){
			menuItem = command.createMenuItem("Circle");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the solid circle item from the underscore-prefixed ID.
	 */
	private JMenuItem buildSymbolSolidCircleItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE",true);
		if(command != null){
			menuItem = command.createMenuItem("Circle (Solid)");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the cross symbol item; the label "Cross" matches "C~ross" once the tilde is removed.
	 */
	private JMenuItem buildSymbolCrossItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS",true);
		if(command != null){
			menuItem = command.createMenuItem("Cross");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the diamond item, matching "Dia~mond" without the tilde.
	 */
	private JMenuItem buildSymbolDiamondItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND",true);
		if(command != null){
			menuItem = command.createMenuItem("Diamond");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the solid diamond item, the last of the filled variants.
	 */
	private JMenuItem buildSymbolSolidDiamondItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND",true);
		if(command != null){
			menuItem = command.createMenuItem("Diamond (Solid)");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the point symbol item from Plot.Symbol.POINT, placed last before the separator.
	 */
	private JMenuItem buildSymbolPointItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Symbol.POINT",true);
		if(command != null){
			menuItem = command.createMenuItem("Point");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the default symbol item, which buildSymbolMenu isolates between two separators.
	 */
	private JMenuItem buildSymbolDefaultItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT",true);
		if(command != null){
			menuItem = command.createMenuItem("Default");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the symbol size entry. The trailing dots in "Symbol Size..." are part of the literal
	 * label.
	 */
	private JMenuItem buildSymbolSizeItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE",true);
		if(command != null){
			menuItem = command.createMenuItem("Symbol Size...");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Adds seven line styles, a separator, the default style, a second separator and the width
	 * entry, in the same layout as the Symbol submenu.
	 */
	private void buildLineMenu(JMenu menu) {
		menu.setText("Line");
		JMenuItem menuItem = null;
		menuItem = buildLinestyleSolidItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildLinestyleDotItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildLinestyleDashItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildLinestyleDashDotItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildLinestyleLongDashItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildLinestyleSpaceDashItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildLinestyleSpaceDotItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menu.addSeparator();
		menuItem = buildLinestyleDefaultItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menu.addSeparator();
		menuItem = buildLinestyleThicknessItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
	}

	/**
	 * Builds the solid line item, first in the Line submenu.
	 */
	private JMenuItem buildLinestyleSolidItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID",true);
		if(command != null){
			menuItem = command.createMenuItem("Solid");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the dot line item; it is listed before Dash even though loadCommands sets up Dash
	 * first.
	 */
	private JMenuItem buildLinestyleDotItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT",true);
		if(command != null){
			menuItem = command.createMenuItem("Dot");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the dash line item from Plot.Linestyle.DASH.
	 */
	private JMenuItem buildLinestyleDashItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH",true);
		if(command != null){
			menuItem = command.createMenuItem("Dash");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the dash-dot item; its label drops the tilde that "Das~h Dot" carries in the
	 * resources.
	 */
	private JMenuItem buildLinestyleDashDotItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT",true);
		if(command != null){
			menuItem = command.createMenuItem("Dash Dot");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the long dash item from an underscore-prefixed ID for which this file sets no
	 * resources.
	 */
	private JMenuItem buildLinestyleLongDashItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH",true);
		if(command != null){
			menuItem = command.createMenuItem("Long Dash");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the space-dash item from its underscore-prefixed ID.
	 */
	private JMenuItem buildLinestyleSpaceDashItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH",true);
		if(command != null){
			menuItem = command.createMenuItem("Space Dash");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the space-dot item, the last named line style before the separator.
	 */
	private JMenuItem buildLinestyleSpaceDotItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT",true);
		if(command != null){
			menuItem = command.createMenuItem("Space Dot");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the default line style item, isolated between two separators by buildLineMenu.
	 */
	private JMenuItem buildLinestyleDefaultItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT",true);
		if(command != null){
			menuItem = command.createMenuItem("Default");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the width entry for Plot.Linestyle.THICKNESS; the label says "Line Width..." although
	 * the ID says thickness.
	 */
	private JMenuItem buildLinestyleThicknessItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS",true);
		if(command != null){
			menuItem = command.createMenuItem("Line Width...");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Adds the two grid style entries with no separator; if both are null the submenu stays empty
	 * but is still shown.
	 */
	private void buildGridStyleMenu(JMenu menu) {
		menu.setText("Grid Style");
		JMenuItem menuItem = null;
		menuItem = buildGridstyleRectangularItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildGridstyleTriangularItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
	}

	/**
	 * Builds the rectangular grid item with no tooltip, matching the null second resource slot.
	 */
	private JMenuItem buildGridstyleRectangularItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR",true);
		if(command != null){
			menuItem = command.createMenuItem("Rectangular");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the triangular grid item in the same way as the rectangular one.
	 */
	private JMenuItem buildGridstyleTriangularItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR",true);
		if(command != null){
			menuItem = command.createMenuItem("Triangular");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Adds seven shading or default entries, a separator, then fifteen named colours. Every entry
	 * is added only if non-null, and the separator is added regardless.
	 */
	private void buildColorMenu(JMenu menu) {
		menu.setText("Color");
		JMenuItem menuItem = null;
		menuItem = buildColorXyShadingItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildColorXyzShadingItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildColorZShadingItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildColorZHueItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildColorZGreyscaleItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildColorDefaultItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildColorNoneItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menu.addSeparator();
		menuItem = buildColorBlueItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildColorBlackItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildColorCyanItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildColorGoldItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildColorGrayItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildColorGreenItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildColorOrangeItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildColorRedItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildColorYellowItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildColorNiagaraAzureItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildColorNiagaraBlueGreenItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildColorNiagaraBurgundyItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildColorNiagaraLeafGreenItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildColorNiagaraNavyItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildColorNiagaraPurpleItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
	}

	/**
	 * Builds the XY shading item. None of the colour items set a tooltip.
	 */
	private JMenuItem buildColorXyShadingItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING",true);
		if(command != null){
			menuItem = command.createMenuItem("XY Shading scheme");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the XYZ shading item, labelled just "XYZ".
	 */
	private JMenuItem buildColorXyzShadingItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING",true);
		if(command != null){
			menuItem = command.createMenuItem("XYZ");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Z shading item, labelled just "Z".
	 */
	private JMenuItem buildColorZShadingItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING",true);
		if(command != null){
			menuItem = command.createMenuItem("Z");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Z hue item, one of two Z variants with a qualifier in parentheses.
	 */
	private JMenuItem buildColorZHueItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Color.ZHUE",true);
		if(command != null){
			menuItem = command.createMenuItem("Z (Hue)");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Z greyscale item. The ID spells it GREYSCALE while the label spells it
	 * "Grayscale".
	 */
	private JMenuItem buildColorZGreyscaleItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE",true);
		if(command != null){
			menuItem = command.createMenuItem("Z (Grayscale)");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the default colour item.
	 */
	private JMenuItem buildColorDefaultItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT",true);
		if(command != null){
			menuItem = command.createMenuItem("Default Color");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the no-colour item, the last entry before the separator.
	 */
	private JMenuItem buildColorNoneItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Color.NONE",true);
		if(command != null){
			menuItem = command.createMenuItem("No Color");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the first named colour item. The named colours follow in the order listed in
	 * buildColorMenu, not alphabetically.
	 */
	private JMenuItem buildColorBlueItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Color.BLUE",true);
		if(command != null){
			menuItem = command.createMenuItem("Blue");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the black colour item.
	 */
	private JMenuItem buildColorBlackItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Color.BLACK",true);
		if(command != null){
			menuItem = command.createMenuItem("Black");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the cyan colour item.
	 */
	private JMenuItem buildColorCyanItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Color.CYAN",true);
		if(command != null){
			menuItem = command.createMenuItem("Cyan");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the gold colour item.
	 */
	private JMenuItem buildColorGoldItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Color.GOLD",true);
		if(command != null){
			menuItem = command.createMenuItem("Gold");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the gray colour item.
	 */
	private JMenuItem buildColorGrayItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Color.GRAY",true);
		if(command != null){
			menuItem = command.createMenuItem("Gray");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the green colour item.
	 */
	private JMenuItem buildColorGreenItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Color.GREEN",true);
		if(command != null){
			menuItem = command.createMenuItem("Green");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the orange colour item.
	 */
	private JMenuItem buildColorOrangeItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Color.ORANGE",true);
		if(command != null){
			menuItem = command.createMenuItem("Orange");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the red colour item.
	 */
	private JMenuItem buildColorRedItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Color.RED",true);
		if(command != null){
			menuItem = command.createMenuItem("Red");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the yellow colour item, the last of the plain colour names.
	 */
	private JMenuItem buildColorYellowItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Color.YELLOW",true);
		if(command != null){
			menuItem = command.createMenuItem("Yellow");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the first of six Niagara-prefixed colour items, whose IDs join the words with an
	 * underscore.
	 */
	private JMenuItem buildColorNiagaraAzureItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE",true);
		if(command != null){
			menuItem = command.createMenuItem("Niagara Azure");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Niagara blue-green item; its label keeps "BlueGreen" as one word.
	 */
	private JMenuItem buildColorNiagaraBlueGreenItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN",true);
		if(command != null){
			menuItem = command.createMenuItem("Niagara BlueGreen");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Niagara burgundy item.
	 */
	private JMenuItem buildColorNiagaraBurgundyItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY",true);
		if(command != null){
			menuItem = command.createMenuItem("Niagara Burgundy");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Niagara leaf-green item.
	 */
	private JMenuItem buildColorNiagaraLeafGreenItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN",true);
		if(command != null){
			menuItem = command.createMenuItem("Niagara LeafGreen");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Niagara navy item.
	 */
	private JMenuItem buildColorNiagaraNavyItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY",true);
		if(command != null){
			menuItem = command.createMenuItem("Niagara Navy");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Niagara purple item, the last entry in the Color submenu.
	 */
	private JMenuItem buildColorNiagaraPurpleItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE",true);
		if(command != null){
			menuItem = command.createMenuItem("Niagara Purple");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Adds five fixed transparency values from 0.0 to 1.0 in steps of 0.25, a separator and a free
	 * "Set..." entry.
	 */
	private void buildTransparencyMenu(JMenu menu) {
		menu.setText("Transparency");
		JMenuItem menuItem = null;
		menuItem = buildTransparency00Item(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildTransparency25Item(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildTransparency50Item(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildTransparency75Item(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildTransparency100Item(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menu.addSeparator();
		menuItem = buildTransparencySetItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
	}

	/**
	 * Builds the 0.0 entry. The ID suffix 00 matches the label 0.0, and the tooltip spells the
	 * value out.
	 */
	private JMenuItem buildTransparency00Item(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00",true);
		if(command != null){
			menuItem = command.createMenuItem("0.0");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set transparency=0.0");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the 0.25 entry from the suffix 25; the tooltip reads "Set transparency=0.25".
	 */
	private JMenuItem buildTransparency25Item(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25",true);
		if(command != null){
			menuItem = command.createMenuItem("0.25");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set transparency=0.25");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the 0.5 entry. The suffix 50 corresponds to the label "0.5", written without a
	 * trailing zero.
	 */
	private JMenuItem buildTransparency50Item(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50",true);
		if(command != null){
			menuItem = command.createMenuItem("0.5");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set transparency=0.5");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the 0.75 entry from the suffix 75.
	 */
	private JMenuItem buildTransparency75Item(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75",true);
		if(command != null){
			menuItem = command.createMenuItem("0.75");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set transparency=0.75");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the 1.0 entry from the suffix 100, the upper end of the five fixed values.
	 */
	private JMenuItem buildTransparency100Item(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100",true);
		if(command != null){
			menuItem = command.createMenuItem("1.0");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set transparency=1.0");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the free-value entry from the unsuffixed ID; its tooltip carries no number.
	 */
	private JMenuItem buildTransparencySetItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY",true);
		if(command != null){
			menuItem = command.createMenuItem("Set...");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set transparency");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Adds five fixed glossiness values, a separator and a "Set..." entry, matching the
	 * Transparency layout entry for entry.
	 */
	private void buildGlossinessMenu(JMenu menu) {
		menu.setText("Glossiness");
		JMenuItem menuItem = null;
		menuItem = buildGlossiness00Item(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildGlossiness25Item(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildGlossiness50Item(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildGlossiness75Item(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildGlossiness100Item(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menu.addSeparator();
		menuItem = buildGlossinessSetItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
	}

	/**
	 * Builds the 0.0 glossiness entry; the suffix and label pairing is the same as for
	 * transparency.
	 */
	private JMenuItem buildGlossiness00Item(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00",true);
		if(command != null){
			menuItem = command.createMenuItem("0.0");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set glossiness=0.0");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the 0.25 glossiness entry.
	 */
	private JMenuItem buildGlossiness25Item(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25",true);
		if(command != null){
			menuItem = command.createMenuItem("0.25");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set glossiness=0.25");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the 0.5 glossiness entry from the suffix 50.
	 */
	private JMenuItem buildGlossiness50Item(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50",true);
		if(command != null){
			menuItem = command.createMenuItem("0.5");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set glossiness=0.5");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the 0.75 glossiness entry.
	 */
	private JMenuItem buildGlossiness75Item(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75",true);
		if(command != null){
			menuItem = command.createMenuItem("0.75");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set glossiness=0.75");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the 1.0 glossiness entry from the suffix 100.
	 */
	private JMenuItem buildGlossiness100Item(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100",true);
		if(command != null){
			menuItem = command.createMenuItem("1.0");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set glossiness=1.0");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the free-value glossiness entry from the unsuffixed ID.
	 */
	private JMenuItem buildGlossinessSetItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS",true);
		if(command != null){
			menuItem = command.createMenuItem("Set...");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set glossiness");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Adds four reset entries, three axis entries, a separator and the projection entry.
	 */
	private void buildOrientationMenu(JMenu menu) {
		menu.setText("Orientation");
		JMenuItem menuItem = null;
		menuItem = buildOrientDefaultSettingsItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildOrientDefaultRotationItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildOrientDefaultTranslationItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildOrientDefaultScaleItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildOrientXAxisItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildOrientYAxisItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildOrientZAxisItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menu.addSeparator();
		menuItem = buildOrientProjectionItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
	}

	/**
	 * Builds the default orientation item, whose label matches the first resource slot "Default".
	 */
	private JMenuItem buildOrientDefaultSettingsItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS",true);
		if(command != null){
			menuItem = command.createMenuItem("Default");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the default rotation item using the lower-case label from the first resource slot.
	 */
	private JMenuItem buildOrientDefaultRotationItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION",true);
		if(command != null){
			menuItem = command.createMenuItem("Default rotation");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the default translation item with its lower-case label.
	 */
	private JMenuItem buildOrientDefaultTranslationItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION",true);
		if(command != null){
			menuItem = command.createMenuItem("Default translation");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the default scale item, labelled "Default size" to match the resource text.
	 */
	private JMenuItem buildOrientDefaultScaleItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE",true);
		if(command != null){
			menuItem = command.createMenuItem("Default size");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the X axis orientation item. This file sets no resources for the three axis IDs.
	 */
	private JMenuItem buildOrientXAxisItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS",true);
		if(command != null){
			menuItem = command.createMenuItem("X Axis");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Y axis orientation item.
	 */
	private JMenuItem buildOrientYAxisItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS",true);
		if(command != null){
			menuItem = command.createMenuItem("Y Axis");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Z axis orientation item, the last before the separator.
	 */
	private JMenuItem buildOrientZAxisItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS",true);
		if(command != null){
			menuItem = command.createMenuItem("Z Axis");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the projection item, placed alone after the separator.
	 */
	private JMenuItem buildOrientProjectionItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION",true);
		if(command != null){
			menuItem = command.createMenuItem("Projection");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Adds six lighting entries with no separator: none, four numbered lights and the user light.
	 */
	private void buildLightingMenu(JMenu menu) {
		menu.setText("Lighting");
		JMenuItem menuItem = null;
		menuItem = buildLightNoneItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildLightOneItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildLightTwoItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildLightThreeItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildLightFourItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildLightUserItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
	}

	/**
	 * Builds the no-light item from Plot.Light.NONE, whose resource label is also "None".
	 */
	private JMenuItem buildLightNoneItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Light.NONE",true);
		if(command != null){
			menuItem = command.createMenuItem("None");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the first numbered light item; its label matches the resource text exactly.
	 */
	private JMenuItem buildLightOneItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1",true);
		if(command != null){
			menuItem = command.createMenuItem("Light 1");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the second numbered light item.
	 */
	private JMenuItem buildLightTwoItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2",true);
		if(command != null){
			menuItem = command.createMenuItem("Light 2");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the third numbered light item.
	 */
	private JMenuItem buildLightThreeItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3",true);
		if(command != null){
			menuItem = command.createMenuItem("Light 3");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the fourth numbered light item.
	 */
	private JMenuItem buildLightFourItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4",true);
		if(command != null){
			menuItem = command.createMenuItem("Light 4");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the user light item, whose resources carry "NONE" in the eighth slot rather than
	 * "WRITE".
	 */
	private JMenuItem buildLightUserItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Light.USER",true);
		if(command != null){
			menuItem = command.createMenuItem("User");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Adds four axis styles, reset view, properties, four second-axis entries, the Labels submenu
	 * and two gridline entries. The separators are added unconditionally between these groups.
	 */
	private void buildAxesMenu(JMenu menu) {
		menu.setText("Axes");
		JMenuItem menuItem = null;
		menuItem = buildAxesNormal3DItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildAxesBox3DItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildAxesFrame3DItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildAxesNone3DItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menu.addSeparator();
		menuItem = buildAxesSetDefaultViewItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menu.addSeparator();
		menuItem = buildAxesPropertiesItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menu.addSeparator();
		menuItem = buildAxesCreateSecondAxisItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildAxesRemoveSecondAxisItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildAxesViewFirstItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildAxesViewSecondItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menu.addSeparator();
		{
			// The Labels submenu is nested inside Axes and, like the top-level submenus, is added
			// even if it ends up empty.
			JMenu subSubmenu = new JMenu();
			buildLabelsMenu(subSubmenu);
			menu.add(subSubmenu);
		}
		menu.addSeparator();
		menuItem = buildAxesDefaultGridlinesItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildAxesGridlinePropertiesItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
	}

	/**
	 * Builds the normal axis item from the 3D-named ID; its tooltip matches that ID's second
	 * resource slot.
	 */
	private JMenuItem buildAxesNormal3DItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D",true);
		if(command != null){
			menuItem = command.createMenuItem("Normal");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Axis style normal");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the boxed axis item; its tooltip "Axis style box" is lower-case, like the resource
	 * for BOX3D.
	 */
	private JMenuItem buildAxesBox3DItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D",true);
		if(command != null){
			menuItem = command.createMenuItem("Boxed");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Axis style box");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the framed axis item from Plot.Axes.FRAME3D.
	 */
	private JMenuItem buildAxesFrame3DItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D",true);
		if(command != null){
			menuItem = command.createMenuItem("Framed");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Axis style framed");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the no-axis item from Plot.Axes.NONE3D.
	 */
	private JMenuItem buildAxesNone3DItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D",true);
		if(command != null){
			menuItem = command.createMenuItem("None");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Axis style none");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the reset-view item; its label and tooltip both repeat the resource text "Reset
	 * view".
	 */
	private JMenuItem buildAxesSetDefaultViewItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW",true);
		if(command != null){
			menuItem = command.createMenuItem("Reset view");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Reset view");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the axis properties item, whose tooltip differs in wording from its label.
	 */
	private JMenuItem buildAxesPropertiesItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES",true);
		if(command != null){
			menuItem = command.createMenuItem("Properties...");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Change Axis Properties");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the create-second-axis item from a Plot.Axes ID; the label and tooltip are identical.
	 */
	private JMenuItem buildAxesCreateSecondAxisItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS",true);
		if(command != null){
			menuItem = command.createMenuItem("Create second axis");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Create second axis");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the remove-second-axis item.
	 */
	private JMenuItem buildAxesRemoveSecondAxisItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS",true);
		if(command != null){
			menuItem = command.createMenuItem("Remove second axis");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Remove second axis");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the move-to-first-axis item from Plot.Axes.VIEW0.
	 */
	private JMenuItem buildAxesViewFirstItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0",true);
		if(command != null){
			menuItem = command.createMenuItem("Move to first axis");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Move to first axis");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the move-to-second-axis item from Plot.Axes.VIEW1.
	 */
	private JMenuItem buildAxesViewSecondItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1",true);
		if(command != null){
			menuItem = command.createMenuItem("Move to second axis");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Move to second axis");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Adds four label groups of add, edit and remove, in the order horizontal, vertical, Z and
	 * secondary, with a separator between groups.
	 */
	private void buildLabelsMenu(JMenu menu) {
		menu.setText("Labels");
		JMenuItem menuItem = null;
		menuItem = buildLabelAddXItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildLabelEditXItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildLabelRemoveXItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menu.addSeparator();
		menuItem = buildLabelAddYItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildLabelEditYItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildLabelRemoveYItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menu.addSeparator();
		menuItem = buildLabelAddZItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildLabelEditZItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildLabelRemoveZItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menu.addSeparator();
		menuItem = buildLabelAddSecondaryItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildLabelEditSecondaryItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildLabelRemoveSecondaryItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
	}

	/**
	 * Builds the add-horizontal-label item; its label and tooltip equal the first two resource
	 * slots for ADD0X.
	 */
	private JMenuItem buildLabelAddXItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X",true);
		if(command != null){
			menuItem = command.createMenuItem("Add horizontal");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Add horizontal axis label");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the edit-horizontal-label item.
	 */
	private JMenuItem buildLabelEditXItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X",true);
		if(command != null){
			menuItem = command.createMenuItem("Edit horizontal");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Edit horizontal axis label");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the remove-horizontal-label item, the last of its group.
	 */
	private JMenuItem buildLabelRemoveXItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X",true);
		if(command != null){
			menuItem = command.createMenuItem("Remove horizontal");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Remove horizontal axis label");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the add-vertical-label item from ADD0Y.
	 */
	private JMenuItem buildLabelAddYItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y",true);
		if(command != null){
			menuItem = command.createMenuItem("Add vertical");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Add vertical axis label");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the edit-vertical-label item.
	 */
	private JMenuItem buildLabelEditYItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y",true);
		if(command != null){
			menuItem = command.createMenuItem("Edit vertical");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Edit vertical axis label");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the remove-vertical-label item.
	 */
	private JMenuItem buildLabelRemoveYItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y",true);
		if(command != null){
			menuItem = command.createMenuItem("Remove vertical");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Remove vertical axis label");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the add-Z-label item. This file gives the Z label IDs no resources, so the text here
	 * is their only source in this file.
	 */
	private JMenuItem buildLabelAddZItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z",true);
		if(command != null){
			menuItem = command.createMenuItem("Add Z");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Add Z axis label");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the edit-Z-label item.
	 */
	private JMenuItem buildLabelEditZItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z",true);
		if(command != null){
			menuItem = command.createMenuItem("Edit Z");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Edit Z axis label");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the remove-Z-label item.
	 */
	private JMenuItem buildLabelRemoveZItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z",true);
		if(command != null){
			menuItem = command.createMenuItem("Remove Z");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Remove Z axis label");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the add-secondary-label item from ADD1Y, whose resources loadCommands sets.
	 */
	private JMenuItem buildLabelAddSecondaryItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y",true);
		if(command != null){
			menuItem = command.createMenuItem("Add secondary");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Add secondary axis label");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the edit-secondary-label item.
	 */
	private JMenuItem buildLabelEditSecondaryItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y",true);
		if(command != null){
			menuItem = command.createMenuItem("Edit secondary");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Edit secondary axis label");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the remove-secondary-label item, the last entry in the Labels submenu.
	 */
	private JMenuItem buildLabelRemoveSecondaryItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y",true);
		if(command != null){
			menuItem = command.createMenuItem("Remove secondary");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Remove secondary axis label");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the gridlines toggle item; its label and tooltip are the same text.
	 */
	private JMenuItem buildAxesDefaultGridlinesItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES",true);
		if(command != null){
			menuItem = command.createMenuItem("Toggle Gridlines");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Toggle Gridlines");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the gridline properties item, the last entry in the Axes submenu.
	 */
	private JMenuItem buildAxesGridlinePropertiesItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES",true);
		if(command != null){
			menuItem = command.createMenuItem("Gridlines Properties...");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Change Gridlines Properties");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Adds four legend entries and then the nested Position submenu, with no separator before it.
	 */
	private void buildLegendMenu(JMenu menu) {
		menu.setText("Legend");
		JMenuItem menuItem = null;
		menuItem = buildLegendShowItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildLegendEditItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildLegendAddItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildLegendRemoveItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		{
			JMenu subSubmenu = new JMenu();
			buildLegendPositionMenu(subSubmenu);
			menu.add(subSubmenu);
		}
	}

	/**
	 * Builds the show-legend item. None of the four top-level legend items set a tooltip.
	 */
	private JMenuItem buildLegendShowItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Legend.SHOW",true);
		if(command != null){
			menuItem = command.createMenuItem("Show Legend");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the edit-legend item, whose label ends in dots.
	 */
	private JMenuItem buildLegendEditItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Legend.EDIT",true);
		if(command != null){
			menuItem = command.createMenuItem("Edit Legend...");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the add-legend item.
	 */
	private JMenuItem buildLegendAddItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Legend.ADD",true);
		if(command != null){
			menuItem = command.createMenuItem("Add Legend");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the remove-legend item.
	 */
	private JMenuItem buildLegendRemoveItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE",true);
		if(command != null){
			menuItem = command.createMenuItem("Remove Legend");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Adds the four position entries in the order top, bottom, left and right.
	 */
	private void buildLegendPositionMenu(JMenu menu) {
		menu.setText("Position");
		JMenuItem menuItem = null;
		menuItem = buildLegendPositionTopItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildLegendPositionBottomItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildLegendPositionLeftItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildLegendPositionRightItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
	}

	/**
	 * Builds the top position item. Each position item uses the same word for its label and its
	 * tooltip.
	 */
	private JMenuItem buildLegendPositionTopItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP",true);
		if(command != null){
			menuItem = command.createMenuItem("Top");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Top");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the bottom position item.
	 */
	private JMenuItem buildLegendPositionBottomItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM",true);
		if(command != null){
			menuItem = command.createMenuItem("Bottom");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Bottom");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the left position item.
	 */
	private JMenuItem buildLegendPositionLeftItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT",true);
		if(command != null){
			menuItem = command.createMenuItem("Left");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Left");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the right position item, the last in the Position submenu.
	 */
	private JMenuItem buildLegendPositionRightItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT",true);
		if(command != null){
			menuItem = command.createMenuItem("Right");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Right");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Adds three title entries, a separator, then three caption entries.
	 */
	private void buildTitleMenu(JMenu menu) {
		menu.setText("Title");
		JMenuItem menuItem = null;
		menuItem = buildTitleAddItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildTitleEditItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildTitleRemoveItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menu.addSeparator();
		menuItem = buildCaptionAddItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildCaptionEditItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildCaptionRemoveItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
	}

	/**
	 * Builds the add-title item; its label and tooltip both repeat the resource text "Add Title".
	 */
	private JMenuItem buildTitleAddItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE",true);
		if(command != null){
			menuItem = command.createMenuItem("Add Title");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Add Title");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the edit-title item.
	 */
	private JMenuItem buildTitleEditItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE",true);
		if(command != null){
			menuItem = command.createMenuItem("Edit Title");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Edit Title");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the remove-title item.
	 */
	private JMenuItem buildTitleRemoveItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE",true);
		if(command != null){
			menuItem = command.createMenuItem("Remove Title");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Remove Title");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the add-caption item; caption IDs sit under Plot.Title like the title IDs.
	 */
	private JMenuItem buildCaptionAddItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION",true);
		if(command != null){
			menuItem = command.createMenuItem("Add Caption");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Add Caption");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the edit-caption item.
	 */
	private JMenuItem buildCaptionEditItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION",true);
		if(command != null){
			menuItem = command.createMenuItem("Edit Caption");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Edit Caption");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the remove-caption item, the last entry in the Title submenu.
	 */
	private JMenuItem buildCaptionRemoveItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION",true);
		if(command != null){
			menuItem = command.createMenuItem("Remove Caption");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Remove Caption");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the one loose item in the Plot menu from Plot.SCALING. Its tooltip says toggle, and
	 * this method fetches a different ID from the two Plot.Scaling commands set up in
	 * loadCommands.
	 */
	private JMenuItem buildScalingItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.SCALING",true);
		if(command != null){
			menuItem = command.createMenuItem("Scaling Constrained");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Toggle Scaling Constrained");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Adds six manipulator entries with no separators; the scale mode set up in loadCommands is
	 * not among them.
	 */
	private void buildManipulatorMenu(JMenu menu) {
		menu.setText("Manipulator");
		JMenuItem menuItem = null;
		menuItem = buildManipPointProbeItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildManipRotateItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildManipTranslateItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildManipZoomInItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildManipZoomOutItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildManipClickAndDragItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
	}

	/**
	 * Builds the point probe mode item; its label matches the resource "~Point Probe" without the
	 * tilde.
	 */
	private JMenuItem buildManipPointProbeItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE",true);
		if(command != null){
			menuItem = command.createMenuItem("Point Probe");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Point Probe");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the rotate mode item, with the tooltip "Rotate the plot" from the resource's second
	 * slot.
	 */
	private JMenuItem buildManipRotateItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE",true);
		if(command != null){
			menuItem = command.createMenuItem("Rotate");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Rotate the plot");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the pan item from the translate mode ID; the label says "Pan" and the tooltip speaks
	 * of translating.
	 */
	private JMenuItem buildManipTranslateItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE",true);
		if(command != null){
			menuItem = command.createMenuItem("Pan");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Translate plot axes");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the zoom-in item from MODE_SCALE_ZOOM_IN.
	 */
	private JMenuItem buildManipZoomInItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN",true);
		if(command != null){
			menuItem = command.createMenuItem("Zoom in");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Zoom in");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the zoom-out item.
	 */
	private JMenuItem buildManipZoomOutItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT",true);
		if(command != null){
			menuItem = command.createMenuItem("Zoom out");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Zoom out");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the click-and-drag item, the last manipulator entry.
	 */
	private JMenuItem buildManipClickAndDragItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG",true);
		if(command != null){
			menuItem = command.createMenuItem("Click and Drag");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Execute click and drag code");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Adds four probe entries. The nearest-line entry comes before the nearest-datum entry, which
	 * is the reverse of their order in loadCommands.
	 */
	private void buildProbeInfoMenu(JMenu menu) {
		menu.setText("Probe Info");
		JMenuItem menuItem = null;
		menuItem = buildProbeNoneItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildProbeCursorItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildProbeNearLineItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildProbeNearDatumItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
	}

	/**
	 * Builds the no-probe item, whose tooltip reads "Selection tool" rather than repeating its
	 * label.
	 */
	private JMenuItem buildProbeNoneItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE",true);
		if(command != null){
			menuItem = command.createMenuItem("None");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Selection tool");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the cursor-position probe item.
	 */
	private JMenuItem buildProbeCursorItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR",true);
		if(command != null){
			menuItem = command.createMenuItem("Cursor position");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Position of the cursor in plot coordinates");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the nearest-point-on-line probe item.
	 */
	private JMenuItem buildProbeNearLineItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE",true);
		if(command != null){
			menuItem = command.createMenuItem("Nearest point on line");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("The nearest point on the line");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the nearest-datum probe item, the last in Probe Info.
	 */
	private JMenuItem buildProbeNearDatumItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM",true);
		if(command != null){
			menuItem = command.createMenuItem("Nearest datum");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("The nearest point defined in the plot structure");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Adds play and stop, next frame, three directions, two cycle modes and two speed entries,
	 * with separators between the groups.
	 */
	private void buildAnimationMenu(JMenu menu) {
		menu.setText("Animation");
		JMenuItem menuItem = null;
		menuItem = buildAnimationPlayItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildAnimationStopItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menu.addSeparator();
		menuItem = buildAnimationNextFrameItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menu.addSeparator();
		menuItem = buildAnimationForwardItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildAnimationBackwardItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildAnimationOscillateItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menu.addSeparator();
		menuItem = buildAnimationSingleItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildAnimationContinuousItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menu.addSeparator();
		menuItem = buildAnimationFasterItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildAnimationSlowerItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
	}

	/**
	 * Builds the play item; its tooltip covers both starting and resuming.
	 */
	private JMenuItem buildAnimationPlayItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Animation.PLAY",true);
		if(command != null){
			menuItem = command.createMenuItem("Play");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Start/Resume playing the animation");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the stop item; its tooltip covers both stopping and pausing.
	 */
	private JMenuItem buildAnimationStopItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Animation.STOP",true);
		if(command != null){
			menuItem = command.createMenuItem("Stop");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Stop/pause the animation");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the next-frame item, the only frame-stepping command placed in this submenu.
	 */
	private JMenuItem buildAnimationNextFrameItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME",true);
		if(command != null){
			menuItem = command.createMenuItem("Next Frame");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Next Frame");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the forwards direction item.
	 */
	private JMenuItem buildAnimationForwardItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Animation.FORWARD",true);
		if(command != null){
			menuItem = command.createMenuItem("Forwards");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Play the animation forwards");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the backwards direction item.
	 */
	private JMenuItem buildAnimationBackwardItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD",true);
		if(command != null){
			menuItem = command.createMenuItem("Backwards");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Play the animation backwards");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the oscillate item, the third direction mode.
	 */
	private JMenuItem buildAnimationOscillateItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE",true);
		if(command != null){
			menuItem = command.createMenuItem("Oscillate");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Animation plays in both directions");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the single-cycle item.
	 */
	private JMenuItem buildAnimationSingleItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Animation.SINGLE",true);
		if(command != null){
			menuItem = command.createMenuItem("Single");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Single Cycle");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the continuous-cycle item.
	 */
	private JMenuItem buildAnimationContinuousItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS",true);
		if(command != null){
			menuItem = command.createMenuItem("Continuous");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Continuous Cycle");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the faster item. It uses a separate ID from the frame-rate command that loadCommands
	 * sets up.
	 */
	private JMenuItem buildAnimationFasterItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Animation.FASTER",true);
		if(command != null){
			menuItem = command.createMenuItem("Increase FPS");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Speed up animation");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the slower item, the last entry in the Animation submenu.
	 */
	private JMenuItem buildAnimationSlowerItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot.Animation.SLOWER",true);
		if(command != null){
			menuItem = command.createMenuItem("Decrease FPS");
			if(menuItem != null){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Slow down animation");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Adds twelve export formats: the first seven use Plot2D.Export IDs and the last five use
	 * Plot3D.Export IDs, all in one list with no separator.
	 */
	private void buildExportMenu(JMenu menu) {
		menu.setText("Export");
		JMenuItem menuItem = null;
		menuItem = buildExportBmpItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildExportPngItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildExportGifItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildExportJpegItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildExportEpsItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildExportPdfItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildExportWmfItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildExportX3dItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildExportX3dgItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildExportColladaItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildExportPovItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
		menuItem = buildExportDxfItem(menu);
		if(menuItem != null){
			menu.add(menuItem);
		}
	}

	/**
	 * Builds the BMP export item. None of the export items set a tooltip.
	 */
	private JMenuItem buildExportBmpItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot2D.Export.BMP",true);
		if(command != null){
			menuItem = command.createMenuItem("BMP");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the PNG export item.
	 */
	private JMenuItem buildExportPngItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot2D.Export.PNG",true);
		if(command != null){
			menuItem = command.createMenuItem("PNG");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the GIF export item.
	 */
	private JMenuItem buildExportGifItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot2D.Export.GIF",true);
		if(command != null){
			menuItem = command.createMenuItem("GIF");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the JPEG export item.
	 */
	private JMenuItem buildExportJpegItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot2D.Export.JPEG",true);
		if(command != null){
			menuItem = command.createMenuItem("JPEG");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the EPS export item.
	 */
	private JMenuItem buildExportEpsItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot2D.Export.EPS",true);
		if(command != null){
			menuItem = command.createMenuItem("EPS");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the PDF export item.
	 */
	private JMenuItem buildExportPdfItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot2D.Export.PDF",true);
		if(command != null){
			menuItem = command.createMenuItem("PDF");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the WMF export item, the last of the Plot2D-prefixed exports.
	 */
	private JMenuItem buildExportWmfItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot2D.Export.WMF",true);
		if(command != null){
			menuItem = command.createMenuItem("WMF");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the X3D export item, the first of the Plot3D-prefixed exports.
	 */
	private JMenuItem buildExportX3dItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot3D.Export.X3D",true);
		if(command != null){
			menuItem = command.createMenuItem("X3D");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the X3DG export item.
	 */
	private JMenuItem buildExportX3dgItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot3D.Export.X3DG",true);
		if(command != null){
			menuItem = command.createMenuItem("X3DG");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the COLLADA export item.
	 */
	private JMenuItem buildExportColladaItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA",true);
		if(command != null){
			menuItem = command.createMenuItem("COLLADA");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the POV export item.
	 */
	private JMenuItem buildExportPovItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot3D.Export.POV",true);
		if(command != null){
			menuItem = command.createMenuItem("POV");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the DXF export item, the final entry of the Plot menu.
	 */
	private JMenuItem buildExportDxfItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("Plot3D.Export.DXF",true);
		if(command != null){
			menuItem = command.createMenuItem("DXF");
			if(menuItem != null){
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

}
