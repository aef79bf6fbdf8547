/*
 * Builds a palette where the user sets a row and column count, with spinners or by dragging over a
 * 10x10 grid popup, picks a type, shape and data type, and then inserts a matrix or vector command
 * into the current document. configure fills shared static label and command tables from the
 * resource package, and populateButtonPanel then builds the widgets from them, so configure must
 * run first. Spinner changes decide the insert mode, which sets the button text, the icon and
 * whether shape applies. Pressing the insert button commits the spinners and calls insertMatrix.
 * insertMatrix builds the text through buildCommand, buildTemplate and buildOptionsString, and may
 * query the kernel for an unassigned placeholder name.
 */
package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.components.IconResources;
import com.tallezo.mathdoc.components.TransparentPanel;
import com.tallezo.mathdoc.platform.PlatformButtonUIFactory;
import com.tallezo.mathdoc.components.dockingtools.WmiItemConfigurationError;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.insert.WmiInsertMatrixCommand;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.platform.WmiComboBoxUIFactory;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.components.dockingtools.PaletteButtonFactory;
import com.tallezo.worksheet.connection.WmiWorksheetKernelAdapter;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Paint;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;
import java.text.ParseException;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The label and command tables and the icons are static and shared by every instance, while the
 * widgets, insertMode and tableSizeLimit belong to each palette.
 */
public class InsertMatrixPalette extends BasePalette {
	// Loaded once by loadResources.

	// matrixTypeLabels: The labels for the type combo box.
	// matrixTypeCommands: The command templates for the matrix types.
	// The two arrays are parallel.
	private static String[] matrixTypeLabels = null;
	/**
	 * As buildCommand reads them, entries may hold %r and %c for the row and column counts and %s
	 * for the options string, or be _CUSTOM_ to request a generated template.
	 */
	private static String[] matrixTypeCommands = null;

	// vectorTypeCommands: The command templates for the vector types.
	//
	// shapeLabels: The labels for the shape combo box.
	// shapeCommands: The shape option values.
	// shapeRanges: The placeholder offset ranges for each shape.
	//
	// dataTypeLabels: The labels for the data type combo box.
	// dataTypeCommands: The datatype option values.
	private static String[] vectorTypeCommands = null;
	/**
	 * vectorTypeCommands is indexed by the same typeCombo index as matrixTypeCommands and may hold
	 * %V for the constructor name and %d for the vector length.
	 */
	private static String[] shapeLabels = null;
	/**
	 * Each entry is {low, high}, and a cell (i, j) is inside the shape when i + low <= j <= i +
	 * high. For instance {0, 0} keeps only the diagonal. Entries are indexed by shapeCombo index.
	 */
	private static int[][] shapeRanges;
	/**
	 * The value _NO_SHAPE_ means no shape option is emitted.
	 */
	private static String[] shapeCommands = null;
	private static String[] dataTypeLabels = null;
	/**
	 * The value _NO_DATA_TYPE_ means no datatype option is emitted. Index 0 of the combo is also
	 * treated as unset by isDataTypeSet.
	 */
	private static String[] dataTypeCommands = null;

	// Constructor names, indexed by insert mode.
	private static final String[] modeNames = { "Matrix", "Vector[row]",
	    "Vector[column]" };

	/**
	 * Button texts indexed by insert mode. Unlike the other tables, this is rebuilt on every
	 * configure call.
	 */
	private static String[] insertLabels;

	// sizeLabelSize: The size of the label below the grid panel.
	//
	// previewSize: The size of the grid panel.
	private static final Dimension sizeLabelSize = new Dimension(200, 24);
	/**
	 * With the 10x10 grid this gives cells 40 pixels square.
	 */
	private static final Dimension PREVIEW_SIZE = new Dimension(400, 400);
	/**
	 * Text appended after "m x n" in the popup's size label, with a leading space.
	 */
	private static String dimensionLabel = null;
	/**
	 * Reassigned by each insertMatrix call from the view that holds this palette.
	 */
	private WmiMathDocumentView documentView;

	private JSpinner rowsSpinner;
	private JSpinner columnsSpinner;
	/**
	 * Only one of the two choose buttons is visible at a time; doLayout picks it from the palette
	 * width.
	 */
	private AbstractButton narrowChooseButton;
	private AbstractButton wideChooseButton;
	/**
	 * Holds gridPanel above sizeLabel. It is shown by ChooseButtonMouseHandler and hidden by
	 * PopupMouseHandler on release.
	 */
	private JPopupMenu dimensionPopup;
	private GridPanel gridPanel;
	private JLabel sizeLabel;
	private JComboBox typeCombo, shapeCombo, dataTypeCombo;

	/**
	 * Its text and icon follow insertMode, and its menu offers the other modes.
	 */
	private PopupMenuButton insertButton;
	/**
	 * Indexed by the mode constants, since item i is built from insertLabels[i].
	 */
	private JMenuItem[] insertMenuItems;

	// The mouse handler attached to the grid panel popup menu.
	private PopupMouseHandler popupMouseHandler;

	// Icons for each vector/matrix mode
	private static Icon matrixIcon = null;
	private static Icon rowVectorIcon = null;
	private static Icon columnVectorIcon = null;
    
	// The current insert mode; starts as -1 so that the first update always
	// takes effect.
	private int insertMode = -1;

	// Largest dimension for which an explicit template is built.  Updated
	// from the "rtablesize" view property.
	private int tableSizeLimit = 10;

