package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelListener;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.mathdoc.components.WmiTransparentPanel;
import com.tallezo.mathdoc.components.dockingtools.WmiItemConfigurationError;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.insert.WmiInsertMatrixCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.platform.WmiComboBoxUIFactory;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetPaletteButtonFactory;
import com.tallezo.worksheet.connection.WmiWorksheetKernelAdapter;
import com.tallezo.worksheet.dialog.WmiWorksheetMessageDialog;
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
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.ComboBoxUI;

public class WmiMatrixPalette extends WmiWorksheetPalette
{

	private static final long serialVersionUID = 0;
	private static final String MATRIX_TYPE_LIST_KEY = "matrix.types"; //$NON-NLS-1$
	private static final String VECTOR_TYPE_LIST_KEY = "vector.types"; //$NON-NLS-1$
	private static final String MATRIX_SHAPE_LIST_KEY = "matrix.shapes"; //$NON-NLS-1$
	private static final String MATRIX_DATA_TYPE_LIST_KEY = "matrix.datatypes"; //$NON-NLS-1$
	private static final String COMMAND_KEY_SUFFIX = ".command"; //$NON-NLS-1$
	private static final String LABEL_KEY_SUFFIX = ".label"; //$NON-NLS-1$
	private static final String CUSTOM_CONTENT_VALUE = "_CUSTOM_"; //$NON-NLS-1$
	private static final String ANY_SHAPE_VALUE = "_NO_SHAPE_"; //$NON-NLS-1$
	private static final String ANY_DATA_TYPE_VALUE = "_NO_DATA_TYPE_"; //$NON-NLS-1$

	// string arrays filled in from resource bundle
    private static String[] TYPE_LABELS = null;
    private static String[] MATRIX_TYPE_COMMANDS = null;
    private static String[] VECTOR_TYPE_COMMANDS = null;
    private static String[] SHAPE_LABELS = null;
    private static String[] SHAPE_COMMANDS = null;
    private static String[] DATA_TYPE_LABELS = null;
    private static String[] DATA_TYPE_COMMANDS = null;

	private static final Dimension DIM_CHOOSER_POPUP_SIZE = new Dimension(400, 400);
	private static final Dimension DIM_CHOOSER_LABEL_SIZE = new Dimension(200, 24);

	// structure types
	private static final int MATRIX_TYPE = 0;
	private static final int VECTOR_ROW_TYPE = 1;
	private static final int VECTOR_COLUMN_TYPE = 2;

	// The command names associated with the structure types above. These
	// are not translated
	private static final String MATRIX_COMMAND = "Matrix"; //$NON-NLS-1$
	private static final String VECTOR_ROW_COMMAND = "Vector[row]"; //$NON-NLS-1$
	private static final String VECTOR_COLUMN_COMMAND = "Vector[column]"; //$NON-NLS-1$
    private final static String[] STRUCTURE_COMMANDS = new String[]{
        MATRIX_COMMAND,
        VECTOR_ROW_COMMAND,
        VECTOR_COLUMN_COMMAND
    };
    private static String[] STRUCTURE_LABELS;

    // matrix shape placeholder ranges. These indicate a range (inclusive) to
    // insert placeholders in a custom matrix based upon the shape of the
    // matrix as per the diagonal. For each element in the matrix
    // (i_row, i_col), if: shape_lower <= i_col - i_row <= shape_upper then
    // a placeholder is inserted, otherwise a zero is inserted.
    private static int [][] PLACEHOLDER_RANGES;

	/** 
	 * Localized text shown after the "rows x columns" text in the dimension chooser popup.
	 */
    private static String DIM_CHOOSER_TIP = null;

    private static final String MATRIX_ICON_RESOURCE =
        "com/tallezo/worksheet/controller/view/palettes/resources/matrix.gif"; //$NON-NLS-1$

    private static final String ROW_VECTOR_ICON_RESOURCE =
        "com/tallezo/worksheet/controller/view/palettes/resources/row_vector.gif"; //$NON-NLS-1$

    private static final String COLUMN_VECTOR_ICON_RESOURCE =
        "com/tallezo/worksheet/controller/view/palettes/resources/column_vector.gif"; //$NON-NLS-1$

    private static Icon MATRIX_ICON = null;
    private static Icon ROW_VECTOR_ICON = null;
    private static Icon COLUMN_VECTOR_ICON= null;



	private WmiMathDocumentView docView;

	// UI components
	private JSpinner rowSpinner;
	private JSpinner columnSpinner;
    private AbstractButton dimChooser1;
    private AbstractButton dimChooser2;
	private JPopupMenu dimChooserPopup;
	private DimensionChooserPanel dimChooserPanel;
	private PaletteComboBox typeComboBox;
	private PaletteComboBox shapeComboBox;
	private PaletteComboBox dataTypeComboBox;
	private ChoosePanelMouseListener choosePanelListener;
	private JLabel dimChooserPopupLabel;
    private WmiPalettePopupButton insertButton;

	/** 
	 * The structure type is the kind of insert we are going to do.
	 * See MATRIX_TYPE, VECTOR_ROW_TYPE and VECTOR_COLUMN_TYPE
	 *
	 * This is used as an index into certain arrays, such as the structure
	 * labels and commands.
	 */
    private int structureType = -1;
    private JMenuItem[] structureItems;

    private int rtableSize = 10; // will be updated from kernel when needed
    
    private static void loadIconsIfNecessary()
    {
        // All three icons are loaded together, so checking one of them covers all.
        if (MATRIX_ICON == null) {
            MATRIX_ICON =  WmiComponentUtil.getImageIcon(MATRIX_ICON_RESOURCE);
            ROW_VECTOR_ICON =  WmiComponentUtil.getImageIcon(ROW_VECTOR_ICON_RESOURCE);
            COLUMN_VECTOR_ICON =  WmiComponentUtil.getImageIcon(COLUMN_VECTOR_ICON_RESOURCE);
        }
    }

