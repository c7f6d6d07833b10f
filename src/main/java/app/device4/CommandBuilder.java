/*
 * Builds a device command string in the form "<target;command;value;param...>" through chained
 * with-calls. Parameters accumulate across calls and build does not clear them, so repeated builds
 * give the same text. For example, target A, command B, value C and param D give "<A;B;C;D>".
 */
package app.device4;

import java.util.ArrayList;
import java.util.List;

public class CommandBuilder {

  private String target;
  private String command;
  private String value;
  private List<String> params = new ArrayList<>();

  public CommandBuilder() {

  }

  public void addParam(String capabilities) {
    this.params.add(capabilities);
  }

  public String build() {
    String string = "<" + target + ";";

    // The GETALL command yields "<A;GETALL>" and drops any value and params. The command must be
    // set before build or toString, since equals is called on it.
    if (command.equals("GETALL"))
      string += command;
    else {
      string += command + ";";
      // A null value leaves an empty slot: target A, command B and param D give "<A;B;;D>".
      if (value != null)
        string += value;

      for (int i = 0; i < params.size(); i++) {
        string += ";" + (params.get(i));
      }
    }
    string += ">";
    return string;
  }

  public CommandBuilder withParam(String capabilities) {
    this.addParam(capabilities);
    return this;
  }

  public CommandBuilder withTarget(String capabilities) {
    this.target = capabilities;
    return this;
  }

  public CommandBuilder withCommand(String capabilities) {
    this.command = capabilities;
    return this;
  }

  public CommandBuilder withValue(String capabilities) {
    this.value = capabilities;
    return this;
  }

  public String toString() {
    return build();
  }
}