	/**
	 * The three icons are always set together, so testing matrixIcon alone is enough to load them
	 * once.
	 */
	private static void loadIcons() {
		if (matrixIcon == null) {
			String matrixIconFile = "com/tallezo/worksheet/controller/view/palettes/resources/matrix.gif";
			matrixIcon = IconResources.loadIcon(matrixIconFile);
			String rowVectorIconFile = "com/tallezo/worksheet/controller/view/palettes/resources/row_vector.gif";
			rowVectorIcon = IconResources.loadIcon(rowVectorIconFile);
			String columnVectorIconFile = "com/tallezo/worksheet/controller/view/palettes/resources/column_vector.gif";
			columnVectorIcon = IconResources.loadIcon(columnVectorIconFile);
		}
	}

	public InsertMatrixPalette(String id, String label,
	    WmiWorksheetPaletteManager controller) {
		super(id, label, controller);
	}

    /**
     * insertButton stays null until initComponents runs, so the guard lets this be called earlier.
     * A type of 0 disables inserting.
     */
    public void selectDocumentItem(int type) {

        if (insertButton != null) {

            insertButton.setEnabled(type != 0);

        }

        super.selectDocumentItem(type);

    }

	/**
	 * Each button gets its own handler bound to it, so the popup opens below whichever button was
	 * pressed.
	 */
	private JButton createChooseButton() {
		WmiResourcePackage rosetta = getConfiguration();
		String s = rosetta.getStringForKey("Choose.button.label");
		JButton result = new JButton(s);
		s = rosetta.getStringForKey("Choose.button.tooltip");
		result.setToolTipText(s);
		ChooseButtonMouseHandler mouseHandler = new ChooseButtonMouseHandler(
		    result);
		result.addMouseListener(mouseHandler);
		result.addMouseMotionListener(mouseHandler);
		result.setUI(PlatformButtonUIFactory.create());
		return result;
	}

	/**
	 * Spinners start at 2 and accept 1 to 1000. This reads matrixTypeLabels, dataTypeLabels and
	 * insertLabels, which configure must have filled. shapeCombo is built later in
	 * populateButtonPanel.
	 */
	private void initComponents() {
		SizeChangeListener listener = new SizeChangeListener();
		// One listener serves both spinners, so a change to either re-derives the insert mode.
		rowsSpinner = new JSpinner(new SpinnerNumberModel(2, 1, 1000, 1));
		rowsSpinner.addChangeListener(listener);
		columnsSpinner = new JSpinner(new SpinnerNumberModel(2, 1, 1000, 1));
		columnsSpinner.addChangeListener(listener);
		wideChooseButton = createChooseButton();
		narrowChooseButton = createChooseButton();
		typeCombo = new JComboBox(matrixTypeLabels);
		dataTypeCombo = new JComboBox(dataTypeLabels);
		CommitListener commitListener = new CommitListener();
		loadIcons();
		insertButton = new PopupMenuButton("");
		getPaletteController().installDragGestureListener(insertButton);
		PaletteButtonFactory.markEnabledOnInput(insertButton);
		insertMenuItems = new JMenuItem[insertLabels.length];
		for (int i = 0; i < insertLabels.length; i++) {
			// ModeItemListener(i) works only because item i matches mode constant i.
			insertMenuItems[i] = insertButton.addMenuItem(insertLabels[i],
			    new ModeItemListener(i));
		}
		// A click on the button body, as opposed to its menu, commits the spinners and inserts.
		insertButton.addActionListener(commitListener);
		insertButton.setUI(PlatformButtonUIFactory.create());

			// Unlike applySmallFont, this shrinks the font on every platform.
			insertButton.setFont(insertButton.getFont().deriveFont(10f));

	}

	protected boolean shouldShowPreview() {

		return true;
	}

	private void applySmallFont(JComponent c) {
		if (RuntimePlatform.isMac()) {
			c.setFont(c.getFont().deriveFont(10f));
		}
	}

