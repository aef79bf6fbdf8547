package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSource;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.util.WmiSearchVisitor;

/**
 * <p>This is a model for section titles, with the TAG of SECTION_TITLE. There is one special
 * method to determine the heading style that would be used by default at the depth of the
 * section it is located within. When adjustStyleForDepth is called the children are updated
 * to this style as well.</p>
 *
 */
public class WmiSectionTitleModel extends WmiAbstractArrayCompositeModel
{

    // This is the maximum depth of the heading. 
    public static final int MAXIMUM_HEADING_DEPTH = 4;
    /**
     * The trailing space makes prefix plus depth read "Heading 2". The visitor also uses this
     * prefix to tell heading styles from other styles.
     */
    public static final String STYLE_PREFIX = "Heading ";

    /**
     * <p>Constructs a new, empty WmiSectionTitleModel for the given document.</p>
     */
    public WmiSectionTitleModel(final WmiMathDocumentModel document)
    {
        super(document);
    }

    /**
     * <p>Constructs a new WmiSectionTitleModel based on the specified set of models.</p>
     */
    public WmiSectionTitleModel(WmiMathDocumentModel document, WmiModel[] newChildren)
        throws WmiInvalidModelInitializationException
    {
        super(document, newChildren);
    }
    
    /**
     * Returns null if the title cannot be built, so callers must check the result.
     */
    public static WmiSectionTitleModel createEmptyTitle(WmiMathDocumentModel document)
    {
        WmiSectionTitleModel title = null;
        
        try
        {
            // An empty title holds a single empty text field.
            WmiModel[] children = new WmiModel[]{ new WmiTextFieldModel(document)};
            title = new WmiSectionTitleModel(document, children);
        }
        catch(WmiInvalidModelInitializationException e)
        { }

        return title;
    }

    /**
     * <p>Determines the style that should be used for this particular Head model.</p>
     * 
     * @throws WmiNoReadAccessException
     */
    protected String getDefaultStyle()
            throws WmiNoReadAccessException
    {
        // Stays 0 when there is no section ancestor, which gives "Heading 0".
        int currentDepth = 0;

        // The depth is equal to the number of sections that exist in
        // the hierarchy. Each of these is a depth. So we count them up until
        // we reach MAXIMUM_HEADING_DEPTH.
        for (WmiModel ancestor : WmiModelSearcher.searchAncestors(this,
                WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION)))
        {
            // Caps the depth at MAXIMUM_HEADING_DEPTH. A title six sections deep counts 1, 2, 3, 4
            // and stops, giving "Heading 4".
            if (++currentDepth >= MAXIMUM_HEADING_DEPTH)
            {
                break;
            }
        }

        StringBuffer styleBuffer = new StringBuffer(STYLE_PREFIX);
        styleBuffer.append(currentDepth);

        return styleBuffer.toString();
    }
    
    /**
     * <p>Updates the styles of the descendants to the heading style for this depth.</p>
     * 
     * @throws WmiNoReadAccessException 
     */
    public void adjustStyleForDepth() throws WmiNoReadAccessException
    {
        // Use the WmiDepthAdjuster to make the visits. This will use the
        // model it is applied to and set the font style of all font attribute
        // sources to match the one it is given.
        WmiModelSearcher.visitDepthFirst(this, new 
                WmiDepthAdjuster(this.getDefaultStyle()));
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.WmiModel#getTag()
     */
    public WmiModelTag getTag()
    {
        return WmiWorksheetTag.SECTION_TITLE;
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.WmiMathDocumentModel#isVisible()
     */
    public boolean isVisible() throws WmiNoReadAccessException
    {
        return true;
    }

	public boolean isCrossBoundarySubselectable() {
		return false;
	}

    /**
     * <p>Visitor that sets the font and layout styles of the visited models to the given
     * heading style.</p>
     */
    protected static class WmiDepthAdjuster implements WmiSearchVisitor
    {
        String newStyleName;
        
        protected WmiDepthAdjuster(String newStyleName)
        {
            this.newStyleName = newStyleName;
        }
        
        /* (non-Javadoc)
         * @see com.tallezo.util.WmiSearchVisitor#visitMatch(java.lang.Object)
         */
        public int visitMatch(Object node)
        {
            // 0 continues into descendants, 1 skips them, 2 stops the visit
            int visitControl = 0;
            
            try
            {
                // Only font attribute sources are restyled; other nodes are just walked through.
                if (node instanceof WmiFontAttributeSource)
                {
                    WmiModel fontModel = (WmiModel)node;
                    WmiAttributeSet attSet = fontModel.getAttributesForRead();
                    String fontStyle = null;
                    
                    if (attSet != null)
                    {
                        fontStyle = (String)attSet.getAttribute("font_style_name");
                    }
                    
                    // We add a set of heading styles to all the nested
                    // objects inside a head so that the user can more
                    // readily create consecutive heads and so on.
                    if (fontStyle == null || 
                        (!fontStyle.equals(this.newStyleName) && 
                                fontStyle.startsWith(STYLE_PREFIX)))
                    {
                        ((WmiFontAttributeSource)node).updateFontStyle(
                                this.newStyleName);
                    }
                    
                    if (fontModel instanceof WmiTextFieldModel)
                    {
                    	String layoutStyle = null;

                    	// Text fields get the same rule applied to their layout style.
                    	if( attSet != null)
                    		layoutStyle = (String) attSet.getAttribute("layout_style_name");
                    	
                        if( layoutStyle == null || 
                        	(!layoutStyle.equals(this.newStyleName) && layoutStyle.startsWith(STYLE_PREFIX)))
                        {
                        	((WmiTextFieldModel)node).updateLayoutStyle( this.newStyleName);
                        }
                    }
                }
                
                // Math wrappers are not descended into, so their contents keep their own styles.
                if (node instanceof WmiMathWrapperModel)
                {
                    visitControl = 1;
                }
                
            }
            catch (WmiNoReadAccessException e)
            {
                // An access failure is logged and stops the whole visit. Nodes already visited
                // keep their new styles.
                visitControl = 2;
                WmiErrorLog.log(e);
            }
            catch(WmiNoWriteAccessException e)
            {
                visitControl = 2;
                WmiErrorLog.log(e);
            }
        
            return visitControl;
        }
    }
}