	/**
	 * Creates a new palette with the given name and title
	 * 
	 * @param name - the palette name.
	 * @param title - the palette title.
	 */

	public WmiMatrixPalette(String name, String title, WmiWorksheetPaletteManager manager)
	{
		super(name, title, manager);
	}


	/**
	 * Enables/Disables the insert button based on whether the position 
	 * marker's state is NONE or not.
	 * 
	 */
	public void notifyPositionMarkerUpdate(int markerState) {
		if (insertButton != null) {
			// Marker state 0 disables insertion.
			insertButton.setEnabled(markerState != 0);
		}
		super.notifyPositionMarkerUpdate(markerState);
	}


	private JButton createDimChooserButton()
	{
		WmiResourcePackage resources = getConfiguration();
		String title = resources.getStringForKey("Choose.button.label"); //$NON-NLS-1$
		JButton dimChooser = new JButton(title);
		dimChooser.setToolTipText(resources.getStringForKey("Choose.button.tooltip")); //$NON-NLS-1$
		ChooseButtonMouseListener listener = new ChooseButtonMouseListener(dimChooser);
		dimChooser.addMouseListener(listener);
		dimChooser.addMouseMotionListener(listener);
		return dimChooser;
	}



	/**
	 * Creates all basic components and button functionality (if present).
	 */
	private void createComponents()
	{
		SpinnerChangeListener listener = new SpinnerChangeListener();
		rowSpinner = new JSpinner(new SpinnerNumberModel(2, 1, 1000, 1));
		rowSpinner.addChangeListener(listener);
		columnSpinner = new JSpinner(new SpinnerNumberModel(2, 1, 1000, 1));
		columnSpinner.addChangeListener(listener);

		dimChooser1 = createDimChooserButton();
        dimChooser2 = createDimChooserButton();

		typeComboBox = new PaletteComboBox(TYPE_LABELS);
		dataTypeComboBox = new PaletteComboBox(DATA_TYPE_LABELS);

		InsertButtonListener insertListener = new InsertButtonListener();

        loadIconsIfNecessary();
		insertButton = new WmiPalettePopupButton("");
		
		// Make create button draggable
		getDnDManager().installDragGestureListener(insertButton);
		WmiWorksheetPaletteButtonFactory.installMapleInputProperty(insertButton);
		
        structureItems = new JMenuItem[STRUCTURE_LABELS.length];
        for (int i = 0; i < STRUCTURE_LABELS.length; i++) {
            final int I = i;

            structureItems[i] = insertButton.addMenuItem(STRUCTURE_LABELS[i],
                                                         new ActionListener() {
                                                             public void actionPerformed(ActionEvent e){
                                                                 setStructureType(I);
                                                             }
                                                         });
        }

		insertButton.addActionListener(insertListener);

		// reduce palette button size
		insertButton.setFont(WmiFontResolver.getSmallerFont(insertButton.getFont()));

	}


	protected boolean performLazyInitialize() {
		return true;
	}

	private void installFont(JComponent component) {
		if (RuntimePlatform.isMac()) {
			component.setFont(WmiFontResolver.getSmallerFont(component.getFont()));
		}
	}


	protected void populateButtonPanel()
	{
		createComponents();

		WmiResourcePackage resources = getConfiguration();

		popupMenuDisplay = WmiPalettePopupManager.createContextMenuInvocationListener(this);
		attachListener(this);
		buildPopupMenu();

		JPanel mainPanel = new WmiTransparentPanel();

		/*
		 * Setup the layout
		 */
		mainPanel.setLayout(new GridBagLayout());
		mainPanel.setBorder(BorderFactory.createEmptyBorder(4, 0, 4, 0));
		mainPanel.addMouseListener(new RtableSizeUpdateListener());

		GridBagConstraints c = new GridBagConstraints();

		c.gridx = 0;
		c.gridy = 0;
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		c.insets = new Insets(4, 4, 0, 0);

		String rowText = resources.getStringForKey("Rows.label"); //$NON-NLS-1$
		JLabel rowLabel = new JLabel(rowText);
		installFont(rowLabel);
		mainPanel.add(rowLabel, c);

		c.gridy++;
		String colText = resources.getStringForKey("Columns.label"); //$NON-NLS-1$
		JLabel colLabel = new JLabel(colText);
		installFont(colLabel);
		mainPanel.add(colLabel, c);

		c.gridx = 1;
		c.gridy = 0;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		installFont(rowSpinner);
		mainPanel.add(rowSpinner, c);

		c.gridy++;
		installFont(columnSpinner);
		mainPanel.add(columnSpinner, c);

		c.gridx = 2;
		c.gridy = 0;
		c.anchor = GridBagConstraints.CENTER;
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0;
		c.gridheight = 2;
		installFont(dimChooser1);
		mainPanel.add(dimChooser1, c);

        // This one doesn't show up unless the palette window is made narrow
        c.gridx = 1;
        c.gridy = 2;
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.NONE;
        c.gridwidth = 2;
        c.gridheight = 1;
		installFont(dimChooser2);
        mainPanel.add(dimChooser2, c);


		String typeText = resources.getStringForKey("Types.label"); //$NON-NLS-1$
		JLabel typeLabel = new JLabel(typeText);
		installFont(typeLabel);
		c.gridx = 0;
		c.gridy = 3;
		c.gridwidth = 1;
        c.gridheight = 1;
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0;
		c.insets = new Insets(4, 4, 0, 0);
		mainPanel.add(typeLabel, c);

		c.gridx++;
		c.gridwidth = 2;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.WEST;
		c.weightx = 1.0;
		installFont(typeComboBox);
		mainPanel.add(typeComboBox, c);

		String shapeText = resources.getStringForKey("Shapes.label"); //$NON-NLS-1$
		JLabel shapeLabel = new JLabel(shapeText);
		installFont(shapeLabel);
		c.gridx = 0;
		c.gridy++;
		c.gridwidth = 1;
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0;
		mainPanel.add(shapeLabel, c);

		shapeComboBox = new PaletteComboBox(SHAPE_LABELS);
		installFont(shapeComboBox);
		c.gridx++;
		c.gridwidth = 2;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.WEST;
		c.weightx = 1.0;
		mainPanel.add(shapeComboBox, c);

		String dataTypeText = resources.getStringForKey("DataType.label"); //$NON-NLS-1$
		JLabel dataTypeLabel = new JLabel(dataTypeText);
		installFont(dataTypeLabel);
		c.gridx = 0;
		c.gridy++;
		c.gridwidth = 1;
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0;
		mainPanel.add(dataTypeLabel, c);

		c.gridx++;
		c.gridwidth = 2;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.WEST;
		c.weightx = 1.0;
		installFont(dataTypeComboBox);
		mainPanel.add(dataTypeComboBox, c);

		c.gridx = 0;
		c.gridy++;
		c.gridwidth = 3;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1.0;
		mainPanel.add(insertButton, c);

		setOpacity(mainPanel);
		setContent(mainPanel);
		removeFocus(mainPanel);

		// Must run after shapeComboBox is created above, since setStructureType enables or
		// disables it. Because structureType starts at -1, this first call is never skipped.
		setStructureType(MATRIX_TYPE);
		// The default 2 x 2 size allows only a matrix.
		insertButton.setPopupEnabled(false);
	}