	/**
	 * This creates and lays out all widgets. It must finish before updateInsertMode runs, because
	 * that method reads shapeCombo, which is created here.
	 */
	protected void populateButtonPanel() {
		initComponents();
		WmiResourcePackage rosetta = getConfiguration();

		mouseListener = WmiPalettePopupManager.createContextMenuInvocationListener(this);
		addMouseListenerRecursive(this);
		// This must come before the choose buttons can be pressed, since their handlers use
		// gridPanel, sizeLabel and popupMouseHandler.
		initPopup();

		JPanel panel = new TransparentPanel();
		GridBagLayout gbag = new GridBagLayout();
		panel.setLayout(gbag);
		panel.setBorder(BorderFactory.createEmptyBorder(4, 0, 4, 0));
		panel.addMouseListener(new PopupOpenListener());
		
		// Since we are adding the components in a particular order, a
		// single gridbag constraint should suffice here.
		//
		// Rows label
		GridBagConstraints gbag_cons = new GridBagConstraints();
		gbag_cons.gridx = 0;
		gbag_cons.gridy = 0;
		gbag_cons.anchor = GridBagConstraints.EAST;
		gbag_cons.fill = GridBagConstraints.NONE;
		gbag_cons.insets = new Insets(4, 4, 0, 0);
		String label = rosetta.getStringForKey("Rows.label");
		JLabel comp = new JLabel(label);
		applySmallFont(comp);
		panel.add(comp, gbag_cons);

		// Columns label
		gbag_cons.gridy++;
		label = rosetta.getStringForKey("Columns.label");
		comp = new JLabel(label);
		applySmallFont(comp);
		panel.add(comp, gbag_cons);

		// Rows and columns spinners
		gbag_cons.gridx = 1;
		gbag_cons.gridy = 0;
		gbag_cons.anchor = GridBagConstraints.WEST;
		gbag_cons.fill = GridBagConstraints.HORIZONTAL;
		gbag_cons.weightx = 1.0;
		applySmallFont(rowsSpinner);
		panel.add(rowsSpinner, gbag_cons);
		gbag_cons.gridy++;
		applySmallFont(columnsSpinner);
		panel.add(columnsSpinner, gbag_cons);

		// Choose button beside the spinners (wide layout)
		gbag_cons.gridx = 2;
		gbag_cons.gridy = 0;
		gbag_cons.anchor = GridBagConstraints.CENTER;
		gbag_cons.fill = GridBagConstraints.NONE;
		gbag_cons.weightx = 0;
		gbag_cons.gridheight = 2;
		applySmallFont(wideChooseButton);
		panel.add(wideChooseButton, gbag_cons);

		// Choose button below the spinners (narrow layout)
		gbag_cons.gridx = 1;
		gbag_cons.gridy = 2;
		gbag_cons.anchor = GridBagConstraints.WEST;
		gbag_cons.fill = GridBagConstraints.NONE;
		gbag_cons.gridwidth = 2;
		gbag_cons.gridheight = 1;
		applySmallFont(narrowChooseButton);
		panel.add(narrowChooseButton, gbag_cons);

		// Types + (combo box)
		label = rosetta.getStringForKey("Types.label");
		comp = new JLabel(label);
		applySmallFont(comp);
		gbag_cons.gridx = 0;
		// The row is set explicitly because row 2 is taken by the narrow choose button.
		gbag_cons.gridy = 3;
		gbag_cons.gridwidth = 1;
		gbag_cons.gridheight = 1;
		gbag_cons.anchor = GridBagConstraints.EAST;
		gbag_cons.fill = GridBagConstraints.NONE;
		gbag_cons.weightx = 0;
		gbag_cons.insets = new Insets(4, 4, 0, 0);
		panel.add(comp, gbag_cons);

		gbag_cons.gridx++;
		gbag_cons.gridwidth = 2;
		gbag_cons.fill = GridBagConstraints.HORIZONTAL;
		gbag_cons.anchor = GridBagConstraints.WEST;
		gbag_cons.weightx = 1.0;
		applySmallFont(typeCombo);
		typeCombo.setUI(WmiComboBoxUIFactory.createUI(1));
		panel.add(typeCombo, gbag_cons);

		// Shapes + (combo box)
		label = rosetta.getStringForKey("Shapes.label");
		comp = new JLabel(label);
		applySmallFont(comp);
		gbag_cons.gridx = 0;
		gbag_cons.gridy++;
		gbag_cons.gridwidth = 1;
		gbag_cons.anchor = GridBagConstraints.EAST;
		gbag_cons.fill = GridBagConstraints.NONE;
		gbag_cons.weightx = 0;
		panel.add(comp, gbag_cons);

		gbag_cons.gridx++;
		shapeCombo = new JComboBox(shapeLabels);
		applySmallFont(shapeCombo);
		shapeCombo.setUI(WmiComboBoxUIFactory.createUI(1));
		gbag_cons.gridwidth = 2;
		gbag_cons.fill = GridBagConstraints.HORIZONTAL;
		gbag_cons.anchor = GridBagConstraints.WEST;
		gbag_cons.weightx = 1.0;
		panel.add(shapeCombo, gbag_cons);

		// Data type + (combo box)
		label = rosetta.getStringForKey("DataType.label");
		comp = new JLabel(label);
		applySmallFont(comp);
		gbag_cons.gridx = 0;
		gbag_cons.gridy++;
		gbag_cons.gridwidth = 1;
		gbag_cons.anchor = GridBagConstraints.EAST;
		gbag_cons.fill = GridBagConstraints.NONE;
		gbag_cons.weightx = 0;
		panel.add(comp, gbag_cons);

		gbag_cons.gridx++;
		applySmallFont(dataTypeCombo);
		gbag_cons.gridwidth = 2;
		gbag_cons.fill = GridBagConstraints.HORIZONTAL;
		gbag_cons.anchor = GridBagConstraints.WEST;
		gbag_cons.weightx = 1.0;
		dataTypeCombo.setUI(WmiComboBoxUIFactory.createUI(1));
		panel.add(dataTypeCombo, gbag_cons);

		// Insert button
		gbag_cons.gridx = 0;
		gbag_cons.gridy++;
		gbag_cons.gridwidth = 3;
		gbag_cons.fill = GridBagConstraints.BOTH;
		gbag_cons.anchor = GridBagConstraints.WEST;
		gbag_cons.weightx = 1.0;
		panel.add(insertButton, gbag_cons);

		setOpacity(panel);
		setContent(panel);
		disableFocus(panel);
		// Keep the insert mode and the button synchronized
		updateInsertMode(MATRIX_MODE);
		// The default 2x2 size allows no vector mode, so the menu arrow starts hidden;
		// SizeChangeListener shows it when a dimension is 1.
		insertButton.setArrowVisible(false);
	}

	/**
	 * The null check covers layouts that happen before initComponents. Below 200 pixels the narrow
	 * button under the spinners is shown instead of the wide one.
	 */
	public void doLayout() {
		if (wideChooseButton != null && narrowChooseButton != null) {
			if (getWidth() < 200) {
				wideChooseButton.setVisible(false);
				narrowChooseButton.setVisible(true);
			} else {
				wideChooseButton.setVisible(true);
				narrowChooseButton.setVisible(false);
			}
		}
		super.doLayout();
 	}
 	
 	/**
 	 * Repeated calls with the same mode do nothing. Vector modes disable shapeCombo, matching
 	 * buildOptionsString, which drops the shape outside matrix mode. mode must be 0 to 2 because
 	 * it indexes insertLabels.
 	 */
 	private void updateInsertMode(int mode) {
		if (mode != insertMode) {
			insertMode = mode;
			Icon btnIcon = null;
			
			switch (insertMode) {
			case MATRIX_MODE:
				shapeCombo.setEnabled(true);
				btnIcon = matrixIcon;
				break;
			case ROW_VECTOR_MODE:
				shapeCombo.setEnabled(false);
				btnIcon = rowVectorIcon;
				break;
			case COLUMN_VECTOR_MODE:
				shapeCombo.setEnabled(false);
				btnIcon = columnVectorIcon;
				break;
			}
			
			insertButton.setText(insertLabels[mode]);
			insertButton.setIcon(btnIcon);
			insertButton.invalidate();
			insertButton.validate();
			repaint();
		}
	}
 
