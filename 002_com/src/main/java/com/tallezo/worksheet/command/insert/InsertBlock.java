package com.tallezo.worksheet.command.insert;

import com.tallezo.util.CategorizedLogger;
import com.tallezo.worksheet.document.BulkInsertUpdate;
import com.tallezo.worksheet.document.ElementUtil;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetReader;
import com.tallezo.worksheet.document.WorksheetTag;
import com.tallezo.worksheet.document.view.SectionView;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Stack;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.Position;
import javax.swing.text.SimpleAttributeSet;

import org.w3c.dom.Node;

/**
 * This is a base class for all commands that inserts a block of elements at a
 * specified position. The block is parsed in ssml form and it's position is
 * controlled by the type of insert. The insert types are defined by static
 * variables.
 */
public abstract class InsertBlock extends InsertCommand {

    /**
     * Insert before the selected element. A section title is widened to its whole section first.
     */
    public static final int INSERT_BEFORE = 0;

    /**
     * Insert after the selected element.
     */
    public static final int INSERT_AFTER = 1;

    /**
     * Insert before the selected element, spliting it's parent if necessary.
     */
    public static final int INSERT_SPLIT_BEFORE = 2;

    /**
     * Insert at the cursor. If there is a selection, remove it first.
     */
    public static final int INSERT_AT_CURSOR = 3;

    //
    // Instance data
    //
    private String actionName = null;
    /**
     * Set only while performInsert runs and cleared afterwards, so getDocument returns null
     * outside an insert.
     */
    private WorksheetDocument doc = null;
    /**
     * -1 until the first insert and after any run that finds no reference element.
     */
    int lastInsertPosition = -1;
    private static CategorizedLogger logger = new CategorizedLogger("worksheet.command.insert.InsertBlock");

    /**
     * Constructor
     */
    protected InsertBlock(String propertyName, String image) {
        super(propertyName, image);
    }

    /**
     * special case constructor for items with dynamic lables.
     */
    protected InsertBlock(String propertyName, String image, String actionName) {
        super(propertyName, image);
        this.actionName = actionName;
    }

    /**
     * Subclasses must implement this to signify the type of insert that they
     * wish to do.
     */
    protected abstract int getInsertType();

    /**
     * Subclasses must implement this to create a list of potential elements to
     * insert against. This is used to search the worksheet for the most likely
     * insertion point, and should not include elements between which the
     * insertion command is invalid.
     */
    protected abstract WorksheetTag[] getSearchTags();

    /**
     * Subclasses must implement this to create and return the block string
     * representing the elements to be inserted.
     * 
     * @return a String, in ssml form, that contains the elements to be
     *                inserted.
     */
    protected abstract String getInsertString();

    protected void setDocument(WorksheetDocument doc) {
        this.doc = doc;
    }

    protected WorksheetDocument getDocument() {
        return this.doc;
    }

    /**
     * This name labels both the edit bracket and the bulk insert update.
     */
    protected String getPresentationName() {
        return (actionName == null ? "Insert Block" : actionName);
    }

    /**
     * Replaces InsertCommand's no-selection rule: any active worksheet enables the command, since
     * INSERT_AT_CURSOR deletes the selection itself.
     */
    public boolean isEnabled() {
        return (WorksheetPane.getActiveWorksheet() != null);
    }

    public void doCommand(ActionEvent e, WorksheetDocument document) {
        if (isEnabled()) {
            performInsert(document);
        }
    }

    /**
     * Inserts the block. This implementation does the following: Look for an
     * appropriate insert point, calculate the insert point, parse the block of
     * sssml, insert the block, update the style, and update the caret position.
     */
    public void doCommand(ActionEvent e) {
        doCommand(e, WorksheetDocument.getActiveDocument());
    }

