package app.api.model;

/**
 * Gson type of "last_reported_utc" in a device's settings and state. Nothing reads its fields.
 */
public class LastReportedUtc {
}
