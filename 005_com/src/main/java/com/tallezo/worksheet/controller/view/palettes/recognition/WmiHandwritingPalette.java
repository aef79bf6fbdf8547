/*
 * Provides a palette where the user sketches on a pen canvas, runs handwriting recognition on the
 * strokes, and picks a recognized character to insert into the active math document. buildLayout
 * builds a private pen document with one canvas, puts its view in a fixed-size scroll pane, and
 * adds erase, recognize and input-window buttons. recognize passes the canvas's stroke collection
 * and a listener to a shared recognition controller. showResults then swaps a
 * HandwritingResultPanel into the palette's grid on the event thread and re-enables the erase and
 * recognize buttons. Result buttons are enabled only while the position marker state is 2, both
 * when the panel is built and through notifyPositionMarkerUpdate.
 */
package com.tallezo.worksheet.controller.view.palettes.recognition;

import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.mathdoc.components.WmiLayoutManagerAdapter;
import com.tallezo.mathdoc.components.WmiTransparentPanel;
import com.tallezo.mathdoc.components.dockingtools.WmiItemConfigurationError;
import com.tallezo.mathdoc.components.dockingtools.WmiPaletteContentPanel;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.graphics2d.G2DCanvasAttributeKeys;
import com.tallezo.mathdoc.model.math.WmiMathOperatorDictionary;
import com.tallezo.mathdoc.platform.WmiPaletteButtonUIFactory;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.pen.component.PenRecognitionPanel;
import com.tallezo.pen.controller.PenViewFactory;
import com.tallezo.pen.controller.edit.PenEditClearCanvas;
import com.tallezo.pen.controller.recognition.PenRecognitionController;
import com.tallezo.pen.model.PenCanvasModel;
import com.tallezo.pen.model.PenDocumentModel;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.pen.model.PenStrokeCollectionModel;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.WmiMathEntityNameMapper;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetWindowManager;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.controller.view.palettes.WmiPaletteButtonPopupManager;
import com.tallezo.worksheet.controller.view.palettes.WmiPaletteContentInsertionController;
import com.tallezo.worksheet.controller.view.palettes.WmiPalettePopupManager;
import com.tallezo.worksheet.controller.view.palettes.WmiWorksheetPalette;
import com.tallezo.worksheet.controller.view.palettes.WmiWorksheetPaletteManager;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.plugin.WmiWorksheetPlugin;
import com.tallezo.worksheet.plugin.WmiWorksheetPluginFactory;

import java.awt.AlphaComposite;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Shape;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseWheelListener;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.plaf.SeparatorUI;
import javax.swing.plaf.basic.BasicSeparatorUI;

/**
 * Each palette instance keeps its own sketch model, view and buttons. The recognition controller
 * is static, so all instances share it.
 */
public class WmiHandwritingPalette extends WmiWorksheetPalette {
	private static final long serialVersionUID = 0L;
	private static final String RECOGNIZE_RESOURCE_DIR = "com/tallezo/worksheet/controller/view/palettes/recognition/resources/";
	private static final String RECOGNIZE_ICON_RESOURCE = RECOGNIZE_RESOURCE_DIR + "recognize.gif";
	private static final String ERASER_ICON_RESOURCE = "com/tallezo/worksheet/controller/drawing/resources/Eraser32.gif";
	/**
	 * Caps the canvas height, and validateTree keeps the canvas square up to this size. A
	 * 300-pixel content width gives a 300x300 canvas, while a 500-pixel width gives 500x400.
	 */
	private static final int MAXIMUM_CANVAS_SIZE = 400;
	private static final String RECOGNITION_DATA_RESOURCE = RECOGNIZE_RESOURCE_DIR + "RecognitionData.compositedata";
	private static final String MORE_INFO_HELP_PAGE = "worksheet/expressions/handwritingpalette";
	/**
	 * Built from RECOGNITION_DATA_RESOURCE on the first recognize call from any palette and kept
	 * for later calls.
	 */
	private static PenRecognitionController recognitionController = null;

	
	/**
	 * Sketch view over docModelForSketch, placed inside scrollPane. validateTree re-lays it out.
	 */
	private WmiMathDocumentView docViewForSketch;
	private PenDocumentModel    docModelForSketch;
	/**
	 * The single canvas appended to docModelForSketch. clearCanvas and recognize lock this model
	 * before they touch its strokes.
	 */
	private PenCanvasModel      canvasModel;
	private JScrollPane         scrollPane;
	private JButton             recognizeButton;
	private JButton             clearButton;


