/*
 * Gives empty bodies to the two property callbacks of WmiWorkbookListener, so a subclass needs to
 * implement only explorerChanged to react to explorer events.
 */
package com.tallezo.worksheet.workbook.jni.listeners;

import com.tallezo.worksheet.workbook.explorer.WmiProperty;

import java.util.List;

public abstract class WmiWorkbookExplorerListener implements WmiWorkbookListener {

    public WmiWorkbookExplorerListener() {}

    @Override
    public void propertiesChanged(List<WmiProperty<?>> properties) {}

    @Override
    public void modelPropertiesChanged(List<WmiProperty<?>> properties) {}
}
