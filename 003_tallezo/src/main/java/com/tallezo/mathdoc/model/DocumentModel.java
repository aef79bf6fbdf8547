/*
 * Keeps document-wide state: three groups of named elements keyed by title, a set of pending
 * nodes, listeners, an undo manager, a metadata registry and a per-document ModelLock. Group 0
 * holds TextStyle entries and group 1 holds ParagraphAttributes. Group accessors check read or
 * write access first, and reads return copies. To edit, callers queue nodes with addPending and
 * then call applyEdit. applyEdit takes the exclusive lock, applies each queued node's edit,
 * reports each change through notifyEvent, and closes any undo edit it opened. After reset, the
 * named groups, undo manager and metadata are null, and the closed lock refuses every later
 * acquire.
 */
package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.controller.edit.CursorMover;
import com.tallezo.mathdoc.controller.metadata.MetatagRegistry;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.graphics2d.GraphicStyle;
import com.tallezo.mathdoc.model.graphics2d.Line;
import com.tallezo.mathdoc.model.graphics2d.PaintValue;
import com.tallezo.mathdoc.model.math.AttributedMathNode;
import com.tallezo.mathdoc.model.math.DagBindingNode;
import com.tallezo.mathdoc.model.math.DagProvider;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * The root model of a document. It holds the named elements, the pending
 * edits, the listeners, the undo manager and the lock of the document.
 */
public class DocumentModel extends ElementContainer {

    /**
     * Static, so every DocumentModel returns this same instance from getTypeLock.
     */
    private static final TypeCompatibility sharedLock = new TypeCompatibility();

    // root style element of the document
    private TextStyle rootElement = new AttributedMathNode() {
        // Returns null, so this root keeps no separate attribute map; getAttributeHolder returns
        // the node itself.
        public HashMap getAttributeMap() {
            return null;
        }

        public AttributeHolder getAttributeHolder() {
            return this;
        }

        // After the inherited copy, the attribute source is reset to null, whatever super.copyFrom
        // set it to.
        public void copyFrom(AttributeSet3 srcSet) {
            super.copyFrom(srcSet);
            setAttributeSource(null);
        }
    };

    /**
     * Set by the constructor to a Line with a black outline; getGraphics returns it.
     */
    private GraphicStyle background;
    /**
     * Read by isDirty; while it is true, canEditElement refuses every node.
     */
    private boolean dirty = false;
    /**
     * Nodes waiting for applyEdit. As a HashSet it holds each node once, however often it is
     * added. flushPending detaches the nodes without applying them.
     */
    private HashSet pendingElements = new HashSet();
    private ArrayList listeners = new ArrayList();
    /**
     * One HashMap per group, sized by getIndexCount(), each keyed by element title. reset sets it
     * to null, after which the named-element methods fail.
     */
    private HashMap[] namedElements = null;
    private UndoManager undoManager = null;
    private ModelLock modelLock = null;
    private ModelLock2 viewState = null;
    /**
     * Set by beginUpdate and cleared only by endUpdate; pendingUpdate is cleared separately by
     * endPendingUpdate.
     */
    private boolean updating = false;
    private boolean pendingUpdate = false;
    private MetatagRegistry metadata = null;
    private boolean editable = true;
    private String name = null;

    /**
     * For each group of src, fetches a copy of every entry and stores it in dst under the copy's
     * own title. An entry whose copy has a null title is dropped. Needs read access on src and
     * write access on dst.
     */
    public static void copyTo(DocumentModel src, DocumentModel dst)
            throws NoReadAccessException, NoWriteAccessException {

        // The loop uses src's group count, so dst must have at least as many groups or
        // namedElements[index] goes out of bounds.
        int count = src.getIndexCount();
        for (int index = 0; index < count; index++) {
            Iterator keys = src.namesIterator(index);
            while (keys.hasNext()) {
                Object key = keys.next();
                dst.putNamed(index, src.getNamedElement(index, (String) key));
            }
        }
    }

