package app.crash.upload;

/**
 * Immutable carrier of an upload's URL, body and gzip flag, assembled through the nested Builder.
 * The builder has no setters for contentType or signed, so built requests carry null and false for
 * them. Only url, body and gzip have getters.
 */
public class UploadRequest {

    private String url;
    private String contentType;
    private boolean signed;
    private byte[] body;

    private boolean gzip;

    public String getUrl() {
        return url;
    }

    /**
     * Returns the builder's array itself, not a copy.
     */
    public byte[] getBody() {
        return body;
    }

    public boolean isGzip() {
        return gzip;
    }

    public static class Builder {
        private String url;
        private String contentType;
        private boolean signed;
        private byte[] body;

        private boolean gzip;

        public Builder body(byte[] body) {
            this.body = body;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder gzip(boolean gzip) {
            this.gzip = gzip;
            return this;
        }

        /**
         * Each call creates a new request from the builder's current values, so one builder can
         * produce several requests.
         */
        public UploadRequest build() {
            UploadRequest request = new UploadRequest();
            request.url = url;
            request.contentType = contentType;
            request.signed = signed;
            request.gzip = gzip;
            request.body = body;
            return request;
        }
    }
}