    /**
     * document Insert the block into the specified document
     */
    public void performInsert(WorksheetDocument document) {
        Element ref = null;
        setDocument(document);

        WorksheetPane worksheet = doc.getWorksheetPane();
        if (worksheet != null) {
            worksheet.startEdit(getPresentationName());
            // Searches only for the subclass's tags; a null result records -1 and inserts nothing.
            ref = doc.findElement(getSearchTags(), null);
            if (ref != null) {
                // if the ref is in a viewable section, set it to the section
                //  itself.
                if(SectionView.isViewCollapsed(ref.getParentElement())) {
                    // The update and insert-string hooks below then receive the section, not the
                    // hidden child.
                    ref = ref.getParentElement();
                }
                // update the reference
                ref = updateReferenceElement(ref);
                // perform the insert
                lastInsertPosition =
                    insertBlock(ref, getInsertType(), getInsertString(ref),
                        getPresentationName());
                // update the formatting
                updateEditorKit();
            } else {
                // no suitable insert location found
                lastInsertPosition = -1;
            }
        }
        // Called on every path so it always pairs with startEdit under the same name.
        if (worksheet != null) {
            worksheet.endEdit(getPresentationName()); 
        }
        // Cleared here, so later calls to getDocument fall back as each subclass decides.
        setDocument(null);
        // give the worksheet focus
        if (worksheet != null && WorksheetPane.getActiveWorksheet() == worksheet) {
            worksheet.requestFocusInWindow();
        }
    }

    /**
     * Subclasses should implement this method if the location of the insert
     * point is to be influenced be position of the reference element. This
     * method is called just before finding the insertion point element.
     */
    public Element updateReferenceElement(Element ref) {
        return ref;
    }

    /**
     * Subclasses should implement this method if special characters need to be
     * substituted in the insert string based on the reference element location.
     * This method is called before the insertion point is calculated.
     */
    public String getInsertString(Element ref) {
        return getInsertString();
    }

    public int getLastInsertPosition() {
        return lastInsertPosition;
    }

    /**
     * This is called after a successful insert. Subclasses should implement this
     * to set the editorKit to the appropriate location based on the inserted
     * text.
     */
    protected void updateEditorKit() {
    }

    //////////////////////////////////////////////////////////////////////////
    // //
    // Insert Block Helper Methods //
    // //
    //////////////////////////////////////////////////////////////////////////

    /**
     * Performs the block insert at the calculated insert location.
     * 
     * @param referenceElement
     * @param insertType
     * @param insertString
     * @param actionName
     */
    public static int insertBlock(Element referenceElement, int insertType, String insertString, String actionName) {
        return insertBlock(referenceElement, insertType, insertString, actionName, true);
    }

    public static int insertBlock(Element referenceElement, int insertType, String insertString, String actionName,
            boolean updateCaret) {
        // The reference element's document must be a WorksheetDocument.
        return insertBlock((WorksheetDocument) referenceElement.getDocument(), getInsertBlockSpecs(referenceElement, insertType,
                insertString), actionName, updateCaret);
    }

    /**
     * Performs the block insert at the calculated insert location.
     * 
     * @param referenceElement
     * @param insertType
     * @param ssml
     * @param actionName
     */
    public static int insertBlock(Element referenceElement, int insertType, Node ssml, String actionName) {
        return insertBlock((WorksheetDocument) referenceElement.getDocument(), getInsertBlockSpecs(referenceElement, insertType,
                ssml), actionName);
    }

    /**
     * This method inserts a block using the specified parameters.
     * 
     * @param doc
     * @param spec
     * @param actionName
     */
    public static int insertBlock(WorksheetDocument doc, InsertSpec spec, String actionName) {
        return insertBlock(doc, spec, actionName, true);
    }

    /**
     * This method inserts a block using the specified parameters.
     * 
     * @param doc
     * @param spec
     * @param actionName
     */
    public static int insertBlock(WorksheetDocument doc, InsertSpec spec, String actionName, boolean updateCaret) {
        WorksheetPane worksheet = doc.getWorksheetPane();

        // execute the insert
        doc.editUpdate(new BulkInsertUpdate(doc, spec.getList(), spec.getPosition(), actionName));

        // Forward bias at the insert offset finds a section title only if the inserted block
        // begins with one; only that title is restyled.
        Element insertedElement = doc.findElement(WorksheetTag.SECTION_TITLE, spec.getPosition(), Position.Bias.Forward);
        if (insertedElement != null) {
            setTitleStyle(insertedElement);
        }
        if (updateCaret) {
            // update the caret position
            worksheet.updateCaretPosition(spec.getPosition());
        }
        // The insert's starting offset, not the caret position after it.
        return spec.getPosition();
    }

