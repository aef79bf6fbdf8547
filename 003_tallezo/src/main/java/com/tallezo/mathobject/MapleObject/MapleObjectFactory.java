package com.tallezo.mathobject.MapleObject;

import com.tallezo.mathobject.MathObject;
import com.tallezo.mathobject.MathObjectFactory;

/**
 * A concrete class of MathObjectFactory that creates MapleObjectBase instances.
 *
 */
public class MapleObjectFactory implements MathObjectFactory {
	
    // Constructors.
    public MapleObjectFactory() {
        super();
    }

    /**
     * This method returns a MathObject that encapsulates the provided 
     * string.
     */
    public MathObject createFromExpression(final String expression) throws IllegalArgumentException {
        // No null check here; a null expression relies on the constructor's assert, active only
        // with assertions enabled.
        final MathObject mathObject = new MapleObjectBase(expression);
        assert(mathObject != null);
        return mathObject;
    }
}
