/*
 * Holds the numeric and string codes that the UI and the engine kernel share. These cover callback
 * kinds, message flags, tag and case numbers for the packed expression format, parameter
 * substitution values, out-of-band signals, remote function codes, translation tables, printing
 * precedences and debugger command words. Every member is static, so callers read the fields
 * directly and never need an instance. MRF_OFFSET is set once from the application.name system
 * property when the class initializes. Every MRF_ code, and the three MEVAL_ aliases of them, adds
 * that offset, so both ends of the socket must agree on the running application for remote calls
 * to match.
 */
package com.tallezo.client;

/**
 * Constants for communication protocol between UI
 * and Maple engine kernel.
 */

public class MapleNumbers
{
  /**
   * Public and not final, but every MRF_ code below copies its value when the class initializes,
   * so assigning it later leaves those codes unchanged.
   */
  public static int MRF_OFFSET;
  /* The remote function codes are shifted depending on the running application */
  static {
     // The property is read only once, during class initialization, so it must be set before any
     // code first touches this class; setting it afterwards has no effect on the offset.
     String applicationName = System.getProperty("application.name");
     // The null test guards the equalsIgnoreCase calls, and the trailing else pairs with this
     // test, so a missing property gives an offset of 0.
     if(applicationName != null)
	if (applicationName.equalsIgnoreCase("Maple Reader") ||
            applicationName.equalsIgnoreCase("MapleReader")) {
           // Either spelling matches in any letter case. For example, the remote evaluate code
           // then becomes 8 + 64 = 72.
           MRF_OFFSET = 64;
        } else if (applicationName.equalsIgnoreCase("Maple Player") ||
		   applicationName.equalsIgnoreCase("MaplePlayer")) {
           // With this name, the remote evaluate code becomes 8 + 20 = 28, and the module-exports
           // code becomes 37 + 20 = 57.
           MRF_OFFSET = 20;
        } else {
           // Any other name leaves the codes at their base values, the same as when the property
           // is absent.
           MRF_OFFSET = 0;
        }
     else MRF_OFFSET = 0;
  }

  /**
   * This and the other literal constants are compile-time constants, so the compiler copies their
   * values into every class that reads them, and those classes must be rebuilt after a change.
   */
  public static final int WORDSIZE = 32;

  /* kernel dead error status code */
  public static final int MCB_GUI_INTERNAL_KERNEL_DEAD     = -1;

  /* Maple Callback codes */
  public static final int MCB_END                   = 0;
  /**
   * Callback codes run from 0 to 23 without a gap, so the kernel-dead status of -1 can never
   * collide with one of them.
   */
  public static final int MCB_ERROR                 = 1;
  public static final int MCB_STATUS                = 2;
  public static final int MCB_PLOT                  = 3;
  public static final int MCB_REALMATH              = 4;
  public static final int MCB_READLINE              = 5;
  public static final int MCB_REDIRECT           	= 6;
  public static final int MCB_CALLBACK              = 7;
  public static final int MCB_QUERYINTERRUPT        = 8;
  public static final int MCB_STREAM                = 9;
  public static final int MCB_TEXT                  = 10;
  public static final int MCB_RESULT                = 11;

  public static final int MCB_NONE                  = 12;
  public static final int MCB_PLOT3D                = 13;
  public static final int MCB_HELP                  = 14;
  public static final int MCB_PRINT                 = 15;
  public static final int MCB_START                 = 16;
  public static final int MCB_WARN                  = 17;
  public static final int MCB_LOGO                  = 18;
  public static final int MCB_DONE                  = 19;

  /* Character mode sockets interface */
  public static final int MCB_CHAR                  = 20;
  public static final int MCB_INTR                  = 21;

