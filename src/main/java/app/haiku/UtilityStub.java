/*
 * Empty class with no members or behavior.
 */
package app.haiku;

public class UtilityStub {
}
