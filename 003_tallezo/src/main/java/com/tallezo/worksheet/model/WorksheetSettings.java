package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.AttributeMap;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.MapDiff;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiPlotModel;
import com.tallezo.mathdoc.model.TextContainer;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.mathdoc.model.plot.AnimatedPlot2DModel;
import com.tallezo.worksheet.model.drawing.RectangleGraphic;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.NoSuchElementException;

/**
 * Worksheet wide settings: section visibility flags, zoom, version,
 * page numbering and label scheme.
 */
public class WorksheetSettings implements WmiAttributeSet {

	/**
	 * Public list of section names; its order need not match propertyNames or the bit order in
	 * SettingsStore.
	 */
	public static final String[] sectionNames = { "Input", "Graphics", "Group Range", "Output", "Section Range", "Spreadsheets", "Table Borders", "Annotations" };

	/**
	 * keys() enumerates and size() counts exactly these names, so copyFrom between two
	 * WorksheetSettings copies only properties listed here.
	 */
	private static final String[] propertyNames = {	"version_major", "version_minor",
													"Input", "Graphics", "Group Range", "Output", "Annotations", "Section Range", "Spreadsheets", "Table Borders",
													"Zoom", "pagenumbers", "presentation", "assignment", "labelscheme"};

	/**
	 * The marker argument is only there to reach the package constructor of SettingsStore.
	 */
	private SettingsStore settings = new SettingsStore(null);
	private PageNumbering pageNumbers = null;

	/**
	 * Bits in what use the store's flag values: 1 Input, 2 Graphics, 4 Group Range, 8 Output, 16
	 * Section Range, 32 Spreadsheets, 512 Annotations. Returns true when root or a descendant
	 * matched.
	 */
	private static boolean collectMatching(WmiModel root, int what, HashSet result)
		throws WmiNoReadAccessException
	{
		boolean checkme = false;
		boolean match = false;
		// A matching text or math leaf is not added itself; only its containers are, when the
		// recursion below unwinds.
		if (root instanceof TextNode || root instanceof MathExpression){
			if ((what & 1) > 0) {
				match = GroupSection.isEmptyPlaceholder(root);
			}
		} else if (root instanceof AnimatedPlot2DModel || root instanceof WmiPlotModel || root instanceof RectangleGraphic || root instanceof PenGroup) {
			if ((what & 2) > 0){
				match = true;
			}
		}  else if (root instanceof AnnotationModel || root instanceof ContainerModel) {
			if ((what & 0x200) > 0){
				match = true;
			}
		} else if (root instanceof SpreadsheetModel) {
			if ((what & 32) > 0){
				match = true;
			}
		} else if (root instanceof ErrorSection) {
			if ((what & 8) > 0){
				match = true;
			}
			checkme = ((what & 2) > 0) || ((what & 32) > 0) || ((what & 512) > 0);
		} else if (root instanceof GroupSection) {
			if ((what & 4) > 0){
				match = true;
				result.add(root);
			}
			checkme = (what & 1) > 0 ||
				((what & 2) > 0) ||
				((what & 32) > 0) ||
				((what & 8) > 0) ||
				((what & 512) > 0);
		} else if (root instanceof AssessmentSection) {
			if ((what & 16) > 0){
				match = true;
				result.add(root);
			}
			checkme = true;
		} else if (root instanceof TextContainer) {
			checkme = (what & 1) > 0 ||
				((what & 2) > 0) ||
				((what & 32) > 0) ||
				((what & 512) > 0);
		} else if (root instanceof HeadingContainer) {
			checkme = false;
		} else {
			checkme = true;
		}

		// Every container above a matching node is added, so the result holds whole paths from the
		// root down.
		if (checkme && root instanceof WmiCompositeModel){
			int size = ((WmiCompositeModel)root).size2();
			WmiCompositeModel container = (WmiCompositeModel)root;
			boolean doit = false;
			for (int i = 0; i < size; i++){
				// The recursive call comes first so that it is not short-circuited and every child
				// is visited.
				doit = collectMatching(container.getChild(i), what, result) || doit;
			}
			if (doit){
				result.add(root);
				match = true;
			}
		}


		return match;
	}


