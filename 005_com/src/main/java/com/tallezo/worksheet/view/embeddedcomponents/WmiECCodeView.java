/*
 * Builds and manages a worksheet view for an embedded code component: a scrollable code editor
 * when expanded, or an icon with a label line when collapsed. Text typed in the editor reaches the
 * model through ECCodeViewListener and updateModel, which writes it on a background thread under
 * the document write lock. Model changes return through updateView while listeners are inhibited,
 * so the editor's own setText is not written back to the model. doComponentUpdate applies the
 * model's attributes to the Swing components and caches the expanded and visible flags that draw,
 * layout and resize-decorator choice then read. When auto-expand is on, autoExpand grows the
 * model's pixel size through resizeModel whenever the code no longer fits the viewport.
 */
package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.mathdoc.controller.WmiAddressableContentManager;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiDefaultKeyListener;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiEightPointResizer;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiOnePointResizer;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiResizeDecorator;
import com.tallezo.util.ResourceLoader;
import com.tallezo.worksheet.components.editor.CodeSyntaxTextArea;
import com.tallezo.worksheet.components.editor.WmiCodeEditorPane;
import com.tallezo.worksheet.controller.edit.WmiFindReplaceDialog;
import com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteCode;
import com.tallezo.worksheet.controller.embeddedcomponents.WmiECResizeMouseAdapter;
import com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroup;
import com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand;
import com.tallezo.worksheet.controller.view.WmiWorksheetViewToggleCode;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECCodeModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet;
import com.tallezo.worksheet.player.WmiPlayerWorksheetView;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

import org.fife.ui.autocomplete.AutoCompletion;
import org.fife.ui.rtextarea.Gutter;
import org.fife.ui.rtextarea.RTextArea;
import org.fife.ui.rtextarea.RTextScrollPane;

public class WmiECCodeView extends WmiECTextAreaView {

    protected static final String imageFile = "/com/tallezo/worksheet/view/embeddedcomponents/resources/ExecuteCode.png";
    /**
     * Loaded once for the class and drawn in place of the editor when the component is collapsed;
     * its width and height become the view's size in that state and also position the label.
     */
    protected static final BufferedImage image = (BufferedImage) ResourceLoader.getResourceAsImage(imageFile);
    /**
     * Border colour of a default gutter, captured once so it can be restored when line numbers are
     * switched back on.
     */
    protected static final Color GUTTER_COLOR = (new Gutter(new RTextArea())).getBorderColor();

    /**
     * Cached expanded flag, set from attributes in doComponentUpdate and from the model in
     * isModelExpanded; it starts as true, so a new view draws the full editor.
     */
    private boolean expanded = true;
    /**
     * Cached visible flag, refreshed the same way as expanded; draw paints nothing while it is
     * false.
     */
    private boolean visible = true;

    /**
     * Dialog registered through addFindReplace and disposed in releaseComponentListeners.
     */
    protected WmiFindReplaceDialog findDialog = null;

    /**
     * Counts text snapshots taken by updateModel so that only the newest one is written. For
     * example, three quick keystrokes take snapshots 1, 2 and 3, and a thread holding 1 or 2 that
     * gets the lock after 3 was taken returns without writing.
     */
    private final AtomicInteger updateModelSequence = new AtomicInteger();

    public WmiECCodeView(WmiModel model, WmiMathDocumentView documentView) {
        super(model, documentView);
    }

