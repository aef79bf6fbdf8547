package com.tallezo.worksheet.components.editor;

import javax.swing.text.Segment;

import org.fife.ui.rsyntaxtextarea.AbstractTokenMaker;
import org.fife.ui.rsyntaxtextarea.Token;
import org.fife.ui.rsyntaxtextarea.TokenMap;

/**
 * Token maker for the engine language in the code editors, registered by CodeSyntaxTextArea for
 * SYNTAX_STYLE_MAPLE. This is the product's lexer for that language, which was missing; it is
 * written from its callers: CodeSyntaxTextArea's templates and its indent and terminate words
 * (which it finds as RESERVED_WORD tokens), and the language keywords that FunctionDagFactory
 * names.
 * <p>
 * A line is split into '#' comments, "..." strings, `...` quoted names, numbers, reserved words,
 * identifiers, operators and the bracket separators ( ) [ ] { }. A string or quoted name left
 * open at the end of a line goes on into the next line.
 */
public class MapleTokenMaker extends AbstractTokenMaker {

    /**
     * Characters that make up operators such as :=, ->, .., :-, ::, <>, <=, @@ and ||, and the
     * statement terminators ; and :. A run of them is one operator token.
     */
    private static final String OPERATOR_CHARS = "+-*/^!=<>@$.,:;&|~%'?\\";

    private static final String SEPARATOR_CHARS = "()[]{}";

    public TokenMap getWordsToHighlight() {
        TokenMap tokenMap = new TokenMap();
        // The language keywords, as FunctionDagFactory lists them.
        String[] reservedWords = new String[] { "and", "assuming", "break", "by", "catch",
                "description", "do", "done", "elif", "else", "end", "error", "export", "fi",
                "finally", "for", "from", "global", "if", "implies", "in", "intersect", "local",
                "minus", "mod", "module", "next", "not", "od", "option", "options", "or", "proc",
                "quit", "read", "return", "save", "stop", "subset", "then", "to", "try", "union",
                "use", "uses", "while", "xor" };
        for (int i = 0; i < reservedWords.length; i++) {
            tokenMap.put(reservedWords[i], Token.RESERVED_WORD);
        }
        return tokenMap;
    }

    /**
     * Words are scanned as identifiers; those in the word map become reserved words here.
     */
    public void addToken(Segment segment, int start, int end, int tokenType, int startOffset) {
        if (tokenType == Token.IDENTIFIER) {
            int value = wordsToHighlight.get(segment, start, end);
            if (value != -1) {
                tokenType = value;
            }
        }
        super.addToken(segment, start, end, tokenType, startOffset);
    }

    /**
     * The editor's comment toggle puts '#' in front of the line.
     */
    public String[] getLineCommentStartAndEnd(int languageIndex) {
        return new String[] { "#", null };
    }