    /**
     * getIndexCount is called from the constructor, so a subclass override decides the group
     * count. The override runs before that subclass's own field initializers.
     */
    public DocumentModel() {
        undoManager = new UndoManager(this);
        metadata = new MetatagRegistry(this);
        modelLock = new ModelLock(this);
        viewState = new ModelLock2(this);
        int indexCount = getIndexCount();
        this.namedElements = new HashMap[indexCount];
        for (int index = 0; index < indexCount; index++) {
            this.namedElements[index] = new HashMap();
        }

        background = new Line();
        background.setOutline(PaintValue.ofColor(Color.BLACK.getRGB()));
    }

    /**
     * After super.reset, rootElement, undoManager, metadata and namedElements are null. Closing
     * modelLock makes every later acquire on this document return false. viewState is disabled.
     */
    public void reset() throws NoWriteAccessException {
        super.reset();
        rootElement = null;
        if (pendingElements != null) {
            pendingElements.clear();
        }

        if (listeners != null) {
            listeners.clear();
        }

        if (namedElements != null) {
            for (int index = 0; index < namedElements.length; index++) {
                namedElements[index].clear();
            }
            namedElements = null;
        }

        undoManager = null;
        metadata = null;
        // Only marks the lock closed. A thread waiting in ModelLock.lock sees the flag when it
        // next wakes and gives up.
        modelLock.close();
        viewState.disable();
    }

    /**
     * Waits for a read lock, then dumps the model to standard output without styles. A
     * NoReadAccessException is dropped. Nothing is printed and no lock is released if the read
     * lock is not granted.
     */
    public void print(PositionRange pos) {
        if (ModelLock.acquireRead(this, true)) {
            try {
                ModelDumper mp = new ModelDumper(System.out);
                mp.setIncludeStyles(false);
                mp.dump(this, false, pos);
            } catch (NoReadAccessException ex) {
            } finally {
                ModelLock.releaseRead(this);
            }
        }
    }

    /**
     * Same as print, but passes true to dump and limits each printed value to 100 characters.
     */
    public void printPreview(PositionRange pos) {
        if (ModelLock.acquireRead(this, true)) {
            try {
                ModelDumper mp = new ModelDumper(System.out);
                mp.setIncludeStyles(false);
                mp.setMaxValueLength(100);
                mp.dump(this, true, pos);
            } catch (NoReadAccessException ex) {
            } finally {
                ModelLock.releaseRead(this);
            }
        }
    }


    /**
     * Get the number of named-element index groups for this model.
     */
    protected int getIndexCount() {
        // Three groups; only groups 0 and 1 have typed accessors in this class.
        return 3;
    }


    /**
     * Retrieves the root style element of the document.
     */
    public TextStyle getRootElement() throws NoReadAccessException {
        checkReadable();
        return rootElement;
    }


    /**
     * Get the top-level Graphics in the document.
     */
    public GraphicStyle getGraphics() throws NoReadAccessException {
        checkReadable();
        return background;
    }


    /**
     * Returns a copy of the stored entry, so changes by the caller leave the stored element alone.
     * A null name or a missing key gives null. An index outside 0..getIndexCount()-1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public Titled getNamedElement(int index, String name) throws NoReadAccessException {
        checkReadable();
        Titled child = null;
        if (name != null) {
            AttributeSet3 entry = ((AttributeSet3) namedElements[index].get(name));
            if (entry != null) {
                child = (Titled) entry.copy();
            }
        }
        return child;
    }


    /**
     * Iterates the live key set. Adding to or removing from this group during iteration makes the
     * HashMap iterator throw ConcurrentModificationException.
     */
    public Iterator namesIterator(int index) throws NoReadAccessException {
        checkReadable();
        return namedElements[index].keySet().iterator();
    }


    /**
     * Group 0 entries are cast to TextStyle; an entry of another type throws ClassCastException.
     */
    public TextStyle getElement(String key) throws NoReadAccessException {
        return (TextStyle) getNamedElement(0, key);
    }


