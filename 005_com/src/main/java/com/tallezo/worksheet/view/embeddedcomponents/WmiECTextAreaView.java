/*
 * Builds and maintains the Swing control for a text embedded component: a single-line text or
 * password field when there is one visible row, otherwise a multi-line text area, each wrapped in
 * a scroll pane whose viewport adds width padding. Model attributes reach the control through
 * updateComponent, which runs doComponentUpdate on the event queue under the caller's model locks
 * and rebuilds the text component when the row count or password flag changes. Edits go back to
 * the model through updateModel on a background thread, triggered by focus loss or by an action
 * event in the single-line fields. The scrollInhibitCount field is shared by all three text
 * subclasses so that scroll requests caused by programmatic text syncing can be skipped.
 */
package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.mathdoc.controller.edit.WmiJTextUndoListener;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.controller.embeddedcomponents.WmiECMouseListener;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECTextAreaModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

/**
 * A view for embedded component Text Areas
 *
 */
public class WmiECTextAreaView extends WmiEmbeddedComponentView
{
    /**
     * Baseline offset in pixels at 100% zoom; getBaselineOffset scales it by the document zoom.
     */
    private static int BASELINE_OFFSET;
    /**
     * Shared template text area used for the default font, the border of single-row fields, and
     * the measurements in getColumnWidth and getRowHeight.
     */
    private static final JTextArea dummyJTextArea = new JTextArea("m");

    /**
     * Number of pending scrollRectToVisible calls to skip; doComponentUpdate increments it and
     * each text subclass decrements it when it swallows a call.
     */
    private int scrollInhibitCount = 0;
    /**
     * Rows and password flag used to build ecComp; doComponentUpdate compares incoming attributes
     * against them to decide whether to rebuild.
     */
    private int visibleRows = 0;
    private boolean passwordEncoded = false;

    /**
     * Lazily cached measurements, where 0 means not yet measured.
     */
    private int columnWidth = 0;
    private int rowHeight = 0;

    /**
     * The scroll pane's original border, restored whenever the border-visible attribute is true.
     */
    private Border border;
    /**
     * Current text component inside the scroll pane; it is null until createViewComponent runs and
     * is replaced whenever doComponentUpdate rebuilds it.
     */
    protected JTextComponent ecComp = null;

    static 
    {
        if (RuntimePlatform.isWindows()) {
            BASELINE_OFFSET = 6;
        }
        else if (RuntimePlatform.isMac()) {
            BASELINE_OFFSET = 6;
        }
        else {
            BASELINE_OFFSET = 6;
        }
    }

    /**
     * Attached to each text component for focus and document events and to the scroll pane for
     * focus events; the model is written only on focus loss.
     */
    protected class ECTextAreaListener implements FocusListener, DocumentListener
    {
        public void focusGained(FocusEvent e)
        {
            // Clears the document view's selection when the component takes focus, and does
            // nothing when there is no document view.
            WmiMathDocumentView mathView = getDocumentView();
            if (mathView != null)
                mathView.setSelection(null);
        }

        public void focusLost(FocusEvent e) 
        {
            // Skipped while the listener inhibit is active, as around the setText in
            // doComponentUpdate; forceRequest is false, so unchanged text is not written back.
            if (!getListenersInhibited()) {
                updateModel(ecComp.getText(), false);
            }
        }

        /**
         * Document edits are observed but ignored; typing alone does not update the model.
         */
        public void changedUpdate(DocumentEvent e)
        {
        }

        public void insertUpdate(DocumentEvent e) 
        {
        }
        
        public void removeUpdate(DocumentEvent e) 
        {
        }
    }

    /**
     * Used for one-row components flagged as password; pressing Enter pushes the password
     * characters with forceRequest true, so the model is written even if the text is unchanged.
     */
    public class ECPasswordField extends JPasswordField
    {
        private static final long serialVersionUID = 0L;

        private Dimension preferredSize = new Dimension(0, 0);

        public ECPasswordField(String contents)
        {
            super(contents);
            addActionListener(new ActionListener () {
                public void actionPerformed(ActionEvent evt)
                {
                    updateModel(new String(getPassword()), true);
                }
            });
        }

