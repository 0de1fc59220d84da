// Stand-in for Crashlytics' report with its session id and file (not served).
package reports;

import java.io.File;

public final class QueuedReport {
    public final String id;
    public final File file;

    public QueuedReport(String id, File file) {
        this.id = id;
        this.file = file;
    }

    public String getId() {
        return id;
    }

    public File getFile() {
        return file;
    }
}
