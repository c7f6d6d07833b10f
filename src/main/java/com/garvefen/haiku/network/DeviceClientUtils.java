package com.garvefen.haiku.network;

/**
 * Splits a chunk of device text at the last unescaped ')', keeping the unfinished rest for the
 * next read.
 */
public class DeviceClientUtils {


    public static void reconstructPartialDeviceMessageFromPreviousServerMessage(StringBuilder serverMessage, StringBuilder partialDeviceMessage){
        //If a partial message was received the previous time be sure to add it to the front of the combinedMessages
        if (!partialDeviceMessage.toString().equals("")) {
            serverMessage.insert(0, partialDeviceMessage.toString());
        }
    }

    public static void getPartialDeviceMessageFromServerMessage(StringBuilder serverMessage, StringBuilder partialDeviceMessage){

        // Cleared first because its old contents were already prepended to serverMessage.
        partialDeviceMessage.delete(0, partialDeviceMessage.length());

        boolean isLastCharClosedParens = isLastCharClosedParens(serverMessage.toString());
        boolean isLastClosedParensCharEndOfMessage = isLastClosedParensCharEndOfMessage(serverMessage.toString(), serverMessage.toString().lastIndexOf(')'));
        // if the last message ends in an unescaped ')' then the message is complete,
        // otherwise it was cut off in the middle. So we hold on to the partial message

        if (isLastCharClosedParens && isLastClosedParensCharEndOfMessage) {
            //NO PARTIAL MESSAGE
        } else {
            //PARTIAL MESSAGE
            partialDeviceMessage.append(serverMessage.substring(DeviceClientUtils.getLastValidClosedParensPos(serverMessage.toString()) + 1));
            // With no ')' at all the position is -1. The whole text then becomes partial and
            // serverMessage is left empty.
            serverMessage.delete(DeviceClientUtils.getLastValidClosedParensPos(serverMessage.toString()) + 1, serverMessage.length());
        }
    }

    /**
     *
     * Returns a boolean for if the last char in a string is ')'
     *
     * @param serverMessage - a String which represents a line from the device
     * @return boolean true if last char is ')' and false otherwise
     */
    public static Boolean isLastCharClosedParens(String serverMessage) {
        // serverMessage must be non-empty, or charAt(-1) throws. listenLoop only passes text from
        // a read of at least one char.
        return (serverMessage.charAt(serverMessage.length() - 1) == ')');
    }

    /**
     * Returns a boolean for if the ')' is at the end of a message by determining if
     * the char before it is escaped. If the char before it is escaped then it is not
     * a valid char to determine the end of a message.
     *
     * @param serverMessage         - a String which represents a line from the device
     * @param lastClosedParensPos   - an int which tells the position in serverMessage where the
     *                              ')' is located
     * @return boolean true if ')' is end of message, false otherwise
     */
    public static Boolean isLastClosedParensCharEndOfMessage(String serverMessage, int lastClosedParensPos) {

        // Counts the backslashes right before the ')'. An odd count means it is escaped: one
        // backslash gives false, two give true. A position of -1 gives true.
        int currCharPos = lastClosedParensPos;
        Boolean isCurrCharEndOfMessage = true;

        while (isPreviousCharBackslash(serverMessage, currCharPos)) {
            isCurrCharEndOfMessage = !isCurrCharEndOfMessage;
            currCharPos = currCharPos - 1;
        }

        return isCurrCharEndOfMessage;
    }

    /**
     * Returns a boolean for if the character before pos in serverMessage is a backslash
     *
     * @param serverMessage - a String which represents a line from the dataStream
     * @param pos           - an int which is located after the character we want to be backslash
     * @return boolean true if is backslash, false otherwise
     */
    public static Boolean isPreviousCharBackslash(String serverMessage, int pos) {
        return (pos > 0) && (('\\' == serverMessage.charAt(pos - 1)));
    }

    /**
     * Returns the position in the passed serverMessage of a valid ')' at the end of a
     * message
     *
     * @param serverMessage - a String which represents a line from the dataStream
     * @return int position of valid ')' in serverMessage
     */
    public static int getLastValidClosedParensPos(String serverMessage) {
        int lastClosedParensPos = serverMessage.lastIndexOf(')');
        while (!isLastClosedParensCharEndOfMessage(serverMessage, lastClosedParensPos)) {
            // Drops the escaped ')' and the backslash before it, then searches again. Example: for
            // "(A)(B\)" this returns 2.
            serverMessage = serverMessage.substring(0, lastClosedParensPos - 1);
            lastClosedParensPos = serverMessage.lastIndexOf(')');
        }
        return lastClosedParensPos;
    }

}