        public void scrollRectToVisible(Rectangle r)
        {
            // A count at or below zero lets the scroll through and clamps the count back to 0. For
            // example, with a count of 2 the next two calls are swallowed and the third one
            // scrolls.
            if (scrollInhibitCount <= 0) {
                scrollInhibitCount = 0;
                super.scrollRectToVisible(r);
            }
            else {
                // skip one pending scroll request
                scrollInhibitCount--;
            }
        }

        public void setSize(Dimension dimension)
        {
            // Stores a copy of the new size as the fallback preferred size, used until the next
            // query on the event thread.
            this.preferredSize = (Dimension) dimension.clone();
            super.setSize(dimension);
        }

        public Dimension getPreferredSize()
        {
            // On the event thread the preferred size is recomputed; off it, the last cached value
            // is returned and a recompute is queued with invokeLater, which calls this method
            // again on the event thread and refreshes the cache.
            if (SwingUtilities.isEventDispatchThread()) {
                this.preferredSize = super.getPreferredSize();
            }
            else {
                SwingUtilities.invokeLater(new Runnable() {

                    public void run()
                    {
                        preferredSize = ECPasswordField.this.getPreferredSize();

                    }

                });
            }

            // A clone is returned so callers cannot alter the cached dimension.
            Dimension size = (Dimension) preferredSize.clone();
            return size;
        }

    }
    /**
     * Plain single-line field used when there is one visible row and no password flag; it has the
     * same scroll skipping and preferred-size caching as ECPasswordField.
     */
    public class ECTextField extends JTextField
    {
        private static final long serialVersionUID = 0L;

        private Dimension preferredSize = new Dimension(0, 0);

        public ECTextField(String contents)
        {
            super(contents);

            addActionListener(new ActionListener () {
                public void actionPerformed(ActionEvent evt)
                {
                    // Enter forces a model write of the current text.
                    updateModel(getText(), true);
                }
            });
        }

        public void scrollRectToVisible(Rectangle r)
        {
            if (scrollInhibitCount <= 0) {
                scrollInhibitCount = 0;
                super.scrollRectToVisible(r);
            }
            else {
                // skip one pending scroll request
                scrollInhibitCount--;
            }
        }

        public void setSize(Dimension dimension)
        {
            this.preferredSize = (Dimension) dimension.clone();
            super.setSize(dimension);
        }

        public Dimension getPreferredSize()
        {
            if (SwingUtilities.isEventDispatchThread()) {
                this.preferredSize = super.getPreferredSize();
            }
            else {
                SwingUtilities.invokeLater(new Runnable() {

                    public void run()
                    {
                        preferredSize = ECTextField.this.getPreferredSize();

                    }

                });
            }

            Dimension size = (Dimension) preferredSize.clone();
            return size;
        }

    }

    /**
     * Multi-row variant; it has no action listener, so only focus loss writes its text back.
     */
    public class ECTextArea extends JTextArea
    {
        private static final long serialVersionUID = 0L;

        private Dimension preferredSize = new Dimension(0, 0);

        public ECTextArea(String contents, int visibleRows, int visibleCol)
        {
            super(contents, visibleRows, visibleCol);
        }

        public void scrollRectToVisible(Rectangle r)
        {
            if (scrollInhibitCount <= 0) {
                scrollInhibitCount = 0;
                super.scrollRectToVisible(r);
            }
            else {
                // skip one pending scroll request
                scrollInhibitCount--;
            }
        }

        public void setSize(Dimension dimension)
        {
            this.preferredSize = (Dimension) dimension.clone();
            super.setSize(dimension);
        }

        public Dimension getPreferredSize()
        {
            if (SwingUtilities.isEventDispatchThread()) {
                this.preferredSize = super.getPreferredSize();
            }
            else {
                SwingUtilities.invokeLater(new Runnable() {

                    public void run()
                    {
                        preferredSize = ECTextArea.this.getPreferredSize();

                    }

                });
            }

            Dimension size = (Dimension) preferredSize.clone();
            return size;
        }

    }