    public Iterator elementNames() throws NoReadAccessException {
        return namesIterator(0);
    }


    /**
     * Group 1 entries are cast to ParagraphAttributes.
     */
    public ParagraphAttributes getSection(String key) throws NoReadAccessException {
        return (ParagraphAttributes) getNamedElement(1, key);
    }


    public Iterator sectionNames() throws NoReadAccessException {
        return namesIterator(1);
    }


    public int getMaxSize() throws NoReadAccessException {
        return 100;
    }


    public boolean isNamedFlag(String key) throws NoReadAccessException {
        return false;
    }


    public boolean canModify(ModelNode model) throws NoReadAccessException {
        // checkModify returns false for this class, so canModify is false here.
        return checkModify(model, true);
    }


    public boolean checkModify(ModelNode model, boolean assertOnFail) throws NoReadAccessException {
        return false;
    }


    /**
     * Throws IllegalArgumentException for a node owned by another document. The readonly check is
     * case-sensitive: "true" blocks editing but "TRUE" does not. A node that passes is still
     * refused while the document is dirty.
     */
    public boolean canEditElement(ModelNode model) throws NoReadAccessException {
        if (model.getOwner() != this) {
            throw new IllegalArgumentException("Model not a child of this model.");
        }

        boolean canEdit = true;
        AttributeSet3 attrs = model.getAttributes();
        if (attrs != null) {
            canEdit = !"true".equals(attrs.getValue("readonly"));
        }

        if (canEdit) {
            canEdit = !isDirty();
        }

        return canEdit;
    }


    /**
     * Retrieves the <code>EditController</code> for this model.
     *
     * @return Always <code>null</code> for this model.
     */
    public CursorMover getEditController() {
        return null;
    }


    /**
     * Indicates if this model is currently being updated.
     */
    public boolean isUpdating() {
        return this.updating;
    }


    /**
     * Indicates this model is flagged for update.
     */
    public boolean isPendingUpdate() {
        return this.pendingUpdate;
    }


    /**
     * Initiates an update; sets both the updating and the pending flag.
     */
    public void beginUpdate() {
        // applyEdit calls this when at least one node is pending.
        this.updating = true;
        this.pendingUpdate = true;
    }


    /**
     * Explicitly ends an update.
     */
    public void endUpdate() {
        this.updating = false;
    }


    /**
     * Explicitly ends pending status for this update.
     */
    public void endPendingUpdate() {
        this.pendingUpdate = false;
    }


    public String getName2() {
        return this.name;
    }


    public void setName(String name) {
        this.name = name;
    }


    /**
     * Removes all named elements for the specified index.
     */
    public void clearIndex(int index) throws NoWriteAccessException {
        // Clears only the given group; the other groups are untouched.
        checkWritable();
        this.namedElements[index].clear();
    }


    /**
     * Removes the element stored under the given key in the specified index.
     * A <code>null</code> key has no effect.
     */
    public void removeNamed(int index, Object key) throws NoWriteAccessException {
        // Removal goes by key, whatever element is stored under it.
        checkWritable();
        if (key != null) {
            this.namedElements[index].remove(key);
        }
    }


    /**
     * Adds (or replaces) the specified element, keyed by its title.  No effect if the
     * title of the element is <code>null</code>.
     */
    public void putNamed(int index, Titled item) throws NoWriteAccessException {
        // Stores the passed object itself, while getNamedElement hands out copies. A second item
        // with the same title replaces the first, so with two styles titled "Body", only the later
        // one stays.
        checkWritable();
        if (item != null) {
            String key = ((Titled) item).getTitle();
            if (key != null) {
                this.namedElements[index].put(key, item);
            }
        }
    }


    public void addElement(TextStyle element) throws NoWriteAccessException {
        putNamed(0, element);
    }


    public void addSection(ParagraphAttributes attrSet) throws NoWriteAccessException {
        putNamed(1, attrSet);
    }


