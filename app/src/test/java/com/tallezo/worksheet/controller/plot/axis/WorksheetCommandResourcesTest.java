/*
 * Checks that several worksheet jobs take their commands, lock needs, combo items and labels from
 * resource bundles and a palette manifest. Each test builds its object the way its toolbar, menu,
 * dialog or exporter would. It then asserts on the names, counts or lock levels read back, and no
 * worksheet document is opened.
 */
package com.tallezo.worksheet.controller.plot.axis;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.tallezo.maplets.IllegalValueException;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetDockPanel;
import com.tallezo.worksheet.controller.file.printpreview.WmiPrintPreviewWindow;
import com.tallezo.worksheet.controller.plot.export.WmiPlotExportCommand;
import com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper;
import com.tallezo.worksheet.controller.view.palettes.WmiWorksheetPaletteManager;

import java.util.HashSet;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.JComponent;

import org.junit.Test;

/** Worksheet jobs whose commands, combos and labels come from their resource bundles. */
public class WorksheetCommandResourcesTest {
    @Test
    public void printPreviewRegistersItsToolbarCommandsRunningWithoutALock() {
        // What the preview toolbar's buildTools does before it adds its buttons.
        assertTrue(WmiResourcePackage.getResourcePackage(WmiPrintPreviewWindow.RESOURCE_FILENAME).instantiateClasses());
        for (String name : new String[] { "Print", "PrevPage", "NextPage", "SinglePage", "DoublePage", "Zoom", "Done" }) {
            // Each proxy is looked up by the "PrintPreview." prefix plus the button name.
            WmiCommandProxy proxy = WmiCommand.getCommandProxy("PrintPreview." + name, null, true);
            assertNotNull(name, proxy);
            // Lock type 0 is required of all seven toolbar commands.
            assertEquals(name + " needs no document lock", 0, proxy.getInstance().lockTypeRequired());
        }
    }

    @Test
    public void toolsAssistantsAndTutorsTakeTheWriteLockTheirInsertNeeds() {
        // As the Tools menu builder makes them; the worker takes this lock before the statement goes in
        // (with a read lock the insert waited forever for the write lock).
        WmiCommand assistant = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.CurveFitting", "CurveFitting[Interactive]();");
        WmiCommand tutor = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Derivatives", "Student[Calculus1][DerivativeTutor]();");
        // Per the assertion messages, lock type 2 is the write lock.
        assertEquals("write lock", 2, assistant.lockTypeRequired());
        assertEquals("write lock", 2, tutor.lockTypeRequired());
    }

    @Test
    public void showAllPalettesNamesOnlyPalettesOfTheManifest() {
        // The palette dialog's bundle lists rows of palette names.
        ResourceBundle rows = StringTools.getResourceBundle("com.tallezo.worksheet.controller.view.palettes.resources.Palette-Dialog");
        WmiWorksheetPaletteManager manager = WmiWorksheetDockPanel.getPaletteManager();
        Set<String> known = new HashSet<String>();
        // Manifest keys run from palette0.resource up to one below the palette count.
        for (int i = 0; i < manager.getNumberOfPalettes(); i++)
            known.add(manager.manifest.getStringForKey("palette" + i + ".resource"));
        // Row keys are numbered from 1 to palettelist.row.count, unlike the manifest's 0-based
        // keys.
        int count = Integer.parseInt(rows.getString("palettelist.row.count"));
        assertTrue(count > 0);
        for (int i = 1; i <= count; i++) {
            rows.getString("palettelist.row." + i + ".title"); // the arrange dialog reads it, throws if missing
            // A row's value is a space-separated list of palette names, and a name missing from
            // the manifest fails with that name as the message.
            for (String name : rows.getString("palettelist.row." + i).split(" "))
                assertTrue(name, known.contains(name));
        }
    }

    @Test
    public void axisDialogsFillTheirCombosToMatchTheIndexMappings() throws Exception {
        // The overrides do nothing, so only the panel's getItems and mapResourceKey are exercised.
        OptionUpdatePanel panel = new OptionUpdatePanel("AxisMode") {
            protected JComponent createValueSetter() { return null; }
            protected boolean updateOption(PlotOption option) throws IllegalValueException { return false; }
            public boolean setDefaultOptionValue(PlotOption option) { return false; }
        };
        assertArrayEquals(new String[] { "Linear", "Logarithmic" }, panel.getItems("AxisMode"));
        // 2-D: horizontal, vertical, last = all; 3-D: one per entry of AXIS.
        assertEquals(3, panel.getItems("Axis").length);
        // The 3-D combo must stay in step with the AXIS array of WmiAxisPropertyDialog, one item
        // per entry.
        assertEquals(WmiAxisPropertyDialog.AXIS.length, panel.getItems("Axis3d").length);
        assertEquals(4, panel.getItems("Line_Style").length);
        // mapResourceKey turns the bundle key "Apply.label" into the button text.
        assertEquals("Apply", panel.mapResourceKey("Apply.label"));
        // The gridline panel's line-style control reads its 8 menu labels at class init.
        Class.forName("com.tallezo.mathdoc.controller.plot.axis.LinestyleControl");
    }

    @Test
    public void povAndDxfPlotExportsGoThroughTheKernel() {
        // The anonymous subclasses only add a reader for useKernel and change nothing else.
        var pov = new WmiPlotExportCommand.PlotExportPOV() { boolean kernel() { return useKernel; } };
        var dxf = new WmiPlotExportCommand.PlotExportDXF() { boolean kernel() { return useKernel; } };
        assertTrue(pov.kernel() && dxf.kernel());
        // getResource maps the key "POV" to the exporter's display label.
        assertEquals("POV-Ray scene", pov.getResource("POV"));
    }
}
