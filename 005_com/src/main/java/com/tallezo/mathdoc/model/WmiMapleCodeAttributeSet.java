package com.tallezo.mathdoc.model;

public class WmiMapleCodeAttributeSet extends WmiGenericAttributeSet {

    public final static String ACTION = "action"; //$NON-NLS-1$

    /**
     * Key for the attached code fragment.
     */
    public final static String TEXT = "text"; //$NON-NLS-1$

    /**
     * Optional modifier for attached code fragment.
     */
    public final static String TIME = "time"; //$NON-NLS-1$


    public WmiAttributeSet copyAttributes() {
	// The copy is filled through addAttributes, so it holds every attribute of this set under the
	// same keys.
	WmiMapleCodeAttributeSet as = new WmiMapleCodeAttributeSet();
	as.addAttributes(this);
	return as;
    }

}
