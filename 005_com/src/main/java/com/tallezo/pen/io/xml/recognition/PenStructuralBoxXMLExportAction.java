package com.tallezo.pen.io.xml.recognition;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockExportAction;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.pen.model.PenAttributeConstants;
import com.tallezo.pen.model.PenBoundingBoxModel;

import java.awt.Rectangle;
import java.io.IOException;

/**
 * Exports recognition structural boxes as indented XML, one element per line. An empty box becomes
 * a self-closing tag when contents are formatted.
 */
public class PenStructuralBoxXMLExportAction extends WmiXMLBlockExportAction
{

    /**
     * A box counts as having children only when it has child models and this action exports them.
     * Actions returning false from processChildModels are treated as leaves.
     */
    protected boolean hasChildren(WmiModel model) throws WmiNoReadAccessException
    {
        return (model instanceof WmiCompositeModel && ((WmiCompositeModel) model).getChildCount() > 0 && this.processChildModels());
    }

    protected boolean shouldFormatContents()
    {
        return true;
    }

    /**
     * depth is the formatter level when the tag opens, before pushLevel. The root box gets depth
     * 0, its children depth 1.
     */
    protected void processStructuralAttributes(WmiExportFormatter style, WmiModel model) throws WmiNoReadAccessException, IOException
    {

        if (style instanceof PenStructuralBoxXMLExportFormatter)
        {
            style.writeAttribute(PenAttributeConstants.STRUCTURAL_BOX_DEPTH, new Integer(((PenStructuralBoxXMLExportFormatter)style).getLevel()));
        }

        if (model instanceof PenBoundingBoxModel)
        {
            Rectangle bounds = ((PenBoundingBoxModel) model).getBounds();
            // A null rectangle leaves out all four bounds attributes.
            if (bounds != null)
            {
                style.writeAttribute(PenAttributeConstants.BOUNDS_X, new Integer(bounds.x));
                style.writeAttribute(PenAttributeConstants.BOUNDS_Y, new Integer(bounds.y));
                style.writeAttribute(PenAttributeConstants.BOUNDS_WIDTH, new Integer(bounds.width));
                style.writeAttribute(PenAttributeConstants.BOUNDS_HEIGHT, new Integer(bounds.height));
            }
        }
    }

    /**
     * The start tag is left unterminated when contents are formatted and there are no children, so
     * closeModel can finish it as "/>".
     */
    public void openModel(WmiExportFormatter style, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        // Check for: the Formatter and Model are not null.        
        if ((style != null) && (model != null))
        {
            PenStructuralBoxXMLExportFormatter structStyle = null;
            if (style instanceof PenStructuralBoxXMLExportFormatter)
            {
                structStyle = (PenStructuralBoxXMLExportFormatter) style;
                structStyle.writeIndent();
            }
            
            // Write out the opening tag for the Object Block.
            // OT ---> "<Model-Tag>"
            style.openCompositeModel(model.getTag());
            style.writeBinary("<" + getTagText(model)); //$NON-NLS-1$
            
            // Check for: the Model contains non-Standard Attributes
            WmiAttributeSet attrs = getAttributes(model);
            if ((attrs != null) && (attrs.getAttributeCount() > 0))
            {
                // Write out the Attributes. ---> attr="value" attr="value"
                processAttributes(attrs, style);
            }
            
            processStructuralAttributes(style, model);

            // If we have some children, or we don't want to format our bounding
            // box contents then output a '>' and a line separator.
            // else we do nothing. This saves us writing out an empty tag
            // followed by a '>' in a 'closeModel' method.
            if (!this.shouldFormatContents() || this.hasChildren(model))
            {
                // Close the begin tag   NT---> ">"
                style.writeBinary(">"); //$NON-NLS-1$
                
                // Unformatted content stays on the start tag's line, so inline text follows ">"
                // directly.
                if (this.shouldFormatContents())
                {
                    style.writeBinary("\n"); //$NON-NLS-1$
                }               
            }
            
            // The level is raised even for leaf boxes. closeModel always lowers it, which keeps
            // pushes and pops balanced per model.
            if (structStyle != null)
            {
                ((PenStructuralBoxXMLExportFormatter)style).pushLevel();
            }
        }
    }

    /**
     * This must make the same shouldFormatContents/hasChildren decision as openModel. Otherwise a
     * tag is left open or is closed twice.
     */
    public void closeModel(WmiExportFormatter style, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        // Check for: the Formatter and Model are not null
        if (style != null && model != null)
        {
            boolean hasChildren = this.hasChildren(model);
            if (style instanceof PenStructuralBoxXMLExportFormatter)
            {
                PenStructuralBoxXMLExportFormatter structStyle = (PenStructuralBoxXMLExportFormatter) style;
                // The level is popped before indenting so the end tag lines up with its start tag.
                structStyle.popLevel();
                if (this.shouldFormatContents() && hasChildren)
                {
                    structStyle.writeIndent();
                }
            }

            // Check for: the Model doesn't contain any children.
            // NC---> "<Model-Tag attr="value" attr="value" />"
            if (hasChildren || !this.shouldFormatContents())
            {
                // Write out a closing tag.
                // NT---> "</Model-Tag>"
                super.closeModel(style, model);
            }
            else
            {
                // Close the begin tag.
                // NT---> "/>"
                style.closeCompositeModel(model.getTag());
                style.writeBinary("/>"); //$NON-NLS-1$
            }
            // Add a Line separator afterwards.
            // NT---> "</ Model-Tag >\n"
            style.writeBinary("\n"); //$NON-NLS-1$
        }
    }
}