	public void doLayout() {
		if (dimChooser1 != null && dimChooser2 != null) {
			// Below 200 pixels the chooser beside the spinners is hidden and the one on the row
			// beneath them is shown instead.
			if (getWidth() < 200) {
				dimChooser1.setVisible(false);
				dimChooser2.setVisible(true);
			} else {
				dimChooser1.setVisible(true);
				dimChooser2.setVisible(false);
			}
		}
		super.doLayout();
	}


	/** 
	 * Sets the "structure type", which can be on of MATRIX_TYPE, VECTOR_ROW_TYPE or VECTOR_COLUMN_TYPE.
	 * This modifies GUI elements such as the insert button label and icon. 
	 * 
	 * @param newStructureType the type of structure this palette will build. 
	 * 
	 */
	private void setStructureType(int newStructureType) {
		// Repeated calls with the same type do nothing, so spinner changes only touch the button
		// when the type actually changes.
		if (newStructureType != structureType) {

			structureType = newStructureType;
			Icon icon = null;

			switch(structureType) {
			case MATRIX_TYPE:
				// The shape combo is enabled only for matrices, since shape options are dropped
				// for vectors.
				shapeComboBox.setEnabled(true);
                icon = MATRIX_ICON;
				break;

			case VECTOR_ROW_TYPE:
				shapeComboBox.setEnabled(false);
                icon = ROW_VECTOR_ICON;
				break;

			case VECTOR_COLUMN_TYPE:
				shapeComboBox.setEnabled(false);
                icon = COLUMN_VECTOR_ICON;
				break;

			}

			insertButton.setText(STRUCTURE_LABELS[newStructureType]);
            insertButton.setIcon(icon);
			insertButton.invalidate();
			insertButton.validate();
			repaint();
		}

		
	}

	private void buildPopupMenu() {
		dimChooserPopup = new JPopupMenu();
		dimChooserPanel = new DimensionChooserPanel(10, 10);
		choosePanelListener = new ChoosePanelMouseListener();
		dimChooserPanel.addMouseListener(choosePanelListener);
		dimChooserPanel.addMouseMotionListener(choosePanelListener);

		dimChooserPopup.add(dimChooserPanel);

		dimChooserPopupLabel = new JLabel();
		dimChooserPopupLabel.setHorizontalTextPosition(SwingConstants.CENTER);
		dimChooserPopupLabel.setSize(DIM_CHOOSER_LABEL_SIZE);
		dimChooserPopupLabel.setPreferredSize(DIM_CHOOSER_LABEL_SIZE);

		dimChooserPopup.add(dimChooserPopupLabel);
	}



	protected void removeFocus(JComponent component)
	{
		if (!(component instanceof JSpinner)) 
			super.removeFocus(component);
	}

	/**
	 * Must run before populateButtonPanel, which builds the combo boxes and the insert menu from
	 * the arrays filled here.
	 */
	public void configure() throws WmiItemConfigurationError
	{
		super.configure();
		WmiResourcePackage configuration = getConfiguration();

		// The list data is shared by all instances and loaded once. Structure labels and
		// placeholder ranges are reread on every call.
		if (TYPE_LABELS == null) { // initialize the static data if necessary
	        // get the labels and commands for the various drop down lists
	        String [][] labelsAndCommands = getLabelsAndCommands(MATRIX_TYPE_LIST_KEY);
	        TYPE_LABELS = labelsAndCommands[0];
	        MATRIX_TYPE_COMMANDS = labelsAndCommands[1];
			VECTOR_TYPE_COMMANDS = getLabelsAndCommands(VECTOR_TYPE_LIST_KEY)[1];
	
	        labelsAndCommands = getLabelsAndCommands(MATRIX_SHAPE_LIST_KEY);
	        SHAPE_LABELS = labelsAndCommands[0];
	        SHAPE_COMMANDS = labelsAndCommands[1];
	
	        labelsAndCommands = getLabelsAndCommands(MATRIX_DATA_TYPE_LIST_KEY);
	        DATA_TYPE_LABELS = labelsAndCommands[0];
	        DATA_TYPE_COMMANDS = labelsAndCommands[1];
        }

		// get the various GUI insert button labels
		STRUCTURE_LABELS = new String[3];
		STRUCTURE_LABELS[MATRIX_TYPE] = configuration.getStringForKey("Insert.matrix.label");
		STRUCTURE_LABELS[VECTOR_ROW_TYPE] = configuration.getStringForKey("Insert.vector.row.label");
		STRUCTURE_LABELS[VECTOR_COLUMN_TYPE] = configuration.getStringForKey("Insert.vector.column.label");

        // get the placeholder ranges and store them. See declaration of
        // PLACEHOLDER_RANGES for explanation of what the ranges mean
        String rangeCommand = configuration.getStringForKey("matrix.shapes.placeholder.ranges");
        String [] tempRanges = rangeCommand.split("\\s+");
        // The resource value must hold an even number of integers separated by whitespace, one
        // lower/upper pair per shape entry. For example, "0 0 -1 1" gives two ranges.
        PLACEHOLDER_RANGES = new int[tempRanges.length / 2][];
        for (int i = 0; i < tempRanges.length; i += 2) {
            int index = i / 2;
            PLACEHOLDER_RANGES[index] = new int[2];
            PLACEHOLDER_RANGES[index][0] = Integer.parseInt(tempRanges[i]);
            PLACEHOLDER_RANGES[index][1] = Integer.parseInt(tempRanges[i+1]);

        }

		if (DIM_CHOOSER_TIP == null) { // initialize this String
			// The leading space separates the tip from the "rows x columns" text, e.g. "3 x 4 "
			// followed by the tip.
			DIM_CHOOSER_TIP = " " + configuration.getStringForKey("DimChooser.label");
		}
	}

