package com.tallezo.mathdoc.controller.insert;

import com.tallezo.client.KernelEvent;
import com.tallezo.worksheet.connection.WmiGroupKernelAdapter;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;

/**
 * The adapter class for a mini worksheet distributes kernel data to
 * the mini Worksheet's model.
 * 
 *
 */
public class WmiMiniWorksheetAdapter extends WmiGroupKernelAdapter 
{

    /**
     * This constructor creates the adapter for a mini worksheet.
     * 
     * @param model The output from the mini worksheet will be added to this model
     * @param iOutputRegion Index of the Maple output region
     * @param isOneShot If true, this identifies this adapter as a one-shot adapter.
     */
    public WmiMiniWorksheetAdapter(WmiExecutionGroupModel model, int iOutputRegion, boolean isOneShot) {
        // Model, output region index and one-shot flag are passed to the group adapter unchanged.
        super(model, iOutputRegion, isOneShot);
    }

    /* (non-Javadoc)
     * @see com.tallezo.worksheet.connection.WmiGroupKernelAdapter#processComputationStateChange(com.tallezo.client.KernelEvent)
     */
    @Override
    public boolean processComputationStateChange(KernelEvent evt)
    {
        // State changes are ignored; false is returned and the model is left untouched.
        return false;
    }

    /* (non-Javadoc)
     * @see com.tallezo.worksheet.connection.WmiGroupKernelAdapter#processError(com.tallezo.client.KernelEvent)
     */
    @Override
    public boolean processError(KernelEvent evt)
    {
        // Errors are ignored here; false is returned without writing to the model.
        return false;
    }

    /* (non-Javadoc)
     * @see com.tallezo.worksheet.connection.WmiGroupKernelAdapter#processRealMath(com.tallezo.client.KernelEvent)
     */
    @Override
    public boolean processRealMath(KernelEvent evt)
    {
        // Math results are ignored here; false is returned without writing to the model.
        return false;
    }

    /* (non-Javadoc)
     * @see com.tallezo.worksheet.connection.WmiGroupKernelAdapter#processWarning(com.tallezo.client.KernelEvent)
     */
    @Override
    public boolean processWarning(KernelEvent evt)
    {
        // Warnings are ignored here; false is returned without writing to the model.
        return false;
    }
    
}