    /**
     * Widens the preferred width by 10 pixels per whole 100% of document zoom, leaving the height
     * unchanged; with no document view, 100% is assumed.
     */
    private class WmiViewport extends JViewport
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Method getPreferredSize.
         * @return Dimension
         */
        public Dimension getPreferredSize()
        {
            Dimension suggestedSize = super.getPreferredSize();

            // adding a small padding to the preferred size of the viewport
            int zoom = 100;
            if (getDocumentView() != null) {
                zoom = getDocumentView().getZoomFactor();
            }

            // For example, zoom 200 gives padding 20, so a suggested 150x40 becomes 170x40.
            int padding = 10 * (zoom / 100);

            Dimension expandedSize = new Dimension((int) (suggestedSize.getWidth() + padding), (int) suggestedSize.getHeight());
            return expandedSize;
        }
    }


    /**
     * Scroll bars start as needed; doComponentUpdate later sets the policies from the row count.
     */
    private class TextScrollPane extends JScrollPane
    {
        private static final long serialVersionUID = 1L;

        public TextScrollPane(JTextComponent textComp)
        {
            super(textComp, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            // Focus loss on the pane itself also writes the text back through a separate listener
            // instance.
            this.addFocusListener(new ECTextAreaListener());

            // The default viewport is replaced by the padded WmiViewport, and the text component
            // is added to it as its view.
            WmiViewport view = new WmiViewport();
            view.add(textComp);

            this.setViewport(view);
        }
    }
        
    public WmiECTextAreaView(WmiModel model, WmiMathDocumentView documentView)
    {
        this(model, documentView, null);
    }

    public WmiECTextAreaView(WmiModel model, WmiMathDocumentView documentView, WmiCompositeView containingView)
    {
        super(model, documentView, containingView);
    }
    
    /**
     * Replaces the current selection, or inserts at the caret when nothing is selected, and
     * returns the whole resulting text; it returns an empty string when there is no component.
     */
    public String pasteText(String plainText)
    {
        String pastedText = "";
        
        if ( this.ecComp != null ){
            synchronized(this.ecComp.getTreeLock()){
                this.ecComp.replaceSelection(plainText);
                pastedText = this.ecComp.getText();
            }
        }
        
        return pastedText;
    }
    
    public void cutText()
    {
        if ( this.ecComp != null ){
            // Moves the selection to the clipboard through JTextComponent.cut; it is a no-op
            // without a component.
            this.ecComp.cut();
        }
    }
    
    public String getSelectedText()
    {
        String selectedText = null;
        
        if ( this.ecComp != null ){
            // Null when there is no component or nothing is selected.
            selectedText = this.ecComp.getSelectedText();
        }
        
        return selectedText;
    }

    /**
     * Create the control that will display this TextArea model in the View.
     * 
     * @param attributes The object where the attributes for this component are stored
     * @return The JComponent that has been created
     */
    protected JComponent createViewComponent(WmiEmbeddedComponentAttributeSet attributes)
    {
        // Contents default to an empty string when the attributes or their contents are null.
        String contents = "";
        if (attributes != null && attributes.getContents() != null) {
            contents = attributes.getContents();
        }
        this.visibleRows = attributes.getVisibleRows();
        // Recording rows and the password flag here means the first doComponentUpdate sees no
        // change and keeps this component instead of rebuilding it.
        this.passwordEncoded = ((WmiECTextAreaModel.WmiECTextAreaAttributeSet) attributes).isPassword();

        this.ecComp = createTextComponent(contents, this.visibleRows, attributes.getVisibleColumns(), ((WmiECTextAreaModel.WmiECTextAreaAttributeSet) attributes).isPassword());
        this.ecComp.setForeground(attributes.getFontColor());

        // Tags the component with this view and with an offset equal to the resize marker border
        // thickness on both axes.
        ecComp.putClientProperty("__WmiView__", this);
        ecComp.putClientProperty("__WmiViewOffset__",
                new Point(this.getResizeMarkerBorderThickness(), this.getResizeMarkerBorderThickness()));

        TextScrollPane scroll = new TextScrollPane(this.ecComp);
        
        // The pane's default border is kept so doComponentUpdate can switch between it and an
        // empty border.
        this.border = scroll.getBorder();
        this.setDefaultFont(dummyJTextArea.getFont());
        // The initial sync uses 100% zoom and is queued through the event queue, so the pane may
        // be returned before its attributes are applied.
        this.updateComponent(scroll, attributes, 100);
        return scroll;
    }

    protected JTextComponent createTextComponent(String contents, int rows, int columns, boolean isPassword)
    {
        JTextComponent retTextComponent = null;

        // Exactly one row selects a field, with the password flag choosing the variant; for
        // example, rows 1 with password gives ECPasswordField, and rows 3 gives ECTextArea with 3
        // rows.
        if (rows == 1) {
            if (isPassword) {
                retTextComponent = (JPasswordField)  new ECPasswordField(contents);
            }
            else {
                retTextComponent =  (JTextField) new ECTextField(contents);
            }

            // Single-row fields take the template text area's border so that they look like the
            // multi-row control.
            retTextComponent.setBorder(dummyJTextArea.getBorder());

        }
        else {
            retTextComponent = (JTextArea) new ECTextArea(contents, rows, columns);
        }
        retTextComponent.setBackground(this.getBackground());

        // Every new component gets the listeners, including those created by a rebuild in
        // doComponentUpdate.
        addListeners(retTextComponent);

        return retTextComponent;
    }
    
    protected void addListeners(JTextComponent comp)
    {
        // Mouse handling, the shared focus and document listener, and undo/redo support are all
        // attached here; removeListeners undoes this.
        comp.addMouseListener(new WmiECMouseListener(this));
        ECTextAreaListener listener = new ECTextAreaListener();
        comp.addFocusListener(listener);
        comp.getDocument().addDocumentListener(listener);
        
        WmiJTextUndoListener.attachUndoRedoListener(comp);
    }
    
    protected void removeListeners(JTextComponent comp)
    {
        // Strips every focus and mouse listener, including any that addListeners did not add.
        FocusListener[] fListeners = comp.getListeners(FocusListener.class);
        for (FocusListener listener : fListeners) {
            comp.removeFocusListener (listener);
        }
        MouseListener[] mListeners = comp.getListeners(MouseListener.class);
        for (MouseListener listener : mListeners) {
            comp.removeMouseListener(listener);
        }
        Document doc = comp.getDocument();
        // Document and undoable-edit listeners are reachable only through AbstractDocument, so
        // other document types keep theirs.
        if (doc instanceof AbstractDocument) {
            DocumentListener[] dListeners = ((AbstractDocument)doc).getListeners(DocumentListener.class);
            for (DocumentListener listener : dListeners) {
                doc.removeDocumentListener(listener);
            }
            UndoableEditListener[] ueListeners = ((AbstractDocument)doc).getListeners(UndoableEditListener.class);
            for (UndoableEditListener listener : ueListeners) {
                doc.removeUndoableEditListener(listener);
            }
        }
        
    }

    protected void updateComponent() throws WmiNoReadAccessException
    {
        WmiEmbeddedComponentAttributeSet attr =
          (WmiEmbeddedComponentAttributeSet) this.getModel().getAttributesForRead();
        
        // Uses the component zoom factor, unlike createViewComponent, which fixes it at 100.
        int zoom = getComponentZoomFactor();

        this.updateComponent(this.getTextArea(), attr, zoom);
    }
    
    protected void doComponentUpdate(final JScrollPane scroller, final WmiEmbeddedComponentAttributeSet attr, final int zoom)
    {
        // The view component is read from the viewport, so after a rebuild it is the new
        // component.
        Component comp = scroller.getViewport().getView();

        JTextComponent jtc = (comp instanceof JTextComponent) ? (JTextComponent) comp
                : null;

        if (comp == null) {
            return;
        }

        synchronized (comp.getTreeLock()) {
            if (jtc == null || scroller == null) {
                return;
            }

            // For example, existing text "abc" and incoming contents "abcd" raise the count by 2.
            if (jtc.getText().length() > 0) {
                this.scrollInhibitCount++; // we might receive a scroll rect to visible call on update of V. Sync text!
            }

            if (attr != null && attr.getContents() != null &&
                    attr.getContents().length() > 0) {
                this.scrollInhibitCount++; // we might receive a scroll rect to visible call on update of V. Sync text!
            }


            if (attr.getVisibleRows() != this.visibleRows ||
                    ((WmiECTextAreaModel.WmiECTextAreaAttributeSet) attr).isPassword() != this.passwordEncoded) {
                // A new JTextComponent is created when the number of
                // visible rows or the password setting changes.
                this.visibleRows = attr.getVisibleRows();
                this.passwordEncoded = ((WmiECTextAreaModel.WmiECTextAreaAttributeSet) attr).isPassword();

                JTextComponent newTC = createTextComponent(attr.getContents(), attr.getVisibleRows(),
                        attr.getVisibleColumns(), this.passwordEncoded);

                // The old component is detached before the swap so that its listeners no longer
                // call into this view.
                removeListeners(this.ecComp);

                this.ecComp = newTC;
                jtc = this.ecComp;

                // Puts the new component into the existing viewport, which keeps the padded
                // viewport and the scroll pane.
                scroller.setViewportView(jtc);
            }
    
            jtc.setForeground(attr.getFontColor());
            // A null adjusted font leaves the component's current font in place.
            Font f = getAdjustedFont(zoom);
            if (f != null) {
                jtc.setFont(f);
            }

    
            // Text areas get word wrapping when wrapping is on, plus rows and columns from the
            // attributes; fields only get their column count.
            if (jtc instanceof JTextArea) {
                boolean wrap = attr.getWrapping();
                JTextArea jta = (JTextArea) jtc;
                jta.setLineWrap(wrap);
                if (wrap) {
                    jta.setWrapStyleWord(true);
                }
                jta.setRows(attr.getVisibleRows());
                jta.setColumns(attr.getVisibleCharacterWidth());
            }
            else {
                if (jtc instanceof JTextField) {
                    JTextField jtf = (JTextField) jtc;
                    jtf.setColumns(attr.getVisibleCharacterWidth());
                }
            }

            jtc.setEnabled(attr.getEnabled());
            jtc.setEditable(attr.getEditable());
            // An invisible border is an empty border, not null, so the layout still has a border
            // object.
            scroller.setBorder(attr.getBorderVisible() ? this.border : BorderFactory.createEmptyBorder());
    
            // Scroll bars appear only for multi-row components, and single-row ones never show
            // them.
            if (attr.getVisibleRows() > 1) {
                scroller.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                scroller.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            }
            else {
                scroller.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                scroller.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
            }

            this.setTooltipIfChanged(attr, this.ecComp);
            jtc.setVisible(attr.getVisible());
            jtc.setForeground(attr.getFontColor());
            jtc.setBackground(this.getBackground());
            // Sizes the pane to its preferred size, which includes the viewport's zoom padding.
            scroller.setSize(scroller.getPreferredSize());
            scroller.setEnabled(attr.getEnabled());
            scroller.setVisible(attr.getVisible());
            scroller.setBackground(this.getBackground());
            scroller.validate();
    
            // Contents are written last with listeners inhibited so that the sync is not treated
            // as a user edit.
            if ( attr.getContents() != null) {
                addListenerInhibit();
                jtc.setText( attr.getContents() );
                removeListenerInhibit();
            }
        }
    }

    /**
     * Synchronizes the view with its model. Any changes made to the model
     * are applied to the view.
     */
    protected void updateComponent(final JScrollPane scroller, final WmiEmbeddedComponentAttributeSet attr, final int zoom) {
        // Runs the update on the Swing event queue while keeping the current thread's locks on the
        // model's document, so callers on any thread can use it.
        WmiModelLock.runOnEventQueueWithCurrentLocks(new Runnable() {
            public void run() {
                doComponentUpdate(scroller, attr, zoom);
            }
        }, getModel().getDocument()); 
    }

    protected int getColumnWidth() {
        // Width of 'm' in the template font, measured with ecComp's metrics; it stays 0 and is not
        // cached while ecComp is null.
        if (this.columnWidth == 0 && this.ecComp != null) {
            FontMetrics fm = this.ecComp.getFontMetrics(dummyJTextArea.getFont());
            this.columnWidth = fm.charWidth('m');
        }
        return this.columnWidth;
    }

    protected int getRowHeight() {
        if (this.rowHeight == 0) {
            Insets ins = dummyJTextArea.getInsets();
            FontMetrics fm = dummyJTextArea.getFontMetrics(dummyJTextArea.getFont());
            // For example, a font height of 16 with top and bottom insets of 2 gives 20.
            this.rowHeight = fm.getHeight() + ins.bottom + ins.top;
        }

        return this.rowHeight;
    }

    /**
	 * @see com.tallezo.worksheet.view.embeddedcomponents.WmiEmbeddedComponentView#draw(java.awt.Graphics, com.tallezo.mathdoc.view.WmiRenderContext, java.awt.Rectangle)
	 */
    public void draw(Graphics g, WmiRenderContext context, Rectangle allocation)
    {
        // When rendering to PDF and the clip region is narrower than the
        // view, scale the graphics down so the component fits the clip width.
        Rectangle r = g.getClipBounds();
        // A null clip falls back to this view's width, so no scaling happens.
        int clipWidth = (r == null) ? this.width : r.width;
        if ((context.getDestination() == WmiRenderContext.Destination.PDF) && this.width > clipWidth)
        {
        	// For example, width 600 and clip width 400 give scale 1.5, so drawing happens at
        	// about 0.667 and is then scaled back by 1.5.
        	double scale = (1.0 * this.width / r.width);
        
        	// Scale the graphics context by the necessary amount
        	((Graphics2D) g).scale((1 / scale), (1 / scale));

        	super.draw(g, context, allocation);

        	// Scale the graphics context back to the original
        	((Graphics2D) g).scale(scale, scale);
        	
        }
        else
        {
        	super.draw(g, context, allocation);
        }
    }

    /**
     * Method getTextArea.
     * 
     * @return JScrollPane
     */
    private JScrollPane getTextArea()
    {
        // The view component is the TextScrollPane returned by createViewComponent.
        return (JScrollPane) this.getViewComponent();
    }

    protected boolean shouldAdjustBaseline()
    {
        // True, so the base view applies getBaselineOffset.
        return true;
    }

    protected int getBaselineOffset()
    {
        float zoomFactor = this.getDocumentView().getZoomFactor() / 100f;

        // For example, zoom 150 gives 6 times 1.5, which is 9 pixels.
        return (int) (BASELINE_OFFSET * zoomFactor);
    }

    // Stores the new contents into the model on a separate thread
    private void updateModel(final String newContents, final boolean forceRequest)
    {

        // Runs on its own thread so that the event thread does not wait for document locks; only a
        // WmiECTextAreaModel is written.
        final Thread thread = new Thread() {
            public void run()
            {

                WmiMathDocumentModel document = null;
                boolean docLocked = false;
                boolean storedOK = false;

                WmiModel model = getModel();
                WmiECTextAreaModel ecTextAreaModel = (model instanceof WmiECTextAreaModel) ? (WmiECTextAreaModel) model : null;

                if (ecTextAreaModel != null) {
                    document = ecTextAreaModel.getDocument();
                    // Nothing is written unless the write lock is obtained.
                    docLocked = WmiModelLock.writeLock(document, true);

                    try {
                        if (docLocked) {
                            WmiEmbeddedComponentAttributeSet ecAttr =
                                (WmiEmbeddedComponentAttributeSet) ecTextAreaModel.getAttributes();

                            // The write happens only for non-null text that is forced or that
                            // differs from the stored contents; for example, a forced request with
                            // identical text still writes.
                            if (newContents != null && (forceRequest || !newContents.equals(ecAttr.getContents()))) {
                                ecAttr.setContents(newContents);
                                ecTextAreaModel.setAttributes(ecAttr);

                                // The update lock is requested after the attributes are set, and
                                // only when it is obtained is the model updated and the document
                                // marked changed.
                                storedOK = WmiModelLock.updateLock(document, false);

                                if (storedOK) {
                                    ecTextAreaModel.update(null);

                                    document.setDocumentChanged();
                                }

                                // Inform listeners for the contents to be changed.
                                ecTextAreaModel.notifyContentsChanged();
                            }
                        }
                    }
                    catch (WmiNoReadAccessException e) {
                        WmiErrorLog.log(e);
                    }
                    catch (WmiNoWriteAccessException e) {
                        WmiErrorLog.log(e);
                    }
                    catch (WmiNoUpdateAccessException e) {
                        WmiErrorLog.log(e);
                    }
                    finally {
                        // Locks are released in reverse order, and only those that were actually
                        // obtained.
                        if (storedOK) {
                            WmiModelLock.updateUnlock(document);
                        }

                        if (docLocked) {
                            WmiModelLock.writeUnlock(document);
                        }
                    }
                }
            }
        };
    
        // The caller returns immediately, and the model change lands later on this thread.
        thread.start();
    }

}
