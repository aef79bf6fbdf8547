/*
 * Holds the numeric, character, byte-table and string constants the client shares for talking to a
 * kernel. These cover message control block codes, kernel function tags, reply codes, DAG case
 * tags with their precedences, encoding tag ranges and debugger command words. The class has no
 * methods and no instance state, so other code reads these fields directly and each value must
 * stay as written. Several groups share numbers: the reply codes 35, 37 and 38 equal the function
 * tags for interrupt, module exports and module locals.
 */
package com.tallezo.client;

/**
 * All members are public static final, and the int and char fields are compile-time constants.
 * Code compiled against them embeds the values, so a changed value only reaches classes that are
 * recompiled.
 */
public class MapleNumbers {
	/**
	 * WORDSIZE is 32. The MCB codes run without gaps from 0 to 23. The kernel-dead code sits at
	 * -1, outside that range, so it can never equal any other MCB code here.
	 */
	public static final int
	    WORDSIZE = 32,

	    /*
	     ** Fields in the message control block (MapleMCB).
	     ** "do not change the numbers in this group"
	     */
	    MCB_END            =  0,
	    MCB_ERROR          =  1,
	    MCB_STATUS         =  2,
	    MCB_PLOT           =  3,
	    MCB_REALMATH       =  4,
	    MCB_READLINE       =  5,
	    MCB_REDIRECT       =  6,
	    MCB_CALLBACK       =  7,
	    MCB_QUERYINTERRUPT =  8,
	    MCB_STREAM         =  9,
	    MCB_TEXT           =  10,
	    MCB_RESULT         =  11,
	    MCB_NONE           =  12,
	    MCB_PLOT3D         =  13,
	    MCB_HELP           =  14,
	    MCB_PRINT          =  15,
	    MCB_START          =  16,
	    MCB_WARN           =  17,
	    MCB_LOGO           =  18,
	    MCB_DONE           =  19,
	    MCB_CHAR           =  20,
	    MCB_INTR           =  21,
	    MCB_INIERROR       =  22,
	    MCB_INIWARN        =  23,

	    MCB_GUI_INTERNAL_KERNEL_DEAD = -1;

	/*
	 ** Tags for Kernel Functions
	 ** This is the list of functions that can be called from
	 ** outside the kernel
	 */
	public static final int
	    MRF_DefaultRealMathOptions      = 0,
	    MRF_GetDefaultRealMathOptions   = 1,
	    MRF_ProtectExpression           = 2,
	    MRF_UnprotectExpression         = 3,
	    MRF_RealMathText                = 4,
	    MRF_RealMathLaTeX               = 5,
	    MRF_RealMathMetaFile            = 6,
	    MRF_RealMathPict                = 7,
	    MRF_MapleEvaluate               = 8,
	    MRF_MapleQuit                   = 9,
	    MRF_MapleRestart                = 10,
	    MRF_MapleError                  = 11,
	    MRF_MapleParse                  = 12,
	    MRF_MapleAPIHook                = 13,
	    MRF_MapleAPIPopUp               = 14,
	    MRF_MapleAPIToFile              = 15,
	    MRF_HelpSetPath                 = 16,
	    MRF_HelpLookUpText              = 17,
	    MRF_HelpLookUpHTML              = 18,
	    MRF_HelpBrowser                 = 19,
	    MRF_WizardBrowser               = 20,
	    MRF_HelpWizard                  = 21,
	    MRF_HelpSearch                  = 22,
	    MRF_PlotRender                  = 23,
	    MRF_PlotDispose                 = 24,
	    MRF_PlotSetAttribute            = 25,
	    MRF_PlotGetAttribute            = 26,
	    MRF_PlotGetAxisRanges           = 27,
	    MRF_PlotGetBBox3D               = 28,
	    MRF_PlotGetFont                 = 29,
	    MRF_PlotGetFrameCount           = 30,
	    MRF_PlotGetDimensions           = 31,
	    MRF_PlotGetPolygonPoint         = 32,
	    MRF_MapleEvaluateDAG            = 33,
	    MRF_Reply                       = 34,
	    MRF_Interrupt                   = 35,
	    MRF_RegisterCallbacks           = 36,
	    MRF_GetModuleExports            = 37,
	    MRF_GetModuleLocals             = 38,
	    MRF_SocketKeepAlive             = 39,
	    MRF_ClearInterrupts             = 40,
	    MRF_MapleEvaluateTextToDotm     = 41,
	    MRF_MapleParseText2Dotm         = 42;

