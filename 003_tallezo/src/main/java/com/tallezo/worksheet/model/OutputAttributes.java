/*
 * A fixed-schema attribute set for output settings, where each known key owns one slot in a
 * parallel string array. Unknown keys are ignored on write and read as null. Boolean-like values
 * are stored in lower case, and enumeration yields only keys that currently hold a value. copy
 * replays set keys through copyFrom, while clone builds a new set through copyValues.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.model.AbstractModelObject;
import com.tallezo.mathdoc.model.AttributeSet2;
import com.tallezo.mathdoc.model.WmiAttributeSet;

import java.util.Enumeration;
import java.util.NoSuchElementException;

public class OutputAttributes extends AbstractModelObject implements AttributeSet2, Cloneable
{

    /**
     * Each name's position is its index into values, so the order of this list fixes which slot a
     * key uses.
     */
    private static final String[] keys =
    { "autoexecute", "view", "hide-input", "hide-output", "inline-output", "labelreference", "drawlabel", "outputmask", "outputmaskimplicit", "masktype", "decimalplaces", "usethousands", "negativenumbers", "currencysymbol", "applyint", "applyrational", "minimumexponent", "showpositive", "redirect-source","redirect-target", "engineeringnotation" };
    /**
     * One slot per key, where null means unset.
     */
    private String[] values;

    public OutputAttributes()
    {
        super();
        this.values = new String[OutputAttributes.keys.length];
    }

    public void setValue(Object key, Object val)
    {
        if ((key != null) && (val != null))
        {
            // A null key or value, or a name outside the list, changes nothing.
            for (int i = 0; i < OutputAttributes.keys.length; i++)
            {
                if (key.equals(OutputAttributes.keys[i]))
                {
                    // Any case of true or false is normalised, so "TRUE" is stored as "true".
                    // Other values keep their string form, so the integer 3 becomes "3".
                    if (val.toString().equalsIgnoreCase("true")) {
                        this.values[i] = "true";
                        return;
                    }
                    if (val.toString().equalsIgnoreCase("false")) {
                        this.values[i] = "false";
                        return;
                    }
                    this.values[i] = val.toString();
                    return;
                }    
            }    
        }
    }
    
    public void copyFrom(WmiAttributeSet other)
    {
        // Only keys the source enumerates are applied, so slots here that the source leaves unset
        // keep their current values.
        Enumeration myEnum = other.keys();
        while (myEnum.hasMoreElements()){
            Object key = myEnum.nextElement();
            setValue(key, other.getValue(key));
        }
    }    
    
    public void setValues(Object[] keys, Object[] vals)
    {
        // A null array or arrays of different lengths throw IllegalArgumentException before any
        // value is written.
        if ((keys != null) && (vals != null))
        {
            if (keys.length == vals.length)
            {
                for (int i = 0; i < keys.length; i++)
                {
                    this.setValue(keys[i], vals[i]);
                }
            }    
            else
            {
                throw new IllegalArgumentException();
            }    
        }
        else
        {
            throw new IllegalArgumentException();
        }    
    }

    public WmiAttributeSet copy()
    {
        // The new set starts empty, and copyFrom fills only the slots that are set in this one.
        OutputAttributes copy = new OutputAttributes();        
        copy.copyFrom(this);
        return copy;
    } 

    public Object getValue(Object key)
    {
        Object retval = null;
        if (key != null)
        {
            for (int i = 0; i < OutputAttributes.keys.length; i++)
            {
                if (key.equals(OutputAttributes.keys[i])){
                    // Returns null both for unknown keys and for known keys never set.
                    retval = values[i];
                    break;
                }    
            }
        }
        return retval;
    }

    public int size()
    {
        // Counts every known key, set or not, while keys() yields only set ones. For example, with
        // only view set, size returns 21 but keys() yields one name.
        return OutputAttributes.keys.length;
    }

    public Enumeration keys()
    {
        
        return new Enumeration(){
            String[] names = new String[0];
            private int position = 0;
            {
                // This initializer records the set keys, in list order, when the enumeration is
                // created, so later writes are not reflected. With nothing set, names stays empty
                // and hasMoreElements is false at once.
                int numValues = 0;
                for (int i = 0; i < OutputAttributes.this.values.length; i++){
                    if (OutputAttributes.this.values[i] != null) numValues++;
                }
                if (numValues > 0){
                    names = new String[numValues];
                    int index = 0;
                    for (int i = 0; i < OutputAttributes.keys.length; i++){
                        if (OutputAttributes.this.values[i] != null){
                            names[index] = OutputAttributes.keys[i];
                            index++;
                        }
                    }
                }
            }
            
            public boolean hasMoreElements()
            {
                return position < names.length;
            }
            
            public Object nextElement() throws NoSuchElementException
            {
                if (!hasMoreElements()){
                    throw new NoSuchElementException();
                }
                return names[position++];
            }
        };
    }
    

    public void removeValue(Object key)
    {
        if (key != null)
        {
            for (int i = 0; i < OutputAttributes.keys.length; i++)
            {
                if (key.equals(OutputAttributes.keys[i]))
                {
                    // Clearing the slot makes the key read as null and drops it from keys().
                    this.values[i] = null;
                    return;
                }
            }
        }        
    }
    
    /**
     * Copies all values from another OutputAttributes.
     */
    public void copyValues(OutputAttributes other)
    {
        // There always needs to be a 1-1 mapping between values[] and OutputAttributes.keys
        for (int i=0; i < keys.length; i++){
            // Nulls are copied too, so a slot unset in other also becomes unset here.
            this.values[i] = other.values[i];
        }
    }
    
    public Object clone() throws CloneNotSupportedException
    {
        // A fresh instance is filled instead of calling super.clone, so the values array is not
        // shared with this one.
        OutputAttributes att = new OutputAttributes();
        att.copyValues(this);
        return att;
    }
}