	/**
	 * Figures out which nodes in the model are affected
	 * by the differences between the two settings.
	 * Does nothing if the model or the result set is null.
	 *
	 * @param model The model to search
	 * @param src The current settings
	 * @param test The new settings
	 * @param result The set that receives the affected model nodes
	 * @throws WmiNoReadAccessException if the model cannot be read
	 */
	public static void collectSelected(WmiWorksheetModel model, WorksheetSettings src, WorksheetSettings test, HashSet result)
		throws WmiNoReadAccessException
	{
		if (model == null || result == null){
			return;
		}

		// A null diff means no setting changed, so nothing is affected.
		AttributeMap diff = MapDiff.changes(test, src);
		if (diff == null){
			return;
		}
		int what = 0;
		Object o = diff.getValue("Input");
		if (o != null){
			what = what| 1;
		}
		o = diff.getValue("Graphics");
		if (o != null){
			what = what | 2;
		}
		o = diff.getValue("Group Range");
		if (o != null){
			what = what | 4;
		}
		o = diff.getValue("Output");
		if (o != null){
			what = what | 8;
		}
		o = diff.getValue("Section Range");
		if (o != null){
			what = what | 16;
		}
		// A change to assignment selects the same nodes as Section Range (bit 16). A change to
		// labelscheme selects the same nodes as Output (bit 8).
		o = diff.getValue("assignment");
		if (o != null){
			what = what | 16;
		}
		o = diff.getValue("Spreadsheets");
		if (o != null){
			what = what | 32;
		}
		o = diff.getValue("labelscheme");
		if (o != null){
			what = what | 8;
		}
		o = diff.getValue("Annotations");
		if (o != null){
			what = what | 512;
		}
		// The return value is not needed; the nodes are in result.
		if (what > 0){
			collectMatching(model, what, result);
		}
	}


	/**
	 * Set one of the known properties to the given
	 * value.  Unknown properties and unparsable numbers
	 * are ignored.
	 *
	 * @param property The key
	 * @param value The value
	 */
	public void setValue(Object property, Object value){
		// Page numbering is kept outside the store. A value that is not a PageNumbering, including
		// null, leaves the current one in place.
		if ("pagenumbers".equals(property)){
			if (value instanceof PageNumbering){
				pageNumbers = (PageNumbering)value;
			}
		} else {
			// Only unparsable numbers are swallowed; any other exception from the store reaches
			// the caller.
			try {
				SettingsStore.setStored(settings, property, value);
			} catch (NumberFormatException nfe){
			}
		}
	}


	/**
	 * Utility method to copy the settings from the given WmiAttributeSet instance
	 *
	 * @param other The instance to copy from.
	 */
	public void copyFrom(WmiAttributeSet other){
		// A null source is a no-op.
		if (other != null){
			Enumeration keys = other.keys();
			Object key = null;
			while (keys.hasMoreElements()){
				key = keys.nextElement();
				setValue(key, other.getValue(key));
			}
		}
	}



	/**
	 * Calls setValue() repeatedly for each property/value in the array.
	 *
	 * @param properties The properties to set
	 * @param values The values to set to
     */
	public void setValues(Object[] properties, Object[] values){
		// Both arrays must be non-null and of equal length, checked before any value is set.
		if (properties == null || values == null){
			throw new IllegalArgumentException();
		}
		if (properties.length != values.length){
			throw new IllegalArgumentException();
		}
		for (int i = 0; i < properties.length; i++){
			setValue(properties[i], values[i]);
		}
	}


	/**
	 * The store is cloned and page numbering is copied through its own copy(), so the new settings
	 * share neither with this one.
	 */
	public WmiAttributeSet copy(){
		WorksheetSettings out = new WorksheetSettings();
		out.settings = (SettingsStore)this.settings.clone();
		if (pageNumbers != null){
			out.pageNumbers = (PageNumbering)pageNumbers.copy();
		}
		return out;
	}

	/**
	 * Retrieves the value indicated by the given property name.
	 * Flags are returned as the Strings "true" or "false".  Returns null if
	 * the property name is not recognized.
	 *
	 */
	public Object getValue(Object property){
		Object out = null;
		if ("pagenumbers".equals(property)){
			out = pageNumbers;
		} else {
			out = SettingsStore.getStored(settings, property);
		}
		return out;
	}


	/**
	 * Returns the number of available settings
	 */
	public int size(){
		// Always 15, whether or not each property has been set.
		return WorksheetSettings.propertyNames.length;
	}


	/**
	 * Returns an enumeration of the names of the stored settings.
	 *
	 */
	public Enumeration keys(){
		// Each enumeration has its own position and walks propertyNames in order.
		Enumeration out = new Enumeration(){
			private int count = 0;

			public boolean hasMoreElements() {
				boolean out = false;
				out = count < getPropertyNames().length;
				return out;
			}

			public Object nextElement() throws NoSuchElementException {
				if (!hasMoreElements()){
					throw new NoSuchElementException();
				}
				return getPropertyNames()[count++];
			}

		};
		return out;
	}

	// for use only by inner class
	static String[] getPropertyNames(){
		return WorksheetSettings.propertyNames;
	}

}
