/*
 * Type-safe enum of three projection settings that can also be turned into a float factor:
 * getFloat maps each stored string to a number and raises PlotInternalError for any other string.
 */
package com.tallezo.plot;

import com.tallezo.plot.util.PlotInternalError;

public class ProjectionEnum{

    //-----------------------------------------------------
    private String value;

    //-----------------------------------------------------
    private ProjectionEnum(String value)
    {
        this.value = value;
    }

    public static final ProjectionEnum none = new ProjectionEnum("NONE");
    public static final ProjectionEnum near = new ProjectionEnum("NEAR");
    public static final ProjectionEnum medium = new ProjectionEnum("MEDIUM");
    // The same constants under the upper-case names the callers use.
    public static final ProjectionEnum NONE = none;
    public static final ProjectionEnum NEAR = near;
    public static final ProjectionEnum MEDIUM = medium;


    //-----------------------------------------------------
    public static final ProjectionEnum
    DEFAULT()
    {
        return none;
    }


    //-----------------------------------------------------
    public float
    getFloat()
    {
        // The -1.0f start never escapes, since every path either assigns a value or throws.
        float projection = -1.0f;

        if(value.equals("NONE"))
        {
            // none maps to 1.0f, near to 0.0f and medium to 0.5f, halfway between; for example
            // MEDIUM.getFloat() returns 0.5f.
            projection = 1.0f;
        }
        else if(value.equals("NEAR"))
        {
            projection = 0.0f;
        }
        else if(value.equals("MEDIUM"))
        {
            projection = 0.5f;
        }
        else
        {
            // Reached only if a string outside the three were stored; the private constructor
            // means the listed constants never get here.
            throw
            new PlotInternalError("invalid projection: " + value);
        }

        return( projection );
    }


    //-----------------------------------------------------
    public String
    toString()
    {
        return( value );
    }
}
