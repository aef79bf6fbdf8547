/*
 * Kernel adapter for mini worksheets that handles component get and set requests. A request goes
 * first to the mini worksheet's own addressable content manager; a non-null string result means
 * failure and sends the request to the parent document's manager. A set that still fails gets an
 * error DAG as its response, while a failed get gets no response here.
 */
package com.tallezo.worksheet.connection;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.controller.WmiAddressableContentManager;
import com.tallezo.mathdoc.model.WmiMiniWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;

/** 
 * class to support Mini Worksheets.
 */

public class WmiMiniWorksheetKernelAdapter extends WmiWorksheetKernelAdapter
{

    public WmiMiniWorksheetKernelAdapter(WmiWorksheetModel worksheet, boolean useline)
    {
        super(worksheet, useline);
    }

    public boolean processComponentGet(KernelEvent event)
    {
        return processComponentGetSet(event, false);
    }

	public boolean processComponentSet(KernelEvent event)
    {
        return processComponentGetSet(event, true);
    }

    /**
     * Always reports the event as handled. If there is no parent manager, the retry returns null
     * and no error response is set.
     */
    public boolean processComponentGetSet(KernelEvent event, boolean set)
    {
        String result = componentGetSet(doc.getAddressableContentManager(), event, set);
        if (result != null) {
            // failure, so ask the parent
            result = componentGetSet(getParentAddressableContentManager(), event, set);
        }
        if (result != null && set) {
            // Failure in processComponentSet needs a response
            event.setResponseAsDag(DagUtil.createErrorDag(result));
        }
        return true;
    }

    /**
     * Returns null when there is no manager; otherwise it returns the manager's result string for
     * the get or set.
     */
    private String componentGetSet(WmiAddressableContentManager acm, KernelEvent event, boolean set)
    {
        String result = null;
        if (acm != null) {
            if (set) {
                result = acm.processSetProperty(event);
            } else {
                result = acm.processGetProperty(event);
            }
        }
        return result;
    }

    /**
     * Returns null unless the document is a WmiMiniWorksheetModel.
     */
    private WmiAddressableContentManager getParentAddressableContentManager()
    {
        WmiAddressableContentManager result = null;
        if (doc instanceof WmiMiniWorksheetModel) {
            result = ((WmiMiniWorksheetModel) doc).getParentDocument().getAddressableContentManager();
        }
        return result;
    }

}
