/*
 * Assigns the socket client that connect and sendCommand will use.
 */
package app.device;

public final class DeviceConnectionAccessor
{
	public static void setClient(DeviceConnection connection, BasicSocketClient client)
	{
		connection.client = client;
	}
}
