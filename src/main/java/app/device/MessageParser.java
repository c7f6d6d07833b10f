package app.device;

/**
 * Messages end with ')'. A backslash escapes the character after it.
 */
public class MessageParser {
    // Returns the index of the last closing parenthesis that is not escaped, or -1 if there is none.
    public static int findLastUnescapedParen(String str) {
        int pos = str.lastIndexOf(')');

        // Drops the escaped ')' and the character before it, then searches again. "(a\)" gives -1.
        while (!isUnescaped(str, pos)) {
            pos--;
            str = str.substring(0, pos);
            pos = str.lastIndexOf(')');
        }

        return pos;
    }

    /**
     * Pending is always cleared first, so the caller must prepend it before calling. The received
     * text must not be empty.
     */
    public static void moveTrailingText(StringBuilder receivedMessage, StringBuilder pendingMessage) {
        // Cut out the trailing data and buffer until the next update.
        pendingMessage.delete(0, pendingMessage.length());

        if (!endsWithParen(receivedMessage.toString())
                || !isUnescaped(receivedMessage.toString(),
                receivedMessage.toString().lastIndexOf(')'))) {
            // The message is incomplete so we keep the end of the message
            // until the next extension.
            pendingMessage.append(receivedMessage
                    .substring(findLastUnescapedParen(receivedMessage
                            .toString()) + 1));

            // We leave behind the complete message up to the last closing
            // parenthesis.
            receivedMessage
                    .delete(findLastUnescapedParen(receivedMessage
                            .toString()) + 1, receivedMessage.length());
        }

    }

    
    public static Boolean endsWithParen(String input) {
        // Throws on an empty string.
        return input.charAt(input.length() - 1) == ')';
    }

    
    // Counts the backslashes directly before pos; an even number means the character is not escaped.
    public static Boolean isUnescaped(String str, int pos) {
        // For "a\\)", the two backslashes cancel each other out, so the ')' counts as unescaped.
        Boolean backslash = true;
        while (isEscaped(str, pos)) {
            backslash = !backslash;
            pos--;
        }

        return backslash;
    }

    
    public static Boolean isEscaped(String str, int pos) {
        // Position 0 or -1 has nothing before it. A missing paren (-1) therefore counts as
        // unescaped.
        if (pos > 0) {
            return '\\' == str.charAt(pos - 1);
        } else {
            return false;
        }
    }

    public static void prependBuffer(StringBuilder receivedMessage,
                               StringBuilder pendingMessage) {
        // An empty pending buffer leaves the received text unchanged.
        if (!(pendingMessage.toString().equals(""))) {
            receivedMessage.insert(0, pendingMessage.toString());
        }
    }
}
