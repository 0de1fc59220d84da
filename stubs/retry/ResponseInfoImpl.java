// Stand-in for the generated (AutoValue) implementation of ResponseInfo (Firebase, not served).
package retry;

public final class ResponseInfoImpl extends ResponseInfo {
    private final int statusCode;
    private final String message;
    private final long timestamp;

    ResponseInfoImpl(int statusCode, String message, long timestamp) {
        this.statusCode = statusCode;
        this.message = message;
        this.timestamp = timestamp;
    }

    @Override
    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    public static final class Builder extends ResponseInfo.Builder {
        private long timestamp;

        @Override
        public ResponseInfo.Builder setTimestamp(long value) {
            timestamp = value;
            return this;
        }

        @Override
        public ResponseInfo build() {
            // This build keeps only the timestamp and fixes status 0 and a null message, while an
            // AutoValue builder carries every value set on it.
            return new ResponseInfoImpl(0, null, timestamp);
        }
    }
}
