package com.tallezo.worksheet.command.format;

import com.tallezo.worksheet.MapleStatusBar;
import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.document.EditUpdate;
import com.tallezo.worksheet.document.ElementUtil;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.Position.Bias;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledEditorKit;

/**
 * An Abstract MapleCommand class that implements the "Format.Convert To" Group
 */
public abstract class ConvertCommand extends FormatCommand {

    public final static String CONVERT = "Convert to";
    public final static String FORMAT_OPERATION_NAME = "Convert Format";

    // Constants for describing the modes of the selection
    public final static int STANDARD_MATH = 0x01;
    /**
     * Each mode is a separate bit so several modes can be ORed into one mask. OTHER marks elements
     * that fit no other mode.
     */
    public final static int STANDARD_MATH_INPUT = 0x02;
    public final static int MAPLE_INPUT = 0x04;
    public final static int HYPERLINK = 0x08;
    public final static int TEXT = 0x10;
    public final static int OTHER = 0x80;
    // storage for the selection start and stop.
    protected int startOffset;
    protected int endOffset;
    // The modes of the found selection.
    protected int foundModes;
    protected WorksheetPane pane;
    protected Element field;

    /**
     * Constructor for the ConvertCommand. This returns an unnamed cascading
     * sub-menu.
     *
     * @param commandName The name of this command
     * @param description The one-line description of this command (used for
     *                    tooltips)
     */
    protected ConvertCommand( String commandName, String description ) {
        super( commandName, description, CONVERT );
    }

    /**
     * Helper method to determine what mode a given element is in. Tests include
     * for Text, Standard Math, Maple Input, Standard Math Input and Hyperlink.
     *
     * @param pane    The WorkSheetPane that contains the Element
     * @param element The field that should be tested.
     * @return The mode of the given field
     */
    public static int getMode( WorksheetPane pane, Element element ) {
        // A null element yields 0, which matches no mode bit.
        int mode = 0;

        if ( element != null ) {
            AttributeSet attr = element.getAttributes();
            Object nameAttr = attr.getAttribute( StyleConstants.NameAttribute );
            boolean isText = false;
            if ( nameAttr instanceof WorksheetTag ) {
                isText = WorksheetTag.TEXT_RUN == (WorksheetTag) nameAttr;
            }
            else if ( nameAttr instanceof String ) {
                String nameStr = (String) nameAttr;
                isText = nameStr.equalsIgnoreCase( "Text" ) || nameStr.equalsIgnoreCase( "Maple Input" );
            }
            // Equation wins over hyperlink, and hyperlink wins over text. An element counts as
            // math if an EQUATION element is found from its start, or if it defines an "equation"
            // attribute.
            boolean isEquation = (((WorksheetDocument) pane.getDocument()).findElement( WorksheetTag.EQUATION,
                element.getStartOffset(),
                Bias.Forward ) != null);

            if ( !isEquation ) {
                isEquation = attr.isDefined( "equation" );
            }

            boolean isHyperlink = attr.getAttribute( "linktarget" ) != null;
            // "executable" turns math into STANDARD_MATH_INPUT and text into MAPLE_INPUT.
            boolean isExecutable = attr.containsAttribute( "executable", "true" );
            if ( isEquation ) {
                mode = ConvertCommand.STANDARD_MATH;
                if ( isExecutable ) {
                    mode = ConvertCommand.STANDARD_MATH_INPUT;
                }
            }
            else if ( isHyperlink ) {
                mode = ConvertCommand.HYPERLINK;
            }
            else if ( isText ) {
                mode = ConvertCommand.TEXT;
                if ( isExecutable ) {
                    mode = ConvertCommand.MAPLE_INPUT;
                }
            }
            else {
                mode = ConvertCommand.OTHER;
            }
        }
        return mode;
    }