	/* Replies */
	public static final int
	    MEVAL_RESULT		=  0,
	    MEVAL_RUNIT0		=  1,
	    MEVAL_MODULE_EXPORTS	= 37,
	    MEVAL_MODULE_LOCALS		= 38,
	    MEVAL_INTERRUPT		= 35;

	/**
	 * MEVAL_SENDRESULT and MEVAL_NODITTO are 1 and 2, which are separate single bits. If OR-ed
	 * they give 3, and each can still be tested alone with a mask.
	 */
	public static final int
	    MEVAL_SENDRESULT        =  1;

	/**
	 * Value 2 is the second bit, so it does not overlap MEVAL_SENDRESULT.
	 */
	public static final int
	    MEVAL_NODITTO           =  2;

	/**
	 * SEND_RESULT and DO_NOT_UPDATE_HISTORY repeat the values 1 and 2 under other names. Changing
	 * one pair without the other makes the two pairs disagree.
	 */
	public static final int
	    SEND_RESULT             =  1;

	/**
	 * Shares bit value 2 with MEVAL_NODITTO.
	 */
	public static final int
	    DO_NOT_UPDATE_HISTORY   =  2;

	/**
	 * 33 is also MIN_DAG_CASE_TAG and MIN_SHORT_INT_TAG below. The two-digit codes then span 43 to
	 * 79 inclusive, which is 37 codes, and 43 is also ATTRIB_INCREMENT.
	 */
	public static final int
	    MIN_DIGIT_CODE = 33;

	/*
	 ** MIN_TWO_DIGIT_CODE is the first two digit code.
	 */
	public static final int
	    MIN_TWO_DIGIT_CODE	= 43,
	    MAX_TWO_DIDGIT_CODE	= 79;


	/*
	 ** MAX_DAG_CASE_TAG is the maximum tag used in any DAG_CASE
	 */
	public static final int
	    MAX_DAG_CASE_TAG    =  60,
	    MIN_DAG_CASE_TAG    =  33,
	    ATTRIB_INCREMENT    =  43;

	/*
	 ** NEG_SHORT_INT_TAG is the tag for negative short integers.
	 ** Any code from MIN_SHORT_INT_TAG to MAX_SHORT_INT_TAG is a short integer.
	 */
	public static final int
	    MIN_SHORT_INT_TAG   =  33,
	    MAX_SHORT_INT_TAG   =  90,
	    NUM_SHORT_INT_TAGS  =  58,
	    SHORT_INT_HEX_LOW   =  91,
	    SHORT_INT_HEX_HIGH  =  107;

	/**
	 * 0x7e is the character '~', value 126, which lies above both the short-integer range 33 to 90
	 * and the hex range 91 to 107. A byte equal to it therefore cannot be read as either. The
	 * short-integer range holds 90 - 33 + 1 = 58 codes, matching NUM_SHORT_INT_TAGS.
	 */
	public static final char
	    NEG_SHORT_INT_TAG   =  0x7e;

	/**
	 * Each pair from here on couples a tag with a case number. The case numbers run 104 to 109,
	 * all above MAX_TAG_CASE at 60, so they never equal an ordinary DAG case tag. OLD_PROC_TAG at
	 * 26 lies below MIN_DAG_CASE_TAG at 33, while the other tags, 50 to 55, fall inside 33 to 60.
	 */
	public static final int
	    OLD_PROC_TAG        =  26,
	    OLD_PROC_CASE       =  104;

