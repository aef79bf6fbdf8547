/*
 * Edits the style of the canvas at the document's position marker through a preview copy. The
 * constructor deep-copies that canvas, builds a view of the copy and keeps the copy's attributes.
 * The settings panel and Revert change only the copy, and the preview panel redraws it. OK applies
 * the copy's attributes to the document canvas under its write lock and calls update with the undo
 * name, while Cancel only hides the dialog.
 */
package com.tallezo.pen.dialog;

import com.tallezo.mathdoc.controller.graphics2d.G2DCanvasPropertiesPanel;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.pen.model.PenCanvasModel;
import com.tallezo.pen.view.PenCanvasView;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * The Pen Canvas dialog.
 *
 */
public class PenCanvasStyleEditorDialog
    extends PenDialog
{
    private static final long serialVersionUID = 0L;
    /**
     * Preferred and minimum size of the scroll pane that holds the preview, in pixels; the dialog
     * is resizable, so it can grow beyond this size.
     */
    private static final Dimension DEFAULT_PREVIEW_SIZE = new Dimension( 400, 200 );
    private static final String UNDO_NAME = "Canvas Style";
    
    private PenCanvasModel documentCanvasModel = null;
    /**
     * Deep copy of the document canvas, edited by the settings panel and by Revert.
     */
    private PenCanvasModel previewCanvasModel = null;
    private PenCanvasView canvasView = null;
    private CanvasPreviewPanel previewPanel = null;
    private G2DCanvasPropertiesPanel settingsPanel = null;
    
    // used to revert all changes
    private WmiAttributeSet savedSet = null;
    
    public PenCanvasStyleEditorDialog( JFrame parent, WmiMathDocumentView documentView )
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        super( parent );
        
        // The canvas to edit is whatever model sits under the position marker's view; any other
        // model fails with IllegalArgumentException before anything is copied.
        WmiModel model = documentView.getPositionMarker().getView().getModel();
        if( model instanceof PenCanvasModel ) {
            this.documentCanvasModel = (PenCanvasModel)model;
        } else {
            throw new IllegalArgumentException( "selected model is not a canvas" );
        }
        
        // The copy is made against the document canvas's own document, and its view comes from the
        // document view's factory with no parent.
        this.previewCanvasModel = (PenCanvasModel)WmiModelUtil.deepCopy( model, this.documentCanvasModel.getDocument() );
        this.canvasView = (PenCanvasView)documentView.getViewFactory().createView( this.previewCanvasModel, null );
        this.canvasView.updateView();
        // These attributes are taken before any editing so that revertAction can return the copy
        // to this state.
        this.savedSet = this.previewCanvasModel.getAttributes();
    
        // Components are built here rather than in addComponents, which is empty, because the
        // preview and settings panels need the preview model and view set just above.
        addComponentsDeferred();
        setTitle( "Canvas_style_editor_dialog_title" ); //$NON-NLS-1$
        
        layoutDialog();
    }
    
    
    private void addComponentsDeferred() 
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        Container container = getContentPane();
        container.setLayout( new GridBagLayout() );
        
        // The layout is one column of rows: label, gap, preview, gap, settings, gap, then the
        // buttons; only the preview row has weighty, so extra height from a resize goes to it.
        GridBagConstraints constraints = new GridBagConstraints();
        
        // preview label
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.weightx = 0;
        constraints.weighty = 0;
        container.add( createLabel( "Preview_label" ), constraints ); //$NON-NLS-1$
        
        constraints.gridy++;
        container.add( Box.createVerticalStrut( 4 ), constraints );

        // preview panel
        constraints.gridx = 0;
        constraints.gridy++;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;

        this.previewPanel = new CanvasPreviewPanel( this.canvasView );

        // Both scroll bars are turned off, so a preview larger than the viewport is clipped rather
        // than scrolled.
        JScrollPane scrollPane = new JScrollPane( this.previewPanel, JScrollPane.VERTICAL_SCROLLBAR_NEVER, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
        scrollPane.setPreferredSize( PenCanvasStyleEditorDialog.DEFAULT_PREVIEW_SIZE );
        scrollPane.setMinimumSize(PenCanvasStyleEditorDialog.DEFAULT_PREVIEW_SIZE );
        container.add( scrollPane, constraints );

        constraints.gridx = 0;
        constraints.gridy++;
        constraints.weighty = 0;
        container.add( Box.createVerticalStrut( 4 ), constraints );
        
        // settings panel
        constraints.gridx = 0;
        constraints.gridy++;
        constraints.weightx = 1;
        constraints.weighty = 0;
        constraints.fill = GridBagConstraints.HORIZONTAL;

        // The settings panel is bound to the preview copy, not to the document canvas.
        this.settingsPanel = new G2DCanvasPropertiesPanel( null, this.previewCanvasModel, "canvas" );
        container.add( this.settingsPanel, constraints );
        
        constraints.gridx = 0;
        constraints.gridy++;
        constraints.weighty = 0;
        container.add( Box.createVerticalStrut( 8 ), constraints );
        
        // OK/Cancel buttons
        okButton = createOKButton();
        this.getRootPane().setDefaultButton( okButton );
        cancelButton = createCancelButton();
        
        JButton revertButton = createButton( "Revert_button" ); //$NON-NLS-1$
        
        revertButton.addActionListener( new ActionListener() {
            public void actionPerformed(ActionEvent event)
            {
                revertAction();
            }
        });

        // The buttons run Revert, Cancel, OK from left to right; createButtonPanel gives the first
        // button the spare width, so the group sits at the right edge.
        JPanel buttonPanel = createButtonPanel( new JButton[] { revertButton, cancelButton, okButton } );
        
        constraints.gridx = 0;
        constraints.gridy++;
        constraints.weighty = 0;
        container.add( Box.createVerticalStrut( 4 ) );
        
        constraints.gridy++;
        container.add( buttonPanel, constraints );
    }
    
    
    protected void okAction()
    {
        // The update runs on the preview copy's document, while the write lock is held on the
        // document canvas whose attributes change.
        WmiMathDocumentModel previewDoc = this.previewCanvasModel.getDocument();
        try {
            WmiModelLock.writeLock( this.documentCanvasModel, true );
            this.documentCanvasModel.addAttributes( this.previewCanvasModel.getAttributesForRead() );
            previewDoc.update( PenCanvasStyleEditorDialog.UNDO_NAME );
        } catch( WmiNoReadAccessException noReadException ) {
            WmiErrorLog.log( noReadException );
        } catch( WmiNoWriteAccessException noWriteException ) {
            WmiErrorLog.log( noWriteException );
        } catch( WmiNoUpdateAccessException noUpdateException ) {
            WmiErrorLog.log( noUpdateException );
        } finally {
            // The lock is released in finally, and the dialog hides even when applying the style
            // failed; such failures are only logged.
            WmiModelLock.writeUnlock( this.documentCanvasModel );
        }
        hide();
    }

    
    protected void cancelAction()
    {
        // Nothing is written back, so the document canvas keeps its style.
        hide();
    }

    
    protected void revertAction()
    {
        try {
            WmiModelLock.writeLock( this.previewCanvasModel, true );
            // Reapplies the attribute set kept by the constructor, pushes the same attributes into
            // the preview panel's canvas, and makes the settings panel reread the model so its
            // controls match.
            this.previewCanvasModel.addAttributes( this.savedSet );
            this.previewPanel.updateView( this.previewCanvasModel.getAttributesForRead() );
            this.settingsPanel.readFromModel();
            repaint();
        } catch( WmiNoReadAccessException noReadException ) {
            WmiErrorLog.log( noReadException );
        } catch( WmiNoWriteAccessException noWriteException ) {
            WmiErrorLog.log( noWriteException );
        } finally {
            WmiModelLock.writeUnlock( this.previewCanvasModel );
        }
    }

    
    @Override
    protected void addComponents()
    {
        // do nothing
    }
    
    
    protected boolean makeResizable()
    {
        return true;
    }
    
    
    /**
     * Panel that paints a copy of the preview canvas view, centred on a grey background, and
     * reports the copy's size as its preferred size.
     */
    private static class CanvasPreviewPanel
        extends JPanel
        implements Scrollable
    {
        private static final long serialVersionUID = 0L;
        private WmiMathDocumentView docView = null;
        private PenCanvasModel canvas = null;
        private PenCanvasView preview = null;
        /**
         * Render context built from the document view and passed to each draw call.
         */
        private WmiRenderContext path = null;
        /**
         * Enclosing scroll pane, found on first use, because the panel is added to the scroll pane
         * only after it is constructed.
         */
        private JScrollPane scrollPane = null;

        public CanvasPreviewPanel( PenCanvasView canvasView )
            throws WmiNoReadAccessException, WmiNoWriteAccessException
        {
            this.docView = canvasView.getDocumentView();
            this.canvas = (PenCanvasModel)canvasView.getModel();
            this.path = new WmiRenderContext( this.docView );
            // The view is copied and the copy's parent is cleared; paint draws this copy and
            // updateView refreshes it.
            this.preview = (PenCanvasView)canvasView.copyView();
            this.preview.setParentView( null );
            setOpaque( false );
            
            Dimension dimension = new Dimension( canvasView.getWidth(), canvasView.getHeight() );
            setMinimumSize( dimension );
            setPreferredSize( dimension );
        }

        
        public void updateView( WmiAttributeSet attributes )
            throws WmiNoWriteAccessException
        {
            if( attributes != null ) {
                // Attributes go onto the model of the view given to the constructor, which is the
                // preview copy; a null set skips this step and only refreshes the drawing.
                this.canvas.addAttributes( attributes );
            }

            try {
                this.preview.invalidate( 2 );
                this.preview.updateView();
                repaint();
            } catch( WmiNoReadAccessException noReadException ) {
                WmiErrorLog.log( noReadException );
            }
        }
        
        
        public void paint( Graphics graphics )
        {
            Shape clip = graphics.getClip();
            // The drawing area is the panel's bounds cut to the current clip when that clip is a
            // rectangle; clips of other shapes are ignored.
            Rectangle panelBounds = new Rectangle( 0, 0, getWidth(), getHeight() );

            if( clip instanceof Rectangle ) {
                panelBounds = panelBounds.intersection( (Rectangle)clip );
            }
            
            graphics.setClip( panelBounds );
            
            // fill in the container
            graphics.setColor( Color.GRAY );
            graphics.fillRect( panelBounds.x, panelBounds.y, panelBounds.width, panelBounds.height );
            
            // draw the preview centred in the panel
            this.preview.setHorizontalOffset( Math.max( 0, ( panelBounds.width - this.preview.getWidth() )/2 ) );
            // Together with the horizontal offset, this centres the copy: in a 400 by 200 panel, a
            // 300 by 120 preview gets offsets 50 and 40, while a preview larger than the panel is
            // pinned at 0 and clipped.
            this.preview.setVerticalOffset( Math.max( 0, ( panelBounds.height - this.preview.getHeight() )/2 ) );
            this.preview.draw( graphics, this.path, panelBounds );
            
            // The caller's clip is restored so that later painting is not confined to the panel
            // bounds.
            graphics.setClip( clip );
        }
        

        /**
         * The preferred size is the size of the preview.
         */
        public Dimension getPreferredSize()
        {
            return new Dimension( this.preview.getWidth(), this.preview.getHeight() );
        }
        
        
        public Dimension getPreferredScrollableViewportSize()
        {
            return getPreferredSize();
        }


        public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction)
        {
            // A block scroll moves by one full visible width or height; any other orientation
            // gives 0.
            switch( orientation ) {
                case SwingConstants.HORIZONTAL:
                {
                    return visibleRect.width;
                }
                case SwingConstants.VERTICAL:
                {
                    return visibleRect.height;
                }
                default:
                {
                    return 0;
                }
            }
        }


        public boolean getScrollableTracksViewportHeight()
        {
            if( this.scrollPane == null ) {
                // The ancestor is searched once and cached; the panel must already sit inside a
                // scroll pane when this runs, or the next line fails.
                this.scrollPane = (JScrollPane)SwingUtilities.getAncestorOfClass( JScrollPane.class, this );
            }
            // The panel tracks the viewport height only while the preview is shorter than the
            // scroll pane, which lets it stretch to fill the pane; a taller preview keeps its own
            // height.
            return this.preview.getHeight() < this.scrollPane.getHeight();
        }


        public boolean getScrollableTracksViewportWidth()
        {
            if( this.scrollPane == null ) {
                this.scrollPane = (JScrollPane)SwingUtilities.getAncestorOfClass( JScrollPane.class, this );
            }
            return this.preview.getWidth() < this.scrollPane.getWidth();
        }


        public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction)
        {
            return 15;
        }
    }
}
