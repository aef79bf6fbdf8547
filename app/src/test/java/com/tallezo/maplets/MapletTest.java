package com.tallezo.maplets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.tallezo.client.KernelEvent;
import com.tallezo.maplets.ADMLInterpreter.ADMLInterpreter;
import com.tallezo.maplets.elements.AbstractMDialog;
import com.tallezo.maplets.elements.JComponentGettable;
import com.tallezo.maplets.elements.MCommandCloseWindow;
import com.tallezo.maplets.elements.MCommandRunWindow;
import com.tallezo.maplets.elements.MGridLayout2;
import com.tallezo.maplets.elements.MPlotter;
import com.tallezo.maplets.elements.MSlider;
import com.tallezo.maplets.elements.MTextField;
import com.tallezo.maplets.elements.MWindow;
import com.tallezo.worksheet.connection.WmiMapletFactory;

import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

/**
 * A maplet as the worksheet launches one: its factory makes the context and the kernel connection,
 * the ADML interpreter builds the element tree, and the engine reads and writes parameters in ACML.
 * Running the maplet opens windows, so the tests stop before that.
 */
public class MapletTest
{
	private static final String ADML = "<MMaplet reference='M1' name='a&lt;b&amp;c' onstartup='A1'>"
		+ "<MWindow reference='W1' title='T'><MBoxLayout reference='L1'><MBoxRow>"
		+ "<MTextField reference='TF1' value='x^2' width='12'/>"
		+ "<MCheckBox reference='CB1' value='true' caption='c'/>"
		+ "<MTextBox reference='TB1' value='one\ntwo'/>"
		+ "</MBoxRow></MBoxLayout></MWindow>"
		+ "<MAction reference='A1'><MCommandRunWindow window='W1'/></MAction>"
		+ "<MAction reference='A2'><MCommandEvaluate reference='E1' function='f' target='TF1' waitforresult='true'/></MAction></MMaplet>";

	private final MapletFactory factory = new WmiMapletFactory();
	private MapletContext context;
	private ClientMapletConnection connection;

	/** What MapletLauncher.launchMaplet wires before it runs the maplet; the socket is not opened. */
	@Before
	public void launch()
	{
		context = factory.createMaplet(ADML);
		connection = (ClientMapletConnection) factory.createKernelConnection(1, 2);
		connection.setMapletContext(context);
		connection.setMathObjectFactory(factory.createMathObjectFactory());
		context.setMapletFactory(factory);
		assertTrue(ADMLInterpreter.interpretADML(ADML, context));
	}

	/** The engine's ACML as the kernel hands it to the connection; the reply it gets back. */
	private String ask(String acml)
	{
		KernelEvent event = new KernelEvent(0, "x<application_communications applicationrc='r' command_count='1'>"
			+ acml + "</application_communications>yz", true, null);
		connection.acmlListener.processAcml(event);
		return event.getResponseForKernel();
	}

	@Test
	public void descriptionBecomesTreeOfElementsFoundByReference() throws Exception
	{
		assertEquals("x^2", context.getParameter("TF1", "value"));
		assertEquals("12", context.getParameter("TF1", "width"));
		assertEquals("true", context.getParameter("CB1", "value"));
		// a line break in the description survives the XML parser
		assertEquals("one\ntwo", context.getParameter("TB1", "value"));
		// what goes back to the engine is XML-escaped
		assertEquals("a&lt;b&amp;c", context.getParameter("M1", "name"));
	}

	@Test
	public void engineReadsAndWritesParametersInAcml() throws Exception
	{
		String reply = ask("<data_get reference='TF1' parameter='value'/>"
			+ "<data_set reference='CB1' parameter='value'><content>false</content></data_set>");
		assertTrue(reply, reply.contains("<reply_data_get reference='TF1' parameter='value'><content>x^2</content></reply_data_get>"));
		assertTrue(reply, reply.contains("<reply_data_set reference='CB1' parameter='value'/>"));
		assertTrue(reply, reply.startsWith("\"<application_communications ") && reply.endsWith("</application_communications>\";"));
		assertEquals("false", context.getParameter("CB1", "value"));
	}

