/*
 * Attribute set that keeps inherited and libdefault flags per key, with ways to set every key as
 * inherited or to copy inherited attributes from another set.
 */
package com.tallezo.mathdoc.model.graphics;

import com.tallezo.mathdoc.model.WmiAttributeSet;

public interface InheritedAttributeSet extends WmiAttributeSet
{

	public boolean isInherited(Object key);
	
	public void setInherited(Object key, boolean inherited);
	
	public boolean isLibdefault(Object key);
	
	public void setLibdefault(Object key, boolean libdefault);
	
	public void setAllInherited(boolean inherited);

	public void setInheritedAttributesFromSet(WmiAttributeSet other);

}
