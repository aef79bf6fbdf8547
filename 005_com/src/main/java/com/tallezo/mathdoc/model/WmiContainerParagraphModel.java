package com.tallezo.mathdoc.model;

/**
 * <code>WmiContainerParagraphModel</code> is a paragraph model for container regions, tagged
 * 	as <code>TEXT_CONTAINER</code>.
 */
public class WmiContainerParagraphModel extends WmiParagraphModel 
{
    
    public WmiContainerParagraphModel( WmiMathDocumentModel documentModel )
	{
		super( documentModel );
	}

    /**
     * Only the tag differs from WmiParagraphModel; it marks paragraphs inside container regions.
     */
    public WmiModelTag getTag()
    {
        return WmiModelTag.TEXT_CONTAINER;    
    }
}