	@Test
	public void unknownElementsParametersAndBadValuesAreRefusedAndChangeNothing() throws Exception
	{
		assertThrows(ElementNotFoundException.class, () -> context.getParameter("nope", "value"));
		assertThrows(ParameterNotFoundException.class, () -> context.getParameter("TF1", "nope"));
		// a layout can be read but not written
		assertThrows(ParameterNotFoundException.class, () -> context.setParameter("L1", "visible", "false"));
		assertThrows(TypeMismatchException.class, () -> context.setParameter("TF1", "width", "wide"));
		assertThrows(IllegalValueException.class, () -> context.setParameter("TF1", "width", "0"));
		assertEquals("12", context.getParameter("TF1", "width"));

		// the engine gets no reply for what failed, and the rest of its request is still served
		String reply = ask("<data_get reference='nope' parameter='value'/>"
			+ "<data_set reference='TF1' parameter='width'><content>0</content></data_set>"
			+ "<data_get reference='TF1' parameter='width'/>");
		assertFalse(reply, reply.contains("reference='nope'"));
		assertFalse(reply, reply.contains("reply_data_set"));
		assertTrue(reply, reply.contains("<content>12</content>"));
	}

	/** A maplet is disposed when it ends; an Evaluate made from the description wakes its waiter then. */
	@Test
	public void evaluateFromTheDescriptionIsDisposed() throws Exception
	{
		context.getElement("E1").dispose();
	}

	/** An engine error whose ordinal marker names an argument it was not given keeps the marker. */
	@Test
	public void errorMessageKeepsAnOrdinalMarkerWithoutItsArgument()
	{
		assertEquals("x is %-2", MapletError.createErrorMessage("%1 is %-2", new ArrayList<Object>(List.of("x"))));
	}

	/** A % at the very end of an engine error is kept as text. */
	@Test
	public void errorMessageKeepsAPercentSignAtItsEnd()
	{
		assertEquals("x is 50%", MapletError.createErrorMessage("%1 is 50%", new ArrayList<Object>(List.of("x"))));
		assertEquals("x is %-", MapletError.createErrorMessage("%1 is %-", new ArrayList<Object>(List.of("x"))));
	}

	/** A label given no tooltip reads back an empty one. */
	@Test
	public void labelWithoutTooltipReadsBackEmptyTooltip() throws Exception
	{
		String adml = "<MMaplet reference='M3'><MWindow reference='W3' title='T'><MBoxLayout reference='L3'><MBoxRow>"
			+ "<MLabel reference='LB3' caption='a'/></MBoxRow></MBoxLayout></MWindow></MMaplet>";
		MapletContext labels = factory.createMaplet(adml);
		labels.setMapletFactory(factory);
		assertTrue(ADMLInterpreter.interpretADML(adml, labels));
		assertEquals("", labels.getParameter("LB3", "tooltip"));
	}

	/** A drop-down box built from its items shows the first one. */
	@Test
	public void dropDownBoxShowsItsFirstItem() throws Exception
	{
		String adml = "<MMaplet reference='M4'><MWindow reference='W4' title='T'><MBoxLayout reference='L4'><MBoxRow>"
			+ "<MDropDownBox reference='DD1'><MItem reference='I1' value='red'/><MItem reference='I2' value='green'/></MDropDownBox>"
			+ "</MBoxRow></MBoxLayout></MWindow></MMaplet>";
		MapletContext boxes = factory.createMaplet(adml);
		boxes.setMapletFactory(factory);
		assertTrue(ADMLInterpreter.interpretADML(adml, boxes));
		assertEquals("red", boxes.getParameter("DD1", "value"));
	}

	/** A grid without rows or cols takes one row per GridRow, also when the rows use the short tag. */
	@Test
	public void gridLayoutHasOneRowPerShortNamedGridRow() throws Exception
	{
		String adml = "<MMaplet reference='M2'><MWindow reference='W2' title='T'><MGridLayout2 reference='GL1'>"
			+ "<MGridRow reference='R1'><MGridCell2 reference='C1' value='LB1'/></MGridRow>"
			+ "<MGridRow reference='R2'><MGridCell2 reference='C2' value='LB2'/></MGridRow>"
			+ "</MGridLayout2></MWindow><MLabel reference='LB1' caption='a'/><MLabel reference='LB2' caption='b'/></MMaplet>";
		MapletContext grid = factory.createMaplet(adml);
		grid.setMapletFactory(factory);
		assertTrue(ADMLInterpreter.interpretADML(adml, grid));
		JComponent panel = ((MGridLayout2) grid.getElement("GL1")).getJComponent();
		assertEquals(2, ((GridLayout) panel.getLayout()).getRows());
	}

