/*
 * An immutable pair of a report name and an untyped payload, both fixed when the report is made.
 */
package reports;

/**
 * A crash report to send: its name (the session it belongs to) and its content.
 */
public final class ReportData {
    public final String reportName;
    public final Object payload;

    public ReportData(String reportName, Object payload) {
        this.reportName = reportName;
        this.payload = payload;
    }
}
