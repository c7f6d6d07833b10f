/*
 * Pairs a multicast socket with a flag that is true only when an interface address was given and
 * assigning it to the socket succeeded. Callers can then check the flag before using the socket.
 */
package com.garvefen.haiku.network;

import android.util.Log;

import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.SocketException;

class MulticastSocketHolder{
    private MulticastSocket mSock;
    private static final String TAG = TapestrySender.class.getSimpleName();
    private boolean mValid;

    /**
     * The socket is stored even when it is marked invalid, so getSocket returns it in every case.
     */
    public MulticastSocketHolder(MulticastSocket sock, InetAddress addr, boolean isIpv6) throws SocketException {
        mSock = sock;
        mValid = addr != null;

        if (mValid) {
            try {
                sock.setInterface(addr);
            } catch (SocketException e) {
                Log.e(TAG, "Couldn't assign interface for Tapestry socket.");
                mValid = false;
            }
        }
    }

    public boolean getIsValid() {
        return mValid;
    }

    public MulticastSocket getSocket() {
        return mSock;
    }
}