	/**
	 * Result panel currently in grid row 2. It is kept so the next non-null result set can remove
	 * it before adding its replacement.
	 */
	private JComponent            previousResultPanel;
	/**
	 * One listener shared by every non-letter result button. It inserts the character stored in
	 * the button's client property.
	 */
	private ActionListener        insertActionListener = null;
	/**
	 * Created on the first recognize call and reused for every later recognition request.
	 */
	private WmiHandwritingPaletteRecognitionListener listener = null;
	/**
	 * Caption for the popup button that holds results too wide to fit. It is read from the
	 * configuration in buildLayout.
	 */
	private String                moreResultsLabel;
	/**
	 * Panel for the latest result set, or null when showResults was last given null.
	 * notifyPositionMarkerUpdate forwards the enable state to it.
	 */
	private HandwritingResultPanel buttons;

	/**
	 * Created on the first fallback call of showInputWindow and shown again on later calls instead
	 * of being rebuilt.
	 */
	private JDialog                expressionDialog = null;
	private TechPreviewOverlay     techPreviewPanel;
	private Timer                  swingTimer;


    /**
     * Constructs a handwriting palette with the specified title, icon, and palette 
	 * manager
     *
     * @param title a <code>String</code> that provides the text for the palette's title 
	 * @param iconPath a <code>String</code> specifying the resource id for the icon
	 * @param paletteManager the <code>WmiWorksheetPaletteManager</code> for the palette
     * 
	 * @see WmiWorksheetPalette
     */
    public WmiHandwritingPalette(String title, String iconPath, WmiWorksheetPaletteManager paletteManager) {
		super(title, iconPath, paletteManager);
		this.insertActionListener = new InsertActionListener();
		// One pixel of inset on the left and right, none at top and bottom.
		this.setContentInsets(new Insets(0, 1, 0, 1));
    }
    