    /**
     * This sets the layout and font style based on the heading level. It uses
     * "Heading 0" - "Heading 4" based on the title element. If it is below
     * "Heading 4", it uses "Heading 4".
     * 
     * @param title
     */
    protected static void setTitleStyle(Element title) {
        // Starting at -1 makes every SECTION ancestor add one. A title inside one section gets
        // "Heading 1", inside three nested sections "Heading 3", and inside seven still "Heading
        // 4".
        int depth = -1;
        Element ref = title;

        // find the heading level
        while (ref != null) {
            depth++;
            ref = ElementUtil.selectParent(ref, WorksheetTag.SECTION);
        }
        // anything past Heading 4, set to Heading 4.
        if (depth > 4) {
            depth = 4;
        }

        String styleName = "Heading " + depth;
        WorksheetDocument doc = (WorksheetDocument) title.getDocument();

        AttributeSet layoutAttr = doc.getLayoutStyle(styleName);
        AttributeSet fontAttr = doc.getFontStyle(styleName);

        SimpleAttributeSet layoutAttrSet1 = new SimpleAttributeSet();
        SimpleAttributeSet layoutAttrSet2 = new SimpleAttributeSet();
        SimpleAttributeSet fontAttrSet = new SimpleAttributeSet();

        if (layoutAttr != null) {
            layoutAttrSet1.addAttributes(layoutAttr);
            layoutAttrSet1.addAttribute("layout", styleName);
            // This copy is taken before "style" is added to layoutAttrSet1; layoutAttrSet2 gets
            // "style" through fontAttrSet instead.
            layoutAttrSet2.addAttributes(layoutAttrSet1);
        }
        if (fontAttr != null) {
            fontAttrSet.addAttributes(fontAttr);
            fontAttrSet.addAttribute("style", styleName);
            layoutAttrSet1.addAttribute("style", styleName);
            layoutAttrSet2.addAttributes(fontAttrSet);
        }

        // Assumes the title, its first child and that child's first child each have at least one
        // child.
        Element bufferElement = title.getElement(0);
        Element fractureElement = bufferElement.getElement(0);
        Element textElement = fractureElement.getElement(0);

        // set the layout style on the buffer element
        if (!layoutAttrSet1.isEmpty()) {
            doc.addAttributes(bufferElement, layoutAttrSet1, false, "Insert Section");
        }
        // set the full layout and font attributes to the fracture
        if (!layoutAttrSet2.isEmpty()) {
            doc.addAttributes(fractureElement, layoutAttrSet2, false, "Insert Section");
        }
        // set the font attribute to the text element
        if (!fontAttrSet.isEmpty()) {
            doc.addAttributes(textElement, fontAttrSet, false, "Insert Section");
        }
    }

    //////////////////////////////////////////////////////////////////////////
    // //
    // Helper Helper Methods //
    // //
    //////////////////////////////////////////////////////////////////////////

    /**
     * This method returns a list specifying how to perform an insert.
     * 
     * @param referenceElement
     * @param insertType
     * @param block
     */
    public static InsertSpec getInsertBlockSpecs(Element referenceElement, int insertType, String block) {
        // getReader may change the document (delete the selection, insert a newline) before
        // parsing, so build the spec immediately before inserting it.
        WorksheetReader reader = getReader(referenceElement, insertType);
        return new InsertSpec(reader.getParseBuffer(block), reader.getOffset());
    }

    /**
     * This method returns a list specifying how to perform an insert.
     * 
     * @param referenceElement
     * @param insertType
     * @param ssml
     */
    public static InsertSpec getInsertBlockSpecs(Element referenceElement, int insertType, Node ssml) {
        WorksheetReader reader = getReader(referenceElement, insertType);
        return new InsertSpec(reader.getParseBuffer(ssml), reader.getOffset());
    }