  /**
   * These two continue the callback numbering after the character-mode codes, at 22 and 23.
   */
  public static final int MCB_INIERROR              = 22;
  public static final int MCB_INIWARN               = 23;


/*
 * Message bit flags.
 */
  public static final int SEND_RESULT          = 1;
  /**
   * Each flag is a distinct power of two, so flags combine with bitwise or and are tested with
   * and; SEND_RESULT | DO_NOT_UPDATE_HISTORY gives 3.
   */
  public static final int DO_NOT_UPDATE_HISTORY = 2;

  /*
   * This section is for the packing/unpacking algorithm only.
   */

  public static final int MIN_DIGIT_CODE = 33;
  /**
   * The two-digit range starts at the same value as ATTRIB_INCREMENT and runs from 43 to 79, which
   * is 37 codes; codes 33 to 42 lie below it.
   */
  public static final int MIN_TWO_DIGIT_CODE = 43; /* 43==ATTRIB_INCREMENT */
  public static final int MAX_TWO_DIDGIT_CODE = 79;

  /**
   * DAG case tags span 33 to 60 inclusive, which is 28 values, and they start at the same value as
   * MIN_DIGIT_CODE.
   */
  public static final int MAX_DAG_CASE_TAG = 60;
  public static final int MIN_DAG_CASE_TAG = 33;
  public static final int ATTRIB_INCREMENT = 43;

  public static final int MIN_SHORT_INT_TAG = 33;
  /**
   * From 33 to 90 inclusive is 90 - 33 + 1 = 58 tags, which matches NUM_SHORT_INT_TAGS, so these
   * three values must stay consistent when any one of them changes.
   */
  public static final int MAX_SHORT_INT_TAG = 90;  /* 1+2*28 + 33 */
  public static final int NUM_SHORT_INT_TAGS = 58;

  /* only deal with hex values for Hi and Lo integers for short ints */
  public static final int SHORT_INT_HEX_LOW = 91;
  /**
   * The hex range 91 to 107 holds 17 values and starts one above MAX_SHORT_INT_TAG, so the
   * short-int tag range and the hex range do not overlap.
   */
  public static final int SHORT_INT_HEX_HIGH = 107;
  /**
   * Declared as a char, unlike its neighbours; when it is compared with an int code it widens to
   * 126, which lies above SHORT_INT_HEX_HIGH.
   */
  public static final char NEG_SHORT_INT_TAG = '~';   /* 126 */

  public static final int OLD_PROC_TAG  = 26;
  /**
   * Each TAG here pairs with a CASE. The case numbers 104 to 109 run consecutively and sit above
   * MAX_TAG_CASE, so they cannot clash with the kernel-order cases 1 to 64.
   */
  public static final int OLD_PROC_CASE = 104; /* old proc tag */

  public static final int TEMP_LEXICAL_TAG  =   51;
  public static final int TEMP_LEXICAL_CASE = 105;

  public static final int TEMP_LOCAL_TAG  = 	53;
  public static final int TEMP_LOCAL_CASE = 106;

  public static final int TEMP_PARAM_TAG  =  54;
  public static final int TEMP_PARAM_CASE = 107;

  public static final int OLD_HFARRAY_TAG  = 55;
  public static final int OLD_HFARRAY_CASE = 108;

  public static final int NORETURNTYPE_PROC_TAG   = 50;
  public static final int NORETURNTYPE_PROC_CASE  = 109;

  public static final int NOEOP_PROC_TAG = 70;

  public static final int NRESULTS_TAG = 76;
  public static final int PARAMS_TAG = 78;
  public static final int NPARAMS_TAG = 79;
  public static final int REST_TAG = 80;
  public static final int NREST_TAG = 81;
  public static final int OPTIONS_TAG = 82;
  public static final int NOPTIONS_TAG = 83;

  public static final int RECORD_TAG = 85; /* 84 is NEW_PROC_CASE_TAG below */

  public static final int LONG_MODDEF_TAG = 86;

  public static final int PACKED_RECORD_TAG = 88;  /* 87 is PROC_WITH_SOURCE_CASE_TAG */

  public static final int SQUEEZED_RECORD_TAG = 91;

