/*
 * Declares three callbacks: two receive lists of changed properties, split into plain and model
 * properties, and one receives an explorer change event whose callback is typed by Long.
 */
package com.tallezo.worksheet.workbook.jni.listeners;

import com.tallezo.worksheet.workbook.explorer.WmiProperty;
import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;

import java.util.List;

public interface WmiWorkbookListener {

	public void propertiesChanged(List<WmiProperty<?>> properties);

	public void modelPropertiesChanged(List<WmiProperty<?>>  properties);

    public void explorerChanged(WmiExplorerChangedCallback<Long> event);

}
