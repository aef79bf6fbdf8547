/*
 * Registers the worksheet drawing commands with Simplified Chinese labels and builds a Drawing
 * menu from some of them, as a WmiMenuBuilder. loadCommands creates one WmiCommandProxy per
 * command, attaches a thirteen-slot resource array to it, and registers it under a dotted command
 * name; automatic registration is switched off for the whole sequence. buildMenu later looks the
 * reorder, align, match-size and reset-rotation commands up again by those same names. It wraps
 * each one in a menu item whose action listener is the command itself, and arranges them as four
 * reorder items, a separator, two alignment submenus and two closing items. Command names, labels,
 * tooltips and shortcuts are written as literals in both halves, so a change to one half must be
 * copied to the other.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Has no fields, so each method works only from string literals and the static WmiCommand methods.
 * Nothing is kept between loadCommands and buildMenu except what those static calls hold.
 */
public class DrawingMenuMac_zh_CN implements WmiMenuBuilder
{

    /**
     * Creates, describes and registers twenty-one commands in a fixed order: nine drawing tools,
     * four reorder commands, six align commands, then match-size and reset-rotation. Every path
     * returns true.
     */
    @Override
    public boolean loadCommands()
    {
        // Progress is reported before any command is built, with a message naming this loader.
        WmiWorksheet.progress("loadCommands in DrawingMenuMac_zh_CN.java");
        // This one variable is reassigned to a newly built array for each command. Each
        // setResources call therefore gets its own array, and later assignments never change an
        // array already passed on.
        String resourceString[]=null;     
        HashMap bundleResources = new HashMap();
        
        // Automatic registration stays off until the matching setAutoRegister(true) just before
        // the return. In between, each command is registered by an explicit registerCommand call,
        // made only after its resources are set.
        WmiCommand.setAutoRegister(false);       

        
        // Drawing Tool commands
        WmiCommand cmdDrawingSelectionTool = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$SelectionToolCommand",
                                                                "Drawing.SelectionTool", "default", 1, false, false, 
                                                                0, 0,
                                                                "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Tool commands use this slot order: null first, the menu name second with its mnemonic
        // letter in parentheses (S for this tool), and the toolbar name third. NONE sits in the
        // eighth slot and default in the tenth. Keep all thirteen entries, nulls included, in this
        // order.
        resourceString = new String[] {null,         //icon
                                       "选择工具(S)",     //Name
                                       "SelectionTool",  //toolbar Name
                                       null,         //description
                                       null,         //shortcut description
                                       null,         //button name
                                       null,         //help id
                                       "NONE",       //retop id
                                       null,      //onlineHelpCommand
                                       "default", //mnemonic description
                                       null,      //mnemonic
                                       null,      //accelerator keys
                                       null       // How to open enumeration 
        };                                                                

        // Resources are set before registerCommand, so the command already carries its name and
        // toolbar name when it is registered.
        cmdDrawingSelectionTool.setResources(resourceString);
        // Registered as Drawing.SelectionTool. buildDrawingMenu never looks this name up, so this
        // and the other eight tool commands do not appear in the menu built here.
        WmiCommand.registerCommand(cmdDrawingSelectionTool);
        
        // Same arguments as the selection tool apart from the class and command names. The $ in
        // the class name is Java's binary-name form for a nested class, here PencilToolCommand
        // inside WmiDrawingToolSelectionCommand.
        WmiCommand cmdDrawingPencilTool = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$PencilToolCommand",
                                                              "Drawing.PencilTool", "default", 1, false, false, 
                                                              0, 0,
                                                              "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Menu name with mnemonic P, and toolbar name Pencil. The other slots repeat the selection
        // tool's values.
        resourceString = new String[] {null,         //icon
                                       "铅笔(P)",     //Name
                                       "Pencil",  //toolbar Name
                                       null,         //description
                                       null,         //shortcut description
                                       null,         //button name
                                       null,         //help id
                                       "NONE",       //retop id
                                       null,      //onlineHelpCommand
                                       "default", //mnemonic description
                                       null,      //mnemonic
                                       null,      //accelerator keys
                                       null       // How to open enumeration 
        };                                                                

        // The fresh array from the previous statement goes to this command; the selection tool's
        // array is untouched.
        cmdDrawingPencilTool.setResources(resourceString);
        // Registered as Drawing.PencilTool.
        WmiCommand.registerCommand(cmdDrawingPencilTool);
        
        // Eraser tool: only the nested class name and the command name Drawing.EraserTool differ
        // from the earlier tools.
        WmiCommand cmdDrawingEraserTool = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$EraserToolCommand",
                                                              "Drawing.EraserTool", "default", 1, false, false, 
                                                              0, 0,
                                                              "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Mnemonic E and toolbar name Eraser; slots eight and ten keep NONE and default like every
        // tool array.
        resourceString = new String[] {null,         //icon
                                       "橡皮(E)",     //Name
                                       "Eraser",  //toolbar Name
                                       null,         //description
                                       null,         //shortcut description
                                       null,         //button name
                                       null,         //help id
                                       "NONE",       //retop id
                                       null,      //onlineHelpCommand
                                       "default", //mnemonic description
                                       null,      //mnemonic
                                       null,      //accelerator keys
                                       null       // How to open enumeration 
        };                                                                

        cmdDrawingEraserTool.setResources(resourceString);
        // Registered as Drawing.EraserTool, right after its resources are set, as for each command
        // in this method.
        WmiCommand.registerCommand(cmdDrawingEraserTool);
        
        // Text tool, built with the nested class TextToolCommand and the command name
        // Drawing.TextTool.
        WmiCommand cmdDrawingTextTool = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$TextToolCommand",
                                                            "Drawing.TextTool", "default", 1, false, false, 
                                                            0, 0,
                                                            "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Mnemonic T and toolbar name Text.
        resourceString = new String[] {null,         //icon
                                       "文本(T)",     //Name
                                       "Text",  //toolbar Name
                                       null,         //description
                                       null,         //shortcut description
                                       null,         //button name
                                       null,         //help id
                                       "NONE",       //retop id
                                       null,      //onlineHelpCommand
                                       "default", //mnemonic description
                                       null,      //mnemonic
                                       null,      //accelerator keys
                                       null       // How to open enumeration 
        };                                                                

        cmdDrawingTextTool.setResources(resourceString);
        WmiCommand.registerCommand(cmdDrawingTextTool);
        
        // Line tool, built with the nested class LineToolCommand under the command name
        // Drawing.LineTool.
        WmiCommand cmdDrawingLineTool = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$LineToolCommand",
                                                            "Drawing.LineTool", "default", 1, false, false, 
                                                            0, 0,
                                                            "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // The toolbar name here is the lowercase line, while the first four tools use capitalised
        // names. The spelling is passed through exactly as written.
        resourceString = new String[] {null,         //icon
                                       "线条(L)",     //Name
                                       "line",  //toolbar Name
                                       null,         //description
                                       null,         //shortcut description
                                       null,         //button name
                                       null,         //help id
                                       "NONE",       //retop id
                                       null,      //onlineHelpCommand
                                       "default", //mnemonic description
                                       null,      //mnemonic
                                       null,      //accelerator keys
                                       null       // How to open enumeration 
        };                                                                

        cmdDrawingLineTool.setResources(resourceString);
        // Registered as Drawing.LineTool.
        WmiCommand.registerCommand(cmdDrawingLineTool);
        
        // Rectangle tool, built with the nested class RectangleToolCommand under the command name
        // Drawing.RectangleTool.
        WmiCommand cmdDrawingRectangleTool = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RectangleToolCommand",
                                                                 "Drawing.RectangleTool", "default", 1, false, false, 
                                                                 0, 0,
                                                                 "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Mnemonic R, with square as the toolbar name. The toolbar name does not follow the
        // command name, so it cannot be derived from it.
        resourceString = new String[] {null,         //icon
                                       "矩形(R)",     //Name
                                       "square",  //toolbar Name
                                       null,         //description
                                       null,         //shortcut description
                                       null,         //button name
                                       null,         //help id
                                       "NONE",       //retop id
                                       null,      //onlineHelpCommand
                                       "default", //mnemonic description
                                       null,      //mnemonic
                                       null,      //accelerator keys
                                       null       // How to open enumeration 
        };                                                                

        cmdDrawingRectangleTool.setResources(resourceString);
        WmiCommand.registerCommand(cmdDrawingRectangleTool);
        
        // Round-rectangle tool, built with the nested class RoundRectangleToolCommand under the
        // command name Drawing.RoundRectangleTool.
        WmiCommand cmdDrawingRoundRectangleTool = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RoundRectangleToolCommand",
                                                                      "Drawing.RoundRectangleTool", "default", 1, false, false, 
                                                                      0, 0,
                                                                      "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Mnemonic Y and toolbar name squareRound.
        resourceString = new String[] {null,         //icon
                                       "圆角矩阵(Y)",     //Name
                                       "squareRound",  //toolbar Name
                                       null,         //description
                                       null,         //shortcut description
                                       null,         //button name
                                       null,         //help id
                                       "NONE",       //retop id
                                       null,      //onlineHelpCommand
                                       "default", //mnemonic description
                                       null,      //mnemonic
                                       null,      //accelerator keys
                                       null       // How to open enumeration 
        };                                                                

        cmdDrawingRoundRectangleTool.setResources(resourceString);
        WmiCommand.registerCommand(cmdDrawingRoundRectangleTool);
        
        // Oval tool, built with the nested class OvalToolCommand under the command name
        // Drawing.OvalTool.
        WmiCommand cmdDrawingOvalTool = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$OvalToolCommand",
                                                            "Drawing.OvalTool", "default", 1, false, false, 
                                                            0, 0,
                                                            "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Mnemonic O and toolbar name circle, which again differs from the command name.
        resourceString = new String[] {null,         //icon
                                       "椭圆(O)",     //Name
                                       "circle",  //toolbar Name
                                       null,         //description
                                       null,         //shortcut description
                                       null,         //button name
                                       null,         //help id
                                       "NONE",       //retop id
                                       null,      //onlineHelpCommand
                                       "default", //mnemonic description
                                       null,      //mnemonic
                                       null,      //accelerator keys
                                       null       // How to open enumeration 
        };                                                                

        cmdDrawingOvalTool.setResources(resourceString);
        WmiCommand.registerCommand(cmdDrawingOvalTool);
        
        // Diamond tool, the last of the nine tool commands, built with the nested class
        // DiamondToolCommand.
        WmiCommand cmdDrawingDiamondTool = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$DiamondToolCommand",
                                                               "Drawing.DiamondTool", "default", 1, false, false, 
                                                               0, 0,
                                                               "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Mnemonic D and toolbar name diamond.
        resourceString = new String[] {null,         //icon
                                       "菱形(D)",     //Name
                                       "diamond",  //toolbar Name
                                       null,         //description
                                       null,         //shortcut description
                                       null,         //button name
                                       null,         //help id
                                       "NONE",       //retop id
                                       null,      //onlineHelpCommand
                                       "default", //mnemonic description
                                       null,      //mnemonic
                                       null,      //accelerator keys
                                       null       // How to open enumeration 
        };                                                                

        cmdDrawingDiamondTool.setResources(resourceString);
        // Registered as Drawing.DiamondTool. This is the last tool registration; the reorder
        // commands follow.
        WmiCommand.registerCommand(cmdDrawingDiamondTool);
   
        // Drawing reorder commands
        
        WmiCommand cmdDrawingMoveForward = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveForwardCommand",
                                                               "Drawing.MoveForward", "default", 0, false, false, 
                                                               2, 0,
                                                               "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Reorder and align commands use a different slot order from the tools: label first,
        // description second, shortcut fourth, long description sixth, and WRITE in the eighth
        // slot where tools have NONE. The shortcut text meta alt F is repeated in
        // buildMoveForwardItem, so change both places together.
        resourceString = new String[] {"上移一层",              //Name
                                       "将对象上移一层",        //Description
                                       null,        //button icon
                                       "meta alt F",         //shortcut description
                                       null,         //button name
                                       "上移一层",        //Long Description
                                       null,         //help id
                                       "WRITE",      //retop id
                                       null,      //onlineHelpCommand
                                       "default", //mnemonic description
                                       null,      //mnemonic
                                       null,      //accelerator keys
                                       null       // How to open enumeration 
        };
        
        // Like every command here, setResources runs before registerCommand.
        cmdDrawingMoveForward.setResources(resourceString);
        // Registered as Drawing.MoveForward, the exact name buildMoveForwardItem looks up.
        WmiCommand.registerCommand(cmdDrawingMoveForward);
        
        // Built like move-forward apart from the class and command names. Every reorder and align
        // command passes 0 where the tools pass 1, and 2, 0 where the tools pass 0, 0.
        WmiCommand cmdDrawingMoveToFront = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToFrontCommand",
                                                               "Drawing.MoveToFront", "default", 0, false, false, 
                                                               2, 0,
                                                               "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // meta shift F pairs with move-forward's meta alt F. Within each pair, shift marks the
        // move-to-end command and alt the one-step move; the B shortcuts follow the same rule.
        resourceString = new String[] {"置于顶层",              //Name
                                       "将对象移至顶层",        //Description
                                       null,        //button icon
                                       "meta shift F",         //shortcut description
                                       null,         //button name
                                       "置于顶层",        //Long Description
                                       null,         //help id
                                       "WRITE",      //retop id
                                       null,      //onlineHelpCommand
                                       "default", //mnemonic description
                                       null,      //mnemonic
                                       null,      //accelerator keys
                                       null       // How to open enumeration 
        };
        
        cmdDrawingMoveToFront.setResources(resourceString);
        // Registered as Drawing.MoveToFront, the name buildMoveToFrontItem looks up.
        WmiCommand.registerCommand(cmdDrawingMoveToFront);
        
        // Move-backward command, built with the nested class MoveBackwardCommand under the command
        // name Drawing.MoveBackward.
        WmiCommand cmdDrawingMoveBackward = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveBackwardCommand",
                                                                "Drawing.MoveBackward", "default", 0, false, false, 
                                                                2, 0,
                                                                "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // meta alt B is the one-step backward shortcut, repeated in buildMoveBackwardItem.
        resourceString = new String[] {"下移一层",              //Name
                                       "将对象下移一层",        //Description
                                       null,        //button icon
                                       "meta alt B",         //shortcut description
                                       null,         //button name
                                       "下移一层",        //Long Description
                                       null,         //help id
                                       "WRITE",      //retop id
                                       null,      //onlineHelpCommand
                                       "default", //mnemonic description
                                       null,      //mnemonic
                                       null,      //accelerator keys
                                       null       // How to open enumeration 
        };
        
        cmdDrawingMoveBackward.setResources(resourceString);
        // Registered as Drawing.MoveBackward.
        WmiCommand.registerCommand(cmdDrawingMoveBackward);
        
        // Move-to-back command, the last of the four reorder commands.
        WmiCommand cmdDrawingMoveToBack = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToBackCommand",
                                                              "Drawing.MoveToBack", "default", 0, false, false, 
                                                              2, 0,
                                                              "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // meta shift B is repeated in buildMoveToBackItem. Label and long description carry the
        // same text.
        resourceString = new String[] {  "置于底层",              //Name
                                         "将对象移至底层",        //Description
                                         null,        //button icon
                                         "meta shift B",         //shortcut description
                                         null,         //button name
                                         "置于底层",        //Long Description
                                         null,         //help id
                                         "WRITE",      //retop id
                                         null,      //onlineHelpCommand
                                         "default", //mnemonic description
                                         null,      //mnemonic
                                         null,      //accelerator keys
                                         null       // How to open enumeration 
        };
        
        cmdDrawingMoveToBack.setResources(resourceString);
        // Registered as Drawing.MoveToBack.
        WmiCommand.registerCommand(cmdDrawingMoveToBack);
 
        
        //drawing AlignTop
        WmiCommand cmdDrawingAlignTop = new WmiCommandProxy( "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignTopCommand",
                                                             "Drawing.AlignVertical.AlignTop", "default", 0, false, false, 
                                                             2, 0,
                                                             "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Align arrays fill the button-icon slot, here AlignTop, and leave the shortcut null. That
        // matches the align item builders, which set no accelerator. The command name's middle
        // part, AlignVertical, groups it with the other vertical commands built into the vertical
        // submenu.
        resourceString = new String[] {  "顶部",              //Name
                                         "所选对象顶端水平对齐",        //Description
                                         "AlignTop",        //button icon
                                         null,         //shortcut description
                                         null,         //button name
                                         "顶端对齐",        //Long Description
                                         null,         //help id
                                         "WRITE",      //retop id
                                         null,      //onlineHelpCommand
                                         "default", //mnemonic description
                                         null,      //mnemonic
                                         null,      //accelerator keys
                                         null       // How to open enumeration 
        };
        
        // Resources are attached before registration, as for the reorder commands.
        cmdDrawingAlignTop.setResources(resourceString);         
        // Registered as Drawing.AlignVertical.AlignTop, the name buildAlignTopItem looks up.
        WmiCommand.registerCommand(cmdDrawingAlignTop);
        
        //drawing AlignVerticalCenter
        WmiCommand cmdDrawingAlignVerticalCenter = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignVerticalCenterCommand",
                                                                       "Drawing.AlignVertical.AlignVerticalCenter", "default", 0, false, false, 
                                                                       2, 0,
                                                                       "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // The button icon is AlignMiddle. The label and long description are the same text that
        // the horizontal-center command uses below.
        resourceString = new String[] {  "居中",              //Name
                                         "所选对象居中垂直对齐",        //Description
                                         "AlignMiddle",        //button icon
                                         null,         //shortcut description
                                         null,         //button name
                                         "居中对齐",        //Long Description
                                         null,         //help id
                                         "WRITE",      //retop id
                                         null,      //onlineHelpCommand
                                         "default", //mnemonic description
                                         null,      //mnemonic
                                         null,      //accelerator keys
                                         null       // How to open enumeration 
        };
        cmdDrawingAlignVerticalCenter.setResources(resourceString);         
        // Registered as Drawing.AlignVertical.AlignVerticalCenter.
        WmiCommand.registerCommand(cmdDrawingAlignVerticalCenter);
        
        //drawing AlignBottom
        WmiCommand cmdDrawingAlignBottom = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignBottomCommand",
                                                               "Drawing.AlignVertical.AlignBottom", "default", 0, false, false, 
                                                               2, 0,
                                                               "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Bottom alignment, with button icon AlignBottom and no shortcut.
        resourceString = new String[] {  "底部",              //Name
                                         "所选对象底部垂直对齐",        //Description
                                         "AlignBottom",        //button icon
                                         null,         //shortcut description
                                         null,         //button name
                                         "底部对齐",        //Long Description
                                         null,         //help id
                                         "WRITE",      //retop id
                                         null,      //onlineHelpCommand
                                         "default", //mnemonic description
                                         null,      //mnemonic
                                         null,      //accelerator keys
                                         null       // How to open enumeration 
        };
        cmdDrawingAlignBottom.setResources(resourceString);         
        // Registered as Drawing.AlignVertical.AlignBottom.
        WmiCommand.registerCommand(cmdDrawingAlignBottom);
        
        //drawing AlignLeft
        WmiCommand cmdDrawingAlignLeft = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignLeftCommand",
                                                             "Drawing.AlignHorizontal.AlignLeft", "default", 0, false, false, 
                                                             2, 0,
                                                             "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // First of the three AlignHorizontal commands, with button icon AlignLeft. The description
        // here is the same text that buildAlignLeftItem uses as its tooltip.
        resourceString = new String[] {  "靠左",              //Name
                                         "所选对象左侧垂直对齐",        //Description
                                         "AlignLeft",        //button icon
                                         null,         //shortcut description
                                         null,         //button name
                                         "左对齐",        //Long Description
                                         null,         //help id
                                         "WRITE",      //retop id
                                         null,      //onlineHelpCommand
                                         "default", //mnemonic description
                                         null,      //mnemonic
                                         null,      //accelerator keys
                                         null       // How to open enumeration 
        };
        cmdDrawingAlignLeft.setResources(resourceString);         
        // Registered as Drawing.AlignHorizontal.AlignLeft.
        WmiCommand.registerCommand(cmdDrawingAlignLeft);
        
        //drawing AlignHorizontalCenter
        WmiCommand cmdDrawingAlignHorizontalCenter = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignHorizontalCenterCommand",
                                                                         "Drawing.AlignHorizontal.AlignHorizontalCenter","default", 0, false, false, 
                                                                         2, 0,
                                                                         "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true );
        // Same label as the vertical-center command but a different button icon, AlignCenter. In
        // the menu the two center items are told apart only by the submenu that holds them.
        resourceString = new String[] {  "居中",              //Name
                                         "所选对象居中垂直对齐",        //Description
                                         "AlignCenter",        //button icon
                                         null,         //shortcut description
                                         null,         //button name
                                         "居中对齐",        //Long Description
                                         null,         //help id
                                         "WRITE",      //retop id
                                         null,      //onlineHelpCommand
                                         "default", //mnemonic description
                                         null,      //mnemonic
                                         null,      //accelerator keys
                                         null       // How to open enumeration 
        };
        cmdDrawingAlignHorizontalCenter.setResources(resourceString);         
        // Registered as Drawing.AlignHorizontal.AlignHorizontalCenter.
        WmiCommand.registerCommand(cmdDrawingAlignHorizontalCenter);
        
        //drawing AlignRight
        WmiCommand cmdDrawingAlignRight = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignRightCommand",
                                                              "Drawing.AlignHorizontal.AlignRight", "default", 0, false, false, 
                                                              2, 0,
                                                              "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Button icon AlignRight; description and long description mirror the left-align array.
        resourceString = new String[] {  "靠右",              //Name
                                         "所选对象右侧垂直对齐",        //Description
                                         "AlignRight",        //button icon
                                         null,         //shortcut description
                                         null,         //button name
                                         "右对齐",        //Long Description
                                         null,         //help id
                                         "WRITE",      //retop id
                                         null,      //onlineHelpCommand
                                         "default", //mnemonic description
                                         null,      //mnemonic
                                         null,      //accelerator keys
                                         null       // How to open enumeration 
        };
        cmdDrawingAlignRight.setResources(resourceString);         
        // Registered as Drawing.AlignHorizontal.AlignRight.
        WmiCommand.registerCommand(cmdDrawingAlignRight);
        
        // The class name has no $ part, so a top-level class is named here rather than a nested
        // one. The command name has no group segment.
        WmiCommand cmdDrawingMatchSize = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingMatchSizeCommand",
                                                             "Drawing.MatchSize", "default", 0, false, false, 
                                                             2, 0,
                                                             "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // No button icon and no shortcut, so the menu item built from this command has neither.
        resourceString = new String[] {  "调整尺寸",              //Name
                                         "所选对象应用相同的宽度和高度",        //Description
                                         null,        //button icon
                                         null,         //shortcut description
                                         null,         //button name
                                         "调整尺寸",        //Long Description
                                         null,         //help id
                                         "WRITE",      //retop id
                                         null,      //onlineHelpCommand
                                         "default", //mnemonic description
                                         null,      //mnemonic
                                         null,      //accelerator keys
                                         null       // How to open enumeration 
        };
        cmdDrawingMatchSize.setResources(resourceString);         
        // Registered as Drawing.MatchSize, the name buildMatchSizeItem looks up.
        WmiCommand.registerCommand(cmdDrawingMatchSize);
        
        // Reset-rotation command, built with the same fixed arguments as match-size.
        WmiCommand cmdDrawingResetRotation = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingResetRotationCommand",
                                                                 "Drawing.ResetRotation", "default", 0, false, false, 
                                                                 2, 0,
                                                                 "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Label and long description carry the same text, which buildResetRotationItem also passes
        // to createMenuItem.
        resourceString = new String[] {  "旋转复位",              //Name
                                         "复位所选对象的旋转",        //Description
                                         null,        //button icon
                                         null,         //shortcut description
                                         null,         //button name
                                         "旋转复位",        //Long Description
                                         null,         //help id
                                         "WRITE",      //retop id
                                         null,      //onlineHelpCommand
                                         "default", //mnemonic description
                                         null,      //mnemonic
                                         null,      //accelerator keys
                                         null       // How to open enumeration 
        };
        cmdDrawingResetRotation.setResources(resourceString);         
        // Last registration. Every command buildDrawingMenu needs has now been registered under
        // the name its builder looks up.
        WmiCommand.registerCommand(cmdDrawingResetRotation);
        
        // Turns automatic registration back on. It must stay after the final registerCommand call.
        WmiCommand.setAutoRegister(true);

        // The result does not depend on any registration above; true is returned in every case.
        return true;
    }

  
    /**
     * Fills the menu the caller passes in; all the work is delegated to buildDrawingMenu.
     */
    @Override
    public void buildMenu(JMenu menu)
    {
       buildDrawingMenu(menu);
    } 
  
    /**
     * Overwrites the menu's text and appends items after any it already holds. Nothing is removed,
     * so a second call on the same JMenu appends a second full set of items and submenus.
     */
    private void buildDrawingMenu(JMenu drawingMenu){
      drawingMenu.setText("画图");
      
      // Reused for each top-level item. Each builder returns either a ready item or null.
      JMenuItem miDrawingItem = null;
      // Reused for the two submenus. Each is a fresh JMenu.
      JMenu menu = null;
      
      //Move Forward
      miDrawingItem = buildMoveForwardItem(drawingMenu);
      // A null item means the command lookup or createMenuItem failed. That entry is left out and
      // the rest of the menu is still built.
      if(miDrawingItem != null)
          drawingMenu.add(miDrawingItem);
      
      //Move To Front
      miDrawingItem = buildMoveToFrontItem(drawingMenu);
      // Same skip rule as move-forward; the four reorder items keep their order even when one is
      // missing.
      if(miDrawingItem != null)
          drawingMenu.add(miDrawingItem);
      
      //Move Backward
      miDrawingItem = buildMoveBackwardItem(drawingMenu);
      if(miDrawingItem != null)
          drawingMenu.add(miDrawingItem);
      
      //Move To Back
      miDrawingItem = buildMoveToBackItem(drawingMenu);
      // Last of the reorder items, placed just before the separator.
      if(miDrawingItem != null)
          drawingMenu.add(miDrawingItem);
     
      //Separator
      drawingMenu.addSeparator();
      
      //Align Horizontal Menu
      menu = new JMenu();
      // The submenu gets its text and items before it is added, so it is complete when it joins
      // the parent menu.
      buildHorizontalAlignMenu(menu);
      // Added even when none of its three items was built, in which case an empty submenu appears.
      drawingMenu.add(menu);
      
      // Align Vertical Menu
      menu = new JMenu();
      // Vertical alignment uses a separate new JMenu, so the horizontal submenu is not reused or
      // changed.
      buildVerticalAlignMenu(menu); 
      // Like the horizontal submenu, this one is added whether or not it holds any items.
      drawingMenu.add(menu);

      //Match Size
      miDrawingItem = buildMatchSizeItem(drawingMenu);
      // Placed after both alignment submenus and skipped when its builder returns null.
      if(miDrawingItem != null)
          drawingMenu.add(miDrawingItem);
      
      // Reset Rotation
      miDrawingItem = buildResetRotationItem(drawingMenu);
      // Last entry in the menu, skipped when its builder returns null.
      if(miDrawingItem != null)
          drawingMenu.add(miDrawingItem);
    }
    
    /**
     * Looks up the command by the exact name registered in loadCommands and asks it for an item
     * labelled with the same text as its resource array. The item gets the command as its action
     * listener, then a tooltip and an accelerator. Returns null when the lookup or createMenuItem
     * yields null.
     */
    private JMenuItem buildMoveForwardItem(JMenu menu){
        JMenuItem menuItem = null;
        // The name must match Drawing.MoveForward character for character, or the null checks
        // below leave this item out.
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveForward", true);        
        if (command != null) {                      
            // The label passed here duplicates the first slot of this command's resource array.
            menuItem = command.createMenuItem("上移一层");
            if (menuItem != null) {
                // The command itself is the ActionListener, so choosing the item calls the command
                // directly.
                menuItem.addActionListener(command);
                menuItem.setToolTipText("将对象上移一层");
                // KeyStroke.getKeyStroke returns null for text it cannot parse, and
                // setAccelerator(null) leaves no accelerator. A typo here therefore drops the
                // shortcut silently instead of throwing.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta alt F")); 
                // Receives the parent menu before the caller adds this item to it. The item is not
                // yet in the menu at this point.
                command.addMenuListeners(menu, menuItem);
                 }
            }
        // Null when the lookup or createMenuItem failed; otherwise a fully wired item.
        return menuItem;
    } 
    
    /**
     * Same steps as buildMoveForwardItem, using Drawing.MoveToFront and the meta shift F
     * accelerator.
     */
    private JMenuItem buildMoveToFrontItem(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToFront", true);        
        if (command != null) {
            menuItem = command.createMenuItem("置于顶层");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("将对象移至顶层");
                // Must stay equal to the fourth resource slot registered for Drawing.MoveToFront.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta shift F"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * Same steps as buildMoveForwardItem, using Drawing.MoveBackward and meta alt B.
     */
    private JMenuItem buildMoveBackwardItem(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveBackward", true);        
        if (command != null) {                      
            menuItem = command.createMenuItem("下移一层");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("将对象下移一层");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta alt B"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * Same steps as buildMoveForwardItem, using Drawing.MoveToBack and meta shift B.
     */
    private JMenuItem buildMoveToBackItem(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToBack", true);        
        if (command != null) {                      
            menuItem = command.createMenuItem("置于底层");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("将对象移至底层");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta shift B")); 
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    
  /**
   * Sets the submenu's text, then appends left, center and right items in that order, skipping any
   * that come back null.
   */
  private void buildHorizontalAlignMenu(JMenu menu){
        
        // The text is set here rather than by the caller, so the caller only creates a bare JMenu.
        menu.setText("水平对齐");
 
        JMenuItem miDrawingItem = null;
        
        // Align Left
        miDrawingItem = buildAlignLeftItem(menu);
        if(miDrawingItem != null)
           menu.add(miDrawingItem);
        
       //Align Horizontal Center
        miDrawingItem = buildAlignHorizontalCenterItem(menu);
        if(miDrawingItem != null)
           menu.add(miDrawingItem);
      
        //Align Right
        miDrawingItem = buildAlignRightItem(menu);
        if(miDrawingItem != null)
           menu.add(miDrawingItem);
       
    }
  
  /**
   * Align builders follow the reorder pattern but set no accelerator, matching the null shortcut
   * slot registered for these commands.
   */
  private JMenuItem buildAlignLeftItem(JMenu menu){
        JMenuItem menuItem = null;
        
        // The three-part name must match the registration of the left-align command.
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignLeft", true);        
        
        if (command != null) {
            menuItem = command.createMenuItem("靠左");
         
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("所选对象左侧垂直对齐");
                // The submenu is passed as the parent, not the top-level drawing menu, because the
                // item is added to the submenu.
                command.addMenuListeners(menu, menuItem);
             }
        }
        return menuItem;
    }
  
  /**
   * Center item of the horizontal submenu, labelled the same as the vertical-center item.
   */
  private JMenuItem buildAlignHorizontalCenterItem(JMenu menu){
        JMenuItem menuItem = null;
        // The name ends in AlignHorizontalCenter; the vertical command ends in
        // AlignVerticalCenter, and swapping the two would put each command in the other submenu.
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignHorizontalCenter", true);        
          
        if (command != null) {            
            menuItem = command.createMenuItem("居中");
                        
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("所选对象居中垂直对齐");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
  
  /**
   * Right item of the horizontal submenu, built like the left item.
   */
  private JMenuItem buildAlignRightItem(JMenu menu){
        JMenuItem menuItem = null;       
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignRight", true);        
         
        if (command != null) {
            menuItem = command.createMenuItem("靠右");
                                     
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("所选对象右侧垂直对齐");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    
  /**
   * Mirrors buildHorizontalAlignMenu for top, center and bottom, with the same skip-on-null rule.
   */
  private void buildVerticalAlignMenu(JMenu menu){
      menu.setText("垂直对齐");
      
      JMenuItem miDrawingItem = null;
      
    //Align Top
      miDrawingItem = buildAlignTopItem(menu);
      if(miDrawingItem != null)
          menu.add(miDrawingItem);
      
      // Align Vertical Center
      miDrawingItem = buildAlignVerticalCenterItem(menu);
      if(miDrawingItem != null)
          menu.add(miDrawingItem);
      
      //Align Bottom
      miDrawingItem = buildAlignBottomItem(menu);
      if(miDrawingItem != null)
          menu.add(miDrawingItem);

      
  }

  /**
   * Top item of the vertical submenu. Its tooltip repeats the description slot registered for
   * Drawing.AlignVertical.AlignTop.
   */
  private JMenuItem buildAlignTopItem(JMenu menu){
        JMenuItem menuItem = null;              
        
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignTop", true);        
          
        if (command != null) {
            menuItem = command.createMenuItem("顶部");
                        
            if(menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("所选对象顶端水平对齐");
                command.addMenuListeners(menu, menuItem);           
             }
        }
        return menuItem;
    }

  /**
   * Center item of the vertical submenu; only its command name separates it from the horizontal
   * center item.
   */
  private JMenuItem buildAlignVerticalCenterItem(JMenu menu){
        JMenuItem menuItem = null;            
        
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignVerticalCenter", true);        
         
        if (command != null) {            
           
            menuItem = command.createMenuItem("居中");
                                    
            if(menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("所选对象居中垂直对齐");
                command.addMenuListeners(menu, menuItem);
           }
       }
        return menuItem;
    }

  /**
   * Bottom item of the vertical submenu, built the same way as the top item.
   */
  private JMenuItem buildAlignBottomItem(JMenu menu){
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignBottom", true);        
           
        if (command != null) {
            menuItem = command.createMenuItem("底部");                        
           
            if(menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("所选对象底部垂直对齐");
                command.addMenuListeners(menu, menuItem);                
            }
        }
         return menuItem;
    }

  /**
   * Builds the match-size item for the top-level menu. There is no accelerator, in line with its
   * null shortcut slot.
   */
  private JMenuItem buildMatchSizeItem(JMenu menu){
         JMenuItem menuItem = null;

         // Looks up Drawing.MatchSize, the name used in registration.
         WmiCommand command = WmiCommand.getCommandProxy("Drawing.MatchSize", true);        
         
        if (command != null) {
            menuItem = command.createMenuItem("调整尺寸");
                         
            if(menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("所选对象应用相同的宽度和高度");
                command.addMenuListeners(menu, menuItem);
            }
        }
         return menuItem;
  }
  
  /**
   * Builds the reset-rotation item with its tooltip and no accelerator. It returns null on failure
   * like the other builders.
   */
  private JMenuItem buildResetRotationItem(JMenu menu){
          JMenuItem menuItem = null;

          WmiCommand command = WmiCommand.getCommandProxy("Drawing.ResetRotation", true);        
           
          if (command != null) {
             menuItem = command.createMenuItem("旋转复位"); 
                         
             if (menuItem != null) {
                 menuItem.addActionListener(command);
                 menuItem.setToolTipText("复位所选对象的旋转");
                 command.addMenuListeners(menu, menuItem);
             }
         }
          // The caller adds the item only when it is not null.
          return menuItem;
  }

}
