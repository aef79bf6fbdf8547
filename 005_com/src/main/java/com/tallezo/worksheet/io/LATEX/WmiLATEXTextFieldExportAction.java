package com.tallezo.worksheet.io.LATEX;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.plot.PlotModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.io.IOException;
import java.util.HashSet;

/**
 * Export action for a text field. Tags are written in openModel and undone in reverse order in
 * closeModel: maplelatex, then alignment, then the style environment.
 */
public class WmiLATEXTextFieldExportAction implements WmiExportAction {

    private static final String LATEX_RIGHT = "flushright";
    
    private static final String LATEX_CENTER = "center";
    
    /**
     * Paragraph style names that get a "Maple <style>" LaTeX environment. Any other style gets no
     * environment.
     */
    private static HashSet<String> paragraphStyles;

    private static HashSet<String> characterStyles;
    
    static {
        paragraphStyles = new HashSet<String>();
        paragraphStyles.add("Bullet Item");
        paragraphStyles.add("Dash Item");
        paragraphStyles.add("Error");
        paragraphStyles.add("Heading 1");
        paragraphStyles.add("Heading 2");
        paragraphStyles.add("Heading 3");
        paragraphStyles.add("Heading 4");
        paragraphStyles.add("Normal");
        paragraphStyles.add("Text Output");
        paragraphStyles.add("Title");
        paragraphStyles.add("Warning");
        
        characterStyles = new HashSet<String>();
        characterStyles.add("2D Input");
        characterStyles.add("2D Math");
        characterStyles.add("2D Output");
        characterStyles.add("Maple Input");
        characterStyles.add("Hyperlink");        
    }
    
    /**
     * We process this model before its children, doing the beginning tags now
     */
    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {
        // This cast ties the action to the LaTeX formatter, so it cannot be used with any other
        // formatter.
        WmiLATEXFormatter latexFormatter = (WmiLATEXFormatter) formatter;
        WmiAttributeSet attributes = model.getAttributes();
        boolean inSectionTitle = latexFormatter.inSectionTitle();
        
        // Only write the maplelatex tag if there is a table cell parent
        // or no table cell / execution group ancestor at all
        // This is for when text is directly in the worksheet such as the workbook title
        if (!inSectionTitle) {
            // True for a table cell ancestor and also when there is neither a table cell nor an
            // execution group ancestor.
            if (hasTableCellAncestor(model)) {
                latexFormatter.writeBinary("\\begin{maplelatex}");
            }
        }

        // Alignment environments are skipped in output. closeModel makes the same inOutput test,
        // so begin and end stay paired.
        String alignment = getLATEXAlignment(attributes);
        if (alignment != null) {
            if (!latexFormatter.inOutput()) {
                latexFormatter.writeBinary("\\begin{" + alignment + "}\n");
            }
        }

        // The Section Title has already been opened
        if (!inSectionTitle) {
            // find out what style the text is in
            String style = getParagraphStyle(attributes);
            // Example: style "Heading 1" writes "\begin{Maple Heading 1}{". closeModel ends it
            // with "}\end{Maple Heading 1}".
            if (style != null) { // we have an environment to put this in.
                latexFormatter.writeBinary("\\begin{");
                latexFormatter.writeBinary("Maple ");
                latexFormatter.writeBinary(style);
                latexFormatter.writeBinary("}{\n");
            }
        }
    }
    