    /**
     * Builds the editor: a CodeScrollPane around an RTextArea, filled with the model's code, with
     * resize, key, focus and document listeners attached, and sized by the current attributes and
     * zoom.
     */
    @Override
    protected JComponent createViewComponent(WmiEmbeddedComponentAttributeSet attributes) {
        WmiECCodeModel codeModel = (WmiECCodeModel) this.getModel();
        String initialContent = codeModel.getCode();
        // A null code string becomes empty text, so setText always receives a string.
        String contentOfEditor = (initialContent != null) ? initialContent : "";
        String contentLanguage = ((WmiECCodeModel.WmiECCodeAttributeSet) attributes).getCodeLanguage();
        // The addressable content manager exists only for worksheet documents; any other document
        // passes null to the editor pane.
        WmiAddressableContentManager contentManager = null;
        WmiMathDocumentModel document = codeModel.getDocument();
        if (document instanceof WmiWorksheetModel) {
            contentManager = ((WmiWorksheetModel) document).getAddressableContentManager();
        }
        // One listener instance serves focus events on both the scroll pane and the text area, as
        // well as document events on the text area.
        ECCodeViewListener listener = new ECCodeViewListener();
        CodeScrollPane scrollPane = new CodeScrollPane(new RTextArea(), getKernelId(), contentManager, contentLanguage, listener);
        // The text is set before the document listener is added further down, so loading the
        // initial code never triggers updateModel. Discarding edits afterwards keeps undo from
        // reverting the editor to empty.
        scrollPane.setText(contentOfEditor);
        scrollPane.discardAllEdits();
        // ecComp is the text area that later reads and writes go through; the scroll pane returned
        // below becomes the view component.
        ecComp = scrollPane.getTextArea();
        ecComp.setCursor(Cursor.getDefaultCursor());
        // The same resize adapter is attached to the pane and the text area, so resize drags are
        // seen whichever of the two gets the mouse.
        WmiECResizeMouseAdapter adapter = new WmiECResizeMouseAdapter(this);
        scrollPane.addMouseListener(adapter);
        scrollPane.addMouseMotionListener(adapter);
        ecComp.addMouseListener(adapter);
        ecComp.addMouseMotionListener(adapter);
        // The key listener is given the pane's autocompletion so Escape can first try to close its
        // popups.
        ecComp.addKeyListener(new CodeKeyListener(scrollPane.getAutoCompletion()));

        ecComp.addFocusListener(listener);
        ecComp.getDocument().addDocumentListener(listener);
        // The editor's font becomes the default from which zoom-adjusted fonts are derived.
        this.setDefaultFont(ecComp.getFont());
        // A zoom of 100 is assumed when the model has no document.
        this.updateComponent(scrollPane, attributes, (document == null) ? 100 : document.getZoom());
        return scrollPane;
    }

    /**
     * Return the component that should have the listeners attached to it.
     * We attach the listeners to the text area.
     *
     * @return JComponent that should have the key and focus listeners attached to it.
     */
    @Override
    protected JComponent getListenerAttachPoint() {
        return ecComp;
    }

    /**
     * Resets the position marker if this view currently owns it.
     *
     * @throws WmiNoReadAccessException
     */
    @Override
    protected void conditionallyUpdatePositionMarker() throws WmiNoReadAccessException {
        WmiMathDocumentView docView = this.getDocumentView();
        WmiPositionMarker marker = (docView != null) ?
                docView.getPositionMarker() : null;

        // only remove the marker if we already own it
        if (marker != null && marker.getView() == this) {
            setPositionMarker(0);
        }
    }

    /**
     * Returns the worksheet's kernel id, or 0 when the document is missing or is not a worksheet.
     */
    protected int getKernelId() {
        WmiMathDocumentModel document = this.getModel().getDocument();
        int kerId = 0;
        if (document instanceof WmiWorksheetModel) {
            kerId = ((WmiWorksheetModel) document).getKernelID();
        }
        return kerId;
    }

