/*
 * Builds read-only query commands. Each one puts "GET" after the value word, except the group
 * listing, which carries no parameter.
 */
package app.command;

import app.device4.CommandBuilder;

public class QueryCommands {

	public static CommandBuilder getTimeValue(
		String device
	) {
		return new CommandBuilder()
			.withTarget(device)
			.withCommand("TIME")
			.withValue("VALUE")
			.withParam("GET");
	}

	public static CommandBuilder getFwName(
		String device
	) {
		return new CommandBuilder()
			.withTarget(device)
			.withCommand("FW")
			.withValue("NAME")
			.withParam("GET");
	}

	/**
	 * The caller supplies the value word itself, so any firmware field name can be queried with
	 * the same "FW … GET" shape.
	 */
	public static CommandBuilder getFwField(
		String device,
		String name
	) {
		return new CommandBuilder()
			.withTarget(device)
			.withCommand("FW")
			.withValue(name)
			.withParam("GET");
	}

	public static CommandBuilder listGroups(
		String device
	) {
		return new CommandBuilder()
			.withTarget(device)
			.withCommand("GROUP")
			.withValue("LIST");
	}

	public static CommandBuilder getTimeZone(
		String device
	) {
		return new CommandBuilder()
			.withTarget(device)
			.withCommand("TIME")
			.withValue("ZONE")
			.withParam("GET");
	}

}
