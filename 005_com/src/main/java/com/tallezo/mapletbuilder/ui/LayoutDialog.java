/*
 * Shows a modal dialog for choosing a grid layout, or a box layout with rows or columns, plus a
 * count from 1 to 100. The constructor preselects the buttons from a layout code. actionPerformed
 * shows the box sub-options only for box layout and retitles the count panel to match. showDialog
 * blocks until OK or Cancel hides the dialog, then returns the result, after which
 * getSelectedLayout and getSelectedCount read the choices.
 */
package com.tallezo.mapletbuilder.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * Dialog class for choosing the type of layout and layout properties.
 */
public class LayoutDialog extends JDialog implements ActionListener {

    protected JRadioButton m_btnGrid, m_btnBox;
    protected JPanel m_boxPanel, m_spinnerPanel;
    protected JRadioButton m_btnBoxRows, m_btnBoxCols;
    protected JButton m_btnOk, m_btnCancel;
    protected JSpinner m_countSpinner;
    protected JLabel m_spinnerLabel;

    // dialog result
    protected int m_result = 0;
    /**
     * These are the two values showDialog can return; m_result starts at 0, but showDialog resets
     * it before showing.
     */
    public final static int RESULT_OK = 1;
    public final static int RESULT_CANCEL = 2;

    // dialog size
    protected static final int WIDTH = 300;
    protected static final int HEIGHT = 300;


    /**
     * Constructor.
     *
     * @param frame - the parent frame
     * @param selectedLayout - the current layout type
     * @param listener - window listener
     */
    public LayoutDialog(Frame frame, int selectedLayout, WindowListener listener) {
        super(frame, "Default layout type and properties", true);
        // Closing the window only hides it, so the modal show in showDialog returns and m_result
        // keeps the RESULT_CANCEL set there.
        this.setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);
        this.addWindowListener(listener);

        // main dialog panel
        JPanel mainPanel = new JPanel();
        TitledBorder titledBorder =  BorderFactory.createTitledBorder(
            BorderFactory.createEtchedBorder(EtchedBorder.LOWERED),
            "choose layout type:");
        titledBorder.setTitleJustification(TitledBorder.LEFT);
        mainPanel.setBorder(titledBorder);

        // the radio buttons
        m_btnGrid = new JRadioButton("Grid layout", true);
        m_btnGrid.addActionListener(this);
        m_btnBox = new JRadioButton("Box layout", false);
        m_btnBox.addActionListener(this);
        ButtonGroup mainGroup = new ButtonGroup();
        mainGroup.add(m_btnGrid);
        mainGroup.add(m_btnBox);

        // mainPanel layout
        GridBagLayout mainGrid = new GridBagLayout();
        mainPanel.setLayout(mainGrid);
        GridBagConstraints mainConst = new GridBagConstraints();
        mainConst.fill = GridBagConstraints.BOTH;
        mainConst.weighty = 1;
        mainConst.weightx = 0;
        // REMAINDER width puts each component added with these constraints on its own row, and
        // weighty 1 shares spare height evenly among them.
        mainConst.gridwidth = GridBagConstraints.REMAINDER;

        // add gridButton
        mainGrid.setConstraints(m_btnGrid, mainConst);
        mainPanel.add(m_btnGrid);

        // add boxButton
        mainGrid.setConstraints(m_btnBox, mainConst);
        mainPanel.add(m_btnBox);

        // sub-radio buttons
        m_btnBoxRows = new JRadioButton("with rows", true);
        m_btnBoxRows.addActionListener(this);
        m_btnBoxCols = new JRadioButton("with columns", false);
        m_btnBoxCols.addActionListener(this);
        ButtonGroup subGroup = new ButtonGroup();
        subGroup.add(m_btnBoxCols);
        subGroup.add(m_btnBoxRows);
        // Selecting columns here overrides the earlier rows default, so box layout starts with
        // columns unless the layout code is 52.
        m_btnBoxCols.setSelected(true);