    @Override
    protected void doComponentUpdate(JScrollPane scrollPane, WmiEmbeddedComponentAttributeSet attributes, int zoom) {
        // Must run on the event dispatch thread because it changes Swing components directly.
        assert SwingUtilities.isEventDispatchThread();

        Component view = scrollPane.getViewport().getView();
        // Only a JTextComponent view can be updated
        JTextComponent textView = (view instanceof JTextComponent)
                ? (JTextComponent) view : null;
        // Nothing is updated unless the viewport holds a text component.
        if (view == null || textView == null || scrollPane == null)
            return;

        // Normal adjustment of font for wmi zoom factor
        Font font = this.getAdjustedFont(zoom);
        // A null adjusted font leaves the current font in place.
        if (font != null) {
            textView.setFont(font);
        }

        // Update the enable and editable attributes
        if (getModel() != null && getModel().getDocument() instanceof WmiPlayerWorksheetView.WmiPlayerWorksheetModel) {
            // Player worksheets always get a disabled, read-only editor, whatever the attributes
            // say.
            textView.setEnabled(false);
            textView.setEditable(false);
        } else {
            textView.setEnabled(attributes.getEnabled());
            textView.setEditable(attributes.getEditable());
        }

        // Border
        if (attributes.getBorderVisible() && scrollPane.getBorder() == null) {
            // The border is toggled only when its presence differs from the attribute, borrowing
            // the default border from a fresh JScrollPane.
            scrollPane.setBorder(new JScrollPane().getBorder());
        } else if (!attributes.getBorderVisible() && scrollPane.getBorder() != null) {
            // Removing the border only when one is present avoids a needless relayout.
            scrollPane.setBorder(null);
        }

        // Line Numbers
        if (scrollPane instanceof RTextScrollPane) {
            RTextScrollPane textScrollPane = (RTextScrollPane) scrollPane;
            // Changes only on a mismatch. When numbers are off, the gutter border takes the gutter
            // background so its line disappears; when they are on, it takes GUTTER_COLOR.
            if (attributes.getCodeLineNumbers() != textScrollPane.getLineNumbersEnabled()) {
                textScrollPane.setLineNumbersEnabled(attributes.getCodeLineNumbers());
                Gutter gutter = textScrollPane.getGutter();
                gutter.setBorderColor(textScrollPane.getLineNumbersEnabled() ? GUTTER_COLOR : gutter.getBackground());
            }
        }

        // Wrapping
        if (ecComp instanceof JTextArea) {
            // Line wrap is set only when it differs from the attribute; wrapping also decides in
            // getResizeWidth whether auto-expand may widen the component.
            JTextArea textArea = (JTextArea) ecComp;
            if (textArea.getLineWrap() != attributes.getWrapping())
                textArea.setLineWrap(attributes.getWrapping());
        }

        // Syntax highlighting
        if (ecComp instanceof CodeSyntaxTextArea) {
            ((CodeSyntaxTextArea) ecComp).setLanguageSyntax(attributes.getCodeLanguage());
        }

        // Scrolling
        if (attributes.isAutoExpand()) {
            // Auto-expanding components show no scroll bars, since autoExpand grows the model size
            // to fit the code instead.
            scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        } else {
            scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        }

        // Caches read by draw, isExpanded and createResizeDecorator.
        expanded = attributes.isExpanded();
        visible = attributes.getVisible();
        // The pane is shown only when the component is both visible and expanded; the collapsed
        // form is painted by draw instead.
        scrollPane.setVisible(attributes.getVisible() && attributes.isExpanded());
        scrollPane.setEnabled(attributes.getEnabled());
        // Preferred, minimum, maximum and actual viewport size are all set to the model's pixel
        // size, so the layout cannot stretch or shrink the editor.
        Dimension dimension = new Dimension(attributes.getPixelWidth(), attributes.getPixelHeight());
        JViewport port = scrollPane.getViewport();
        port.setPreferredSize(dimension);
        port.setMinimumSize(dimension);
        port.setMaximumSize(dimension);
        port.setSize(dimension);
        scrollPane.validate();
    }

    /**
     * Height is zero when there is no panel, or when the component is hidden or collapsed.
     * Otherwise it is the panel height plus the resize border above and below: a 200 pixel panel
     * with a border of 3 gives 206.
     */
    @Override
    protected int getContentsVisibleHeight() throws WmiNoReadAccessException {
        int containerHeight = 0;
        if(myPanel != null) {
            // only show the container if the component is visible
            if (isComponentVisible() && isModelExpanded()) {
                // add a small buffer for the top and bottom spacing
                containerHeight = (myPanel.getHeight() + (getResizeMarkerBorderThickness() * 2));
            }
        }
        return containerHeight;
    }

    @Override
    protected void modifyValidityOnUpdateView() throws WmiNoReadAccessException {
        // Both the parent and this view are invalidated, so a change in this view's size is laid
        // out again by its parent too.
        getParentView().invalidate(1);
        invalidate(1);
        markInvalid(2);
    }

