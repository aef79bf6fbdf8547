/*
 * Registers the command proxies for the menu whose ids start with View., attaching localized label
 * resources to each, and then builds the Swing menu that shows them. loadCommands turns automatic
 * registration off and creates one WmiCommandProxy per id, naming the implementing class as a
 * string. It gives each proxy a 13-slot resource array and registers it explicitly, then loads the
 * show-palette commands and re-applies resources to proxies looked up by id, and finally turns
 * auto-registration back on. buildMenu fills the caller's JMenu through a tree of private
 * builders: menu builders set text and mnemonic and append items, separators and submenus in
 * display order, and item builders fetch a command by id, create its item and wire the command as
 * its ActionListener. The id string is the only link between the two halves, so the builders find
 * the commands that loadCommands registered, and an id with no proxy leaves its item out.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.view.palettes.WmiShowPaletteCommand;

import java.util.HashMap;

import javax.swing.Icon;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

//
// Korean version
//

public class ViewMenuWin_ko implements WmiMenuBuilder {

    @Override
    public boolean loadCommands() {
        // Reports progress with the loader's own file name before any command is touched, so a
        // failure during loading can be placed in this builder.
        WmiWorksheet.progress("loadCommands in ViewMenuWin_ko.java");

        // variable declarations
        WmiCommand cmd = null;
        // Lookup table consulted by the second pass below, keyed by command id and holding
        // WmiCommand values; it is raw-typed, so each get result is cast to WmiCommand at its use.
        HashMap showPaletteMap = new HashMap();

        // Stop new commands from registering themselves automatically
        WmiCommand.setAutoRegister(false);

        // commands follow
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$NextTab", "View.NextTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Each registration follows the same three steps: construct a proxy that names its
        // implementing class as a string, attach its resource array, then register it explicitly
        // because auto-registration is off. Slot 0 of the array carries the label with a tilde
        // before the mnemonic letter, here N, which buildItem4827 sets as the mnemonic. Slot 3
        // lists accelerators separated by commas; buildItem4827 installs only the first of them,
        // ctrl TAB, and leaves out ctrl PAGE_DOWN.
        cmd.setResources(new String[]{"~Next Tab", null, null, "ctrl TAB, ctrl PAGE_DOWN", null, null, null, "NONE", null, "default", null, null, null});
        // Registering right after setResources means the proxy already carries its label and key
        // strokes when it is registered, and each registration happens before the cmd variable is
        // reused for the next proxy.
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$PreviousTab", "View.PreviousTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The tilde in Pre~vious marks v as the mnemonic. buildItem4828 passes a lowercase 'v',
        // which Swing's setMnemonic(char) converts to the V key code, and the first v in "Previous
        // Tab" is the one underlined. Of the two strokes in slot 3, the menu item carries only
        // ctrl shift TAB.
        cmd.setResources(new String[]{"Pre~vious Tab", null, null, "ctrl shift TAB, ctrl PAGE_UP", null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Built with 1 as its fourth constructor argument, unlike the two tab commands above,
        // which pass 0. Among the commands registered after it, the context bar, status bar,
        // markers, the fixed zoom levels and the workbook-explorer options also pass 1. ZoomIn,
        // ZoomOut and the section and palette actions pass 0.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewToolbar", "View.ToolBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Slot 0 holds a label ending in (~T), with the tilde placed before the letter in
        // parentheses. Slot 1 is the tooltip text that buildItem4829 also sets literally, so a
        // change to either string must be repeated in the other place to keep the menu item and
        // the command in step.
        cmd.setResources(new String[]{"툴바(~T)", "메인 툴 바의 표시 토글", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContextbar", "View.ContextBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Slot 7 is NONE here, and the seventh constructor argument is 0. That pairing holds for
        // every NONE command below, just as 2 pairs with WRITE and 1 with READ, so a maintainer
        // changing one of the two values should look at the other.
        cmd.setResources(new String[]{"콘텍스트 바(~C)", "콘텍스트 툴 바의 표시 토글", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewStatusbar", "View.StatusBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Same shape as the context bar: fourth argument 1, a label ending in (~S), and a tooltip
        // in slot 1 that buildItem4831 repeats.
        cmd.setResources(new String[]{"상태 바(~S)", "상태 바의 표시 토글", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewMarkers", "View.Markers", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Markers entry; buildItem4832 reads it by the id View.Markers and sets M as its mnemonic,
        // matching the (~M) in slot 0.
        cmd.setResources(new String[]{"마커(~M)", "마커 영역의 표시 토글", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSubexpressionPopupCommand", "View.SubexpressionPopups", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Slot 2 is filled here, as it is for Zoom150, ZoomIn, ZoomOut, ZoomDefault, Forward, Back
        // and Home. None of the item builders in this class read an icon from the command; they
        // pass only text to createMenuItem. The ~k in slot 0 matches the 'k' mnemonic in
        // buildItem4837.
        cmd.setResources(new String[]{"Clic~kable Math Popups", "Toggle the display of clickable math popups", "Live_equ_toolbox_button", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Seventh constructor argument 2 goes with WRITE in slot 7. Slot 5 is filled for this
        // WRITE command, which the tab, toolbar and status-bar commands leave empty.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabel", "View.Label", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // View.Label is registered so it can be looked up by id, but the menu built below has no
        // item for it; its label and tooltip show only where another part of the program uses this
        // id.
        cmd.setResources(new String[]{"라벨 표시 토글(~D)", "라벨 표시 토글", null, null, null, "라벨 가시성 변경", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabelReference", "View.Reference", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Shares the layout of View.Label: seventh argument 2, WRITE in slot 7 and a text in slot
        // 5. No item builder here reads View.Reference.
        cmd.setResources(new String[]{"참조 표시 토글(~R)", "라벨 참조의 표시 토글", null, null, null, "참조 표시 변경", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Seventh argument 1 with READ in slot 7, the same pairing used by ToggleAtomicVariables
        // next.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetTaskHighlight", "View.HighlightTaskElements", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Slot 0 has no tilde, and buildItem4833 sets no mnemonic, so this item can only be
        // reached by mouse or arrow keys.
        cmd.setResources(new String[]{"작업 요소", "다양한 작업 요소에 하이라이트합니다.", null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAtomicVariables", "View.ToggleAtomicVariables", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The mnemonic is marked as ~l inside "Variab~les"; buildItem4834 passes 'l'. Swing
        // underlines the first l in "Atomic Variables", which is the same letter.
        cmd.setResources(new String[]{"Atomic Variab~les", "Toggle formatting for atomic variables.", null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // The first of seven fixed zoom levels. Each passes fourth argument 1, seventh argument 2
        // and WRITE, and each names a nested class of WmiWorksheetZoomCommand with a $, as in the
        // class's binary name.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom75", "View.ZoomFactor.Zoom75", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The digit keys run in order across the levels: ctrl 1 for 75%, ctrl 2 for 100%, ctrl 3
        // for 125%, ctrl 4 for 150%, ctrl 5 for 200%, ctrl 6 for 300% and ctrl 7 for 400%. ctrl 0
        // goes to ZoomDefault. The NUMPAD variant after each comma is not installed by
        // buildItem4886 and its siblings.
        cmd.setResources(new String[]{"75%", "줌 75%", null, "ctrl 1, ctrl NUMPAD1", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom100", "View.ZoomFactor.Zoom100", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // 100% level; buildItem4887 installs "ctrl 2", which KeyStroke.getKeyStroke parses to key
        // code VK_2 with the control modifier.
        cmd.setResources(new String[]{"100%", "줌 100%", null, "ctrl 2, ctrl NUMPAD2", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom125", "View.ZoomFactor.Zoom125", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // 125% level, bound to ctrl 3; buildItem4888 repeats this command's slot 1 text as its
        // tooltip.
        cmd.setResources(new String[]{"125%", "Zoom 125%", null, "ctrl 3, ctrl NUMPAD3", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom150", "View.ZoomFactor.Zoom150", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // 150% level; it differs from its neighbours only by a name in slot 2 and the ctrl 4 /
        // NUMPAD4 pair in slot 3.
        cmd.setResources(new String[]{"150%", "줌 150%", "zoom2", "ctrl 4, ctrl NUMPAD4", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom200", "View.ZoomFactor.Zoom200", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // 200% level, ctrl 5; buildItem4890 reads it as the sixth item of the zoom submenu.
        cmd.setResources(new String[]{"200%", "줌 200%", null, "ctrl 5, ctrl NUMPAD5", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom300", "View.ZoomFactor.Zoom300", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // 300% level, ctrl 6; the ids of the fixed levels encode the percentage, and the builders
        // look them up by that exact string.
        cmd.setResources(new String[]{"300%", "줌 300%", null, "ctrl 6, ctrl NUMPAD6", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom400", "View.ZoomFactor.Zoom400", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // 400% level, ctrl 7, the last of the fixed levels and the last item before the separator
        // in buildMenu488.
        cmd.setResources(new String[]{"400%", "줌 400%", null, "ctrl 7, ctrl NUMPAD7", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // ZoomIn passes 0 as its fourth argument, unlike the fixed levels, yet still uses seventh
        // argument 2 with WRITE.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomIn", "View.ZoomFactor.ZoomIn", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Two strokes are listed, alt PLUS and alt EQUALS; buildItem4893 installs only alt PLUS,
        // which parses to VK_PLUS with the alt modifier.
        cmd.setResources(new String[]{"Zoom In", "Zoom In", "zoomin", "alt PLUS, alt EQUALS", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomOut", "View.ZoomFactor.ZoomOut", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // ZoomOut lists a single stroke, alt MINUS, which is also what buildItem4894 installs.
        cmd.setResources(new String[]{"Zoom Out", "Zoom Out", "zoomout", "alt MINUS", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // ZoomDefault returns to fourth argument 1, like the fixed levels; buildMenu488 lists it
        // first in the zoom submenu, above 75%.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomDefault", "View.ZoomFactor.ZoomDefault", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // ctrl 0 completes the digit row started by the fixed levels; buildItem4885 installs it
        // and leaves out ctrl NUMPAD0.
        cmd.setResources(new String[]{"Default", "Zoom To Default", "zoomdef", "ctrl 0, ctrl NUMPAD0", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // The fifth constructor argument is false and slot 8 is "FALSE". ExpandAllSections and
        // Home pair true with "TRUE" in the same way, so the two values go together in this file.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTypesettingSettingsCommand", "View.TypesettingRules", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The label ends in "..." and marks y in lowercase. buildItem4895 passes 'y', which
        // setMnemonic turns into the Y key code.
        cmd.setResources(new String[]{"타이프세팅 법칙(~y)...", "타이프세팅 분석과 표시 법칙 가능", null, null, null, null, null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // One of the two registrations whose fifth argument is true; its slot 8 holds "TRUE".
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandAllCommand", "View.Sections.ExpandAllSections", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Beyond label and tooltip, slot 5 holds a short title and slot 6 a longer text ending in
        // an ellipsis; slot 7 is WRITE. buildItem4901 uses only slots 0 and 1 in literal form.
        cmd.setResources(new String[]{"~Expand All Sections", "Expand all sections in the worksheet", null, null, null, "Expand All Sections", "Expanding all sections...", "WRITE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandCommand", "View.Sections.ExpandSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Only slots 7 and 9 are set, so this command has no label, tooltip or key stroke from
        // this array. The map pass below assigns the same array to View.Sections.ExpandSection a
        // second time.
        cmd.setResources(new String[]{null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Unlike ExpandAllSections, the fifth argument is false and slot 8 is null, though the
        // remaining slots follow the same layout.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseAllCommand", "View.Sections.CollapseAllSections", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Co~llapse marks the first l; buildItem4902 passes 'l', and Swing underlines the l at
        // index 2 of "Collapse All Sections".
        cmd.setResources(new String[]{"Co~llapse All Sections", "Collapse all sections in the worksheet", null, null, null, "Collapse All Sections", "Collapsing all sections...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseCommand", "View.Sections.CollapseSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Label-less like ExpandSection above, with WRITE in slot 7; no builder in this class
        // places it in the menu.
        cmd.setResources(new String[]{null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // A toggle with fourth argument 1 and seventh argument 2; its slot 1 text tells the user
        // to uncheck the item, and slot 5 holds a title.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSectionAttribute", "View.Section.DrawButton", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"Hide arrow and stay expanded", "Uncheck to show arrow, boundary and allow expand/collapse", null, null, null, "Section Arrow Show/Hide", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiNextWorksheetCommand", "View.Forward", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Forward and Back name two nested classes of WmiWorksheetViewHistoryCommand; both set a
        // short name in slot 2 and a message in slot 6, with NONE in slot 7.
        cmd.setResources(new String[]{"앞으로(~F)", "하이퍼링크 히스토리에서 다음 워크시트로 가기", "fwd", null, null, null, "다음 워크시트로 가기...", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Home is the second registration with a true fifth argument, paired with "TRUE" in slot
        // 8.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHomeCommand", "View.Home", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // No tilde in slot 0, and buildItem4899 sets no mnemonic; only the tooltip from slot 1 is
        // repeated there.
        cmd.setResources(new String[]{"Home", "Open the start page", "home", null, null, null, "Opening the start page", "NONE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiPreviousWorksheetCommand", "View.Back", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Back is registered after Home here, but buildMenu483 places it first among the three
        // history items: Back, Home, Forward.
        cmd.setResources(new String[]{"뒤로(~B)", "하이퍼링크 히스토리에서 이전 워크시트로 뒤돌아가기", "back", null, null, null, "이전 워크시트로 뒤돌아가기...", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Seventh argument 2 with WRITE, and a title in slot 5; buildItem4896 repeats the label
        // and tooltip but sets no mnemonic, since the label has no tilde.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContents", "View.ViewContents", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"내용 보이기/숨기기...", "워크시트 내용 보이거나 숨기기", null, null, null, "내용 보이기/숨기기", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHeaderFooter", "View.HeaderFooter", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // ~H marks the mnemonic; buildItem4897 sets 'H' on the plain label "Header Footer...".
        cmd.setResources(new String[]{"~Header Footer...", "Header Footer", null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetOpenTabInNewWindow", "View.TabNewWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Slot 8 is "FALSE" with a false fifth argument, matching the typesetting-rules pairing;
        // buildItem4908 sets O as its mnemonic from the (~O) label.
        cmd.setResources(new String[]{"새 창에서 탭 열기(~O)", null, null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Palette commands name classes in the palettes subpackage and pass 0 for both the fourth
        // and seventh arguments, with NONE in slot 7.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiViewPalettesArrangePalettesCommand", "View.Palettes.ArrangePalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The same array is set on this id again in the map pass below, so the two copies must be
        // edited together or the later one wins.
        cmd.setResources(new String[]{"팔레트 정렬(~A)...", "팔레트 배치와 표시", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemovePaletteCommand", "View.Palettes.RemovePalette", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // RemovePalette is registered with a label only; no item builder here reads
        // View.Palettes.RemovePalette.
        cmd.setResources(new String[]{"팔레트 제거", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowDefaultPalettesCommand", "View.Palettes.ShowDefaultPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // ShowDefaultPalettes is registered before ShowAllPalettes, but buildMenu486 lists
        // buildItem4879 (show all) above buildItem4880 (show default).
        cmd.setResources(new String[]{"디폴트 팔레트 보이기", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowAllPalettesCommand", "View.Palettes.ShowAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"모든 팔레트 보이기", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Expand-all and collapse-all palettes name nested classes of one expanded-state command
        // class; buildItem4881 and buildItem4882 read them by id.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiExpandAllPalettesCommand", "View.Palettes.ExpandAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"모든 팔레트 펴기", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiCollapseAllPalettesCommand", "View.Palettes.CollapseAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"모든 팔레트 붕괴", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // The dock commands mirror the palette pair above with a nested class of a dock
        // expanded-state command; slot 0 marks E and C, which buildItem4883 and buildItem4884 set
        // as mnemonics.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesExpandAllDocksCommand", "View.Palettes.ExpandAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"도크 펴기(~E)", "모든 팔레트 도크 펴기", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesCollapseAllDocksCommand", "View.Palettes.CollapseAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"도크 붕괴(~C)", "모든 팔레트 도크 붕괴", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Favorites Add and Remove pass 1 as their seventh argument but leave slot 7 null, so they
        // do not follow the NONE/READ/WRITE pairing used by the other commands.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiAddToFavoritesPaletteCommand", "View.Palettes.Favorites.Add", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"선호 팔레트로 추가", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemoveFromFavoritesPaletteCommand", "View.Palettes.Favorites.Remove", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"선호 팔레트로부터 삭제", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Workbook explorer options pass 1 as the fourth argument; ShowHiddenContent and
        // ShowNumbering become the two items of buildMenu484.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowHiddenContentCommand", "View.WorkbookExplorer.ShowHiddenContent", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"Show Hidden Content", "Show hidden content in the Workbook Navigator palette", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowNumberingCommand", "View.WorkbookExplorer.ShowNumbering", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"Numbering", "Show numbering in the Workbook Navigator palette", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // The next five registrations name nested classes of the explorer's switch-mode command,
        // one per mode. No builder here places them in a menu; each carries only a label in slot
        // 0.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiBrowserModeCommand", "View.WorkbookExplorer.Mode.Browser", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"Browser", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiDeveloperModeCommand", "View.WorkbookExplorer.Mode.Developer", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"Developer", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiAllWorkbooksModeCommand", "View.WorkbookExplorer.Mode.AllWorkbooks", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"All Workbooks", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // The Hidden mode carries the same label as ShowHiddenContent above, so only the id tells
        // the two commands apart.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiHiddenModeCommand", "View.WorkbookExplorer.Mode.Hidden", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"Show Hidden Content", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiNoFiltersModeCommand", "View.WorkbookExplorer.Mode.NoFilters", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"No Filters", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // The three explorer zoom levels (100, 125, 150) are read by buildItem4840 to
        // buildItem4842 in buildMenu485; they carry labels only, with no tooltip or key stroke.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom100Command", "View.WorkbookExplorer.Zoom.Zoom100", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"100%", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom125Command", "View.WorkbookExplorer.Zoom.Zoom125", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"125%", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom150Command", "View.WorkbookExplorer.Zoom.Zoom150", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"150%", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Assignment carries slots 5 and 6 even though its slot 7 is NONE; buildItem4835 sets A as
        // its mnemonic from the (~A) label.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment", "View.Assignment", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"할당(~A)", "할당으로 워크시트 보기", null, null, null, "할당", "할당으로 워크시트 보기...", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // F11 in slot 3 is the stroke buildItem4836 installs; this array is applied to View.Slides
        // again in the map pass.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewSlides", "View.Slides", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"슬라이드쇼(~d)", "슬라이드쇼로 워크시트 보기", null, "F11", null, "슬라이드쇼", "슬라이드쇼로 워크시트 보기...", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Slot 0 is null and F9 is the only key stroke; no item builder reads this id, so the menu
        // built here offers no entry for it.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleRangesCommmand", "View.ShowRegionRanges", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{null, null, null, "F9", null, "수행 그룹 범위 토글", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Companion to the ranges toggle above, keyed shift F9, with WRITE in slot 7 and a title
        // in slot 5.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleSectionsCommmand", "View.ShowSectionRanges", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{null, null, null, "shift F9", null, "섹션 범위 토글", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // AutoExpandSections is a toggle with fourth argument 1; buildItem4903 reads it as the
        // third item of the Sections submenu.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAutoExpand", "View.Sections.AutoExpandSections", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"Autoexpanding Sections", "Enable or disable autoexpanding sections", null, null, null, "Change Autoexpanding Sections setting", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons", "View.Sections.HideAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"Hide all arrows and stay expanded", "Hide all arrows, boundaries and stay expanded", null, null, null, "Section Arrow Hide All", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // The show-all command is a nested class of the hide-all command class, written with $ in
        // its binary name.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons$WmiWorksheetViewShowAllSectionButtons", "View.Sections.ShowAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"Show all arrows", "Show all arrows, boundaries and allow expand/collapse", null, null, null, "Section Arrow Show All", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewRedrawWindow", "View.RedrawWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // RedrawWindow has only a key stroke, ctrl D, and no label, and none of the builders in
        // this class reads it.
        cmd.setResources(new String[]{null, null, null, "ctrl D", null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewExpandCode", "View.ExpandCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // ExpandCode and CollapseCode are bound to alt X and alt C; buildItem4906 and
        // buildItem4907 install exactly these strokes.
        cmd.setResources(new String[]{"Expand Code Edit Region", null, null, "alt X", null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewCollapseCode", "View.CollapseCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"Collapse Code Edit Region", null, null, "alt C", null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleFullScreenCommand", "View.FullScreen", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // FullScreen is a toggle with fourth argument 1 and no key stroke; buildItem4909 places it
        // last in the top-level menu.
        cmd.setResources(new String[]{"Full Screen Mode", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Load the show-palette commands before their resources are set below
        WmiShowPaletteCommand.loadShowPaletteCommands();

        // For each command below, look it up in the map first; if it isn't
        // there, fall back to the existing proxy command and set its
        // resources without registering it again
        boolean registerCommand;
        
        // The lookup result is cast to WmiCommand because the map is raw-typed. cmd and
        // registerCommand are shared by all the blocks that follow, so each block sets
        // registerCommand back to true before testing its own result; without that reset, a
        // fallback in one block would stop a later map hit from being registered.
        cmd = (WmiCommand) showPaletteMap.get("View.Palettes.ArrangePalettes");
        registerCommand = true;
        if (cmd == null) {
            // The right id was not found in the map.. fallback to
            // the proxy command with the right name and don't register
            // it (even if it's going to be null)
            cmd = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes");
            registerCommand = false;
        }
        // If neither the map nor getCommandProxy yields a command, the block does nothing and
        // loading goes on to the next id, with no error raised.
        if (cmd != null) {
            // Identical to the array set on this id at registration, so the result is unchanged
            // whichever path supplied the command.
            cmd.setResources(new String[]{"팔레트 정렬(~A)...", "팔레트 배치와 표시", null, null, null, null, null, "NONE", null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // The show-palette arrays set only slot 0 and the "default" in slot 9, leaving slot 7
        // null. Their labels have no tilde, and buildItem4844 to buildItem4878 set no mnemonics.
        cmd = (WmiCommand) showPaletteMap.get("View.Palettes.ShowPalette.Expression");
        registerCommand = true;
        if (cmd == null) {
            // The right id was not found in the map.. fallback to
            // the proxy command with the right name and don't register
            // it (even if it's going to be null)
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression");
            registerCommand = false;
        }
        if (cmd != null) {
            // The label given here is the same literal that buildItem4848 passes to createMenuItem
            // for View.Palettes.ShowPalette.Expression, the fifth item of the show-palette
            // submenu.
            cmd.setResources(new String[]{"식", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Calculus is read by buildItem4849, which follows Expression in the show-palette submenu;
        // the order of these blocks does not affect menu order, which buildMenu487 fixes.
        cmd = (WmiCommand) showPaletteMap.get("View.Palettes.ShowPalette.Calculus");
        registerCommand = true;
        if (cmd == null) {
            // The right id was not found in the map.. fallback to
            // the proxy command with the right name and don't register
            // it (even if it's going to be null)
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus");
            registerCommand = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Calculus", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Trigonometry is listed third here but appears near the end of the first group in
        // buildMenu487, through buildItem4858.
        cmd = (WmiCommand) showPaletteMap.get("View.Palettes.ShowPalette.Trigonometry");
        registerCommand = true;
        if (cmd == null) {
            // The right id was not found in the map.. fallback to
            // the proxy command with the right name and don't register
            // it (even if it's going to be null)
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry");
            registerCommand = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Trigonometric and Hyperbolic Functions", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // StudentRandomVariables feeds buildItem4857, placed just before the Trigonometry item in
        // the submenu.
        cmd = (WmiCommand) showPaletteMap.get("View.Palettes.ShowPalette.StudentRandomVariables");
        registerCommand = true;
        if (cmd == null) {
            // The right id was not found in the map.. fallback to
            // the proxy command with the right name and don't register
            // it (even if it's going to be null)
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables");
            registerCommand = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Student Random Variables", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // GroupConstructors feeds buildItem4859, the last item before the first separator of the
        // show-palette submenu.
        cmd = (WmiCommand) showPaletteMap.get("View.Palettes.ShowPalette.GroupConstructors");
        registerCommand = true;
        if (cmd == null) {
            // The right id was not found in the map.. fallback to
            // the proxy command with the right name and don't register
            // it (even if it's going to be null)
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors");
            registerCommand = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Group Constructors", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Matrix feeds buildItem4850; the label set here and the literal in that builder have to
        // match, or the two paths show different text.
        cmd = (WmiCommand) showPaletteMap.get("View.Palettes.ShowPalette.Matrix");
        registerCommand = true;
        if (cmd == null) {
            // The right id was not found in the map.. fallback to
            // the proxy command with the right name and don't register
            // it (even if it's going to be null)
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix");
            registerCommand = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"행열", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Layout feeds buildItem4851, which sits between Matrix and Component in the first group
        // of show-palette items.
        cmd = (WmiCommand) showPaletteMap.get("View.Palettes.ShowPalette.Layout");
        registerCommand = true;
        if (cmd == null) {
            // The right id was not found in the map.. fallback to
            // the proxy command with the right name and don't register
            // it (even if it's going to be null)
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout");
            registerCommand = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"레이아웃", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Component feeds buildItem4852, the ninth entry of the show-palette submenu.
        cmd = (WmiCommand) showPaletteMap.get("View.Palettes.ShowPalette.Component");
        registerCommand = true;
        if (cmd == null) {
            // The right id was not found in the map.. fallback to
            // the proxy command with the right name and don't register
            // it (even if it's going to be null)
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component");
            registerCommand = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"콤포넌트", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Handwriting feeds buildItem4853; its label is set here in Korean, and the builder passes
        // the same literal.
        cmd = (WmiCommand) showPaletteMap.get("View.Palettes.ShowPalette.Handwriting");
        registerCommand = true;
        if (cmd == null) {
            // The right id was not found in the map.. fallback to
            // the proxy command with the right name and don't register
            // it (even if it's going to be null)
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting");
            registerCommand = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"심볼 인식", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // UnitsSI and UnitsFPS feed buildItem4854 and buildItem4855, which are adjacent in the
        // submenu; the unit system names stay in parentheses in both labels.
        cmd = (WmiCommand) showPaletteMap.get("View.Palettes.ShowPalette.UnitsSI");
        registerCommand = true;
        if (cmd == null) {
            // The right id was not found in the map.. fallback to
            // the proxy command with the right name and don't register
            // it (even if it's going to be null)
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI");
            registerCommand = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"단위 (SI)", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Second of the two unit-palette ids, handled exactly like UnitsSI.
        cmd = (WmiCommand) showPaletteMap.get("View.Palettes.ShowPalette.UnitsFPS");
        registerCommand = true;
        if (cmd == null) {
            // The right id was not found in the map.. fallback to
            // the proxy command with the right name and don't register
            // it (even if it's going to be null)
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS");
            registerCommand = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"단위 (FPS)", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // The AlphaRomanExtendedUpper id opens the alphabet group that follows the first separator
        // in buildMenu487, through buildItem4860.
        cmd = (WmiCommand) showPaletteMap.get("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
        registerCommand = true;
        if (cmd == null) {
            // The right id was not found in the map.. fallback to
            // the proxy command with the right name and don't register
            // it (even if it's going to be null)
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
            registerCommand = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Roman 확장된 대문자", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Lower-case counterpart of the previous block, read by buildItem4861.
        cmd = (WmiCommand) showPaletteMap.get("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
        registerCommand = true;
        if (cmd == null) {
            // The right id was not found in the map.. fallback to
            // the proxy command with the right name and don't register
            // it (even if it's going to be null)
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
            registerCommand = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Roman 확장된 소문자", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // AlphaDiacritical feeds buildItem4862, the third entry of the alphabet group.
        cmd = (WmiCommand) showPaletteMap.get("View.Palettes.ShowPalette.AlphaDiacritical");
        registerCommand = true;
        if (cmd == null) {
            // The right id was not found in the map.. fallback to
            // the proxy command with the right name and don't register
            // it (even if it's going to be null)
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical");
            registerCommand = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"분별 마크", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // AlphaGreek and AlphaCyrillic feed buildItem4863 and buildItem4864; both keep English
        // labels here and in their builders.
        cmd = (WmiCommand) showPaletteMap.get("View.Palettes.ShowPalette.AlphaGreek");
        registerCommand = true;
        if (cmd == null) {
            // The right id was not found in the map.. fallback to
            // the proxy command with the right name and don't register
            // it (even if it's going to be null)
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek");
            registerCommand = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Greek", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Cyrillic alphabet palette, handled like the Greek one above.
        cmd = (WmiCommand) showPaletteMap.get("View.Palettes.ShowPalette.AlphaCyrillic");
        registerCommand = true;
        if (cmd == null) {
            // The right id was not found in the map.. fallback to
            // the proxy command with the right name and don't register
            // it (even if it's going to be null)
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic");
            registerCommand = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Cyrillic", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // AlphaScript feeds buildItem4865, the sixth entry of the alphabet group.
        cmd = (WmiCommand) showPaletteMap.get("View.Palettes.ShowPalette.AlphaScript");
        registerCommand = true;
        if (cmd == null) {
            // The right id was not found in the map.. fallback to
            // the proxy command with the right name and don't register
            // it (even if it's going to be null)
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript");
            registerCommand = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"스크립트", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // AlphaOpenFace feeds buildItem4866, with the English label "Open Face" in both places.
        cmd = (WmiCommand) showPaletteMap.get("View.Palettes.ShowPalette.AlphaOpenFace");
        registerCommand = true;
        if (cmd == null) {
            // The right id was not found in the map.. fallback to
            // the proxy command with the right name and don't register
            // it (even if it's going to be null)
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace");
            registerCommand = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Open Face", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // AlphaFraktur closes the alphabet group through buildItem4867, which precedes the second
        // separator in buildMenu487.
        cmd = (WmiCommand) showPaletteMap.get("View.Palettes.ShowPalette.AlphaFraktur");
        registerCommand = true;
        if (cmd == null) {
            // The right id was not found in the map.. fallback to
            // the proxy command with the right name and don't register
            // it (even if it's going to be null)
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur");
            registerCommand = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Fraktur", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // MathCommon opens the math-symbol group after the second separator, through
        // buildItem4868.
        cmd = (WmiCommand) showPaletteMap.get("View.Palettes.ShowPalette.MathCommon");
        registerCommand = true;
        if (cmd == null) {
            // The right id was not found in the map.. fallback to
            // the proxy command with the right name and don't register
            // it (even if it's going to be null)
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon");
            registerCommand = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"일반 심벌", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // The two relational palettes, Standard and Round, feed buildItem4869 and buildItem4870 in
        // that order.
        cmd = (WmiCommand) showPaletteMap.get("View.Palettes.ShowPalette.MathRelationalStandard");
        registerCommand = true;
        if (cmd == null) {
            // The right id was not found in the map.. fallback to
            // the proxy command with the right name and don't register
            // it (even if it's going to be null)
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard");
            registerCommand = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"상관", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Second relational palette; apart from id and label it is handled exactly like
        // MathRelationalStandard.
        cmd = (WmiCommand) showPaletteMap.get("View.Palettes.ShowPalette.MathRelationalRound");
        registerCommand = true;
        if (cmd == null) {
            // The right id was not found in the map.. fallback to
            // the proxy command with the right name and don't register
            // it (even if it's going to be null)
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound");
            registerCommand = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"상관 반올림", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // MathOperators and MathLargeOperators feed buildItem4871 and buildItem4872, which are
        // adjacent in the math group.
        cmd = (WmiCommand) showPaletteMap.get("View.Palettes.ShowPalette.MathOperators");
        registerCommand = true;
        if (cmd == null) {
            // The right id was not found in the map.. fallback to
            // the proxy command with the right name and don't register
            // it (even if it's going to be null)
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators");
            registerCommand = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"연산자", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Large-operators palette, read by buildItem4872.
        cmd = (WmiCommand) showPaletteMap.get("View.Palettes.ShowPalette.MathLargeOperators");
        registerCommand = true;
        if (cmd == null) {
            // The right id was not found in the map.. fallback to
            // the proxy command with the right name and don't register
            // it (even if it's going to be null)
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators");
            registerCommand = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"큰 연산자", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // MathNegated feeds buildItem4873, the sixth entry of the math-symbol group.
        cmd = (WmiCommand) showPaletteMap.get("View.Palettes.ShowPalette.MathNegated");
        registerCommand = true;
        if (cmd == null) {
            // The right id was not found in the map.. fallback to
            // the proxy command with the right name and don't register
            // it (even if it's going to be null)
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated");
            registerCommand = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"부정", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // MathFenced feeds buildItem4874; the label here and the literal in that builder must stay
        // equal.
        cmd = (WmiCommand) showPaletteMap.get("View.Palettes.ShowPalette.MathFenced");
        registerCommand = true;
        if (cmd == null) {
            // The right id was not found in the map.. fallback to
            // the proxy command with the right name and don't register
            // it (even if it's going to be null)
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced");
            registerCommand = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"괄호", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // MathArrows feeds buildItem4875, which follows the fenced palette in the submenu.
        cmd = (WmiCommand) showPaletteMap.get("View.Palettes.ShowPalette.MathArrows");
        registerCommand = true;
        if (cmd == null) {
            // The right id was not found in the map.. fallback to
            // the proxy command with the right name and don't register
            // it (even if it's going to be null)
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows");
            registerCommand = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"화살표", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // MathConstantsAndSymbols feeds buildItem4876, third from the end of the submenu.
        cmd = (WmiCommand) showPaletteMap.get("View.Palettes.ShowPalette.MathConstantsAndSymbols");
        registerCommand = true;
        if (cmd == null) {
            // The right id was not found in the map.. fallback to
            // the proxy command with the right name and don't register
            // it (even if it's going to be null)
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols");
            registerCommand = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"상수와 심벌", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // MathPunctuation feeds buildItem4877, the next to last item of the show-palette submenu.
        cmd = (WmiCommand) showPaletteMap.get("View.Palettes.ShowPalette.MathPunctuation");
        registerCommand = true;
        if (cmd == null) {
            // The right id was not found in the map.. fallback to
            // the proxy command with the right name and don't register
            // it (even if it's going to be null)
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation");
            registerCommand = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"구두점", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // MathMiscellaneous feeds buildItem4878, the last item built by buildMenu487.
        cmd = (WmiCommand) showPaletteMap.get("View.Palettes.ShowPalette.MathMiscellaneous");
        registerCommand = true;
        if (cmd == null) {
            // The right id was not found in the map.. fallback to
            // the proxy command with the right name and don't register
            // it (even if it's going to be null)
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous");
            registerCommand = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"그 외", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Accents is handled near the end of this pass but is shown in the first group of the
        // submenu, through buildItem4856.
        cmd = (WmiCommand) showPaletteMap.get("View.Palettes.ShowPalette.Accents");
        registerCommand = true;
        if (cmd == null) {
            // The right id was not found in the map.. fallback to
            // the proxy command with the right name and don't register
            // it (even if it's going to be null)
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents");
            registerCommand = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"강조", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Favorites feeds buildItem4844, the first item of the show-palette submenu.
        cmd = (WmiCommand) showPaletteMap.get("View.Palettes.ShowPalette.Favorites");
        registerCommand = true;
        if (cmd == null) {
            // The right id was not found in the map.. fallback to
            // the proxy command with the right name and don't register
            // it (even if it's going to be null)
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites");
            registerCommand = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"선호", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // The Cloud palette id feeds buildItem4845, the second item of the show-palette submenu,
        // whose builder passes the same English label.
        cmd = (WmiCommand) showPaletteMap.get("View.Palettes.ShowPalette.Cloud");
        registerCommand = true;
        if (cmd == null) {
            // The right id was not found in the map.. fallback to
            // the proxy command with the right name and don't register
            // it (even if it's going to be null)
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud");
            registerCommand = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Maple Cloud", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // VariableManager and ENBVariableManager feed buildItem4846 and buildItem4847, the third
        // and fourth items of the submenu.
        cmd = (WmiCommand) showPaletteMap.get("View.Palettes.ShowPalette.VariableManager");
        registerCommand = true;
        if (cmd == null) {
            // The right id was not found in the map.. fallback to
            // the proxy command with the right name and don't register
            // it (even if it's going to be null)
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager");
            registerCommand = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Variables", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Second variable palette; its English label contains a hyphen, repeated verbatim in
        // buildItem4847.
        cmd = (WmiCommand) showPaletteMap.get("View.Palettes.ShowPalette.ENBVariableManager");
        registerCommand = true;
        if (cmd == null) {
            // The right id was not found in the map.. fallback to
            // the proxy command with the right name and don't register
            // it (even if it's going to be null)
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager");
            registerCommand = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Expression-Variables", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) showPaletteMap.get("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
        registerCommand = true;
        if (cmd == null) {
            // The right id was not found in the map.. fallback to
            // the proxy command with the right name and don't register
            // it (even if it's going to be null)
            cmd = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
            registerCommand = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) showPaletteMap.get("View.Section.DrawButton\t\tView.Assignment");
        registerCommand = true;
        if (cmd == null) {
            // The right id was not found in the map.. fallback to
            // the proxy command with the right name and don't register
            // it (even if it's going to be null)
            cmd = WmiCommand.getCommandProxy("View.Section.DrawButton\t\tView.Assignment");
            registerCommand = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // View.Slides goes through the same map-or-proxy lookup as the palette ids and gets the
        // same array it received at registration, F11 included.
        cmd = (WmiCommand) showPaletteMap.get("View.Slides");
        registerCommand = true;
        if (cmd == null) {
            // The right id was not found in the map.. fallback to
            // the proxy command with the right name and don't register
            // it (even if it's going to be null)
            cmd = WmiCommand.getCommandProxy("View.Slides");
            registerCommand = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"슬라이드쇼(~d)", "슬라이드쇼로 워크시트 보기", null, "F11", null, "슬라이드쇼", "슬라이드쇼로 워크시트 보기...", "NONE", null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Applies to View.Sections.ExpandSection the same WRITE-only array it received at
        // registration, leaving it without label or key stroke.
        cmd = (WmiCommand) showPaletteMap.get("View.Sections.ExpandSection");
        registerCommand = true;
        if (cmd == null) {
            // The right id was not found in the map.. fallback to
            // the proxy command with the right name and don't register
            // it (even if it's going to be null)
            cmd = WmiCommand.getCommandProxy("View.Sections.ExpandSection");
            registerCommand = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) showPaletteMap.get("View.RedrawWindow\t\t\t\tView.ExpandCode");
        registerCommand = true;
        if (cmd == null) {
            // The right id was not found in the map.. fallback to
            // the proxy command with the right name and don't register
            // it (even if it's going to be null)
            cmd = WmiCommand.getCommandProxy("View.RedrawWindow\t\t\t\tView.ExpandCode");
            registerCommand = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) showPaletteMap.get("View.CollapseCode\t\t\t\tFile.NextTab");
        registerCommand = true;
        if (cmd == null) {
            // The right id was not found in the map.. fallback to
            // the proxy command with the right name and don't register
            // it (even if it's going to be null)
            cmd = WmiCommand.getCommandProxy("View.CollapseCode\t\t\t\tFile.NextTab");
            registerCommand = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) showPaletteMap.get("File.PreviousTab");
        registerCommand = true;
        if (cmd == null) {
            // The right id was not found in the map.. fallback to
            // the proxy command with the right name and don't register
            // it (even if it's going to be null)
            cmd = WmiCommand.getCommandProxy("File.PreviousTab");
            registerCommand = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Turn on command auto-registration
        WmiCommand.setAutoRegister(true);

        // Returns true unconditionally; an id that finds no command in the second pass is skipped
        // without affecting the result.
        return true;

    }


	//
    // BUILDER METHODS FOLLOW
    //

    @Override
    public void buildMenu(JMenu menu) {
        // Fills the JMenu the caller passes in place and returns nothing; since items are only
        // appended, calling it twice on the same menu would add a second copy of every entry.
        buildMenu483(menu);
        
    }

    /**
     * Builds the top-level menu in display order: tab navigation, a group of show and hide
     * toggles, slides, clickable popups, three submenus, typesetting and content dialogs, history
     * navigation, Sections, code regions, then new window and full screen. Items are added through
     * JMenu.add and separators through addSeparator, so the order of these calls is the order
     * users see.
     */
    private void buildMenu483(JMenu menu) {
        // attributes
        String text = null;
        char mnemonic = 0;
        Icon icon = null;
        
        // SubMenu and Command builders
        JMenu subMenu = null;
        JMenuItem commandMenuItem = null;
        
        // build this menu
    	text = "보기(V)";
        // The label ends in (V) and V is set as the mnemonic, so Swing underlines the V inside the
        // parentheses.
        mnemonic = 'V';
        menu.setText(text);
        menu.setMnemonic(mnemonic);
        
        // Add the controls for this menu      
        text = null;
        icon = null;
        // Each item builder returns null when its id gives no command or createMenuItem gives no
        // item; the null check then skips the add, so the menu simply lacks that entry.
        commandMenuItem = buildItem4827(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        // The previous-tab item follows next-tab directly, and both are followed by the first
        // separator.
        commandMenuItem = buildItem4828(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        // Separators are added unconditionally, so if the items around one are all skipped the
        // separator still appears.
        menu.addSeparator();
        
        text = null;
        icon = null;
        // Toolbar, context bar, status bar, markers, task elements, atomic variables and
        // assignment form the group between the first two separators, built in that order.
        commandMenuItem = buildItem4829(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4830(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4831(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4832(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        // Task-element highlighting has a tooltip but no mnemonic in its builder.
        commandMenuItem = buildItem4833(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4834(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4835(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        menu.addSeparator();
        
        text = null;
        icon = null;
        // Slides stand alone between two separators.
        commandMenuItem = buildItem4836(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        menu.addSeparator();
        
        text = null;
        icon = null;
        // The clickable-popups toggle is also alone in its group, after the separator that follows
        // slides.
        commandMenuItem = buildItem4837(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        menu.addSeparator();
        
text = "Workbook Navigator";
// Each submenu is a new JMenu that its own builder labels and fills, and it is appended after
// those builders return, so it lands here among the items and separators.
subMenu = new JMenu();
buildMenu484(subMenu);
menu.add(subMenu);
        
text = "팔레트(P)";
subMenu = new JMenu();
// Palettes submenu, built by buildMenu486 with mnemonic P.
buildMenu486(subMenu);
menu.add(subMenu);
        
text = "줌 배율(Z)";
subMenu = new JMenu();
// Zoom submenu, built by buildMenu488 with mnemonic Z.
buildMenu488(subMenu);
menu.add(subMenu);
        
        text = null;
        icon = null;
        // Typesetting rules, content view and header/footer follow the three submenus without a
        // separator.
        commandMenuItem = buildItem4895(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4896(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4897(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        menu.addSeparator();
        
        text = null;
        icon = null;
        // Back, Home and Forward are grouped between separators in that order.
        commandMenuItem = buildItem4898(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4899(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4900(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        menu.addSeparator();
        
text = "Sections";
// Sections submenu, built by buildMenu489 with mnemonic e, set apart by a separator on each side.
subMenu = new JMenu();
buildMenu489(subMenu);
menu.add(subMenu);
        
        menu.addSeparator();
        
        text = null;
        icon = null;
        // The code-region expand and collapse items carry accelerators but no mnemonics.
        commandMenuItem = buildItem4906(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4907(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        menu.addSeparator();
        
        text = null;
        icon = null;
        // Open tab in new window and full screen close the menu after the last separator.
        commandMenuItem = buildItem4908(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4909(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
    }

    /**
     * Shared item-builder pattern: fetch the command by id, let it create the item, wire the
     * command as the item's action listener, apply tooltip, mnemonic and accelerator when present,
     * and finally call addMenuListeners with the parent menu. Any step that gives null makes the
     * builder return null, and the caller then leaves the item out.
     */
    private JMenuItem buildItem4827(JMenu parentMenu){
        JMenuItem item = null;
        // The id must match the one registered in loadCommands exactly; a mismatch returns null
        // here and the item disappears from the menu without any error.
        WmiCommand cmd = WmiCommand.getCommandProxy("View.NextTab", true);
        if (cmd != null){
        	String text = "Next Tab";
            // The label passed here is the slot 0 label from loadCommands with the tilde removed;
            // the command creates the item, so its concrete type is decided by the command.
            item = cmd.createMenuItem(text);
            if (item != null){
                // Adding the command as listener works because WmiCommand is an ActionListener;
                // activating the item, by click, mnemonic or accelerator, calls the command's
                // actionPerformed.
                item.addActionListener(cmd);
                char mnemonic = 'N';
                item.setMnemonic(mnemonic);
                // Only the first stroke of "ctrl TAB, ctrl PAGE_DOWN" is parsed;
                // KeyStroke.getKeyStroke returns null for a string it cannot parse, and
                // setAccelerator(null) would leave the item without a shortcut.
                KeyStroke accelerator = KeyStroke.getKeyStroke("ctrl TAB");
                item.setAccelerator(accelerator);
                // Called after the item is fully configured, passing both the parent menu and the
                // item, so the command can attach to either.
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Previous-tab item: mnemonic 'v' in lower case becomes the V key code, and ctrl shift TAB is
     * installed as the accelerator.
     */
    private JMenuItem buildItem4828(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.PreviousTab", true);
        if (cmd != null){
        	String text = "Previous Tab";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                char mnemonic = 'v';
                item.setMnemonic(mnemonic);
                KeyStroke accelerator = KeyStroke.getKeyStroke("ctrl shift TAB");
                item.setAccelerator(accelerator);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Toolbar toggle: a tooltip and mnemonic T, matching the (T) in the label, with no
     * accelerator.
     */
    private JMenuItem buildItem4829(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.ToolBar", true);
        if (cmd != null){
        	String text = "툴바(T)";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                String toolTip = "메인 툴 바의 표시 토글";
                item.setToolTipText(toolTip);
                char mnemonic = 'T';
                item.setMnemonic(mnemonic);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Context bar toggle, built exactly like the toolbar item, with mnemonic C.
     */
    private JMenuItem buildItem4830(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.ContextBar", true);
        if (cmd != null){
        	String text = "콘텍스트 바(C)";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                String toolTip = "콘텍스트 툴 바의 표시 토글";
                item.setToolTipText(toolTip);
                char mnemonic = 'C';
                item.setMnemonic(mnemonic);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Status bar toggle, built like the toolbar item, with mnemonic S.
     */
    private JMenuItem buildItem4831(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.StatusBar", true);
        if (cmd != null){
        	String text = "상태 바(S)";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                String toolTip = "상태 바의 표시 토글";
                item.setToolTipText(toolTip);
                char mnemonic = 'S';
                item.setMnemonic(mnemonic);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Markers toggle, with mnemonic M and the tooltip from slot 1 of its registration.
     */
    private JMenuItem buildItem4832(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Markers", true);
        if (cmd != null){
        	String text = "마커(M)";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                String toolTip = "마커 영역의 표시 토글";
                item.setToolTipText(toolTip);
                char mnemonic = 'M';
                item.setMnemonic(mnemonic);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Task-element highlighting: a tooltip is set but no mnemonic or accelerator, matching the
     * tilde-free label in its registration.
     */
    private JMenuItem buildItem4833(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.HighlightTaskElements", true);
        if (cmd != null){
        	String text = "작업 요소";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                String toolTip = "다양한 작업 요소에 하이라이트합니다.";
                item.setToolTipText(toolTip);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Atomic-variables toggle; mnemonic 'l' selects the L key, and Swing underlines the first l in
     * "Variables".
     */
    private JMenuItem buildItem4834(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.ToggleAtomicVariables", true);
        if (cmd != null){
        	String text = "Atomic Variables";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                String toolTip = "Toggle formatting for atomic variables.";
                item.setToolTipText(toolTip);
                char mnemonic = 'l';
                item.setMnemonic(mnemonic);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Assignment view with mnemonic A; the label and tooltip repeat slots 0 and 1 of the
     * View.Assignment registration.
     */
    private JMenuItem buildItem4835(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Assignment", true);
        if (cmd != null){
        	String text = "할당(A)";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                String toolTip = "할당으로 워크시트 보기";
                item.setToolTipText(toolTip);
                char mnemonic = 'A';
                item.setMnemonic(mnemonic);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Slideshow item: mnemonic 'd', taken from the (d) in its label, and F11 as the accelerator,
     * the only stroke registered for View.Slides.
     */
    private JMenuItem buildItem4836(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Slides", true);
        if (cmd != null){
        	String text = "슬라이드쇼(d)";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                String toolTip = "슬라이드쇼로 워크시트 보기";
                item.setToolTipText(toolTip);
                char mnemonic = 'd';
                item.setMnemonic(mnemonic);
                KeyStroke accelerator = KeyStroke.getKeyStroke("F11");
                item.setAccelerator(accelerator);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Clickable-popups toggle; mnemonic 'k' underlines the k in "Clickable", the letter marked
     * with a tilde at registration.
     */
    private JMenuItem buildItem4837(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.SubexpressionPopups", true);
        if (cmd != null){
        	String text = "Clickable Math Popups";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                String toolTip = "Toggle the display of clickable math popups";
                item.setToolTipText(toolTip);
                char mnemonic = 'k';
                item.setMnemonic(mnemonic);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Builds the Workbook Navigator submenu: a label without a mnemonic, the hidden-content and
     * numbering items, then a nested Zoom submenu from buildMenu485, with no separators.
     */
    private void buildMenu484(JMenu menu) {
        // attributes
    	String text = "Workbook Navigator";
        Icon icon = null;
        
        // SubMenu and Command builders
        JMenu subMenu = null;
        JMenuItem commandMenuItem = null;
        
        // build this menu
        menu.setText(text);
        
        
        // Add the controls for this menu      
        text = null;
        icon = null;
        commandMenuItem = buildItem4838(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4839(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
text = "Zoom";
subMenu = new JMenu();
buildMenu485(subMenu);
menu.add(subMenu);
        
    }

    /**
     * Hidden-content option for the explorer; a tooltip but no mnemonic or accelerator.
     */
    private JMenuItem buildItem4838(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowHiddenContent", true);
        if (cmd != null){
        	String text = "Show Hidden Content";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                String toolTip = "Show hidden content in the Workbook Navigator palette";
                item.setToolTipText(toolTip);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Numbering option for the explorer, built like the hidden-content item.
     */
    private JMenuItem buildItem4839(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowNumbering", true);
        if (cmd != null){
        	String text = "Numbering";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                String toolTip = "Show numbering in the Workbook Navigator palette";
                item.setToolTipText(toolTip);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Zoom submenu of the Workbook Navigator: three fixed-level items in ascending order and no
     * mnemonic on the submenu itself.
     */
    private void buildMenu485(JMenu menu) {
        // attributes
    	String text = "Zoom";
        Icon icon = null;
        
        // SubMenu and Command builders
        JMenu subMenu = null;
        JMenuItem commandMenuItem = null;
        
        // build this menu
        menu.setText(text);
        
        
        // Add the controls for this menu      
        text = null;
        icon = null;
        commandMenuItem = buildItem4840(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4841(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4842(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
    }

    /**
     * Explorer 100% level; the item gets a label only, with no tooltip, mnemonic or accelerator.
     */
    private JMenuItem buildItem4840(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom100", true);
        if (cmd != null){
        	String text = "100%";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Explorer 125% level, built like the 100% item.
     */
    private JMenuItem buildItem4841(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom125", true);
        if (cmd != null){
        	String text = "125%";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Explorer 150% level, the last of the three.
     */
    private JMenuItem buildItem4842(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom150", true);
        if (cmd != null){
        	String text = "150%";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Builds the Palettes submenu: arrange, the show-palette submenu, show-all and show-default,
     * then expand and collapse palettes, then expand and collapse docks, with separators between
     * the last three groups.
     */
    private void buildMenu486(JMenu menu) {
        // attributes
    	String text = "팔레트(P)";
        char mnemonic = 'P';
        Icon icon = null;
        
        // SubMenu and Command builders
        JMenu subMenu = null;
        JMenuItem commandMenuItem = null;
        
        // build this menu
        menu.setText(text);
        menu.setMnemonic(mnemonic);
        
        // Add the controls for this menu      
        text = null;
        icon = null;
        commandMenuItem = buildItem4843(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
text = "팔레트 보이기";
subMenu = new JMenu();
// The show-palette submenu is built before the show-all and show-default items so that it sits
// second in this menu.
buildMenu487(subMenu);
menu.add(subMenu);
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4879(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4880(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        // Separates the visibility commands from the expand and collapse pairs.
        menu.addSeparator();
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4881(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4882(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        menu.addSeparator();
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4883(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4884(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
    }

    /**
     * Arrange-palettes dialog item; the label ends in "..." and the mnemonic A matches the (A) in
     * it.
     */
    private JMenuItem buildItem4843(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes", true);
        if (cmd != null){
        	String text = "팔레트 정렬(A)...";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                String toolTip = "팔레트 배치와 표시";
                item.setToolTipText(toolTip);
                char mnemonic = 'A';
                item.setMnemonic(mnemonic);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Builds the show-palette submenu with 35 items in three groups split by two separators:
     * general palettes, alphabet palettes and math-symbol palettes. None of the item builders sets
     * a tooltip, mnemonic or accelerator.
     */
    private void buildMenu487(JMenu menu) {
        // attributes
    	String text = "팔레트 보이기";
        Icon icon = null;
        
        // SubMenu and Command builders
        JMenu subMenu = null;
        JMenuItem commandMenuItem = null;
        
        // build this menu
        menu.setText(text);
        
        
        // Add the controls for this menu      
        text = null;
        icon = null;
        commandMenuItem = buildItem4844(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4845(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4846(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4847(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4848(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4849(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4850(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4851(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4852(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4853(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4854(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4855(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4856(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4857(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4858(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4859(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        // The first separator follows the group-constructors item and opens the alphabet group.
        menu.addSeparator();
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4860(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4861(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4862(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4863(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4864(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4865(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4866(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4867(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        // The second separator closes the alphabet group after Fraktur and opens the math-symbol
        // group.
        menu.addSeparator();
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4868(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4869(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4870(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4871(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4872(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4873(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4874(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4875(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4876(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4877(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4878(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
    }

    /**
     * Each show-palette builder reads one View.Palettes.ShowPalette id and passes a label
     * identical to the one set on that id in the second pass of loadCommands. This one is the
     * favorites palette.
     */
    private JMenuItem buildItem4844(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites", true);
        if (cmd != null){
        	String text = "선호";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Cloud palette item, the second entry of the submenu.
     */
    private JMenuItem buildItem4845(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud", true);
        if (cmd != null){
        	String text = "Maple Cloud";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Variables palette item, the third entry.
     */
    private JMenuItem buildItem4846(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager", true);
        if (cmd != null){
        	String text = "Variables";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Expression-variables palette item, the fourth entry.
     */
    private JMenuItem buildItem4847(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager", true);
        if (cmd != null){
        	String text = "Expression-Variables";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Expression palette item, whose label is set in the first block of the show-palette pass.
     */
    private JMenuItem buildItem4848(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression", true);
        if (cmd != null){
        	String text = "식";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Calculus palette item.
     */
    private JMenuItem buildItem4849(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus", true);
        if (cmd != null){
        	String text = "Calculus";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Matrix palette item.
     */
    private JMenuItem buildItem4850(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix", true);
        if (cmd != null){
        	String text = "행열";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Layout palette item.
     */
    private JMenuItem buildItem4851(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout", true);
        if (cmd != null){
        	String text = "레이아웃";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Component palette item.
     */
    private JMenuItem buildItem4852(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component", true);
        if (cmd != null){
        	String text = "콤포넌트";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Handwriting palette item.
     */
    private JMenuItem buildItem4853(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting", true);
        if (cmd != null){
        	String text = "심볼 인식";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * SI units palette item.
     */
    private JMenuItem buildItem4854(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI", true);
        if (cmd != null){
        	String text = "단위 (SI)";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * FPS units palette item, directly after the SI one.
     */
    private JMenuItem buildItem4855(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS", true);
        if (cmd != null){
        	String text = "단위 (FPS)";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Accents palette item.
     */
    private JMenuItem buildItem4856(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents", true);
        if (cmd != null){
        	String text = "강조";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Student random variables palette item.
     */
    private JMenuItem buildItem4857(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables", true);
        if (cmd != null){
        	String text = "Student Random Variables";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Trigonometric and hyperbolic functions palette item.
     */
    private JMenuItem buildItem4858(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry", true);
        if (cmd != null){
        	String text = "Trigonometric and Hyperbolic Functions";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Group constructors palette item, the last before the first separator.
     */
    private JMenuItem buildItem4859(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors", true);
        if (cmd != null){
        	String text = "Group Constructors";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Upper-case extended Roman alphabet item, the first of the alphabet group.
     */
    private JMenuItem buildItem4860(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper", true);
        if (cmd != null){
        	String text = "Roman 확장된 대문자";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Lower-case extended Roman alphabet item.
     */
    private JMenuItem buildItem4861(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower", true);
        if (cmd != null){
        	String text = "Roman 확장된 소문자";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Diacritical marks item.
     */
    private JMenuItem buildItem4862(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical", true);
        if (cmd != null){
        	String text = "분별 마크";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Greek alphabet item.
     */
    private JMenuItem buildItem4863(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek", true);
        if (cmd != null){
        	String text = "Greek";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Cyrillic alphabet item.
     */
    private JMenuItem buildItem4864(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic", true);
        if (cmd != null){
        	String text = "Cyrillic";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Script alphabet item.
     */
    private JMenuItem buildItem4865(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript", true);
        if (cmd != null){
        	String text = "스크립트";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Open-face alphabet item.
     */
    private JMenuItem buildItem4866(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace", true);
        if (cmd != null){
        	String text = "Open Face";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Fraktur alphabet item, the last of the alphabet group.
     */
    private JMenuItem buildItem4867(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur", true);
        if (cmd != null){
        	String text = "Fraktur";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Common math symbols item, the first of the math-symbol group.
     */
    private JMenuItem buildItem4868(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon", true);
        if (cmd != null){
        	String text = "일반 심벌";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Standard relational symbols item.
     */
    private JMenuItem buildItem4869(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard", true);
        if (cmd != null){
        	String text = "상관";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Round relational symbols item.
     */
    private JMenuItem buildItem4870(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound", true);
        if (cmd != null){
        	String text = "상관 반올림";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Operators item.
     */
    private JMenuItem buildItem4871(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators", true);
        if (cmd != null){
        	String text = "연산자";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Large operators item.
     */
    private JMenuItem buildItem4872(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators", true);
        if (cmd != null){
        	String text = "큰 연산자";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Negated symbols item.
     */
    private JMenuItem buildItem4873(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated", true);
        if (cmd != null){
        	String text = "부정";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Fenced symbols item.
     */
    private JMenuItem buildItem4874(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced", true);
        if (cmd != null){
        	String text = "괄호";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Arrows item.
     */
    private JMenuItem buildItem4875(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows", true);
        if (cmd != null){
        	String text = "화살표";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Constants and symbols item.
     */
    private JMenuItem buildItem4876(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols", true);
        if (cmd != null){
        	String text = "상수와 심벌";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Punctuation item.
     */
    private JMenuItem buildItem4877(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation", true);
        if (cmd != null){
        	String text = "구두점";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Miscellaneous symbols item, the last entry of the show-palette submenu.
     */
    private JMenuItem buildItem4878(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous", true);
        if (cmd != null){
        	String text = "그 외";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Show-all-palettes item; placed before show-default in the Palettes submenu, the reverse of
     * their registration order.
     */
    private JMenuItem buildItem4879(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowAllPalettes", true);
        if (cmd != null){
        	String text = "모든 팔레트 보이기";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Show-default-palettes item, with a label only.
     */
    private JMenuItem buildItem4880(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowDefaultPalettes", true);
        if (cmd != null){
        	String text = "디폴트 팔레트 보이기";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Expand-all-palettes item, the first after the Palettes submenu's first separator.
     */
    private JMenuItem buildItem4881(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ExpandAllPalettes", true);
        if (cmd != null){
        	String text = "모든 팔레트 펴기";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Collapse-all-palettes item, paired with the expand item above.
     */
    private JMenuItem buildItem4882(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.CollapseAllPalettes", true);
        if (cmd != null){
        	String text = "모든 팔레트 붕괴";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Expand-all-docks item with tooltip and mnemonic E, matching the (E) in its label.
     */
    private JMenuItem buildItem4883(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ExpandAllDocks", true);
        if (cmd != null){
        	String text = "도크 펴기(E)";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                String toolTip = "모든 팔레트 도크 펴기";
                item.setToolTipText(toolTip);
                char mnemonic = 'E';
                item.setMnemonic(mnemonic);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Collapse-all-docks item with mnemonic C; this C belongs to the Palettes submenu and is
     * separate from the context-bar C in the top-level menu.
     */
    private JMenuItem buildItem4884(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.CollapseAllDocks", true);
        if (cmd != null){
        	String text = "도크 붕괴(C)";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                String toolTip = "모든 팔레트 도크 붕괴";
                item.setToolTipText(toolTip);
                char mnemonic = 'C';
                item.setMnemonic(mnemonic);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Builds the zoom submenu: Default first, the seven fixed levels from 75% to 400% in ascending
     * order, a separator, then Zoom In and Zoom Out.
     */
    private void buildMenu488(JMenu menu) {
        // attributes
    	String text = "줌 배율(Z)";
        char mnemonic = 'Z';
        Icon icon = null;
        
        // SubMenu and Command builders
        JMenu subMenu = null;
        JMenuItem commandMenuItem = null;
        
        // build this menu
        menu.setText(text);
        menu.setMnemonic(mnemonic);
        
        // Add the controls for this menu      
        text = null;
        icon = null;
        commandMenuItem = buildItem4885(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4886(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4887(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4888(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4889(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4890(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4891(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4892(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        // Separates the absolute zoom levels from the relative in and out steps.
        menu.addSeparator();
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4893(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4894(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
    }

    /**
     * Default zoom item, bound to ctrl 0 and listed above the fixed levels.
     */
    private JMenuItem buildItem4885(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomDefault", true);
        if (cmd != null){
        	String text = "Default";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                String toolTip = "Zoom To Default";
                item.setToolTipText(toolTip);
                KeyStroke accelerator = KeyStroke.getKeyStroke("ctrl 0");
                item.setAccelerator(accelerator);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * 75% level bound to ctrl 1; the tooltip repeats slot 1 of its registration.
     */
    private JMenuItem buildItem4886(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom75", true);
        if (cmd != null){
        	String text = "75%";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                String toolTip = "줌 75%";
                item.setToolTipText(toolTip);
                KeyStroke accelerator = KeyStroke.getKeyStroke("ctrl 1");
                item.setAccelerator(accelerator);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * 100% level bound to ctrl 2.
     */
    private JMenuItem buildItem4887(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom100", true);
        if (cmd != null){
        	String text = "100%";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                String toolTip = "줌 100%";
                item.setToolTipText(toolTip);
                KeyStroke accelerator = KeyStroke.getKeyStroke("ctrl 2");
                item.setAccelerator(accelerator);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * 125% level bound to ctrl 3; its tooltip is the English text from its registration.
     */
    private JMenuItem buildItem4888(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom125", true);
        if (cmd != null){
        	String text = "125%";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                String toolTip = "Zoom 125%";
                item.setToolTipText(toolTip);
                KeyStroke accelerator = KeyStroke.getKeyStroke("ctrl 3");
                item.setAccelerator(accelerator);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * 150% level bound to ctrl 4.
     */
    private JMenuItem buildItem4889(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom150", true);
        if (cmd != null){
        	String text = "150%";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                String toolTip = "줌 150%";
                item.setToolTipText(toolTip);
                KeyStroke accelerator = KeyStroke.getKeyStroke("ctrl 4");
                item.setAccelerator(accelerator);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * 200% level bound to ctrl 5.
     */
    private JMenuItem buildItem4890(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom200", true);
        if (cmd != null){
        	String text = "200%";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                String toolTip = "줌 200%";
                item.setToolTipText(toolTip);
                KeyStroke accelerator = KeyStroke.getKeyStroke("ctrl 5");
                item.setAccelerator(accelerator);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * 300% level bound to ctrl 6.
     */
    private JMenuItem buildItem4891(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom300", true);
        if (cmd != null){
        	String text = "300%";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                String toolTip = "줌 300%";
                item.setToolTipText(toolTip);
                KeyStroke accelerator = KeyStroke.getKeyStroke("ctrl 6");
                item.setAccelerator(accelerator);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * 400% level bound to ctrl 7, the last item before the separator.
     */
    private JMenuItem buildItem4892(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom400", true);
        if (cmd != null){
        	String text = "400%";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                String toolTip = "줌 400%";
                item.setToolTipText(toolTip);
                KeyStroke accelerator = KeyStroke.getKeyStroke("ctrl 7");
                item.setAccelerator(accelerator);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Zoom In, bound to alt PLUS; the alt EQUALS stroke listed at registration is not installed
     * here.
     */
    private JMenuItem buildItem4893(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn", true);
        if (cmd != null){
        	String text = "Zoom In";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                String toolTip = "Zoom In";
                item.setToolTipText(toolTip);
                KeyStroke accelerator = KeyStroke.getKeyStroke("alt PLUS");
                item.setAccelerator(accelerator);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Zoom Out, bound to alt MINUS, the last item of the zoom submenu.
     */
    private JMenuItem buildItem4894(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomOut", true);
        if (cmd != null){
        	String text = "Zoom Out";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                String toolTip = "Zoom Out";
                item.setToolTipText(toolTip);
                KeyStroke accelerator = KeyStroke.getKeyStroke("alt MINUS");
                item.setAccelerator(accelerator);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Typesetting rules dialog: mnemonic 'y' in lower case, mapped to the Y key, and a tooltip
     * from slot 1.
     */
    private JMenuItem buildItem4895(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.TypesettingRules", true);
        if (cmd != null){
        	String text = "타이프세팅 법칙(y)...";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                String toolTip = "타이프세팅 분석과 표시 법칙 가능";
                item.setToolTipText(toolTip);
                char mnemonic = 'y';
                item.setMnemonic(mnemonic);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Content show/hide dialog; tooltip only, since its label carries no mnemonic.
     */
    private JMenuItem buildItem4896(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.ViewContents", true);
        if (cmd != null){
        	String text = "내용 보이기/숨기기...";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                String toolTip = "워크시트 내용 보이거나 숨기기";
                item.setToolTipText(toolTip);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Header/footer dialog with mnemonic H and a tooltip identical to the label minus the
     * ellipsis.
     */
    private JMenuItem buildItem4897(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.HeaderFooter", true);
        if (cmd != null){
        	String text = "Header Footer...";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                String toolTip = "Header Footer";
                item.setToolTipText(toolTip);
                char mnemonic = 'H';
                item.setMnemonic(mnemonic);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Back through the hyperlink history, mnemonic B; this is the first of the three history
     * items.
     */
    private JMenuItem buildItem4898(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Back", true);
        if (cmd != null){
        	String text = "뒤로(B)";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                String toolTip = "하이퍼링크 히스토리에서 이전 워크시트로 뒤돌아가기";
                item.setToolTipText(toolTip);
                char mnemonic = 'B';
                item.setMnemonic(mnemonic);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Home item with a tooltip and no mnemonic, between Back and Forward.
     */
    private JMenuItem buildItem4899(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Home", true);
        if (cmd != null){
        	String text = "Home";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                String toolTip = "Open the start page";
                item.setToolTipText(toolTip);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Forward through the hyperlink history, mnemonic F, closing the history group.
     */
    private JMenuItem buildItem4900(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Forward", true);
        if (cmd != null){
        	String text = "앞으로(F)";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                String toolTip = "하이퍼링크 히스토리에서 다음 워크시트로 가기";
                item.setToolTipText(toolTip);
                char mnemonic = 'F';
                item.setMnemonic(mnemonic);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Builds the Sections submenu. Its mnemonic 'e' selects the E key, and Swing underlines the e
     * at index 1 of "Sections". It holds five items with no separators: expand all, collapse all,
     * the auto-expand toggle, then hide and show all arrows.
     */
    private void buildMenu489(JMenu menu) {
        // attributes
    	String text = "Sections";
        char mnemonic = 'e';
        Icon icon = null;
        
        // SubMenu and Command builders
        JMenu subMenu = null;
        JMenuItem commandMenuItem = null;
        
        // build this menu
        menu.setText(text);
        menu.setMnemonic(mnemonic);
        
        // Add the controls for this menu      
        text = null;
        icon = null;
        commandMenuItem = buildItem4901(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4902(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4903(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4904(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
        text = null;
        icon = null;
        commandMenuItem = buildItem4905(menu);
        if (commandMenuItem != null){
            menu.add(commandMenuItem);
        }
        
    }

    /**
     * Expand all sections, mnemonic E, with the tooltip from its registration.
     */
    private JMenuItem buildItem4901(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Sections.ExpandAllSections", true);
        if (cmd != null){
        	String text = "Expand All Sections";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                String toolTip = "Expand all sections in the worksheet";
                item.setToolTipText(toolTip);
                char mnemonic = 'E';
                item.setMnemonic(mnemonic);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Collapse all sections, mnemonic 'l', which underlines the l at index 2 of "Collapse".
     */
    private JMenuItem buildItem4902(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Sections.CollapseAllSections", true);
        if (cmd != null){
        	String text = "Collapse All Sections";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                String toolTip = "Collapse all sections in the worksheet";
                item.setToolTipText(toolTip);
                char mnemonic = 'l';
                item.setMnemonic(mnemonic);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Auto-expanding sections toggle with a tooltip and no mnemonic.
     */
    private JMenuItem buildItem4903(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Sections.AutoExpandSections", true);
        if (cmd != null){
        	String text = "Autoexpanding Sections";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                String toolTip = "Enable or disable autoexpanding sections";
                item.setToolTipText(toolTip);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Hide-all-arrows item; its tooltip literal ends in a space that the slot 1 text at
     * registration does not have, so the two strings differ by that character.
     */
    private JMenuItem buildItem4904(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Sections.HideAllButtons", true);
        if (cmd != null){
        	String text = "Hide all arrows and stay expanded";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                String toolTip = "Hide all arrows, boundaries and stay expanded ";
                item.setToolTipText(toolTip);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Show-all-arrows item, built like the hide-all item, whose tooltip literal also ends in a
     * space.
     */
    private JMenuItem buildItem4905(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Sections.ShowAllButtons", true);
        if (cmd != null){
        	String text = "Show all arrows";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                String toolTip = "Show all arrows, boundaries and allow expand/collapse ";
                item.setToolTipText(toolTip);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Expand code edit region, bound to alt X; no mnemonic is set.
     */
    private JMenuItem buildItem4906(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.ExpandCode", true);
        if (cmd != null){
        	String text = "Expand Code Edit Region";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                KeyStroke accelerator = KeyStroke.getKeyStroke("alt X");
                item.setAccelerator(accelerator);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Collapse code edit region, bound to alt C; no mnemonic is set.
     */
    private JMenuItem buildItem4907(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.CollapseCode", true);
        if (cmd != null){
        	String text = "Collapse Code Edit Region";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                KeyStroke accelerator = KeyStroke.getKeyStroke("alt C");
                item.setAccelerator(accelerator);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Open the current tab in a new window, mnemonic O from the (O) in its label.
     */
    private JMenuItem buildItem4908(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.TabNewWindow", true);
        if (cmd != null){
        	String text = "새 창에서 탭 열기(O)";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                char mnemonic = 'O';
                item.setMnemonic(mnemonic);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Full-screen toggle with a label only, the last item added to the top-level menu.
     */
    private JMenuItem buildItem4909(JMenu parentMenu){
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.FullScreen", true);
        if (cmd != null){
        	String text = "Full Screen Mode";
            item = cmd.createMenuItem(text);
            if (item != null){
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

}
