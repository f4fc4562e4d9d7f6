package app.crash.upload;

import org.json.JSONObject;

/**
 * Outcome of an upload, where a code of zero means success. Depending on the constructor, it also
 * carries either a response body or a message, the message taken from a throwable when one is
 * given.
 */
public class UploadResult {

    private final int code;

    private JSONObject body;
    private String message;

    public boolean isSuccess() {
        return code == 0;
    }

    public UploadResult(int code) {
        this.code = code;
    }

    public UploadResult(int code, Throwable e) {
        this.code = code;
        if (e != null) {
            this.message = e.getMessage();
        }
    }

    public UploadResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public UploadResult(int code, JSONObject body) {
        this.code = code;
        this.body = body;
    }
}