  /* Values for the substitution of positional parameters */
  public static final int NARGS_VALUE 	  = -0; 
  /**
   * After NARGS_VALUE, whose -0 is plain 0 for an int, the values step down by one to
   * THISPROC_VALUE at -10, so negating any of them gives a distinct number from 0 to 10.
   */
  public static final int ARGS_VALUE      = -1;
  public static final int PROCNAME_VALUE  = -2;
  public static final int NRESULTS_VALUE  = -3;
  public static final int PARAMS_VALUE 	  = -4;
  public static final int NPARGS_VALUE    = -5;
  public static final int REST_VALUE      = -6;
  public static final int NREST_VALUE     = -7;
  public static final int OPTIONS_VALUE   = -8;
  public static final int NOPTIONS_VALUE  = -9;
  public static final int THISPROC_VALUE  = -10;

  /* Attribute and case for TAG (kernel's order) */

  public static final int INTNEG_CASE          =   1;
  /**
   * Kernel-order cases run from 1 to 57 without a gap and continue from 58 to 64 further down;
   * renumbering one breaks agreement with the order the kernel uses.
   */
  public static final int INTPOS_CASE          =   2;
  public static final int RATIONAL_CASE        =   3;
  public static final int FLOAT_CASE           =   4;
  public static final int HFLOAT_CASE          =   5;
  public static final int COMPLEX_CASE         =   6;
  public static final int STRING_CASE          =   7;
  public static final int NAME_CASE            =   8;
  public static final int MEMBER_CASE          =   9;
  public static final int TABLEREF_CASE        =  10;
  public static final int DCOLON_CASE          =  11;
  public static final int CATENATE_CASE        =  12;
  public static final int POWER_CASE           =  13;
  public static final int PROD_CASE            =  14;
  public static final int SERIES_CASE          =  15;
  public static final int SUM_CASE             =  16;
  public static final int ZPPOLY_CASE          =  17;
  public static final int FUNCTION_CASE        =  18;
  public static final int UNEVAL_CASE          =  19;
  public static final int EQUATION_CASE        =  20;
  public static final int INEQUAT_CASE         =  21;
  public static final int LESSEQ_CASE          =  22;
  public static final int LESSTHAN_CASE        =  23;
  public static final int AND_CASE             =  24;
  public static final int NOT_CASE             =  25;
  public static final int OR_CASE              =  26;
  public static final int XOR_CASE             =  27;
  public static final int IMPLIES_CASE         =  28;
  public static final int EXPSEQ_CASE          =  29;
  public static final int LIST_CASE            =  30;
  public static final int LOCAL_CASE           =  31;
  public static final int PARAM_CASE           =  32;
  public static final int LEXICAL_CASE         =  33;
  public static final int PROC_CASE            =  34;
  public static final int RANGE_CASE           =  35;
  public static final int SET_CASE             =  36;
  public static final int TABLE_CASE           =  37;
  public static final int RTABLE_CASE          =  38;
  public static final int MODDEF_CASE          =  39;
  public static final int MODULE_CASE          =  40;
  public static final int ASSIGN_CASE          =  41;
  public static final int FOR_CASE             =  42;
  public static final int IF_CASE              =  43;
  public static final int READ_CASE            =  44;
  public static final int SAVE_CASE            =  45;
  public static final int STATSEQ_CASE         =  46;
  public static final int STOP_CASE            =  47;
  public static final int ERROR_CASE           =  48;
  public static final int TRY_CASE             =  49;
  public static final int RETURN_CASE          =  50;
  public static final int BREAK_CASE           =  51;
  public static final int NEXT_CASE            =  52;
  public static final int USE_CASE             =  53;
  public static final int BINARY_CASE          =  54;
  public static final int HASHTAB_CASE         =  55;
  public static final int BACKREF_CASE         =  56;
  public static final int GARBAGE_CASE         =  57;
  /**
   * This is a tag value placed among the cases; like 84 and 87 below, it lies outside the 1 to 64
   * case range.
   */
  public static final int NOKEY_PROC_TAG       =  74;

