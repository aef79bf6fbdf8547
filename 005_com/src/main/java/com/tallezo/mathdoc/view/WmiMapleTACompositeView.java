package com.tallezo.mathdoc.view;

/**
 * A view of a question part that holds one view for authoring and one for answering, and shows
 * the one that fits the mode of the worksheet.
 */
public interface WmiMapleTACompositeView extends WmiCompositeView
{
    /**
     * @return the child view that is shown now
     */
    public WmiGenericView getCurrentView();
}