    private String [][] getLabelsAndCommands(String commandList)
    {
        WmiResourcePackage configuration = getConfiguration();
        // The resource value is a list of keys separated by single spaces. Each key K needs both
        // K.label and K.command. The returned labels and commands are parallel arrays.
        String [] commandKeys = configuration.getStringForKey(commandList).split(" ");
        String [][] commands = new String[2][];
        commands[0] = new String[commandKeys.length]; // labels
        commands[1] = new String[commandKeys.length]; // commands

        for (int i = 0; i < commandKeys.length; i++) {
            String key = commandKeys[i];
            commands[0][i] = configuration.getStringForKey(key + LABEL_KEY_SUFFIX);
            commands[1][i] = configuration.getStringForKey(key + COMMAND_KEY_SUFFIX);
        }

        return commands;
    }

	/**
	 * This method gets the current values and inserts the text command into the worksheet
	 */
	private void insertCommand()
	{
		docView = WmiPaletteContentInsertionController.componentToView(this).getDocumentView();
		WmiModel model = docView.getModel();

		try {
			// The write lock is held while the command is built and inserted, and it is released
			// in finally on every path.
			WmiModelLock.writeLock(model, true);

			int markerState = WmiPaletteContentInsertionController.getMarkerState(docView);
			// Marker state 2 builds the command for a selection. The command is built before the
			// state is checked, so a custom type queries the kernel for a placeholder name even
			// when nothing is inserted.
			String command = buildCommand(getCurrentRows(), getCurrentColumns(), (markerState == 2));

			if (markerState == 1) {

				WmiPaletteContentInsertionController.insertMapleInput(docView, command);

			} else if (model instanceof WmiWorksheetModel && markerState == 2) {

				// if the current model is not a WmiMathModel, then we should enter into Math mode
				WmiPositionMarker marker = docView.getPositionMarker();
				if (marker != null) {
					WmiView view = marker.getView();
					// Matrix insertion is done in math entry mode, so the mode is switched when
					// the marker is in non-math content.
					if (view != null && view.getModel() != null && !(view.getModel() instanceof WmiMathModel)) {
						WmiCommand.invokeCommand("Edit.EntryMode.Math");
					}
				}

				WmiInsertMatrixCommand inserter = WmiInsertMatrixCommand.DEFAULT_MATRIX_INSERTER;
				WmiWorksheetModel worksheet = (WmiWorksheetModel)model;
				boolean result = inserter.insert(docView, command, isSpecialTypeMatrix(), worksheet.getKernelID(),
												 worksheet.getKernelListener());

				if (!result) {
					processUpdateError("MatrixError.text");
				}
			}

		} catch (WmiNoReadAccessException e) {
			WmiErrorLog.log(e);
		} catch (WmiNoWriteAccessException e) {
			WmiErrorLog.log(e);
		} finally {
			WmiModelLock.writeUnlock(model);

		}
	}


