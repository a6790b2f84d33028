// Stand-in for io.branch.referral.BranchError (Branch SDK).
package io.branch.referral;

public class BranchError {
    private final String mMessage;
    private final int mErrorCode;

    public BranchError(String message, int errorCode) {
        mMessage = message;
        mErrorCode = errorCode;
    }

    /**
     * Returns the message exactly as given; the Branch SDK adds a text for the error code to it.
     */
    public String getMessage() {
        return mMessage;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