  public static final int NEW_PROC_CASE_TAG	= 84;

  public static final int PROC_WITH_SOURCE_CASE_TAG = 87;

  public static final int FOREIGN_CASE         =  58;
  public static final int CONTROL_CASE         =  59;
  public static final int DEBUG_CASE           =  60;
  /**
   * DEBUG_CASE and USE_TAG_CASE share 60, so a value of 60 cannot tell them apart, and the two
   * cannot both be case labels in one switch.
   */
  public static final int USE_TAG_CASE         =  60;

  /**
   * The record variants take cases 61 to 64, with LONG_MODDEF_CASE at 62 declared further down;
   * their tags are 85, 86, 88 and 91.
   */
  public static final int RECORD_CASE          =  61;
  public static final int PACKED_RECORD_CASE	= 63;

  public static final int SQUEEZED_RECORD_CASE = 64;

  public static final int  LONG_MODDEF_CASE 	= 62;

  /**
   * Equal to SQUEEZED_RECORD_CASE, the highest case value declared here.
   */
  public static final int MAX_TAG_CASE         =  64;

  public static final int ATTRIBUTE_SHIFT =57;

public static final int MEVAL_RESULT = 0;
/**
 * MEVAL_RUNIT0 and MEVAL_SENDRESULT share 1, which is also the value of the SEND_RESULT flag.
 * Unlike the MEVAL_ aliases further down, these values are not shifted by MRF_OFFSET.
 */
public static final int MEVAL_RUNIT0 = 1;
public static final int MEVAL_SENDRESULT = 1;
public static final int MEVAL_NODITTO = 2;


  /* Out-of-band signal codes on the socket */
  public static final int OOB_NONE = -1;
  /**
   * OOB_NONE at -1 marks the absence of a signal and stays distinct from the two real codes, 0 and
   * 1.
   */
  public static final int OOB_INTERRUPT = 0;
  public static final int OOB_TODEBUGGER = 1;

  /* Remote function codes, shifted by MRF_OFFSET */
  public static final int MRF_DefaultRealMathOptions                 = 0 + MRF_OFFSET;

  /**
   * Because MRF_OFFSET is not a compile-time constant, these finals are not inlined into other
   * classes; they are computed at class initialization. Java runs static initializers in textual
   * order, so the static block above has already set the offset; placed below them, it would leave
   * every code unshifted.
   */
  public static final int MRF_GetDefaultRealMathOptions              = 1 + MRF_OFFSET;

  public static final int MRF_ProtectExpression                      = 2 + MRF_OFFSET;
  public static final int MRF_UnprotectExpression                    = 3 + MRF_OFFSET;

  public static final int MRF_RealMathText                           = 4 + MRF_OFFSET;
  public static final int MRF_RealMathLaTeX                          = 5 + MRF_OFFSET;
  public static final int MRF_RealMathMetaFile                       = 6 + MRF_OFFSET;
  public static final int MRF_RealMathPict                           = 7 + MRF_OFFSET;

  public static final int MRF_MapleEvaluate                          = 8 + MRF_OFFSET;
  public static final int MRF_MapleQuit                              = 9 + MRF_OFFSET;
  public static final int MRF_MapleRestart                           = 10 + MRF_OFFSET;
  public static final int MRF_MapleError                             = 11 + MRF_OFFSET;
  public static final int MRF_MapleParse                             = 12 + MRF_OFFSET;

  public static final int MRF_MapleAPIHook                           = 13 + MRF_OFFSET;
  public static final int MRF_MapleAPIPopUp                          = 14 + MRF_OFFSET;
  public static final int MRF_MapleAPIToFile                         = 15 + MRF_OFFSET;

