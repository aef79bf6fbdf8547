/*
 * Relaxes the worksheet parent/child rules used when content is inserted directly. When the
 * inherited check rejects a pair, both tag names are compared with hyphens removed. They are
 * checked first against WmiNodeInfo.canHaveChild, then against the single extra pairing of a plot
 * component parent with a 2-D plot child. A null name on either side keeps the rejection.
 */
package com.tallezo.worksheet.connection;

import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.worksheet.model.WmiWorksheetHierarchyValidator;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.workbook.protocol.WmiNodeInfo;

public class WmiInsertDirectHierarchyValidator extends
		WmiWorksheetHierarchyValidator {

	public boolean isValid(WmiModelTag parent, WmiModelTag child) {
		boolean isValid = super.isValid(parent, child);
		if(!isValid){
			String parentName = parent.getName();
			String childName = child.getName();
			if(parentName != null && childName != null){
				parentName = parentName.replace("-","");
				childName = childName.replace("-","");
				
				// fall back to the node info rules for direct children
				isValid = WmiNodeInfo.canHaveChild(parentName, childName); 
				// inserting a 2-D plot into a plot component is also allowed
				if(!isValid){
					if(WmiWorksheetTag.EC_PLOT.getName().replace("-","").equals(parentName) && PlotModelTag.PLOT_2D.getName().replace("-","").equals(childName)){
						isValid = true;
					}
				}
			}
		}
		return isValid;
	}
}
