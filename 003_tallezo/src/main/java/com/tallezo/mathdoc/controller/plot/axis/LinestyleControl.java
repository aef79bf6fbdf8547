package com.tallezo.mathdoc.controller.plot.axis;

import com.tallezo.mathdoc.controller.plot.PlotCoordinate;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeKey;
import com.tallezo.mathdoc.model.plot.Plot2DGridlineModel;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.StringTools;

import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JComboBox;

/**
 * Combo box that picks the gridline line style. The item's index in the box is also its key in
 * styleByIndex, which holds the style value that is written to the model.
 */
public class LinestyleControl extends GridlineControl {
	// the line style has a key in the model, which we use to read/write the value
	private static final InheritedAttributeKey linestyleKey = GfxAttributeKeys.LINESTYLE_KEY;
	
	private static WmiResourcePackage resources =
		WmiResourcePackage.getResourcePackage("com.tallezo.mathdoc.controller.plot.resources.Plot");
	private static final String[] menuItems = new String[8];
	static private HashMap styleByIndex = new HashMap();
	
	/**
	 * Reverse lookup from a style value to its menu index. When no entry matches, including a null
	 * style, it returns 0, the SOLID entry.
	 */
	private static int findIndex(Object style) {
		int index = 0;
		for (Iterator iter = styleByIndex.entrySet().iterator(); iter.hasNext();) {
			Map.Entry entry = (Map.Entry) iter.next();

			Object key = entry.getKey();
			Object val = entry.getValue();
			if (val != null && val.equals(style)) {
				index = ((Integer) key).intValue();
				break;
			}
		}
		return index;
	}

	/**
	 * Extracts the text of a menu item from a localized string.
	 */
	private static String localize(WmiResourcePackage resources, String key) {
		String resource = resources.getStringForKey(key);

		return StringTools.removeTilde(resource);
	}
	
	static {
		// Each style is stored under the same index as its menu text, so the combo index and the
		// map key always agree. The array holds exactly eight items, so adding a style also means
		// growing menuItems. The model keeps each style as its int code (as PlotLinestyleOptionParser
		// reads them: SOLID 1, DOT 2, DASH 3, DASHDOT 4, _LONGDASH 5, _SPACEDASH 6, _SPACEDOT 7);
		// the last entry stores -2 for the tick-marks item.
		int index = 0;
		styleByIndex.put(new Integer(index), new Integer(1));
		menuItems[index++] = localize(resources, "Plot.Linestyle.SOLID.menuitem");
		styleByIndex.put(new Integer(index), new Integer(2));
		menuItems[index++] = localize(resources, "Plot.Linestyle.DOT.menuitem");
		styleByIndex.put(new Integer(index), new Integer(3));
		menuItems[index++] = localize(resources, "Plot.Linestyle.DASH.menuitem");
		styleByIndex.put(new Integer(index), new Integer(4));
		menuItems[index++] = localize(resources, "Plot.Linestyle.DASHDOT.menuitem");
		styleByIndex.put(new Integer(index), new Integer(5));
		menuItems[index++] = localize(resources, "Plot.Linestyle._LONGDASH.menuitem");
		styleByIndex.put(new Integer(index), new Integer(6));
		menuItems[index++] = localize(resources, "Plot.Linestyle._SPACEDASH.menuitem");
		styleByIndex.put(new Integer(index), new Integer(7));
		menuItems[index++] = localize(resources, "Plot.Linestyle._SPACEDOT.menuitem");
		styleByIndex.put(new Integer(index), new Integer(-2));
		menuItems[index++] = localize(resources, "Plot.Linestyle.TICKMARKS.menuitem");
	}
	
	private boolean updating = false;
	
	public LinestyleControl(GridlinesPanel owner, PlotCoordinate command) {
		super(owner, command);
	}

	/**
	 * <p>
	 * Creates the combo box for this component.
	 * </p>
	 */
	protected void createComponent() {
		JComboBox comboBox = getDialog().createComboBox(menuItems);
		comboBox.addActionListener(this);
		this.component = comboBox;		
	}

	protected String getLabelKey() {
		return "GridlinesProperties.linestyle-label";
	}

	protected void readFromModel(PlotMainModel plotModel) throws WmiNoReadAccessException {
        Plot2DGridlineModel grid = this.findGridlineModel(plotModel, this.command);
        PlotAxisAttributeSet attributes = grid.getAttributes();
        String fontWeight = attributes.getFontstyle();

        //set linestyle
        Object lineStyle = new Integer(attributes.getLinestyle());
        
        // A style with no menu entry is shown as the first item. The updating flag below makes the
        // action event that setSelectedIndex fires get ignored.
        int selectedItem = findIndex(lineStyle);

        //update the gui with the new data
        this.updating = true;
        ((JComboBox) this.component).setSelectedIndex(selectedItem);
        this.updating = false;
	}

	protected void writeToModel(PlotMainModel plotModel)
			throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// The selected combo index is the key into styleByIndex.
		int selectedItem = ((JComboBox) this.component).getSelectedIndex();
		Object styleObj = styleByIndex.get(new Integer(selectedItem));
		Plot2DGridlineModel grid = findGridlineModel(plotModel, this.command);
		grid.addAttributeExplicitly(linestyleKey, styleObj, false);
	}
	
	/**
	 * <p>Reacts to changes to the state of the combo box.  Each item corresponds to a line style
	 * of the gridlines.</p>
	 * 
	 * @param e
	 */
	public void actionPerformed(ActionEvent e) {
		// Ignore events caused by readFromModel, so that loading the model does not count as a
		// user change.
		if (this.updating) {
			return;
		}
		super.actionPerformed(e);
	}
}
