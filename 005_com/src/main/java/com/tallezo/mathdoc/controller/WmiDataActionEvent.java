package com.tallezo.mathdoc.controller;

/**
 * An action event that carries a data object to the command it is handed
 * to, such as the URL to load or the model to insert.
 */
public class WmiDataActionEvent extends ContextActionEvent
{

    /**
     * @param source the object where the event originated
     * @param id the event id
     * @param command the action command, may be <code>null</code>
     * @param dataObject the data for the command, may be <code>null</code>
     */
    public WmiDataActionEvent(Object source, int id, String command, Object dataObject)
    {
        super(source, id, command, dataObject);
    }

    /**
     * @return the data carried by this event
     */
    public Object getDataObject()
    {
        return this.getContext();
    }

}
