package com.tallezo.mathdoc.io.text;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.ReaderException;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportEventListener;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Stack;

/**
 * Support for reading text input line-by-line.
 */
public abstract class AbstractTextImporter implements ImportSession
{

    /** Models inserted into the tree are inserted at this location. */
    private WmiModel currentNode = null;
    /**
     * Holds the copies pushed by getDocument. reset pops them, last in first out.
     */
    private Stack attributeStack = new Stack();
    /**
     * Next position in targetContainer. It advances with each child inserted there, so successive
     * paragraphs keep their input order.
     */
    private int insertIndex = 0;
    /** Text attributes applied to the imported text. */
    protected WmiFontAttributeSet attributes = new WmiFontAttributeSet();
    /** Model receiving the imported content. */
    protected WmiCompositeModel targetContainer = null;



    protected AbstractTextImporter()
    {
    }

    /////////////////////////////////////////////////////////////////
    // utility methods
    /////////////////////////////////////////////////////////////////

    /**
     * Inserts a node into the current node if it is a WmiCompositeModel.
     * Nodes added to the target container are inserted at the
     * insertion index; elsewhere they are appended.
     *
     * @param newModel node to insert
     */
    protected void appendNode(WmiModel newModel) throws WmiNoWriteAccessException
    {
        // A null node, or a current node that is not a WmiCompositeModel, means the node is silently
        // dropped.
        if ((newModel != null) && (this.currentNode instanceof WmiCompositeModel)) {
            WmiCompositeModel parent = (WmiCompositeModel)this.currentNode;
            if (parent == this.targetContainer) {
                try {
                    // Post-increment: with index 3, the first node goes to 3 and the next to 4. A
                    // failed insert is reported rather than thrown, and the index has advanced
                    // anyway.
                    parent.addChild(newModel, this.insertIndex++);
                } catch (WmiModelIndexOutOfBoundsException ioobe) {
                    ExceptionDialog.report(ioobe);
                }
            } else {
                // Nodes below the target container are appended at the end of their parent.
                parent.appendChild(newModel);
            }
        }
    }

    /**
     * Get the current node.
     */
    protected WmiModel getCurrentNode()
    {
        return currentNode;
    }
    
    /**
     * Get a new instance of an action to wrap new paragraphs
     */
    protected TextParagraphImportAction createParagraphAction() {
        return new TextParagraphImportAction();
    }
    
    /**
     * Helper method for extracting lines from the current input
     * stream.  Subclasses are responsible for determining where
     * paragraphs end.
     *
     * @param buffer
     * @return false if processing of the lines stopped early; true
     * otherwise
     * @throws IOException if there was a problem reading the lines
     */
    protected boolean readLines(BufferedReader buffer)
        throws IOException, WmiNoReadAccessException, WmiNoWriteAccessException
    {
        boolean canContinue = true;

        String nextLine = buffer.readLine();
        // Reading stops at the first line processLine rejects, and the remaining lines are left
        // unread. readLine strips the line terminators.
        while (canContinue && nextLine != null) {
            canContinue = this.processLine(nextLine);
            nextLine = buffer.readLine();
        }

        return canContinue;
    }

    /**
     * Processes a line.  If the line represents a paragraph (as defined
     * by isParagraphLine(String) method), the line is added to the
     * current model.  In this case, the paragraph is represented by
     * a <code>TextContainer</code> object.
     *
     * @param line
     * @return true if the line was successfully read
     */
    protected boolean processLine(String line)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Lines that are not paragraph lines are dropped. This method always returns true, so here
        // readLines stops only at end of input.
        if (this.isParagraphLine(line)) {
            ImportActionListener listener = this.createParagraphAction();
            // Order matters. beginAction creates the paragraph and makes it current, loadDocument
            // adds the text into it, and endAction inserts the paragraph into its parent.
            listener.beginAction(this, line);
            this.loadDocument(line);
            listener.endAction(this, line);
        }

