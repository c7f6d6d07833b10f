/*
 * Builds a command string by filling destination, subdevice, type and arguments through setters or
 * chainable with-methods, then calling build. The output is the fields joined by semicolons inside
 * angle brackets, and a subdevice of GETALL drops type and arguments.
 */
package com.garvefen.haiku.models;

import java.util.ArrayList;
import java.util.List;

public class Command {
    private String destination;
    private String subdevice;
    private String type;
    /**
     * addArgument and withArgument append to this list, while setArguments and withArguments
     * replace it with the caller's own list, with no copy made.
     */
    private List<String> arguments = new ArrayList<>();
    private String stringRepresentation;

    public String getDestination() {
        return destination;
    }
    public void setDestination(String destination) {
        this.destination = destination;
    }
    public Command withDestination(String destination) {
        this.destination = destination;
        return this;
    }

    public String getSubdevice() {
        return subdevice;
    }
    public void setSubdevice(String subdevice) {
        this.subdevice = subdevice;
    }
    public Command withSubdevice(String subdevice) {
        this.subdevice = subdevice;
        return this;
    }

    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }
    public Command withType(String type) {
        this.type = type;
        return this;
    }

    public List<String> getArguments() {
        return arguments;
    }
    public void addArgument(String argument) {
        arguments.add(argument);
    }
    public void setArguments(List<String> arguments) {
        this.arguments = arguments;
    }
    public Command withArguments(List<String> arguments) {
        this.arguments = arguments;
        return this;
    }
    public Command withArgument(String argument) {
        this.addArgument(argument);
        return this;
    }

    /**
     * Example: destination D, subdevice POWER, type SET, argument ON gives <D;POWER;SET;ON>. With
     * subdevice GETALL it gives <D;GETALL>. With a null type and argument ON it gives
     * <D;POWER;;ON>. subdevice must be non-null because equals is called on it.
     */
    public String build() {
        String commandString = "<" + destination + ";";
        if (subdevice.equals("GETALL")) {
            commandString += subdevice;
        } else {
            commandString += subdevice + ";";
            if (type != null) {
                commandString += type;
            }
            for (int i = 0; i < arguments.size(); i++) {
                commandString += ";" + arguments.get(i);
            }
        }
        commandString += ">";
        return commandString;
    }

    @Override
    public String toString() {
        return build();
    }
}