	/**
	 * The handler is kept in a field because ChooseButtonMouseHandler forwards the button's drag
	 * and release events to it.
	 */
	private void initPopup() {
		dimensionPopup = new JPopupMenu();
		gridPanel = new GridPanel();
		this.popupMouseHandler = new PopupMouseHandler();
		gridPanel.addMouseListener(popupMouseHandler);
		gridPanel.addMouseMotionListener(popupMouseHandler);
		dimensionPopup.add(gridPanel);
		sizeLabel = new JLabel();
		sizeLabel.setHorizontalTextPosition(SwingConstants.CENTER);
		sizeLabel.setSize(sizeLabelSize);
		sizeLabel.setPreferredSize(sizeLabelSize);
		dimensionPopup.add(sizeLabel);
	}

	/**
	 * Spinners are skipped, so they keep their normal focus behavior and can still be typed into.
	 */
	protected void disableFocus(JComponent component) {
		if (!(component instanceof JSpinner)) {
			super.disableFocus(component);
		}
	}

	/**
	 * The four tables load only while matrixTypeLabels is null, so once per run, while
	 * insertLabels and shapeRanges are rebuilt on every call. Vector type labels are discarded,
	 * since typeCombo shows the matrix labels for both modes.
	 */
	public void configure() throws WmiItemConfigurationError {
		String[][] tmpArray;

		super.configure();
		WmiResourcePackage rosetta = getConfiguration();
		if (matrixTypeLabels == null) {
			tmpArray = loadTypeTable("matrix.types");
			matrixTypeLabels = tmpArray[0];
			matrixTypeCommands = tmpArray[1];

			tmpArray = loadTypeTable("vector.types");
			vectorTypeCommands = tmpArray[1];

			tmpArray = loadTypeTable("matrix.shapes");
			shapeLabels = tmpArray[0];
			shapeCommands = tmpArray[1];

			tmpArray = loadTypeTable("matrix.datatypes");
			dataTypeLabels = tmpArray[0];
			dataTypeCommands = tmpArray[1];
		}
		insertLabels = new String [3];
		insertLabels[0] = rosetta.getStringForKey("Insert.matrix.label");
		insertLabels[1] = rosetta.getStringForKey("Insert.vector.row.label");
		insertLabels[2] = rosetta.getStringForKey("Insert.vector.column.label");
		
		// The shape ranges are stored as pairs of offsets.
		String rangeStr = rosetta.getStringForKey("matrix.shapes.placeholder.ranges");
		// This expects an even count of whitespace-separated integers; for example "0 0 -1 1"
		// gives {0, 0} and {-1, 1}. Integer.parseInt throws NumberFormatException on a non-numeric
		// token.
		String[] ranges = rangeStr.split("\\s+");
		shapeRanges = new int[ranges.length / 2][];
		for (int i = 0; i < ranges.length; i = i + 2) {
			shapeRanges[i / 2] = new int[2];
			shapeRanges[i / 2][0] = Integer.parseInt(ranges[i]);
			shapeRanges[i / 2][1] = Integer.parseInt(ranges[i + 1]);
		}

		if (dimensionLabel == null) {
			String label = rosetta.getStringForKey("DimChooser.label");
			dimensionLabel = new StringBuffer().append(" ").append(label).toString();
		}
	}

	/**
	 * The value under key lists ids separated by spaces. Each id X contributes the strings under
	 * X.label and X.command. Row 0 holds labels and row 1 commands, both of the same length.
	 */
	private String[][] loadTypeTable(String key) {
		WmiResourcePackage rosetta = getConfiguration();

		String str = rosetta.getStringForKey(key);
		String[] typeArray = str.split(" ");
		String[][] labelAndCommands = new String[2][];
		labelAndCommands[0] = new String[typeArray.length];
		labelAndCommands[1] = new String[typeArray.length];
		for (int i = 0; i < typeArray.length; i++) {
			String commonKey = typeArray[i];
			String labelKey = new StringBuffer().append(commonKey)
			    .append(".label").toString();
			str = rosetta.getStringForKey(labelKey);
			labelAndCommands[0][i] = str;

			String commandKey = new StringBuffer().append(commonKey)
			    .append(".command").toString();
			str = rosetta.getStringForKey(commandKey);
			labelAndCommands[1][i] = str;
		}
		return labelAndCommands;
	}

