/*
 * Static helpers shared by the Maplet element classes: they make unique element names, inspect and
 * remove children by class, react to a command chosen for an element, hold one shared
 * ElementManager, and check which children a parent may hold. Naming combines a per-class counter
 * map with MapletBuilder's lookup by name, so a new name skips any name already taken. Parent
 * checks shorten a class name to an element name and ask ElementsXml for the children that name
 * allows. All state is static and created lazily on first use.
 */
package com.tallezo.mapletbuilder.elements;

import com.tallezo.mapletbuilder.elements.commands.MapletAction;
import com.tallezo.mapletbuilder.elements.commands.MapletCloseWindow;
import com.tallezo.mapletbuilder.elements.commands.MapletEvaluate;
import com.tallezo.mapletbuilder.elements.commands.MapletRunDialog;
import com.tallezo.mapletbuilder.elements.commands.MapletRunWindow;
import com.tallezo.mapletbuilder.elements.commands.MapletSetOption;
import com.tallezo.mapletbuilder.elements.commands.MapletShutdown;
import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.ui.MapletBuilder;
import com.tallezo.mapletbuilder.ui.MapletBuilderUtilities;
import com.tallezo.mapletbuilder.ui.dialogs.DialogCloseWindow;
import com.tallezo.mapletbuilder.ui.dialogs.DialogEvaluate;
import com.tallezo.mapletbuilder.ui.dialogs.DialogRunDialog;
import com.tallezo.mapletbuilder.ui.dialogs.DialogRunWindow;
import com.tallezo.mapletbuilder.ui.dialogs.DialogSetOption;
import com.tallezo.mapletbuilder.ui.dialogs.DialogShutdown;
import com.tallezo.mapletbuilder.xml.ElementsXml;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

public abstract class ElementUtilities {

	private static final String MAPLET_PREFIX = "Maplet";

	// Maps a class name to the next number used when naming its new elements
	protected static HashMap elementNumberMap = null;

	protected static ElementManager manager = null;

	/**
	 * Creates the counter map on first use and then empties it, so each class's next name is
	 * searched from 1 again.
	 */
	public static void resetElementMap() {
		if (elementNumberMap == null) {
			elementNumberMap = new HashMap();
		}
		elementNumberMap.clear();
	}

	/**
	 * Starts at the counter stored for this class, or 1 if none, and steps past every name
	 * MapletBuilder already knows. Example: the counter is 3 and "BoxCell3" exists, so it returns
	 * "BoxCell4" and stores 5. Counters are keyed by class name, but the lookup by name still
	 * keeps names from different classes from clashing.
	 */
	public static String getNewNameForElement(final Class cls,
			final String basename) {
		int cnt = 1;
		MapletBuilder mb = MapletBuilder.getInstance();
		String cname = cls.getName();

		if (elementNumberMap == null) {
			resetElementMap();
		}
		Object obj = elementNumberMap.get(cname);
		if (obj instanceof Integer) {
			cnt = ((Integer) obj).intValue();
		}

		while (mb.getElementByName((basename + cnt)) != null) {
			cnt++;
		}
		elementNumberMap.put(cname, new Integer(cnt + 1));

		return (basename + cnt);
	}

	/**
	 * Checks direct children only and stops at the first instance of cls; a null base element
	 * gives false.
	 */
	public static boolean searchChildrenForClass(MapletElement baseElement,
			Class cls) {
		boolean ret = false;
		if (baseElement != null) {
			Vector children = baseElement.getChildren();
			Iterator it = children.iterator();
			while (it.hasNext() && !ret) {
				ret = cls.isInstance(it.next());
			}
		}
		return ret;
	}

	public static void removeAllChildrenOfType(MapletElement e, Class cls) {
		MapletBuilder mb = MapletBuilder.getInstance();
		// iterate over a copy, since removing changes the children
		Vector children = e.getChildren();
		if (null != children) {
			Vector cv = (Vector) children.clone();
			Iterator it = cv.iterator();
			while (it.hasNext()) {
				Object child = it.next();
				// The instanceof test guards the cast, since the children vector is untyped.
				if (cls.isInstance(child) && child instanceof MapletElement) {
					mb.removeElement((MapletElement) child, true);
				}
			}
		}
	}