	/**
	 * Case 105 directly follows OLD_PROC_CASE. Keeping these case numbers consecutive leaves no
	 * gap between 104 and 109.
	 */
	public static final int
	    TEMP_LEXICAL_TAG    =  51,
	    TEMP_LEXICAL_CASE   =  105;

	/**
	 * TEMP_LOCAL_TAG skips 52, so the tags in these pairs are not consecutive even though their
	 * case numbers are.
	 */
	public static final int
	    TEMP_LOCAL_TAG      =  53,
	    TEMP_LOCAL_CASE     =  106;

	/**
	 * TEMP_PARAM_CASE at 107 has the same value as SHORT_INT_HEX_HIGH, so the two must be read in
	 * their own contexts.
	 */
	public static final int
	    TEMP_PARAM_TAG      =  54,
	    TEMP_PARAM_CASE     =  107;

	/**
	 * Tag 55 is the highest tag in these pairs, and case 108 is the next-to-last case number.
	 */
	public static final int
	    OLD_HFARRAY_TAG     =  55,
	    OLD_HFARRAY_CASE    =  108;

	/**
	 * Tag 50 is the lowest of the tags from 50 to 55, and case 109 is the highest case number in
	 * the group.
	 */
	public static final int
	    NORETURNTYPE_PROC_TAG= 50,
	    NORETURNTYPE_PROC_CASE= 109;

	/*
	 ** Definition of DAG case tags.
	 */
	public static final int
	    INTNEG_CASE		=  1,
	    INTPOS_CASE		=  2,
	    RATIONAL_CASE	=  3,
	    FLOAT_CASE		=  4,
	    HFLOAT_CASE		=  5,
	    COMPLEX_CASE	=  6,
	    STRING_CASE		=  7,
	    NAME_CASE		=  8,
	    MEMBER_CASE		=  9,
	    TABLEREF_CASE	= 10,
	    DCOLON_CASE		= 11,
	    CATENATE_CASE	= 12,
	    POWER_CASE		= 13,
	    PROD_CASE		= 14,
	    SERIES_CASE		= 15,
	    SUM_CASE		= 16,
	    ZPPOLY_CASE		= 17,
	    FUNCTION_CASE	= 18,
	    UNEVAL_CASE		= 19,
	    EQUATION_CASE	= 20,
	    INEQUAT_CASE	= 21,
	    LESSEQ_CASE		= 22,
	    LESSTHAN_CASE	= 23,
	    AND_CASE		= 24,
	    NOT_CASE		= 25,
	    OR_CASE		= 26,
	    XOR_CASE		= 27,
	    IMPLIES_CASE	= 28,
	    EXPSEQ_CASE		= 29,
	    LIST_CASE		= 30,
	    LOCAL_CASE		= 31,
	    PARAM_CASE		= 32,
	    LEXICAL_CASE	= 33,
	    PROC_CASE		= 34,
	    RANGE_CASE		= 35,
	    SET_CASE		= 36,
	    TABLE_CASE		= 37,
	    RTABLE_CASE		= 38,
	    MODDEF_CASE		= 39,
	    MODULE_CASE		= 40,
	    ASSIGN_CASE		= 41,
	    FOR_CASE		= 42,
	    IF_CASE		= 43,
	    READ_CASE		= 44,
	    SAVE_CASE		= 45,
	    STATSEQ_CASE	= 46,
	    STOP_CASE		= 47,
	    ERROR_CASE		= 48,
	    TRY_CASE		= 49,
	    RETURN_CASE		= 50,
	    BREAK_CASE		= 51,
	    NEXT_CASE		= 52,
	    USE_CASE		= 53,
	    BINARY_CASE		= 54,
	    HASHTAB_CASE	= 55,
	    BACKREF_CASE	= 56,
	    GARBAGE_CASE	= 57,
	    FOREIGN_CASE	= 58,
	    CONTROL_CASE	= 59,
	    DEBUG_CASE		= 60,
	    USE_TAG_CASE	= 60,
	    MAX_TAG_CASE	= 60,
            ATTRIBUTE_SHIFT     = 57;


