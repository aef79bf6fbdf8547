/*
 * Hosts handwritten math entry: the ink component sits beside a list of alternate stroke
 * groupings, with a combo box of alternate parse results below. After each recognition pass,
 * recognitionUpdate copies the recognizer's parse results and groupings into those two widgets and
 * selects the first parse, and recognize returns whichever parse is selected. Choosing a grouping,
 * or an alternate character from the popup opened on the ink, sends the choice back to the
 * recognizer and refreshes the lists. The next recognize call then reads the refreshed results.
 */
package com.tallezo.peninput;

import com.tallezo.peninput.recognizer.Recognizer;
import com.tallezo.util.Logger;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

public class MathInputPanel extends PenPanel
{

	/**
	 * Logging category used by the listeners below.
	 */
	private static String category = "peninput.MathInputPanel";

	/**
	 * Alternates for the character under the last popup click, set by the mouse listener; the
	 * popup's menu items follow this order.
	 */
	private Vector characterAlternates = null;
	private Vector parseAlternates = null;
	/**
	 * Index into parseAlternates that recognize returns; reset to 0 on every recognition update.
	 */
	private int selectedAlternateParseResult = 0;

	BorderLayout penInputPanelLayout     = new BorderLayout();
	JSplitPane penInputVerticalSplitPane = new JSplitPane();
	JSplitPane penInputHorizSplitPane    = new JSplitPane();
	JComboBox resultList                 = new JComboBox();
	AlternateList alternateList          = new AlternateList();
	JScrollPane alternateListScrollPane  = new JScrollPane();


	public MathInputPanel(Frame parentFrame,
			Recognizer recognizer,
			PenComponent component,
			InkCollector collector)
	{
		super(parentFrame, recognizer, component, collector);

		// The ink component also receives the listener that opens the alternate-character popup.
		getMathInputComponent().addMouseListener(new MathInputPanelMouseListener(this));

		setLayout(penInputPanelLayout);

		resultList.setFont(new Font("Courier", Font.BOLD, 16));
		resultList.setForeground(Color.red);
		resultList.setBackground(Color.white);

		resultList.addActionListener(new AlternateParseResultSelectListener());
		alternateList.addActionListener(new AlternateGroupingSelectListener());

		alternateListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		alternateListScrollPane.getViewport().add(alternateList);

		penInputHorizSplitPane.add(getMathInputComponent(), JSplitPane.LEFT);
		penInputHorizSplitPane.add(alternateListScrollPane,JSplitPane.RIGHT);
		// With the default 700-pixel width the divider sits at 486, leaving 214 pixels for the
		// grouping list; resize weight 1.0 gives all later growth to the ink side.
		penInputHorizSplitPane.setDividerLocation(PenInputWindow.defaultWidth - 214);
		penInputHorizSplitPane.setResizeWeight(1.0);

		penInputVerticalSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		penInputVerticalSplitPane.add(penInputHorizSplitPane, JSplitPane.TOP);
		penInputVerticalSplitPane.add(resultList, JSplitPane.BOTTOM);
		// With the default 500-pixel height the ink and grouping area gets 380 pixels and the
		// result box the rest; weight 1.0 again sends extra height to the top.
		penInputVerticalSplitPane.setDividerLocation(PenInputWindow.defaultHeight - 120);
		penInputVerticalSplitPane.setResizeWeight(1.0);

		add(penInputVerticalSplitPane, BorderLayout.CENTER);
	}


	private MathInputComponent getMathInputComponent()
	{
		return (MathInputComponent)getPenComponent();
	}


	/**
	 * Refills the combo in the recognizer's order, so a combo index is also an index into
	 * parseAlternates.
	 */
	private void updateParseResultList()
	{
		resultList.removeAllItems();
		parseAlternates = getRecognizer().getParseResults();

		for (int idx = 0; idx < parseAlternates.size(); idx++) {
			resultList.addItem(parseAlternates.elementAt(idx));
		}

		resultList.revalidate();
		resultList.repaint();
	}