  public static final int MRF_HelpSetPath                            = 16 + MRF_OFFSET;
  public static final int MRF_HelpLookUpText                         = 17 + MRF_OFFSET;
  public static final int MRF_HelpLookUpHTML                         = 18 + MRF_OFFSET;
  public static final int MRF_HelpBrowser                            = 19 + MRF_OFFSET;

  public static final int MRF_WizardBrowser                          = 20 + MRF_OFFSET;

  public static final int MRF_HelpWizard                             = 21 + MRF_OFFSET;
  public static final int MRF_HelpSearch                             = 22 + MRF_OFFSET;

  public static final int MRF_PlotRender                             = 23 + MRF_OFFSET;
  public static final int MRF_PlotDispose                            = 24 + MRF_OFFSET;
  public static final int MRF_PlotSetAttribute                       = 25 + MRF_OFFSET;
  public static final int MRF_PlotGetAttribute                       = 26 + MRF_OFFSET;
  public static final int MRF_PlotGetAxisRanges                      = 27 + MRF_OFFSET;
  public static final int MRF_PlotGetBBox3D                          = 28 + MRF_OFFSET;
  public static final int MRF_PlotGetFont                            = 29 + MRF_OFFSET;
  public static final int MRF_PlotGetFrameCount                      = 30 + MRF_OFFSET;
  public static final int MRF_PlotGetDimensions                      = 31 + MRF_OFFSET;
  public static final int MRF_PlotGetPolygonPoint                    = 32 + MRF_OFFSET;

  public static final int MRF_MapleEvaluateDAG                       = 33 + MRF_OFFSET;
  public static final int MRF_Reply                                  = 34 + MRF_OFFSET;

  public static final int MRF_Interrupt                   	     = 35 + MRF_OFFSET;
  public static final int MRF_RegisterCallbacks                      = 36 + MRF_OFFSET;
  public static final int MRF_GetModuleExports                       = 37 + MRF_OFFSET;
  public static final int MRF_GetModuleLocals                        = 38 + MRF_OFFSET;
  public static final int MRF_SocketKeepAlive                        = 39 + MRF_OFFSET;
  public static final int MRF_ClearInterrupts                        = 40 + MRF_OFFSET;

  public static final int MRF_MapleEvaluateTextToDotm                = 41 + MRF_OFFSET;
  public static final int MRF_MapleParseText2Dotm                    = 42 + MRF_OFFSET;

  /**
   * The numbering jumps from 42 to 44 and then from 45 to 49, so each code is written out
   * explicitly and cannot be found by counting from its neighbours.
   */
  public static final int MRF_MapleEvaluateText2DotmTypeset           = 44 + MRF_OFFSET;
  public static final int MRF_MapleParseText2DotmTypeset              = 45 + MRF_OFFSET;

  public static final int MRF_MapleParseText2DotmTypesetArgsonly      = 49 + MRF_OFFSET;
  public static final int MRF_MapleParseText2DotmGeneric              = 50 + MRF_OFFSET;

  /**
   * These aliases take the already shifted values; with an offset of 64, MEVAL_MODULE_EXPORTS is
   * 37 + 64 = 101.
   */
  public static final int MEVAL_MODULE_EXPORTS = MRF_GetModuleExports;
  public static final int MEVAL_MODULE_LOCALS = MRF_GetModuleLocals;
  public static final int MEVAL_INTERRUPT = MRF_Interrupt;

  /*
   *  Table for translating the dotm representation read from the kernel output.
   */

  public static final byte dotMOutputTable[] = { 0,1,2,3,4,61,62,49,5,63,6,7,8,9,10,11,
					       12,68,13,14,15,16,17,18,19,20,21,71,72,22,23,
					       24,25,52,70,27,28,29,56,66,64,
					       30,31,32,33,34,35,36,57,58,47,
					       59,60,65,69,37,38,39,67,0,48,40,
					       86,0,0,41,0,42,0,0,0,0,0,0,
					       0,43,0,46,0,0,0,0,0,0,0,
					       0,0,44,0,0,0,0,0,45};

  /*
   *  Table for translating the dotm representation sent to the kernel.
   */

