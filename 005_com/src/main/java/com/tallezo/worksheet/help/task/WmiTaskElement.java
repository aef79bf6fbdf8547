package com.tallezo.worksheet.help.task;

/**
 * An abstract class which defines an element used in a task.
 * 
 *
 */
public abstract class WmiTaskElement implements Cloneable
{    
    /**
     * The name of the task element
     */
    protected String m_taskElementName = null;
    
    /**
     * A description for the task element.
     */
    protected String m_taskElementDescription = null;
    
    
    /**
     * Constructor for the task element.
     */
    protected WmiTaskElement(){}
    
    
    /**
     * Accessor for the task element name.
     * 
     * @return The name of the task element.
     */
    public String getTaskElementName()
    {
        return m_taskElementName;
    }
    
    
    /**
     * Set the current task element's name
     * 
     * @param name The new name.
     */
    public void setTaskElementName(String name)
    {
        this.m_taskElementName = name;
    }
    
    
    /**
     * Get the description for the task element
     * 
     * @return The description of the task element.
     */
    public String getTaskElementDescription()
    {
        return m_taskElementDescription;
    }
    
    
    /**
     * Setter for the task element description.
     * 
     * @param description The new task element description.
     */
    public void setTaskElementDescription(String description)
    {
        this.m_taskElementDescription = description;
    }
    
    
    /**
     * Provides a means of creating a copy of the task element. This is used
     * during the task manager copy operation so that data within a task
     * element cannot be altered from within the copy.
     * 
     * @return The clone of the current task element.
     */
    public Object clone() {
        // Only WmiTaskPlaceholder keeps its own type; every other subclass is cloned as a
        // WmiTaskVariable, so a new subclass needs its own branch here. super.clone is never
        // called. Only the name and description are carried over; fields added in a subclass are
        // not.
        WmiTaskElement clone = null;
        
        // See what concrete type we are to instantiate for the clone.
        if (this instanceof WmiTaskPlaceholder) {
            clone = new WmiTaskPlaceholder();
        } else {
            clone = new WmiTaskVariable();
        }
        
        clone.m_taskElementName         = m_taskElementName;
        clone.m_taskElementDescription  = m_taskElementDescription;
        
        return clone;
    }
    

}