	public void recognitionUpdate()
	{
		updateParseResultList();

		//now choose the first item...
		selectedAlternateParseResult = 0;

		//grab the new groupings and update the list...
		alternateList.clear();
		// Groupings are added in the recognizer's order, up to its current count.
		for (int idx = 0; idx < getRecognizer().numAlternateGroupings(); idx++) {
			alternateList.addResult(getRecognizer().getAlternateGrouping(idx));
		}

		alternateList.revalidate();
		// Both the list and its scroll pane are laid out and repainted, since the number of rows
		// may have changed.
		alternateListScrollPane.doLayout();
		alternateList.repaint();
		alternateListScrollPane.repaint();
	}


	/**
	 * Returns the selected parse alternate, or "No results" when the recognizer gave none; with
	 * three parses and the second chosen in the combo, index 1 is returned.
	 */
	public String recognize()
	{
		String result;

		if (parseAlternates.size() > 0) {
			result = (String)parseAlternates.elementAt(selectedAlternateParseResult);
		} else {
			result = "No results";
		}
		return result;
	}

	//---------------------------------------------------------------------------


	static class MathInputPanelMouseListener extends MouseAdapter
	implements ActionListener, ItemListener
	{
		final private MathInputPanel mathInputPanel;

		JPopupMenu characterSelectMenu;

		MathInputPanelMouseListener(MathInputPanel _mathInputPanel)
		{
			mathInputPanel = _mathInputPanel;
			characterSelectMenu = null;
		}

		public void mousePressed(MouseEvent e)
		{
			if (e.isPopupTrigger()) {
				mouseReleased(e);
				return;
			}
			if ((e.getModifiers() & InputEvent.BUTTON1_MASK) != 0) {
				return;
			}
		}


		public void mouseReleased(MouseEvent e)
		{
			// The menu opens only on the platform popup trigger, at press or release, so ordinary
			// drawing clicks pass through.
			if (!e.isPopupTrigger()) {
				return;
			}

			JMenuItem item;
			// The recognizer is asked for alternates at the click point in the ink component's
			// coordinates; the menu shows at most the first 20.
			mathInputPanel.characterAlternates = mathInputPanel.getRecognizer().getAlternateCharacters(e.getX(), e.getY());
			characterSelectMenu = new JPopupMenu();
			for (int idx = 0; idx < java.lang.Math.min(mathInputPanel.characterAlternates.size(), 20); idx++)
			{
				item = new JMenuItem();
				item.setText(((RecognitionResult)mathInputPanel.characterAlternates.elementAt(idx)).getValue());
				item.addActionListener(this);
				characterSelectMenu.add(item);
			}

			characterSelectMenu.show(e.getComponent(), e.getX(), e.getY());
		}

		public void actionPerformed(ActionEvent e)
		{
			if (e.getSource() instanceof JMenuItem) {
				// return the index of the selected menu item
				int selectedIndex = characterSelectMenu.getComponentIndex((Component)e.getSource());
				// Menu items were added in the same order as characterAlternates, so the menu
				// index is also the alternate's index; recognitionUpdate then rebuilds both lists
				// from the new result.
				mathInputPanel.getRecognizer().chooseAlternateCharacter(selectedIndex);
				mathInputPanel.recognitionUpdate();
			}
		}

		public void itemStateChanged(ItemEvent e)
		{
		}
	}


	//---------------------------------------------------------------------------

	class AlternateParseResultSelectListener implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			try {
				// getSelectedIndex gives -1 when nothing is selected; clamping to 0 keeps
				// recognize on the first alternate.
				selectedAlternateParseResult = resultList.getSelectedIndex();
				if (selectedAlternateParseResult < 0) {
					selectedAlternateParseResult = 0;
				}
				Logger.debug(category, "Parsed result choice: " + recognize());
			} catch (Exception ex) {
				ex.printStackTrace();
				Logger.error(category, "Parse failed.");
			}
		}
	}


	class AlternateGroupingSelectListener implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			try {
				// The action command carries the grouping index as text; a non-numeric command
				// ends in the catch and is only logged.
				int which = Integer.parseInt(e.getActionCommand());

				getRecognizer().chooseAlternateGrouping(which);
				getMathInputComponent().repaint();
				// Only the parse list is refreshed here; the grouping list stays as it was.
				updateParseResultList();
			} catch (Exception ex) {
				Logger.error(category, "Alternate collection failed.");
			}
		}
	}
}