  public static final byte dotMInputTable[] = { 99,0,0,0,0,0,0,0,0,0,
						0,0,0,0,0,0,0,0,0,0,
						0,0,0,0,0,0,0,0,0,0,
						0,0,0,0,0,0,0,0,0,0,
						0,0,0,0,0,0,0,0,0,0,
						0,0,0,0,0,0,0,0,0,0,
						0,0,0,0,0,0,0,0,0,0,
						0,0,0,0,0,0,0,0,0,0,
						0,0,0,0,0,0,0,0 };

  /*
   * Precedence Declarations for printing DAG's in 1-D form
   */


  public static final int CATENATE_PRECEDENCE  =  1;
  /**
   * Precedences range from 1 to 23 and follow the usual maths order: powers at 3, products at 4,
   * sums at 8, equations at 14, and at 17, or at 18. A smaller value therefore marks a form that
   * binds more tightly, and forms with equal values bind equally.
   */
  public static final int INTPOS_PRECEDENCE    =  1;
  public static final int STRING_PRECEDENCE    =  1;
  public static final int NAME_PRECEDENCE      =  1;
  public static final int LOCAL_PRECEDENCE     =  1;
  public static final int PARAM_PRECEDENCE     =  1;
  public static final int LEXICAL_PRECEDENCE   =  1;
  public static final int SET_PRECEDENCE       =  1;
  public static final int LIST_PRECEDENCE      =  1;
  public static final int PROC_PRECEDENCE      =  1;
  public static final int MODDEF_PRECEDENCE    =  1;
  public static final int MODULE_PRECEDENCE    =  1;
  public static final int UNEVAL_PRECEDENCE    =  1;

  public static final int DCOLON_PRECEDENCE    =  2;
  public static final int FUNCTION_PRECEDENCE  =  2;
  public static final int TABLEREF_PRECEDENCE  =  2;
  public static final int MEMBER_PRECEDENCE    =  2;
  public static final int FLOAT_PRECEDENCE     =  2;
  public static final int HFLOAT_PRECEDENCE    =  2;

  public static final int POWER_PRECEDENCE              =  3;
  /**
   * This shares 3 with POWER_PRECEDENCE, so code comparing precedences must compare the numbers,
   * never the constant names.
   */
  public static final int REPEATED_COMP_PRECEDENCE   	=  3;

  public static final int PROD_PRECEDENCE               =  4;
  public static final int RATIONAL_PRECEDENCE		=  4;

  public static final int NEUTRAL_PROD_PRECEDENCE    	=  5;
  public static final int INTERSECT_PRECEDENCE       	=  5;
  public static final int COMPOSITION_PRECEDENCE     	=  5;

  public static final int PRODUCT_OF_SEQUENCE_PRECEDENCE =  6;

  public static final int SUM_OF_SEQUENCE_PRECEDENCE 	=  7;

  public static final int LIMIT_PRECEDENCE              =  8;
  public static final int SUM_PRECEDENCE		=  8;
  public static final int MINUS_PRECEDENCE           	=  8;
  public static final int UNION_PRECEDENCE           	=  8;

  public static final int MOD_PRECEDENCE             	=  9;
  public static final int SUBSET_PRECEDENCE          	= 10;
  public static final int INTNEG_PRECEDENCE          	= 11;
  public static final int SERIES_PRECEDENCE          	= 12;
  public static final int RANGE_PRECEDENCE           	= 13;
  public static final int INEQUAT_PRECEDENCE         	= 14;
  public static final int LESSTHAN_PRECEDENCE        	= 14;
  public static final int LESSEQ_PRECEDENCE          	= 14;
  public static final int HASH_PRECEDENCE            	= 14;
  public static final int IN_PRECEDENCE              	= 14;
  public static final int EQUATION_PRECEDENCE        	= 14;
  public static final int DOLLAR_PRECEDENCE          	= 15;
  public static final int NOT_PRECEDENCE             	= 16;