    public ModelLock getLockManager() {
        return this.modelLock;
    }


    public ModelLock2 getViewState() {
        return this.viewState;
    }


    /**
     * Retrieves the lock shared by all document models.
     *
     * @return The shared type compatibility lock.
     */
    public TypeCompatibility getTypeLock() {
        return sharedLock;
    }


    public boolean isEditable() {
        return editable;
    }


    /**
     * The document is its own owner, so ModelLock finds this document's lock from the document as
     * from any node in it.
     */
    public DocumentModel getOwner() {
        return this;
    }


    public ModelType getType() {
        return ModelType.DOCUMENT;
    }


    public boolean isContainer() throws NoReadAccessException {
        return true;
    }


    public boolean isMergeable() {
        return true;
    }


    /**
     * Adds a model to the pending modifications set.  These models
     * will be applied to the model when <code>applyEdit</code>
     * is called.
     */
    public void addPending(ModelNode model) throws NoWriteAccessException {
        // Nodes are applied only by a later applyEdit. Passing the document itself, or null,
        // queues the document's own attribute edit.
        checkWritable();
        this.pendingElements.add(model);
    }


    /**
     * Applies the edits of all pending models and notifies the listeners
     * of each changed model.
     */
    public void applyEdit(String name) throws NoUpdateAccessException {
        // With a null name, the label of the open undo edit is used. With a name and no open edit,
        // a new undo edit is begun and ended before returning. Listeners get type 2 with the
        // document before the lock, and type 1 after the lock is released.
        boolean containsModel = false;
        boolean justGenerated = false;

        try {
            checkWritable();
            CompoundEdit edit = null;
            if (this.undoManager != null) {
                edit = this.undoManager.getCurrentEdit();
                if (name == null) {
                    if (edit != null) {
                        name = edit.getLabel();
                    }

                } else {
                    if (edit == null) {
                        edit = this.undoManager.beginEdit(name);
                        justGenerated = true;
                    }
                }
            }

            // Type 2 calls onNodeInserted with the document; this happens before the exclusive
            // lock is requested.
            notifyEvent(this, 2);

            // Waits for the exclusive lock; if it is refused, no pending node is applied and the
            // set keeps its nodes.
            if (ModelLock.acquireExclusive(this, true)) {
                // Takes a snapshot and clears the set first, so nodes queued by listeners during
                // this pass wait for the next applyEdit.
                Object[] models = this.pendingElements.toArray();
                this.pendingElements.clear();
                int nModels = models.length;

                if (nModels > 0) {
                    beginUpdate();
                    // When no undo edit is open, the undo history is cleared, because these
                    // changes are not recorded in any edit.
                    if (edit == null) {

                        this.undoManager.clear();
                    }
                }

                for (int index = 0; index < nModels; index++) {
                    ModelNode model = (ModelNode) models[index];
                    // The document's own edit is deferred until all other nodes are applied, and
                    // it runs once however many times it was queued.
                    if (model == this || model == null) {
                        containsModel = true;

                    } else {
                        model.applyEdit(name);
                        // Type 0 calls onNodeChanged for each applied node, in the iteration order
                        // of the HashSet snapshot.
                        notifyEvent(model, 0);
                    }
                }

                if (containsModel) {
                    // complete the edit for the document's own attributes too
                    super.applyEdit(name);
                    notifyEvent(this, 0);
                }

                if (justGenerated) {
                    // end the undo edit begun above
                    this.undoManager.endEdit();
                }
            }

        } catch (NoWriteAccessException e) {
            // Access failures are reported to the user instead of being thrown to the caller.
            ExceptionDialog.report(e);

        } catch (NoReadAccessException e) {
            ExceptionDialog.report(e);

        } catch (NullPointerException e) {
            ExceptionDialog.report(e);

        } finally {
            ModelLock.releaseExclusive(this);
        }

        try {
            // Runs after the exclusive lock is released, also when a caught failure was reported
            // above.
            notifyEvent(this, 1);

        } catch (NoReadAccessException e) {
            ExceptionDialog.report(e);
        }
    }