	/**
	 * Inserts only for marker states 1 and 2. State 1 passes the command to insertMapleInput, and
	 * state 2 on a worksheet model goes through WmiInsertMatrixCommand. Any other state inserts
	 * nothing, but the write lock is still taken and released.
	 */
	private void insertMatrix() {
		WmiModel model = null;
		documentView = WmiPaletteContentInsertionController.componentToView(this).getDocumentView();
		model = this.documentView.getModel();

		try {
			// Released in the finally block, so a read or write access failure still unlocks the
			// model.
			WmiModelLock.writeLock(model, true);
			int insertionMode = WmiPaletteContentInsertionController.getMarkerState(this.documentView);
			int rowCount = readRowCount();
			int columnCount = readColumnCount();
			// State 2 builds the command with embeddedInTag set, which drops the %...? markers
			// around template cells and wraps the result in the mode's constructor.
			String command = buildCommand(rowCount, columnCount, insertionMode == 2);

			if (insertionMode == 1) {
				WmiPaletteContentInsertionController.insertMapleInput(this.documentView, command);
			} else if (model instanceof WmiWorksheetModel && insertionMode == 2) {
				// Switch to math entry mode unless the caret is already in math.
				WmiPositionMarker position = this.documentView.getPositionMarker();
				if (position != null) {
					WmiView view = position.getView();
					if (view != null && view.getModel() != null) {
						Object parent = view.getModel();
						if (!(parent instanceof WmiMathModel)) {
							// Entry mode is switched before inserting so the result lands in math
							// when the caret is outside a math model.
							WmiCommand.invokeCommand("Edit.EntryMode.Math");
						}
					}
				}

	            WmiInsertMatrixCommand insertMatrix = WmiInsertMatrixCommand.DEFAULT_MATRIX_INSERTER;
	            final WmiWorksheetModel worksheetModel = (WmiWorksheetModel) model;
	            insertMatrix.insert(this.documentView, command, this.isDataTypeSet(), worksheetModel.getKernelID(), worksheetModel.getKernelListener());
			}
		} catch (final WmiNoReadAccessException nra) {
			ExceptionDialog.report(nra);
		} catch (final WmiNoWriteAccessException nwa) {
			ExceptionDialog.report(nwa);
		} finally {
			WmiModelLock.writeUnlock(model);
		}
	}

 	// Builds the shape and datatype options for the command.
 	private String buildOptionsString() {
		// Example with shape command "S" and datatype command "D" in matrix mode: "shape=S,
		// datatype=D" becomes ", outputoptions=[shape=S, datatype=D]" for a template type, or ",
		// shape=S, datatype=D" for _CUSTOM_. The result is empty when both are unset.
		int shapeIndex = this.shapeCombo.getSelectedIndex();
		int dataTypeIndex = this.dataTypeCombo.getSelectedIndex();
		String shapeStr = InsertMatrixPalette.shapeCommands[shapeIndex];
		String datatypeStr = InsertMatrixPalette.dataTypeCommands[dataTypeIndex];
		StringBuffer newFlags = new StringBuffer();
		// The shape is only emitted in matrix mode.
		if (!shapeStr.equals("_NO_SHAPE_") && insertMode == MATRIX_MODE) {
			newFlags.append("shape=");
			newFlags.append(shapeStr);
		}
		if (!datatypeStr.equals("_NO_DATA_TYPE_")) {
			if (newFlags.length() > 0) {
				newFlags.append(", ");
			}
			newFlags.append("datatype=");
			newFlags.append(datatypeStr);
		}
		if (newFlags.length() > 0) {
			int typeIndex = this.typeCombo.getSelectedIndex();
			// The matrix table is checked even in vector mode, since both modes share the
			// typeCombo index.
			if (!matrixTypeCommands[typeIndex].equals("_CUSTOM_")) {
				newFlags.insert(0, ", outputoptions=[");
				newFlags.append("]");
			} else {  // For "_CUSTOM_" case
				newFlags.insert(0, ", ");
			}
		}
		
		return newFlags.toString();
 	}
 	
 	/**
 	 * For a hypothetical template "Matrix(%r, %c%s)" with 3 rows, 4 columns and no options, the
 	 * result is "Matrix(3, 4);". In vector mode %V becomes the constructor name and %d the column
 	 * count for a row vector or the row count for a column vector. _CUSTOM_ defers to
 	 * buildTemplate.
 	 */
 	private String buildCommand(int m, int n, boolean embeddedInTag) {
 		int typeIndex = this.typeCombo.getSelectedIndex();
		String cmd;
		String result;
		if (insertMode == MATRIX_MODE) {
			cmd = matrixTypeCommands[typeIndex];
		} else {
			cmd = vectorTypeCommands[typeIndex];
		}
		if (cmd.equals("_CUSTOM_")) {
			result = buildTemplate(m, n, embeddedInTag);
		} else {
			if (insertMode == MATRIX_MODE) {
				result = cmd.replaceAll("%r", Integer.toString(m)).replaceAll("%c", Integer.toString(n));
			} else {
				result = cmd.replaceAll("%V", currentTypeName()).replaceAll(
						"%d", (insertMode == ROW_VECTOR_MODE)
								? Integer.toString(n)
								: Integer.toString(m));
			}

			String newFlags = this.buildOptionsString();
			result = result.replaceAll("%s", newFlags);
		}
		// For example, in matrix mode "X" becomes "Matrix(X)". A semicolon is then always
		// appended.
		if (embeddedInTag) {
			if (insertMode == MATRIX_MODE) {
				result = new StringBuffer().append("Matrix(").append(result).append(")").toString();
			} else if (insertMode == ROW_VECTOR_MODE) {
				result = new StringBuffer().append("Vector[row](").append(result)
						.append(")").toString();
			} else {
				result = new StringBuffer().append("Vector[column](").append(result)
						.append(")").toString();
			}
		}
		
		result = new StringBuffer().append(result).append(";").toString();
		return result;
	}

