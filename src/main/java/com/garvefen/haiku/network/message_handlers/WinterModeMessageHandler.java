/*
 * Acts on device messages already split into pieces, where piece 2 names a subcommand. Only
 * "HEIGHT" does anything: piece 3 is parsed as an integer and handed to the device's mode
 * controller through setZoneIndex.
 */
package com.garvefen.haiku.network.message_handlers;

import android.content.Context;

import app.util.HaikuUtils;

public class WinterModeMessageHandler extends BaseMessageHandler {
    public WinterModeMessageHandler(Context context) {
        super(context);
    }

    @Override
    protected void handleMessage(String message, String[] messagePieces) {
        // The subcommand is read only when the inherited checkMessage returns false for index 2.
        // Any subcommand other than "HEIGHT" falls to default and is dropped.
        if (!super.checkMessage(messagePieces, 2)) {
            switch (messagePieces[2]) {

                case "HEIGHT":
                    handleHeightMessage(message, messagePieces, 3);
                    break;

                default:
                    break;

            }
        }
    }

    private void handleHeightMessage(String message, String[] messagePieces, int currentIndex) {
        if (!checkMessage(messagePieces, currentIndex)) {
            int heightInCentimeters = HaikuUtils.parseIntOrZero(messagePieces[currentIndex]);
            mHaikuDevice.getModeController().setZoneIndex(heightInCentimeters);
        }
    }
}