    /**
     * Figure out what mode the element directly at a given offset has. This
     * will attempt to remove multiple levels of Elements to find a valid mode.
     *
     * @param pane A WorksheetPane to find the field in
     * @param off  The offset to test for a mode
     * @return The Mode of the field at a given offset
     */
    public static int getMode( WorksheetPane pane, int off ) {
        int mode = 0;
        WorksheetDocument doc = (WorksheetDocument) pane.getDocument();
        Element elem;
        elem = doc.findElement( off, null );
        if ( elem != null ) {
            mode = getMode( pane, elem );
            // If the element is not math and does not start where its parent starts, the lookup is
            // retried with backward bias and that element's mode is used. This assumes the element
            // has a parent.
            if ( ((mode & (STANDARD_MATH | STANDARD_MATH_INPUT)) == 0) &&
                elem.getParentElement().getStartOffset() < elem.getStartOffset() ) {
                elem = doc.findElement( off, Bias.Backward );
                mode = getMode( pane, elem );
            }
        }
        return mode;
    }

    /**
     * Return a String containing the textual representation of the given
     * range of offsets. The range may not perfectly align with the elements
     * it occupies.
     *
     * @param pane  The WorksheetPane containing the selection
     * @param start The offset for the start of the selection
     * @param stop  The offset for the end of the selection
     * @return A representation of the selected document as a String
     */
    public static String getSelectedAsText( WorksheetPane pane, int start, int stop ) {
        // Walks the fields from start until one ends at or after stop. Math fields add their
        // input-equation, and other fields add their text clipped to the range. For example, a
        // field 10..20 with start 12 and stop 15 gives substring(2, 5), which is 3 characters. Any
        // exception prints a trace and returns the text gathered so far.
        WorksheetDocument doc = (WorksheetDocument) pane.getDocument();
        Element field = null;
        int temp1, temp2, offset = start;
        StringBuffer buffer = new StringBuffer();

        try {

            // Loop through each of the fields in the selection, building the selection
            // along the way.
            do {
                field = doc.findElement( offset, null );
                if ( field == null ) {
                    break;
                }
                temp1 = field.getStartOffset();
                temp2 = field.getEndOffset();

                int mode = getMode( pane, field );
                String inputEq = null;
                boolean foundEquation = false;

                if ((mode & ConvertCommand.STANDARD_MATH) != 0 || (mode & ConvertCommand.STANDARD_MATH_INPUT) != 0) {
                    // See if there is a backing equation, as 2D may have a
                    // field name that is not appropriate for the context.
                    Element eqnElement = doc.findElement( WorksheetTag.EQUATION, offset, null );
                    if ( eqnElement != null ) {
                        AttributeSet eqnAtts = eqnElement.getAttributes();
                        inputEq = (String) eqnAtts.getAttribute( "input-equation" );
                        // An input-equation of "%?" adds nothing, but the field still counts as
                        // found, so its plain text is not used either.
                        if ( inputEq != null && !inputEq.equals( "%?" ) ) {
                            buffer.append( inputEq );
                        }
                        foundEquation = true;
                    }
                }

                if ( !foundEquation ) {

                    if ( (mode & ConvertCommand.HYPERLINK) != 0 ) {

                        // For Hyperlinks we need to get the text and use
                        // that. To do that we'll have to change the mode of
                        // the element, however.
                        doc.removeAttribute( field, "linktarget" );
                    }

                    // If we don't have an equation, simply get the text.
                    String text = doc.getText( temp1, temp2 - temp1 );
                    int begin = 0;
                    int end = text.length();
                    if ( temp1 < start ) {
                        begin = start - temp1;
                    }
                    if ( stop < temp2 ) {
                        end = end - (temp2 - stop);
                    }
                    buffer.append( text.substring( begin, end ) );
                }
                // The loop always reads at least one field. It stops once a field ends at or past
                // stop.
                offset = temp2;

            } while ( temp2 < stop );

        }
        catch ( Exception e ) {
            e.printStackTrace();
        }
        return buffer.toString();
    }

    /**
     * A helper method for the subclasses of this command.
     */
    public int getModesInSelection() {
        // isEnabled is called only to refresh foundModes, along with pane, offsets and field.
        isEnabled();
        return foundModes;
    }