  public static final int AND_PRECEDENCE             	= 17;
  public static final int NAND_PRECEDENCE            	= 17;
  public static final int OR_PRECEDENCE              	= 18;
  public static final int NOR_PRECEDENCE             	= 18;
  public static final int XOR_PRECEDENCE             	= 18;

  public static final int IMPLIES_PRECEDENCE         	= 20;
  public static final int IFF_PRECEDENCE             	= 21;
  public static final int ARROW_PRECEDENCE           	= 22;

  /**
   * At 23, this exceeds every named precedence above, so a form with no specific entry binds more
   * loosely than all of them.
   */
  public static final int DEFAULT_PRECEDENCE         	= 23;


  /* Kernel debug strings

    UI sends those commands to kernel to drive debug mode,
    DO NOT ADD space before or after each string
  */
  public static final String KERNEL_REPLY_MAPLE_CONTEXT_MENU_EVAL   = "print(ContextMenu([], false)):";
  /**
   * This is the same string as the context-menu command above, so a comparison with equals cannot
   * tell the two apart.
   */
  public static final String KERNEL_REPLY_MAPLE_KERNEL_INIT         = "print(ContextMenu([], false)):";

  /**
   * Each command is a single lowercase word. Some strings differ from their field suffixes, such
   * as outfrom for OUT and showexception for SHOWEXCEPT, so read the string rather than deriving
   * it from the name.
   */
  public static final String KERNEL_REPLY_MAPLE_DEBUG_CONT          = "cont";
  public static final String KERNEL_REPLY_MAPLE_DEBUG_NEXT          = "next";
  public static final String KERNEL_REPLY_MAPLE_DEBUG_INTO          = "into";
  public static final String KERNEL_REPLY_MAPLE_DEBUG_STEP          = "step";
  public static final String KERNEL_REPLY_MAPLE_DEBUG_OUT           = "outfrom";
  public static final String KERNEL_REPLY_MAPLE_DEBUG_RET           = "return";
  public static final String KERNEL_REPLY_MAPLE_DEBUG_QUIT          = "quit";
  public static final String KERNEL_REPLY_MAPLE_DEBUG_DONE          = "done";
  public static final String KERNEL_REPLY_MAPLE_DEBUG_STOP          = "stop";

  public static final String KERNEL_REPLY_MAPLE_DEBUG_WHERE         = "where";
  public static final String KERNEL_REPLY_MAPLE_DEBUG_STACK         = "showstack";
  public static final String KERNEL_REPLY_MAPLE_DEBUG_SHOWSTOP      = "showstop";
  public static final String KERNEL_REPLY_MAPLE_DEBUG_LIST          = "list";

  /**
   * Each stop command has an un- counterpart that undoes it, for breakpoints set at a location, on
   * a condition, or at a place.
   */
  public static final String KERNEL_REPLY_MAPLE_DEBUG_STOPAT        = "stopat";
  public static final String KERNEL_REPLY_MAPLE_DEBUG_UNSTOPAT      = "unstopat";
  public static final String KERNEL_REPLY_MAPLE_DEBUG_STOPWHEN      = "stopwhen";
  public static final String KERNEL_REPLY_MAPLE_DEBUG_UNSTOPWHEN    = "unstopwhen";
  public static final String KERNEL_REPLY_MAPLE_DEBUG_STOPWHERE     = "stopwhere";
  public static final String KERNEL_REPLY_MAPLE_DEBUG_UNSTOPWHERE   = "unstopwhere";

  public static final String KERNEL_REPLY_MAPLE_DEBUG_SHOWERROR     = "showerror";
  public static final String KERNEL_REPLY_MAPLE_DEBUG_SHOWEXCEPT    = "showexception";

  /**
   * This is the last of the debugger commands, and like the others it is sent as a bare word.
   */
  public static final String KERNEL_REPLY_MAPLE_DEBUG_STATEMENT     = "statement";

}
