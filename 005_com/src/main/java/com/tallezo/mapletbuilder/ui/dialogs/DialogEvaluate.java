/*
 * Edits the evaluate command under an action element in a modal dialog. The dialog has a target
 * and option picker on top and two tabs: one for a free expression, and one for a function name
 * with an argument list. getValues reads the action's existing MapletEvaluate children to prefill
 * every panel and resets the argument list, which is kept as two parallel lists: m_arguments for
 * bookkeeping and listModel for display. Double clicks on the element lists insert names or add
 * arguments, and the Delete key removes arguments. Nothing is written to the element tree until
 * Ok, when SetListener saves the tab currently shown.
 */
package com.tallezo.mapletbuilder.ui.dialogs;

import com.tallezo.mapletbuilder.elements.MapletElement;
import com.tallezo.mapletbuilder.elements.MapletMathMLEditor;
import com.tallezo.mapletbuilder.elements.MapletMathMLViewer;
import com.tallezo.mapletbuilder.elements.MapletPlotter;
import com.tallezo.mapletbuilder.elements.MapletTextBox;
import com.tallezo.mapletbuilder.elements.MapletTextField;
import com.tallezo.mapletbuilder.elements.commands.MapletArgument;
import com.tallezo.mapletbuilder.elements.commands.MapletEvaluate;
import com.tallezo.mapletbuilder.ui.MapletBuilder;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.BadLocationException;

/**
* This is a pop up Dialog that will let the user enter an expression.
* And add a list of Maplet elements to a list to be used with it.
*/
public class DialogEvaluate extends JDialog
{
    /**
     * SetListener compares the selected tab's component name with the text Argument Form, so the
     * names set in the build methods must match it.
     */
    private JTabbedPane tpnEvaluate;
    private JComboBox target = null;
    private JComboBox option = null;
    protected JTextArea exprTA = null;
    protected JList listE = null;
    protected JList listA = null;
    private JTextField tfFunction;
    /**
     * Shows the argument sources; entry k here belongs to entry k of m_arguments, because every
     * add and remove touches both lists together.
     */
    private DefaultListModel listModel;

    private MapletElement m_action;
    /**
     * When true, Ok first clears the action's children, so a new evaluate command is created and
     * every listed argument is recreated.
     */
    private boolean m_doPrepare;
    /**
     * Set by getValues to the last MapletEvaluate child found; while it is null, Ok creates and
     * attaches a new command.
     */
    private MapletEvaluate m_evaluate= null;
    /**
     * Holds source.name for arguments read from the tree and a bare element name for those picked
     * here; the dot tells SetListener which entries still need a child.
     */
    private Vector m_arguments = null;
    /**
     * Existing argument elements deleted by the user. They leave the tree only when Ok saves the
     * Argument Form tab; Cancel or the other tab leaves them in place.
     */
    private Vector toDelete;

    public DialogEvaluate(MapletElement action, boolean doPrepare)
    {
        super(MapletBuilder.getInstance());
        setTitle("Evaluate Expression");
        setLocationRelativeTo(null);
        setModal(true);
        setSize(300, 380);
        setResizable(false);
        setLocationRelativeTo(MapletBuilder.getInstance());
        m_action = action;
        m_doPrepare = doPrepare;

        listModel = new DefaultListModel();
        toDelete = new Vector();
        m_arguments = new Vector();

        // Each build method calls getValues, which clears and refills the argument lists, so
        // building all three panels still leaves one copy of the stored arguments.
        tpnEvaluate = new JTabbedPane();
        tpnEvaluate.addTab("Command Form", buildCommandFormPanel());
        tpnEvaluate.addTab("Argument Form", buildArgumentFormPanel());

        JPanel targetPanel = buildTargetPanel();//Target/Option goes here
        JButton setBtn = new JButton("Ok");
        JButton cancelBtn = new JButton("Cancel");

        setBtn.addActionListener(new SetListener());
        cancelBtn.addActionListener(new CancelListener());
        Container mainPnl = getContentPane();
        mainPnl.setLayout(new BoxLayout(mainPnl, BoxLayout.Y_AXIS));
        mainPnl.add(targetPanel);
        mainPnl.add(tpnEvaluate);

        JPanel pnl = new JPanel();
        pnl.add(setBtn);
        pnl.add(cancelBtn);
        mainPnl.add(pnl);
    }