    /**
     * Detaches all pending models and clears the pending set.
     */
    public void flushPending() throws NoWriteAccessException {
        // Each pending node is detached and none is applied; the set is then emptied.
        checkWritable();

        if (this.pendingElements.size() > 0) {
            Iterator iterator = this.pendingElements.iterator();
            while (iterator.hasNext()) {
                ((ModelNode) iterator.next()).detach();
            }
            this.pendingElements.clear();
        }
    }


    /**
     * Add a listener to be notified of changes in this model
     */
    public void addListener(DocumentListener2 listener) {
        this.listeners.add(listener);
    }


    /**
     * Remove a listener from this model
     */
    public void removeListener(DocumentListener2 listener) {
        this.listeners.remove(listener);
    }


    /**
     * Forwards a change notification to all listeners.
     */
    public void notifyChange(ModelNode src, int type, boolean change) throws NoReadAccessException {
        // Each listener's onChildMoved receives the same three arguments.
        Iterator listeners = this.listeners.iterator();

        while (listeners.hasNext()) {
            ((DocumentListener2) listeners.next()).onChildMoved(src, type, change);
        }
    }


    /**
     * Notify all listeners of an event of the given type.
     */
    public void notifyEvent(Object target, int type) throws NoReadAccessException {
        // Codes 0–2 cast the target to ModelNode and codes 3–7 cast it to Change, so a wrong
        // target type throws ClassCastException. Any other code reports "Invalid notification"
        // once per listener. With no listeners, nothing happens, even for a bad code.
        Iterator listeners = this.listeners.iterator();

        while (listeners.hasNext()) {
            DocumentListener2 listener = (DocumentListener2) listeners.next();

            switch (type) {
                case 0:
                    listener.onNodeChanged((ModelNode) target);
                    break;

                case 1:
                    listener.onNodeRemoved((ModelNode) target);
                    break;

                case 2:
                    listener.onNodeInserted((ModelNode) target);
                    break;

                case 3:
                    listener.onEditStarted((Change) target);
                    break;

                case 4:
                    listener.onEditCommitted((Change) target);
                    break;

                case 5:
                    listener.onEditUndone((Change) target);
                    break;

                case 6:
                    listener.onEditRedone((Change) target);
                    break;

                case 7:
                    listener.onEditCancelled((Change) target);
                    break;

                default:
                    ExceptionDialog.report(new Exception("Invalid notification"));
            }
        }
    }


    /**
     * Get the undo manager linked to this model
     */
    public UndoManager getUndoManager() {
        return this.undoManager;
    }


    /**
     * Begin an undoable operation with the given label.
     */
    public void beginUndo(String label) {
        // Requires an undo manager; after reset it is null and this call throws
        // NullPointerException.
        this.undoManager.beginEdit(label);
    }


    /**
     * End an undoable operation.
     */
    public void endUndo() {
        this.undoManager.endEdit();
    }


    public boolean isDirty() {
        return dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public boolean isClean() {
        return !isDirty();
    }

    public MetatagRegistry getMetadata() {
        return this.metadata;
    }

    /**
     * Starts at the node's parent when the node is not a binding but its parent is. It then clears
     * the binding of each consecutive DagBindingNode going up and stops at the first non-binding
     * ancestor. Example: text under B1, B1 under B2, B2 under a paragraph clears B1 and then B2.
     */
    public void unwrapElement(ModelNode node) throws NoReadAccessException {
        ModelNode real = node;
        if (!(real instanceof DagBindingNode) && real.getParent() != null
                && real.getParent() instanceof DagBindingNode) {
            real = real.getParent();
        }
        while (real instanceof DagBindingNode) {
            ((DagBindingNode) real).setBinding((DagProvider) null);
            real = real.getParent();
        }
    }
}
