package com.tallezo.worksheet.help.task;

/**
 * Represents a place holder variable when running a task. This class
 * is the base class.
 */
public abstract class TaskVariable implements Cloneable
{
    protected String name = null;
    protected String value = null;

    protected TaskVariable()
    {
        super();
    }

    
    public String getName()
    {
        return name;
    }
    
    
    public void setName(String name)
    {
        this.name = name;
    }
    

    public String getValue()
    {
        return value;
    }


    public void setValue(String value)
    {
        this.value = value;
    }

    /**
     * Clone tasks, and copy the state over.
     */
    public Object clone()
    {
        // A new object is built by type instead of calling Object.clone. Any subclass other than
        // TaskOutputVariable comes back as a TaskInputVariable, and subclasses must copy their own
        // fields.
        Object copy = null;
        // Determine what type of class this is. Defaults back to input.
        if(this instanceof TaskOutputVariable) {
            copy = new TaskOutputVariable();
        } else {
            copy = new TaskInputVariable();
        }
        
        ((TaskVariable)copy).name = this.name;
        ((TaskVariable)copy).value = this.value;
        return copy;
    }
}