    /**
     * Adjust the selection range, apply the target style to it and perform the
     * conversion. Returns true if the selected field was empty.
     */
    protected boolean findSelection() {
        WorksheetDocument doc = (WorksheetDocument) pane.getDocument();
        boolean didNewParagraph = false;

        // Build the AttributeSet we want to use to replace what is selected.
        boolean isExecutable = false;
        SimpleAttributeSet set = new SimpleAttributeSet();
        String textStyleName = getTextStyleName();
        AttributeSet styleAttrs = doc.getFontStyle( textStyleName );
        if ( styleAttrs != null ) {
            isExecutable = styleAttrs.containsAttribute( "executable", "true" );
            set.addAttributes( styleAttrs );
            set.addAttribute( "style", textStyleName );
        }

        // "executable" is always set explicitly, as "false" when the style is not found.
        set.addAttribute( "executable", String.valueOf( isExecutable ) );
        set.removeAttribute( "hyperlink" );
        set.addAttribute( StyleConstants.NameAttribute, WorksheetTag.TEXT_RUN );

        boolean isSelectionEquation = isSelectionEquation( doc, startOffset, endOffset );
        // An empty selection covers the field minus its last character. A field at 40..41 has
        // length 1, so the result is start 40, end 40 and didNewParagraph is true.
        if ( startOffset == endOffset && !isSelectionEquation ) {
            // If a singular field is selected handle the empty case.
            didNewParagraph = (field.getEndOffset() - field.getStartOffset() == 1);
            startOffset = field.getStartOffset();
            endOffset = field.getEndOffset() - 1;
        }

        if ( isSelectionEquation ) {
            // An equation selection is extended by one so the range includes the equation's end.
            endOffset++;
        }

        // The whole field is restyled only when the selection spans it exactly. The character at
        // endOffset then has its attributes replaced (replace=true), not merged.
        if ( requiresFieldConversion() ) {
            doc.addAttribute( field, "style", textStyleName );
            updatePromptAttribute( doc, field );
            doc.addAttribute( field, "executable", String.valueOf( isExecutable ) );
            doc.setCharacterAttributes( endOffset, 1, set, true );
        }

        // Change the attributes of all of the related elements in the
        // selection.
        int elementStart = startOffset;
        Element elem = null;
        // Only text segments lying wholly inside the range get their prompt updated. Partly
        // covered segments are skipped.
        while ( elementStart <= endOffset ) {
            elem = doc.findElement( WorksheetTag.TEXT_SEGMENT, elementStart, Bias.Forward );
            if ( elem == null ) {
                break;
            }
            if ( elem.getStartOffset() >= startOffset && elem.getEndOffset() - 1 <= endOffset ) {
                updatePromptAttribute( doc, elem );
            }
            elementStart = elem.getEndOffset();
        }
        performConversion();

        // The existing input attributes are cleared first so none of them carry over into text
        // typed next.
        MutableAttributeSet inputAttrs = ((StyledEditorKit) pane.getEditorKit()).getInputAttributes();
        inputAttrs.removeAttributes( inputAttrs );
        inputAttrs.addAttributes( set );
        return didNewParagraph;
    }

    /**
     * Each matching check overwrites the result, so the last EQUATION ancestor found decides. The
     * elements at both ends are assumed to exist.
     */
    private boolean isSelectionEquation( WorksheetDocument doc, int start, int end ) {
        boolean isEquationSelection = false;
        Element startElem = doc.findElement( start, Bias.Forward );
        Element endElem = doc.findElement( end, Bias.Backward );
        Element startParent = startElem.getParentElement();
        Element endParent = endElem.getParentElement();
        if ( WorksheetTag.getTag( startElem ).equals( WorksheetTag.EQUATION ) ) {
            isEquationSelection = start >= startElem.getStartOffset() && end <= startElem.getEndOffset();
        }
        if ( WorksheetTag.getTag( endElem ).equals( WorksheetTag.EQUATION ) ) {
            isEquationSelection = start >= endElem.getStartOffset() && end <= endElem.getEndOffset();
        }
        if ( WorksheetTag.getTag( startParent ).equals( WorksheetTag.EQUATION ) ) {
            isEquationSelection = start >= startParent.getStartOffset() && end <= startParent.getEndOffset();
        }
        if ( WorksheetTag.getTag( endParent ).equals( WorksheetTag.EQUATION ) ) {
            isEquationSelection = start >= endParent.getStartOffset() && end <= endParent.getEndOffset();
        }
        return isEquationSelection;
    }

