/*
 * Applies network status messages for the access point, DHCP, IP parameters, SSID, RSSI, cloud
 * token and scan results to the device's network service. handleMessage switches on index 2 and
 * hands index 3 to a topic handler. Most topic handlers store one token. PARAMS ACTUAL chains
 * through IP, netmask and gateway, and SCAN gathers every remaining token. A TOKEN message also
 * starts a cloud login and device claim through BASUser, using the handler's Context.
 */
package com.garvefen.haiku.network.message_handlers;

import android.content.Context;

import com.garvefen.haiku.http.cloud.BASUser;
import com.garvefen.haiku.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class NetworkMessageHandler extends BaseMessageHandler {

    public NetworkMessageHandler(Context c){
        super(c);
    }

    @Override
    void handleMessage(String message, String[] messageParts){
        if(checkMessage(messageParts,2)){
            return;
        }
        switch (messageParts[2]){
            case "AP":
                handleAccessPointValue(message,messageParts,3);
                break;
            case "DHCP":
                handleDhcpValue(message,messageParts,3);
                break;
            case "PARAMS":
                handleParamsValue(message,messageParts,3);
                break;
            case "SSID":
                handleSsidValue(message,messageParts,3);
                break;
            case "RSSI":
                handleRssiValue(message,messageParts,3);
                break;
            case "TOKEN":
                handleTokenValue(message,messageParts,3);
                break;
            case "SCAN":
                handleScanValue(message,messageParts,3);
                break;
        }


    }

    /**
     * Only AP STATUS is handled; its on/off token at index+1 is converted by Utils.isThisOn.
     */
    private void handleAccessPointValue(String message, String[] messageParts,int index){
        if(checkMessage(messageParts,index)){
            return;
        }
        switch(messageParts[index]){
            case "STATUS":
                handleAccessPointStatus(message,messageParts,index+1);
                break;
        }
    }

    private void handleAccessPointStatus(String message, String[] messageParts,int index){
        if(checkMessage(messageParts,index)){
            return;
        }
        mHaikuDevice.getNetworkService().setAccessPointStatus(Utils.isThisOn(messageParts[index]));
    }

    private void handleDhcpValue(String message, String[] messageParts,int index){
        if(checkMessage(messageParts,index)){
            return;
        }
        mHaikuDevice.getNetworkService().setDhcp(Utils.isThisOn(messageParts[index]));
    }

    private void handleSsidValue(String message, String[] messageParts,int index){
        if(checkMessage(messageParts,index)){
            return;
        }
        // Like the device name, the SSID is unescaped before storing.
        mHaikuDevice.getNetworkService().setSsid(Utils.getStringWithUnescapedSpecialCharacters(messageParts[index]));
    }

    private void handleRssiValue(String message, String[] messageParts,int index){
        if(checkMessage(messageParts,index)){
            return;
        }
        // RSSI is stored as the raw string and is not converted to an int.
        mHaikuDevice.getNetworkService().setRssi(messageParts[index]);
    }

    private void handleTokenValue(String message, String[] messageParts,int index){
        if(checkMessage(messageParts,index)){
            return;
        }
        // The token is stored before the login starts, so the device handed to loginAndClaimDevice
        // already holds the new token.
        mHaikuDevice.getNetworkService().setToken(messageParts[index]);
        // A received token triggers login and claiming of this device in the cloud
        BASUser loginObj = new BASUser(mContext);
        loginObj.loginAndClaimDevice(mHaikuDevice);
    }

    /**
     * checkMessage is asked only about the first entry. After that, every token from index to the
     * end of the array is copied into a new list, so the scan list replaces whatever was set
     * before with all remaining parts.
     */
    private void handleScanValue(String message, String[] messageParts,int index){
        if(checkMessage(messageParts,index)){
            return;
        }
        List<String> receivedList = new ArrayList<String>();
        for(int i = index; i < messageParts.length; i++){
            receivedList.add(messageParts[i]);
        }
        mHaikuDevice.getNetworkService().setScanList(receivedList);

    }

    private void handleParamsValue(String message, String[] messageParts,int index){
        if(checkMessage(messageParts,index)){
            return;
        }
        switch(messageParts[index]){
            case "ACTUAL":
                handleActualIpMessage(message,messageParts,index+1);
                break;
        }
    }

    /**
     * For PARAMS ACTUAL ip mask gw, the IP is at index 4, the netmask at 5 and the gateway at 6.
     * Each step calls the next only after storing its own value, so if checkMessage flags the
     * netmask, the gateway is never read either.
     */
    private void handleActualIpMessage(String message, String[] messageParts,int index){
        if(checkMessage(messageParts,index)){
            return;
        }
        mHaikuDevice.getNetworkService().setActualIp(messageParts[index]);
        handleActualNetmaskMessage(message,messageParts,index+1);
    }

    private void handleActualNetmaskMessage(String message, String[] messageParts,int index){
        if(checkMessage(messageParts,index)){
            return;
        }
        mHaikuDevice.getNetworkService().setActualNetMask(messageParts[index]);
        handleActualGateway(message,messageParts,index+1);
    }

    private void handleActualGateway(String message, String[] messageParts,int index){
        if(checkMessage(messageParts,index)){
            return;
        }
        mHaikuDevice.getNetworkService().setActualGateway(messageParts[index]);

    }
}
