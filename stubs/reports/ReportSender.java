// Stand-in for Crashlytics' report sender (not served).
package reports;

public final class ReportSender {
}