	/**
	 * When either count exceeds tableSizeLimit, only sizes are written, such as "Matrix(12, 3" or
	 * "Vector[row](12". Otherwise every cell is listed. nextUnusedName runs in both branches, so
	 * the kernel is queried even when no names are used.
	 */
	private String buildTemplate(int m, int n, boolean embeddedInTag) {
		String unusedName = nextUnusedName('m');
		StringBuffer result = new StringBuffer();
		String newFlags = this.buildOptionsString();
		String vectorMode = currentTypeName();
		result.append(vectorMode);
		result.append('(');

		if (m > tableSizeLimit || n > tableSizeLimit) {
			if (insertMode != ROW_VECTOR_MODE) {
				result.append(m);
			}
			if (insertMode == MATRIX_MODE) {
				result.append(", ");
			}
			if (insertMode != COLUMN_VECTOR_MODE) {
				result.append(n);
			}
		} else {
			// Continuation rows are indented by the constructor name length plus 2 for "(" and
			// "[", so they line up under the first row.
			char[] indenting = new char[vectorMode.length() + 2];
			Arrays.fill(indenting, ' ');
			result.append('[');
			
			// Traced for a 2x2 matrix with no data type, not embedded and name m: "Matrix([[
			// %m[1,1]? , %m[1,2]? ],\r        [ %m[2,1]? , %m[2,2]? ]])". Vector modes omit the
			// inner brackets, and rows are separated by ",\r".
			for (int i = 1; i <= m; i++) {
				if (i > 1) {
					result.append(indenting);
				}
				if (insertMode == MATRIX_MODE) {
					result.append('[');	
				}
				
				for (int j = 1; j <= n; j++) {
					result.append(' ');
					// Vector cells skip the shape test. Matrix cells outside the shape become a
					// literal 0.
					if (insertMode != MATRIX_MODE || this.isInShape(i, j)) {
						if (!embeddedInTag) {
							result.append('%');
						}
						// With a data type set, every cell is a literal 1 instead of an indexed
						// name.
						if (isDataTypeSet()) {
							result.append('1');
						} else {
							result.append(unusedName + "[");
							result.append(i);
							result.append(',');
							result.append(j);
							result.append(']');
						}
						if (!embeddedInTag) {
							result.append('?');
						}
					} else {
						result.append('0');
					}
					
					if (j < n) {
					    result.append(" ,");
					}
				}
				result.append(' ');
				if (insertMode == MATRIX_MODE) {
					result.append(']');
				}
				
				if( i < m ) {
				    result.append(",\r");
				}
			}
			result.append(']');
		}

		if (newFlags.length() > 0) {
			result.append(newFlags);
		}
		result.append(')');
		return result.toString();
	}

	// Asks the kernel for candidate names until one is not assigned.
	private String nextUnusedName(char baseName) {
		// Candidates run m, n, ..., z, a, ..., l. After l the length grows, giving mm, nn and so
		// on, with each candidate one letter repeated len times. Each query blocks until the
		// kernel answers.
		String test = String.valueOf(baseName);
		int len = 1;
		char last = baseName;
		boolean notDone = true;
		final WmiWorksheetModel worksheetModel = (WmiWorksheetModel) WmiPaletteContentInsertionController.componentToView(this).getModel().getDocument();
		final int id = worksheetModel.getKernelID();
		final WmiWorksheetKernelAdapter connection = worksheetModel.getKernelListener();
		BlockingEvaluation task = null;
		// The loop continues only while the kernel answers with an expression sequence whose body
		// is the true symbol. Each pass submits one assigned() query and waits for its result.
		while (notDone) {
			final StringBuffer functionCall = new StringBuffer("assigned(");
			functionCall.append(test);
			functionCall.append(");");

			task = new BlockingEvaluation(id, connection) {
				final private String text = functionCall.toString();

				protected String getCommand() {
					return this.text;
				}

				protected void update() {
				}
			};
			task.process();
			Object result = task.getResult();
			// Any answer that is not an expression sequence Dag ends the search and keeps the
			// current candidate.
			notDone = false;
			if (result instanceof Dag) {
				Dag resultDag = (Dag) result;
				if (DagUtil.isExpSeq(resultDag)) {
					Dag bodyDag = DagUtil.unwrapExpSeq(resultDag);
					if (!DagUtil.isTrue(bodyDag)) {
						notDone = false;
					} else {
						notDone = true;
						if (last == 'z') {
							last = 'a';
						} else if (last == baseName - 1) {
							len++;
							last++;
						} else {
							last++;
						}
						test = String.valueOf(last);
						for (int i = 1; i < len; i++) {
							StringBuffer buffer = new StringBuffer(test);
							buffer.append(last);
							test = buffer.toString();
						}
					}
				}
			}
		}
		return test;
	}

	/**
	 * insertMode must be 0 to 2 here, so this is only valid after updateInsertMode has run once.
	 */
	private String currentTypeName() {
        return InsertMatrixPalette.modeNames[insertMode];
	}

	/**
	 * This reads the model's value, not any text still being edited; CommitListener commits edits
	 * before inserting.
	 */
	private int readRowCount() {
		SpinnerNumberModel model = (SpinnerNumberModel) this.rowsSpinner.getModel();
		Number n = model.getNumber();
		return n.intValue();
	}

	private int readColumnCount() {
		SpinnerNumberModel model = (SpinnerNumberModel) this.columnsSpinner.getModel();
		Number n = model.getNumber();
		return n.intValue();
	}

	/**
	 * A missing property, or one that is not a Number, keeps the previous limit, which starts at
	 * 10.
	 */
	private void readTableSizeLimit() {
		Object prop = this.getViewProperty("rtablesize");
		if (prop instanceof Number) {
			tableSizeLimit = ((Number) prop).intValue();
		}
	}

	/**
	 * This tests whether the first type entry is selected, independent of insertMode.
	 */
	private boolean isMatrixMode() {
		return (this.typeCombo.getSelectedIndex() == 0);
	}

	private boolean isDataTypeSet() {
		return this.dataTypeCombo.getSelectedIndex() != 0;
	}

	/**
	 * For example, offsets {0, 2} put columns 2 to 4 of row 2 inside the shape. The shape index
	 * must also be valid in shapeRanges, so the range pairs must match the shape list in order and
	 * count.
	 */
	private boolean isInShape(int row, int column) {
		boolean result = false;
		int shapeIndex = this.shapeCombo.getSelectedIndex();
		int[] offsets = InsertMatrixPalette.shapeRanges[shapeIndex];
		result = (column >= (row + offsets[0]) && column <= (row + offsets[1]));
		return result;
	}