    /**
     * Paints nothing while hidden, the full component while expanded, and otherwise the icon at
     * the view's position shifted by the render context offsets, followed by the label line.
     */
    @Override
    public void draw(Graphics g1, WmiRenderContext context, Rectangle clipRegion) {
        if(visible) {
            if(expanded) {
                super.draw(g1, context, clipRegion);
            } else {
                WmiECCodeModel model = (WmiECCodeModel) getModel();
                String label = model.getLabelLine();
                int x1 = x + context.getHorizontalOffset();
                int y1 = y + context.getVerticalOffset();
                g1.drawImage(image, x1, y1, null);

                drawLabel(g1, label, x1, y1);
            }
        }
    }

    /**
     * Draws on a copy of the graphics so the monospaced font does not leak to later painting. The
     * label starts 5 pixels right of the icon, with its baseline at the icon's middle plus half
     * the line height: a 24 pixel icon at y=100 with a 16 pixel line height gives a baseline of
     * 100+12+8=120. A null label draws nothing.
     */
    private void drawLabel(Graphics g1, String label, int x, int y) {
        if(label != null) {
            Graphics g2 = g1.create();
            g2.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 13));
            FontMetrics fontMetrics = g2.getFontMetrics();
            g2.drawString(label, x + image.getWidth() + 5, y + (image.getHeight()/2) + (fontMetrics.getHeight()/2));
            g2.dispose();
        }
    }

    /**
     * @return An eight point resizer when expanded, otherwise a one point resizer.
     */
    @Override
    protected WmiResizeDecorator createResizeDecorator(WmiMathDocumentView view) {
        // Uses the cached expanded flag. Expanded components in a player worksheet keep the
        // superclass decorator; all other expanded ones get eight handles, and collapsed ones get
        // a single handle.
        if(isExpanded()) {
            if (view instanceof WmiPlayerWorksheetView) {
                return super.createResizeDecorator(view);
            }
            return new WmiEightPointResizer(view);
        } else {
            return new WmiOnePointResizer(view);
        }
    }

    @Override
    protected int getResizeMarkerBorderThickness() {
        // Border thickness in pixels, counted twice (top and bottom) in getContentsVisibleHeight.
        return 3;
    }

    @Override
    public void setCursor(Cursor cursor) {
        // The cursor is applied to both the text area and the scroll pane so it looks the same
        // over the whole component.
        setCursorIfChanged(ecComp, cursor);
        setCursorIfChanged(viewComponent, cursor);
    }
    
    // Only set the cursor if the new cursor is different from the current one.
    private void setCursorIfChanged(Component component,
                                    Cursor newCursor) {
        // The comparison is by reference, so only a different Cursor object triggers setCursor.
        if((component != null) &&
           (component.getCursor() != newCursor)) {
            component.setCursor(newCursor);
        }
    }

    /**
     * Reads the model's flags, which also refreshes the cache. A hidden component gets size 0 by
     * 0, a collapsed one takes the icon's size, and only an expanded one gets the superclass
     * layout.
     */
    @Override
    public void layoutComponentView() throws WmiNoReadAccessException {
        if(isModelVisible()) {
            if(isModelExpanded()) {
                super.layoutComponentView();
            } else {
                width = image.getWidth();
                height = image.getHeight();
                forceRepaint();
            }
        } else {
            width = 0;
            height = 0;
            forceRepaint();
        }
    }

    /**
     * Returns this components contents.
     * @return The component contents.
     */
    public String getText() {
        // Returns null when the view component is not a WmiCodeEditorPane, including when it is
        // null.
        JComponent codeComp = getViewComponent();
        if (codeComp instanceof WmiCodeEditorPane) {
            return ((WmiCodeEditorPane)codeComp).getText();
        }
        return null;
    }

    /**
     * Returns the cached expanded state of this component.
     * @return Whether or not the component is expanded.
     */
    public boolean isExpanded() {
        // May lag the model until doComponentUpdate, isModelExpanded or isModelVisible refreshes
        // it.
        return expanded;
    }

    /**
     * Return the expanded state from the attributes in the model.
     * @return Whether or not the model says the component is expanded.
     */
    public boolean isModelExpanded() throws WmiNoReadAccessException {
        // The caller must already hold a read lock, which verifyReadLock checks first. As a side
        // effect this refreshes the cache, and for a non-code model it returns the cached value
        // unchanged.
        verifyReadLock();
        WmiModel model = getModel();
        if(model instanceof WmiECCodeModel) {
            expanded = ((WmiECCodeModel)model).isExpanded();
        }
        return expanded;
    }

    /**
     * Return the visible state from the attributes in the model.
     *
     * @return Whether or not the model says the component is visible.
     */
    public boolean isModelVisible() throws WmiNoReadAccessException {
        // Same lock rule and cache refresh as isModelExpanded, but for the visible flag.
        verifyReadLock();
        WmiModel model = getModel();
        if(model instanceof WmiECCodeModel) {
            visible = ((WmiECCodeModel)model).isVisible();
        }
        return visible;
    }

    /**
     * Marks the owning document as modified; this does nothing when there is no model or document.
     */
    public void setDocumentChanged() {
        if (this.getModel() != null && this.getModel().getDocument() != null) {
            this.getModel().getDocument().setDocumentChanged();
        }
    }

    /**
     * Paint the code change to the text area
     *
     * @throws WmiNoReadAccessException
     */
    @Override
    public void updateView() throws WmiNoReadAccessException {
        // Listeners stay inhibited until the end, so setText below does not call updateModel and
        // write the same text back to the model.
        this.addListenerInhibit();

        WmiECCodeModel codeModel = (WmiECCodeModel) this.getModel();
        WmiECCodeModel.WmiECCodeAttributeSet set = (WmiECCodeModel.WmiECCodeAttributeSet) codeModel.getAttributesForRead();
        if (this.ecComp != null) {
            String contentsFromModel = set.getContents();

            // The text is replaced only when it differs, which leaves the caret and undo history
            // alone on no-op updates. A replaced text may need more room, so autoExpand follows.
            if (contentsFromModel != null && !contentsFromModel.equals(this.ecComp.getText())) {
                this.ecComp.setText(contentsFromModel);
                this.autoExpand(true);
            }
        }

        if (this.ecComp instanceof JTextArea) {
            JTextArea textComp = (JTextArea) this.ecComp;
            // An error position of -1 means none. A pending position moves the caret and is then
            // reset to -1 so it is applied only once, and the editor takes focus to show it.
            int position = codeModel.getErrorPosition();
            if (position > -1 && textComp.getDocument() != null) {
                textComp.setCaretPosition(position);
                codeModel.setErrorPosition(-1);
                ecComp.requestFocusInWindow();
            }
        }
        super.updateView();

        this.removeListenerInhibit();
    }

    /**
     * Attempt to expand the viewcomponent to wrap content. Expanded model attributes is based on current view attributes
     *
     * @param attemptInPlaceUpdate boolean if point marker should be on the viewcomponent
     */
    private void autoExpand(boolean attemptInPlaceUpdate) {
        // Runs only when auto-expand is on and the model, document and both components with their
        // preferred sizes exist.
        if (this.getModel() != null && this.getModel().getDocument() != null && this.isAutoExpand() && this.ecComp != null && this.getViewComponent() != null && this.ecComp.getPreferredSize() != null && this.getViewComponent().getPreferredSize() != null) {
            Dimension codeSize = this.ecComp.getPreferredSize();
            JComponent scrollPane = this.getViewComponent();
            Dimension scrollPaneSize = null;
            // The viewport's preferred size is preferred because doComponentUpdate sets it to the
            // model's pixel size; the pane's own size is used only when no viewport size is
            // available.
            if (scrollPane instanceof JScrollPane) {
                JViewport viewport = ((JScrollPane) scrollPane).getViewport();
                if (viewport != null) {
                    scrollPaneSize = viewport.getPreferredSize();
                }
            }

            if (scrollPaneSize == null) {
                scrollPaneSize = scrollPane.getPreferredSize();
            }

            // Passes true for autoExpand so the resized model keeps auto-expand switched on.
            if (isResize(codeSize, scrollPaneSize)) {
                this.resizeModel(getResizeWidth(codeSize, scrollPaneSize), getResizeHeight(codeSize, scrollPaneSize), attemptInPlaceUpdate, true);
            }
        }
    }

    /**
     * True when the required height or width is larger than the current one. For example, code at
     * 300 by 120 in a 250 by 100 viewport needs a resize; with wrap off the new size is 300 by
     * 120, and with wrap on it is 250 by 120.
     */
    protected boolean isResize(Dimension rtextAreaSize, Dimension scrollPaneSize) {
        boolean shouldResize = false;
        if (scrollPaneSize.height < getResizeHeight(rtextAreaSize, scrollPaneSize)) {
            shouldResize = true;
        } else if (scrollPaneSize.width < getResizeWidth(rtextAreaSize, scrollPaneSize)) {
            shouldResize = true;
        }
        return shouldResize;
    }

    protected int getResizeWidth(Dimension codeSize, Dimension scrollPaneSize) {
        int width;
        // Only allow wider than the scrollpane if wrap is not on
        if (this.isWrap()) {
            // With wrapping the text reflows to the current width, so only height can grow.
            width = scrollPaneSize.width;
        } else {
            width = Math.max(scrollPaneSize.width, codeSize.width);
        }
        return width;
    }

    /**
     * Never smaller than the current height, so auto-expand only grows the component.
     */
    protected int getResizeHeight(Dimension codeSize, Dimension scrollPaneSize) {
        return Math.max(codeSize.height, scrollPaneSize.height);
    }

    /**
     * Takes and releases its own read lock. It defaults to true when the attributes are not code
     * attributes or cannot be read.
     */
    protected boolean isWrap() {
        boolean wrap = true;
        WmiModel model = this.getModel();
        WmiModelLock.readLock(model, true);
        try {
            WmiAttributeSet codeModelAttributes = model.getAttributesForRead();
            if (codeModelAttributes instanceof WmiECCodeModel.WmiECCodeAttributeSet) {
                wrap = ((WmiECCodeModel.WmiECCodeAttributeSet) codeModelAttributes).getWrapping();
            }
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        } finally {
            WmiModelLock.readUnlock(model);
        }
        return wrap;
    }

    /**
     * Same locking and default as isWrap; it also accepts any embedded component attribute set.
     */
    protected boolean isAutoExpand() {
        boolean autoExpand = true;
        WmiModel model = this.getModel();
        WmiModelLock.readLock(model, true);
        try {
            WmiAttributeSet codeModelAttributes = model.getAttributesForRead();
            if (codeModelAttributes instanceof WmiEmbeddedComponentAttributeSet) {
                autoExpand = ((WmiEmbeddedComponentAttributeSet) codeModelAttributes).isAutoExpand();
            }
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        } finally {
            WmiModelLock.readUnlock(model);
        }
        return autoExpand;
    }

    /**
     * Sets the pixel width and the pixel height for the code component.
     *
     * @param pixelWidth
     * @param pixelHeight
     * @param update
     */
    @Override
    public void resizeModel(int pixelWidth, int pixelHeight, boolean update) {
        // A plain resize passes false for autoExpand, so a manual resize switches auto-expand off
        // in the model.
        this.resizeModel(pixelWidth, pixelHeight, update, false);
    }

    /**
     * Writes height, width and the auto-expand flag as attributes under the document write lock;
     * non-code models are ignored. A write-access failure is logged and the lock is still
     * released.
     */
    public void resizeModel(int pixelWidth, int pixelHeight, boolean update, boolean autoExpand) {
        WmiModel model = this.getModel();

        if (model instanceof WmiECCodeModel) {
            final WmiMathDocumentModel doc = ((WmiECCodeModel) model).getDocument();
            WmiModelLock.writeLock(doc, true);
            try {
                WmiECCodeModel componentModel = (WmiECCodeModel) model;
                componentModel.addAttribute("pixel-height", new Integer(pixelHeight));
                componentModel.addAttribute("pixel-width", new Integer(pixelWidth));
                componentModel.addAttribute("autoexpand", autoExpand);
                if (update) {
                    // The document update runs in a later event dispatch pass with its own write
                    // lock. It then resets the position marker, shows the panel and returns focus
                    // to the editor.
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            try {
                                WmiModelLock.writeLock(doc, true);
                                doc.update("resize");
                            } catch (WmiNoUpdateAccessException exp) {
                                WmiErrorLog.log(exp);
                            } finally {
                                WmiModelLock.writeUnlock(doc);
                            }
                            WmiECCodeView.this.setPositionMarker(0);
                            if (myPanel != null) {
                                myPanel.setVisible(true);
                            }
                            ecComp.requestFocusInWindow();
                        }
                    });
                }
            } catch (WmiNoWriteAccessException exp) {
                WmiErrorLog.log(exp);
            } finally {
                WmiModelLock.writeUnlock(doc);
            }
        }
    }

    /**
     * Stores the dialog so it is disposed together with this view's listeners.
     */
    public void addFindReplace(WmiFindReplaceDialog findDialog) {
        this.findDialog = findDialog;
    }

    @Override
    protected void releaseComponentListeners() {
        // The dialog is disposed before the superclass releases the remaining listeners.
        if (findDialog != null) {
            findDialog.dispose();
        }
        super.releaseComponentListeners();
    }

    /**
     * Takes the text on the calling thread and writes it to the model on a new thread, one thread
     * per call. Null text is ignored.
     */
    private void updateModel() {
        final String newText = ecComp.getText();
        if (newText == null)
            return;
        // Numbered before the thread starts, so a later call always has the higher number.
        final int sequence = updateModelSequence.incrementAndGet();

        Thread thread = new Thread("updateModelThread") {
            public void run() {
                WmiModel model = WmiECCodeView.this.getModel();
                WmiECCodeModel codeModel = (model instanceof WmiECCodeModel) ? (WmiECCodeModel) model : null;
                if (codeModel != null) {
                    WmiMathDocumentModel document = codeModel.getDocument();
                    WmiModelLock.writeLock(document, true);
                    boolean updateLockSet = false;

                    try {
                        // A newer snapshot has been taken since this one, so only that one is written.
                        if (sequence != updateModelSequence.get()) {
                            // Returning here still passes through finally, which releases the
                            // write lock taken above.
                            return;
                        }
                        // Contents are set through a fresh attribute read and then stored back on
                        // the model.
                        WmiECCodeModel.WmiECCodeAttributeSet attribs = (WmiECCodeModel.WmiECCodeAttributeSet) codeModel.getAttributes();
                        attribs.setContents(newText);
                        codeModel.setAttributes(attribs);

                        // The update and the document-changed mark happen only when updateLock
                        // returns true; otherwise the contents are stored without them.
                        updateLockSet = WmiModelLock.updateLock(document, false);
                        if (updateLockSet) {
                            codeModel.update(null);
                            document.setDocumentChanged();
                        }

                        // The size check reads Swing components, so it runs on the event dispatch
                        // thread after the model holds the new text.
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                WmiECCodeView.this.autoExpand(true);
                            }
                        });
                    } catch (WmiNoReadAccessException e) {
                        WmiErrorLog.log(e);
                    } catch (WmiNoWriteAccessException e) {
                        WmiErrorLog.log(e);
                    } catch (WmiNoUpdateAccessException e) {
                        WmiErrorLog.log(e);
                    } finally {
                        // The update lock is released only if it was obtained; the write lock is
                        // always released.
                        if (updateLockSet) {
                            WmiModelLock.updateUnlock(document);
                        }
                        WmiModelLock.writeUnlock(document);
                    }
                }
            }
        };

        thread.start();
    }

    /**
     * class ECCodeViewListener
     * <p/>
     * This inner class is used to attach it as a listener to the code edit component
     */
    protected class ECCodeViewListener implements FocusListener, DocumentListener {

        /**
         * Gets the focus
         *
         * @param e
         */
        public void focusGained(FocusEvent e) {
            // Clear the selection.
            WmiMathDocumentView documentView = getDocumentView();
            // Clears the worksheet's selection so it is not left active while this editor is being
            // edited.
            if (documentView != null) {
                documentView.setSelection(null);
            }
        }

        /**
         * Lost the focus
         *
         * @param e
         */
        public void focusLost(FocusEvent e) {
            // Leaving the editor writes its text to the model unless updateView is currently
            // running.
            if (!getListenersInhibited()) {
                updateModel();
            }
        }

        /**
         * For the changedUpdate method in the DocumentListener interface
         *
         * @param e
         */
        public void changedUpdate(DocumentEvent e) {
            // Every document change writes the text and marks the document modified; updateView
            // inhibits listeners so its own setText is not written back.
            if (!getListenersInhibited()) {
                updateModel();
                setDocumentChanged();
            }
        }

        /**
         * For the insertUpdate method in the DocumentListener interface
         *
         * @param e
         */
        public void insertUpdate(DocumentEvent e) {
            // Each inserted text triggers a separate updateModel call; the sequence counter keeps
            // only the newest snapshot.
            if (!getListenersInhibited()) {
                updateModel();
                setDocumentChanged();
            }
        }

        /**
         * For the removeUpdate method in the DocumentListener interface
         *
         * @param e
         */
        public void removeUpdate(DocumentEvent e) {
            // Removals are handled the same way as insertions.
            if (!getListenersInhibited()) {
                updateModel();
                setDocumentChanged();
            }
        }
    }

    public class CodeScrollPane extends WmiCodeEditorPane {

        private static final long serialVersionUID = 2234389600860353779L;

        public CodeScrollPane(int kernelId, WmiAddressableContentManager contentManager, String contentLanguage, ECCodeViewListener listener) {
            this(null, kernelId, contentManager, contentLanguage, listener);
        }

        /**
         * Both scroll bars start as needed, and doComponentUpdate may change this later. The
         * listener also watches focus on the pane itself, and the text area's popup menu is
         * switched off.
         */
        public CodeScrollPane(RTextArea textArea, int kernelId, WmiAddressableContentManager contentManager, String contentLanguage, ECCodeViewListener listener) {
            super(textArea, kernelId, contentManager, contentLanguage);
            setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            addFocusListener(listener);
            _textArea.showPopupMenu(false);
        }

    }

    /**
     * Key Listener for command edit area.
     */
    public class CodeKeyListener extends KeyAdapter {
        
        /**
         * Used to close autocompletion popups when Escape is pressed.
         */
        private final AutoCompletion _autoCompletionMediator;

        public CodeKeyListener(AutoCompletion autoCompletionMediator) {
            _autoCompletionMediator = autoCompletionMediator;
        }

        /**
         * Implements the keyPressed event -- we use it to run the execute, insert, toggle and complete commands
         */
        @Override
        public void keyPressed(KeyEvent evt) {
            // The key is first mapped from international keyboard layouts, then looked up as a
            // command shortcut. Only four command types are acted on here; all other keys are left
            // to the text area.
            KeyEvent mappedEvt = WmiDefaultKeyListener.mapFromInternationalKeyboard(evt);
            WmiCommandProxy commandProxy = WmiCommand.getCommandProxy(mappedEvt);
            if (commandProxy != null) {
                WmiCommand command = commandProxy.getInstance();
                if (command instanceof WmiWorksheetEditExecuteCode) {
                    // Execute runs only when the text area's language check passes, which needs
                    // ecComp to be a CodeSyntaxTextArea. The position marker is placed on this
                    // view first.
                    if (((CodeSyntaxTextArea) ecComp).isMapleCode()) {
                        WmiECCodeView.this.setPositionMarker(0);
                        command.actionPerformed(new ActionEvent(mappedEvt.getSource(), 0, null));
                    }
                } else if (command instanceof WmiWorksheetInsertExGroup) {
                    command.actionPerformed(new ActionEvent(mappedEvt.getSource(), 0, null));
                } else if (command instanceof WmiWorksheetViewToggleCode) {
                    command.actionPerformed(new ActionEvent(mappedEvt.getSource(), 0, null));
                } else if (command instanceof WmiWorksheetToolsCompleteCommand) {
                    // Of the keys bound to the complete command, only Escape is handled here.
                    if (mappedEvt.getKeyCode() == KeyEvent.VK_ESCAPE) {
                        if (!_autoCompletionMediator.hideChildWindows()) {
                            // When there were no popups to hide, Escape is posted again as
                            // Ctrl+Space with the same source, id, time and character.
                            Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(
                                    new KeyEvent((Component) mappedEvt.getSource(),
                                            mappedEvt.getID(),
                                            mappedEvt.getWhen(),
                                            KeyEvent.CTRL_DOWN_MASK,
                                            KeyEvent.VK_SPACE,
                                            mappedEvt.getKeyChar()));
                        }
                    }
                }
            }
        }
    }
}
