// Stand-in for the measurement SDK's result receiver under this name: the same as ResultHolder, reading "r".
package app.analytics;

import android.os.Bundle;

public class BlockingResultHolder extends ResultHolder {
    public String awaitString(long millis) {
        Bundle result = await(millis);
        return result == null ? null : result.getString("r");
    }
}