        /**
         * Holds 94 byte entries, so valid indices are 0 through 93, and an index of 94 or more
         * throws ArrayIndexOutOfBoundsException. Many slots hold 0 and every value fits in a
         * signed byte.
         */
        public static final byte[] dotMOutputTable = {   0 /* tag is used as an index */
		    ,  1 ,  2 ,  3 ,  4 , 61 , 62 , 49 ,  5 , 63
		    ,  6 ,  7 ,  8 ,  9 , 10 , 11 , 12 , 68 , 13 , 14
		    , 15 , 16 , 17 , 18 , 19 , 20 , 21 , 71 , 72 , 22
		    , 23 , 24 , 25 , 52 , 70 , 27 , 28 , 29 , 56 , 66
		    , 64 , 30 , 31 , 32 , 33 , 34 , 35 , 36 , 57 , 58
		    , 47 , 59 , 60 , 65 , 69 , 37 , 38 , 39 , 67 ,  0
		    , 48 , 40 ,  0 ,  0 ,  0 , 41 ,  0 , 42 ,  0 ,  0
		    ,  0 ,  0 ,  0 ,  0 ,  0 , 43 ,  0 , 46 ,  0 ,  0
		    ,  0 ,  0 ,  0 ,  0 ,  0 ,  0 ,  0 , 44 ,  0 ,  0
		    ,  0 ,  0 ,  0 , 45 };


        /**
         * Holds 64 entries: 99 at index 0 and 0 in every other slot. Any index from 1 to 63 reads
         * 0, and index 64 or above throws ArrayIndexOutOfBoundsException.
         */
        public static final byte[] dotMInputTable = {  99    /* tag is used as an index */
		    ,  0 ,  0 ,  0 ,  0 ,  0 ,  0 ,  0 ,  0 ,  0
		    ,  0 ,  0 ,  0 ,  0 ,  0 ,  0 ,  0 ,  0 ,  0
		    ,  0 ,  0 ,  0 ,  0 ,  0 ,  0 ,  0 ,  0 ,  0
		    ,  0 ,  0 ,  0 ,  0 ,  0 ,  0 ,  0 ,  0 ,  0
		    ,  0 ,  0 ,  0 ,  0 ,  0 ,  0 ,  0 ,  0 ,  0
		    ,  0 ,  0 ,  0 ,  0 ,  0 ,  0 ,  0 ,  0 ,  0
		    ,  0 ,  0 ,  0 ,  0 ,  0 ,  0 ,  0 ,  0 ,  0
		    ,  0 ,  0 ,  0 ,  0 ,  0 ,  0 ,  0 ,  0 ,  0};


	/*
	 ** Operator precedence definitions
	 */