        return true;
    }

    /**
     * Inserts a node into the tree. If nodeToAdd is null, the current
     * node is inserted into its parent. Otherwise the tree is walked up
     * from the current node until nodeToAdd is found, and it is then
     * inserted into its parent. Does nothing if nodeToAdd is not found.
     *
     * @param nodeToAdd model to be added.
     */
    public void insertModel(WmiModel nodeToAdd)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        if (nodeToAdd == null) {
            nodeToAdd = this.currentNode;
        } else {
            // find insertion point walking up the tree
            while ((this.currentNode != null) && (nodeToAdd != this.currentNode)) {
                this.currentNode = this.currentNode.getParent();
            }
            if (this.currentNode == null) {
                // nothing matched the insertion point - bad insert
                return;
            }
        }

        if (nodeToAdd != null) {
            // move up to the parent of the model
            this.currentNode = this.currentNode.getParent();

            // so now append the model node as a child
            this.appendNode(nodeToAdd);
        }
    }

    /////////////////////////////////////////////////////////////////
    // ImportSession interface methods
    /////////////////////////////////////////////////////////////////

    /**
     * Returns the resource name unchanged; not used for text documents.
     */
    public String resolveResource(String resourceName)
    {
        return resourceName;
    }

    /**
     * Adds a new text node to whatever the current model is
     *
     * @param text
     */
    public void loadDocument(String text)
        throws WmiNoWriteAccessException
    {
        if (text != null) {
            WmiModel textNode = new WmiTextModel(this.getModelTree(), text, this.getRootModel());
            this.appendNode(textNode);
        }
    }

    /**
     * Returns the base attributes currently being used.
     */
    public WmiFontAttributeSet getRootModel()
    {
        return this.attributes;
    }

    /**
     * Gets the tree of models being parsed.
     *
     * @return WmiMathDocumentModel the model we are building
     */
    public WmiMathDocumentModel getModelTree()
    {
        // Null outside readDocument, because targetContainer is set only while a read is in
        // progress.
        return (this.targetContainer == null) ? null : this.targetContainer.getDocument();
    }

    /**
    * Appends a model at the current location in the document model
    * by setting its parent, and makes it the current node.
    * If newNode is null does nothing.
    * If the current node is not a WmiCompositeModel, does nothing.
    *
    * @param newNode must be a model.
    */
    public void appendModel(WmiModel newNode)
        throws WmiNoWriteAccessException
    {
        if ((newNode != null) && (this.currentNode instanceof WmiCompositeModel)) {
            WmiCompositeModel parent = (WmiCompositeModel)this.currentNode;
            // Only the parent link is set here. insertModel later inserts the node into the
            // parent's children.
            newNode.setParent(parent);
            this.currentNode = newNode; // leave current node at deepest location
        }
    }

    /**
     * Read in a document from an InputStream.
     *
     * @param inputStream data will be read from here.
     * @param targetModel the model to append to
     * @param insertionIndex the location in targetModel to insert to
     *
     * @throws ReaderException if problems occur parsing stream
     * @throws WmiNoWriteAccessException if lock can't be obtained
     */
    public boolean readDocument(InputStream inputStream, WmiCompositeModel targetModel, int insertionIndex)
        throws ReaderException, WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        return this.readDocument(new InputStreamReader(inputStream), targetModel, insertionIndex);
    }

   /**
    * Read in a document from a Reader.
    *
    * @param inputReader data will be read from here.
    * @param targetModel the model to append to
    * @param index the location in targetModel to insert to
    *
    * @throws ReaderException if problems occur parsing stream
    * @throws WmiNoWriteAccessException if lock can't be obtained
    */
    public boolean readDocument(Reader inputReader, WmiCompositeModel targetModel, int index)
        throws ReaderException, WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        if (targetModel == null) {
            throw new ReaderException("Bad parameter", inputReader);
        }

        // If the lock fails, the exception is thrown before any importer state changes.
        if (!WmiModelLock.hasLock(targetModel, WmiModelLock.WRITE_LOCK)) {
            throw new WmiNoWriteAccessException(targetModel);
        }

        // An index equal to getChildCount() appends at the end. For example, a container of size 4 accepts
        // indices 0 to 4.
        if (index < 0 || index > targetModel.getChildCount()) {
            throw new WmiModelIndexOutOfBoundsException(targetModel, index);
        }


        this.attributeStack.clear();

        try {
            this.targetContainer = targetModel;
            this.insertIndex = index;

            // Inserts start at the target itself. appendModel and insertModel move down and back
            // up from here.
            this.currentNode = this.targetContainer;

            return this.readLines(new BufferedReader(inputReader));

        } catch (IOException ioe) {
            // An IOException from the reader is rethrown as a ReaderException.
            throw new ReaderException(ioe.toString(), inputReader);
        } finally {
            // Runs on both success and failure. It clears state so getModelTree returns null
            // afterwards, and it calls update; an update failure is reported rather than thrown.
            try {
                this.currentNode = null;
                this.targetContainer = null;
                targetModel.update(null);
            } catch (WmiNoUpdateAccessException nuae) {
                ExceptionDialog.report(nuae);
            }
        }
    }

    /**
     * Resets the importer.  This implementation only restores the
     * attributes last pushed on the stack, otherwise <code>attributes</code>
     * is unchanged.
     */
    public void reset()
    {
        // Does nothing when the stack is empty. Otherwise restores the copy pushed by the latest
        // getDocument.
        if (!this.attributeStack.empty()) {
            this.attributes = (WmiFontAttributeSet)this.attributeStack.peek();
            this.attributeStack.pop();
        }
    }


    /**
     * No-op for this implementation
     */
    public void close()
    {
    }

    /**
     * Pushes a copy of the current attributes onto the stack and
     * returns the current attributes.
     *
     * @return WmiFontAttributeSet the current attributes
     */
    public WmiFontAttributeSet getDocument()
    {
        // The copy is saved before the live attributes are returned, so changes a caller makes can
        // be undone by reset.
        this.attributeStack.push(this.attributes.copyAttributes());
        return this.getRootModel();
    }

    /**
     * Not supported.
     */
    public void setDocumentName(String docName)
    {
    }


    /**
     * Not supported.
     */
    public boolean addListener(ImportEventListener listener)
    {
        return false;
    }


    /**
     * Not supported.
     */
    public void fireEvent(int eventType, String summary, Object details, WmiModel sourceModel, Object beanContext)
    {
    }


    /**
     * Not supported.
     */
    public void applyEdit(WmiAttributeSet atts)
    {
    }

    /**
     * Not supported.
     */
    public boolean openFile(File f)
    {
        // Returns true without opening the file.
        return true;
    }

    // ============================================================= //
    // abstract methods                                              //
    // ============================================================= //

    /**
     * Method for determining whether the specified line should be loaded
     * as a document paragraph.
     *
     * @param line
     */
    protected abstract boolean isParagraphLine(String line);

}
