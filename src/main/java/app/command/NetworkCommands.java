/*
 * Builds Wi-Fi network commands and a schedule-removal command as CommandBuilder instances. The
 * network name and password are escaped with HaikuUtils.escapeSpecialChars, while band, channel,
 * type and security are passed as given. The extended create command reuses the plain one and
 * appends one more parameter.
 */
package app.command;

import app.device4.CommandBuilder;
import app.util.HaikuUtils;

public class NetworkCommands {

	public static CommandBuilder createNetwork(
		String device,
		String network,
		String passwd,
		String band,
		String channel,
		String type,
		String security
	) {
		network = HaikuUtils.escapeSpecialChars(network);
		passwd = HaikuUtils.escapeSpecialChars(passwd);
		return new CommandBuilder()
			.withTarget(device)
			.withCommand("NW")
			.withValue("CREATE")
			.withParam(network)
			.withParam(passwd)
			.withParam(band)
			.withParam(channel)
			.withParam(type)
			.withParam(security)
		;
	}

	public static CommandBuilder createNetworkWithExtra(
		String device,
		String network,
		String passwd,
		String band,
		String channel,
		String type,
		String security,
		String extra
	) {
		// Delegates to createNetwork so that escaping and parameter order stay identical, then
		// appends extra as the seventh parameter after security.
		return NetworkCommands
			.createNetwork(
				device,
				network,
				passwd,
				band,
				channel,
				type,
				security)
			.withParam(extra)
		;
	}

	/**
	 * The schedule name is added without escaping, as the single parameter.
	 */
	public static CommandBuilder removeSchedule(
		String device,
		String name
	) {
		return new CommandBuilder()
			.withTarget(device)
			.withCommand("SCHEDULE")
			.withValue("REMOVE")
			.withParam(name)
		;
	}

	public static CommandBuilder joinNetwork(
		String device,
		String network,
		String passwd
	) {
		// Both the name and the password are escaped before they are added in that order.
		network = HaikuUtils.escapeSpecialChars(network);
		passwd = HaikuUtils.escapeSpecialChars(passwd);
		return new CommandBuilder()
			.withTarget(device)
			.withCommand("NW")
			.withValue("JOIN")
			.withParam(network)
			.withParam(passwd)
		;
	}

}