	public static final int
	    CATENATE_PRECEDENCE =  1,
	    INTPOS_PRECEDENCE	=  1,
	    STRING_PRECEDENCE	=  1,
	    NAME_PRECEDENCE	=  1,
	    LOCAL_PRECEDENCE	=  1,
	    PARAM_PRECEDENCE	=  1,
	    LEXICAL_PRECEDENCE	=  1,
	    SET_PRECEDENCE	=  1,
	    LIST_PRECEDENCE	=  1,
	    PROC_PRECEDENCE	=  1,
	    MODDEF_PRECEDENCE	=  1,
	    MODULE_PRECEDENCE	=  1,
	    UNEVAL_PRECEDENCE	=  1,
	    DCOLON_PRECEDENCE	=  2,
	    FUNCTION_PRECEDENCE	=  2,
	    TABLEREF_PRECEDENCE	=  2,
	    MEMBER_PRECEDENCE	=  2,
	    FLOAT_PRECEDENCE	=  2,
	    POWER_PRECEDENCE	=  3,
	    PROD_PRECEDENCE	=  4,
	    RATIONAL_PRECEDENCE	=  4,
	    SUM_PRECEDENCE	=  5,
	    INTNEG_PRECEDENCE	=  6,
	    SERIES_PRECEDENCE	=  7,
	    RANGE_PRECEDENCE	=  8,
	    INEQUAT_PRECEDENCE	=  9,
	    LESSTHAN_PRECEDENCE =  9,
	    LESSEQ_PRECEDENCE	=  9,
	    HASH_PRECEDENCE	=  9,
	    EQUATION_PRECEDENCE	= 10,
	    NOT_PRECEDENCE	= 11,
	    AND_PRECEDENCE	= 12,
	    OR_PRECEDENCE	= 13,
	    XOR_PRECEDENCE	= 14,
	    IMPLIES_PRECEDENCE	= 15,
	    DEFAULT_PRECEDENCE	= 20;

	/**
	 * The first two constants hold identical text, so a comparison against either one matches
	 * both. KERNEL_REPLY_XML_EMPTY is a self-closing element with a length attribute of 1. The
	 * remaining constants are single lowercase words with no trailing separator.
	 */
	public static final String
	    KERNEL_REPLY_MAPLE_CONTEXT_MENU_EVAL	= "print(ContextMenu([], false)):",

	    KERNEL_REPLY_MAPLE_KERNEL_INIT		= "print(ContextMenu([], false)):",

	    KERNEL_REPLY_XML_EMPTY			= "<expseq length=\"1\"/>",

	    KERNEL_REPLY_MAPLE_DEBUG_CONT		= "cont",
	    KERNEL_REPLY_MAPLE_DEBUG_NEXT		= "next",
	    KERNEL_REPLY_MAPLE_DEBUG_INTO		= "into",
	    KERNEL_REPLY_MAPLE_DEBUG_STEP		= "step",
	    KERNEL_REPLY_MAPLE_DEBUG_OUT		= "outfrom",
	    KERNEL_REPLY_MAPLE_DEBUG_RET		= "return",
	    KERNEL_REPLY_MAPLE_DEBUG_QUIT		= "quit",
	    KERNEL_REPLY_MAPLE_DEBUG_DONE		= "done",
	    KERNEL_REPLY_MAPLE_DEBUG_STOP		= "stop",
	    KERNEL_REPLY_MAPLE_DEBUG_WHERE		= "where",
	    KERNEL_REPLY_MAPLE_DEBUG_STACK		= "showstack",
	    KERNEL_REPLY_MAPLE_DEBUG_SHOWSTOP		= "showstop",
	    KERNEL_REPLY_MAPLE_DEBUG_LIST		= "list",
	    KERNEL_REPLY_MAPLE_DEBUG_STOPAT		= "stopat",
	    KERNEL_REPLY_MAPLE_DEBUG_UNSTOPAT		= "unstopat",
	    KERNEL_REPLY_MAPLE_DEBUG_STOPWHEN		= "stopwhen",
	    KERNEL_REPLY_MAPLE_DEBUG_UNSTOPWHEN		= "unstopwhen",
	    KERNEL_REPLY_MAPLE_DEBUG_STOPWHERE		= "stopwhere",
	    KERNEL_REPLY_MAPLE_DEBUG_UNSTOPWHERE	= "unstopwhere",
	    KERNEL_REPLY_MAPLE_DEBUG_SHOWERROR		= "showerror",
	    KERNEL_REPLY_MAPLE_DEBUG_SHOWEXCEPT		= "showexception",
	    KERNEL_REPLY_MAPLE_DEBUG_STATEMENT		= "statement";
}
