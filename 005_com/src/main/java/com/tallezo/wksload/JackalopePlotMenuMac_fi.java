/*
 * Registers display resources for the plot commands and builds the nested Plot menu that exposes
 * them, as a WmiMenuBuilder. loadCommands turns WmiCommand auto-registration off and registers one
 * base proxy. It then looks up the command for each plot key by name and gives it a 13-slot string
 * array, and finally turns auto-registration back on. buildMenu fills a caller-supplied JMenu with
 * submenus. Each submenu builder calls one item builder per entry, and each item builder looks up
 * a proxy by key, creates its JMenuItem, attaches the command as the item's listener and returns
 * the item or null. The class keeps no fields, so the two entry points are linked only by the
 * command-name strings they pass to WmiCommand's static methods.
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
 * Holds no instance state: every method works from locals and static WmiCommand calls. Each call
 * to buildMenu therefore constructs new JMenu objects for its submenus, and the class can be
 * reused without any reset step.
 */
public class JackalopePlotMenuMac_fi implements WmiMenuBuilder {

	/**
	 * Works in fixed phases: auto-registration off, base proxy built and registered, 82 per-key
	 * blocks, auto-registration back on. Each block stands alone, so adding a command means one
	 * new local and one new block with a 13-element array. Usually the same key string is also
	 * needed in an item builder below. It returns true whenever it reaches its end, and it has no
	 * other return statement.
	 */
	public boolean loadCommands() {
		// The progress call comes before any command work, so it is issued even when a later step
		// throws.
		WmiWorksheet.progress("loadCommands in JackalopePlotMenuMac_fi.java");

		// There is one local per command key, 82 in all. Each is declared null and assigned in its
		// own block below. They live only for this call, so after the method returns nothing
		// remains except what the WmiCommand calls themselves keep.
		WmiCommand MathNav_MathNav_Plot_Axes_NORMAL = null;
		WmiCommand MathNav_MathNav_Plot_Axes_BOX = null;
		WmiCommand MathNav_MathNav_Plot_Axes_FRAME = null;
		WmiCommand MathNav_MathNav_Plot_Axes_NONE = null;
		WmiCommand MathNav_MathNav_Plot_Axes_BOX3D = null;
		WmiCommand MathNav_MathNav_Plot_Axes_FRAME3D = null;
		WmiCommand MathNav_MathNav_Plot_Axes_NONE3D = null;
		WmiCommand MathNav_MathNav_Plot_Axes_NORMAL3D = null;
		WmiCommand MathNav_MathNav_Plot_Axes_MODE = null;
		WmiCommand MathNav_MathNav_Plot_Style_PATCH = null;
		WmiCommand MathNav_MathNav_Plot_Style_PATCHNOGRID = null;
		WmiCommand MathNav_MathNav_Plot_Style_SURFACE = null;
		WmiCommand MathNav_MathNav_Plot_Style_SURFACENOGRID = null;
		WmiCommand MathNav_MathNav_Plot_Style_SURFACECONTOUR = null;
		WmiCommand MathNav_MathNav_Plot_Style_LINE = null;
		WmiCommand MathNav_MathNav_Plot_Style_POINT = null;
		WmiCommand MathNav_MathNav_Plot_Gridstyle_RECTANGULAR = null;
		WmiCommand MathNav_MathNav_Plot_Gridstyle_TRIANGULAR = null;
		WmiCommand MathNav_MathNav_Plot_Linestyle_SOLID = null;
		WmiCommand MathNav_MathNav_Plot_Linestyle_DASH = null;
		WmiCommand MathNav_MathNav_Plot_Linestyle_DOT = null;
		WmiCommand MathNav_MathNav_Plot_Linestyle_DASHDOT = null;
		WmiCommand MathNav_MathNav_Plot_Linestyle_DEFAULT = null;
		WmiCommand MathNav_MathNav_Plot_Symbol_BOX = null;
		WmiCommand MathNav_MathNav_Plot_Symbol_CIRCLE = null;
		WmiCommand MathNav_MathNav_Plot_Symbol_CROSS = null;
		WmiCommand MathNav_MathNav_Plot_Symbol_DIAMOND = null;
		WmiCommand MathNav_MathNav_Plot_Symbol_POINT = null;
		WmiCommand MathNav_MathNav_Plot_Symbol_DEFAULT = null;
		WmiCommand MathNav_MathNav_Plot_Scaling_CONSTRAINED = null;
		WmiCommand MathNav_MathNav_Plot_Scaling_UNCONSTRAINED = null;
		WmiCommand MathNav_MathNav_Plot_Animation_FIRSTFRAME = null;
		WmiCommand MathNav_MathNav_Plot_Animation_LASTFRAME = null;
		WmiCommand MathNav_MathNav_Plot_Animation_NEXTFRAME = null;
		WmiCommand MathNav_MathNav_Plot_Animation_PREVFRAME = null;
		WmiCommand MathNav_MathNav_Plot_Animation_FRAMERATE = null;
		WmiCommand MathNav_MathNav_Plot_Title_ADDTITLE = null;
		WmiCommand MathNav_MathNav_Plot_Title_EDITTITLE = null;
		WmiCommand MathNav_MathNav_Plot_Title_REMOVETITLE = null;
		WmiCommand MathNav_MathNav_Plot_Title_ADDCAPTION = null;
		WmiCommand MathNav_MathNav_Plot_Title_EDITCAPTION = null;
		WmiCommand MathNav_MathNav_Plot_Title_REMOVECAPTION = null;
		WmiCommand MathNav_MathNav_Plot_LegendPosition__TOP = null;
		WmiCommand MathNav_MathNav_Plot_LegendPosition__BOTTOM = null;
		WmiCommand MathNav_MathNav_Plot_LegendPosition__LEFT = null;
		WmiCommand MathNav_MathNav_Plot_LegendPosition__RIGHT = null;
		WmiCommand MathNav_MathNav_Plot_View_VIEW0 = null;
		WmiCommand MathNav_MathNav_Plot_View_VIEW1 = null;
		WmiCommand MathNav_MathNav_Plot_View_REMOVE_SECOND_AXIS = null;
		WmiCommand MathNav_MathNav_Plot_View_CREATE_SECOND_AXIS = null;
		WmiCommand MathNav_MathNav_Plot_Light_NONE = null;
		WmiCommand MathNav_MathNav_Plot_Light_LIGHT_1 = null;
		WmiCommand MathNav_MathNav_Plot_Light_LIGHT_2 = null;
		WmiCommand MathNav_MathNav_Plot_Light_LIGHT_3 = null;
		WmiCommand MathNav_MathNav_Plot_Light_LIGHT_4 = null;
		WmiCommand MathNav_MathNav_Plot_Light_USER = null;
		WmiCommand MathNav_MathNav_Plot_Orient_DEFAULT_SETTINGS = null;
		WmiCommand MathNav_MathNav_Plot_Orient_DEFAULT_ROTATION = null;
		WmiCommand MathNav_MathNav_Plot_Orient_DEFAULT_TRANSLATION = null;
		WmiCommand MathNav_MathNav_Plot_Orient_DEFAULT_SCALE = null;
		WmiCommand MathNav_MathNav_Plot_Orient_ZERO_ROTATION = null;
		WmiCommand MathNav_MathNav_Plot_Axes_Labels_ADD0X = null;
		WmiCommand MathNav_MathNav_Plot_Axes_Labels_EDIT0X = null;
		WmiCommand MathNav_MathNav_Plot_Axes_Labels_REMOVE0X = null;
		WmiCommand MathNav_MathNav_Plot_Axes_Labels_ADD0Y = null;
		WmiCommand MathNav_MathNav_Plot_Axes_Labels_EDIT0Y = null;
		WmiCommand MathNav_MathNav_Plot_Axes_Labels_REMOVE0Y = null;
		WmiCommand MathNav_MathNav_Plot_Axes_Labels_ADD1Y = null;
		WmiCommand MathNav_MathNav_Plot_Axes_Labels_EDIT1Y = null;
		WmiCommand MathNav_MathNav_Plot_Axes_Labels_REMOVE1Y = null;
		WmiCommand MathNav_Plot_Transform_MODE_PPROBE = null;
		WmiCommand MathNav_Plot_Transform_MODE_ROTATE = null;
		WmiCommand MathNav_Plot_Transform_MODE_TRANSLATE = null;
		WmiCommand MathNav_Plot_Transform_MODE_SCALE = null;
		WmiCommand MathNav_Plot_Transform_MODE_SCALE_ZOOM_IN = null;
		WmiCommand MathNav_Plot_Transform_MODE_SCALE_ZOOM_OUT = null;
		WmiCommand MathNav_Plot_Transform_MODE_CLICK_AND_DRAG = null;
		WmiCommand MathNav_Plot_Probe_PROBE_NONE = null;
		WmiCommand MathNav_Plot_Probe_PROBE_CURSOR = null;
		WmiCommand MathNav_Plot_Probe_PROBE_NEARDATUM = null;
		WmiCommand MathNav_Plot_Probe_PROBE_NEARLINE = null;
		WmiCommand MathNav_MathNav_Plot_Axes_SET_DEFAULT_VIEW = null;

		// instances found in this table are registered again; proxies fetched from WmiCommand are not
		HashMap commandLookupTable = new HashMap();
		// Each block first sets this from whether the lookup table supplied an instance, and sets
		// it to false again when the proxy has to be fetched by name. Its final value decides
		// whether the block ends with registerCommand. One variable is shared by every block, so
		// each block assigns it before reading it and no value leaks from one key to the next.
		boolean isOldCommandInstance;

		// Holds only the base proxy constructed below. The per-key blocks use their own named
		// locals and never read this variable again.
		WmiCommand command = null;

		// Disable WmiCommand auto-registration while loading
		WmiCommand.setAutoRegister(false);

		// make registered
		command = new WmiCommandProxy(
				"com.tallezo.mathdoc.controller.plot.PlotCommand",
				"", "default", 0,
				false, false, 1, 0,
				"com.tallezo.mathdoc.controller.plot.resources.Plot",
				null, true);
		// The proxy constructed above names a plot command class and a plot resources bundle as
		// fully qualified strings. Its array leaves every slot null except slot 9, which holds
		// "default", as slot 9 does in every per-key array below. Every array in this method has
		// 13 elements and a value's meaning comes from its position, so keep both the length and
		// the order when editing.
		command.setResources(
				new String[]{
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
		// This is the one unconditional registerCommand call in the method. The per-key blocks
		// register an instance only when it came from the lookup table, so the base proxy is the
		// only object registered whatever the table holds.
		WmiCommand.registerCommand(command);

		// Every block follows these steps, traced here for Plot.Axes.NORMAL. If the table has no
		// entry, get returns null, the flag ends false and the proxy is fetched by the same key.
		// Resources are then set only when that proxy is non-null, and no registration follows. If
		// the table holds an instance, the flag is true, the fetch is skipped, resources are set
		// and that same instance is registered.
		MathNav_MathNav_Plot_Axes_NORMAL = (WmiCommand)commandLookupTable.get("Plot.Axes.NORMAL");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Axes_NORMAL);
		// Only the null case reaches the fetch by name. The flag is set to false on this path, so
		// it records where the object came from whatever getCommandProxy returns.
		if (null == MathNav_MathNav_Plot_Axes_NORMAL) {
			MathNav_MathNav_Plot_Axes_NORMAL = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
			isOldCommandInstance = false;
		}
		// This guards against both lookups yielding null. A key with no command is skipped without
		// error and gets neither resources nor registration.
		if (null != MathNav_MathNav_Plot_Axes_NORMAL) {
			// Slot 0 holds "~Normal", slots 1 and 5 hold the same phrase, slot 2 holds the short
			// string "p2axnorm" and slot 7 holds "WRITE". The Axes submenu built below uses the
			// NORMAL3D key rather than this one.
			MathNav_MathNav_Plot_Axes_NORMAL.setResources(
					new String[]{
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
			// Resources are attached before this check. A table-supplied instance therefore
			// already carries its array when it is passed to registerCommand.
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Axes_NORMAL);
			}
		}

		// Plot.Axes.BOX follows the same lookup, fallback and registration rule as NORMAL. Its
		// array has "~Boxed" in slot 0, "Axis style Box" in slots 1 and 5, and "p2axbox" in slot
		// 2. Its 3D counterpart BOX3D differs only in the lowercase "box" in slot 1 and in its
		// slot 2 string.
		MathNav_MathNav_Plot_Axes_BOX = (WmiCommand)commandLookupTable.get("Plot.Axes.BOX");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Axes_BOX);
		if (null == MathNav_MathNav_Plot_Axes_BOX) {
			MathNav_MathNav_Plot_Axes_BOX = WmiCommand.getCommandProxy("Plot.Axes.BOX");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Axes_BOX) {
			MathNav_MathNav_Plot_Axes_BOX.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Axes_BOX);
			}
		}

		// Plot.Axes.FRAME mirrors BOX with "~Framed" and "p2axfrme". The slot 2 strings of the
		// four 2D axis keys all begin with "p2ax", while those of the 3D axis keys below begin
		// with "p3ax".
		MathNav_MathNav_Plot_Axes_FRAME = (WmiCommand)commandLookupTable.get("Plot.Axes.FRAME");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Axes_FRAME);
		if (null == MathNav_MathNav_Plot_Axes_FRAME) {
			MathNav_MathNav_Plot_Axes_FRAME = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Axes_FRAME) {
			MathNav_MathNav_Plot_Axes_FRAME.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Axes_FRAME);
			}
		}

		// Plot.Axes.NONE puts the tilde before the second letter in "N~one", whereas "~Normal",
		// "~Boxed" and "~Framed" put it before the first. The matching 3D item below is created
		// with the plain label "None".
		MathNav_MathNav_Plot_Axes_NONE = (WmiCommand)commandLookupTable.get("Plot.Axes.NONE");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Axes_NONE);
		if (null == MathNav_MathNav_Plot_Axes_NONE) {
			MathNav_MathNav_Plot_Axes_NONE = WmiCommand.getCommandProxy("Plot.Axes.NONE");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Axes_NONE) {
			MathNav_MathNav_Plot_Axes_NONE.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Axes_NONE);
			}
		}

		// Plot.Axes.BOX3D pairs with buildAxesBox3dItem, whose tooltip "Axis style box" equals
		// slot 1 here while slot 5 keeps the capitalised "Axis style Box". The item builder has
		// its own copy of that text, so a wording change has to be made in both places.
		MathNav_MathNav_Plot_Axes_BOX3D = (WmiCommand)commandLookupTable.get("Plot.Axes.BOX3D");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Axes_BOX3D);
		if (null == MathNav_MathNav_Plot_Axes_BOX3D) {
			MathNav_MathNav_Plot_Axes_BOX3D = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Axes_BOX3D) {
			MathNav_MathNav_Plot_Axes_BOX3D.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Axes_BOX3D);
			}
		}

		// Plot.Axes.FRAME3D pairs with buildAxesFrame3dItem. Slot 0 "~Framed" appears there as
		// "Framed", and slot 1 "Axis style framed" is used as that item's tooltip.
		MathNav_MathNav_Plot_Axes_FRAME3D = (WmiCommand)commandLookupTable.get("Plot.Axes.FRAME3D");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Axes_FRAME3D);
		if (null == MathNav_MathNav_Plot_Axes_FRAME3D) {
			MathNav_MathNav_Plot_Axes_FRAME3D = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Axes_FRAME3D) {
			MathNav_MathNav_Plot_Axes_FRAME3D.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Axes_FRAME3D);
			}
		}

		// Plot.Axes.NONE3D pairs with buildAxesNone3dItem, which uses the label "None" and the
		// tooltip "Axis style none". Its slot 2 is "p3axnone".
		MathNav_MathNav_Plot_Axes_NONE3D = (WmiCommand)commandLookupTable.get("Plot.Axes.NONE3D");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Axes_NONE3D);
		if (null == MathNav_MathNav_Plot_Axes_NONE3D) {
			MathNav_MathNav_Plot_Axes_NONE3D = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Axes_NONE3D) {
			MathNav_MathNav_Plot_Axes_NONE3D.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Axes_NONE3D);
			}
		}

		// Plot.Axes.NORMAL3D backs the first entry of the Axes submenu. The item there is created
		// with "Normal" and given the slot 1 text "Axis style normal" as its tooltip.
		MathNav_MathNav_Plot_Axes_NORMAL3D = (WmiCommand)commandLookupTable.get("Plot.Axes.NORMAL3D");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Axes_NORMAL3D);
		if (null == MathNav_MathNav_Plot_Axes_NORMAL3D) {
			MathNav_MathNav_Plot_Axes_NORMAL3D = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Axes_NORMAL3D) {
			MathNav_MathNav_Plot_Axes_NORMAL3D.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Axes_NORMAL3D);
			}
		}

		// Plot.Axes.MODE gets the same array shape as the base proxy: every slot null except slot
		// 9. It has no label, no description and no slot 7 value, and no item builder in this
		// class looks up this key.
		MathNav_MathNav_Plot_Axes_MODE = (WmiCommand)commandLookupTable.get("Plot.Axes.MODE");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Axes_MODE);
		if (null == MathNav_MathNav_Plot_Axes_MODE) {
			MathNav_MathNav_Plot_Axes_MODE = WmiCommand.getCommandProxy("Plot.Axes.MODE");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Axes_MODE) {
			MathNav_MathNav_Plot_Axes_MODE.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Axes_MODE);
			}
		}

		// Plot.Style.PATCH pairs with buildStylePatchItem. Slot 0 "Polygon with Outline" has no
		// tilde and is passed unchanged to createMenuItem there, and slot 1 becomes that item's
		// tooltip. For all seven Style keys in this method, slot 5 repeats slot 1.
		MathNav_MathNav_Plot_Style_PATCH = (WmiCommand)commandLookupTable.get("Plot.Style.PATCH");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Style_PATCH);
		if (null == MathNav_MathNav_Plot_Style_PATCH) {
			MathNav_MathNav_Plot_Style_PATCH = WmiCommand.getCommandProxy("Plot.Style.PATCH");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Style_PATCH) {
			MathNav_MathNav_Plot_Style_PATCH.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Style_PATCH);
			}
		}

		// Plot.Style.PATCHNOGRID is labelled "Polygon" and has "p2ptchng" in slot 2.
		// buildStylePatchNoGridItem uses the same label and uses the slot 1 text as its tooltip.
		MathNav_MathNav_Plot_Style_PATCHNOGRID = (WmiCommand)commandLookupTable.get("Plot.Style.PATCHNOGRID");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Style_PATCHNOGRID);
		if (null == MathNav_MathNav_Plot_Style_PATCHNOGRID) {
			MathNav_MathNav_Plot_Style_PATCHNOGRID = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Style_PATCHNOGRID) {
			MathNav_MathNav_Plot_Style_PATCHNOGRID.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Style_PATCHNOGRID);
			}
		}

		// Plot.Style.SURFACE has "p3patch" in slot 2, beside PATCH's "p2patch". The Style submenu
		// places its item after the point-and-line entry.
		MathNav_MathNav_Plot_Style_SURFACE = (WmiCommand)commandLookupTable.get("Plot.Style.SURFACE");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Style_SURFACE);
		if (null == MathNav_MathNav_Plot_Style_SURFACE) {
			MathNav_MathNav_Plot_Style_SURFACE = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Style_SURFACE) {
			MathNav_MathNav_Plot_Style_SURFACE.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Style_SURFACE);
			}
		}

		// Plot.Style.SURFACENOGRID relates to SURFACE as PATCHNOGRID relates to PATCH. It has
		// "p3ptchng" in slot 2 and the plain label "Surface".
		MathNav_MathNav_Plot_Style_SURFACENOGRID = (WmiCommand)commandLookupTable.get("Plot.Style.SURFACENOGRID");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Style_SURFACENOGRID);
		if (null == MathNav_MathNav_Plot_Style_SURFACENOGRID) {
			MathNav_MathNav_Plot_Style_SURFACENOGRID = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Style_SURFACENOGRID) {
			MathNav_MathNav_Plot_Style_SURFACENOGRID.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Style_SURFACENOGRID);
			}
		}

		// Plot.Style.SURFACECONTOUR is labelled "Surface with Contour" with "p3ptcont" in slot 2.
		// Its item sits just before the plain CONTOUR entry, which gets no resources in this
		// method.
		MathNav_MathNav_Plot_Style_SURFACECONTOUR = (WmiCommand)commandLookupTable.get("Plot.Style.SURFACECONTOUR");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Style_SURFACECONTOUR);
		if (null == MathNav_MathNav_Plot_Style_SURFACECONTOUR) {
			MathNav_MathNav_Plot_Style_SURFACECONTOUR = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Style_SURFACECONTOUR) {
			MathNav_MathNav_Plot_Style_SURFACECONTOUR.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Style_SURFACECONTOUR);
			}
		}

		// Plot.Style.LINE holds "~Line" in slot 0, while buildStyleLineItem passes "Line". The
		// tooltip set there matches slot 1 here.
		MathNav_MathNav_Plot_Style_LINE = (WmiCommand)commandLookupTable.get("Plot.Style.LINE");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Style_LINE);
		if (null == MathNav_MathNav_Plot_Style_LINE) {
			MathNav_MathNav_Plot_Style_LINE = WmiCommand.getCommandProxy("Plot.Style.LINE");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Style_LINE) {
			MathNav_MathNav_Plot_Style_LINE.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Style_LINE);
			}
		}

		// Plot.Style.POINT uses "P~oint" in slot 0. Plot.Symbol.POINT further down uses "~Point",
		// so the two point keys put the tilde before different letters.
		MathNav_MathNav_Plot_Style_POINT = (WmiCommand)commandLookupTable.get("Plot.Style.POINT");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Style_POINT);
		if (null == MathNav_MathNav_Plot_Style_POINT) {
			MathNav_MathNav_Plot_Style_POINT = WmiCommand.getCommandProxy("Plot.Style.POINT");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Style_POINT) {
			MathNav_MathNav_Plot_Style_POINT.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Style_POINT);
			}
		}

		// Gridstyle keys leave slots 1 and 2 null and put their description only in slot 5.
		// buildGridStyleRectangularItem likewise sets no tooltip on its item. Slot 7 is "WRITE",
		// as for the axis and style keys.
		MathNav_MathNav_Plot_Gridstyle_RECTANGULAR = (WmiCommand)commandLookupTable.get("Plot.Gridstyle.RECTANGULAR");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Gridstyle_RECTANGULAR);
		if (null == MathNav_MathNav_Plot_Gridstyle_RECTANGULAR) {
			MathNav_MathNav_Plot_Gridstyle_RECTANGULAR = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Gridstyle_RECTANGULAR) {
			MathNav_MathNav_Plot_Gridstyle_RECTANGULAR.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Gridstyle_RECTANGULAR);
			}
		}

		// Plot.Gridstyle.TRIANGULAR matches RECTANGULAR except for its "~Triangular" label and its
		// slot 5 text.
		MathNav_MathNav_Plot_Gridstyle_TRIANGULAR = (WmiCommand)commandLookupTable.get("Plot.Gridstyle.TRIANGULAR");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Gridstyle_TRIANGULAR);
		if (null == MathNav_MathNav_Plot_Gridstyle_TRIANGULAR) {
			MathNav_MathNav_Plot_Gridstyle_TRIANGULAR = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Gridstyle_TRIANGULAR) {
			MathNav_MathNav_Plot_Gridstyle_TRIANGULAR.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Gridstyle_TRIANGULAR);
			}
		}

		// The five Linestyle keys share the Gridstyle layout: a label in slot 0, a description in
		// slot 5, "WRITE" in slot 7, and nulls in slots 1 and 2. The Line submenu orders its
		// entries by the calls in buildLineMenu, so the order of these blocks has no effect on it.
		MathNav_MathNav_Plot_Linestyle_SOLID = (WmiCommand)commandLookupTable.get("Plot.Linestyle.SOLID");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Linestyle_SOLID);
		if (null == MathNav_MathNav_Plot_Linestyle_SOLID) {
			MathNav_MathNav_Plot_Linestyle_SOLID = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Linestyle_SOLID) {
			MathNav_MathNav_Plot_Linestyle_SOLID.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Linestyle_SOLID);
			}
		}

		// Plot.Linestyle.DASH uses "D~ash", DOT uses "D~ot" and DEFAULT uses "~Default". In these
		// three labels the tilde sits before a, o and D respectively.
		MathNav_MathNav_Plot_Linestyle_DASH = (WmiCommand)commandLookupTable.get("Plot.Linestyle.DASH");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Linestyle_DASH);
		if (null == MathNav_MathNav_Plot_Linestyle_DASH) {
			MathNav_MathNav_Plot_Linestyle_DASH = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Linestyle_DASH) {
			MathNav_MathNav_Plot_Linestyle_DASH.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Linestyle_DASH);
			}
		}

		// Plot.Linestyle.DOT backs the second Line submenu entry, ahead of DASH. buildLineDotItem
		// creates that item with the label "Dot".
		MathNav_MathNav_Plot_Linestyle_DOT = (WmiCommand)commandLookupTable.get("Plot.Linestyle.DOT");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Linestyle_DOT);
		if (null == MathNav_MathNav_Plot_Linestyle_DOT) {
			MathNav_MathNav_Plot_Linestyle_DOT = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Linestyle_DOT) {
			MathNav_MathNav_Plot_Linestyle_DOT.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Linestyle_DOT);
			}
		}

		// Plot.Linestyle.DASHDOT has "Das~h Dot" in slot 0, with the tilde inside the first word,
		// while buildLineDashDotItem passes "Dash Dot". Its slot 5 reads "Linestyle Dash Dot".
		MathNav_MathNav_Plot_Linestyle_DASHDOT = (WmiCommand)commandLookupTable.get("Plot.Linestyle.DASHDOT");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Linestyle_DASHDOT);
		if (null == MathNav_MathNav_Plot_Linestyle_DASHDOT) {
			MathNav_MathNav_Plot_Linestyle_DASHDOT = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Linestyle_DASHDOT) {
			MathNav_MathNav_Plot_Linestyle_DASHDOT.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Linestyle_DASHDOT);
			}
		}

		// Plot.Linestyle.DEFAULT backs an item that sits between two separators in the Line
		// submenu, after the pattern entries and before the width entry.
		MathNav_MathNav_Plot_Linestyle_DEFAULT = (WmiCommand)commandLookupTable.get("Plot.Linestyle.DEFAULT");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Linestyle_DEFAULT);
		if (null == MathNav_MathNav_Plot_Linestyle_DEFAULT) {
			MathNav_MathNav_Plot_Linestyle_DEFAULT = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Linestyle_DEFAULT) {
			MathNav_MathNav_Plot_Linestyle_DEFAULT.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Linestyle_DEFAULT);
			}
		}

		// Symbol keys use the Linestyle slot layout. Only six symbol keys get arrays here, while
		// buildSymbolMenu lists twelve items; the asterisk, diagonal cross, three solid variants
		// and symbol size keys get nothing from this method.
		MathNav_MathNav_Plot_Symbol_BOX = (WmiCommand)commandLookupTable.get("Plot.Symbol.BOX");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Symbol_BOX);
		if (null == MathNav_MathNav_Plot_Symbol_BOX) {
			MathNav_MathNav_Plot_Symbol_BOX = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Symbol_BOX) {
			MathNav_MathNav_Plot_Symbol_BOX.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Symbol_BOX);
			}
		}

		// Plot.Symbol.CIRCLE has "~Circle" in slot 0. buildSymbolCircleItem creates "Circle" and,
		// like every Symbol item builder, sets no tooltip, even though slot 5 here holds "Symbol
		// Circle".
		MathNav_MathNav_Plot_Symbol_CIRCLE = (WmiCommand)commandLookupTable.get("Plot.Symbol.CIRCLE");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Symbol_CIRCLE);
		if (null == MathNav_MathNav_Plot_Symbol_CIRCLE) {
			MathNav_MathNav_Plot_Symbol_CIRCLE = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Symbol_CIRCLE) {
			MathNav_MathNav_Plot_Symbol_CIRCLE.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Symbol_CIRCLE);
			}
		}

		// Plot.Symbol.CROSS uses "C~ross". Its item sits between the solid circle and the diamond
		// in the Symbol submenu.
		MathNav_MathNav_Plot_Symbol_CROSS = (WmiCommand)commandLookupTable.get("Plot.Symbol.CROSS");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Symbol_CROSS);
		if (null == MathNav_MathNav_Plot_Symbol_CROSS) {
			MathNav_MathNav_Plot_Symbol_CROSS = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Symbol_CROSS) {
			MathNav_MathNav_Plot_Symbol_CROSS.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Symbol_CROSS);
			}
		}

		// Plot.Symbol.DIAMOND puts the tilde before the fourth letter in "Dia~mond". Its solid
		// variant _SOLIDDIAMOND gets no array here.
		MathNav_MathNav_Plot_Symbol_DIAMOND = (WmiCommand)commandLookupTable.get("Plot.Symbol.DIAMOND");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Symbol_DIAMOND);
		if (null == MathNav_MathNav_Plot_Symbol_DIAMOND) {
			MathNav_MathNav_Plot_Symbol_DIAMOND = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Symbol_DIAMOND) {
			MathNav_MathNav_Plot_Symbol_DIAMOND.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Symbol_DIAMOND);
			}
		}

		// Plot.Symbol.POINT is a different key from Plot.Style.POINT. The two get arrays with
		// different slot 0 and slot 5 texts, and each is looked up by its own item builder.
		MathNav_MathNav_Plot_Symbol_POINT = (WmiCommand)commandLookupTable.get("Plot.Symbol.POINT");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Symbol_POINT);
		if (null == MathNav_MathNav_Plot_Symbol_POINT) {
			MathNav_MathNav_Plot_Symbol_POINT = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Symbol_POINT) {
			MathNav_MathNav_Plot_Symbol_POINT.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Symbol_POINT);
			}
		}

		// Plot.Symbol.DEFAULT has the same label "~Default" as Plot.Linestyle.DEFAULT. The keys
		// differ, so the two blocks set separate arrays.
		MathNav_MathNav_Plot_Symbol_DEFAULT = (WmiCommand)commandLookupTable.get("Plot.Symbol.DEFAULT");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Symbol_DEFAULT);
		if (null == MathNav_MathNav_Plot_Symbol_DEFAULT) {
			MathNav_MathNav_Plot_Symbol_DEFAULT = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Symbol_DEFAULT) {
			MathNav_MathNav_Plot_Symbol_DEFAULT.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Symbol_DEFAULT);
			}
		}

		// The Scaling keys have null in slot 7, where the style keys have "WRITE". The top-level
		// scaling item in buildPlotMenu uses the key Plot.SCALING, which this method does not
		// touch, although that item's label reads "Scaling Constrained" like slot 5 here.
		MathNav_MathNav_Plot_Scaling_CONSTRAINED = (WmiCommand)commandLookupTable.get("Plot.Scaling.CONSTRAINED");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Scaling_CONSTRAINED);
		if (null == MathNav_MathNav_Plot_Scaling_CONSTRAINED) {
			MathNav_MathNav_Plot_Scaling_CONSTRAINED = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Scaling_CONSTRAINED) {
			MathNav_MathNav_Plot_Scaling_CONSTRAINED.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Scaling_CONSTRAINED);
			}
		}

		// Plot.Scaling.UNCONSTRAINED also has null in slot 7. No item builder in this class looks
		// up this key or CONSTRAINED.
		MathNav_MathNav_Plot_Scaling_UNCONSTRAINED = (WmiCommand)commandLookupTable.get("Plot.Scaling.UNCONSTRAINED");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Scaling_UNCONSTRAINED);
		if (null == MathNav_MathNav_Plot_Scaling_UNCONSTRAINED) {
			MathNav_MathNav_Plot_Scaling_UNCONSTRAINED = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Scaling_UNCONSTRAINED) {
			MathNav_MathNav_Plot_Scaling_UNCONSTRAINED.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Scaling_UNCONSTRAINED);
			}
		}

		// The animation frame keys put one phrase in both slots 0 and 1, leave slot 5 null and
		// hold "READ" in slot 7, where the editing keys hold "WRITE". FIRSTFRAME has "animforw" in
		// slot 2.
		MathNav_MathNav_Plot_Animation_FIRSTFRAME = (WmiCommand)commandLookupTable.get("Plot.Animation.FIRSTFRAME");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Animation_FIRSTFRAME);
		if (null == MathNav_MathNav_Plot_Animation_FIRSTFRAME) {
			MathNav_MathNav_Plot_Animation_FIRSTFRAME = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Animation_FIRSTFRAME) {
			MathNav_MathNav_Plot_Animation_FIRSTFRAME.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Animation_FIRSTFRAME);
			}
		}

		// Plot.Animation.LASTFRAME has "animback" in slot 2. Neither FIRSTFRAME nor LASTFRAME has
		// an item in the Animation submenu built below.
		MathNav_MathNav_Plot_Animation_LASTFRAME = (WmiCommand)commandLookupTable.get("Plot.Animation.LASTFRAME");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Animation_LASTFRAME);
		if (null == MathNav_MathNav_Plot_Animation_LASTFRAME) {
			MathNav_MathNav_Plot_Animation_LASTFRAME = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Animation_LASTFRAME) {
			MathNav_MathNav_Plot_Animation_LASTFRAME.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Animation_LASTFRAME);
			}
		}

		// Plot.Animation.NEXTFRAME is the only frame key with an item builder.
		// buildAnimationNextFrameItem uses "Next Frame" as both label and tooltip, matching slots
		// 0 and 1.
		MathNav_MathNav_Plot_Animation_NEXTFRAME = (WmiCommand)commandLookupTable.get("Plot.Animation.NEXTFRAME");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Animation_NEXTFRAME);
		if (null == MathNav_MathNav_Plot_Animation_NEXTFRAME) {
			MathNav_MathNav_Plot_Animation_NEXTFRAME = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Animation_NEXTFRAME) {
			MathNav_MathNav_Plot_Animation_NEXTFRAME.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Animation_NEXTFRAME);
			}
		}

		// Plot.Animation.PREVFRAME has "animprev" in slot 2 and "READ" in slot 7, like the other
		// three frame keys.
		MathNav_MathNav_Plot_Animation_PREVFRAME = (WmiCommand)commandLookupTable.get("Plot.Animation.PREVFRAME");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Animation_PREVFRAME);
		if (null == MathNav_MathNav_Plot_Animation_PREVFRAME) {
			MathNav_MathNav_Plot_Animation_PREVFRAME = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Animation_PREVFRAME) {
			MathNav_MathNav_Plot_Animation_PREVFRAME.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Animation_PREVFRAME);
			}
		}

		// Plot.Animation.FRAMERATE differs from the frame keys in three ways: slot 1 is not the
		// same as slot 0, slot 0 contains a tilde in "Change ~FPS", and slot 7 is "WRITE".
		MathNav_MathNav_Plot_Animation_FRAMERATE = (WmiCommand)commandLookupTable.get("Plot.Animation.FRAMERATE");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Animation_FRAMERATE);
		if (null == MathNav_MathNav_Plot_Animation_FRAMERATE) {
			MathNav_MathNav_Plot_Animation_FRAMERATE = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Animation_FRAMERATE) {
			MathNav_MathNav_Plot_Animation_FRAMERATE.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Animation_FRAMERATE);
			}
		}

		// The Title keys repeat one phrase in slots 0, 1 and 5, leave slot 2 null and hold
		// "WRITE". buildTitleAddTitleItem has its own literal of that phrase for its label and
		// tooltip, so all of them change together only if each is edited.
		MathNav_MathNav_Plot_Title_ADDTITLE = (WmiCommand)commandLookupTable.get("Plot.Title.ADDTITLE");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Title_ADDTITLE);
		if (null == MathNav_MathNav_Plot_Title_ADDTITLE) {
			MathNav_MathNav_Plot_Title_ADDTITLE = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Title_ADDTITLE) {
			MathNav_MathNav_Plot_Title_ADDTITLE.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Title_ADDTITLE);
			}
		}

		// Plot.Title.EDITTITLE repeats "Edit Title" in slots 0, 1 and 5, and
		// buildTitleEditTitleItem creates the item that uses this key.
		MathNav_MathNav_Plot_Title_EDITTITLE = (WmiCommand)commandLookupTable.get("Plot.Title.EDITTITLE");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Title_EDITTITLE);
		if (null == MathNav_MathNav_Plot_Title_EDITTITLE) {
			MathNav_MathNav_Plot_Title_EDITTITLE = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Title_EDITTITLE) {
			MathNav_MathNav_Plot_Title_EDITTITLE.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Title_EDITTITLE);
			}
		}

		// Plot.Title.REMOVETITLE ends the title group. The Title submenu adds a separator right
		// after its item.
		MathNav_MathNav_Plot_Title_REMOVETITLE = (WmiCommand)commandLookupTable.get("Plot.Title.REMOVETITLE");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Title_REMOVETITLE);
		if (null == MathNav_MathNav_Plot_Title_REMOVETITLE) {
			MathNav_MathNav_Plot_Title_REMOVETITLE = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Title_REMOVETITLE) {
			MathNav_MathNav_Plot_Title_REMOVETITLE.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Title_REMOVETITLE);
			}
		}

		// Plot.Title.ADDCAPTION starts the caption group, which shares the Title submenu with the
		// title keys.
		MathNav_MathNav_Plot_Title_ADDCAPTION = (WmiCommand)commandLookupTable.get("Plot.Title.ADDCAPTION");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Title_ADDCAPTION);
		if (null == MathNav_MathNav_Plot_Title_ADDCAPTION) {
			MathNav_MathNav_Plot_Title_ADDCAPTION = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Title_ADDCAPTION) {
			MathNav_MathNav_Plot_Title_ADDCAPTION.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Title_ADDCAPTION);
			}
		}

		// Plot.Title.EDITCAPTION holds "Edit Caption" in slots 0, 1 and 5.
		MathNav_MathNav_Plot_Title_EDITCAPTION = (WmiCommand)commandLookupTable.get("Plot.Title.EDITCAPTION");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Title_EDITCAPTION);
		if (null == MathNav_MathNav_Plot_Title_EDITCAPTION) {
			MathNav_MathNav_Plot_Title_EDITCAPTION = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Title_EDITCAPTION) {
			MathNav_MathNav_Plot_Title_EDITCAPTION.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Title_EDITCAPTION);
			}
		}

		// Plot.Title.REMOVECAPTION backs the last Title entry. Its item builder uses "Remove
		// Caption" for both label and tooltip.
		MathNav_MathNav_Plot_Title_REMOVECAPTION = (WmiCommand)commandLookupTable.get("Plot.Title.REMOVECAPTION");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Title_REMOVECAPTION);
		if (null == MathNav_MathNav_Plot_Title_REMOVECAPTION) {
			MathNav_MathNav_Plot_Title_REMOVECAPTION = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Title_REMOVECAPTION) {
			MathNav_MathNav_Plot_Title_REMOVECAPTION.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Title_REMOVECAPTION);
			}
		}

		// The four LegendPosition keys get the default-only array, with no label text. The
		// Position items below look up keys with an extra ".Legend" segment, such as
		// Plot.Legend.LegendPosition._TOP. Those are different strings from these, and those items
		// take their labels from literals in the item builders.
		MathNav_MathNav_Plot_LegendPosition__TOP = (WmiCommand)commandLookupTable.get("Plot.LegendPosition._TOP");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_LegendPosition__TOP);
		if (null == MathNav_MathNav_Plot_LegendPosition__TOP) {
			MathNav_MathNav_Plot_LegendPosition__TOP = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_LegendPosition__TOP) {
			MathNav_MathNav_Plot_LegendPosition__TOP.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_LegendPosition__TOP);
			}
		}

		// Plot.LegendPosition._BOTTOM gets the same default-only array as _TOP. The leading
		// underscore is part of the key string and has to be kept wherever the key is written.
		MathNav_MathNav_Plot_LegendPosition__BOTTOM = (WmiCommand)commandLookupTable.get("Plot.LegendPosition._BOTTOM");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_LegendPosition__BOTTOM);
		if (null == MathNav_MathNav_Plot_LegendPosition__BOTTOM) {
			MathNav_MathNav_Plot_LegendPosition__BOTTOM = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_LegendPosition__BOTTOM) {
			MathNav_MathNav_Plot_LegendPosition__BOTTOM.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_LegendPosition__BOTTOM);
			}
		}

		// Plot.LegendPosition._LEFT is treated exactly like _TOP and _BOTTOM.
		MathNav_MathNav_Plot_LegendPosition__LEFT = (WmiCommand)commandLookupTable.get("Plot.LegendPosition._LEFT");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_LegendPosition__LEFT);
		if (null == MathNav_MathNav_Plot_LegendPosition__LEFT) {
			MathNav_MathNav_Plot_LegendPosition__LEFT = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_LegendPosition__LEFT) {
			MathNav_MathNav_Plot_LegendPosition__LEFT.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_LegendPosition__LEFT);
			}
		}

		// Plot.LegendPosition._RIGHT is the last of the four legend position keys, all of which
		// get the same array.
		MathNav_MathNav_Plot_LegendPosition__RIGHT = (WmiCommand)commandLookupTable.get("Plot.LegendPosition._RIGHT");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_LegendPosition__RIGHT);
		if (null == MathNav_MathNav_Plot_LegendPosition__RIGHT) {
			MathNav_MathNav_Plot_LegendPosition__RIGHT = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_LegendPosition__RIGHT) {
			MathNav_MathNav_Plot_LegendPosition__RIGHT.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_LegendPosition__RIGHT);
			}
		}

		// The four View keys also get the default-only array. The Axes submenu items for switching
		// axes and for creating or removing the second axis look up Plot.Axes.VIEW0,
		// Plot.Axes.VIEW1, Plot.Axes.CREATE_SECOND_AXIS and Plot.Axes.REMOVE_SECOND_AXIS, which
		// are different strings from these Plot.View keys.
		MathNav_MathNav_Plot_View_VIEW0 = (WmiCommand)commandLookupTable.get("Plot.View.VIEW0");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_View_VIEW0);
		if (null == MathNav_MathNav_Plot_View_VIEW0) {
			MathNav_MathNav_Plot_View_VIEW0 = WmiCommand.getCommandProxy("Plot.View.VIEW0");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_View_VIEW0) {
			MathNav_MathNav_Plot_View_VIEW0.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_View_VIEW0);
			}
		}

		// Plot.View.VIEW1 gets the same array as VIEW0.
		MathNav_MathNav_Plot_View_VIEW1 = (WmiCommand)commandLookupTable.get("Plot.View.VIEW1");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_View_VIEW1);
		if (null == MathNav_MathNav_Plot_View_VIEW1) {
			MathNav_MathNav_Plot_View_VIEW1 = WmiCommand.getCommandProxy("Plot.View.VIEW1");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_View_VIEW1) {
			MathNav_MathNav_Plot_View_VIEW1.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_View_VIEW1);
			}
		}

		// Plot.View.REMOVE_SECOND_AXIS gets the default-only array like the other View keys.
		MathNav_MathNav_Plot_View_REMOVE_SECOND_AXIS = (WmiCommand)commandLookupTable.get("Plot.View.REMOVE_SECOND_AXIS");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_View_REMOVE_SECOND_AXIS);
		if (null == MathNav_MathNav_Plot_View_REMOVE_SECOND_AXIS) {
			MathNav_MathNav_Plot_View_REMOVE_SECOND_AXIS = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_View_REMOVE_SECOND_AXIS) {
			MathNav_MathNav_Plot_View_REMOVE_SECOND_AXIS.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_View_REMOVE_SECOND_AXIS);
			}
		}

		// Plot.View.CREATE_SECOND_AXIS is the last View key and gets the same array.
		MathNav_MathNav_Plot_View_CREATE_SECOND_AXIS = (WmiCommand)commandLookupTable.get("Plot.View.CREATE_SECOND_AXIS");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_View_CREATE_SECOND_AXIS);
		if (null == MathNav_MathNav_Plot_View_CREATE_SECOND_AXIS) {
			MathNav_MathNav_Plot_View_CREATE_SECOND_AXIS = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_View_CREATE_SECOND_AXIS) {
			MathNav_MathNav_Plot_View_CREATE_SECOND_AXIS.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_View_CREATE_SECOND_AXIS);
			}
		}

		// Light keys put a label in slot 0, a description in slot 5 and "WRITE" in slot 7. For
		// NONE, the description "Light off" differs from the label "None", which
		// buildLightNoneItem passes to createMenuItem.
		MathNav_MathNav_Plot_Light_NONE = (WmiCommand)commandLookupTable.get("Plot.Light.NONE");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Light_NONE);
		if (null == MathNav_MathNav_Plot_Light_NONE) {
			MathNav_MathNav_Plot_Light_NONE = WmiCommand.getCommandProxy("Plot.Light.NONE");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Light_NONE) {
			MathNav_MathNav_Plot_Light_NONE.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Light_NONE);
			}
		}

		// LIGHT_1 to LIGHT_4 repeat "Light n" in slots 0 and 5. The key uses an underscore where
		// the label uses a space, so LIGHT_1 becomes "Light 1".
		MathNav_MathNav_Plot_Light_LIGHT_1 = (WmiCommand)commandLookupTable.get("Plot.Light.LIGHT_1");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Light_LIGHT_1);
		if (null == MathNav_MathNav_Plot_Light_LIGHT_1) {
			MathNav_MathNav_Plot_Light_LIGHT_1 = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Light_LIGHT_1) {
			MathNav_MathNav_Plot_Light_LIGHT_1.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Light_LIGHT_1);
			}
		}

		// Plot.Light.LIGHT_2 follows the LIGHT_1 pattern with "Light 2".
		MathNav_MathNav_Plot_Light_LIGHT_2 = (WmiCommand)commandLookupTable.get("Plot.Light.LIGHT_2");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Light_LIGHT_2);
		if (null == MathNav_MathNav_Plot_Light_LIGHT_2) {
			MathNav_MathNav_Plot_Light_LIGHT_2 = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Light_LIGHT_2) {
			MathNav_MathNav_Plot_Light_LIGHT_2.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Light_LIGHT_2);
			}
		}

		// Plot.Light.LIGHT_3 follows the same pattern with "Light 3".
		MathNav_MathNav_Plot_Light_LIGHT_3 = (WmiCommand)commandLookupTable.get("Plot.Light.LIGHT_3");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Light_LIGHT_3);
		if (null == MathNav_MathNav_Plot_Light_LIGHT_3) {
			MathNav_MathNav_Plot_Light_LIGHT_3 = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Light_LIGHT_3) {
			MathNav_MathNav_Plot_Light_LIGHT_3.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Light_LIGHT_3);
			}
		}

		// Plot.Light.LIGHT_4 is the last numbered light key, with "Light 4".
		MathNav_MathNav_Plot_Light_LIGHT_4 = (WmiCommand)commandLookupTable.get("Plot.Light.LIGHT_4");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Light_LIGHT_4);
		if (null == MathNav_MathNav_Plot_Light_LIGHT_4) {
			MathNav_MathNav_Plot_Light_LIGHT_4 = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Light_LIGHT_4) {
			MathNav_MathNav_Plot_Light_LIGHT_4.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Light_LIGHT_4);
			}
		}

		// Plot.Light.USER is the only key in this method with "NONE" in slot 7. Unlike the other
		// light keys, its slot 5 is null.
		MathNav_MathNav_Plot_Light_USER = (WmiCommand)commandLookupTable.get("Plot.Light.USER");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Light_USER);
		if (null == MathNav_MathNav_Plot_Light_USER) {
			MathNav_MathNav_Plot_Light_USER = WmiCommand.getCommandProxy("Plot.Light.USER");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Light_USER) {
			MathNav_MathNav_Plot_Light_USER.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Light_USER);
			}
		}

		// The Orient keys follow the Light layout. DEFAULT_SETTINGS holds "Default" in slot 0 and
		// "Default Orientation" in slot 5, and it backs the first entry of the Orientation
		// submenu.
		MathNav_MathNav_Plot_Orient_DEFAULT_SETTINGS = (WmiCommand)commandLookupTable.get("Plot.Orient.DEFAULT_SETTINGS");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Orient_DEFAULT_SETTINGS);
		if (null == MathNav_MathNav_Plot_Orient_DEFAULT_SETTINGS) {
			MathNav_MathNav_Plot_Orient_DEFAULT_SETTINGS = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Orient_DEFAULT_SETTINGS) {
			MathNav_MathNav_Plot_Orient_DEFAULT_SETTINGS.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Orient_DEFAULT_SETTINGS);
			}
		}

		// "Default rotation" in slot 0 and "Default Rotation" in slot 5 differ only in
		// capitalisation. The item builder uses the slot 0 form.
		MathNav_MathNav_Plot_Orient_DEFAULT_ROTATION = (WmiCommand)commandLookupTable.get("Plot.Orient.DEFAULT_ROTATION");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Orient_DEFAULT_ROTATION);
		if (null == MathNav_MathNav_Plot_Orient_DEFAULT_ROTATION) {
			MathNav_MathNav_Plot_Orient_DEFAULT_ROTATION = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Orient_DEFAULT_ROTATION) {
			MathNav_MathNav_Plot_Orient_DEFAULT_ROTATION.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Orient_DEFAULT_ROTATION);
			}
		}

		// Plot.Orient.DEFAULT_TRANSLATION follows the DEFAULT_ROTATION pattern, with lowercase in
		// slot 0 and title case in slot 5.
		MathNav_MathNav_Plot_Orient_DEFAULT_TRANSLATION = (WmiCommand)commandLookupTable.get("Plot.Orient.DEFAULT_TRANSLATION");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Orient_DEFAULT_TRANSLATION);
		if (null == MathNav_MathNav_Plot_Orient_DEFAULT_TRANSLATION) {
			MathNav_MathNav_Plot_Orient_DEFAULT_TRANSLATION = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Orient_DEFAULT_TRANSLATION) {
			MathNav_MathNav_Plot_Orient_DEFAULT_TRANSLATION.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Orient_DEFAULT_TRANSLATION);
			}
		}

		// Plot.Orient.DEFAULT_SCALE is labelled by size rather than scale: "Default size" here and
		// in buildOrientDefaultScaleItem.
		MathNav_MathNav_Plot_Orient_DEFAULT_SCALE = (WmiCommand)commandLookupTable.get("Plot.Orient.DEFAULT_SCALE");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Orient_DEFAULT_SCALE);
		if (null == MathNav_MathNav_Plot_Orient_DEFAULT_SCALE) {
			MathNav_MathNav_Plot_Orient_DEFAULT_SCALE = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Orient_DEFAULT_SCALE) {
			MathNav_MathNav_Plot_Orient_DEFAULT_SCALE.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Orient_DEFAULT_SCALE);
			}
		}

		// Plot.Orient.ZERO_ROTATION gets the default-only array and has no item in the Orientation
		// submenu. That submenu instead lists the X, Y and Z axis keys, which this method does not
		// touch.
		MathNav_MathNav_Plot_Orient_ZERO_ROTATION = (WmiCommand)commandLookupTable.get("Plot.Orient.ZERO_ROTATION");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Orient_ZERO_ROTATION);
		if (null == MathNav_MathNav_Plot_Orient_ZERO_ROTATION) {
			MathNav_MathNav_Plot_Orient_ZERO_ROTATION = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Orient_ZERO_ROTATION) {
			MathNav_MathNav_Plot_Orient_ZERO_ROTATION.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Orient_ZERO_ROTATION);
			}
		}

		// Axis label keys and their slot 0 texts line up as follows: 0X with horizontal, 0Y with
		// vertical and 1Y with secondary. Slot 5 holds the generic "Add axis label", shared by all
		// three ADD keys.
		MathNav_MathNav_Plot_Axes_Labels_ADD0X = (WmiCommand)commandLookupTable.get("Plot.Axes.Labels.ADD0X");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Axes_Labels_ADD0X);
		if (null == MathNav_MathNav_Plot_Axes_Labels_ADD0X) {
			MathNav_MathNav_Plot_Axes_Labels_ADD0X = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Axes_Labels_ADD0X) {
			MathNav_MathNav_Plot_Axes_Labels_ADD0X.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Axes_Labels_ADD0X);
			}
		}

		// Plot.Axes.Labels.EDIT0X holds "Edit horizontal" in slot 0 and the generic "Edit axis
		// label" in slot 5.
		MathNav_MathNav_Plot_Axes_Labels_EDIT0X = (WmiCommand)commandLookupTable.get("Plot.Axes.Labels.EDIT0X");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Axes_Labels_EDIT0X);
		if (null == MathNav_MathNav_Plot_Axes_Labels_EDIT0X) {
			MathNav_MathNav_Plot_Axes_Labels_EDIT0X = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Axes_Labels_EDIT0X) {
			MathNav_MathNav_Plot_Axes_Labels_EDIT0X.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Axes_Labels_EDIT0X);
			}
		}

		// Plot.Axes.Labels.REMOVE0X ends the horizontal group. The Labels submenu adds a separator
		// after its item.
		MathNav_MathNav_Plot_Axes_Labels_REMOVE0X = (WmiCommand)commandLookupTable.get("Plot.Axes.Labels.REMOVE0X");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Axes_Labels_REMOVE0X);
		if (null == MathNav_MathNav_Plot_Axes_Labels_REMOVE0X) {
			MathNav_MathNav_Plot_Axes_Labels_REMOVE0X = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Axes_Labels_REMOVE0X) {
			MathNav_MathNav_Plot_Axes_Labels_REMOVE0X.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Axes_Labels_REMOVE0X);
			}
		}

		// Plot.Axes.Labels.ADD0Y starts the vertical group, with "Add vertical" in slot 0.
		MathNav_MathNav_Plot_Axes_Labels_ADD0Y = (WmiCommand)commandLookupTable.get("Plot.Axes.Labels.ADD0Y");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Axes_Labels_ADD0Y);
		if (null == MathNav_MathNav_Plot_Axes_Labels_ADD0Y) {
			MathNav_MathNav_Plot_Axes_Labels_ADD0Y = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Axes_Labels_ADD0Y) {
			MathNav_MathNav_Plot_Axes_Labels_ADD0Y.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Axes_Labels_ADD0Y);
			}
		}

		// Plot.Axes.Labels.EDIT0Y shares its slot 5 text with EDIT0X and EDIT1Y.
		MathNav_MathNav_Plot_Axes_Labels_EDIT0Y = (WmiCommand)commandLookupTable.get("Plot.Axes.Labels.EDIT0Y");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Axes_Labels_EDIT0Y);
		if (null == MathNav_MathNav_Plot_Axes_Labels_EDIT0Y) {
			MathNav_MathNav_Plot_Axes_Labels_EDIT0Y = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Axes_Labels_EDIT0Y) {
			MathNav_MathNav_Plot_Axes_Labels_EDIT0Y.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Axes_Labels_EDIT0Y);
			}
		}

		// Plot.Axes.Labels.REMOVE0Y ends the vertical group. In the Labels submenu, a Z group
		// follows it, and that group's keys get no array here.
		MathNav_MathNav_Plot_Axes_Labels_REMOVE0Y = (WmiCommand)commandLookupTable.get("Plot.Axes.Labels.REMOVE0Y");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Axes_Labels_REMOVE0Y);
		if (null == MathNav_MathNav_Plot_Axes_Labels_REMOVE0Y) {
			MathNav_MathNav_Plot_Axes_Labels_REMOVE0Y = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Axes_Labels_REMOVE0Y) {
			MathNav_MathNav_Plot_Axes_Labels_REMOVE0Y.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Axes_Labels_REMOVE0Y);
			}
		}

		// Plot.Axes.Labels.ADD1Y starts the secondary-axis group, which comes last in the Labels
		// submenu.
		MathNav_MathNav_Plot_Axes_Labels_ADD1Y = (WmiCommand)commandLookupTable.get("Plot.Axes.Labels.ADD1Y");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Axes_Labels_ADD1Y);
		if (null == MathNav_MathNav_Plot_Axes_Labels_ADD1Y) {
			MathNav_MathNav_Plot_Axes_Labels_ADD1Y = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Axes_Labels_ADD1Y) {
			MathNav_MathNav_Plot_Axes_Labels_ADD1Y.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Axes_Labels_ADD1Y);
			}
		}

		// Plot.Axes.Labels.EDIT1Y holds "Edit secondary" in slot 0 and "Edit secondary axis label"
		// in slot 1.
		MathNav_MathNav_Plot_Axes_Labels_EDIT1Y = (WmiCommand)commandLookupTable.get("Plot.Axes.Labels.EDIT1Y");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Axes_Labels_EDIT1Y);
		if (null == MathNav_MathNav_Plot_Axes_Labels_EDIT1Y) {
			MathNav_MathNav_Plot_Axes_Labels_EDIT1Y = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Axes_Labels_EDIT1Y) {
			MathNav_MathNav_Plot_Axes_Labels_EDIT1Y.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Axes_Labels_EDIT1Y);
			}
		}

		// Plot.Axes.Labels.REMOVE1Y is the last axis label key here. The ADD0Z, EDIT0Z and
		// REMOVE0Z keys used by the Labels submenu are not set up in this method.
		MathNav_MathNav_Plot_Axes_Labels_REMOVE1Y = (WmiCommand)commandLookupTable.get("Plot.Axes.Labels.REMOVE1Y");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Axes_Labels_REMOVE1Y);
		if (null == MathNav_MathNav_Plot_Axes_Labels_REMOVE1Y) {
			MathNav_MathNav_Plot_Axes_Labels_REMOVE1Y = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Axes_Labels_REMOVE1Y) {
			MathNav_MathNav_Plot_Axes_Labels_REMOVE1Y.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Axes_Labels_REMOVE1Y);
			}
		}

		// Transform mode keys fill slots 0, 1 and 2 and leave slot 5 null. MODE_PPROBE's slot 1
		// "Point Probe" equals the tooltip set in buildManipulatorPointProbeItem.
		MathNav_Plot_Transform_MODE_PPROBE = (WmiCommand)commandLookupTable.get("Plot.Transform.MODE_PPROBE");
		isOldCommandInstance = (null != MathNav_Plot_Transform_MODE_PPROBE);
		if (null == MathNav_Plot_Transform_MODE_PPROBE) {
			MathNav_Plot_Transform_MODE_PPROBE = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
			isOldCommandInstance = false;
		}
		if (null != MathNav_Plot_Transform_MODE_PPROBE) {
			MathNav_Plot_Transform_MODE_PPROBE.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_Plot_Transform_MODE_PPROBE);
			}
		}

		// Plot.Transform.MODE_ROTATE has "rotate" in slot 2, and its slot 1 "Rotate the plot" is
		// used as the Rotate item's tooltip.
		MathNav_Plot_Transform_MODE_ROTATE = (WmiCommand)commandLookupTable.get("Plot.Transform.MODE_ROTATE");
		isOldCommandInstance = (null != MathNav_Plot_Transform_MODE_ROTATE);
		if (null == MathNav_Plot_Transform_MODE_ROTATE) {
			MathNav_Plot_Transform_MODE_ROTATE = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
			isOldCommandInstance = false;
		}
		if (null != MathNav_Plot_Transform_MODE_ROTATE) {
			MathNav_Plot_Transform_MODE_ROTATE.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_Plot_Transform_MODE_ROTATE);
			}
		}

		// Plot.Transform.MODE_TRANSLATE is labelled "P~an" even though its key says translate. The
		// Manipulator item built from it reads "Pan", and its tooltip is "Translate plot axes".
		MathNav_Plot_Transform_MODE_TRANSLATE = (WmiCommand)commandLookupTable.get("Plot.Transform.MODE_TRANSLATE");
		isOldCommandInstance = (null != MathNav_Plot_Transform_MODE_TRANSLATE);
		if (null == MathNav_Plot_Transform_MODE_TRANSLATE) {
			MathNav_Plot_Transform_MODE_TRANSLATE = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
			isOldCommandInstance = false;
		}
		if (null != MathNav_Plot_Transform_MODE_TRANSLATE) {
			MathNav_Plot_Transform_MODE_TRANSLATE.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_Plot_Transform_MODE_TRANSLATE);
			}
		}

		// MODE_SCALE gets a full array, but the Manipulator submenu lists only the zoom-in and
		// zoom-out keys. Its slot 2 value "scale_plus" is the same as ZOOM_IN's.
		MathNav_Plot_Transform_MODE_SCALE = (WmiCommand)commandLookupTable.get("Plot.Transform.MODE_SCALE");
		isOldCommandInstance = (null != MathNav_Plot_Transform_MODE_SCALE);
		if (null == MathNav_Plot_Transform_MODE_SCALE) {
			MathNav_Plot_Transform_MODE_SCALE = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
			isOldCommandInstance = false;
		}
		if (null != MathNav_Plot_Transform_MODE_SCALE) {
			MathNav_Plot_Transform_MODE_SCALE.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_Plot_Transform_MODE_SCALE);
			}
		}

		// Plot.Transform.MODE_SCALE_ZOOM_IN repeats "Zoom in" in slots 0 and 1, and its item
		// builder uses that text for both label and tooltip.
		MathNav_Plot_Transform_MODE_SCALE_ZOOM_IN = (WmiCommand)commandLookupTable.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
		isOldCommandInstance = (null != MathNav_Plot_Transform_MODE_SCALE_ZOOM_IN);
		if (null == MathNav_Plot_Transform_MODE_SCALE_ZOOM_IN) {
			MathNav_Plot_Transform_MODE_SCALE_ZOOM_IN = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
			isOldCommandInstance = false;
		}
		if (null != MathNav_Plot_Transform_MODE_SCALE_ZOOM_IN) {
			MathNav_Plot_Transform_MODE_SCALE_ZOOM_IN.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_Plot_Transform_MODE_SCALE_ZOOM_IN);
			}
		}

		// Plot.Transform.MODE_SCALE_ZOOM_OUT has "scale_minus" in slot 2, the counterpart of
		// ZOOM_IN's "scale_plus".
		MathNav_Plot_Transform_MODE_SCALE_ZOOM_OUT = (WmiCommand)commandLookupTable.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
		isOldCommandInstance = (null != MathNav_Plot_Transform_MODE_SCALE_ZOOM_OUT);
		if (null == MathNav_Plot_Transform_MODE_SCALE_ZOOM_OUT) {
			MathNav_Plot_Transform_MODE_SCALE_ZOOM_OUT = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
			isOldCommandInstance = false;
		}
		if (null != MathNav_Plot_Transform_MODE_SCALE_ZOOM_OUT) {
			MathNav_Plot_Transform_MODE_SCALE_ZOOM_OUT.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_Plot_Transform_MODE_SCALE_ZOOM_OUT);
			}
		}

		// Plot.Transform.MODE_CLICK_AND_DRAG has "clickonplot_mac" in slot 2, the only slot 2
		// value in this method with an underscore suffix of that form.
		MathNav_Plot_Transform_MODE_CLICK_AND_DRAG = (WmiCommand)commandLookupTable.get("Plot.Transform.MODE_CLICK_AND_DRAG");
		isOldCommandInstance = (null != MathNav_Plot_Transform_MODE_CLICK_AND_DRAG);
		if (null == MathNav_Plot_Transform_MODE_CLICK_AND_DRAG) {
			MathNav_Plot_Transform_MODE_CLICK_AND_DRAG = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
			isOldCommandInstance = false;
		}
		if (null != MathNav_Plot_Transform_MODE_CLICK_AND_DRAG) {
			MathNav_Plot_Transform_MODE_CLICK_AND_DRAG.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_Plot_Transform_MODE_CLICK_AND_DRAG);
			}
		}

		// The Probe keys follow the Transform layout. PROBE_NONE's slot 1 "Selection tool" is the
		// tooltip on the Probe Info "None" item, and its slot 2 is "FreeCursor".
		MathNav_Plot_Probe_PROBE_NONE = (WmiCommand)commandLookupTable.get("Plot.Probe.PROBE_NONE");
		isOldCommandInstance = (null != MathNav_Plot_Probe_PROBE_NONE);
		if (null == MathNav_Plot_Probe_PROBE_NONE) {
			MathNav_Plot_Probe_PROBE_NONE = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
			isOldCommandInstance = false;
		}
		if (null != MathNav_Plot_Probe_PROBE_NONE) {
			MathNav_Plot_Probe_PROBE_NONE.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_Plot_Probe_PROBE_NONE);
			}
		}

		// Plot.Probe.PROBE_CURSOR has "ExtendedFreeCursor" in slot 2, which is PROBE_NONE's slot 2
		// value with a prefix added.
		MathNav_Plot_Probe_PROBE_CURSOR = (WmiCommand)commandLookupTable.get("Plot.Probe.PROBE_CURSOR");
		isOldCommandInstance = (null != MathNav_Plot_Probe_PROBE_CURSOR);
		if (null == MathNav_Plot_Probe_PROBE_CURSOR) {
			MathNav_Plot_Probe_PROBE_CURSOR = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
			isOldCommandInstance = false;
		}
		if (null != MathNav_Plot_Probe_PROBE_CURSOR) {
			MathNav_Plot_Probe_PROBE_CURSOR.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_Plot_Probe_PROBE_CURSOR);
			}
		}

		// Plot.Probe.PROBE_NEARDATUM has "ExtendedSnapDataCursor" in slot 2. The Probe Info
		// submenu lists it last, after NEARLINE, the reverse of the order of these blocks.
		MathNav_Plot_Probe_PROBE_NEARDATUM = (WmiCommand)commandLookupTable.get("Plot.Probe.PROBE_NEARDATUM");
		isOldCommandInstance = (null != MathNav_Plot_Probe_PROBE_NEARDATUM);
		if (null == MathNav_Plot_Probe_PROBE_NEARDATUM) {
			MathNav_Plot_Probe_PROBE_NEARDATUM = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
			isOldCommandInstance = false;
		}
		if (null != MathNav_Plot_Probe_PROBE_NEARDATUM) {
			MathNav_Plot_Probe_PROBE_NEARDATUM.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_Plot_Probe_PROBE_NEARDATUM);
			}
		}

		// Plot.Probe.PROBE_NEARLINE has "ExtendedSnapCursor" in slot 2, and its slot 1 text
		// becomes the tooltip of the "Nearest point on line" item.
		MathNav_Plot_Probe_PROBE_NEARLINE = (WmiCommand)commandLookupTable.get("Plot.Probe.PROBE_NEARLINE");
		isOldCommandInstance = (null != MathNav_Plot_Probe_PROBE_NEARLINE);
		if (null == MathNav_Plot_Probe_PROBE_NEARLINE) {
			MathNav_Plot_Probe_PROBE_NEARLINE = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
			isOldCommandInstance = false;
		}
		if (null != MathNav_Plot_Probe_PROBE_NEARLINE) {
			MathNav_Plot_Probe_PROBE_NEARLINE.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_Plot_Probe_PROBE_NEARLINE);
			}
		}

		// This is the last block. Plot.Axes.SET_DEFAULT_VIEW puts "Reset view" in slots 0, 1 and 5
		// and "defaxes" in slot 2. buildAxesResetViewItem uses the same text for label and
		// tooltip.
		MathNav_MathNav_Plot_Axes_SET_DEFAULT_VIEW = (WmiCommand)commandLookupTable.get("Plot.Axes.SET_DEFAULT_VIEW");
		isOldCommandInstance = (null != MathNav_MathNav_Plot_Axes_SET_DEFAULT_VIEW);
		if (null == MathNav_MathNav_Plot_Axes_SET_DEFAULT_VIEW) {
			MathNav_MathNav_Plot_Axes_SET_DEFAULT_VIEW = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
			isOldCommandInstance = false;
		}
		if (null != MathNav_MathNav_Plot_Axes_SET_DEFAULT_VIEW) {
			MathNav_MathNav_Plot_Axes_SET_DEFAULT_VIEW.setResources(
					new String[]{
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
			if (isOldCommandInstance) {
				WmiCommand.registerCommand(MathNav_MathNav_Plot_Axes_SET_DEFAULT_VIEW);
			}
		}

		// Re-enable WmiCommand auto-registration
		WmiCommand.setAutoRegister(true);
		// This line runs only after the setAutoRegister(true) call above it. There is no
		// try/finally, so an exception from any earlier step exits before both that call and this
		// return.
		return true;
	}


	/**
	 * Entry point from WmiMenuBuilder, where the caller supplies the top-level JMenu.
	 * buildPlotMenu sets that menu's text to "Plot" and appends to it without clearing it first.
	 * Calling this twice on the same menu therefore adds a second full set of submenus.
	 */
	public void buildMenu(JMenu rootMenu) {
		buildPlotMenu(rootMenu);
	}

	/**
	 * Builds sixteen submenus and one plain item, in groups split by three separators. Each
	 * submenu is a new JMenu that its own builder fills and names, and it is added without a null
	 * or emptiness check. A submenu whose commands all come back null therefore still appears,
	 * with no entries.
	 */
	private void buildPlotMenu(JMenu _Plot_) {

		// This overwrites whatever text the caller's menu already had.
		_Plot_.setText( "Plot" );


		// This is used only for the scaling item below; every submenu has its own local.
		JMenuItem menuItem;


		// Style comes first. Each submenu is filled before it is attached, so it is complete by
		// the time it becomes a child of the Plot menu.
		JMenu MathNav_MathNav_Plot_Style_submenu = new JMenu();
		buildStyleMenu(MathNav_MathNav_Plot_Style_submenu);
		_Plot_.add(MathNav_MathNav_Plot_Style_submenu);
		JMenu MathNav_MathNav_Plot_Symbol_submenu = new JMenu();
		buildSymbolMenu(MathNav_MathNav_Plot_Symbol_submenu);
		_Plot_.add(MathNav_MathNav_Plot_Symbol_submenu);
		JMenu MathNav_MathNav_Plot_Linestyle_submenu = new JMenu();
		buildLineMenu(MathNav_MathNav_Plot_Linestyle_submenu);
		_Plot_.add(MathNav_MathNav_Plot_Linestyle_submenu);
		JMenu MathNav_MathNav_Plot_Gridstyle_submenu = new JMenu();
		buildGridStyleMenu(MathNav_MathNav_Plot_Gridstyle_submenu);
		_Plot_.add(MathNav_MathNav_Plot_Gridstyle_submenu);
		JMenu MathNav_MathNav_Plot_Color_submenu = new JMenu();
		buildColorMenu(MathNav_MathNav_Plot_Color_submenu);
		_Plot_.add(MathNav_MathNav_Plot_Color_submenu);
		JMenu MathNav_MathNav_Plot_Tranparency_submenu = new JMenu();
		buildTransparencyMenu(MathNav_MathNav_Plot_Tranparency_submenu);
		_Plot_.add(MathNav_MathNav_Plot_Tranparency_submenu);
		JMenu MathNav_MathNav_Plot_Glossiness_submenu = new JMenu();
		buildGlossinessMenu(MathNav_MathNav_Plot_Glossiness_submenu);
		_Plot_.add(MathNav_MathNav_Plot_Glossiness_submenu);
		JMenu MathNav_MathNav_Plot_Orient_submenu = new JMenu();
		buildOrientationMenu(MathNav_MathNav_Plot_Orient_submenu);
		_Plot_.add(MathNav_MathNav_Plot_Orient_submenu);
		JMenu MathNav_MathNav_Plot_Light_submenu = new JMenu();
		buildLightingMenu(MathNav_MathNav_Plot_Light_submenu);
		_Plot_.add(MathNav_MathNav_Plot_Light_submenu);
		// The first separator ends the run from Style to Lighting and begins the Axes, Legend,
		// Title and scaling group.
		_Plot_.addSeparator();
		JMenu MathNav_MathNav_Plot_Axes_submenu = new JMenu();
		buildAxesMenu(MathNav_MathNav_Plot_Axes_submenu);
		_Plot_.add(MathNav_MathNav_Plot_Axes_submenu);
		JMenu MathNav_MathNav_Plot_Legend_submenu = new JMenu();
		buildLegendMenu(MathNav_MathNav_Plot_Legend_submenu);
		_Plot_.add(MathNav_MathNav_Plot_Legend_submenu);
		JMenu MathNav_MathNav_Plot_Title_submenu = new JMenu();
		buildTitleMenu(MathNav_MathNav_Plot_Title_submenu);
		_Plot_.add(MathNav_MathNav_Plot_Title_submenu);
		// This is the only direct item on the Plot menu. It uses the key Plot.SCALING and is added
		// only when non-null. It receives _Plot_ as its root menu, so addMenuListeners gets the
		// top-level menu here instead of a submenu.
		menuItem = buildPlotScalingItem(_Plot_);
		if (menuItem != null) {
			_Plot_.add(menuItem);
		}
		// The second separator comes before the Manipulator and Probe Info submenus.
		_Plot_.addSeparator();
		JMenu MathNav_MathNav_Plot_Manipulator_submenu = new JMenu();
		buildManipulatorMenu(MathNav_MathNav_Plot_Manipulator_submenu);
		_Plot_.add(MathNav_MathNav_Plot_Manipulator_submenu);
		JMenu MathNav_MathNav_Plot_Probe_submenu = new JMenu();
		buildProbeInfoMenu(MathNav_MathNav_Plot_Probe_submenu);
		_Plot_.add(MathNav_MathNav_Plot_Probe_submenu);
		// The third separator comes before Animation and Export.
		_Plot_.addSeparator();
		JMenu MathNav_MathNav_Plot_Animation_submenu = new JMenu();
		buildAnimationMenu(MathNav_MathNav_Plot_Animation_submenu);
		_Plot_.add(MathNav_MathNav_Plot_Animation_submenu);
		// Export places keys with both the Plot2D and Plot3D prefixes in one submenu.
		JMenu MathNav_MathNav_Plot_Export_submenu = new JMenu();
		buildExportMenu(MathNav_MathNav_Plot_Export_submenu);
		_Plot_.add(MathNav_MathNav_Plot_Export_submenu);

	}

	/**
	 * Adds ten items in a fixed order. Each builder returns null when its command or item is
	 * unavailable, and the null check skips that entry. The submenu can end up with fewer than ten
	 * entries, but it never receives a null child.
	 */
	private void buildStyleMenu(JMenu _Plot_Style) {

		_Plot_Style.setText( "Style" );


		JMenuItem menuItem;


		menuItem = buildStylePatchItem(_Plot_Style);
		if (menuItem != null) {
			_Plot_Style.add(menuItem);
		}
		menuItem = buildStylePatchNoGridItem(_Plot_Style);
		if (menuItem != null) {
			_Plot_Style.add(menuItem);
		}
		menuItem = buildStyleLineItem(_Plot_Style);
		if (menuItem != null) {
			_Plot_Style.add(menuItem);
		}
		menuItem = buildStylePointItem(_Plot_Style);
		if (menuItem != null) {
			_Plot_Style.add(menuItem);
		}
		menuItem = buildStylePointLineItem(_Plot_Style);
		if (menuItem != null) {
			_Plot_Style.add(menuItem);
		}
		menuItem = buildStyleSurfaceItem(_Plot_Style);
		if (menuItem != null) {
			_Plot_Style.add(menuItem);
		}
		menuItem = buildStyleSurfaceNoGridItem(_Plot_Style);
		if (menuItem != null) {
			_Plot_Style.add(menuItem);
		}
		menuItem = buildStyleSurfaceContourItem(_Plot_Style);
		if (menuItem != null) {
			_Plot_Style.add(menuItem);
		}
		menuItem = buildStyleContourItem(_Plot_Style);
		if (menuItem != null) {
			_Plot_Style.add(menuItem);
		}
		menuItem = buildStyleHiddenItem(_Plot_Style);
		if (menuItem != null) {
			_Plot_Style.add(menuItem);
		}

	}

	/**
	 * Looks up Plot.Style.PATCH with a second argument of true and returns null straight away if
	 * no proxy comes back. Otherwise it creates the item, makes the command the item's
	 * ActionListener, sets the tooltip and passes the submenu and item to addMenuListeners. The
	 * label and tooltip literals match slots 0 and 1 of the array loadCommands sets for this key,
	 * but they are separate copies. The caller adds the returned item; this method does not.
	 */
	private JMenuItem buildStylePatchItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Style_PATCH = null;

		MathNav_MathNav_Plot_Style_PATCH = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
		if (MathNav_MathNav_Plot_Style_PATCH != null) {
			menuItem = MathNav_MathNav_Plot_Style_PATCH.createMenuItem("Polygon with Outline");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Style_PATCH);
				menuItem.setToolTipText("Plot style Polygon with Outline");
				// rootMenu is the Style submenu passed in by buildStyleMenu, not the top-level
				// Plot menu, and the item has not been added to it yet.
				MathNav_MathNav_Plot_Style_PATCH.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds the second Style entry from Plot.Style.PATCHNOGRID. It returns null if either the
	 * proxy lookup or createMenuItem gives null, and in that case buildStyleMenu adds nothing for
	 * this slot.
	 */
	private JMenuItem buildStylePatchNoGridItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Style_PATCHNOGRID = null;

		MathNav_MathNav_Plot_Style_PATCHNOGRID = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
		if (MathNav_MathNav_Plot_Style_PATCHNOGRID != null) {
			menuItem = MathNav_MathNav_Plot_Style_PATCHNOGRID.createMenuItem("Polygon");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Style_PATCHNOGRID);
				menuItem.setToolTipText("Plot style Polygon");
				MathNav_MathNav_Plot_Style_PATCHNOGRID.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Line" from Plot.Style.LINE. loadCommands stores this key's label as "~Line", so this
	 * literal is the form without the tilde.
	 */
	private JMenuItem buildStyleLineItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Style_LINE = null;

		MathNav_MathNav_Plot_Style_LINE = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
		if (MathNav_MathNav_Plot_Style_LINE != null) {
			menuItem = MathNav_MathNav_Plot_Style_LINE.createMenuItem("Line");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Style_LINE);
				menuItem.setToolTipText("Plot style Line");
				MathNav_MathNav_Plot_Style_LINE.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Point" from Plot.Style.POINT. The Symbol submenu has a separate Point item that uses
	 * Plot.Symbol.POINT, so the two items are wired to different commands.
	 */
	private JMenuItem buildStylePointItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Style_POINT = null;

		MathNav_MathNav_Plot_Style_POINT = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
		if (MathNav_MathNav_Plot_Style_POINT != null) {
			menuItem = MathNav_MathNav_Plot_Style_POINT.createMenuItem("Point");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Style_POINT);
				menuItem.setToolTipText("Plot style Point");
				MathNav_MathNav_Plot_Style_POINT.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * The key Plot.Style._POINTLINE begins its last segment with an underscore and gets no array
	 * from loadCommands. Label and tooltip therefore come only from the literals here, including
	 * the lowercase tooltip "Plot style pointline".
	 */
	private JMenuItem buildStylePointLineItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Style__POINTLINE = null;

		MathNav_MathNav_Plot_Style__POINTLINE = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
		if (MathNav_MathNav_Plot_Style__POINTLINE != null) {
			menuItem = MathNav_MathNav_Plot_Style__POINTLINE.createMenuItem("Point and Line");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Style__POINTLINE);
				menuItem.setToolTipText("Plot style pointline");
				MathNav_MathNav_Plot_Style__POINTLINE.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds the first surface entry from Plot.Style.SURFACE. Its tooltip equals slot 1 of the
	 * array loadCommands gives this key.
	 */
	private JMenuItem buildStyleSurfaceItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Style_SURFACE = null;

		MathNav_MathNav_Plot_Style_SURFACE = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
		if (MathNav_MathNav_Plot_Style_SURFACE != null) {
			menuItem = MathNav_MathNav_Plot_Style_SURFACE.createMenuItem("Surface with Outline");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Style_SURFACE);
				menuItem.setToolTipText("Plot style Surface with Outline");
				MathNav_MathNav_Plot_Style_SURFACE.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Surface" from Plot.Style.SURFACENOGRID, the surface counterpart of the
	 * polygon-without-outline entry.
	 */
	private JMenuItem buildStyleSurfaceNoGridItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Style_SURFACENOGRID = null;

		MathNav_MathNav_Plot_Style_SURFACENOGRID = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
		if (MathNav_MathNav_Plot_Style_SURFACENOGRID != null) {
			menuItem = MathNav_MathNav_Plot_Style_SURFACENOGRID.createMenuItem("Surface");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Style_SURFACENOGRID);
				menuItem.setToolTipText("Plot style Surface");
				MathNav_MathNav_Plot_Style_SURFACENOGRID.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Surface with Contour" from Plot.Style.SURFACECONTOUR and sets a tooltip that matches
	 * that key's slot 1.
	 */
	private JMenuItem buildStyleSurfaceContourItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Style_SURFACECONTOUR = null;

		MathNav_MathNav_Plot_Style_SURFACECONTOUR = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
		if (MathNav_MathNav_Plot_Style_SURFACECONTOUR != null) {
			menuItem = MathNav_MathNav_Plot_Style_SURFACECONTOUR.createMenuItem("Surface with Contour");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Style_SURFACECONTOUR);
				menuItem.setToolTipText("Plot style Surface with Contour");
				MathNav_MathNav_Plot_Style_SURFACECONTOUR.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Plot.Style.CONTOUR gets no array in loadCommands, so this item's label and tooltip exist
	 * only as literals in this method.
	 */
	private JMenuItem buildStyleContourItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Style_CONTOUR = null;

		MathNav_MathNav_Plot_Style_CONTOUR = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
		if (MathNav_MathNav_Plot_Style_CONTOUR != null) {
			menuItem = MathNav_MathNav_Plot_Style_CONTOUR.createMenuItem("Contour");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Style_CONTOUR);
				menuItem.setToolTipText("Plot style Contour");
				MathNav_MathNav_Plot_Style_CONTOUR.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * This is the last Style entry. Plot.Style.HIDDEN also gets no array in loadCommands, and a
	 * null result simply leaves the submenu with one entry fewer.
	 */
	private JMenuItem buildStyleHiddenItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Style_HIDDEN = null;

		MathNav_MathNav_Plot_Style_HIDDEN = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
		if (MathNav_MathNav_Plot_Style_HIDDEN != null) {
			menuItem = MathNav_MathNav_Plot_Style_HIDDEN.createMenuItem("Hidden");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Style_HIDDEN);
				menuItem.setToolTipText("Plot style Hidden");
				MathNav_MathNav_Plot_Style_HIDDEN.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds twelve items: ten shapes, then Default after a separator, then Symbol Size after
	 * another. The separators are added whether or not the items around them exist, so if the
	 * Default item is null the two separators end up next to each other.
	 */
	private void buildSymbolMenu(JMenu _Plot_Symbol) {

		_Plot_Symbol.setText( "Symbol" );


		JMenuItem menuItem;


		menuItem = buildSymbolAsteriskItem(_Plot_Symbol);
		if (menuItem != null) {
			_Plot_Symbol.add(menuItem);
		}
		menuItem = buildSymbolDiagonalCrossItem(_Plot_Symbol);
		if (menuItem != null) {
			_Plot_Symbol.add(menuItem);
		}
		menuItem = buildSymbolBoxItem(_Plot_Symbol);
		if (menuItem != null) {
			_Plot_Symbol.add(menuItem);
		}
		menuItem = buildSymbolSolidBoxItem(_Plot_Symbol);
		if (menuItem != null) {
			_Plot_Symbol.add(menuItem);
		}
		menuItem = buildSymbolCircleItem(_Plot_Symbol);
		if (menuItem != null) {
			_Plot_Symbol.add(menuItem);
		}
		menuItem = buildSymbolSolidCircleItem(_Plot_Symbol);
		if (menuItem != null) {
			_Plot_Symbol.add(menuItem);
		}
		menuItem = buildSymbolCrossItem(_Plot_Symbol);
		if (menuItem != null) {
			_Plot_Symbol.add(menuItem);
		}
		menuItem = buildSymbolDiamondItem(_Plot_Symbol);
		if (menuItem != null) {
			_Plot_Symbol.add(menuItem);
		}
		menuItem = buildSymbolSolidDiamondItem(_Plot_Symbol);
		if (menuItem != null) {
			_Plot_Symbol.add(menuItem);
		}
		menuItem = buildSymbolPointItem(_Plot_Symbol);
		if (menuItem != null) {
			_Plot_Symbol.add(menuItem);
		}
		_Plot_Symbol.addSeparator();
		menuItem = buildSymbolDefaultItem(_Plot_Symbol);
		if (menuItem != null) {
			_Plot_Symbol.add(menuItem);
		}
		_Plot_Symbol.addSeparator();
		menuItem = buildSymbolSymbolSizeItem(_Plot_Symbol);
		if (menuItem != null) {
			_Plot_Symbol.add(menuItem);
		}

	}

	/**
	 * Asterisk comes first in the Symbol submenu. Its key Plot.Symbol._ASTERISK has an
	 * underscore-prefixed segment and gets no array in loadCommands. No Symbol item builder sets a
	 * tooltip.
	 */
	private JMenuItem buildSymbolAsteriskItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Symbol__ASTERISK = null;

		MathNav_MathNav_Plot_Symbol__ASTERISK = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
		if (MathNav_MathNav_Plot_Symbol__ASTERISK != null) {
			menuItem = MathNav_MathNav_Plot_Symbol__ASTERISK.createMenuItem("Asterisk");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Symbol__ASTERISK);
				MathNav_MathNav_Plot_Symbol__ASTERISK.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Diagonal Cross" from Plot.Symbol._DIAGONALCROSS. This is a different key from
	 * Plot.Symbol.CROSS, which backs the plain "Cross" entry further down.
	 */
	private JMenuItem buildSymbolDiagonalCrossItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Symbol__DIAGONALCROSS = null;

		MathNav_MathNav_Plot_Symbol__DIAGONALCROSS = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
		if (MathNav_MathNav_Plot_Symbol__DIAGONALCROSS != null) {
			menuItem = MathNav_MathNav_Plot_Symbol__DIAGONALCROSS.createMenuItem("Diagonal Cross");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Symbol__DIAGONALCROSS);
				MathNav_MathNav_Plot_Symbol__DIAGONALCROSS.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Box" from Plot.Symbol.BOX, one of the six symbol keys that loadCommands sets up. The
	 * solid variant follows right after it.
	 */
	private JMenuItem buildSymbolBoxItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Symbol_BOX = null;

		MathNav_MathNav_Plot_Symbol_BOX = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
		if (MathNav_MathNav_Plot_Symbol_BOX != null) {
			menuItem = MathNav_MathNav_Plot_Symbol_BOX.createMenuItem("Box");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Symbol_BOX);
				MathNav_MathNav_Plot_Symbol_BOX.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Box (Solid)" from Plot.Symbol._SOLIDBOX. The solid variants all use
	 * underscore-prefixed keys and none gets an array in loadCommands.
	 */
	private JMenuItem buildSymbolSolidBoxItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Symbol__SOLIDBOX = null;

		MathNav_MathNav_Plot_Symbol__SOLIDBOX = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
		if (MathNav_MathNav_Plot_Symbol__SOLIDBOX != null) {
			menuItem = MathNav_MathNav_Plot_Symbol__SOLIDBOX.createMenuItem("Box (Solid)");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Symbol__SOLIDBOX);
				MathNav_MathNav_Plot_Symbol__SOLIDBOX.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Circle" from Plot.Symbol.CIRCLE. The label omits the tilde that slot 0 of this key's
	 * array contains.
	 */
	private JMenuItem buildSymbolCircleItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Symbol_CIRCLE = null;

		MathNav_MathNav_Plot_Symbol_CIRCLE = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
		if (MathNav_MathNav_Plot_Symbol_CIRCLE != null) {
			menuItem = MathNav_MathNav_Plot_Symbol_CIRCLE.createMenuItem("Circle");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Symbol_CIRCLE);
				MathNav_MathNav_Plot_Symbol_CIRCLE.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Circle (Solid)" from Plot.Symbol._SOLIDCIRCLE, following the same pattern as the
	 * solid box entry.
	 */
	private JMenuItem buildSymbolSolidCircleItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Symbol__SOLIDCIRCLE = null;

		MathNav_MathNav_Plot_Symbol__SOLIDCIRCLE = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
		if (MathNav_MathNav_Plot_Symbol__SOLIDCIRCLE != null) {
			menuItem = MathNav_MathNav_Plot_Symbol__SOLIDCIRCLE.createMenuItem("Circle (Solid)");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Symbol__SOLIDCIRCLE);
				MathNav_MathNav_Plot_Symbol__SOLIDCIRCLE.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Cross" from Plot.Symbol.CROSS. loadCommands stores this key's label as "C~ross".
	 */
	private JMenuItem buildSymbolCrossItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Symbol_CROSS = null;

		MathNav_MathNav_Plot_Symbol_CROSS = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
		if (MathNav_MathNav_Plot_Symbol_CROSS != null) {
			menuItem = MathNav_MathNav_Plot_Symbol_CROSS.createMenuItem("Cross");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Symbol_CROSS);
				MathNav_MathNav_Plot_Symbol_CROSS.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Diamond" from Plot.Symbol.DIAMOND, whose array label in loadCommands is "Dia~mond".
	 */
	private JMenuItem buildSymbolDiamondItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Symbol_DIAMOND = null;

		MathNav_MathNav_Plot_Symbol_DIAMOND = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
		if (MathNav_MathNav_Plot_Symbol_DIAMOND != null) {
			menuItem = MathNav_MathNav_Plot_Symbol_DIAMOND.createMenuItem("Diamond");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Symbol_DIAMOND);
				MathNav_MathNav_Plot_Symbol_DIAMOND.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Diamond (Solid)" from Plot.Symbol._SOLIDDIAMOND. This is the last solid variant,
	 * directly before Point.
	 */
	private JMenuItem buildSymbolSolidDiamondItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Symbol__SOLIDDIAMOND = null;

		MathNav_MathNav_Plot_Symbol__SOLIDDIAMOND = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
		if (MathNav_MathNav_Plot_Symbol__SOLIDDIAMOND != null) {
			menuItem = MathNav_MathNav_Plot_Symbol__SOLIDDIAMOND.createMenuItem("Diamond (Solid)");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Symbol__SOLIDDIAMOND);
				MathNav_MathNav_Plot_Symbol__SOLIDDIAMOND.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Point" from Plot.Symbol.POINT. It is the last shape entry before the first separator
	 * in the Symbol submenu.
	 */
	private JMenuItem buildSymbolPointItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Symbol_POINT = null;

		MathNav_MathNav_Plot_Symbol_POINT = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
		if (MathNav_MathNav_Plot_Symbol_POINT != null) {
			menuItem = MathNav_MathNav_Plot_Symbol_POINT.createMenuItem("Point");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Symbol_POINT);
				MathNav_MathNav_Plot_Symbol_POINT.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Default" from Plot.Symbol.DEFAULT. It is the only item between the two separators in
	 * the Symbol submenu.
	 */
	private JMenuItem buildSymbolDefaultItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Symbol_DEFAULT = null;

		MathNav_MathNav_Plot_Symbol_DEFAULT = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
		if (MathNav_MathNav_Plot_Symbol_DEFAULT != null) {
			menuItem = MathNav_MathNav_Plot_Symbol_DEFAULT.createMenuItem("Default");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Symbol_DEFAULT);
				MathNav_MathNav_Plot_Symbol_DEFAULT.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Symbol Size..." from Plot.Symbol.SYMBOLSIZE, which gets no array in loadCommands. It
	 * is the last Symbol entry.
	 */
	private JMenuItem buildSymbolSymbolSizeItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Symbol_SYMBOLSIZE = null;

		MathNav_MathNav_Plot_Symbol_SYMBOLSIZE = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
		if (MathNav_MathNav_Plot_Symbol_SYMBOLSIZE != null) {
			menuItem = MathNav_MathNav_Plot_Symbol_SYMBOLSIZE.createMenuItem("Symbol Size...");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Symbol_SYMBOLSIZE);
				MathNav_MathNav_Plot_Symbol_SYMBOLSIZE.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds nine items: seven line patterns, then Default and Line Width..., each preceded by a
	 * separator that is added unconditionally. The submenu's own text is "Line", although its keys
	 * use the Plot.Linestyle prefix.
	 */
	private void buildLineMenu(JMenu _Plot_Linestyle) {

		_Plot_Linestyle.setText( "Line" );


		JMenuItem menuItem;


		menuItem = buildLineSolidItem(_Plot_Linestyle);
		if (menuItem != null) {
			_Plot_Linestyle.add(menuItem);
		}
		menuItem = buildLineDotItem(_Plot_Linestyle);
		if (menuItem != null) {
			_Plot_Linestyle.add(menuItem);
		}
		menuItem = buildLineDashItem(_Plot_Linestyle);
		if (menuItem != null) {
			_Plot_Linestyle.add(menuItem);
		}
		menuItem = buildLineDashDotItem(_Plot_Linestyle);
		if (menuItem != null) {
			_Plot_Linestyle.add(menuItem);
		}
		menuItem = buildLineLongDashItem(_Plot_Linestyle);
		if (menuItem != null) {
			_Plot_Linestyle.add(menuItem);
		}
		menuItem = buildLineSpaceDashItem(_Plot_Linestyle);
		if (menuItem != null) {
			_Plot_Linestyle.add(menuItem);
		}
		menuItem = buildLineSpaceDotItem(_Plot_Linestyle);
		if (menuItem != null) {
			_Plot_Linestyle.add(menuItem);
		}
		_Plot_Linestyle.addSeparator();
		menuItem = buildLineDefaultItem(_Plot_Linestyle);
		if (menuItem != null) {
			_Plot_Linestyle.add(menuItem);
		}
		_Plot_Linestyle.addSeparator();
		menuItem = buildLineThicknessItem(_Plot_Linestyle);
		if (menuItem != null) {
			_Plot_Linestyle.add(menuItem);
		}

	}

	/**
	 * Builds "Solid" from Plot.Linestyle.SOLID, the first Line entry. Like every item in this
	 * submenu, it gets no tooltip.
	 */
	private JMenuItem buildLineSolidItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Linestyle_SOLID = null;

		MathNav_MathNav_Plot_Linestyle_SOLID = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
		if (MathNav_MathNav_Plot_Linestyle_SOLID != null) {
			menuItem = MathNav_MathNav_Plot_Linestyle_SOLID.createMenuItem("Solid");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Linestyle_SOLID);
				MathNav_MathNav_Plot_Linestyle_SOLID.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Dot" from Plot.Linestyle.DOT. In the Line submenu it comes before Dash, even though
	 * loadCommands sets up DASH first.
	 */
	private JMenuItem buildLineDotItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Linestyle_DOT = null;

		MathNav_MathNav_Plot_Linestyle_DOT = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
		if (MathNav_MathNav_Plot_Linestyle_DOT != null) {
			menuItem = MathNav_MathNav_Plot_Linestyle_DOT.createMenuItem("Dot");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Linestyle_DOT);
				MathNav_MathNav_Plot_Linestyle_DOT.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Dash" from Plot.Linestyle.DASH. loadCommands stores this key's label as "D~ash".
	 */
	private JMenuItem buildLineDashItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Linestyle_DASH = null;

		MathNav_MathNav_Plot_Linestyle_DASH = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
		if (MathNav_MathNav_Plot_Linestyle_DASH != null) {
			menuItem = MathNav_MathNav_Plot_Linestyle_DASH.createMenuItem("Dash");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Linestyle_DASH);
				MathNav_MathNav_Plot_Linestyle_DASH.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Dash Dot" from Plot.Linestyle.DASHDOT. The label drops the tilde that "Das~h Dot"
	 * carries in that key's array.
	 */
	private JMenuItem buildLineDashDotItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Linestyle_DASHDOT = null;

		MathNav_MathNav_Plot_Linestyle_DASHDOT = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
		if (MathNav_MathNav_Plot_Linestyle_DASHDOT != null) {
			menuItem = MathNav_MathNav_Plot_Linestyle_DASHDOT.createMenuItem("Dash Dot");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Linestyle_DASHDOT);
				MathNav_MathNav_Plot_Linestyle_DASHDOT.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Long Dash" from Plot.Linestyle._LONGDASH. This key uses an underscore-prefixed
	 * segment and gets no array in loadCommands.
	 */
	private JMenuItem buildLineLongDashItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Linestyle__LONGDASH = null;

		MathNav_MathNav_Plot_Linestyle__LONGDASH = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
		if (MathNav_MathNav_Plot_Linestyle__LONGDASH != null) {
			menuItem = MathNav_MathNav_Plot_Linestyle__LONGDASH.createMenuItem("Long Dash");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Linestyle__LONGDASH);
				MathNav_MathNav_Plot_Linestyle__LONGDASH.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Space Dash" from Plot.Linestyle._SPACEDASH, another underscore key that has only
	 * these literals.
	 */
	private JMenuItem buildLineSpaceDashItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Linestyle__SPACEDASH = null;

		MathNav_MathNav_Plot_Linestyle__SPACEDASH = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
		if (MathNav_MathNav_Plot_Linestyle__SPACEDASH != null) {
			menuItem = MathNav_MathNav_Plot_Linestyle__SPACEDASH.createMenuItem("Space Dash");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Linestyle__SPACEDASH);
				MathNav_MathNav_Plot_Linestyle__SPACEDASH.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Space Dot" from Plot.Linestyle._SPACEDOT, the last pattern entry before the first
	 * separator.
	 */
	private JMenuItem buildLineSpaceDotItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Linestyle__SPACEDOT = null;

		MathNav_MathNav_Plot_Linestyle__SPACEDOT = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
		if (MathNav_MathNav_Plot_Linestyle__SPACEDOT != null) {
			menuItem = MathNav_MathNav_Plot_Linestyle__SPACEDOT.createMenuItem("Space Dot");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Linestyle__SPACEDOT);
				MathNav_MathNav_Plot_Linestyle__SPACEDOT.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Default" from Plot.Linestyle.DEFAULT. It is a different key from Plot.Symbol.DEFAULT
	 * even though the label is the same.
	 */
	private JMenuItem buildLineDefaultItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Linestyle_DEFAULT = null;

		MathNav_MathNav_Plot_Linestyle_DEFAULT = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
		if (MathNav_MathNav_Plot_Linestyle_DEFAULT != null) {
			menuItem = MathNav_MathNav_Plot_Linestyle_DEFAULT.createMenuItem("Default");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Linestyle_DEFAULT);
				MathNav_MathNav_Plot_Linestyle_DEFAULT.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Line Width..." from Plot.Linestyle.THICKNESS. The label speaks of width while the
	 * key speaks of thickness, and loadCommands gives this key no array.
	 */
	private JMenuItem buildLineThicknessItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Linestyle_THICKNESS = null;

		MathNav_MathNav_Plot_Linestyle_THICKNESS = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
		if (MathNav_MathNav_Plot_Linestyle_THICKNESS != null) {
			menuItem = MathNav_MathNav_Plot_Linestyle_THICKNESS.createMenuItem("Line Width...");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Linestyle_THICKNESS);
				MathNav_MathNav_Plot_Linestyle_THICKNESS.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds two items and no separators, so a null from either builder leaves a one-entry or
	 * empty Grid Style submenu.
	 */
	private void buildGridStyleMenu(JMenu _Plot_Gridstyle) {

		_Plot_Gridstyle.setText( "Grid Style" );


		JMenuItem menuItem;


		menuItem = buildGridStyleRectangularItem(_Plot_Gridstyle);
		if (menuItem != null) {
			_Plot_Gridstyle.add(menuItem);
		}
		menuItem = buildGridStyleTriangularItem(_Plot_Gridstyle);
		if (menuItem != null) {
			_Plot_Gridstyle.add(menuItem);
		}

	}

	/**
	 * Builds "Rectangular" from Plot.Gridstyle.RECTANGULAR. No tooltip is set, which is consistent
	 * with slot 1 of this key's array being null.
	 */
	private JMenuItem buildGridStyleRectangularItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Gridstyle_RECTANGULAR = null;

		MathNav_MathNav_Plot_Gridstyle_RECTANGULAR = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
		if (MathNav_MathNav_Plot_Gridstyle_RECTANGULAR != null) {
			menuItem = MathNav_MathNav_Plot_Gridstyle_RECTANGULAR.createMenuItem("Rectangular");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Gridstyle_RECTANGULAR);
				MathNav_MathNav_Plot_Gridstyle_RECTANGULAR.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Triangular" from Plot.Gridstyle.TRIANGULAR, the second and last Grid Style entry.
	 */
	private JMenuItem buildGridStyleTriangularItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Gridstyle_TRIANGULAR = null;

		MathNav_MathNav_Plot_Gridstyle_TRIANGULAR = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
		if (MathNav_MathNav_Plot_Gridstyle_TRIANGULAR != null) {
			menuItem = MathNav_MathNav_Plot_Gridstyle_TRIANGULAR.createMenuItem("Triangular");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Gridstyle_TRIANGULAR);
				MathNav_MathNav_Plot_Gridstyle_TRIANGULAR.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds seven shading and default entries, then a separator, then fifteen named colours. No
	 * Color key gets an array in loadCommands, so every label here exists only as a literal in its
	 * item builder.
	 */
	private void buildColorMenu(JMenu _Plot_Color) {

		_Plot_Color.setText( "Color" );


		JMenuItem menuItem;


		menuItem = buildColorXyShadingItem(_Plot_Color);
		if (menuItem != null) {
			_Plot_Color.add(menuItem);
		}
		menuItem = buildColorXyzShadingItem(_Plot_Color);
		if (menuItem != null) {
			_Plot_Color.add(menuItem);
		}
		menuItem = buildColorZShadingItem(_Plot_Color);
		if (menuItem != null) {
			_Plot_Color.add(menuItem);
		}
		menuItem = buildColorZHueItem(_Plot_Color);
		if (menuItem != null) {
			_Plot_Color.add(menuItem);
		}
		menuItem = buildColorZGreyscaleItem(_Plot_Color);
		if (menuItem != null) {
			_Plot_Color.add(menuItem);
		}
		menuItem = buildColorDefaultColorItem(_Plot_Color);
		if (menuItem != null) {
			_Plot_Color.add(menuItem);
		}
		menuItem = buildColorNoColorItem(_Plot_Color);
		if (menuItem != null) {
			_Plot_Color.add(menuItem);
		}
		_Plot_Color.addSeparator();
		menuItem = buildColorBlueItem(_Plot_Color);
		if (menuItem != null) {
			_Plot_Color.add(menuItem);
		}
		menuItem = buildColorBlackItem(_Plot_Color);
		if (menuItem != null) {
			_Plot_Color.add(menuItem);
		}
		menuItem = buildColorCyanItem(_Plot_Color);
		if (menuItem != null) {
			_Plot_Color.add(menuItem);
		}
		menuItem = buildColorGoldItem(_Plot_Color);
		if (menuItem != null) {
			_Plot_Color.add(menuItem);
		}
		menuItem = buildColorGrayItem(_Plot_Color);
		if (menuItem != null) {
			_Plot_Color.add(menuItem);
		}
		menuItem = buildColorGreenItem(_Plot_Color);
		if (menuItem != null) {
			_Plot_Color.add(menuItem);
		}
		menuItem = buildColorOrangeItem(_Plot_Color);
		if (menuItem != null) {
			_Plot_Color.add(menuItem);
		}
		menuItem = buildColorRedItem(_Plot_Color);
		if (menuItem != null) {
			_Plot_Color.add(menuItem);
		}
		menuItem = buildColorYellowItem(_Plot_Color);
		if (menuItem != null) {
			_Plot_Color.add(menuItem);
		}
		menuItem = buildColorNiagaraAzureItem(_Plot_Color);
		if (menuItem != null) {
			_Plot_Color.add(menuItem);
		}
		menuItem = buildColorNiagaraBlueGreenItem(_Plot_Color);
		if (menuItem != null) {
			_Plot_Color.add(menuItem);
		}
		menuItem = buildColorNiagaraBurgundyItem(_Plot_Color);
		if (menuItem != null) {
			_Plot_Color.add(menuItem);
		}
		menuItem = buildColorNiagaraLeafGreenItem(_Plot_Color);
		if (menuItem != null) {
			_Plot_Color.add(menuItem);
		}
		menuItem = buildColorNiagaraNavyItem(_Plot_Color);
		if (menuItem != null) {
			_Plot_Color.add(menuItem);
		}
		menuItem = buildColorNiagaraPurpleItem(_Plot_Color);
		if (menuItem != null) {
			_Plot_Color.add(menuItem);
		}

	}

	/**
	 * Builds "XY Shading scheme" from Plot.Color.XYSHADING. The next entry, XYZSHADING, is
	 * labelled just "XYZ", so the two labels differ in form.
	 */
	private JMenuItem buildColorXyShadingItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Color_XYSHADING = null;

		MathNav_MathNav_Plot_Color_XYSHADING = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
		if (MathNav_MathNav_Plot_Color_XYSHADING != null) {
			menuItem = MathNav_MathNav_Plot_Color_XYSHADING.createMenuItem("XY Shading scheme");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Color_XYSHADING);
				MathNav_MathNav_Plot_Color_XYSHADING.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "XYZ" from Plot.Color.XYZSHADING. This label is shorter than that of the XY entry
	 * above it.
	 */
	private JMenuItem buildColorXyzShadingItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Color_XYZSHADING = null;

		MathNav_MathNav_Plot_Color_XYZSHADING = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
		if (MathNav_MathNav_Plot_Color_XYZSHADING != null) {
			menuItem = MathNav_MathNav_Plot_Color_XYZSHADING.createMenuItem("XYZ");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Color_XYZSHADING);
				MathNav_MathNav_Plot_Color_XYZSHADING.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Z" from Plot.Color.ZSHADING, the first of three Z-based entries.
	 */
	private JMenuItem buildColorZShadingItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Color_ZSHADING = null;

		MathNav_MathNav_Plot_Color_ZSHADING = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
		if (MathNav_MathNav_Plot_Color_ZSHADING != null) {
			menuItem = MathNav_MathNav_Plot_Color_ZSHADING.createMenuItem("Z");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Color_ZSHADING);
				MathNav_MathNav_Plot_Color_ZSHADING.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Z (Hue)" from Plot.Color.ZHUE.
	 */
	private JMenuItem buildColorZHueItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Color_ZHUE = null;

		MathNav_MathNav_Plot_Color_ZHUE = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
		if (MathNav_MathNav_Plot_Color_ZHUE != null) {
			menuItem = MathNav_MathNav_Plot_Color_ZHUE.createMenuItem("Z (Hue)");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Color_ZHUE);
				MathNav_MathNav_Plot_Color_ZHUE.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Z (Grayscale)" from the key Plot.Color.ZGREYSCALE. The key spells the word "GREY"
	 * and the label spells it "Gray".
	 */
	private JMenuItem buildColorZGreyscaleItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Color_ZGREYSCALE = null;

		MathNav_MathNav_Plot_Color_ZGREYSCALE = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
		if (MathNav_MathNav_Plot_Color_ZGREYSCALE != null) {
			menuItem = MathNav_MathNav_Plot_Color_ZGREYSCALE.createMenuItem("Z (Grayscale)");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Color_ZGREYSCALE);
				MathNav_MathNav_Plot_Color_ZGREYSCALE.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Default Color" from Plot.Color.DEFAULT. It is a different key from the Symbol and
	 * Linestyle DEFAULT keys.
	 */
	private JMenuItem buildColorDefaultColorItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Color_DEFAULT = null;

		MathNav_MathNav_Plot_Color_DEFAULT = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
		if (MathNav_MathNav_Plot_Color_DEFAULT != null) {
			menuItem = MathNav_MathNav_Plot_Color_DEFAULT.createMenuItem("Default Color");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Color_DEFAULT);
				MathNav_MathNav_Plot_Color_DEFAULT.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "No Color" from the key Plot.Color.NONE. It is the last entry before the separator
	 * that comes ahead of the named colours.
	 */
	private JMenuItem buildColorNoColorItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Color_NONE = null;

		MathNav_MathNav_Plot_Color_NONE = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
		if (MathNav_MathNav_Plot_Color_NONE != null) {
			menuItem = MathNav_MathNav_Plot_Color_NONE.createMenuItem("No Color");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Color_NONE);
				MathNav_MathNav_Plot_Color_NONE.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Blue" from Plot.Color.BLUE, the first named colour. The named colours are not added
	 * in alphabetical order, because Blue comes before Black.
	 */
	private JMenuItem buildColorBlueItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Color_BLUE = null;

		MathNav_MathNav_Plot_Color_BLUE = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
		if (MathNav_MathNav_Plot_Color_BLUE != null) {
			menuItem = MathNav_MathNav_Plot_Color_BLUE.createMenuItem("Blue");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Color_BLUE);
				MathNav_MathNav_Plot_Color_BLUE.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Black" from Plot.Color.BLACK.
	 */
	private JMenuItem buildColorBlackItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Color_BLACK = null;

		MathNav_MathNav_Plot_Color_BLACK = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
		if (MathNav_MathNav_Plot_Color_BLACK != null) {
			menuItem = MathNav_MathNav_Plot_Color_BLACK.createMenuItem("Black");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Color_BLACK);
				MathNav_MathNav_Plot_Color_BLACK.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Cyan" from Plot.Color.CYAN.
	 */
	private JMenuItem buildColorCyanItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Color_CYAN = null;

		MathNav_MathNav_Plot_Color_CYAN = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
		if (MathNav_MathNav_Plot_Color_CYAN != null) {
			menuItem = MathNav_MathNav_Plot_Color_CYAN.createMenuItem("Cyan");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Color_CYAN);
				MathNav_MathNav_Plot_Color_CYAN.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Gold" from Plot.Color.GOLD.
	 */
	private JMenuItem buildColorGoldItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Color_GOLD = null;

		MathNav_MathNav_Plot_Color_GOLD = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
		if (MathNav_MathNav_Plot_Color_GOLD != null) {
			menuItem = MathNav_MathNav_Plot_Color_GOLD.createMenuItem("Gold");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Color_GOLD);
				MathNav_MathNav_Plot_Color_GOLD.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Gray" from Plot.Color.GRAY. Here the key and the label both use the "GRAY" spelling,
	 * unlike the greyscale entry.
	 */
	private JMenuItem buildColorGrayItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Color_GRAY = null;

		MathNav_MathNav_Plot_Color_GRAY = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
		if (MathNav_MathNav_Plot_Color_GRAY != null) {
			menuItem = MathNav_MathNav_Plot_Color_GRAY.createMenuItem("Gray");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Color_GRAY);
				MathNav_MathNav_Plot_Color_GRAY.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Green" from Plot.Color.GREEN.
	 */
	private JMenuItem buildColorGreenItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Color_GREEN = null;

		MathNav_MathNav_Plot_Color_GREEN = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
		if (MathNav_MathNav_Plot_Color_GREEN != null) {
			menuItem = MathNav_MathNav_Plot_Color_GREEN.createMenuItem("Green");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Color_GREEN);
				MathNav_MathNav_Plot_Color_GREEN.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Orange" from Plot.Color.ORANGE.
	 */
	private JMenuItem buildColorOrangeItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Color_ORANGE = null;

		MathNav_MathNav_Plot_Color_ORANGE = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
		if (MathNav_MathNav_Plot_Color_ORANGE != null) {
			menuItem = MathNav_MathNav_Plot_Color_ORANGE.createMenuItem("Orange");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Color_ORANGE);
				MathNav_MathNav_Plot_Color_ORANGE.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Red" from Plot.Color.RED.
	 */
	private JMenuItem buildColorRedItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Color_RED = null;

		MathNav_MathNav_Plot_Color_RED = WmiCommand.getCommandProxy("Plot.Color.RED", true);
		if (MathNav_MathNav_Plot_Color_RED != null) {
			menuItem = MathNav_MathNav_Plot_Color_RED.createMenuItem("Red");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Color_RED);
				MathNav_MathNav_Plot_Color_RED.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Yellow" from Plot.Color.YELLOW, the last of the nine plain colour names before the
	 * Niagara group.
	 */
	private JMenuItem buildColorYellowItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Color_YELLOW = null;

		MathNav_MathNav_Plot_Color_YELLOW = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
		if (MathNav_MathNav_Plot_Color_YELLOW != null) {
			menuItem = MathNav_MathNav_Plot_Color_YELLOW.createMenuItem("Yellow");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Color_YELLOW);
				MathNav_MathNav_Plot_Color_YELLOW.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Niagara Azure" from Plot.Color.NIAGARA_AZURE, the first of six keys that share the
	 * NIAGARA_ prefix. In these keys the underscore separates the prefix from the colour word.
	 */
	private JMenuItem buildColorNiagaraAzureItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Color_NIAGARA_AZURE = null;

		MathNav_MathNav_Plot_Color_NIAGARA_AZURE = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
		if (MathNav_MathNav_Plot_Color_NIAGARA_AZURE != null) {
			menuItem = MathNav_MathNav_Plot_Color_NIAGARA_AZURE.createMenuItem("Niagara Azure");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Color_NIAGARA_AZURE);
				MathNav_MathNav_Plot_Color_NIAGARA_AZURE.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Niagara BlueGreen" from Plot.Color.NIAGARA_BLUEGREEN. The label keeps BlueGreen as
	 * one word, matching the key.
	 */
	private JMenuItem buildColorNiagaraBlueGreenItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Color_NIAGARA_BLUEGREEN = null;

		MathNav_MathNav_Plot_Color_NIAGARA_BLUEGREEN = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
		if (MathNav_MathNav_Plot_Color_NIAGARA_BLUEGREEN != null) {
			menuItem = MathNav_MathNav_Plot_Color_NIAGARA_BLUEGREEN.createMenuItem("Niagara BlueGreen");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Color_NIAGARA_BLUEGREEN);
				MathNav_MathNav_Plot_Color_NIAGARA_BLUEGREEN.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Niagara Burgundy" from Plot.Color.NIAGARA_BURGUNDY.
	 */
	private JMenuItem buildColorNiagaraBurgundyItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Color_NIAGARA_BURGUNDY = null;

		MathNav_MathNav_Plot_Color_NIAGARA_BURGUNDY = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
		if (MathNav_MathNav_Plot_Color_NIAGARA_BURGUNDY != null) {
			menuItem = MathNav_MathNav_Plot_Color_NIAGARA_BURGUNDY.createMenuItem("Niagara Burgundy");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Color_NIAGARA_BURGUNDY);
				MathNav_MathNav_Plot_Color_NIAGARA_BURGUNDY.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Niagara LeafGreen" from Plot.Color.NIAGARA_LEAFGREEN.
	 */
	private JMenuItem buildColorNiagaraLeafGreenItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Color_NIAGARA_LEAFGREEN = null;

		MathNav_MathNav_Plot_Color_NIAGARA_LEAFGREEN = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
		if (MathNav_MathNav_Plot_Color_NIAGARA_LEAFGREEN != null) {
			menuItem = MathNav_MathNav_Plot_Color_NIAGARA_LEAFGREEN.createMenuItem("Niagara LeafGreen");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Color_NIAGARA_LEAFGREEN);
				MathNav_MathNav_Plot_Color_NIAGARA_LEAFGREEN.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Niagara Navy" from Plot.Color.NIAGARA_NAVY.
	 */
	private JMenuItem buildColorNiagaraNavyItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Color_NIAGARA_NAVY = null;

		MathNav_MathNav_Plot_Color_NIAGARA_NAVY = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
		if (MathNav_MathNav_Plot_Color_NIAGARA_NAVY != null) {
			menuItem = MathNav_MathNav_Plot_Color_NIAGARA_NAVY.createMenuItem("Niagara Navy");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Color_NIAGARA_NAVY);
				MathNav_MathNav_Plot_Color_NIAGARA_NAVY.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Niagara Purple" from Plot.Color.NIAGARA_PURPLE, the last Color entry.
	 */
	private JMenuItem buildColorNiagaraPurpleItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Color_NIAGARA_PURPLE = null;

		MathNav_MathNav_Plot_Color_NIAGARA_PURPLE = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
		if (MathNav_MathNav_Plot_Color_NIAGARA_PURPLE != null) {
			menuItem = MathNav_MathNav_Plot_Color_NIAGARA_PURPLE.createMenuItem("Niagara Purple");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Color_NIAGARA_PURPLE);
				MathNav_MathNav_Plot_Color_NIAGARA_PURPLE.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Adds five preset values, a separator and a "Set..." entry. The parameter name is spelled
	 * without the first s in "Transparency", but the submenu text is spelled in full.
	 */
	private void buildTransparencyMenu(JMenu _Plot_Tranparency) {

		_Plot_Tranparency.setText( "Transparency" );


		JMenuItem menuItem;


		menuItem = buildTransparency00Item(_Plot_Tranparency);
		if (menuItem != null) {
			_Plot_Tranparency.add(menuItem);
		}
		menuItem = buildTransparency25Item(_Plot_Tranparency);
		if (menuItem != null) {
			_Plot_Tranparency.add(menuItem);
		}
		menuItem = buildTransparency50Item(_Plot_Tranparency);
		if (menuItem != null) {
			_Plot_Tranparency.add(menuItem);
		}
		menuItem = buildTransparency75Item(_Plot_Tranparency);
		if (menuItem != null) {
			_Plot_Tranparency.add(menuItem);
		}
		menuItem = buildTransparency100Item(_Plot_Tranparency);
		if (menuItem != null) {
			_Plot_Tranparency.add(menuItem);
		}
		_Plot_Tranparency.addSeparator();
		menuItem = buildTransparencySetItem(_Plot_Tranparency);
		if (menuItem != null) {
			_Plot_Tranparency.add(menuItem);
		}

	}

	/**
	 * Builds the zero preset from Plot.Transparency.TRANSPARENCY00. The key suffix divided by 100
	 * gives the label: 00 gives "0.0", 25 gives "0.25" and 100 gives "1.0". The tooltip repeats
	 * that value after "Set transparency=".
	 */
	private JMenuItem buildTransparency00Item(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Transparency_TRANSPARENCY00 = null;

		MathNav_MathNav_Plot_Transparency_TRANSPARENCY00 = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
		if (MathNav_MathNav_Plot_Transparency_TRANSPARENCY00 != null) {
			menuItem = MathNav_MathNav_Plot_Transparency_TRANSPARENCY00.createMenuItem("0.0");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Transparency_TRANSPARENCY00);
				menuItem.setToolTipText("Set transparency=0.0");
				MathNav_MathNav_Plot_Transparency_TRANSPARENCY00.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds the 0.25 preset: suffix 25 divided by 100 gives the label "0.25", and the tooltip is
	 * "Set transparency=0.25".
	 */
	private JMenuItem buildTransparency25Item(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Transparency_TRANSPARENCY25 = null;

		MathNav_MathNav_Plot_Transparency_TRANSPARENCY25 = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
		if (MathNav_MathNav_Plot_Transparency_TRANSPARENCY25 != null) {
			menuItem = MathNav_MathNav_Plot_Transparency_TRANSPARENCY25.createMenuItem("0.25");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Transparency_TRANSPARENCY25);
				menuItem.setToolTipText("Set transparency=0.25");
				MathNav_MathNav_Plot_Transparency_TRANSPARENCY25.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds the 0.5 preset from suffix 50. The label is written "0.5", not "0.50".
	 */
	private JMenuItem buildTransparency50Item(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Transparency_TRANSPARENCY50 = null;

		MathNav_MathNav_Plot_Transparency_TRANSPARENCY50 = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
		if (MathNav_MathNav_Plot_Transparency_TRANSPARENCY50 != null) {
			menuItem = MathNav_MathNav_Plot_Transparency_TRANSPARENCY50.createMenuItem("0.5");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Transparency_TRANSPARENCY50);
				menuItem.setToolTipText("Set transparency=0.5");
				MathNav_MathNav_Plot_Transparency_TRANSPARENCY50.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds the 0.75 preset from suffix 75, with a tooltip that follows the same pattern.
	 */
	private JMenuItem buildTransparency75Item(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Transparency_TRANSPARENCY75 = null;

		MathNav_MathNav_Plot_Transparency_TRANSPARENCY75 = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
		if (MathNav_MathNav_Plot_Transparency_TRANSPARENCY75 != null) {
			menuItem = MathNav_MathNav_Plot_Transparency_TRANSPARENCY75.createMenuItem("0.75");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Transparency_TRANSPARENCY75);
				menuItem.setToolTipText("Set transparency=0.75");
				MathNav_MathNav_Plot_Transparency_TRANSPARENCY75.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds the 1.0 preset. Its key has the three-digit suffix 100, while the other presets use
	 * two digits.
	 */
	private JMenuItem buildTransparency100Item(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Transparency_TRANSPARENCY100 = null;

		MathNav_MathNav_Plot_Transparency_TRANSPARENCY100 = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
		if (MathNav_MathNav_Plot_Transparency_TRANSPARENCY100 != null) {
			menuItem = MathNav_MathNav_Plot_Transparency_TRANSPARENCY100.createMenuItem("1.0");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Transparency_TRANSPARENCY100);
				menuItem.setToolTipText("Set transparency=1.0");
				MathNav_MathNav_Plot_Transparency_TRANSPARENCY100.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Set..." from Plot.Transparency.TRANSPARENCY, the key with no numeric suffix. It sits
	 * alone after the separator, and its tooltip has no value.
	 */
	private JMenuItem buildTransparencySetItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Transparency_TRANSPARENCY = null;

		MathNav_MathNav_Plot_Transparency_TRANSPARENCY = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
		if (MathNav_MathNav_Plot_Transparency_TRANSPARENCY != null) {
			menuItem = MathNav_MathNav_Plot_Transparency_TRANSPARENCY.createMenuItem("Set...");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Transparency_TRANSPARENCY);
				menuItem.setToolTipText("Set transparency");
				MathNav_MathNav_Plot_Transparency_TRANSPARENCY.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Has the same layout as the Transparency submenu: five presets from 0.0 to 1.0, a separator,
	 * and a "Set..." entry. None of these keys gets an array in loadCommands.
	 */
	private void buildGlossinessMenu(JMenu _Plot_Glossiness) {

		_Plot_Glossiness.setText( "Glossiness" );


		JMenuItem menuItem;


		menuItem = buildGlossiness00Item(_Plot_Glossiness);
		if (menuItem != null) {
			_Plot_Glossiness.add(menuItem);
		}
		menuItem = buildGlossiness25Item(_Plot_Glossiness);
		if (menuItem != null) {
			_Plot_Glossiness.add(menuItem);
		}
		menuItem = buildGlossiness50Item(_Plot_Glossiness);
		if (menuItem != null) {
			_Plot_Glossiness.add(menuItem);
		}
		menuItem = buildGlossiness75Item(_Plot_Glossiness);
		if (menuItem != null) {
			_Plot_Glossiness.add(menuItem);
		}
		menuItem = buildGlossiness100Item(_Plot_Glossiness);
		if (menuItem != null) {
			_Plot_Glossiness.add(menuItem);
		}
		_Plot_Glossiness.addSeparator();
		menuItem = buildGlossinessSetItem(_Plot_Glossiness);
		if (menuItem != null) {
			_Plot_Glossiness.add(menuItem);
		}

	}

	/**
	 * Builds the 0.0 glossiness preset. The suffix 00 divided by 100 gives "0.0", and the tooltip
	 * reads "Set glossiness=0.0".
	 */
	private JMenuItem buildGlossiness00Item(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Glossiness_GLOSSINESS00 = null;

		MathNav_MathNav_Plot_Glossiness_GLOSSINESS00 = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
		if (MathNav_MathNav_Plot_Glossiness_GLOSSINESS00 != null) {
			menuItem = MathNav_MathNav_Plot_Glossiness_GLOSSINESS00.createMenuItem("0.0");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Glossiness_GLOSSINESS00);
				menuItem.setToolTipText("Set glossiness=0.0");
				MathNav_MathNav_Plot_Glossiness_GLOSSINESS00.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds the 0.25 glossiness preset from suffix 25.
	 */
	private JMenuItem buildGlossiness25Item(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Glossiness_GLOSSINESS25 = null;

		MathNav_MathNav_Plot_Glossiness_GLOSSINESS25 = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
		if (MathNav_MathNav_Plot_Glossiness_GLOSSINESS25 != null) {
			menuItem = MathNav_MathNav_Plot_Glossiness_GLOSSINESS25.createMenuItem("0.25");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Glossiness_GLOSSINESS25);
				menuItem.setToolTipText("Set glossiness=0.25");
				MathNav_MathNav_Plot_Glossiness_GLOSSINESS25.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds the 0.5 glossiness preset from suffix 50, written with one decimal place.
	 */
	private JMenuItem buildGlossiness50Item(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Glossiness_GLOSSINESS50 = null;

		MathNav_MathNav_Plot_Glossiness_GLOSSINESS50 = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
		if (MathNav_MathNav_Plot_Glossiness_GLOSSINESS50 != null) {
			menuItem = MathNav_MathNav_Plot_Glossiness_GLOSSINESS50.createMenuItem("0.5");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Glossiness_GLOSSINESS50);
				menuItem.setToolTipText("Set glossiness=0.5");
				MathNav_MathNav_Plot_Glossiness_GLOSSINESS50.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds the 0.75 glossiness preset from suffix 75.
	 */
	private JMenuItem buildGlossiness75Item(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Glossiness_GLOSSINESS75 = null;

		MathNav_MathNav_Plot_Glossiness_GLOSSINESS75 = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
		if (MathNav_MathNav_Plot_Glossiness_GLOSSINESS75 != null) {
			menuItem = MathNav_MathNav_Plot_Glossiness_GLOSSINESS75.createMenuItem("0.75");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Glossiness_GLOSSINESS75);
				menuItem.setToolTipText("Set glossiness=0.75");
				MathNav_MathNav_Plot_Glossiness_GLOSSINESS75.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds the 1.0 glossiness preset from the three-digit suffix 100.
	 */
	private JMenuItem buildGlossiness100Item(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Glossiness_GLOSSINESS100 = null;

		MathNav_MathNav_Plot_Glossiness_GLOSSINESS100 = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
		if (MathNav_MathNav_Plot_Glossiness_GLOSSINESS100 != null) {
			menuItem = MathNav_MathNav_Plot_Glossiness_GLOSSINESS100.createMenuItem("1.0");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Glossiness_GLOSSINESS100);
				menuItem.setToolTipText("Set glossiness=1.0");
				MathNav_MathNav_Plot_Glossiness_GLOSSINESS100.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Set..." from Plot.Glossiness.GLOSSINESS, the key with no suffix. It is the last
	 * Glossiness entry, after the separator.
	 */
	private JMenuItem buildGlossinessSetItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Glossiness_GLOSSINESS = null;

		MathNav_MathNav_Plot_Glossiness_GLOSSINESS = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
		if (MathNav_MathNav_Plot_Glossiness_GLOSSINESS != null) {
			menuItem = MathNav_MathNav_Plot_Glossiness_GLOSSINESS.createMenuItem("Set...");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Glossiness_GLOSSINESS);
				menuItem.setToolTipText("Set glossiness");
				MathNav_MathNav_Plot_Glossiness_GLOSSINESS.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds four default-reset entries and three axis entries, then a separator and Projection.
	 * Only the four default keys get arrays in loadCommands.
	 */
	private void buildOrientationMenu(JMenu _Plot_Orient) {

		_Plot_Orient.setText( "Orientation" );


		JMenuItem menuItem;


		menuItem = buildOrientDefaultSettingsItem(_Plot_Orient);
		if (menuItem != null) {
			_Plot_Orient.add(menuItem);
		}
		menuItem = buildOrientDefaultRotationItem(_Plot_Orient);
		if (menuItem != null) {
			_Plot_Orient.add(menuItem);
		}
		menuItem = buildOrientDefaultTranslationItem(_Plot_Orient);
		if (menuItem != null) {
			_Plot_Orient.add(menuItem);
		}
		menuItem = buildOrientDefaultScaleItem(_Plot_Orient);
		if (menuItem != null) {
			_Plot_Orient.add(menuItem);
		}
		menuItem = buildOrientXAxisItem(_Plot_Orient);
		if (menuItem != null) {
			_Plot_Orient.add(menuItem);
		}
		menuItem = buildOrientYAxisItem(_Plot_Orient);
		if (menuItem != null) {
			_Plot_Orient.add(menuItem);
		}
		menuItem = buildOrientZAxisItem(_Plot_Orient);
		if (menuItem != null) {
			_Plot_Orient.add(menuItem);
		}
		_Plot_Orient.addSeparator();
		menuItem = buildOrientProjectionItem(_Plot_Orient);
		if (menuItem != null) {
			_Plot_Orient.add(menuItem);
		}

	}

	/**
	 * Builds "Default" from Plot.Orient.DEFAULT_SETTINGS. No tooltip is set, even though slot 5 of
	 * this key's array holds "Default Orientation".
	 */
	private JMenuItem buildOrientDefaultSettingsItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Orient_DEFAULT_SETTINGS = null;

		MathNav_MathNav_Plot_Orient_DEFAULT_SETTINGS = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
		if (MathNav_MathNav_Plot_Orient_DEFAULT_SETTINGS != null) {
			menuItem = MathNav_MathNav_Plot_Orient_DEFAULT_SETTINGS.createMenuItem("Default");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Orient_DEFAULT_SETTINGS);
				MathNav_MathNav_Plot_Orient_DEFAULT_SETTINGS.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Default rotation" using the lowercase form from slot 0 of this key's array.
	 */
	private JMenuItem buildOrientDefaultRotationItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Orient_DEFAULT_ROTATION = null;

		MathNav_MathNav_Plot_Orient_DEFAULT_ROTATION = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
		if (MathNav_MathNav_Plot_Orient_DEFAULT_ROTATION != null) {
			menuItem = MathNav_MathNav_Plot_Orient_DEFAULT_ROTATION.createMenuItem("Default rotation");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Orient_DEFAULT_ROTATION);
				MathNav_MathNav_Plot_Orient_DEFAULT_ROTATION.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Default translation" from Plot.Orient.DEFAULT_TRANSLATION.
	 */
	private JMenuItem buildOrientDefaultTranslationItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Orient_DEFAULT_TRANSLATION = null;

		MathNav_MathNav_Plot_Orient_DEFAULT_TRANSLATION = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
		if (MathNav_MathNav_Plot_Orient_DEFAULT_TRANSLATION != null) {
			menuItem = MathNav_MathNav_Plot_Orient_DEFAULT_TRANSLATION.createMenuItem("Default translation");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Orient_DEFAULT_TRANSLATION);
				MathNav_MathNav_Plot_Orient_DEFAULT_TRANSLATION.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Default size" from the key Plot.Orient.DEFAULT_SCALE.
	 */
	private JMenuItem buildOrientDefaultScaleItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Orient_DEFAULT_SCALE = null;

		MathNav_MathNav_Plot_Orient_DEFAULT_SCALE = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
		if (MathNav_MathNav_Plot_Orient_DEFAULT_SCALE != null) {
			menuItem = MathNav_MathNav_Plot_Orient_DEFAULT_SCALE.createMenuItem("Default size");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Orient_DEFAULT_SCALE);
				MathNav_MathNav_Plot_Orient_DEFAULT_SCALE.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "X Axis" from Plot.Orient.X_AXIS, a key that loadCommands does not set up.
	 */
	private JMenuItem buildOrientXAxisItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Orient_X_AXIS = null;

		MathNav_MathNav_Plot_Orient_X_AXIS = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
		if (MathNav_MathNav_Plot_Orient_X_AXIS != null) {
			menuItem = MathNav_MathNav_Plot_Orient_X_AXIS.createMenuItem("X Axis");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Orient_X_AXIS);
				MathNav_MathNav_Plot_Orient_X_AXIS.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Y Axis" from Plot.Orient.Y_AXIS, using only the literal label.
	 */
	private JMenuItem buildOrientYAxisItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Orient_Y_AXIS = null;

		MathNav_MathNav_Plot_Orient_Y_AXIS = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
		if (MathNav_MathNav_Plot_Orient_Y_AXIS != null) {
			menuItem = MathNav_MathNav_Plot_Orient_Y_AXIS.createMenuItem("Y Axis");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Orient_Y_AXIS);
				MathNav_MathNav_Plot_Orient_Y_AXIS.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Z Axis" from Plot.Orient.Z_AXIS, the last entry before the separator.
	 */
	private JMenuItem buildOrientZAxisItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Orient_Z_AXIS = null;

		MathNav_MathNav_Plot_Orient_Z_AXIS = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
		if (MathNav_MathNav_Plot_Orient_Z_AXIS != null) {
			menuItem = MathNav_MathNav_Plot_Orient_Z_AXIS.createMenuItem("Z Axis");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Orient_Z_AXIS);
				MathNav_MathNav_Plot_Orient_Z_AXIS.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Projection" from Plot.Orient.PROJECTION. It is the only entry after the separator.
	 */
	private JMenuItem buildOrientProjectionItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Orient_PROJECTION = null;

		MathNav_MathNav_Plot_Orient_PROJECTION = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
		if (MathNav_MathNav_Plot_Orient_PROJECTION != null) {
			menuItem = MathNav_MathNav_Plot_Orient_PROJECTION.createMenuItem("Projection");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Orient_PROJECTION);
				MathNav_MathNav_Plot_Orient_PROJECTION.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds six items with no separators: None, four numbered lights and User, in that order.
	 */
	private void buildLightingMenu(JMenu _Plot_Light) {

		_Plot_Light.setText( "Lighting" );


		JMenuItem menuItem;


		menuItem = buildLightNoneItem(_Plot_Light);
		if (menuItem != null) {
			_Plot_Light.add(menuItem);
		}
		menuItem = buildLight1Item(_Plot_Light);
		if (menuItem != null) {
			_Plot_Light.add(menuItem);
		}
		menuItem = buildLight2Item(_Plot_Light);
		if (menuItem != null) {
			_Plot_Light.add(menuItem);
		}
		menuItem = buildLight3Item(_Plot_Light);
		if (menuItem != null) {
			_Plot_Light.add(menuItem);
		}
		menuItem = buildLight4Item(_Plot_Light);
		if (menuItem != null) {
			_Plot_Light.add(menuItem);
		}
		menuItem = buildLightUserItem(_Plot_Light);
		if (menuItem != null) {
			_Plot_Light.add(menuItem);
		}

	}

	/**
	 * Builds "None" from Plot.Light.NONE. loadCommands gives this key the description "Light off",
	 * but no tooltip is set here.
	 */
	private JMenuItem buildLightNoneItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Light_NONE = null;

		MathNav_MathNav_Plot_Light_NONE = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
		if (MathNav_MathNav_Plot_Light_NONE != null) {
			menuItem = MathNav_MathNav_Plot_Light_NONE.createMenuItem("None");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Light_NONE);
				MathNav_MathNav_Plot_Light_NONE.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Light 1" from Plot.Light.LIGHT_1. The key uses an underscore where the label uses a
	 * space.
	 */
	private JMenuItem buildLight1Item(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Light_LIGHT_1 = null;

		MathNav_MathNav_Plot_Light_LIGHT_1 = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
		if (MathNav_MathNav_Plot_Light_LIGHT_1 != null) {
			menuItem = MathNav_MathNav_Plot_Light_LIGHT_1.createMenuItem("Light 1");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Light_LIGHT_1);
				MathNav_MathNav_Plot_Light_LIGHT_1.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Light 2" from Plot.Light.LIGHT_2.
	 */
	private JMenuItem buildLight2Item(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Light_LIGHT_2 = null;

		MathNav_MathNav_Plot_Light_LIGHT_2 = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
		if (MathNav_MathNav_Plot_Light_LIGHT_2 != null) {
			menuItem = MathNav_MathNav_Plot_Light_LIGHT_2.createMenuItem("Light 2");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Light_LIGHT_2);
				MathNav_MathNav_Plot_Light_LIGHT_2.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Light 3" from Plot.Light.LIGHT_3.
	 */
	private JMenuItem buildLight3Item(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Light_LIGHT_3 = null;

		MathNav_MathNav_Plot_Light_LIGHT_3 = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
		if (MathNav_MathNav_Plot_Light_LIGHT_3 != null) {
			menuItem = MathNav_MathNav_Plot_Light_LIGHT_3.createMenuItem("Light 3");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Light_LIGHT_3);
				MathNav_MathNav_Plot_Light_LIGHT_3.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Light 4" from Plot.Light.LIGHT_4.
	 */
	private JMenuItem buildLight4Item(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Light_LIGHT_4 = null;

		MathNav_MathNav_Plot_Light_LIGHT_4 = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
		if (MathNav_MathNav_Plot_Light_LIGHT_4 != null) {
			menuItem = MathNav_MathNav_Plot_Light_LIGHT_4.createMenuItem("Light 4");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Light_LIGHT_4);
				MathNav_MathNav_Plot_Light_LIGHT_4.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "User" from Plot.Light.USER. That key is the one whose array holds "NONE" in slot 7.
	 */
	private JMenuItem buildLightUserItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Light_USER = null;

		MathNav_MathNav_Plot_Light_USER = WmiCommand.getCommandProxy("Plot.Light.USER", true);
		if (MathNav_MathNav_Plot_Light_USER != null) {
			menuItem = MathNav_MathNav_Plot_Light_USER.createMenuItem("User");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Light_USER);
				MathNav_MathNav_Plot_Light_USER.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds four axis-style items, reset view, properties, four second-axis items, the Labels
	 * submenu and two gridline items, with five separators between the groups. The Labels submenu
	 * is always added, even when it ends up empty.
	 */
	private void buildAxesMenu(JMenu _Plot_Axes) {

		_Plot_Axes.setText( "Axes" );


		JMenuItem menuItem;


		menuItem = buildAxesNormal3dItem(_Plot_Axes);
		if (menuItem != null) {
			_Plot_Axes.add(menuItem);
		}
		menuItem = buildAxesBox3dItem(_Plot_Axes);
		if (menuItem != null) {
			_Plot_Axes.add(menuItem);
		}
		menuItem = buildAxesFrame3dItem(_Plot_Axes);
		if (menuItem != null) {
			_Plot_Axes.add(menuItem);
		}
		menuItem = buildAxesNone3dItem(_Plot_Axes);
		if (menuItem != null) {
			_Plot_Axes.add(menuItem);
		}
		_Plot_Axes.addSeparator();
		menuItem = buildAxesResetViewItem(_Plot_Axes);
		if (menuItem != null) {
			_Plot_Axes.add(menuItem);
		}
		_Plot_Axes.addSeparator();
		menuItem = buildAxesPropertiesItem(_Plot_Axes);
		if (menuItem != null) {
			_Plot_Axes.add(menuItem);
		}
		_Plot_Axes.addSeparator();
		menuItem = buildAxesCreateSecondAxisItem(_Plot_Axes);
		if (menuItem != null) {
			_Plot_Axes.add(menuItem);
		}
		menuItem = buildAxesRemoveSecondAxisItem(_Plot_Axes);
		if (menuItem != null) {
			_Plot_Axes.add(menuItem);
		}
		menuItem = buildAxesVIEW0Item(_Plot_Axes);
		if (menuItem != null) {
			_Plot_Axes.add(menuItem);
		}
		menuItem = buildAxesVIEW1Item(_Plot_Axes);
		if (menuItem != null) {
			_Plot_Axes.add(menuItem);
		}
		_Plot_Axes.addSeparator();
		JMenu MathNav_MathNav_Plot_Axes_Labels_submenu = new JMenu();
		buildAxesLabelsMenu(MathNav_MathNav_Plot_Axes_Labels_submenu);
		_Plot_Axes.add(MathNav_MathNav_Plot_Axes_Labels_submenu);
		_Plot_Axes.addSeparator();
		menuItem = buildAxesDefaultGridlinesItem(_Plot_Axes);
		if (menuItem != null) {
			_Plot_Axes.add(menuItem);
		}
		menuItem = buildAxesGridlinePropertiesItem(_Plot_Axes);
		if (menuItem != null) {
			_Plot_Axes.add(menuItem);
		}

	}

	/**
	 * Builds "Normal" from Plot.Axes.NORMAL3D. The tooltip "Axis style normal" equals slot 1 of
	 * this key's array in loadCommands.
	 */
	private JMenuItem buildAxesNormal3dItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Axes_NORMAL3D = null;

		MathNav_MathNav_Plot_Axes_NORMAL3D = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
		if (MathNav_MathNav_Plot_Axes_NORMAL3D != null) {
			menuItem = MathNav_MathNav_Plot_Axes_NORMAL3D.createMenuItem("Normal");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Axes_NORMAL3D);
				menuItem.setToolTipText("Axis style normal");
				MathNav_MathNav_Plot_Axes_NORMAL3D.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Boxed" from Plot.Axes.BOX3D, with the lowercase tooltip that loadCommands also
	 * stores in slot 1.
	 */
	private JMenuItem buildAxesBox3dItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Axes_BOX3D = null;

		MathNav_MathNav_Plot_Axes_BOX3D = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
		if (MathNav_MathNav_Plot_Axes_BOX3D != null) {
			menuItem = MathNav_MathNav_Plot_Axes_BOX3D.createMenuItem("Boxed");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Axes_BOX3D);
				menuItem.setToolTipText("Axis style box");
				MathNav_MathNav_Plot_Axes_BOX3D.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Framed" from Plot.Axes.FRAME3D.
	 */
	private JMenuItem buildAxesFrame3dItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Axes_FRAME3D = null;

		MathNav_MathNav_Plot_Axes_FRAME3D = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
		if (MathNav_MathNav_Plot_Axes_FRAME3D != null) {
			menuItem = MathNav_MathNav_Plot_Axes_FRAME3D.createMenuItem("Framed");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Axes_FRAME3D);
				menuItem.setToolTipText("Axis style framed");
				MathNav_MathNav_Plot_Axes_FRAME3D.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "None" from Plot.Axes.NONE3D. It is the last style entry before the first separator.
	 */
	private JMenuItem buildAxesNone3dItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Axes_NONE3D = null;

		MathNav_MathNav_Plot_Axes_NONE3D = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
		if (MathNav_MathNav_Plot_Axes_NONE3D != null) {
			menuItem = MathNav_MathNav_Plot_Axes_NONE3D.createMenuItem("None");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Axes_NONE3D);
				menuItem.setToolTipText("Axis style none");
				MathNav_MathNav_Plot_Axes_NONE3D.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Reset view" from Plot.Axes.SET_DEFAULT_VIEW. The label differs in wording from the
	 * key's name, and the same text is used as the tooltip.
	 */
	private JMenuItem buildAxesResetViewItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Axes_SET_DEFAULT_VIEW = null;

		MathNav_MathNav_Plot_Axes_SET_DEFAULT_VIEW = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
		if (MathNav_MathNav_Plot_Axes_SET_DEFAULT_VIEW != null) {
			menuItem = MathNav_MathNav_Plot_Axes_SET_DEFAULT_VIEW.createMenuItem("Reset view");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Axes_SET_DEFAULT_VIEW);
				menuItem.setToolTipText("Reset view");
				MathNav_MathNav_Plot_Axes_SET_DEFAULT_VIEW.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Properties..." from Plot.Axes.PROPERTIES. This key gets no array in loadCommands, so
	 * its tooltip exists only here.
	 */
	private JMenuItem buildAxesPropertiesItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Axes_PROPERTIES = null;

		MathNav_MathNav_Plot_Axes_PROPERTIES = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
		if (MathNav_MathNav_Plot_Axes_PROPERTIES != null) {
			menuItem = MathNav_MathNav_Plot_Axes_PROPERTIES.createMenuItem("Properties...");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Axes_PROPERTIES);
				menuItem.setToolTipText("Change Axis Properties");
				MathNav_MathNav_Plot_Axes_PROPERTIES.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Create second axis" from Plot.Axes.CREATE_SECOND_AXIS. loadCommands sets up
	 * Plot.View.CREATE_SECOND_AXIS, which is a different string.
	 */
	private JMenuItem buildAxesCreateSecondAxisItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Axes_CREATE_SECOND_AXIS = null;

		MathNav_MathNav_Plot_Axes_CREATE_SECOND_AXIS = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
		if (MathNav_MathNav_Plot_Axes_CREATE_SECOND_AXIS != null) {
			menuItem = MathNav_MathNav_Plot_Axes_CREATE_SECOND_AXIS.createMenuItem("Create second axis");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Axes_CREATE_SECOND_AXIS);
				menuItem.setToolTipText("Create second axis");
				MathNav_MathNav_Plot_Axes_CREATE_SECOND_AXIS.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Remove second axis" from Plot.Axes.REMOVE_SECOND_AXIS. This key, too, differs from
	 * the Plot.View key set up in loadCommands.
	 */
	private JMenuItem buildAxesRemoveSecondAxisItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Axes_REMOVE_SECOND_AXIS = null;

		MathNav_MathNav_Plot_Axes_REMOVE_SECOND_AXIS = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
		if (MathNav_MathNav_Plot_Axes_REMOVE_SECOND_AXIS != null) {
			menuItem = MathNav_MathNav_Plot_Axes_REMOVE_SECOND_AXIS.createMenuItem("Remove second axis");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Axes_REMOVE_SECOND_AXIS);
				menuItem.setToolTipText("Remove second axis");
				MathNav_MathNav_Plot_Axes_REMOVE_SECOND_AXIS.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Move to first axis" from Plot.Axes.VIEW0. The index 0 in the key corresponds to the
	 * first axis in the label.
	 */
	private JMenuItem buildAxesVIEW0Item(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Axes_VIEW0 = null;

		MathNav_MathNav_Plot_Axes_VIEW0 = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
		if (MathNav_MathNav_Plot_Axes_VIEW0 != null) {
			menuItem = MathNav_MathNav_Plot_Axes_VIEW0.createMenuItem("Move to first axis");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Axes_VIEW0);
				menuItem.setToolTipText("Move to first axis");
				MathNav_MathNav_Plot_Axes_VIEW0.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Move to second axis" from Plot.Axes.VIEW1, where index 1 corresponds to the second
	 * axis.
	 */
	private JMenuItem buildAxesVIEW1Item(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Axes_VIEW1 = null;

		MathNav_MathNav_Plot_Axes_VIEW1 = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
		if (MathNav_MathNav_Plot_Axes_VIEW1 != null) {
			menuItem = MathNav_MathNav_Plot_Axes_VIEW1.createMenuItem("Move to second axis");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Axes_VIEW1);
				menuItem.setToolTipText("Move to second axis");
				MathNav_MathNav_Plot_Axes_VIEW1.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Toggle Gridlines" from the key Plot.Axes.DEFAULT_GRIDLINES. The label describes a
	 * toggle while the key names a default.
	 */
	private JMenuItem buildAxesDefaultGridlinesItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Axes_DEFAULT_GRIDLINES = null;

		MathNav_MathNav_Plot_Axes_DEFAULT_GRIDLINES = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
		if (MathNav_MathNav_Plot_Axes_DEFAULT_GRIDLINES != null) {
			menuItem = MathNav_MathNav_Plot_Axes_DEFAULT_GRIDLINES.createMenuItem("Toggle Gridlines");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Axes_DEFAULT_GRIDLINES);
				menuItem.setToolTipText("Toggle Gridlines");
				MathNav_MathNav_Plot_Axes_DEFAULT_GRIDLINES.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Gridlines Properties..." from Plot.Axes.GRIDLINE_PROPERTIES, the last Axes entry.
	 */
	private JMenuItem buildAxesGridlinePropertiesItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Axes_GRIDLINE_PROPERTIES = null;

		MathNav_MathNav_Plot_Axes_GRIDLINE_PROPERTIES = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
		if (MathNav_MathNav_Plot_Axes_GRIDLINE_PROPERTIES != null) {
			menuItem = MathNav_MathNav_Plot_Axes_GRIDLINE_PROPERTIES.createMenuItem("Gridlines Properties...");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Axes_GRIDLINE_PROPERTIES);
				menuItem.setToolTipText("Change Gridlines Properties");
				MathNav_MathNav_Plot_Axes_GRIDLINE_PROPERTIES.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds four groups of three items (add, edit and remove) for the horizontal, vertical, Z and
	 * secondary labels, with a separator between groups. A group whose three builders all return
	 * null still leaves its separators behind.
	 */
	private void buildAxesLabelsMenu(JMenu _Plot_Axes_Labels) {

		_Plot_Axes_Labels.setText( "Labels" );


		JMenuItem menuItem;


		menuItem = buildAxesLabelsAdd0xItem(_Plot_Axes_Labels);
		if (menuItem != null) {
			_Plot_Axes_Labels.add(menuItem);
		}
		menuItem = buildAxesLabelsEdit0xItem(_Plot_Axes_Labels);
		if (menuItem != null) {
			_Plot_Axes_Labels.add(menuItem);
		}
		menuItem = buildAxesLabelsRemove0xItem(_Plot_Axes_Labels);
		if (menuItem != null) {
			_Plot_Axes_Labels.add(menuItem);
		}
		_Plot_Axes_Labels.addSeparator();
		menuItem = buildAxesLabelsAdd0yItem(_Plot_Axes_Labels);
		if (menuItem != null) {
			_Plot_Axes_Labels.add(menuItem);
		}
		menuItem = buildAxesLabelsEdit0yItem(_Plot_Axes_Labels);
		if (menuItem != null) {
			_Plot_Axes_Labels.add(menuItem);
		}
		menuItem = buildAxesLabelsRemove0yItem(_Plot_Axes_Labels);
		if (menuItem != null) {
			_Plot_Axes_Labels.add(menuItem);
		}
		_Plot_Axes_Labels.addSeparator();
		menuItem = buildAxesLabelsAdd0zItem(_Plot_Axes_Labels);
		if (menuItem != null) {
			_Plot_Axes_Labels.add(menuItem);
		}
		menuItem = buildAxesLabelsEdit0zItem(_Plot_Axes_Labels);
		if (menuItem != null) {
			_Plot_Axes_Labels.add(menuItem);
		}
		menuItem = buildAxesLabelsRemove0zItem(_Plot_Axes_Labels);
		if (menuItem != null) {
			_Plot_Axes_Labels.add(menuItem);
		}
		_Plot_Axes_Labels.addSeparator();
		menuItem = buildAxesLabelsAdd1yItem(_Plot_Axes_Labels);
		if (menuItem != null) {
			_Plot_Axes_Labels.add(menuItem);
		}
		menuItem = buildAxesLabelsEdit1yItem(_Plot_Axes_Labels);
		if (menuItem != null) {
			_Plot_Axes_Labels.add(menuItem);
		}
		menuItem = buildAxesLabelsRemove1yItem(_Plot_Axes_Labels);
		if (menuItem != null) {
			_Plot_Axes_Labels.add(menuItem);
		}

	}

	/**
	 * Builds "Add horizontal" from Plot.Axes.Labels.ADD0X. The tooltip matches slot 1 of this
	 * key's array.
	 */
	private JMenuItem buildAxesLabelsAdd0xItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Axes_Labels_ADD0X = null;

		MathNav_MathNav_Plot_Axes_Labels_ADD0X = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
		if (MathNav_MathNav_Plot_Axes_Labels_ADD0X != null) {
			menuItem = MathNav_MathNav_Plot_Axes_Labels_ADD0X.createMenuItem("Add horizontal");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Axes_Labels_ADD0X);
				menuItem.setToolTipText("Add horizontal axis label");
				MathNav_MathNav_Plot_Axes_Labels_ADD0X.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Edit horizontal" from Plot.Axes.Labels.EDIT0X, with the tooltip from that key's slot
	 * 1.
	 */
	private JMenuItem buildAxesLabelsEdit0xItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Axes_Labels_EDIT0X = null;

		MathNav_MathNav_Plot_Axes_Labels_EDIT0X = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
		if (MathNav_MathNav_Plot_Axes_Labels_EDIT0X != null) {
			menuItem = MathNav_MathNav_Plot_Axes_Labels_EDIT0X.createMenuItem("Edit horizontal");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Axes_Labels_EDIT0X);
				menuItem.setToolTipText("Edit horizontal axis label");
				MathNav_MathNav_Plot_Axes_Labels_EDIT0X.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Remove horizontal". It closes the horizontal group before the first separator.
	 */
	private JMenuItem buildAxesLabelsRemove0xItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Axes_Labels_REMOVE0X = null;

		MathNav_MathNav_Plot_Axes_Labels_REMOVE0X = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
		if (MathNav_MathNav_Plot_Axes_Labels_REMOVE0X != null) {
			menuItem = MathNav_MathNav_Plot_Axes_Labels_REMOVE0X.createMenuItem("Remove horizontal");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Axes_Labels_REMOVE0X);
				menuItem.setToolTipText("Remove horizontal axis label");
				MathNav_MathNav_Plot_Axes_Labels_REMOVE0X.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Add vertical" from Plot.Axes.Labels.ADD0Y, the first entry of the vertical group.
	 */
	private JMenuItem buildAxesLabelsAdd0yItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Axes_Labels_ADD0Y = null;

		MathNav_MathNav_Plot_Axes_Labels_ADD0Y = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
		if (MathNav_MathNav_Plot_Axes_Labels_ADD0Y != null) {
			menuItem = MathNav_MathNav_Plot_Axes_Labels_ADD0Y.createMenuItem("Add vertical");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Axes_Labels_ADD0Y);
				menuItem.setToolTipText("Add vertical axis label");
				MathNav_MathNav_Plot_Axes_Labels_ADD0Y.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Edit vertical" from Plot.Axes.Labels.EDIT0Y.
	 */
	private JMenuItem buildAxesLabelsEdit0yItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Axes_Labels_EDIT0Y = null;

		MathNav_MathNav_Plot_Axes_Labels_EDIT0Y = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
		if (MathNav_MathNav_Plot_Axes_Labels_EDIT0Y != null) {
			menuItem = MathNav_MathNav_Plot_Axes_Labels_EDIT0Y.createMenuItem("Edit vertical");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Axes_Labels_EDIT0Y);
				menuItem.setToolTipText("Edit vertical axis label");
				MathNav_MathNav_Plot_Axes_Labels_EDIT0Y.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Remove vertical". It closes the vertical group.
	 */
	private JMenuItem buildAxesLabelsRemove0yItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Axes_Labels_REMOVE0Y = null;

		MathNav_MathNav_Plot_Axes_Labels_REMOVE0Y = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
		if (MathNav_MathNav_Plot_Axes_Labels_REMOVE0Y != null) {
			menuItem = MathNav_MathNav_Plot_Axes_Labels_REMOVE0Y.createMenuItem("Remove vertical");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Axes_Labels_REMOVE0Y);
				menuItem.setToolTipText("Remove vertical axis label");
				MathNav_MathNav_Plot_Axes_Labels_REMOVE0Y.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Add Z" from Plot.Axes.Labels.ADD0Z. The Z group's keys get no arrays in
	 * loadCommands, so its labels and tooltips exist only in these three builders.
	 */
	private JMenuItem buildAxesLabelsAdd0zItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Axes_Labels_ADD0Z = null;

		MathNav_MathNav_Plot_Axes_Labels_ADD0Z = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
		if (MathNav_MathNav_Plot_Axes_Labels_ADD0Z != null) {
			menuItem = MathNav_MathNav_Plot_Axes_Labels_ADD0Z.createMenuItem("Add Z");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Axes_Labels_ADD0Z);
				menuItem.setToolTipText("Add Z axis label");
				MathNav_MathNav_Plot_Axes_Labels_ADD0Z.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Edit Z" from Plot.Axes.Labels.EDIT0Z.
	 */
	private JMenuItem buildAxesLabelsEdit0zItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Axes_Labels_EDIT0Z = null;

		MathNav_MathNav_Plot_Axes_Labels_EDIT0Z = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
		if (MathNav_MathNav_Plot_Axes_Labels_EDIT0Z != null) {
			menuItem = MathNav_MathNav_Plot_Axes_Labels_EDIT0Z.createMenuItem("Edit Z");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Axes_Labels_EDIT0Z);
				menuItem.setToolTipText("Edit Z axis label");
				MathNav_MathNav_Plot_Axes_Labels_EDIT0Z.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Remove Z", the last entry before the secondary group's separator.
	 */
	private JMenuItem buildAxesLabelsRemove0zItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Axes_Labels_REMOVE0Z = null;

		MathNav_MathNav_Plot_Axes_Labels_REMOVE0Z = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
		if (MathNav_MathNav_Plot_Axes_Labels_REMOVE0Z != null) {
			menuItem = MathNav_MathNav_Plot_Axes_Labels_REMOVE0Z.createMenuItem("Remove Z");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Axes_Labels_REMOVE0Z);
				menuItem.setToolTipText("Remove Z axis label");
				MathNav_MathNav_Plot_Axes_Labels_REMOVE0Z.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Add secondary" from Plot.Axes.Labels.ADD1Y. The index 1 in the key corresponds to
	 * the secondary axis.
	 */
	private JMenuItem buildAxesLabelsAdd1yItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Axes_Labels_ADD1Y = null;

		MathNav_MathNav_Plot_Axes_Labels_ADD1Y = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
		if (MathNav_MathNav_Plot_Axes_Labels_ADD1Y != null) {
			menuItem = MathNav_MathNav_Plot_Axes_Labels_ADD1Y.createMenuItem("Add secondary");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Axes_Labels_ADD1Y);
				menuItem.setToolTipText("Add secondary axis label");
				MathNav_MathNav_Plot_Axes_Labels_ADD1Y.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Edit secondary" from Plot.Axes.Labels.EDIT1Y.
	 */
	private JMenuItem buildAxesLabelsEdit1yItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Axes_Labels_EDIT1Y = null;

		MathNav_MathNav_Plot_Axes_Labels_EDIT1Y = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
		if (MathNav_MathNav_Plot_Axes_Labels_EDIT1Y != null) {
			menuItem = MathNav_MathNav_Plot_Axes_Labels_EDIT1Y.createMenuItem("Edit secondary");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Axes_Labels_EDIT1Y);
				menuItem.setToolTipText("Edit secondary axis label");
				MathNav_MathNav_Plot_Axes_Labels_EDIT1Y.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Remove secondary", the last entry of the Labels submenu.
	 */
	private JMenuItem buildAxesLabelsRemove1yItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Axes_Labels_REMOVE1Y = null;

		MathNav_MathNav_Plot_Axes_Labels_REMOVE1Y = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
		if (MathNav_MathNav_Plot_Axes_Labels_REMOVE1Y != null) {
			menuItem = MathNav_MathNav_Plot_Axes_Labels_REMOVE1Y.createMenuItem("Remove secondary");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Axes_Labels_REMOVE1Y);
				menuItem.setToolTipText("Remove secondary axis label");
				MathNav_MathNav_Plot_Axes_Labels_REMOVE1Y.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds four legend items and then the Position submenu, with no separator between them. The
	 * Position submenu is added even if all four of its items are null.
	 */
	private void buildLegendMenu(JMenu _Plot_Legend) {

		_Plot_Legend.setText( "Legend" );


		JMenuItem menuItem;


		menuItem = buildLegendShowItem(_Plot_Legend);
		if (menuItem != null) {
			_Plot_Legend.add(menuItem);
		}
		menuItem = buildLegendEditItem(_Plot_Legend);
		if (menuItem != null) {
			_Plot_Legend.add(menuItem);
		}
		menuItem = buildLegendAddItem(_Plot_Legend);
		if (menuItem != null) {
			_Plot_Legend.add(menuItem);
		}
		menuItem = buildLegendRemoveItem(_Plot_Legend);
		if (menuItem != null) {
			_Plot_Legend.add(menuItem);
		}
		JMenu MathNav_MathNav_Plot_Legend_Position_submenu = new JMenu();
		buildLegendPositionMenu(MathNav_MathNav_Plot_Legend_Position_submenu);
		_Plot_Legend.add(MathNav_MathNav_Plot_Legend_Position_submenu);

	}

	/**
	 * Builds "Show Legend" from Plot.Legend.SHOW. None of the four Legend item builders sets a
	 * tooltip.
	 */
	private JMenuItem buildLegendShowItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Legend_SHOW = null;

		MathNav_MathNav_Plot_Legend_SHOW = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
		if (MathNav_MathNav_Plot_Legend_SHOW != null) {
			menuItem = MathNav_MathNav_Plot_Legend_SHOW.createMenuItem("Show Legend");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Legend_SHOW);
				MathNav_MathNav_Plot_Legend_SHOW.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Edit Legend..." from Plot.Legend.EDIT.
	 */
	private JMenuItem buildLegendEditItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Legend_EDIT = null;

		MathNav_MathNav_Plot_Legend_EDIT = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
		if (MathNav_MathNav_Plot_Legend_EDIT != null) {
			menuItem = MathNav_MathNav_Plot_Legend_EDIT.createMenuItem("Edit Legend...");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Legend_EDIT);
				MathNav_MathNav_Plot_Legend_EDIT.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Add Legend" from Plot.Legend.ADD.
	 */
	private JMenuItem buildLegendAddItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Legend_ADD = null;

		MathNav_MathNav_Plot_Legend_ADD = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
		if (MathNav_MathNav_Plot_Legend_ADD != null) {
			menuItem = MathNav_MathNav_Plot_Legend_ADD.createMenuItem("Add Legend");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Legend_ADD);
				MathNav_MathNav_Plot_Legend_ADD.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Remove Legend" from Plot.Legend.REMOVE, the last item before the Position submenu.
	 */
	private JMenuItem buildLegendRemoveItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Legend_REMOVE = null;

		MathNav_MathNav_Plot_Legend_REMOVE = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
		if (MathNav_MathNav_Plot_Legend_REMOVE != null) {
			menuItem = MathNav_MathNav_Plot_Legend_REMOVE.createMenuItem("Remove Legend");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Legend_REMOVE);
				MathNav_MathNav_Plot_Legend_REMOVE.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds four side positions in the order top, bottom, left, right, with no separators.
	 */
	private void buildLegendPositionMenu(JMenu _Plot_Legend_Position) {

		_Plot_Legend_Position.setText( "Position" );


		JMenuItem menuItem;


		menuItem = buildLegendPositionTopItem(_Plot_Legend_Position);
		if (menuItem != null) {
			_Plot_Legend_Position.add(menuItem);
		}
		menuItem = buildLegendPositionBottomItem(_Plot_Legend_Position);
		if (menuItem != null) {
			_Plot_Legend_Position.add(menuItem);
		}
		menuItem = buildLegendPositionLeftItem(_Plot_Legend_Position);
		if (menuItem != null) {
			_Plot_Legend_Position.add(menuItem);
		}
		menuItem = buildLegendPositionRightItem(_Plot_Legend_Position);
		if (menuItem != null) {
			_Plot_Legend_Position.add(menuItem);
		}

	}

	/**
	 * Builds "Top" from Plot.Legend.LegendPosition._TOP, with the same word as its tooltip. The
	 * key includes the ".Legend" segment, so it is not the key that loadCommands sets up.
	 */
	private JMenuItem buildLegendPositionTopItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Legend_LegendPosition__TOP = null;

		MathNav_MathNav_Plot_Legend_LegendPosition__TOP = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
		if (MathNav_MathNav_Plot_Legend_LegendPosition__TOP != null) {
			menuItem = MathNav_MathNav_Plot_Legend_LegendPosition__TOP.createMenuItem("Top");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Legend_LegendPosition__TOP);
				menuItem.setToolTipText("Top");
				MathNav_MathNav_Plot_Legend_LegendPosition__TOP.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Bottom" from Plot.Legend.LegendPosition._BOTTOM, using the label as its tooltip too.
	 */
	private JMenuItem buildLegendPositionBottomItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Legend_LegendPosition__BOTTOM = null;

		MathNav_MathNav_Plot_Legend_LegendPosition__BOTTOM = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
		if (MathNav_MathNav_Plot_Legend_LegendPosition__BOTTOM != null) {
			menuItem = MathNav_MathNav_Plot_Legend_LegendPosition__BOTTOM.createMenuItem("Bottom");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Legend_LegendPosition__BOTTOM);
				menuItem.setToolTipText("Bottom");
				MathNav_MathNav_Plot_Legend_LegendPosition__BOTTOM.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Left" from Plot.Legend.LegendPosition._LEFT.
	 */
	private JMenuItem buildLegendPositionLeftItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Legend_LegendPosition__LEFT = null;

		MathNav_MathNav_Plot_Legend_LegendPosition__LEFT = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
		if (MathNav_MathNav_Plot_Legend_LegendPosition__LEFT != null) {
			menuItem = MathNav_MathNav_Plot_Legend_LegendPosition__LEFT.createMenuItem("Left");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Legend_LegendPosition__LEFT);
				menuItem.setToolTipText("Left");
				MathNav_MathNav_Plot_Legend_LegendPosition__LEFT.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Right" from Plot.Legend.LegendPosition._RIGHT, the last Position entry.
	 */
	private JMenuItem buildLegendPositionRightItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Legend_LegendPosition__RIGHT = null;

		MathNav_MathNav_Plot_Legend_LegendPosition__RIGHT = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
		if (MathNav_MathNav_Plot_Legend_LegendPosition__RIGHT != null) {
			menuItem = MathNav_MathNav_Plot_Legend_LegendPosition__RIGHT.createMenuItem("Right");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Legend_LegendPosition__RIGHT);
				menuItem.setToolTipText("Right");
				MathNav_MathNav_Plot_Legend_LegendPosition__RIGHT.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds three title items, a separator and three caption items. The separator is added even
	 * if all the title items are null.
	 */
	private void buildTitleMenu(JMenu _Plot_Title) {

		_Plot_Title.setText( "Title" );


		JMenuItem menuItem;


		menuItem = buildTitleAddTitleItem(_Plot_Title);
		if (menuItem != null) {
			_Plot_Title.add(menuItem);
		}
		menuItem = buildTitleEditTitleItem(_Plot_Title);
		if (menuItem != null) {
			_Plot_Title.add(menuItem);
		}
		menuItem = buildTitleRemoveTitleItem(_Plot_Title);
		if (menuItem != null) {
			_Plot_Title.add(menuItem);
		}
		_Plot_Title.addSeparator();
		menuItem = buildTitleAddCaptionItem(_Plot_Title);
		if (menuItem != null) {
			_Plot_Title.add(menuItem);
		}
		menuItem = buildTitleEditCaptionItem(_Plot_Title);
		if (menuItem != null) {
			_Plot_Title.add(menuItem);
		}
		menuItem = buildTitleRemoveCaptionItem(_Plot_Title);
		if (menuItem != null) {
			_Plot_Title.add(menuItem);
		}

	}

	/**
	 * Builds "Add Title" from Plot.Title.ADDTITLE. The same text appears in slots 0, 1 and 5 of
	 * this key's array in loadCommands.
	 */
	private JMenuItem buildTitleAddTitleItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Title_ADDTITLE = null;

		MathNav_MathNav_Plot_Title_ADDTITLE = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
		if (MathNav_MathNav_Plot_Title_ADDTITLE != null) {
			menuItem = MathNav_MathNav_Plot_Title_ADDTITLE.createMenuItem("Add Title");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Title_ADDTITLE);
				menuItem.setToolTipText("Add Title");
				MathNav_MathNav_Plot_Title_ADDTITLE.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Edit Title", whose label and tooltip are identical.
	 */
	private JMenuItem buildTitleEditTitleItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Title_EDITTITLE = null;

		MathNav_MathNav_Plot_Title_EDITTITLE = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
		if (MathNav_MathNav_Plot_Title_EDITTITLE != null) {
			menuItem = MathNav_MathNav_Plot_Title_EDITTITLE.createMenuItem("Edit Title");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Title_EDITTITLE);
				menuItem.setToolTipText("Edit Title");
				MathNav_MathNav_Plot_Title_EDITTITLE.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Remove Title", the last entry before the separator.
	 */
	private JMenuItem buildTitleRemoveTitleItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Title_REMOVETITLE = null;

		MathNav_MathNav_Plot_Title_REMOVETITLE = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
		if (MathNav_MathNav_Plot_Title_REMOVETITLE != null) {
			menuItem = MathNav_MathNav_Plot_Title_REMOVETITLE.createMenuItem("Remove Title");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Title_REMOVETITLE);
				menuItem.setToolTipText("Remove Title");
				MathNav_MathNav_Plot_Title_REMOVETITLE.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Add Caption", the first entry after the separator.
	 */
	private JMenuItem buildTitleAddCaptionItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Title_ADDCAPTION = null;

		MathNav_MathNav_Plot_Title_ADDCAPTION = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
		if (MathNav_MathNav_Plot_Title_ADDCAPTION != null) {
			menuItem = MathNav_MathNav_Plot_Title_ADDCAPTION.createMenuItem("Add Caption");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Title_ADDCAPTION);
				menuItem.setToolTipText("Add Caption");
				MathNav_MathNav_Plot_Title_ADDCAPTION.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Edit Caption" from Plot.Title.EDITCAPTION.
	 */
	private JMenuItem buildTitleEditCaptionItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Title_EDITCAPTION = null;

		MathNav_MathNav_Plot_Title_EDITCAPTION = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
		if (MathNav_MathNav_Plot_Title_EDITCAPTION != null) {
			menuItem = MathNav_MathNav_Plot_Title_EDITCAPTION.createMenuItem("Edit Caption");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Title_EDITCAPTION);
				menuItem.setToolTipText("Edit Caption");
				MathNav_MathNav_Plot_Title_EDITCAPTION.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Remove Caption", the last Title entry.
	 */
	private JMenuItem buildTitleRemoveCaptionItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Title_REMOVECAPTION = null;

		MathNav_MathNav_Plot_Title_REMOVECAPTION = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
		if (MathNav_MathNav_Plot_Title_REMOVECAPTION != null) {
			menuItem = MathNav_MathNav_Plot_Title_REMOVECAPTION.createMenuItem("Remove Caption");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Title_REMOVECAPTION);
				menuItem.setToolTipText("Remove Caption");
				MathNav_MathNav_Plot_Title_REMOVECAPTION.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds the single top-level item from Plot.SCALING. Its label reads "Scaling Constrained"
	 * and its tooltip describes a toggle. loadCommands sets up Plot.Scaling.CONSTRAINED and
	 * UNCONSTRAINED but not this key.
	 */
	private JMenuItem buildPlotScalingItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_SCALING = null;

		MathNav_MathNav_Plot_SCALING = WmiCommand.getCommandProxy("Plot.SCALING", true);
		if (MathNav_MathNav_Plot_SCALING != null) {
			menuItem = MathNav_MathNav_Plot_SCALING.createMenuItem("Scaling Constrained");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_SCALING);
				menuItem.setToolTipText("Toggle Scaling Constrained");
				MathNav_MathNav_Plot_SCALING.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds six items with no separators. The key MODE_SCALE, which loadCommands sets up, has no
	 * entry here; only its zoom-in and zoom-out variants appear.
	 */
	private void buildManipulatorMenu(JMenu _Plot_Manipulator) {

		_Plot_Manipulator.setText( "Manipulator" );


		JMenuItem menuItem;


		menuItem = buildManipulatorPointProbeItem(_Plot_Manipulator);
		if (menuItem != null) {
			_Plot_Manipulator.add(menuItem);
		}
		menuItem = buildManipulatorRotateItem(_Plot_Manipulator);
		if (menuItem != null) {
			_Plot_Manipulator.add(menuItem);
		}
		menuItem = buildManipulatorPanItem(_Plot_Manipulator);
		if (menuItem != null) {
			_Plot_Manipulator.add(menuItem);
		}
		menuItem = buildManipulatorZoomInItem(_Plot_Manipulator);
		if (menuItem != null) {
			_Plot_Manipulator.add(menuItem);
		}
		menuItem = buildManipulatorZoomOutItem(_Plot_Manipulator);
		if (menuItem != null) {
			_Plot_Manipulator.add(menuItem);
		}
		menuItem = buildManipulatorClickAndDragItem(_Plot_Manipulator);
		if (menuItem != null) {
			_Plot_Manipulator.add(menuItem);
		}

	}

	/**
	 * Builds "Point Probe" from Plot.Transform.MODE_PPROBE. The label drops the tilde from "~Point
	 * Probe" in that key's slot 0.
	 */
	private JMenuItem buildManipulatorPointProbeItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_Plot_Transform_MODE_PPROBE = null;

		MathNav_Plot_Transform_MODE_PPROBE = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
		if (MathNav_Plot_Transform_MODE_PPROBE != null) {
			menuItem = MathNav_Plot_Transform_MODE_PPROBE.createMenuItem("Point Probe");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_Plot_Transform_MODE_PPROBE);
				menuItem.setToolTipText("Point Probe");
				MathNav_Plot_Transform_MODE_PPROBE.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Rotate" from Plot.Transform.MODE_ROTATE, with the tooltip "Rotate the plot" that
	 * slot 1 also holds.
	 */
	private JMenuItem buildManipulatorRotateItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_Plot_Transform_MODE_ROTATE = null;

		MathNav_Plot_Transform_MODE_ROTATE = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
		if (MathNav_Plot_Transform_MODE_ROTATE != null) {
			menuItem = MathNav_Plot_Transform_MODE_ROTATE.createMenuItem("Rotate");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_Plot_Transform_MODE_ROTATE);
				menuItem.setToolTipText("Rotate the plot");
				MathNav_Plot_Transform_MODE_ROTATE.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Pan" from Plot.Transform.MODE_TRANSLATE. The label and the key use different words,
	 * and the tooltip says "Translate".
	 */
	private JMenuItem buildManipulatorPanItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_Plot_Transform_MODE_TRANSLATE = null;

		MathNav_Plot_Transform_MODE_TRANSLATE = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
		if (MathNav_Plot_Transform_MODE_TRANSLATE != null) {
			menuItem = MathNav_Plot_Transform_MODE_TRANSLATE.createMenuItem("Pan");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_Plot_Transform_MODE_TRANSLATE);
				menuItem.setToolTipText("Translate plot axes");
				MathNav_Plot_Transform_MODE_TRANSLATE.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Zoom in" from Plot.Transform.MODE_SCALE_ZOOM_IN, with identical label and tooltip.
	 */
	private JMenuItem buildManipulatorZoomInItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_Plot_Transform_MODE_SCALE_ZOOM_IN = null;

		MathNav_Plot_Transform_MODE_SCALE_ZOOM_IN = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
		if (MathNav_Plot_Transform_MODE_SCALE_ZOOM_IN != null) {
			menuItem = MathNav_Plot_Transform_MODE_SCALE_ZOOM_IN.createMenuItem("Zoom in");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_Plot_Transform_MODE_SCALE_ZOOM_IN);
				menuItem.setToolTipText("Zoom in");
				MathNav_Plot_Transform_MODE_SCALE_ZOOM_IN.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Zoom out" from Plot.Transform.MODE_SCALE_ZOOM_OUT.
	 */
	private JMenuItem buildManipulatorZoomOutItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_Plot_Transform_MODE_SCALE_ZOOM_OUT = null;

		MathNav_Plot_Transform_MODE_SCALE_ZOOM_OUT = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
		if (MathNav_Plot_Transform_MODE_SCALE_ZOOM_OUT != null) {
			menuItem = MathNav_Plot_Transform_MODE_SCALE_ZOOM_OUT.createMenuItem("Zoom out");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_Plot_Transform_MODE_SCALE_ZOOM_OUT);
				menuItem.setToolTipText("Zoom out");
				MathNav_Plot_Transform_MODE_SCALE_ZOOM_OUT.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Click and Drag" from Plot.Transform.MODE_CLICK_AND_DRAG, the last Manipulator entry.
	 */
	private JMenuItem buildManipulatorClickAndDragItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_Plot_Transform_MODE_CLICK_AND_DRAG = null;

		MathNav_Plot_Transform_MODE_CLICK_AND_DRAG = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
		if (MathNav_Plot_Transform_MODE_CLICK_AND_DRAG != null) {
			menuItem = MathNav_Plot_Transform_MODE_CLICK_AND_DRAG.createMenuItem("Click and Drag");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_Plot_Transform_MODE_CLICK_AND_DRAG);
				menuItem.setToolTipText("Execute click and drag code");
				MathNav_Plot_Transform_MODE_CLICK_AND_DRAG.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds four probe items. Nearest point on line comes before nearest datum, the reverse of
	 * the order in which loadCommands sets up their keys.
	 */
	private void buildProbeInfoMenu(JMenu _Plot_Probe) {

		_Plot_Probe.setText( "Probe Info" );


		JMenuItem menuItem;


		menuItem = buildProbeNoneItem(_Plot_Probe);
		if (menuItem != null) {
			_Plot_Probe.add(menuItem);
		}
		menuItem = buildProbeCursorItem(_Plot_Probe);
		if (menuItem != null) {
			_Plot_Probe.add(menuItem);
		}
		menuItem = buildProbeNearLineItem(_Plot_Probe);
		if (menuItem != null) {
			_Plot_Probe.add(menuItem);
		}
		menuItem = buildProbeNearDatumItem(_Plot_Probe);
		if (menuItem != null) {
			_Plot_Probe.add(menuItem);
		}

	}

	/**
	 * Builds "None" from Plot.Probe.PROBE_NONE, with the tooltip "Selection tool" taken from the
	 * same text as slot 1 of that key.
	 */
	private JMenuItem buildProbeNoneItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_Plot_Probe_PROBE_NONE = null;

		MathNav_Plot_Probe_PROBE_NONE = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
		if (MathNav_Plot_Probe_PROBE_NONE != null) {
			menuItem = MathNav_Plot_Probe_PROBE_NONE.createMenuItem("None");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_Plot_Probe_PROBE_NONE);
				menuItem.setToolTipText("Selection tool");
				MathNav_Plot_Probe_PROBE_NONE.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Cursor position" from Plot.Probe.PROBE_CURSOR.
	 */
	private JMenuItem buildProbeCursorItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_Plot_Probe_PROBE_CURSOR = null;

		MathNav_Plot_Probe_PROBE_CURSOR = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
		if (MathNav_Plot_Probe_PROBE_CURSOR != null) {
			menuItem = MathNav_Plot_Probe_PROBE_CURSOR.createMenuItem("Cursor position");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_Plot_Probe_PROBE_CURSOR);
				menuItem.setToolTipText("Position of the cursor in plot coordinates");
				MathNav_Plot_Probe_PROBE_CURSOR.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Nearest point on line" from Plot.Probe.PROBE_NEARLINE.
	 */
	private JMenuItem buildProbeNearLineItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_Plot_Probe_PROBE_NEARLINE = null;

		MathNav_Plot_Probe_PROBE_NEARLINE = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
		if (MathNav_Plot_Probe_PROBE_NEARLINE != null) {
			menuItem = MathNav_Plot_Probe_PROBE_NEARLINE.createMenuItem("Nearest point on line");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_Plot_Probe_PROBE_NEARLINE);
				menuItem.setToolTipText("The nearest point on the line");
				MathNav_Plot_Probe_PROBE_NEARLINE.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Nearest datum" from Plot.Probe.PROBE_NEARDATUM, the last Probe Info entry.
	 */
	private JMenuItem buildProbeNearDatumItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_Plot_Probe_PROBE_NEARDATUM = null;

		MathNav_Plot_Probe_PROBE_NEARDATUM = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
		if (MathNav_Plot_Probe_PROBE_NEARDATUM != null) {
			menuItem = MathNav_Plot_Probe_PROBE_NEARDATUM.createMenuItem("Nearest datum");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_Plot_Probe_PROBE_NEARDATUM);
				menuItem.setToolTipText("The nearest point defined in the plot structure");
				MathNav_Plot_Probe_PROBE_NEARDATUM.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds ten items in five groups split by four unconditional separators: Play and Stop, Next
	 * Frame, three direction modes, two cycle modes, and two speed changes. The first, last and
	 * previous frame keys that loadCommands sets up get no entry here.
	 */
	private void buildAnimationMenu(JMenu _Plot_Animation) {

		_Plot_Animation.setText( "Animation" );


		JMenuItem menuItem;


		menuItem = buildAnimationPlayItem(_Plot_Animation);
		if (menuItem != null) {
			_Plot_Animation.add(menuItem);
		}
		menuItem = buildAnimationStopItem(_Plot_Animation);
		if (menuItem != null) {
			_Plot_Animation.add(menuItem);
		}
		_Plot_Animation.addSeparator();
		menuItem = buildAnimationNextFrameItem(_Plot_Animation);
		if (menuItem != null) {
			_Plot_Animation.add(menuItem);
		}
		_Plot_Animation.addSeparator();
		menuItem = buildAnimationForwardsItem(_Plot_Animation);
		if (menuItem != null) {
			_Plot_Animation.add(menuItem);
		}
		menuItem = buildAnimationBackwardsItem(_Plot_Animation);
		if (menuItem != null) {
			_Plot_Animation.add(menuItem);
		}
		menuItem = buildAnimationOscillateItem(_Plot_Animation);
		if (menuItem != null) {
			_Plot_Animation.add(menuItem);
		}
		_Plot_Animation.addSeparator();
		menuItem = buildAnimationSingleItem(_Plot_Animation);
		if (menuItem != null) {
			_Plot_Animation.add(menuItem);
		}
		menuItem = buildAnimationContinuousItem(_Plot_Animation);
		if (menuItem != null) {
			_Plot_Animation.add(menuItem);
		}
		_Plot_Animation.addSeparator();
		menuItem = buildAnimationFasterItem(_Plot_Animation);
		if (menuItem != null) {
			_Plot_Animation.add(menuItem);
		}
		menuItem = buildAnimationSlowerItem(_Plot_Animation);
		if (menuItem != null) {
			_Plot_Animation.add(menuItem);
		}

	}

	/**
	 * Builds "Play" from Plot.Animation.PLAY. Its tooltip says the entry both starts and resumes
	 * playback. This key gets no array in loadCommands.
	 */
	private JMenuItem buildAnimationPlayItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Animation_PLAY = null;

		MathNav_MathNav_Plot_Animation_PLAY = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
		if (MathNav_MathNav_Plot_Animation_PLAY != null) {
			menuItem = MathNav_MathNav_Plot_Animation_PLAY.createMenuItem("Play");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Animation_PLAY);
				menuItem.setToolTipText("Start/Resume playing the animation");
				MathNav_MathNav_Plot_Animation_PLAY.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Stop" from Plot.Animation.STOP. Its tooltip says the entry both stops and pauses
	 * playback.
	 */
	private JMenuItem buildAnimationStopItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Animation_STOP = null;

		MathNav_MathNav_Plot_Animation_STOP = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
		if (MathNav_MathNav_Plot_Animation_STOP != null) {
			menuItem = MathNav_MathNav_Plot_Animation_STOP.createMenuItem("Stop");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Animation_STOP);
				menuItem.setToolTipText("Stop/pause the animation");
				MathNav_MathNav_Plot_Animation_STOP.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Next Frame" from Plot.Animation.NEXTFRAME. This is the only frame key with an entry
	 * in this submenu, and it sits alone between two separators.
	 */
	private JMenuItem buildAnimationNextFrameItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Animation_NEXTFRAME = null;

		MathNav_MathNav_Plot_Animation_NEXTFRAME = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
		if (MathNav_MathNav_Plot_Animation_NEXTFRAME != null) {
			menuItem = MathNav_MathNav_Plot_Animation_NEXTFRAME.createMenuItem("Next Frame");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Animation_NEXTFRAME);
				menuItem.setToolTipText("Next Frame");
				MathNav_MathNav_Plot_Animation_NEXTFRAME.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Forwards" from Plot.Animation.FORWARD. The label has a trailing s that the key
	 * lacks.
	 */
	private JMenuItem buildAnimationForwardsItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Animation_FORWARD = null;

		MathNav_MathNav_Plot_Animation_FORWARD = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
		if (MathNav_MathNav_Plot_Animation_FORWARD != null) {
			menuItem = MathNav_MathNav_Plot_Animation_FORWARD.createMenuItem("Forwards");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Animation_FORWARD);
				menuItem.setToolTipText("Play the animation forwards");
				MathNav_MathNav_Plot_Animation_FORWARD.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Backwards" from Plot.Animation.BACKWARD.
	 */
	private JMenuItem buildAnimationBackwardsItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Animation_BACKWARD = null;

		MathNav_MathNav_Plot_Animation_BACKWARD = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
		if (MathNav_MathNav_Plot_Animation_BACKWARD != null) {
			menuItem = MathNav_MathNav_Plot_Animation_BACKWARD.createMenuItem("Backwards");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Animation_BACKWARD);
				menuItem.setToolTipText("Play the animation backwards");
				MathNav_MathNav_Plot_Animation_BACKWARD.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Oscillate" from Plot.Animation.OSCILLATE, the last of the three direction entries.
	 */
	private JMenuItem buildAnimationOscillateItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Animation_OSCILLATE = null;

		MathNav_MathNav_Plot_Animation_OSCILLATE = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
		if (MathNav_MathNav_Plot_Animation_OSCILLATE != null) {
			menuItem = MathNav_MathNav_Plot_Animation_OSCILLATE.createMenuItem("Oscillate");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Animation_OSCILLATE);
				menuItem.setToolTipText("Animation plays in both directions");
				MathNav_MathNav_Plot_Animation_OSCILLATE.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Single" from Plot.Animation.SINGLE, with the tooltip "Single Cycle".
	 */
	private JMenuItem buildAnimationSingleItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Animation_SINGLE = null;

		MathNav_MathNav_Plot_Animation_SINGLE = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
		if (MathNav_MathNav_Plot_Animation_SINGLE != null) {
			menuItem = MathNav_MathNav_Plot_Animation_SINGLE.createMenuItem("Single");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Animation_SINGLE);
				menuItem.setToolTipText("Single Cycle");
				MathNav_MathNav_Plot_Animation_SINGLE.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Continuous" from Plot.Animation.CONTINUOUS, the second cycle entry.
	 */
	private JMenuItem buildAnimationContinuousItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Animation_CONTINUOUS = null;

		MathNav_MathNav_Plot_Animation_CONTINUOUS = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
		if (MathNav_MathNav_Plot_Animation_CONTINUOUS != null) {
			menuItem = MathNav_MathNav_Plot_Animation_CONTINUOUS.createMenuItem("Continuous");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Animation_CONTINUOUS);
				menuItem.setToolTipText("Continuous Cycle");
				MathNav_MathNav_Plot_Animation_CONTINUOUS.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Increase FPS" from the key Plot.Animation.FASTER.
	 */
	private JMenuItem buildAnimationFasterItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Animation_FASTER = null;

		MathNav_MathNav_Plot_Animation_FASTER = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
		if (MathNav_MathNav_Plot_Animation_FASTER != null) {
			menuItem = MathNav_MathNav_Plot_Animation_FASTER.createMenuItem("Increase FPS");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Animation_FASTER);
				menuItem.setToolTipText("Speed up animation");
				MathNav_MathNav_Plot_Animation_FASTER.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Decrease FPS" from Plot.Animation.SLOWER, the last Animation entry.
	 */
	private JMenuItem buildAnimationSlowerItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_MathNav_Plot_Animation_SLOWER = null;

		MathNav_MathNav_Plot_Animation_SLOWER = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
		if (MathNav_MathNav_Plot_Animation_SLOWER != null) {
			menuItem = MathNav_MathNav_Plot_Animation_SLOWER.createMenuItem("Decrease FPS");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_MathNav_Plot_Animation_SLOWER);
				menuItem.setToolTipText("Slow down animation");
				MathNav_MathNav_Plot_Animation_SLOWER.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds twelve export items with no separators: seven under the Plot2D key prefix, then five
	 * under Plot3D. None of these keys gets an array in loadCommands.
	 */
	private void buildExportMenu(JMenu _Plot_Export) {

		_Plot_Export.setText( "Export" );


		JMenuItem menuItem;


		menuItem = buildExportBitmapItem(_Plot_Export);
		if (menuItem != null) {
			_Plot_Export.add(menuItem);
		}
		menuItem = buildExportPngItem(_Plot_Export);
		if (menuItem != null) {
			_Plot_Export.add(menuItem);
		}
		menuItem = buildExportGifItem(_Plot_Export);
		if (menuItem != null) {
			_Plot_Export.add(menuItem);
		}
		menuItem = buildExportJpegItem(_Plot_Export);
		if (menuItem != null) {
			_Plot_Export.add(menuItem);
		}
		menuItem = buildExportEpsItem(_Plot_Export);
		if (menuItem != null) {
			_Plot_Export.add(menuItem);
		}
		menuItem = buildExportPdfItem(_Plot_Export);
		if (menuItem != null) {
			_Plot_Export.add(menuItem);
		}
		menuItem = buildExportWmfItem(_Plot_Export);
		if (menuItem != null) {
			_Plot_Export.add(menuItem);
		}
		menuItem = buildExportX3dItem(_Plot_Export);
		if (menuItem != null) {
			_Plot_Export.add(menuItem);
		}
		menuItem = buildExportX3dgItem(_Plot_Export);
		if (menuItem != null) {
			_Plot_Export.add(menuItem);
		}
		menuItem = buildExportColladaItem(_Plot_Export);
		if (menuItem != null) {
			_Plot_Export.add(menuItem);
		}
		menuItem = buildExportPovItem(_Plot_Export);
		if (menuItem != null) {
			_Plot_Export.add(menuItem);
		}
		menuItem = buildExportDxfItem(_Plot_Export);
		if (menuItem != null) {
			_Plot_Export.add(menuItem);
		}

	}

	/**
	 * Builds "Bitmap" from Plot2D.Export.BMP. It sets no tooltip, as is also the case for JPEG,
	 * EPS, X3DG, COLLADA and POV below.
	 */
	private JMenuItem buildExportBitmapItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_Plot2D_Export_BMP = null;

		MathNav_Plot2D_Export_BMP = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
		if (MathNav_Plot2D_Export_BMP != null) {
			menuItem = MathNav_Plot2D_Export_BMP.createMenuItem("Bitmap");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_Plot2D_Export_BMP);
				MathNav_Plot2D_Export_BMP.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "PNG" from Plot2D.Export.PNG, with the expanded format name as its tooltip.
	 */
	private JMenuItem buildExportPngItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_Plot2D_Export_PNG = null;

		MathNav_Plot2D_Export_PNG = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
		if (MathNav_Plot2D_Export_PNG != null) {
			menuItem = MathNav_Plot2D_Export_PNG.createMenuItem("PNG");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_Plot2D_Export_PNG);
				menuItem.setToolTipText("Portable Network Graphics");
				MathNav_Plot2D_Export_PNG.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds the GIF entry from Plot2D.Export.GIF. Here the full format name is both label and
	 * tooltip.
	 */
	private JMenuItem buildExportGifItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_Plot2D_Export_GIF = null;

		MathNav_Plot2D_Export_GIF = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
		if (MathNav_Plot2D_Export_GIF != null) {
			menuItem = MathNav_Plot2D_Export_GIF.createMenuItem("Graphics Interchange Format");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_Plot2D_Export_GIF);
				menuItem.setToolTipText("Graphics Interchange Format");
				MathNav_Plot2D_Export_GIF.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "JPEG Format" from Plot2D.Export.JPEG, with no tooltip.
	 */
	private JMenuItem buildExportJpegItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_Plot2D_Export_JPEG = null;

		MathNav_Plot2D_Export_JPEG = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
		if (MathNav_Plot2D_Export_JPEG != null) {
			menuItem = MathNav_Plot2D_Export_JPEG.createMenuItem("JPEG Format");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_Plot2D_Export_JPEG);
				MathNav_Plot2D_Export_JPEG.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Encapsulated Postscript" from Plot2D.Export.EPS, with no tooltip.
	 */
	private JMenuItem buildExportEpsItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_Plot2D_Export_EPS = null;

		MathNav_Plot2D_Export_EPS = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
		if (MathNav_Plot2D_Export_EPS != null) {
			menuItem = MathNav_Plot2D_Export_EPS.createMenuItem("Encapsulated Postscript");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_Plot2D_Export_EPS);
				MathNav_Plot2D_Export_EPS.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "PDF" from Plot2D.Export.PDF. The tooltip spells out the format name.
	 */
	private JMenuItem buildExportPdfItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_Plot2D_Export_PDF = null;

		MathNav_Plot2D_Export_PDF = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
		if (MathNav_Plot2D_Export_PDF != null) {
			menuItem = MathNav_Plot2D_Export_PDF.createMenuItem("PDF");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_Plot2D_Export_PDF);
				menuItem.setToolTipText("Portable Document Format");
				MathNav_Plot2D_Export_PDF.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Windows Metafile" from Plot2D.Export.WMF. It is the last Plot2D entry.
	 */
	private JMenuItem buildExportWmfItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_Plot2D_Export_WMF = null;

		MathNav_Plot2D_Export_WMF = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
		if (MathNav_Plot2D_Export_WMF != null) {
			menuItem = MathNav_Plot2D_Export_WMF.createMenuItem("Windows Metafile");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_Plot2D_Export_WMF);
				menuItem.setToolTipText("Windows Metafile");
				MathNav_Plot2D_Export_WMF.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Extensible 3D" from Plot3D.Export.X3D, the first Plot3D entry, with the same text as
	 * its tooltip.
	 */
	private JMenuItem buildExportX3dItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_Plot3D_Export_X3D = null;

		MathNav_Plot3D_Export_X3D = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
		if (MathNav_Plot3D_Export_X3D != null) {
			menuItem = MathNav_Plot3D_Export_X3D.createMenuItem("Extensible 3D");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_Plot3D_Export_X3D);
				menuItem.setToolTipText("Extensible 3D");
				MathNav_Plot3D_Export_X3D.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "X3D Geometry" from Plot3D.Export.X3DG, a separate key from X3D, with no tooltip.
	 */
	private JMenuItem buildExportX3dgItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_Plot3D_Export_X3DG = null;

		MathNav_Plot3D_Export_X3DG = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
		if (MathNav_Plot3D_Export_X3DG != null) {
			menuItem = MathNav_Plot3D_Export_X3DG.createMenuItem("X3D Geometry");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_Plot3D_Export_X3DG);
				MathNav_Plot3D_Export_X3DG.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "COLLADA" from Plot3D.Export.COLLADA.
	 */
	private JMenuItem buildExportColladaItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_Plot3D_Export_COLLADA = null;

		MathNav_Plot3D_Export_COLLADA = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
		if (MathNav_Plot3D_Export_COLLADA != null) {
			menuItem = MathNav_Plot3D_Export_COLLADA.createMenuItem("COLLADA");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_Plot3D_Export_COLLADA);
				MathNav_Plot3D_Export_COLLADA.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Persistence of Vision" from Plot3D.Export.POV.
	 */
	private JMenuItem buildExportPovItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_Plot3D_Export_POV = null;

		MathNav_Plot3D_Export_POV = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
		if (MathNav_Plot3D_Export_POV != null) {
			menuItem = MathNav_Plot3D_Export_POV.createMenuItem("Persistence of Vision");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_Plot3D_Export_POV);
				MathNav_Plot3D_Export_POV.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

	/**
	 * Builds "Drawing Exchange Format" from Plot3D.Export.DXF, the last Export entry and the last
	 * item the menu builders create.
	 */
	private JMenuItem buildExportDxfItem(JMenu rootMenu) {

		JMenuItem menuItem = null;
		WmiCommand MathNav_Plot3D_Export_DXF = null;

		MathNav_Plot3D_Export_DXF = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
		if (MathNav_Plot3D_Export_DXF != null) {
			menuItem = MathNav_Plot3D_Export_DXF.createMenuItem("Drawing Exchange Format");
			if (menuItem != null) {
				// add the action listener before adding it to the menu
				menuItem.addActionListener(MathNav_Plot3D_Export_DXF);
				menuItem.setToolTipText("Drawing Exchange Format");
				MathNav_Plot3D_Export_DXF.addMenuListeners(rootMenu, menuItem);
			}
		} // if command

		return menuItem;
	}

}