    /**
     * This method returns the appropriate Reader to perform an insert.
     * 
     * @param referenceElement
     * @param insertType
     */
    protected static WorksheetReader getReader(Element referenceElement, int insertType) {
        int position = -1;
        ArrayList list = null;
        WorksheetDocument doc = (WorksheetDocument) referenceElement.getDocument();

        // prepend before or append after the reference element
        if (insertType == INSERT_SPLIT_BEFORE) {

            // Splits at the reference's start; splitSection true closes the current section and
            // opens a fracture copied from the shared parent.
            position = referenceElement.getStartOffset();
            list = createPrependList(referenceElement, position, true);

        } else if (insertType == INSERT_BEFORE) {

            Element parentElement = referenceElement.getParentElement();
            // if type is section title, set reference to it's parent section
            if ((WorksheetTag.getTag(referenceElement) == WorksheetTag.SECTION_TITLE) || 
                    (parentElement != null && 
                            WorksheetTag.getTag(parentElement) == WorksheetTag.SECTION_TITLE)) {
                // A section title, or a child of one, is replaced by its section, so the block
                // lands before the whole section rather than inside its title.
                referenceElement = ElementUtil.selectParent(referenceElement, WorksheetTag.SECTION);
            }

            position = referenceElement.getStartOffset();
            // Passed as splitSection, so no extra end tag or fracture is added.
            final boolean isWarmstart = false;
            list = createPrependList(referenceElement, position, isWarmstart);
        } else if (insertType == INSERT_AT_CURSOR) {
            WorksheetPane worksheet = doc.getWorksheetPane();
            // Any selection is deleted first, so the caret is a single point to split at.
            if (worksheet.getSelectionEnd() - worksheet.getSelectionStart() > 0) {
                worksheet.replaceSelection("");
            }
            position = worksheet.getCaretPosition();
            boolean addNewline = true;
            // With the caret at 10: "\n" at 10 splits there, giving 11; "\n" at 11 moves to 11,
            // giving 12; otherwise a "\n" is inserted at 10, giving 11.
            try {
                // insert newline if necessary
                if (doc.getText(position, 1).equals("\n")) {
                    // there is already a newline to split at
                    addNewline = false;
                } else if (doc.getText(position + 1, 1).equals("\n")) {
                    // split at newline on the right
                    position++;
                    addNewline = false;
                } // else, the newline will be added at the new position

                if (addNewline) {
                    Element charElement = doc.getCharacterElement(position);
                    // The new newline copies the attributes of the character it displaces, so the
                    // text before the split keeps its run style.
                    doc.insertString(position, "\n", 
                            (charElement != null ? charElement.getAttributes() : null));
                }
                // append after the new newline
                position++;

                list = createAppendList(referenceElement, position);

            } catch (BadLocationException ble) {
                ;
            }
        } else {

            // INSERT_AFTER and any unrecognised insert type both append after the reference
            // element.
            position = referenceElement.getEndOffset();
            //
            // Check to see if we're at the end of the document. If we are,
            // add a new newline at the end and append after it.
            if (position > doc.getLength()) {
                try {
                    doc.insertString(position - 1, "\n", SimpleAttributeSet.EMPTY);
                } catch (Exception ex) {
                }

                // We can just add after the new character.
                position = doc.getLength();
            }

            // we need to append elements to close level differential
            list = createAppendList(referenceElement, position);
        }

        return new WorksheetReader(doc, position, list);
    }

    //////////////////////////////////////////////////////////////////////////
    // //
    // List Creation Methods //
    // //
    //////////////////////////////////////////////////////////////////////////

    /**
     * This method creates a list to append elements to the document so that the
     * structure of the document is maintained.
     * 
     * @param referenceElement
     * @param position
     */
    protected static ArrayList createAppendList(Element referenceElement, int position) {
        logger.debug("create append list");
        ArrayList list = new ArrayList();
        WorksheetDocument doc = (WorksheetDocument) referenceElement.getDocument();
        // Backward bias selects the element that ends at the position, the one just before the
        // insertion point.
        Element element = doc.findElement(position, Position.Bias.Backward);
        int elementDepth = 0;
        int referenceDepth = 0;

        // elementDepth = depth of the element at the specified position
        while (element != null) {
            // Depth counts the element itself plus every ancestor up to the root.
            element = element.getParentElement();
            elementDepth++;
        }
        logger.debug("element depth = " + elementDepth);

        // referenceDepth = depth of the reference element
        while (referenceElement != null) {
            referenceElement = referenceElement.getParentElement();
            referenceDepth++;
        }
		logger.debug("reference depth = " + referenceDepth);

        // One end tag per level the insertion point sits below the reference. For example, element
        // depth 6 and reference depth 4 give two end tags; a deeper reference gives an empty list.
        if (elementDepth >= referenceDepth) {
            int depth = elementDepth - referenceDepth;
			logger.debug("depth = " + depth);
            for (int j = 0; j < depth; j++) {
                list.add(doc.makeEndTag());
            }
        }
        return list;
    }