	/** A slider's onchange action runs for each change a user makes, also after its value was set to the one it shows. */
	@Test
	public void sliderRunsItsActionForEveryUserChange() throws Exception
	{
		String adml = "<MMaplet reference='M5'><MWindow reference='W5' title='T'><MBoxLayout reference='L5'><MBoxRow>"
			+ "<MSlider reference='SL1' lower='0' upper='10' value='5' onchange='A5'/><MTextField reference='TF5' value='no'/>"
			+ "</MBoxRow></MBoxLayout></MWindow>"
			+ "<MAction reference='A5'><MCommandSetParameter reference='S5' target='TF5' option='value' value='ran'/></MAction></MMaplet>";
		MapletContext sliders = factory.createMaplet(adml);
		sliders.setMapletFactory(factory);
		assertTrue(ADMLInterpreter.interpretADML(adml, sliders));
		sliders.setNoWindowsFlag(false);
		JSlider slider = (JSlider) ((MSlider) sliders.getElement("SL1")).getJComponent();
		sliders.setParameter("SL1", "value", "5");
		for (int value : new int[] { 7, 0 }) {
			sliders.setParameter("TF5", "value", "no");
			slider.setValue(value);
			SwingUtilities.invokeAndWait(() -> { });
			assertEquals("moved to " + value, "ran", sliders.getParameter("TF5", "value"));
		}
	}

	/** A button group's value is the reference of the radio button selected in it. */
	@Test
	public void buttonGroupValueIsTheSelectedButton() throws Exception
	{
		String adml = "<MMaplet reference='M7'><MWindow reference='W7' title='T'><MBoxLayout reference='L7'><MBoxRow>"
			+ "<MRadioButton reference='RB1' group='BG1' caption='a' value='true'/><MRadioButton reference='RB2' group='BG1' caption='b'/>"
			+ "</MBoxRow></MBoxLayout></MWindow><MButtonGroup reference='BG1'/></MMaplet>";
		MapletContext radios = factory.createMaplet(adml);
		radios.setMapletFactory(factory);
		assertTrue(ADMLInterpreter.interpretADML(adml, radios));
		for (String reference : new String[] { "RB1", "RB2" }) {
			((JComponentGettable) radios.getElement(reference)).getJComponent();
		}
		assertEquals("RB1", radios.getParameter("BG1", "value"));
		radios.setParameter("RB2", "value", "true");
		assertEquals("RB2", radios.getParameter("BG1", "value"));
		// a click, with no onchange action on the group, moves the value too
		((AbstractButton) ((JComponentGettable) radios.getElement("RB1")).getJComponent()).doClick();
		assertEquals("RB1", radios.getParameter("BG1", "value"));
	}

	/** A dialog of type error, as the engine writes the name `error`, is made as an error message. */
	@Test
	public void dialogsOfTypeErrorAreMade() throws Exception
	{
		Assume.assumeFalse(GraphicsEnvironment.isHeadless());
		String adml = "<MMaplet reference='M6'><MInputDialog reference='D1' caption='a' type='error'/>"
			+ "<MMessageDialog reference='D2' caption='b' type='error'/><MConfirmDialog reference='D3' caption='c' type='error'/></MMaplet>";
		MapletContext dialogs = factory.createMaplet(adml);
		dialogs.setMapletFactory(factory);
		assertTrue(ADMLInterpreter.interpretADML(adml, dialogs));
		for (String reference : new String[] { "D1", "D2", "D3" }) {
			JDialog dialog = ((AbstractMDialog) dialogs.getElement(reference)).getJDialog(null);
			try {
				assertEquals(reference, JOptionPane.ERROR_MESSAGE, ((JOptionPane) dialog.getContentPane().getComponent(0)).getMessageType());
			} finally {
				dialog.dispose();
			}
		}
	}

	@Test
	public void factoryMakesTheSameElementClassesByNameAsTheInterpreterDoesByClass()
	{
		ElementFactory elements = factory.getElementFactory();
		Class<?>[] mapped = { MWindow.class, MCommandRunWindow.class, MCommandCloseWindow.class, MPlotter.class, MTextField.class };
		for (Class<?> type : mapped) {
			assertSame(type.getSimpleName(), factory.getMappedElementClass(type),
				elements.createElement(type.getSimpleName()).getClass());
		}
		assertSame(MTextField.class, elements.createElement(MTextField.class.getName()).getClass());
	}
}
