/*
 * Maps each element of a worksheet document to the Swing View that lays it out and paints it. The
 * kit holds one WorksheetViewFactory and hands it to Swing through getViewFactory(). When asked
 * for a view, the factory reads the element's name attribute and looks it up in a map of small
 * builder objects. That map is keyed both by WorksheetTag values and by the plain Swing element
 * names, so tagged and untagged elements both get views. Any element with no matching builder
 * falls back to a LabelView.
 */
package com.tallezo.worksheet.document;

import com.tallezo.worksheet.document.view.EquationView;
import com.tallezo.worksheet.document.view.GroupView;
import com.tallezo.worksheet.document.view.ImageView;
import com.tallezo.worksheet.document.view.InkView;
import com.tallezo.worksheet.document.view.OutputView;
import com.tallezo.worksheet.document.view.PageBreakView;
import com.tallezo.worksheet.document.view.PlotView;
import com.tallezo.worksheet.document.view.SectionTitleView;
import com.tallezo.worksheet.document.view.SectionView;
import com.tallezo.worksheet.document.view.SegmentView;
import com.tallezo.worksheet.document.view.SpreadsheetView;
import com.tallezo.worksheet.document.view.TextFieldView;
import com.tallezo.worksheet.document.view.TextRunReturnView;
import com.tallezo.worksheet.document.view.TextRunView;
import com.tallezo.worksheet.document.view.VerticalLayoutView;

import java.util.HashMap;

import javax.swing.text.BadLocationException;
import javax.swing.text.ComponentView;
import javax.swing.text.Element;
import javax.swing.text.LabelView;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledEditorKit;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

/**
 * Editor Kit
 */
public class WorksheetEditorKit extends StyledEditorKit
{
    /**
     * Built once for each kit, so every call to getViewFactory() returns this same factory and the
     * same builder map.
     */
    private WorksheetViewFactory worksheetFactory = 
        new WorksheetViewFactory( this);
    
    /**
     * Default constructor
     */
    public WorksheetEditorKit()
    {
        super();
    }
    
    /**
     * Returns the worksheet view factory.
     */
    public ViewFactory getViewFactory()
    {
        // Replaces StyledEditorKit's factory, so Swing builds every view of this kit's documents
        // through WorksheetViewFactory.create().
        return this.worksheetFactory;
    }
    
    /**
     * This is the original Editor Kit view, which only returns a base class.
     */
    public ViewFactory getParentViewFactory()
    {
        // Gives access to StyledEditorKit's own factory, which the override of getViewFactory()
        // otherwise hides.
        return super.getViewFactory();
    }
    
