package com.tallezo.worksheet.components;

/**
 * <code>WmiHistoryElement</code> represents any element on the 
 * <code>WmiHistory</code>.  An element can be one of the following: 
 * <ol>
 *  <li>
 *      a single model.  Maple workbook documents can have multiple models
 *      stored in them at once, thus it is possible that a user goes back
 *      and forwards between two model page that have the same file name.
 *  </li>
 *  <li>
 *      a single model page, this is identical to a model.
 *  </li>
 *  <li>
 *      a bookmark to a single area on the page.  For example a <code>T</code>
 *      on a text box is a bookmark
 *  </li>
 * </ol>
 * 
 */
public class WmiHistoryElement
{
    /**
     * This represents the horizontal visible position that the element was on
     * the screen when the user left (in pixels).  It is used mainly so that the
     * no matter what the scrolling position of the model page/bookmark/etc..
     * will return to the correct location on the screen.
     */
    private int horozontalVisiblePosition = 0;
    
    /**
     * This represents the vertically visible position on the screen that
     * this element was on when the user left (in pixels).  This is used
     * mainly so that no matter what the scrolling position that
     * if the user re-selects this element that it will be in the proper
     * place on the screen.
     */
    private int verticalVisiblePosition = 0;
    
    /**
     * This is the identifier relating to this specific model page.  The
     * final class of this is unknown, but it should be able to uniquely
     * reference a single element.
     */
    private Object elementIdentifier = null;
    
    /**
     * Constructs <code>WmiHistoryElement</code> with a stored position.
     * 
     * @param horozontalVisiblePosition
     *      the horizontal position on the screen (in pixels)
     * @param verticalVisiblePosition
     *      the vertical position on the screen (in pixels)
     * @param elementIdentifier
     *      the identifier of the element
     */
    public WmiHistoryElement(int horozontalVisiblePosition, 
                             int verticalVisiblePosition,
                             Object elementIdentifier)
    {
        // No range check is made, so any int, including a negative one, is stored as given.
        this.horozontalVisiblePosition = horozontalVisiblePosition;
        this.verticalVisiblePosition = verticalVisiblePosition;
        this.elementIdentifier = elementIdentifier;
    }
    
    /**
     * Constructs <code>WmiHistoryElement</code>.
     * 
     * @param elementIdentifier
     *      the identifier of the element
     */
    public WmiHistoryElement(Object elementIdentifier)
    {
        // The position starts at 0, 0 until setPosition is called. A null identifier makes this
        // element invalid to WmiHistory, and addEntry then ignores it.
        this.elementIdentifier = elementIdentifier;
    }
    
    /**
     * Sets the position of this specific element.
     * 
     * @param horozontalVisiblePosition
     *      the horizontal position on the screen that
     *      the element is (i.e. pixels)
     * 
     * @param verticalVisiblePosition
     *      the vertical position on the screen that thie
     *      element is (i.e. pixels)
     */
    public void setPosition(int horozontalVisiblePosition, int verticalVisiblePosition)
    {
        // Both coordinates are always replaced together. WmiHistory calls this through
        // storePosition for its current entry.
        this.horozontalVisiblePosition = horozontalVisiblePosition;
        this.verticalVisiblePosition = verticalVisiblePosition;
    }
    
    /**
     * Gets the element identifer for this element on the 
     * history list.
     * 
     * @return
     *      the unique representative identifier for this element on
     *      the history list
     */
    public Object getElementIdentifier()
    {
        // This may be null, and WmiHistory treats that as invalid. Identifiers are never compared,
        // so equal ones can sit in the history more than once.
        return elementIdentifier;
    }
    
    /**
     * Returns the horizontal visible position.
     * 
     * @return
     *      the horizontal visible position
     */
    public int getHorozontalVisiblePosition()
    {
        return(horozontalVisiblePosition);
    }

    /**
     * Returns the vertical visible position.
     * 
     * @return
     *      the vertical visible position
     */
    public int getVerticalVisiblePosition()
    {
        return(verticalVisiblePosition);
    }
}