    /**
     * No follow-up command by default. Subclasses return one to run on an empty field.
     */
    protected MapleCommand getEmptyFieldCommand() {
        return null;
    }

    /**
     * ORs the modes of every element from startOffset up to the first one ending at or after
     * endOffset. At least one element is always visited.
     */
    protected int getModesInSelection( int startOffset, int endOffset ) {
        WorksheetDocument doc = (WorksheetDocument) pane.getDocument();
        Element field = null;
        int temp1, temp2, offset = startOffset;
        int modes = 0;
        do {
            field = doc.findElement( offset, Bias.Forward );
            if ( field == null ) {
                break;
            }
            modes |= getMode( pane, field );

            temp1 = field.getStartOffset();
            temp2 = field.getEndOffset();

            offset = temp2;

        }
        while ( temp2 < endOffset );
        return modes;
    }

    protected String getTextStyleName() {
        return getStyleName();
    }

    protected boolean requiresFieldConversion() {
        // True when the selection covers the field except its last character. For a field at
        // 10..21, that means start 10 and end 20.
        return field.getStartOffset() == startOffset && field.getEndOffset() - 1 == endOffset;

    }

    /**
     * The prompt value is read from the connection's interface properties. Any Throwable is
     * ignored, so the segment may keep its old prompt.
     */
    protected void updatePromptAttribute( WorksheetDocument doc, Element textSegment ) {
        try {
            if ( requiresPrompt() ) {
                doc.addAttribute( textSegment,
                    "prompt",
                    (String) doc.getConnection().getInterfaceProperties().getValue( "prompt" ) );

            }
            else {
                doc.removeAttribute( textSegment, "prompt" );
            }
        }
        catch ( Throwable t ) {
            // Failures while updating the prompt are ignored.
        }
    }

    /**
     * If this conversion requires a group and the field has no group parent,
     * wrap the field in a new group.
     */
    private void verifyGroup() {
        // Wraps the field in a GROUP only if no ancestor is already a group.
        if ( requiresGroup() && ElementUtil.selectParent( field, WorksheetTag.GROUP ) == null ) {
            InsertGroupUpdate group = new InsertGroupUpdate( field, "convert" );
            ((WorksheetDocument) field.getDocument()).editUpdate( group );
        }
    }

    public void doCommand( ActionEvent event ) {
        // isEnabled also sets pane, offsets and field. A disabled command only beeps.
        if ( isEnabled() ) {
            this.pane = WorksheetPane.getActiveWorksheet();

            if ( pane != null ) {
                startOffset = pane.getSelectionStart();
                endOffset = pane.getSelectionEnd();
                WorksheetDocument doc = (WorksheetDocument) pane.getDocument();
                field = doc.findElement( WorksheetTag.TEXT_FIELD, pane.getCaretPosition(), Bias.Forward );

                if ( field != null ) {
                    // Begin this operation so the entire change can be undone
                    // easily.
                    pane.startEdit( CONVERT );
                    boolean didNewParagraph = findSelection();
                    verifyGroup();

                    if ( didNewParagraph ) {
                        MapleCommand command = getEmptyFieldCommand();
                        if ( command != null ) {
                            command.doCommand( event );
                        }
                    }

                    pane.endEdit( CONVERT );
                }
            }
        }
        else {
            Toolkit.getDefaultToolkit().beep();
        }
    }