	// Insert modes
	private static final int MATRIX_MODE = 0;
	/**
	 * The mode values also index modeNames, insertLabels and insertMenuItems, so they must stay 0,
	 * 1 and 2 in this order.
	 */
	private static final int ROW_VECTOR_MODE = 1;
	private static final int COLUMN_VECTOR_MODE = 2;

	
	/**
	 * A press opens the popup preloaded with the spinner values. Later drag and release events
	 * still arrive at the button, so they are translated into popup coordinates and forwarded to
	 * popupMouseHandler.
	 */
	private class ChooseButtonMouseHandler extends MouseAdapter implements
	    MouseMotionListener {
		private JButton button;

		public ChooseButtonMouseHandler(JButton button) {
			this.button = button;
		}

		public void mouseReleased(MouseEvent e) {
			if (dimensionPopup != null && dimensionPopup.isVisible()) {
				translateToPopup(e);
				// Forwarding the release hides the popup; by then the spinners already hold the
				// selection.
				popupMouseHandler.mouseReleased(e);
			}
		}
		
		public void mouseDragged(MouseEvent e) {
			forwardToPopup(e);
		}
		
		public void mouseMoved(MouseEvent e) {
			forwardToPopup(e);
		}
		
		private void forwardToPopup(MouseEvent e) {
			if (dimensionPopup != null && dimensionPopup.isVisible()) {
				translateToPopup(e);
				popupMouseHandler.updateFromMouse(e);
			}
		}
		
		public void mousePressed(MouseEvent e) {
			if (dimensionPopup != null && !dimensionPopup.isVisible()) {
				int rows = InsertMatrixPalette.this.readRowCount();
				int columns = InsertMatrixPalette.this.readColumnCount();
				gridPanel.setSelection(rows, columns);
				gridPanel.updateScale();
				// The popup is placed just below the button's bottom-left corner.
				dimensionPopup.show(this.button, 0, this.button.getHeight());
				gridPanel.requestFocusInWindow();
			}
		}
		
		// Translates the event from button coordinates to popup coordinates.
		private void translateToPopup(MouseEvent e) {
			// The offset is the difference of the two screen origins. A button at screen y 50 and
			// a popup at y 80 give an offset of -30, so y 40 on the button becomes y 10 in the
			// popup.
			Point popupPoint = dimensionPopup.getLocationOnScreen();
			Point panelPoint = button.getLocationOnScreen();
			int xOffset = panelPoint.x - popupPoint.x;
			int yOffset = panelPoint.y - popupPoint.y;
			e.translatePoint(xOffset, yOffset);
		}
	}

	// Switches the insert mode when a popup menu item is chosen.
	private class ModeItemListener implements ActionListener {
		private final int mode;
		ModeItemListener(int mode) {
			this.mode = mode;
		}
		public void actionPerformed(ActionEvent actionEvent) {
			updateInsertMode(mode);
		}
	}

	// Keeps the insert menu items and the insert mode in step with the
	// spinner values.
	private class SizeChangeListener implements ChangeListener {
		/**
		 * Matrix mode is always allowed, and each vector mode only when its dimension is 1.
		 * Columns are tested first, so a 1x1 size picks column vector. The arrow appears only when
		 * a choice exists.
		 */
		public void stateChanged(ChangeEvent changeEvent) {
			int rows = readRowCount();
			int columns = readColumnCount();
			
			insertMenuItems[MATRIX_MODE].setEnabled(true);
			insertMenuItems[ROW_VECTOR_MODE].setEnabled(rows == 1);
			insertMenuItems[COLUMN_VECTOR_MODE].setEnabled(columns == 1);
			
			if (columns == 1) {
				updateInsertMode(COLUMN_VECTOR_MODE);
			} else if (rows == 1) {
				updateInsertMode(ROW_VECTOR_MODE);
			} else {
				updateInsertMode(MATRIX_MODE);
			}
			insertButton.setArrowVisible(rows == 1 || columns == 1);
		}
	}
	
	private class CommitListener implements ActionListener {
		/**
		 * Typed spinner text is committed before reading. On a parse failure both spinners go back
		 * to their earlier values, and insertion still proceeds.
		 */
		public void actionPerformed(ActionEvent actionEvent) {
			Object oldRowValue = rowsSpinner.getValue();
			Object oldColumnValue = columnsSpinner.getValue();
			try {
				rowsSpinner.commitEdit();
				columnsSpinner.commitEdit();
			} catch (ParseException parseException) {
				// The value could not be parsed.  Just revert back to whatever
				// the value was before.
				rowsSpinner.setValue(oldRowValue);
				columnsSpinner.setValue(oldColumnValue);
			}
			insertMatrix();
		}
	}

 	// The grid shown in the dimension popup.
	private class GridPanel extends JPanel {
		private int gridRows = 0;
		private int gridColumns = 0;
		private int selectedRows = 1;
		private int selectedColumns = 1;
		private int scale = 1;
		// Gradient image drawn in each selected cell, cached per scale and size.
		private Image cachedImage;
		private int cachedScale = 1;

		{
			// The grid is composed of 10x10 boxes.
			gridRows = 10;
			gridColumns = 10;
			this.setSize(PREVIEW_SIZE);
			this.setPreferredSize(PREVIEW_SIZE);
		}

		/**
		 * For example, the third cell at scale 10 selects 30.
		 */
		public void selectScaled(int m, int n) {
			this.setSelection(m * scale, n * scale);
		}

