/*
 * Maps the evaluation type between the model's "evaluation-type" text and the numeric codes 0, 1
 * and 2, defaulting to 0.
 */
package com.tallezo.worksheet.io.classic.attributes;

import com.tallezo.mathdoc.model.AttributeMap;
import com.tallezo.mathdoc.model.WmiAttributeSet;

public class EvaluationTypeAttribute
    extends ElementAttributes2.DefaultedAttribute
{

    public final static Integer DEFAULT = new Integer( 0 );
    public final static Integer FLOATING_POINT = new Integer( 1 );
    public final static Integer SYMBOLIC = new Integer( 2 );


    protected EvaluationTypeAttribute()
    {
        super( 3, "evaltype", "evaluation-type", DEFAULT );
    }


    public String encodeModel( WmiAttributeSet attrs )
    {
        // A missing or unrecognised model value encodes as "0"; "symbolic", for example, gives
        // "2".
        String value = DEFAULT.toString();

        Object obj = attrs.getValue( getKey() );
        if ( obj != null ) {
            if ( obj.equals( "floating-point" ) ) {
                value = FLOATING_POINT.toString();
            } else if ( obj.equals( "symbolic" ) ) {
                value = SYMBOLIC.toString();
            }
        }
        return value;
    }


    public String encodeDocument( AttributeMap attrs )
    {
        // Only "1" and "2" map back. "0" or any other code yields null, so applyToModel leaves the
        // model attribute unset.
        String value = null;
        String attr = getStringValue( attrs );
        if ( attr != null ) {
            if ( attr.equals( FLOATING_POINT.toString() ) ) {
                value = "floating-point";
            } else if ( attr.equals( SYMBOLIC.toString() ) ) {
                value = "symbolic";
            }
        }
        return value;
    }
}