	/**
	 * Applies a command choice for an action and returns what now stands for it: the action
	 * element, a fresh blank action, null for an empty choice, or the choice text itself when it
	 * names another element. Each command dialog edits the action; its boolean tells it whether
	 * the target has no child of that command class yet. value must not be null, because equals is
	 * called on it.
	 */
	public static Object commandElementChanged(MapletElement parentElement,
			MapletElement targetElement, Property targetElementProperty,
			String value) {
		MapletBuilder mb = MapletBuilder.getInstance();
		Maplet maplet = mb.getMaplet();

		MapletElement me = targetElement;
		// With no target, a new action is made so the dialogs have something to edit; it is
		// attached to the maplet only further down.
		if (me == null) {
			me = new MapletAction(maplet);
		}
		boolean blankAction = false;
		Object result = me;

		if (value.equals("<Close Window>")) {
			if (!searchChildrenForClass(targetElement, MapletCloseWindow.class)) {
				new DialogCloseWindow(me);
			}
		} else if (value.equals("<Run Window>")) {
			if (!searchChildrenForClass(targetElement, MapletRunWindow.class)) {
				new DialogRunWindow(me);
			}
		} else if (value.equals("<Shutdown>")) {
			boolean newmap = !searchChildrenForClass(targetElement,
					MapletShutdown.class);
			new DialogShutdown(me, newmap).show();
		} else if (value.equals("<Evaluate>")) {
			boolean newmap = !searchChildrenForClass(targetElement,
					MapletEvaluate.class);
			new DialogEvaluate(me, newmap).show();
		} else if (value.equals("<Run Dialog>")) {
			Vector v = mb.getElementsById(32);
			// Fewer than two elements with this id shows a message instead; otherwise the first
			// one is dropped before the list goes to the dialog.
			if (v.size() < 2) {
				MapletBuilderUtilities.createMessageDialog("Info.NoDialogs",
						103, 0).show();
			} else {
				v.removeElementAt(0);
				boolean newmap = !searchChildrenForClass(targetElement,
						MapletRunDialog.class);
				new DialogRunDialog(v, me, newmap).show();
			}
		} else if (value.equals("<Set Option>")) {
			boolean newmap = !searchChildrenForClass(targetElement,
					MapletSetOption.class);
			new DialogSetOption(me, newmap).show();
		} else if (value.equals("<Blank Action>")) {
			// A blank action replaces every action child of the parent, and setting blankAction
			// sends control to the branch that removes the target and attaches the new action.
			removeAllChildrenOfType(parentElement, MapletAction.class);
			me = new MapletAction(maplet);
			blankAction = true;
			result = me;
		} else if (value.length() == 0) {
			result = null;
		} else {
			result = value;
		}
		// The target is kept when the result is the target itself or its name; only an action
		// created above is then attached, both in the builder and in the maplet's children.
		if (!blankAction
				&& (targetElement == null || targetElement.equals(result)
						|| targetElement.getName().equals(result))) {
			if (targetElement == null && result == me) {
				// register the newly created action with the maplet
				mb.dropElementToParent(maplet, me);
				maplet.addChild(me);
			}
		} else {
			mb.removeElement(targetElement, true);
			if (result instanceof MapletAction) {
				mb.dropElementToParent(maplet, (MapletAction) result);
				maplet.addChild((MapletAction) result);
			}
		}
		// An empty choice also clears every action child of the parent.
		if (result == null) {
			removeAllChildrenOfType(parentElement, MapletAction.class);
		}
		return result;
	}

	public static ElementManager getManagerInstance() {
		// Built once from the element resource and reused by every later call.
		if (manager == null) {
			manager = new ElementManager(
					"com/tallezo/mapletbuilder/elements/resources/element");
		}
		return manager;
	}

	/**
	 * A null parent gives false. A parent of any other kind is looked up by its shortened class
	 * name, so MapletBoxCell is checked as "BoxCell".
	 */
	public static boolean isValidParent(MapletElement parent, String child) {
		boolean ret = false;
		if (parent != null) {
			// grid layouts and rows are checked as grid cells, except when
			// a GridCell itself is added
			String cname;
			if ((parent instanceof MapletGridLayout || parent instanceof MapletGridRow)
					&& !child.equals("GridCell")) {
				cname = MapletGridCell.class.getName();
			} else {
				cname = parent.getClass().getName();
			}
			String parentName = getAbbreviatedName(cname);

			ret = isValidParent(parentName, child);
		}
		return ret;
	}

	public static boolean isValidParent(String parent, String child) {
		boolean ret = false;
		if (parent != null) {
			try {
				// Any exception from the lookup, such as one thrown for an unknown parent, leaves
				// the result false.
				ret = ElementsXml.getElementChildren(parent).contains(child);
			} catch (Exception ex1) {
			}
		}
		return ret;
	}

	/**
	 * Example: "com.tallezo.mapletbuilder.elements.MapletBoxCell" gives "BoxCell", while
	 * "x.Maplet" stays "Maplet" because of the length check. A name with no dot is returned
	 * unchanged.
	 */
	public static String getAbbreviatedName(String className) {
		String ret = className;
		if (className != null) {
			int index = className.lastIndexOf('.');

			if (index >= 0) {
				ret = className.substring(index + 1);
				if (ret.startsWith(MAPLET_PREFIX)
						&& ret.length() > MAPLET_PREFIX.length()) {
					ret = ret.substring(MAPLET_PREFIX.length());
				}
			}
		}
		return ret;
	}
}
