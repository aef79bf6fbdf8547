/*
 * Declares attribute keys that can read and set two per-key flags, inherited and libdefault, on an
 * InheritedAttributeSet passed in.
 */
package com.tallezo.mathdoc.model.graphics;

import com.tallezo.mathdoc.model.WmiAttributeKey;

public interface InheritedAttributeKey extends WmiAttributeKey
{

	public boolean isInherited(InheritedAttributeSet attrs);

	public void setInheritance(InheritedAttributeSet attrs, boolean inherit);

	public boolean isLibdefault(InheritedAttributeSet attrs);

	public void setLibdefault(InheritedAttributeSet attrs, boolean libdefault);	
	
}
