package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiStringAttributeKey;

/**
 * This is the attribute set class for an embedded component whose specialization is being displayed as a HLMTPhysicalKnowledgeBaseEC
 * The attribute set contains the common attributes of all embedded components as well as the extra
 * attributes needed to run the HLMTPhysicalKnowledgeBase.
 */
public class HLMTPhysicalKnowledgeBaseECAttributeSet extends WmiEmbeddedComponentAttributeSet {
	
	/**
	 * Must stay declared above KEYS. Static fields are initialized in textual order, so moving
	 * this below the array would leave a null entry in it.
	 */
	public static final WmiAttributeKey LAWNAME_KEY = new LawNameKey();
    
    /**
     * This is a compile-time constant, so LawNameKey can use it even though LAWNAME_KEY is created
     * before this line is reached.
     */
    public static final String LAWNAME_PROPERTY = "lawname";   
    
	public static final String SEPARATOR = System.getProperty("file.separator");
    
    @SuppressWarnings("hiding")
    private static WmiAttributeKey[] KEYS = new WmiAttributeKey[]{
		new WmiECIDKey(),
		new WmiECVisibleKey(),
		new WmiECPixelHeightKey(),
		new WmiECPixelWidthKey(),
		LAWNAME_KEY,
	};
    
    /**
     * The default attributes in WmiEmbeddedComponentAttributeSet may be
     * overridden by subclasses.
     */
    {
    	// This runs after the superclass constructor, so the 400 by 400 pixel size replaces the
    	// inherited default.
    	pixelWidth = 400;
		pixelHeight = 400;
    }
 
    private String _lawName = null;

    /**
     * Returns the keys associated with this embedded component's
     * attribute set.
     * 
     * @return The array of attribute keys.
     */
    public WmiAttributeKey[] getKeys() {
    	return KEYS;
    }

    public String getLawName() {
    	return this._lawName;
    }

	public void setLawName(String name) {
		this._lawName = name;
	}
    
    private static class LawNameKey extends WmiStringAttributeKey {

        /**
         * Creates a new <CODE>WmiAttributeKey</CODE> for the law name of an
         * embedded component.
         */
        public LawNameKey () {
            super(LAWNAME_PROPERTY,"");
        }

        public String getStringValue(WmiAttributeSet attributes) {
            // Any other attribute set type reads as null, and the setter below ignores it.
            if (attributes instanceof HLMTPhysicalKnowledgeBaseECAttributeSet) {
                return ((HLMTPhysicalKnowledgeBaseECAttributeSet)attributes).getLawName();
            }
            
            return null;
        }

        public void setStringValue(WmiAttributeSet attributes, String filename) {
			if (attributes instanceof HLMTPhysicalKnowledgeBaseECAttributeSet) {
				((HLMTPhysicalKnowledgeBaseECAttributeSet)attributes).setLawName(filename);
			}            
        }

    }
    
}