    /**
     * Finds the nearest table cell or execution group ancestor. Returns true if that is a table
     * cell, or if there is none at all. An execution group nearer than any cell gives false.
     */
    private boolean hasTableCellAncestor(WmiModel model) throws WmiNoReadAccessException {
        WmiModel tableCell = WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchAnyModelTag(new WmiModelTag[] {WmiWorksheetTag.TABLE_CELL, WmiWorksheetTag.EXECUTION_GROUP})); 
        return  tableCell == null || tableCell.getTag() == WmiWorksheetTag.TABLE_CELL;    
    }
    
    /**
     * A missing style name or "Text" becomes "Normal". A name not in paragraphStyles gives null,
     * which means no environment is written.
     */
    private String getParagraphStyle(WmiAttributeSet attributes) {
        String style = (String)attributes.getAttribute("font_style_name");
        if ((style == null) || style.equals("Text")) {
            style = "Normal";
        }
        else if (!paragraphStyles.contains(style)) {
            style = null;
        }
        
        return style;
    }
    
    /**
     * Gives "center" for "centred" and "flushright" for "right". Any other value gives null, so no
     * alignment environment is written.
     */
    private String getLATEXAlignment(WmiAttributeSet attributes) {
        String latexAlignment = null;
        Object alignment = attributes.getAttribute("alignment");
        if (alignment.equals("centred")) {
            latexAlignment = LATEX_CENTER;
        } 
        if (alignment.equals("right")) {
            latexAlignment = LATEX_RIGHT;
        }
        
        return latexAlignment;
    }
    
    public boolean processChildModels() {
        return true;
    }

    /**
     * Closes in the reverse order of openModel: style environment, then alignment, then
     * maplelatex. Changing the order would break LaTeX nesting.
     */
    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {
        WmiLATEXFormatter latexFormatter = (WmiLATEXFormatter) formatter;
        boolean inSectionTitle = latexFormatter.inSectionTitle();
        WmiAttributeSet attributes = model.getAttributesForRead();

        // We don't close the style environment if we are inside of section title (it's taken care of elsewhere)
        if (!inSectionTitle) {
            // end the style environment
            // find out what style the text is in
            String style = getParagraphStyle(attributes);
            if (style != null) {
                latexFormatter.writeBinary("}\\end{");
                latexFormatter.writeBinary("Maple ");
                latexFormatter.writeBinary(style);
                latexFormatter.writeBinary("}\n");
            }

        }
        String alignment = getLATEXAlignment(attributes);
        // The alignment end tag already ends with a newline, so no separate newline is added after
        // it.
        boolean closedInStyle = false;
        if (alignment != null) {
            if (!latexFormatter.inOutput()) {
                latexFormatter.writeBinary("\\end{" + alignment + "}\n");
                closedInStyle = true;
            }
        }

        //If we are inside the section heading region, the maple end tag gets taken care of later
        if (!inSectionTitle) {
            if (hasTableCellAncestor(model)) {
                latexFormatter.writeBinary("\\end{maplelatex}\n");
            } else if(!closedInStyle) {
                //Only add a newline if the text region is inside of another region and there is content
                writeNewlineIfNecessary(model, formatter);
            }
        }
    }

    /**
     * Writes a newline after a text field that is not in a table cell. It does this only when the
     * field has visible text and is the only child or is not the last child of its parent.
     */
    private void writeNewlineIfNecessary(WmiModel model,
            WmiExportFormatter formatter) throws WmiNoReadAccessException,
            IOException {
        // The model is assumed to be composite. Any other kind would fail this cast.
        WmiCompositeModel textFieldModel = (WmiCompositeModel) model;
        boolean addNewLine = true;
        
        //Don't need a new line if the only thing in the text field is a math model
        //We assume that the content starts at the first child here.
        //If this is a problem, we will have to find the first child model with content, not just the first
        if(textFieldModel.getChildCount() == 1) {
            WmiModel firstChildModel = textFieldModel.getChild(0);
            // A lone math or plot child gets no trailing newline.
            addNewLine = !(firstChildModel instanceof WmiMathModel || firstChildModel instanceof PlotModel);
        }
        
        // ensure the text field has content
        if (addNewLine) {
            // The text descendant found by a backward search must have non-empty text. With no
            // text descendant at all, no newline is written.
            WmiTextModel textModel = (WmiTextModel) WmiModelSearcher
                    .findFirstDescendantBackward(model, WmiModelSearcher
                            .matchModelTag(WmiWorksheetTag.TEXT));
            if (textModel != null) {
                String content = textModel.getAllText();
                addNewLine = (content != null && content.length() > 0);
            } else {
                addNewLine = false;
            }
            
        }
        
        //Only add the newline if we are the only child or not the last thing in the parent
        if(addNewLine) {
            WmiCompositeModel parent = model.getParent();
            int parentChildCount = parent.getChildCount();
            int index = parent.indexOf(model);
            if(parentChildCount == 1 || (index < parentChildCount - 1)) {
                formatter.writeBinary("\n");
            }
        }
    }
}