		public void setSelection(int m, int n) {
			SpinnerNumberModel rowsModel = (SpinnerNumberModel) rowsSpinner.getModel();
			int maxValue = ((Number) rowsModel.getMaximum()).intValue();
			// Both counts are clamped with the rows spinner's maximum.
			int i = Math.min(maxValue, Math.max(1, m));
			int j = Math.min(maxValue, Math.max(1, n));
			this.selectedRows = i;
			this.selectedColumns = j;
		    sizeLabel.setText(new StringBuffer().append(Integer.toString(i)).append
		    ( " x " ).append(Integer.toString(j)).append(dimensionLabel).toString());
			this.repaint();
		}

		public int getSelectedColumns() {
			return this.selectedColumns;
		}

		public int getSelectedRows() {
			return this.selectedRows;
		}

		public int getGridColumns() {
			return this.gridColumns;
		}

		public int getGridRows() {
			return this.gridRows;
		}

		/**
		 * Picks the smallest scale at which the selection fits in 10 cells; for example, 25x8
		 * gives 10.
		 */
		public void updateScale() {
			if (selectedRows <= 10 && selectedColumns <= 10) {
				scale = 1;
			} else if (selectedRows <= 100 && selectedColumns <= 100) {
				scale = 10;
			} else {
				scale = 100;
			}
		}

		// Picks the scale from the modifier keys and copies the selection
		// into the spinners.
		public void updateScaleFromModifiers(InputEvent e) {
			int factor = 1;

			if (e != null) {
				if (e.isAltDown() || e.isShiftDown()) {
					factor = 10;
				} else if (e.isMetaDown() || e.isControlDown()) {
					factor = 100;
				}
			}
			this.scale = factor;
			this.syncSpinners();
		}

		/**
		 * Setting the spinner values fires SizeChangeListener, so the insert mode follows the
		 * grid.
		 */
		private void syncSpinners() {
			int selectedRows = gridPanel.getSelectedRows();
			int selectedColumns = gridPanel.getSelectedColumns();
			SpinnerNumberModel rowsModel = (SpinnerNumberModel) rowsSpinner.getModel();
			SpinnerNumberModel columnsModel = (SpinnerNumberModel) columnsSpinner.getModel();
			rowsModel.setValue(new Integer(selectedRows));
			columnsModel.setValue(new Integer(selectedColumns));
		}

		/**
		 * Cell sizes use integer division. At 400 pixels, cells are 40 pixels and the inner image
		 * is 36, leaving a 2 pixel margin on each side.
		 */
		protected void paintComponent(Graphics g) {
			super.paintComponent(g);
			int cellWidth = getWidth() / gridColumns;
			int cellHeight = getHeight() / gridRows;

			// The icon image leaves margins inside each cell.
			int iconWidth = cellWidth - 4;
			int iconHeight = cellHeight - 4;

			// The gradient image is rebuilt only when the scale or the cell size changes. It is
			// blue at scale 1, green at 10 and red otherwise.
			if (cachedImage == null || cachedScale != scale
			    || cachedImage.getWidth(null) != iconWidth
			    || cachedImage.getHeight(null) != iconHeight) {
				BufferedImage iconImage = new BufferedImage(iconWidth,
				    iconHeight, BufferedImage.TYPE_INT_ARGB);
				Graphics2D imageG = iconImage.createGraphics();

				switch (scale) {
				case 1:
					imageG.setColor(Color.BLUE);
					break;
				case 10:
					imageG.setColor(Color.GREEN);
					break;
				default:
					imageG.setColor(Color.RED);
				}
				Paint tmpPaint = new GradientPaint(0, 0, imageG.getColor(), 0,
				    iconHeight, imageG.getColor().darker());
				imageG.setPaint(tmpPaint);
				imageG.fillRect(0, 0, iconWidth, iconHeight);
				this.cachedImage = iconImage;
				this.cachedScale = scale;
			}

			// The spacing that we will use is a fixed number of pixels.
			for (int i = 0; i < gridRows; i++) {
				for (int j = 0; j < gridColumns; j++) {
					int leftX = j * cellWidth + 2;
					int topY = i * cellHeight + 2;
					// The filled cell count truncates; for example, 25 rows at scale 10 fills 2
					// rows of cells.
					if (i < selectedRows / scale && j < selectedColumns / scale) {
						g.drawImage(cachedImage, leftX, topY, null);
					} else {
						g.setColor(Color.GRAY);
						g.fillRect(leftX, topY, iconWidth, iconHeight);
					}
				}
			}
		}
	}

 	// Mouse listener for the grid in the dimension popup.
	private class PopupMouseHandler extends MouseAdapter implements
	    MouseMotionListener {
		/**
		 * Hiding is enough here, since every move already copied the selection into the spinners.
		 */
		public void mouseReleased(MouseEvent e) {
			dimensionPopup.setVisible(false);
		}

		// Selects the cell under the mouse.
		public void updateFromMouse(MouseEvent e) {
			int cellWidth = gridPanel.getWidth() / gridPanel.getGridColumns();
			int cellHeight = gridPanel.getHeight() / gridPanel.getGridRows();
			int i = e.getY() / cellHeight;
			int j = e.getX() / cellWidth;

			gridPanel.updateScaleFromModifiers(e);
			gridPanel.selectScaled(i + 1, j + 1);
			gridPanel.syncSpinners();
		}

		public void mouseDragged(MouseEvent e) {
			this.updateFromMouse(e);
		}

		public void mouseMoved(MouseEvent e) {
			this.updateFromMouse(e);
		}
	}

 	// Rereads the table size limit when the mouse enters the palette with the
 	// first type selected.
	private class PopupOpenListener extends MouseAdapter {
		public void mouseEntered(MouseEvent mouseEvent) {
			if (isMatrixMode()) {
				readTableSizeLimit();
			}
		}
	}
}