    /**
     * This method creates a list to prepend elements to the document so that
     * the structure of the document is maintained.
     * 
     * @param referenceElement
     * @param position
     * @param splitSection
     */
    protected static ArrayList createPrependList(Element referenceElement, int position, boolean splitSection) {
        // we need to close elements so that levels match
        logger.debug("creating prepend list");
        WorksheetDocument doc = (WorksheetDocument) referenceElement.getDocument();
        Element element = doc.findElement(position, Position.Bias.Backward);
        Element reference = referenceElement;
        // The element side starts from the element's grandparent and the reference side from the
        // reference's parent, because trace never pushes the node it is given.
        Stack elementStack = trace(element.getParentElement());
        Stack referenceStack = trace(reference);
        Element sharedParent = null;

        // Follow both elements up to a common point in the tree
        while (!elementStack.isEmpty() &&
                !referenceStack.isEmpty() &&
                elementStack.peek() == referenceStack.peek()) {
            logger.debug("==== " + elementStack.peek() + " " + WorksheetTag.getTag((Element) elementStack.peek()));
            sharedParent = (Element) elementStack.peek();
            elementStack.pop();
            referenceStack.pop();
            if (elementStack.isEmpty() || referenceStack.isEmpty()) {
                break;
            }
        }
        Element[] closeArray;
        Element[] openArray;
        ArrayList list = new ArrayList();

        closeArray = makeArray(elementStack);
        openArray = makeArray(referenceStack);

        for (int i = 0; i < closeArray.length; i++) {
            logger.debug("<<<< " + closeArray[i] + " " + WorksheetTag.getTag(closeArray[i]));
            // One end tag for each ancestor on the element side that the reference does not share.
            list.add(doc.makeEndTag());
        }

        // close paragraph and fracture
        list.add(doc.makeEndTag());

        // if the section is to be split, it requires a section to exist
        // in order to distinguish between the section in the reference
        // element and the section that is being split
        if (splitSection) {
            list.add(doc.makeEndTag());
            // Splitting requires at least one shared ancestor, whose attributes seed the new
            // fracture opened after the extra end tag.
            AttributeSet attributes = sharedParent.getAttributes().copyAttributes();
            list.add(doc.makeStartFracture(attributes));
        }
        // add the start of section tags, this makes sure that there
        // is no "splitting" of the reference elements contents
        for (int i = 0; i < openArray.length; i++) {
            logger.debug(">>>> " + openArray[i] + " " + WorksheetTag.getTag(openArray[i]));
            // Unshared ancestors of the reference are reopened with copies of their attributes, so
            // edits to the new tags do not touch the originals.
            AttributeSet attributes = openArray[i].getAttributes().copyAttributes();
            list.add(doc.makeStartTag(attributes, Position.Bias.Forward));
        }

        return list;
    }

    /**
     * This method steps up the tree from the specified Element, pushing each
     * element onto a stack. This method will return the stack.
     * 
     * @param node
     */
    private static Stack trace(Element node) {
        Element parent = node.getParentElement();
        Stack stack = new Stack();
        while (parent != null) {
            stack.push(parent);
            parent = parent.getParentElement();
        }
        return stack;
    }

    /**
     * This method pops all elements off the stack and places them in order in
     * the Element array. The Element array is returned.
     * 
     * @param stack
     */
    private static Element[] makeArray(Stack stack) {
        int length = stack.size();
        Element[] array = new Element[length];
        int index = 0;
        while (!stack.isEmpty()) {
            // The top of the stack goes to index 0, so for a trace stack index 0 holds the
            // outermost remaining ancestor.
            array[index++] = (Element) stack.peek();
            stack.pop();
        }
        return array;
    }

    //////////////////////////////////////////////////////////////////////////
    // //
    // Helper Helper Class //
    // //
    //////////////////////////////////////////////////////////////////////////

    /**
     * This class is used to define an insert. It specifies what needs to be
     * inserted, and where.
     */
    public static class InsertSpec {

        // storage for the list of elements to insert
        private ArrayList list;

        // storage for the offset position to insert at
        private int position;

        /**
         * This method sets the list of elements to insert and the position to
         * insert at.
         * 
         * @param list
         * @param position
         */
        public InsertSpec(ArrayList list, int position) {
            this.list = list;
            this.position = position;
        }

        /**
         * This method returns the list of elements to insert.
         */
        public ArrayList getList() {
            return list;
        }

        /**
         * This method returns the position to insert at.
         */
        public int getPosition() {
            return position;
        }
    }
}