    /**
     * Determines whether this conversion applies to the current selection of
     * the active worksheet.
     */
    public boolean isEnabled() {

        boolean isEnabled = false;
        pane = WorksheetPane.getActiveWorksheet();
        if ( pane != null ) {

            MapleStatusBar statusBar = pane.getStatusBar();
            // The command stays disabled until the status bar has initialized.
            if ( statusBar != null && statusBar.getInitialized() == false ) {
                return false;
            }
            startOffset = pane.getSelectionStart();
            endOffset = pane.getSelectionEnd();

            WorksheetDocument doc = (WorksheetDocument) pane.getDocument();
            // When the caret is inside output, no text field is looked up here.
            if ( doc.findElement( WorksheetTag.OUTPUT, pane.getCaretPosition(), Bias.Forward ) == null ) {
                field = doc.findElement( WorksheetTag.TEXT_FIELD, pane.getCaretPosition(), Bias.Forward );
                if ( field == null ) {
                    field = doc.findElement( WorksheetTag.TEXT_FIELD, pane.getCaretPosition(), Bias.Backward );
                }
            }

            // Only consider selections in text fields.
            if ( field != null && field.getStartOffset() <= startOffset && field.getEndOffset() >= endOffset ) {

                if ( startOffset == endOffset ) {
                    // If there is no selection, default to the field which
                    // contains it.
                    startOffset = field.getStartOffset();
                    endOffset = field.getEndOffset() - 1;
                }

                foundModes = getModesInSelection( startOffset, endOffset );

                // If the selection doesn't include a mode that hasn't already
                // been applied or a mode that cannot be used, it is disabled
                // as it will leave the document unchanged.
                if ( foundModes == (getMode() & foundModes) ) {
                    isEnabled = false;
                }
                else {
                    // Sub commands are only enabled if they are converting to
                    // this
                    // mode and if there are no modes in the selection to which
                    // this
                    // mode cannot apply.
                    isEnabled = (foundModes & getApplicableModes()) != 0;
                    isEnabled &= (foundModes & ~(getApplicableModes())) == 0;
                }
            }
        }
        return isEnabled;
    }

    /**
     * Return the numerical mask for all of the modes to which a mode can be
     * applied. This is done by ORing the various mode constants.
     */
    protected abstract int getApplicableModes();

    protected abstract int getMode();

    protected abstract String getStyleName();

    protected abstract void performConversion();

    protected abstract boolean requiresPrompt();

    protected abstract boolean requiresGroup();

    /**
     * Replaces the field in its parent with a new GROUP container holding it, and records an
     * ElementEdit so the change can be undone. The update covers the field's offsets.
     */
    protected static class InsertGroupUpdate extends EditUpdate {

        private Element myField;

        protected InsertGroupUpdate( Element field, String groupId ) {
            super( (WorksheetDocument) field.getDocument(), groupId );
            myField = field;
            setOffset( myField.getStartOffset() );
            setLength( myField.getEndOffset() - myField.getStartOffset() );
        }

        public void doUpdate( WorksheetDocument.WorksheetEvent event ) {
            Element parent = myField.getParentElement();
            // The index is taken before reparenting, while the field is still the parent's child.
            int index = parent.getElementIndex( myField.getStartOffset() );
            WorksheetDocument doc = (WorksheetDocument) myField.getDocument();
            SimpleAttributeSet attr = new SimpleAttributeSet();
            attr.addAttribute( StyleConstants.NameAttribute, WorksheetTag.GROUP );
            AbstractDocument.BranchElement container = doc.createContainer( parent, attr );
            Element child = ElementUtil.reparentElement( container, myField );
            Element[] children = { child };
            Element[] removed = { myField };
            Element[] added = { container };
            container.replace( 0, 0, children );
            ((AbstractDocument.BranchElement) parent).replace( index, 1, added );
            event.addEdit( new AbstractDocument.ElementEdit( parent, index, removed, added ) );
        }
    }

}