    /**
     * Keeps, in order, the settable value names whose element is a plotter, text field, text box,
     * or MathML editor or viewer; null entries and other kinds are dropped.
     */
    protected Vector filterTargets()  {
        MapletBuilder mapletBuilder = MapletBuilder.getInstance();
        Vector result = new Vector();
        Vector values = MapletBuilder.getInstance().getSettableValueElements();
        for (int k=0; k<values.size(); k++) {
            Object value = values.get(k);
            if (value != null) {
                MapletElement maplet = mapletBuilder.getElementByName(value.toString());
                if (maplet instanceof MapletPlotter || maplet instanceof MapletTextField || maplet instanceof MapletTextBox || maplet instanceof MapletMathMLEditor || maplet instanceof MapletMathMLViewer) {
                    result.add(value);
                }
            }
        }
        return result;
    }

    protected Vector getGettableElements()  {
        return MapletBuilder.getInstance().getGettableValueElements();
    }

    protected JPanel buildTargetPanel()
    // creates the target/option panel
    {
        JPanel targetPnl = new JPanel();
        targetPnl.setBorder(BorderFactory.createEtchedBorder());
        targetPnl.setLayout(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();

        JLabel targetLabel = new JLabel("Target:");
        JLabel optionLabel = new JLabel("Option:");
        target = new JComboBox();
        option = new JComboBox();

        Dimension d = new Dimension(120, 25);
        target.setMinimumSize(d);
        target.setPreferredSize(d);
        option.setMinimumSize(d);
        option.setPreferredSize(d);

        Vector destinationVector = filterTargets();
        DefaultComboBoxModel model = new DefaultComboBoxModel(destinationVector);
        target.setModel(model);
        // Selecting a target fires this listener, which rebuilds the option box; the selections
        // made below rely on that.
        target.addActionListener(new TargetActionListener());

        // The option label ends the first row by taking the remaining width; resetting gridwidth
        // to 1 puts both boxes side by side on the next row.
        targetPnl.add(targetLabel, constraints);
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        targetPnl.add(optionLabel, constraints);
        constraints.gridwidth = 1;
        targetPnl.add(target, constraints);
        targetPnl.add(option, constraints);

        // For a stored command, element 0 is the target and element 1 the option. Selecting the
        // stored target fills the option box first, so the stored option can then be found in it.
        Vector values = getValues();
        if (values != null) {
            for (int k=0; k<target.getItemCount(); k++)
            {
                if (target.getModel().getElementAt(k).equals(values.elementAt(0))) {
                    target.setSelectedIndex(k);
                    break;
                }
            }
            for (int k=0; k<option.getItemCount(); k++)
            {
                if (option.getModel().getElementAt(k).equals(values.elementAt(1))) {
                    option.setSelectedIndex(k);
                    break;
                }
            }
        } else if (target.getItemCount() > 0)
        {
            // Without a stored command, the first target is selected, which fills the option box
            // for it.
            target.setSelectedIndex(0);
        }
        return targetPnl;
    }

    protected JPanel buildCommandFormPanel()
    {
        JPanel CommandPnl = new JPanel();
        CommandPnl.setName("Command Form");
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        CommandPnl.setLayout(gbl);

        JPanel exprPnl = new JPanel();
        JScrollPane exprSP = new JScrollPane();
        exprTA = new JTextArea();

        JPanel listPnl = new JPanel();
        JScrollPane listSP = new JScrollPane();
        // Double clicking a name here inserts it into the expression at the caret.
        listE = new JList(getGettableElements());
        listE.addMouseListener(new ListListenerE());

        Dimension d = new Dimension(260, 90);
        exprPnl.setMinimumSize(d);
        exprPnl.setPreferredSize(d);
        listPnl.setMinimumSize(d);
        listPnl.setPreferredSize(d);

        Dimension items = new Dimension(250, 60);
        exprSP.setMinimumSize(items);
        exprSP.setPreferredSize(items);
        listSP.setMinimumSize(items);
        listSP.setPreferredSize(items);

        exprPnl.setBorder(BorderFactory.createTitledBorder("Expression"));
        listPnl.setBorder(BorderFactory.createTitledBorder("List"));

        exprSP.setViewportView(exprTA);
        exprPnl.add(exprSP);
        CommandPnl.add(exprPnl, gbc);
        gbc.gridx = 0;
        gbc.gridy = 1;
        CommandPnl.add(listPnl, gbc);
        listPnl.add(listSP);
        listSP.setViewportView(listE);

        // Element 2 of the stored values is the function text, and both tabs start from it.
        Vector values = getValues();
        if (values != null) {
            exprTA.setText(values.elementAt(2).toString());
        }
        return CommandPnl;
    }

    protected JPanel buildArgumentFormPanel()
    {
        JPanel mainPnl = new JPanel();
        mainPnl.setName("Argument Form");
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        mainPnl.setLayout(gbl);

        JPanel functionPnl = new JPanel();
        tfFunction = new JTextField();
        JScrollPane fSP = new JScrollPane();
        JScrollPane aSP = new JScrollPane();
        JPanel argsPnl = new JPanel();
        JPanel listPnl = new JPanel();
        // Shows listModel; it is the only list the Delete key listener watches.
        JList aList = new JList(listModel);
        // Double clicking a name here appends it to the arguments.
        listA = new JList(getGettableElements());

        functionPnl.setBorder(BorderFactory.createTitledBorder("Function"));
        argsPnl.setBorder(BorderFactory.createTitledBorder("Arguments"));
        listPnl.setBorder(BorderFactory.createTitledBorder("List"));

        Dimension bpDim = new Dimension(260, 50);
        functionPnl.setMinimumSize(bpDim);
        functionPnl.setPreferredSize(bpDim);

        Dimension d = new Dimension(260, 80);
        argsPnl.setMinimumSize(d);
        argsPnl.setPreferredSize(d);

        listPnl.setMinimumSize(d);
        listPnl.setPreferredSize(d);

        Dimension items = new Dimension(250, 50);
        fSP.setMinimumSize(items);
        fSP.setPreferredSize(items);

        Dimension args = new Dimension(240, 20);
        tfFunction.setMinimumSize(args);
        tfFunction.setPreferredSize(args);

        mainPnl.add(functionPnl, gbc);
        functionPnl.add(tfFunction, null );

        gbc.gridx = 0;
        gbc.gridy = 1;
        mainPnl.add(argsPnl, gbc);

        gbc.gridx = 0;
        gbc.gridy = 2;
        mainPnl.add(listPnl, gbc);

        argsPnl.add(fSP);
        fSP.setViewportView(aList);

        listPnl.add(aSP);
        aSP.setViewportView(listA);
        aList.addKeyListener(new DeleteListener());
        listA.addMouseListener(new ListListenerA());

        Vector values = getValues();
        if (values != null) {
            tfFunction.setText(values.elementAt(2).toString());
        }
        return mainPnl;
    }

    /**
     * Rebuilds the text as the part before the caret, then the item, then the part after it: text
     * ab with caret 1 and item x gives axb. If a range is rejected, the item is appended to the
     * whole text instead, and the finally block writes the result either way.
     */
    public void addTextE(String item)
    // adds the item to the text area at the caret
    {
        int location = exprTA.getCaretPosition();
        StringBuffer textStr = new StringBuffer();
        try {
            textStr.append(exprTA.getText(0, location));
            textStr.append(item);
            textStr.append(exprTA.getText(location, (exprTA.getText().length() - location)));
        } catch (BadLocationException ble)
        {
            // if you get error, add it to the end!
            textStr = new StringBuffer();
            textStr.append(exprTA.getText());
            textStr.append(item);
        } finally {
            exprTA.setText(textStr.toString());
        }
    }

    /**
     * Same caret splice as addTextE, applied to the function field.
     */
    public void addTextA(String item)
    // adds the item to the function text field at the caret
    {
        int location = tfFunction.getCaretPosition();
        StringBuffer textStr = new StringBuffer();
        try {
            textStr.append(tfFunction.getText(0, location));
            textStr.append(item);
            textStr.append(tfFunction.getText(location, (tfFunction.getText().length() - location)));
        } catch (BadLocationException ble)
        {
            // if you get error, add it to the end!
            textStr = new StringBuffer();
            textStr.append(tfFunction.getText());
            textStr.append(item);
        } finally {
            tfFunction.setText(textStr.toString());
        }
    }

    /**
     * Returns the target, option and function of the last MapletEvaluate child, or null when there
     * is none. It also points m_evaluate at that child and refills both lists from the
     * MapletArgument children of each evaluate child. For example, an argument named a1 with
     * source TF1 adds TF1.a1 to m_arguments and TF1 to listModel.
     */
    private Vector getValues()
    {
        Vector values = null;
        // called once per panel, so start from an empty argument list each time
        m_arguments.clear();
        listModel.clear();
        for (int k=0; k<m_action.getChildren().size(); k++)
        {
            MapletElement child = (MapletElement) m_action.getChildren().elementAt(k);
            if (child instanceof MapletEvaluate)
            {
                m_evaluate = (MapletEvaluate) child;
                values = new Vector();
                values.addElement(child.getProperties().getValue("target"));
                values.addElement(child.getProperties().getValue("`option`"));
                values.addElement(child.getProperties().getValue("function"));

                for (int x=0; x<child.getChildren().size(); x++)
                {
                   MapletElement arg = (MapletElement) child.getChildren().elementAt(x);
                   if (arg instanceof MapletArgument)
                   {
                      m_arguments.addElement(arg.getProperties().getValue("source")+"."+arg.getName());
                      listModel.addElement(arg.getProperties().getValue("source"));
                   }
                }
            }
        }
        return values;

    }
    /**
     * Asks the builder to remove the action's children; SetListener calls this only when
     * m_doPrepare is set.
     */
    public void prepareAction()
    {
       MapletBuilder.getInstance().removeChildren(m_action);
    }

    protected class SetListener implements ActionListener
    {
        public void actionPerformed (ActionEvent Event)
        {
            MapletBuilder instance = MapletBuilder.getInstance();

            // Clearing the action also drops the old command, so the reference is reset and a
            // fresh command is made below.
            if (m_doPrepare) {
                prepareAction();
                m_evaluate = null;
            }
            if (m_evaluate == null) {
                m_evaluate = new MapletEvaluate(m_action);
                instance.dropElementToParent(m_action, m_evaluate);
                m_action.addChild(m_evaluate);
            }

            // An empty selection is stored as an empty string.
            if (target.getSelectedItem() != null) {
                m_evaluate.setPropValue("target", target.getSelectedItem().toString());
            } else {
                m_evaluate.setPropValue("target", "");
            }
            if (option.getSelectedItem() != null) {
                m_evaluate.setPropValue("`option`", option.getSelectedItem().toString());
            } else {
                m_evaluate.setPropValue("`option`", "");
            }

            // Only the tab on screen is saved; edits in the other tab are discarded.
            if (tpnEvaluate.getSelectedComponent().getName().equals("Argument Form"))
            {
                m_evaluate.setPropValue("function", tfFunction.getText());
                for (int k=0; k<m_arguments.size(); k++)
                {
                    String item = (String) m_arguments.elementAt(k);
                    // A single segment means the entry was picked in this dialog and still needs a
                    // MapletArgument child; after the action was cleared, every entry needs one.
                    Vector components = parseItem(item);
                    // entries of the form "source.name" are existing arguments
                    if (m_doPrepare || components.size() < 2) {
                       MapletArgument arg = new MapletArgument(m_evaluate);
                       m_evaluate.addChild(arg);
                       // The source is the text before the first dot, which for a bare picked name
                       // is the whole name.
                       arg.setPropValue("source", components.get(0));
                       instance.dropElementToParent(m_evaluate, arg);
                    }
                }
                // Queued deletions run after the new arguments are added.
                for (int f=0; f<toDelete.size(); f++)
                {
                    instance.removeElement((MapletArgument) toDelete.elementAt(f), true);
                }
            } else
            {
                // The expression form uses no arguments, so the command's children are removed;
                // queued deletions are not applied on this path.
                m_evaluate.setPropValue("function", exprTA.getText());
                instance.removeChildren(m_evaluate);
            }
            dispose();
        }
    }

    /**
     * Splits on dots and drops empty pieces: TF1.a1 gives TF1 and a1, a..b gives a and b, and an
     * empty string gives an empty vector.
     */
    private Vector parseItem(Object item)
    {
        Vector v = new Vector();
        String strItem = new String (item.toString());
        StringTokenizer tokenizer = new StringTokenizer(strItem.toString(), ".", false);
        if (strItem != "") {
            while (tokenizer.hasMoreElements()) {
                String segment = (String) tokenizer.nextElement();
                v.addElement(segment);
            }
        }
        return v;
    }

    /**
     * Rebuilds the option box from the selected target's property list, keeping only append,
     * appendline and value in their listed order; value is selected when present.
     */
    protected class TargetActionListener implements ActionListener
    {
        public void actionPerformed (ActionEvent ev)
        {
            MapletBuilder mapletbuilder = MapletBuilder.getInstance();
            Object elementName = target.getSelectedItem();
            if(elementName != null)
            {
                Object supportedOptions = mapletbuilder.getPropertiesById(mapletbuilder.getMapletIdByName(elementName.toString())).clone();
                option.removeAllItems();
                for(Iterator it = ((Vector)supportedOptions).iterator(); it.hasNext();)
                {
                    // This local shadows the option field, which is why the combo box is reached
                    // through DialogEvaluate.this.
                    Object option = it.next();
                    if(option != null)
                    {
                        if(option.equals("appendline") || option.equals("append"))
                        {
                            DialogEvaluate.this.option.addItem(option);
                            continue;
                        }
                        if(option.equals("value"))
                        {
                            DialogEvaluate.this.option.addItem(option);
                            DialogEvaluate.this.option.setSelectedItem(option);
                        }
                    }
                }
            }
        }
    }

    /**
     * Closes without writing anything; new arguments and queued deletions are dropped with the
     * dialog.
     */
    protected class CancelListener implements ActionListener
    {
        public void actionPerformed (ActionEvent Event)
        {
           dispose();
        }
    }

    protected class ListListenerE extends MouseAdapter
    // This Listener will insert the selected item from the list into the expression
    {
        public void mouseClicked(MouseEvent e)
        {
            if (e.getClickCount() == 2) //Double Click
            {
                // The caret is read before the insert so it can be placed just past the inserted
                // name: caret 3 with name TF1 ends at 6.
                int location = exprTA.getCaretPosition();
                addTextE(listE.getSelectedValue().toString());
                exprTA.requestFocus();
                exprTA.setCaretPosition(location+(listE.getSelectedValue().toString().length()));
            }
        }
    }

    protected class ListListenerA extends MouseAdapter
    // This Listener will add the selected item from the list to the arguments
    {
        public void mouseClicked(MouseEvent e)
        {
            if (e.getClickCount() == 2) //Double Click
            {
                // A bare name has no dot, so Ok treats it as new and creates an argument for it.
                m_arguments.addElement(listA.getSelectedValue().toString());
                listModel.addElement(listA.getSelectedValue().toString());
            }
        }
    }

    protected class DeleteListener extends KeyAdapter
    // this listener will listen for a delete
    {
        public void keyReleased(KeyEvent e)
        {
            int keyCode = e.getKeyCode();
            if(e.getSource() instanceof JList && keyCode == KeyEvent.VK_DELETE)
            {
                // Selected indices come in ascending order, and each removal shifts later entries
                // down by one, so index minus k finds the right entry: selecting 1 and 3 removes
                // 1, then 2.
                int [] indexArray = ((JList)e.getSource()).getSelectedIndices();
                for (int k=0; k<indexArray.length; k++)
                {
                    listModel.removeElementAt(indexArray[k]-k);
                    Vector v = parseItem(m_arguments.elementAt(indexArray[k]-k));
                    // Only source.name entries have an element in the tree; it is looked up by its
                    // name, the second part, and queued for removal on Ok. Bare names were never
                    // added to the tree, so removing them from the lists is enough.
                    if (v.size() > 1) {
                       MapletArgument ma = (MapletArgument) MapletBuilder.getInstance().getElementByName(v.elementAt(1).toString());
                       toDelete.addElement(ma);
                    }
                    m_arguments.removeElementAt(indexArray[k]-k);
                }
            }
        }
    }
}
