/*
 * Assigns the network provider createSocket2 queries on every attempt.
 */
package app.device;

import app.util.AccessPointManager;

public final class SocketClientCallbacks
{
	public static void setCallback(SocketClient client,	AccessPointManager callback)
	{
		client.callback = callback;
	}
}
