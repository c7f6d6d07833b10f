/*
 * Assigns a FirmwareUpdateManager to a service's package-visible updater field.
 */
package com.garvefen.haiku.services;

import app.device3.FirmwareUpdateManager;

public final class FirmwareUpdateServiceAccess {

    public static void injectUpdater(FirmwareUpdateService target, FirmwareUpdateManager updater) {
        target.updater = updater;
    }
}