	/**
	 * The dialog is queued on the event thread, so a modal dialog does not open while
	 * insertCommand still holds the write lock.
	 */
	protected void processUpdateError(final String reason) {

		// show the error dialog later on the event dispatch thread
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {

				
				WmiMatrixErrorDialog errorDialog = new WmiMatrixErrorDialog();
				errorDialog.setMessage(reason);
				errorDialog.show();
			}
		});
	}




    /**
     * Builds the command string to use
     *
     * @param rows the number of rows in the matrix
     * @param columns the number of columns in the matrix
     * @param selection - true if there is a selection, false otherwise
     *
     * @return the Maple text command string representing the action of this
     * palette.
     */
    private String buildCommand(int rows, int columns, boolean selection) {
        int pIndex = typeComboBox.getSelectedIndex();
        // The vector command list is indexed by the type combo, whose labels come from the matrix
        // list. Both resource lists must therefore have the same length and order.
        String structureCommand = (structureType == MATRIX_TYPE) ?
                MATRIX_TYPE_COMMANDS[pIndex] :
                VECTOR_TYPE_COMMANDS[pIndex];
        String command = null;

        // The custom marker in a command list means the elements are generated here rather than
        // taken from a template.
        if (structureCommand.equals(CUSTOM_CONTENT_VALUE)) {
            // build the command for a custom matrix, single row vector,
            // or single column vector
            command = buildCustomContentCommand(rows, columns, selection);

        } else { // not a custom matrix or custom row--build command
                 // from the palette
            if (structureType == MATRIX_TYPE) {
                // build the command for a symbolic matrix--these are easier

                // put rows, columns into command
                command = structureCommand.replaceAll("%r", Integer.toString(rows))
                                          .replaceAll("%c", Integer.toString(columns));
            } else {
                // single row or single column vector
                // put name into command
                command = structureCommand.replaceAll("%V", getCommand());

                // put vector dimension into command
                String dimension = (structureType == VECTOR_ROW_TYPE) ?
                                     Integer.toString(columns) :
                                     Integer.toString(rows);
                // Templates use %r, %c, %V, %d and %s as tokens. These are substituted with
                // String.replaceAll, so a '$' or '\' in an inserted value would be taken as a
                // replacement reference. For example, a template "Matrix(%r, %c%s)" with 3 rows, 4
                // columns and no options becomes "Matrix(3, 4)".
                command = command.replaceAll("%d", dimension);
            }

            // put output options into command
            command = command.replaceAll("%s", getOutputOptions());
        }

        // wrap command in selection for matrix or vector
        // NOTE: This should be done regardless of whether the command
        // is custom, indicated by a '%' before '?', or symbolic
        if (selection) {
            // In selection mode the built command is wrapped once more in the structure
            // constructor. Its placeholders then have no % and ? around them, and the result
            // always ends with ";".
            if (structureType == MATRIX_TYPE) {
                command = "Matrix(" + command + ")";
            } else if (structureType == VECTOR_ROW_TYPE) {
               command = "Vector[row]" + "(" + command + ")";
            } else { // vector column
               command = "Vector[column]" + "(" + command + ")";
            }
        }

        // add the semicolon
        return command + ";";
    }


    /**
     * Build output options for drop down menu selections. This returns
     * the empty string, or "outputoptions=[...]"
     *
     * @return string holding output options, or the empty string
     */
    private String getOutputOptions() {
        int currentShape = shapeComboBox.getSelectedIndex();
        int currentType = dataTypeComboBox.getSelectedIndex();

        String shapeCommand = SHAPE_COMMANDS[currentShape];
        String dataType = DATA_TYPE_COMMANDS[currentType];

        StringBuffer shapeType = new StringBuffer();
        // Shape applies only to matrices. A shape chosen earlier is ignored once a vector is
        // selected.
        if (!shapeCommand.equals(ANY_SHAPE_VALUE) && structureType == MATRIX_TYPE) {
            shapeType.append("shape=");
            shapeType.append(shapeCommand);
        }

        if (!dataType.equals(ANY_DATA_TYPE_VALUE)) {
            if (shapeType.length() > 0) {
                shapeType.append(", ");
            }
            shapeType.append("datatype=");
            shapeType.append(dataType);
        }

        // Any non-empty result starts with ", " because it is appended directly after the sizes or
        // the element list. With shape S and data type D it reads ", outputoptions=[shape=S,
        // datatype=D]", or ", shape=S, datatype=D" for the custom entry. The custom check reads
        // the matrix command list even for vectors.
        if (shapeType.length() > 0) {
            // if there are shape or type options, add these options.
            // Do not surround with "outputoptions=[]" if inserting a custom matrix
            int pIndex = typeComboBox.getSelectedIndex();
            if (MATRIX_TYPE_COMMANDS[pIndex].equals(CUSTOM_CONTENT_VALUE)) {
                shapeType.insert(0, ", ");
            } else {
                shapeType.insert(0, ", " + "outputoptions=[");
                shapeType.append("]");
            }
        }

        return shapeType.toString();
    }


    /**
     * Builds the command to insert a custom matrix
     *
     * @param rows - the total rows to create in the custom matrix
     * @param columns - the total columns to create in the custom matrix
     * @param wrap - true if the command is inserted into a selection; otherwise
     * each placeholder is surrounded by % and ?
     *
     * @return String - the command for a custom matrix
     */
    private String buildCustomContentCommand(int rows, int columns, boolean wrap)
    {
        // begin searching for an unassigned placeholder name with 'm'
        final String placeholderIndex = findNextPlaceholder('m');
        StringBuffer command = new StringBuffer();

        // get the rest of the outputoptions string
        String outputOptions = getOutputOptions();

        String commandName = getCommand();
        command.append(commandName);
        command.append('(');
        // Elements are listed only when both dimensions fit within rtableSize. For a 2 x 2 matrix
        // with placeholder m and no selection this gives "Matrix([[ %m[1,1]? , %m[1,2]? ],\r
        // [ %m[2,1]? , %m[2,2]? ]])". Beyond the limit only the sizes are given, e.g. "Matrix(20,
        // 30)", "Vector[row](30)" or "Vector[column](20)".
        if (rows <= rtableSize && columns <= rtableSize) {
            // Continuation rows are indented by the length of "Name(" plus one, which lines each
            // row's bracket up under the first row's bracket. "Matrix([" is 8 characters, so the
            // padding is 8 spaces.
            char[] padding = new char[commandName.length() + 2];
            Arrays.fill(padding, ' ');
            command.append('[');
            for (int r_i = 1; r_i <= rows; r_i++) {
                if (r_i > 1) {
                    command.append(padding);
                }

                // if it is a matrix, ie structureType == MATRIX_TYPE,
                // element should be in brackets, else no brackets are used
                if (structureType == MATRIX_TYPE) {
                    command.append('[');
                }
                for (int c_i = 1; c_i <= columns; c_i++) {
                    command.append(' ');

                    // Only matrices consult the shape band. Vector elements always get a
                    // placeholder.
                    if (structureType == MATRIX_TYPE && !shouldInsertPlaceholder(r_i, c_i)) {
                        command.append('0');
                    } else {

                        // put %...? around the placeholder unless
                        // inserting into a selection
                        if (!wrap) {
                            command.append('%');
                        }

                        // a matrix with a special data type gets 1 instead
                        // of an indexed placeholder
                        if (structureType == MATRIX_TYPE && isSpecialTypeMatrix()) {
                            command.append('1');	
                        } else {
                            command.append(placeholderIndex + "[");
                            command.append(r_i);
                            command.append(',');
                            command.append(c_i);
                            command.append(']');
                        }

                        if (!wrap) {
                            command.append('?');
                        }
                    }

                    // add comma after element
                    if (c_i < columns) {
                        command.append(" ,");
                    }

                }

                command.append(' ');
                if (structureType == MATRIX_TYPE) {
                    command.append(']');
                }
                
                if (r_i < rows) {
                    // Rows are separated by a comma followed by a carriage return, so each row of
                    // the inserted text starts on its own line.
                    command.append(",\r");
                }
            }
            command.append(']');
        } else {
            // too large to list the elements: give the dimensions instead
            if (structureType != VECTOR_ROW_TYPE) {
                command.append(rows);
            }
            if (structureType == MATRIX_TYPE) {
                command.append(", ");
            }
            if (structureType != VECTOR_COLUMN_TYPE) {
                command.append(columns);
            }
        }

        // add outputoptions if present
        if (outputOptions.length() > 0) {
            command.append(outputOptions);
        }
        
        command.append(')');

        return command.toString();
    }


    /**
     * Search for a placeholder name that is not currently in use. The
     * placeholder is returned. The input character is the beginning
     * character in the search.
     *
     * @param beginningChar the first character to check as a placeholder
     *
     * @return a placeholder name
     */
    private String findNextPlaceholder(char beginningChar) {
        StringBuffer name = new StringBuffer(String.valueOf(beginningChar));
        boolean assigned = true;
        char holder = beginningChar;
        int i = 1;
        WmiWorksheetModel document =
            (WmiWorksheetModel)WmiPaletteContentInsertionController.componentToView(this).getModel().getDocument();
        int kernelID = document.getKernelID();
        WmiWorksheetKernelAdapter kernelListener = document.getKernelListener();

        // Each pass makes one kernel evaluation of "assigned(<name>);". The loop goes on only while
        // that call returns an expression sequence whose content is true.
        while (assigned) {
        	WmiAssignedPlaceholderEvaluator assignedEvaluator =
                new WmiAssignedPlaceholderEvaluator(kernelID, kernelListener, name);
        	assignedEvaluator.process();
        	Object result = assignedEvaluator.getResult();
        	
        	if (!(result instanceof Dag)) {
        		break;
        	}
        	Dag dag = (Dag)result;
        	
        	if (!DagUtil.isExpSeq(dag)) {
                break;
            }
        	
            // The kernel reported the name as assigned, so move to the next candidate. Starting
            // from 'm', the names run m, n, ..., z, then wrap to a, ..., l. Reaching the letter
            // just before the start letter lengthens the name, so the series continues mm, nn,
            // ..., zz, aa, ..., ll, mmm, and so on.
            if (DagUtil.isTrue(DagUtil.unwrapExpSeq(dag))) {
                if (holder == 'z') {
                    holder = 'a';
                } else if (holder == (beginningChar - 1)) {
                    i++;
                    holder++;
                } else {
                    holder++;
                }

                // start the next placeholder name
                name = new StringBuffer(String.valueOf(holder));

                // fill out the placeholder name
                for (int j = 1; j < i; j++) {
                    name.append(holder);
                }
            } else {
                assigned = false;
            }
        }

        return name.toString();
    }

    // gets the command name from the available list
    private String getCommand() {
        String command = STRUCTURE_COMMANDS[structureType];
        return command;
    }

	private int getCurrentRows()
	{
		SpinnerNumberModel rowModel = (SpinnerNumberModel) rowSpinner.getModel();
		Number rows = rowModel.getNumber();
		return rows.intValue();
	}

	private int getCurrentColumns()
	{
		SpinnerNumberModel columnModel = (SpinnerNumberModel) columnSpinner.getModel();
		Number columns = columnModel.getNumber();
		return columns.intValue();
	}

    private void updateRtableSize() {
        // rtableSize keeps its previous value, initially 10, unless the variable is a Number.
        Object obj = getInterfaceVariable("rtablesize");
        if (obj instanceof Number) {
            rtableSize = ((Number)obj).intValue();
        }
    }

    /**
     * Analysis function to determine if the selected index of the type
     * combo box is 0, ie _CUSTOM_.
     *
     * @return true if indexed _CUSTOM_, false otherwise
     */
    private boolean isCustomValuedMatrix() {
        // Index 0 of the type list must be the custom entry.
        return typeComboBox.getSelectedIndex() == 0;
    }

    /**
     * Analysis function to determine if the selected index of the data
     * type combo box is not 0, ie not _NO_DATA_TYPE_
     *
     * @return true if a data type is selected, false if indexed _NO_DATA_TYPE_
     */

    private boolean isSpecialTypeMatrix() {
        // Index 0 of the data type list must be the entry meaning no data type.
        return dataTypeComboBox.getSelectedIndex() != 0;
    }


    /**
     * Determines if a placeholder should be inserted in a particular
     * position in a matrix based upon the shape indicated by the
     * palette
     *
     * @param row_i matrix row index
     * @param column_i matrix column index
     *
     * @return true if a placeholder is to be inserted, false otherwise
     */
    private boolean shouldInsertPlaceholder(int row_i, int column_i) {
        int shapeIndex = shapeComboBox.getSelectedIndex();
        int [] ranges = PLACEHOLDER_RANGES[shapeIndex];
        // A placeholder goes where ranges[0] <= column_i - row_i <= ranges[1]. For example, the
        // range 0 0 marks only the diagonal, and -1 1 marks the tridiagonal band, so (2,3) gets a
        // placeholder and (1,3) gets a zero. The shape combo index selects the pair, so the ranges
        // must be listed in the same order as the shape entries.
        return column_i >= row_i + ranges[0] && column_i <= row_i + ranges[1];
    }

	/**
	 * Inserts either into Math worksheet mode or RuntimeDocument as a valid Maple expression
	 * with placeholders filled in
	 * 
	 */
	private class InsertButtonListener implements ActionListener {
		public void actionPerformed(ActionEvent e)
		{
			// commit pending spinner edits; restore the previous values
			// if they cannot be parsed
			Object oldRowValue = rowSpinner.getValue();
			Object oldColumnValue = columnSpinner.getValue();
			// Text typed into a spinner but not yet committed is applied before insertion. If
			// either value cannot be parsed, both spinners return to their previous values.
			try {
				rowSpinner.commitEdit();
				columnSpinner.commitEdit();
			} catch (ParseException e1) {
				rowSpinner.setValue(oldRowValue);
				columnSpinner.setValue(oldColumnValue);
			}

			insertCommand();
		}
	}

	private class ChooseButtonMouseListener extends MouseAdapter implements MouseMotionListener
	{
		private JButton dimChooser;

		public ChooseButtonMouseListener(JButton dimChooser)
		{
			this.dimChooser = dimChooser;
		}

		public void mouseReleased(MouseEvent e)
		{
			// Lets press-drag-release on the button pick a size. The release is forwarded so it
			// closes the popup.
			if (dimChooserPopup != null && dimChooserPopup.isVisible()) {
				translateMousePoint(e);
				choosePanelListener.mouseReleased(e);
			}
		}

		public void mouseDragged(MouseEvent e)
		{
			mouseMovedOrDragged(e);
		}

		public void mouseMoved(MouseEvent e)
		{
			mouseMovedOrDragged(e);
		}

		private void mouseMovedOrDragged(MouseEvent e)
		{
			if (dimChooserPopup != null && dimChooserPopup.isVisible()) {
				translateMousePoint(e);
				choosePanelListener.mouseMovedOrDragged(e);
			}
		}

		public void mousePressed(MouseEvent e)
		{
			// The popup opens below the button, showing the current spinner values. The initial
			// factor is chosen from their size.
			if (dimChooserPopup != null && !dimChooserPopup.isVisible()) {

				int rows = getCurrentRows();
				int columns = getCurrentColumns();
				dimChooserPanel.setDimension(rows, columns);
				dimChooserPanel.autoScale();
				dimChooserPopup.show(dimChooser, 0, dimChooser.getHeight());
				dimChooserPanel.requestFocusInWindow();
			}
		}

		private void translateMousePoint(MouseEvent e)
		{
			Point popupPoint = dimChooserPopup.getLocationOnScreen();
			Point buttonPoint = dimChooser.getLocationOnScreen();
			// Drag events keep arriving at the pressed button, so they are shifted into popup
			// coordinates. For example, a button at (100, 50) on screen with the popup at (100,
			// 80) shifts each point by (0, -30).
			e.translatePoint(buttonPoint.x - popupPoint.x, buttonPoint.y - popupPoint.y);
		}
	}

	private class ChoosePanelMouseListener extends MouseAdapter implements MouseMotionListener
	{
		public void mouseReleased(MouseEvent e)
		{
			// Releasing the mouse only closes the popup. The spinners already hold the values
			// pushed while moving.
			dimChooserPopup.setVisible(false);
		}

		public void mouseMovedOrDragged(MouseEvent e)
		{
			// The grid is 10 x 10 on a 400 x 400 panel, so cells are 40 pixels. A pointer at (85,
			// 130) gives column 2, row 3, and the location (4, 3) is then scaled. Negative
			// coordinates above or left of the panel are clamped to 1 by setDimension.
			int cellWidth = dimChooserPanel.getWidth() / dimChooserPanel.getColumnCount();
			int cellHeight = dimChooserPanel.getHeight() / dimChooserPanel.getRowCount();
			int row = e.getY() / cellHeight;
			int column = e.getX() / cellWidth;

			// The modifier keys of this event replace the factor chosen by autoScale. The
			// spinners are synced again once the new location is stored.
			dimChooserPanel.updateScalingFactor(e);
			dimChooserPanel.setCurrentLocation(row + 1, column + 1);
			dimChooserPanel.updateSpinners();
		}

		public void mouseDragged(MouseEvent e)
		{
			mouseMovedOrDragged(e);
		}

		public void mouseMoved(MouseEvent e)
		{
			mouseMovedOrDragged(e);
		}
	}

	private class SpinnerChangeListener implements ChangeListener
	{

		public void stateChanged(ChangeEvent e)
		{
			int rows = getCurrentRows();
			int columns = getCurrentColumns();
			// A row vector can only be chosen with one row, and a column vector only with one
			// column.
			structureItems[MATRIX_TYPE].setEnabled(true);
			structureItems[VECTOR_ROW_TYPE].setEnabled(rows == 1);
			structureItems[VECTOR_COLUMN_TYPE].setEnabled(columns == 1);

            // determine structure type suitability based on 
            // rows and columns
            if (columns == 1) {
                setStructureType(VECTOR_COLUMN_TYPE);
            } else if (rows == 1) {
                setStructureType(VECTOR_ROW_TYPE);
            } else {
                setStructureType(MATRIX_TYPE);
            }
			
			// The choice menu is offered only when one dimension is 1. Otherwise only the matrix
			// is valid.
			insertButton.setPopupEnabled(rows == 1 || columns == 1);
		}
	}

	private class RtableSizeUpdateListener extends MouseAdapter {
		public void mouseEntered(MouseEvent e) {
			// The element-list limit is refreshed only when the custom type is selected, since
			// only the custom builder reads it.
			if (isCustomValuedMatrix()) { // only update if necessary
			  updateRtableSize();  
			}
		}
	}

	/**
	 * Error dialog shown when the matrix could not be inserted
	 */
	private static class WmiMatrixErrorDialog extends WmiWorksheetMessageDialog {

		private static final long serialVersionUID = 0;
		private static final String RESOURCES =
			"com.tallezo.worksheet.controller.view.palettes.resources.Matrix"; //$NON-NLS-1$
		private static final String TITLE = "MatrixError.title";  //$NON-NLS-1$

		public WmiMatrixErrorDialog() {
			super(RESOURCES);
			setMessageType(102);
			setModal(true);
			setTitle(TITLE);
		}

		public WmiMatrixErrorDialog(JFrame parent) {
			super(RESOURCES, parent);
			setMessageType(102);
			setModal(true);
			setTitle(TITLE);
		}
	}


	/*
	 * General purpose class used to build the popup menu for the dimension chooser.
	 */
	private class DimensionChooserPanel extends JPanel
	{
		private static final long serialVersionUID = 0;
		private int rows = 0;
		private int columns = 0;

		private int currentRow = 1;
		private int currentColumn = 1;
		
		private int scalingFactor = 1;
		private Image cache;
		private int cacheScalingFactor = 1;

		public DimensionChooserPanel(int rows, int columns)
		{
			this.rows = rows;
			this.columns = columns;

			this.setSize(DIM_CHOOSER_POPUP_SIZE);
			this.setPreferredSize(DIM_CHOOSER_POPUP_SIZE);
		}

		public void setCurrentLocation(int row, int column) {
			// The grid cell is multiplied by the factor. With factor 10, cell (3, 4) selects 30 x
			// 40.
			setDimension(row * scalingFactor, column * scalingFactor);
		}

		// sets the current dimension, and updates the label.
		public void setDimension(int rows, int columns) {

			int maximumSize = ((Number)((SpinnerNumberModel)rowSpinner.getModel()).getMaximum()).intValue();
			// Both values are clamped to 1 to the row spinner's maximum; the columns use the same
			// maximum.
			rows = Math.min(maximumSize, Math.max(1, rows));
			columns = Math.min(maximumSize, Math.max(1, columns));

			currentRow = rows;
			currentColumn = columns;

			dimChooserPopupLabel.setText(Integer.toString(rows) + " x " + Integer.toString(columns) + DIM_CHOOSER_TIP);

			repaint();
		}

		public int getCurrentColumn() {
			return currentColumn;
		}

		public int getCurrentRow() {
			return currentRow;
		}


		public int getColumnCount()
		{
			return columns;
		}

		public int getRowCount()
		{
			return rows;
		}

		public void autoScale() {
			// default scale settings is 1. If max dimension meets certain 
			// conditions, use a larger scale
			if (currentRow <= 10 && currentColumn <= 10) {
				scalingFactor = 1;
			} else if (currentRow <= 100 && currentColumn <= 100) {
				scalingFactor = 10;
			} else {
				scalingFactor = 100;
			}
		}

		public void updateScalingFactor(InputEvent e) {

			int scale = 1;
			if (e != null) {
				// Alt or Shift selects 10, Meta or Control selects 100, and no modifier selects 1.
				// Alt and Shift are checked first.
				if (e.isAltDown() || e.isShiftDown()) {
					scale = 10;
				} else if (e.isMetaDown() || e.isControlDown()) {
					scale = 100;
				}
			}

			scalingFactor = scale;
			updateSpinners();

		}

		private void updateSpinners()
		{
			int currentRow = dimChooserPanel.getCurrentRow();
			int currentColumn = dimChooserPanel.getCurrentColumn();

			SpinnerNumberModel rowModel = (SpinnerNumberModel) rowSpinner.getModel();
			SpinnerNumberModel columnModel = (SpinnerNumberModel) columnSpinner.getModel();
			rowModel.setValue(new Integer(currentRow));
			columnModel.setValue(new Integer(currentColumn));
		}

		protected void paintComponent(Graphics g)
		{
			super.paintComponent(g);
			int cellWidth = this.getWidth() / columns;
			int cellHeight = this.getHeight() / rows;
			int width = cellWidth - 4;
			int height = cellHeight - 4;

			// The gradient tile is rebuilt only when the factor or the cell size changes. Its
			// colour marks the factor: blue for 1, green for 10, red otherwise.
			if (cache == null || cacheScalingFactor != scalingFactor ||
            		width != cache.getWidth(null) || height != cache.getHeight(null)) {
				BufferedImage bi = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
				Graphics2D g2d = bi.createGraphics();

				switch (scalingFactor) {
				case 1:
					g2d.setColor(Color.BLUE);
					break;
				case 10:
					g2d.setColor(Color.GREEN);
					break;
				default:
					g2d.setColor(Color.RED);
				}

				Paint paint = new GradientPaint(0, 0, g2d.getColor(), 0, height,
						g2d.getColor().darker());
				g2d.setPaint(paint);
				g2d.fillRect(0, 0, width, height);
				cache = bi;
				cacheScalingFactor = scalingFactor;
			}

			for (int row = 0; row < rows; row++) {
				for (int column = 0; column < columns; column++) {
					int x = column * cellWidth + 2;
					int y = row * cellHeight + 2;
					// Filled cells use integer division, so 25 rows at factor 10 highlight 2 rows
					// of cells. Each cell is inset 2 pixels on every side.
					if (row < currentRow / scalingFactor && column < currentColumn / scalingFactor) {
						g.drawImage(cache, x, y, null);
					} else {
						g.setColor(Color.GRAY);
						g.fillRect(x, y, width, height);
					}
				}
			}
		}
	}

	private static class PaletteComboBox extends JComboBox
	{
		private static final long serialVersionUID = 0;

		public PaletteComboBox(Object[] items)
		{
			super(items);
		}

		public void updateUI() {

			// Both UI hooks ignore the UI passed in and always install the factory UI, so a
			// look-and-feel update cannot replace it.
			ComboBoxUI currentUI = WmiComboBoxUIFactory.createUI(1);
			super.setUI(currentUI);
		}

		public void setUI(ComboBoxUI ui) {

			ComboBoxUI currentUI = WmiComboBoxUIFactory.createUI(1);
			super.setUI(currentUI);
		}

	}

	private class WmiAssignedPlaceholderEvaluator extends BlockingEvaluation {
		
		private String command = null;
		
		public WmiAssignedPlaceholderEvaluator(int kernelID,
				KernelListener listener, StringBuffer name) {
			super(kernelID, listener);
			// The result is read with getResult() right after process(). update() does nothing.
			command = "assigned(" + name + ");";
		}

		protected String getCommand() {
			return command;
		}

		protected void update() {
		}
	}
	
}