    /**
     * Holds all the tag-to-builder mappings, which are filled in the constructor, and turns an
     * element into a View by looking up its name attribute.
     */
    protected static class WorksheetViewFactory
        implements ViewFactory
    {
        WorksheetEditorKit editor;
        /**
         * The raw map mixes two kinds of keys: WorksheetTag values and String element names. A
         * lookup only succeeds when the name attribute equals one of these keys.
         */
        private HashMap viewMap = new HashMap();

        protected WorksheetViewFactory( WorksheetEditorKit editor)
        {
            super();
            this.editor = editor;

            // Some builders are kept in locals because one instance serves more than one key. For
            // example, vertical serves both WORKSHEET and "section", and paragraph serves both
            // TEXT_SEGMENT and "paragraph".
            ViewBuilder vertical = new VerticalLayoutBuilder();
            ViewBuilder paragraph = new ParagraphLayoutBuilder();
            ViewBuilder worksheetComponent = new InlineLayoutBuilder();
            ViewBuilder component = new ComponentLayoutBuilder();
            ViewBuilder icon = new IconLayoutBuilder();
            ViewBuilder equationBuilder = new EquationLayoutBuilder();
            ViewBuilder plotBuilder = new PlotLayoutBuilder();
            ViewBuilder titleBuilder = new TitleLayoutBuilder();
            ViewBuilder spreadsheetBuilder = new SpreadsheetLayoutBuilder();
            ViewBuilder pageBreakBuilder = new PageBreakLayoutBuilder();

            this.viewMap.put( WorksheetTag.WORKSHEET, vertical);
            this.viewMap.put( WorksheetTag.SECTION, new SectionLayoutBuilder());
            this.viewMap.put( WorksheetTag.SECTION_TITLE, titleBuilder);
            this.viewMap.put( WorksheetTag.GROUP, new GroupLayoutBuilder());
            this.viewMap.put( WorksheetTag.INPUT, new InputLayoutBuilder());
            this.viewMap.put( WorksheetTag.OUTPUT, new OutputLayoutBuilder());
            this.viewMap.put( WorksheetTag.EQUATION, equationBuilder);
            this.viewMap.put( WorksheetTag.PLOT, plotBuilder);
            this.viewMap.put( WorksheetTag.IMAGE, icon);
            this.viewMap.put( WorksheetTag.INK, new InkLayoutBuilder());
            this.viewMap.put( WorksheetTag.TEXT_FIELD, new TextFieldLayoutBuilder());
            // Paragraphs - Explicitly
            this.viewMap.put( WorksheetTag.TEXT_SEGMENT, paragraph);
            this.viewMap.put( WorksheetTag.TEXT_RUN, worksheetComponent);
            this.viewMap.put( WorksheetTag.SPREADSHEET, spreadsheetBuilder);
            this.viewMap.put( WorksheetTag.PAGEBREAK, pageBreakBuilder);

            // These String keys are the standard Swing element names for content, paragraph,
            // section, component and icon elements. Elements that carry no WorksheetTag still get
            // worksheet views through them: runs, segments and images.
            this.viewMap.put( "content", worksheetComponent);
            this.viewMap.put( "paragraph", paragraph);
            this.viewMap.put( "section", vertical);
            this.viewMap.put( "component", component);
            this.viewMap.put( "icon", icon);
        }

        /**
         * Attempt to create an element from the element, which has
         * the Document's AttributeSets on it.
         * @param element
         * @return the created view, or a <tt>LabelView</tt> if no builder matches
         */
        public View create( Element element)
        {
            // Try and use the standard view builder mappings.
            View result = null;

            // Try and decide what tag is on it.
            Object name = element.getAttributes().getAttribute( StyleConstants.NameAttribute);

            // A null name fails this test and falls to the String branch. There, HashMap.get(null)
            // finds no builder, so the element ends up with a LabelView.
            if ( name instanceof WorksheetTag)
            { // We should be able to convert the tag name to a view.

                result = createView( element, (WorksheetTag)name);
            }
            else
            {
                // Reached for any non-WorksheetTag name, normally one of the Swing element name
                // strings.
                ViewBuilder builder = (ViewBuilder)this.viewMap.get( name);

                if ( builder != null)
                {
                    result = builder.makeView( element);
                }
            }
            // Nothing. Just use the default.
            if ( result == null)
            {
                // This fallback also covers a WorksheetTag that has no builder, because
                // createView() then returns null. create() therefore never returns null.
                result = new LabelView( element);
            }
            return result;
        }
        
        /**
         * Create the <tt>View</tt>, given the element and tag describing that view.
         *
         * @param element The element to be mapped by this view
         * @param tag The tag describing the element.
         * @return The created view.
         */
        public View createView( Element element, WorksheetTag tag)
        {
            // Now, try using the tag on the element.
            ViewBuilder builder = 
                (tag != null) ? (ViewBuilder)this.viewMap.get( tag) : null;

            // A null tag or an unmapped tag leaves builder null, so the method returns null and
            // leaves the fallback to its caller.
            if ( builder != null)
            {
                return builder.makeView( element);
            }
            return null;
        }
        
        /**
         * Each implementation makes a fresh view on every call, so no view instance is shared
         * between elements. Only the builder objects are shared across map keys.
         */
        protected interface ViewBuilder
        {
            View makeView( Element element);
        }
        
        protected class VerticalLayoutBuilder
            implements ViewBuilder
        {
            public View makeView( Element element)
            {
                return new VerticalLayoutView( element);
            }
        }
        
        protected class TitleLayoutBuilder
            implements ViewBuilder
        {
            public View makeView( Element element)
            {
                return new SectionTitleView( element);
            }
        }
        
        protected class ParagraphLayoutBuilder
            implements ViewBuilder
        {
            public View makeView( Element element)
            {
                return new SegmentView( element);
            }
        }
        
        /**
         * Chooses between two text-run views by what the element holds. Only a run that holds
         * exactly one newline character gets the return view.
         */
        protected class InlineLayoutBuilder
            implements ViewBuilder
        {
            public View makeView( Element element)
            {
                TextRunView textRunView = null;
                
                int startOffset = element.getStartOffset();
                int endOffset = element.getEndOffset();
                // Example: an element spanning offsets 10 to 11 has length 1. Its single character
                // is read, and if it is "\n" a TextRunReturnView is made. A run of length 2 or
                // more skips the read entirely.
                if ((endOffset - startOffset) == 1) {
                    try {
                        String contents = element.getDocument().getText(startOffset, endOffset - startOffset);
                        if (contents.equals("\n")) {
                            textRunView = new TextRunReturnView(element);
                        }
                    } catch (BadLocationException ignore) {}
                }
                // If the text could not be read because of a BadLocationException, or the single
                // character was not a newline, the element gets an ordinary TextRunView.
                if (textRunView == null) {
                    textRunView = new TextRunView(element);
                }
                
                return textRunView;
            }
        }
        
        protected class ComponentLayoutBuilder
            implements ViewBuilder
        {
            public View makeView( Element element)
            {
                return new ComponentView( element);
            }
        }
        
        protected class IconLayoutBuilder
            implements ViewBuilder
        {
            public View makeView( Element element)
            {
                return new ImageView( element);
            }
        }
        
        protected class GroupLayoutBuilder
            implements ViewBuilder
        {
            public View makeView( Element element)
            {
                return new GroupView( element);
            }
        }

        protected class SectionLayoutBuilder
            implements ViewBuilder
        {
            public View makeView( Element element)
            {
                return new SectionView( element);
            }
        }
        
        protected class TextFieldLayoutBuilder
            implements ViewBuilder
        {
            public View makeView( Element element)
            {
                return new TextFieldView( element);
            }
        }
        
        protected class EquationLayoutBuilder
            implements ViewBuilder
        {
            public View makeView( Element element)
            {
                return new EquationView( element);
            }
        }
        
        protected class PlotLayoutBuilder
            implements ViewBuilder
        {
            public View makeView( Element element)
            {
                return new PlotView( element);
            }
        }
        
        protected class OutputLayoutBuilder
            implements ViewBuilder
        {
            public View makeView( Element element)
            {
                return new OutputView( element);
            }
        }
        
        /**
         * Input regions use the same VerticalLayoutView as the WORKSHEET tag, so their children
         * are stacked top to bottom.
         */
        protected class InputLayoutBuilder
            implements ViewBuilder
        {
            public View makeView( Element element)
            {
                return new VerticalLayoutView( element);
            }
        }
        
        protected class SpreadsheetLayoutBuilder
            implements ViewBuilder
        {
            public View makeView( Element element)
            {
                return new SpreadsheetView( element);
            }
        }
        
        protected class PageBreakLayoutBuilder 
            implements ViewBuilder
        {
            public View makeView( Element element)
            {
                return new PageBreakView( element);
            }
        }
        
        protected class InkLayoutBuilder
            implements ViewBuilder
        {
            public View makeView( Element element)
            {
                return new InkView( element);
            }
        }
    }
}