    public Token getTokenList(Segment text, int initialTokenType, int startOffset) {
        resetTokenList();

        char[] array = text.array;
        int offset = text.offset;
        int end = offset + text.count;
        // Document offset of array index i is newStartOffset + i.
        int newStartOffset = startOffset - offset;

        int currentTokenStart = offset;
        // Only an open string or quoted name carries over from the line before.
        int currentTokenType = (initialTokenType == Token.LITERAL_STRING_DOUBLE_QUOTE
                || initialTokenType == Token.LITERAL_BACKQUOTE) ? initialTokenType : Token.NULL;

        for (int i = offset; i < end; i++) {
            char c = array[i];

            switch (currentTokenType) {

                case Token.NULL:
                    currentTokenStart = i;
                    if (c == ' ' || c == '\t') {
                        currentTokenType = Token.WHITESPACE;
                    }
                    else if (c == '#') {
                        // A comment runs to the end of the line.
                        addToken(text, i, end - 1, Token.COMMENT_EOL, newStartOffset + i);
                        i = end - 1;
                    }
                    else if (c == '"') {
                        currentTokenType = Token.LITERAL_STRING_DOUBLE_QUOTE;
                    }
                    else if (c == '`') {
                        currentTokenType = Token.LITERAL_BACKQUOTE;
                    }
                    else if (Character.isDigit(c)) {
                        currentTokenType = Token.LITERAL_NUMBER_DECIMAL_INT;
                    }
                    else if (c == '.' && i + 1 < end && Character.isDigit(array[i + 1])) {
                        currentTokenType = Token.LITERAL_NUMBER_FLOAT;
                    }
                    else if (Character.isLetter(c) || c == '_') {
                        currentTokenType = Token.IDENTIFIER;
                    }
                    else if (SEPARATOR_CHARS.indexOf(c) >= 0) {
                        // Brackets are single tokens so that bracket matching finds them.
                        addToken(text, i, i, Token.SEPARATOR, newStartOffset + i);
                    }
                    else if (OPERATOR_CHARS.indexOf(c) >= 0) {
                        currentTokenType = Token.OPERATOR;
                    }
                    else {
                        addToken(text, i, i, Token.IDENTIFIER, newStartOffset + i);
                    }
                    break;

                case Token.WHITESPACE:
                    if (c != ' ' && c != '\t') {
                        addToken(text, currentTokenStart, i - 1, Token.WHITESPACE, newStartOffset + currentTokenStart);
                        currentTokenType = Token.NULL;
                        i--; // c starts the next token
                    }
                    break;

                case Token.IDENTIFIER:
                    if (!Character.isLetterOrDigit(c) && c != '_') {
                        addToken(text, currentTokenStart, i - 1, Token.IDENTIFIER, newStartOffset + currentTokenStart);
                        currentTokenType = Token.NULL;
                        i--;
                    }
                    break;

                case Token.OPERATOR:
                    if (OPERATOR_CHARS.indexOf(c) < 0) {
                        addToken(text, currentTokenStart, i - 1, Token.OPERATOR, newStartOffset + currentTokenStart);
                        currentTokenType = Token.NULL;
                        i--;
                    }
                    break;

                case Token.LITERAL_NUMBER_DECIMAL_INT:
                case Token.LITERAL_NUMBER_FLOAT:
                    if (Character.isDigit(c)) {
                        break;
                    }
                    // A '.' makes the number a float, unless it starts a range such as 1..n.
                    if (c == '.' && currentTokenType == Token.LITERAL_NUMBER_DECIMAL_INT
                            && !(i + 1 < end && array[i + 1] == '.')) {
                        currentTokenType = Token.LITERAL_NUMBER_FLOAT;
                        break;
                    }
                    // An exponent: 1e5, 2.5E-3.
                    if (c == 'e' || c == 'E') {
                        int j = i + 1;
                        if (j < end && (array[j] == '+' || array[j] == '-')) {
                            j++;
                        }
                        if (j < end && Character.isDigit(array[j])) {
                            currentTokenType = Token.LITERAL_NUMBER_FLOAT;
                            i = j;
                            break;
                        }
                    }
                    addToken(text, currentTokenStart, i - 1, currentTokenType, newStartOffset + currentTokenStart);
                    currentTokenType = Token.NULL;
                    i--;
                    break;

                case Token.LITERAL_STRING_DOUBLE_QUOTE:
                case Token.LITERAL_BACKQUOTE:
                    if (c == '\\') {
                        i++; // an escaped character, such as \" or \\
                    }
                    else if ((c == '"' && currentTokenType == Token.LITERAL_STRING_DOUBLE_QUOTE)
                            || (c == '`' && currentTokenType == Token.LITERAL_BACKQUOTE)) {
                        addToken(text, currentTokenStart, i, currentTokenType, newStartOffset + currentTokenStart);
                        currentTokenType = Token.NULL;
                    }
                    break;
            }
        }

        switch (currentTokenType) {
            case Token.NULL:
                addNullToken();
                break;
            case Token.LITERAL_STRING_DOUBLE_QUOTE:
            case Token.LITERAL_BACKQUOTE:
                // Still open: no null token, so the next line starts inside it.
                addToken(text, currentTokenStart, end - 1, currentTokenType, newStartOffset + currentTokenStart);
                break;
            default:
                addToken(text, currentTokenStart, end - 1, currentTokenType, newStartOffset + currentTokenStart);
                addNullToken();
        }

        return firstToken;
    }
}