        // the sub-panel
        m_boxPanel = new JPanel();
        m_boxPanel.setLayout(new GridLayout(2, 1));
        m_boxPanel.add(m_btnBoxCols);
        m_boxPanel.add(m_btnBoxRows);
        m_boxPanel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));

        // Height REMAINDER makes the box sub-panel the last row of the main panel.
        mainConst.gridheight = GridBagConstraints.REMAINDER;
        mainGrid.setConstraints(m_boxPanel, mainConst);
        mainPanel.add(m_boxPanel);

        // setup spinner
        SpinnerNumberModel model = new SpinnerNumberModel(2, 1, 100, 1);
        m_countSpinner = new JSpinner(model);

        m_spinnerPanel = new JPanel();
        TitledBorder spinnerBorder =  BorderFactory.createTitledBorder(
            BorderFactory.createEtchedBorder(EtchedBorder.LOWERED),
            MapletUIStrings.format("select the number of %:", "rows"));
        spinnerBorder.setTitleJustification(TitledBorder.LEFT);
        m_spinnerPanel.setBorder(spinnerBorder);
        m_spinnerPanel.add(m_countSpinner);

        // now the OK and Cancel buttons
        JPanel btnPanel = new JPanel();
        btnPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
        m_btnOk = new JButton("OK");
        m_btnOk.addActionListener(this);
        btnPanel.add(m_btnOk);
        m_btnCancel = new JButton("Cancel");
        m_btnCancel.addActionListener(this);
        btnPanel.add(m_btnCancel);

        // the main pane
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(mainPanel, BorderLayout.NORTH);
        getContentPane().add(btnPanel, BorderLayout.SOUTH);
        getContentPane().add(m_spinnerPanel, BorderLayout.CENTER);

        // enable selected buttons (54 = grid, 50 = box with columns)
        if (selectedLayout == 50 || selectedLayout == 52) m_btnBox.setSelected(true);
        if (selectedLayout == 52) m_btnBoxRows.setSelected(true);
        // The sub-options stay hidden unless box is selected, matching what actionPerformed does
        // on later clicks.
        m_boxPanel.setVisible(m_btnBox.isSelected());

        // show
        setSize(WIDTH, HEIGHT);
        setResizable(false);

        // Centers the dialog on the parent frame: a frame at (100, 100) sized 800 by 600 gives
        // (100 + 400 - 150, 100 + 300 - 150) = (350, 250).
        Point center = frame.getLocation();
        Dimension size = frame.getSize();
        center.x += size.width/2 - WIDTH/2;
        center.y += size.height/2 - HEIGHT/2;
        this.setLocation(center);
    }


    // button handler
    public void actionPerformed(ActionEvent e) {
        // Any layout radio button change refreshes the sub-panel visibility and the spinner title;
        // grid and box with rows say "rows", while box with columns says "columns".
        if (e.getSource() == m_btnGrid || e.getSource() == m_btnBox
            || e.getSource() == m_btnBoxCols || e.getSource() == m_btnBoxRows) {
            m_boxPanel.setVisible(m_btnBox.isSelected());
            TitledBorder spinnerBorder;
            if (m_btnGrid.isSelected()) {
                spinnerBorder =  BorderFactory.createTitledBorder(
                    BorderFactory.createEtchedBorder(EtchedBorder.LOWERED),
                    MapletUIStrings.format("select the number of %:", "rows"));
            } else {
                spinnerBorder = BorderFactory.createTitledBorder(
                    BorderFactory.createEtchedBorder(EtchedBorder.LOWERED),
                    MapletUIStrings.format("select the number of %:",
                        m_btnBoxCols.isSelected() ? "columns" : "rows"));
            }
            spinnerBorder.setTitleJustification(TitledBorder.LEFT);
            m_spinnerPanel.setBorder(spinnerBorder);
            // Lays out the content pane again so that showing or hiding the sub-panel takes effect
            // at once.
            this.getContentPane().doLayout();
        } else if (e.getSource() == m_btnOk) {
            m_result = RESULT_OK;
            // Hiding a modal dialog ends the blocking show call in showDialog, which then returns
            // the result set just before.
            this.hide();
        } else if (e.getSource() == m_btnCancel) {
            m_result = RESULT_CANCEL;
            this.hide();
        }
    }


    // 54 = grid, 50 = box with columns, 52 = box with rows
    public int getSelectedLayout() {
        // Maps the radio buttons back to the codes the constructor accepts, so passing the result
        // back in reselects the same choice.
        if (m_btnGrid.isSelected()) {
            return 54;
        } else {
            return (m_btnBoxCols.isSelected() ? 50 : 52);
        }
    }


    public int getSelectedCount() {
        SpinnerNumberModel model = (SpinnerNumberModel)m_countSpinner.getModel();
        // Reads the spinner model's current number, which is 2 unless the user changed it.
        return model.getNumber().intValue();
    }


    public int showDialog() {
        // modal
        m_result = RESULT_CANCEL;
        show();
        return m_result;
    }
}