    /**
     * {@inheritDoc}
     */
    public void buildLayout() {
		// Runs configure first so the title, icon, colors and the string resources read below are
		// available before any component is built.
		this.configure();
		WmiResourcePackage strings = this.getConfiguration();
    	this.popupMenuDisplay = WmiPalettePopupManager.createContextMenuInvocationListener(this);
    	this.attachListener(this);

		docModelForSketch = new PenDocumentModel();
		PenViewFactory viewFactory = new PenViewFactory(docModelForSketch);
		docViewForSketch = new WmiHandwritingPaletteDocumentView(docModelForSketch, viewFactory);

		try {
			// Canvas setup happens under the model's write lock. The finally block releases it
			// even when a lock exception is logged partway through.
			WmiModelLock.writeLock(docModelForSketch, true);
			canvasModel = new PenCanvasModel(docModelForSketch);
			// Creates the composite layers. recognize later searches layer 2 for the stroke
			// collection.
			canvasModel.createCompositeLayers();
			canvasModel.addAttribute(G2DCanvasAttributeKeys.CANVAS_BACKGROUND_COLOR_KEY, Color.WHITE);
			canvasModel.addAttribute(G2DCanvasAttributeKeys.CANVAS_GRID_COLOR_KEY, new Color(202, 208, 255));
			docModelForSketch.appendChild(canvasModel);
			// Applies the canvas addition while the write lock is still held.
			docModelForSketch.update(null);
		} catch (WmiNoWriteAccessException e) {
			WmiErrorLog.log(e);
		} catch (WmiNoUpdateAccessException e) {
			WmiErrorLog.log(e);
		} finally {
			WmiModelLock.writeUnlock(docModelForSketch);
		}
		// Grid rows are: 0 canvas, 1 separator, 2 result panel added later by showResults, 3 erase
		// and recognize buttons, 4 input-window button.
		JPanel panel = new WmiTransparentPanel(new GridBagLayout());
		panel.setBorder(null);
		
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 2;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weighty = 1.0;
		c.insets = new Insets(4, 0, 0, 0);
	    // No scrollbars, because validateTree pins the pane to the exact canvas size.
	    scrollPane = new JScrollPane(docViewForSketch, JScrollPane.VERTICAL_SCROLLBAR_NEVER,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		// Remove the scroll pane's first mouse wheel listener so the sketch
		// handles its own wheel-scroll events.
		scrollPane.setBorder(null);
		MouseWheelListener[] wheelListeners = scrollPane.getMouseWheelListeners();
		if (wheelListeners != null && wheelListeners.length > 0) {
			// Only the first registered listener is removed. If there are none, nothing is
			// removed.
			scrollPane.removeMouseWheelListener(wheelListeners[0]);
		}
		panel.add(scrollPane, c);
		c.gridy++;
		c.insets = new Insets(0, 0, 0, 0);
		Color separatorColor = new Color(120, 120, 120);
		Color separatorBackground = new Color(210, 210, 210);
		JSeparator separator = new JSeparator(JSeparator.HORIZONTAL);
		separator.setUI((SeparatorUI)BasicSeparatorUI.createUI(separator));
		separator.setForeground(separatorColor);
		separator.setBackground(separatorBackground);
		panel.add(separator, c);


		
		this.clearButton = new JButton();
		ImageIcon i = WmiComponentUtil.getImageIcon(ERASER_ICON_RESOURCE);
		this.clearButton.setIcon(i);
		// The eraser button removes every stroke from the canvas through clearCanvas.
		this.clearButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				clearCanvas();
			}
		});

		this.recognizeButton = new JButton();
		i = WmiComponentUtil.getImageIcon(RECOGNIZE_ICON_RESOURCE);
		this.recognizeButton.setIcon(i);
		// The recognize button starts recognition of the current strokes.
		this.recognizeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				recognize();
			}
		});
		
		
		String buttonLabel = strings.getStringForKey("InputWindow.label");

		JButton inputWindowButton = new JButton(buttonLabel);
		Font buttonFont = inputWindowButton.getFont();
		buttonFont = WmiFontResolver.getSmallerFont(buttonFont);
		inputWindowButton.setFont(buttonFont);
		// The input-window button hands off to a plugin or to the fallback dialog in
		// showInputWindow.
		inputWindowButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showInputWindow();
			}
		});
		

		// Skips from row 1 to row 3, leaving row 2 free for the result panel.
		c.gridy += 2;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.BOTH;
		// The erase button keeps its preferred width (weightx 0), and the recognize button at
		// weightx 1 takes the rest of the row.
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets = new Insets(4, 4, 4, 4);
		panel.add(this.clearButton, c);
		c.gridx = 1;
		c.weightx = 1.0;
		c.insets = new Insets(4, 0, 4, 4);
		panel.add(this.recognizeButton, c);
		
		c.gridx = 0;
		c.gridy++;
		c.gridwidth = 2;
		c.insets = new Insets(0, 4, 2, 4);
		panel.add(inputWindowButton, c);

		
		this.moreResultsLabel = strings.getStringForKey("More.label");

        setOpacity(panel);
        removeFocus(panel);
	    this.setContent(panel);
		// Called with null, so no result panel is added. It still re-enables the erase and
		// recognize buttons and revalidates on the event thread.
		this.showResults(null);
    }


    /**
     * {@inheritDoc}
     */
	public void configure() throws WmiItemConfigurationError {
		this.getConfiguration();
        this.setTitle(this.configuration.getStringForKey("palette.title")); 
        this.setIconPath(this.configuration.getStringForKey("palette.iconpath")); 
		this.readColorConfiguration();
		// The disclosure triangle takes the foreground color that readColorConfiguration just
		// applied.
		this.setDisclosureTriangleColor(this.getForeground());
	}

	
    /**
     * {@inheritDoc}
     * 
     * Overrides the default implementation to forward enable state on to the
     * handwriting buttons.
     */
	public void notifyPositionMarkerUpdate(int markerState) {
		// Only marker state 2 enables the result buttons, and any other state disables them.
		// Before any results exist there is no panel, so only the superclass is notified.
		if (this.buttons != null) {
			this.buttons.setButtonsEnabled(markerState == 2);
		}
		super.notifyPositionMarkerUpdate(markerState);
	}
	

    /**
     *{@inheritDoc}
     */
	protected void validateTree() {
		// scrollPane is null until buildLayout runs, so early validations skip the sizing.
		if (this.scrollPane != null) {
			int width = this.getContentWidth();
			// Width follows the palette's content width and height is capped at
			// MAXIMUM_CANVAS_SIZE. Preferred, minimum, maximum and actual sizes are all set so the
			// grid cannot stretch or shrink the canvas.
			int height = Math.min(width, MAXIMUM_CANVAS_SIZE);
			Dimension size = new Dimension(width, height);
			this.scrollPane.setPreferredSize(size);
			this.scrollPane.setMinimumSize(size);
			this.scrollPane.setMaximumSize(size);
			this.scrollPane.setSize(size);
		}
		super.validateTree();

		// On platforms other than macOS, the sketch view is invalidated and laid out again after
		// each tree validation.
		if (!RuntimePlatform.isMac()) {
    		// Need to invalidate the canvas to get it
    		// to paint. 
        	this.docViewForSketch.invalidate(1);
			this.docViewForSketch.layoutView();
		}
	}

	
	/**
	 * Clears all strokes under the canvas write lock. Lock exceptions are logged rather than
	 * thrown, and the finally block always releases the lock.
	 */
	private void clearCanvas() {
		try {
			WmiModelLock.writeLock(canvasModel, true);
			PenEditClearCanvas.clearCanvas(this.canvasModel, null);
		} catch (WmiNoReadAccessException e) {
			WmiErrorLog.log(e);
		} catch (WmiNoWriteAccessException e) {
			WmiErrorLog.log(e);
		} catch (WmiNoUpdateAccessException e) {
			WmiErrorLog.log(e);
		} finally {
			WmiModelLock.writeUnlock(canvasModel);
		}
	}

	/**
	 * Starts asynchronous recognition of the current strokes, creating the shared controller and
	 * this palette's listener on first use.
	 */
	private void recognize() {
		if (recognitionController == null) {
			recognitionController = new PenRecognitionController(RECOGNITION_DATA_RESOURCE);
		}
		if (listener == null) {
			listener = new WmiHandwritingPaletteRecognitionListener(this);
		}

		if (recognitionController != null) {
			// Holds the component tree lock together with the canvas read lock while the strokes
			// are read and handed off.
			synchronized(this.getTreeLock()) {
				try {
					WmiModelLock.readLock(canvasModel, true);
					// The strokes live in the first STROKE_COLLECTION model found under composite
					// layer 2 of the canvas.
					PenStrokeCollectionModel strokeCollection = (PenStrokeCollectionModel)WmiModelSearcher.findFirstDescendantForward(this.canvasModel.getCompositeLayer(2), WmiModelSearcher.matchModelTag(PenModelTag.STROKE_COLLECTION));
					// With a missing or empty stroke collection nothing is sent, and both buttons
					// stay enabled. Otherwise the buttons are disabled before the request, and
					// showResults re-enables them.
					if (strokeCollection != null && strokeCollection.getChildCount() > 0) {
						this.recognizeButton.setEnabled(false);
						this.clearButton.setEnabled(false);
						recognitionController.recognizeText(strokeCollection, listener);
					}
				} catch (WmiNoReadAccessException e) {
					WmiErrorLog.log(e);
				} finally {
					WmiModelLock.readUnlock(canvasModel);
				}
			}
		}
	}
	
	/**
	 * Sends the palette.handwriting command to the plugin registered for it. Only when no plugin
	 * is registered does it fall back to a recognition dialog.
	 */
	private void showInputWindow() {
		String handwritingCommand = "palette.handwriting";
		WmiWorksheetPlugin plugin = WmiWorksheetPluginFactory.getPluginForCommand(handwritingCommand);
		if (plugin != null) {
			plugin.doCommand(handwritingCommand);
		} else {
			WmiMathDocumentView view = WmiMathDocumentView.getActiveDocumentView();
			// With no active document view there is no owner window, so no dialog is shown.
			if (view == null) {
				return;
			}
			
			// On the first call, builds a non-modal 600x400 dialog owned by the active view's
			// frame window. The shared recognition panel fills the center and the tech-preview
			// banner sits on top.
			if (this.expressionDialog == null) {
				PenRecognitionPanel recognitionPanel = PenRecognitionPanel.getInstance();
				WmiWorksheetFrameWindow frame = getFrameWindow(view);
				String title = this.getConfiguration().getStringForKey("Recognition.window.label");
				this.expressionDialog = new JDialog(frame.getFrameWindow(), title, false);
				this.techPreviewPanel = new TechPreviewOverlay();
				Container content = this.expressionDialog.getContentPane();
				content.setLayout(new BorderLayout());
				content.add(recognitionPanel, BorderLayout.CENTER);
				content.add(techPreviewPanel, BorderLayout.NORTH);
				this.expressionDialog.setLocationRelativeTo(this);
				this.expressionDialog.setSize(600, 400);
			}
			// Resets the banner to full opacity every time the dialog is shown.
			this.techPreviewPanel.setAlpha(1.0f);
			if (swingTimer == null) {
			}
			this.expressionDialog.setVisible(true);
		}
	}


    /**
     * Returns null for a null view. Otherwise it asks the worksheet's window manager for the
     * window holding the view's document view and casts it to a frame window.
     */
    private WmiWorksheetFrameWindow getFrameWindow(WmiView view) {
		WmiWorksheetWindowManager windowManager = (WmiWorksheetWindowManager)WmiWorksheet.getInstance().getWorksheetManager();
		return (view != null) ? (WmiWorksheetFrameWindow)windowManager.getWindowForView(view.getDocumentView()) : null;
    }

	/**
	 * Shows the recognition results as palette buttons below the sketch.
	 *
	 * @param results the recognized characters, or <code>null</code> for none
	 */
	public void showResults(char results[]) {
		// The field is replaced right away on the calling thread. The deferred runnable reads
		// whatever panel the field holds when it runs.
		this.buttons = null;
		if (results != null) {
			this.buttons = new HandwritingResultPanel(rowPadding, columnPadding, results);
		}
		// All component changes are deferred to the Swing event thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				JComponent content = getContent();
				GridBagConstraints c = new GridBagConstraints();
				c.gridx = 0;
				c.gridy = 2;
				c.gridwidth = 2;
				c.weightx = 1.0;
				c.weighty = 1.0;
				c.fill = GridBagConstraints.BOTH;
				// The old panel is removed only when a new one replaces it, so a null call leaves
				// earlier results on screen.
				if (previousResultPanel != null && buttons != null) {
					content.remove(previousResultPanel);
				}
				if (buttons != null) {
					content.add(buttons, c);
					previousResultPanel = buttons;
					WmiView view = WmiPaletteContentInsertionController.componentToView(WmiHandwritingPalette.this);
					if (view != null) {
						WmiMathDocumentView docView = view.getDocumentView();
						// Uses a read lock that is not required to succeed. If it is not obtained,
						// the new buttons keep their default enabled state.
						if (WmiModelLock.readLock(view.getModel(), false)) {
							try {
								int markerState = WmiPaletteContentInsertionController.getMarkerState(docView);
								buttons.setButtonsEnabled(markerState == 2);
							} catch (WmiNoReadAccessException e) {
								WmiErrorLog.log(e);
							} finally {
								WmiModelLock.readUnlock(view.getModel());
							}
						}
					}
				}
				// Runs for both null and non-null results, ending the disabled state set by
				// recognize.
				recognizeButton.setEnabled(true);
				clearButton.setEnabled(true);
				content.revalidate();
			}
		});
	}

    /**
     * Banner shown above the recognition dialog. It has a label on the left and a help button on
     * the right, over a gradient background painted at the current alpha.
     */
    private class TechPreviewOverlay extends JPanel {
		private static final long serialVersionUID = 0L;
		private float alpha;

		public TechPreviewOverlay() {
			WmiResourcePackage pkg = WmiHandwritingPalette.this.getConfiguration();
			String labelText = pkg.getStringForKey("TechPreview.label");		
			JLabel label = new JLabel(labelText);
			this.setPreferredSize(new Dimension(100, 30));

			String infoText = pkg.getStringForKey("MoreInfo.label");
			JButton moreInfoButton = new JButton(infoText);

			this.add(label);
			this.add(moreInfoButton);

			Font buttonFont = moreInfoButton.getFont();
			buttonFont = WmiFontResolver.getSmallerFont(buttonFont);
			moreInfoButton.setFont(buttonFont);
			moreInfoButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
                    WmiHelpManager.getInstance().displayHelpPage(MORE_INFO_HELP_PAGE);
				}
			});

			// Places the button 4 pixels from the right edge and the label 8 pixels from the left,
			// both centered vertically. For a 600-wide banner with a 120-wide button, the button
			// starts at x=476 and the label is capped at 600-120-16 = 464 pixels.
			this.setLayout(new WmiLayoutManagerAdapter() {
				public void layoutContainer(Container parent) {
					Dimension buttonPreferred = moreInfoButton.getPreferredSize(); 
					Dimension size = parent.getSize();
					moreInfoButton.setBounds(size.width - buttonPreferred.width - 4, (size.height - buttonPreferred.height) / 2, buttonPreferred.width, buttonPreferred.height);
					
					Dimension labelPreferred = label.getPreferredSize(); 
					label.setBounds(8, (size.height - labelPreferred.height) / 2, Math.min(labelPreferred.width, size.width - buttonPreferred.width - 16), labelPreferred.height);
				}
			});
		}
		
		public void setAlpha(float alphaValue) {
			this.alpha = alphaValue;
		}
		
		public float getAlpha() {
			return this.alpha;
		}

		
		/**
		 * Paints a light-gray to near-white vertical gradient over the whole banner. It then
		 * paints white over the top half at half the alpha, giving a 0.5 white wash when alpha is
		 * 1.
		 */
		protected void paintComponent(Graphics g) {
			Graphics2D g2d = (Graphics2D)g;
			Shape clip = g2d.getClip();
			g2d.clipRect(0, 0, this.getWidth(), this.getHeight());
			Composite composite;
			// Below full opacity, the gradient is drawn through an alpha composite. At alpha 1 the
			// existing composite is used as is.
			if (alpha < 1.0f) {
				composite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha);
				g2d.setComposite(composite);
			} else {
				composite = g2d.getComposite();
			}
			WmiFontMetrics.RenderingHintsContainer container = WmiFontMetrics.getRenderingHints(g2d);
			WmiFontMetrics.setRenderingHints(g2d);
			g2d.setPaint(new GradientPaint(0.0f, 0.0f, Color.LIGHT_GRAY, 0.0f, this.getHeight(), new Color(240, 240, 240)));
			g2d.fillRect(0, 0, this.getWidth(), this.getHeight());
			g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha * 0.5f));
			g2d.setColor(Color.WHITE);
			g2d.fillRect(0, 0, this.getWidth(), this.getHeight() / 2);
			g2d.setComposite(composite);
			// Restores the clip and the rendering hints saved above.
			g2d.setClip(clip);
			WmiFontMetrics.setRenderingHints(g2d, container);
		}
    }

    /**
     * Handles clicks on non-letter result buttons. It maps the character stored under
     * "unicode-char" to an entity name and inserts it tagged as an operator or an identifier. If
     * no entity name exists, nothing is inserted.
     */
    private class InsertActionListener implements ActionListener {
        /**
		 * Actually perform the command action.
		 * 
         * @param e The action event
		 */
		public void actionPerformed(ActionEvent e) {
			AbstractButton sourceButton = (AbstractButton)e.getSource();
			char character =  ((String)sourceButton.getClientProperty("unicode-char")).charAt(0);
			
			String content = WmiMathEntityNameMapper.getEntityName(character);
			if(content != null) {
				WmiModelTag tag = WmiModelTag.MATH_IDENTIFIER;
				if (WmiMathOperatorDictionary.isNameForOperator(content)) {
                    tag = WmiModelTag.MATH_OPERATOR;
                }
				WmiPaletteContentInsertionController.insertPaletteContent(sourceButton, null, content, tag);
			}
		}
	}
	
	/*
	 * This is the panel that shows the recognition results as buttons,
	 * with a popup button for the results that don't fit.
	 */
	private class HandwritingResultPanel extends WmiPaletteContentPanel {
		private static final long serialVersionUID = 0L;

		private static final int MORE_BUTTON_WIDTH = 40;

		private char results[];
		/**
		 * Starts at 0, so a panel still at zero width builds no buttons until it gets a real
		 * width.
		 */
		private int widthAtLastValidate = 0;
		private boolean buttonsEnabled = true;


		public HandwritingResultPanel(int hgap, int vgap, char results[]) {
			super(WmiHandwritingPalette.this, hgap, vgap);
			// Make sure the sketch shows through the background.
			this.setOpaque(false);
			this.results = results;
		}
		

        /**
		 * The <code>getPreferredSize</code> method is overriden to allow the palette 
		 * to layout uniformly sized button elements to fill the available width
		 * while calculating the height as a function of the padding and the total
		 * width divided by the button dimensions.
		 *
		 * @see java.awt.Component#getPreferredSize
		 *
		 * @return the <code>Dimension</code> of the layed out content
		 */
		public Dimension getPreferredSize() {
			// Returns null when the layout is not a FlowLayout.
			Dimension preferredSize = null;
			LayoutManager layout = this.getLayout();
			
			if (layout instanceof FlowLayout) {
				FlowLayout flowLayout = (FlowLayout)layout;
				preferredSize = layoutUniformContentItemSize(flowLayout.getHgap(), flowLayout.getVgap());
			}
			
			return preferredSize;
		}
		
		/**
		 * {@inheritDoc}
		 */
		protected Dimension layoutUniformContentItemSize(int horizontalGap, int verticalGap) {
			// Treats the panel as a single layout row.
			return layoutUniformContentItemSize(horizontalGap, verticalGap, 1);
		}
		
		/**
		 * This method layouts out elements within the content area so that they are 
		 * uniformly sized based on the specified vertical and horizontal padding 
		 * around the elements.  This allows each palette type to manage its own layout 
		 * to achieve the desired goal.  (Paletters with components of varying sizes,
		 * for example, might not be able to overridde <code>getPreferredSize</code>,
		 * but could make use of this method in overridding <code>buildLayout</code>
		 * to preprocess the components).
		 * 
		 * @param horizontalPadding the <code>int</code> value specifying the 
		 * horizontal padding
		 * @param verticalPadding the <code>int</code> value specifying the 
		 * vertical padding between the elements
		 * @param componentsPerLayoutRow the <code>int</code> value specifying the number
		 * of content components to be in each button's layout
		 * 
		 * @return the <code>Dimension</code> of the layed out content items
		 * 
		 * @see WmiPaletteContentPanel#layoutUniformContentItemSize
		 */
		protected Dimension layoutUniformContentItemSize(int horizontalPadding, int verticalPadding, int componentsPerLayoutRow) {
			// Computes a preferred size that spans the content width and is as tall as the lines
			// needed. With componentsPerLayoutRow 1, the ceiling division always gives one line,
			// so the height is buttonHeight + verticalPadding.
			Dimension cellSize;

		    int buttonCount = this.getComponentCount();
		    
		    if (buttonCount > 0) {
				cellSize = this.getComponent(0).getPreferredSize();
		    } else {
		    	cellSize = this.getDefaultPrototypeSize();
		    }
		    
		    int buttonWidth = cellSize.width;
		    int buttonHeight = cellSize.height;

		    // Fallback in case the initial component is not visible
		    if (buttonWidth < 1) {
		        buttonWidth = 32;
		    }

		    int componentWidth = buttonWidth + horizontalPadding;
		    int parentWidth = this.getContentWidth();

			// If the width is less than 1, the component is *not* realized so
			// we fallback to using some kind of width.
			if (parentWidth < 1) {
				parentWidth = 32; // not zero
		    }
			
			// We get at least one component per row
			int rowLength = Math.max(parentWidth / componentWidth, 1);

			// Ceiling division
			int linesToCover = componentsPerLayoutRow / rowLength;
			// With 1 component and a row length of 5, 1/5 is 0 and the remainder raises it to 1
			// line. Zero lines happen only when componentsPerLayoutRow is 0 or less.
			if (componentsPerLayoutRow % rowLength != 0) {
				linesToCover += 1;
			}

		    /* Height covers at least one line, otherwise defined by
		     * padding and number of lines required to cover */
		    int lineHeight;
			if (linesToCover < 1) {
				lineHeight = buttonHeight + verticalPadding;
			} else {
				lineHeight = (buttonHeight + verticalPadding) * linesToCover;
			}
		    
		    return new Dimension(parentWidth, lineHeight);

		}
		

		/**
		 * Rebuilds the buttons from results only when the width differs from the last rebuild,
		 * then lets the superclass lay them out.
		 */
		public void doLayout() {
			int width = this.getWidth();
			if (width != this.widthAtLastValidate) {
				this.removeAll();
				int sofar = 0;
				int columnSpace = WmiPaletteButtonUIFactory.DEFAULT_BUTTON_DIMENSION + WmiHandwritingPalette.this.columnPadding;
				int containerWidth = this.getContentWidth();
				// Everything fits when the width covers one column space per result. For instance,
				// with a column space of 30 and 10 results the panel needs 300 pixels.
				boolean fitWholeList = (containerWidth >= results.length * columnSpace);
				if (!fitWholeList) {
					// Leave room for the popup button with the remaining results
					containerWidth -= 60;
				}
				int i;
				for (i = 0; i < results.length; i++) {
					sofar += columnSpace;
					// Continuing that example at width 250, the reserve leaves 190. Six buttons
					// fit (180), the seventh would reach 210 and stops the loop with i = 6, and
					// the other 4 results go to the popup.
					if (fitWholeList || sofar <= containerWidth) {
						AbstractButton button = null;
						char character = results[i];
						
						// ASCII letters get the dedicated letter button. Every other character
						// gets a factory button that carries the "unicode-char" property read by
						// InsertActionListener, with its entity name as tooltip and name.
						if (('A' <= character) && (character <= 'Z') ||
							('a' <= character) && (character <= 'z')) {
								button = new WmiHandwritingPaletteAlphaButton(WmiHandwritingPalette.this, character);
						} else {
							button = WmiWorksheetPalette.buttonFactory.createButton(character, false);
							button.putClientProperty("unicode-char", Character.toString(results[i]));
							button.addActionListener(WmiHandwritingPalette.this.insertActionListener);
							String tipText = WmiMathEntityNameMapper.getEntityName(character);
							button.setToolTipText(tipText);
							button.setName(tipText);
						}

						// Add the contextual popup menu handler and
						// set the look 
						button.addMouseListener(WmiPaletteButtonPopupManager.createContextMenuInvocationListener(WmiHandwritingPalette.this));
						button.setOpaque(false);
						button.setEnabled(buttonsEnabled);
						WmiHandwritingPalette.this.removeFocus(button);
						this.add(button);
					} else {
						break;
					}
				}

				if (!fitWholeList) {
					// i is the index of the first result that was not given a button, so the popup
					// holds exactly the overflow.
					char remainingCharacters[] = new char[results.length - i];
					System.arraycopy(results, i, remainingCharacters, 0, remainingCharacters.length);
					JButton button = new WmiHandwritingPopupButton(WmiHandwritingPalette.this, WmiHandwritingPalette.this.moreResultsLabel, remainingCharacters);
					// The popup button is MORE_BUTTON_WIDTH wide and 26 pixels high.
					Dimension preferredSize = new Dimension(MORE_BUTTON_WIDTH, 26);
					button.setPreferredSize(preferredSize);
					button.setMinimumSize(preferredSize);
					Font buttonFont = button.getFont();
					buttonFont = WmiFontResolver.getSmallerFont(buttonFont);
					button.setFont(buttonFont);
					button.setEnabled(buttonsEnabled);
					this.add(button);
				}
				// Records the width so later layouts at the same width reuse the existing buttons.
				this.widthAtLastValidate = width;
			}
			super.doLayout();
		}
		

		/**
		 * Stores the state first so buttons built later in doLayout pick it up. Under the tree
		 * lock, it changes the existing buttons only when the first one's state differs, and then
		 * changes every component.
		 */
		public void setButtonsEnabled(boolean shouldEnable) {
			this.buttonsEnabled = shouldEnable;
			synchronized(getTreeLock()) {
				if (this.getComponentCount() > 0) { 
					if (shouldEnable != this.getComponent(0).isEnabled()) {
						for (int i = 0; i < this.getComponentCount(); i++) {
							this.getComponent(i).setEnabled(shouldEnable);
						}
					}
				}
			}
		}
	}
}
